/*
 * Captures a business registration document type and its number. The type comes from a selectable
 * list built from the activity's BusinessProofDocument header list. Picking one stores it in
 * inputDetails.gstNumberProof and shows a red note naming the document. The number field is
 * uppercased, capped at 30 characters and limited to letters, digits, '/', '_' and '-'. On Next a
 * type must be chosen and the number must have at least 10 characters; the number is then saved to
 * inputDetails and DeDupeFlowHandler, and the activity advances. onResume restores both the typed
 * number and the chosen type.
 */
package aldavia.easypay.com.aepsandroid.arthmate.arthmatefragment

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.BaseArthmateFragment
import aldavia.easypay.com.aepsandroid.arthmate.DeDupeFlowHandler
import aldavia.easypay.com.aepsandroid.arthmate.adapter.GSTSelectionAdapter
import aldavia.easypay.com.aepsandroid.arthmate.models.CoreControlsEnum
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.FragmentArthmateSingleInputBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.show

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

class GSTFragment : BaseArthmateFragment(), TextWatcher {

    private var _binding: FragmentArthmateSingleInputBinding? = null
    private var startScreenTime : String = ""

    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentArthmateSingleInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.inputTitle.text = getString(R.string.business_registration_number)
        binding.shopNameTitle.show()
        // The title stays empty until a document type is picked in the list callback.
        binding.shopNameTitle.text = ""
        // Filters apply in array order: AllCaps, then the 30-character cap, then the character
        // whitelist from getCharacterFilter.
        binding.inputName.filters = arrayOf(InputFilter.AllCaps(),
            InputFilter.LengthFilter(30), getCharacterFilter())
        // Stays disabled until afterTextChanged sees non-blank text.
        binding.next.isEnabled = false

        binding.next.setOnClickListener {

            val input = binding.inputName.text?.trim().toString()
            // Checks run in order: document type chosen, number non-blank, number at least 10
            // characters, so a 9-character entry fails the last check. Each failure shows a
            // message and returns without saving.
            if (inputDetails.gstNumberProof == null) {
                toast(mActivity,getString(R.string.select_business_registration_type))
                return@setOnClickListener
            } else if (input.isBlank()) {
                // The message is formatted with the chosen document's value, so the error names
                // the selected document.
                binding.inputName.setError(String.format(getString(R.string.please_enter_document_number),inputDetails.gstNumberProof?.value.toString()))
                return@setOnClickListener
            } else if (input.length < 10) {
                binding.inputName.setError(String.format(getString(R.string.error_enter_valid_document_number),inputDetails.gstNumberProof?.value.toString()))
                return@setOnClickListener
            } else {
                inputDetails.gstNumber = input
                // Copies the type key and number into DeDupeFlowHandler. The !! on the key holds
                // because the first branch already returned when gstNumberProof was null.
                DeDupeFlowHandler.apply {
                    businessIdentificationType = inputDetails.gstNumberProof?.key!!
                    businessIdentificationNumber = inputDetails.gstNumber
                    "$businessIdentificationType $${businessIdentificationNumber}"
                }
                val timeStamp = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(mActivity, "ARHTMATE", AppConstants.FIREBASE_EVENT.CLICK_EVENT, AppConstants.FIREBASE_EVENT_SCREEN.ARHTMATE_BUSINESS_LOAN, AppConstants.FIREBASE_EVENT.CLICK_EVENT, timeStamp, AppConstants.FIREBASE_CLICK_NAME.ARTHMATE_GST_DETAILS_ADDED)
                mActivity.nextFragment()
            }
        }
        binding.inputName.addTextChangedListener(this)

        // rvEmailList from the shared layout is reused here as the document-type list.
        binding.rvEmailList.show()
        binding.rvEmailList.layoutManager = LinearLayoutManager(requireContext())
        // Each pick overwrites gstNumberProof and reapplies the note's size, colour and text.
        binding.rvEmailList.adapter = GSTSelectionAdapter(mActivity.getHeaderList(CoreControlsEnum.BusinessProofDocument)){ data ->
            inputDetails.gstNumberProof = data
            binding.shopNameTitle.setTextSize(12F)
            binding.shopNameTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.red))
            binding.shopNameTitle.text = String.format(getString(R.string.document_require_note),data.value.toString())
        }
    }





    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Enables Next for any non-blank text; the type and length checks happen only on click.
        binding.next.isEnabled = s.toString().isNotBlank()
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(mActivity, "ARHTMATE", AppConstants.FIREBASE_EVENT.SCREEN_ENTER, AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_GST_NUMBER_SCREEN , AppConstants.FIREBASE_EVENT.SCREEN_ENTER, startScreenTime )
    }

    override fun onDetach() {
        super.onDetach()
        Utils.trackFirebaseAnalyticsEvent(mActivity, "ARHTMATE", AppConstants.FIREBASE_EVENT.SCREEN_EXIT, AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_GST_NUMBER_SCREEN , AppConstants.FIREBASE_EVENT.SCREEN_EXIT, startScreenTime, null, Utils.calculateTimeBetween(startScreenTime))
    }

    override fun onResume() {
        // The number is restored before super.onResume. setText also fires afterTextChanged, which
        // re-enables Next when the saved number is non-blank.
        val businessRegistrationNo = inputDetails.gstNumber
        if (inputDetails.gstNumber.isNotBlank()) {
            binding.inputName.setText(businessRegistrationNo)
        }
        // Restore the previously selected registration type
        inputDetails.gstNumberProof?.let {
            (binding.rvEmailList.adapter as GSTSelectionAdapter).setSelection(it)
        }
        super.onResume()
    }

    private fun getCharacterFilter(): InputFilter {
        // Returning source keeps the inserted text, and returning "" drops the whole inserted
        // chunk. A paste such as "AB 12", whose space is not allowed, therefore inserts nothing.
        return InputFilter { source, start, end, dest, dstart, dend ->
            if (source == "")
                return@InputFilter source // for backspace
            // The regex needs one or more characters, all of them letters, digits, '/', '_' or
            // '-'.
            if (source.toString().matches(Regex("[a-zA-Z0-9/_-]+")))
                return@InputFilter source
            ""
        }
    }
}
