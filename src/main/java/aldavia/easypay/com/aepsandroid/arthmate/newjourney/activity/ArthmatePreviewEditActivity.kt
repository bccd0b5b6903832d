/*
 * Lets the user edit one section of a loan applicant's details and sends only the changed values
 * back through the presenter. onCreate reads the section name and the original values from the
 * intent, then shows that section's container and fills its fields and spinners. Typing a full
 * pincode asks the presenter for state and cities, and onPincodeResponse fills the state and the
 * city spinner. The Update button runs validateData and then setUpdatedData, which copies changed
 * values into updatedInputDetails, sets isDataUpdated, and calls one of three presenter update
 * methods. The presenter answers through onUpdate or the error callbacks.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.activity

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
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.contract.ArthmateJourneyContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.model.PreLeadSummaryDataResponse
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.presenter.ArthmatePreviewDetailsPresenter
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils as AppUtils
import aldavia.easypay.com.aepsandroid.common.getAmountOnly
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.ActivityArthmateBottomSheetBinding
import aldavia.easypay.com.aepsandroid.databinding.ActivityArthmatePreviewEditBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.hide
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.show
import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ralvario.finosdk.helpers.Utils
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

/**
 * Acts as the view for the preview-details presenter, which calls back into it with pincode
 * lookups, update results and errors.
 */
class ArthmatePreviewEditActivity : BaseActivity(),
        ArthmateJourneyContractInterface.ArthmatePreviewDetailsView,
        ArthmateContractInterface.FragmentPresenter {
    /**
     * Holds the inflated layout. It is null until onCreate runs, so every access goes through a
     * safe call.
     */
    private var binding: ActivityArthmatePreviewEditBinding? = null
    private var bindingBottomSheet: ActivityArthmateBottomSheetBinding? = null
    /**
     * Created in onCreate with this activity as its view, and used for pincode lookups and for the
     * three update calls.
     */
    private var presenter: ArthmateJourneyContractInterface.ArthmatePreviewDetailsPresenter? = null
    /**
     * The values the screen opened with. Every change check in setUpdatedData and in the spinner
     * listeners compares against this object.
     */
    private var inputDetails: UserInputDetails? = null
    /**
     * Supplies the option lists for the resident type, shop ownership and business type spinners.
     */
    private var arthmateListResponse: ArthmateListResponse? = null
    /**
     * Set by the spinner listeners, setUpdatedData and the city spinners. It decides whether an
     * update is sent or only the "no data changed" toast appears.
     */
    private var isDataUpdated = false

    /**
     * The section name from the intent: ResidentialDetails, BusinessDetails or PersonalDetails.
     * Any other value opens the other-details container.
     */
    @Nullable
    private var buttonClickEvent: String? = ""

    /**
     * Collects only the values that differ from inputDetails, plus the user ID, and is what gets
     * sent to the presenter.
     */
    @NotNull
    private var updatedInputDetails = UserInputDetails()

    /**
     * Single objects reused for every changed address field, so several edits in one section build
     * up in the same address before it is placed on updatedInputDetails.
     */
    @NotNull
    private var residentialAddress = UserMasterDataResponse.UserData.ResidentialAddress()

    @NotNull
    private var businessAddress = UserMasterDataResponse.UserData.BusinessAddress()
    /**
     * Starts true, is cleared when a lookup starts and is set true by each successful lookup.
     * Both pincode fields share it.
     */
    private var isPinCodeValid = true

    /**
     * Set to "Business" or "Resident" by the pincode watchers and passed to the lookup. The
     * presenter hands it back to onPincodeResponse to pick which fields to fill.
     */
    @NotNull
    private var pincodeChangeType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityArthmatePreviewEditBinding.inflate(layoutInflater)
        bindingBottomSheet = ActivityArthmateBottomSheetBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        presenter = ArthmatePreviewDetailsPresenter(this)
        // The extras are read only when the section name is present. Otherwise the list response
        // and input details stay null.
        if (intent.hasExtra("buttonClickedName")) {
            buttonClickEvent = intent.getStringExtra("buttonClickedName") ?: ""
            arthmateListResponse = intent.getParcelableExtra("arthmateListResponse") ?: ArthmateListResponse()
            inputDetails = intent.getParcelableExtra("inputDetails") ?: UserInputDetails()
        }

        binding?.closeButton?.setOnClickListener {
            finish()
        }

        // Both city spinners stay disabled until a pincode lookup fills them in onPincodeResponse.
        binding?.spinnerCity?.isClickable = false
        binding?.spinnerCity?.isEnabled = false

        binding?.spinnerResidentCity?.isClickable = false
        binding?.spinnerResidentCity?.isEnabled = false

        // The section name is matched ignoring case here, so only one of the four containers
        // becomes visible. validateData uses that visibility to decide which checks to run.
        if (buttonClickEvent.equals("ResidentialDetails", true)) {
            binding?.llResidenceDetailsContainer?.visibility = View.VISIBLE
        } else if (buttonClickEvent.equals("BusinessDetails", true)) {
            binding?.llBusinessDetailsContainer?.visibility = View.VISIBLE
        } else if (buttonClickEvent.equals("PersonalDetails", true)) {
            binding?.llPersonalDetailsContainer?.visibility = View.VISIBLE
        } else {
            binding?.llOtherDetailsContainer?.visibility = View.VISIBLE
        }
        // This match is case-sensitive, so the business pincode watcher is added only for the
        // exact text "BusinessDetails".
        if (buttonClickEvent.equals("BusinessDetails", false)) {
            binding?.edtPinCode?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // onTextChanged runs before afterTextChanged, so the change type is already set
                // when the lookup below uses it.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (buttonClickEvent.equals("BusinessDetails", false)) {
                        pincodeChangeType = "Business"
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        // A lookup starts once the text reaches six or more characters.
                        // isPinCodeValid stays false until onPincodeResponse sets it back, so
                        // validateData rejects the pincode while a lookup is pending or has
                        // failed.
                        if (s.length >= 6) {
                            isPinCodeValid = false
                            Utils.hideKeyboard(this@ArthmatePreviewEditActivity)
                            presenter?.getStateCityByPin(it.toString(), this@ArthmatePreviewEditActivity, pincodeChangeType)
                        }
                    }
                }

            })
        }
        // The watcher is added before the stored pincode is written. Writing a six-character
        // stored value therefore starts a lookup at once, which fills the state and city spinner
        // for the current pincode.
        binding?.edtPinCode?.setText(inputDetails?.businessAddress?.pincode)

        // Same as the business watcher, but for the residential pincode with change type
        // "Resident", and again with an exact, case-sensitive match on the section name.
        if (buttonClickEvent.equals("ResidentialDetails", false)) {
            binding?.edtResidentPinCode?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (buttonClickEvent.equals("ResidentialDetails", false)) {
                        pincodeChangeType = "Resident"
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        if (s.length >= 6) {
                            isPinCodeValid = false
                            Utils.hideKeyboard(this@ArthmatePreviewEditActivity)
                            presenter?.getStateCityByPin(it.toString(), this@ArthmatePreviewEditActivity, pincodeChangeType)
                        }
                    }
                }

            })
        }
        // Writing the stored residential pincode after the watcher is attached starts the initial
        // lookup for the residential section.
        binding?.edtResidentPinCode?.setText(inputDetails?.residentAdresss?.pincode)

        // The analytics event is logged on every tap, even when validation then fails.
        binding?.btnUpdate?.setOnClickListener {
            val currentDate = AppUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            AppUtils.trackFirebaseAnalyticsEvent(this,
                "Lending MSL",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.PREVIEW_EDITS_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                currentDate,
                AppConstants.FIREBASE_CLICK_NAME.CLICKED_ON_UPDATE)

            // Validation must pass first. setUpdatedData then compares fields and decides whether
            // anything is sent.
            if (validateData()) {
                setUpdatedData()
            }
        }

        val rupeeSymbol = getString(R.string.rupee_symbol)

        val residentTypeList = arthmateListResponse?.residentialAddressType
        // The resident type list is cast and force-unwrapped to build the adapter. The spinner is
        // then preset and disabled, so the user cannot change it here.
        binding?.edtResidentType?.adapter = SpinnerAdapter(this, R.layout.spinner_arthmate_bold, (residentTypeList as ArrayList<SelectorData>?)!!, true)
        // getIndex returns the first item that equals or contains "Permanent", ignoring case, and
        // falls back to position 0.
        binding?.edtResidentType?.setSelection(getIndex(binding?.edtResidentType!!, "Permanent"))
        binding?.edtResidentType?.isEnabled = false

        binding?.edtResidentType?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, v: View?, pos: Int, id: Long) {
                // This listener assigns the shared isDataUpdated flag instead of OR-ing into it,
                // while the other spinner listeners only OR into it. setUpdatedData later sets it
                // to true for any changed text field.
                isDataUpdated = false
                if (inputDetails?.residentType?.key != residentTypeList?.get(pos)?.key) {
                    isDataUpdated = (inputDetails?.residentType?.key ?: null) != residentTypeList?.get(pos)?.key
                    updatedInputDetails.residentType = residentTypeList?.get(pos)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // A null stay duration is shown as an empty field. setUpdatedData compares with the same
        // empty-string fallback, so an untouched empty field does not count as a change.
        binding?.edtStayDuration?.setText(inputDetails?.residentAdresss?.stayDuration?.toString() ?: "")
        binding?.edtResidentHouseNumber?.setText(inputDetails?.residentAdresss?.addressLine1)
        binding?.edtResidentLandmark?.setText(inputDetails?.residentAdresss?.addressLine2)
        binding?.edtResidentStreetArea?.setText(inputDetails?.residentAdresss?.city)
        binding?.tvResidentState?.setText(inputDetails?.residentAdresss?.state)

        binding?.edtLastName?.setText(inputDetails?.lastName)
        // The name goes through toString() both here and in setUpdatedData, so an untouched field
        // always compares equal to the original.
        binding?.edtFatherSpouseName?.setText(inputDetails?.fatherOrSpouseName.toString())
        binding?.edtEmailId?.setText(inputDetails?.email)
        if (!TextUtils.isEmpty(inputDetails?.dob)) {
            binding?.edtDob?.setText(inputDetails?.dob)
        }
        // The picker opens on the stored date of birth when it has three dash-separated parts.
        // Otherwise it opens on today.
        binding?.edtDob?.setOnClickListener {
            val cal = Calendar.getInstance()
            var year: Int? = null
            var month: Int? = null
            var day: Int? = null
            if (inputDetails?.dob.isNullOrEmpty()) {
                year = cal[Calendar.YEAR]
                month = cal[Calendar.MONTH]
                day = cal[Calendar.DAY_OF_MONTH]
            } else {
                val dob = inputDetails?.dob ?: ""
                // Example: "1990-07-15" splits into year 1990, month 6 (Calendar months count from
                // 0) and day 15.
                val splitDate = dob.split("-")
                if (splitDate.size == 3) {
                    year = splitDate[0].toInt()
                    month = splitDate[1].toInt() - 1
                    day = splitDate[2].toInt()
                } else {
                    year = cal[Calendar.YEAR]
                    month = cal[Calendar.MONTH]
                    day = cal[Calendar.DAY_OF_MONTH]
                }
            }
            val datePickerDialog = DatePickerDialog(this@ArthmatePreviewEditActivity, DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                var month: String? = null
                var day: String? = null
                // monthOfYear counts from 0, so one is added. Example: 0 becomes "-01", 8 becomes
                // "-09", and 9 becomes "-10" because it is excluded from padding. A day of 5
                // becomes "-05", so the field reads "1990-01-05".
                month = if (monthOfYear.toString().length == 1 && monthOfYear != 9) "-0" + (monthOfYear + 1) else "-" + (monthOfYear + 1)
                day = if (dayOfMonth.toString().length == 1)  "-0$dayOfMonth" else  "-$dayOfMonth"
                binding?.edtDob?.setText("$year$month$day")
            }, year!!, month!!, day!!)
            // Only dates of birth for ages 21 to 65 can be picked
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            calendar.add(Calendar.YEAR, -21)
            // Both limits are counted back from the current moment. The newest birth date allowed
            // is exactly 21 years ago and the oldest is 65 years ago.
            datePickerDialog.datePicker.maxDate = calendar.time.time

            calendar.time = Date()
            calendar.add(Calendar.YEAR, -65)
            datePickerDialog.datePicker.minDate = calendar.time.time
            datePickerDialog.show()
        }

        val businessShopOwnerTypeList = arthmateListResponse?.shopOwnerShipType
        binding?.edtShopOwnerType?.adapter = SpinnerAdapter(this, R.layout.spinner_arthmate_bold, (businessShopOwnerTypeList as ArrayList<SelectorData>?)!!, true)
        // Presets the spinner by matching the stored ownership value's text. With no match, or a
        // null value, getIndex gives position 0.
        binding?.edtShopOwnerType?.setSelection(getIndex(binding?.edtShopOwnerType!!, inputDetails?.propertyType?.value))

        binding?.edtShopOwnerType?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, v: View?, pos: Int, id: Long) {
                // The flag is OR-ed here, so picking the original item again does not clear a
                // change recorded elsewhere. The chosen item is always stored in
                // updatedInputDetails.
                isDataUpdated = isDataUpdated || inputDetails?.propertyType?.key != businessShopOwnerTypeList?.get(pos)?.key
                updatedInputDetails.propertyType = businessShopOwnerTypeList?.get(pos)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }


        val businessTypeList = arthmateListResponse?.businessType
        binding?.edtBusinessType?.adapter = SpinnerAdapter(this, R.layout.spinner_arthmate_bold, (businessTypeList as ArrayList<SelectorData>?)!!, true)
        binding?.edtBusinessType?.setSelection(getIndex(binding?.edtBusinessType!!, inputDetails?.businessType?.value))

        binding?.edtBusinessType?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, v: View?, pos: Int, id: Long) {
                // Same OR rule as the ownership spinner. The chosen business type is stored
                // whether or not it differs.
                isDataUpdated = isDataUpdated || inputDetails?.businessType?.key != businessTypeList?.get(pos)?.key
                updatedInputDetails.businessType = businessTypeList?.get(pos)
                val businessTypeKeyName = businessTypeList?.get(pos)?.value?.lowercase(Locale.ROOT)

                // The value is lowercased with Locale.ROOT, so "Others", "OTHER" and the like all
                // show the free-text field with the stored other text.
                if (businessTypeKeyName == "others" ||
                    businessTypeKeyName == "other"
                ) {
                    binding?.edtBusinessTypeSelect?.visibility = View.VISIBLE
                    binding?.edtBusinessTypeSelect?.setText(inputDetails?.businessTypeOther)
                    updatedInputDetails.businessType = businessTypeList?.get(pos)
                } else {
                    // For any other type, the stored other text is cleared and the field is hidden
                    // and emptied. setUpdatedData and validateData then skip it, because both
                    // check isShown.
                    inputDetails?.businessTypeOther = ""
                    binding?.edtBusinessTypeSelect?.visibility = View.GONE
                    binding?.edtBusinessTypeSelect?.setText("")
                }


            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }

        binding?.edtBusinessExperience?.setText(inputDetails?.businessExperience)
        // The income is shown with the rupee symbol in front. Validation and setUpdatedData read
        // it back through getAmountOnly rather than the raw text.
        binding?.edtAnnualIncome?.setText("$rupeeSymbol${inputDetails?.annualIncome}")
        binding?.edtHouseNumber?.setText(inputDetails?.businessAddress?.addressLine1)
        binding?.edtStreetArea?.setText(inputDetails?.businessAddress?.city)
        binding?.tvState?.setText(inputDetails?.businessAddress?.state)

    }

    /**
     * Compares each field with the value it opened with and copies only the differing trimmed text
     * into updatedInputDetails. It runs over all fields, not just the visible section. It then
     * calls the presenter method for the section, or shows a toast when nothing changed.
     */
    private fun setUpdatedData() {
        // The user ID is always copied, so every update request carries it whatever else changed.
        updatedInputDetails.userID = inputDetails?.userID!!
        // Example: a stored stay duration of 3 becomes "3". Typing " 3 " trims to "3", so no
        // change is recorded, while "4" sets the flag and stores "4".
        if ((inputDetails?.residentAdresss?.stayDuration?.toString() ?: "") != binding?.edtStayDuration?.text?.trim().toString()) {
            isDataUpdated = true
            updatedInputDetails.durationResident = binding?.edtStayDuration?.text?.trim().toString()
        }
        // Each residential field that changed is written onto the shared residentialAddress, which
        // is then reassigned to updatedInputDetails. Two changed fields end up in one address
        // object.
        if (inputDetails?.residentAdresss?.addressLine1 != binding?.edtResidentHouseNumber?.text?.trim().toString()) {
            isDataUpdated = true
            residentialAddress.addressLine1 = binding?.edtResidentHouseNumber?.text?.trim().toString()
            updatedInputDetails.residentAdresss = residentialAddress
        }
        if (inputDetails?.residentAdresss?.addressLine2 != binding?.edtResidentLandmark?.text?.trim().toString()) {
            isDataUpdated = true
            residentialAddress.addressLine2 = binding?.edtResidentLandmark?.text?.trim().toString()
            updatedInputDetails.residentAdresss = residentialAddress
        }
        if (inputDetails?.residentAdresss?.city != binding?.edtResidentStreetArea?.text?.trim().toString()) {
            isDataUpdated = true
            residentialAddress.city = binding?.edtResidentStreetArea?.text?.trim().toString()
            updatedInputDetails.residentAdresss = residentialAddress
        }
        if (inputDetails?.residentAdresss?.pincode != binding?.edtResidentPinCode?.text?.trim().toString()) {
            isDataUpdated = true
            residentialAddress.pincode = binding?.edtResidentPinCode?.text.toString()
            updatedInputDetails.residentAdresss = residentialAddress
        }
        if (inputDetails?.residentAdresss?.state != binding?.tvResidentState?.text?.trim().toString()) {
            isDataUpdated = true
            residentialAddress.state = binding?.tvResidentState?.text?.trim().toString()
            updatedInputDetails.residentAdresss = residentialAddress
        }

        // toString() on both sides matches the way the field was filled in onCreate.
        if (
            inputDetails?.lastName.toString() != binding?.edtLastName?.text?.trim().toString()
        ) {
            isDataUpdated = true
            updatedInputDetails.lastName = binding?.edtLastName?.text?.trim().toString()
        }

        if (inputDetails?.fatherOrSpouseName.toString() != binding?.edtFatherSpouseName?.text?.trim().toString()) {
            isDataUpdated = true
            updatedInputDetails.fatherOrSpouseName = binding?.edtFatherSpouseName?.text?.trim().toString()
        }

        if (inputDetails?.email.toString() != binding?.edtEmailId?.text?.trim().toString()) {
            isDataUpdated = true
            updatedInputDetails.email = binding?.edtEmailId?.text?.trim().toString()
        }
        if (
            inputDetails?.dob != binding?.edtDob?.text?.trim().toString()
        ) {
            isDataUpdated = true
            updatedInputDetails.dob = binding?.edtDob?.text?.trim().toString()
        }
        // The other-business-type text counts only while its field is visible, which the business
        // type spinner controls.
        if (binding?.edtBusinessTypeSelect?.isShown == true) {
            if (inputDetails?.businessTypeOther != binding?.edtBusinessTypeSelect?.text?.trim()
                    .toString()
            ) {
                isDataUpdated = true
                updatedInputDetails.businessTypeOther =
                    binding?.edtBusinessTypeSelect?.text?.trim().toString()
            } else {
                // If the visible other text is unchanged, the business type and its other text are
                // both cleared from the update, overriding what the business type spinner stored.
                updatedInputDetails.businessType = null
                updatedInputDetails.businessTypeOther = ""
            }
        }

        if (inputDetails?.businessExperience != binding?.edtBusinessExperience?.text?.trim().toString()) {
            isDataUpdated = true
            updatedInputDetails.businessExperience = binding?.edtBusinessExperience?.text?.trim().toString()
        }
        // A changed income is recorded only when its value has 5 to 7 characters and lies between
        // 50000 and 2500000. Example: "75000" is stored as 75000, while "3000000" has 7 characters
        // but is too large and is left out.
        if (inputDetails?.annualIncome.toString() != getAmountOnly(binding?.edtAnnualIncome)) {
            if (getAmountOnly(binding?.edtAnnualIncome).length in 5..7 && getAmountOnly(binding?.edtAnnualIncome).toLong() in 50000L..2500000L) {
                isDataUpdated = true
                if (!TextUtils.isEmpty(getAmountOnly(binding?.edtAnnualIncome))) {
                    updatedInputDetails.annualIncome = Integer.valueOf(getAmountOnly(binding?.edtAnnualIncome))
                }
            }
        }
        if (inputDetails?.businessAddress?.addressLine1 != binding?.edtHouseNumber?.text?.trim().toString()) {
            isDataUpdated = true
            businessAddress.addressLine1 = binding?.edtHouseNumber?.text?.trim().toString()
            updatedInputDetails.businessAddress = businessAddress
        }
        if (inputDetails?.businessAddress?.city != binding?.edtStreetArea?.text?.trim().toString()) {
            isDataUpdated = true
            businessAddress.city = binding?.edtStreetArea?.text?.trim().toString()
            updatedInputDetails.businessAddress = businessAddress
        }
        if (inputDetails?.businessAddress?.pincode != binding?.edtPinCode?.text?.trim().toString()) {
            isDataUpdated = true
            businessAddress.pincode = binding?.edtPinCode?.text?.trim().toString()
            updatedInputDetails.businessAddress = businessAddress
        }
        if (inputDetails?.businessAddress?.state != binding?.tvState?.text?.trim().toString()) {
            isDataUpdated = true
            businessAddress.state = binding?.tvState?.text?.trim().toString()
            updatedInputDetails.businessAddress = businessAddress
        }

        // Only three requests exist. Residential details use updateUserBasicDetails, business
        // details use updateUserBusinessDetails, and every other section, personal details
        // included, uses updateUserOtherDetails.
        if (isDataUpdated) {
            if (buttonClickEvent.equals("ResidentialDetails", true)) {
                presenter?.updateUserBasicDetails(updatedInputDetails)
            } else if (buttonClickEvent.equals("BusinessDetails", true)) {
                presenter?.updateUserBusinessDetails(updatedInputDetails)
            } else {
                presenter?.updateUserOtherDetails(updatedInputDetails)
            }
        } else {
            // Nothing differed from the original values, so no request is made and the screen
            // stays open.
            toast(getString(R.string.no_data_changed))
        }
    }

    /**
     * Scans the spinner items in order and returns the first whose text equals or contains
     * myString, ignoring case. A null myString becomes "", which every item contains, so the
     * result is 0. When nothing matches, the result is also 0.
     */
    private fun getIndex(spinner: Spinner, myString: String?): Int {
        for (i in 0 until spinner.count) {
            if (spinner.getItemAtPosition(i).toString().equals(myString, ignoreCase = true) ||
                spinner.getItemAtPosition(i).toString().contains(myString ?: "", ignoreCase = true)
            ) {
                return i
            }
        }

        return 0
    }

    /**
     * Checks only the containers currently shown. The first failing rule shows its message or
     * toast, moves focus to the field and returns false. Rules that pass hide their earlier error
     * text. The other-details section has no rules and always passes.
     */
    private fun validateData(): Boolean {
        // Business rules in order: the other type text when shown, experience present and 1 to 40,
        // income present and in range, shop address, pincode present, six or more characters and
        // confirmed by a lookup, a city selected, and the street area.
        if (binding?.llBusinessDetailsContainer?.isShown == true) {
            if (binding?.edtBusinessTypeSelect?.isShown == true) {
                if (TextUtils.isEmpty(binding?.edtBusinessTypeSelect?.text?.trim().toString())) {
                    binding?.edtBusinessTypeSelect?.error = getString(R.string.empty_business_type)
                    binding?.edtBusinessTypeSelect?.requestFocus()
                    return false
                }

            } else {
                AppUtils.removeErrorDrawable(binding?.edtBusinessTypeSelect!!)
            }
            if (TextUtils.isEmpty(binding?.edtBusinessExperience?.text?.trim().toString())) {
                showErrorTextMsg(binding?.businessExperienceError?.tvErrorMsg!!, getString(R.string.empty_business_experience))
                binding?.edtBusinessExperience?.requestFocus()
                return false
            } else {
                hideErrorTextMsg(binding?.businessExperienceError?.tvErrorMsg)
            }
            // The emptiness check above runs first, so this parse never sees an empty string.
            val businessExperience = Integer.parseInt(binding?.edtBusinessExperience?.text?.trim().toString())

            if (businessExperience !in 1..40) {
                showErrorTextMsg(
                    binding?.businessExperienceError?.tvErrorMsg!!,
                    String.format(
                        getString(R.string.business_experience_validations),
                        "1",
                        "40"
                    )
                )
                binding?.edtBusinessExperience?.requestFocus()
                return false
            } else {
                hideErrorTextMsg(binding?.businessExperienceError?.tvErrorMsg)
            }

            if (TextUtils.isEmpty(getAmountOnly(binding?.edtAnnualIncome))) {
                showErrorTextMsg(binding?.annualIncomeError?.tvErrorMsg!!, getString(R.string.empty_annual_income))
                binding?.edtAnnualIncome?.requestFocus()
                return false
            } else {
                hideErrorTextMsg(binding?.annualIncomeError?.tvErrorMsg)
            }

            // Both rules must hold: 5 to 7 characters and a value from 50000 to 2500000. Example:
            // "49999" fails on value, and "2500000" passes.
            if (getAmountOnly(binding?.edtAnnualIncome).length in 5..7 && getAmountOnly(binding?.edtAnnualIncome).toLong() in 50000L..2500000L) {
                hideErrorTextMsg(binding?.annualIncomeError?.tvErrorMsg)
            } else {
                showErrorTextMsg(
                    binding?.annualIncomeError?.tvErrorMsg!!,
                    String.format(
                        getString(R.string.amount_should_be),
                        "50000",
                        "2500000"
                    )
                )
                binding?.edtAnnualIncome?.requestFocus()
                return false
            }

            if (TextUtils.isEmpty(binding?.edtHouseNumber?.text?.trim().toString())) {
                showErrorTextMsg(binding?.houseNumberError?.tvErrorMsg!!, getString(R.string.empty_shop_address))
                binding?.edtHouseNumber?.requestFocus()
                return false
            } else {
                hideErrorTextMsg(binding?.houseNumberError?.tvErrorMsg)
            }

            if (TextUtils.isEmpty(binding?.edtPinCode?.text?.trim().toString())) {
                showErrorTextMsg(binding?.pinCodeError?.tvErrorMsg!!, getString(R.string.empty_pincode))
                binding?.edtPinCode?.requestFocus()
                return false
            } else {
                hideErrorTextMsg(binding?.pinCodeError?.tvErrorMsg)
            }

            // isPinCodeValid is shared by both pincode fields. It is false after any lookup has
            // started and not yet succeeded.
            if (TextUtils.isEmpty(binding?.edtPinCode?.text?.trim().toString()) || binding?.edtPinCode?.text.toString().length < 6 || !isPinCodeValid) {
                showErrorTextMsg(binding?.pinCodeError?.tvErrorMsg!!, getString(R.string.error_pincode))
                binding?.edtPinCode?.requestFocus()
                return false
            } else {
                hideErrorTextMsg(binding?.pinCodeError?.tvErrorMsg)
            }


            // The city spinner has items only after a successful lookup, so an empty spinner means
            // no city is known for the pincode.
            if (binding?.spinnerCity?.selectedItem == null || binding?.spinnerCity?.selectedItem.toString()
                    .isBlank()
            ) {
                toast(getString(R.string.error_city_pincode))
                return false
            }

            if (TextUtils.isEmpty(binding?.edtStreetArea?.text?.trim().toString())) {
                showErrorTextMsg(binding?.streetAreaError?.tvErrorMsg!!, getString(R.string.error_city))
                binding?.edtStreetArea?.requestFocus()
                return false
            } else {
                hideErrorTextMsg(binding?.streetAreaError?.tvErrorMsg)
            }
        }

        // Residence rules in order: stay duration present and 1 to 40, house number, landmark,
        // pincode present, six or more characters and confirmed by a lookup, a city selected, and
        // the street area.
        if (binding?.llResidenceDetailsContainer?.isShown == true) {
            if (TextUtils.isEmpty(binding?.edtStayDuration?.text?.trim().toString())) {
                showErrorTextMsg(binding?.stayDurationError?.tvErrorMsg!!, getString(R.string.empty_stay_duration))
                binding?.edtStayDuration?.requestFocus()
                return false
            } else {
                hideErrorTextMsg(binding?.stayDurationError?.tvErrorMsg)
            }

            val stayDuration = Integer.parseInt(binding?.edtStayDuration?.text?.trim().toString())

            if (stayDuration !in 1..40) {
                showErrorTextMsg(
                    binding?.stayDurationError?.tvErrorMsg!!,
                    String.format(
                        getString(R.string.stay_duration_validations),
                        "1",
                        "40"
                    )
                )
                binding?.edtStayDuration?.requestFocus()
                return false
            } else {
                hideErrorTextMsg(binding?.stayDurationError?.tvErrorMsg)
            }

            if (TextUtils.isEmpty(binding?.edtResidentHouseNumber?.text?.trim().toString())) {
                showErrorTextMsg(binding?.residentHouseNumberError?.tvErrorMsg!!, getString(R.string.empty_house_number))
                binding?.edtResidentHouseNumber?.requestFocus()
                return false
            } else {
                hideErrorTextMsg(binding?.residentHouseNumberError?.tvErrorMsg)
            }


            if (TextUtils.isEmpty(binding?.edtResidentLandmark?.text?.trim().toString())) {
                showErrorTextMsg(binding?.residentLandmarkError?.tvErrorMsg!!, getString(R.string.empty_landmark))
                binding?.edtResidentLandmark?.requestFocus()
                return false
            } else {
                hideErrorTextMsg(binding?.residentLandmarkError?.tvErrorMsg)
            }


            if (TextUtils.isEmpty(binding?.edtResidentPinCode?.text?.trim().toString())) {
                showErrorTextMsg(binding?.residentPinCodeError?.tvErrorMsg!!, getString(R.string.empty_pincode))
                binding?.edtResidentPinCode?.requestFocus()
                return false
            } else {
                hideErrorTextMsg(binding?.residentPinCodeError?.tvErrorMsg)
            }

            if (TextUtils.isEmpty(binding?.edtResidentPinCode?.text?.trim().toString()) || binding?.edtResidentPinCode?.text.toString().length < 6 || !isPinCodeValid) {
                showErrorTextMsg(
                    binding?.residentPinCodeError?.tvErrorMsg!!,
                    getString(R.string.error_pincode)
                )
                binding?.edtResidentPinCode?.requestFocus()
                return false
            } else {
                hideErrorTextMsg(binding?.residentPinCodeError?.tvErrorMsg)
            }

            if (binding?.spinnerResidentCity?.selectedItem == null || binding?.spinnerResidentCity?.selectedItem.toString()
                    .isBlank()
            ) {
                toast(getString(R.string.error_city_pincode))
                return false
            }


            if (TextUtils.isEmpty(binding?.edtResidentStreetArea?.text?.trim().toString())) {
                showErrorTextMsg(binding?.residentStreetAreaError?.tvErrorMsg!!, getString(R.string.error_city))
                binding?.edtResidentStreetArea?.requestFocus()
                return false
            } else {
                hideErrorTextMsg(binding?.residentStreetAreaError?.tvErrorMsg)
            }

        }

        // Personal rules in order: last name, father or spouse name, a valid email, a date of
        // birth, and an age that AppUtils.isDateBetweenRange accepts for the bounds 21 and 65.
        if (binding?.llPersonalDetailsContainer?.isShown == true) {
            if (TextUtils.isEmpty(binding?.edtLastName?.text?.trim().toString())) {
                showErrorTextMsg(binding?.lastNameError?.tvErrorMsg!!, getString(R.string.pls_enter_last_name))
                binding?.edtLastName?.requestFocus()
                return false
            } else {
                hideErrorTextMsg(binding?.lastNameError?.tvErrorMsg)
            }

            if (TextUtils.isEmpty(binding?.edtFatherSpouseName?.text?.trim().toString())) {
                showErrorTextMsg(binding?.fatherSpouseNameError?.tvErrorMsg!!, getString(R.string.empty_father_spouse_name))
                binding?.edtFatherSpouseName?.requestFocus()
                return false
            } else {
                hideErrorTextMsg(binding?.fatherSpouseNameError?.tvErrorMsg)
            }

            if (TextUtils.isEmpty(binding?.edtEmailId?.text?.trim().toString()) ||
                    !AppUtils.isValidEmailAddress(binding?.edtEmailId?.text?.trim().toString())
            ) {
                showErrorTextMsg(binding?.emailIdError?.tvErrorMsg!!, getString(R.string.please_enter_valid_email))
                binding?.edtEmailId?.requestFocus()
                return false
            } else {
                hideErrorTextMsg(binding?.emailIdError?.tvErrorMsg)
            }

            if (TextUtils.isEmpty(binding?.edtDob?.text?.trim().toString())) {
                showErrorTextMsg(binding?.dobError?.tvErrorMsg!!, getString(R.string.select_dob))
                binding?.edtDob?.requestFocus()
                return false
            } else {
                hideErrorTextMsg(binding?.dobError?.tvErrorMsg)
            }

            if (AppUtils.isDateBetweenRange(
                    binding?.edtDob?.text?.trim().toString(),
                    21,
                    65
                )
            ) {
                hideErrorTextMsg(binding?.dobError?.tvErrorMsg)
            } else {
                showErrorTextMsg(
                    binding?.dobError?.tvErrorMsg!!,
                    getString(R.string.invalid_dob_2165_age)
                )
                binding?.edtDob?.requestFocus()
                return false
            }

        }
        // Reached when every shown section passes, or when the shown container has no rules.
        return true
    }

    /**
     * Accepts any number of views and skips nulls, so callers can pass safe-call results directly.
     */
    private fun hideErrorTextMsg(vararg hideView: TextView?) {
        hideView.forEach {
            it?.hide()
        }
    }

    /**
     * An empty message hides the view instead of showing blank error text.
     */
    private fun showErrorTextMsg(tv: TextView, msg: String = "") {
        if (msg.isEmpty()) {
            tv.hide()
        } else {
            tv.show()
            tv.text = msg
        }
    }

    /**
     * Runs after a successful lookup. It marks the pincode valid, then uses the echoed change type
     * to fill either the residential or the business state, city spinner and street area. Any type
     * other than "Resident" fills the business fields.
     */
    override fun onPincodeResponse(@NotNull response: PincodeResponse.DATA, @NotNull pincodeChangeType: String) {
        isPinCodeValid = true
        if (pincodeChangeType == "Resident") {
            binding?.tvResidentState?.setText(response.stateName)
            // The safe call writes the state only if updatedInputDetails already holds a
            // residential address. Otherwise nothing is written here, and setUpdatedData picks the
            // state up from the state field instead.
            updatedInputDetails.residentAdresss?.state = response.stateName
            // A missing city array gives an empty list, which leaves the spinner without a
            // selection, and validateData then rejects it.
            val list = response.cityArray?.toMutableList() ?: ArrayList()
            binding?.spinnerResidentCity?.isClickable = true
            binding?.spinnerResidentCity?.isEnabled = true
            val adapter = ArrayAdapter(this@ArthmatePreviewEditActivity, R.layout.spinner_arthmate_bold, list)
            adapter.setDropDownViewResource(R.layout.spinner_arthmate_bold)
            binding?.spinnerResidentCity?.adapter = adapter
            // Preselects the stored area when the returned list contains it.
            val spinnerPosition = adapter.getPosition(inputDetails?.residentAdresss?.area)
            binding?.spinnerResidentCity?.setSelection(spinnerPosition)
            // The district from the lookup replaces the street/area text, so setUpdatedData sees
            // it as a change when it differs from the stored city.
            binding?.edtResidentStreetArea?.setText(response.district)
            binding?.spinnerResidentCity?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // This ORs into the shared flag like the other spinners, and the chosen city
                    // is stored as area.
                    isDataUpdated = isDataUpdated || inputDetails?.residentAdresss?.area != list[position]
                    residentialAddress.area = list[position]
                    updatedInputDetails.residentAdresss = residentialAddress
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        } else {
            // Business branch, the same as the residential one but writing to the business state,
            // spinner, street area and businessAddress.
            binding?.tvState?.setText(response.stateName)
            updatedInputDetails.businessAddress?.state = response.stateName
            val list = response.cityArray?.toMutableList() ?: ArrayList()
            binding?.spinnerCity?.isEnabled = true
            binding?.spinnerCity?.isClickable = true
            val adapter = ArrayAdapter(this@ArthmatePreviewEditActivity, R.layout.spinner_arthmate_bold, list)
            adapter.setDropDownViewResource(R.layout.spinner_arthmate_bold)
            binding?.spinnerCity?.adapter = adapter
            val spinnerPosition = adapter.getPosition(inputDetails?.businessAddress?.area)
            binding?.spinnerCity?.setSelection(spinnerPosition)
            binding?.edtStreetArea?.setText(response.district)
            binding?.spinnerCity?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Same OR rule as the residential city spinner. The chosen city goes into
                    // businessAddress.area.
                    isDataUpdated = isDataUpdated || inputDetails?.businessAddress?.area != list[position]
                    businessAddress.area = list[position]
                    updatedInputDetails.businessAddress = businessAddress
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

            }

        }
    }

    override fun onPreviewSummary(@NotNull response: PreSummaryResponse.DATA) {
        TODO("Not yet implemented")
    }

    override fun onRequestingForConfirm(@NotNull message: String) {
        TODO("Not yet implemented")
    }

    override fun onConsentResponse(@NotNull key: ConsentKeyEnum) {
        TODO("Not yet implemented")
    }

    override fun getHeaderList(@NotNull key: CoreControlsEnum): ArrayList<SelectorData> {
        TODO("Not yet implemented")
    }

    override fun onPreloadSummary(@NotNull response: PreLeadSummaryDataResponse.PreLeadSummaryData) {
        TODO("Not yet implemented")
    }

    /**
     * Called after an update succeeds. It returns result code 101 to the caller and closes,
     * whatever the message text is.
     */
    override fun onUpdate(@NotNull message: String) {
        setResult(101)
        finish()
    }

    override fun onCoreControlData(@NotNull userResponse: List<SelectorData>, @NotNull key: CoreControlsEnum) {
        TODO("Not yet implemented")
    }

    /**
     * Only a toast is shown, so the user stays on the screen and can retry Update.
     */
    override fun showNoInternet() {
        toast(getString(R.string.internet_not_available))
    }

    /**
     * The source argument is ignored and only the message is shown.
     */
    override fun showError(@NotNull message: String, @NotNull from: String) {
        toast(message)
    }

    /**
     * Used for errors after which the screen cannot continue. The message is shown and the
     * activity closes without setting a result.
     */
    override fun showErrorAndFinish(@NotNull message: String) {
        toast(message)
        finish()
    }

    @NotNull
    override fun getViewActivity(): AppCompatActivity {
        return this
    }
}
