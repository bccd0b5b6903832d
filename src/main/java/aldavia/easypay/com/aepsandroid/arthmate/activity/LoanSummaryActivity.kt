/*
 * Runs a loan summary screen. onCreate reads the user id and approval flag from the intent and
 * asks the presenter for the loan summary. The presenter answers through onLoanSummaryResponse,
 * which fills the header and EMI views and keeps the response in the shared companion field for
 * the screens opened from here. Taps on the horizontal options row arrive in itemClickedPosition.
 * For a document option it records a file name and document type, may first go through the storage
 * permission flow, then asks the presenter for document details and passes the returned signed URL
 * to the file download helper. onCreate registers a download-complete receiver and logs a
 * screen-enter event; onDestroy unregisters the receiver and logs a screen-exit event.
 */
package aldavia.easypay.com.aepsandroid.arthmate.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.MainActivity
import aldavia.easypay.com.aepsandroid.arthmate.ItemClicked
import aldavia.easypay.com.aepsandroid.arthmate.adapter.LoanSummaryOptionsAdapter
import aldavia.easypay.com.aepsandroid.arthmate.contract.BankLoanDisburseContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.models.BankLoanResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.GetLoanSummaryData
import aldavia.easypay.com.aepsandroid.arthmate.models.GetUserDocDetailsResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.LoanDisbursalResponse
import aldavia.easypay.com.aepsandroid.arthmate.presenter.BankLoanPresenter
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.DownloadStatusBroadcastReceiver
import aldavia.easypay.com.aepsandroid.common.FileDownloadManager
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.ActivityLoanSummaryBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.show
import aldavia.easypay.com.aepsandroid.mvpdesign.model.BannerImagesResponse

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.json.JSONObject

class LoanSummaryActivity : BaseActivity(), BankLoanDisburseContractInterface.View, ItemClicked {
    /**
     * Assigned in onCreate before its first use, so every presenter call and callback happens
     * after that point.
     */
    lateinit var presenter: BankLoanDisburseContractInterface.Presenter
    private var binding: ActivityLoanSummaryBinding? = null
    private var userId: String? = ""
    /**
     * fileName and documentType are set together in itemClickedPosition and read later, after the
     * permission result or the presenter callback. They carry the chosen document across those
     * asynchronous steps.
     */
    private var fileName: String = ""
    private var documentType: String = ""
    /**
     * Set once in onCreate and reused in onDestroy to report how long the screen stayed open.
     */
    private var startScreenTime: String = ""
    /**
     * Filled from the document details response and read by requestToDownloadPdfFile, which takes
     * no parameters.
     */
    private var url: String = ""
    private var isMSLApproved: Boolean = false
    private var receiver: DownloadStatusBroadcastReceiver? = null

    companion object {
        /**
         * Shared across instances. It stays null until a summary response with loan details
         * arrives and is cleared in onDestroy, so a tap that opens the repayment or due-amount
         * screen earlier passes null as the extra.
         */
        var loanDetails: GetLoanSummaryData? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoanSummaryBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // The options row is built before the presenter exists. The adapter needs only this
        // activity as its click target.
        setLoanSummaryOptions()
        // The elvis fallback makes userId an empty string rather than null when the extras are
        // missing, so the later userId!! calls see a non-null value.
        userId = intent?.extras?.getString("ARGUMENTS") ?: ""
        isMSLApproved = intent?.extras?.getBoolean("IS_MSL_APPROVE") ?: false
        presenter = BankLoanPresenter(this@LoanSummaryActivity)
        presenter.getLoanSummaryDetails(userId!!)
        // The credit line button is shown only when the approval flag was passed in. Its click
        // returns RESULT_OK to the caller and closes this screen.
        if (isMSLApproved) {
            binding?.btnGoToCreditLine?.show()
        }

        binding?.llDueAmountBreakupItem?.setOnClickListener {
            startActivity(Intent(this, DueAmountBreakupActivity::class.java).apply {
                putExtra("ARGUMENTS", userId)
                putExtra("loanDetails", loanDetails)
            })
        }

        binding?.btnDetails?.setOnClickListener {
            startActivity(Intent(this, LoanDisbursedSuccessActivity::class.java).apply {
                putExtra("ARGUMENTS", userId)
            })
        }

        binding?.btnGoToDashBoard?.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java).apply {
                addFlags(0)
            })
            finish()
        }

        binding?.ivBack?.setOnClickListener {
            onBackPressed()
        }

        // Registers here; the matching unregister happens in onDestroy.
        initOrRegisterBroadcast()

        // The same timestamp string goes to the exit event and to Utils.calculateTimeBetween in
        // onDestroy.
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(this@LoanSummaryActivity, "ARHTMATE", AppConstants.FIREBASE_EVENT.SCREEN_ENTER, AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_LOAN_SUMMARY_SCREEN, AppConstants.FIREBASE_EVENT.SCREEN_ENTER, startScreenTime)

        binding?.btnGoToCreditLine?.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }


    }

    private fun initOrRegisterBroadcast() {
        // The receiver's callback shows the string it receives as a toast.
        receiver = DownloadStatusBroadcastReceiver() {
            this@LoanSummaryActivity.toast(it)
        }
        // Passing true registers; the default false value unregisters.
        registerUnRegisterBroadcast(true)
    }

    private fun setLoanSummaryOptions() {
        // itemClickedPosition matches positions 0, 1 and 2 to the first three labels here.
        // Reordering this list changes what those taps do.
        val optionList =
            arrayListOf(
                "Repayment Schedules",
                "Sanction Letter",
                "Agreement",
                "Make Payment",
                "View Statement",
                "Close Loan"
            )
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val adapter = LoanSummaryOptionsAdapter(this, optionList, this)
        binding?.rvSummaryOptions?.setHasFixedSize(true)
        binding?.rvSummaryOptions?.layoutManager = linearLayoutManager
        binding?.rvSummaryOptions?.adapter = adapter
        binding?.rvSummaryOptions?.isNestedScrollingEnabled = false
    }

    override fun showNoInternet() {
        toast(getString(R.string.internet_not_available))
    }

    override fun showLoanDetails(response: BankLoanResponse) {
        TODO("Not yet implemented")
    }

    /**
     * The from argument is ignored, so both overloads show the same dismissable alert.
     */
    override fun showError(message: String, from: String) {
        Utils.showAlertAndDismiss(this@LoanSummaryActivity, message)
    }

    override fun showError(message: String) {
        Utils.showAlertAndDismiss(this@LoanSummaryActivity, message)
    }

    override fun onCreateLoanResponse(response: JSONObject) {
        TODO("Not yet implemented")
    }

    override fun onLoanDisbursalResponse(response: LoanDisbursalResponse) {
        TODO("Not yet implemented")
    }

    override fun getViewActivity(): AppCompatActivity {
        return this@LoanSummaryActivity
    }

    override fun onLoanSummaryResponse(response: GetLoanSummaryData) {
        // When loanDetails is missing, nothing is updated: the views keep their current text and
        // the companion field keeps its previous value.
        if (response.DATA?.loanDetails != null) {
            loanDetails = response

            binding?.textLoadId?.text =
                getString(R.string.loan_id) + " " + response.DATA?.loanDetails?.loanAppId
            binding?.tvLoanAmount?.text =
                getString(R.string.rupee_symbol) + " " + response.DATA?.loanDetails?.sanctionedAmount

            // Example: a tenure of 12 gives "12 " followed by the months string, and an interest
            // rate of 10.5 gives "10.5 %  p.a". A null number would appear as the text null,
            // because toString is called on a nullable value.
            binding?.tvTenureHeader?.text =
                response.DATA?.loanDetails?.tenure.toString().plus(" ")
                    .plus(getString(R.string.months_))
            binding?.tvInterestRateHeader?.text = response.DATA?.loanDetails?.interestRate.toString()
                .plus(" % ")
                .plus(" p.a")

            // Each date view is written only when its date string is non-empty; otherwise the view
            // keeps its layout text. The next EMI date gets a leading space, the "on" string, and
            // the formatted date.
            if (!TextUtils.isEmpty(response.DATA?.loanDetails?.nextEMIDate)) {
                binding?.nextEmiDate?.text = " ".plus(getString(R.string.on)).plus(" ")
                    .plus(
                        Utils.dateInDDMMMMYYYYFormat(
                            response.DATA?.loanDetails?.nextEMIDate.toString()
                        )
                    )
            }

            binding?.nextDueEmi?.text =
                getString(R.string.rupee_symbol) + " " + response.DATA?.loanDetails?.emiAmount
            binding?.tvEmiCountPaid?.text =
                response.DATA?.loanDetails?.emiPaidCount.toString()

            if (!TextUtils.isEmpty(response.DATA?.loanDetails?.emiStartDate)) {
                binding?.tvStartDate?.text = Utils.dateInDDMMMMYYYYFormat(
                    response.DATA?.loanDetails?.emiStartDate.toString()
                )
            }
            if (!TextUtils.isEmpty(response.DATA?.loanDetails?.emiEndDate)) {
                binding?.tvEndDate?.text =
                    Utils.dateInDDMMMMYYYYFormat(response.DATA?.loanDetails?.emiEndDate.toString())
            }
            binding?.tvTotalPaidAmount?.text =
                getString(R.string.rupee_symbol) + " " + response.DATA?.loanDetails?.loanPaidTillDate
        }

    }

    override fun onUserDocDetailsResponse(response: GetUserDocDetailsResponse) {
        // The URL is stored in the field before the download starts, because
        // requestToDownloadPdfFile reads the field.
        url = response.dATA?.signedUrl.toString()
        requestToDownloadPdfFile()
    }

    override fun setBannerList(bannerImagesResponse: BannerImagesResponse) {
        TODO("Not yet implemented")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the shared summary stops it from outliving this screen.
        loanDetails = null
        registerUnRegisterBroadcast()
        Utils.trackFirebaseAnalyticsEvent(this@LoanSummaryActivity, "ARHTMATE", AppConstants.FIREBASE_EVENT.SCREEN_EXIT, AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_LOAN_SUMMARY_SCREEN, AppConstants.FIREBASE_EVENT.SCREEN_EXIT, startScreenTime, null, Utils.calculateTimeBetween(startScreenTime))
    }


    override fun itemClickedPosition(position: Int) {
        when (position) {
            0 -> {
                startActivity(Intent(
                    this@LoanSummaryActivity,
                    RepaymentScheduleActivity::class.java
                ).apply {
                    putExtra("loanDetails", loanDetails)
                })
            }
            1 -> {
                fileName = "Sanction_Letter_EMI.Pdf"
                documentType = "SanctionLetter.EMI"
                // Only API 23 through 32 (M to S_V2) go through the runtime WRITE_EXTERNAL_STORAGE
                // check. Levels below 23 and from 33 upward fetch the document directly.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestExternalStoragePermission()
                } else {
                    presenter.getUserDocDetails(userId!!, documentType)
                }
            }
            2 -> {
                fileName = "Agreement_Letter_EMI.Pdf"
                documentType = "EAgreement.EAgreementLetter"
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestExternalStoragePermission()
                } else {
                    presenter.getUserDocDetails(userId!!, documentType)
                }
            }
        }
    }


    /**
     * If the permission is already granted, the document is fetched immediately. Both other
     * branches request it with code 101, and the outcome arrives in onRequestPermissionsResult.
     */
    private fun requestExternalStoragePermission() {
        if (ContextCompat.checkSelfPermission(
                this@LoanSummaryActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            presenter.getUserDocDetails(userId!!, documentType)
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                this@LoanSummaryActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            ActivityCompat.requestPermissions(
                this@LoanSummaryActivity,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                101
            )
        } else {
            ActivityCompat.requestPermissions(
                this@LoanSummaryActivity,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                101
            )
        }
    }

    private fun requestToDownloadPdfFile() {
        // The download helper's callback shows the resulting download path as a toast.
        FileDownloadManager.downloadFile(
            this@LoanSummaryActivity,
            url,
            fileName
        ) { downloadPath ->
            this@LoanSummaryActivity.toast(downloadPath)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // 101 is the request code used in requestExternalStoragePermission. On a grant, the
            // pending documentType chosen earlier is fetched.
            101 -> {
                if (permissions.isNotEmpty()) {
                    // If request is cancelled, the result arrays are empty.
                    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        presenter.getUserDocDetails(userId!!, documentType)
                    } else {
                        // Permanently denied: point the user to the app settings
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                                this@LoanSummaryActivity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        ) {
                            // The positive action opens this app's details page in system settings
                            // so the user can allow storage access there; the negative action does
                            // nothing.
                            Utils.showAlert(this@LoanSummaryActivity,
                                getString(R.string.provide_permission_storage_to_save_file), "", {
                                    val activity = this@LoanSummaryActivity
                                    val intent = Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", activity.packageName, null)
                                    )
                                    activity.startActivity(intent)
                                }, {})
                        }
                    }
                    return
                }
            }
            else -> {
                // Ignore all other requests.
            }
        }
    }

    /**
     * If the receiver was never created, the call does nothing. The receiver is registered with
     * LocalBroadcastManager for the DownloadManager completion action.
     */
    private fun registerUnRegisterBroadcast(shouldRegister: Boolean = false) {
        receiver?.let {
            if (shouldRegister)
                LocalBroadcastManager.getInstance(this).registerReceiver(
                    it, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                ) else LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
        }

    }
}
