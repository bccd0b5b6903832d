/*
 * Acts as the presenter for a plan-subscription payment screen. It reads the amounts, the plan
 * list and any promo result from the launching Intent, shows wallet balances against the payable
 * amount, and sends payment requests through ApiRepository or VolleyJsonRequest. getIntentData
 * must run first, because it fills subscriptionList, amount, finalAmount and finalamount1, which
 * the request builders and balance checks read later. Wallet payment runs callWalletApi and then
 * callAddSubscriptionListApi before opening SubscriptionStatusActivity. Online payment first
 * fetches gateway details, and the gateway's later result string is mapped by response_code in
 * handlePaymentResponse or handlePaymentResponseNsdl. The promo result lives in
 * verifyPromocodeResponse and is shared by the feature-list builders, the UPI sheet and
 * getPromoCodeDetails.
 */
package aldavia.easypay.com.aepsandroid.mvp.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.SubscriptionStatusActivity
import aldavia.easypay.com.aepsandroid.apihelper.ApiRepository
import aldavia.easypay.com.aepsandroid.apihelper.RestApiImpl
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT_SCREEN
import aldavia.easypay.com.aepsandroid.common.AppConstants.SINGULAR_CONSTANTS
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.AgreePayResponse
import aldavia.easypay.com.aepsandroid.entities.AgreePayUserDetails
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.NsdlBranchStatusResponse
import aldavia.easypay.com.aepsandroid.entities.PayUUserDetails
import aldavia.easypay.com.aepsandroid.entities.VerifyPromocodeResponse
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.fragments.BottomsheetUpiDetailAddDialog
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.model.Subscription
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.android.volley.VolleyLog
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.shashank.sony.fancytoastlib.FancyToast
import org.json.JSONException
import org.json.JSONObject

/**
 * Keeps all payment state for one screen in mutable fields. Every method reaches resources,
 * preferences and intents through view.getViewActivity(), so the presenter can only be used while
 * the view can still return its Activity.
 */
class PackageSubscriptionActivityPresenterImpl(var view: PackageSubscriptionActivityPresenter.View) :
    PackageSubscriptionActivityPresenter {
    /**
     * Each network call except callWalletPaymentApiNsdl goes through this repository and passes a
     * success lambda and a failure lambda that receives a message string.
     */
    private var repository: ApiRepository = RestApiImpl()
    /**
     * Filled only by the success lambda of callGetPayUData, which then hands the parsed object to
     * the view.
     */
    private var payUUserDetails: PayUUserDetails? = null
    /**
     * Read from the "isPromoApplied" extra, with an empty string when it is absent, and passed
     * unchanged to every view.setViews call.
     */
    private var isPromoApplied: String = ""
    /**
     * Read from the "deliveryAddress" extra and copied into every feature entry built by
     * callAddSubscriptionListApi, callGetPayUData and callGetAgreePayData.
     */
    private var deliveryAddress: String = ""
    /**
     * Starts as the "discountAmount" extra. setOffer then overwrites it with the applied offer's
     * discount, or with 0.0 when no offer has a positive discount.
     */
    private var discountAmount: Double = 0.0
    /**
     * No method shown here assigns it, so it stays 0.0 and adds nothing when getIntentData derives
     * finalAmount.
     */
    private var serviceCharge: Double = 0.0
    /**
     * The undiscounted "amount" extra. setFinalAmount can replace it later, and setOffer displays
     * whatever value it holds at that moment.
     */
    private var amount: Double = 0.0
    /**
     * Set to amount plus serviceCharge in getIntentData. It is the amount sent by verifyPromoCode,
     * callWalletPaymentApiNsdl and callApiNsdlAgreepayPayment, and it is not reduced by the
     * discount.
     */
    private var finalAmount: Double = 0.0
    /**
     * Refreshed to the current "yyyy-MM-dd HH:mm:ss" time just before each analytics event, so
     * each event carries the moment it was logged.
     */
    private var startScreenTime: String = ""
    /**
     * Null until getIntentData runs; after that it is never null, since a missing extra becomes an
     * empty list. The builders dereference it with !!, so getIntentData must be called first.
     */
    private var subscriptionList: List<Subscription>? = null
    /**
     * Comes either from the "verifyPromocodeResponse" extra or from a successful verifyPromoCode
     * call. Each builder reads its DATA to attach the promo code, discount and id to the plan
     * entries.
     */
    internal var verifyPromocodeResponse: VerifyPromocodeResponse? = null
    /**
     * The discounted total, amount minus discountAmount, computed in getIntentData.
     * setPaymentMethodEnable compares it with both wallet balances, and the wallet success Intent
     * reports it as the paid amount.
     */
    private var finalamount1: Double = 0.0
    /**
     * Becomes true in getIntentData when the list holds a BASIC2 plan and the layout has
     * cardViewAgentPromocode. It decides whether a wallet success clears aepsWithholdAmount in the
     * cached agent status.
     */
    private var isForBasic1 = false
    /**
     * Reset to false at the start of each feature-list build and set to true when a promo-bearing
     * BASIC or BASIC2 entry is added. Success results forward it as the "isForBasicPlan" extra.
     */
    private var isForBasicPlan = false
    private var bottomsheetUpiDetailAddDialog: BottomsheetUpiDetailAddDialog? = null
    /**
     * Filled by callGetAgreePayData or callApiNsdlAgreepayPayment. The "null" branch of both
     * response handlers reads its amount and orderId, and gets null for both if neither call has
     * succeeded.
     */
    private var agreePayUserDetails: AgreePayUserDetails? = null


    /**
     * Opens the UPI bottom sheet under the tag "subscription". The amount goes in as its Double
     * string form, for example 799.0 becomes "799.0", and the list is copied into a new ArrayList.
     * The sheet receives whatever promo response is stored at the moment of the call.
     */
    override fun callUpiPaymentScreen(
        context: Context,
        subscriptionList: List<Subscription>,
        payableAmount: Double,
        supportFragmentManager: FragmentManager,
        deliveryAddress: String
    ) {
        bottomsheetUpiDetailAddDialog = BottomsheetUpiDetailAddDialog.newInstance(
            payableAmount.toString(),
            ArrayList(subscriptionList),
            deliveryAddress,
            verifyPromocodeResponse
        )
        bottomsheetUpiDetailAddDialog!!.show(supportFragmentManager, "subscription")
    }

    /**
     * Changes only amount. finalAmount and finalamount1 keep the values from getIntentData, so the
     * new value shows up only in later setViews calls, such as those in setOffer.
     */
    override fun setFinalAmount(finalamount: Double) {
        this.amount = finalamount
    }

    /**
     * Compares finalamount1, not the parameter, with two stored balances. A balance equal to the
     * amount counts as enough because the test is strictly greater-than. Each case builds "label
     * \n status" text and colours it from label length + 1 to the end. With a 12-character label
     * the span starts at index 13, the line break, so only the second line is red or
     * primary-coloured.
     */
    override fun setPaymentMethodEnable(finalAmount: Double) {
        // An absent or empty AEPS balance preference is treated as 0.0. Any positive finalamount1
        // therefore marks the AEPS wallet as insufficient.
        var balance = if (Preference.getStringPreference(
                view.getViewActivity(),
                AppConstants.PREF_BALANCE_AEPS
            ).isNullOrEmpty()
        ) {
            0.0
        } else {
            Preference.getStringPreference(view.getViewActivity(), AppConstants.PREF_BALANCE_AEPS)
                .toDouble()
        }
        // Insufficient case: the second line holds only the insufficient-balance text, and the
        // view is told to disable the AEPS wallet option.
        if (finalamount1 > balance) {
            val aepsBalanceString = view.getViewActivity().getString(R.string.aeps_balance)
            var finalText = aepsBalanceString + " \n" +
                    view.getViewActivity().getString(R.string.insufficient_balance)
            val spannable = SpannableString(finalText)
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        view.getViewActivity(),
                        R.color.colorRed
                    )
                ),
                aepsBalanceString.length + 1,
                finalText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            view.disableWalletAeps(spannable)
        } else {
            // Sufficient case: the second line shows the available limit formatted by
            // Utils.formatAmount, and the AEPS option is enabled.
            val aepsBalanceString = view.getViewActivity().getString(R.string.aeps_balance)
            val finalText = aepsBalanceString + " \n" +
                    view.getViewActivity().getString(R.string.available_limit) + " " + Utils.formatAmount(
                balance
            )
            val spannable = SpannableString(finalText)
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        view.getViewActivity(),
                        R.color.colorPrimary
                    )
                ),
                aepsBalanceString.length + 1,
                finalText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            view.enableWalletAeps(spannable)
        }
        // The second wallet's balance is parsed straight from the stored string with no
        // empty-value fallback. It is parsed once here for the comparison and again below for
        // display.
        if (finalamount1 > Preference.getStringPreference(
                view.getViewActivity(),
                "ULAKLJRAEA"
            ).toDouble()
        ) {
            val aepsBalanceString = view.getViewActivity().getString(R.string.easy_cash_balance)
            val finalText = aepsBalanceString + " \n" +
                    view.getViewActivity().getString(R.string.insufficient_balance)
            val spannable = SpannableString(finalText)
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        view.getViewActivity(),
                        R.color.colorRed
                    )
                ),
                aepsBalanceString.length + 1,
                finalText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            view.disableWallet(spannable)
        } else {
            val aepsBalanceString = view.getViewActivity().getString(R.string.easy_cash_balance)
            val finalText = aepsBalanceString + " \n" +
                    view.getViewActivity().getString(R.string.available_limit) + " " + Utils.formatAmount(
                Preference.getStringPreference(view.getViewActivity(), "ULAKLJRAEA").toDouble()
            )
            val spannable = SpannableString(finalText)
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        view.getViewActivity(),
                        R.color.colorPrimary
                    )
                ),
                aepsBalanceString.length + 1,
                finalText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            view.enableWallet(spannable)
        }
    }

    /**
     * Reads every screen input from the launching Intent and derives the totals. Example: amount
     * 500.0 and discountAmount 100.0 give finalamount1 = 400.0 and finalAmount = 500.0 while
     * serviceCharge is 0.0. setViews is therefore shown the undiscounted finalAmount together with
     * the discount as a separate value.
     */
    override fun getIntentData() {
        isPromoApplied = view.getViewActivity().getIntent().getStringExtra("isPromoApplied") ?: ""
        deliveryAddress = view.getViewActivity().getIntent().getStringExtra("deliveryAddress") ?: ""
        this.amount = view.getViewActivity().getIntent().getDoubleExtra("amount", 0.0)
        // Overwritten below once discountAmount is known; it ends up holding the discounted value.
        finalamount1 = view.getViewActivity().getIntent().getDoubleExtra("amount", 0.0)
        this.discountAmount = view.getViewActivity().getIntent().getDoubleExtra("discountAmount", 0.0)
        // A missing extra casts to null, which leaves the presenter without a promo until
        // verifyPromoCode succeeds.
        verifyPromocodeResponse =
            view.getViewActivity().getIntent()
                .getSerializableExtra("verifyPromocodeResponse") as VerifyPromocodeResponse?
        val transactionType = view.getViewActivity().getIntent().getStringExtra("transactionType")
        this.subscriptionList =
            view.getViewActivity().getIntent().getParcelableArrayListExtra("subscriptionList")
                ?: arrayListOf()


        finalamount1 = this.amount - this.discountAmount
        finalAmount = this.amount + this.serviceCharge
        view.setViews(amount,
            serviceCharge,
            finalAmount!!,
            this.discountAmount,
            transactionType,
            deliveryAddress,
            isPromoApplied)
        // The comparison with false skips this block both for an empty list and for a null one.
        if (subscriptionList?.isEmpty() == false) {
            // isForBasic1 can become true only on layouts that include the agent promo-code card.
            if (view.getViewActivity().findViewById<android.view.View>(R.id.cardViewAgentPromocode) != null) {
                for (ids in subscriptionList!!) {
                    if (ids.planType == "BASIC") {
                        break
                    } else if (ids.planType == "BASIC2") {
                        break
                    }
                }
                // One BASIC2 entry anywhere in the list is enough to set the flag. The loop stops
                // at the first match.
                for (ids in subscriptionList!!) {
                    if (ids.planType == "BASIC2") {
                        isForBasic1 = true
                        break
                    }
                }
            }



            // The view is given only the entries flagged defaultSelect. With no selected entries
            // it receives an empty list rather than no call.
            var listSubscription = ArrayList<Subscription>()
            for (subscription in subscriptionList ?: listOf<Subscription>()) {
                if (subscription.defaultSelect) {
                    listSubscription.add(subscription)
                }
            }
            view.setSubscriptionDetails(listSubscription)
        }
    }

    /**
     * Maps the gateway's result string to a status and opens SubscriptionStatusActivity with
     * request code 111. The literal text "null" means no response body and is reported as a
     * failure, using the amount and order id of the stored gateway details. Otherwise the JSON is
     * parsed and response_code picks the status. Example: 1006 gives "pending" and logs CARD_ plus
     * SUBSCRIPTION_PENDING.
     */
    override fun handlePaymentResponse(paymentResponse: String) {
        if (paymentResponse == "null") {
            Log.e("Error: ", "Transaction Error")
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                view.getViewActivity(),
                "Subscription",
                FIREBASE_EVENT.CLICK_EVENT,
                FIREBASE_EVENT_SCREEN.SUBSCRIPTION_SCREEN,
                FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                "CARD_" + SINGULAR_CONSTANTS.SUBSCRIPTION_FAILED
            )
            val intent = Intent(view.getViewActivity(), SubscriptionStatusActivity::class.java)
            intent.putExtra("status", "fail")
            intent.putExtra("paymentMode", "Online")
            intent.putExtra("amount", agreePayUserDetails?.amount)
            intent.putExtra("refId", agreePayUserDetails?.orderId)
            view.getViewActivity().startActivityForResult(
                intent,
                111
            )
        } else {
            // The parsed response is dereferenced directly below, so a non-"null" input must be
            // JSON that Gson can map to AgreePayResponse.
            val agreePayResponse = AEPSApplication.gson.fromJson(paymentResponse, AgreePayResponse::class.java)
            val intent = Intent(view.getViewActivity(), SubscriptionStatusActivity::class.java)
            // Codes 0 mean success, 1030 and 1006 pending, 1000 failure and 1043 cancelled; any
            // other code is treated as a failure. Only the success branch adds isForBasicPlan.
            when (agreePayResponse.response_code) {
                0 -> {
                    startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                    Utils.trackFirebaseAnalyticsEvent(
                        view.getViewActivity(),
                        "Subscription",
                        FIREBASE_EVENT.CLICK_EVENT,
                        FIREBASE_EVENT_SCREEN.SUBSCRIPTION_SCREEN,
                        FIREBASE_EVENT.CLICK_EVENT,
                        startScreenTime,
                        "CARD_" + SINGULAR_CONSTANTS.SUBSCRIPTION_SUCCESS
                    )
                    intent.putExtra("status", "success")
                    // A missing payment mode falls back to "Online" so the status screen always
                    // has a mode to show.
                    intent.putExtra("paymentMode", agreePayResponse.payment_mode ?: "Online")
                    intent.putExtra("amount", agreePayResponse.amount)
                    intent.putExtra("refId", agreePayResponse.order_id)
                    intent.putExtra("isForBasicPlan", isForBasicPlan)
                }
                1030,1006 -> {
                    startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                    Utils.trackFirebaseAnalyticsEvent(
                        view.getViewActivity(),
                        "Subscription",
                        FIREBASE_EVENT.CLICK_EVENT,
                        FIREBASE_EVENT_SCREEN.SUBSCRIPTION_SCREEN,
                        FIREBASE_EVENT.CLICK_EVENT,
                        startScreenTime,
                        "CARD_" + SINGULAR_CONSTANTS.SUBSCRIPTION_PENDING
                    )
                    intent.putExtra("status", "pending")
                    intent.putExtra("paymentMode", agreePayResponse.payment_mode ?: "Online")
                    intent.putExtra("amount", agreePayResponse.amount)
                    intent.putExtra("refId", agreePayResponse.order_id)
                }
                1000 -> {
                    startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                    Utils.trackFirebaseAnalyticsEvent(
                        view.getViewActivity(),
                        "Subscription",
                        FIREBASE_EVENT.CLICK_EVENT,
                        FIREBASE_EVENT_SCREEN.SUBSCRIPTION_SCREEN,
                        FIREBASE_EVENT.CLICK_EVENT,
                        startScreenTime,
                        "CARD_" + SINGULAR_CONSTANTS.SUBSCRIPTION_FAILED
                    )
                    intent.putExtra("status", "fail")
                    intent.putExtra("paymentMode", agreePayResponse.payment_mode ?: "Online")
                    intent.putExtra("amount", agreePayResponse.amount)
                    intent.putExtra("refId", agreePayResponse.order_id)
                }
                1043 -> {
                   startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                    Utils.trackFirebaseAnalyticsEvent(
                        view.getViewActivity(),
                        "Subscription",
                        FIREBASE_EVENT.CLICK_EVENT,
                        FIREBASE_EVENT_SCREEN.SUBSCRIPTION_SCREEN,
                        FIREBASE_EVENT.CLICK_EVENT,
                        startScreenTime,
                        "CARD_" + SINGULAR_CONSTANTS.SUBSCRIPTION_CANCELLED
                    )
                    intent.putExtra("status", "cancel")
                    intent.putExtra("paymentMode", agreePayResponse.payment_mode ?: "Online")
                    intent.putExtra("amount", agreePayResponse.amount)
                    intent.putExtra("refId", agreePayResponse.order_id)
                }
                else -> {
                    startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                    Utils.trackFirebaseAnalyticsEvent(
                        view.getViewActivity(),
                        "Subscription",
                        FIREBASE_EVENT.CLICK_EVENT,
                        FIREBASE_EVENT_SCREEN.SUBSCRIPTION_SCREEN,
                        FIREBASE_EVENT.CLICK_EVENT,
                        startScreenTime,
                        "CARD_" + SINGULAR_CONSTANTS.SUBSCRIPTION_FAILED
                    )
                    intent.putExtra("status", "fail")
                    intent.putExtra("paymentMode", agreePayResponse.payment_mode ?: "Online")
                    intent.putExtra("amount", agreePayResponse.amount)
                    intent.putExtra("refId", agreePayResponse.order_id)
                }
            }
            view.getViewActivity().startActivityForResult(
                intent,
                111
            )
        }
    }


    /**
     * Sends the entered code with finalAmount and a fresh "AOBF" order id to the promo
     * verification API. lottieApp and tvError are looked up on the current layout before the
     * request, so both ids must exist there for the callbacks to work. A JSON problem is only
     * logged, and missing connectivity raises a toast before any request is made.
     */
    override fun verifyPromoCode(code: String) {
        try {
            val lottieApp = view.getViewActivity().findViewById<android.view.View>(R.id.lottieApp)
            val tvError = view.getViewActivity().findViewById<TextView>(R.id.tvError)
            val orderId = "AOBF" + Utils.getUniqueOrderId()
            val epHeader = EPCoreEntity.EPHeader()
            val objectData = JsonObject()
            // The agent fields in the header are read from Preference under fixed keys, the same
            // keys used by every other request here.
            epHeader.AID = Preference.getStringPreference(view.getViewActivity(), "IUSIEFU23IA")
            epHeader.CUSTOMER_CHARGE = (0).toDouble()
            epHeader.OP = "AEPS"
            epHeader.PAYABLE_AMOUNT = finalAmount
            // REQUEST_ID comes from a stored integer preference. Only callWalletPaymentApiNsdl
            // uses the clock instead.
            epHeader.REQUEST_ID =
                Preference.getIntPreference(view.getViewActivity(), "REQUEST_ID")
            epHeader.ST = "AEPS_ONBOARDING_FEES"
            epHeader.UDID = Preference.getStringPreference(view.getViewActivity(), "LJRAKLIQUSUQ")
            epHeader.totalPrice = (0).toDouble()
            epHeader.TXN_AMOUNT = finalAmount
            objectData.addProperty(
                "userId",
                Preference.getStringPreference(view.getViewActivity(), "QKUEIUADE")
            )
            objectData.addProperty("screenName", "test")
            objectData.addProperty("pageNuber", "1")
            objectData.addProperty("ORDER_ID", orderId)
            objectData.addProperty("TXN_AMOUNT", finalAmount)
            objectData.addProperty("CN", "")
            objectData.addProperty("CUSTOMER_MOBILE", "")
            objectData.addProperty(
                "AID", Preference.getStringPreference(
                    view.getViewActivity(),
                    "IUSIEFU23IA"
                )
            )
            objectData.addProperty("promoCode", code)

            val request = EPCoreEntity<JsonObject>()
            request.HEADER = epHeader
            request.DATA = objectData
            // On success the parsed response replaces the stored one, so later plan entries and
            // the UPI sheet carry this promo. The view is notified before the error text is
            // hidden.
            repository.callApiForVerifyPromoCode(view.getViewActivity(), request, {
                // The TypeToken gives Gson the full VerifyPromocodeResponse type for parsing the
                // raw JSON text.
                val typePendingTxnResponse = object : TypeToken<VerifyPromocodeResponse>() {}.type
                verifyPromocodeResponse = AEPSApplication.gson.fromJson(
                    it.toString(),
                    typePendingTxnResponse
                )
                lottieApp.visibility = android.view.View.VISIBLE
                view.onVerifyPromoCode(verifyPromocodeResponse)
                tvError.visibility = android.view.View.GONE
                lottieApp.visibility = android.view.View.VISIBLE
            }, {
                // show the rejection reason in place of the animation
                lottieApp.visibility = android.view.View.GONE
                tvError.visibility = android.view.View.VISIBLE
                tvError.text = it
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
     * Applies a chosen offer's discount for display only. Any offer whose discount is not above
     * zero resets discountAmount to 0.0. finalAmount and finalamount1 are not recomputed, so the
     * balance checks keep the totals from getIntentData. The transaction type shown is fixed to
     * "SUBSCRIBE_PAC".
     */
    override fun setOffer(appliedOffer: VerifyPromocodeResponse.DATA?) {
        // When appliedOffer is non-null, its discountAmount must also be non-null because of the
        // !! dereference.
        if (appliedOffer != null && appliedOffer.discountAmount!! > 0) {
            discountAmount = appliedOffer.discountAmount!!
            view.setViews(
                amount,
                serviceCharge,
                finalAmount!!,
                appliedOffer.discountAmount!!,
                "SUBSCRIBE_PAC",
                deliveryAddress,
                isPromoApplied
            )
        } else {
            discountAmount = 0.0
            view.setViews(
                amount,
                serviceCharge,
                finalAmount!!,
                0.0,
                "SUBSCRIBE_PAC",
                deliveryAddress,
                isPromoApplied
            )
        }
    }

    /**
     * Asks the server to charge a wallet for customerPayableAmount; isFromAepsW is sent as
     * "isAepsWallet" to say which wallet to use. Only after a successful deduction are the plans
     * registered through callAddSubscriptionListApi, reusing the same "AOBF" order id so both
     * requests refer to one order. Each outcome logs a WALLET_-prefixed analytics event, except
     * missing connectivity, which only shows a toast.
     */
    override fun callWalletApi(customerPayableAmount: Double?, isFromAepsW: Boolean) {
        try {
            val orderId = "AOBF" + Utils.getUniqueOrderId()

            val epHeader = EPCoreEntity.EPHeader()
            val objectData = JsonObject()
            epHeader.AID = Preference.getStringPreference(view.getViewActivity(), "IUSIEFU23IA")
            epHeader.CUSTOMER_CHARGE = (0).toDouble()
            epHeader.PAYABLE_AMOUNT = customerPayableAmount
            epHeader.REQUEST_ID =
                Preference.getIntPreference(view.getViewActivity(), "REQUEST_ID")
            epHeader.ST = "AEPS_ONBOARDING_FEES"
            epHeader.OP = "AEPS"
            epHeader.UDID = Preference.getStringPreference(view.getViewActivity(), "LJRAKLIQUSUQ")
            epHeader.totalPrice = (0).toDouble()
            epHeader.TXN_AMOUNT = customerPayableAmount

            objectData.addProperty(
                "userId",
                Preference.getStringPreference(view.getViewActivity(), "QKUEIUADE")
            )
            objectData.addProperty("screenName", "test")
            objectData.addProperty("isAepsWallet", isFromAepsW)
            objectData.addProperty("ORDER_ID", orderId)
            objectData.addProperty(
                "mobile", Preference.getStringPreference(
                    view.getViewActivity(),
                    "PREF_AGENT_MOBILE"
                )
            )
            val request = EPCoreEntity<JsonObject>()


            request.HEADER = epHeader
            request.DATA = objectData
            repository.callWalletApi(view.getViewActivity(), request, {
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    view.getViewActivity(),
                    "Subscription",
                    FIREBASE_EVENT.CLICK_EVENT,
                    FIREBASE_EVENT_SCREEN.SUBSCRIPTION_SCREEN,
                    FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime,
                    "WALLET_" + SINGULAR_CONSTANTS.SUBSCRIPTION_SUCCESS
                )
                // customerPayableAmount must be non-null for this step; the same orderId ties the
                // plan registration to the wallet charge just made.
                callAddSubscriptionListApi(customerPayableAmount!!, orderId)
            }, {
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    view.getViewActivity(),
                    "Subscription",
                    FIREBASE_EVENT.CLICK_EVENT,
                    FIREBASE_EVENT_SCREEN.SUBSCRIPTION_SCREEN,
                    FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime,
                    "WALLET_" + SINGULAR_CONSTANTS.SUBSCRIPTION_FAILED
                )
                // The failure message from the repository is shown as is, and no plan registration
                // is tried.
                Utils.showToast(view.getViewActivity(), it, FancyToast.ERROR)
            })
        } catch (e: JSONException) {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                view.getViewActivity(),
                "Subscription",
                FIREBASE_EVENT.CLICK_EVENT,
                FIREBASE_EVENT_SCREEN.SUBSCRIPTION_SCREEN,
                FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                "WALLET_" + SINGULAR_CONSTANTS.SUBSCRIPTION_FAILED
            )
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
     * Registers the selected plans after a wallet payment, so it must run only after a successful
     * callWalletApi. The header carries the wallet order id through setOrderId. Plans go under
     * "featureList" as a JSON array, unlike the gateway builders, which send a string.
     */
    fun callAddSubscriptionListApi(customerPayableAmount: Double, orderId: String) {
        try {
            val epHeader = EPCoreEntity.EPHeader()
            val objectData = JsonObject()
            epHeader.AID = Preference.getStringPreference(view.getViewActivity(), "IUSIEFU23IA")
            epHeader.CUSTOMER_CHARGE = (0).toDouble()
            epHeader.PAYABLE_AMOUNT = customerPayableAmount
            epHeader.REQUEST_ID =
                Preference.getIntPreference(view.getViewActivity(), "REQUEST_ID")
            epHeader.ST = "AEPS_ONBOARDING_FEES"
            epHeader.OP = "AEPS"
            epHeader.UDID = Preference.getStringPreference(view.getViewActivity(), "LJRAKLIQUSUQ")
            epHeader.totalPrice = (0).toDouble()
            epHeader.TXN_AMOUNT = customerPayableAmount
            epHeader.setOrderId(orderId)

            objectData.addProperty(
                "userId",
                Preference.getStringPreference(view.getViewActivity(), "QKUEIUADE")
            )
            objectData.addProperty("screenName", "test")

            val addfeatureList = JsonArray()
            // Reset so that the flag reflects only the entries built in this pass.
            isForBasicPlan = false
            // Only entries flagged defaultSelect are sent, matching the list shown by
            // getIntentData.
            for (ids in subscriptionList!!) {
                if (ids.defaultSelect == true) {
                    val objectFAQViewAll = JsonObject()

                    objectFAQViewAll.addProperty("subscriptionId", ids.subscriptionId)
                    objectFAQViewAll.addProperty("createdDt", ids.createdDt)
                    objectFAQViewAll.addProperty("updatedDt", ids.updatedDt)
                    objectFAQViewAll.addProperty("status", ids.status)
                    objectFAQViewAll.addProperty("createdby", ids.createdby)
                    objectFAQViewAll.addProperty("updatedby", ids.updatedby)
                    objectFAQViewAll.addProperty("featureName", ids.featureName)
                    objectFAQViewAll.addProperty("planPrice", ids.planPrice)
                    objectFAQViewAll.addProperty("planName", ids.planName)
                    objectFAQViewAll.addProperty("defaultSelect", ids.defaultSelect)
                    objectFAQViewAll.addProperty("planType", ids.planType)
                    objectFAQViewAll.addProperty("deliveryAddress", deliveryAddress)
                    // BASIC and BASIC2 entries get promo fields only when promo DATA exists; other
                    // plan types carry just the common fields. A null discount is set to 0.0
                    // inside the shared response object, then payableAmount becomes planPrice
                    // minus the discount. Example: planPrice 999.0 with discount 200.0 gives
                    // payableAmount 799.0.
                    if (ids.planType == "BASIC") {
                        if (verifyPromocodeResponse != null && verifyPromocodeResponse!!.dATA != null) {
                            if (verifyPromocodeResponse?.dATA != null && verifyPromocodeResponse?.dATA?.discountAmount == null) {
                                verifyPromocodeResponse?.dATA?.discountAmount = (0).toDouble()
                            }
                            objectFAQViewAll.addProperty(
                                "payableAmount",
                                ids.planPrice!! - verifyPromocodeResponse?.dATA?.discountAmount!!
                            )
                            objectFAQViewAll.addProperty(
                                "promocode",
                                verifyPromocodeResponse?.dATA?.promoCode
                            )
                            objectFAQViewAll.addProperty(
                                "discountAmount",
                                verifyPromocodeResponse?.dATA?.discountAmount
                            )
                            objectFAQViewAll.addProperty(
                                "promocodeId",
                                verifyPromocodeResponse?.dATA?.id
                            )
                            isForBasicPlan = true
                        }
                    } else if (ids.planType == "BASIC2") {
                        if (verifyPromocodeResponse != null && verifyPromocodeResponse!!.dATA != null) {
                            if (verifyPromocodeResponse?.dATA != null && verifyPromocodeResponse?.dATA?.discountAmount == null) {
                                verifyPromocodeResponse?.dATA?.discountAmount = (0).toDouble()
                            }
                            objectFAQViewAll.addProperty(
                                "payableAmount",
                                ids.planPrice!! - verifyPromocodeResponse?.dATA?.discountAmount!!
                            )
                            objectFAQViewAll.addProperty(
                                "promocode",
                                verifyPromocodeResponse?.dATA?.promoCode
                            )
                            objectFAQViewAll.addProperty(
                                "discountAmount",
                                verifyPromocodeResponse?.dATA?.discountAmount
                            )
                            objectFAQViewAll.addProperty(
                                "promocodeId",
                                verifyPromocodeResponse?.dATA?.id
                            )
                            isForBasicPlan = true
                        }
                    }

                    addfeatureList.add(objectFAQViewAll)
                }
            }

            objectData.add("featureList", addfeatureList)
            val request = EPCoreEntity<JsonObject>()
            request.HEADER = epHeader
            request.DATA = objectData

            // If isForBasic1 is set, the cached agent status JSON is read, its aepsWithholdAmount
            // is cleared and it is saved back, so later screens reading that cache see the change.
            // A missing cache entry skips the update. The status screen then opens with mode
            // "Wallet" and finalamount1 as text.
            repository.callAddSubscriptionListApi(view.getViewActivity(), request, {
                if (isForBasic1) {
                    val statusStr = SharedPreferenceApp.getStringPreference(
                        view.getViewActivity(),
                        AppConstants.UI.AGENT_APPROVE_STATUS
                    )
                    val agentStatusCheckResponse = AEPSApplication.gson.fromJson(
                        statusStr, AgentStatusCheckResponse::class.java
                    )
                    if (agentStatusCheckResponse != null) {
                        agentStatusCheckResponse.dATA.objectData.aepsWithholdAmount = false
                        val json = AEPSApplication.gson.toJson(agentStatusCheckResponse)
                        SharedPreferenceApp.savePreference(
                            view.getViewActivity(),
                            AppConstants.UI.AGENT_APPROVE_STATUS,
                            json.toString()
                        )
                    }
                }
                val intent = Intent(view.getViewActivity(), SubscriptionStatusActivity::class.java)
                intent.putExtra("status", "success")
                intent.putExtra("paymentMode", "Wallet")
                // The amount is sent as a String here, while the online paths pass the gateway's
                // own amount value.
                intent.putExtra("amount", finalamount1.toString())
                intent.putExtra("refId", orderId)
                intent.putExtra("isForBasicPlan", isForBasicPlan)
                view.getViewActivity().startActivityForResult(
                    intent,
                    111
                )
            }, {
                Utils.showToast(view.getViewActivity(), it, FancyToast.ERROR)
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
     * Fetches payment-gateway parameters for customerPayableAmount with a new "AP" order id. The
     * header amounts are zero and the real amount travels in DATA. The selected plans are sent as
     * JSON text under "additionalInfo". On success the parsed details are stored and handed to the
     * view, which starts the payment.
     */
    override fun callGetPayUData(customerPayableAmount: Double?) {
        try {

            val epHeader = EPCoreEntity.EPHeader()
            val objectData = JsonObject()

            epHeader.AID = Preference.getStringPreference(view.getViewActivity(), "IUSIEFU23IA")
            epHeader.CUSTOMER_CHARGE = (0).toDouble()
            epHeader.PAYABLE_AMOUNT = (0).toDouble()
            epHeader.REQUEST_ID =
                Preference.getIntPreference(view.getViewActivity(), "REQUEST_ID")
            epHeader.TXN_AMOUNT = (0).toDouble()
            epHeader.UDID = Preference.getStringPreference(view.getViewActivity(), "LJRAKLIQUSUQ")
            epHeader.totalPrice = (0).toDouble()

            objectData.addProperty(
                "userId",
                Preference.getStringPreference(view.getViewActivity(), "QKUEIUADE")
            )
            objectData.addProperty("screenName", "test")
            objectData.addProperty("amount", customerPayableAmount)
            objectData.addProperty("name", Preference.getStringPreference(view.getViewActivity(),
                "SYRIADSKJF"))
            objectData.addProperty("description", "AEPS_ONBOARDING_FEES")
            objectData.addProperty(
                "orderId", "AP" + Utils.getUniqueOrderId()
            )
            objectData.addProperty("email", "support@company.example")
            objectData.addProperty("phone", Preference.getStringPreference(view.getViewActivity(),
                "PREF_AGENT_MOBILE"))
            objectData.addProperty("deviceType", "ANDROID")
            objectData.addProperty(
                "agentCode", Preference.getStringPreference(
                    view.getViewActivity(),
                    "IUSIEFU23IA"
                )
            )
            objectData.addProperty(
                "agentId",
                Preference.getStringPreference(view.getViewActivity(), "KALJWIUAUD")
            )

            // Unlike callAddSubscriptionListApi, each promo-bearing entry here carries the whole
            // customerPayableAmount as payableAmount, not its own plan price minus the discount.
            val addfeatureList = JsonArray()
            isForBasicPlan = false
            for (ids in subscriptionList!!) {
                if (ids.defaultSelect == true) {
                    val objectFAQViewAll = JsonObject()

                    objectFAQViewAll.addProperty("subscriptionId", ids.subscriptionId)
                    objectFAQViewAll.addProperty("createdDt", ids.createdDt)
                    objectFAQViewAll.addProperty("updatedDt", ids.updatedDt)
                    objectFAQViewAll.addProperty("status", ids.status)
                    objectFAQViewAll.addProperty("createdby", ids.createdby)
                    objectFAQViewAll.addProperty("updatedby", ids.updatedby)
                    objectFAQViewAll.addProperty("featureName", ids.featureName)
                    objectFAQViewAll.addProperty("planPrice", ids.planPrice)
                    objectFAQViewAll.addProperty("planName", ids.planName)
                    objectFAQViewAll.addProperty("defaultSelect", ids.defaultSelect)
                    objectFAQViewAll.addProperty("planType", ids.planType)
                    objectFAQViewAll.addProperty("deliveryAddress", deliveryAddress)
                    // BASIC entries always get the promo fields and set isForBasicPlan, even with
                    // no promo; Gson stores the absent values as JSON null. BASIC2 entries need a
                    // stored promo response first.
                    if (ids.planType == "BASIC") {
                        objectFAQViewAll.addProperty(
                            "payableAmount",
                            customerPayableAmount
                        )
                        objectFAQViewAll.addProperty(
                            "promocode",
                            verifyPromocodeResponse?.dATA?.promoCode
                        )
                        objectFAQViewAll.addProperty(
                            "discountAmount",
                            verifyPromocodeResponse?.dATA?.discountAmount
                        )
                        objectFAQViewAll.addProperty(
                            "promocodeId",
                            verifyPromocodeResponse?.dATA?.id
                        )
                        isForBasicPlan = true
                    } else if (ids.planType == "BASIC2") {
                        if (verifyPromocodeResponse != null) {
                            objectFAQViewAll.addProperty(
                                "payableAmount",
                                customerPayableAmount
                            )
                            objectFAQViewAll.addProperty(
                                "promocode",
                                verifyPromocodeResponse?.dATA?.promoCode
                            )
                            objectFAQViewAll.addProperty(
                                "discountAmount",
                                verifyPromocodeResponse?.dATA?.discountAmount
                            )
                            objectFAQViewAll.addProperty(
                                "promocodeId",
                                verifyPromocodeResponse?.dATA?.id
                            )
                            isForBasicPlan = true
                        }
                    }

                    addfeatureList.add(objectFAQViewAll)
                }
            }

            // The array is stored as one string value, so the server receives escaped JSON text
            // rather than a nested array.
            objectData.addProperty("additionalInfo", addfeatureList.toString())

            val request = EPCoreEntity<JsonObject>()

            request.HEADER = epHeader
            request.DATA = objectData


            repository.getPayUMoneyData(view.getViewActivity(), request, {


                payUUserDetails =
                    AEPSApplication.gson.fromJson(it.toString(), PayUUserDetails::class.java)

                view.setPayUResponse(payUUserDetails!!)
            }, {
                Utils.showToast(view.getViewActivity(), it, FancyToast.ERROR)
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
     * Charges the wallet for the branch-opening plan and returns to the caller instead of opening
     * the status screen. Connectivity is checked up front rather than relying on
     * InternetNotAvailableException. REQUEST_ID is the current time in milliseconds, and both
     * amount fields carry finalAmount.
     */
    override fun callWalletPaymentApiNsdl() {
        val isConnected = ConnectivityReviever.isNetworkConnected(view.getViewActivity())
        if (isConnected) {
            val request: EPCoreEntity<JsonObject>
            val objectData: JsonObject
            val epHeader: EPCoreEntity.EPHeader
            epHeader = EPCoreEntity.EPHeader()
            epHeader.REQUEST_ID = System.currentTimeMillis()
            epHeader.MID = "EP00009"
            epHeader.AID = Preference.getStringPreference(view.getViewActivity(), "IUSIEFU23IA")
            epHeader.AGENT_ID = Preference.getStringPreference(view.getViewActivity(), "IUSIEFU23IA")
            epHeader.UDID = Preference.getStringPreference(view.getViewActivity(), "LJRAKLIQUSUQ")
            epHeader.TXN_AMOUNT = finalAmount
            epHeader.totalPrice = finalAmount
            epHeader.ST = "NSDL_BRANCH_OPENING"
            epHeader.OP = "AEPS_INFO"
            objectData = JsonObject()
            objectData.addProperty(
                "userId",
                Preference.getStringPreference(view.getViewActivity(), "QKUEIUADE")
            )
            objectData.addProperty("AID", Preference.getStringPreference(view.getViewActivity(), "IUSIEFU23IA"))
            objectData.addProperty("screenName", "test")
            objectData.addProperty("paymentStatus", "UNPAID")
            // The ticket number is the current time in milliseconds, so each attempt sends a new
            // value.
            objectData.addProperty("ticketNo", Utils.getCurrentTimeMilli())
            objectData.addProperty("TXN_AMOUNT", finalAmount)
            objectData.addProperty(
                "CN",
                Preference.getStringPreference(view.getViewActivity(), "PREF_AGENT_MOBILE")
            )
            objectData.addProperty("mobileNumber",Preference.getStringPreference(view.getViewActivity(), "PREF_AGENT_MOBILE") )
            objectData.addProperty("planName", "NSDL_BRANCH_OPENING")
            request = EPCoreEntity()
            request.HEADER = epHeader
            request.DATA = objectData
            VolleyJsonRequest.getInstance(view.getViewActivity()).request(
                URLProvider.getInstance()
                    .getUrl(view.getViewActivity(), "generalv2/agent-nsdlBranchOpeningWalletDeduction"),
                request,
                object : VolleyJsonRequest.OnJsonResponse {
                    // A response that parses to null shows a generic toast and keeps the screen
                    // open. Otherwise success is logged and the Activity finishes with RESULT_OK
                    // and paymentType "wallet", leaving the caller to act on it.
                    override fun responseReceived(jsonObj: JSONObject) {
                        val nsdlBranchStatusResponse = AEPSApplication.gson.fromJson(
                            jsonObj.toString(),
                            NsdlBranchStatusResponse::class.java
                        )

                        if (nsdlBranchStatusResponse == null) {
                            Toast.makeText(
                                view.getViewActivity(),
                                view.getViewActivity().getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                                Toast.LENGTH_LONG
                            ).show()
                        } else {
                            startScreenTime =
                                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                            Utils.trackFirebaseAnalyticsEvent(
                                view.getViewActivity(),
                                "Subscription",
                                FIREBASE_EVENT.CLICK_EVENT,
                                FIREBASE_EVENT_SCREEN.SUBSCRIPTION_SCREEN,
                                FIREBASE_EVENT.CLICK_EVENT,
                                startScreenTime,
                                "WALLET_" + AppConstants.SINGULAR_CONSTANTS.SUBSCRIPTION_SUCCESS
                            )
                            val intent = Intent()
                            intent.putExtra("paymentType", "wallet")
                            view.getViewActivity().setResult(Activity.RESULT_OK, intent)
                            view.getViewActivity().finish()
                        }
                    }

                    // Failures are logged as WALLET_ failed, and the server message is shown in an
                    // alert; the screen stays open.
                    override fun errorReceived(code: Int, message: String) {
                        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                        Utils.trackFirebaseAnalyticsEvent(
                            view.getViewActivity(),
                            "Subscription",
                            FIREBASE_EVENT.CLICK_EVENT,
                            FIREBASE_EVENT_SCREEN.SUBSCRIPTION_SCREEN,
                            FIREBASE_EVENT.CLICK_EVENT,
                            startScreenTime,
                            "WALLET_" + SINGULAR_CONSTANTS.SUBSCRIPTION_FAILED
                        )
                        Utils.showAlert(view.getViewActivity(), message)
                    }
                },
                true
            )
        } else {
            Toast.makeText(
                view.getViewActivity(),
                view.getViewActivity().getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun callGetPayUmoneyData() {
    }

    /**
     * Builds the same gateway payload as callGetPayUData, with the same plan entries as
     * "additionalInfo" text, but keeps the result in agreePayUserDetails and does not pass it to
     * the view. The handlers use it later for failed-result reporting.
     */
    override fun callGetAgreePayData(customerPayableAmount: Double?) {
        try {
            val epHeader = EPCoreEntity.EPHeader()
            val objectData = JsonObject()

            epHeader.AID = Preference.getStringPreference(view.getViewActivity(), "IUSIEFU23IA")
            epHeader.CUSTOMER_CHARGE = (0).toDouble()
            epHeader.PAYABLE_AMOUNT = (0).toDouble()
            epHeader.REQUEST_ID =
                Preference.getIntPreference(view.getViewActivity(), "REQUEST_ID")
            epHeader.TXN_AMOUNT = 0.0
            epHeader.UDID = Preference.getStringPreference(view.getViewActivity(), "LJRAKLIQUSUQ")
            epHeader.totalPrice = (0).toDouble()

            objectData.addProperty(
                "userId",
                Preference.getStringPreference(view.getViewActivity(), "QKUEIUADE")
            )
            objectData.addProperty("screenName", "test")
            objectData.addProperty("amount", customerPayableAmount)
            objectData.addProperty("name", Preference.getStringPreference(view.getViewActivity(),
                "SYRIADSKJF"))
            objectData.addProperty("description", "AEPS_ONBOARDING_FEES")
            objectData.addProperty(
                "orderId", "AP" + Utils.getUniqueOrderId()
            )
            objectData.addProperty("email", "support@company.example")
            objectData.addProperty("phone", Preference.getStringPreference(view.getViewActivity(),
                "PREF_AGENT_MOBILE"))
            objectData.addProperty("deviceType", "ANDROID")
            objectData.addProperty(
                "agentCode", Preference.getStringPreference(
                    view.getViewActivity(),
                    "IUSIEFU23IA"
                )
            )
            objectData.addProperty(
                "agentId",
                Preference.getStringPreference(view.getViewActivity(), "KALJWIUAUD")
            )
            val addfeatureList = JsonArray()
            // Reset here as well, so isForBasicPlan follows whichever builder ran last before the
            // result handler reads it.
            isForBasicPlan = false
            for (ids in subscriptionList!!) {
                if (ids.defaultSelect == true) {
                    val objectFAQViewAll = JsonObject()

                    objectFAQViewAll.addProperty("subscriptionId", ids.subscriptionId)
                    objectFAQViewAll.addProperty("createdDt", ids.createdDt)
                    objectFAQViewAll.addProperty("updatedDt", ids.updatedDt)
                    objectFAQViewAll.addProperty("status", ids.status)
                    objectFAQViewAll.addProperty("createdby", ids.createdby)
                    objectFAQViewAll.addProperty("updatedby", ids.updatedby)
                    objectFAQViewAll.addProperty("featureName", ids.featureName)
                    objectFAQViewAll.addProperty("planPrice", ids.planPrice)
                    objectFAQViewAll.addProperty("planName", ids.planName)
                    objectFAQViewAll.addProperty("defaultSelect", ids.defaultSelect)
                    objectFAQViewAll.addProperty("planType", ids.planType)
                    objectFAQViewAll.addProperty("deliveryAddress", deliveryAddress)
                    if (ids.planType == "BASIC") {
                        objectFAQViewAll.addProperty("payableAmount", customerPayableAmount)
                        objectFAQViewAll.addProperty("promocode", verifyPromocodeResponse?.dATA?.promoCode)
                        objectFAQViewAll.addProperty(
                            "discountAmount",
                            verifyPromocodeResponse?.dATA?.discountAmount
                        )
                        objectFAQViewAll.addProperty("promocodeId", verifyPromocodeResponse?.dATA?.id)
                        isForBasicPlan = true
                    } else if (ids.planType == "BASIC2") {
                        if (verifyPromocodeResponse != null) {
                            objectFAQViewAll.addProperty("payableAmount", customerPayableAmount)
                            objectFAQViewAll.addProperty("promocode", verifyPromocodeResponse?.dATA?.promoCode)
                            objectFAQViewAll.addProperty(
                                "discountAmount",
                                verifyPromocodeResponse?.dATA?.discountAmount
                            )
                            objectFAQViewAll.addProperty("promocodeId", verifyPromocodeResponse?.dATA?.id)
                            isForBasicPlan = true
                        }
                    }
                    addfeatureList.add(objectFAQViewAll)
                }
            }
            objectData.addProperty("additionalInfo", addfeatureList.toString())
            val request = EPCoreEntity<JsonObject>()

            request.HEADER = epHeader
            request.DATA = objectData
            // Only a response that contains DATA is parsed; its nested "objectData" object holds
            // the gateway details.
            repository.getAgreePayData(view.getViewActivity(), request, {
                val jsonObject: JSONObject = it
                if (jsonObject.has("DATA")) {
                    val objectData = jsonObject.getJSONObject("DATA")
                    val data = objectData.getJSONObject("objectData")
                    agreePayUserDetails =
                        AEPSApplication.gson.fromJson(data.toString(), AgreePayUserDetails::class.java)

                    // If any of the seven required gateway fields is null or empty, the user sees
                    // an error toast. The incomplete details stay stored in agreePayUserDetails.
                    if (agreePayUserDetails?.api_Key.isNullOrEmpty() || agreePayUserDetails?.hash.isNullOrEmpty() || agreePayUserDetails?.return_url_failure.isNullOrEmpty() || agreePayUserDetails?.return_url.isNullOrEmpty() || agreePayUserDetails?.amount.isNullOrEmpty() || agreePayUserDetails?.name.isNullOrEmpty() || agreePayUserDetails?.phone.isNullOrEmpty()) {
                        Utils.showToast(view.getViewActivity(),"Something went wrong!! Please try again later..",FancyToast.ERROR)
                    }
                }
            }, {
                Utils.showToast(view.getViewActivity(), it, FancyToast.ERROR)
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
     * Requests gateway details for the branch-opening plan using finalAmount. The payload has no
     * plan list; it sends the fixed plan name instead, along with the same MID as the wallet
     * variant. The response is validated and stored exactly as in callGetAgreePayData.
     */
    override fun callApiNsdlAgreepayPayment() {
        try {
            val epHeader = EPCoreEntity.EPHeader()
            val objectData = JsonObject()

            epHeader.AID = Preference.getStringPreference(view.getViewActivity(), "IUSIEFU23IA")
            epHeader.MID = "EP00009"
            epHeader.CUSTOMER_CHARGE = (0).toDouble()
            epHeader.PAYABLE_AMOUNT = (0).toDouble()
            epHeader.REQUEST_ID =
                Preference.getIntPreference(view.getViewActivity(), "REQUEST_ID")
            epHeader.TXN_AMOUNT = finalAmount
            epHeader.UDID = Preference.getStringPreference(view.getViewActivity(), "LJRAKLIQUSUQ")
            epHeader.totalPrice = (0).toDouble()

            objectData.addProperty(
                "userId",
                Preference.getStringPreference(view.getViewActivity(), "QKUEIUADE")
            )
            objectData.addProperty("screenName", "test")
            objectData.addProperty("amount", finalAmount)
            objectData.addProperty("name", Preference.getStringPreference(view.getViewActivity(),
                "SYRIADSKJF"))
            objectData.addProperty(
                "orderId", "AP" + Utils.getUniqueOrderId()
            )
            objectData.addProperty("email", "support@company.example")
            objectData.addProperty("phone", Preference.getStringPreference(view.getViewActivity(),
                "PREF_AGENT_MOBILE"))
            objectData.addProperty("deviceType", "ANDROID")
            objectData.addProperty(
                "agentCode", Preference.getStringPreference(
                    view.getViewActivity(),
                    "IUSIEFU23IA"
                )
            )
            objectData.addProperty(
                "agentId",
                Preference.getStringPreference(view.getViewActivity(), "KALJWIUAUD"))
            objectData.addProperty("planName", "NSDL_BRANCH_OPENING")

            val request = EPCoreEntity<JsonObject>()
            request.HEADER = epHeader
            request.DATA = objectData
            repository.initAgreePayPayment(view.getViewActivity(), request, {
                val jsonObject: JSONObject = it
                if (jsonObject.has("DATA")) {
                    val objectData = jsonObject.getJSONObject("DATA")
                    val data = objectData.getJSONObject("objectData")
                    agreePayUserDetails =
                        AEPSApplication.gson.fromJson(data.toString(), AgreePayUserDetails::class.java)

                    if (agreePayUserDetails?.api_Key.isNullOrEmpty() || agreePayUserDetails?.hash.isNullOrEmpty() || agreePayUserDetails?.return_url_failure.isNullOrEmpty() || agreePayUserDetails?.return_url.isNullOrEmpty() || agreePayUserDetails?.amount.isNullOrEmpty() || agreePayUserDetails?.name.isNullOrEmpty() || agreePayUserDetails?.phone.isNullOrEmpty()) {
                        Utils.showToast(view.getViewActivity(),"Something went wrong!! Please try again later..",FancyToast.ERROR)
                    }
                }
            }, {
                Utils.showToast(view.getViewActivity(), it, FancyToast.ERROR)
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
     * Maps the gateway result the same way as handlePaymentResponse, with the same response_code
     * meanings and analytics events. The difference is that every path finishes this Activity with
     * RESULT_OK and paymentType "online", even on failure or cancel. The caller must read the
     * "status" extra to learn the outcome.
     */
    override fun handlePaymentResponseNsdl(paymentResponse: String) {
        if (paymentResponse == "null") {
            Log.e("Error: ", "Transaction Error")
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                view.getViewActivity(),
                "Subscription",
                FIREBASE_EVENT.CLICK_EVENT,
                FIREBASE_EVENT_SCREEN.SUBSCRIPTION_SCREEN,
                FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                "CARD_" + SINGULAR_CONSTANTS.SUBSCRIPTION_FAILED
            )
            // With no response body, the amount and reference come from the stored gateway
            // details, which are null if no details call has succeeded.
            val intent = Intent()
            intent.putExtra("status", "fail")
            intent.putExtra("paymentMode", "Online")
            intent.putExtra("amount", agreePayUserDetails?.amount)
            intent.putExtra("refId", agreePayUserDetails?.orderId)
            intent.putExtra("paymentType", "online")
            view.getViewActivity().setResult(Activity.RESULT_OK, intent)
            view.getViewActivity().finish()
        } else {
            val agreePayResponse = AEPSApplication.gson.fromJson(paymentResponse, AgreePayResponse::class.java)
            val intent = Intent()
            // Codes 0 mean success, 1030 and 1006 pending, 1000 failure and 1043 cancelled; any
            // other code is a failure. Only success forwards isForBasicPlan.
            when (agreePayResponse.response_code) {
                0 -> {
                    startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                    Utils.trackFirebaseAnalyticsEvent(
                        view.getViewActivity(),
                        "Subscription",
                        FIREBASE_EVENT.CLICK_EVENT,
                        FIREBASE_EVENT_SCREEN.SUBSCRIPTION_SCREEN,
                        FIREBASE_EVENT.CLICK_EVENT,
                        startScreenTime,
                        "CARD_" + SINGULAR_CONSTANTS.SUBSCRIPTION_SUCCESS
                    )
                    intent.putExtra("status", "success")
                    intent.putExtra("paymentMode", agreePayResponse.payment_mode ?: "Online")
                    intent.putExtra("amount", agreePayResponse.amount)
                    intent.putExtra("refId", agreePayResponse.order_id)
                    intent.putExtra("isForBasicPlan", isForBasicPlan)
                }
                1030,1006 -> {
                    startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                    Utils.trackFirebaseAnalyticsEvent(
                        view.getViewActivity(),
                        "Subscription",
                        FIREBASE_EVENT.CLICK_EVENT,
                        FIREBASE_EVENT_SCREEN.SUBSCRIPTION_SCREEN,
                        FIREBASE_EVENT.CLICK_EVENT,
                        startScreenTime,
                        "CARD_" + SINGULAR_CONSTANTS.SUBSCRIPTION_PENDING
                    )
                    intent.putExtra("status", "pending")
                    intent.putExtra("paymentMode", agreePayResponse.payment_mode ?: "Online")
                    intent.putExtra("amount", agreePayResponse.amount)
                    intent.putExtra("refId", agreePayResponse.order_id)
                }
                1000 -> {
                    startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                    Utils.trackFirebaseAnalyticsEvent(
                        view.getViewActivity(),
                        "Subscription",
                        FIREBASE_EVENT.CLICK_EVENT,
                        FIREBASE_EVENT_SCREEN.SUBSCRIPTION_SCREEN,
                        FIREBASE_EVENT.CLICK_EVENT,
                        startScreenTime,
                        "CARD_" + SINGULAR_CONSTANTS.SUBSCRIPTION_FAILED
                    )
                    intent.putExtra("status", "fail")
                    intent.putExtra("paymentMode", agreePayResponse.payment_mode ?: "Online")
                    intent.putExtra("amount", agreePayResponse.amount)
                    intent.putExtra("refId", agreePayResponse.order_id)
                }
                1043 -> {
                    startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                    Utils.trackFirebaseAnalyticsEvent(
                        view.getViewActivity(),
                        "Subscription",
                        FIREBASE_EVENT.CLICK_EVENT,
                        FIREBASE_EVENT_SCREEN.SUBSCRIPTION_SCREEN,
                        FIREBASE_EVENT.CLICK_EVENT,
                        startScreenTime,
                        "CARD_" + SINGULAR_CONSTANTS.SUBSCRIPTION_CANCELLED
                    )
                    intent.putExtra("status", "cancel")
                    intent.putExtra("paymentMode", agreePayResponse.payment_mode ?: "Online")
                    intent.putExtra("amount", agreePayResponse.amount)
                    intent.putExtra("refId", agreePayResponse.order_id)
                }
                else -> {
                    startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                    Utils.trackFirebaseAnalyticsEvent(
                        view.getViewActivity(),
                        "Subscription",
                        FIREBASE_EVENT.CLICK_EVENT,
                        FIREBASE_EVENT_SCREEN.SUBSCRIPTION_SCREEN,
                        FIREBASE_EVENT.CLICK_EVENT,
                        startScreenTime,
                        "CARD_" + SINGULAR_CONSTANTS.SUBSCRIPTION_FAILED
                    )
                    intent.putExtra("status", "fail")
                    intent.putExtra("paymentMode", agreePayResponse.payment_mode ?: "Online")
                    intent.putExtra("amount", agreePayResponse.amount)
                    intent.putExtra("refId", agreePayResponse.order_id)
                }
            }
            // Added after the when so that every parsed outcome carries the same payment type back
            // to the caller.
            intent.putExtra("paymentType", "online")
            view.getViewActivity().setResult(Activity.RESULT_OK, intent)
            view.getViewActivity().finish()
        }
    }

    /**
     * Returns the stored promo response, which is null until the Intent or verifyPromoCode
     * supplies one.
     */
    override fun getPromoCodeDetails(): VerifyPromocodeResponse? {
        return verifyPromocodeResponse
    }
}
