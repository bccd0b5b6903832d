/*
 * Binds each LoanData in loanDataList to a status row that shows an image, a loan status and a
 * note. The item count follows the list size, and rows are bound by position.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.adapter

import aldavia.easypay.com.aepsandroid.activities.current_account.model.LoanData
import aldavia.easypay.com.aepsandroid.databinding.RawLoanStatusBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

class LoanPagerAdapter(
    var mContext: Context,
    var loanDataList: ArrayList<LoanData>
) :
    RecyclerView.Adapter<LoanPagerAdapter.ViewHolderLoan>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderLoan {
        val binding =
            RawLoanStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolderLoan(binding)
    }

    /**
     * The count follows loanDataList directly, so the list must not change without notifying the
     * adapter.
     */
    override fun getItemCount() = loanDataList.size

    override fun onBindViewHolder(holder: ViewHolderLoan, position: Int) {
        holder.bindData(loanDataList[position])
    }


    inner class ViewHolderLoan(val binding: RawLoanStatusBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(data: LoanData) {
            // imageUrl is parsed as an Int and given to Glide, which loads an Int as a resource
            // id; toInt throws NumberFormatException for text that is not an integer.
            Glide.with(mContext)
                .load(data.imageUrl.toInt())
                .into(binding.ivStatus)
            binding.tvLoanStatus.text = data.loanStatus
            binding.tvNote.text = data.note

        }


    }

}
