/*
 * Reduces each throwable to its message, which may be null, for a string-based failure handler,
 * then writes that message to the debug log.
 */
package aldavia.easypay.com.aepsandroid.baseframework

import android.util.Log

internal class DoUploadFinanceIssueFailure(
    private val failureHandler: (String?) -> Unit) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        failureHandler.invoke(e.message)
        Log.d("uploadDocument", "uploadDocument:error22 ${e.message}")
    }
}
