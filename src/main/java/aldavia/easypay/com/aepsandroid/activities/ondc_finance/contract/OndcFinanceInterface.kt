/*
 * Pairs a Presenter and a View for the finance loan flow. The screen calls Presenter methods with
 * request values such as ids, amounts and issue details. Every Presenter method returns Unit, so
 * results can only reach the screen through the View callbacks, each of which carries a response
 * model. The View also extends BaseView, so implementers must supply its members too. NoOfferFound
 * is the only callback without a payload.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.contract

import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.ConfromAmountResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.ConsentDataResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.GetLoanOffer
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.IssueCategories
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.IssueList
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.IssuesStatusFeedbackReponsse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.LoanDashBoardModel
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.ONDCDedupeResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.ONDCGetAccDetailResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.PaymentHistoryResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.PdfurlResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.RepaymentResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.SendIssueDetails
import aldavia.easypay.com.aepsandroid.baseframework.BaseView
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import com.google.gson.JsonArray

interface OndcFinanceInterface {
    interface Presenter {
         fun callONDCDedupeApi(userselectId: String)

         /**
          * Takes a mutable ArrayList of ConsentDataResponse.DATA, so an implementation can change
          * the list the caller passes in.
          */
         fun saveConsent(finalList: ArrayList<ConsentDataResponse.DATA>)

        fun getConsent(consentType: String)

        fun getSoftApprovalOffers()

        /**
         * All three values are Strings, the amount included, so any numeric parsing or validation
         * is left to the caller or the implementation.
         */
        fun confirmLoanAmount(selectedEnquiryId: String, enquiryId: String, amount: String)

        fun getBankDetailDataApi()

        fun dashBoardDetails()

        fun getRepaymentLink(loanID: String, repaymentType: String, amount: String)

        fun getPaymentHistory(loanID: String)

        fun getPdfUrl(loanId: String)

        @Throws(InternetNotAvailableException::class)
        fun userStatusChk()

        fun getIssueList()

        fun getIssueCategories()

         /**
          * Like userStatusChk, this declares InternetNotAvailableException for Java callers;
          * images arrives as a JsonArray whose elements the caller builds.
          */
         @Throws(InternetNotAvailableException::class)
         fun getIssueSubmit(
            loanID: String,
            issueId: String,
            catgories: String,
            subCategories: String,
            shortDesc: String,
            longDesc: String,
            images: JsonArray
        )

        fun getIssueFeedBackStatus(issue_id: String, rating: String)
    }

    interface View: BaseView {
        fun GetDedupeResponse(dedupeResponse: ONDCDedupeResponse)
        fun GetSaveConsent()
        fun GetConsentResponse(consentDataResponse: ConsentDataResponse)
        fun GetSoftApprovalResponse(softApprovalOffer: GetLoanOffer)
        fun GetConfirmAmountResponse(conformLoanResponse: ConfromAmountResponse)
        fun GetBankdetailResponse(response: ONDCGetAccDetailResponse)
        fun GetDashBoardDetails(dashBoardDetails: LoanDashBoardModel)
        fun GetRepaymentresponse(response: RepaymentResponse)
        fun GetPaymentHistory(paymentHistory: PaymentHistoryResponse)
        fun GetPdfResponse(pdfUrl: PdfurlResponse)

        fun GetIssueList(issueList: IssueList)

        fun GetIssueResponse(issueCategories: IssueCategories)

        fun GetIssueSubmitResponse(sendIssueDetails: SendIssueDetails)

        fun GetCloseIssueStsResponse(issueFeedBack: IssuesStatusFeedbackReponsse)

        /**
         * Has no payload, so an implementation cannot tell from this call alone which request
         * produced no offer.
         */
        fun NoOfferFound()

    }
}
