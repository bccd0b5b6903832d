/*
 * Collects the father or spouse name for the loan application, stores it in the shared
 * inputDetails object and moves the flow on. onCreateView inflates the layout. onViewCreated wires
 * a character filter, a Next button that starts disabled, and a text watcher. onResume refills the
 * field from inputDetails when the user comes back to this screen. The fragment is its own
 * TextWatcher, so every edit decides again whether Next is enabled. Enter and exit analytics
 * events bracket attachment and share startScreenTime, so the exit event can report the time spent
 * on the screen.
 */
package aldavia.easypay.com.aepsandroid.arthmate.arthmatefragment

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.BaseArthmateFragment
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.getCharacterFilter
import aldavia.easypay.com.aepsandroid.databinding.FragmentArthmateSingleInputBinding

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class PersonalDetailsFatherSpouseFragment : BaseArthmateFragment(), TextWatcher {

    /**
     * Holds the view binding once onCreateView has inflated it; reading binding before then
     * throws, because the getter uses the non-null assertion.
     */
    private var _binding: FragmentArthmateSingleInputBinding? = null
    private val binding: FragmentArthmateSingleInputBinding
        get() = _binding!!

    /**
     * Set in onAttach and read again in onDetach as the start of the time-on-screen measurement.
     */
    private var startScreenTime = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentArthmateSingleInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        // Runs before super.onResume so a saved name shows on back navigation; setText also fires
        // the watcher added in onViewCreated, which can enable Next.
        if (inputDetails != null && !TextUtils.isEmpty(inputDetails.fatherOrSpouseName)) {
            binding.inputName.setText(inputDetails.fatherOrSpouseName)
        }
        super.onResume()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            mActivity,
            "ARHTMATE",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_ENTER_FATHER_SPOUSE_NAME_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER, startScreenTime
        )
    }

    override fun onDetach() {
        super.onDetach()
        Utils.trackFirebaseAnalyticsEvent(
            mActivity, "ARHTMATE", AppConstants.FIREBASE_EVENT.SCREEN_EXIT, AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_ENTER_FATHER_SPOUSE_NAME_SCREEN, AppConstants.FIREBASE_EVENT.SCREEN_EXIT, startScreenTime,null,
            Utils.calculateTimeBetween(startScreenTime)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.inputName.filters = arrayOf(
            getCharacterFilter(binding.inputName)
        )
        // Next stays disabled until afterTextChanged finds a non-blank field.
        binding.next.isEnabled = false

        binding.next.setOnClickListener {

            // A trimmed value that is blank, such as three spaces, sets an error and returns
            // without saving or advancing.
            if (binding.inputName.text?.trim().toString().isBlank()) {
                binding.inputName.error = getString(R.string.empty_father_spouse_name_label)
                return@setOnClickListener
            }
            // The name is stored trimmed, so leading and trailing spaces are dropped before it
            // reaches inputDetails.
            inputDetails.fatherOrSpouseName = binding.inputName.text?.trim().toString()
            val startTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "ARHTMATE",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.ARHTMATE_BUSINESS_LOAN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startTime,
                AppConstants.FIREBASE_CLICK_NAME.ARTHMATE_FATHER_SPOUSE_NAME_ENTERED
            )
            // Advances only after the name is saved and the click event is logged.
            mActivity.nextFragment()
        }

        binding.inputName.addTextChangedListener(this)

        binding.inputName.hint = getString(R.string.empty_father_spouse_name)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Next is enabled when inputName or inputSpouseName has non-blank trimmed text; if both are
     * blank it is disabled again.
     */
    override fun afterTextChanged(s: Editable?) {
        val name = binding.inputName.text?.trim().toString()
        val spouse = binding.inputSpouseName.text?.trim().toString()
        binding.next.isEnabled = !name.isBlank() || !spouse.isBlank()
    }
}
