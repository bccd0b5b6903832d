package aldavia.easypay.com.aepsandroid.activities.flexi.activity

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher

    class FlexiBottomSheetLoanAmountWatcher(private val rupee: String, val activity: FlexiBottomSheetActivity) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        /**
         * Keeps the rupee prefix at the start of the field. If the prefix ends up inside the text,
         * only the part after its last occurrence is kept: "5" + rupee + "100" becomes rupee +
         * "100". setText triggers this watcher again, but the text then starts with the prefix, so
         * the second pass only moves the cursor.
         */
        override fun afterTextChanged(s: Editable) {
            val text = s.toString()

            if (!text.startsWith(rupee)) {
                if (text.contains(rupee)) {
                    val lastWord = text.split(rupee).last()
                    activity.binding!!.edtLoanAmount.setText("$rupee$lastWord")
                    Selection.setSelection(
                        activity.binding!!.edtLoanAmount.text,
                        activity.binding!!.edtLoanAmount.text.length
                    )
                    return
                }
                activity.binding!!.edtLoanAmount.setText("$rupee$text")
            }
            Selection.setSelection(
                activity.binding!!.edtLoanAmount.text,
                activity.binding!!.edtLoanAmount.text.length
            )
        }

    }
