/*
 * Shows a list of dashboard cards, one row per model, each with an icon, a title and a
 * description. onCreateViewHolder inflates the card layout, and the holder looks up its three
 * views once. onBindViewHolder then fills those views from the model at that position, colouring
 * the first occurrence of the model's highlighted word inside the title.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.payu.model.PayUDashCardModel
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class PayUDashCardAdapter(
    private val items: List<PayUDashCardModel>
) : RecyclerView.Adapter<PayUDashCardAdapter.CardViewHolder>() {

    /**
     * Keeps the three view references so each bind reuses them instead of searching the row layout
     * again.
     */
    inner class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.card_icon)
        val title: TextView = itemView.findViewById(R.id.card_title)
        val desc: TextView = itemView.findViewById(R.id.card_description)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.raw_payu_dash_card, parent, false)
        return CardViewHolder(view)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val model = items[position]

        holder.icon.setImageResource(model.imageResId)

        // Create spannable text with highlighted word
        val fullText = model.title
        val spannable = SpannableString(fullText)
        // indexOf finds only the first occurrence and returns -1 when the word is absent, in which
        // case the title is shown uncoloured. For example, the title "Open Account" with the word
        // "Account" gives start 5 and end 12.
        val startIndex = fullText.indexOf(model.highlightedWord)
        if (startIndex >= 0) {
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#7B61FF")), // Light purple
                startIndex,
                startIndex + model.highlightedWord.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        holder.title.text = spannable

        holder.desc.text = model.description
    }

    override fun getItemCount() = items.size
}
