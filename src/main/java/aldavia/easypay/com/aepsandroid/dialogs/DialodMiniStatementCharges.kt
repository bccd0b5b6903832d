/*
 * Shows a title-less, full-width dialog stating the mini statement charge and total payable, and
 * runs the given callback when the user proceeds. All setup happens in init, so the dialog is
 * ready to show once it is constructed. The cancel button and the close icon only dismiss it.
 */
package aldavia.easypay.com.aepsandroid.dialogs

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.Utils

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

class DialodMiniStatementCharges(var mContext: Context, var charge: String, var amount:Double, var proceedForMiniStatement: () -> Unit) : Dialog(mContext){
    private lateinit var btnCancel : AppCompatButton
    private lateinit var tvMiniStatementChargeNote : AppCompatTextView
    private lateinit var tvCloseDialog :AppCompatImageView
    private lateinit var btnProceedMiniStatement : AppCompatButton

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_mini_statement_charges)

        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val amountTotal = if (amount != 0.0 && charge.isNotEmpty()) {
            charge.toDouble() + amount
        } else amount
        // The format string takes the charge first and the total second; when the total is 0.0,
        // the charge fills both places.
        val msg = (mContext.getString(R.string.an_amount_of_5_00_will_be_charge_on_this_transaction_total_payable_charges_will_be_5_00)).format((Utils.formatAmount(charge)), if (amountTotal != 0.0) Utils.formatAmount(amountTotal) else Utils.formatAmount(charge))
        tvCloseDialog = findViewById(R.id.tvCloseDialog)
        btnCancel = findViewById(R.id.btnCancel)
        btnProceedMiniStatement = findViewById(R.id.btnProceedMiniStatement)
        tvMiniStatementChargeNote = findViewById(R.id.tvMiniStatementChargeNote)
        tvMiniStatementChargeNote.text = msg
        btnCancel.setOnClickListener { dismiss() }
        tvCloseDialog.setOnClickListener { dismiss() }
        btnProceedMiniStatement.setOnClickListener {
            // The dialog is dismissed before the callback runs.
            dismiss()
            proceedForMiniStatement.invoke()
        }
    }
}
