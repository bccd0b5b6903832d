/*
 * Lets the user add a customer by mobile number and name, checking the number against the server
 * as soon as ten digits are typed. Each edit of the number clears the name, re-enables the name
 * field and the submit button, and resets IS_DELETED. When the number reaches ten characters,
 * searchCustomers runs, and its handler may lock submit or prefill and lock the name. Submit
 * checks the fields locally, then addCustomers sends IS_DELETED as set by the last search. On
 * success, a sticky list-update event is posted, KhataWalletDetailsActivity is opened and this
 * screen finishes.
 */
package aldavia.easypay.com.aepsandroid.activities.khatabook

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityAddCustomerBinding
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.SearchCustomerKhataResponse
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.model.UpdateKhataCustomerList
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast

import com.android.volley.VolleyLog
import com.google.gson.JsonObject
import com.shashank.sony.fancytoastlib.FancyToast

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class AddCustomerActivity : BaseActivity() {
    /**
     * Set by the search response: true after a 201 result, false after a 200 result, and reset to
     * false on each mobile number edit. Sent as IS_DELETED when adding.
     */
    private var IS_DELETED : Boolean = false
    private lateinit var binding : ActivityAddCustomerBinding
    /**
     * Overwritten with the current formatted time just before each analytics event and passed
     * along as that event's time.
     */
    private var startScreenTime: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_customer)
        binding = ActivityAddCustomerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.khatabookToolbar.setNavigationOnClickListener { onBackPressed() }
        // The home icon logs a back-to-home click and then finishes directly, while the toolbar
        // navigation goes through onBackPressed.
        binding.ivHomeBack.setOnClickListener { view ->
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this, "Khata", AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.KHATA_SCREEN, AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.BACK_TO_HOME_CLICKED)
            finish()
        }
        binding.btnSubmit.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this, "Khata", AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.KHATA_SCREEN, AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.SUBMIT_CLICKED)
            // Both errors are cleared first, so only the problem found by this click stays on
            // screen.
            binding.textInputMobile.error =""
            binding.textInputName.error =""
            if(binding.edtmobile.text.isNullOrEmpty()){
                binding.textInputMobile.error = getString(R.string.please_enter_mobile_number)
            }else {
                // a valid mobile number has 10 digits and starts with 6, 7, 8 or 9
                var validPrefix = arrayOf("6", "7", "8", "9")
                var mobileNumber = binding.edtmobile.text.toString()
                // The length is checked on the raw text and the prefix on the trimmed text. For
                // example, "9876543210" passes, "5876543210" fails on its prefix and "987654321"
                // fails on its length. The name is checked only once the number passes, and it
                // must be non-blank after trimming.
                if (mobileNumber.length == 10 && validPrefix.any { p-> mobileNumber.trim().startsWith(p)  }){
                if (binding.edtName.text.toString().trim().isEmpty()){
                    binding.textInputName.error = getString(R.string.enter_name)
                }else{
                    addCustomers()}}
                else{
                    binding.textInputMobile.error = getString(R.string.please_enter_valid_mobile_number)
                }
             }
        }

        binding.edtmobile.addTextChangedListener(object  : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Any edit makes the previous search result stale, so its effects on the name,
                // IS_DELETED and submit are undone before a new search.
                binding.edtName.setText("")
                binding.edtName.isEnabled = true
                IS_DELETED = false
                binding.btnSubmit.isEnabled = true
                // The search fires at exactly ten characters, without the prefix rule that submit
                // applies, so a number submit would reject can still be looked up.
                if (!binding.edtmobile.text.isNullOrEmpty() && binding.edtmobile.text.toString().length == 10){
                    searchCustomers()
                }
            }
        })
    }

    /**
     * Builds a request with fixed OP and ST values, the typed mobile number and an agentId read
     * from preferences, and wraps it as the DATA of an EPCoreEntity. It posts this to the
     * customer-search endpoint, and the reply arrives later in searchResponse. If no network is
     * available, the user gets an error toast and no request is sent.
     */
    private fun searchCustomers() {
        try {
            binding.btnSubmit.isEnabled = true
            val request = JsonObject()
            request.addProperty("OP", "DMTNUR")
            request.addProperty("ST", "REMDOMESTIC")
            request.addProperty("customerMobile", binding.edtmobile.text.toString())
            request.addProperty("agentId", Preference.getStringPreference(this, "KALJWIUAUD"))

            val entity = EPCoreEntity<JsonObject>()
            entity.DATA = request

            VolleyJsonRequest.getInstance(this)
                .request(URLProvider.getInstance().getUrl(this, "agent/customerSearchForKhataApp"), entity, searchResponse, true)

        } catch (je: JSONException) {
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", je)
        } catch (iex: InternetNotAvailableException) {
            Utils.showToast(this, getString(R.string.internet_not_available), FancyToast.ERROR)
        }

    }
    /**
     * Parses the reply with the app's Gson into SearchCustomerKhataResponse. Status 200 with
     * objectData present disables submit and shows statusMessage in an alert. Status 200 without
     * objectData leaves submit enabled. Status 201 sets IS_DELETED, locks the name field, fills
     * the name when the server gives a non-empty one and toasts the message. Any other status
     * changes nothing beyond what the text watcher already reset.
     */
    private val searchResponse = object  : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            var  response: SearchCustomerKhataResponse = AEPSApplication.getGson().fromJson(jsonObj.toString(),
                SearchCustomerKhataResponse::class.java)
            if (response.dATA.status == 200){
                IS_DELETED = false
                binding.edtName.isEnabled = true
                binding.edtName.setText("")
                if (response.dATA.objectData != null){
                    binding.btnSubmit.isEnabled = false
                    Utils.showAlert(
                        this@AddCustomerActivity,
                        response.dATA.statusMessage
                    );
                }else{
                    binding.btnSubmit.isEnabled = true
                }
            }else if (response.dATA.status == 201){
                binding.btnSubmit.isEnabled = true
                IS_DELETED = true
                binding.edtName.isEnabled = false
                // If the server's name is empty, the name field stays empty and disabled.
                if (response.dATA.objectData!!.customerName.isNotEmpty()){
                    binding.edtName.setText(response.dATA.objectData!!.customerName)
                }
                Toast.makeText(
                    this@AddCustomerActivity,
                    response.dATA.statusMessage,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // A failed search only shows its message, and the fields keep the state the text watcher
        // set.
        override fun errorReceived(statusCode: Int, message: String) {
            Toast.makeText(
                this@AddCustomerActivity,
                message,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Runs only from submit after validation. The amount text is sent as typed, since edtAmount is
     * never checked here, together with TXN_TYPE "CR", the trimmed name, a false EKYC flag, the
     * IS_DELETED value from the last search and an AID read from preferences. The reply is handled
     * by response.
     */
    private fun addCustomers() {
        try {
            val request = JsonObject()
            request.addProperty("TXN_AMOUNT", binding.edtAmount.text.toString())
            request.addProperty("TXN_TYPE", "CR")
            request.addProperty("OP", "DMTNUR")
            request.addProperty("ST", "REMDOMESTIC")
            request.addProperty("CUSTOMER_MOBILE", binding.edtmobile.text.toString())
            request.addProperty("CUST_FNAME", binding.edtName.text.toString().trim())
            request.addProperty("EKYC_TERMS_CONDITION", false)
            request.addProperty("IS_DELETED", IS_DELETED)
            request.addProperty("AID", Preference.getStringPreference(this, "IUSIEFU23IA"))

            val entity = EPCoreEntity<JsonObject>()
            entity.DATA = request

            VolleyJsonRequest.getInstance(this)
                .request(URLProvider.getInstance().getUrl(this, "general/custAccounting-addcustomer"), entity, response, true)

        } catch (je: JSONException) {
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", je)
        } catch (iex: InternetNotAvailableException) {
            Utils.showToast(this, getString(R.string.internet_not_available), FancyToast.ERROR)
        }

    }

    private  val response = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            // The event is posted sticky, so a subscriber that registers later still receives it
            // and refreshes the customer list.
            EventBus.getDefault().postSticky(UpdateKhataCustomerList())
            var intent  = Intent(this@AddCustomerActivity, KhataWalletDetailsActivity::class.java)
            // The number is passed as a Long. Validation guarantees ten digits starting with 6 to
            // 9, so "9876543210" becomes 9876543210L.
            intent.putExtra("mobileNo", binding.edtmobile.text.toString().toLong())
            intent.putExtra("name", binding.edtName.text.toString().trim())
            startActivity(intent)
            // Finishing removes this form from the back stack, so going back from the details
            // screen does not return to it.
            finish()
        }

        // On failure the form stays filled in, so the user can correct it and submit again.
        override fun errorReceived(statusCode: Int, message: String) {
            Utils.showToast(this@AddCustomerActivity, message, FancyToast.ERROR)
        }
    }
}
