/*
 * Shows a bottom sheet with three service tiles and routes each tap. The first tile opens a sender
 * mobile-number sheet for money transfer. The second runs agent verification and then either a
 * server status check or a direct withdrawal start. The third starts balance info at once. The
 * money-transfer path runs from showDialog through makeValidateCall to searchCustomerDmt, which
 * opens FundTransferActivity, a registration sheet, or a verification sheet that leads into the
 * OTP calls and back into makeValidateCall. Steps share the fields sendMoneyDialog, mobileNumber,
 * responseCode and otpDialog, plus Preference keys such as DMTNUR and MobileNo that are written
 * before the requests read them, and mActivity is assigned only in onAttach.
 */
package aldavia.easypay.com.aepsandroid.dialogs

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AddNewSenderActivity
import aldavia.easypay.com.aepsandroid.activities.AepsActivity
import aldavia.easypay.com.aepsandroid.activities.FingSelfEkycVerificationActivity
import aldavia.easypay.com.aepsandroid.activities.FundTransferActivity
import aldavia.easypay.com.aepsandroid.activities.RegisterSenderActivity
import aldavia.easypay.com.aepsandroid.activities.SelfEkycVerificationActivity
import aldavia.easypay.com.aepsandroid.activities.selfdeclaration.SelfDeclarationPanVerificationActivity
import aldavia.easypay.com.aepsandroid.activities.videokyc.VideoKycActivity
import aldavia.easypay.com.aepsandroid.camera.CaptureSelfPhotoActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.DmtEntity
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.interfaces.OnOTPChange
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.model.AvailableAePSBillerV2Response
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import android.widget.Toast

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.shashank.sony.fancytoastlib.FancyToast

import org.json.JSONException
import org.json.JSONObject

/**
 * The context constructor is what newInstance uses. The empty constructor lets the framework
 * recreate the fragment, and in that case mContext is filled in later by onAttach(Context).
 */
class MVPMakeAepsTransactionDialog : BottomSheetDialogFragment {

    /**
     * The context given at construction, or the host context on attach when the fragment was
     * recreated. Preferences, network calls and toasts use it, while
     * dialogs and activity starts mostly use mActivity.
     */
    lateinit var mContext: Context ;
    /**
     * Tag passed to Log.e when building a request body throws JSONException.
     */
    private val TAG = "MakeAepsTransactionDialog"
    /**
     * Built once in isAgentVerified and reused on later taps. Its button action captures the
     * status response from the call that created it, so later changes to the stored status do not
     * reach that action.
     */
    private var dialogAgentVerification: DialogAlertSelfVerification? = null
    private var dialogAlertPanVerification: DialogAlertPanVerification? = null
    /**
     * Assigned only in the onAttach overrides. Because it is lateinit, any click handler or
     * callback that reads it before attachment throws UninitializedPropertyAccessException.
     */
    lateinit var mActivity: Activity
    /**
     * Stores the context now so that onAttach(Context), which only fills mContext when it is still
     * uninitialized, keeps this value.
     */
    constructor(context: Context){
        this.mContext=context
    }

    /**
     * Leaves mContext uninitialized until onAttach supplies the host context.
     */
    constructor()

    /**
     * Layout inflated in onCreateView. onViewCreated looks up the tiles through it with non-null
     * assertions, so it must be set before then.
     */
    private var mView: View? = null
    /**
     * The mobile-number sheet from showDialog. It is kept here so the new-sender link, the close
     * button, registration submit and both search and verify callbacks can dismiss it.
     */
    private var sendMoneyDialog: BottomSheetDialog? = null
    /**
     * Number from the latest makeValidateCall. otpCall sends it as CUSTOMER_MOBILE, and the
     * registration sheet hands it to AddNewSenderActivity.
     */
    private var mobileNumber: String = ""
    /**
     * Starts at 0 and is overwritten each time an OTP generation reply comes back with RESP_CODE
     * 200. Nothing here resets it between flows.
     */
    private var responseCode = 0
    /**
     * Set in showOtpDialog. The OTP callbacks clear its entry on errors or dismiss it once
     * verification succeeds.
     */
    private var otpDialog: OTPDialog? = null

    /**
     * Declared as an instance member, so it needs an existing instance to call. It builds a new
     * fragment through the context constructor and attaches an empty Bundle as its arguments.
     */
    fun newInstance(mContext: Context): MVPMakeAepsTransactionDialog {
        val args = Bundle()
        val fragment = MVPMakeAepsTransactionDialog(mContext)
        fragment.arguments = args
        return fragment
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container, because the dialog framework adds the
        // returned view itself.
        mView = inflater.inflate(
            R.layout.bottomsheet_make_aeps_transaction_mvp,
            container, false
        )

        // Returns the stored view so onViewCreated can look up children through mView.
        return mView!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, which comes before onCreateDialog, so the style is in place before the
        // dialog is built.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val close = mView!!.findViewById<ImageView>(R.id.ivCancel)
        val lay1 = mView!!.findViewById<View>(R.id.lay1)
        val lay2 = mView!!.findViewById<View>(R.id.lay2)
        val lay3 = mView!!.findViewById<View>(R.id.lay3)

        // Closes only this tile sheet; any sheet opened later from it is a separate dialog.
        close.setOnClickListener { v: View? -> dismiss() }

        // When SUBCRIPTION_STATUS is true, verification is skipped; otherwise isAgentVerified(4)
        // must return true. Either way DMTNUR is saved as EPDMTNUR first, because showDialog picks
        // its image from it and every DMT request sends it as OP.
        lay1!!.setOnClickListener {
            if(Preference.getBooleanPreference(mActivity, "SUBCRIPTION_STATUS")){
                Preference.savePreference(mActivity, "DMTNUR", "EPDMTNUR")
                showDialog()
            }
            else{
                if(isAgentVerified(4))

                {
                    Preference.savePreference(mActivity, "DMTNUR", "EPDMTNUR")
                    showDialog()

                }
            }

        }
        // Service code 0 is none of 4, 5 or 8, so the face-capture and video-KYC branches in
        // isAgentVerified never fire here. Unsubscribed agents are asked about on the server;
        // subscribed ones go straight to withdrawal.
        lay2.setOnClickListener {
            if(isAgentVerified(0)){
                if(!Preference.getBooleanPreference(mContext, "SUBCRIPTION_STATUS"))

                {
                    apiCallForCheckAvailableBillerAePS()
                }
                else{
                    val intent = Intent(activity, AepsActivity::class.java)
                    intent.putExtra("aeps_service_type", getString(R.string.type_widthdrawal))
                    startActivity(intent)
                }
            }

        }

        // Skips both the verification checks and the subscription check, starting the balance-info
        // screen directly.
        lay3.setOnClickListener {
            val intent = Intent(activity, AepsActivity::class.java)
            intent.putExtra("aeps_service_type", getString(R.string.type_balanceinfo))
            startActivity(intent)
        }
    }

    override fun getTheme(): Int {
        // BottomSheetDialogFragment builds its dialog with the theme returned here.
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet view exists only once the dialog is shown, so expansion waits for the show
        // callback instead of running right after creation.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            // Looks up the Material library's own sheet container; the non-null assertion throws
            // if that container is absent.
            val behavior = BottomSheetBehavior.from<View>(bottomSheet!!)
            // Opens fully expanded rather than at the default peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }


    /**
     * Builds a separate BottomSheetDialog on mActivity rather than a child fragment, so closing
     * this fragment does not close it. Keeping it in sendMoneyDialog lets the later callbacks
     * close it.
     */
    private fun showDialog() {
        val view: View = layoutInflater.inflate(R.layout.sender_login__bottomsheet, null)
        val mMakeTransactionDialog =
            BottomSheetDialog(this.mActivity, R.style.BottomSheetDialogStyle)
        sendMoneyDialog = mMakeTransactionDialog
        mMakeTransactionDialog.setContentView(view)
        mMakeTransactionDialog.setCancelable(true)
        mMakeTransactionDialog.show()
        val edtMobileNumber =view.findViewById<EditText>(R.id.edtmobile)
        val btnSubmit =view.findViewById<Button>(R.id.btnSubmit)
        val buttonClose= view.findViewById<ImageView>(R.id.ivCloseDialog)
        val ivImageType = view.findViewById<ImageView>(R.id.iv_send_money_type)
        val tvNewsender = view.findViewById<TextView>(R.id.newSender)
        val textInputLayout = view.findViewById<TextInputLayout>(R.id.textInputLayout)
        // Both stored values pick the same drawable; any other value keeps whatever image the
        // layout declares.
        if (Preference.getStringPreference(mActivity, "DMTNUR") == "EPDMTNUR") {
            ivImageType.setImageResource(R.drawable.ic_money_transfer_home)
        } else if (Preference.getStringPreference(mActivity, "DMTNUR") == "DMTNUR") {
            ivImageType.setImageResource(R.drawable.ic_money_transfer_home)
        }
        // Html.fromHtml wraps the click-here text in a font tag so only that part is coloured.
        tvNewsender.text = Html.fromHtml(resources.getString(R.string.new_sender) + " <font color=\"#3F51B5\">" + resources.getString(R.string.click_here) + "</font>")
        // Clears MobileNo before leaving, then opens AddNewSenderActivity when DMTNUR equals
        // "DMTNUR" and RegisterSenderActivity otherwise. lay1 stores EPDMTNUR just before calling
        // showDialog, so reaching here from lay1 opens RegisterSenderActivity.
        tvNewsender.setOnClickListener { v: View? ->
            if (sendMoneyDialog != null && sendMoneyDialog!!.isShowing) {
                sendMoneyDialog!!.dismiss()
            }
            Preference.savePreference(mActivity, "MobileNo", "")
            if (Preference.getStringPreference(mActivity, "DMTNUR") == "DMTNUR") {
                startActivity(Intent(activity, AddNewSenderActivity::class.java))
            } else {
                startActivity(Intent(activity, RegisterSenderActivity::class.java))
            }
        }
        buttonClose.setOnClickListener {
            if (sendMoneyDialog != null && sendMoneyDialog!!.isShowing)
                sendMoneyDialog!!.dismiss()
        }
        // Gives live feedback only: it sets or clears the error, but saves nothing and sends no
        // request.
        edtMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Trims before checking, while the submit button does not, so text with
                // surrounding spaces can clear the error here yet fail the length check on submit.
                val number = s.toString().trim()
                if (TextUtils.isEmpty(number)) {
                    textInputLayout.isErrorEnabled = false
                } else {
                    val firstChar = number[0]
                    if (number.length != 10) {
                        textInputLayout.error = getString(R.string.please_enter_valid_mobile_number)
                    } else {
                        // getNumericValue returns -1 for characters with no numeric value and
                        // values of 10 or more for letters. Only a leading digit 0 to 4 shows this
                        // message: "4123456789" is flagged, "9876543210" clears it.
                        val num0 = Character.getNumericValue(firstChar)
                        if (num0 >= 0 && num0 < 5) {
                            textInputLayout.error = getString(R.string.mobile_no_start_from)
                        } else textInputLayout.isErrorEnabled = false
                    }
                }
            }
        })
        // Every failing check also clears MobileNo, so a stale number never stays saved. On
        // success the number is saved before makeValidateCall, because otpVerifyResponse and
        // verifyOTP later read it back from MobileNo.
        btnSubmit.setOnClickListener {
            val number = edtMobileNumber.text.toString()
            if (TextUtils.isEmpty(number)) {
                Preference.savePreference(mActivity, "MobileNo", "")
                textInputLayout.error = getString(R.string.please_enter_valid_mobile_number)
            } else {
                val firstChar = number[0]

                if (number.length != 10) {
                    Preference.savePreference(mActivity, "MobileNo", "")
                    textInputLayout.error = getString(R.string.please_enter_valid_mobile_number)
                } else {
                    val num0 = Character.getNumericValue(firstChar)
                    if (num0 >= 0 && num0 < 5) {
                        Preference.savePreference(mActivity, "MobileNo", "")
                        textInputLayout.error = getString(R.string.mobile_no_start_from)
                    } else {
                        textInputLayout.isErrorEnabled = false
                        Preference.savePreference(mActivity, "MobileNo", number)
                        makeValidateCall(number)
                    }
                }
            }
        }
        edtMobileNumber.setOnEditorActionListener(OnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                val mobile = edtMobileNumber.text.toString()
                if (mobile != null && mobile.length == 10) {
                    // Rejects a first digit from 0 to 4, the same rule the submit button applies.
                    if (Character.getNumericValue(mobile[0]) !in 0..4) {
                        Preference.savePreference(mActivity, "MobileNo", mobile)
                        makeValidateCall(mobile)
                    } else {
                        Preference.savePreference(mActivity, "MobileNo", "")
                        // Same first-digit rule as submit, but it shows the generic invalid-number
                        // text instead of the starts-from message.
                        textInputLayout.error = resources.getString(R.string.please_enter_valid_mobile_number)
                    }
                } else {
                    Preference.savePreference(mActivity, "MobileNo", "")
                    // A length other than 10, including empty, gets the "please enter" text rather
                    // than the "valid" one.
                    textInputLayout.error = resources.getString(R.string.please_enter_mobile_number)
                }
            }
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs after this check.
            false
        })
    }


    /**
     * Asks the server about the agent's withdrawal status and acts on the reply. Both identifiers
     * come from stored preferences, and the second is the same key makeValidateCall sends as AID.
     */
    private fun apiCallForCheckAvailableBillerAePS() {

        val udid = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")
        val aid = Preference.getStringPreference(mContext, "IUSIEFU23IA")

        val header =
            EPCoreEntity.EPHeader()
        // Uses the current time in milliseconds as the request id, so two calls in the same
        // millisecond would carry the same id.
        header.REQUEST_ID = System.currentTimeMillis()
        header.AID = aid
        header.UDID = udid
        // No money moves in this status check, so the header price is zero.
        header.totalPrice = 0.0

        val jDataObj =
            JsonObject()

        jDataObj.addProperty("ST", "WITHDRAWAL")
        jDataObj.addProperty("AID", aid)

        val epCoreEntity = EPCoreEntity<JsonObject>()
        epCoreEntity.HEADER= header
        epCoreEntity.DATA= jDataObj

        VolleyJsonRequest.getInstance(mContext).request(
            URLProvider.getInstance().getUrl(
                mContext,
                "general/agent-checkAgentAepsStatusV2"
            ), epCoreEntity,
            object :
                VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    val checkAePSResponse =
                        AEPSApplication.gson.fromJson(
                                jsonObj.toString(),
                                AvailableAePSBillerV2Response::class.java
                            )

                    // Only RESP_CODE 200 leads anywhere. With approval true and figPayEkyc exactly
                    // false, biometric verification opens. Any other 200 case goes to withdrawal:
                    // approval false or missing, or eKYC true or missing. For example, approval
                    // true with eKYC null ends up in AepsActivity.
                    if (checkAePSResponse.rESPCODE == 200) {
                        if (checkAePSResponse.dATA?.figPayaepsApproval == true) {
                            if (checkAePSResponse.dATA?.figPayEkyc == false) {
                                SelfBiometricVerification()
                            }
                            else{
                                var intent =
                                    Intent(mContext, AepsActivity::class.java)
                                intent.putExtra(
                                    "aeps_service_type",
                                    mContext.getString(R.string.type_widthdrawal)
                                )
                                // Starts through mContext rather than the fragment, so the launch
                                // does not need the fragment to still be attached when the reply
                                // arrives.
                                mContext.startActivity(intent)
                            }
                        } else {
                            var intent =
                                Intent(mContext, AepsActivity::class.java)
                            intent.putExtra(
                                "aeps_service_type",
                                mContext.getString(R.string.type_widthdrawal)
                            )
                            mContext.startActivity(intent)
                        }
                    } else {
                        Toast.makeText(
                            mContext,
                            mContext.getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                } // end responseReceived
                // Ignores the code and message, showing the same generic toast as a non-200 reply.
                override fun errorReceived(code: Int, message: String) {
                    Toast.makeText(
                        mContext,
                        mContext.getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            },
            true
        )
    } //end apiCall

    private fun SelfBiometricVerification() {
        val intent =
            Intent(mContext, FingSelfEkycVerificationActivity::class.java)
        // Launched for a result under SELF_VERIFICATION, the same request code the eKYC and
        // face-capture launches in isAgentVerified use.
        startActivityForResult(intent, AppConstants.UI.SELF_VERIFICATION)
    }

    /**
     * Returns true only when no blocking case applies; each blocking case opens a screen or alert
     * and returns false. The first four checks need SUBCRIPTION_STATUS false. The last two apply
     * whenever the stored status has RESP_CODE "300" and serviceFor matches. Callers here pass 4
     * from lay1 and 0 from lay2.
     */
    private fun isAgentVerified(serviceFor: Int): Boolean {
        val agentStatus = SharedPreferenceApp
            .getStringPreference(
                mContext,
                AppConstants.UI.AGENT_APPROVE_STATUS
            )
        // Gson returns null for a null input, which the next check treats as missing status.
        val agentStatusCheckResponse =
            AEPSApplication.gson.fromJson(agentStatus, AgentStatusCheckResponse::class.java)
        val isSubsPlanNull = Preference.getBooleanPreference(mContext, "SUBCRIPTION_STATUS")
        // An unsubscribed agent with no stored status is blocked with a toast.
        if (!isSubsPlanNull && agentStatusCheckResponse == null) {
            Toast.makeText(
                activity,
                mContext.getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                Toast.LENGTH_LONG
            ).show()
            return false
        }
        // Checked before the self-verification case, so an agent lacking both self-declaration and
        // PAN upload gets the PAN screen first, whatever the eKYC flags say.
        if (!isSubsPlanNull && agentStatusCheckResponse != null && agentStatusCheckResponse.rESPCODE == "300" && !agentStatusCheckResponse.dATA.objectData.isSelfDecrarion && !agentStatusCheckResponse.dATA.objectData.isPanCardUpload) {

            activity?.apply {
                if (this is Activity) {
                    val intent =
                        Intent(this, SelfDeclarationPanVerificationActivity::class.java)
                            .putExtra(
                                "proofNumber",
                                agentStatusCheckResponse.dATA.objectData.panCardNo
                            )
                    this@MVPMakeAepsTransactionDialog.startActivity(intent)
                }
            }
            return false
        }
        // PAN uploaded but self-declaration still missing means the review is pending, so only an
        // alert is shown and nothing is launched.
        if (!isSubsPlanNull && agentStatusCheckResponse != null && agentStatusCheckResponse.rESPCODE == "300" && !agentStatusCheckResponse.dATA.objectData.isSelfDecrarion
            && agentStatusCheckResponse.dATA.objectData.isPanCardUpload
        ) {
            activity?.apply {
                if (this is Activity) {
                    Utils.showAlert(
                        this,
                        mContext.getString(R.string.kyc_under_process_msg)
                    )
                }
            }
            return false
        }
        // Blocks only when both self verification and face authentication are missing. An agent
        // missing just one of them falls through to the later serviceFor checks.
        if (!isSubsPlanNull && agentStatusCheckResponse != null && agentStatusCheckResponse.rESPCODE == "300" && !agentStatusCheckResponse.dATA.objectData.agentSelfVerification
            && !agentStatusCheckResponse.dATA.objectData.agentFaceAutheticationn
        ) {
            activity?.apply {
                if (this is Activity) {
                    if (dialogAgentVerification == null) {
                        dialogAgentVerification = DialogAlertSelfVerification(this)
                            .setShowAlert(mContext.getString(R.string.you_need_do_self_kyc)) {

                                // Opens eKYC when self verification is missing, otherwise face
                                // capture when face authentication is missing. Both get the proof
                                // number and both flags, and only the eKYC intent also carries
                                // isFromHome.
                                if (!agentStatusCheckResponse.dATA.objectData.agentSelfVerification) {
                                    val selfEkycVerificationActivity = SelfEkycVerificationActivity::class.java
                                    val selfEkycVerificationActivityIntent =
                                        Intent(
                                            activity,
                                            selfEkycVerificationActivity
                                        )
                                    selfEkycVerificationActivityIntent.putExtra(
                                        "AADHAAR_NUMBER",
                                        agentStatusCheckResponse.dATA.objectData.proofNumber
                                    )
                                    selfEkycVerificationActivityIntent.putExtra(
                                        "agentSelfVerification",
                                        agentStatusCheckResponse.dATA.objectData.agentSelfVerification
                                    )
                                    selfEkycVerificationActivityIntent.putExtra(
                                        "agentFaceAutheticationn",
                                        agentStatusCheckResponse.dATA.objectData.agentFaceAutheticationn
                                    )
                                    selfEkycVerificationActivityIntent.putExtra(
                                        "isFromHome",
                                        true
                                    )
                                    this@MVPMakeAepsTransactionDialog.startActivityForResult(
                                        selfEkycVerificationActivityIntent,
                                        AppConstants.UI.SELF_VERIFICATION
                                    )
                                } else {
                                    if (!agentStatusCheckResponse.dATA.objectData.agentFaceAutheticationn) {
                                        val selfEkycVerificationActivity =
                                            CaptureSelfPhotoActivity::class.java
                                        val selfEkycVerificationActivityIntent =
                                            Intent(
                                                activity,
                                                selfEkycVerificationActivity
                                            )
                                        selfEkycVerificationActivityIntent.putExtra(
                                            "AADHAAR_NUMBER",
                                            agentStatusCheckResponse.dATA.objectData.proofNumber
                                        )
                                        selfEkycVerificationActivityIntent.putExtra(
                                            "agentSelfVerification",
                                            agentStatusCheckResponse.dATA.objectData.agentSelfVerification
                                        )
                                        selfEkycVerificationActivityIntent.putExtra(
                                            "agentFaceAutheticationn",
                                            agentStatusCheckResponse.dATA.objectData.agentFaceAutheticationn
                                        )
                                        this@MVPMakeAepsTransactionDialog.startActivityForResult(
                                            selfEkycVerificationActivityIntent,
                                            AppConstants.UI.SELF_VERIFICATION
                                        )
                                    }
                                }
                            }
                    }
                    // Shown only when not already visible, so repeated taps do not stack dialogs.
                    if (dialogAgentVerification != null && !dialogAgentVerification!!.isShowing) {
                        dialogAgentVerification!!.show()
                    }
                }
            }
            return false
        } else {
            dialogAgentVerification?.apply {
                if (!this.isShowing) {
                    dialogAgentVerification!!.dismiss()
                }
            }
            // Dismisses the PAN dialog if one was set.
            dialogAlertPanVerification?.dismiss()
            // For service 5 a missing face authentication wins over the video-KYC check below.
            // Example: a subscribed agent with status "300", serviceFor 4 and
            // agentVKycAutheticationn false skips the first four checks, fails this one, and
            // matches the next one, which opens VideoKycActivity.
            if (agentStatusCheckResponse != null && agentStatusCheckResponse.rESPCODE == "300" && (serviceFor == 5)
                && !agentStatusCheckResponse.dATA.objectData.agentFaceAutheticationn
            ) {
                val selfEkycVerificationActivity = CaptureSelfPhotoActivity::class.java
                val selfEkycVerificationActivityIntent = Intent(
                    activity,
                    selfEkycVerificationActivity
                )
                selfEkycVerificationActivityIntent.putExtra(
                    "AADHAAR_NUMBER",
                    agentStatusCheckResponse.dATA.objectData.proofNumber
                )
                selfEkycVerificationActivityIntent.putExtra(
                    "agentSelfVerification",
                    agentStatusCheckResponse.dATA.objectData.agentSelfVerification
                )
                selfEkycVerificationActivityIntent.putExtra(
                    "agentFaceAutheticationn",
                    agentStatusCheckResponse.dATA.objectData.agentFaceAutheticationn
                )
                startActivityForResult(selfEkycVerificationActivityIntent, AppConstants.UI.SELF_VERIFICATION)
                return false
            } else if (agentStatusCheckResponse != null && agentStatusCheckResponse.rESPCODE == "300" && (serviceFor == 4 || serviceFor == 8 || serviceFor == 5)
                && !agentStatusCheckResponse.dATA.objectData.agentVKycAutheticationn
            ) {
                val intent = Intent(mContext, VideoKycActivity::class.java)
                startActivity(intent)
                return false
            }
        }
        return true
    }



    /**
     * Receives the customer-search reply. RESP_CODE 200 opens the transfer screen, 500 offers
     * registration and 700 offers verification; any other code is ignored silently. Replies are
     * dropped while the activity is finishing.
     */
    private val searchCustomerDmt: VolleyJsonRequest.OnJsonResponse = object :
        VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            if (mActivity != null && !mActivity.isFinishing) {
                // getInt throws JSONException when RESP_CODE is missing or not numeric, and
                // nothing in this callback catches it.
                when (jsonObj.getInt("RESP_CODE")) {
                    200 -> {
                        if (sendMoneyDialog != null) sendMoneyDialog!!.dismiss()
                        val data = jsonObj.getJSONObject("DATA")
                        // org.json getString throws JSONException when SENDER_CUSTTYPE is absent,
                        // rather than returning null.
                        if (data.getString("SENDER_CUSTTYPE") != null) Preference.savePreference(
                            mActivity,
                            "CUSTOMER_KYC_STATUS",
                            data.getString(
                                "SENDER_CUSTTYPE"
                            )
                        )
                        val dmtEntity =
                            AEPSApplication.gson.fromJson(
                                data.toString(),
                                DmtEntity::class.java
                            )
                        // Saves the raw DATA JSON under DMT_USER alongside the parsed entity that
                        // travels in the intent.
                        SharedPreferenceApp.savePreference(
                            mActivity,
                            AppConstants.UI.DMT_USER,
                            data.toString()
                        )
                        val intent = Intent(mActivity, FundTransferActivity::class.java)
                        val bundle = Bundle()
                        bundle.putParcelable("dmtEntity", dmtEntity)
                        intent.putExtras(bundle)
                        // Starts through mActivity, the same activity the sheets are built on.
                        this@MVPMakeAepsTransactionDialog.mActivity.startActivity(intent)
                    }
                    500 -> {
                        showRegistrationDialog()
                    }
                    700 -> {
                        customVerificationDialog()
                    }
                    else -> {
                    }
                }
            }
        }

        override fun errorReceived(code: Int, message: String) {
            if (mActivity != null) {
                // Shows the server or transport message as is.
                Utils.showAlert(mActivity, message)
            }
        }
    }

    /**
     * Receives the OTP generation reply. Only RESP_CODE 200 is acted on, and it stores
     * RESPONSE_CODE for verifyOTP to echo back.
     */
    private val otpResponse: VolleyJsonRequest.OnJsonResponse = object :
        VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            when (jsonObj.getInt("RESP_CODE")) {
                200 -> {
                    responseCode = jsonObj.getInt("RESPONSE_CODE")
                }
            }
        }

        override fun errorReceived(code: Int, message: String) {
            if (mActivity != null) {
                // Clears the entered digits so the user can try again after the alert.
                otpDialog!!.clearOTP()
                Utils.showAlert(mActivity, message)
            }
        }
    }

    /**
     * Receives the OTP verification reply. On 200 it closes both sheets and repeats the customer
     * search with the stored MobileNo, so a now-verified customer lands on the 200 branch of
     * searchCustomerDmt; a 700 would reopen verification.
     */
    private val otpVerifyResponse: VolleyJsonRequest.OnJsonResponse = object :
        VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            when (jsonObj.getInt("RESP_CODE")) {
                200 -> {
                    if (mActivity != null && !mActivity.isFinishing) {
                        if (sendMoneyDialog != null && sendMoneyDialog!!.isShowing) sendMoneyDialog!!.dismiss()
                        if (otpDialog != null) otpDialog!!.dismiss()
                        makeValidateCall(Preference.getStringPreference(mActivity, "MobileNo"))
                    }
                }
            }
        }

        override fun errorReceived(code: Int, message: String) {
            // Clears the entry even while the activity is finishing, then shows the alert only if
            // the activity is set.
            if (otpDialog != null) otpDialog!!.clearOTP()
            if (mActivity != null) {
                Utils.showAlert(mActivity, message)
            }
        }
    }

    /*
    Customer validate
    */
    private fun makeValidateCall(mobile: String) {
        try {
            // Writes REMDOMESTIC before building the body because the ST field below reads it
            // back; otpCall and verifyOTP rely on it too.
            Preference.savePreference(mActivity, "REMDOMESTIC", "REMDOMESTIC")
            // Remembered for otpCall and for the registration sheet's AddNewSenderActivity extra.
            mobileNumber = mobile
            val parameters = JsonObject()
            // OP carries whatever lay1 stored under DMTNUR.
            parameters.addProperty("OP", Preference.getStringPreference(mActivity, "DMTNUR"))
            parameters.addProperty("ST", Preference.getStringPreference(mActivity, "REMDOMESTIC"))
            parameters.addProperty("AID", Preference.getStringPreference(mActivity, "IUSIEFU23IA"))
            parameters.addProperty("CUSTOMER_MOBILE", mobile)
            parameters.addProperty("userId", Preference.getStringPreference(mActivity, "QKUEIUADE"))
            parameters.addProperty(
                "screenName",
                Preference.getStringPreference(mActivity, "AIU@UALDK")
            )
            val entity = EPCoreEntity<JsonObject>()
            entity.DATA = parameters
            // Unlike the biller status call, this body has no HEADER; the reply goes to
            // searchCustomerDmt.
            VolleyJsonRequest.getInstance(mActivity)
                .request(
                    URLProvider.getInstance().getUrl(mActivity, "general/dmt-customersearch"),
                    entity,
                    searchCustomerDmt, true
                )
        } catch (e: JSONException) {
            Log.e(TAG, "JSONException", e)
        } catch (e: InternetNotAvailableException) {
            // Shows a toast when InternetNotAvailableException reaches this catch, instead of
            // sending the search.
            Utils.showToast(mActivity, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    /**
     * register customer dialog
     */
    private fun showRegistrationDialog() {
        // Shown for search code 500. It reuses the shared layout and fills in registration
        // wording.
        val view: View = layoutInflater.inflate(R.layout.register_sender_bottomsheet, null)
        val mMakeTransactionDialog =
            BottomSheetDialog(mActivity, R.style.BottomSheetDialogStyle)
        mMakeTransactionDialog.setContentView(view)
        mMakeTransactionDialog.setCancelable(true)
        mMakeTransactionDialog.show()
        val btnSubmit = view.findViewById<Button>(R.id.btnSubmit)
        val buttonClose = view.findViewById<ImageView>(R.id.ivCloseDialog)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val tvRegisterOrPending = view.findViewById<TextView>(R.id.tv_register_or_pending)

        tvTitle.text = mActivity.getString(R.string.sender_registration)
        btnSubmit.text = mActivity.getString(R.string.register)
        tvRegisterOrPending.text = mActivity.getString(R.string.entered_mobile_no_is_not_registered)
        buttonClose.setOnClickListener { mMakeTransactionDialog.dismiss() }
        // Closes both the mobile-number sheet and this sheet before moving on.
        btnSubmit.setOnClickListener {
            if (sendMoneyDialog != null) {
                sendMoneyDialog!!.dismiss()
            }
            mMakeTransactionDialog.dismiss()
            // Only AddNewSenderActivity receives the searched number. Since lay1 stores EPDMTNUR,
            // entry from lay1 takes the other branch.
            if (Preference.getStringPreference(mActivity, "DMTNUR") == "DMTNUR") {
                val intent = Intent(mActivity, AddNewSenderActivity::class.java)
                intent.putExtra("mobileNumber", mobileNumber)
                startActivity(intent)
            } else {
                startActivity(Intent(mActivity, RegisterSenderActivity::class.java))
            }
        }
    }

    /**
     * custom verification dialog
     */
    private fun customVerificationDialog() {
        // Shown for search code 700, using the same layout with verification wording. The
        // mobile-number sheet stays open until otpVerifyResponse succeeds.
        val view: View = layoutInflater.inflate(R.layout.register_sender_bottomsheet, null)
        val mMakeTransactionDialog =
            BottomSheetDialog(mActivity, R.style.BottomSheetDialogStyle)
        mMakeTransactionDialog.setContentView(view)
        mMakeTransactionDialog.setCancelable(true)
        mMakeTransactionDialog.show()
        val btnSubmit = view.findViewById<Button>(R.id.btnSubmit)
        val buttonClose = view.findViewById<ImageView>(R.id.ivCloseDialog)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val tvRegisterOrPending = view.findViewById<TextView>(R.id.tv_register_or_pending)

        tvTitle.text = mActivity.getString(R.string.customer_verification)
        btnSubmit.text = mActivity.getString(R.string.verify)
        tvRegisterOrPending.text = mActivity.getString(R.string.customer_verification_is_pending)
        buttonClose.setOnClickListener { mMakeTransactionDialog.dismiss() }
        btnSubmit.setOnClickListener {
            mMakeTransactionDialog.dismiss()

            // Closes this sheet before showOtpDialog both requests the OTP and shows the entry
            // dialog.
            showOtpDialog()
        }
    }

    /*
* request customer verification otp
* */
    private fun otpCall() {
        // Asks for an OTP for mobileNumber, reusing the OP and ST values stored by
        // makeValidateCall. The reply goes to otpResponse.
        try {
            val parameters = JsonObject()
            parameters.addProperty("OP", Preference.getStringPreference(mActivity, "DMTNUR"))
            parameters.addProperty("ST", Preference.getStringPreference(mActivity, "REMDOMESTIC"))
            parameters.addProperty("AID", Preference.getStringPreference(mActivity, "IUSIEFU23IA"))
            parameters.addProperty("CUSTOMER_MOBILE", mobileNumber)
            parameters.addProperty("REQUEST_FOR", "BENVERIFICATION")
            val entity = EPCoreEntity<JsonObject>()
            entity.DATA = parameters
            VolleyJsonRequest.getInstance(mActivity)
                .request(
                    URLProvider.getInstance().getUrl(mActivity, "general/dmt-generateotp"),
                    entity,
                    otpResponse, true
                )
        } catch (e: JSONException) {
            Log.e(TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(mActivity, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    private fun showOtpDialog() {
        // Requests the OTP before building the dialog. The reply arrives asynchronously, so
        // otpDialog is normally assigned by the time otpResponse runs.
        otpCall()
        otpDialog = OTPDialog("", object : OnOTPChange {
            // Each resend issues a new request, and its 200 reply replaces responseCode.
            override fun onResendClick() {
                otpCall()
            }

            override fun onOTPEntered(otp: String) {
                verifyOTP(otp)
            }

            override fun onCloseDialog() {}
        })
        val bundle = Bundle()
        otpDialog!!.arguments = bundle
        // Uses childFragmentManager, so the OTP dialog belongs to this fragment's lifecycle rather
        // than the activity's.
        otpDialog!!.show(childFragmentManager, "otp")
    }

    /**
     * Checks the entered OTP against the last generation reply. CUSTOMER_MOBILE comes from the
     * MobileNo preference, which the submit path saved from the same number as mobileNumber. The
     * reply goes to otpVerifyResponse.
     */
    private fun verifyOTP(otp: String) {
        try {
            val parameters = JsonObject()
            parameters.addProperty("OP", Preference.getStringPreference(mActivity, "DMTNUR"))
            parameters.addProperty("ST", Preference.getStringPreference(mActivity, "REMDOMESTIC"))
            parameters.addProperty("AID", Preference.getStringPreference(mActivity, "IUSIEFU23IA"))
            // Sends the RESPONSE_CODE captured by otpResponse as REQUEST_CODE, so verification
            // only pairs with a generated OTP once that response has arrived; before then
            // responseCode is still 0.
            parameters.addProperty("REQUEST_CODE", responseCode)
            parameters.addProperty("BENE_ID", "")
            parameters.addProperty("OTP", otp)
            parameters.addProperty(
                "CUSTOMER_MOBILE",
                Preference.getStringPreference(mActivity, "MobileNo")
            )
            parameters.addProperty("REQUEST_FOR", "CUSTVERIFICATION")
            val entity = EPCoreEntity<JsonObject>()
            entity.DATA = parameters
            VolleyJsonRequest.getInstance(mActivity)
                .request(
                    URLProvider.getInstance().getUrl(mActivity, "general/dmt-verifyotp"),
                    entity,
                    otpVerifyResponse, true
                )
        } catch (e: JSONException) {
            Log.e(TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(mActivity, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A context given through the constructor is kept; otherwise the host context is used.
        if (!this::mContext.isInitialized) mContext = context
        // Falls back to requireActivity() when the context passed in is not itself an Activity.
        mActivity = if (context is Activity) context else requireActivity()
    }

    /**
     * Passes requireActivity() to the base call instead of the given argument. It sets mActivity
     * only below API level 23; onAttach(Context) assigns mActivity in every case.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        if (Build.VERSION.SDK_INT < 23) {
            mActivity = activity
        }
    }
}
