/*
 * Scans codes with the back camera and returns a uid to the caller once a scanned code turns out
 * to be XML with a PrintLetterBarcodeData element that carries a uid attribute. onCreate builds
 * the scanner, then wires a decode callback that moves onto the UI thread to parse the text, and
 * an error callback that records an analytics event and shows a toast. If the text is not XML or
 * fails to parse, the preview is started again, so scanning continues. onResume starts the preview
 * and onPause releases the camera, so the camera is held only while the screen is in the
 * foreground.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.ScanMode

import java.io.ByteArrayInputStream
import java.nio.charset.StandardCharsets

import javax.xml.parsers.DocumentBuilder
import javax.xml.parsers.DocumentBuilderFactory

import org.w3c.dom.Document
import org.w3c.dom.Element
import org.w3c.dom.Node

class QRCodeScanActivity : BaseActivity() {
    private lateinit var codeScanner: CodeScanner
    private val TAG = "QRCodeScanActivity"
    /**
     * Serves as both the XML attribute name that is read and the result extra key the caller
     * receives.
     */
    private val UID = "uid"
    /**
     * Set to the current time just before each analytics call, in the format "yyyy-MM-dd
     * HH:mm:ss".
     */
    private var startScreenTime: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qrcode_scan)
        // Must run before any use of codeScanner, because the lateinit property is only assigned
        // there.
        initScanner()
        // The decode result is handed to the UI thread, because parsing ends in setResult and
        // finish.
        codeScanner!!.setDecodeCallback { result: com.google.zxing.Result ->
            runOnUiThread {
                getDomElement(result)
            }
        }
        // Camera failures are reported with the error event constant and a long toast that
        // includes the error message.
        codeScanner!!.setErrorCallback { error: Throwable ->
            startScreenTime =
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this@QRCodeScanActivity,
                "QRCode Scan",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.QRCODE_SCAN_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.SINGULAR_CONSTANTS.AADHAR_SCAN_ERROR
            )
            runOnUiThread {
                Toast.makeText(
                    this@QRCodeScanActivity, "Camera initialization error: " + error.message,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        codeScanner!!.startPreview()
    }

    /**
     * Uses the back camera, accepts every barcode format, focuses continuously with flash off, and
     * scans in continuous mode.
     */
    private fun initScanner() {
        val codeScannerView = findViewById<CodeScannerView>(R.id.scanner_view)
        codeScanner = CodeScanner(this@QRCodeScanActivity, codeScannerView)
        codeScanner!!.camera = CodeScanner.CAMERA_BACK
        codeScanner!!.formats = CodeScanner.ALL_FORMATS
        codeScanner!!.autoFocusMode = AutoFocusMode.CONTINUOUS
        codeScanner!!.scanMode = ScanMode.CONTINUOUS
        codeScanner!!.isAutoFocusEnabled = true
        codeScanner!!.isFlashEnabled = false
    }

    private fun getDomElement(result: com.google.zxing.Result) {
        // The decoded text from Result.toString is turned into UTF-8 bytes, so the DOM parser can
        // read it as a stream.
        val source = ByteArrayInputStream(result.toString().toByteArray(StandardCharsets.UTF_8))
        val factory = DocumentBuilderFactory.newInstance()
        val builder: DocumentBuilder = factory.newDocumentBuilder()
        var doc: Document
        /* QRcode xml data parsing */
        try {
            // Only text that begins with "<?xml" in any letter case is parsed. A plain numeric
            // code, for example, goes to the else branch and scanning resumes.
            if (result.toString().startsWith("<?xml", ignoreCase = true)) {
                doc = builder.parse(source)
                doc.documentElement.normalize()
                // Only the first PrintLetterBarcodeData element is checked. If it has no uid
                // attribute, this method neither returns a result nor restarts the preview.
                val nList = doc.getElementsByTagName("PrintLetterBarcodeData")
                if (nList.length > 0) {
                    val node = nList.item(0)
                    if (node.nodeType == Node.ELEMENT_NODE) {
                        val element = node as Element
                        if (element.hasAttribute(UID)) {
                            val uid = element.getAttribute(UID)
                            startScreenTime =
                                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                            Utils.trackFirebaseAnalyticsEvent(
                                this@QRCodeScanActivity,
                                "QRCode Scan",
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                AppConstants.FIREBASE_EVENT_SCREEN.QRCODE_SCAN_SCREEN,
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                startScreenTime,
                                AppConstants.SINGULAR_CONSTANTS.AADHAR_SCAN_SUCCESS
                            )
                            // The uid goes back under the key "uid" with RESULT_OK, then the
                            // activity closes.
                            val intent = Intent()
                            intent.putExtra(UID, uid)
                            setResult(RESULT_OK, intent)
                            finish()
                        }
                    }
                }
            } else {
                codeScanner.startPreview()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            codeScanner.startPreview()
        }
    }

    public override fun onResume() {
        super.onResume()
        codeScanner!!.startPreview()
    }

    public override fun onPause() {
        // Frees the camera before the activity leaves the foreground. onResume takes it again
        // through startPreview.
        codeScanner!!.releaseResources()
        super.onPause()
    }
}
