/*
 * Entry screen of the flexi loan flow. onCreate reads the launch extras and creates
 * FlexiLoanPresenter, then nextFragment routes on CURRENT_FRAGMENT. Depending on the value, it
 * starts an enquiry, shows the loan amount fragment, or hands off to the preview, status or
 * webview activity and finishes. The activity also serves as the presenter's FlexiLoanView.
 */
package aldavia.easypay.com.aepsandroid.activities.flexi.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.WebviewActivity
import aldavia.easypay.com.aepsandroid.activities.flexi.contract.FlexiContractInterface
import aldavia.easypay.com.aepsandroid.activities.flexi.fragment.ApplyFlexiLoanFragment
import aldavia.easypay.com.aepsandroid.activities.flexi.model.PreSummaryResponse
import aldavia.easypay.com.aepsandroid.activities.flexi.presenter.FlexiLoanPresenter
import aldavia.easypay.com.aepsandroid.arthmate.activity.ApplicationStatusActivity
import aldavia.easypay.com.aepsandroid.arthmate.models.ApplicationStatus
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.ActivityFlexiLoanBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.hide

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.appcompat.app.AppCompatActivity

class FlexiLoanActivity : BaseActivity(), FlexiContractInterface.FlexiLoanView {

    private lateinit var binding: ActivityFlexiLoanBinding
    private var currentFragment: Int = 0
    private var userId = ""
    private var income = ""
    private var leadId = ""
    private var applicationStatus = ""
    private var flexiWebviewUrl = ""
    private var rejectionReason = ""
    private var redirectionFlag = ""

    private var presenter: FlexiContractInterface.FlexiLoanPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFlexiLoanBinding.inflate(layoutInflater)

        setContentView(binding.root)

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // A missing extra gives -1. No branch in nextFragment matches -1, so only blankview is
        // hidden and nothing else opens.
        currentFragment = intent?.extras?.getInt("CURRENT_FRAGMENT", -1) ?: -1
        userId = intent?.extras?.getString("USER_ID", "") ?: ""
        // income is read under the same key that nextFragment uses to forward it to
        // FlexiPreviewDetailsActivity.
        income = intent?.extras?.getString("" , "") ?: ""
        leadId = intent?.extras?.getString("LEAD_ID", "") ?: ""
        applicationStatus = intent?.extras?.getString("LEADAPPLICATION_STATUS", "") ?: ""
        flexiWebviewUrl = intent?.extras?.getString("FLEXI_WEBVIEW_URL", "") ?: ""
        rejectionReason = intent?.extras?.getString("REJECTION_REASON", "") ?: ""
        redirectionFlag = intent?.extras?.getString("REDIRECTION_FLAG", "") ?: ""

        // The presenter must exist before nextFragment runs, because branch 0 may call it. Its
        // null-safe call would otherwise skip the enquiry silently.
        presenter = FlexiLoanPresenter(this)

        nextFragment()
    }



    override fun showNoInternet() {
        toast(getString(R.string.internet_not_available))
    }

    /**
     * The from argument is ignored, and every error is shown as a toast.
     */
    override fun showError(message: String, from: String) {
        toast(message)
    }

    override fun showLoanAmountFragment(screenTitle: String, userId: String) {
        setTitle(screenTitle)
        val bundle = Bundle()
        // The loan amount fragment receives bounds of 10000 to 200000 through the Parcelable
        // Arguments.
        bundle.putParcelable("ARGUMENTS", Arguments(10000L, 200000L))
        bundle.putString("userId", userId)
        Utils.showFragment(
            this, ApplyFlexiLoanFragment.newInstance(),
            bundle, R.id.fragment_frame, true
        )
    }

    private fun setTitle(title: String) {
        binding.tvToolbarTitle.setText(title)
    }

    /**
     * Branch 0 stays in this activity. With no userId it asks the presenter for an enquiry,
     * otherwise it shows the loan amount fragment. Branches 1 to 3 start another activity and call
     * finish, so Back does not return here.
     */
    fun nextFragment() {
        binding.blankview.hide()

        when (currentFragment) {
            0 -> {
                if (userId.isEmpty()){
                    presenter?.createUserEnquiry()
                } else {
                    showLoanAmountFragment(getString(R.string.apply_business_loan), userId)
                }
            }
            1 -> {
                val intent = Intent(this, FlexiPreviewDetailsActivity::class.java)
                intent.putExtra("ARGUMENTS", userId)
                intent.putExtra("", income)
                startActivity(intent)
                finish()
            }
            2 -> {
                val intent = Intent(this, FlexiLoanStatusActivity::class.java)
                intent.putExtra("LEAD_ID", leadId)
                intent.putExtra("USER_ID", userId)
                // Only flag "R" forwards the rejection reason with NORMAL_R status. Any other flag
                // sends NORMAL_P and no reason.
                if (redirectionFlag == "R") {
                    intent.putExtra("REJECTION_REASON", rejectionReason)
                    intent.putExtra("ARGUMENTS", ApplicationStatusActivity.Arguments(userId, ApplicationStatus.NORMAL_R))
                } else
                    intent.putExtra("ARGUMENTS", ApplicationStatusActivity.Arguments(userId, ApplicationStatus.NORMAL_P))

                startActivity(intent)
                finish()
            }
            3 -> {
                val intent = Intent(this, WebviewActivity::class.java)
                intent.putExtra("loadWebUrl", flexiWebviewUrl)
                intent.putExtra("service", "Flexi")
                startActivity(intent)
                finish()
            }
        }
    }


    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    /**
     * This screen does not use the pre-lead summary callback.
     */
    override fun onPreLeadSummary(data: PreSummaryResponse.DATA) {
        //Do nothing here
    }

    /**
     * Loan amount bounds sent to ApplyFlexiLoanFragment as a Parcelable.
     */
    data class Arguments(
        val minAmount: Long,
        val maxAmount: Long
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<Arguments> {
            /**
             * The fields are read in the same order writeToParcel writes them. Changing either
             * order would swap minAmount and maxAmount.
             */
            override fun createFromParcel(parcel: Parcel) = Arguments(
                parcel.readLong(),
                parcel.readLong()
            )

            override fun newArray(size: Int): Array<Arguments?> = arrayOfNulls<Arguments?>(size)
        }

        /**
         * 0 means the parcel carries no file descriptors.
         */
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(minAmount)
            parcel.writeLong(maxAmount)
        }

    }
}
