/*
 * Supplies a spinner with rows that pair an icon with a bank name. The row count comes from the
 * names, and each row's id is its position.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.adapter

import aldavia.easypay.com.aepsandroid.databinding.BankValueLayoutBinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

/**
 * Spinner rows of bank icon and name; bankIcons and bankNames are matched by index.
 */
class BankAdapter(
    private val context: Context,
    private val bankIcons: IntArray,
    private val bankNames: Array<String>
) : BaseAdapter() {

    override fun getCount(): Int {
        return bankNames.size
    }

    override fun getItem(position: Int): Any {
        return bankNames[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * A new row is inflated on every call, and convertView is never reused.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = BankValueLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        // bankIcons must be at least as long as bankNames, otherwise this index throws for the
        // extra names.
        binding.imageView.setImageResource(bankIcons[position])
        binding.textView.text = bankNames[position]
        return binding.root
    }
}
