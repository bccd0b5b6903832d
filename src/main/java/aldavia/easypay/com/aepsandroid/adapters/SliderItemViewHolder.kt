/*
 * Holds the text view of one slider row; it is nullable, so a layout without tv_item binds no
 * text.
 */
package aldavia.easypay.com.aepsandroid.adapters

import aldavia.easypay.com.aepsandroid.R

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class SliderItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvItem: TextView? = itemView.findViewById<TextView>(R.id.tv_item)
}
