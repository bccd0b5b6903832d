/*
 * Collects a new beneficiary's details, checks them locally and sends them to the add-beneficiary
 * endpoint for the sender whose mobile is stored in preferences. The bank is never typed. Tapping
 * the bank field opens NewBankActivity, and its JSON result fills selectedBank, which both the
 * check and the request read. After a successful reply the form and selectedBank are cleared and a
 * sticky event is posted. Callbacks that can arrive after the view is gone reach it through
 * _binding.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.NewBankActivity
import aldavia.easypay.com.aepsandroid.activities.TermsAndConditionActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.FragmentAddBeneBinding
import aldavia.easypay.com.aepsandroid.entities.BankDetailEntity
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.UpdateBeneficiery
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.shashank.sony.fancytoastlib.FancyToast
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * The "add beneficiary" tab of BeneActivity's pager (arguments "dmtEntity", "senderData",
 * "isFrom"): name, account number twice, bank (NewBankActivity) and IFSC; dmt-addbeneficiary adds
 * it for the logged-in sender, then a sticky UpdateBeneficiery makes the list tab reload.
 */
class FragmentAddBene : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, because the fragment can outlive its view.
     */
    private var _binding: FragmentAddBeneBinding? = null
    /**
     * Throws if read while no view exists, which is why the network callbacks use _binding
     * instead.
     */
    private val binding get() = _binding!!
    /**
     * The picked bank. It is null until the picker returns one and again after a successful add,
     * and isValid rejects null.
     */
    private var selectedBank: BankDetailEntity? = null

    /**
     * Registered as a field so it exists before the fragment starts, as the result API requires. A
     * cancelled pick or a reply without OBJ_BANK leaves the earlier choice in place.
     */
    private val pickBank = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val json = result.data?.getStringExtra("OBJ_BANK")
        if (result.resultCode == Activity.RESULT_OK && json != null) {
            selectedBank = AEPSApplication.gson.fromJson(json, BankDetailEntity::class.java)
            binding.AepssearchEdtbank.setText(selectedBank?.getBankName())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAddBeneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.AepssearchEdtbank.setOnClickListener { pickBank.launch(Intent(requireContext(), NewBankActivity::class.java)) }
        binding.aepsTxttnc.setOnClickListener { startActivity(Intent(requireContext(), TermsAndConditionActivity::class.java)) }
        binding.btnRegister.setOnClickListener { if (isValid()) addBeneficiary() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** The same rules as BeneActivity.isValid; the first failing field shows its error. */
    fun isValid(): Boolean {
        val name = binding.beneName.text.toString().trim()
        val account = binding.accountNo.text.toString().trim()
        val confirm = binding.confirmAccNo.text.toString().trim()
        val ifsc = binding.isfcCode.text.toString().trim()
        // Checks run top to bottom and stop at the first failure. For example, accounts 123456 and
        // 123457 pass both length checks but fail the equality check, so only the confirm field
        // shows an error.
        when {
            name.length < 4 -> binding.beneName.error = getString(R.string._enter_name)
            account.length < 6 -> binding.accountNo.error = getString(R.string._6_digit_account_no)
            confirm.length < 6 -> binding.confirmAccNo.error = getString(R.string.confirmed_acount_no)
            account != confirm -> binding.confirmAccNo.error = getString(R.string.not_match_accNo)
            // Tested on the picked object, not the field text, so only a bank chosen through the
            // picker counts.
            selectedBank == null -> binding.AepssearchEdtbank.error = getString(R.string.select_bank)
            // The IFSC must be exactly 11 characters after trimming; its format is not checked
            // here.
            ifsc.length != 11 -> binding.isfcCode.error = getString(R.string.valid_ifsc_code)
            !binding.checkbox.isChecked ->
                Toast.makeText(requireContext(), getString(R.string.accept_terms_conditions_text), Toast.LENGTH_SHORT).show()
            else -> return true
        }
        return false
    }

    private fun addBeneficiary() {
        val request = JsonObject()
        // OP, ST and AID are read from the preferences stored under these keys. CUSTOMER_MOBILE is
        // the stored sender mobile, not a field of this form.
        request.addProperty("OP", Preference.getStringPreference(requireContext(), "DMTNUR"))
        request.addProperty("ST", Preference.getStringPreference(requireContext(), "REMDOMESTIC"))
        request.addProperty("AID", Preference.getStringPreference(requireContext(), "IUSIEFU23IA"))
        request.addProperty("CUSTOMER_MOBILE", Preference.getStringPreference(requireContext(), "MobileNo"))
        request.addProperty("BENE_NAME", binding.beneName.text.toString().trim())
        request.addProperty("BANK_ACCOUNTNO", binding.accountNo.text.toString().trim())
        request.addProperty("BANKIFSC_CODE", binding.isfcCode.text.toString().trim())
        // Not null here, since addBeneficiary runs only after isValid has passed.
        request.addProperty("BENE_BANKNAME", selectedBank?.getBankName())
        // The beneficiary's mobile is always sent empty.
        request.addProperty("BENE_MOBILENO", "")
        val entity = EPCoreEntity<JsonObject>()
        entity.setHEADER(EPCoreEntity.EPHeader())
        entity.setDATA(request)
        try {
            VolleyJsonRequest.getInstance(requireContext()).request(
                URLProvider.getInstance().getUrl(requireContext(), "general/dmt-addbeneficiary"), entity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        // The reply may arrive after the fragment is detached, and then nothing is
                        // shown.
                        val context = context ?: return
                        Utils.showToast(context, getString(R.string.beneficiary_added_successfully), FancyToast.SUCCESS)
                        // _binding may already be null if the view was destroyed while the request
                        // was in flight.
                        _binding?.beneName?.setText("")
                        _binding?.accountNo?.setText("")
                        _binding?.confirmAccNo?.setText("")
                        _binding?.isfcCode?.setText("")
                        _binding?.AepssearchEdtbank?.setText("")
                        _binding?.checkbox?.isChecked = false
                        // Cleared so the next beneficiary needs a fresh bank pick.
                        selectedBank = null
                        // Sticky so a list tab that subscribes later still receives it.
                        EventBus.getDefault().postSticky(UpdateBeneficiery())
                    }

                    override fun errorReceived(code: Int, message: String) {
                        val context = context ?: return
                        Utils.showAlert(context, message)
                    }
                }, true
            )
        } catch (e: InternetNotAvailableException) {
            // Raised by the request call when no connection is available; the form keeps its
            // values.
            Utils.showToast(requireContext(), getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }
}
