/*
 * Shows a loan service web page in a WebView and supports its popups, file inputs, downloads and
 * permission prompts. onViewCreated reads the page address from the agent status JSON saved in
 * preferences and loads it through setupWebView. The chrome client opens each popup as a new
 * WebView over the current one, keeping earlier windows on webViewStack until closeCurrentTab
 * returns to them. A file input checks permissions, builds a chooser of camera and picker apps in
 * getPickImageIntent, and is answered in onActivityResult through the stored callback. Downloads
 * are confirmed in a dialog, then either decoded from a data URL into Downloads or queued with
 * DownloadManager.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.WebviewActivity
import aldavia.easypay.com.aepsandroid.camera.CaptureSelfPhotoActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.FragmentCustomWebViewForLaasBinding
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Message
import android.os.Parcelable
import android.provider.MediaStore
import android.provider.Settings
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.MimeTypeMap
import android.webkit.PermissionRequest
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebView.WebViewTransport
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.File
import java.io.FileOutputStream
import java.util.Stack

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class CustomWebViewFragmentForLAAS : Fragment() {
    /**
     * Read from the fragment arguments in onCreate under the keys "param1" and "param2".
     */
    private var param1: String? = null
    private var param2: String? = null
    private var _binding: FragmentCustomWebViewForLaasBinding? = null
    private val binding get() = _binding!!
    /**
     * The WebView in front. It starts as the layout's view and is replaced whenever a popup opens
     * or closes.
     */
    private lateinit var currentWebView: WebView
    /**
     * Windows hidden behind popups, newest on top. onCreateWindow pushes, closeCurrentTab pops,
     * and onDestroyView destroys whatever is left.
     */
    private val webViewStack = Stack<WebView>()
    /**
     * The page's pending file input answer. openFileSelection stores it, and onActivityResult
     * answers and clears it.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Changed only through loadUrl, so navigation inside the page does not change the URL that
     * getPickImageIntent inspects.
     */
    private var currentUrl = ""
    /**
     * Formatted start time of the current visit. It is written in onStart and sent with the
     * analytics events.
     */
    private var startScreenTime = ""

    private var destination: File? = null
    /**
     * Content URI of the latest camera output file, used in onActivityResult when the camera
     * returns no data.
     */
    private var imageToUploadUri: Uri? = null
    /**
     * Becomes true once a cancelled chooser has answered the callback with null, so
     * openFileSelection does not answer that callback a second time.
     */
    var resultCalled = false
    /**
     * While false, the next download is skipped and the flag turns back to true.
     */
    private var isDownloadDialogVisible = true
    /**
     * Builds one chooser from camera and picker intents, each pinned to an app that can handle it,
     * and returns null when no app matches. For example, a page outside the first marker with
     * camera app A and picker apps B and C gives the list A, B, C. C's intent becomes the
     * chooser's target, and A and B become its initial intents.
     */
    private fun getPickImageIntent(): Intent? {
        var chooserIntent: Intent? = null
        var intentList: MutableList<Intent> = ArrayList()


        val pickIntent = Intent(
            Intent.ACTION_GET_CONTENT,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        pickIntent.addCategory(Intent.CATEGORY_OPENABLE)
        // When currentUrl contains the first marker, URLs that also carry one of the three image
        // card markers accept images and the others accept PDFs. URLs without that marker accept
        // any type.
        if (currentUrl.contains("creditvidya")) {
            if (currentUrl.contains("SelfieUploadCard") || currentUrl.contains(
                    "digioImage"
                ) || currentUrl.contains("DrivingLicenseUploadCard")) {
                pickIntent.type = "image/*"
            } else {
                pickIntent.type = "application/pdf"
            }
        }else {
            pickIntent.type = "*/*"
        }


        // setImageUri runs on every call, so each chooser creates a new empty photo file whether
        // or not the camera is used.
        var takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePhotoIntent.putExtra(
            MediaStore.EXTRA_OUTPUT,
            setImageUri()
        )

        // Selfie pages offer only camera apps, NachProofUploadCard pages offer only picker apps,
        // and every other page offers camera apps followed by picker apps.
        val intentListOfCamera =
            if (currentUrl.contains("creditvidya") && currentUrl.contains(
                    "SelfieUploadCard"
                )
            ) {
                intentList = addIntentsToList(requireActivity(), intentList, takePhotoIntent)
                intentList
            } else if (currentUrl.contains("creditvidya") && currentUrl.contains(
                    "NachProofUploadCard"
                )
            ) {
                intentList = addIntentsToList(requireActivity(), intentList, pickIntent)
                intentList
            } else {
                intentList = addIntentsToList(requireActivity(), intentList, takePhotoIntent)
                intentList = addIntentsToList(requireActivity(), intentList, pickIntent)
                intentList
            }

        if (intentListOfCamera.size > 0) {
            chooserIntent = Intent.createChooser(
                intentListOfCamera.removeAt(intentListOfCamera.size - 1),
                getString(R.string.capture_photo_from_camera)
            )
            chooserIntent.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                intentListOfCamera.toTypedArray<Parcelable>()
            )
        }

        return chooserIntent
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentCustomWebViewForLaasBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The stored agent status JSON; its loan service section holds the page address.
        val agentApproveStatus =
            SharedPreferenceApp.getStringPreference(
                requireActivity(),
                AppConstants.UI.AGENT_APPROVE_STATUS
            )
        val data = AEPSApplication.gson.fromJson(
            agentApproveStatus,
            AgentStatusCheckResponse::class.java
        )
        Log.e("subscribedAgent", data.dATA.objectData.subscriptionStatus.toString())


        val url = data.dATA.objectData.loanAsService.loanAsServiceURL.toString()

        currentWebView = view.findViewById(R.id.currentWebView)
        setupWebView(currentWebView)
        loadUrl(url)
        currentUrl = url
        // This click only records an analytics event carrying the visit's start time.
        binding.ivHomeBack.setSafeOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(
                requireActivity(),
                "Loan As A Service",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.LOAN_AS_A_SERVCE_WEBVIEW_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.TOOLBAR_BACK_FROM_LAAS_WEBIEW
            )
        }
    }

    /**
     * Applies the same settings to the first WebView and to each popup WebView, including
     * JavaScript, DOM storage, file and content access, multiple windows, geolocation and
     * third-party cookies. clearCache(true) also empties the application's WebView cache every
     * time a WebView is set up.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(webView: WebView) {
        //Webview mSetting
        CookieManager.getInstance().setAcceptCookie(true)
        webView.settings.allowFileAccess = true
        webView.settings.javaScriptEnabled = true
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.domStorageEnabled = true
        webView.settings.setSupportMultipleWindows(true)
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.allowFileAccess = true
        webView.settings.allowContentAccess = true
        webView.clearCache(true)
        webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null)
        webView.settings.setGeolocationEnabled(true)
        webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            if (isDownloadDialogVisible) {
                // On API 23 to 32, writing to shared storage needs WRITE_EXTERNAL_STORAGE at run
                // time. When it is missing, the permission is requested with code 1 and this
                // download is not started, so the user must tap the link again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    if (requireActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        downloadDialog(url, userAgent, contentDisposition, mimetype, contentLength)
                    } else {
                        ActivityCompat.requestPermissions(
                            requireActivity(),
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            1
                        )
                    }
                } else {
                    downloadDialog(url, userAgent, contentDisposition, mimetype, contentLength)
                }
            } else {
                isDownloadDialogVisible = true
            }
        }
        // Compatibility mode lets an HTTPS page load some insecure subresources, such as images,
        // while still blocking others.
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to another app.
        webView.webViewClient = object : WebViewClient() {}
        webView.webChromeClient = object : WebChromeClient() {
            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                // A popup gets a fresh WebView with the same settings. The window it covers is
                // pushed so onCloseWindow can return to it.
                val webView2 = WebView(requireActivity())
                setupWebView(webView2)

                // Add the current WebView to the stack before changing it
                webViewStack.push(currentWebView)

                // Update the current WebView reference
                currentWebView = webView2

                val frameLayout = FrameLayout(requireActivity())
                frameLayout.addView(
                    webView2, FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                )

                (view?.parent as? FrameLayout)?.addView(frameLayout)
                // Handing the new WebView back through the WebViewTransport and sending the
                // message lets the page's new window load into it. Returning true tells WebView
                // the window was created.
                val webViewTransport = resultMsg?.obj as WebViewTransport
                webViewTransport.webView = webView2
                resultMsg.sendToTarget()
                return true
            }

            // Runs when the page closes its popup, for example through window.close();
            // closeCurrentTab then shows the window beneath.
            override fun onCloseWindow(window: WebView?) {
                super.onCloseWindow(window)
                // Handle closing the window and revert to the previous WebView
                closeCurrentTab()
            }



            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback?
            ) {
                // The dialog cannot be dismissed without a choice, so the callback is always
                // answered. Passing false for retain means the answer is not remembered for later
                // requests.
                AlertDialog.Builder(requireActivity())
                    .setMessage("$origin wants to use your location")
                    .setPositiveButton("Allow") { _, _ -> callback?.invoke(origin, true, false) }
                    .setNegativeButton("Deny") { _, _ -> callback?.invoke(origin, false, false) }
                    .setCancelable(false)
                    .show()
            }


            override fun onShowFileChooser(
                webView: WebView?,
                newFilePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Before API 23, permissions are granted at install time, so the chooser opens at
                // once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    if (!hasPermissions(*WebviewActivity.PERMISSIONS)) {
                        // Above API 32, only the camera rationale is consulted.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                                requireActivity(),
                                Manifest.permission.CAMERA
                            ) &&
                            (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2 ||
                                    !ActivityCompat.shouldShowRequestPermissionRationale(
                                        requireActivity(),
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    ))
                        ) {

                            //permission not requested before
                            ActivityCompat.requestPermissions(
                                requireActivity(),
                                WebviewActivity.PERMISSIONS,
                                PERMISSIONS_REQUEST_CODE
                            )

                        } else {
                            Utils.showAlert(
                                requireActivity(),
                                getString(R.string.provide_camera_storage_pemission),
                                getString(R.string.cam_or_storage_premission),
                                {
                                    ActivityCompat.requestPermissions(
                                        requireActivity(),
                                        WebviewActivity.PERMISSIONS,
                                        PERMISSIONS_REQUEST_CODE
                                    )

                                } //positive button lambda
                                ,
                                {}
                            )
                        }

                        // Returning false tells WebView the request was not handled, so
                        // newFilePathCallback is never stored and the user must open the file
                        // input again after granting.
                        return false
                    }
                }
                // No need for storage permission or permissions already
                // granted
                openFileSelection(newFilePathCallback)
                // Returning true promises that the stored callback will be answered, which
                // onActivityResult does.
                return true
            }

            // Grants or denies every resource the page asked for at once, such as camera or
            // microphone. The dialog cannot be cancelled, so the request is always answered.
            override fun onPermissionRequest(request: PermissionRequest) {
                AlertDialog.Builder(requireActivity())
                    .setMessage("${request.origin} wants to use: ${request.resources.joinToString()}")
                    .setPositiveButton("Allow") { _, _ -> request.grant(request.resources) }
                    .setNegativeButton("Deny") { _, _ -> request.deny() }
                    .setCancelable(false)
                    .show()
            }

        }
    }
    /**
     * Acts only while a popup is open. With the first page in front the stack is empty, so a close
     * request does nothing.
     */
    private fun closeCurrentTab() {
        try {
            if (webViewStack.isNotEmpty()) {
                // Remove the current WebView from its parent if possible
                (currentWebView.parent as? ViewGroup)?.let { parent ->
                    try {
                        parent.removeView(currentWebView)
                    } catch (e: Exception) {
                        Log.e("CustomWebViewActivity", "Error removing WebView: ${e.message}")
                    }
                }

                // Safely destroy the current WebView
                try {
                    currentWebView.destroy()
                } catch (e: Exception) {
                    Log.e("CustomWebViewActivity", "Error destroying WebView: ${e.message}")
                }

                // Pop the previous WebView from the stack
                currentWebView = webViewStack.pop()

                // Ensure the new currentWebView is properly attached to the parent
                (currentWebView.parent as? ViewGroup)?.removeView(currentWebView)
                // The restored WebView is detached from any parent first, because adding a view
                // that still has a parent throws. It is then placed in weviewcontainer.
                binding.weviewcontainer.addView(currentWebView)
            }
        } catch (e: Exception) {
            // Catch any unexpected errors to avoid crashes
            Log.e("CustomWebViewActivity", "Error in closeCurrentTab: ${e.message}")
        }
    }


    /**
     * Keeps currentUrl in step with what the current WebView was asked to load.
     */
    private fun loadUrl(url: String) {
        currentWebView.loadUrl(url)
        currentUrl = url
    }

    /**
     * Shows a Yes/Cancel dialog. Yes saves the file, and any exception raised while saving is only
     * printed.
     */
    fun downloadDialog(
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimetype: String,
        contentLength: Long
    ) {
        // The name is guessed from the URL, Content-Disposition and MIME type, and is used only
        // for non-data URLs.
        val filename = URLUtil.guessFileName(url, contentDisposition, mimetype)
        var builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Download")
        builder.setMessage(getString(R.string.save_file))
        builder.setPositiveButton("Yes") { dialog, which ->
            try {
                // A data URL such as data:application/pdf;base64,... keeps only the Base64 payload
                // after the first comma. Such files are always saved under the name
                // "DownloadFile".
                if (url.startsWith("data:")) {
                    val commaPos = url.indexOf(",")
                    val base64url = url.substring(commaPos + 1)
                    downloadBase64File("test", base64url, contentLength, mimetype, "DownloadFile")
                } else {
                    downLoadUrl(url, filename, userAgent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        builder.setNegativeButton("Cancel") { dialog, which -> dialog.cancel() }
        val dialog = builder.create()

        dialog.show()
    }

    /**
     * API 30 and above writes through MediaStore into Downloads. Older versions write the file
     * directly and register it with DownloadManager.
     */
    private fun downloadBase64File(
        url: String,
        base64url: String,
        contentLength: Long,
        mimeType: String,
        fileName: String
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            saveBase64ToFileInAndroidRAndAbove(
                requireActivity(), base64url, mimeType, fileName
            )
        } else {
            saveBase64ToFile(
                requireActivity(),
                base64url,
                mimeType,
                fileName
            )
        }
    }

    /**
     * Runs on a new thread so decoding and writing stay off the main thread. Any failure is
     * printed and recorded in Crashlytics, and success shows a toast on the UI thread.
     */
    fun saveBase64ToFileInAndroidRAndAbove(
        context: Context,
        base64String: String?,
        fileType: String?,
        fileName: String?
    ) {
        Thread {
            try {
                val singleton = MimeTypeMap.getSingleton()
                val extension = singleton.getExtensionFromMimeType(fileType)
                // Converting the MIME type to an extension and back gives the type MimeTypeMap
                // itself knows for that extension; for example, application/pdf maps to pdf and
                // back to application/pdf.
                val mimeType = singleton.getMimeTypeFromExtension(extension)

                val resolver = context.contentResolver
                val contentValues = ContentValues()
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                val fileUri =
                    resolver.insert(MediaStore.Downloads.getContentUri("external_primary"), contentValues)

                val data = Base64.decode(base64String, Base64.DEFAULT)
                // Mode "wt" opens the new entry for writing and truncates it.
                resolver.openOutputStream(fileUri!!, "wt")!!.use { outputStream ->
                    outputStream.write(data)
                    outputStream.flush()
                }

                val projection = arrayOf(MediaStore.MediaColumns.DATA)
                val cursor = context.contentResolver.query(fileUri, projection, null, null, null)
                cursor!!.moveToFirst()
                cursor.getString(0)
                cursor.close()

                requireActivity().runOnUiThread {
                    requireActivity().toast(getString(R.string.save_in_download_dire))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }.start()
    }

    /**
     * Uses the same thread and error handling as the API 30 path, but writes into the fixed shared
     * Download folder.
     */
    fun saveBase64ToFile(context: Context,
        base64String: String?,
        fileType: String?,
        fileName: String?
    ) {
        Thread {
            try {
                val singleton = MimeTypeMap.getSingleton()
                val extension = singleton.getExtensionFromMimeType(fileType)
                val fileDirectory = File("/storage/emulated/0/Download")

                if (!fileDirectory.exists()) {
                    fileDirectory.mkdirs()
                }
                // With name DownloadFile and extension pdf, this tries DownloadFile.pdf, then
                // DownloadFile (1).pdf, then DownloadFile (2).pdf and so on until a free name is
                // found.
                val finalName = String.format("%s.%s", fileName, extension)
                var file = File(fileDirectory, finalName)
                var copy = 1
                while (file.exists()) {
                    file = File(fileDirectory, String.format("%s (%d).%s", fileName, copy++, extension))
                }
                if (!file.exists()) {
                    file.createNewFile()
                } else {
                    file.delete()
                }
                val data = Base64.decode(base64String, Base64.DEFAULT)
                FileOutputStream(file).use { os ->
                    os.write(data)
                    os.flush()
                }

                val downloadManager =
                    context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                // addCompletedDownload lists the written file in the system download list, marks
                // it scannable by the media scanner and shows a notification.
                downloadManager.addCompletedDownload(
                    file.name,
                    file.name,
                    true,
                    fileType,
                    file.path,
                    file.length(),
                    true
                )
                requireActivity().runOnUiThread {
                    requireActivity().toast(getString(R.string.save_in_download_dire))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }.start()
    }

    /**
     * Passes the WebView's cookies for the URL and its user agent so the server sees the same
     * session. DownloadManager saves the file under the guessed name in public Downloads and
     * notifies on completion.
     */
    private fun downLoadUrl(url: String, filename: String, userAgent: String) {
        val request = DownloadManager.Request(Uri.parse(url))
        val cookies = CookieManager.getInstance().getCookie(url)
        request.addRequestHeader("Cookie", cookies)
        request.addRequestHeader("User-Agent", userAgent)
        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        val downloadManager =
            requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            filename
        )
        downloadManager.enqueue(request)
    }


    /**
     * Returns false at the first permission not granted, and true when all are granted or none are
     * given. A null entry throws at the !!.
     */
    fun hasPermissions(vararg permissions: String?): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    permission!!
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }


    /**
     * An earlier callback that has not been answered yet receives null, which closes that request
     * before the new callback replaces it.
     */
    private fun openFileSelection(newFilePathCallback: ValueCallback<Array<Uri>>?) {

        if (mFilePathCallback != null && !resultCalled && mFilePathCallback != null) {
            mFilePathCallback!!.onReceiveValue(null)
        }
        mFilePathCallback = newFilePathCallback
        // When no app can handle the intents, getPickImageIntent returns null and nothing is
        // started.
        getPickImageIntent()?.let { intent ->
            startActivityForResult(
                intent,
                AppConstants.UI.TYPE_PHOTO_PICK
            )
        }
    }

    /**
     * Any result other than OK answers the callback with null. For TYPE_PHOTO_PICK, an OK result
     * with no data URI means the camera wrote to imageToUploadUri; otherwise the picked item's URI
     * is returned. Other request codes answer null, and the callback is cleared afterwards so each
     * one is answered once.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_CANCELED || resultCode != Activity.RESULT_OK) {
            if (mFilePathCallback != null) {
                mFilePathCallback!!.onReceiveValue(null)
                resultCalled = true
            }
            return
        }
        var results: Array<Uri>? = null
        when (requestCode) {
            AppConstants.UI.TYPE_PHOTO_PICK -> {
                resultCalled = false
                if (resultCode == Activity.RESULT_OK) {
                    if (data == null || data.data == null) {
                        if (imageToUploadUri != null) {
                            results = arrayOf(imageToUploadUri!!)
                        }
                    } else {
                        val dataString = data.dataString
                        if (dataString != null) {
                            results = arrayOf(Uri.parse(dataString))
                        }
                    }
                }
            }
        }
        mFilePathCallback?.onReceiveValue(results)
        mFilePathCallback = null
    }

    /**
     * Adds one copy of the intent per app that resolves it, each pinned with setPackage, and
     * returns the same list. For example, two gallery apps add two picker intents.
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
     * Creates an empty timestamped JPEG in the app's external files folder and returns its
     * FileProvider URI, which the camera app writes into. The URI is also kept in imageToUploadUri
     * for onActivityResult.
     */
    private fun setImageUri(): Uri {
        val folder = Utils.getExternalFilesAccessDir(requireActivity(), 0)
        var imgUri: Uri?
        if (!folder.exists()) {
            folder.mkdirs()
        }
        destination = File(folder, "${Utils.getCurrentTimeMilli()}" + "_PHOTO_PROOF.jpg")
        if (!destination!!.exists()) {
            destination!!.createNewFile()
        }
        imgUri =
            FileProvider.getUriForFile(
                requireActivity(),
                "aldavia.paisanikal.com.aepsandroid" + getString(R.string.file_provider_name),
                destination!!
            )
        imageToUploadUri = imgUri
        return imgUri
    }

    /**
     * Code 10 with all CaptureSelfPhotoActivity permissions held shows a toast inviting the user
     * to continue. Otherwise, for code 10, a denied first result shows an alert whose positive
     * button opens this app's settings page.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 10 && hasPermissions(*CaptureSelfPhotoActivity.PERMISSIONS)) {
            requireActivity().toast("You can now proceed for document upload process")
        } else if (requestCode == PERMISSIONS_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Utils.showAlert(
                    requireActivity(),
                    getString(R.string.provide_camera_storage_pemission),
                    "Camera Permission",
                    { _ ->
                        val intent =
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts(
                            "package",
                            requireActivity().packageName, null
                        )
                        intent.data = uri
                        startActivity(intent)
                    },
                    {}
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Destroys the popups still on the stack and then the current WebView before releasing the
        // binding, so no WebView outlives the view.
        while (webViewStack.isNotEmpty()) {
            webViewStack.pop().destroy()
        }
        if (::currentWebView.isInitialized) {
            currentWebView.destroy()
        }
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // The start time is taken on every start, so onStop measures only the latest visit.
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            requireActivity(),
            "Loan As A Service",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.LOAN_AS_A_SERVCE_WEBVIEW_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )
    }

    override fun onStop() {
        super.onStop()
        // avgTime is the time elapsed since startScreenTime, as computed by
        // Utils.calculateTimeBetween.
        Utils.trackFirebaseAnalyticsEvent(
            requireActivity(),
            "Loan As A Service",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.LOAN_AS_A_SERVCE_WEBVIEW_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            avgTime = Utils.calculateTimeBetween(startScreenTime)
        )
    }

    companion object {
        const val MIN_CLICK_INTERVAL: Long = 600
        public const val TAG = "CustomWebViewActivityForLAAS"
        /**
         * Request code shared by the permission requests in onShowFileChooser and the check in
         * onRequestPermissionsResult.
         */
        const val PERMISSIONS_REQUEST_CODE = 10

        /**
         * Evaluated once when the class loads. Only the first list includes storage write access;
         * both lists include the camera and audio permissions.
         */
        var PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {  // Android 6 to 12L
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.RECORD_AUDIO
            )
        } else { // below Android 6 and Android 13+
            arrayOf( Manifest.permission.CAMERA,
                Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.RECORD_AUDIO
            )
        }

    }

}
