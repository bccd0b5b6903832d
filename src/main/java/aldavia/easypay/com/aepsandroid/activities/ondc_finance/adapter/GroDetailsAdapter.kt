/*
 * Shows a list of Grodetails as label/value rows in the rv_grodetails layout, with name in
 * offer_Title and value in tag_2. onCreateViewHolder passes the lateinit listener to each holder,
 * so setOnItemClickListener must be called before the RecyclerView lays out its first row.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.Grodetails
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The list type is nullable, but both getItemCount and onBindViewHolder unwrap it with !!, so
 * passing null causes a NullPointerException on the first layout pass.
 */
class GroDetailsAdapter(private val list: ArrayList<Grodetails>?) :
    RecyclerView.Adapter<GroDetailsAdapter.MyViewHolder>() {
    interface onItemClickListener {
        fun onItemClick(grodetails: Grodetails)
    }

    private lateinit var mlistner: onItemClickListener
    private var lastClickedPosition = -1
    fun setOnItemClickListener(listener: onItemClickListener) {
        mlistner = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView: View =
            LayoutInflater.from(parent.context).inflate(R.layout.rv_grodetails, parent, false)
        // Reading mlistner here throws UninitializedPropertyAccessException if no listener has
        // been registered.
        return MyViewHolder(itemView, mlistner)
    }

    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val grodetails: Grodetails = list!![position]
        grodetails.toString()
        holder.tag2.setText(grodetails.value)
        holder.tag_ttle.setText(grodetails.name)
    }

    override fun getItemCount(): Int {
        // An empty list gives zero rows, so no binding happens.
        return list!!.size
    }

    class MyViewHolder(itemView: View, listener: onItemClickListener) :
        RecyclerView.ViewHolder(itemView) {
        var tag_ttle: TextView = itemView.findViewById<TextView>(R.id.offer_Title)
        var tag2: TextView = itemView.findViewById<TextView>(R.id.tag_2)
    }
}
