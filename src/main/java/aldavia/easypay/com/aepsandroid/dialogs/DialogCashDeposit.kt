/*
 * A confirmation dialog for a cash transaction that back press and outside taps cannot close.
 * showDialog puts the mobile number, bank and amount into the inflated layout. OK runs proceed and
 * then dismisses, while Cancel only dismisses. It returns this without showing, so the caller
 * chains show().
 */
package aldavia.easypay.com.aepsandroid.dialogs

import aldavia.easypay.com.aepsandroid.R

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

class DialogCashDeposit(
    var mContext: Context,
    var proceed: () -> Unit
) : Dialog(mContext) {
    private lateinit var txt_mobile: TextView
    private lateinit var txt_bank: TextView
    private lateinit var txt_amount: TextView
    private lateinit var btnOk: Button
    private lateinit var btnCancel: Button

    /**
     * Inflated once from dialog_cash_debit with no parent, and all view lookups in showDialog
     * search this tree.
     */
    private val view: View =
        LayoutInflater.from(mContext).inflate(R.layout.dialog_cash_debit, null)

    init {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        super.setContentView(view)
    }

    fun showDialog(mobile: String, bank: String, amount: String): DialogCashDeposit {
        txt_mobile = view.findViewById(R.id.txt_mobile)
        txt_bank = view.findViewById(R.id.txt_bank)
        txt_amount = view.findViewById(R.id.txt_amount)
        btnOk = view.findViewById(R.id.btnOk)
        btnCancel = view.findViewById(R.id.btnCancel)
        txt_mobile.text = mobile
        txt_bank.text = bank
        // Values are shown exactly as passed, so any amount formatting or currency symbol must
        // come from the caller.
        txt_amount.text = amount
        btnOk.setOnClickListener {
            proceed()
            dismiss()
        }
        btnCancel.setOnClickListener { dismiss() }
        return this
    }
}
