/*
 * Shows a feedback prompt as a bottom sheet that opens fully expanded, cannot be closed by back
 * press or outside touch, and draws edge to edge. onCreateDialog sets up the dialog and onStart
 * applies edge-to-edge once the dialog exists. onViewCreated restores the URL and wires the
 * buttons. mActivity, filled in by the onAttach overloads, is the launch context for the web page.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.WebviewActivity
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.utils.discrete_view.util.DialogEdgeToEdgeUtils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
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

private val ARG_PARAM1 = "param1"
private val ARG_PARAM2 = "param2"

/**
 * Bottom sheet offering feedback: Proceed opens feedbackUrl in WebviewActivity, Do it later just
 * closes. Both buttons log a click event first and then dismiss. A sheet the framework re-creates
 * gets feedbackUrl back from its saved state.
 */
class FeedbackFragment(private var feedbackUrl: String = "") : BottomSheetDialogFragment() {
    private val TAG = "FeedbackFragment"
    /**
     * Assigned in onAttach and used as the Intent context when Proceed is tapped; being lateinit,
     * reading it before attach throws.
     */
    lateinit var mActivity: Activity
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_feedback, container, false)
    }

    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            HelpCategoryFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The listener runs each time the dialog is shown and forces STATE_EXPANDED, so the sheet
        // never opens half-collapsed; the `!!` throws if the design_bottom_sheet view is not
        // found.
        dialog.setOnShowListener { di: DialogInterface ->
            val bottomSheetDialog = di as BottomSheetDialog
            val bottomSheet = bottomSheetDialog
                .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // With cancel disabled, only the two buttons (via dismiss) can close the sheet.
        dialog.setCancelable(false)
        return dialog
    }

    /**
     * Adds the fragment in a transaction committed with commitAllowingStateLoss, so showing after
     * the host saved its state does not throw; an IllegalStateException from the transaction is
     * printed and the sheet simply does not appear.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(
                this,
                tag
            )
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            Unit.toString()
        }
    }

    override fun onStart() {
        super.onStart()
        DialogEdgeToEdgeUtils.enableEdgeToEdge(dialog)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        DialogEdgeToEdgeUtils.applyInsetsToView(view)
        // On re-creation the constructor default is "", so the saved value replaces it here; a
        // missing key also yields "".
        savedInstanceState?.let { feedbackUrl = it.getString("feedbackUrl", "") }

        val btnProceed = view.findViewById<View>(R.id.btn_proceed)
        val btnDoItLater = view.findViewById<View>(R.id.btn_do_it_later)

        btnProceed.setOnClickListener {
            val mDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                requireContext(),
                "Feedback",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.HOME_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                mDate,
                AppConstants.FIREBASE_CLICK_NAME.FEEDBACK_PROCEED
            )
            val intent = Intent(mActivity, WebviewActivity::class.java)
            // Extra keys "loadWebUrl" and "setToolbar" must match what WebviewActivity reads.
            intent.putExtra("loadWebUrl", feedbackUrl)
            intent.putExtra("setToolbar", "feedback")
            startActivity(intent)
            // Dismissing after startActivity closes the sheet beneath the newly opened web screen.
            dismiss()
        }

        btnDoItLater.setOnClickListener {
            val mDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                requireContext(),
                "Feedback",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.HOME_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                mDate,
                AppConstants.FIREBASE_CLICK_NAME.FEEDBACK_LATER
            )
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Uses the context directly when it is an Activity, otherwise falls back to the host
        // activity.
        mActivity = if (context is Activity) {
            context
        } else {
            requireActivity()
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        // Only below API 23 does this overload assign mActivity; on newer versions it is left to
        // onAttach(Context).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mActivity = activity
        }
    }

    private fun isCancelable(b: Boolean) {}

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Key "feedbackUrl" must match the one read back in onViewCreated.
        outState.putString("feedbackUrl", feedbackUrl)
    }

}
