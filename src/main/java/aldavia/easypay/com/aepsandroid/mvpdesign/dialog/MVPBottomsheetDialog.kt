/*
 * Shows one reusable bottom-sheet message dialog whose animation, texts and buttons are chosen by
 * a mode string, and reports the user's choice back through a string callback. newInstance puts
 * the mode, title and message into the fragment arguments and keeps the callback in a field.
 * onCreate reads the arguments back, onCreateView inflates the binding, and onViewCreated fills
 * the texts, sets up the views for the mode and wires each button to send a mode-dependent string.
 * Some modes send "ok" and close on their own after two seconds. onCreateDialog opens the sheet
 * fully expanded each time it is shown, and onStart turns on edge-to-edge drawing.
 */
package aldavia.easypay.com.aepsandroid.mvpdesign.dialog

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.current_account.presenter.MobileNumberVerificationPresenter
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.DialogMvpBottomsheetBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener
import aldavia.easypay.com.aepsandroid.utils.discrete_view.util.DialogEdgeToEdgeUtils
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Modes are matched by exact, case-sensitive string comparison. A mode that matches no branch
 * keeps the layout's default views, and its buttons send nothing to the callback but still close
 * the sheet.
 */
class MVPBottomsheetDialog : BottomSheetDialogFragment() {

    /**
     * Holds the binding made in onCreateView; the binding getter below asserts non-null, so
     * reading it before onCreateView throws.
     */
    private var _binding: DialogMvpBottomsheetBinding? = null
    private val binding: DialogMvpBottomsheetBinding
        get() = _binding!!

    private val TAG = MVPBottomsheetDialog::class.java.getSimpleName()
    private var presenter: MobileNumberVerificationPresenter? = null
    /**
     * Set only by newInstance and not stored in the arguments bundle, so a fragment the system
     * re-creates from its saved state has null here and every invoke below is skipped.
     */
    private var btnClicked: ((String) -> Unit)? = null
    private var isMVPBottomSheetDialogOpen = false
    /**
     * Assigned in onAttach, either from the attaching context or from requireActivity.
     */
    lateinit var mActivity: Activity
    /**
     * Timestamp text taken in onAttach with the "yyyy-MM-dd HH:mm:ss" pattern.
     */
    private var startScreenTime: String = ""

    /**
     * from, title and message start empty and are filled from the arguments in onCreate.
     */
    private var from = ""
    private var title = ""
    private var message = ""
    private var mView: View? = null

    companion object {
        fun newInstance(
            from: String,
            title: String,
            message: String,
            btnClicked: (String) -> Unit,
        ): MVPBottomsheetDialog {
            // The keys "from", "title" and "message" must match the keys read back in onCreate.
            val args = Bundle()
            args.putString("from", from)
            args.putString("title", title)
            args.putString("message", message)
            // Create a new instance of MVPBottomsheetDialog and pass the arguments
            val fragment = MVPBottomsheetDialog()
            fragment.arguments = args
            // The callback is kept on the instance, not in the bundle, because a lambda cannot be
            // put into these string arguments.
            fragment.btnClicked = btnClicked
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments, all three fields stay empty. A missing key also reads as ""
        // because of the default value.
        arguments?.let {
            from = it.getString("from", "")
            title = it.getString("title", "")
            message = it.getString("message", "")
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false; the fragment machinery adds the returned root view
        // itself.
        _binding = DialogMvpBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun isCancelable(): Boolean {
        return super.isCancelable()
    }

    /* How to get the bottom sheet always in full screen */
    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog here.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The approach to get full dialog size.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // design_bottom_sheet is the Material container that hosts the content. The !! below
            // throws if the dialog has no such view.
            val bottomSheet: FrameLayout? =
                bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?
            val bottomSheetBehavior: BottomSheetBehavior<*> =
                BottomSheetBehavior.from<FrameLayout?>(bottomSheet!!)
            // Expanding on every show stops a tall layout from opening at the default peek height.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Adds the fragment with commitAllowingStateLoss, so showing after the host has saved its
        // state does not throw. Any IllegalStateException that is still raised is printed and the
        // sheet is not shown.
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            Unit.toString()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the content for system-bar insets; it pairs with enableEdgeToEdge in onStart.
        DialogEdgeToEdgeUtils.applyInsetsToView(view)

        binding.txtTitle.text = title
        binding.txtMsg.text = message

        // An empty message hides the message view, so only the title remains.
        if(message == ""){
            binding.txtMsg.visibility = View.GONE
        }
        // Runs for every mode as the sheet opens.
        Utils.vibrateDevice(context,500)
        // Two buttons, OK and Cancel. btn1 sends "ok"; btn2 closes the sheet and then sends
        // "cancel".
        if (from == "gold") {
            binding.ivStatus.visibility = View.GONE
            binding.lottieApp.visibility = View.VISIBLE
            binding.lottieApp.setAnimation(R.raw.ic_mvp_warning)
            binding.btn1.visibility = View.VISIBLE
            binding.btn2.visibility = View.VISIBLE
            binding.btn1.text = getString(R.string.ok)
            binding.btn2.text = getString(R.string.cancel)

        }
        // Two buttons. btn1 sends "logout"; btn2 only closes.
        if (from == "logout") {
            binding.ivStatus.visibility = View.GONE
            binding.lottieApp.visibility = View.VISIBLE
            binding.lottieApp.setAnimation(R.raw.ic_mvp_details_saved)
            binding.btn1.visibility = View.VISIBLE
            binding.btn2.visibility = View.VISIBLE
            binding.btn1.text = getString(R.string.logout)
            binding.btn2.text = getString(R.string.cancel)
        }
        // No buttons, only a progress bar. After 2000 ms on the main thread it sends "ok" and
        // closes with dismissAllowingStateLoss, so closing also works after the host has saved its
        // state.
        if (from == "alreadyLogin") {
            binding.ivStatus.visibility = View.GONE
            binding.lottieApp.visibility = View.VISIBLE
            binding.lottieApp.setAnimation(R.raw.ic_mvp_details_saved)
            binding.btn1.visibility = View.GONE
            binding.btn2.visibility = View.GONE
            binding.btnRetry.visibility = View.GONE
            binding.progressBar2.visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed({
                btnClicked?.invoke("ok")
                dismissAllowingStateLoss()
            }, 2000)
        }
        // Yes and No buttons. Yes sends "yes"; No only closes.
        if (from == "deactivate") {
            binding.ivStatus.visibility = View.GONE
            binding.lottieApp.visibility = View.VISIBLE
            binding.lottieApp.setAnimation(R.raw.ic_mvp_warning)
            binding.btn1.visibility = View.VISIBLE
            binding.btn2.visibility = View.VISIBLE
            binding.btn1.text = getString(R.string.yes)
            binding.btn2.text = getString(R.string.no)
        }
        // Only the retry button, labelled as register and tinted purple, plus the close icon.
        // Retry sends "register" and the close icon sends "dismiss".
        if (from.equals("register")) {
            binding.ivStatus.visibility = View.GONE
            binding.lottieApp.visibility = View.VISIBLE
            binding.lottieApp.setAnimation(R.raw.welcome_login)
            binding.btn1.visibility = View.GONE
            binding.btn2.visibility = View.GONE
            binding.btnRetry.visibility = View.VISIBLE
            binding.txtMsg.visibility = View.GONE
            binding.ivCancel.visibility = View.VISIBLE
            binding.btnRetry.text = getString(R.string.nb_register)
            val mvpColor = ContextCompat.getColor(requireContext(), R.color.app_mvp_purple)
            binding.btnRetry.backgroundTintList = ColorStateList.valueOf(mvpColor)
            binding.mainLay.backgroundTintList =
                ContextCompat.getColorStateList(requireActivity(), R.color.white);

        }
        // btn1 and btn2 get labels but stay hidden; only btnRetry shows, and it sends "ok".
        if (from == "warning") {
            binding.ivStatus.visibility = View.GONE
            binding.lottieApp.visibility = View.VISIBLE
            binding.lottieApp.setAnimation(R.raw.ic_mvp_warning)
            binding.btn1.visibility = View.GONE
            binding.btn2.visibility = View.GONE
            binding.btnRetry.visibility = View.VISIBLE
            binding.btn1.text = getString(R.string.ok)
            binding.btn2.text = getString(R.string.cancel)
            binding.btnRetry.text = getString(R.string.ok)
        }
        // The button views keep their layout defaults; after 2000 ms the sheet sends "ok" and
        // closes itself.
        if (from.equals("otpsuccess")) {
            binding.ivStatus.visibility = View.GONE
            binding.lottieApp.visibility = View.VISIBLE
            binding.lottieApp.setAnimation(R.raw.ic_mvp_successfull_otp_verification)
            Handler(Looper.getMainLooper()).postDelayed({
                btnClicked?.invoke("ok")
                dismissAllowingStateLoss()
            }, 2000)
        }
        // Retry sends "retry"; Home sends "home".
        if (from.equals("otperror")) {
            binding.ivStatus.visibility = View.GONE
            binding.lottieApp.visibility = View.VISIBLE
            binding.lottieApp.setAnimation(R.raw.ic_mvp_failed_otp_verification)
            binding.btnRetry.visibility = View.VISIBLE
            binding.btnHome.visibility = View.VISIBLE
        }
        // Compared against the string resource, so the mode string a caller passes must equal the
        // resource text for the current locale.
        if (from.equals(getString(R.string.success))) {
            binding.ivStatus.visibility = View.GONE
            binding.lottieApp.visibility = View.VISIBLE
            binding.lottieApp.setAnimation(R.raw.ic_mvp_successfull)
            binding.rlRedirect.visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed({
                btnClicked?.invoke("ok")
                dismissAllowingStateLoss()
            }, 2000)
        }
        // Same timed auto-close as the success mode, with the warning animation.
        if (from.equals("bankDetailsBottomSheet")) {
            binding.ivStatus.visibility = View.GONE
            binding.lottieApp.visibility = View.VISIBLE
            binding.lottieApp.setAnimation(R.raw.ic_mvp_warning)
            binding.rlRedirect.visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed({
                btnClicked?.invoke("ok")
                dismissAllowingStateLoss()
            }, 2000)
        }
        // A single centred button. It sends getString(R.string.ok), the resource text, rather than
        // the literal "ok".
        if (from == "otpverify") {
            binding.ivStatus.visibility = View.GONE
            binding.lottieApp.visibility = View.VISIBLE
            binding.lottieApp.setAnimation(R.raw.ic_mvp_warning)
            binding.btn1.visibility = View.VISIBLE
            binding.btn1.text = getString(R.string.ok)
            binding.btn1.gravity = Gravity.CENTER
        }
        // Same button and callback text as otpverify, with the success animation.
        if (from == "homeloanconsnet") {
            binding.ivStatus.visibility = View.GONE
            binding.lottieApp.visibility = View.VISIBLE
            binding.lottieApp.setAnimation(R.raw.ic_mvp_successfull)
            binding.btn1.visibility = View.VISIBLE
            binding.btn1.text = getString(R.string.ok)
            binding.btn1.gravity = Gravity.CENTER
        }

        // Closes itself after 2000 ms and sends the lowercase "ok".
        if(from == "udyamregistration"){
            binding.ivStatus.visibility = View.GONE
            binding.lottieApp.visibility = View.VISIBLE
            binding.lottieApp.setAnimation(R.raw.ic_mvp_successfull)
            binding.rlRedirect.visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed({
                btnClicked?.invoke("ok")
                dismissAllowingStateLoss()
            }, 2000)
        }

        // Retry sends "retry"; Home, relabelled for manual KYC, sends "manual".
        if(from == "aadharOtpFailed"){
            binding.ivStatus.visibility = View.GONE
            binding.lottieApp.visibility = View.VISIBLE
            binding.lottieApp.setAnimation(R.raw.ic_mvp_failed)
            binding.btnRetry.visibility = View.VISIBLE
            binding.btnHome.visibility = View.VISIBLE
            binding.ivCancel.visibility = View.VISIBLE
            binding.btnHome.text = getString(R.string.manual_kyc)
        }

        // A single "Pay Now" button that sends "Ok" with a capital O.
        if(from == "subscriptionStatusChk"){
            binding.ivStatus.visibility = View.GONE
            binding.ivCancel.visibility = View.VISIBLE
            binding.lottieApp.visibility = View.VISIBLE
            binding.lottieApp.setAnimation(R.raw.ic_mvp_warning)
            binding.btn1.visibility = View.VISIBLE
            binding.btn1.text = "Pay Now"
            binding.btn1.gravity = Gravity.CENTER
        }

        // Yes sends "Ok"; No only closes, because btn2 sends a value only in gold mode.
        if(from == "OndcCnfmAmt"){
            binding.ivStatus.visibility = View.GONE
            binding.ivCancel.visibility = View.VISIBLE
            binding.lottieApp.visibility = View.VISIBLE
            binding.lottieApp.setAnimation(R.raw.ic_mvp_warning)
            binding.btn1.visibility = View.VISIBLE
            binding.btn2.visibility = View.VISIBLE
            binding.btn1.text = "Yes"
            binding.btn2.text = "No"
        }

        // Sends the value for the current mode, then closes. Callers must match the exact text:
        // "ok", "Ok" and the resource text for ok are all different values.
        binding.btn1.setSafeOnClickListener {
            if (from == "logout") {
                btnClicked?.invoke("logout")
            }
            if (from == "warning" || from == "gold") {
                btnClicked?.invoke("ok")
            }
            if (from == "deactivate") {
                btnClicked?.invoke("yes")
            }
            if (from == "otpverify") {
                btnClicked?.invoke(getString(R.string.ok))
            }
            if (from == "homeloanconsnet") {
                btnClicked?.invoke(getString(R.string.ok))
            }

            if (from == "udyamregistration") {
                btnClicked?.invoke("Ok")
            }
            if (from == "subscriptionStatusChk") {
                btnClicked?.invoke("Ok")
            }
            if (from == "OndcCnfmAmt") {
                btnClicked?.invoke("Ok")
            }
            dismiss()
        }

        // The close icon sends "dismiss" only in register mode; in every mode it closes the sheet.
        binding.ivCancel.setSafeOnClickListener {
            if (from.equals("register")) {
                btnClicked?.invoke("dismiss")
            }
            dismiss()
        }

        // Unlike the other buttons, this one closes the sheet first and then sends the value.
        binding.btn2.setSafeOnClickListener {
            dismiss()
            if (from == "gold") {
                btnClicked?.invoke("cancel")

            }
        }


        // Sends "ok", "retry", "register" or "alreadyLogin" according to the mode, then closes.
        binding.btnRetry.setSafeOnClickListener {
            if (from == "warning" || from == "gold") {
                btnClicked?.invoke("ok")
            }
            if (from == "otperror") {
                btnClicked?.invoke("retry")
            }
            if (from.equals("register")) {
                btnClicked?.invoke("register")
            }
            if (from.equals("alreadyLogin")) {
                btnClicked?.invoke("alreadyLogin")
            }
            if (from.equals("aadharOtpFailed")) {
                btnClicked?.invoke("retry")
            }
            dismiss()
        }
        // Sends "home" for otperror or "manual" for aadharOtpFailed, then closes.
        binding.btnHome.setSafeOnClickListener {
            if (from == "otperror") {
                btnClicked?.invoke("home")
            }
            if (from.equals("aadharOtpFailed")) {
                btnClicked?.invoke("manual")
            }
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, because the dialog window is configured again every time it becomes
        // visible.
        DialogEdgeToEdgeUtils.enableEdgeToEdge(this.dialog)
        isMVPBottomSheetDialogOpen = true

    }

    override fun onStop() {
        super.onStop()
    }

    //region Firebase Analytics Tracking
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fragment is normally attached with its host activity as the context; otherwise the
        // activity comes from requireActivity.
        if (context is Activity) {
            mActivity = context
        } else {
            mActivity = requireActivity()
        }
        // Records when the sheet was attached, as formatted text.
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        // The body runs only below SDK 23. On newer versions, only the super call runs, and
        // mActivity and startScreenTime come from the Context overload.
        if (Build.VERSION.SDK_INT < 23) {
            mActivity = activity
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Log.e("On Attach mobileveri", "HOMEMVP"+startScreenTime)
            // Logs a screen-enter analytics event with the recorded start time, using the
            // home-screen-banner screen constant.
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "",
                AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
                AppConstants.FIREBASE_EVENT_SCREEN.HOME_SCREEN_BANNER,
                AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
                startScreenTime
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
    }
//endregion
}
