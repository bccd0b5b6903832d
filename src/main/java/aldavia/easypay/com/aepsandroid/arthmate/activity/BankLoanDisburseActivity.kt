/*
 * Screen that loads a loan offer for the user id passed in the "ARGUMENTS" extra. It shows the
 * sanction amount, interest rate, EMI, charges and tenure, and lets the user edit the loan amount.
 * The presenter fetches the calculation in onCreate and hands it back through showLoanDetails,
 * which stores the response that both buttons need before they validate anything. A valid amount
 * either triggers a recalculation or creates the loan, and creation moves the user on to
 * SetupEnachActivity. Screen entry and exit are logged as analytics events, and the start time is
 * reused to compute how long the screen stayed open.
 */
package aldavia.easypay.com.aepsandroid.arthmate.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.arthmate.contract.BankLoanDisburseContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.models.BankLoanResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.GetLoanSummaryData
import aldavia.easypay.com.aepsandroid.arthmate.models.GetUserDocDetailsResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.LoanDisbursalResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.SelectorData
import aldavia.easypay.com.aepsandroid.arthmate.presenter.BankLoanPresenter
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.ActivityBankLoanDisburseBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.model.BannerImagesResponse

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import org.json.JSONObject

class BankLoanDisburseActivity : BaseActivity(), BankLoanDisburseContractInterface.View {

    /**
     * Assigned in onCreate before any use. Every call site casts it to BankLoanPresenter, so any
     * other Presenter implementation would throw ClassCastException.
     */
    lateinit var presenter: BankLoanDisburseContractInterface.Presenter

    private var binding: ActivityBankLoanDisburseBinding? = null
    /**
     * Stays null until showLoanDetails runs, and both buttons refuse to proceed while it is null.
     */
    private var response: BankLoanResponse? = null
    private var userId = ""
    private var selectedTenure: String = ""
    private var uniqueSelectedTenure: String = ""
    /**
     * Rebuilt from the lender's tenure list on every showLoanDetails call, with each tenure used
     * as both fields of its SelectorData.
     */
    private val selectedData = mutableListOf<SelectorData>()
    /**
     * Tenure in months, taken from the latest response and sent with both the recalculation and
     * the loan creation requests.
     */
    private var tenureValue = ""
    /**
     * Recorded in onCreate and reused in onDestroy to compute time spent on the screen.
     */
    private var startScreenTime = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBankLoanDisburseBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // Falls back to an empty id when the extra is absent.
        userId = intent?.extras?.getString("ARGUMENTS") ?: ""
        presenter = BankLoanPresenter(this)

        (presenter as BankLoanPresenter).getLoanCalculationBySanctionAmount(userId)

        // The checks run in order: empty, above the approved sanction, then below the lender
        // minimum. With an approved sanction of 50000 and a minimum of 10000, "60000" and "5000"
        // are rejected, while "20000" requests a recalculation with the current tenureValue.
        binding?.btnGetUpdatedCalculation?.setOnClickListener {
            if (response != null) {
                if (getLoanAmount().isEmpty()) {
                    toast(this, getString(R.string.enter_loan_amount))
                } else if (getLoanAmount().toDouble() > response?.dATA?.aPPROAVEDSANCTIONAMOUNT!!) {
                    toast(this, getString(R.string.loan_amount_validation))
                } else if (getLoanAmount().toDouble() < response?.dATA?.lenderDetail?.offerMinAmount!!.toDouble()) {
                    toast(this, getString(R.string.please_enter_minium_loan_amount) + " " +response?.dATA?.lenderDetail?.offerMinAmount)
                } else {
                    (presenter as BankLoanPresenter).getLoanCalculationByTenureOrAmount(
                        userId, tenureValue, getLoanAmount()
                    )
                }
            } else {
                toast(this, getString(R.string.some_thing_wants_wrong_please_try_after_some_time))
            }
        }

        // The click is logged before validation, so rejected attempts are tracked too. The checks
        // match the recalculation button, but a valid amount creates the loan, which is then
        // handled in onCreateLoanResponse.
        binding?.btnContinue?.setOnClickListener {
            val currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(this,
                "ARHTMATE",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                currentDate,
                AppConstants.FIREBASE_CLICK_NAME.ARTHMATE_LOAN_DISPURSAL_CONTINUE_CLICKED)
            if (response != null) {
                if (getLoanAmount().isEmpty()) {
                    toast(this, getString(R.string.enter_loan_amount))
                } else if (getLoanAmount().toDouble() > response?.dATA?.aPPROAVEDSANCTIONAMOUNT!!) {
                    toast(this, getString(R.string.loan_amount_validation))
                } else if (getLoanAmount().toDouble() < response?.dATA?.lenderDetail?.offerMinAmount!!.toDouble()) {
                    toast(this, "Please enter minimum loan amount of " + response?.dATA?.lenderDetail?.offerMinAmount)
                } else {
                    (presenter as BankLoanPresenter).createLoanByTenureOrLoanAmount(userId, tenureValue, getLoanAmount())
                }
            } else {
                toast(this, getString(R.string.some_thing_wants_wrong_please_try_after_some_time))

            }
        }
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(this,
            "ARHTMATE",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_BANK_LOAN_DISPURSE_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER, startScreenTime)
    }

    override fun showNoInternet() {
        toast(this, getString(R.string.internet_not_available))
    }

    override fun showError(message: String, from: String) {
        toast(this, message)
    }

    override fun showError(message: String) {
        toast(this, message)
    }

    override fun showLoanDetails(response: BankLoanResponse) {
        // Kept so that later button checks compare against this offer's limits.
        this.response = response
        response.dATA.apply {
            binding?.tvSanctionAmount?.text = getString(R.string.rupee_symbol) + this.aPPROAVEDSANCTIONAMOUNT
            // Pre-fills the editable amount with the sanction amount, which the display above
            // distinguishes from the approved sanction amount.
            binding?.etLoanAmount?.setText(this.sANCTIONAMOUNT.toString())
            // Places the cursor after the pre-filled text.
            binding?.etLoanAmount?.setSelection(binding?.etLoanAmount?.text.toString().length)
            binding?.etLoanAmount?.isFocusable = true
            binding?.tvInterestRate?.text = this.rATEOFINTEREST.toString() + "% p.a"
            binding?.tvEmiPerMonth?.text = getString(R.string.rupee_symbol) + this.iNSTALLMENT
            binding?.tvTotalCharge?.text = getString(R.string.rupee_symbol) + this.tOTALCHARGE
            binding?.tvTenure?.text = this.tENUREINMONTH.toString() + getString(R.string.months_)
            // Stored as a string for the later presenter calls.
            tenureValue = this.tENUREINMONTH.toString()
            // Cleared so that a repeated call replaces the tenure options instead of appending
            // duplicates.
            if (selectedData.isNotEmpty()) {
                selectedData.clear()
            }
            for (i in this.lenderDetail.tenureList) {
                selectedData.add(SelectorData(i, i))
            }
            uniqueSelectedTenure = this@BankLoanDisburseActivity.selectedTenure

            // The disbursal message shows the approved sanction amount, not the amount typed by
            // the user.
            binding?.tvDisburseAmount?.text =
                String.format(
                    resources.getString(R.string.your_loan_amount_of_is_ready_to_disburse),
                    aPPROAVEDSANCTIONAMOUNT
                )
        }
    }

    /**
     * The JSON body is not read, so any call here advances to mandate setup with the same user id
     * and closes this screen.
     */
    override fun onCreateLoanResponse(response: JSONObject) {
        val intent = Intent(this, SetupEnachActivity::class.java)
        intent.putExtra("ARGUMENTS", userId)
        startActivity(intent)
        finish()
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

    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    override fun setBannerList(bannerImagesResponse: BannerImagesResponse) {
        TODO("Not yet implemented")
    }

    // An amount typed with a trailing decimal point has its points removed before use
    private fun getLoanAmount() = if (binding!!.etLoanAmount.text.toString().endsWith(".")) {
        // For example, "500." becomes "500" before validation and sending.
        binding!!.etLoanAmount.text.toString().replace(".", "")
    } else {
        // Otherwise the text is returned as typed, and the buttons treat an empty result as a
        // missing amount.
        binding!!.etLoanAmount.text.toString()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The exit event carries the original start time plus the elapsed duration computed from
        // it.
        Utils.trackFirebaseAnalyticsEvent(this,
            "ARHTMATE",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_BANK_LOAN_DISPURSE_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT, startScreenTime,
            null,
            Utils.calculateTimeBetween(startScreenTime))
    }
}
