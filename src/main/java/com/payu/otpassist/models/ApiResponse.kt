package com.payu.otpassist.models

/** A PayU API reply: status 0 is an error; result holds the first result object as JSON. */
class ApiResponse {
    var status: Int? = null
    var message: String? = null
    var result: String? = null
}
