/*
 * STAND-IN for the PayU SDK class com.payu.otpassist.network.PayUNetworkData, which the vendored com.payu sources call
 * and no served in.payu artifact holds (they stop at CheckoutPro 1.8.0; the vendored code is newer).
 * Written from its callers in src/main/java/com/payu, with only the members they use.
 */
package com.payu.otpassist.network

import java.util.HashMap

/** One API request. timeOut is in seconds. */
class PayUNetworkData {
    var url: String = ""
    var request: String = ""
    var timeOut: Long = 30L
    var contentType: String = "application/json"
    var requestType: String = "POST"
    var headers: HashMap<String, String> = HashMap()
}
