/*
 * Runs a four-step loan application form: a pager holds the personal, shop, additional and review
 * fragments, and a step indicator labels the same four stages. onCreate inflates the layout, fills
 * the indicator, then builds the pager, so binding must be set before either helper runs. Swiping
 * is turned off, so changePageNext is what moves pages, and it sets the pager and the indicator to
 * the same index so they stay in step.
 */
package aldavia.easypay.com.aepsandroid.activities.fundfina

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.fundfina.fragments.LaonReviewDtlFragment
import aldavia.easypay.com.aepsandroid.activities.fundfina.fragments.LoanAdditionalDtlFragment
import aldavia.easypay.com.aepsandroid.activities.fundfina.fragments.LoanPersonalDtlFragment
import aldavia.easypay.com.aepsandroid.activities.fundfina.fragments.LoanShopDtlFragment
import aldavia.easypay.com.aepsandroid.adapters.FundFinaLoanAdapter
import aldavia.easypay.com.aepsandroid.databinding.ActivityFundFinnaFormBinding

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

class FundFinnaFormActivity : BaseActivity() {
    private lateinit var binding: ActivityFundFinnaFormBinding
    private lateinit var arrayFundFina: ArrayList<Fragment>
    private lateinit var fundFinnaAdapter: FundFinaLoanAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fund_finna_form)
        setupStepView()
        initView()

    }

    private fun initView() {
        // The order of these fragments fixes the page indices 0 to 3 that changePageNext and the
        // step labels rely on.
        arrayFundFina = ArrayList()
        arrayFundFina.add(LoanPersonalDtlFragment.newInstance())
        arrayFundFina.add(LoanShopDtlFragment.newInstance())
        arrayFundFina.add(LoanAdditionalDtlFragment.newInstance())
        arrayFundFina.add(LaonReviewDtlFragment.newInstance())
        fundFinnaAdapter = FundFinaLoanAdapter(this, arrayFundFina)
        // Pages change only through changePageNext, not by swiping
        binding.viewPagerFunFinaForm.isUserInputEnabled = false
        binding.viewPagerFunFinaForm.adapter = fundFinnaAdapter

    }

    private fun setupStepView() {
        val stepText: MutableList<String> = ArrayList()
        // There is one label per page, in the same order as the fragments added in initView.
        stepText.add("Personal Detail")
        stepText.add("Shop Detail")
        stepText.add("Additional Detail")
        stepText.add("Review")
        binding.stepViewFundfinna.setSteps(stepText as List<String>?)
    }

    /**
     * Moves one page forward when forNext is true and one page back otherwise, animating the pager
     * and the indicator to the same index. For example, on page 1 with forNext false, both go to
     * index 0.
     */
    fun changePageNext(forNext: Boolean) {
        when (binding.viewPagerFunFinaForm.currentItem) {
            // On the first page only forward moves; a back request does nothing.
            0 -> {
                if (forNext) {
                    binding.viewPagerFunFinaForm.setCurrentItem(1, true)
                    binding.stepViewFundfinna.go(1, true)
                }


            }

            1 -> {
                if (forNext) {
                    binding.viewPagerFunFinaForm.setCurrentItem(2, true)
                    binding.stepViewFundfinna.go(2, true)
                } else {
                    binding.viewPagerFunFinaForm.setCurrentItem(0, true)
                    binding.stepViewFundfinna.go(0, true)
                }


            }

            2 -> {
                if (forNext) {
                    binding.viewPagerFunFinaForm.setCurrentItem(3, true)
                    binding.stepViewFundfinna.go(3, true)
                } else {
                    binding.viewPagerFunFinaForm.setCurrentItem(1, true)
                    binding.stepViewFundfinna.go(1, true)
                }

            }
            // The review page ignores forNext and always steps back to page 2.
            3 -> {

                binding.viewPagerFunFinaForm.setCurrentItem(2, true)
                binding.stepViewFundfinna.go(2, true)

            }
        }


    }
}
