/*
 * Spinner adapter over a read-only list of SelectorData that shows each value in a text1 TextView.
 * The closed spinner inflates layout_mvp_spinner_header and the open list inflates the platform
 * dropdown item. Each reuses convertView when given, and both pass through bind.
 */
package aldavia.easypay.com.aepsandroid.arthmate.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.models.SelectorData
import aldavia.easypay.com.aepsandroid.databinding.CustomMvpDropDownSpinnerBinding

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class SpinnerMvpAdapter(context: Context, val list: List<SelectorData>): ArrayAdapter<SelectorData>(context,0,list) {

    lateinit var binding : CustomMvpDropDownSpinnerBinding

    val layoutInflater : LayoutInflater = LayoutInflater.from(context)

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View{

        val _view = convertView ?: layoutInflater.inflate(R.layout.layout_mvp_spinner_header,parent,false)
       val item = getItem(position)

        return bind(item?.value,_view)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val _view = convertView ?: layoutInflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false)
        return bind(getItem(position)?.value, _view)
    }

    /**
     * Reads list directly, so a position outside it throws IndexOutOfBoundsException instead of
     * returning null.
     */
    override fun getItem(position: Int): SelectorData? {
        return list[position]
    }

    override fun getCount(): Int {
        return list.size
    }

    /**
     * Kotlin's toString on a null itemName gives the text "null", so an item with no value shows
     * that word instead of a blank.
     */
    private fun bind(itemName: String?, view: View): View {
        val tvName: TextView = view.findViewById(android.R.id.text1)
        tvName.text = itemName.toString()
        return view
    }



}
