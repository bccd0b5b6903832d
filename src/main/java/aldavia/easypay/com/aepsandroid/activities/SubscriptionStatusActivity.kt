/*
 * Shows the outcome of a subscription payment that arrives through intent extras. By status it
 * picks an animation, a title and an analytics event, then fills in the amount, reference, payment
 * mode and the current local date and time. Status checks ignore case. "fail" and "cancel" look
 * and report the same, and "pending" only changes the UI. The status field is read again when the
 * user taps OK or presses back, and backPressed turns it into an activity result before finishing.
 * Success also logs a plan or device purchase event through logPAISA_NIKAL_SUB_BASIC_PLANEvent,
 * which reads the amount and isForBasicPlan fields, so those fields must be set before that call.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import android.os.Build
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date

class SubscriptionStatusActivity : BaseActivity() {
    private var paymentMode: String? = null
    /**
     * The "0.0" default means Utils.formatAmount and the analytics bundle get a string, not null,
     * when the extra is absent.
     */
    private var amount: String = "0.0"
    private var status: String? = null
    private var refId: String? = null
    private var isForBasicPlan:Boolean = false
    /**
     * Only set for success, fail and cancel; it stays empty for pending or an unrecognised status.
     */
    private var startScreenTime: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscription_status)
        val iconStatus: LottieAnimationView = findViewById(R.id.iv_status)
        val tvStatus: TextView = findViewById(R.id.tvTitle)
        val tvAmount: TextView = findViewById(R.id.tvAmount)
        val tvRefId: TextView = findViewById(R.id.tvRef)
        val tvPaymentMode: TextView = findViewById(R.id.tvPaymentMode)
        val tvDate: TextView = findViewById(R.id.tvTransDate)
        val tvTime: TextView = findViewById(R.id.tvTransTime)
        val btnOk: Button = findViewById(R.id.btnOk)
        // Missing extras become "" here, so status is never null after this point; a value
        // matching no branch below leaves the layout's defaults on screen.
        amount = intent.getStringExtra("amount") ?: "0.0"
        paymentMode = intent.getStringExtra("paymentMode") ?: ""
        status = intent.getStringExtra("status") ?: ""
        refId = intent.getStringExtra("refId") ?: ""
        isForBasicPlan = intent.getBooleanExtra("isForBasicPlan",false)
        // The second argument makes the comparison case-insensitive, so "SUCCESS" also lands here;
        // this branch leaves tvStatus with the text defined in the layout.
        if ("success".equals(status, true)) {
            iconStatus.setAnimation(R.raw.ic_mvp_successfull_transaction)
            // Runs after amount and isForBasicPlan are read from the intent, since the event
            // bundle uses both.
            logPAISA_NIKAL_SUB_BASIC_PLANEvent()
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(this,
                "Subscription_Status",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.SUBSCRIPTION_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime, AppConstants.SINGULAR_CONSTANTS.SUBSCRIPTION_SUCCESS)
        } else if ("fail".equals(status, true)) {
            tvStatus.text = getString(R.string.transaction_failed)
            iconStatus.setAnimation(R.raw.ic_mvp_failed_transaction)
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(this,
                "Subscription_Status",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.SUBSCRIPTION_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime, AppConstants.SINGULAR_CONSTANTS.SUBSCRIPTION_FAILED)
        } else if ("cancel".equals(status, true)) {
            tvStatus.text = getString(R.string.transaction_failed)
            iconStatus.setAnimation(R.raw.ic_mvp_failed_transaction)
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(this,
                "Subscription_Status",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.SUBSCRIPTION_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime, AppConstants.SINGULAR_CONSTANTS.SUBSCRIPTION_FAILED)
        } else if ("pending".equals(status, true)) {
            // Pending sends no analytics event and leaves startScreenTime empty.
            tvStatus.text = getString(R.string.transaction_pending)
            iconStatus.setAnimation(R.raw.ic_mvp_warning)
        }
        tvAmount.text = Utils.formatAmount(amount)
        tvRefId.text = refId
        tvPaymentMode.text = paymentMode
        // java.time needs API 26 (O); older devices use SimpleDateFormat with the same pattern, so
        // both branches put the same format on screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val currentDate = LocalDateTime.now()
            val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")
            val formattedDate = currentDate.format(formatter)
            // The pattern has a single space, so the split gives two parts: index 0 is the
            // dd/MM/yyyy date and index 1 is the HH:mm:ss time.
            val splitDate = formattedDate.split(" ")
            tvDate.text = splitDate[0]
            tvTime.text = splitDate[1]
        } else {
            val currentDate = Date()
            val formatter = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
            val formattedDate = formatter.format(currentDate)
            val splitDate = formattedDate.split(" ")
            tvDate.text = splitDate[0]
            tvTime.text = splitDate[1]
        }
        btnOk.setOnClickListener {
            backPressed()
        }

    }

    /**
     * Success and pending return RESULT_OK, while fail and cancel return RESULT_CANCELED; each
     * matched branch finishes the activity.
     */
    private fun backPressed() {
        if ("success".equals(status, true)) {
            setResult(RESULT_OK)
            finish()
        } else if ("fail".equals(status, true)) {
            setResult(RESULT_CANCELED)
            finish()
        } else if ("cancel".equals(status, true)) {
            setResult(RESULT_CANCELED)
            finish()
        } else if ("pending".equals(status, true)) {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Sends the system back key through the same status-to-result mapping, without calling super.
     */
    override fun onBackPressed() {
        backPressed()
    }

    /**
     * Builds a bundle of agent and shop values from preferences plus the amount and screen name,
     * then logs it to Firebase Analytics and to AEPSApplication.facebookEvent.
     */
    fun  logPAISA_NIKAL_SUB_BASIC_PLANEvent(){
        val bundle = Bundle()
        bundle.putString(AppConstants.FIREBASE_EVENT_PARAM.AGENTNAME, Preference.getStringPreference(this, "PREF_AGENT_NAME"))
        bundle.putString(AppConstants.FIREBASE_EVENT_PARAM.AGENTPRIMARYCONTACTNO, Preference.getStringPreference(this, "PREF_AGENT_MOBILE"))
        bundle.putString(AppConstants.FIREBASE_EVENT_PARAM.AGENTCODE,Preference.getStringPreference(this, "IUSIEFU23IA"))
        bundle.putString(AppConstants.FIREBASE_EVENT_PARAM.SHOPNAME, Preference.getStringPreference(this, "SYRIADSKJF"))
        bundle.putString(AppConstants.FIREBASE_EVENT_PARAM.TXN_AMOUNT,amount)
        bundle.putString(AppConstants.FIREBASE_EVENT_PARAM.SCREEN_NAME,AppConstants.FIREBASE_EVENT_SCREEN.SUBSCRIPTION_SCREEN)
        bundle.putString(AppConstants.FIREBASE_EVENT_PARAM.A_CODE, Preference.getStringPreference(this, "KALJWIUAUD"))
        // Both branches add the same MODULE value; only the event name differs, a basic-plan event
        // versus a device-purchase event.
        if(isForBasicPlan) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            bundle.putString(AppConstants.FIREBASE_EVENT_PARAM.MODULE, AppConstants.FIREBASE_EVENT_SCREEN.SUBSCRIPTION)
            firebaseAnalytics.logEvent(AppConstants.FIREBASE_EVENT.PAISA_NIKAL_SUB_BASIC_PLAN, bundle)
            AEPSApplication.facebookEvent.logEvent("PAISA_NIKAL_SUB_BASIC_PLAN", bundle)
        }else {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            bundle.putString(AppConstants.FIREBASE_EVENT_PARAM.MODULE, AppConstants.FIREBASE_EVENT_SCREEN.SUBSCRIPTION)
            firebaseAnalytics.logEvent(AppConstants.FIREBASE_EVENT.PAISA_NIKAL_DEVICE_PURCHASED, bundle)
            AEPSApplication.facebookEvent.logEvent("PAISA_NIKAL_DEVICE_PURCHASED", bundle)
        }
    }

}
