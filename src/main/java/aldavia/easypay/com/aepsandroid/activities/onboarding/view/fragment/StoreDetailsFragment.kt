/*
 * Collects a new agent's store details during onboarding and submits them along with the personal
 * details from the previous step. On view creation it requests the shop-type list and the district
 * and state for the passed pincode; the shop-type reply fills shopTypes, which both a spinner and
 * a dialog list use to set selectedShopType. The map-picked address is read from the shared
 * AgentDataHolder.addressDetails in onResume. Tapping Next runs validateInputFields, and only if
 * every check passes does setShopAddress build two address entries and hand agentData to the
 * presenter, whose success callback stores the returned agent code and opens MpinFragment. Attach
 * and detach log screen-enter and screen-exit analytics events, timed from startScreenTime.
 */
package aldavia.easypay.com.aepsandroid.activities.onboarding.view.fragment

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.RegistrationActivity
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
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.adapter.StoreTypeAdapter
import aldavia.easypay.com.aepsandroid.activities.useraddress.view.SearchLocationManuallyActivity
import aldavia.easypay.com.aepsandroid.arthmate.models.PincodeResponse
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_CLICK_NAME
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT_SCREEN
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.FragmentStoreDetailsBinding
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner

import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.VolleyLog
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.shashank.sony.fancytoastlib.FancyToast

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds the store's address, pincode and coordinates from the caller, plus crLatLong, which is
 * passed to the map search screen as its starting location.
 */
class StoreDetailsFragment(
    var address: String,
    var pincode: String,
    var latitude: String,
    var longitude: String,
    var crLatLong: LatLng?,
) : Fragment(), NewOnBoardingInterface.View {
    /**
     * Used when the framework recreates the fragment. All fields start empty and are refilled in
     * onCreate from the saved bundle.
     */
    constructor() : this("", "", "", "", null)

    /**
     * Set in onAttach and used by every analytics call, including the one in onDetach.
     */
    lateinit var mActivity: Activity
    private var _binding: FragmentStoreDetailsBinding? = null
    /**
     * Throws if read while _binding is null, so it is valid only from onCreateView onward.
     */
    private val binding get() = _binding!!
    var presenter: NewOnboardingPresenter? = null
    var agentData: AgentData = AgentData()
    private var businessName: String = ""
    /**
     * Null means no business type has been chosen, and validateInputFields rejects that. The
     * spinner and the dialog both write it.
     */
    private var selectedShopType: String? = null
    /**
     * Filled by shoptypeResponse. showSpinner hands this same list to StoreTypeAdapter, so the
     * dialog is empty if it opens before the reply arrives.
     */
    val shopTypes = ArrayList<String>()
    /**
     * The first map-picked address, taken from AgentDataHolder in onResume. setShopAddress builds
     * its second address entry from it.
     */
    private var firstAddress: AgentData.AddressDetail? = null
    private var list: ArrayList<RegistrationActivity.ShopValue>? = null
    private var mapOpenFlag = false
    private var startScreenTime = ""
    private var pinResponse:PincodeResponse?=null
    /**
     * district and stateName stay empty until the pincode lookup returns code 300. setShopAddress
     * uses whatever they hold at that moment.
     */
    var district=""
    var stateName=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each getString falls back to the current field value, so a missing key keeps what the
        // constructor set.
        if (savedInstanceState != null) {
            address = savedInstanceState.getString("address", address)
            pincode = savedInstanceState.getString("pincode", pincode)
            latitude = savedInstanceState.getString("latitude", latitude)
            // This key must match the one written in onSaveInstanceState exactly, spelling
            // included, or the longitude is lost on recreation.
            longitude = savedInstanceState.getString("longitiude", longitude)
            crLatLong = savedInstanceState.getParcelable("crLatLong")
        }
    }

    /**
     * Saves the constructor values so a recreated instance, built through the no-argument
     * constructor, gets them back in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("address", address)
        outState.putString("pincode", pincode)
        outState.putString("latitude", latitude)
        outState.putString("longitiude", longitude)
        outState.putParcelable("crLatLong", crLatLong)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentStoreDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs every time the fragment returns to the foreground, including after the map search
     * activity closes. Whatever AgentDataHolder holds at that point is shown.
     */
    override fun onResume() {
        super.onResume()
        val addressDetails = AgentDataHolder.addressDetails.toString()
        // Only the first entry is used. If the holder is empty, the card and firstAddress keep
        // their earlier state.
        if (AgentDataHolder.addressDetails.isNotEmpty()) {
            firstAddress = AgentDataHolder.addressDetails.first()
            binding.cvStoreAddress.visibility = View.VISIBLE
            binding.tvMapAddress.text = firstAddress?.address
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val addressDetails = AgentDataHolder.addressDetails.toString()
        // The presenter must exist before any click can reach setShopAddress, which calls it
        // through a non-null assertion.
        presenter = NewOnboardingPresenter(this)
        // Both lookups are started here without waiting for each other. Their results arrive later
        // through callbacks.
        callShopType()
        getCityFromPincode(pincode)
        // The business-type field opens the dialog in two ways: a tap on its end icon, and the
        // click listener set further down.
        setupDrawableRightListener(binding.edBusinessType)

        binding.ivStoreDetailsMap.setSafeOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "New OnBoarding",
                FIREBASE_EVENT.CLICK_EVENT,
                FIREBASE_EVENT_SCREEN.STORE_DETAILS_SCREEN,
                FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                mobileNumber = Preference.getStringPreference(requireActivity(), "PREF_AGENT_MOBILE"),
                FIREBASE_CLICK_NAME.CLICKED_TO_SEARCH_STORE_ADDRESS
            )
            // Hides the select-address error as soon as the user goes to pick an address.
            binding.txtMobileErrorSelectAddress.visibility = View.GONE
            val intent = Intent(requireActivity(), SearchLocationManuallyActivity::class.java)
            intent.putExtra("newOnBoarding", "newOnBoarding")
            // crLatLong may be null, for example when the no-argument constructor was used and
            // nothing was restored.
            intent.putExtra("location", crLatLong)
            startActivity(intent)
        }
        // Personal details from the previous onboarding step. Any missing key becomes an empty
        // string in agentData.
        val bundle = arguments
        if (bundle != null) {
            agentData.firstName = bundle.getString("name", "")
            agentData.primaryEmail = bundle.getString("email", "")
            agentData.panNo = bundle.getString("pan", "")
            agentData.agentMstDob = bundle.getString("dob", "")
            agentData.mobile = bundle.getString("mobileNumber", "")
            agentData.gender = bundle.getString("gender", "")
            agentData.occupationType = bundle.getString("occupationType", "")
            val name = agentData.firstName

        }
        binding.btnNext.setSafeOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "New OnBoarding",
                FIREBASE_EVENT.CLICK_EVENT,
                FIREBASE_EVENT_SCREEN.STORE_DETAILS_SCREEN,
                FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                mobileNumber = Preference.getStringPreference(requireActivity(), "PREF_AGENT_MOBILE"),
                FIREBASE_CLICK_NAME.CLICKED_ON_CONTINUE_FROM_STORE_DETAILS_SCREEN
            )
            // validateInputFields checks every field before returning, so all field errors appear
            // at once on a single tap.
            if (validateInputFields()) {
                setShopAddress()
            }
        }

        // Each watcher clears only its own field's error. The error comes back on the next Next
        // tap if the field is still invalid.
        binding.edBusinessName.doAfterTextChanged {
            binding.txtMobileErrorBusinessName.visibility = View.GONE
        }
        binding.edShopAddress.doAfterTextChanged {
            binding.txtMobileErrorStoreNo.visibility = View.GONE
        }
        binding.edComplex.doAfterTextChanged {
            binding.txtMobileErrorArea.visibility = View.GONE
        }
        binding.edBusinessType.setSafeOnClickListener {
            showSpinner()
        }
    }
    /**
     * Sends the pincode with lender code "open" and copies district and state from a code-300
     * reply. Any other code is ignored without a message.
     */
    private fun getCityFromPincode(pin: String?) {
        try {
            val jsonRoot = JsonObject()
            jsonRoot.addProperty("pincode", pin)
            jsonRoot.addProperty("lenderCode", "open")
            val header = EPCoreEntity.EPHeader()
            // The request id is the current time in milliseconds here, whereas callShopType reads
            // it from the REQUEST_ID preference.
            header.setREQUEST_ID(System.currentTimeMillis())
            header.setAID("YOUR_AGENT_ID")
            header.setMID("YOUR_AGENT_ID")
            val epCoreEntity = EPCoreEntity<JsonObject>()
            epCoreEntity.setDATA(jsonRoot)
            epCoreEntity.setHEADER(header)

            val volleyJsonRequest = VolleyJsonRequest.getInstance(requireActivity())
            volleyJsonRequest.request(
                URLProvider.getInstance()
                    .getUrlForMvp(requireActivity(), "lending-platform-get-pincode-details"),
                epCoreEntity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        pinResponse = Gson().fromJson(
                            jsonObj.toString(),
                            PincodeResponse::class.java
                        )
                        // If the response or its code is null, the comparison fails and the branch
                        // is skipped.
                        if (pinResponse != null && pinResponse?.rESPCODE?.toInt() == 300) {

                            // Code 300 is assumed to carry dATA; the non-null assertions throw if
                            // it is absent.
                            district = pinResponse!!.dATA!!.district
                            stateName = pinResponse!!.dATA!!.stateName
                            Log.e("districtAsCity", pinResponse!!.dATA!!.district.toString())


                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        Log.e("errorfromFormAPI", "errorfromFormAPI")
                        // context?.let skips the toast when the fragment has already detached
                        // before the error arrives.
                        context?.let {
                            Utils.showToast(it, it.getString(R.string.pincode_not_valid), FancyToast.ERROR)
                        }
                    }
                },
                false,
                true
            )
        } catch (e: JSONException) {
        } catch (e: InternetNotAvailableException) {
            // This is the only failure here that tells the user anything; a JSONException is
            // swallowed.
            Utils.showToast(
                requireActivity(),
                getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }
    /**
     * Replaces agentData.addressDetails with two entries and submits it. The first entry uses the
     * constructor address (twice), the coordinates and pincode, the looked-up district and state,
     * the flag true and empty shop and area fields. The second entry is described below.
     */
    fun setShopAddress() {
        val listAddress = ArrayList<AgentData.AddressDetail>()
        // Validation ran on the untrimmed text; the stored values are trimmed.
        businessName = binding.edBusinessName.text.toString().trim()
        val shopNo = binding.edShopAddress.text.toString().trim()
        val complexName = binding.edComplex.text.toString().trim()
        agentData.shopName = businessName

        listAddress.add(
            AgentData.AddressDetail(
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
        )
        // firstAddress is filled only in onResume when AgentDataHolder has entries, and
        // validateInputFields rejects an empty holder, so these non-null assertions hold whenever
        // setShopAddress is reached through btnNext. Unlike the first entry, this one takes city,
        // coordinates and pincode from the picked address, the shop number from edShopAddress and
        // the area text from edComplex.
        listAddress.add(
            AgentData.AddressDetail(
                firstAddress!!.address,
                firstAddress!!.short_address,
                null,
                548,
                firstAddress!!.cityName,
                null,
                false,
                null,
                firstAddress!!.lat,
                firstAddress!!.long,
                firstAddress!!.pincode,
                stateName,
                shopNo,
                complexName
            )
        )

        // Assigns a new list, so any earlier address details in agentData are dropped.
        agentData.addressDetails = listAddress
        // The presenter's result comes back through SaveAgentBasicDetailsResponse below.
        presenter!!.getSaveAgentBasicDetailsResponse(agentData)
    }

    /**
     * Saves AGENTCODE under preference key "IUSIEFU23IA" and replaces the registration container
     * with MpinFragment. Adding to the back stack lets Back return to this screen. Each !! throws
     * if that part of the reply is missing.
     */
    override fun SaveAgentBasicDetailsResponse(saveAgentBasicDetailsResponse: SaveAgentBasicDetailsResponse) {
        Preference.savePreference(
            requireActivity(), "IUSIEFU23IA",
            saveAgentBasicDetailsResponse.dATA!!.objectData!!.AGENTCODE!!
        )
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.replace(
            R.id.loadRegistarationFragment,
            MpinFragment.newInstance("")
        )
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * The remaining View callbacks are empty, so this screen reacts only to the save reply and
     * getViewActivity.
     */
    override fun clearMpin(message: String) {

    }

    override fun OccupationTypeResponse(occupationTypeResponse: OccupationTypeResponse) {

    }

    override fun VerifyMpinresponse(verifyMpinresponse: VerifyMpinResponse) {
    }

    override fun VerifyOtp(verifyOtpResponse: VerifyOtpResponse) {

    }

    override fun SetMpinresponse(setMpinresponse: SetMpinresponse) {
    }

    override fun otpReceived(sendOtpResponse: SendOtpResponse) {

    }

    override fun GetResetMpinResponse(resetMpin: SetMpinresponse) {

    }

    override fun PanValidateResponse(panValidateResponse: PanValidateResponse) {

    }

    /**
     * The cast throws ClassCastException if the host activity is not an AppCompatActivity.
     */
    override fun getViewActivity(): AppCompatActivity {
        return requireActivity() as AppCompatActivity
    }

    override fun onNetworkStateChange(isConnect: Boolean) {

    }

    override fun showProgress() {
    }

    override fun hideProgress() {
    }

    override fun showToast(message: String) {
    }

    override fun showSnackBar(message: String) {
    }

    override fun showError(message: String) {

    }


    /**
     * Each field's error text is shown or hidden in turn, and checking continues after a failure.
     * The result is false if any check fails. The address check can only show its error; it is
     * hidden again by the map icon's click handler.
     */
    private fun validateInputFields(): Boolean {
        var isValid = true

        // Set by the spinner or the dialog. It is null until a real type is picked.
        if (selectedShopType == null) {
            binding.txtMobileErrorBusinessType.visibility = View.VISIBLE
            binding.txtMobileErrorBusinessType.text = getString(R.string.please_select_store_type)
            binding.txtMobileErrorBusinessType.visibility = View.VISIBLE
            isValid = false
        } else {
            binding.txtMobileErrorBusinessType.visibility = View.GONE

        }


        // The empty check comes first so a blank field gets the "required" message instead of the
        // "invalid characters" one.
        if (binding.edBusinessName.text.toString().isEmpty()) {
            binding.txtMobileErrorBusinessName.visibility = View.VISIBLE
            binding.txtMobileErrorBusinessName.text = getString(R.string.enter_business_name)
            isValid = false
        } else if (!isValidName(binding.edBusinessName.text.toString())) {
            binding.txtMobileErrorBusinessName.visibility = View.VISIBLE
            binding.txtMobileErrorBusinessName.text = getString(R.string.invalid_business_name)
            isValid = false
        } else {
            binding.txtMobileErrorBusinessName.visibility = View.GONE
        }

        if (binding.edShopAddress.text.toString().isEmpty()) {
            binding.txtMobileErrorStoreNo.visibility = View.VISIBLE
            binding.txtMobileErrorStoreNo.text = getString(R.string.shop_address_is_required)
            isValid = false
        } else if (!isValidAddress(binding.edShopAddress.text.toString())) {
            binding.txtMobileErrorStoreNo.visibility = View.VISIBLE
            binding.txtMobileErrorStoreNo.text = getString(R.string.invalid_shop_address)
            isValid = false
        } else {
            binding.txtMobileErrorStoreNo.visibility = View.GONE
        }

        // The area field uses the same character rule as the shop number.
        if (binding.edComplex.text.toString().isEmpty()) {
            binding.txtMobileErrorArea.visibility = View.VISIBLE
            binding.txtMobileErrorArea.text = getString(R.string.area_name_required)
            isValid = false
        } else if (!isValidAddress(binding.edComplex.text.toString())) {
            binding.txtMobileErrorArea.visibility = View.VISIBLE
            binding.txtMobileErrorArea.text = getString(R.string.invalid_area_name)
            isValid = false
        } else {
            binding.txtMobileErrorArea.visibility = View.GONE
        }

        // Checks the shared holder, not firstAddress, so an address saved before this screen
        // opened also counts.
        if (AgentDataHolder.addressDetails.isEmpty()) {
            binding.txtMobileErrorSelectAddress.visibility = View.VISIBLE
            binding.txtMobileErrorSelectAddress.text = getString(R.string.search_address_on_map)
            isValid = false
        }

        return isValid
    }

    private fun isValidName(name: String): Boolean {
        // Allows one or more letters from any script, plus space, dot, apostrophe and hyphen. For
        // example, "A.B. Traders" passes, but "Shop 24" fails because of its digits.
        val namePattern = "^[\\p{L} .'-]+$".toRegex()
        return name.matches(namePattern)
    }

    private fun isValidAddress(address: String): Boolean {
        // Allows the same as names plus digits, comma, slash and hash. "12/B, Main Rd." passes;
        // "Shop@1" fails on the @.
        val addressPattern = "^[\\p{L}\\d .,'/#-]+$".toRegex()
        return address.length > 0 && address.matches(addressPattern)
    }


    /**
     * Handles the shop-type reply. On code 300 it rebuilds shopTypes from DATA.objectData and
     * refreshes the spinner; on error it shows the server's message.
     */
    private val shoptypeResponse: VolleyJsonRequest.OnJsonResponse =
        object : VolleyJsonRequest.OnJsonResponse {
            override fun responseReceived(jsonObj: JSONObject) {
                // Code 300 is success. shopTypes is cleared first, then each type is appended for
                // both the spinner and the dialog list.
                if (jsonObj.getInt("RESP_CODE") == 300) {
                    val jsonArray: JSONArray =
                        jsonObj.getJSONObject("DATA").getJSONArray("objectData")
                    shopTypes.clear()
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject = jsonArray.getJSONObject(i)
                        // "shopeType" must match the key in the reply exactly as spelled, or
                        // getString throws JSONException.
                        val shopType = jsonObject.getString("shopeType")
                        shopTypes.add(shopType)
                    }
                    updateSpinner(shopTypes)
                }
            }

            // The toast gets context directly, which is null if the fragment has detached by now.
            override fun errorReceived(code: Int, message: String) {
                Utils.showToast(
                    context,
                    message,
                    FancyToast.ERROR
                )
            }
        }

    /**
     * Builds a header with a request id from preferences, fixed service type and operation values,
     * a zero amount and a UDID from preference key "LJRAKLIQUSUQ". The body holds empty AID,
     * amount and user fields. The reply goes to shoptypeResponse.
     */
    private fun callShopType() {
        try {
            val shopTypeReq: EPCoreEntity<JsonObject>
            val header = EPCoreEntity.EPHeader()
            val root = JsonObject()
            val txnAmount = ""
            val pocId = ""
            val screenName = "test"
            header.setREQUEST_ID(
                Preference.getIntPreference(
                    requireContext(),
                    "REQUEST_ID"
                )
            )
            header.setST("AEPS_ONBOARDING_FEES")
            header.setTXN_AMOUNT(0.0)
            header.setAID("")
            header.setOP("AEPS")
            header.setUDID(Preference.getStringPreference(requireContext(), "LJRAKLIQUSUQ"))
            header.setTotalPrice(0.0)
            root.addProperty("AID", "")
            root.addProperty("TxnAmount", txnAmount)
            root.addProperty("userId", pocId)
            root.addProperty("screenName", screenName)

            shopTypeReq = EPCoreEntity()
            shopTypeReq.setHEADER(header)
            shopTypeReq.setDATA(root)
            val volleyJsonRequest = VolleyJsonRequest.getInstance(requireContext())
            // Uses getUrl, not getUrlForMvp as in the pincode lookup, so the two requests can go
            // to different base URLs.
            volleyJsonRequest.request(
                URLProvider.getInstance()
                    .getUrl(
                        requireContext(),
                        "generalv2/agent-getShopeType"
                    ),
                shopTypeReq,
                shoptypeResponse,
                false
            )

        } catch (e: JSONException) {
            // A JSON failure is only logged, and the spinner and dialog stay empty.
            Log.e(VolleyLog.TAG, "JSONException", e)
        } catch (e: InternetNotAvailableException) {

            Utils.showToast(
                requireContext(),
                getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }

    /**
     * Finds the spinner through the fragment's view. If the view or spinner is absent, every
     * spinner call below does nothing because of the safe calls.
     */
    private fun updateSpinner(shopTypes: List<String>) {
        val spinner = view?.findViewById<Spinner>(R.id.shopTypeSpinner)

        // Initialize spinnerList with hint
        val spinnerList = mutableListOf(getString(R.string.select_business_type)).apply {
            // Index 0 is the hint, so positions are shifted by one. With types [A, B], position 2
            // selects "B".
            addAll(shopTypes)
        }

        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, spinnerList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        spinner?.adapter = adapter

        // Position 0 is the hint. Selecting it clears selectedShopType, so validation fails until
        // a real type is picked.
        spinner?.setSelection(0)

        spinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {

                if (position > 0) {
                    selectedShopType = parent.getItemAtPosition(position) as String
                    binding.txtMobileErrorBusinessType?.visibility = View.GONE
                    // Keeps agentData in step with the choice. The empty-string fallback only
                    // covers the type's nullability.
                    agentData.agentShopeType=selectedShopType?:""
                } else {
                    selectedShopType = null
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                selectedShopType = null
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupDrawableRightListener(editText: EditText) {
        editText.setOnTouchListener { view, event ->
            val DRAWABLE_END = 2
            if (event.action == MotionEvent.ACTION_UP) {
                if (event.rawX >= (editText.right - editText.compoundDrawables[DRAWABLE_END].bounds.width())) {
                    // Returning true consumes the touch. false lets normal click handling run, and
                    // the click listener also opens the dialog.
                    showSpinner()
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }
    }

    /**
     * Shows shopTypes in a RecyclerView dialog. Picking an item sets selectedShopType,
     * agentData.agentShopeType and the field text, hides the type error, then dismisses the
     * dialog.
     */
    private fun showSpinner() {
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.custom_dialog_rv, null)
        val recyclerView = dialogLayout.findViewById<RecyclerView>(R.id.recyclerViewDialog)

        val dialog = androidx.appcompat.app.AlertDialog.Builder(requireContext())
            .setView(dialogLayout)
            .create()
        dialog.window?.setBackgroundDrawableResource(R.drawable.circular_corner_dailog)

        val itemCountStatic = shopTypes.toString()
        val adapter = StoreTypeAdapter(shopTypes)

        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)

        adapter.setOnItemClickListener(object : StoreTypeAdapter.onItemClickListener {
            override fun onItemClick(getStoreType: String) {
                val editText = view?.findViewById<EditText>(R.id.edBusinessType)
                selectedShopType = getStoreType
                agentData.agentShopeType=selectedShopType?:""
                editText?.setText(getStoreType)
                binding.txtMobileErrorBusinessType.visibility = View.GONE

                // The 500 ms delay keeps the dialog on screen briefly after the tap.
                android.os.Handler().postDelayed({
                    dialog.dismiss()
                }, 500)
            }
        })

        // The window position is set after show(), anchoring the dialog to the top, horizontally
        // centred.
        dialog.show()

        dialog.window?.let { window ->
            val layoutParams = window.attributes
            // Converts 150 dp to pixels with the system density. At density 2.0 this gives 300 px,
            // measured from the top because of TOP gravity.
            val topMarginPx = (150 * Resources.getSystem().displayMetrics.density).toInt()
            layoutParams.y = topMarginPx
            layoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            window.attributes = layoutParams
        }
    }
    /**
     * The older Activity overload logs the enter event only below API M. The Context overload logs
     * it only from M onward, so the SDK checks split the event between the two.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mActivity = activity
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "New OnBoarding",
                FIREBASE_EVENT.SCREEN_ENTER,
                FIREBASE_EVENT_SCREEN.STORE_DETAILS_SCREEN,
                FIREBASE_EVENT.SCREEN_ENTER,
                startScreenTime,
                Preference.getStringPreference(requireActivity(), "PREF_AGENT_MOBILE")
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Falls back to requireActivity when the attached context is not itself an Activity.
        mActivity = if (context is Activity) context else requireActivity()
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "New OnBoarding",
                FIREBASE_EVENT.SCREEN_ENTER,
                FIREBASE_EVENT_SCREEN.STORE_DETAILS_SCREEN,
                FIREBASE_EVENT.SCREEN_ENTER,
                startScreenTime,
                Preference.getStringPreference(requireActivity(), "PREF_AGENT_MOBILE")
            )
        }
    }
    /**
     * Logs the exit event with the time elapsed since startScreenTime, which was recorded in
     * onAttach.
     */
    override fun onDetach() {
        super.onDetach()
        val resultTime = Utils.calculateTimeBetween(startScreenTime)
        Utils.trackFirebaseAnalyticsEvent(
            mActivity,
            "New OnBoarding",
            FIREBASE_EVENT.SCREEN_EXIT,
            FIREBASE_EVENT_SCREEN.STORE_DETAILS_SCREEN,
            FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            Preference.getStringPreference(requireActivity(), "PREF_AGENT_MOBILE"),
            avgTime = resultTime
        )
    }
}
