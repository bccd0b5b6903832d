/*
 * Holds the inputs of a web view screen that runs either a card flow or a KYC flow, fixed by which
 * constructor built it and recorded in isKYC. URL, URLEndpoint, fetchCardRequest and
 * validateParams all branch on that flag, so one instance serves one flow only. The loader methods
 * keep at most one dialog per instance.
 */
package com.payu.onepayujssdk.webview.viewmodel

import androidx.fragment.app.FragmentActivity
import com.payu.onepayujssdk.enums.EnvironmentType
import com.payu.onepayujssdk.listeners.OnePayUJSListener
import com.payu.onepayujssdk.models.OnePayUJSKYCParams
import com.payu.onepayujssdk.models.OnePayUJSParams
import com.payu.onepayujssdk.models.PaymentSession
import com.payu.onepayujssdk.webview.view.LoaderDialog
import org.json.JSONObject
import java.util.regex.Pattern

class OnePayUWebViewViewModel {

    /**
     * Card flow. Exactly one of onePayUJSParams and kycParams is set, matching isKYC, and the !!
     * in fetchCardRequest relies on that.
     */
    constructor(
        activity: FragmentActivity,
        hash: String?,
        date: String,
        onePayUJSParams: OnePayUJSParams,
        onePayUJSListener: OnePayUJSListener
    ) {
        this.activity = activity
        this.hash = hash
        this.date = date
        this.onePayUJSParams = onePayUJSParams
        this.kycParams = null
        this.onePayUJSListener = onePayUJSListener
        this.isKYC = false
    }

    /**
     * KYC flow. Hash and date are unused here, so they get null and an empty string.
     */
    constructor(
        activity: FragmentActivity,
        kycParams: OnePayUJSKYCParams,
        onePayUJSListener: OnePayUJSListener
    ) {
        this.activity = activity
        this.hash = null
        this.date = ""
        this.onePayUJSParams = null
        this.kycParams = kycParams
        this.onePayUJSListener = onePayUJSListener
        this.isKYC = true
    }

    private var onePayUProgressDialog: LoaderDialog? = null

    val activity : FragmentActivity
    private val hash: String?
    private val date: String
    private val onePayUJSParams : OnePayUJSParams?
    private val kycParams : OnePayUJSKYCParams?
    private val onePayUJSListener: OnePayUJSListener
    val isKYC: Boolean

    val URLEndpoint: String
        get() {
            return if(isKYC) "" else "/loyalty-points/olw/user/card/v1"
        }

    val URL: String
        get() {
            if(isKYC) {
              // KYC reads its environment enum from kycParams. The card flow instead compares the
              // string held in PaymentSession with the enum name, not this instance's
              // onePayUJSParams.
              return  if(kycParams?.environment == EnvironmentType.PROD)
                        "https://payu-vkyc.wibmo.com/api/kyc/v1/initiate"
                    else
                        "https://wibmo-citrus.pc.enstage-sas.com/api/kyc/v1/initiate"
            } else {
                return if (PaymentSession.params?.environment == EnvironmentType.PROD.name)
                    "https://api.payu.in"
                else
                    "https://apitest.payu.in"
            }
        }

    fun fetchCardRequest(): String {
        val cardRequest : String
        if(isKYC) {
            // Form data becomes key=value pairs joined by &. An array value lists its items quoted
            // and comma-separated, so key k with items a and b gives k='a', 'b'.
            cardRequest = kycParams!!.formPostData.entries.joinToString(separator = "&") {
                it.key + '=' + when(val v = it.value){
                    is Array<*> -> v.joinToString { "'$it'" }
                    else -> v
                }
            }
        } else {
            val dateString = date
            val signature = hash
            val params = onePayUJSParams!!
            val fieldsData = JSONObject()
            fieldsData.put("merchantKey", params.merchantKey)
            fieldsData.put("mobileNumber", params.mobileNumber)
            // A null redirect URL is sent as a single space instead of being left out of the JSON.
            fieldsData.put("redirectUrl", params.redirectUrl ?: " ")
            fieldsData.put("referenceId", params.referenceId)
            fieldsData.put("walletIdentifier", params.walletIdentifier)
            fieldsData.put("walletUrn", params.walletUrn)
            val data = fieldsData.toString()
            // The hash given to the constructor is sent as the signature, and the same date string
            // fills the Date field below.
            val auth = "hmac username=\"${params.merchantKey}\", algorithm=\"sha512\", headers=\"date\", signature=\"${signature}\""

            cardRequest = "data=${data}&Authorization=${auth}&Date=${dateString}"
        }
        return cardRequest
    }

    /**
     * Returns an empty string when every check passes, for KYC, or when onePayUJSParams is null.
     * Otherwise each failed check appends its message in a fixed order, so an empty merchantKey
     * with no hash gives "merchantKey is missing, hash is missing, ".
     */
    fun validateParams(): String {
        var valid = ""
        if(isKYC) return valid
        val params = onePayUJSParams
        if (params != null) {
            // Environment must equal the PROD or TEST enum name exactly; any other text counts as
            // missing.
            if (params.environment.isEmpty() || (params.environment != EnvironmentType.PROD.name && params.environment != EnvironmentType.TEST.name)) {
                valid += "environment is missing, "
            }
            if (params.merchantKey.isEmpty()) {
                valid += "merchantKey is missing, "
            }
            if (params.walletUrn.isEmpty()) {
                valid += "walletUrn is missing, "
            }
            val mobileNumber = params.mobileNumber
            // Only ten digits starting with 6, 7, 8 or 9 pass, and any other number also yields
            // the missing message.
            val mobilePattern = "[6789][0-9]{9}?"
            val pattern: Pattern = Pattern.compile(mobilePattern)
            val matcher = pattern.matcher(mobileNumber)
            if(!matcher.matches()) {
                valid += "mobileNumber is missing, "
            }
            if (params.referenceId.isEmpty()) {
                valid += "referenceId is missing, "
            }
            if (params.walletIdentifier.isEmpty()) {
                valid += "walletIdentifier is missing, "
            }
            if (hash.isNullOrEmpty()) {
                valid += "hash is missing, "
            }
        }

        return valid
    }

    fun showLoaderDialog() {
        if(onePayUProgressDialog == null)
            onePayUProgressDialog = LoaderDialog(activity)

        onePayUProgressDialog?.show()
    }

    fun hideLoaderDialog() {
        // Only a showing dialog is dismissed and dropped, so the next show builds a new one; a
        // dialog that is not showing is kept for reuse.
        if(onePayUProgressDialog != null && onePayUProgressDialog!!.isShowing) {
            onePayUProgressDialog?.dismiss()
            onePayUProgressDialog = null
        }
    }

    fun noInternet() {
        // Error code 4 goes to the listener given to the constructor.
        onePayUJSListener.onError(4, "No Internet!")
    }

    fun onBackPressed() {
        activity.supportFragmentManager.popBackStack()
        // Cancel goes to the session-wide listener in PaymentSession, not the one given to the
        // constructor.
        PaymentSession.listener?.onCancel()
    }
}
