package aldavia.easypay.com.aepsandroid.activities.ondc_finance.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.LoanTags
import aldavia.easypay.com.aepsandroid.dialogs.CommonInfoDialog
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

class OfferDetailsAdapter(private val list: ArrayList<LoanTags>) :
    RecyclerView.Adapter<OfferDetailsAdapter.MyViewHolder>() {

    private var mlistner: onItemClickListener?=null
    private var lastClickedPosition = -1

    fun setOnItemClickListener(listener: onItemClickListener) {

        mlistner = listener
    }

    class MyViewHolder(itemView: View, listener: onItemClickListener?) :
        RecyclerView.ViewHolder(itemView) {

        var tag_ttle: TextView = itemView.findViewById(R.id.offer_Title)
        var tag_amount: TextView = itemView.findViewById(R.id.tag_loanAmount)
        /**
         * Captured from the inflated layout so that a non-link value bound after a link row gets
         * its original colour back instead of staying blue.
         */
        val defaultAmountColors = tag_amount.textColors
        var tag2: TextView = itemView.findViewById(R.id.tag_2)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.rv_offerdetails, parent, false)
        // Each holder receives the listener that is current when it is created, so
        // setOnItemClickListener must be called before rows are laid out.
        return MyViewHolder(view,mlistner)
    }

    override fun onBindViewHolder(holder: MyViewHolder,  @SuppressLint("RecyclerView") position: Int) {
        val data = list[position]
        data.toString()
        if (data.tagValue!!.contains("https://")) {
            holder.tag_amount.setTextColor(
                ContextCompat.getColor(holder.itemView.context, android.R.color.holo_blue_dark)
            )
        } else {
            holder.tag_amount.setTextColor(holder.defaultAmountColors)
        }

        holder.tag_ttle.text=data.tagName
        holder.tag_amount.text = data.tagValue
        holder.tag2.text =  data.tagDesc
        holder.tag2.setSafeOnClickListener {
            val context = holder.itemView.context
            // tagDesc must be non-null at tap time, because it is passed to the dialog with !!.
            CommonInfoDialog.showCommonInfoDialog(context,
                context.getString(R.string.info),data.tagDesc!!)
        }
        holder.tag_amount.setSafeOnClickListener {
            if (data.tagValue!!.contains("https://")){
                val url =  data.tagValue
                // The whole tagValue becomes the URI, not only the part that starts with https.
                val intent =  Intent(Intent.ACTION_VIEW, Uri.parse(url))
                holder.itemView.context.startActivity(intent)
            }
        }

    }



    override fun getItemCount(): Int {
        list.size.toString()
        return list.size
    }
    /**
     * matches() needs the entire text to be a web URL, which is stricter than the contains check
     * used in binding.
     */
    fun isUrl(text: String): Boolean {
        return Patterns.WEB_URL.matcher(text).matches()
    }

    interface onItemClickListener {
        fun onItemClick(item: LoanTags)
    }

}
