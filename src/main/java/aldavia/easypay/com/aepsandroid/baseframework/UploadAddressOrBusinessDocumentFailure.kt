/*
 * Forwards each throwable to the exception handler, then logs its message under the TAG of the
 * given RepositoryImpl.
 */
package aldavia.easypay.com.aepsandroid.baseframework

import android.util.Log

internal class UploadAddressOrBusinessDocumentFailure(
    private val exception: (Throwable) -> Unit,
    private val repository: RepositoryImpl
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        exception.invoke(e)
        Log.d(repository.TAG, "uploadDocument:error22 ${e.message}")
    }

}
