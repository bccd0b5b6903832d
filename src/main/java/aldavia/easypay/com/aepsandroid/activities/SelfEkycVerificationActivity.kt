/*
 * Runs an agent re-verification step for AEPS: it reads the Aadhaar number and flags from the
 * launching intent, lets the agent pick a fingerprint device, and asks the presenter to start a
 * capture through that device's RD service app. The capture comes back in onActivityResult as PID
 * XML, which is parsed and then routed by cached biller flags to a two-factor call or a
 * customer-detail lookup. Presenter callbacks then either show a success dialog that rechecks the
 * agent's status with the server, or send an OTP and hand over to the OTP screen. The biller JSON
 * under AEPS_AVAILABLE_BILLER is shared state: updateUI reads it and checkAgentBiller replaces it.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.VerifyAgentOtpActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivitySelfEkycVerificationBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlertSelfVerificationSuccess
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.fragments.EkycAddressFragment
import aldavia.easypay.com.aepsandroid.mantradevice.model.PidData
import aldavia.easypay.com.aepsandroid.model.AadharcardDetailResponse
import aldavia.easypay.com.aepsandroid.model.AvailableAePSBillerV2Response
import aldavia.easypay.com.aepsandroid.mvp.presenter.SelfEkycVerificationPresenterImpl
import aldavia.easypay.com.aepsandroid.mvp.presenter.SelfVerificationPresenter
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.JsonObject
import com.shashank.sony.fancytoastlib.FancyToast

import org.json.JSONObject
import org.simpleframework.xml.Serializer
import org.simpleframework.xml.core.Persister

/**
 * Acts as the presenter's View, so the presenter reports results back through the overridden
 * callbacks below.
 */
class SelfEkycVerificationActivity : BaseActivity(), SelfVerificationPresenter.View {
    private var binding: ActivitySelfEkycVerificationBinding? = null
    private var serializer: Serializer? = null
    private var presenter: SelfEkycVerificationPresenterImpl? = null
    private var pidData: PidData? = null
    private var fingerData: String? = null
    private var successDialog: DialogAlertSelfVerificationSuccess? = null
    /**
     * Defaults match spinner position 0; the spinner listener keeps this pair in step with the
     * chosen device.
     */
    private var devicePackageName: String = "com.mantra.rdservice"
    private var deviceSelected: String = "MANTRA"
    /**
     * Filled from the intent; an empty value makes initviews close the screen.
     */
    private var aadharNumber: String = ""
    private var aadharResponseUserData: AadharcardDetailResponse.DATA? = null
    private var agentSelfVerification = false
    private var agentFaceAutheticationn = false
    private var isFromHomeScreen = false
    var serviceType: String? = ""
    /**
     * Set in onStart and used by onStop to measure how long the screen stayed visible.
     */
    private var startScreenTime: String = ""

    companion object {
        const val TAG = "SelfEkycVerificationActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelfEkycVerificationBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        presenter = SelfEkycVerificationPresenterImpl(this)
        serializer = Persister()
        // "services" fills the description text; checkAgentBiller later calls initviews again with
        // "transactions".
        initviews("services")
    }

    @SuppressLint("SetTextI18n")
    private fun initviews(msg: String) {
        // These reads run on every initviews call, so a second call re-reads the same intent and
        // re-attaches both listeners.
        agentSelfVerification = intent.getBooleanExtra("agentSelfVerification", false)
        agentFaceAutheticationn = intent.getBooleanExtra("agentFaceAutheticationn", false)
        isFromHomeScreen = intent.getBooleanExtra("isFromHome", false)
        serviceType = intent.getStringExtra("aeps_service_type")
        binding?.tvDesc?.text = "Agent re-verification required to use AEPS $msg"
        // The extra only overwrites aadharNumber when it is present and non-empty.
        if (!intent.getStringExtra("AADHAAR_NUMBER").isNullOrEmpty()) {
            aadharNumber = intent.getStringExtra("AADHAAR_NUMBER") ?: ""
        }

        // Returning after finish keeps the masking step below from running on an empty number.
        if (aadharNumber.isEmpty()) {
            showToast(getString(R.string.document_error))
            finish()
            return
        }
            // Shows only the digits from index 8 on: for "123456789012", substring(8) is "9012",
            // displayed as "XXXXXXXX9012".
            binding?.edtAadharNo!!.setText("XXXXXXXX" + aadharNumber.substring(8))
            binding?.btnProceedVerify?.setSafeOnClickListener {
                // The click does nothing further unless the RD service package for the selected
                // device is installed.
                if (!Utils.isAppInstalled(getViewActivity(), devicePackageName)) return@setSafeOnClickListener
                val timestamp = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    this,
                    "Self KYC Verification",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.SELF_VERIFICATION_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    timestamp,
                    AppConstants.FIREBASE_CLICK_NAME.PROCEED_TO_VERIFY_CLICKED
                )
                // Uses the device pair as it stands at click time, so the latest spinner choice is
                // sent to the presenter.
                presenter?.getRDHashData(deviceSelected, devicePackageName, true)
            }

            // Spinner positions 0 to 3 map to fixed package and device-name pairs; this order must
            // match the spinner entries and the preselection mapping below.
            binding?.fingerSpdevices!!.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View?,
                    i: Int,
                    l: Long
                ) {
                    when (i) {
                        0 -> {
                            devicePackageName = "com.mantra.rdservice"
                            deviceSelected = "MANTRA"
                        }

                        1 -> {
                            devicePackageName = "com.scl.rdservice"
                            deviceSelected = "MORPHO"
                        }

                        2 -> {
                            devicePackageName = "com.tatvik.bio.tmf20"
                            deviceSelected = "TATVIK"
                        }

                        3 -> {
                            devicePackageName = "com.acpl.registersdk"
                            deviceSelected = "STARTEK"
                        }

                        else -> {
                            // Any other position falls back to the MANTRA pair.
                            devicePackageName = "com.mantra.rdservice"
                            deviceSelected = "MANTRA"
                        }

                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {

                }
            }

            // Registering the listener before setSelection lets the preselected position update
            // the device pair through the same mapping; a device name not listed here leaves the
            // spinner unchanged.
            val defaultAepsFingerprintDevice = AEPSApplication.defaultAepsFingerprintDevice
            if (defaultAepsFingerprintDevice != null) {
                when (defaultAepsFingerprintDevice.deviceName) {
                    "MANTRA" -> {
                        binding?.fingerSpdevices?.setSelection(0)
                    }

                    "MORPHO" -> {
                        binding?.fingerSpdevices?.setSelection(1)
                    }

                    "TATVIK" -> {
                        binding?.fingerSpdevices?.setSelection(2)
                    }

                    "STARTEK" -> {
                        binding?.fingerSpdevices?.setSelection(3)
                    }
                }
            }
            binding!!.fingerSpdevices.prompt = getString(R.string.chose_device)
    }

    override fun showToast(message: String) {
        Toast.makeText(getViewActivity(), message, Toast.LENGTH_LONG).show()
    }

    /**
     * Handles the fingerprint capture only when the result is OK, data is present and the stored
     * request code equals FINGERSCAN_CODE; any non-OK result or null data shows the not-captured
     * toast instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val myRequestCode = myRequestCode_M
        if (resultCode == RESULT_OK && data != null) {
            if (myRequestCode == EkycAddressFragment.FINGERSCAN_CODE) {
                val pid = data.getStringExtra("PID_DATA")
                if (pid != null) {
                    try {
                        // Parses the PID XML with the Simple XML Persister; if parsing throws,
                        // getFingerData is skipped and an alert is shown.
                        pidData = serializer!!.read(
                            PidData::class.java,
                            pid
                        )

                        // Passes on the raw XML string, not the parsed PidData object.
                        getFingerData(pid)

                    } catch (e: java.lang.Exception) {
                        Utils.showAlert(
                            getViewActivity(),
                            getString(R.string.unable_capture)
                        )
                    }

                }
            }
        } else Utils.showToast(
            getViewActivity(),
            getString(R.string.not_fingerprint_captured),
            FancyToast.ERROR
        )
    }

    /**
     * fingerData is stored and routing continues only when Utils.isValidResponse accepts the PID
     * string; otherwise nothing further happens.
     */
    private fun getFingerData(data: String) {
        if (Utils.isValidResponse(getViewActivity(), data)) {
            fingerData = data
            updateUI()
        }
    }

    /**
     * Routes the capture using the stored biller flags: 2FA off finishes the screen; FingPay eKYC
     * calls fingpay2FactorAuth (with AADHARPAY for Aadhaar Pay, otherwise OP); NSDL approval calls
     * NSDL2FactorAuth; otherwise getCustomerDetails is used.
     */
    private fun updateUI() {
        if (fingerData != null) {
            // Relies on the biller JSON saved under AEPS_AVAILABLE_BILLER, which checkAgentBiller
            // overwrites after each status check.
            val stringPreference = SharedPreferenceApp.getStringPreference(this, AppConstants.UI.AEPS_AVAILABLE_BILLER)
            val availablePie = AEPSApplication.gson.fromJson(
                stringPreference,
                AvailableAePSBillerV2Response::class.java
            )
            if (availablePie!!.dATA!!.is2FAEnabale == true) {

                if (availablePie!!.dATA!!.figPayEkyc == true) {

                    if (serviceType == getString(R.string.type_aadhaarpay)) {
                        presenter?.fingpay2FactorAuth(
                            fingerData!!,
                            "AADHARPAY",
                            if (availablePie!!.dATA!!.fingPayAadharPay2FA == false) "PARENT" else "CHILD"
                        )
                    } else {
                        presenter?.fingpay2FactorAuth(
                            fingerData!!,
                            availablePie!!.dATA!!.OP!!,
                            if (availablePie!!.dATA!!.fingPay2FA == false) "PARENT" else "CHILD"

                        )
                    }
                } else if (availablePie!!.dATA!!.nsdlAepsApproved == true) {
                    presenter?.NSDL2FactorAuth(
                        fingerData!!,
                        availablePie!!.dATA!!.OP!!,
                        if (availablePie!!.dATA!!.nsdl2FA == false) "PARENT" else "CHILD"
                    )
                } else {
                    presenter?.getCustomerDetails(fingerData!!)
                }
            } else {
                finish()
            }
        } else {
            // Reached only when fingerData is null; it is reset so a new capture is required.
            Utils.showAlert(
                getViewActivity(),
                getString(R.string.invalid_fingerprint)
            )
            fingerData = null
        }
    }

    override fun onNetworkStateChange(isConnect: Boolean) {

    }

    override fun setRDHashData(jsonObj: JSONObject?) {

    }

    override fun AadharError(message: String?) {
        TODO("Not yet implemented")
    }

    /**
     * On RESPCODE 200 with DATA present, asks the presenter to send an OTP, which leads to
     * onOtpSent; a non-200 response does nothing here.
     */
    override fun onAaadharDetailFetch(jsonObj: JSONObject?) {
        val message = AEPSApplication.gson.fromJson(jsonObj.toString(), AadharcardDetailResponse::class.java)
        if (message != null && message.rESPCODE == 200) {
            aadharResponseUserData = message.dATA
            if (aadharResponseUserData != null) {
                presenter!!.sendOtpToUser()
            } else {
                Toast.makeText(
                    getViewActivity(),
                    getString(R.string.detail_not_found_from_NPCI),
                    Toast.LENGTH_SHORT
                ).show()
                // Clearing fingerData means the next attempt needs a fresh fingerprint capture.
                fingerData = null
            }
        }
    }


    /**
     * Returns the full unmasked number, not the masked text shown in the field.
     */
    override fun getAadharNo(): String {
        return aadharNumber
    }

    /**
     * The message is not used; confirming the success dialog runs checkAgentBiller.
     */
    override fun check2FactorFlag(message: String) {
        successDialog = DialogAlertSelfVerificationSuccess(getViewActivity())
            .setShowSuccess { o: Any? -> checkAgentBiller() }
        // Skips showing the dialog while the activity is finishing, so no window is attached to a
        // closing screen.
        if (!isFinishing) {
            successDialog?.show()
        }
    }

    /**
     * Posts a status check for the agent, stores the response as the new biller JSON, then for
     * withdrawal or Aadhaar Pay decides whether the agent still needs re-verification or can go
     * straight to the transaction.
     */
    fun checkAgentBiller() {
        Utils.showProgressDialogApp(this, "Checking 2FA")
        // Both header values come from stored preferences under these keys and are sent unchanged.
        val AppId = Preference.getStringPreference(this,"IUSIEFU23IA")
        val udidd = Preference.getStringPreference(this,"LJRAKLIQUSUQ")
        val reqheadr: EPCoreEntity.EPHeader = EPCoreEntity.EPHeader()
        // The request id is the current time in milliseconds.
        reqheadr.setREQUEST_ID(System.currentTimeMillis())
        reqheadr.setAID(AppId)
        reqheadr.setUDID(udidd)
        reqheadr.setTotalPrice(0.0)
        val json = JsonObject()
        // The body always sends ST as WITHDRAWAL, whatever serviceType is.
        json.addProperty("ST", "WITHDRAWAL")
        json.addProperty("AID", AppId)
        val requestCore: EPCoreEntity<JsonObject?> = EPCoreEntity<JsonObject?>()
        requestCore.setHEADER(reqheadr)
        requestCore.setDATA(json)
        VolleyJsonRequest.getInstance(this)
            .request(
                URLProvider.instance.getUrl(this, "general/agent-checkAgentAepsStatusV2"),
                requestCore,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        // The stored biller JSON is replaced with this response before branching,
                        // so the next updateUI reads the fresh flags.
                        SharedPreferenceApp.clearPreference(
                            AEPSApplication.instance,
                            AppConstants.UI.AEPS_AVAILABLE_BILLER
                        )
                        SharedPreferenceApp.savePreference(
                            this@SelfEkycVerificationActivity,
                            AppConstants.UI.AEPS_AVAILABLE_BILLER,
                            jsonObj.toString()
                        )
                        // Only withdrawal and Aadhaar Pay are evaluated further; any other service
                        // type just closes the screen.
                        if (listOf(
                                getString(R.string.type_widthdrawal),
                                getString(R.string.type_aadhaarpay)
                            ).contains(serviceType)
                        ) {
                            val req = AEPSApplication.gson.fromJson(
                                jsonObj.toString(),
                                AvailableAePSBillerV2Response::class.java
                            )
                            // A missing or non-200 response code shows a generic error toast and
                            // closes the screen.
                            if (req!!.rESPCODE == null || req!!.rESPCODE != 200) {
                                Toast.makeText(
                                    this@SelfEkycVerificationActivity,
                                    getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                                    Toast.LENGTH_SHORT
                                ).show()
                                finish()
                            } else {
                                if (req.dATA!!.figPayaepsApproval == true) {

                                    if (req.dATA!!.is2FAEnabale == true) {

                                        if (serviceType == getString(R.string.type_aadhaarpay)) {
                                            // Re-verification is needed when either the parent or
                                            // child flag is exactly false; for example parent true
                                            // and child false reruns initviews with
                                            // "transactions", so the text reads "Agent
                                            // re-verification required to use AEPS transactions".
                                            if (req.dATA!!.fingPayAadharPay2FA == false || req.dATA!!.childfingPayAadharPay2FA == false) initviews("transactions") else proceedToTransaction()
                                        } else {
                                            if (req.dATA!!
                                                    .fingPay2FA == false || req.dATA!!
                                                    .childfingPay2FA == false
                                            ) initviews("transactions") else proceedToTransaction()
                                        }
                                    } else {
                                        proceedToTransaction()
                                    }
                                } else if (req.dATA!!.nsdlAepsApproved == true) {
                                    // The NSDL branch applies the same parent-or-child rule using
                                    // the NSDL flags; when neither FingPay nor NSDL is approved,
                                    // nothing else happens and the screen stays open.
                                    if (req.dATA!!.is2FAEnabale == true) {
                                        if (req.dATA!!
                                                .nsdl2FA == false || req.dATA!!
                                                .childnsdl2FA == false
                                        ) initviews("transactions") else proceedToTransaction()
                                    } else {
                                        proceedToTransaction()
                                    }
                                }
                            }
                        } else finish()
                        // Runs after every branch, including those that have already started
                        // finishing the activity.
                        Utils.hideProgressDialogApp()
                    }

                    // On a request error the progress dialog is hidden and the message shown, and
                    // the screen stays open for another try.
                    override fun errorReceived(code: Int, message: String) {
                        Utils.hideProgressDialogApp()
                        showToast(message)
                    }
                }, false
            )
    }


    /**
     * Passes serviceType on to AepsActivity and finishes this screen so Back does not return to
     * it.
     */
    fun proceedToTransaction() {
        val intent =
            Intent(this@SelfEkycVerificationActivity, AepsActivity::class.java)
        intent.putExtra(
            "aeps_service_type",
            serviceType
        )
        startActivity(intent)
        finish()
    }

    /**
     * Forwards the three intent flags to the OTP screen; the Aadhaar number is not passed on.
     */
    override fun onOtpSent(jsonObj: JSONObject?) {
        val intent = Intent(getViewActivity(), VerifyAgentOtpActivity::class.java)
        intent.putExtra("agentSelfVerification", agentSelfVerification)
        intent.putExtra("agentFaceAutheticationn", agentFaceAutheticationn)
        intent.putExtra("isFromHome", isFromHomeScreen)
        startActivity(intent)
        finish()
    }

    /**
     * These View callbacks are empty, so progress, snackbar and error events show nothing on this
     * screen.
     */
    override fun showProgress() {

    }

    override fun hideProgress() {

    }

    override fun showSnackBar(message: String) {

    }

    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    override fun showError(message: String) {

    }

    /**
     * Records the entry time as a formatted string, logs it and sends a screen-enter analytics
     * event.
     */
    override fun onStart() {
        super.onStart()
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Log.e("On Start SelfEkycVerificationActivity", startScreenTime)
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "Self KYC Verification",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.SELF_VERIFICATION_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )
    }

    /**
     * Computes the time since startScreenTime and sends it with a screen-exit analytics event.
     */
    override fun onStop() {
        super.onStop()
        val timeStampNow = Utils.calculateTimeBetween(startScreenTime)
        Log.e("On Stop SelfEkycVerificationActivity", timeStampNow)
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "Self Verification",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.SELF_VERIFICATION_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            null,
            Utils.calculateTimeBetween(startScreenTime),

            )
    }
}
