/*
 * Spinner listener that copies the selected shop type onto the registration activity.
 */
package aldavia.easypay.com.aepsandroid.activities

import android.view.View
import android.widget.AdapterView

class ShopTypeSelectListener(private val activity: RegistrationActivity) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        // Position 0 is skipped, so selecting it leaves the previous value unchanged; list must be
        // non-null.
        if (pos > 0) activity.shopeTypeName = activity.list!![pos].shopeType
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
