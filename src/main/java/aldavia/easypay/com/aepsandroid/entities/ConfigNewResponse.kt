/*
 * Holds a configuration response that Gson decodes from JSON, where each SerializedName annotation
 * ties a property to its JSON key. Every property has a default, so Kotlin generates a no-arg
 * constructor, and keys missing from the JSON keep those defaults (for example smsFetchDays stays
 * 30, Ftype "2" and algo "AES"). All properties are var, so values can be changed after parsing.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

/**
 * JSON keys are case-sensitive, so "DATA" and "data" fill two separate properties, dATA and data.
 */
data class ConfigNewResponse(

    @SerializedName("apiKey")
    var apiKey: String = "",

    @SerializedName("apkNonce")
    var apkNonce: Int = 0,


    @SerializedName("DATA")
    var dATA: String = "",


    @SerializedName("data")
    var data: String = "",

    @SerializedName("hmacKey")
    var hmacKey: String = "",



    @SerializedName("mobileKey")
    var mobileKey: String = "",


    @SerializedName("token")
    var token: String = "",

    @SerializedName("googleApiKey")
    var googleApiKey: String = "",



    @SerializedName("isSmsFetch")
    var isSmsFetch: Boolean = false,

    @SerializedName("smsDomain")
    var smsDomain: String = "",

    @SerializedName("smsFetchDays")
    var smsFetchDays: Int = 30,



    @SerializedName("Ftype")
    var Ftype: String = "2",

    @SerializedName("ROUTING_GATWAY")
    var ROUTING_GATWAY: String = "",

    @SerializedName("nsdlChannelId")
    var nsdlChannelId: String = "",

    @SerializedName("nsdlKey")
    var nsdlKey: String = "",

    @SerializedName("nsdlAppId")
    var nsdlAppId: String = "",

    @SerializedName("burroaiKey")
    var burroaiKey: String = "",

    @SerializedName("facebook_app_id")
    var facebookAppId: String = "",

    @SerializedName("fb_login_protocol_scheme")
    var fbLoginProtocolScheme: String = "",

    @SerializedName("facebook_client_token")
    var facebookClientToken: String = "",


    @SerializedName("instabug")
    var instaBug: String = "",


    @SerializedName("algo")
    var algo: String = "AES"

) {
    /**
     * Replaces the generated data class toString, while the generated equals, hashCode and copy
     * still cover every property.
     */
    override fun toString(): String {
        // Output starts with "ConfigResponse(" and lists properties only through burroaiKey,
        // leaving out facebookAppId, fbLoginProtocolScheme, facebookClientToken, instaBug and
        // algo. The data entry prints with backticks around its name.
        return "ConfigResponse(" +
                "apiKey='$apiKey', " +
                "apkNonce=$apkNonce, " +
                "dATA='$dATA', " +
                "`data`='$data', " +
                "hmacKey='$hmacKey', " +
                "mobileKey='$mobileKey', " +
                "token='$token', " +
                "googleApiKey='$googleApiKey', " +
                "isSmsFetch=$isSmsFetch, " +
                "smsDomain='$smsDomain', " +
                "smsFetchDays=$smsFetchDays, " +
                "Ftype='$Ftype', " +
                "ROUTING_GATWAY='$ROUTING_GATWAY', " +
                "nsdlChannelId='$nsdlChannelId', " +
                "nsdlKey='$nsdlKey', " +
                "nsdlAppId='$nsdlAppId', " +
                "burroaiKey='$burroaiKey'" +
                ")"
    }

}
