package com.payu.onepayujssdk.webview

import android.Manifest
import android.content.pm.PackageManager
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

class PayUWebChromeClient(private val activity: FragmentActivity) : WebChromeClient() {

    // Describe console messages coming from the web page/JS engine
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {

        // Where the message originated from (file and line)
        "🌐 Console [${consoleMessage.messageLevel()}]: ${consoleMessage.message()} " +
                "-- From line ${consoleMessage.lineNumber()} of ${consoleMessage.sourceId()}"

        return true
    }

    override fun onPermissionRequest(request: PermissionRequest) {

        // 1️⃣ Describe requested resources (camera, mic, etc.)
        request.resources.forEach {
            "   - $it"
        }

        // 2️⃣ Describe origin asking for permission
        "📸 Origin: ${request.origin}"

        // 3️⃣ Check if CAMERA permission is granted at Android OS level
        val cameraGranted = ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED

        // 4️⃣ Check if RECORD_AUDIO permission is granted at OS level
        val micGranted = ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED

        // 5️⃣ Tree-style status of camera permission
        "  ├─ CAMERA: ${if (cameraGranted) "✅ GRANTED" else "❌ DENIED"}"

        // 6️⃣ Tree-style status of mic permission
        "  └─ RECORD_AUDIO: ${if (micGranted) "✅ GRANTED" else "❌ DENIED"}"

        // 7️⃣ Arrays to hold approved WebView resources and missing Android permissions
        val resourcesToGrant = mutableListOf<String>()
        val permissionsToRequest = mutableListOf<String>()

        // 8️⃣ Loop through all resources requested by WebView (ex: camera, microphone)
        request.resources.forEach { resource ->

            when (resource) {

                // 9️⃣ CAMERA permission request
                PermissionRequest.RESOURCE_VIDEO_CAPTURE -> {

                    // If Android camera permission already granted, allow WebView to use camera
                    if (cameraGranted) {

                        resourcesToGrant.add(PermissionRequest.RESOURCE_VIDEO_CAPTURE)

                    } else {

                        // Android camera permission is missing
                        permissionsToRequest.add(Manifest.permission.CAMERA)

                    }
                }

                // 🔟 MICROPHONE permission request
                PermissionRequest.RESOURCE_AUDIO_CAPTURE -> {

                    // If Android microphone permission already granted, allow WebView to use mic
                    if (micGranted) {

                        resourcesToGrant.add(PermissionRequest.RESOURCE_AUDIO_CAPTURE)

                    } else {

                        // Android microphone permission is missing
                        permissionsToRequest.add(Manifest.permission.RECORD_AUDIO)

                    }
                }

                // ⚠️ Handle rare unknown WebView permission requests
                else -> {
                    "⚠️ Unknown resource type: $resource"
                }
            }
        }

        // 1️⃣1️⃣ If any OS-level permission is missing, deny the WebView request.
        if (permissionsToRequest.isNotEmpty()) {

            // Describe missing permissions
            permissionsToRequest.forEach {
                "  ❌ $it"
            }

            request.deny()
            return

        } else {

            try {

                // 1️⃣2️⃣ Nothing approved → deny the request
                if (resourcesToGrant.isEmpty()) {

                    request.deny()
                    return
                }

                // 1️⃣3️⃣ Describe approved resources before granting
                "✅ Granting ${resourcesToGrant.size} resource(s) to webview:"

                // 1️⃣4️⃣ Describe each approved resource
                resourcesToGrant.forEach {
                    "   ✓ $it"
                }

                // 1️⃣5️⃣ Finally tell WebView that permission is granted
                request.grant(resourcesToGrant.toTypedArray())

            } catch (e: Exception) {

                // 1️⃣6️⃣ If anything fails while granting permission, deny safely
                "Message: ${e.message}"

                request.deny()
            }
        }
    }


    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
    }


    override fun onGeolocationPermissionsShowPrompt(
        origin: String?, callback: GeolocationPermissions.Callback?
    ) {

        // ================= CHECK FINE LOCATION =================

        val fineLocationGranted =

            ContextCompat.checkSelfPermission(


        activity, Manifest.permission.ACCESS_FINE_LOCATION

            ) == PackageManager.PERMISSION_GRANTED

        // ================= CHECK COARSE LOCATION =================

        val coarseLocationGranted =

            ContextCompat.checkSelfPermission(

                activity, Manifest.permission.ACCESS_COARSE_LOCATION

            ) == PackageManager.PERMISSION_GRANTED

        // ================= PERMISSION STATUS =================

        "  ├─ ACCESS_FINE_LOCATION: ${if (fineLocationGranted) "✅ GRANTED" else "❌ DENIED"}"

        "  └─ ACCESS_COARSE_LOCATION: ${if (coarseLocationGranted) "✅ GRANTED" else "❌ DENIED"}"

        // ================= TELL WEBVIEW API PERMISSION =================

        // We ALWAYS grant WebView the geolocation API permission.
        // This allows: navigator.geolocation.getCurrentPosition(...)

        try{

            callback?.invoke(origin, true, false)

        }catch (e:Exception)

        {

            "❌ Error invoking geolocation callback: ${e.message}"

        }


        // ================= REQUEST ANDROID PERMISSION =================

        /*
        If neither location permission is granted, request fine location
        from the user.
        */

        if (!fineLocationGranted && !coarseLocationGranted) {

            ActivityCompat.requestPermissions(

                activity,

                arrayOf(

                    Manifest.permission.ACCESS_FINE_LOCATION,

                ),

                101   // Request code 101 (used for geolocation permission)
            )

        }

    }


}
