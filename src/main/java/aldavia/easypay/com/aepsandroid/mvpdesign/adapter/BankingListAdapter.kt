/*
 * Binds menu entries to dashboard tiles, each showing a name, a Glide-loaded image and an optional
 * status message. Taps are reported through itemClicked with the entry's id as a string. Each tile
 * is either fully shown and enabled, or dimmed, disabled and labelled with its status.
 */
package aldavia.easypay.com.aepsandroid.mvpdesign.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener
import aldavia.easypay.com.aepsandroid.mvpdesign.model.MVPMenuResponse
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

class BankingListAdapter(
    private val context: Context,
    private val mList: List<MVPMenuResponse>,
    var itemClicked: (id: String) -> Unit


) : RecyclerView.Adapter<BankingListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.raw_mvp_dash_menu, parent, false)

        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val tempData = mList[position]

        // A non-empty status marks the menu as unavailable
        if (tempData.status == "") {
            holder.txtStatus.visibility = View.GONE
            holder.clMenu.alpha = 1f
            holder.clMenu.isEnabled = true
        } else {
            holder.txtStatus.visibility = View.VISIBLE
            holder.txtStatus.text = tempData.status
            holder.clMenu.alpha = 0.2f
            // Combined with the 0.2 alpha, the tile stays faintly visible behind its status text.
            holder.clMenu.isEnabled = false
        }
        holder.txtTitle.text = tempData.name
        Glide.with(context).load(tempData.image).into(holder.img_menu)

        // The listener sits on itemView rather than clMenu. It captures this bind's tempData, so
        // the id passed is that of the entry at this position.
        holder.itemView.setSafeOnClickListener {

            itemClicked.invoke(tempData.id.toString())


        }

    }


    override fun getItemCount(): Int {
        // returns the number of the items in the list
        return mList.size
    }

    /**
     * Looks up each tile's views once when the holder is created, so each bind only assigns
     * values.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtTitle: TextView = itemView.findViewById(R.id.txtTitle)
        val img_menu: ImageView = itemView.findViewById(R.id.img_menu)
        val linearMenu: LinearLayout = itemView.findViewById(R.id.linearMenu)
        val txtStatus: TextView = itemView.findViewById(R.id.txtStatus)
        val clMenu: ConstraintLayout = itemView.findViewById(R.id.clMenu)
    }
}
