/*
 * Shows a PayU service-request screen: a three-column grid of three tiles (track dispute, raise
 * issue, feedback) that slide in on first draw. Tapping the track-dispute tile, with taps
 * debounced, asks RaiseDisputePresenter for today's disputes. The presenter answers through the
 * PayUContract.RaiseDisputeView callbacks, and both the success and error callbacks open
 * TrackDisputeActivity. Screen open, exit, tap and each callback result are logged as Firebase
 * analytics events.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.payu.adapter.PayUServiceAdapter
import aldavia.easypay.com.aepsandroid.activities.payu.adapter.RaiseDisputePresenter
import aldavia.easypay.com.aepsandroid.activities.payu.contract.PayUContract
import aldavia.easypay.com.aepsandroid.activities.payu.model.TrackDisputeResponse
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityServiceRequestBinding
import aldavia.easypay.com.aepsandroid.databinding.ToolbarPayUBinding
import aldavia.easypay.com.aepsandroid.entities.ServiceEntity

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Acts as the presenter's view, so setTrackData and showError are where the dispute request ends.
 */
class ServiceRequestActivity : BaseActivity(), PayUContract.RaiseDisputeView {

    private var binding: ActivityServiceRequestBinding? = null
    private var bindingToolbar: ToolbarPayUBinding? = null
    /**
     * Starts at 0, so the first tap passes as long as uptime already exceeds two seconds.
     */
    private var mLastClickTime: Long = 0
    private var raiseDisputePresenter: RaiseDisputePresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityServiceRequestBinding.inflate(layoutInflater)
        // The non-null assertion holds because binding was assigned on the line above.
        setContentView(binding!!.root)

        bindingToolbar = binding?.toolbar
        bindingToolbar?.tvToolbarTitle?.text = getString(R.string.service_requests)
        Utils.trackFirebaseAnalyticsEvent(
            this@ServiceRequestActivity,
            "PayU",
            AppConstants.FIREBASE_EVENT.SCREEN_VIEW,
            AppConstants.FIREBASE_EVENT_SCREEN.SERVICE_REQUEST_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_VIEW,
            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
            AppConstants.FIREBASE_CLICK_NAME.OPEN_SERVICE_REQUEST
        )

        bindingToolbar?.ivHomeBack?.setOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(
                this@ServiceRequestActivity,
                "PayU",
                AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
                AppConstants.FIREBASE_EVENT_SCREEN.SERVICE_REQUEST_SCREEN,
                AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                AppConstants.FIREBASE_CLICK_NAME.CLOSE_SERVICE_REQUEST
            )
            onBackPressed()
        }

        // Created before setUpData so that tile taps, which use raiseDisputePresenter!!, never see
        // null.
        raiseDisputePresenter = RaiseDisputePresenter(this)
        setUpData()
    }

    private fun setUpData() {
        // Three columns put all three services on a single row.
        val layoutManager = GridLayoutManager(this, 3)
        binding?.rvRequestServices?.layoutManager = layoutManager
        val serviceList: MutableList<ServiceEntity> = ArrayList()
        serviceList.add(
            ServiceEntity(
                1,
                getString(R.string.track_dispute),
                R.drawable.raise_dispute,
                ""
            )
        )
        serviceList.add(
            ServiceEntity(
                2,
                getString(R.string.raise_issue),
                R.drawable.raise_issue,
                "0"
            )
        )
        serviceList.add(
            ServiceEntity(
                3,
                getString(R.string.feedback),
                R.drawable.feedback,
                "0"
            )
        )
        // The adapter reports a tapped position, which openService uses as an index into this same
        // serviceList.
        binding?.rvRequestServices?.adapter = PayUServiceAdapter(this, serviceList) { position: Int ->
            openService(position, serviceList)
        }
        binding?.rvRequestServices?.viewTreeObserver?.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removed first, so the slide-in runs only on the first draw and not on every
                // redraw.
                binding?.rvRequestServices?.viewTreeObserver?.removeOnPreDrawListener(this)
                // childCount counts only the children already laid out, which is zero if the list
                // has none yet.
                val servicesCount = binding?.rvRequestServices?.childCount ?: 0
                for (i in 0 until servicesCount) {
                    val v = binding?.rvRequestServices?.getChildAt(i)
                    v?.startAnimation(AnimationUtils.loadAnimation(this@ServiceRequestActivity, R.anim.side_in_left))
                }
                // Returning true lets this frame draw, so the animations start on it.
                return true
            }
        })
    }

    private fun openService(position: Int, serviceList: List<ServiceEntity>) {
        // The tile is picked by comparing its subcategory text with the localized title strings,
        // so the strings used when building the list must match these.
        val serviceName = serviceList[position].subcategory
        if (serviceName == getString(R.string.track_dispute)) {
            // Every tap restarts the two-second window; taps inside it are ignored
            val elapsedRealtime = SystemClock.uptimeMillis()
            // Example: taps at 10000 and 11500 give 1500, so the second is ignored. A tap at 13000
            // is also ignored, since it is measured from 11500. A tap at 14000 gives 2500 and goes
            // through.
            val sinceLastClick = elapsedRealtime - mLastClickTime
            mLastClickTime = elapsedRealtime
            if (sinceLastClick <= 2000) {
                return
            }
            Utils.trackFirebaseAnalyticsEvent(
                this@ServiceRequestActivity,
                "PayU",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.SERVICE_REQUEST_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                AppConstants.FIREBASE_CLICK_NAME.CLICKED_TRACK_DISPUTE
            )
            // Passing the same date as both arguments requests only today's disputes.
            raiseDisputePresenter!!.getRaiseDispute(
                Utils.getCurrentDate("yyyy-MM-dd"), Utils.getCurrentDate("yyyy-MM-dd")
            )
        } else if (serviceName == getString(R.string.raise_issue)) {
        } else if (serviceName == getString(R.string.feedback)) {
        }
    }

    /**
     * These contract callbacks have empty bodies, so network changes and the presenter's progress,
     * toast, snackbar and raise-success calls show nothing here.
     */
    override fun onNetworkStateChange(isConnect: Boolean) {
    }

    override fun showProgress() {
    }

    override fun hideProgress() {
    }

    override fun showToast(message: String) {
    }

    override fun showSnackBar(message: String) {
    }

    override fun raiseDisputeSuccess(message: String) {
    }

    override fun setTrackData(trackDisputeResponse: TrackDisputeResponse?) {
        Utils.trackFirebaseAnalyticsEvent(
            this@ServiceRequestActivity,
            "PayU",
            AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED,
            AppConstants.FIREBASE_EVENT_SCREEN.SERVICE_REQUEST_SCREEN,
            AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED,
            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
            AppConstants.FIREBASE_CLICK_NAME.TRACK_DISPUTE_SUCCESS
        )
        val intent = Intent(this@ServiceRequestActivity, TrackDisputeActivity::class.java)
        // The response goes into the extras as is, including when it is null.
        intent.putExtra("trackDisputeResponse", trackDisputeResponse)
        startActivity(intent)
    }

    override fun showError(message: String) {
        Utils.trackFirebaseAnalyticsEvent(
            this@ServiceRequestActivity,
            "PayU",
            AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED,
            AppConstants.FIREBASE_EVENT_SCREEN.SERVICE_REQUEST_SCREEN,
            AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED,
            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
            AppConstants.FIREBASE_CLICK_NAME.TRACK_DISPUTE_ERROR
        )
        // The error path opens the same screen but adds no trackDisputeResponse extra.
        startActivity(
            Intent(
                this@ServiceRequestActivity, TrackDisputeActivity::class.java
            )
        )
    }

    /**
     * Hands the presenter this activity as its context.
     */
    override fun getViewActivity(): AppCompatActivity {
        return this@ServiceRequestActivity
    }

}
