package com.payu.otpassist.listeners

import com.payu.otpassist.models.ApiResponse

interface ApiResponseListener {
    fun onResponse(response: ApiResponse)
}
