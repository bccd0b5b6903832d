/*
 * Spinner adapter for SelectorData that shows each item's value in black, and in bold when isBold
 * is set. ArrayAdapter is given a copy of the list, but count, item and id are all read from list,
 * so these reads follow list rather than the copy.
 */
package aldavia.easypay.com.aepsandroid.arthmate.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.models.SelectorData

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

class SpinnerAdapter(val buildContext: Context, textViewResourceId: Int,
                     val list: ArrayList<SelectorData>, val isBold: Boolean= false): ArrayAdapter<SelectorData>(buildContext, textViewResourceId,list.toList()) {

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int) : SelectorData{
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Builds the closed view through super.getDropDownView, so the row comes from the dropdown
     * resource and must be a TextView for the cast to succeed.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View{
        val superVal = super.getDropDownView(position, convertView, parent) as TextView
        superVal.text = list[position].value
        superVal.setTextColor(ContextCompat.getColor(context,R.color.black))
        if (isBold){
            superVal.setTypeface(superVal.typeface, Typeface.BOLD)
        }
        return superVal

    }
    override fun getDropDownView(
        position: Int, convertView: View?,
        parent: ViewGroup
    ): View {
        val superVal = super.getDropDownView(position, convertView, parent) as TextView
        superVal.text = list[position].value
        // Unlike getView, the black colour is applied here only on API 23 and above.
        if (Build.VERSION.SDK_INT >= 23) {
            superVal.setTextColor(ContextCompat.getColor(context,R.color.black))
        }
        if (isBold){
            superVal.setTypeface(superVal.typeface, Typeface.BOLD)
        }
        return superVal
    }

}
