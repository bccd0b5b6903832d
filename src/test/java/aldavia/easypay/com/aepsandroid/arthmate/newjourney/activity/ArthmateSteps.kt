package aldavia.easypay.com.aepsandroid.arthmate.newjourney.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File
import java.time.Duration

/**
 * What the phone does in the Arthmate v2 journey: its file picker hands back a document, its camera a photo
 * (through the app's FileProvider), and its PDF renderer opens a document that has no password.
 */
object ArthmateSteps {
    private const val AUTHORITY = "aldavia.paisanikal.com.aepsandroid.provider"

    /** The app's FileProvider (manifest), which Robolectric does not create. */
    fun installFiles() {
        // FileProvider keeps the file roots of the run's first test (its files directory) for the whole JVM.
        org.robolectric.util.ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        val context = AepsStandIn.context
        val files = android.content.pm.ProviderInfo().apply {
            authority = AUTHORITY; name = FileProvider::class.java.name
            packageName = context.packageName; applicationInfo = context.applicationInfo; grantUriPermissions = true
            metaData = android.os.Bundle().apply { putInt("android.support.FILE_PROVIDER_PATHS", R.xml.provider_paths) }
        }
        shadowOf(context.packageManager).addOrUpdateProvider(files)
        Robolectric.buildContentProvider(FileProvider::class.java).create(files)
    }

    /** Taps [view] once its screen takes taps again (the app's safe click listeners wait a second). */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The screen started for a result last. */
    fun latestForResult(host: Activity): Intent = shadowOf(host).nextStartedActivityForResult.intent

    /** Taps [choose] and answers the file picker it opens with a PDF named [name] (a document of the phone's). */
    fun pickDocument(host: Activity, choose: View, name: String) {
        val file = File(host.cacheDir, name)
        file.writeText("%PDF-1.4\n1 0 obj << /Type /Catalog >> endobj\ntrailer << /Root 1 0 R >>\n%%EOF\n")
        tap(choose)
        val picker = latestForResult(host)
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        shadowOf(host).receiveResult(picker, Activity.RESULT_OK, Intent().setData(FileProvider.getUriForFile(host, AUTHORITY, file)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Takes a photo with the camera [take] opens and crops it, as the camera and crop screens return it. */
    fun photo(host: Activity, take: View) {
        aldavia.easypay.com.aepsandroid.activities.Finger.tap(take)
        val camera = latestForResult(host)
        host.contentResolver.openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!.use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(host).receiveResult(camera, Activity.RESULT_OK, null)
        val toCrop = latestForResult(host)
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, toCrop).setup().get()
        val save = ArrayList<View>().also { crop.window.decorView.findViewsWithText(it, host.getString(R.string.save), View.FIND_VIEWS_WITH_TEXT) }
        save.single().performClick()
        shadowOf(host).receiveResult(toCrop, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The [type] screen [from] started (other started screens are passed over). */
    fun started(from: Activity, type: Class<out Activity>): Intent {
        var found: Intent? = null
        AepsStandIn.until(type.simpleName) {
            generateSequence { shadowOf(from).nextStartedActivity }.forEach { if (it.component?.className == type.name) found = it }
            found != null
        }
        return found!!
    }

    /** Opens the preview's edit screen with [button], fills it ([fill]) and updates; the preview then reloads. */
    fun edit(preview: ArthmatePreviewDetailsActivity, button: Int, fill: (Activity) -> Unit) {
        // The preview's choice lists (residence and shop ownership types...) come after its summary.
        val lists = ArthmatePreviewDetailsActivity::class.java.getDeclaredField("propertyTypeList").apply { isAccessible = true }
        AepsStandIn.until("the preview's lists") { (lists.get(preview) as List<*>).isNotEmpty() }
        tap(preview.findViewById(button))
        val toEdit = started(preview, ArthmatePreviewEditActivity::class.java)
        val form = Robolectric.buildActivity(ArthmatePreviewEditActivity::class.java, toEdit).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        fill(form)
        tap(form.findViewById(R.id.btnUpdate))
        AepsStandIn.until("details updated") { form.isFinishing }
        shadowOf(preview).receiveResult(toEdit, shadowOf(form).resultCode, shadowOf(form).resultIntent)
    }

    /** The phone's PDF renderer (Robolectric has none): it opens a document that has no password, and shows no page of it. */
    @Implements(PdfRenderer::class)
    class DevicePdfRenderer {
        @Implementation
        protected fun __constructor__(input: ParcelFileDescriptor) {
        }

        @Implementation
        fun getPageCount(): Int = 0

        @Implementation
        fun close() {
        }
    }
}
