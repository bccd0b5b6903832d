/*
 * Suspends for two seconds, then clears the activity's isActionInProgress flag.
 */
package aldavia.easypay.com.aepsandroid.activities.msl.views

import kotlinx.coroutines.delay

suspend fun MSLActivity.resetActionInProgressAfterDelay() {
    delay(2000L)
    isActionInProgress = false
}
