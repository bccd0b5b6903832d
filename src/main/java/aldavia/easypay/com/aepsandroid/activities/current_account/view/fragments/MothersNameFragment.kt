/*
 * Collects the mother's name on the "Additional Details" step and forwards it to the
 * marital-status screen, along with the father's name and master data this fragment received in
 * its arguments. onViewCreated builds the outgoing bundle once. A text watcher dims or brightens
 * the Next button, and isValid decides whether a tap navigates. startScreenTime is set in
 * onAttach, where a screen-enter analytics event is sent. onDetach sends a screen-exit event
 * measured from that time, and every Next tap sends a click event. The view binding is usable only
 * between onCreateView and onDestroyView.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.view.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.current_account.interfaces.SetTitle
import aldavia.easypay.com.aepsandroid.activities.current_account.model.MasterDataResponse
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_CLICK_NAME
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT_SCREEN
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.FragmentMothersNameBinding

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

/**
 * Argument keys written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class MothersNameFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window throws
     * a NullPointerException through the !! below.
     */
    private var _binding: FragmentMothersNameBinding? = null
    lateinit var setTitle: SetTitle
    lateinit var fatherName: String

    private val binding get() = _binding!!
    lateinit var mActivity: Activity
    /**
     * Empty until onAttach fills it; onDetach measures the screen's duration from this value.
     */
    private var startScreenTime : String =""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentMothersNameBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must implement SetTitle, otherwise this cast throws ClassCastException.
        setTitle = context as SetTitle
        setTitle.setTitle("Additional Details")
        // The !! makes a missing "father_name" argument crash here.
        fatherName = arguments?.getString("father_name")!!

        // The as? cast yields null when the entry is absent or of another type, and that null is
        // put into the outgoing bundle unchanged.
        val masterDataResponse =
            arguments?.getSerializable("masterDataResponse") as? MasterDataResponse
        // Built once per view and captured by the click listener, so repeated taps reuse it and
        // each tap overwrites "mother_name".
        val bundle = Bundle()
        bundle.putString("father_name", fatherName)
        bundle.putSerializable("masterDataResponse", masterDataResponse)

        binding.txtMothersName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                // The length is checked untrimmed, so " a" (a space and one letter) lights the
                // button, yet isValid rejects it after trimming. The alpha is only visual: the
                // button stays clickable at 0.3.
                binding.btnNext.alpha =
                    if (binding.txtMothersName.text.toString().length > 1) 1.0f else 0.3f

            }
        })

        binding.btnNext.setOnClickListener {

            // When the check fails, isValid has already set an error message on the field, so no
            // navigation happens.
            if (isValid()) {
                bundle.putString(
                    "mother_name",
                    binding.txtMothersName.text.toString().trim()
                )

                Navigation.findNavController(view)
                    .navigate(R.id.nav_maritalStatusFragment, bundle)
            }

            // Runs on every tap, valid or not. The click time is kept apart from startScreenTime,
            // so the exit duration in onDetach still counts from attach.
            val clickTime=Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")

            Utils.trackFirebaseAnalyticsEvent(mActivity,"Current Account",
                FIREBASE_EVENT.CLICK_EVENT,
                FIREBASE_EVENT_SCREEN.ADDITIONAL_DETAIL_SCREEN,
                FIREBASE_EVENT.CLICK_EVENT,
                clickTime,
                FIREBASE_CLICK_NAME.NEXT_PAGE_CLICKED)

        }
    }

    private fun isValid(): Boolean {
        // Both checks use the trimmed text. Blank input gets the maiden-name message. "  A " trims
        // to "A", length 1, and gets the two-character message.
        if (TextUtils.isEmpty(binding.txtMothersName.text.toString().trim())) {
            binding.txtMothersName.error = getString(R.string.enter_mothers_maiden_name)
            return false
        } else if (binding.txtMothersName.text.toString().trim().length < 2) {
            binding.txtMothersName.error = getString(R.string.name_contain_2_char)
            return false
        }
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A Context that is not an Activity falls back to the fragment's host activity.
        mActivity = if (context is Activity) context else requireActivity()

        startScreenTime=Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Log.e("On Attach motherscreen", "HOMEMVP$startScreenTime")

        //Firebase Event
        Utils.trackFirebaseAnalyticsEvent(mActivity,"Current Account", FIREBASE_EVENT.SCREEN_ENTER, FIREBASE_EVENT_SCREEN.ADDITIONAL_DETAIL_SCREEN, FIREBASE_EVENT.SCREEN_ENTER, startScreenTime)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        // The body runs only below API 23; on newer versions this overload records nothing.
        if (Build.VERSION.SDK_INT < 23) {
            mActivity = activity
            startScreenTime=Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Log.e("On Attach motherscreen", "HOMEMVP$startScreenTime")
            Utils.trackFirebaseAnalyticsEvent(mActivity,"Current Account", FIREBASE_EVENT.SCREEN_ENTER, FIREBASE_EVENT_SCREEN.ADDITIONAL_DETAIL_SCREEN, FIREBASE_EVENT.SCREEN_ENTER, startScreenTime)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // The duration is computed from the attach time and only logged; the analytics call below
        // computes it again from the same start string.
        val startTime = Utils.calculateTimeBetween(startScreenTime)
        Log.e("On Detach motherscreen", "HOMEMVP$startTime")
        val endTime=startScreenTime
        //Firebase Event
        Utils.trackFirebaseAnalyticsEvent(mActivity,"Current Account",
            FIREBASE_EVENT.SCREEN_EXIT, FIREBASE_EVENT_SCREEN.ADDITIONAL_DETAIL_SCREEN,
            FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,null,
            Utils.calculateTimeBetween(endTime) )
    }

    companion object {

        /**
         * Packs only param1 and param2. onViewCreated also requires a "father_name" argument, so
         * an instance built here alone must be given that before its view is created.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MothersNameFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
