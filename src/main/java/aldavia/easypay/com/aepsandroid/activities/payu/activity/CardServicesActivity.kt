/*
 * Presents a three-column grid of card service tiles and routes each tap either straight to
 * another screen or through a presenter request whose callback opens that screen. onCreate wires
 * three presenters to this activity as their view, takes the preview response from the intent and
 * builds the grid; onResume asks for fresh basic details, and setPreviewDetailsData rebuilds the
 * grid from the reply. All taps share one timestamp, used to drop a tap that comes within two
 * seconds of the previous one. Many view callbacks are empty because the contract interfaces
 * require them.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.payu.adapter.PayUServiceAdapter
import aldavia.easypay.com.aepsandroid.activities.payu.contract.PayUContract
import aldavia.easypay.com.aepsandroid.activities.payu.model.AccountLedgerResponse
import aldavia.easypay.com.aepsandroid.activities.payu.model.BlockReasonList
import aldavia.easypay.com.aepsandroid.activities.payu.model.DisputeReasonList
import aldavia.easypay.com.aepsandroid.activities.payu.model.PreviewDetailsResponse
import aldavia.easypay.com.aepsandroid.activities.payu.model.TransactionHistoryResponse
import aldavia.easypay.com.aepsandroid.activities.payu.model.TransactionLimitResponse
import aldavia.easypay.com.aepsandroid.activities.payu.presenter.CardServicesPresenter
import aldavia.easypay.com.aepsandroid.activities.payu.presenter.PayUPresenter
import aldavia.easypay.com.aepsandroid.activities.payu.presenter.TransactionHistoryPresenter
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityCardServicesBinding
import aldavia.easypay.com.aepsandroid.databinding.ToolbarPayUBinding
import aldavia.easypay.com.aepsandroid.entities.ServiceEntity

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

class CardServicesActivity : BaseActivity(), PayUContract.CardServicesView, PayUContract.View, PayUContract.TransactionHistoryView {

    private lateinit var binding: ActivityCardServicesBinding
    private lateinit var bindingToolbar: ToolbarPayUBinding

    /**
     * Assigned from the intent or from a later details reply; onCreate stops before any use when
     * the intent gives nothing.
     */
    lateinit var dashboardDetailsResponse: PreviewDetailsResponse

    private var presenter: CardServicesPresenter? = null
    private var transactionPresenter: TransactionHistoryPresenter? = null
    private var mainPresenter: PayUPresenter? = null

    /**
     * Uptime in milliseconds of the last tap, whether accepted or dropped; starting at 0 lets the
     * first tap pass once the device has been up for over two seconds.
     */
    private var mLastClickTime: Long = 0

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCardServicesBinding.inflate(layoutInflater)
        bindingToolbar = binding.toolbar
        setContentView(binding.root)

        bindingToolbar.tvToolbarTitle.text = getString(R.string.card_services)

        bindingToolbar.ivHomeBack.setOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(this, "PayU", AppConstants.FIREBASE_EVENT.SCREEN_EXIT, AppConstants.FIREBASE_EVENT_SCREEN.PAYU_ADD_MONEY, AppConstants.FIREBASE_EVENT.SCREEN_EXIT, Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"), AppConstants.FIREBASE_CLICK_NAME.CLOSE_ADD_MONEY)
            onBackPressed()
        }

        // Each presenter takes this activity as its view, so their results come back through the
        // overrides below.
        presenter = CardServicesPresenter(this)
        transactionPresenter = TransactionHistoryPresenter(this)
        mainPresenter = PayUPresenter(this)

        val response = intent.getSerializableExtra("dashboardDetailsResponse") as PreviewDetailsResponse?
        if (response != null) {
            dashboardDetailsResponse = response
        }

        // Covers both a missing extra and a response without data; returning here keeps setUpData
        // from reading the unassigned lateinit field.
        if (response?.dATA == null){
            finish()
            return
        }

        setUpData()

    }

    /**
     * Called again on each refreshed reply, so it sets a new layout manager and adapter each time.
     */
    private fun setUpData() {
        // GridLayoutManager ka istemal karein 3 columns ke saath
        val layoutManager = GridLayoutManager(this, 3)
        binding.rvCardServices.layoutManager = layoutManager

        val services = ArrayList<ServiceEntity>()
        // Only the exact value "Y" offers Block; null or any other status offers Unblock, e.g. "N"
        // gives Unblock, Card control, Transaction limit, Transaction, Card statement and Get
        // physical card, six tiles in two rows.
        if (dashboardDetailsResponse.dATA.cardStatus == "Y"){
            services.add(ServiceEntity(21, getString(R.string.block_card), R.drawable.payu_block_card, ""))
        }else{
            services.add(ServiceEntity(22, getString(R.string.unblock_card), R.drawable.payu_unblock_card, ""))
        }
        services.add(ServiceEntity(3, getString(R.string.card_control), R.drawable.payu_card_control, ""))
        services.add(ServiceEntity(4, getString(R.string.transaction_limit), R.drawable.transaction_limit, ""))
        services.add(ServiceEntity(4, getString(R.string.transaction), R.drawable.payu_transaction, ""))
        services.add(ServiceEntity(5, getString(R.string.card_statement), R.drawable.payu_card_statement, "0"))
        services.add(ServiceEntity(1, getString(R.string.get_physical_card), R.drawable.payu_card, "0"))

        // The adapter reports the tapped position, and the same list is passed on so the position
        // indexes the entry that was shown.
        val adapter = PayUServiceAdapter(this, services) { position: Int ->
            openService(position, services)
        }
        binding.rvCardServices.adapter = adapter
    }

    private fun openService(position: Int, services: List<ServiceEntity>) {
        // Dispatch compares the entry's subcategory with localized strings, so an entry whose text
        // matches no branch does nothing.
        val title = services[position].subcategory
        when(title){
            getString(R.string.transfer) -> {
                Utils.trackFirebaseAnalyticsEvent(this, "PayU", AppConstants.FIREBASE_EVENT.CLICK_EVENT, AppConstants.FIREBASE_EVENT_SCREEN.PAYU_DASHBOARD, AppConstants.FIREBASE_EVENT.CLICK_EVENT, Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"), AppConstants.FIREBASE_CLICK_NAME.CLICKED_MONEY_TRANSFER)
                // This branch only stamps the time with no delay check, which still holds back the
                // next tap on any other branch for two seconds.
                mLastClickTime = SystemClock.uptimeMillis()
            }
            getString(R.string.block_card) -> {
                // Example: a tap at 10000 ms after one at 8500 ms gives 1500, not over 2000, so it
                // is dropped, yet the stamp moves to 10000; steady rapid taps keep being dropped,
                // while a next tap at 12100 ms passes.
                val now = SystemClock.uptimeMillis()
                val elapsedTime = now - mLastClickTime
                mLastClickTime = now
                if (elapsedTime <= 2000) {
                    return
                }
                // The block screen opens only from SetReasonList, once the reasons have arrived.
                presenter!!.getReasonList("BLOCK_CARD_REASON")
            }
            getString(R.string.unblock_card) -> {
                val now = SystemClock.uptimeMillis()
                val elapsedTime = now - mLastClickTime
                mLastClickTime = now
                if (elapsedTime <= 2000) {
                    return
                }
                // Unblock needs no reasons, so the block screen opens directly in unblock mode.
                val intent = Intent(this, BlockCardActivity::class.java)
                intent.putExtra("type", "unblock")
                startActivity(intent)
            }
            getString(R.string.card_control) -> {
                val now = SystemClock.uptimeMillis()
                val elapsedTime = now - mLastClickTime
                mLastClickTime = now
                if (elapsedTime <= 2000) {
                    return
                }
                val intent = Intent(this, CardControlActivity::class.java)
                // CardControlActivity closes itself if this extra is missing.
                intent.putExtra("dashboardDetailsResponse", dashboardDetailsResponse)
                startActivity(intent)
            }
            getString(R.string.transaction) -> {
                val now = SystemClock.uptimeMillis()
                val elapsedTime = now - mLastClickTime
                mLastClickTime = now
                if (elapsedTime <= 2000) {
                    return
                }
                // Requests the ledger with today as both start and end date; the reply arrives in
                // setAccountLedgerResponse.
                transactionPresenter!!.getAccountLedger(
                    Utils.getCurrentDate("dd/MM/yyyy"),
                    Utils.getCurrentDate("dd/MM/yyyy"),
                    "ledger")
            }
            getString(R.string.transaction_limit) -> {
                val now = SystemClock.uptimeMillis()
                val elapsedTime = now - mLastClickTime
                mLastClickTime = now
                if (elapsedTime <= 2000) {
                    return
                }
                // The result arrives in setTransactionLimit, which opens the limit screen.
                presenter!!.fetchCardLimit()
            }
        }
    }
    override fun SetReasonList(blockReasonList: BlockReasonList) {
        val intent = Intent(this, BlockCardActivity::class.java)
        intent.putExtra("type", "block")
        intent.putExtra("blockReasonList", blockReasonList)
        startActivity(intent)
    }

    override fun setTransactionLimit(transactionLimitResponse: TransactionLimitResponse?) {
        // A null response is still forwarded as the extra.
        val intent = Intent(this, TransactionLimitActivity::class.java)
        intent.putExtra("transactionLimitResponse", transactionLimitResponse)
        startActivity(intent)
    }

    override fun PreviewDetailsSubmittedSuccess() {
    }

    override fun transactionProfileSuccess(s: String) {
    }

    override fun limitUpdateSuccess(s: String) {
    }

    /**
     * Reply to getBasicDetails from onResume; a null reply keeps the current data and grid.
     */
    override fun setPreviewDetailsData(previewDetailsResponse: PreviewDetailsResponse?) {
        if (previewDetailsResponse == null) return
        dashboardDetailsResponse = previewDetailsResponse
        setUpData()
    }

    override fun setAccountLedgerResponse(accountLedgerModel: AccountLedgerResponse?) {
        val intent = Intent(this, LedgerTransactionActivity::class.java)
        intent.putExtra("accountLedgerModel", accountLedgerModel)
        // The current details go along with the ledger, so the ledger screen receives both.
        intent.putExtra("dashboardDetailsResponse", dashboardDetailsResponse)
        startActivity(intent)
    }

    override fun showProgress() {
    }

    override fun hideProgress() {
    }

    override fun SetBlockSuccess(message: String) {
    }

    /**
     * Errors reported by any of the three presenters appear here as an alert.
     */
    override fun showError(message: String) {
        Utils.showAlertAndDismiss(this@CardServicesActivity, message)
    }

    override fun onNetworkStateChange(isConnect: Boolean) {
    }

    override fun showSnackBar(message: String) {
    }

    override fun showToast(message: String) {
    }

    override fun alreadyExist(s: String) {
    }

    override fun SetDisputeList(disputeReasonList: DisputeReasonList?) {
    }

    override fun setTransactionHistoryResponse(transactionHistoryResponse: TransactionHistoryResponse?) {
    }

    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    public override fun onResume() {
        super.onResume()
        // Runs after onCreate and on each return from an opened screen, so the grid follows a
        // status changed there, e.g. Block turning into Unblock.
        mainPresenter!!.getBasicDetails()
    }

}
