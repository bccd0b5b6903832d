/*
 * Shows the PayU preview details layout by resource id, with no view binding and no further setup.
 */
package aldavia.easypay.com.aepsandroid.activities.payu

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import android.os.Bundle

class PayUPreviewDetailsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_pay_upreview_details)
    }
}
