/*
 * Shows the success screen reached after adding a beneficiary or completing a wallet payment, and
 * sets its texts and button actions from the "from" intent extra. "AddBene" shows the note and
 * makes Proceed simply close the screen. "dash" and "topup" show the payment message, wire the
 * eligibility button to openPersonalLoan, and make Proceed restart MainActivity while closing the
 * task's activities beneath it. "topup" also logs an analytics event before leaving. For any other
 * value the layout keeps its XML defaults and no button listeners are set here.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.MainActivity
import aldavia.easypay.com.aepsandroid.activities.WebviewActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityPayUsuccessfullDialogBinding
import aldavia.easypay.com.aepsandroid.databinding.DialogPreviewDetailSuccessBinding
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import android.content.Intent
import android.os.Bundle
import android.view.View

class PayUSuccessfullDialogActivity : BaseActivity() {
    private lateinit var binding: ActivityPayUsuccessfullDialogBinding
    private lateinit var bindingSuccess: DialogPreviewDetailSuccessBinding
    /**
     * Copy of the "from" extra. The three if blocks in onCreate compare it with "AddBene", "dash"
     * and "topup", and because the values differ, at most one block runs.
     */
    lateinit var from: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayUsuccessfullDialogBinding.inflate(layoutInflater)
        bindingSuccess = binding.successLayout
        setContentView(binding.root)
        if (intent.getStringExtra("from") != null) {
            from = intent.getStringExtra("from")!!
        }
        Log.d("frommmmmmmmmm", from)
        if (from == "AddBene") {
            bindingSuccess.tvMessage.visibility = View.GONE
            bindingSuccess.tvNote.visibility = View.VISIBLE
            // Only a payment's result opens the loan check; here it would do nothing.
            bindingSuccess.btnChkEligibility.visibility = View.GONE
            bindingSuccess.btnProceed.text = getString(R.string.proceed)
            bindingSuccess.btnProceed.setOnClickListener {
                finish()
            }
        }
        // For String, equals and == compare content the same way, so this matches exactly "dash".
        // The "dash" and "topup" blocks differ only in the analytics call that topup makes on
        // Proceed.
        if (from.equals("dash")) {
            Log.d("frommmmmmm11", getString(R.string.payment_successful))
            bindingSuccess.tvMessage.visibility = View.VISIBLE
            bindingSuccess.tvNote.visibility = View.GONE
            bindingSuccess.tvHeader.text = getString(R.string.payment_successful)
            bindingSuccess.tvMessage.text = getString(R.string.check_your_wallet_balance)
            bindingSuccess.btnChkEligibility.setOnClickListener {
                openPersonalLoan()
            }
            bindingSuccess.btnProceed.setOnClickListener {
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(0)
                startActivity(intent)
                // finishAffinity closes this activity and those below it in the same task, so Back
                // from the new MainActivity does not return to the payment flow.
                finishAffinity()
            }
        }
        if (from.equals("topup")) {
            bindingSuccess.tvMessage.visibility = View.VISIBLE
            bindingSuccess.tvNote.visibility = View.GONE
            bindingSuccess.tvHeader.text = getString(R.string.payment_successful)
            bindingSuccess.tvMessage.text = getString(R.string.check_your_wallet_balance)
            bindingSuccess.btnChkEligibility.setOnClickListener {
                openPersonalLoan()
            }
            bindingSuccess.btnProceed.setOnClickListener {
                var utils: Utils = Utils
                // Timestamp in the "yyyy-MM-dd HH:mm:ss" pattern, taken when Proceed is tapped and
                // passed to the event along with the top-up event names.
                val dateTime = utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                utils.trackFirebaseAnalyticsEvent(
                    this,
                    AppConstants.FACEBOOK_EVENTS.DM_Wallet_Topup,
                    AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
                    AppConstants.FIREBASE_EVENT_SCREEN.PAYU_ADD_MONEY,
                    AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
                    dateTime,
                    AppConstants.FACEBOOK_EVENTS.DM_Wallet_Topup1
                )
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(0)
                startActivity(intent)
                finishAffinity()
            }
        }

    }

    /**
     * Reads the agent status JSON cached under AGENT_APPROVE_STATUS and parses it with the app's
     * shared Gson into AgentStatusCheckResponse. It then opens WebviewActivity with the nested
     * loanAsServiceURL as "loadWebUrl" and "bannerImages" as "service". It relies on that
     * preference holding a response whose dATA.objectData.loanAsService is filled.
     */
    private fun openPersonalLoan() {
        val checkStatusLoanAsService =
            SharedPreferenceApp.getStringPreference(this, AppConstants.UI.AGENT_APPROVE_STATUS)
        val agentStatusCheckResponse: AgentStatusCheckResponse =
            AEPSApplication.gson.fromJson(checkStatusLoanAsService, AgentStatusCheckResponse::class.java)
        val intent = Intent(this, WebviewActivity::class.java)
        intent.putExtra("loadWebUrl", agentStatusCheckResponse.dATA.objectData.loanAsService.loanAsServiceURL)
        intent.putExtra("service", "bannerImages")
        // This screen is not finished here, so Back from the web view returns to it.
        startActivity(intent)
    }
}
