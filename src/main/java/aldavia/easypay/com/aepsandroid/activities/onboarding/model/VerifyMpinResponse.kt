/*
 * Models the JSON reply to an MPIN verification call as three nested Gson-mapped classes. The
 * outer envelope carries the response code, message, request id and UDID. Its DATA holds a status
 * block, and DATA's ObjectData holds agent profile and app-version fields. Each @SerializedName
 * fixes the JSON key, so Kotlin property names can change freely but the annotation strings must
 * match the keys in the JSON exactly.
 */
package aldavia.easypay.com.aepsandroid.activities.onboarding.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor that Gson
 * uses, and keys missing from the JSON keep these defaults; for example an absent "DATA" key
 * leaves dATA as an empty DATA instance rather than null, while an explicit JSON null still
 * overwrites it with null.
 */
data class VerifyMpinResponse (@SerializedName("RESP_CODE") var RESPCODE: String? = null,
                               @SerializedName("RESPONSE") var RESPONSE: String? = null,
                               @SerializedName("RESP_MSG") var RESPMSG: String? = null,
                               @SerializedName("DATA") var dATA: DATA? = DATA(),
                               @SerializedName("REQUEST_ID") var REQUESTID: Int?  = null,
                               @SerializedName("UDID") var UDID: String? = null){


    /**
     * The same default rule applies here: a missing "objectData" gives an empty ObjectData and a
     * missing "addMessage" gives an empty list.
     */
    data class DATA( @SerializedName("status") var status : Int? = null,
                     @SerializedName("statusLine") var statusLine: String? = null,
                     @SerializedName("statusMessage") var statusMessage: String? = null,
                     @SerializedName("objectData") var objectData: ObjectData? = ObjectData(),
                     @SerializedName("paging") var paging: String? = null,
                     @SerializedName("addMessage") var addMessage: ArrayList<String> = arrayListOf()){




        /**
         * isForceUpdate is declared as String, not Boolean like isDist and isAgree, so its JSON
         * value is held as text; Roles falls back to an empty list when its key is absent.
         */
        data class ObjectData(@SerializedName("effectiveBalance") var effectiveBalance : Int? = null,
                              @SerializedName("logo") var logo: String? = null,
                              @SerializedName("isDist") var isDist: Boolean? = null,
                              @SerializedName("agentCode") var agentCode: String? = null,
                              @SerializedName("isAgree") var isAgree: Boolean? = null,
                              @SerializedName("agentName") var agentName: String? = null,
                              @SerializedName("agentPrimaryContactNo") var agentPrimaryContactNo: String? = null,
                              @SerializedName("shopName") var shopName: String? = null,
                              @SerializedName("agentId") var agentId: Int? = null,
                              @SerializedName("userId") var userId: Int? = null,
                              @SerializedName("cpShortName") var cpShortName: String? = null,
                              @SerializedName("cpMstCode") var cpMstCode: String? = null,
                              @SerializedName("cpModelType") var cpModelType: String? = null,
                              @SerializedName("agentMstSubscription") var agentMstSubscription: String? = null,
                              @SerializedName("panNo") var panNo: String? = null,
                              @SerializedName("screenName") var screenName: String? = null,
                              @SerializedName("Roles") var Roles: ArrayList<String> = arrayListOf(),
                              @SerializedName("appVersion") var appVersion: String? = null,
                              @SerializedName("isForceUpdate") var isForceUpdate: String? = null,
                              @SerializedName("burroaiKey") var burroaiKey: String? = null){


        }

    }

}
