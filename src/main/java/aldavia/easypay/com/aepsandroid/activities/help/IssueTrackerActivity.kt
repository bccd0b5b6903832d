/*
 * Shows the issue tracker screen by inflating its layout on creation; TAG holds the class object
 * rather than a name string.
 */
package aldavia.easypay.com.aepsandroid.activities.help

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import android.os.Bundle

class IssueTrackerActivity : BaseActivity() {
    companion object {
        val TAG = IssueTrackerActivity::class.java
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_issue_tracker)
    }
}
