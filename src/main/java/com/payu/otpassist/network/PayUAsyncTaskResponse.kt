package com.payu.otpassist.network

import okhttp3.Headers

interface PayUAsyncTaskResponse {
    /** code is the HTTP status, or 0 when no response came. */
    fun onPayUAsyncTaskResponse(url: String?, response: String?, header: Headers?, code: Int)
}
