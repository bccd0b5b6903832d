/*
 * Collects a borrower's basic personal and business details for a loan lead, then hands a lead
 * object to the presenter. onCreate reads the intent extras: a serialized user-check response plus
 * loan amount, monthly income and tenure strings. It prefills the form from them, locks fields
 * whose values are already known and opens the empty ones for entry. Typing a six-character
 * business pincode starts a network lookup, and its callback attaches a list of city suggestions
 * to the locality field. The confirm button works only while the declaration box is ticked; it
 * runs several checks before building the lead, and when the presenter reports back, the screen
 * moves to document upload and closes.
 */
package aldavia.easypay.com.aepsandroid.activities.msl.views

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.msl.MslContract
import aldavia.easypay.com.aepsandroid.activities.msl.MslPresenter
import aldavia.easypay.com.aepsandroid.activities.msl.model.AllLendersResponse
import aldavia.easypay.com.aepsandroid.activities.msl.model.FinanceBasicInfo
import aldavia.easypay.com.aepsandroid.activities.msl.model.LoanRequest
import aldavia.easypay.com.aepsandroid.activities.msl.model.MslApplicationResponse
import aldavia.easypay.com.aepsandroid.activities.msl.model.MslCheckUserResponse
import aldavia.easypay.com.aepsandroid.activities.msl.model.MslLeadCreate
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.LayoutBasicDetailsMslBinding
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.mvpdesign.model.PromotionVideoResponse
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import com.android.volley.VolleyLog
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.shashank.sony.fancytoastlib.FancyToast

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as the MslView for an MslPresenter it builds in onCreate. Among the view callbacks, only
 * setUserResponseToView starts another screen, and the error callbacks show toasts.
 */
class MslBasicDetailsActivity : BaseActivity(), MslContract.MslView {
    private lateinit var binding: LayoutBasicDetailsMslBinding
    /**
     * Holds the date last picked in the dialog and seeds the dialog's starting date the next time
     * it opens; it starts at the current date and time.
     */
    val myCalendar = Calendar.getInstance()
    private var presenter: MslContract.MslPresenter? = null
    /**
     * Holds "male", "female" or "transgender". The prefill in onCreate sets it first, the radio
     * group updates it later, and submit falls back to the response's gender only when it is
     * empty.
     */
    var gender: String = ""
    /**
     * The loan amount, income and tenure come from the launching intent and are parsed with toInt
     * at submit, so they must be plain integer text there.
     */
    private var loanAmount: String? = null
    private var monthlyIncome: String? = null
    private var tenure: String? = null
    /**
     * The response's DOB, converted from dd/MM/yyyy to yyyy/MM/dd. It stays empty when the
     * response has no DOB, and submit uses it in place of the field whenever the response had one.
     */
    private var dateFinal = ""
    /**
     * City suggestions from the latest pincode lookup, replaced on each successful response.
     */
    private var list: ArrayList<StateCityValue>? = null
    /**
     * Receives the result of getCityFromPincode and turns the returned cities into suggestions on
     * the business locality field.
     */
    private val pinVerifyResponse: VolleyJsonRequest.OnJsonResponse =
        object : VolleyJsonRequest.OnJsonResponse {
            @SuppressLint("StringFormatInvalid", "SetTextI18n")
            override fun responseReceived(jsonResponse: JSONObject) {
                when {
                    // Only RESP_CODE 300 is acted on; any other code leaves the locality field and
                    // its suggestions unchanged.
                    jsonResponse.getInt("RESP_CODE") == 300 -> {
                        val rcvMoneyObj = jsonResponse.getJSONObject("DATA")
                        val data =
                            rcvMoneyObj.getJSONArray("objectData")
                        // A TypeToken keeps the generic element type, which Gson needs to build
                        // StateCityValue items instead of plain maps.
                        val listType = object : TypeToken<List<StateCityValue?>?>() {}.type
                        list = AEPSApplication.gson.fromJson(data.toString(), listType)
                        // The first returned city is written straight into the field, and any
                        // others stay available in the drop-down.
                        if (list != null && list!!.isNotEmpty()) {
                            binding.etBusinessLocality.setText(list!![0].city)
                        }
                        // Each row shows an item's toString, which is its city name.
                        val adapter: ArrayAdapter<*> =
                            object : ArrayAdapter<StateCityValue>(
                                this@MslBasicDetailsActivity,
                                R.layout.spinner_city_item,
                                R.id.tvSpinnerItem,
                                list!!
                            ) {
                                // Drop-down rows are forced to black 12sp text. The cast to
                                // TextView holds only if the row layout's root view is the
                                // TextView itself.
                                override fun getDropDownView(
                                    position: Int,
                                    convertView: View?,
                                    parent: ViewGroup
                                ): View {
                                    val view = super.getDropDownView(position, convertView, parent)
                                    val tv = view as TextView
                                    tv.setTextColor(Color.BLACK)
                                    tv.textSize = 12.0f
                                    return view
                                }

                                // Every real position is zero or more, so every row can be picked.
                                override fun isEnabled(position: Int): Boolean {
                                    return position >= 0
                                }
                            }
                        val selectListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View?,
                                pos: Int,
                                id: Long
                            ) {
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {}
                        }
                        adapter
                            .setDropDownViewResource(
                                R.layout.spinner_city_item
                            )
                        // A threshold of 1 makes matching suggestions appear after a single typed
                        // character.
                        binding.etBusinessLocality.threshold = 1
                        binding.etBusinessLocality.setAdapter(adapter)
                        // Focusing the field opens the full suggestion list without any typing.
                        binding.etBusinessLocality.onFocusChangeListener =
                            View.OnFocusChangeListener { v, hasFocus ->
                                if (hasFocus) binding.etBusinessLocality.showDropDown()
                            }
                    }
                }
            }

            // Hides any progress dialog still showing and shows the server's message in an alert.
            override fun errorReceived(respCode: Int, respMessage: String) {
                Utils.hideProgressDialogApp()
                Utils.showAlert(
                    this@MslBasicDetailsActivity,
                    respMessage
                )
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutBasicDetailsMslBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        presenter = MslPresenter(this, this)
        // The extras bundle and its "userResponse" entry must be present, because both the !! and
        // the cast throw otherwise.
        val extras = intent!!.extras
        val userResponse = extras!!.getSerializable("userResponse") as MslCheckUserResponse

        loanAmount = extras.getString("loanAmount")
        monthlyIncome = extras.getString("monthlyIncome")
        tenure = extras.getString("tenure")
        if (monthlyIncome != null)
            // Income is shown formatted, but submit sends the income from the extra, so edits to
            // this field are not part of the lead.
            binding.etMonthlyIncome.setText(Utils.formatAmount(monthlyIncome!!))
        binding.tvResidenceType.text = userResponse.DATA?.residentType ?: ""
        binding.tvName.text = userResponse.DATA?.name ?: ""
        binding.etEmail.setText((userResponse.DATA?.email ?: "").trim())
        binding.tvPanNumber.text = userResponse.DATA?.panNumber ?: ""
        // Null address parts appear as the text "null", because Kotlin string templates render
        // null that way.
        binding.tvAadharAddress.text =
            "${userResponse.DATA?.address?.street} \n${userResponse.DATA?.address?.userLocality} ${userResponse.DATA?.address?.pincode}"
        binding.etShopName.setText(userResponse.DATA?.businessAddress?.shopName)
        // Joins street, locality and pincode, each followed by a line break except the pincode,
        // and skips any part that is null or empty. For example, street "12 Main", an empty
        // locality and pincode "400001" give "12 Main\n400001".
        binding.etBusinessAddress.setText(
            (if (!userResponse.DATA?.businessAddress?.shopStreet.isNullOrEmpty()) "${userResponse.DATA?.businessAddress?.shopStreet}" + '\n' else "") +
                    (if (!userResponse.DATA?.businessAddress?.shopLocality.isNullOrEmpty()) "${userResponse.DATA?.businessAddress?.shopLocality}" + '\n' else "") +
                    (if (!userResponse.DATA?.businessAddress?.pincode.isNullOrEmpty()) "${userResponse.DATA?.businessAddress?.pincode}" else "")
        )
        // Locks locality and pincode only when both are known. A null locality still passes the !=
        // "" test; setText then leaves the field empty, and the empty-field check further down
        // re-enables it.
        if (userResponse.DATA?.businessAddress?.shopLocality != "" && !userResponse.DATA?.businessAddress?.pincode.isNullOrEmpty()) {
            binding.etBusinessLocality.setText(userResponse.DATA?.businessAddress?.shopLocality)
            binding.etBusinessPincode.setText(userResponse.DATA?.businessAddress?.pincode)
            binding.etBusinessLocality.isEnabled = false
            binding.etBusinessPincode.isEnabled = false
        } else {
            binding.etBusinessLocality.setText("")
            binding.etBusinessPincode.setText("")
        }
        // DATA must be non-null here because of the !!. The converted yyyy/MM/dd form is the
        // pattern getDobInMillis parses, and the field is locked so it cannot be edited.
        if (!userResponse.DATA!!.dob.isNullOrEmpty()) {
            dateFinal = "${
                Utils.convertDateFormat(
                    userResponse.DATA!!.dob!!,
                    "dd/MM/yyyy",
                    "yyyy/MM/dd"
                )
            }"
            binding.etDob.setText(dateFinal)
            binding.etDob.isEnabled = false
        } else {
            binding.etDob.isEnabled = true
        }
        when {
            // Matching ignores case: "M" or "male" selects male, and "F" or "female" selects
            // female. Anything else, null included, sets "transgender" without checking any radio
            // button.
            userResponse.DATA?.gender.equals("M", true) -> {
                binding.rbMale.isChecked = true
                gender = "male"
            }
            userResponse.DATA?.gender.equals("male", true) -> {
                binding.rbMale.isChecked = true
                gender = "male"
            }
            userResponse.DATA?.gender.equals("F", true) -> {
                binding.rbFemale.isChecked = true
                gender = "female"
            }
            userResponse.DATA?.gender.equals("female", true) -> {
                binding.rbFemale.isChecked = true
                gender = "female"
            }
            else -> {
                gender = "transgender"
            }
        }
        // checkedRadioButtonId is -1 when nothing is checked, so the gender row is shown only when
        // the prefill matched no button.
        if (binding.rgGender.checkedRadioButtonId <= 0) {
            binding.llGender.visibility = View.VISIBLE
        } else {
            binding.llGender.visibility = View.GONE
        }
        // Each field left empty by the prefill is shown and enabled so the user can fill it in.
        if (binding.etBusinessAddress.text.toString().trim().isEmpty())
            binding.etBusinessAddress.isEnabled = true
        if (binding.etShopName.text.toString().isEmpty()) {
            binding.llShopName.visibility = View.VISIBLE
            binding.etShopName.isEnabled = true
        }
        if (binding.etBusinessLocality.text.toString().isEmpty()) {
            binding.llBusinessLocality.visibility = View.VISIBLE
            binding.etBusinessPincode.isEnabled = true
            binding.etBusinessLocality.isEnabled = true
            binding.etBusinessLocality.visibility = View.VISIBLE
            // The state and city spinner is hidden whenever the locality has to be typed into the
            // autocomplete field.
            binding.spinnerCityState.visibility = View.GONE
        }
        if (binding.etEmail.text.toString().isEmpty()) {
            binding.llEmail.visibility = View.VISIBLE
            binding.etEmail.visibility = View.VISIBLE
            binding.etEmail.isEnabled = true
        }
        if (binding.etBusinessPincode.text.toString()
                .isEmpty()
        ) {
            binding.llBusinessPincode.visibility = View.VISIBLE
            binding.etBusinessPincode.visibility = View.VISIBLE
            binding.etBusinessPincode.isEnabled = true
        }
        if (binding.etDob.text.toString().isEmpty()) {
            binding.llDob.visibility = View.VISIBLE
            binding.etDob.visibility = View.VISIBLE
        }
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.etDob.setOnClickListener {
            binding.etDob.setError(null)
            openDatePicker()
        }
        // This listener is registered before any lookup has run, so focusing the field opens
        // whatever list the latest successful lookup attached.
        binding.etBusinessLocality.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) binding.etBusinessLocality.showDropDown()
            }
        // The watcher is added after the prefill, so the setText calls above do not start a
        // lookup.
        binding.etBusinessPincode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The trim drops spaces and control characters at both ends. Exactly six
                // characters start a lookup on every such edit, and any other length marks the
                // field with an error, including while the user is still typing.
                val pincode = s.toString().trim { it <= ' ' }
                if (pincode.length == 6) {
                    getCityFromPincode(pincode)
                } else {
                    binding.etBusinessPincode.error = "Enter valid Pincode"
                }
            }
        })
        // Keeps the gender field in step with the radio group, whatever the prefill set.
        binding.rgGender.setOnCheckedChangeListener { radioGroup, i ->
            if (i == R.id.rbMale) {
                gender = "male"
            } else if (i == R.id.rbFemale) {
                gender = "female"
            } else if (i == R.id.rbOther) {
                gender = "transgender"
            }
        }
        // The button starts out matching the checkbox, at half opacity while disabled.
        if (binding.checkBoxDeclaration.isChecked) {
            binding.btnConfirmed.isEnabled = true
            binding.btnConfirmed.alpha = 1f
        } else {
            binding.btnConfirmed.isEnabled = false
            binding.btnConfirmed.alpha = 0.5f

        }
        binding.checkBoxDeclaration.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                binding.btnConfirmed.isEnabled = true
                binding.btnConfirmed.alpha = 1f

            } else {
                binding.btnConfirmed.isEnabled = false
                binding.btnConfirmed.alpha = 0.5f

            }
        }
        binding.btnConfirmed.setOnClickListener {
            // The checks run in order: all mandatory fields, a non-empty DOB, the email pattern,
            // then a pincode longer than five characters. Only the first failure is reported.
            if (checkMandatory()) {
                if (isValidDob(binding.etDob.text.toString())) {
                    if (isValidEmail(binding.etEmail.text.toString())) {
                        if (binding.etBusinessPincode.text.toString().length > 5) {
                            Utils.trackFirebaseAnalyticsEvent(
                                this,
                                "Lending MSL",
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                AppConstants.FIREBASE_EVENT_SCREEN.CREDIT_LINE_BASIC_DETAILS_SCREEN,
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                                AppConstants.FIREBASE_CLICK_NAME.CREDIT_LINE_BASIC_DETIALS_CLICKED
                            )
                            // The user, address and business address from the response must be
                            // non-null. They are changed in place and then sent inside the lead.
                            val user = userResponse.DATA!!
                            val address = user.address!!
                            // An empty locality or landmark is filled with the street text.
                            if (address.userLocality.isNullOrEmpty())
                                address.userLocality = address.street
                            if (address.userLandmark.isNullOrEmpty())
                                address.userLandmark = address.street
                            val business_address = user.businessAddress!!
                            val loanRequest =
                                LoanRequest(
                                    loanAmount!!.toInt(),
                                    tenure!!.toInt()
                                )
                            val financeBasicInfo = FinanceBasicInfo(
                                monthlyIncome!!.toInt(),
                                "SELF_EMPLOYED",
                            )
                            val mobile = Preference.getStringPreference(
                                this,
                                "PREF_AGENT_MOBILE"
                            )
                            val email =
                                if (binding.etEmail.text.toString().isEmpty()) user.email!!
                                else binding.etEmail.text.toString()
                            // Without a DOB in the response the field text is used, which the
                            // picker writes as yyyy/MM/dd. Both branches therefore give the
                            // pattern getDobInMillis expects.
                            val dob =
                                if (user.dob.isNullOrEmpty()) binding.etDob.text.toString()
                                else dateFinal
                            // This local shadows the gender field; the field's value is used
                            // unless it is empty.
                            val gender =
                                if (gender.isEmpty()) user.gender!!
                                else gender
                            var locality = binding.etBusinessLocality.text.toString()
                            // Falls back to the response's values. Calling toString on a null
                            // value gives the text "null".
                            if (locality.isEmpty()) {
                                locality = user.businessAddress?.shopLocality.toString()
                            }
                            var pincode = binding.etBusinessPincode.text.toString()
                            if (pincode.isEmpty()) {
                                pincode = user.businessAddress?.pincode.toString()
                            }
                            business_address.shopName = binding.etShopName.text.toString();
                            business_address.shopStreet =
                                binding.etBusinessAddress.text.toString();
                            business_address.shopLocality = locality
                            // The landmark is set to the same text as the locality.
                            business_address.shopLandmark = locality
                            business_address.pincode = pincode
                            val createLead = MslLeadCreate(
                                name = user.name,
                                email = email,
                                panNumber = user.panNumber,
                                dob = getDobInMillis(dob),
                                gender = gender,
                                mobile = mobile,
                                residentType = user.residentType,
                                address = address,
                                businessAddress = business_address,
                                loanRequest = loanRequest,
                                financeBasicInfo = financeBasicInfo,
                            )
                            // A successful lead comes back through setUserResponseToView, and
                            // failures come back through the error callbacks.
                            presenter?.createLead(createLead)
                        } else {
                            Utils.showToast(
                                this,
                                resources.getString(R.string.invalid_pincode),
                                FancyToast.ERROR
                            )
                            binding.etBusinessPincode.error =
                                resources.getString(R.string.invalid_pincode)
                            binding.etBusinessPincode.visibility = View.VISIBLE
                        }
                    } else {
                        Utils.showToast(this, "Invalid email", FancyToast.ERROR)
                        binding.etEmail.error = "Invalid email"
                        binding.etEmail.visibility = View.VISIBLE
                    }
                } else {
                    binding.etDob.error = resources.getString(R.string.empty_dob)
                    binding.etDob.visibility = View.VISIBLE
                }
            } else {
                Utils.showToast(
                    this,
                    resources.getString(R.string.all_field_mandatory),
                    FancyToast.ERROR
                )
            }
        }
    }

    /**
     * Builds a request entity whose header carries the current time in milliseconds as the request
     * id and the device UDID, with the pincode in its data. It posts the entity to the pincode
     * endpoint and leaves the result to pinVerifyResponse. A JSON error is logged, and a missing
     * connection shows a toast; both hide any progress dialog.
     */
    private fun getCityFromPincode(pincode: String) {
        try {

            val helPin = EPCoreEntity.EPHeader()
            helPin.REQUEST_ID = System.currentTimeMillis()
            helPin.UDID = Utils.getUDID(this);
            helPin.totalPrice = 0.0
            val dataPin = JsonObject()
            dataPin.addProperty("userId", "")
            dataPin.addProperty("screenName", "test")
            dataPin.addProperty("pincode", pincode)
            val entityPin: EPCoreEntity<Any?> = EPCoreEntity()
            entityPin.HEADER = helPin
            entityPin.DATA = dataPin
            VolleyJsonRequest.getInstance(this).request(
                URLProvider.getInstance().getUrl(this, "generalv2/agent-getPincode"),
                entityPin,
                pinVerifyResponse,
                false
            )
        } catch (ex: JSONException) {
            Utils.hideProgressDialogApp()
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", ex)
        } catch (exp: InternetNotAvailableException) {
            Utils.hideProgressDialogApp()
            Utils.showToast(this, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    private fun isValidEmail(target: CharSequence): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    /**
     * Checks only that the text is non-empty; the format is not validated.
     */
    private fun isValidDob(dob: String?): Boolean {
        return dob != null && dob.isNotEmpty()
    }

    /**
     * Parses yyyy/MM/dd in the default time zone to epoch milliseconds at local midnight. The
     * default parser is lenient, so "1990/13/01" rolls over to 1991/01/01. Text in any other
     * layout throws a ParseException, which is not caught here.
     */
    private fun getDobInMillis(date: String): Long {
        val sdf = SimpleDateFormat("yyyy/MM/dd")
        val mDate = sdf.parse(date)
        return mDate!!.time
    }

    /**
     * The picker's month is zero-based, the same as Calendar.MONTH, so it is stored unchanged.
     */
    val date =
        DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            myCalendar[Calendar.YEAR] = year
            myCalendar[Calendar.MONTH] = monthOfYear
            myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            updateLabel()
        }

    /**
     * The dialog opens on the date held in myCalendar.
     */
    private fun openDatePicker() {
        val currentDate =
            DatePickerDialog(
                this,
                date,
                myCalendar[Calendar.YEAR],
                myCalendar[Calendar.MONTH],
                myCalendar[Calendar.DAY_OF_MONTH]
            )
        // Latest selectable date lies 18 years back
        currentDate.datePicker.maxDate =
            System.currentTimeMillis() - 568025136000L
        currentDate.show()
    }

    /**
     * Writes the picked date into the DOB field as yyyy/MM/dd, using Locale.ENGLISH so the digits
     * are ASCII, the form getDobInMillis parses.
     */
    private fun updateLabel() {
        val myFormat = "yyyy/MM/dd"
        val myFormat2 = "dd/MM/yyyy"
        val sdf = SimpleDateFormat(myFormat, Locale.ENGLISH)
        val currentDate =
            sdf.format(myCalendar.time)
        Utils.getCurrentDate(myFormat2)
        try {
            binding.etDob.setText(currentDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true only when name, DOB, PAN, email, address, shop name, locality and pincode are
     * all non-empty and a gender button is checked. Whatever the result, it also marks each empty
     * editable field with an error.
     */
    private fun checkMandatory(): Boolean {
        var check = false
        if (binding.tvName.text.toString()
                .length > 0 && binding.etDob.text.toString()
                .length > 0 && binding.tvPanNumber.text.toString()
                .length > 0 && binding.etEmail.text.toString()
                .length > 0 && binding.tvAadharAddress.text.toString()
                .length > 0 && binding.etShopName.text.toString()
                .length > 0 && binding.etBusinessLocality.text.toString()
                .length > 0 && binding.etBusinessPincode.text.toString()
                .length > 0 && (binding.rbFemale.isChecked || binding.rbMale.isChecked || binding.rbOther.isChecked)
        ) {
            check = true
        }
        if (binding.etDob.text.toString().isEmpty()) {
            binding.etDob.error = "Mandatory"
        }
        if (binding.etBusinessLocality.text.toString().isEmpty()) {
            binding.etBusinessLocality.error = "Mandatory"
        }
        if (binding.etBusinessPincode.text.toString().isEmpty()) {
            binding.etBusinessPincode.error = "Mandatory"
        }
        if (binding.etEmail.text.toString().isEmpty()) {
            binding.etEmail.error = "Mandatory"
        }
        if (binding.etBusinessAddress.text.toString().isEmpty()) {
            binding.etBusinessAddress.error = "Mandatory"
        }
        if (binding.rgGender.checkedRadioButtonId <= 0) {
            // The gender error is placed on the last radio button and cleared again once any
            // button is checked.
            binding.rbOther.error = "Select gender"
        } else {
            binding.rbOther.error = null
        }
        return check;
    }


    override fun setLendersToView(
        allLendersResponse: AllLendersResponse,
        resCode: Int,
        from: String
    ) {

    }

    /**
     * The origin tag is ignored, and the message is shown as an error toast.
     */
    override fun showError(message: String, from: String) {
        Utils.showToast(this, message, FancyToast.ERROR)
    }

    override fun showNoInternet() {
        this.toast(this.getString(R.string.internet_not_available))
    }

    /**
     * Shows the message, then closes this screen.
     */
    override fun showErrorAndFinish(message: String) {
        Utils.showToast(this, message, FancyToast.ERROR)
        finish()
    }

    override fun showApplication(application: String, userResponse: MslApplicationResponse?) {
        TODO("Not yet implemented")
    }

    override fun setLeadDetails(message: String) {
    }

    override fun NoLenderFound() {
    }

    /**
     * The payload is ignored. The document upload screen opens and this one finishes, so Back does
     * not return here.
     */
    override fun setUserResponseToView(userResponse: Any, respcode: Int?) {
        startActivity(Intent(this, MslDocumentUploadActivity::class.java))
        finish()
    }

    override fun showMslWebView(response: Any, respcode: Int?) {
        TODO("Not yet implemented")
    }

    override fun showLoanApproved(response: Any, respcode: Int?) {
        TODO("Not yet implemented")
    }

    override fun showProcessing(response: Any, respcode: Int?) {
        TODO("Not yet implemented")
    }

    override fun setPromotionVideoList(promotionVideoResponse: PromotionVideoResponse) {
        TODO("Not yet implemented")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Gson fills city from the "city" key. toString returns the city because the adapter shows it
     * and the autocomplete filters on it and inserts it when a row is picked.
     */
    data class StateCityValue(
        @SerializedName("city") var city: String
    ) {
        override fun toString(): String {
            return city
        }

    }
}
