/*
 * Collects the applicant's e-mail address through a text field that is checked when Next is
 * pressed. A list of e-mail-shaped account names from the device's AccountManager is offered, and
 * tapping one fills the field. A valid address is written to inputDetails.email, a click event is
 * logged and the host activity moves to the next fragment. The fragment watches its own text
 * field, so Next is enabled only while the text is not blank. Enter and exit analytics events
 * bracket the attach/detach period, and the exit event carries the elapsed time.
 */
package aldavia.easypay.com.aepsandroid.arthmate.arthmatefragment

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.BaseArthmateFragment
import aldavia.easypay.com.aepsandroid.arthmate.adapter.EmailListAdapter
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.isEmail
import aldavia.easypay.com.aepsandroid.databinding.FragmentArthmateSingleInputBinding

import android.accounts.AccountManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

class EmailIdFragment : BaseArthmateFragment(), TextWatcher {

    private var _binding: FragmentArthmateSingleInputBinding? = null

    /**
     * Captured in onAttach and reused in onDetach to report the time spent on screen.
     */
    private var startScreenTime : String = ""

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
        binding.inputTitle.text = getString(R.string.email_id)
        // Called for its side effect: when matching accounts exist it installs the suggestion
        // adapter on rvEmailList.
        getMailAccountsList()
        binding.inputName.addTextChangedListener(this)
        binding.next.setOnClickListener {
            // Leading and trailing whitespace is dropped before the checks and before the value is
            // stored.
            val input = binding.inputName.text?.trim().toString()
            // Checks run in order: blank first, then format through isEmail; each failure sets an
            // error on the field and returns without saving or navigating.
            if (input.isBlank()) {
                binding.inputName.setError(getString(R.string.please_enter_email))
                return@setOnClickListener
            } else if(!input.isEmail()){
                binding.inputName.setError(getString(R.string.please_enter_valid_email))
                return@setOnClickListener
            } else {
                // Reached only with a non-blank value that isEmail accepts.
                inputDetails.email = input
                val timeStamp = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(mActivity, "ARHTMATE", AppConstants.FIREBASE_EVENT.CLICK_EVENT, AppConstants.FIREBASE_EVENT_SCREEN.ARHTMATE_BUSINESS_LOAN, AppConstants.FIREBASE_EVENT.CLICK_EVENT, timeStamp, AppConstants.FIREBASE_CLICK_NAME.ARTHMATE_EMAIL_ID_ENTERED)
                mActivity.nextFragment()
            }
        }
        binding.inputName.hint = getString(R.string.enter_email_id_here)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(mActivity, "ARHTMATE", AppConstants.FIREBASE_EVENT.SCREEN_ENTER, AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_ENTER_EMAIL_ID_SCREEN , AppConstants.FIREBASE_EVENT.SCREEN_ENTER, startScreenTime )
    }

    override fun onDetach() {
        super.onDetach()
        Utils.trackFirebaseAnalyticsEvent(mActivity, "ARHTMATE", AppConstants.FIREBASE_EVENT.SCREEN_EXIT, AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_ENTER_EMAIL_ID_SCREEN , AppConstants.FIREBASE_EVENT.SCREEN_EXIT, startScreenTime, null, Utils.calculateTimeBetween(startScreenTime))
    }



    // Lists the device accounts that look like e-mail addresses and offers them as suggestions
    private fun getMailAccountsList(): ArrayList<String> {
        val emailPattern = Patterns.EMAIL_ADDRESS
        // Account names are kept only if they match Patterns.EMAIL_ADDRESS, so non-address account
        // names are dropped from the suggestions.
        return AccountManager.get(context).accounts
            .filter { emailPattern.matcher(it.name).matches() }
            .mapTo(ArrayList()) { it.name }
            .apply {
                // With no matching accounts the list gets no layout manager or adapter, so nothing
                // is shown.
                if (isNotEmpty()) {
                    binding.rvEmailList.layoutManager = LinearLayoutManager(requireContext())
                    binding.rvEmailList.adapter = EmailListAdapter(this){
                        // Tapping a suggestion replaces the field text and clears any validation
                        // error left from an earlier Next press.
                        binding.inputName.setText(it)
                        if (binding.inputName.error != null) binding.inputName.error = null
                    }
                }
            }
    }



    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Only blankness is checked here, and format is checked on Next. Setting the text from a
        // suggestion also triggers this.
        binding.next.isEnabled = s.toString().isNotBlank()
    }

}
