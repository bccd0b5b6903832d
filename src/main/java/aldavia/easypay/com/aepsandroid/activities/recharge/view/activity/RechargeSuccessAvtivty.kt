/*
 * Shows the result of a mobile recharge that arrives as a serialized GetRechargeDone extra. Its
 * status code picks the animation and which detail rows appear, and its objectData fills the
 * amount, number, order id, plan, reference and dates. The share, download and report buttons
 * share one path: each stores its own view id in processId, checks storage permission through
 * hasCameraPermission, and then either requests that permission or calls openSharableIntent.
 * openSharableIntent hides the buttons, captures the root layout with takeScreenShot and saves it
 * with store. It then restores the buttons and uses processId to share the file, open
 * ComplaintActivity with it, or confirm the download. Leaving by OK or back clears the task and
 * starts MainActivity, and onStart and onStop log enter and exit events timed from
 * startScreenTime.
 */
package aldavia.easypay.com.aepsandroid.activities.recharge.view.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.ComplaintActivity
import aldavia.easypay.com.aepsandroid.activities.MainActivity
import aldavia.easypay.com.aepsandroid.activities.recharge.model.GetRechargeDone
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityRechargeSuccessAvtivtyBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlert
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener
import aldavia.easypay.com.aepsandroid.widgets.EPProgressDialog

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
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

class RechargeSuccessAvtivty : BaseActivity() {
    lateinit var binding: ActivityRechargeSuccessAvtivtyBinding
    private var firstTimePermission = false
    /**
     * View id of the button tapped last. It is set before the permission check so that the when
     * block in openSharableIntent can pick the action once the screenshot is saved.
     */
    var processId: Int = 0
    /**
     * Shared between openSharableIntent, which creates and shows it, and the result handler, error
     * handler and shareImage, which null-check it before dismissing; shareImage also resets it to
     * null.
     */
    var progressDialog: EPProgressDialog? = null
    var shareUri: Uri? = null
    /**
     * Request code passed with every storage permission request from the three buttons.
     */
    private val MY_PERMISSIONS_REQUEST_STORAGE = 1010
    /**
     * Text copy of epOrderId, forwarded to ComplaintActivity as the order_id extra.
     */
    var orderId = ""
    /**
     * Timestamp in yyyy-MM-dd HH:mm:ss. The status branches in onCreate set it, onStart overwrites
     * it, and onStop measures the time on screen from it.
     */
    private var startScreenTime = ""
    /**
     * Path of the last saved screenshot, set only by the download branch.
     */
    var mScreenShotPath: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRechargeSuccessAvtivtyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // as? yields null when the extra is missing or of another type, and the !! on the next
        // line then throws, so this screen needs the extra to start.
        val getRechargeDone = intent.getSerializableExtra("getRechargeDone") as? GetRechargeDone
        // Status 301 plays the looping ic_mvp_wait animation, hides the reference and expiry rows
        // and logs the MOBILE_RECHARGE_PENDING click name. The 302 check below is a separate if,
        // but one status can match only one of them.
        if (getRechargeDone!!.status == 301) {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(this@RechargeSuccessAvtivty,
                "Prepaid Mobile Recharge",
                AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED,
                AppConstants.FIREBASE_EVENT_SCREEN.RECHARGE_SUCCESS_SCREEN,
                AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.MOBILE_RECHARGE_PENDING)
            binding.ivStatusRec.setAnimation(R.raw.ic_mvp_wait)
            binding.ivStatusRec.playAnimation()
            binding.ivStatusRec.loop(true)
            binding.layRefIdTitle.visibility = View.GONE
            binding.layTransExpiryDate.visibility = View.GONE
            Log.e("responsee", "301")
        }
        // Status 302 does the same with the failed-transaction animation and the
        // MOBILE_RECHARGE_FAILED name. For any other status ivStatusRec keeps whatever the layout
        // gives it.
        if (getRechargeDone.status == 302) {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(this@RechargeSuccessAvtivty,
                "Prepaid Mobile Recharge",
                AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED,
                AppConstants.FIREBASE_EVENT_SCREEN.RECHARGE_SUCCESS_SCREEN,
                AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.MOBILE_RECHARGE_FAILED)
            binding.ivStatusRec.setAnimation(R.raw.ic_mvp_failed_transaction)
            binding.ivStatusRec.playAnimation()
            binding.ivStatusRec.loop(true)
            binding.layRefIdTitle.visibility = View.GONE
            binding.layTransExpiryDate.visibility = View.GONE
            Log.e("responsee", "302")
        }
        // Each objectData field here is read through !!, so a missing objectData or txnAmount
        // throws before any listener below is attached. Only displayMessage uses ?., so a null
        // message just leaves the title empty.
        binding.tvAmount.text = "₹ " + getRechargeDone!!.objectData!!.txnAmount!!.toInt()
        binding.tvTitle.text = getRechargeDone!!.objectData?.displayMessage
        // If these fields are nullable, toString shows the text null rather than throwing.
        binding.tvPaymentMode.text = getRechargeDone!!.objectData!!.customerMobile.toString()
        orderId = getRechargeDone!!.objectData!!.epOrderId.toString()
        binding.tvOrderid.text = getRechargeDone!!.objectData!!.epOrderId.toString()
        binding.tvplanNameSet.text = getRechargeDone!!.objectData!!.planName.toString()
        // This runs after the 301 and 302 branches, so a non-empty refId makes the reference row
        // visible again even though those branches hid it.
        if (getRechargeDone!!.objectData!!.refId.isNullOrEmpty()) {
            binding.layRefIdTitle.visibility = View.GONE
        } else {
            binding.layRefIdTitle.visibility = View.VISIBLE
            binding.tvRef.text = getRechargeDone!!.objectData!!.refId.toString()
        }


        // Any exception in this block is caught and printed. Because the status 300 branch sits
        // inside it, a failure in the first conversions also skips that branch's event and expiry
        // handling.
        try {
            val dateTime = getRechargeDone!!.objectData!!.transactionDateTime.toString()
            // Two-step conversion. The 24-hour transaction time is first rewritten with a 12-hour
            // clock and AM/PM and then split into date and time parts. For example 14:30:00
            // becomes 02:30 PM on the next lines.
            val inputDate = Utils.convertDateFormat(dateTime, "dd MMM yyyy HH:mm:ss", "dd MMM yyyy hh:mm a")
            val expiryDate = Utils.convertDateFormat(inputDate, "dd MMM yyyy hh:mm a", "dd MMM yyyy")
            val mExpTime = Utils.convertDateFormat(inputDate, "dd MMM yyyy hh:mm a", "hh:mm a")

            // Only status 300 logs MOBILE_RECHARGE_SUCCESFULL and touches the expiry row.
            if (getRechargeDone.status == 300) {
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(this@RechargeSuccessAvtivty,
                    "Prepaid Mobile Recharge",
                    AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED,
                    AppConstants.FIREBASE_EVENT_SCREEN.RECHARGE_SUCCESS_SCREEN,
                    AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED,
                    startScreenTime,
                    AppConstants.FIREBASE_CLICK_NAME.MOBILE_RECHARGE_SUCCESFULL)
                // The literal N/A hides the expiry row. Any other value is parsed to minute
                // precision as dd MMM yyyy HH:mm, and only its date part is shown.
                if (getRechargeDone!!.objectData!!.expireDateTime == "N/A") {
                    binding.layTransExpiryDate.visibility = View.GONE
                } else {
                    val endDate = Utils.convertDateFormat(
                        getRechargeDone!!.objectData!!.expireDateTime.toString(),
                        "dd MMM yyyy HH:mm",
                        "dd MMM yyyy"
                    )
                    binding.tvRecExpiryDate.text = endDate
                }
            }



            Log.e("dateantime", expiryDate.toString())
            Log.e("dateantime", mExpTime.toString())

            // tvTransDate gets the date part and tvTransTime the 12-hour time part of
            // transactionDateTime.
            binding.tvTransDate.text = expiryDate.toString()
            binding.tvTransTime.text = mExpTime.toString()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // finishAffinity closes this activity and those below it in the task. The NEW_TASK and
        // CLEAR_TASK flags then start MainActivity as the only screen left.
        binding.btnOk.setSafeOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(
                this, "Prepaid Mobile Recharge",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.RECHARGE_SUCCESS_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                Utils.getCurrentDateTime(),
                AppConstants.FIREBASE_CLICK_NAME.GO_TO_DASHBOARD_CLICKED_FROM_MOBILE_RECAHRGE
            )
            finishAffinity()
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }

        // This listener and the two below differ only in the click name logged and the view id
        // stored; their permission flow is the same.
        binding.tvProblemWithTransactionRec.setSafeOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(
                this, "Prepaid Mobile Recharge",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.RECHARGE_SUCCESS_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                Utils.getCurrentDateTime(),
                AppConstants.FIREBASE_CLICK_NAME.REPORT_AN_ISSUE_MOBILE_RECHARGE
            )
            // Stored before the permission branch, so the screenshot handler can tell which action
            // this tap asked for.
            this@RechargeSuccessAvtivty.processId = binding.tvProblemWithTransactionRec.id
            this@RechargeSuccessAvtivty.firstTimePermission = false
            if (!this@RechargeSuccessAvtivty.hasCameraPermission()) {
                // shouldShowRequestPermissionRationale is true after an earlier denial where the
                // user did not block further prompts. In that case an alert explains the need, its
                // positive action sends the request, and the empty second lambda does nothing.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this@RechargeSuccessAvtivty,
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    )
                ) {
                    val mContext = this@RechargeSuccessAvtivty
                    val string = mContext.getString(R.string.provide_permission_storage)
                    Utils.showAlert(mContext,
                        string,
                        "Storage Permission",
                        { view ->
                            ActivityCompat.requestPermissions(
                                this@RechargeSuccessAvtivty,
                                arrayOf<String>("android.permission.WRITE_EXTERNAL_STORAGE"),
                                MY_PERMISSIONS_REQUEST_STORAGE
                            )
                        }, {})
                } else {
                    // On a first request, or after the user blocked further prompts, the system
                    // request is sent directly; in the blocked case the system reports a denial
                    // without showing a dialog.
                    ActivityCompat.requestPermissions(
                        this@RechargeSuccessAvtivty,
                        arrayOf<String>("android.permission.WRITE_EXTERNAL_STORAGE"),
                        MY_PERMISSIONS_REQUEST_STORAGE
                    )
                }
            } else {
                // Permission is already held, or not needed on this API level, so the capture
                // starts at once.
                this@RechargeSuccessAvtivty.openSharableIntent()
            }
        }

        binding.ivDownload1.setSafeOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(
                this, "Prepaid Mobile Recharge",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.RECHARGE_SUCCESS_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                Utils.getCurrentDateTime(),
                AppConstants.FIREBASE_CLICK_NAME.DOWNLAOD_MOBILE_RECHARGE
            )
            // The download button stores its own id, so the same capture ends in the download
            // branch.
            this@RechargeSuccessAvtivty.processId = binding.ivDownload1.id
            this@RechargeSuccessAvtivty.firstTimePermission = false
            if (!this@RechargeSuccessAvtivty.hasCameraPermission()) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this@RechargeSuccessAvtivty,
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    )
                ) {
                    val mContext = this@RechargeSuccessAvtivty
                    val string = mContext.getString(R.string.provide_permission_storage)
                    Utils.showAlert(mContext,
                        string,
                        "Storage Permission",
                        { view ->
                            ActivityCompat.requestPermissions(
                                this@RechargeSuccessAvtivty,
                                arrayOf<String>("android.permission.WRITE_EXTERNAL_STORAGE"),
                                MY_PERMISSIONS_REQUEST_STORAGE
                            )
                        }, {})
                } else {
                    ActivityCompat.requestPermissions(
                        this@RechargeSuccessAvtivty,
                        arrayOf<String>("android.permission.WRITE_EXTERNAL_STORAGE"),
                        MY_PERMISSIONS_REQUEST_STORAGE
                    )
                }
            } else {
                this@RechargeSuccessAvtivty.openSharableIntent()
            }
        }

        binding.ivShare1.setSafeOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(
                this, "Prepaid Mobile Recharge",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.RECHARGE_SUCCESS_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                Utils.getCurrentDateTime(),
                AppConstants.FIREBASE_CLICK_NAME.SHARE_CLICKED_MOBILE_RECHARGE
            )
            // The share button stores its id, so the capture ends in shareImage.
            this@RechargeSuccessAvtivty.processId = binding.ivShare1.id
            this@RechargeSuccessAvtivty.firstTimePermission = false
            if (!this@RechargeSuccessAvtivty.hasCameraPermission()) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this@RechargeSuccessAvtivty,
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    )
                ) {
                    val mContext = this@RechargeSuccessAvtivty
                    val string = mContext.getString(R.string.provide_permission_storage)
                    Utils.showAlert(mContext,
                        string,
                        "Storage Permission",
                        { view ->
                            ActivityCompat.requestPermissions(
                                this@RechargeSuccessAvtivty,
                                arrayOf<String>("android.permission.WRITE_EXTERNAL_STORAGE"),
                                MY_PERMISSIONS_REQUEST_STORAGE
                            )
                        }, {})
                } else {
                    ActivityCompat.requestPermissions(
                        this@RechargeSuccessAvtivty,
                        arrayOf<String>("android.permission.WRITE_EXTERNAL_STORAGE"),
                        MY_PERMISSIONS_REQUEST_STORAGE
                    )
                }
            } else {
                this@RechargeSuccessAvtivty.openSharableIntent()
            }
        }
    }

    // Storage write permission is only checked on API 23 to 32
    fun hasCameraPermission(): Boolean {
        // On API 22 or 33 this returns true without checking. On API 30 it is true only if
        // checkSelfPermission returns 0, which is PackageManager.PERMISSION_GRANTED.
        val sdkInt = Build.VERSION.SDK_INT
        return sdkInt < 23 || sdkInt > 32 || ContextCompat.checkSelfPermission(
            this,
            "android.permission.WRITE_EXTERNAL_STORAGE"
        ) == 0
    }

    @SuppressLint("CheckResult")
    private fun openSharableIntent() {
        // A fresh non-cancelable dialog is made on each call and kept in progressDialog so the
        // later handlers and shareImage can dismiss it.
        val progressDialog2 = EPProgressDialog(this)
        this.progressDialog = progressDialog2
        progressDialog2.setCancelable(false)
        // If there is no root view, nothing happens and the dialog is never shown.
        val rootView = getRootView()
        if (rootView != null) {
            // post runs the work in a later main-thread message, and the root view is checked
            // again at that point.
            rootView.post(Runnable {
                if (getRootView() != null) {
                    this@RechargeSuccessAvtivty.progressDialog!!.show()
                    // Hiding the three buttons keeps them out of the captured image; both the
                    // result handler and the error handler make them visible again.
                    binding.ivShare1.visibility = View.GONE
                    binding.ivDownload1.visibility = View.GONE
                    binding.tvProblemWithTransactionRec.visibility = View.GONE
                    // The capture runs on the main thread, which owns the view, saving the file
                    // runs on the io scheduler, and the result comes back on the main thread.
                    Observable.fromCallable {
                        // The bitmap holds whatever the root view shows at this moment, with the
                        // buttons already gone.
                        this@RechargeSuccessAvtivty.takeScreenShot(this@RechargeSuccessAvtivty.getRootView()!!)
                    }
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(Schedulers.io())
                        .map { bitmap -> this@RechargeSuccessAvtivty.store(bitmap) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ imageFile2 ->
                            binding.ivShare1.visibility = View.VISIBLE
                            // The buttons and dialog are restored before the outcome is checked,
                            // so every success path starts from the normal screen.
                            binding.ivDownload1.visibility = View.VISIBLE
                            binding.tvProblemWithTransactionRec.visibility = View.VISIBLE
                            val progressDialog3 = this@RechargeSuccessAvtivty.progressDialog
                            if (progressDialog3 != null) {
                                progressDialog3.dismiss()
                            }
                            if (imageFile2 == null) {
                                val mContext = this@RechargeSuccessAvtivty
                                Utils.showToast(
                                    mContext,
                                    mContext.getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                                    FancyToast.ERROR
                                )
                            } else if (imageFile2.exists()) {
                                // processId picks the action. A value that matches none of the
                                // three ids still saves the file, but nothing else happens.
                                when (this@RechargeSuccessAvtivty.processId) {
                                    binding.ivShare1.id -> {
                                        this@RechargeSuccessAvtivty.shareImage(imageFile2)
                                    }

                                    // ComplaintActivity receives the order id, two fixed strings
                                    // under op and st, and the saved screenshot path under
                                    // AppConstants.UI.SCREEN_TRANSACTION.
                                    binding.tvProblemWithTransactionRec.id -> {
                                        val mContext = this@RechargeSuccessAvtivty
                                        val intent = Intent(this, ComplaintActivity::class.java)
                                        intent.putExtra("order_id", this@RechargeSuccessAvtivty.orderId)
                                        intent.putExtra("op", "PAYSREG")
                                        intent.putExtra("st", "TALKTIME")
                                        intent.putExtra(
                                            AppConstants.UI.SCREEN_TRANSACTION,
                                            imageFile2.path
                                        )
                                        mContext.startActivity(intent)
                                    }

                                    // store has already written the file to the public Downloads
                                    // folder, so this branch records its content URI and path and
                                    // then only shows the success dialog.
                                    binding.ivDownload1.id -> {
                                        // The authority must match a FileProvider declared by the
                                        // app; shareImage uses the same string.
                                        this@RechargeSuccessAvtivty.shareUri = FileProvider.getUriForFile(
                                            this,
                                            "aldavia.paisanikal.com.aepsandroid.provider",
                                            imageFile2
                                        )
                                        this@RechargeSuccessAvtivty.mScreenShotPath = imageFile2.path
                                        this@RechargeSuccessAvtivty.getDownloadFile()
                                    }
                                }
                            }
                        }) { Throwable ->
                            val progressDialog2 = this@RechargeSuccessAvtivty.progressDialog
                            // This is also reached when store returns null, because RxJava 2
                            // map rejects a null result: the buttons come back and the
                            // error toast shows.
                            if (progressDialog2 != null) {
                                progressDialog2.dismiss()
                            }
                            binding.ivShare1.visibility = View.VISIBLE
                            binding.ivDownload1.visibility = View.VISIBLE
                            binding.tvProblemWithTransactionRec.visibility = View.VISIBLE
                            // The same generic error toast covers a capture failure, a write
                            // failure and a null result from store.
                            Utils.showToast(this@RechargeSuccessAvtivty, getString(R.string.some_thing_wants_wrong_please_try_after_some_time), FancyToast.ERROR)
                        }
                }
            })
        }
    }

    /**
     * Both the capture and the post-time check use this parent layout from the binding.
     */
    fun getRootView(): View? {
        return binding.clParentRecharge
    }

    /**
     * No file work happens here; it shows a success alert whose single OK button only dismisses
     * it.
     */
    fun getDownloadFile() {
        binding.ivDownload1.visibility = View.VISIBLE
        val mDialogAlert = DialogAlert(this, "success")
        mDialogAlert.setMessage(getString(R.string.download_successful))
        mDialogAlert.setNegativeButton(
            getString(R.string.ok)
        ) {
            mDialogAlert.dismiss()
        }
        mDialogAlert.setCancelable(false)
        mDialogAlert.show()
    }

    fun shareImage(file: File) {
        // A FileProvider content URI is used so the receiving app reads the JPEG through the
        // provider instead of a raw file path.
        val fileWithinMyDir: Uri = FileProvider.getUriForFile(
            this,
            "aldavia.paisanikal.com.aepsandroid.provider",
            file
        )
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_SUBJECT, "")
        intent.putExtra(Intent.EXTRA_TEXT, "")
        intent.putExtra(Intent.EXTRA_STREAM, fileWithinMyDir)
        try {
            // After the chooser starts, the dialog is dismissed again and cleared, so the next
            // capture builds a new one.
            startActivity(Intent.createChooser(intent, "Share Receipt"))
            val dialog = this.progressDialog
            if (dialog != null) {
                dialog.dismiss()
            }
            this.progressDialog = null
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                USBManager.context,
                getString(R.string.no_app_available),
                0
            ).show()
        }
        // The download icon ends up visible whichever way the share attempt went.
        binding.ivDownload1.visibility = View.VISIBLE
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into the public Downloads folder. The file is
     * named IMAGE_RECEIPT_, then Utils.getCurrentTimeMilli(), then .jpg, so captures taken in
     * different milliseconds get different files and earlier ones stay.
     */
    fun store(bm: Bitmap): File? {
        val fileName = "IMAGE_RECEIPT_" + Utils.getCurrentTimeMilli() + ".jpg"
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // The result of mkdirs is ignored; if the folder still does not exist, opening the stream
        // throws and the catch returns null.
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val file = File(dir, fileName)
        return try {
            // use closes the stream even if compress or flush throws, and the catch then turns the
            // failure into a null return.
            FileOutputStream(file).use { fOut ->
                bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                fOut.flush()
            }
            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    fun takeScreenShot(rootView: View): Bitmap {
        // The bitmap matches the view's current size in ARGB_8888 at 4 bytes per pixel, so a 1080
        // by 2000 view needs about 8.6 MB. A zero width or height makes createBitmap throw, which
        // ends in the error handler of openSharableIntent.
        val b: Bitmap = Bitmap.createBitmap(
            rootView.width,
            rootView.height, Bitmap.Config.ARGB_8888
        )
        val c = Canvas(b)
        // draw renders the view and all its children onto the canvas, and so into b.
        rootView.draw(c)
        return b
    }

    override fun onBackPressed() {
        // super.onBackPressed finishes this screen and finishAffinity ends the rest of the task.
        // MainActivity then starts in a cleared task, as with the OK button.
        super.onBackPressed()
        finishAffinity()
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs after onCreate and overwrites any time the status branches set, so exit
        // timing counts from the most recent start.
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            this, "Prepaid Mobile Recharge",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.RECHARGE_SUCCESS_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )
    }

    override fun onStop() {
        super.onStop()
        val getCoolDownTimer = Utils.calculateTimeBetween(this.startScreenTime)
        // The exit event carries startScreenTime and the elapsed value that
        // Utils.calculateTimeBetween computes from it.
        Utils.trackFirebaseAnalyticsEvent(
            this, "Prepaid Mobile Recharge",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.RECHARGE_SUCCESS_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            null,
            Utils.calculateTimeBetween(startScreenTime)
        )
    }
}
