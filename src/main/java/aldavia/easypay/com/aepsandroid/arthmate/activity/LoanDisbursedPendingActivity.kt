/*
 * Holds the user on a "disbursal pending" screen while it repeatedly checks the dedupe status
 * through DeDupeFlowHandler, one minute apart. onCreate reads the user id, starts polling with
 * onProcess, plays the success animation and wires a button back to MainActivity. onProcess keeps
 * state in apiCalled and pollHandler. A "Y" disbursal flag opens LoanSummaryActivity, any other
 * reply schedules another check, and errors cut the remaining attempts short. Once the attempts
 * run out it shows an error layout and finishes after two seconds. onDestroy clears pending posts.
 */
package aldavia.easypay.com.aepsandroid.arthmate.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.MainActivity
import aldavia.easypay.com.aepsandroid.arthmate.DeDupeFlowHandler
import aldavia.easypay.com.aepsandroid.databinding.ActivityApplicationStatusBinding
import aldavia.easypay.com.aepsandroid.databinding.ActivityLoanDisbursedPendingBinding
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

class LoanDisbursedPendingActivity : BaseActivity() {
    private lateinit var bindingApplicationStatus: ActivityApplicationStatusBinding
    private lateinit var binding: ActivityLoanDisbursedPendingBinding
    var userId: String = ""
    var apiCalled: Int = 0
    private val pollHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loan_disbursed_pending)
        binding = ActivityLoanDisbursedPendingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Inflated up front but only shown once polling gives up.
        bindingApplicationStatus = ActivityApplicationStatusBinding.inflate(layoutInflater)
        val extras: Bundle? = intent.extras
        if (extras != null) {
            userId = extras.getString("ARGUMENTS") ?: ""
        }

        onProcess()
        binding.ivSuccess.setAnimation(R.raw.ic_mvp_successfull)
        binding.btnGoToDashBoard.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(0)
            startActivity(intent)
            finish()
        }
    }

    // Polls the dedupe status once a minute until the loan is disbursed or the attempts run out.
    internal fun onProcess() {
        if (isFinishing || isDestroyed) return
        // The counter rises before the check, so calls 1 to 16 each schedule a poll and the 17th
        // call shows the error layout instead.
        apiCalled += 1
        if (apiCalled < 17) {
            val handler = pollHandler
            // The 60000 ms delay means even the first check runs a minute after the screen opens,
            // and a full run of 16 polls takes at least 16 minutes.
            handler.postDelayed({
                DeDupeFlowHandler().getDeDup(this, {
                }, {
                    // After the error callback the counter jumps to at least 15, so the next call
                    // raises it to 16 or more and allows at most one more poll.
                    apiCalled = maxOf(apiCalled, 15)
                    onProcess()
                }, {
                    // The reply can arrive after the user has left the screen, so it is dropped if
                    // the activity is finishing or destroyed.
                    if (isFinishing || isDestroyed) return@getDeDup
                    if (it.lOANDISBURSED == "Y") {
                        val intent = Intent(this, LoanSummaryActivity::class.java)
                        intent.putExtra("ARGUMENTS", userId)
                        startActivity(intent)
                        finish()
                    } else {
                        onProcess()
                    }
                })
            }, 60000)
        } else {
            bindingApplicationStatus.tvApplicationMessage.text =
                getString(R.string.application_error_try_again)
            // Replaces the whole pending layout with the error layout.
            setContentView(bindingApplicationStatus.root)
            val handler = pollHandler
            handler.postDelayed({
                finish()
            }, 2000)
        }
    }

    override fun onDestroy() {
        // Removing every posted callback stops a pending poll or the delayed finish from running
        // after the activity is gone.
        pollHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}
