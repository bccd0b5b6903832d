package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

/**
 * Body of the Qualetro get-jwt call: the SDK products the token is for (callers add "liveness").
 */
data class GenerateTokenFaceRequest(
    @SerializedName("productId") var productId: ArrayList<String> = arrayListOf()
)
