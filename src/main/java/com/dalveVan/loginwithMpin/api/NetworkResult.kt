package com.dalveVan.loginwithMpin.api

/**
 * data and message stay null unless a subclass passes them; Loading carries neither.
 */
sealed class NetworkResult(val data: Any? = null, val message: String? = null) {
    class Success(data: Any?) : NetworkResult(data)
    class Error(message: String? = null, data: Any? = null) : NetworkResult(data, message)
    class Loading : NetworkResult()
}
