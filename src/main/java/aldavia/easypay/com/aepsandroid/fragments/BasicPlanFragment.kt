/*
 * Shows a list of subscription plans, lets the user toggle plans and apply or remove a promo code,
 * then starts the subscription through the presenter. newInstance stores the plan list in the
 * arguments, onCreate reads it back, and onViewCreated calls initViews, which creates the
 * presenter and then builds the list. The view callbacks setAmount, setViews and onVerifyPromoCode
 * write the amounts to the screen. The payable amount lives as text in tvAmount1: a promo discount
 * is subtracted from that text and added back when the promo is removed. onAttach and onDetach log
 * screen enter and exit analytics events, and the exit event carries the time spent on screen.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.adapters.PlanAdapter
import aldavia.easypay.com.aepsandroid.baseframework.BaseView
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityPackageSubscriptionBinding
import aldavia.easypay.com.aepsandroid.databinding.FragmentBasicPlanBinding
import aldavia.easypay.com.aepsandroid.entities.VerifyPromocodeResponse
import aldavia.easypay.com.aepsandroid.model.Subscription
import aldavia.easypay.com.aepsandroid.mvp.presenter.BasicPlanFragmentPresenter
import aldavia.easypay.com.aepsandroid.mvp.presenter.BasicPlanFragmentPresenterImpl

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Bundle key that newInstance writes the plan list under and onCreate reads it from.
 */
private const val ARG_PARAM1 = "param1"

class BasicPlanFragment : Fragment(), BaseView, BasicPlanFragmentPresenter.View {
    private var _binding: FragmentBasicPlanBinding? = null
    /**
     * Assigned only in onCreate when arguments exist, so a fragment built without newInstance
     * fails when setListViews reads it.
     */
    private lateinit var unOrderedPlanList: ArrayList<Subscription>
    /**
     * Number of selected plans whose subscriptionId is 2 or 3. The subscribe click treats any
     * value above zero as an address selection.
     */
    var selectcount = 0
    private lateinit var presenter: BasicPlanFragmentPresenterImpl
    /**
     * Updated only when the amount is non-zero, so a zero amount keeps the previous value.
     */
    private var isAddressSelected = false
    private lateinit var adapter: PlanAdapter
    private var rotationAngle = 0
    /**
     * Written by both setViews (final minus discount) and setAmount (amount minus shown discount),
     * so the later call wins.
     */
    private var customerPayableAmount: Double = 0.0
    private var verifyPromocodeResponse: VerifyPromocodeResponse? = null
    /**
     * Offer handed to presenter.setOffer. Null means no promo is applied.
     */
    private var appliedOffer: VerifyPromocodeResponse.DATA? = null
    private var TAG = "BasicPlanFragment"
    private var transactionType = ""
    private var deliveryAddress = ""
    private var isBasicPlan = false
    /**
     * Usable only between onCreateView and the view's destruction, because _binding is null before
     * onCreateView runs.
     */
    private val binding get() = _binding!!
    private lateinit var bottomsheetUpdateDeliveryAddress: BottomsheetUpdateDeliveryAddress

    /**
     * Binds the host activity's content view on first use, which happens in setViews. The host
     * layout must match ActivityPackageSubscriptionBinding.
     */
    private val activityBinding: ActivityPackageSubscriptionBinding by lazy {
        ActivityPackageSubscriptionBinding.bind(requireActivity().findViewById(android.R.id.content))
    }

    /**
     * Set in onAttach and read in onDetach to measure time on screen.
     */
    private var startScreenTime = ""
    lateinit var mActivity: Activity


    /**
     * Requires the fragment to be attached to an AppCompatActivity, or the cast throws.
     */
    override fun getViewActivity(): AppCompatActivity {
        return activity as AppCompatActivity
    }

    override fun getUnOrderedList(): ArrayList<Subscription> {
        return unOrderedPlanList
    }

    /**
     * The bottom sheet hands the address the user enters to presenter.addOrUpdateDeliveryAddress.
     */
    override fun showUpdateAddressDialog() {
        bottomsheetUpdateDeliveryAddress = BottomsheetUpdateDeliveryAddress(getViewActivity()) { deliveryAddress ->
            presenter.addOrUpdateDeliveryAddress(deliveryAddress)
        }
        bottomsheetUpdateDeliveryAddress.show(getViewActivity().supportFragmentManager, TAG)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! throws if the arguments lack the plan list under ARG_PARAM1.
            unOrderedPlanList = it.getParcelableArrayList<Subscription>(ARG_PARAM1)!!
        }
    }

    private fun initViews() {
        // Must run before setListViews, which calls presenter.calculateAmount for each plan
        // selected by default.
        presenter = BasicPlanFragmentPresenterImpl(this)
        setListViews()

        // With a free basic plan and an amount of 0.0, callSubscribe runs, and
        // onGetSubscriptionClick still runs afterwards. With a non-zero amount and selectcount 1,
        // isAddressSelected becomes true before that call.
        binding.btnGetSubscription.setOnClickListener {
            if (presenter.checkIfAnyCheckboxIsSelected()) {
                if (presenter.isBasicPlanFree() && presenter.getAmount() == 0.0) {
                    presenter.callSubscribe()
                } else {
                    if (presenter.getAmount() != 0.0) {
                        isAddressSelected = selectcount > 0
                    }
                }
                presenter.onGetSubscriptionClick(isAddressSelected)
            } else {
                showToast(getString(R.string.select_at_least_one_plan))
            }
        }

        // Keeps the apply button enabled only while the field has text, dimmed to half opacity
        // otherwise.
        binding.edtPromoCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.isNotEmpty()) {
                    binding.btnApplyPromo.alpha = 1f
                    binding.btnApplyPromo.isEnabled = true
                } else {
                    binding.btnApplyPromo.isEnabled = false
                    binding.btnApplyPromo.alpha = 0.5f
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.btnApplyPromo.setOnClickListener {
            if (binding.edtPromoCode.text.toString().trim().length > 3) { // Promo code must be longer than 3 characters.
                presenter.verifyPromoCode(binding.edtPromoCode.text.toString().trim())
            } else {
                // Short codes never reach the presenter. For example "abc" is rejected here while
                // "abcd" is verified.
                binding.lottieAppF.visibility = View.GONE
                showError(getString(R.string.invalid_promo_code))
            }
        }

        // Confirming removal clears the offer in the presenter, shows the entry views again and
        // restores the amount. Cancelling does nothing.
        binding.ivRemoveAmount.setOnClickListener {
            Utils.showAlert(getViewActivity(), getString(R.string.are_you_sure_you_want_to_remove_promo_code), getString(R.string.remove_promo), { it ->
                appliedOffer = null
                presenter.setOffer(appliedOffer)
                binding.gpViews.visibility = View.VISIBLE
                binding.tvLabelHavePromoCode.visibility = View.VISIBLE
                binding.gpViewsOffer.visibility = View.GONE
                binding.edtPromoCode.setText("")
                binding.tvDiscount1.visibility = View.GONE
                binding.tvLblDiscount1.visibility = View.GONE
                binding.tvDiscountrs.visibility = View.GONE

                val payableAmount = binding.tvAmount1.text.toString().toDouble()
                val discountedAmount = binding.tvDiscount1.text.toString().toDouble()
                binding.tvDiscount1.text = ""
                binding.tvAmount1.text = (payableAmount + discountedAmount).toString()
            }, {

            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBasicPlanBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * initViews runs here because binding exists only after onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * Success is a non-null response with rESPCODE 200. It hides the code entry views, passes the
     * offer to the presenter and subtracts the discount from the shown amount: 500.0 minus 100.0
     * gives "400.0". Any other response shows the error text, clears the offer and empties the
     * field.
     */
    @SuppressLint("SetTextI18n")
    override fun onVerifyPromoCode(response: VerifyPromocodeResponse?) {

        Utils.hideKeyboard(getViewActivity(), binding.edtPromoCode.windowToken)
        verifyPromocodeResponse = response
        if (response != null && response.rESPCODE == 200) {
            appliedOffer = response.dATA
            binding.gpViews.visibility = View.GONE
            binding.tvLabelHavePromoCode.visibility = View.GONE
            binding.ivDownArrow.visibility = View.GONE
            binding.gpViewsOffer.visibility = View.VISIBLE
            binding.ivRemoveAmount.visibility = View.GONE
            presenter.setOffer(appliedOffer)
            val payableAmount = binding.tvAmount1.text.toString().toDouble()
            val discountedAmount = response.dATA?.discountAmount
            // The !! throws if dATA or its discountAmount is null.
            binding.tvAmount1.text = (payableAmount - discountedAmount!!).toString()


            val appliedText = response.dATA?.promoCode + ' ' + getString(R.string.has_applied)
            Handler().postDelayed({
                binding.ivRemoveAmount.visibility = View.VISIBLE
                binding.lottieAppF.visibility = View.GONE
                binding.tvPromoAppliedF.text = appliedText
            }, 3000)

            binding.tvErrorF.visibility = View.GONE
        } else {
            binding.tvErrorF.visibility = View.VISIBLE
            appliedOffer = null
            presenter.setOffer(appliedOffer)
            binding.gpViews.visibility = View.VISIBLE
            binding.tvLabelHavePromoCode.visibility = View.VISIBLE
            binding.gpViewsOffer.visibility = View.GONE
            binding.edtPromoCode.setText("")
        }
    }

    /**
     * Resets the count and computes the starting amount from plans selected by default. It then
     * hides the promo views when no Basic plan is present and wires up the RecyclerView.
     */
    private fun setListViews() {
        selectcount = 0
        for (index in unOrderedPlanList) {
            if (index.defaultSelect) {
                presenter.calculateAmount(index)
                // Uses the same ids as the adapter callback, so later toggles keep the count
                // consistent.
                if (index.subscriptionId == 2 || index.subscriptionId == 3) {
                    selectcount++
                }
            }
        }

        // Any plan named "Basic1" or "Basic" marks the list as basic. The loop stops at the first
        // match.
        for (index in unOrderedPlanList) {
            if (index.planName == "Basic1" || index.planName == "Basic") {
                isBasicPlan = true
                break
            }
        }

        // Without a basic plan the old price and promo card are hidden and the headings are
        // replaced.
        if (!isBasicPlan) {
            binding.tvOldPrice.visibility = View.GONE
            binding.tvPromoCode.visibility = View.GONE
            binding.cardViewAgentPromocode.visibility = View.GONE
            binding.oneTimePay.text =
                getString(R.string.check_your_total_payable_amount)
            binding.financialServices.text =
                getString(R.string.best_peices_on_easypay)
        }


        val llm = LinearLayoutManager(getViewActivity())
        binding.rvPlan.apply {
            layoutManager = llm
            setHasFixedSize(true)
        }
        adapter = PlanAdapter(getViewActivity(), unOrderedPlanList) { item, position ->
            item.defaultSelect = !item.defaultSelect
            // The count follows only plans with subscriptionId 2 or 3: it goes up when one becomes
            // selected and down when one is deselected. A count above zero is treated as an address selection
            // in the click handler.
            if (item.subscriptionId == 2 || item.subscriptionId == 3) {
                if (item.defaultSelect) {
                    selectcount++
                } else {
                    selectcount--
                }
            }
            // The amount is recalculated for the toggled plan only, then the whole list is redrawn
            // so every row's selection state matches the data.
            presenter.calculateAmount(item)
            adapter.notifyDataSetChanged()
        }
        binding.rvPlan.adapter = adapter
    }

    /**
     * Stores the type and address. For NSDL_BRANCH_PAY it retitles the host activity and shows its
     * payment info. Then it sets the payable amount: a final amount of 1000.0 with a discount of
     * 200.0 gives 800.0, which decides payment method availability.
     */
    @SuppressLint("SetTextI18n")
    override fun setViews(
        amount: Double,
        serviceCharge: Double,
        finalAmount: Double,
        discountAmount: Double,
        transactionType: String?,
        deliveryAddress: String
    ) {
        // A null type becomes the text "null" here, since Kotlin's toString on a null value
        // returns "null".
        this.transactionType = transactionType.toString()
        this.deliveryAddress = deliveryAddress
        Log.d("transactionType", transactionType)

        if (transactionType == "NSDL_BRANCH_PAY") {
            //Sets PLan Screen for NSDL Branch creation Registration Fee
            activityBinding.tvDescTwo.text = String.format(getString(R.string.one_time_registrations_fees), Utils.formatAmount(finalAmount))
            activityBinding.tvToolbarTitle.text = getString(R.string.payment_for_nsdl_branch)
            activityBinding.pkgSubCost.text = getString(R.string.registration_fee)
            activityBinding.constraintViewPaymentInfo.visibility = View.VISIBLE
            activityBinding.view3.visibility = View.VISIBLE
        } else if (transactionType == "SUBSCRIBE_PAC") {
            // Keeps the default layout
        }
        customerPayableAmount = finalAmount - discountAmount
        presenter.setPaymentMethodEnable(customerPayableAmount)
    }

    /**
     * Subtracts any discount still shown in tvDiscount1. For example, 999.0 with "100.0" gives
     * 899.0, which is written to tvAmount1 and passed to presenter.setFinalAmount.
     */
    override fun setAmount(amount: Double) {
        binding.tvOldPrice.text = Utils.formatAmount("1499")
        binding.tvAmount.text =
            "${Utils.formatAmount(amount)} ${getString(R.string.only)}"
        binding.tvCost1.text = Utils.formatAmount(amount)
        customerPayableAmount = if (binding.tvDiscount1.text.isNullOrEmpty())
            amount + 0.0
        else
            (amount + 0.0) - binding.tvDiscount1.text.toString().toDouble()
        binding.tvAmount1.text = customerPayableAmount.toString()
        presenter.setFinalAmount(customerPayableAmount)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Falls back to requireActivity when the context is not an Activity.
        mActivity = if (context is Activity) {
            context
        } else
            requireActivity()
        // From API 23 the enter event is logged here. The older overload covers lower API levels.
        if (Build.VERSION.SDK_INT >= 23) {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Log.e("On Attach Subscription Screen", "HOMEMVP$startScreenTime")
            Utils.trackFirebaseAnalyticsEvent(mActivity, "Subscription", AppConstants.FIREBASE_EVENT.SCREEN_ENTER, AppConstants.FIREBASE_EVENT_SCREEN.SUBSCRIPTION_SCREEN, AppConstants.FIREBASE_EVENT.SCREEN_ENTER, startScreenTime)
        }

    }

    @Suppress("DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        // AndroidX's onAttach(Context) forwards here and tracks only from API 23, so tracking here
        // only below API 23 keeps the enter event from being logged twice.
        if (Build.VERSION.SDK_INT < 23) {
            // Setting mActivity here too lets onDetach send the exit event on older devices.
            mActivity = activity
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Log.e("On Attach Subscription Screen", "HOMEMVP$startScreenTime")
            Utils.trackFirebaseAnalyticsEvent(mActivity, "Subscription", AppConstants.FIREBASE_EVENT.SCREEN_ENTER, AppConstants.FIREBASE_EVENT_SCREEN.SUBSCRIPTION_SCREEN, AppConstants.FIREBASE_EVENT.SCREEN_ENTER, startScreenTime)

        }
    }

    override fun onDetach() {
        super.onDetach()
        // The duration is measured from the startScreenTime recorded in onAttach.
        val distrubsre = Utils.calculateTimeBetween(startScreenTime)
        Log.e("On Detach Subscription Screen", "HOMEMVP$distrubsre")
        // Needs mActivity, so an onAttach must have run first.
        Utils.trackFirebaseAnalyticsEvent(mActivity, "Subscription", AppConstants.FIREBASE_EVENT.SCREEN_EXIT, AppConstants.FIREBASE_EVENT_SCREEN.SUBSCRIPTION_SCREEN, AppConstants.FIREBASE_EVENT.SCREEN_EXIT, startScreenTime, avgTime = Utils.calculateTimeBetween(startScreenTime))
    }

    override fun showToast(message: String) {
        Toast.makeText(getViewActivity(), message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        @JvmStatic
        fun newInstance(unOrderedPlanList: ArrayList<Subscription>): BasicPlanFragment =
            BasicPlanFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_PARAM1, unOrderedPlanList)
                }
            }
    }

    override fun showSnackBar(message: String) {

    }

    override fun enableWalletAeps(spannable: SpannableString) {

    }

    override fun disableWalletAeps(spannable: SpannableString) {

    }

    override fun enableWallet(spannable: SpannableString) {

    }

    override fun disableWallet(spannable: SpannableString) {

    }

    override fun showError(message: String) {

    }

    override fun showProgress() {

    }

    override fun hideProgress() {

    }

    override fun onNetworkStateChange(isConnect: Boolean) {

    }
}
