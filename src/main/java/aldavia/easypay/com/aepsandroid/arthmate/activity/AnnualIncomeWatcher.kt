/*
 * Rewrites the income field whenever an edit leaves the prefix missing or out of place, then moves
 * the cursor to the end. It reaches the field through the activity's binding, so it can only run
 * once that binding exists.
 */
package aldavia.easypay.com.aepsandroid.arthmate.activity

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher

// Keeps the currency prefix at the start of the annual income field.
internal class AnnualIncomeWatcher(
    private val prefix: String,
    private val activity: ArthmateBottomSheetActivity
) : TextWatcher {

    /**
     * With prefix P, "P500" only moves the cursor, "5P12" keeps what follows the last P and
     * becomes "P12", and "42" becomes "P42"; a cleared field becomes "P". Each setText calls this
     * method again with text that now starts with P, which ends the rewrite.
     */
    override fun afterTextChanged(s: Editable) {
        if (!s.toString().startsWith(prefix)) {
            if (s.toString().contains(prefix)) {
                val lastEnteredValue = s.toString().split(prefix).last()
                activity.binding!!.edtAnnualIncome.setText(prefix + lastEnteredValue)
                Selection.setSelection(
                    activity.binding!!.edtAnnualIncome.text,
                    activity.binding!!.edtAnnualIncome.text.length
                )
                return
            } else {
                activity.binding!!.edtAnnualIncome.setText(prefix + s.toString())
            }
        }
        Selection.setSelection(
            activity.binding!!.edtAnnualIncome.text,
            activity.binding!!.edtAnnualIncome.text.length
        )

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
