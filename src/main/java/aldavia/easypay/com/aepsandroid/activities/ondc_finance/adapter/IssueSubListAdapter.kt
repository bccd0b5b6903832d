/*
 * Lists the sub-categories of one issue category, each with a radio button, and keeps one checked
 * position in step with the shared view model's globalSelectedPosition LiveData. The adapter
 * observes that LiveData with observeForever only while its RecyclerView is attached to a window,
 * so the view's attach state takes the place of a lifecycle owner. Tapping an unchecked radio
 * calls deselectAllRadioButtons, stores the position locally and in sharedViewModel.pos, redraws
 * the list and calls clicked. Tapping the checked radio clears the selection to -1, both locally
 * and globally. Every nested instance observes the same LiveData, so a single global change
 * redraws all of them.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.adapter

import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.IssueCategories
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.OndcSharedViewModel
import aldavia.easypay.com.aepsandroid.databinding.LayoutTextViewMvpDropDownSpinnerBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

class IssueSubListAdapter(
    val context: Context,
    private  val cat:String,
    private val sharedViewModel: OndcSharedViewModel,
    private val orderIssueList: ArrayList<IssueCategories.DATA.SubCategory>,
    val clicked: (
        subCategories: IssueCategories.DATA.SubCategory
    ) -> Unit) : RecyclerView.Adapter<IssueSubListAdapter.MyViewHolder>() {


    /**
     * -1 means no radio is checked; the observer replaces this value whenever
     * globalSelectedPosition changes.
     */
    private var selectedPosition = -1
    private var checkedPositions: MutableMap<Int, Boolean> = mutableMapOf()

    // Observe the global selected position
    private val positionObserver = Observer<Int?> { position ->
        selectedPosition = position ?: -1
        // A null global value maps to -1, and the whole list is rebound because the checked row
        // may have moved anywhere.
        notifyDataSetChanged()
    }

    /**
     * Because observeForever has no lifecycle owner, observation runs only while the view is on a
     * window and stops when it is detached.
     */
    private val windowListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            sharedViewModel.globalSelectedPosition.observeForever(positionObserver)
        }

        override fun onViewDetachedFromWindow(v: View) {
            sharedViewModel.globalSelectedPosition.removeObserver(positionObserver)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnAttachStateChangeListener(windowListener)
        // If the RecyclerView is already on a window, no attach callback will arrive for this
        // adapter, so observation starts right away.
        if (recyclerView.isAttachedToWindow) {
            sharedViewModel.globalSelectedPosition.observeForever(positionObserver)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnAttachStateChangeListener(windowListener)
        // Removing the observer here too stops updates when the adapter is replaced while the view
        // stays on screen.
        sharedViewModel.globalSelectedPosition.removeObserver(positionObserver)
    }


    class MyViewHolder(var binding: LayoutTextViewMvpDropDownSpinnerBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = LayoutTextViewMvpDropDownSpinnerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return orderIssueList.size
    }


    override fun onBindViewHolder(
        holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int
    ) {
        // Every bind writes this list's category into the shared view model, so that value tracks
        // the most recently bound list until a click sets it.
        sharedViewModel.categories = cat

        val data = orderIssueList[position]
        holder.binding.tvSpinnerItem.text = data.illustration
        val globalSelected = sharedViewModel.globalSelectedPosition.value.toString()
        val categories = sharedViewModel.categories.toString()
        // Handling the selection state
        holder.binding.radiobtnSubissue.isChecked = (selectedPosition == position)
        holder.binding.radiobtnSubissue.setSafeOnClickListener {
            // For example, with selectedPosition 2 and a tap on row 0, deselectAllRadioButtons
            // runs, selectedPosition and sharedViewModel.pos both become 0, and every row is
            // rebound with only row 0 checked.
            if(selectedPosition!=position){
                val global = sharedViewModel.globalSelectedPosition.value.toString()
                sharedViewModel.deselectAllRadioButtons()
                selectedPosition = position
                sharedViewModel.pos = selectedPosition
                notifyDataSetChanged()
                clicked(data)
            }else{
                // Tapping the checked row clears the selection locally and in the LiveData; if
                // attached, the observer also receives -1 and redraws. clicked still fires with
                // the same item.
                selectedPosition = -1
                sharedViewModel.globalSelectedPosition.value = -1
                notifyDataSetChanged()
                clicked(data)
            }
        }


    }

}
