/*
 * Displays the PAN details verification layout with no further behaviour of its own.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R

import android.os.Bundle

class VerifyPanDeatilsActivity :BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify_pan_deatils)
    }
}
