/*
 * Collects a new bank account (holder name, bank name, account number typed twice, IFSC and
 * account type), appends it to the account list passed in through the intent, and hands that list
 * to ONDCBankDetailActivity. Each text field's watcher copies its text into a string field and
 * calls updateButtonState, so the submit button follows those cached strings rather than the
 * views. A complete IFSC triggers a server lookup whose reply sets isIFSCvalid and may fill and
 * lock the bank name field. Analytics events are logged on start, stop and submit, and all of them
 * share startScreenTime.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.GetBankDetailFromIFSCResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.ONDCGetAccDetailResponse
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityAddBankAccountOndcactivityBinding
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.shashank.sony.fancytoastlib.FancyToast
import org.json.JSONException
import org.json.JSONObject

/**
 * Screen state lives in the var fields below; listeners and the IFSC lookup callback write them,
 * and updateButtonState reads them.
 */
class AddBankAccountONDCActivity : BaseActivity() {

    private lateinit var binding: ActivityAddBankAccountOndcactivityBinding


    /**
     * Set true only by a lookup reply with RESP_CODE 300 and reset to false on every IFSC edit, so
     * an edited code must pass the lookup again before the button can enable.
     */
    var isIFSCvalid = false

    /**
     * Received through the intent as a Serializable extra; the submit handler appends to its dATA
     * list and forwards the same object, so it must be present by the time the button is clicked.
     */
    private var oNDCGetAccDetailResponse: ONDCGetAccDetailResponse? = null
    /**
     * Kept as a field because the IFSC lookup callback writes the resolved bank and branch text
     * into it.
     */
    private var spinnerMvpBankName: EditText? = null


    /**
     * Copies of the edit texts, refreshed in each afterTextChanged; updateButtonState and the
     * submit handler read these instead of the views.
     */
    var etAccountHolderNamestr: String = ""
    var BankNameStr: String = ""
    var etAccountNumberstr: String = ""
    var etIfscCodestr: String = ""


    /**
     * Empty until a radio button is checked, then one of the two labels set in the checked-change
     * listener.
     */
    var selectedAccountType: String = ""

    var userSelectEnqId: String = ""

    /**
     * Latest text of the re-enter field, compared with etAccountNumberstr by exact string
     * equality.
     */
    var reEnteAccno: String = ""

    /**
     * Supplied by the calling screen and forwarded unchanged to ONDCBankDetailActivity.
     */
    private var userSelectEnqIdForBank: String = ""
    /**
     * Resolved lazily on first use, which happens in onCreate after setContentView, so the lookup
     * finds the inflated button.
     */
    private val btnNextSubmitDetail: Button by lazy { findViewById<Button>(R.id.btnNextSubmitDetail) }
    /**
     * Set in onStart; the click and exit analytics events reuse it, and onStop derives the time
     * spent on screen from it.
     */
    private var startScreenTime: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddBankAccountOndcactivityBinding.inflate(layoutInflater)
        setContentView(binding.root)



        val etAccountHolderName = findViewById<EditText>(R.id.etAccountHolderName)
        spinnerMvpBankName =  findViewById<EditText>(R.id.spinnerMvp)
        val etAccountNumber = findViewById<EditText>(R.id.etAccountNumber)
        val etIfscCode = findViewById<EditText>(R.id.etIfscCode)


        val etReEnterAccountNumber = findViewById<EditText>(R.id.etReEnterAccountNumberONDc)
        val errReAccNo = findViewById<TextView>(R.id.errReAccNo)

        intent.getBooleanExtra("SKIP_API_CALL", false)

        userSelectEnqIdForBank = intent.getStringExtra("userSelectEnqIdForBank") ?: ""

        oNDCGetAccDetailResponse =
            intent.getSerializableExtra("ONDCGetAccDetailResponse") as ONDCGetAccDetailResponse?

        btnNextSubmitDetail.isEnabled = false
        // The half alpha marks the disabled state; updateButtonState keeps alpha and isEnabled in
        // step from here on.
        btnNextSubmitDetail.alpha = 0.5f

        // Routed through onBackPressed so leaving by the toolbar arrow also clears the stored
        // enquiry offer id.
        binding.ivHomeBackAgg.setSafeOnClickListener {
            onBackPressed()
        }

        // Every field watcher follows the same order: store the text first, then recompute the
        // button from the stored values.
        etAccountHolderName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                etAccountHolderNamestr = s.toString()
                updateButtonState()
                Log.i("TestApp", "Entered text: $etAccountHolderName")
            }
        })

        // Also fires when the IFSC lookup fills this field from code, so that filled text counts
        // toward the three-character bank name rule.
        spinnerMvpBankName!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                BankNameStr = s.toString()
                updateButtonState()
                Log.i("TestApp", "Entered text: $spinnerMvpBankName")
            }
        })

        // Editing this number re-checks the match for the button, while the mismatch label is only
        // updated from the re-enter watcher.
        etAccountNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                etAccountNumberstr = s.toString()
                updateButtonState()
                Log.i("TestApp", "Entered text: $etAccountNumber")
            }
        })

        etIfscCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                etIfscCodestr = s.toString()
                // Cleared before updateButtonState so the button disables as soon as the code
                // changes, even if the earlier code had passed the lookup.
                isIFSCvalid = false
                updateButtonState()

                val uppercased = s?.toString()?.uppercase()
                // Replacing the text runs this watcher again with the uppercased value; that
                // nested pass finds the text already uppercase and skips replace, so the recursion
                // stops after one extra call. For example, typing sbin stores sbin, replaces it
                // with SBIN, and the nested call stores SBIN.
                if (s != null && s.toString() != uppercased) {
                    s.replace(0, s.length, uppercased)
                }

                // An IFSC is 11 characters, so the branch lookup runs only once the code is
                // complete. The button state is refreshed again when the lookup responds.
                if (uppercased?.length == 11) {
                    callIfsctoBranchApi()
                }

                Log.i("TestApp", "Entered text: $etIfscCode")
            }
        })


        // Handle account type selection
        val rbCheckedView = findViewById<RadioGroup>(R.id.rbGroup)
        // Any other checked id is ignored, so selectedAccountType keeps its previous value in that
        // case.
        rbCheckedView.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rbCurrentAccountONDC || checkedId == R.id.rbSavingAccount) {
                selectedAccountType =
                    if (checkedId == R.id.rbCurrentAccountONDC) "Current Account" else if (checkedId == R.id.rbSavingAccount) "Saving Account" else ""
                Log.i("TestApp", "Selected Account Type: $selectedAccountType")
                updateButtonState()  // Update button state after selection
            }
        }



        // Clickable only after updateButtonState has enabled the button, so the cached strings
        // here have already passed its checks.
        btnNextSubmitDetail.setOnClickListener {

            Utils.trackFirebaseAnalyticsEvent(
                this,
                "Ondc Finance",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_ADDBANK_ACCOUNT,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.CLICKED_TO_ADD_BANK_ACCOUNT
            )

            // Appends to the list received from the caller, so the next screen gets the earlier
            // accounts plus this one.
            oNDCGetAccDetailResponse!!.dATA.add(
                ONDCGetAccDetailResponse.DATA(
                    "",
                    etAccountHolderNamestr,
                    BankNameStr,
                    etAccountNumberstr,
                    etIfscCodestr,
                    selectedAccountType,
                    ""
                )
            )




            // Uses the same extra keys this screen reads in onCreate.
            val intent = Intent(this, ONDCBankDetailActivity::class.java)
            intent.putExtra("ONDCGetAccDetailResponse", oNDCGetAccDetailResponse)
            intent.putExtra("userSelectEnqIdForBank", userSelectEnqIdForBank)
            startActivity(intent)
            // finish removes this form from the back stack, so going back from the detail screen
            // does not return to it.
            finish()
        }



        etReEnterAccountNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                reEnteAccno = s.toString()
                updateButtonState()

                // Shown whenever the two strings differ, including while the re-entry is still
                // being typed; for example, 1234 against 12345 shows the message.
                if (reEnteAccno != etAccountNumberstr) {
                    errReAccNo.visibility = View.VISIBLE
                } else {
                    errReAccNo.visibility = View.GONE
                }
            }

            //do nothing
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            //do nothing
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

        })
    }

    /**
     * Recomputes the submit button from the cached field values. Name and bank need at least 3
     * characters, IFSC and both account numbers must be non-blank, the IFSC must have passed the
     * lookup, an account type must be chosen,
     * and the two account numbers must match exactly.
     */
    private fun updateButtonState() {
        Log.i("ButtonState", "Account Holder Name: $etAccountHolderNamestr")
        Log.i("ButtonState", "Bank Name: $BankNameStr")
        Log.i("ButtonState", "IFSC Code: $etIfscCodestr")

        // Example: a holder name of Al (2 characters) fails and Ali passes; a bank name filled by
        // the lookup as bank plus space plus branch normally passes.
        val isAccountHolderValid = etAccountHolderNamestr.length >= 3
        val isBankNameValid = BankNameStr.length >= 3
        val isIFSCCodeValid = etIfscCodestr.isNotBlank() && isIFSCvalid
        val isAccountNumberValid = etAccountNumberstr.isNotBlank()
        val isReEnterAccNumberValid = reEnteAccno.isNotBlank()
        val isStateNameValid = selectedAccountType.isNotEmpty()
        val isAccountTypeSelected = selectedAccountType.isNotEmpty() // Check if account type is selected
        // Exact comparison, so spaces count: 123 followed by a space does not match 123.
        val isReEnterAccNumberMatching =
            reEnteAccno == etAccountNumberstr // Check if both numbers match


        btnNextSubmitDetail.isEnabled =
            isAccountHolderValid && isBankNameValid && isIFSCCodeValid && isAccountNumberValid &&
                    isReEnterAccNumberValid && isAccountTypeSelected && isStateNameValid &&
                    isReEnterAccNumberMatching


        btnNextSubmitDetail.alpha = if (btnNextSubmitDetail.isEnabled) 1f else 0.5f

        Log.i("ButtonState", "Button Enabled: ${btnNextSubmitDetail.isEnabled}")
    }

    /**
     * The default back handling runs first, then the ENQUIRY_OFFER_ID preference is stored as an
     * empty value.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        SharedPreferenceApp.savePreference(this, "ENQUIRY_OFFER_ID", "")

    }

    /**
     * Posts the current etIfscCodestr to the branch-detail endpoint and, from the reply, sets
     * isIFSCvalid, the IFSC error label and the bank name field, recomputing the button after each
     * change.
     */
    private fun callIfsctoBranchApi() {

        try {

            // The value stored under this preference key fills both AID and MID of the request
            // header, with the agent mobile from preferences alongside.
            val AGENT_ID = Preference.getStringPreference(this, "IUSIEFU23IA")
            val jsnOBJ = JsonObject()
            jsnOBJ.addProperty("ifsc", etIfscCodestr)

            var epHeader = EPCoreEntity.EPHeader()
            epHeader.AID = AGENT_ID
            epHeader.MID = AGENT_ID
            epHeader.mobile = Preference.getStringPreference(this, "PREF_AGENT_MOBILE")

            val epCoreEntity = EPCoreEntity<JsonObject>()
            epCoreEntity.HEADER = epHeader
            epCoreEntity.DATA = jsnOBJ


            VolleyJsonRequest.getInstance(this).request(
                URLProvider.getInstance()
                    .getUrlForMvp(this, "lending-platform-get-bank-branch-dtl"), epCoreEntity, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {

                        updateButtonState()
                        val RESP_CODE = jsonObj.getInt("RESP_CODE")

                        // Only RESP_CODE 300 counts as a successful lookup; any other code shows
                        // RESP_MSG under the IFSC field and leaves the button disabled.
                        if (RESP_CODE == 300) {

                            isIFSCvalid = true
                            updateButtonState()
                            binding.errIfscCode.visibility = View.GONE

                            // The whole reply is parsed again into the typed response, and only
                            // its first DATA entry is used.
                            val getBankDetailResponse = Gson().fromJson(
                                jsonObj.toString(),
                                GetBankDetailFromIFSCResponse::class.java
                            )

                            val bankName = getBankDetailResponse.dATA.firstOrNull()?.bankName

                            val branchName = getBankDetailResponse.dATA.firstOrNull()?.branchName

                            // Setting the text runs the bank name watcher, which stores it in
                            // BankNameStr and recomputes the button; removing the key listener
                            // then stops the user from editing the field.
                            if (branchName != null) {
                                spinnerMvpBankName!!.setText("$bankName $branchName")
                                spinnerMvpBankName!!.setFocusable(false)
                                spinnerMvpBankName!!.setCursorVisible(false)
                                spinnerMvpBankName!!.setKeyListener(null);
                            }
                        } else {
                            isIFSCvalid = false
                            updateButtonState()
                            binding.errIfscCode.text = jsonObj.getString("RESP_MSG")
                            binding.errIfscCode.visibility = View.VISIBLE
                        }

                    }

                    // A network or server failure marks the IFSC invalid and shows the error
                    // message below the field.
                    override fun errorReceived(code: Int, message: String) {
                        isIFSCvalid = false
                        updateButtonState()

                        Log.e("errorfromFormAPI", "errorfromFormAPI")
                        binding.errIfscCode.text = message
                        binding.errIfscCode.visibility = View.VISIBLE
                    }

                }, true, true
            )
        } catch (e: JSONException) {
        } catch (e: InternetNotAvailableException) {

            // With no connection only a toast is shown; isIFSCvalid is still false from the IFSC
            // watcher, so the button stays disabled.
            Utils.showToast(this, getString(R.string.internet_not_available), FancyToast.ERROR)

        }

    }


    /**
     * Refreshed on every start, so each visible period of the screen is timed from its own start.
     */
    override fun onStart() {
        super.onStart()

        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")

        Utils.trackFirebaseAnalyticsEvent(
            this, "Ondc Finance", AppConstants.FIREBASE_EVENT.SCREEN_ENTER, AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_ADDBANK_ACCOUNT, AppConstants.FIREBASE_EVENT.SCREEN_ENTER, startScreenTime
        )
    }

    override fun onStop() {
        super.onStop()

        // avgTime is the interval from startScreenTime to now, as computed by
        // Utils.calculateTimeBetween.
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "Ondc Finance",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_ADDBANK_ACCOUNT,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            avgTime = Utils.calculateTimeBetween(startScreenTime)
        )
    }
}
