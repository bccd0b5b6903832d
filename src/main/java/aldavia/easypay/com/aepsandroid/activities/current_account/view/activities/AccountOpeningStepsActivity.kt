/*
 * Hosts the account-opening steps fragment in fl_container, and sends both the toolbar back icon
 * and the system back button through onBackPressed.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.view.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.current_account.view.fragments.AccountOpeningStepsFragment
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityStepsAndExplainersBinding

import android.app.Activity
import android.os.Bundle

class AccountOpeningStepsActivity : BaseActivity() {
    private lateinit var binding: ActivityStepsAndExplainersBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStepsAndExplainersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Utils.showFragment(this, AccountOpeningStepsFragment(), null, R.id.fl_container)
        binding.ivBack.setOnClickListener { onBackPressed() }
    }

    /**
     * While the fragment back stack has entries, back pops one of them. With none left, the
     * activity returns RESULT_OK with its launching intent to the caller and closes.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount == 0) {
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            supportFragmentManager.popBackStack()
        }
    }
}
