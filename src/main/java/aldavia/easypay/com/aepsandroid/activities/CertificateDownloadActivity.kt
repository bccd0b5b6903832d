/*
 * Builds a certificate image with the agent's name on it. onCreate measures and lays out the name
 * TextView off-screen, then draws it into its own bitmap. combineImages paints that bitmap at the
 * top-left corner over the certificate drawable, and the composite replaces the image view's
 * content.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.databinding.ActivityCertificateDownloadBinding

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

class CertificateDownloadActivity : BaseActivity() {
    private lateinit var binding: ActivityCertificateDownloadBinding

    companion object {
        const val TAG = "CertificateDownloadActivity"
    }

    /**
     * Pixel size of the certificate drawable's bitmap, set in onCreate before combineImages reads
     * it, since createBitmap rejects a zero width or height.
     */
    private var width: Int = 0
    private var height: Int = 0

    @SuppressLint("LongLogTag")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCertificateDownloadBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val myDrawable = ContextCompat.getDrawable(this, R.drawable.img_certificcate) as BitmapDrawable
        height = myDrawable.bitmap.height
        width = myDrawable.bitmap.width


        // UNSPECIFIED lets the not-yet-attached TextView take its natural size, and layout then
        // gives it the bounds that draw needs.
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        binding.tvAgentName.measure(unspecified, unspecified)
        binding.tvAgentName.layout(0, 0, binding.tvAgentName.measuredWidth, binding.tvAgentName.measuredHeight)
        val imgProfile = Bitmap.createBitmap(binding.tvAgentName.measuredWidth, binding.tvAgentName.measuredHeight, Bitmap.Config.ARGB_8888)
        binding.tvAgentName.draw(Canvas(imgProfile))
        val bmp = combineImages(myDrawable.bitmap, imgProfile)
        if (bmp != null) {
            binding.ivCertificate.setImageBitmap(bmp)
            // The name is now part of the bitmap, so hiding the view keeps it from appearing
            // twice.
            binding.tvAgentName.visibility = View.GONE
        }
    }

    fun combineImages(background: Bitmap?, foreground: Bitmap?): Bitmap? {
        // The output has the background's stored size; the foreground is drawn unscaled at 0,0, so
        // any part beyond those bounds is clipped, and a null argument throws through the !!
        // operators.
        val cs = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val comboImage = Canvas(cs)
        val scaledBmp = Bitmap.createScaledBitmap(background!!, width, height, true)
        comboImage.drawBitmap(scaledBmp, 0f, 0f, null)
        comboImage.drawBitmap(foreground!!, 0f, 0f, null)

        return cs
    }
}
