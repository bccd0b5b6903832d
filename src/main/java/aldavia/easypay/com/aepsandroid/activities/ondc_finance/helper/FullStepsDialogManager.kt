/*
 * Shows a full-screen, non-cancellable dialog listing seven fixed loan steps, and hands the given
 * step and sub-step to OndcStepsAdapter for display. The layout is inflated and attached once at
 * construction. openFullScreenDialog then fills the list and wires the next button, and
 * hideProgress dismisses the dialog. openFullScreenDialog never calls show, so the caller must
 * show the dialog itself.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.helper

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.adapter.OndcStepsAdapter
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.LoanSteps
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FullStepsDialogManager(mContext: Context) : Dialog(mContext, android.R.style.Theme_Material_NoActionBar_Fullscreen) {
    private lateinit var rvSteps: RecyclerView
    private lateinit var next: AppCompatButton
    var mContext = mContext
    /**
     * Inflated with a null parent, so layout_ attributes on the root element are not applied.
     */
    private val view = LayoutInflater.from(mContext)
        .inflate(R.layout.dialog_steps_ondc_finance, null)

    init {
        // Back presses and outside taps do nothing, so the dialog closes only when code dismisses
        // it, for example through hideProgress.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        rvSteps = view.findViewById(R.id.rvSteps)
        next = view.findViewById(R.id.next)
        super.setContentView(view)
    }

    fun openFullScreenDialog(stepNumber: Int, subStepNumber: Int, dismissDia: (dialog: String) -> Unit) {

        var dataList = arrayListOf(
            LoanSteps(
                false, "1", "Request a Loan", arrayListOf(
                    LoanSteps.SubStep(false, "1", "Basic Details"),
                    LoanSteps.SubStep(false, "2", "Give consent for Bank Data")
                )
            ),
            LoanSteps(false, "2", "Select a Loan Offer"),
            LoanSteps(false, "3", "Complete KYC Verification"),
            LoanSteps(false, "4", "Add Bank Details"),
            LoanSteps(false, "5", "Setup Repayment"),
            LoanSteps(false, "6", "Loan Agreement"),
            LoanSteps(false, "7", "Loan Disbursed")
        )

        var stepsRecyclerViewAdapter = OndcStepsAdapter(context, dataList, stepNumber,subStepNumber)
        rvSteps.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rvSteps.adapter = stepsRecyclerViewAdapter

        // Only reports the tap with an empty string; the dialog stays open until the callback or
        // the caller dismisses it.
        next.setOnClickListener {
            dismissDia("")
        }

        
    }

    fun hideProgress() {
        try {
            // Dismisses only when the dialog is showing, and any exception from dismissal is
            // printed rather than thrown.
            if (this.isShowing())
                super.dismiss()
        } catch (ex: Exception) {
            ex.toString()
            ex.printStackTrace()
        }

    }
}
