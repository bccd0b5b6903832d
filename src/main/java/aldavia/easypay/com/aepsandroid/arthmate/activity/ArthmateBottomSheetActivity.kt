/*
 * Shows one section of a loan applicant's saved details for editing. The four sections are
 * residence, business, personal and other, and the caller's "buttonClickedName" extra picks which
 * one is shown. setDataOnUI fills the fields and option spinners from the UserInputDetails and
 * ArthmateListResponse extras. When a pincode reaches six characters the presenter looks it up,
 * and onPincodeResponse fills the state and city choices. On Update, validateData checks only the
 * visible section. setUpdatedData then compares each field with the original values, copies only
 * the differing ones into updatedInputDetails, and sends them through one of three presenter
 * update calls. onUpdate or the error callbacks report the outcome.
 */
package aldavia.easypay.com.aepsandroid.arthmate.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.arthmate.adapter.SpinnerAdapter
import aldavia.easypay.com.aepsandroid.arthmate.contract.ArthmateContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.models.ArthmateListResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.ConsentKeyEnum
import aldavia.easypay.com.aepsandroid.arthmate.models.CoreControlsEnum
import aldavia.easypay.com.aepsandroid.arthmate.models.PincodeResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.PreSummaryResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.SelectorData
import aldavia.easypay.com.aepsandroid.arthmate.models.UserInputDetails
import aldavia.easypay.com.aepsandroid.arthmate.models.UserMasterDataResponse
import aldavia.easypay.com.aepsandroid.arthmate.presenter.LoanPreviewPresenter
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.getAmountOnly
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.ActivityArthmateBottomSheetBinding

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.Spinner

import androidx.appcompat.app.AppCompatActivity

import com.ralvario.finosdk.helpers.Utils

/**
 * Acts as the view the LoanPreviewPresenter reports to. Several interface callbacks that this
 * screen does not use are left empty or unimplemented.
 */
class ArthmateBottomSheetActivity : BaseActivity(), ArthmateContractInterface.PreViewLoanView,
    ArthmateContractInterface.FragmentPresenter {
    internal lateinit var binding: ActivityArthmateBottomSheetBinding
    /**
     * Section name taken from the launching intent. It decides which container is visible, which
     * pincode field gets a lookup watcher, which presenter update runs, and the analytics screen
     * name.
     */
    private var buttonClickEvent: String? = ""
    /**
     * Values as loaded, used as the baseline that every edit is compared against. The "other"
     * spinner listeners also clear its free-text fields when a non-"other" item is chosen.
     */
    private var inputDetails: UserInputDetails? = null
    /**
     * Created in onCreate before any watcher or button can call it.
     */
    lateinit var presenter: ArthmateContractInterface.BusinessLoanPresenter
    /**
     * Set to "Business" or "Resident" by the pincode watcher's onTextChanged and passed with each
     * lookup. It stays "" on screens without a watcher.
     */
    private var pincodeChangeType = ""
    /**
     * Becomes true once any field or spinner differs from inputDetails. Spinner listeners only OR
     * into it, so a later matching choice never clears it.
     */
    private var isDataUpdated = false
    /**
     * Holds only the changes, plus userID and every spinner's current item, and is what the
     * presenter update calls receive.
     */
    private var updatedInputDetails = UserInputDetails()
    /**
     * Both address objects start empty, and setUpdatedData fills only the parts that changed.
     * Example: editing just the landmark sends an address whose only value set here is
     * addressLine2.
     */
    private var residentialAddress = UserMasterDataResponse.UserData.ResidentialAddress()
    private var businessAddress = UserMasterDataResponse.UserData.BusinessAddress()
    /**
     * Shared by both pincode fields. showError with "PinCode" clears it and onPincodeResponse sets
     * it again, so it reflects the latest lookup.
     */
    private var isPinCodeValid = true
    private var arthmateListResponse: ArthmateListResponse? = null
    /**
     * Screen entry time in "yyyy-MM-dd HH:mm:ss", reused by onDestroy to measure the time spent on
     * the screen.
     */
    private var startScreenTime = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityArthmateBottomSheetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without the "buttonClickedName" extra, none of the three extras are read and the fields
        // keep their initial values.
        if (intent.hasExtra("buttonClickedName")) {
            buttonClickEvent = intent.getStringExtra("buttonClickedName") ?: ""
            inputDetails = intent.getParcelableExtra("inputDetails") ?: UserInputDetails()
            arthmateListResponse = intent.getParcelableExtra("arthmateListResponse") ?: ArthmateListResponse()
        }
        presenter = LoanPreviewPresenter(this)
        // Must run after the extras are read, because it dereferences inputDetails and
        // arthmateListResponse with !!.
        setDataOnUI()
        // The section name is matched ignoring case, and exactly one container becomes visible.
        // Any other or missing name shows the "other details" container.
        if (buttonClickEvent.equals("ResidentialDetails", true)) {
            binding.llResidenceDetailsContainer.visibility = View.VISIBLE
        } else if (buttonClickEvent.equals("BusinessDetails", true)) {
            binding.llBusinessDetailsContainer.visibility = View.VISIBLE
        } else if (buttonClickEvent.equals("PersonalDetails", true)) {
            binding.llPersonalDetailsContainer.visibility = View.VISIBLE
        } else {
            binding.llOtherDetailsContainer.visibility = View.VISIBLE
        }
        // Calls onBackPressed and then finish, leaving the result code unset.
        binding.closeButton.setOnClickListener {
            onBackPressed()
            finish()
        }
        // A complete pincode looks up its state and cities
        if (buttonClickEvent.equals("BusinessDetails", false)) {
            binding.edtPinCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The section name is checked again here with case-sensitive matching.
                    if (buttonClickEvent.equals("BusinessDetails", false)) {
                        pincodeChangeType = "Business"
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    // Any length of 6 or more starts a lookup, so each further character typed
                    // past six sends another request.
                    if ((s?.length ?: 0) >= 6) {
                        Utils.hideKeyboard(this@ArthmateBottomSheetActivity)
                        presenter.getStateCityByPin(s.toString(), this@ArthmateBottomSheetActivity, pincodeChangeType)
                    }
                }
            })
        }
        // The field is set again after the watcher is attached, so a stored pincode of six or more
        // characters triggers a lookup at once. That lookup fills the state and city spinner for
        // the business screen.
        binding.edtPinCode.setText(inputDetails!!.businessAddress?.pincode)
        if (buttonClickEvent.equals("ResidentialDetails", false)) {
            binding.edtResidentPinCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (buttonClickEvent.equals("ResidentialDetails", false)) {
                        pincodeChangeType = "Resident"
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    if ((s?.length ?: 0) >= 6) {
                        Utils.hideKeyboard(this@ArthmateBottomSheetActivity)
                        presenter.getStateCityByPin(s.toString(), this@ArthmateBottomSheetActivity, pincodeChangeType)
                    }
                }
            })
        }
        // Likewise triggers the residential lookup for a stored pincode, because this watcher was
        // attached just before.
        binding.edtResidentPinCode.setText(inputDetails!!.residentAdresss?.pincode)
        // Nothing is compared or sent unless validation of the visible section passes.
        binding.btnUpdate.setOnClickListener {
            if (validateData()) {
                setUpdatedData()
            }
        }
        // Logs screen entry under a name built from the section, for example ARTHMATE_ +
        // "BusinessDetails" + _UPDATE_DETAILS_SCREEN.
        startScreenTime = aldavia.easypay.com.aepsandroid.common.Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        aldavia.easypay.com.aepsandroid.common.Utils.trackFirebaseAnalyticsEvent(
            this, "ARHTMATE",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_ + buttonClickEvent + AppConstants.FIREBASE_EVENT_SCREEN._UPDATE_DETAILS_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )
    }

    /**
     * Walks every editable field in all sections, whether visible or not. For each value that
     * differs from inputDetails, it sets isDataUpdated and copies the new value into
     * updatedInputDetails or one of the address objects. It then sends one update or shows a "no
     * data changed" toast.
     */
    private fun setUpdatedData() {
        updatedInputDetails.userID = inputDetails!!.userID

        // Wrapped in a string template in the same way as setDataOnUI, so an untouched field
        // matches. A null stayDuration is shown as "null" and compares equal to "null".
        val preStayDuration = "${inputDetails!!.residentAdresss?.stayDuration}"
        val currentStayDuration = binding.edtStayDuration.text.trim().toString()
        if (preStayDuration != currentStayDuration) {
            isDataUpdated = true
            updatedInputDetails.durationResident = binding.edtStayDuration.text.trim().toString()
        }
        val preFatherSpouse = "${inputDetails!!.fatherOrSpouseName}"
        val currentFatherSpouse = binding.edtMiddleName.text.trim().toString()
        if (preFatherSpouse != currentFatherSpouse) {
            isDataUpdated = true
            updatedInputDetails.fatherOrSpouseName = binding.edtMiddleName.text.trim().toString()
        }
        // Each changed address part is written into the shared residentialAddress, which is then
        // reattached. Several changes therefore build up in one object.
        val preResidentHouseNumber = inputDetails!!.residentAdresss?.addressLine1
        val currentResidentHouseNumber = binding.edtResidentHouseNumber.text.trim().toString()
        if (preResidentHouseNumber != currentResidentHouseNumber) {
            isDataUpdated = true
            residentialAddress.addressLine1 = binding.edtResidentHouseNumber.text.trim().toString()
            updatedInputDetails.residentAdresss = residentialAddress
        }
        val preResidentLandMark = inputDetails!!.residentAdresss?.addressLine2
        val currentResidentLandMark = binding.edtResidentLandmark.text.trim().toString()
        if (preResidentLandMark != currentResidentLandMark) {
            isDataUpdated = true
            residentialAddress.addressLine2 = binding.edtResidentLandmark.text.trim().toString()
            updatedInputDetails.residentAdresss = residentialAddress
        }
        val preResidentCity = inputDetails!!.residentAdresss?.city
        val currentResidentCity = binding.edtResidentStreetArea.text.trim().toString()
        if (preResidentCity != currentResidentCity) {
            isDataUpdated = true
            residentialAddress.city = binding.edtResidentStreetArea.text.trim().toString()
            updatedInputDetails.residentAdresss = residentialAddress
        }
        val preResidentPinCode = inputDetails!!.residentAdresss?.pincode
        val currentResidentPinCode = binding.edtResidentPinCode.text.trim().toString()
        if (preResidentPinCode != currentResidentPinCode) {
            isDataUpdated = true
            residentialAddress.pincode = binding.edtResidentPinCode.text.toString()
            updatedInputDetails.residentAdresss = residentialAddress
        }

        // The state text view is filled by onPincodeResponse, so a new pincode usually changes the
        // state as well.
        val preResidentState = inputDetails!!.residentAdresss?.state
        val currentResidentState = binding.tvResidentState.text.trim().toString()
        if (preResidentState != currentResidentState) {
            isDataUpdated = true
            residentialAddress.state = binding.tvResidentState.text.trim().toString()
            updatedInputDetails.residentAdresss = residentialAddress
        }

        // isShown limits this to when "other" is the chosen loan purpose, since the spinner
        // listener hides the field otherwise.
        if (binding.edtLoanPurposeReason.isShown) {
            val preLoanPurpose = inputDetails!!.purposeOfLoanOther
            val currentLoanPurpose = binding.edtLoanPurposeReason.text.trim().toString()
            if (preLoanPurpose != currentLoanPurpose) {
                isDataUpdated = true
                updatedInputDetails.purposeOfLoanOther = binding.edtLoanPurposeReason.text.trim().toString()
            }else{
                updatedInputDetails.purposeOfLoan = null
                updatedInputDetails.purposeOfLoanOther = ""
            }
        }

        if (binding.edtBusinessTypeSelect.isShown) {
            val preBusinessTypeOther = inputDetails!!.businessTypeOther
            val currentBusinessTypeOther = binding.edtBusinessTypeSelect.text.trim().toString()
            if (preBusinessTypeOther != currentBusinessTypeOther) {
                isDataUpdated = true
                updatedInputDetails.businessTypeOther = binding.edtBusinessTypeSelect.text.trim().toString()
            }else{
                updatedInputDetails.businessType = null
                updatedInputDetails.businessTypeOther = ""
            }
        }

        if (binding.edtQualificationValue.isShown) {
            val preQualificationType = inputDetails!!.qualificationOther
            val currentQualificationType = binding.edtQualificationValue.text.trim().toString()
            if (preQualificationType != currentQualificationType) {
                isDataUpdated = true
                updatedInputDetails.qualificationOther = binding.edtQualificationValue.text.trim().toString()
            }else{
                updatedInputDetails.qualificationOther = ""
                updatedInputDetails.qualification = null
            }
        }

        val preBusinessExperience = inputDetails!!.businessExperience
        val currentBusinessExperience = binding.edtBusinessExperience.text.trim().toString()
        if (preBusinessExperience != currentBusinessExperience) {
            isDataUpdated = true
            updatedInputDetails.businessExperience = binding.edtBusinessExperience.text.trim().toString()
        }

        val preShopOwner = inputDetails!!.shopOwnerName
        val currentShopOwner = binding.edtShopOwnerName.text.trim().toString()
        if (preShopOwner != currentShopOwner) {
            isDataUpdated = true
            updatedInputDetails.shopOwnerName = binding.edtShopOwnerName.text.trim().toString()
        }

        // The field shows the rupee symbol in front of the number, so the comparison uses
        // getAmountOnly's text. Example: annualIncome 300000 compares "300000" against the text
        // getAmountOnly returns for the field.
        val preAnnualIncome = "${inputDetails!!.annualIncome}"
        val currentAnnualIncome = getAmountOnly(binding.edtAnnualIncome)
        if (preAnnualIncome != currentAnnualIncome) {
            isDataUpdated = true
            // A blank amount still counts as a change but leaves annualIncome unset in the update.
            // A non-blank one must parse with toInt.
            if (!TextUtils.isEmpty(getAmountOnly(binding.edtAnnualIncome))) {
                updatedInputDetails.annualIncome = getAmountOnly(binding.edtAnnualIncome).toInt()
            }
        }

        val preBusinessHouseNumber = inputDetails!!.businessAddress?.addressLine1
        val currentBusinessHouseNumber = binding.edtHouseNumber.text.trim().toString()
        if (preBusinessHouseNumber != currentBusinessHouseNumber) {
            isDataUpdated = true
            businessAddress.addressLine1 = binding.edtHouseNumber.text.trim().toString()
            updatedInputDetails.businessAddress = businessAddress
        }

        val preBusinessCity = inputDetails!!.businessAddress?.city
        val currentBusinessCity = binding.edtStreetArea.text.trim().toString()
        if (preBusinessCity != currentBusinessCity) {
            isDataUpdated = true
            businessAddress.city = binding.edtStreetArea.text.trim().toString()
            updatedInputDetails.businessAddress = businessAddress
        }
        val preBusinessPinCode = inputDetails!!.businessAddress?.pincode
        val currentBusinessPinCode = binding.edtPinCode.text.trim().toString()
        if (preBusinessPinCode != currentBusinessPinCode) {
            isDataUpdated = true
            businessAddress.pincode = binding.edtPinCode.text.trim().toString()
            updatedInputDetails.businessAddress = businessAddress
        }

        val preBusinessState = inputDetails!!.businessAddress?.state
        val currentBusinessState = binding.tvState.text.trim().toString()
        if (preBusinessState != currentBusinessState) {
            isDataUpdated = true
            businessAddress.state = binding.tvState.text.trim().toString()
            updatedInputDetails.businessAddress = businessAddress
        }

        val preLoanAmount = "${inputDetails!!.loanAmount}"
        val currentLoanAmount = getAmountOnly(binding.edtLoanAmount)
        if (preLoanAmount != currentLoanAmount) {
            isDataUpdated = true
            if (!TextUtils.isEmpty(getAmountOnly(binding.edtLoanAmount))) {
                updatedInputDetails.loanAmount = getAmountOnly(binding.edtLoanAmount).toInt()
            }
        }

        // Spinner listeners may already have set the flag during setup, so an update can be sent
        // even when no text field changed.
        if (isDataUpdated) {
            val clickEventTime = aldavia.easypay.com.aepsandroid.common.Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            aldavia.easypay.com.aepsandroid.common.Utils.trackFirebaseAnalyticsEvent(
                this, "ARHTMATE",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                clickEventTime,
                AppConstants.FIREBASE_CLICK_NAME.ARTHMATE_PREVIEW_DETAILS_UPDATED + buttonClickEvent,
            )
            // PersonalDetails and any other section name use updateUserOtherDetails. Only
            // residential and business details have their own calls.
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
     * Logs the exit event with the entry time and the elapsed time that calculateTimeBetween works
     * out from it.
     */
    override fun onDestroy() {
        super.onDestroy()
        aldavia.easypay.com.aepsandroid.common.Utils.trackFirebaseAnalyticsEvent(
            this, "ARHTMATE",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_ + buttonClickEvent + AppConstants.FIREBASE_EVENT_SCREEN._UPDATE_DETAILS_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            avgTime = aldavia.easypay.com.aepsandroid.common.Utils.calculateTimeBetween(startScreenTime)
        )
    }

    /**
     * Checks each visible container in a fixed order and stops at the first failure. That field
     * gets an error message and focus, except for a missing city, which shows a toast. Error marks
     * are cleared only after a whole section passes.
     */
    private fun validateData(): Boolean {
        // isShown is true only for the container onCreate made visible, so at most one section is
        // checked.
        if (binding.llBusinessDetailsContainer.isShown) {
            if (binding.edtBusinessTypeSelect.isShown) {
                if (TextUtils.isEmpty(binding.edtBusinessTypeSelect.text.toString().trim())) {
                    binding.edtBusinessTypeSelect.error = getString(R.string.empty_business_type)
                    binding.edtBusinessTypeSelect.requestFocus()
                    return false
                }
            }
            if (TextUtils.isEmpty(binding.edtBusinessExperience.text.trim().toString())) {
                binding.edtBusinessExperience.error = getString(R.string.empty_business_experience)
                binding.edtBusinessExperience.requestFocus()
                return false
            }
            // Must be a whole number from 1 to 40. "0" and "41" both fail, and a non-numeric entry
            // makes toInt throw.
            if (binding.edtBusinessExperience.text.trim().toString()
                    .toInt() !in 1..40
            ) {
                binding.edtBusinessExperience.error =
                    String.format(getString(R.string.business_experience_validations), "1", "40")
                binding.edtBusinessExperience.requestFocus()
                return false
            }
            if (TextUtils.isEmpty(binding.edtShopOwnerName.text.toString().trim())) {
                binding.edtShopOwnerName.error = getString(R.string.empty_shop_owner)
                binding.edtShopOwnerName.requestFocus()
                return false
            }
            if (TextUtils.isEmpty(getAmountOnly(binding.edtAnnualIncome))) {
                binding.edtAnnualIncome.error = getString(R.string.empty_annual_income)
                binding.edtAnnualIncome.requestFocus()
                return false
            }
            // Parsed as Long and must be between 50000 and 2500000 inclusive. Example: 45000 fails
            // and 50000 passes.
            if (getAmountOnly(binding.edtAnnualIncome).toLong() !in 50000L..2500000L) {
                binding.edtAnnualIncome.error =
                    String.format(getString(R.string.amount_should_be), "50000", "2500000")
                binding.edtAnnualIncome.requestFocus()
                return false
            }
            if (TextUtils.isEmpty(binding.edtHouseNumber.text.toString().trim())) {
                binding.edtHouseNumber.error = getString(R.string.empty_shop_address)
                binding.edtHouseNumber.requestFocus()
                return false
            }
            if (TextUtils.isEmpty(binding.edtPinCode.text.toString().trim())) {
                binding.edtPinCode.error = getString(R.string.empty_pincode)
                binding.edtPinCode.requestFocus()
                return false
            }
            // Three outcomes for the pincode. A length under 6 gives the pincode error. A length
            // of 6 or more is accepted only if the last lookup did not fail. It then needs a
            // non-blank city selection and a non-empty area field, which the lookup fills from the
            // district.
            if (!TextUtils.isEmpty(binding.edtPinCode.text.toString().trim()) && (binding.edtPinCode.text.toString().length >= 6)) {
                if (isPinCodeValid) {
                    // The city spinner is only populated by onPincodeResponse, so a pincode
                    // without a successful lookup leaves it empty and fails here.
                    if (binding.spinnerCity.selectedItem == null || binding.spinnerCity.selectedItem.toString().isBlank()) {
                        toast(this, getString(R.string.error_city_pincode))
                        return false
                    } else {
                        if (TextUtils.isEmpty(binding.edtStreetArea.text.toString().trim())) {
                            binding.edtStreetArea.error = getString(R.string.error_city)
                            binding.edtStreetArea.requestFocus()
                            return false
                        }
                    }
                } else {
                    binding.edtPinCode.error = getString(R.string.error_pincode)
                    binding.edtPinCode.requestFocus()
                    return false
                }
            } else {
                binding.edtPinCode.error = getString(R.string.error_pincode)
                binding.edtPinCode.requestFocus()
                return false
            }
            aldavia.easypay.com.aepsandroid.common.Utils.removeErrorDrawable(
                binding.edtBusinessTypeSelect,
                binding.edtBusinessExperience,
                binding.edtShopOwnerName,
                binding.edtAnnualIncome,
                binding.edtHouseNumber,
                binding.edtPinCode,
                binding.edtStreetArea
            )
        }
        if (binding.llOtherDetailsContainer.isShown) {
            // The loan amount is only checked when the field has non-blank text. Input that
            // getAmountOnly turns into an empty string is reported as an empty amount.
            if (!TextUtils.isEmpty(binding.edtLoanAmount.text.toString().trim())) {
                val loanAmount = getAmountOnly(binding.edtLoanAmount)
                if (TextUtils.isEmpty(loanAmount)) {
                    binding.edtLoanAmount.error = getString(R.string.empty_loan_amount)
                    binding.edtLoanAmount.requestFocus()
                    return false
                }
                // The allowed range comes from the lender's offer, both ends inclusive. Example:
                // with offerMinAmount 10000 and offerMaxAmount 200000, 5000 fails and the message
                // shows both limits.
                if (loanAmount.toLong() !in inputDetails!!.lenderDetail!!.offerMinAmount!!
                        .toLong()..inputDetails!!.lenderDetail!!.offerMaxAmount!!.toLong()
                ) {
                    binding.edtLoanAmount.error = String.format(
                        getString(R.string.amount_should_be),
                        "${inputDetails!!.lenderDetail!!.offerMinAmount}",
                        "${inputDetails!!.lenderDetail!!.offerMaxAmount}"
                    )
                    binding.edtLoanAmount.requestFocus()
                    return false
                }
            }
            // Required only while "other" is the chosen purpose, because the spinner listener
            // shows the field only then.
            if (binding.edtLoanPurposeReason.isShown) {
                if (TextUtils.isEmpty(binding.edtLoanPurposeReason.text.toString().trim())) {
                    binding.edtLoanPurposeReason.error = getString(R.string.empty_loan_purpose)
                    binding.edtLoanPurposeReason.requestFocus()
                    return false
                }
            }

            aldavia.easypay.com.aepsandroid.common.Utils.removeErrorDrawable(
                binding.edtLoanAmount,
                binding.edtLoanPurposeReason
            )
        }
        if (binding.llResidenceDetailsContainer.isShown) {
            if (TextUtils.isEmpty(binding.edtStayDuration.text.toString().trim())) {
                binding.edtStayDuration.error = getString(R.string.empty_stay_duration)
                binding.edtStayDuration.requestFocus()
                return false
            }
            // Uses the same 1 to 40 rule as business experience. A non-numeric value makes toInt
            // throw.
            if (binding.edtStayDuration.text.toString().trim().toInt() !in 1..40) {
                binding.edtStayDuration.error =
                    String.format(getString(R.string.stay_duration_validations), "1", "40")
                binding.edtStayDuration.requestFocus()
                return false
            }
            if (TextUtils.isEmpty(binding.edtResidentHouseNumber.text.toString().trim())) {
                binding.edtResidentHouseNumber.error = getString(R.string.empty_house_number)
                binding.edtResidentHouseNumber.requestFocus()
                return false
            }
            if (TextUtils.isEmpty(binding.edtResidentLandmark.text.toString().trim())) {
                binding.edtResidentLandmark.error = getString(R.string.empty_landmark)
                binding.edtResidentLandmark.requestFocus()
                return false
            }
            if (TextUtils.isEmpty(binding.edtResidentPinCode.text.toString().trim())) {
                binding.edtResidentPinCode.error = getString(R.string.empty_pincode)
                binding.edtResidentPinCode.requestFocus()
                return false
            }
            // Same pincode, city and area sequence as the business section, using the residential
            // views and the shared isPinCodeValid flag.
            if (!TextUtils.isEmpty(binding.edtResidentPinCode.text.toString().trim()) && (binding.edtResidentPinCode.text.toString().length >= 6)) {
                if (isPinCodeValid) {
                    if (binding.spinnerResidentCity.selectedItem == null || binding.spinnerResidentCity.selectedItem.toString().isBlank()) {
                        toast(this, getString(R.string.error_city_pincode))
                        return false
                    } else {
                        if (TextUtils.isEmpty(binding.edtResidentStreetArea.text.toString().trim())) {
                            binding.edtResidentStreetArea.error = getString(R.string.error_city)
                            binding.edtResidentStreetArea.requestFocus()
                            return false
                        }
                    }
                } else {
                    binding.edtResidentPinCode.error = getString(R.string.error_pincode)
                    binding.edtResidentPinCode.requestFocus()
                    return false
                }
            } else {
                binding.edtResidentPinCode.error = getString(R.string.error_pincode)
                binding.edtResidentPinCode.requestFocus()
                return false
            }
            aldavia.easypay.com.aepsandroid.common.Utils.removeErrorDrawable(
                binding.edtStayDuration,
                binding.edtResidentHouseNumber,
                binding.edtResidentLandmark,
                binding.edtResidentPinCode,
                binding.edtResidentStreetArea
            )
        }
        // The qualification text is required only while "other" is chosen, since only then is the
        // field shown.
        if (binding.llPersonalDetailsContainer.isShown) {
            if (TextUtils.isEmpty(binding.edtMiddleName.text.toString().trim())) {
                binding.edtMiddleName.error = getString(R.string.empty_father_spouse_name)
                binding.edtMiddleName.requestFocus()
                return false
            }
            if (binding.edtQualificationValue.isShown) {
                if (TextUtils.isEmpty(binding.edtQualificationValue.text.toString().trim())) {
                    binding.edtQualificationValue.error =
                        getString(R.string.empty_qualification_details)
                    binding.edtQualificationValue.requestFocus()
                    return false
                }
            }

            aldavia.easypay.com.aepsandroid.common.Utils.removeErrorDrawable(
                binding.edtMiddleName,
                binding.edtQualificationValue
            )
        }
        // Also reached when no container is shown, so that case always passes.
        return true
    }

    /**
     * Copies inputDetails into every field of every section, including hidden ones. It builds each
     * option spinner from arthmateListResponse, preselects the stored choice through getIndex and
     * attaches listeners. Finally it adds the rupee-prefix watchers. The pincode watchers are
     * attached later in onCreate, so setting edtPinCode here starts no lookup.
     */
    private fun setDataOnUI() {
        val rupee = getString(R.string.rupee_symbol)
        binding.edtResidentHouseNumber.setText(inputDetails!!.residentAdresss?.addressLine1)
        binding.edtResidentLandmark.setText(inputDetails!!.residentAdresss?.addressLine2)
        binding.edtResidentStreetArea.setText(inputDetails!!.residentAdresss?.city)

        // Uses the same string template that setUpdatedData compares against, so an untouched
        // field never counts as changed.
        binding.edtStayDuration.setText("${inputDetails!!.residentAdresss?.stayDuration}")
        binding.edtMiddleName.setText("${inputDetails!!.fatherOrSpouseName}")

        binding.tvResidentState.setText(inputDetails!!.residentAdresss?.state)

        // The rupee symbol is added directly here, ahead of the watcher below that keeps it in
        // front during editing.
        binding.edtLoanAmount.setText(rupee + inputDetails!!.loanAmount.toString())

        // The cast to ArrayList assumes the response list is one. Each spinner keeps its list so
        // the listener can map a position back to its item.
        val residentTypeList = arthmateListResponse!!.residentialAddressType
        binding.edtResidentType.adapter =
            SpinnerAdapter(this, R.layout.spinner_arthmate_bold, residentTypeList as ArrayList<SelectorData>, true)
        // Always preselects the item matching "Permanent" and disables the spinner, so the stored
        // residentType does not affect the initial choice.
        binding.edtResidentType.setSelection(getIndex(binding.edtResidentType, "Permanent"))
        binding.edtResidentType.isEnabled = false

        binding.edtResidentType.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // A differing choice sets the flag; a matching one keeps its earlier value.
                isDataUpdated = isDataUpdated || inputDetails!!.residentType?.key != residentTypeList[position].key
                updatedInputDetails.residentType = residentTypeList[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        val businessOwnershipTypeList = arthmateListResponse!!.businessOwnershipType
        binding.edtBusinessOwnershipType.adapter = SpinnerAdapter(
            this,
            R.layout.spinner_arthmate_bold,
            businessOwnershipTypeList as ArrayList<SelectorData>,
            true
        )
        binding.edtBusinessOwnershipType.setSelection(
            getIndex(
                binding.edtBusinessOwnershipType,
                inputDetails!!.businessOwnerShipType?.value
            )
        )
        // Same pattern for every spinner. A differing key sets isDataUpdated, and the chosen item
        // is always copied into updatedInputDetails.
        binding.edtBusinessOwnershipType.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                isDataUpdated =
                    isDataUpdated || inputDetails!!.businessOwnerShipType?.key != businessOwnershipTypeList[position].key
                updatedInputDetails.businessOwnerShipType = businessOwnershipTypeList[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        val businessShopOwnerTypeList = arthmateListResponse!!.shopOwnerShipType
        binding.edtShopOwnerType.adapter = SpinnerAdapter(
            this@ArthmateBottomSheetActivity,
            R.layout.spinner_arthmate_bold,
            businessShopOwnerTypeList as ArrayList<SelectorData>,
            true
        )

        binding.edtShopOwnerType.setSelection(
            getIndex(
                binding.edtShopOwnerType,
                inputDetails!!.propertyType?.value
            )
        )
        binding.edtShopOwnerType.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                isDataUpdated =
                    isDataUpdated || inputDetails!!.propertyType?.key != businessShopOwnerTypeList[position].key
                updatedInputDetails.propertyType = businessShopOwnerTypeList[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        val businessTypeList = arthmateListResponse!!.businessType
        binding.edtBusinessType.adapter =
            SpinnerAdapter(this, R.layout.spinner_arthmate_bold, businessTypeList as ArrayList<SelectorData>, true)

        binding.edtBusinessType.setSelection(
            getIndex(
                binding.edtBusinessType,
                inputDetails!!.businessType?.value
            )
        )
        binding.edtBusinessType.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                isDataUpdated = isDataUpdated || inputDetails!!.businessType?.key != businessTypeList[position].key
                updatedInputDetails.businessType = businessTypeList[position]
                // A value of "other" or "others", in any case, shows the free-text field prefilled
                // with the stored text. Any other value hides and empties it.
                if (businessTypeList[position].value.toString().lowercase() == "others" ||
                    businessTypeList[position].value.toString().lowercase() == "other"
                ) {
                    binding.edtBusinessTypeSelect.visibility = View.VISIBLE
                    binding.edtBusinessTypeSelect.setText(inputDetails!!.businessTypeOther)
                    updatedInputDetails.businessType = businessTypeList[position]
                } else {
                    // Clears the stored text in inputDetails too. Switching back to "other" in the
                    // same session therefore shows an empty field, and setUpdatedData compares
                    // against "".
                    inputDetails!!.businessTypeOther = ""
                    binding.edtBusinessTypeSelect.visibility = View.GONE
                    binding.edtBusinessTypeSelect.setText("")
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        val loanPurposeList = arthmateListResponse!!.loanPurpose
        binding.edtPurposeOfLoan.adapter =
            SpinnerAdapter(this, R.layout.spinner_arthmate_bold, loanPurposeList as ArrayList<SelectorData>, true)

        binding.edtPurposeOfLoan.setSelection(
            getIndex(
                binding.edtPurposeOfLoan,
                inputDetails!!.purposeOfLoan?.value
            )
        )
        binding.edtPurposeOfLoan.onItemSelectedListener = object : OnItemSelectedListener {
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
                    binding.edtLoanPurposeReason.visibility = View.VISIBLE
                    binding.edtLoanPurposeReason.setText(inputDetails!!.purposeOfLoanOther)
                    updatedInputDetails.purposeOfLoan = loanPurposeList[position]
                } else {
                    inputDetails!!.purposeOfLoanOther = ""
                    binding.edtLoanPurposeReason.visibility = View.GONE
                    binding.edtLoanPurposeReason.setText("")
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Tenure choices come from the lender's tenureList rather than arthmateListResponse, and
        // getArraylist wraps each one.
        val tenureList = getArraylist(inputDetails!!.lenderDetail!!.tenureList!!)
        binding.edtLoanTenure.adapter =
            SpinnerAdapter(this, R.layout.spinner_arthmate_bold, tenureList, true)
        binding.edtLoanTenure.setSelection(
            getIndex(
                binding.edtLoanTenure,
                inputDetails!!.tenure?.value?.trim()
            )
        )
        binding.edtLoanTenure.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Compares the tenure's toString form with the chosen item's key.
                isDataUpdated = isDataUpdated || inputDetails!!.tenure.toString() != tenureList[position].key
                updatedInputDetails.tenure = tenureList[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        val maritalStatusList = arthmateListResponse!!.maritalStatus
        binding.edtMaritalStatus.adapter =
            SpinnerAdapter(this, R.layout.spinner_arthmate_bold, maritalStatusList as ArrayList<SelectorData>, true)
        binding.edtMaritalStatus.setSelection(
            getIndex(
                binding.edtMaritalStatus,
                inputDetails!!.maritalStatus?.value
            )
        )
        binding.edtMaritalStatus.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                isDataUpdated =
                    isDataUpdated || inputDetails!!.maritalStatus?.key != maritalStatusList[position].key
                updatedInputDetails.maritalStatus = maritalStatusList[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        val qualificationList = arthmateListResponse!!.qualification
        binding.edtQualification.adapter =
            SpinnerAdapter(this, R.layout.spinner_arthmate_bold, qualificationList as ArrayList<SelectorData>, true)
        binding.edtQualification.setSelection(
            getIndex(
                binding.edtQualification,
                inputDetails!!.qualification?.value
            )
        )
        binding.edtQualification.onItemSelectedListener =
            object : OnItemSelectedListener {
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
                        binding.edtQualificationValue.visibility = View.VISIBLE
                        binding.edtQualificationValue.setText(inputDetails!!.qualificationOther)
                        updatedInputDetails.qualification = qualificationList[position]
                    } else {
                        inputDetails!!.qualificationOther = ""
                        binding.edtQualificationValue.visibility = View.GONE
                        binding.edtQualificationValue.setText("")
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        // The business fields are filled after the spinners. Setting edtPinCode here happens
        // before its watcher exists.
        binding.edtBusinessExperience.setText(inputDetails!!.businessExperience)
        binding.edtAnnualIncome.setText(rupee + inputDetails!!.annualIncome.toString())
        binding.edtHouseNumber.setText(inputDetails!!.businessAddress?.addressLine1)
        binding.edtStreetArea.setText(inputDetails!!.businessAddress?.city)
        binding.edtPinCode.setText(inputDetails!!.businessAddress?.pincode)
        binding.edtShopOwnerName.setText(inputDetails!!.shopOwnerName)
        binding.tvState.setText(inputDetails!!.businessAddress?.state)
        // Amount fields keep the rupee symbol in front
        binding.edtLoanAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Re-adding the symbol calls setText, which fires this watcher again. The text now
            // starts with the symbol, so the second pass does nothing and the loop ends. The
            // cursor is then moved to the end.
            override fun afterTextChanged(s: Editable?) {
                if (s != null && !s.startsWith(rupee)) {
                    binding.edtLoanAmount.setText(rupee + s.toString())
                    binding.edtLoanAmount.setSelection(binding.edtLoanAmount.text.length)
                }
            }
        })
        binding.edtAnnualIncome.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && !s.startsWith(rupee)) {
                    binding.edtAnnualIncome.setText(rupee + s.toString())
                    binding.edtAnnualIncome.setSelection(binding.edtAnnualIncome.text.length)
                }
            }
        })
    }


    /**
     * Returns the first position whose text equals myString, else the first that starts with
     * myString and a space, else the first that contains it, ignoring case; with no match it
     * returns 0. A null myString becomes "", which every item contains, so it also gives 0.
     */
    private fun getIndex(spinner: Spinner, myString: String?): Int {
        val itemCount = spinner.count
        for (i in 0 until itemCount) {
            if (spinner.getItemAtPosition(i).toString().equals(myString, ignoreCase = true)) {
                return i
            }
        }
        for (i in 0 until itemCount) {
            if (myString != null && spinner.getItemAtPosition(i).toString()
                    .startsWith("$myString ", ignoreCase = true)
            ) {
                return i
            }
        }
        for (i in 0 until itemCount) {
            if (spinner.getItemAtPosition(i).toString()
                    .equals(myString, ignoreCase = true) || spinner.getItemAtPosition(i).toString()
                    .contains(myString ?: "", ignoreCase = true)
            ) {
                return i
            }
        }
        return 0
    }

    /**
     * Wraps each tenure string in a SelectorData that also carries the string followed by "
     * months". For example, "12" yields an item with the text "12 months".
     */
    fun getArraylist(tenure: List<String>): ArrayList<SelectorData> {
        val list = ArrayList<SelectorData>()
        tenure.forEach {
            list.add(SelectorData(it, "$it months", 0))
        }
        return list
    }

    override fun showNoInternet() {
        toast(this, getString(R.string.internet_not_available))
    }

    /**
     * A pincode failure marks the pincode invalid, and validateData rejects it until a later
     * lookup succeeds. Every failure is shown as a toast.
     */
    override fun showError(message: String, from: String) {
        if (from == "PinCode") isPinCodeValid = false
        toast(this, message)
    }

    override fun showError(message: String) {
        toast(this, message)
    }

    /**
     * Shows the message and closes the screen without setting a result code.
     */
    override fun showErrorAndFinish(message: String) {
        toast(this, message)
        finish()
    }

    override fun setUserMasterData(userResponse: UserMasterDataResponse) {
        TODO("Not yet implemented")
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
     * Sets result code 101 before finishing, so the launching activity receives it with the
     * success message already shown.
     */
    override fun onUpdate(message: String) {
        toast(this, message)
        setResult(101)
        finish()
    }

    /**
     * Handles a successful lookup for whichever pincode pincodeChangeType names. It sets the
     * state, rebuilds the city spinner from cityArray and puts the district into the area field.
     * Any value other than "Resident" is handled as business.
     */
    override fun onPincodeResponse(response: PincodeResponse.DATA, pincodeChangeType: String) {
        isPinCodeValid = true
        if (pincodeChangeType == "Resident") {
            binding.tvResidentState.setText(response.stateName)

            // Only takes effect when updatedInputDetails already holds a residential address
            // object. Before that, the safe call skips it and the state reaches the update through
            // tvResidentState in setUpdatedData.
            updatedInputDetails.residentAdresss?.state = response.stateName

            // A missing cityArray gives an empty spinner, which validateData then rejects as a
            // missing city.
            val cityList: MutableList<String> = response.cityArray?.toMutableList() ?: mutableListOf()
            val adapter =
                ArrayAdapter(this, R.layout.spinner_arthmate_bold, cityList)
            adapter.setDropDownViewResource(R.layout.spinner_arthmate_bold)
            binding.spinnerResidentCity.adapter = adapter
            // Preselects the stored area if it is among the returned cities.
            val itemPosition = adapter.getPosition(inputDetails!!.residentAdresss?.area)
            binding.spinnerResidentCity.setSelection(itemPosition)
            // Overwrites the area field with the looked-up district, which setUpdatedData later
            // compares against the stored city.
            binding.edtResidentStreetArea.setText(response.district)
            binding.spinnerResidentCity.onItemSelectedListener = object : OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    i: Int,
                    id: Long
                ) {
                    // Each city choice also attaches residentialAddress to the update, even when
                    // it matches the stored area.
                    isDataUpdated = isDataUpdated || inputDetails!!.residentAdresss?.area != cityList[i]
                    residentialAddress.area = cityList[i]
                    updatedInputDetails.residentAdresss = residentialAddress
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        } else {

            binding.tvState.setText(response.stateName)
            updatedInputDetails.businessAddress?.state = response.stateName

            val cityList: MutableList<String> = response.cityArray?.toMutableList() ?: mutableListOf()
            val adapter =
                ArrayAdapter(this, R.layout.spinner_arthmate_bold, cityList)
            adapter.setDropDownViewResource(R.layout.spinner_arthmate_bold)
            binding.spinnerCity.adapter = adapter
            // Business counterpart of the residential branch, writing into businessAddress and the
            // business views.
            val itemPosition = adapter.getPosition(inputDetails!!.businessAddress?.area)
            binding.spinnerCity.setSelection(itemPosition)
            binding.edtStreetArea.setText(response.district)
            binding.spinnerCity.onItemSelectedListener = object : OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    i: Int,
                    id: Long
                ) {
                    isDataUpdated = isDataUpdated || inputDetails!!.businessAddress?.area != cityList[i]
                    businessAddress.area = cityList[i]
                    updatedInputDetails.businessAddress = businessAddress
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    /**
     * Gives the presenter this activity when it needs an AppCompatActivity.
     */
    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    override fun setCoreControlData(userResponse: List<SelectorData>, key: CoreControlsEnum) {

    }
}
