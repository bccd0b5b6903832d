/*
 * Shows a horizontal ruler of loan amounts next to an amount field, checks the amount the user
 * picks and opens MslBasicDetailsActivity with it. Tapping a ruler entry or letting the ruler
 * settle after a scroll writes the number into the field, and a text watcher then puts the rupee
 * symbol in front of it. On Next the symbol is stripped again and the number is range-checked. A
 * valid amount is sent on with the userResponse and monthlyIncome arguments this fragment
 * received.
 */
package aldavia.easypay.com.aepsandroid.activities.msl.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.msl.adapter.IncomeRulerAdapter
import aldavia.easypay.com.aepsandroid.activities.msl.views.MslBasicDetailsActivity
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.LayoutApplyForBusinessLoanAmountMslBinding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.io.Serializable

class MslSelectLoanAmountFragment : Fragment() {

    /**
     * Set in onCreateView; the binding getter below throws if it is read before then.
     */
    private var _binding: LayoutApplyForBusinessLoanAmountMslBinding? = null
    /**
     * Host activity, assigned in onAttach. It is the context for the adapter, the layout manager,
     * analytics and navigation.
     */
    lateinit var mActivity: Activity

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = LayoutApplyForBusinessLoanAmountMslBinding.inflate(inflater, container, false)

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment must be created with an arguments bundle, or this throws.
        val arguments = arguments!!


        // Ruler values from 2000 to 500000 in steps of 2000
        val inc = ArrayList<Long>()
        // This gives 250 entries: index 0 is 2000, index 4 is 10000 and the last is 500000.
        for (income in 2000L..500000L step 2000){
            inc.add(income)
        }

        // A tapped ruler entry writes the bare number, and the watcher below then adds the symbol.
        val adapter = IncomeRulerAdapter(mActivity){ incometxt->
            binding.etLoanAmount.setText((incometxt).toString())

        }


        adapter.setList(inc)
        binding.rvRulerLoan.adapter = adapter

        val manager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvRulerLoan.layoutManager = manager

        binding.rvRulerLoan.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // The field is updated only once scrolling stops, using the value at the first
                // visible position; for example, position 4 writes 10000.
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    val firstVisibleItem = (binding.rvRulerLoan.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    binding.etLoanAmount.setText("${inc[firstVisibleItem]}")
                }

            }
        })


        val userResponse = arguments.getSerializable("userResponse")
        val monthlyIncome = arguments.getString("monthlyIncome")
        binding.ivBack.setOnClickListener {
            mActivity.onBackPressed()
        }
        // Keeps the rupee symbol as prefix of the amount
        binding.etLoanAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // If the text lacks the prefix, it is replaced with the prefixed text, which runs this
            // method again. The second pass finds the prefix and only moves the cursor to the end,
            // so 10000 becomes the rupee symbol followed by 10000.
            override fun afterTextChanged(s: Editable) {
                if (!s.toString().startsWith(getString(R.string.rupee_symbol))){
                    binding.etLoanAmount.setText(getString(R.string.rupee_symbol)+s.toString())
                }
                Selection.setSelection(binding.etLoanAmount.text, binding.etLoanAmount.text.length)
            }
        })

        binding.btnNextLoanAmount.setOnClickListener {
            // Rejects an empty field, the literal text null, or a field that holds only the
            // symbol.
            if (binding.etLoanAmount.text.toString().trim() == "null" || binding.etLoanAmount.text.toString().trim()
                    .isEmpty() || binding.etLoanAmount.text.toString() == getString(R.string.rupee_symbol)
            ) {
                binding.etLoanAmount.setError(getString(R.string.enter_loan_amount))
            } else {
                var loanAmount = binding.etLoanAmount.text.toString()
                // Strips the symbol so the bare digits can be parsed and passed on.
                loanAmount = loanAmount.replace( getString(R.string.rupee_symbol), "")
                // The bounds are inclusive and match the ruler: 2000 and 500000 pass, while 1999
                // shows the error.
                if (loanAmount.toInt() !in 2000..500000){
                    binding.etLoanAmount.setError(getString(R.string.loan_amount_should_between))
                }
                else{
                    val currentDate =  Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")

                    Utils.trackFirebaseAnalyticsEvent(mActivity, "Lending MSL",
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        AppConstants.FIREBASE_EVENT_SCREEN.CREDIT_LINE_LOAN_AMOUNT_SCREEN,
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT, currentDate,
                        AppConstants.FIREBASE_CLICK_NAME.CREDIT_LINE_LOAN_AMOUNT_CLICKED)
                    val fragmentBundle = Bundle()
                    val intent = Intent(mActivity, MslBasicDetailsActivity::class.java)
                    // Passes on the arguments received from the income step, and the tenure is
                    // always sent as 12.
                    intent.putExtra("userResponse", userResponse as Serializable?)
                    intent.putExtra("tenure", "12")
                    intent.putExtra("loanAmount", loanAmount)
                    intent.putExtra("monthlyIncome", monthlyIncome)
                    startActivity(intent)
                    // Finishing the host activity after starting the details screen leaves only
                    // the details screen on top.
                    mActivity.finish()
                }

            }
        }
    }



    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Uses the context itself when it is an Activity, and otherwise the fragment's host
        // activity.
        mActivity = if (context is Activity) context else requireActivity()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        // Only below API 23 does this overload replace mActivity with the given activity.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mActivity = activity
        }
    }

}
