package aldavia.easypay.com.aepsandroid.activities

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Play Services task success listener with an empty body, so the result is ignored.
 */
class SmsUserConsentSuccessListener : OnSuccessListener<Void> {
    override fun onSuccess(result: Void?) {

    }
}
