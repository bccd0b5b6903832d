/*
 * Holds a configuration payload that Gson fills from JSON, binding each property to the key named
 * in its SerializedName annotation. Every property is a mutable var with a default, so one object
 * can be built, read and later changed field by field.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

/**
 * JSON keys match case-sensitively, so "DATA" and "data" fill the separate properties dATA and
 * data. Because every parameter has a default, a missing key is expected to leave 30 in
 * smsFetchDays, "2" in Ftype and "AES" in algo.
 */
data class ConfigResponse(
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
     * Replaces the generated data-class toString and prints the first seventeen properties,
     * leaving out the Facebook fields, instaBug and algo.
     */
    override fun toString(): String {
        // The backticks around data sit inside the string, so they appear in the output text.
        return "ConfigResponse(apiKey='$apiKey', apkNonce=$apkNonce, dATA='$dATA', `data`='$data', " +
                "hmacKey='$hmacKey', mobileKey='$mobileKey', token='$token', googleApiKey='$googleApiKey', " +
                "isSmsFetch=$isSmsFetch, smsDomain='$smsDomain', smsFetchDays=$smsFetchDays, Ftype='$Ftype', " +
                "ROUTING_GATWAY='$ROUTING_GATWAY', nsdlChannelId='$nsdlChannelId', nsdlKey='$nsdlKey', " +
                "nsdlAppId='$nsdlAppId', burroaiKey='$burroaiKey')"
    }
}
