/*
 * Serves an ExpandableListView from two string arrays read once, when the adapter is built. Each
 * group holds exactly one child, and group and child views are inflated fresh on every call
 * without reusing convertView.
 */
package aldavia.easypay.com.aepsandroid.adapters

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.databinding.RawFaqAnsBinding
import aldavia.easypay.com.aepsandroid.databinding.RawFaqQueBinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter

/**
 * FAQ groups for the ExpandableListView: each question (R.array.faq_questions) expands to its one
 * answer at the same index of R.array.faq_answers.
 */
class FAQAdapter(var mContext: Context) : BaseExpandableListAdapter() {

    private val questions: Array<String> = mContext.resources.getStringArray(R.array.faq_questions)
    private val answers: Array<String> = mContext.resources.getStringArray(R.array.faq_answers)

    /**
     * The shorter array bounds the count, which keeps answers[groupPosition] in range. For
     * example, 10 questions and 9 answers give 9 groups, and the last question is not shown.
     */
    override fun getGroupCount(): Int = minOf(questions.size, answers.size)

    override fun getChildrenCount(groupPosition: Int): Int = 1

    override fun getGroup(groupPosition: Int): Any = questions[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): Any = answers[groupPosition]

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    /**
     * With one child per group, this is always 0.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    /**
     * Ids are plain positions, so they are not stable when the data changes.
     */
    override fun hasStableIds(): Boolean = false

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val binding = RawFaqQueBinding.inflate(LayoutInflater.from(mContext), parent, false)
        binding.tvQue.text = questions[groupPosition]
        return binding.root
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val binding = RawFaqAnsBinding.inflate(LayoutInflater.from(mContext), parent, false)
        // childPosition is ignored here; the answer is found by the group's index.
        binding.tvAns.text = answers[groupPosition]
        return binding.root
    }

    /**
     * Answer rows are not selectable.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = false
}
