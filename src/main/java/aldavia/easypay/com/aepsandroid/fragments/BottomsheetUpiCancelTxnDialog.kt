/*
 * Asks the user to confirm cancelling a UPI transaction: Cancel runs proceedCancel and then
 * dismisses, while No only dismisses. onCreateDialog expands the sheet each time it is shown,
 * onStart makes the dialog window edge to edge, and onViewCreated applies insets to the content.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.utils.discrete_view.util.DialogEdgeToEdgeUtils

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * proceedCancel runs when the user confirms, before the sheet is dismissed. The sheet itself
 * performs no cancellation.
 */
class BottomsheetUpiCancelTxnDialog(
    var mContext: Context,
    var proceedCancel: () -> Unit,
) : BottomSheetDialogFragment() {



    private val TAG: String = "BottomsheetUpiCancelTxnDialog"
    private lateinit var mView: View

    private lateinit var btnNo: Button
    private lateinit var btnCancel: Button
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated view is kept in mView because onViewCreated looks the buttons up through
        // it.
        mView = inflater.inflate(R.layout.dialog_upi_cancel_upi,container,false)
        return mView
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            // design_bottom_sheet is the Material container holding the content, and the !!
            // assumes it exists once the dialog is shown. Setting STATE_EXPANDED opens the sheet
            // fully instead of at its peek height.
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    /**
     * Commits allowing state loss so showing after the state is saved does not crash
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog exists by this point in the lifecycle, so the edge-to-edge setup reaches its
        // window.
        DialogEdgeToEdgeUtils.enableEdgeToEdge(dialog)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        DialogEdgeToEdgeUtils.applyInsetsToView(view)
        btnNo = mView.findViewById(R.id.btnNo)
        btnCancel = mView.findViewById(R.id.btnCancel)


        btnCancel.setOnClickListener {
            proceedCancel.invoke()
            dismiss()
        }
        btnNo.setOnClickListener {
            dismiss()
        }

    }




}
