/*
 * Lets the user pick one annual-income band from the master data. On Next it navigates to the
 * email screen with a bundle carrying the father's and mother's names, the marital status, the
 * master data and the chosen income code. The arguments "father_name", "mother_name",
 * "married_status" and "masterDataResponse" must be present, because a missing one throws when the
 * view is created. Selection state lives both in the isSelected flags of the income items and in
 * the fragment's isSelected field, and the adapter click rewrites both. Screen enter, Next click
 * and exit events go to Firebase analytics, timed from startScreenTime.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.view.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.current_account.adapter.AnnualIncomeAdapter
import aldavia.easypay.com.aepsandroid.activities.current_account.interfaces.SetTitle
import aldavia.easypay.com.aepsandroid.activities.current_account.model.MasterDataResponse
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.FragmentAnnualIncomeBinding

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

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class AnnualIncomeFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    lateinit var fatherName: String
    lateinit var motherName: String
    lateinit var marriedStatus: String
    lateinit var masterDataResponse: MasterDataResponse
    /**
     * Next only navigates while this is true. It belongs to the fragment, not the view, so
     * onViewCreated checks it again against the items.
     */
    var isSelected = false
    private var _binding: FragmentAnnualIncomeBinding? = null
    private lateinit var annualIncomeAdapter: AnnualIncomeAdapter
    lateinit var setTitle: SetTitle
    lateinit var rootView: View
    /**
     * Valid only between onCreateView and onDestroyView, which clears _binding.
     */
    private val binding get() = _binding!!

    lateinit var mActivity: Activity
    /**
     * Set on attach; onDetach reads it to compute the time spent on the screen.
     */
    private var startScreenTime: String = ""

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) = AnnualIncomeFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PARAM1, param1)
                putString(ARG_PARAM2, param2)
            }
        }
    }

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
        _binding = FragmentAnnualIncomeBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @SuppressLint("ResourceAsColor")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView = view
        setTitle = context as SetTitle
        setTitle.setTitle(getString(R.string.additional_details))
        // Each !! throws NullPointerException for an absent argument. A masterDataResponse that is
        // not a MasterDataResponse maps to null and throws too.
        fatherName = arguments?.getString("father_name")!!
        motherName = arguments?.getString("mother_name")!!
        marriedStatus = arguments?.getString("married_status")!!
        masterDataResponse =
            when (val serializableExtra = arguments?.getSerializable("masterDataResponse")) {
                is MasterDataResponse -> serializableExtra
                else -> null
            }!!


        // Built once per view. The click handler adds "annual_income" to this same instance, so
        // Next navigates with the latest pick.
        val bundle = Bundle().apply {
            putString("mother_name", motherName)
            putString("father_name", fatherName)
            putString("married_status", marriedStatus)
            putSerializable("masterDataResponse", masterDataResponse)
        }
        var itemList: List<MasterDataResponse.DATA.CUSTOMERANNUALINCOME>? = ArrayList()
        itemList = masterDataResponse.dATA?.cUSTOMERANNUALINCOME
        // An income chosen before leaving this screen is carried into the rebuilt bundle.
        val chosenIncome = itemList?.firstOrNull { it.isSelected }
        if (isSelected && chosenIncome != null) bundle.putString("annual_income", chosenIncome.uNIQUECODE) else isSelected = false
        binding.rvAnnualIncome.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        // A click marks only the clicked position as selected, records its code, shows Next at
        // full alpha and redraws the list. Example: tapping position 2 of 4 leaves the flags
        // false, false, true, false.
        annualIncomeAdapter =
            AnnualIncomeAdapter(mContext = requireContext(), arrayList = itemList) { item, position ->
                for (i in 0 until itemList!!.size) {
                    masterDataResponse.dATA?.cUSTOMERANNUALINCOME!![i].isSelected =
                        position == i
                }
                bundle.putString("annual_income", item.uNIQUECODE)
                isSelected = true
                binding.btnNext.alpha = 1f
                annualIncomeAdapter.notifyDataSetChanged()
            }
        binding.rvAnnualIncome.adapter = annualIncomeAdapter

        binding.btnNext.setOnClickListener {

            // Without a choice, only a toast is shown and no event is logged.
            if (isSelected) {
                Navigation.findNavController(view)
                    .navigate(R.id.nav_emailFragment, bundle)

                // Time of the Next tap, kept apart from the entry timestamp.
                val clickTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(mActivity,
                    "Current Account",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.ADDITIONAL_DETAIL_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    clickTime,
                    clickName = AppConstants.FIREBASE_CLICK_NAME.ANNUAL_INCOME_CLICKED)
            } else {
                requireActivity().toast(getString(R.string.select_annual_income))
            }
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = if (context is Activity) {
            context
        } else {
            requireActivity()
        }

        // Sent here only from API 23 up; below that, onAttach(Activity) sends it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")

            Log.e("On Attach", "ANNUAL" + startScreenTime)

            Utils.trackFirebaseAnalyticsEvent(mActivity,
                "Current Account",
                AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
                AppConstants.FIREBASE_EVENT_SCREEN.ADDITIONAL_DETAIL_SCREEN,
                AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
                startScreenTime)
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mActivity = activity
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")

            Log.e("On Attach", "ANNUAL" + startScreenTime)

            Utils.trackFirebaseAnalyticsEvent(mActivity,
                "Current Account",
                AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
                AppConstants.FIREBASE_EVENT_SCREEN.ADDITIONAL_DETAIL_SCREEN,
                AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
                startScreenTime)

        }
    }

    /**
     * Sends the exit event with the time elapsed since startScreenTime.
     */
    override fun onDetach() {
        super.onDetach()

        val endScreenTime = Utils.calculateTimeBetween(startScreenTime)

        Log.e("On Detach", "ANNUAL" + endScreenTime)
        Utils.trackFirebaseAnalyticsEvent(mActivity,
            "Current Account",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.ADDITIONAL_DETAIL_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            avgTime = Utils.calculateTimeBetween(startScreenTime))

    }

}
