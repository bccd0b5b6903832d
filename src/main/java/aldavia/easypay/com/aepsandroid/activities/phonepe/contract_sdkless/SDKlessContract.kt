/*
 * Contract between a presenter and a view for a PhonePe payment flow: the presenter asks for a pay
 * URL or a status check by order ID, and the view receives the parsed reply or an error.
 */
package aldavia.easypay.com.aepsandroid.activities.phonepe.contract_sdkless

import aldavia.easypay.com.aepsandroid.activities.phonepe.PayApiResponse
import aldavia.easypay.com.aepsandroid.activities.phonepe.model.PhonepeStatusCheckResponse
import aldavia.easypay.com.aepsandroid.baseframework.BaseView
import aldavia.easypay.com.aepsandroid.entities.VerifyPromocodeResponse
import aldavia.easypay.com.aepsandroid.model.Subscription

interface SDKlessContract {


    interface Presenter {
        /**
         * Counterpart of View.FetchdataPhonepe; verifyPromocodeResponse is nullable, so callers
         * may pass no promo result.
         */
        fun getPhonepeUrl(
            packageNamefile: String,
            packageslist: List<Subscription>,
            amountt: String,
            message: String,
            verifyPromocodeResponse: VerifyPromocodeResponse?
        )

        fun getPhonepeStatuscheck(orderID: String)

    }


    interface View : BaseView {
        fun showError()
        fun FetchdataPhonepe(
            response2: PayApiResponse,
            packageName: String,
            amount: String
        )

        /**
         * Receives the status reply together with the orderID that was queried.
         */
        fun FetchPhonepeStatuscheck(response2: PhonepeStatusCheckResponse, orderID: String)

    }
}
