/*
 * Lists beneficiaries in a RecyclerView. Each row switches between a collapsed view, with name
 * initials and bank details, and an expanded view, with a verification icon, mobile number and
 * full bank details. The expand flag lives on each BeneficiaryEntity, so the toggle flips it and
 * rebinds every row, and filterList swaps the whole backing list. Row taps go to the clicked
 * callback, while validateClick and deleteClick are stored but not invoked by this class's code.
 */
package aldavia.easypay.com.aepsandroid.adapters

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.entities.BeneficiaryEntity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class BeneListAdapter(var mContext: Context,
                      private var beneList: ArrayList<BeneficiaryEntity>,
                      var clicked: (BeneficiaryEntity) -> Unit,
                      var validateClick: (BeneficiaryEntity) -> Unit,
                      var deleteClick: (BeneficiaryEntity) -> Unit) :
    RecyclerView.Adapter<BeneListAdapter.MyViewHolder>() {
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var bankName: TextView = view.findViewById(R.id.bankName)
        var isfcCode: TextView = view.findViewById(R.id.exIFSC)
        var accountNo: TextView = view.findViewById(R.id.accountNo)
        var tvBaneName: TextView = view.findViewById(R.id.tvBaneName)
        var tvBaneNameInitials: TextView = view.findViewById(R.id.tvBaneNameInitials)
        var contraintLayout: ConstraintLayout = view.findViewById(R.id.contraintLayout)
        var expanded_view: RelativeLayout = view.findViewById(R.id.expanded_view)
        var ivToggle: ImageView = view.findViewById(R.id.ivToggle)
        var ivProfile: ImageView = view.findViewById(R.id.ivProfile)
        var exBankName: TextView = view.findViewById(R.id.exBankName)
        var exAccountNumber: TextView = view.findViewById(R.id.exAccountNumber)
        var exIFSC: TextView = view.findViewById(R.id.exIFSC)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.bene_list_row, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val beneficiary = beneList[position]

        // Rows are recycled, so the expanded section's visibility comes from the entity each time
        // rather than from the previous row's state.
        holder.expanded_view.visibility = if (beneficiary.expand) View.VISIBLE else View.GONE

        // notifyDataSetChanged rebinds all rows, which redraws this row with the new flag and
        // resets its icons, padding and texts.
        holder.ivToggle.setOnClickListener {
            beneficiary.expand = !beneficiary.expand
            notifyDataSetChanged()
        }

        if (beneficiary.expand) {

            holder.tvBaneNameInitials.visibility = View.GONE
            holder.ivProfile.visibility = View.VISIBLE
            holder.ivProfile.setPadding(0, 0, 0, 0)
            holder.ivProfile.setImageDrawable(
                when (beneficiary.bENEOTPVERIFIED) {
                    true -> {
                        mContext.resources.getDrawable(R.drawable.ic_verified_bene)
                    }
                    false -> {
                        mContext.resources.getDrawable(R.drawable.ic_cancel)
                    }
                }
            )
            holder.ivToggle.setImageDrawable(
                mContext.resources.getDrawable(R.drawable.arrow_green_collapse)
            )
            holder.tvBaneName.text = beneficiary.bENENAME
            // In expanded mode the bankName view holds the mobile number and accountNo is blanked,
            // since bank name and account number move to the ex fields.
            holder.bankName.text = beneficiary.bENEMOBILENO
            holder.accountNo.text = ""
            holder.exBankName.text = beneficiary.bENEBANKNAME
            holder.exIFSC.text = beneficiary.bANKIFSCCODE
            holder.exAccountNumber.text = beneficiary.bANKACCOUNTNO.toString()

        } else {


            // Padding is in pixels and is reset to zero in the expanded branch, so each bind must
            // set it.
            holder.ivProfile.setPadding(
                30,
                30,
                30,
                30
            )
            holder.tvBaneNameInitials.visibility = View.VISIBLE
            holder.ivProfile.visibility = View.GONE

            if (beneficiary.bENENAME.isNotEmpty()) {

                // Initials come from the first letters of the first and second words, e.g. "ab cd"
                // gives "AC". If the second word is empty (a double space), the third word is
                // used. A single-word name gives up to its first two characters, e.g. "ab" gives "AB".
                val name = beneficiary.bENENAME.split(" ")

                val initials =  if(name.size>1) {
                    var second = ""
                    // If every later word is empty, the second letter comes from the first word.
                    // For example, "ab " splits to "ab" and "" and gives "AB".
                    second = name.drop(1).firstOrNull { it.isNotEmpty() } ?: name[0].drop(1)
                    (name[0] + "").get(0).toString() + second.take(1)
                } else (name[0] + "").take(2)

                holder.tvBaneNameInitials.text = initials.uppercase()
            }

            holder.ivToggle.setImageDrawable(
                mContext.resources.getDrawable(R.drawable.arrow_green_expand)
            )

            holder.tvBaneName.text = beneficiary.bENENAME
            holder.bankName.text = beneficiary.bENEBANKNAME
            holder.isfcCode.text = beneficiary.bANKIFSCCODE
            // The account number is prefixed with "| A/C " so it sits after the bank name on the
            // collapsed row.
            holder.accountNo.text = "| A/C ${beneficiary.bANKACCOUNTNO}"
        }




        // The handler reads beneList at click time, using the position captured at bind.
        holder.contraintLayout.setOnClickListener {
            clicked(beneList[position])
        }

        if (beneficiary.iSBENEVERIFIED) {
            Preference.getStringPreference(mContext, "DMTNUR").equals("EPDMTNUR")
        }

        if (beneficiary.iSBENEVERIFIED) {
        }
    }

    /**
     * The adapter keeps the passed list itself, so later changes the caller makes to it show up on
     * the next rebind.
     */
    fun filterList(filterlist: ArrayList<BeneficiaryEntity>) {
        beneList = filterlist
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return beneList.size
    }
}
