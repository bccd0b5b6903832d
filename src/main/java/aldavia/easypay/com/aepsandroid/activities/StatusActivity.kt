/*
 * Shows the result of a transaction passed in through the launching Intent, and lets the user
 * share a screenshot of the receipt. onCreate reads the transaction entity and string extras. It
 * fills the success layout when the code is "300" and the failure layout otherwise, and logs an
 * analytics event for every service except balance enquiry. The share button and the start-up
 * request both go through the same storage-permission check. firstTimePermission tells
 * onRequestPermissionsResult whether a grant came from the button, and only then is the screenshot
 * captured, stored and shared.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT_PARAM
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT_SCREEN
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityStatusBinding
import aldavia.easypay.com.aepsandroid.entities.TransactionEntity
import aldavia.easypay.com.aepsandroid.model.AEPSBalanceRefresh

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.google.firebase.analytics.FirebaseAnalytics
import com.morpho.android.usb.USBManager

import java.io.File
import java.io.FileOutputStream

import org.greenrobot.eventbus.EventBus

class StatusActivity : BaseActivity() {
    /**
     * Null until onCreate inflates it; every later access uses !!, so any member that touches
     * views must run after onCreate.
     */
    private var binding: ActivityStatusBinding? = null
    /**
     * Set true only by the permission request made in onCreate and reset to false by the share
     * button, so a grant leads to sharing only when the request came from a button tap.
     */
    private var firstTimePermission = false
    /**
     * While false, back presses go to redirectToHome; the retry choice there sets it true so the
     * next onBackPressed call takes the default back behaviour.
     */
    var isFrom = false
    private var mEventBus: EventBus? = null
    /**
     * Filled from the TXN_CODE extra; "300" is the only value treated as success, both here and in
     * redirectToHome.
     */
    private var statusCode = ""
    private val TAG = "StatusActivity"
    /**
     * Request code that onRequestPermissionsResult matches against.
     */
    private val MY_PERMISSIONS_REQUEST_STORAGE = 1010
    /**
     * These "NA" defaults are replaced in onCreate, with "" when the extra is missing.
     */
    private var mobileNo = "NA"
    private var serviceType = "NA"
    private var bankName = "NA"
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStatusBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        mEventBus = EventBus.getDefault()

        // The launching Intent must carry OBJ_TXN as a TransactionEntity, or this cast throws and
        // the screen never shows.
        val txnEntity =  intent.getSerializableExtra("OBJ_TXN") as TransactionEntity
        val txnMsg = intent.getStringExtra("TXN_MSG") ?: ""
        statusCode = intent.getStringExtra("TXN_CODE") ?: ""
        mobileNo = intent.getStringExtra("MobileNo") ?: ""
        bankName = intent.getStringExtra("BANK_NAME") ?: ""
        serviceType = intent.getStringExtra("TYPE_SERVICE") ?: ""
        binding!!.ivBack.setOnClickListener(View.OnClickListener { v: View? -> onBackPressed() })

        if (statusCode == "300") {
            binding!!.statusTxtamount.visibility = View.VISIBLE
            binding!!.ivPaymentStatus.setImageResource(R.drawable.ic_withdrawal_success)
            // Posted sticky so a subscriber that registers later still receives the
            // balance-refresh event.
            mEventBus!!.postSticky(AEPSBalanceRefresh())
            binding!!.statusTxtrrn.text = "" + txnEntity.rrn
            binding!!.statusTxtstan.text = "" + txnEntity.stan
            // Reads the preference under this key; the same key fills AGENT_ID in both analytics
            // bundles.
            binding!!.statusTxtagentid.text = Preference.getStringPreference(this, "IUSIEFU23IA")
            binding!!.statusTxtcustmobile.text = mobileNo
            binding!!.statusTxtbank.text = bankName
            var balanceAmount = txnEntity.balanceAmount
            // Falls back when the balance is a non-null empty string or "NA": it uses
            // balanceAmountActual unless that is "NA", then balanceAmountLedger. Example: balance
            // "NA", actual "NA", ledger "1500.00" gives "1500.00".
            if (balanceAmount != null && TextUtils.isEmpty(balanceAmount) || balanceAmount == "NA") {
                balanceAmount = if (txnEntity.balanceAmountActual == "NA") txnEntity.balanceAmountLedger else txnEntity.balanceAmountActual
            }
            val txnAmount = txnEntity.txnAmount
            if (!txnAmount.isNullOrEmpty()) {
                binding!!.statusTxtamount.text = Utils.formatAmount(txnAmount)
            }
            // An empty result from Utils.getDateTime means no usable date, so both labels show
            // "NA". Otherwise the text is split on spaces, with the first part shown as the date
            // and the second as the time.
            if (Utils.getDateTime(txnEntity.txnDate).length > 0) {
                val txnDate = Utils.getDateTime(txnEntity.txnDate)
                val dateTimeArr = txnDate.split(" ").toTypedArray()

                if (dateTimeArr.isNotEmpty()) {
                    binding!!.statusTxtTransactionDate.text = dateTimeArr[0]
                    binding!!.statusTxtTransactionTime.text = dateTimeArr[1]
                }
            } else {
                binding!!.statusTxtTransactionDate.text = "NA"
                binding!!.statusTxtTransactionTime.text = "NA"
            }

            // Double.valueOf throws on text that is not a number, so only values other than empty
            // and "NA" are parsed and formatted. Other values are shown raw, and null shows "NA".
            if (!TextUtils.isEmpty(balanceAmount) && balanceAmount != "NA") {
                binding!!.statusTxtbalance.text = Utils.formatAmount(java.lang.Double.valueOf(balanceAmount!!))
            } else {
                binding!!.statusTxtbalance.text = balanceAmount ?: "NA"
            }
            // For balance enquiry the amount label shows the balance in place of a transaction
            // amount, and no analytics event is logged.
            if (serviceType == getString(R.string.type_balanceinfo)) {
                binding!!.statusTxtstatus.text = resources.getString(R.string.balance_fetched_success)
                if (!TextUtils.isEmpty(balanceAmount) && balanceAmount != "NA") {
                    binding!!.statusTxtbalance.text = Utils.formatAmount(java.lang.Double.valueOf(balanceAmount!!))
                    binding!!.statusTxtamount.text = Utils.formatAmount(java.lang.Double.valueOf(balanceAmount))
                } else {
                    binding!!.statusTxtbalance.text = balanceAmount ?: "NA"
                    binding!!.statusTxtamount.text = if (balanceAmount == null) "NA" else balanceAmount
                }
            } else {
                val bundle = Bundle()
                bundle.putString(FIREBASE_EVENT_PARAM.FP_ORDER_ID, txnEntity.rrn)
                bundle.putString(FIREBASE_EVENT_PARAM.STATUS, "Success")
                bundle.putString(FIREBASE_EVENT_PARAM.AGENT_ID, Preference.getStringPreference(this,
                    "IUSIEFU23IA"))
                bundle.putString(FIREBASE_EVENT_PARAM.TXN_AMOUNT, txnEntity.txnAmount)
                // Built as "time, date" from the labels filled above, so it must run after the
                // date handling; with no date it is "NA, NA".
                bundle.putString("start_date", binding!!.statusTxtTransactionTime.text.toString() + ", " + binding!!.statusTxtTransactionDate.text.toString())
                bundle.putString(FIREBASE_EVENT_PARAM.SCREEN_NAME, FIREBASE_EVENT_SCREEN.TRANSACTIONS_STATUS_SCREEN)
                bundle.putString(FIREBASE_EVENT_PARAM.MODULE, FIREBASE_EVENT_SCREEN.TRANSACTIONS_STATUS_SCREEN)
                bundle.putString(FIREBASE_EVENT_PARAM.A_CODE, Preference.getStringPreference(this, "KALJWIUAUD"))
                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
                mFirebaseAnalytics.logEvent(FIREBASE_EVENT.AEPS_REQUEST, bundle)
                // Removes the literal "(300)" from the message, e.g. "Txn done (300)" becomes "Txn
                // done ".
                binding!!.statusTxtstatus.text = txnMsg.replace("(300)", "")
            }
        } else {
            binding!!.ivPaymentStatus.setImageResource(R.drawable.ic_withdrawal_failed)
            // A failed transaction hides the amount label entirely.
            binding!!.statusTxtamount.visibility = View.GONE
            binding!!.statusTxtstatus.text = txnMsg
            binding!!.statusTxtagentid.text = Preference.getStringPreference(this, "IUSIEFU23IA")
            binding!!.statusTxtcustmobile.text = mobileNo
            binding!!.statusTxtbank.text = bankName
            // The try keeps a malformed date from ending onCreate; the labels are left as they
            // are. Here an empty date gives blank labels rather than "NA".
            try {
                if (Utils.getDateTime(txnEntity.txnDate).length > 0) {
                    val txnDate = Utils.getDateTime(txnEntity.txnDate)
                    val dateTimeArr = txnDate.split(" ").toTypedArray()

                    if (dateTimeArr.isNotEmpty()) {
                        binding!!.statusTxtTransactionDate.text = dateTimeArr[0]
                        binding!!.statusTxtTransactionTime.text = dateTimeArr[1]
                    }
                } else {
                    binding!!.statusTxtTransactionDate.text = ""
                    binding!!.statusTxtTransactionTime.text = ""
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (serviceType != getString(R.string.type_balanceinfo)) {
                val bundle2 = Bundle()
                // Failed events carry "NA" as order id and an empty amount when none was given.
                bundle2.putString(FIREBASE_EVENT_PARAM.FP_ORDER_ID, "NA")
                bundle2.putString(FIREBASE_EVENT_PARAM.STATUS, "Failed")
                bundle2.putString(FIREBASE_EVENT_PARAM.AGENT_ID, Preference.getStringPreference(this,
                    "IUSIEFU23IA"))
                bundle2.putString(FIREBASE_EVENT_PARAM.TXN_AMOUNT, if (txnEntity.txnAmount.isNullOrEmpty()) ""  else txnEntity.txnAmount )
                bundle2.putString("start_date", binding!!.statusTxtTransactionTime.text.toString() + ", " + binding!!.statusTxtTransactionDate.text.toString())
                bundle2.putString(FIREBASE_EVENT_PARAM.SCREEN_NAME, FIREBASE_EVENT_SCREEN.TRANSACTIONS_STATUS_SCREEN)
                bundle2.putString(FIREBASE_EVENT_PARAM.MODULE, FIREBASE_EVENT_SCREEN.TRANSACTIONS_STATUS_SCREEN)
                bundle2.putString(FIREBASE_EVENT_PARAM.A_CODE, Preference.getStringPreference(this, "KALJWIUAUD"))
                val mFirebaseAnalytics2 = FirebaseAnalytics.getInstance(this)
                mFirebaseAnalytics2.logEvent(FIREBASE_EVENT.AEPS_REQUEST, bundle2)
            }
        }

        binding!!.ivShareReceipt.setOnClickListener(View.OnClickListener { view1: View? ->
            firstTimePermission = false
            // Without permission, a rationale dialog is shown first when the system asks for one.
            // Either way, sharing waits for the permission result callback.
            if (!hasCameraPermission()) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                    Utils.showAlert(this,
                        getString(R.string.provide_permission_storage), "Storage Permission",
                        { ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_PERMISSIONS_REQUEST_STORAGE) },
                        { })
                } else {
                    ActivityCompat.requestPermissions(
                        this, arrayOf<String>(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        MY_PERMISSIONS_REQUEST_STORAGE)
                }
            } else {
                val bitmap: Bitmap
                if (rootView != null) {
                    // The current time in milliseconds makes each share write a new file name.
                    val fileName = "" + Utils.getCurrentTimeMilli() + "_samplepay_atm.jpg"
                    bitmap = takeScreenShot(rootView!!)
                    store(bitmap, fileName)
                    // Must match the path store builds under cacheDir/Screenshots. The exists
                    // check skips sharing when store failed, because store deletes the file on
                    // error.
                    val receiptPath = cacheDir.absolutePath + "/Screenshots/" + fileName
                    val receipt = File(receiptPath)
                    if (receipt.exists()) {
                        shareImage(receipt)
                    }
                }
            }
        })
        if (!hasCameraPermission()) {
            // Marks this start-up request so a grant from it does not trigger sharing.
            firstTimePermission = true
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Utils.showAlert(this,
                    getString(R.string.provide_permission_storage), "Storage Permission",
                    { ActivityCompat.requestPermissions(this, arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_PERMISSIONS_REQUEST_STORAGE) },
                    { })
            } else {
                ActivityCompat.requestPermissions(this, arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_PERMISSIONS_REQUEST_STORAGE)
            }
        }
    }

    // Storage write permission is only checked on API levels 23 to 32
    fun hasCameraPermission(): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            true
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
            true
        } else {
            true
        }
    }

    /**
     * Writes the bitmap as PNG into a Screenshots folder in the app cache, creating the folder if
     * needed. The quality value of 100 has no effect for PNG. On any failure the partial file is
     * deleted, which callers detect through File.exists.
     */
    fun store(bm: Bitmap, fileName: String) {
        val dirPath = cacheDir.absolutePath + "/Screenshots"
        val dir = File(dirPath)
        if (!dir.exists()) dir.mkdirs()
        val file = File(dirPath, fileName)
        try {
            // use closes the stream even when compress or flush throws.
            FileOutputStream(file).use { fOut ->
                bm.compress(Bitmap.CompressFormat.PNG, 100, fOut)
                fOut.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            file.delete()
        }
    }

    fun takeScreenShot(rootView: View): Bitmap {
        // The bitmap takes the view's current size, so the view must already be laid out; a zero
        // width or height makes createBitmap throw.
        val b = Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        rootView.draw(c)
        return b
    }

    private fun shareImage(file: File) {
        // FileProvider turns the cache file into a content URI other apps can read. The authority
        // must match a provider the app registers, and the file must lie under a path that
        // provider exposes, or this call throws.
        val uri = FileProvider.getUriForFile(
            this,
            "aldavia.paisanikal.com.aepsandroid.provider", file)
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_SUBJECT, "")
        intent.putExtra(Intent.EXTRA_TEXT, "")
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        try {
            // The chooser lets the user pick a target app; if none can handle the intent, a short
            // toast is shown.
            startActivity(Intent.createChooser(intent, "Share Receipt"))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(USBManager.context, "No App Available", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Looked up on every access and null if the current layout has no view with this id.
     */
    val rootView: View?
        get() = findViewById<ConstraintLayout>(R.id.constraintLayoutStatus)

    override fun onBackPressed() {
        // Any back press, including the toolbar back icon, comes here first.
        if (!isFrom){
            redirectToHome()
        }else{
            super.onBackPressed()
        }
    }

    private fun redirectToHome() {
        val mApplicationObj = application as AEPSApplication
        // Records the time of leaving this screen on the application object before navigating.
        mApplicationObj.apiTime = System.currentTimeMillis()
        // Success goes straight to MainActivity and finishes this screen. A failure asks whether
        // to retry: yes sets isFrom and calls onBackPressed again to take the default back path,
        // while no opens MainActivity and finishes.
        if (statusCode == "300") {
            val exitIntent = Intent(this, MainActivity::class.java)
            startActivity(exitIntent)
            finish()
        } else {
            Utils.showAlert(this,
                    getString(R.string.do_you_want_to_retry), "",
                    { isFrom = true
                        onBackPressed()
                        }
            , {
                val exitIntent = Intent(this@StatusActivity, MainActivity::class.java)
                startActivity(exitIntent)
                finish()
            })
        }
    }

    /**
     * Only the storage request code is handled. A grant while firstTimePermission is false repeats
     * the button's capture, store and share steps; a denial or a start-up grant does nothing
     * further.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE) {
            if (grantResults.size == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {

            } else if (!firstTimePermission) {
                val bitmap: Bitmap
                if (rootView != null) {
                    val fileName = "" + Utils.getCurrentTimeMilli() + "_samplepay_atm.jpg"
                    bitmap = takeScreenShot(rootView!!)
                    store(bitmap, fileName)
                    val receiptPath = cacheDir.absolutePath + "/Screenshots/" + fileName
                    val receipt = File(receiptPath)
                    if (receipt.exists()) {
                        shareImage(receipt)
                    }
                }
            }
        } else if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE) {
            if (grantResults[0] == PackageManager.PERMISSION_DENIED) {

            }
        }
    }
}
