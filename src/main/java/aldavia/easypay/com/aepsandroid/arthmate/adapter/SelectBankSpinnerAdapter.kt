/*
 * Adapts a mutable list of bank branch records to a Spinner, showing each record's bankName. The
 * closed spinner uses layout_mvp_spinner_header and the open list the platform dropdown item; both
 * reuse convertView when given and write into the text1 TextView through bind. The same list
 * object backs both this class and ArrayAdapter, so refreshList changes what every method sees
 * before it notifies the spinner.
 */
package aldavia.easypay.com.aepsandroid.arthmate.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.models.GetBankBranchResponse
import aldavia.easypay.com.aepsandroid.databinding.CustomMvpDropDownSpinnerBinding

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class SelectBankSpinnerAdapter(context: Context, val list: MutableList<GetBankBranchResponse.DATA>):
    ArrayAdapter<GetBankBranchResponse.DATA>(context,0,list){

    lateinit var binding : CustomMvpDropDownSpinnerBinding
    val layoutInflater : LayoutInflater = LayoutInflater.from(context)

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View{
        val v = convertView ?: layoutInflater.inflate(R.layout.layout_mvp_spinner_header,parent,false)

        val tvName: TextView = v.findViewById(android.R.id.text1)
        val item = getItem(position)
        if (item != null) {
            bind(item.bankName, tvName)
        }
        return v
    }



    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val v = convertView ?: layoutInflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false)

        val tvName: TextView = v.findViewById(android.R.id.text1)
        val item = getItem(position)
        if (item != null) {
            bind(item.bankName, tvName)
        }
        return v
    }

    /**
     * A null bankName leaves the TextView showing empty text.
     */
    private fun bind(itemName: String?, tvName: TextView) {
        tvName.text = itemName
    }

    override fun getItem(position: Int): GetBankBranchResponse.DATA? {
        return list[position]
    }

    override fun getCount(): Int {
        return list.size
    }

    /**
     * Clears and refills the shared list in place, so the list the caller passed to the
     * constructor changes too. updatedList must be a different object, because clearing first
     * would also empty it.
     */
    fun refreshList(updatedList: List<GetBankBranchResponse.DATA>) {
        list.clear()
        list.addAll(updatedList)
        notifyDataSetChanged()
    }

}
