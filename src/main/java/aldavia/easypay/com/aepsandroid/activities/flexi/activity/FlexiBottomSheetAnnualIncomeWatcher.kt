/*
 * Keeps the rupee prefix at the start of the host activity's edtAnnualIncome field and the cursor
 * at the end of the text.
 */
package aldavia.easypay.com.aepsandroid.activities.flexi.activity

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher

    class FlexiBottomSheetAnnualIncomeWatcher(private val rupee: String, val activity: FlexiBottomSheetActivity) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            val text = s.toString()

            if(!text.startsWith(rupee)){
                if(text.contains(rupee)){
                    // Splitting on the prefix and keeping the last piece drops anything typed
                    // before it. For example, "9" + rupee + "300" becomes rupee + "300".
                    val lastWord = text.split(rupee).last()
                    activity.binding!!.edtAnnualIncome.setText("$rupee$lastWord")
                    Selection.setSelection(
                        activity.binding!!.edtAnnualIncome.text,
                        activity.binding!!.edtAnnualIncome.text.length
                    )
                    return
                }
                // Text without the prefix gets it prepended, so "500" becomes rupee + "500". The
                // re-entrant call from setText then only moves the cursor.
                activity.binding!!.edtAnnualIncome.setText("$rupee$text")
            }
            Selection.setSelection(
                activity.binding!!.edtAnnualIncome.text,
                activity.binding!!.edtAnnualIncome.text.length
            )
        }

    }
