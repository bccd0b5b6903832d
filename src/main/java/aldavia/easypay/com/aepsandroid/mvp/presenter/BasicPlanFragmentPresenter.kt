/*
 * Defines the contract between a plan-subscription screen and its presenter. The screen exposes
 * its subscription list and receives amounts, promo results and wallet status text. The presenter
 * handles selection totals, promo checks, direct subscription and the hand-off to payment.
 */
package aldavia.easypay.com.aepsandroid.mvp.presenter

import aldavia.easypay.com.aepsandroid.baseframework.BaseView
import aldavia.easypay.com.aepsandroid.entities.VerifyPromocodeResponse
import aldavia.easypay.com.aepsandroid.model.Subscription
import android.text.SpannableString

interface BasicPlanFragmentPresenter {
    interface View: BaseView {
        /**
         * This is the list the presenter reads on every call; each entry's selection flag decides
         * what is counted or sent.
         */
        fun getUnOrderedList():java.util.ArrayList<Subscription>
        fun setViews(
            amount: Double,
            serviceCharge: Double,
            finalAmount: Double,
            discountAmount: Double,
            transactionType: String?,
            deliveryAddress:String
        )

        fun showUpdateAddressDialog()
        fun setAmount(amount: Double)
        fun onVerifyPromoCode(response: VerifyPromocodeResponse?)
        /**
         * These pairs receive ready-styled label text. For each wallet the presenter calls enable
         * or disable by comparing the payable amount with that wallet's stored balance.
         */
        fun enableWalletAeps(spannable: SpannableString)
        fun disableWalletAeps(spannable: SpannableString)
        fun enableWallet(spannable: SpannableString)
        fun disableWallet(spannable: SpannableString)
    }

    fun callSubscribe()
    fun isBasicPlanFree(): Boolean
    fun getAmount():Double
    fun calculateAmount(plan: Subscription)
    fun checkIfAnyCheckboxIsSelected(): Boolean
    fun onGetSubscriptionClick(isBasicPlan:Boolean)
    fun verifyPromoCode(code: String)
    fun setOffer(appliedOffer: VerifyPromocodeResponse.DATA?)
    fun proceedForPayment(address:String)
    fun addOrUpdateDeliveryAddress(address: String)
    fun setPaymentMethodEnable(finalAmount: Double)
    fun setFinalAmount(finalamount: Double)

}
