/*
 * Declares the request operations offered by the network layer. Each takes an Android Context and
 * an EPCoreEntity wrapping a Gson JsonObject payload, and answers through two callbacks instead of
 * a return value. Successful replies arrive as an org.json JSONObject and failures as a String.
 * The signatures share the same parameter order, and the annotations show which calls declare
 * InternetNotAvailableException.
 */
package aldavia.easypay.com.aepsandroid.apihelper

import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException

import android.content.Context

import com.google.gson.JsonObject
import org.json.JSONObject

/**
 * Every call reports back through a callback: the parsed JSON to successHandler, or a message
 * string to failureHandler. Callers should expect one of the two rather than a return value.
 */
interface ApiRepository {

    /**
     * These first three calls declare no checked exception. Connectivity problems must therefore
     * surface through failureHandler or an unchecked throw.
     */
    fun getSendOtp(
        context: Context,
        request: EPCoreEntity<JsonObject>,
        successHandler: (JSONObject) -> Unit,
        failureHandler: (String) -> Unit
    )

    /**
     * Same shape as getSendOtp: a context, the wrapped JsonObject request, and one success and one
     * failure callback, with no declared exception.
     */
    fun getVerifyOtp(
        context: Context,
        request: EPCoreEntity<JsonObject>,
        successHandler: (JSONObject) -> Unit,
        failureHandler: (String) -> Unit
    )

    /**
     * Also declares no exception, so a caller gets no compile-time prompt to handle connectivity
     * failures here.
     */
    fun getRDHashData(
        context: Context,
        request: EPCoreEntity<JsonObject>,
        successHandler: (JSONObject) -> Unit,
        failureHandler: (String) -> Unit
    )

    @Throws(InternetNotAvailableException::class)
    fun getPayUMoneyData(
        context: Context,
        request: EPCoreEntity<JsonObject>,
        successHandler: (JSONObject) -> Unit,
        failureHandler: (String) -> Unit
    )

    @Throws(InternetNotAvailableException::class)
    fun initAgreePayPayment(
        context: Context,
        request: EPCoreEntity<JsonObject>,
        successHandler: (JSONObject) -> Unit,
        failureHandler: (String) -> Unit
    )

    @Throws(InternetNotAvailableException::class)
    fun getAgreePayData(
        context: Context,
        request: EPCoreEntity<JsonObject>,
        successHandler: (JSONObject) -> Unit,
        failureHandler: (String) -> Unit
    )

    @Throws(InternetNotAvailableException::class)
    fun callWalletApi(
        context: Context,
        request: EPCoreEntity<JsonObject>,
        successHandler: (JSONObject) -> Unit,
        failureHandler: (String) -> Unit
    )

    @Throws(InternetNotAvailableException::class)
    fun callAddSubscriptionListApi(
        context: Context,
        request: EPCoreEntity<JsonObject>,
        successHandler: (JSONObject) -> Unit,
        failureHandler: (String) -> Unit
    )

    @Throws(InternetNotAvailableException::class)
    fun getSubscriptionPlan(
        context: Context,
        request: EPCoreEntity<JsonObject>,
        successHandler: (JSONObject) -> Unit,
        failureHandler: (String) -> Unit
    )

    @Throws(InternetNotAvailableException::class)
    fun callApiForVerifyPromoCode(
        context: Context,
        request: EPCoreEntity<JsonObject>,
        successHandler: (JSONObject) -> Unit,
        failureHandler: (String) -> Unit
    )

    /**
     * Takes an extra check2FAfor string between the request and the callbacks. The caller supplies
     * its value, and this interface places no constraint on it.
     */
    @Throws(InternetNotAvailableException::class)
    fun getFingpay2FactorAuth(
        context: Context,
        request: EPCoreEntity<JsonObject>,
        check2FAfor: String,
        successHandler: (JSONObject) -> Unit,
        failureHandler: (String) -> Unit
    )

    /**
     * Uses the same parameter order as getFingpay2FactorAuth, including check2FAfor, so a caller
     * can switch between the two by changing only the method called.
     */
    @Throws(InternetNotAvailableException::class)
    fun getNSDL2FactorAuth(
        context: Context,
        request: EPCoreEntity<JsonObject>,
        check2FAfor: String,
        successHandler: (JSONObject) -> Unit,
        failureHandler: (String) -> Unit
    )

    @Throws(InternetNotAvailableException::class)
    fun getAadharDetail(
        context: Context,
        request: EPCoreEntity<JsonObject>,
        successHandler: (JSONObject) -> Unit,
        failureHandler: (String) -> Unit
    )

    /**
     * Has an identical signature to getAadharDetail, so only the implementation separates the two
     * calls.
     */
    @Throws(InternetNotAvailableException::class)
    fun getAadharDetailICICI(
        context: Context,
        request: EPCoreEntity<JsonObject>,
        successHandler: (JSONObject) -> Unit,
        failureHandler: (String) -> Unit
    )
}
