/*
 * Lists recharge pack plans with amount, validity and description, and narrows them by a search
 * string. The constructor copies the plans into originalItemList, the fixed source for filtering,
 * and into filteredItemList, which drives the rows and the item count. filter rebuilds
 * filteredItemList from originalItemList, shows the passed message view when nothing is left and
 * refreshes the whole list. A tap on the row layout or its arrow image hands the tapped plan
 * itself, not its position, to onItemClickListener.
 */
package aldavia.easypay.com.aepsandroid.activities.recharge.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.recharge.model.GetOperatorDetailResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.dialog.MVPBottomsheetDialog
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class ComboPackAdapter(
    response:List<GetOperatorDetailResponse.ObjectData.PackList.PackPlanList>,
    private var msgtxtView: TextView,
) : RecyclerView.Adapter<ComboPackAdapter.MyViewHolder>(){
    interface onItemClickListener{
        fun onItemClick(getOperatorDetailResponse: GetOperatorDetailResponse.ObjectData.PackList.PackPlanList)
    }

    private var itemList:List<GetOperatorDetailResponse.ObjectData.PackList.PackPlanList> = response
    private  var originalItemList: MutableList<GetOperatorDetailResponse.ObjectData.PackList.PackPlanList> = mutableListOf()
    private var filteredItemList = mutableListOf<GetOperatorDetailResponse.ObjectData.PackList.PackPlanList>()


    /**
     * Must be set through setOnItemClickListener before the first row is created, because
     * onCreateViewHolder reads it and a lateinit read before assignment throws.
     */
    private lateinit var mlistner: onItemClickListener

    private lateinit var mVPBottomsheetDialog : MVPBottomsheetDialog
    init {
        originalItemList.addAll(response)
        filteredItemList.addAll(response)
    }

    fun setOnItemClickListener(listener: onItemClickListener){
        mlistner=listener

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.show_recharge_plans, parent, false)
        return MyViewHolder(view, mlistner)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val list = filteredItemList[position]
        holder.Rec_amount.text = "₹ ${list.AMOUNT}"
        holder.Rec_validity.text = list.VALIDITY
        holder.Rec_des.text = (list.DESCRIPTION)
        // Each bind replaces both click handlers, so a recycled holder reports the plan now bound
        // to it. The listener itself is read at tap time.
        holder.Rec_img.setSafeOnClickListener {
            mlistner.onItemClick(list)
        }
        holder.Layout_id.setSafeOnClickListener {
            mlistner.onItemClick(list)
        }
    }





    override fun getItemCount(): Int {
        return filteredItemList.size

    }

    fun filter(query: String) {
        filteredItemList.clear()

        // An empty query restores every plan in its original order.
        if (query.length == 0) {
            filteredItemList.addAll(originalItemList)
        }
        else {
            val filteredResults: MutableList<GetOperatorDetailResponse.ObjectData.PackList.PackPlanList> = ArrayList()
            // A plan matches when its AMOUNT or VALIDITY contains the query, ignoring case, and a
            // null field counts as no match. For the query "28", a plan with AMOUNT "289" or
            // VALIDITY "28 days" is kept.
            for (singleItem in originalItemList) {
                val amountMatches= singleItem.AMOUNT
                    ?.contains(query, ignoreCase = true) ?: false
                val validityMatches = singleItem.VALIDITY
                    ?.contains(query, ignoreCase = true) ?: false
                if (amountMatches || validityMatches) {
                    filteredResults.add(singleItem)
                }


            }
            filteredItemList.addAll(filteredResults)
            filteredItemList.toString()
        }
        if(filteredItemList.size != itemCount){
            filteredItemList.clear()
        }
        if (filteredItemList.isEmpty()){
            msgtxtView.visibility= View.VISIBLE

        }else{
            msgtxtView.visibility= View.GONE
        }

        // Rebinds every row, since filtering can change the list at any position.
        notifyDataSetChanged()
    }

    class MyViewHolder(itemView: View, listener: onItemClickListener) :
        RecyclerView.ViewHolder(itemView) {


        val Rec_amount: TextView = itemView.findViewById(R.id.rec_amount)
        var Rec_img: ImageView = itemView.findViewById(R.id.img_backarrow)
        var Rec_des: TextView = itemView.findViewById(R.id.rec_des)
        var Rec_location: TextView = itemView.findViewById(R.id.rec_Location)
        var Rec_validity: TextView = itemView.findViewById(R.id.rec_validity)
        val Layout_id:LinearLayout = itemView.findViewById(R.id.rec_linearLayout4)
    }

}
