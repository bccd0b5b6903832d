/*
 * Shows search predictions in a RecyclerView whose first row is a current-location button and
 * whose other rows show a prediction's main text and description. setList swaps in the data and
 * redraws, getItemViewType picks the row kind by position, and onCreateViewHolder and
 * onBindViewHolder build and fill the matching row. Taps on either kind of row call itemClick with
 * that row's position and the prediction at that index.
 */
package aldavia.easypay.com.aepsandroid.activities.useraddress

import aldavia.easypay.com.aepsandroid.databinding.RawButtonSearchGpsBinding
import aldavia.easypay.com.aepsandroid.databinding.RawSearchLocationManuallyBinding
import aldavia.easypay.com.aepsandroid.entities.GoogleSearchManuallyResponse

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

const val VIEW_CURRENT_LOCATION = 0
const val VIEW_LOCATION = 1

class SearchLocationManuallyAdapter(var mContext: Context, val itemClick: (index: Int, data: GoogleSearchManuallyResponse.Prediction) -> Unit)  : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
     /**
      * Must be set through setList before the RecyclerView calls getItemCount, since reading an
      * unset lateinit property throws.
      */
     lateinit var arrayList: ArrayList<GoogleSearchManuallyResponse.Prediction>

    /**
     * Keeps the caller's list object itself and redraws every row.
     */
    fun setList(arrayList: ArrayList<GoogleSearchManuallyResponse.Prediction>){
        this.arrayList = arrayList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        when (viewType) {
            VIEW_CURRENT_LOCATION -> {
                val holder = RawButtonSearchGpsBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                return CurrentLocationViewHolder(holder)
            }
            VIEW_LOCATION -> {
                val holder = RawSearchLocationManuallyBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                return LocationViewHolder(holder)
            }
        }
        // Any viewType other than the two constants falls through to a location row.
        val holder = RawSearchLocationManuallyBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return LocationViewHolder(holder)
    }

    override fun getItemCount(): Int {
        // The button row counts as one of the list items: three predictions give three rows, the
        // button plus the predictions at index 1 and 2.
        return arrayList.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LocationViewHolder) {
            val place: GoogleSearchManuallyResponse.Prediction = arrayList[position]
            holder.bind(place)
        } else if (holder is CurrentLocationViewHolder) {
            holder.bind()
        }
    }

    /**
     * Only position 0 is the button row, so the prediction at index 0 is never shown as text.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0)
            VIEW_CURRENT_LOCATION
        else VIEW_LOCATION
    }


    inner class CurrentLocationViewHolder(private val binding: RawButtonSearchGpsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // adapterPosition is read at tap time, which gives 0 here, so the prediction at index
            // 0 is passed to itemClick.
            binding.constraintCurrentLocation.setOnClickListener {
                itemClick(
                    adapterPosition,
                    arrayList[adapterPosition]
                )
            }
        }
    }

    inner class LocationViewHolder(private val binding: RawSearchLocationManuallyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(place: GoogleSearchManuallyResponse.Prediction) {
            binding.tvLocationManuallyLocality.text = place.structuredFormatting.mainText
            binding.tvLocationManuallyLocalityFullAddress.text = place.description
            binding.clSearchManually.setOnClickListener {
                itemClick(
                    adapterPosition,
                    arrayList[adapterPosition]
                )
            }
        }
    }

}
