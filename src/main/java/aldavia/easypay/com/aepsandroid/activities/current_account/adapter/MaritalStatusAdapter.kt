/*
 * Lists marital-status options from mList as tappable chips. Each chip's look comes from the
 * item's isSelected flag at bind time. A tap recolors that chip at once and reports the item and
 * its position through selectState. The adapter never writes isSelected, so other chips stay as
 * they are until the caller updates the flags and rebinds.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.current_account.model.MasterDataResponse.DATA.CUSTOMERMARITALSTATUS
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class MaritalStatusAdapter(private val context: Context, private val mList:List<CUSTOMERMARITALSTATUS>, var selectState: (CUSTOMERMARITALSTATUS, Int) -> Unit) :
    RecyclerView.Adapter<MaritalStatusAdapter.ViewHolder>() {

    private var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates with the constructor context rather than parent.context.
        val view = LayoutInflater.from(context).inflate(R.layout.raw_marital_status, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ItemsViewModel = mList[position]

        // sets the text to the textview from our itemHolder class
        holder.textView.text = ItemsViewModel.dISPLAYNAME



        // Both branches set the background and the text color, so a recycled holder never keeps
        // the previous item's highlight.
        if (ItemsViewModel.isSelected) {
            holder.cardview.background = context.resources.getDrawable(R.drawable.bg_background_purple_radius_16)
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.white))

        } else {
            holder.cardview.background = context.resources.getDrawable(R.drawable.bg_details_item)
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.app_mvp_purple))
        }


        // Only the text view listens for taps. The highlight is applied straight to the view and
        // lasts only until the row is rebound from isSelected.
        holder.textView.setOnClickListener {
            holder.cardview.background = context.resources.getDrawable(R.drawable.bg_background_purple_radius_16)
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.white))
            selectState(ItemsViewModel, position)
        }


    }



    override fun getItemCount(): Int {
        return mList.size
    }


    /**
     * Looks up the three views once per holder so that binding does not search the layout again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val textView: TextView = itemView.findViewById(R.id.tvMaritalStatus)
        val linearMenu: LinearLayout = itemView.findViewById(R.id.linearMenu)
        val cardview: LinearLayout = itemView.findViewById(R.id.cardview)
    }


}
