/*
 * Renders a list of raised issues. Each row shows a fixed loan type plus the issue's status, type,
 * id and sub-category. Row taps are reported to the clicked lambda with the position and the item.
 * Rows use view binding. Labels come from string resources wrapped in <b> tags, so Html.fromHtml
 * shows each label in bold and its value in plain text.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.IssueList
import aldavia.easypay.com.aepsandroid.databinding.RvAllIssuesBinding

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * issueList is a var, so a caller can replace it, but the adapter must then be notified before the
 * list redraws.
 */
class AllissuesAdapter(
    val context: Context,
    var issueList: List<IssueList.DATA>,
    val clicked: (Int, detail: IssueList.DATA) -> Unit
) : RecyclerView.Adapter<AllissuesAdapter.AddressHolder>() {

    private var inflater: LayoutInflater?
    init {
        inflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressHolder {
        val itemBinding = RvAllIssuesBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AddressHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return issueList.size
    }

    override fun onBindViewHolder(holder: AddressHolder, position: Int) {
        val detail = issueList[position]
        // The loan type value is always the text "Personal Loan", whatever the item holds.
        holder.binding.tvItemName.text = Html.fromHtml(
            "<b>" + context.getString(R.string.loan_type) + "</b> : " + "Personal Loan"
        )
        holder.binding.tvIssueStatus.text = detail.issueStatus
        holder.binding.tvCategory.text = Html.fromHtml(
            "<b>" + context.getString(R.string.category_name) + "</b> : " + detail.issueType
        )
        holder.binding.tvOrderId.text = Html.fromHtml(
            "<b>" + context.getString(R.string.order_id) + "</b> : " + detail.issueId
        )
        holder.binding.tvCategoryIssuetype.text = Html.fromHtml(
            "<b>" + context.getString(R.string.issu_cat) + "</b> : " + detail.subCategory
        )
        // The position captured here is the one from bind time, and it is passed to clicked
        // together with the item.
        holder.itemView.setOnClickListener {
            clicked.invoke(position, detail)
        }
    }


    class AddressHolder(var binding: RvAllIssuesBinding) :
        RecyclerView.ViewHolder(binding.root)
}
