/*
 * Copies the status, offeredAmount and response extras from the launching intent into a bundle and
 * shows MslLoanProcessingFragment with it. A back press pops fragments until one remains, then
 * finishes the activity.
 */
package aldavia.easypay.com.aepsandroid.activities.msl.views

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.msl.fragments.MslLoanProcessingFragment
import aldavia.easypay.com.aepsandroid.common.Utils

import android.os.Bundle

class MslApplicationProcessingActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_application_processing)

        val status = intent?.extras?.getInt("status")
        val offeredAmount = intent?.extras?.getString("offeredAmount")
        val response = intent.extras?.getSerializable("response")
        val bundle = Bundle()
        // getInt returns 0 for a missing key, so status is null only when the intent has no extras
        // at all, and offeredAmount is copied only in that same case.
        if (status != null) {
            bundle.putInt("status", status)
            bundle.putString("offeredAmount", offeredAmount)
        }
        // Left out of the bundle, rather than stored as null, when the intent carries no response.
        if (response != null) {
            bundle.putSerializable("response", response)
        }
        Utils.showFragment(this, MslLoanProcessingFragment(), bundle, R.id.clApplicationProcessing)

    }

    override fun onBackPressed() {
        // A count of 1 or 0 finishes the activity instead of popping the last fragment and leaving
        // an empty container.
        if (supportFragmentManager.backStackEntryCount > 1)
            super.onBackPressed()
        else
            finish()
    }
}
