package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.common.Utils

import android.app.Activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

/**
 * Hands a Retrofit answer obtained on a background dispatcher to the screen on the main thread:
 * a 2xx answer with a body to [onSuccess], anything else (no answer, HTTP error, empty body) to
 * [onError]. The progress dialog opened for the call is closed first, whatever [showLoader] says (the
 * caller shows it before the call). Nothing is delivered once the activity is finishing.
 */
suspend fun <T> processServerResponseOnCoroutine(
    response: Response<T>?,
    activity: Activity,
    showLoader: Boolean,
    onSuccess: (Response<T>?) -> Unit,
    onError: (Throwable) -> Unit
) {
    withContext(Dispatchers.Main) {
        Utils.hideProgressDialogApp()
        if (activity.isFinishing) return@withContext
        if (response != null && response.isSuccessful && response.body() != null) {
            onSuccess(response)
        } else {
            val message = response?.errorBody()?.string()?.takeIf { it.isNotBlank() }
                ?: response?.message()?.takeIf { it.isNotBlank() }
                ?: "No response from server"
            onError(Exception(message))
        }
    }
}
