/*
 * Two callbacks: onSuccess takes a nullable Intent; onFailure takes nothing.
 */
package aldavia.easypay.com.aepsandroid.activities.onboarding.interfaces

import android.content.Intent

interface SmsBroadcastReceiverListener {
    fun onSuccess(intent: Intent?)
    fun onFailure()
}
