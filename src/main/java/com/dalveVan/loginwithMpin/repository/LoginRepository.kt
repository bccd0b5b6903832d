/*
 * Runs three login-related API calls and publishes each call's progress and outcome on its own
 * shared flow. Each suspend method first emits Loading, awaits the Retrofit call, then emits
 * Success with the body, Error with the "message" field of a JSON error body, or Error with a
 * fixed fallback text. The flows have no replay, so a collector must already be subscribed when a
 * call starts or it misses those values.
 */
package com.dalveVan.loginwithMpin.repository

import com.dalveVan.fundtransfer.api.RetrofitInstance
import com.dalveVan.loginwithMpin.api.ApiService
import com.dalveVan.loginwithMpin.api.NetworkResult
import com.dalveVan.loginwithMpin.model.appLoginToken.AppLoginTokenReq
import com.dalveVan.loginwithMpin.model.registerAlternateLogin.req.RegisterAlternateLoginReq
import com.dalveVan.loginwithMpin.model.userLoginToken.UserLoginTokenReq
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.json.JSONObject
import kotlin.io.readText

class LoginRepository {

    /**
     * One service instance is created per repository and used by all three calls.
     */
    private var fingerPrintVariationService: ApiService =
        RetrofitInstance.NetworkInstance().create(ApiService::class.java)

    /**
     * Default settings mean no replay and no buffer: emit suspends until every active collector
     * takes the value, and values emitted with no collector are dropped.
     */
    private val _appLoginToken: MutableSharedFlow<NetworkResult<Any>> = MutableSharedFlow()
    private val _userLoginToken: MutableSharedFlow<NetworkResult<Any>> = MutableSharedFlow()
    private val _registerAlternateLogin: MutableSharedFlow<NetworkResult<Any>> = MutableSharedFlow()

    val appLoginToken: SharedFlow<NetworkResult<Any>> = _appLoginToken.asSharedFlow()
    val userLoginToken: SharedFlow<NetworkResult<Any>> = _userLoginToken.asSharedFlow()
    val registerAlternateLogin: SharedFlow<NetworkResult<Any>> =
        _registerAlternateLogin.asSharedFlow()

    suspend fun getUserLoginToken(req: UserLoginTokenReq) {
        _userLoginToken.emit(NetworkResult.Loading())

        try {

            val response = fingerPrintVariationService.userLoginToken(req)

            // A 2xx response with a null body has no error body either, so it ends in the fallback
            // message.
            if (response.isSuccessful && response.body() != null) {
                _userLoginToken.emit(NetworkResult.Success(response.body()))

            } else if (response.errorBody() != null) {
                // If the error body is not JSON or has no "message" key, JSONObject or getString
                // throws, and the catch below turns that into the fallback message.
                val errorObj =
                    JSONObject(response.errorBody()!!.charStream().readText())

                _userLoginToken.emit(NetworkResult.Error(errorObj.getString("message")))

            } else {
                _userLoginToken.emit(NetworkResult.Error("Something is Wrong"))
            }
        } catch (e: Exception) {
            // Network failures and parsing failures end here alike, and the exception detail is
            // discarded.
            _userLoginToken.emit(NetworkResult.Error("Something is Wrong"))
        }

    }

    /**
     * Follows the same Loading, Success or Error sequence as getUserLoginToken, emitted on its own
     * flow.
     */
    suspend fun getAppLoginToken(req: AppLoginTokenReq) {

        _appLoginToken.emit(NetworkResult.Loading())

        try {

            val response = fingerPrintVariationService.appLoginToken(req)

            if (response.isSuccessful && response.body() != null) {

                _appLoginToken.emit(NetworkResult.Success(response.body()))

            } else if (response.errorBody() != null) {
                val errorObj =
                    JSONObject(response.errorBody()!!.charStream().readText())

                _appLoginToken.emit(NetworkResult.Error(errorObj.getString("message")))

            } else {
                _appLoginToken.emit(NetworkResult.Error("Something is Wrong"))
            }
        } catch (e: Exception) {
            _appLoginToken.emit(NetworkResult.Error("Something is Wrong"))
        }
    }

    /**
     * Follows the same sequence again, emitted on the registerAlternateLogin flow.
     */
    suspend fun registerAlternateLogin(req: RegisterAlternateLoginReq) {
        _registerAlternateLogin.emit((NetworkResult.Loading()))

        try {

            val response = fingerPrintVariationService.registerAlternativeLogin(req)

            if (response.isSuccessful && response.body() != null) {

                _registerAlternateLogin.emit(NetworkResult.Success(response.body()))

            } else if (response.errorBody() != null) {

                val errorObj =
                    JSONObject(response.errorBody()!!.charStream().readText())

                _registerAlternateLogin.emit(NetworkResult.Error(errorObj.getString("message")))
            } else {
                _registerAlternateLogin.emit(NetworkResult.Error("Something is Wrong"))
            }
        } catch (e: Exception) {
            _registerAlternateLogin.emit(NetworkResult.Error("Something is Wrong"))
        }
    }
}
