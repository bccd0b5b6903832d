/*
 * Shows one loan offer whose figures, logo URL and three lists all arrive as Intent extras, and
 * lets the user continue from it. The three lists (loan tags, Grodetails, contact details) each
 * get their own vertical LinearLayoutManager and adapter. The select button logs a click and then
 * opens WebviewActivity or ModifyLoanOffer, depending on the FromHomeMVP extra, finishing this
 * screen. While alive the activity is subscribed to the default EventBus, and an AccKycApplied
 * event replaces it with ShowLoanOffer. onStart and onStop wrap each visit in screen enter and
 * exit analytics that share startScreenTime.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.WebviewActivity
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.adapter.ContactDetailsAdapter
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.adapter.GroDetailsAdapter
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.adapter.OfferDetailsAdapter
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.AccKycApplied
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.ContactDetails
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.GetLoanOffer
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.Grodetails
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.LoanTags
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityLoanDetailsOndcBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener

import android.app.Dialog
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoanDetailsOndc : BaseActivity() {

    /**
     * Inflated in onCreate before any view is touched; every later method reads views through it.
     */
    private lateinit var binding: ActivityLoanDetailsOndcBinding
    private var dialog: Dialog? = null
    private var mEventBus: EventBus? = null
    /**
     * Stays empty until the first onStart, which fills it; the click event and the exit event both
     * reuse the value, so they refer to the latest visit.
     */
    private var startScreenTime = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoanDetailsOndcBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mEventBus = EventBus.getDefault()
        // Registered here and unregistered in onDestroy, so AccKycApplied can arrive at any time
        // in between, even while the screen is stopped.
        mEventBus!!.register(this)
        val serializableExtra = intent.getSerializableExtra("offerDetails")
        if (serializableExtra is GetLoanOffer.DATA) {
            serializableExtra
        }
        // Each list is null when its extra is absent, and it goes to its adapter as it is.
        val loanTagsListLoanDetails = intent.getParcelableArrayListExtra<LoanTags>("loanTags")
        val groDetailsLoanDetails = intent.getParcelableArrayListExtra<Grodetails>("groDetails")
        val contactDetailsLoanDetails =
            intent.getParcelableArrayListExtra<ContactDetails>("cntDetails")

        // A missing string extra becomes "", so an absent FromHomeMVP falls through to the
        // ModifyLoanOffer branch below.
        val redirectForm = intent.getStringExtra("FromHomeMVP") ?: ""
        val redirectTo = intent.getStringExtra("RedirectHomeMVP") ?: ""
        val ondcFramework = intent.getStringExtra("OndcLoanAmount") ?: ""
        val eqId = intent.getStringExtra("OndcLoanTenure") ?: ""
        val timeStamp = intent.getStringExtra("OndcLoanroI") ?: ""
        val loanamount = intent.getStringExtra("lonproviderLogo") ?: ""
        val eqIdody = intent.getStringExtra("eqID") ?: ""
        val offerIdody = intent.getStringExtra("OndcOFFEReqID") ?: ""
        val ydeflmount = intent.getStringExtra("OndcMinAmount") ?: ""
        val finadlkcvalue = groDetailsLoanDetails.toString()
        val finadxsfrred = contactDetailsLoanDetails.toString()

        binding.LoanProvider.text = intent.getStringExtra("OndcloanProvider") ?: ""
        // Text that does not parse, or is missing, becomes 0.0; "50000" becomes 50000.0, and its
        // toString "50000.0" is what the comma formatter gets.
        val value = ondcFramework.toDoubleOrNull() ?: 0.0
        binding.tvshowTime.text = "Valid for " + intent.getStringExtra("OfferValidity")
        binding.ondcAmount.text = "" + getString(R.string.rupees) +
            Utils.makeAmountWithCommaSeparatorOndc(value.toString())
        binding.ondcRoi.text = timeStamp
        binding.ondctenure.text = eqId
        (eqId + ondcFramework + timeStamp)
        (eqId).toString()
        // The image is loaded from the lonproviderLogo extra, with the request tied to this
        // activity's lifecycle.
        Glide.with(this)
            .load(loanamount)
            .into(binding.ivLogo)

        val lm = LinearLayoutManager(this)
        binding.rvLoanDetails.apply {
            layoutManager = lm
        }
        val hobbiesAdapter = OfferDetailsAdapter(loanTagsListLoanDetails)
        binding.rvLoanDetails.adapter = hobbiesAdapter
        hobbiesAdapter.setOnItemClickListener(object : OfferDetailsAdapter.onItemClickListener {
            override fun onItemClick(tags: LoanTags) {
            }
        })

        val lm2 = LinearLayoutManager(this)
        binding.rvGroDetails.apply {
            layoutManager = lm2
        }
        val grodetailsAdapter = GroDetailsAdapter(groDetailsLoanDetails)
        binding.rvGroDetails.adapter = grodetailsAdapter
        grodetailsAdapter.setOnItemClickListener(object : GroDetailsAdapter.onItemClickListener {
            override fun onItemClick(grodetails: Grodetails) {
            }
        })

        val lm3 = LinearLayoutManager(this)
        binding.rvContactDetails.apply {
            layoutManager = lm3
        }
        val contactAdapter = ContactDetailsAdapter(contactDetailsLoanDetails)
        binding.rvContactDetails.adapter = contactAdapter
        contactAdapter.setOnItemClickListener(object : ContactDetailsAdapter.onItemClickListener {
            override fun onItemClick(details: ContactDetails) {

            }

        })

        binding.detailsivHomeBack2.setSafeOnClickListener {
            onBackPressed()
        }

        binding.SelectLoanOfferBtn.setSafeOnClickListener {
            // The event carries startScreenTime from the latest onStart, not the moment of the
            // click.
            Utils.trackFirebaseAnalyticsEvent(
                this@LoanDetailsOndc,
                "Ondc Finance",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_LOAN_DETAILS_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.NEXT_LOAN_DETAILS
            )

            // "FromModifyLoanOffer" and "FromHomeMVP" take the same path: WebviewActivity gets
            // RedirectHomeMVP under urlforKYC. Any other value, including "", goes to
            // ModifyLoanOffer.
            if (redirectForm == "FromModifyLoanOffer") {
                startActivity(Intent(this, WebviewActivity::class.java).also {
                    it.putExtra("urlforKYC", redirectTo.toString())
                }).also {
                    finish()
                }
            } else if (redirectForm == "FromHomeMVP") {
                startActivity(Intent(this, WebviewActivity::class.java).also {
                    it.putExtra("urlforKYC", redirectTo.toString())
                }).also {
                    finish()
                }
            } else {
                // Forwards the offer's values to ModifyLoanOffer; the value read from "eqID" is
                // sent under the key "ONDCEQID".
                startActivity(Intent(this, ModifyLoanOffer::class.java).also {
                    it.putExtra("OndcLoanroI", timeStamp)
                    it.putExtra("OndcLoanTenure", eqId)
                    it.putExtra("OndcLoanAmount", ondcFramework)
                    it.putExtra("OndcOFFEReqID", offerIdody)
                    it.putExtra("ONDCEQID", eqIdody)
                    it.putExtra("OndcMinAmount", ydeflmount)
                }).also {
                    // Finishing after the launch keeps this screen off the back stack, so back
                    // from the next screen skips it.
                    finish()
                }
            }
        }
    }

    /**
     * Delivered on the main thread, so it can start and finish activities directly. Removing the
     * sticky copy stops it from reaching later subscribers again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(accountSubmitted: AccKycApplied) {
        mEventBus?.removeStickyEvent(accountSubmitted)
        val intent = Intent(this, ShowLoanOffer::class.java)
        // finish() comes before startActivity here, but the launch still goes ahead because both
        // are only queued.
        finish()
        startActivity(intent)
        Log.e("webview", "finishedModondcloan")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate so the bus stops holding this activity.
        mEventBus?.unregister(this)
        if (dialog != null) {
            dialog?.isShowing!!
        }
        Log.e("webview", "destruymod")
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        // Reset on every onStart, so coming back from the background starts a new timed interval.
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        //Firebase Analytics Track screen event

        Utils.trackFirebaseAnalyticsEvent(
            this@LoanDetailsOndc,
            "Ondc Finance",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_LOAN_DETAILS_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )
    }

    override fun onStop() {
        super.onStop()
        // The last argument is the time elapsed since startScreenTime, so each exit event reports
        // how long that visit lasted.
        Utils.trackFirebaseAnalyticsEvent(
            this@LoanDetailsOndc,
            "Ondc Finance",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_LOAN_DETAILS_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            null,
            Utils.calculateTimeBetween(startScreenTime)
        )
    }
}
