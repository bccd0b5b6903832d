/*
 * Shows the given QR bitmap and qrVpa in a full-screen dialog, and the action icon either shares
 * or saves a snapshot of the QR card. A tap runs openShareableIntent: takeScreenShot captures
 * constraintQrShareDW into a bitmap, store writes it as a JPEG, then shareImage sends it or
 * FileUtils opens it. type is fixed at construction and picks both the icon shown and the branch
 * taken after saving. A progress dialog covers the capture and write and is dismissed on both the
 * success and error paths.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.FileUtils
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.widgets.EPProgressDialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider

import com.morpho.android.usb.USBManager
import com.shashank.sony.fancytoastlib.FancyToast

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Callable

class BottomsheetShareDownloadUpiQRFragment(
   var mContext: Context,
   var type: Int,
   var qrBitmap: Bitmap,
   var qrVpa: String,

   ) : Dialog(mContext, android.R.style.ThemeOverlay),
   View.OnClickListener {

   private val TAG: String = "BottomsheetShare"
   private var progressDialog: EPProgressDialog? = null

   /**
    * Timestamp string refreshed just before each analytics event and passed as that event's time
    * argument.
    */
   private var startScreenTime: String =""

   private lateinit var ivQrcode : ImageView
   private lateinit var tvQrVpaName : TextView
   private lateinit var tvQrVpaId : TextView


   private lateinit var ivShareQr: ImageView
   private lateinit var constraintQrShareDW : ConstraintLayout

   init {
      // Must come before setContentView, since window features cannot be requested once content is
      // set.
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      setContentView(R.layout.dialog_share_or_download)

      window?.setBackgroundDrawableResource(android.R.color.transparent)
      // A transparent background plus a MATCH_PARENT size lets the layout draw its own card over
      // the whole screen.
      window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

      ivQrcode  = findViewById(R.id.ivQrcode)
      tvQrVpaName = findViewById(R.id.tvQrVpaName)
      tvQrVpaId  = findViewById(R.id.tvQrVpaId)
      ivShareQr = findViewById(R.id.ivShareQr)
      constraintQrShareDW = findViewById(R.id.constraintQrShareDW)

      ivQrcode.setImageBitmap(qrBitmap)
      // The display name comes from a stored string preference, not from the constructor.
      tvQrVpaName.setText(Preference.getStringPreference(mContext, "SYRIADSKJF"))
      tvQrVpaId.setText(qrVpa)

      ivShareQr.setOnClickListener(this)

      // type 0 shares the QR, type 1 downloads it
      when(type){
         0 ->{
            ivShareQr.setImageResource(R.drawable.ic_share_qr)
         }
         1 ->{
            ivShareQr.setImageResource(R.drawable.ic_download)

         }
      }
   }

   @SuppressLint("LongLogTag")
   override fun onClick(v: View?) {
      when (v!!.id) {
         R.id.ivShareQr -> {
            openShareableIntent()
         }
      }
   }

   @SuppressLint("CheckResult")
   private fun openShareableIntent() {
      if (mContext != null) {
         // The icon stays hidden while the capture and write run, and becomes visible again on
         // both success and error.
         ivShareQr.visibility = View.GONE
         progressDialog = EPProgressDialog(mContext)
         progressDialog?.setCancelable(false)

         if (constraintQrShareDW != null) {
            progressDialog?.show()
            // Capture runs on the main thread, the file write on the io scheduler; results come back
            // on the main thread so views can be touched.
            val result: Observable<File?> =
               Observable.fromCallable(Callable { takeScreenShot(constraintQrShareDW) })
                  .subscribeOn(
                     AndroidSchedulers.mainThread()
                  ).observeOn(Schedulers.io())
                  .map { bm: Bitmap -> store(bm) }
                  .observeOn(AndroidSchedulers.mainThread())
            // On error, both this handler and the error consumer below run: the progress dialog
            // closes, the icon returns and an error toast shows.
            result.doOnError { e: Throwable ->
               progressDialog?.dismiss()
               ivShareQr.visibility = View.VISIBLE
            }.subscribe({ theFileWeNeed: File? ->
               ivShareQr.visibility = View.VISIBLE
               progressDialog?.dismiss()

               if (theFileWeNeed == null) {
                  Utils.showToast(mContext, mContext.getString(R.string.some_thing_wants_wrong_please_try_after_some_time), FancyToast.ERROR)
                  return@subscribe
               }

               when(type){
                  0 ->{
                     shareImage(theFileWeNeed)
                  }
                  1 ->{
                     // The download branch logs the QR_CODE_DOWNLOAD event, then hands
                     // FileUtils.openFile the saved file and a URI built from the original
                     // qrBitmap.
                     startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                     Utils.trackFirebaseAnalyticsEvent(mContext, "ShareDownload_UPIQR",
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        AppConstants.FIREBASE_EVENT_SCREEN.DOWNLOAD_UPIQR_SCREEN,
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime,
                        AppConstants.SINGULAR_CONSTANTS.QR_CODE_DOWNLOAD)

                     FileUtils.openFile(mContext, theFileWeNeed, FileUtils.bitmapToUri(mContext, qrBitmap))
                  }
               }
            }, {
               Utils.showToast(mContext, mContext.getString(R.string.some_thing_wants_wrong_please_try_after_some_time), FancyToast.ERROR)
            })
         }
      }
   }

   fun takeScreenShot(rootView: View): Bitmap {
      // The size follows the view's current layout, so the view must already be measured; a zero
      // width or height makes createBitmap throw, which ends in the error path. ARGB_8888 uses 4
      // bytes a pixel, so a 1080 by 1350 view needs 5,832,000 bytes.
      val bitmap = Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.ARGB_8888)
      val canvas = Canvas(bitmap)
      rootView.draw(canvas)
      return bitmap
   }

   fun store(bm: Bitmap): File? {
      val picFileName = "IMAGE_QR_" + Utils.getCurrentTimeMilli() + ".jpg"
      val download = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
      // Creates the public Downloads folder if it does not exist yet.
      if (!download.exists()) {
         download.mkdirs()
      }
      val file = File(download, picFileName)
      // Quality 100 is the highest JPEG setting, and use closes the stream either way. Any
      // exception from opening or writing is printed and turned into a null result.
      return try {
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

   private fun shareImage(file: File) {
      // The authority must match a FileProvider declared for the app, and the file must sit under
      // one of its configured paths, or getUriForFile throws IllegalArgumentException.
      val uri = FileProvider.getUriForFile(mContext, "aldavia.paisanikal.com.aepsandroid.provider", file)
      val intent = Intent()
      intent.action = Intent.ACTION_SEND
      intent.type = "image/*"

      startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
      Utils.trackFirebaseAnalyticsEvent(mContext,
         "ShareDownload_UPIQR",
         AppConstants.FIREBASE_EVENT.CLICK_EVENT,
         AppConstants.FIREBASE_EVENT_SCREEN.DOWNLOAD_UPIQR_SCREEN,
         AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime,
         AppConstants.SINGULAR_CONSTANTS.QR_CODE_SHARED)

      intent.putExtra(Intent.EXTRA_SUBJECT, "QR Share")
      intent.putExtra(
         Intent.EXTRA_TEXT,
         "I accept payments using QR. Use any banking or payment application in your phone to scan and pay.")
      intent.putExtra(Intent.EXTRA_STREAM, uri)
      try {
         // The chooser lets the user pick the receiving app, and the progress reference is cleared
         // afterwards.
         mContext.startActivity(Intent.createChooser(intent, "Share UPI QR"))
         if (progressDialog != null) {
            progressDialog?.dismiss()
         }
         progressDialog = null
      } catch (ex: ActivityNotFoundException) {
         Toast.makeText(USBManager.context, context.getString(R.string.no_app_available),
            Toast.LENGTH_SHORT).show()
      }
   }
}
