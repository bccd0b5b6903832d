/*
 * Shows the outcome of a loan disbursal. On creation it reads a user id from the launching intent,
 * asks BankLoanPresenter for disbursal details, and fills the summary views once
 * onLoanDisbursalResponse delivers a non-null dATA. The two download buttons share the url and
 * fileName fields, which each click overwrites. The click then goes straight to
 * FileDownloadManager or, on API levels M through S_V2, first passes a storage-permission check
 * whose result callback resumes the same download. A DownloadStatusBroadcastReceiver is registered
 * in onCreate and unregistered in onDestroy, and both points log an analytics event using one
 * shared start time.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.loandashboard.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.MainActivity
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
import aldavia.easypay.com.aepsandroid.databinding.ActivityOndcLoanDisbursedSuccessBinding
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
import com.dalveVan.ekyc.BaseActivity
import org.json.JSONObject

class OndcLoanDisbursedSuccessActivity : BaseActivity(), BankLoanDisburseContractInterface.View {
        private lateinit var binding: ActivityOndcLoanDisbursedSuccessBinding
        lateinit var presenter: BankLoanDisburseContractInterface.Presenter
        /**
         * Taken from the "ARGUMENTS" extra; it stays empty when the intent or extra is missing,
         * and that empty value is still sent to the presenter.
         */
        private var userId = ""
        /**
         * url and fileName hold the choice of the most recently clicked download button and are
         * read by requestToDownloadPdfFile, including after a permission prompt returns.
         */
        private var url = ""
        private var fileName = ""
        /**
         * Captured in onCreate and reused in onDestroy so the exit event can report time spent on
         * this screen.
         */
        private var startScreenTime: String = ""
        /**
         * Null until initOrRegisterBroadcast runs; registerUnRegisterBroadcast does nothing while
         * it is null.
         */
        private var receiver: DownloadStatusBroadcastReceiver? = null
        override fun onCreate(savedInstanceState:Bundle?) {
            super.onCreate(savedInstanceState)
            binding =  ActivityOndcLoanDisbursedSuccessBinding.inflate(layoutInflater)
            setContentView(binding.root)
        userId = intent?.extras?.getString("ARGUMENTS") ?: ""
        // This activity is handed to the presenter as its View, so results come back through
        // callbacks such as onLoanDisbursalResponse, showError and showNoInternet.
        presenter = BankLoanPresenter(this)
        presenter.getLoanDisbursalDetails(userId)
            initOrRegisterBroadcast()
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this,
                "ARHTMATE",
                AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
                AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_LOAN_DISPURSE_SUCCESS_SCREEN,
                AppConstants.FIREBASE_EVENT.SCREEN_ENTER, startScreenTime
            )
        }
    private fun initOrRegisterBroadcast() {
        // Each message the receiver delivers is passed to toast.
        receiver = DownloadStatusBroadcastReceiver {
            toast(this, it)
        }
        // Passing true registers for ACTION_DOWNLOAD_COMPLETE; the no-argument call in onDestroy
        // unregisters the same instance.
        registerUnRegisterBroadcast(true)
    }

    override fun getViewActivity(): AppCompatActivity = this

    override fun showNoInternet() {
        toast(this, getString(R.string.internet_not_available))
    }

    override fun showLoanDetails(bankLoanResponse: BankLoanResponse) {
        TODO("Not yet implemented")
    }

    override fun showError(message: String, from: String) {
        toast(this, message)
    }

    override fun showError(message: String) {
        toast(this, message)
    }

    override fun onCreateLoanResponse(response: JSONObject) {
        TODO("Not yet implemented")
    }

    override fun onLoanDisbursalResponse(loanDisbursalResponse: LoanDisbursalResponse) {
        // When dATA is null no views are filled and no button listeners are attached, so the
        // buttons do nothing.
        if (loanDisbursalResponse.dATA!= null){
            binding.ivHeader.setAnimation(R.raw.ic_mvp_successfull_transaction)
            // With a principalAmount of 50000 the message is the rupee symbol, a space, 50000, a
            // space, then the has_been_credited string.
            binding.tvMessage.text = getString(R.string.rupee_symbol) + " " + loanDisbursalResponse.dATA.principalAmount + " " + getString(R.string.has_been_credited)
            binding.tvPrincipleAmount.text = getString(R.string.rupee_symbol) + " " + loanDisbursalResponse.dATA.principalAmount
            // The rate is printed with its toString and " % p.a" appended, so a value of 12.5
            // shows as "12.5 % p.a".
            binding.tvInterestRate.text = loanDisbursalResponse.dATA.interestRate.toString() + " % p.a"
            // No space is added before the months_ string, so any spacing has to come from that
            // resource.
            binding.tvTenure.text = loanDisbursalResponse.dATA.tenure.toString() + getString(R.string.months_)

            binding.tvEmiAmountPerMonth.text = getString(R.string.rupee_symbol) + " " + loanDisbursalResponse.dATA.emiAmount
            binding.tvTotalPayableAmount.text = getString(R.string.rupee_symbol) + " " + loanDisbursalResponse.dATA.totalPayableAmount
            binding.tvLoanApplicationId.text = loanDisbursalResponse.dATA.transactionId
            binding.tvAadhaarNumber.text = loanDisbursalResponse.dATA.aadhaarNumber
            binding.tvBankDetailsName.text = loanDisbursalResponse.dATA.bankName
            binding.tvAmount.text =  getString(R.string.rupee_symbol) + " " + loanDisbursalResponse.dATA.disbAmount
            // TextUtils.isEmpty covers both null and "", and in either case the date view keeps
            // its layout default.
            if (!TextUtils.isEmpty(loanDisbursalResponse.dATA.utrDateAndTime)) {
                binding.tvDate.text = Utils.dateAndTimeFormat(loanDisbursalResponse.dATA.utrDateAndTime)
            }
            binding.btnDownloadSanctionLetter.setOnClickListener(){
                // The URL is read from the response only on click and is stored in a field so the
                // permission callback can reach it later.
                url = loanDisbursalResponse.dATA.sanctionLetterUrl
                fileName = "Sanction_Letter.pdf"
                // The runtime check runs only for API 23 through 32. Below M the permission is
                // granted at install time, and above S_V2 this code skips the request and
                // downloads directly.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestExternalStoragePermission()
                } else {
                    requestToDownloadPdfFile()
                }

            }

            binding.btnDownloadRepaymentSchedule.setOnClickListener(){
                // Same flow as the sanction letter button; only the URL and file name differ.
                url = loanDisbursalResponse.dATA.repaymentScheduleUrl
                fileName = "Repayment_Schedule_Letter.pdf"
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestExternalStoragePermission()
                } else {
                    requestToDownloadPdfFile()
                }

            }
            binding.btnGoToDashBoard.setOnClickListener(){
                val intent = Intent(this, MainActivity::class.java)
                intent.flags = 0
                startActivity(intent)
                // Finishing removes this screen from the back stack, so Back from the started
                // screen does not return here.
                finish()
            }
        }
    }

    override fun onLoanSummaryResponse(getLoanSummaryData: GetLoanSummaryData) {
        TODO("Not yet implemented")
    }

    override fun onUserDocDetailsResponse(getUserDocDetailsResponse: GetUserDocDetailsResponse) {
        TODO("Not yet implemented")
    }

    override fun setBannerList(bannerImagesResponse: BannerImagesResponse) {
        TODO("Not yet implemented")
    }
    private fun requestExternalStoragePermission() {
        // Downloads at once if the permission is already granted. Otherwise it asks the system,
        // and the answer arrives in onRequestPermissionsResult under ACTIVITY_REQUEST_CODE.
        if (ContextCompat.checkSelfPermission(
                this@OndcLoanDisbursedSuccessActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            requestToDownloadPdfFile()

        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    ACTIVITY_REQUEST_CODE
                )


            } else {
                // You can directly ask for the permission.
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    ACTIVITY_REQUEST_CODE
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering matters because LocalBroadcastManager keeps a reference to a registered
        // receiver until it is removed.
        registerUnRegisterBroadcast()
        // The exit event reuses the enter event's start time and adds the elapsed time computed
        // from it.
        Utils.trackFirebaseAnalyticsEvent(
            this, "ARHTMATE",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_LOAN_DISPURSE_SUCCESS_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime, avgTime = Utils.calculateTimeBetween(startScreenTime)
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // An interrupted request arrives with empty arrays and is ignored here. A non-empty
            // request with no grant result falls to the denial branch. Only the first result is
            // checked because only one permission is requested.
            ACTIVITY_REQUEST_CODE -> if (permissions.isNotEmpty()) {
                if ((grantResults.isNotEmpty()) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    requestToDownloadPdfFile()
                } else {
                    // On denial the first action opens this app's system settings page, built from
                    // a "package" URI; the second action is empty.
                    Utils.showAlert(
                        this,
                        getString(R.string.provide_permission_storage_to_save_file),
                        "Storage Permission",
                        {
                            startActivity(
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", packageName, null)
                                )
                            )
                        },
                        {

                        }
                    )

                }
            }
        }
    }

    private fun requestToDownloadPdfFile() {
        // Uses whatever url and fileName the last button click stored; any message from the
        // download call is passed to toast.
        FileDownloadManager.downloadFile(this, url, fileName, {
            toast(this, it)
        })
    }

    /**
     * The default false means a call with no argument unregisters.
     */
    private fun registerUnRegisterBroadcast(isRegister: Boolean = false) {
        receiver?.let {
            if (isRegister) LocalBroadcastManager.getInstance(this).registerReceiver(
                it,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )
            else
                LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
        }
    }
}
/**
 * Top-level and public, so code outside this class can use the same request code, which is the
 * value onRequestPermissionsResult matches.
 */
const val ACTIVITY_REQUEST_CODE = 101
