/*
 * Shows the outcome of a subscription purchase from the fragment's arguments and lets the user
 * report an issue by attaching a screenshot of the status screen. A tap on the report link checks
 * storage write permission, then openShareableIntent draws the status container into a bitmap,
 * saves it as a JPEG in the public Downloads folder, registers it with the media store and opens
 * ComplaintActivity with the transaction reference and the saved path. shareUri and
 * mScreenShotPath stay set after the first capture succeeds, so later taps reopen the complaint
 * screen without taking a new screenshot. The binding can only be read between onCreateView and
 * onDestroyView.
 */
package aldavia.easypay.com.aepsandroid.activities.ott_subscription.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.ComplaintActivity
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.FragmentOttSubscriptionStatusBinding
import aldavia.easypay.com.aepsandroid.widgets.EPProgressDialog
import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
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

class OttSubscriptionStatusFragment : Fragment() {

    /**
     * Set in onCreateView; the binding getter throws if it is read while this is still null.
     */
    private var _binding: FragmentOttSubscriptionStatusBinding? = null
    private val binding get() = _binding!!
    private var processId = 0
    /**
     * Transaction reference taken from the arguments and sent to the complaint screen as order_id.
     */
    var partnerRefId: String? = null
    private var progressDialog: EPProgressDialog? = null
    /**
     * Stays null until a screenshot has been saved; once set, openShareableIntent skips the
     * capture and reuses mScreenShotPath.
     */
    private var shareUri: Uri? = null
    /**
     * Request code sent along with the storage permission request.
     */
    private val MY_PERMISSIONS_REQUEST_STORAGE = 1010
    private val TAG = "OttSubscriptionStatusFragment"
    /**
     * Path of the saved screenshot; it stays empty until a capture succeeds.
     */
    private var mScreenShotPath = ""
    /**
     * Kept so that onDestroyView can stop a capture that is still running.
     */
    private var screenShotDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOttSubscriptionStatusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Disposing first stops the chain from delivering its result into a fragment whose view is
        // gone, and the dialog is dismissed so its window does not outlive the view.
        screenShotDisposable?.dispose()
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // arguments!! requires the fragment to have been created with arguments. Any missing key
        // gives null, which a string template prints literally, so a missing planAmt shows ":
        // ₹null".
        val status = arguments!!.getString("status")
        partnerRefId = arguments!!.getString("partnerRefId")
        val planAmt = arguments!!.getString("planAmt")
        val planDur = arguments!!.getString("planDur")
        val operatorName = arguments!!.getString("operatorName")

        binding.tvPlanAmt.text = ": ₹$planAmt"
        binding.tvPlanDur.text = ": $planDur"
        binding.tvTransId.text = ": $partnerRefId"
        binding.tvOperator.text = ": $operatorName"
        // Shows the time this screen was drawn, in 12-hour form (hh) with an AM/PM marker (aa).
        binding.tvDateTime.text = ": ${Utils.getCurrentDateTimeAMPM("dd/MM/yyyy hh:mm:ss aa")}"

        // The match ignores case, so "success" also counts. A null status or any other text takes
        // the failure branch and shows the raw value in brackets, e.g. "PENDING" becomes
        // "(PENDING)".
        if (status.equals("SUCCESS", ignoreCase = true)) {
            binding.tvStatus.text = requireActivity().resources.getString(R.string.subscription_successful)
            binding.ivPaymentStatus.setAnimation(R.raw.success_transaction)
            binding.tvStatus.setTextColor(
                ContextCompat.getColor(requireActivity(), R.color.colorPrimaryDark)
            )
            binding.tvCause.visibility = View.GONE
        } else {
            binding.tvCause.visibility = View.VISIBLE
            binding.tvCause.text = "($status)"
            binding.tvStatus.text = requireActivity().resources.getString(R.string.subscription_failed)
            binding.tvStatus.setTextColor(Color.RED)
            binding.ivPaymentStatus.setAnimation(R.raw.payment_failed)
        }

        binding.btnOk.setOnClickListener { requireActivity().onBackPressed() }
        // The screenshot is written to public external storage, so write permission is checked
        // before any capture.
        binding.tvReportIssue.setOnClickListener {

            if (!hasReadWritePermission()) {
                // This is true when the user has already refused once without choosing "don't ask
                // again". In that case an explanation dialog comes first; its positive button asks
                // again and its negative button does nothing.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {

                    Utils.showAlert(
                        requireContext(),
                        getString(R.string.provide_permission_storage),
                        "Storage Permission",
                        View.OnClickListener {
                            ActivityCompat
                                .requestPermissions(
                                    requireActivity(),
                                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                    MY_PERMISSIONS_REQUEST_STORAGE
                                )
                        },
                        View.OnClickListener { }
                    )

                } else {
                    ActivityCompat
                        .requestPermissions(
                            requireActivity(),
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            MY_PERMISSIONS_REQUEST_STORAGE
                        )
                }
            } else {
                openShareableIntent()
            }

        }
    }

    /**
     * Starts the complaint screen with the screenshot, capturing the screenshot first if none has
     * been saved yet.
     */
    @SuppressLint("CheckResult", "LongLogTag")
    private fun openShareableIntent() {
        // A screenshot was already saved by an earlier tap, so the complaint screen opens at once
        // with the same path.
        if (shareUri != null) {
            val complaintIntent = Intent(requireContext(), ComplaintActivity::class.java)
            complaintIntent.putExtra("order_id", partnerRefId)
            complaintIntent.putExtra("op", "OTTSUBSCRIPTION")
            complaintIntent.putExtra(
                "st",
                "OTTSUBSCRIPTION"
            )
            complaintIntent.putExtra(AppConstants.UI.SCREEN_TRANSACTION, mScreenShotPath)
            startActivity(complaintIntent)
            return
        }

        progressDialog = EPProgressDialog(requireContext())
        // The dialog cannot be cancelled, which keeps the user from working with the screen while
        // the capture runs.
        progressDialog!!.setCancelable(false)

        if (getRootView() != null) {
            progressDialog!!.show()
            // Capture the status screen on the main thread, save it off the main thread, then open
            // the complaint screen
            screenShotDisposable = Observable.fromCallable { takeScreenShot(getRootView()!!) }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map { store(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    progressDialog!!.dismiss()
                }
                .subscribe({ file ->
                    if (progressDialog != null) {
                        progressDialog!!.dismiss()
                        progressDialog = null
                    }
                    // store is declared to return File?, so a null result is treated as a failure
                    // and shown as an error toast.
                    if (file == null) {
                        Utils.showToast(
                            requireContext(),
                            getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                            FancyToast.ERROR
                        )
                        return@subscribe
                    }
                    // store() returns the File even when writing it threw, but deletes a partly
                    // written one, so existence is checked here before the path is handed on.
                    if (file.exists()) {
                        // The authority string has to match a FileProvider declared for the app,
                        // or getUriForFile throws. The URI is cached so the next tap takes the
                        // early path at the top.
                        shareUri = FileProvider.getUriForFile(
                            requireContext(), "aldavia.paisanikal.com.aepsandroid.provider", file
                        )
                        mScreenShotPath = file.path
                        val complaintIntent =
                            Intent(requireContext(), ComplaintActivity::class.java)
                        complaintIntent.putExtra("order_id", partnerRefId)
                        complaintIntent.putExtra(
                            "op", "OTTSUBSCRIPTION"
                        )
                        complaintIntent.putExtra(
                            "st", "OTTSUBSCRIPTION"
                        )
                        complaintIntent.putExtra(AppConstants.UI.SCREEN_TRANSACTION, mScreenShotPath)
                        startActivity(complaintIntent)
                    } else {
                        Utils.showToast(
                            requireContext(),
                            getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                            FancyToast.ERROR
                        )
                    }
                }, {
                    // Error path of the chain. Failures from takeScreenShot or store end here
                    // after doOnError has closed the dialog.
                    Utils.showToast(
                        requireContext(),
                        getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                        FancyToast.ERROR
                    )
                })
        }

    }

    /* Checks whether write access to external storage has been granted */
    fun hasReadWritePermission(): Boolean {
        // Below API 23 permissions are granted at install time, so only newer versions check at
        // runtime.
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                        == PackageManager.PERMISSION_GRANTED))
    }

    /**
     * Opens a share chooser for the cached screenshot URI and closes the progress dialog once the
     * chooser starts. If no app can take the share, a short toast is shown instead.
     */
    private fun shareImage() {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "image/*"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "")
        shareIntent.putExtra(Intent.EXTRA_TEXT, "")
        shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri)
        try {
            startActivity(Intent.createChooser(shareIntent, "Share Receipt"))
            if (progressDialog != null) {
                progressDialog!!.dismiss()
                progressDialog = null
            }
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(USBManager.context, "No App Available", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The status container is the view that gets captured as the screenshot.
     */
    fun getRootView(): View? {
        return binding.clStatus
    }

    fun store(bm: Bitmap): File? {
        // The file name is IMAGE_RECEIPT_ followed by the value from Utils.getCurrentTimeMilli()
        // and a .jpg extension.
        val dir = "IMAGE_RECEIPT_" + Utils.getCurrentTimeMilli() + ".jpg"
        val externalStoragePublicDirectory =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        if (!externalStoragePublicDirectory.exists()) {
            // The result of mkdirs is ignored; if the folder still does not exist, the
            // FileOutputStream below throws and the catch handles it.
            externalStoragePublicDirectory.mkdirs()
        }
        val file = File(externalStoragePublicDirectory, dir)
        var written = false
        try {
            // use closes the stream even when compress throws. A quality of 100 is the highest
            // JPEG setting.
            FileOutputStream(file).use { fOut ->
                bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                fOut.flush()
            }
            // From here on the file is complete, so a failure in the media-store insert below does
            // not delete it.
            written = true
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            // Registers the file that is already on disk by its absolute path, so it appears in
            // gallery apps.
            values.put(MediaStore.MediaColumns.DATA, file.path)
            requireContext().contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // A partly written file is removed so that no broken screenshot is sent.
            if (!written) {
                file.delete()
            }
        }
        return file
    }

    /**
     * Allocates an ARGB_8888 bitmap, at 4 bytes per pixel, so a 1080×1920 view takes about 8.3 MB,
     * then draws the view into it. The view must already be laid out: a width or height of zero
     * makes createBitmap throw, and that error goes to the subscriber's error handler.
     */
    fun takeScreenShot(rootView: View): Bitmap {
        val b = Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(b)
        rootView.draw(canvas)
        return b
    }

}
