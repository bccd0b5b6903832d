/*
 * Shows a loan applicant's profile for review, lets the user edit the email and pincode, and
 * submits the details once consent is given. When the view is created, a presenter is built and
 * asked for profile details. Its onPreleadSummary callback fills the fields and runs validation.
 * Next checks consent and validation, then passes the field values and a stored loan amount to the
 * presenter, whose onUpdate callback moves the host to the next step. Attach and detach log
 * screen-enter and screen-exit analytics events, and the exit event carries the time elapsed since
 * entry.
 */
package aldavia.easypay.com.aepsandroid.personal_loan.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.models.BackDisableFragment
import aldavia.easypay.com.aepsandroid.arthmate.models.ConsentKeyEnum
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.model.PreLeadSummaryDataResponse
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.FragmentPersonalLoanPreviewDetailsBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener
import aldavia.easypay.com.aepsandroid.personal_loan.contract.PersonalLoanJourneyContract
import aldavia.easypay.com.aepsandroid.personal_loan.presenter.PersonalLoanPreviewDetailsPresenter

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText

class PersonalLoanPreviewDetailsFragment : PersonalLoanJourneyBaseFragment(),
    PersonalLoanJourneyContract.PersonalLoanPreviewDetailsView, BackDisableFragment {

    private lateinit var presenter: PersonalLoanJourneyContract.PersonalLoanPreviewDetailsPresenter

    /**
     * Stores the passed activity only on API levels below 23. Later levels rely on the Context
     * overload to set mActivity.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        if (Build.VERSION.SDK_INT < 23) {
            this.mActivity = activity
        }
    }
    /**
     * Keeps an Activity reference: the context itself when it is one, otherwise the hosting
     * activity. The start time is then recorded in "yyyy-MM-dd HH:mm:ss" form, and onDetach
     * measures time on screen from it.
     */
    override fun onAttach(mActivity : Context) {
        super.onAttach(mActivity)
        this.mActivity = if(mActivity is Activity){
            mActivity
        }else{
            requireActivity()
        }
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            this.mActivity,
            "Lending MSL",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.PREVIEW_DETAILS_SCREEN_TWO_WHEELER,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )
    }

    /**
     * Logs the exit event with the original start time and the time elapsed since startScreenTime.
     */
    override fun onDetach() {
        super.onDetach()
        Utils.trackFirebaseAnalyticsEvent(
            mActivity,
            "Lending MSL",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.PREVIEW_DETAILS_SCREEN_TWO_WHEELER,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            null,
            Utils.calculateTimeBetween(startScreenTime)
        )
    }


    private lateinit var binding: FragmentPersonalLoanPreviewDetailsBinding

    companion object {
        @JvmStatic
        fun newInstance() = PersonalLoanPreviewDetailsFragment()
    }

    /**
     * Set during attach and used as the context for every analytics event in this fragment.
     */
    private lateinit var mActivity: Activity
    /**
     * Stays empty until onAttach(Context) sets it.
     */
    private var startScreenTime:String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPersonalLoanPreviewDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is lateinit, so it must be created here before getProfileDetails runs and
        // before any click can reach updateOtherDetails or saveUserConsent.
        presenter = PersonalLoanPreviewDetailsPresenter(this)
        presenter.getProfileDetails()
        binding.btnNext.setSafeOnClickListener {
            val currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "Lending MSL",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.PREVIEW_DETAILS_SCREEN_TWO_WHEELER,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                currentDate,
                AppConstants.FIREBASE_CLICK_NAME.CLICKED_ON_NEXT
            )
            // Nothing is sent to the presenter until consent is ticked and every field passes. The
            // click event is logged either way.
            if (!binding.consent.isChecked) {
                requireActivity().toast("Please accept the consent to continue")
            } else if (allValidInputs()) {
                // Arguments go in this order: mobile, email, pincode, first name, last name, the
                // loan amount stored under HOUSING_LOAN_AMOUNT, then three empty strings.
                presenter.updateOtherDetails(binding.tvMobileNo.text.toString(),
                    binding.tvEmailId.text.toString(),
                    binding.tvPincode.text.toString(),
                    binding.tvFirstName.text.toString(),
                    binding.tvLastName.text.toString(),
                    SharedPreferenceApp.getStringPreference(requireContext(),AppConstants.UI.HOUSING_LOAN_AMOUNT),
                    "", "", "")
            }
        }
        binding.editPersonalDetails.setSafeOnClickListener {
            displayEditDialog()
        }
    }
    /**
     * The message is ignored. The host advances only if it is currently available.
     */
    override fun onUpdate(msg: String) {
        getHostActivity?.nextFragment()
    }
    /**
     * Checks the fields in a fixed order and stops at the first failure, setting an error and
     * focus on that field only. For example, a pincode of "56001" has 5 characters, so it fails
     * the length-6 check and the mobile number is never checked. The pincode check counts
     * characters only, so any 6 characters pass.
     */
    private fun allValidInputs(): Boolean {
        if (binding.tvFirstName.text.isNullOrEmpty()) {
            binding.tvFirstName.error = "First Name cannot be empty"
            binding.tvFirstName.requestFocus()
            return false
        }
        if (binding.tvLastName.text.isNullOrEmpty()) {
            binding.tvLastName.error = "Last Name cannot be empty"
            binding.tvLastName.requestFocus()
            return false
        }
        if (binding.tvEmailId.text.isNullOrEmpty() || !Patterns.EMAIL_ADDRESS.matcher(binding.tvEmailId.text.toString()).matches()) {
            binding.tvEmailId.error = "Please enter a valid E-Mail Id"
            binding.tvEmailId.requestFocus()
            return false
        }
        if (binding.tvPincode.text.isNullOrEmpty() || binding.tvPincode.text.toString().length != 6) {
            binding.tvPincode.error = "Please enter a valid Pincode"
            binding.tvPincode.requestFocus()
            return false
        }
        if (binding.tvMobileNo.text.isNullOrEmpty()) {
            binding.tvMobileNo.error = "Mobile number cannot be empty"
            binding.tvMobileNo.requestFocus()
            return false
        }
        // Earlier errors are cleared only when every field passes, so a fixed field can keep its
        // old error while a later one still fails.
        resetErrors()
        return true
    }

    fun resetErrors() {
        binding.tvFirstName.error = null
        binding.tvLastName.error = null
        binding.tvEmailId.error = null
        binding.tvPincode.error = null
        binding.tvMobileNo.error = null
    }
    override fun onPreleadSummary(response: PreLeadSummaryDataResponse.PreLeadSummaryData) {
        setDetails(response)
    }
    /**
     * Null nested sections or values leave the matching field with null text, which validation
     * then treats as empty. The consent listener is attached only here, after the summary has
     * arrived.
     */
    private fun setDetails(response: PreLeadSummaryDataResponse.PreLeadSummaryData) {
        binding.tvFirstName.text = response.userBasicDetails?.firstName
        binding.tvLastName.text = response.userBasicDetails?.lastName
        binding.tvEmailId.text = response.userBasicDetails?.email
        binding.tvMobileNo.text = response.userBasicDetails?.mobile
        binding.tvPincode.text = response.businessAddress?.pincode
        binding.consent.setSafeOnClickListener {
            // Once ticked, the checkbox is disabled, so it cannot be unticked and consent is saved
            // at most once.
            binding.consent.isChecked = true
            binding.consent.isEnabled = false
            // Consent is sent with the checkbox's label text once the user ticks it.
            presenter.saveUserConsent(ConsentKeyEnum.Agreement,binding.consent.text.toString())
        }
        // Validating straight away flags any field from the summary that is empty or malformed
        // before the user presses Next.
        allValidInputs()
    }
    override fun getViewActivity(): AppCompatActivity {
        // Throws a NullPointerException if no host activity is available.
        return getHostActivity!!
    }
    override fun showNoInternet() {
        requireActivity().toast(getString(R.string.internet_not_available))
    }
    /**
     * Returning requireActivity() means this throws IllegalStateException when the fragment is
     * detached; displayEditDialog builds its views from this context.
     */
    override fun getContext(): Context = requireActivity()
    override fun showError(message: String, from: String) {
        Utils.showAlertAndDismiss(requireActivity(), message)
    }
    override fun showErrorAndFinish(message: String) {
        Utils.showAlert(requireActivity(), message) {
            getHostActivity?.finish()
        }
    }
    /**
     * The dialog is prefilled with the current email and pincode. Update writes the edits back
     * through updateFields without checking them first, and Cancel leaves the fields unchanged.
     */
    private fun displayEditDialog() {
        val view = LayoutInflater.from(context).inflate(R.layout.edit_fields_dialog, null)
        val mailIdInput = view.findViewById<AppCompatEditText>(R.id.edtMailId)
        val pinCodeInput = view.findViewById<AppCompatEditText>(R.id.edtPincode)
        mailIdInput.setText(binding.tvEmailId.text)
        pinCodeInput.setText(binding.tvPincode.text)
        AlertDialog.Builder(context).setView(view)
            .setTitle("Edit Details")
            .setPositiveButton("Update"
            ) { _, _ ->
                val email = mailIdInput.text.toString()
                val pincode = pinCodeInput.text.toString()
                updateFields(email, pincode)
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }.create().show()
    }

    /**
     * The new values stay in place even if they are invalid; re-running validation only marks the
     * first failing field.
     */
    fun updateFields(email: String, pincode: String) {
        binding.tvEmailId.text = email
        binding.tvPincode.text = pincode
        allValidInputs()
    }
}
