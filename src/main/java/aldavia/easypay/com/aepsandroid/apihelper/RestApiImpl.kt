/*
 * Sends each ApiRepository request to a single server path through the shared VolleyJsonRequest
 * instance and turns the reply into one of two callbacks. The caller's EPCoreEntity is passed on
 * as is, and each call builds a fresh anonymous OnJsonResponse listener. That listener's
 * responseReceived compares RESP_CODE with the method's own success code: 200 for some endpoints
 * and 300 for others. Transport failures skip that comparison and come in through errorReceived,
 * whose message is forwarded to failureHandler. The class has no fields, so calls do not depend on
 * one another's order; the two 2FA methods also pick their path from check2FAfor.
 */
package aldavia.easypay.com.aepsandroid.apihelper

import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import android.content.Context
import com.google.gson.JsonObject
import com.shashank.sony.fancytoastlib.FancyToast
import org.json.JSONObject

/**
 * Each method posts its request body to one endpoint path, resolved through URLProvider, and sorts
 * the reply by RESP_CODE. successHandler always receives the whole JSONObject. failureHandler
 * always receives a String: the server's RESP_MSG, the fixed fallback text, or the transport
 * message.
 */
class RestApiImpl : ApiRepository {

    @Throws(InternetNotAvailableException::class)
    override fun callWalletApi(
        context: Context,
        request: EPCoreEntity<JsonObject>,
        successHandler: (obj: JSONObject) -> Unit,
        failureHandler: (error: String) -> Unit
    ) {
        // The path is a relative string resolved by URLProvider with this context. The trailing
        // true is passed straight to VolleyJsonRequest. Methods in this class split between true
        // and false for that argument, so copy the right one when adding an endpoint.
        VolleyJsonRequest.getInstance(context)
            .request(URLProvider.getInstance().getUrl(context, "txn/agent-aepsSubscriptionWithWallet"),
                request,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        // In org.json, getInt accepts a number or a numeric string such as "200".
                        // It throws JSONException when RESP_CODE is missing or not numeric, so
                        // such a reply reaches neither handler from this listener.
                        when (jsonObj.getInt("RESP_CODE")) {
                            // This endpoint signals success with 200, while several others in this
                            // class use 300. Every other code, including the other one, goes to
                            // failureHandler.
                            200 -> {
                                successHandler(jsonObj)
                            }
                            else -> {
                                // RESP_MSG is checked with has() first, so a failure reply without
                                // it still reaches failureHandler with the fallback text.
                                failureHandler(if (jsonObj.has("RESP_MSG")) jsonObj.getString(
                                    "RESP_MSG"
                                ) else "Something went wrong..")
                            }
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        // The numeric code is dropped and only the message text reaches the
                        // caller. failureHandler therefore gets a String in both cases and cannot
                        // tell a transport error from a RESP_CODE rejection.
                        failureHandler(message)
                    }
                }, true
            )
    }

    /**
     * Uses the same 200 success rule and true flag as callWalletApi. A reply with RESP_CODE 300
     * counts as a failure here.
     */
    @Throws(InternetNotAvailableException::class)
    override fun callApiForVerifyPromoCode(
        context: Context,
        request: EPCoreEntity<JsonObject>,
        successHandler: (obj: JSONObject) -> Unit,
        failureHandler: (error: String) -> Unit
    ) {
        VolleyJsonRequest.getInstance(context)
            .request(URLProvider.getInstance().getUrl(context, "general/agent-verifyPromoCode"),
                request,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        when (jsonObj.getInt("RESP_CODE")) {
                            200 -> {
                                successHandler(jsonObj)
                            }
                            else -> {
                                // Worked example: {"RESP_CODE":500,"RESP_MSG":"Invalid code"}
                                // gives failureHandler "Invalid code", while {"RESP_CODE":500}
                                // with no message gives "Something went wrong..".
                                failureHandler(if (jsonObj.has("RESP_MSG")) jsonObj.getString(
                                    "RESP_MSG"
                                ) else "Something went wrong..")
                            }
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        failureHandler(message)
                    }
                }, true
            )
    }

    @Throws(InternetNotAvailableException::class)
    override fun getPayUMoneyData(
        context: Context,
        request: EPCoreEntity<JsonObject>,
        successHandler: (obj: JSONObject) -> Unit,
        failureHandler: (error: String) -> Unit
    ) {
        // Validates against a generalv2 path with the 300 success rule and the true flag.
        VolleyJsonRequest.getInstance(context)
            .request(URLProvider.getInstance().getUrl(context, "generalv2/agent-payumoneyvalidate"),
                request,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        // Success here is 300, not 200. A 200 reply is routed to failureHandler.
                        when (jsonObj.getInt("RESP_CODE")) {
                            300 -> {
                                successHandler(jsonObj)
                            }
                            else -> {
                                failureHandler(if (jsonObj.has("RESP_MSG")) jsonObj.getString(
                                    "RESP_MSG"
                                ) else "Something went wrong..")
                            }
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        failureHandler(message)
                    }
                }, true
            )
    }

    @Throws(InternetNotAvailableException::class)
    override fun getAgreePayData(
        context: Context,
        request: EPCoreEntity<JsonObject>,
        successHandler: (obj: JSONObject) -> Unit,
        failureHandler: (error: String) -> Unit

    ) {
        // Follows the same pattern as getPayUMoneyData: a generalv2 path, success on 300 and the
        // true flag. Only the path string differs.
        VolleyJsonRequest.getInstance(context)
            .request(URLProvider.getInstance().getUrl(context, "generalv2/agent-aggrePayvalidate"),
                request,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        when (jsonObj.getInt("RESP_CODE")) {
                            300 -> {
                                successHandler(jsonObj)
                            }
                            else -> {
                                failureHandler(if (jsonObj.has("RESP_MSG")) jsonObj.getString(
                                    "RESP_MSG"
                                ) else "Something went wrong..")
                            }
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        failureHandler(message)
                    }
                }, true
            )
    }

    @Throws(InternetNotAvailableException::class)
    override fun initAgreePayPayment(
        context: Context,
        request: EPCoreEntity<JsonObject>,
        successHandler: (obj: JSONObject) -> Unit,
        failureHandler: (error: String) -> Unit

    ) {
        // Sends the same kind of request body as getAgreePayData to the ForNsdl variant of the
        // path. Success code and flag are unchanged, so a reply of 200 here still goes to
        // failureHandler.
        VolleyJsonRequest.getInstance(context)
            .request(URLProvider.getInstance().getUrl(context, "generalv2/agent-aggrePayvalidateForNsdl"),
                request,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        when (jsonObj.getInt("RESP_CODE")) {
                            300 -> {
                                successHandler(jsonObj)
                            }
                            else -> {
                                failureHandler(if (jsonObj.has("RESP_MSG")) jsonObj.getString(
                                    "RESP_MSG"
                                ) else "Something went wrong..")
                            }
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        failureHandler(message)
                    }
                }, true
            )
    }

    @Throws(InternetNotAvailableException::class)
    override fun getAadharDetail(
        context: Context,
        request: EPCoreEntity<JsonObject>,
        successHandler: (obj: JSONObject) -> Unit,
        failureHandler: (error: String) -> Unit
    ) {
        // This path has no leading segment such as txn/ or generalv2/, so it resolves directly
        // under whatever base URLProvider returns. It also passes false where the wallet and
        // payment calls pass true.
        VolleyJsonRequest.getInstance(context).request(URLProvider.getInstance().getUrl(
            context,
            "getAadharDataWithBiometricSelfVerification"
        ),
            request, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    when (jsonObj.getInt("RESP_CODE")) {
                        // Success here is 200, unlike the ICICI eKYC call further down, which
                        // expects 300.
                        200 -> {
                            successHandler(jsonObj)
                        }
                        else -> {
                            failureHandler(if (jsonObj.has("RESP_MSG")) jsonObj.getString(
                                "RESP_MSG"
                            ) else "Something went wrong..")
                        }
                    }
                }

                override fun errorReceived(code: Int, message: String) {
                    failureHandler(message)
                }
            },
            false)
    }


    @Throws(InternetNotAvailableException::class)
    override fun getSubscriptionPlan(
        context: Context,
        request: EPCoreEntity<JsonObject>,
        successHandler: (obj: JSONObject) -> Unit,
        failureHandler: (error: String) -> Unit
    ) {
        // Fetches the list with the 300 success rule and the false flag. successHandler receives
        // the whole reply, so the caller must pull the plans out itself.
        VolleyJsonRequest.getInstance(context).request(
            URLProvider.getInstance().getUrl(context, "generalv2/request-getSubscriptionList"),
            request, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    when (jsonObj.getInt("RESP_CODE")) {
                        300 -> {
                            successHandler(jsonObj)
                        }
                        else -> {
                            failureHandler(if (jsonObj.has("RESP_MSG")) jsonObj.getString(
                                "RESP_MSG"
                            ) else "Something went wrong..")
                        }
                    }
                }

                override fun errorReceived(code: Int, message: String) {
                    failureHandler(message)
                }
            },
            false
        )
    }

    @Throws(InternetNotAvailableException::class)
    override fun callAddSubscriptionListApi(
        context: Context,
        request: EPCoreEntity<JsonObject>,
        successHandler: (obj: JSONObject) -> Unit,
        failureHandler: (error: String) -> Unit
    ) {
        // Uses the same 300 rule as getSubscriptionPlan but passes true instead of false as the
        // final argument.
        VolleyJsonRequest.getInstance(context).request(
            URLProvider.getInstance().getUrl(context, "request/addSubscriptionList"),
            request, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    when (jsonObj.getInt("RESP_CODE")) {
                        300 -> {
                            successHandler(jsonObj)
                        }
                        else -> {
                            failureHandler(if (jsonObj.has("RESP_MSG")) jsonObj.getString(
                                "RESP_MSG"
                            ) else "Something went wrong..")
                        }
                    }
                }

                override fun errorReceived(code: Int, message: String) {
                    failureHandler(message)
                }
            },
            true
        )
    }


    override fun getRDHashData(
        context: Context,
        request: EPCoreEntity<JsonObject>,
        successHandler: (obj: JSONObject) -> Unit,
        failureHandler: (error: String) -> Unit
    ) {
        VolleyJsonRequest.getInstance(context).request(
            URLProvider.getInstance().getUrl(context, "getRdHashDataAgent"),
            request, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    when (jsonObj.getInt("RESP_CODE")) {
                        // Expects 200, so a 300 reply from this endpoint goes to failureHandler
                        // with its RESP_MSG.
                        200 -> {
                            successHandler(jsonObj)
                        }
                        else -> {
                            failureHandler(if (jsonObj.has("RESP_MSG")) jsonObj.getString(
                                "RESP_MSG"
                            ) else "Something went wrong..")
                        }
                    }
                }

                override fun errorReceived(code: Int, message: String) {
                    failureHandler(message)
                }
            },
            false
        )
    }

    @Throws(InternetNotAvailableException::class)
    override fun getNSDL2FactorAuth(
        context: Context,
        request: EPCoreEntity<JsonObject>,
        check2FAfor: String,
        successHandler: (obj: JSONObject) -> Unit,
        failureHandler: (error: String) -> Unit
    ) {
        // endPoint is assigned in both branches of the when below, so the compiler accepts reading
        // it without an initial value.
        var endPoint: String
        // Matching is exact and case-sensitive. "PARENT" selects the parent login path, while
        // "parent", "CHILD" or an empty string all fall through to the child path.
        when (check2FAfor) {
            "PARENT" -> {
                endPoint = "txn/agent-twoFactorAuthLogin"
            }
            else -> {
                endPoint = "txn/agent-twoFactorchildAuthLogin"
            }
        }
        VolleyJsonRequest.getInstance(context).request(
            URLProvider.getInstance().getUrl(context, endPoint),
            request, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    when (jsonObj.getInt("RESP_CODE")) {
                        // Both 2FA paths share this 300 success rule and the false flag. Only the
                        // path depends on check2FAfor.
                        300 -> {
                            successHandler(jsonObj)
                        }
                        else -> {
                            failureHandler(if (jsonObj.has("RESP_MSG")) jsonObj.getString(
                                "RESP_MSG"
                            ) else "Something went wrong..")
                        }
                    }
                }

                override fun errorReceived(code: Int, message: String) {
                    failureHandler(message)
                }
            },
            false
        )
    }

    @Throws(InternetNotAvailableException::class)
    override fun getFingpay2FactorAuth(
        context: Context,
        request: EPCoreEntity<JsonObject>,
        check2FAfor: String,
        successHandler: (obj: JSONObject) -> Unit,
        failureHandler: (error: String) -> Unit
    ) {
        var endPoint: String
        // The same parent and child split applies here: "PARENT" gives txn/iciciAeps2FA and every
        // other value gives txn/iciciAepschild2FA. The rest of the call matches
        // getNSDL2FactorAuth.
        when (check2FAfor) {
            "PARENT" -> {
                endPoint = "txn/iciciAeps2FA"
            }
            else -> {
                endPoint = "txn/iciciAepschild2FA"
            }
        }
        VolleyJsonRequest.getInstance(context).request(
            URLProvider.getInstance().getUrl(context, endPoint),
            request, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    when (jsonObj.getInt("RESP_CODE")) {
                        300 -> {
                            successHandler(jsonObj)
                        }
                        else -> {
                            failureHandler(if (jsonObj.has("RESP_MSG")) jsonObj.getString(
                                "RESP_MSG"
                            ) else "Something went wrong..")
                        }
                    }
                }

                override fun errorReceived(code: Int, message: String) {
                    failureHandler(message)
                }
            },
            false
        )
    }


    @Throws(InternetNotAvailableException::class)
    override fun getAadharDetailICICI(
        context: Context,
        request: EPCoreEntity<JsonObject>,
        successHandler: (obj: JSONObject) -> Unit,
        failureHandler: (error: String) -> Unit
    ) {
        // Expects 300 and passes false. This is the only method in the class that does more than
        // call a handler on success.
        VolleyJsonRequest.getInstance(context).request(
            URLProvider.getInstance().getUrl(context, "general/agent-iciciEkycOnboardingWithBiometric"),
            request, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    when (jsonObj.getInt("RESP_CODE")) {
                        300 -> {
                            successHandler(jsonObj)
                            // The toast runs after successHandler has returned, using the method's
                            // own context. It reads RESP_MSG with getString and no has() check,
                            // and org.json throws JSONException for a missing key. So a 300 reply
                            // without RESP_MSG has already reached successHandler before that
                            // exception.
                            Utils.showToast(
                                context,
                                jsonObj.getString("RESP_MSG").toString(), FancyToast.SUCCESS
                            )
                        }
                        else -> {
                            // The failure branch keeps the has() guard, so a non-300 reply without
                            // RESP_MSG still gets the fallback text and shows no toast.
                            failureHandler(if (jsonObj.has("RESP_MSG")) jsonObj.getString(
                                "RESP_MSG"
                            ) else "Something went wrong..")
                        }
                    }
                }

                override fun errorReceived(code: Int, message: String) {
                    failureHandler(message)
                }

            },
            false

        )
    }

    override fun getSendOtp(
        context: Context,
        request: EPCoreEntity<JsonObject>,
        successHandler: (obj: JSONObject) -> Unit,
        failureHandler: (error: String) -> Unit
    ) {
        // Uses the 200 success rule and the false flag. Any OTP state lives on the server or with
        // the caller, since this class stores nothing between calls.
        VolleyJsonRequest.getInstance(context).request(
            URLProvider.getInstance().getUrl(context, "agent/sendAgentOtpForSelfVerification"),
            request, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    when (jsonObj.getInt("RESP_CODE")) {
                        200 -> {
                            successHandler(jsonObj)
                        }
                        else -> {
                            failureHandler(if (jsonObj.has("RESP_MSG")) jsonObj.getString(
                                "RESP_MSG"
                            ) else "Something went wrong..")
                        }
                    }
                }

                override fun errorReceived(code: Int, message: String) {
                    failureHandler(message)
                }

            },
            false

        )
    }

    override fun getVerifyOtp(
        context: Context,
        request: EPCoreEntity<JsonObject>,
        successHandler: (obj: JSONObject) -> Unit,
        failureHandler: (error: String) -> Unit
    ) {
        // Mirrors getSendOtp: same path family, 200 success rule and false flag. No field links
        // the two calls here, so whatever the verify request needs from the send step must travel
        // in the request body.
        VolleyJsonRequest.getInstance(context).request(
            URLProvider.getInstance().getUrl(context, "agent/verifyAgentOtpForSelfVerification"),
            request, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    when (jsonObj.getInt("RESP_CODE")) {
                        200 -> {
                            successHandler(jsonObj)
                        }
                        else -> {
                            failureHandler(if (jsonObj.has("RESP_MSG")) jsonObj.getString(
                                "RESP_MSG"
                            ) else "Something went wrong..")
                        }
                    }
                }

                override fun errorReceived(code: Int, message: String) {
                    // Like every other listener in this class, the transport error code is ignored
                    // and only the message is forwarded.
                    failureHandler(message)
                }

            },
            false

        )

    }

}
