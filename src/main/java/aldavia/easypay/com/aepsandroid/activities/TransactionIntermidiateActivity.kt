/*
 * Shows a transaction result screen and forwards the incoming transaction extras to the status
 * activity. onCreate inflates the binding before initViews, which wires the buttons and schedules
 * changeLayout through a Handler that onDestroy clears. changeLayout keeps savedWidth and
 * sizeChanged between calls, so each call undoes the previous one.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.RepeatHelper
import aldavia.easypay.com.aepsandroid.databinding.ActivityTransactionIntermidiateBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogOfferPoint
import aldavia.easypay.com.aepsandroid.entities.TransactionEntity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.transition.TransitionManager
import android.view.ViewGroup

class TransactionIntermidiateActivity : BaseActivity() {
    private var binding: ActivityTransactionIntermidiateBinding? = null
    /**
     * Width the status image had before it was set to 320; the next changeLayout call restores it.
     */
    private var savedWidth: Int = 0
    private var sizeChanged: Boolean = false
    /**
     * Delay in milliseconds handed to RepeatHelper.repeatDelayed when scheduling changeLayout.
     */
    val delay: Long = 850
    private var repeater: Handler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransactionIntermidiateBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        initViews()

    }

    override fun onDestroy() {
        // Drops pending callbacks so changeLayout does not run against a destroyed activity.
        repeater?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun initViews() {

        binding?.btnShareInvoiceOther?.setOnClickListener {
            val intent = Intent(this@TransactionIntermidiateActivity, AepsTransactionStatusActivty::class.java)
            // Every extra received is copied onto the new intent; a missing string becomes an
            // empty string and a missing flag becomes false.
            intent.putExtra("OBJ_TXN", this@TransactionIntermidiateActivity.intent.getSerializableExtra("OBJ_TXN") as TransactionEntity?)
            intent.putExtra("TYPE_SERVICE", this@TransactionIntermidiateActivity.intent.getStringExtra("TYPE_SERVICE") ?: "")
            intent.putExtra("MobileNo", this@TransactionIntermidiateActivity.intent.getStringExtra("MobileNo") ?: "")
            intent.putExtra("BANK_NAME", this@TransactionIntermidiateActivity.intent.getStringExtra("BANK_NAME") ?: "")
            intent.putExtra("TXN_MSG", this@TransactionIntermidiateActivity.intent.getStringExtra("TXN_MSG") ?: "")
            intent.putExtra("TXN_CODE", this@TransactionIntermidiateActivity.intent.getStringExtra("TXN_CODE") ?: "")
            intent.putExtra("finpay_icici_bank_aeps", this@TransactionIntermidiateActivity.intent.getBooleanExtra("finpay_icici_bank_aeps", false))
            intent.putExtra("order_id", this@TransactionIntermidiateActivity.intent.getStringExtra("order_id") ?: "")
            intent.putExtra("op", this@TransactionIntermidiateActivity.intent.getStringExtra("op") ?: "")
            startActivity(intent)
            // Finishing removes this screen, so going back from the status screen does not return
            // here.
            finish()
        }

        binding?.btnRepeat?.setOnClickListener {
            onBackPressed()
        }
        binding?.btnDone?.setOnClickListener {
            onBackPressed()
        }
        binding?.constraintRewardLine?.setOnClickListener {
            val offerpointDialog =
                DialogOfferPoint(this@TransactionIntermidiateActivity)
            offerpointDialog.showDialog()
        }

        // The returned Handler is kept so onDestroy can cancel the scheduled calls.
        repeater = RepeatHelper.repeatDelayed(delay) {
            changeLayout()
        }
    }

    fun changeLayout() {
        // Animates the width change that is applied below.
        TransitionManager.beginDelayedTransition(binding?.constraintLayoutMain)
        val params: ViewGroup.LayoutParams = binding?.ivTransactionStatus!!.layoutParams

        // The first call saves the current width and sets 320, the next call restores the saved
        // width, and so on.
        if (sizeChanged) {
            params.width = savedWidth
        } else {
            savedWidth = params.width
            params.width = 320
        }
        sizeChanged = !sizeChanged
        binding?.ivTransactionStatus?.layoutParams = params

    }
}
