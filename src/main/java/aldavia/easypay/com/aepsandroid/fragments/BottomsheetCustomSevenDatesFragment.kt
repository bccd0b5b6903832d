/*
 * Shows a bottom sheet where the user picks a from-date and a to-date, and on apply saves the
 * range and passes it to customTrans. The range starts from a saved transaction filter, or else
 * from the last seven days. Each end is held twice: as a day-month-year string in selectedFromDate
 * or selectedToDate, and as day, month and year text in the layout, which openDatePicker reads
 * back to seed the picker. One DatePickerDialog listener serves both ends, so onClick records the
 * end in selectedDateFor before opening it and onDateSet updates the matching pair. Choosing a
 * from-date also moves the to-date seven days later, but no later than today.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.ContextWrapper
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.DialogCustomDateFilterBinding
import aldavia.easypay.com.aepsandroid.model.TransactionFilter
import aldavia.easypay.com.aepsandroid.utils.discrete_view.util.DialogEdgeToEdgeUtils

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.reflect.TypeToken
import com.shashank.sony.fancytoastlib.FancyToast

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** A sheet the framework re-creates has no customTrans: its range reaches no list. */
class BottomsheetCustomSevenDatesFragment(var mContext: Context = AEPSApplication.getInstance(), var customTrans: (String, String) -> Unit = { _, _ -> }) : BottomSheetDialogFragment(), View.OnClickListener, DatePickerDialog.OnDateSetListener {
    private lateinit var mView: View
    // Seeds the from-picker's initial date; created in onViewCreated if still null, before any
    // click can open a picker.
    private var mCalendar: Calendar? = null
    // Scratch calendar shared by the to-picker setup and by the automatic to-date in onDateSet,
    // which may replace it with a fresh instance.
    private var mCalendarTo: Calendar? = null
    private var datePickerDialog: DatePickerDialog? = null

    // Both dates are kept in dd-MM-yyyy order; dates picked in onDateSet have no zero padding, and
    // they are joined with a space when saved, so they must never contain one.
    private var selectedFromDate: String = ""
    private var selectedToDate: String = ""
    private var transactionFilter: TransactionFilter? = null
    private var _binding: DialogCustomDateFilterBinding?=null
    // Valid only after onCreateView has assigned _binding; reading it earlier throws.
    private val binding get() = _binding!!
    private val TAG = "BottomsheetDateFilterFragment"

    // Holds "from" or "to"; onClick sets it before opening the picker, and onDateSet reads it to
    // decide which end to update.
    private var selectedDateFor:String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogCustomDateFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
        // Once shown, the sheet is forced fully expanded instead of its peek height; the !! throws
        // if the dialog has no design_bottom_sheet frame.
        setOnShowListener { dialog ->
            BottomSheetBehavior.from(
                (dialog as BottomSheetDialog)
                    .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
            ).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onStart() {
        super.onStart()
        // Enable edge-to-edge display
        DialogEdgeToEdgeUtils.enableEdgeToEdge(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        DialogEdgeToEdgeUtils.applyInsetsToView(view)


        // Sets the JVM-wide default locale and the activity's base configuration locale to the app
        // language, so later formatting that relies on the default locale follows it.
        val languageToLoad: String = ContextWrapper.getLanguage(requireActivity()) // your language

        val locale = Locale(languageToLoad)
        Locale.setDefault(locale)
        requireActivity().baseContext.getResources().getConfiguration().setLocale(locale)

        if (mCalendar == null) {
            mCalendar = Calendar.getInstance()
        }
        if (mCalendarTo == null) {
            mCalendarTo = Calendar.getInstance()
        }


        binding.btnApply.setOnClickListener(this)

        binding.linearToDate.setOnClickListener(this)
        binding.linearFromDate.setOnClickListener(this)

        // Makes both date rows clickable and fully opaque.
        enableCustom(false)

        initCustomDatePicker()
    }

    private fun enableCustom(b: Boolean) {

        binding.linearFromDate.setEnabled(true)
        binding.linearToDate.setEnabled(true)
        binding.ivCalendar.alpha = 1f
        binding.fromLabel.alpha = 1f
        binding.tvFromDay.alpha = 1f
        binding.ivFrom.alpha = 1f
        binding.tvFromYear.alpha = 1f
        binding.tvFromMonth.alpha = 1f

        binding.toLabel.alpha = 1f
        binding.tvToDay.alpha = 1f
        binding.ivTo.alpha = 1f
        binding.tvToYear.alpha = 1f
        binding.tvToMonth.alpha = 1f
    }

    private fun initCustomDatePicker() {

        // A non-empty saved filter wins over the seven-day default.
        if (Preference.getStringPreference(mContext, AppConstants.TRANSACTION_FILTER.FILTER).length > 0) {


            val json =
                Preference.getStringPreference(mContext, AppConstants.TRANSACTION_FILTER.FILTER)
            val type = object : TypeToken<TransactionFilter>() {

            }.getType()
            transactionFilter = AEPSApplication.gson.fromJson(json, type)
            if (transactionFilter != null) {
                // The saved date holds two dates separated by one space, as written by the apply
                // branch of onClick; a value without a space makes fromToDate[1] throw.
                val fromToDate =
                    transactionFilter!!.date.split(" ")
                selectedFromDate = fromToDate[0]
                selectedToDate = fromToDate[1]
                setFromDate(
                    Utils.formatDateThreeMonth(
                        "dd-MM-yyyy",
                        selectedFromDate
                    )
                )
                setToDate(
                    Utils.formatDateThreeMonth(
                        "dd-MM-yyyy",
                        selectedToDate
                    )
                )

            }
        } else {
            // The display strings use dd-MMM-yyyy while the stored strings use dd-MM-yyyy, both
            // covering today minus seven days through today.
            val toDate = Utils.getCurrentDate("dd-MMM-yyyy")
            val fromDate = Utils.getCalculatedDate("dd-MMM-yyyy", -7)

            selectedFromDate = Utils.getCalculatedDate("dd-MM-yyyy", -7)
            selectedToDate = Utils.getCurrentDate("dd-MM-yyyy")

            setFromDate(fromDate)
            setToDate(toDate)

        }


    }

    // Splits the display string on "-" into the day, month and year text views; an empty string
    // leaves them unchanged, and fewer than three parts throws inside the try and is only printed.
    private fun setToDate(beforeSevenDayDate: String) {
        if (beforeSevenDayDate.length > 0) {
            try {
                val fromDate = beforeSevenDayDate.split("-")
                if (fromDate!!.isNotEmpty()) {
                    binding.tvToDay.setText(fromDate[0])
                    binding.tvToMonth.setText(fromDate[1])
                    binding.tvToYear.setText(fromDate[2])
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Same split as setToDate, but it fills the from-date views.
    private fun setFromDate(currentDate: String) {
        if (currentDate.length > 0) {
            try {
                val fromDate = currentDate.split("-")
                if (fromDate!!.isNotEmpty()) {
                    binding.tvFromDay.setText(fromDate[0])
                    binding.tvFromMonth.setText(fromDate[1])
                    binding.tvFromYear.setText(fromDate[2])
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("LongLogTag")
    override fun onClick(v: View?) {


        when (v?.id) {

            R.id.btnApply -> {
                val type = object : TypeToken<TransactionFilter>() {

                }.getType()
                val trasFilter = TransactionFilter()
                // The space-joined pair is the exact form initCustomDatePicker later splits back
                // apart.
                trasFilter.date = this.selectedFromDate + " " + this.selectedToDate
                trasFilter.type = AppConstants.TRANSACTION_FILTER.FILTER_CUSTOM_TRANS

                // The filter is saved and the callback runs only when Utils.validateDateDifference
                // accepts the pair; otherwise the user gets a warning toast and nothing is stored.
                if (Utils.validateDateDifference(
                        "dd-MM-yyyy",
                        selectedFromDate,
                        selectedToDate
                    )
                ) {

                    Preference.savePreference(
                        activity,
                        AppConstants.TRANSACTION_FILTER.FILTER,
                        AEPSApplication.gson.toJson(trasFilter, type)
                    )
                    // The callback receives the same dd-MM-yyyy strings that were just saved.
                    customTrans?.invoke(selectedFromDate,selectedToDate)

                } else {
                    Utils.showToast(
                        activity,
                        getString(R.string.invalide_date_selection_date_should_be_grater_then_from_date),
                        FancyToast.WARNING
                    )
                }
                // The sheet closes whether or not the range was accepted.
                dismiss()
            }
            R.id.linearToDate -> {
                selectedDateFor = "to"
                openDatePicker("to")
            }
            R.id.linearFromDate -> {
                selectedDateFor = "from"
                openDatePicker("from")
            }

        }


    }

    // Seeds each picker from the date now shown, not from the stored string, by joining the day,
    // month and year text and reading it as dd-MMM-yyyy.
    private fun openDatePicker(pickerTime: String) {
        if (pickerTime == "from") {
            val currentFromDate =
                binding.tvFromDay.text.toString() + "-" + binding.tvFromMonth.text.toString() + "-" + binding.tvFromYear.text.toString()
            var currentDate = Utils.stringToDate(
                "dd-MM-yyyy",
                Utils.changeDateFormat("dd-MMM-yyyy", "dd-MM-yyyy", currentFromDate)
            )
            val minCalendar = Calendar.getInstance()

            // The !! throws if the shown text could not be parsed back into a date.
            mCalendar!!.time = currentDate!!
            datePickerDialog = DatePickerDialog(
                requireActivity(),
                this,
                mCalendar!!.get(Calendar.YEAR),
                mCalendar!!.get(Calendar.MONTH),
                mCalendar!!.get(Calendar.DAY_OF_MONTH)
            )
            // From-dates can go up to the current moment but not past it.
            datePickerDialog!!.datePicker.maxDate = minCalendar.timeInMillis
            datePickerDialog!!.setTitle(getString(R.string.select_from_date))
        } else {
            val currentToDate =
                binding.tvToDay.text.toString() + "-" + binding.tvToMonth.text.toString() + "-" + binding.tvToYear.text.toString()
            val currentToDateFormat = Utils.stringToDate(
                "dd-MM-yyyy",
                Utils.changeDateFormat("dd-MMM-yyyy", "dd-MM-yyyy", currentToDate)
            )
            val maxCalendar = Calendar.getInstance()
            mCalendarTo!!.time = currentToDateFormat!!


            // The dialog takes its initial year, month and day from mCalendarTo while it still
            // holds the shown to-date; after this, mCalendarTo is overwritten with the from-date
            // to compute the limits.
            datePickerDialog = DatePickerDialog(
                requireActivity(),
                this,
                mCalendarTo!!.get(Calendar.YEAR),
                mCalendarTo!!.get(Calendar.MONTH),
                mCalendarTo!!.get(Calendar.DAY_OF_MONTH)
            )


            val sdf: DateFormat = SimpleDateFormat("dd-MM-yyyy")

            var fromDate: Date = Date()
            try {
                // If selectedFromDate fails to parse, fromDate keeps the current time, so the
                // limits are measured from now.
                fromDate = sdf.parse(selectedFromDate);

            } catch (e: ParseException) {
                e.printStackTrace();
            }
            // The to-date may range from the from-date up to seven days after it
            mCalendarTo!!.time = fromDate!!
            // minDate uses the from-date at midnight, because dd-MM-yyyy parsing carries no time
            // of day.
            datePickerDialog!!.datePicker.minDate = mCalendarTo!!.timeInMillis
            datePickerDialog!!.datePicker.maxDate =
                Utils.getTimeAfterCustomDays(mCalendarTo!!, 7)
            datePickerDialog!!.setTitle(getString(R.string.select_to_date))
        }

        // Either branch leaves a configured dialog in datePickerDialog; onDateSet is called back
        // with the chosen date.
        datePickerDialog!!.show()
    }

    private fun dateToCalendar(date: Date): Calendar? {
        val cal = Calendar.getInstance()
        cal.time = date
        return cal
    }

    override fun onDateSet(datepicker: DatePicker?, selectedYear: Int, selectedmonth: Int, selectedday: Int) {
        val day = selectedday
        // DatePicker months are zero-based, so month index 2 becomes 3; the stored string is built
        // without padding, as "5-3-" followed by the year.
        val month = selectedmonth + 1
        val year = selectedYear

        val formatedDateRange =
            Utils.formatDateThreeMonth("dd-MM-yyyy", "$day-$month-$year")
        if (selectedDateFor == "from") {


            // Updates the stored from-date before the views; the to-date is then recomputed, not
            // kept.
            selectedFromDate = "$day-$month-$year"

            try {
                val fromDate = formatedDateRange.split("-")
                if (fromDate!!.isNotEmpty()) {
                    binding.tvFromDay.setText(fromDate[0])
                    binding.tvFromMonth.setText(fromDate[1])
                    binding.tvFromYear.setText(fromDate[2])


                    // Move the to-date seven days past the from-date, but not beyond today
                    val resultFrom = "$year-$month-$day"
                    // Locale.US is set explicitly here so this parse does not depend on the
                    // default locale changed in onViewCreated.
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    val d1 = sdf.parse(resultFrom)

                    mCalendarTo!!.time = d1!!
                    // Calendar.add rolls over month and year ends, so a from-date near the end of
                    // a month gives a to-date in the next month.
                    mCalendarTo!!.add(Calendar.DATE, 7)


                    val yearTo = mCalendarTo!!.get(Calendar.YEAR)
                    val monthTo = mCalendarTo!!.get(Calendar.MONTH)
                    val monthNameTo = monthTo + 1
                    val dayTo = mCalendarTo!!.get(Calendar.DAY_OF_MONTH)


                    val frToDate = "$dayTo-$monthNameTo-$yearTo"
                    val sdftoDate: DateFormat = SimpleDateFormat("dd-MM-yyyy")
                    var strDate = Date()
                    try {
                        strDate = sdftoDate.parse(frToDate);

                    } catch (e: ParseException) {
                        e.printStackTrace();
                    }
                    val formattedToDate: String = sdftoDate.format(strDate)

                    // Both sides are midnight dates. A from-date three days before today gives a
                    // from+7 that is four days ahead, which is after today, so the to-date becomes
                    // today. A from-date twenty days back gives a to-date thirteen days back.
                    if (strDate.after(sdftoDate.parse(Utils.getCurrentDate("dd-MM-yyyy")))) {
                        // The fresh instance carries today's date and current time, but only its
                        // day, month and year fields are read below.
                        mCalendarTo = Calendar.getInstance()
                    }


                    val dayToNew = mCalendarTo!!.get(Calendar.DAY_OF_MONTH)
                    val monthNameToNew = mCalendarTo!!.get(Calendar.MONTH) + 1
                    val yearToNew = mCalendarTo!!.get(Calendar.YEAR)
                    // The to-date string is unpadded, like selectedFromDate, so both ends match in
                    // form when saved.
                    selectedToDate = "$dayToNew-$monthNameToNew-$yearToNew"
                    val formatedDateRangeTo =
                        Utils.formatDateThreeMonth(
                            "dd-MM-yyyy",
                            "$dayToNew-$monthNameToNew-$yearToNew"
                        )

                    val toDate = formatedDateRangeTo.split("-")
                    if (toDate!!.isNotEmpty()) {
                        binding.tvToDay.setText(toDate[0])
                        binding.tvToMonth.setText(toDate[1])
                        binding.tvToYear.setText(toDate[2])
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


        } else {


            // Picking the to-date by hand changes only that end; the picker's min and max limits
            // bounded the choice.
            selectedToDate = "$day-$month-$year"

            try {
                val fromDate = formatedDateRange.split("-")
                if (fromDate!!.isNotEmpty()) {
                    binding.tvToDay.setText(fromDate[0])
                    binding.tvToMonth.setText(fromDate[1])
                    binding.tvToYear.setText(fromDate[2])

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


    }




}
