/*
 * Shows the success_failure_response layout as its whole screen; onSelection has an empty body,
 * and radioGroupClicked only marks the RadioButton it is given as checked.
 */
package aldavia.easypay.com.aepsandroid

import aldavia.easypay.com.aepsandroid.activities.BaseActivity

import android.os.Bundle
import android.widget.RadioButton

class TempLayoutActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.success_failure_response)
    }

    fun onSelection() {
    }

    private fun radioGroupClicked(radioButton: RadioButton) {
        radioButton.isChecked = true
    }
}
