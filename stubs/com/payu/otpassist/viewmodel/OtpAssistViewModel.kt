/*
 * STAND-IN for the PayU SDK class com.payu.otpassist.viewmodel.OtpAssistViewModel, which the vendored com.payu sources call
 * and no served in.payu artifact holds (they stop at CheckoutPro 1.8.0; the vendored code is newer).
 * Written from its callers in src/main/java/com/payu, with only the members they use.
 */
package com.payu.otpassist.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** State of the OTP-assist screen while the transaction status is polled. */
class OtpAssistViewModel : ViewModel() {
    val showLoader = MutableLiveData<Boolean>()
    val showPending = MutableLiveData<Boolean>()
    /** The last transaction result (JSON), or "" after an error. */
    val response = MutableLiveData<String>()
    var isPendingAllowed: Boolean = false

    fun setResponse(result: String) {
        response.postValue(result)
    }

    fun logEvent(key: String, value: String) {
        Log.d(TAG, "$key: $value")
    }

    fun logRequest(url: String, request: String, requestType: String) {
        Log.d(TAG, "$requestType $url $request")
    }

    private companion object {
        const val TAG = "OtpAssist"
    }
}
