/*
 * Shows a bottom sheet with a close icon and an allow button, opened fully expanded and drawn edge
 * to edge. onCreateDialog adds a show listener that expands the sheet, onStart enables edge to
 * edge on the dialog window, and onViewCreated applies insets and wires both buttons. show() adds
 * the sheet through its own transaction, and the onAttach overrides keep mActivity set for the
 * click handlers.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.view.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.databinding.PreviewDetailsSavedBottomsheetBinding
import aldavia.easypay.com.aepsandroid.utils.discrete_view.util.DialogEdgeToEdgeUtils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * clicked runs only from the allow button, before the sheet is dismissed; the close icon dismisses
 * without calling it. A sheet the framework re-creates has none, so its allow button only dismisses.
 */
class PreviewDetailsSavedFragment(var clicked: () -> Unit = {}) :
    BottomSheetDialogFragment() {

    // Set in onAttach, so reading it before the sheet is attached throws, as with any unset
    // lateinit property.
    lateinit var mActivity: Activity

    private var _binding: PreviewDetailsSavedBottomsheetBinding? = null
    private var mView: View? = null
    private val TAG = "PreviewDetailsSavedFragment"
    // Valid only after onCreateView has run; before that the non-null assertion throws.
    private val binding get() = _binding!!

    override fun onStart() {
        super.onStart()
        // Enable edge-to-edge for the dialog window
        DialogEdgeToEdgeUtils.enableEdgeToEdge(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = PreviewDetailsSavedBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    // super.onCreateDialog uses this theme to build the dialog.
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Runs on each show: it looks up the Material sheet container and sets it to expanded, so
        // the sheet does not stop at its collapsed peek height.
        dialog.setOnShowListener { di: DialogInterface ->
            val bottomSheetBehavior: BottomSheetBehavior<*> =
                BottomSheetBehavior.from((di as BottomSheetDialog).findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    // Commits with state loss allowed, so a call made after the host has saved its state does not
    // throw. An IllegalStateException from the transaction is printed, not rethrown.
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            Unit.toString()
        }
    }





    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DialogEdgeToEdgeUtils.applyInsetsToView(view)
        binding.ivCloseDialog.setOnClickListener {
            dismiss()
        }

        binding.btnAllow.setOnClickListener {
            // The callback runs before dismiss(), while the sheet is still attached.
            clicked()
            dismiss()
        }


    }




    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Uses the attaching context when it is an Activity, and otherwise the fragment's host
        // activity.
        mActivity = if (context is Activity) {
            context
        } else {
            requireActivity()
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        // On API levels below 23 the activity passed here also becomes mActivity.
        if (Build.VERSION.SDK_INT < 23) {
            mActivity = activity
        }
    }
}
