/*
 * Displays the UPI transaction detail layout. onCreate only sets the content view and binds no
 * data to it.
 */
package aldavia.easypay.com.aepsandroid.activities.upi

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import android.os.Bundle

class UpiTransactionDetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upi_transaction_detail)


    }


}
