/*
 * Hosts the gold dashboard fragment in the clAll container and shows the wallet balance pushed to
 * it through the SendWalletBalance callback. onCreate switches to an English locale before
 * inflating the layout, so the views load English resources. onStop restores the locale captured
 * when the activity was constructed. Back navigation depends on how deep the fragment back stack
 * is, and showFragment puts every transaction on that stack.
 */
package aldavia.easypay.com.aepsandroid.activities.digi_gold.views

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.digi_gold.fragments.DigiGoldDashboardFragment
import aldavia.easypay.com.aepsandroid.activities.ott_subscription.interfaces.SendWalletBalance
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityDigiGoldBinding
import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import java.util.Locale

class DigiGoldActivity: BaseActivity(), SendWalletBalance {
    private var binding: ActivityDigiGoldBinding?= null
    private var mContext: Activity?= null
    /**
     * Captured at construction, before onCreate switches to English, so that onStop can put it
     * back.
     */
    private val defaultLocale = Locale.getDefault()
    companion object {
        // Kept in the companion object, so every instance shares one value and code can read it
        // without an instance; it starts at 0.0.
        var BUY_RATE = 0.0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Utils.setDefaultLocale(Locale("en"), resources)
        binding = ActivityDigiGoldBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        initUI()
    }

    private fun initUI() {
        mContext = this

        showFragment(this, DigiGoldDashboardFragment(), R.id.clAll);

        binding?.ivBack?.setOnClickListener {
            onBackPressed()
        }

    }

    /**
     * Adds the fragment when the container is empty and replaces its content otherwise. Either way
     * the transaction goes onto the back stack under fragment.tag, which stays null until the
     * fragment has been added. commitAllowingStateLoss still commits after state has been saved,
     * and any exception is only printed.
     */
    private fun showFragment(activity: AppCompatActivity, fragment: Fragment, frame: Int) {
        try {
            val fragmentManager = activity.supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            .addToBackStack(fragment.tag)
            if (fragmentManager.findFragmentById(frame) == null) fragmentTransaction.add(
                frame,
                fragment,
                fragment.tag
            )
            else fragmentTransaction.replace(frame, fragment, fragment.tag)
            fragmentTransaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The balance string is shown exactly as passed in, with the currency string from resources
     * placed in front of it.
     */
    override fun sendBalance(balance: String) {
        binding?.tvToolbarWalletAmount?.text = resources.getString(R.string.Rs) + balance
        binding?.tvToolbarWalletAmountLabel?.text = resources.getString(R.string.ledger_bal)
    }

    /**
     * The dashboard's own transaction counts as one entry, so a count of 1 means only the
     * dashboard is left, and the activity finishes instead of popping to an empty container. With
     * a count of 3, two pops go straight back to the dashboard and skip the middle screen. Any
     * other count uses the default handling.
     */
    override fun onBackPressed() {
        val stackCount = supportFragmentManager.backStackEntryCount

        when(stackCount) {

            1-> finish()

            3-> {
                supportFragmentManager.popBackStack();
                supportFragmentManager.popBackStack();
            }

            else -> super.onBackPressed()
        }
    }

    override fun onStop() {
        Utils.setDefaultLocale(defaultLocale, resources)
        super.onStop()
    }
}
