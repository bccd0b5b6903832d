/*
 * Retrofit endpoint that POSTs an EPCoreEntity-wrapped JsonObject to send-request-finance-issue-v2
 * and suspends until the reply is parsed as a JsonObject.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.contract

import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.POST

interface OndcApiService {
    @POST("send-request-finance-issue-v2")
    suspend fun postData(@Body requestData: EPCoreEntity<JsonObject>): JsonObject
}
