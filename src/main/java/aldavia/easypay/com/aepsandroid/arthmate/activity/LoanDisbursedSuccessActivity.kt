/*
 * Shows the details of a disbursed loan. On creation it asks the presenter for disbursal details
 * for the user id passed in the intent. The presenter answers through onLoanDisbursalResponse,
 * which fills the views and sets up the download and dashboard buttons. Each download button
 * stores a URL and a file name in shared fields, then downloads directly or first goes through the
 * storage-permission flow, which ends in the same download call. A local receiver for download
 * completion is registered in onCreate and unregistered in onDestroy, and analytics events record
 * screen entry and exit.
 */
package aldavia.easypay.com.aepsandroid.arthmate.activity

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
import aldavia.easypay.com.aepsandroid.databinding.ActivityLoanDisbursedSuccessBinding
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

class LoanDisbursedSuccessActivity : BaseActivity(), BankLoanDisburseContractInterface.View {

    /**
     * Set in onCreate; every view access uses ?. so nothing happens if the binding is null.
     */
    private var binding: ActivityLoanDisbursedSuccessBinding? = null
    /**
     * Must be assigned before any presenter call; onCreate creates it just before requesting
     * disbursal details.
     */
    lateinit var presenter: BankLoanDisburseContractInterface.Presenter
    /**
     * Stays null until initOrRegisterBroadcast runs; registerUnRegisterBroadcast does nothing
     * while it is null.
     */
    private var receiver: DownloadStatusBroadcastReceiver? = null
    private var userId: String = ""
    /**
     * Kept as fields, not locals, because the download may run later from
     * onRequestPermissionsResult after the permission dialog closes.
     */
    private var url: String = ""
    private var fileName: String = ""

    /**
     * Entry timestamp in yyyy-MM-dd HH:mm:ss form, reused by the exit event to compute time spent
     * on screen.
     */
    private var startScreenTime: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoanDisbursedSuccessBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // A missing extra becomes an empty string, which is still passed to the presenter.
        userId = intent?.extras?.getString("ARGUMENTS") ?: ""
        presenter = BankLoanPresenter(this)
        // The result comes back asynchronously through the View callbacks below, mainly
        // onLoanDisbursalResponse.
        presenter.getLoanDisbursalDetails(userId)
        initOrRegisterBroadcast()
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(this@LoanDisbursedSuccessActivity,
            "ARHTMATE",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_LOAN_DISPURSE_SUCCESS_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )
    }

    private fun initOrRegisterBroadcast() {
        // Each message the receiver produces is shown as a toast.
        receiver =
            DownloadStatusBroadcastReceiver { message ->
                toast(this@LoanDisbursedSuccessActivity, message)
            }
        // True registers; the default false, used in onDestroy, unregisters.
        registerUnRegisterBroadcast(true)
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
        TODO("Not yet implemented")
    }

    override fun onCreateLoanResponse(response: JSONObject) {
        TODO("Not yet implemented")
    }

    override fun onLoanDisbursalResponse(response: LoanDisbursalResponse) {
        // When dATA is null, no view is filled and the three buttons get no click listeners.
        response.dATA?.let {
            binding?.ivHeader?.setAnimation(R.raw.ic_mvp_successfull_transaction)
            binding?.tvMessage?.text =
                getString(R.string.rupee_symbol) + " " + response.dATA.principalAmount + " " + getString(
                    R.string.has_been_credited
                )
            binding?.tvPrincipleAmount?.text =
                getString(R.string.rupee_symbol) + " " + response.dATA.principalAmount
            // For example, an interestRate of 18 shows as "18 % p.a".
            binding?.tvInterestRate?.text = "${response.dATA.interestRate} % p.a"
            // No space is inserted, so a tenure of 12 is shown directly followed by the months_
            // string.
            binding?.tvTenure?.text = "${response.dATA.tenure}" + getString(R.string.months_)
            binding?.tvEmiAmountPerMonth?.text =
                getString(R.string.rupee_symbol) + " " + response.dATA.emiAmount
            binding?.tvTotalPayableAmount?.text =
                getString(R.string.rupee_symbol) + " " + response.dATA.totalPayableAmount
            binding?.tvLoanApplicationId?.text = response.dATA.transactionId
            binding?.tvAadhaarNumber?.text = response.dATA.aadhaarNumber
            binding?.tvBankDetailsName?.text = response.dATA.bankName
            binding?.tvAmount?.text = getString(R.string.rupee_symbol) + " " + response.dATA.disbAmount
            // An empty UTR date leaves tvDate with its layout text.
            if (!TextUtils.isEmpty(response.dATA.utrDateAndTime)) {
                binding?.tvDate?.text = Utils.dateAndTimeFormat(response.dATA.utrDateAndTime)
            }
            binding?.btnDownloadSanctionLetter?.setOnClickListener {
                // The URL is read when the button is clicked and stays in the field for the
                // download step.
                url = response.dATA.sanctionLetterUrl
                fileName = "Sanction_Letter.pdf"
                // Only API 23 through 32 (M to S_V2) go through the storage-permission check;
                // lower and higher versions download at once.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    requestExternalStoragePermission()
                else requestToDownloadPdfFile()
            }
            binding?.btnDownloadRepaymentSchedule?.setOnClickListener {
                url = response.dATA.repaymentScheduleUrl
                fileName = "Repayment_Schedule_Letter.pdf"
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    requestExternalStoragePermission()
                else requestToDownloadPdfFile()
            }
            binding?.btnGoToDashBoard?.setOnClickListener {
                val goToDashboard = Intent(this, MainActivity::class.java)
                goToDashboard.addFlags(0)
                startActivity(goToDashboard)
                // Finishing this screen means Back from the dashboard does not return here.
                finish()
            }

        }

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
     * If storage write permission is already granted, this downloads immediately. Otherwise it
     * requests the permission with ACTIVITY_REQUEST_CODE, and the answer arrives in
     * onRequestPermissionsResult.
     */
    private fun requestExternalStoragePermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        )
            requestToDownloadPdfFile()
        else if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                ACTIVITY_REQUEST_CODE)
        } else ActivityCompat.requestPermissions(this,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            ACTIVITY_REQUEST_CODE)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called with no argument, so register is false and the download receiver is unregistered.
        registerUnRegisterBroadcast()
        // Unlike the entry event, the exit event also passes the time elapsed since
        // startScreenTime.
        Utils.trackFirebaseAnalyticsEvent(this@LoanDisbursedSuccessActivity,
            "ARHTMATE",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_LOAN_DISPURSE_SUCCESS_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            null,
            Utils.calculateTimeBetween(startScreenTime))
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The else belongs to the inner if. For this request code with a non-empty result, a grant
        // of the first permission downloads and anything else shows the alert; other request codes
        // are ignored.
        if (requestCode == ACTIVITY_REQUEST_CODE && permissions.isNotEmpty()) if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) requestToDownloadPdfFile()

        else {
            // The first action opens this app's system settings page so the user can grant storage
            // access; the second action does nothing.
            Utils.showAlert(this,
                getString(R.string.provide_permission_storage_to_save_file),
                "Storage Permission",
                {
                    val intent: Intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri: Uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    startActivity(intent)
                },
                {})
        }
    }


    /**
     * Uses the url and fileName last set by a download button; messages from the download manager
     * are shown as toasts.
     */
    private fun requestToDownloadPdfFile() {
        FileDownloadManager.downloadFile(
            this, url, fileName
        ) { msg ->
            toast(this@LoanDisbursedSuccessActivity, msg)
        }
    }

    private fun registerUnRegisterBroadcast(register: Boolean = false) {
        receiver?.let { receiver ->
            when (register) {
                // The receiver listens only for DownloadManager.ACTION_DOWNLOAD_COMPLETE delivered
                // through LocalBroadcastManager.
                true -> LocalBroadcastManager.getInstance(this).registerReceiver(
                    receiver,
                    IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                )

                false -> LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
            }
        }
    }

    /**
     * Gives the presenter this activity as its context.
     */
    override fun getViewActivity(): AppCompatActivity {
        return this
    }
}
