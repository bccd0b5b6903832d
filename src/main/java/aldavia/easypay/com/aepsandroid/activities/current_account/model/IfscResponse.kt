package aldavia.easypay.com.aepsandroid.activities.current_account.model

/**
 * **IfscResponse** data class keeps the bank
 * and branch details for an IFSC code.
 *
 */
data class IfscResponse(

    var BANK_TYPE: String = "",

    var CITY: String = "",

    var UPI_ENABLED: String = "",

    var NBIN: String = "",

    var BRANCH: String = "",

    var IFSC_CODE: String = "",

    var IFSC_ID: String = "",

    var IMPS_ENABLED: String = "",

    var NEFT_ENABLED: String = "",

    var BANK_ID: String = "",

    var RBI_UNQID: String = "",

    var DISTRICT: String = "",

    var CONTACT: String = "",

    var BANK_NAME: String = "",

    var MICR: String = "",

    var STATE: String = ""
)
