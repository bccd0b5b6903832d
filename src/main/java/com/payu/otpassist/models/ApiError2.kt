package com.payu.otpassist.models

class ApiError2 {
    var code: Int? = null
    var message: String? = null
}
