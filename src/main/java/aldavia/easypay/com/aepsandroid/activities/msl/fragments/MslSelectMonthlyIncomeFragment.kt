/*
 * Collects the applicant's monthly income through a horizontal ruler and an amount field, then
 * hands over to MslSelectLoanAmountFragment. The ruler and the field work as in the loan amount
 * step: a tap or a settled scroll writes the number, and a watcher keeps the rupee symbol in
 * front. On Next the value is validated, stored in income without the symbol and logged as an
 * analytics click. It is then bundled with the received userResponse for the loan amount step.
 */
package aldavia.easypay.com.aepsandroid.activities.msl.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.msl.adapter.IncomeRulerAdapter
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.LayoutApplyForBusinessLoanIncomeMslBinding

import android.app.Activity
import android.content.Context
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

class MslSelectMonthlyIncomeFragment  : Fragment(){

    private var _binding: LayoutApplyForBusinessLoanIncomeMslBinding? = null
    private lateinit var mActivity: Activity
    var loan: String = ""
    /**
     * Holds the last submitted income as digits only, without the symbol.
     */
    var income: String = ""

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = LayoutApplyForBusinessLoanIncomeMslBinding.inflate(inflater, container, false)

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The fragment must be created with an arguments bundle, or this throws.
        val arguments = arguments!!


        // Showing the ruler and hiding the seekbar means only the ruler picks a value.
        binding.rvRuler.visibility = View.VISIBLE
        binding.seekbar.visibility = View.GONE

        // Ruler values from 12000 to 100000 in steps of 1000
        val inc = ArrayList<Long>()
        // This gives 89 entries: index 0 is 12000, index 3 is 15000 and the last is 100000.
        for (income in 12000L..100000L step 1000){
            inc.add(income)
        }

        // A tapped entry writes the bare number, and the watcher then adds the symbol.
        val adapter = IncomeRulerAdapter(mActivity){ incometxt->
            binding.etMonthlyIncome.setText((incometxt).toString())

        }

        adapter.setList(inc)

        binding.rvRuler.adapter = adapter

        val manager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvRuler.layoutManager = manager

        binding.rvRuler.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // When scrolling stops, the value at the first visible position is written; for
                // example, position 3 writes 15000.
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    val firstVisibleItem = (binding.rvRuler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    binding.etMonthlyIncome.setText("${inc[firstVisibleItem]}")
                }

            }
        })

        val userResponse = arguments.getSerializable("userResponse")
        // Keeps the rupee symbol as prefix of the income
        binding.etMonthlyIncome.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Adding the prefix runs this method once more. That pass finds the prefix and only
            // moves the cursor to the end.
            override fun afterTextChanged(s: Editable) {
                if (!s.toString().startsWith(getString(R.string.rupee_symbol))){
                    binding.etMonthlyIncome.setText(getString(R.string.rupee_symbol)+s.toString())
                }
                Selection.setSelection(binding.etMonthlyIncome.text, binding.etMonthlyIncome.text.length)
            }
        })
        binding.ivBack.setOnClickListener {
            mActivity.onBackPressed()
        }
        binding.btnNextIncome.setOnClickListener {

            // Rejects an empty field, the literal text null, or a field that holds only the
            // symbol.
            if (binding.etMonthlyIncome.text.toString().trim() == "null" || binding.etMonthlyIncome.text.toString().trim()
                    .isEmpty() || binding.etMonthlyIncome.text.toString() == getString(R.string.rupee_symbol)
            ) {
                binding.etMonthlyIncome.setError(getString(R.string.enter_month_income))
            } else {
                income = binding.etMonthlyIncome.text.toString()
                income = income.replace(getString(R.string.rupee_symbol), "")
                // The bounds are inclusive and match the ruler: 12000 and 100000 pass, while 11000
                // shows the error.
                if (income.toInt() !in 12000..100000){
                    binding.etMonthlyIncome.setError("Income should be between 12000 to 100000")
                }
                else{
                    val fragmentBundle = Bundle()
                    fragmentBundle.putSerializable("userResponse", userResponse)

                    // The keys userResponse and monthlyIncome match the ones
                    // MslSelectLoanAmountFragment reads from its arguments.
                    fragmentBundle.putString("monthlyIncome", income)
                    val currentDate =  Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")

                    Utils.trackFirebaseAnalyticsEvent(mActivity, "Lending MSL",
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        AppConstants.FIREBASE_EVENT_SCREEN.CREDIT_LINE_INCOME_SCREEN,
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT, currentDate,
                        AppConstants.FIREBASE_CLICK_NAME.CREDIT_LINE_INCOME_CLICKED)
                    // Shows the loan amount step in the clGetUserDetails container of the host
                    // activity, together with the bundle built above.
                    Utils.showFragment(mActivity, MslSelectLoanAmountFragment(), fragmentBundle, R.id.clGetUserDetails)
                }


            }
        }
    }


    override fun onAttach(context: Context) {

        super.onAttach(context)
        // Uses the context itself when it is an Activity, and otherwise the fragment's host
        // activity.
        mActivity =
            if (context is Activity) context else requireActivity()
    }

    override fun onAttach(activity: Activity) {

        super.onAttach(requireActivity())
        // Only below API 23 does this overload replace mActivity with the given activity.
        if (Build.VERSION.SDK_INT < 23) {
            mActivity = activity
        }
    }

}
