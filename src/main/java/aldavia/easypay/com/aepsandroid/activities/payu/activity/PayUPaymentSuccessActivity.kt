/*
 * Shows the result of a payment or money transfer passed in as a serialized transaction response,
 * and lets the user share a screenshot of the receipt. onCreate reads the extras, finishes at once
 * if no transaction data arrived, then calls setData to pick the status icon and colour and fill
 * the amount, fee, receiver and reference fields. The share button first checks storage write
 * permission. When a request is needed, onRequestPermissionsResult resumes sharing only if
 * processId shows the share button started it. Sharing draws the root view into a bitmap, writes
 * it as a JPEG to the public Downloads folder on an IO thread, then hands a content URI to a
 * chooser.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.MainActivity
import aldavia.easypay.com.aepsandroid.activities.payu.model.TransactionResponse
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.LocaleHelper
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityPayUpaymentSuccessBinding
import aldavia.easypay.com.aepsandroid.databinding.ToolbarPayUBinding
import aldavia.easypay.com.aepsandroid.widgets.EPProgressDialog

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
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
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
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
import java.util.Locale

class PayUPaymentSuccessActivity : AppCompatActivity() {

    lateinit var binding: ActivityPayUpaymentSuccessBinding
    /**
     * Filled from the "from" extra with "" appended, so a missing extra becomes the text "null"
     * rather than an empty string. Only the value "transferMoney" changes behaviour.
     */
    var from: String = ""
    /**
     * Request code for the storage permission prompt, matched again in onRequestPermissionsResult.
     */
    private val MY_PERMISSIONS_REQUEST_STORAGE = 1010
    private var transactionResponse: TransactionResponse? = null
    /**
     * The record every field of the screen is read from. It comes from the "beneficiaryData"
     * extra, or from the DATA of the "transactionResponse" extra, which wins when both are
     * present.
     */
    private var transactionResponseData: TransactionResponse.DATA? = null
    private lateinit var bindingToolbar: ToolbarPayUBinding

    val TAG = "PayUPaymentSuccessActivity"
    /**
     * Id of the button that started the share flow, starting at 0. It is compared with btnShare.id
     * after a permission grant and again after the screenshot is saved, so only a flow started by
     * the share button ends in sharing.
     */
    var processId = 0
    var progressDialog: EPProgressDialog? = null
    private var firstTimePermission = false

    override fun attachBaseContext(newBase: Context?) {
        // Wraps the base context with the LocaleHelper result so resources resolve in the selected
        // language; a null context is passed on as null.
        super.attachBaseContext(newBase?.let { LocaleHelper.setLocale(it) })
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayUpaymentSuccessBinding.inflate(layoutInflater)
        bindingToolbar = ToolbarPayUBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (intent.extras != null && intent.hasExtra("beneficiaryData")) {
            transactionResponseData =
                intent.getSerializableExtra("beneficiaryData") as TransactionResponse.DATA?
        }
        // Read after beneficiaryData, so this extra's DATA replaces any value set just above.
        if (intent.extras != null && intent.hasExtra("transactionResponse")) {
            transactionResponse =
                intent.getSerializableExtra("transactionResponse") as TransactionResponse?
            transactionResponseData = transactionResponse!!.dATA
        }
        from = intent.getStringExtra("from") + ""

        // Guard: if response not available, don't crash - just finish.
        if (transactionResponseData == null) {
            Log.e("PayUPaymentSuccess", "transactionResponseData is NULL in onCreate")

            finish()          // close this screen safely
            return
        }

        Utils.trackFirebaseAnalyticsEvent(
            this@PayUPaymentSuccessActivity,
            "PayU",
            AppConstants.FIREBASE_EVENT.SCREEN_VIEW,
            AppConstants.FIREBASE_EVENT_SCREEN.PAYU_PAYMENT_SUCCESS_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_VIEW,
            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
            AppConstants.FIREBASE_CLICK_NAME.OPEN_PAYMENT_SUCCESS
        )

        Log.d("from", from)
        // In transferMoney mode the fee and payment rows are hidden, and setData fills every
        // amount field from txnAmount.
        if (from.equals("transferMoney")) {
            binding.layFee.visibility = View.GONE
            binding.layPayment.visibility = View.GONE
        }

        // Must run after the null guard, because setData dereferences transactionResponseData with
        // !!.
        setData()

        binding.btnDashboard.setOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(
                this@PayUPaymentSuccessActivity,
                "PayU",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.PAYU_PAYMENT_SUCCESS_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                AppConstants.FIREBASE_CLICK_NAME.CLICKED_ON_GO_TO_DASHBOARD
            )
            // finishAffinity closes this activity and the ones below it in the task, so Back from
            // the dashboard cannot return to this receipt.
            Intent(this, MainActivity::class.java).apply {
                addFlags(0)
                putExtra("TAB_INDEX", "PayU")
            }.also {
                startActivity(it)
                finishAffinity()
            }
        }

        binding.btnRaiseDispute.setOnClickListener {

        }


        binding.btnShare.setOnClickListener {
            // Recorded before the permission check so a later permission callback can tell that
            // the share button asked for it.
            processId = binding.btnShare.id
            firstTimePermission = false
            // Despite its name, hasCameraPermission checks WRITE_EXTERNAL_STORAGE, and only on API
            // 23 to 32.
            if (!hasCameraPermission()) {
                // True after an earlier denial that was not permanent. An explanatory alert is
                // shown, its positive action asks again, and its negative action ends the share
                // flow.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    Utils.showAlert(
                        this@PayUPaymentSuccessActivity,
                        getString(R.string.provide_permission_storage),
                        "Storage Permission",
                        { view ->
                            ActivityCompat.requestPermissions(
                                this@PayUPaymentSuccessActivity,
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                MY_PERMISSIONS_REQUEST_STORAGE
                            )

                        },
                        { view ->
                        }
                    )

                } else {
                    // First request, or a permanent denial. In the permanent case the system may
                    // answer with a denial and no prompt, and the callback then does not share.
                    ActivityCompat.requestPermissions(
                        this@PayUPaymentSuccessActivity,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        MY_PERMISSIONS_REQUEST_STORAGE
                    )

                }

            } else {
                // Permission already held, so capture and share go ahead at once.
                openShareableIntent()
            }


        }

    }

    private fun setData() {

        // Copied into a local val so that, after the first !! below, the compiler smart-casts it
        // to non-null for the rest of the method. The mutable field could not be smart-cast.
        val transactionResponseData = this.transactionResponseData
        // With a full transactionResponse the top-level RESPONSE chooses the icon. Otherwise the
        // data's txnStatus does.
        if (intent.hasExtra("transactionResponse")) {
            when {
                // Both sides are lowercased with Locale.ROOT, so "SUCCESS", "Success" and
                // "success" all match regardless of the device language. Any other value, empty
                // included, falls into the failed branch.
                transactionResponse!!.RESPONSE
                    .lowercase(Locale.ROOT) == "SUCCESS".lowercase(
                    Locale.ROOT
                ) -> {
                    binding.imgStatus.setImageResource(R.drawable.ic_mdi_tick_sucess)
                    binding.txtTransferSuccess.setTextColor(
                        resources.getColor(R.color.app_mvp_caribbean_green)
                    )
                }

                transactionResponse!!.RESPONSE
                    .lowercase(Locale.ROOT) == "Pending".lowercase(
                    Locale.ROOT
                ) -> {
                    binding.imgStatus.setImageResource(R.drawable.ic_pending)
                    binding.txtTransferSuccess.setTextColor(
                        resources.getColor(R.color.orange_pending)
                    )
                    // The cast assumes imgStatus sits in a FrameLayout. The 5-pixel margins apply
                    // only to the pending and failed icons; the success icon keeps its layout
                    // margins.
                    val param: ViewGroup.MarginLayoutParams =
                        binding.imgStatus.layoutParams as FrameLayout.LayoutParams
                    param.setMargins(5, 5, 5, 5)
                    binding.imgStatus.layoutParams = param
                }

                else -> {
                    binding.imgStatus.setImageResource(R.drawable.ic_withdrawal_failed)
                    binding.txtTransferSuccess.setTextColor(resources.getColor(R.color.red))
                    val param: ViewGroup.MarginLayoutParams =
                        binding.imgStatus.layoutParams as FrameLayout.LayoutParams
                    param.setMargins(5, 5, 5, 5)
                    binding.imgStatus.layoutParams = param
                }
            }


        } else {
            when {
                transactionResponseData!!.txnStatus
                    .lowercase(Locale.ROOT) == "SUCCESS".lowercase(
                    Locale.ROOT
                ) -> {
                    binding.imgStatus.setImageResource(R.drawable.ic_mdi_tick_sucess)
                    binding.txtTransferSuccess.setTextColor(
                        resources.getColor(R.color.app_mvp_caribbean_green)
                    )
                }

                transactionResponseData.txnStatus
                    .lowercase(Locale.ROOT) == "Pending".lowercase(
                    Locale.ROOT
                ) -> {
                    binding.imgStatus.setImageResource(R.drawable.ic_pending)
                    binding.txtTransferSuccess.setTextColor(
                        resources.getColor(R.color.orange_pending)
                    )
                    val param: ViewGroup.MarginLayoutParams =
                        binding.imgStatus.layoutParams as FrameLayout.LayoutParams
                    param.setMargins(5, 5, 5, 5)
                    binding.imgStatus.layoutParams = param
                }

                else -> {
                    binding.imgStatus.setImageResource(R.drawable.ic_withdrawal_failed)
                    binding.txtTransferSuccess.setTextColor(resources.getColor(R.color.red))
                    val param: ViewGroup.MarginLayoutParams =
                        binding.imgStatus.layoutParams as FrameLayout.LayoutParams
                    param.setMargins(5, 5, 5, 5)
                    binding.imgStatus.layoutParams = param
                }
            }


        }


        // The receiver block is hidden only when both name and account number are null or empty.
        // If either is present, both views are shown.
        if (transactionResponseData!!.receiverName.isNullOrEmpty() &&
            transactionResponseData!!.receiverAccountNumber.isNullOrEmpty()
        ) {
            binding.layProfile.visibility = View.GONE
            binding.txtSendTo.visibility = View.GONE
        } else {
            binding.layProfile.visibility = View.VISIBLE
            binding.txtSendTo.visibility = View.VISIBLE
        }

        // The raw status text is shown as received, even when the icon was chosen from RESPONSE.
        binding.txtTransferSuccess.text = transactionResponseData.txnStatus
        binding.txtSuccessMessage.text = transactionResponseData.txnMsg
        if (from.equals("transferMoney")) {
            binding.txtAmount.text =
                getString(R.string.rupees) + " " + transactionResponseData.txnAmount
            // String.format uses the default locale, so the decimal separator follows the device
            // language.
            binding.txtPayment.text = getString(R.string.rupees) + " " + String.format(
                "%.2f", transactionResponseData.txnAmount.toDouble()
            )
            binding.txtValue.text = getString(R.string.rupees) + " " + String.format(
                "%.2f",
                transactionResponseData.txnAmount.toDouble()
            )
        } else {
            // Outside transferMoney the headline amount is payableAmount, shown unformatted.
            binding.txtAmount.text =
                getString(R.string.rupees) + " " + transactionResponseData.payableAmount
            // An empty load amount falls back to txnAmount for the payment row. Otherwise the load
            // amount is formatted, e.g. "99.5" becomes "99.50".
            val loadAmount: String = transactionResponseData.loadAmount.toString()
            if (loadAmount.isEmpty()) {
                binding.txtPayment.text = getString(R.string.rupees) + " " + String.format(
                    "%.2f", transactionResponseData.txnAmount.toDouble()
                )
            } else {
                binding.txtPayment.text = getString(R.string.rupees) + " " + String.format(
                    "%.2f",
                    transactionResponseData.loadAmount.toDouble()
                )
            }
            val payableAmount: String = transactionResponseData.payableAmount.toString()
            // An empty payable amount shows the fixed text "00.00" instead of being parsed.
            if (payableAmount.isEmpty()) {
                binding.txtValue.text = getString(R.string.rupees) + " " + "00.00"

            } else {
                binding.txtValue.text = getString(R.string.rupees) + " " + String.format(
                    "%.2f",
                    transactionResponseData.payableAmount.toDouble()
                )
            }
        }

        binding.profileName.text = transactionResponseData.receiverName
        binding.tvAccountNumber.text = transactionResponseData.receiverAccountNumber
        binding.txtDate.text = transactionResponseData.txnDate
        binding.txttime.text = transactionResponseData.txnTime
        binding.txtRefNo.text = transactionResponseData.txnRefNum
        val txnFee: String = transactionResponseData.convenieneFee.toString()
        // The fee follows the same empty-means-"00.00" rule as the payable amount.
        if (txnFee.isEmpty()) {
            binding.txtFees.text = getString(R.string.rupees) + " " + "00.00"
        } else {
            binding.txtFees.text = getString(R.string.rupees) + " " + String.format(
                "%.2f", transactionResponseData.convenieneFee.toDouble()
            )
        }
        // Initials from the first letters of the first two words of the receiver name
        var pattern: String = "\\s"
        // A null name becomes "", which splits into a single empty part and gives empty initials.
        var receiverName: String = transactionResponseData.receiverName ?: ""
        // Splits on every single whitespace character, so repeated spaces yield empty parts; this
        // is why each part is checked before its first character is taken. For example, "ab cd"
        // gives "ac", while "ab  cd" splits into "ab", "", "cd" and gives only "a".
        val parts: List<String> = pattern.toRegex().split(receiverName, 0)
        var initials: String = ""
        if (parts.isNotEmpty()) {
            // Initials keep the case of the name; nothing is uppercased.
            initials = initials + if (parts[0].isEmpty()) "" else parts[0][0]
            if (parts.size > 1) {
                initials =
                    initials + if (parts[1].isEmpty()) "" else parts[1][0]
            }
        }

        binding.tvInitials.text = initials
    }


    /**
     * Below API 23 permissions are granted at install time, so it returns true. Above 32 this
     * permission is no longer granted to apps, so it also returns true and sharing is not blocked
     * there.
     */
    fun hasCameraPermission(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        } else if (Build.VERSION.SDK_INT <= 32) {
            return ContextCompat.checkSelfPermission(
                this@PayUPaymentSuccessActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
        return true
    }

    @SuppressLint("CheckResult")
    private fun openShareableIntent() {
        Utils.trackFirebaseAnalyticsEvent(
            this@PayUPaymentSuccessActivity,
            "PayU",
            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            AppConstants.FIREBASE_EVENT_SCREEN.PAYU_PAYMENT_SUCCESS_SCREEN,
            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
            AppConstants.FIREBASE_CLICK_NAME.CLICKED_ON_SHARE_BUTTON
        )
        // A fresh non-cancelable dialog is created for each share, so the user cannot dismiss it
        // while the file is being written.
        progressDialog = EPProgressDialog(this@PayUPaymentSuccessActivity)
        progressDialog?.setCancelable(false)
        // Both buttons are hidden so they are left out of the screenshot. The success and error
        // handlers both make them visible again.
        binding.btnShare!!.visibility = View.GONE
        binding.btnDashboard!!.visibility = View.GONE
        // Posting queues the capture on the view's message queue, behind the relayout caused by
        // hiding the buttons.
        getRootView()?.post {
            if (getRootView() != null) {
                progressDialog!!.show()
                // takeScreenShot and store run inside fromCallable on the IO scheduler. The result
                // is delivered on the main thread because the handlers touch views.
                val storeImage: Observable<File?> =
                    Observable.fromCallable {
                        store(
                            takeScreenShot(
                                getRootView()!!
                            )
                        )
                    }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                // The dialog is dismissed and the buttons restored before the result is inspected,
                // so the screen recovers whatever the outcome.
                storeImage.subscribe({ file ->
                    progressDialog?.dismiss()
                    binding.btnShare!!.visibility = View.VISIBLE
                    binding.btnDashboard!!.visibility = View.VISIBLE
                    if (file == null) {
                        Utils.showToast(
                            this@PayUPaymentSuccessActivity,
                            getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                            FancyToast.ERROR
                        )
                        return@subscribe
                    }
                    // Shares only if the file is on disk and the flow was started by the share
                    // button.
                    if (file.exists() == true && processId == binding.btnShare!!.id) {
                        shareImage(file)
                    }
                }) { throwable ->
                    progressDialog?.dismiss()
                    // Logs the error message, or an empty string when the throwable has none.
                    Log.e(TAG, throwable.message ?: "")
                    binding.btnShare!!.visibility = View.VISIBLE
                    binding.btnDashboard!!.visibility = View.VISIBLE
                    Utils.showToast(
                        this@PayUPaymentSuccessActivity,
                        getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                        FancyToast.ERROR
                    )
                }
            }
        }
    }

    internal fun shareImage(file: File) {
        // getUriForFile throws IllegalArgumentException unless this authority matches a
        // FileProvider declared for the app whose paths cover the Downloads file.
        val uri: Uri = FileProvider.getUriForFile(
            this,
            "aldavia.example.com.aepsandroid.provider", file
        )
        val sharingIntent = Intent()

        // A single image sent with ACTION_SEND. Subject and text are left empty, so only the
        // stream is meaningful to the receiving app.
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.type = "image/*"
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "")
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "")
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri)
        try {
            // Once the chooser launches, the dialog reference is cleared so the next share creates
            // a new one.
            startActivity(Intent.createChooser(sharingIntent, "Share Receipt"))
            progressDialog?.dismiss()
            progressDialog = null
        } catch (e: ActivityNotFoundException) {
            // Reached when no installed app can handle the share. A short toast tells the user and
            // nothing else changes.
            Toast.makeText(
                USBManager.context,
                getString(R.string.no_app_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * The same view is captured and used to post the capture task, so a null here skips sharing
     * entirely.
     */
    fun getRootView(): View? {
        return binding.constraintTransactionMain
    }

    /**
     * The bitmap matches the view's current size at 4 bytes per pixel, so a 1080 by 2000 view
     * takes 8,640,000 bytes. createBitmap throws IllegalArgumentException if either side is 0,
     * i.e. before layout.
     */
    fun takeScreenShot(rootView: View): Bitmap {
        // create bitmap screen capture
        val bitmap = Bitmap.createBitmap(
            rootView.getWidth(),
            rootView.getHeight(), Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Renders the view and its children as currently laid out, with the share and dashboard
        // buttons already gone.
        rootView.draw(canvas)
        return bitmap
    }

    fun store(bm: Bitmap): File? {

        // The millisecond timestamp gives each capture its own file name, so earlier receipts are
        // not overwritten.
        val fileName: String = "IMAGE_RECEIPT_" + Utils.getCurrentTimeMilli() + ".jpg"
        val dir: File =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // The result of mkdirs is not checked. If the folder cannot be created, opening the stream
        // fails, the exception is caught, and null is returned.
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val file = File(dir, fileName)
        try {
            // use closes the stream even if compression throws. Quality 100 keeps the JPEG at the
            // highest quality setting.
            FileOutputStream(file).use { fOut ->
                bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                fOut.flush()
            }
            return file
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Null tells the caller that writing failed.
        return null
    }

    override fun onStop() {
        // onStop runs whenever the screen stops being visible, including when the share chooser or
        // another app covers it, so this exit event is not only logged on final close.
        Utils.trackFirebaseAnalyticsEvent(
            this.getApplicationContext(),
            "PayU",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.PAYU_PAYMENT_SUCCESS_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
            AppConstants.FIREBASE_CLICK_NAME.CLOSE_PAYMENT_SUCCESS
        )
        super.onStop()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Sharing resumes only for this request code and a granted first result, and only when
        // processId shows the share button asked. The grant array is empty when the request was
        // interrupted. A denial ends the flow silently.
        if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE &&
            grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED &&
            processId == binding.btnShare.id
        ) {
            openShareableIntent()
        }
    }


}
