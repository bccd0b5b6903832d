package aldavia.easypay.com.aepsandroid.activities.current_account.model

import java.io.Serializable

/**
 * Data class of **INITIATE IFT** response.
 *
 */
data class InitiateIftResponse(

    var TXN_ID: String = "",

    var RESPONSE_REF_NO: String = "",

    var TXN_REF_NO: String = "",

    var TOKEN_KEY: String = "",

    var PASSWORD_KEY: String = "",

    var EXPIRD_DATE: String = "",

    var MOBILE: String = ""
) : Serializable
