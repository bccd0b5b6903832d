/*
 * Shows the intro screen for the account-aggregator step of the Ondc Finance flow and routes the
 * user onward or back. onCreate wires the header back arrow, two text links that pass a fixed web
 * address to any app handling ACTION_VIEW, and a next button that opens
 * SelectBankAccountActiviryIntro. onStart stamps startScreenTime and logs a screen-enter event.
 * The click event and the onStop exit event reuse that stamp, so onStart has to run before either
 * one.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity

import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_CLICK_NAME.Companion.NEXT_BUTTON_AGG
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT.Companion.CLICK_EVENT
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT.Companion.SCREEN_ENTER
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT.Companion.SCREEN_EXIT
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT_SCREEN.Companion.ONDC_ACCOUNT_AGGREGATOR_SCREEN
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityAggIntroBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener

import android.content.Intent
import android.net.Uri
import android.os.Bundle

class AggIntro : BaseActivity() {

    private lateinit var binding: ActivityAggIntroBinding
    /**
     * Set in onStart as a yyyy-MM-dd HH:mm:ss string and empty until the screen first starts.
     */
    private var startScreenTime: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAggIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The header arrow only finishes this screen, while system back in onBackPressed first
        // reopens ONDCFinanceForm.
        binding.ivHomeBackAgg.setSafeOnClickListener {
            finish()
        }
        binding.tvRbi.setSafeOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.rbi.org.in/"))
            startActivity(browserIntent)
        }

        binding.tvSahamati.setSafeOnClickListener {
            val browserIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse("https://sahamati.org.in/"))
            startActivity(browserIntent)
        }

        // Logs the click with the entry timestamp, then replaces this screen with the bank-account
        // intro, so going back from there does not return here.
        binding.SelectLoanOfferBtnAgg.setOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(
                this@AggIntro,
                "Ondc Finance",
                CLICK_EVENT,
                ONDC_ACCOUNT_AGGREGATOR_SCREEN,
                CLICK_EVENT,
                startScreenTime,
                NEXT_BUTTON_AGG
            )
            startActivity(Intent(this@AggIntro, SelectBankAccountActiviryIntro::class.java))
            finish()
        }
    }
    /**
     * Starting ONDCFinanceForm before finishing makes system back lead to the form instead of
     * whatever screen sits beneath this one in the stack.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, ONDCFinanceForm::class.java))
        finish()
        super.onBackPressed()
    }
    override fun onStart() {
        super.onStart()

        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            this@AggIntro,
            "Ondc Finance",
            SCREEN_ENTER,
            ONDC_ACCOUNT_AGGREGATOR_SCREEN,
            SCREEN_ENTER,
            startScreenTime
        )
    }

    override fun onStop() {
        super.onStop()
        // Sends the exit event with the time elapsed since startScreenTime. The null sits where
        // the click event passes NEXT_BUTTON_AGG.
        Utils.trackFirebaseAnalyticsEvent(
            this@AggIntro,
            "Ondc Finance",
            SCREEN_EXIT,
            ONDC_ACCOUNT_AGGREGATOR_SCREEN,
            SCREEN_EXIT,
            startScreenTime,
            null,
            Utils.calculateTimeBetween(startScreenTime)
        )
    }

}
