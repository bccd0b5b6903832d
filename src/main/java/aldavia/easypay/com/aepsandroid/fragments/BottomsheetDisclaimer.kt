/*
 * Inflates the disclaimer layout into a bottom sheet dialog styled by BottomSheetDialogTheme.
 * onCreateDialog makes the sheet open fully expanded, onStart turns on edge-to-edge drawing for
 * the dialog window, and onViewCreated pads the content for system insets and wires the button.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.utils.discrete_view.util.DialogEdgeToEdgeUtils
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet showing the disclaimer layout; the Agree button only dismisses it. A sheet the
 * framework re-creates shows the same, lacking only the caller's itemClicked, which nothing calls.
 */
class BottomsheetDisclaimer(var mContext : Context = AEPSApplication.getInstance(), var itemClicked: (s: Any?) -> Unit = {}): BottomSheetDialogFragment() {
    private val TAG = "BottomsheetDisclaimer"
    private lateinit var mView :  View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is kept in mMView so onViewCreated can find the button; attachToRoot is false
        // because the dialog fragment places the returned view itself.
        mView = inflater.inflate(R.layout.dialog_disclaimer, container, false)
        return mView

    }

    override fun onStart() {
        super.onStart()
        // The dialog exists from onCreateDialog onward, so by onStart the window it wraps can be
        // switched to edge-to-edge.
        DialogEdgeToEdgeUtils.enableEdgeToEdge(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DialogEdgeToEdgeUtils.applyInsetsToView(view)
        mView.findViewById<View>(R.id.btnAgree).setOnClickListener {
            dismiss()
        }
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            // The !! throws if the Material sheet container is missing from the dialog's layout.
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            // Forcing EXPANDED on show keeps the sheet from first opening at its collapsed peek
            // height.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }
}
