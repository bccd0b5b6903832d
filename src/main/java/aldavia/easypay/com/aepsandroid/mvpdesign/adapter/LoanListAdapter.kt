/*
 * Shows loan and investment entries as RecyclerView rows, each with labels chosen by type and a
 * two-slice pie chart of paid against remaining amount. onBindViewHolder first makes the four
 * detail views visible, then sets labels and values by loanType, then rebuilds the chart data from
 * loanAmount and remainingAmount. Holders are reused, so every bind has to reset whatever an
 * earlier bind changed.
 */
package aldavia.easypay.com.aepsandroid.mvpdesign.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.mvpdesign.model.LoanDetailsResponse

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter

import java.util.ArrayList

class LoanListAdapter(private val context: Context, private val mList: List<LoanDetailsResponse.LoanDetails>) : RecyclerView.Adapter<LoanListAdapter.ViewHolder>() {

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
       val view = LayoutInflater.from(context).inflate(R.layout.raw_loan_details, parent, false)
       return ViewHolder(view)
   }

   override fun onBindViewHolder(holder: ViewHolder, position: Int) {
       val loanDetails = mList[position]
       // Rows are recycled, so visibility is restored before the investment branch may hide these
       // views again. Without this, a reused investment row would keep a later loan row's EMI and
       // due date hidden.
       holder.txtEMIAmt.visibility = View.VISIBLE
       holder.txtDueDate.visibility = View.VISIBLE
       holder.txtDueDatel.visibility = View.VISIBLE
       holder.txtEMIAmtl.visibility = View.VISIBLE


       // The loanType checks are case-sensitive equals calls in separate ifs, and a type that
       // matches none of them sets no text, so the row keeps what the reused holder last showed.
       // For business loans the EMI slot shows tenure and the due date slot shows interest rate,
       // with their labels changed to match.
       if(loanDetails.loanType.equals("business")){
           holder.txtLoanAmt.text = context.getString(R.string.rupee_symbol) + " " + Utils.getFormattedAmount(loanDetails.loanAmount)
           holder.txtEMIAmt.text = loanDetails.tenure
           holder.txtDueDate.text = loanDetails.interestRate
           holder.txtLoanType.text = "Business Loan"
           holder.txtDueDatel.text = "Interest Rate"
           holder.txtEMIAmtl.text = "Tenure"
       }

       if(loanDetails.loanType.equals("personal")){
           holder.txtLoanAmt.text = context.getString(R.string.rupee_symbol) + " " + Utils.getFormattedAmount(loanDetails.loanAmount)
           holder.txtEMIAmt.text = context.getString(R.string.rupee_symbol) + " " + Utils.getFormattedAmount(loanDetails.emiAmount)
           holder.txtDueDate.text = Utils.formatTxnDateString("yyyy-MM-dd", "dd MMM, yy", loanDetails.dueDate)
           holder.txtLoanType.text = "Personal Loan"
           holder.txtDueDatel.text = "Due Date"
           holder.txtEMIAmtl.text = "EMI Amount"
       }

       // Investments show only the amount and type, so the EMI and due date values and their
       // labels are removed from the layout with GONE.
       if(loanDetails.loanType.equals("investment")){
           holder.txtLoanAmt.text = context.getString(R.string.rupee_symbol) + " " + Utils.getFormattedAmount(loanDetails.loanAmount)
           holder.txtEMIAmt.visibility = View.GONE
           holder.txtDueDate.visibility = View.GONE
           holder.txtLoanType.text = "Investment"
           holder.txtDueDatel.visibility = View.GONE
           holder.txtEMIAmtl.visibility = View.GONE
       }



       // Chart settings are applied on every bind. Slice values are shown as percentages of the
       // whole, with no description, centre hole or legend.
       holder.pie.setUsePercentValues(true)
       holder.pie.description.isEnabled = false
       holder.pie.isDrawHoleEnabled = false
       holder.pie.setRotationEnabled(true)
       holder.pie.legend.isEnabled = false

       // Paid part and remaining part of the loan
       var total = loanDetails.loanAmount.toFloat() - loanDetails.remainingAmount.toFloat()
       // Entry order matters because the first slice is the paid part and takes the first colour
       // below. For example, loanAmount 100000 and remainingAmount 40000 give slices of 60000 and
       // 40000, drawn as 60% and 40%.
       var oneSet = ArrayList<PieEntry>()
       oneSet.add(PieEntry(total))
       oneSet.add(PieEntry(loanDetails.remainingAmount.toFloat()))

       val dataSet = PieDataSet(oneSet, "Mobile OS")
       dataSet.setDrawIcons(false)
       dataSet.setSliceSpace(3f)
       dataSet.setSelectionShift(5f)
       val colors = ArrayList<Int>()
       colors.add(ContextCompat.getColor(context, R.color.app_mvp_purple))
       colors.add(ContextCompat.getColor(context, R.color.gray_light))
       dataSet.setColors(colors)

       var data = PieData(dataSet)
       data.setValueFormatter(PercentFormatter())
       // The percent text is made transparent, so the slices appear without value labels.
       data.setValueTextColor(Color.TRANSPARENT)
       holder.pie.data = data
       // Clears any highlight left on the reused chart, and invalidate then redraws it with the
       // new data.
       holder.pie.highlightValues(null)
       holder.pie.invalidate()
   }

   override fun getItemCount(): Int {
       return mList.size
   }

   class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
       val txtLoanAmt: TextView = itemView.findViewById(R.id.txtLoanAmt)
       val txtLoanType: TextView = itemView.findViewById(R.id.txtLoanType)
       val txtDueDate: TextView = itemView.findViewById(R.id.txtDueDate)
       val txtEMIAmt: TextView = itemView.findViewById(R.id.txtEMIAmt)
       val txtEMIAmtl: TextView = itemView.findViewById(R.id.txtEMIAmtl)
       val txtDueDatel: TextView = itemView.findViewById(R.id.txtDueDatel)

       val linearMenu: LinearLayout = itemView.findViewById(R.id.linearMenu)
       val pie: PieChart = itemView.findViewById(R.id.pia)
   }

}
