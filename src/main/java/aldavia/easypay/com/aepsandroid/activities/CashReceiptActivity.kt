/*
 * Shows the receipt for a money transfer, built from intent extras, and lets the user share it,
 * save it as an image, or attach a screenshot of it to a complaint. onCreate copies the extras
 * into fields, fills the views through setData, wires the buttons and asks for write-storage
 * permission as the screen opens. Each capture action first records itself in processId and checks
 * hasCameraPermission. Once permission is held, openShareableIntent or shareScreenReceipt draws
 * the scroll view into a bitmap and writes it as a JPEG through store on an io thread, then acts
 * on processId back on the main thread. onRequestPermissionsResult restarts the pending action
 * after a grant, except when the request came from onCreate.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.adapters.DMTTransactionDetailAdapter
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.SuccessFailureResponseBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlert
import aldavia.easypay.com.aepsandroid.entities.DmtEntity
import aldavia.easypay.com.aepsandroid.entities.ReceiptEntity
import aldavia.easypay.com.aepsandroid.entities.SenderEntity
import aldavia.easypay.com.aepsandroid.entities.TRANSACTIONDETAIL
import aldavia.easypay.com.aepsandroid.model.WalletbalanceRefresh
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
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.view.Menu
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.morpho.android.usb.USBManager
import com.shashank.sony.fancytoastlib.FancyToast

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream

import org.greenrobot.eventbus.EventBus

class CashReceiptActivity : BaseActivity() {
        companion object {
            /**
             * Tag passed to Log.e when a capture or file write fails in shareScreenReceipt.
             */
            const val TAG = "CashReceiptActivity"

        }

    /**
     * lateinit, so rootView or any view access before onCreate inflates the binding throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SuccessFailureResponseBinding
    private var layoutManager: LinearLayoutManager? = null
    var dim: LinearLayout.LayoutParams? = null
    private var dmtTransactionAdapter: DMTTransactionDetailAdapter? = null
    /**
     * Content Uri of the last downloaded screenshot; it is set only in the download branch of
     * openShareableIntent.
     */
    private  var shareUri : Uri? = null

    private  var operatorCode : String? = null
    private  var orderId : String? = null
    /**
     * True only when the isFrom extra equals "BeneValidate" exactly; setData sets the success,
     * pending or failure header only in that case.
     */
    private  var isFromBene : Boolean = false
    private  var serviceType : String = ""

    private var isFrom : String = ""
    /**
     * Request code used by every storage permission request here; onRequestPermissionsResult acts
     * only on this code.
     */
    private val MY_PERMISSIONS_REQUEST_STORAGE = 1010
    private var progressDialog: EPProgressDialog? = null
    private var mEventBus: EventBus? = null

    /**
     * Records which action started a capture: the id of the download button or the complaint link,
     * or R.id.menu_share_receipt from shareContent. It is set before the permission check, so both
     * the grant callback and the capture result pick the branch for that action.
     */
    private var processId = 0
    /**
     * True while the pending permission request is the automatic one from onCreate, so a grant
     * then starts no capture; every button path resets it to false.
     */
    private var firstTimePermission = false
    /**
     * Starts empty; setData replaces it with the receipt's transaction details and hands those to
     * the adapter.
     */
    private var arrayListTransactionHistory: ArrayList<TRANSACTIONDETAIL> = ArrayList()

    var dmtEntity: DmtEntity? = null
    /**
     * These amount and mode fields hold strings from the extras; the defaults stay when an extra
     * is absent.
     */
    private var payableAmount = "0"
    var receiptEntity: ReceiptEntity? = null
    var senderEntity: SenderEntity? = null
    private var transferCharges = "0"
    private var modeOfService = ""
    private var transferAmount = "0"
    /**
     * File path of the last downloaded screenshot, set together with shareUri.
     */
    private var mScreenShotPath = ""
    var RESP_MSG: String = ""
    var UDID : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be set before anything else, since rootView and every view access below
        // read through it.
        binding = SuccessFailureResponseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mEventBus = EventBus.getDefault()
        // A sticky post, so a WalletbalanceRefresh subscriber that registers later still receives
        // this event.
        mEventBus!!.postSticky(WalletbalanceRefresh())

        val extras = intent.extras
        // Each extra is copied only when present; otherwise the field keeps its default.
        if (extras?.getParcelable<DmtEntity>("dmtEntity") != null) {
            dmtEntity = extras.getParcelable("dmtEntity")
        }
        if (extras?.getParcelable<ReceiptEntity>("receiptEntity") != null) {
            receiptEntity = extras.getParcelable("receiptEntity")
        }

        if (extras?.getString("dmtTransferAmount") != null) {
            payableAmount = extras.getString("dmtTransferAmount")!!
        }
        if (extras?.getString("transferCharges") != null) {
            transferCharges = extras.getString("transferCharges")!!
        }
        if (extras?.getString("modeOfTransfer") != null) {
            modeOfService = extras.getString("modeOfTransfer")!!
        }
        if (extras?.getString("transferAmount") != null) {
            transferAmount = extras.getString("transferAmount")!!
        }
        if (extras?.getString("isFrom") != null) {
            isFrom = extras.getString("isFrom")!!
        }

        if (extras?.getString("order_id") != null)
        {
            orderId = extras.getString("order_id");
        }
        if (extras?.getString("op") != null)
        {
            operatorCode = extras.getString("op");
        }
        if (extras?.getString("st") != null)
        {
            serviceType = extras.getString("st")?: "";
        }


        // Uses the isFrom extra read above. The next line reads the same extra again, which leaves
        // isFrom unchanged.
        isFromBene = isFrom.isNotEmpty() && isFrom.equals("BeneValidate")
        isFrom = extras?.getString("isFrom") ?: ""

        RESP_MSG = extras?.getString("RESP_MSG") ?: ""
        // Unlike the other extras, both the extras bundle and the UDID string are asserted
        // non-null, so starting this screen without a UDID extra throws NullPointerException.
        UDID = extras!!.getString("UDID")!!

        dim = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)

        // RecyclerView
        layoutManager = LinearLayoutManager(this)

        binding.recyclerviewDmtTransaction.layoutManager = layoutManager
        binding.recyclerviewDmtTransaction.setHasFixedSize(true)
        // The adapter starts with the empty list; setData later passes it the receipt details
        // through setTransaction.
        dmtTransactionAdapter = DMTTransactionDetailAdapter(this, arrayListTransactionHistory)
        binding.recyclerviewDmtTransaction.setAdapter(dmtTransactionAdapter)
        setData()

        // shareContent(true) sets processId to R.id.menu_share_receipt, so a successful capture
        // ends in the share chooser.
        binding.share.setOnClickListener(View.OnClickListener { shareContent(true) })

        binding.download.setOnClickListener(View.OnClickListener {
            // Set before the permission check, so a later grant sends onRequestPermissionsResult
            // to openShareableIntent, and the capture result takes the download branch.
            processId = binding.download.getId()
            firstTimePermission = false
            if (hasCameraPermission() == false) {
                // If the user has denied before, an explanation dialog comes first. The request is
                // made only from its positive action, and the negative action does nothing.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this@CashReceiptActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Utils.showAlert(this@CashReceiptActivity, getString(R.string.provide_permission_storage), "Storage Permission", {
                        // Request permission
                        ActivityCompat.requestPermissions(this@CashReceiptActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_PERMISSIONS_REQUEST_STORAGE)
                    }, { })
                } else {
                    ActivityCompat.requestPermissions(this@CashReceiptActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_PERMISSIONS_REQUEST_STORAGE)
                }
            } else {
                openShareableIntent()
            }
        })

        // This button and the dashboard button both start MainActivity without finishing this
        // screen.
        binding.btnProceedTransfer.setOnClickListener(View.OnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
        })

        binding.btnGoToDash.setOnClickListener(View.OnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
        })

        // Opens FundTransferActivity; setData shows this button only for a failed transfer.
        binding.btnTryAgain.setOnClickListener(View.OnClickListener {
            val intent = Intent(this, FundTransferActivity::class.java)
            startActivity(intent)
        })

        // Asks for storage permission as soon as the screen opens. firstTimePermission marks this
        // request, so a grant here starts no capture.
        if (!hasCameraPermission()) {
            firstTimePermission = true
            if (ActivityCompat.shouldShowRequestPermissionRationale(this@CashReceiptActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Utils.showAlert(this@CashReceiptActivity, getString(R.string.provide_permission_storage), "Storage Permission", {
                    // Request permission
                    ActivityCompat.requestPermissions(this@CashReceiptActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_PERMISSIONS_REQUEST_STORAGE)
                }, { })
            } else {
                ActivityCompat.requestPermissions(this@CashReceiptActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_PERMISSIONS_REQUEST_STORAGE)
            }
        }



        // Hide the complaint option when there is neither an order id nor an operator
        if((orderId == null && operatorCode == null)) {
            binding.tvProblemWithTransaction.visibility = View.GONE
        }
        // This runs after the order id and operator code check, and keeps the complaint link hidden
        // when neither is present.
        if (Preference.getBooleanPreference(this, "SUBCRIPTION_STATUS") || (orderId == null && operatorCode == null)) {
            binding.tvProblemWithTransaction.visibility = View.GONE
        }else{
            binding.tvProblemWithTransaction.visibility = View.VISIBLE
        }

        binding.tvProblemWithTransaction.setOnClickListener(View.OnClickListener {
            // With permission already held, shareScreenReceipt(true) sees this id in processId and
            // opens ComplaintActivity instead of sharing.
            processId = binding.tvProblemWithTransaction.getId()
            firstTimePermission = false
            if (hasCameraPermission() == false) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this@CashReceiptActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Utils.showAlert(this@CashReceiptActivity, getString(R.string.provide_permission_storage), "Storage Permission", {
                        // Request permission
                        ActivityCompat.requestPermissions(this@CashReceiptActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_PERMISSIONS_REQUEST_STORAGE)
                    }, { })
                } else {
                    ActivityCompat.requestPermissions(this@CashReceiptActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_PERMISSIONS_REQUEST_STORAGE)
                }
            } else {
                shareScreenReceipt(true)
            }
        })
    }

    /**
     * Shows a non-cancelable EPProgressDialog, captures and stores the receipt off the main
     * thread, then acts on processId. A download saves the file and confirms it, a complaint opens
     * ComplaintActivity with the file path, and the share id calls shareImage. Nothing runs when
     * rootView is null.
     */
    @SuppressLint("CheckResult")
    private fun openShareableIntent() {
        progressDialog = EPProgressDialog(this)
        progressDialog?.setCancelable(false)

        if (rootView != null) {
            progressDialog!!.show()

            // Drawing the view and writing the JPEG both run inside fromCallable on the io
            // scheduler, and the subscriber runs on the main thread. A failure in either step goes
            // to the error consumer below.
            Observable.fromCallable {
                store(takeScreenShot(rootView!!))
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError { throwable ->
                progressDialog?.dismiss()
                // doOnError only dismisses the dialog; the message value is discarded, and the
                // toast comes from the error consumer.
                throwable.message
            }.subscribe({ file: File? ->
                progressDialog?.dismiss()
                // Every successful capture makes the share button visible again and recomputes the
                // complaint link's visibility with the same rule as onCreate.
                binding.share.visibility = View.VISIBLE

                // After the capture, the complaint link is shown again according to the
                // subscription flag and the presence of an order id or operator.
                if (Preference.getBooleanPreference(this, "SUBCRIPTION_STATUS") || (orderId == null && operatorCode == null)) {
                    binding.tvProblemWithTransaction.visibility = View.GONE
                }else{
                    binding.tvProblemWithTransaction.visibility = View.VISIBLE
                }

                if (file == null) {
                    Utils.showToast(this, getString(R.string.some_thing_wants_wrong_please_try_after_some_time), FancyToast.ERROR)
                    return@subscribe
                }
                if (file!!.exists()) {
                    // processId holds the id stored by the button that started this capture. A
                    // value that matches none of these branches leaves the saved file unused.
                    if (processId == binding.share.getId()) {
                        shareImage(file)
                    } else if(processId == binding.tvProblemWithTransaction.getId()) {

                        // This path passes the service type as well as the order id, operator code
                        // and screenshot path.
                        val intent = Intent(this, ComplaintActivity::class.java)
                        intent.putExtra("order_id", orderId)
                        intent.putExtra("op", operatorCode)
                        intent.putExtra("st", serviceType)
                        intent.putExtra(AppConstants.UI.SCREEN_TRANSACTION, file.path)
                        startActivity(intent)

                    } else if (processId == binding.download.getId()) {
                        // The authority must match a FileProvider declared for the app; if it does
                        // not, or the file lies outside that provider's paths, getUriForFile
                        // throws IllegalArgumentException.
                        shareUri = FileProvider.getUriForFile(
                            this,
                            "aldavia.paisanikal.com.aepsandroid.provider",
                            file
                        )

                        mScreenShotPath = file.path
                        // store has already written the file to the public Downloads folder; this
                        // call only confirms it.
                        getDownloadFile(file,  "download")
                    }
                }
            }, {
                Utils.showToast(this, getString(R.string.some_thing_wants_wrong_please_try_after_some_time), FancyToast.ERROR)
            })
        }
    }

    /**
     * Reads neither parameter. It makes the download button visible and shows a non-cancelable
     * "Downloaded successfully" dialog whose OK button dismisses it.
     */
    private fun getDownloadFile(docUrl: File, action: String) {
        binding.download.setVisibility(View.VISIBLE)

        val alertDialog = DialogAlert(this, "success")
        alertDialog.setMessage("Downloaded successfully")
        alertDialog.setNegativeButton(getString(R.string.ok), {
            alertDialog.dismiss()
        })
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_paisanikal_atm, menu)
        return true
    }

    /**
     * Fills the receipt views from receiptEntity and the amount extras. For a BeneValidate flow,
     * it also sets the header, the animation and the buttons from the last transaction detail's
     * response.
     */
    @SuppressLint("SetTextI18n")
    fun setData() {
        // Nothing is filled unless the receipt exists and has at least one transaction detail;
        // otherwise the views keep their layout defaults.
        if ((receiptEntity != null) && (receiptEntity!!.tRANSACTIONDETAILS != null) && (receiptEntity!!.tRANSACTIONDETAILS.size > 0)) {
            // Reformats the receipt date from a pattern like "Mon January.05.2024 03:04:05 PM" to
            // one like "05 January 2024, 03:04 PM".
            val formated = Utils.convertDateFormat(receiptEntity?.tRANSACTIONDATE, "EEE MMMM.dd.yyyy hh:mm:ss a", "dd MMMM yyyy, hh:mm a")
            binding.ivTransactionDate.setText(formated)
            binding.ivTransactionUtrRrnNumber.setText(receiptEntity!!.cUSTOMERREFERENCENO.toString())
            binding.tvBankName.setText(receiptEntity!!.bENEFICIARYDETAILS.bENEBANKNAME.toString())
            binding.ivTransactionSenderNameName.setText(receiptEntity!!.cUSTOMERDETAILS.cUSTNAME.toString())
            binding.ivTransactionSenderNumber.setText(receiptEntity!!.cUSTOMERDETAILS.cUSTOMERMOBILE.toString())
            binding.ivTransactionBeneName.setText(receiptEntity!!.bENEFICIARYDETAILS.bENENAME.toString())
            binding.ivTransactionAccountNumber.setText(receiptEntity!!.bENEFICIARYDETAILS.bANKACCOUNTNO.toString())
            binding.ivTransactionIfscCode.setText(receiptEntity!!.bENEFICIARYDETAILS.bANKIFSCCODE.toString())
            // The amounts come from the extras, not the receipt. ivTransactionRefNumber shows
            // transferCharges, and tvTransactionAmount shows the dmtTransferAmount extra.
            binding.tvTransferAmt.setText(Utils.formatAmount(transferAmount))
            binding.ivTransactionRefNumber.setText(Utils.formatAmount(transferCharges))
            binding.tvTransactionAmount.setText(Utils.formatAmount(payableAmount))
            binding.ivTransactionRemark.setText(modeOfService)

            if (!receiptEntity!!.tRANSACTIONDETAILS.isEmpty()) {
                arrayListTransactionHistory = receiptEntity!!.tRANSACTIONDETAILS as ArrayList<TRANSACTIONDETAIL>
                dmtTransactionAdapter?.setTransaction(arrayListTransactionHistory)

                // Show the status of the last transaction detail
                if (isFromBene) {
                    val responseSize = receiptEntity!!.tRANSACTIONDETAILS.size
                    var response = ""
                    // The loop keeps overwriting response, so only the last detail counts. For
                    // example, responses SUCCESS, FAIL, PENDING give the pending header.
                    for (index in 0 until responseSize) {
                        response = receiptEntity!!.tRANSACTIONDETAILS.get(index).rESPONSE
                    }
                    // Matching ignores case. A response that matches none of the three constants
                    // leaves the header and buttons as the layout defines them.
                    if (response.equals(AppConstants.TRANSACTION_MAIN.SUCCESS, ignoreCase = true)) {
                        binding.tvHeader.setText(getString(R.string.successfully_transfered)+" "+Utils.formatAmount(transferAmount))
                        binding.ivResponse.setAnimation(R.raw.ic_mvp_successfull_transaction)
                        binding.btnTryAgain.setVisibility(View.GONE)
                        binding.btnGoToDash.setVisibility(View.GONE)
                        binding.btnProceedTransfer.setVisibility(View.VISIBLE)

                    } else if (response.equals(AppConstants.TRANSACTION_MAIN.PENDING, ignoreCase = true)) {
                        binding.tvHeader.setText(getString(R.string.transaction_pending))
                        // In the pending case, the static image ivResponse1 is shown in place of
                        // the animated ivResponse.
                        binding.ivResponse1.setImageDrawable(resources.getDrawable(R.drawable.mvp_pending))
                        binding.ivResponse.setAnimation(R.raw.ic_mvp_pending_trans)

                        binding.ivResponse1.setVisibility(View.VISIBLE)
                        binding.ivResponse.setVisibility(View.GONE)

                        binding.btnTryAgain.setVisibility(View.GONE)
                        binding.btnGoToDash.setVisibility(View.GONE)
                        binding.btnProceedTransfer.setVisibility(View.VISIBLE)

                    } else if (response.equals(AppConstants.TRANSACTION_MAIN.FAIL, ignoreCase = true)) {
                        binding.tvHeader.setText(getString(R.string.your_transfer)+" "+Utils.formatAmount(transferAmount)+" "+getString(R.string.has_failed))
                        binding.ivResponse.setAnimation(R.raw.ic_mvp_failed_transaction)
                        binding.btnTryAgain.setVisibility(View.VISIBLE)
                        binding.btnGoToDash.setVisibility(View.VISIBLE)
                        binding.btnProceedTransfer.setVisibility(View.GONE)
                    }
                }
            }
        }
    }

    /**
     * Same capture as sharing, but isShareON false makes shareScreenReceipt show a confirmation
     * dialog in place of the share chooser; the JPEG is still written by store.
     */
    private fun downloadImage() {
        shareContent(false)
    }

    /**
     * Entry point for the share button: sets processId to the menu share id, then captures at once
     * if permission is held. Otherwise it requests permission, and onRequestPermissionsResult
     * later calls shareScreenReceipt(true).
     */
    private fun shareContent(isShareON: Boolean) {
        processId = R.id.menu_share_receipt
        firstTimePermission = false

        if (hasCameraPermission() == false) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this@CashReceiptActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Utils.showAlert(this@CashReceiptActivity, getString(R.string.provide_permission_storage), "Storage Permission", {
                    // Request permission
                    ActivityCompat.requestPermissions(this@CashReceiptActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_PERMISSIONS_REQUEST_STORAGE)
                }, { })
            } else {
                ActivityCompat.requestPermissions(this@CashReceiptActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_PERMISSIONS_REQUEST_STORAGE)
            }
        } else {
            shareScreenReceipt(isShareON)
        }
    }

    /**
     * Like openShareableIntent, but it uses the app-wide progress dialog from Utils. It handles
     * only the menu share id, which leads to a share or a confirmation depending on isShareON, and
     * the complaint link id, which opens ComplaintActivity without the service type extra.
     */
    @SuppressLint("CheckResult")
    private fun shareScreenReceipt(isShareON: Boolean) {
        if (rootView != null) {
            Utils.showProgressDialogApp(this, getString(R.string.please_wait))

            Observable.fromCallable {
                store(
                    takeScreenShot(
                        rootView!!
                    )
                )
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ file: File? ->
                Utils.hideProgressDialogApp()
                if (file == null) {
                    Utils.showToast(this@CashReceiptActivity, getString(R.string.some_thing_wants_wrong_please_try_after_some_time), FancyToast.ERROR)
                    return@subscribe
                }
                if (file!!.exists()) {
                    if (processId == R.id.menu_share_receipt) {
                        if (isShareON) {
                            shareImage(file)
                        } else {
                            val alertDialog = DialogAlert(this@CashReceiptActivity, "success")
                            alertDialog.setMessage(getString(R.string.transaction_details_download))
                            alertDialog.setNegativeButton(getString(R.string.ok), {
                                alertDialog.dismiss()
                            })
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                        }
                    }else if(processId == binding.tvProblemWithTransaction.getId()) {

                        val intent = Intent(this, ComplaintActivity::class.java)
                        intent.putExtra("order_id", orderId)
                        intent.putExtra("op", operatorCode)
                        intent.putExtra(AppConstants.UI.SCREEN_TRANSACTION, file.path)
                        startActivity(intent)

                    }
                }
            }, { e: Throwable ->
                Utils.hideProgressDialogApp()
                // Logs the throwable's message, or an empty string when it has none, before hiding
                // the dialog and showing a generic error toast.
                Log.e(TAG, e.message ?: "")
                Utils.showToast(this@CashReceiptActivity, getString(R.string.some_thing_wants_wrong_please_try_after_some_time), FancyToast.ERROR)
            })
        }
    }

    /**
     * Wraps the file in a content Uri from the app's FileProvider and offers it to any app that
     * accepts ACTION_SEND with an image type, through a chooser titled "Share Receipt".
     */
    private fun shareImage(file: File) {
        try {
            val apkURI = FileProvider.getUriForFile(
                this,
                "aldavia.paisanikal.com.aepsandroid.provider",
                file
            )
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.type = "image/*"

            // Lets the receiving app read the content Uri; without this grant it could not open
            // the file.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "")
            shareIntent.putExtra(Intent.EXTRA_TEXT, "")
            shareIntent.putExtra(Intent.EXTRA_STREAM, apkURI)

            try {
                startActivity(Intent.createChooser(shareIntent, "Share Receipt"))
            } catch (ex: ActivityNotFoundException) {
                // Shown when no installed app can handle the send intent.
                Toast.makeText(USBManager.context, getString(R.string.no_app_available), Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            // Any other failure, such as getUriForFile rejecting the file, is only printed, and
            // the user sees nothing.
            e.printStackTrace()
        }
    }

    /**
     * Writes the bitmap as a maximum-quality JPEG into the public Downloads folder. The file name
     * is built from Utils.getCurrentTimeMilli(). It returns the file, or null if opening or
     * writing the stream throws.
     */
    fun store(bm: Bitmap): File? {
        val fileName = "IMAGE_RECEIPT_" + Utils.getCurrentTimeMilli() + ".jpg"
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // The result of mkdirs is not checked; if the folder still does not exist,
        // FileOutputStream throws and the method returns null.
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val file = File(dir, fileName)
        try {
            // use closes the stream even when compress or flush throws.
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
     * Draws the view at its current laid-out size into a new ARGB_8888 bitmap of 4 bytes per
     * pixel; a 1080 x 2000 view takes 8,640,000 bytes. A zero width or height makes createBitmap
     * throw IllegalArgumentException.
     */
    fun takeScreenShot(rootView: View): Bitmap {
        val returnedBitmap = Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        rootView.draw(canvas)
        return returnedBitmap
    }

    /**
     * The view captured for every screenshot; it reads the binding, so it is valid only after
     * onCreate.
     */
    val rootView: View?
        get() = binding.scrollView

    /**
     * A BeneValidate flow (ignoring case) just finishes. Any other flow reopens
     * FundTransferActivity with CLEAR_TOP, passing the dmtEntity back with "CASH" set to
     * "refreshData", and then finishes. super.onBackPressed runs after either branch.
     */
    override fun onBackPressed() {
       if(isFrom.equals("BeneValidate", ignoreCase = true)){
           finish()
       }else{
           val intent = Intent(this, FundTransferActivity::class.java)
           intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
           val bundle = Bundle()
           bundle.putParcelable("dmtEntity", dmtEntity)
           bundle.putString("CASH", "refreshData")
           intent.putExtras(bundle)
           startActivity(intent)
           finish()
       }
        super.onBackPressed()
    }

    /**
     * Checks WRITE_EXTERNAL_STORAGE only. It returns true below API 23 and from API 33 up. From
     * API 23 through 32, it returns false only when that permission is not granted. Example: API
     * 30 without the grant gives false, and API 33 gives true.
     */
    fun hasCameraPermission(): Boolean {
        val currentAPIVersion = Build.VERSION.SDK_INT
        if (currentAPIVersion < Build.VERSION_CODES.M) {
            return true
        } else {
            if (currentAPIVersion <= Build.VERSION_CODES.S_V2
                    && ContextCompat.checkSelfPermission(this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
            return true
        }
    }

    /**
     * A grant after a button tap resumes with shareScreenReceipt(true), or with openShareableIntent
     * for the download button. Each then branches on the processId the button stored before asking.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission is granted
                if (firstTimePermission == false) {
                    if (processId == binding.download.getId()) {
                        openShareableIntent()
                    } else {
                        shareScreenReceipt(true)
                    }
                }
            } else {
            }
        } else if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE) {
            if (grantResults.size > 0) {
                val camera = grantResults[0]
            }
        }
    }

    /**
     * Turns an HTML string into styled text, giving an empty span for null input.
     */
    fun fromHtml(html: String?): Spanned {
        val result: Spanned
        if (html == null) {
            // return an empty spannable if the html is null
            return SpannableString("")
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // FROM_HTML_MODE_LEGACY is the behaviour that was used for versions below android N
            // we are using this flag to give a consistent behaviour
            result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            result = Html.fromHtml(html)
        }
        return result
    }
}
