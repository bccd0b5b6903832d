/*
 * Shows a mini bank statement that arrives as JSON in the launching Intent, and saves or opens a
 * screenshot of it. initView parses the extras, fills the header fields and the RecyclerView,
 * wires the buttons, and asks for storage write permission once at startup. The share, download
 * and report-issue clicks record processId and clear firstTimePermission before the permission
 * check. Once permission is held, openShareableIntent draws nestedScrollBank into a bitmap, writes
 * it as a PNG to Downloads, keeps its Uri in shareUri and passes the file to FileUtils.openFile
 * through shareImage. After that, later clicks reuse the stored file instead of capturing again.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.adapters.MiniBankStatementAdapter
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.FileUtils
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityBankMiniStatementMvpBinding
import aldavia.easypay.com.aepsandroid.dialogs.MVPMakeAepsTransactionDialog
import aldavia.easypay.com.aepsandroid.entities.BankMiniStatementResponse
import aldavia.easypay.com.aepsandroid.widgets.EPProgressDialog
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.shashank.sony.fancytoastlib.FancyToast
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream

class BankMiniStatementActivity : BaseActivity() {

    private lateinit var binding: ActivityBankMiniStatementMvpBinding

    private var aadhaarNo: String = ""
    private var bankName: String = ""

    /**
     * Null when the MINI_STATEMENT extra is absent or parses to null; in that case every header
     * field and the list stay unbound.
     */
    private var miniStatementResponse: BankMiniStatementResponse? = null

    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var miniBankStatementAdapter: MiniBankStatementAdapter
    /**
     * Starts empty and is replaced by the parsed list itself, which the adapter then holds by
     * reference.
     */
    private var arrayListMiniStatement: ArrayList<BankMiniStatementResponse.DATA.MiniStatement> = ArrayList()

    /**
     * Stays null until the first capture finishes; once set, openShareableIntent skips capturing
     * and reopens the same file.
     */
    private var shareUri: Uri? = null
    private val TAG = "BankMiniStatementActivity"
    private var progressDialog: EPProgressDialog? = null
    /**
     * Holds the view id of the last action clicked; shareImage compares it with ivDownload's id to
     * decide whether to show the "downloaded" toast.
     */
    private var processId = 0
    /**
     * Every permission request here uses this one code, so onRequestPermissionsResult cannot tell
     * which button started a request; it relies on firstTimePermission instead.
     */
    private val MY_PERMISSIONS_REQUEST_STORAGE = 1010

    /**
     * True only for the request made at startup in initView, so granting that request does not
     * start a capture. Each button click resets it to false before asking.
     */
    private var firstTimePermission = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBankMiniStatementMvpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {

        binding.nestedScrollBank.isNestedScrollingEnabled = false

        if (intent.hasExtra("MINI_STATEMENT")) {
            val miniStmnt = intent.getStringExtra("MINI_STATEMENT")
            aadhaarNo = intent.getStringExtra("AADHAAR_NUMBER") ?: ""
            bankName = intent.getStringExtra("BANK_NAME") ?: ""
            // Gson returns null for a null JSON string, so a missing value leaves
            // miniStatementResponse null rather than throwing.
            miniStatementResponse =
                AEPSApplication.gson.fromJson<BankMiniStatementResponse>(
                    miniStmnt,
                    BankMiniStatementResponse::class.java
                )
            if (miniStatementResponse != null) {
                // Reads the list through DATA with a non-null assertion, so a response without
                // DATA throws here.
                arrayListMiniStatement = miniStatementResponse!!.dATA!!.miniStatement
            }
        }

        if (miniStatementResponse != null) {
            // let is called on a possibly null value, so the block also runs for null; null or
            // empty shows "NA", anything else is formatted by Utils.formatAmount.
            binding.tvMainWalletBalance.text =
                miniStatementResponse?.dATA?.balanceAmount.let { if (!it.isNullOrEmpty()) Utils.formatAmount(it) else "NA" }
            binding.tvAgentNameValue.text =
                Preference.getStringPreference(this, "PREF_AGENT_NAME")
            // Only the last digits of the Aadhaar number are shown
            binding.tvAgentAadharNoValue.text =
                if (aadhaarNo.isNotEmpty()) "XXXXXXXX${aadhaarNo.substring(8)}" else "NA"
            binding.tvBankNameValue.text = if (bankName.isEmpty()) "NA" else bankName
            binding.tvAgentStatementTxnDateValue.text =
                miniStatementResponse?.dATA?.txnDate.let {
                    // A value containing "IST" goes to Utils.convertDateTime; any other non-empty
                    // value is read as "dd/MM/yyyy HH:mm:ss" and rewritten as a weekday, day,
                    // month, year and 12-hour time with AM/PM; null or empty gives "NA".
                    if (!it.isNullOrEmpty() && it.contains("IST")) Utils.convertDateTime(it)
                    else if (!it.isNullOrEmpty()) Utils.formatTxnDateString(
                        "dd/MM/yyyy HH:mm:ss",
                        "EEE, dd MMM yyyy, hh:mm aa",
                        it
                    ) else "NA"
                }

            layoutManager = LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
            // The row-click callback is an empty lambda, so tapping a statement entry does
            // nothing.
            miniBankStatementAdapter = MiniBankStatementAdapter(
                this,
                arrayListMiniStatement, {

                }

            )

            binding.recyclerviewMiniStatement.setHasFixedSize(false)
            binding.recyclerviewMiniStatement.layoutManager = layoutManager
            binding.recyclerviewMiniStatement.adapter = miniBankStatementAdapter
        }


        // Goes through the overridden onBackPressed, so the confirmation alert is shown rather
        // than closing at once.
        binding.ivHomeBack.setOnClickListener {
            this.onBackPressed()
        }

        binding.ivShare.setOnClickListener {
            processId = binding.ivShare.id
            firstTimePermission = false
            // hasCameraPermission checks the same WRITE_EXTERNAL_STORAGE permission as
            // hasReadWritePermission, so this branch behaves like the download one.
            if (!hasCameraPermission()) {
                // The rationale check is true after an earlier denial; then the alert's positive
                // callback repeats the request and its negative callback does nothing.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    Utils.showAlert(this@BankMiniStatementActivity,
                        this.getString(R.string.provide_permission_storage), "Storage Permission",
                        {
                            ActivityCompat.requestPermissions(
                                this,
                                arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"),
                                MY_PERMISSIONS_REQUEST_STORAGE
                            )
                        }, {})
                } else {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"),
                        MY_PERMISSIONS_REQUEST_STORAGE
                    )
                }
            } else {
                openShareableIntent()
            }

        }

        // Finishes with RESULT_OK and the MINISTATEMENT extra set to 2211 for the calling screen
        // to check.
        binding.btnGoToDashBoard.setOnClickListener {
            val intent = Intent()
            intent.putExtra("MINISTATEMENT", 2211)
            setResult(RESULT_OK, intent)
            finish()
        }
        binding.btnMakeNewTransaction.setOnClickListener {
            val transactionsDialog =
                MVPMakeAepsTransactionDialog(this@BankMiniStatementActivity)
            if (!transactionsDialog.isAdded && !transactionsDialog.isVisible)
                transactionsDialog.show(supportFragmentManager, "AEPS")

        }


        // Uses the same capture path as share; only processId differs, and that is what makes
        // shareImage show the success toast.
        binding.ivDownload.setOnClickListener {
            processId = binding.ivDownload.id
            firstTimePermission = false
            if (!hasReadWritePermission()) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    Utils.showAlert(this@BankMiniStatementActivity,
                        this.getString(R.string.provide_permission_storage), "Storage Permission",
                        {
                            ActivityCompat.requestPermissions(
                                this,
                                arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"),
                                MY_PERMISSIONS_REQUEST_STORAGE
                            )
                        }, {})
                } else {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"),
                        MY_PERMISSIONS_REQUEST_STORAGE
                    )
                }
            } else {
                openShareableIntent()
            }

        }

        // Follows the same capture-and-open path; because processId is not ivDownload's id, no
        // "downloaded" toast appears.
        binding.tvReportIssue.setOnClickListener {
            processId = binding.tvReportIssue.id
            firstTimePermission = false
            if (!hasCameraPermission()) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    Utils.showAlert(this@BankMiniStatementActivity,
                        this.getString(R.string.provide_permission_storage), "Storage Permission",
                        {
                            ActivityCompat.requestPermissions(
                                this,
                                arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"),
                                MY_PERMISSIONS_REQUEST_STORAGE
                            )
                        }, {})
                } else {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"),
                        MY_PERMISSIONS_REQUEST_STORAGE
                    )
                }
            } else {
                openShareableIntent()
            }

        }
        // Startup request: firstTimePermission is set first so that a grant only records the
        // permission, while a denial still leads to the settings alert in
        // onRequestPermissionsResult.
        if (!hasReadWritePermission()) {
            firstTimePermission = true
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                Utils.showAlert(this@BankMiniStatementActivity,
                    this.getString(R.string.provide_permission_storage), "Storage Permission",
                    {
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"),
                            MY_PERMISSIONS_REQUEST_STORAGE
                        )
                    }, {})
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"),
                    MY_PERMISSIONS_REQUEST_STORAGE
                )
            }
        }
    }

    /**
     * Returns false only on API 23 through 32 (M to S_V2) when write access is not granted. Below
     * 23 the permission is granted at install, and from 33 on the check is skipped and true is
     * returned.
     */
    private fun hasReadWritePermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                if (ContextCompat.checkSelfPermission(
                        this@BankMiniStatementActivity,
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return false
                }
            }
        }

        return true
    }

    /**
     * Identical logic to hasReadWritePermission: it checks storage write access on API 23 to 32,
     * not the camera.
     */
    fun hasCameraPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                if (ContextCompat.checkSelfPermission(
                        this@BankMiniStatementActivity,
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return false
                }
            }
        }

        return true
    }

    /**
     * super.onBackPressed runs only from the alert's positive callback; the negative callback
     * leaves the screen open.
     */
    override fun onBackPressed() {
        Utils.showAlert(this,
            getString(R.string.are_you_sure_wants_to_close_mini_statement), "",
            { super.onBackPressed() }, {})
    }

    /**
     * The progress dialog is created and shown before the Rx chain starts and is dismissed on
     * either outcome. The subscription is not kept, so nothing here disposes it if the activity
     * finishes first.
     */
    @SuppressLint("CheckResult")
    private fun openShareableIntent() {
        if (shareUri != null) {
            shareImage()
        } else {
            progressDialog = EPProgressDialog(this)
            progressDialog!!.setCancelable(false)
            if (binding?.recyclerviewMiniStatement != null) {
                progressDialog!!.show()
                binding.ivDownload.visibility = View.GONE
                // Capture runs on the main thread, the file write on the io scheduler, and results
                // come back on the main thread, where the dialog and toasts are touched.
                Observable.fromCallable { takeScreenShot(binding.nestedScrollBank) }
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(Schedulers.io())
                    .map { store(it) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { e: Throwable ->
                        Log.e(
                            TAG,
                            e.message ?: ""
                        )
                        // doOnError runs before the subscribe error callback, so the dialog is
                        // dismissed first and then the error toast below is shown.
                        progressDialog?.dismiss()
                    }
                    .subscribe({ file: File? ->
                        progressDialog?.dismiss()
                        // shareUri is assigned before the null check, so it is already set by the
                        // time file is tested.
                        shareUri = Uri.fromFile(file)
                        // store returns null when the write throws, which leads to the error toast
                        // instead of opening a file.
                        if (file == null) {
                            Utils.showToast(
                                this@BankMiniStatementActivity,
                                this.getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                                FancyToast.ERROR
                            )
                            return@subscribe
                        } else if (file.exists()) {
                            shareImage()
                        }
                    }, {
                        Utils.showToast(
                            this@BankMiniStatementActivity,
                            this.getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                            FancyToast.ERROR
                        )
                    })
            }
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A grant reopens the capture only when the request came from a button
        // (firstTimePermission false); a grant of the startup request ends here.
        if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && !firstTimePermission) {
            openShareableIntent()
        } else if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            Utils.showAlert(this,
                getString(R.string.provide_permission_storage), "Storage Permission",
                {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // A "package:" URI with this app's package name is what
                    // ACTION_APPLICATION_DETAILS_SETTINGS expects in order to open this app's
                    // details page.
                    val uri: Uri = Uri.fromParts("package", this.packageName, null)
                    intent.data = uri
                    startActivity(intent)
                }, {})
        }
    }

    /**
     * Creates a bitmap of the view's current laid-out width and height and draws the view into it.
     * ARGB_8888 uses 4 bytes per pixel, so a 1080 by 2000 view needs about 8.6 MB. If either size
     * is zero, createBitmap throws IllegalArgumentException, and the Rx chain routes that to its
     * error path.
     */
    fun takeScreenShot(rootView: View): Bitmap {
        val bitmap = Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        rootView.draw(canvas)
        return bitmap
    }

    private fun shareImage() {
        if (shareUri != null) {
            if (processId == binding.ivDownload.id) {
                Utils.showToast(
                    this@BankMiniStatementActivity,
                    getString(R.string.bank_statement_downloaded),
                    FancyToast.SUCCESS
                )
            }
            FileUtils.openFile(
                this,
                File(shareUri!!.path),
                Uri.fromFile(File(shareUri!!.path!!))
            )
        }
    }

    /**
     * Builds a name such as IMAGE_RECEIPT_<millis>.png from Utils.getCurrentTimeMilli and places
     * it in the public Downloads directory. It returns the file on success and null if any
     * exception is thrown while writing.
     */
    fun store(bm: Bitmap): File? {
        val currentTimeMilli = Utils.getCurrentTimeMilli()
        val fileName = "IMAGE_RECEIPT_$currentTimeMilli.png"
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // The mkdirs result is not checked; if the directory still cannot be created, opening the
        // output stream throws, and the catch below handles it.
        if (!dir.exists()) dir.mkdirs()
        val file = File(dir, fileName)
        try {
            // use closes the stream even when compress or flush throws. PNG is lossless, so the
            // quality argument of 100 has no effect.
            FileOutputStream(file).use { fOut ->
                bm.compress(Bitmap.CompressFormat.PNG, 100, fOut)
                fOut.flush()
            }
            return file
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

}
