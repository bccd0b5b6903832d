/*
 * Models the JSON reply of an agent status check as Kotlin data classes that Gson fills by
 * reflection, each property bound to its JSON key through @SerializedName. The top level holds the
 * envelope fields and a DATA block. DATA holds status fields and an ObjectData record, and
 * ObjectData holds the agent's flags plus one nested record per offer or feature; those records
 * are declared as siblings of DATA inside the outer class. Every constructor parameter has a
 * default, so Kotlin also emits a no-argument constructor, which lets Gson start from the defaults
 * and overwrite only the keys present in the JSON.
 */
package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

/**
 * Outermost object of the reply. A missing key keeps its default, so a body without DATA still
 * yields an empty DATA() whose nested records hold their own defaults. REQUEST_ID is read as a
 * Long, so a number outside Long range fails the parse, while RESP_CODE and the other text fields
 * accept JSON numbers as their text form.
 */
data class AgentStatusCheckResponse(
    @SerializedName("DATA") var dATA: DATA = DATA(),
    @SerializedName("REQUEST_ID") var rEQUESTID: Long = 0,
    @SerializedName("RESP_CODE") var rESPCODE: String = "",
    @SerializedName("RESP_MSG") var rESPMSG: String = "",
    @SerializedName("RESPONSE") var rESPONSE: String = "",
    @SerializedName("UDID") var uDID: String = ""
) {
    /**
     * Loan offer block read from the arthmate key of ObjectData. Amount, repayment, roi and tenure
     * are kept as strings, so any arithmetic needs the caller to parse them first and to expect
     * the empty-string default when a key is missing. The three Boolean flags default to false, so
     * an absent flag reads as not rejected, not disbursed and not approved.
     */
    data class Arthmate(
        @SerializedName("amount")
        var amount: String = "",
        @SerializedName("repaymentAmount")
        var repaymentAmount: String = "",
        @SerializedName("isLoanRejected")
        var isLoanRejected: Boolean = false,
        @SerializedName("isLoanDisbusal")
        var isLoanDisbusal: Boolean = false,
        @SerializedName("isAirthMateApproved")
        var isAirthMateApproved: Boolean = false,
        @SerializedName("roi")
        var roi: String = "",
        @SerializedName("tenure")
        var tenure: String = "",
        @SerializedName("lenderCode")
        var lenderCode: String = ""
    )

    /**
     * Inner payload of the reply. paging and statusLine are typed Any, so Gson fills them with
     * whatever JSON shape arrives: a map for an object, a list for an array or a Double for a
     * number. When the key is absent they stay plain Object instances with no fields. status
     * defaults to 0 and addMessage to an empty list.
     */
    data class DATA(
        @SerializedName("addMessage")
        var addMessage: List<String> = emptyList(),
        @SerializedName("objectData")
        var objectData: ObjectData = ObjectData(),
        @SerializedName("paging")
        var paging: Any = Any(),
        @SerializedName("status")
        var status: Int = 0,
        @SerializedName("statusLine")
        var statusLine: Any = Any(),
        @SerializedName("statusMessage")
        var statusMessage: String = ""
    ){
        /**
         * Agent profile and feature switches. Nested records typed with ? start as default
         * objects, so a missing key gives a usable object but a JSON null leaves the property
         * null. Non-nullable properties can also receive null from Gson, because reflection skips
         * Kotlin's null checks. Some properties read keys with other names: feeback reads feedBack
         * and agentFingPayProcessPoster reads agentFingPayProcessPosterMvp. dmtRoutingBiller,
         * udyamaadharlink and ondcStatusCheckInSecond have non-empty defaults, and the last is a
         * numeric value held as a string that callers must parse.
         */
        data class ObjectData(

            @SerializedName("aepsStatus")
            var aepsStatus: Boolean = false,
            @SerializedName("agentloanProspect")
            var agentloanProspect: Boolean = false,
            @SerializedName("fundFina")
            var fundFina: FundFina = FundFina(),
            @SerializedName("arthmate")
            var arthmate: Arthmate? = Arthmate(),
            @SerializedName("openLead")
            var openLead: OpenLead? = OpenLead(),
            @SerializedName("isONDCPersonalLoanShow")
            var isONDCPersonalLoanShow: Boolean = false,
            @SerializedName("openLeadFor2Wheeler")
            var openLeadFor2Wheeler: OpenLeadFor2Wheeler? = OpenLeadFor2Wheeler(),
            @SerializedName("flexiObject")
            var flexiObject: FlexiObject? = FlexiObject(),

            @SerializedName("hdfcSavingAccount")
            var hdfcSavingAccount: hdfcSavingAccount = hdfcSavingAccount(),
            @SerializedName("hdfctwoWheelerLoan")
            var hdfctwoWheelerLoan: hdfctwoWheelerLoan = hdfctwoWheelerLoan(),
            @SerializedName("hdfcGoldLoan")
            var hdfcGoldLoan: hdfcGoldLoan = hdfcGoldLoan(),
            @SerializedName("hdfcAutoLoan")
            var hdfcAutoLoan: hdfcAutoLoan = hdfcAutoLoan(),
            @SerializedName("abflPersonalLoan")
            var abflPersonalLoan: abflPersonalLoan = abflPersonalLoan(),
            @SerializedName("loanAsService")
            var loanAsService: loanAsService = loanAsService(),
            @SerializedName("seekho")
            var seekho: Seekho? = Seekho(),
            @SerializedName("twelfthMan")
            var twelfthMan: twelfthMan? = twelfthMan(),
            @SerializedName("msl")
            var msl: Msl = Msl(),
            @SerializedName("feedBack")
            var feeback: FeedBack = FeedBack(),
            @SerializedName("aepsWithholdAmount")
            var aepsWithholdAmount: Boolean = false,
            @SerializedName("aepsWithholdAmountMessage")
            var aepsWithholdAmountMessage: String = "",
            @SerializedName("agentFaceAutheticationn")
            var agentFaceAutheticationn: Boolean = false,
            @SerializedName("agentNsdlBranchOpening")
            var agentNsdlBranchOpening: Boolean = false,
            @SerializedName("isBbpsApproved")
            var isBbpsApproved: Boolean = false,
            @SerializedName("agentNsdlBranchOpeningPoster")
            var agentNsdlBranchOpeningPoster: String = "",
            @SerializedName("agentSelfVerification")
            var agentSelfVerification: Boolean = false,
            @SerializedName("holdingAmount")
            var holdingAmount: String = "",
            @SerializedName("isAadharValidation")
            var isAadharValidation: Boolean = false,
            @SerializedName("isPanCardUpload")
            var isPanCardUpload: Boolean = false,
            @SerializedName("isPanVerified")
            var isPanVerified: Boolean = false,
            @SerializedName("isSelfDecrarion")
            var isSelfDecrarion: Boolean = false,
            @SerializedName("isUPIshow")
            var isUPIshow: Boolean = false,
            @SerializedName("agentVKycAutheticationn")
            var agentVKycAutheticationn: Boolean = false,
            @SerializedName("kycStatus")
            var kycStatus: Boolean = false,
            @SerializedName("panCardNo")
            var panCardNo: String = "",
            @SerializedName("proofNumber")
            var proofNumber: String = "",
            @SerializedName("provisionallyApproved")
            var provisionallyApproved: Boolean = false,
            @SerializedName("remainingCount")
            var remainingCount: Int = 0,
            @SerializedName("subscriptionStatus")
            var subscriptionStatus: Boolean = false,
            @SerializedName("miniStatementRoutingBiller")
            var miniStatementRoutingBiller: String = "",
            @SerializedName("dmtRoutingBiller")
            var dmtRoutingBiller: String = "EPDMTNUR",
            @SerializedName("isCVApproved")
            var isCVApproved: Boolean = false,
            @SerializedName("SendApplicationDtlFlag")
            var SendApplicationDtlFlag: Boolean = false,
            @SerializedName("subscriptionImage")
            var subscriptionImage: String = "",
            @SerializedName("isCurrentAccount")
            var isCurrentAccount: Boolean = false,
            @SerializedName("isDigiGold")
            var isDigiGold: Boolean = false,
            @SerializedName("agentFingPayProcessPosterMvp")
            var agentFingPayProcessPoster: String = "",
            @SerializedName("isArthmateShow")
            var isArthmateShow: Boolean = false,
            @SerializedName("isArthmateIconShow")
            var isArthmateIconShow: Boolean = false,
            @SerializedName("paymentgateway_redirect_key")
            var paymentgateway_redirect_key: String = "",
            @SerializedName("udyamaadharlink")
            var udyamaadharlink:String = "https://udyamregistration.gov.in/UdyamRegistration.aspx",
            @SerializedName("udyamImage")
            var udyamImage: String = "",
            @SerializedName("isSpinNWinShow")
            var isSpinNWinShow: Boolean = false,
            @SerializedName("ondcStatusCheckInSecond")
            var ondcStatusCheckInSecond: String = "10000",
            @SerializedName("isAgentCertiShow")
            var isAgentCertiShow: Boolean = false,
            @SerializedName("isTdsCertiShow")
            var isTdsCertiShow: Boolean = false
        )
    }

    /**
     * Two-wheeler lead offer under the openLeadFor2Wheeler key, with an inner Boolean of the same
     * JSON name acting as its switch. maximumAmount and minimumAmount arrive as strings, so a
     * range check must convert both to numbers and cope with the empty default, for example ""
     * when the server omits a bound.
     */
    data class OpenLeadFor2Wheeler(
        @SerializedName("amount")
        var amount: String = "",
        @SerializedName("repaymentAmount")
        var repaymentAmount: String = "",
        @SerializedName("lenderCode")
        var lenderCode: String = "",
        @SerializedName("roi")
        var roi: String = "",
        @SerializedName("tenure")
        var tenure: String = "",
        @SerializedName("openLeadFor2Wheeler")
        var openLeadFor2Wheeler: Boolean = false,
        @SerializedName("maximumAmount")
        var maximumAmount: String = "",
        @SerializedName("minimumAmount")
        var minimumAmount: String = ""

    )

    /**
     * Open lead offer with the same money fields as the two-wheeler record, but with
     * isOpenLeadShow as its only switch and no amount bounds.
     */
    data class OpenLead(
        @SerializedName("amount")
        var amount: String = "",
        @SerializedName("repaymentAmount")
        var repaymentAmount: String = "",
        @SerializedName("lenderCode")
        var lenderCode: String = "",
        @SerializedName("roi")
        var roi: String = "",
        @SerializedName("tenure")
        var tenure: String = "",
        @SerializedName("isOpenLeadShow")
        var isOpenLeadShow: Boolean = false
    )

    /**
     * Feedback prompt state, read from the feedBack key into ObjectData.feeback. Both flags
     * default to false and feedbackUrl defaults to empty, so an absent block reads as no prompt
     * and no address to open.
     */
    data class FeedBack(
        @SerializedName("isagentFeedBackSubmitted")
        var isagentFeedBackSubmitted: Boolean = false,
        @SerializedName("isFeebBackShow")
        var isFeebBackShow: Boolean = false,
        @SerializedName("feedbackUrl")
        var feedbackUrl: String = ""
    )

    /**
     * Loan state under the msl key. edi and probability are Doubles, so JSON numbers and numeric
     * strings both parse, while a non-numeric string fails the whole parse; the other amounts stay
     * strings. MslDisbursed and MslDisbursedBanner match their JSON keys exactly, capital letter
     * included.
     */
    data class Msl(
        @SerializedName("dailyInterestRate")
        var dailyInterestRate: String = "",
        @SerializedName("edi")
        var edi: Double = 0.0,
        @SerializedName("loanApprovedAmount")
        var loanApprovedAmount: String = "",
        @SerializedName("isMSLApproved")
        var isMSLApproved: Boolean = false,
        @SerializedName("probability")
        var probability: Double = 0.0,
        @SerializedName("tenure")
        var tenure: String = "",
        @SerializedName("userAppliedForLoan")
        var userAppliedForLoan: Boolean = false,
        @SerializedName("MslDisbursed")
        var MslDisbursed: Boolean = false,
        @SerializedName("MslDisbursedBanner")
        var MslDisbursedBanner: String = "",

    )

    /**
     * Banner and link for the seekho key. The flag is read from isseekhoshow into the property
     * seekhoDisplay, so a search for the JSON name will not find the property.
     */
    data class Seekho(
        @SerializedName("seekhoUrl")
        var seekhoUrl: String = "",
        @SerializedName("seekhoBanner")
        var seekhoBanner: String = "",
        @SerializedName("isseekhoshow")
        var seekhoDisplay: Boolean = false
    )

    /**
     * Banner record under twelfthMan with a link, an image and a show flag. The lowercase type
     * name is the same as the ObjectData property that holds it.
     */
    data class twelfthMan(
        @SerializedName("twelfthManUrl")
        var twelfthManUrl: String = "",
        @SerializedName("twelfthManBanner")
        var twelfthManBanner: String = "",
        @SerializedName("istwelfthManshow")
        var istwelfthManshow: Boolean = false
    )

    /**
     * Flexi offer block, nullable in ObjectData. flexiWebView and the money terms are strings that
     * default to empty, next to the isFlexiApproved flag.
     */
    data class FlexiObject(
        @SerializedName("isFlexiApproved")
        var isFlexiApproved: Boolean = false,
        @SerializedName("flexiWebView")
        var flexiWebView: String = "",
        @SerializedName("amount")
        var amount: String = "",
        @SerializedName("repaymentAmount")
        var repaymentAmount: String = "",
        @SerializedName("roi")
        var roi: String = "",
        @SerializedName("tenure")
        var tenure: String = ""

    )


    /**
     * Unlike the records above, its URL and banner default to null rather than empty. Callers must
     * null-check them even when the show flag is true, since the server may leave those keys out.
     */
    data class hdfcSavingAccount(
        @SerializedName("hdfcSavingAccountURL")
        var hdfcSavingAccountURL: String? = null,
        @SerializedName("ishdfcSavingAccountShow")
        var ishdfcSavingAccountShow: Boolean = false,
        @SerializedName("hdfcSavingAccountBanner")
        var hdfcSavingAccountBanner: String? = null
    )


    /**
     * Holds only a show flag and a nullable link, and a missing link stays null.
     */
    data class hdfctwoWheelerLoan(
        @SerializedName("ishdfctwoWheelerLoanShow")
        var ishdfctwoWheelerLoanShow: Boolean = false,
        @SerializedName("hdfctwoWheelerLoanURL")
        var hdfctwoWheelerLoanURL: String? = null
    )

    /**
     * Link and banner default to null, and the switch is read from the isloanAsService key.
     */
    data class loanAsService (
        @SerializedName("loanAsServiceURL")
        var loanAsServiceURL:String?=null,
        @SerializedName("loanAsServiceBanner")
        var loanAsServiceBanner:String?=null,
        @SerializedName("isloanAsService")
        var isloanAsService: Boolean = false
    )

    /**
     * All three text fields, lender code included, default to null. A key the server leaves out
     * therefore stays distinct from an empty string the server sends.
     */
    data class abflPersonalLoan(
        @SerializedName("abflPersonalLoanURL")
        var abflPersonalLoanURL: String? = null,
        @SerializedName("isAbflPersonalLoanShow")
        var isAbflPersonalLoanShow: Boolean = false,
        @SerializedName("abflPersonalLoanBanner")
        var abflPersonalLoanBanner: String? = null,
        @SerializedName("abflPersonalLoanLenderCode")
        var abflPersonalLoanLenderCode: String? = null
    )


    /**
     * Same shape as the two-wheeler and gold loan records: a flag that defaults to false and a
     * link that defaults to null.
     */
    data class hdfcAutoLoan(
        @SerializedName("ishdfcAutoLoanShow")
        var ishdfcAutoLoanShow: Boolean = false,
        @SerializedName("hdfcAutoLoanURL")
        var hdfcAutoLoanURL: String? = null
    )
    /**
     * Gold loan switch and link, both read from under the hdfcGoldLoan key of ObjectData.
     */
    data class hdfcGoldLoan(
        @SerializedName("ishdfcGoldLoanShow")
        var ishdfcGoldLoanShow: Boolean = false,
        @SerializedName("hdfcGoldLoanURL")
        var hdfcGoldLoanURL: String? = null
    )



    /**
     * Loan offer figures under fundFina. Most numeric fields are strings that default to "0"
     * rather than empty, so parsing one after a missing key gives zero instead of failing.
     * loanApprovedAmount alone is a Double, defaulting to 0.0. fundfinaPoster reads the
     * fundfinaPosterUrl key.
     */
    data class FundFina(
        @SerializedName("isFundFinaApproval")
        var isFundFinaApproval: Boolean = false,
        @SerializedName("userAppliedForLoan")
        var userAppliedForLoan: Boolean = false,
        @SerializedName("fundfinaPosterUrl")
        var fundfinaPoster: String = "",
        @SerializedName("emi")
        var emi: String = "0",
        @SerializedName("processingFeesRs")
        var processingFeesRs: String = "0",
        @SerializedName("processingFees")
        var processingFees: String = "0",
        @SerializedName("fundfinaRedirectURL")
        var fundfinaRedirectURL: String = "",
        @SerializedName("annualRate")
        var annualRate: String = "0",
        @SerializedName("tenure")
        var tenure: String = "0",
        @SerializedName("interestPayable")
        var interestPayable: String = "0",
        @SerializedName("loanApprovedAmount")
        var loanApprovedAmount: Double = 0.0,


    )

}
