/*
 * Holds the loan dashboard response as Gson maps it from JSON: a top-level result code and message
 * with a list of loans, where each loan carries its repayment schedule and two lists of name/value
 * pairs. Every class is Serializable, so the whole tree can be stored in a Bundle or Intent extra
 * as one object. Every constructor parameter has a default, so Kotlin also generates a no-argument
 * constructor. Gson can use it, so a key missing from the JSON keeps its default, such as an empty
 * list. A key sent as explicit JSON null still sets the field to null through reflection, even for
 * the non-null list types.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class LoanDashBoardModel(


    @SerializedName("RESP_CODE")
    var RESPCODE: Int? = null,

    @SerializedName("RESPONSE")
    var RESPONSE: String? = null,

    @SerializedName("RESP_MSG")
    var RESPMSG: String? = null,

    @SerializedName("DATA")
    var dATA: ArrayList<DATA> = arrayListOf()
) : Serializable {
    /**
     * One loan. Amount fields use mixed types: loanAmount is Int and nextDueAmount is Double,
     * while the other amounts, roi and tenure are Strings that callers must parse. The keys "GRO
     * Details" and "Contact Details" include a space, and Gson matches every key exactly as
     * written.
     */
    data class DATA (
        @SerializedName("applicantName")
        var applicantName: String? = null,
        @SerializedName("address")
        var address: String? = null,
        @SerializedName("mobile")
        var mobile: String? = null,
        @SerializedName("loanId")
        var loanId: String? = null,
        @SerializedName("loanType")
        var loanType: String? = null,
        @SerializedName("loanAmount")
        var loanAmount: Int? = null,

        @SerializedName("roi")
        var roi: String? = null,

        @SerializedName("tenure")
        var tenure: String? = null,

        @SerializedName("interestType")
        var interestType: String? = null,

        @SerializedName("loanProvider")
        var loanProvider: String? = null,

        @SerializedName("nextDueDate")
        var nextDueDate: String? = null,

        @SerializedName("nextDueAmount")
        var nextDueAmount: Double? = null,

        @SerializedName("forclosuerCharges")
        var forclosuerCharges: String? = null,

        @SerializedName("processingfee")
        var processingfee: String? = null,

        @SerializedName("netDisbursedAmount")
        var netDisbursedAmount: String? = null,

        @SerializedName("principalAmount")
        var principalAmount: String? = null,

        @SerializedName("outStandingPrincipal")
        var outStandingPrincipal: String? = null,

        @SerializedName("totalPaybleAmount")
        var totalPaybleAmount: String? = null,

        @SerializedName("loanStatus")
        var loanStatus: String? = null,

        @SerializedName("loanProviderLogo")
        var loanProviderLogo: String? = null,

        @SerializedName("repaymentDetails")
        var repaymentDetails: ArrayList<RepaymentDetails> = arrayListOf(),

        @SerializedName("GRO Details")
        var gRODetailsDash: ArrayList<GroDtlDash> = arrayListOf(),

        @SerializedName("Contact Details")
        var contactDetailsDash: ArrayList<ContactDtldash> = arrayListOf()
    ) : Serializable {

        // One "name"/"value" pair from the "Contact Details" array, exposed as nameDash and
        // valueDash.
        data class ContactDtldash(
            @SerializedName("name")
            var nameDash: String? = null,
            @SerializedName("value")
            var valueDash: String? = null
        ) : Serializable

        // Has the same shape as ContactDtldash but fills from the "GRO Details" array, so the two
        // lists are never mixed.
        data class GroDtlDash(
            @SerializedName("name")
            var nameDash: String? = null,
            @SerializedName("value")
            var valueDash: String? = null

        ): Serializable
        // One installment. installmentAmt is a Double, while principalAmount and intrestAmount are
        // Strings. The key "intrestAmount" must keep this exact spelling to be filled.
        data class RepaymentDetails(
            @SerializedName("installmentNumber")
            var installmentNumber: Int? = null,
            @SerializedName("emidueDate")
            var emidueDate: String? = null,
            @SerializedName("emiStartDate")
            var emiStartDate: String? = null,
            @SerializedName("emiEndDate")
            var emiEndDate: String? = null,
            @SerializedName("installmentAmt")
            var installmentAmt: Double? = null,
            @SerializedName("installmentStatus")
            var installmentStatus: String? = null,
            @SerializedName("principalAmount")
            var principalAmount: String? = null,
            @SerializedName("intrestAmount")
            var intrestAmount: String? = null
        ) : Serializable
    }
}
