package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

/**
 * Reply of the Qualetro get-jwt call, {"result": {"data": {"qualetroToken": ...}}}, the same
 * shape the backend's get-qualetro-token passes on in its objectData.
 */
data class GenerateTokenFaceResponse(
    @SerializedName("result") var result: Result = Result()
) {
    data class Result(
        @SerializedName("data") var data: Data = Data()
    )

    data class Data(
        @SerializedName("qualetroToken") var qualetroToken: String = ""
    )
}
