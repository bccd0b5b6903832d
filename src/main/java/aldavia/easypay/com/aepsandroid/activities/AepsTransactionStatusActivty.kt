/*
 * Shows the result screen of an AePS transaction and lets the agent act on it. The launching
 * intent supplies a serialized TransactionEntity plus a status message, status code and service
 * type. getIntnetData reads them, initViews picks a success, pending or failed layout from the
 * code, and updateTransactionButton wires the follow-up buttons. The share, download and complaint
 * actions all pass through the same storage permission check into openShareableIntent, which
 * captures the root view to a JPEG on a background thread and then uses processId to decide what
 * to do with the image. A retry of a failed withdrawal or Aadhaar Pay goes through a server status
 * check and the stored agent-status JSON before opening self eKYC; other exits return a result
 * intent to the caller.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.selfdeclaration.SelfDeclarationPanVerificationActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityAepsTransactionStatusActivtyMvpBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlert
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlertPanVerification
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlertSelfVerification
import aldavia.easypay.com.aepsandroid.entities.AgentBankDetail
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.TransactionEntity
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.model.AvailableAePSBillerV2Response
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import aldavia.easypay.com.aepsandroid.widgets.EPProgressDialog
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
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
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonObject
import com.morpho.android.usb.USBManager
import com.shashank.sony.fancytoastlib.FancyToast
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Activity that reads everything it shows from the launching intent once, in onCreate. The fields
 * below hold that data and the state shared between the click handlers, the permission callback
 * and the screenshot pipeline.
 */
class AepsTransactionStatusActivty : BaseActivity() {

    /**
     * Log tag used by the screenshot error handler.
     */
    val TAG = "AepsTransactionStatusActivty"
    lateinit var binding: ActivityAepsTransactionStatusActivtyMvpBinding

    /**
     * Path of the last receipt image saved through the download action; only that path writes it.
     */
    var mScreenShotPath = ""
    /**
     * Status code from the intent: "300" selects the success layout, "301" the pending layout, and
     * anything else (including empty) the failed layout.
     */
    private var statusCode: String = ""
    /**
     * Request code shared by every storage permission request on this screen, so
     * onRequestPermissionsResult can recognise them all.
     */
    private val MY_PERMISSIONS_REQUEST_STORAGE = 1010
    /**
     * These "NA" defaults are replaced by getIntnetData, which falls back to an empty string, not
     * "NA", when an extra is missing.
     */
    private var mobileNo: String = "NA"
    private var serviceType: String = "NA"
    private var bankName: String = "NA"
    var orderId: String = ""
    var operatorCode: String = ""
    private var account_no: String = ""
    private var beneficiary_name: String = ""
    private var status: String = ""
    private var retryFailedTransaction = false
    private var mEventBus: EventBus? = null
    /**
     * Content URI of the last downloaded receipt, built from the same FileProvider authority that
     * shareImage uses.
     */
    var shareUri: Uri? = null
    /**
     * Created afresh on each openShareableIntent call and set back to null once the share chooser
     * has started.
     */
    var progressDialog: EPProgressDialog? = null
    private var finpayICICIAEPS = false
    /**
     * View id of the control that started the current capture. openShareableIntent compares it
     * with the ids of btnShareInvoiceOther, tvProblemWithTransaction and ivDownload to decide
     * where the saved image goes.
     */
    var processId = 0
    /**
     * Null when the intent carries no OBJ_TXN; every read below goes through safe calls, so
     * missing fields become null rather than throwing.
     */
    private var txnEntity: TransactionEntity? = null
    /**
     * True while the permission request made at launch is pending, so a grant from that request
     * doesn't start a capture. Each action button sets it back to false, so a grant that follows a
     * tap does go on to openShareableIntent.
     */
    var firstTimePermission = false
    /**
     * Built lazily by isAgentVerified and reused on later taps, so its click action keeps the
     * agent status that was parsed when the dialog was first built.
     */
    private var dialogAgentVerification: DialogAlertSelfVerification? = null
    private var dialogAlertPanVerification: DialogAlertPanVerification? = null

    /**
     * Context alias used for toasts; it returns the activity itself.
     */
    private val viewActivity: Context
        get() = this

    /**
     * Reads the intent before building the views, because initViews and the service-type layout
     * below branch on the fields that getIntnetData fills in. It also asks for storage permission
     * up front with firstTimePermission set, so a grant at this point only records the permission
     * and doesn't start a capture.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAepsTransactionStatusActivtyMvpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mEventBus = EventBus.getDefault()

        getIntnetData()
        initViews()

        // On API 23 through 32, hasCameraPermission checks WRITE_EXTERNAL_STORAGE; on other
        // versions it returns true and no request is made. When the system says a rationale should
        // be shown, the request is made only after the agent accepts the alert; the negative
        // action does nothing.
        if (!hasCameraPermission()) {
            firstTimePermission = true
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                Utils.showAlert(this, getString(R.string.provide_permission_storage),
                    "Storage Permission", { view ->
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            MY_PERMISSIONS_REQUEST_STORAGE
                        )
                    }, { view -> })
            } else ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                MY_PERMISSIONS_REQUEST_STORAGE
            )
        }
        // Copies the part after the colon of the order id text; for example, "Order ID : 12345"
        // copies "12345". Blank text or "NA" is ignored. Text without a colon makes index 1 throw,
        // the catch swallows it, and nothing is copied.
        binding.ivCopy.setOnClickListener { view ->
            if (binding.tvTrnOrderId.text.toString().trim() != "NA" && binding.tvTrnOrderId.text.toString().trim().length != 0) {
                try {
                    val clipBoard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData =
                        ClipData.newPlainText("Order_id", binding.tvTrnOrderId.text.split(":")[1].trim())
                    clipBoard.setPrimaryClip(clipData)
                    Toast.makeText(
                        viewActivity,
                        binding.tvTrnOrderId.text.split(":")[1].trim() + " Order ID copied",
                        Toast.LENGTH_SHORT
                    ).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // The complaint link is hidden when the SUBCRIPTION_STATUS preference is true. The same
        // rule is applied again each time a capture restores the buttons.
        if (Preference.getBooleanPreference(this@AepsTransactionStatusActivty, "SUBCRIPTION_STATUS")) {
            binding.tvProblemWithTransaction.visibility = View.GONE
        } else {
            binding.tvProblemWithTransaction.visibility = View.VISIBLE
        }

        // Each capture trigger records its own view id in processId and clears firstTimePermission
        // before the permission check. If permission is still needed, the capture starts later
        // from onRequestPermissionsResult, which reads processId to know which action was asked
        // for.
        binding.tvProblemWithTransaction.setOnClickListener { view ->
            processId = binding.tvProblemWithTransaction.id
            firstTimePermission = false
            if (!hasCameraPermission()) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    Utils.showAlert(this@AepsTransactionStatusActivty, getString(R.string.provide_permission_storage),
                        "Storage Permission", { view1 ->
                            ActivityCompat.requestPermissions(
                                this,
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                MY_PERMISSIONS_REQUEST_STORAGE
                            )
                        }, { view1 -> })
                } else ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    MY_PERMISSIONS_REQUEST_STORAGE
                )
            } else {
                openShareableIntent()
            }
        }
        // Same flow as the complaint link, but processId sends the saved image to the download
        // confirmation instead of the complaint screen.
        binding.ivDownload.setOnClickListener { view ->
            processId = binding.ivDownload.id
            firstTimePermission = false
            if (!hasCameraPermission()) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    Utils.showAlert(this@AepsTransactionStatusActivty, getString(R.string.provide_permission_storage),
                        "Storage Permission", { view1 ->
                            ActivityCompat.requestPermissions(
                                this,
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                MY_PERMISSIONS_REQUEST_STORAGE
                            )
                        }, { view1 -> })
                } else ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    MY_PERMISSIONS_REQUEST_STORAGE
                )
            } else openShareableIntent()

        }
        // Deposit shows the beneficiary and account rows and hides balance and Aadhaar. Every
        // other type shows Aadhaar and hides beneficiary and account, and balance enquiry also
        // hides the balance row.
        binding.tvTrnServiceType.text = serviceType
        if (serviceType == getString(R.string.deposit)) {
            binding.layBalance.visibility = View.GONE
            binding.layAadhaar.visibility = View.GONE
            binding.layBeneficiary.visibility = View.VISIBLE
            binding.layAccNo.visibility = View.VISIBLE
        } else {
            if (serviceType == getString(R.string.type_balanceinfo)) {
                binding.layBalance.visibility = View.GONE
            } else {
                binding.layBalance.visibility = View.VISIBLE
            }

            binding.layAadhaar.visibility = View.VISIBLE
            binding.layBeneficiary.visibility = View.GONE
            binding.layAccNo.visibility = View.GONE
        }


    }

    /**
     * Returns the layout that is captured as the receipt image.
     */
    fun getRootView(): View? {
        return binding.constraintTransactionMain
    }


    /**
     * Compresses the bitmap as JPEG at quality 100 into the public Downloads folder, naming the
     * file IMAGE_RECEIPT_ followed by Utils.getCurrentTimeMilli() and .jpg. The directory is
     * created if it is absent. Any exception while writing is printed and turns into a null
     * return, and use closes the stream on both paths.
     */
    fun store(bm: Bitmap): File? {
        val dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val fileName = "IMAGE_RECEIPT_" + Utils.getCurrentTimeMilli() + ".jpg"
        val dir = dirPath
        if (!dir.exists()) dir.mkdirs()
        val file = File(dir, fileName)
        try {
            FileOutputStream(file).use { fOut ->
                bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                fOut.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return file
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of the view's current size, so the image holds
     * what that view renders rather than the whole window. A view with zero width or height makes
     * Bitmap.createBitmap throw; inside openShareableIntent such an exception reaches the error
     * handler.
     */
    fun takeScreenShot(rootView: View): Bitmap {
        // create bitmap screen capture
        val bitmap = Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        rootView.draw(canvas)
        return bitmap
    }

    /**
     * Wraps the file in a content URI from the FileProvider authority shown and offers it through
     * a send chooser with an empty subject and text. The progress dialog is dismissed here only
     * when the chooser starts; if no app can take the intent, a toast is shown instead. The
     * download icon is made visible either way.
     */
    internal fun shareImage(file: File) {
        val photoURI = FileProvider.getUriForFile(
            this, "aldavia.paisanikal.com.aepsandroid.provider",
            file
        )
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND

        sendIntent.type = "image/*"

        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "")
        sendIntent.putExtra(Intent.EXTRA_TEXT, "")
        sendIntent.putExtra(Intent.EXTRA_STREAM, photoURI)
        try {
            startActivity(Intent.createChooser(sendIntent, "Share Receipt"))
            progressDialog?.dismiss()
            progressDialog = null
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                USBManager.context, getString(R.string.no_app_available),
                Toast.LENGTH_SHORT
            ).show()
        }

        binding.ivDownload.visibility = View.VISIBLE
    }

    /**
     * Returns whether the capture may go ahead without asking. On API 23 through 32 (S_V2), it
     * reports whether WRITE_EXTERNAL_STORAGE is granted. Below 23 and from 33 on, it returns true
     * without any check, so no permission request is made on those versions.
     */
    fun hasCameraPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            } else {
                true
            }
        } else {
            true
        }
    }

    /**
     * Copies the intent extras into fields and fills the three rows that come straight from them.
     * The finpay flag is true only when that extra exists and is true. A missing OBJ_TXN shows an
     * error toast and calls finish(), but this method and onCreate keep running, and later code
     * reads txnEntity only through safe calls.
     */
    private fun getIntnetData() {
        finpayICICIAEPS = intent.hasExtra("finpay_icici_bank_aeps") && intent.getBooleanExtra(
            "finpay_icici_bank_aeps",
            false
        )
        txnEntity = intent.getSerializableExtra("OBJ_TXN") as TransactionEntity?
        if (txnEntity == null) {
            Toast.makeText(
                viewActivity,
                getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                Toast.LENGTH_SHORT
            ).show()
            finish()
        }
        // Every string extra defaults to an empty string when it is absent.
        status = intent.getStringExtra("TXN_MSG") ?: ""
        statusCode = intent.getStringExtra("TXN_CODE") ?: ""
        mobileNo = intent.getStringExtra("MobileNo") ?: ""
        bankName = intent.getStringExtra("BANK_NAME") ?: ""
        serviceType = intent.getStringExtra("TYPE_SERVICE") ?: ""
        orderId = intent.getStringExtra("order_id") ?: ""
        operatorCode = intent.getStringExtra("op") ?: ""
        account_no = intent.getStringExtra("account_no") ?: ""
        beneficiary_name = intent.getStringExtra("beneficiary_name") ?: ""
        binding.tvTrnName.text = beneficiary_name
        binding.tvTrnAccNumber.text = account_no
        binding.tvTrnMobile.text = mobileNo
    }

    /**
     * Fills the result section from statusCode and txnEntity, then the detail rows and the share
     * and repeat handlers. updateTransactionButton runs first, so btnAepsTxn1 has its label before
     * this method changes its visibility. Utils.vibrateDevice is called with 500L each time this
     * runs.
     */
    private fun initViews() {
        updateTransactionButton()
        Utils.vibrateDevice(this, 500L)
        val window = this.window
        // Success: the follow-up action button replaces the repeat button, and the success
        // animation plays.
        if (statusCode == "300") {
            binding.btnRepeatTxn.visibility = View.GONE
            binding.btnAepsTxn1.visibility = View.VISIBLE
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            binding.ivTransactionStatus.setAnimation(R.raw.ic_mvp_successfull_transaction)
            // Only an empty string hides the commission offer; a null amount also passes this
            // check. The amount appears both in the message, after the preference string stored
            // under the key shown, and in the commission badge.
            if (txnEntity?.COMMISSION_AMOUNT != ""){
                binding.layOffer.visibility = View.VISIBLE
                binding.txtUserCommission.text = "${Preference.getStringPreference(this@AepsTransactionStatusActivty, "SYRIADSKJF")},\nyou have earned ₹ ${txnEntity?.COMMISSION_AMOUNT} \nfor this service"
                binding.txtCommission.text = "₹ ${txnEntity?.COMMISSION_AMOUNT}"
            }
            // For cash-moving types, the amount line is the status message with its "(300)" marker
            // removed, then two spaces, then the formatted transaction amount. For example,
            // "Transaction Successful(300)" with amount 500 gives "Transaction Successful  "
            // followed by Utils.formatAmount("500"). Other types, such as balance enquiry, show
            // the balance instead, together with the balance-fetched text.
            if ((serviceType == getString(R.string.type_widthdrawal)) || (serviceType == getString(
                    R.string.type_money_deposit)) || (serviceType == getString(
                    R.string.type_aadhaarpay))
            ) {
                binding.tvTrnAmount.text =
                    StringBuilder().append(status.replace("(300)", "")).append("  ")
                        .append(Utils.formatAmount(txnEntity?.txnAmount.toString())).toString()
                binding.tvTrnStatusLine.visibility = View.GONE
                binding.ivTransactionStatus.visibility = View.VISIBLE
                binding.ivTransactionStatusImg.visibility = View.GONE
            } else {
                // Picks the first usable balance in the order balanceAmount, balanceAmountActual,
                // balanceAmountLedger, where null, empty and "NA" all count as missing. For
                // example, "NA", "" and "1520.50" give "1520.50", and three missing values give
                // "NA". The same chain is repeated for the pending case and for the
                // available-balance row.
                val bal = if (txnEntity?.balanceAmount.isNullOrEmpty() || txnEntity?.balanceAmount == "NA")
                    if (txnEntity?.balanceAmountActual.isNullOrEmpty() || txnEntity?.balanceAmountActual == "NA")
                        if (txnEntity?.balanceAmountLedger.isNullOrEmpty() || txnEntity?.balanceAmountLedger == "NA")
                            "NA"
                        else txnEntity?.balanceAmountLedger
                    else txnEntity?.balanceAmountActual
                else txnEntity?.balanceAmount
                binding.tvTrnAmount.text =
                    Utils.formatAmount(bal ?: "NA")
                binding.tvTrnStatusLine.text =
                    resources.getString(R.string.balance_fetched_success)
            }

            // Only successful withdrawals and Aadhaar Pay log the analytics event. The bundle
            // carries the RRN under the order-id parameter, the transaction amount, the current
            // text of the date row, and two preference values read by key.
            if ((serviceType == getString(R.string.type_widthdrawal)) || (serviceType == getString(
                    R.string.type_aadhaarpay))
            ) {
                val bundle = Bundle()
                bundle.putString(
                    AppConstants.FIREBASE_EVENT_PARAM.FP_ORDER_ID,
                    txnEntity?.rrn
                )
                bundle.putString(AppConstants.FIREBASE_EVENT_PARAM.STATUS, "Success")
                bundle.putString(
                    AppConstants.FIREBASE_EVENT_PARAM.AGENT_ID,
                    Preference.getStringPreference(
                        this@AepsTransactionStatusActivty,
                        "IUSIEFU23IA"
                    )
                )
                bundle.putString(
                    AppConstants.FIREBASE_EVENT_PARAM.TXN_AMOUNT,
                    txnEntity?.txnAmount
                )
                bundle.putString(
                    "start_date",
                    binding.tvTrnDateTime.text.toString()
                )
                bundle.putString(
                    AppConstants.FIREBASE_EVENT_PARAM.SCREEN_NAME,
                    AppConstants.FIREBASE_EVENT_SCREEN.TRANSACTIONS_STATUS_SCREEN
                )
                bundle.putString(
                    AppConstants.FIREBASE_EVENT_PARAM.MODULE,
                    AppConstants.FIREBASE_EVENT_SCREEN.TRANSACTIONS_STATUS_SCREEN
                )
                bundle.putString(
                    AppConstants.FIREBASE_EVENT_PARAM.A_CODE,
                    Preference.getStringPreference(
                        this@AepsTransactionStatusActivty,
                        "KALJWIUAUD"
                    )
                )
                FirebaseAnalytics.getInstance(this@AepsTransactionStatusActivty)
                    .logEvent(
                        AppConstants.FIREBASE_EVENT.AEPS_REQUEST,
                        bundle
                    )
            }
        } else if (statusCode == "301") {
            // Pending ("301"): shows the status text in the second status image view instead of
            // the animation, and shows the chosen balance, formatted. For withdrawal and Aadhaar
            // Pay, the amount line is replaced by the status followed by the raw, unformatted
            // balance, and the pending note is shown. The try block stops any exception from these
            // view updates from escaping onCreate.
            try {
                binding.tvTrnStatusLine.text = status
                binding.layOffer.visibility = View.GONE
                binding.ivTransactionStatus.visibility = View.GONE
                binding.ivTransactionStatusImg.visibility = View.VISIBLE
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                binding.ivTransactionStatus.setAnimation(R.raw.ic_mvp_warning)
                val bal = if (txnEntity?.balanceAmount.isNullOrEmpty() || txnEntity?.balanceAmount == "NA")
                    if (txnEntity?.balanceAmountActual.isNullOrEmpty() || txnEntity?.balanceAmountActual == "NA")
                        if (txnEntity?.balanceAmountLedger.isNullOrEmpty() || txnEntity?.balanceAmountLedger == "NA")
                            "NA"
                        else txnEntity?.balanceAmountLedger
                    else txnEntity?.balanceAmountActual
                else txnEntity?.balanceAmount
                binding.tvTrnAmount.text = Utils.formatAmount(bal ?: "NA")
                if ((serviceType == getString(R.string.type_widthdrawal)) || (serviceType == getString(
                        R.string.type_aadhaarpay))
                ) {
                    binding.tvTrnAmount.text = "$status $bal"
                    binding.tvTrnStatusLine.visibility = View.VISIBLE
                    binding.tvTrnStatusLine.text = getString(R.string.transaction_note_pending)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            // Any other code, including an empty one, counts as failure: the retry button replaces
            // the follow-up action, and the balance row is hidden.
            binding.layOffer.visibility = View.GONE
            binding.ivTransactionStatus.setAnimation(R.raw.ic_mvp_failed_transaction)
            binding.btnRepeatTxn.visibility = View.VISIBLE
            binding.ivTransactionStatus.visibility = View.VISIBLE
            binding.ivTransactionStatusImg.visibility = View.GONE
            binding.btnRepeatTxn.visibility = View.VISIBLE
            binding.btnAepsTxn1.visibility = View.GONE
            binding.layBalance.visibility = View.GONE
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            binding.tvTrnStatusLine.visibility = View.VISIBLE
            binding.tvTrnStatusLine.text = status
            // A missing or "0" amount gives the bare failure text. Otherwise the failure text,
            // rupee symbol and amount are joined with no separator; for example, amount "250"
            // gives transaction_fail + rupee_symbol + "250".
            val done =
                if (txnEntity?.txnAmount.isNullOrEmpty() || txnEntity?.txnAmount == "0") getString(R.string.transaction_failed) else getString(
                    R.string.transaction_fail
                ) + getString(R.string.rupee_symbol) + txnEntity?.txnAmount
            binding.tvTrnAmount.text = done
            if (serviceType == getString(R.string.type_widthdrawal)) {

            }

        }

        // Dates containing "IST" go through Utils.convertDateTime. Any other non-empty date is
        // passed to Utils.convertDateTimeAeps with the pattern dd/MM/yyyy HH:mm:ss. A null or
        // empty date shows "NA".
        val dateTime = when {
            !txnEntity?.txnDate.isNullOrEmpty() && txnEntity?.txnDate.toString().length > 0 && txnEntity?.txnDate.toString().contains("IST") -> {
                Utils.convertDateTime(txnEntity?.txnDate ?: "")
            }
            !txnEntity?.txnDate.isNullOrEmpty() && txnEntity?.txnDate.toString().length > 0 -> {
                Utils.convertDateTimeAeps(txnEntity?.txnDate ?: "", "dd/MM/yyyy HH:mm:ss")
            }
            else -> {
                "NA"
            }
        }

        binding.tvTrnDateTime.text = dateTime
        val availableBalance = if (txnEntity?.balanceAmount.isNullOrEmpty() || txnEntity?.balanceAmount == "NA")
            if (txnEntity?.balanceAmountActual.isNullOrEmpty() || txnEntity?.balanceAmountActual == "NA")
                if (txnEntity?.balanceAmountLedger.isNullOrEmpty() || txnEntity?.balanceAmountLedger == "NA")
                    "NA"
                else txnEntity?.balanceAmountLedger
            else txnEntity?.balanceAmountActual
        else txnEntity?.balanceAmount
        binding.tvTrnAvailableBal.text =
            Utils.formatAmount(availableBalance ?: "NA")
        // Each detail row shows "NA" when its source is null or empty. The agent id row reads a
        // preference value by key instead of a field of the transaction.
        binding.tvTrnAadharNumber.text =
            if (txnEntity?.aadhar.isNullOrEmpty()) "NA" else txnEntity?.aadhar

        binding.tvTrnAgentId.text =
            Preference.getStringPreference(this@AepsTransactionStatusActivty, "IUSIEFU23IA")

        binding.tvTrnRRN.text = if (txnEntity?.rrn.isNullOrEmpty()) "NA" else txnEntity?.rrn

        binding.tvTrnTransactionId.text =
            if (txnEntity?.retailerTxnId.isNullOrEmpty()) "NA" else txnEntity?.retailerTxnId.toString()

        // Share uses the same permission and processId flow as the download and complaint actions;
        // here processId sends the image to shareImage.
        binding.btnShareInvoiceOther.setOnClickListener { view ->
            processId = binding.btnShareInvoiceOther.id
            firstTimePermission = false
            if (!hasCameraPermission()) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this@AepsTransactionStatusActivty, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    Utils.showAlert(this@AepsTransactionStatusActivty, getString(R.string.provide_permission_storage),
                        "Storage Permission", { view1 ->
                            ActivityCompat.requestPermissions(
                                this@AepsTransactionStatusActivty,
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                MY_PERMISSIONS_REQUEST_STORAGE
                            )
                        }, { view1 -> })
                } else ActivityCompat.requestPermissions(
                    this@AepsTransactionStatusActivty,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    MY_PERMISSIONS_REQUEST_STORAGE
                )
            } else {
                openShareableIntent()
            }

        }

        // Withdrawal and Aadhaar Pay retries first call the status service and then open self
        // eKYC. Every other type closes this screen with RESULT_OK and the same extras that
        // onBackPressed sends, so the caller can repeat the request.
        binding.btnRepeatTxn.setOnClickListener { view ->
            retryFailedTransaction = true
            if (serviceType == getString(R.string.type_widthdrawal) || serviceType == getString(
                    R.string.type_aadhaarpay)
            ) {

                Log.d("serviceType", serviceType)
                apiCallForCheckAvailableBillerAePS()

            } else {
                val resultIntent = Intent()
                resultIntent.putExtra(getString(R.string.fingerprint), 2212)
                resultIntent.putExtra("backPressed", true)
                resultIntent.putExtra("isTryAgain", true)
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
        }


    }

    private fun enableNote(note: String) {
    }

    /**
     * The label set here is also the state that the click handler reads: it compares the button
     * text with string resources. A service type outside the four listed keeps the layout's label,
     * and a tap does nothing unless that label matches one of the two strings.
     */
    private fun updateTransactionButton() {
        // Balance enquiry and money deposit offer a withdrawal next; withdrawal and Aadhaar Pay
        // offer a balance enquiry.
        if (serviceType == getString(R.string.type_balanceinfo)) {
            binding.btnAepsTxn1.text = getString(R.string.withdraw_cash)
        } else if (serviceType == getString(R.string.type_widthdrawal)) {
            binding.btnAepsTxn1.text = getString(R.string.balance_enq)
        } else if (serviceType == getString(R.string.type_aadhaarpay)) {
            binding.btnAepsTxn1.text = getString(R.string.balance_enq)
        } else if (serviceType == getString(R.string.type_money_deposit)) {
            binding.btnAepsTxn1.text = getString(R.string.withdraw_cash)
        }
        binding.btnAepsTxn1.setOnClickListener { view ->
            if (binding.btnAepsTxn1.text == getString(R.string.withdraw_cash)) {
                if (isAgentVerified()) {
                    startActivity(Intent(this@AepsTransactionStatusActivty, AepsActivity::class.java).setFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                        .putExtra("aeps_service_type", getString(R.string.type_widthdrawal)))
                    finish()
                }
            } else if (binding.btnAepsTxn1.text == getString(R.string.balance_enq)) {
                startActivity(Intent(this@AepsTransactionStatusActivty, AepsActivity::class.java).setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
                    .putExtra("aeps_service_type", getString(R.string.type_balanceinfo)))
                finish()
            }
        }
        // Returns RESULT_OK with backPressed false and no isTryAgain extra, which tells this exit
        // apart from the retry and back exits.
        binding.btnGoToDashboard.setOnClickListener { view ->
            val resultIntent = Intent()
            resultIntent.putExtra(getString(R.string.fingerprint), 2212)
            resultIntent.putExtra("backPressed", false)
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

    /**
     * Hides every action button so they don't appear in the receipt image, then posts the capture
     * to the root view's queue so it runs after this click handler returns. Capture and file
     * writing run on the io scheduler, and the result comes back on the main thread. There the
     * buttons are restored, with the repeat or follow-up button chosen by statusCode, and the
     * complaint link is hidden again when SUBCRIPTION_STATUS is true. The progress dialog is not
     * cancelable while the image is being written.
     */
    @SuppressLint("CheckResult")
    private fun openShareableIntent() {
        progressDialog = EPProgressDialog(this)
        progressDialog?.setCancelable(false)

        binding.btnShareInvoiceOther.visibility = View.GONE
        binding.btnRepeatTxn.visibility = View.GONE
        binding.btnGoToDashboard.visibility = View.GONE
        binding.ivDownload.visibility = View.GONE
        binding.tvProblemWithTransaction.visibility = View.GONE

        getRootView()?.post {
            if (getRootView() != null) {
                progressDialog?.show()
                // In RxJava 2, a null value returned from fromCallable is delivered as an error.
                // So when store returns null, the error handler below runs rather than the null
                // branch of the success handler.
                val filePath = Observable.fromCallable {
                    store(takeScreenShot(getRootView()!!))
                }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                filePath.subscribe({ file ->
                    progressDialog?.dismiss()
                    val status = statusCode == "300"
                    if (status) {
                        binding.btnRepeatTxn.visibility = View.GONE
                        binding.btnAepsTxn1.visibility = View.VISIBLE
                    } else binding.btnRepeatTxn.visibility = View.VISIBLE
                    binding.btnShareInvoiceOther.visibility = View.VISIBLE
                    binding.ivDownload.visibility = View.VISIBLE

                    binding.btnGoToDashboard.visibility = View.VISIBLE
                    if (Preference.getBooleanPreference(this@AepsTransactionStatusActivty, "SUBCRIPTION_STATUS")) {
                        binding.tvProblemWithTransaction.visibility = View.GONE
                    } else {
                        binding.tvProblemWithTransaction.visibility = View.VISIBLE
                    }

                    // An existing file is routed by processId. Share opens the chooser. The
                    // complaint link passes the file path, order id, operator and service type to
                    // ComplaintActivity. Download records a content URI and the path, then shows
                    // the success dialog. A processId that matches none of them leaves the file in
                    // Downloads with no further action.
                    if (file != null) {
                        if (file.exists()) {
                            if (processId === binding.btnShareInvoiceOther.id) {
                                shareImage(file)
                            } else if (processId === binding.tvProblemWithTransaction.id) {
                                startActivity(
                                    Intent(
                                        this@AepsTransactionStatusActivty,
                                        ComplaintActivity::class.java
                                    )
                                        .putExtra("order_id", orderId)
                                        .putExtra("op", operatorCode)
                                        .putExtra("st", serviceType)
                                        .putExtra(AppConstants.UI.SCREEN_TRANSACTION, file.path)
                                )

                            } else if (processId === binding.ivDownload.id) {
                                shareUri =
                                    FileProvider.getUriForFile(
                                        this, "aldavia.paisanikal.com.aepsandroid.provider",
                                        file
                                    )

                                mScreenShotPath = file.path
                                getDownloadFile(file, "download")
                            }
                        }
                    } else
                        Utils.showToast(
                            this@AepsTransactionStatusActivty,
                            getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                            FancyToast.ERROR
                        )
                }, { e ->
                    progressDialog?.dismiss()
                    // On error, the same buttons come back as on success, with the retry or
                    // follow-up button chosen by statusCode, and an error toast is shown.
                    Log.e(TAG, e.message ?: "")
                    if (statusCode == "300") binding.btnAepsTxn1.visibility = View.VISIBLE
                    else binding.btnRepeatTxn.visibility = View.VISIBLE
                    binding.btnShareInvoiceOther.visibility = View.VISIBLE
                    binding.ivDownload.visibility = View.VISIBLE
                    binding.btnGoToDashboard.visibility = View.VISIBLE
                    binding.tvProblemWithTransaction.visibility =
                        if (Preference.getBooleanPreference(this, "SUBCRIPTION_STATUS")) View.GONE else View.VISIBLE
                    Utils.showToast(
                        this@AepsTransactionStatusActivty,
                        getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                        FancyToast.ERROR
                    )
                })
            }
        }
    }

    /**
     * Asks the server for the agent's AePS status before a retry. The header takes a fresh
     * REQUEST_ID from the clock, AID and UDID from the preferences stored under the two keys
     * shown, and a zero price. The body always asks about WITHDRAWAL with the same AID, whether
     * the retry is for withdrawal or Aadhaar Pay. Only a response code of 200 moves on to
     * callSelfVerificationActivity; a null or other code, or a transport error, shows the generic
     * error toast and keeps this screen open.
     */
    private fun apiCallForCheckAvailableBillerAePS() {
        val aid = Preference.getStringPreference(
            this@AepsTransactionStatusActivty,
            "IUSIEFU23IA"
        )
        val head = EPCoreEntity.EPHeader()
        head.REQUEST_ID = System.currentTimeMillis()
        head.AID = aid
        head.UDID = Preference.getStringPreference(
            this@AepsTransactionStatusActivty,
            "LJRAKLIQUSUQ"
        )
        head.totalPrice = 0.0

        val obj = JsonObject()
        obj.addProperty("ST", "WITHDRAWAL")
        obj.addProperty("AID", aid)
        val request = EPCoreEntity<JsonObject>()
        request.HEADER = head
        request.DATA = obj

        VolleyJsonRequest.getInstance(this).request(
            URLProvider.getInstance().getUrl(this, "general/agent-checkAgentAepsStatusV2"),
            request, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    val object1 = AEPSApplication.gson.fromJson(
                        jsonObj.toString(),
                        AvailableAePSBillerV2Response::class.java
                    )
                    val profile = Preference.getStringPreference(
                        this@AepsTransactionStatusActivty,
                        "BANKDETAILS"
                    )
                    val aepsBank = AEPSApplication.gson.fromJson(
                        profile,
                        AgentBankDetail::class.java
                    )
                    "responseReceived: $aepsBank"

                    if (object1.rESPCODE == null || object1.rESPCODE != 200) Toast.makeText(
                        this@AepsTransactionStatusActivty,
                        getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                        Toast.LENGTH_SHORT
                    ).show() else {

                        callSelfVerificationActivity()
                    }
                }

                override fun errorReceived(code: Int, message: String) {
                    Toast.makeText(
                        this@AepsTransactionStatusActivty,
                        getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }, true
        )
    }

    /**
     * Runs after store has already written the image to Downloads, so it only restores the
     * download icon and shows a non-cancelable success dialog whose OK button closes it.
     */
    fun getDownloadFile(docUrl: File, action: String) {
        binding.ivDownload.visibility = View.VISIBLE
        var dialogAlert = DialogAlert(this, "success")
        dialogAlert.setMessage(getString(R.string.download_successful))
        dialogAlert.setNegativeButton(getString(R.string.ok)) { view -> dialogAlert.dismiss() }
        dialogAlert.setCancelable(false)
        dialogAlert.show()
    }
    /**
     * A grant starts the capture only when firstTimePermission is false, which means the request
     * came from one of the action buttons; a grant of the launch request only records the
     * permission. A denial shows an alert whose positive action opens this app's details page in
     * system settings. An empty grantResults array matches neither branch.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE && grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && !firstTimePermission) {
            openShareableIntent()
        } else if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE && grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            Utils.showAlert(this, getString(R.string.provide_permission_storage),
                "Storage Permission", { view ->
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    )
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    startActivity(intent)
                }, { view -> })
        }
    }
    /**
     * Back returns RESULT_CANCELED with the retry extras, unlike the dashboard button, which
     * returns RESULT_OK with backPressed false.
     */
    override fun onBackPressed() {
        Log.d("serviceType", serviceType)
        val resultIntent = Intent()
        resultIntent.putExtra(getString(R.string.fingerprint), 2212)
        resultIntent.putExtra("backPressed", true)
        resultIntent.putExtra("isTryAgain", true)
        setResult(Activity.RESULT_CANCELED, resultIntent)
        finish()
    }

    /**
     * Decides whether the agent may start a withdrawal, using the agent-status JSON kept in
     * SharedPreferenceApp. When SUBCRIPTION_STATUS is true, every check is skipped and it returns
     * true. Otherwise: with no stored status it shows an error toast; with RESPCODE "300" and
     * neither self-declaration nor PAN upload it opens SelfDeclarationPanVerificationActivity with
     * the PAN number; with "300", no self-declaration but a PAN upload it shows the
     * KYC-under-process alert; with "300" and no agentSelfVerification it shows the self-KYC
     * dialog. Each of these returns false, and any other state returns true.
     */
    fun isAgentVerified(): Boolean {
        // Gson returns null for a null or empty stored string, which is the case the first branch
        // catches.
        val gson = AEPSApplication.gson.fromJson(
            SharedPreferenceApp.getStringPreference(this, AppConstants.UI.AGENT_APPROVE_STATUS),
            AgentStatusCheckResponse::class.java
        )
        if (!Preference.getBooleanPreference(
                this,
                "SUBCRIPTION_STATUS"
            ) && gson == null
        ) {
            Toast.makeText(
                this,
                getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                Toast.LENGTH_LONG
            ).show()
            return false
        } else if (!Preference.getBooleanPreference(
                this,
                "SUBCRIPTION_STATUS"
            )
            && gson != null && gson.rESPCODE == "300" && !gson.dATA.objectData.isSelfDecrarion
            && !gson.dATA.objectData.isPanCardUpload
        ) {
            startActivity(
                Intent(
                    this,
                    SelfDeclarationPanVerificationActivity::class.java
                ).putExtra("proofNumber", gson.dATA.objectData.panCardNo)
            )
            return false
        } else if (!Preference.getBooleanPreference(
                this,
                "SUBCRIPTION_STATUS"
            )
            && gson != null && gson.rESPCODE == "300" && !gson.dATA.objectData.isSelfDecrarion &&
            gson.dATA.objectData.isPanCardUpload
        ) {
            Utils.showAlert(this, getString(R.string.kyc_under_process_msg))
            return false
        } else if (!Preference.getBooleanPreference(
                this,
                "SUBCRIPTION_STATUS"
            )
            && gson != null && gson.rESPCODE == "300" && !gson.dATA.objectData.agentSelfVerification
        ) {
            // The dialog is built only once. Its action starts SelfEkycVerificationActivity for a
            // result, passing the proof number, both verification flags and isFromHome, and
            // onActivityResult dismisses the dialog when verification succeeds.
            if (dialogAgentVerification == null) {
                dialogAgentVerification = DialogAlertSelfVerification(this).setShowAlert(
                    getString(R.string.you_need_do_self_kyc)
                ) {
                    if (!gson.dATA.objectData.agentSelfVerification)
                        startActivityForResult(
                            Intent(this, SelfEkycVerificationActivity::class.java).putExtra(
                                "AADHAAR_NUMBER",
                                gson.dATA.objectData.proofNumber
                            ).putExtra(
                                "agentSelfVerification",
                                gson.dATA.objectData.agentSelfVerification
                            ).putExtra(
                                "agentFaceAutheticationn",
                                gson.dATA.objectData.agentFaceAutheticationn
                            )
                                .putExtra("isFromHome", true),
                            AppConstants.UI.SELF_VERIFICATION
                        )
                }
            }

            if (dialogAgentVerification != null && !dialogAgentVerification!!.isShowing)
                dialogAgentVerification?.show()
            return false
        } else {
            // When every check passes, any leftover dialogs are dismissed before returning true.
            if (dialogAgentVerification != null && !dialogAgentVerification!!.isShowing)
                dialogAgentVerification?.dismiss()
            if (dialogAlertPanVerification != null)
                dialogAlertPanVerification?.dismiss()
        }
        return true
    }

    /**
     * Dismisses the self-KYC dialog when the result is RESULT_OK with verified true and
     * myRequestCode_M equals AppConstants.UI.SELF_VERIFICATION.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (myRequestCode_M == AppConstants.UI.SELF_VERIFICATION && resultCode == Activity.RESULT_OK && data != null
            && data.getBooleanExtra("verified", false)
        )
            dialogAgentVerification?.dismiss()
    }

    /**
     * Opens SelfEkycVerificationActivity from the stored agent status, passing the proof number,
     * both verification flags, the current service type and isFromHome, then finishes this screen.
     * With no stored status, nothing happens and this screen stays open even though the status
     * check succeeded.
     */
    private fun callSelfVerificationActivity() {
        val gson = AEPSApplication.gson.fromJson(
            SharedPreferenceApp.getStringPreference(this, AppConstants.UI.AGENT_APPROVE_STATUS),
            AgentStatusCheckResponse::class.java
        )
        if (gson != null) {
            startActivity(
                Intent(
                    this, SelfEkycVerificationActivity::class.java
                )
                    .putExtra(
                        "AADHAAR_NUMBER",
                        gson.dATA.objectData.proofNumber
                    )
                    .putExtra(
                        "agentSelfVerification",
                        gson.dATA.objectData.agentSelfVerification
                    ).putExtra(
                        "agentFaceAutheticationn",
                        gson.dATA.objectData.agentFaceAutheticationn
                    )
                    .putExtra("aeps_service_type", serviceType)
                    .putExtra("isFromHome", true)
            )
            finish()
        }
    }
}
