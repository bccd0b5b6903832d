/*
 * Shows the repayment schedule of a loan as a list, using a loan summary passed in through the
 * launching intent's extras. onCreate reads the user id and the parcelable summary, then gives the
 * schedule list to DueAmountBreakupAdapter. The adapter's callback sets RESULT_OK and closes the
 * screen, which reports success to an activity that started it for a result. The class also acts
 * as the loan disbursal contract's view, and its error and no-internet callbacks show toasts.
 */
package aldavia.easypay.com.aepsandroid.arthmate.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.arthmate.adapter.DueAmountBreakupAdapter
import aldavia.easypay.com.aepsandroid.arthmate.contract.BankLoanDisburseContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.models.BankLoanResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.GetLoanSummaryData
import aldavia.easypay.com.aepsandroid.arthmate.models.GetUserDocDetailsResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.LoanDisbursalResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.RepaymentSchedule
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.ActivityDueAmountBreakupBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.model.BannerImagesResponse
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.json.JSONObject

class DueAmountBreakupActivity : BaseActivity(), BankLoanDisburseContractInterface.View {

    lateinit var presenter: BankLoanDisburseContractInterface.Presenter
    private lateinit var binding: ActivityDueAmountBreakupBinding
    private var loanDetails: GetLoanSummaryData? = null
    private var adapter: DueAmountBreakupAdapter? = null
    private var userId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDueAmountBreakupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val extras: Bundle? = intent?.extras
        if (extras != null) {
            // A missing "ARGUMENTS" extra leaves userId as the empty string rather than null.
            userId = extras.getString("ARGUMENTS") ?: ""
            // If the extras lack "loanDetails", a default GetLoanSummaryData is used, so the field
            // is non-null whenever extras exist.
            loanDetails = extras.getParcelable("loanDetails") ?: GetLoanSummaryData()
        }

        // Each step of the chain is null-safe, so if the intent had no extras or any level is
        // null, no adapter is created and the list stays empty.
        loanDetails?.DATA?.loanDetails?.repaymentSchedules?.let { initDueAmountBreakupAdapter(it) }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun initDueAmountBreakupAdapter(repaymentSchedules: List<RepaymentSchedule>) {
        // The lambda runs when the adapter invokes its callback, closing this screen with
        // RESULT_OK.
        adapter = DueAmountBreakupAdapter(repaymentSchedules) {
            setResult(RESULT_OK)
            finish()
        }
        binding.rvAmountDueBreakup.adapter = adapter
    }

    override fun showNoInternet() {
        toast(this, getString(R.string.internet_not_available))
    }

    /**
     * The from argument is ignored, so both showError overloads behave the same.
     */
    override fun showError(message: String, from: String) {
        toast(this, message)
    }

    override fun showError(message: String) {
        toast(this, message)
    }

    override fun showLoanDetails(response: BankLoanResponse) {
        TODO("Not yet implemented")
    }

    override fun onCreateLoanResponse(response: JSONObject) {
        TODO("Not yet implemented")
    }

    override fun onLoanDisbursalResponse(response: LoanDisbursalResponse) {
        TODO("Not yet implemented")
    }

    override fun onLoanSummaryResponse(response: GetLoanSummaryData) {
        TODO("Not yet implemented")
    }

    override fun onUserDocDetailsResponse(response: GetUserDocDetailsResponse) {
        TODO("Not yet implemented")
    }

    override fun setBannerList(bannerImagesResponse: BannerImagesResponse) {
        TODO("Not yet implemented")
    }

    /**
     * Returns this activity to code that needs the view's Activity context through the contract.
     */
    override fun getViewActivity(): AppCompatActivity {
        return this
    }
}
