/*
 * Renders one row per Beneficiary in beneficiaryList, reading each row's data by its adapter
 * position. Row actions are not handled here: they are sent to itemClicked as one string that
 * joins an action word to the position, such as "OPEN3" or "DELETE3", so the receiver must split
 * the prefix from the index. Beneficiaries whose ACNTSTATUS is not exactly "ACTIVE" get a snackbar
 * on a row tap and a visible status icon instead. Each bind collapses the account-details panel,
 * and the expand icon toggles it.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.current_account.model.Beneficiary
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.RawBeneficiaryDetailBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * itemClicked gets the encoded action-plus-position string built in bindData; beneficiaryList must
 * still match the shown rows when it runs, because the index refers to it.
 */
class BeneficiaryAdapter(
    var mContext: Context, var beneficiaryList: ArrayList<Beneficiary>,
    var itemClicked: (String) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            RawBeneficiaryDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolderLoan(binding)
    }

    override fun getItemCount() = beneficiaryList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolderLoan).bindData(position)
    }


    inner class ViewHolderLoan(var binding: RawBeneficiaryDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(position: Int) {

            // Only an exact, case-sensitive "ACTIVE" status forwards the tap; any other value,
            // including null, shows the not-active snackbar instead.
            binding.llBeneItem.setOnClickListener {
                if (beneficiaryList[position].ACNTSTATUS != "ACTIVE") {
                    Utils.showSnackBar(
                        binding.clParent,
                        mContext.getString(R.string.Beneficiary_is_not_active),
                        0,
                        false,
                        mContext
                    )
                } else {
                    itemClicked("OPEN$position")
                }
            }

            // Reset to collapsed on every bind because holders are recycled; without this, a panel
            // expanded in one row would reappear under another beneficiary.
            binding.ivShowDetails.setImageResource(R.drawable.ic_baseline_expand_more_24)
            binding.llAcctDetails.visibility = View.GONE
            binding.ivShowDetails.setOnClickListener {
                // The expanded state lives only in the view's visibility, not in the list, so
                // scrolling a row away and back collapses it again.
                if (binding.llAcctDetails.visibility == View.VISIBLE) {
                    binding.ivShowDetails.setImageResource(R.drawable.ic_baseline_expand_more_24)
                    binding.llAcctDetails.visibility = View.GONE
                } else {
                    binding.ivShowDetails.setImageResource(R.drawable.ic_baseline_expand_less_24)
                    binding.llAcctDetails.visibility = View.VISIBLE
                }
            }

            // An inactive row gets a status icon that sends the same "OPEN" action the row tap
            // withholds; active rows hide it.
            if (beneficiaryList[position].ACNTSTATUS != "ACTIVE") {
                binding.ivStatus.visibility = View.VISIBLE
                binding.ivStatus.setOnClickListener { itemClicked("OPEN${position}") }
            } else {
                binding.ivStatus.visibility = View.GONE
            }

            binding.ivDelete.setOnClickListener { itemClicked("DELETE${position}") }
            // Initials take the first character of the first two tokens split on single whitespace
            // characters, so "Ravi Kumar" gives "RK" and "A  B" splits to ["A","","B"], giving
            // just "A". A null name becomes "", which splits to [""] and leaves the initials
            // empty.
            val list = beneficiaryList[position].BENENAME.orEmpty().split("\\s".toRegex())
            var name = ""
            if (list.isNotEmpty()) {
                if (list[0].isNotEmpty()) {
                    name += list[0][0]
                }
                if (list.size > 1 && list[1].isNotEmpty()) {
                    name += list[1][0]
                }
            }
            binding.tvInitials.text = name
            binding.tvName.text = beneficiaryList[position].BENENAME
            binding.tvNumber.text = beneficiaryList[position].MOBILE
            // The email line is hidden when the email is null or empty, so no blank line is left.
            if (!beneficiaryList[position].EMAIL.isNullOrEmpty()){
                binding.tvMail.text = beneficiaryList[position].EMAIL
                binding.tvMail.visibility = View.VISIBLE
            } else {
                binding.tvMail.visibility = View.GONE
            }
            if (!beneficiaryList[position].NICKNAME.isNullOrEmpty()){
                // The nickname is shown in parentheses, e.g. "Mom" becomes "(Mom)".
                binding.tvNickname.text = "("+beneficiaryList[position].NICKNAME+")"
                binding.tvNickname.visibility = View.VISIBLE
            } else {
                binding.tvNickname.visibility = View.GONE
            }
            binding.tvAccNumber.text = beneficiaryList[position].ACCOUNTNO
            binding.tvBankName.text = beneficiaryList[position].BANKNAME
            binding.tvIfscCode.text = beneficiaryList[position].IFSC


        }


    }

}
