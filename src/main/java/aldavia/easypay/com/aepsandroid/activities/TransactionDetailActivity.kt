/*
 * Shows one transaction's details, decoded from a JSON intent extra, and lets the user copy its
 * order ID, share or download a receipt image, or open a complaint screen with that image.
 * onCreate inflates the binding, reads the extra, fills the views in initViews and wires the
 * buttons. Each action button stores its own view id in processId, then either requests storage
 * permission or calls openShareableIntent. openShareableIntent hides the buttons, draws the root
 * view into a bitmap, writes it as a JPEG through store, restores the buttons and dispatches on
 * processId. onRequestPermissionsResult resumes the same flow after a grant.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityTransactionDetailMvpBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlert
import aldavia.easypay.com.aepsandroid.entities.AllTransactionData
import aldavia.easypay.com.aepsandroid.widgets.EPProgressDialog

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.google.gson.reflect.TypeToken
import com.morpho.android.usb.USBManager
import com.shashank.sony.fancytoastlib.FancyToast

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * Activity state is held in fields shared between the click handlers, the Rx callbacks and the
 * permission callback, so a button tap and the later permission result meet through processId and
 * firstTimePermission.
 */
class TransactionDetailActivity : BaseActivity() {
    /**
     * Set first in onCreate; every view access goes through ?. or !! on it, and initViews relies
     * on it being inflated already.
     */
    var binding: ActivityTransactionDetailMvpBinding? = null
    val TAG: String = "TransactionDetailActivity"
    private var transactionName: String = ""
    /**
     * Stays null when the intent has no extras or no TRANSACTION_DETAILS key; initViews then shows
     * a toast and goes back.
     */
    var transaction: AllTransactionData.DATA.TRANSACTIONDETAILS? = null
    /**
     * Null until a capture succeeds. Once set, share and complaint reuse the stored file without
     * drawing a new image, while download always captures again.
     */
    var shareUri: Uri? = null
    /**
     * View id of the last action button tapped, 0 before any tap; openShareableIntent compares it
     * with each button's id to pick share, complaint or download.
     */
    var processId = 0
    var progressDialog: EPProgressDialog? = null
    /**
     * Path of the last written receipt file, passed to ComplaintActivity as the screenshot extra.
     */
    var mScreenShotPath: String = ""
    /**
     * Request code that onRequestPermissionsResult matches to recognise this activity's storage
     * request.
     */
    private val MY_PERMISSIONS_REQUEST_STORAGE = 1010
    private var isForTxnQuery = false
    /**
     * True only for the request made in onCreate, so granting there does not start a capture; each
     * button handler clears it so a grant after a tap resumes that tap's action.
     */
    private var firstTimePermission = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initViews writes to it, and getIntnetData must run before
        // initViews because initViews reads transaction.
        binding = ActivityTransactionDetailMvpBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        getIntnetData()
        initViews()
        // Asks for storage once at startup when the check fails; firstTimePermission marks this
        // request so its result is not treated as a button tap.
        if (!hasReadWritePermission()) {
            firstTimePermission = true
            // True after an earlier denial, so an explanation alert comes first and its positive
            // action repeats the request; the negative action does nothing.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Utils.showAlert(this, getString(R.string.provide_permission_storage), "Storage Permission", {
                    ActivityCompat.requestPermissions(this,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        MY_PERMISSIONS_REQUEST_STORAGE)
                }) {
                }

            } else {
                ActivityCompat.requestPermissions(this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    MY_PERMISSIONS_REQUEST_STORAGE)
            }
        }

        binding?.ivCopy?.setOnClickListener {
            // The order ID row shows "NA" when there is none, otherwise the label, a colon and the
            // ID, as set in initViews.
            if (binding?.tvTrnOrderId?.text.toString().trim() != "NA") {
                if (binding?.tvTrnOrderId?.text.toString().trim().isNotEmpty()) {
                    val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    // Splitting on ':' and taking index 1 keeps only the ID; for example a text of
                    // "Order ID: 12345" splits into "Order ID" and " 12345", and trim yields
                    // "12345".
                    val clip = ClipData.newPlainText("Order_id", binding?.tvTrnOrderId?.text?.split(":")!![1].trim())
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(getViewActivity(), "${binding?.tvTrnOrderId?.text?.split(":")!![1].trim()} Order ID copied", Toast.LENGTH_SHORT).show()
                }
            }

        }

        // Share: records this button as the pending action, then either asks for storage
        // permission or captures and shares at once.
        binding?.btnShareInvoiceOther?.setOnClickListener {
            firstTimePermission = false
            isForTxnQuery = false
            // Read later by openShareableIntent, possibly only after the permission result
            // arrives.
            processId = binding!!.btnShareInvoiceOther.id
            if (!hasReadWritePermission()) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Utils.showAlert(this, getString(R.string.provide_permission_storage), "Storage Permission", {
                        ActivityCompat.requestPermissions(this,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            MY_PERMISSIONS_REQUEST_STORAGE)
                    }) { }
                } else {
                    ActivityCompat.requestPermissions(this,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        MY_PERMISSIONS_REQUEST_STORAGE)
                }
            } else {
                // Permission is already held or not needed on this API level, so the capture flow
                // starts directly.
                openShareableIntent()
            }
        }

        // When the stored subscription flag is true the complaint link is hidden; the same rule is
        // applied again after every capture, since capturing hides it.
        if (Preference.getBooleanPreference(this, "SUBCRIPTION_STATUS")) {
            binding?.tvProblemWithTransaction?.visibility = View.GONE
        } else {
            binding?.tvProblemWithTransaction?.visibility = View.VISIBLE
        }

        // Complaint: same permission gate as share; after capture it opens ComplaintActivity with
        // the receipt path.
        binding?.tvProblemWithTransaction?.setOnClickListener {
            processId = binding!!.tvProblemWithTransaction.id
            firstTimePermission = false
            if (!hasReadWritePermission()) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Utils.showAlert(this, getString(R.string.provide_permission_storage), "Storage Permission", {
                        ActivityCompat.requestPermissions(this,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            MY_PERMISSIONS_REQUEST_STORAGE)
                    }) { }
                } else {
                    ActivityCompat.requestPermissions(this,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        MY_PERMISSIONS_REQUEST_STORAGE)
                }
            } else {
                openShareableIntent()
            }
        }

        // Download: same permission gate; after capture only a confirmation dialog is shown, since
        // store has already written the file to Downloads.
        binding?.ivDownload?.setOnClickListener {
            firstTimePermission = false
            isForTxnQuery = false
            processId = binding!!.ivDownload.id
            if (!hasReadWritePermission()) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Utils.showAlert(this, getString(R.string.provide_permission_storage), "Storage Permission", {
                        ActivityCompat.requestPermissions(this,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            MY_PERMISSIONS_REQUEST_STORAGE)
                    }) { }
                } else {
                    ActivityCompat.requestPermissions(this,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        MY_PERMISSIONS_REQUEST_STORAGE)
                }
            } else {
                openShareableIntent()
            }

        }

    }

    /**
     * Checks WRITE_EXTERNAL_STORAGE only on API 23 through 32; below 23 the permission is granted
     * at install and from 33 on it is not checked, so both cases return true and the capture
     * proceeds.
     */
    fun hasReadWritePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED else true
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        // Vibrates the device for 500 ms each time the screen is built.
        Utils.vibrateDevice(this, 500)
        window

        // Show the service logo and the status animation for the transaction
        if (transaction != null) {
            // Operator codes are tested before service type, so a transaction with one of the
            // three AEPS operators shows the logo card with the layout's default image even if its
            // type is withdrawal; only the withdrawal branch sets the ATM image, BBPS hides logo
            // and card, and any other case hides the card only.
            val st = transaction?.oP
            if (st == AppConstants.TRANSACTION_MAIN.FINOAEPS) {
                binding?.ivServiceImageLogo?.visibility = View.VISIBLE
                binding?.cardviewServiceTypeImage?.visibility = View.VISIBLE
            } else if (transaction?.oP == AppConstants.TRANSACTION_MAIN.AEPS) {
                binding?.ivServiceImageLogo?.visibility = View.VISIBLE
                binding?.cardviewServiceTypeImage?.visibility = View.VISIBLE
            } else if (transaction?.oP == AppConstants.TRANSACTION_MAIN.ICICIAEPS) {
                binding?.ivServiceImageLogo?.visibility = View.VISIBLE
                binding?.cardviewServiceTypeImage?.visibility = View.VISIBLE
            } else if (transaction?.sT == AppConstants.TRANSACTION_MAIN.WITHDRAWAL) {
                binding?.ivServiceImageLogo?.visibility = View.VISIBLE
                binding?.cardviewServiceTypeImage?.visibility = View.VISIBLE
                binding?.ivServiceImageLogo?.setImageResource(R.drawable.ic_atm_logo)
            } else if (transaction?.sT?.startsWith("BBPS") == true) {
                binding?.ivServiceImageLogo?.visibility = View.GONE
                binding?.cardviewServiceTypeImage?.visibility = View.GONE
            } else {
                binding?.cardviewServiceTypeImage?.visibility = View.GONE
            }
            // Any status other than SUCCESS or PENDING is shown as failed. For pending the
            // animation is set but hidden, and the static image is shown instead.
            if (AppConstants.TRANSACTION_MAIN.SUCCESS == transaction?.txnStatus) {
                binding?.ivTransactionStatus?.setAnimation(R.raw.ic_mvp_successfull_transaction)
                binding?.ivTransactionStatus?.visibility = View.VISIBLE
                binding?.ivTransactionStatusImg?.visibility = View.GONE
            } else if (AppConstants.TRANSACTION_MAIN.PENDING == transaction?.txnStatus) {
                binding?.ivTransactionStatus?.setAnimation(R.raw.ic_mvp_pending_trans)
                binding?.ivTransactionStatus?.visibility = View.GONE
                binding?.ivTransactionStatusImg?.visibility = View.VISIBLE
            } else {
                binding?.ivTransactionStatus?.setAnimation(R.raw.ic_mvp_failed_transaction)
                binding?.ivTransactionStatus?.visibility = View.VISIBLE
                binding?.ivTransactionStatusImg?.visibility = View.GONE
            }

            // Stays "NA" for an empty date; otherwise the "yyyy-MM-dd HH:mm:ss" value is
            // reformatted to weekday, day, month name, year and 12-hour time with AM/PM.
            var datetime = "NA"
            if (transaction != null && transaction!!.tRANSACTIONDATE.isNotEmpty()) {
                datetime = Utils.formatTxnDateString("yyyy-MM-dd HH:mm:ss", "EEE, dd MMM yyyy, h:mm aa", transaction!!.tRANSACTIONDATE)
            }
            // Only UPI transactions show the customer name and VPA rows, each falling back to "NA"
            // when empty.
            if (transaction?.oP == "UPI") {
                binding?.layCustName?.visibility = View.VISIBLE
                binding?.tvTrnCustName?.text = if (transaction?.CUSTOMER_NAME?.isEmpty()!!) "NA" else transaction?.CUSTOMER_NAME
                binding?.tvTrnVpa?.text = if (transaction?.CUSTOMER_VPA?.isEmpty()!!) "NA" else transaction?.CUSTOMER_VPA
            } else {
                binding?.layCustName?.visibility = View.GONE
            }
            // Order ID falls back to "NA" when empty; the same rule is used for the copyable order
            // ID line below.
            binding?.tvTransactionId?.text = if (transaction?.oRDERID?.isEmpty()!!) "NA" else transaction!!.oRDERID.toString()
            // An empty RRN hides the RRN row; otherwise its value is shown there.
            if (transaction?.rrn?.isEmpty()!!) {
                binding?.layRRN?.visibility = View.GONE
            } else {
                binding?.tvRrnId?.text = transaction!!.rrn
            }
            binding?.tvTrnDateTime?.text = datetime
            binding?.tvTrnAmount?.text = Utils.formatAmount(transaction!!.tRANSFERAMOUNT)
            binding?.tvTrnStatusLine?.text = transaction?.txnStatus
            // This "label: id" format is what the copy handler splits on ':'.
            binding?.tvTrnOrderId?.text = if (transaction?.oRDERID?.isEmpty()!!) "NA" else getString(R.string.order_id) + ": " + transaction!!.oRDERID
            binding?.tvTrnMobileNumber?.text = if (transaction?.cUSTOMERMOBILE.isNullOrEmpty()) "NA" else transaction?.cUSTOMERMOBILE
            // Agent ID comes from a stored string preference, not from the transaction.
            binding?.tvTrnAgentId?.text = Preference.getStringPreference(this, "IUSIEFU23IA")
            binding?.tvTrnAadharNumber?.text = if (transaction?.aadhaarNumber.isNullOrEmpty()) "NA" else transaction?.aadhaarNumber
            binding?.tvTrnBankName?.text = if (transaction?.bankName.isNullOrEmpty()) "NA" else transaction?.bankName

            // For the AEPS operators and micro ATM the RRN moves to its own label pair and layRRN
            // is hidden whatever the step above set, with "NA" for an empty RRN.
            if (transaction?.oP == AppConstants.TRANSACTION_MAIN.FINOAEPS || transaction?.oP == AppConstants.TRANSACTION_MAIN.AEPS || transaction?.oP == AppConstants.TRANSACTION_MAIN.ICICIAEPS || transaction?.oP == AppConstants.TRANSACTION_MAIN.MICROATM) {
                binding?.tvTrnLblRRn?.visibility = View.VISIBLE
                binding?.tvTrnRRN?.visibility = View.VISIBLE
                binding?.layRRN?.visibility = View.GONE
                if (transaction?.rrn.isNullOrEmpty()) {
                    binding?.tvTrnRRN?.text = "NA"
                } else {
                    binding?.tvTrnRRN?.text = transaction?.rrn
                }
            }

            // Micro ATM relabels the Aadhaar row as card number; the value shown is still
            // aadhaarNumber.
            if (transaction?.oP == AppConstants.TRANSACTION_MAIN.MICROATM) {
                binding?.tvTrnLblAadharNumber?.text = getString(R.string.card_number)
            }

            // UPI has no Aadhaar or bank data, so both label-value pairs are hidden.
            if (transaction != null && transaction!!.oP == AppConstants.TRANSACTION_MAIN.UPI) {
                binding?.tvTrnLblAadharNumber?.visibility = View.GONE
                binding?.tvTrnAadharNumber?.visibility = View.GONE
                binding?.tvTrnLblBankName?.visibility = View.GONE
                binding?.tvTrnBankName?.visibility = View.GONE
            }
            // Runs last so it overrides earlier values: BBPS reuses the existing rows under new
            // labels, for example the mobile row shows categoryName and the agent row shows the
            // customer mobile, and the logo card is hidden again.
            if (transaction?.sT?.startsWith("BBPS")!!) {
                binding?.layCustName?.visibility = View.VISIBLE
                binding?.tvTrnLblCustName?.text = getString(R.string.service_mobile_number)
                binding?.tvTrnLblAvailableBal?.text = getString(R.string.category_name)
                binding?.tvTrnLblVpa?.text = getString(R.string.biller_name)
                binding?.tvTrnLblAgentId?.text = getString(R.string.payer_mobile_no)
                binding?.tvTrnLblAadharNumber?.text = getString(R.string.bbps_ref_id)
                binding?.tvTrnLblBankName?.text = getString(R.string.bbps_biller_no)
                binding?.tvTrnCustName?.text = transaction?.serviceNumber
                binding?.tvTrnVpa?.text = transaction?.billerName
                binding?.tvTrnMobileNumber?.text = transaction?.categoryName
                binding?.tvTrnAgentId?.text = transaction?.cUSTOMERMOBILE
                binding?.tvTrnAadharNumber?.text = transaction?.bbpsTxnId
                binding?.tvTrnBankName?.text = transaction?.bbpsBillerId
                binding?.ivServiceImageLogo?.visibility = View.GONE
                binding?.cardviewServiceTypeImage?.visibility = View.GONE
                binding?.layBBPS?.visibility = View.VISIBLE
            }
        } else {
            // No transaction could be decoded, so the screen shows a toast and closes instead of
            // showing empty fields.
            Utils.showToast(this, resources.getString(R.string.some_thing_wants_wrong_please_try_after_some_time), FancyToast.INFO)
            onBackPressed()
        }

        // CLEAR_TOP brings an existing MainActivity in this task to the front and removes the
        // activities above it; this screen also finishes itself.
        binding?.btnAepsTxn2?.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
        }
    }

    /**
     * Decodes the TRANSACTION_DETAILS string extra with the shared Gson instance and a TypeToken
     * for the nested type; with no extras or no key, transaction keeps its previous value.
     */
    fun getIntnetData() {
        if (this.intent.extras != null) {
            if (this@TransactionDetailActivity.intent.hasExtra(AppConstants.UI.TRANSACTION_DETAILS)) {
                val type = object : TypeToken<AllTransactionData.DATA.TRANSACTIONDETAILS?>() {}.type
                transaction =
                    AEPSApplication.gson.fromJson(this@TransactionDetailActivity.getIntent().getStringExtra(AppConstants.UI.TRANSACTION_DETAILS),
                        type)
                // The name extra defaults to an empty string when absent.
                transactionName = this@TransactionDetailActivity.getIntent().getStringExtra(AppConstants.UI.TRANSACTION_NAME) ?: ""
            }
        }
    }

    /**
     * The view drawn into the receipt bitmap; null until the binding is inflated.
     */
    fun getRootView(): View? {
        return binding?.constraintTransactionMain
    }

    @SuppressLint("CheckResult", "LongLogTag")
    private fun openShareableIntent() {
        // Reuse path: after a successful capture, share and complaint act on the existing file and
        // return, while download falls through and captures again.
        if (shareUri != null) {

            if (processId == binding?.btnShareInvoiceOther?.id) {
                shareImage()
                return
            } else if (processId == binding?.tvProblemWithTransaction?.id) {
                val intent = Intent(this@TransactionDetailActivity, ComplaintActivity::class.java)
                intent.putExtra("order_id", transaction!!.oRDERID)
                intent.putExtra("op", transaction!!.oP)
                intent.putExtra("st", transaction!!.sT)
                intent.putExtra(AppConstants.UI.SCREEN_TRANSACTION, mScreenShotPath)
                startActivity(intent)
                return
            }
        }


        // A new non-cancelable dialog is created per call and stays up until the Rx chain ends.
        progressDialog = EPProgressDialog(this)
        progressDialog?.setCancelable(false)
        if (getRootView() != null) {

            // Posting queues the capture behind pending layout work on the view's thread; the root
            // is checked again because the binding may be gone when it runs.
            getRootView()!!.post(Runnable {
                if (getRootView() == null) {
                    return@Runnable
                }
                progressDialog?.show()
                // Action buttons are hidden before drawing so they do not appear in the receipt
                // image; both result callbacks make them visible again.
                binding?.btnShareInvoiceOther?.visibility = View.GONE
                binding?.tvProblemWithTransaction?.visibility = View.GONE
                binding?.ivDownload?.visibility = View.GONE
                binding?.btnAepsTxn2?.visibility = View.GONE
                binding?.ivCopy?.visibility = View.GONE
                // The capture runs on the main thread, which owns the view, and the file write runs
                // on the io scheduler. The UI updates come back to the main thread.
                Observable.fromCallable {
                    // Runs after the buttons are hidden in the same posted block; the bitmap has
                    // the root view's current size.
                    takeScreenShot(getRootView()!!)
                }
                    .subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())
                    .map { store(it) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError {
                        // Dismisses the dialog on failure; the error callback below then only
                        // drops the reference.
                        progressDialog?.dismiss()
                    }
                    .subscribe({ file ->
                        binding?.btnShareInvoiceOther?.visibility = View.VISIBLE
                        // Success path: the buttons come back first, whether or not a file was
                        // produced.
                        binding?.ivDownload?.visibility = View.VISIBLE
                        binding?.btnAepsTxn2?.visibility = View.VISIBLE
                        if (Preference.getBooleanPreference(this, "SUBCRIPTION_STATUS")) {
                            binding?.tvProblemWithTransaction?.visibility = View.GONE
                        } else {
                            binding?.tvProblemWithTransaction?.visibility = View.VISIBLE
                        }
                        binding?.ivCopy?.visibility = View.VISIBLE
                        // Dismissed and cleared so a later call or shareImage does not dismiss it
                        // twice.
                        if (progressDialog != null) {
                            progressDialog!!.dismiss()
                            progressDialog = null
                        }
                        // store returns null when compression fails or an exception occurs before
                        // anything is written.
                        if (file == null) {
                            Utils.showToast(this, this.getString(R.string.some_thing_wants_wrong_please_try_after_some_time), FancyToast.ERROR)
                            return@subscribe
                        }
                        // store returns null when writing fails, and the file's existence is
                        // checked as well.
                        if (file.exists()) {
                            // The authority must match a FileProvider declared for the app, and
                            // the public Downloads directory must be covered by its path
                            // configuration for the Uri to be built.
                            shareUri = FileProvider.getUriForFile(this@TransactionDetailActivity, "aldavia.paisanikal.com.aepsandroid.provider", file)
                            mScreenShotPath = file.path

                            // Dispatch on the button recorded before capture; the Uri and path are
                            // saved first so shareImage and the complaint screen can use them.
                            if (processId == binding?.btnShareInvoiceOther?.id) {
                                shareImage()
                            } else if (processId == binding?.tvProblemWithTransaction?.id) {
                                val intent = Intent(this@TransactionDetailActivity, ComplaintActivity::class.java)
                                intent.putExtra("order_id", transaction!!.oRDERID)
                                intent.putExtra("op", transaction!!.oP)
                                intent.putExtra("st", transaction!!.sT)
                                intent.putExtra(AppConstants.UI.SCREEN_TRANSACTION, mScreenShotPath)
                                startActivity(intent)
                            } else if (processId == binding?.ivDownload?.id) {
                                // Only confirms with a dialog; the file is already in the public
                                // Downloads directory.
                                getDownloadFile(file, "download")
                            }
                        } else {
                            Utils.showToast(this, this.getString(R.string.some_thing_wants_wrong_please_try_after_some_time), FancyToast.ERROR)
                        }
                    }, {
                        binding?.btnShareInvoiceOther?.visibility = View.VISIBLE
                        binding?.ivDownload?.visibility = View.VISIBLE
                        binding?.btnAepsTxn2?.visibility = View.VISIBLE
                        if (Preference.getBooleanPreference(this, "SUBCRIPTION_STATUS")) {
                            binding?.tvProblemWithTransaction?.visibility = View.GONE
                        } else {
                            binding?.tvProblemWithTransaction?.visibility = View.VISIBLE
                        }
                        binding?.ivCopy?.visibility = View.VISIBLE
                        // The dialog was already dismissed in doOnError, so only the reference is
                        // cleared before the error toast.
                        progressDialog = null
                        Utils.showToast(this, this.getString(R.string.some_thing_wants_wrong_please_try_after_some_time), FancyToast.ERROR)
                    })
            })
        }
    }

    /**
     * Shows a non-cancelable success dialog whose single button dismisses it.
     */
    internal fun getDownloadFile(docUrl: File, action: String) {
        val dialogAlert = DialogAlert(this, "success")
        dialogAlert.setMessage(getString(R.string.download_successfully))
        dialogAlert.setNegativeButton(getString(R.string.ok)) {
            dialogAlert.dismiss()
        }
        dialogAlert.setCancelable(false)
        dialogAlert.show()
    }

    /**
     * Returns true without opening any stream when both paths are the same; otherwise copies in
     * 1024-byte chunks until read returns -1.
     */
    private fun copyFile(src: File, dst: File): Boolean {
        if (src.absolutePath.toString() == dst.absolutePath.toString()) {
            return true
        }

        val ins = FileInputStream(src)
        val os = FileOutputStream(dst)
        val buff = ByteArray(1024)
        var len = ins.read(buff)
        while (len > 0) {
            os.write(buff, 0, len)
            len = ins.read(buff)
        }
        ins.close()
        os.close()
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A grant resumes the pending action only when it follows a button tap, not the startup
        // request; the action chosen is whatever processId holds.
        if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && !firstTimePermission) {
            openShareableIntent()
        } else {
            // A denial, from startup or from a tap, shows an alert whose positive action leads to
            // the system settings page.
            if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Utils.showAlert(this, getString(R.string.provide_permission_storage), "Storage Permission", {
                    // The package: Uri built from packageName opens this app's details page, where
                    // storage permission can be switched on by hand.
                    var intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    var uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    startActivity(intent)
                }) {

                }
            }

        }
    }

    /**
     * Writes the bitmap as a JPEG in the public Downloads directory and returns that File, or null
     * if nothing was written. The name carries the current time in milliseconds, so each capture
     * makes a new file.
     */
    fun store(bm: Bitmap): File? {
        val fileName = "IMAGE_RECEIPT_" + Utils.getCurrentTimeMilli() + ".jpg"
        val DIRECTORY_DOWNLOADS = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        if (!DIRECTORY_DOWNLOADS.exists()) {
            DIRECTORY_DOWNLOADS.mkdirs()
        }
        val fileOutput = File(DIRECTORY_DOWNLOADS, fileName)
        var written = false
        try {
            // use closes the stream even if compress throws; compress returning false means the
            // JPEG was not written, so the partial file is deleted.
            written = FileOutputStream(fileOutput).use { fos ->
                val ok = bm.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                ok
            }
            if (!written) {
                fileOutput.delete()
                return null
            }

            // Registers the file with MediaStore through its path so it appears in gallery apps.
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            values.put(MediaStore.MediaColumns.DATA, fileOutput.path)
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        } catch (e: Exception) {
            e.printStackTrace()
            // An exception after a successful write, such as a failing MediaStore insert, still
            // returns the written file; only a failure before writing deletes it and returns null.
            if (!written) {
                fileOutput.delete()
                return null
            }
        }
        return fileOutput
    }

    fun takeScreenShot(rootView: View): Bitmap {
        // ARGB_8888 uses 4 bytes per pixel, so a 1080 by 2000 view needs about 8.6 MB; a view of
        // width or height 0 makes createBitmap throw, which reaches the Rx error callback.
        val b = Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(b)
        rootView.draw(canvas)
        return b
    }

    internal fun shareImage() {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_SUBJECT, "")
        intent.putExtra(Intent.EXTRA_TEXT, "")
        intent.putExtra(Intent.EXTRA_STREAM, shareUri)
        try {
            startActivity(Intent.createChooser(intent, getString(R.string.share_recepit)))
            // The dialog is dismissed only after the chooser starts.
            if (progressDialog != null) {
                progressDialog?.dismiss()
                progressDialog = null
            }
        } catch (ex: ActivityNotFoundException) {
            // The toast uses USBManager.context rather than this activity.
            Toast.makeText(USBManager.context, getString(R.string.no_app_available), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Only calls the superclass; initViews also calls it to leave when no transaction is found.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Returns this activity; the copy handler uses it as the toast context.
     */
    override fun getViewActivity(): AppCompatActivity {
        return this
    }

}
