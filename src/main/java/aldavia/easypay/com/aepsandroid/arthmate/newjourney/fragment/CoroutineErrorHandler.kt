/*
 * A coroutine exception handler tied to the upload fragment. It prints the stack trace, hides the
 * progress dialog and shows an alert with the exception's localized message, or a generic retry
 * message when that is null. It needs the fragment attached, since requireActivity throws
 * otherwise.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.Utils

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key, private val fragment: UploadBusinessAndResidenceProofFragment) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        Utils.hideProgressDialogApp()
        Utils.showAlertAndDismiss(
            fragment.requireActivity(),
            exception.localizedMessage
                ?: fragment.getString(R.string.some_thing_wants_wrong_please_try_after_some_time)
        )
    }
}
