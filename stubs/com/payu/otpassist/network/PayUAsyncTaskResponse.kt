/*
 * STAND-IN for the PayU SDK class com.payu.otpassist.network.PayUAsyncTaskResponse, which the vendored com.payu sources call
 * and no served in.payu artifact holds (they stop at CheckoutPro 1.8.0; the vendored code is newer).
 * Written from its callers in src/main/java/com/payu, with only the members they use.
 */
package com.payu.otpassist.network

import okhttp3.Headers

interface PayUAsyncTaskResponse {
    /** code is the HTTP status, or 0 when no response came. */
    fun onPayUAsyncTaskResponse(url: String?, response: String?, header: Headers?, code: Int)
}
