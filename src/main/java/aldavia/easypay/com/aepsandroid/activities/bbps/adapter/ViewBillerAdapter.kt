/*
 * Lists a biller's customer parameters as read-only name and value rows. Each entry of mList is
 * bound by position into the raw_view_biller_details layout.
 */
package aldavia.easypay.com.aepsandroid.activities.bbps.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.bbps.model.ViewBillerResponse

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

class ViewBillerAdapter(private val context: Context, private val mList: ArrayList<ViewBillerResponse.ObjectData.CustomerParams>, var selectBiller: (s: ViewBillerResponse.ObjectData.CustomerParams) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.raw_view_biller_details, parent, false)
        return ViewHolder(view)
    }

    /**
     * RecyclerView calls this signature. The cast holds because onCreateViewHolder only builds
     * this ViewHolder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(holder as ViewHolder, position)
    }

    /**
     * Writes paramName into the title view and paramValue into the detail view. No click listener
     * is set on the row here.
     */
    fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val list = mList[position]
        holder.tvBillerDetailTitle.text = list.paramName
        holder.tvBillerDetail.text = list.paramValue

    }


    override fun getItemCount(): Int = mList.size


    /**
     * Looks up the three row views once, when the holder is created, so binding only has to set
     * text.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvBillerDetailTitle: TextView = itemView.findViewById(R.id.tvBillerDetailTitle)
        val tvBillerDetail: TextView = itemView.findViewById(R.id.tvBillerDetail)
        val linearMenu: LinearLayout = itemView.findViewById(R.id.linearMenu)

    }
}
