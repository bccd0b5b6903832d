/*
 * STAND-IN for the PayU SDK class com.payu.otpassist.OtpAssistSession, which the vendored com.payu sources call
 * and no served in.payu artifact holds (they stop at CheckoutPro 1.8.0; the vendored code is newer).
 * Written from its callers in src/main/java/com/payu, with only the members they use.
 */
package com.payu.otpassist

import com.payu.otpassist.listeners.PayUHashGenerationListener
import java.util.HashMap

/** The running OTP-assist payment: the merchant's payment data and the merchant's callback. */
object OtpAssistSession {
    var config: Config? = null
    var callback: Callback? = null

    class Config(
        /** The payment's post data (key=value pairs joined by '&'). */
        val postData: String,
        val isProduction: Boolean
    )

    interface Callback {
        /** params holds hashName and hashString; the merchant answers through the listener. */
        fun generateHash(params: HashMap<String, String>, listener: PayUHashGenerationListener)
        fun onPaymentSuccess(merchantResponse: String?, payUResponse: String?)
        fun onPaymentFailure(merchantResponse: String?, payUResponse: String?)
        fun onError(errorCode: String?, errorMessage: String?)
    }
}
