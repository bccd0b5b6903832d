/*
 * Shows a RecyclerView of editable detail rows built from EditBasicDetails items, checks each
 * value as it changes, and writes the results (paramValue, fillStatus, validRegex, editable) back
 * into those same items. After each change it hands the whole list to setDetails. Each row uses
 * one of three inputs: a spinner for editable Option fields, a date picker for Date fields, or a
 * text field watched by a TextWatcher. When the pancard row holds 10 characters that match its
 * regex, it posts a delayed call to PanValidationPresenter. The adapter is also that presenter's
 * view, so setPanResponse or showError comes back to fill or clear the firstName, lastName, dob
 * and gender rows and redraw them with notifyItemChanged. Two adapter-wide flags decide when
 * another call may start.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.PanValidateResponse
import aldavia.easypay.com.aepsandroid.activities.payu.contract.PanContract
import aldavia.easypay.com.aepsandroid.activities.payu.model.EditBasicDetails
import aldavia.easypay.com.aepsandroid.activities.payu.presenter.PanValidationPresenter
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.RawPayuEditDetailsBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlert

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import java.util.Calendar
import java.util.regex.Pattern

/**
 * mList items are changed in place, and setDetails always receives mList itself, so the caller
 * reads the current flags straight from the shared objects.
 */
class PayUEditPreviewDetailsAdapter(
    private val context: Context,
    var mList: List<EditBasicDetails>,
    var setDetails: (details: List<EditBasicDetails>) -> Unit
) : RecyclerView.Adapter<PayUEditPreviewDetailsAdapter.MenuHolder>(), PanContract.PanView {

    /**
     * Set true when the delayed runnable fires and set back to false in setPanResponse and
     * showError, so only one validation request is in flight at a time.
     */
    private var isApiCalled = false
    /**
     * Set to the success result in setPanResponse, so a validated PAN is not sent again. It is
     * cleared when the PAN is shortened to 8 or 9 characters or stops matching its regex.
     */
    private var skipApiCalled = false
    /**
     * Bound to the main looper, so the delayed runnable can touch views directly.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Each edit removes the pending runnable, so the request goes out only after typing has paused
     * this long on a valid 10-character value.
     */
    private val PAN_DEBOUNCE_MS = 600L
    private val inflater = LayoutInflater.from(context)
    /**
     * The adapter passes itself as the view, so presenter results arrive in setPanResponse or
     * showError.
     */
    private var presenter: PanValidationPresenter? = PanValidationPresenter(this)

    /**
     * Recycled views keep state across binds, so per-row bookkeeping lives here and each bind
     * resets it.
     */
    class MenuHolder(val binding: RawPayuEditDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Kept so the next bind can detach it; otherwise a recycled row would keep a watcher that
        // writes into an earlier position.
        var activeWatcher: TextWatcher? = null
        // Compared with the new length in handleValueChange to tell deleting apart from typing.
        var previousPanLength = 0
        // Stored per holder so a later edit can cancel the pending PAN request.
        var panRunnable: Runnable? = null
        // setText calls afterTextChanged synchronously, so raising this flag around code-driven
        // updates stops them from being treated as user input.
        var isProgrammaticChange = false
        // Captured once at creation and restored on every bind, because pancard rows and Date rows
        // replace the input type.
        val defaultInputType = binding.tvAdditionalDetail.inputType

        fun removeWatcherIfAny() {
            activeWatcher?.let { binding.tvAdditionalDetail.removeTextChangedListener(it) }
            activeWatcher = null
        }

        // Writes a value without triggering the watcher and puts the cursor at the end.
        fun updateTextProgrammatically(text: String) {
            isProgrammaticChange = true
            binding.tvAdditionalDetail.setText(text)
            binding.tvAdditionalDetail.setSelection(text.length)
            isProgrammaticChange = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuHolder {
        val binding = RawPayuEditDetailsBinding.inflate(LayoutInflater.from(context), parent, false)
        return MenuHolder(binding)
    }

    override fun getItemCount(): Int = mList.size

    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(holder: MenuHolder, position: Int) {
        val details = mList[position]
        // Called before this row's flags are recomputed below, so at this point the callback sees
        // the flags from earlier binds and edits.
        setDetails(mList)
        // Title with mandatory indicator
        holder.binding.lTitle.text = if (details.mandatory == "Y") "${details.paramName} *" else details.paramName

        // Input filters and length constraints
        val filters = mutableListOf<InputFilter>()
        // A non-empty maximum length wins. pancard falls back to 10 only when no maximum length is
        // given.
        if (details.paramMaxLenght.isNotEmpty()) {
            filters.add(InputFilter.LengthFilter(details.paramMaxLenght.toInt()))
        } else if (details.paramKey.equals("pancard", ignoreCase = true)) {
            // PAN validation
            filters.add(InputFilter.LengthFilter(10))
        }

        // The filter array is replaced, not added to, so a recycled row drops the previous row's
        // length limit.
        holder.binding.tvAdditionalDetail.filters = filters.toTypedArray()
        holder.binding.tvAdditionalDetail.isLongClickable = false
        holder.binding.tvAdditionalDetail.isLongClickable = false // disables long-press selection
        // onCreateActionMode returns false, so the text-selection action mode never starts.
        holder.binding.tvAdditionalDetail.customSelectionActionModeCallback =  object : android.view.ActionMode.Callback {
            override fun onCreateActionMode(mode: android.view.ActionMode?, menu: android.view.Menu?) = false
            override fun onPrepareActionMode(mode: android.view.ActionMode?, menu: android.view.Menu?) = false
            override fun onActionItemClicked(mode: android.view.ActionMode?, item: android.view.MenuItem?) = false
            override fun onDestroyActionMode(mode: android.view.ActionMode?) {}
        }

        // Hidden on every bind, which also hides it after setPanResponse or showError triggers a
        // rebind of the pancard row.
        holder.binding.pbMobile.visibility = View.GONE

        // Validation status only check karo, value populate nahi karo

        if (details.mandatory != "Y" && details.paramValue.isNullOrEmpty()) {
            mList[position].fillStatus = "1"
        } else if (details.mandatory == "Y") {
            if (details.regex.isNotEmpty()) {
                if (isValidRegex(details.regex, details.paramValue)) {
                    mList[position].validRegex = "1"
                    mList[position].fillStatus = "1"
                }
            }
            else if (details.paramKey == "email") {
                // Used when a mandatory email row has no regex; an empty or malformed address sets
                // validRegex to "0".
                val isValid = Patterns.EMAIL_ADDRESS.matcher(details.paramValue).matches()
                mList[position].validRegex = if (isValid) "1" else "0"
                if (isValid) mList[position].fillStatus = "1"
            }
            else {
                mList[position].fillStatus = "1"
            }
        }

        // Set initial value if exists from API response
        holder.isProgrammaticChange = true
        // Guarded by the flag, so filling in the stored value does not count as an edit.
        holder.binding.tvAdditionalDetail.setText(details.paramValue)
        holder.isProgrammaticChange = false

        // Store previous PAN length for change detection
        if (details.paramKey.equals("pancard", ignoreCase = true)) {
            // Seeds deletion detection from the value being shown.
            holder.previousPanLength = details.paramValue.length
        }

        // Editable state
        holder.binding.tvAdditionalDetail.isEnabled = details.editable == "Y"
        holder.binding.textInputLayoutAdditionalDetail.isEnabled = details.editable == "Y"

        // Reset before the type-specific setup, because Date rows set TYPE_NULL and a click
        // listener that a recycled row must not keep.
        holder.binding.tvAdditionalDetail.inputType = holder.defaultInputType
        holder.binding.tvAdditionalDetail.setOnClickListener(null)

        // Special handling for PAN card
        if (details.paramKey.equals("pancard", ignoreCase = true)) {
            // Capital-letter keyboard for PAN input.
            holder.binding.tvAdditionalDetail.inputType = android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS

            // Cursor at end for PAN card
            if (!details.paramValue.isNullOrEmpty() && details.paramValue!="null") {
                try {
                    // Focus and cursor go to the end of a prefilled PAN, so the user can continue
                    // editing from there.
                    holder.binding.tvAdditionalDetail.requestFocus()
                    holder.binding.tvAdditionalDetail.setSelection((details.paramValue).length)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else {
                // Empty PAN field always stays editable
                holder.binding.tvAdditionalDetail.isEnabled = true
            }
        }

        // Option spinner for editable option fields
        if (details.dataType == "Option" && details.editable == "Y") {
            // The text layout is hidden but the watcher below is still attached; spinner picks
            // write to it through updateTextProgrammatically, so they do not count as edits.
            holder.binding.textInputLayoutAdditionalDetail.visibility = View.GONE
            holder.binding.spOptionList.visibility = View.VISIBLE
            setupOptionSpinner(holder, details, position)
        } else {
            holder.binding.textInputLayoutAdditionalDetail.visibility = View.VISIBLE
            holder.binding.spOptionList.visibility = View.GONE
        }

        // Singleline/multiline
        if (details.paramKey == "address") {
            // Only the address row wraps, up to three lines.
            holder.binding.tvAdditionalDetail.isSingleLine = false
            holder.binding.tvAdditionalDetail.setMaxLines(3)
        } else {
            holder.binding.tvAdditionalDetail.isSingleLine = true
        }

        // Date picker
        if (details.dataType == "Date") {
            setupDatePicker(holder, details, position)
            // Returns before any watcher is attached; setupDatePicker removes the old one itself.
            return
        }

        // Text change listener for regular fields
        holder.removeWatcherIfAny()
        holder.activeWatcher = object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                // Code-driven setText calls end here.
                if (holder.isProgrammaticChange) return
                val newText = s?.toString()?.trim() ?: ""
                // Any user edit, including clearing the field, cancels a pending PAN request.
                holder.panRunnable?.let { handler.removeCallbacks(it) }

                // The text is trimmed first, so input made only of spaces takes the empty path.
                if (newText.isEmpty()) {
                    handleEmptyField(details, position)
                } else {
                    handleValueChange(holder, details, newText, position)
                }
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        holder.binding.tvAdditionalDetail.addTextChangedListener(holder.activeWatcher)
    }

    /**
     * Clears a row when its text is removed, except the locked basic-detail rows that PAN results
     * fill in.
     */
    private fun handleEmptyField(details: EditBasicDetails, position: Int) {
        // Agar basic details hai (firstName, lastName, gender, dob) aur editable nahi hai, toh value preserve karo
        if (listOf("firstName", "lastName", "gender", "dob").contains(details.paramKey) &&
            mList[position].editable == "N") {
            // Basic details ko empty mat karo
            return
        }

        // Baaki fields ko empty karo
        mList[position].fillStatus = "0"
        // Cleared together with fillStatus, and the list is published right away.
        mList[position].paramValue = ""
        setDetails(mList)
    }

    /**
     * For pancard, going from 10 characters to 9 (or 9 to 8) by deleting clears the name, dob and
     * gender rows and allows a new request. Deleting from 10 to 7 in one step does not trigger
     * this.
     */
    private fun handleValueChange(holder: MenuHolder, details: EditBasicDetails, newText: String, position: Int) {
        if (details.paramKey.equals("pancard", ignoreCase = true) ) {
            val isDeleting = newText.length < holder.previousPanLength
            holder.previousPanLength = newText.length
            if (isDeleting && (newText.length == 9 || newText.length == 8)) {
                clearRemainingData()
                skipApiCalled = false
                setDetails(mList)
            }
        }
        // Minimum length check
        if(mList[position].paramMinLenght.isNotEmpty()) {

            if (newText.length < mList[position].paramMinLenght.toInt()) {
                mList[position].validRegex = "0"
            }
            else{
                mList[position].validRegex = "1"
                holder.binding.textInputLayoutAdditionalDetail.isErrorEnabled = false
            }
        }

        if(mList[position].regex.isNotEmpty())
            applyRegexValidation(holder, details, newText, position)
         else applySimpleValidation(details, newText, position)

        // Marked filled whatever the checks above decided; validity is kept separately in
        // validRegex.
        mList[position].fillStatus = "1"
        mList[position].paramValue=newText
        setDetails(mList)
    }

    /**
     * When the value matches, a non-PAN row is marked valid, while the pancard row only schedules
     * a request. When it does not match, the row is marked invalid and a pancard row may show an
     * error.
     */
    private fun applyRegexValidation(holder: MenuHolder, details: EditBasicDetails, newText: String, position: Int) {
        if (isValidRegex(mList[position].regex, newText)) {

            if (details.paramKey.equals("pancard", ignoreCase = true)) {
                // Needs no request in flight, no earlier success and exactly 10 characters. For
                // example, typing the 10th matching character schedules the call, while a
                // 9-character match does not.
                if (!isApiCalled && !skipApiCalled && newText.length == 10) {
                    holder.panRunnable?.let { handler.removeCallbacks(it) }

                    holder.panRunnable = Runnable {
                        // Checked again when the runnable runs, because the flag can change during
                        // the delay.
                        if (!isApiCalled) {
                            isApiCalled = true
                            holder.binding.pbMobile.visibility = View.VISIBLE
                            // The field stays disabled until the result comes in; the rebind from
                            // notifyItemChanged then sets enabled from the row's editable flag.
                            holder.binding.tvAdditionalDetail.isEnabled = false
                            presenter?.ValidatePan(newText)
                            trackPanEvent("CALL_PAN_VALIDATION")
                        }
                    }
                    // Uses !! safely here, because panRunnable was assigned on the line just
                    // above.
                    handler.postDelayed(holder.panRunnable!!, PAN_DEBOUNCE_MS)
                }
            } else {
                // Non-PAN fields par regex valid hai toh valid mark karo
                mList[position].validRegex = "1"
            }
        } else {
            if (details.paramKey.equals("pancard", ignoreCase = true)) {
                // Show error only for a complete but invalid PAN
                if (newText.length == 10) {
                    holder.binding.textInputLayoutAdditionalDetail.error =
                        context.getString(R.string.invalid) + " ${mList[position].paramName}"
                } else {
                    holder.binding.textInputLayoutAdditionalDetail.isErrorEnabled = false
                }
                // Reset API flag if PAN becomes invalid
                skipApiCalled = false
            }
            mList[position].validRegex = "0"
        }
    }

    /**
     * Used when a row has no regex: email rows must match the email pattern, and every other
     * non-empty value counts as valid.
     */
    private fun applySimpleValidation(details: EditBasicDetails, newText: String, position: Int) {
        when {
            // Special validations
            details.paramKey == "email" ->
                mList[position].validRegex = if (Patterns.EMAIL_ADDRESS.matcher(newText).matches()) "1" else "0"
            else -> {
                // Basic validation - sirf check karo ki empty na ho
                mList[position].validRegex = "1"
            }
        }
    }

    /**
     * Index 0 is a "Select …" placeholder followed by the options. An empty optionList returns
     * without setting an adapter or a listener.
     */
    private fun setupOptionSpinner(holder: MenuHolder, details: EditBasicDetails, position: Int) {
        if (details.optionList.isEmpty()) return

        val adapterList = mutableListOf<String>()
        adapterList.add("Select ${details.paramName}")
        adapterList.addAll(details.optionList)

        val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, adapterList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        holder.binding.spOptionList.adapter = adapter

        // Set current value - agar API se aaya hai toh
        val currentIndex = adapterList.indexOfFirst { it == details.paramValue }
        if (currentIndex >= 0) {
            holder.binding.spOptionList.setSelection(currentIndex)
        }

        holder.binding.spOptionList.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: android.widget.AdapterView<*>?, view: View?, pos: Int, id: Long) {
                val selected = adapterList[pos]
                // Anything starting with "Select" counts as the placeholder, including a real
                // option that happens to begin with that word; choosing it clears the row.
                if (!selected.startsWith("Select", ignoreCase = true)) {
                    holder.updateTextProgrammatically(selected)
                    mList[position].paramValue = selected
                    mList[position].fillStatus = "1"
                    mList[position].validRegex = "1"
                    setDetails(mList)
                }
                else {
                    mList[position].paramValue = ""
                    mList[position].fillStatus = "0"
                    mList[position].validRegex = "0"
                    setDetails(mList)
                }
            }
            override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {}
        }
    }

    /* ================= SUCCESS HANDLING ================= */

    override fun setPanResponse(response: PanValidateResponse?) {
        // Cleared first so the next valid PAN can start a new request.
        isApiCalled = false

        // Firebase tracking
        trackPanEvent(AppConstants.FIREBASE_CLICK_NAME.CALL_PAN_VALIDATION_SUCCESS)

        // Enable PAN field
        val panIndex = mList.indexOfFirst { it.paramKey.equals("pancard", true) }
        // Success is read only from RESPCODE "300"; a null response counts as failure.
        val panOk = response != null && response.RESPCODE == "300"
        if (panIndex != -1) {
            // The PAN row is made editable again either way; on failure its value is also wiped so
            // the user must type it again.
            mList[panIndex].editable = "Y"
            if (!panOk) mList[panIndex].paramValue = ""
            mList[panIndex].fillStatus = if (panOk) "1" else "0"
            mList[panIndex].validRegex = if (panOk) "1" else "0"
            skipApiCalled = panOk
            notifyItemChanged(panIndex)
        }

        // Apply PAN data to other fields
        if (response != null && response.RESPCODE == "300") {
            applyPanResultToFields(response)
        } else {
            // Falls back to a fixed message when the response or its RESPMSG is null.
            showToast(response?.RESPMSG ?: "PAN validation failed")
        }
    }

    private fun applyPanResultToFields(response: PanValidateResponse) {
        // Missing nested data becomes empty strings, and each part is then applied only when it is
        // non-empty.
        val name = response.dATA?.objectData?.name ?: ""
        val dob = response.dATA?.objectData?.dob ?: ""
        var gender = response.dATA?.objectData?.gender ?: ""

        // Set name fields
        if (name.isNotEmpty()) {
            // splitName returns (last, first). For example, "AAA BBB CCC" gives firstName "AAA
            // BBB" and lastName "CCC", and "AAA" gives firstName "AAA" and an empty lastName.
            val (lastName, firstName) = splitName(name)
            setValueToField("firstName", firstName)
            setValueToField("lastName", lastName)
        }

        // Set DOB
        if (dob.isNotEmpty()) {
            // Turns yyyy-MM-dd into dd-MM-yyyy, the same day-month-year layout the date picker
            // writes.
            val formattedDob = Utils.convertDateFormat(dob, "yyyy-MM-dd", "dd-MM-yyyy")
            setValueToField("dob", formattedDob)
        }

        // Set Gender
        if (gender.isNotEmpty() && gender!="N/A") {
            // M and F are spelled out; any other value except "N/A" is used as is.
            if (gender=="M") { gender = "Male" }
            else if (gender=="F") { gender = "Female" }
            setValueToField("gender", gender)
        }
        else{
            // An empty or "N/A" gender is cleared and left for the user to fill in.
            val idx = mList.indexOfFirst { it.paramKey.equals("gender", true) }
            if (idx != -1) {
                mList[idx].paramValue = ""
                mList[idx].editable = "Y"
                mList[idx].fillStatus = "0"
                mList[idx].validRegex = "0"

                notifyItemChanged(idx)
            }
        }
    }

    /**
     * Empties the four rows that PAN results fill in, makes them editable and redraws each one
     * found; missing keys are skipped.
     */
    private fun clearRemainingData() {
        val keysToClear = listOf("firstName", "lastName", "dob", "gender")

        for (key in keysToClear) {
            val index = mList.indexOfFirst { it.paramKey.equals(key, true) }
            if (index != -1) {
                    mList[index].paramValue = ""
                    mList[index].fillStatus = "0"
                    mList[index].validRegex = "0"
                    mList[index].editable = "Y"
                    notifyItemChanged(index)
            }
        }
        // Debug summary, not printed
        val debugLog = "After clear: " + mList.joinToString("\n") { "${it.paramKey} = ${it.paramValue}" }
    }

    /**
     * Keys are matched without regard to case, and an unknown key does nothing. Since editable
     * defaults to false, values filled in here are locked.
     */
    private fun setValueToField(key: String, value: String, editable: Boolean=false) {
        val index = mList.indexOfFirst { it.paramKey.equals(key, true) }
        if (index != -1) {
            mList[index].paramValue = value
            mList[index].fillStatus = "1"
            mList[index].validRegex = "1"
            mList[index].editable = if (editable) "Y" else "N"
            notifyItemChanged(index)
        }
    }


    override fun showError(message: String) {
        // Resets the in-flight flag, so the PAN can be sent again after it is corrected.
        isApiCalled = false

        // Firebase tracking
        trackPanEvent(AppConstants.FIREBASE_CLICK_NAME.CALL_PAN_VALIDATION_ERROR)

        // Clear PAN field
        val panIndex = mList.indexOfFirst { it.paramKey.equals("pancard", true) }
        if (panIndex != -1) {

                // The failed PAN is wiped and its row stays editable for a new entry.
                mList[panIndex].paramValue = ""
                mList[panIndex].fillStatus = "0"
                mList[panIndex].validRegex = "0"
                mList[panIndex].editable = if ("Y" == "Y") "Y" else "N"
                notifyItemChanged(panIndex)
        }

        // Clear remaining data using helper function
        clearRemainingData()

        // Show error dialog
        val dialog = DialogAlert(context, "error")
        dialog.setMessage(message)
        dialog.setNegativeButton(context.getString(R.string.ok)) { dialog.dismiss() }
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * The picker opens on today's date, with the latest selectable date set 18 years back.
     */
    private fun setupDatePicker(holder: MenuHolder, details: EditBasicDetails, position: Int) {
        holder.binding.tvAdditionalDetail.setOnClickListener {
            val calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)

            // For example, on a day in 2030 the latest date that can be picked is the same day in
            // 2012.
            calendar.add(Calendar.YEAR, -18)
            val maxDate = calendar.timeInMillis

            val datePicker = DatePickerDialog(context,
                { _, selectedYear, selectedMonth, selectedDay ->
                    val date = String.format("%02d-%02d-%04d", selectedDay, selectedMonth + 1, selectedYear)
                    holder.updateTextProgrammatically(date)
                    mList[position].paramValue = date
                    mList[position].validRegex = "1"
                    mList[position].fillStatus = "1"
                    setDetails(mList)
                }, year, month, day)

            datePicker.datePicker.maxDate = maxDate
            datePicker.show()
        }

        // TYPE_NULL keeps the keyboard from opening, so the click that shows the picker is the
        // only way to enter a value.
        holder.binding.tvAdditionalDetail.inputType = android.text.InputType.TYPE_NULL
        holder.removeWatcherIfAny()
    }

      /**
       * Pattern.matches must match the whole string; null is checked as an empty string, and a
       * pattern that fails to compile counts as no match.
       */
      private fun isValidRegex(regex: String, text: String?): Boolean =
        try {
            Pattern.matches(regex, text ?: "")
        } catch (e: Exception) {
            false
        }

    /**
     * Logs a PayU click event with the current timestamp and the given click name.
     */
    private fun trackPanEvent(clickName: String) {
        Utils.trackFirebaseAnalyticsEvent(
            context,
            "PayU",
            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            AppConstants.FIREBASE_EVENT_SCREEN.PAYU_PREVIEW_DETAILS,
            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
            clickName
        )
    }

    /**
     * Splits at the last space and returns (last, first). Text with no space becomes ("", full).
     */
    private fun splitName(full: String): Pair<String, String> {
        return if (full.contains(" ")) {
            val last = full.substringAfterLast(" ")
            val first = full.substringBeforeLast(" ")
            last to first
        } else {
            "" to full
        }
    }

    // Implement required methods
    override fun hideProgress() {}
    override fun onNetworkStateChange(isConnect: Boolean) {}
    override fun showProgress() {}
    override fun showSnackBar(message: String) {}

    override fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * The context given to the constructor must be an AppCompatActivity, or this cast throws.
     */
    override fun getViewActivity(): AppCompatActivity = context as AppCompatActivity

    /**
     * Blanks paramValue on every incoming item, which changes the caller's objects, and then
     * rebinds all rows.
     */
    fun updateList(newItems: List<EditBasicDetails>) {
        this.mList = newItems
        newItems.forEach { it.paramValue = "" }
        notifyDataSetChanged()
    }
}
