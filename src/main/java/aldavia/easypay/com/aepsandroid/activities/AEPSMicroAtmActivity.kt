/*
 * Switches between two AEPS services with two buttons over a ViewPager. onCreate inflates the view
 * binding, sets up the toolbar and attaches an AEPSAtmPagerAdapter, then starts on the withdrawal
 * type at page 1. Each button click calls updateServiceType, which restyles both buttons so the
 * chosen one looks active, and then moves the pager to that type's page (balance info 0,
 * withdrawal 1). Back navigation works from the toolbar's own back icon and from the action bar
 * home item.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.adapters.AEPSAtmPagerAdapter
import aldavia.easypay.com.aepsandroid.databinding.ActivityAepsmicroAtmBinding
import aldavia.easypay.com.aepsandroid.databinding.LayoutToolbarSimpleBinding

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat

class AEPSMicroAtmActivity : BaseActivity() {

    private var binding: ActivityAepsmicroAtmBinding? = null
    private var bindingToolbar: LayoutToolbarSimpleBinding? = null
    private var pagerAdapter: AEPSAtmPagerAdapter? = null
    private val TAG = AEPSMicroAtmActivity::class.java.simpleName
    /**
     * Holds the last type passed to updateServiceType; it is written and compared only there.
     */
    private var serviceType: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAepsmicroAtmBinding.inflate(layoutInflater)
        // The toolbar binding comes from the activity binding, so it is null whenever binding is.
        bindingToolbar = binding?.includeLayoutToolbar
        setContentView(binding?.root)
        // Making the included toolbar the action bar is what sends android.R.id.home selections to
        // onOptionsItemSelected.
        setSupportActionBar(bindingToolbar?.registrationToolBar)
        bindingToolbar?.tvToolbarTitle?.setText(getString(R.string.aeps))
        bindingToolbar?.registrationPersonalinfo?.setVisibility(View.GONE)
        pagerAdapter = AEPSAtmPagerAdapter(supportFragmentManager)
        binding?.viewPagerAEPSAtm?.setAdapter(pagerAdapter)
        // Styling is applied before the first page is chosen, so the Withdraw button already looks
        // active when page 1 appears.
        updateServiceType(getString(R.string.type_widthdrawal))
        binding?.viewPagerAEPSAtm?.setCurrentItem(1)


        binding?.btnWithdraw?.setOnClickListener(View.OnClickListener { view ->
            updateServiceType(getString(R.string.type_widthdrawal))
            binding?.viewPagerAEPSAtm?.setCurrentItem(1)
        })

        binding?.btnBalanceInfo?.setOnClickListener(View.OnClickListener { view ->
            updateServiceType(getString(R.string.type_balanceinfo))
            binding?.viewPagerAEPSAtm?.setCurrentItem(0)
        })

        bindingToolbar?.ivHomeBack?.setOnClickListener(View.OnClickListener { view -> onBackPressed() })

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        // Home is still passed on to the superclass, so its result, not the home branch, decides
        // the return value.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Any sType other than the balance-info string, including unknown text, falls into the else
     * branch and makes Withdraw look active. The pager page is not changed here; each caller sets
     * it.
     */
    fun updateServiceType(sType: String) {
        serviceType = sType
        if (serviceType == getString(R.string.type_balanceinfo)) {
            binding?.btnBalanceInfo?.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding?.btnBalanceInfo?.setBackground(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.button_circle_background_new
                )
            )
            binding?.btnWithdraw?.setBackground(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.button_circle_background_trans
                )
            )
            binding?.btnWithdraw?.setTextColor(ContextCompat.getColor(this, R.color.gray_dark))

        } else {
            binding?.btnWithdraw?.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding?.btnWithdraw?.setBackground(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.button_circle_background_new
                )
            )
            binding?.btnBalanceInfo?.setBackground(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.button_circle_background_trans
                )
            )
            binding?.btnBalanceInfo?.setTextColor(ContextCompat.getColor(this, R.color.gray_dark))
        }

    }
}
