/*
 * Collects a nominee for the current-account flow: a relation taken from master data, a name, a
 * date of birth and an address, plus a guardian's name, date of birth and address when the nominee
 * is under 18. All input gathers in one NomineeListResponse, which the address bottom sheet, the
 * customer-address callback and the Proceed button fill and read. Proceed hands that record to the
 * presenter's setNominee. callNext then chains to setGuardian or getSummary, and the summary
 * result opens PreviewDetailsActivity and finishes the host. One date picker serves both birth
 * dates: isGuardianDOB chooses which field updateLabel fills, and the nominee's age sets
 * isGuardianDetailsRequired.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.view.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.current_account.adapter.NomineeListAdapter
import aldavia.easypay.com.aepsandroid.activities.current_account.contract.CurrentAccountContract
import aldavia.easypay.com.aepsandroid.activities.current_account.interfaces.SetTitle
import aldavia.easypay.com.aepsandroid.activities.current_account.model.AccountOpeningFormResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.model.CardProductList
import aldavia.easypay.com.aepsandroid.activities.current_account.model.CustomerAddressResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.model.GenerateOTPResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.model.MasterDataResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.model.NomineeListResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.model.SummaryDetailsResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.presenter.CurrentAccountPresenter
import aldavia.easypay.com.aepsandroid.activities.current_account.view.activities.PreviewDetailsActivity
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.FragmentAddNomineeBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlert

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Implements CurrentAccountContract.View. Only the callbacks this screen needs have bodies; the
 * rest are empty.
 */
class AddNomineeFragment : Fragment(), CurrentAccountContract.View {
    private var param1 : String? = null
    private var param2 : String? = null
    /**
     * Created in onViewCreated with this fragment as its view. Every call goes through ?., so
     * nothing is sent before then.
     */
    private var presenter: CurrentAccountPresenter? = null
    private var nomineeListAdapter:NomineeListAdapter? = null

    lateinit var mActivity: Activity
    /**
     * Relation code sent as RELATION. isValid treats the starting value "1" as no relation chosen.
     * The adapter callback in setNominee overwrites it.
     */
    var ApiCode = "1"
    /**
     * Display name of the chosen relation. The value "Other" shows the free-text relation field
     * and makes it required.
     */
    var displayName: String = ""
    /**
     * Chooses where the shared date picker writes: true means the guardian date in the address
     * sheet, false means the nominee's date field.
     */
    var isGuardianDOB = false
    /**
     * Replaced by a new sheet on every showNomineeAddressDialog call. The Save and Close handlers
     * dismiss whichever sheet is current.
     */
    private var dialogNomineeAddress: BottomSheetDialog? = null
    /**
     * These two point at views of the most recently opened address sheet. updateLabel and
     * setPincodeResponse write into them, so they are only usable after a sheet has been opened
     * once.
     */
    lateinit var edtGuardianDob: TextView
    lateinit var edtPincode: EditText
    /**
     * Set by updateLabel: true when the nominee is under 18. It drives guardian checks on Proceed,
     * the guardian fields in the sheet and whether callNext calls setGuardian.
     */
    private var isGuardianDetailsRequired = false
    lateinit var mView:View
    lateinit var setTitle: SetTitle

    private var _binding: FragmentAddNomineeBinding? = null

    /**
     * Reading this throws while _binding is null, that is, before onCreateView.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAddNomineeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Shared by both date pickers. It keeps the last date picked, so the next picker opens on that
     * date.
     */
    val myCalendar: Calendar = Calendar.getInstance()
    val date = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
        myCalendar.set(Calendar.YEAR, year)
        // DatePicker months are zero-based like Calendar.MONTH, so monthOfYear is stored without
        // an offset.
        myCalendar.set(Calendar.MONTH, monthOfYear)
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        updateLabel()
    }
    /**
     * Both dates are kept as dd-MM-yyyy by updateLabel. Proceed copies selectedDOB into DOB, and a
     * guardian Save copies selectedGDOB into GUARDIANDOB.
     */
    var selectedDOB: String = ""
    var selectedGDOB: String = ""

    /**
     * Comes from the arguments or from setMasterData. setNominee reads its nominee relation list.
     */
    var masterDataResponse: MasterDataResponse = MasterDataResponse()
    /**
     * The single record being built. It is replaced by an empty object when the agree box is
     * unchecked.
     */
    var nomineeListResponse: NomineeListResponse = NomineeListResponse()
    var startScreenTime :String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle = context as SetTitle
        setTitle.setTitle("Add Nominee")

        mView = view
        presenter = CurrentAccountPresenter(this)
        // Master data is taken from the arguments when present; otherwise it is requested and
        // arrives in setMasterData.
        if (arguments?.getSerializable("masterDataResponse") != null) {
            val response = arguments?.getSerializable("masterDataResponse")
            if (response is MasterDataResponse)
                masterDataResponse = response

        } else {
            presenter?.getMasterData()
        }

        binding.edtNomineeDob.setOnClickListener{
            isGuardianDOB = false
            openDatePicker()
        }

        // Runs with whatever master data is loaded now. If the relation list is still missing it
        // returns at once, and setMasterData calls it again later.
        setNominee()
        // Checking the box requests the customer's address, which setCustomerAddress handles.
        // Unchecking brings back the add-address prompts, blanks both address texts and drops
        // every value already stored in nomineeListResponse.
        binding.checkboxAgree.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                presenter?.getCustAddress()
            }
            if(!isChecked){
                binding.layAddNomineeAddress.visibility = View.VISIBLE
                binding.tvAddNomineeAddress.visibility = View.VISIBLE
                binding.tvAddGaurdianAddress.visibility = View.VISIBLE
                binding.layNomineeAddress.visibility = View.GONE
                binding.layGardienAddress.visibility = View.GONE
                binding.tvNomineeAddress.setText("")
                binding.tvGardienAddress.setText("")
                nomineeListResponse = NomineeListResponse()
            }
        }

        binding.tvAddNomineeAddress.setOnClickListener {
            val clickTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(mActivity,"Current Account",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,AppConstants.FIREBASE_EVENT_SCREEN.ADDITIONAL_DETAIL_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT, clickTime, AppConstants.FIREBASE_CLICK_NAME.ENTER_NOMINEE_ADD)
            // The sheet reads isGuardianDetailsRequired, which the nominee's date sets, so the
            // sheet opens only after that date is chosen.
            if (binding.edtNomineeDob.text.toString() != "") {
                showNomineeAddressDialog("nominee")
            } else {
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.select_date_of_birth),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        binding.tvAddGaurdianAddress.setOnClickListener {
            val clickTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(mActivity,"Current Account",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,AppConstants.FIREBASE_EVENT_SCREEN.ADDITIONAL_DETAIL_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT, clickTime, AppConstants.FIREBASE_CLICK_NAME.ENTER_NOMINEE_ADD)
            // The guardian prompt also checks the nominee's date, not a guardian date.
            if (binding.edtNomineeDob.text.toString() != "") {
                showNomineeAddressDialog("gardien")
            } else {
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.select_date_of_birth),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Tapping a filled-in address reopens the sheet with its stored values, without the date
        // check.
        binding.txtAddress.setOnClickListener{
            showNomineeAddressDialog("nominee")
        }
        binding.txtGardienAddress.setOnClickListener{
            showNomineeAddressDialog("gardien")
        }

        // Name, date and relation are copied into the record only after isValid passes. When a
        // guardian is required, a missing guardian name or date reopens the guardian sheet with a
        // toast instead of sending.
        binding.btnProceed.setOnClickListener {
            if(isValid()){
                nomineeListResponse.NAME = binding.edtNomineeName.text.toString().trim()
                nomineeListResponse.DOB = selectedDOB
                nomineeListResponse.RELATION = ApiCode
                // DISPLAY_NAME is set only for "Other", from the free-text field.
                if(displayName == "Other") {
                    nomineeListResponse.DISPLAY_NAME = binding.edtOther.text.toString()
                }

                if (isGuardianDetailsRequired) {
                    // Guardian name and date are read from the record the sheet saved, not from
                    // any view on this screen.
                    if (TextUtils.isEmpty(nomineeListResponse.GUARDIANNAME)) {
                        showNomineeAddressDialog("gardien")
                        Toast.makeText(
                            requireActivity(),
                            getString(R.string.enter_guardian_name),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (TextUtils.isEmpty(nomineeListResponse.GUARDIANDOB)) {
                        showNomineeAddressDialog("gardien")
                        Toast.makeText(
                            requireActivity(),
                            getString(R.string.select_guardian_date_of_birth),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        presenter?.setNominee(nomineeListResponse, true)
                    }
                } else {
                    presenter?.setNominee(nomineeListResponse, false)
                }
            }
            // Logged on every tap, whether or not the form passed.
            val clickTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(mActivity,"Current Account",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,AppConstants.FIREBASE_EVENT_SCREEN.ADDITIONAL_DETAIL_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT, clickTime, AppConstants.FIREBASE_CLICK_NAME.NOMINEE_CLICKED)
        }
    }

    /**
     * Checks in order and stops at the first failure: relation chosen, "Other" text present, name
     * of at least 3 characters after trimming, nominee date picked, nominee address shown.
     * Example: " Al " trims to "Al", which has 2 characters and is rejected.
     */
    private fun isValid(): Boolean {
        if (ApiCode == "1") {
            Toast.makeText(
                requireContext(),
                getString(R.string.select_relation_with_nominee),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }else  if (displayName == "Other" && TextUtils.isEmpty(binding.edtOther.text.toString())) {
            binding.edtOther.setError(getString(R.string.specify_relationship))
            return false
        } else if (TextUtils.isEmpty(binding.edtNomineeName.text.toString().trim()) ||
            binding.edtNomineeName.text.toString().trim().length < 3
        ) {
            binding.edtNomineeName.setError(getString(R.string.enter_valid_nominee_name))
            return false
        }else if (TextUtils.isEmpty(binding.edtNomineeDob.text.toString())) {
            Toast.makeText(
                requireContext(),
                getString(R.string.select_date_of_birth_),
                Toast.LENGTH_SHORT
            ).show()
            return false
        } else if (TextUtils.isEmpty(binding.tvNomineeAddress.text.toString())) {
            Toast.makeText(
                requireContext(),
                getString(R.string.select_address),
                Toast.LENGTH_SHORT
            ).show()
            return false
        } else {
            return true
        }
    }

    /**
     * Builds a new address sheet on each call. isNominee is "nominee" for the nominee's address;
     * any other value, and callers pass "gardien", targets the guardian fields. Fields are
     * prefilled from nomineeListResponse, and Save writes them back before validating, so a
     * rejected Save still keeps the typed values.
     */
    @SuppressLint("ResourceAsColor")
    private fun showNomineeAddressDialog(isNominee: String) {
         val view =
             layoutInflater.inflate(R.layout.add_nominee_address_bottomsheet, null)
         dialogNomineeAddress = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogTheme)
         dialogNomineeAddress!!.setContentView(view)
         dialogNomineeAddress!!.show()
         val btnSave = view.findViewById<Button>(R.id.btnSave)
        val layGuardianDetails = view.findViewById<LinearLayout>(R.id.layGuardianDetails)
        val nomineeAddressText = view.findViewById<TextView>(R.id.tvNomineeAddressd)
        val guardianName = view.findViewById<EditText>(R.id.edtGuardianName)
        edtGuardianDob = view.findViewById<TextView>(R.id.edtGuardianDob)
        val houseNo = view.findViewById<EditText>(R.id.edtHouseNo)
        val landmark = view.findViewById<EditText>(R.id.edtLandmark)
        val street = view.findViewById<EditText>(R.id.edtStreet)
        val city = view.findViewById<EditText>(R.id.edtCity)
        val state = view.findViewById<EditText>(R.id.edtState)
        edtPincode = view.findViewById<EditText>(R.id.edtPincode)
        val ivClose = view.findViewById<ImageView>(R.id.ivCloseDialog)

        edtPincode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The presenter checks the pincode each time the text reaches 6 characters, and the
            // reply arrives in setPincodeResponse. Prefilling a 6-character pincode below also
            // triggers this check.
            override fun afterTextChanged(s: Editable?) {
                if (edtPincode.length() == 6) {
                    presenter?.checkPincodeValidity(edtPincode.text.toString())
                }
            }
        })
        // Opens the shared picker with the guardian flag set, so updateLabel writes into this
        // sheet's edtGuardianDob.
        edtGuardianDob.setOnClickListener {
            isGuardianDOB = true
            openDatePicker()
        }
         if (isNominee == "nominee") {
             houseNo.setText(nomineeListResponse.ADDRESS_L1)
             landmark.setText(nomineeListResponse.ADDRESS_L2)
             street.setText(nomineeListResponse.ADDRESS_L3)
             city.setText(nomineeListResponse.CITY)
             state.setText(nomineeListResponse.STATE)
             edtPincode.setText(nomineeListResponse.PINCODE)
         } else {
             houseNo.setText(nomineeListResponse.GUARDIANADDRESS_L1)
             landmark.setText(nomineeListResponse.GUARDIANADDRESS_L2)
             street.setText(nomineeListResponse.GUARDIANADDRESS_L3)
             city.setText(nomineeListResponse.GUARDIANCITY)
             state.setText(nomineeListResponse.GUARDIANSTATE)
             edtPincode.setText(nomineeListResponse.GUARDIANPINCODE)

             guardianName.setText(nomineeListResponse.GUARDIANNAME)
             edtGuardianDob.setText(nomineeListResponse.GUARDIANDOB)
         }
         // Guardian name and date appear only when a guardian is required and this sheet is for
         // the guardian. Opening the guardian sheet also sends a screen-enter event.
         if (isGuardianDetailsRequired && isNominee != "nominee") {
             layGuardianDetails.visibility = View.VISIBLE
             nomineeAddressText
                 .setText(getString(R.string.enter_guardian_address))
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Log.e("Guardian", "HOMEMVP" + startScreenTime)
            Utils.trackFirebaseAnalyticsEvent(mActivity,"Current Account",
                AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
                AppConstants.FIREBASE_EVENT_SCREEN.ADDITIONAL_DETAIL_SCREEN,
                AppConstants.FIREBASE_EVENT.SCREEN_ENTER, startScreenTime)

         } else {
             layGuardianDetails.visibility = View.GONE
             nomineeAddressText
                 .setText(getString(R.string._enter_nominee_address))
         }

         btnSave.setOnClickListener {
            val clickTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(mActivity,"Current Account",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,AppConstants.FIREBASE_EVENT_SCREEN.ADDITIONAL_DETAIL_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT, clickTime, AppConstants.FIREBASE_CLICK_NAME.SAVE_ADD_CLICKED)
            if (isNominee == "nominee") {
                 nomineeListResponse.ADDRESS_L1 = houseNo.text.toString()
                 nomineeListResponse.ADDRESS_L2 = landmark.text.toString()
                 nomineeListResponse.ADDRESS_L3 = street.text.toString()
                 nomineeListResponse.CITY = city.text.toString()
                 nomineeListResponse.STATE = state.text.toString()
                 nomineeListResponse.PINCODE = edtPincode.text.toString()
             } else {
                 nomineeListResponse.GUARDIANADDRESS_L1 = houseNo.text.toString()
                 nomineeListResponse.GUARDIANADDRESS_L2 = landmark.text.toString()
                 nomineeListResponse.GUARDIANADDRESS_L3 = street.text.toString()
                 nomineeListResponse.GUARDIANCITY = city.text.toString()
                 nomineeListResponse.GUARDIANSTATE = state.text.toString()
                 nomineeListResponse.GUARDIANPINCODE = edtPincode.text.toString()
                 nomineeListResponse.GUARDIANNAME = guardianName.text.toString()
                 nomineeListResponse.GUARDIANDOB = selectedGDOB
             }
             // Checks in order: house number present, street and state of at least 2 characters,
             // pincode of exactly 6 characters. Landmark and city are not checked. The first
             // failure sets an error and leaves the sheet open.
             if (TextUtils.isEmpty(houseNo.text.toString())) {
                 houseNo.setError(getString(R.string.enter_house_no))
             } else if (TextUtils.isEmpty(street.text.toString()) || street.text.toString().length < 2) {
                 street.setError(getString(R.string.enter_valid_street_area_name))
             } else if (TextUtils.isEmpty(state.text.toString()) || state.text.toString().length < 2) {
                 state.setError(getString(R.string.enter_valid_state_name))
             } else if (TextUtils.isEmpty(edtPincode.text.toString()) || edtPincode.text.toString().length != 6) {
                 edtPincode.setError(getString(R.string.enter_valid_pincode))
             } else {
                 // The guardian sheet also needs a guardian name of 2 or more characters and a
                 // picked guardian date before it closes.
                 if (isGuardianDetailsRequired && isNominee != "nominee") {

                     if (TextUtils.isEmpty(guardianName.text.toString()) || guardianName.text.toString().length < 2) {
                         guardianName.setError(getString(R.string.enter_valid_guardian_name))
                     } else {
                         if (TextUtils.isEmpty(selectedGDOB)) {
                             Toast.makeText(
                                 requireContext(),
                                 getString(R.string.select_guardian_date_of_birth),
                                 Toast.LENGTH_SHORT
                             ).show()
                         } else {
                             binding.tvAddGaurdianAddress.visibility = View.GONE
                             binding.layGardienAddress.visibility = View.VISIBLE
                             // Joins the non-empty parts with ", " and leaves out state. Example:
                             // "12", empty landmark, "MG Road", "Pune", "411001" gives "12, MG
                             // Road, Pune, 411001".
                             var s = ""
                             if (houseNo.text.length > 0)
                                 s = s + houseNo.text + ", "
                             if (landmark.text.length > 0)
                                 s = s + landmark.text + ", "
                             if (street.text.length > 0)
                                 s = s + street.text + ", "
                             if (city.text.length > 0)
                                 s = s + city.text + ", "
                             if (edtPincode.text.length > 0)
                                 s = s + edtPincode.text
                             binding.tvGardienAddress.setText(s)
                             dialogNomineeAddress!!.dismiss()
                         }
                     }
                 } else {
                     // When guardian details are not required, the same summary goes on the
                     // nominee or the guardian row, depending on isNominee.
                     if (isNominee == "nominee") {
                         binding.tvAddNomineeAddress.visibility = View.GONE
                         binding.layNomineeAddress.visibility = View.VISIBLE
                     } else {
                         binding.tvAddGaurdianAddress.visibility = View.GONE
                         binding.layGardienAddress.visibility = View.VISIBLE
                     }
                     var s = ""
                     if (houseNo.text.length > 0)
                         s = s + houseNo.text + ", "
                     if (landmark.text.length > 0)
                         s = s + landmark.text + ", "
                     if (street.text.length > 0)
                         s = s + street.text + ", "
                     if (city.text.length > 0)
                         s = s + city.text + ", "
                     if (edtPincode.text.length > 0)
                         s = s + edtPincode.text
                     if (isNominee == "nominee") {
                         binding.tvNomineeAddress.setText(s)
                     } else {
                         binding.tvGardienAddress.setText(s)
                     }

                     dialogNomineeAddress!!.dismiss()
                 }
             }
         }
         ivClose.setOnClickListener {
             dialogNomineeAddress!!.dismiss()
         }
     }

    /**
     * The picker opens on myCalendar's date. Its latest selectable date depends on isGuardianDOB.
     */
    private fun openDatePicker() {
        val datepicker = DatePickerDialog(
            requireActivity(), R.style.MySpinnerDatePickerStyle,
            date,
            myCalendar[Calendar.YEAR],
            myCalendar[Calendar.MONTH],
            myCalendar[Calendar.DAY_OF_MONTH]
        )
        if (isGuardianDOB) {
            // guardian must be about 18 years old or more
            datepicker.getDatePicker().setMaxDate(System.currentTimeMillis() - 568025136000L)
        } else {
            // 1000*60*60*24 ms is 24 hours, so the latest nominee date is yesterday and today
            // cannot be chosen.
            datepicker.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000 * 60 * 60 * 24)
        }
        datepicker.show()
    }

    /**
     * Formats myCalendar as dd/MM/yyyy for display and dd-MM-yyyy for the stored value. Example: 5
     * March 2010 shows "05/03/2010" and stores "05-03-2010". For the nominee it also takes the
     * year difference from today via Utils.getDiffYears, and under 18 it requires a guardian.
     */
    private fun updateLabel() {
        val myFormat = "dd/MM/yyyy"
        val dateFormat = SimpleDateFormat(myFormat, Locale.ENGLISH)
        val selectedDate = dateFormat.format(myCalendar.time)

        val sdf = SimpleDateFormat(myFormat, Locale.ENGLISH)
        val currentDate = Utils.getCurrentDate(myFormat)
        val sdf1 = SimpleDateFormat(myFormat, Locale.ENGLISH)
        val sdf3 = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        try {
            // Both dates go through the same dd/MM/yyyy text, so both parse to midnight of their
            // day before being compared.
            val current_date = sdf.parse(currentDate)
            val dateofBirth = sdf.parse(selectedDate)
            val diff_year = dateofBirth?.let { Utils.getDiffYears(it, current_date) }

            val date = sdf1.parse(selectedDate)
            val outputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            val formattedDate = outputFormat.format(date)

            if (isGuardianDOB) {
                edtGuardianDob.setText(selectedDate)
                selectedGDOB = formattedDate
            } else {
                // A null difference leaves isGuardianDetailsRequired and the guardian prompt
                // unchanged.
                if (diff_year != null) {
                    if (diff_year < 18) {
                        isGuardianDetailsRequired = true
                        binding.tvAddGaurdianAddress.visibility = View.VISIBLE
                        // When the customer's address is in use, the guardian address row, filled
                        // by setCustomerAddress, is shown at once.
                        if(binding.checkboxAgree.isChecked){
                            binding.layGardienAddress.visibility = View.VISIBLE
                        }
                    } else {
                        isGuardianDetailsRequired = false
                        binding.tvAddGaurdianAddress.visibility = View.GONE
                    }
                }

                binding.edtNomineeDob.setText(selectedDate)
                binding.edtNomineeDob.setError(null)
                selectedDOB = formattedDate

            }
            // A successful pick tints Proceed green. A ParseException skips this and every update
            // above it.
            val drawable: Drawable = binding.btnProceed.background
            val wrapDrawable = DrawableCompat.wrap(drawable)
            DrawableCompat.setTint(wrapDrawable, ContextCompat.getColor(requireContext(),
                R.color.app_mvp_caribbean_green))
            binding.btnProceed.background = wrapDrawable

        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setNominee() {
        var customernomineerelationaship : ArrayList<MasterDataResponse.DATA.CUSTOMERNOMINEERELATIONASHIP>? = arrayListOf()
        customernomineerelationaship = masterDataResponse.dATA?.cUSTOMERNOMINEERELATIONASHIP
        if (customernomineerelationaship == null) return

        binding.rvNominee.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        nomineeListAdapter = NomineeListAdapter(
            requireActivity(),customernomineerelationaship!! ) { relation ->
            ApiCode = relation!!.uNIQUECODE
            displayName = relation.dISPLAYNAME
            if(displayName == "Other") {
                binding.tvOther.visibility = View.VISIBLE
                binding.edtOther.visibility = View.VISIBLE
            } else {
                binding.tvOther.visibility = View.GONE
                binding.edtOther.visibility = View.GONE
            }
        }
        binding.rvNominee.adapter = nomineeListAdapter
    }


    /**
     * from "N" marks the reply to setNominee. If a guardian is required, the guardian is sent
     * next; otherwise the summary is requested. Any other from value goes straight to getSummary.
     */
    override fun callNext(msg: String, from: String) {
        if (from == "N") {
            if (isGuardianDetailsRequired) {
                presenter?.setGuardian(nomineeListResponse)
            } else {
                presenter?.getSummary()
            }
        } else {
            presenter?.getSummary()
        }
    }
    /**
     * Only an invalid result changes the field; a valid one leaves it as it is.
     */
    override fun setPincodeResponse(valid: Boolean) {
        if(!valid){
            edtPincode.setError(getString(R.string.invalid_pincode))
        }
    }

    /**
     * Rebuilds the relation list once master data arrives from getMasterData.
     */
    override fun setMasterData(response: MasterDataResponse) {
        masterDataResponse = response
        setNominee()
    }

    /**
     * Hands the summary and the master data to PreviewDetailsActivity and finishes the host
     * activity.
     */
    override fun setSummaryData(summaryDetailsResponse: SummaryDetailsResponse) {
        val intent = Intent(requireContext(), PreviewDetailsActivity::class.java)
        intent.putExtra("summaryDetailsResponse", summaryDetailsResponse)
        intent.putExtra("masterDataResponse", masterDataResponse)
        startActivity(intent)
        requireActivity().finish()
    }

    /**
     * Copies the customer's address into both the nominee and guardian fields and puts the same
     * joined text on both rows. It then opens the nominee sheet, prefilled for review. This join
     * uses " ," and includes state: "12", "", "MG Road", "Pune", "MH", "411001" gives "12 ,MG Road
     * ,Pune ,MH ,411001".
     */
    override fun setCustomerAddress(customerAddressResponse: CustomerAddressResponse) {
        nomineeListResponse.ADDRESS_L1 = customerAddressResponse.dATA.ADDRESSL1
        nomineeListResponse.ADDRESS_L2 = customerAddressResponse.dATA.ADDRESSL2
        nomineeListResponse.ADDRESS_L3 = customerAddressResponse.dATA.ADDRESSL3
        nomineeListResponse.CITY = customerAddressResponse.dATA.ADDRESSCITY
        nomineeListResponse.STATE = customerAddressResponse.dATA.ADDRESSSTATE
        nomineeListResponse.PINCODE = customerAddressResponse.dATA.ADDRESSPINCODE

        nomineeListResponse.GUARDIANADDRESS_L1 = customerAddressResponse.dATA.ADDRESSL1
        nomineeListResponse.GUARDIANADDRESS_L2 = customerAddressResponse.dATA.ADDRESSL2
        nomineeListResponse.GUARDIANADDRESS_L3 = customerAddressResponse.dATA.ADDRESSL3
        nomineeListResponse.GUARDIANCITY = customerAddressResponse.dATA.ADDRESSCITY
        nomineeListResponse.GUARDIANSTATE = customerAddressResponse.dATA.ADDRESSSTATE
        nomineeListResponse.GUARDIANPINCODE = customerAddressResponse.dATA.ADDRESSPINCODE

        binding.layAddNomineeAddress.visibility = View.GONE
        binding.layNomineeAddress.visibility = View.VISIBLE
        if(isGuardianDetailsRequired == true){
            binding.layGardienAddress.visibility = View.VISIBLE
        }
        var s = ""
        if (customerAddressResponse.dATA.ADDRESSL1.length > 0)
            s = s + customerAddressResponse.dATA.ADDRESSL1 + " ,"
        if (customerAddressResponse.dATA.ADDRESSL2.length > 0)
            s = s + customerAddressResponse.dATA.ADDRESSL2 + " ,"
        if (customerAddressResponse.dATA.ADDRESSL3.length > 0)
            s = s + customerAddressResponse.dATA.ADDRESSL3 + " ,"
        if (customerAddressResponse.dATA.ADDRESSCITY.length > 0)
            s = s + customerAddressResponse.dATA.ADDRESSCITY + " ,"
        if (customerAddressResponse.dATA.ADDRESSSTATE.length > 0)
            s = s + customerAddressResponse.dATA.ADDRESSSTATE + " ,"
        if (customerAddressResponse.dATA.ADDRESSPINCODE.length > 0)
            s = s + customerAddressResponse.dATA.ADDRESSPINCODE

        binding.tvNomineeAddress.setText(s)
        binding.tvGardienAddress.setText(s)
        showNomineeAddressDialog("nominee")
    }

    override fun showFragment(fragment: Fragment) {
    }

    /**
     * Stores the host and starts the screen timer with an enter event, on every API level.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = if (context is Activity) context else requireActivity()
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Log.e("On Attach AddNomi","HOMEMVP"+startScreenTime)
        Utils.trackFirebaseAnalyticsEvent(mActivity,"Current Account",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.ADDITIONAL_DETAIL_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER, startScreenTime)

    }
    /**
     * Below API 23 this repeats the same setup with the activity that is passed in.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        if (Build.VERSION.SDK_INT < 23) {
            mActivity = activity
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Log.e("On Attach AddNomi","HOMEMVP"+startScreenTime)
            Utils.trackFirebaseAnalyticsEvent(mActivity,"Current Account",
                AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
                AppConstants.FIREBASE_EVENT_SCREEN.ADDITIONAL_DETAIL_SCREEN,
                AppConstants.FIREBASE_EVENT.SCREEN_ENTER, startScreenTime)
        }
    }

    /**
     * startScreenTime is reset when the guardian's address sheet opens (its enter event), so the
     * reported duration runs from the last such event, or from attach.
     */
    override fun onDetach() {
        super.onDetach()
        val time = Utils.calculateTimeBetween(startScreenTime)
        Log.e("On Detach AddNomi","HOMEMVP" + time)
        Utils.trackFirebaseAnalyticsEvent(mActivity,"Current Account",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.ADDITIONAL_DETAIL_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT, startScreenTime,
            null, Utils.calculateTimeBetween(startScreenTime))
    }
    /**
     * Shows an error dialog that cannot be cancelled and is closed only by its OK button.
     */
    override fun showError(message: String) {
        val alert = DialogAlert(requireActivity(), "error")
        alert.setMessage(message)
        alert.setNegativeButton(getString(R.string.ok)) { view: View? -> alert.dismiss() }
        alert.setCancelable(false)
        alert.show()
    }

    /**
     * Throws ClassCastException if the host is not an AppCompatActivity.
     */
    override fun getViewActivity(): AppCompatActivity {
        return requireActivity() as AppCompatActivity
    }

    /**
     * Callbacks this screen does not use are left empty from here down.
     */
    override fun proceedToAccountOpenSuccessActivity(
        accountHolderName: String, accountNumber: String, accountIfsc: String,
        customerId: String
    ) {
    }
    override fun onNetworkStateChange(isConnect: Boolean) {
    }

    override fun setGenerateOTPData(generateOTPResponse: GenerateOTPResponse) {
    }

    override fun setAccountOpeningData(accountOpeningFormResponse: AccountOpeningFormResponse) {
    }

    override fun setCardData(cardDataResponse: CardProductList) {
    }

    override fun setMailDedupeResponse(msg: String) {
    }

    override fun showSnackBar(message: String) {
    }

    override fun showProgress() {
    }
    override fun hideProgress() {
    }

    override fun showToast(message: String) {
    }
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            AddNomineeFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
