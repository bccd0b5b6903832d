/*
 * Collects a new sender's name, mobile and address, checks them locally and registers the sender
 * with the add-customer endpoint. The mobile field starts with the stored sender mobile but can be
 * edited, and the typed value is what gets sent. On success the reply's RESP_MSG is shown and the
 * hosting activity is finished. On failure the server message is shown in an alert and the form
 * stays as it is. The view binding exists only between onCreateView and onDestroyView.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.TermsAndConditionActivity
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.FragmentNonkycBinding
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.shashank.sony.fancytoastlib.FancyToast
import org.json.JSONObject

/**
 * The "non-KYC" choice of RegisterSenderActivity: name, mobile and address of a new sender,
 * registered with dmt-addcustomer; the screen closes once the sender is added.
 */
class FragmentNonkyc : Fragment() {
    /**
     * Cleared in onDestroyView so the destroyed view is not held.
     */
    private var _binding: FragmentNonkycBinding? = null
    /**
     * Throws if read while no view exists; the callbacks below use activity rather than the
     * binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNonkycBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Prefilled from the preference stored under MobileNo.
        binding.mobileNumber.setText(Preference.getStringPreference(requireContext(), "MobileNo"))
        binding.aepsTxttnc.setOnClickListener { startActivity(Intent(requireContext(), TermsAndConditionActivity::class.java)) }
        binding.btnNextData.setOnClickListener { if (isValid()) registerSender() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** Name of 4+ letters, a 10-digit mobile starting 6-9, an address, and the terms accepted. */
    fun isValid(): Boolean {
        // All error labels are hidden first, so an error that has been fixed since the last tap
        // does not stay visible.
        binding.tvErrorName.visibility = View.GONE
        binding.tvError.visibility = View.GONE
        binding.tvErrorAddress.visibility = View.GONE
        val name = binding.name.text.toString().trim()
        val mobile = binding.mobileNumber.text.toString().trim()
        val address = binding.address.text.toString().trim()
        when {
            name.length < 4 -> {
                binding.tvErrorName.visibility = View.VISIBLE
                binding.tvErrorName.text = getString(R.string._enter_name)
            }
            // matches needs the whole string to fit. 9876543210 passes, while 5876543210 (first
            // digit 5) and 98765432101 (eleven digits) fail.
            !mobile.matches(Regex("[6-9][0-9]{9}")) -> {
                binding.tvError.visibility = View.VISIBLE
                binding.tvError.text = getString(R.string.please_enter_valid_mobile_number)
            }
            address.isEmpty() -> {
                binding.tvErrorAddress.visibility = View.VISIBLE
                binding.tvErrorAddress.text = getString(R.string.please_enter_address)
            }
            // A failure here shows a toast instead of an inline label.
            !binding.aepsChktnc.isChecked ->
                Toast.makeText(requireContext(), getString(R.string.accept_terms_conditions_text), Toast.LENGTH_SHORT).show()
            else -> return true
        }
        // Every failing branch falls through to here; only the else branch returns true.
        return false
    }

    private fun registerSender() {
        val request = JsonObject()
        request.addProperty("OP", Preference.getStringPreference(requireContext(), "DMTNUR"))
        request.addProperty("ST", Preference.getStringPreference(requireContext(), "REMDOMESTIC"))
        request.addProperty("AID", Preference.getStringPreference(requireContext(), "IUSIEFU23IA"))
        // Values are read again from the fields and trimmed as in isValid, so what was checked is
        // what gets sent.
        request.addProperty("CUSTOMER_MOBILE", binding.mobileNumber.text.toString().trim())
        request.addProperty("CUST_FNAME", binding.name.text.toString().trim())
        request.addProperty("CUST_ADDRESS", binding.address.text.toString().trim())
        val entity = EPCoreEntity<JsonObject>()
        entity.setDATA(request)
        try {
            VolleyJsonRequest.getInstance(requireContext()).request(
                URLProvider.getInstance().getUrl(requireContext(), "general/dmt-addcustomer"), entity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        // The reply may come after the fragment has left its activity, and then
                        // nothing is done.
                        val activity = activity ?: return
                        Utils.showToast(activity, jsonObj.optString("RESP_MSG"), FancyToast.SUCCESS)
                        // Finishing the host closes the registration screen once the sender
                        // exists.
                        activity.finish()
                    }

                    override fun errorReceived(code: Int, message: String) {
                        val activity = activity ?: return
                        Utils.showAlert(activity, message)
                    }
                }, true
            )
        } catch (e: InternetNotAvailableException) {
            // Raised by the request call when offline; the form keeps its values so the user can
            // try again.
            Utils.showToast(requireContext(), getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }
}
