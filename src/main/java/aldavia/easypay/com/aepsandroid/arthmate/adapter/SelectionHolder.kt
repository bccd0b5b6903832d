/*
 * Row holder that looks up its R.id.rented TextView once, when the row view is created, so binding
 * can reuse it.
 */
package aldavia.easypay.com.aepsandroid.arthmate.adapter

import aldavia.easypay.com.aepsandroid.R

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class SelectionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var button: TextView = itemView.findViewById<TextView>(R.id.rented)
}
