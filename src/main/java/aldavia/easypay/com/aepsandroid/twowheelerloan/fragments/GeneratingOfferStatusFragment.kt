/*
 * Shows a fixed status screen with a two-wheeler animation and a message saying the user will be
 * contacted with an offer; the screen takes no input and starts no navigation of its own. It
 * records the attach time, logs a screen-enter analytics event on attach and logs a screen-exit
 * event with the elapsed time on detach.
 */
package aldavia.easypay.com.aepsandroid.twowheelerloan.fragments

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

class GeneratingOfferStatusFragment : TwoWheelerJourneyBaseFragment(), BackDisableFragment {
    companion object {
        @JvmStatic
        fun newInstance(): GeneratingOfferStatusFragment = GeneratingOfferStatusFragment()
    }

    private lateinit var binding:FragmentGeneratingOfferStatusBinding
    private lateinit var mActivity: Activity
    private var runnable: Runnable? = null
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Stamped in onAttach and used by onDetach to report how long the screen was shown.
     */
    private var startScreenTime: String = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads the animation from a raw resource into the status image view.
        binding.ivApplicationStatus.setAnimation(R.raw.two_wheeler)
        // The message is hard-coded rather than taken from string resources, with a line break
        // between its two sentences.
        binding.tvApplicationStatusMessage.text = "Thanks for your interest in two wheeler loan.\nWe will get back to you with the best offer."
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // The binding must be set here, because onViewCreated uses it straight after.
        binding  = FragmentGeneratingOfferStatusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        runnable?.let {
            handler.removeCallbacks(it)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Falls back to requireActivity when the given context is not an Activity.
        mActivity = context as? Activity ?: requireActivity()

        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        // The enter event uses the same time stamp that onDetach uses for the duration.
        Utils.trackFirebaseAnalyticsEvent(mActivity, "Lending MSL", AppConstants.FIREBASE_EVENT.SCREEN_ENTER,  AppConstants.FIREBASE_EVENT_SCREEN.GENERATE_OFFER_SCREEN_TWO_WHEELER, AppConstants.FIREBASE_EVENT.SCREEN_ENTER, startScreenTime)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        // Below Android M (API 23) the activity passed to this callback is stored.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            mActivity = activity
    }
    override fun onDetach() {
        super.onDetach()
        // The exit event includes the time elapsed since startScreenTime was recorded on attach.
        Utils.trackFirebaseAnalyticsEvent(mActivity, "Lending MSL", AppConstants.FIREBASE_EVENT.SCREEN_EXIT, AppConstants.FIREBASE_EVENT_SCREEN.GENERATE_OFFER_SCREEN_TWO_WHEELER, AppConstants.FIREBASE_EVENT.SCREEN_EXIT, startScreenTime, null, Utils.calculateTimeBetween(startScreenTime))
    }

}
