/*
 * Shows a closing status screen with an animation and a fixed message that an executive will
 * follow up, and reports screen entry and exit to Firebase analytics. onAttach records the entry
 * time and logs SCREEN_ENTER. onDetach logs SCREEN_EXIT with that stored start time and the
 * duration calculateTimeBetween derives from it. Implementing BackDisableFragment marks the screen
 * with that interface alongside its PersonalLoanJourneyBaseFragment behaviour.
 */
package aldavia.easypay.com.aepsandroid.personal_loan.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.models.BackDisableFragment
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.FragmentGeneratingOfferStatusBinding
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class GeneratingOfferStatusFragment :
    PersonalLoanJourneyBaseFragment(),
    BackDisableFragment {

    companion object {
        @JvmStatic
        fun newInstance() = GeneratingOfferStatusFragment()
    }

    /**
     * Assigned in onCreateView and first read in onViewCreated, which runs after it.
     */
    private lateinit var binding: FragmentGeneratingOfferStatusBinding
    /**
     * Set in onAttach and read in onDetach, so the exit event relies on onAttach having run for
     * this instance.
     */
    private lateinit var mActivity: Activity
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    private var runnable: Runnable? = null
    private var startScreenTime = ""


    override fun onDestroy() {
        super.onDestroy()
        // Removes any pending callback so it cannot run after destruction. This does nothing while
        // runnable is null.
        runnable?.let { handler.removeCallbacks(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivApplicationStatus.setAnimation(R.raw.personal_loan)
        binding.tvApplicationStatusMessage.text =
            "Thanks for your interest in home loan.\nOur executive will contact you shortly for the best offer."
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentGeneratingOfferStatusBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDetach()
    {
        super.onDetach()
        Utils.trackFirebaseAnalyticsEvent(mActivity, "Lending MSL",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.GENERATE_OFFER_SCREEN_TWO_WHEELER,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT, startScreenTime, null, Utils.calculateTimeBetween(startScreenTime))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Uses the context as the Activity when it is one, and otherwise falls back to
        // requireActivity().
        mActivity = context as? Activity ?: this@GeneratingOfferStatusFragment.requireActivity()
        // The same formatted string is sent with the enter event and later passed to
        // calculateTimeBetween in onDetach to measure time on screen.
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(mActivity, "Lending MSL",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.GENERATE_OFFER_SCREEN_TWO_WHEELER,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER, startScreenTime)
    }

    /**
     * The Activity overload assigns mActivity only on API levels below 23; on other levels
     * mActivity comes from onAttach(Context).
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        if (Build.VERSION.SDK_INT < 23) {
            mActivity = activity
        }
    }
}
