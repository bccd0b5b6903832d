/*
 * Shows the result screen for a micro ATM or AEPS transaction and lets the user share a screenshot
 * of that screen or attach it to a complaint. onCreate reads the operator and service extras and
 * calls initViews, which picks one of five screen variants from the first intent key it finds.
 * onCreate also asks for write-storage permission up front. The share menu item and the problem
 * link each record their source in processId, check permission and call shareReceipt. shareReceipt
 * draws the layout into a bitmap, writes it to the Downloads directory and, depending on
 * processId, opens a share chooser or ComplaintActivity with the file path.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityMictoAtmTransactionDetailBinding
import aldavia.easypay.com.aepsandroid.model.ATMBalanceRefresh
import aldavia.easypay.com.aepsandroid.model.AepsFinoTransactionResponse
import aldavia.easypay.com.aepsandroid.model.FinoTransactionResponse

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
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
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
import java.io.FileOutputStream

import org.greenrobot.eventbus.EventBus

/**
 * Each instance handles one transaction, whose kind initViews chooses once from the launching
 * intent; the fields below carry that choice into the later share and complaint actions.
 */
class MicroAtmTransactionDetailActivity : BaseActivity() {

    private val TAG = "MictoAtmTransactionDetailActivity"
    /**
     * Set only in the micro ATM success branch of initViews, from the JSON in the
     * SCREEN_TRANSACTION extra.
     */
    private var finoTransactionResponse: FinoTransactionResponse? = null
    /**
     * Shared by the three AEPS-style branches of initViews; only one of them runs per screen, so
     * the field never holds more than one parsed response.
     */
    private var aepsFinoTransactionResponse: AepsFinoTransactionResponse? = null
    /**
     * Shown in the details section and later sent to ComplaintActivity as "order_id"; null if the
     * intent has no TRANSACTION_ID extra.
     */
    private var transactionId: String? = null
    private var mEventBus: EventBus? = null
    private lateinit var binding: ActivityMictoAtmTransactionDetailBinding
    /**
     * The same request code is used by all three permission requests, so
     * onRequestPermissionsResult cannot tell them apart by code and relies on firstTimePermission
     * instead.
     */
    private val MY_PERMISSIONS_REQUEST_STORAGE = 1010
    /**
     * Holds the id of the action that started sharing, either R.id.menu_share_receipt or the
     * problem link's view id. It stays 0 until one of them is tapped, and with 0 the success
     * callback in shareReceipt neither shares nor opens a complaint.
     */
    private var processId: Int = 0
    /**
     * True while the outstanding permission request came from onCreate, so that granting it does
     * not start a share on its own. Each user action resets it to false before asking again.
     */
    private var firstTimePermission: Boolean = false
    private var operatorCode = ""
    private var serviceType = ""

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before setContentView so that binding.root becomes the content
        // view; rootView later finds R.id.constraintLayout inside this tree.
        binding = ActivityMictoAtmTransactionDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mEventBus = EventBus.getDefault()

        setSupportActionBar(binding.toolbarSimple)
        // The !! relies on setSupportActionBar having just installed the toolbar; the home button
        // it enables is handled in onOptionsItemSelected.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = ""
        // operatorCode is forwarded to the complaint screen. A missing or null extra leaves it as
        // an empty string.
        if (intent.hasExtra("op")) {
            operatorCode = intent.getStringExtra("op") ?: ""
        }
        if (intent.hasExtra("st")) {
            serviceType = intent.getStringExtra("st") ?: ""
        }

        // The screen is filled before any permission prompt, so the receipt shows whatever the
        // user answers.
        initViews()

        // Asks up front so a later share can skip the prompt. Setting the flag first keeps a grant
        // here from triggering shareReceipt in onRequestPermissionsResult.
        if (!hasCameraPermission()) {
            firstTimePermission = true
            // Android returns true here when this permission was asked for before and refused, so
            // the explanatory dialog is shown only on repeat requests and the plain system prompt
            // on the first.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                Utils.showAlert(
                    this, getString(R.string.provide_permission_storage),
                    "Storage Permission",
                    { v -> // until the user has authorized the app
                        ActivityCompat.requestPermissions(
                            this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            MY_PERMISSIONS_REQUEST_STORAGE
                        )
                    }, { v ->
                        // User cancelled or denied authorization
                    })
            } else {
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    MY_PERMISSIONS_REQUEST_STORAGE
                )
            }
        }


        // The Done button leaves the screen the same way the back key and the toolbar home button
        // do.
        binding.btnDone.setOnClickListener { v ->
           onBackPressed()
        }

        // When the SUBCRIPTION_STATUS preference is true the complaint link is hidden.
        // shareReceipt applies the same rule again after each capture.
        if (Preference.getBooleanPreference(this,
                "SUBCRIPTION_STATUS")
        ) {
            binding.tvProblemWithTransaction.visibility = View.GONE
        } else {
            binding.tvProblemWithTransaction.visibility = View.VISIBLE
        }
        // Storing the link's own id routes the finished screenshot to ComplaintActivity. Without
        // permission, the share only resumes if the user grants the prompt, through
        // onRequestPermissionsResult.
        binding.tvProblemWithTransaction.setOnClickListener { v ->
            processId = binding.tvProblemWithTransaction.id
            firstTimePermission = false
            if (!hasCameraPermission()) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    Utils.showAlert(
                        this,
                        getString(R.string.provide_permission_storage),
                        "Storage Permission",
                        { v ->
                            // until the user has authorized the app
                            ActivityCompat.requestPermissions(
                                this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                MY_PERMISSIONS_REQUEST_STORAGE
                            )
                        }, { v ->
                            // User cancelled or denied authorization
                        })
                } else {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        MY_PERMISSIONS_REQUEST_STORAGE
                    )
                }
            } else {
                shareReceipt()
            }
        }
    }

    /**
     * Sharing resumes only if all of these hold: the code matches, at least one result came back,
     * the first result is a grant, and the request did not come from onCreate. For example,
     * granting the onCreate prompt leaves firstTimePermission true, so nothing is shared. An empty
     * results array, as after an interrupted request, matches neither branch.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && !firstTimePermission) {
            shareReceipt()
        } else if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE && grantResults.isNotEmpty()) {
            val storage: Int = grantResults[0]
        }
    }

    @SuppressLint("LongLogTag")
    private fun initViews() {
        if (intent.extras != null) {
            if (intent.hasExtra(AppConstants.UI.SCREEN_TRANSACTION)) {
                val type =
                    object : TypeToken<FinoTransactionResponse>() {}.type
                val response = intent.getStringExtra(AppConstants.UI.SCREEN_TRANSACTION)
                transactionId = intent.getStringExtra(AppConstants.UI.TRANSACTION_ID)
                finoTransactionResponse = AEPSApplication.gson.fromJson(response, type)
                // A sticky post keeps the latest ATMBalanceRefresh for subscribers that register
                // later. It is posted even when the JSON parses to null.
                mEventBus!!.postSticky(ATMBalanceRefresh())
                // If parsing yields null, this block is skipped, so no fields are filled and no
                // analytics event is logged.
                finoTransactionResponse?.let { response ->
                    binding.tvTransactionAmount.text = Utils.formatAmount(response.txnAmt) + " "
                    binding.tvTransactionDateTime.text = response.transactionDatetime
                    binding.tvTransactionDetailBal.text = response.availableBalance
                    binding.tvTransactionDetailTrnId.text = transactionId
                    binding.tvTransactionDetailRefId.text = response.rRN
                    binding.tvTransactionDetailCardNum.text = response.cardNumber
                    // Splits the combined value on spaces. The part before the first space becomes
                    // the date and the second part becomes the time. A value with no space gives
                    // one part and an empty time; a value with three parts drops the third.
                    val dateTime =
                        response.transactionDatetime.split(" ")
                    if (dateTime.isNotEmpty()) {
                        binding.tvTransactionDetailDate.text = dateTime[0]
                        binding.tvTransactionDetailTime.text = (dateTime.getOrElse(1) { "" })
                    }
                    // The bundle carries the order id, a "Success" status, two values read from
                    // preferences, the amount, screen and module names, and a start_date.
                    // start_date is read back from the date and time TextViews, so it must be
                    // built after the split above has filled them.
                    val l = Bundle()
                    l.putString(AppConstants.FIREBASE_EVENT_PARAM.FP_ORDER_ID,transactionId)
                    l.putString(AppConstants.FIREBASE_EVENT_PARAM.STATUS, "Success")
                    l.putString(AppConstants.FIREBASE_EVENT_PARAM.AGENT_ID, Preference.getStringPreference(
                        this@MicroAtmTransactionDetailActivity,
                        "IUSIEFU23IA"))
                    l.putString(AppConstants.FIREBASE_EVENT_PARAM.TXN_AMOUNT, response.txnAmt)
                    l.putString("start_date", "${binding.tvTransactionDetailDate.text}, ${binding.tvTransactionDetailTime.text}")
                    l.putString(AppConstants.FIREBASE_EVENT_PARAM.SCREEN_NAME,AppConstants.FIREBASE_EVENT_SCREEN.MICRO_ATM_TRANSACTION_SCREEN)
                    l.putString(AppConstants.FIREBASE_EVENT_PARAM.MODULE,AppConstants.FIREBASE_EVENT.MICRO_ATM)
                    l.putString(AppConstants.FIREBASE_EVENT_PARAM.A_CODE,Preference.getStringPreference(this,"KALJWIUAUD"))
                    AEPSApplication.getfirebaseAnalytics().logEvent(AppConstants.FIREBASE_EVENT.MATM_REQUEST, l)
                }
                // Returning here keeps the later branches from overwriting the fields set above.
                return
            }
        }
        if (intent.extras != null) {
            if (intent.hasExtra(AppConstants.UI.SCREEN_TRANSACTION_BAL)) {
                // Any exception during parsing or binding, including the one the !! below throws
                // on a null parse result, is printed and leaves the screen partly filled. The
                // method still returns after the catch.
                try {
                    val type =
                        object : TypeToken<AepsFinoTransactionResponse>() {}.type
                    val response = intent.getStringExtra(AppConstants.UI.SCREEN_TRANSACTION_BAL)
                    transactionId = intent.getStringExtra(AppConstants.UI.TRANSACTION_ID)
                    aepsFinoTransactionResponse =
                        AEPSApplication.gson.fromJson(response, type)
                    // For a balance enquiry the large amount field shows the available balance and
                    // the separate balance row is hidden. When the balance is null the amount
                    // field shows "NA".
                    aepsFinoTransactionResponse!!.let { response ->

                        if (response.availableBalance != null) {
                            binding.tvTransactionAmount.text =
                                Utils.formatAmount(response.availableBalance!!) + " "
                        } else {
                            binding.tvTransactionAmount.text = "NA"
                        }

                        binding.tvTransactionLabel.text =
                            getString(R.string.balance_fetched_success)
                        binding.tvTransactionDetailBal.visibility = View.GONE
                        binding.tvTransactionLabelDetailBal.visibility = View.GONE
                        binding.tvTransactionDetailTrnId.text = transactionId
                        binding.tvTransactionDetailRefId.text = response.RRN
                        binding.tvTransactionLabelDetailCardNum.text = getString(R.string.card_number)
                        binding.tvTransactionDetailCardNum.text = response.cardNumber
                        // Same space split as the micro ATM branch; a value with no space leaves
                        // the time empty.
                        val dateTime = response.transactionDatetime.split(" ")
                        if (dateTime.isNotEmpty()) {
                            binding.tvTransactionDetailDate.text = dateTime[0]
                            binding.tvTransactionDetailTime.text = (dateTime.getOrElse(1) { "" })
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
        }

        if (intent.extras != null) {
            // An AEPS transaction shows the amount and the balance, each falling back to "NA". The
            // card row is relabelled to hold the Aadhaar number, and date and time come from
            // separate fields instead of a split.
            if (intent.hasExtra(AppConstants.UI.SCREEN_TRANSACTION_AEPS)) {
                try {
                    val type =
                        object : TypeToken<AepsFinoTransactionResponse>() {}.type
                    val response = intent.getStringExtra(AppConstants.UI.SCREEN_TRANSACTION_AEPS)
                    transactionId = intent.getStringExtra(AppConstants.UI.TRANSACTION_ID)

                    aepsFinoTransactionResponse =
                        AEPSApplication.gson.fromJson(response, type)
                    aepsFinoTransactionResponse!!.let { response ->

                        if (response.amount != null) {
                            binding.tvTransactionAmount.text =
                                Utils.formatAmount(response.amount!!) + " "
                        } else {
                            binding.tvTransactionAmount.text = "NA"
                        }

                        if (response.availableBalance != null) {
                            binding.tvTransactionDetailBal.text = response.availableBalance
                        } else {
                            binding.tvTransactionDetailBal.text = "NA"
                        }

                        binding.tvTransactionDetailTrnId.text = transactionId
                        binding.tvTransactionDetailRefId.text = response.RRN
                        binding.tvTransactionDetailCardNum.text = response.adhaarNo
                        binding.tvTransactionLabelDetailCardNum.text = "Adhar Number"

                        binding.tvTransactionDetailDate.text = response.txnDate
                        binding.tvTransactionDetailTime.text = response.txnTime
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
        }

        if (intent.extras != null) {
            // Same layout as the SCREEN_TRANSACTION_BAL branch, but it shows the Aadhaar number
            // and takes date and time from separate fields.
            if (intent.hasExtra(AppConstants.UI.SCREEN_TRANSACTION_AEPS_BAL)) {
                try {
                    val type =
                        object : TypeToken<AepsFinoTransactionResponse>() {}.type
                    val response = intent.getStringExtra(AppConstants.UI.SCREEN_TRANSACTION_AEPS_BAL)
                    transactionId = intent.getStringExtra(AppConstants.UI.TRANSACTION_ID)

                    aepsFinoTransactionResponse =
                        AEPSApplication.gson.fromJson(response, type)
                    aepsFinoTransactionResponse!!.let { response ->

                        if (response.availableBalance != null) {
                            binding.tvTransactionAmount.text =
                                Utils.formatAmount(response.availableBalance!!) + " "
                        } else {
                            binding.tvTransactionAmount.text = "NA"
                        }

                        binding.tvTransactionLabel.text =
                            getString(R.string.balance_fetched_success)
                        binding.tvTransactionDetailBal.visibility = View.GONE
                        binding.tvTransactionLabelDetailBal.visibility = View.GONE
                        binding.tvTransactionDetailTrnId.text = transactionId
                        binding.tvTransactionDetailRefId.text = response.RRN
                        binding.tvTransactionDetailCardNum.text = response.adhaarNo
                        binding.tvTransactionLabelDetailCardNum.text = "Adhar Number"

                        binding.tvTransactionDetailDate.text = response.txnDate
                        binding.tvTransactionDetailTime.text = response.txnTime
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
        }
        if (intent.extras != null) {
            // Unlike the other branches, this extra is not JSON: its string value names which
            // operation failed. The date, time and error message come from plain extras.
            if (intent.hasExtra(AppConstants.UI.SCREEN_TRANSACTION_FAIL)) {
                val response = intent.getStringExtra(AppConstants.UI.SCREEN_TRANSACTION_FAIL)
                val transDate = intent.getStringExtra("trans_date")
                val transTime = intent.getStringExtra("trans_time")
                val requestId = intent.getStringExtra("REQUEST_ID")
                val errorMsg = intent.getStringExtra("errorMsg")
                transactionId = intent.getStringExtra(AppConstants.UI.TRANSACTION_ID)
                val errorDtlsMsg = intent.getStringExtra("errorDtlsMsg")
                // The failure icon is set and the balance, card and reference rows are hidden for
                // every failure kind, before the kind is checked.
                binding.ivTransactionSuccess.setImageResource(R.drawable.ic_withdrawal_failed)
                binding.tvTransactionLabelDetailBal.visibility = View.GONE
                binding.tvTransactionDetailBal.visibility = View.GONE
                binding.tvTransactionLabelDetailCardNum.visibility = View.GONE
                binding.tvTransactionDetailCardNum.visibility = View.GONE
                binding.tvTransactionLabelDetailRefId.visibility = View.GONE
                binding.tvTransactionDetailRefId.visibility = View.GONE
                // Four values are recognised. Any other value leaves the amount and label as laid
                // out, with only the failure icon and hidden rows applied.
                val isBalance = response == "micro_atm_balance"
                if (isBalance) {
                    binding.tvTransactionAmount.visibility = View.GONE
                    binding.tvTransactionLabel.text = errorMsg
                    binding.tvTransactionDetailTrnId.text = transactionId
                    binding.tvTransactionDetailDate.text = transDate
                    binding.tvTransactionDetailTime.text = transTime
                } else {
                    val isWithdrawal = response == "micro_atm_withdrawal"
                    if (isWithdrawal) {
                        // A missing wAmount extra becomes an empty string before formatting, so
                        // formatAmount never receives null here.
                        val amount = intent.getStringExtra("wAmount") ?: ""
                        binding.tvTransactionAmount.text = Utils.formatAmount(amount).toString()
                        binding.tvTransactionLabel.text = errorMsg
                        binding.tvTransactionDetailTrnId.text = transactionId
                        binding.tvTransactionDetailDate.text = transDate
                        binding.tvTransactionDetailTime.text = transTime

                        //Firebase Event
                        val l = Bundle()
                        // Only micro_atm_withdrawal failures log an event. It uses the same keys
                        // as the success event, with status "Failed", the raw wAmount string as
                        // the amount, and start_date built from the extras instead of the
                        // TextViews.
                        l.putString(AppConstants.FIREBASE_EVENT_PARAM.FP_ORDER_ID,transactionId)
                        l.putString(AppConstants.FIREBASE_EVENT_PARAM.STATUS, "Failed")
                        l.putString(AppConstants.FIREBASE_EVENT_PARAM.AGENT_ID,Preference.getStringPreference(this@MicroAtmTransactionDetailActivity,
                            "IUSIEFU23IA"))
                        l.putString(AppConstants.FIREBASE_EVENT_PARAM.TXN_AMOUNT, amount)
                        l.putString("start_date", "$transDate, $transTime")
                        l.putString(AppConstants.FIREBASE_EVENT_PARAM.SCREEN_NAME,AppConstants.FIREBASE_EVENT_SCREEN.MICRO_ATM_TRANSACTION_SCREEN)
                        l.putString(AppConstants.FIREBASE_EVENT_PARAM.MODULE,AppConstants.FIREBASE_EVENT.MICRO_ATM)
                        l.putString(AppConstants.FIREBASE_EVENT_PARAM.A_CODE,Preference.getStringPreference(this,"KALJWIUAUD"))
                        AEPSApplication.getfirebaseAnalytics().logEvent(AppConstants.FIREBASE_EVENT.MATM_REQUEST, l)

                    } else if (response == "micro_aeps_atm_withdrawal") {
                        val amount = intent.getStringExtra("wAmount") ?: ""
                        binding.tvTransactionAmount.text = Utils.formatAmount(amount).toString()
                        binding.tvTransactionLabel.text = errorMsg
                        binding.tvTransactionDetailTrnId.text = transactionId
                        binding.tvTransactionDetailDate.text = transDate
                        binding.tvTransactionDetailTime.text = transTime
                    } else if (response == "micro_aeps_atm_bal") {
                        // Balance failures hide the amount field, because there is no amount to
                        // show.
                        binding.tvTransactionAmount.visibility = View.GONE
                        binding.tvTransactionLabel.text = errorMsg
                        binding.tvTransactionDetailTrnId.text = transactionId
                        binding.tvTransactionDetailDate.text = transDate
                        binding.tvTransactionDetailTime.text = transTime
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The inflated menu provides menu_share_receipt, which onOptionsItemSelected handles.
        menuInflater.inflate(R.menu.menu_paisanikal_atm, menu)
        return true
    }

    /**
     * Home goes back. The share item follows the same permission-then-share path as the problem
     * link, with processId set to the menu id so the screenshot goes to the share chooser. The
     * superclass result is returned for every item, including the two handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.menu_share_receipt -> {
                processId = R.id.menu_share_receipt
                firstTimePermission = false
                if (!hasCameraPermission()) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        Utils.showAlert(
                            this,
                            getString(R.string.provide_permission_storage),
                            "Storage Permission",
                            { v ->
                                // until the user has authorized the app
                                ActivityCompat.requestPermissions(
                                    this, arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                    MY_PERMISSIONS_REQUEST_STORAGE
                                )
                            }, { v ->
                                // User cancelled or denied authorization
                            })
                    } else {
                        ActivityCompat.requestPermissions(
                            this, arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            MY_PERMISSIONS_REQUEST_STORAGE
                        )
                    }
                } else {
                    shareReceipt()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    @SuppressLint("CheckResult")
    private fun shareReceipt() {
        if (rootView != null) {
            Utils.showProgressDialogApp(this@MicroAtmTransactionDetailActivity,
                getString(R.string.wait_for_while_processing))
            // takeScreenShot runs on the main thread, where the views are read and drawn, and
            // store runs on the io scheduler. The callbacks below run on the main thread, where
            // the views and dialogs are touched.
            val createBitmap: Observable<Bitmap> =
                Observable.fromCallable { takeScreenShot(rootView!!) }
                    .subscribeOn(AndroidSchedulers.mainThread())
            val stringObservable: Observable<File?> = createBitmap
                .observeOn(Schedulers.io())
                .map { bitmap ->
                    store(bitmap)
                }
                .observeOn(AndroidSchedulers.mainThread())

            // doOnError runs before the error consumer: it hides the dialog and restores the
            // link's visibility, and the consumer then prints the error and shows the toast.
            stringObservable
                .doOnError { throwable ->
                    Utils.hideProgressDialogApp()
                    if (Preference.getBooleanPreference(
                            this,
                            "SUBCRIPTION_STATUS"
                        )
                    ) {
                        binding.tvProblemWithTransaction.visibility = View.GONE
                    } else {
                        binding.tvProblemWithTransaction.visibility = View.VISIBLE
                    }
                }.subscribe({ path ->
                    Utils.hideProgressDialogApp()
                    // Re-applies the subscription rule to the complaint link once the capture has
                    // finished, using the same preference check as onCreate.
                    if (Preference.getBooleanPreference(
                            this,
                            "SUBCRIPTION_STATUS"
                        )
                    ) {
                        binding.tvProblemWithTransaction.visibility = View.GONE
                    } else {
                        binding.tvProblemWithTransaction.visibility = View.VISIBLE
                    }

                    // The file must exist before it is routed. processId decides the target: the
                    // menu id opens the share chooser and the link id opens a complaint.
                    if (path != null) {
                        if (path.exists()) {
                            if (processId == R.id.menu_share_receipt) {
                                shareImage(path)
                            } else if (processId == binding.tvProblemWithTransaction.id) {
                                // ComplaintActivity receives the order id, the operator code and
                                // the image path. The path goes under the SCREEN_TRANSACTION key,
                                // which initViews reads as JSON on this screen.
                                val intent = Intent(this, ComplaintActivity::class.java)
                                intent.putExtra("order_id", transactionId)
                                intent.putExtra("op", operatorCode)
                                intent.putExtra(
                                    AppConstants.UI.SCREEN_TRANSACTION, path.path
                                )
                                startActivity(intent)
                            }
                        }
                    } else {
                        Utils.showToast(
                            this,
                            getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                            FancyToast.ERROR
                        )
                    }
                }, { throwable ->
                    throwable.printStackTrace()
                    Utils.showToast(
                        this,
                        getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                        FancyToast.ERROR
                    )
                })
        }
    }


    // Storage permission is only checked between API 23 and 32
    fun hasCameraPermission(): Boolean {
        // API 22 returns true with no check, API 30 returns the real write-storage grant, and API
        // 34 returns true again.
        val currentapiVersion: Int = Build.VERSION.SDK_INT
        return if (currentapiVersion < 23) {
            true
        } else if (currentapiVersion <= 32) {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }

    /**
     * Looked up again on each access. It is null when the layout has no view with this id, which
     * is why shareReceipt checks it before using !!.
     */
    val rootView: View?
        get() {
            return findViewById<ConstraintLayout>(R.id.constraintLayout)
        }

    /**
     * The bitmap is sized to the view's current laid-out size and the whole view tree is drawn
     * into it. A view that has not been laid out has zero width or height, and Bitmap.createBitmap
     * rejects zero sizes with an exception, which reaches the error path in shareReceipt.
     */
    fun takeScreenShot(rootView: View): Bitmap {
        val b: Bitmap = Bitmap.createBitmap(
            rootView.width, rootView.height, Bitmap.Config.ARGB_8888
        )
        val c = Canvas(b)
        rootView.draw(c)
        return b
    }

    /**
     * Names the file from the current time in milliseconds, creates the Downloads directory if
     * needed and writes the image. Any exception while writing is printed and returns null; use
     * closes the stream whether or not compress succeeds.
     */
    fun store(bm: Bitmap): File? {
        val fileName: String = "IMAGE_RECEIPT_" + Utils.getCurrentTimeMilli() + ".jpg"
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val file = File(dir, fileName)
        try {
            FileOutputStream(file).use { fOut ->
                bm.compress(Bitmap.CompressFormat.PNG, 100, fOut)
                fOut.flush()
            }
            return file
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return null
        }
    }

    private fun shareImage(file: File) {
        // The authority must match a FileProvider declared for the app whose paths cover the
        // Downloads directory; getUriForFile throws IllegalArgumentException when it does not.
        val uri: Uri = FileProvider.getUriForFile(
            this,
            "aldavia.paisanikal.com.aepsandroid.provider",
            file
        )
        val intent = Intent()
        // An ACTION_SEND intent carries the image as EXTRA_STREAM, with an empty subject and text,
        // and any image type is accepted.
        intent.setAction(Intent.ACTION_SEND)
        intent.setType("image/*")
        intent.putExtra(Intent.EXTRA_SUBJECT, "")
        intent.putExtra(Intent.EXTRA_TEXT, "")
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        try {
            // The chooser lets the user pick the target app. If no app can handle the intent, the
            // toast is shown through USBManager.context rather than through this activity.
            startActivity(Intent.createChooser(intent, "Share Receipt"))
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(USBManager.context, "No App Available", Toast.LENGTH_SHORT).show()
        }
    }

}
