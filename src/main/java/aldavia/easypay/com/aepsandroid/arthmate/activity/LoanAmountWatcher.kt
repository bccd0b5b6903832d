/*
 * Forces the loan amount field to begin with the prefix on every edit and places the cursor after
 * the last character. It writes through the activity's binding, so it can only run after that
 * binding is set.
 */
package aldavia.easypay.com.aepsandroid.arthmate.activity

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher

// Keeps the currency prefix at the start of the loan amount field.
internal class LoanAmountWatcher(
    private val prefix: String,
    private val activity: ArthmateBottomSheetActivity
) : TextWatcher {

    /**
     * Example with prefix P: "P900" only moves the cursor, "3P75" keeps the part after the last P
     * and becomes "P75", and "75" becomes "P75"; the setText call fires this method again with the
     * fixed text, which then just moves the cursor.
     */
    override fun afterTextChanged(s: Editable) {
        if (!s.toString().startsWith(prefix)) {
            if (s.toString().contains(prefix)) {
                val lastEnteredValue = s.toString().split(prefix).last()
                activity.binding!!.edtLoanAmount.setText(prefix + lastEnteredValue)
                Selection.setSelection(
                    activity.binding!!.edtLoanAmount.text,
                    activity.binding!!.edtLoanAmount.text.length
                )
                return
            }
            activity.binding!!.edtLoanAmount.setText(prefix + s.toString())

        }

        Selection.setSelection(
            activity.binding!!.edtLoanAmount.text,
            activity.binding!!.edtLoanAmount.text.length
        )
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
