/*
 * Shows a receipt for a bill payment result passed in the launching intent, styles it by status,
 * and lets the user copy the order id, share a screenshot of the receipt, or open a complaint with
 * that screenshot attached. onCreate fills the views and asks for storage permission once. The
 * share and complaint taps store the tapped view's id in processId, then either request permission
 * or call openShareableIntent directly; onRequestPermissionsResult resumes that call after a
 * grant. openShareableIntent captures and saves the receipt off the main thread, then sends the
 * file either to a share chooser or to ComplaintActivity, depending on processId.
 */
package aldavia.easypay.com.aepsandroid.activities.bbps.view

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.ComplaintActivity
import aldavia.easypay.com.aepsandroid.activities.MainActivity
import aldavia.easypay.com.aepsandroid.activities.bbps.model.BillPaymentResponse
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityAepsTransactionStatusActivtyMvpBinding
import aldavia.easypay.com.aepsandroid.widgets.EPProgressDialog
import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.morpho.android.usb.USBManager
import com.shashank.sony.fancytoastlib.FancyToast
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream

class BbpsTransactionStatusActivity : BaseActivity() {

    private val TAG = "BbpsTransactionStatusActivity"
    /**
     * Request code for every storage permission request here; onRequestPermissionsResult reacts
     * only to this value.
     */
    private val MY_PERMISSIONS_REQUEST_STORAGE = 1010
    /**
     * Filled from the intent extras in onCreate; every receipt field shown on screen comes from
     * its objectData.
     */
    lateinit var billPaymentResponseArr: BillPaymentResponse
    private var serviceType: String = ""
    /**
     * OP and ST are not shown; they are passed unchanged to ComplaintActivity as the "op" and "st"
     * extras.
     */
    private var OP: String = ""
    private var ST: String = ""
    private var binding: ActivityAepsTransactionStatusActivtyMvpBinding? = null
    private var progressDialog: EPProgressDialog? = null
    /**
     * Set only by the retry button, so that onBackPressed returns to the previous screen instead
     * of the dashboard.
     */
    private var retryFailedTransaction = false
    /**
     * True while the pending permission request is the one made from onCreate, so a grant then
     * does not start a share; each tap handler resets it to false before requesting.
     */
    private var firstTimePermission: Boolean = false
    /**
     * Holds the view id of the last tapped share or complaint control; it is 0 until a tap, which
     * matches neither branch in openShareableIntent.
     */
    private var processId = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is picked before any view is inflated, using a safe cast so a missing extra
        // yields null and keeps the default theme; "301" selects the pending theme and any other
        // non-null status except "300" selects the failed theme.
        val status = (intent.extras?.getSerializable(AppConstants.UI.VIEW_BILL_PAYMENT) as? BillPaymentResponse)?.status?.toString()
        if (status == "301") setTheme(R.style.MaterialTheme_NoActionBar_RECEIPT_PENDING)
        else if (status != null && status != "300") setTheme(R.style.MaterialTheme_NoActionBar_RECEIPT_FAILED)
        setContentView(R.layout.activity_aeps_transaction_status_activty_mvp)
        binding = ActivityAepsTransactionStatusActivtyMvpBinding.inflate(layoutInflater)
        setContentView(binding!!.getRoot())
        val extras = intent.extras
        if (extras != null) {

            billPaymentResponseArr = extras.getSerializable(AppConstants.UI.VIEW_BILL_PAYMENT) as BillPaymentResponse
            // When extras exist, all three string extras must be present, because !! throws on a
            // missing key.
            serviceType = extras.getString("TYPE_SERVICE")!!
            OP = extras.getString("op")!!
            ST = extras.getString("st")!!
        }


        binding!!.ivServiceImageLogo.setImageResource(R.drawable.bbps_horizontal_logo)
        binding!!.tvTrnAmount.text = getString(R.string.rupee_symbol) + " " + billPaymentResponseArr.objectData.txnAmount
        // A displayMessage of "NA" falls back to the response's top-level message.
        if (billPaymentResponseArr.objectData.displayMessage == "NA")
            binding!!.tvTrnStatusLine.text = billPaymentResponseArr.message
        else
            binding!!.tvTrnStatusLine.text = billPaymentResponseArr.objectData.displayMessage
        binding!!.tvTrnOrderId.text = billPaymentResponseArr.objectData.epOrderId
        binding!!.tvTrnDateTime.text = billPaymentResponseArr.objectData.transactionDateTime
        // The layout's views keep their generic ids; here they show service number, category,
        // biller, payer mobile, BBPS reference id and biller code, and the label texts below are
        // changed to match.
        binding!!.tvTrnAvailableBal.text = billPaymentResponseArr.objectData.serviceNumber
        binding!!.tvTrnAadharNumber.text = billPaymentResponseArr.objectData.categoryName
        binding!!.tvTrnName.text = billPaymentResponseArr.objectData.billerName
        binding!!.tvTrnAccNumber.text = billPaymentResponseArr.objectData.customerMobile
        binding!!.tvTrnBankName.text = billPaymentResponseArr.objectData.bbpsReferenceId
        binding!!.tvTrnAgentId.text = billPaymentResponseArr.objectData.bbpsBillerCode
        binding!!.tvTrnTransactionId.text = billPaymentResponseArr.objectData.epOrderId
        binding!!.tvTrnServiceType.text = billPaymentResponseArr.objectData.categoryName
        binding!!.layBBPS.setVisibility(View.VISIBLE)
        binding!!.tvTrnLblAvailableBal.setText(getString(R.string.service_mobile_number))
        binding!!.tvTrnLblAadharNumber.setText(getString(R.string.category_name))
        binding!!.tvTrnLblName.setText(getString(R.string.biller_name))
        binding!!.tvTrnLblAccNumber.setText(getString(R.string.payer_mobile_no))
        binding!!.tvTrnLblBankName.setText(getString(R.string.bbps_ref_id))
        binding!!.tvTrnLblAgentId.setText(getString(R.string.bbps_biller_no))
        // The RRN and mobile rows, the extra transaction button and the service image card are
        // hidden for bill payments.
        binding!!.tvTrnLblRRN.setVisibility(View.GONE)
        binding!!.tvTrnRRN.setVisibility(View.GONE)
        binding!!.tvTrnLblMobile.setVisibility(View.GONE)
        binding!!.tvTrnMobile.setVisibility(View.GONE)
        binding!!.btnAepsTxn1.setVisibility(View.GONE)
        binding!!.cardviewServiceTypeImage.setVisibility(View.GONE)

        // Status "300" keeps the default layout with no extra styling.
        if (billPaymentResponseArr.status.toString() == "300") {

        } else if (billPaymentResponseArr.status.toString() == "301") {
            binding!!.constraintTransactionStatus.background = ContextCompat.getDrawable(this, R.drawable.drawable_circle_rounded_bottom_orange)
            setTheme(R.style.MaterialTheme_NoActionBar_RECEIPT_PENDING)
            binding!!.ivTransactionStatus.setImageResource(R.drawable.ic_pending)
        } else {
            binding!!.ivTransactionStatus.setImageResource(R.drawable.ic_withdrawal_failed)
            binding!!.btnRepeatTxn.setBackground(ContextCompat.getDrawable(this, R.drawable.drawable_receipt_btn_failed))
            binding!!.btnRepeatTxn.setTextColor(ContextCompat.getColor(this, R.color.colorReceiptRed))
            binding!!.btnRepeatTxn.text = getString(R.string.retry)
            binding!!.btnRepeatTxn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_repeat_red_txn, 0, 0, 0)
            binding!!.btnRepeatTxn.setVisibility(View.VISIBLE)
            binding!!.constraintTransactionStatus.background = ContextCompat.getDrawable(this, R.drawable.drawable_circle_rounded_bottom_red)
            setTheme(R.style.MaterialTheme_NoActionBar_RECEIPT_FAILED)
        }

        // Asked once when the screen opens; firstTimePermission marks this request so that a grant
        // does not immediately start a share.
        if (!hasCameraPermission()) {
            firstTimePermission = true
            // When Android says a rationale should be shown, an alert explains the need first and
            // requests only if the user accepts; the second lambda makes declining do nothing.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {


                Utils.showAlert(this, getString(R.string.provide_permission_storage), "Storage Permission", {
                    // Request the permission
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_PERMISSIONS_REQUEST_STORAGE)
                }, { })
            } else {

                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_PERMISSIONS_REQUEST_STORAGE)
            }

        }


        binding!!.ivCopy.setOnClickListener(View.OnClickListener {
            // Copying is skipped when the order id text is "NA" or blank after trimming.
            if (binding!!.tvTrnOrderId.text.toString().trim() != "NA") {
                if (binding!!.tvTrnOrderId.text.toString().trim().isNotEmpty()) {
                    try {

                        val clipboard: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // The copied id is the second piece when the text is split on ":"; "Order:
                        // 42" copies "42". Text without a colon is copied whole.
                        val orderId = binding!!.tvTrnOrderId.text.toString().split(":", limit = 2).last().trim()
                        val clip = ClipData.newPlainText("Order_id", orderId)
                        (clipboard).setPrimaryClip(clip)
                        // The toast text is the copied id directly followed by the string
                        // resource.
                        Toast.makeText(viewActivity, orderId + getString(R.string.order_Id_copied) , Toast.LENGTH_SHORT).show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
        // processId is set before the permission check, so that after a grant in
        // onRequestPermissionsResult openShareableIntent still knows which control started it.
        binding!!.btnShareInvoiceOther.setOnClickListener(View.OnClickListener { view ->
            processId = view.getId()
            firstTimePermission = false
            if (!hasCameraPermission()) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {


                    Utils.showAlert(this, getString(R.string.provide_permission_storage), "Storage Permission", {
                        // Request the permission
                        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_PERMISSIONS_REQUEST_STORAGE)
                    }, { })
                } else {


                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_PERMISSIONS_REQUEST_STORAGE)
                }
            } else {
                openShareableIntent()
            }
        })
        // Retry sets the flag before going back, so onBackPressed pops to the previous screen
        // instead of opening the dashboard.
        binding!!.btnRepeatTxn.setOnClickListener(
                View.OnClickListener {
                    retryFailedTransaction = true
                    onBackPressed()
                })

        binding!!.btnGoToDashboard.setOnClickListener(View.OnClickListener { onBackPressed() })
        // This mirrors the share handler; only the stored processId differs, which later routes
        // the screenshot to ComplaintActivity.
        binding!!.tvProblemWithTransaction.setOnClickListener(View.OnClickListener { view ->
            processId = view.getId()
            firstTimePermission = false
            if (!hasCameraPermission()) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {


                    Utils.showAlert(this, getString(R.string.provide_permission_storage), "Storage Permission", {
                        // Request the permission
                        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_PERMISSIONS_REQUEST_STORAGE)
                    }, { })
                } else {


                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_PERMISSIONS_REQUEST_STORAGE)
                }
            } else {
                openShareableIntent()
            }
        })
    }

    /**
     * Back returns to the caller only after a retry tap; otherwise it opens MainActivity and
     * finishes this screen.
     */
    override fun onBackPressed() {
        if (retryFailedTransaction)
            super.onBackPressed()
        else {
            val nextIntent = Intent(this, MainActivity::class.java)
            // With FLAG_ACTIVITY_CLEAR_TOP, an existing MainActivity in the task has the
            // activities above it cleared instead of getting a second copy stacked on top.
            nextIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(nextIntent)
            finish()
        }
    }

    // checks the storage permission; it is only needed on API 23 to 32
    fun hasCameraPermission(): Boolean {
        var permissionCheck = true
        // Below API 23 and from API 33 on, no runtime check is made and true is returned.
        if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT <= 32) {
            permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission
                    .WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
        return permissionCheck
    }

    @SuppressLint("CheckResult")
    private fun openShareableIntent() {
        // A new dialog is created on each call and cannot be dismissed by the user; both result
        // lambdas dismiss it.
        progressDialog = EPProgressDialog(this)
        progressDialog!!.setCancelable(false)
        // Both buttons stay hidden until the capture finishes; the success and error handlers each
        // make them visible again.
        binding!!.btnShareInvoiceOther.setVisibility(View.GONE)
        binding!!.tvProblemWithTransaction.setVisibility(View.GONE)
        if (getRootView() != null) {

            progressDialog!!.show()
            // takeScreenShot and store run on the io scheduler and the result arrives on the main
            // thread; any exception thrown there reaches the error lambda, which restores the
            // buttons and shows an error toast.
            Observable.fromCallable {
                val rootView: View? = getRootView()
                store(takeScreenShot(rootView!!))
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnError {
                        progressDialog?.dismiss()
                    }.subscribe({ t ->
                        progressDialog?.dismiss()
                        binding!!.btnShareInvoiceOther.setVisibility(View.VISIBLE)
                        binding!!.tvProblemWithTransaction.setVisibility(View.VISIBLE)
                        if (t == null) {
                            Utils.showToast(this, getString(R.string.some_thing_wants_wrong_please_try_after_some_time), FancyToast.ERROR)
                        } else if (t.exists()) {
                            // processId decides the destination: the share button's id shares the
                            // image, the complaint link's id opens ComplaintActivity, and any
                            // other value does nothing beyond restoring the buttons.
                            if (processId == binding!!.btnShareInvoiceOther.id)
                                shareImage(t)
                            else if (processId == binding!!.tvProblemWithTransaction.id) {

                                val intent = Intent(this@BbpsTransactionStatusActivity, ComplaintActivity::class.java)
                                intent.putExtra("order_id", binding!!.tvTrnOrderId.text.toString())
                                intent.putExtra("op", OP)
                                intent.putExtra("st", ST)
                                // ComplaintActivity receives the saved file's path under
                                // SCREEN_TRANSACTION, together with the displayed order id text.
                                intent.putExtra(AppConstants.UI.SCREEN_TRANSACTION, t.path)
                                startActivity(intent)
                            }


                        }
                    }, {
                        binding!!.btnShareInvoiceOther.setVisibility(View.VISIBLE)
                        binding!!.tvProblemWithTransaction.setVisibility(View.VISIBLE)
                        Utils.showToast(this, getString(R.string.some_thing_wants_wrong_please_try_after_some_time), FancyToast.ERROR)
                    })
        }
    }

    fun getRootView(): View? {
        return binding!!.constraintTransactionMain
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into the public Downloads folder, named with the
     * current time, for example IMAGE_RECEIPT_1700000000000.jpg. It creates the folder if it is
     * missing and returns null on any write exception.
     */
    fun store(bm: Bitmap): File? {
        val filename = "IMAGE_RECEIPT_" + Utils.getCurrentTimeMilli() + ".jpg"
        val file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        if (!file.exists()) {
            file.mkdirs()
        }

        val mfile = File(file, filename)
        try {
            // use closes the stream even when compress or flush throws.
            FileOutputStream(mfile).use { fOut ->
                bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                fOut.flush()
            }
            return mfile

        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }

    fun takeScreenShot(view: View): Bitmap {
        // The bitmap matches the view's current laid-out size at 4 bytes per pixel, so a 1080 by
        // 1920 view needs about 8.3 MB; a zero width or height makes createBitmap throw, which
        // ends up in the Rx error path.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    private fun shareImage(file: File) {
        val uri: Uri

        // FileProvider turns the file into a content URI that the receiving app can read; the
        // authority must match a provider declared in the app manifest, or getUriForFile throws.
        uri = FileProvider.getUriForFile(this, "aldavia.paisanikal.com.aepsandroid.provider", file)
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        // The image travels in EXTRA_STREAM; subject and text are sent empty.
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_SUBJECT, "")
        intent.putExtra(Intent.EXTRA_TEXT, "")
        intent.putExtra(Intent.EXTRA_STREAM, uri)

        try {
            startActivity(Intent.createChooser(intent, "Share Receipt"))
            // The dialog is dismissed and cleared only once the chooser has started.
            if (progressDialog != null)
                progressDialog!!.dismiss()
            progressDialog = null
        } catch (ex: ActivityNotFoundException) {
            // When no app can handle the share intent, only a toast is shown.
            Toast.makeText(USBManager.context, getString(R.string.no_app_available), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE) {

            // A grant leads to a share only for tap-triggered requests; a grant for the request
            // made in onCreate does nothing more.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && !firstTimePermission) {
                openShareableIntent()
            } else {
                // A denial shows an alert whose accept action opens this app's details page in
                // system settings, where the permission can be granted by hand.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {

                    Utils.showAlert(this, getString(R.string.provide_permission_storage), "Storage Permission", {
                        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
                        startActivity(intent)
                    }, { })
                }
            }
        }
    }

    /**
     * Returns this activity; it is used as the context for the copy toast.
     */
    private val viewActivity: Context
        get() = this
}
