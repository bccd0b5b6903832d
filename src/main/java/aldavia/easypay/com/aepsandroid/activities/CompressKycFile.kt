/*
 * Runs ImageCompress on the given file's path, logs the file's size afterwards in kilobytes, and
 * returns a file Uri for that same path.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.common.ImageCompress
import aldavia.easypay.com.aepsandroid.common.Log

import android.net.Uri

import java.io.File

fun compressKycFile(mTempFile: File, activity: RegistrationKYCActivity) : Uri{
    var mTempFile = mTempFile
    val filePath = mTempFile.path
    mTempFile = File(filePath)
    val compress = ImageCompress(activity, mTempFile.path)
    compress.compressImage()
    val file = File(filePath)
    val uri = Uri.fromFile(file)
    // Integer division truncates, so for example 2,600 bytes logs as 2.
    val file_size: Int = (mTempFile.length() / 1024).toString().toInt()
    Log.e(RegistrationKYCActivity.TAG, "file_size AFTER $file_size")
    return uri
}
