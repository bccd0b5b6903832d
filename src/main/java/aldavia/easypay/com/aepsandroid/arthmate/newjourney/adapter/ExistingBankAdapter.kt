/*
 * Shows a list of existing bank accounts where the selection lives in the isChecked flag of each
 * item in the list passed in. Tapping a row's select button logs an analytics click, updates the
 * flags so that only one item stays checked, passes the tapped item to the listener and redraws
 * every row. bind then picks the checkbox and background drawables from that flag. The host can
 * replace the data, clear or preset the selection, and read back the selected item through the
 * public methods. The context used for drawables and analytics is taken in onCreateViewHolder, so
 * it is set before any row is bound or clicked.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.models.ExistingBankListResponse
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.mask
import aldavia.easypay.com.aepsandroid.databinding.ViewHolderExistingBankItemBinding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class ExistingBankAdapter(
    private val list: MutableList<ExistingBankListResponse.DATA>, val listener: (ExistingBankListResponse.DATA) -> Unit
) : RecyclerView.Adapter<ExistingBankAdapter.ExistingBankHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder; every context!! in binding and click handling
     * relies on that having run first.
     */
    private var context: Context? = null

    inner class ExistingBankHolder(val binding: ViewHolderExistingBankItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.ivSelectBtn.setOnClickListener {
                val getCurrentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    context!!,
                    "Lending MSL",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.ADD_BANK_DETAILS_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    getCurrentDate,
                    AppConstants.FIREBASE_CLICK_NAME.SELECTED_EXISTING_BANK
                )

                // Toggles this item; selecting it deselects every other item
                if (list[layoutPosition].isChecked) {
                    // Tapping an already checked item unchecks it, so the listener can also
                    // receive an item whose isChecked is false.
                    list[layoutPosition].isChecked = false
                } else {
                    // Every flag is cleared first so that only the tapped row ends up checked;
                    // with row 0 checked and a tap on row 2, only row 2 is checked afterwards.
                    list.forEach {
                        it.isChecked = false
                    }
                    list[layoutPosition].isChecked = true

                }
                listener(list[layoutPosition])
                // Refreshes the whole list because the row that was checked before, wherever it
                // is, must also redraw as unchecked.
                notifyDataSetChanged()
            }
        }

        fun bind(item: ExistingBankListResponse.DATA) {
            binding.tvCustomerName.text = item.agentName
            binding.tvBankName.text = item.bankName
            // The account number is shown only through mask, never in full here.
            binding.tvCustomerAccount.text = mask(item.accountNo)

            if (item.isChecked) {
                binding.ivSelectBtn.setImageDrawable(
                    ContextCompat.getDrawable(context!!, R.drawable.icon_select_check_box)
                )
                binding.rootView.background = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.bg_item_select_with_grey_stroke
                )
            } else {
                binding.ivSelectBtn.setImageDrawable(
                    ContextCompat.getDrawable(context!!, R.drawable.icon_unselect_check_box)
                )
                binding.rootView.background = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.bg_item_unselect_with_grey_stroke
                )
            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExistingBankHolder {
        context = parent.context
        return ExistingBankHolder(
            ViewHolderExistingBankItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ExistingBankHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    /**
     * Copies the new items into the adapter's own list instead of keeping the passed list, so
     * later edits to updatedList do not show up.
     */
    fun refreshList(updatedList: List<ExistingBankListResponse.DATA>) {
        this.list.clear()
        this.list.addAll(updatedList)
        notifyDataSetChanged()
    }

    /**
     * Returns the backing list itself, so flag changes made through it appear after the next
     * refresh.
     */
    fun getExistingList(): List<ExistingBankListResponse.DATA> {
        return this.list
    }

    fun clearSelection() {
        list.forEach { it.isChecked = false }
        notifyDataSetChanged()
    }

    /**
     * Needs a non-empty list, or list[0] throws. Other flags are not cleared here, so call
     * clearSelection first if another item may already be checked.
     */
    fun selectFirstItem() {
        list[0].isChecked = true
        notifyDataSetChanged()
    }

    fun isAnyItemSelected(): Boolean =
        list.any { it.isChecked }

    /**
     * When nothing is checked, this returns a newly built default DATA instead of null; use
     * isAnyItemSelected to tell the two cases apart.
     */
    fun getSelectedItem(): ExistingBankListResponse.DATA =
        list.find { it.isChecked } ?: ExistingBankListResponse.DATA()

}
