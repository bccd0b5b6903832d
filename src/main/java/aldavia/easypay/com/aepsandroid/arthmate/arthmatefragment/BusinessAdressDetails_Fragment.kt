/*
 * Collects the business address for a loan application by reusing the personal-address layout,
 * with house-number, address-type and consent views hidden and shop name and owner inputs shown.
 * Entering six or more PIN characters sends a lookup through the inherited presenter with this
 * fragment as callback; onPincodeResponse then fills the state, enables and loads the city
 * spinner, pre-fills street area and marks the PIN valid. The Next button checks fields in a fixed
 * order, copies values into the inherited inputDetails object, logs a click event and hands
 * inputDetails to a new BusinessLoanPresenter. onAttach and onDetach log screen enter and exit,
 * sharing startScreenTime to compute the time spent.
 */
package aldavia.easypay.com.aepsandroid.arthmate.arthmatefragment

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.BaseArthmateFragment
import aldavia.easypay.com.aepsandroid.arthmate.contract.ArthmateContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.models.PincodeResponse
import aldavia.easypay.com.aepsandroid.arthmate.presenter.BusinessLoanPresenter
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.getCharacterFilter
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.FragmentPersonalDetailsAddressBinding

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

class BusinessAdressDetails_Fragment : BaseArthmateFragment(), ArthmateContractInterface.FragmentPresenter {

    private var _binding: FragmentPersonalDetailsAddressBinding? = null

    /**
     * Throws if read before onCreateView assigns _binding, so every view access must come after
     * inflation.
     */
    private val binding get() = _binding!!
    /**
     * Starts true but afterTextChanged clears it on every PIN edit, and only onPincodeResponse
     * sets it back, so Next is refused until a lookup answers for the current text.
     */
    var isPinCodeValid = true
    /**
     * Set in onAttach and read in onDetach, where it is the base for the duration passed to the
     * exit event.
     */
    private var startScreenTime = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPersonalDetailsAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        appendAsterisk()
        binding.run {
            adresstype.text = getString(R.string.business_address_)

            listOf(
                inputHouseNumber,
                houseNumberTitle,
                spinnerAddressType,
                typeadress,
                consent
            ).forEach { it.visibility = View.GONE }

            listOf(shopNameTitle, inputShopName, shopOwnerTitle, inputShopOwnerName)
                .forEach { it.visibility = View.VISIBLE }

            // Stays locked until a PIN lookup supplies cities; onPincodeResponse re-enables it.
            spinnerCity.isEnabled = false
            spinnerCity.isClickable = false

            inputShopOwnerName.filters = arrayOf(inputShopOwnerName.getCharacterFilter())

            next.setOnClickListener {
                // Only the first failing check runs, so one error is shown per tap, in the order
                // PIN empty, PIN short or unverified, owner name, shop address, city, street area.
                when {
                    inputPincode.text!!.trim().isNullOrEmpty() -> {
                        inputPincode.error = getString(R.string.please_enter_PIN_Code)
                        inputPincode.requestFocus()
                    }

                    // Length is measured on the untrimmed text. Typing "4110" hits this branch,
                    // and so does a full six-character PIN whose lookup has not yet answered,
                    // since isPinCodeValid is still false.
                    inputPincode.text.toString().length < 6 || !isPinCodeValid -> {
                        inputPincode.error = getString(R.string.error_pincode)
                        inputPincode.requestFocus()
                    }

                    inputShopOwnerName.text!!.trim().isNullOrEmpty() -> {
                        inputShopOwnerName.error = getString(R.string.error_shop_owner_name)
                        inputShopOwnerName.requestFocus()
                    }

                    inputLandmark.text!!.trim().isNullOrEmpty() -> {
                        inputLandmark.error = getString(R.string.empty_shop_address)
                        inputLandmark.requestFocus()
                    }

                    // selectedItem is null while the spinner has no adapter, so this branch fires
                    // when no lookup has succeeded; it shows a toast rather than a field error.
                    spinnerCity.selectedItem?.toString().isNullOrBlank() -> toast(mActivity, getString(R.string.invalid_pincode_city))

                    inputStreetArea.text!!.trim().isNullOrEmpty() -> {
                        inputStreetArea.error = getString(R.string.error_city)
                        inputStreetArea.requestFocus()
                    }

                    else -> {
                        Utils.removeErrorDrawable(
                            inputPincode,
                            inputShopOwnerName,
                            inputLandmark,
                            inputStreetArea
                        )

                        inputDetails.shopName = inputShopName.text!!.trim().toString()
                        inputDetails.shopOwnerName = inputShopOwnerName.text!!.trim().toString()

                        // If businessAddress is null no address fields are written, yet the
                        // presenter below is still called with inputDetails.
                        inputDetails.businessAddress?.run {
                            addressLine1 = inputLandmark.text!!.trim().toString()
                            // The city field takes the street-area text, which onPincodeResponse
                            // pre-fills with the district.
                            city = inputStreetArea.text!!.trim().toString()
                            stayDuration = inputDetails.businessExperience?.toInt()
                            residenceAddressTypeCode = inputDetails.residentType?.key
                            residenceAddressTypeName = inputDetails.residentType?.value
                            propertyTypeName = inputDetails.shopOwnershipType?.value
                            propertyTypeCode = inputDetails.shopOwnershipType?.key
                            area = spinnerCity.selectedItem.toString()
                            // State is read back from the label that onPincodeResponse filled.
                            state = textState.text.trim().toString()
                            pincode = inputPincode.text?.trim().toString()
                            addressTypeCode = ""
                        }

                        Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss").also { currentDate ->
                            Utils.trackFirebaseAnalyticsEvent(
                                mActivity,
                                "ARHTMATE",
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                AppConstants.FIREBASE_EVENT_SCREEN.ARHTMATE_BUSINESS_LOAN,
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                currentDate,
                                AppConstants.FIREBASE_CLICK_NAME.ARTHMATE_BUSINESS_ADDRESS_ADDED
                            )
                        }

                        // Saving goes through a fresh BusinessLoanPresenter built on mActivity,
                        // not the inherited presenter used for the PIN lookup.
                        BusinessLoanPresenter(mActivity).saveUserBusinessDetails(inputDetails)
                    }
                }
            }

            inputPincode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Look up state and city once a full PIN code has been entered
                override fun afterTextChanged(s: Editable?) {
                    isPinCodeValid = false
                    // Fewer than six characters leaves the flag false with no request; for example
                    // "41100" sends nothing and "411001" sends a lookup, and every later edit at
                    // six or more characters sends another.
                    s?.takeIf { it.length >= 6 }?.let {
                        com.ralvario.finosdk.helpers.Utils.hideKeyboard(context)
                        // Passing this fragment routes the result to onPincodeResponse.
                        presenter.getStateCityByPin(it.toString(), this@BusinessAdressDetails_Fragment, "")
                    }
                }
            })

            // Runs after the watcher is registered, so restoring a saved six-character PIN also
            // triggers a lookup and refills state and cities.
            inputDetails.run {
                businessAddress?.let { address ->
                    binding.inputLandmark.setText(address.addressLine1 ?: "")
                    binding.inputStreetArea.setText(address.city ?: "")
                    // Unlike the fields above, a null pincode is passed straight to setText with
                    // no empty-string default.
                    binding.inputPincode.setText(address.pincode)
                }
                binding.inputShopName.setText(shopName)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The same timestamp is both the enter-event time and the start used later for the exit
        // duration.
        Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss").also {
            startScreenTime = it
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "ARHTMATE",
                AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
                AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_BUSINESS_ADDRESS_SCREEN,
                AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
                startScreenTime
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Sends the exit event with the start time and the elapsed time computed from
        // startScreenTime by Utils.calculateTimeBetween.
        Utils.trackFirebaseAnalyticsEvent(
            mActivity,
            "ARHTMATE",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_BUSINESS_ADDRESS_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            null,
            Utils.calculateTimeBetween(startScreenTime)
        )
    }

    override fun onPincodeResponse(response: PincodeResponse.DATA, pincodeChangeType: String) {
        // Any response received here marks the pincode valid. This is the only place in the class
        // that sets the flag true.
        isPinCodeValid = true

        // The state is kept both on screen and in businessAddress; Next later overwrites
        // businessAddress.state with the label text.
        binding.textState.text = response.stateName
        inputDetails.businessAddress?.state = response.stateName

        // With no cityArray the spinner gets a single entry, the district; for example a null
        // array and district "Central" gives a one-item list.
        val cityList = response.cityArray?.toMutableList() ?: mutableListOf(response.district)

        // Unlocks the spinner that onViewCreated disabled, so a city can now be chosen.
        binding.spinnerCity.run {
            isEnabled = true
            isClickable = true
            adapter = ArrayAdapter(requireContext(), R.layout.spinner_item_arthmet, cityList).apply {
                setDropDownViewResource(R.layout.spinner_item_arthmet)
            }
        }

        // Overwrites whatever the user typed in street area on each response; Next saves this text
        // as the address city.
        binding.inputStreetArea.setText(response.district)
    }

    /**
     * Called at the start of onViewCreated, so it needs the binding already inflated; each
     * required title is passed with the red colour to Utils.setValidString and set as spannable
     * text.
     */
    private fun appendAsterisk() {
        binding.run {
            shopNameTitle.setText(Utils.setValidString(getString(R.string.shop_name), ContextCompat.getColor(requireActivity(), R.color.red)), TextView.BufferType.SPANNABLE)
            shopOwnerTitle.setText(Utils.setValidString(getString(R.string.shop_owner_name), ContextCompat.getColor(requireActivity(), R.color.red)), TextView.BufferType.SPANNABLE)
            titleLandmark.setText(Utils.setValidString(getString(R.string.shop_address), ContextCompat.getColor(requireActivity(), R.color.red)), TextView.BufferType.SPANNABLE)
            tvPinCodeTitle.setText(Utils.setValidString(getString(R.string.pin_code), ContextCompat.getColor(requireActivity(), R.color.red)), TextView.BufferType.SPANNABLE)
            tvStreetAreaTitle.setText(Utils.setValidString(getString(R.string.street_area), ContextCompat.getColor(requireActivity(), R.color.red)), TextView.BufferType.SPANNABLE)
            tvCityTitle.setText(Utils.setValidString(getString(R.string.city), ContextCompat.getColor(requireActivity(), R.color.red)), TextView.BufferType.SPANNABLE)
            tvStateTitle.setText(Utils.setValidString(getString(R.string.state), ContextCompat.getColor(requireActivity(), R.color.red)), TextView.BufferType.SPANNABLE)
        }
    }
}
