/*
 * Turns an SMS Retriever broadcast into listener callbacks. onReceive ignores other actions and
 * intents without extras, then reads the Status extra. On SUCCESS it hands the consent intent to
 * whichever listener setSmsBroadcastReceiverListener last stored, and on TIMEOUT it calls
 * onFailure. Any other status code, a missing Status or a null listener ends with no callback.
 */
package aldavia.easypay.com.aepsandroid.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the SMS User Consent broadcast. On success the listener gets the consent intent to
 * launch; a timeout reports failure.
 */
class SmsBroadcastReceiver : BroadcastReceiver() {

    private var listener: SmsBroadcastReceiverListener? = null

    fun setSmsBroadcastReceiverListener(listener: SmsBroadcastReceiverListener?) {
        this.listener = listener
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        // API 33 and later use the typed getParcelable; older releases use the untyped lookup,
        // where the safe cast turns a value of another type into null.
        val status = if (Build.VERSION.SDK_INT >= 33)
            extras.getParcelable(SmsRetriever.EXTRA_STATUS, Status::class.java)
        else
            @Suppress("DEPRECATION") extras.get(SmsRetriever.EXTRA_STATUS) as? Status
        when (status?.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                val consentIntent = if (Build.VERSION.SDK_INT >= 33)
                    extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT, Intent::class.java)
                else
                    @Suppress("DEPRECATION") extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT)
                listener?.onSuccess(consentIntent)
            }
            CommonStatusCodes.TIMEOUT -> listener?.onFailure()
        }
    }

    interface SmsBroadcastReceiverListener {
        fun onSuccess(intent: Intent?)
        fun onFailure()
    }
}
