/*
 * Shows the receipt for an AEPS ATM transfer from intent extras: amount, agent charge, reference,
 * RRN, a status icon and the current date and time. It also posts a sticky wallet refresh event.
 * Storage write permission is requested on entry, and again when the user taps the problem link.
 * Once permission is held, the main layout is drawn into a bitmap and saved to public Downloads on
 * an IO thread, and the file path goes with the order id, op and st extras to ComplaintActivity.
 * firstTimePermission tells the permission callback which request a grant came from.
 * startScreenTime is shared by onStart, the click handlers and onStop to time the visit for
 * analytics.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityAepsAtmtransferReceiptBinding
import aldavia.easypay.com.aepsandroid.model.WalletbalanceRefresh
import aldavia.easypay.com.aepsandroid.widgets.EPProgressDialog

import android.Manifest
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

import com.shashank.sony.fancytoastlib.FancyToast

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date

import org.greenrobot.eventbus.EventBus

class AepsATMTransferReceiptActivity : BaseActivity() {
    /**
     * View binding created in onCreate; every later access uses !! so it must not be touched
     * before setContentView runs.
     */
    private var binding: ActivityAepsAtmtransferReceiptBinding? = null

    private val TAG: String = "AepsATMTransferReceiptActivity"
    /**
     * Created afresh on each share attempt and dismissed from both the success and error
     * callbacks.
     */
    private var progressDialog: EPProgressDialog? = null
    /**
     * Request code shared by both permission requests and matched in onRequestPermissionsResult.
     */
    private val MY_PERMISSIONS_REQUEST_STORAGE = 1010
    private var mEventBus: EventBus? = null
    /**
     * True when the request came from onCreate, false once the problem link is tapped; a grant
     * only continues to sharing when it is false.
     */
    private var firstTimePermission = false
    /**
     * Forwarded as the order_id extra to ComplaintActivity along with operatorCode and
     * serviceType.
     */
    private var orderId: String? = null

    private var operatorCode: String = ""

    private var serviceType: String = ""

    /**
     * Set in onStart and by each click handler; onStop measures screen time from whatever value it
     * last held.
     */
    private var startScreenTime: String = "";


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAepsAtmtransferReceiptBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        mEventBus = EventBus.getDefault()

        // Asks for storage access on entry; with firstTimePermission true, a grant here does not
        // start sharing.
        if (!hasCameraPermission()) {
            firstTimePermission = true
            // If the user has refused before, an explanation dialog comes first and its positive
            // action repeats the request; the negative action does nothing.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Utils.showAlert(this@AepsATMTransferReceiptActivity, getString(R.string.provide_permission_storage),
                        title = "Storage Permission", { v ->
                    ActivityCompat.requestPermissions(this@AepsATMTransferReceiptActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            MY_PERMISSIONS_REQUEST_STORAGE)
                }, { v -> })
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_PERMISSIONS_REQUEST_STORAGE)
            }

        }
        val extras = intent.extras

        val status = extras?.getString("status")
        val refNo = extras?.getString("refNo")
        // getDouble yields 0.0 for a missing key; the whole expression is null only when there are
        // no extras, which the ?: 0.0 below covers.
        val amount = extras?.getDouble("amount")
        val agentCharge = extras?.getDouble("agentCharge")
        val rrnNumber = extras?.getString("rrnNumber")
        orderId = extras?.getString("order_id")
        // A missing op or st extra becomes the text "null" here, because toString on a null
        // String? returns that text.
        operatorCode = extras?.getString("op").toString()
        serviceType = extras?.getString("st").toString()



        binding!!.tvAmount.text = Utils.formatAmount(amount ?: 0.0)
        binding!!.tvStatus.text = status
        binding!!.tvAgentCharge.text = Utils.formatAmount(agentCharge ?: 0.0)
        binding!!.tvRef.text = refNo
        binding!!.tvRRN.text = rrnNumber

        // Case-insensitive match; cancel shares the failed icon, and a null or unknown status
        // leaves the layout's default image.
        if (status.equals("success", true)) {
            binding!!.ivPaymentStatus.setImageDrawable(ContextCompat.getDrawable(this@AepsATMTransferReceiptActivity, R.drawable.ic_withdrawal_success))
        } else if (status.equals("fail", true)) {
            binding!!.ivPaymentStatus.setImageDrawable(ContextCompat.getDrawable(this@AepsATMTransferReceiptActivity, R.drawable.ic_withdrawal_failed))
        } else if (status.equals("cancel", true)) {
            binding!!.ivPaymentStatus.setImageDrawable(ContextCompat.getDrawable(this@AepsATMTransferReceiptActivity, R.drawable.ic_withdrawal_failed))
        } else if (status.equals("pending", true)) {
            binding!!.ivPaymentStatus.setImageDrawable(ContextCompat.getDrawable(this@AepsATMTransferReceiptActivity, R.drawable.ic_pending))
        }

        // Sticky, so a subscriber that registers after this screen opens still receives the latest
        // wallet refresh.
        mEventBus!!.postSticky(WalletbalanceRefresh())

        // java.time needs API 26; older devices format the same pattern with SimpleDateFormat, so
        // both branches give the same output.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var answer = LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss"))
            Log.d("answer", answer)
            // Splitting at the single space gives index 0 as the dd/MM/yyyy date and index 1 as
            // the HH:mm:ss time.
            val dateTime = answer.split(" ")
            binding!!.tvTransDate.text = dateTime[0]
            binding!!.tvTransTime.text = dateTime[1]
        } else {
            val date = Date()
            val formatter = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
            val strDate = formatter.format(date)
            Log.d("answer", strDate)
            val dateTime = strDate.split(" ")
            binding!!.tvTransDate.text = dateTime[0]
            binding!!.tvTransTime.text = dateTime[1]
        }
        // Both OK and back only log a click and close the screen.
        binding!!.btnOk.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss");
            Utils.trackFirebaseAnalyticsEvent(this@AepsATMTransferReceiptActivity,
                    "Aeps ATM Transfer", AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.AEPS_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime, AppConstants.FIREBASE_CLICK_NAME.AEPS_ATMTRANSFER_OK_BTN_CLICKED)

            finish()
        }
        binding!!.ivback.setOnClickListener() {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss");
            Utils.trackFirebaseAnalyticsEvent(this@AepsATMTransferReceiptActivity,
                    "Aeps ATM Transfer", AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.AEPS_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime, AppConstants.FIREBASE_CLICK_NAME.AEPS_ATMTRANSFER_BACK_BTN_CLICKED)

            finish()
        }
        // With SUBCRIPTION_STATUS true the problem link is hidden; openSharableIntent applies the
        // same rule again after saving.
        if (Preference.getBooleanPreference(this@AepsATMTransferReceiptActivity, "SUBCRIPTION_STATUS"))
            binding!!.tvProblemWithTransaction.visibility = View.GONE
        else
            binding!!.tvProblemWithTransaction.visibility = View.VISIBLE
        binding!!.tvProblemWithTransaction.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss");
            Utils.trackFirebaseAnalyticsEvent(this@AepsATMTransferReceiptActivity,
                    "Aeps ATM Transfer", AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.AEPS_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime, AppConstants.FIREBASE_CLICK_NAME.AEPS_REPORT_AND_ISSUE_CLICKED)
            // Marks this as a user-started share, so a grant in onRequestPermissionsResult goes on
            // to openSharableIntent.
            firstTimePermission = false
            if (!hasCameraPermission()) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this@AepsATMTransferReceiptActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Utils.showAlert(this@AepsATMTransferReceiptActivity, getString(R.string.provide_permission_storage),
                            title = "Storage Permission", { v ->
                        ActivityCompat.requestPermissions(this@AepsATMTransferReceiptActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                MY_PERMISSIONS_REQUEST_STORAGE)
                    }, { v -> })
                } else {
                    ActivityCompat.requestPermissions(this@AepsATMTransferReceiptActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_PERMISSIONS_REQUEST_STORAGE)
                }
            } else {
                openSharableIntent()
            }
        }
    }

    // Storage permission is only checked between Android M and Android 12L
    fun hasCameraPermission() =
            Build.VERSION.SDK_INT < Build.VERSION_CODES.M || !(Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 && ContextCompat.checkSelfPermission(this@AepsATMTransferReceiptActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)


    /**
     * Saves the bitmap into the public Downloads folder under a name built from the current time
     * in milliseconds, creating the folder if needed; returns the file, or null if opening or
     * writing fails.
     */
    fun store(bm: Bitmap): File? {
        val fileName: String = "IMAGE_RECEIPT_" + Utils.getCurrentTimeMilli() + ".jpg"
        val downloadsFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        if (!downloadsFolder.exists()) {
            downloadsFolder.mkdirs()
        }
        val file = File(downloadsFolder, fileName)
        try {
            FileOutputStream(file).use { fOut ->
            bm.compress(Bitmap.CompressFormat.PNG, 100, fOut)
            fOut.flush()
            fOut.close()
            }
            return file
        } catch (e: Exception) // Could be either IOException or FileNotFoundException
        {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Draws the view's current contents onto a new ARGB_8888 bitmap of the same size; the view
     * must already be laid out, since createBitmap throws for a zero width or height.
     */
    fun takeScreenShot(rootView: View): Bitmap {

        val bitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        rootView.draw(canvas)
        return bitmap
    }

    /**
     * Shows a non-cancelable progress dialog, captures and saves mainCl off the main thread, then
     * either opens ComplaintActivity with the saved file path or shows an error toast.
     */
    @SuppressLint("CheckResult")
    private fun openSharableIntent() {
        progressDialog = EPProgressDialog(this@AepsATMTransferReceiptActivity)
        progressDialog!!.setCancelable(false)
        if (binding!!.mainCl != null) {
            progressDialog!!.show()
            // fromCallable defers the capture and save until subscription; observeOn brings the
            // result back to the main thread before any view or activity call.
            val task =
                    Observable.fromCallable { store(takeScreenShot(binding!!.mainCl)) }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
            task.subscribe({
                progressDialog?.dismiss()
                val subcriptionstatus = Preference.getBooleanPreference(this@AepsATMTransferReceiptActivity, "SUBCRIPTION_STATUS")
                if (subcriptionstatus)
                    binding!!.tvProblemWithTransaction.visibility = View.GONE
                else
                    binding!!.tvProblemWithTransaction.visibility = View.VISIBLE
                if (it == null) {
                    Utils.showToast(this@AepsATMTransferReceiptActivity, getString(R.string.some_thing_wants_wrong_please_try_after_some_time), FancyToast.ERROR)
                    return@subscribe
                }
                // Only an existing file is passed on; its path goes under
                // AppConstants.UI.SCREEN_TRANSACTION with the order, op and st values read in
                // onCreate.
                if (it.exists()) {
                    val intent = Intent(this@AepsATMTransferReceiptActivity, ComplaintActivity::class.java)
                    intent.putExtra("order_id", orderId)
                    intent.putExtra("op", operatorCode)
                    intent.putExtra("st", serviceType)
                    intent.putExtra(AppConstants.UI.SCREEN_TRANSACTION, it.path)
                    startActivity(intent)
                }
            }, {
                // Any exception thrown while capturing or saving arrives here; the dialog is
                // closed, the message logged and a generic error toast shown.
                progressDialog?.dismiss()
                Log.e(TAG, it.message ?: "")
                Utils.showToast(this@AepsATMTransferReceiptActivity, getString(R.string.some_thing_wants_wrong_please_try_after_some_time), FancyToast.ERROR)
            })
        }
    }

    /**
     * A grant after the entry request leaves firstTimePermission true, so nothing happens. A grant
     * after tapping the problem link finds it false and starts sharing. A denial from either
     * request shows a dialog that opens this app's settings page. An empty result array matches
     * neither branch.
     */
    public override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                                   grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && !firstTimePermission) {
            openSharableIntent()
        } else if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            Utils.showAlert(this@AepsATMTransferReceiptActivity, getString(R.string.provide_permission_storage),
                    title = "Storage Permission", { v ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // A package URI naming this app makes the settings screen open on its own details
                // page.
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivity(intent)

            }, { v -> })
        }
    }




    /**
     * Records the entry time and logs a screen-enter analytics event.
     */
    override fun onStart() {
        super.onStart()
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Log.e("On Start Aeps ATM Transfer Screen", "HOMEMVP" + startScreenTime);
        Utils.trackFirebaseAnalyticsEvent(this@AepsATMTransferReceiptActivity,
                "Aeps ATM Transfer", AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
                AppConstants.FIREBASE_EVENT_SCREEN.AEPS_SCREEN,
                AppConstants.FIREBASE_EVENT.SCREEN_ENTER, startScreenTime)

    }

    /**
     * Reports the time elapsed since startScreenTime with the screen-exit event; because click
     * handlers also reset that value, a tap just before leaving shortens the measured time.
     */
    override fun onStop() {
        super.onStop()
        val screenTime = Utils.calculateTimeBetween(startScreenTime);
        Log.e("On Stop Aeps ATM Transfer Screen", "AHOMEMVP" + screenTime);

        Utils.trackFirebaseAnalyticsEvent(this@AepsATMTransferReceiptActivity,
                "Aeps ATM Transfer", AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
                AppConstants.FIREBASE_EVENT_SCREEN.AEPS_SCREEN,
                AppConstants.FIREBASE_EVENT.SCREEN_EXIT, startScreenTime, clickName = "", Utils.calculateTimeBetween(startScreenTime))

    }

}
