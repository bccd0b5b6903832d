/*
 * Shows the activity_ondc_finance_allissues layout and adds no behaviour of its own beyond what
 * BaseActivity provides.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import android.os.Bundle

class OndcFinanceAllissues : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ondc_finance_allissues)


    }
}
