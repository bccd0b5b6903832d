/*
 * One UserInputDetails serves as the screen's working copy. Each summary reply from the presenter
 * overwrites its fields, the presenter is then asked for the selector options, and setData renders
 * the copy. The options come back through setCoreControlData into eight per-category lists.
 * Opening a section packs the working copy and those lists, through flexiListResponse, into the
 * edit screen's intent, so a section opened before the options arrive carries empty lists.
 * Proceeding is gated on the consent callback having fired, and screen entry, the proceed click
 * and screen exit are logged as analytics events tied to the entry time.
 */
package aldavia.easypay.com.aepsandroid.activities.flexi.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.flexi.contract.FlexiContractInterface
import aldavia.easypay.com.aepsandroid.activities.flexi.model.FlexiListResponse
import aldavia.easypay.com.aepsandroid.activities.flexi.model.PreSummaryResponse
import aldavia.easypay.com.aepsandroid.activities.flexi.presenter.FlexiLoanPreviewPresenter
import aldavia.easypay.com.aepsandroid.arthmate.adapter.DocumentAdapter
import aldavia.easypay.com.aepsandroid.arthmate.models.ConsentKeyEnum
import aldavia.easypay.com.aepsandroid.arthmate.models.CoreControlsEnum
import aldavia.easypay.com.aepsandroid.arthmate.models.Document
import aldavia.easypay.com.aepsandroid.arthmate.models.SelectorData
import aldavia.easypay.com.aepsandroid.arthmate.models.UserInputDetails
import aldavia.easypay.com.aepsandroid.arthmate.models.UserMasterDataResponse
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.ActivityFlexiPreviewDetailsBinding

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Flexi loan preview: shows the pre-lead summary (personal, residence, business and loan details)
 * read with FlexiLoanPreviewPresenter for the user id passed as "ARGUMENTS" by FlexiLoanActivity.
 * Each section opens FlexiBottomSheetActivity for editing; its result code 101 reloads the
 * summary. Proceeding needs the create-lead consent to be saved first, then confirms the lead and
 * opens FlexiLoanStatusActivity with the returned lead id.
 */
class FlexiPreviewDetailsActivity : BaseActivity(), FlexiContractInterface.PreViewLoanView {

    /**
     * Assigned in onCreate before any listener or callback of this screen can run.
     */
    lateinit var presenter: FlexiContractInterface.BusinessLoanPresenter
    private var binding: ActivityFlexiPreviewDetailsBinding? = null
    /**
     * Working copy filled by onPreloadSummary and sent whole to the edit screen. Its userID is
     * what proceeding confirms, so it stays empty until a summary has loaded.
     */
    var inputDetails: UserInputDetails = UserInputDetails()

    /**
     * Id from the launching intent. It is used for the first load, for reloads after edits, and is
     * passed on to the status screen. Empty means nothing is loaded.
     */
    private var userId: String = ""
    /**
     * Entry timestamp, reused by the exit event to compute the time spent on the screen.
     */
    private var startScreenTime: String = ""

    /**
     * Categories requested from the presenter after every summary load. Each answer lands in the
     * matching list below through setCoreControlData.
     */
    private val personalDetailsHeaders: MutableList<CoreControlsEnum> = mutableListOf(
        CoreControlsEnum.LoanPurpose,
        CoreControlsEnum.MaritalStatus,
        CoreControlsEnum.Qualification,
        CoreControlsEnum.ResidenceAddressType,
        CoreControlsEnum.Gender,
        CoreControlsEnum.BusinessType,
        CoreControlsEnum.PropertyType,
        CoreControlsEnum.BusinessOwnershipType,
    )

    private var residenceAddressTypeList = listOf<SelectorData>()
    private var businessOwnershipTypeList = listOf<SelectorData>()
    private var loanPurposeList = listOf<SelectorData>()
    private var maritalStatusList = listOf<SelectorData>()
    private var qualificationList = listOf<SelectorData>()
    private var businessTypeList = listOf<SelectorData>()
    private var propertyTypeList = listOf<SelectorData>()
    private var genderList = listOf<SelectorData>()

    /**
     * Reused container. openBottomSheets overwrites its eight option lists before each launch.
     */
    private var flexiListResponse: FlexiListResponse = FlexiListResponse()

    /** Set only once the presenter reports the create-lead consent as saved. */
    private var createLeadConsent: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFlexiPreviewDetailsBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // A missing extras bundle and a missing key both end up as an empty string, which takes
        // the no-data branch below.
        userId = intent.extras?.getString("ARGUMENTS") ?: ""
        presenter = FlexiLoanPreviewPresenter(this)

        if (!TextUtils.isEmpty(userId)) {
            presenter.getPreLeadSummary(userId)
        } else {
            binding?.scrollView?.visibility = View.GONE
            Toast.makeText(this, getString(R.string.no_data_found), Toast.LENGTH_SHORT).show()
        }

        binding?.toolbarF?.tvToolbarTitle?.text = getString(R.string.preview_details)
        binding?.toolbarF?.ivHomeBack?.setOnClickListener { onBackPressed() }
        binding?.editResidenceDetails?.setOnClickListener { openBottomSheets("ResidentialDetails") }
        binding?.editBusinessDetails?.setOnClickListener { openBottomSheets("BusinessDetails") }
        binding?.editLoanDetails?.setOnClickListener { openBottomSheets("OtherDetails") }
        binding?.editPersonalDetails?.setOnClickListener { openBottomSheets("PersonalDetails") }
        // Consent once given cannot be withdrawn on this screen.
        binding?.consent?.setOnClickListener {
            // Forces the box checked and disabled before saving. A disabled view takes no further
            // clicks, so the consent is sent at most once from this listener.
            binding?.consent?.isChecked = true
            binding?.consent?.isEnabled = false
            // The checkbox's own label text is sent as the consent wording. Success comes back
            // through onConsentResponse.
            presenter.saveUserConsent(ConsentKeyEnum.CreateLead, binding?.consent?.text.toString())
        }
        binding?.aepsBtnproceed?.setOnClickListener {
            // Checks the flag, not the checkbox. A ticked box whose save has not yet succeeded
            // still blocks here.
            if (!createLeadConsent) {
                showError(getString(R.string.error_consent))
                return@setOnClickListener
            }
            Utils.trackFirebaseAnalyticsEvent(
                this, "Lending MSL",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.PREVIEW_DETAILS_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                AppConstants.FIREBASE_CLICK_NAME.FLEXI_PREVIEW_DETAILS_UPDATED
            )
            // Confirms with the user id from the loaded summary, not the intent's userId. The
            // reply arrives in onUpdate.
            presenter.createLeadConfirm(inputDetails.userID)
        }
        // Stored so that onDestroy can report the time spent on this screen.
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            this, "Lending MSL",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.PREVIEW_DETAILS_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )
    }

    /**
     * Copies the current lists in on every launch, so options that arrived after an earlier launch
     * are included. section names the block the edit screen shows, and the request code 101 is
     * sent along with it.
     */
    private fun openBottomSheets(section: String) {
        flexiListResponse.residentialAddressType = residenceAddressTypeList
        flexiListResponse.businessOwnershipType = businessOwnershipTypeList
        flexiListResponse.loanPurpose = loanPurposeList
        flexiListResponse.businessType = businessTypeList
        flexiListResponse.shopOwnerShipType = propertyTypeList
        flexiListResponse.qualification = qualificationList
        flexiListResponse.maritalStatus = maritalStatusList
        flexiListResponse.genderStatus = genderList
        val intent = Intent(this, FlexiBottomSheetActivity::class.java)
        intent.putExtra("buttonClickedName", section)
        intent.putExtra("inputDetails", inputDetails)
        intent.putExtra("flexiListResponse", flexiListResponse)
        startActivityForResult(intent, 101)
    }

    @SuppressLint("SetTextI18n")
    private fun setData() {
        binding?.nameTv?.text = inputDetails.fullName
        binding?.firstNameTv?.text = inputDetails.firstName
        binding?.tvLastName?.text = inputDetails.lastName
        binding?.tvShopName?.text = inputDetails.shopName
        binding?.tvFatherSpouseName?.text = inputDetails.fatherOrSpouseName
        binding?.tvPanNo?.text = inputDetails.panCard
        binding?.tvMobileNo?.text = inputDetails.mobile
        // Formats only a non-empty dob. An empty one leaves the text the view already had.
        if (!TextUtils.isEmpty(inputDetails.dob)) {
            binding?.tvDob?.text = Utils.dateInDDMMMMYYYYFormat(inputDetails.dob)
        }
        binding?.tvGender?.text = inputDetails.gender
        binding?.tvEmailId?.text = inputDetails.email
        binding?.tvResidenceType?.text = inputDetails.residentType?.value
        val resident = inputDetails.residentAdresss
        binding?.tvResidenceAddress?.text =
            "${resident?.addressLine1} ${resident?.addressLine2} ${resident?.area} ${resident?.city} ${resident?.state}"
        binding?.tvPincode?.text = resident?.pincode
        // Shows the stored duration followed by " Years", for example "3 Years".
        binding?.tvStayingSince?.text = inputDetails.durationResident + " Years"
        binding?.tvOwnerShipType?.text = inputDetails.businessOwnerShipType?.value
        // A non-empty free-text "other" entry is shown instead of the selected option. Loan
        // purpose and qualification below follow the same rule.
        binding?.tvBusinessType?.text =
            if (!TextUtils.isEmpty(inputDetails.businessTypeOther)) inputDetails.businessTypeOther
            else inputDetails.businessType?.value
        binding?.tvShopOwnerName?.text = inputDetails.shopOwnerName
        binding?.tvShopOwnershipType?.text = inputDetails.propertyType?.value
        val business = inputDetails.businessAddress
        binding?.tvBusinessAddress?.text =
            "${business?.addressLine1} ${business?.area} ${business?.city} ${business?.state}"
        binding?.tvBusinessPincode?.text = business?.pincode
        binding?.tvAnnualIncome?.text = "${getString(R.string.rupee_symbol)} ${inputDetails.annualIncome}"
        binding?.tvTotalBusinessExperience?.text =
            inputDetails.businessExperience + " " + getString(R.string.years_)
        binding?.tvLoanAmount?.text = getString(R.string.rupee_symbol) + " " + inputDetails.loanAmount
        binding?.tvTenure?.text = "${inputDetails.tenure?.value} ${getString(R.string.months_)}"
        binding?.tvLoanPurpose?.text =
            if (!TextUtils.isEmpty(inputDetails.purposeOfLoanOther)) inputDetails.purposeOfLoanOther
            else inputDetails.purposeOfLoan?.value
        // Business documents go to rvBusinessDocuments and residence documents to
        // rvUploadedDocuments.
        showDocuments(inputDetails.businessDocumentList, binding?.rvBusinessDocuments)
        showDocuments(inputDetails.residenceDocumentList, binding?.rvUploadedDocuments)
        binding?.tvMartialStatus?.text = inputDetails.maritalStatus?.value
        binding?.tvQualification?.text =
            if (!TextUtils.isEmpty(inputDetails.qualificationOther)) inputDetails.qualificationOther
            else inputDetails.qualification?.value
        // On a reload with the box already ticked, the consent is saved again, so
        // createLeadConsent can also become true through a refresh.
        if (binding?.consent?.isChecked == true) presenter.saveUserConsent(ConsentKeyEnum.CreateLead, binding?.consent?.text.toString())
    }

    /**
     * Does nothing for a null or empty list or a missing view. Otherwise it sets a vertical layout
     * and an adapter over a copy of the documents.
     */
    private fun showDocuments(list: List<Document>?, view: androidx.recyclerview.widget.RecyclerView?) {
        if (list.isNullOrEmpty() || view == null) return
        view.setHasFixedSize(false)
        view.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        view.adapter = DocumentAdapter(this, ArrayList(list))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // FlexiBottomSheetActivity answers 101 after a saved update.
        if (resultCode == 101) presenter.getPreLeadSummary(userId)
    }

    override fun getViewActivity(): AppCompatActivity = this

    override fun showNoInternet() {
        toast(getString(R.string.internet_not_available))
    }

    override fun showError(message: String, from: String) {
        toast(message)
    }

    override fun showError(message: String) {
        toast(message)
    }

    /**
     * Shows the message, then closes the screen.
     */
    override fun showErrorAndFinish(message: String) {
        toast(message)
        finish()
    }

    /**
     * Ignored on this screen. The user data comes from the summary instead.
     */
    override fun setUserMasterData(response: UserMasterDataResponse) {}

    /**
     * Each call replaces that category's whole list. Categories outside the eight handled here are
     * dropped.
     */
    override fun setCoreControlData(response: List<SelectorData>, fragment: CoreControlsEnum) {
        when (fragment) {
            CoreControlsEnum.MaritalStatus -> maritalStatusList = response
            CoreControlsEnum.ResidenceAddressType -> residenceAddressTypeList = response
            CoreControlsEnum.PropertyType -> propertyTypeList = response
            CoreControlsEnum.BusinessType -> businessTypeList = response
            CoreControlsEnum.Qualification -> qualificationList = response
            CoreControlsEnum.BusinessOwnershipType -> businessOwnershipTypeList = response
            CoreControlsEnum.LoanPurpose -> loanPurposeList = response
            CoreControlsEnum.Gender -> genderList = response
            else -> {}
        }
    }

    /**
     * Returns a fresh ArrayList copy, so callers can change it without touching the stored list.
     * Unhandled categories give an empty list.
     */
    override fun getHeaderList(data: CoreControlsEnum): ArrayList<SelectorData> {
        return when (data) {
            CoreControlsEnum.MaritalStatus -> ArrayList(maritalStatusList)
            CoreControlsEnum.ResidenceAddressType -> ArrayList(residenceAddressTypeList)
            CoreControlsEnum.PropertyType -> ArrayList(propertyTypeList)
            CoreControlsEnum.BusinessType -> ArrayList(businessTypeList)
            CoreControlsEnum.Qualification -> ArrayList(qualificationList)
            CoreControlsEnum.BusinessOwnershipType -> ArrayList(businessOwnershipTypeList)
            CoreControlsEnum.LoanPurpose -> ArrayList(loanPurposeList)
            CoreControlsEnum.Gender -> ArrayList(genderList)
            else -> ArrayList()
        }
    }

    /**
     * Rebuilds the working copy one section at a time. A null section in the reply keeps that
     * section's previous values instead of clearing them.
     */
    override fun onPreloadSummary(response: PreSummaryResponse.DATA) {
        response.userBasicDetails?.let {
            inputDetails.firstName = it.firstName ?: ""
            inputDetails.middleName = it.middleName ?: ""
            inputDetails.lastName = it.lastName ?: ""
            inputDetails.fatherOrSpouseName = it.fatherOrSpouseName ?: ""
            inputDetails.panCard = it.pan ?: ""
            inputDetails.email = it.email ?: ""
            inputDetails.mobile = it.mobile ?: ""
            inputDetails.dob = it.dob ?: ""
            inputDetails.fullName = it.fullName ?: ""
            inputDetails.gender = it.gender ?: ""
            // A null id becomes an empty string, and any other value is turned into text, for
            // example 42 becomes "42".
            inputDetails.userID = (it.userId ?: "").toString()
            inputDetails.maritalStatus = SelectorData(
                key = it.maritalStatusCode.toString(), value = it.maritalStatusName.toString()
            )
            inputDetails.qualification = SelectorData(
                key = it.qualificationCode.toString(), value = it.qualificationName.toString()
            )
            // Free-text "other" values are stored next to the coded choice, and setData prefers
            // them when non-empty.
            inputDetails.qualificationOther = it.selectedQualificationType ?: ""
        }
        response.businessDetails?.let {
            inputDetails.businessType = SelectorData(
                key = it.businessTypeCode.toString(), value = it.businessTypeName.toString()
            )
            inputDetails.businessTypeOther = it.selectedBusinessType ?: ""
            // A non-numeric income becomes null. For example, "12000" gives 12000, while "12,000"
            // gives null.
            inputDetails.annualIncome = it.annualIncome?.toIntOrNull()
            inputDetails.businessExperience = it.totalBusinessExperience ?: ""
            inputDetails.businessOwnerShipType = SelectorData(
                key = it.ownershipTypeCode.toString(), value = it.ownershipTypeName.toString()
            )
            inputDetails.shopOwnerName = it.shopOwnerName ?: ""
            inputDetails.shopName = it.shopName ?: ""
        }
        response.residentialAddress?.let {
            inputDetails.residentAdresss = UserMasterDataResponse.UserData.ResidentialAddress(
                addressLine1 = it.addressLine1,
                addressLine2 = it.addressLine2,
                addressLine3 = it.addressLine3,
                addressTypeCode = it.addressTypeCode,
                addressTypeName = it.addressTypeName,
                area = it.area,
                city = it.city,
                pincode = it.pincode,
                propertyTypeCode = it.propertyTypeCode,
                propertyTypeName = it.propertyTypeName,
                residenceAddressTypeCode = it.residenceAddressTypeCode,
                residenceAddressTypeName = it.residenceAddressTypeName,
                sector = it.sector,
                state = it.state,
                stayDuration = it.stayDuration,
            )
            inputDetails.residenceDocumentList = it.documents
            inputDetails.residencePropertyType = SelectorData(
                key = it.propertyTypeCode.toString(), value = it.propertyTypeName.toString()
            )
            inputDetails.residentType = SelectorData(
                key = it.residenceAddressTypeCode.toString(), value = it.residenceAddressTypeName.toString()
            )
            inputDetails.durationResident = it.stayDuration.toString()
        }
        response.enquiryDetails?.let {
            // Parsed as a decimal and then truncated, so "50000.75" gives 50000. A missing or
            // unparseable amount gives 0.
            inputDetails.loanAmount = it.expectedLoanAmount?.toDoubleOrNull()?.toInt() ?: 0
            // The tenure text serves as both key and display value.
            inputDetails.tenure = SelectorData(key = it.tenure.toString(), value = it.tenure.toString())
            inputDetails.purposeOfLoan = SelectorData(
                key = it.purposeTypeCode.toString(), value = it.purpose.toString()
            )
            inputDetails.purposeOfLoanOther = it.selectedLoanPurpose ?: ""
        }
        response.businessAddress?.let {
            inputDetails.businessAddress = UserMasterDataResponse.UserData.BusinessAddress(
                addressLine1 = it.addressLine1,
                addressLine2 = it.addressLine2,
                addressLine3 = it.addressLine3,
                addressTypeCode = it.addressTypeCode,
                addressTypeName = it.addressTypeName,
                area = it.area,
                city = it.city,
                pincode = it.pincode,
                propertyTypeCode = it.propertyTypeCode,
                propertyTypeName = it.propertyTypeName,
                residenceAddressTypeCode = it.residenceAddressTypeCode,
                residenceAddressTypeName = it.residenceAddressTypeName,
                sector = it.sector,
                state = it.state,
                stayDuration = it.stayDuration,
            )
            inputDetails.businessDocumentList = it.documents
            inputDetails.propertyType = SelectorData(
                key = it.propertyTypeCode.toString(), value = it.propertyTypeName.toString()
            )
        }
        response.lenderDetail?.let {
            inputDetails.lenderDetail = UserMasterDataResponse.UserData.LenderDetail(
                offerMaxAmount = it.offerMaxAmount,
                offerMinAmount = it.offerMinAmount,
                tenureList = it.tenureList
            )
        }
        // Options are requested again on every load, including reloads after an edit. setData does
        // not wait for them.
        presenter.getCoreControl(personalDetailsHeaders)
        setData()
    }

    override fun onConsentResponse(key: ConsentKeyEnum) {
        // Any consent key sets the flag, because the key is not checked.
        createLeadConsent = true
    }

    /** The lead is confirmed: its status screen takes over with the returned lead id. */
    override fun onUpdate(message: String, leadId: String) {
        toast(message)
        // Navigation waits 500 ms after the toast. The status screen receives the lead id and the
        // intent's userId, and this screen then finishes.
        Handler(Looper.getMainLooper()).postDelayed({
            val intent = Intent(this, FlexiLoanStatusActivity::class.java)
            intent.putExtra("LEAD_ID", leadId)
            intent.putExtra("USER_ID", userId)
            startActivity(intent)
            finish()
        }, 500)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The exit event carries the entry time and the elapsed time since it, computed after
        // super.onDestroy().
        Utils.trackFirebaseAnalyticsEvent(
            this, "Lending MSL", AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.PREVIEW_DETAILS_SCREEN, AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime, null, Utils.calculateTimeBetween(startScreenTime)
        )
    }
}
