/*
 * Builds the first checkout screen: saved quick options, recommended tiles, other payment options,
 * the applied-offer banner and the SI and TPV summaries. onCreateView binds every view into
 * nullable fields and takes the activity-scoped PaymentOptionViewModel. It then calls
 * observeViewModel, which ties each LiveData to a handler that toggles visibility, swaps a
 * RecyclerView adapter or opens a dialog. User input goes the other way: onClick and the adapter
 * and bottom-sheet callbacks forward to the view model, and the offer-validation listeners are
 * kept in fields until the result events report back. Offer and flow state is shared through
 * InternalConfig, and a few fields feed the analytics calls.
 */
package com.payu.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.payu.base.models.InternalConfig
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentOption
import com.payu.base.models.SodexoCardOption
import com.payu.base.models.UPIOption
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.adapters.HorizontalTilesAdapter
import com.payu.ui.model.adapters.OtherPaymentOptionsAdapter
import com.payu.ui.model.adapters.QuickOptionsAdapter
import com.payu.ui.model.adapters.RecommendedOptionAdapter
import com.payu.ui.model.listeners.BottomSheetValidateApiListener
import com.payu.ui.model.listeners.BottomSheetValidateResultListener
import com.payu.ui.model.listeners.OfferApplyListener
import com.payu.ui.model.listeners.OnOtherPaymentOptionsAdapterListener
import com.payu.ui.model.listeners.ValidateOfferResultListener
import com.payu.ui.model.managers.ClwBottomSheetHandler
import com.payu.ui.model.managers.OfferFilterManager
import com.payu.ui.model.utils.AnalyticsUtils
import com.payu.ui.model.utils.MultipleClickHandler
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.model.widgets.RoundedCornerBottomSheet
import com.payu.ui.view.customViews.CustomBottomSheet
import com.payu.ui.view.customViews.OfferAppliedDialog
import com.payu.ui.viewmodel.Event
import com.payu.ui.viewmodel.PaymentOptionViewModel
import kotlin.jvm.internal.Ref

/**
 * Takes the callbacks of several adapters and bottom sheets, which is why showOtherOptions passes
 * this fragment to OtherPaymentOptionsAdapter three times.
 */
internal class PaymentOptionsFragment : Fragment(), View.OnClickListener, BottomSheetValidateApiListener,
    QuickOptionsAdapter.OnQuickOptionAdapterListener, OfferApplyListener,
    OnOtherPaymentOptionsAdapterListener {
    private var quickOptionLayout: ConstraintLayout? = null
    private var savedOptionsLayout: ConstraintLayout? = null
    private var unlockSavedOptionsLayout: ConstraintLayout? = null
    private var quickOptionsRecycler: RecyclerView? = null
    private var otherOptionsLayout: ConstraintLayout? = null
    private var otherOptionsRecycler: RecyclerView? = null
    private var gvUnlockInfoIcon: ImageView? = null
    private var gvSettingsIcon : ImageView? = null

    private var recommendedOptionLayout: ConstraintLayout?=null
    private var recommendedOptionsRecycler: RecyclerView? = null
    private var viewAllButton: TextView? = null
    private var globalVaultTitleLayout: RelativeLayout? = null

    private var globalVaultPhoneText : TextView? = null

    private var checkoutOptionsLayout: ConstraintLayout? = null
    private var offerTitle: TextView? = null
    private var offerDetails: TextView? = null
    private var offerDiscount: TextView? = null
    private var removeOfferButton: TextView? = null
    /**
     * Index of the last recommended tile, set only by showRecommendedOptions and read only by the
     * analytics in showSavedOptions. It stays 0 if saved options are shown before any recommended
     * list has been built.
     */
    private var lastOptionIndex = 0
    /**
     * Set only when a stored vault token exists and the saved list is non-empty. It is never
     * reset, so it keeps the last such size.
     */
    private var savedOptionsCount = 0
    /**
     * Only ever set to true, by showSavedOptions when a stored vault token is present.
     */
    private var isUserLoggedIn = false
    /**
     * Latched to true by hideUnlockSection and reported in the saved-options analytics.
     */
    private var isUnlockHidden = false
    /**
     * Reused across refreshes so a new saved list only replaces its data. showSavedOptions sets it
     * to null to force a fresh adapter when a user-selected offer exists.
     */
    private var quickOptionsAdapter: QuickOptionsAdapter? = null
    private var changeOfferLayout: ConstraintLayout? = null
    private var viewModel: PaymentOptionViewModel? = null
    private var unlockSavedOptionsResult: TextView? = null
    /**
     * Load time received from the view model and passed to the checkout-loaded analytics event. It
     * is still null if other options arrive before the load time.
     */
    private var checkoutStartTime: Long? = null
    private var siSummaryLayout : ConstraintLayout? = null
    private var siSummaryTitle : TextView? = null
    private var tpvSummaryLayout : ConstraintLayout? = null
    private var tpvInfoText : TextView? = null
    /**
     * Remembers the View all / View less state so a refreshed saved list keeps the same expansion.
     */
    private var isViewAllExpanded = false
    private var phoneSettingLayout : ConstraintLayout? = null

    /**
     * Despite its name, filled from allPaymentModes. It is the input to offer filtering and the
     * list restored when an offer fails.
     */
    var savedPaymentModes: ArrayList<PaymentMode>? = ArrayList()
    /**
     * Holds references to the same PaymentMode objects given to the other-options adapter, so
     * updateOfferValidity changes what that adapter shows.
     */
    private var otherPaymentModes: ArrayList<PaymentMode>? = ArrayList()
    /**
     * Kept from the latest validate call made with a ValidateOfferResultListener, and answered
     * later by the offer result handlers.
     */
    private var offerValidationListener: ValidateOfferResultListener? = null
    /**
     * Kept from the latest bottom-sheet validate call, and told of success in onOfferValidated.
     */
    private var bottomSheetValidateListener: BottomSheetValidateResultListener? = null

    private var manageOptionsIcon: ImageView? = null

    /**
     * Used as the tag of the rewards consent bottom sheet.
     */
    private val tag = "PaymentOptionFragment"
    private var quickOptionsList : ArrayList<PaymentMode> = ArrayList()


    /**
     * Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed. This
     * must run after the view fields are bound, because each handler writes to them.
     */
    private fun observeViewModel() {
        viewModel?.savedOptionsList?.observe(viewLifecycleOwner) { savedOptions -> showSavedOptions(savedOptions) }

        viewModel?.checkoutLoadTime?.observe(viewLifecycleOwner) { time ->
            checkoutStartTime = time
        }

        viewModel?.otherOptionsList?.observe(viewLifecycleOwner) { paymentModes -> showOtherOptions(paymentModes) }

        // Only redraws the existing adapter, for example after updateOfferValidity has changed
        // isOfferValid flags in place.
        viewModel?.refreshOtherOptions?.observe(viewLifecycleOwner) { otherOptionsRecycler?.adapter?.notifyDataSetChanged() }

        viewModel?.siSummaryTitle?.observe(viewLifecycleOwner) { string -> showSiSummary(string) }

        // Only stores the list. It is used later by updateOfferDisplay to filter or restore
        // payment modes.
        viewModel?.allPaymentModes?.observe(viewLifecycleOwner) { paymentModes -> savedPaymentModes = paymentModes }

        viewModel?.offerUpdated?.observe(viewLifecycleOwner) { updateOfferDisplay(it) }

        viewModel?.paymentOptionSelected?.observe(viewLifecycleOwner) { paymentOptionSelected -> resetPaymentOptionSelected(paymentOptionSelected) }

        viewModel?.savedOptionsResultVisible?.observe(viewLifecycleOwner) { isVisible -> setSavedOptionsResultVisible(isVisible) }

        viewModel?.noSavedOptionsVisible?.observe(viewLifecycleOwner) { isVisible -> updateSavedOptionsVisibility(isVisible) }

        viewModel?.globalVaultLogout?.observe(viewLifecycleOwner) { isLogoutClicked ->
            onGlobalVaultLogout(isLogoutClicked)
        }

        viewModel?.manageCardsClicked?.observe(viewLifecycleOwner) { isManageCardsClick -> onManageCards(isManageCardsClick) }

        viewModel?.recommendedOptions?.observe(viewLifecycleOwner) { showRecommendedOptions(it) }

        viewModel?.hideUnlockSection?.observe(viewLifecycleOwner) { shouldHideUnlockSection ->
            hideUnlockSection(shouldHideUnlockSection)
        }

        viewModel?.phoneSettingVisible?.observe(viewLifecycleOwner){ isPhoneSettingVisible->
            setPhoneSettingVisible(isPhoneSettingVisible)
        }

        // The pair carries a one-shot flag and the card to load. The sheet opens only when the
        // flag's content is true.
        viewModel?.sodexoLoadAndPay?.observe(viewLifecycleOwner) {
            showSodexoBalance(it)
        }

        viewModel?.showChangeOffer?.observe(viewLifecycleOwner) { onShowOfferChange(it) }

        viewModel?.offerValidated?.observe(viewLifecycleOwner) { onOfferValidated(it) }

        viewModel?.paymentErrorSnackBar?.observe(viewLifecycleOwner) { showOfferNotApplicable(it) }

        viewModel?.offerValidationFailed?.observe(viewLifecycleOwner) { showOfferValidationError(it) }

        viewModel?.offerValidityChanged?.observe(viewLifecycleOwner) { updateOfferValidity(it) }

        viewModel?.tpvSummaryVisible?.observe(viewLifecycleOwner) { showTpvSummary(it) }

        viewModel?.rewardsConsent?.observe(viewLifecycleOwner) { onRewardsConsentEvent(it) }

    }

    /**
     * Opens the load-and-pay sheet for a Sodexo card. It needs both a card balance and a numeric
     * payment amount, and otherwise shows nothing.
     */
    private fun showSodexoBalance(sodexoCardResult: Pair<Event<Boolean>, SodexoCardOption?>) {
        if (sodexoCardResult.first.contentIfNotHandled == true) {
            val selectedSodexoCard = sodexoCardResult.second
            // Runs when the user confirms an amount in the sheet. The click guard drops repeated
            // taps, and the amount is stored as text, so 250.0 becomes "250.0", before loadAndPay
            // is called.
            val amountListener: (Double) -> Unit = { amount ->
                if (MultipleClickHandler.isSafeOnClickListener()) {
                    if (selectedSodexoCard != null) {
                        selectedSodexoCard.loadAmount = amount.toString()
                        viewModel?.loadAndPay(selectedSodexoCard)
                    }
                }
            }

            // A card with a null balance, or a null card, opens no sheet.
            val balance = selectedSodexoCard?.balance
            if (balance != null) {
                // A missing or non-numeric amount returns without a sheet. An amount of "100.50"
                // becomes 100.5 and is passed on as "100.5".
                val totalAmount = SdkUiInitializer.apiLayer?.payUPaymentParams?.amount?.toDoubleOrNull()
                    ?: return

                val clwBottomSheetHandler = ClwBottomSheetHandler(
                    context,
                    amountListener,
                    selectedSodexoCard.bankName,
                    balance,
                    totalAmount.toString()
                )
                val bottomSheetFragment = RoundedCornerBottomSheet.newInstance(
                    R.layout.load_and_pay_bottom_sheet,
                    clwBottomSheetHandler
                )
                if(childFragmentManager != null && bottomSheetFragment != null) {
                    bottomSheetFragment.show(childFragmentManager, "bottomSheetFragment")
                }
            }
        }
    }

    /**
     * Renders saved options and logs that vault data was shown. A null or empty list hides the
     * whole quick-options section, including the vault title.
     */
    private fun showSavedOptions(savedOptions: ArrayList<PaymentMode>?) {
        quickOptionsList.clear()
        // The manage icon shows only when Utils.isListHasItemsWithoutSodexoAndClw accepts the
        // list, so it can stay hidden even when the list has items.
        manageOptionsIcon?.visibility =
            if (Utils.isListHasItemsWithoutSodexoAndClw(savedOptions)) View.VISIBLE else View.GONE
        // A non-empty first value of the stored token pair marks the user as logged in, and its
        // second value is shown as the phone text.
        if (!Utils.getGlobalVaultStoredUserToken(requireContext()).first.isNullOrEmpty()) {
            val storedUserToken = Utils.getGlobalVaultStoredUserToken(requireContext())
            globalVaultPhoneText?.text = storedUserToken.second
            isUserLoggedIn = true
            if (!savedOptions.isNullOrEmpty()) {
                savedOptionsCount = savedOptions.size
            }
        }
        if (savedOptions.isNullOrEmpty()) {
            quickOptionLayout?.visibility = View.GONE
            quickOptionsRecycler?.visibility = View.GONE
            viewAllButton?.visibility = View.GONE
            globalVaultTitleLayout?.visibility = View.GONE
        } else {
            quickOptionLayout?.visibility = View.VISIBLE
            quickOptionsRecycler?.visibility = View.VISIBLE
            quickOptionsList.addAll(savedOptions)
            globalVaultTitleLayout?.visibility = View.VISIBLE
            // Dropping the adapter makes showQuickOptions build a new one instead of updating the
            // old one while an offer is selected.
            if (InternalConfig.userSelectedOfferInfo != null) {
                quickOptionsAdapter = null
            }
            // Passes the remembered expansion state, so a list of more than two stays expanded if
            // the user had expanded it.
            showQuickOptions(isViewAllExpanded, savedOptions)
            // The login state and saved count logged here are the values updated above.
            AnalyticsUtils.logGvDataShown(
                requireContext(),
                "GV Data Shown",
                lastOptionIndex,
                isUserLoggedIn,
                isUnlockHidden,
                savedOptionsCount
            )
            AnalyticsUtils.logGVDataForKibana(
                requireContext(),
                "GV Data Shown",
                lastOptionIndex,
                savedOptionsCount,
                isUnlockHidden,
                isUserLoggedIn
            )
        }
    }

    /**
     * Builds the horizontal recommended row: an optional unlock tile first, then the engine's
     * modes when they are enabled.
     */
    private fun showRecommendedOptions(recommendedModes: ArrayList<PaymentMode>?) {
        // A null list or an SI transaction returns early and leaves the row as it was.
        if (recommendedModes == null || Utils.isSiTxn()) return

        // Returns only when the config exists and disables engine options while quick pay and
        // personalized offers are both off. If the api layer or its config is null, this check
        // does not stop the method.
        if (SdkUiInitializer.apiLayer != null && SdkUiInitializer.apiLayer!!.config != null && !SdkUiInitializer.apiLayer!!.config!!.enableREOptions &&
            !InternalConfig.isQuickPayEnabled() && !InternalConfig.isUserPersonalizedOffersAvailable()) return

        val recommendedPaymentModes: ArrayList<PaymentMode> = ArrayList()

        // Title and subtitle of the tile that invites the user to unlock saved options and offers
        val unlockTileText: Pair<String?, String?>? = viewModel?.let {
            if(InternalConfig.isQuickPayEnabled() && InternalConfig.isOfferEnabled() && InternalConfig.isUserPersonalizedOffersAvailable()) {
                Pair(it.appContext.getString(R.string.payu_unlock_your_saved_options_and_more_offers), null)
            } else if (!InternalConfig.isQuickPayEnabled() && InternalConfig.isOfferEnabled() && InternalConfig.isUserPersonalizedOffersAvailable()){
                Pair(it.appContext.getString(R.string.payu_unlock_more_offers_for_you), null)
            } else if(InternalConfig.isQuickPayEnabled()){
                Pair(it.appContext.getString(R.string.payu_unlock_saved_options), it.appContext.getString(R.string.payu_view_your_saved))
            } else {
                null
            }
        }

        // The unlock tile is added only while no vault token is stored, meaning the user is not
        // logged in.
        if (Utils.getGlobalVaultStoredUserToken(requireContext()).first.isNullOrEmpty() && (InternalConfig.isQuickPayEnabled() || InternalConfig.isUserPersonalizedOffersAvailable()) && unlockTileText != null)
            recommendedPaymentModes.add(getSelectedPaymentMode(unlockTileText.first, unlockTileText.second))

        // Engine modes come after the tile, so the tile, when present, is at index 0.
        if (SdkUiInitializer.apiLayer != null && SdkUiInitializer.apiLayer!!.config != null && SdkUiInitializer.apiLayer!!.config!!.enableREOptions) {
            recommendedPaymentModes.addAll(recommendedModes)
        }

        if (recommendedPaymentModes.isEmpty()) {
            recommendedOptionLayout?.visibility = View.GONE
        } else {
            recommendedOptionLayout?.visibility = View.VISIBLE
            // For example, an unlock tile plus 3 engine modes gives 4 items and an index of 3.
            lastOptionIndex = recommendedPaymentModes.size - 1
        }

        // Without a view model the recycler's adapter is cleared rather than left unchanged.
        val adapter = if (viewModel == null) null else RecommendedOptionAdapter(recommendedPaymentModes)
        recommendedOptionsRecycler?.adapter = adapter
        adapter?.setOnItemClickListener(RecommendedOptionClickListener(this))

    }

    /**
     * True shows both the result text and its container, and false hides both.
     */
    private fun setSavedOptionsResultVisible(isVisible: Boolean) {
        if(isVisible){
            unlockSavedOptionsResult?.visibility = View.VISIBLE
            savedOptionsLayout?.visibility = View.VISIBLE
        } else {
            unlockSavedOptionsResult?.visibility = View.GONE
            savedOptionsLayout?.visibility = View.GONE
        }
    }

    /**
     * True shows the no-saved-options message. False hides the result area and shows the
     * quick-options list again.
     */
    private fun updateSavedOptionsVisibility(isVisible: Boolean) {
        if (isVisible) {
            unlockSavedOptionsResult?.visibility = View.VISIBLE
            unlockSavedOptionsResult?.text = context?.getString(R.string.payu_no_saved_options)
            savedOptionsLayout?.visibility = View.VISIBLE
        } else {
            savedOptionsLayout?.visibility = View.GONE
            quickOptionLayout?.visibility = View.VISIBLE
            quickOptionsRecycler?.visibility = View.VISIBLE
            unlockSavedOptionsResult?.visibility = View.GONE
        }
    }

    /**
     * Ignores null and false. On true it asks the view model to log out, hides the vault result
     * views, and logs an event with an empty argument map.
     */
    private fun onGlobalVaultLogout(isLogoutClicked: Boolean?) {
        if (isLogoutClicked != true) return
        viewModel?.logoutGlobalVault()
        savedOptionsLayout?.visibility = View.GONE
        unlockSavedOptionsResult?.visibility = View.GONE
        gvUnlockInfoIcon?.visibility = View.GONE

        val args: HashMap<String, Any?> = HashMap()

        AnalyticsUtils.logData(
            requireContext(),
            "GV Logout Clicked",
            args
        )
    }

    /**
     * Forwards the event's content to showChangeOfferView only when it has not been handled, so a
     * redelivered event is not applied twice.
     */
    private fun onShowOfferChange(event: Event<Boolean>?) {
        event?.contentIfNotHandled?.let { viewModel?.showChangeOfferView(it) }
    }

    private fun onRewardsConsentEvent(event: Event<Boolean>) {
        if (event.contentIfNotHandled == true) {
            showRewardsConsentBottomSheet()
        }
    }

    /**
     * Opens the manage cards screen when the flag is true. It does nothing when the activity is
     * missing, destroyed or finishing.
     */
    private fun onManageCards(isManageCardsClick: Boolean?) {
        isManageCardsClick?.let {
            if(it) {
                if ((activity == null) || requireActivity().isDestroyed || requireActivity().isFinishing) {
                    return
                }
                // The current saved list is passed as it is and may be null.
                val savedPaymentModes = viewModel?.savedOptionsList?.value

                // The "initiated_from" value is the localized View all label, not a fixed key.
                val manageCardsButtonText=context?.getString(R.string.payu_view_all)

                val manageCardsFragment = ManageCardsFragment()
                val manageCardBundle = Bundle().apply {
                    putParcelableArrayList("PayUSavedCards", savedPaymentModes)
                    putBoolean("should_hide_add_card", true)
                    putString(
                        "initiated_from",manageCardsButtonText
                    )
                }
                manageCardsFragment.arguments = manageCardBundle

                viewModel?.loadFragment(manageCardsFragment, null, null)

                AnalyticsUtils.logCheckoutL1CTAClickEvent(
                    requireActivity().applicationContext,
                    "Manage Cards",
                    "Quick Options"
                )

            }
        }
    }


    /**
     * Only hides. A false or null value never shows the section again, and isUnlockHidden stays
     * true once set.
     */
    private fun hideUnlockSection(shouldHideUnlockSection: Boolean?) {
        if (shouldHideUnlockSection == true) {
            globalVaultTitleLayout?.visibility = View.GONE
            savedOptionsLayout?.visibility = View.GONE
            isUnlockHidden = true
        }
    }

    private fun setPhoneSettingVisible(isPhoneSettingVisible: Boolean?) {
        if(isPhoneSettingVisible==true)
            phoneSettingLayout?.visibility = View.VISIBLE
        else
            phoneSettingLayout?.visibility = View.GONE

    }

    /**
     * Reuses the recommended row for TPV. It replaces that row's adapter with TPV tiles, or with
     * an empty list when there is no view model.
     */
    private fun showTpvSummary(showTpvSummary : Boolean?){
        if(showTpvSummary==true){
            recommendedOptionLayout?.visibility = View.VISIBLE
            tpvSummaryLayout?.visibility = View.VISIBLE
            tpvInfoText?.text = requireContext().getString(R.string.payu_tpv_info_summary)
            recommendedOptionsRecycler?.adapter = HorizontalTilesAdapter(viewModel?.getTpvTiles() ?: arrayListOf())
        }
    }

    /**
     * Shows the SI summary for any value, including a null title, which leaves the text empty.
     */
    private fun showSiSummary(siTitle: String?){
        siSummaryLayout?.visibility = View.VISIBLE
        siSummaryTitle?.visibility = View.VISIBLE
        siSummaryTitle?.text = siTitle

    }

    /**
     * The event's content is not read. Each mode with a type gets isOfferValid true only when a
     * user-selected offer exists and Utils.isOfferAvailableInPaymentType accepts that type. Modes
     * with a null type keep their previous flag.
     */
    private fun updateOfferValidity(event: Event<Boolean>?) {
        otherPaymentModes?.forEach {
            val paymentType = it.type ?: return@forEach
            var isValidForCurrentPaymentType = false
            if (InternalConfig.userSelectedOfferInfo != null && Utils.isOfferAvailableInPaymentType(
                    paymentType
                )
            ) {
                isValidForCurrentPaymentType = true
            }
            it.isOfferValid = isValidForCurrentPaymentType
        }
    }

    /**
     * On a fresh event it reports failure to the stored listener. A snackbar shows only when a
     * selected offer exists, using its failure reason or a default text.
     */
    private fun showOfferValidationError(errorMessage: Pair<Event<Boolean>, String?>) {
        if (errorMessage.first.contentIfNotHandled == true) {
            offerValidationListener?.onValidateOfferResponse(false)
            if (InternalConfig.selectedOfferInfo != null) ViewUtils.showSnackBar(
                InternalConfig.selectedOfferInfo?.failureReason?: requireContext().getString(R.string.payu_offer_not_applicable_on_this),
                R.drawable.verification,
                requireActivity(),
                R.color.payu_color_FCE9E9
            )
        }
    }

    /**
     * Shows the event's message, or a default prompt to try another payment, once per unhandled
     * event.
     */
    private fun showOfferNotApplicable(errorMessage: Pair<Event<Boolean>, String?>) {
        if (errorMessage.first.contentIfNotHandled == true) {
            ViewUtils.showSnackBar(
                errorMessage.second
                    ?: requireContext().getString(R.string.payu_please_try_another_payment),
                R.drawable.verification,
                requireActivity(),
                R.color.payu_color_FCE9E9
            )
        }
    }

    /**
     * Clears the global selected flag only when the event value is true.
     */
    private fun resetPaymentOptionSelected(paymentOptionSelected: Boolean?) {
        if (paymentOptionSelected == true) {
            InternalConfig.isPaymentOptionSelected = false
        }
    }

    /**
     * Updates the offer banner. It also narrows the payment modes to those the user-selected offer
     * allows, or restores all modes when the offer failed.
     */
    private fun updateOfferDisplay(isSuccessful: Boolean) {
        // Counts as failure only if the result is false and the selected offer is not marked
        // valid. A false result with a valid selected offer still takes the success path.
        if (!isSuccessful && InternalConfig.selectedOfferInfo?.isValid != true) {
            viewModel?.resetOfferState()
            changeOfferLayout?.visibility = View.GONE
            // On a retry transaction the modes are not restored here.
            if (!InternalConfig.isRetryTxn()) {
                viewModel?.updatePaymentModes(savedPaymentModes)
            }
            return
        }

        val userSelectedOfferInfo = InternalConfig.userSelectedOfferInfo
        if (userSelectedOfferInfo != null) {
            // If no mode matches the offer, the mode list is left as it is and the offer is marked
            // not applicable.
            val filteredPaymentModes =
                OfferFilterManager.filterPaymentMode(userSelectedOfferInfo, savedPaymentModes)
            if (filteredPaymentModes.isNotEmpty()) {
                viewModel?.updatePaymentModes(filteredPaymentModes)
            } else {
                viewModel?.setOfferApplicable(false)
            }
        }
        changeOfferLayout?.visibility = View.VISIBLE

        // Counts distinct non-null offer keys. For example, map entries keyed to offers A, A and B
        // give 2, and the banner reads as two offers applied without a discount line. Entries with
        // a null key are skipped, so a map of only such entries hides the banner.
        val offerKeys = HashSet<String>()
        InternalConfig.selectedOfferInfo?.offerMap?.values?.forEach { offerInfo ->
            val offerKey = offerInfo.offerKey ?: return@forEach
            offerKeys.add(offerKey)
        }
        val offerCount = offerKeys.size
        if (offerCount > 1) {
            offerTitle?.text =
                requireContext().getString(R.string.payu_offer_applied_text, offerCount.toString())
            offerDiscount?.visibility = View.GONE
        } else if (offerCount == 1) {
            // With one distinct key, the title and description come from the map's first entry.
            val offerMapKey = InternalConfig.selectedOfferInfo?.offerMap?.keys?.first()
            offerTitle?.text = InternalConfig.selectedOfferInfo?.offerMap?.get(offerMapKey)?.title
            offerDiscount?.visibility = View.VISIBLE
            offerDiscount?.text = InternalConfig.selectedOfferInfo?.offerMap?.get(offerMapKey)?.description
        } else {
            changeOfferLayout?.visibility = View.GONE
        }

        // The details link shows only for SKU offers.
        if (InternalConfig.selectedOfferInfo?.isSkuOffer == true) {
            offerDetails?.visibility = View.VISIBLE
        } else {
            offerDetails?.visibility = View.GONE
        }
    }

    /**
     * On a fresh true event it tells both stored listeners that validation passed and shows the
     * offer-applied dialog.
     */
    private fun onOfferValidated(isSuccess: Event<Boolean>?) {
        if(isSuccess?.contentIfNotHandled == true) {
            offerValidationListener?.onValidateOfferResponse(true)
            bottomSheetValidateListener?.onValidateResultListener(true)
            val offerAppliedDialog = OfferAppliedDialog(requireContext())
            offerAppliedDialog.show()
        }
    }

    /**
     * Asks for rewards consent only when offers and personalized offers are on, no consent has
     * been stored yet, and the stored vault token has both values non-empty.
     */
    private fun showRewardsConsentBottomSheet() {
        val currentViewModel = viewModel
        val shouldAskConsent = currentViewModel != null &&
                InternalConfig.isOfferEnabled() && InternalConfig.isUserPersonalizedOffersAvailable() &&
                Utils.getUserConsent(currentViewModel.appContext) == null &&
                !Utils.getGlobalVaultStoredUserToken(currentViewModel.appContext).first.isNullOrEmpty() &&
                !Utils.getGlobalVaultStoredUserToken(currentViewModel.appContext).second.isNullOrEmpty()
        if (!shouldAskConsent) return

        // The close action needs the sheet before it exists, so it holds this reference, which is
        // filled after build.
        val bottomSheetRef = Ref.ObjectRef<CustomBottomSheet?>()
        val builder = CustomBottomSheet.BottomSheetBuilder(childFragmentManager, tag)
            .setTitle(getString(R.string.payu_unlock_your_personalised_rewards))
        builder.showPositiveButton = true
        builder.positiveButtonText = getString(R.string.payu_confirm)
        builder.negativeButtonText = getString(R.string.payu_skip)
        builder.showNegativeButton = true
        val rewardsIcon = AppCompatResources.getDrawable(requireContext(), R.drawable.payu_rewards)
        if (rewardsIcon != null) {
            builder.icon = rewardsIcon
        }
        // Skipping stores consent as false.
        builder.negativeClickListener = View.OnClickListener {
            Utils.storeUserConsent(requireContext(), false)
        }
        builder.setOnCloseClick(DismissBottomSheetAction(bottomSheetRef))
        // A non-Boolean or null consent counts as not given. The raw value is stored, so null
        // stays null, and only a true value notifies the view model.
        builder.onConsentResult = { consent: Any? ->
            val isConsentGiven = (consent as? Boolean) ?: false
            Utils.storeUserConsent(requireContext(), consent as Boolean?)
            if (isConsentGiven) {
                viewModel?.onRewardsConsentGiven(true)
            }
        }
        val bottomSheet = builder.build(false)
        // Must be set before show, or a close tap would find no sheet to dismiss.
        bottomSheetRef.element = bottomSheet
        bottomSheet.show()
    }


    /**
     * Builds the placeholder mode for the unlock tile: the given title and subtitle, one empty
     * PaymentOption, and both vault and unlock-tile flags set.
     */
    private fun getSelectedPaymentMode(
        text: String?,
        textSubText:String?,
    ): PaymentMode {
        val paymentMode = PaymentMode()
        paymentMode.name = text
        paymentMode.l1OptionSubText = textSubText
        val paymentOptionList: ArrayList<PaymentOption> = ArrayList()
        paymentOptionList.add(PaymentOption())
        paymentMode.optionDetail = paymentOptionList
        paymentMode.isGlobalVaultPaymentMode = true
        paymentMode.isUnlockOptionsTile = true
        return paymentMode
    }

    /**
     * A null list hides the section. Otherwise the list is copied, the checkout layout hidden in
     * onCreateView is revealed, a new adapter is set, and the screen-loaded event is logged.
     */
    private fun showOtherOptions(paymentModes: ArrayList<PaymentMode>?) {
        if (paymentModes == null) {
            otherOptionsLayout?.visibility = View.GONE
        } else {
            otherOptionsLayout?.visibility = View.VISIBLE
            otherPaymentModes?.clear()
            otherPaymentModes?.addAll(paymentModes)
            checkoutOptionsLayout?.visibility = View.VISIBLE
            otherOptionsRecycler?.adapter = OtherPaymentOptionsAdapter(
                this,
                this,
                paymentModes,
                childFragmentManager,
                this
            )
            context?.let { AnalyticsUtils.logCheckoutScreenLoadedEvent(it, checkoutStartTime) }
        }
    }

    /**
     * Replaces the horizontal layout manager set in onCreateView with a vertical one each time
     * options are shown.
     */
    private fun showQuickOptions(quickOptions: ArrayList<PaymentMode>) {
        unlockSavedOptionsLayout?.visibility = View.GONE
        quickOptionLayout?.visibility = View.VISIBLE
        quickOptionsRecycler?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        if(quickOptionsAdapter == null){
            quickOptionsAdapter = QuickOptionsAdapter(quickOptions, this)
        } else {
            quickOptionsAdapter?.setQuickOptionList(quickOptions)
        }
        quickOptionsRecycler?.adapter = quickOptionsAdapter
    }

    // Shows at most two quick options unless the list is expanded
    private fun showQuickOptions(isExpanded: Boolean, quickOptions: ArrayList<PaymentMode>) {
        // For example, 5 saved options collapsed show the first 2 and a View all button. Expanded,
        // they show all 5 and View less. With 2 or fewer, all are shown and the button is hidden.
        if (quickOptions.size <= 2) {
            showQuickOptions(quickOptions)
            viewAllButton?.visibility = View.GONE
        } else if (isExpanded) {
            showQuickOptions(quickOptions)
            viewAllButton?.text = context?.getString(R.string.payu_view_less)
            viewAllButton?.visibility = View.VISIBLE
        } else {
            showQuickOptions(quickOptions.take(2) as ArrayList<PaymentMode>)
            viewAllButton?.text = context?.getString(R.string.payu_view_all)
            viewAllButton?.visibility = View.VISIBLE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every view field below is bound before the view model is fetched and observed, so the
        // observers never see unbound fields.
        val view = inflater.inflate(R.layout.checkout_payment_options, container, false)

        val scrollView = view.findViewById<ScrollView?>(R.id.svCheckoutOptions)
        val quickOptionsContainer = view.findViewById<ConstraintLayout>(R.id.ll_quick_options)
        quickOptionLayout = view.findViewById(R.id.rlQuickOptionLayout)
        savedOptionsLayout = view.findViewById(R.id.llSavedOptionsGlobalVaultResult)
        otherOptionsLayout = view.findViewById(R.id.ll_other_options)
        unlockSavedOptionsLayout = view.findViewById(R.id.clUnlockSavedOptions)
        quickOptionsRecycler = view.findViewById(R.id.rv_quick_options)
        quickOptionsRecycler?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        otherOptionsRecycler = view.findViewById(R.id.rv_other_options)
        otherOptionsRecycler?.layoutManager = LinearLayoutManager(context)
        gvUnlockInfoIcon = view.findViewById(R.id.tvGvUnlockSavedOptionsResultInfo)
        gvUnlockInfoIcon?.setOnClickListener(this)
        gvSettingsIcon = view.findViewById(R.id.ivGvSettings)
        gvSettingsIcon?.setOnClickListener(this)
        globalVaultTitleLayout = view.findViewById(R.id.rlGlobalVaultTitle)
        unlockSavedOptionsResult = view.findViewById(R.id.tvUnlockSavedOptionsResult)
        checkoutOptionsLayout = view.findViewById(R.id.rlCheckoutOptions)
        viewAllButton = view.findViewById(R.id.tvViewAll)
        viewAllButton?.setOnClickListener(this)
        // Stays hidden until showOtherOptions receives a list.
        checkoutOptionsLayout?.visibility = View.GONE
        siSummaryLayout = view.findViewById(R.id.siSummary)
        siSummaryTitle = view.findViewById(R.id.tv_si_summary_title)
        offerTitle = view.findViewById(R.id.tvOfferTitle)
        offerDetails = view.findViewById(R.id.tvOfferDetails)
        offerDiscount = view.findViewById(R.id.tvOfferDisc)
        removeOfferButton = view.findViewById(R.id.tvRemoveOfferButton)
        changeOfferLayout = view.findViewById(R.id.changeOfferOption)
        removeOfferButton?.setOnClickListener(this)
        recommendedOptionsRecycler = view.findViewById(R.id.rvrecommendedoptions)
        globalVaultPhoneText = view.findViewById(R.id.tvGlobalVaultPhoneNumber);
        globalVaultPhoneText?.setOnClickListener(this)
        recommendedOptionLayout = view.findViewById(R.id.inrecommendedoption)
        recommendedOptionLayout?.setOnClickListener(this)
        offerDetails?.setOnClickListener(this)
        recommendedOptionsRecycler?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
        phoneSettingLayout = view.findViewById(R.id.phonesettinglayout)
        manageOptionsIcon = view.findViewById(R.id.ivManageOption)
        tpvInfoText = view.findViewById(R.id.tvTpvInfo)
        tpvSummaryLayout = view.findViewById(R.id.tpv_summary_layout)


        // Opens the manage options screen with the current saved list, which may be null.
        manageOptionsIcon?.setOnClickListener {
            val savedPaymentModes = viewModel?.savedOptionsList?.value

            val manageOptionsFragment = ManageOptionsFragment()
            val manageOptionBundle = Bundle().apply {
                putParcelableArrayList("PayUSavedCards", savedPaymentModes)
            }
            manageOptionsFragment.arguments = manageOptionBundle

            viewModel?.loadFragment(manageOptionsFragment, null, null)

        }


        // Scoped to the activity, so the same view model instance is shared with other fragments
        // of that activity. Creating the view without an attached activity throws.
        viewModel = activity?.let { ViewModelProvider(it) }?.get(PaymentOptionViewModel::class.java) ?: throw Exception("Invalid Activity")
        viewModel?.setScreenName("L1 Checkout Screen")

        observeViewModel()

        return view
    }

    /**
     * A tap on a quick option is passed to the view model.
     */
    override fun onItemClick(paymentMode: PaymentMode?) {
        viewModel?.onQuickOptionSelected(paymentMode)
    }

    /**
     * Routes taps on the views given this fragment as listener in onCreateView.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvViewAll -> {
                if (activity != null && !requireActivity().isDestroyed && !requireActivity().isFinishing) {
                    // The button text decides the toggle. If it reads View all, the list expands,
                    // and if it reads View less, it collapses.
                    isViewAllExpanded = viewAllButton?.text.toString() == context?.getString(R.string.payu_view_all)
                    val quickOpt = viewModel?.savedOptionsList?.value
                    if (quickOpt!=null)
                        showQuickOptions(isViewAllExpanded,quickOpt)
                    AnalyticsUtils.logCheckoutL1CTAClickEvent(
                        requireActivity().applicationContext,
                        "View All",
                        "Quick Options"
                    )
                }
                // Runs on every View All tap, even when the activity check fails.
                viewModel?.showChangeOfferView(false)

            }

            // The user-selected offer is cleared before the view model is told that the offer was
            // removed.
            R.id.tvRemoveOfferButton -> {
                InternalConfig.userSelectedOfferInfo = null
                viewModel?.showChangeOfferView(false)
                viewModel?.onOfferRemoved()
            }

            R.id.tvGvUnlockSavedOptionsResultInfo -> {
                // Asks the host to show the vault info bottom sheet by posting its layout.
                viewModel?.bottomSheetLayout?.value = Pair(R.layout.global_vault_info_bottomsheet, null)
            }

            // The phone number and the settings icon both open the vault logout sheet after
            // setting its view state.
            R.id.tvGlobalVaultPhoneNumber, R.id.ivGvSettings -> {
                viewModel?.let {
                    it.updateViewStates(
                        shouldShowGVLogoutBottomSheet = true,
                    )
                    it.bottomSheetLayout.value = Pair(R.layout.global_vault_logout_bottomsheet, null)
                }

            }

            R.id.tvOfferDetails -> {
                viewModel?.showOfferDetails(true)
            }
        }

    }

    /**
     * Passes the chosen other option to the view model.
     */
    override fun otherOptionSelected(paymentMode: PaymentMode?) {
        viewModel?.onOtherOptionSelected(paymentMode)
    }

    /**
     * A null option resets the header amount. Otherwise the header is recalculated from the
     * option's extra charge and GST.
     */
    override fun updateHeaderAmount(paymentOption: PaymentOption?) {
        if (paymentOption != null) viewModel?.updateAmount(
            additionalCharge = paymentOption.additionalCharge,
            gstPercentageValue = paymentOption.gstPercentageValue
        ) else viewModel?.resetAmount()

    }

    /**
     * Same as the other overload, except that the reset is chosen by the flag instead of by a null
     * option.
     */
    override fun updateHeaderAmount(paymentOption: PaymentOption, resetAmount: Boolean) {
        if (resetAmount) viewModel?.resetAmount()
        else viewModel?.updateAmount(
            additionalCharge = paymentOption.additionalCharge,
            gstPercentageValue = paymentOption.gstPercentageValue
        )
    }

    /**
     * Sets both the observable value and the plain property, so observers and direct readers stay
     * in step.
     */
    override fun updateSelectedPaymentOption(paymentOption: PaymentOption?) {
        viewModel?.selectedPaymentOptionLiveData?.value = paymentOption
        viewModel?.selectedPaymentOption = paymentOption
    }

    /**
     * Stores the sheet listener even when the option is null, in which case no validation is
     * requested.
     */
    override fun validate(paymentOption: PaymentOption?, bsResultListener: BottomSheetValidateResultListener?) {
        bottomSheetValidateListener = bsResultListener
        if (paymentOption != null) {
            val pg = Utils.getValueFromPaymentOption(
                "pg",
                paymentOption.otherParams as HashMap<String, Any?>
            ) as String?
            var bankCode = Utils.getValueFromPaymentOption(
                "bankCode",
                paymentOption.otherParams as HashMap<String, Any?>
            ) as String?
            if ((paymentOption as? UPIOption)?.category.equals("INTENT", ignoreCase = true))
                bankCode = (paymentOption as? UPIOption)?.appName

            viewModel?.validateOfferForPaymentOption(Utils.getCategoryForOffer(pg), bankCode)
        }
    }

    override fun validate(
        paymentOption: PaymentOption,
        onValidateOfferResultListener: ValidateOfferResultListener?
    ) {
        offerValidationListener = onValidateOfferResultListener
        // The safe cast passes null when otherParams is not a HashMap.
        val pg =
            Utils.getValueFromPaymentOption("pg", paymentOption.otherParams as? HashMap<String, Any?>) as String?
        val bankCode =
            Utils.getValueFromPaymentOption("bankCode", paymentOption.otherParams as? HashMap<String, Any?>) as String?

        viewModel?.validateOfferForPaymentOption(Utils.getCategoryForOffer(pg), bankCode)
    }

    override fun validateOffer() {
        viewModel?.validateSelectedOffer()
    }

    /**
     * An auto-applied offer posts false, which hides the change-offer view, and otherwise posts
     * true.
     */
    override fun removeOffer(isAutoApply: Boolean) {
        viewModel?.showChangeOffer?.value = Event(!isAutoApply)
    }
    /**
     * Stores the chosen mode on the view model.
     */
    override fun setSelectedPaymentMode(paymentMode: PaymentMode?) {
        viewModel?.selectedPaymentMode = paymentMode
    }

    /**
     * Forwards to showChangeOfferView.
     */
    override fun showOfferView(showOffer: Boolean) {
        viewModel?.showChangeOfferView(showOffer)
    }

    /**
     * Acts only when a selected offer exists. It posts a false validation, which onOfferValidated
     * ignores, and a failure event, which makes showOfferValidationError report false and show the
     * snackbar. It also hides the change-offer view.
     */
    override fun showOfferNotAvailableSnackBar() {
        viewModel?.let { viewModel ->
            val isValidated = InternalConfig.selectedOfferInfo != null

            if (isValidated) {
                viewModel.offerValidated.value = Event(false)
                viewModel.offerValidationFailed.value = Pair(Event(true), null)
                viewModel.showChangeOffer.value = Event(false)
            }

        }
    }


}
