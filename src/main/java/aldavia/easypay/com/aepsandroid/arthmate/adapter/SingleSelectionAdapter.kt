/*
 * Renders a list of SelectorData as toggle buttons, where only the row at index selected is drawn
 * highlighted. Tapping a button stores its position, redraws every row and passes its item to
 * clicked. setSelectedItem lets a caller preselect an item by key, and when asked it also fires
 * clicked for an "other" option the next time that row is bound.
 */
package aldavia.easypay.com.aepsandroid.arthmate.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.models.SelectorData

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SingleSelectionAdapter(
    val mList: ArrayList<SelectorData>,
    defaultSelected: Int = -1,
    val clicked: (SelectorData) -> Unit
) : RecyclerView.Adapter<SelectionHolder>() {
    /**
     * Set from the parent in onCreateViewHolder, which RecyclerView runs before any bind that
     * reads colours from it.
     */
    lateinit var context: Context
    /**
     * The default of -1 matches no position, so no row starts highlighted.
     */
    private var selected = defaultSelected
    var selectAgain = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectionHolder {
        context = parent.context
        return SelectionHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.raw_arthmate_selector_button, parent, false)
        )
    }

    override fun onBindViewHolder(holder: SelectionHolder, position: Int) {
        holder.button.text = mList[position].value
        if (selected == position) {
            holder.button.setBackgroundResource(R.drawable.bg_edittext_arithmet_purple)
            holder.button.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.button.setTypeface(holder.button.typeface, Typeface.BOLD)
            // A pending re-selection fires only for a row whose text is "other" or "others" in any
            // letter case; after 600 ms on the main thread it calls clicked and clears the flag.
            if (selectAgain) {
                if (holder.button.text.toString().lowercase() in listOf("other", "others")) {
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(600)
                        clicked.invoke(mList[position])
                        selectAgain = false
                    }
                }
            }
        } else {
            holder.button.setBackgroundResource(R.drawable.bg_edittext_arithmet)
            holder.button.setTextColor(ContextCompat.getColor(context, R.color.app_mvp_purple))
            holder.button.setTypeface(holder.button.typeface, Typeface.NORMAL)
        }
        holder.button.setOnClickListener {
            selected = position
            this.notifyDataSetChanged()
            clicked.invoke(mList[position])
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Marks the index of the first item with a matching key; if none matches, the old selection
     * stays but selectAgain is still set. It does not notify, so the highlight changes only on the
     * next bind.
     */
    fun setSelectedItem(value: SelectorData, otherOption: Boolean = false) {
        var i: Int = 0
        for (itm in mList) {
            if (itm.key == value.key) {
                selected = i
                break
            }
            i++
        }
        selectAgain = otherOption
    }
}
