/*
 * Shows the result of a digital gold buy or sell from its arguments bundle, and offers invoice
 * download or share plus a report-an-issue flow. onAttach stores the host activity and logs a
 * screen-enter event. onViewCreated reads the arguments, fills the labels and wires the buttons.
 * The invoice buttons record an action and ask the presenter for the invoice, which comes back
 * through setDetailsToFragmentView and opens GoldInvoiceFragment in a container picked by viewType
 * and transactionType. The report flow checks storage permission, then openShareableIntent
 * captures the main layout to a JPEG in Downloads and opens ComplaintActivity with the file path;
 * onDetach logs a screen-exit event with the time spent.
 */
package aldavia.easypay.com.aepsandroid.activities.digi_gold.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.ComplaintActivity
import aldavia.easypay.com.aepsandroid.activities.digi_gold.DigiGoldContract
import aldavia.easypay.com.aepsandroid.activities.digi_gold.DigiGoldPresenter
import aldavia.easypay.com.aepsandroid.activities.digi_gold.models.InvoiceResponse
import aldavia.easypay.com.aepsandroid.activities.digi_gold.models.TransactionDetailsResponse
import aldavia.easypay.com.aepsandroid.activities.digi_gold.views.DigiGoldActivity
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.DgTransactionDetailsFragmentNewMvpBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener
import aldavia.easypay.com.aepsandroid.mvpdesign.model.BannerImagesResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.model.PromotionVideoResponse
import aldavia.easypay.com.aepsandroid.widgets.EPProgressDialog

import android.Manifest.permission
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.morpho.android.usb.USBManager
import com.shashank.sony.fancytoastlib.FancyToast

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode

class DGTransactionDetailsFragment : Fragment(),
    DigiGoldContract.DigiGoldView {

    /**
     * Backing field for the view binding, assigned in onCreateView; it stays null before that.
     */
    private var _binding: DgTransactionDetailsFragmentNewMvpBinding? = null

    /**
     * The non-null assertion throws if the binding is read before onCreateView has run, so every
     * view access must happen after inflation.
     */
    val binding: DgTransactionDetailsFragmentNewMvpBinding
        get() =
            _binding!!

    /**
     * Reset to false on each report click; onRequestPermissionsResult starts the capture only
     * while it is false.
     */
    private var firstTimePermission = false
    /**
     * Assigned in onAttach; analytics, toasts, the presenter, FileProvider and MediaStore calls
     * all read it, so they must run after attach.
     */
    lateinit var mActivity: Activity
    /**
     * Filled from the "transactionDetails" argument in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var transactionDetails:TransactionDetailsResponse.DATA
    /**
     * Used as the invoice and order id when the details carry no merchantTransactionId.
     */
    var transactionId: String? = ""
    lateinit var fragment: Fragment
    val TAG = "DGTransactionDetailsFragment"
    /**
     * Path of the last stored screenshot, handed to ComplaintActivity.
     */
    var mScreenShotPath: String = ""

    /**
     * Request code matched in onRequestPermissionsResult to recognise the storage request.
     */
    private val MY_PERMISSIONS_REQUEST_STORAGE = 1010
    /**
     * Created for each capture and dismissed when the capture ends or the view is destroyed.
     */
    var progressDialog: EPProgressDialog?=null
    /**
     * "transactionList" sends the invoice to the per-type list containers; any other value,
     * including null from a missing argument, sends it to clAll.
     */
    var viewType: String? = "transaction"
    /**
     * Read from the argument through a string template, so a missing argument becomes the text
     * "null", which matches neither "BUY" nor "SELL" and skips every type-specific branch.
     */
    var transactionType: String = "BUY"
    /**
     * Passed to GoldInvoiceFragment as "action"; it holds whichever invoice button was pressed
     * last when the presenter answers.
     */
    var action = "download"

    /**
     * Created in onViewCreated; the invoice buttons do nothing while it is null.
     */
    private var presenter: DigiGoldContract.DigiGoldPresenter? = null

    /**
     * Set after a successful capture; from then on openShareableIntent returns at once, so a
     * fragment instance produces at most one successful screenshot.
     */
    var shareUri: Uri? = null

    /**
     * Disposed in onDestroyView so a capture still running cannot touch the binding after the view
     * is gone.
     */
    private var screenshotDisposable: Disposable? = null

    /**
     * Timestamp taken at attach, reused in onDetach to compute the time spent on the screen.
     */
    private var startScreenTime: String = ""
    /**
     * The report click stores its view id here; the capture callback opens ComplaintActivity only
     * when this matches that id.
     */
    var processId=0

    /**
     * Presenter callback with the invoice; the cast throws ClassCastException for any other type.
     * The invoice and the current action go into GoldInvoiceFragment's arguments. Example:
     * viewType "transactionList" with "SELL" targets clSellTransactions, with "BUY" targets
     * clBuyTransactions; any other viewType targets clAll for both types. A transactionType other
     * than BUY or SELL shows nothing.
     */
    override fun setDetailsToFragmentView(response: Any,blockId:String) {
        response as InvoiceResponse.DATA
        val goldInvFrag = GoldInvoiceFragment()
        val bundle = Bundle()
        bundle.putSerializable("invoice", response as Serializable)
        bundle.putString("action",action)
        goldInvFrag.arguments = bundle
        if (viewType == "transactionList") {
            if(transactionType=="SELL"){
                showFragment(mActivity as AppCompatActivity,goldInvFrag, R.id.clSellTransactions)
            }else if(transactionType=="BUY"){
                showFragment(mActivity as AppCompatActivity,goldInvFrag,R.id.clBuyTransactions)
            }

        } else {
            if(transactionType=="SELL"){
                showFragment(mActivity as AppCompatActivity,goldInvFrag, R.id.clAll)
            }else if(transactionType=="BUY"){
                showFragment(mActivity as AppCompatActivity,goldInvFrag,R.id.clAll)
            }


        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (arguments)
    }

    /**
     * Inflates without attaching to the container, because the fragment manager adds the returned
     * root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = DgTransactionDetailsFragmentNewMvpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment was created without arguments, and the cast below throws unless
        // "transactionDetails" holds a serialized TransactionDetailsResponse.DATA.
        val bundle = arguments!!
        transactionDetails = bundle.getSerializable("transactionDetails") as TransactionDetailsResponse.DATA
        transactionId = bundle.getString("transactionId")
        var note = bundle.getString("note")
        viewType = bundle.getString("viewType")
        transactionType = "${bundle.getString("transactionType")}"
        // BUY shows the invoice buttons and the bought animation; SELL hides them and plays the
        // sold animation; other values keep the layout defaults.
        if(transactionType=="BUY"){
            binding.btnDownloadInvoice.visibility = View.VISIBLE
            binding.btnShareInvoice.visibility = View.VISIBLE
            binding.lottie.setAnimation(R.raw.gold_bought)

        }else if(transactionType=="SELL"){
            binding.btnDownloadInvoice.visibility = View.GONE
            binding.btnShareInvoice.visibility = View.GONE
            binding.lottie.setAnimation(R.raw.gold_sold)
        }

        // For BUY or SELL the "note" argument is replaced by the rupee_symbol string, the total
        // and a fixed phrase, e.g. BUY with totalAmount 1000.5 gives that symbol followed by
        // "1000.5 Gold bought successfully"; otherwise the argument is shown as is.
        if(transactionType=="BUY"){
            binding.tvAmountPayableLabel.text = "Total Paid"
            note = getString(R.string.rupee_symbol) +transactionDetails?.totalAmount + " Gold bought successfully"
        }else if(transactionType=="SELL"){
            binding.tvAmountPayableLabel.text = "Total Received"
            note = getString(R.string.rupee_symbol) +transactionDetails?.totalAmount + " Gold sold successfully"
        }

        // The presenter is built only here, so invoice requests work only once the view exists.
        presenter = DigiGoldPresenter(this, mActivity!!)
        binding.tvAmountPayableSell.text =
            getString(R.string.rupee_symbol) + "${transactionDetails?.totalAmount}"

        binding.tvTransacId.text = transactionDetails?.transactionId
        // Prefers merchantTransactionId and falls back to the transactionId argument; the same
        // preference picks the id for invoice requests.
        binding.tvOrderId.text = transactionDetails?.merchantTransactionId?:transactionId
        // The quantity is shown with a "gm" suffix, e.g. 0.5 becomes "0.5gm".
        binding.tvAmountSell.text = "${transactionDetails?.quantity}gm"
        binding.tvGoldRate.text =
            getString(R.string.rupee_symbol) +"${transactionDetails?.rate}"

        binding.tvGoldRateLabel.text =
            getString(R.string.gold_rate)+" Per Gram"


        binding.tvTotalValueGold.text =
            getString(R.string.rupee_symbol) + "${transactionDetails?.preTaxAmount}"

        binding.tvPaymentNote.text = note

        // Takes the top-level totalTaxAmount first, then taxes.totalTaxAmount, and uses 0.0 when
        // both are null.
        var taxAmount: Double = if (transactionDetails?.totalTaxAmount != null) transactionDetails?.totalTaxAmount!!.toDouble() else
            if (transactionDetails?.taxes?.totalTaxAmount != null) transactionDetails?.taxes?.totalTaxAmount!!.toDouble() else 0.0
        if(transactionType=="BUY"){
            binding.tvTaxSell.visibility = View.VISIBLE
            binding.tvTaxLabel.visibility = View.VISIBLE
            // The tax is trimmed by getDoubleFormatAmount, then floored to two places for display.
            // Example: 12.3456 becomes 12.34 and shows "12.34"; 5.0 stays 5.0, and setScale(2)
            // shows "5.00".
            binding.tvTaxSell.text =
                getString(R.string.rupee_symbol) + BigDecimal.valueOf(getDoubleFormatAmount(taxAmount!!.toDouble(),"amount")).setScale(2, RoundingMode.FLOOR).toPlainString()
        }else{
            binding.tvTaxSell.visibility = View.GONE
            binding.tvTaxLabel.visibility = View.GONE
        }


        // Logs the click, then closes the host activity and starts a fresh DigiGoldActivity in its
        // place.
        binding.btnGoToDashBoard.setSafeOnClickListener {
            val currentTime: String = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            val click_event=AppConstants.FIREBASE_EVENT.CLICK_EVENT
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "DigiGold",
                click_event,
                AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_TRANSACTION_DETAILS_SCREEN,
                click_event,
                currentTime,
                AppConstants.FIREBASE_CLICK_NAME.DG_GO_TO_DASHBOARD_CLICKED
            )
            // finish only schedules the activity's destruction, so the fragment is still attached
            // for the startActivity call that follows.
            mActivity!!.finish()
            startActivity(Intent(mActivity,DigiGoldActivity::class.java))
        }

        // Sets action before the request, because setDetailsToFragmentView reads it only when the
        // presenter answers.
        binding.btnDownloadInvoice.setSafeOnClickListener {
            action = "download"
            val currentTime: String = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            val click_event=AppConstants.FIREBASE_EVENT.CLICK_EVENT
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "DigiGold",
                click_event,
                AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_TRANSACTION_DETAILS_SCREEN,
                click_event,
                currentTime,
                AppConstants.FIREBASE_CLICK_NAME.DG_DOWNLOAD_INVOICE_CLICKED
            )
            // The request needs both the presenter and a non-null transactionId, even when
            // merchantTransactionId is the id actually sent.
            if(presenter!=null&&transactionId!=null)
                (presenter as DigiGoldPresenter).getInvoiceDetails(transactionDetails?.merchantTransactionId ?: transactionId!!)
        }

        // Same path as download; only the action passed on to GoldInvoiceFragment differs.
        binding.btnShareInvoice.setSafeOnClickListener {
            action = "share"
            val currentTime: String = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            val click_event=AppConstants.FIREBASE_EVENT.CLICK_EVENT
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "DigiGold",
                click_event,
                AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_TRANSACTION_DETAILS_SCREEN,
                click_event,
                currentTime,
                AppConstants.FIREBASE_CLICK_NAME.DG_SHARE_INVOICE_CLICKED
            )
            if(presenter!=null&&transactionId!=null)
                (presenter as DigiGoldPresenter).getInvoiceDetails(transactionDetails?.merchantTransactionId ?: transactionId!!)
        }

        binding.tvProblemWithTransaction.setOnClickListener{
            val currentTime: String = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            val click_event=AppConstants.FIREBASE_EVENT.CLICK_EVENT
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "DigiGold",
                click_event,
                AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_TRANSACTION_DETAILS_SCREEN,
                click_event,
                currentTime,
                AppConstants.FIREBASE_CLICK_NAME.DG_TRANSACTION_REPORT_AN_ISSUE_CLICKED
            )
            // Marks this flow as the report flow so the capture callback opens ComplaintActivity.
            processId=binding.tvProblemWithTransaction.id
            firstTimePermission=false
            // Without permission, either explains why first (the alert's positive button requests
            // it) or requests directly; the answer arrives in onRequestPermissionsResult. With
            // permission the capture starts at once.
            if (!hasStoragePermission()) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        mActivity, permission.WRITE_EXTERNAL_STORAGE)) run {
                    Utils.showAlert(mActivity,getString(R.string.provide_permission_storage), "Storage Permission", {
                            dialog->requestPermissions(
                        arrayOf(permission.WRITE_EXTERNAL_STORAGE),
                        MY_PERMISSIONS_REQUEST_STORAGE)
                }, { dialog->})

                } else {
                    requestPermissions(
                        arrayOf(permission.WRITE_EXTERNAL_STORAGE),
                        MY_PERMISSIONS_REQUEST_STORAGE)
                }
            }else{
                openShareableIntent()
            }
        }


    }

    // Write access to external storage is only checked from API 23 up to API 32
    private fun hasStoragePermission(): Boolean {

        // Below API 23 permissions are granted at install, and above API 32 this check is skipped,
        // so on both the method returns true and the report flow goes straight to the capture.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(Build.VERSION.SDK_INT<=Build.VERSION_CODES.S_V2)
                return !(ContextCompat.checkSelfPermission(
                    mActivity,
                    permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED)
        }
        return true
    }

    /**
     * Falls back to requireActivity when the context is not an Activity, then logs the
     * screen-enter event with the timestamp kept for onDetach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as? Activity ?:requireActivity()
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        val start_event = AppConstants.FIREBASE_EVENT.SCREEN_ENTER
        Utils.trackFirebaseAnalyticsEvent(
            mActivity,
            "DigiGold",
            start_event,
            AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_TRANSACTION_DETAILS_SCREEN,
            start_event,
            startScreenTime
        )

    }

    /**
     * On API levels below 23 this overload also assigns mActivity from the activity it receives.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mActivity = activity
        }
    }

    /**
     * Stops any pending capture and closes the dialog so neither outlives the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        screenshotDisposable?.dispose()
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * Logs the exit event with the attach timestamp and the elapsed time computed by
     * Utils.calculateTimeBetween.
     */
    override fun onDetach() {
        super.onDetach()
        Utils.calculateTimeBetween(startScreenTime)
        var end_event = AppConstants.FIREBASE_EVENT.SCREEN_EXIT
        Utils.trackFirebaseAnalyticsEvent(
            mActivity,
            "DigiGold",
            end_event,
            AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_TRANSACTION_DETAILS_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            null,
            Utils.calculateTimeBetween(startScreenTime)
        )
    }

    /**
     * Adds the fragment when the container is empty and replaces its content otherwise, always
     * pushing a back-stack entry named by the new fragment's tag. The fragment itself is
     * registered under this fragment's tag. commitAllowingStateLoss lets the commit run after
     * state is saved; any exception is printed and the screen stays unchanged.
     */
    private fun showFragment(activity: AppCompatActivity, fragment: Fragment, frame: Int) {
        try {
            val fragmentManager = activity.supportFragmentManager
            val ft = fragmentManager.beginTransaction().addToBackStack(fragment.tag)
            val currentContainer = fragmentManager.findFragmentById(frame)
            if (currentContainer == null) {
                ft.add(frame, fragment, tag)
            } else {
                ft.replace(frame, fragment, tag)
            }
            ft.commitAllowingStateLoss()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun setPromotionVideoList(promotionVideoResponse: PromotionVideoResponse) {
        TODO("Not yet implemented")
    }

    override fun setBannerList(bannerImagesResponse: BannerImagesResponse) {
        TODO("Not yet implemented")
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

    /**
     * Presenter errors are shown as a toast on the host activity.
     */
    override fun showError(message: String) {
        mActivity.toast(message)
    }

    override fun showSnackBar(message: String) {
        TODO("Not yet implemented")
    }

    override fun getViewActivity(): AppCompatActivity {
        TODO("Not yet implemented")
    }

    override fun onNetworkStateChange(isConnect: Boolean) {
        TODO("Not yet implemented")
    }

    /**
     * Returns at once after a successful capture. Posting to the root view delays the work until
     * the pending layout pass, and the buttons are hidden first so they are absent from the
     * screenshot. The view is drawn on the main thread, the file is written on an io thread, and
     * the result is handled back on the main thread.
     */
    @SuppressLint("CheckResult", "LongLogTag")
    private fun openShareableIntent() {
        if(shareUri!=null)
            return
        progressDialog = EPProgressDialog(mActivity)
        progressDialog?.setCancelable(false)

        rootView?.post {
            if (rootView != null) {
                progressDialog!!.show()
                binding.btnShareInvoice.visibility = View.GONE
                binding.tvProblemWithTransaction.visibility = View.GONE
                binding.btnDownloadInvoice.visibility = View.GONE
                // A view may only be drawn on the main thread, hence subscribeOn(mainThread) for
                // the capture and a switch to io only for the disk write in store.
                val observable = Observable.fromCallable {
                    takeScreenShot(rootView!!)
                }
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(Schedulers.io())
                    .map { store(it) }
                    .observeOn(AndroidSchedulers.mainThread())

                // Both outcomes restore the buttons (invoice buttons only for BUY) and close the
                // dialog. The file is used only if it exists on disk, because store returns it
                // even when writing failed.
                screenshotDisposable = observable.subscribe(
                    { result ->
                        if(transactionType=="BUY") {
                            binding.btnShareInvoice.visibility = View.VISIBLE
                            binding.btnDownloadInvoice.visibility = View.VISIBLE }
                        binding.tvProblemWithTransaction.visibility = View.VISIBLE
                        progressDialog?.dismiss()
                        progressDialog =null
                        if (result == null) {
                            Utils.showToast(
                                mActivity,
                                getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                                FancyToast.ERROR
                            )
                        } else {
                            if (result.exists()) {
                                // The content URI comes from FileProvider under the fixed
                                // authority, which must match a provider declared for the app or
                                // getUriForFile throws.
                                shareUri =
                                    FileProvider.getUriForFile(
                                        mActivity,
                                        "aldavia.paisanikal.com.aepsandroid.provider",
                                        result
                                    )
                                mScreenShotPath= result.path.toString()
                                // Only the report click sets processId to this id, so other
                                // callers of the capture just store the file.
                                if(processId==binding.tvProblemWithTransaction.id){
                                    val intent = Intent(mActivity, ComplaintActivity::class.java)
                                    intent.putExtra("order_id", transactionDetails.transactionId)
                                    intent.putExtra("op", "DIGIGOLD")
                                    intent.putExtra("st",transactionType)
                                    intent.putExtra(AppConstants.UI.SCREEN_TRANSACTION, mScreenShotPath)
                                    startActivity(intent)
                                }
                            } else {
                                Utils.showToast(
                                    mActivity,
                                    getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                                    FancyToast.ERROR
                                )
                            }
                        }

                    },
                    { throwable ->
                        if(transactionType=="BUY") {
                            binding.btnShareInvoice.visibility = View.VISIBLE
                            binding.btnDownloadInvoice.visibility = View.VISIBLE }
                        binding.tvProblemWithTransaction.visibility = View.VISIBLE
                        progressDialog?.dismiss()
                        Log.e(TAG, throwable.message ?: "")
                    }
                )


            }
        }


    }

    /**
     * The view captured for the screenshot; reading it throws once the binding is gone.
     */
    val rootView: View?
        get() = binding.clTransactionMain


    /**
     * Granted and firstTimePermission still false starts the capture. A denial shows an alert
     * whose button opens the app's system settings page, since the system may not ask again. An
     * empty result, as for a cancelled request, does nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            MY_PERMISSIONS_REQUEST_STORAGE -> if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && !firstTimePermission) {
                openShareableIntent()
            } else if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Utils.showAlert(mActivity,getString(R.string.provide_permission_storage), "Storage Permission", {
                    dialog->
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri: Uri = Uri.fromParts("package",
                    mActivity.packageName, null)
                intent.data = uri
                startActivity(intent)
            }, { dialog->})

        }
        }
    }

    /**
     * Writes the bitmap as JPEG at quality 100 to the public Downloads folder as IMAGE_RECEIPT_
     * plus the current milliseconds plus ".jpg", then registers it in MediaStore with its path.
     * Exceptions are printed and the File is still returned, so callers must check exists().
     */
    fun store(bm: Bitmap): File? {
        val mFormat = Bitmap.CompressFormat.JPEG
        val dirPath = Environment.DIRECTORY_DOWNLOADS
        val fileName = "IMAGE_RECEIPT_" + Utils.getCurrentTimeMilli().toString() + ".jpg"
        val dir = Environment.getExternalStoragePublicDirectory(dirPath)
        if (!dir.exists())
            dir.mkdirs()
        val file = File(dir, fileName)
        try {
            val fOut = FileOutputStream(file)
            bm.compress(mFormat, 100, fOut)
            fOut.flush()
            fOut.close()
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            values.put(MediaStore.MediaColumns.DATA, file.path)
            mActivity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)


        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return file
    }

    /**
     * Creates an ARGB_8888 bitmap the size of the view and draws the view into it. A view with
     * zero width or height makes createBitmap throw, which reaches the capture's error callback.
     */
    fun takeScreenShot(rootView: View): Bitmap {
        val bitmap = Bitmap.createBitmap(
            rootView.width,
            rootView.height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        rootView.draw(canvas)
        return bitmap
    }

    private fun shareImage() {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "image/*"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "")
        shareIntent.putExtra(Intent.EXTRA_TEXT, "")
        shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri)

        try {
            startActivity(Intent.createChooser(shareIntent, "Share Receipt"))
            if (progressDialog!=null){
                progressDialog?.dismiss()
                progressDialog =null
            }
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(USBManager.context, "No App Available", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Splits the decimal string at the point. For "amount", fewer than three decimals are only
     * padded with zeros, so the value is unchanged (7.5 stays 7.5); three or more are floored to
     * two places (12.3456 gives 12.34). For "quantity", three or more decimals are floored to four
     * places (0.12345 gives 0.1234). Any other type, or no decimal point, returns the value
     * unchanged.
     */
    fun getDoubleFormatAmount(data: Double, type: String): Double {
        var doubleAmt = data.toString()
        try {
            val list = doubleAmt.split(".")
            if (list.size > 1) {
                val amountRoundLength = list[1]
                if (type == "amount") {
                    if (amountRoundLength.length < 3) {
                        when (amountRoundLength.length) {
                            0 -> doubleAmt =
                                "${doubleAmt}0000"
                            1 -> doubleAmt =
                                "${doubleAmt}000"
                            2 -> doubleAmt =
                                "${doubleAmt}00"
                            3 -> doubleAmt =
                                "${doubleAmt}0"
                            else -> 0.0
                        }
                    } else {
                        doubleAmt = "${doubleAmt.toDouble().round(2)}"
                        "getDoubleFormatAmount: ${doubleAmt.toDouble()}"
                    }
                } else if (type == "quantity") {
                    if (amountRoundLength.length < 3) {
                        when (amountRoundLength.length) {
                            0 -> doubleAmt =
                                "${doubleAmt}0000"
                            1 -> doubleAmt =
                                "${doubleAmt}000"
                            else -> 0.0
                        }
                    } else {
                        doubleAmt = "${doubleAmt.toDouble().round(4)}"
                        "getDoubleFormatAmount: ${doubleAmt.toDouble()}"
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return doubleAmt.toDouble()
    }

    /**
     * places below zero fail the require with IllegalArgumentException. valueOf goes through the
     * double's decimal text, so 0.1 stays exactly 0.1. FLOOR rounds toward negative infinity:
     * 1.239 gives 1.23 and -1.231 gives -1.24.
     */
    fun Double.round(places: Int): Double {
        require(places >= 0)

        var bd = BigDecimal.valueOf(this)
        bd = bd.setScale(places, RoundingMode.FLOOR)

        return bd.toDouble()
    }

    override fun setRates(rate: String, sellRate: String) {
    }

    override fun callRatesProcedure() {
        TODO("Not yet implemented")
    }
}
