/*
 * Shows the receipt screen for a finished withdrawal or balance enquiry, built entirely from
 * intent extras, and lets the user save it, share it, or attach it to a complaint. initViews picks
 * one of five layouts, depending on which extra is present, fills the views and, for some
 * outcomes, logs an analytics event. The share, download and complaint controls record their own
 * view id in processId and make sure write-storage permission is held, asking for it if needed.
 * openShareableIntent then renders the root view to a JPEG in the public Downloads folder off the
 * main thread and branches on processId. onRequestPermissionsResult resumes that flow after a
 * grant, except for the prompt onCreate raises itself, which firstTimePermission marks.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityFinoTransactionMvpBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlert
import aldavia.easypay.com.aepsandroid.model.ATMBalanceRefresh
import aldavia.easypay.com.aepsandroid.model.AepsFinoTransactionResponse
import aldavia.easypay.com.aepsandroid.model.FinoTransactionResponse
import aldavia.easypay.com.aepsandroid.widgets.EPProgressDialog

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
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
import androidx.fragment.app.FragmentActivity

import com.google.gson.reflect.TypeToken
import com.morpho.android.usb.USBManager
import com.shashank.sony.fancytoastlib.FancyToast

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream

import org.greenrobot.eventbus.EventBus

/**
 * Receipt activity; every view access goes through the nullable binding, so each write is silently
 * skipped while binding is null.
 */
class FinoTransactionActivity : BaseActivity(){
    private val TAG = FinoTransactionActivity::class.java.simpleName
    /**
     * Set once in onCreate before initViews runs; getRootView reads it to find the view that is
     * captured.
     */
    private var binding: ActivityFinoTransactionMvpBinding? = null
    /**
     * Order id shown on the receipt, placed in the analytics bundle and forwarded to
     * ComplaintActivity; each success and failure branch of initViews reassigns it from the
     * TRANSACTION_ID extra.
     */
    private var transactionId: String? = null
    /**
     * Request code passed with every storage permission request, so onRequestPermissionsResult can
     * tell those results apart from any others.
     */
    private val MY_PERMISSIONS_REQUEST_STORAGE = 1010
    /**
     * Content URI of the last downloaded receipt; only the download branch of openShareableIntent
     * assigns it.
     */
    private var shareUri: Uri? = null
    /**
     * Holds the id of the view that started the capture flow; zero until one of the three
     * listeners sets it, and zero matches none of the branches in openShareableIntent.
     */
    private var processId: Int = 0
    /**
     * True only for the permission prompt raised from onCreate; each click listener resets it to
     * false, so a grant from a click-driven request goes on to capture the receipt.
     */
    private var firstTimePermission: Boolean = false
    /**
     * A new dialog is created on every openShareableIntent call; shareImage clears it to null
     * after launching the chooser.
     */
    private var progressDialog: EPProgressDialog? = null
    /**
     * Parsed from JSON in the two micro ATM success branches; stays null in the other branches.
     */
    private var finoTransactionResponse: FinoTransactionResponse? = null
    /**
     * Parsed from JSON in the two AEPS success branches only.
     */
    private var aepsFinoTransactionResponse: AepsFinoTransactionResponse? = null
    private var mEventBus: EventBus? = null
    /**
     * Forwarded as the "op" extra to ComplaintActivity; stays empty when the starting intent has
     * no "op" extra.
     */
    private var operatorCode = ""
    /**
     * Forwarded as the "st" extra to ComplaintActivity; empty unless the "st" extra was supplied.
     */
    private var serviceType = ""

    private var mScreenShotPath = "" // Path of the saved receipt


    /**
     * The binding must be inflated and set as content before initViews, because initViews writes
     * straight into its views; the startup permission prompt is raised afterwards and only asks,
     * it never captures.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFinoTransactionMvpBinding.inflate(layoutInflater);
        setContentView(binding?.root);
        // The default bus is used so initViews can post a sticky ATMBalanceRefresh that later
        // subscribers still receive.
        mEventBus = EventBus.getDefault()
        initViews()

        // Asks once on entry when storage permission is missing; firstTimePermission makes a grant
        // from this prompt do nothing further in onRequestPermissionsResult.
        if(!hasCameraPermission()){
            firstTimePermission = true
            // The rationale check is true when the user has denied before without choosing not to
            // be asked again; in that case an alert explains first, and only its positive action
            // requests the permission, while the negative action does nothing.
            if (ActivityCompat.shouldShowRequestPermissionRationale(viewActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Utils.showAlert(viewActivity, getString(R.string.provide_permission_storage), "Storage Permission", { v ->
                    ActivityCompat.requestPermissions(viewActivity, arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_PERMISSIONS_REQUEST_STORAGE)
                }, { v ->

                })

            } else {
                // No rationale is needed, so the system dialog is requested directly.
                ActivityCompat.requestPermissions(viewActivity, arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_PERMISSIONS_REQUEST_STORAGE)
            }
        }

        // Copies the bare order id from the order id label, whose text initViews builds as the
        // label, a colon and the id.
        binding?.ivCopy?.setOnClickListener {
            // The text is skipped when it is exactly "NA" or blank, so nothing is placed on the
            // clipboard in those cases.
            if(!binding?.tvTrnOrderId?.text.toString().trim().equals("NA")){
                if(binding?.tvTrnOrderId?.text.toString().trim().isNotEmpty()){
                    try {
                        val clipBoard: ClipboardManager =  getSystemService(CLIPBOARD_SERVICE) as ClipboardManager;
                        // Takes the part after the first colon and trims it; for example "Order
                        // ID: 1234" splits into "Order ID" and " 1234", which becomes "1234". Text
                        // without a colon makes index 1 throw, and the catch below absorbs that,
                        // so nothing is copied.
                        val clip: ClipData = ClipData.newPlainText("Order_id",binding?.tvTrnOrderId?.text.toString().split(":")[1].trim());
                        clipBoard.setPrimaryClip(clip);
                        // The toast repeats the same split so it shows exactly the id that was
                        // copied.
                        Toast.makeText(viewActivity, "${binding?.tvTrnOrderId?.text.toString().split(":")[1].trim()} Order ID copied", Toast.LENGTH_SHORT).show()

                    }catch (e:Exception){
                        e.printStackTrace()
                    }

                }



            }
        }


        binding?.btnShareInvoiceOther?.setOnClickListener {
            // processId stores which button started the flow. openShareableIntent runs later,
            // either straight away or after the permission dialog, and compares it against the
            // view ids to choose between sharing, complaint and download.
            processId = binding?.btnShareInvoiceOther!!.id
            // Reset so that, if the permission dialog below is granted, onRequestPermissionsResult
            // continues to openShareableIntent instead of stopping as it does for the startup
            // prompt.
            firstTimePermission = false

            // With permission already held the capture starts at once; otherwise it waits for
            // onRequestPermissionsResult.
            if(!hasCameraPermission()){
                if (ActivityCompat.shouldShowRequestPermissionRationale(viewActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Utils.showAlert(viewActivity, getString(R.string.provide_permission_storage), "Storage Permission", { v ->
                        ActivityCompat.requestPermissions(viewActivity, arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_PERMISSIONS_REQUEST_STORAGE)
                    }, { v ->

                    })
                } else {
                    ActivityCompat.requestPermissions(viewActivity, arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_PERMISSIONS_REQUEST_STORAGE)
                }
            }else{
                openShareableIntent()
            }
        }

        // Same permission-gated flow as the share button, keyed by the download icon's id so
        // openShareableIntent takes the download branch.
        binding?.ivDownload?.setOnClickListener {
            processId = binding?.ivDownload!!.id
            firstTimePermission = false
            if(!hasCameraPermission()){
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Utils.showAlert(this, getString(R.string.provide_permission_storage), "Storage Permission", { v ->
                        ActivityCompat.requestPermissions(this, arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_PERMISSIONS_REQUEST_STORAGE)
                    }, { v ->

                    })
                } else {
                    ActivityCompat.requestPermissions(this, arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_PERMISSIONS_REQUEST_STORAGE)
                }
            }else{
                openShareableIntent()
            }
        }


        // The complaint link is hidden when the boolean preference under "SUBCRIPTION_STATUS" is
        // true and shown otherwise; openShareableIntent reapplies the same rule after each
        // capture.
        if(Preference.getBooleanPreference(this, "SUBCRIPTION_STATUS")){
            binding?.tvProblemWithTransaction?.visibility = View.GONE
        }else{
            binding?.tvProblemWithTransaction?.visibility = View.VISIBLE
        }

        // Same permission-gated flow, keyed by the complaint link's id so the captured file is
        // handed to ComplaintActivity.
        binding?.tvProblemWithTransaction?.setOnClickListener {
            processId = binding?.tvProblemWithTransaction!!.id
            firstTimePermission = false
            if(!hasCameraPermission()){
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Utils.showAlert(this, getString(R.string.provide_permission_storage), "Storage Permission", { v ->
                        ActivityCompat.requestPermissions(this, arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_PERMISSIONS_REQUEST_STORAGE)
                    }, { v ->

                    })
                } else {
                    ActivityCompat.requestPermissions(this, arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_PERMISSIONS_REQUEST_STORAGE)
                }
            }else{
                openShareableIntent()
            }
        }

    }

    /**
     * The whole receipt layout is what gets captured; a null result makes openShareableIntent skip
     * the capture entirely.
     */
    fun getRootView(): View? {
        return binding?.constraintTransactionMain
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into the public Downloads folder, naming it
     * IMAGE_RECEIPT_ followed by Utils.getCurrentTimeMilli() and ".jpg". It returns the file on
     * success and null when any exception is thrown during the write.
     */
    fun store(bm: Bitmap): File? {
        val fileName = "IMAGE_RECEIPT_" + Utils.getCurrentTimeMilli() + ".jpg"
        val dir: File? = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // Creates the Downloads folder, including parents, when it does not exist yet.
        if (!dir?.exists()!!) {
            dir?.mkdirs()
        }
        val file = File(dir, fileName)
        try {
            // use closes the stream even if compress or flush throws, and the catch below then
            // turns that failure into a null result.
            FileOutputStream(file).use { fOut ->
                bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                fOut.flush()
            }
            return file
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * Renders the view at its current measured size into an ARGB_8888 bitmap; a view with zero
     * width or height makes createBitmap throw, which inside openShareableIntent reaches the error
     * consumer.
     */
    fun takeScreenShot(view: View): Bitmap {
        val b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        view.draw(c)
        return b
    }

    /**
     * Shares the saved receipt through a chooser. The file is exposed through FileProvider with
     * the given authority, so it needs a provider registered for that authority that covers the
     * Downloads path.
     */
    private fun shareImage(file: File) {
        val uri = FileProvider.getUriForFile(viewActivity, "aldavia.paisanikal.com.aepsandroid.provider", file)
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_SUBJECT, "")
        intent.putExtra(Intent.EXTRA_TEXT, "")
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        try {
            // The progress dialog is dismissed and cleared only when the chooser starts; when no
            // activity can handle the intent, only the toast below is shown.
            startActivity(Intent.createChooser(intent, "Share Receipt"))
            progressDialog?.dismiss()
            progressDialog = null
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(USBManager.context, "No App Available", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Captures the receipt and routes the file by processId. The capture and the disk write run on
     * the io scheduler and the result is handled on the main thread, so the view callbacks below
     * touch the UI safely from that thread.
     */
    @SuppressLint("CheckResult")
    private fun openShareableIntent() {
        // The dialog is not cancelable, so the user cannot dismiss it while the capture runs; it
        // is shown only when there is a root view to capture.
        progressDialog = EPProgressDialog(viewActivity)
        progressDialog?.setCancelable(false)
        if (getRootView() != null) {
            progressDialog?.show()
            // Both the bitmap capture and store run inside this callable, so an exception from
            // either one ends in the error consumer's toast rather than a crash.
            Observable.fromCallable {
                return@fromCallable store(takeScreenShot(getRootView()!!))
            }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { throwable ->
                        progressDialog?.dismiss()
                    }
                    .subscribe({ file ->
                        progressDialog?.dismiss()
                        // Re-shows the share button and reapplies the subscription rule for the
                        // complaint link after every capture, whatever branch follows.
                        binding?.btnShareInvoiceOther?.visibility = View.VISIBLE
                        if(Preference.getBooleanPreference(this, "SUBCRIPTION_STATUS")){
                            binding?.tvProblemWithTransaction?.visibility = View.GONE
                        }else{
                            binding?.tvProblemWithTransaction?.visibility = View.VISIBLE
                        }

                        // A null file means store caught a write failure, so the generic error
                        // toast is shown and none of the branches run.
                        if (file == null) {
                            Utils.showToast(this, getString(R.string.some_thing_wants_wrong_please_try_after_some_time), FancyToast.ERROR);
                            return@subscribe
                        }
                        if (file.exists()) {

                            // The three branches compare processId with the ids of the three
                            // controls; the first match wins and at most one action runs.
                            if (processId == binding?.btnShareInvoiceOther?.id) {
                                shareImage(file)
                            } else if (processId == binding?.tvProblemWithTransaction?.id) {
                                // The complaint screen receives the order id, the operator and
                                // service codes from the starting intent, and the path of the
                                // captured receipt under the SCREEN_TRANSACTION key.
                                val intent = Intent(this, ComplaintActivity::class.java)
                                intent.putExtra("order_id", transactionId)
                                intent.putExtra("op", operatorCode)
                                intent.putExtra("st", serviceType)
                                intent.putExtra(AppConstants.UI.SCREEN_TRANSACTION, file.path)
                                startActivity(intent)
                            } else if (processId == binding?.ivDownload?.id) {
                                // The URI uses the same FileProvider authority as shareImage, and
                                // the path is kept in mScreenShotPath.
                                shareUri = FileProvider.getUriForFile(this, "aldavia.paisanikal.com.aepsandroid.provider", file)
                                mScreenShotPath = file.path

                                // The file is already written by store at this point, so this call
                                // only reports success.
                                getDownloadFile(file, "download")
                            }
                        }
                    }, { throwable ->
                        Utils.showToast(this, getString(R.string.some_thing_wants_wrong_please_try_after_some_time), FancyToast.ERROR);
                    })
        }
    }

    /**
     * Makes the download icon visible and shows a non-cancelable "Downloaded successfully" dialog
     * whose button only closes it.
     */
    private fun getDownloadFile(docUrl: File, action: String) {
        binding?.ivDownload?.visibility = View.VISIBLE
        val alert = DialogAlert(this, "success")
        alert.setMessage("Downloaded successfully")
        alert.setNegativeButton(this.getString(R.string.ok)) { alert.dismiss() }
        alert.setCancelable(false)
        alert.show()
    }

    /**
     * Fills the receipt from the intent. The header fields are set first, then the first matching
     * extra, checked in the order SCREEN_TRANSACTION, SCREEN_TRANSACTION_BAL,
     * SCREEN_TRANSACTION_AEPS, SCREEN_TRANSACTION_AEPS_BAL, SCREEN_TRANSACTION_FAIL, chooses the
     * layout. When none matches, only the header and transaction id row are set.
     */
    @SuppressLint("LongLogTag")
    private fun initViews() {
        // Operator and service codes are optional; a missing or null extra leaves them as empty
        // strings.
        if (intent.hasExtra("op")) {
            operatorCode = intent?.getStringExtra("op") ?: ""
        }
        if (intent.hasExtra("st")) {
          serviceType = intent?.getStringExtra("st") ?: ""
        }


        Utils.vibrateDevice(this, 500)
        val w = window

        // The transaction id row is shown only when the TRANSACTION_ID extra is non-null and
        // hidden in every other case, including an intent with no extras at all.
        if(intent.extras!=null){
            val intentValue = intent.getStringExtra(AppConstants.UI.TRANSACTION_ID)
            if(intentValue!=null){
                binding?.llTransId?.visibility = View.VISIBLE
                transactionId = intent.getStringExtra(AppConstants.UI.TRANSACTION_ID)
                binding?.tvTrnId?.setText(transactionId)
            }else{
                binding?.llTransId?.visibility = View.GONE
            }
        }else{
            binding?.llTransId?.visibility = View.GONE
        }


        // Micro ATM withdrawal success. The extra holds a JSON FinoTransactionResponse, parsed
        // with the application's Gson.
        if (intent.extras != null && intent.hasExtra(AppConstants.UI.SCREEN_TRANSACTION)) {
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            binding?.ivTransactionStatus?.setImageResource(R.drawable.ic_withdrawal_receipt_success);
            binding?.ivTransactionStatus?.setAnimation(R.raw.ic_mvp_successfull_transaction);
            binding?.tvTrnAmount?.visibility = View.VISIBLE
            binding?.ivServiceImageLogo?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_atm_logo))
            val gsonResponse = intent.getStringExtra(AppConstants.UI.SCREEN_TRANSACTION)
            val gsonType = object : TypeToken<FinoTransactionResponse>() {
            }.type
            // Gson returns null for a null JSON string, in which case the guard below leaves every
            // receipt field at its layout default.
            finoTransactionResponse = AEPSApplication.getGson().fromJson(gsonResponse, gsonType)

            // The sticky post keeps the latest ATMBalanceRefresh on the bus, so a subscriber that
            // registers after this screen opens still receives it.
            mEventBus?.postSticky(ATMBalanceRefresh())

            if (finoTransactionResponse != null) {
                binding?.tvTrnAmount?.text = Utils.formatAmount(finoTransactionResponse!!.txnAmt).toString()
                binding?.tvTrnStatusLine?.text = getString(R.string.successfully_withdrawn)
                // Built as the label, a colon and the id, which is exactly the shape the copy
                // listener splits apart; a null id shows as "null" after the colon.
                binding?.tvTrnOrderId?.text = getString(R.string.order_id) + ": " + transactionId
                // A non-empty timestamp is converted with the "yyyy-MM-dd HH:mm:ss" pattern; an
                // empty one shows "NA".
                val dateTime = if (finoTransactionResponse!!.transactionDatetime.length>0) (Utils.convertDateTimeAeps(finoTransactionResponse!!.transactionDatetime, "yyyy-MM-dd HH:mm:ss")) else "NA"
                binding?.tvTrnDateTime?.text = dateTime
                // Unlike the balance branch, an empty available balance shows as blank here rather
                // than "NA".
                binding?.tvTrnAvailableBal?.text = if (finoTransactionResponse!!.availableBalance.length >0) (Utils.formatAmount(finoTransactionResponse!!.availableBalance).toString()) else ""
                binding?.tvTrnLblAadharNumber?.text = getString(R.string.card_number)
                binding?.tvTrnAadharNumber?.text = (finoTransactionResponse!!.cardNumber)
                binding?.tvTrnRRN?.text = if (finoTransactionResponse!!.rRN.length>0) (finoTransactionResponse!!.rRN) else "NA"
                // The agent id shown is the string preference stored under the key "IUSIEFU23IA".
                binding?.tvTrnAgentId?.text = (Preference.getStringPreference(viewActivity, "IUSIEFU23IA"))
                // The bank label and value are made visible only when a bank name is present;
                // otherwise they keep their layout visibility.
                if (finoTransactionResponse!!.bankName.length>0) {
                    binding?.tvTrnLblBankName?.visibility = View.VISIBLE
                    binding?.tvTrnBankName?.visibility = View.VISIBLE
                    binding?.tvTrnBankName?.text = (finoTransactionResponse!!.bankName)
                }

                // Re-shows the id row whenever the id is present, mirroring the header logic
                // above.
                if(!transactionId.isNullOrEmpty()){
                    binding?.llTransId?.visibility = View.VISIBLE
                    binding?.tvTrnId?.text = transactionId
                }

                binding?.tvTransactionFailed?.text = getString(R.string.transaction_successful)
                val firbaseEventParametrs = "ATMw" + getString(R.string.transaction_successful)

                // The analytics bundle carries the order id, the status "Success", the agent id,
                // the amount, the raw transaction time and the screen and module constants, and is
                // logged as the MATM_REQUEST event.
                val bundle = Bundle()
                bundle.putString(AppConstants.FIREBASE_EVENT_PARAM.FP_ORDER_ID, transactionId)
                bundle.putString(AppConstants.FIREBASE_EVENT_PARAM.STATUS, "Success")
                bundle.putString(AppConstants.FIREBASE_EVENT_PARAM.AGENT_ID,Preference.getStringPreference(viewActivity, "IUSIEFU23IA"))
                bundle.putString(AppConstants.FIREBASE_EVENT_PARAM.TXN_AMOUNT,finoTransactionResponse!!.txnAmt)
                bundle.putString("start_date",finoTransactionResponse!!.transactionDatetime)
                bundle.putString(AppConstants.FIREBASE_EVENT_PARAM.SCREEN_NAME,AppConstants.FIREBASE_EVENT_SCREEN.FINO_TRANSACTION_SCREEN)
                bundle.putString(AppConstants.FIREBASE_EVENT_PARAM.MODULE,AppConstants.FIREBASE_EVENT.MICRO_ATM)
                bundle.putString(AppConstants.FIREBASE_EVENT_PARAM.A_CODE,Preference.getStringPreference(this, "KALJWIUAUD"))
                AEPSApplication.getfirebaseAnalytics().logEvent(AppConstants.FIREBASE_EVENT.MATM_REQUEST,bundle);
            }
        } else if (intent.extras != null && intent.hasExtra(AppConstants.UI.SCREEN_TRANSACTION_BAL)) {
            binding?.ivServiceImageLogo?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_atm_logo))
            // Any exception in this block, including a NullPointerException from a !! when the
            // JSON parses to null, stops filling views at that point and is only printed, so the
            // screen keeps whatever was already set.
            try {
                w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                binding?.ivTransactionStatus?.setAnimation(R.raw.ic_mvp_successfull_transaction);
                binding?.tvTrnAmount?.visibility = View.VISIBLE
                binding?.tvTransactionFailed?.text = getString(R.string.transaction_successful)
                val firbaseEventParametrs = "ATMB" + getString(R.string.transaction_successful)

                val gsonResponse = intent.getStringExtra(AppConstants.UI.SCREEN_TRANSACTION_BAL)
                // Reads the same TRANSACTION_ID extra as the header logic, so the id does not
                // change here.
                transactionId = intent.getStringExtra(AppConstants.UI.TRANSACTION_ID)
                val gsonType = object : TypeToken<FinoTransactionResponse>() {
                }.type
                finoTransactionResponse = AEPSApplication.getGson().fromJson(gsonResponse, gsonType)
                val responseMessage = "ResponseBal_finoTransactionResponse: " + finoTransactionResponse
                val balanceMessage = "ATMB ResponseBal_balanceeee: " + finoTransactionResponse!!.availableBalance
                // In this branch the large amount view shows the available balance, or "NA" when
                // it is empty.
                binding?.tvTrnAmount?.text = if (finoTransactionResponse != null && finoTransactionResponse!!.availableBalance.length >0) Utils.formatAmount(finoTransactionResponse!!.availableBalance).toString() else "NA"
                binding?.tvTrnStatusLine?.text = if (finoTransactionResponse != null && finoTransactionResponse!!.balanceEnquiryStatus.length>0) (finoTransactionResponse!!.balanceEnquiryStatus).toString() else ""
                // An empty enquiry status hides both the status line and the amount, so neither a
                // blank line nor a lone balance is shown.
                if (binding?.tvTrnStatusLine!!.text == "") {
                    binding?.tvTrnStatusLine?.visibility = View.GONE
                    binding?.tvTrnAmount?.visibility = View.GONE
                }
                binding?.tvTrnId?.setText(transactionId)
                val dateTime = if (finoTransactionResponse != null && finoTransactionResponse!!.transactionDatetime.length > 0) (Utils.convertDateTimeAeps(finoTransactionResponse!!.transactionDatetime, "yyyy-MM-dd HH:mm:ss")) else "NA"
                binding?.tvTrnDateTime?.text = dateTime
                binding?.tvTrnAvailableBal?.text = if (finoTransactionResponse != null && finoTransactionResponse!!.availableBalance.length >0) (Utils.formatAmount(finoTransactionResponse!!.availableBalance).toString()) else "NA"
                binding?.tvTrnLblAadharNumber?.text = getString(R.string.card_number)
                binding?.tvTrnAadharNumber?.text = if (finoTransactionResponse != null && finoTransactionResponse!!.cardNumber.length>0) (finoTransactionResponse!!.cardNumber).toString() else "NA"
                binding?.tvTrnRRN?.text = if (finoTransactionResponse != null && finoTransactionResponse!!.rRN.length >0) (finoTransactionResponse!!.rRN).toString() else "NA"
                binding?.tvTrnAgentId?.text = (Preference.getStringPreference(viewActivity, "IUSIEFU23IA"))
                // The bank rows appear only when a bank name was returned, the same rule as the
                // withdrawal branch.
                if (finoTransactionResponse!!.bankName.length >0) {
                    binding?.tvTrnLblBankName?.visibility = View.VISIBLE
                    binding?.tvTrnBankName?.visibility = View.VISIBLE
                    binding?.tvTrnBankName?.text = (finoTransactionResponse!!.bankName)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else if (intent.extras != null && intent.hasExtra(AppConstants.UI.SCREEN_TRANSACTION_AEPS)) {
            binding?.ivServiceImageLogo?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.fino_logo))
            try {
                w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                this.setTheme(R.style.MaterialTheme_NoActionBar_RECEIPT_FAILED)

                binding?.ivTransactionStatus?.setAnimation(R.raw.ic_mvp_successfull_transaction);
                binding?.tvTrnAmount?.visibility = View.VISIBLE
                binding?.tvTransactionFailed?.text = getString(R.string.transaction_successful)
                val firbaseEventParametrs = "FINOATMW" + getString(R.string.transaction_successful)
                val balanceMessage = "FINOATMW ResponseBal_balanceeee: " + finoTransactionResponse?.availableBalance
                val gsonResponse = intent.getStringExtra(AppConstants.UI.SCREEN_TRANSACTION_AEPS)
                transactionId = intent.getStringExtra(AppConstants.UI.TRANSACTION_ID)
                val gsonType = object : TypeToken<AepsFinoTransactionResponse>() {
                }.type
                aepsFinoTransactionResponse = AEPSApplication.getGson().fromJson(gsonResponse, gsonType)
                if (aepsFinoTransactionResponse != null) {
                    // An empty or null amount leaves the text blank, and the check below then
                    // hides the amount view; for example, an amount of null gives "" and the view
                    // becomes GONE.
                    binding?.tvTrnAmount?.text = if (aepsFinoTransactionResponse!!.amount.isNullOrEmpty()) "" else (Utils.formatAmount(aepsFinoTransactionResponse!!.amount!!).toString())
                    if (binding?.tvTrnAmount!!.text == "") {
                        binding?.tvTrnAmount?.visibility = View.GONE
                    }
                    binding?.tvTrnStatusLine?.text = getString(R.string.fino_aeps_withdrawn_successfuly)
                    binding?.tvTrnOrderId?.text = getString(R.string.order_id) + ": " + transactionId
                    binding?.tvTrnAvailableBal?.text = if (aepsFinoTransactionResponse!!.availableBalance != null && aepsFinoTransactionResponse!!.availableBalance!!.length>0) (Utils.formatAmount(aepsFinoTransactionResponse!!.availableBalance!!).toString()) else "NA"
                    // A missing Aadhaar number shows "NA" instead of blank.
                    binding?.tvTrnAadharNumber?.text = if (aepsFinoTransactionResponse!!.adhaarNo != null && aepsFinoTransactionResponse!!.adhaarNo.length >0) aepsFinoTransactionResponse!!.adhaarNo else "NA"
                    // The RRN is shown as received, with no "NA" substitution in this branch.
                    binding?.tvTrnRRN?.text = (aepsFinoTransactionResponse!!.RRN)
                    binding?.tvTrnAgentId?.text = (Preference.getStringPreference(viewActivity, "IUSIEFU23IA"))
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else if (intent.extras != null && intent.hasExtra(AppConstants.UI.SCREEN_TRANSACTION_AEPS_BAL)) {
            binding?.ivServiceImageLogo?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.fino_logo))
            try {
                w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                this.setTheme(R.style.MaterialTheme_NoActionBar_RECEIPT_FAILED)
                binding?.ivTransactionStatus?.setAnimation(R.raw.ic_mvp_successfull_transaction);
                binding?.tvTrnAmount?.visibility = View.VISIBLE
                binding?.tvTransactionFailed?.text = getString(R.string.transaction_successful)
                val firbaseEventParametrs = "FINOAEPSB" + getString(R.string.transaction_successful)
                val balanceMessage = "FINOAEPSB ResponseBal_balanceeee: " + finoTransactionResponse?.availableBalance
                val gsonResponse = intent.getStringExtra(AppConstants.UI.SCREEN_TRANSACTION_AEPS_BAL)
                transactionId = intent.getStringExtra(AppConstants.UI.TRANSACTION_ID)
                val gsonType = object : TypeToken<AepsFinoTransactionResponse>() {
                }.type
                aepsFinoTransactionResponse = AEPSApplication.getGson().fromJson(gsonResponse, gsonType)
                if (aepsFinoTransactionResponse != null) {
                    binding?.tvTrnAmount?.text = if (aepsFinoTransactionResponse!!.availableBalance.isNullOrEmpty()) "" else (Utils.formatAmount(aepsFinoTransactionResponse!!.availableBalance!!).toString())
                    if (binding?.tvTrnAmount!!.text == "") {
                        binding?.tvTrnAmount?.visibility = View.GONE
                    }
                    binding?.tvTrnStatusLine?.text = getString(R.string.balance_fetched_succes)
                    binding?.tvTrnOrderId?.text = getString(R.string.order_id) + ": " + transactionId
                    binding?.tvTrnAvailableBal?.text = if (aepsFinoTransactionResponse!!.availableBalance != null && aepsFinoTransactionResponse!!.availableBalance!!.length >0) (Utils.formatAmount(aepsFinoTransactionResponse!!.availableBalance!!).toString()) else "NA"
                    binding?.tvTrnAadharNumber?.text = if (aepsFinoTransactionResponse!!.adhaarNo != null && aepsFinoTransactionResponse!!.adhaarNo.length >0) aepsFinoTransactionResponse!!.adhaarNo else "NA"
                    // Unlike the AEPS withdrawal branch, an empty or null RRN shows "NA".
                    binding?.tvTrnRRN?.text = if (aepsFinoTransactionResponse!!.RRN != null && aepsFinoTransactionResponse!!.RRN.length>0) aepsFinoTransactionResponse!!.RRN else "NA"
                    binding?.tvTrnAgentId?.text = (Preference.getStringPreference(viewActivity, "IUSIEFU23IA"))
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else if (intent.extras != null && intent.hasExtra(AppConstants.UI.SCREEN_TRANSACTION_FAIL)) {

            // The failure-type value only drives the when below, while the complaint screen still
            // gets operatorCode, which was read from the "op" extra in initViews.
            val op = intent.getStringExtra(AppConstants.UI.SCREEN_TRANSACTION_FAIL)?:""
            val transDate =  intent.getStringExtra("trans_date")?:""
            val transTime =  intent.getStringExtra("trans_time")?:""
            val errorMessage = intent.getStringExtra("errorMsg")?:""
            val bankRRN = intent.getStringExtra("bankRRN")?:""
            val bankName = intent.getStringExtra("bankName")?:""
            val cardNB = intent.getStringExtra("bankCard")?:""
            val amountValue = intent.getStringExtra("wAmount")?:""
            transactionId = intent.getStringExtra(AppConstants.UI.TRANSACTION_ID)
            // The detail message is read but left nullable, with no empty-string default.
            val errorDetail =  intent.getStringExtra("errorDtlsMsg")

            binding?.ivTransactionStatus?.setAnimation(R.raw.ic_mvp_failed_transaction);
            // The amount view starts hidden; the text set below is kept even while the view is
            // hidden.
            binding?.tvTrnAmount?.visibility = View.GONE
            binding?.tvTransactionFailed?.text = getString(R.string.transaction_failed)
            binding?.tvTrnId?.text = transactionId
            val firbaseEventParametrs = "FAIL" + getString(R.string.fail)
            val amountMessage = "failll: " + amountValue
            // A non-empty amount is formatted, and an empty one gives "NA".
            if (amountValue.isNotEmpty()){
                binding?.tvTrnAmount?.text = Utils.formatAmount(amountValue)
            }else{
                binding?.tvTrnAmount?.text = "NA"
            }
            // The retry button is relabelled but stays hidden in every failure case.
            binding?.btnRepeatTxn?.visibility = View.GONE
            binding?.btnRepeatTxn?.text = getString(R.string.retry)

            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            this.setTheme(R.style.MaterialTheme_NoActionBar_RECEIPT_FAILED)

            binding?.tvTrnStatusLine?.setText(errorMessage)
            binding?.tvTrnOrderId?.setText(getString(R.string.order_id) + ": " + transactionId)
            // Date and time are joined with one space, so two missing parts give a single space.
            binding?.tvTrnDateTime?.setText(transDate + " " + transTime)
            binding?.tvTrnAgentId?.setText(Preference.getStringPreference(viewActivity, "IUSIEFU23IA"))
            binding?.tvTrnRRN?.setText(if (bankRRN.isNotEmpty()) bankRRN else "NA")
            if (bankName.isNotEmpty()) {
                binding?.tvTrnLblBankName?.visibility = View.VISIBLE
                binding?.tvTrnBankName?.visibility = View.VISIBLE
                binding?.tvTrnBankName?.setText(bankName)
            }
            binding?.tvTrnLblAadharNumber?.setText(getString(R.string.card_number))
            // The card number is written only when present; otherwise the view keeps its layout
            // text.
            if (cardNB.isNotEmpty()) binding?.tvTrnAadharNumber?.setText(cardNB)

            // The failure type sets the service logo and, for the two withdrawal types only, logs
            // a "Failed" analytics event; any other value leaves the logo unchanged and logs
            // nothing.
            when (op) {
                "micro_atm_withdrawal" -> {

                    binding?.ivServiceImageLogo?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_atm_logo))
                    // An empty withdrawal amount hides the amount view; a non-empty one is
                    // formatted into it.
                    val wAmount =  intent.getStringExtra("wAmount")?:""
                    if(wAmount == ""){
                        binding?.tvTrnAmount?.visibility = View.GONE
                    }else{
                        binding?.tvTrnAmount?.text = Utils.formatAmount(wAmount)
                    }

                    // The bundle matches the success event's fields except for the "Failed"
                    // status, with the start date built from the date and time extras.
                    val bundle = Bundle()
                    bundle.putString(AppConstants.FIREBASE_EVENT_PARAM.FP_ORDER_ID, transactionId)
                    bundle.putString(AppConstants.FIREBASE_EVENT_PARAM.STATUS, "Failed")
                    bundle.putString(AppConstants.FIREBASE_EVENT_PARAM.AGENT_ID,Preference.getStringPreference(viewActivity, "IUSIEFU23IA"))
                    bundle.putString(AppConstants.FIREBASE_EVENT_PARAM.TXN_AMOUNT, wAmount)
                    bundle.putString("start_date","$transDate $transTime")
                    bundle.putString(AppConstants.FIREBASE_EVENT_PARAM.SCREEN_NAME,AppConstants.FIREBASE_EVENT_SCREEN.FINO_TRANSACTION_SCREEN)
                    bundle.putString(AppConstants.FIREBASE_EVENT_PARAM.MODULE,AppConstants.FIREBASE_EVENT.MICRO_ATM)
                    bundle.putString(AppConstants.FIREBASE_EVENT_PARAM.A_CODE,Preference.getStringPreference(this, "KALJWIUAUD"))
                    AEPSApplication.getfirebaseAnalytics().logEvent(AppConstants.FIREBASE_EVENT.MATM_REQUEST,bundle);

                }

                "micro_aeps_atm_withdrawal" -> {
                    // Same handling as the micro ATM withdrawal case, but shown with the AEPS
                    // logo.
                    binding?.ivServiceImageLogo?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.fino_logo))
                    val wAmount =  intent.getStringExtra("wAmount")?:""
                    if(wAmount == ""){
                        binding?.tvTrnAmount?.visibility = View.GONE
                    }else{
                        binding?.tvTrnAmount?.text = Utils.formatAmount(wAmount)
                    }

                    val bundle = Bundle()
                    bundle.putString(AppConstants.FIREBASE_EVENT_PARAM.FP_ORDER_ID, transactionId)
                    bundle.putString(AppConstants.FIREBASE_EVENT_PARAM.STATUS, "Failed")
                    bundle.putString(AppConstants.FIREBASE_EVENT_PARAM.AGENT_ID,Preference.getStringPreference(viewActivity, "IUSIEFU23IA"))
                    bundle.putString(AppConstants.FIREBASE_EVENT_PARAM.TXN_AMOUNT, wAmount)
                    bundle.putString("start_date","$transDate $transTime")
                    bundle.putString(AppConstants.FIREBASE_EVENT_PARAM.SCREEN_NAME,AppConstants.FIREBASE_EVENT_SCREEN.FINO_TRANSACTION_SCREEN)
                    bundle.putString(AppConstants.FIREBASE_EVENT_PARAM.MODULE,AppConstants.FIREBASE_EVENT.MICRO_ATM)
                    bundle.putString(AppConstants.FIREBASE_EVENT_PARAM.A_CODE,Preference.getStringPreference(this, "KALJWIUAUD"))
                    AEPSApplication.getfirebaseAnalytics().logEvent(AppConstants.FIREBASE_EVENT.MATM_REQUEST,bundle);

                }

                "micro_aeps_atm_bal" -> {
                    binding?.ivServiceImageLogo?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.fino_logo))
                    binding?.tvTrnAmount?.visibility = View.GONE
                }

                "micro_atm_balance" -> {
                    binding?.ivServiceImageLogo?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_atm_logo))
                    binding?.tvTrnAmount?.visibility = View.GONE
                }

            }
        }


    }

    /**
     * Reports whether WRITE_EXTERNAL_STORAGE is usable. Below API 23 there are no runtime
     * permissions, so it returns true. From API 23 through 32 (S_V2) it checks the grant. From API
     * 33 it returns true without checking; for example, API 30 with the permission denied returns
     * false, while API 34 returns true.
     */
    fun hasCameraPermission(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            !(ContextCompat.checkSelfPermission(viewActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
        }else{
            true
        }
    }

    /**
     * Only the first grant result is read, because each request asks for the single storage
     * permission. A grant continues the capture unless firstTimePermission marks the startup
     * prompt. A denial shows an alert whose positive action opens this app's details page in
     * system settings, and whose negative action does nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults can be empty when the request is interrupted, so the isNotEmpty check comes
        // before reading index 0.
        if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && !firstTimePermission) {
            openShareableIntent()
        } else if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            Utils.showAlert(this, getString(R.string.provide_permission_storage), "Storage Permission", object : View.OnClickListener {
                override fun onClick(view: View) {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    startActivity(intent)
                }
            }, object : View.OnClickListener {
                override fun onClick(view: View) {

                }
            })

        }
    }

    /**
     * Returns this activity typed as FragmentActivity, for the permission, alert and preference
     * calls that take it.
     */
    val viewActivity: FragmentActivity
        get() = this

}
