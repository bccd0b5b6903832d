/*
 * Lets the user pick an account aggregator for the chosen bank and submits the whole ONDC lending
 * enquiry. onCreate reads the bank and its comma-separated aggregator list from the intent and
 * hides the radio buttons for aggregators not in that list. It keeps the submit button disabled
 * until one is checked and copies the saved form values out of ResponseDataHolderForm. Submitting
 * merges the stored parameters with the bank and aggregator choice into one JSON body under an
 * agent header and posts it through VolleyJsonRequest. Only a RESPCODE of 300 moves on to
 * ShowLoanOffer, and onStart and onStop bracket the visit with analytics events keyed on
 * startScreenTime.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.ONDCSubmitFormResponse
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_CLICK_NAME.Companion.NEXT_AggID
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT.Companion.CLICK_EVENT
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT.Companion.SCREEN_ENTER
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT.Companion.SCREEN_EXIT
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT_SCREEN.Companion.ONDC_FINANCE_AGGID_PROVIDER
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT_SCREEN.Companion.ONDC_FINANCE_SELECT_BANK_ACCOUNT
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityFinuBinding
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.helper.ResponseDataHolderForm
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RadioButton

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.shashank.sony.fancytoastlib.FancyToast

import org.json.JSONException
import org.json.JSONObject

class FinuActivity : BaseActivity() {
    private lateinit var binding: ActivityFinuBinding

    /**
     * Copies of ResponseDataHolderForm values, filled in onCreate. Only gender, employmentType and
     * endUse are read back during submit, where they replace the stored map entries of the same
     * name.
     */
    var firstName = ""
    var lastName = ""
    var dob = ""
    var pan = ""
    var contactNumber = ""
    var employmentType = ""
    var income = ""
    var companyName = ""
    var udyamNumber = ""
    var addressL1 = ""
    var addressL2 = ""
    var city = ""
    var state = ""
    var pincode = ""
    var aa_id = ""
    var email_id = ""
    var gender = ""
    var endUse = ""
    /**
     * Bank name from the SelectedBank extra, sent as bankName; it is empty when the extra is
     * absent.
     */
    var selectedAccaggBank: String = ""
    var offclemail_id = ""
    /**
     * Raw comma-separated aggregator names from the selectedBankAccAgg extra. An empty or missing
     * value closes the screen at once.
     */
    var selectedAggList = ""
    /**
     * Visible text of the checked radio button, sent as AccountAggregator exactly as shown, with
     * no lowercasing.
     */
    var selectedAgg = ""
    var bureauConsent = ""
    private var startScreenTime: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFinuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val btnSelect = findViewById<Button>(R.id.SelectLoanOfferBtnAggAcc)
        selectedAccaggBank = intent.getStringExtra("SelectedBank") ?: ""
        selectedAggList = intent.getStringExtra("selectedBankAccAgg") ?: ""
        Log.e("SelectedBankLoagagList", selectedAggList)
        // Returning here skips every listener and form copy, so nothing can be submitted without
        // an aggregator list.
        if (selectedAggList.isEmpty()) {
            finish()
            return
        } else {
            // Show only the aggregators offered for the selected bank
            val accountAggregators = selectedAggList.split(",").map { it.trim().lowercase() }
            binding.rbOneMoney.visibility =
                if (accountAggregators.contains("onemoney")) View.VISIBLE
                else View.GONE

            binding.rbFinvu.visibility =
                if (accountAggregators.contains("finvu")) View.VISIBLE
                else View.GONE
        }
        // The button starts dimmed and disabled. The first check in the group enables it, and it
        // stays enabled after that.
        btnSelect.isEnabled = false
        btnSelect.alpha = 0.5f
        binding.radioGroupBanks.setOnCheckedChangeListener { _, checkedId ->
            val selectedRadio = findViewById<RadioButton>(checkedId)
            btnSelect.isEnabled = true
            btnSelect.alpha = 1f
            selectedAgg = selectedRadio.text.toString()
            Log.d("SelectedAggBank", selectedAgg)
        }
        // These values come from the shared ResponseDataHolderForm object, not the intent, so
        // whatever it holds at this moment is what submit sends for gender, employmentType and
        // endUse.
        firstName = ResponseDataHolderForm.firstName
        lastName = ResponseDataHolderForm.lastName
        dob = ResponseDataHolderForm.dob
        pan = ResponseDataHolderForm.pan
        contactNumber = ResponseDataHolderForm.contactNumber
        city = ResponseDataHolderForm.city
        employmentType = ResponseDataHolderForm.employmentType
        income = ResponseDataHolderForm.income
        companyName = ResponseDataHolderForm.companyName
        udyamNumber = ResponseDataHolderForm.udyamNumber
        addressL1 = ResponseDataHolderForm.addressL1
        addressL2 = ResponseDataHolderForm.addressL2
        state = ResponseDataHolderForm.state
        pincode = ResponseDataHolderForm.pincode
        aa_id = ResponseDataHolderForm.aa_id
        bureauConsent = ResponseDataHolderForm.bureauConsent
        email_id = ResponseDataHolderForm.email_id
        gender = ResponseDataHolderForm.gender
        endUse = ResponseDataHolderForm.endUse
        offclemail_id = ResponseDataHolderForm.offclemail_id
        Log.e("wgchiu","$gender $endUse")
        Log.e("email_id", email_id.toString())
        Log.e("officialEmail", offclemail_id.toString())
        binding.ivHomeBackFinu.setSafeOnClickListener {
            onBackPressed()
        }
        // Logs the click with the entry timestamp before posting the enquiry.
        btnSelect.setSafeOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(
                this@FinuActivity,
                "Ondc Finance",
                CLICK_EVENT,
                ONDC_FINANCE_SELECT_BANK_ACCOUNT,
                CLICK_EVENT,
                startScreenTime,
                NEXT_AggID
            )
            submitONDCFormApi()
        }
    }

    private fun submitONDCFormApi() {

        try {
            // The agent id and mobile number stored in preferences fill the request header.
            val userId = Preference.getStringPreference(this, "IUSIEFU23IA")
            val header = EPCoreEntity.EPHeader()
            header.aid = userId
            header.mobile = Preference.getStringPreference(this, "PREF_AGENT_MOBILE")

            val data = JsonObject()
            // Stored form values, with the fields picked on this flow taking precedence
            for ((key, value) in ResponseDataHolderForm.paramNameValueMapStore) {
                // A stored gender entry, for example, is sent with the gender copied in onCreate,
                // while a stored pincode entry goes out as stored.
                val updatedValue = when (key) {
                    "gender" -> gender
                    "employmentType" -> employmentType
                    "endUse" -> endUse
                    else -> value
                }
                data.addProperty(key, updatedValue)
            }
            // These three are added after the loop, and JsonObject.addProperty overwrites an
            // existing key, so they replace any stored entries with the same names. bureauConsent
            // is always sent as Y, whatever the holder contained.
            data.addProperty("bankName", selectedAccaggBank)
            data.addProperty("AccountAggregator",selectedAgg)
            data.addProperty("bureauConsent","Y")
            val entity = EPCoreEntity<JsonObject>()
            entity.header = header
            entity.data = data

            // Posts to the URL looked up under the ondc-lending-submit-enuiry-form key, with a
            // progress dialog and the default message handling.
            VolleyJsonRequest.getInstance(this).request(
                URLProvider.getInstance(
                ).getUrlForMvp(this, "ondc-lending-submit-enuiry-form"),
                entity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        val agentActivityToCheckModel = Gson().fromJson(
                            jsonObj.toString(),
                            ONDCSubmitFormResponse::class.java
                        )
                        // Only RESPCODE 300 opens ShowLoanOffer and closes this screen. Any other
                        // code leaves the user here with the button still enabled, so they can try
                        // again.
                        val vleStatus = agentActivityToCheckModel.RESPCODE
                        if (vleStatus == 300) {
                            val intent = Intent(this@FinuActivity, ShowLoanOffer::class.java)
                            startActivity(intent)
                            finish()
                        }
                    }
                    // Request errors are only logged and the user stays on this screen.
                    override fun errorReceived(code: Int, message: String) {
                        Log.e("errorfromFormAPI","errorfromFormAPI")
                    }

                },showProgDialog = true,
                isDefaultMessage = true
            )
        } catch (e: JSONException) {
            // A JSONException ends the submit quietly, with no message to the user.
            return
        } catch (e: InternetNotAvailableException) {
            // With no connection, an error toast is shown and nothing is sent.
            Utils.showToast(
                this@FinuActivity,
                getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }

    /**
     * The header arrow calls this method too, so both back paths reopen
     * SelectBankAccountActiviryIntro before finishing.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, SelectBankAccountActiviryIntro::class.java))
        finish()
        super.onBackPressed()
    }

    override fun onStart() {
        super.onStart()

        // This stamp is read by the click event and by onStop to work out time spent on the
        // screen.
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            this@FinuActivity,
            "Ondc Finance",
            SCREEN_ENTER,
            ONDC_FINANCE_AGGID_PROVIDER,
            SCREEN_ENTER,
            startScreenTime
        )
    }

    override fun onStop() {
        super.onStop()
        // The exit event carries the time elapsed since the last onStart, with null where the
        // click name would go.
        Utils.trackFirebaseAnalyticsEvent(
            this@FinuActivity,
            "Ondc Finance",
            SCREEN_EXIT,
            ONDC_FINANCE_AGGID_PROVIDER,
            SCREEN_EXIT,
            startScreenTime,
            null,
            Utils.calculateTimeBetween(startScreenTime)
        )
    }
}
