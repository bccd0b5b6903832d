/*
 * STAND-IN for the PayU SDK class com.payu.otpassist.network.PayUNetworkHandler, which the vendored com.payu sources call
 * and no served in.payu artifact holds (they stop at CheckoutPro 1.8.0; the vendored code is newer).
 * Written from its callers in src/main/java/com/payu, with only the members they use.
 */
package com.payu.otpassist.network

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

/** Sends a PayUNetworkData request off the main thread and hands the reply to the listener. */
class PayUNetworkHandler {

    fun executeApi(data: PayUNetworkData, listener: PayUAsyncTaskResponse) {
        val client = OkHttpClient.Builder()
            .connectTimeout(data.timeOut, TimeUnit.SECONDS)
            .readTimeout(data.timeOut, TimeUnit.SECONDS)
            .build()
        val body = if (data.requestType.equals("GET", ignoreCase = true)) null
        else data.request.toRequestBody(data.contentType.toMediaTypeOrNull())
        val builder = Request.Builder().url(data.url).method(data.requestType.uppercase(), body)
        data.headers.forEach { (name, value) -> builder.header(name, value) }
        client.newCall(builder.build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                listener.onPayUAsyncTaskResponse(data.url, null, null, 0)
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    listener.onPayUAsyncTaskResponse(data.url, it.body?.string(), it.headers, it.code)
                }
            }
        })
    }
}
