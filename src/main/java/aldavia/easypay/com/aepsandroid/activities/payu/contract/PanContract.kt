/*
 * Pairs a PAN validation presenter, which takes the PAN string, with a view that receives the
 * possibly null validation response.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.contract

import aldavia.easypay.com.aepsandroid.activities.onboarding.model.PanValidateResponse
import aldavia.easypay.com.aepsandroid.baseframework.BaseView

interface PanContract {
    interface PanView : BaseView {
        fun setPanResponse(panValidateResponse: PanValidateResponse?)

    }

    interface PanPresenter {
        fun ValidatePan(pan: String)
    }
}
