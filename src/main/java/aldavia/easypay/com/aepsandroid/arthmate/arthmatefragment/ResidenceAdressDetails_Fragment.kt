/*
 * Collects the applicant's residence address for a loan flow and writes it into the shared
 * inputDetails before handing it to the presenter. Entering a pincode of six or more characters
 * starts a lookup, and onPincodeResponse fills the state text, the city spinner and the
 * street/area field from the result. The Next button runs validation checks in order and stops at
 * the first failure. Only when all of them pass does it copy the field values into
 * inputDetails.residentAdresss, save the consent, and save the basic details through a new
 * BusinessLoanPresenter.
 */
package aldavia.easypay.com.aepsandroid.arthmate.arthmatefragment

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.BaseArthmateFragment
import aldavia.easypay.com.aepsandroid.arthmate.adapter.SpinnerAdapter
import aldavia.easypay.com.aepsandroid.arthmate.contract.ArthmateContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.models.ConsentKeyEnum
import aldavia.easypay.com.aepsandroid.arthmate.models.CoreControlsEnum
import aldavia.easypay.com.aepsandroid.arthmate.models.PincodeResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.SelectorData
import aldavia.easypay.com.aepsandroid.arthmate.presenter.BusinessLoanPresenter
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.FragmentPersonalDetailsAddressBinding

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

class ResidenceAdressDetails_Fragment : BaseArthmateFragment(), ArthmateContractInterface.FragmentPresenter {
    /**
     * Holds the view binding only between onCreateView and onDestroyView, so the view hierarchy is
     * not kept after the view is destroyed.
     */
    private var _binding: FragmentPersonalDetailsAddressBinding? = null
    /**
     * The !! means any access outside the view lifetime throws, so asynchronous callbacks read
     * _binding instead.
     */
    private val binding get() = _binding!!
    /**
     * Starts true, is cleared by each pincode edit and set true again by each pincode lookup
     * response; the Next check also requires at least 6 characters.
     */
    var isPinCodeValid = true
    /**
     * Set in onAttach and read in onDetach, so the exit event can report how long the screen was
     * attached.
     */
    private var startScreenTime = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPersonalDetailsAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs first because it writes into the title views of the binding that onCreateView just
        // inflated.
        appendAsterisk()
        // The address type list has exactly one fixed entry, and the spinner is disabled below, so
        // the user cannot change it.
        var residentList = ArrayList<SelectorData>()
        residentList.add(
            SelectorData(
                "ResidenceAddressType.Permanent",
                "Permanent",
                0,
            )
        )
        val residentAdapter = SpinnerAdapter(requireContext(), R.layout.spinner_item_mvp, residentList)
        binding.spinnerAddressType.adapter = residentAdapter
        binding.spinnerAddressType.isEnabled = false
        binding.spinnerAddressType.isClickable = false
        binding.spinnerCity.isEnabled = false
        binding.spinnerCity.isClickable = false
        // Seeds residentType from the activity's header list. It is replaced by the fixed
        // "Permanent" entry whenever the spinner reports a selection.
        inputDetails.residentType = mActivity.getHeaderList(CoreControlsEnum.ResidenceAddressType)[0]

        binding.spinnerAddressType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position can only be 0 here, because residentList holds a single item. Both
                // addressType and residentType receive the same entry.
                binding.addresstext.text = residentList[position].value
                inputDetails.addressType = residentList[position]
                inputDetails.residentType = residentList[position]
            }
            override fun onNothingSelected(parent: AdapterView<*>?) { }
        }

        // Consent state is read once here. After that, the checkbox click handler sets the flag
        // and locks the box.
        if(binding.consent.isChecked) {
            inputDetails.consentOfCreditFetch = true
        }
        // The checks run in a fixed order and each one stops at the first failure: consent,
        // pincode present, pincode complete and looked up, house number, landmark, city chosen,
        // and street/area.
        binding.next.setOnClickListener {
            // When consent is missing, the checkbox is unchecked and re-enabled so the user can
            // tick it again. Ticking it then locks it through the click handler below.
            if (!inputDetails.consentOfCreditFetch) {
                binding.consent.isChecked = false
                binding.consent.isEnabled = true
                mActivity.showError(getString(R.string.error_consent))
            } else if (TextUtils.isEmpty(binding.inputPincode.text?.trim().toString())) {
                binding.inputPincode.error = getString(R.string.please_enter_PIN_Code)
                binding.inputPincode.requestFocus()
            } else if (binding.inputPincode.text.toString().length < 6 || !isPinCodeValid) {
                binding.inputPincode.error = getString(R.string.error_pincode)
                binding.inputPincode.requestFocus()
            } else if (TextUtils.isEmpty(binding.inputHouseNumber.text?.trim().toString())) {
                binding.inputHouseNumber.error = getString(R.string.empty_house_number)
                binding.inputHouseNumber.requestFocus()
            } else if (TextUtils.isEmpty(binding.inputLandmark.text?.trim().toString())) {
                binding.inputLandmark.error = getString(R.string.empty_landmark)
                binding.inputLandmark.requestFocus()
            } else if (binding.spinnerCity.selectedItem == null || binding.spinnerCity.selectedItem.toString().isBlank()) {
                toast(mActivity, getString(R.string.invalid_pincode_city))
            } else if (TextUtils.isEmpty(binding.inputStreetArea.text?.trim().toString())) {
                binding.inputStreetArea.error = getString(R.string.error_city)
                binding.inputStreetArea.requestFocus()
            } else {
                Utils.removeErrorDrawable(binding.inputHouseNumber, binding.inputLandmark,binding.inputPincode, binding.inputStreetArea);
                // Values are written only when an address object already exists in inputDetails.
                // Otherwise nothing is copied, but the saves below still run.
                val tempAddress = inputDetails.residentAdresss
                if (tempAddress != null) {
                    tempAddress.addressLine1 = binding.inputHouseNumber.text?.trim().toString()
                    tempAddress.addressLine2 = binding.inputLandmark.text?.trim().toString()
                    tempAddress.city = binding.inputStreetArea.text?.trim().toString()

                    // Integer.parseInt throws NumberFormatException if durationResident is not a
                    // plain integer string.
                    tempAddress.stayDuration = Integer.parseInt(inputDetails.durationResident)
                    tempAddress.residenceAddressTypeCode = inputDetails.residentType?.key
                    tempAddress.residenceAddressTypeName = inputDetails.residentType?.value
                    tempAddress.addressTypeCode = inputDetails.addressType?.key
                    tempAddress.addressTypeName = inputDetails.addressType?.value

                    // The spinner's chosen entry becomes the area, while the street/area input
                    // above is stored as city.
                    tempAddress.area = binding.spinnerCity.selectedItem.toString()
                    tempAddress.state = binding.textState.text?.trim().toString()
                    tempAddress.pincode = binding.inputPincode.text?.trim().toString()

                }

                Utils.trackFirebaseAnalyticsEvent(
                    mActivity, "ARHTMATE",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.ARHTMATE_BUSINESS_LOAN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                    AppConstants.FIREBASE_CLICK_NAME.ARTHMATE_RESIDENCE_DETAILS_ENTERED)
                // This call uses the inherited presenter, because the local val presenter declared
                // on the next line is not yet in scope.
                presenter.saveUserConsent(ConsentKeyEnum.CreditScore, binding.consent.text.toString())
                // The basic details go through a freshly created BusinessLoanPresenter, and not
                // through the inherited presenter used for consent and the pincode lookup.
                val presenter = BusinessLoanPresenter(mActivity)
                presenter.saveUserBasicDetails(inputDetails)
            }
        }
        // Once this handler is clicked, consent stays set and the box is disabled. Only the
        // failed-consent branch of Next re-enables it.
        binding.consent.setOnClickListener {
            inputDetails.consentOfCreditFetch = true
            binding.consent.isChecked = true
            binding.consent.isEnabled = false
        }

        binding.inputPincode.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Clearing the flag on every edit forces a fresh lookup before Next accepts the
            // pincode. For example, typing "11000" leaves it false with no request, and the sixth
            // digit triggers a request.
            override fun afterTextChanged(s: Editable?) {
                isPinCodeValid = false
                // Any length of six or more triggers a request, so a seventh character sends
                // another lookup.
                if(s != null && s.length >= 6) {
                    com.ralvario.finosdk.helpers.Utils.hideKeyboard(context)
                    // This fragment is passed as the callback, so the result arrives in
                    // onPincodeResponse.
                    presenter.getStateCityByPin(s.toString(), this@ResidenceAdressDetails_Fragment, "")
                }
            }

        } )
        // The saved address is restored after the watcher is attached. Restoring a six-character
        // pincode therefore triggers a lookup, which refills the state and city and overwrites the
        // restored street/area text with the district.
        val addressDetails = inputDetails.residentAdresss
        if (addressDetails != null) {
            binding.inputHouseNumber.setText(addressDetails.addressLine1 ?: "")
            binding.inputLandmark.setText(addressDetails.addressLine2 ?: "")
            binding.inputStreetArea.setText(addressDetails.city ?: "")
            binding.inputPincode.setText(addressDetails.pincode ?: "")
        }

    }

    /**
     * Dropping the binding here lets late pincode responses detect the destroyed view through
     * _binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The timestamp format must match what Utils.calculateTimeBetween parses in onDetach.
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            this.mActivity, "ARHTMATE",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_RESIDENT_ADDRESS_DETAILS_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )
    }

    override fun onDetach() {
        super.onDetach()
        // The event reports the elapsed time computed from the start timestamp recorded in
        // onAttach.
        Utils.trackFirebaseAnalyticsEvent(
            this.mActivity, "ARHTMATE",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_RESIDENT_ADDRESS_DETAILS_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            null,
            Utils.calculateTimeBetween(startScreenTime)
        )
    }

    /**
     * The flag is set before the binding check, so a response that arrives after the view is gone
     * still marks the pincode valid.
     */
    override fun onPincodeResponse(response: PincodeResponse.DATA, pincodeChangeType: String) {
        isPinCodeValid = true
        // If the view was destroyed while the lookup was in flight, the method returns before
        // touching any views.
        val binding = _binding ?: return
        // residence adress details screen
        binding.textState.text = response.stateName
        inputDetails.residentAdresss?.state = response.stateName

        val cityArrayResponse = response.cityArray
        // When the response has no city array, the spinner is filled with a single entry, the
        // district.
        val citiesList = cityArrayResponse?.toMutableList() ?: mutableListOf(response.district)
        binding.spinnerCity.isClickable = true
        binding.spinnerCity.isEnabled = true
        // Replacing the adapter on each response drops any city chosen from an earlier lookup.
        binding.spinnerCity.adapter = ArrayAdapter(requireContext(), R.layout.spinner_item_arthmet, citiesList)
        (binding.spinnerCity.adapter as ArrayAdapter<String?>).setDropDownViewResource(R.layout.spinner_item_arthmet)
        // The district always overwrites whatever the user typed in the street/area field.
        binding.inputStreetArea.setText(response.district)
    }

    /**
     * Each required field title is passed through Utils.setValidString with the red colour, and
     * the result is set as spannable text. It depends on binding, so it runs only while the view
     * exists.
     */
    private fun appendAsterisk() {
        binding.typeadress.setText(
            Utils.setValidString(getString(R.string.type_of_address), ContextCompat.getColor(requireActivity(), R.color.red)), TextView.BufferType.SPANNABLE)

        binding.houseNumberTitle.setText(
            Utils.setValidString(getString(R.string.house_number), ContextCompat.getColor(requireActivity(), R.color.red)), TextView.BufferType.SPANNABLE)
        binding.titleLandmark.setText(
            Utils.setValidString(getString(R.string.landmark), ContextCompat.getColor(requireActivity(), R.color.red)), TextView.BufferType.SPANNABLE)
        binding.tvPinCodeTitle.setText(
            Utils.setValidString(getString(R.string.pin_code), ContextCompat.getColor(requireActivity(), R.color.red)), TextView.BufferType.SPANNABLE)
        binding.tvStreetAreaTitle.setText(
            Utils.setValidString(getString(R.string.street_area), ContextCompat.getColor(requireActivity(), R.color.red)), TextView.BufferType.SPANNABLE)
        binding.tvCityTitle.setText(
            Utils.setValidString(getString(R.string.city), ContextCompat.getColor(requireActivity(), R.color.red)), TextView.BufferType.SPANNABLE)
        binding.tvStateTitle.setText(
           Utils.setValidString(getString(R.string.state), ContextCompat.getColor(requireActivity(), R.color.red)), TextView.BufferType.SPANNABLE)
    }
}
