/*
 * Collects four document images and a company type from a server-loaded list, then submits them as
 * Base64 strings in a single onboarding request. Each picker click stores the target slot in
 * photoType, which is shared state. The image then goes through a permission check, camera or
 * chooser, and cropping, and onActivityResult reads photoType to decide where the result lands.
 * PAN and shop crops are kept as files. The two card sides are compressed into bitmapList, and
 * once both are present they are stacked into one image file. The Next button runs the validators,
 * which share tvError, before callFingpayOnboardingApi posts through Retrofit; Volley handlers
 * load the company list and request an OTP.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.digi_gold.FingPayResponse
import aldavia.easypay.com.aepsandroid.activities.digi_gold.MyApiService
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.FileUtils
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityFingpayNewOnboardingBinding
import aldavia.easypay.com.aepsandroid.databinding.LayoutTextViewMvpDropDownSpinnerBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlert
import aldavia.easypay.com.aepsandroid.dialogs.DialogFingPayPoster
import aldavia.easypay.com.aepsandroid.dialogs.PermissionBottomSheet
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.model.FingPayOnboCompanyTypeResponse
import aldavia.easypay.com.aepsandroid.model.OtpFingResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.dialog.MVPBottomsheetDialog
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.hide
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.show
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import com.android.volley.VolleyLog
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.shashank.sony.fancytoastlib.FancyToast
import com.theartofdev.edmodo.cropper.CropImage

import id.zelory.compressor.Compressor

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class FingpayNewOnboardingActivity : BaseActivity() {
    companion object {
        /**
         * Read with System.getProperty each time callFingpayOnboardingApi builds its client, so a
         * change applies to the next submission without restarting the screen.
         */
        const val ONBOARDING_HOST_PROPERTY = "aeps.host.onboarding"
    }

    private lateinit var binding: ActivityFingpayNewOnboardingBinding
    /**
     * Cropped PAN image; assigned only when a crop result arrives while photoType is pan, nulled
     * by the PAN cancel button, and required non-null by isValidPan and by the Base64 step of the
     * submission.
     */
    private var panFileDocToUpload: File? = null
    /**
     * Stacked front-and-back card image written by combineImage; it stays null until both sides
     * have been decoded into bitmapList and combined.
     */
    private var aadhaarFileDocToUpload: File? = null
    /**
     * Uri returned by FileUtils.bitmapToUri for the combined image; its path is what
     * aadhaarFileDocToUpload is built from.
     */
    private var aadhaarFileDocToUploadUri: Uri? = null
    /**
     * Text after the last dot of the combined image's path, e.g. a path ending in "x.jpg" yields
     * "jpg"; assigned in combineImageIntoOne.
     */
    private var extensionAddressProof: String? = null
    /**
     * Cropped shop photo; set from the crop result when photoType is shop, cleared by its cancel
     * button, and checked by isValidShop.
     */
    private var shopFileDocToUpload: File? = null
    /**
     * Holds the FileProvider Uri of the most recent empty output file created by setImageUri,
     * whatever the photo type; cropping starts from it when the camera returns no data Uri.
     */
    private var aadhaarToUploadUri: Uri? = null
    private val PERMISSION_STORAGE = 1
    private val aadhaarFront = "AADHAAR_FRONT"
    private val aadhaarBack = "AADHAAR_BACK"
    val pan = "PAN"
    val shop = "SHOP"
    /**
     * Slot the next image is meant for; it is set before askForStoragePermission and read when the
     * crop result returns, so it must not change between those two points.
     */
    private var photoType = ""
    /**
     * Log tag and fragment tag for the bottom sheets shown by this screen.
     */
    internal var TAG = FingpayNewOnboardingActivity::class.java.simpleName!!
    /**
     * Key 0 holds the front side and key 1 the back side; size == 2 is the signal that both sides
     * are loaded, and each cancel button removes its own key.
     */
    private val bitmapList = HashMap<Int, Bitmap?>()
    /**
     * Request code for the direct camera launch used on API level 30; onActivityResult compares it
     * against myRequestCode_M.
     */
    private val CAMERA_REQUEST = 1212

    /**
     * Company types returned by the server; filled by shopTypeResponse and turned into dropdown
     * rows when the dropdown opens.
     */
    var shopNameList: ArrayList<FingPayOnboCompanyTypeResponse.DATA> = ArrayList()
    /**
     * Taken from the launching intent in onCreate and forwarded unchanged to the self-verification
     * screen.
     */
    var serviceType: String? = ""

    /**
     * On API 23 through 32 storage read and write are requested along with the camera, e.g. three
     * permissions on API 30; on any other level only CAMERA is requested, e.g. one permission on
     * API 34.
     */
    var PERMISSIONS = if (Build.VERSION.SDK_INT in 23..32) {
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
        )
    } else {
        arrayOf(
            Manifest.permission.CAMERA,
        )

    }

    /**
     * Set in onStart and used by onStop to compute how long the screen was visible.
     */
    private var startScreenTime: String = ""

    /**
     * Display text of the chosen company; set together with shopType when a dropdown row is
     * tapped.
     */
    var shopTypeName = ""
    /**
     * "00" means no company chosen yet; isValidShopType rejects it, and a row tap replaces it with
     * that company's companyId as a string.
     */
    var shopType = "00"

    /**
     * Requests the company list immediately so it is usually loaded by the time the user opens the
     * dropdown; each remaining listener only changes UI state or starts the image flow.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFingpayNewOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Null when the launcher did not supply this extra; it is passed through as is.
        serviceType=intent.getStringExtra("aeps_service_type")
        callShopType()

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.tvShopTypeTitle.setOnClickListener {
            if (aadhaarFileDocToUpload != null) {
                encodeFileToBase64Binary(aadhaarFileDocToUpload!!)
            }
        }

        // The dropdown's open or closed state is read from scrollView's visibility, so GONE means
        // closed and a tap opens it.
        binding.flSpinnerContainer.setSafeOnClickListener {
            if (binding.scrollView.visibility == View.GONE) {
                val currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    this,
                    "FingPay New Onboarding",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.FINGPAY_NEW_KYC_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    currentDate,
                    AppConstants.FIREBASE_CLICK_NAME.FINGPAY_OPEN_COMPANY_TYPE_CLICKED
                )
                binding.scrollView.show()
                // When the list is still empty the panel is hidden again and the fetch is retried;
                // the user has to tap again after the response arrives.
                if (shopNameList.isNotEmpty()) {
                    prepareTextViewLikeSpinnerDropDownForBusiness(shopNameList)
                } else {
                    binding.scrollView.hide()
                    callShopType()
                }
                // The arrow is rotated to -180 only when rows were actually added, so an empty
                // list leaves it pointing down.
                if (binding.llTextViewDropDownContainer.childCount > 0) animateArrow(
                    -180f,
                    binding.ivArrow
                )
            } else {
                val currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    this,
                    "FingPay New Onboarding",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.FINGPAY_NEW_KYC_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    currentDate,
                    AppConstants.FIREBASE_CLICK_NAME.FINGPAY_CLOSE_COMPANY_TYPE_CLICKED
                )
                binding.scrollView.hide()
                // Rows are discarded on close and rebuilt on the next open, which keeps a single
                // copy of each company in the container.
                binding.llTextViewDropDownContainer.removeAllViews()
                animateArrow(0f, binding.ivArrow)
            }
        }


        binding.btnNext.setSafeOnClickListener {
            // The && chain short-circuits, so tvError shows only the first missing item in the
            // order: card images, PAN, company type, shop photo.
            if (isValidAadhaar() && isValidPan() && isValidShopType() && isValidShop()) {
                val currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    this,
                    "FingPay New Onboarding",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.FINGPAY_NEW_KYC_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    currentDate,
                    AppConstants.FIREBASE_CLICK_NAME.FINGPAY_PROCEED_CLICKED
                )
                callFingpayOnboardingApi()
            }
        }

        binding.clChooseAadhaarFront.setSafeOnClickListener {
            val currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this,
                "FingPay New Onboarding",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.FINGPAY_NEW_KYC_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                currentDate,
                AppConstants.FIREBASE_CLICK_NAME.FINGPAY_AADHAAR_FRONT_CLICKED
            )
            // photoType must be set before the permission check, since the picker launched from it
            // and the later crop result both depend on it.
            photoType = aadhaarFront
            askForStoragePermission()
        }

        binding.clChooseAadhaarBack.setSafeOnClickListener {
            val currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this,
                "FingPay New Onboarding",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.FINGPAY_NEW_KYC_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                currentDate,
                AppConstants.FIREBASE_CLICK_NAME.FINGPAY_AADHAAR_BACK_CLICKED
            )
            // Same flow as the front side; only the slot tag differs.
            photoType = aadhaarBack
            askForStoragePermission()
        }

        binding.clChoosePAN.setSafeOnClickListener {
            val currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this,
                "FingPay New Onboarding",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.FINGPAY_NEW_KYC_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                currentDate,
                AppConstants.FIREBASE_CLICK_NAME.FINGPAY_PAN_CLICKED
            )
            // PAN selection uses the same capture and crop path, but its result is kept as a file
            // rather than a bitmap.
            photoType = pan
            askForStoragePermission()
        }

        binding.clChooseShop.setSafeOnClickListener {
            val currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this,
                "FingPay New Onboarding",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.FINGPAY_NEW_KYC_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                currentDate,
                AppConstants.FIREBASE_CLICK_NAME.FINGPAY_SHOP_CLICKED
            )
            // Shop selection takes the same path as PAN and ends in shopFileDocToUpload.
            photoType = shop
            askForStoragePermission()
        }

        binding.ivCancelFrontImage.setSafeOnClickListener {
            val currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this,
                "FingPay New Onboarding",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.FINGPAY_NEW_KYC_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                currentDate,
                AppConstants.FIREBASE_CLICK_NAME.FINGPAY_AADHAAR_FRONT_CANCEL_CLICKED
            )
            // Removing key 0 drops bitmapList below two entries, so isValidAadhaar fails until a
            // front image is chosen again, even though the earlier combined file is still
            // referenced.
            binding.clChooseAadhaarFront.visibility = View.VISIBLE
            binding.llAadhaarFrontSelected.visibility = View.GONE
            aadhaarToUploadUri = null
            aadhaarFileDocToUploadUri = null
            bitmapList.remove(0)
        }
        binding.ivCancelBackImage.setSafeOnClickListener {
            val currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this,
                "FingPay New Onboarding",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.FINGPAY_NEW_KYC_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                currentDate,
                AppConstants.FIREBASE_CLICK_NAME.FINGPAY_AADHAAR_BACK_CANCEL_CLICKED
            )
            // Mirrors the front cancel for key 1; the next back image triggers a new combination
            // once the front is still present.
            binding.clChooseAadhaarBack.visibility = View.VISIBLE
            binding.llAadhaarBackSelected.visibility = View.GONE
            aadhaarToUploadUri = null
            aadhaarFileDocToUploadUri = null
            bitmapList.remove(1)
        }
        binding.ivCancelImagePan.setSafeOnClickListener {
            val currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this,
                "FingPay New Onboarding",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.FINGPAY_NEW_KYC_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                currentDate,
                AppConstants.FIREBASE_CLICK_NAME.FINGPAY_PAN_CANCEL_CLICKED
            )
            // Nulling the file is what makes isValidPan fail again; the visibility swap only
            // restores the picker tile.
            binding.clChoosePAN.visibility = View.VISIBLE
            binding.llPANSelected.visibility = View.GONE
            panFileDocToUpload = null
        }
        binding.ivCancelImageShop.setSafeOnClickListener {
            val currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this,
                "FingPay New Onboarding",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.FINGPAY_NEW_KYC_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                currentDate,
                AppConstants.FIREBASE_CLICK_NAME.FINGPAY_SHOP_CANCEL_CLICKED
            )
            // Restores the shop picker tile and clears the file so isValidShop reports the missing
            // photo.
            binding.clChooseShop.visibility = View.VISIBLE
            binding.llShopSelected.visibility = View.GONE
            shopFileDocToUpload = null
        }
    }

    /**
     * Records the entry time and logs a screen-enter analytics event; onStop relies on this
     * timestamp.
     */
    override fun onStart() {
        super.onStart()
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Log.e("On Start Fingpay new onboarding", startScreenTime)
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "FingPay New Onboarding",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.FINGPAY_NEW_KYC_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )
    }

    /**
     * Logs the time spent since the last onStart as part of a screen-exit event;
     * calculateTimeBetween is called twice, once for the log line and once for the event.
     */
    override fun onStop() {
        super.onStop()
        val time = Utils.calculateTimeBetween(startScreenTime)
        Log.e("On StopFingpay new onboarding", time)
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "FingPay New Onboarding",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.FINGPAY_NEW_KYC_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            null,
            Utils.calculateTimeBetween(startScreenTime)
        )
    }

    /**
     * Each validator writes to the shared tvError, hiding it on success and setting its own
     * message on failure.
     */
    private fun isValidShop(): Boolean {
        return if (shopFileDocToUpload != null) {
            binding.tvError.visibility = View.GONE
            true
        } else {
            binding.tvError.visibility = View.VISIBLE
            binding.tvError.text = "Please upload shop photo."
            false
        }
    }

    private fun isValidPan(): Boolean {
        return if (panFileDocToUpload != null) {
            binding.tvError.visibility = View.GONE
            true
        } else {
            binding.tvError.visibility = View.VISIBLE
            binding.tvError.text = "Please upload PAN proof photo."
            false
        }
    }

    /**
     * Passes only with both a combined file and two bitmaps. When it fails, the message names the
     * missing side: with only the front picked, bitmapList[1] is null and the back message shows.
     * With both bitmaps present but the combined file not yet written, the generic message shows.
     */
    private fun isValidAadhaar(): Boolean {
        return if (aadhaarFileDocToUpload != null && bitmapList.size == 2) {
            binding.tvError.visibility = View.GONE
            true
        } else {
            binding.tvError.visibility = View.VISIBLE
            if (bitmapList[0] == null) {
                binding.tvError.text = "Please upload front aadhaar photo."
            } else if (bitmapList[1] == null) {
                binding.tvError.text = "Please upload back aadhaar photo."
            } else {
                binding.tvError.text = "Please upload aadhaar photos."
            }
            false
        }
    }


    /**
     * Adds one inflated row per company; tapping a row stores its id and name, shows the name in
     * the spinner text, and closes the dropdown.
     */
    private fun prepareTextViewLikeSpinnerDropDownForBusiness(businesses: ArrayList<FingPayOnboCompanyTypeResponse.DATA>) {
        businesses.forEach { company ->
            val layoutTextViewMvpDropDownSpinnerBinding =
                LayoutTextViewMvpDropDownSpinnerBinding.inflate(layoutInflater)
            layoutTextViewMvpDropDownSpinnerBinding.tvSpinnerItem.text = company.companyType
            layoutTextViewMvpDropDownSpinnerBinding.tvSpinnerItem.setOnClickListener {
                shopType= company.companyId.toString()
                shopTypeName= company.companyType.toString()
                binding.tvSpinnerText.text = company.companyType
                // The error line is cleared only for a real id, so a company whose id is "00"
                // still counts as no selection.
                if (shopType != "00") binding.tvError.visibility = View.GONE
                // Clearing the rows first makes childCount zero, so the close branch below runs
                // and the arrow returns to 0 degrees.
                binding.llTextViewDropDownContainer.removeAllViews()
                if (binding.llTextViewDropDownContainer.childCount == 0) {
                    animateArrow(0f, binding.ivArrow)
                    binding.scrollView.hide()
                }
            }
            binding.llTextViewDropDownContainer.addView(layoutTextViewMvpDropDownSpinnerBinding.root)
        }
    }

    /**
     * Rotates to an absolute angle over 350 ms, so repeated calls with the same angle leave the
     * arrow where it is.
     */
    private fun animateArrow(toDegrees: Float, view: View) {
        view.animate().rotation(toDegrees).setDuration(350)
    }

    /**
     * Uses "00" as the no-selection sentinel set in the field initializer.
     */
    private fun isValidShopType(): Boolean {
        return if (shopType != "00") {
            binding.tvError.visibility = View.GONE
            true
        } else {
            binding.tvError.visibility = View.VISIBLE
            binding.tvError.text = "Please select company type"
            false
        }
    }


    /**
     * If any permission in PERMISSIONS is missing, a bottom sheet explains the need and then
     * requests them with code 101; the picker is not opened in that path, so the user taps the
     * tile again after granting.
     */
    private fun askForStoragePermission() {
        if (!hasPermissions(*PERMISSIONS)) {
            PermissionBottomSheet(
                this, listOf(
                    "Camera",
                    "Storage",
                )
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    PERMISSIONS,
                    101
                )
            }.show()
        } else {
            // On API level 30 exactly, the chooser is skipped and the camera is launched directly
            // with an output Uri; the result comes back under CAMERA_REQUEST.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, setImageUri())
                startActivityForResult(intent, CAMERA_REQUEST)
                return
            }
            // The getter builds a fresh chooser each time; when no app resolves either intent it
            // returns null and nothing is launched.
            val pickImageIntent = pickImageIntent
            if (pickImageIntent != null) {
                startActivityForResult(pickImageIntent, AppConstants.UI.TYPE_PHOTO_PICK)
            }
        }
    }

    /**
     * Returns true only when every given permission is granted; with no arguments all() yields
     * true.
     */
    fun hasPermissions(vararg permissions: String): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Adds one copy of the camera intent per camera app, then one copy of the gallery intent per
     * gallery app. The last entry becomes the chooser's main intent and the rest go in
     * EXTRA_INITIAL_INTENTS. For example, one camera app and two gallery apps give three entries;
     * the second gallery app is the main intent and the other two are extra choices.
     */
    private val pickImageIntent: Intent?
        get() {
            var intent: Intent
            val intents: MutableList<Intent> = ArrayList()
            intent = Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "image/*"
            val intent2 = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Calling setImageUri here creates a new empty output file and overwrites
            // aadhaarToUploadUri every time the getter runs.
            intent2.putExtra(MediaStore.EXTRA_OUTPUT, setImageUri())
            addIntentsToList(this, intents, intent2)
            addIntentsToList(this, intents, intent)
            return if (intents.size > 0) {
                intent = Intent.createChooser(
                    intents.removeAt(intents.size - 1),
                    getString(R.string.capture_photo_from_camera)
                )
                intent!!.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toTypedArray<Parcelable>())
                intent
            } else {
                null
            }
        }

    /**
     * Copies the intent once per package that resolves it, pins each copy with setPackage, and
     * returns the same list it was given.
     */
    private fun addIntentsToList(
        context: Context,
        list: MutableList<Intent>,
        intent: Intent
    ): MutableList<Intent> {
        val resInfo = context.packageManager.queryIntentActivities(intent, 0)
        for (resolveInfo in resInfo) {
            val packageName = resolveInfo.activityInfo.packageName
            val targetedIntent = Intent(intent)
            targetedIntent.setPackage(packageName)
            list.add(targetedIntent)
        }
        return list
    }

    /**
     * Creates "<millis>_<photoType>.jpg" in the app's external files folder and returns a
     * FileProvider Uri for it. getUriForFile throws IllegalArgumentException unless the authority,
     * built here as a fixed prefix plus file_provider_name, matches a provider declared for that
     * folder.
     */
    private fun setImageUri(): Uri {
        val folder = Utils.getExternalFilesAccessDir(this, 0)
        if (!folder.exists()) folder.mkdirs()
        val file = File(
            folder,
            "${Utils.getCurrentTimeMilli()}_${photoType}.jpg"
        )
        // The file is created empty up front so the camera app receives a Uri that already points
        // at an existing file.
        if (!file.exists()) file.createNewFile()
        aadhaarToUploadUri = FileProvider.getUriForFile(
            this,
            "aldavia.paisanikal.com.aepsandroid" + getString(R.string.file_provider_name),
            file
        )
        return aadhaarToUploadUri!!
    }

    /**
     * Runs the Compressor on the IO dispatcher and returns a file Uri for the compressed copy; a
     * null argument throws at the !!.
     */
    private suspend fun compressFile(mTempFile: File?): Uri =
        withContext(Dispatchers.IO) {
            Uri.fromFile(Compressor(this@FingpayNewOnboardingActivity).compressToFile(mTempFile!!))
        }


    /**
     * Routes on myRequestCode_M rather than the requestCode parameter. Camera results and picker
     * results both start cropping. The branch that calls CropImage.getActivityResult handles the
     * finished crop by updating the tile for photoType and storing or processing the file.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val requestCode_M: Int = myRequestCode_M
        // Cancelled results are ignored, and the when below handles only RESULT_OK, so any other
        // result code also does nothing.
        if (resultCode != RESULT_CANCELED) {
            when (resultCode) {
                RESULT_OK -> {
                    if (requestCode_M == CAMERA_REQUEST) {
                        CropImage.activity(aadhaarToUploadUri)
                            .setActivityTitle(getString(R.string.crop_photo))
                            .setCropMenuCropButtonTitle(getString(R.string.save))
                            .start(this)
                    } else if (requestCode_M == AppConstants.UI.TYPE_PHOTO_PICK) {
                        if (resultCode == RESULT_OK) {
                            // A null data Uri is taken to mean the camera was picked from the
                            // chooser and wrote to the Uri from setImageUri; otherwise the
                            // gallery's Uri is cropped.
                            if (data?.data == null) {
                                CropImage.activity(aadhaarToUploadUri)
                                    .setActivityTitle(getString(R.string.crop_photo))
                                    .setCropMenuCropButtonTitle(getString(R.string.save))
                                    .start(this)
                            } else {
                                CropImage.activity(data.data)
                                    .setActivityTitle(getString(R.string.crop_photo))
                                    .setCropMenuCropButtonTitle(getString(R.string.save))
                                    .start(this)
                            }
                        }
                    } else if (requestCode_M == 203) {
                        val cropResult = CropImage.getActivityResult(data)
                        val resultUri = cropResult.uri
                        val resultPath = resultUri.path
                        // The selected-state row is shown for the slot named by photoType; the
                        // file names shown are fixed labels, not the real file names.
                        if (photoType == aadhaarFront) {
                            binding.clChooseAadhaarFront.visibility = View.GONE
                            binding.llAadhaarFrontSelected.visibility = View.VISIBLE
                            binding.tvFrontImageAadhaar.text = "aadhaarFront.jpg"
                        } else if (photoType == aadhaarBack) {
                            binding.clChooseAadhaarBack.visibility = View.GONE
                            binding.llAadhaarBackSelected.visibility = View.VISIBLE
                            binding.tvBackImageAadhaar.text = "aadhaarBack.jpg"
                        } else if (photoType == pan) {
                            binding.clChoosePAN.visibility = View.GONE
                            binding.llPANSelected.visibility = View.VISIBLE
                            binding.tvImagePAN.text = "pan.jpg"
                        } else if (photoType == shop) {
                            binding.clChooseShop.visibility = View.GONE
                            binding.llShopSelected.visibility = View.VISIBLE
                            binding.tvImageShop.text = "shop.jpg"
                        }
                        binding.tvError.visibility = View.GONE
                        // A crop result without a path shows a generic toast and logs it; no slot
                        // is filled in that case.
                        if (resultPath != null) {
                            val finalFile = File(resultPath)
                            // PAN and shop keep the cropped file as is; card sides leave the file
                            // fields alone here, because their upload file comes later from
                            // combineImage.
                            if (photoType == pan) {
                                panFileDocToUpload = finalFile
                            } else if (photoType == shop) {
                                shopFileDocToUpload = finalFile
                            }
                            // Size in whole kilobytes used only for logging, e.g. 250000 bytes
                            // gives 244.
                            val file_size =
                                java.lang.String.valueOf(finalFile.length() / 1024).toInt()
                            Log.e(TAG, "file_size B4 $file_size")
                            // Card sides are compressed and decoded into a bitmap on a coroutine
                            // while a progress dialog shows; the exception handler hides the
                            // dialog and logs, so a failure leaves that side unset.
                            if (photoType == aadhaarFront || photoType == aadhaarBack) {
                                GlobalScope.launch(
                                    Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
                                        Utils.hideProgressDialogApp()
                                        Log.e(TAG, "compressFile-Exception: $throwable")
                                    }
                                ) {
                                    Utils.showProgressDialogApp(
                                        this@FingpayNewOnboardingActivity,
                                        getString(R.string.wait_for_while_processing)
                                    )
                                    // compressFile switches to IO for compression, and the decode
                                    // and bitmap hand-off then run on the Main dispatcher given to
                                    // launch.
                                    onGettingBitmapForImageView(
                                        MediaStore.Images.Media.getBitmap(
                                            contentResolver,
                                            compressFile(finalFile)
                                        )
                                    )
                                    Utils.hideProgressDialogApp()
                                }
                            }

                        } else {
                            Toast.makeText(
                                this,
                                getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                                Toast.LENGTH_SHORT
                            ).show()

                            Log.e(TAG, "CropImage_URI_NULL")
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the bitmap under key 0 or 1 according to photoType. Whichever side arrives second
     * brings bitmapList to two entries and starts combineImage, so pick order does not matter.
     * Re-picking a side while both are present combines again. A null bitmap is ignored.
     */
    private fun onGettingBitmapForImageView(it: Bitmap?) {
        if (it != null) {
            if (photoType == aadhaarFront) {
                bitmapList[0] = it
                if (bitmapList.size == 2) {
                    lifecycleScope.launch {
                        combineImage()
                    }
                }
                binding.clChooseAadhaarFront.visibility = View.GONE
                binding.llAadhaarFrontSelected.visibility = View.VISIBLE
            } else if (photoType == aadhaarBack) {
                bitmapList[1] = it
                if (bitmapList.size == 2) {
                    lifecycleScope.launch {
                        combineImage()
                    }
                }
                binding.clChooseAadhaarBack.visibility = View.GONE
                binding.llAadhaarBackSelected.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Does the stacking and file write on IO; aadhaarFileDocToUpload becomes usable only after
     * this finishes, which is why isValidAadhaar can fail for a moment after both sides show as
     * selected.
     */
    private suspend fun combineImage() {
        withContext(Dispatchers.IO) {
            aadhaarFileDocToUploadUri = FileUtils.bitmapToUri(
                this@FingpayNewOnboardingActivity,
                combineImageIntoOne()
            )
            aadhaarFileDocToUpload = aadhaarFileDocToUploadUri?.path?.let { File(it) }
        }
    }

    /**
     * Stacks the front and back aadhaar bitmaps vertically into one compressed bitmap.
     */
    private fun combineImageIntoOne(): Bitmap? {
        // Width is the larger of the two widths and height is their sum. For example, a 1000x600
        // front and a 900x650 back give a 1000x1250 canvas. The width step reads index i + 1, so
        // it depends on both keys 0 and 1 being present.
        var width = 0
        var height = 0
        var compressImage: Bitmap? = null
        for (i in 0 until bitmapList.size) {
            if (i == 0) width =
                if (bitmapList[i]!!.width > bitmapList[i + 1]!!.width) bitmapList[i]!!.width else bitmapList[i + 1]!!.width
            height += bitmapList[i]!!.height
        }
        val finalImage = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // White fill covers the strip beside the narrower image, since the canvas takes the wider
        // width.
        finalImage.eraseColor(Color.WHITE)
        val canvas = Canvas(finalImage)
        var tempHeight = 0
        for (i in 0 until bitmapList.size) {
            // The y offset is the total height of the images drawn before, e.g. front at 0 and
            // back at 600 in the example above.
            if (i == 0) tempHeight = 0 else tempHeight += bitmapList[i - 1]!!.height
            canvas.drawBitmap(bitmapList[i]!!, 0f, tempHeight.toFloat(), null)
        }
        // The full-size combined bitmap is written out first, and that file is then compressed
        // back into a bitmap, which combineImage saves again as the upload file.
        val finalImageUri =
            FileUtils.bitmapToUri(this@FingpayNewOnboardingActivity, finalImage)
        if (!TextUtils.isEmpty(finalImageUri.toString())) {
            // Takes everything after the last dot of the path built from the Uri's string form.
            extensionAddressProof = File(finalImageUri!!.toString()).absolutePath.substring(
                File(finalImageUri!!.toString()).absolutePath.lastIndexOf(".") + 1
            )
            compressImage = Compressor(this@FingpayNewOnboardingActivity).compressToBitmap(
                File(finalImageUri.toString())
            )
        }
        return compressImage
    }

    /**
     * Reads the whole file into an array sized by its length cast to Int, then returns it as one
     * Base64 line; NO_WRAP keeps the string free of line breaks for a JSON property. The catch
     * branches show the exception message and hide any progress dialog, and the return still
     * encodes the buffer as it stands.
     */
    private fun encodeFileToBase64Binary(yourFile: File): String {
        val size = yourFile.length().toInt()
        val bytes = ByteArray(size)
        try {
            val buf = BufferedInputStream(FileInputStream(yourFile))
            buf.read(bytes, 0, bytes.size)
            buf.close()
        } catch (ex: FileNotFoundException) {
            ex.printStackTrace()
            Utils.showAlertAndDismiss(
                this@FingpayNewOnboardingActivity,
                ex.message.toString()
            )
            Utils.hideProgressDialogApp()
        } catch (ex: IOException) {
            ex.printStackTrace()
            Utils.showAlertAndDismiss(
                this@FingpayNewOnboardingActivity,
                ex.message.toString()
            )
            Utils.hideProgressDialogApp()
        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }
    /**
     * Only RESP_CODE 300 replaces shopNameList, with the DATA array parsed through Gson; other
     * codes leave the list as it was, and the dropdown retries the fetch when it finds the list
     * empty.
     */
    private  val shopTypeResponse: VolleyJsonRequest.OnJsonResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            val RESP_CODE = jsonObj.getInt("RESP_CODE")
            if (RESP_CODE == 300) {
                val data = jsonObj.getJSONArray("DATA")
                val getShopName = object : TypeToken<ArrayList<FingPayOnboCompanyTypeResponse.DATA?>?>() {}.type
                shopNameList = AEPSApplication.gson.fromJson(
                    data.toString(),
                    getShopName
                )
            }
        }

        // Transport errors show a generic toast; the server's message is not shown.
        override fun errorReceived(code: Int, message: String) {
            Utils.showToast(
                this@FingpayNewOnboardingActivity,
                getString(R.string.something_went_wrong_please_try_again),
                FancyToast.ERROR
            )
        }
    }


    /**
     * Wraps a header and a JSON body in EPCoreEntity and posts it through the Volley singleton to
     * the company-type endpoint. A missing connection surfaces as InternetNotAvailableException
     * and becomes a toast.
     */
    private fun callShopType() {
        try {
            val header = EPCoreEntity.EPHeader()
            val body = JsonObject()
            header.setREQUEST_ID(
                Preference.getIntPreference(
                    this@FingpayNewOnboardingActivity,
                    "REQUEST_ID"
                )
            )
            // Header fields give a service type, a zero amount and an empty AID, with the device
            // id read from the stored preference key.
            header.setST("AEPS_ONBOARDING_FEES")
            header.setTXN_AMOUNT(0.0)
            header.setAID("")
            header.setOP("AEPS")
            val androidId = Preference.getStringPreference(
                this@FingpayNewOnboardingActivity,
                "LJRAKLIQUSUQ"
            )
            header.setUDID(androidId)
            header.setTotalPrice(0.0)

            body.addProperty("AID", "")
            body.addProperty("TxnAmount", "")
            body.addProperty("userId", "");
            body.addProperty("screenName", "test")
            body.addProperty("imei", "a1b2c3d4e5f60718")
            body.addProperty("mobile", "9000000001")
            body.addProperty("TXN_AMOUNT", "")
            body.addProperty("CN", "")
            body.addProperty("versionCode", 278)
            body.addProperty("versioNo", "${Utils.getAppVersionName(this)}")

            // The generic parameter types the DATA payload as a Gson JsonObject; the header is
            // attached separately.
            val epCoreEntity = EPCoreEntity<JsonObject>()
            epCoreEntity.setHEADER(header)
            epCoreEntity.setDATA(body)
            try {
                VolleyJsonRequest.getInstance(this).request(
                    URLProvider.getInstance().getUrl(
                        this, "txn/agent-iciciGetCompanyType"
                    ), epCoreEntity, shopTypeResponse, false
                )
            } catch (i: InternetNotAvailableException) {
                Utils.showToast(
                    this,
                    getString(R.string.internet_not_available),
                    FancyToast.ERROR
                )
            }
        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "JSONException", e)
        }
    }

    /**
     * Shows a success bottom sheet with OnboardingDialogListener when RESP_CODE is 300; any other
     * code produces no visible change.
     */
    private val onboardingResponse: VolleyJsonRequest.OnJsonResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            val RESP_CODE = jsonObj.getInt("RESP_CODE")
            if (RESP_CODE == 300) {
                MVPBottomsheetDialog.newInstance(
                    getString(R.string.success),
                    "Fingpay", "Onboarding Successful.",
                    OnboardingDialogListener(this@FingpayNewOnboardingActivity)
                ).show(supportFragmentManager, TAG)
            }


        }

        override fun errorReceived(code: Int, message: String) {
            Utils.showToast(
                this@FingpayNewOnboardingActivity,
                getString(R.string.something_went_wrong_please_try_again),
                FancyToast.ERROR
            )
        }

    }

    /**
     * On RESP_CODE 300, reads primaryKeyId and encodeFPTxnId from SENDOTPRESPONSE. An empty
     * primaryKeyId sends the request again, with no limit on repeats. Otherwise both ids are saved
     * to preferences, where OTPVerifyActivity can read them, before that screen starts.
     */
    private val generateOTPResponse: VolleyJsonRequest.OnJsonResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            val data = AEPSApplication.gson.fromJson(
                jsonObj.toString(),
                OtpFingResponse::class.java
            )
            val RESP_CODE = jsonObj.getInt("RESP_CODE")
            if (RESP_CODE == 300) {
                val sendOtpResponse = jsonObj.getJSONObject("SENDOTPRESPONSE")
                val primaryKeyId = sendOtpResponse.getString("primaryKeyId")
                val encodeFPTxnId = sendOtpResponse.getString("encodeFPTxnId")
                if (primaryKeyId.isNullOrEmpty()) {
                    callGenerateFingOTP()
                } else {
                    Preference.savePreference(this@FingpayNewOnboardingActivity, "primaryKeyId", primaryKeyId)
                    Preference.savePreference(this@FingpayNewOnboardingActivity, "encodeFPTxnId", encodeFPTxnId)
                    val intent = Intent(this@FingpayNewOnboardingActivity, OTPVerifyActivity::class.java)
                    // CLEAR_TASK with NEW_TASK removes this activity and the rest of the task, so
                    // Back from the OTP screen does not return here.
                    intent.flags= Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("kycProcessType","FingKYC")
                    startActivity(intent)

                }
            } else {
                // Non-300 codes show the server's RESP_MSG in a dialog that cannot be cancelled;
                // its button dismisses it and finishes this screen.
                val dialogAlert = DialogAlert(
                    this@FingpayNewOnboardingActivity, "alert"
                )
                dialogAlert.setMessage(jsonObj.getString("RESP_MSG"))
                val string =
                    this@FingpayNewOnboardingActivity.getString(R.string.ok)
                dialogAlert.setNegativeButton(string) { v ->
                    dialogAlert.dismiss()
                    finish()
                }
                dialogAlert.setCancelable(false)
                dialogAlert.show()
            }

        }

        // Unlike the other handlers, this one shows the transport error message as it was
        // received.
        override fun errorReceived(code: Int, message: String) {
            Utils.showToast(
                this@FingpayNewOnboardingActivity,
                message,
                FancyToast.ERROR
            )
        }

    }
    /**
     * Checks connectivity before building the request. The body carries the agent's stored mobile
     * number and AID, and the final true argument differs from the company-type call's false.
     */
    private fun callGenerateFingOTP() {
        if (ConnectivityReviever.isNetworkConnected(this)) {
            try {
                val header = EPCoreEntity.EPHeader()
                val body = JsonObject()
                header.setAGENT_ID("")
                header.setAPP_VERSION(
                    Preference.getNormalStringPreference(
                        AEPSApplication.instance, "app_version_info"
                    )
                )
                header.setCUSTOMER_CHARGE(0.0)
                header.setPAYABLE_AMOUNT(0.0)
                header.setREQUEST_ID(
                    Preference.getIntPreference(
                        this@FingpayNewOnboardingActivity,
                        "REQUEST_ID"
                    )
                )
                header.setTXN_AMOUNT(0.0)
                val androidId =
                    Preference.getStringPreference(this@FingpayNewOnboardingActivity, "LJRAKLIQUSUQ")
                header.setUDID(androidId)
                header.setTotalPrice(0.0)
                body.addProperty("screenName", "test")
                val mobileNumber = Preference.getStringPreference(
                    this@FingpayNewOnboardingActivity, "PREF_AGENT_MOBILE_ACCOUNT"
                )
                body.addProperty("mobile", mobileNumber)
                val aid = Preference.getStringPreference(
                    this@FingpayNewOnboardingActivity,
                    "IUSIEFU23IA"
                )
                body.addProperty("AID", aid)
                body.addProperty("ST", "WITHDRAWAL")
                val epCoreEntity = EPCoreEntity<JsonObject>()
                epCoreEntity.setHEADER(header)
                epCoreEntity.setDATA(body)
                try {
                    VolleyJsonRequest.getInstance(this).request(
                        URLProvider.getInstance().getUrl(
                            this,
                            "general/agent-iciciEkycOnboardingWithOtp"
                        ),
                        epCoreEntity,
                        generateOTPResponse,
                        true
                    )
                } catch (i: InternetNotAvailableException) {

                    Utils.showToast(
                        this,
                        getString(R.string.internet_not_available),
                        FancyToast.ERROR
                    )
                }
            } catch (e: JSONException) {
                Log.e(VolleyLog.TAG, "JSONException", e)
            }
        } else {
            Utils.showToast(
                this@FingpayNewOnboardingActivity,
                getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }

    /**
     * Submits all documents in one request. The card number comes from the stored agent-status
     * JSON; if that is missing, a toast shows and an empty number is still sent. The three !! file
     * reads rely on the validators having passed just before this is called.
     */
    private fun callFingpayOnboardingApi() {
        try {
            val userApproveDetailsString = SharedPreferenceApp.getStringPreference(
                this, AppConstants.UI.AGENT_APPROVE_STATUS
            )
            val userApproveAgentDetails = AEPSApplication.gson.fromJson(
                userApproveDetailsString, AgentStatusCheckResponse::class.java
            )
            val aadhaarNumber: String =
                if (userApproveAgentDetails == null) {
                    Toast.makeText(
                        this,
                        getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                        Toast.LENGTH_LONG
                    ).show()
                    ""
                } else {
                    userApproveAgentDetails.dATA.objectData.proofNumber
                }
            val header = EPCoreEntity.EPHeader()
            val body = JsonObject()
            header.setREQUEST_ID(
                Preference.getIntPreference(
                    this,
                    "REQUEST_ID"
                )
            )
            header.setST("AEPS_ONBOARDING_FEES")
            header.setTXN_AMOUNT(0.0)
            // The same stored AID goes into both the header and the body.
            val aid = Preference.getStringPreference(this, "IUSIEFU23IA")
            header.setAID(aid)
            header.setOP("ICICIAEPS")
            val androidId = Preference.getStringPreference(this, "LJRAKLIQUSUQ")
            header.setUDID(androidId)
            header.setTotalPrice(0.0)
            body.addProperty("AID", Preference.getStringPreference(this, "IUSIEFU23IA"))
            body.addProperty("TxnAmount", "")
            body.addProperty("userId", "")
            body.addProperty("screenName", "test")
            body.addProperty("companyType",shopType)
            body.addProperty("aadhaarNumber",aadhaarNumber)
            // With no known location, userLatLng is null and Gson's addProperty stores JSON null
            // for both coordinates.
            body.addProperty("latitude", AEPSApplication.userLatLng?.latitude)
            body.addProperty("longitude", AEPSApplication.userLatLng?.longitude)
            // Encoding all three files happens on the calling thread before the network call, so
            // large images delay the click handler.
            body.addProperty("maskedAadharImage", encodeFileToBase64Binary(aadhaarFileDocToUpload!!))
            body.addProperty("merchantPanImage", encodeFileToBase64Binary(panFileDocToUpload!!))
            body.addProperty("backgroundImageOfShop", encodeFileToBase64Binary(shopFileDocToUpload!!))
            val epCoreEntity = EPCoreEntity<JsonObject>()
            epCoreEntity.setHEADER(header)
            epCoreEntity.setDATA(body)
            // Retrofit requires the base URL to end with "/", and endpoint paths resolve against
            // it. The system property ONBOARDING_HOST_PROPERTY names another host (tests, a local backend).
            val retrofit: Retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty(ONBOARDING_HOST_PROPERTY) ?: "https://api.onboarding.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            // Retrofit generates the MyApiService implementation; each submission builds a new
            // Retrofit instance and service.
            val myApiService: MyApiService = retrofit.create(MyApiService::class.java)
            try {
                var call: Response<FingPayResponse>? = null
                // The progress dialog is posted to the UI thread, and the request then runs on the
                // IO dispatcher in GlobalScope, which is not tied to this activity's lifecycle.
                runOnUiThread {
                    Utils.showProgressDialogApp(
                        this,
                        getString(R.string.wait_for_while_processing)
                    )
                }

                GlobalScope.launch(Dispatchers.IO) {
                    call = myApiService.callFingPayOnboardingApi(epCoreEntity)
                    // In the success lambda, the body is turned back into JSON through Gson so
                    // RESP_CODE and RESP_MSG can be read by key. Code 300 shows the verified sheet
                    // with ProceedDialogListener; any other code shows the server message with
                    // FailedDialogListener.
                    processServerResponseOnCoroutine(call,
                        this@FingpayNewOnboardingActivity,
                        false,
                        { response ->
                            val data: FingPayResponse = response!!.body()!!
                            val jsonObj = JSONObject(AEPSApplication.gson.toJson(data))
                            val RESP_CODE = jsonObj.getInt("RESP_CODE")
                            if (RESP_CODE == 300) {
                                MVPBottomsheetDialog.newInstance(
                                    getString(R.string.success),
                                    "Kyc Verified",
                                    "Proceed with Fingpay CashIn CashOut on new MVP.",
                                    ProceedDialogListener(this@FingpayNewOnboardingActivity)
                                ).show(supportFragmentManager, TAG)
                            }else{
                                MVPBottomsheetDialog.newInstance(
                                    getString(R.string.failed),
                                    "Fingpay",
                                    jsonObj.getString("RESP_MSG"),
                                    FailedDialogListener(this@FingpayNewOnboardingActivity)
                                ).show(supportFragmentManager, TAG)
                            }
                        }) {
                        // The error log runs in a child coroutine of the current context; the
                        // bottom sheet below shows the exception's message with an empty action.
                        CoroutineScope(coroutineContext).launch {
                            Log.e("TAG", "connectToAPI-Exception: " + it.localizedMessage)
                        }
                        MVPBottomsheetDialog.newInstance(
                            getString(R.string.server_not_reachable),
                            "Fingpay",
                            it.localizedMessage!!,
                            {}
                        ).show(supportFragmentManager, TAG)
                    }
                }
            } catch (e: Exception) {
                // Only exceptions thrown while setting up the dialog and launching the coroutine
                // reach here; failures inside the coroutine go through the error lambda.
                Log.e("TAG", "connectToAPI-Exception: $e")
            }
        } catch (e: JSONException) {
            // JSON and connectivity exceptions from building the request are handled at this outer
            // level.
            Log.e(VolleyLog.TAG, "JSONException", e)
        } catch (i: InternetNotAvailableException) {
            Utils.showToast(this@FingpayNewOnboardingActivity, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    /**
     * Starts the self-verification screen for a result, passing the stored proof number, the two
     * verification flags, isFromHome and serviceType. When no agent status is stored, the call
     * does nothing.
     */
    internal fun callSelfVerificationActivity() {
        val userApproveDetailsString = SharedPreferenceApp.getStringPreference(
            this@FingpayNewOnboardingActivity,
            AppConstants.UI.AGENT_APPROVE_STATUS
        )
        val userApproveAgentDetails = AEPSApplication.gson.fromJson(
            userApproveDetailsString,
            AgentStatusCheckResponse::class.java
        )
        if (userApproveAgentDetails != null) {
            val mIntent = Intent(
                this@FingpayNewOnboardingActivity,
                SelfEkycVerificationActivity::class.java
            )
            mIntent.putExtra(
                "AADHAAR_NUMBER",
                userApproveAgentDetails.dATA.objectData.proofNumber
            )
            mIntent.putExtra(
                "agentSelfVerification",
                userApproveAgentDetails.dATA.objectData.agentSelfVerification
            )
            mIntent.putExtra(
                "agentFaceAutheticationn",
                userApproveAgentDetails.dATA.objectData.agentFaceAutheticationn
            )
            mIntent.putExtra("isFromHome", true)
            mIntent.putExtra("aeps_service_type", serviceType)
            startActivityForResult(mIntent, AppConstants.UI.SELF_VERIFICATION)
        }
    }

    /**
     * Shows a poster dialog built from the stored agent status with two callbacks: one finishes
     * this screen, and the other logs a click event and requests an OTP through
     * callGenerateFingOTP. Without a stored status, no dialog appears.
     */
    internal fun SelfBiometricVerification() {
        val userApproveDetailsString = SharedPreferenceApp.getStringPreference(
            this@FingpayNewOnboardingActivity,
            AppConstants.UI.AGENT_APPROVE_STATUS
        )
        val userApproveAgentDetails = AEPSApplication.gson.fromJson(
            userApproveDetailsString,
            AgentStatusCheckResponse::class.java
        )
        if (userApproveAgentDetails != null) {
            val poster = DialogFingPayPoster(this)
            poster.setShowAlert(userApproveAgentDetails.dATA.objectData.agentFingPayProcessPoster,
                { finish() }) {
                val currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    this@FingpayNewOnboardingActivity,
                    "FingPay New Onboarding",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.FINGPAY_NEW_KYC_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    currentDate,
                    AppConstants.FIREBASE_CLICK_NAME.FINGPAY_EKYC_POSTER_CLICKED
                )
                callGenerateFingOTP()
            }
            poster.show()
        }
    }
}
