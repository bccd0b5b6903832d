package aldavia.easypay.com.aepsandroid.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import java.io.File
import java.io.FileOutputStream

/**
 * Shrinks a photo file in place before upload: scales it down so neither side exceeds MAX_SIDE,
 * turns it upright per its EXIF orientation and re-encodes it as JPEG.
 */
class ImageCompress(private val context: Context?, private val filePath: String) {

    /** Returns false when the file can't be decoded or written; the file is then left as it was. */
    fun compressImage(quality: Int = DEFAULT_QUALITY): Boolean {
        val file = File(filePath)
        if (!file.exists()) return false
        val temp = File("$filePath.tmp")
        return try {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(filePath, bounds)
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return false
            val options = BitmapFactory.Options().apply {
                inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight)
            }
            var bitmap = BitmapFactory.decodeFile(filePath, options) ?: return false
            val largest = maxOf(bitmap.width, bitmap.height)
            if (largest > MAX_SIDE) {
                val scale = MAX_SIDE.toFloat() / largest
                bitmap = Bitmap.createScaledBitmap(
                    bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true
                )
            }
            val degrees = rotationOf(filePath)
            if (degrees != 0) {
                val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            }
            val written = FileOutputStream(temp, false).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
            if (!written || !temp.renameTo(file)) {
                temp.delete()
                return false
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            temp.delete()
            false
        }
    }

    private fun rotationOf(path: String): Int =
        when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }

    companion object {
        private const val DEFAULT_QUALITY = 80
        private const val MAX_SIDE = 1280

        /** Largest power of two that keeps the decoded image at least MAX_SIDE on its longer side. */
        @JvmStatic
        fun sampleSize(width: Int, height: Int): Int {
            var sample = 1
            while (maxOf(width, height) / (sample * 2) >= MAX_SIDE) sample *= 2
            return sample
        }
    }
}
