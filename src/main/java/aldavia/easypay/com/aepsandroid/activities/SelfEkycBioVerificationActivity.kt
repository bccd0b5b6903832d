/*
 * Runs a fingerprint-based eKYC step for an agent: the agent picks a biometric device app,
 * captures a scan, and the resulting PID XML goes to the presenter for verification. initviews
 * reads intent extras and the cached agent status to get the Aadhaar number, and wires the device
 * spinner, which sets the devicePackageName/deviceSelected pair. The scan button hands that pair
 * to the presenter. The capture comes back through onActivityResult, getFingerData and updateUI.
 * Presenter callbacks then show a success or error dialog, and success can lead to
 * checkAgentBiller, which caches the biller status and restarts MainActivity; the active flag set
 * in onStart/onStop gates result handling.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivitySelfEkycBioVerificationBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlert
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlertSelfVerificationSuccess
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.fragments.EkycAddressFragment
import aldavia.easypay.com.aepsandroid.mantradevice.model.PidData
import aldavia.easypay.com.aepsandroid.model.AadharcardDetailResponse
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.mvp.presenter.SelfEkycVerificationPresenterImpl
import aldavia.easypay.com.aepsandroid.mvp.presenter.SelfVerificationPresenter
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.annotation.SuppressLint
import android.app.Activity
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

class SelfEkycBioVerificationActivity : BaseActivity(),
        SelfVerificationPresenter.View{

    /**
     * Inflated in onCreate before initviews runs, so the non-null assertions used afterwards
     * depend on that order.
     */
    private var binding: ActivitySelfEkycBioVerificationBinding? = null
    private var presenter: SelfEkycVerificationPresenterImpl? = null
    /**
     * Created in onCreate and used only in onActivityResult to parse the returned PID XML into
     * PidData.
     */
    private var serializer: Serializer? = null
    private var agentSelfVerification = false
    private var agentFaceAutheticationn = false
    private var isFromHomeScreen = false
    private var fingerData: String? = null
    private var pidData: PidData? = null
    private var startScreenTime = ""
    /**
     * True only between onStart and onStop; getFingerData ignores a capture that arrives while
     * this is false.
     */
    var active = false

    /**
     * Together with deviceSelected this defaults to the spinner's position 0 pair, so a scan works
     * even if the listener never fires; the package is checked for installation, the name is
     * passed to the presenter.
     */
    private var devicePackageName: String = "com.mantra.rdservice"

    private var deviceSelected: String = "MANTRA"
    /**
     * Stays empty when the cached agent status cannot be parsed; the presenter reads it through
     * getAadharNo.
     */
    private var aadharNumber = ""
    private var aadharResponseUserData: AadharcardDetailResponse.DATA? = null
    private var successDialog: DialogAlertSelfVerificationSuccess? = null
    private var serviceType: String? = ""

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelfEkycBioVerificationBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        presenter = SelfEkycVerificationPresenterImpl(this)
        serializer = Persister()
        initviews()
    }

    @SuppressLint("SetTextI18n")
    private fun initviews() {
        agentSelfVerification = intent.getBooleanExtra("agentSelfVerification", false)
        agentFaceAutheticationn = intent.getBooleanExtra("agentFaceAutheticationn", false)
        isFromHomeScreen = intent.getBooleanExtra("isFromHome", false)
        serviceType = intent.getStringExtra("aeps_service_type")
        val agentStatus = SharedPreferenceApp.getStringPreference(this, AppConstants.UI.AGENT_APPROVE_STATUS)
        // Gson yields null for a null or empty stored string, which sends control to the toast
        // branch instead of reading the proof number.
        val agentStatusResponse: AgentStatusCheckResponse? = AEPSApplication.getGson().fromJson(agentStatus, AgentStatusCheckResponse::class.java)
        if (agentStatusResponse == null) {
            Toast.makeText(this, getString(R.string.some_thing_wants_wrong_please_try_after_some_time), Toast.LENGTH_LONG).show()
        } else {
            val aadharCardDetail = agentStatusResponse.dATA.objectData
            aadharNumber = aadharCardDetail.proofNumber
        }
        binding!!.btnScanAndVerify.setOnClickListener (View.OnClickListener {
            // If the selected device app is not installed, the click ends here without logging
            // analytics or calling the presenter.
            if (!Utils.isAppInstalled(getViewActivity(), devicePackageName)) {
                return@OnClickListener
            }
            val dateTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(this, "FingPay KYC biometric", AppConstants.FIREBASE_EVENT.CLICK_EVENT, AppConstants.FIREBASE_EVENT_SCREEN.FINGPAY_KYC_BIOMETRIC_SCREEN, AppConstants.FIREBASE_EVENT.CLICK_EVENT, dateTime, AppConstants.FIREBASE_CLICK_NAME.FINGPAY_EKYC_SCAN_AND_VERIFY_CLICKED)
            presenter!!.getRDHashData(deviceSelected, devicePackageName, false)

        })
        // Maps spinner position to device app and name; any position other than 0 to 3 falls back
        // to the position 0 pair, for example position 5 gives the same values as position 0.
        binding!!.fingerSpdevices.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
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
                        devicePackageName = "com.mantra.rdservice"
                        deviceSelected = "MANTRA"
                    }
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        }
        // Preselects the spinner from the stored default device; a selection change reaches
        // onItemSelected, so the package/name pair follows it, and an unknown name leaves the
        // spinner as it was.
        if (AEPSApplication.getDefaultAepsFingerprintDevice() != null)
            when (AEPSApplication.getDefaultAepsFingerprintDevice()?.deviceName) {
                "MANTRA" -> binding!!.fingerSpdevices.setSelection(0)
                "MORPHO" -> binding!!.fingerSpdevices.setSelection(1)
                "TATVIK" -> binding!!.fingerSpdevices.setSelection(2)
                "STARTEK" -> binding!!.fingerSpdevices.setSelection(3)
                else -> {

                }
            }
        binding!!.fingerSpdevices.setPrompt(getString(R.string.chose_device))
    }



    override fun getViewActivity(): AppCompatActivity = this

    override fun showProgress() {
    }

    override fun hideProgress() {
    }

    override fun setRDHashData(it: JSONObject?) {
    }

    override fun onNetworkStateChange(isConnect: Boolean) {
    }

    override fun showToast(message: String) {
        Toast.makeText(getViewActivity(), message, Toast.LENGTH_LONG).show()
    }

    override fun showError(message: String) {
    }

    override fun showSnackBar(message: String) {
    }

    /**
     * Success requires RESULT_OK and a non-null intent; any other outcome shows the not-captured
     * toast whatever the request code.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val myRequestCode_M = super.myRequestCode_M
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Matches the request code kept by the base activity, not the requestCode parameter,
            // against the fragment's scan code.
            if (myRequestCode_M == EkycAddressFragment.FINGERSCAN_CODE) {
                val strPidData = data.getStringExtra("PID_DATA")
                if (strPidData != null) {
                    try {
                        // The XML is parsed first so malformed data throws here and shows the
                        // capture alert; on success the raw string, not the parsed object, goes on
                        // to getFingerData.
                        pidData = serializer!!.read(PidData::class.java, strPidData)
                        getFingerData(strPidData)

                    } catch (e: Exception) {
                        Utils.showAlert(getViewActivity(), getString(R.string.unable_capture))
                    }
                }
            }
        } else {
            Utils.showToast(getViewActivity(), getString(R.string.not_fingerprint_captured), FancyToast.ERROR)

        }
    }

    public override fun onStart() {
        super.onStart()
        active = true
        // Saved so onStop can report how long the screen stayed visible.
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Log.e("On Start "+TAG, startScreenTime)
        Utils.trackFirebaseAnalyticsEvent(this,
                "FingPay KYC biometric",
                AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
                AppConstants.FIREBASE_EVENT_SCREEN.FINGPAY_KYC_BIOMETRIC_SCREEN,
                AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
                startScreenTime)
    }

    public override fun onStop() {
        super.onStop()
        active = false
        // Duration is measured from the time recorded in onStart, so onStop depends on onStart
        // having run first.
        Log.e("On Stop "+TAG, Utils.calculateTimeBetween(startScreenTime))
        Utils.trackFirebaseAnalyticsEvent(
                this,
                "FingPay KYC biometric",
                AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
                AppConstants.FIREBASE_EVENT_SCREEN.FINGPAY_KYC_BIOMETRIC_SCREEN,
                AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
                startScreenTime,
                null,
                Utils.calculateTimeBetween(startScreenTime))

    }

    /**
     * Drops the capture if the activity is stopped; a null string is validated as empty text.
     */
    private fun getFingerData(strData: String?) {
        if (!active) return
        if (Utils.isValidResponse(getViewActivity(), strData ?: "")) {
            fingerData = strData
            updateUI()
        }
    }

    /**
     * Builds a request envelope with a millisecond timestamp as request id, agent and device ids
     * read from stored preferences and a zero total price, with a data body asking for the
     * withdrawal status of that agent.
     */
    fun checkAgentBiller() {
        val requestID = System.currentTimeMillis()
        val agentID = Preference.getStringPreference(this, "IUSIEFU23IA")
        val pUDID = Preference.getStringPreference(this, "LJRAKLIQUSUQ")
        val header = EPCoreEntity.EPHeader().apply {
            REQUEST_ID = requestID
            AID = agentID
            UDID = pUDID
            totalPrice = 0.0
        }
        val dataObj = JsonObject().apply {
            addProperty("ST", "WITHDRAWAL")
            addProperty("AID", agentID)
        }
        val entity = EPCoreEntity<JsonObject>().apply {
            HEADER = header
            DATA = dataObj
        }
        val volleyJsonRequest = VolleyJsonRequest.getInstance(this)
        volleyJsonRequest.request(
                URLProvider.getInstance().getUrl(this, "general/agent-checkAgentAepsStatusV2"),
                entity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        // Clears the old entry before saving so the cached biller list is always
                        // the latest response.
                        SharedPreferenceApp.clearPreference(AEPSApplication.getInstance(), AppConstants.UI.AEPS_AVAILABLE_BILLER)
                        SharedPreferenceApp.savePreference(this@SelfEkycBioVerificationActivity, AppConstants.UI.AEPS_AVAILABLE_BILLER, jsonObj.toString())
                        val i = Intent(this@SelfEkycBioVerificationActivity, MainActivity::class.java)
                        // The new-task and clear-task flags remove this activity and everything
                        // under it, so MainActivity becomes the only screen on the stack.
                        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(i)
                    }

                    // On failure only the message is shown; the user stays on this screen.
                    override fun errorReceived(code: Int, message: String) {
                        showToast(message)
                    }
                },
                true)
    }

    /**
     * Sends the validated capture to the presenter's biometric eKYC call; otherwise it alerts the
     * user and resets the stored capture.
     */
    private fun updateUI() {
        if (fingerData != null) {
            presenter!!.ICICIEKYCBiometric(fingerData!!)
        } else {
            Utils.showAlert(getViewActivity(), getString(R.string.invalid_fingerprint))
            fingerData = null
        }
    }

    override fun onAaadharDetailFetch(jsonObj: JSONObject?) {
        // Confirming the success dialog chains into checkAgentBiller, so the biller status is
        // refreshed before returning to MainActivity.
        successDialog = DialogAlertSelfVerificationSuccess(getViewActivity()).setShowSuccess{
                checkAgentBiller()
        }
        successDialog?.show()
    }

    override fun AadharError(jsonObj: String?) {
        val dialog = DialogAlert(this, "error")
        // A null message prints as the text null because toString is called on the nullable value.
        dialog.setMessage(jsonObj.toString())
        dialog.setNegativeButton(getString(R.string.ok)) {
            dialog.dismiss()
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
        // Not cancelable, so the only way out is OK, which restarts MainActivity with the back
        // stack cleared.
        dialog.setCancelable(false)
        dialog.show()

    }

    /**
     * Finishes this activity without opening another screen.
     */
    override fun onOtpSent(jsonObj: JSONObject?) {
        finish()
    }

    override fun getAadharNo(): String {
        return aadharNumber
    }

    /**
     * Shows the same success dialog as onAaadharDetailFetch, but confirming it only finishes this
     * activity rather than refreshing the biller status.
     */
    override fun check2FactorFlag(it: String) {
        successDialog = DialogAlertSelfVerificationSuccess(getViewActivity()).setShowSuccess {
            finish()
        }
        successDialog?.show()
    }

    companion object {
        /**
         * Appended to the onStart and onStop log labels.
         */
        const val TAG = "SelfEkycVerificationActivity"
    }
}
