/*
 * Drives a subscription-plan screen by keeping a running total of chosen plan prices and checking
 * promo codes with the server. It then either registers the selected plans directly or hands the
 * amount, discount, promo state and plan list to a payment screen. The view owns the subscription
 * list and each entry's selection flag, and the presenter only reads them, so calculateAmount must
 * run after an entry's flag has been flipped. Promo results are held in verifyPromocodeResponse
 * and promoString, which proceedForPayment later forwards, so a check must finish before payment
 * starts for the offer to be carried. Network calls go through an ApiRepository created in init,
 * with success and error callbacks.
 */
package aldavia.easypay.com.aepsandroid.mvp.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.PackageSubscriptionActivity
import aldavia.easypay.com.aepsandroid.activities.SubscriptionStatusActivity
import aldavia.easypay.com.aepsandroid.apihelper.ApiRepository
import aldavia.easypay.com.aepsandroid.apihelper.RestApiImpl
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.VerifyPromocodeResponse
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.model.Subscription
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.android.volley.VolleyLog
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.shashank.sony.fancytoastlib.FancyToast
import org.json.JSONException

class BasicPlanFragmentPresenterImpl(var view: BasicPlanFragmentPresenter.View) :
    BasicPlanFragmentPresenter {

    /**
     * Running sum of selected plan prices. Only calculateAmount changes it, so it matches the list
     * only if every toggle is reported exactly once.
     */
    private var amount: Double = 0.0
    private var serviceCharge:Double = 0.0
    private var finalAmount:Double = 0.0
    /**
     * Empty until a promo check finishes. After that it holds the applied-code text on success or
     * "N" on failure, and it is sent to the payment screen as isPromoApplied.
     */
    internal var promoString: String = ""
    /**
     * Holds the parsed result of the last successful promo check. It is reset to null on failure
     * and forwarded as an extra by proceedForPayment.
     */
    internal var verifyPromocodeResponse: VerifyPromocodeResponse? = null
    /**
     * Set by setOffer; it is zero when no offer, or an offer with a non-positive discount, is
     * given.
     */
    private var discountAmount:Double = 0.0
    private var repository: ApiRepository
    private var deliveryAddress:String = ""
    init {
        repository = RestApiImpl()
    }
    /**
     * Registers the selected plans directly, without payment, with every header amount at zero. On
     * success it opens the status screen with request code 111, the same code proceedForPayment
     * uses. It reports a wallet payment of "0.0" with the generated order id as reference.
     */
    override fun callSubscribe() {
        try {
            // The order id is the fixed prefix plus Utils.getUniqueOrderId(), and the success
            // callback reuses it as refId.
            var orderId = "AOBF${Utils.getUniqueOrderId()}"
            val header = EPCoreEntity.EPHeader()
            val dataObject = JsonObject()
            val serviceId = "AEPS_ONBOARDING_FEES"
            header.setAID(Preference.getStringPreference(view.getViewActivity(), "IUSIEFU23IA"))
            header.setCUSTOMER_CHARGE(0.0)
            header.setPAYABLE_AMOUNT(0.0)
            header.setREQUEST_ID(Preference.getIntPreference(view.getViewActivity(), "REQUEST_ID"))
            header.setST(serviceId.toString())
            header.setOP("AEPS")
            header.setUDID(Preference.getStringPreference(view.getViewActivity(), "LJRAKLIQUSUQ"))
            header.setTotalPrice(0.0)
            header.setTXN_AMOUNT(0.0)
            header.setOrderId(orderId)
            dataObject.addProperty(
                "userId",
                Preference.getStringPreference(view.getViewActivity(), "QKUEIUADE")
            )
            dataObject.addProperty("screenName", "test")
            val jsonArrayDownLine = JsonArray()
            // Unselected entries are skipped, so if none is selected an empty featureList is sent.
            for (data in view.getUnOrderedList()) {
                if(data.getDefaultSelect()) {
                    val childs = JsonObject()
                    childs.addProperty("subscriptionId", data.getSubscriptionId())
                    childs.addProperty("createdDt", data.getCreatedDt())
                    childs.addProperty("updatedDt", data.getUpdatedDt())
                    childs.addProperty("status", data.getStatus())
                    childs.addProperty("createdby", data.getCreatedby())
                    childs.addProperty("updatedby", data.getUpdatedby())
                    childs.addProperty("featureName", data.getFeatureName())
                    childs.addProperty("planPrice", data.getPlanPrice())
                    childs.addProperty("planName", data.getPlanName())
                    childs.addProperty("defaultSelect", data.getDefaultSelect())
                    childs.addProperty("planType", data.getPlanType())
                    jsonArrayDownLine.add(childs)
                }
            }
            dataObject.add("featureList", jsonArrayDownLine)


            val entity: EPCoreEntity<JsonObject> = EPCoreEntity()
            entity.setHEADER(header)
            entity.setDATA(dataObject)
            repository.callAddSubscriptionListApi(view.getViewActivity(), entity, { response ->
                val intent = Intent(view.getViewActivity(), SubscriptionStatusActivity::class.java)
                intent.putExtra("status", "success")
                intent.putExtra("paymentMode", "Wallet")
                intent.putExtra("amount", "0.0")
                intent.putExtra("refId", orderId)
                view.getViewActivity()
                    .startActivityForResult(intent, 111)
            }, { msg ->
                Utils.showToast(view.getViewActivity(), msg, FancyToast.ERROR)
            })
        } catch (e: JSONException) {
            // JSON errors are only logged, and no message reaches the user.
            Log.e(VolleyLog.TAG, "JSONException", e)
        } catch (e: InternetNotAvailableException) {
            // A missing connection surfaces as a toast instead of a callback.
            Utils.showToast(
                view.getViewActivity(),
                view.getViewActivity().getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }

    /**
     * Returns true as soon as any entry of type BASIC has a price of exactly 0.0, whether or not
     * it is selected. A list with no BASIC entry gives false.
     */
    override fun isBasicPlanFree(): Boolean {
        for(subscription in view.getUnOrderedList()){
            if(subscription.getPlanType() == "BASIC"){
                if(subscription.getPlanPrice() == 0.0){
                    return true
                }
            }
        }
        return false
    }

    override fun getAmount(): Double {
        return amount
    }

    /**
     * Expects the flag to be updated already: a selected plan adds its price and an unselected one
     * subtracts it. For example, a total of 0.0 becomes 199.0 when a 199.0 plan is checked, then
     * returns to 0.0 when it is unchecked. The new total is pushed to the view each time.
     */
    override fun calculateAmount(plan: Subscription) {
        if(plan.getDefaultSelect()){
            this.amount += plan.getPlanPrice()
        }else{
            this.amount -= plan.getPlanPrice()
        }
        view.setAmount(amount)
    }

    /**
     * Stops at the first selected entry; an empty list returns false.
     */
    override fun checkIfAnyCheckboxIsSelected(): Boolean {
        for(subscription in view.getUnOrderedList()){
            if(subscription.getDefaultSelect()){
                return true
            }
        }
        return false
    }

    /**
     * Basic plans first ask for a delivery address through the view's dialog. Other plans go
     * straight to payment with an empty address, so no deliveryAddress extra is added.
     */
    override fun onGetSubscriptionClick(isBasicPlan: Boolean) {
        if(isBasicPlan){
            view.showUpdateAddressDialog()
        }else{
            proceedForPayment("")
        }
    }

    /**
     * Looks up the promo widgets in the host activity by id before the request, so both callbacks
     * update those same views. The request carries the code, a new order id, and finalAmount as
     * both the payable and the transaction amount.
     */
    override fun verifyPromoCode(code: String) {
        try {
            val crossIcon = view.getViewActivity().findViewById<android.view.View>(R.id.lottieAppF)
            val txtIsAppliedorNot = view.getViewActivity().findViewById<TextView>(R.id.tvErrorF)
            val checkIsAppliedornot = view.getViewActivity().findViewById<android.view.View>(R.id.cardViewAgentPromocode)
            val percentageTV = view.getViewActivity().findViewById<TextView>(R.id.tvDiscount1)
            val percentTextTV = view.getViewActivity().findViewById<TextView>(R.id.tvLblDiscount1)
            val priceSymbol = view.getViewActivity().findViewById<android.view.View>(R.id.tvDiscountrs)
            val orderId = "AOBF${Utils.getUniqueOrderId()}"
            val header = EPCoreEntity.EPHeader()
            val dataObject = JsonObject()
            header.setAID(Preference.getStringPreference(view.getViewActivity(), "IUSIEFU23IA"))
            header.setCUSTOMER_CHARGE(0.0)
            header.setOP("AEPS")
            header.setPAYABLE_AMOUNT(finalAmount)
            header.setREQUEST_ID(Preference.getIntPreference(view.getViewActivity(), "REQUEST_ID"))
            header.setST("AEPS_ONBOARDING_FEES")
            header.setUDID(Preference.getStringPreference(view.getViewActivity(), "LJRAKLIQUSUQ"))
            header.setTotalPrice(0.0)
            header.setTXN_AMOUNT(finalAmount)
            dataObject.addProperty(
                "userId",
                Preference.getStringPreference(view.getViewActivity(), "QKUEIUADE")
            )
            dataObject.addProperty("screenName", "test")
            dataObject.addProperty("pageNuber", "1")
            dataObject.addProperty("ORDER_ID", orderId)
            dataObject.addProperty("TXN_AMOUNT", finalAmount)
            dataObject.addProperty("CN", "")
            dataObject.addProperty("CUSTOMER_MOBILE", "")
            dataObject.addProperty(
                "AID",
                Preference.getStringPreference(view.getViewActivity(), "IUSIEFU23IA")
            )
            dataObject.addProperty("promoCode", code)

            val entity: EPCoreEntity<JsonObject> = EPCoreEntity()
            entity.setHEADER(header)
            entity.setDATA(dataObject)
            // On success, parses the raw response with the application's Gson into
            // verifyPromocodeResponse and reports it to the view. It then switches the card to the
            // green background, shows the discount and stores the applied-code text. On failure it
            // does the opposite and clears the stored response.
            repository.callApiForVerifyPromoCode(view.getViewActivity(), entity, { response ->
                val type = object : TypeToken<VerifyPromocodeResponse>() {}.type
                verifyPromocodeResponse =
                    AEPSApplication.gson.fromJson<VerifyPromocodeResponse>(response.toString(), type)
                crossIcon.visibility = android.view.View.VISIBLE
                view.onVerifyPromoCode(verifyPromocodeResponse)
                txtIsAppliedorNot.visibility = android.view.View.GONE
                crossIcon.visibility = android.view.View.VISIBLE
                checkIsAppliedornot.setBackgroundDrawable(
                    ContextCompat.getDrawable(view.getViewActivity(), R.drawable.bg_promo_code_green_dot))
                percentageTV.visibility = android.view.View.VISIBLE
                percentTextTV.visibility = android.view.View.VISIBLE
                priceSymbol.visibility = android.view.View.VISIBLE
                percentageTV.text = verifyPromocodeResponse?.dATA?.discountAmount.toString()
                promoString =
                    verifyPromocodeResponse?.dATA?.promoCode + " " + view.getViewActivity().getString(R.string.has_applied)
            }, { msg ->
                checkIsAppliedornot.setBackgroundDrawable(
                    ContextCompat.getDrawable(view.getViewActivity(), R.drawable.bg_promo_code_purple_dot))
                txtIsAppliedorNot.visibility = android.view.View.VISIBLE
                crossIcon.visibility = android.view.View.GONE
                txtIsAppliedorNot.text = msg
                // Clearing the response keeps a rejected code from being forwarded by
                // proceedForPayment.
                verifyPromocodeResponse = null
                view.onVerifyPromoCode(verifyPromocodeResponse)
                // Marks a failed check, distinct from the initial empty value.
                promoString = "N"
            })
        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(
                view.getViewActivity(),
                view.getViewActivity().getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }

    /**
     * Keeps the discount only when it is positive; a null offer or a discount of 0 or less resets
     * it to 0.0. Every branch refreshes the view with the current totals and the fixed
     * SUBSCRIBE_PAC transaction type.
     */
    override fun setOffer(appliedOffer: VerifyPromocodeResponse.DATA?) {
        if (appliedOffer != null) {
            if(appliedOffer.discountAmount > 0.0){
                discountAmount = appliedOffer.discountAmount
                view.setViews(amount, serviceCharge, finalAmount, appliedOffer.discountAmount, "SUBSCRIBE_PAC", deliveryAddress)
            }else{
                discountAmount = 0.0
                view.setViews(amount, serviceCharge, finalAmount, 0.0, "SUBSCRIBE_PAC", deliveryAddress)
            }
        }else{
            discountAmount = 0.0
            view.setViews(amount, serviceCharge, finalAmount, 0.0, "SUBSCRIBE_PAC", deliveryAddress)
        }
    }

    /**
     * Bundles the running total, promo state, discount and full plan list (selected and
     * unselected) for the payment screen. That screen is started for result with request code 111.
     */
    override fun proceedForPayment(address: String) {
        val intent = Intent(view.getViewActivity(), PackageSubscriptionActivity::class.java)
        intent.putExtra("amount", amount)
        intent.putExtra("isPromoApplied", promoString)
        intent.putExtra("discountAmount", discountAmount)
        intent.putExtra("transactionType", "SUBSCRIBE_PAC")
        intent.putParcelableArrayListExtra("subscriptionList", view.getUnOrderedList())
        intent.putExtra("verifyPromocodeResponse", verifyPromocodeResponse)
        // The address is added only when non-empty, so callers pass "" to leave it out.
        if(address.isNotEmpty()){
            intent.putExtra("deliveryAddress", address)
        }
        view.getViewActivity().startActivityForResult(intent, 111)
    }

    /**
     * Forwards straight to payment with the given address and changes no other state.
     */
    override fun addOrUpdateDeliveryAddress(address: String) {
        proceedForPayment(address)
    }

    /**
     * Decides for each wallet whether it can cover finalAmount. Each stored balance is checked
     * with a strict greater-than, so a balance equal to the amount still counts as enough: an
     * amount of 100.0 against a balance of 100.0 enables the option, while 100.01 disables it.
     */
    override fun setPaymentMethodEnable(finalAmount: Double) {
        val aepsEasyPayBal: Double? = if (Preference.getStringPreference(view.getViewActivity(), AppConstants.PREF_BALANCE_AEPS)
                .isNullOrEmpty()
        ) {
            0.0
        } else {
            Preference.getStringPreference(
                view.getViewActivity(),
                AppConstants.PREF_BALANCE_AEPS
            ).toDouble()
        }
        if(finalAmount > aepsEasyPayBal!!) {
            // The text is the label, a space, a newline and then the status line.
            val text = "${view.getViewActivity().getString(R.string.aeps_balance)}" + " " + "\n" + "${view.getViewActivity().getString(R.string.insufficient_balance)}"
            val balance = SpannableString(text)
            // Colouring starts at label length + 1, which is the newline, so only the status line
            // is coloured. With a 12-character label the span begins at index 13. Red marks
            // insufficient balance.
            balance.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(view.getViewActivity(), R.color.colorRed)
                ), view.getViewActivity().getString(
                    R.string.aeps_balance
                ).length + 1, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            view.disableWalletAeps(balance)
        }else{
            // When the balance is enough, the status shows the available amount formatted by
            // Utils.formatAmount, in the primary colour.
            val text = "${view.getViewActivity().getString(R.string.aeps_balance)}" + " " + "\n" + "${view.getViewActivity().getString(R.string.available_limit)}" + " " + Utils.formatAmount(aepsEasyPayBal)
            val balance = SpannableString(text)
            balance.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(view.getViewActivity(), R.color.colorPrimary)
                ), view.getViewActivity().getString(
                    R.string.aeps_balance
                ).length + 1, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            view.enableWalletAeps(balance)

        }

            // The second wallet reads its own stored key but follows the same empty-as-zero rule,
            // layout and colouring.
            val walletBal: Double? = (Preference.getStringPreference(
                view.getViewActivity(),
                "ULAKLJRAEA",
            )).let { if (it.isNullOrEmpty()) 0.0 else it.toDouble() }
            if (finalAmount > walletBal!!) {
                val text = "${view.getViewActivity().getString(R.string.easy_cash_balance)}" + " " + "\n" + "${view.getViewActivity().getString(R.string.insufficient_balance)}"
                val balance = SpannableString(text)
                balance.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            view.getViewActivity(),
                            R.color.colorRed
                        )
                    ), view.getViewActivity().getString(
                        R.string.easy_cash_balance
                    ).length + 1, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                view.disableWallet(balance)
            } else {
                // The balance shown here is the walletBal value read above.
                val text = "${view.getViewActivity().getString(R.string.easy_cash_balance)}" + " " + "\n" + "${view.getViewActivity().getString(R.string.available_limit)}" + " " + Utils.formatAmount(
                    walletBal)
                val balance = SpannableString(text)
                balance.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            view.getViewActivity(),
                            R.color.colorPrimary
                        )
                    ), view.getViewActivity().getString(
                        R.string.easy_cash_balance
                    ).length + 1, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                view.enableWallet(balance)
            }

        }

    override fun setFinalAmount(finalamount: Double) {

        }

    }
