/*
 * Shows FAQ entries as an accordion in which at most one answer is open at a time. The single
 * field expandedPosition drives it: onBindViewHolder shows the answer, the dotted line and the
 * expand arrow only for that row, and a tap on a question toggles the field and redraws every row.
 * Whenever the open row is bound, its question text is passed to the clicked callback.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.payu.model.FaqItem
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class PayUFaqAdapter(
    private val faqList: List<FaqItem>, val clicked: (String) -> Unit
) : RecyclerView.Adapter<PayUFaqAdapter.FaqViewHolder>() {

    /**
     * -1 means no row is open, since no list index can equal it.
     */
    private var expandedPosition = -1

    class FaqViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val questionText: TextView = itemView.findViewById(R.id.questionText)
        val answerText: TextView = itemView.findViewById(R.id.answerText)
        val dotted_line: ImageView = itemView.findViewById(R.id.dotted_line)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.raw_faq_payu, parent, false)
        return FaqViewHolder(view)
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        val item = faqList[position]
        holder.questionText.text = item.question
        holder.answerText.text = item.answer
        holder.answerText.visibility = if (position == expandedPosition) View.VISIBLE else View.GONE
        holder.dotted_line.visibility =
            if (position == expandedPosition) View.VISIBLE else View.GONE
        if (position == expandedPosition) {
            holder.questionText.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.arrow_green_expand, 0
            )
            clicked(item.question)
        } else {
            holder.questionText.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.arrow_green_collapse,
                0
            )
        }

        holder.questionText.setOnClickListener {
            // Tapping the open row closes it. Tapping any other row opens that row, which closes
            // the previous one because only one position is stored. The captured position stays
            // correct because notifyDataSetChanged rebinds every row with a fresh listener.
            if (expandedPosition == position) {
                expandedPosition = -1
            } else {
                expandedPosition = position
            }
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = faqList.size
}
