/*
 * Builds its dialog in onCreateDialog, sets the checkboxes from the constructor flags and sends
 * every click to a single onClick. updateUI keeps Apply enabled and in the primary color only
 * while at least one box is ticked. Apply passes both checkbox states to filterTransaction. Clear
 * removes the stored filter, reports FILTER_CLEAR through clearFilter and closes the sheet.
 */
package aldavia.easypay.com.aepsandroid.activities.ott_subscription.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Preference
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet for filtering history by agent (self) and customer. Choices go back through the
 * callbacks; only Clear touches stored preferences. A sheet the framework re-creates starts with
 * both boxes clear and its choices reach no list.
 */
class OttBottomsheetHistoryFilterFragment(
    var mContext: Context = AEPSApplication.getInstance(),
    var agentChecked: Boolean = false,
    var customerChecked: Boolean = false,
    var clearFilter: (type: Any?) -> Unit = {},
    var filterTransaction: (isAgent: Boolean, isCustomer: Boolean) -> Unit = { _, _ -> }
) : BottomSheetDialogFragment(), View.OnClickListener {

    private var mView: View? = null

    private var ivCloseDialog: ImageView? = null
    private var btnApply: Button? = null
    private var cbSelf: CheckBox? = null
    private var cbCustomer: CheckBox? = null

    private var tvOttClearFilter: TextView? = null

    private val TAG = "OttBottomsheetHistoryFilterFragment"

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setContentView(R.layout.dialog_ott_select_type_filter)

        // Open the sheet fully expanded
        dialog.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            // Looks up the sheet container by Material's design_bottom_sheet id; the !! below
            // throws if it is absent.
            val bottomSheet = d.findViewById<View>(MaterialR.id.design_bottom_sheet) as FrameLayout?
            BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Views are looked up in the dialog's content rather than a fragment view, so these
        // lookups must follow setContentView.
        btnApply = dialog.findViewById(R.id.btnApply)
        tvOttClearFilter = dialog.findViewById(R.id.tvOttClearFilter)
        ivCloseDialog = dialog.findViewById(R.id.ivCloseDialog)
        cbCustomer = dialog.findViewById(R.id.cbCustomer)
        cbSelf = dialog.findViewById(R.id.cbSelf)

        // The boxes are seeded before updateUI so the button matches them; with both flags false,
        // Apply starts disabled and gray.
        cbCustomer!!.isChecked = customerChecked
        cbSelf!!.isChecked = agentChecked


        updateUI()

        // One listener handles every control and dispatches on view id.
        ivCloseDialog!!.setOnClickListener(this)

        tvOttClearFilter!!.setOnClickListener(this)
        btnApply!!.setOnClickListener(this)
        cbCustomer!!.setOnClickListener(this)
        cbSelf!!.setOnClickListener(this)

        return dialog
    }

    private fun updateUI() {
        // For example, self ticked and customer clear gives an enabled Apply in colorPrimary.
        if (cbSelf!!.isChecked || cbCustomer!!.isChecked) {
            btnApply!!.isEnabled = true
            btnApply!!.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
        } else {
            btnApply!!.isEnabled = false
            btnApply!!.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorGray))
        }
    }

    @SuppressLint("LongLogTag")
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.ivCloseDialog -> {
                dismiss()
            }
            // A CheckBox toggles before its click listener runs, so updateUI sees the new state.
            R.id.cbSelf -> {
                updateUI()
            }
            R.id.cbCustomer -> {
                updateUI()
            }
            R.id.tvOttClearFilter -> {
                Preference.clearPreference(
                    mContext,
                    AppConstants.TRANSACTION_FILTER_AEPS_ALL.FILTER
                )

                // The stored filter is removed before the callback runs; the boxes are reset after
                // dismiss, on the closing dialog.
                clearFilter.invoke(AppConstants.TRANSACTION_FILTER_AEPS_ALL.FILTER_CLEAR)
                dismiss()
                cbSelf!!.isChecked = false
                cbCustomer!!.isChecked = false
            }
            R.id.btnApply -> {
                // Passes the raw checkbox states; updateUI prevents this button from being pressed
                // when both are false.
                filterTransaction.invoke(cbSelf!!.isChecked, cbCustomer!!.isChecked)
                dismiss()
            }
        }
    }

}
