/*
 * Collects an agent's registration details (store type, store name, PAN, name, email, date of
 * birth, gender, an optional referral code and a declaration image), checks them field by field
 * and submits them to the server. onCreate reads the mobile number, agent id, PAN details and KYC
 * process type from the launching intent, requests the store-type list, and attaches watchers that
 * copy each input into a private field. A well-formed PAN starts a server check whose reply can
 * fill in and lock the name. Next runs isValid and then callRegAgentAPI. A 200 reply saves the
 * agent code, fetches an FCM token and sends it to the server, and only a "300" answer to that
 * call hands the fields to OTPVerifyActivity and closes this screen.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.current_account.view.fragments.ListToSelectBottomSheetDialog
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.DeviceInfo
import aldavia.easypay.com.aepsandroid.common.FileUtils
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityRegistrationBinding
import aldavia.easypay.com.aepsandroid.databinding.LayoutToolbarSimpleBinding
import aldavia.easypay.com.aepsandroid.dialogs.ApplyReferralCodeDialog
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.TokenUpdateResponse
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.model.EkycBasicInformaionReq
import aldavia.easypay.com.aepsandroid.model.ValidateReferralCodeResponse
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.app.DatePickerDialog
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.util.Patterns
import android.view.MenuItem
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.android.volley.VolleyLog
import com.google.android.gms.common.AccountPicker
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.shashank.sony.fancytoastlib.FancyToast
import id.zelory.compressor.Compressor
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The form state lives in private fields that text watchers, spinner listeners and server replies
 * keep up to date. The request builders mostly read these fields rather than the views, so a value
 * has to reach its field before Next is pressed.
 */
class RegistrationActivity : BaseActivity() {
    /**
     * Assigned this in onCreate. Every member that dereferences context!! therefore depends on
     * onCreate having run first.
     */
    private var context: Context? = null
    /**
     * Taken from the "mobileNo" intent extra. It is sent as mobile, primaryContactNo and CN in the
     * requests and is passed on to the OTP screen.
     */
    private var mobileNo: String? = null
    /**
     * Written by the name watcher, by a successful PAN reply, or from panName when panStatus is
     * "Approved". A PAN error sets it to null, and isValid then treats it as empty.
     */
    private var name: String? = null
    private var storeName: String? = null
    /**
     * Holds the Base64 JPEG of the most recently chosen or captured image. It is set to null
     * before each encode, so a failed decode leaves it empty instead of keeping the previous
     * picture.
     */
    private var base64DeclarationForm: String? = null
    /**
     * Set to "jpg" by createImageFile for camera shots. For gallery picks it is the extension that
     * fileType derives from the content MIME type.
     */
    private var extensionIdentityProof: String? = null
    /**
     * Set only when a spinner position above 0 is chosen, so it stays null until the user picks a
     * real gender.
     */
    private var gender: String? = null

    private lateinit var binding: ActivityRegistrationBinding
    /**
     * Filled from the "hasReferCode" intent extra or from ApplyReferralCodeDialog. The remove
     * action clears it to "". callRegAgentAPI sends whatever value it holds at submit time.
     */
    var referCode = ""
    private var panNumber: String? = ""
    private var panName: String? = ""
    /**
     * When this equals "Approved", onCreate pre-fills the PAN and name fields and disables both of
     * them.
     */
    private var panStatus: String? = ""
    /**
     * The chosen birth date in yyyy-MM-dd form, written by updateLabel. It is empty until a date
     * has been picked.
     */
    private var selectedDOB: String = ""
    /**
     * Starts as "". isValid rejects the form while it is still "". Selecting the hint row never
     * changes it.
     */
    var shopeTypeName: String? = ""
    /**
     * Overwritten by onStart and by every tracked click or reply. onStop measures the stay from
     * whatever value it holds last.
     */
    private var startScreenTime: String = ""
    /**
     * Defaults to 0 when the launching intent has no "agentMstId" extra.
     */
    private var agentMstId = 0
    var ekycBasicInformaionReq: EkycBasicInformaionReq? = null
    /**
     * Updated by the email watcher. It is sent as primaryEmail and passed to the OTP screen, with
     * null replaced by "".
     */
    private var email: String? = ""
    /**
     * Chooses which registration endpoint callRegAgentAPI calls. It also decides whether
     * openOtpVerificationProcess reads an otpToken.
     */
    private var selectedRegProcess: String = AppConstants.REG_PROCESS_TYPE.REG_MANUAL
    private lateinit var downloadManager: DownloadManager
    private var firstTimePermission = false
    /**
     * True only after a PAN reply that carried a non-empty name. Every PAN edit resets it to
     * false, and its value is forwarded to the OTP screen.
     */
    private var isValidPanNumber = false
    /**
     * GALLERY and CAMERA are the request codes that onActivityResult uses to tell the two picture
     * sources apart.
     */
    private val GALLERY = 1
    private val CAMERA = 2
    /**
     * Must match the branch in onRequestPermissionsResult that opens the picture dialog.
     */
    private val MY_PERMISSIONS_REQUEST_STORAGE = 1010
    /**
     * Set by createImageFile before the camera starts and read back in onActivityResult. The
     * camera branch there is skipped while it is null.
     */
    private var cameraFilePath: String? = null
    /**
     * The store types from the server, with a hint entry inserted at index 0. Spinner positions
     * therefore line up with list indices.
     */
    var list: ArrayList<ShopValue>? = null
    /**
     * Handles the store-type reply. Only RESP_CODE 300 is acted on: DATA.objectData is parsed into
     * ShopValue items, a hint row is prepended, and the result is bound to spStoreType. Any other
     * code leaves the spinner empty.
     */
    private val shoptypeResponse: VolleyJsonRequest.OnJsonResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            // org.json's getInt throws JSONException if RESP_CODE is missing or not numeric.
            if (jsonObj.getInt("RESP_CODE") == 300) {
                val jsonArray: JSONArray = jsonObj.getJSONObject("DATA")
                    .getJSONArray("objectData")
                val type: Type = object : TypeToken<ArrayList<ShopValue?>?>() {
                }.type
                // The parsed list is typed through a TypeToken so that Gson builds ShopValue
                // objects instead of generic maps.
                list = AEPSApplication.gson.fromJson<Any>(jsonArray.toString(), type) as ArrayList<ShopValue>?
                list!!.add(0, ShopValue(getString(R.string.select_store), "", ""))
                val adapter: ArrayAdapter<ShopValue> =
                    object : ArrayAdapter<ShopValue>(context!!, R.layout.spinner_city_item, R.id.tvSpinnerItem, list!!) {
                        // The leading hint entry cannot be picked from the drop-down
                        override fun isEnabled(position: Int): Boolean {
                            return position != 0
                        }
                    }
                // Stores the chosen shop type for the registration request
                val selectListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        // Position 0 is the hint. Ignoring it keeps shopeTypeName at "" until a
                        // real type is chosen, which is the condition isValid tests.
                        if (position > 0) {
                            shopeTypeName = list!![position].shopeType
                        }
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
                }
                // The drop-down rows use the same row layout as the closed spinner.
                adapter.setDropDownViewResource(R.layout.spinner_city_item)
                binding.spStoreType.setAdapter(adapter)
                binding.spStoreType.setOnItemSelectedListener(selectListener)
            }
        }

        // On a failed store-type request the spinner is never bound, and only a toast is shown.
        override fun errorReceived(code: Int, message: String) {
            Utils.showToast(context, getString(R.string.pincode_not_valid), FancyToast.ERROR)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // View binding must be inflated and set as the content view before any listener below
        // touches binding.
        binding = ActivityRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val includeLayoutToolbar: LayoutToolbarSimpleBinding = binding.includeLayoutToolbar
        // The toolbar comes from an included layout and acts as the action bar, so
        // onOptionsItemSelected receives its home events.
        setSupportActionBar(includeLayoutToolbar.registrationToolBar)
        includeLayoutToolbar.tvToolbarTitle.text = getString(R.string.registration)
        includeLayoutToolbar.registrationPersonalinfo.text =
            getResources().getString(R.string.personal_information)
        context = this
        // The intent extras below seed the form state. PAN fields fall back to "" and the process
        // type falls back to REG_MANUAL when an extra is absent.
        mobileNo = intent.getStringExtra("mobileNo")
        agentMstId = intent.getIntExtra("agentMstId", 0)
        panName = intent.getStringExtra("panName") ?: ""
        panNumber = intent.getStringExtra("panno") ?: ""
        panStatus = intent.getStringExtra("panStatus") ?: ""
        selectedRegProcess =
            intent.getStringExtra("kycProcessType") ?: AppConstants.REG_PROCESS_TYPE.REG_MANUAL
        // A missing "hasReferCode" extra, or a null value for it, leaves referCode empty.
        var code = ""
        if (intent.extras != null && intent.hasExtra("hasReferCode")) {
            code = intent.getStringExtra("hasReferCode") ?: ""
        }
        referCode = code
        Log.e(TAG, "referralCode: $referCode")
        // A code handed in by the intent is shown as applied straight away, without the server
        // check that a code typed into the dialog goes through.
        if (referCode.isNotEmpty()) {
            binding.tvHaveReferralCode.visibility = View.GONE
            binding.ConstraintReferCode.visibility = View.VISIBLE
            binding.tvAppliedReferralCode.text = referCode
        }
        // The request runs asynchronously. The store spinner stays unbound until shoptypeResponse
        // receives a 300 reply.
        callShopType()
        // Each required label gets a red " *" appended by setValidString.
        binding.tvMobileNo.setText(setValidString(getString(R.string.mobile__number)), TextView.BufferType.SPANNABLE)
        binding.tvstoretypeInfo.setText(setValidString(getString(R.string.store_type)), TextView.BufferType.SPANNABLE)
        binding.txtStoreName.setText(setValidString(getString(R.string.store_name)), TextView.BufferType.SPANNABLE)
        binding.tvPanNo.setText(setValidString(getString(R.string.pan_number)), TextView.BufferType.SPANNABLE)
        binding.tvfullName.setText(setValidString(getString(R.string.full_name)), TextView.BufferType.SPANNABLE)
        binding.tvemailAddress.setText(setValidString(getString(R.string.email_address)), TextView.BufferType.SPANNABLE)
        binding.tvdob1.setText(setValidString(getString(R.string.dob1)), TextView.BufferType.SPANNABLE)
        binding.tvgender.setText(setValidString(getString(R.string.gender1)), TextView.BufferType.SPANNABLE)
        // The first entry is a hint that the adapter disables. isValid compares the selected item
        // with the literal "Select Gender", so the two strings must stay identical.
        val mList = arrayOf("Select Gender", "Male", "Female")
        val spinnerArrayAdapter: ArrayAdapter<String> =
            object : ArrayAdapter<String>(context!!, R.layout.spinner_city_item, R.id.tvSpinnerItem, mList) {
                // The leading hint entry cannot be picked from the drop-down
                override fun isEnabled(position: Int): Boolean {
                    return position != 0
                }
            }
        val genderListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 is the hint, so gender stays null until a real choice is made.
                if (position > 0) {
                    gender = mList[position]
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_city_item)
        binding.actvGender.setAdapter(spinnerArrayAdapter)
        binding.actvGender.setOnItemSelectedListener(genderListener)
        // These setText calls run before the PAN and name watchers are attached. Pre-filling
        // therefore fires no PAN server check, which is why name is assigned directly here.
        if (panStatus == "Approved") {
            binding.edtPanNo.isEnabled = false
            binding.edtName.isEnabled = false
            binding.edtPanNo.setText(panNumber)
            binding.edtName.setText(panName)
            name = panName
        }
        // callApiForCheckAvailability reads the mobile number back from this field.
        binding.edtRegMobile.setText(mobileNo)
        // Removing a referral code asks for confirmation first. On confirm it restores the "have a
        // referral code" link and clears referCode, so registration sends an empty code.
        binding.ivRemoveReferCode.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this@RegistrationActivity,
                "Registration",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.REGISTRATION_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.REFERRAL_CODE_REMOVE_CLICKED
            )
            Utils.showAlert(
                this@RegistrationActivity,
                getString(R.string.are_you_sure_wants_to_remove_referal_code),
                "",
                {
                    binding.tvHaveReferralCode.visibility = View.VISIBLE
                    binding.ConstraintReferCode.visibility = View.GONE
                    referCode = ""
                }, { })
        }
        // Copies the trimmed name into name on every edit and shows an inline error. Names of two
        // characters or fewer are rejected: "Al" shows the length error, while "Ali" clears it.
        binding.edtName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                name = s.toString().trim()
                if (TextUtils.isEmpty(name)) {
                    binding.textInputLayoutName.visibility = View.VISIBLE
                    binding.textInputLayoutName.error = getString(R.string.please_enter_name)
                } else if (name.toString().trim().length <= 2) {
                    binding.textInputLayoutName.visibility = View.VISIBLE
                    binding.textInputLayoutName.error = getString(R.string.user_name_should_be_more_then_two_char)
                } else {
                    binding.textInputLayoutName.visibility = View.GONE
                    binding.textInputLayoutName.isErrorEnabled = false
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // The date of birth field opens a picker instead of accepting typed input.
        binding.etDob.setOnClickListener { openDatePicker() }
        // Every PAN edit copies the trimmed text into panNumber and clears isValidPanNumber. Once
        // Utils.isValidPanNo accepts the text, callPancardValidateAPI is called, so each edit that
        // produces a well-formed PAN sends one request.
        binding.edtPanNo.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                panNumber = s.toString().trim()
                isValidPanNumber = false
                if (panNumber.isNullOrEmpty()) {
                    binding.textInputLayoutPanNo.visibility = View.VISIBLE
                    binding.textInputLayoutPanNo.error = getString(R.string.please_enter_PAN_number)
                } else if (!Utils.isValidPanNo(panNumber.orEmpty())) {
                    binding.textInputLayoutPanNo.visibility = View.VISIBLE
                    binding.textInputLayoutPanNo.error = getString(R.string.please_enter_valid_PAN_number)
                } else {
                    binding.textInputLayoutPanNo.visibility = View.GONE
                    binding.textInputLayoutPanNo.isErrorEnabled = false
                    if (!isValidPanNumber) {
                        callPancardValidateAPI()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // Next logs a click event and then runs isValid. If the form passes, the button is
        // disabled before the request is sent, which prevents a double submit. It is re-enabled by
        // agentRegistrationResponse or by the catch blocks in callRegAgentAPI.
        binding.btnNext.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this@RegistrationActivity,
                "Registration",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.REGISTRATION_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.REGISTRAION_NEXT_CLICKED
            )
            if (isValid()) {
                binding.btnNext.isEnabled = false
                Utils.hideKeyboard(context!!, binding.btnNext.windowToken)
                callRegAgentAPI()
            }
        }
        // On API 23 and above, permissions are requested before the gallery or camera choice is
        // offered. Older versions go straight to the dialog.
        binding.clFormDeclaration.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                askForStoragePermission()
            } else {
                showPictureDialog()
            }
        }
        // The toolbar back icon logs a click and closes the screen without saving anything.
        includeLayoutToolbar.ivHomeBack.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this@RegistrationActivity,
                "Registration",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.REGISTRATION_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.BACK_TO_HOME_CLICKED
            )
            finish()
        }
        // Mirrors the trimmed store name into storeName and uses the same rule as the name field:
        // more than two characters are required.
        binding.edtStoreName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                storeName = s.toString().trim()
                if (TextUtils.isEmpty(storeName)) {
                    binding.textInputLayoutStoreName.visibility = View.VISIBLE
                    binding.textInputLayoutStoreName.error = getString(R.string.please_enter_store_name)
                } else if (storeName.toString().trim().length <= 2) {
                    binding.textInputLayoutStoreName.visibility = View.VISIBLE
                    binding.textInputLayoutStoreName.error =
                        getString(R.string.store_name_should_be_more_then_two_char)
                } else {
                    binding.textInputLayoutStoreName.visibility = View.GONE
                    binding.textInputLayoutStoreName.isErrorEnabled = false
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // If the device has accounts whose names look like email addresses, a bottom sheet offers
        // them for the email field. Otherwise the Google account picker is launched once, and its
        // result arrives in onActivityResult under REQUEST_CODE_EMAIL.
        val mailAccountsList = getMailAccountsList()
        if (mailAccountsList.size > 0) {
            binding.ivDownArrow.visibility = View.VISIBLE
            val listToSelectBottomSheet = ListToSelectBottomSheetDialog(this, mailAccountsList) { selected: String ->
                binding.edtEmail.setText(selected)
                binding.edtEmail.error = null
                val edtEmail: EditText = binding.edtEmail
                edtEmail.setSelection(binding.edtEmail.getText().length)
            }
            binding.ivDownArrow.setOnClickListener {
                // The isAdded and isVisible guard stops the same dialog fragment from being shown
                // twice when the icon or field is tapped again while it is open.
                if (!listToSelectBottomSheet.isAdded && !listToSelectBottomSheet.isVisible) {
                    listToSelectBottomSheet.show(supportFragmentManager, "list")
                }
            }
            binding.edtEmail.setOnClickListener {
                if (!listToSelectBottomSheet.isAdded && !listToSelectBottomSheet.isVisible) {
                    listToSelectBottomSheet.show(supportFragmentManager, "list")
                }
            }
        } else {
            binding.ivDownArrow.visibility = View.GONE
            extractMailDetails()
        }
        binding.edtEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {}
        })
        // Keeps email in step with the field. An empty value hides the error here, but isValid
        // still rejects an empty email at submit time.
        binding.edtEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                email = s.toString().trim()
                if (!email.isNullOrEmpty() && !Utils.isValidEmailAddress(email.orEmpty())) {
                    binding.textInputLayoutEmail.visibility = View.VISIBLE
                    binding.textInputLayoutEmail.error = getString(R.string.please_enter_valid_email)
                } else {
                    binding.textInputLayoutEmail.visibility = View.GONE
                    binding.textInputLayoutEmail.isErrorEnabled = false
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // The dialog's result is stored in referCode before the server has answered.
        // callApiForCheckAvailability then shows the applied-code chip or hides it, depending on
        // the reply.
        binding.tvHaveReferralCode.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this@RegistrationActivity,
                "Registration",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.REGISTRATION_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.REFERRAL_CODE_CLICKED
            )
            ApplyReferralCodeDialog { appliedCode ->
                referCode = appliedCode
                callApiForCheckAvailability()
            }.show(supportFragmentManager, getString(R.string.referral_code))
        }
    }

    /**
     * Builds the label text followed by " *". The red span covers offsets 0 to 2 of the second
     * part, which are the space and the asterisk; flag 0 is the default span behaviour.
     */
    private fun setValidString(text: String): SpannableStringBuilder {
        val ssb: SpannableStringBuilder = SpannableStringBuilder()
        var label: SpannableString = SpannableString(text)
        ssb.append(label)
        label = SpannableString(" *")
        label.setSpan(
            ForegroundColorSpan(
                getResources().getColor(R.color.red)
            ),
            0, 2, 0
        )
        ssb.append(label)
        return ssb
    }

    /**
     * Day Month Year
     */
    val myCalendar = Calendar.getInstance()
    /**
     * Writes the picked year, month and day into myCalendar, which is shared with openDatePicker,
     * so reopening the picker starts on the last chosen date. updateLabel then shows the date and
     * stores it.
     */
    val date: DatePickerDialog.OnDateSetListener =
        DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            myCalendar.set(Calendar.YEAR, year)
            myCalendar.set(Calendar.MONTH, monthOfYear)
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            updateLabel()
        }
    lateinit var matcher: Matcher
    /**
     * The request code under which onActivityResult receives the Google account picker result.
     */
    private val REQUEST_CODE_EMAIL = 1212
    /**
     * Opens a date picker seeded from myCalendar.
     */
    private fun openDatePicker() {
        val dpd = DatePickerDialog(
            context!!, date, myCalendar[Calendar.YEAR],
            myCalendar[Calendar.MONTH], myCalendar[Calendar.DAY_OF_MONTH]
        )
        // The latest selectable date is the current time minus a fixed offset in milliseconds, so
        // no date after that point can be picked.
        dpd.getDatePicker().setMaxDate(System.currentTimeMillis() - 568025136000L)
        dpd.show()
    }

    /**
     * Requests the list of store types. The header carries the stored REQUEST_ID and a UDID read
     * from preferences. A JSONException is only logged, and a missing connection shows a toast; in
     * both cases the spinner stays unbound.
     */
    private fun callShopType() {
        try {
            val header: EPCoreEntity.EPHeader = EPCoreEntity.EPHeader()
            val dataObj: JsonObject = JsonObject()
            header.setREQUEST_ID(Preference.getIntPreference(context, "REQUEST_ID").toLong())
            header.setST("AEPS_ONBOARDING_FEES")
            header.setTXN_AMOUNT(0.0)
            header.setAID("")
            header.setOP("AEPS")
            header.setUDID(Preference.getStringPreference(context, "LJRAKLIQUSUQ"))
            header.setTotalPrice(0.0)
            dataObj.addProperty("AID", "")
            dataObj.addProperty("TxnAmount", "")
            dataObj.addProperty("userId", "")
            dataObj.addProperty("screenName", "test")
            val request: EPCoreEntity<Any?> = EPCoreEntity<Any?>()
            request.setHEADER(header)
            request.setDATA(dataObj)
            VolleyJsonRequest.getInstance(context!!).request(
                URLProvider.getInstance().getUrl(context, "generalv2/agent-getShopeType"),
                request,
                shoptypeResponse,
                false
            )
        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(context, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    data class ShopValue(
        @SerializedName("shopeType") var shopeType: String,
        @SerializedName("controlDtlCode") var controlDtlCode: String,
        @SerializedName("controlDtlId") var controlDtlId: String
    ) {
        /**
         * ArrayAdapter shows each item's toString, so overriding it makes the spinner rows display
         * the shop type name.
         */
        override fun toString(): String {
            return shopeType
        }
    }

    /**
     * On API 23 to 32 the legacy external storage permissions are requested together with the
     * camera permission. On any other version only the camera permission is requested.
     */
    var PERMISSIONS: Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        } else {
            arrayOf(Manifest.permission.CAMERA)
        }

    /**
     * Requests every permission in PERMISSIONS if any of them is missing; the answer arrives in
     * onRequestPermissionsResult. Otherwise it opens the picture dialog straight away.
     */
    private fun askForStoragePermission() {
        if (!hasPermissions(*PERMISSIONS)) {
            ActivityCompat.requestPermissions(
                this,
                PERMISSIONS,
                MY_PERMISSIONS_REQUEST_STORAGE
            )
        } else {
            showPictureDialog()
        }
    }

    /**
     * Returns false at the first permission that is not granted. With no arguments it returns
     * true.
     */
    fun hasPermissions(vararg permissions: String): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * On API 23 to 32 it checks only WRITE_EXTERNAL_STORAGE. On any other version it always
     * returns true.
     */
    fun hasReadWritePermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) return false
        }
        return true
    }

    /**
     * Photos selection
     */
    private fun showPictureDialog() {
        val pictureDialog: AlertDialog.Builder =
            AlertDialog.Builder(this)
        pictureDialog.setTitle(getString(R.string.select_action))
        val pictureDialogItems: Array<String> = arrayOf<String>(
            getString(R.string.select_file_from_gallery),
            getString(R.string.capture_photo_from_camera)
        )

        pictureDialog.setItems(
            pictureDialogItems
        ) { dialog, which ->
            when (which) {
                0 -> choosePhotoFromGallary()
                1 -> takePhotoFromCamera()
            }
        }
        pictureDialog.show()
    }

    /**
     * Starts the camera only if some activity can handle the capture intent. Nothing happens if no
     * camera app exists or if the target file cannot be created.
     */
    private fun takePhotoFromCamera() {
        val intent: Intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        if (intent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
                ex.printStackTrace()
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The camera app receives a content URI for the file in app-specific storage.
                // FileProvider.getUriForFile requires a provider registered under this authority.
                val photoURI: Uri = FileProvider.getUriForFile(
                    this,
                    "aldavia.paisanikal.com.aepsandroid.provider", photoFile
                )
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                intent.putExtra("android.intent.extras.CAMERA_FACING", 0)
                // The result comes back to onActivityResult under CAMERA. It is then read from
                // cameraFilePath, not from the returned intent.
                startActivityForResult(intent, CAMERA)
            }
        }
    }

    /**
     * Creates an empty JPEG file named JPEG_<yyyyMMdd_HHmmss>_<random>.jpg in the app's external
     * Pictures folder. As side effects it records the file's path in cameraFilePath and sets
     * extensionIdentityProof to "jpg".
     */
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName: String = "JPEG_" + timeStamp + "_"
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image: File = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )

        cameraFilePath = image.getAbsolutePath()
        Log.e("cameraFilePath", "" + cameraFilePath)
        extensionIdentityProof = "jpg"
        return image
    }

    private fun choosePhotoFromGallary() {
        val intent: Intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.setType("*/*")
        val mimeTypes: Array<String> = arrayOf<String>("image/*")
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        this.startActivityForResult(
            Intent.createChooser(
                intent,
                getString(R.string.select_photo)
            ), GALLERY
        )
    }

    /**
     * Shows the picked date in the field as dd/MM/yyyy and stores it as yyyy-MM-dd. For example,
     * monthOfYear 2 and dayOfMonth 5 become "05/03/<year>" on screen and "<year>-03-05" in
     * selectedDOB, because Calendar months count from 0. A ParseException is only printed and
     * leaves both values unchanged.
     */
    private fun updateLabel() {
        val myFormat = "dd/MM/yyyy"
        val sdf: SimpleDateFormat = SimpleDateFormat(myFormat, Locale.ENGLISH)
        val currentDate: String? = Utils.getCurrentDate(myFormat)
        val sdf1: SimpleDateFormat = SimpleDateFormat(myFormat, Locale.ENGLISH)
        val sdf3: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        try {
            val d1: Date?
            val d2: Date?
            d2 = sdf1.parse(currentDate)
            d1 = sdf1.parse(sdf.format(myCalendar.getTime()))
            var year_diff: Int = 0
            year_diff = Utils.getDiffYears(d1, d2)
            StringBuilder().append("year_diff: ").append(year_diff)
            // The on-screen text is what isValid tests, so setting it here is what satisfies the
            // date of birth check.
            binding.etDob.setText(sdf.format(myCalendar.getTime()))
            val dt: Date? =
                SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).parse(sdf.format(myCalendar.getTime()))
            // The dd/MM/yyyy string is parsed and reformatted to produce the yyyy-MM-dd value that
            // callRegAgentAPI sends as agentMstDob.
            selectedDOB = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(dt)
            binding.tilDob.setErrorEnabled(false)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Handles the PAN check reply. On RESP_CODE 300 the name in DATA.objectData decides the
     * outcome. A non-empty name locks both fields, marks the PAN as valid and fills the name
     * field. An empty name unlocks both fields. Other codes change nothing.
     */
    private val panValidateResponse: VolleyJsonRequest.OnJsonResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            if (jsonObj.getInt("RESP_CODE") == 300) {
                val jsonObject: JSONObject = jsonObj.getJSONObject("DATA")
                    .getJSONObject("objectData")
                // org.json's getString throws JSONException when "name" is absent.
                name = jsonObject.getString("name") ?: ""
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    this@RegistrationActivity,
                    "Registration",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.REGISTRATION_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime,
                    AppConstants.FIREBASE_CLICK_NAME.PAN_VERIFY_SUCCESS_CLICKED
                )
                if (name.isNullOrEmpty()) {
                    isValidPanNumber = false
                    binding.edtPanNo.isEnabled = true
                    binding.edtName.isEnabled = true
                    panName = ""
                } else {
                    isValidPanNumber = true
                    binding.edtPanNo.isEnabled = false
                    binding.edtName.isEnabled = false
                    panName = name
                    // Setting the text also fires the name watcher, which re-checks the length and
                    // hides the name error.
                    binding.edtName.setText(name)
                }
            }
        }

        // On failure the name is cleared, the PAN is marked as not valid, and the server message
        // is shown under the PAN field before an alert is chosen by code.
        override fun errorReceived(code: Int, message: String) {
            name = null
            isValidPanNumber = false
            binding.edtName.isEnabled = false
            binding.textInputLayoutPanNo.visibility = View.VISIBLE
            binding.textInputLayoutPanNo.error = message
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this@RegistrationActivity,
                "Registration",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.REGISTRATION_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.PAN_VERIFY_FAILED_CLICKED
            )
            // Code 405 offers a retry. The retry runs only if the current PAN is exactly 10
            // characters long. Other codes show the server message, or a generic invalid-PAN alert
            // when the message is empty.
            if (code == 405) {
                Utils.showAlert(
                    this@RegistrationActivity,
                    getString(R.string.facnig_problem_verify_pan),
                    getString(R.string.pan_verification),
                    {
                        val currentPan = panNumber
                        if (currentPan != null && currentPan.length == 10) callPancardValidateAPI()
                    }, { })
            } else {
                if (message.isEmpty()) {
                    Utils.showAlert(
                        this@RegistrationActivity, getString(R.string.please_enter_valid_PAN_number),
                    ) { }
                } else {
                    Utils.showAlert(
                        this@RegistrationActivity, message,
                    ) { }
                }
            }
        }
    }
    /**
     * Handles the registration reply. Next is re-enabled first in every case. Only RESP_CODE 200
     * continues: the agent code is saved, a registration event is logged, and the FCM token step
     * starts.
     */
    private val agentRegistrationResponse: VolleyJsonRequest.OnJsonResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            binding.btnNext.isEnabled = true
            when (jsonObj.getInt("RESP_CODE")) {
                200 -> {
                    val agentCode: String =
                        jsonObj.getJSONObject("DATA").getJSONObject("objectData")
                            .getString("agentCode")
                    // The agent code is stored under this preference key, the same key
                    // callApiForCheckAvailability reads for its AID.
                    SharedPreferenceApp.savePreference(this@RegistrationActivity, "IUSIEFU23IA", agentCode)
                    startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                    Utils.trackFirebaseAnalyticsEvent(
                        this@RegistrationActivity,
                        "Registration",
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        AppConstants.FIREBASE_EVENT_SCREEN.REGISTRATION_SCREEN,
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        startScreenTime,
                        AppConstants.SINGULAR_CONSTANTS.EASYPAY_REGISTRATION
                    )
                    // The whole registration reply is passed along so that
                    // openOtpVerificationProcess can read agentMstId and agentCode from it later.
                    generateAndSetFcmToken(agentCode, jsonObj)
                }
            }
        }

        override fun errorReceived(code: Int, message: String) {
            binding.btnNext.isEnabled = true
            Utils.showToast(context, message, FancyToast.ERROR)
        }
    }

    /**
     * Fetches the FCM token asynchronously. Only a success listener is attached, so the flow to
     * the OTP screen continues only when a token arrives.
     */
    private fun generateAndSetFcmToken(agentCode: String, jsonObj: JSONObject) {

        val token: Task<String> = FirebaseMessaging.getInstance().getToken()
        token.addOnSuccessListener { newToken: String ->
            firebaseToken = newToken
            Log.e(TAG, "FirebaseToken received")
            callApiToSendTokenToServer(firebaseToken, agentCode, jsonObj)
        }
    }

    /**
     * Sends the current PAN with the mobile number, as both mobileNumber and CN, plus agentMstId
     * and the app version. The reply goes to panValidateResponse. A JSONException is logged and a
     * missing connection shows a toast.
     */
    private fun callPancardValidateAPI() {
        try {
            val header: EPCoreEntity.EPHeader = EPCoreEntity.EPHeader()
            val dataObj = JsonObject()
            header.setAID("")
            header.setCUSTOMER_CHARGE(0.0)
            header.setOP("AEPS")
            header.setREQUEST_ID(Preference.getIntPreference(context, "REQUEST_ID").toLong())
            header.setST("WITHDRAWAL")
            header.setUDID(Preference.getStringPreference(context, "LJRAKLIQUSUQ"))
            header.setTotalPrice(0.0)

            dataObj.addProperty("userId", "")
            dataObj.addProperty("screenName", "test")
            dataObj.addProperty("appVersion", Utils.getAppVersionName(this))
            dataObj.addProperty("mobileNumber", mobileNo)
            dataObj.addProperty("CN", mobileNo)
            dataObj.addProperty("agentMstId", agentMstId)
            dataObj.addProperty("pan", panNumber)
            val request: EPCoreEntity<Any?> = EPCoreEntity<Any?>()
            request.setHEADER(header)
            request.setDATA(dataObj)
            VolleyJsonRequest.getInstance(context!!).request(
                URLProvider.getInstance()
                    .getUrl(context, "generalv2/agent-agentKycPanAuthenticationV2"), request,
                panValidateResponse, true
            )
        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(context, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    /**
     * Builds the registration request from the form fields that isValid has already checked. The
     * endpoint depends on selectedRegProcess: REG_MANUAL posts to saveAgentInfoManualForMobile and
     * every other value posts to saveAgentInforYblSor. Both replies go to
     * agentRegistrationResponse.
     */
    private fun callRegAgentAPI() {
        try {
            val header: EPCoreEntity.EPHeader = EPCoreEntity.EPHeader()
            val dataObj = JsonObject()
            header.setAID("")
            header.setREQUEST_ID(Preference.getIntPreference(context, "REQUEST_ID").toLong())
            header.setUDID(Preference.getStringPreference(context, "LJRAKLIQUSUQ"))
            header.setTotalPrice(0.0)

            dataObj.addProperty("userId", "")
            dataObj.addProperty("screenName", "test")
            dataObj.addProperty("mobile", mobileNo)
            dataObj.addProperty("TXN_AMOUNT", "")
            dataObj.addProperty("CN", "")
            dataObj.addProperty("CUSTOMER_MOBILE", "")
            dataObj.addProperty("AID", "")
            // The whole name is sent as firstName, with empty middle and last names. panName is
            // sent as panRemarks.
            dataObj.addProperty("firstName", name)
            dataObj.addProperty("lastName", "")
            dataObj.addProperty("middleName", "")
            dataObj.addProperty("shortName", "")
            dataObj.addProperty("shopName", storeName)
            dataObj.addProperty("panNo", panNumber)
            dataObj.addProperty("panRemarks", panName)
            dataObj.addProperty("isDist", false)
            dataObj.addProperty("status", 0)
            dataObj.addProperty("agentMstId", agentMstId)
            dataObj.addProperty("agentStatus", "")
            dataObj.addProperty("agentContacts", "")
            dataObj.addProperty("agentCode", "")
            dataObj.addProperty("agentShopeType", shopeTypeName)
            dataObj.addProperty("isFromValid", false)
            dataObj.addProperty("primaryContactNo", mobileNo)
            dataObj.addProperty("primaryEmail", email ?: "")
            dataObj.addProperty("otpCode", "")
            dataObj.addProperty("parentAgentId", "")
            dataObj.addProperty("tdsApplicable", true)
            dataObj.addProperty("kycProcessType", selectedRegProcess)
            dataObj.addProperty("pagename", "epMoney")
            dataObj.addProperty("refralCode", referCode)
            dataObj.addProperty("agentMstDob", selectedDOB)
            dataObj.addProperty("gender", gender)

            val request: EPCoreEntity<Any?> = EPCoreEntity<Any?>()
            request.setHEADER(header)
            request.setDATA(dataObj)

            if (selectedRegProcess == AppConstants.REG_PROCESS_TYPE.REG_MANUAL) {
                VolleyJsonRequest.getInstance(context!!).request(
                    URLProvider.getInstance()
                        .getUrl(context, "saveAgentInfoManualForMobile"),
                    request,
                    agentRegistrationResponse,
                    true
                )
            } else {
                VolleyJsonRequest.getInstance(context!!).request(
                    URLProvider.getInstance()
                        .getUrl(context, "saveAgentInforYblSor"), request,
                    agentRegistrationResponse, true
                )
            }
        } catch (e: JSONException) {
            // Next was disabled before this call, so both catch blocks re-enable it; otherwise the
            // user could not retry.
            Log.e(TAG, "JSONException", e)
            binding.btnNext.isEnabled = true
        } catch (e: InternetNotAvailableException) {
            binding.btnNext.isEnabled = true
            Utils.showToast(context, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    /**
     * Set by the token success listener in generateAndSetFcmToken.
     */
    private var firebaseToken = ""

    /**
     * Checks referCode against the mobile number currently in edtRegMobile. The AID is the agent
     * code stored in preferences, and the request id is the current time in milliseconds. A 200
     * status with isValid shows the applied-code chip. Any other outcome hides the chip and shows
     * the server message when there is one.
     */
    fun callApiForCheckAvailability() {
        val agentCode: String =
            Preference.getStringPreference(this@RegistrationActivity, "IUSIEFU23IA")
        val header: EPCoreEntity.EPHeader = EPCoreEntity.EPHeader()
        header.setREQUEST_ID(System.currentTimeMillis())
        header.setAID(agentCode)
        header.setUDID(
            Preference.getStringPreference(
                this@RegistrationActivity,
                "LJRAKLIQUSUQ"
            )
        )
        header.setTotalPrice(0.0)
        header.setST("AEPS")
        header.setOP("AEPS")
        val dataObj = JsonObject()
        dataObj.addProperty("REF_AGENT_NAME", "")
        dataObj.addProperty("REFERAL_CODE", referCode)
        dataObj.addProperty("CUST_MOBILENO", binding.edtRegMobile.getText().toString().trim())
        val request: EPCoreEntity<Any?> = EPCoreEntity<Any?>()
        request.setHEADER(header)
        request.setDATA(dataObj)
        VolleyJsonRequest.getInstance(this@RegistrationActivity)
            .request(
                URLProvider.getInstance()
                    .getUrl(this@RegistrationActivity, "general/agent-verifyAgentReferralCodeV2"), request,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        // The reply is parsed with Gson into ValidateReferralCodeResponse. Its
                        // top-level status decides the first branch, and objectData.isValid
                        // decides the second.
                        val response: ValidateReferralCodeResponse = AEPSApplication.gson
                            .fromJson(jsonObj.toString(), ValidateReferralCodeResponse::class.java)
                        if (response.status == 200) {
                            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                            Utils.trackFirebaseAnalyticsEvent(
                                this@RegistrationActivity,
                                "Registration",
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                AppConstants.FIREBASE_EVENT_SCREEN.REGISTRATION_SCREEN,
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                startScreenTime,
                                AppConstants.FIREBASE_CLICK_NAME.REFERRAL_CODE_RESP_SUCCESS_CLICKED
                            )
                            if (response.objectData.isValid) {
                                binding.tvHaveReferralCode.visibility = View.GONE
                                binding.ConstraintReferCode.visibility = View.VISIBLE
                                binding.tvAppliedReferralCode.text = referCode
                            } else {
                                binding.tvHaveReferralCode.visibility = View.VISIBLE
                                binding.ConstraintReferCode.visibility = View.GONE
                                binding.tvAppliedReferralCode.text = ""
                                if (response.objectData.message.length > 0) {
                                    Utils.showAlert(this@RegistrationActivity, response.objectData.message)
                                }
                            }
                        } else {
                            binding.tvHaveReferralCode.visibility = View.VISIBLE
                            binding.ConstraintReferCode.visibility = View.GONE
                            binding.tvAppliedReferralCode.text = ""
                            if (response.message.length > 0) {
                                Utils.showAlert(this@RegistrationActivity, response.message)
                            }
                        }
                    }

                    // A transport or server error only logs an event and shows the message if it
                    // is non-empty. The chip is left as it was.
                    override fun errorReceived(code: Int, message: String) {
                        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                        Utils.trackFirebaseAnalyticsEvent(
                            this@RegistrationActivity,
                            "Registration",
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            AppConstants.FIREBASE_EVENT_SCREEN.REGISTRATION_SCREEN,
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            startScreenTime,
                            AppConstants.FIREBASE_CLICK_NAME.REFERRAL_CODE_RESP_FAILED_CLICKED
                        )
                        if (message.length > 0) {
                            Utils.showAlert(this@RegistrationActivity, message)
                        }
                    }
                }, true
            )
    }

    /**
     * Sends the FCM token for the new agent code. Nothing is sent without a connection. A reply
     * whose RESP_CODE string equals "300" records "token_added" and opens the OTP screen; any
     * other reply leaves the user on this screen.
     */
    private fun callApiToSendTokenToServer(
        firebaseToken: String,
        aid: String,
        jsonObj: JSONObject
    ) {
        if (DeviceInfo.isInternetConnected(this@RegistrationActivity)) {
            val header: EPCoreEntity.EPHeader = EPCoreEntity.EPHeader()
            val dataObj = JsonObject()
            header.setREQUEST_ID(System.currentTimeMillis())
            header.setAID(aid)
            header.setTotalPrice(0.0)
            header.setST("AEPS")
            header.setOP("AEPS")
            dataObj.addProperty("agentCode", aid)
            dataObj.addProperty("token", firebaseToken)
            dataObj.addProperty("screenName", "test")
            val request: EPCoreEntity<Any?> = EPCoreEntity<Any?>()
            request.setHEADER(header)
            request.setDATA(dataObj)
            VolleyJsonRequest.getInstance(this@RegistrationActivity)
                .request(
                    URLProvider.getInstance()
                        .getUrl(this@RegistrationActivity, "generalv2/agent-setAgentFcmToken"),
                    request, object : VolleyJsonRequest.OnJsonResponse {
                        override fun responseReceived(resp: JSONObject) {
                            if (AEPSApplication.gson.fromJson(resp.toString(), TokenUpdateResponse::class.java)
                                    .rESPCODE == "300"
                            ) {
                                SharedPreferenceApp.savePreference(this@RegistrationActivity, "token_added", true)
                                openOtpVerificationProcess(jsonObj)
                            }
                        }

                        override fun errorReceived(code: Int, message: String) {
                            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                            Utils.trackFirebaseAnalyticsEvent(
                                this@RegistrationActivity,
                                "Registration",
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                AppConstants.FIREBASE_EVENT_SCREEN.REGISTRATION_SCREEN,
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                startScreenTime,
                                AppConstants.FIREBASE_CLICK_NAME.REGISTRAION_FAILED_CLICKED
                            )
                        }
                    }, false
                )
        }
    }

    /**
     * Opens the OTP verification screen for the newly registered agent.
     */
    private fun openOtpVerificationProcess(jsonObj: JSONObject) {
        val objData: JSONObject =
            jsonObj.getJSONObject("DATA").getJSONObject("objectData")
        val agentMstId: Int = objData.getInt("agentMstId")
        val agentCode: String = objData.getString("agentCode")
        var otpToken = ""
        // An OTP token is read only when the process is not manual. For the manual process an
        // empty string is passed on.
        if (selectedRegProcess != AppConstants.REG_PROCESS_TYPE.REG_MANUAL) {
            otpToken =
                if (!objData.getString("otpToken").isNullOrEmpty()) objData.getString(
                    "otpToken"
                ) else ""
        }
        // PREF_AID is saved before navigating, so the agent code is in normal preferences when the
        // OTP screen starts.
        SharedPreferenceApp.saveNormalPreference(this, "PREF_AID", agentCode)
        val i: Intent = Intent(this, OTPVerifyActivity::class.java)
        // NEW_TASK together with CLEAR_TASK removes this activity and the rest of the task, so
        // back from the OTP screen does not return to registration.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        i.putExtra("mobileNo", mobileNo)
        i.putExtra("agentMstId", agentMstId)
        i.putExtra("agentCode", agentCode)
        i.putExtra("otpToken", otpToken)
        i.putExtra("storeName", storeName)
        i.putExtra("userName", name)
        i.putExtra("panno", panNumber)
        i.putExtra("panname", panName)
        i.putExtra("isValidPanNumber", isValidPanNumber)
        i.putExtra("emailAddress", email ?: "")
        i.putExtra("kycProcessType", selectedRegProcess)
        startActivity(i)
        finish()
    }

    /**
     * set validation for all Fields
     */
    private fun isValid(): Boolean {
        if (shopeTypeName == "") {
            Toast.makeText(this@RegistrationActivity, getString(R.string.select_store_type), Toast.LENGTH_SHORT).show()
            return false
        } else if (TextUtils.isEmpty(storeName)) {
            binding.textInputLayoutStoreName.visibility = View.VISIBLE
            binding.textInputLayoutStoreName.error = getString(R.string.please_enter_store_name)
            return false
        } else if (storeName.toString().trim().length <= 2) {
            binding.textInputLayoutStoreName.visibility = View.VISIBLE
            binding.textInputLayoutStoreName.error = getString(R.string.store_name_should_be_more_then_two_char)
            return false
        } else if (!TextUtils.isEmpty(panNumber) && Utils.isValidPanNo(panNumber.orEmpty())) {
            if (TextUtils.isEmpty(name)) {
                binding.textInputLayoutName.visibility = View.VISIBLE
                binding.textInputLayoutName.error = getString(R.string.please_enter_name)
                return false
            } else if (name.toString().trim().length <= 2) {
                binding.textInputLayoutName.visibility = View.VISIBLE
                binding.textInputLayoutName.error = getString(R.string.user_name_should_be_more_then_two_char)
                return false
            } else if (TextUtils.isEmpty(email)) {
                binding.textInputLayoutEmail.visibility = View.VISIBLE
                binding.textInputLayoutEmail.error = getString(R.string.please_enter_valid_email)
                return false
            } else if (!TextUtils.isEmpty(email) && !Utils.isValidEmailAddress(email.orEmpty())) {
                binding.textInputLayoutEmail.visibility = View.VISIBLE
                binding.textInputLayoutEmail.error = getString(R.string.please_enter_valid_email)
                return false
            } else if (TextUtils.isEmpty(binding.etDob.getText().toString())) {
                binding.tilDob.visibility = View.VISIBLE
                binding.tilDob.error = getString(R.string.please_enter_dob)
                return false
            } else if (binding.actvGender.getSelectedItem().toString() == "Select Gender") {
                Toast.makeText(this@RegistrationActivity, getString(R.string.Gender), Toast.LENGTH_SHORT).show()
                return false
            } else {
                // Every error view is hidden and its error display switched off, so stale messages
                // from earlier attempts disappear once the form passes.
                binding.textInputLayoutStoreName.visibility = View.GONE
                binding.textInputLayoutEmail.visibility = View.GONE
                binding.textInputLayoutName.visibility = View.GONE
                binding.textInputLayoutPanNo.visibility = View.GONE
                binding.tilDob.visibility = View.GONE

                binding.textInputLayoutStoreName.isErrorEnabled = false
                binding.textInputLayoutEmail.isErrorEnabled = false
                binding.textInputLayoutName.isErrorEnabled = false
                binding.textInputLayoutPanNo.isErrorEnabled = false
                binding.tilDob.isErrorEnabled = false
                binding.tilGender.isErrorEnabled = false
                return true
            }
        } else {
            binding.textInputLayoutPanNo.visibility = View.VISIBLE
            binding.textInputLayoutPanNo.error = getString(R.string.please_enter_valid_PAN_number)
            return false
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        val id: Int = menuItem.itemId
        // The action bar home button closes the screen, after which the call still goes on to the
        // superclass.
        if (id == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * Choose photo from camera and choose photo from the gallery
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_CANCELED) {
            return
        }
        try {
            if (requestCode == GALLERY) {
                if (data != null) {
                    val contentURI: Uri? = data.getData()
                    try {
                        if (contentURI != null) {
                            extensionIdentityProof = fileType(contentURI)
                        }
                        val path: String? = FileUtils.getPath(this, contentURI)
                        val bitmap: Bitmap?
                        bitmap = if (!TextUtils.isEmpty(path)) {
                            val compressedBitmap: Compressor = Compressor(context)
                            compressedBitmap.compressToBitmap(File(path))
                        } else {
                            MediaStore.Images.Media.getBitmap(getContentResolver(), contentURI)
                        }
                        base64DeclarationForm = null
                        if (bitmap != null) {
                            base64DeclarationForm = encodeImage(bitmap)
                        }
                        // A non-empty encoding swaps the placeholder for the picture; otherwise
                        // the placeholder is shown again.
                        if (!base64DeclarationForm.isNullOrEmpty()) {
                            binding.ivIdentityProofPlus.visibility = View.GONE
                            binding.ivIdentityProof.setImageBitmap(bitmap)
                        } else {
                            binding.ivIdentityProofPlus.visibility = View.VISIBLE
                            binding.ivIdentityProof.setImageBitmap(null)
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            } else if (requestCode == CAMERA && cameraFilePath != null) {
                val imgFile: File = File(cameraFilePath!!)
                if (imgFile.exists()) {
                    val compressedBitmap: Compressor = Compressor(context)
                    val bitmap: Bitmap? = compressedBitmap.compressToBitmap(imgFile)
                    base64DeclarationForm = null
                    if (bitmap != null) {
                        base64DeclarationForm = encodeImage(bitmap)
                    }
                    if (!base64DeclarationForm.isNullOrEmpty()) {
                        binding.ivIdentityProofPlus.visibility = View.GONE
                        binding.ivIdentityProof.setImageBitmap(bitmap)
                    } else {
                        binding.ivIdentityProofPlus.visibility = View.VISIBLE
                        binding.ivIdentityProof.setImageBitmap(null)
                    }
                }
            } else if (requestCode == REQUEST_CODE_EMAIL && data != null) {
                // KEY_ACCOUNT_NAME holds the selected account's name. Setting it fires the email
                // watcher, which validates it.
                binding.edtEmail.setText(data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Maps the URI's MIME type to a file extension, for example image/png to "png". It returns
     * null when the resolver or the map does not know the type.
     */
    private fun fileType(uri: Uri): String? {
        val cr: ContentResolver = context!!.getContentResolver()
        val mime: MimeTypeMap = MimeTypeMap.getSingleton()
        return mime.getExtensionFromMimeType(cr.getType(uri))
    }

    /**
     * Convert image into Base64
     */
    private fun encodeImage(bm: Bitmap): String? {
        val baos: ByteArrayOutputStream = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val b: ByteArray = baos.toByteArray()
        return Base64.encodeToString(b, Base64.NO_WRAP)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            MY_PERMISSIONS_REQUEST_STORAGE -> {
                // Only the first entry decides. On API 23 to 32 that entry is
                // WRITE_EXTERNAL_STORAGE, so the dialog opens when it is granted even if the
                // camera permission was refused.
                if (grantResults.size != 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    showPictureDialog()
                }
                return
            }
        }
    }

    /**
     * Records the entry time and logs a screen-enter event. Clicks later overwrite
     * startScreenTime.
     */
    override fun onStart() {
        super.onStart()
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Log.e("On Start Registration", "HOMEMVP$startScreenTime")
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "Registration",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.REGISTRATION_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )
    }

    /**
     * Logs a screen-exit event together with the time elapsed since the latest startScreenTime
     * value.
     */
    override fun onStop() {
        super.onStop()
        val stayTime = Utils.calculateTimeBetween(startScreenTime)
        Log.e("On Stop Registration", "AHOMEMVP" + stayTime)
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "Registration",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.REGISTRATION_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            null,
            Utils.calculateTimeBetween(startScreenTime)
        )
    }

    ///Mail Account Handling
    private fun getMailAccountsList(): ArrayList<String> {
        val accounts: Array<Account> =
            AccountManager.get(context).getAccounts()
        val possibleEmails: ArrayList<String> = ArrayList<String>()
        val emailPattern: Pattern = Patterns.EMAIL_ADDRESS
        for (account: Account in accounts) {
            if (emailPattern.matcher(account.name).matches()) {
                possibleEmails.add(account.name)
            }
        }
        return possibleEmails
    }

    /**
     * Offers only Google-type accounts. If no activity can show the picker, the exception is
     * swallowed and the email field simply stays empty for manual entry.
     */
    private fun extractMailDetails() {
        try {
            startActivityForResult(
                AccountPicker.newChooseAccountIntent(
                    null, null,
                    arrayOf<String>("com.google"), false, null, null,
                    null, null
                ),
                REQUEST_CODE_EMAIL
            )
        } catch (e: ActivityNotFoundException) {
        }
    }


    companion object {
        private const val TAG = "RegistrationActivity"
    }
}
