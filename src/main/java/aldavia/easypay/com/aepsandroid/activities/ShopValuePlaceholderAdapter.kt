package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.activities.RegistrationActivity.ShopValue

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import java.util.ArrayList

/**
 * Same hint-row scheme as StringPlaceholderAdapter, for ShopValue items; the list's first element
 * is treated as the placeholder.
 */
class ShopValuePlaceholderAdapter(
    context: Context,
    resource: Int,
    textViewResourceId: Int,
    list: ArrayList<ShopValue>
) : ArrayAdapter<ShopValue>(context, resource, textViewResourceId, list) {

    @SuppressLint("ResourceAsColor")
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val v = super.getDropDownView(position, convertView, parent)
        val tv: TextView = v as TextView
        if (position == 0) {
            // Set the hint text color gray
            //default color gray code.
            tv.setTextColor(Color.GRAY)
        } else {
            // Reset to black because a recycled view may come from the gray row.
            tv.setTextColor(Color.BLACK)
        }
        return v
    }

    /**
     * Returning false for 0 keeps the placeholder from being picked.
     */
    override fun isEnabled(position: Int): Boolean {
        // Disable the first item from Spinner
        // First item will be used for hint
        return position != 0
    }
}
