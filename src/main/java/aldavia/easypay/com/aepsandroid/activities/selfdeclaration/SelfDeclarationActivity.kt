/*
 * Shows a screen where an agent downloads a self-declaration form and a sample form as PDFs, asks
 * for storage and camera permissions, and returns the declaration to the activity that started it.
 * The two download taps share one flow: check storage permission, check connectivity, then either
 * download the PDF into the app's Downloads folder or open the copy already there. The form tap
 * requests the PERMISSIONS set with request code 1, which is the only code
 * onRequestPermissionsResult acts on. Submit sends the result back either as intent extras for the
 * manual process or through a static field on EkycRegistration for any other process.
 */
package aldavia.easypay.com.aepsandroid.activities.selfdeclaration

import aldavia.easypay.com.aepsandroid.DownloadTask
import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.EkycRegistration
import aldavia.easypay.com.aepsandroid.baseframework.RepositoryImpl
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.DeviceInfo
import aldavia.easypay.com.aepsandroid.common.FileUtils
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.interfaces.ApiRepo
import aldavia.easypay.com.aepsandroid.interfaces.RestApi

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import java.io.ByteArrayOutputStream
import java.io.File

class SelfDeclarationActivity : BaseActivity() {
    /**
     * Request code for the storage-only requests made by the download and sample taps; it is kept
     * apart from code 1, which askForStoragePermission uses.
     */
    private val MY_PERMISSIONS_REQUEST_STORAGE = 1010
    private var extensionSelfDecForm: String? = null
    private var base64AddressProof: String? = null
    private var selfDecFormPath: String? = null
    private var agentMstId = 0
    private var repository: ApiRepo? = null
    /**
     * Stays manual unless the caller passes "kycProcessType"; a null extra also falls back to
     * manual.
     */
    private var selectedRegProcess = AppConstants.REG_PROCESS_TYPE.REG_MANUAL
    /**
     * Storage permissions are included only on API 23 to 32; elsewhere only CAMERA is asked for.
     * For example, on API 33 the array is just CAMERA.
     */
    var PERMISSIONS: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
    } else {
        arrayOf(Manifest.permission.CAMERA)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_self_declaration)
        val clSelfDecForm = findViewById<ConstraintLayout>(R.id.cl_self_dec_form)
        val ivHomeBack = findViewById<ImageView>(R.id.ivHomeBack)
        val btnSubmit = findViewById<Button>(R.id.btnSubmit)
        val ivSample = findViewById<ImageView>(R.id.ivSample)
        val clDownloadSelfDeclaration = findViewById<ConstraintLayout>(R.id.cl_download_self_declaration)
        // If the extra is absent, agentMstId keeps its default of 0.
        if (intent.hasExtra("agentMstId")) {
            agentMstId = intent.getIntExtra("agentMstId", 0)
        }
        if (intent.hasExtra("kycProcessType")) {
            selectedRegProcess = intent.getStringExtra("kycProcessType") ?: AppConstants.REG_PROCESS_TYPE.REG_MANUAL
        }
        repository = RepositoryImpl(AEPSApplication.provideRetrofit().create(RestApi::class.java))

        // From API 23 the permission check runs before the picture dialog; older devices go
        // straight to the dialog.
        clSelfDecForm.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                askForStoragePermission()
            else
                showPictureDialog()
        }

        ivHomeBack.setOnClickListener {
            finish()
        }

        clDownloadSelfDeclaration.setOnClickListener {
            // On API levels outside 23 to 32, hasReadWritePermission is always true, so this
            // permission branch never runs there.
            if (!hasReadWritePermission()) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    // Show an explanation to the user *asynchronously* -- don't block
                    // this thread waiting for the user's response! After the user
                    // sees the explanation, try again to request the permission.
                    Utils.showAlert(this, this.getString(R.string.provide_permission_storage), "Storage Permission", { v ->
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            MY_PERMISSIONS_REQUEST_STORAGE
                        )
                    }) { }
                } else {
                    // No explanation needed, we can request the permission.
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        MY_PERMISSIONS_REQUEST_STORAGE
                    )
                }
            } else {
                // Connectivity is checked before the file's existence, so even a PDF that was
                // already downloaded opens only while the device is online.
                if (DeviceInfo.isInternetConnected(this)) {
                    val path =
                        Environment.DIRECTORY_DOWNLOADS.toString()
                    // Resolves the app-specific Downloads directory; mkdirs makes it if missing
                    // and its result is ignored when it already exists.
                    val rootPath = File(getExternalFilesDir(path).toString())
                    rootPath.mkdirs()
                    val file = File(rootPath, "EP_self_declaration_form.pdf")
                    // The fixed file name serves as a cache: the first tap downloads the file and
                    // later taps open the saved copy.
                    if (!file.exists()) {
                        val downloadTask = DownloadTask(
                            this,
                            file,
                            getString(R.string.downloading_declaration_form),
                            "open"
                        )
                        downloadTask.execute(AppConstants.SELF_DECLARATION_FORM)
                    } else {
                        FileUtils.openFile(this, file, Uri.fromFile(file))
                    }
                } else {
                    Utils.showAlert(this, this.getString(R.string.internet_not_available))
                }
            }
        }

        btnSubmit.setOnClickListener {
            // isNullOrEmpty rejects both null and "", so submit needs a non-empty Base64 value
            // before either branch runs.
            if (base64AddressProof.isNullOrEmpty()) {
                Toast.makeText(this, getString(R.string.pls_select_or_capture_declaration_form), Toast.LENGTH_SHORT).show()
            } else {

                // The manual process returns the form's path and extension as extras for the
                // caller to read; either extra may be null.
                if (selectedRegProcess == AppConstants.REG_PROCESS_TYPE.REG_MANUAL) {

                    val returnIntent = Intent()
                    returnIntent.putExtra("selfDecFormPath", selfDecFormPath)
                    returnIntent.putExtra("extensionSelfDecForm", extensionSelfDecForm)
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                } else {
                    // Other processes hand the Base64 data over through a static field on
                    // EkycRegistration and return an empty result intent; when offline, the screen
                    // stays open and shows a toast.
                    if (DeviceInfo.isInternetConnected(this)) {
                        EkycRegistration.base64DeclarationForm = base64AddressProof
                        setResult(Activity.RESULT_OK, Intent())
                        finish()
                    } else Utils.showToast(this, getString(R.string.internet_not_available),
                        Toast.LENGTH_LONG)
                }
            }
        }

        // Same flow as the download tap, but with its own cache file name and FORM_SAMPLE as the
        // DownloadTask argument, so the two PDFs are cached separately.
        ivSample.setOnClickListener {
            if (!hasReadWritePermission()) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    // Show an explanation to the user *asynchronously* -- don't block
                    // this thread waiting for the user's response! After the user
                    // sees the explanation, try again to request the permission.
                    Utils.showAlert(this, this.getString(R.string.provide_permission_storage), "Storage Permission", { v ->
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            MY_PERMISSIONS_REQUEST_STORAGE
                        )
                    }) { }
                } else {
                    // No explanation needed, we can request the permission.
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        MY_PERMISSIONS_REQUEST_STORAGE
                    )
                }
            } else {
                if (DeviceInfo.isInternetConnected(this)) {
                    val path =
                        Environment.DIRECTORY_DOWNLOADS.toString()
                    val rootPath = File(getExternalFilesDir(path).toString())
                    rootPath.mkdirs()
                    val file = File(rootPath, "EP_sample-self-declaration-from.pdf")
                    if (!file.exists()) {
                        val downloadTask = DownloadTask(
                            this,
                            file,
                            getString(R.string.downloading_declaration_form),
                            "open"
                        )
                        downloadTask.execute(AppConstants.FORM_SAMPLE)
                    } else {
                        FileUtils.openFile(this, file, Uri.fromFile(file))
                    }
                } else {
                    Utils.showAlert(this, this.getString(R.string.internet_not_available))
                }
            }
        }
    }

    /**
     * Only WRITE_EXTERNAL_STORAGE is checked, and only on API 23 to 32; below 23 permissions are
     * granted at install, and from 33 the method returns true.
     */
    fun hasReadWritePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }


    private fun showPictureDialog() {}

    /**
     * Request code 1 matches the check in onRequestPermissionsResult, which calls
     * showPictureDialog once everything is granted.
     */
    private fun askForStoragePermission() {
        if (!hasPermissions(*PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 1)
        } else {
            showPictureDialog()
        }
    }

    /**
     * Stops at the first permission that is not granted; an empty argument list returns true.
     */
    fun hasPermissions(vararg permissions: String): Boolean {
        for (p in permissions) {
            val result = ContextCompat.checkSelfPermission(this, p)
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for request code 1010 are ignored here. An empty grantResults, which Android
        // delivers when a request is interrupted, is skipped as well.
        if (requestCode == 1 && grantResults.isNotEmpty()) {

            // Every permission in the request must be granted. For example, if the camera is
            // granted but storage is denied, the alert is shown instead of the dialog.
            if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                showPictureDialog()
            } else {
                Utils.showAlert(this, getString(R.string.camera_permission_info))
            }
        }
    }

    /**
     * Compresses the bitmap as JPEG at quality 100 and Base64-encodes the bytes with NO_WRAP,
     * which gives a single line with no line breaks.
     */
    private fun encodeImage(bm: Bitmap): String {
        val baos = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val b = baos.toByteArray()
        return Base64.encodeToString(b, Base64.NO_WRAP)
    }


}
