/*
 * Runs a checkout screen that charges the user for a package subscription, an NSDL branch
 * registration fee or a prepaid mobile recharge. The mode comes from the transactionType the
 * presenter passes to setViews, or from the proceed_recharge intent extra. onCreate inflates the
 * binding and runs initViews, which builds both presenters, reads the recharge extras and wires
 * the proceed, promo-code and back controls. Presenter callbacks such as setViews,
 * setSubscriptionDetails, the wallet enable/disable methods and setPayUResponse fill shared fields
 * that the proceed handler reads later. Card payments open the PayU Checkout Pro sheet and its
 * outcome becomes a SubscriptionStatusActivity launch, while UPI-app choices hand off to
 * HoldOnActivity.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.phonepe.view.HoldOnActivity
import aldavia.easypay.com.aepsandroid.activities.recharge.model.FetchLocationRegisterResponse
import aldavia.easypay.com.aepsandroid.activities.recharge.model.GetOperatorDetailResponse
import aldavia.easypay.com.aepsandroid.activities.recharge.model.GetRechargeDone
import aldavia.easypay.com.aepsandroid.activities.recharge.model.MVPRechargePresenter
import aldavia.easypay.com.aepsandroid.activities.recharge.model.RechargeHistory
import aldavia.easypay.com.aepsandroid.activities.recharge.model.SimOperatorResponse
import aldavia.easypay.com.aepsandroid.activities.recharge.view.activity.RechargeSuccessAvtivty
import aldavia.easypay.com.aepsandroid.baseframework.BaseView
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.activities.payu.other.HashGenerationUtils
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityPackageSubscriptionBinding
import aldavia.easypay.com.aepsandroid.entities.PayUResponse
import aldavia.easypay.com.aepsandroid.entities.PayUUserDetails
import aldavia.easypay.com.aepsandroid.entities.VerifyPromocodeResponse
import aldavia.easypay.com.aepsandroid.model.Subscription
import aldavia.easypay.com.aepsandroid.mvp.presenter.PackageSubscriptionActivityPresenter
import aldavia.easypay.com.aepsandroid.mvp.presenter.PackageSubscriptionActivityPresenterImpl
import aldavia.easypay.com.aepsandroid.mvpdesign.contract.MVPRechargeInterface
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.webkit.WebView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.payu.base.models.ErrorResponse
import com.payu.base.models.PayUPaymentParams
import com.payu.checkoutpro.PayUCheckoutPro
import com.payu.checkoutpro.models.PayUCheckoutProConfig
import com.payu.ui.model.listeners.PayUCheckoutProListener
import com.payu.ui.model.listeners.PayUHashGenerationListener
import com.shashank.sony.fancytoastlib.FancyToast

/**
 * Implements both the package-subscription view contract and the recharge view contract, so one
 * screen is the callback target for the two presenters created in initViews.
 */
class PackageSubscriptionActivity : BaseActivity(), BaseView, PackageSubscriptionActivityPresenter.View,
    MVPRechargeInterface.View {
    /**
     * Assigned in onCreate before initViews runs; every view access in this class depends on it.
     */
    private lateinit var binding: ActivityPackageSubscriptionBinding
    /**
     * Created in initViews before getIntentData is called. setViews calls
     * presenter.setPaymentMethodEnable, so the presenter must be assigned before any view callback
     * reaches it.
     */
    lateinit var presenter: PackageSubscriptionActivityPresenterImpl
    /**
     * Used only in recharge mode, to submit get_rechargeDone from the proceed button; its result
     * comes back through DoRecharge.
     */
    var rechargePresenter: MVPRechargePresenter? = null
    private var recharge_flag = false
    /**
     * Filled by setSubscriptionDetails. The UPI branch and the app hand-off branches read it, so
     * reaching them before the presenter delivers the list throws
     * UninitializedPropertyAccessException.
     */
    lateinit var subscriptionList: MutableList<Subscription>
    /**
     * Set to null when the user confirms removing the promo, and that null is handed to
     * presenter.setOffer.
     */
    var appliedOffer: VerifyPromocodeResponse.DATA? = null

    /**
     * Refreshed from presenter.getPromoCodeDetails on each proceed click with a positive amount,
     * then forwarded to HoldOnActivity by the app hand-off branches.
     */
    var verifyPromocodeResponse: VerifyPromocodeResponse? = null

    /**
     * Tracks the arrow's current rotation; it alternates between 0 and 180 on each arrow click.
     */
    var rotationAngle = 0
    /**
     * Stays 0.0 until setViews computes finalAmount minus discountAmount. The proceed handler
     * refuses to pay when it is null or not above zero.
     */
    var customerPayableAmount: Double? = 0.0
    private var discountAmount: Double? = 0.0
    /**
     * Set by setViews. It decides which wallet API runs and whether a card payment goes to a
     * gateway at all.
     */
    var transactionType: String = ""
    var deliveryAddress: String = ""

    /**
     * Passed as the extra third argument to HashGenerationUtils, only when the checkout sheet asks
     * for a lookup_api_hash.
     */
    private val merchantSecretKey =
        "<Please_add_your_merchant_secret_key>"

    /**
     * Makes the ledger wallet selectable and selects it. The label text is kept in LedgerBalance
     * so the disable callbacks can later tell whether both wallets reported an insufficient
     * balance.
     */
    override fun enableWallet(spannable: SpannableString) {
        binding.rbWallet.isEnabled = true
        binding.rbWallet.isChecked = true
        binding.rbWallet.setText(spannable, TextView.BufferType.SPANNABLE)
        LedgerBalance = spannable.toString()
    }

    /**
     * Greys out the ledger wallet and falls back to card. The label text is stored so the check
     * below can compare both wallets.
     */
    override fun disableWallet(spannable: SpannableString) {
        binding.rbWallet.isEnabled = false
        binding.rbWallet.alpha = 0.7f
        binding.rbCard.isChecked = true
        binding.rbUpi.isChecked = false
        binding.rbWallet.setText(spannable, TextView.BufferType.SPANNABLE)
        LedgerBalance = spannable.toString()
        // UPI replaces card only when both stored labels contain the insufficient-balance text.
        // Both strings start empty, so this can only be true once the ledger and the AEPS disable
        // callbacks have each stored a label; the second of the two calls then switches the choice
        // to UPI.
        if (AepsBalance.contains(this@PackageSubscriptionActivity.getString(R.string.insufficient_balance)) && LedgerBalance.contains(
                this@PackageSubscriptionActivity.getString(R.string.insufficient_balance)
            )
        ) {
            binding.rbUpi.isChecked = true
        }
    }

    /**
     * Mirror of disableWallet for the AEPS wallet. It stores AepsBalance and applies the same
     * both-insufficient test, which moves the selection from card to UPI.
     */
    override fun disableWalletAeps(spannable: SpannableString) {
        binding.rbAepsWallet.isEnabled = false
        binding.rbAepsWallet.alpha = 0.7f
        binding.rbCard.isChecked = true
        binding.rbAepsWallet.setText(spannable, TextView.BufferType.SPANNABLE)
        AepsBalance = spannable.toString()
        if (AepsBalance.contains(this@PackageSubscriptionActivity.getString(R.string.insufficient_balance)) && LedgerBalance.contains(
                this@PackageSubscriptionActivity.getString(R.string.insufficient_balance)
            )
        ) {
            binding.rbUpi.isChecked = true
        }
    }

    /**
     * Makes the AEPS wallet selectable, selects it, and keeps its label for the
     * insufficient-balance comparison.
     */
    override fun enableWalletAeps(spannable: SpannableString) {
        binding.rbAepsWallet.isEnabled = true
        binding.rbAepsWallet.isChecked = true
        binding.rbAepsWallet.setText(spannable, TextView.BufferType.SPANNABLE)
        AepsBalance = spannable.toString()
    }

    /**
     * Presenter callback carrying the amounts and the mode. It stores transactionType,
     * deliveryAddress and discountAmount for the proceed handler, relabels the screen for the mode
     * and computes the payable amount.
     */
    @SuppressLint("SetTextI18n")
    override fun setViews(
        amount: Double,
        serviceCharge: Double,
        finalAmount: Double,
        discountAmount: Double,
        transactionType: String?,
        deliveryAddress: String,
        isPromoApplied: String
    ) {
        // A null transactionType becomes the string "null", which matches none of the branches
        // below or in the proceed handler.
        this.transactionType = transactionType.toString()
        this.deliveryAddress = deliveryAddress
        this.discountAmount = discountAmount
        // The applied-offer banner shows only when isPromoApplied is neither "N" nor empty and the
        // discount is positive; its label is the isPromoApplied text itself. For example ("N",
        // 20.0) or ("", 20.0) hides it. The promo entry card is hidden in both cases.
        if (isPromoApplied != "N" && isPromoApplied != "" && discountAmount > 0) {
            binding.gpViewsOffer.visibility = android.view.View.VISIBLE
            binding.cardViewAgentPromocode.visibility = android.view.View.GONE
            binding.tvPromoApplied.text = isPromoApplied
        } else {
            binding.gpViewsOffer.visibility = android.view.View.GONE
            binding.cardViewAgentPromocode.visibility = android.view.View.GONE
        }
        Log.d("transactionType", transactionType)
        // Any other mode keeps the layout's default titles and payment-info visibility.
        when (transactionType) {
            "SUBSCRIBE_PAC" -> {
                binding.tvToolbarTitle.text = getString(R.string.package_subscription)
                binding.pkgSubCost.text = getString(R.string.package_subscription_cost)
                binding.constraintViewPaymentInfo.visibility = android.view.View.GONE
                binding.view3.visibility = android.view.View.GONE
            }

            "NSDL_BRANCH_PAY" -> {
                // The one-time fee in the description is formatted from finalAmount, before any
                // discount is subtracted.
                binding.tvDescTwo.text =
                    String.format(
                        getString(R.string.one_time_registrations_fees),
                        Utils.formatAmount(finalAmount)
                    )
                binding.tvToolbarTitle.text = getString(R.string.payment_for_nsdl_branch)
                binding.pkgSubCost.text = getString(R.string.registration_fee)
                binding.constraintViewPaymentInfo.visibility = android.view.View.VISIBLE
                binding.view3.visibility = android.view.View.VISIBLE
            }

            "RECHARGE_MOBILE" -> {
                // Recharge mode shows the raw recharge_amount with a rupee sign and hides the AEPS
                // wallet, card, UPI and the listed UPI-app options.
                binding.tvAmount.text = "₹ $recharge_amount"
                Log.e("amount--", "$recharge_amount")
                binding.tvToolbarTitle.text = "Mobile Recharge"
                binding.rbAepsWallet.visibility = android.view.View.GONE
                binding.rbCard.visibility = android.view.View.GONE
                binding.rbUpi.visibility = android.view.View.GONE
                binding.rbphonepay.visibility = android.view.View.GONE
                binding.rbgooglepay.visibility = android.view.View.GONE
                binding.rbBhim.visibility = android.view.View.GONE
                binding.rbPatym.visibility = android.view.View.GONE
                binding.rbamazpnpay.visibility = android.view.View.GONE
                binding.rbphonepaySum.visibility = android.view.View.GONE
            }
        }
        if (discountAmount > 0) {
            binding.tvLblDiscount.visibility = android.view.View.GONE
            binding.tvDiscount.visibility = android.view.View.GONE
            binding.tvDiscount.text = "- ${Utils.formatAmount(discountAmount)}"

        } else {
            binding.tvLblDiscount.visibility = android.view.View.GONE
            binding.tvDiscount.visibility = android.view.View.GONE
        }
        // Worked example: finalAmount 118.0 and discountAmount 18.0 give 100.0. That value is
        // shown in tvAmount and passed to presenter.setPaymentMethodEnable.
        customerPayableAmount = finalAmount - (discountAmount)
        binding.tvCost.text = Utils.formatAmount(amount)
        binding.tvCharge.text = Utils.formatAmount(serviceCharge)
        binding.tvAmount.text = Utils.formatAmount(customerPayableAmount!!)
        presenter.setPaymentMethodEnable(customerPayableAmount!!)
    }

    override fun FetchLocationRegister(fetchLocationRegisterResponse: FetchLocationRegisterResponse) {
        TODO("Not yet implemented")
    }

    /**
     * Reset in onStart and again on every tracked click, so onStop measures elapsed time from the
     * most recent of these assignments.
     */
    var startScreenTime: String = ""

    /**
     * This field and the recharge fields below are copied from intent extras in initViews, empty
     * when an extra is missing, and forwarded unchanged to get_rechargeDone.
     */
    var recharge_amount: String = ""
    var recharge_number: String = ""
    var recharge_validity: String = ""
    var recharge_planName: String = ""
    var operatorId: String = ""
    var epBillerCode: String = ""
    var customerName: String = ""
    /**
     * Overwritten in initViews by the circle extra, or by an empty string when that extra is
     * absent.
     */
    var circle: String = "on"
    private val B2B_PG_REQUEST_CODE = 777
    /**
     * Both hold the last wallet label text. The disable callbacks use them to detect when both
     * wallets are insufficient.
     */
    var LedgerBalance: String = ""
    var AepsBalance: String = ""

    /**
     * Opens the recharge success screen with the result object as an extra, then finishes this
     * screen so back navigation does not return to the completed checkout.
     */
    override fun DoRecharge(getRechargeDone: GetRechargeDone) {
        val intent = Intent(getViewActivity(), RechargeSuccessAvtivty::class.java)
        intent.putExtra("getRechargeDone", getRechargeDone)
        startActivity(intent)
        finish()
    }

    override fun StatusEnquiry(simOperatorResponse: SimOperatorResponse) {
        TODO("Not yet implemented")
    }

    override fun GetOperatorDetails(getOperatorDetailResponse: GetOperatorDetailResponse) {
        TODO("Not yet implemented")
    }

    override fun GetRechargeHistory(rechargeHistory: RechargeHistory) {
        TODO("Not yet implemented")
    }

    override fun showError() {
        TODO("Not yet implemented")
    }

    override fun getLocationRegister(fetchLocationRegisterResponse: FetchLocationRegisterResponse) {
        TODO("Not yet implemented")
    }

    /**
     * Shows a short Toast. The PayU listener's cancel, error and hash-failure paths report through
     * this method.
     */
    override fun showSnackBar(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Builds the presenters, reads extras and attaches every listener. It needs binding to be set,
     * so onCreate calls it only after setContentView.
     */
    private fun initViews() {
        rechargePresenter = MVPRechargePresenter(
            this
        )
        // presenter is assigned before getIntentData, so a setViews callback can safely call
        // presenter.setPaymentMethodEnable.
        presenter = PackageSubscriptionActivityPresenterImpl(this)

        presenter.getIntentData()
        // orEmpty turns each missing extra into an empty string, so the recharge fields are never
        // null.
        val recharge_amount_1 = intent.getStringExtra("recharge_amount").orEmpty()
        val validity_1 = intent.getStringExtra("recharge_validity").orEmpty()
        val rechargePlan_1 = intent.getStringExtra("recharge_plan").orEmpty()
        val circle_1 = intent.getStringExtra("circle").orEmpty()
        operatorId = intent.getStringExtra("operator_Id").orEmpty()
        recharge_number = intent.getStringExtra("rechargeForthis_number").orEmpty()
        epBillerCode = intent.getStringExtra("epBillerCode").orEmpty()
        customerName = intent.getStringExtra("setName").orEmpty()
        // Only the exact string "true" selects recharge mode; an absent extra defaults to "false".
        // onCreate repeats the same test.
        val proceedToPay = intent.getStringExtra("proceed_recharge") ?: "false"

        Preference.getStringPreference(this, "ULAKLJRAEA").toDouble()


        Log.e("validity", validity_1)
        recharge_amount = recharge_amount_1
        recharge_validity = validity_1
        recharge_planName = rechargePlan_1
        circle = circle_1
        Log.e("amount--11", "${rechargePlan_1}")
        Log.e("main_ba", Preference.getStringPreference(this, "ULAKLJRAEA"))
        binding.ivBack.setOnClickListener {
            finish()
        }
        // In recharge mode the amount label shows the raw extra string rather than a formatted
        // number.
        if ("true" == proceedToPay) {
            binding.tvAmount.text = "₹ $recharge_amount"
        }

        // The handler branches on proceedToPay as read at init time: recharge submission, or
        // subscription/NSDL payment by the selected method.
        binding.btnProceed.setSafeOnClickListener {
            val check = "true"
            if (check == proceedToPay) {
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    this, "Prepaid Mobile Recharge",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.RECHARGE_SUBSCRIPTION_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime,
                    AppConstants.FIREBASE_CLICK_NAME.PAY_AND_PROCEED_CLICKED
                )
                // Sends the recharge details to the recharge presenter; a completed recharge comes
                // back through DoRecharge.
                rechargePresenter?.get_rechargeDone(
                    recharge_number,
                    recharge_amount,
                    recharge_validity,
                    recharge_planName,
                    circle,
                    operatorId,
                    epBillerCode,
                    customerName
                )

            } else {
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    this, "Subscription", AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.SUBSCRIPTION_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime,
                    AppConstants.FIREBASE_CLICK_NAME.PAY_AND_PROCEED_CLICKED
                )
                // Guards payment. A null or non-positive amount, such as 0.0 after a full
                // discount, shows the amount-must-be-greater toast instead.
                if ((customerPayableAmount != null) && (customerPayableAmount!! > 0.0)) {
                    // Promo details are fetched before the method switch, so the app hand-offs
                    // below carry the offer current at click time.
                    verifyPromocodeResponse = presenter.getPromoCodeDetails()
                    // Dispatches on the checked radio button; if no option is checked, nothing
                    // happens.
                    when (binding.rgPaymentMethod.checkedRadioButtonId) {
                        R.id.rbWallet -> {
                            //When user select Wallet option.
                            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                            Utils.trackFirebaseAnalyticsEvent(
                                this@PackageSubscriptionActivity,
                                "Subscription",
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                AppConstants.FIREBASE_EVENT_SCREEN.SUBSCRIPTION_SCREEN,
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                startScreenTime,
                                AppConstants.FIREBASE_CLICK_NAME.AGENT_CHARGES_CLICKED
                            )

                            // The NSDL wallet call takes no amount. For SUBSCRIBE_PAC the payable
                            // amount is passed with false for the ledger wallet, and other modes
                            // do nothing.
                            if (transactionType == "NSDL_BRANCH_PAY") {
                                presenter.callWalletPaymentApiNsdl()
                            } else if (transactionType == "SUBSCRIBE_PAC") {
                                presenter.callWalletApi(customerPayableAmount, false)
                            }
                        }

                        R.id.rbAepsWallet -> {
                            //When user select AEPS Wallet option.
                            if (transactionType == "NSDL_BRANCH_PAY") {
                                presenter.callWalletPaymentApiNsdl()
                            } else if (transactionType == "SUBSCRIBE_PAC") {
                                // The same wallet API as the ledger branch, with true selecting
                                // the AEPS wallet.
                                presenter.callWalletApi(customerPayableAmount, true)
                            }
                        }

                        R.id.rbCard -> {
                            //When user select Card option.
                            if (transactionType == "SUBSCRIBE_PAC") {
                                // The card gateway depends on the app config. "PAYU" requests PayU
                                // data, which returns through setPayUResponse; any other value
                                // goes to callGetAgreePayData.
                                if (AEPSApplication.getConfig().ROUTING_GATWAY == "PAYU") {
                                    presenter.callGetPayUData(customerPayableAmount)
                                } else {
                                    presenter.callGetAgreePayData(customerPayableAmount)
                                }

                            } else if (transactionType == "NSDL_BRANCH_PAY") {

                            }
                        }

                        // The presenter receives the activity, the subscription list, the amount,
                        // the fragment manager and the delivery address to show its UPI flow. The
                        // analytics event is logged after the call.
                        R.id.rbUpi -> {
                            //When user select UPI option.
                            presenter.callUpiPaymentScreen(
                                this@PackageSubscriptionActivity,
                                subscriptionList,
                                customerPayableAmount!!, supportFragmentManager, deliveryAddress
                            )
                            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                            Utils.trackFirebaseAnalyticsEvent(
                                this@PackageSubscriptionActivity, "Subscription",
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                AppConstants.FIREBASE_EVENT_SCREEN.SUBSCRIPTION_SCREEN,
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                startScreenTime,
                                AppConstants.FIREBASE_CLICK_NAME.PAY_BY_UPI_CLICKED
                            )
                        }

                        // Each UPI-app option follows the same pattern: log a click event, then
                        // start HoldOnActivity with the target app's package name. The list is
                        // copied into an ArrayList because putParcelableArrayListExtra takes that
                        // type. The amount travels as text; for example 100.0 becomes "100.0".
                        R.id.rbcred -> {
                            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                            Utils.trackFirebaseAnalyticsEvent(
                                this@PackageSubscriptionActivity,
                                "Subscription",
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                AppConstants.FIREBASE_EVENT_SCREEN.PHONEPE_SDKLESS_SUBSCRIPTION_SCREEN,
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                startScreenTime,
                                AppConstants.FIREBASE_CLICK_NAME.Cred_CLICKED
                            )
                            val intent = Intent(this, HoldOnActivity::class.java)
                            intent.putExtra("set_packageName", "com.dreamplug.androidapp")
                            intent.putParcelableArrayListExtra(
                                "subscriptions",
                                java.util.ArrayList(subscriptionList)
                            )
                            intent.putExtra("set_amount", customerPayableAmount.toString())
                            intent.putExtra("delivery_address", deliveryAddress)
                            intent.putExtra("verifyPromocodeResponse", verifyPromocodeResponse)
                            startActivity(intent)
                        }

                        // Same hand-off as the option above, targeting a different UPI app
                        // package.
                        R.id.rbamazpnpay -> {
                            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                            Utils.trackFirebaseAnalyticsEvent(
                                this@PackageSubscriptionActivity,
                                "Subscription",
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                AppConstants.FIREBASE_EVENT_SCREEN.PHONEPE_SDKLESS_SUBSCRIPTION_SCREEN,
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                startScreenTime,
                                AppConstants.FIREBASE_CLICK_NAME.AmazonPay_CLICKED
                            )
                            val intent = Intent(this, HoldOnActivity::class.java)
                            intent.putExtra("set_packageName", "in.amazon.mShop.android.shopping")
                            intent.putParcelableArrayListExtra(
                                "subscriptions",
                                java.util.ArrayList(subscriptionList)
                            )
                            intent.putExtra("set_amount", customerPayableAmount.toString())
                            intent.putExtra("delivery_address", deliveryAddress)
                            intent.putExtra("verifyPromocodeResponse", verifyPromocodeResponse)
                            startActivity(intent)
                        }

                        // Same hand-off as the options above, targeting a different UPI app
                        // package.
                        R.id.rbgooglepay -> {
                            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                            Utils.trackFirebaseAnalyticsEvent(
                                this@PackageSubscriptionActivity,
                                "Subscription",
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                AppConstants.FIREBASE_EVENT_SCREEN.PHONEPE_SDKLESS_SUBSCRIPTION_SCREEN,
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                startScreenTime,
                                AppConstants.FIREBASE_CLICK_NAME.GOOGLE_PAY_CLICKED
                            )
                            val intent = Intent(this, HoldOnActivity::class.java)
                            intent.putExtra(
                                "set_packageName",
                                "com.google.android.apps.nbu.paisa.user"
                            )
                            intent.putParcelableArrayListExtra(
                                "subscriptions",
                                java.util.ArrayList(subscriptionList)
                            )
                            intent.putExtra("set_amount", customerPayableAmount.toString())
                            intent.putExtra("delivery_address", deliveryAddress)
                            intent.putExtra("verifyPromocodeResponse", verifyPromocodeResponse)
                            startActivity(intent)
                        }

                        // Same hand-off as the options above, targeting a different UPI app
                        // package.
                        R.id.rbphonepay -> {
                            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                            Utils.trackFirebaseAnalyticsEvent(
                                this@PackageSubscriptionActivity,
                                "Subscription",
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                AppConstants.FIREBASE_EVENT_SCREEN.PHONEPE_SDKLESS_SUBSCRIPTION_SCREEN,
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                startScreenTime,
                                AppConstants.FIREBASE_CLICK_NAME.PHONEPE_CLICKED
                            )
                            val intent = Intent(this, HoldOnActivity::class.java)
                            intent.putExtra("set_packageName", "com.phonepe.app")
                            intent.putParcelableArrayListExtra(
                                "subscriptions",
                                java.util.ArrayList(subscriptionList)
                            )
                            intent.putExtra("set_amount", customerPayableAmount.toString())
                            intent.putExtra("delivery_address", deliveryAddress)
                            intent.putExtra("verifyPromocodeResponse", verifyPromocodeResponse)
                            startActivity(intent)
                        }

                        // Same hand-off as the options above, targeting a different UPI app
                        // package.
                        R.id.rbBhim -> {
                            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                            Utils.trackFirebaseAnalyticsEvent(
                                this@PackageSubscriptionActivity,
                                "Subscription",
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                AppConstants.FIREBASE_EVENT_SCREEN.PHONEPE_SDKLESS_SUBSCRIPTION_SCREEN,
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                startScreenTime,
                                AppConstants.FIREBASE_CLICK_NAME.BHIM_CLICKED
                            )
                            val intent = Intent(this, HoldOnActivity::class.java)
                            intent.putExtra("set_packageName", "in.org.npci.upiapp")
                            intent.putParcelableArrayListExtra(
                                "subscriptions",
                                java.util.ArrayList(subscriptionList)
                            )
                            intent.putExtra("set_amount", customerPayableAmount.toString())
                            intent.putExtra("delivery_address", deliveryAddress)
                            intent.putExtra("verifyPromocodeResponse", verifyPromocodeResponse)
                            startActivity(intent)
                        }

                        // Same hand-off as the options above, targeting a different UPI app
                        // package.
                        R.id.rbPatym -> {
                            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                            Utils.trackFirebaseAnalyticsEvent(
                                this@PackageSubscriptionActivity,
                                "Subscription",
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                AppConstants.FIREBASE_EVENT_SCREEN.PHONEPE_SDKLESS_SUBSCRIPTION_SCREEN,
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                startScreenTime,
                                AppConstants.FIREBASE_CLICK_NAME.PAYTM_CLICKED
                            )
                            val intent = Intent(this, HoldOnActivity::class.java)
                            intent.putExtra("set_packageName", "net.one97.paytm")
                            intent.putParcelableArrayListExtra(
                                "subscriptions",
                                java.util.ArrayList(subscriptionList)
                            )
                            intent.putExtra("set_amount", customerPayableAmount.toString())
                            intent.putExtra("delivery_address", deliveryAddress)
                            intent.putExtra("verifyPromocodeResponse", verifyPromocodeResponse)
                            startActivity(intent)
                        }
                    }
                } else {
                    Toast.makeText(
                        this,
                        this@PackageSubscriptionActivity.getString(R.string.amount_should_greater_than_0),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        // Each click flips the arrow between 0 and 180 degrees over 500 ms and toggles the
        // promo-entry group between visible and gone.
        binding.ivDownArrow.setOnClickListener {
            rotationAngle = if (rotationAngle == 0) 180 else 0
            binding.ivDownArrow.animate().rotation(rotationAngle.toFloat())
                .setDuration(500).start()
            if (binding.gpViews.visibility == android.view.View.GONE) {
                binding.gpViews.visibility = android.view.View.VISIBLE
            } else {
                binding.gpViews.visibility = android.view.View.GONE
            }
        }

        // Delegates to the arrow's click, so the label and the arrow always toggle the promo group
        // identically.
        binding.tvLabelHavePromoCode.setOnClickListener {
            binding.ivDownArrow.performClick()
        }
        // Keeps the apply button enabled only while the field is non-empty, dimming it to half
        // alpha otherwise.
        binding.edtPromoCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (!sequence.isNullOrEmpty()) {
                    binding.btnApplyPromo.alpha = 1f
                    binding.btnApplyPromo.isEnabled = true
                } else {
                    binding.btnApplyPromo.isEnabled = false
                    binding.btnApplyPromo.alpha = 0.5f
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // A trimmed code must be longer than three characters; "ABCD" is sent to
        // presenter.verifyPromoCode, while "ABC" or " AB " shows the invalid-code error.
        binding.btnApplyPromo.setSafeOnClickListener {
            if (binding.edtPromoCode.text.toString().trim().length > 3) {
                presenter.verifyPromoCode(binding.edtPromoCode.text.toString().trim())
            } else {
                binding.lottieApp.visibility = android.view.View.GONE
                showError(getString(R.string.invalid_promo_code))
            }
        }
        // After confirmation, clears the offer in this class and in the presenter and restores the
        // promo entry UI. Emptying the field fires the text watcher, which disables the apply
        // button again.
        binding.ivRemoveAmount.setSafeOnClickListener {
            Utils.showAlert(getViewActivity(),
                getString(R.string.are_u_sure_remove_apply_promocode),
                title = "Remove Promo", { d ->
                    appliedOffer = null
                    presenter.setOffer(appliedOffer)
                    binding.gpViews.visibility = android.view.View.VISIBLE
                    binding.tvLabelHavePromoCode.visibility = android.view.View.VISIBLE
                    binding.ivDownArrow.visibility = android.view.View.VISIBLE
                    binding.gpViewsOffer.visibility = android.view.View.GONE
                    binding.edtPromoCode.setText("")
                }, { })
        }

    }


    /**
     * Keeps the presenter's list reference; the UPI and app hand-off branches read it later.
     */
    override fun setSubscriptionDetails(subscriptionList: MutableList<Subscription>) {
        this.subscriptionList = subscriptionList
    }

    /**
     * All seven listed fields must be non-empty before the checkout sheet opens; txnid and email
     * are not checked. If values is null, every safe call yields null and the error toast shows,
     * so preparePayUBizParams never receives a null values on this path.
     */
    override fun setPayUResponse(payUUserDetails: PayUUserDetails) {
        if ((!payUUserDetails.data.values?.key.isNullOrEmpty()) &&
            (!payUUserDetails.data.values?.hash.isNullOrEmpty()) &&
            (!payUUserDetails.data.values?.furl.isNullOrEmpty()) &&
            (!payUUserDetails.data.values?.surl.isNullOrEmpty()) &&
            (!payUUserDetails.data.values?.amount.isNullOrEmpty()) &&
            (!payUUserDetails.data.values?.productinfo.isNullOrEmpty()) &&
            (!payUUserDetails.data.values?.phone.isNullOrEmpty())
        ) {
            initUiSdk(preparePayUBizParams(payUUserDetails), payUUserDetails)
        } else {
            Utils.showToast(
                this,
                this.getString(R.string.something_wrong_try_again),
                FancyToast.ERROR
            )
        }
    }

    /**
     * Maps the server's payment values onto the checkout builder. udf1 travels in the additional
     * params, and the first name is left blank. isProduction is text, and toBoolean makes it true
     * only for "true" in any case, with null giving false. The user credential joins key and email
     * with a colon.
     */
    fun preparePayUBizParams(payUUserDetails: PayUUserDetails): PayUPaymentParams {
        val additionalParams: HashMap<String, Any?> = HashMap()
        additionalParams["udf1"] =
            payUUserDetails.data.values!!.udf1

        return PayUPaymentParams.Builder()
            .setAmount(payUUserDetails.data.values?.amount)
            .setIsProduction(payUUserDetails.data.values?.isProduction.toBoolean())
            .setKey(payUUserDetails.data.values?.key)
            .setProductInfo(payUUserDetails.data.values?.productinfo)
            .setPhone(payUUserDetails.data.values?.phone)
            .setTransactionId(payUUserDetails.data.values?.txnid)
            .setFirstName("")
            .setEmail(payUUserDetails.data.values?.email)
            .setSurl(payUUserDetails.data.values?.surl)
            .setFurl(payUUserDetails.data.values?.furl)
            .setUserCredential(
                "${payUUserDetails.data.values?.key}:${payUUserDetails.data.values?.email}"
            )
            .setAdditionalParams(additionalParams)
            .build()
    }

    /**
     * Views are reachable only after the binding is set, so initViews runs after setContentView.
     * The UPI label and the installed-app options are shown only outside recharge mode.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPackageSubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        val proceedToPay = intent.getStringExtra("proceed_recharge") ?: "false"
        if ("true" != proceedToPay) {
            binding.tvUpi.visibility = android.view.View.VISIBLE
            getInstallUpiApps()
        }
    }

    /**
     * Branches on myRequestCode_M inherited from BaseActivity. In both cases a RESULT_OK from the
     * child screen is passed on and this screen finishes, so success flows back to whatever opened
     * it; any other result leaves the checkout open.
     */
    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (super.myRequestCode_M) {
            111 -> {
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }

            AppConstants.UI.ADD_MONEY_WALLET -> {
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }

    }

    /**
     * Logs the request as JSON and opens the checkout sheet. The anonymous listener routes
     * success, failure, cancellation, errors and hash requests back into this activity.
     */
    private fun initUiSdk(payUPaymentParams: PayUPaymentParams, payUUserDetails: PayUUserDetails) {
        Log.d("payURequest", Gson().toJson(payUPaymentParams))
        PayUCheckoutPro.open(
            this@PackageSubscriptionActivity,
            payUPaymentParams,
            getCheckoutProConfig(),
            object : PayUCheckoutProListener {
                // A successful payment is parsed by processResponse, which opens the status
                // screen.
                override fun onPaymentSuccess(response: Any) {
                    this@PackageSubscriptionActivity.processResponse(response)
                }

                // The status screen on failure gets the amount and reference from the request
                // details sent to the gateway, not from the failure response. It is launched for
                // result with 111.
                override fun onPaymentFailure(response: Any) {
                    val payuFailResponse = "payuFailResponse ; > $response"
                    val intent = Intent(
                        this@PackageSubscriptionActivity,
                        SubscriptionStatusActivity::class.java
                    )
                    intent.putExtra("status", "fail")
                    intent.putExtra("paymentMode", "Online")
                    intent.putExtra("amount", payUUserDetails.data.values!!.amount)
                    intent.putExtra("refId", payUUserDetails.data.values!!.txnid)
                    startActivityForResult(intent, 111)
                }

                // A cancellation only shows a toast, leaving the checkout open for another
                // attempt.
                override fun onPaymentCancel(isTxnInitiated: Boolean) {
                    this@PackageSubscriptionActivity.showSnackBar(
                        this@PackageSubscriptionActivity.resources.getString(
                            R.string.transaction_cancelled_by_user
                        )
                    )
                }

                // The gateway's own message is shown when it is non-empty; otherwise a generic
                // error text is shown.
                override fun onError(errorResponse: ErrorResponse) {
                    val errorMessage: String =
                        if (errorResponse.errorMessage.isNullOrEmpty()
                                .not()
                        ) errorResponse.errorMessage!! else this@PackageSubscriptionActivity.resources.getString(
                            R.string.some_error_occurred
                        )
                    this@PackageSubscriptionActivity.showSnackBar(errorMessage)
                }

                // No WebView customisation is applied.
                override fun setWebViewProperties(webView: WebView?, bank: Any?) {}

                // The sheet asks for hashes on demand. This handler signs hashString with keySalt,
                // and with postSalt appended when present, then returns the result keyed by
                // hashName. A request missing either key gets no reply.
                override fun generateHash(
                    params: HashMap<String, String?>,
                    hashGenerationListener: PayUHashGenerationListener
                ) {
                    //here params contains hashName and hashString for which hash is required.
                    if (params.containsKey("hashString") && params.containsKey(
                            "hashName"
                        )
                    ) {

                        val hashData = params["hashString"]
                        val hashName = params["hashName"]
                        var salt = payUUserDetails.data.values?.keySalt
                        if (params.containsKey("postSalt")) {
                            val postSalt = params["postSalt"]
                            salt += postSalt
                        }
                        // Only the lookup_api_hash request includes merchantSecretKey in the hash;
                        // every other hashName uses salt alone.
                        val hash: String? =
                            if (hashName.equals("lookup_api_hash", ignoreCase = true)) {
                                HashGenerationUtils.generateHashFromSDK(
                                    hashData,
                                    salt,
                                    merchantSecretKey
                                )
                            } else {
                                HashGenerationUtils.generateHashFromSDK(
                                    hashData,
                                    salt
                                )
                            }
                        // An empty hash shows "Hash issue" and the listener is never called, so
                        // the sheet receives no hash for that request.
                        if (!TextUtils.isEmpty(hash)) {
                            Log.d("payuhash", hash!!)
                            val dataMap = HashMap<String, String?>()
                            dataMap[hashName!!] = hash
                            hashGenerationListener.onHashGenerated(dataMap)
                        } else {
                            this@PackageSubscriptionActivity.showSnackBar("Hash issue")
                        }
                    }
                }

            })
    }

    /**
     * Builds the checkout display settings. surePayCount is 0, and waitingTime and
     * merchantResponseTimeout are both 3000 in the library's units.
     */
    private fun getCheckoutProConfig(): PayUCheckoutProConfig {
        val checkoutProConfig = PayUCheckoutProConfig()
        checkoutProConfig.surePayCount = 0
        checkoutProConfig.merchantName = "Acme Merchant"
        checkoutProConfig.merchantLogo = R.drawable.easypaylogo
        checkoutProConfig.waitingTime = 3000
        checkoutProConfig.merchantResponseTimeout = 3000

        return checkoutProConfig
    }

    /**
     * Reveals each app option whose package name appears among the apps that handle UPI payment
     * links. Options with no match keep their layout visibility. Matching is by substring, and
     * duplicates only set the same visibility twice.
     */
    private fun getInstallUpiApps() {
        val installUPIApp = installedUPIApps
        installUPIApp.toString()
        for (i in installUPIApp) {
            if (i.contains("com.dreamplug.androidapp")) {
                binding.rbcred.visibility = android.view.View.VISIBLE
            }
            if (i.contains("com.google.android.apps.nbu.paisa.user")) {
                binding.rbgooglepay.visibility = android.view.View.VISIBLE

            }
            if (i.contains("com.phonepe.app")) {
                binding.rbphonepay.visibility = android.view.View.VISIBLE

            }
            if (i.contains("in.org.npci.upiapp")) {
                binding.rbBhim.visibility = android.view.View.VISIBLE

            }
            if (i.contains("net.one97.paytm")) {
                binding.rbPatym.visibility = android.view.View.VISIBLE

            }
            if (i.contains("in.amazon.mShop.android.shopping")) {
                binding.rbamazpnpay.visibility = android.view.View.VISIBLE
            }

        }

    }

    private val installedUPIApps: ArrayList<String>
        get() {
            val installedUPIAppsList = ArrayList<String>()
            val upiUri = Uri.parse(String.format("%s://%s", "upi", "pay"))
            val upiIntent = Intent()
            upiIntent.data = upiUri
            val packageManager: PackageManager = this@PackageSubscriptionActivity.getApplication()
                .getPackageManager()
            val activityList: List<ResolveInfo> =
                packageManager.queryIntentActivities(upiIntent, PackageManager.MATCH_DEFAULT_ONLY)
            for (app in activityList) {
                installedUPIAppsList.add(app.activityInfo.packageName)
                Log.e("phonepe_package", app.activityInfo.packageName)
            }
            Log.e("upilist", installedUPIAppsList.toString())
            return installedUPIAppsList
        }

    /**
     * Expects the success payload as a HashMap; another type throws ClassCastException. The
     * payuResponse entry is read as text and parsed with Gson into PayUResponse.
     */
    @Suppress("UNCHECKED_CAST")
    private fun processResponse(response: Any) {
        val result = response as HashMap<String, Any>
        val payuResponse = "payuResponse ; > " + result["payuResponse"].toString() +
                ", merchantResponse : > " + result["merchantResponse"].toString()

        val transactionResponse = AEPSApplication.getGson().fromJson(
            result["payuResponse"].toString(),
            PayUResponse::class.java
        )
        val intent = Intent(this, SubscriptionStatusActivity::class.java)
        Log.d("payustatus11", transactionResponse.status)
        // Maps the gateway status onto the status screen: success, failed to fail, cancelled to
        // cancel, pending to pending, and any other value to fail. Only success adds
        // isForBasicPlan.
        if (transactionResponse.status == "success") {
            Log.d("payustatus", "success")
            intent.putExtra("status", "success")
            intent.putExtra("paymentMode", "Online")
            intent.putExtra("amount", transactionResponse.amount)
            intent.putExtra("refId", transactionResponse.txnid)
            intent.putExtra("isForBasicPlan", true)

        } else if (transactionResponse.status == "failed") {
            Log.d("payustatus", "failed")
            intent.putExtra("status", "fail")
            intent.putExtra("paymentMode", "Online")
            intent.putExtra("amount", transactionResponse.amount)
            intent.putExtra("refId", transactionResponse.txnid)

        } else if (transactionResponse.status == "cancelled") {
            Log.d("payustatus", "cancelled")
            intent.putExtra("status", "cancel")
            intent.putExtra("paymentMode", "Online")
            intent.putExtra("amount", transactionResponse.amount)
            intent.putExtra("refId", transactionResponse.txnid)

        } else if (transactionResponse.status == "pending") {
            Log.d("payustatus", "pending")
            intent.putExtra("status", "pending")
            intent.putExtra("paymentMode", "Online")
            intent.putExtra("amount", transactionResponse.amount)
            intent.putExtra("refId", transactionResponse.txnid)

        } else {
            Log.d("payustatus", "failed")
            intent.putExtra("status", "fail")
            intent.putExtra("paymentMode", "Online")
            intent.putExtra("amount", transactionResponse.amount)
            intent.putExtra("refId", transactionResponse.txnid)

        }
        // Uses request code 111, the same code as the failure path.
        startActivityForResult(intent, 111)
    }

    /**
     * Resets the screen start time and logs a screen-enter event each time the screen becomes
     * visible.
     */
    override fun onStart() {
        super.onStart()
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Log.e("On Start Subscription Screen", "HOMEMVP$startScreenTime")
        Utils.trackFirebaseAnalyticsEvent(
            this, "Subscription",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.SUBSCRIPTION_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )

    }

    /**
     * Logs a screen-exit event with the time elapsed since startScreenTime, which may have been
     * reset by a click after onStart.
     */
    override fun onStop() {
        super.onStop()
        val endScreenTime = Utils.calculateTimeBetween(startScreenTime)
        Log.e("On Stop Subscription Screen", "AHOMEMVP$endScreenTime")
        Utils.trackFirebaseAnalyticsEvent(
            this, "Subscription",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.SUBSCRIPTION_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT, startScreenTime,
            null,
            Utils.calculateTimeBetween(startScreenTime)
        )

    }

    override fun FetchOperator(simOperatorResponse: SimOperatorResponse) {
    }

    /**
     * Returns this activity. DoRecharge and the remove-promo alert use it as their context.
     */
    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    override fun hideProgress() {
    }

    override fun onNetworkStateChange(isConnect: Boolean) {
    }

    @SuppressLint("SetTextI18n")
    override fun onVerifyPromoCode(response: VerifyPromocodeResponse?) {

    }

    override fun showError(message: String) {
    }

    override fun showProgress() {
    }

    override fun showToast(message: String) {
    }
}
