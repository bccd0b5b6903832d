/*
 * Collects the borrower's preferred two-wheeler brand from a hand-built drop-down and passes it on
 * with the loan details. When the view is created, the presenter asks for the brand list, and
 * setBrandData stores whatever list arrives. Tapping the spinner container builds one row per
 * brand, and tapping a row records the choice and closes the list. Next sends the choice, the two
 * amounts from the arguments and the list to the presenter. Attach and detach log screen-enter and
 * screen-exit analytics events, and the exit event carries the time spent on screen.
 */
package aldavia.easypay.com.aepsandroid.twowheelerloan.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.models.BackDisableFragment
import aldavia.easypay.com.aepsandroid.arthmate.models.SelectorData
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.FragmentGetPreferredBrandBinding
import aldavia.easypay.com.aepsandroid.databinding.LayoutTextViewMvpDropDownSpinnerBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.hide
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.show
import aldavia.easypay.com.aepsandroid.twowheelerloan.activities.TwoWheelerJourneyHomeActivity
import aldavia.easypay.com.aepsandroid.twowheelerloan.contract.TwoWheelerJourneyContract
import aldavia.easypay.com.aepsandroid.twowheelerloan.presenter.TwoWheelerPresenter

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

class GetPreferredBrandFragment : TwoWheelerJourneyBaseFragment(), TwoWheelerJourneyContract.BaseViewInterface, BackDisableFragment {

    private lateinit var binding: FragmentGetPreferredBrandBinding
    private lateinit var mActivity: Activity

    private lateinit var requiredAmount: String
    private lateinit var annualIncome: String
    /**
     * Public and lateinit, so it is checked with isInitialized before use; reading it before
     * setBrandData runs would throw.
     */
    lateinit var brandList: List<SelectorData>

    private lateinit var presenter: TwoWheelerJourneyContract.TwoWheelerPresenter
    /**
     * Empty means no row has been tapped yet; only a drop-down row's click sets it.
     */
    private var preferredBrand: String = ""
    /**
     * Set in onAttach and reused in onDetach to work out how long the screen was shown.
     */
    private var startScreenTime = ""

    companion object {
        @JvmStatic
        fun newInstance() = GetPreferredBrandFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGetPreferredBrandBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Relies on mActivity already being set by onAttach; the cast throws if the host is not a
        // TwoWheelerJourneyHomeActivity.
        presenter = TwoWheelerPresenter(mActivity as TwoWheelerJourneyHomeActivity)

        // A missing argument gives the four-letter string "null", not an empty string, because
        // toString is called on a nullable value.
        requiredAmount = arguments?.getString("requiredAmount").toString()
        annualIncome = arguments?.getString("annualIncome").toString()

        // brandList is filled only through setBrandData, and until it is set the drop-down
        // stays closed when tapped.
        presenter.getCoreControl("Muthoot2WheelerBrands")

        binding.btnNext.setSafeOnClickListener {

            //firebase
            val time = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(mActivity, "Lending MSL", AppConstants.FIREBASE_EVENT.CLICK_EVENT, AppConstants.FIREBASE_EVENT_SCREEN.PREFERRED_BRAND_SCREEN_TWO_WHEELER, AppConstants.FIREBASE_EVENT.CLICK_EVENT, time, AppConstants.FIREBASE_CLICK_NAME.CLICKED_ON_NEXT)

            // A non-empty brand can only come from a row built from brandList, so brandList is
            // initialised whenever this branch runs.
            if (preferredBrand.isNotEmpty()) {
                val userId = userId
                presenter.updateOtherDetails(
                    userId,
                    requiredAmount,
                    preferredBrand,
                    annualIncome,
                    "",
                    brandList
                )
            } else {
                val errorMsg = binding.preferredBrandError.tvErrorMsg
                val erroMsgString = "Select your preferred brand"
                showErrorTextMsg(errorMsg, erroMsgString)

            }

        }

        binding.flSpinnerContainer.setOnClickListener {

            // The scroll view's visibility is the open/closed state: GONE means closed, so this
            // tap opens the list.
            if (binding.scrollView.visibility == View.GONE) {
                binding.scrollView.show()
                if (::brandList.isInitialized && brandList.isNotEmpty()) {
                    prepareTextViewLikeSpinnerDropDownForBusiness(brandList)
                } else {
                    binding.scrollView.hide()
                }
                // The arrow turns only if rows were actually added; with an empty or unset list
                // the view is hidden again and the arrow stays put.
                if (binding.llTextViewDropDownContainer.childCount > 0)
                    animateArrow(-180f, binding.ivArrow)

            } else {
                binding.scrollView.hide()
                // The rows are removed on close because each open builds them again; keeping them
                // would add a second copy on the next open.
                binding.llTextViewDropDownContainer.removeAllViews()
                animateArrow(0f, binding.ivArrow)
            }

        }
    }

    /**
     * Adds one inflated row per entry in list order, and each row's click closes the list.
     */
    private fun prepareTextViewLikeSpinnerDropDownForBusiness(brands: List<SelectorData>) {

        for (data in brands) {
            val itemBinding = LayoutTextViewMvpDropDownSpinnerBinding.inflate(layoutInflater)
            itemBinding.tvSpinnerItem.text = data.value

            itemBinding.tvSpinnerItem.setOnClickListener {
                preferredBrand = data.value
                binding.tvSpinnerText.text = data.value
                binding.llTextViewDropDownContainer.removeAllViews()
                // After removeAllViews the count is always 0, so the arrow reset and hide always
                // run after a pick.
                if (binding.llTextViewDropDownContainer.childCount == 0) {
                    animateArrow(0f, binding.ivArrow)
                    binding.scrollView.hide()
                }
                // Clears the "Select your preferred brand" message that Next shows when nothing
                // has been chosen.
                val errorMsgArray = arrayOf(binding.preferredBrandError.tvErrorMsg)
                hideErrorTextMsg(*errorMsgArray)
            }
            binding.llTextViewDropDownContainer.addView(itemBinding.root)
        }
    }

    private fun animateArrow(value: Float, view: View) {
        // Rotates to an absolute angle over 350 ms: -180 while the list is open and 0 when it is
        // closed.
        view.animate().rotation(value).setDuration(350)
    }

    /**
     * Replaces the list for the next opening only; rows already on screen keep the entries they
     * were built from.
     */
    fun setBrandData(userResponse: List<SelectorData>) {
        brandList = userResponse
    }

    override fun getViewActivity(): AppCompatActivity {
        // Throws if the fragment has no host activity.
        return getHostActivity!!
    }

    override fun showNoInternet() {
        toast(requireActivity(), getString(R.string.internet_not_available))
    }

    override fun getContext(): Context {
        // Throws IllegalStateException when the fragment is not attached to an activity.
        return requireActivity()
    }

    override fun showError(message: String, from: String) {
        Utils.showAlertAndDismiss(requireActivity(), message)
    }

    override fun showErrorAndFinish(message: String) {
        Utils.showAlert(requireActivity(), message) { getHostActivity?.finish() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onViewCreated, so the presenter built there gets this activity.
        mActivity = if (context is Activity) context else requireActivity()
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")

        //firebase
        Utils.trackFirebaseAnalyticsEvent(mActivity, "Lending MSL", AppConstants.FIREBASE_EVENT.SCREEN_ENTER, AppConstants.FIREBASE_EVENT_SCREEN.PREFERRED_BRAND_SCREEN_TWO_WHEELER, AppConstants.FIREBASE_EVENT.SCREEN_ENTER, startScreenTime)
    }

    override fun onAttach(activity: Activity) {
        // On SDK levels below 23 this older callback also stores the activity passed in.
        super.onAttach(requireActivity())
        if (Build.VERSION.SDK_INT < 23) {
            mActivity = activity
        }
    }

    override fun onDetach() {
        super.onDetach()

        //firebase
        Utils.trackFirebaseAnalyticsEvent(mActivity, "Lending MSL", AppConstants.FIREBASE_EVENT.SCREEN_EXIT, AppConstants.FIREBASE_EVENT_SCREEN.PREFERRED_BRAND_SCREEN_TWO_WHEELER, AppConstants.FIREBASE_EVENT.SCREEN_EXIT, startScreenTime, null, Utils.calculateTimeBetween(startScreenTime))
    }
}
