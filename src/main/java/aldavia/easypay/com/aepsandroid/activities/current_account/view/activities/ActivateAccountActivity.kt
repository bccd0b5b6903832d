/*
 * Runs a screen where the user picks either a UPI ID or a bank account number with IFSC, checks
 * the chosen input, then posts it to the "validate-vpa-address" endpoint. The two radio buttons
 * work as a pair by unchecking each other and swapping which input fields are visible, and each
 * switch clears all three text fields. Verify runs validInputs and then callValidateVpaAddress,
 * which opens AccountVerificationFragment on RESP_CODE 300 and otherwise shows an alert and clears
 * the fields. Firebase events record clicks, screen entry in onStart and screen exit with elapsed
 * time in onStop, all sharing startScreenTime.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.view.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.current_account.view.fragments.AccountVerificationFragment
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_CLICK_NAME
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT_SCREEN
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.ActivityActivateAccountBinding
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.os.Bundle
import android.view.View

import com.google.gson.JsonObject

import org.json.JSONObject

class ActivateAccountActivity : BaseActivity() {

    /**
     * Set in onCreate; every access uses safe calls, so a null binding makes a step do nothing
     * rather than throw.
     */
    private var binding: ActivityActivateAccountBinding? = null
    /**
     * Screen-entry timestamp, written in onStart and again after a Verify click passes validation,
     * and read by onStop; it stays empty until onStart first runs.
     */
    private var startScreenTime : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityActivateAccountBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        binding?.ivBack?.setOnClickListener { onBackPressed() }

        // Unchecks the other option by hand, so after a click only the UPI option is checked and
        // its row is highlighted gray while the bank row turns white.
        binding?.rbUpiId?.setOnClickListener {
            val clickTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(this, "Current Account",
                FIREBASE_EVENT.CLICK_EVENT,FIREBASE_EVENT_SCREEN.ACTIVATE_ACCOUNT_SCREEN,
                FIREBASE_EVENT.CLICK_EVENT,clickTime, FIREBASE_CLICK_NAME.ENTER_UPI_ID)

            binding?.rbExistingAccount?.isChecked = false
            binding?.rlUpiId?.setBackgroundResource(R.color.gray_light)
            binding?.rlBankAccount?.setBackgroundResource(R.color.white)
            binding?.tvUpiId?.visibility = View.VISIBLE
            binding?.etUpiId?.visibility = View.VISIBLE
            binding?.tvBankAccount?.visibility = View.GONE
            binding?.etBankAccount?.visibility = View.GONE
            binding?.tvIfscCode?.visibility = View.GONE
            binding?.rlIfsc?.visibility = View.GONE
            // All three fields are cleared because callValidateVpaAddress reads every field
            // whatever option is checked, so hidden fields must not keep old values.
            binding?.etUpiId?.setText("")
            binding?.etBankAccount?.setText("")
            binding?.etIfscCode?.setText("")
        }

        // Mirror of the UPI handler: it shows the account and IFSC inputs, hides the UPI input and
        // clears all three fields.
        binding?.rbExistingAccount?.setOnClickListener {

            val clickTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(this, "Current Account",
                FIREBASE_EVENT.CLICK_EVENT,FIREBASE_EVENT_SCREEN.ACTIVATE_ACCOUNT_SCREEN,
                FIREBASE_EVENT.CLICK_EVENT,clickTime, FIREBASE_CLICK_NAME.ACC_DETAILS_CLICKED)

            binding?.rbUpiId?.isChecked = false
            binding?.rlBankAccount?.setBackgroundResource(R.color.gray_light)
            binding?.rlUpiId?.setBackgroundResource(R.color.white)
            binding?.tvBankAccount?.visibility = View.VISIBLE
            binding?.etBankAccount?.visibility = View.VISIBLE
            binding?.tvIfscCode?.visibility = View.VISIBLE
            binding?.rlIfsc?.visibility = View.VISIBLE
            binding?.tvUpiId?.visibility = View.GONE
            binding?.etUpiId?.visibility = View.GONE
            binding?.etUpiId?.setText("")
            binding?.etBankAccount?.setText("")
            binding?.etIfscCode?.setText("")
        }

        binding?.btnVerify?.setOnClickListener {
            val clickTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Log.e("Acc_verify","HOMEMVP$clickTime")
            Utils.trackFirebaseAnalyticsEvent(this, "Current Account",
                FIREBASE_EVENT.CLICK_EVENT,FIREBASE_EVENT_SCREEN.ACTIVATE_ACCOUNT_SCREEN,
                FIREBASE_EVENT.CLICK_EVENT,clickTime, FIREBASE_CLICK_NAME.VERIFY_CLICKED)

            // On a failed check the error is already set on the field and no request is sent.
            if (validInputs()) {
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Log.e("Enter Account","HOMEMVP$startScreenTime")
                Utils.trackFirebaseAnalyticsEvent(this, "Current Account",
                    FIREBASE_EVENT.SCREEN_ENTER,FIREBASE_EVENT_SCREEN.ACTIVATE_ACCOUNT_SCREEN,
                    FIREBASE_EVENT.SCREEN_ENTER,startScreenTime)

                // Fields hidden by the chosen option were cleared on the switch, so the UPI path
                // sends an empty IFSC and account number, and the bank path sends an empty VPA.
                val vpa = binding?.etUpiId?.text.toString()
                val ifsc = binding?.etIfscCode?.text.toString()
                val accNo = binding?.etBankAccount?.text.toString()
                callValidateVpaAddress(vpa,ifsc,accNo)
            }
        }
    }

    /**
     * Checks only the field or fields of whichever option is checked; if neither option is
     * checked, no check runs and it returns true.
     */
    private fun validInputs(): Boolean {
        if (binding?.rbUpiId?.isChecked == true){
            // Only emptiness is tested here, not the format of the UPI ID.
            if(binding?.etUpiId?.text?.isEmpty() ==true){
                binding?.etUpiId?.error = getString(R.string.enter_valid_upi_id)
                return false
            }
        }
        if(binding?.rbExistingAccount?.isChecked == true){
            // The range is inclusive: a 4-digit number fails and an 18-digit one passes. A null
            // length is not in the range, so it fails too. The IFSC is checked only once the
            // account number passes, so at most one error shows at a time.
            if(!(binding?.etBankAccount?.text?.length in 5..18)){
                binding?.etBankAccount?.error = getString(R.string.enter_valid_bank_acc_no)
                return false
            }else if(!(binding?.etIfscCode?.text?.length == 11)){
                binding?.etIfscCode?.error = getString(R.string.enter_valid_ifsc_code)
                return false
            }
        }

        return true
    }

    /**
     * Sends the request only when a network is connected; the progress dialog shown before the
     * call is hidden in both response callbacks.
     */
    private fun callValidateVpaAddress(vpa : String,ifsc : String, accNo : String) {
        if (ConnectivityReviever.isNetworkConnected(this)) {
            Utils.showProgressDialogApp(this, getString(R.string.processing_pls_wait_for_while))
            val header = EPCoreEntity.EPHeader()
            header.op = "CURRENT"
            header.st = "ACCOUNTOPEN"
            header.aid = Preference.getStringPreference(this, "IUSIEFU23IA")
            header.mid = Preference.getStringPreference(this, "IUSIEFU23IA")
            val data = JsonObject()
            data.addProperty("DEVICE_ID", Preference.getNonVolatilePreference(this, "DEVICE_ID"))
            data.addProperty("DEVICE_UNIQUE_ID", Preference.getNonVolatilePreference(this, "DEVICE_UNIQUE_ID"))
            data.addProperty("CUSTOMER_UNIQUE_ID", Preference.getNonVolatilePreference(this, "CUSTOMER_UNIQUE_ID"))
            // without a UPI ID the VPA is built from account number and IFSC
            data.addProperty("VPA", if (vpa.isEmpty()) "$accNo@$ifsc.ifsc.npci" else vpa)
            data.addProperty("IFSC", ifsc)
            data.addProperty("ACCOUNT_NO", accNo)
            data.addProperty("MOBILE", Preference.getNonVolatilePreference(this, "CUSTOMER_SIM_NUMBER"))

            val eposRequest = EPCoreEntity<JsonObject>()
            eposRequest.setHEADER(header)
            eposRequest.setDATA(data)
            // The endpoint URL is resolved by URLProvider from the name "validate-vpa-address";
            // the envelope pairs the CURRENT/ACCOUNTOPEN header with the data object.
            VolleyJsonRequest.getInstance(this).requestForMVP(URLProvider.getInstance().getUrlForMvp(this,"validate-vpa-address"), eposRequest, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    Utils.hideProgressDialogApp()
                    // Only RESP_CODE 300 is treated as success; any other code goes to the alert
                    // branch with RESP_MSG.
                    if (jsonObj.getInt("RESP_CODE") == 300) {
                        val dataObj = jsonObj.getJSONObject("DATA")
                        "responseReceived: $dataObj"
                        // The fragment is shown with no arguments, so it gets none of the response
                        // data from here.
                        AccountVerificationFragment().show(supportFragmentManager, "ActivateAccountActivity")
                    } else {
                        // After the alert, the fields are cleared so the user starts the entry
                        // again.
                        Utils.showAlert(
                            this@ActivateAccountActivity,
                            jsonObj.getString("RESP_MSG")
                        ) {
                            binding?.etUpiId?.setText("")
                            binding?.etBankAccount?.setText("")
                            binding?.etIfscCode?.setText("")
                        }
                    }
                }

                // Transport-level failures take the same path as a rejected response: hide the
                // dialog, show the message, clear the fields.
                override fun errorReceived(code: Int, message: String) {
                    Utils.hideProgressDialogApp()
                    Utils.showAlert(this@ActivateAccountActivity, message) {
                        binding?.etUpiId?.setText("")
                        binding?.etBankAccount?.setText("")
                        binding?.etIfscCode?.setText("")
                    }
                }
            }, false)
        } else {
            // Offline: no request is built, and the user only sees a toast.
            Utils.hideProgressDialogApp()
            toast(this,getString(R.string.internet_not_available))
        }
    }

    /**
     * Runs each time the activity becomes visible, so returning from another screen resets the
     * entry time.
     */
    override fun onStart() {
        super.onStart()
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Log.e("On Start Activate Acc","HOMEMVP$startScreenTime")
        Utils.trackFirebaseAnalyticsEvent(this, "Current Account",
            FIREBASE_EVENT.SCREEN_ENTER,FIREBASE_EVENT_SCREEN.ACTIVATE_ACCOUNT_SCREEN,
            FIREBASE_EVENT.SCREEN_ENTER,startScreenTime)
    }

    override fun onStop() {
        super.onStop()
        // calculateTimeBetween is measured from startScreenTime, so it includes the overwrite made
        // when Verify opens the entered account.
        Log.e("On Stop Activate Acc","AHOMEMVP${Utils.calculateTimeBetween(startScreenTime)}")
        // calculateTimeBetween is called again here rather than reused, so the logged and reported
        // durations are computed separately.
        Utils.trackFirebaseAnalyticsEvent(this, "Current Account",
            FIREBASE_EVENT.SCREEN_EXIT,FIREBASE_EVENT_SCREEN.ACTIVATE_ACCOUNT_SCREEN,
            FIREBASE_EVENT.SCREEN_EXIT,startScreenTime, null, Utils.calculateTimeBetween(startScreenTime))
    }
}
