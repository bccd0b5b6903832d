/*
 * Runs ImageCompress on the given file's path and returns a file Uri for that same path, logging
 * its size afterwards.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.common.ImageCompress
import aldavia.easypay.com.aepsandroid.common.Log

import android.net.Uri

import java.io.File

suspend fun FingpayNewOnboardingActivity.compressFile(mTempFile: File): Uri {
    val compressedImageFile = File(mTempFile.path)
    ImageCompress(this, compressedImageFile.getPath()).compressImage()
    val compress_uri = Uri.fromFile(compressedImageFile)
    // The size is in whole kilobytes, so 2560 bytes logs as 2.
    val file_size_after: Int = java.lang.String.valueOf(compressedImageFile.length() / 1024)
        .toInt() //here you will get the file size after compression
    Log.e(TAG, "file_size AFTER $file_size_after")
    return compress_uri
}
