package aldavia.easypay.com.aepsandroid.activities.digi_gold

import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity

import com.google.gson.JsonObject

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MyApiService {
    /**
     * Every call posts to this one endpoint, and the answer is read as a FingPayResponse.
     */
    @POST("epMoney/yb/iciciEkycOnboardingV2")
    suspend fun postData(
        @Body payload: EPCoreEntity<JsonObject>
    ): Response<FingPayResponse>


    /** The ICICI eKYC onboarding of FingpayNewOnboardingActivity, with its typed answer. */
    @POST("epMoney/yb/iciciEkycOnboardingV2")
    suspend fun callFingPayOnboardingApi(
        @Body payload: EPCoreEntity<JsonObject>
    ): Response<FingPayResponse>
}
