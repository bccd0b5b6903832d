/*
 * Defines the presenter and view for sending money from the current account to a beneficiary.
 * initiateTransaction starts with payee, payer, amount and mode, and the view receives the
 * InitiateIftResponse through openTransferSdk. confirmTransaction then takes the payee IFSC,
 * credential fields and reference ids, and success is reported through
 * showFundAddedSuccessfullyDialog with a txnRefNo.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.contract

import aldavia.easypay.com.aepsandroid.activities.current_account.model.Beneficiary
import aldavia.easypay.com.aepsandroid.activities.current_account.model.CurrentAccountDetails
import aldavia.easypay.com.aepsandroid.activities.current_account.model.InitiateIftResponse
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException

import androidx.appcompat.app.AppCompatActivity

interface PaymentTransferContract {

    interface Presenter {

        /**
         * The amount is a String, so any parsing or validation is up to the implementation.
         */
        fun initiateTransaction(
            beneObjectPayee: Beneficiary,
            beneObjectPayer: CurrentAccountDetails,
            reqAmount: String,
            paymentMode: String
        )

        /**
         * All eight parameters are Strings, so swapping two of them still compiles; named
         * arguments at call sites guard against that.
         */
        @Throws(InternetNotAvailableException::class)
        fun confirmTransaction(
            payeeIfsc: String,
            credVal: String,
            ivSpec: String,
            credSalt: String,
            responseRefNo: String,
            txnRefNo: String,
            txnId: String,
            credId: String
        )
    }

    interface View {

        /**
         * Nullable, so the view must handle a missing initiation response.
         */
        fun openTransferSdk(initiateIftResponse: InitiateIftResponse?)

        fun getViewActivity(): AppCompatActivity

        fun showFundAddedSuccessfullyDialog(txnRefNo: String)

        fun getToken() : String
    }
}
