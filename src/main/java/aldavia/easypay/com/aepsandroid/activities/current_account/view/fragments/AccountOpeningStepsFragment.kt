/*
 * A fragment for the account-opening steps screen that requires an agreement checkbox to be ticked
 * before its proceed button ends the host activity with RESULT_OK. Tapping the terms text opens
 * TermsAndConditionActivity with an E-Sign flag and logs an analytics click. The attach time is
 * kept in the file-level startScreenTime, and onDetach uses it to log a screen-exit event with the
 * elapsed time, so attach has to happen before detach for that duration to make sense.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.view.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.TermsAndConditionActivity
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.FragmentAccountOpeningStepsBinding

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
/**
 * File-level and internal, so it is shared by every instance in the module. It holds a "yyyy-MM-dd
 * HH:mm:ss" timestamp written on attach and read on detach.
 */
internal var startScreenTime = ""

class AccountOpeningStepsFragment : Fragment() {

    private var _binding: FragmentAccountOpeningStepsBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAccountOpeningStepsBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("ResourceAsColor")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var fragment = this
        // Only dims the button to 0.3 alpha while unchecked; the button stays clickable, which is
        // why the click handler checks the box again.
        binding.checkboxAgree.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.btnProceed.setAlpha(if (isChecked) 1f else 0.3f)
        }
        binding.btnProceed.setOnClickListener {
            // When unchecked, only a toast is shown and the host stays open.
            if (!binding.checkboxAgree.isChecked) {
                toast(fragment.mActivity, getString(R.string.pls_accept_term_con))
            } else {
                // Passes the host's launch intent back as the result data.
                fragment.mActivity.setResult(Activity.RESULT_OK, fragment.mActivity.intent)
                fragment.mActivity.finish()
            }
        }
        binding.tvTermsAndConditions.setOnClickListener {
            fragment.showTermsAndConditionsDialog()
            // The timestamp in the same format as startScreenTime is sent as the click time of
            // this analytics event.
            val clickTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(mActivity, "Current Account", AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.ACCOUNT_PREVIEW_SCREEN, AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                clickTime, AppConstants.FIREBASE_CLICK_NAME.TERMS_AND_CONDITION_CLICKED)
        }
    }


    private fun showTermsAndConditionsDialog() {
        val termsAndConditionsIntent =
            Intent(mActivity, TermsAndConditionActivity::class.java).apply {
                // The boolean "E-Sign" extra is set to true for TermsAndConditionActivity.
                putExtra("E-Sign", true)
            }
        startActivity(termsAndConditionsIntent)
    }

    lateinit var mActivity: Activity
    /**
     * Stores mActivity and the attach time, then sends an analytics event for the account preview
     * screen.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = if (context is Activity) context else requireActivity()
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(mActivity, "Current Account", AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            AppConstants.FIREBASE_EVENT_SCREEN.ACCOUNT_PREVIEW_SCREEN, AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            startScreenTime, AppConstants.FIREBASE_CLICK_NAME.TERMS_AND_CONDITION_CLICKED)

    }


    /**
     * Below API 23 the older overload repeats the same setup, so mActivity and startScreenTime are
     * set on those versions too.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        if (Build.VERSION.SDK_INT < 23) {
            mActivity = activity
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(mActivity, "Current Account", AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.ACCOUNT_PREVIEW_SCREEN, AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime, AppConstants.FIREBASE_CLICK_NAME.TERMS_AND_CONDITION_CLICKED)
           }

    }

    override fun onDetach() {
        super.onDetach()

        // The elapsed time is derived from the attach timestamp; it is logged here and computed
        // again for the analytics call below.
        val secondScreenTime = Utils.calculateTimeBetween(startScreenTime)
        Log.e("On Stop prevscreen", "HOMEMVP" + secondScreenTime)

        // Records a screen-exit event with the start time, no click name, and the time spent since
        // attach.
        Utils.trackFirebaseAnalyticsEvent(mActivity, "Current Account", AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.ACCOUNT_PREVIEW_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT, startScreenTime, null,
            Utils.calculateTimeBetween(startScreenTime))

    }

    /**
     * newInstance stores its two strings under "param1" and "param2" in the arguments bundle.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            AccountOpeningStepsFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }


    }
}
