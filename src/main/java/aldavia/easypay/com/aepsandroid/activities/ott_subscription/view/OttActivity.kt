package aldavia.easypay.com.aepsandroid.activities.ott_subscription.view

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.ott_subscription.adapters.OTTPagerAdapter
import aldavia.easypay.com.aepsandroid.activities.ott_subscription.interfaces.SendWalletBalance
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityOttBinding
import android.os.Bundle
import android.view.View

/**
 * Hosts the OTT subscription pages (OTTPagerAdapter: new subscription, my subscriptions) in the
 * tab pager. The fragments put the channel list, customer details and status pages on this
 * activity's fragment manager, and report the wallet balance for the toolbar through
 * SendWalletBalance.
 */
class OttActivity : BaseActivity(), SendWalletBalance {

    private lateinit var binding: ActivityOttBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOttBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvToolbarTitle.text = getString(R.string.ott_subscription)
        binding.progressBarOtt.visibility = View.GONE
        binding.viewPagerOtt.adapter = OTTPagerAdapter(supportFragmentManager)
        binding.tablayoutOtt.setupWithViewPager(binding.viewPagerOtt)
        binding.ivBack.setOnClickListener { onBackPressed() }
    }

    override fun sendBalance(balance: String) {
        binding.tvToolbarWalletAmount.text = Utils.formatAmount(balance)
        binding.tvToolbarWalletAmountLabel.text = resources.getString(R.string.ledger_bal)
    }
}
