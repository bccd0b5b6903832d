/*
 * Renders promotional offers from offerList as cards. Each card has an image fetched through
 * Glide, a header, body text and an action label. Every row uses the single holder type
 * ViewHolderLoan, an inner class so it can reach the adapter's context and list.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.adapter

import aldavia.easypay.com.aepsandroid.activities.current_account.model.Offer
import aldavia.easypay.com.aepsandroid.databinding.RawOfferItemBinding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

class OffersAdapter(
    var mContext: Context,
    var offerList: ArrayList<Offer>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RawOfferItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolderLoan(binding)
    }

    override fun getItemCount(): Int {
        return offerList.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns ViewHolderLoan.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        (holder as ViewHolderLoan).bindData(position)


    }

    inner class ViewHolderLoan(
        var binding: RawOfferItemBinding
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {

        fun bindData(position: Int) {
            // Glide loads the image asynchronously into ivOfferImage. The request is tied to
            // mContext's lifecycle, and a new load on the same view replaces any request still
            // pending from an earlier bind.
            Glide.with(mContext)
                .load(offerList[position].offerImageUrl)
                .into(binding.ivOfferImage)
            binding.tvOfferHeader.text = offerList[position].offerHeader
            binding.tvOfferText.text = offerList[position].offerText
            binding.btnAction.text = offerList[position].actionText
        }
    }

}
