/*
 * When a spinner item is picked, copies the chosen city name into each of the form's EditTexts
 * tagged "city" and then locks those fields against typing and taps.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity

import aldavia.easypay.com.aepsandroid.common.Log

import android.view.View
import android.widget.AdapterView

class CitySelectionListener(
    private val cityArray: List<String>,
    private val form: ONDCFinanceForm
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The position is used directly as an index, so cityArray must list the cities in the same
        // order as the spinner's adapter.
        val selectedCity = cityArray[position]
        for (editText in form.editTextList) {
            if (editText.tag == "city") {
                editText.setText(selectedCity)
                Log.e("SelectedCity", selectedCity)
                // Make it non-editable
                editText.isFocusable = false
                editText.isClickable = false
                editText.isLongClickable = false
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
