/*
 * Handles a tap on a loan offer in the list. It records the offer's enquiryOfferId on the screen
 * and in two preferences and logs an analytics click event. Then, depending on loanStage, it
 * either launches LoanDetailsOndc with the offer's terms and details as extras or asks the
 * presenter for a dedupe check. The "userselectId" preference written here is the same key that
 * the polling runnable reads when it repeats the dedupe call.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity

import aldavia.easypay.com.aepsandroid.activities.ondc_finance.adapter.OndcLoanOfferAdapter
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.ContactDetails
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.GetLoanOffer
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.Grodetails
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.Utils

import android.content.Intent

import java.util.ArrayList

class ShowLoanOfferItemClick212(private val showLoanOffer: ShowLoanOffer) : OndcLoanOfferAdapter.onItemClickListener {
    override fun onItemClick(data: GetLoanOffer.DATA) {
        // If enquiryOfferId is null, toString yields the text "null" rather than failing.
        showLoanOffer.userselectId= data.enquiryOfferId.toString()
        Utils.trackFirebaseAnalyticsEvent(
            showLoanOffer,
            "Ondc Finance",
            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_SHOW_OFFER,
            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            showLoanOffer.startScreenTime, AppConstants.FIREBASE_CLICK_NAME.ONDC_OFFER_SELECTED_FROM_FILTER
        )
        // Both keys get the same value. The polling runnable reads "userselectId" at run time, so
        // the value must be saved before a scheduled call runs.
        SharedPreferenceApp.savePreference(showLoanOffer, "ENQUIRY_OFFER_ID", showLoanOffer.userselectId)
        SharedPreferenceApp.savePreference(showLoanOffer, "userselectId", showLoanOffer.userselectId)
        // Offers not yet in progress open the details screen; the others go through the dedupe API.
        if (data.loanStage != "OFFER_ACCEPTED" &&
            data.loanStage != "BANK_INITIATED" &&
            data.loanStage != "PENDING" &&
            data.loanStage != "BANK_SUCCESS" &&
            data.loanStage != "ENACH_PENDING" &&
            data.loanStage != "LOAN_AGREEMENT_PENDING" &&
            data.loanStage != "LOAN_DISBURSAL_PENDING" &&
            data.loanStage != "LOAN_DISBURSAL_SUCCESS") {

            // The !! throws a NullPointerException when the offer has no loanDetails, before any
            // intent is built.
            data.loanDetails!!.roi
            val nextScreen = Intent(showLoanOffer, LoanDetailsOndc::class.java)
            nextScreen.putExtra("eqID", data.enquiryId.toString())
            data.enquiryId
            nextScreen.putExtra("OfferValidity", data.offerValidTill)
            nextScreen.putExtra("OndcOFFEReqID", data.enquiryOfferId.toString())
            nextScreen.putExtra("OndcloanProvider", data.loanProviderName)
            nextScreen.putExtra("OndcLoanAmount", data.loanDetails!!.maxAmount)
            nextScreen.putExtra("OndcMinAmount", data.loanDetails!!.minAmount)
            nextScreen.putExtra("OndcLoanTenure", data.loanDetails!!.tenure)
            nextScreen.putExtra("OndcLoanroI", data.loanDetails!!.roi)
            nextScreen.putExtra("lonproviderLogo", data.loanProviderLogo)
            nextScreen.putParcelableArrayListExtra("loanTags", data.loanTags)
            // Each entry of groDetails is itself a list. The loop casts each entry to ArrayList
            // and concatenates them, so inner lists of 2 and 3 items give one list of 5. An entry
            // that is not an ArrayList makes the cast throw.
            val allGroDetails = ArrayList<Grodetails>()
            for (groDetailList in data.groDetails) {
                allGroDetails.addAll(groDetailList as ArrayList)
            }
            allGroDetails.toString()
            // putParcelableArrayListExtra takes one flat list of Parcelable items, which is why
            // the nested lists are merged first.
            nextScreen.putParcelableArrayListExtra("groDetails", allGroDetails)
            val allCntDetails = ArrayList<ContactDetails>()
            // Contact details are flattened into one list the same way.
            for (cntDetailList in data.contactDetails) {
                allCntDetails.addAll(cntDetailList as ArrayList)
            }
            allCntDetails.toString()
            nextScreen.putParcelableArrayListExtra("cntDetails", allCntDetails)
            showLoanOffer.startActivity(nextScreen)
        }else{
            showLoanOffer.userselectId=data.enquiryOfferId.toString();
            // The dedupe result comes back through the presenter. If presenter is null, the safe
            // call skips the request without any error.
            showLoanOffer.presenter?.callONDCDedupeApi(showLoanOffer.userselectId)
            data.enquiryOfferId}
    }
}
