/*
 * ArrayAdapter over a string array whose first entry acts as a spinner hint: its dropdown row is
 * drawn gray and disabled, while every other row is black and selectable.
 */
package aldavia.easypay.com.aepsandroid.activities

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class StringPlaceholderAdapter(
    context: Context, resource: Int, textViewResourceId: Int, objects: Array<String>
) : ArrayAdapter<String>(context, resource, textViewResourceId, objects) {

    @SuppressLint("ResourceAsColor")
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The color is set on both branches because recycled rows keep the last color applied.
        val v = super.getDropDownView(position, convertView, parent)
        // Throws ClassCastException if the row layout's root is not a TextView.
        val tv: TextView = v as TextView
        if (position == 0) {
            // Set the hint text color gray
            tv.setTextColor(Color.GRAY)
        } else {
            tv.setTextColor(Color.BLACK)
        }
        return v
    }

    override fun isEnabled(position: Int): Boolean {
        // Disable the first item from Spinner
        // First item will be used for hint
        return position != 0
    }
}
