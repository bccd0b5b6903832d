/*
 * Shows a read-only summary of a loan applicant's personal, residence, business and loan details,
 * marks missing fields in red and submits the lead only when consent is given and nothing is
 * missing. onCreate reads the user id from the ARGUMENTS extra and asks the presenter for the
 * pre-lead summary. onPreloadSummary copies that summary into inputDetails, fades the layout in,
 * requests the selector lists through getCoreControl and calls setData, which fills the views and
 * counts missing fields into errorCount. Each edit button launches ArthmatePreviewEditActivity
 * with inputDetails, a section name and the selector lists; a result code of 101 from it reloads
 * the summary. Confirm calls createLeadConfirm only when onConsentResponse has set
 * createLeadConsent and errorCount is zero. onUpdate either returns RESULT_OK to
 * ArthmateJourneyActivity or runs the dedupe flow.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.arthmate.adapter.DocumentAdapter
import aldavia.easypay.com.aepsandroid.arthmate.models.ArthmateListResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.ConsentKeyEnum
import aldavia.easypay.com.aepsandroid.arthmate.models.CoreControlsEnum
import aldavia.easypay.com.aepsandroid.arthmate.models.Document
import aldavia.easypay.com.aepsandroid.arthmate.models.PincodeResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.PreSummaryResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.SelectorData
import aldavia.easypay.com.aepsandroid.arthmate.models.UserInputDetails
import aldavia.easypay.com.aepsandroid.arthmate.models.UserMasterDataResponse
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.contract.ArthmateJourneyContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.flowhandler.DeDupeFlowHandlerV2
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.model.PreLeadSummaryDataResponse
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.presenter.ArthmatePreviewDetailsPresenter
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_CLICK_NAME.Companion.CLICKED_ON_CONFIRM
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_CLICK_NAME.Companion.CLICKED_ON_CONSENT
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_CLICK_NAME.Companion.CLICKED_ON_EDIT_BUSINESS_DETAILS
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_CLICK_NAME.Companion.CLICKED_ON_EDIT_LOAN_DETAILS
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_CLICK_NAME.Companion.CLICKED_ON_EDIT_PERSONAL_DETAILS
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_CLICK_NAME.Companion.CLICKED_ON_EDIT_RESIDENCE_DETAILS
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT.Companion.CLICK_EVENT
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT.Companion.SCREEN_ENTER
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT.Companion.SCREEN_EXIT
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT_SCREEN.Companion.PREVIEW_DETAILS_SCREEN
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.ActivityArthmatePreviewDetails2Binding
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setVisibilityAnimation

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Has the same value that openBottomSheets passes as its request code and that onActivityResult
 * compares against the result code; both of those places write the literal 101 instead of this
 * name.
 */
const val REQUEST_CODE = 101

class ArthmatePreviewDetailsActivity : BaseActivity(), ArthmateJourneyContractInterface.ArthmatePreviewDetailsView {

    private lateinit var binding: ActivityArthmatePreviewDetails2Binding
    private lateinit var presenter: ArthmateJourneyContractInterface.ArthmatePreviewDetailsPresenter
    /**
     * False until onConsentResponse runs. The Confirm button refuses to submit while it is false.
     */
    private var createLeadConsent = false
    /**
     * Starts at 0 and is recounted only by setData, with one step per missing field or address
     * block. Confirm submits only when it is 0.
     */
    private var errorCount: Int = 0
    /**
     * Filled from the summary in onPreloadSummary and passed whole to the edit screen. Its userID
     * is what Confirm submits.
     */
    var inputDetails: UserInputDetails = UserInputDetails()
    /**
     * Taken from the ARGUMENTS string extra, falling back to an empty string when the extra is
     * absent.
     */
    private var userId: String? = ""
    /**
     * Keys sent to getCoreControl after each summary load. AddressType is requested too, but
     * onCoreControlData and getHeaderList keep a list only for the other four.
     */
    private val personalDetailsHeaders = mutableListOf(
        CoreControlsEnum.ResidenceAddressType,
        CoreControlsEnum.AddressType,
        CoreControlsEnum.BusinessType,
        CoreControlsEnum.PropertyType,
        CoreControlsEnum.BusinessOwnershipType
    )
    /**
     * These four selector lists are filled by onCoreControlData, served as copies by getHeaderList
     * and copied into arthmateListResponse before every edit launch.
     */
    private var residenceAddressTypeList: List<SelectorData> = listOf()
    private var businessOwnershipTypeList: List<SelectorData> = listOf()
    private var businessTypeList: List<SelectorData> = listOf()
    private var propertyTypeList: List<SelectorData> = listOf()
    /**
     * Carrier for the selector lists sent to the edit screen. setBottomSheetData refreshes its
     * fields just before each launch.
     */
    private var arthmateListResponse: ArthmateListResponse = ArthmateListResponse()

    private var startScreenTime: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityArthmatePreviewDetails2Binding.inflate(layoutInflater)
        setContentView(binding?.root)
        presenter = ArthmatePreviewDetailsPresenter(this)
        binding?.includeToolbar?.tvToolbarTitle?.text = getString(R.string.preview_details)
        binding?.llRootView?.setVisibilityAnimation()
        userId = intent.getStringExtra("ARGUMENTS") ?: ""


        // The layout stays in its initial faded state until onPreloadSummary or onConsentResponse
        // reveals it.
        getPreLeadSummaryData()
        binding?.btnConfirm?.setOnClickListener {
            val startScreenTimeTemp = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(this, "Lending MSL", CLICK_EVENT, PREVIEW_DETAILS_SCREEN, CLICK_EVENT, startScreenTimeTemp, CLICKED_ON_CONFIRM)
            // Three outcomes: without consent a toast is shown; with consent and no counted errors
            // the lead is confirmed for inputDetails.userID; otherwise an alert says fields are
            // missing. Example: consent given but email and date of birth empty gives errorCount
            // 2, so the alert is shown.
            if (!createLeadConsent) {
                toast(getString(R.string.error_consent))
            } else if (errorCount == 0) {
                presenter?.createLeadConfirm(inputDetails.userID)
                return@setOnClickListener
            } else
            showError(getString(R.string.some_fields_are_missing),"")
        }

        // The arrow goes through onBackPressed, so it also sets the SHOULD_FINISH result.
        binding?.includeToolbar?.ivBack?.setOnClickListener { onBackPressed() }
        // Each edit button logs its own click name and opens the edit screen with a section name:
        // ResidentialDetails, BusinessDetails, OtherDetails for loan details, or PersonalDetails.
        binding?.editResidenceDetails?.setOnClickListener {
            val startScreenTimeTemp = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(this, "Lending MSL", CLICK_EVENT, PREVIEW_DETAILS_SCREEN, CLICK_EVENT, startScreenTimeTemp, CLICKED_ON_EDIT_RESIDENCE_DETAILS)
            openBottomSheets(inputDetails,
                "ResidentialDetails"
            )
        }
        binding?.editBusinessDetails?.setOnClickListener {
            val startScreenTimeTemp = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(this, "Lending MSL", CLICK_EVENT, PREVIEW_DETAILS_SCREEN, CLICK_EVENT, startScreenTimeTemp, CLICKED_ON_EDIT_BUSINESS_DETAILS)
            openBottomSheets(inputDetails,
                "BusinessDetails"
            )
        }
        binding?.editLoanDetails?.setOnClickListener {
            val startScreenTimeTemp = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(this, "Lending MSL", CLICK_EVENT, PREVIEW_DETAILS_SCREEN, CLICK_EVENT, startScreenTimeTemp, CLICKED_ON_EDIT_LOAN_DETAILS)
            openBottomSheets(inputDetails, "OtherDetails")
        }

        binding?.editPersonalDetails?.setOnClickListener {
            val startScreenTimeTemp = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(this, "Lending MSL", CLICK_EVENT, PREVIEW_DETAILS_SCREEN, CLICK_EVENT, startScreenTimeTemp, CLICKED_ON_EDIT_PERSONAL_DETAILS)
            openBottomSheets(
                inputDetails,
                "PersonalDetails"
            )
        }
        // Saves the declaration text under ConsentKeyEnum.CreateLead. Tapping does not itself set
        // createLeadConsent; only the presenter's reply through onConsentResponse does.
        binding?.consent?.setOnClickListener {
            val startScreenTimeTemp = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(this, "Lending MSL", CLICK_EVENT, PREVIEW_DETAILS_SCREEN, CLICK_EVENT, startScreenTimeTemp, CLICKED_ON_CONSENT)
            presenter?.saveUserConsent(ConsentKeyEnum.CreateLead,
                "I hereby declare that all the information submitted by me in the application form is correct. I also allow Northwind Lending to fetch my credit report from Bureau",
            )
        }
        // Consent is saved as the screen opens only if the box is already ticked; else its tap
        // saves it. Its response ticks and disables the checkbox through onConsentResponse.
        if (binding?.consent?.isChecked == true) presenter?.saveUserConsent(ConsentKeyEnum.CreateLead,
            "I hereby declare that all the information submitted by me in the application form is correct. I also allow Northwind Lending to fetch my credit report from Bureau",
        )
    }
    /**
     * Runs at startup and again when an edit returns result 101, so inputDetails is refilled from
     * the server and setData recounts errors.
     */
    private fun getPreLeadSummaryData() {

        if(userId != null)
        presenter?.getPreLeadSummary(userId!!)
        else {
            toast(getString(R.string.something_wrong_try_again))
            finish()
        }
    }

    /**
     * Starts the edit activity for a result with request code 101. putExtra accepts these objects
     * only as Serializable or Parcelable values, so UserInputDetails and ArthmateListResponse must
     * be one of those.
     */
    private fun openBottomSheets(
        data: UserInputDetails,
        buttonClicked: String,
    ) {
        setBottomSheetData()
        val bundle = Intent(this, ArthmatePreviewEditActivity::class.java)
        bundle.putExtra("inputDetails", data)
        bundle.putExtra("buttonClickedName", buttonClicked)
        bundle.putExtra("arthmateListResponse", arthmateListResponse)
        startActivityForResult(bundle, 101)

    }

    /**
     * propertyTypeList goes into the shopOwnerShipType field, matching setData, which shows
     * propertyType as the shop ownership type.
     */
    private fun setBottomSheetData() {
        arthmateListResponse.residentialAddressType = residenceAddressTypeList
        arthmateListResponse.businessOwnershipType = businessOwnershipTypeList
        arthmateListResponse.businessType = businessTypeList
        arthmateListResponse.shopOwnerShipType = propertyTypeList
    }

    override fun getViewActivity() = this

    override fun showNoInternet() {
        toast(getString(R.string.internet_not_available))
    }

    override fun showError(message: String, from: String) {
        Utils.showAlertAndDismiss(this, message)
    }

    override fun showErrorAndFinish(message: String) {
        Utils.showAlert(this, message) {
            finish()
        }
    }

    override fun onRequestingForConfirm(message: String) {
    }

    /**
     * Marks consent as given, then ticks and locks the checkbox so it cannot be tapped again. The
     * root is faded in only when its alpha is still 0.0, which covers a consent reply that arrives
     * before the summary.
     */
    override fun onConsentResponse(key: ConsentKeyEnum) {
        createLeadConsent = true
        binding?.consent?.isChecked = true
        binding?.consent?.isEnabled  = false
        if(binding?.llRootView?.alpha == 0.0f)
        binding?.llRootView?.setVisibilityAnimation(1.0f)
    }

    /**
     * Returns a fresh ArrayList copy, so callers cannot change the stored list. Keys without a
     * stored list, such as AddressType, give an empty list.
     */
    override fun getHeaderList(key: CoreControlsEnum): ArrayList<SelectorData> =
        when (key) {
            CoreControlsEnum.ResidenceAddressType -> ArrayList(residenceAddressTypeList)
            CoreControlsEnum.PropertyType -> ArrayList(propertyTypeList)
            CoreControlsEnum.BusinessType -> ArrayList(businessTypeList)
            CoreControlsEnum.BusinessOwnershipType -> ArrayList(businessOwnershipTypeList)
            else -> arrayListOf()
        }

    override fun onPincodeResponse(
        response: PincodeResponse.DATA,
        pincodeChangeType: String,
    ) {
        TODO("Not yet implemented")
    }

    /**
     * Each section is copied only when it is non-null, so a missing section leaves the earlier
     * values in inputDetails unchanged. Null fields become empty strings.
     */
    override fun onPreloadSummary(response: PreLeadSummaryDataResponse.PreLeadSummaryData) {
        response.userBasicDetails?.apply {
            inputDetails.firstName = firstName ?: ""
            inputDetails.middleName = middleName ?: ""
            inputDetails.fatherOrSpouseName = fatherOrSpouseName ?: ""
            inputDetails.lastName = lastName ?: ""
            inputDetails.panCard = pan ?: ""
            inputDetails.email = email ?: ""
            inputDetails.mobile = mobile ?: ""
            inputDetails.dob = dob ?: ""
            inputDetails.fullName = fullName ?: ""
            inputDetails.gender = gender ?: ""
            // Inside apply, userId resolves to a member of userBasicDetails if it has one, and to
            // the activity's field otherwise.
            inputDetails.userID = (userId ?: "").toString()

            inputDetails.maritalStatus = SelectorData(key = maritalStatusCode  ?: "", value =  maritalStatusName?: "")
            inputDetails.qualification = SelectorData(key = qualificationCode?: "", value = qualificationName?: "")
            inputDetails.qualificationOther = selectedQualificationType ?: ""
        }

        response.businessDetails?.apply {
            inputDetails.businessType = SelectorData(businessTypeCode ?: "", businessTypeName?: "", 0)
            inputDetails.businessTypeOther = selectedBusinessType ?: ""
            // A null income stays null, and setData then counts it as missing.
            inputDetails.annualIncome = annualIncome?.toInt()
            inputDetails.businessExperience = totalBusinessExperience?: ""
            inputDetails.businessOwnerShipType = SelectorData(ownershipTypeCode ?: "", ownershipTypeName?: "", 0)
            inputDetails.shopOwnerName = shopOwnerName ?: ""
            inputDetails.shopName = shopName?: ""
        }
        response.residentialAddress?.apply {
            // Fields are passed by position, so their order must match the ResidentialAddress
            // constructor.
            UserMasterDataResponse.UserData.ResidentialAddress(
                addressLine1, addressLine2, addressLine3, addressTypeCode, addressTypeName, area, city, pincode, propertyTypeCode, propertyTypeName, residenceAddressTypeCode, residenceAddressTypeName, sector, state, stayDuration
            ).also {data ->
                inputDetails.residentAdresss = data
            }
            // These documents feed the residence document list that setData builds.
            inputDetails.residenceDocumentList = documents
            inputDetails.propertyType = SelectorData(propertyTypeCode ?: "", propertyTypeName ?: "", 0)
            inputDetails.residentType = SelectorData(residenceAddressTypeCode ?: "", residenceAddressTypeName ?: "", 0)
            inputDetails.durationResident = stayDuration.toString()
        }
        response.enquiryDetails?.apply {
            inputDetails.loanAmount = expectedLoanAmount?.toInt() ?: 0
            // The tenure string serves as both the key and the value.
            inputDetails.tenure = SelectorData(tenure ?: "", tenure ?: "")
            inputDetails.purposeOfLoan =  SelectorData(purposeTypeCode ?: "", purpose ?: "")
            inputDetails.purposeOfLoanOther = selectedLoanPurpose ?: ""
        }
        // Runs after the residence block, so when both sections exist the business address's
        // property type replaces the one set from the residence.
        response.businessAddress?.apply {
            inputDetails.businessAddress = UserMasterDataResponse.UserData.BusinessAddress(
                addressLine1, addressLine2, addressLine3, addressTypeCode, addressTypeName, area, city, pincode, propertyTypeCode, propertyTypeName, residenceAddressTypeCode, residenceAddressTypeName, sector, state, stayDuration
            )
            inputDetails.businessDocumentList = documents
            inputDetails.propertyType = SelectorData(propertyTypeCode ?: "", propertyTypeName ?: "", 0)
        }
        response.lenderDetail?.apply {
            inputDetails.lenderDetail = UserMasterDataResponse.UserData.LenderDetail(offerMaxAmount, offerMinAmount, tenureList)
        }
        // The layout is revealed before the selector lists are requested and setData fills in the
        // values.
        binding?.llRootView?.setVisibilityAnimation(1f)
        // Replies arrive in onCoreControlData tagged by key. They only need to be in place before
        // an edit is opened, not before setData runs.
        presenter?.getCoreControl(personalDetailsHeaders)
        setData()
    }

    /**
     * Only the result code is checked, not the request code. The edit screen returning 101
     * triggers a reload; RESULT_OK (-1) or RESULT_CANCELED (0) leaves the summary as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == 101){
            getPreLeadSummaryData()
        }
    }

    override fun onPreviewSummary(response: PreSummaryResponse.DATA) {

    }

    /**
     * callingActivity is set only when this screen was started for a result. When the caller is
     * ArthmateJourneyActivity, it gets RESULT_OK and this screen closes. Otherwise the dedupe flow
     * runs with an empty success callback and shows any error as an alert tagged DeDupe.
     */
    override fun onUpdate(message: String) {
       if(callingActivity?.className == ArthmateJourneyActivity::class.java.name) {
           setResult(RESULT_OK)
           finish()
       }
       else
        DeDupeFlowHandlerV2().getDeDup(
            this,
            {

            },
            {
                showError(it,"DeDupe")
            },
            null
        )
    }

    /**
     * Writes every field to the screen and rebuilds errorCount from zero. A filled field shows its
     * value with the error cleared; an empty one shows its message in red and adds one. First name
     * and PAN are shown without any check.
     */
    private fun setData() {
        errorCount = 0

        if (!TextUtils.isEmpty(inputDetails.lastName)) {
            binding?.tvLastName?.text = inputDetails.lastName
            hideErrorView(binding?.tvLastName)
        } else {
            ++errorCount
            showErrorView(binding?.tvLastName, getString(R.string.missing_last_name))
        }
        binding?.tvFirstName?.text = inputDetails.firstName
        if (!TextUtils.isEmpty(inputDetails.fatherOrSpouseName)) {
            binding?.tvFatherSpouseName?.text = inputDetails.fatherOrSpouseName
            hideErrorView(binding?.tvFatherSpouseName)
        } else {
            ++errorCount
            showErrorView(
                binding?.tvFatherSpouseName,
                getString(R.string.missing_father_spouse_name)
            )
        }
        if (!TextUtils.isEmpty(inputDetails.email)) {
            binding?.tvEmailId?.text = inputDetails.email
            hideErrorView(binding?.tvEmailId)
        } else {
            ++errorCount
            showErrorView(binding?.tvEmailId, getString(R.string.missing_email_id))
        }
        binding?.tvPanNo?.text = inputDetails.panCard
        if (!TextUtils.isEmpty(inputDetails.dob)) {
            // The stored date of birth is reformatted by Utils.dateInDDMMMMYYYYFormat for display.
            binding?.tvDob?.text = Utils.dateInDDMMMMYYYYFormat(inputDetails.dob)
            hideErrorView(binding?.tvDob)
        } else {
            ++errorCount
            showErrorView(binding?.tvDob, getString(R.string.missing_dob))
        }
        if (!TextUtils.isEmpty(inputDetails.residentType?.value)) {
            binding?.tvResidenceType?.text = inputDetails.residentType?.value
            hideErrorView(binding?.tvResidenceType)
        } else {
            ++errorCount
            showErrorView(
                binding?.tvResidenceType,
                getString(R.string.missing_residence_type)
            )
        }
        // Each address part yields its message when empty and "" when present. The five results
        // drive both the combined text and the single error count below.
        val houseError = if (TextUtils.isEmpty(inputDetails.residentAdresss?.addressLine1)) {
            getString(R.string.missing_house_no)
        } else ""

        val localityError = if (TextUtils.isEmpty(inputDetails.residentAdresss?.area)) {
            getString(R.string.missing_area)
        } else ""

        val cityError = if (TextUtils.isEmpty(inputDetails.residentAdresss?.city)) {
            getString(R.string.missing_city)
        } else ""

        val stateError = if (TextUtils.isEmpty(inputDetails.residentAdresss?.state)) {
            getString(R.string.missing_state)
        } else ""

        val pincodeError = if (TextUtils.isEmpty(inputDetails.residentAdresss?.pincode)) {
            getString(R.string.missing_pincode)
        } else ""

        // The getErrorText calls run first and set the view's text and error; the assignment then
        // replaces that text with the joined parts, where a null part prints as "null". Example:
        // only the city is missing, so the text becomes the parts joined with the city message
        // appended, and then the block below replaces it.
        binding?.tvResidenceAddress?.text = "${"${inputDetails.residentAdresss?.addressLine1} ${inputDetails.residentAdresss?.area} ${inputDetails.residentAdresss?.city} ${inputDetails.residentAdresss?.state} ${inputDetails.residentAdresss?.pincode}"}" +
                "${
                    getErrorText(
                        binding?.tvResidenceAddress,
                        houseError
                    )
                }" +
                "${
                    getErrorText(
                        binding?.tvResidenceAddress,
                        localityError
                    )
                }" +
                "${
                    getErrorText(
                        binding?.tvResidenceAddress,
                        cityError
                    )
                }" +
                "${
                    getErrorText(
                        binding?.tvResidenceAddress,
                        stateError
                    )
                }" +
                "${
                    getErrorText(
                        binding?.tvResidenceAddress,
                        pincodeError
                    )
                }"

        // However many parts are missing, the block adds only one error. Its text ends up as the
        // generic missing-field message, not the per-part messages.
        if (houseError.isEmpty() && localityError.isEmpty() && cityError.isEmpty() && stateError.isEmpty() && pincodeError.isEmpty())
            hideErrorView(binding?.tvResidenceAddress)
        else {
            binding?.tvResidenceAddress?.text =
                getErrorText(
                    binding?.tvResidenceAddress,
                    getString(R.string.missing_field)
                )

            ++errorCount
        }
        // The stay duration is shown as the number followed by the years_ string.
        if (!TextUtils.isEmpty(inputDetails.durationResident)) {
            binding?.tvStayingSince?.text =
                "${inputDetails.durationResident} ${
                    getString(
                        R.string.years_
                    )
                }"
            hideErrorView(binding?.tvStayingSince)
        } else {
            ++errorCount
            showErrorView(
                binding?.tvStayingSince,
                getString(R.string.missing_stay_duration)
            )
        }
        // The document list is cast to ArrayList for DocumentAdapter. When it is empty or null,
        // both the residence document header and its list are hidden.
        if (!inputDetails.residenceDocumentList.isNullOrEmpty()) {
            val layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            val mAdapter =
                DocumentAdapter(this, (inputDetails.residenceDocumentList as ArrayList<Document>?)!!)
            binding?.rvUploadedDocuments?.setHasFixedSize(false)
            binding?.rvUploadedDocuments?.layoutManager = layoutManager
            binding?.rvUploadedDocuments?.adapter = mAdapter
        } else {
            binding?.residenceDocument?.visibility = View.GONE
            binding?.rvUploadedDocuments?.visibility = View.GONE
        }
        // Free-text business type wins over the selected one. The field counts as missing only
        // when both are empty.
        if (!TextUtils.isEmpty(inputDetails.businessTypeOther)) {
            binding?.tvBusinessType?.text = inputDetails.businessTypeOther
            hideErrorView(binding?.tvBusinessType)
        } else {
            if (!TextUtils.isEmpty(inputDetails.businessType?.value)) {
                binding?.tvBusinessType?.text = inputDetails.businessType?.value
                hideErrorView(binding?.tvBusinessType)
            } else {
                ++errorCount
                showErrorView(
                    binding?.tvBusinessType,
                    getString(R.string.missing_business_type)
                )
            }
        }
        // Shows propertyType, which comes from the business address when that section is present
        // and from the residence otherwise.
        if (!TextUtils.isEmpty(inputDetails.propertyType?.value)) {
            binding?.tvShopOwnershipType?.text = inputDetails.propertyType?.value
            hideErrorView(binding?.tvShopOwnershipType)
        } else {
            ++errorCount

            showErrorView(
                binding?.tvShopOwnershipType,
                getString(R.string.missing_shop_ownership_type)
            )
        }
        if (!TextUtils.isEmpty(inputDetails.businessExperience)) {
            binding?.tvTotalBusinessExperience?.text = "${
                inputDetails.businessExperience} ${
                    getString(
                        R.string.years_
                    )
                }" 
            hideErrorView(binding?.tvTotalBusinessExperience)
        } else {
            ++errorCount
            showErrorView(
                binding?.tvTotalBusinessExperience,
                getString(R.string.missing_business_experience)
            )
        }
        // Converting a null Int? gives the text "null", so the second test is what catches a
        // missing income. Example: 250000 shows as the rupee_symbol string, a space, then 250000.
        if (!TextUtils.isEmpty(inputDetails.annualIncome.toString()) && inputDetails.annualIncome.toString() != "null") {
            binding?.tvAnnualIncome?.text = getString(R.string.rupee_symbol) + " " + inputDetails.annualIncome
            hideErrorView(binding?.tvAnnualIncome)
        } else {
            ++errorCount
            showErrorView(
                binding?.tvAnnualIncome,
                getString(R.string.missing_annual_income)
            )
        }
        // Same checks as for the residence address, but a missing first line gets the shop-address
        // message.
        val houseBusinessError = if (TextUtils.isEmpty(inputDetails.businessAddress?.addressLine1)) {
            getString(R.string.missing_shop_address)
        } else ""

        val localityBusinessError = if (TextUtils.isEmpty(inputDetails.businessAddress?.area)) {
            getString(R.string.missing_area)
        } else ""

        val cityBusinessError = if (TextUtils.isEmpty(inputDetails.businessAddress?.city)) {
            getString(R.string.missing_city)
        } else ""

        val stateBusinessError = if (TextUtils.isEmpty(inputDetails.businessAddress?.state)) {
            getString(R.string.missing_state)
        } else ""

        val pincodeBusinessError = if (TextUtils.isEmpty(inputDetails.businessAddress?.pincode)) {
            getString(R.string.missing_pincode)
        } else ""
        binding?.tvBusinessAddress?.text = "${"${inputDetails.businessAddress?.addressLine1} ${inputDetails.businessAddress?.area} ${inputDetails.businessAddress?.city} ${inputDetails.businessAddress?.state} ${inputDetails.businessAddress?.pincode}"}" +
                "${
                    getErrorText(
                        binding?.tvBusinessAddress,
                        houseBusinessError
                    )
                }" +
                "${
                    getErrorText(
                        binding?.tvBusinessAddress,
                        localityBusinessError
                    )
                }" +
                "${
                    getErrorText(
                        binding?.tvBusinessAddress,
                        cityBusinessError
                    )
                }" +
                "${
                    getErrorText(
                        binding?.tvBusinessAddress,
                        stateBusinessError
                    )
                }" +
                "${
                    getErrorText(
                        binding?.tvBusinessAddress,
                        pincodeBusinessError
                    )
                }"

        if (houseBusinessError.isEmpty() && localityBusinessError.isEmpty() && cityBusinessError.isEmpty() && stateBusinessError.isEmpty() && pincodeBusinessError.isEmpty())
            hideErrorView(binding?.tvBusinessAddress)
        else {
            binding?.tvBusinessAddress?.text =

                getErrorText(
                    binding?.tvBusinessAddress,
                    getString(R.string.missing_field)
                )
            ++errorCount
        }
        // When there are no business documents, both the list and its heading are hidden.
        if (!inputDetails.businessDocumentList.isNullOrEmpty()) {
            val layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            val mAdapter =
                DocumentAdapter(this, (inputDetails.businessDocumentList as ArrayList<Document>?)!!)
            binding?.rvBusinessDocuments?.setHasFixedSize(false)
            binding?.rvBusinessDocuments?.layoutManager = layoutManager
            binding?.rvBusinessDocuments?.adapter = mAdapter
        } else {
            binding?.rvBusinessDocuments?.visibility = View.GONE
            binding?.tvBusinessDocuments?.visibility = View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(this,"Lending MSL", SCREEN_ENTER, PREVIEW_DETAILS_SCREEN,SCREEN_ENTER, startScreenTime)

    }

    /**
     * Reports screen exit with the onStart time and the elapsed time computed from it.
     */
    override fun onStop() {
        super.onStop()
        val screenTimeSpend = Utils.calculateTimeBetween(startScreenTime)
        Utils.trackFirebaseAnalyticsEvent(this,"Lending MSL", SCREEN_EXIT, PREVIEW_DETAILS_SCREEN,SCREEN_EXIT, startScreenTime, avgTime = screenTimeSpend)
    }

    /**
     * Does nothing for an empty message. Otherwise it turns the text red, replaces it with the
     * message, sets the TextView error and takes focus, so the last field flagged in setData ends
     * up focused.
     */
    private fun showErrorView(textView: AppCompatTextView?, errorMessage: String) {
        if (!TextUtils.isEmpty(errorMessage)) {
            textView?.setTextColor(Color.parseColor("#f44336"))
            textView?.text = errorMessage
            textView?.error = errorMessage
            textView?.requestFocus()
        }
    }

    /**
     * Clears the error marker. The colour goes back to black only on API 23 and above, so on older
     * devices a field that was red stays red.
     */
    private fun hideErrorView(textView: AppCompatTextView?, errorMessage: String = "") {
        textView?.error = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textView?.setTextColor(ContextCompat.getColor(this, R.color.black))
        }
    }

    /**
     * Has the same side effects as showErrorView but also returns the message so it can be
     * appended to the address text; an empty message returns "" and leaves the view untouched.
     */
    private fun getErrorText(textView: AppCompatTextView?, errorMessage: String): String {
        return if (!TextUtils.isEmpty(errorMessage)) {
            textView?.setTextColor(Color.parseColor("#f44336"))
            textView?.text = errorMessage
            textView?.error = "\n $errorMessage"
            textView?.requestFocus()
            errorMessage
        } else ""
    }

    /**
     * Stores each list under its key. Other keys, AddressType among them, are dropped.
     */
    override fun onCoreControlData(
        userResponse: List<SelectorData>,
        key: CoreControlsEnum,
    ) {
        when (key) {
            CoreControlsEnum.ResidenceAddressType -> residenceAddressTypeList = userResponse
            CoreControlsEnum.PropertyType -> propertyTypeList = userResponse
            CoreControlsEnum.BusinessType -> businessTypeList = userResponse
            CoreControlsEnum.BusinessOwnershipType -> businessOwnershipTypeList = userResponse
            else -> {}
        }
    }

    /**
     * Back, from the system or the toolbar arrow, always returns RESULT_OK with SHOULD_FINISH set
     * to true to any caller waiting on a result.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("SHOULD_FINISH", true)
        setResult(RESULT_OK, intent)
        finish()
    }
}
