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
