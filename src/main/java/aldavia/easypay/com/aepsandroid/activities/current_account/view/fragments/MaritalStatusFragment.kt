/*
 * Shows a list of marital statuses taken from master data in the arguments, lets the user pick
 * one, and forwards the father and mother names, the master data and the chosen status code to the
 * annual income screen. onViewCreated builds an outgoing bundle, the adapter's tap callback marks
 * one entry as selected and writes its code into that bundle, and the Next button navigates only
 * once isSelected is true. onAttach and onDetach send screen enter and exit analytics events that
 * share startScreenTime, and the exit event carries the time elapsed since attach. The API level
 * check splits the enter event between the two onAttach variants.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.view.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.current_account.adapter.MaritalStatusAdapter
import aldavia.easypay.com.aepsandroid.activities.current_account.interfaces.SetTitle
import aldavia.easypay.com.aepsandroid.activities.current_account.model.MasterDataResponse
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.FragmentMaritalStatusBinding

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Bundle keys written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [MaritalStatusFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MaritalStatusFragment : Fragment() {

    /**
     * Set in onCreateView; the binding getter throws if it is read while this is null.
     */
    private var _binding: FragmentMaritalStatusBinding?=null
    private var param1: String? = null
    private var param2: String? = null
    lateinit var motherName: String
    lateinit var fatherName: String
    lateinit var setTitle: SetTitle
    private val binding get() = _binding!!
    /**
     * Gates the Next button and the married_status entry. As a field, it keeps its value when the
     * view is rebuilt on this same instance.
     */
    var isSelected:Boolean = false
    lateinit var mActivity: Activity
    private var startScreenTime = ""
    private lateinit var maritalStatusAdapter: MaritalStatusAdapter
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
        _binding = FragmentMaritalStatusBinding.inflate(inflater,container,false)
        return binding.root
    }

    @SuppressLint("ResourceAsColor")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws ClassCastException if the host context does not implement SetTitle.
        setTitle = context as SetTitle
        setTitle.setTitle(getString(R.string.additional_details))

        // The non-null assertions throw if the arguments or either name key is missing, so the
        // caller must always supply both names.
        fatherName = arguments?.getString("father_name")!!
        motherName = arguments?.getString("mother_name")!!
        val args = Bundle()
        // The safe cast yields null when the entry is absent or of another type; itemList is then
        // null and the adapter creation below throws.
        val masterDataResponse = arguments?.getSerializable("masterDataResponse") as? MasterDataResponse
        args.putString("mother_name",motherName)
        args.putString("father_name",fatherName)
        args.putSerializable("masterDataResponse",masterDataResponse)


        var itemList: List<MasterDataResponse.DATA.CUSTOMERMARITALSTATUS>? = ArrayList()
        itemList = masterDataResponse?.dATA?.cUSTOMERMARITALSTATUS
        // A status chosen before leaving this screen is carried into the rebuilt bundle.
        val chosenStatus = itemList?.firstOrNull { it.isSelected == true }
        // Resets isSelected when no entry is flagged, so Next stays blocked until the user taps
        // again.
        if (isSelected && chosenStatus != null) args.putString("married_status", chosenStatus.uNIQUECODE) else isSelected = false
        binding.rvMaritalStatus.layoutManager = LinearLayoutManager(requireActivity(),LinearLayoutManager.VERTICAL,false)
        // The callback receives the tapped item and its position.
        maritalStatusAdapter = MaritalStatusAdapter(requireContext(),itemList!!){ data,position->
            // Only the tapped entry stays selected
            for(i in 0 until itemList!!.size){
                // For example, tapping position 2 of 4 sets entry 2 to true and entries 0, 1 and 3
                // to false, so the adapter redraws exactly one selected row.
                masterDataResponse?.dATA?.cUSTOMERMARITALSTATUS?.get(i)?.isSelected = position == i
            }

            // Writes into the same args bundle the Next listener passes to navigate, so the last
            // tap wins.
            args.putString("married_status",data.uNIQUECODE)
            isSelected = true
            binding.btnNext.alpha = 1.0f
            maritalStatusAdapter.notifyDataSetChanged()
        }
        binding.rvMaritalStatus.adapter = maritalStatusAdapter

        binding.btnNext.setOnClickListener{
            if(isSelected){
                // Sends args with both names, the master data and married_status to the annual
                // income destination.
                Navigation.findNavController(view).navigate(R.id.nav_annualIncomeFragment,args)
                // The click has its own time, so the exit event sent from onDetach measures
                // time since attach.
                val clickTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(mActivity,
                    "Current Account",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT, AppConstants.FIREBASE_EVENT_SCREEN.ADDITIONAL_DETAIL_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    clickTime,AppConstants.FIREBASE_CLICK_NAME.MARRITAL_CLICKED)
            }
            else{
                // Shown instead of navigating while no status is chosen.
                requireActivity().toast(getString(R.string.select_marital_status))
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Falls back to the host activity when the context is not itself an Activity.
        mActivity= (if(context is Activity) context else requireActivity())
        // Below API 23 the Activity variant, reached through super, has already tracked entry.
        if (Build.VERSION.SDK_INT < 23) return
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Log.e("On Attach", "MARRIAL$startScreenTime")
        Utils.trackFirebaseAnalyticsEvent(mActivity,
            "Current Account",AppConstants.FIREBASE_EVENT.SCREEN_ENTER,AppConstants.FIREBASE_EVENT_SCREEN.ADDITIONAL_DETAIL_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,startScreenTime
        )
    }

    // Older platforms only deliver the Activity variant of onAttach
    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        // This body runs only below API 23, so on newer levels the enter event comes from
        // onAttach(Context) alone.
        if (Build.VERSION.SDK_INT < 23) {
            mActivity=activity
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Log.e("On Attach", "MARRIAL$startScreenTime")
            Utils.trackFirebaseAnalyticsEvent(mActivity,
                "Current Account",AppConstants.FIREBASE_EVENT.SCREEN_ENTER,AppConstants.FIREBASE_EVENT_SCREEN.ADDITIONAL_DETAIL_SCREEN,
                AppConstants.FIREBASE_EVENT.SCREEN_ENTER,startScreenTime
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Duration runs from startScreenTime, set in onAttach.
        Log.e("On Detach", "MARRIAL" + Utils.calculateTimeBetween(startScreenTime))
        // Sends the exit event with the attach time and the elapsed duration computed from it.
        Utils.trackFirebaseAnalyticsEvent(mActivity,
            "Current Account", AppConstants.FIREBASE_EVENT.SCREEN_EXIT,AppConstants.FIREBASE_EVENT_SCREEN.ADDITIONAL_DETAIL_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,startScreenTime,null,Utils.calculateTimeBetween(
                startScreenTime)
        )
    }

    companion object {

        /**
         * Lets Java code call newInstance on the class without going through Companion.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MaritalStatusFragment().apply {
                // Only these two keys are set; onCreate reads them into param1 and param2.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
