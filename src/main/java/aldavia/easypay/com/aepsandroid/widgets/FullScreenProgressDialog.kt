/*
 * A full-screen dialog that cannot be cancelled and shows a transaction-processing message with an
 * optional amount. The layout is inflated and its two text views are bound in init. Because of
 * that, getProgressBar can be called before show(). hideProgress dismisses the dialog only while
 * it is showing and prints any exception instead of throwing it.
 */
package aldavia.easypay.com.aepsandroid.widgets

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.Utils
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

class FullScreenProgressDialog(mContext: Context) : Dialog(
    mContext,
    android.R.style.Theme_Material_NoActionBar_Fullscreen
) {
    var mContext: Context
    private val view: View
    private lateinit var tvProcessText: TextView
    private lateinit var tvProcessTransactionAmount: TextView

    fun getProgressBar(processMessage: String, amountTxn: String) {
        tvProcessText.text = processMessage
        tvProcessTransactionAmount.text = Utils.formatAmount(amountTxn)
        if (amountTxn.toDouble() <= 0) {

            tvProcessTransactionAmount.visibility = View.GONE
        } else {
            tvProcessTransactionAmount.visibility = View.VISIBLE
        }
    }

    init {
        this.mContext = mContext

        view = LayoutInflater.from((mContext)).inflate(R.layout.activity_transaction_process,null)
        // Back presses and outside taps do not close the dialog, so it stays until hideProgress or
        // dismiss is called.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        tvProcessText = view.findViewById(R.id.tvProcessText)
        tvProcessTransactionAmount = view.findViewById(R.id.tvProcessTransactionAmount)

        super.setContentView(view)

    }


    fun hideProgress(){
        try {
            if (isShowing)
                super.dismiss()
        } catch (ex: Exception) {
            ex.toString()
            ex.printStackTrace()
        }
    }

}
