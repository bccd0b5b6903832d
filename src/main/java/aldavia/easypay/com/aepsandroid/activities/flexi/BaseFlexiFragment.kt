/*
 * Base for fragments hosted by FlexiLoanActivity: onCreate stores the host activity in mActivity
 * so subclasses can use it.
 */
package aldavia.easypay.com.aepsandroid.activities.flexi

import aldavia.easypay.com.aepsandroid.activities.flexi.activity.FlexiLoanActivity

import android.os.Bundle

import androidx.fragment.app.Fragment

open class BaseFlexiFragment : Fragment() {

    lateinit var mActivity: FlexiLoanActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any other host activity makes this cast throw ClassCastException.
        mActivity = activity as FlexiLoanActivity
    }

}
