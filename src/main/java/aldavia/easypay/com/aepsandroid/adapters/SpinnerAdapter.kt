/*
 * Feeds a list of SpinnerModel entries to a spinner, showing each entry's s text in a
 * spinner_item_mvp row. getView reuses recycled rows through an ItemHolder stored in the view tag,
 * so the label lookup runs once per inflated row.
 */
package aldavia.easypay.com.aepsandroid.adapters

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.model.SpinnerModel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

class SpinnerAdapter internal constructor(val context: Context, var dataSource: ArrayList<SpinnerModel>) :
    BaseAdapter() {
    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    override fun getView(position: Int, convertViews: View?, parent: ViewGroup?): View {
        var convertView = convertViews
        val holder: ItemHolder?
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.spinner_item_mvp, parent, false)
            holder = ItemHolder(convertView)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ItemHolder
        }
        holder.label.text = dataSource[position].s
        return convertView
    }

    override fun getItem(position: Int): Any? {
        return dataSource[position]
    }

    /**
     * Ids are only positions, so they do not stay with an item when the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return dataSource.size
    }

    class ItemHolder internal constructor(row: View?) {
        val label: TextView

        init {
            label = row?.findViewById<View>(R.id.text1) as TextView
        }
    }

}
