package aldavia.easypay.com.aepsandroid.activities.msl.adapter

import aldavia.easypay.com.aepsandroid.R

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

/**
 * Adapter over a list of Long values, each row inflated from layout_ruler_item.
 */
class IncomeRulerAdapter(
  private val context: Context,
  val clicked: (Long) -> Unit
) : RecyclerView.Adapter<IncomeRulerAdapter.ViewHolder>() {

  private var mList = ArrayList<Long>()


  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    // Holders are never recycled, so every bound position keeps its own view.
    holder.setIsRecyclable(false)
    val item = mList[position]
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val view = LayoutInflater.from(context).inflate(R.layout.layout_ruler_item, parent, false)
    return ViewHolder(view)
  }

  override fun getItemCount(): Int {
    return mList.size
  }

  /**
   * Throws IndexOutOfBoundsException for a position outside 0 until getItemCount().
   */
  fun getItemValue(positon: Int): Long {
    return mList[positon]
  }

  /**
   * Clearing first empties a different previous list object, which a caller may still hold. The passed
   * list is then kept by reference, so the caller's later edits show up here.
   */
  fun setList(list: ArrayList<Long>) {
    if (mList !== list) mList.clear()
    mList = list
    notifyDataSetChanged()
  }

  /**
   * Each position gets its own view type, so no holder is ever reused for another position.
   */
  override fun getItemViewType(position: Int): Int {
    return position
  }

  class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val ivRuler: ImageView = itemView.findViewById(R.id.ivRuler)
    val rlRuler: RelativeLayout = itemView.findViewById(R.id.rlRuler)
  }
}
