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
