/*
 * Hands each throwable to the exception handler, then logs its message under the uploadDocument
 * tag.
 */
package aldavia.easypay.com.aepsandroid.baseframework

import android.util.Log

internal class UploadDocumentRetryFailure(
    private val exception: (Throwable) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        exception.invoke(e)
        Log.d("uploadDocument", "uploadDocument:error22 ${e.message}")
    }
}
