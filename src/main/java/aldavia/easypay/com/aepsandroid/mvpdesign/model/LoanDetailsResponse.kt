/*
 * Holds a loan reply parsed by Gson: a status code, response text and message, plus a list of loan
 * entries with type, amounts, due date, tenure, rate and remaining amount.
 */
package aldavia.easypay.com.aepsandroid.mvpdesign.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every property has a default, so Kotlin generates a no-argument constructor; Gson can use it,
 * leaving keys absent from the JSON at these defaults and loanDetails as an empty list.
 */
data class LoanDetailsResponse(
    @SerializedName("RESP_CODE") var RESPCODE: Int = 0,
    @SerializedName("RESPONSE")  var RESPONSE: String = "",
    @SerializedName("RESP_MSG")  var RESPMSG: String = "",
    @SerializedName("loanDetails") var loanDetails: ArrayList<LoanDetails> = arrayListOf()
) {
    /**
     * emiAmount and loanAmount are read as numbers, while tenure, interestRate and remainingAmount
     * stay strings. remainingAmount defaults to an empty string.
     */
    data class LoanDetails(
        @SerializedName("loanType") var loanType: String = "",
        @SerializedName("emiAmount") var emiAmount: Double = 0.0,
        @SerializedName("loanAmount") var loanAmount: Double = 0.0,
        @SerializedName("dueDate") var dueDate: String = "",
        @SerializedName("tenure") var tenure: String = "",
        @SerializedName("interestRate") var interestRate: String = "",
        @SerializedName("remainingAmount") var remainingAmount: String = "",
    )
}
