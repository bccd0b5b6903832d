/*
 * Maps a load-balance JSON reply through Gson's SerializedName keys, with the nested DATA carrying
 * redirectUrl, surl, furl and clientTxnId; both classes are Serializable.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to null except dATA, which starts as an empty DATA, so a reply without that
 * key still leaves it non-null.
 */
data class LoadBalanceResponse(
    @SerializedName("RESP_CODE") var RESPCODE: Int? = null,
    @SerializedName("RESPONSE") var RESPONSE: String? = null,
    @SerializedName("RESP_MSG") var RESPMSG: String? = null,
    @SerializedName("DATA") var dATA: DATA? = DATA()
):Serializable
{
    data class DATA(
        @SerializedName("redirectUrl") var redirectUrl: String?= null,
        @SerializedName("surl") var surl: String?= null,
        @SerializedName("furl") var furl: String?= null,
        @SerializedName("clientTxnId") var clientTxnId: String?= null
    ):Serializable
}
