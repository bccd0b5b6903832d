/*
 * Runs a step-by-step business loan application. onCreate asks the presenter for the user's master
 * data and for the selector lists. setUserMasterData copies the profile into userInputDetails,
 * then waits until a list has arrived before showing the first step. The integer currentFragment
 * is the only record of position: nextFragment increments it and shows the fragment for that
 * index, onBackPressed decrements it, and both refresh the toolbar title through setTitleText.
 * Selector lists come back through setCoreControlData and are stored by CoreControlsEnum key, and
 * fragments fetch them with getHeaderList. After index 19 the user ID goes to
 * PreviewArthmateDetailsActivity and this screen closes.
 */
package aldavia.easypay.com.aepsandroid.arthmate.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.arthmate.arthmatefragment.BusinessAdressDetails_Fragment
import aldavia.easypay.com.aepsandroid.arthmate.arthmatefragment.BusinessDuration_Fragment
import aldavia.easypay.com.aepsandroid.arthmate.arthmatefragment.BusinessOwnerShipFragment
import aldavia.easypay.com.aepsandroid.arthmate.arthmatefragment.BusinessType_Fragment
import aldavia.easypay.com.aepsandroid.arthmate.arthmatefragment.Business_Shop_Owner_Fragment
import aldavia.easypay.com.aepsandroid.arthmate.arthmatefragment.EmailIdFragment
import aldavia.easypay.com.aepsandroid.arthmate.arthmatefragment.GSTFragment
import aldavia.easypay.com.aepsandroid.arthmate.arthmatefragment.PersonalDetailsFatherSpouseFragment
import aldavia.easypay.com.aepsandroid.arthmate.arthmatefragment.PersonalDetails_MaritalStatus_Fragment
import aldavia.easypay.com.aepsandroid.arthmate.arthmatefragment.PersonalDetails_Purpose_Fragment
import aldavia.easypay.com.aepsandroid.arthmate.arthmatefragment.PersonalDetails_Qualification_Fragment
import aldavia.easypay.com.aepsandroid.arthmate.arthmatefragment.PersonalDetails_Resident_Fragment
import aldavia.easypay.com.aepsandroid.arthmate.arthmatefragment.ResidenceAdressDetails_Fragment
import aldavia.easypay.com.aepsandroid.arthmate.arthmatefragment.ResidentDuration_Fragment
import aldavia.easypay.com.aepsandroid.arthmate.arthmatefragment.SelectorSliderAnualIncomeFragment
import aldavia.easypay.com.aepsandroid.arthmate.arthmatefragment.SelectorSliderFragment
import aldavia.easypay.com.aepsandroid.arthmate.arthmatefragment.TenureSelector_Fragment
import aldavia.easypay.com.aepsandroid.arthmate.arthmatefragment.UploadDocumentFragment
import aldavia.easypay.com.aepsandroid.arthmate.contract.ArthmateContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.models.BackDisableFragment
import aldavia.easypay.com.aepsandroid.arthmate.models.ConsentKeyEnum
import aldavia.easypay.com.aepsandroid.arthmate.models.CoreControlsEnum
import aldavia.easypay.com.aepsandroid.arthmate.models.PreSummaryResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.SelectorData
import aldavia.easypay.com.aepsandroid.arthmate.models.UploadDocumentType
import aldavia.easypay.com.aepsandroid.arthmate.models.UserInputDetails
import aldavia.easypay.com.aepsandroid.arthmate.models.UserMasterDataResponse
import aldavia.easypay.com.aepsandroid.arthmate.presenter.BusinessLoanPresenter
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.ActivityBusinessLoanBinding

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import kotlinx.parcelize.Parcelize

/**
 * Each show* method is both an override from the BusinessLoanView contract and a target of the
 * index switch in nextFragment.
 */
class BusinessLoanActivity : BaseActivity(), ArthmateContractInterface.BusinessLoanView {
    private lateinit var binding: ActivityBusinessLoanBinding
    var presenter: ArthmateContractInterface.BusinessLoanPresenter? = null
    /**
     * These selector lists are filled by setCoreControlData. Each one stays uninitialised until
     * its key arrives, and reading it earlier through getHeaderList throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var businessTypeList : List<SelectorData>
    private lateinit var maritalStatusList : List<SelectorData>
    private lateinit var residenceAddressTypeList : List<SelectorData>
    private lateinit var propertyTypeList : List<SelectorData>
    private lateinit var qualificationList : List<SelectorData>
    private lateinit var consentTypeList : List<SelectorData>
    private lateinit var businessOwnershipTypeList : List<SelectorData>
    /**
     * Kept only so showError can flag a bad pin code on whichever address step is on screen. It is
     * created when that step is shown.
     */
    private lateinit var residenceAddressDetailsFragment : ResidenceAdressDetails_Fragment
    private lateinit var businessAddressDetailsFragment : BusinessAdressDetails_Fragment
    /**
     * Stays null until setUserMasterData runs. The loan amount and tenure steps read the lender's
     * offer limits and tenure list from it.
     */
    var userData : UserMasterDataResponse.UserData? = null
    /**
     * Index of the step on screen, matching the branches in nextFragment. -1 means no step yet, so
     * the first nextFragment shows index 0. When resuming, it starts at the passed lastFragment;
     * for example, 11 makes the first step shown 12, business ownership.
     */
    private var currentFragment : Int = -1
    private lateinit var accountTypeList : List<SelectorData>
    private lateinit var addressTypeList : List<SelectorData>
    private lateinit var loanPurposeList : List<SelectorData>
    private lateinit var businessProofDocumentList : List<SelectorData>
    private lateinit var addressProofDocumentList : List<SelectorData>
    private lateinit var genderList : List<SelectorData>
    /**
     * Set by the first setCoreControlData call for any key. checkNGo waits on it before showing
     * the first step.
     */
    private var isCoreControl: Boolean = false
    /**
     * Holds the answers gathered across steps. Its userID is what the preview screen receives when
     * the flow ends.
     */
    val userInputDetails: UserInputDetails = UserInputDetails()

    private var minFragment : Int = 0

    /**
     * Read from the launching intent under the key ARGUMENTS. lastFragment is the step index to
     * resume after, not the step to show.
     */
    @Parcelize
    data class Arguments(
        val userID : String,
        val lastFragment : Int,
    ) : Parcelable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBusinessLoanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = BusinessLoanPresenter(this)
        // If the master data arrives before any selector list, checkNGo keeps polling until one
        // does.
        presenter?.getUserMasterData()
        // personalDetailHeaders is declared at the bottom of the class but is initialised at
        // construction, so it is ready before onCreate runs.
        presenter?.getCoreControl(personalDetailHeaders)
        intent.extras?.let { intent ->
            val args = intent.getParcelable<Arguments>("ARGUMENTS")
            args?.let { args ->
                userInputDetails.userID = args.userID
                currentFragment = args.lastFragment
                minFragment = currentFragment
            }
        }
        binding.ivBack.setOnClickListener { onBackPressed() }
        // Always uses title index 0 at start, even when resuming later in the flow. The matching
        // title is set once nextFragment runs.
        setTitleText(0)
    }

    @SuppressLint("SetTextI18n")
    private fun setTitleText(position: Int) {
        when (position) {
            0, 1 -> binding.tvToolbarTitle.text = getString(R.string.apply_business_loan)
            2 -> binding.tvToolbarTitle.text = getString(R.string.loan_details)
            3 -> binding.tvToolbarTitle.text = getString(R.string.business_details)
            4 -> binding.tvToolbarTitle.text = getString(R.string.personal_details)
            5 -> binding.tvToolbarTitle.text = getString(R.string.personal_details)
            6 -> binding.tvToolbarTitle.text = getString(R.string.personal_details)
            7 -> binding.tvToolbarTitle.text = getString(R.string.personal_details)
            8 -> binding.tvToolbarTitle.text = getString(R.string.personal_details)
            9 -> binding.tvToolbarTitle.text = getString(R.string.personal_details)
            10 -> binding.tvToolbarTitle.text = getString(R.string.residence_address_details)
            11 -> binding.tvToolbarTitle.text = getString(R.string.upload_documents)
            12 -> binding.tvToolbarTitle.text = getString(R.string.business_details)
            13 -> binding.tvToolbarTitle.text = getString(R.string.business_details)
            14 -> binding.tvToolbarTitle.text = getString(R.string.business_details)
            15 -> binding.tvToolbarTitle.text = getString(R.string.business_details)
            16 -> binding.tvToolbarTitle.text = getString(R.string.business_details)
            17 -> binding.tvToolbarTitle.text = getString(R.string.business_details)
            18 -> binding.tvToolbarTitle.text = getString(R.string.business_details)
            19 -> binding.tvToolbarTitle.text = getString(R.string.upload_documents)
            20 -> binding.tvToolbarTitle.text = getString(R.string.upload_documents)
        }
    }

    /**
     * Advances after an 800 ms pause. The visible blankview is both a touch blocker, since giving
     * it a click listener makes it consume taps, and the in-flight flag: a second call before the
     * delay ends returns here, so repeated taps cannot skip two steps.
     */
    fun delayedNextFragment() {
        if (binding.blankview.visibility == View.VISIBLE) {
            return
        }
        binding.blankview.setOnClickListener {}
        binding.blankview.visibility = View.VISIBLE
        Handler(Looper.getMainLooper()).postDelayed(
            { nextFragment() }, 800
        )
    }

    fun nextFragment() {
        // Hiding the overlay first unblocks the screen after delayedNextFragment. Direct calls
        // find it already hidden.
        binding.blankview.visibility = View.GONE
        // The index is advanced before the switch; for example, from 3 (annual income) it becomes
        // 4 and shows marital status.
        when (++currentFragment) {
            0 -> showLoanAmountFragment()
            1 -> showTenureFragment()
            2 -> showPurposeOfLoanFragment()
            3 -> showAnnualIncomeFragment()
            4 -> showMaritalStatusFragment()
            5 -> showFatherSpouseInputFragment()
            6 -> showMailIdFragment()
            7 -> showQualificationFragment()
            8 -> showResidentTypeFragment()
            9 -> showResidentDurationFragment()
            10 -> showResidentAddressFragment()
            // Steps 11, 18 and 19 reuse one upload screen, told which document set to collect by
            // the UploadDocumentType.
            11 -> showUploadDocumentFragment(UploadDocumentType.ResidentialProof)
            12 -> showBusinessOwnerShipFragment()
            13 -> showBusinessTypeFragment()
            14 -> showShopOwnerFragment()
            15 -> showBusinessExperienceFragment()
            16 -> showGSTNumberFragment()
            17 -> showBusinessAddressFragment()
            18 -> showUploadDocumentFragment(UploadDocumentType.BusinessProof)
            19 -> showUploadDocumentFragment(UploadDocumentType.IncomeProof)
            // Past the last upload the flow leaves. Only the user ID is passed on, under the same
            // ARGUMENTS key, and finish removes this screen so back does not return to the wizard.
            20 -> {
                startActivity(
                    Intent(
                        this,
                        PreviewArthmateDetailsActivity::class.java
                    ).putExtra("ARGUMENTS", userInputDetails.userID)
                )
                finish()
            }
        }
        // Runs after the switch, so it sees the new index. For 20 it sets the upload title on a
        // screen that is already finishing.
        setTitleText(currentFragment)
    }

    override fun onBackPressed() {
        // Back steps within the wizard only when a fragment is showing and the top one is not a
        // BackDisableFragment. Otherwise the whole screen closes.
        if (supportFragmentManager.fragments.isNotEmpty() && supportFragmentManager.fragments.last() !is BackDisableFragment) {
            super.onBackPressed()
            // Lowers the index by one. From step 5 the title becomes that of step 4, and the next
            // forward move shows step 5 again.
            setTitleText(--currentFragment)
        }
        else {
            finish()
        }
    }

    override fun showNoInternet() {
        toast(this ,getString(R.string.internet_not_available))
    }

    override fun showError(message: String, from: String) {
        // Only errors tagged PinCode clear isPinCodeValid, and only on an address fragment that is
        // visible. The isInitialized checks are needed because each address fragment exists only
        // once its step has been shown, and reading an unset lateinit throws.
        if (from == "PinCode") {
            if (::businessAddressDetailsFragment.isInitialized && businessAddressDetailsFragment.isVisible) {
                businessAddressDetailsFragment.isPinCodeValid = false
            }
            if (::residenceAddressDetailsFragment.isInitialized && residenceAddressDetailsFragment.isVisible) {
                residenceAddressDetailsFragment.isPinCodeValid = false
            }
        }
        toast(this, message)
    }

    override fun showError(message: String) {
        toast(this, message)
    }

    override fun showErrorAndFinish(message: String) {
        toast(this, message)
        finish()
    }

    /**
     * Copies profile fields into userInputDetails, replacing nulls with empty strings; email is
     * always cleared. When dATA is null, checkNGo is never started, so no step is shown.
     */
    override fun setUserMasterData(userResponse: UserMasterDataResponse) {
        val data = userResponse.dATA
        userData = data
        if (data != null) {
            data.userBasicDetails?.let {
                userInputDetails.firstName = it.firstName?.toString() ?: ""
                userInputDetails.middleName = it.middleName?.toString() ?: ""
                userInputDetails.lastName = it.lastName?.toString() ?: ""
                userInputDetails.panCard = it.pan ?: ""
                userInputDetails.email = ""
                userInputDetails.mobile = it.mobile ?: ""
                userInputDetails.dob = it.dob ?: ""
                userInputDetails.fullName = it.fullName ?: ""
                userInputDetails.gender = it.gender ?: ""
            }
            data.businessDetails?.let {
                userInputDetails.shopName = it.shopName ?: ""
            }
            userInputDetails.residentAdresss = data.residentialAddress?.copy()
            userInputDetails.businessAddress = data.businessAddress?.copy()
            // The first step appears only after both this data and at least one selector list are
            // in.
            checkNGo()
        }
    }

    // Polls until the core control data has arrived, then shows the next step.
    private fun checkNGo() {
        Handler(Looper.getMainLooper()).postDelayed(
            {
                // Ends the chain once the screen is going away, so no step is shown on a finishing
                // or destroyed activity.
                if (isFinishing || isDestroyed) {
                    return@postDelayed
                }
                if(isCoreControl){
                    nextFragment()
                    return@postDelayed
                }
                // Not ready yet, so another check is scheduled in 500 ms. There is no cap on the
                // number of retries.
                checkNGo()
            },500)
    }

    /**
     * Stores one list per call under its key. Keys without a field fall to else and are dropped,
     * but they still set isCoreControl.
     */
    override fun setCoreControlData(userResponse: List<SelectorData>, key: CoreControlsEnum) {
        when(key){
            CoreControlsEnum.LoanPurpose -> loanPurposeList = userResponse
            CoreControlsEnum.MaritalStatus -> maritalStatusList = userResponse
            CoreControlsEnum.Qualification -> qualificationList = userResponse
            CoreControlsEnum.ResidenceAddressType -> residenceAddressTypeList = userResponse
            CoreControlsEnum.AddressType -> addressTypeList = userResponse
            CoreControlsEnum.BusinessType -> businessTypeList = userResponse
            CoreControlsEnum.PropertyType -> propertyTypeList = userResponse
            CoreControlsEnum.BusinessOwnershipType -> businessOwnershipTypeList = userResponse
            CoreControlsEnum.AddressProofDocument -> addressProofDocumentList = userResponse
            CoreControlsEnum.BusinessProofDocument -> businessProofDocumentList = userResponse
            CoreControlsEnum.Gender -> genderList = userResponse
            CoreControlsEnum.ConsentType ->{consentTypeList = userResponse}
            CoreControlsEnum.AccountType -> accountTypeList = userResponse
            else -> {}
        }
        // Set on any call, so the first list to arrive releases checkNGo even if other lists are
        // still pending.
        isCoreControl = true
    }

    /**
     * Both save callbacks record the returned user ID and move on at once, without the
     * delayedNextFragment pause or overlay.
     */
    override fun onBasicDetailSave(userId: String) {
        userInputDetails.userID = userId
        nextFragment()
    }

    override fun onBusinessDetailsSave(userId: String) {
        userInputDetails.userID = userId
        nextFragment()
    }

    /**
     * Returns a fresh ArrayList copy, so a fragment can change its list without touching the
     * stored one. Unlisted keys give an empty list. A listed key whose data has not arrived
     * throws, because its field is lateinit.
     */
    override fun getHeaderList(key: CoreControlsEnum): ArrayList<SelectorData> {
        return when (key) {
            CoreControlsEnum.LoanPurpose -> ArrayList(loanPurposeList)
            CoreControlsEnum.MaritalStatus -> ArrayList(maritalStatusList)
            CoreControlsEnum.Qualification -> ArrayList(qualificationList)
            CoreControlsEnum.ResidenceAddressType -> ArrayList(residenceAddressTypeList)
            CoreControlsEnum.AddressType -> ArrayList(addressTypeList)
            CoreControlsEnum.BusinessType -> ArrayList(businessTypeList)
            CoreControlsEnum.AccountType -> ArrayList(accountTypeList)
            CoreControlsEnum.PropertyType -> ArrayList(propertyTypeList)
            CoreControlsEnum.BusinessOwnershipType -> ArrayList(businessOwnershipTypeList)
            CoreControlsEnum.AddressProofDocument -> ArrayList(addressProofDocumentList)
            CoreControlsEnum.BusinessProofDocument -> ArrayList(businessProofDocumentList)
            CoreControlsEnum.Gender -> ArrayList(genderList)
            CoreControlsEnum.ConsentType -> {ArrayList(consentTypeList)}
            else -> ArrayList()
        }
    }

    override fun onPreloadSummary(response: PreSummaryResponse.DATA) {
        TODO("Not yet implemented")
    }

    /**
     * Slider bounds come from the lender's offer, and a null min or max becomes 0. With no
     * lenderDetail the bundle stays empty.
     */
    override fun showLoanAmountFragment() {
        val bundle = Bundle()
        userData?.lenderDetail?.let {
            bundle.putParcelable(
                "ARGUMENTS",
                SelectorSliderFragment.Arguments(
                    it.offerMinAmount?.toLong() ?: 0L,
                    it.offerMaxAmount?.toLong() ?: 0L
                )
            )
        }

        // Shown with addAsFirst = true, like the ownership and upload steps; the other steps leave
        // it out.
        Utils.showFragment(
            mContext = this,
            fragment = SelectorSliderFragment(),
            bundle = bundle,
            frame = R.id.fragment_frame,
            addAsFirst = true
        )
    }

    override fun showTenureFragment() {
        val bundle = Bundle()
        // The tenure list is passed only when present; otherwise the fragment gets an empty
        // bundle.
        userData?.lenderDetail?.tenureList?.let {
            bundle.putParcelable(
                "ARGUMENTS",
                TenureSelector_Fragment.Arguments(it)
            )
        }
        Utils.showFragment(
            mContext = this,
            fragment = TenureSelector_Fragment(),
            bundle = bundle,
            frame = R.id.fragment_frame,
        )
    }

    override fun showPurposeOfLoanFragment() {
        val bundle = Bundle()
        Utils.showFragment(
            mContext = this,
            fragment = PersonalDetails_Purpose_Fragment(),
            bundle = bundle,
            frame = R.id.fragment_frame,
        )
    }

    override fun showAnnualIncomeFragment() {
        val bundle = Bundle()
        // Income bounds are fixed here rather than taken from the lender data.
        bundle.putParcelable(
            "ARGUMENTS",
            SelectorSliderAnualIncomeFragment.Arguments(
                50000,
                2500000
            )
        )
        Utils.showFragment(
            mContext = this,
            fragment = SelectorSliderAnualIncomeFragment(),
            bundle = bundle,
            frame = R.id.fragment_frame
        )
    }

    override fun showMaritalStatusFragment() {
        val bundle = Bundle()
        Utils.showFragment(
            mContext = this,
            fragment = PersonalDetails_MaritalStatus_Fragment(),
            bundle = bundle,
            frame = R.id.fragment_frame,
        )
    }

    override fun showFatherSpouseInputFragment() {
        val bundle = Bundle()
        Utils.showFragment(
            mContext = this,
            fragment = PersonalDetailsFatherSpouseFragment(),
            bundle = bundle,
            frame = R.id.fragment_frame,
        )
    }

    override fun showMailIdFragment() {
        val bundle = Bundle()
        Utils.showFragment(
            mContext = this,
            fragment = EmailIdFragment(),
            bundle = bundle,
            frame = R.id.fragment_frame,
        )
    }

    override fun showQualificationFragment() {
        val bundle = Bundle()
        Utils.showFragment(
            mContext = this,
            fragment = PersonalDetails_Qualification_Fragment(),
            bundle = bundle,
            frame = R.id.fragment_frame,
        )
    }

    override fun showResidentTypeFragment() {
        val bundle = Bundle()
        Utils.showFragment(
            mContext = this,
            fragment = PersonalDetails_Resident_Fragment(),
            bundle = bundle,
            frame = R.id.fragment_frame
        )
    }

    override fun showResidentDurationFragment() {
        val bundle = Bundle()
        Utils.showFragment(
            mContext = this,
            fragment = ResidentDuration_Fragment(),
            bundle = bundle,
            frame = R.id.fragment_frame,
        )
    }

    override fun showResidentAddressFragment() {
        // A new instance is made on every visit and kept in the field so showError can reach it.
        residenceAddressDetailsFragment = ResidenceAdressDetails_Fragment()
        val bundle = Bundle()
        Utils.showFragment(
            mContext = this,
            fragment = residenceAddressDetailsFragment,
            bundle = bundle,
            frame = R.id.fragment_frame,
        )
    }

    override fun showUploadDocumentFragment(uploadDocumentType: UploadDocumentType) {
        // Empties the frame's views before the upload screen is added. The enum itself is then
        // passed as the Parcelable argument.
        binding.fragmentFrame.removeAllViews()
        val bundle = Bundle()
        bundle.putParcelable("ARGUMENTS", uploadDocumentType)

        Utils.showFragment(
            mContext = this,
            fragment = UploadDocumentFragment(),
            bundle = bundle,
            frame = R.id.fragment_frame,
            addAsFirst = true
        )
    }

    override fun showBusinessOwnerShipFragment() {
        val bundle = Bundle()
        Utils.showFragment(
            mContext = this,
            fragment = BusinessOwnerShipFragment(),
            bundle = bundle,
            frame = R.id.fragment_frame,
            addAsFirst = true
        )
        // minFragment becomes 12 whenever this step is shown, whatever value onCreate gave it.
        minFragment = 12
    }

    /**
     * Shows nothing of its own. It only advances the index, so the screen moves to whatever step
     * follows the current one.
     */
    override fun showShopNameFragment() {
        nextFragment()
    }

    override fun showBusinessTypeFragment() {
        val bundle = Bundle()
        Utils.showFragment(
            mContext = this,
            fragment = BusinessType_Fragment(),
            bundle = bundle,
            frame = R.id.fragment_frame
        )
    }

    override fun showShopOwnerFragment() {
        val bundle = Bundle()
        Utils.showFragment(
            mContext = this,
            fragment = Business_Shop_Owner_Fragment(),
            bundle = bundle,
            frame = R.id.fragment_frame
        )
    }

    override fun showBusinessExperienceFragment() {
        val bundle = Bundle()
        Utils.showFragment(
            mContext = this,
            fragment = BusinessDuration_Fragment(),
            bundle = bundle,
            frame = R.id.fragment_frame
        )
    }

    override fun showGSTNumberFragment() {
        val bundle = Bundle()
        Utils.showFragment(
            mContext = this,
            fragment = GSTFragment(),
            bundle = bundle,
            frame = R.id.fragment_frame
        )
    }

    override fun showBusinessAddressFragment() {
        // Recreated on each visit and stored, for the same reason as the residence address
        // fragment.
        businessAddressDetailsFragment = BusinessAdressDetails_Fragment()
        val bundle = Bundle()
        Utils.showFragment(
            mContext = this,
            fragment = businessAddressDetailsFragment,
            bundle = bundle,
            frame = R.id.fragment_frame
        )
    }

    /**
     * The key is ignored: any consent response sets the credit-fetch consent flag.
     */
    override fun onConsentResponse(key: ConsentKeyEnum) {
        userInputDetails.consentOfCreditFetch = true
    }

    /**
     * Returns this activity itself as the AppCompatActivity of the view contract.
     */
    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    /**
     * These are the keys requested in onCreate. Gender, ConsentType and AccountType have fields
     * and branches above but are not in this list, so their lists are set only if
     * setCoreControlData delivers them anyway.
     */
    private val personalDetailHeaders =
        mutableListOf(
           CoreControlsEnum.LoanPurpose,
            CoreControlsEnum.MaritalStatus,
            CoreControlsEnum.Qualification,
            CoreControlsEnum.ResidenceAddressType,
            CoreControlsEnum.AddressType,
            CoreControlsEnum.BusinessType,
            CoreControlsEnum.PropertyType,
            CoreControlsEnum.BusinessOwnershipType,
            CoreControlsEnum.AddressProofDocument,
            CoreControlsEnum.BusinessProofDocument,
        )
}
