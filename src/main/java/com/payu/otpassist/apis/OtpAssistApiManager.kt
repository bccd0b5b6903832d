/*
 * Polls a transaction's secure status on a fixed timer and reports the outcome through
 * OtpAssistSession's callback. prepareTxnStatusRequest builds the JSON body from the session post
 * data and asks the callback for a hash over body and date, and onHashGenerated stores that hash.
 * startPolling schedules StatusPollTask, whose runs send a signed POST once a hash exists and hand
 * replies through ApiResponseHandler back to onResponse. Timer, hash, date, body and counters are
 * shared object state touched from the timer thread and the main thread. Whichever of onResponse
 * or handleError first finds a live timer cancels it and reports, so the callback hears the
 * outcome once per polling run.
 */
package com.payu.otpassist.apis

import android.os.Handler
import android.os.Looper
import com.payu.otpassist.OtpAssistSession
import com.payu.otpassist.listeners.ApiResponseListener
import com.payu.otpassist.listeners.PayUHashGenerationListener
import com.payu.otpassist.models.ApiError2
import com.payu.otpassist.models.ApiResponse
import com.payu.otpassist.models.LogLevel
import com.payu.otpassist.models.OtpAssistEndpoint
import com.payu.otpassist.network.PayUNetworkData
import com.payu.otpassist.network.PayUNetworkHandler
import com.payu.otpassist.utils.OtpAssistUtils
import com.payu.otpassist.viewmodel.OtpAssistViewModel
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask

object OtpAssistApiManager: ApiResponseListener, PayUHashGenerationListener {

    private const val hashName = "check_secure_txn_status"

    // polling period in milliseconds
    private const val API_DELAY = 10000L
    // every this many polls an existing hash is requested anew
    private const val HASH_DELAY = 23
    /**
     * Ninety polls of 10 s each allow 900 s before the next run stops polling with error 1005.
     */
    private const val API_LIMIT = 90
    /**
     * If no hash arrives, five runs are tolerated; the sixth, about 60 s after startPolling, stops
     * polling with error 1001.
     */
    private const val HASH_RETRY_COUNT = 5
    private const val CHECK_SECURE_TXN_API_TIMEOUT = 5L

    private var timer: Timer? = Timer()


    var viewModel: OtpAssistViewModel? = null

    private var requestBody: String? = null
    private var requestDate: String? = null

    private var hash: String? = null
    private var merchantKey: String? = null

    // hash variables
    private var pollCount = 0
    private var hashRetryCount = 0

    fun prepareTxnStatusRequest() {
        var hashBody: String? = null

        if (hashName == "check_secure_txn_status") {
            // A missing key or txnid becomes an empty string. A txnid of abc gives the body
            // {"txnId":["abc"]}, which each poll also sends.
            val paramsMap = OtpAssistUtils.parsePostData(OtpAssistSession.config?.postData ?: "")

            merchantKey = if(paramsMap.containsKey("key")) paramsMap["key"].toString() else ""

            val txnId = if(paramsMap.containsKey("txnid")) paramsMap["txnid"].toString() else ""
            hashBody = "{\"txnId\":[\"$txnId\"]}"
        }

        requestBody = hashBody
        requestHash(hashBody)
    }

    fun requestHash(hashBody: String?){
        val txnStatusData = hashBody ?: ""

        // request hash
        val params = HashMap<String, String>()
        val now = Date()
        // The formatter uses UTC and English names, so the current time is formatted as GMT on
        // any device.
        val format = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")

        // Stored so each poll's Date header equals the date inside the signed string body|date|,
        // which keeps its trailing bar.
        requestDate = format.format(now)

        val apiGeneratedString = "${txnStatusData}|${requestDate}|"

        params["hashString"] = apiGeneratedString
        params["hashName"] = hashName

        OtpAssistSession.callback?.generateHash(params, this)
    }

    override fun onHashGenerated(map: java.util.HashMap<Any?, Any?>) {
        val providedHash = map[hashName] as String?
        if(providedHash.isNullOrEmpty())
            // An empty hash is not stored; handleError stops any live timer instead.
            handleError(1001, "Hash is null or empty, please verify.")
        else
            hash = providedHash
    }

    override fun onResponse(response: ApiResponse){
        // status 0: stop polling and return the error message
        if (response.status != null && response.status!! == 0) {
            // Only a reply that still finds a timer reports the error; later ones return silently.
            timer?.let {
                it.cancel()
                timer = null

                postError(response.status!!, response.message)
            }

            return
        }

        // response received
        val transactionResult = response.result
        // A non-zero status with no result is ignored, so polling continues.
        if(!transactionResult.isNullOrEmpty()) {
            val txnResult = JSONObject(transactionResult)

            viewModel?.showLoader?.value = false

            // show UI as pending
            when (txnResult.getString("status")) {
                "pending" -> {
                    // A pending status leaves polling running and shows the pending UI only when
                    // allowed.
                    if (viewModel?.isPendingAllowed == true) {
                        viewModel?.showPending?.value = true
                    }
                }

                "success" -> {
                    viewModel?.let {
                        // The view model gets each final result, but the session callback fires
                        // only while the timer is live, with the same string for both arguments.
                        it.setResponse(transactionResult)
                    }
                    // stop polling
                    timer?.let {
                        it.cancel()
                        timer = null

                        OtpAssistSession.callback?.onPaymentSuccess(transactionResult, transactionResult)
                    }
                }

                else -> {
                    // Any status other than pending or success is treated as a failure.
                    viewModel?.let {
                        it.setResponse(transactionResult)
                    }
                    // stop polling
                    timer?.let {
                        it.cancel()
                        timer = null

                        OtpAssistSession.callback?.onPaymentFailure(transactionResult, transactionResult)
                    }
                }
            }
        }
    }

    private fun postError(error: Int, msg: String?) {
        OtpAssistSession.callback?.onError(error.toString(), msg)
    }

    fun startPolling() {
        // A cancelled java.util.Timer cannot be scheduled again, so a fresh one is made. The
        // counters reset so the limits hold per polling run, whose first poll comes one period
        // later.
        timer?.cancel()
        pollCount = 0
        hashRetryCount = 0
        timer = Timer()
        timer?.scheduleAtFixedRate(StatusPollTask(), API_DELAY, API_DELAY)
    }

    internal class StatusPollTask : TimerTask() {
        companion object {
            fun retryHashRequest() {
                // Clearing hash makes later runs wait, counting retries, until onHashGenerated
                // supplies a hash for the new requestDate. This way no request pairs the new date
                // with the old hash.
                hashRetryCount = 0
                hash = null

                requestHash(requestBody)
            }
        }

        override fun run() {
            // Checked before the increment, this fires when pollCount is 23, 46 or 69 and a hash
            // exists. The reset runs on the main looper half a second later, so this run still
            // sends with the old hash.
            if (pollCount != 0 && pollCount % HASH_DELAY == 0 && !hash.isNullOrEmpty()) {
                // hash refresh delayed
                Handler(Looper.getMainLooper()).postDelayed({
                    retryHashRequest()
                }, 500)
            }

            // After this increment, pollCount reaches 91 on the 91st run, so at most 90 runs can
            // send a request.
            pollCount++

            // timer completed, show timeout error and stop polling
            if(pollCount > API_LIMIT) {
                handleError(1005, "Api is timed-out")
                return
            }

            if(hash.isNullOrEmpty()) {
                // hashRetry count isn't complete, keep running timer with delay
                if (hashRetryCount < HASH_RETRY_COUNT) {
                    hashRetryCount += 1
                } else {
                    // hash couldn't be generated after retry, stop polling
                    handleError(1001, "Hash is null or empty, please verify.")
                }

                return
            }

            // prepare and check txnId status
            var error: ApiError2? = null

            val postData = OtpAssistSession.config?.postData ?: ""
            val paramsMap = OtpAssistUtils.parsePostData(postData)

            // Post data is parsed anew each run. An empty key stops polling with 1002 before txnid
            // is checked for 1003.
            if(paramsMap["key"]?.length ?: 0 == 0) {
                error = ApiError2().apply {
                    code = 1002
                    message = "Merchant key is null or empty, please verify."
                }
            } else if(paramsMap["txnid"]?.length ?: 0 == 0) {
                error = ApiError2().apply {
                    code = 1003
                    message = "TxnId is null or empty, please verify."
                }
            }

            // error occurred before making API
            if(error != null) {
                handleError(error.code!!, error.message)
                return
            }

            // hash generated now, make payUs api call
            val config = OtpAssistSession.config ?: return

            val data = PayUNetworkData()
            val isProd = config.isProduction

            data.url = OtpAssistUtils.buildUrl(isProd, LogLevel.INFO, OtpAssistEndpoint.CHECK_SECURE_TXN)
            data.request = requestBody ?: ""
            data.timeOut = CHECK_SECURE_TXN_API_TIMEOUT
            data.contentType = "application/json"
            data.requestType = "POST"

            val headers = HashMap<String, String>()
            headers["date"] = requestDate ?: ""
            // The date and signature come from the same requestHash round, so they match the
            // string that was signed.
            headers["authorization"] = "hmac username=\"$merchantKey\", algorithm=\"sha512\", headers=\"date\", signature=\"$hash\""
            data.headers = headers

            val networkHandler = PayUNetworkHandler()
            viewModel?.logRequest(data.url, data.request, data.requestType)
            networkHandler.executeApi(data, ApiResponseHandler(OtpAssistApiManager))
        }
    }

    fun handleError(code: Int, msg: String?) {
        viewModel?.setResponse("")

        timer?.let {
            it.cancel()
            timer = null

            // The error reaches the callback only if a timer was live, and it is posted to the
            // main thread, so errors after polling stopped are not reported again.
            Handler(Looper.getMainLooper()).post { postError(code, msg) }
        }

        viewModel?.logEvent("otp_assist_event", "error")
    }
}
