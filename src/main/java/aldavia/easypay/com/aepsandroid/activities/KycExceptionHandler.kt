/*
 * Coroutine exception handler for the KYC screen: when a coroutine fails, it prints the stack
 * trace, hides the app progress dialog, and shows a short toast with the exception's localized
 * message, or a generic string resource when that message is null.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.Utils

import android.widget.Toast

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class KycExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val activity: RegistrationKYCActivity
) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        // The dialog is hidden first so that a failed call does not leave it showing.
        Utils.hideProgressDialogApp()
        val message = exception.localizedMessage
        Toast.makeText(
            activity,
            message
                ?: activity.getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
            Toast.LENGTH_SHORT
        ).show()
    }
}
