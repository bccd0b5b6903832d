/*
 * Runs the biometric Aadhaar e-KYC step: it captures a fingerprint through an installed RD service
 * app, fetches the Aadhaar holder's details with it, then either registers a sender or walks an
 * agent through name matching, document upload, acknowledgement and OTP sending. Each stage is
 * started by one method and continued in a Volley callback object, which calls the next method, so
 * the order is fixed: hash request, capture, details fetch, user confirmation, then one of the two
 * server chains. State passes between stages through fields: the typed Aadhaar number, the
 * captured PID XML, the fetched Aadhaar data and the upload response. The outcome reaches the
 * hosting screen as a sticky EventBus event, and most failures clear the captured finger data so
 * the user can capture again.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.EkycRegistration
import aldavia.easypay.com.aepsandroid.activities.TermsAndConditionActivity
import aldavia.easypay.com.aepsandroid.baseframework.RepositoryImpl
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.CustomTextWatcher
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.XML
import aldavia.easypay.com.aepsandroid.databinding.FragmentEkycAddressBinding
import aldavia.easypay.com.aepsandroid.dialogs.UserAadharcardVerifyDialog
import aldavia.easypay.com.aepsandroid.entities.AadhaarPanCardMatchResponse
import aldavia.easypay.com.aepsandroid.entities.AadharDetailAchnowledgeResponse
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.EkycDocumentUploadResponse
import aldavia.easypay.com.aepsandroid.entities.EkycOTPsentResponse
import aldavia.easypay.com.aepsandroid.entities.RegisterNewSenderResponse
import aldavia.easypay.com.aepsandroid.entities.UpdateEkycScreen
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.interfaces.ApiRepo
import aldavia.easypay.com.aepsandroid.interfaces.RestApi
import aldavia.easypay.com.aepsandroid.mantradevice.model.PidData
import aldavia.easypay.com.aepsandroid.mantradevice.model.PidOptions
import aldavia.easypay.com.aepsandroid.model.AadharcardDetailResponse
import aldavia.easypay.com.aepsandroid.model.EkycBasicInformaionReq
import aldavia.easypay.com.aepsandroid.mvp.presenter.EkycAddressFragmentPresenter
import aldavia.easypay.com.aepsandroid.mvp.presenter.EkycAddressFragmentPresenterImpl
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.android.volley.VolleyLog
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.shashank.sony.fancytoastlib.FancyToast
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import org.simpleframework.xml.Serializer
import org.simpleframework.xml.core.Persister

/**
 * Fragment that drives the e-KYC capture and submission. It also implements the presenter's View
 * contract, most of which is left empty.
 */
class EkycAddressFragment : Fragment(), EkycAddressFragmentPresenter.View {

    private lateinit var presenter: EkycAddressFragmentPresenterImpl
    /**
     * Parsed form of the last PID XML, set in onActivityResult before getFingerData runs.
     */
    private var pidData: PidData? = null
    /**
     * Raw PID XML from the last accepted capture; it is sent as DEVICE_DATAXML and set back to
     * null whenever a step fails or the user rejects the fetched details.
     */
    private var fingerData: String? = null
    /**
     * Aadhaar details from the biometric fetch. Every later request reads it with !!, so those
     * calls must only happen after aadharResponse has stored a non-null value.
     */
    private var aadharResponseUserData: AadharcardDetailResponse.DATA? = null
    /**
     * Set from the document-upload response and read later by agentOtpSendResponse for the agent
     * code and id.
     */
    private var ekycAadharDataResponse: EkycDocumentUploadResponse.DATA? = null
    private var repository: ApiRepo? = null
    /**
     * Registration data passed in through the arguments. Its nested ekycBasicInformaionReq decides
     * the path: when it is non-null the sender registration runs, and when it is null the agent
     * document chain runs.
     */
    private var ekycBasicInformaionReq: EkycBasicInformaionReq? = null
    private var mEventBus: EventBus? = null
    /**
     * Aadhaar number with spaces removed, captured when the capture button is tapped and sent with
     * the biometric fetch.
     */
    private var aadharNo: String = ""
    private var serializer: Serializer? = null
    /**
     * Device label sent as device_Id. The spinner keeps it paired with devicePackageName, and both
     * defaults match spinner position 0.
     */
    private var deviceSelected = "MANTRA"
    private var mView: View? = null
    /**
     * Package the capture intent targets; it must be an installed RD service app, or the capture
     * cannot start.
     */
    private var devicePackageName = "com.mantra.rdservice"
    private var _binding: FragmentEkycAddressBinding? = null
    /**
     * Throws if used before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    /**
     * Receives the hash for the capture request, closes the progress dialog opened by
     * getRDHashData and starts the fingerprint capture with DATA.wadh.
     */
    private val rdhashResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            Utils.hideProgressDialogApp()
            // org.json throws JSONException here if DATA or wadh is missing; that exception is not
            // caught by this callback.
            val wadh = jsonObj.getJSONObject("DATA").get("wadh").toString()
            captureFinger(wadh)
        }

        // Only toasts when the fragment is visible; fingerData is not touched because no capture
        // has happened yet.
        override fun errorReceived(code: Int, message: String) {
            Utils.hideProgressDialogApp()
            if (isVisible) {
                Utils.showToast(activity, message, FancyToast.ERROR)
            }
        }
    }


    /**
     * Handles the Aadhaar details fetched with the fingerprint. On success it asks the user to
     * confirm them in a dialog, whose answer picks the next step.
     */
    private val aadharResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            Utils.hideProgressDialogApp()
            val response =
                AEPSApplication.gson.fromJson(
                    jsonObj.toString(),
                    AadharcardDetailResponse::class.java
                )
            if (response != null) {
                // Only code 200 is handled; any other code ends the flow here with no message and
                // the capture kept.
                if (response.rESPCODE == 200) {
                    aadharResponseUserData = response.dATA
                    if (aadharResponseUserData != null) {
                        // Dialog choice 1 confirms the details and choice 0 rejects them; any
                        // other value does nothing.
                        val userAadharcardDialog =
                            UserAadharcardVerifyDialog(requireActivity(), response.dATA, itemClicked = {
                                when (it) {
                                    1 -> {
                                        if (aadharResponseUserData != null) {
                                            // A non-null nested request means a sender is being
                                            // registered, so the details go straight to
                                            // registration; otherwise the agent path starts with
                                            // the name match.
                                            if (ekycBasicInformaionReq!!.ekycBasicInformaionReq != null) {
                                                registerSenderEkycProcessApi()
                                            } else {
                                                Log.e(TAG, "PAN card number: ${ekycBasicInformaionReq!!.name}")
                                                Log.e(TAG, "AadharName: ${aadharResponseUserData?.aadhaarName}")
                                                // The name match is only requested when a network is
                                                // connected; otherwise the user gets a toast and can
                                                // confirm again.
                                                if (ConnectivityReviever.isNetworkConnected(activity)) {
                                                    apiForCheckAgentDocNameMatch()
                                                } else {
                                                    Utils.showToast(
                                                        activity,
                                                        getString(R.string.internet_not_available),
                                                        FancyToast.ERROR
                                                    )
                                                }
                                            }
                                        } else {
                                            Utils.showAlert(
                                                requireActivity(),
                                                getString(R.string.some_thing_wants_wrong_please_try_after_some_time)
                                            )
                                        }
                                    }
                                    // Rejection discards the capture so a new one is needed.
                                    0 -> {
                                        fingerData = null
                                        updateUI()
                                    }
                                }
                            })
                        // Uses activity!!, so the dialog is only shown while the fragment is
                        // attached.
                        userAadharcardDialog.show(
                            activity!!.supportFragmentManager,
                            "aadhar_verification"
                        )
                    } else {
                        // Code 200 with no DATA means no details were found for the number, so the
                        // capture is discarded.
                        Toast.makeText(
                            activity,
                            getString(R.string.user_detail_not_found_npci),
                            Toast.LENGTH_SHORT
                        ).show()
                        fingerData = null
                        updateUI()
                    }
                }
            }
        }

        // The alert is skipped when the fragment is detached, but the capture is always cleared.
        override fun errorReceived(code: Int, message: String) {
            Utils.hideProgressDialogApp()
            if (activity != null) {
                Utils.showAlert(requireActivity(), message)
            }
            fingerData = null
            updateUI()
        }
    }

    /**
     * Handles the document upload. Code "300" continues to the acknowledgement without closing the
     * progress dialog, so one dialog spans upload, acknowledgement and OTP sending.
     */
    private val docUploadResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            val response =
                AEPSApplication.gson.fromJson(
                    jsonObj.toString(),
                    EkycDocumentUploadResponse::class.java
                )
            // Stored before the code check; agentOtpSendResponse reads it two calls later.
            ekycAadharDataResponse = response.dATA
            // The code is compared as text here, while other responses compare it as a number.
            if (response.rESPCODE == "300") {
                Log.e(TAG, "User_documentUploaded")
                callApiAcknowledgeAadharDetail(response)
            } else {
                // Any other code closes the dialog, shows a generic alert and discards the
                // capture.
                Utils.hideProgressDialogApp()
                if (activity != null) {
                    Utils.showAlert(
                        requireActivity(),
                        getString(R.string.some_thing_wants_wrong_please_try_after_some_time)
                    )
                }
                fingerData = null
                updateUI()
            }
        }

        // Does nothing at all when the fragment is detached, so the dialog then stays open.
        override fun errorReceived(code: Int, message: String) {
            if (activity != null) {
                Utils.hideProgressDialogApp()
                Utils.showAlert(requireActivity(), message)
                fingerData = null
                updateUI()
            }
        }

    }

    /**
     * Ends the sender-registration path: on code 200 it tells the host screen through a sticky
     * event that registration succeeded.
     */
    private val addNewSenderResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            Log.e(TAG, "Addnew_customer:$jsonObj ")
            Utils.hideProgressDialogApp()
            val type =
                object : TypeToken<RegisterNewSenderResponse>() {

                }.type
            val response =
                AEPSApplication.gson
                    .fromJson<RegisterNewSenderResponse>(jsonObj.toString(), type)
            // Other codes close the dialog with no message.
            if (response.RESPCODE == 200) {
                // Screen 1 with isSenderReg true, and empty agent fields, marks this event as a
                // sender registration rather than an agent e-KYC.
                val updateEkycScreen = UpdateEkycScreen()
                updateEkycScreen.screen = 1
                updateEkycScreen.agentCode = ""
                updateEkycScreen.agentMstId = ""
                updateEkycScreen.isSenderReg = true
                updateEkycScreen.beneId = response.BENEID.toString()
                updateEkycScreen.responseCode = response.RESPONSECODE.toString()
                // Sticky, so a subscriber that registers after this post still receives the event.
                mEventBus!!.postSticky(updateEkycScreen)
            }
        }

        // Unlike several other error handlers, this one calls requireActivity without an
        // attachment check.
        override fun errorReceived(code: Int, message: String) {
            Utils.hideProgressDialogApp()
            Utils.showAlert(requireActivity(), message)
            fingerData = null
            updateUI()
        }
    }

    /**
     * Handles the acknowledgement of the Aadhaar details; on code 200 it moves on to sending the
     * OTP and keeps the progress dialog open for it.
     */
    private val ackAadharDataResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            val response =
                AEPSApplication.gson.fromJson(
                    jsonObj.toString(),
                    AadharDetailAchnowledgeResponse::class.java
                )
            // A null response and any other code both end the chain with a generic alert and a
            // cleared capture.
            if (response != null && response.rESPCODE == 200) {
                Log.e(TAG, "ackAadharDataResponse")
                callApiSendOTP()
            } else {
                Utils.hideProgressDialogApp()
                if (activity != null) {
                    Utils.showAlert(
                        requireActivity(),
                        getString(R.string.some_thing_wants_wrong_please_try_after_some_time)
                    )
                }
                fingerData = null
                updateUI()
            }
        }

        override fun errorReceived(code: Int, message: String) {
            Utils.hideProgressDialogApp()
            Utils.showAlert(requireActivity(), message)
            fingerData = null
            updateUI()
        }
    }

    /**
     * Last step of the agent path: when the OTP was sent, it posts a sticky event carrying the
     * agent code and id from the earlier upload response.
     */
    private val agentOtpSendResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            Utils.hideProgressDialogApp()
            val response =
                AEPSApplication.gson.fromJson(
                    jsonObj.toString(),
                    EkycOTPsentResponse::class.java
                )
            if (response != null) {
                // The status is read from DATA, not from a top-level code; any value other than
                // 200 ends silently after the dialog is closed.
                if (response.dATA.status == 200) {
                    Log.e(TAG, "OTP sent to agent mobile number")
                    val updateEkycScreen = UpdateEkycScreen()
                    updateEkycScreen.screen = 1
                    // ekycAadharDataResponse must have been set by docUploadResponse, and that
                    // holds because this callback is only reached through that chain.
                    updateEkycScreen.agentCode = ekycAadharDataResponse!!.objectData.agentCode
                    updateEkycScreen.agentMstId = ekycAadharDataResponse!!.objectData.agentMstId.toString()
                    mEventBus!!.postSticky(updateEkycScreen)
                }
            }
        }

        override fun errorReceived(code: Int, message: String) {
            Utils.hideProgressDialogApp()
            Utils.showAlert(requireActivity(), message)
            fingerData = null
            updateUI()
        }
    }

    /**
     * Restores the registration data that newInstance stored as JSON. Without that argument
     * ekycBasicInformaionReq stays null and the later !! uses throw, so the fragment should be
     * created through newInstance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it["bundle_ekyc_data"] != null) {
                val data = arguments?.getString("bundle_ekyc_data")
                val type = object : TypeToken<EkycBasicInformaionReq>() {}.type
                ekycBasicInformaionReq = AEPSApplication.gson.fromJson(data, type)
            }
        }
    }

    /**
     * Inflates the view binding; binding is only valid from here on.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEkycAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Sets up the event bus, XML serializer and presenter, then wires the device spinner, Aadhaar
     * field, capture button and terms link.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mEventBus = EventBus.getDefault()
        repository = RepositoryImpl(AEPSApplication.provideRetrofit().create(RestApi::class.java))
        // Reads the PID XML in onActivityResult, so it must exist before any capture result
        // arrives.
        serializer = Persister()

        presenter = EkycAddressFragmentPresenterImpl(this)

        binding.spinnerSelectDevice.prompt = getString(R.string.select_scanner_device)
        binding.spinnerSelectDevice.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Each spinner position sets a package and label together; for example
                    // position 2 selects "com.tatvik.bio.tmf20" and "TATVIK". Any position outside
                    // 0 to 3 falls back to the same values as position 0.
                    when (position) {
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

                // Leaves the last selection in place.
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        // CustomTextWatcher may insert spaces into the number, which is why the click handler
        // strips them.
        binding.edtEkycAadharNumber.addTextChangedListener(CustomTextWatcher(binding.edtEkycAadharNumber))

        binding.btnCaptureFinger.setOnClickListener {
            // For example "1234 5678 9012" becomes "123456789012".
            aadharNo = binding.edtEkycAadharNumber.text.toString().replace(" ", "")
            // The number needs at least 12 characters and must not be all zeros, so "0000 0000
            // 0000" fails. toLong throws on any non-digit character.
            if (aadharNo.trim().isNotEmpty() && aadharNo.length >= 12 && aadharNo.toLong() != 0L) {
                // The statement checkbox must be ticked before anything is sent; otherwise only
                // its error is shown.
                if (!binding.chkCsipStatement.isChecked) {
                    binding.inputLayoutValidateCondition.isErrorEnabled = true
                    binding.inputLayoutValidateCondition.error =
                        getString(R.string.please_select_statement)
                } else {
                    binding.textInputLayoutAadharNumber.isErrorEnabled = false
                    binding.inputLayoutValidateCondition.isErrorEnabled = false
                    // The hash request, and with it the capture, is only started when the chosen
                    // RD service package is installed.
                    if (Utils.isAppInstalled(requireActivity(), devicePackageName)) {
                        getRDHashData()
                    }
                }
            } else {
                binding.textInputLayoutAadharNumber.error =
                    getString(R.string.please_enter_aadhar_number)
            }
        }
        // Underlines the terms link; the activity it opens gets the extra "ekyc" set to true.
        binding.aepsTxttnc.paintFlags = binding.aepsTxttnc.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.aepsTxttnc.setOnClickListener {
            startActivity(
                Intent(activity, TermsAndConditionActivity::class.java)
                    .putExtra("ekyc", true)
            )
        }
    }

    /**
     * First network step: it asks the server for the hash that goes into the capture options, and
     * rdhashResponse continues with captureFinger.
     */
    private fun getRDHashData() {
        try {
            val header = EPCoreEntity.EPHeader()
            header.ST = "AEPS"
            header.OP = "AEPS"
            header.AID = ""

            // userId and screenName come from preferences stored under fixed keys.
            val `object` = JsonObject()
            `object`.addProperty(
                "userId",
                Preference.getStringPreference(
                    activity,
                    "QKUEIUADE"
                )
            )
            `object`.addProperty(
                "screenName",
                Preference.getStringPreference(
                    activity,
                    "AIU@UALDK"
                )
            )
            `object`.addProperty("device_Id", deviceSelected)
            // Without a nested request there is no customer mobile, so a fixed ten-digit number is
            // sent instead; getCustomerDetails makes the same choice.
            val mobileNo = if (ekycBasicInformaionReq!!.ekycBasicInformaionReq == null) {
                "5555555555"
            } else {
                ekycBasicInformaionReq!!.ekycBasicInformaionReq!!.mobileNumber
            }
            `object`.addProperty(
                "cust_Mob",
                mobileNo
            )

            val epCoreEntity = EPCoreEntity<JsonObject>()
            epCoreEntity.HEADER = header
            epCoreEntity.DATA = `object`

            // The dialog opened here is closed by rdhashResponse, or by the catch blocks below
            // when the request cannot be made.
            Utils.showProgressDialogApp(
                requireActivity(),
                getString(R.string.wait_for_while_processing)
            )
            VolleyJsonRequest.getInstance(activity)
                .request(
                    URLProvider.getInstance().getUrl(activity, "getRdHashDataAgent"),
                    epCoreEntity,
                    rdhashResponse,
                    false
                )

        } catch (e: JSONException) {
            Utils.hideProgressDialogApp()
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.hideProgressDialogApp()
            Utils.showToast(
                activity,
                getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }

    /**
     * Starts the RD service's capture activity with options built from the hash, and the result
     * comes back in onActivityResult.
     */
    private fun captureFinger(wadh: String) {
        try {
            // No capture starts when this returns null.
            val pidOptions = PidOptions.getPIDOptions(wadh, "0", false)
            if (pidOptions != null) {
                Log.e("PidOptions", pidOptions)
                val intent = Intent()
                // The package restricts the intent to the selected device's app, so a different
                // installed RD service is never picked.
                intent.setPackage(devicePackageName)
                intent.action = "in.gov.uidai.rdservice.fp.CAPTURE"
                intent.putExtra("PID_OPTIONS", pidOptions)
                // Launched from the fragment so that its onActivityResult receives the result
                // under FINGERSCAN_CODE.
                startActivityForResult(intent, FINGERSCAN_CODE)
            }
        } catch (e: Exception) {
            // Any exception, including ActivityNotFoundException when the app has no matching
            // activity, is only logged, so the user sees no message.
            Log.e("Error", e.toString())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The capture is launched by this fragment, so its result comes back with that request
        // code. Any result that is not RESULT_OK with data, from any request, shows the "not
        // captured" toast.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Captured data arrives as an XML string under the extra "PID_DATA"; when it is
            // missing nothing happens.
            if (requestCode == FINGERSCAN_CODE) {
                val pidDataAsString = data.getStringExtra("PID_DATA")
                if (pidDataAsString != null) {
                    try {
                        // If the XML cannot be read into PidData, an alert is shown and the data
                        // is not passed on.
                        pidData = serializer!!.read(PidData::class.java, pidDataAsString)
                        getFingerData(pidDataAsString)
                    } catch (e: Exception) {
                        Utils.showAlert(requireActivity(), getString(R.string.unable_capture))
                    }
                }
            }
        } else {
            Utils.showToast(
                activity,
                getString(R.string.not_fingerprint_captured),
                FancyToast.ERROR
            )
        }
    }

    /**
     * Keeps the capture and fetches the Aadhaar details only when the device reported no error.
     */
    private fun getFingerData(pidData: String) {
        if (isValidResponse(pidData)) {
            fingerData = pidData
            getCustomerDetails()
        }
    }

    /**
     * Converts the PID XML to JSON and rejects it only when PidData.Resp.errCode is above zero,
     * after showing errInfo. For example, errCode 0 or a missing Resp passes, and errCode 720
     * fails.
     */
    private fun isValidResponse(pidData: String): Boolean {
        return try {
            val xmltoJson = XML.toJSONObject(pidData)
            val pidDataJson = xmltoJson.optJSONObject("PidData")
            if (pidDataJson != null) {
                pidDataJson.optJSONObject("Resp")?.let {
                    if (it.optInt("errCode") > 0) {
                        Utils.showAlert(requireActivity(), it.getString("errInfo"))
                        return false
                    }
                }
            }
            // A missing PidData element also counts as valid.
            true
        } catch (e: JSONException) {
            e.printStackTrace()
            // A JSON conversion failure is logged and counts as valid, so the capture still goes
            // on.
            true
        }
    }

    internal fun updateUI() {
    }

    /**
     * Sends the Aadhaar number, a mobile number and the full PID XML to fetch the holder's
     * details; aadharResponse handles the answer.
     */
    private fun getCustomerDetails() {
        try {
            val header = EPCoreEntity.EPHeader()
            header.ST = "AEPS"
            header.OP = "AEPS"
            header.AID = ""

            val `object` = JsonObject()
            // userId and screenName are sent empty here, while getRDHashData fills them from
            // preferences.
            `object`.addProperty("userId", "")
            `object`.addProperty("screenName", "")
            `object`.addProperty("CUSTOMER_AADHARNUMBER", aadharNo)
            val mobileNo = if (ekycBasicInformaionReq!!.ekycBasicInformaionReq == null) {
                "5555555555"
            } else {
                ekycBasicInformaionReq!!.ekycBasicInformaionReq!!.mobileNumber
            }
            `object`.addProperty("CUSTOMER_MOBILE", mobileNo)

            // The whole PID XML goes in this one field, and the other device fields below are
            // fixed or empty.
            `object`.addProperty("DEVICE_DATAXML", fingerData)
            `object`.addProperty("DEVICE_CERTEXPIRYDATE", "")
            `object`.addProperty("DEVICE_FINGERDATA", "1~RightThumb")
            `object`.addProperty("DEVICE_HMACXML", "")
            `object`.addProperty("DEVICE_SERIALNUMBER", "")
            `object`.addProperty("DEVICE_SESSIONKEY", "")
            `object`.addProperty("DEVICE_TIMESTAMP", "")
            `object`.addProperty("DEVICE_TYPE", "1")
            `object`.addProperty("DEVICE_VERSIONNUMBER", "")

            val epCoreEntity = EPCoreEntity<JsonObject>()
            epCoreEntity.HEADER = header
            epCoreEntity.DATA = `object`

            // Closed by aadharResponse, or by the catch blocks below.
            Utils.showProgressDialogApp(requireActivity(), "Fetching Aadhar document...")
            // The endpoint follows the same nested-request test as the dialog branch: with a
            // nested request it is "getAadharDataWithBiometric", without one it is
            // "getAadharDataWithBiometricAgentYblSor".
            VolleyJsonRequest.getInstance(activity)
                .request(
                    URLProvider.getInstance().getUrl(
                        activity,
                        if (ekycBasicInformaionReq!!.ekycBasicInformaionReq != null)
                            "getAadharDataWithBiometric"
                        else
                            "getAadharDataWithBiometricAgentYblSor"
                    ),
                    epCoreEntity,
                    aadharResponse,
                    false
                )

        } catch (e: JSONException) {
            Utils.hideProgressDialogApp()
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.hideProgressDialogApp()
            Utils.showToast(
                activity,
                getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }

    /**
     * Throws when the fragment is detached or its host is not an AppCompatActivity.
     */
    override fun getViewActivity(): AppCompatActivity {
        return activity as AppCompatActivity
    }

    /**
     * This and the remaining View callbacks do nothing, so presenter calls to them have no visible
     * effect.
     */
    override fun showProgress() {

    }

    override fun hideProgress() {
    }

    override fun showError(message: String) {

    }

    override fun showSnackBar(message: String) {

    }

    override fun showToast(message: String) {

    }

    override fun onNetworkStateChange(isConnect: Boolean) {
    }

    /* match the Aadhaar name against the name entered for registration */
    internal fun apiForCheckAgentDocNameMatch() {
        // Both names are read with !!, so this runs only after the Aadhaar details and the
        // registration data are present.
        val aadhaarName = aadharResponseUserData!!.aadhaarName
        val name = ekycBasicInformaionReq!!.name
        val header = EPCoreEntity.EPHeader()
        // The current time in milliseconds serves as the request id, as in the later agent
        // requests.
        header.REQUEST_ID = System.currentTimeMillis()
        header.AID = Preference.getStringPreference(
            activity,
            "IUSIEFU23IA"
        )
        header.CUSTOMER_CHARGE = 0.0
        header.totalPrice = 0.0
        header.UDID = Preference.getStringPreference(
            activity,
            "LJRAKLIQUSUQ"
        )
        // This header uses a different ST and OP from the capture requests.
        header.ST = "WITHDRAWAL"
        header.OP = "AEPS"
        val objectData = JsonObject()
        objectData.addProperty("userId", "")
        objectData.addProperty("screenName", "test")
        objectData.addProperty("mobileNumber", "")
        objectData.addProperty("CN", "")
        objectData.addProperty("name1", aadhaarName)
        objectData.addProperty("name2", name)
        val entity = EPCoreEntity<JsonObject>()
        entity.HEADER = header
        entity.DATA = objectData
        // No progress dialog is opened for this request, and its failures show an alert without
        // clearing the capture, so the user can confirm the details again.
        VolleyJsonRequest.getInstance(activity).request(
            URLProvider.getInstance()
                .getUrl(activity, "generalv2/agent-agentKycNameMatching"),
            entity,
            object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    val response =
                        AEPSApplication.gson.fromJson(
                            jsonObj.toString(),
                            AadhaarPanCardMatchResponse::class.java
                        )
                    // Only code "300" with statusCode 101 leads on to the upload; every other
                    // combination shows the generic alert.
                    if (response.rESPCODE == "300") {
                        if (response.dATA.objectData.statusCode == 101) {
                            // The comparison is exact, so "yes" gives "match" while "YES" or a
                            // missing value gives "notMatch". Either result is sent on as the
                            // selfDecForm value.
                            val isMatchStatus =
                                if (response.dATA.objectData.result.match == "yes") {
                                    "match"
                                } else {
                                    "notMatch"
                                }
                            uploadDocumentEkyc(isMatchStatus)
                        } else {
                            Utils.showAlert(
                                requireActivity(),
                                getString(R.string.some_thing_wants_wrong_please_try_after_some_time)
                            )
                        }
                    } else {
                        Utils.showAlert(
                            requireActivity(),
                            getString(R.string.some_thing_wants_wrong_please_try_after_some_time)
                        )
                    }
                }

                override fun errorReceived(code: Int, message: String) {
                    Utils.showAlert(requireActivity(), message)
                }
            },
            true
        )
    }

    // new_registration_api
    internal fun registerSenderEkycProcessApi() {
        // Builds a customer record from the fetched Aadhaar details and the nested registration
        // data, then addNewSenderResponse posts the result.
        try {
            val entityData = JsonObject()
            val kycDetails = JsonObject()
            kycDetails.addProperty("KYC_TYPE", "EKYC")
            kycDetails.addProperty("CUST_TYPE", "KYC")
            kycDetails.addProperty(
                "AADHAR_VERIFICATIONCODE",
                aadharResponseUserData!!.aADHARVERIFICATIONCODE
            )
            kycDetails.addProperty("AADHAR_REQREFNO", aadharResponseUserData!!.reqRefNum)

            // Joins the address parts with commas, so houseNo "12", landMark "Gate 2", street
            // "Main Rd", location "East" and city "Pune" give "12,Gate 2,Main Rd,East,Pune".
            val address: String = java.lang.StringBuilder()
                .append(aadharResponseUserData!!.houseNo)
                .append("," + aadharResponseUserData!!.landMark)
                .append("," + aadharResponseUserData!!.street)
                .append("," + aadharResponseUserData!!.location)
                .append("," + aadharResponseUserData!!.city)
                .toString()
            // Only gender "M" gives "Mr"; any other value, null included, gives "Mrs/Miss".
            entityData.addProperty(
                "CUST_TITLE",
                if (aadharResponseUserData!!.gender == "M") "Mr"
                else "Mrs/Miss"
            )
            entityData.addProperty("CUST_FNAME", aadharResponseUserData!!.aadhaarName)
            entityData.addProperty("CUST_LNAME", "")
            entityData.addProperty("CUST_EMAIL", aadharResponseUserData!!.email)
            entityData.addProperty("CUST_DOB", aadharResponseUserData!!.dOB)
            entityData.addProperty("CUST_ADDRESS", address)
            entityData.addProperty("STATE", aadharResponseUserData!!.state)
            entityData.addProperty("CITY", aadharResponseUserData!!.city)
            entityData.addProperty("PINCODE", aadharResponseUserData!!.pinCode)
            // The nested request is read with !!, which matches the dialog only calling this
            // method when it is non-null.
            entityData.addProperty(
                "CUSTOMER_MOBILE",
                ekycBasicInformaionReq!!.ekycBasicInformaionReq!!.mobileNumber
            )
            entityData.addProperty("CUST_ALTMOBILENO", "")
            entityData.addProperty(
                "BANK_ACCOUNTNO",
                ekycBasicInformaionReq!!.ekycBasicInformaionReq!!.accountMumber
            )
            entityData.addProperty("BENE_MOBILENO", "")
            entityData.addProperty(
                "BENE_NAME",
                ekycBasicInformaionReq!!.ekycBasicInformaionReq!!.beneName
            )
            entityData.addProperty(
                "BENE_BANKNAME",
                ekycBasicInformaionReq!!.ekycBasicInformaionReq!!.bankName
            )
            entityData.addProperty(
                "BANKIFSC_CODE",
                ekycBasicInformaionReq!!.ekycBasicInformaionReq!!.ifscCode
            )
            entityData.addProperty("BANK_STATE", "")
            entityData.addProperty("BANK_CITY", "")
            entityData.addProperty("BANK_BRANCH", "")
            entityData.addProperty("EKYC_TERMS_CONDITION", "")
            entityData.addProperty(
                "AID",
                Preference.getStringPreference(activity, "IUSIEFU23IA")
            )
            // OP and ST go inside DATA here, and no HEADER is set on this entity.
            entityData.addProperty("OP", "DMTNUR")
            entityData.addProperty("ST", "REMDOMESTIC")
            entityData.add("KYC_DETAILS", kycDetails)

            val getEntity = EPCoreEntity<JsonObject>()
            getEntity.DATA = entityData

            Utils.showProgressDialogApp(
                requireActivity(),
                "Registration processing..."
            )
            VolleyJsonRequest.getInstance(activity).request(
                URLProvider.getInstance().getUrl(activity, "general/dmt-addcustomer"),
                getEntity,
                addNewSenderResponse,
                false
            )
        } catch (e: JSONException) {
            Utils.hideProgressDialogApp()
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.hideProgressDialogApp()
            Utils.showToast(activity, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    /**
     * Asks the server to send an OTP to the registration mobile number; agentOtpSendResponse
     * closes the dialog and posts the result.
     */
    private fun callApiSendOTP() {
        try {
            val header = EPCoreEntity.EPHeader()
            header.REQUEST_ID = System.currentTimeMillis()
            header.UDID = Utils.getUDID(requireActivity())
            header.totalPrice = (0).toDouble()

            val objectData = JsonObject()
            objectData.addProperty("userId", "")
            objectData.addProperty("screenName", "test")
            objectData.addProperty("amount", "")
            // Uses the top-level mobileNumber of the registration data, not the nested one.
            objectData.addProperty(
                "primaryContactNo",
                ekycBasicInformaionReq!!.mobileNumber
            );

            val entity = EPCoreEntity<JsonObject>()
            entity.HEADER = header
            entity.DATA = objectData

            // Replaces the message of the dialog kept open since uploadDocumentEkyc.
            Utils.showProgressDialogApp(requireActivity(), getString(R.string.sending_otp))
            VolleyJsonRequest.getInstance(activity).request(
                URLProvider.getInstance().getUrl(activity, "agent/sendOtpEkyc"),
                entity,
                agentOtpSendResponse,
                false
            )

        } catch (e: JSONException) {
            Utils.hideProgressDialogApp()
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.hideProgressDialogApp()
            Utils.showToast(activity, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    /**
     * Sends the fetched Aadhaar details again, together with the agent id and code from the upload
     * response, to acknowledge them; ackAadharDataResponse decides whether the OTP is sent.
     */
    private fun callApiAcknowledgeAadharDetail(aadharDataResponse: EkycDocumentUploadResponse) {
        try {
            val header = EPCoreEntity.EPHeader()
            header.REQUEST_ID = System.currentTimeMillis()
            header.UDID = Utils.getUDID(requireActivity())
            header.totalPrice = (0).toDouble()

            // Holds the same field set that uploadDocumentEkyc sends as aadharDetails, so a change
            // to either list should be matched in the other.
            val addressDetail = JsonObject()
            addressDetail.addProperty("AadhaarName", aadharResponseUserData!!.aadhaarName)
            addressDetail.addProperty("AadhaarPhoto", aadharResponseUserData!!.aadhaarPhoto)
            addressDetail.addProperty("City", aadharResponseUserData!!.city)
            addressDetail.addProperty("ContactPerson", aadharResponseUserData!!.contactPerson)
            addressDetail.addProperty("DOB", aadharResponseUserData!!.dOB)
            addressDetail.addProperty("District", aadharResponseUserData!!.district)
            addressDetail.addProperty("Email", aadharResponseUserData!!.email)
            addressDetail.addProperty("Gender", aadharResponseUserData!!.gender)
            addressDetail.addProperty("HouseNo", aadharResponseUserData!!.houseNo)
            addressDetail.addProperty("LandMark", aadharResponseUserData!!.landMark)
            addressDetail.addProperty("Location", aadharResponseUserData!!.location)
            addressDetail.addProperty("Phone", aadharResponseUserData!!.phone)
            addressDetail.addProperty("PinCode", aadharResponseUserData!!.pinCode)
            addressDetail.addProperty("PostOffice", aadharResponseUserData!!.postOffice)
            addressDetail.addProperty("State", aadharResponseUserData!!.state)
            addressDetail.addProperty("Street", aadharResponseUserData!!.street)
            addressDetail.addProperty("SubDistrict", aadharResponseUserData!!.subDistrict)
            addressDetail.addProperty(
                "AADHAR_VERIFICATIONCODE",
                aadharResponseUserData!!.aADHARVERIFICATIONCODE
            )
            addressDetail.addProperty("AadhaarNo", aadharResponseUserData!!.aadhaarNo)
            addressDetail.addProperty("ReqRefNum", aadharResponseUserData!!.reqRefNum)

            val objectData = JsonObject()
            objectData.addProperty("userId", "")
            objectData.addProperty("screenName", "test")
            objectData.addProperty("amount", "")
            // Taken from the parameter, which is the same upload response docUploadResponse stored
            // in ekycAadharDataResponse.
            objectData.addProperty("agentMstId", aadharDataResponse.dATA.objectData.agentMstId)
            objectData.addProperty("AID", aadharDataResponse.dATA.objectData.agentCode)
            objectData.addProperty("OP", "")
            objectData.addProperty("ST", "")
            objectData.add("AADHAR_DETAILS", addressDetail)

            val entity = EPCoreEntity<JsonObject>()
            entity.HEADER = header
            entity.DATA = objectData

            // No dialog is opened here; the one from uploadDocumentEkyc is still showing.
            VolleyJsonRequest.getInstance(activity).request(
                URLProvider.getInstance()
                    .getUrl(activity, "general/agent-acknowledgeAadharDetailsEpMoneyForAgent"),
                entity,
                ackAadharDataResponse,
                false
            )

        } catch (e: JSONException) {
            Utils.hideProgressDialogApp()
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.hideProgressDialogApp()
            Utils.showToast(activity, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    /**
     * Uploads the agent's details, the Aadhaar data and an optional declaration document. The
     * parameter is the "match" or "notMatch" result of the name check, and docUploadResponse
     * continues the chain.
     */
    private fun uploadDocumentEkyc(isDicleration: String) {
        try {
            val header = EPCoreEntity.EPHeader()
            header.REQUEST_ID = System.currentTimeMillis()
            header.UDID = Utils.getUDID(requireActivity())
            header.totalPrice = (0).toDouble()

            // Stays an empty array when no declaration form is available.
            val docStr = JsonArray()

            val selfDeclarationForm = JsonObject()
            val base64decler = EkycRegistration.base64DeclarationForm
            // The form is only attached when the base64 text held by EkycRegistration is neither
            // null nor empty.
            if (!base64decler.isNullOrEmpty()) {
                val proofTime = Utils.getCurrentTimeMilli()
                // For example, a proofTime of 12345 with file_extension "pdf" gives
                // "address_12345.pdf".
                val documentFileName = "address_$proofTime.${ekycBasicInformaionReq!!.file_extension}"
                selfDeclarationForm.addProperty("agentDocDtlId", "")
                selfDeclarationForm.addProperty(
                    "documentFile",
                    EkycRegistration.base64DeclarationForm
                )
                selfDeclarationForm.addProperty("documentFileName", documentFileName)
                selfDeclarationForm.addProperty("documentName", "Self Declaration form")
                selfDeclarationForm.addProperty("documentNameId", 53)
                selfDeclarationForm.addProperty("documentType", 619)
                selfDeclarationForm.addProperty("proofNumber", Utils.generateToken(12))
                docStr.add(selfDeclarationForm)
            }


            val addressDetail = JsonObject()
            addressDetail.addProperty("AadhaarName", aadharResponseUserData!!.aadhaarName)
            addressDetail.addProperty("AadhaarPhoto", aadharResponseUserData!!.aadhaarPhoto)
            addressDetail.addProperty("City", aadharResponseUserData!!.city)
            addressDetail.addProperty("ContactPerson", aadharResponseUserData!!.contactPerson)
            addressDetail.addProperty("DOB", aadharResponseUserData!!.dOB)
            addressDetail.addProperty("District", aadharResponseUserData!!.district)
            addressDetail.addProperty("Email", aadharResponseUserData!!.email)
            addressDetail.addProperty("Gender", aadharResponseUserData!!.gender)
            addressDetail.addProperty("HouseNo", aadharResponseUserData!!.houseNo)
            addressDetail.addProperty("LandMark", aadharResponseUserData!!.landMark)
            addressDetail.addProperty("Location", aadharResponseUserData!!.location)
            addressDetail.addProperty("Phone", aadharResponseUserData!!.phone)
            addressDetail.addProperty("PinCode", aadharResponseUserData!!.pinCode)
            addressDetail.addProperty("PostOffice", aadharResponseUserData!!.postOffice)
            addressDetail.addProperty("State", aadharResponseUserData!!.state)
            addressDetail.addProperty("Street", aadharResponseUserData!!.street)
            addressDetail.addProperty("SubDistrict", aadharResponseUserData!!.subDistrict)
            addressDetail.addProperty(
                "AADHAR_VERIFICATIONCODE",
                aadharResponseUserData!!.aADHARVERIFICATIONCODE
            )
            addressDetail.addProperty("AadhaarNo", aadharResponseUserData!!.aadhaarNo)
            addressDetail.addProperty("ReqRefNum", aadharResponseUserData!!.reqRefNum)

            val objectData = JsonObject()
            objectData.addProperty("userId", "")
            objectData.addProperty("screenName", "test")
            objectData.addProperty("amount", "")
            objectData.addProperty("agentMstId", "")
            objectData.addProperty("firstName", aadharResponseUserData!!.aadhaarName)
            objectData.addProperty("middleName", "")
            objectData.addProperty("lastName", "")
            objectData.addProperty("shortName", "")
            objectData.addProperty("shopName", ekycBasicInformaionReq!!.storeName)
            objectData.addProperty("panNo", ekycBasicInformaionReq!!.panNumber)
            objectData.addProperty("isDist", false)
            objectData.addProperty("status", 0)
            objectData.addProperty("agentStatus", "")
            objectData.addProperty("agentContacts", "")
            objectData.addProperty("agentCode", "")
            objectData.addProperty("agentMstDob", aadharResponseUserData!!.dOB)
            objectData.addProperty("isFromValid", false)
            objectData.addProperty("parentAgentId", ekycBasicInformaionReq!!.emailAddress)
            objectData.addProperty("otpCode", "")
            // Carries the name-match result handed in by apiForCheckAgentDocNameMatch.
            objectData.addProperty("selfDecForm", isDicleration)
            objectData.addProperty("primaryEmail", "")
            objectData.addProperty("gender", aadharResponseUserData!!.gender)
            objectData.addProperty("kycProcessType", "ekyc")
            objectData.addProperty(
                "primaryContactNo",
                ekycBasicInformaionReq!!.mobileNumber
            );
            objectData.addProperty("pagename", "epMoney")
            objectData.add("docStr", docStr)
            objectData.add("aadharDetails", addressDetail)

            val entity = EPCoreEntity<JsonObject>()
            entity.HEADER = header
            entity.DATA = objectData

            // This dialog stays open through the acknowledgement and is only closed after the OTP
            // step or on a failure.
            Utils.showProgressDialogApp(requireActivity(), "Registration processing...")
            VolleyJsonRequest.getInstance(activity).request(
                URLProvider.getInstance().getUrl(activity, "agent/uploadKycDocumentEkycv2"),
                entity,
                docUploadResponse,
                false
            )

        } catch (e: JSONException) {
            Utils.hideProgressDialogApp()
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.hideProgressDialogApp()
            Utils.showToast(activity, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    /**
     * Holds the log tag, the capture request code and the factory that packs the registration data
     * into the arguments.
     */
    companion object {
        const val TAG = "EkycAddressFragment"
        /**
         * Request code for the capture intent; onActivityResult only reads PID data for this code.
         */
        val FINGERSCAN_CODE = 4
        const val RESULT_CODE_SELF_DECLARATION = 1414

        /**
         * Serializes the registration data to JSON under "bundle_ekyc_data", the key onCreate
         * reads. Because it travels as fragment arguments, the data is still there when the
         * fragment is recreated.
         */
        fun newInstance(ekycBasicInformaionReq: EkycBasicInformaionReq): EkycAddressFragment {
            val data = AEPSApplication.gson.toJson(
                ekycBasicInformaionReq,
                object : TypeToken<EkycBasicInformaionReq>() {}.type
            )
            val bundle = Bundle()
            bundle.putString("bundle_ekyc_data", data)
            val fragment = EkycAddressFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
