/*
 * Shows a bottom sheet that, three seconds after its view is created, opens AddFundsActivity with
 * the extra "isFromOnboarding" set to true, dismisses itself and finishes the host activity.
 * onAttach stores the host in mActivity, and the delayed task then uses it. onDestroyView clears
 * every pending message on the main-thread handler, so if the view goes away before the delay
 * ends, no navigation happens. Edge-to-edge handling is applied to the sheet's view when it is
 * created and to the dialog when it starts.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.view.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.current_account.view.activities.AddFundsActivity
import aldavia.easypay.com.aepsandroid.utils.discrete_view.util.DialogEdgeToEdgeUtils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AccountVerificationFragment : BottomSheetDialogFragment() {
    private var mView: View? = null
    lateinit var mActivity: Activity
    private val TAG = "AccountVerificationFragment"
    /**
     * Bound to the main looper, so the delayed navigation runs on the UI thread. This is the only
     * queue that onDestroyView clears.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.account_verification_bottomsheet, container, false)
        return mView
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    /**
     * Builds the sheet with the style returned by getTheme, so the dialog uses
     * BottomSheetDialogTheme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Commit allowing state loss; an IllegalStateException is only printed
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DialogEdgeToEdgeUtils.applyInsetsToView(view)
        // The delay is 3000 ms. mActivity is already set at this point, because onAttach runs
        // before onViewCreated.
        handler.postDelayed({
            mActivity.startActivity(
                Intent(
                    mActivity,
                    AddFundsActivity::class.java
                ).putExtra("isFromOnboarding", true)
            )
            // The sheet is dismissed and the host finished, which leaves AddFundsActivity as the
            // visible screen.
            dismiss()
            mActivity.finish()

        }, 3000)


    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = if (context is Activity) {
            context
        } else {
            requireActivity()
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        // This older callback assigns mActivity only below API 23. onAttach(Context) assigns it on
        // every level.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mActivity = activity
        }
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        DialogEdgeToEdgeUtils.enableEdgeToEdge(dialog)
    }
}
