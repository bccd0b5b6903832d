/*
 * View holder shared by the selection adapters for the raw_string_text row; it looks up the
 * TextView text and RadioButton check once when created, so binds can reuse them.
 */
package aldavia.easypay.com.aepsandroid.arthmate.adapter

import aldavia.easypay.com.aepsandroid.R

import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val text = itemView.findViewById<TextView>(R.id.text)
    val check = itemView.findViewById<RadioButton>(R.id.check)
}
