/*
 * Shows a full-height bottom sheet confirming a finished onboarding step, then moves the user on
 * after three seconds. The "from" string given to newInstance is kept in the fragment arguments
 * and read back in onCreate. It drives two switches in onViewCreated: one picks the Lottie
 * animation and header texts, and one inside a delayed task picks the next activity. The host
 * activity captured in onAttach is used by that task to finish screens and by onDetach for the
 * exit analytics event.
 */
package aldavia.easypay.com.aepsandroid.activities.onboarding.view.fragment

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.MainActivity
import aldavia.easypay.com.aepsandroid.activities.onboarding.view.activity.MpinLogin
import aldavia.easypay.com.aepsandroid.activities.onboarding.view.activity.RegistrationScreensActivity
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.FragmentVerifyBinding
import aldavia.easypay.com.aepsandroid.utils.discrete_view.util.DialogEdgeToEdgeUtils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.airbnb.lottie.LottieDrawable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class VerifyFragment : BottomSheetDialogFragment() {
    private var _binding: FragmentVerifyBinding? = null
    /**
     * Non-null access to _binding. The binding is assigned in onCreateView, so reading it before
     * then throws a NullPointerException.
     */
    private val binding get() = _binding!!

    private var from: String? = null

    /**
     * Time stamp taken on attach in "yyyy-MM-dd HH:mm:ss" form. It is sent with the enter event
     * and reused in onDetach.
     */
    private var startScreenTime: String = ""

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart(), which shows the dialog, so the dialog window already exists
        // for the edge-to-edge setup.
        DialogEdgeToEdgeUtils.enableEdgeToEdge(dialog)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Stays null when no arguments were set. In that case the display switch matches
            // nothing and the delayed task takes its else branch.
            from = it.getString(ARG_FROM)
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVerifyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Sizing waits for the show listener because the design_bottom_sheet container is looked
        // up only once the dialog is shown. The !! expects that container to exist.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            )!!
            // MATCH_PARENT together with STATE_EXPANDED opens the sheet at full height.
            // skipCollapsed makes a downward drag hide the sheet without stopping at the collapsed
            // peek height.
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DialogEdgeToEdgeUtils.applyInsetsToView(view)
        // Sets the animation and texts for the known steps, and each animation loops indefinitely.
        // "Mpin", null and any unknown value match no case here and keep the layout's defaults,
        // though the delayed task still navigates for them.
        when (from) {
            "MpinVerifyed" ->{
                binding.lottieApp.setAnimation(R.raw.verified)
                binding.lottieApp.playAnimation()
                binding.lottieApp.repeatCount = LottieDrawable.INFINITE
                binding.tvMianHeader.text = getString(R.string.congratulations)
                binding.tvSubHeader.text = getString(R.string.successfully_registered_withh_easypay)
            }
            "OtpVerifyed" ->{
                binding.lottieApp.setAnimation(R.raw.lotti_new_verify)
                binding.lottieApp.playAnimation()
                binding.lottieApp.repeatCount = LottieDrawable.INFINITE
                binding.tvMianHeader.text = getString(R.string.verified)
                binding.tvSubHeader.text = getString(R.string.amount_verify_sucess)
            }
            "genrateAadharOtp" ->{
                binding.lottieApp.setAnimation(R.raw.lotti_new_verify)
                binding.lottieApp.playAnimation()
                binding.lottieApp.repeatCount = LottieDrawable.INFINITE
                binding.tvMianHeader.text = getString(R.string.verified)
                binding.tvSubHeader.text = "Your Aadhar otp verified successfully "
            }
            "ResetMpin" ->{
                binding.lottieApp.setAnimation(R.raw.verified)
                binding.lottieApp.playAnimation()
                binding.lottieApp.repeatCount = LottieDrawable.INFINITE
                binding.tvMianHeader.text =  getString(R.string.congratulations)
                binding.tvSubHeader.text = getString(R.string.mpin_reset_success)
            }
            "OldUserSetMpin" ->{
                binding.lottieApp.setAnimation(R.raw.lotti_new_verify)
                binding.lottieApp.playAnimation()
                binding.lottieApp.repeatCount = LottieDrawable.INFINITE
                binding.tvMianHeader.text =  getString(R.string.verified)
                binding.tvSubHeader.text = getString(R.string.amount_verify_sucess)
            }
            "ReLogin" ->{
                binding.lottieApp.setAnimation(R.raw.lotti_new_verify)
                binding.lottieApp.playAnimation()
                binding.lottieApp.repeatCount = LottieDrawable.INFINITE
                binding.tvMianHeader.text = getString(R.string.verified)
                binding.tvSubHeader.text = getString(R.string.amount_verify_sucess)
            }
        }

        // Navigation waits 3000 ms so the confirmation stays visible. Handler() binds to the
        // current thread's looper, which is the main thread because onViewCreated runs there.
        Handler().postDelayed({
            // If the fragment was detached during the delay, requireActivity would throw
            // IllegalStateException, so the task returns early instead.
            if (!isAdded) return@postDelayed
            when (from) {
                "MpinVerifyed" ->{
                    // finishAffinity closes this activity and those below it that share its
                    // affinity, so pressing back from MpinLogin does not return into onboarding.
                    startActivity(Intent(requireActivity(), MpinLogin::class.java))
                    mActivity.finishAffinity()
                }
                "OtpVerifyed" -> {
                    // The "goto" = "Mpin" extra makes RegistrationScreensActivity open
                    // MpinFragment with an empty argument instead of personal details. The "Mpin"
                    // and "OldUserSetMpin" cases and the else branch take the same route.
                    val intent = Intent(requireActivity(), RegistrationScreensActivity::class.java)
                    intent.putExtra("goto", "Mpin")
                    startActivity(intent)
                    // finish closes only the current activity and leaves earlier screens in the
                    // back stack, unlike the finishAffinity branches.
                    mActivity.finish()
                }
                "genrateAadharOtp" ->{
                    startActivity(Intent(requireActivity(), MainActivity::class.java))
                    mActivity.finishAffinity()
                }
                "Mpin" -> {
                    val intent = Intent(requireActivity(), RegistrationScreensActivity::class.java)
                    intent.putExtra("goto", "Mpin")
                    startActivity(intent)
                    mActivity.finish()
                }
                "OldUserSetMpin" -> {
                    val intent = Intent(requireActivity(), RegistrationScreensActivity::class.java)
                    intent.putExtra("goto", "Mpin")
                    startActivity(intent)
                    mActivity.finish()
                }
                "ReLogin" ->{
                    startActivity(Intent(requireActivity(), MpinLogin::class.java))
                    mActivity.finishAffinity()
                }
                "ResetMpin" ->{
                    startActivity(Intent(requireActivity(), MpinLogin::class.java))
                    mActivity.finishAffinity()
                }
                else -> {
                    val intent = Intent(requireActivity(), RegistrationScreensActivity::class.java)
                    intent.putExtra("goto", "Mpin")
                    startActivity(intent)
                    mActivity.finish()
                }
            }
        }, 3000)
    }

    /**
     * Set in onAttach and read by the delayed navigation and by onDetach. Because it is lateinit,
     * a read before attach throws UninitializedPropertyAccessException.
     */
    lateinit var mActivity: Activity

    /**
     * Tracking in this overload runs only below API 23. The Context overload below tracks from
     * API 23 on.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mActivity = activity
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "New OnBoarding",
                AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
                AppConstants.FIREBASE_EVENT_SCREEN.VERIFY_BOTTOMSHEET_SCREEN,
                AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
                startScreenTime
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Uses the context itself when it is an Activity, and otherwise falls back to
        // requireActivity(). The time stamp is refreshed on every attach through this overload.
        mActivity = if (context is Activity) context else requireActivity()
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "New OnBoarding",
                AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
                AppConstants.FIREBASE_EVENT_SCREEN.VERIFY_BOTTOMSHEET_SCREEN,
                AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
                startScreenTime
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Logs the exit event with the attach time stamp and the Utils.calculateTimeBetween result
        // for it. It runs after super.onDetach and relies on mActivity still holding the former
        // host.
        Utils.trackFirebaseAnalyticsEvent(
            mActivity,
            "New OnBoarding",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.VERIFY_BOTTOMSHEET_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            null,
            Utils.calculateTimeBetween(startScreenTime)
        )
    }

    companion object {
        private const val ARG_FROM = "from"
        /**
         * Stores from in the arguments bundle, which the fragment manager keeps across recreation,
         * so onCreate can read it back under ARG_FROM.
         */
        @JvmStatic
        fun newInstance(from: String): VerifyFragment {
            return VerifyFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_FROM, from)
                }
            }
        }
    }
}
