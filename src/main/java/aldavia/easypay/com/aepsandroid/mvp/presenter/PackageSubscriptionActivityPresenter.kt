/*
 * Contract between a package subscription screen and its presenter. The presenter reads the intent
 * data, sets the final amount, verifies promo codes and starts payments through PayU, AgreePay,
 * UPI, wallet and NSDL-named calls, then handles the payment responses. Results go back through
 * View: amounts and delivery address through setViews, wallet options enabled or disabled with
 * styled text, PayU user details, and promo verification outcomes.
 */
package aldavia.easypay.com.aepsandroid.mvp.presenter

import aldavia.easypay.com.aepsandroid.baseframework.BaseView
import aldavia.easypay.com.aepsandroid.entities.PayUUserDetails
import aldavia.easypay.com.aepsandroid.entities.VerifyPromocodeResponse
import aldavia.easypay.com.aepsandroid.model.Subscription

import android.content.Context
import android.text.SpannableString

import androidx.fragment.app.FragmentManager

interface PackageSubscriptionActivityPresenter {


    /**
     * Returns the promo verification currently held. It is null when none applies, for example
     * after VerifyPromoCodeCallback clears it on an error.
     */
    fun getPromoCodeDetails(): VerifyPromocodeResponse?

    fun getIntentData()

    fun callGetPayUData(amount: Double?)

    fun callUpiPaymentScreen(
        context: Context,
        selectedSubscriptionList: List<Subscription>,
        amount: Double,
        supportFragmentManager: FragmentManager,
        deliverAddress: String
    )

    fun callGetAgreePayData(amount: Double?)

    fun callApiNsdlAgreepayPayment()

    fun callGetPayUmoneyData()

    fun callWalletApi(amount: Double?, isAepsW: Boolean)

    fun callWalletPaymentApiNsdl()

    fun handlePaymentResponse(s: String)

    fun handlePaymentResponseNsdl(s: String)

    fun setOffer(offer: VerifyPromocodeResponse.DATA?)

    fun verifyPromoCode(promoCode: String)

    fun setFinalAmount(finalAmount: Double)

    fun setPaymentMethodEnable(finalAmount: Double)

    interface View : BaseView {
        fun setViews(
            amount: Double,
            finalAmount: Double,
            finalAmount1: Double,
            selectedDeliveryCharges: Double,
            transactionType: String?,
            deliverAddress: String,
            s: String
        )

        fun setSubscriptionDetails(selectedSubscriptionList: MutableList<Subscription>)

        fun disableWallet(spannableString: SpannableString)

        fun enableWallet(spannableString: SpannableString)

        fun disableWalletAeps(spannableString: SpannableString)

        fun enableWalletAeps(spannableString: SpannableString)

        fun setPayUResponse(payUPayment: PayUUserDetails)

        // Receives null when verification fails, because VerifyPromoCodeCallback clears the
        // presenter's response before calling this.
        fun onVerifyPromoCode(verifyPromocodeResponse: VerifyPromocodeResponse?)
    }


}
