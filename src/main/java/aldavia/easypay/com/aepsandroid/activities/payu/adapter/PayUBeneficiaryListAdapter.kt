/*
 * Shows a list of beneficiaries in a RecyclerView. Each row has the name's initials, the account
 * number, an optional IFSC, an expandable details panel and a countdown until the beneficiary's
 * cooling-off period ends. onBindViewHolder hands each position to ViewHolderLoan.bindData, which
 * fills the row from beneficiaryList. Row taps go back to the caller through itemClicked. When a
 * countdown finishes, the holder sets that item's coolingOff to "Y" in the shared list and asks
 * for the row to be rebound. updateData swaps the whole list and redraws every row.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.payu.model.BeneficiaryListResponse
import aldavia.easypay.com.aepsandroid.databinding.RawBeneficiaryDetailBinding
import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class PayUBeneficiaryListAdapter(
    var mContext: Context,
    var beneficiaryList: List<BeneficiaryListResponse.DATA>,
    var type: String,
    var itemClicked: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Every row uses the same layout, so viewType is not consulted.
        val binding = RawBeneficiaryDetailBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolderLoan(binding)
    }

    override fun getItemCount(): Int {
        return beneficiaryList.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder only ever creates ViewHolderLoan.
        val itemViewHolder: ViewHolderLoan = holder as ViewHolderLoan
        itemViewHolder.bindData(position)
    }

    /**
     * Only the list reference is replaced. Every row is then rebound, and later onFinish updates
     * go to items of this new list.
     */
    fun updateData(newItems: List<BeneficiaryListResponse.DATA>) {
        this.beneficiaryList = newItems
        notifyDataSetChanged()
    }

    inner class ViewHolderLoan(var binding: RawBeneficiaryDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * These defaults are captured once from the inflated layout. A row without an IFSC shrinks
         * weightSum to 1 and hides tvIfscCode, and these values restore both when the holder is
         * reused for a row that has an IFSC.
         */
        private val defaultWeightSum = binding.llAcctDetails.weightSum
        private val defaultIfscVisibility = binding.tvIfscCode.visibility
        /**
         * Each holder owns at most one running countdown. bindData cancels it first, so a recycled
         * holder stops writing tick text for the row it showed before.
         */
        private var timer: CountDownTimer? = null

        fun bindData(position: Int) {

            timer?.cancel()
            timer = null
            binding.tvCountDown.visibility = View.GONE
            binding.tvCountDown.text = ""

            binding.llBeneItem.setOnClickListener {
                // The caller receives the position as text after the OPEN prefix, for example
                // "OPEN3" for the fourth row, and must parse it back.
                itemClicked.invoke("OPEN$position")

            }

            binding.ivShowDetails.setOnClickListener {
                // The panel and its arrow icon flip together. This state lives only in the views,
                // and bindData does not reset it.
                if (binding.llAcctDetails.visibility == View.VISIBLE) {
                    binding.ivShowDetails.setImageResource(R.drawable.ic_baseline_expand_more_24)
                    binding.llAcctDetails.visibility = View.GONE
                } else {
                    binding.ivShowDetails.setImageResource(R.drawable.ic_baseline_expand_less_24)
                    binding.llAcctDetails.visibility = View.VISIBLE
                }
            }

            binding.ivDelete.visibility = View.GONE
            // Splits the name on single whitespace characters and takes the first letter of the
            // first two pieces, so "First Middle Last" gives "FM" and a one-word name gives one
            // letter. With a leading space the first piece is empty, so only the second piece's
            // letter is used.
            val items =
                beneficiaryList[position].beneficiaryName.split("\\s".toRegex()).toTypedArray()
            var sb = ""
            if (items.isNotEmpty()) {
                sb = ""
                if (items[0].isNotEmpty()) sb += items[0][0]
                if (items.size > 1 && items[1].isNotEmpty()) sb += items[1][0]
            }
            binding.tvInitials.text = sb
            binding.tvName.text = "${beneficiaryList[position].beneficiaryName}"
            // An IFSC that is null, empty or the literal text "null" collapses the panel to one
            // weighted column and shows only the account number. Otherwise the number and IFSC are
            // joined with " / ".
            if (beneficiaryList[position].ifscCode.isNullOrEmpty() || beneficiaryList[position].ifscCode == "null") {
                binding.llAcctDetails.weightSum = 1F
                binding.tvIfscCode.visibility = View.GONE
                binding.tvNumber.text = "${beneficiaryList[position].bankAccountNumber}"
            } else {
                binding.llAcctDetails.weightSum = defaultWeightSum
                binding.tvIfscCode.visibility = defaultIfscVisibility
                binding.tvNumber.text =
                    "${beneficiaryList[position].bankAccountNumber} / ${beneficiaryList[position].ifscCode}"
            }
            binding.tvNickname.visibility = View.GONE
            binding.tvAccNumber.text = beneficiaryList[position].bankAccountNumber
            binding.tvIfscCode.text = beneficiaryList[position].ifscCode

            // Newlines in the created date become spaces before parsing with this pattern.
            // holderFetched is the bind time that the remaining period is measured from.
            val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S", Locale.getDefault())
            val holderFetched: Date = Date()
            val createdTimeStr = beneficiaryList[position].createdDate.replace("\n", " ")

            try {
                val updatedTime = sdf.parse(createdTimeStr)
                if (updatedTime != null) {
                    // The cooling-off period lasts 10 minutes from creation
                    val cal = Calendar.getInstance()
                    cal.time = updatedTime
                    cal.add(Calendar.MINUTE, 10)
                    // Gives the milliseconds left until creation plus 10 minutes. For example,
                    // created at 10:00:00.0 and bound at 10:07:30 gives 150000 ms.
                    val rmTime = cal.time.time - holderFetched.time

                    if (rmTime > 0) {
                        binding.tvCountDown.visibility = View.VISIBLE

                        // Ticks every second. At 150000 ms the tick gives seconds 150, minutes 2
                        // and remainder 30, shown as "Activate in 2 min 30 sec". Under a minute,
                        // only the seconds are shown.
                        timer = object : CountDownTimer(rmTime, 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                val seconds = millisUntilFinished / 1000
                                val minutes = seconds / 60
                                val remainingSeconds = seconds % 60
                                if (minutes.toInt() == 0) {
                                    binding.tvCountDown.text = "Activate in $remainingSeconds sec"
                                } else {
                                    binding.tvCountDown.text = "Activate in $minutes min $remainingSeconds sec"
                                }
                            }

                            override fun onFinish() {
                                binding.tvCountDown.visibility = View.GONE
                                // Marking the item in the shared list and then rebinding makes
                                // bindData find rmTime no longer positive, so the countdown stays
                                // hidden.
                                beneficiaryList[position].coolingOff = "Y"
                                notifyItemChanged(position)
                            }
                        }.start()

                    } else {
                        binding.tvCountDown.visibility = View.GONE
                        binding.tvCountDown.text = ""
                    }
                }
            } catch (e: Exception) {
                // An unparseable date leaves the countdown hidden
            }

        }
    }

}
