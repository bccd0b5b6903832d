/*
 * Runs a loan screen that either hands off to a web view or shows personal details in a fragment,
 * chosen by the launch intent's "journey" extra. The presenter calls back through the view
 * methods: setDetailsToView swaps in a fresh details fragment, showError shows a toast and may
 * reveal the address section, and the finish callbacks close the screen. The activity is
 * registered with the default EventBus from onCreate until onDestroy, and while registered it
 * removes the sticky copy of each CVLoanApplied event it receives.
 */
package aldavia.easypay.com.aepsandroid.activities.credit_vidya

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.WebviewActivity
import aldavia.easypay.com.aepsandroid.activities.credit_vidya.fragments.CredVidyaPersonalDetailsFragment
import aldavia.easypay.com.aepsandroid.activities.credit_vidya.model.CVLoanApplied
import aldavia.easypay.com.aepsandroid.activities.credit_vidya.model.CVPersonalDetailsResponse
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.ActivityCreditVidyaLoanBinding
import android.content.Intent
import android.os.Bundle
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CreditVidyaLoanActivity : BaseActivity(), CVLoanContract.CVLoanView {

    private lateinit var binding: ActivityCreditVidyaLoanBinding
    /**
     * Nullable and created in onCreate, so it stays null only before the activity is created.
     */
    private var presenter: CVLoanContract.CVLoanPresenter? = null
    private lateinit var mEventBus: EventBus
    /**
     * Holds the most recently created details fragment, set by onCreate or setDetailsToView;
     * showError calls into it.
     */
    lateinit var fragment: CredVidyaPersonalDetailsFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreditVidyaLoanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mEventBus = EventBus.getDefault()
        // Paired with the unregister in onDestroy so the bus does not keep a reference to a
        // destroyed activity.
        mEventBus.register(this)
        binding.ivHomeBack.setOnClickListener { this.onBackPressed() }

        presenter = CVLoanPresenter(this, "status", this)
        val journey = intent.getStringExtra("journey")
        val personalDetails = intent.getSerializableExtra("personalDetails")
        supportFragmentManager.apply {
            // On the web view journey a missing "url" extra shows nothing; on the other path a
            // missing "personalDetails" extra leaves the container empty.
            if (journey == "webview") {
                intent.getStringExtra("url")?.let { showWebView(it) }
            } else {
                personalDetails?.let {
                    fragment = CredVidyaPersonalDetailsFragment()
                    fragment.arguments = Bundle().apply { putSerializable("personalDetails", personalDetails) }
                    // Add the details fragment on first show, replace it afterwards
                    val transaction = beginTransaction().addToBackStack(fragment.tag)
                    if (findFragmentById(R.id.frame_loan_details) == null) {
                        transaction.add(R.id.frame_loan_details, fragment)
                    } else {
                        transaction.replace(R.id.frame_loan_details, fragment)
                    }
                    // Allowing state loss lets the commit go through even after the instance state
                    // has been saved, but the change may then be lost on restore.
                    transaction.commitAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Finishes at once instead of popping the fragment back stack, so back never steps through the
     * added transactions.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * A null response is ignored; otherwise the same add-or-replace as onCreate puts a new
     * fragment built from this response in the container.
     */
    override fun setDetailsToView(detailsResponse: CVPersonalDetailsResponse?) {
        detailsResponse?.let {
            supportFragmentManager.apply {
                fragment = CredVidyaPersonalDetailsFragment()
                fragment.arguments = Bundle().apply {
                    putSerializable("personalDetails", it)
                }
                val transaction = beginTransaction().addToBackStack(fragment.tag)
                if (findFragmentById(R.id.frame_loan_details) == null) {
                    transaction.add(R.id.frame_loan_details, fragment)
                } else {
                    transaction.replace(R.id.frame_loan_details, fragment)
                }
                transaction.commitAllowingStateLoss()
            }
        }
    }

    override fun showError(message: String) {
        toast(this, message)
        // Matches the exact localized message text, so only that string makes the address section
        // appear.
        if (message == getString(R.string.agent_pincode_not_servicable)) {
            fragment.showAddress()
        }
    }

    override fun showNoInternet() {
        toast(this, resources.getString(R.string.internet_not_available))
        finish()
    }

    override fun showWebView(webViewURL: String) {
        // Posted to the UI thread so the presenter may call this from a background thread;
        // finishing afterwards keeps this screen off the back stack behind the web view.
        runOnUiThread {
            val intent = Intent(this, WebviewActivity::class.java).apply {
                putExtra("loadWebUrl", webViewURL)
                putExtra("serviceFor", true)
            }
            startActivity(intent)
            finish()
        }
    }

    override fun trackJourney(journey: String) {
        TODO("Not yet implemented")
    }

    override fun showErrorAndFinish(message: String) {
        // An empty message skips the toast, but the screen still closes.
        if (message.isNotEmpty()) {
            toast(this, message)
        }
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CVLoanApplied) {
        // Removing the sticky copy stops the same event from being delivered again to later sticky
        // subscribers.
        mEventBus.removeStickyEvent(event)
    }

    override fun onDestroy() {
        super.onDestroy()
        mEventBus.unregister(this)
    }
}
