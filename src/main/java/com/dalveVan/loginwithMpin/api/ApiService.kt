package com.dalveVan.loginwithMpin.api

import com.dalveVan.loginwithMpin.model.appLoginToken.AppLoginTokenReq
import com.dalveVan.loginwithMpin.model.registerAlternateLogin.req.RegisterAlternateLoginReq
import com.dalveVan.loginwithMpin.model.registerAlternateLogin.res.RegisterAlternateLoginRes
import com.dalveVan.loginwithMpin.model.userLoginToken.UserLoginTokenReq
import com.dalveVan.loginwithMpin.model.userLoginToken.UserLoginTokenRes
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Paths are relative to the Retrofit base URL. Each call returns the whole Retrofit response; the
 * app-login reply stays a raw body for the caller to parse.
 */
interface ApiService {

    @POST("PBuserlogintokenME")
    suspend fun userLoginToken(@Body userLoginTokenReq: UserLoginTokenReq): Response<UserLoginTokenRes>

    @POST("PBapploginME/v2")
    suspend fun appLoginToken(@Body appLoginTokenReq: AppLoginTokenReq): Response<ResponseBody>

    @POST("PBregisterAlternateLoginME")
    suspend fun registerAlternativeLogin(@Body registerAlternateLoginReq: RegisterAlternateLoginReq): Response<RegisterAlternateLoginRes>

}
