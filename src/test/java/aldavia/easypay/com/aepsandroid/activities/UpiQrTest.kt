package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.upiqr.view.UpiQrHistoryActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import android.view.View
import android.widget.TextView
import backend.BackendStandIn
import backend.BackendState
import backend.DmtEndpoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Services "UPI QR": an agent without a UPI id creates one on the QR screen and sees it on the QR, and a payment to it in the QR's analysis. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UpiQrTest {
    @get:Rule
    val standIn = DmtStandInRule()

    @Test
    fun missingVpaIsCreatedAndShown() {
        AEPSApplication.setUserVpa(null)
        standIn.agent.shopName = "Ramesh Kirana"
        val services = BackendStandIn.state().services
        services.add(BackendState.Service(services.size + 1, "UPI", "UPI QR", ""))
        val home = standIn.home()
        org.robolectric.Shadows.shadowOf(home.home).clearNextStartedActivities()
        val screen = home.start(home.open("UPI QR"), UpiqrActivity::class.java)
        val generate = screen.findViewById<View>(R.id.constraintLayoutGenerateVpa)
        standIn.idleUntil { generate.visibility == View.VISIBLE }
        Finger.screenshot(screen.window.decorView, "upiqr-no-vpa")
        assertEquals("", screen.findViewById<TextView>(R.id.tvQrVpaWntAddQrLbl).text.toString()) // no QR yet: nothing to add an amount to

        Finger.tap(screen.findViewById(R.id.btnGenerateVpaId)) // in the block the screen shows for an agent with no VPA
        val vpaText = screen.findViewById<TextView>(R.id.tvQrVpaId)
        standIn.idleUntil { vpaText.text.isNotEmpty() }

        val created = DmtEndpoints.data(BackendStandIn.state()).vpas[standIn.agent.agentId]
        assertEquals("easypay.${standIn.agent.agentCode.lowercase()}@ybl", created)
        assertEquals(created, vpaText.text.toString())

        // an amount QR: the button's own label says "generate", so the tap draws a new QR and offers to clear it
        val qr = screen.findViewById<android.widget.ImageView>(R.id.ivQrcode)
        standIn.idleUntil { qr.drawable != null }
        val plain = qr.drawable
        // a payer's phone reads the shop's name as the payee
        fun scan(bitmap: android.graphics.Bitmap): String {
            val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
            return com.google.zxing.MultiFormatReader().decode(com.google.zxing.BinaryBitmap(com.google.zxing.common.HybridBinarizer(
                com.google.zxing.RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        }
        val scanned = scan((plain as android.graphics.drawable.BitmapDrawable).bitmap)
        assertEquals("upi://pay?pa=$created&pn=Ramesh Kirana&mc=5411&cu=INR", scanned)
        Finger.screenshot(screen.window.decorView, "upiqr-qr")

        // Download QR saves a picture of the sheet's card, that scans to the agent's UPI ID, and opens it.
        // As on a device, Downloads lies under the external storage the FileProvider shares (Robolectric keeps them
        // apart), and FileProvider's static cache of roots must not name an earlier test's storage.
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(android.os.Environment.getExternalStorageDirectory().toPath())
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        Finger.tap(screen.findViewById(R.id.ivDwQr))
        val sheet = AepsStandIn.dialog(R.id.constraintQrShareDW)
        Finger.screenshot(sheet.window!!.decorView, "upiqr-download-sheet")
        assertEquals(listOf("UPI ID", created, "Name"), PageText.lines(sheet.findViewById(R.id.constraintQrShareDW)).take(3))
        Finger.tap(sheet.findViewById(R.id.ivShareQr))
        val opened = AepsStandIn.started(screen) { it.action == android.content.Intent.ACTION_VIEW }
        val saved = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS)
            .listFiles()!!.single { it.name.startsWith("IMAGE_QR_") }
        assertEquals(saved.name, opened.data!!.lastPathSegment)
        assertEquals(scanned, scan(android.graphics.BitmapFactory.decodeFile(saved.path)))
        sheet.onBackPressed()
        // Share QR hands the same picture on to the app the agent picks
        Finger.tap(screen.findViewById(R.id.ivShareQr))
        Finger.tap(AepsStandIn.dialog(R.id.constraintQrShareDW).findViewById(R.id.ivShareQr))
        val shared = AepsStandIn.started(screen) { it.action == android.content.Intent.ACTION_CHOOSER }
            .getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals("image/*", shared.type)
        assertTrue(shared.getParcelableExtra<android.net.Uri>(android.content.Intent.EXTRA_STREAM)!!.lastPathSegment!!.startsWith("IMAGE_QR_"))
        Finger.tap(screen.findViewById(R.id.btnEnterAmount))
        Page.screenshot(screen.window.decorView, "upiqr-amount")
        assertTrue(Page.lines(screen.window.decorView).contains("Tap to generate QR"))
        screen.findViewById<android.widget.EditText>(R.id.edtEnterAmount).setText("250")
        val generateButton = screen.findViewById<TextView>(R.id.btnGenerateAmountQR)
        Finger.tap(generateButton)
        standIn.idleUntil { qr.drawable !== plain }
        assertEquals(screen.getString(R.string.clear), generateButton.text.toString())
        // the payer's app is asked for the amount typed
        assertEquals(scanned.replace("&cu=", "&am=250&cu="), scan((qr.drawable as android.graphics.drawable.BitmapDrawable).bitmap))
        // closed and opened again, amount mode's button generates the next amount's QR at the first tap
        Finger.tap(screen.findViewById(R.id.ivCloseAmount))
        Finger.tap(screen.findViewById(R.id.btnEnterAmount))
        screen.findViewById<android.widget.EditText>(R.id.edtEnterAmount).setText("300")
        Finger.tap(generateButton)
        assertEquals(listOf(screen.getString(R.string.clear), "300"),
            listOf(generateButton.text.toString(), screen.findViewById<android.widget.EditText>(R.id.edtEnterAmount).text.toString()))

        // a customer pays the QR from a UPI app; the QR's analysis shows today's collection and the payment
        DmtEndpoints.data(BackendStandIn.state()).upiPayers["ravi@okaxis"] = "Ravi Kumar"
        DmtEndpoints.payerPaysQr(BackendStandIn.state(), created!!, "ravi@okaxis", 250.0)
        Finger.tap(screen.findViewById(R.id.ivAnalysis))
        val analysis = home.start(AepsStandIn.nextScreen(screen, UpiQrHistoryActivity::class.java), UpiQrHistoryActivity::class.java)
        val history = analysis.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvHistory)
        standIn.idleUntil { history.childCount > 0 }
        Finger.screenshot(analysis.window.decorView, "upiqr-analysis")
        assertEquals(listOf(screen.getString(R.string.rupee_symbol) + " 250.0", "1"),
            listOf(R.id.tvTotalCollection, R.id.tvTotalPayment).map { analysis.findViewById<TextView>(it).text.toString() })
        assertEquals("Ravi Kumar", history.getChildAt(0).findViewById<TextView>(R.id.tvTxnName).text.toString())
    }

    @Test
    fun customDatesSheetShowsAgainWhenTheScreenTurns() {
        AEPSApplication.setUserVpa(null)
        val services = BackendStandIn.state().services
        services.add(BackendState.Service(services.size + 1, "UPI", "UPI QR", ""))
        val home = standIn.home()
        org.robolectric.Shadows.shadowOf(home.home).clearNextStartedActivities()
        val qr = home.start(home.open("UPI QR"), UpiqrActivity::class.java)
        standIn.idleUntil { qr.findViewById<View>(R.id.constraintLayoutGenerateVpa).visibility == View.VISIBLE }
        Finger.tap(qr.findViewById(R.id.btnGenerateVpaId))
        standIn.idleUntil { qr.findViewById<TextView>(R.id.tvQrVpaId).text.isNotEmpty() }
        Finger.tap(qr.findViewById(R.id.ivAnalysis))
        var screen = org.robolectric.Robolectric.buildActivity(UpiQrHistoryActivity::class.java, AepsStandIn.nextScreen(qr, UpiQrHistoryActivity::class.java)).setup()
        standIn.idleUntil { screen.get().findViewById<TextView>(R.id.tvTotalCollection).text.isNotEmpty() } // today's history answered
        val chips = screen.get().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvFilter)
        Finger.tap((0 until chips.childCount).map { chips.getChildAt(it) }.single { PageText.lines(it) == listOf("Custom Dates") }.findViewById(R.id.linearMenu))
        // The phone turns while the custom dates sheet shows: the sheet shows again on the screen built anew.
        screen = screen.recreate()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        val shown = screen.get().supportFragmentManager.fragments.filterIsInstance<aldavia.easypay.com.aepsandroid.fragments.BottomsheetCustomDatesFragment>().single()
        assertEquals(true, shown.dialog!!.isShowing)
    }
}
