/*
 * Forwards each throwable to the exception handler, then logs its message with the TAG taken from
 * the supplied RepositoryImpl.
 */
package aldavia.easypay.com.aepsandroid.baseframework

import android.util.Log

internal class UploadSelfieFailure(
    private val exception: (Throwable) -> Unit,
    private val repository: RepositoryImpl
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        exception.invoke(e)
        Log.d(repository.TAG, "uploadDocument:error22 ${e.message}")
    }
}
