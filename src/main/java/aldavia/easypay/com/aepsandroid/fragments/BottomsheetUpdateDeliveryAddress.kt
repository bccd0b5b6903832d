/*
 * Lets the agent choose between a registration address and a delivery address, and hands the
 * chosen address text back through callBack. When the view is created, the sheet joins the
 * application event bus, builds a location service, wires the clicks and asks the server for the
 * agent's addresses, whose reply fills the two cards. The update button opens
 * SearchLocationManuallyActivity with the current position, fetching that position first when none
 * is stored. A UserShopAddress later posted on the bus fills the delivery card and selects it,
 * while ADDRESS_TYPE and toggleRadioButtons keep one radio button checked at a time.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.useraddress.view.SearchLocationManuallyActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.DialogUpdateDeliveryAddressBinding
import aldavia.easypay.com.aepsandroid.entities.AddressResponse
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.UserShopAddress
import aldavia.easypay.com.aepsandroid.interfaces.OnUserLocationListener
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import aldavia.easypay.com.aepsandroid.service.GooglFuesLocationService

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonObject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Bottom sheet for choosing the registration or delivery address. On submit, callBack receives the
 * text shown for the chosen address. A sheet the framework re-creates loads the agent's addresses
 * again and its chosen address reaches no plan.
 */
class BottomsheetUpdateDeliveryAddress (var mContext: Context = AEPSApplication.getInstance(), var callBack: (value:String) -> Unit = {}) : BottomSheetDialogFragment(),
    OnUserLocationListener {



    private  val TAG = "BottomsheetUpdateDeliveryAddress"

    private lateinit var mView: View
    // Last known device position. It stays null until onUserLocationSuccess stores one, and it
    // decides whether the update button asks for a location or opens the search screen directly.
    private var crLatLong: LatLng? = null
    private lateinit var googleLocationReq: GooglFuesLocationService


    // Holds either "REGISTRATION" or "DELIVERY" and starts at "REGISTRATION". It only drives
    // toggleRadioButtons; submit reads the radio buttons' checked state instead.
    private var ADDRESS_TYPE = "REGISTRATION"

    // Most recent address received from the bus in onEvent.
    private var userShopAddress: UserShopAddress? = null
    private var mEventBus: EventBus? = null
    private var _binding: DialogUpdateDeliveryAddressBinding? = null
    // Throws if read before onCreateView has assigned _binding.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogUpdateDeliveryAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog takes its style from getTheme, so every instance uses BottomSheetDialogTheme.
        return BottomSheetDialog(requireContext(), theme)
    }

    /**
     * Commits allowing state loss so showing after the state is saved does not crash
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mEventBus = AEPSApplication.eventBus
        // Registration lasts until onDestroy, so addresses posted while another screen is in front
        // still reach onEvent.
        mEventBus?.register(this)

        googleLocationReq = GooglFuesLocationService(requireActivity(), this, false)
        googleLocationReq.needToShowProgress(true)

        /** === Common Addresses Options === **/
        binding.cvRegistrationAddress.setOnClickListener {
            ADDRESS_TYPE = "REGISTRATION"
            toggleRadioButtons()
        }

        binding.rbtnRegistrationAddress.setOnClickListener {
            ADDRESS_TYPE = "REGISTRATION"
            toggleRadioButtons()
        }

        binding.cvDeliveryAddress.setOnClickListener {
            ADDRESS_TYPE = "DELIVERY"
            toggleRadioButtons()
        }

        binding.rbtnDeliveryAddress.setOnClickListener {
            ADDRESS_TYPE = "DELIVERY"
            toggleRadioButtons()
        }

        binding.btnUpdateAddress.setOnClickListener {
            // The local copy lets the null check smart-cast the mutable property.
            val crLatLong = this.crLatLong
            if (crLatLong == null) {
                // With no stored position, the service is asked for one. Its success callback
                // opens the search screen itself, so a single tap leads there in both branches.
                googleLocationReq.accessUserLocation()
            } else {
                val intent =
                    Intent(requireActivity(), SearchLocationManuallyActivity::class.java).apply {
                        putExtra("location", crLatLong)
                    }
                startActivity(intent)
            }
        }

        binding.linearCancel.setOnClickListener { dismiss() }
        binding.btnSubmit.setOnClickListener{
            // Dismissing first only queues removal of the sheet, so the address text views are
            // still readable below.
            dismiss()
            // If the registration button is not checked, the delivery label's text is sent,
            // whatever it holds, even while the delivery card is hidden.
            if (binding.rbtnRegistrationAddress.isChecked){
                callBack.invoke(binding.tvRegistrationAddressInfo.text.toString())
            }else{
                callBack.invoke(binding.tvDeliveryAddressInfo.text.toString())
            }
        }

        getAddressForCurrentAgent()

    }

    /**
     * This will load agent primary and delivery address
     */
    private fun getAddressForCurrentAgent() {

        // The header carries the current time in milliseconds as a request id, the device UDID and
        // two identifiers read from preferences.
        val epHeader = EPCoreEntity.EPHeader()
        epHeader.setREQUEST_ID(System.currentTimeMillis())
        epHeader.setUDID(Utils.getUDID(requireActivity()))
        epHeader.setAGENT_ID(Preference.getStringPreference(requireActivity(), "KALJWIUAUD"))
        epHeader.setAID(Preference.getStringPreference(mContext, "IUSIEFU23IA"))

        val dataEntity = JsonObject()
        dataEntity.addProperty("userId", Preference.getStringPreference(requireContext(), "QKUEIUADE"))
        dataEntity.addProperty("agentId", Preference.getStringPreference(requireActivity(), "KALJWIUAUD"))
        // screenName is always sent as the fixed value "test".
        dataEntity.addProperty("screenName", "test")

        val epCoreEntity: EPCoreEntity<JsonObject> = EPCoreEntity()
        epCoreEntity.setHEADER(epHeader)
        epCoreEntity.setDATA(dataEntity)

        // The reply goes to addressResponse, which either fills the cards or dismisses the sheet.
        VolleyJsonRequest.getInstance(requireActivity()).request(
            URLProvider.getInstance()
                .getUrl(requireActivity(), "generalv2/agent-getAgentAddresses"),
            epCoreEntity,
            addressResponse, true
        )
    }

    // Both callbacks hide the application progress dialog first. Only a parsed body whose inner
    // status is 200 fills the cards; anything else shows an alert and dismisses the sheet.
    private val addressResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            Utils.hideProgressDialogApp()
            val addressResponse = AEPSApplication.gson.fromJson(jsonObj.toString(),
                AddressResponse::class.java)
            // The status checked is the one inside the body's data, not the HTTP status code.
            if (addressResponse != null && addressResponse.dATA
                    .status == 200
            ) {
                setViewDetails(addressResponse)
            } else {
                Utils.showAlert(requireActivity(),
                    "Problem in getting address data")
                dismiss()
            }
        }

        override  fun errorReceived(code: Int, message: String) {
            Utils.hideProgressDialogApp()
            Utils.showAlert(requireActivity(), message)
            dismiss()
        }
    }

    private fun setViewDetails(agentAddress: AddressResponse) {

        // Walks every entry, so a later entry of the same type overwrites an earlier one. Types
        // other than "Permanent" and "deliveryAddress" are ignored.
        for (details in agentAddress.dATA.objectData) {

            if (details.addressTypeName == "Permanent") {
                binding.tvRegistrationAddressInfo.text = details.address
            }

            if (details.addressTypeName == "deliveryAddress") {
                // A blank delivery address leaves the delivery card's visibility unchanged, so
                // only the registration address is offered.
                if (!(details.address.isNullOrBlank())) {
                    binding.cvDeliveryAddress.visibility = View.VISIBLE
                    binding.tvDeliveryAddressInfo.text = details.address
                }
            }


        }

    }


    private fun toggleRadioButtons() {
        // Any other value leaves both buttons untouched. Clearing the other button before checking
        // this one keeps a single selection.
        when (ADDRESS_TYPE) {
            "REGISTRATION" -> {
                binding.rbtnDeliveryAddress.isChecked = false
                binding.rbtnRegistrationAddress.isChecked = true
            }

            "DELIVERY" -> {
                binding.rbtnRegistrationAddress.isChecked = false
                binding.rbtnDeliveryAddress.isChecked = true
            }
        }
    }

    // Nothing happens when the location request is accepted; only success and failure are handled.
    override fun onUserLocationRequestAccept() {
    }

    override fun onUserLocationFail(failMessage: String) {
        Toast.makeText(requireActivity(), failMessage, Toast.LENGTH_SHORT).show()
    }
    override fun onUserLocationSuccess(location: Location) {
        // Storing the position lets later taps on the update button skip the location lookup.
        crLatLong = LatLng(location.latitude, location.longitude)
        val intent =
            Intent(requireActivity(), SearchLocationManuallyActivity::class.java).apply {
                putExtra("location", crLatLong)
            }
        startActivity(intent)
    }

    // Delivered on the main thread because the handler updates views.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserShopAddress) {
        userShopAddress = event
        if (event != null) {
            setDeliveryAddress(event)
        }
        // Clears the sticky copy so the same address is not handed to subscribers that register
        // later.
        mEventBus!!.removeStickyEvent(event)
    }

    private fun setDeliveryAddress(userShopAddress: UserShopAddress) {
        if (binding.cvDeliveryAddress.visibility == View.GONE) {
            binding.cvDeliveryAddress.visibility = View.VISIBLE
        }
        // For example, shop_no "12" and area_name "Main Road" give "12 Main Road". A getAddress()
        // of "Near Bus Stand" makes it "12 Main Road Near Bus Stand", while a blank value or
        // "Manual address" leaves "12 Main Road".
        val addressText =
            userShopAddress.shop_no + " " + userShopAddress.area_name
        if (userShopAddress.getAddress().isNullOrBlank()
            || userShopAddress.getAddress() == "Manual address"
        ) binding.tvDeliveryAddressInfo.text = addressText else binding.tvDeliveryAddressInfo.text =
            addressText + " " + userShopAddress.getAddress()
        // performClick runs the radio button's listener, which sets ADDRESS_TYPE to "DELIVERY" and
        // updates both buttons.
        binding.rbtnDeliveryAddress.performClick()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops the bus from delivering events to this destroyed instance.
        mEventBus?.unregister(this)
    }


}
