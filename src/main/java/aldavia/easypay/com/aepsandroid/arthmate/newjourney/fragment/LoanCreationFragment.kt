/*
 * Runs the loan creation step and shows its status. When the view is created, it asks the
 * presenter to create the loan for userId. The presenter answers through onLoanCreationSuccess or
 * onLoanCreationFailure, which swap the animation and message and show the single button again.
 * That button chooses its action from its own label: with the proceed text it hands over to the
 * host's next fragment, and with any other text it returns to the waiting state and tries again.
 * Errors appear as alerts, and showErrorAndFinish closes the host activity once its alert is
 * dismissed.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.models.BackDisableFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.base.ArthmateNewJourneyBaseFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.contract.ArthmateJourneyContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.presenter.ArthmateLoanCreationPresenter
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.FragmentLoanCreationBinding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

class LoanCreationFragment : ArthmateNewJourneyBaseFragment(),
    ArthmateJourneyContractInterface.ArthmateLoanCreationView,
    BackDisableFragment {

    private lateinit var binding: FragmentLoanCreationBinding
    private lateinit var presenter: ArthmateJourneyContractInterface.ArthmateLoanCreationPresenter


    companion object{
        @JvmStatic
        fun newInstance() = LoanCreationFragment()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLoanCreationBinding.inflate(inflater,container,false)
        getHostActivity?.progressVisibilityCallBackFromFragment()
        // The presenter must be created here, before onViewCreated calls callLoanCreation, or the
        // lateinit access would throw.
        presenter = ArthmateLoanCreationPresenter(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A single button serves as both retry and proceed; the success and failure callbacks set
        // its label, and that label chooses the branch below.
        binding.btnRetry.setOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(requireActivity(),"ARHTMATE",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                AppConstants.FIREBASE_CLICK_NAME.ARTHMATE_LOAN_CREATION_RETRY_CLICKED)
            // After a successful creation the same button moves on to the next step
            if (binding.btnRetry.text.toString() == getString(R.string.proceed))
                getHostActivity?.nextFragment()
            else {
                binding.apply {
                    ivApplicationStatus.setAnimation(R.raw.ic_mvp_wait)
                    ivApplicationStatus.playAnimation()
                    tvApplicationMessage.text = getString(R.string.we_appreciate_your_patience)
                    // Here it is the clicked button, hidden so it can't be tapped again while a
                    // request runs; the success or failure callback makes it visible again.
                    it.visibility = View.GONE
                }
                presenter.callLoanCreation(userId)
            }

        }
        // The first creation request fires on its own each time the view is created, without any
        // tap.
        presenter.callLoanCreation(userId)
    }

    override fun showNoInternet() {
        toast(requireActivity(), getString(R.string.internet_not_available))
    }

    /**
     * Returns the host activity instead of the fragment's nullable context; requireActivity throws
     * IllegalStateException if the fragment is not attached.
     */
    override fun getContext(): Context {
        return requireActivity()
    }

    override fun showError(message: String, from: String) {
        Utils.showAlertAndDismiss(requireActivity(), message)
    }

    override fun showErrorAndFinish(message: String) {
        Utils.showAlert(requireActivity(), message) {
            getHostActivity?.finish()
        }
    }

    override fun onLoanCreationSuccess() {
        binding.apply {
            tvApplicationMessage.text = getString(R.string.processed_successfully)
            btnRetry.visibility = View.VISIBLE
            ivApplicationStatus.setAnimation(R.raw.ic_mvp_successfull)
            ivApplicationStatus.playAnimation()
            btnRetry.text = getString(R.string.proceed)
        }
    }

    override fun onLoanCreationFailure(msg: String) {
        binding.apply {
            tvApplicationMessage.text = msg
            btnRetry.visibility = View.VISIBLE
            ivApplicationStatus.setAnimation(R.raw.ic_mvp_pending)
            ivApplicationStatus.playAnimation()
            // The check_status label differs from proceed, so a tap after a failure goes through
            // the retry branch and calls callLoanCreation again.
            btnRetry.text = getString(R.string.check_status)
        }
    }
 /**
  * The non-null assertion throws NullPointerException if the host activity is null.
  */
 override fun getViewActivity(): AppCompatActivity = getHostActivity!!
}
