/*
 * Acts as a String callback that shows the given text in black in a TextView and sets
 * form.dobValidMainForm to true. It then calls form.updateButtonMainButtonState and removes the
 * TextView's compound drawables.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity

import android.graphics.Color
import android.widget.TextView

class ONDCFinanceFormParamValueLambda : (String) -> Unit {

    private lateinit var form: ONDCFinanceForm
    private lateinit var paramValueTextView: TextView

    constructor(
        paramValueTextView: TextView,
        form: ONDCFinanceForm
    ) : super() {
        this.paramValueTextView = paramValueTextView
        this.form = form
    }

    override fun invoke(it: String) {
        paramValueTextView.apply {
            text = it
            setTextColor(Color.BLACK)
        }
        // Any string sets the flag to true, including an empty one.
        form.dobValidMainForm = true
        form.updateButtonMainButtonState()
        paramValueTextView.setCompoundDrawables(null, null,null,null)
    }
}
