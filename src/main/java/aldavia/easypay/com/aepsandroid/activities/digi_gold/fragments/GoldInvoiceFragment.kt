/*
 * Shows a digital gold invoice from a serialized InvoiceResponse.DATA argument. It then captures
 * the filled layout as a bitmap, saves it as a JPEG in public Downloads, and either confirms the
 * download or opens a share chooser. onAttach must run first, because it sets mActivity and every
 * later step uses it. onViewCreated fills the text views and then either starts the capture at
 * once or asks for storage permission, and onRequestPermissionsResult restarts the capture when
 * permission is granted. The capture runs openShareableIntent, then takeScreenShot, then store,
 * and keeps shareUri so that a later call shares the saved file instead of capturing again.
 */
package aldavia.easypay.com.aepsandroid.activities.digi_gold.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.digi_gold.models.InvoiceResponse
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.FragmentDgInvoiceNewBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlert
import aldavia.easypay.com.aepsandroid.widgets.EPProgressDialog

import android.Manifest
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
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

class GoldInvoiceFragment : Fragment() {
    private var _binding: FragmentDgInvoiceNewBinding? = null
    /**
     * Valid only while _binding is set in onCreateView; reading it while _binding is null throws.
     */
    private val binding get() = _binding!!
    lateinit var mActivity: Activity
    internal var progressDialog: EPProgressDialog? = null
    /**
     * Content URI of the saved receipt; once set, openShareableIntent skips the capture and shares
     * this URI directly.
     */
    internal var shareUri: Uri? = null
    /**
     * Read only in onRequestPermissionsResult; while it is false, a granted storage result starts
     * the capture.
     */
    private var firstTimePermission: Boolean = false
    private val MY_PERMISSIONS_REQUEST_STORAGE = 1010
    /**
     * "download" ends with a confirmation dialog; any other value opens the share chooser.
     */
    var action : String = "download"

    /**
     * Entry timestamp; onDetach measures the time spent on the screen from it.
     */
    private var startScreenTime = ""
    internal var mScreenShotPath = ""
    internal val TAG = "GoldInvoiceFragment"
    lateinit var fragment: Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDgInvoiceNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Locale.setDefault changes the process-wide default, so formatting changes everywhere in
        // the app, not only on this screen.
        Locale.setDefault(Locale("en"));

        val bundle: Bundle = arguments!!
        // The "invoice" argument must be present and of type InvoiceResponse.DATA, otherwise the
        // cast throws.
        var invoiceResponse = bundle.getSerializable("invoice") as InvoiceResponse.DATA
        // A missing "action" becomes the string "null" through toString, which is not "download",
        // so the flow goes to sharing.
        action = bundle?.getString("action").toString()
        binding.tvAmountPurity.setText(getString(R.string.rupee_symbol) + " " + invoiceResponse.grossAmount)
        binding.tvRate.setText(getString(R.string.rupee_symbol) + " " + invoiceResponse.rate)
        val userInfo = invoiceResponse.userInfo
        var userName = userInfo?.name
        // Falls back to the agent name kept in preferences when the response has no user info or
        // no name.
        if (userInfo == null || userName == null) {
            userName = Preference.getStringPreference(mActivity, "PREF_AGENT_NAME")
        }
        binding.tvCustomerName.setText(userName)

        // Needs a non-null, non-empty metalType; for example, karat "24K" and metalType "GOLD"
        // display "24K Gold".
        binding.tvPurity.setText(
            invoiceResponse.karat + " " + (invoiceResponse.metalType!!.substring(0, 1)
                .uppercase() + invoiceResponse.metalType!!.substring(1).lowercase())
        )

        binding.tvGoldGram.setText(invoiceResponse.quantity + "gm")
        binding.tvDate.setText("Date : " + invoiceResponse.invoiceDate)
        binding.tvInvoiceNo.setText("Invoice : " + invoiceResponse.invoiceNumber)
        binding.tvTransactionId.setText("Transaction ID : " + invoiceResponse.transactionId)
        binding.tvHsnCode.setText("HSN code : " +invoiceResponse.hsnCode)
        binding.tvTotalInvoiceValue.setText(getString(R.string.rupee_symbol) + " " + invoiceResponse.netAmount)
        // taxes must be non-null, or this line throws before the permission check runs.
        binding.TvTaxApplied.setText(getString(R.string.rupee_symbol) + " " + invoiceResponse.taxes!!.totalTaxAmount)
        if (!hasReadWritePermission()) {
            // When the rationale should be shown, an explanation dialog appears first; its
            // positive action requests permission and its negative action does nothing.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    mActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                Utils.showAlert(mActivity,
                    getString(R.string.provide_permission_storage),
                    "Storage Permission",
                    {
                        requestPermissions(
                            arrayOf<String>(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ), MY_PERMISSIONS_REQUEST_STORAGE
                        )
                    },
                    {

                    })

            } else {
                requestPermissions(
                    arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    MY_PERMISSIONS_REQUEST_STORAGE
                )
            }
        } else {
            // Permission is already in place, so the capture starts straight away.
            openShareableIntent()
        }
    }

    /**
     * On API 22 it returns true; on API 30 it returns the grant state of WRITE_EXTERNAL_STORAGE;
     * on API 33 and above it returns true without checking.
     */
    fun hasReadWritePermission(): Boolean {
        val sdk = Build.VERSION.SDK_INT
        return (sdk < 23 || (if (sdk <= 32) ContextCompat.checkSelfPermission(
            mActivity,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED else false) == false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Every method that later needs a Context reads mActivity, which is set here.
        mActivity = if (context is Activity) {
            context
        } else {
            requireActivity()
        }

        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            mActivity,
            "DigiGold",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_INVOICE_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )

    }

    /**
     * This deprecated overload assigns mActivity from its argument only below API 23.
     */
    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        if (Build.VERSION.SDK_INT < 23) {
            this.mActivity = activity
        }
    }

    override fun onDetach() {
        super.onDetach()
        // This value is only logged; the tracking call below computes the duration again.
        val calSpentTime = Utils.calculateTimeBetween(startScreenTime)
        Log.e("On Detach services ", "HOMEMVP$calSpentTime")
        Utils.trackFirebaseAnalyticsEvent(
            mActivity,
            "DigiGold",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_INVOICE_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            null,
            Utils.calculateTimeBetween(startScreenTime)
        )

    }

    /**
     * Adds the fragment when the container is empty and replaces its content otherwise, tagging it
     * with this fragment's own tag. commitAllowingStateLoss lets the commit go through after state
     * is saved, but the change can be lost on restore.
     */
    private fun showFragment(
        activity: AppCompatActivity,
        fragment: Fragment,
        containerId: Int
    ) {
        try {
            val fragManager = activity.supportFragmentManager
            val transaction = fragManager.beginTransaction().addToBackStack(fragment.tag)
            if (fragManager.findFragmentById(containerId) == null) {
                transaction.add(containerId, fragment, tag)
            } else {
                transaction.replace(containerId, fragment, tag)
            }
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("CheckResult", "LongLogTag")
    private fun openShareableIntent() {
        // Reuses the earlier file and does not capture again.
        if (shareUri != null) {
            shareImage()
            return
        } else {
            progressDialog = EPProgressDialog(mActivity)
            progressDialog!!.setCancelable(false)
        }
        val rootView = getRootView()
        // post delays the capture until layout is done; before that the view can measure 0x0, and
        // createBitmap throws on a zero size.
        rootView?.post {
            if (getRootView() != null) {
                progressDialog!!.show()
                // Drawing runs on the main thread; compressing and writing run on the io thread;
                // the result is handled on the main thread.
                Observable.fromCallable {
                    // Drawing has to happen on the main thread, which is why subscribeOn uses the
                    // main thread here.
                    takeScreenShot(getRootView()!!)
                }
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(Schedulers.io())
                    .map { bitmap -> store(bitmap) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ file ->
                        if (progressDialog != null) {
                            progressDialog!!.dismiss()
                            progressDialog = null
                        }
                        // getString and the toasts below need the fragment to be attached, so the
                        // result is dropped after detach.
                        if (!isAdded) return@subscribe
                        // store returns null when writing failed; existence is still checked
                        // separately below.
                        if (file == null) {
                            Utils.showToast(
                                mActivity,
                                getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                                FancyToast.ERROR
                            )
                        } else if (file.exists()) {
                            // Turns the file into a content URI that other apps can be granted
                            // access to for sharing.
                            shareUri = FileProvider.getUriForFile(
                                mActivity,
                                "aldavia.paisanikal.com.aepsandroid.provider",
                                file
                            )
                            mScreenShotPath = file.path
                            // Compares strictly with "download"; any other value shares.
                            if (action.equals("download")) {
                                getDownloadFile(file, "download")
                            } else {
                                shareImage()
                            }
                        } else {
                            Utils.showToast(
                                mActivity,
                                getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                                FancyToast.ERROR
                            )

                        }
                    }, {
                        // An error dismisses the dialog and shows a message while the screen is
                        // still attached.
                        progressDialog?.dismiss()
                        progressDialog = null
                        if (isAdded) {
                            Utils.showToast(
                                mActivity,
                                getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                                FancyToast.ERROR
                            )
                        }
                    })
            }
        }

    }

    /**
     * Shows a success dialog that cannot be cancelled; OK closes it and leaves the screen through
     * onBackPressed. Nothing is shown when the fragment has no activity.
     */
    internal fun getDownloadFile(docUrl: File, action: String) {
        if (activity != null) {
            val alert = DialogAlert(mActivity, "success")
            alert.setMessage(getString(R.string.download_successfully))
            alert.setNegativeButton(getString(R.string.ok)) { v ->
                alert.dismiss()
                mActivity.onBackPressed()
            }
            alert.setCancelable(false)
            alert.show()

        }
    }

    /**
     * The invoice container whose drawing becomes the receipt image.
     */
    private fun getRootView(): View? {
        return binding.clInvoice
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A grant restarts the capture while firstTimePermission is false; a denial shows a dialog
        // that leads to the app's settings page. Empty results, which happen when the request is
        // interrupted, do nothing.
        if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE && (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) && !firstTimePermission) {
            openShareableIntent()
        } else if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE && (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED)) {
            Utils.showAlert(
                mActivity,
                getString(R.string.provide_permission_storage),
                "Storage Permission",
                {
                    // Opens this app's details page in system settings, where the user can grant
                    // storage access by hand.
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null))
                    startActivity(intent)
                },
                {

                })
        }
    }

    /**
     * Writes a quality-100 JPEG named from the current millisecond time into public Downloads,
     * then registers it with MediaStore. A failed write deletes the partial file and returns null;
     * a failed MediaStore registration is only logged.
     */
    fun store(bm: Bitmap): File? {
        // The name comes from the current milliseconds; a time of 12345 gives
        // IMAGE_RECEIPT_12345.jpg.
        val fileName = "IMAGE_RECEIPT_" + Utils.getCurrentTimeMilli() + ".jpg"
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // The result of mkdirs is ignored; if the folder cannot be made, the FileOutputStream
        // below fails and the method returns null.
        if (!dir.exists()) dir.mkdirs()

        val file = File(dir, fileName)
        var written = false
        try {
            FileOutputStream(file).use { fOut ->
                if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut)) throw IOException("compress failed")
                fOut.flush()
            }
            // Marks the file as complete, so a later MediaStore failure keeps the file and still
            // returns it.
            written = true

            val values = ContentValues()
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            // The DATA column tells MediaStore where the file already lives on disk.
            values.put(MediaStore.MediaColumns.DATA, file.path)

            mActivity.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )
        } catch (e: Exception) {
            e.printStackTrace()
            if (!written) {
                file.delete()
                return null
            }
        }
        return file
    }

    /**
     * Draws the view at its current size into a new bitmap. ARGB_8888 uses 4 bytes per pixel, so a
     * 1080x2000 view needs about 8.6 MB.
     */
    fun takeScreenShot(rootView: View): Bitmap {
        val bitmap = Bitmap.createBitmap(
            rootView.getWidth(),
            rootView.getHeight(),
            Bitmap.Config.ARGB_8888
        )
        val canvas: Canvas = Canvas(bitmap)
        rootView.draw(canvas)
        return bitmap
    }


    internal fun shareImage() {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "image/*"
        // Subject and text are empty; only EXTRA_STREAM carries the receipt.
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "")
        shareIntent.putExtra(Intent.EXTRA_TEXT, "")
        shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri)


        try {

            // Once the chooser starts, any open progress dialog is closed and the screen is left.
            startActivity(Intent.createChooser(shareIntent, "Share Receipt"))
            if (progressDialog != null) {

                progressDialog!!.dismiss()
                progressDialog = null
            }
            mActivity.onBackPressed()
        } catch (e: ActivityNotFoundException) {
            // When no app can take the share, only a short toast appears and the screen stays
            // open.
            Toast.makeText(USBManager.context, "No App Available", Toast.LENGTH_SHORT).show()
        }
    }

}
