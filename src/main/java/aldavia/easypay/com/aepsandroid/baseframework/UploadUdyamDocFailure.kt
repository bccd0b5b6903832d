/*
 * Passes each throwable to the exception handler, then logs its message labelled as an Udyam
 * document upload error.
 */
package aldavia.easypay.com.aepsandroid.baseframework

import android.util.Log

internal class UploadUdyamDocFailure(
    private val exception: (Throwable) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        exception.invoke(e)
        Log.d("uploadDocument", "Upload Udyam document:error22 ${e.message}")
    }
}
