/*
 * Tags a call outcome as Success with data, Error with a message and optional data, or Loading
 * with neither.
 */
package com.dalveVan.loginwithMpin.api

sealed class NetworkResult<T>(val data: T? = null, val message: String? = null) {
    class Success<T>(data: T?) : NetworkResult<T>(data)
    class Error<T>(message: String? = null, data: T? = null) : NetworkResult<T>(data, message)
    class Loading<T> : NetworkResult<T>()
}
