/*
 * Shows the confirmation screen after a home loan lead is submitted. It plays a status animation,
 * fills in the toolbar title and thank-you message, and wires the toolbar back icon. Analytics
 * events bracket each visible period: a screen-enter event in onStart and a screen-exit event in
 * onStop. Both are tagged with the same screen constant and startScreenTime.
 */
package aldavia.easypay.com.aepsandroid.personal_loan.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityHomeLoanLeadSubmitBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener

import android.os.Bundle

import com.airbnb.lottie.LottieAnimationView

class HomeLoanLeadSubmitActivity : BaseActivity() {

    private lateinit var binding: ActivityHomeLoanLeadSubmitBinding
    /**
     * Start-time value passed to every analytics event, and in onStop to
     * Utils.calculateTimeBetween to derive the average time.
     */
    private var startScreenTime: String = ""
    private lateinit var animationView: LottieAnimationView



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeLoanLeadSubmitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The back press runs first, then the click event is logged with the back-icon click name
        // for this page.
        binding.toolbarHomeLoan.ivHomeBack.setSafeOnClickListener {
            onBackPressed()
            Utils.trackFirebaseAnalyticsEvent(
                this,
                "Home Loan",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.HOME_LOAN_LEAD_SUBMIT_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.CLICKED_BACK_ICON_TOOLBAR_HOME_LOAN_LEAD_SUBMIT_PAGE
            )
        }
        // The view is looked up by id in the content view set above, so this must stay after
        // setContentView.
        animationView = findViewById(R.id.ivApplicationStatusHomeLoan)
        animationView.setAnimation(R.raw.personal_loan)
        animationView.playAnimation()

        binding.toolbarHomeLoan.tvToolbarTitle.text =
            "Home Loan"
        binding.tvApplicationStatusMessageHomeLoan.text =
            "Thanks for your interest in Home loan.\nOur executive will contact you shortly for the best offer."
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, so each visible period logs its own
        // enter event.
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "Home Loan",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.HOME_LOAN_LEAD_SUBMIT_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )
    }

    override fun onStop() {
        super.onStop()
        // The exit event also carries avgTime, which is computed from the same startScreenTime
        // used for the enter event.
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "Home Loan",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.HOME_LOAN_LEAD_SUBMIT_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            avgTime = Utils.calculateTimeBetween(startScreenTime)
        )
    }
}
