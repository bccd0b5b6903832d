/*
 * Shows the home loan screen: after the shared base activity setup in onCreate, it inflates the
 * home loan layout as its content.
 */
package aldavia.easypay.com.aepsandroid.personal_loan.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity

import android.os.Bundle

class HomeLoanActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_loan)
        intent.getStringExtra("LEAD_CREATED")
    }
}
