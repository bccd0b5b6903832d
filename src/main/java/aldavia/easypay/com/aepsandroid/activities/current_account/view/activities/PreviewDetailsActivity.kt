/*
 * Shows a read-only preview of a current-account application and lets the user edit parts of it
 * before signing. Data comes from intent extras or from CurrentAccountPresenter callbacks:
 * setSummaryData fills the labels from a SummaryDetailsResponse, setMasterData binds the marital,
 * occupation and income spinners, and setCardData fills the product panel. Edits go back through
 * the presenter (sendDetails, setNominee, setGuardian). callNext, keyed by fromNext, returns the
 * view to read-only and requests the summary again. Proceed calls signGenerate, setGenerateOTPData
 * moves on to ESignActivity, and setAccountOpeningData opens the form PDF once storage permission
 * is settled.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.view.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.TermsAndConditionActivity
import aldavia.easypay.com.aepsandroid.activities.current_account.contract.CurrentAccountContract
import aldavia.easypay.com.aepsandroid.activities.current_account.model.AccountOpeningFormResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.model.CardProductList
import aldavia.easypay.com.aepsandroid.activities.current_account.model.CustomerAddressResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.model.GenerateOTPResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.model.MasterDataResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.model.MasterDataResponse.DATA.CUSTOMERANNUALINCOME
import aldavia.easypay.com.aepsandroid.activities.current_account.model.MasterDataResponse.DATA.CUSTOMERMARITALSTATUS
import aldavia.easypay.com.aepsandroid.activities.current_account.model.MasterDataResponse.DATA.CUSTOMERNOMINEERELATIONASHIP
import aldavia.easypay.com.aepsandroid.activities.current_account.model.MasterDataResponse.DATA.CUSTOMER_OCCUPATION
import aldavia.easypay.com.aepsandroid.activities.current_account.model.NomineeListResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.model.SummaryDetailsResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.presenter.CurrentAccountPresenter
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityPreviewDetailsBinding
import aldavia.easypay.com.aepsandroid.databinding.ToolbarCaBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlert

import android.Manifest
import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.material.bottomsheet.BottomSheetDialog

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Acts as the CurrentAccountContract.View for one CurrentAccountPresenter, which it creates in
 * onCreate and uses for every request. binding is set in onCreate and read with !! everywhere
 * else, so no view method may run before onCreate.
 */
class PreviewDetailsActivity : BaseActivity(), CurrentAccountContract.View {
    private var bindingToolbar : ToolbarCaBinding? =null
    var binding: ActivityPreviewDetailsBinding? = null

    /**
     * Each adapter wraps one master-data list, and its spinner shows items through their toString.
     * The marital adapter being non-null is what tells setSummaryData1 that the spinners were
     * already bound.
     */
    private var adapter: ArrayAdapter<CUSTOMERMARITALSTATUS>? = null
    private var occ_adapter: ArrayAdapter<CUSTOMER_OCCUPATION>? = null
    private var annualIncomeadapter: ArrayAdapter<CUSTOMERANNUALINCOME>? = null
    /**
     * Built anew each time the nominee sheet opens, and never by setMasterData.
     */
    private var relationshipadapter: ArrayAdapter<CUSTOMERNOMINEERELATIONASHIP>? = null

    private var presenter: CurrentAccountPresenter? = null

    /**
     * Holds the lists behind all four spinners. It is replaced by the intent extra or by
     * setMasterData.
     */
    var masterDataResponse = MasterDataResponse()
    /**
     * Only the copy read from the intent. Labels and later reads use summaryDetailsResponseG.
     */
    var summaryDetailsResponse = SummaryDetailsResponse()
    /**
     * The latest non-null summary passed to setSummaryData1. The sheets, the date picker, Proceed
     * and the PDF viewer all read the mobile and stored values from it, and until a summary
     * arrives it is the default-constructed instance.
     */
    var summaryDetailsResponseG = SummaryDetailsResponse()

    /**
     * Defaults sent by sendDetails only while no spinner selection has fired. Once a list is bound,
     * the first onItemSelected call replaces them.
     */
    var marriedStatusApiCode = "MARITAL_STATUS_SINGLE"
    var occupationApiCode = "CUSTOMER_OCCUPATION_STOCK_BROKER"
    var AnnualIncomeApiCode = "ANNUAL_INCOME_0_5_LACS"
    /**
     * Sent as the nominee relation when the sheet is saved. Only the relation spinner's listener
     * replaces it, so an earlier selection carries over to later saves.
     */
    var NomineeApiCode = "NOMINEE_RELATIONASHIP_FATHER"
    private var dialogTermsAndConditions: BottomSheetDialog? = null
    /**
     * Set each time the address sheet opens, true for guardian mode. openDatePicker uses it to
     * choose which stored date seeds the picker, and callNext uses it to choose which labels to
     * refresh.
     */
    private var isGuardianDetailsRequire = false
    private var dialogNomineeAddress: BottomSheetDialog? = null

    private var selectedDOB = ""
    /**
     * Date sent with the nominee or with the guardian, shared by both modes. Each sheet opening
     * seeds it from the stored summary date, and updateLabel overwrites it in dd-MM-yyyy form. A
     * guardian save is refused while it is empty.
     */
    private var selectedGDOB = ""

    var stredtHouseNo = ""
    var stredtLandmark = ""
    var stredtStreet = ""
    var stredtCity = ""
    var stredtState = ""
    var stredtPincode = ""
    var stredtGName = ""
    var stredtGDob = ""

    /**
     * Tags the pending request so callNext knows what to restore: "AD" after saving additional
     * details and "Form" on Proceed. Sheet saves leave it unchanged.
     */
    var fromNext = ""
    /**
     * Shared by openDatePicker, which seeds it from the stored date, and the date listener, which
     * writes the picked day back before updateLabel formats it.
     */
    val myCalendar = Calendar.getInstance()
    /**
     * Assigned when the address sheet is built. updateLabel writes to it, so a date can only be
     * set after a sheet has been shown.
     */
    lateinit var edtGuardianDob: TextView
    /**
     * Copied from the sheet mode when its date field is tapped. It sets the picker's latest
     * allowed date and keeps a guardian date of 18 years or more from hiding the guardian section.
     */
    var isGuardianDOB = false
    val date =
        OnDateSetListener { arg0, year, monthOfYear, dayOfMonth ->
            myCalendar[Calendar.YEAR] = year
            // The month arrives zero-based, as Calendar.MONTH expects, so it is stored unchanged.
            // For example, picking 5 March 2010 stores year 2010, month 2 and day 5.
            myCalendar[Calendar.MONTH] = monthOfYear
            myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            updateLabel()
        }
    /**
     * A single instance reused for every sheet save. Nominee and guardian saves write separate
     * fields, so both sets stay in it, and the whole object goes to the presenter each time.
     */
    val nomineeListResponse = NomineeListResponse()

    /**
     * Request code that onRequestPermissionsResult matches before it opens the PDF.
     */
    private val MY_PERMISSIONS_REQUEST_STORAGE = 1010
    /**
     * Kept between setAccountOpeningData and the permission result, so the viewer can still open
     * after a later grant.
     */
    private var base64Certificate: String? = null
    private var startScreenTime = ""
    /**
     * Summary data from the intent is applied before master data. On that path setSummaryData1
     * finds no adapter yet, and the spinners bind afterwards against labels that are already
     * filled. Either part missing from the intent is fetched instead, and card product details are
     * fetched every time.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviewDetailsBinding.inflate(layoutInflater)
        bindingToolbar = binding!!.toolbar
        setContentView(binding!!.root)
        bindingToolbar!!.tvToolbarTitle.text=getString(R.string.preview_details)

        bindingToolbar!!.ivBack.setOnClickListener {
            onBackPressed()
        }
        presenter = CurrentAccountPresenter(this)

        if (intent.getSerializableExtra("summaryDetailsResponse")!=null){
            summaryDetailsResponse = intent.getSerializableExtra("summaryDetailsResponse") as SummaryDetailsResponse
            setSummaryData1(summaryDetailsResponse)
        }else{
            presenter!!.getSummary()
        }

        if (intent.getSerializableExtra("masterDataResponse")!=null){
            masterDataResponse = intent.getSerializableExtra("masterDataResponse") as MasterDataResponse
            setMaritalStatus()
            setOccupation()
            setAnnualIncome()
        }else{
            presenter!!.getMasterData()
        }

        presenter!!.getCardProduct()

        // Each section has two toggle icons that swap visibility: the imgExpand icon collapses its
        // section and the imgExpandMore icon reopens it. The same pattern repeats for the BD, AD,
        // ND and GD sections.
        binding!!.imgExpandBD.setOnClickListener {
            binding!!.imgExpandMoreBD.visibility = View.VISIBLE
            binding!!.imgExpandBD.visibility = View.GONE
            binding!!.layBD.visibility = View.GONE
        }
        binding!!.imgExpandMoreBD.setOnClickListener {
            binding!!.imgExpandMoreBD.visibility = View.GONE
            binding!!.imgExpandBD.visibility = View.VISIBLE
            binding!!.layBD.visibility = View.VISIBLE
        }
        binding!!.imgExpandAD.setOnClickListener {
            binding!!.imgExpandMoreAD.visibility = View.VISIBLE
            binding!!.imgExpandAD.visibility = View.GONE
            binding!!.layAD.visibility = View.GONE
        }
        binding!!.imgExpandMoreAD.setOnClickListener {
            binding!!.imgExpandMoreAD.visibility = View.GONE
            binding!!.imgExpandAD.visibility = View.VISIBLE
            binding!!.layAD.visibility = View.VISIBLE
        }
        binding!!.imgExpandND.setOnClickListener {
            binding!!.imgExpandMoreND.visibility = View.VISIBLE
            binding!!.imgExpandND.visibility = View.GONE
            binding!!.layND.visibility = View.GONE
        }
        binding!!.imgExpandMoreND.setOnClickListener {
            binding!!.imgExpandMoreND.visibility = View.GONE
            binding!!.imgExpandND.visibility = View.VISIBLE
            binding!!.layND.visibility = View.VISIBLE
        }
        binding!!.imgExpandGD.setOnClickListener {
            binding!!.imgExpandMoreGD.visibility = View.VISIBLE
            binding!!.imgExpandGD.visibility = View.GONE
            binding!!.layGD.visibility = View.GONE
        }
        binding!!.imgExpandMoreGD.setOnClickListener {
            binding!!.imgExpandMoreGD.visibility = View.GONE
            binding!!.imgExpandGD.visibility = View.VISIBLE
            binding!!.layGD.visibility = View.VISIBLE
        }


        // Checks run in order and stop at the first empty field. Only emptiness is tested, so any
        // non-empty mail text passes. On success, fromNext becomes "AD" so callNext switches the
        // section back to read-only. The marital, income and occupation codes come from the
        // spinner listeners, or from the defaults if no selection has fired.
        binding!!.imgSaveAD.setOnClickListener {
            when {
                TextUtils.isEmpty(binding!!.edtMail.text.toString()) -> {
                    binding!!.edtMail.error = getString(R.string.enter_valid_mail_id)
                }
                TextUtils.isEmpty(binding!!.edtMothersName.text.toString()) -> {
                    binding!!.txtMothersName.error = getString(R.string.enter_mother_maiden_name)
                }
                TextUtils.isEmpty(binding!!.edtFathersName.text.toString()) -> {
                    binding!!.txtFathersName.error = getString(R.string.enter_fathers_name)
                }
                else -> {
                    fromNext="AD"
                    presenter!!.sendDetails(
                        binding!!.edtFathersName.text.toString(),
                        binding!!.edtMothersName.text.toString(),
                        marriedStatusApiCode,
                        AnnualIncomeApiCode,
                        binding!!.edtMail.text.toString(),
                        occupationApiCode
                    )
                }
            }
        }
      // Swaps each label for its editor. The editors still hold the text that setSummaryData1 put
      // in them, and the spinners keep their current selection.
      binding!!.txtEditAdditionalDetails.setOnClickListener {
            binding!!.txtMail.visibility = View.GONE
            binding!!.txtFathersName.visibility = View.GONE
            binding!!.txtMothersName.visibility = View.GONE
            binding!!.txtMarriedStatus.visibility = View.GONE
          binding!!.tvOccupation.visibility = View.GONE
            binding!!.txtAnnualIncome.visibility = View.GONE
            binding!!.edtMail.visibility = View.VISIBLE
            binding!!.edtFathersName.visibility = View.VISIBLE
            binding!!.edtMothersName.visibility = View.VISIBLE
            binding!!.spMaritalStatus.visibility = View.VISIBLE
            binding!!.spOccupation.visibility = View.VISIBLE
            binding!!.spAnnualIncome.visibility = View.VISIBLE
            binding!!.laySaveAD.visibility = View.VISIBLE
        }

        // Only visibility is reversed. Text typed into the editors stays there, and spinner
        // changes have already rewritten the labels and API codes, so those are not undone.
        binding!!.imgCancelAD.setOnClickListener {
            binding!!.txtMail.visibility = View.VISIBLE
            binding!!.txtFathersName.visibility = View.VISIBLE
            binding!!.txtMothersName.visibility = View.VISIBLE
            binding!!.txtMarriedStatus.visibility = View.VISIBLE
            binding!!.tvOccupation.visibility = View.VISIBLE
            binding!!.txtAnnualIncome.visibility = View.VISIBLE
            binding!!.edtMail.visibility = View.GONE
            binding!!.edtFathersName.visibility = View.GONE
            binding!!.edtMothersName.visibility = View.GONE
            binding!!.spMaritalStatus.visibility = View.GONE
            binding!!.spOccupation.visibility = View.GONE
            binding!!.spAnnualIncome.visibility = View.GONE
            binding!!.laySaveAD.visibility = View.GONE
        }
       // Both edit links open the same sheet, and the flag chooses nominee or guardian fields.
       binding!!.txtEditNomineeDetails.setOnClickListener { showNomineeAddressDialog(false) }

        binding!!.txtEditGuardianDetails.setOnClickListener { showNomineeAddressDialog(true) }

        // Logs the click, tags fromNext as "Form" and asks for signing with the mobile from
        // summaryDetailsResponseG, so a summary must already be loaded.
        binding!!.btnProceed.setOnClickListener {
            val clickTime =
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this,
                "Current Account",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.ACCOUNT_PREVIEW_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT, clickTime,
                AppConstants.FIREBASE_CLICK_NAME.TERMS_AND_CONDITION_CLICKED
            )
            fromNext="Form"
            presenter!!.signGenerate(summaryDetailsResponseG.dATA.MOBILE)
        }

    }


    @SuppressLint("ResourceAsColor")
    private fun showTermsAndConditions() {
        var intent= Intent(this, TermsAndConditionActivity::class.java)
        intent.putExtra("No-More",true)
        startActivity(intent)

    }

    /**
     * Rebuilds the adapter from the current master data and preselects the item whose DISPLAYNAME
     * equals the label text; with duplicate names the last match wins. If nothing matches, the
     * spinner stays at position 0. Android fires onItemSelected once the spinner is laid out, so
     * the listener then overwrites the label and marriedStatusApiCode with the selected item's
     * values. When no label matched, that means the first item's values.
     */
    private fun setMaritalStatus() {
        val marriedStatusLst = masterDataResponse.dATA.cUSTOMERMARITALSTATUS
        adapter = ArrayAdapter(
            this,
            R.layout.spinner_item_white_bg,
            masterDataResponse.dATA.cUSTOMERMARITALSTATUS
        )
        binding!!.spMaritalStatus.adapter = adapter
        val maritalStatus = binding!!.txtMarriedStatus.text.toString()
        var maritalStatusObject: CUSTOMERMARITALSTATUS? = null
        for (item in marriedStatusLst) {
            if (item.dISPLAYNAME == maritalStatus)
                maritalStatusObject = item
        }

        if (maritalStatusObject != null) {
            // getPosition searches the same list the loop scanned, so it returns the index of the
            // matched object.
            binding!!.spMaritalStatus.setSelection(adapter!!.getPosition(maritalStatusObject))
        }

        binding!!.spMaritalStatus.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val item = binding!!.spMaritalStatus.selectedItem as CUSTOMERMARITALSTATUS
                marriedStatusApiCode = item.uNIQUECODE
                binding!!.txtMarriedStatus.text = item.dISPLAYNAME
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
    }


    /**
     * Same steps as setMaritalStatus, applied to the occupation list, tvOccupation and
     * occupationApiCode.
     */
    private fun setOccupation() {
        val occupation_lst = masterDataResponse.dATA.cUSTOMEROCCUPATION
        occ_adapter = ArrayAdapter(
            this,
            R.layout.spinner_item_white_bg,
            masterDataResponse.dATA.cUSTOMEROCCUPATION
        )
        binding!!.spOccupation.adapter = occ_adapter
        val occupation = binding!!.tvOccupation.text.toString()
        var occupationObject: CUSTOMER_OCCUPATION? = null
        for (item in occupation_lst) {
            if (item.dISPLAYNAME == occupation)
                occupationObject = item
        }

        if (occupationObject != null) {
            binding!!.spOccupation.setSelection(occ_adapter!!.getPosition(occupationObject))
        }

        binding!!.spOccupation.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val item = binding!!.spOccupation.selectedItem as CUSTOMER_OCCUPATION
                occupationApiCode = item.uNIQUECODE
                binding!!.tvOccupation.text = item.dISPLAYNAME
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
    }


    /**
     * Same steps as setMaritalStatus, applied to the annual-income list, txtAnnualIncome and
     * AnnualIncomeApiCode.
     */
    private fun setAnnualIncome() {

        var accountLst = ArrayList<CUSTOMERANNUALINCOME>()
        val incomeCatLst = masterDataResponse.dATA.cUSTOMERANNUALINCOME

        annualIncomeadapter = ArrayAdapter(
            this,
            R.layout.spinner_item_white_bg,
            masterDataResponse.dATA.cUSTOMERANNUALINCOME
        )
        binding!!.spAnnualIncome.adapter = annualIncomeadapter
        val annualIncome = binding!!.txtAnnualIncome.text.toString()
        var annualIncomeObject: CUSTOMERANNUALINCOME? = null
        for (item in incomeCatLst) {
            if (item.dISPLAYNAME == annualIncome)
                annualIncomeObject = item
        }

        if (annualIncomeObject != null) {
            binding!!.spAnnualIncome.setSelection(annualIncomeadapter!!.getPosition(annualIncomeObject))
        }

        binding!!.spAnnualIncome.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val item = binding!!.spAnnualIncome.selectedItem as CUSTOMERANNUALINCOME
                AnnualIncomeApiCode = item.uNIQUECODE
                binding!!.txtAnnualIncome.text = item.dISPLAYNAME
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }
    }


    /**
     * Fills every preview label from one summary. A null item leaves summaryDetailsResponseG as it
     * was, while the labels are set from null values.
     */
    private fun setSummaryData1(item: SummaryDetailsResponse?) {

        if (item != null) {
            summaryDetailsResponseG = item
        }
        binding!!.txtPanNumber.text = item?.dATA?.PAN
        binding!!.txtAadharNumber.text = item?.dATA?.MASKEDAADHAR
        binding!!.txtName.text = item?.dATA?.FULLNAME

        // Each non-empty part is followed by a comma, except the country, and the pincode is
        // preceded by one. For example, L1 "12 Main", CITY "Pune", COUNTRY "India" and PINCODE
        // "411001" with the rest empty give "12 Main,Pune,India,411001". The same text is shown as
        // both the Aadhar and the current address.
        var address = (if (item?.dATA?.ADDRESSL1.isNullOrEmpty()) "" else "${item?.dATA?.ADDRESSL1},") +
                (if (item?.dATA?.ADDRESSL2.isNullOrEmpty()) "" else "${item?.dATA?.ADDRESSL2},") +
                (if (item?.dATA?.ADDRESSL3.isNullOrEmpty()) "" else "${item?.dATA?.ADDRESSL3},") +
                (if (item?.dATA?.ADDRESSCITY.isNullOrEmpty()) "" else "${item?.dATA?.ADDRESSCITY},") +
                (if (item?.dATA?.ADDRESSSTATE.isNullOrEmpty()) "" else "${item?.dATA?.ADDRESSSTATE},") +
                (if (item?.dATA?.ADDRESSCOUNTRY.isNullOrEmpty()) "" else "${item?.dATA?.ADDRESSCOUNTRY}") +
                (if (item?.dATA?.ADDRESSPINCODE.isNullOrEmpty()) "" else ",${item?.dATA?.ADDRESSPINCODE}")

        binding!!.txtAadharAddress.text = address
        binding!!.txtCurrentAddress.text = address

        // Each additional-details field fills both its label and its editor, so edit mode starts
        // from the stored values.
        binding!!.txtMail.text = item?.dATA?.EMAIL
        binding!!.edtMail.setText(item?.dATA?.EMAIL)

        binding!!.txtFathersName.text = item?.dATA?.FATHERNAME
        binding!!.edtFathersName.setText(item?.dATA?.FATHERNAME)

        binding!!.txtMothersName.text = item?.dATA?.MOTHERMAIDENNAME
        binding!!.edtMothersName.setText(item?.dATA?.MOTHERMAIDENNAME)

        // The spinner setup matches these three labels against DISPLAYNAME, so they must be filled
        // before the spinners bind.
        binding!!.txtMarriedStatus.text = item?.dATA?.MARITALSTATUS
        binding!!.txtAnnualIncome.text = item?.dATA?.INCOMECATEGORY
        binding!!.tvOccupation.text = item?.dATA?.PROFESSION

        // Built from the nominee fields with the same comma rules as the main address.
        var nomineeAddress = (if (item?.dATA?.NOMINEEADDRESSL1.isNullOrEmpty()) "" else "${item?.dATA?.NOMINEEADDRESSL1},")+
                (if (item?.dATA?.NOMINEEADDRESSL2.isNullOrEmpty()) "" else "${item?.dATA?.NOMINEEADDRESSL2},")+
                (if (item?.dATA?.NOMINEEADDRESSL3.isNullOrEmpty()) "" else "${item?.dATA?.NOMINEEADDRESSL3},")+
                (if (item?.dATA?.NOMINEEADDRESSCITY.isNullOrEmpty()) "" else "${item?.dATA?.NOMINEEADDRESSCITY},")+
                (if (item?.dATA?.NOMINEEADDRESSSTATE.isNullOrEmpty()) "" else "${item?.dATA?.NOMINEEADDRESSSTATE},")+
                (if (item?.dATA?.NOMINEEADDRESSCOUNTRY.isNullOrEmpty()) "" else "${item?.dATA?.NOMINEEADDRESSCOUNTRY}")+
                (if (item?.dATA?.NOMINEEADDRESSPINCODE.isNullOrEmpty()) "" else ",${item?.dATA?.NOMINEEADDRESSPINCODE}")

        binding!!.txtNomineeName.text = item?.dATA?.NOMINEENAME
        binding!!.txtNomineeAddress.text = nomineeAddress
        binding!!.txtNomineeDOB.text = item?.dATA?.NOMINEEDOB
        binding!!.txtNomineeRelation.text = item?.dATA?.NOMINEERELATION


        // The nominee birth date is parsed as dd-MM-yyyy, then formatted and reparsed as
        // dd/MM/yyyy, the same form as today's date string, before Utils.getDiffYears compares the
        // two.
        val date =
            Utils.stringToDate("dd-MM-yyyy", Utils.changeDateFormat("dd-MM-yyyy", "dd-MM-yyyy", item?.dATA?.NOMINEEDOB.toString()))

        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
        val birthDate=sdf.format(date)
        val currentDate=Utils.getCurrentDate("dd/MM/yyyy")

        val sdf2 = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
        val currentDatedate=sdf2.parse(currentDate)
        val birthDatedate=sdf2.parse(birthDate)
        val year_diff=Utils.getDiffYears(birthDatedate,currentDatedate)

        // A nominee under 18 needs guardian details
        if (year_diff<18){
            binding!!.layGuardianEdit.visibility=View.VISIBLE
            binding!!.layGD.visibility=View.VISIBLE
        }else{
            binding!!.layGuardianEdit.visibility=View.GONE
            binding!!.layGD.visibility=View.GONE
        }

        // Built from the guardian fields with the same comma rules.
        var guardianAddress = (if (item?.dATA?.GUARDIANADDRESSL1.isNullOrEmpty()) "" else "${item?.dATA?.GUARDIANADDRESSL1},") +
                (if (item?.dATA?.GUARDIANADDRESSL2.isNullOrEmpty()) "" else "${item?.dATA?.GUARDIANADDRESSL2},") +
                (if (item?.dATA?.GUARDIANADDRESSL3.isNullOrEmpty()) "" else "${item?.dATA?.GUARDIANADDRESSL3},") +
                (if (item?.dATA?.GUARDIANADDRESSCITY.isNullOrEmpty()) "" else "${item?.dATA?.GUARDIANADDRESSCITY},") +
                (if (item?.dATA?.GUARDIANADDRESSSTATE.isNullOrEmpty()) "" else "${item?.dATA?.GUARDIANADDRESSSTATE},") +
                (if (item?.dATA?.GUARDIANADDRESSCOUNTRY.isNullOrEmpty()) "" else "${item?.dATA?.GUARDIANADDRESSCOUNTRY}") +
                (if (item?.dATA?.GUARDIANADDRESSPINCODE.isNullOrEmpty()) "" else ",${item?.dATA?.GUARDIANADDRESSPINCODE}")

        binding!!.txtGuardianName.text = item?.dATA?.GUARDIANNAME
        binding!!.txtGuardianDOB.text = item?.dATA?.GUARDIANDOB
        binding!!.txtGuardianAddress.text = guardianAddress
        // Spinners bound earlier are rebound so they preselect from the labels just filled.
        if (adapter != null) {
            setMaritalStatus()
            setOccupation()
            setAnnualIncome()
        }
    }

    /**
     * Runs after the date listener writes myCalendar. The picked date is shown as dd/MM/yyyy and
     * stored in selectedGDOB as dd-MM-yyyy; for example, 5 March 2010 shows "05/03/2010" and
     * stores "05-03-2010". A ParseException leaves both the field and selectedGDOB unchanged.
     */
    private fun updateLabel() {
        val myFormat = "dd/MM/yyyy"
        val myFormat1 = "dd/MM/yyyy"
        val sdf = SimpleDateFormat(myFormat, Locale.ENGLISH)
        val myFormatSend="yyyy-MM-dd"
        val sdfSend = SimpleDateFormat(myFormatSend, Locale.ENGLISH)
        val selectedDateStr = sdf.format(myCalendar.time)

        val currentDate=Utils.getCurrentDate("dd/MM/yyyy")

        val sdf2 = SimpleDateFormat(myFormat1, Locale.ENGLISH)

        try {

            val currentDatedate=sdf2.parse(currentDate)
            val birthDatedate=sdf2.parse(selectedDateStr)

            val year_diff=Utils.getDiffYears(birthDatedate,currentDatedate)

            val date = sdf.parse(selectedDateStr)
            val sdf3 = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            val date1 = sdf3.format(date)


            // The under-18 check runs on whichever date was just picked. A guardian date never
            // hides the guardian section.
            if (year_diff<18){
                binding!!.layGuardianEdit.visibility=View.VISIBLE
                binding!!.layGD.visibility=View.VISIBLE
            }else if (!isGuardianDOB){
                binding!!.layGuardianEdit.visibility=View.GONE
                binding!!.layGD.visibility=View.GONE
            }

            edtGuardianDob.setText(selectedDateStr)
            selectedGDOB = date1
        } catch (e: ParseException) {
            e.printStackTrace()
        }

    }


    @SuppressLint("ResourceAsColor")
    private fun showNomineeAddressDialog(isGuardianDetailsRequired: Boolean) {
        isGuardianDetailsRequire=isGuardianDetailsRequired
        val view = layoutInflater.inflate(R.layout.add_nominee_address_bottomsheet, null)
        dialogNomineeAddress = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        dialogNomineeAddress!!.setContentView(view)
        dialogNomineeAddress!!.setCancelable(true)
        dialogNomineeAddress!!.show()

        val btnSave = view.findViewById<Button>(R.id.btnSave)
        val layGuardianDetails = view.findViewById<LinearLayout>(R.id.layGuardianDetails)
        val tvNomineeAddress = view.findViewById<TextView>(R.id.tvNomineeAddressd)
        val tvGuardianDetails = view.findViewById<TextView>(R.id.tvGuardianDetails)
        val edtGuardianName = view.findViewById<EditText>(R.id.edtGuardianName)
        edtGuardianDob = view.findViewById(R.id.edtGuardianDob)
        val edtHouseNo = view.findViewById<EditText>(R.id.edtHouseNo)
        val edtLandmark = view.findViewById<EditText>(R.id.edtLandmark)
        val edtStreet = view.findViewById<EditText>(R.id.edtStreet)
        val edtCity = view.findViewById<EditText>(R.id.edtCity)
        val edtState = view.findViewById<EditText>(R.id.edtState)
        val edtPincode = view.findViewById<EditText>(R.id.edtPincode)
        val ivCloseDialog = view.findViewById<ImageView>(R.id.ivCloseDialog)
        val txtRelation = view.findViewById<TextView>(R.id.txtRelation)
        val spRelation = view.findViewById<Spinner>(R.id.spRelation)
        // The mode flag is copied before openDatePicker runs, because the picker reads
        // isGuardianDOB to set its latest date.
        edtGuardianDob.setOnClickListener {
            isGuardianDOB=isGuardianDetailsRequired
            openDatePicker()
        }
        if (isGuardianDetailsRequired){

            tvGuardianDetails.text = getString(R.string.guardian_details)
            tvNomineeAddress.text = getString(R.string.enter_guardian_address)
            edtHouseNo.setText(summaryDetailsResponseG.dATA.GUARDIANADDRESSL1)
            edtLandmark.setText(summaryDetailsResponseG.dATA.GUARDIANADDRESSL2)
            edtStreet.setText(summaryDetailsResponseG.dATA.GUARDIANADDRESSL3)
            edtCity.setText(summaryDetailsResponseG.dATA.GUARDIANADDRESSCITY)
            edtState.setText(summaryDetailsResponseG.dATA.GUARDIANADDRESSSTATE)
            edtPincode.setText(summaryDetailsResponseG.dATA.GUARDIANADDRESSPINCODE)
            edtGuardianName.setText(summaryDetailsResponseG.dATA.GUARDIANNAME)
            edtGuardianDob.setText(summaryDetailsResponseG.dATA.GUARDIANDOB)
            selectedGDOB=summaryDetailsResponseG.dATA.GUARDIANDOB

        }else{
            // Only nominee mode binds the relation spinner, rebuilt from master data on every
            // opening. Preselection works as in setMaritalStatus.
            val relationshipLst = masterDataResponse.dATA.cUSTOMERNOMINEERELATIONASHIP
            relationshipadapter = ArrayAdapter(
                this,
                R.layout.spinner_item_white_bg,
                masterDataResponse.dATA.cUSTOMERNOMINEERELATIONASHIP
            )
            spRelation.adapter = relationshipadapter
            // Preselection reads the relation from summaryDetailsResponseG, then matches it
            // against DISPLAYNAME.
            val relationship = summaryDetailsResponseG.dATA.NOMINEERELATION
            var annualIncomeObject: CUSTOMERNOMINEERELATIONASHIP? = null
            for (item in relationshipLst) {
                if (item.dISPLAYNAME == relationship)
                    annualIncomeObject = item
            }

            if (annualIncomeObject != null) {
                spRelation.setSelection(relationshipadapter!!.getPosition(annualIncomeObject))
            }

            // Only the API code changes here; no label is written.
            spRelation.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val item = spRelation.selectedItem as CUSTOMERNOMINEERELATIONASHIP
                    NomineeApiCode = item.uNIQUECODE
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            }

            tvGuardianDetails.text = getString(R.string.Nominee_details)
            tvNomineeAddress.text = getString(R.string.enter_nominee_address)
            txtRelation.visibility = View.VISIBLE
            spRelation.visibility = View.VISIBLE
            edtHouseNo.setText(summaryDetailsResponseG.dATA.NOMINEEADDRESSL1)
            edtLandmark.setText(summaryDetailsResponseG.dATA.NOMINEEADDRESSL2)
            edtStreet.setText(summaryDetailsResponseG.dATA.NOMINEEADDRESSL3)
            edtCity.setText(summaryDetailsResponseG.dATA.NOMINEEADDRESSCITY)
            edtState.setText(summaryDetailsResponseG.dATA.NOMINEEADDRESSSTATE)
            edtPincode.setText(summaryDetailsResponseG.dATA.NOMINEEADDRESSPINCODE)
            edtGuardianName.setText(summaryDetailsResponseG.dATA.NOMINEENAME)
            edtGuardianDob.setText(summaryDetailsResponseG.dATA.NOMINEEDOB)
            selectedGDOB=summaryDetailsResponseG.dATA.NOMINEEDOB
        }

        // Typed values are copied into nomineeListResponse before validation, so they stay there
        // even when a check fails. The checks then stop at the first failure: house number
        // non-empty, street and state at least 2 characters, and pincode exactly 6 characters
        // ("41100" is rejected). City and landmark are not checked.
        btnSave.setOnClickListener {

            if (isGuardianDetailsRequired){
                nomineeListResponse.GUARDIANADDRESS_L1 = edtHouseNo.text.toString()
                nomineeListResponse.GUARDIANADDRESS_L2 = edtLandmark.text.toString()
                nomineeListResponse.GUARDIANADDRESS_L3 = edtStreet.text.toString()
                nomineeListResponse.GUARDIANCITY = edtCity.text.toString()
                nomineeListResponse.GUARDIANSTATE = edtState.text.toString()
                nomineeListResponse.GUARDIANPINCODE = edtPincode.text.toString()
                nomineeListResponse.GUARDIANNAME = edtGuardianName.text.toString()
                nomineeListResponse.GUARDIANDOB = selectedGDOB
            }else{
                nomineeListResponse.ADDRESS_L1 = edtHouseNo.text.toString()
                nomineeListResponse.ADDRESS_L2 = edtLandmark.text.toString()
                nomineeListResponse.ADDRESS_L3 = edtStreet.text.toString()
                nomineeListResponse.RELATION = NomineeApiCode
                nomineeListResponse.CITY = edtCity.text.toString()
                nomineeListResponse.STATE = edtState.text.toString()
                nomineeListResponse.PINCODE = edtPincode.text.toString()
                nomineeListResponse.NAME = edtGuardianName.text.toString()
                nomineeListResponse.DOB = selectedGDOB
            }

            if (TextUtils.isEmpty(edtHouseNo.text.toString())) {
                edtHouseNo.error = getString(R.string.enter_House_number)
            } else if (TextUtils.isEmpty(edtStreet.text.toString()) || edtStreet.text.toString().length<2) {
                edtStreet.error = getString(R.string.enter_street_area_name)
            } else if (TextUtils.isEmpty(edtState.text.toString()) || edtState.text.toString().length<2) {
                edtState.error = getString(R.string.enter_valid_state)
            } else if (TextUtils.isEmpty(edtPincode.text.toString()) || edtPincode.text.toString().length != 6) {
                edtPincode.error = getString(R.string.enter_valid_pincode)
            } else {
                var address = ""
                if (isGuardianDetailsRequired) {
                    // Guardian mode also needs a name of at least 2 characters and a non-empty
                    // selectedGDOB. Either failure returns without calling the presenter.
                    if (TextUtils.isEmpty(edtGuardianName.text.toString()) || edtGuardianName.text.toString().length<2) {
                        edtGuardianName.error = getString(R.string.enter_valid_guardian_name)
                        return@setOnClickListener
                    } else if (TextUtils.isEmpty(selectedGDOB)){
                        Toast.makeText(this,getString(R.string.select_guardian_date_of_birth),Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    } else {
                        if (edtHouseNo.text.isNotEmpty()) address = "${edtHouseNo.text} ,"
                        if (edtLandmark.text.isNotEmpty()) address += edtLandmark.text.toString() + " ,"
                        if (edtStreet.text.isNotEmpty()) address += edtStreet.text.toString() + " ,"
                        if (edtCity.text.isNotEmpty()) address += edtCity.text.toString() + " ,"
                        if (edtPincode.text.isNotEmpty()) address += edtPincode.text.toString()
                        dialogNomineeAddress!!.dismiss()
                    }
                } else {
                    if (edtHouseNo.text.isNotEmpty()) address = "${edtHouseNo.text} ,"
                    if (edtLandmark.text.isNotEmpty()) address += "${edtLandmark.text} ,"
                    if (edtStreet.text.isNotEmpty()) address += "${edtStreet.text} ,"
                    if (edtCity.text.isNotEmpty()) address += "${edtCity.text} ,"
                    if (edtPincode.text.isNotEmpty()) address += "${edtPincode.text}"
                }

                // The presenter receives the whole shared object, and callNext later reads the
                // same object to refresh the preview labels.
                if (isGuardianDetailsRequired){
                    presenter!!.setGuardian(nomineeListResponse)
                }else {
                    presenter!!.setNominee(nomineeListResponse,false)
                }
                dialogNomineeAddress!!.dismiss()

            }
        }

        // Closes without saving; nomineeListResponse keeps only what earlier save attempts wrote.
        ivCloseDialog.setOnClickListener {
            dialogNomineeAddress!!.dismiss()
        }
    }

    /**
     * Seeds the picker from the stored summary date for the sheet's mode, not from a date picked
     * earlier in the same sheet. The latest selectable date is now for a nominee, and now minus
     * the fixed offset once the guardian date field has been tapped.
     */
    private fun openDatePicker() {

        val date=if (isGuardianDetailsRequire)summaryDetailsResponseG.dATA.GUARDIANDOB else summaryDetailsResponseG.dATA.NOMINEEDOB
        val calDate1 =
            Utils.stringToDate("dd-MM-yyyy", Utils.changeDateFormat("dd-MM-yyyy", "dd-MM-yyyy", date))
        val cal = Calendar.getInstance()
        myCalendar.time = calDate1
        val dialog = DatePickerDialog(
            this,
            R.style.MySpinnerDatePickerStyle,
            this.date,
            myCalendar[Calendar.YEAR],
            myCalendar[Calendar.MONTH],
            myCalendar[Calendar.DAY_OF_MONTH]
        )
        // A guardian must be at least 18 years old
        if (isGuardianDOB) {

            dialog.datePicker.maxDate = System.currentTimeMillis()-568025136000
        } else {
            dialog.datePicker.maxDate = System.currentTimeMillis()
        }
        dialog.show()
    }

    /**
     * Branches on fromNext. A value equal to the R.string.sign text does nothing, and one equal to
     * the R.string.form text is advanced to the sign text. Otherwise "AD" returns the
     * additional-details section to read-only. Any other value, including the initial empty
     * string, refreshes the nominee or guardian labels from nomineeListResponse and closes the
     * sheet. Both of these last branches request the summary again.
     */
    override fun callNext(msg: String, from: String) {
        if (fromNext==getString(R.string.sign)){

        }else if (fromNext==getString(R.string.form)){
            fromNext=getString(R.string.sign)
        } else {
            if (fromNext == "AD"){
                binding!!.txtMail.visibility = View.VISIBLE
                binding!!.txtFathersName.visibility = View.VISIBLE
                binding!!.txtMothersName.visibility = View.VISIBLE
                binding!!.txtMarriedStatus.visibility = View.VISIBLE
                binding!!.tvOccupation.visibility = View.VISIBLE
                binding!!.txtAnnualIncome.visibility = View.VISIBLE
                binding!!.edtMail.visibility = View.GONE
                binding!!.edtMothersName.visibility = View.GONE
                binding!!.edtFathersName.visibility = View.GONE
                binding!!.spMaritalStatus.visibility = View.GONE
                binding!!.spOccupation.visibility = View.GONE
                binding!!.spAnnualIncome.visibility = View.GONE
                binding!!.laySaveAD.visibility = View.GONE
                presenter?.getSummary()
            }else {
                // The guardian branch refreshes only the name label; the nominee branch refreshes
                // the name, date and address.
                if (isGuardianDetailsRequire) {
                    binding!!.txtGuardianName.text = nomineeListResponse.GUARDIANNAME

                } else {

                    binding!!.txtNomineeName.text = nomineeListResponse.NAME
                    binding!!.txtNomineeDOB.text = nomineeListResponse.DOB
                    binding!!.txtNomineeAddress.text = nomineeListResponse.FULLADDRESS
                }
                // Read with !!, so this branch needs a sheet to have been opened on this screen.
                dialogNomineeAddress!!.dismiss()
                presenter?.getSummary()
            }
        }
    }

    /**
     * Binds the three profile spinners from the new lists. If summary labels are already filled,
     * the spinners preselect from them.
     */
    override fun setMasterData(masterData: MasterDataResponse) {
        masterDataResponse = masterData
        setMaritalStatus()
        setOccupation()
        setAnnualIncome()

    }

    /**
     * Routes the presenter's summary to setSummaryData1, which also rebinds the spinners when they
     * already exist.
     */
    override fun setSummaryData(summaryDetailsResponse: SummaryDetailsResponse) {
        setSummaryData1(summaryDetailsResponse)
    }

    /**
     * Passes the mobile from summaryDetailsResponseG and the OTP response to ESignActivity, logs
     * the event, and finishes this screen so Back does not return to the preview.
     */
    override fun setGenerateOTPData(generateOTPResponse: GenerateOTPResponse) {
        startActivity(Intent(this, ESignActivity::class.java).putExtra("MobileNo", summaryDetailsResponseG.dATA.MOBILE).putExtra("generateOTPResponse", generateOTPResponse))
        val clickTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "Current Account",
            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            AppConstants.FIREBASE_EVENT_SCREEN.ACCOUNT_PREVIEW_SCREEN,
            AppConstants.FIREBASE_EVENT.CLICK_EVENT, clickTime,
            AppConstants.FIREBASE_CLICK_NAME.SIGN_OTP_VERIFY
        )
        finish()
    }

    /**
     * These contract callbacks have empty bodies here, so calls to them change nothing on this
     * screen.
     */
    override fun proceedToAccountOpenSuccessActivity(
        accountHolderName: String,
        accountNumber: String,
        accountIfsc: String,
        customerId: String
    ) {

    }

    override fun setMailDedupeResponse(msg: String) {

    }

    override fun setAccountOpeningData(accountOpeningFormResponse: AccountOpeningFormResponse) {

        // The PDF is stored before the permission check. The viewer is started when the
        // permission is already held, or from onRequestPermissionsResult once it is granted.
        base64Certificate = accountOpeningFormResponse.dATA.aofpdf

        // On API 33 and above hasReadWritePermission reports true, so the viewer opens at once.
        if (!hasReadWritePermission()) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                // The alert's positive action requests the permission, and its negative action
                // does nothing. The PDF then stays unopened until a grant arrives or
                // setAccountOpeningData runs again.
                Utils.showAlert(
                    this,
                    getString(R.string.provide_permission_storage),
                    "Storage Permission",
                    { dialog ->
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            MY_PERMISSIONS_REQUEST_STORAGE
                        )
                    }, { dialog ->

                    }
                )
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    MY_PERMISSIONS_REQUEST_STORAGE
                )
            }

        } else {

            val intent = Intent(this, WebBase64Activity::class.java)
            intent.putExtra("base64Certificate", base64Certificate)
            intent.putExtra("mobile", summaryDetailsResponseG.dATA.MOBILE)
            startActivity(intent)
        }

    }

    /**
     * Reads only the first product. A null or empty name hides both product panels. Otherwise the
     * header and four points are filled from the first four detail entries, so that list must hold
     * at least four, and the fifth point opens the terms screen.
     */
    override fun setCardData(cardDataResponse: CardProductList) {
        var productName=cardDataResponse.dATA.accntProdlist[0].accntProdName
        if (productName.isNullOrEmpty()){
            binding!!.layProductDetails.visibility=View.GONE
            binding!!.layPD.visibility=View.GONE
        }else{
            binding!!.header.text=productName
            binding!!.point1.text=cardDataResponse.dATA.accntProdlist[0].accntDetails[0].details
            binding!!.point2.text=cardDataResponse.dATA.accntProdlist[0].accntDetails[1].details
            binding!!.point3.text=cardDataResponse.dATA.accntProdlist[0].accntDetails[2].details
            binding!!.point4.text=cardDataResponse.dATA.accntProdlist[0].accntDetails[3].details
            binding!!.point5.setOnClickListener {
                showTermsAndConditions()
            }
        }
    }

    /**
     * Checks at run time only from API 23 through 32. Below 23 the permission is granted at
     * install, and from 33 on this method treats it as held.
     */
    fun hasReadWritePermission(): Boolean {
        val isReadWrite: Boolean
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            isReadWrite = true
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isReadWrite =
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
        } else {
            isReadWrite = true
        }
        return isReadWrite
    }

    /**
     * The dialog cannot be cancelled by Back or by tapping outside. Its OK button closes it and
     * then leaves this screen through onBackPressed.
     */
    override fun showError(message: String) {
        val dialogAlert = DialogAlert(this, "error")
        dialogAlert.setMessage(message)
        dialogAlert.setNegativeButton(getString(R.string.ok)) {
            dialogAlert.dismiss()
            onBackPressed()
        }
        dialogAlert.setCancelable(false)
        dialogAlert.show()
    }

    private fun isValid(): Boolean {
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Opens the viewer only for this screen's request code, a granted first result and a
        // stored PDF. A denial does nothing.
        if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE && grantResults.isNotEmpty()
            && grantResults[0] == PackageManager.PERMISSION_GRANTED && base64Certificate != null
        ) {
            val intent = Intent(this, WebBase64Activity::class.java)
            intent.putExtra("base64Certificate", base64Certificate)
            intent.putExtra("mobile", summaryDetailsResponseG.dATA.MOBILE)
            startActivity(intent)
        }
    }

    override fun setPincodeResponse(valid: Boolean) {

    }

    override fun setCustomerAddress(customerAddressResponse: CustomerAddressResponse) {

    }

    override fun showSnackBar(message: String) {

    }

    override fun showToast(message: String) {

    }


    override fun showProgress() {

    }

    override fun hideProgress() {

    }

    /**
     * Gives the presenter this activity as its context.
     */
    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    override fun showFragment(fragment: Fragment) {

    }

    override fun onNetworkStateChange(isConnect: Boolean) {

    }

    override fun onStart() {
        super.onStart()
        // Reset on every start, so onStop reports the time since the latest start.
        startScreenTime =
            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Log.e(
            "On start prevscreen",
            "HOMEMVP" + startScreenTime
        )
        // Sends a screen-enter event stamped with that start time.
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "Current Account",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.ACCOUNT_PREVIEW_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )
    }

    override fun onStop() {
        super.onStop()
        val stopScreenTime =
            Utils.calculateTimeBetween(startScreenTime)
        Log.e(
            "On Stop prevscreen",
            "HOMEMVP" + stopScreenTime
        )
        // Sends a screen-exit event carrying the start time and the time since it, as computed by
        // Utils.calculateTimeBetween.
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "Current Account",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.ACCOUNT_PREVIEW_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            null,
            Utils.calculateTimeBetween(startScreenTime)
        )
    }

}
