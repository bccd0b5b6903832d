/*
 * STAND-IN for the PayU SDK class com.payu.otpassist.models.ApiResponse, which the vendored com.payu sources call
 * and no served in.payu artifact holds (they stop at CheckoutPro 1.8.0; the vendored code is newer).
 * Written from its callers in src/main/java/com/payu, with only the members they use.
 */
package com.payu.otpassist.models

/** A PayU API reply: status 0 is an error; result holds the first result object as JSON. */
class ApiResponse {
    var status: Int? = null
    var message: String? = null
    var result: String? = null
}
