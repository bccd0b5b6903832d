package aldavia.easypay.com.aepsandroid.activities.flexi.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.flexi.contract.FlexiContractInterface
import aldavia.easypay.com.aepsandroid.activities.flexi.presenter.FlexiLoanStatusPresenter
import aldavia.easypay.com.aepsandroid.arthmate.activity.ApplicationStatusActivity
import aldavia.easypay.com.aepsandroid.arthmate.models.ApplicationStatus
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.ActivityFlexiLoanStatusBinding

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.appcompat.app.AppCompatActivity

class FlexiLoanStatusActivity : BaseActivity(), FlexiContractInterface.FlexiLoanStatusView {

    private var binding: ActivityFlexiLoanStatusBinding? = null

    private var presenter : FlexiContractInterface.FlexiLoanStatusPresenter? = null

    private var applicationStatus : ApplicationStatus = ApplicationStatus.NORMAL_P

    private var leadId : String = ""

    private var userId : String = ""

    private var redirectUrl : String = ""

    private var rejectionReason : String = ""

    private var isActivityRunning = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFlexiLoanStatusBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        presenter =  FlexiLoanStatusPresenter(this)

        // A missing extra leaves its field at the default: an empty string, or NORMAL_P for the
        // status. So an intent without ARGUMENTS opens the pending screen and starts polling with
        // whatever userId was passed.
        intent?.extras?.let {
            it.getParcelable<ApplicationStatusActivity.Arguments>("ARGUMENTS")?.let { args ->
                applicationStatus = args.statusApplication
            }

            // The Bundle get operator accepts a value of any type. toString() turns numeric ids
            // into strings.
            it["LEAD_ID"]?.let { leadDetails ->
                leadId = leadDetails.toString()
            }

            it["USER_ID"]?.let { userIds ->
                userId = userIds.toString()
            }

            it["REJECTION_REASON"]?.let { reason ->
                rejectionReason = reason.toString()
            }

            it["FLEXI_WEBVIEW_URL"]?.let { url ->
                redirectUrl = url.toString()
            }
        }

        // All extras must be read first, because setView formats leadId and rejectionReason into
        // the text and may post the delayed callbacks.
        setView()

        // The dashboard button reuses the Back behaviour instead of starting a new screen.
        binding?.btnGoToDashBoard?.setOnClickListener {
            onBackPressed()
        }
    }

    private fun setView() {
        // Each branch sets every view it relies on, because setView can run again on the same
        // layout after a status check.
        when(applicationStatus) {
            ApplicationStatus.NORMAL_Y -> {
                binding?.tvApplicationStatus?.visibility = View.VISIBLE
                binding?.tvApplicationStatus?.text = "Congratulations!"
                binding?.tvApplicationMessage?.visibility = View.GONE
                binding?.tvApplicationStatusMessage?.visibility = View.VISIBLE
                binding?.tvApplicationStatusMessage?.text = "Your application is Accepted"
                binding?.btnGoToDashBoard?.visibility = View.INVISIBLE
                binding?.llLendingPartner?.visibility = View.VISIBLE
                binding?.ivApplicationStatus?.visibility = View.VISIBLE
                binding?.ivApplicationStatus?.setAnimation(R.raw.ic_mvp_successfull)
                binding?.ivApplicationStatus?.playAnimation()
                // Runs on the main thread after 2000 ms. The runnable is never removed, so it
                // keeps this activity referenced until it fires.
                Handler(Looper.getMainLooper()).postDelayed({
                    val reIntent = Intent(this, FlexiLoanActivity::class.java)
                    reIntent.putExtra("CURRENT_FRAGMENT", 3)
                    // Extras are added only when non-empty, so FlexiLoanActivity sees a missing
                    // key rather than an empty string.
                    if (leadId.isNotEmpty())
                        reIntent.putExtra("LEAD_ID", leadId)
                    if (redirectUrl.isNotEmpty())
                        reIntent.putExtra("FLEXI_WEBVIEW_URL", redirectUrl)
                    // If the activity is stopped when the delay ends, the hand-off is dropped.
                    // onStart does not post it again.
                    if (isActivityRunning) {
                        startActivity(reIntent)
                        // finish() removes this screen, so Back from FlexiLoanActivity does not
                        // return to it.
                        finish()
                    }
                }, 2000)
            }

            ApplicationStatus.NORMAL_R -> {
                binding?.tvApplicationStatusMessage?.visibility = View.VISIBLE
                // Builds the sentence suffix. An empty reason gives "declined." and "low score"
                // gives "declined due to low score."
                rejectionReason = if (rejectionReason.isEmpty()) "."
                else " due to $rejectionReason."
                binding?.tvApplicationStatusMessage?.text = "Your application was declined${rejectionReason}\n Our team will get back to you soon"
                binding?.tvAdditionalInfo?.visibility = View.VISIBLE
                binding?.tvAdditionalInfo?.text = "In the meantime, check out our other awesome products"
                binding?.btnGoToDashBoard?.visibility = View.VISIBLE
                binding?.llLendingPartner?.visibility = View.VISIBLE
                binding?.ivApplicationStatus?.visibility = View.VISIBLE
                binding?.ivApplicationStatus?.setAnimation(R.raw.ic_mvp_failed)
                binding?.ivApplicationStatus?.playAnimation()
                binding?.tvApplicationStatus?.visibility = View.INVISIBLE
                binding?.tvApplicationMessage?.visibility = View.GONE
            }

            ApplicationStatus.NORMAL_P,
            ApplicationStatus.NORMAL_N -> {
                binding?.tvApplicationStatus?.visibility = View.VISIBLE
                binding?.tvApplicationStatus?.text = "Hold on!"
                binding?.tvApplicationMessage?.visibility = View.GONE
                // This sets the text while the view is GONE. Only tvApplicationStatusMessage shows
                // the lead id in this state.
                binding?.tvApplicationMessage?.text = "Your application is under process with lead\n$leadId"
                binding?.ivApplicationStatus?.visibility = View.VISIBLE
                binding?.ivApplicationStatus?.setAnimation(R.raw.ic_mvp_wait)
                binding?.ivApplicationStatus?.playAnimation()
                binding?.tvApplicationStatusMessage?.visibility = View.VISIBLE
                binding?.tvApplicationStatusMessage?.text = "Your application is under process with lead\n$leadId"
                binding?.btnGoToDashBoard?.visibility = View.INVISIBLE
                binding?.llLendingPartner?.visibility = View.VISIBLE
                // Re-check the loan status after a delay while the screen is visible
                Handler(Looper.getMainLooper()).postDelayed({
                    // A check due while stopped is skipped and not retried on onStart.
                    if (isActivityRunning) {
                        presenter?.checkLoanStatus(userId)
                    }
                }, 10000)
            }

            ApplicationStatus.BANK_DETAILS_P -> {
                binding?.tvApplicationStatus?.visibility = View.VISIBLE
                binding?.tvApplicationStatus?.text = "Processing Application"
                binding?.tvApplicationMessage?.visibility = View.VISIBLE
                binding?.tvApplicationMessage?.text = " It might take up to few minutes."
                binding?.ivApplicationStatus?.visibility = View.VISIBLE
                binding?.ivApplicationStatus?.setAnimation(R.raw.ic_mvp_wait)
                binding?.tvApplicationStatusMessage?.visibility = View.GONE
                binding?.btnGoToDashBoard?.visibility = View.VISIBLE
                binding?.llLendingPartner?.visibility = View.VISIBLE
            }

            ApplicationStatus.BANK_DETAILS_A -> {
                binding?.tvApplicationStatus?.visibility = View.VISIBLE
                binding?.tvApplicationStatus?.text = "Congratulations!"
                binding?.tvApplicationMessage?.visibility = View.GONE
                binding?.tvApplicationStatusMessage?.visibility = View.VISIBLE
                binding?.tvApplicationStatusMessage?.text = "Your application is Accepted"
                binding?.btnGoToDashBoard?.visibility = View.VISIBLE
                binding?.llLendingPartner?.visibility = View.VISIBLE
                binding?.ivApplicationStatus?.visibility = View.VISIBLE
                binding?.ivApplicationStatus?.setAnimation(R.raw.ic_mvp_successfull)
            }

            ApplicationStatus.BANK_DETAILS_R, ApplicationStatus.LOAN_CREATION_R -> {
                binding?.tvApplicationStatusMessage?.visibility = View.VISIBLE
                binding?.tvApplicationStatusMessage?.text = "Your application was declined our team will get back to you soon"
                binding?.tvAdditionalInfo?.visibility = View.VISIBLE
                binding?.tvAdditionalInfo?.text = "In the meantime, check out our other awesome products"
                binding?.btnGoToDashBoard?.visibility = View.VISIBLE
                binding?.llLendingPartner?.visibility = View.VISIBLE
                binding?.ivApplicationStatus?.visibility = View.VISIBLE
                binding?.ivApplicationStatus?.setAnimation(R.raw.ic_mvp_failed)
                binding?.tvApplicationStatus?.visibility = View.INVISIBLE
                binding?.tvApplicationMessage?.visibility = View.GONE
            }

            ApplicationStatus.LOAN_CREATION_P -> {
                binding?.tvApplicationStatus?.visibility = View.VISIBLE
                binding?.tvApplicationStatus?.text = "Processing Application"
                binding?.tvApplicationMessage?.visibility = View.VISIBLE
                binding?.tvApplicationMessage?.text = " It might take up to 3 minutes."
                binding?.ivApplicationStatus?.visibility = View.VISIBLE
                binding?.ivApplicationStatus?.setAnimation(R.raw.ic_mvp_wait)
                binding?.ivApplicationStatus?.playAnimation()
                binding?.tvApplicationStatusMessage?.visibility = View.GONE
                binding?.btnGoToDashBoard?.visibility = View.VISIBLE
                binding?.llLendingPartner?.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    override fun showError(message: String) {
        this.toast(message)
    }

    override fun showNoInternet() {
        this.toast(getString(R.string.internet_not_available))
    }

    /**
     * Replaces the current state and redraws. Any delayed callback already posted still runs.
     */
    override fun onStatusCheck(applicationStatus: ApplicationStatus, redirectUrl: String) {
        this.applicationStatus = applicationStatus
        this.redirectUrl = redirectUrl
        this.rejectionReason = redirectUrl
        setView()
    }

    override fun onStart() {
        super.onStart()
        // Re-enables the delayed callbacks that check this flag.
        isActivityRunning = true
    }

    override fun onStop() {
        super.onStop()
        // Pending delayed callbacks check this flag and do nothing while the activity is stopped.
        isActivityRunning = false
    }

    override fun getViewActivity(): AppCompatActivity {
        return this
    }

}
