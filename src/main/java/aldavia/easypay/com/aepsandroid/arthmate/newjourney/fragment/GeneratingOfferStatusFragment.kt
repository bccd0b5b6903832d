/*
 * Shows a waiting screen while an offer is generated and, for any lender but "OPEN", polls a
 * de-duplication check about once a minute. One Runnable is built in onViewCreated and rescheduled
 * by onProcess, which counts calls in apiCalled and, once the limit is reached, shows an error and
 * finishes the host. An "R" answer starts ApplicationStatusActivity, and its result comes back
 * through onActivityResult. Attach and detach send screen enter and exit analytics events.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.msl.views.MSLActivity
import aldavia.easypay.com.aepsandroid.arthmate.activity.ApplicationStatusActivity
import aldavia.easypay.com.aepsandroid.arthmate.models.ApplicationStatus
import aldavia.easypay.com.aepsandroid.arthmate.models.BackDisableFragment
import aldavia.easypay.com.aepsandroid.arthmate.models.DeDupResponse
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.base.ArthmateNewJourneyBaseFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.flowhandler.DeDupeFlowHandlerV2
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.FragmentGeneratingOfferStatusBinding
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Request code used both to start ApplicationStatusActivity and to match its result in
 * onActivityResult.
 */
const val APP_STATUS = 111

class GeneratingOfferStatusFragment : ArthmateNewJourneyBaseFragment(), BackDisableFragment {

    var apiCalled = 0
    private var binding: FragmentGeneratingOfferStatusBinding? = null
    private lateinit var mActivity: Activity
    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }

    companion object {
        @JvmStatic
        fun newInstance(): GeneratingOfferStatusFragment {
            return GeneratingOfferStatusFragment()
        }
    }

    private var startScreenTime = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For "OPEN", no runnable is built and onProcess is never called, so nothing is polled.
        if (MSLActivity.LENDER_CODE == "OPEN") {
            binding!!.ivApplicationStatus.setAnimation(R.raw.loan_process)
            binding!!.ivLogo.visibility = View.GONE
            binding!!.tvApplicationStatusMessage.text = "Thanks for your interest.\nWe will get back to you with the best offer."
        } else {
            binding!!.ivApplicationStatus.setAnimation(R.raw.ic_mvp_wait)
            runnable = Runnable {
                "Runnable:$getHostActivity"
                // The check runs only while a host activity exists; otherwise this run does
                // nothing and schedules no further run.
                getHostActivity?.let { itActivity ->
                    DeDupeFlowHandlerV2().getDeDup(itActivity, onError = {
                        onProcess()
                    }, onNewLead = {
                        apiCalled = 15
                        onProcess()

                    }, onOldLead = { data: DeDupResponse.DATA? ->
                        when (data?.sANCTIONOFFER) {
                            "Y" -> {
                                getHostActivity?.nextFragment()
                            }
                            "R" -> {
                                // An "R" answer hands off to ApplicationStatusActivity and
                                // schedules no further poll from here.
                                val intent = Intent(
                                    activity,
                                    ApplicationStatusActivity::class.java
                                ).apply {
                                    putExtra(
                                        "ARGUMENTS", ApplicationStatusActivity.Arguments(
                                            userID = userId,
                                            statusApplication = ApplicationStatus.BANK_DETAILS_R
                                        )
                                    )
                                    // data cannot be null here, because its sANCTIONOFFER field
                                    // matched "R".
                                    putExtra("Retry", data!!.retryOffer)
                                }
                                (activity as BaseActivity).startActivityForResult(
                                    intent,
                                    APP_STATUS,
                                    javaClass.simpleName
                                )
                            }
                            else -> {
                                onProcess()
                            }
                        }
                    })
                }
            }
            // The first call sets apiCalled to 1 and schedules the first check 60000 ms later
            // rather than running it at once.
            onProcess()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGeneratingOfferStatusBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    private fun onProcess() {
        // Worked numbers: without the new-lead shortcut, calls 1 through 16 each post a run 60000
        // ms later, giving up to 16 checks; the 17th call shows the error and finishes the host
        // 2000 ms later.
        apiCalled++
        if (apiCalled < 17) {
            runnable?.let {
                handler.postDelayed(it, 60000)
            }

        } else {
            binding!!.tvApplicationMessage.text =
                getString(R.string.application_error_try_again)
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    getHostActivity?.finish()
                }, 2000
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The match uses the host's myRequestCode_M, not the requestCode argument.
        if ((activity as BaseActivity).myRequestCode_M == APP_STATUS) {
            if (resultCode == Activity.RESULT_OK) {
                // On RESULT_OK, the host's decreaseCounter runs before nextFragment; any other
                // result closes the host.
                getHostActivity?.decreaseCounter()
                getHostActivity?.nextFragment()
            } else {
                getHostActivity?.finish()
            }
        }
    }

    private var runnable: Runnable? = null

    override fun onDestroy() {
        super.onDestroy()
        // Removing the pending runnable keeps a queued check from firing after the fragment is
        // destroyed.
        runnable?.let {
            handler.removeCallbacks(it)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as? Activity ?: requireActivity()
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            mActivity,
            "Lending MSL",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.GENERATE_OFFER_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )
    }

    /**
     * Deprecated in Java
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mActivity = activity
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Sends the exit event with the time elapsed since the startScreenTime recorded in
        // onAttach.
        Utils.trackFirebaseAnalyticsEvent(
            mActivity,
            "Lending MSL",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.GENERATE_OFFER_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            null,
            Utils.calculateTimeBetween(startScreenTime)
        )
    }

}
