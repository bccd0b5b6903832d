/*
 * Shows a two-wheeler loan applicant's prefilled details for review, lets the user pick a
 * preferred brand from a hand-built dropdown, and submits the edited details once consent is given
 * and the inputs pass validation. When the view is created, a presenter is built from the host
 * activity and asked for the pre-lead summary, and the brand list is read from the activity-scoped
 * BrandListViewModel. onPreleadSummary fills the fields and preferredBrand, which brand taps in
 * the dropdown also overwrite. The Next button checks consent, then allValidInputs, then passes
 * the field values and brand list to the presenter. Attach and detach log screen enter and exit
 * analytics events, and detach also reports the time elapsed since the attach-time stamp.
 */
package aldavia.easypay.com.aepsandroid.twowheelerloan.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.models.BackDisableFragment
import aldavia.easypay.com.aepsandroid.arthmate.models.ConsentKeyEnum
import aldavia.easypay.com.aepsandroid.arthmate.models.SelectorData
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.model.PreLeadSummaryDataResponse
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.FragmentPreviewDetailsBinding
import aldavia.easypay.com.aepsandroid.databinding.LayoutTextViewMvpDropDownSpinnerBinding
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.hide
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.show
import aldavia.easypay.com.aepsandroid.twowheelerloan.activities.TwoWheelerJourneyHomeActivity
import aldavia.easypay.com.aepsandroid.twowheelerloan.contract.TwoWheelerJourneyContract
import aldavia.easypay.com.aepsandroid.twowheelerloan.models.BrandListViewModel
import aldavia.easypay.com.aepsandroid.twowheelerloan.presenter.TwoWheelerPresenter

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

class PreviewDetailsFragment : TwoWheelerJourneyBaseFragment(),
    TwoWheelerJourneyContract.BaseViewInterface,
    BackDisableFragment{
    /**
     * Assigned in onAttach, so it exists before onViewCreated builds the presenter and before any
     * analytics or preference read uses it.
     */
    private lateinit var mActivity: Activity
    private var brandList : List<SelectorData>? = null
    /**
     * Empty means no brand is chosen, and validation rejects that. It is written by setDetails and
     * by each dropdown item tap.
     */
    private var preferredBrand = ""
    /**
     * Inclusive bounds for annual income, used both in the range check and in its error message.
     */
    private var minAmount = 50000
    private var maxAmount = 2500000
    private var binding: FragmentPreviewDetailsBinding? = null
    private lateinit var presenter: TwoWheelerJourneyContract.TwoWheelerPresenter
    /**
     * Stamped in onAttach and read by onDetach to compute how long the screen was shown.
     */
    private var startScreenTime = ""
    companion object {
        @JvmStatic
        fun newInstance(): PreviewDetailsFragment {
            return PreviewDetailsFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPreviewDetailsBinding.inflate(inflater, container, false)
        // Binding was assigned on the line above, so the non-null assertion holds here.
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException unless the host is a TwoWheelerJourneyHomeActivity.
        presenter = TwoWheelerPresenter(mActivity as TwoWheelerJourneyHomeActivity)
        presenter.getPreLeadSummary(userId)
        // Scoping to requireActivity() shares one ViewModel instance with the activity and its
        // other fragments. The list reference is read once, here.
        val model = ViewModelProvider(requireActivity())[BrandListViewModel::class.java]
        brandList = model.brandList
        // The scroll view's visibility is the open or closed state of the dropdown, and each tap
        // flips it.
        binding?.flSpinnerContainer?.setOnClickListener {
            if (binding?.scrollView!!.visibility == View.GONE) {
                binding?.scrollView!!.show()
                // With an empty list the panel is hidden again at once, so an empty box never
                // stays open.
                if (brandList?.isNotEmpty()!!)
                    prepareTextViewLikeSpinnerDropDownForBusiness(brandList!!)
                else
                    binding?.scrollView!!.hide()
                // The arrow only flips open when rows were actually added.
                if (binding?.llTextViewDropDownContainer!!.childCount > 0)
                    animateArrow(-180f, binding?.ivArrow!!)
            } else {
                binding?.scrollView!!.hide()
                // Rows are removed on close so the next open rebuilds them without duplicates.
                binding?.llTextViewDropDownContainer!!.removeAllViews()
                animateArrow(0f, binding?.ivArrow!!)
            }
        }

       binding?.btnNext?.setSafeOnClickListener {
            // This local value shadows the field, so the attach-time stamp used by onDetach is
            // left unchanged.
            val startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(mActivity, "Lending MSL",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT, AppConstants.FIREBASE_EVENT_SCREEN.PREVIEW_DETAILS_SCREEN_TWO_WHEELER,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime, AppConstants.FIREBASE_CLICK_NAME.CLICKED_ON_NEXT)
            // Consent is checked first, and validation runs only once the box is ticked.
            if (binding?.consent?.isChecked != true) {
                requireActivity().toast("Please accept the consent to continue")
            } else if (allValidInputs()) {
                // Text fields are sent as raw strings, and the brand is sent as the preferredBrand
                // value, not the label.
                presenter.updateOtherDetails(userId, binding?.edtLoanAmount?.text.toString(), preferredBrand, binding?.edtAnnualIncome?.text.toString(), binding?.edtEmailId?.text.toString(), brandList!!)
            }
        }

    }

    /**
     * Runs the checks in a fixed order and stops at the first failure, setting an error only on
     * that field. For example, an empty email with an empty brand flags just the email.
     */
    private fun allValidInputs() : Boolean {
        val response = AEPSApplication.gson.fromJson(SharedPreferenceApp.getStringPreference(mActivity, AppConstants.UI.AGENT_APPROVE_STATUS), AgentStatusCheckResponse::class.java)
        // Loan amount limits come from the stored agent status; income limits use the fixed field values
        val minimumAmount = response.dATA!!.objectData!!.openLeadFor2Wheeler!!.minimumAmount.toInt()
        val maximumAmount = response.dATA!!.objectData!!.openLeadFor2Wheeler!!.maximumAmount.toInt()
        if (binding?.nameTv?.text.isNullOrEmpty()){
            binding?.nameTv?.error = "Name cannot be empty"
            return false
        }
        if (binding?.edtEmailId?.text.isNullOrEmpty() || !Patterns.EMAIL_ADDRESS.matcher(binding?.edtEmailId?.text.toString()).matches()){
            binding?.edtEmailId?.error = "Please enter a valid E-Mail Id"
            return false
        }
        if (binding?.tvMobileNo?.text.isNullOrEmpty()){
            binding?.tvMobileNo?.error = "Mobile number cannot be empty"
            return false
        }
        // Both the shown label and preferredBrand must be non-empty.
        if (binding?.tvSpinnerText?.text.isNullOrEmpty() || preferredBrand.isEmpty()){
            binding?.tvSpinnerText?.error = "Please select Brand"
            return false
        }
        // Income must be within 50000..2500000 inclusive: 50000 and 2500000 pass, 49999 fails. The
        // text is parsed as an Int, so it must be a plain integer.
        val income = binding?.edtAnnualIncome?.text.toString().toIntOrNull()
        if (binding?.edtAnnualIncome?.text.isNullOrEmpty() || income == null || minAmount > income || income > maxAmount){
            binding?.edtAnnualIncome?.error = "Please enter a valid income between $minAmount and $maxAmount"
            return false
        }
        // Loan amount bounds are inclusive. If the stored limits were 20000 and 150000, then 20000
        // passes and 150001 fails.
        if (binding?.edtLoanAmount?.text.isNullOrEmpty() || minimumAmount > binding?.edtLoanAmount?.text.toString().toInt() || binding?.edtLoanAmount?.text.toString().toInt() > maximumAmount) {
            binding?.edtLoanAmount?.error = "Please enter a valid amount between $minimumAmount and $maximumAmount"
            return false
        }
        return true
    }

    /**
     * Adds one row per brand to the container. Tapping a row records the brand, shows it as the
     * selection, and closes the panel.
     */
    private fun prepareTextViewLikeSpinnerDropDownForBusiness(brands: List<SelectorData>) {
        for (brand in brands) {
            val moreTextLayBinding = LayoutTextViewMvpDropDownSpinnerBinding.inflate(layoutInflater)
            moreTextLayBinding.tvSpinnerItem.text = brand.value
            moreTextLayBinding.tvSpinnerItem.setOnClickListener {
                preferredBrand = brand.value
                binding?.tvSpinnerText?.text = brand.value
                // childCount is 0 right after removeAllViews, so every pick resets the arrow and
                // hides the panel.
                binding?.llTextViewDropDownContainer!!.removeAllViews()
                if (binding?.llTextViewDropDownContainer!!.childCount == 0) {
                    animateArrow(0f, binding?.ivArrow!!)
                    binding?.scrollView!!.hide()
                }
            }
            binding?.llTextViewDropDownContainer!!.addView(moreTextLayBinding.root)
        }

    }

    /**
     * Rotation is absolute, not added to the current angle: 0f points the arrow closed and -180f
     * points it open. The animation starts on its own without a start() call.
     */
    private fun animateArrow(toAngle: Float, mIvArrow: View) {
        mIvArrow.animate()
                .rotation(toAngle)
                .setDuration(350)
    }

    /**
     * Entry point for the summary data fetched by getPreLeadSummary.
     */
    fun onPreleadSummary(response: PreLeadSummaryDataResponse.PreLeadSummaryData) {
        setDetails(response)
    }

    private fun setDetails(response: PreLeadSummaryDataResponse.PreLeadSummaryData) {
        binding?.nameTv?.text = response.userBasicDetails?.fullName
        binding?.edtEmailId?.setText(response.userBasicDetails?.email)
        binding?.tvMobileNo?.text = response.userBasicDetails?.mobile
        // A missing brand leaves both the label and preferredBrand empty, so validation will ask
        // the user to pick one.
        binding?.tvSpinnerText?.text = response.enquiryDetails?.vehicleBrand?.toString() ?: ""
        preferredBrand = response.enquiryDetails?.vehicleBrand?.toString() ?: ""
        // toLong() drops any fraction, so 350000.75 is shown as "350000". This keeps the field
        // parseable by the integer check.
        binding?.edtAnnualIncome?.setText(response.enquiryDetails?.annualIncome?.toLong()?.toString() ?: "")
        binding?.edtLoanAmount?.setText(response.enquiryDetails?.expectedLoanAmount?.toLong()?.toString() ?: "")
        // A tap leaves the consent box checked and disabled, so it cannot be unticked afterwards,
        // and saves the Agreement consent with the checkbox label.
        binding?.consent?.setSafeOnClickListener {
            binding?.consent?.isChecked = true
            binding?.consent?.isEnabled = false
            presenter.saveUserConsent(ConsentKeyEnum.Agreement, binding?.consent?.text.toString())
        }
    }

    override fun getViewActivity(): AppCompatActivity {
        // Throws if the host activity is null.
        return getHostActivity!!
    }

    override fun showNoInternet() {
        requireActivity().toast(getString(R.string.internet_not_available))
    }

    /**
     * Overrides Fragment's getContext to return the activity, so it throws when the fragment is
     * not attached.
     */
    override fun getContext(): Context {
        return requireActivity()
    }

    override fun showError(message: String, from: String) {
        Utils.showAlertAndDismiss(requireActivity(), message)
    }

    override fun showErrorAndFinish(message: String) {
        // The host activity is finished from the alert's callback.
        Utils.showAlert(requireActivity(), message) { getHostActivity?.finish() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // mActivity is taken from the context when that is an Activity, otherwise from
        // requireActivity().
        mActivity = if (context is Activity)
            context
        else
            requireActivity()
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(mActivity, "Lending MSL",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER, AppConstants.FIREBASE_EVENT_SCREEN.PREVIEW_DETAILS_SCREEN_TWO_WHEELER,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER, startScreenTime)
    }

    // Legacy attach callback; only older platform versions take the activity from here
    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        if (Build.VERSION.SDK_INT < 23) {
            mActivity = activity
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Logs the exit event together with the time elapsed since startScreenTime, which was
        // stamped in onAttach.
        Utils.trackFirebaseAnalyticsEvent(mActivity, "Lending MSL",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT, AppConstants.FIREBASE_EVENT_SCREEN.PREVIEW_DETAILS_SCREEN_TWO_WHEELER,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT, startScreenTime, null, Utils.calculateTimeBetween(startScreenTime))
    }
}
