/*
 * Shows a loan summary received as a parcelable intent extra: it fills the text views, lists the
 * repayment schedule in a RecyclerView and offers the EMI schedule as a PDF download. Tapping the
 * download row stores the URL and file name in fields. On API 23 to 32 it then goes through the
 * storage permission check, including the result callback; otherwise it goes straight to
 * FileDownloadManager. A download-complete receiver is registered in onCreate and unregistered in
 * onDestroy through one helper. Screen enter and exit analytics events share startScreenTime, so
 * the exit event can report time spent.
 */
package aldavia.easypay.com.aepsandroid.arthmate.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.MainActivity
import aldavia.easypay.com.aepsandroid.arthmate.adapter.EmiScheduleAdapter
import aldavia.easypay.com.aepsandroid.arthmate.models.GetLoanSummaryData
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.DownloadStatusBroadcastReceiver
import aldavia.easypay.com.aepsandroid.common.FileDownloadManager
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.ActivityRepaymentScheduleBinding

import android.app.DownloadManager
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View

import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

class RepaymentScheduleActivity : BaseActivity() {

    private lateinit var binding: ActivityRepaymentScheduleBinding
    /**
     * Stays null when the intent has no extras; every later read uses safe calls, so a null
     * summary leaves the views with fallback text instead of crashing.
     */
    var loanDetails: GetLoanSummaryData? = null
    private var receiver: DownloadStatusBroadcastReceiver? = null
    /**
     * Written by the download click handler and read later by requestToDownloadPdfFile, including
     * after the permission dialog returns, so they must be set before any download starts.
     */
    private var url: String? = ""
    private var fileName: String = ""
    /**
     * Recorded at enter and reused in onDestroy, where Utils.calculateTimeBetween turns it into
     * the time spent on screen.
     */
    private var startScreenTime: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRepaymentScheduleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // When extras exist but hold no "loanDetails", an empty GetLoanSummaryData is used instead
        // of null.
        intent?.extras?.let {
            loanDetails = it.getParcelable("loanDetails") ?: GetLoanSummaryData()
        }
        // Both setup calls read loanDetails, so they must run after the extras are parsed.
        setDataOnUi()
        setRecyclerview()

        binding.btnGoToDashBoard.setOnClickListener {
            val intentMain = Intent(this, MainActivity::class.java)
            intentMain.addFlags(0)
            startActivity(intentMain)
            finish()
        }

        initOrRegisterBroadcast()
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            this, "ARHTMATE",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_REPAYMENT_SCHEDULE_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER, startScreenTime
        )

    }


    private fun initOrRegisterBroadcast() {
        // Any message the receiver passes back is shown as a toast.
        receiver = DownloadStatusBroadcastReceiver { successMsg: String ->
            toast(successMsg)

        }
        // Passing true registers; onDestroy calls the same helper with its default false to
        // unregister.
        registerUnRegisterBroadcast(true)
    }

    private fun setRecyclerview() {
        val laManager = LinearLayoutManager(this)

        // When the summary or its schedule list is null, the adapter is null and the list shows no
        // rows.
        val emiScheduleAdapter: EmiScheduleAdapter? = loanDetails?.DATA?.loanDetails?.repaymentSchedules?.let {
            EmiScheduleAdapter(
                this,
                it
            )
        }
        binding.rvEmiPayments.apply {
            setHasFixedSize(true)
            layoutManager = laManager
            adapter = emiScheduleAdapter
            isNestedScrollingEnabled = false
        }
    }

    private fun setDataOnUi() {
        // Calling toString on a null value yields the text "null", so missing fields show that
        // word rather than blank text; the string templates below behave the same.
        binding.tvApplicantName.text = loanDetails?.DATA?.userDetails?.userName.toString()
        binding.tvAddress.text = loanDetails?.DATA?.userDetails?.userBusinessAddress.toString()
        binding.tvMobileNumber.text = loanDetails?.DATA?.userDetails?.userMobile.toString()

        binding.tvLoanApplicationId.text = loanDetails?.DATA?.loanDetails?.loanAppId.toString()
        binding.tvLoanNumber.text = loanDetails?.DATA?.loanDetails?.loanAppId.toString()
        binding.tvLoanType.text = loanDetails?.DATA?.loanDetails?.loanType.toString()
        binding.tvInterestRate.text = "${loanDetails?.DATA?.loanDetails?.interestRate} % pa"
        binding.tvTenure.text =
            "${loanDetails?.DATA?.loanDetails?.tenure} ${getString(R.string.months_)}"

        binding.tvEmiAmountPerMonth.text =
            "${getString(R.string.rupee_symbol)} ${loanDetails?.DATA?.loanDetails?.nextEMIAmount}"

        val emiDate = loanDetails?.DATA?.loanDetails?.nextEMIDate
        // With a null or empty date the view keeps its layout default, because the formatter is
        // never called.
        if (!TextUtils.isEmpty(emiDate)) {
            binding.tvEmiDate.text =Utils.dateInDDMMMYYYYFormat(loanDetails?.DATA?.loanDetails?.nextEMIDate.toString())
        }


        binding.tvTotalPayableAmount.text =
            "${getString(R.string.rupee_symbol)} ${loanDetails?.DATA?.loanDetails?.totalPayableAmount}"

        binding.llPdfDownload.setOnClickListener {
            val emiUrl = loanDetails?.DATA?.loanDetails?.emiScheduleDownloadUrl
            // Only null is rejected here; an empty URL still reaches the download call.
            if (emiUrl != null) {

                url = loanDetails?.DATA?.loanDetails?.emiScheduleDownloadUrl
                fileName = "EMI_Scheduler.pdf"
                // Storage permission is only requested on API 23 to 32
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestExternalStoragePermission()
                } else requestToDownloadPdfFile()
            } else toast(getString(R.string.try_again_to_download))

        }

    }


    /**
     * Both branches ask for the same permission with request code 101, so the answer always
     * arrives in onRequestPermissionsResult under that code.
     */
    @RequiresApi(Build.VERSION_CODES.S_V2)
    private fun requestExternalStoragePermission() = if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) requestToDownloadPdfFile()
    else {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), 101)
        else ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), 101)
    }

    /**
     * Uses the url and fileName fields set by the click handler rather than taking parameters,
     * which lets the permission callback start the download without passing data.
     */
    private fun requestToDownloadPdfFile() {
        FileDownloadManager.downloadFile(this, url, fileName) { successMsg: String ->
            toast(successMsg)

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called with no argument, so shouldRegister is false and the receiver is removed.
        registerUnRegisterBroadcast()
        Utils.trackFirebaseAnalyticsEvent(
            this, "ARHTMATE",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT, AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_REPAYMENT_SCHEDULE_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT, startScreenTime, null, Utils.calculateTimeBetween(startScreenTime)
        )

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // If the grant arrives, the download starts. If it is denied and Android no longer
            // offers a rationale, as after a permanent denial, an alert offers the app settings
            // page. If a rationale is still offered, nothing happens, and the user can tap
            // download again.
            101 -> if (permissions.isNotEmpty()) {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) requestToDownloadPdfFile()
                else {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Utils.showAlert(this, getString(R.string.provide_permission_storage_to_save_file), "",
                                { dialog: View?->
                                    val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    // A "package" URI with this app's package name makes the
                                    // settings intent open this app's details page.
                                    val uri = Uri.fromParts("package", packageName, null)
                                    settingsIntent.data = uri
                                    startActivity(settingsIntent)
                                }, { dialog: View? -> })
                    }
                }
            }
        }
    }

    /**
     * The default of false means a bare call unregisters. A null receiver makes both branches do
     * nothing.
     */
    private fun registerUnRegisterBroadcast(shouldRegister: Boolean = false) {
        receiver?.let {
            if (shouldRegister) LocalBroadcastManager.getInstance(this).registerReceiver(it, IntentFilter(
                DownloadManager.ACTION_DOWNLOAD_COMPLETE))
            else LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
        }
    }
}
