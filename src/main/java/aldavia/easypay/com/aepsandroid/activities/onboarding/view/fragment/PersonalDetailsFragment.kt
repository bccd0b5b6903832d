/*
 * Collects an onboarding agent's PAN, name, e-mail, gender and date of birth, checks them, then
 * either passes them to the store-details screen or saves them through the presenter. onCreate
 * reads the address arguments; onViewCreated builds the presenter, starts a pincode lookup that
 * fills district and stateName, and wires the listeners. A ten-character PAN that passes
 * isValidPan is sent for verification, and a success fills the name field. The continue button
 * validates, copies the inputs into agentData and branches on moveTo; the save path ends in
 * SaveAgentBasicDetailsResponse, which opens MpinFragment.
 */
package aldavia.easypay.com.aepsandroid.activities.onboarding.view.fragment

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.onboarding.contract.NewOnBoardingInterface
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.AgentData
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.AgentDataHolder
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.OccupationTypeResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.PanValidateResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.SaveAgentBasicDetailsResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.SendOtpResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.SetMpinresponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.VerifyMpinResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.VerifyOtpResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.presenter.NewOnboardingPresenter
import aldavia.easypay.com.aepsandroid.arthmate.models.PincodeResponse
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.FragmentPersonalDetails2Binding
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

import com.android.volley.VolleyLog
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.shashank.sony.fancytoastlib.FancyToast

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

class PersonalDetailsFragment : Fragment(), NewOnBoardingInterface.View {

    /**
     * Set in onCreateView; the binding getter below throws if it is read while this is still null.
     */
    private var _binding: FragmentPersonalDetails2Binding? = null
    private val binding get() = _binding!!

    /**
     * Timestamp from onAttach, formatted "yyyy-MM-dd HH:mm:ss"; the continue-click and exit
     * analytics events reuse it, and the exit event measures time on screen from it.
     */
    private var startScreenTime: String = ""
    /**
     * Assigned in onAttach before any click or detach handler reads it.
     */
    lateinit var mActivity: Activity
    /**
     * Set to true by validateInputFields when the PAN error label holds the "already exists"
     * message; nothing in this class resets it.
     */
    private var alreadyExistMsgFlag: Boolean = false
    var crLatLong: LatLng? = null
    var presenter: NewOnboardingPresenter? = null
    /**
     * Holds the last parsed pincode lookup response; only its district and stateName are copied
     * out.
     */
    private var pinResponse: PincodeResponse? = null
    /**
     * Stays empty until the pincode lookup answers with code 300, so setAddress sends empty values
     * if it runs first.
     */
    var district = ""
    var stateName = ""
    /**
     * Filled in stages: gender from the radio group, addressDetails from setAddress, and the
     * remaining fields from populateAgentData, before being sent to the presenter.
     */
    var agentData = AgentData()
    /**
     * Unpadded parts of the picked date with a one-based month, e.g. 5 March 1990 gives "1990",
     * "3", "5"; the padded copies further down are what get sent.
     */
    var year: String = ""
    var Month: String = ""
    var day: String = ""
    private var panNumber: String? = null
    private var validEmail: String? = null
    private var validName: String? = null
    /**
     * Empty until a gender radio button is checked; it is the gender value put in the store-screen
     * bundle.
     */
    var selectedGender: String = ""
    /**
     * Zero-padded date parts from updateDateEditTexts; they are empty until a date is picked, so
     * the joined date reads "//".
     */
    private var formattedDay: String = ""
    private var formattedMonth: String = ""
    private var formattedYear: String = ""
    var OccupationType = ""
    var address = ""
    var pincode = ""
    var latitude = ""
    var longitude = ""
    /**
     * The value "storeScreen" sends the continue button to StoreDetailsFragment; any other value,
     * including the empty default, saves through the presenter.
     */
    var moveTo = ""
    val addressDetailsList = mutableListOf<AgentData.AddressDetail>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys must match those written by newInstance; missing string keys fall back to empty
        // strings and a missing crLatLong stays null.
        arguments?.let {
            OccupationType = it.getString("occupationType", "")
            address = it.getString("address", "")
            pincode = it.getString("pincode", "")
            latitude = it.getString("latitude", "")
            longitude = it.getString("longitude", "")
            moveTo = it.getString("moveTo", "")
            crLatLong = it.getParcelable("crLatLong")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPersonalDetails2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built here so its callbacks can reach this view, which requires the view to exist.
        presenter = NewOnboardingPresenter(this)
        // Runs asynchronously; district and stateName are filled only when the response arrives.
        getCityFromPincode(pincode)
        // The local names don't match their strings: the PAN hint ends on edPanNumber, the name
        // hint on edFullName and the e-mail hint on edValidEmail, each shown at 80% of the field's
        // text size.
        val DateOfBirth = getString(R.string.enter_your_pan_number)
        val PanNumber = getString(R.string.enter_your_name)
        val ValidEmail = getString(R.string.enter_e_mail_id)
        val spannableStringPan = SpannableString(DateOfBirth)
        spannableStringPan.setSpan(
            RelativeSizeSpan(0.8f),
            0,
            DateOfBirth.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        val spannableStringName = SpannableString(PanNumber)
        spannableStringName.setSpan(
            RelativeSizeSpan(0.8f),
            0,
            PanNumber.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        val spannableStringEmail = SpannableString(ValidEmail)
        spannableStringEmail.setSpan(
            RelativeSizeSpan(0.8f),
            0,
            ValidEmail.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.edPanNumber.hint = spannableStringPan
        binding.edFullName.hint = spannableStringName
        binding.edValidEmail.hint = spannableStringEmail
        // Any change hides the gender error; each button id writes the same label to agentData and
        // to selectedGender, and an unlisted id changes neither.
        binding.rgPersonalDetails.setOnCheckedChangeListener { _, checkedId ->
            binding.txtMobileErrorGender.visibility = View.GONE
            when (checkedId) {
                R.id.rbMalePersonalDetails -> {
                    agentData.gender = "Male"
                    selectedGender = "Male"
                }

                R.id.rbFemalePersonalDetails -> {
                    agentData.gender = "Female"
                    selectedGender = "Female"
                }

                R.id.rbOtherPersonalDetails -> {
                    agentData.gender = "Other"
                    selectedGender = "Other"
                }
            }
        }

        setupOtpFields()
        // Reacts only after each edit: exactly ten characters triggers a check, an empty field
        // shows the invalid-PAN error, and any other length hides the error, spinner and verified
        // icon.
        binding.edPanNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val panText = s.toString()
                when {
                    // Every edit that leaves a valid ten-character value sends another
                    // verification request. An invalid one, e.g. "abcde1234f" in lower case,
                    // clears any name filled by an earlier verification.
                    panText.length == 10 -> {
                        if (isValidPan(panText)) {
                            binding.pbMobile.visibility = View.VISIBLE
                            validatePan("", panText)
                            binding.txtMobileErrorPersonalDtl.visibility = View.GONE
                        } else {
                            binding.txtMobileErrorPersonalDtl.visibility = View.VISIBLE
                            binding.txtMobileErrorPersonalDtl.text =
                                getString(R.string.invalid_pan)
                            if (binding.edFullName.text.isNotEmpty()) {
                                binding.edFullName.text.clear()
                            }
                        }
                    }

                    panText.isEmpty() -> {
                        binding.txtMobileErrorPersonalDtl.visibility = View.VISIBLE
                        binding.txtMobileErrorPersonalDtl.text = getString(R.string.invalid_pan)
                        binding.pbMobile.visibility = View.GONE
                        binding.imgPanVerified.visibility = View.GONE
                    }

                    else -> {
                        binding.txtMobileErrorPersonalDtl.visibility = View.GONE
                        binding.pbMobile.visibility = View.GONE
                        binding.imgPanVerified.visibility = View.GONE
                    }
                }
            }
        })

        // The e-mail error is hidden only when the field is clicked, not when its text changes.
        binding.edValidEmail.setSafeOnClickListener {
            if (binding.txtMobileErroremail.visibility == View.VISIBLE) {
                binding.txtMobileErroremail.visibility = View.GONE
            }
        }
        binding.openDatePicker.setSafeOnClickListener {
            openDatePicker()
        }
        binding.btnRegisterNext.setSafeOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "New OnBoarding",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.PERSONAL_DETAILS_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                Preference.getStringPreference(requireActivity(), "PREF_AGENT_MOBILE"),
                clickName = AppConstants.FIREBASE_CLICK_NAME.CLICKED_ON_CONTINUE_FROM_PERSONAL_DETAILS_SCREEN
            )
            // The store path only carries the data forward in a bundle and saves nothing; the
            // other path saves basic details and continues to MpinFragment on success.
            if (moveTo.equals("storeScreen")) {
                val name = binding.edFullName.text.toString().trim()
                val email = binding.edValidEmail.text.toString().trim()
                val pan = binding.edPanNumber.text.toString().trim()

                if (validateInputFields()) {
                    populateAgentData(name, email, pan)
                    val bundle = getBasicDetailsBundle()
                    // Gives the shared holder a new empty address list before the next screen
                    // opens.
                    AgentDataHolder.addressDetails = mutableListOf()

                    val storeDetailsFragment = StoreDetailsFragment(
                        address,
                        pincode,
                        latitude,
                        longitude,
                        crLatLong
                    )
                    storeDetailsFragment.arguments = bundle

                    // Navigate to StoreDetailsFragment

                    requireActivity().supportFragmentManager.beginTransaction()
                        .replace(R.id.loadRegistarationFragment, storeDetailsFragment)
                        .addToBackStack(null)
                        .commit()
                }

            } else {
                setBasicDetails()
            }
        }

    }

    /**
     * Builds the arguments for StoreDetailsFragment; each text value that fails its own check is
     * replaced with an empty string, and the mobile number comes from the stored PREF_AGENT_MOBILE
     * preference.
     */
    fun getBasicDetailsBundle(): Bundle {
        val bundle = Bundle()
        val name = binding.edFullName.text.toString().trim()
        val email = binding.edValidEmail.text.toString().trim()
        val pan = binding.edPanNumber.text.toString().trim()

        bundle.putString("name", if (isValidName(name)) name else "")
        bundle.putString("email", if (isValidEmail(email)) email else "")
        bundle.putString("pan", if (isValidPan(pan)) pan else "")
        // Joined as day/month/year, e.g. "05/03/1990"; without a picked date it is "//".
        bundle.putString("dob", "$formattedDay/$formattedMonth/$formattedYear")
        bundle.putString("occupationType", OccupationType)
        bundle.putString("gender", selectedGender)
        bundle.putString(
            "mobileNumber",
            Preference.getStringPreference(getViewActivity(), "PREF_AGENT_MOBILE")
        )

        return bundle
    }


    /**
     * Attaches the address first so agentData carries it; the save request is sent only if every
     * input check passes, and its result comes back through SaveAgentBasicDetailsResponse.
     */
    fun setBasicDetails() {
        setAddress()
        val name = binding.edFullName.text.toString().trim()
        val email = binding.edValidEmail.text.toString().trim()
        val pan = binding.edPanNumber.text.toString().trim()

        if (validateInputFields()) {
            populateAgentData(name, email, pan)

            presenter?.getSaveAgentBasicDetailsResponse(agentData)

        }
    }

    /**
     * Replaces agentData.addressDetails with a one-item list built from the address arguments and
     * the district and stateName held at this moment; the address text fills the first two fields.
     */
    fun setAddress() {
        val addressDetails = mutableListOf<AgentData.AddressDetail>()
        val addressDetail = AgentData.AddressDetail(
            address,
            address,
            null,
            641,
            district,
            null,
            true,
            null,
            latitude,
            longitude,
            pincode,
            stateName,
            "",
            ""
        )
        addressDetails.add(addressDetail)
        agentData.addressDetails = addressDetails
    }

    /**
     * Posts the pincode with the lender code "open" and, when the response code is 300, copies the
     * returned district and state into fields read later by setAddress. A transport error is only
     * logged, and district and stateName then stay empty.
     */
    private fun getCityFromPincode(pin: String) {

        try {
            val jsonObject = JsonObject()
            jsonObject.addProperty("pincode", pin)
            jsonObject.addProperty("lenderCode", "open")

            val header = EPCoreEntity.EPHeader().apply {
                // The current time in milliseconds gives each request its request id.
                REQUEST_ID = System.currentTimeMillis()
                AID = "YOUR_AGENT_ID"
                MID = "YOUR_AGENT_ID"
            }

            val request = EPCoreEntity<JsonObject>().apply {
                DATA = jsonObject
                HEADER = header
            }

            VolleyJsonRequest.getInstance(requireActivity()).request(
                URLProvider.getInstance()
                    .getUrlForMvp(requireActivity(), "lending-platform-get-pincode-details"), request,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        pinResponse =
                            Gson().fromJson(jsonObj.toString(), PincodeResponse::class.java)
                        // Compared as an Int here, while the PAN response code is compared as the
                        // String "300".
                        val success = pinResponse?.rESPCODE == 300
                        if (success) {
                            district = pinResponse!!.dATA!!.district
                            stateName = pinResponse!!.dATA!!.stateName
                            Log.e("districtAsCity", pinResponse!!.dATA!!.district)
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        Log.e("errorfromFormAPI", "errorfromFormAPI")
                    }

                }, false, true
            )
        } catch (e: JSONException) {
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(
                requireActivity(),
                getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }

    /**
     * Each of the three date-of-birth fields opens the same date picker when clicked, so the date
     * is set through the picker rather than typed.
     */
    private fun setupOtpFields() {
        val dobFields = listOf(binding.dobDay, binding.dobMonth, binding.dobYear)
        dobFields.forEach { field ->
            field.setSafeOnClickListener {
                openDatePicker()
            }
        }
    }

    /**
     * The picker opens on today's date; its maximum is taken from the calendar after it is moved
     * back eighteen years, so later birth dates cannot be chosen.
     */
    fun openDatePicker() {
        val calendar = Calendar.getInstance()

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // Subtract 18 years from the current date to set the maxDate
        calendar.add(Calendar.YEAR, -18)
        // On a pick, the three date fields are filled and the date-of-birth error is hidden.
        val datePickerDialog = DatePickerDialog(requireActivity(), { _, selectedYear, selectedMonth, selectedDay ->
            updateDateEditTexts(selectedYear, selectedMonth, selectedDay)
            binding.txtMobileErrorDob.visibility = View.GONE
        }, year, month, day).apply {
            // Set the maximum date
            datePicker.maxDate = calendar.timeInMillis - 18
        }

        datePickerDialog.show()

    }

    /**
     * month arrives zero-based from the picker. For (1990, 2, 5), Month becomes "3" and the
     * formatted parts become "05", "03" and "1990".
     */
    private fun updateDateEditTexts(year: Int, month: Int, day: Int) {
        this.year = year.toString()
        this.Month = (month + 1).toString()
        this.day = day.toString()

        val calendar = Calendar.getInstance().apply {
            set(year, month, day)
        }

        // Formatting through Calendar zero-pads the day and month, so the three date fields always
        // add up to eight characters for a four-digit year.
        val formattedDate =
            SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(calendar.time).split("/")

        this.formattedDay = formattedDate[0]
        this.formattedMonth = formattedDate[1]
        this.formattedYear = formattedDate[2]

        // A year that formats to any length but four, such as 10000, throws before any date field
        // is updated.
        if (formattedYear.length != 4) {
            throw IllegalArgumentException("Year must be a 4-digit number")
        }

        val dobFields = listOf(binding.dobDay, binding.dobMonth, binding.dobYear)
        dobFields[0].setText(formattedDay)
        dobFields[1].setText(formattedMonth)
        dobFields[2].setText(formattedYear)

        // Tints all three date fields with the app's purple once a date has been set.
        val colorStateList = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireActivity(),
                R.color.app_mvp_purple
            )
        )
        dobFields.forEach {
            ViewCompat.setBackgroundTintList(it, colorStateList)
        }
    }


    /**
     * Requires five upper-case letters, four digits and one upper-case letter, e.g. "ABCDE1234F";
     * lower case or any other length fails.
     */
    fun isValidPan(pan: String): Boolean {
        val panCard = Regex("^[A-Z]{5}[0-9]{4}[A-Z]$")
        return panCard.matches(pan)
    }

    /**
     * Called by the presenter after a successful save: it stores the returned agent code under its
     * preference key and opens MpinFragment on the back stack. A null data or objectData in the
     * response throws.
     */
    override fun SaveAgentBasicDetailsResponse(saveAgentBasicDetailsResponse: SaveAgentBasicDetailsResponse) {
        Preference.savePreference(
            requireActivity(),
            "IUSIEFU23IA",
            saveAgentBasicDetailsResponse.dATA!!.objectData!!.AGENTCODE
        )
        // Read again from the response but not used after this point.
        val agentCode = saveAgentBasicDetailsResponse.dATA!!.objectData!!.AGENTCODE
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.loadRegistarationFragment, MpinFragment.newInstance(""))
            .addToBackStack(null).commit()
    }

    /**
     * Does the same work as the success branch of panValidateResponse: it hides the spinner, shows
     * the verified icon, fills the name and stores it as PREF_AGENT_NAME.
     */
    override fun PanValidateResponse(response: PanValidateResponse) {
        binding.pbMobile.visibility = View.GONE
        binding.imgPanVerified.visibility = View.VISIBLE
        binding.edFullName.setText(response.dATA!!.objectData!!.name)
        Preference.savePreference(
            requireContext(),
            "PREF_AGENT_NAME",
            response.dATA!!.objectData!!.name
        )
    }

    /**
     * Accepts letters from any script plus spaces, dots, apostrophes and hyphens, e.g. "Mary-Ann
     * O'Neil"; digits such as in "John2" fail, and so does an empty string.
     */
    private fun isValidName(name: String): Boolean {
        val nameRegex = "^[\\p{L} .'-]+$"
        return name.matches(nameRegex.toRegex())
    }

    /**
     * Just runs setBasicDetails, including its address and validation steps.
     */
    @SuppressLint("SuspiciousIndentation")
    fun setAgentData() {
        setBasicDetails()
    }

    /**
     * Throws if the host activity is not an AppCompatActivity.
     */
    override fun getViewActivity(): AppCompatActivity {
        return requireActivity() as AppCompatActivity
    }

    /**
     * Runs every check so all error labels update in one pass, in the order PAN, name, e-mail,
     * gender, date of birth. The date check decides the result: a missing or short date returns
     * false, and a complete one returns the result of the other checks.
     */
    private fun validateInputFields(): Boolean {
        var isValid = true
        //----Pan Number--------------------------------
        if (binding.edPanNumber.text.isEmpty()) {
            binding.txtMobileErrorPersonalDtl.visibility = View.VISIBLE
            binding.txtMobileErrorPersonalDtl.text = getString(R.string.pan_required)
            isValid = false
        } else {
            if (isValidPan(binding.edPanNumber.text.toString())) {
                // Compares against the literal English text, so any other wording or a translated
                // message will not match. A match keeps the label visible, sets alreadyExistMsgFlag
                // and fails the check.
                if (binding.txtMobileErrorPersonalDtl.text.equals("Agent already exists with the same pancard.")) {
                    binding.txtMobileErrorPersonalDtl.visibility = View.VISIBLE
                    alreadyExistMsgFlag = true
                    isValid = false
                } else {
                    binding.txtMobileErrorPersonalDtl.visibility = View.GONE
                }
            } else {
                binding.txtMobileErrorPersonalDtl.visibility = View.VISIBLE
                binding.txtMobileErrorPersonalDtl.text =
                    getString(R.string.invalid_pan)
                // Clearing the name here makes the name check just below fail with
                // name-is-required.
                binding.edFullName.text.clear() // Clear the name field
                isValid = false
            }
        }

        //----Pan Number--------------------------------
        //----nameCheck--------------------------------
        if (binding.edFullName.text.toString().isEmpty()) {
            binding.txtMobileErrorName.visibility = View.VISIBLE
            binding.txtMobileErrorName.text = getString(R.string.name__is_required)
            isValid = false
        } else {
            if (isValidName(binding.edFullName.text.toString())) {
                binding.txtMobileErrorName.visibility = View.GONE
            } else {
                binding.txtMobileErrorName.visibility = View.VISIBLE
                binding.txtMobileErrorName.text = getString(R.string.invalid_name)
                isValid = false
            }
        }
        //-----nameCheck-------------------------

        //-----emailCheck------------------------
        if (binding.edValidEmail.text.isNullOrEmpty()) {
            binding.txtMobileErroremail.visibility = View.VISIBLE
            binding.txtMobileErroremail.text = getString(R.string.email_required)
            isValid = false
        } else {
            if (isValidEmail(binding.edValidEmail.text.toString())) {
                binding.txtMobileErroremail.visibility = View.GONE
            } else {
                binding.txtMobileErroremail.visibility = View.VISIBLE
                binding.txtMobileErroremail.text = getString(R.string.invalid_email)
                isValid = false
            }
        }
        //----emailCheck--------------------------
        //----selectGenderCheck-------------------
        if (binding.rgPersonalDetails.checkedRadioButtonId == -1) {
            binding.txtMobileErrorGender.visibility = View.VISIBLE
            binding.txtMobileErrorGender.text = getString(R.string.please_select)
            isValid = false
        } else {
            binding.txtMobileErrorGender.visibility = View.GONE
        }
        //----selectGenderCheck-------------------

        val dob = binding.dobDay.text.toString() + binding.dobMonth.text.toString() + binding.dobYear.text.toString()
        when {
            dob.isEmpty() -> {
                binding.txtMobileErrorDob.visibility = View.VISIBLE
                binding.txtMobileErrorDob.text = getString(R.string.dob_is_required)
            }

            dob.length != 8 -> {
                binding.txtMobileErrorDob.visibility = View.VISIBLE
                binding.txtMobileErrorDob.text = getString(R.string.invalid_dob)
            }

            else -> {
                binding.txtMobileErrorDob.visibility = View.GONE
                return isValid
            }
        }
        return false
    }

    /**
     * Copies the inputs into agentData along with the padded date, the occupation type argument
     * and the stored PREF_AGENT_MOBILE value; it does not check them, so callers validate first.
     */
    private fun populateAgentData(name: String, email: String, pan: String) {
        agentData.apply {
            firstName = name
            primaryEmail = email
            panNo = pan
            agentMstDob = "$formattedDay/$formattedMonth/$formattedYear"
            occupationType = OccupationType
            mobile = Preference.getStringPreference(getViewActivity(), "PREF_AGENT_MOBILE")
            val pref = Preference.getStringPreference(getViewActivity(), "PREF_AGENT_MOBILE")
            val agentNo =
                Preference.getNormalStringPreference(getViewActivity(), "PREF_AGENT_MOBILE")
        }
    }

    /**
     * Null or empty input is rejected before Android's EMAIL_ADDRESS pattern is applied to the
     * whole text.
     */
    private fun isValidEmail(target: CharSequence?): Boolean {
        return if (target.isNullOrEmpty()) {
            false
        } else {
            android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
    }

    /**
     * Checks connectivity before building the request; the PAN goes in the data object with the
     * stored mobile number and agent master id. The result arrives in panValidateResponse, and the
     * mobileNumber parameter is not used.
     */
    private fun validatePan(mobileNumber: String, pan: String) {
        if (ConnectivityReviever.isNetworkConnected(requireActivity())) {
            try {
                val header: EPCoreEntity.EPHeader = EPCoreEntity.EPHeader()

                val dataObject = JsonObject().apply {
                    addProperty("userId", "")
                    addProperty("screenName", "test")
                    addProperty("appVersion", Utils.getAppVersionName(requireContext()))
                    addProperty(
                        "mobileNumber",
                        Preference.getStringPreference(requireActivity(), "PREF_AGENT_MOBILE")
                    )
                    addProperty("CN", "")
                    Log.e("gagsgs", Preference.getStringPreference(requireActivity(), "KALJWIUAUD"))
                    addProperty(
                        "agentMstId",
                        Preference.getStringPreference(requireActivity(), "PREF_AGENTMSTID")
                    )
                    addProperty(
                        "pan",
                        pan
                    )
                }

              // The header is sent as built, so no request id is set on it here, unlike in the
              // pincode request.
              val  request = EPCoreEntity<JsonObject>().apply {
                    HEADER = header
                    DATA = dataObject
                }

                VolleyJsonRequest.getInstance(requireActivity()).request(
                    URLProvider.getInstance().getUrl(
                        requireActivity(),
                        "generalv2/agent-agentKycPanAuthenticationV2"
                    ), request, panValidateResponse, false
                )

            } catch (e: JSONException) {
                Log.e(VolleyLog.TAG, "JSONException", e)
            } catch (e: InternetNotAvailableException) {
                Utils.showToast(
                    requireActivity(),
                    getString(R.string.internet_not_available),
                    FancyToast.ERROR
                )
            }
        } else {
            Utils.showToast(
                requireActivity(),
                getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }

    /**
     * Handles the PAN verification reply: code "300" fills the name field and stores it as
     * PREF_AGENT_NAME, while any other code shows the server message in the PAN error label. A
     * body Gson cannot parse is ignored, which leaves the spinner showing.
     */
    private val panValidateResponse: VolleyJsonRequest.OnJsonResponse =
        object : VolleyJsonRequest.OnJsonResponse {
            override fun responseReceived(jsonObj: JSONObject) {
                try {
                    val response = Gson().fromJson(
                        jsonObj.toString(),
                        PanValidateResponse::class.java
                    )
                    if (response.RESPCODE == "300") {
                        // Clearing the text also matters to validateInputFields, which fails the
                        // PAN check only while this label holds the "already exists" message.
                        binding?.txtMobileErrorPersonalDtl?.text = ""
                        binding?.pbMobile?.visibility = View.GONE
                        binding?.imgPanVerified?.visibility = View.VISIBLE
                        binding.edFullName.setText(response.dATA!!.objectData!!.name)
                        Preference.savePreference(
                            requireContext(),
                            "PREF_AGENT_NAME",
                            response.dATA!!.objectData!!.name
                        )
                    } else {
                        binding.pbMobile.visibility = View.GONE
                        binding.txtMobileErrorPersonalDtl.visibility = View.VISIBLE
                        // A message from the server, e.g. the "already exists" text, stays in this
                        // label, where validateInputFields reads it back.
                        binding.txtMobileErrorPersonalDtl.text = response.RESPMSG ?: "Unknown Error"
                        showToast(response.RESPMSG ?: "Unknown Error")
                    }
                } catch (e: JsonSyntaxException) {
                }
            }

            // A transport error shows its message and clears any name filled by an earlier
            // verification.
            override fun errorReceived(code: Int, message: String) {
                binding.pbMobile.visibility = View.GONE
                binding.txtMobileErrorPersonalDtl.visibility = View.VISIBLE
                binding.txtMobileErrorPersonalDtl.text = message
                binding.edFullName.text.clear()
            }
        }

    /**
     * Below Android M this overload sets mActivity and sends the screen-enter event; the Context
     * overload sends that event only from M up, which splits the two cases by API level.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mActivity = activity
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "New OnBoarding",
                AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
                AppConstants.FIREBASE_EVENT_SCREEN.PERSONAL_DETAILS_SCREEN,
                AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
                startScreenTime,
                Preference.getStringPreference(requireActivity(), "PREF_AGENT_MOBILE")
            )
        }
    }


    /**
     * Runs on every API level, so mActivity and startScreenTime are always set here for the click
     * and detach handlers.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        mActivity = context as? Activity ?: requireActivity()
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "New OnBoarding",
                AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
                AppConstants.FIREBASE_EVENT_SCREEN.PERSONAL_DETAILS_SCREEN,
                AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
                startScreenTime,
                Preference.getStringPreference(requireActivity(), "PREF_AGENT_MOBILE")
            )
        }

    }

    /**
     * Sends the exit event, with the time on screen measured from startScreenTime.
     */
    override fun onDetach() {
        super.onDetach()
        Utils.trackFirebaseAnalyticsEvent(
            mActivity,
            "New OnBoarding",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.PERSONAL_DETAILS_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            Preference.getStringPreference(requireActivity(), "PREF_AGENT_MOBILE"),
            avgTime = Utils.calculateTimeBetween(startScreenTime)
        )
    }

    companion object {
        /**
         * Writes each argument under the keys onCreate reads back; crLatLong may be null.
         */
        fun newInstance(occupationType: String, address: String, pincode: String, latitude: String, longitude: String, moveTo: String, crLatLong: LatLng?): PersonalDetailsFragment {
            val fragment = PersonalDetailsFragment()
            val args = Bundle().apply {
                putString("occupationType", occupationType)
                putString("address", address)
                putString("pincode", pincode)
                putString("latitude", latitude)
                putString("longitude", longitude)
                putString("moveTo", moveTo)
                putParcelable("crLatLong", crLatLong)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * In this class the remaining View callbacks, from here to the end, have empty bodies, so the
     * presenter reaches this screen only through SaveAgentBasicDetailsResponse and
     * PanValidateResponse.
     */
    override fun otpReceived(sendOtpResponse: SendOtpResponse) {

    }

    override fun VerifyOtp(verifyOtpResponse: VerifyOtpResponse) {

    }

    override fun GetResetMpinResponse(resetMpin: SetMpinresponse) {

    }

    override fun OccupationTypeResponse(occupationTypeResponse: OccupationTypeResponse) {

    }

    override fun SetMpinresponse(setMpinresponse: SetMpinresponse) {

    }

    override fun VerifyMpinresponse(verifyMpinResponse: VerifyMpinResponse) {

    }

    override fun clearMpin(message: String) {

    }

    override fun showProgress() {

    }

    override fun hideProgress() {

    }

    override fun showSnackBar(message: String) {

    }

    override fun showToast(message: String) {

    }

    override fun showError(message: String) {

    }

    override fun onNetworkStateChange(isConnect: Boolean) {

    }

}
