/*
 * Shows one editable section of a loan applicant's details, either residential, business, personal
 * or loan request, prefilled from a UserInputDetails parcel and a FlexiListResponse of selector
 * lists passed in the starting intent. onCreate reads the extras, builds the presenter, fills
 * every field through setDataOnUI, reveals only the container for the requested section and wires
 * six-digit pin-code lookups. Text edits and spinner picks collect in updatedInputDetails and the
 * shared isDataUpdated flag. On Update, validateData checks the visible containers and
 * setUpdatedData sends the changed fields to one of three presenter update calls. Presenter
 * results come back through the view callbacks: onPincodeResponse fills state and city, showError
 * from "PinCode" marks the pin invalid, and onUpdate returns result 101 and closes.
 */
package aldavia.easypay.com.aepsandroid.activities.flexi.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.current_account.view.fragments.ListToSelectBottomSheetDialog
import aldavia.easypay.com.aepsandroid.activities.flexi.contract.FlexiContractInterface
import aldavia.easypay.com.aepsandroid.activities.flexi.model.FlexiListResponse
import aldavia.easypay.com.aepsandroid.activities.flexi.model.PreSummaryResponse
import aldavia.easypay.com.aepsandroid.activities.flexi.presenter.FlexiLoanPreviewPresenter
import aldavia.easypay.com.aepsandroid.arthmate.adapter.SpinnerAdapter
import aldavia.easypay.com.aepsandroid.arthmate.models.ConsentKeyEnum
import aldavia.easypay.com.aepsandroid.arthmate.models.CoreControlsEnum
import aldavia.easypay.com.aepsandroid.arthmate.models.PincodeResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.SelectorData
import aldavia.easypay.com.aepsandroid.arthmate.models.UserInputDetails
import aldavia.easypay.com.aepsandroid.arthmate.models.UserMasterDataResponse
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.amountOnly
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.ActivityFlexiBottomSheetBinding

import android.accounts.Account
import android.accounts.AccountManager
import android.app.DatePickerDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.Spinner

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.common.AccountPicker

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern

/**
 * Serves as the view for FlexiLoanPreviewPresenter, which onCreate constructs with this activity,
 * and hands itself back to the presenter through getViewActivity.
 */
class FlexiBottomSheetActivity : BaseActivity(), FlexiContractInterface.PreViewLoanView,
    FlexiContractInterface.FragmentPresenter {

    /**
     * Section key from the "buttonClickedName" extra. Layout choice and submit routing compare it
     * ignoring case, while the pin-code watcher checks compare it exactly. It is also spliced into
     * the analytics screen and click names.
     */
    private var buttonClickEvent: String? = ""
    /**
     * Saved snapshot that every text comparison in setUpdatedData and every spinner listener diffs
     * against. It is assigned only when the intent carries "buttonClickedName", and a missing
     * parcel falls back to an empty UserInputDetails.
     */
    private var inputDetails: UserInputDetails? = null
    /**
     * Holds the selector lists that back the resident, ownership, business type, purpose, gender,
     * marital status and qualification spinners.
     */
    private var flexiListResponse: FlexiListResponse? = null
    /**
     * Assigned in onCreate before any other member reads it. Every access in this class goes
     * through !!.
     */
    var binding: ActivityFlexiBottomSheetBinding? = null
    /**
     * Set to true by setUpdatedData's text diffs and by spinner listeners, and nothing in this
     * class resets it to false. One real change therefore lets a later submit go through even if
     * that change was undone.
     */
    private var isDataUpdated = false
    /**
     * Collects only the fields that differ from inputDetails, plus userID, and is passed whole to
     * the chosen presenter update call.
     */
    private var updatedInputDetails: UserInputDetails =
        UserInputDetails()
    lateinit var presenter: FlexiContractInterface.BusinessLoanPresenter
    /**
     * Starts empty and receives only the residential lines that changed, plus any area picked in
     * the city spinner, before it is assigned into updatedInputDetails.
     */
    private var residentialAddress: UserMasterDataResponse.UserData.ResidentialAddress =
        UserMasterDataResponse.UserData.ResidentialAddress()
    /**
     * Business counterpart of residentialAddress. It is filled field by field on change and
     * attached to updatedInputDetails only when some business address part differs.
     */
    private var businessAddress: UserMasterDataResponse.UserData.BusinessAddress =
        UserMasterDataResponse.UserData.BusinessAddress()
    /**
     * A single flag shared by both pin fields. showError from "PinCode" clears it and
     * onPincodeResponse sets it again, and validateData rejects the section while it is false.
     */
    private var isPinCodeValid = true
    /**
     * Set to "Business" or "Resident" by a watcher's onTextChanged. The same watcher's
     * afterTextChanged passes it to the presenter, and it returns in onPincodeResponse to pick
     * which section to fill.
     */
    private var pincodeChangeType: String = ""
    /**
     * Captured once on entry and reused by onDestroy, both as the exit event's start time and to
     * work out the time spent on screen.
     */
    private var startScreenTime: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFlexiBottomSheetBinding.inflate(
            layoutInflater
        )
        // The inflated root must be the content view before any binding field is touched below.
        setContentView(binding!!.root)

        // The three extras are read together. Without "buttonClickedName", buttonClickEvent stays
        // "" and the loan request section is shown.
        if (intent.hasExtra("buttonClickedName")) {
            buttonClickEvent = intent.getStringExtra("buttonClickedName") ?: ""
            this.inputDetails = intent.getParcelableExtra("inputDetails") ?: UserInputDetails()
            this.flexiListResponse =
                intent.getParcelableExtra("flexiListResponse") ?: FlexiListResponse()


        }
        val activity = this
        presenter = FlexiLoanPreviewPresenter(activity)

        // Must run after the extras are read, because it dereferences inputDetails and
        // flexiListResponse to fill every section, including the hidden ones.
        setDataOnUI()

        // Exactly one container becomes visible, and validateData uses isShown to decide which
        // checks apply. For example, "businessdetails" matches the business branch because case is
        // ignored, while "", "PersonalInfo" or any unknown key falls through to the loan request
        // container.
        if (buttonClickEvent.equals("ResidentialDetails", true)) {
            binding!!.header.text = getString(R.string.residence_details)
            binding!!.llResidenceDetailsContainer.visibility = View.VISIBLE
        } else if (buttonClickEvent.equals("BusinessDetails", true)) {
            binding!!.header.text = getString(R.string.business_details)
            binding!!.llBusinessDetailsContainer.visibility = View.VISIBLE
        } else if (buttonClickEvent.equals("PersonalDetails", true)) {
            binding!!.header.text = getString(R.string.personal_details)
            binding!!.llPersonalDetailsContainer.visibility = View.VISIBLE
        } else {
            binding!!.header.text = getString(R.string.loan_request_details)
            binding!!.llOtherDetailsContainer.visibility = View.VISIBLE

        }


        // Close runs back navigation and then finish; no result code is set here, unlike onUpdate.
        binding!!.closeButton.setOnClickListener {
            onBackPressed()
            finish()
        }

        // The lookup watcher is attached only when the key is exactly "BusinessDetails", so the
        // business pin field does no lookups on other screens.
        if (buttonClickEvent.equals("BusinessDetails")) {
            binding!!.edtPinCode.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (buttonClickEvent.equals("BusinessDetails")) {
                        pincodeChangeType = "Business"
                    }

                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // A lookup starts once the text reaches six characters and again on every
                    // later edit at that length or more. Typing "560001" makes no call for the
                    // first five keystrokes and one call on the sixth.
                    if (s != null && s.length >= 6) {
                        com.ralvario.finosdk.helpers.Utils.hideKeyboard(activity)
                        presenter.getStateCityByPin(s.toString(), activity, pincodeChangeType)
                    }
                }

            })
        }
        // Setting the text after the watcher is attached lets a saved pin of six or more
        // characters start a lookup at once, which fills state and the city spinner without
        // typing. setDataOnUI set the same text earlier, before the watcher existed.
        binding!!.edtPinCode.setText(inputDetails!!.businessAddress?.pincode)

        // Residential counterpart of the business watcher, attached only when the key is exactly
        // "ResidentialDetails".
        if (buttonClickEvent.equals("ResidentialDetails")) {
            binding!!.edtResidentPinCode.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (buttonClickEvent.equals("ResidentialDetails")) {
                        pincodeChangeType = "Resident"
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (s != null && s.length >= 6) {
                        com.ralvario.finosdk.helpers.Utils.hideKeyboard(activity)
                        presenter.getStateCityByPin(s.toString(), activity, pincodeChangeType)
                    }
                }

            })
        }
        // As with the business pin, this triggers a lookup for the saved residential pin so that
        // spinnerResidentCity gets entries before validateData checks it.
        binding!!.edtResidentPinCode.setText(inputDetails!!.residentAdresss?.pincode)

        // Submission goes ahead only when every check for the visible containers passes. Otherwise
        // validateData has already placed an error or shown a toast.
        binding!!.btnUpdate.setOnClickListener {
            if (validateData()) {
                setUpdatedData()
            }
        }
        // The screen name is built as FLEXI_ + section key + _UPDATE_DETAILS_SCREEN, and onDestroy
        // repeats it for the exit event.
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "FLEXI",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.FLEXI_ + buttonClickEvent + AppConstants.FIREBASE_EVENT_SCREEN._UPDATE_DETAILS_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )

    }

    /**
     * Diffs every form field against inputDetails, whichever section is visible. Hidden fields
     * still hold their prefilled values, so they usually match and add nothing. Each difference
     * raises isDataUpdated and copies the trimmed text into updatedInputDetails. When anything
     * changed, this includes spinner picks recorded earlier by their listeners, and the result is
     * routed by section.
     */
    private fun setUpdatedData() {
        updatedInputDetails.userID = inputDetails!!.userID

        // The saved durationResident is compared as its string form against the trimmed
        // stay-duration text.
        if (inputDetails!!.durationResident.toString() != binding!!.edtStayDuration.text.trim()
                .toString()
        ) {
            isDataUpdated = true
            updatedInputDetails.durationResident = binding!!.edtStayDuration.text.trim().toString()
        }

        // A null saved name differs from any text, even an empty one, so a null value here always
        // counts as changed and the field's text is sent.
        if (inputDetails!!.firstName != binding!!.edtFirstName.text.trim().toString()) {
            isDataUpdated = true
            updatedInputDetails.firstName = binding!!.edtFirstName.text.trim().toString()
        }
        if (inputDetails!!.lastName != binding!!.edtLastName.text.trim().toString()) {
            isDataUpdated = true
            updatedInputDetails.lastName = binding!!.edtLastName.text.trim().toString()
        }
        if (inputDetails!!.email != binding!!.edtMailId.text.trim().toString()) {
            isDataUpdated = true
            updatedInputDetails.email = binding!!.edtMailId.text.trim().toString()
        }
        if (inputDetails!!.dob != binding!!.edtDOB.text.trim().toString()) {
            isDataUpdated = true
            updatedInputDetails.dob = binding!!.edtDOB.text.trim().toString()
        }
        if (inputDetails!!.fatherOrSpouseName.toString() != binding!!.edtMiddleName.text.trim()
                .toString()
        ) {
            isDataUpdated = true
            updatedInputDetails.fatherOrSpouseName =
                binding!!.edtMiddleName.text.trim().toString()
        }

        // Each changed address line goes into the shared residentialAddress object, which is then
        // set as updatedInputDetails.residentAdresss. Unchanged lines stay at the empty object's
        // defaults.
        if (inputDetails!!.residentAdresss?.addressLine1
            != binding!!.edtResidentHouseNumber.text.trim().toString()
        ) {
            isDataUpdated = true
            residentialAddress.addressLine1 = binding!!.edtResidentHouseNumber.text.trim().toString()
            updatedInputDetails.residentAdresss = residentialAddress
        }
        if (inputDetails!!.residentAdresss?.addressLine2
            != binding!!.edtResidentLandmark.text.trim().toString()
        ) {
            isDataUpdated = true
            residentialAddress.addressLine2 = binding!!.edtResidentLandmark.text.trim().toString()
            updatedInputDetails.residentAdresss = residentialAddress
        }

        // edtResidentStreetArea holds the city, and onPincodeResponse overwrites it with the
        // looked-up district.
        if (inputDetails!!.residentAdresss?.city
            != binding!!.edtResidentStreetArea.text.trim().toString()
        ) {
            isDataUpdated = true
            residentialAddress.city = binding!!.edtResidentStreetArea.text.trim().toString()
            updatedInputDetails.residentAdresss = residentialAddress
        }

        if (inputDetails!!.residentAdresss?.pincode
            != binding!!.edtResidentPinCode.text.trim().toString()
        ) {
            isDataUpdated = true
            residentialAddress.pincode = binding!!.edtResidentPinCode.text.toString()
            updatedInputDetails.residentAdresss = residentialAddress
        }

        // The state text view is filled by onPincodeResponse, so a lookup for a pin in another
        // state registers here as a changed state.
        if (inputDetails!!.residentAdresss?.state
            != binding!!.tvResidentState.text.trim().toString()
        ) {
            isDataUpdated = true
            residentialAddress.state = binding!!.tvResidentState.text.trim().toString()
            updatedInputDetails.residentAdresss = residentialAddress
        }

        // The free-text purpose is compared only while its field is visible, which happens when
        // the purpose spinner holds an "other" or "others" entry.
        if (binding!!.edtLoanPurposeReason.isShown) {
            if (inputDetails!!.purposeOfLoanOther != binding!!.edtLoanPurposeReason.text.trim()
                    .toString()
            ) {
                isDataUpdated = true
                updatedInputDetails.purposeOfLoanOther =
                    binding!!.edtLoanPurposeReason.text.trim().toString()
            } else {
                updatedInputDetails.purposeOfLoan = null
                updatedInputDetails.purposeOfLoanOther = ""
            }
        }

        // Same visibility gate for the free-text business type, shown by the business type spinner
        // for "other" or "others".
        if (binding!!.edtBusinessTypeSelect.isShown) {
            if (inputDetails!!.businessTypeOther != binding!!.edtBusinessTypeSelect.text.trim()
                    .toString()
            ) {
                isDataUpdated = true
                updatedInputDetails.businessTypeOther =
                    binding!!.edtBusinessTypeSelect.text.trim().toString()
            } else {
                updatedInputDetails.businessType = null
                updatedInputDetails.businessTypeOther = ""
            }
        }
        if (binding!!.edtQualificationValue.isShown) {
            if (inputDetails!!.qualificationOther != binding!!.edtQualificationValue.text.trim()
                    .toString()
            ) {
                isDataUpdated = true
                updatedInputDetails.qualificationOther =
                    binding!!.edtQualificationValue.text.trim().toString()
            } else {
                updatedInputDetails.qualificationOther = ""
                updatedInputDetails.qualification = null
            }
        }

        // Business experience and shop owner name are plain text diffs with no visibility gate.
        if (inputDetails!!.businessExperience != binding!!.edtBusinessExperience.text.trim()
                .toString()
        ) {
            isDataUpdated = true
            updatedInputDetails.businessExperience =
                binding!!.edtBusinessExperience.text.trim().toString()
        }

        if (inputDetails!!.shopOwnerName != binding!!.edtShopOwnerName.text.trim().toString()) {
            isDataUpdated = true
            updatedInputDetails.shopOwnerName = binding!!.edtShopOwnerName.text.trim().toString()
        }

        // Compares the saved Int's decimal string with the field's amountOnly text. The converted
        // Int is stored only when that text is not empty, yet the flag is raised either way.
        if (inputDetails!!.annualIncome.toString() != binding!!.edtAnnualIncome.amountOnly) {
            isDataUpdated = true
            if (TextUtils.isEmpty(binding!!.edtAnnualIncome.amountOnly).not()) {
                updatedInputDetails.annualIncome = binding!!.edtAnnualIncome.amountOnly.toInt()
            }
        }


        // Business address parts follow the same pattern as the residential ones, collecting into
        // businessAddress.
        if (inputDetails!!.businessAddress?.addressLine1
            != binding!!.edtHouseNumber.text.trim().toString()
        ) {
            isDataUpdated = true
            businessAddress.addressLine1 = binding!!.edtHouseNumber.text.trim().toString()
            updatedInputDetails.businessAddress = businessAddress
        }

        if (inputDetails!!.businessAddress?.city
            != binding!!.edtStreetArea.text.trim().toString()
        ) {
            isDataUpdated = true
            businessAddress.city = binding!!.edtStreetArea.text.trim().toString()
            updatedInputDetails.businessAddress = businessAddress
        }

        if (inputDetails!!.businessAddress?.pincode
            != binding!!.edtPinCode.text.trim().toString()
        ) {
            isDataUpdated = true
            businessAddress.pincode = binding!!.edtPinCode.text.trim().toString()
            updatedInputDetails.businessAddress = businessAddress
        }

        if (inputDetails!!.businessAddress?.state
            != binding!!.tvState.text.trim().toString()
        ) {
            isDataUpdated = true
            businessAddress.state = binding!!.tvState.text.trim().toString()
            updatedInputDetails.businessAddress = businessAddress
        }

        // Loan amount follows the annual income pattern: a string diff against amountOnly, stored
        // as an Int only when that text is not empty.
        if (inputDetails!!.loanAmount.toString() != binding!!.edtLoanAmount.amountOnly) {
            isDataUpdated = true
            if (TextUtils.isEmpty(binding!!.edtLoanAmount.amountOnly).not()) {
                updatedInputDetails.loanAmount = binding!!.edtLoanAmount.amountOnly.toInt()
            }
        }

        // The click event name is FLEXI_PREVIEW_DETAILS_UPDATED with the section key appended, and
        // it is logged only when something will actually be sent.
        if (isDataUpdated) {
            val time = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this,
                "FLEXI",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.FLEXI,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                time,
                AppConstants.FIREBASE_CLICK_NAME.FLEXI_PREVIEW_DETAILS_UPDATED + buttonClickEvent
            )

            // Residential goes to updateUserBasicDetails and business to
            // updateUserBusinessDetails. Personal and loan request, or any other key, go to
            // updateUserOtherDetails. Success arrives later through onUpdate.
            if (buttonClickEvent.equals("ResidentialDetails", true)) {
                presenter.updateUserBasicDetails(updatedInputDetails)
            } else if (buttonClickEvent.equals("BusinessDetails", true)) {
                presenter.updateUserBusinessDetails(updatedInputDetails)
            } else {
                presenter.updateUserOtherDetails(updatedInputDetails)
            }
        } else {
            toast(this, getString(R.string.no_data_changed))
        }
    }

    /**
     * Logs the exit event with the start time captured in onCreate and the elapsed time from
     * Utils.calculateTimeBetween.
     */
    override fun onDestroy() {
        super.onDestroy()
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "FLEXI",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.FLEXI_ + buttonClickEvent + AppConstants.FIREBASE_EVENT_SCREEN._UPDATE_DETAILS_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            clickName = "",
            Utils.calculateTimeBetween(startScreenTime)
        )
    }

    /**
     * Runs the checks for every shown container in the fixed order business, loan request,
     * residence, personal. It stops at the first failure, which sets an error and focus on that
     * field or, for a city spinner, shows a toast. A section's error drawables are cleared only
     * after all its checks pass.
     */
    private fun validateData(): Boolean {
        if (binding!!.llBusinessDetailsContainer.isShown()) {
            if (binding!!.edtBusinessTypeSelect.isShown) {
                if (TextUtils.isEmpty(binding!!.edtBusinessTypeSelect.text.trim().toString())) {
                    binding!!.edtBusinessTypeSelect.error =
                        getString(R.string.empty_business_type)
                    binding!!.edtBusinessTypeSelect.requestFocus()
                    return false
                }
            }

            // Empty income is rejected before the range check, so the toLong below never sees
            // empty text.
            if (TextUtils.isEmpty(binding!!.edtAnnualIncome.amountOnly)) {
                binding!!.edtAnnualIncome.error = getString(R.string.error_monthly_income)
                binding!!.edtAnnualIncome.requestFocus()
                return false
            }

            // The range is inclusive: 9999 fails, while 10000 and 200000 pass.
            if (binding!!.edtAnnualIncome.amountOnly.toLong() !in 10000..200000) {
                binding!!.edtAnnualIncome.error =
                    String.format(
                        getString(R.string.amount_should_be),
                        "10000",
                        "200000"
                    )
                binding!!.edtAnnualIncome.requestFocus()
                return false
            }

            if (TextUtils.isEmpty(binding!!.edtHouseNumber.text.trim().toString())) {
                binding!!.edtHouseNumber.error = getString(R.string.empty_shop_address)
                binding!!.edtHouseNumber.requestFocus()
                return false
            }

            // The empty check comes first, so the length test that follows only deals with
            // non-empty text.
            if (TextUtils.isEmpty(binding!!.edtPinCode.text.trim().toString())) {
                binding!!.edtPinCode.error = getString(R.string.empty_pincode)
                binding!!.edtPinCode.requestFocus()
                return false
            }

            // a pin code shorter than six digits or rejected by the server is invalid
            if ((TextUtils.isEmpty(binding!!.edtPinCode.text.trim().toString()).not()
                        && binding!!.edtPinCode.text.toString().length < 6)
                || !isPinCodeValid
            ) {
                binding!!.edtPinCode.error = getString(R.string.error_pincode)
                binding!!.edtPinCode.requestFocus()
                return false
            }
            // The city spinner has no adapter entries until a pin lookup succeeds. Without one,
            // selectedItem is null and the section is rejected with a toast, not a field error.
            if (binding!!.spinnerCity.selectedItem == null ||
                binding!!.spinnerCity.selectedItem.toString().isBlank()
            ) {
                toast(this, getString(R.string.error_city_pincode))
                return false
            }

            // edtStreetArea carries the city text and is also filled with the district by
            // onPincodeResponse.
            if (TextUtils.isEmpty(binding!!.edtStreetArea.text.trim().toString())) {
                binding!!.edtStreetArea.error = getString(R.string.error_city)
                binding!!.edtStreetArea.requestFocus()
                return false
            }

            Utils.removeErrorDrawable(
                binding!!.edtBusinessTypeSelect,
                binding!!.edtBusinessExperience,
                binding!!.edtShopOwnerName,
                binding!!.edtAnnualIncome,
                binding!!.edtHouseNumber,
                binding!!.edtPinCode,
                binding!!.edtStreetArea
            )
        }

        // The amount range is checked only when the field's text is not empty. Text that is not
        // empty but whose amountOnly is empty gets the empty-amount error in the else branch.
        if (binding!!.llOtherDetailsContainer.isShown) {
            if (TextUtils.isEmpty(binding!!.edtLoanAmount.text.trim().toString())
                    .not()
            ) {
                val amount = binding!!.edtLoanAmount.amountOnly
                if (TextUtils.isEmpty(amount).not()) {
                    // The bounds come from the lender's offer and are inclusive. With a minimum of
                    // 10000 and a maximum of 50000, 50000 passes and 50001 fails, and the message
                    // shows both limits.
                    if (inputDetails!!.lenderDetail?.offerMinAmount!!.toLong() > amount.toLong() ||
                        amount.toLong() > inputDetails!!.lenderDetail?.offerMaxAmount!!.toLong()
                    ) {
                        binding!!.edtLoanAmount.error = String.format(
                            getString(R.string.amount_should_be),
                            inputDetails!!.lenderDetail?.offerMinAmount.toString(),
                            inputDetails!!.lenderDetail?.offerMaxAmount.toString()
                        )
                        binding!!.edtLoanAmount.requestFocus()
                        return false
                    }
                } else {
                    binding!!.edtLoanAmount.error = getString(R.string.empty_loan_amount)
                    binding!!.edtLoanAmount.requestFocus()
                    return false
                }
            }

            // The free-text purpose is required only when it is visible, that is, when an "other"
            // purpose is selected.
            if (binding!!.edtLoanPurposeReason.isShown) {
                if (TextUtils
                        .isEmpty(binding!!.edtLoanPurposeReason.text.trim().toString())
                ) {
                    binding!!.edtLoanPurposeReason.error = getString(R.string.empty_loan_purpose)
                    binding!!.edtLoanPurposeReason.requestFocus()
                    return false
                }
            }
            Utils.removeErrorDrawable(binding!!.edtLoanAmount, binding!!.edtLoanPurposeReason)
        }

        // Residential checks mirror the business ones: house number and landmark first, then pin,
        // pin validity, city spinner and city text.
        if (binding!!.llResidenceDetailsContainer.isShown) {
            if (TextUtils.isEmpty(binding!!.edtResidentHouseNumber.text.trim().toString())) {
                binding!!.edtResidentHouseNumber.error = getString(R.string.empty_house_number)
                binding!!.edtResidentHouseNumber.requestFocus()
                return false
            }
            if (TextUtils.isEmpty(binding!!.edtResidentLandmark.text.trim().toString())) {
                binding!!.edtResidentLandmark.error = getString(R.string.empty_landmark)
                binding!!.edtResidentLandmark.requestFocus()
                return false
            }

            // As in the business section, emptiness is tested first so the length rule that
            // follows applies only to non-empty pins.
            if (TextUtils.isEmpty(binding!!.edtResidentPinCode.text.trim().toString())) {
                binding!!.edtResidentPinCode.error = getString(R.string.empty_pincode)
                binding!!.edtResidentPinCode.requestFocus()
                return false
            }

            // a pin code shorter than six digits or rejected by the server is invalid
            if ((TextUtils.isEmpty(binding!!.edtResidentPinCode.text.trim().toString()).not()
                        && binding!!.edtResidentPinCode.text.toString().length < 6)
                || !isPinCodeValid
            ) {
                binding!!.edtResidentPinCode.error = getString(R.string.error_pincode)
                binding!!.edtResidentPinCode.requestFocus()
                return false
            }
            // spinnerResidentCity gets entries only from a successful residential pin lookup in
            // onPincodeResponse.
            if (binding!!.spinnerResidentCity.selectedItem == null ||
                binding!!.spinnerResidentCity.selectedItem.toString().isBlank()
            ) {
                toast(this, getString(R.string.error_city_pincode))
                return false
            }

            if (TextUtils.isEmpty(binding!!.edtResidentStreetArea.text.trim().toString())) {
                binding!!.edtResidentStreetArea.error = getString(R.string.error_city)
                binding!!.edtResidentStreetArea.requestFocus()
                return false
            }

            Utils.removeErrorDrawable(
                binding!!.edtStayDuration,
                binding!!.edtResidentHouseNumber,
                binding!!.edtResidentLandmark,
                binding!!.edtResidentPinCode,
                binding!!.edtResidentStreetArea
            )

        }

        // Personal checks cover first name, email presence and format, DOB presence and age range,
        // and the free-text qualification when it is visible.
        if (binding!!.llPersonalDetailsContainer.isShown) {
            if (TextUtils.isEmpty(binding!!.edtFirstName.text.trim().toString())) {
                binding!!.edtFirstName.error = getString(R.string.empty_first_name)
                binding!!.edtFirstName.requestFocus()
                return false
            }
            if (TextUtils.isEmpty(binding!!.edtMailId.text.trim().toString())) {
                binding!!.edtMailId.error = getString(R.string.empty_mail_id)
                binding!!.edtMailId.requestFocus()
                return false
            }

            if (Utils.isValidEmailAddress(binding!!.edtMailId.text.trim().toString()).not()) {
                binding!!.edtMailId.error = getString(R.string.invalid_mail_id)
                binding!!.edtMailId.requestFocus()
                return false
            }

            if (TextUtils.isEmpty(binding!!.edtDOB.text.trim().toString())) {
                binding!!.edtDOB.error = getString(R.string.empty_dob)
                binding!!.edtDOB.requestFocus()
                return false
            }

            // Uses the same 21 and 65 bounds that setDataOnUI applies to the date picker, so a
            // date chosen there lies within the range this check is given.
            if (Utils.isDateBetweenRange(binding!!.edtDOB.text.trim().toString(), 21, 65).not()) {
                binding!!.edtDOB.error = getString(R.string.invalid_dob_2165_age)
                binding!!.edtDOB.requestFocus()
                return false
            }

            if (binding!!.edtQualificationValue.isShown) {
                if (TextUtils.isEmpty(binding!!.edtQualificationValue.text.trim().toString())) {
                    binding!!.edtQualificationValue.error =
                        getString(R.string.empty_qualification_details)
                    binding!!.edtQualificationValue.requestFocus()
                    return false
                }
            }

            Utils.removeErrorDrawable(
                binding!!.edtFirstName,
                binding!!.edtMiddleName,
                binding!!.edtMailId,
                binding!!.edtDOB,
                binding!!.edtQualificationValue
            )
        }
        return true
    }

    /**
     * Prefills every section, builds each selector spinner from flexiListResponse or the lender
     * tenures, and preselects saved values through getIndex before attaching listeners. It ends by
     * adding watchers that keep the rupee prefix on both amount fields.
     */
    private fun setDataOnUI() {
        val rupee = getString(R.string.rupee_symbol)
        binding!!.edtResidentHouseNumber.setText(inputDetails!!.residentAdresss?.addressLine1)
        binding!!.edtResidentLandmark.setText(inputDetails!!.residentAdresss?.addressLine2)
        binding!!.edtResidentStreetArea.setText(inputDetails!!.residentAdresss?.city)
        binding!!.edtStayDuration.setText(inputDetails!!.residentAdresss?.stayDuration.toString())
        binding!!.edtMiddleName.setText(inputDetails!!.fatherOrSpouseName.toString())
        binding!!.edtFirstName.setText(inputDetails!!.firstName)
        binding!!.edtLastName.setText(inputDetails!!.lastName)
        binding!!.edtMailId.setText(inputDetails!!.email)
        val activity = this
        // The first tap collects device email accounts. getMailIdsAssociatedWithDevice may then
        // replace this listener with one that reopens the same list.
        binding!!.ivDownArrowFlexi.setOnClickListener {
            activity.getMailIdsAssociatedWithDevice()
        }
        if (inputDetails!!.dob.isNullOrEmpty().not()) {
            binding!!.edtDOB.setText(inputDetails!!.dob)
        }
        // The picker opens on the saved DOB when it splits on "-" into exactly three parts, and on
        // today otherwise. The middle part is 1-based text while Calendar months are 0-based,
        // hence the minus one: "1990-07-15" opens at year 1990, month 6, day 15.
        binding!!.edtDOB.setOnClickListener {

            val cal: Calendar = Calendar.getInstance()

            val year: Int
            val month: Int
            val day: Int

            if (inputDetails!!.dob.isNullOrEmpty()) {
                year = cal.get(Calendar.YEAR)
                month = cal.get(Calendar.MONTH)
                day = cal.get(Calendar.DAY_OF_MONTH)
            } else {
                val dateSplit = inputDetails!!.dob!!.split("-")
                if (dateSplit.size == 3) {
                    year = dateSplit[0].toInt()
                    month = dateSplit[1].toInt() - 1
                    day = dateSplit[2].toInt()
                } else {
                    year = cal.get(Calendar.YEAR)
                    month = cal.get(Calendar.MONTH)
                    day = cal.get(Calendar.DAY_OF_MONTH)
                }
            }

            // Builds a yyyy-MM-dd string that the split above can read back. The month is
            // zero-padded when monthOfYear is 0 to 8, so 0 gives "-01" and 8 gives "-09", while 9
            // gives "-10" and 11 gives "-12". A day of 5 gives "-05" and a day of 15 gives "-15".
            val datePickerDialog = DatePickerDialog(
                activity,
                { view, year, monthOfYear, dayOfMonth ->
                    var date = year.toString() + if (monthOfYear.toString().length == 1 &&
                        monthOfYear != 9
                    ) {
                        "-0" + (monthOfYear + 1).toString()
                    } else {
                        "-" + (monthOfYear + 1).toString()
                    }
                    date += if (dayOfMonth.toString().length == 1) {
                        "-0" + (dayOfMonth).toString()
                    } else {
                        "-" + dayOfMonth.toString()
                    }
                    binding!!.edtDOB.setText(date)
                }, year, month, day
            )


            // The latest selectable birth date is 21 years before now and the earliest is 65 years
            // before now, so the picker offers only ages 21 to 65.
            val maxYear = Calendar.getInstance()
            maxYear.time = Date()
            maxYear.add(Calendar.YEAR, -21)
            datePickerDialog.datePicker.maxDate = maxYear.time.time

            val minYear = Calendar.getInstance()
            minYear.time = Date()
            minYear.add(Calendar.YEAR, -65)
            datePickerDialog.datePicker.minDate = minYear.time.time
            datePickerDialog.show()
        }
        binding!!.tvResidentState.setText(inputDetails!!.residentAdresss?.state)
        // The amount is shown with the rupee prefix. The watcher added at the end of this method
        // keeps the prefix on later edits.
        binding!!.edtLoanAmount.setText("$rupee${inputDetails!!.loanAmount}")
        val residentTypeList = flexiListResponse!!.residentialAddressType
        binding!!.edtResidentType.adapter =
            SpinnerAdapter(
                this,
                R.layout.spinner_arthmate_bold,
                residentTypeList as ArrayList<SelectorData>, true
            )
        // Resident type is preselected by matching "Permanent", not the saved value, and the
        // spinner is disabled. Its listener still records the preselected entry once the spinner
        // reports it.
        binding!!.edtResidentType.setSelection(
            getIndex(
                binding!!.edtResidentType,
                "Permanent"
            )
        )
        binding!!.edtResidentType.isEnabled = false
        binding!!.edtResidentType.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Each spinner listener only ever raises isDataUpdated, so a change seen by any
                // spinner is kept even if a later selection matches its saved value. A Spinner
                // reports its current selection once after layout, even though
                // setSelection ran before this listener was attached, so updatedInputDetails
                // receives each spinner's preselected value.
                isDataUpdated = isDataUpdated || inputDetails!!.residentType?.key != residentTypeList[position].key
                updatedInputDetails.residentType = residentTypeList[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Residence ownership uses the shopOwnerShipType list, the same list the shop owner type
        // spinner uses further down.
        val residenceOwnershipTypeList = flexiListResponse!!.shopOwnerShipType
        binding!!.edtResidenceOwnerType.adapter =
            SpinnerAdapter(
                this,
                R.layout.spinner_arthmate_bold,
                residenceOwnershipTypeList as ArrayList<SelectorData>, true
            )
        // Preselection matches the saved value text through getIndex, falling back to position 0
        // when nothing matches.
        binding!!.edtResidenceOwnerType.setSelection(
            getIndex(
                binding!!.edtResidenceOwnerType,
                inputDetails!!.residencePropertyType?.value
            )
        )
        binding!!.edtResidenceOwnerType.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                isDataUpdated =
                    isDataUpdated || inputDetails!!.residencePropertyType?.key != residenceOwnershipTypeList[position].key
                updatedInputDetails.residencePropertyType =
                    residenceOwnershipTypeList[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        val businessOwnershipTypeList = flexiListResponse!!.businessOwnershipType
        binding!!.edtBusinessOwnershipType.adapter =
            SpinnerAdapter(
                this,
                R.layout.spinner_arthmate_bold,
                businessOwnershipTypeList as ArrayList<SelectorData>, true
            )
        binding!!.edtBusinessOwnershipType.setSelection(
            getIndex(
                binding!!.edtBusinessOwnershipType,
                inputDetails!!.businessOwnerShipType?.value
            )
        )
        binding!!.edtBusinessOwnershipType.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                isDataUpdated =
                    isDataUpdated || inputDetails!!.businessOwnerShipType?.key != businessOwnershipTypeList[position].key
                updatedInputDetails.businessOwnerShipType =
                    businessOwnershipTypeList[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        val businessShopOwnerTypeList = flexiListResponse!!.shopOwnerShipType
        binding!!.edtShopOwnerType.adapter =
            SpinnerAdapter(
                this,
                R.layout.spinner_arthmate_bold,
                businessShopOwnerTypeList as ArrayList<SelectorData>, true
            )
        binding!!.edtShopOwnerType.setSelection(
            getIndex(
                binding!!.edtShopOwnerType,
                inputDetails!!.propertyType?.value
            )
        )
        binding!!.edtShopOwnerType.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                isDataUpdated =
                    isDataUpdated || inputDetails!!.propertyType?.key != businessShopOwnerTypeList[position].key
                updatedInputDetails.propertyType =
                    businessShopOwnerTypeList[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }


        val businessTypeList = flexiListResponse!!.businessType
        binding!!.edtBusinessType.adapter =
            SpinnerAdapter(
                this,
                R.layout.spinner_arthmate_bold,
                businessTypeList as ArrayList<SelectorData>, true
            )
        binding!!.edtBusinessType.setSelection(
            getIndex(
                binding!!.edtBusinessType,
                inputDetails!!.businessType?.value
            )
        )
        // An entry whose value lowercases to "other" or "others" shows the free-text field,
        // prefilled from inputDetails.businessTypeOther. Any other entry clears that saved text,
        // empties the field and hides it, so switching away and back shows an empty field.
        binding!!.edtBusinessType.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                isDataUpdated = isDataUpdated || inputDetails!!.businessType?.key != businessTypeList[position].key
                updatedInputDetails.businessType = businessTypeList[position]

                if (businessTypeList[position].value.toString().lowercase() == "others" ||
                    businessTypeList[position].value.toString().lowercase() == "other"
                ) {
                    binding!!.edtBusinessTypeSelect.visibility = View.VISIBLE
                    binding!!.edtBusinessTypeSelect.setText(inputDetails!!.businessTypeOther)
                    updatedInputDetails.businessType = businessTypeList[position]
                } else {
                    inputDetails!!.businessTypeOther = ""
                    binding!!.edtBusinessTypeSelect.visibility = View.GONE
                    binding!!.edtBusinessTypeSelect.setText("")
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        val loanPurposeList = flexiListResponse!!.loanPurpose
        binding!!.edtPurposeOfLoan.adapter =
            SpinnerAdapter(
                this,
                R.layout.spinner_arthmate_bold,
                loanPurposeList as ArrayList<SelectorData>, true
            )
        binding!!.edtPurposeOfLoan.setSelection(
            getIndex(
                binding!!.edtPurposeOfLoan,
                inputDetails!!.purposeOfLoan?.value
            )
        )
        // Loan purpose handles "other" entries the same way as business type, toggling
        // edtLoanPurposeReason and clearing inputDetails.purposeOfLoanOther on other picks.
        binding!!.edtPurposeOfLoan.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                isDataUpdated = isDataUpdated || inputDetails!!.purposeOfLoan?.key != loanPurposeList[position].key
                updatedInputDetails.purposeOfLoan = loanPurposeList[position]

                if (loanPurposeList[position].value.toString().lowercase() == "others" ||
                    loanPurposeList[position].value.toString().lowercase() == "other"
                ) {
                    binding!!.edtLoanPurposeReason.visibility = View.VISIBLE
                    binding!!.edtLoanPurposeReason.setText(inputDetails!!.purposeOfLoanOther)
                    updatedInputDetails.purposeOfLoan = loanPurposeList[position]
                } else {
                    inputDetails!!.purposeOfLoanOther = ""
                    binding!!.edtLoanPurposeReason.visibility = View.GONE
                    binding!!.edtLoanPurposeReason.setText("")
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Tenure entries come from the lender's tenure strings through getArraylist. The saved
        // tenure value is trimmed before matching.
        val tenureList = getArraylist(inputDetails!!.lenderDetail?.tenureList!!)
        binding!!.edtLoanTenure.adapter =
            SpinnerAdapter(
                this,
                R.layout.spinner_arthmate_bold,
                tenureList as ArrayList<SelectorData>, true
            )
        binding!!.edtLoanTenure.setSelection(
            getIndex(binding!!.edtLoanTenure, inputDetails!!.tenure?.value?.trim())
        )
        binding!!.edtLoanTenure.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                isDataUpdated = isDataUpdated || inputDetails!!.tenure?.key != tenureList[position].key
                updatedInputDetails.tenure = tenureList[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        val genderList = flexiListResponse!!.genderStatus
        binding!!.edtGender.adapter =
            SpinnerAdapter(
                this,
                R.layout.spinner_arthmate_bold,
                genderList as ArrayList<SelectorData>, true
            )
        binding!!.edtGender.setSelection(
            getIndex(binding!!.edtGender, inputDetails!!.gender)
        )
        // Gender is compared and stored by value, not key, because inputDetails.gender is held as
        // a plain value.
        binding!!.edtGender.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                isDataUpdated = isDataUpdated || inputDetails!!.gender != genderList[position].value
                updatedInputDetails.gender = genderList[position].value
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        val maritalStatusList = flexiListResponse!!.maritalStatus
        binding!!.edtMaritalStatus.adapter =
            SpinnerAdapter(
                this,
                R.layout.spinner_arthmate_bold,
                maritalStatusList as ArrayList<SelectorData>, true
            )
        binding!!.edtMaritalStatus.setSelection(
            getIndex(binding!!.edtMaritalStatus, inputDetails!!.maritalStatus?.value)
        )
        binding!!.edtMaritalStatus.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                isDataUpdated = isDataUpdated || inputDetails!!.maritalStatus?.key != maritalStatusList[position].key
                updatedInputDetails.maritalStatus = maritalStatusList[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        val qualificationList = flexiListResponse!!.qualification
        binding!!.edtQualification.adapter =
            SpinnerAdapter(
                this,
                R.layout.spinner_arthmate_bold,
                qualificationList as ArrayList<SelectorData>, true
            )
        binding!!.edtQualification.setSelection(
            getIndex(binding!!.edtQualification, inputDetails!!.qualification?.value)
        )
        // Qualification follows the same "other" pattern, toggling edtQualificationValue and
        // clearing inputDetails.qualificationOther on other picks.
        binding!!.edtQualification.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                isDataUpdated =
                    isDataUpdated || inputDetails!!.qualification?.key != qualificationList[position].key
                updatedInputDetails.qualification = qualificationList[position]

                if (qualificationList[position].value.toString().lowercase() == "others" ||
                    qualificationList[position].value.toString().lowercase() == "other"
                ) {
                    binding!!.edtQualificationValue.visibility = View.VISIBLE
                    binding!!.edtQualificationValue.setText(inputDetails!!.qualificationOther)
                    updatedInputDetails.qualification = qualificationList[position]
                } else {
                    inputDetails!!.qualificationOther = ""
                    binding!!.edtQualificationValue.visibility = View.GONE
                    binding!!.edtQualificationValue.setText("")
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding!!.edtBusinessExperience.setText(inputDetails!!.businessExperience)
        binding!!.edtAnnualIncome.setText("$rupee${inputDetails!!.annualIncome}")

        binding!!.edtHouseNumber.setText(inputDetails!!.businessAddress?.addressLine1)
        binding!!.edtStreetArea.setText(inputDetails!!.businessAddress?.city)
        // This pin text is set before onCreate attaches its watcher, so it triggers no lookup. The
        // later setText in onCreate does.
        binding!!.edtPinCode.setText(inputDetails!!.businessAddress?.pincode)
        binding!!.edtShopOwnerName.setText(inputDetails!!.shopOwnerName)
        binding!!.tvState.setText(inputDetails!!.businessAddress?.state)

        // Calling setText inside afterTextChanged runs this watcher again. The second pass already
        // starts with the rupee symbol, so it stops there. Clearing the field to "5000" gives
        // "₹5000" with the cursor at the end, and deleting everything leaves just "₹".
        binding!!.edtLoanAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // keep the rupee symbol in front of the amount
                if (s != null && !s.startsWith(rupee)) {
                    binding!!.edtLoanAmount.setText(rupee + s.toString().replace(rupee, ""))
                    binding!!.edtLoanAmount.setSelection(binding!!.edtLoanAmount.text.length)
                }
            }
        })
        // Same prefix guard for annual income, whose amountOnly value validateData and
        // setUpdatedData read.
        binding!!.edtAnnualIncome.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // keep the rupee symbol in front of the amount
                if (s != null && !s.startsWith(rupee)) {
                    binding!!.edtAnnualIncome.setText(rupee + s.toString().replace(rupee, ""))
                    binding!!.edtAnnualIncome.setSelection(binding!!.edtAnnualIncome.text.length)
                }
            }
        })

    }

    /**
     * With at least one email-shaped device account, shows a bottom-sheet list whose choice fills
     * edtMailId. It then rebinds the arrow so later taps reopen that same dialog instance. With no
     * such accounts, it falls back to the Google account picker.
     */
    private fun getMailIdsAssociatedWithDevice() {
        val emailList = getMailAccountsList()
        if (emailList.size > 0) {
            val list = ListToSelectBottomSheetDialog(this, emailList) {
                binding!!.edtMailId.setText(it)
            }
            // The isAdded and isVisible guard keeps the same dialog fragment from being shown
            // twice.
            if (!list.isAdded && !list.isVisible)
                list.show(supportFragmentManager, "list")
            val activity = this
            binding!!.ivDownArrowFlexi.setOnClickListener {
                if (!list.isAdded && !list.isVisible)
                    list.show(activity.supportFragmentManager, "list")
            }
        } else {
            extractMailDetails()
        }
    }

    /**
     * METHOD TO GET USER MAIL ID ADDRESS LIST
     */
    private fun getMailAccountsList(): ArrayList<String> {
        // Only account names that match Patterns.EMAIL_ADDRESS are kept, so an empty or non-email
        // account set gives an empty list.
        val accounts: Array<Account> = AccountManager.get(this).accounts
        val emailList = arrayListOf<String>()
        for (account in accounts) {
            val emailPattern: Pattern = Patterns.EMAIL_ADDRESS
            if (emailPattern.matcher(account.name).matches()) emailList.add(account.name)
        }
        return emailList
    }

    /**
     * Ties the account picker started in extractMailDetails to its result in onActivityResult.
     */
    private val REQUEST_CODE_EMAIL = 1212


    /**
     * METHOD TO EXTRACT MAIL ID FROM PHONE
     * BASICALLY CALLING GAMIL PICKER
     */
    private fun extractMailDetails() {
        try {
            // Asks for a Google-type account with no preselected account and without forcing the
            // prompt. The chosen name returns to onActivityResult under KEY_ACCOUNT_NAME.
            val googlePicker: Intent = AccountPicker.newChooseAccountIntent(
                null,
                null,
                arrayOf<String>("com.google"),
                false,
                null,
                null,
                null,
                null
            )
            startActivityForResult(googlePicker, REQUEST_CODE_EMAIL)
        } catch (e: ActivityNotFoundException) {
        }
    }


    /**
     * Returns the first position whose item text equals myString, ignoring case, else the first
     * whose text contains it, and 0 when nothing matches. A null or empty myString matches
     * position 0 because every string contains "". Looking for "rent" in ["Owned", "Rented"]
     * returns 1. A short value selects a longer entry that contains it only when no entry equals it.
     */
    private fun getIndex(spinner: Spinner, myString: String?): Int {
        val count: Int = spinner.count
        for (i in 0 until count) {
            if (spinner.getItemAtPosition(i).toString().equals(myString, ignoreCase = true)) {
                return i
            }
        }
        for (i in 0 until count) {
            if (spinner.getItemAtPosition(i).toString().contains(myString ?: "", ignoreCase = true)) {
                return i
            }
        }
        return 0
    }

    /**
     * Turns each tenure string s into SelectorData(s, "s months", 0), so "6" becomes ("6", "6
     * months", 0). An empty list gives an empty spinner.
     */
    fun getArraylist(tenure: List<String>): ArrayList<SelectorData> {
        val arrayList: ArrayList<SelectorData> =
            ArrayList<SelectorData>()
        for (data in tenure) {
            val selectorData = SelectorData(data, "$data months", 0)
            arrayList.add(selectorData)
        }
        return arrayList
    }


    override fun showNoInternet() {
        toast(this, getString(R.string.internet_not_available))
    }

    /**
     * Only errors tagged "PinCode" clear isPinCodeValid, which blocks validation until a later
     * onPincodeResponse sets it back. Other sources just show the alert.
     */
    override fun showError(message: String, from: String) {
        if (from == "PinCode") isPinCodeValid = false
        Utils.showAlert(this, message)
    }

    override fun showError(message: String) {
        Utils.showAlert(this, message)
    }

    /**
     * The alert's callback finishes the activity, so the screen closes once the alert's action
     * runs.
     */
    override fun showErrorAndFinish(message: String) {
        val context = this
        Utils.showAlert(this, message) { context.finish() }
    }

    override fun setUserMasterData(userResponse: UserMasterDataResponse) {
        TODO("Not yet implemented")
    }

    override fun setCoreControlData(
        userResponse: List<SelectorData>,
        key: CoreControlsEnum
    ) {
    }

    override fun getHeaderList(key: CoreControlsEnum): ArrayList<SelectorData> {
        TODO("Not yet implemented")
    }

    override fun onPreloadSummary(response: PreSummaryResponse.DATA) {
        TODO("Not yet implemented")
    }

    override fun onConsentResponse(key: ConsentKeyEnum) {
        TODO("Not yet implemented")
    }

    /**
     * Signals a successful update by returning result code 101 to the starting activity, then
     * closes.
     */
    override fun onUpdate(message: String, leadId: String) {
        setResult(101)
        finish()
    }

    /**
     * pincodeChangeType, returned from the watcher that started the lookup, picks the section to
     * fill. Any reply other than "Resident" fills the business side. A successful reply resets
     * isPinCodeValid for both pin fields.
     */
    override fun onPincodeResponse(response: PincodeResponse.DATA, pincodeChangeType: String) {
        isPinCodeValid = true
        if (pincodeChangeType == "Resident") {
            binding!!.tvResidentState.setText(response.stateName)
            // The state reaches updatedInputDetails here only when it already holds a residential
            // address object. Otherwise the tvResidentState text diff in setUpdatedData picks it
            // up.
            updatedInputDetails.residentAdresss?.state = response.stateName
            val list = response.cityArray?.toMutableList() ?: mutableListOf()
            val adapter = ArrayAdapter(this, R.layout.spinner_arthmate_bold, list)
            adapter.setDropDownViewResource(R.layout.spinner_arthmate_bold)
            binding!!.spinnerResidentCity.adapter = adapter
            // Preselects the saved area by exact text match among the returned cities.
            val defaultCityS = adapter.getPosition(inputDetails!!.residentAdresss?.area)
            binding!!.spinnerResidentCity.setSelection(defaultCityS)
            // The district overwrites whatever the user typed in the city field.
            binding!!.edtResidentStreetArea.setText(response.district)
            // Each lookup replaces both the adapter and this listener, so a picked area applies to
            // the latest city list only.
            binding!!.spinnerResidentCity.onItemSelectedListener = object : OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    i: Int,
                    id: Long
                ) {
                    // Area changes count toward isDataUpdated and go into residentialAddress,
                    // which is then attached to the request.
                    isDataUpdated = isDataUpdated || inputDetails!!.residentAdresss?.area != list[i]
                    residentialAddress.area = list[i]
                    updatedInputDetails.residentAdresss = residentialAddress
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        } else {
            binding!!.tvState.setText(response.stateName)
            // Business counterpart: the state is set on updatedInputDetails.businessAddress only
            // when that object is already present.
            updatedInputDetails.businessAddress?.state = response.stateName
            val list = response.cityArray?.toMutableList() ?: mutableListOf()
            val adapter = ArrayAdapter(this, R.layout.spinner_arthmate_bold, list)
            adapter.setDropDownViewResource(R.layout.spinner_arthmate_bold)
            binding!!.spinnerCity.adapter = adapter
            val defaultCityS = adapter.getPosition(inputDetails!!.businessAddress?.area)
            binding!!.spinnerCity.setSelection(defaultCityS)
            binding!!.edtStreetArea.setText(response.district)
            binding!!.spinnerCity.onItemSelectedListener = object : OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    i: Int,
                    id: Long
                ) {
                    // A picked business area raises the flag when it differs from the saved area
                    // and attaches businessAddress to the request.
                    isDataUpdated = isDataUpdated || inputDetails!!.businessAddress?.area != list[i]
                    businessAddress.area = list[i]
                    updatedInputDetails.businessAddress = businessAddress

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles only the picker's request code with RESULT_OK, putting the chosen account name
        // into edtMailId.
        if (requestCode == REQUEST_CODE_EMAIL && resultCode == RESULT_OK) {
            val email = data!!.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
            binding!!.edtMailId.setText(email)
        }
    }

    override fun getViewActivity(): AppCompatActivity {
        return this
    }
}
