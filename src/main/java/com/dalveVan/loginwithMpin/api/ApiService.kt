package com.dalveVan.loginwithMpin.api

import com.dalveVan.loginwithMpin.model.appLoginToken.AppLoginTokenReq
import com.dalveVan.loginwithMpin.model.registerAlternateLogin.req.RegisterAlternateLoginReq
import com.dalveVan.loginwithMpin.model.userLoginToken.UserLoginTokenReq
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Paths are relative to the Retrofit base URL. Each call returns Any, so callers must interpret
 * the parsed body themselves.
 */
interface ApiService {

    @POST("PBuserlogintokenME")
    suspend fun userLoginToken(@Body userLoginTokenReq: UserLoginTokenReq): Any

    @POST("PBapploginME/v2")
    suspend fun appLoginToken(@Body appLoginTokenReq: AppLoginTokenReq): Any

    @POST("PBregisterAlternateLoginME")
    suspend fun registerAlternativeLogin(@Body registerAlternateLoginReq: RegisterAlternateLoginReq): Any

}
