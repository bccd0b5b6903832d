/*
 * Hosts the user-details step. On creation it builds a presenter with itself as both arguments and
 * asks the presenter to check the user. Results come back through the MslView callbacks. Only a
 * 300 code in setUserResponseToView changes the screen: it places the monthly-income fragment with
 * the response. A back press pops fragments while more than one is stacked, then closes the
 * activity.
 */
package aldavia.easypay.com.aepsandroid.activities.msl.views

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.msl.MslContract
import aldavia.easypay.com.aepsandroid.activities.msl.MslPresenter
import aldavia.easypay.com.aepsandroid.activities.msl.fragments.MslSelectMonthlyIncomeFragment
import aldavia.easypay.com.aepsandroid.activities.msl.model.AllLendersResponse
import aldavia.easypay.com.aepsandroid.activities.msl.model.MslApplicationResponse
import aldavia.easypay.com.aepsandroid.activities.msl.model.MslCheckUserResponse
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.mvpdesign.model.PromotionVideoResponse

import android.os.Bundle

class MSLGetUserDetailsActivity : BaseActivity(), MslContract.MslView {
    /**
     * Created in onCreate and null before it.
     */
    private var mslPresenter: MslContract.MslPresenter? = null
    /**
     * Set only when a 300 check-user result arrives, and then handed on to the next fragment.
     */
    private var checkUserResponse: MslCheckUserResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_msl_get_user_details)

        mslPresenter = MslPresenter(this, this)
        mslPresenter?.checkUser()
    }

    override fun showMslWebView(response: Any, respcode: Int?) {
        TODO("Not yet implemented")
    }

    override fun setUserResponseToView(userResponse: Any, respcode: Int?) {
        when (respcode) {
            300 -> {
                // A 300 code means the payload is an MslCheckUserResponse, and the cast throws
                // ClassCastException if it is not.
                checkUserResponse = userResponse as MslCheckUserResponse
                val bundle = Bundle()
                // The fragment must read the response back under the same "userResponse" key.
                bundle.putSerializable("userResponse", checkUserResponse)
                // The fragment goes into the clGetUserDetails container of this layout.
                Utils.showFragment(this, MslSelectMonthlyIncomeFragment(), bundle, R.id.clGetUserDetails)
            }
            201, 202 -> {
            }
            else -> {
            }
        }
    }

    override fun showApplication(application: String, userResponse: MslApplicationResponse?) {
        TODO("Not yet implemented")
    }

    override fun setPromotionVideoList(promotionVideoResponse: PromotionVideoResponse) {
        TODO("Not yet implemented")
    }

    override fun showError(message: String, from: String) {
        TODO("Not yet implemented")
    }

    override fun showNoInternet() {
        toast(this, getString(R.string.internet_not_available))
    }

    override fun setLendersToView(allLendersResponse: AllLendersResponse, resCode: Int, from: String) {
    }

    override fun setLeadDetails(message: String) {
    }

    override fun showProcessing(response: Any, respcode: Int?) {
    }

    override fun showLoanApproved(response: Any, respcode: Int?) {
    }

    override fun NoLenderFound() {
    }

    /**
     * Used when the flow cannot continue: it toasts the message, then closes the screen.
     */
    override fun showErrorAndFinish(message: String) {
        toast(this, message)
        finish()
    }

    override fun onBackPressed() {
        // With one entry left, popping would leave the container empty. So, for example, a count
        // of 1 finishes the activity and a count of 2 pops back to the first fragment.
        if (supportFragmentManager.backStackEntryCount > 1) {
            super.onBackPressed()
        } else {
            finish()
        }
    }
}
