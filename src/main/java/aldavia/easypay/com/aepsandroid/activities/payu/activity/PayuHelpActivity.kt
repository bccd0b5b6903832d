/*
 * Lists a fixed set of FAQ entries in a RecyclerView and sends analytics events for opening the
 * screen, tapping a question and leaving. onCreate logs SCREEN_VIEW with OPEN_HELP, and the
 * adapter callback logs CLICK_EVENT on each tap. Leaving logs SCREEN_EXIT with CLOSE_HELP, from
 * either the toolbar back click or onStop. The exitLogged flag is shared between those two exit
 * paths and is cleared at the end of every onStop.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.payu.adapter.PayUFaqAdapter
import aldavia.easypay.com.aepsandroid.activities.payu.model.FaqItem
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityPayuHelpBinding
import aldavia.easypay.com.aepsandroid.databinding.ToolbarPayUBinding
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

class PayuHelpActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPayuHelpBinding
    private lateinit var bindingToolbar: ToolbarPayUBinding
    private lateinit var faqAdapter: PayUFaqAdapter
    /**
     * Set only by the toolbar back click, and read and cleared by onStop. It is the sole link
     * between the two places that can log the exit event.
     */
    private var exitLogged = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayuHelpBinding.inflate(layoutInflater)
        bindingToolbar = binding.toolbar
        setContentView(binding.root)
        bindingToolbar.tvToolbarTitle.text = getString(R.string.faq)
        // This records SCREEN_EXIT before going back, and onStop then skips its own exit event, so
        // one Back press logs one CLOSE_HELP event.
        bindingToolbar.ivHomeBack.setOnClickListener {
            exitLogged = true
            var utils: Utils = Utils
            utils.trackFirebaseAnalyticsEvent(
                this,
                "PayU",
                AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
                AppConstants.FIREBASE_EVENT_SCREEN.PAYU_FAQ,
                AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
                utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                AppConstants.FIREBASE_CLICK_NAME.CLOSE_HELP
            )
            // No back handlers are registered here, so onBackPressed finishes the activity. onStop
            // then runs afterwards and finds exitLogged already true.
            onBackPressed()
            aldavia.easypay.com.aepsandroid.common.Log.d("backpressed", "aaaaaaaaaaaa")

        }
        // Runs on every onCreate, including recreation after a configuration change. On rotation
        // the old instance's onStop logs an exit because the flag is false, and the new instance
        // logs a fresh view, giving one exit and one view event.
        var utils: Utils = Utils
        utils.trackFirebaseAnalyticsEvent(
            this,
            "PayU",
            AppConstants.FIREBASE_EVENT.SCREEN_VIEW,
            AppConstants.FIREBASE_EVENT_SCREEN.PAYU_FAQ,
            AppConstants.FIREBASE_EVENT.SCREEN_VIEW,
            utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
            AppConstants.FIREBASE_CLICK_NAME.OPEN_HELP
        )

        binding.recyclerViewFaq.layoutManager = LinearLayoutManager(this)

        // Each FaqItem is built from a question and its answer text, and the list is passed
        // unchanged to PayUFaqAdapter.
        val faqList = listOf(
            FaqItem("What is an employee benefit card?", "The employee benefit card is a pre-paid card that can be used to pay for services or products used by the employee. These services depend upon the type of benefit wallet that is activated by your organisation for you."),
            FaqItem("What is a wallet?", "Your card will have multiple sub-wallets like Food, Fuel, etc… These are decided and enabled based on the type of benefits your organisation provides you. You can only pay for services or products based on your wallet type.\nExample: Your allowance in food wallet can only be used for food related transactions."),
            FaqItem("What transaction types are supported?", "After completion of KYC, If you are provided with a digital card, you can use for digital e-commerce transactions that are limited to the type of benefit. If you are provided with a physical card, you can use the card at a local offline merchant through Point Of Sale (POS) device. ATM withdrawal of cash is prohibited."),
            FaqItem("How do I activate my card?", "To activate your card, as part of the initial onboarding process, you have to complete providing information of PAN and Aadhaar number which will approve for minimum KYC. Once your KYC is verified, your digital card will be activated for use."),
            FaqItem("What should I do if my card is lost, stolen or leaked?", "In case your digital card information is leaked or your physical card is lost or stolen, we immediately recommend you block the card. You can do that by clicking on the card in home page and clicking on “Block card” button."),
            FaqItem("Why did my transaction fail or declined?", "There are many ways your transaction could fail or decline. This could due to following reasons\na. You have a low wallet balance in the respective category you are trying to perform.\nb. You tried to pay for a category which your wallet does not support.\nExample: You tried paying for food category, but your organisation does not provide a food allowance in food wallet.\nc. Your card is not activated or KYC pending or you are not\nd. You are not part of the beneficiary of the employee benefit your company. Please get in touch with your HR team and check if you are part of the beneficiary list."),
            FaqItem("How should I raise a dispute?", "To raise a dispute, on the home screen you will find “Help” option. Clicking on it you can see your past disputes or tickets and also option to create a new ticket.")
        )

        // The trailing lambda is the adapter's tap callback. It does not use the question it
        // receives, so every tap logs the same CLICKED_ON_QUE name whichever entry was tapped.
        faqAdapter = PayUFaqAdapter(faqList) { question ->
            var utils: Utils = Utils
            utils.trackFirebaseAnalyticsEvent(
                this,
                "PayU",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.PAYU_FAQ,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                AppConstants.FIREBASE_CLICK_NAME.CLICKED_ON_QUE
            )
        }
        binding.recyclerViewFaq.adapter = faqAdapter
    }

    /**
     * Called whenever the screen leaves the foreground: system Back, Home, or another activity
     * opening on top. For example, a system Back press leaves exitLogged false, so one SCREEN_EXIT
     * is logged here, using applicationContext.
     */
    override fun onStop() {
        Log.d("onDestroy", "bbbbbbbbbbb")
        if (!exitLogged) {
            var utils: Utils = Utils
            utils.trackFirebaseAnalyticsEvent(
                applicationContext,
                "PayU",
                AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
                AppConstants.FIREBASE_EVENT_SCREEN.PAYU_FAQ,
                AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
                utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                AppConstants.FIREBASE_CLICK_NAME.CLOSE_HELP
            )
        }
        // Cleared on every stop, so that if the user returns and later leaves again, for instance
        // via Home, the next onStop logs its own exit.
        exitLogged = false
        super.onStop()
    }
}
