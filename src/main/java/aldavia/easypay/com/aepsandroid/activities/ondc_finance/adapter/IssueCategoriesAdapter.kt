/*
 * Renders a list of issue categories, where each row shows the category name above a nested list
 * of its sub-categories built with IssueSubListAdapter. Choosing a sub-category writes this row's
 * category name into the shared view model and then passes both the category and the sub-category
 * to the clicked callback. Tapping a category header shows or hides its nested list and swaps the
 * arrow icon between down and right. Each bind builds a fresh nested adapter and layout manager
 * for that row.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.IssueCategories
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.OndcSharedViewModel
import aldavia.easypay.com.aepsandroid.databinding.RvCategoriesListBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.hide
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.show

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

/**
 * clicked receives the parent category together with the sub-category that was tapped inside it.
 */
class IssueCategoriesAdapter(
    val context: Context,
    val sharedViewModel: OndcSharedViewModel,
    private val orderIssueList: ArrayList<IssueCategories.DATA>,
    val clicked: (
        categoriesData: IssueCategories.DATA,
        subCategories: IssueCategories.DATA.SubCategory
    ) -> Unit,

    ) : RecyclerView.Adapter<IssueCategoriesAdapter.MyViewHolder>() {

    private var currentOpenCategory: String? = null
    private var openPosition: Int = -1


    class MyViewHolder(var binding: RvCategoriesListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            RvCategoriesListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return orderIssueList.size
    }

    override fun onBindViewHolder(
        holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int
    ) {
        val data = orderIssueList[position]
         holder.binding.apply {
            tvSpinnerText.text = data.category
            // A new layout manager and nested adapter are created on every bind, so a recycled row
            // never keeps the previous category's sub-list.
            rvSubCategory.layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL, false
            )
            val adapter = IssueSubListAdapter(context,  data.category.toString() , sharedViewModel,
                data.subCategory,
                {
                    // Written again at click time because every nested adapter overwrites
                    // categories when it binds, so without this the value would reflect whichever
                    // list was bound last rather than the tapped one.
                    sharedViewModel.categories = data.category.toString()
                    val categories = data.category
                    clicked(data, it)

                })

               rvSubCategory.adapter = adapter
                // Each bound row starts expanded, whatever the recycled row last showed.
                rvSubCategory.show()
                ivArrow.setImageResource(R.drawable.icon_down_arrow_primary)
                // Toggle the sub-category list and its arrow icon
                flCategory.setSafeOnClickListener {
                    // Expanded state is read from the view itself and not stored per position, so
                    // a collapsed row opens again once it is rebound.
                    if (rvSubCategory.isVisible) {
                        rvSubCategory.hide()
                        ivArrow.setImageResource(R.drawable.icon_right_arrow_primary)
                    } else {
                        rvSubCategory.show()
                        ivArrow.setImageResource(R.drawable.icon_down_arrow_primary)
                    }

                }

        }
    }

}
