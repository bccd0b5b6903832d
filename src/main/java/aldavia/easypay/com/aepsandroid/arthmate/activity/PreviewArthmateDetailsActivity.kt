/*
 * Shows a loan applicant's saved details for review, lets the user reopen section editors, records
 * lead-creation consent and confirms the lead. onCreate reads a user id and asks the presenter for
 * a summary. onPreloadSummary copies each response section into inputDetails, requests selector
 * lists through getCoreControl and then fills the views in setData. The selector lists come back
 * through setCoreControlData and are packed into arthmateListResponse whenever an edit sheet
 * opens, and a sheet result of 101 reloads the summary. Proceed is allowed only after consent is
 * reported back, and a successful confirm moves on to AadharActivity after a short delay.
 */
package aldavia.easypay.com.aepsandroid.arthmate.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.arthmate.adapter.DocumentAdapter
import aldavia.easypay.com.aepsandroid.arthmate.contract.ArthmateContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.models.ArthmateListResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.ConsentKeyEnum
import aldavia.easypay.com.aepsandroid.arthmate.models.CoreControlsEnum
import aldavia.easypay.com.aepsandroid.arthmate.models.Document
import aldavia.easypay.com.aepsandroid.arthmate.models.PreSummaryResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.SelectorData
import aldavia.easypay.com.aepsandroid.arthmate.models.UserInputDetails
import aldavia.easypay.com.aepsandroid.arthmate.models.UserMasterDataResponse
import aldavia.easypay.com.aepsandroid.arthmate.presenter.LoanPreviewPresenter
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.ActivityArthmatePreviewDetailsBinding
import aldavia.easypay.com.aepsandroid.databinding.ToolbarBinding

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
 * Acts as the view for the presenter created in onCreate, which reports back through the
 * overridden callbacks such as onPreloadSummary, setCoreControlData, onConsentResponse and
 * onUpdate.
 */
class PreviewArthmateDetailsActivity : BaseActivity(), ArthmateContractInterface.PreViewLoanView {

    /**
     * Assigned in onCreate before any click handler or callback can use it; reading it earlier
     * throws because it is lateinit.
     */
    lateinit var presenter: ArthmateContractInterface.BusinessLoanPresenter
    private var binding: ActivityArthmatePreviewDetailsBinding? = null
    private var bindingToolbar: ToolbarBinding? = null
    /**
     * Holds the applicant data merged from the summary response. setData reads it, the edit sheets
     * receive it, and proceed sends its userID.
     */
    var inputDetails: UserInputDetails = UserInputDetails()

    /**
     * Comes from the "ARGUMENTS" extra and falls back to "" when missing. An empty id skips
     * loading, and the same value is forwarded to AadharActivity.
     */
    private var userId: String? = ""
    /**
     * Set when the screen opens so onDestroy can report how long the screen was shown.
     */
    private var startScreenTime: String = ""
    /**
     * Keys sent to getCoreControl after each summary load. AddressType has no branch in
     * setCoreControlData or getHeaderList, so data for that key is not stored and getHeaderList
     * returns an empty list for it.
     */
    private val personalDetailsHeaders: MutableList<CoreControlsEnum> = mutableListOf(
        CoreControlsEnum.LoanPurpose,
        CoreControlsEnum.MaritalStatus,
        CoreControlsEnum.Qualification,
        CoreControlsEnum.ResidenceAddressType,
        CoreControlsEnum.AddressType,
        CoreControlsEnum.BusinessType,
        CoreControlsEnum.PropertyType,
        CoreControlsEnum.BusinessOwnershipType,
    )

    /**
     * These lists start empty and are replaced by setCoreControlData. An edit sheet opened before
     * they arrive receives empty lists.
     */
    private var residenceAddressTypeList = listOf<SelectorData>()
    private var businessOwnershipTypeList = listOf<SelectorData>()
    private var loanPurposeList = listOf<SelectorData>()
    private var maritalStatusList = listOf<SelectorData>()
    private var qualificationList = listOf<SelectorData>()
    private var businessTypeList = listOf<SelectorData>()
    private var propertyTypeList = listOf<SelectorData>()

    /**
     * A single container that setBottomSheetData overwrites each time an edit sheet opens.
     */
    private var arthmateListResponse: ArthmateListResponse = ArthmateListResponse()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityArthmatePreviewDetailsBinding.inflate(layoutInflater)
        bindingToolbar = binding?.toolbarA
        setContentView(binding?.root)
        intent.extras?.let {
            userId = it.getString("ARGUMENTS")?: ""
        }
        presenter = LoanPreviewPresenter(this)

        // TextUtils.isEmpty treats both null and "" as empty, and userId can't be null here
        // because of the ?: "" default.
        if (!TextUtils.isEmpty(userId)) {
            presenter.getPreLeadSummary(userId!!)
        } else {
            // Hides the whole details area, because no summary request is made without an id.
            binding?.scrollView?.visibility = View.GONE
            Toast.makeText(
                this,
                getString(R.string.no_data_found),
                Toast.LENGTH_SHORT
            ).show()
        }


        bindingToolbar?.tvToolbarTitle?.text = getString(R.string.preview_details)
        bindingToolbar?.ivHomeBack?.setOnClickListener {
            onBackPressed()
        }
        // Each edit button passes the current inputDetails plus a section name that tells the
        // sheet which section to edit.
        binding?.editResidenceDetails?.setOnClickListener {
            openBottomSheets(inputDetails, "ResidentialDetails")
        }
        binding?.editBusinessDetails?.setOnClickListener {
            openBottomSheets(inputDetails, "BusinessDetails")
        }
        binding?.editLoanDetails?.setOnClickListener {
            openBottomSheets(inputDetails, "OtherDetails")
        }
        binding?.editPersonalDetails?.setOnClickListener {
            openBottomSheets(inputDetails, "PersonalDetails")
        }
        // Picks up a checkbox that is already checked when the screen is created, so proceed is
        // not blocked in that case.
        if (binding?.consent?.isChecked == true) {
            createLeadConsent = true
        }
        // A tap forces the box checked and disables it, so once given, consent cannot be withdrawn
        // on this screen. The tap saves the consent.
        binding?.consent?.setOnClickListener {
            binding?.consent?.isChecked = true
            binding?.consent?.isEnabled = false
            presenter.saveUserConsent(ConsentKeyEnum.CreateLead, binding?.consent?.text.toString())
        }
        // Without consent the tap only shows an error, and no analytics or confirm call happens.
        binding?.aepsBtnproceed?.setOnClickListener {
            if (!createLeadConsent) {
                showError(getString(R.string.error_consent))
                return@setOnClickListener
            }
            val currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss");
            Utils.trackFirebaseAnalyticsEvent(
                this,
                "ARHTMATE",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                currentDate,
                AppConstants.FIREBASE_CLICK_NAME.ARTHMATE_PREVIEW_DETAILS_CONFIRMED
            )
            // Sends inputDetails.userID, which onPreloadSummary fills from the response, not the
            // userId field read from the intent.
            presenter.createLeadConfirm(inputDetails.userID)
        }
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss");
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "ARHTMATE",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_PREVIEW_DETAILS_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )
    }

    /**
     * Copies the cached selector lists into the container sent to the sheet. Note that
     * propertyTypeList is stored under shopOwnerShipType.
     */
    private fun setBottomSheetData() {
        arthmateListResponse.residentialAddressType = residenceAddressTypeList
        arthmateListResponse.businessOwnershipType =  businessOwnershipTypeList
        arthmateListResponse.loanPurpose = loanPurposeList
        arthmateListResponse.businessType = businessTypeList
        arthmateListResponse.shopOwnerShipType = propertyTypeList
        arthmateListResponse.qualification = qualificationList
        arthmateListResponse.maritalStatus = maritalStatusList
    }

    /**
     * Uses request code 101. onActivityResult checks the result code rather than the request code,
     * so the sheet must finish with result 101 for a reload to happen.
     */
    private fun openBottomSheets(inputDetails: UserInputDetails, s: String) {
        setBottomSheetData()
        val intent = Intent(this, ArthmateBottomSheetActivity::class.java)
        intent.putExtra("buttonClickedName", s)
        intent.putExtra("inputDetails", inputDetails)
        intent.putExtra("arthmateListResponse",arthmateListResponse)
        startActivityForResult(intent, 101)
    }

    /**
     * Writes inputDetails into the views. It runs after every summary load, so views for values
     * that are now empty keep what an earlier load wrote only where a branch below is skipped.
     */
    @SuppressLint("SetTextI18n", "NewApi")
    private fun setData() {
        binding?.nameTv?.text = inputDetails.fullName
        binding?.tvShopName?.text = inputDetails.shopName
        binding?.tvFatherSpouseName?.text = inputDetails.fatherOrSpouseName
        binding?.tvPanNo?.text = inputDetails.panCard
        binding?.tvMobileNo?.text = inputDetails.mobile
        // The date is formatted only when present. Otherwise tvDob keeps its earlier text.
        if (!TextUtils.isEmpty(inputDetails.dob)) {
            binding?.tvDob?.text = Utils.dateInDDMMMMYYYYFormat(inputDetails.dob)
        }
        binding?.tvGender?.text = inputDetails.gender
        binding?.tvEmailId?.text = inputDetails.email
        binding?.tvResidenceType?.text = inputDetails.residentType?.value
        val residentAdresss = inputDetails.residentAdresss
        // Nullable parts render as the text "null" in a Kotlin string template. For example, a
        // missing address gives "null null null null null null".
        val residenceAddress = "${residentAdresss?.addressLine1} ${residentAdresss?.addressLine2} ${residentAdresss?.area} ${residentAdresss?.city} ${residentAdresss?.state} ${residentAdresss?.pincode}"
        binding?.tvResidenceAddress?.text = residenceAddress
        // Plain string concatenation, so a duration of "3" shows as "3 Years".
        binding?.tvStayingSince?.text = inputDetails.durationResident + " Years"
        binding?.tvOwnerShipType?.text = inputDetails.businessOwnerShipType?.value
        // Free text typed for "other" takes priority over the selected option, and the same rule
        // applies to loan purpose and qualification below.
        if (!TextUtils.isEmpty(inputDetails.businessTypeOther)) {
            binding?.tvBusinessType?.text = inputDetails.businessTypeOther
        } else {
            binding?.tvBusinessType?.text = inputDetails.businessType?.value
        }
        binding?.tvShopOwnerName?.text = inputDetails.shopOwnerName
        binding?.tvShopOwnershipType?.text = inputDetails.propertyType?.value
        val businessAddress = inputDetails.businessAddress
        // The business address line leaves out addressLine2, unlike the residence line.
        val businessAddressText = "${businessAddress?.addressLine1} ${businessAddress?.area} ${businessAddress?.city} ${businessAddress?.state} ${businessAddress?.pincode}"
        binding?.tvBusinessAddress?.text = businessAddressText
        binding?.tvAnnualIncome?.text = "${getString(R.string.rupee_symbol)} ${inputDetails.annualIncome}"
        binding?.tvTotalBusinessExperience?.text = inputDetails.businessExperience + " " + getString(R.string.years_)
        binding?.tvLoanAmount?.text = getString(R.string.rupee_symbol) + " " + inputDetails.loanAmount
        val tenure = inputDetails.tenure
        binding?.tvTenure?.text = "${tenure?.value} ${getString(R.string.months_)}"
        if (!TextUtils.isEmpty(inputDetails.purposeOfLoanOther)) {
            binding?.tvLoanPurpose?.text = inputDetails.purposeOfLoanOther
        } else {
            binding?.tvLoanPurpose?.text = inputDetails.purposeOfLoan?.value

        }
        // A fresh adapter is built on each load. When the list is null or empty the recycler keeps
        // any adapter set earlier.
        if (!inputDetails.businessDocumentList.isNullOrEmpty()) {
            val layoutManager: LinearLayoutManager = LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
            val adapter = DocumentAdapter(this, inputDetails.businessDocumentList as ArrayList<Document>)
            binding?.rvBusinessDocuments?.setHasFixedSize(false)
            binding?.rvBusinessDocuments?.setLayoutManager(layoutManager)
            binding?.rvBusinessDocuments?.adapter = adapter
        }

        if (!inputDetails.residenceDocumentList.isNullOrEmpty()) {
            val layoutManager: LinearLayoutManager = LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
            val adapter = DocumentAdapter(this, inputDetails.residenceDocumentList as ArrayList<Document>)
            binding?.rvUploadedDocuments?.setHasFixedSize(false)
            binding?.rvUploadedDocuments?.setLayoutManager(layoutManager)
            binding?.rvUploadedDocuments?.adapter = adapter
        }
        binding?.tvMartialStatus?.text = inputDetails.maritalStatus?.value
        if (!TextUtils.isEmpty(inputDetails.qualificationOther)) {
            binding?.tvQualification?.text = inputDetails.qualificationOther
        } else {
            binding?.tvQualification?.text = inputDetails.qualification?.value
        }
        // Once the box is ticked, consent is saved again each time setData runs, which includes
        // every reload after an edit. The checkbox label text is sent as the consent wording.
        if (binding?.consent?.isChecked == true) presenter.saveUserConsent(ConsentKeyEnum.CreateLead, binding?.consent?.text.toString())
    }

    /**
     * Reloads the summary, which refills inputDetails and the views with whatever the edit sheet
     * saved.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 101) {
            presenter.getPreLeadSummary(userId!!)
        }
    }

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
     * Closes the screen after the message. The presenter uses this for errors that leave nothing
     * to show.
     */
    override fun showErrorAndFinish(message: String) {
        toast(message)
        finish()
    }


    /**
     * Matches on the enum name and replaces the cached list for that key. Keys without a branch,
     * such as AddressType, are ignored.
     */
    override fun setCoreControlData(userResponse: List<SelectorData>, key: CoreControlsEnum) {
        when (key.name) {
            CoreControlsEnum.MaritalStatus.name -> {
                this.maritalStatusList = userResponse
            }

            CoreControlsEnum.ResidenceAddressType.name -> {
                this.residenceAddressTypeList = userResponse
            }


            CoreControlsEnum.PropertyType.name -> {
                this.propertyTypeList = userResponse
            }

            CoreControlsEnum.BusinessType.name -> {
                this.businessTypeList = userResponse
            }

            CoreControlsEnum.Qualification.name -> {
                this.qualificationList = userResponse
            }

            CoreControlsEnum.BusinessOwnershipType.name -> {
                this.businessOwnershipTypeList = userResponse
            }

            CoreControlsEnum.LoanPurpose.name -> {
                this.loanPurposeList = userResponse
            }
        }
    }

    /**
     * Master data is not used on this screen, so the callback does nothing.
     */
    override fun setUserMasterData(userResponse: UserMasterDataResponse) {}
    /**
     * Returns a new ArrayList copy, so changes by the caller don't alter the cached list. Unknown
     * keys give an empty list.
     */
    override fun getHeaderList(key: CoreControlsEnum): ArrayList<SelectorData> {
        when (key.name) {
            CoreControlsEnum.MaritalStatus.name -> {
                return ArrayList(this.maritalStatusList)
            }

            CoreControlsEnum.ResidenceAddressType.name -> {
                return ArrayList(this.residenceAddressTypeList)
            }


            CoreControlsEnum.PropertyType.name -> {
                return ArrayList(this.propertyTypeList)
            }

            CoreControlsEnum.BusinessType.name -> {
                return ArrayList(this.businessTypeList)
            }

            CoreControlsEnum.Qualification.name -> {
                return ArrayList(this.qualificationList)
            }

            CoreControlsEnum.BusinessOwnershipType.name -> {
                return ArrayList(this.businessOwnershipTypeList)
            }

            CoreControlsEnum.LoanPurpose.name -> {
                return ArrayList(this.loanPurposeList)
            }
        }
        return ArrayList()
    }


    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    /**
     * Each response section is applied only when present. A missing section leaves the earlier
     * values in inputDetails unchanged.
     */
    override fun onPreloadSummary(response: PreSummaryResponse.DATA) {
        response.userBasicDetails?.let {
            // toString on a null value gives the text "null", whereas the fields below that use ?:
            // "" fall back to an empty string.
            inputDetails.firstName = it.firstName.toString()
            inputDetails.middleName = it.middleName.toString()
            inputDetails.fatherOrSpouseName = it.fatherOrSpouseName.toString()
            inputDetails.lastName = it.lastName.toString()
            inputDetails.panCard = it.pan ?: ""
            inputDetails.email = it.email ?: ""
            inputDetails.mobile = it.mobile ?: ""
            inputDetails.dob = it.dob ?: ""
            inputDetails.fullName = it.fullName ?: ""
            inputDetails.gender = it.gender ?: ""
            // userId is turned into text whatever its type, and null becomes "".
            inputDetails.userID = (it.userId ?: "").toString()
            // The selector keeps the code as key and the display name as value, and setData shows
            // the value.
            inputDetails.maritalStatus = SelectorData().apply {
                key = it.maritalStatusCode.toString()
                value = it.maritalStatusName.toString()
            }
            inputDetails.qualification = SelectorData().apply {
                this.value =  it.qualificationName.toString()
                this.key = it.qualificationCode.toString()
            }
            inputDetails.qualificationOther =  it.selectedQualificationType ?: ""
        }
        response.businessDetails?.let {
            inputDetails.businessType = SelectorData(
                key = it.businessTypeCode.toString(),
                value = it.businessTypeName.toString()
            )
            inputDetails.businessTypeOther = it.selectedBusinessType ?: ""
            // A null income stays null and shows as "null" in setData's text.
            inputDetails.annualIncome = it.annualIncome?.toInt()
            inputDetails.businessExperience = it.totalBusinessExperience.toString()
            inputDetails.businessOwnerShipType =  SelectorData(
                key = it.ownershipTypeCode.toString(),
                value = it.ownershipTypeName.toString()
            )
            inputDetails.shopOwnerName = it.shopOwnerName.toString()
            inputDetails.shopName = it.shopName.toString()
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
                residenceAddressTypeCode =  it.residenceAddressTypeCode,
                residenceAddressTypeName = it.residenceAddressTypeName,
                sector = it.sector,
                state = it.state,
                stayDuration = it.stayDuration,
            )

            // Residence documents feed rvUploadedDocuments in setData.
            inputDetails.residenceDocumentList = it.documents
            // When a business address is also present, this property type is overwritten at the
            // business block below, so the business property type is the one shown.
            inputDetails.propertyType =  (SelectorData(
                key = it.propertyTypeCode ?: "",
                value = it.propertyTypeName ?: ""
            ))

            inputDetails.residentType = SelectorData(
                key= it.residenceAddressTypeCode ?: "",
                value  = it.residenceAddressTypeName ?: "",
            )
            // The stay duration becomes text, and setData appends " Years" to it.
            inputDetails.durationResident = it.stayDuration.toString()
        }
        response.enquiryDetails?.let {
            // A missing amount becomes 0.
            inputDetails.loanAmount = it.expectedLoanAmount?.toInt() ?: 0
            // Tenure uses the same text for key and value, so a tenure of 12 gives key "12" and
            // value "12", shown as "12" followed by the months label.
            inputDetails.tenure = SelectorData(
                key = it.tenure.toString(),
                value = it.tenure.toString()
            )
            inputDetails.purposeOfLoan =  SelectorData(
                    key= it.purposeTypeCode.toString(),
                    value  = it.purpose.toString()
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
                residenceAddressTypeCode =  it.residenceAddressTypeCode,
                residenceAddressTypeName = it.residenceAddressTypeName,
                sector = it.sector,
                state = it.state,
                stayDuration = it.stayDuration,
            )
            // Business documents feed rvBusinessDocuments in setData.
            inputDetails.businessDocumentList = it.documents
            inputDetails.propertyType =  (SelectorData(
                key = it.propertyTypeCode ?: "",
                value = it.propertyTypeName ?: ""
            ))

        }

        // Offer limits and tenure options are kept in inputDetails so the edit sheets receive them
        // with the rest of the data.
        response.lenderDetail?.let {
            inputDetails.lenderDetail =  UserMasterDataResponse.UserData.LenderDetail(
                offerMaxAmount = it.offerMaxAmount,
                offerMinAmount = it.offerMinAmount,
                tenureList = it.tenureList
            )
        }
        // The selector lists are requested before the views are filled, but setData itself doesn't
        // read those lists.
        presenter.getCoreControl(personalDetailsHeaders)
        setData()
    }

    /**
     * Sends the exit event with the time elapsed since startScreenTime.
     */
    override fun onDestroy() {
        super.onDestroy()
        Utils.trackFirebaseAnalyticsEvent(
            this, "ARHTMATE", AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_PREVIEW_DETAILS_SCREEN, AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime, null, Utils.calculateTimeBetween(startScreenTime)
        )
    }

    /**
     * Set to true only by onConsentResponse or by the checkbox check in onCreate. Tapping the
     * checkbox alone does not set it, so proceed stays blocked until the presenter reports back on
     * the consent the tap saved.
     */
    private var createLeadConsent: Boolean = false
    /**
     * The key is not checked, so any consent callback unblocks proceed.
     */
    override fun onConsentResponse(key: ConsentKeyEnum) {
        createLeadConsent = true
    }

    /**
     * Shows the server message, then waits 500 ms on the main thread before opening the next step.
     * finish() removes this screen so back does not return to it.
     */
    override fun onUpdate(message: String) {
        toast(message)
        Handler(Looper.getMainLooper()).postDelayed(
            {
                val intent = Intent(this, AadharActivity::class.java)
                intent.putExtra("ARGUMENTS",userId)
                startActivity(intent)
                finish()
            }, 500
        )
    }

}
