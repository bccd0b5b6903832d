/*
 * A coroutine exception handler for the onboarding screen. It prints the failure's stack trace,
 * hides the app progress dialog, and shows a short toast. The toast uses the exception's localized
 * message, or a generic string when that message is null.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.Utils

import android.widget.Toast

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key passed in should be CoroutineExceptionHandler.Key so the coroutine context can find this
 * element as its handler.
 */
class OnboardingExceptionHandler(key: CoroutineExceptionHandler.Key,private var activity: FingpayNewOnboardingActivity) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        Utils.hideProgressDialogApp()
        Toast.makeText(
            activity,
            exception.localizedMessage?:activity.getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
            Toast.LENGTH_SHORT
        ).show()
    }
}
