/*
 * Runs a payment hand-off screen for a subscription purchase and shows how it turned out. onCreate
 * reads the order details from the launching intent and asks SdklessPresenterr for a payment link.
 * FetchdataPhonepe opens that link in the chosen app. onActivityResult then asks for the payment
 * status, and FetchPhonepeStatuscheck either shows a final result or polls again through
 * callStatusCheckApi. The shared CURRENT_STATUS decides how onBackPressed acts. The share,
 * download and report buttons all lead to one screenshot path that stores a JPEG receipt and then
 * acts on processId.
 */
package aldavia.easypay.com.aepsandroid.activities.phonepe.view

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.ComplaintActivity
import aldavia.easypay.com.aepsandroid.activities.MainActivity
import aldavia.easypay.com.aepsandroid.activities.phonepe.PayApiResponse
import aldavia.easypay.com.aepsandroid.activities.phonepe.contract_sdkless.SDKlessContract
import aldavia.easypay.com.aepsandroid.activities.phonepe.model.PhonepeStatusCheckResponse
import aldavia.easypay.com.aepsandroid.activities.phonepe.model.SdklessPresenterr
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityHoldOnBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlert
import aldavia.easypay.com.aepsandroid.entities.VerifyPromocodeResponse
import aldavia.easypay.com.aepsandroid.model.Subscription
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener
import aldavia.easypay.com.aepsandroid.widgets.EPProgressDialog

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.View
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

/**
 * Acts as the View half of the SDK-less contract. The presenter is created with this activity and
 * reports back through FetchdataPhonepe and FetchPhonepeStatuscheck, which both run on the main
 * thread because they change views.
 */
class   HoldOnActivity : BaseActivity(), SDKlessContract.View {
    /**
     * Stays null until onCreate inflates the layout. Every binding!! in this class relies on
     * onCreate having run first.
     */
    var binding: ActivityHoldOnBinding? = null

    /**
     * Set only by the confirm action of the cancel dialogs. Once it is true, the next delayed tick
     * in callStatusCheckApi stops polling and shows the pending screen.
     */
    var transactionCancelled = false
    /**
     * Holds a "yyyy-MM-dd HH:mm:ss" timestamp that is reset at each analytics milestone.
     * Screen-exit events use Utils.calculateTimeBetween on it, so each exit reports the time since
     * the most recent reset, not since the screen opened.
     */
    private var startScreenTime: String = ""

    /**
     * Read while the object is constructed, before onCreate forces English. That keeps the user's
     * own locale so it can be restored on the OK button and in superBackPressed.
     */
    private val defaultLocale: Locale = Locale.getDefault()
    /**
     * Holds the package of the app that will handle the payment link. If the extra is missing,
     * toString() turns the null into the text "null".
     */
    var getPackage_UPIName: String = ""

    /**
     * Starts out empty and is replaced only when FetchdataPhonepe receives a response with
     * non-null dATA. The cancel dialogs pass it back into FetchdataPhonepe to reopen the payment
     * app.
     */
    var payApiResponse: PayApiResponse = PayApiResponse()

    private lateinit var get_subsription: List<Subscription>
    var get_Upiamount: String = ""
    var get_Address: String = ""
    var presenter_sdkless: SdklessPresenterr? = null

    /**
     * Stores the view id of the last button pressed: share, download or report. The screenshot
     * callback in openSharableIntent compares it with each id to choose what to do with the saved
     * file.
     */
    var processId = 0
    var mScreenShotPath = ""
    var shareUri: Uri? = null
    var progressDialog: EPProgressDialog? = null
    private var verifyPromocodeResponse: VerifyPromocodeResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Forces English resources for this screen. Both exit paths set the saved default locale
        // back before leaving.
        Utils.setDefaultLocale(Locale("en"), resources)
        binding = ActivityHoldOnBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        presenter_sdkless = SdklessPresenterr(this)

        getPackage_UPIName = intent?.getStringExtra("set_packageName").toString()
        // The !! makes onCreate throw if the launching intent carries no "subscriptions" list. The
        // list is copied with toList() before it goes to the presenter.
        get_subsription = intent.getParcelableArrayListExtra<Subscription>("subscriptions")!!.toList()
        // Uses a safe cast, so a missing or wrongly typed extra leaves the promo code as null
        // instead of failing.
        verifyPromocodeResponse = intent.getSerializableExtra("verifyPromocodeResponse") as? VerifyPromocodeResponse
        get_Upiamount = intent?.getStringExtra("set_amount").toString()
        get_Address = intent?.getStringExtra("delivery_address").toString()
        // CURRENT_STATUS lives in the companion object and outlives any single instance. It must
        // be reset here, or a new payment would start with the state of an earlier one.
        CURRENT_STATUS = STATUS.STARTED
        // Starts the flow. The presenter later calls FetchdataPhonepe with the payment link and
        // order reference.
        presenter_sdkless!!.getPhonepeUrl(getPackage_UPIName, get_subsription, get_Upiamount, get_Address,verifyPromocodeResponse)


        // The OK button appears only once a final or pending result is shown. It restores the
        // locale, opens MainActivity and finishAffinity() clears this task's activity stack.
        binding!!.btnOkSdkless.setSafeOnClickListener {
            Utils.setDefaultLocale(defaultLocale, resources)
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finishAffinity()
        }

        binding!!.tvProblemWithTransaction.setOnClickListener {
         Utils.trackFirebaseAnalyticsEvent(this,"Subscription", AppConstants.FIREBASE_EVENT.CLICK_EVENT, AppConstants.FIREBASE_EVENT_SCREEN.HOLDON_PAYMENT_SCREEN, AppConstants.FIREBASE_EVENT.CLICK_EVENT,startScreenTime,AppConstants.FIREBASE_CLICK_NAME.DG_TRANSACTION_REPORT_AN_ISSUE_CLICKED)
            // Records which button started the capture, so the subscriber in openSharableIntent
            // can send the saved file to the complaint screen.
            processId = binding!!.tvProblemWithTransaction.id
            firstTimePermission = false
            // When the storage check fails, the capture is not started here; a permission request
            // is made instead. When the check passes, the screenshot is taken at once.
            if (!hasCameraPermission()) {
                // When the system says a rationale should be shown, an explanation alert comes
                // first. Its positive action makes the request and its negative action does
                // nothing.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Utils.showAlert(this,this.getString(R.string.provide_permission_storage),"Storage Permission",
                        { dialog -> ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_PERMISSIONS_REQUEST_STORAGE) },
                        { dialog -> })

                } else {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_PERMISSIONS_REQUEST_STORAGE)
                }
            } else {
                openSharableIntent()
            }
        }

        binding!!.ivDownload.setOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(this,"Subscription", AppConstants.FIREBASE_EVENT.CLICK_EVENT, AppConstants.FIREBASE_EVENT_SCREEN.HOLDON_PAYMENT_SCREEN, AppConstants.FIREBASE_EVENT.CLICK_EVENT,startScreenTime,AppConstants.FIREBASE_CLICK_NAME.DG_DOWNLOAD_INVOICE_CLICKED)
            // The same permission gate as the report button, but processId marks this as a
            // download, so the capture only confirms the saved file.
            processId = binding!!.ivDownload.id
            firstTimePermission = false
            if (!hasCameraPermission()) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Utils.showAlert(this,this.getString(R.string.provide_permission_storage),"Storage Permission",
                        { dialog -> ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_PERMISSIONS_REQUEST_STORAGE) },
                        { dialog -> })

                } else {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_PERMISSIONS_REQUEST_STORAGE)
                }
            } else {
                openSharableIntent()
            }
        }
        binding!!.ivShare.setOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(this,"Subscription", AppConstants.FIREBASE_EVENT.CLICK_EVENT, AppConstants.FIREBASE_EVENT_SCREEN.HOLDON_PAYMENT_SCREEN, AppConstants.FIREBASE_EVENT.CLICK_EVENT,startScreenTime,AppConstants.FIREBASE_CLICK_NAME.DG_SHARE_INVOICE_CLICKED)
            // The same gate again, with processId set so that the captured file is handed to the
            // share chooser.
            processId = binding!!.ivShare.id
            firstTimePermission = false
            if (!hasCameraPermission()) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Utils.showAlert(this,
                        this.getString(R.string.provide_permission_storage),"Storage Permission",
                        { dialog -> ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_PERMISSIONS_REQUEST_STORAGE) },
                        { dialog -> })

                } else {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_PERMISSIONS_REQUEST_STORAGE)
                }
            } else {
                openSharableIntent()
            }
        }

    }
    //for sharing the image
    private var firstTimePermission = false
    /**
     * Returns true without checking below API 23 (M) and above API 32 (S_V2). On API 23 through 32
     * it returns true only if WRITE_EXTERNAL_STORAGE is granted. For example, API 30 without the
     * grant gives false, while API 33 gives true whatever was granted.
     */
    fun hasCameraPermission(): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
            || Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2
            || ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) true else false
    }
    /**
     * Captures the visible screen as a receipt image and then shares it, downloads it, or attaches
     * it to a complaint, depending on processId.
     */
    @SuppressLint("CheckResult")
    private fun openSharableIntent() {
        progressDialog = EPProgressDialog(this)
        progressDialog!!.setCancelable(false)
        // rootView reads binding.clParent, so the null checks here and inside post only guard
        // against a null layout view.
        if (rootView != null) {
            rootView!!.post {
                if (rootView != null) {
                    progressDialog!!.show()
                    // Hides the three action controls so they do not appear in the captured image.
                    // Both the success and error callbacks make them visible again.
                    binding!!.ivShare.visibility = View.GONE
                    binding!!.ivDownload.visibility = View.GONE
                    binding!!.tvProblemWithTransaction.visibility = View.GONE
                    // fromCallable runs takeScreenShot and store on the io scheduler and delivers
                    // the File or the error on the main thread, where the views are updated.
                    val observable = Observable
                        .fromCallable { store(takeScreenShot(rootView!!)) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                    observable.subscribe({ file: File? ->
                        binding!!.ivShare.visibility = View.VISIBLE
                        binding!!.ivDownload.visibility = View.VISIBLE
                        binding!!.tvProblemWithTransaction.visibility = View.VISIBLE
                        progressDialog?.dismiss()
                         // store returns null when the write throws, so a null here means the
                         // image could not be saved.
                         if (file == null) {
                            Utils.showToast(this,this.getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                                FancyToast.ERROR)
                            return@subscribe
                        }
                        // The saved file is used only if it still exists. If none of the three ids
                        // matches processId, the file stays in Downloads and nothing more happens.
                        if (file.exists()) {

                            if (processId == binding!!.ivShare.id) {
                                shareImage(file)
                            } else if (processId == binding!!.tvProblemWithTransaction.id) {
                                val intent =  Intent(this,ComplaintActivity::class.java)
                                // Passes the order reference as it is shown on screen, so it is
                                // only filled in once a status result has set tvorderrefSdkless.
                                intent.putExtra("order_id",binding!!.tvorderrefSdkless.text)
                                intent.putExtra("op","subscription")
                                intent.putExtra("st","subscription")
                                intent.putExtra(AppConstants.UI.SCREEN_TRANSACTION, file.path)
                                startActivity(intent)
                            } else if (processId == binding!!.ivDownload.id) {
                                // By this point store has already written the image to the public
                                // Downloads folder. This branch keeps a content URI and the path,
                                // then reads downloadFile to show the success dialog.
                                shareUri = FileProvider.getUriForFile(
                                    this,
                                    "aldavia.paisanikal.com.aepsandroid.provider",
                                    file
                                )
                                mScreenShotPath = file.path
                                // Reading this property runs its getter, which builds and shows
                                // the download-successful dialog. The expression is kept only for
                                // that effect.
                                downloadFile
                            }

                        }
                    }) { e: Throwable ->
                        progressDialog?.dismiss()
                        // An error from the capture or the write ends up here. It restores the
                        // hidden controls and shows the same generic error toast as a null file.
                        Log.e(TAG, e.message ?: "")
                        binding!!.ivShare.visibility = View.VISIBLE
                        binding!!.ivDownload.visibility = View.VISIBLE
                        binding!!.tvProblemWithTransaction.visibility = View.VISIBLE
                        Utils.showToast(this,this.getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                            FancyToast.ERROR)
                    }
                }
            }

        }
    }
    val rootView: View?
        get() {
            return binding!!.clParent
        }
    /**
     * Makes an ARGB_8888 bitmap the size of the view and draws the view into it. Because of that
     * size, a view that has not been laid out yet (width or height 0) cannot be drawn.
     */
    fun takeScreenShot(rootView: View): Bitmap {
        val bmp =
            Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        rootView.draw(canvas)
        return bmp
    }

    var TAG = "HoldOnActivity"

    /**
     * A Unit property whose getter has side effects: each read makes ivDownload visible again and
     * shows a non-cancelable success dialog that closes with its OK button.
     */
    internal val downloadFile: Unit
        get() {
            binding!!.ivDownload.visibility = View.VISIBLE
            val alert = DialogAlert(this, "success")
            alert.setMessage(this.getString(R.string.download_successful))
            alert.setNegativeButton(this.getString(R.string.ok)) {
                alert.dismiss()
            }
            alert.setCancelable(false)
            alert.show()
        }




    internal fun shareImage(file: File) {
        val uri = FileProvider.getUriForFile(
            this, "aldavia.paisanikal.com.aepsandroid." +
                    "provider", file
        )
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_SUBJECT, "")
        intent.putExtra(Intent.EXTRA_TEXT, "")
        intent.putExtra(Intent.EXTRA_STREAM, uri)

        // If the chooser cannot be started, an ActivityNotFoundException shows the no-app toast.
        // In that case the progress dialog is not dismissed here, but it was already dismissed
        // before shareImage was called.
        try {
            startActivity(Intent.createChooser(intent, "Share Receipt"))
            progressDialog?.dismiss()
            progressDialog = null
        } catch (ex: ActivityNotFoundException) {
                Toast.makeText(
                    USBManager.context,
                    getString(R.string.no_app_available),
                    Toast.LENGTH_SHORT
                ).show()

        }
        binding!!.ivDownload.visibility = View.VISIBLE
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 to the public Downloads folder. The file is named
     * IMAGE_RECEIPT_ followed by Utils.getCurrentTimeMilli() and .jpg, so each capture makes a new
     * file and never overwrites an older one.
     */
    fun store(bm: Bitmap): File? {
        val fileName = "IMAGE_RECEIPT_" + Utils.getCurrentTimeMilli() + ".jpg"
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // Creates the Downloads folder if it is missing. The result of mkdirs is not checked; a
        // failure shows up as an exception from FileOutputStream.
        if (!dir.exists()) dir.mkdirs()
        val file = File(dir, fileName)
        try {
            // use closes the stream even if compress throws. Any exception is logged and turns
            // into a null return.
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
     * Polls the status again after 3000 ms for as long as count is below 20 and the user has not
     * cancelled. Each PROCESSING reply calls this again. For example, after 20 re-polls count is
     * 20, so the next PROCESSING reply waits 3 s more and then shows the pending screen, at least
     * 63 s of delays in all. Polling uses the orderRefId field, while the screen shows the orderId
     * argument.
     */
    private fun callStatusCheckApi(phonepeStatusCheckResponse: PhonepeStatusCheckResponse, orderId: String) {
        Handler().postDelayed({
            if (count < 20 && !transactionCancelled) {
                count++
                presenter_sdkless!!.getPhonepeStatuscheck(orderRefId)
                Log.e("conterrr", count.toString())
            } else {
                // This branch runs when polling has run out or the transaction was cancelled. It
                // marks the result as pending, so the next back press leaves the screen directly.
                CURRENT_STATUS = STATUS.STATUS_PENDING
                binding!!.ivStatus.visibility = View.GONE
                binding!!.tvTitleHoldon.visibility = View.GONE
                binding!!.tvmsg.visibility = View.GONE
                binding!!.ivStatusSuccess.visibility = View.VISIBLE
                binding!!.tvTitleSuccess.visibility = View.VISIBLE
                binding!!.ivStatusSuccess.setAnimation(R.raw.ic_mvp_wait)
                binding!!.tvTitleSuccess.setText(getString(R.string.payment_pending))
                binding!!.ivStatusSuccess.playAnimation()
                binding!!.ivStatusSuccess.loop(true)
                binding!!.rlBasicDetails.visibility = View.VISIBLE
                binding!!.layPayModeSdkless.visibility = View.GONE
                // The values come from the last PROCESSING reply. Because of toString(), a null
                // field shows as the text "null".
                binding!!.tvstatusSdkless.setText(phonepeStatusCheckResponse.dATA?.status.toString() + "")
                // A null or empty transaction id hides the whole pay-mode row instead of showing
                // an empty value.
                if (phonepeStatusCheckResponse.dATA?.transactionId.isNullOrEmpty()) {
                    binding!!.layPayModeSdkless.visibility = View.GONE
                } else {
                    binding!!.tvtxnSdkless.setText(phonepeStatusCheckResponse.dATA?.transactionId.toString() + "")
                }

                binding!!.tvamountSdkless.setText("\u20B9 " + phonepeStatusCheckResponse.dATA?.amount.toString() + "")
                binding!!.tvAmountTitSdkless.visibility = View.VISIBLE
                binding!!.tvorderrefSdkless.setText(orderId)
                binding!!.tvAmountTitSdkless.setText("\u20B9 " + phonepeStatusCheckResponse.dATA?.amount.toString() + "")
                binding!!.tvTransDateSdkless.setText(phonepeStatusCheckResponse.dATA?.txnDate.toString() + "")
                binding!!.tvTransTimeSdkless.setText(phonepeStatusCheckResponse.dATA?.txnTime.toString() + "")
                binding!!.btnOkSdkless.visibility = View.VISIBLE
            }
        }, 3000)
    }

    /**
     * Counts re-polls made by callStatusCheckApi across the whole screen. It is never reset in
     * this class, so a later PROCESSING series carries on from its old value.
     */
    var count = 0
    private val MY_PERMISSIONS_REQUEST_STORAGE = 1010
    /**
     * Receives the payment link from the presenter. The order reference is stored even when dATA
     * is null, so later status checks can still use it.
     */
    override fun FetchdataPhonepe(
        payApiResponse: PayApiResponse,
        orderRefId: String,
        pckName: String
    ) {
        this.orderRefId = orderRefId
        if (payApiResponse.dATA != null) {
            this.pckName = pckName

            this.payApiResponse = payApiResponse
            // Resets the timer that the screen-exit event in onActivityResult measures against, so
            // that event covers the time spent in the payment app.
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            // While a cancel dialog is open, the payment app is not launched; the status only
            // moves to INTENT_OPENED. The dialog's keep-going action sets dialogShown back to
            // false and calls this method again, which reopens the app.
            if (!dialogShown) {
                val intentLink = payApiResponse.dATA?.intentUrl
                if (intentLink != null) {
                    Utils.trackFirebaseAnalyticsEvent(this,"Subscription", AppConstants.FIREBASE_EVENT.SCREEN_ENTER, AppConstants.FIREBASE_EVENT_SCREEN.HOLDON_PAYMENT_SCREEN, AppConstants.FIREBASE_EVENT.SCREEN_ENTER,startScreenTime)
                    intent.data = Uri.parse(intentLink)
                    // setPackage ties the link to the package that was chosen, so no other app can
                    // take it. The result comes back to onActivityResult with code 777.
                    intent.setPackage(pckName)
                    startActivityForResult(intent, B2B_PG_REQUEST_CODE)
                } else {
                    Log.e("isnull", "true")
                    // With no link to open, this goes through onBackPressed. In the STARTED state
                    // that shows the cancel dialog instead of closing the screen.
                    onBackPressed()
                }
            } else {
                CURRENT_STATUS = STATUS.INTENT_OPENED
            }

        } else {
            // dATA is null, so back handling decides between the cancel dialog and leaving, based
            // on CURRENT_STATUS.
            onBackPressed()
        }

    }

    companion object{
        /**
         * Shared by all instances and read by onBackPressed to decide between a confirm dialog and
         * leaving at once.
         */
        var CURRENT_STATUS: STATUS = STATUS.STARTED
    }
     /**
      * Guards onBackPressed so that repeated presses cannot stack cancel dialogs. Every dialog
      * action sets it back to false.
      */
     var dialogShown = false

    /**
     * Handles each status reply with four separate checks on RESPCODE and RESPONSE. Any pair not
     * listed, such as 300 with some other text, changes nothing, and polling stops.
     */
    override fun FetchPhonepeStatuscheck(
        phonepeStatusCheckResponse: PhonepeStatusCheckResponse,
        orderID: String
    ) {
        // Success shows the final receipt details and the OK button. Unlike the failed and pending
        // cases, it sets no animation on ivStatusSuccess.
        if (phonepeStatusCheckResponse.RESPCODE == 300 && phonepeStatusCheckResponse.RESPONSE == "SUCCESS") {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(this,"Subscription", AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED, AppConstants.FIREBASE_EVENT_SCREEN.PHONEPE_SDKLESS_SUBSCRIPTION_SCREEN, AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED,startScreenTime,AppConstants.FIREBASE_CLICK_NAME.TRANSACTION_SUCCESFULL)
            CURRENT_STATUS = STATUS.STATUS_SUCCESS
            binding!!.ivStatus.visibility = View.GONE
            binding!!.ivStatusSuccess.visibility = View.VISIBLE
            binding!!.btnOkSdkless.visibility = View.VISIBLE
            binding!!.tvTitleHoldon.visibility = View.GONE
            binding!!.tvmsg.visibility = View.GONE
            binding!!.rlBasicDetails.visibility = View.VISIBLE
            binding!!.tvorderrefSdkless.setText(orderID)
            binding!!.tvTitleSuccess.visibility = View.VISIBLE
            binding!!.tvTitleSuccess.setText(getString(R.string.payment_successful))

            // An empty transaction id hides the pay-mode row; otherwise the id is written into it.
            // The same rule is used in the failed and pending cases.
            if (phonepeStatusCheckResponse.dATA?.transactionId.isNullOrEmpty()) {
                binding!!.layPayModeSdkless.visibility = View.GONE
            } else {
                binding!!.tvtxnSdkless.setText(phonepeStatusCheckResponse.dATA?.transactionId.toString() + "")
            }
            binding!!.tvstatusSdkless.setText(phonepeStatusCheckResponse.dATA?.status.toString() + "")
            binding!!.tvamountSdkless.setText("\u20B9 " + phonepeStatusCheckResponse.dATA?.amount.toString() + "")
            binding!!.tvAmountTitSdkless.visibility = View.VISIBLE
            binding!!.tvAmountTitSdkless.setText("\u20B9 " + phonepeStatusCheckResponse.dATA?.amount.toString() + "")
            binding!!.tvTransDateSdkless.setText(phonepeStatusCheckResponse.dATA?.txnDate.toString() + "")
            binding!!.tvTransTimeSdkless.setText(phonepeStatusCheckResponse.dATA?.txnTime.toString() + "")
        }
        // A PROCESSING reply keeps the waiting view and schedules another check through
        // callStatusCheckApi, which decides between polling again and showing pending.
        if (phonepeStatusCheckResponse.RESPCODE == 300 && phonepeStatusCheckResponse.RESPONSE == "PROCESSING") {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(this,"Subscription", AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED, AppConstants.FIREBASE_EVENT_SCREEN.PHONEPE_SDKLESS_SUBSCRIPTION_SCREEN, AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED,startScreenTime,AppConstants.FIREBASE_CLICK_NAME.TRANSACTION_PENDING)
            CURRENT_STATUS = STATUS.STATUS_PROCESSING
            callStatusCheckApi(phonepeStatusCheckResponse, orderID)
        }
        if (phonepeStatusCheckResponse.RESPCODE == 300 && phonepeStatusCheckResponse.RESPONSE == "FAILED") {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(this, "Subscription", AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED, AppConstants.FIREBASE_EVENT_SCREEN.PHONEPE_SDKLESS_SUBSCRIPTION_SCREEN, AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED,startScreenTime,AppConstants.FIREBASE_CLICK_NAME.TRANSACTION_FAILED)
            CURRENT_STATUS = STATUS.STATUS_FAILED
            binding!!.ivStatus.visibility = View.GONE
            binding!!.tvTitleHoldon.visibility = View.GONE
            binding!!.tvmsg.visibility = View.GONE
            binding!!.ivStatusSuccess.visibility = View.VISIBLE
            binding!!.tvTitleSuccess.visibility = View.VISIBLE
            binding!!.ivStatusSuccess.setAnimation(R.raw.ic_mvp_failed_transaction)
            binding!!.tvTitleSuccess.setText(getString(R.string.payment_failed))
            binding!!.ivStatusSuccess.playAnimation()
            binding!!.ivStatusSuccess.loop(true)
            binding!!.rlBasicDetails.visibility = View.VISIBLE
            binding!!.tvstatusSdkless.setText(phonepeStatusCheckResponse.dATA?.status.toString() + "")
            if (phonepeStatusCheckResponse.dATA?.transactionId.isNullOrEmpty()) {
                binding!!.layPayModeSdkless.visibility = View.GONE
            } else {
                binding!!.tvtxnSdkless.setText(phonepeStatusCheckResponse.dATA?.transactionId.toString() + "")
            }

            binding!!.tvamountSdkless.setText("\u20B9 " + phonepeStatusCheckResponse.dATA?.amount.toString() + "")
            binding!!.tvorderrefSdkless.setText(orderID)
            binding!!.tvAmountTitSdkless.visibility = View.VISIBLE
            binding!!.tvAmountTitSdkless.setText("\u20B9 " + phonepeStatusCheckResponse.dATA?.amount.toString() + "")
            binding!!.tvTransDateSdkless.setText(phonepeStatusCheckResponse.dATA?.txnDate.toString() + "")
            binding!!.tvTransTimeSdkless.setText(phonepeStatusCheckResponse.dATA?.txnTime.toString() + "")
            binding!!.btnOkSdkless.visibility = View.VISIBLE
        }
        // This pair leaves the layout as it is, sets the state to pending and only shows an alert.
        // The next back press then leaves directly.
        if (phonepeStatusCheckResponse.RESPCODE == 350 && phonepeStatusCheckResponse.RESPONSE == "FAILED") {
            CURRENT_STATUS = STATUS.STATUS_PENDING
            Utils.showAlert(this,getString(R.string.exit_app_and_retry))
        }
    }

    /**
     * Each state is set by a different step: onCreate sets STARTED, FetchdataPhonepe and
     * onActivityResult set INTENT_OPENED, and FetchPhonepeStatuscheck and callStatusCheckApi set
     * the result states. onBackPressed groups the states into confirm-then-retry, confirm-only and
     * leave-at-once.
     */
    enum class STATUS {
        STARTED,
        DATA_FETCHED,
        INTENT_CANCELLED,
        INTENT_OPENED,
        STATUS_SUCCESS,
        STATUS_FAILED,
        STATUS_PENDING,
        STATUS_PROCESSING
    }

    override fun showError() {
        Log.e("error-sdk", "error")
    }

    override fun showError(message: String) {
        Log.e("error-sdk", "error2")
    }

    override fun showProgress() {
        TODO("Not yet implemented")
    }

    override fun hideProgress() {
        TODO("Not yet implemented")
    }

    override fun showToast(message: String) {
        TODO("Not yet implemented")
    }

    override fun showSnackBar(message: String) {
        TODO("Not yet implemented")
    }

    override fun onNetworkStateChange(isConnect: Boolean) {
        TODO("Not yet implemented")
    }



    private val B2B_PG_REQUEST_CODE = 777
    var orderRefId = ""
    var pckName = ""
    /**
     * Acts only when myRequestCode_M equals the launch code 777; the requestCode parameter is not
     * read. When it matches, it records a screen-exit event timed from the launch and asks once
     * for the payment status.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (myRequestCode_M == B2B_PG_REQUEST_CODE) {
                Utils.trackFirebaseAnalyticsEvent(this,"Subscription", AppConstants.FIREBASE_EVENT.SCREEN_EXIT, AppConstants.FIREBASE_EVENT_SCREEN.HOLDON_PAYMENT_SCREEN, AppConstants.FIREBASE_EVENT.SCREEN_EXIT,startScreenTime,null,Utils.calculateTimeBetween(startScreenTime))
            CURRENT_STATUS = STATUS.INTENT_OPENED
            presenter_sdkless!!.getPhonepeStatuscheck(orderRefId)
        }
    }

    /**
     * Each return to the foreground resets startScreenTime and logs a screen-enter event, so
     * onStop's exit event measures only the latest visible stretch.
     */
    override fun onStart() {
        super.onStart()
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(this,"Subscription",AppConstants.FIREBASE_EVENT.SCREEN_ENTER,AppConstants.FIREBASE_EVENT_SCREEN.HOLDON_PAYMENT_SCREEN,AppConstants.FIREBASE_EVENT.SCREEN_ENTER,startScreenTime)
    }

    override fun onStop() {
        super.onStop()
        Utils.trackFirebaseAnalyticsEvent(this,"Subscription",AppConstants.FIREBASE_EVENT.SCREEN_EXIT,AppConstants.FIREBASE_EVENT_SCREEN.HOLDON_PAYMENT_SCREEN,AppConstants.FIREBASE_EVENT.SCREEN_EXIT,startScreenTime,null,Utils.calculateTimeBetween(startScreenTime))
    }

    /**
     * Does nothing while a cancel dialog is open. Before any result, confirming cancels and
     * leaves. In STARTED, DATA_FETCHED and INTENT_OPENED, declining reopens the payment app
     * through FetchdataPhonepe. In STATUS_PROCESSING, declining only closes the dialog and polling
     * goes on. In every other state the screen leaves without asking.
     */
    override fun onBackPressed() {
        if (!dialogShown) {
            when (CURRENT_STATUS) {
                STATUS.STARTED, STATUS.DATA_FETCHED -> {
                    dialogShown = true
                    // The confirm action sets transactionCancelled before leaving, which also
                    // stops any polling tick still waiting in callStatusCheckApi.
                    Utils.showAlert(this, getString(R.string.are_you_want_to_cancel_trn), "Cancel the Transaction", {
                        transactionCancelled = true
                        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                        Utils.trackFirebaseAnalyticsEvent(this,"Subscription",AppConstants.FIREBASE_EVENT.CLICK_EVENT,AppConstants.FIREBASE_EVENT_SCREEN.HOLDON_PAYMENT_SCREEN,AppConstants.FIREBASE_EVENT.CLICK_EVENT,startScreenTime,AppConstants.FIREBASE_CLICK_NAME.PAYMENT_CANCEL)
                        dialogShown = false
                        superBackPressed()
                    }) {dialog ->
                        dialogShown = false
                        FetchdataPhonepe(payApiResponse, orderRefId, pckName)
                    }
                }
                STATUS.STATUS_PROCESSING -> {
                    dialogShown = true
                    Utils.showAlert(this, getString(R.string.are_you_want_to_cancel_trn), "Cancel the Transaction", {
                        transactionCancelled = true
                        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                        Utils.trackFirebaseAnalyticsEvent(this,"Subscription",AppConstants.FIREBASE_EVENT.CLICK_EVENT,AppConstants.FIREBASE_EVENT_SCREEN.HOLDON_PAYMENT_SCREEN,AppConstants.FIREBASE_EVENT.CLICK_EVENT,startScreenTime,AppConstants.FIREBASE_CLICK_NAME.PAYMENT_CANCEL)
                        dialogShown = false
                        superBackPressed()
                    }) { dialog ->
                        dialogShown = false
                    }
                }
                STATUS.INTENT_OPENED -> {
                    dialogShown = true
                    Utils.showAlert(this, getString(R.string.are_you_want_to_cancel_trn), "Cancel the Transaction", {
                        transactionCancelled = true
                        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                        Utils.trackFirebaseAnalyticsEvent(this,"Subscription",AppConstants.FIREBASE_EVENT.CLICK_EVENT,AppConstants.FIREBASE_EVENT_SCREEN.HOLDON_PAYMENT_SCREEN,AppConstants.FIREBASE_EVENT.CLICK_EVENT,startScreenTime,AppConstants.FIREBASE_CLICK_NAME.PAYMENT_CANCEL)
                        dialogShown = false
                        superBackPressed()
                    }) {dialog ->
                        dialogShown = false
                        FetchdataPhonepe(payApiResponse, orderRefId, pckName)
                    }
                }
                STATUS.INTENT_CANCELLED,STATUS.STATUS_SUCCESS,STATUS.STATUS_FAILED,STATUS.STATUS_PENDING -> superBackPressed()
            }
        }
    }


    /**
     * Restores the locale that was saved before onCreate forced English, then runs the normal back
     * handling to leave the screen.
     */
    private fun superBackPressed() {
        Utils.setDefaultLocale(defaultLocale, resources)
        super.onBackPressed()
    }


    /**
     * Gives the presenter this activity as its context for the contract calls.
     */
    override fun getViewActivity(): AppCompatActivity {
        return this
    }


}
