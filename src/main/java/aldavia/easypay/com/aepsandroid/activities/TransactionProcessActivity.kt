/*
 * Shows the transaction-in-progress layout, and an empty onBackPressed keeps the user on this
 * screen.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import android.content.Context
import android.os.Bundle

class TransactionProcessActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transaction_process)
    }

    /**
     * Hands BaseActivity this activity as its view activity.
     */
    override fun getViewActivity(): androidx.appcompat.app.AppCompatActivity {
        return this@TransactionProcessActivity
    }

    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }
}
