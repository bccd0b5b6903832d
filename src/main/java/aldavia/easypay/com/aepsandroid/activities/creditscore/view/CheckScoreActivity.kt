/*
 * Collects the details a credit-score registration still needs and posts them to the server, which
 * can reply by starting OTP verification. The Intent's registration response pre-fills the form.
 * Fields the server already supplied are hidden, and the "0"/"1" flags record which ones are still
 * missing. One button steps through three stages in a fixed order: date of birth, then the missing
 * details (only if a flag is "0"), then email and terms. The final press builds the request. The
 * JSON callback then opens the OTP screen with the hit ids from the reply or shows the server's
 * message. The date picker and the DOB text share one Calendar and a formatted DOB string that the
 * request reads.
 */
package aldavia.easypay.com.aepsandroid.activities.creditscore.view

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.WebviewActivity
import aldavia.easypay.com.aepsandroid.activities.msl.model.MslCheckUserResponse
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityCheckScoreBinding
import aldavia.easypay.com.aepsandroid.databinding.ContentCheckScoreBinding
import aldavia.easypay.com.aepsandroid.databinding.ToolbarBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlert
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity.EPHeader
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.model.CreditScoreRegistrationResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.ui.activity.MVPOtpVerifyActivity
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest.OnJsonResponse

import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.View.GONE
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.Toast

import com.android.volley.VolleyLog
import com.google.gson.JsonObject
import com.shashank.sony.fancytoastlib.FancyToast

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

class CheckScoreActivity : BaseActivity() {

    /**
     * The view bindings are nullable and stay null until onCreate inflates the layout, so every
     * use goes through a safe call and does nothing before that.
     */
    private var binding: ActivityCheckScoreBinding? = null
    private var bindingContent: ContentCheckScoreBinding? = null
    private var bindingToolbar: ToolbarBinding? = null
    private var checkUserResponse: MslCheckUserResponse? = null
    /**
     * Holds the last chosen birth date. The picker opens on it and the date listener writes into
     * it, so reopening the dialog shows the previous choice.
     */
    val myCalendar = Calendar.getInstance()
    /**
     * Month arrives zero-based from the picker, which matches Calendar.MONTH, so no adjustment is
     * made before updateLabel formats the result.
     */
    val date =
        OnDateSetListener { datePicker, i, i2, i3 ->
            myCalendar[Calendar.YEAR] = i
            myCalendar[Calendar.MONTH] = i2
            myCalendar[Calendar.DAY_OF_MONTH] = i3
            updateLabel()
        }
    /**
     * Birth date in dd-MMM-yyyy form, e.g. "05-Mar-1990". It is sent as dateOfBirth and stays
     * empty until the server DOB parses or the user picks a date.
     */
    private var selectedDOB = ""
    private var email: String? = ""
   var contactNo: String = ""
    var otherDetails = "1"
    /**
     * Each flag is "0" when the matching server value (name, mobile, city, state, pincode) was
     * empty, and "1" otherwise. Any "0" makes the button show the other-details stage after the
     * DOB stage.
     */
    var otherDetailsn = "1"
    var otherDetailsm = "1"
    var otherDetailsc = "1"
    var otherDetailsst = "1"
    var otherDetailsp = "1"
    /**
     * Starts as "Male" and changes only when the spinner selects an item past position 0 whose
     * text is exactly "Male" or "Female".
     */
    private var gender: String? = "Male"
    val TAG = CheckScoreActivity::class.java.simpleName
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckScoreBinding.inflate(layoutInflater)
        bindingContent = binding?.content
        bindingToolbar = binding?.toolbar
        setContentView(binding?.root)
        bindingToolbar?.tvToolbarTitle?.text = getString(R.string.credit_score)
        bindingToolbar?.ivHomeBack?.setOnClickListener { onBackPressed() }
        // The MSL user response is optional. It decides whether the toolbar numbering shows and is
        // forwarded to the OTP screen only when present.
        val bundle = intent.extras
        if (bundle != null) {
            checkUserResponse =
                bundle.getSerializable("mslUserResponse") as MslCheckUserResponse?
        }
        if (checkUserResponse != null) {
            bindingToolbar?.tvNumbering?.visibility = View.VISIBLE
            StringBuilder().append("mslUserResponse: ")
                .append(checkUserResponse?.RESPONSE)
        } else {
            bindingToolbar?.tvNumbering?.visibility = View.GONE
        }
        val sharedPreferenceApp = SharedPreferenceApp.getStringPreference(
            this,
            AppConstants.UI.AGENT_APPROVE_STATUS
        )
        var responseStatus: AgentStatusCheckResponse =
            AEPSApplication.getGson()
                .fromJson(sharedPreferenceApp, AgentStatusCheckResponse::class.java)
        // The Intent must carry a CreditScoreRegistrationResponse under this key. The non-null
        // cast throws if it is absent, so the screen cannot start without it.
        val registrationResponse =
            intent.getSerializableExtra("registrationResponse") as CreditScoreRegistrationResponse
        binding?.tvTermsAndCon?.setMovementMethod(LinkMovementMethod.getInstance())
        binding?.tvTermsAndCon?.setLinkTextColor(Color.BLUE)

        //-------------------Other Details----------------------//
        if (registrationResponse.firstName.isNullOrEmpty()) {
            bindingContent?.textInputLayoutName?.visibility = View.VISIBLE
            otherDetailsn = "0"
        } else {
            bindingContent?.textInputLayoutName?.visibility = View.GONE
            bindingContent?.textInputLayoutName?.editText
                ?.setText(registrationResponse.firstName)
            otherDetailsn = "1"
        }


        if (registrationResponse.primaryContactNo.isNullOrEmpty()) {
            bindingContent?.textInputLayoutMobile?.visibility = View.VISIBLE
            otherDetailsm = "0"
        } else {
            bindingContent?.textInputLayoutMobile?.visibility =View.GONE
            bindingContent?.textInputLayoutMobile?.editText
                ?.setText(registrationResponse.primaryContactNo)
            otherDetailsm = "1"
        }

        if (registrationResponse.region.isNullOrEmpty()) {
            bindingContent?.edtCity?.isEnabled=registrationResponse.region.isNullOrEmpty()

            bindingContent?.edtCity?.visibility = View.VISIBLE
            otherDetailsc = "0"
        } else {
            bindingContent?.edtCity?.visibility = View.GONE
            otherDetailsc = "1"
        }


        if (registrationResponse.stateName.isNullOrEmpty()) {
            bindingContent?.edtstate?.isEnabled=registrationResponse.stateName.isNullOrEmpty()

            bindingContent?.textInputLayoutState?.visibility = View.VISIBLE
            otherDetailsst = "0"
        } else {
            bindingContent?.textInputLayoutState?.visibility = View.GONE
            otherDetailsst = "1"
        }
        if (registrationResponse.pincode.isNullOrEmpty()) {
            bindingContent?.edtpincode?.isEnabled=registrationResponse.pincode.isNullOrEmpty()

            bindingContent?.textInputLayoutPincode?.visibility =View.VISIBLE
            otherDetailsp = "0"
        } else {
            bindingContent?.textInputLayoutPincode?.visibility = View.GONE
            otherDetailsp = "1"
        }

        // Mobile is editable only when the server gave no number. Otherwise the pre-filled value
        // is locked.
        bindingContent?.edtMobile?.isEnabled=registrationResponse.primaryContactNo.isNullOrEmpty()
        bindingContent?.tvgender?.visibility = GONE
        bindingContent?.layGender?.visibility = GONE
        bindingContent?.textInputLayoutFlatNo?.visibility = GONE
        bindingContent?.textInputLayoutStreet?.visibility = GONE
        // All fields are filled from the server response again whether visible or not. Hidden
        // inputs therefore still hold the server values that callRegisterApi reads into the
        // request.
        bindingContent?.textInputLayoutMobile?.editText?.setText(registrationResponse.primaryContactNo)
        bindingContent?.textInputLayoutName?.editText
            ?.setText(registrationResponse.firstName)
        bindingContent?.edtCity?.setText(registrationResponse.region)
        bindingContent?.textInputLayoutState?.editText
            ?.setText(registrationResponse.stateName)
        bindingContent?.textInputLayoutPincode?.editText
            ?.setText(registrationResponse.pincode)

        bindingContent?.actvGender?.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Position 0 is skipped, so choosing the first entry leaves gender at its previous
                // value.
                if (position > 0) {
                    if (bindingContent?.actvGender?.selectedItem
                            .toString() == "Male"
                    ) {
                        gender = "Male"
                    } else if (bindingContent?.actvGender?.selectedItem
                            .toString() == "Female"
                    ) {
                        gender = "Female"
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // The server DOB must be in dd/MM/yyyy form: parse throws ParseException here, with no
        // catch. For example, "05/03/1990" becomes selectedDOB "05-Mar-1990".
        if (!registrationResponse.dob.isNullOrEmpty()) {
            bindingContent?.edtDob?.setText(registrationResponse.dob)
            if (bindingContent?.edtDob?.text.toString().isNotEmpty()) {
                val date: Date = SimpleDateFormat(
                    "dd/MM/yyyy",
                    Locale.ENGLISH
                ).parse(bindingContent?.edtDob?.text.toString()) as Date
                selectedDOB = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(date)
            }
        }
        bindingContent?.edtPanNumber?.setText(registrationResponse.panNo)
        bindingContent?.tvPanName?.text = registrationResponse.panRemarks
        bindingContent?.edtPanNumber?.isEnabled = false
        bindingContent?.edtDob?.setOnClickListener(View.OnClickListener { openDatePicker() })
        // Keeps the email field trimmed on every change and flags a non-empty value that fails the
        // format check. The later submit check reuses this trimmed copy.
        bindingContent?.edtEmail?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
            override fun afterTextChanged(editable: Editable) {
                email = editable.toString().trim()
                if (!email.isNullOrEmpty()) {
                    if (!Utils.isValidEmailAddress(email.orEmpty())) {
                        bindingContent?.edtEmail?.error =
                            getString(R.string.please_enter_valid_email)
                        return
                    }
                }
            }
        })
        binding?.tvTermsAndCon?.setOnClickListener {
            startActivity(
                Intent(this@CheckScoreActivity, WebviewActivity::class.java)
                    .putExtra("loadWebUrl", registrationResponse.termsandconditions)
            )
        }
        // Each press advances one stage, chosen by which section is visible. If DOB is visible and
        // valid, it goes to other details when any flag is "0", or else straight to email and
        // terms. If other details is visible and valid, it goes to email and terms. Otherwise it
        // runs the final checks and sends the request.
        binding?.btnRegisterDetails?.setOnClickListener(View.OnClickListener {
            if (bindingContent?.layDOB?.visibility === View.VISIBLE) {
                if (isValidDOB()) {
                    bindingContent?.layDOB?.visibility = GONE
                    if (otherDetailsn == "0" || otherDetailsm == "0" || otherDetailsc == "0"
                        || otherDetailsst == "0" || otherDetailsp == "0") {
                        bindingContent?.layOtherDetails?.setVisibility(View.VISIBLE)
                    }else{
                        bindingContent?.layOtherDetails?.visibility = View.GONE
                        bindingContent?.layDOB?.visibility = View.GONE
                        bindingContent?.layEmail?.setVisibility(View.VISIBLE)
                        binding?.checkbox?.setVisibility(View.VISIBLE)
                        binding?.tvTermsAndCon?.setVisibility(View.VISIBLE)
                        binding?.btnRegisterDetails?.setText(getString(R.string.proceed))
                    }
                }
            } else if (bindingContent?.layOtherDetails?.visibility === View.VISIBLE && isValidOtherDetails()) {
                bindingContent?.layOtherDetails?.visibility = GONE
                bindingContent?.layEmail?.setVisibility(View.VISIBLE)
                binding?.checkbox?.setVisibility(View.VISIBLE)
                binding?.tvTermsAndCon?.setVisibility(View.VISIBLE)
                binding?.btnRegisterDetails?.setText(getString(R.string.proceed))
            } else {
                if (isValid()) {
                    callRegisterApi(registrationResponse)
                }
            }
        })
    }

    /**
     * Callback for the registration request. Both paths first hide the progress dialog and then
     * show either an error dialog or the next screen.
     */
    private val registrationResponse1: OnJsonResponse = object : OnJsonResponse {
        override fun errorReceived(code: Int, message: String) {
            Utils.hideProgressDialogApp()
            val alert =
                DialogAlert(this@CheckScoreActivity, "error")
            alert.setMessage(message)
            alert.setNegativeButton(
                getString(R.string.ok)
            ) { alert.dismiss() }
            alert.setCancelable(false)
            alert.show()
        }

        override fun responseReceived(jsonObj: JSONObject) {
            Utils.hideProgressDialogApp()
            Log.d("billerCat", jsonObj.toString())
            // RESP_CODE arrives as a string and is parsed to an int. Only 300 continues to OTP
            // verification, and any other code shows RESP_MSG in a dialog.
            if (Integer.parseInt(jsonObj.getString("RESP_CODE")) == 300) {
                val jsonObject = jsonObj.getJSONObject("DATA")
                val stgOneHitId = jsonObject.getString("stgOneHitId")
                val stgTwoHitId = jsonObject.getString("stgTwoHitId")
                // The OTP screen gets the mobile number from the form, empty account and amount,
                // both hit ids from DATA, and the "creditscore" process type. This screen then
                // finishes, so back does not return to the form.
                startActivity(
                    Intent(this@CheckScoreActivity, MVPOtpVerifyActivity::class.java)
                        .putExtra("mobileNo", bindingContent?.edtMobile?.getText().toString())
                        .putExtra("account_no", "")
                        .putExtra("AMOUNT", "")
                        .putExtra("stgOneHitId", stgOneHitId)
                        .putExtra("stgTwoHitId", stgTwoHitId)
                        .apply {
                            if (checkUserResponse != null) {
                                putExtra("mslUserResponse", checkUserResponse)
                            }
                            putExtra("kycProcessType", "creditscore")
                        })
                finish()
            } else {
                val alert =
                    DialogAlert(this@CheckScoreActivity, "error")
                alert.setMessage(jsonObj.getString("RESP_MSG"))
                alert.setNegativeButton(
                    getString(R.string.ok)
                ) { alert.dismiss() }
                alert.setCancelable(false)
                alert.show()
            }
        }
    }

    /**
     * Errors are cleared first so stale messages disappear. Checks then run in the order name,
     * mobile, city, state, pincode, and stop at the first empty one.
     */
    private fun isValidOtherDetails(): Boolean {
        // Flat and street errors are cleared here too, although neither field is checked below.
        bindingContent?.textInputLayoutName?.setErrorEnabled(false)
        bindingContent?.textInputLayoutMobile?.setErrorEnabled(false)
        bindingContent?.textInputLayoutFlatNo?.setErrorEnabled(false)
        bindingContent?.textInputLayoutStreet?.setErrorEnabled(false)
        bindingContent?.textInputLayoutState?.setErrorEnabled(false)
        bindingContent?.textInputLayoutPincode?.setErrorEnabled(false)

        if (!TextUtils.isEmpty(bindingContent?.edtName?.text.toString())) {

        } else {
            bindingContent?.textInputLayoutName?.setError(getString(R.string.enter_name))
            return false
        }

        if (TextUtils.isEmpty(bindingContent?.edtMobile?.text.toString())) {
            bindingContent?.textInputLayoutMobile?.setError(getString(R.string.please_enter_mobile_number))
            return false
        }


        if(!TextUtils.isEmpty(bindingContent?.edtCity?.text.toString())) {

        }else{
            // City's error is set on the EditText itself, since it is not read through a text
            // input layout like the other fields.
            bindingContent?.edtCity?.setError(getString(R.string.enter_city))
            return false
        }

        if (!TextUtils.isEmpty(bindingContent?.edtstate?.text.toString())) {

        }else{
            bindingContent?.textInputLayoutState?.setError(getString(R.string.enter_state))
            return false
        }

        if (!TextUtils.isEmpty(bindingContent?.edtpincode?.text.toString())) {

        }else{
            bindingContent?.textInputLayoutPincode?.setError(getString(R.string.enter_pincode))
            return false
        }


        return true
    }

    /**
     * Only checks that a date is present. The age limit is enforced by the picker's maximum date,
     * not here.
     */
    private fun isValidDOB(): Boolean {
        if (TextUtils.isEmpty(bindingContent?.edtDob?.getText().toString())) {
            bindingContent?.edtDob?.setError(getString(R.string.please_enter_dob))
            return false
        }
        return true
    }

    /**
     * Order is: email present, then email format using the trimmed watcher copy, then the terms
     * checkbox ticked. Each failure shows its own message and stops the remaining checks.
     */
    private fun isValid(): Boolean {
        if (TextUtils.isEmpty(bindingContent?.edtEmail?.text.toString())) {
            bindingContent?.edtEmail?.error = getString(R.string.enter_email_id)
            return false
        }
        if (!TextUtils.isEmpty(bindingContent?.edtEmail?.getText().toString())) {
            if (!Utils.isValidEmailAddress(
                    email.orEmpty()
                )
            ) {
                bindingContent?.edtEmail?.error = getString(R.string.please_enter_valid_email)
                return false
            }
        }
        if (binding?.checkbox?.isChecked() != true) {
            Toast.makeText(
                this,
                getString(R.string.pls_accept_term_con),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }

        return true
    }

    /**
     * A missing network shows a toast, and a null response sends nothing. Otherwise the form and
     * the server response are merged into one JSON body wrapped in an EPCoreEntity with a fresh
     * header, and posted with registrationResponse1 as the callback.
     */
    private fun callRegisterApi(registrationResponse: CreditScoreRegistrationResponse?) {
        if (ConnectivityReviever.isNetworkConnected(this)) {
            if (registrationResponse != null) {
                try {
                    var AID: String
                    var surName: String?
                    val UDID: String = Preference.getStringPreference(this, "LJRAKLIQUSUQ")
                    AID = Preference.getStringPreference(this, "IUSIEFU23IA")
                    // Surname falls back to the typed name and is replaced by the server lastName
                    // when that is non-empty. For example, lastName "" with name "Ravi" sends
                    // surName "Ravi".
                    surName = bindingContent?.edtName?.text.toString()
                    if (!registrationResponse.lastName.isNullOrEmpty()) {
                        surName = registrationResponse.lastName
                    }
                    contactNo = registrationResponse.primaryContactNo

                    var jsonObject: JsonObject
                    val header = EPHeader()
                    jsonObject = JsonObject()
                    jsonObject.addProperty("mobileNo", bindingContent?.edtMobile?.text.toString())
                    jsonObject.addProperty("firstName", bindingContent?.edtName?.text.toString())
                    jsonObject.addProperty("surName", surName)
                    jsonObject.addProperty("dateOfBirth", selectedDOB)
                    jsonObject.addProperty("gender", gender)
                    jsonObject.addProperty("city", bindingContent?.edtCity?.getText().toString())
                    // Flat number and street are joined with one space, so two empty fields send "
                    // ".
                    jsonObject.addProperty(
                        "flatNo",
                        bindingContent?.edtFlatNo?.getText().toString() + " " + bindingContent?.edtStreet?.getText())
                    jsonObject.addProperty("state", bindingContent?.edtstate?.getText().toString())
                    jsonObject.addProperty("pincode", bindingContent?.edtpincode?.getText().toString())
                    // PAN comes from the server response rather than the field, which is disabled
                    // anyway.
                    jsonObject.addProperty("pan", registrationResponse.panNo)
                    jsonObject.addProperty("email", bindingContent?.edtEmail?.getText().toString())
                    jsonObject.addProperty("userId", "")
                    jsonObject.addProperty("screenName", "test")
                    jsonObject.addProperty("UDID", UDID)
                    jsonObject.addProperty("AID", AID)
                    // The body goes under DATA and the new EPHeader under HEADER of the request
                    // entity.
                    var requestPojo: EPCoreEntity<*>
                    requestPojo = EPCoreEntity<JsonObject>()
                    requestPojo.setHEADER(header)
                    requestPojo.setDATA(jsonObject)
                    VolleyJsonRequest.getInstance(this).request(
                        URLProvider.getInstance()
                            .getUrl(this, "generalv2/agent-mobileRegistrationAction"),
                        requestPojo,
                        registrationResponse1,
                        true
                    )
                } catch (e: JSONException) {
                    // Both failures are only logged or toasted, and no progress dialog is hidden
                    // here.
                    Log.e(VolleyLog.TAG, "JSONException", e)
                } catch (e: InternetNotAvailableException) {
                    Utils.showToast(
                        this,
                        getString(R.string.internet_not_available),
                        FancyToast.ERROR
                    )
                }
            }
        } else {
            Utils.showToast(
                this,
                getString(R.string.internet_not_available),
                FancyToast.ERROR)
        }
    }

    private fun openDatePicker() {
        // The dialog starts on the date held in myCalendar and reports the pick through the shared
        // date listener.
        val datePickerDialog = DatePickerDialog(
            this, date, myCalendar[Calendar.YEAR],
            myCalendar[Calendar.MONTH], myCalendar[Calendar.DAY_OF_MONTH]
        )
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis() - 568025136000L // about 18 years
        datePickerDialog.show()
    }

    /**
     * Called after each pick. It writes the date into the DOB field as dd/MM/yyyy, clears any DOB
     * error, and converts the same date to the dd-MMM-yyyy form kept for the request.
     */
    private fun updateLabel() {
        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
        val mSelectedDate = sdf.format(myCalendar.time)
        val currentDate: String = Utils.getCurrentDate("dd/MM/yyyy")
        val sdf1 = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
        val sdf2 = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        try {
            // The current date and the pick are both parsed back from dd/MM/yyyy strings to work
            // out the year gap. A parse failure is caught below and leaves the field and
            // selectedDOB unchanged.
            val calendar_date = sdf1.parse(currentDate)
            val year_diff: Int =
                Utils.getDiffYears(sdf1.parse(mSelectedDate), calendar_date)
            StringBuilder().append("year_diff: ").append(year_diff)
            bindingContent?.edtDob?.setText(mSelectedDate)
            bindingContent?.edtDob?.setError(null)
            // Reparses the formatted string, so the time of day is dropped. For example,
            // 1990-03-05 becomes "05/03/1990" in the field and "05-Mar-1990" in selectedDOB.
            val date = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).parse(mSelectedDate)
            selectedDOB = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
}
