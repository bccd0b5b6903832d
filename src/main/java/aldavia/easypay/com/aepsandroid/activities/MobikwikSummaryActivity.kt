/*
 * Shows a receipt for a finished recharge, filled from intent extras, and lets the user raise a
 * complaint with a screenshot of that receipt attached. On opening, it posts a sticky wallet
 * refresh event and asks for storage write permission. When permission is held, openSharableIntent
 * draws the receipt layout into a bitmap and has store write it as a JPEG to the public Downloads
 * folder on an IO thread. The saved path then goes to ComplaintActivity. The firstTimePermission
 * flag tells onRequestPermissionsResult whether a grant came from the startup request, which does
 * nothing more, or from the complaint link, which carries on to the screenshot.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityMobikwikSummaryBinding
import aldavia.easypay.com.aepsandroid.model.WalletbalanceRefresh
import aldavia.easypay.com.aepsandroid.widgets.EPProgressDialog

import android.Manifest
import android.annotation.SuppressLint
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
import android.view.MenuItem
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.shashank.sony.fancytoastlib.FancyToast

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream

import org.greenrobot.eventbus.EventBus

class MobikwikSummaryActivity : BaseActivity() {
    private var amount: String? = null
    private var orderId: String? = null
    private var mobile: String? = null
    private var context: Context? = null
    private var mEventBus: EventBus? = null
    private var progressDialog: EPProgressDialog? = null
    /**
     * True after the request made in onCreate, false after a tap on the complaint link; it decides
     * whether a granted permission starts the screenshot flow.
     */
    private var firstTimePermission = false
    private val TAG = "MobikwikSummaryActivity"
    /**
     * Request code matched in onRequestPermissionsResult so other permission results are ignored.
     */
    private val MY_PERMISSIONS_REQUEST_STORAGE = 1010
    private var operatorCode: String = ""
    private var serviceType: String = ""
    private lateinit var binding: ActivityMobikwikSummaryBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMobikwikSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mEventBus = EventBus.getDefault()
        // Posted as sticky so a subscriber that registers later still receives the latest refresh
        // event.
        mEventBus!!.postSticky(WalletbalanceRefresh())



        mobile = intent.getStringExtra("MobileNo")
        amount = intent.getStringExtra("AMOUNT")
        orderId = intent.getStringExtra("ORDER_NO")
        // Operator code and service type default to empty strings and are only forwarded to
        // ComplaintActivity.
        operatorCode = intent.getStringExtra("op")?:""
        serviceType = intent.getStringExtra("st")?:""
        context = this@MobikwikSummaryActivity

        binding.toolbar.ivCloseDialog.setOnClickListener {
            finish()
        }
        binding.toolbar.tvTitle.text = getString( R.string.cash_receipt)
        binding.tvOrderNo.text = orderId
        binding.tvRecharge.text = "${getString(R.string.recharge_to)} $mobile"
        // The AMOUNT extra must be present, because the non-null assertion throws otherwise.
        binding.tvRechargeAmount.text = Utils.formatAmount(amount!!)
        binding.tvPrice.text = Utils.formatAmount(amount!!)
        binding.tvSubTotal.text = Utils.formatAmount(amount!!)
        binding.tvOrderTotal.text = Utils.formatAmount(amount!!)
        // Charges are fixed at zero, so the price, subtotal and order total all show the same
        // formatted amount.
        binding.tvCharges.text = Utils.formatAmount(0.0)

        // The startup request sets the flag first, so a grant here only prepares for a later
        // complaint tap and takes no screenshot.
        if (!hasCameraPermission()) {
            firstTimePermission = true
            // The rationale alert appears only when the system reports an earlier denial; its
            // positive action repeats the same request.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Utils.showAlert(this, getString( R.string.provide_permission_storage), "Storage Permission", { v -> ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_PERMISSIONS_REQUEST_STORAGE) }) {}
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_PERMISSIONS_REQUEST_STORAGE)
            }
        }

        binding.btnRechargeAgain.setOnClickListener { finish() }


        // The complaint link is hidden while the SUBCRIPTION_STATUS preference is true.
        if (Preference.getBooleanPreference(this, "SUBCRIPTION_STATUS")) {
            binding.tvProblemWithTransaction.visibility = View.GONE
        } else {
            binding.tvProblemWithTransaction.visibility = View.VISIBLE
        }


        binding.tvProblemWithTransaction.setOnClickListener {
            // Clearing the flag makes a grant from this request go straight on to
            // openSharableIntent.
            firstTimePermission = false
            if (!hasCameraPermission()) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Utils.showAlert(this, getString( R.string.provide_permission_storage), "Storage Permission", { v -> ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_PERMISSIONS_REQUEST_STORAGE) }) {}
                } else {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_PERMISSIONS_REQUEST_STORAGE)
                }
            } else {
                openSharableIntent()
            }
        }
    }

    // Storage permission only has to be granted on API 23 to 32
    fun hasCameraPermission(): Boolean {
        // Outside that range it returns true without any check, so the tap handler calls
        // openSharableIntent directly.
        val currentAPIVersion = Build.VERSION.SDK_INT
        if (currentAPIVersion >= Build.VERSION_CODES.M) {
            if (currentAPIVersion <= Build.VERSION_CODES.S_V2) {
                val result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                return result == PackageManager.PERMISSION_GRANTED
            }
        }
        return true
    }

    fun store(bm: Bitmap): File? {
        val fileName = "IMAGE_RECEIPT_${Utils.getCurrentTimeMilli()}.jpg"
        val dir: File = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        if (!dir.exists()) dir.mkdirs()
        // The JPEG is written at quality 100 into Downloads, and the directory is created first if
        // it is missing.
        val file = File(dir, fileName)
        try {
            // use closes the stream even when compress or flush throws.
            FileOutputStream(file).use { fOut ->
                bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                fOut.flush()
            }
            return file
        }catch (e:Exception){
            e.printStackTrace()
        }
        return null
    }

    fun takeScreenShot(rootView: View): Bitmap {
        // The bitmap matches the view's current size, so the view must already be laid out; a zero
        // width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(
            rootView.width,
            rootView.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        rootView.draw(canvas)
        return bitmap
    }

    @SuppressLint("CheckResult")
    private fun openSharableIntent() {
        // A new non-cancelable dialog is created on each call, so the user cannot leave while the
        // file is being saved.
        progressDialog = EPProgressDialog(this)
        progressDialog?.setCancelable(false)
        binding.mainClMobikwik?.let {
            progressDialog?.show()
            // Drawing the view happens on the main thread. Only the file write in store is moved
            // to the IO scheduler.
            val screenShot = takeScreenShot(
                binding.mainClMobikwik
            )
            Observable.fromCallable {
                store(
                    screenShot
                )
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { throwable: Throwable ->
                    progressDialog?.dismiss()
                }
                .subscribe({
                    progressDialog?.dismiss()
                    // The link visibility is re-applied from the preference when the save
                    // finishes.
                    val pref: Boolean =
                        Preference.getBooleanPreference(this, "SUBCRIPTION_STATUS")
                    if (pref) {
                        binding.tvProblemWithTransaction.visibility = View.GONE
                    } else {
                        binding.tvProblemWithTransaction.visibility = View.VISIBLE
                    }
                    if (it == null) {
                        Utils.showToast(this, getString(R.string.some_thing_wants_wrong_please_try_after_some_time), FancyToast.ERROR)
                        return@subscribe
                    }
                    // ComplaintActivity opens only when the file is on disk, and it receives the
                    // order, operator, service type and the screenshot path.
                    if (it.exists()) {
                        startActivity(
                            Intent(this, ComplaintActivity::class.java).apply {
                                putExtra("order_id", orderId)
                                putExtra("op", operatorCode)
                                putExtra("st", serviceType)
                                putExtra(
                                    AppConstants.UI.SCREEN_TRANSACTION,
                                    it.path
                                )
                            }
                        )
                    }
                }, { _: Throwable ->
                    Utils.showToast(this, getString(R.string.some_thing_wants_wrong_please_try_after_some_time), FancyToast.ERROR)
                })
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A grant leads to the screenshot only when it came from the complaint link.
        if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (!firstTimePermission) {
                openSharableIntent()
            }
        } else if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            // On denial, the alert's positive action opens this app's system settings page, where
            // the permission can be granted by hand.
            Utils.showAlert(this, getString( R.string.provide_permission_storage), "Storage Permission", { v -> startActivity(Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", packageName, null)
            }) }) {}
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home arrow is routed to onBackPressed, which closes the screen.
            android.R.id.home -> onBackPressed()
            else -> {
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
