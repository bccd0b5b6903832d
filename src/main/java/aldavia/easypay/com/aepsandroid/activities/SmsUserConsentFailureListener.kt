package aldavia.easypay.com.aepsandroid.activities

import com.google.android.gms.tasks.OnFailureListener

/**
 * Play Services task failure listener that ignores the exception it receives.
 */
class SmsUserConsentFailureListener : OnFailureListener {
    override fun onFailure(exception: Exception) {
    }
}
