/*
 * Shows a home loan summary screen: it fills the loan choices from the fragment arguments, asks
 * the presenter for the user's profile, and fills name, email, mobile and pincode when
 * onPreleadSummary returns. Email and pincode can be changed in a dialog that checks them before
 * copying them back into the screen's fields. Confirming runs allValidInputs, then sends the
 * fields and the four loan choices to presenter.updateOtherDetails, and onUpdate then opens
 * HomeLoanLeadSubmitActivity and finishes the host activity. Clicks and the screen's start and
 * stop are logged through Utils.trackFirebaseAnalyticsEvent. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package aldavia.easypay.com.aepsandroid.personal_loan.fragments

import aldavia.easypay.com.aepsandroid.arthmate.models.ConsentKeyEnum
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.model.PreLeadSummaryDataResponse
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.FragmentHomeLoanSummaryFragemntBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.dialog.MVPBottomsheetDialog
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener
import aldavia.easypay.com.aepsandroid.personal_loan.activities.HomeLoanLeadSubmitActivity
import aldavia.easypay.com.aepsandroid.personal_loan.contract.PersonalLoanJourneyContract
import aldavia.easypay.com.aepsandroid.personal_loan.presenter.PersonalLoanPreviewDetailsPresenter
import aldavia.easypay.com.aepsandroid.R

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment

/**
 * Acts as the view side of the preview-details contract: the presenter built in onViewCreated
 * calls back into onPreleadSummary, onUpdate, showError and getViewActivity.
 */
class HomeLoanSummaryFragemnt:Fragment(), PersonalLoanJourneyContract.PersonalLoanPreviewDetailsView {
    private var _binding: FragmentHomeLoanSummaryFragemntBinding? = null
    /**
     * The !! means any access before onCreateView or after onDestroyView throws a
     * NullPointerException, so callbacks that can arrive late check _binding first, as
     * onPreleadSummary does.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in onViewCreated, so nothing may use it earlier; each new view of this fragment
     * builds a new presenter.
     */
    private lateinit var presenter: PersonalLoanJourneyContract.PersonalLoanPreviewDetailsPresenter
    /**
     * Passed unchanged to every analytics call and to Utils.calculateTimeBetween in onStop;
     * nothing in this class reassigns it.
     */
    private var startScreenTime : String = ""
    private val TAG = "HomeLoanSummaryFragemnt"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        _binding = FragmentHomeLoanSummaryFragemntBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example on the back stack, so the binding is
        // dropped here to release the old views.
        _binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter reports the profile asynchronously through onPreleadSummary, which is why
        // that callback guards against a destroyed view.
        presenter = PersonalLoanPreviewDetailsPresenter(this)
        presenter.getProfileDetails()
        binding.toolbarGetSummaryDtl.tvToolbarTitle.setText("Summary")
        binding.toolbarGetSummaryDtl.ivHomeBack.setSafeOnClickListener {
            // When the fragment is detached the lambda returns early, so neither back navigation
            // nor the event runs.
            val context = context ?: return@setSafeOnClickListener
            activity?.onBackPressedDispatcher?.onBackPressed()
            Utils.trackFirebaseAnalyticsEvent(
                context,
                "Home Loan",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.HOME_LOAN_SUMMARY_PAGE_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.CLICKED_BACK_ICON_TOOLBAR_HOME_LOAN_SUMMARY_PAGE
            )
        }
        // Calling toString on a null String? gives the text "null", so a missing argument is shown
        // as "null" and passed as "null" to updateOtherDetails instead of failing.
        val selectedLoanType = arguments?.getString("selectedLoanType").toString()
        val selectedSalariedOrSelfEmployed = arguments?.getString("selectedSalariedOrSelfEmployed").toString()
        val selectedObligation = arguments?.getString("selectedObligation").toString()
        val selectedLoanAmt = arguments?.getString("selectedLoanAmt").toString()
        Log.e("datainSummary","$selectedLoanType $selectedSalariedOrSelfEmployed, $selectedObligation  $selectedLoanAmt")
        binding.tvLoanType.setText(selectedLoanType)
        binding.tvEmpTypeHomeloan.setText(selectedSalariedOrSelfEmployed)
        binding.tvObligation.setText(selectedObligation)
        // Only the displayed text gets the rupee sign and comma grouping; the raw selectedLoanAmt
        // is what is later sent to the presenter.
        binding.loanAMt.setText("\u20B9"+ Utils.makeAmountWithCommaSeparator(selectedLoanAmt))

        binding.editPersonalDetails.setSafeOnClickListener {
            val context = context ?: return@setSafeOnClickListener
            displayEditDialog()
            Utils.trackFirebaseAnalyticsEvent(
                context,
                "Home Loan",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.HOME_LOAN_SUMMARY_PAGE_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.CLICKED_EDIT_ICON_FROM_SUMMARY_PAGE
            )
        }

        binding.btnChkEligi.setSafeOnClickListener {
            val context = context ?: return@setSafeOnClickListener
            // When validation fails, allValidInputs has already marked and focused the first bad
            // field, and allValidInputsForError then gives the toast text; the event below is
            // logged whether or not validation passes.
            if (allValidInputs()) {

                // The values are read from the screen's fields at click time, so email and pincode
                // changes made in the edit dialog are included.
                presenter.updateOtherDetails(binding.tvMobileNo.getText().toString(),
                    binding.tvEmailId.getText().toString(),
                    binding.tvPincode.getText().toString(),
                    binding.tvFirstName.getText().toString(),
                    binding.tvLastName.getText().toString(),
                    selectedLoanAmt,
                    selectedLoanType,
                    selectedSalariedOrSelfEmployed,
                    selectedObligation)
            } else {
                val error = allValidInputsForError()
                // Both checks read the same fields, so after a failed allValidInputs the message
                // is expected to be non-null and a toast is shown.
                error?.let { showToast(it) }
            }
            Utils.trackFirebaseAnalyticsEvent(
                context,
                "Home Loan",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.HOME_LOAN_SUMMARY_PAGE_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.CLICKED_CONFIRM_FOR_APPLY_HOME_LOAN
            )
        }

        // Uses the plain listener, not the safe one, so every tap is handled; isChecked already
        // holds the new state when this runs.
        binding.consent.setOnClickListener {
            val context = context ?: return@setOnClickListener
            // Unticking the consent shows its text and ticks it again
            if (!binding.consent.isChecked) {
                // The bottom sheet receives a tag-like key, a title, the consent text and an empty
                // callback, so closing it triggers nothing here.
                val bottomDialog = MVPBottomsheetDialog.newInstance(
                    "homeloanconsnet",
                    "Consent",
                    "I authorize Sample Fintech Co. & other Sample Fintech Co. Group companies (including its Agents/representatives) to call/communicate with me on their product offerings/promotions through Telephone/Mobile/SMS/email ID/WhatsApp. I have accepted all the terms and conditions.",
                    {

                    }
                )
                bottomDialog.show(parentFragmentManager, TAG)
                binding.consent.setChecked(true)
            }
            // Logged on every tap, whether the box was ticked or unticked.
            Utils.trackFirebaseAnalyticsEvent(
                context,
                "Home Loan",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.HOME_LOAN_SUMMARY_PAGE_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.CLICKED_CHECKBOX_FROM_SUMMARY_PAGE
            )
        }
    }

    private fun showToast(message: String){
        // requireContext throws when the fragment is detached.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * A null userBasicDetails or businessAddress yields null, and TextView.setText treats null as
     * empty text, so those fields stay blank.
     */
    private fun setDetailsHomeLoanSummary(response: PreLeadSummaryDataResponse.PreLeadSummaryData) {
        binding.tvFirstName.setText(response.userBasicDetails?.firstName)
        binding.tvLastName.setText(response.userBasicDetails?.lastName)
        binding.tvEmailId.setText(response.userBasicDetails?.email)
        binding.tvMobileNo.setText(response.userBasicDetails?.mobile)
        binding.tvPincode.setText(response.businessAddress?.pincode)
        // Called only for its side effect: the first invalid field is marked and focused so the
        // user sees what to fix; the result is ignored.
        allValidInputs()
        // Stores the checkbox's label text under ConsentKeyEnum.Agreement each time a profile
        // arrives, without looking at whether the box is ticked.
        presenter.saveUserConsent(
            ConsentKeyEnum.Agreement,
            binding.consent.getText().toString()
        )
    }

    /**
     * Checks first name, last name, pincode, email and mobile in that order and stops at the first
     * failure, setting the error on that field and focusing it. Example: with an empty last name
     * and a malformed email, only the last name is marked. Errors are cleared only when every
     * check passes.
     */
    private fun allValidInputs(): Boolean {
        if (binding.tvFirstName.text.isNullOrEmpty()) {
            binding.tvFirstName.error = "First Name cannot be empty"
            binding.tvFirstName.requestFocus()
            return false
        } else if (binding.tvLastName.text.isNullOrEmpty()) {
            binding.tvLastName.error = "Last Name cannot be empty"
            binding.tvLastName.requestFocus()
            return false
        } else if (binding.tvPincode.text.isNullOrEmpty() || binding.tvPincode.getText().toString().length != 6) {
            binding.tvPincode.error = "Please enter a valid Pincode"
            binding.tvPincode.requestFocus()
            return false
        } else if (binding.tvEmailId.text.isNullOrEmpty() || !Patterns.EMAIL_ADDRESS.matcher(binding.tvEmailId.getText().toString()).matches()) {
            binding.tvEmailId.error = "Please enter a valid E-Mail Id"
            binding.tvEmailId.requestFocus()
            return false
        } else if (binding.tvMobileNo.text.isNullOrEmpty()) {
            binding.tvMobileNo.error = "Mobile number cannot be empty"
            binding.tvMobileNo.requestFocus()
            return false
        }
        // Clears all five fields, including errors left by an earlier failed run.
        resetErrors()
        return true
    }
    /**
     * Public, unlike the validators, so it can be called from outside this class.
     */
    fun resetErrors() {
        binding.tvFirstName.error = null
        binding.tvLastName.error = null
        binding.tvEmailId.error = null
        binding.tvPincode.error = null
        binding.tvMobileNo.error = null
    }
    private fun displayEditDialog() {
        // The root is null because the AlertDialog provides its own container for the view.
        val dialogLayout = LayoutInflater.from(context).inflate(R.layout.edit_fields_dialog, null)
        val edtMailId = dialogLayout.findViewById<AppCompatEditText>(R.id.edtMailId)
        val edtPincode = dialogLayout.findViewById<AppCompatEditText>(R.id.edtPincode)
        val errorMail = dialogLayout.findViewById<TextView>(R.id.errorMail)
        val errorPinCode = dialogLayout.findViewById<TextView>(R.id.errorPincode)

        // The dialog starts from the screen's current values, so cancelling leaves them unchanged.
        edtMailId.setText(binding.tvEmailId.getText())
        edtPincode.setText(binding.tvPincode.getText())

        // Re-checks on every keystroke: blank text and a bad format show different messages, and
        // valid text hides errorMail.
        edtMailId.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input = s.toString()
                if (input.isBlank()) {
                    errorMail.visibility = View.VISIBLE
                    errorMail.text = "Email cannot be empty"
                } else if (!android.util.Patterns.EMAIL_ADDRESS.matcher(input).matches()) {
                    errorMail.visibility = View.VISIBLE
                    errorMail.text = "Please enter a valid email address"
                } else {
                    errorMail.visibility = View.GONE
                }
            }
            override fun afterTextChanged(s: android.text.Editable?) {}
        })

        // Setting filters replaces any filters from the layout. LengthFilter(6) blocks a seventh
        // character, so the length message below only appears for shorter input.
        edtPincode.filters = arrayOf(InputFilter.LengthFilter(6))
        edtPincode.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input = s.toString()
                if (input.isBlank()) {
                    errorPinCode.visibility = View.VISIBLE
                    errorPinCode.text = "Pincode cannot be empty"
                } else if (input.length != 6) {
                    errorPinCode.visibility = View.VISIBLE
                    errorPinCode.text = "Please enter a valid 6-digit pincode"
                } else {
                    errorPinCode.visibility = View.GONE
                }
            }
            override fun afterTextChanged(s: android.text.Editable?) {}
        })

        // The positive button is given a null listener so the dialog does not close by itself; the
        // real handler is attached in setOnShowListener and closes the dialog only when input is
        // valid.
        val alertDialog = AlertDialog.Builder(context)
            .setView(dialogLayout)
            .setTitle("Edit Details")
            .setPositiveButton("Update", null)
            .setNegativeButton("Cancel") { dialogInterface, _ ->
                dialogInterface.dismiss()
                val context = requireContext()
                Utils.trackFirebaseAnalyticsEvent(
                    context,
                    "Home Loan",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.HOME_LOAN_SUMMARY_PAGE_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime,
                    AppConstants.FIREBASE_CLICK_NAME.CLICKED_CANCEL_EDIT_DIALOG
                )
            }.create()

        // getButton returns the button only once the dialog is shown, which is why the listener is
        // attached here.
        alertDialog.setOnShowListener {
            val positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            positiveButton.setOnClickListener {
                val email = edtMailId.text.toString()
                val pincode = edtPincode.text.toString()
                val isEmailValid = email.isNotBlank() && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
                val isPincodeValid = pincode.isNotBlank() && pincode.length == 6
                // Email is checked before pincode, so each click updates at most one error
                // message.
                if (!isEmailValid) {
                    errorMail.visibility = View.VISIBLE
                    errorMail.text = "Please enter a valid email address"
                } else if (!isPincodeValid) {
                    errorPinCode.visibility = View.VISIBLE
                    errorPinCode.text = "Please enter a valid 6-digit pincode"
                } else {
                    binding.tvEmailId.setText(email)
                    binding.tvPincode.setText(pincode)
                    // Re-validates the screen after copying, which marks a remaining bad field or
                    // clears all errors.
                    allValidInputs()
                    alertDialog.dismiss()
                    val context = requireContext()
                    Utils.trackFirebaseAnalyticsEvent(
                        context,
                        "Home Loan",
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        AppConstants.FIREBASE_EVENT_SCREEN.HOME_LOAN_SUMMARY_PAGE_SCREEN,
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        startScreenTime,
                        AppConstants.FIREBASE_CLICK_NAME.CLICKED_UPDATE_FROM_EDIT_DIALOG
                    )
                }
            }
        }
        alertDialog.show()
    }
    /**
     * This runs the same checks as allValidInputs but only returns the message, without touching
     * any view. Here pincode is checked before email. A null result means every check passed.
     */
    private fun allValidInputsForError(): String? {
        if (binding.tvFirstName.text.isNullOrEmpty()) {
            return "First Name cannot be empty"
        } else if (binding.tvLastName.text.isNullOrEmpty()) {
            return "Last Name cannot be empty"
        } else if (binding.tvPincode.text.isNullOrEmpty() || binding.tvPincode.getText().toString().length != 6) {
            return "Please enter a valid 6-digit Pincode"
        } else if (binding.tvEmailId.text.isNullOrEmpty() || !Patterns.EMAIL_ADDRESS.matcher(
                binding.tvEmailId.getText().toString()
            ).matches()
        ) {
            return "Please enter a valid E-Mail Id"
        } else if (binding.tvMobileNo.text.isNullOrEmpty()) {
            return "Mobile number cannot be empty"
        }
        return null
    }

    override fun onUpdate(msg: String) {
        // msg is ignored; finishing the host activity means back navigation does not return to
        // this summary.
        startActivity(Intent(requireContext(),HomeLoanLeadSubmitActivity::class.java))
        activity?.finish()
    }

    override fun onPreleadSummary(response: PreLeadSummaryDataResponse.PreLeadSummaryData) {
        // The presenter's reply can arrive after onDestroyView, when touching binding would throw.
        if (_binding == null) return
        setDetailsHomeLoanSummary(response)
    }

    override fun getViewActivity(): AppCompatActivity {
       // The cast throws if the fragment is detached or the host is not an AppCompatActivity.
       return activity as AppCompatActivity
    }

    override fun showNoInternet() {
        TODO("Not yet implemented")
    }

    override fun showError(message: String, from: String) {
        // Returns silently when detached; from is not used.
        Utils.showAlertAndDismiss(activity ?: return, message)
    }

    override fun showErrorAndFinish(message: String) {
        TODO("Not yet implemented")
    }

    override fun onStart() {
        super.onStart()
        val context = context ?: return
        // Logs a screen-enter event each time the fragment becomes visible, including when
        // returning from another screen.
        Utils.trackFirebaseAnalyticsEvent(
            context,
            "Home Loan",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.HOME_LOAN_SUMMARY_PAGE_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )
    }

    override fun onStop() {
        super.onStop()
        val context = context ?: return
        // Logs a screen-exit event with no click name and a duration computed by
        // Utils.calculateTimeBetween from startScreenTime.
        Utils.trackFirebaseAnalyticsEvent(
            context,
            "Home Loan",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.HOME_LOAN_SUMMARY_PAGE_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            null,
            Utils.calculateTimeBetween(startScreenTime)
        )
    }
}
