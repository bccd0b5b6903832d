/*
 * Base fragment that copies the hosting BusinessLoanActivity, its presenter and its
 * UserInputDetails into fields, so subclasses can use them from onCreate onward.
 */
package aldavia.easypay.com.aepsandroid.arthmate

import aldavia.easypay.com.aepsandroid.arthmate.activity.BusinessLoanActivity
import aldavia.easypay.com.aepsandroid.arthmate.contract.ArthmateContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.models.UserInputDetails

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

open class BaseArthmateFragment : Fragment() {

    lateinit var mActivity: BusinessLoanActivity

    lateinit var presenter: ArthmateContractInterface.BusinessLoanPresenter

    lateinit var inputDetails: UserInputDetails

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onAttach runs before onCreate, but this cast is unconditional, so hosting the fragment
        // in any other activity throws ClassCastException here.
        mActivity = activity as BusinessLoanActivity
        inputDetails = mActivity.userInputDetails
        // Throws if the activity's presenter is still null, so the activity must create it before
        // its fragments are created.
        presenter = mActivity.presenter!!
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (requireActivity() is BusinessLoanActivity) {
            mActivity = requireActivity() as BusinessLoanActivity
        }
    }
}
