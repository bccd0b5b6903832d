/*
 * Builds and shows a full-screen dialog listing seven loan steps with localized titles, with
 * progress marked by the step and sub-step numbers given to OndcStepsAdapter. The shared
 * preference isDialogShow is set true when the dialog opens and false on cancel or on any of the
 * three close methods. openFullScreenDialog keeps the newest dialog in a field that the
 * no-argument close uses. The other two closes act on whatever dialog is passed in.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.helper

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.adapter.OndcStepsAdapter
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.LoanSteps
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.os.SystemClock
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class StepsDialogManager(context: Context) {
    private var dialog: Dialog? = null
    private val context = context
    /**
     * Starts at 0, and because uptimeMillis counts from boot, the first tap normally passes the
     * interval check.
     */
    private var mLastClickTime: Long = 0
    val MIN_CLICK_INTERVAL: Long = 2000


    fun openFullScreenDialog(stepNumber: Int, subStepNumber: Int, dismiss: (dialog: Dialog?) -> Unit) {

        // Each call puts a new Dialog in the field; a dialog from an earlier call is not dismissed
        // here and stays reachable only through references the caller kept.
        dialog = Dialog(context,R.style.full_screen_dialog)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.dialog_steps_ondc_finance)
        // Covers back-press cancels, which bypass the close methods, so isDialogShow is still
        // reset.
        dialog?.setOnCancelListener(object : DialogInterface.OnCancelListener {
            override fun onCancel(dialogInterface: DialogInterface?) {
                SharedPreferenceApp.savePreference(context, "isDialogShow", false)
            }
        })
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        var rvSteps = dialog?.findViewById<RecyclerView>(R.id.rvSteps)
        var next = dialog?.findViewById<AppCompatButton>(R.id.next)

        var dataList = arrayListOf(
            LoanSteps(
                false,
                "1",
                context.getString(R.string.request_loan),
                arrayListOf(
                    LoanSteps.SubStep(
                        false,
                        "1",
                        context.getString(R.string.basic_details)
                    ),
                    LoanSteps.SubStep(
                        false,
                        "2",
                        context.getString(R.string.give_consent_for_bank_data)
                    )
                )
            ),
            LoanSteps(false, "2", context.getString(R.string.select_loan_offer)),
            LoanSteps(false, "3", context.getString(R.string.complete_kyc_verification)),
            LoanSteps(false, "4", context.getString(R.string.add_bank_details_)),
            LoanSteps(false, "5", context.getString(R.string.setup_repayment)),
            LoanSteps(false, "6", context.getString(R.string.loan_agreement)),
            LoanSteps(false, "7", context.getString(R.string.loan_disbursed))
        )
        var stepsRecyclerViewAdapter =
            OndcStepsAdapter(context, dataList, stepNumber, subStepNumber)
        rvSteps?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rvSteps?.adapter = stepsRecyclerViewAdapter

        // A freshly created Dialog is not showing, so this branch runs on each call, and the flag
        // is saved before show.
        if (dialog?.isShowing == false) {
            Log.d("diaaaaaa", "Open")
            SharedPreferenceApp.savePreference(context, "isDialogShow", true)
            dialog?.show()
        }

            next!!.setOnClickListener {
                val currentClickTime: Long = SystemClock.uptimeMillis()
                val elapsedTime: Long = currentClickTime - mLastClickTime
                // The time is recorded before the check, so an ignored tap restarts the window:
                // taps at 10000, 11500 and 13000 ms each come 1500 ms after the one before, so the
                // last two are ignored.
                mLastClickTime = currentClickTime

                // if it was not enough time lapsed it is not allowed to perform click
                if (elapsedTime <= MIN_CLICK_INTERVAL) return@setOnClickListener
                // The callback receives the dialog instead of closing it, so the caller picks one
                // of the close methods.
                dismiss(dialog)
            }

    }

    fun closeFullScreenDialog(dialog: Dialog?) {

        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one; whether the dialog is showing is checked when the 3000 ms delay
        // ends, not at call time.
        Handler().postDelayed({
            if (dialog != null) {
                if (dialog.isShowing) {
                    SharedPreferenceApp.savePreference(context, "isDialogShow", false)
                    dialog.dismiss()
                }

            }
        }, 3000)
    }

    fun closeFullScreenDialog(dialog: Dialog?, value: String) {

            // Closes at once, unlike the delayed overload, and throws a NullPointerException when
            // dialog is null.
            if (dialog!!.isShowing) {
                SharedPreferenceApp.savePreference(context, "isDialogShow", false)
                dialog.dismiss()
            }
    }


    /**
     * Clears isDialogShow, and throws if openFullScreenDialog has never been called.
     */
    fun closeFullScreenDialog() {
        if (dialog!!.isShowing) {
            SharedPreferenceApp.savePreference(context, "isDialogShow", false)
            dialog?.dismiss()
        }
    }
}
