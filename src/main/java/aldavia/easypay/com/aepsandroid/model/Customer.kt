/*
 * Models a customer record parsed from JSON by Gson, each property mapped to the key named in its
 * @SerializedName.
 */
package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with no default, so keys missing from the JSON stay null; status
 * alone is var and can change after parsing.
 */
data class Customer(
    @SerializedName("agentMstId")
    val agentMstId: Int?,
    @SerializedName("createdDt")
    val createdDt: Any?,
    @SerializedName("customerMobileNo")
    val customerMobileNo: Long?,
    @SerializedName("customerMstId")
    val customerMstId: Any?,
    @SerializedName("customerName")
    val customerName: String?,
    @SerializedName("effectiveBalance")
    val effectiveBalance: Double?,
    @SerializedName("mappingId")
    val mappingId: Any?,
    @SerializedName("status")
    var status: Int?,
    @SerializedName("type")
    val type: String?
)
