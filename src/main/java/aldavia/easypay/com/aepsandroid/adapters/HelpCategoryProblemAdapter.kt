/*
 * Keeps the problems given to setData and binds each one to a checkable view whose state is read
 * from the Problem. A click rewrites isChecked across the list, redraws it and then passes the
 * problem on.
 */
package aldavia.easypay.com.aepsandroid.adapters

import aldavia.easypay.com.aepsandroid.databinding.RawHelpProblemBinding
import aldavia.easypay.com.aepsandroid.entities.Problem

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * The problems of one help category as radio buttons. The choice is recorded on the Problem
 * objects themselves (isChecked, one at a time), which is what the submit buttons filter on.
 */
class HelpCategoryProblemAdapter(
    var mContext: Context,
    var itemClicked: (Problem) -> Unit
) : RecyclerView.Adapter<HelpCategoryProblemAdapter.ViewHolder>() {

    /**
     * Empty until setData runs.
     */
    private var arrayList: List<Problem> = ArrayList()

    inner class ViewHolder(val binding: RawHelpProblemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RawHelpProblemBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val problem = arrayList[position]
        val raw = holder.binding
        raw.tvCategoryName.text = problem.problemName
        // Read from the data on every bind, so recycled rows show the current choice.
        raw.tvCategoryName.isChecked = problem.isChecked
        raw.tvCategoryName.setOnClickListener {
            for (item in arrayList) {
                // This is an identity test, so exactly one Problem ends up checked even if two
                // hold equal values.
                item.isChecked = item === problem
            }
            notifyDataSetChanged()
            // Runs after the flags change, so the listener sees the new choice.
            itemClicked.invoke(problem)
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    fun setData(list: List<Problem>) {
        // Any flags already set on the incoming problems show as they are.
        this.arrayList = list
        notifyDataSetChanged()
    }
}
