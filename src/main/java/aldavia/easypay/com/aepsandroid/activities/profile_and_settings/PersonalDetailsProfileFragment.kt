/*
 * Shows the agent's personal profile as read-only text taken from stored preferences and a cached
 * agent status response. onAttach records the host activity and, if the host implements
 * OnFragmentCloseListener, keeps it as a close listener. onViewCreated sets the toolbar, parses
 * the cached AgentStatusCheckResponse JSON for the PAN and proof numbers, and fills the name,
 * mobile and shop name fields. onDestroyView releases the binding and then tells the listener the
 * fragment closed. mActivity must be set in onAttach before onViewCreated reads it.
 */
package aldavia.easypay.com.aepsandroid.activities.profile_and_settings

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.databinding.FragmentPersonalDetailsProfileBinding
import aldavia.easypay.com.aepsandroid.interfaces.OnFragmentCloseListener
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

class PersonalDetailsProfileFragment : Fragment() {
    private var _binding: FragmentPersonalDetailsProfileBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; using it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var closeListener: OnFragmentCloseListener? = null
    /**
     * Assigned in onAttach, which the fragment lifecycle runs before onViewCreated uses it.
     */
    lateinit var mActivity: Activity


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPersonalDetailsProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set up toolbar
        val ivBack = view.findViewById<ImageView>(R.id.ivHomeBack)
        val tvToolbarTitle = view.findViewById<TextView>(R.id.tvToolbarTitle)
        tvToolbarTitle.text = getString(R.string.personal_detail)
        // The back icon delegates to the host activity's back handling instead of popping the
        // fragment itself.
        ivBack.setOnClickListener { mActivity.onBackPressed() }

        var proofNumber = ""
        var panCardNumber = ""
        // The cached status response is stored as a JSON string and parsed again here on each view
        // creation.
        val agentStatusPref =
            SharedPreferenceApp.getStringPreference(mActivity, AppConstants.UI.AGENT_APPROVE_STATUS)
        val baseResponse = AEPSApplication.gson.fromJson(
            agentStatusPref, AgentStatusCheckResponse::class.java
        )
        // The null checks cover a parse that yields no object or a response without dATA; the PAN
        // and proof fields then stay empty.
        if (baseResponse != null && baseResponse.dATA != null) {
            // A null proof number or PAN is shown as empty text rather than the word "null".
            proofNumber =
                if (baseResponse.dATA!!.objectData.proofNumber == null) "" else baseResponse.dATA!!.objectData.proofNumber.toString()
            panCardNumber =
                if (baseResponse.dATA!!.objectData.panCardNo == null) "" else baseResponse.dATA!!.objectData.panCardNo.toString()
        }

        binding.tvName.text = Preference.getStringPreference(mActivity, "PREF_AGENT_NAME")

        // Date of birth, gender and email rows are hidden because this screen has no source for
        // them.
        binding.llDob.visibility = View.GONE
        binding.llGender.visibility = View.GONE

        binding.tvMobile.text = Preference.getStringPreference(mActivity, "PREF_AGENT_MOBILE")
        Preference.getStringPreference(mActivity, "PREF_AGENT_MOBILE")
        Preference.getNormalStringPreference(mActivity, "PREF_AGENT_MOBILE")

        binding.llEmail.visibility = View.GONE
        binding.tvPanNumber.text = panCardNumber
        binding.tvAadhaar.text = proofNumber
        // The shop name falls back to empty text when the preference is null or has length zero.
        binding.tvShopName.text = (if (Preference.getStringPreference(mActivity, "SYRIADSKJF") != null
            && Preference.getStringPreference(mActivity, "SYRIADSKJF").length > 0
        ) Preference.getStringPreference(
            mActivity, "SYRIADSKJF"
        ) else "")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentCloseListener) {
            closeListener = context
        }
        // If the context is not an Activity, requireActivity() supplies the host activity instead.
        mActivity = if (context is Activity) context else requireActivity()
    }

    /**
     * This older overload passes requireActivity() to super and assigns mActivity only below API
     * 23, leaving later versions to the Context overload.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mActivity = activity
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released first, so the close listener runs after this fragment has
        // dropped its view references.
        _binding = null
        if (closeListener != null) {
            closeListener!!.onFragmentClosed()
        }
    }
}
