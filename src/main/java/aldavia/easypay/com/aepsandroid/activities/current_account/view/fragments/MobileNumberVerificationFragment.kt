/*
 * A bottom sheet that runs the current-account onboarding. It asks for SMS and contacts
 * permissions, checks the active SIM against the one saved earlier, and then hands each step to
 * MobileNumberVerificationPresenter. The presenter calls back into updateNumberVerificationDialog
 * with a header, an instruction and a redirect key. The key picks an animation and, for some keys,
 * the next activity: the Aadhaar, selfie, MPIN or login screens, started through
 * BaseActivity.startActivityForResult. onActivityResult branches on the activity's
 * myRequestCode_M, and the text left on the retry button decides what its next tap does.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.view.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.current_account.contract.MobileNumberVerificationContract
import aldavia.easypay.com.aepsandroid.activities.current_account.model.AadharResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.presenter.MobileNumberVerificationPresenter
import aldavia.easypay.com.aepsandroid.activities.current_account.view.activities.AccountOpenSuccessActivity
import aldavia.easypay.com.aepsandroid.activities.current_account.view.activities.AccountOpeningStepsActivity
import aldavia.easypay.com.aepsandroid.activities.current_account.view.activities.ActivateAccountActivity
import aldavia.easypay.com.aepsandroid.activities.current_account.view.activities.AddFundsActivity
import aldavia.easypay.com.aepsandroid.activities.current_account.view.activities.AdditionalDetailsActivity
import aldavia.easypay.com.aepsandroid.activities.current_account.view.activities.CurrentAccountDashboardActivity
import aldavia.easypay.com.aepsandroid.activities.current_account.view.activities.PhotoVerificationActivity
import aldavia.easypay.com.aepsandroid.activities.current_account.view.activities.PreviewDetailsActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.MobileNumberVerificationBottomsheetBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlert
import aldavia.easypay.com.aepsandroid.utils.discrete_view.util.DialogEdgeToEdgeUtils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.SubscriptionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qualetro.aadhaarsdk.AadharActivity
import com.dalveVan.constants.SdkConstants
import com.dalveVan.loginwithMpin.LoginWithMpinActivity
import com.dalveVan.neompin.MPIN.SetMpinActivity
import com.dalveVan.neompin.utility.res.SdkMpinRes

import org.json.JSONObject

/**
 * Implements the contract's View, so the presenter can set the sheet's text and trigger
 * navigation. Holds the SIM slot, number and operator taken from its arguments.
 */
class MobileNumberVerificationFragment : BottomSheetDialogFragment(), MobileNumberVerificationContract.View {

    /**
     * Assigned in onCreateView. The binding getter throws if it is read before then, so anything
     * that touches views relies on the view already being created.
     */
    private var _binding: MobileNumberVerificationBottomsheetBinding? = null
    private val binding get() = _binding!!
    /**
     * Set in onAttach. Reading it before attach throws UninitializedPropertyAccessException, and
     * the presenter receives it in onViewCreated.
     */
    lateinit var mActivity: Activity

    private var mView: View? = null
    private lateinit var presenter: MobileNumberVerificationPresenter
    /**
     * While SIM binding is not yet recorded as complete, this is used as a 1-based slot: a value
     * of 1 selects index 0 of the active subscription list.
     */
    private var simSlot: Int = 0
    private var number: String = ""
    private var operator: String = ""
    private val TAG = MobileNumberVerificationFragment::class.java.simpleName
    /**
     * Filled with a "yyyy-MM-dd HH:mm:ss" timestamp on attach. onDetach measures the time spent on
     * the screen from this value.
     */
    private var startScreenTime = ""

    companion object {
        /**
         * Stores the values under "simSlot", "number" and "operator", the same keys onViewCreated
         * reads back. Because they go in the fragment arguments, they survive recreation of the
         * fragment.
         */
        fun newInstance(simSlot: Int, number: String, operator: String): MobileNumberVerificationFragment {
            val mobileNumberVerificationFragment = MobileNumberVerificationFragment()
            val forSendToServer = Bundle()
            forSendToServer.putInt("simSlot", simSlot)
            forSendToServer.putString("number", number)
            forSendToServer.putString("operator", operator)
            mobileNumberVerificationFragment.arguments = forSendToServer
            return mobileNumberVerificationFragment
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog is built in onCreateDialog before onStart, so its window exists by the time
        // edge-to-edge is applied here.
        DialogEdgeToEdgeUtils.enableEdgeToEdge(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = MobileNumberVerificationBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Each time the sheet is shown it is forced to STATE_EXPANDED, so the full content shows
        // rather than only the peek height.
        dialog.setOnShowListener {
            val d = it as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Back presses and outside taps do not close the sheet. Only the dismiss calls in the
        // flows below close it.
        dialog.setCancelable(false)
        return dialog
    }

    /**
     * Commits with state loss allowed, so showing the sheet after the host has saved its state
     * does not throw. Any other IllegalStateException is printed and the sheet simply does not
     * appear.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            Unit.toString()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        DialogEdgeToEdgeUtils.applyInsetsToView(view)

        // With no arguments, the defaults remain: slot 0, empty number and empty operator.
        arguments?.let {
            simSlot = it.getInt("simSlot")
            number = it.getString("number", "")
            operator = it.getString("operator", "")
        }

        // Built only after onAttach has set mActivity. Every later presenter call, including those
        // from the permission callback, depends on this step having run.
        presenter = MobileNumberVerificationPresenter(this, this)
        presenter.setContext(mActivity)
        presenter.setSelectedSimSlot(simSlot)
        presenter.setSelectedNumber(number)

        // The fixed number text in the layout's instruction is swapped for the number passed in.
        // "SIM not found" is first cleared to an empty string, so that phrase never appears in the
        // instruction.
        var regStr: String = binding.tvMNInstruction.text.toString()
        if (number == "SIM not found")
            number = ""
        regStr = regStr.replace("+91 85*** ***40", number)
        binding.tvMNInstruction.text = regStr

        // Starts the whole flow. proceedWithStaging runs only from the permission callback, or
        // directly below API 23.
        askForContactAndSmsPermissions()

        // RETRY / CONTINUE BUTTON LOGIC.
        binding.btnRetry.setOnClickListener {
            // Matches the button's visible text against the literal strings "Retry" and
            // "Reverify". This relies on R.string.retry and R.string.reverify, set in
            // updateNumberVerificationDialog, resolving to exactly those words. Any other label
            // closes the sheet.
            when (binding.btnRetry.text.toString()) {
                "Retry" -> {
                    // The retry_clicked key shows the wait animation and asks the presenter to
                    // start mobile verification again.
                    updateNumberVerificationDialog(getString(R.string.wait_till_varify_mobile_no), getString(R.string.do_not_exit_and_press_back), getString(R.string.retry_clicked))
                }
                "Reverify" -> {
                    openLivelinessSdk()
                }
                else -> {
                    dismiss()
                }
            }
        }
    }

    /**
     * This is reached from the permission callback once every requested permission has been
     * granted, or directly below API 23, where permissions are granted at install.
     */
    @SuppressLint("MissingPermission")
    private fun proceedWithStaging() {
        // Step-1: SIM IS CHANGED, POP-UP BINDING CANCELED.
        val subscriptionManager = SubscriptionManager.from(context)
        // No active subscriptions or a null list are both treated as "no SIM" and lead to the
        // reinsert-SIM message.
        val subscriptionInfoList = subscriptionManager.activeSubscriptionInfoList
        if (!subscriptionInfoList.isNullOrEmpty()) {
            // Once binding is recorded as complete, the saved subscription must still be present.
            // Otherwise the first-time device-version check runs for the chosen slot.
            if (Preference.getBooleanPreference(mActivity, "SIM_BINDING_COMPLETED")) {
                // MOBILE NUMBER VERIFICATION COMPLETED
                try {
                    val savedSimSlot = Preference.getNonVolatilePreference(mActivity, "SIM_SLOT")
                    // SIM_SLOT is used directly as a list index, while the initial path below
                    // indexes with simSlot - 1. On any exception here (a missing or non-numeric
                    // preference, or a slot past the end of the list), the saved subscription ID
                    // is looked for in the whole list instead.
                    if (Preference.getNonVolatilePreference(mActivity, "SIM_SUBSCRIPTION_ID") != subscriptionInfoList[savedSimSlot.toInt()].subscriptionId.toString()) {
                        // A different subscription in the saved slot counts as a new SIM. The
                        // failed key leaves the retry button showing R.string.retry_.
                        updateNumberVerificationDialog(getString(R.string.new_sim_detected), getString(R.string.insert_registered_sim), getString(R.string.failed))
                    } else {
                        // The same subscription is still in its slot, so the flow continues to the
                        // staging call.
                        presenter.callStagingApi()
                    }
                } catch (e: Exception) {
                    if (subscriptionInfoList.any { it.subscriptionId.toString() == Preference.getNonVolatilePreference(mActivity, "SIM_SUBSCRIPTION_ID") }) {
                        presenter.callStagingApi()
                    } else {
                        updateNumberVerificationDialog(getString(R.string.new_sim_detected), getString(R.string.insert_registered_sim), getString(R.string.failed))
                    }
                }
            } else {
                // MOBILE NUMBER VERIFICATION INITIAL
                presenter.callCheckDeviceVersion(simSlot - 1, subscriptionInfoList[simSlot - 1].subscriptionId.toString())
            }
        } else {
            // Uses the failed key, so the button shows R.string.retry_ and the user can dismiss
            // the sheet after reinserting the SIM.
            updateNumberVerificationDialog(getString(R.string.device_has_sim_card), getString(R.string.remove_reInsert_sim), getString(R.string.failed))
        }
    }

    /**
     * Every call first hides the redirect row and the retry button, so each key shows only what it
     * needs. The redirect is compared with string resources, so callers must pass getString of the
     * same resource; a key that matches nothing only updates the two texts. Any exception, such as
     * getString after the fragment has been detached, is printed and the sheet is dismissed.
     */
    override fun updateNumberVerificationDialog(header: String, instruction: String, redirect: String) {
        try {

            binding.tvMNRegistration.text = header
            binding.tvMNInstruction.text = instruction
            binding.rlRedirect.visibility = View.GONE
            binding.btnRetry.visibility = View.GONE

            when (redirect) {
                getString(R.string.retry_clicked) -> {
                    Utils.vibrateDevice(context, 500)
                    binding.lottieApp.visibility = View.VISIBLE
                    binding.lottieApp.setAnimation(R.raw.ic_mvp_wait)
                    binding.lottieApp.playAnimation()
                    presenter?.callInitiateMobileVerify()
                }
                getString(R.string.AADHAR) -> {
                    Utils.vibrateDevice(context, 500)
                    binding.lottieApp.visibility = View.VISIBLE
                    binding.lottieApp.setAnimation(R.raw.ic_mvp_successfull)
                    binding.lottieApp.playAnimation()
                    binding.rlRedirect.visibility = View.VISIBLE
                    binding.tvMNRedirect.text = getString(R.string.redirecting_aadhar)
                    // After two seconds AccountOpeningStepsActivity starts under request code
                    // 5555, and its result comes back to the 5555 branch of onActivityResult. The
                    // isAdded check skips the launch if the sheet has already been removed.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (!isAdded) return@postDelayed
                        val uploadAadhar = Intent(mActivity, AccountOpeningStepsActivity::class.java)
                        (activity as BaseActivity).startActivityForResult(uploadAadhar, 5555, MobileNumberVerificationFragment::class.java.simpleName)
                    }, 2000)
                }
                getString(R.string.upload_xml) -> {
                    Utils.vibrateDevice(context, 500)
                    binding.lottieApp.visibility = View.VISIBLE
                    binding.lottieApp.setAnimation(R.raw.ic_mvp_wait)
                    binding.lottieApp.playAnimation()
                    // Requests the SDK token. openKycSdk then takes a token and starts the Aadhaar
                    // activity under request code 100.
                    presenter.getTokenForQualetroSDK()
                }
                getString(R.string.aadhar_success) -> {
                    Utils.vibrateDevice(context, 500)
                    binding.lottieApp.visibility = View.VISIBLE
                    binding.lottieApp.setAnimation(R.raw.ic_mvp_successfull)
                    binding.lottieApp.playAnimation()
                    binding.rlRedirect.visibility = View.VISIBLE
                    binding.tvMNRedirect.text = getString(R.string.redirecting_take_selfie)
                    // After two seconds the selfie activity opens. Its result is handled in the
                    // SELF_VERIFICATION branch.
                    Handler(Looper.getMainLooper()).postDelayed({
                        openLivelinessSdk()
                    }, 2000)
                }
                getString(R.string.pan) -> {
                    // Only hands over to the presenter. The header and instruction set above stay
                    // on screen without an animation.
                    presenter?.checkForPanVerification()
                }
                getString(R.string._retry_) -> {
                    Utils.vibrateDevice(context, 500)
                    binding.lottieApp.visibility = View.VISIBLE
                    binding.lottieApp.setAnimation(R.raw.ic_mvp_failed)
                    binding.lottieApp.playAnimation()
                    binding.btnRetry.visibility = View.VISIBLE
                    // R.string.retry on the button makes the next tap match "Retry", which calls
                    // updateNumberVerificationDialog with the retry_clicked key.
                    binding.btnRetry.text = getString(R.string.retry)

                }
                getString(R.string.failed) -> {
                    Utils.vibrateDevice(context, 500)
                    binding.lottieApp.visibility = View.VISIBLE
                    binding.lottieApp.setAnimation(R.raw.ic_mvp_failed)
                    binding.lottieApp.playAnimation()
                    binding.btnRetry.visibility = View.VISIBLE
                    // The button text comes from R.string.retry_, not R.string.retry. The tap
                    // handler acts on it only if it reads exactly "Retry" or "Reverify", and
                    // closes the sheet otherwise.
                    binding.btnRetry.text = getString(R.string.retry_)
                }
                getString(R.string.face_verification_failed) -> {
                    Utils.vibrateDevice(context, 500)
                    binding.lottieApp.visibility = View.VISIBLE
                    binding.lottieApp.setAnimation(R.raw.ic_mvp_failed_photo_verification)
                    binding.lottieApp.playAnimation()
                    binding.btnRetry.visibility = View.VISIBLE
                    // With the reverify label, the next tap reopens the selfie activity through
                    // openLivelinessSdk.
                    binding.btnRetry.text = getString(R.string.reverify)
                }
                getString(R.string.additional_details) -> {
                    Utils.vibrateDevice(context, 500)
                    binding.lottieApp.visibility = View.VISIBLE
                    binding.lottieApp.setAnimation(R.raw.ic_mvp_successfull_photo_verification)
                    binding.lottieApp.playAnimation()
                    binding.rlRedirect.visibility = View.VISIBLE
                    binding.tvMNRedirect.text = getString(R.string.redirecting_current_acc)
                    // After two seconds AdditionalDetailsActivity opens with only
                    // isAdditionalDetailsRequired set, and the sheet closes.
                    // openAdditionalDetailsActivity, by contrast, passes four flags.
                    Handler(Looper.getMainLooper()).postDelayed({
                        val intent = Intent(mActivity, AdditionalDetailsActivity::class.java)
                        intent.putExtra("isAdditionalDetailsRequired", true)
                        startActivity(intent)
                        dismiss()
                    }, 2000)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            dismiss()
        }
    }

    /**
     * Returns the operator read from the fragment arguments, or an empty string when none was
     * given.
     */
    override fun getOperatorName(): String {
        return operator
    }

    override fun dismissFragment() {
        dismiss()
    }

    /**
     * Like the other navigation methods that call startActivity, this closes the sheet right after
     * launching the next screen.
     */
    override fun openEsignActivity() {
        val podActivity = Intent(mActivity, PreviewDetailsActivity::class.java)
        startActivity(podActivity)
        dismiss()
    }

    /**
     * Fills the static SdkConstants fields and then starts SetMpinActivity under request code
     * 1122. These fields are process-wide, and proceedToDashboard writes the same fields with
     * values read from preferences.
     */
    override fun openMpinActivity(deviceid: String, deviceunqid: String, custunqid: String) {
        val setMpinActivity = Intent(mActivity, SetMpinActivity::class.java)
        SdkConstants.channelid = AEPSApplication.config.nsdlChannelId
        SdkConstants.appid = AEPSApplication.config.nsdlAppId
        SdkConstants.applversion = "1.3.75"
        SdkConstants.pushnkey = ""
        SdkConstants.deviceid = deviceid
        SdkConstants.deviceunqid = deviceunqid
        SdkConstants.custunqid = custunqid
        SdkConstants.CRED_TYPE = "MPIN"
        var customerContactDetails = Preference.getNonVolatilePreference(mActivity, "CUSTOMER_SIM_NUMBER")
        // A 10-digit saved number such as "9876543210" becomes "919876543210". A value of any
        // other length is passed on unchanged.
        if (customerContactDetails.length == 10)
            customerContactDetails = "91" + customerContactDetails
        SdkConstants.userid = customerContactDetails
        (activity as BaseActivity).startActivityForResult(setMpinActivity, 1122, MobileNumberVerificationFragment::class.java.simpleName)
    }

    /**
     * Passes the token and the "prod" environment as extras and uses request code 100. If the
     * launch throws, for example when the host is not a BaseActivity, the sheet shows the Aadhaar
     * upload failure with the failed key.
     */
    override fun openKycSdk(token: String) {
        try {
            val dashBoardIntent = Intent(mActivity, AadharActivity::class.java)
            dashBoardIntent.putExtra("QUALETRO-TOKEN", token)
            dashBoardIntent.putExtra("ENV", "prod")
            (activity as BaseActivity).startActivityForResult(dashBoardIntent, 100, MobileNumberVerificationFragment::class.java.simpleName)
        } catch (e: Exception) {
            updateNumberVerificationDialog(getString(R.string.aadhaar_upload_failed_), getString(R.string.re_upload_aadhaar), getString(R.string.failed))
        }
    }

    /**
     * Uses AppConstants.UI.SELF_VERIFICATION as the request code. onActivityResult reads
     * "verified" and "backPressed" from the returned intent.
     */
    override fun openLivelinessSdk() {
        val cameraIntent = Intent(mActivity, PhotoVerificationActivity::class.java)
        (activity as BaseActivity).startActivityForResult(cameraIntent, AppConstants.UI.SELF_VERIFICATION, MobileNumberVerificationFragment::class.java.simpleName)
    }

    /**
     * Hands the four account values to the success screen as extras and closes the sheet.
     */
    override fun proceedToAccountOpenSuccessActivity(accountHolderName: String, accountNumber: String, accountIfsc: String, customerId: String) {
        val intent = Intent(mActivity, AccountOpenSuccessActivity::class.java)
        intent.putExtra("accountHolderName", accountHolderName)
        intent.putExtra("accountNumber", accountNumber)
        intent.putExtra("accountIfsc", accountIfsc)
        intent.putExtra("customerId", customerId)
        startActivity(intent)
        dismiss()
    }

    override fun openActivateAccountActivity() {
        startActivity(Intent(mActivity, ActivateAccountActivity::class.java))
        dismiss()
    }

    override fun openAddFundsActivity() {
        val intent = Intent(mActivity, AddFundsActivity::class.java)
        intent.putExtra("isFromOnboarding", true)
        startActivity(intent)
        dismiss()
    }

    /**
     * Unlike openMpinActivity, this reads the device and customer identifiers from non-volatile
     * preferences. It then starts LoginWithMpinActivity under request code 2222, whose login token
     * is read in onActivityResult.
     */
    override fun proceedToDashboard() {
        val intent = Intent(mActivity, LoginWithMpinActivity::class.java)
        SdkConstants.channelid = AEPSApplication.config.nsdlChannelId
        SdkConstants.appid = AEPSApplication.config.nsdlAppId
        SdkConstants.applversion = "1.3.75"
        SdkConstants.pushnkey = ""
        SdkConstants.deviceid = Preference.getNonVolatilePreference(mActivity, "DEVICE_ID")
        SdkConstants.deviceunqid = Preference.getNonVolatilePreference(mActivity, "DEVICE_UNIQUE_ID")
        SdkConstants.custunqid = Preference.getNonVolatilePreference(mActivity, "CUSTOMER_UNIQUE_ID")
        var customerContactDetails = Preference.getNonVolatilePreference(mActivity, "CUSTOMER_SIM_NUMBER")
        // As in openMpinActivity, the "91" prefix is added only to 10-digit numbers.
        if (customerContactDetails.length == 10)
            customerContactDetails = "91" + customerContactDetails
        SdkConstants.userid = customerContactDetails
        SdkConstants.CRED_TYPE = "MPIN"

        (activity as BaseActivity).startActivityForResult(intent, 2222, MobileNumberVerificationFragment::class.java.simpleName)
    }

    /**
     * Despite its name, this shows the message inside the sheet under the SIM-binding problem
     * header, with the failed key, rather than as a toast.
     */
    override fun showErrorToast(errorMsg: String) {
        updateNumberVerificationDialog(getString(R.string.problem_sim_binding), errorMsg, getString(R.string.failed))
    }

    /**
     * Passes all four flags to AdditionalDetailsActivity as extras and closes the sheet.
     */
    override fun openAdditionalDetailsActivity(
        isAdditionalDetailsRequired: Boolean,
        isNomineeDetailsRequired: Boolean,
        isGuardianRequired: Boolean,
        isGuardianDetailsRequired: Boolean
    ) {
        val intent = Intent(mActivity, AdditionalDetailsActivity::class.java).apply {
            putExtra("isAdditionalDetailsRequired", isAdditionalDetailsRequired)
            putExtra("isNomineeDetailsRequired", isNomineeDetailsRequired)
            putExtra("isGuardianRequired", isGuardianRequired)
            putExtra("isGuardianDetailsRequired", isGuardianDetailsRequired)
        }
        startActivity(intent)
        dismiss()
    }

    /**
     * The branch is chosen by BaseActivity.myRequestCode_M, not by the requestCode argument. Its
     * cases therefore have to match the codes this class passes to
     * BaseActivity.startActivityForResult: 100, SELF_VERIFICATION, 1122, 2222 and 5555. Any other
     * code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when ((activity as BaseActivity).myRequestCode_M) {
            100 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val info = data?.extras
                        if (info != null) {
                            // A missing "exitByUser" becomes the text "null", which toBoolean
                            // reads as false. A missing "isError" defaults to false. Either flag
                            // being true shows the upload-failed message.
                            if (info?.get("exitByUser").toString().toBoolean() || info.getBoolean("isError")) {
                                updateNumberVerificationDialog(getString(R.string.aadhaar_upload_failed), getString(R.string.re_upload_aadhaar), getString(R.string.failed))
                            } else {
                                // Each field is read with get(...).toString(), so a missing key
                                // becomes the four-letter string "null" rather than a null value.
                                val qualetroDetails = AadharResponse(
                                    info?.get("address").toString(),
                                    info?.get("dob").toString(),
                                    info?.get("emailHash").toString(),
                                    info?.get("genDate").toString(),
                                    info?.get("gender").toString(),
                                    info?.get("imagebase64").toString(),
                                    info?.get("isEmailVerified").toString(),
                                    info?.get("isError").toString(),
                                    info?.get("isMobileVerified").toString(),
                                    info?.get("isXmlVerify").toString(),
                                    info?.get("maskedAadhaarNumber").toString(),
                                    info?.get("mobileHash").toString(),
                                    info?.get("name").toString(),
                                    info?.get("sharecode").toString(),
                                    info?.get("zipFileBase64").toString(),
                                    info?.get("code").toString(),
                                    info?.get("aadhaarNumber").toString(),
                                    info?.get("address_careof").toString(),
                                    info?.get("address_house").toString(),
                                    info?.get("address_loc").toString(),
                                    info?.get("address_street").toString(),
                                    info?.get("address_landmark").toString(),
                                    info?.get("address_vtc").toString(),
                                    info?.get("address_pc").toString(),
                                    info?.get("address_po").toString(),
                                    info?.get("address_subdist").toString(),
                                    info?.get("address_dist").toString(),
                                    info?.get("address_state").toString(),
                                    info?.get("address_country").toString()
                                )

                                // A null result from the presenter counts as a mismatch because of
                                // the == true check. On a match the Aadhaar XML is uploaded. On a
                                // mismatch SIM_BINDING_COMPLETED is cleared, so the next
                                // proceedWithStaging takes the first-time path, and the presenter
                                // is told about the mismatch.
                                if (presenter?.checkForMobileNumberHashMatch(
                                        qualetroDetails.mobileHash,
                                        Preference.getNonVolatilePreference(mActivity, "CUSTOMER_SIM_NUMBER"),
                                        qualetroDetails.sharecode,
                                        qualetroDetails.maskedAadhaarNumber,
                                        qualetroDetails.genDate
                                    ) == true
                                ) {
                                    presenter?.callUploadAadharXmlApi(qualetroDetails)
                                } else {
                                    Preference.savePreference(mActivity, "SIM_BINDING_COMPLETED", false)
                                    presenter?.aadhaarNumberMismatchNotify()
                                }
                            }
                        } else {
                            // RESULT_OK with no extras is reported in the sheet as an error.
                            showErrorToast(getString(R.string.unable_get_aadhaar))
                        }
                    }
                    // Only RESULT_OK and RESULT_CANCELED are handled from the Aadhaar activity.
                    // Any other result code leaves the sheet as it is.
                    Activity.RESULT_CANCELED -> {
                        dismissAllowingStateLoss()
                    }
                }
            }
            // Acts only on RESULT_OK with a non-null intent. A verified selfie leads to the
            // additional_details key. An unverified one closes the sheet if back was pressed, and
            // otherwise uses the face-failure key, which labels the button for reverification.
            AppConstants.UI.SELF_VERIFICATION -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        val isVerified = data.getBooleanExtra("verified", false)
                        if (isVerified)
                            updateNumberVerificationDialog(getString(R.string.photo_verification_successful), getString(R.string.selfie_match_upload_document), getString(R.string.additional_details))
                        else {
                            val isBackPressed = data.getBooleanExtra("backPressed", false)
                            if (isBackPressed)
                                dismissAllowingStateLoss()
                            else
                                updateNumberVerificationDialog(getString(R.string.photo_varification_failed), getString(R.string.selfie_upload_again), getString(R.string.face_verification_failed))
                        }
                    }
                }
            }
            // Results other than RESULT_OK from the MPIN setup are ignored, and the sheet stays
            // open.
            1122 -> {
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // The MPIN result is read from the static SdkMpinRes.resmpin, not from the
                        // returned intent. An empty value or a parse failure closes the sheet.
                        if(SdkMpinRes.resmpin.isNullOrEmpty())
                            dismiss()
                        else {
                            val nsdlResp = JSONObject(SdkMpinRes.resmpin)
                            presenter.setMpinFlag(nsdlResp)
                        }
                    } catch (e: Exception) {
                        // a malformed MPIN response closes the sheet
                        dismiss()
                    }
                }
            }
            // The result code is not checked here: any returned intent is parsed. The token is
            // read from mbapploginresp.sessiontokendtls.tokenkey, and a missing extra or key
            // throws and lands in the catch block.
            2222 -> {
                if(data != null){
                    try {
                        val resp = data.getStringExtra("appLoginToken")
                        val nsdlResp = JSONObject(resp)
                        val loginToken = nsdlResp.getJSONObject("mbapploginresp").getJSONObject("sessiontokendtls").getString("tokenkey")
                        proceedToCurrentAccountDashBoard(loginToken)
                        dismissAllowingStateLoss()
                    } catch (e: Exception) {
                        // dismiss can throw once the host has saved its state, so the nested catch
                        // falls back to dismissAllowingStateLoss.
                        try {
                            e.printStackTrace()
                            dismiss()
                        } catch (ex: Exception) {
                            dismissAllowingStateLoss()
                        }
                    }
                } else {
                    try {
                        dismissAllowingStateLoss()
                    } catch (e: Exception) {
                        dismissAllowingStateLoss()
                    }
                }
            }
            // Both OK and CANCELED from AccountOpeningStepsActivity continue to the XML upload
            // step, which fetches the Qualetro token. Only other result codes close the sheet.
            5555 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        updateNumberVerificationDialog(getString(R.string.upload_aadhaar_in_progress), getString(R.string.wait_till_aadhaar_varification), getString(R.string.upload_xml))
                    }
                    Activity.RESULT_CANCELED -> {
                        updateNumberVerificationDialog(getString(R.string.upload_aadhaar_in_progress), getString(R.string.wait_till_upload_aadhaar_varification), getString(R.string.upload_xml))
                    }
                    else -> {
                        // FAILURE / ERROR
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * Does not close the sheet itself; the 2222 branch dismisses it after this call.
     */
    private fun proceedToCurrentAccountDashBoard(token: String) {
        val currentAccountDashboardActivity = Intent(mActivity, CurrentAccountDashboardActivity::class.java)
        currentAccountDashboardActivity.putExtra("loginToken", token)
        startActivity(currentAccountDashboardActivity)
    }

    // ASK PERMISSION
    private fun askForContactAndSmsPermissions() {
        // Runtime permission requests apply only from API 23. Below that level permissions are
        // granted at install, so staging starts directly.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            proceedWithStaging()
        } else {
            // The answer arrives in requestMultiplePermissions, which chooses between staging, an
            // explanation dialog and the settings screen.
            requestMultiplePermissions.launch(arrayOf(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS))
        }
    }

    // IF ASK PERMISSION == DENIED
    private fun requestPermissionDialog() {
        // Proceed asks for the permissions again, which can loop back here if they are denied once
        // more. Cancel closes both this dialog and the sheet.
        val permissionsFailedDialog = DialogAlert(mActivity, "error")
        permissionsFailedDialog.setMessage(getString(R.string.we_need_contacts_and_sms_permission_to_serve_you))
        permissionsFailedDialog.setPositiveButton(getString(R.string.proceed)) {
            askForContactAndSmsPermissions()
        }
        permissionsFailedDialog.setNegativeButton(getString(R.string.cancel)) {
            permissionsFailedDialog.dismiss()
            Toast.makeText(mActivity, getString(R.string.we_need_contacts_and_sms_permission_to_serve_you), Toast.LENGTH_SHORT).show()
            dismiss()
        }
        permissionsFailedDialog.setCancelable(false)
        permissionsFailedDialog.show()
    }

    // IF ASK PERMISSION == ALWAYS_DENIED
    private fun openPermissionsSettings() {
        // The sheet closes on either button, so coming back from the settings screen does not
        // resume the flow.
        val permissionsFailedDialog = DialogAlert(mActivity, "error")
        permissionsFailedDialog.setMessage(getString(R.string.we_need_contacts_and_sms_permission_to_serve_you))
        permissionsFailedDialog.setPositiveButton("Open Settings") {
            val myAppSettings = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            myAppSettings.data = Uri.fromParts("package", mActivity.packageName, null)
            startActivity(myAppSettings)
            dismiss()
        }
        permissionsFailedDialog.setNegativeButton(getString(R.string.cancel)) {
            permissionsFailedDialog.dismiss()
            Toast.makeText(mActivity, getString(R.string.mandatory_permissions), Toast.LENGTH_SHORT).show()
            dismiss()
        }
        permissionsFailedDialog.setCancelable(false)
        permissionsFailedDialog.show()
    }

    // ASK PERMISSION RESPONSE
    private val requestMultiplePermissions = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        var allGranted = true
        for (entry in permissions.entries) {
            Log.d("test006", "${entry.key} = ${entry.value}")
            if (!entry.value) {
                allGranted = false
                break
            }
        }
        if (allGranted)
            proceedWithStaging()
        else if (shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS) || shouldShowRequestPermissionRationale(Manifest.permission.READ_SMS)) {
            // Request Permission if all permissions not granted
            requestPermissionDialog()
        } else {
            // Open settings if permission is always denied.
            openPermissionsSettings()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Falls back to requireActivity when the given context is not itself an Activity.
        mActivity = if (context is Activity) context else requireActivity()
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Log.e("On Attach mobileveri", "HOME" + "MVP" + startScreenTime)

        Utils.trackFirebaseAnalyticsEvent(
            mActivity, "Current Account",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER, AppConstants.FIREBASE_EVENT_SCREEN.HOME_SCREEN_BANNER,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER, startScreenTime)
    }

    /**
     * Logs the screen exit with the time spent since startScreenTime. The value in timeSpent is
     * used only for the log line; the analytics call works it out again.
     */
    override fun onDetach() {
        super.onDetach()
        val timeSpent = Utils.calculateTimeBetween(startScreenTime)
        Log.e("On Detach mobileverifi", "HOME" + "MVP" + timeSpent)

        Utils.trackFirebaseAnalyticsEvent(
            mActivity,
            "Current Account",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.HOME_SCREEN_BANNER,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            null,
            Utils.calculateTimeBetween(startScreenTime)
        )
    }

    /**
     * In AndroidX, Fragment.onAttach(Context) calls this overload with the host activity, so it
     * runs during the super call in the other onAttach. Its own tracking only runs below API 23.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        if (Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            mActivity = activity
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Log.e("On Attach mobileveri", "HOME" + "MVP" + startScreenTime)
            Utils.trackFirebaseAnalyticsEvent(
                mActivity, "Current Account",
                AppConstants.FIREBASE_EVENT.SCREEN_ENTER, AppConstants.FIREBASE_EVENT_SCREEN.HOME_SCREEN_BANNER,
                AppConstants.FIREBASE_EVENT.SCREEN_ENTER, startScreenTime
            )
        }
    }

}
