/*
 * Shows the agent's stored Aadhaar and PAN numbers masked and, once the terms checkbox is ticked,
 * sends a request to the ekyc onboarding-with-OTP endpoint. onCreate reads the agent status JSON
 * from shared preferences and fills aadharNumber and panNumber before initviews runs; if either is
 * empty, the screen shows an error and finishes. callGenerateFingOTP builds an EPCoreEntity from
 * preference values and sends it through VolleyJsonRequest, with generateOTPResponse as the
 * callback. On RESP_CODE 300, the callback stores the returned keys in preferences and opens
 * OTPVerifyActivity in a fresh task. Any other code shows RESP_MSG in a dialog.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityFingSelfEkycVerificationBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlert
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.model.AadharcardDetailResponse
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.model.OtpFingResponse
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import com.android.volley.VolleyLog
import com.google.gson.JsonObject
import com.shashank.sony.fancytoastlib.FancyToast

import org.json.JSONException
import org.json.JSONObject

class FingSelfEkycVerificationActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any other use, which the !! accesses below depend on.
     */
    private var binding: ActivityFingSelfEkycVerificationBinding? = null
    /**
     * Stays empty when the stored status can't be parsed, which makes initviews finish the
     * activity.
     */
    private var aadharNumber = ""
    private var panNumber = ""
    private var aadharResponseUserData: AadharcardDetailResponse.DATA? = null

    companion object {
        const val TAG = "SelfEkycVerificationActivity"
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFingSelfEkycVerificationBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        val agentStatusJson = SharedPreferenceApp.getStringPreference(this, AppConstants.UI.AGENT_APPROVE_STATUS)
        // Gson returns null for a null or empty stored string, which leads to the toast branch.
        val data = AEPSApplication.gson.fromJson(agentStatusJson, AgentStatusCheckResponse::class.java)
        if (data == null) {
            Toast.makeText(this, getString(R.string.some_thing_wants_wrong_please_try_after_some_time), Toast.LENGTH_LONG).show()
        } else {
            aadharNumber=data.dATA.objectData.proofNumber
             panNumber=data.dATA.objectData.panCardNo
        }
        // Runs in both branches, so a missing status also ends in the document error and finish.
        initviews()
    }


    @SuppressLint("SetTextI18n")
    private fun initviews() {
        if (!aadharNumber.isNullOrEmpty() && !panNumber.isNullOrEmpty() ) {
            // Keeps only the characters from index 8 on, so "123456789012" shows as
            // "XXXXXXXX9012". The value needs at least 8 characters for substring.
            binding!!.edtAadharNo.setText("XXXXXXXX"+aadharNumber.substring(8))
            // Keeps the characters from index 6 on, so "ABCDE1234F" shows as "XXXXXXXX234F".
            binding!!.edtPanNo.setText("XXXXXXXX"+panNumber.substring(6))
            // The click handler is only attached when both numbers are present, and the request
            // only goes out while the checkbox is checked.
            binding!!.btnrequestOtp.setOnClickListener {
                if (!binding!!.checkbox.isChecked) {
                    showToast(getString(R.string.pls_accept_term_con))
                } else {
                    callGenerateFingOTP()
                }
            }
        } else {
            showToast(getString(R.string.document_error))
            finish()
        }
    }

    fun showToast( message:String){
       Toast.makeText(this,message,Toast.LENGTH_LONG).show()
    }


    /**
     * Called both from the button and again from the response callback when the reply lacks a
     * primaryKeyId.
     */
    private fun callGenerateFingOTP() {
        if (ConnectivityReviever.isNetworkConnected(this@FingSelfEkycVerificationActivity)) {
            try {
                val epHeader = EPCoreEntity.EPHeader()
                val objectData = JsonObject()
                epHeader.setAGENT_ID("")
                epHeader.setAPP_VERSION(
                    Preference.getNormalStringPreference(
                        AEPSApplication.instance,
                        "app_version_info"
                    )
                )
                // All amounts are sent as zero, and AGENT_ID is left blank for this request.
                epHeader.setCUSTOMER_CHARGE(0.0)
                epHeader.setPAYABLE_AMOUNT(0.0)
                epHeader.setREQUEST_ID(Preference.getIntPreference(this, "REQUEST_ID"))
                epHeader.setTXN_AMOUNT(0.0)
                epHeader.setUDID(Preference.getStringPreference(this@FingSelfEkycVerificationActivity, "LJRAKLIQUSUQ"))
                epHeader.setTotalPrice(0.0)
                objectData.addProperty("screenName", "test")
                objectData.addProperty(
                    "mobile", Preference.getStringPreference(
                        this,
                        "PREF_AGENT_MOBILE_ACCOUNT"
                    )
                )
                objectData.addProperty(
                    "AID", Preference.getStringPreference(
                        this,
                        "IUSIEFU23IA"
                    )
                )

                objectData.addProperty("ST", "WITHDRAWAL")

                val epCoreEntity = EPCoreEntity<JsonObject>()
                epCoreEntity.setHEADER(epHeader)
                epCoreEntity.setDATA(objectData)

                // The reply arrives asynchronously in generateOTPResponse, not as a return value
                // here.
                VolleyJsonRequest.getInstance(this)
                    .request(
                        URLProvider.instance.getUrl(
                            this,
                            "general/agent-iciciEkycOnboardingWithOtp"
                        ), epCoreEntity, generateOTPResponse, true
                    )

            } catch (e: JSONException) {
                // Only logged, and the user gets no message for this case.
                Log.e(VolleyLog.TAG, "JSONException", e)
            } catch (e: InternetNotAvailableException) {
                // Shows the same message as the offline branch below when the request layer
                // reports no connection.
                Utils.showToast(
                    this@FingSelfEkycVerificationActivity,
                    getString(R.string.internet_not_available), FancyToast.ERROR
                )
            }

        } else {
            Utils.showToast(
                this@FingSelfEkycVerificationActivity,
                getString(R.string.internet_not_available), FancyToast.ERROR
            )
        }
    }

    /**
     * Created when the activity is constructed, so it already exists by the time
     * callGenerateFingOTP passes it to the request.
     */
    private val generateOTPResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            val res = AEPSApplication.gson.fromJson(jsonObj.toString(), OtpFingResponse::class.java)
            val respCode = jsonObj.getInt("RESP_CODE")
            when (respCode) {

                // Only 300 leads onward. Every other code, including ones that might mean success
                // elsewhere, goes to the error dialog.
                300 -> {
                    val jsonRes=jsonObj.getJSONObject("SENDOTPRESPONSE")
                    val primaryKeyId = jsonRes.getString("primaryKeyId");
                    val encodeFPTxnId = jsonRes.getString("encodeFPTxnId");
                    // No primary key returned yet: request the OTP again
                    if (primaryKeyId == null || primaryKeyId.isEmpty()) {
                        callGenerateFingOTP()
                    } else {
                        // Both keys go into preferences rather than into the intent, whose only
                        // extra is kycProcessType.
                        Preference.savePreference(this@FingSelfEkycVerificationActivity, "primaryKeyId", primaryKeyId);
                        Preference.savePreference(this@FingSelfEkycVerificationActivity, "encodeFPTxnId", encodeFPTxnId);
                        // NEW_TASK with CLEAR_TASK clears the current task, so Back from the OTP
                        // screen doesn't return here.
                        startActivity(Intent(this@FingSelfEkycVerificationActivity, OTPVerifyActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK;
                            // Marks the flow as "FingKYC" for the receiving screen.
                            putExtra("kycProcessType", "FingKYC")
                        })
                    }
                }

                else -> {
                    // The dialog can't be cancelled by touching outside it or by Back, so only OK
                    // closes it. The activity stays open so the user can tap the button again.
                    val alert = DialogAlert(
                        this@FingSelfEkycVerificationActivity,
                        "error"
                    )
                    alert.setMessage(jsonObj.getString("RESP_MSG"))
                    alert.setNegativeButton(getString(R.string.ok)) { alert.dismiss() }
                    alert.setCancelable(false)
                    alert.show()
                }
            }
        }

        // Network or server failures only show the message as an error toast, with no automatic
        // retry.
        override fun errorReceived(code: Int, message: String) {
            Utils.showToast(this@FingSelfEkycVerificationActivity, message, FancyToast.ERROR)
        }
    }
}
