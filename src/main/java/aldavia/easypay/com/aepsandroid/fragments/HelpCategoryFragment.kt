/*
 * Shows the help screen: a list of help categories loaded through a view model shared with the
 * host activity, plus cards that dial customer care and open the transaction list. The view
 * model's helpCategoryList stream moves the UI through LOADING, ERROR and SUCCESS. The contact
 * card and list are hidden while loading and shown again only when a successful response carries
 * code "300". Tapping a category navigates to the detail page with that category as its argument.
 * Back and the home icon finish the whole activity.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AllTransactionActivity
import aldavia.easypay.com.aepsandroid.activities.help.IssueTrackerActivity
import aldavia.easypay.com.aepsandroid.adapters.HelpCategoryAdapter
import aldavia.easypay.com.aepsandroid.baseframework.BaseFragment
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Status
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.gone
import aldavia.easypay.com.aepsandroid.common.observe
import aldavia.easypay.com.aepsandroid.common.visible
import aldavia.easypay.com.aepsandroid.databinding.FragmentHelpCategoryBinding
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.HelpCategoryResponse
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import aldavia.easypay.com.aepsandroid.viewmodel.HelpCategoryViewModel

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.JsonObject

import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Bundle keys written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [HelpCategoryFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class HelpCategoryFragment : BaseFragment() {
    /**
     * Stays null when the fragment has no arguments.
     */
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Koin's sharedViewModel resolves the instance from the host activity, so fragments of the
     * same activity observe the same helpCategoryList state.
     */
    private val viewModel by sharedViewModel<HelpCategoryViewModel>()
    private lateinit var binding: FragmentHelpCategoryBinding
    /**
     * Created in onInit, so touching it earlier throws an uninitialized-property error.
     */
    private lateinit var adapterCategory: HelpCategoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments both parameters keep their null defaults.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_help_category,
            container, false
        )
        binding.viewModel = viewModel
        setHasOptionsMenu(true)
        // Must come after the inflate because it reads binding.toolbar.
        initToolbar()
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivHomeBack.setOnClickListener {
            requireActivity().finish()
        }

        // ACTION_DIAL with a tel: URI only opens the dialer prefilled with the customer care
        // number; the user still places the call.
        binding.cardContactCustomer.setOnClickListener {
            val number = getString(R.string.customer_care_no)
            startActivity(
                Intent(
                    "android.intent.action.DIAL",
                    Uri.fromParts("tel", number, null)
                )
            )
        }
        handleBackPressed()
    }
    private fun handleBackPressed() {
        // Enabled from the start, so every system back press finishes the activity instead of
        // popping the navigation back stack. Tying it to viewLifecycleOwner drops the callback
        // when the view is destroyed, so a recreated view does not stack a second one.
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
    }
    private fun initToolbar() {
        binding.toolbar.inflateMenu(R.menu.menu_ticket)
        // Toolbar item clicks are routed through onOptionsItemSelected, so they share one handler
        // with the options menu.
        binding.toolbar.setOnMenuItemClickListener { onOptionsItemSelected(it) }
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_ticket -> {
                startActivity(Intent(requireActivity(), IssueTrackerActivity::class.java))
            }
        }
        // The super result is returned even after item_ticket was handled, so the click is not
        // reported as consumed here.
        return super.onOptionsItemSelected(item)
    }
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment HelpCategoryFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            HelpCategoryFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    private var mLastClickTime: Long = 0
    /**
     * Sets up click handlers and the adapter before requesting the list, because the observer
     * below writes into adapterCategory.
     */
    override fun onInit() {
    binding.cvHelpCat.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    AllTransactionActivity::class.java
                )
            )
        }

        adapterCategory = HelpCategoryAdapter(requireContext()) { data ->
            val SELECTION_CLICK_INTERVAL = 1000L
            val currentClickTime = SystemClock.uptimeMillis()
            val elapsedTime = currentClickTime - mLastClickTime
            // Updated before the check, so ignored taps also restart the window. Example: taps at
            // uptime 5000, 5600 and 6800 give elapsed 5000 (navigates), 600 (ignored, last time
            // becomes 5600) and 1200 (navigates).
            mLastClickTime = currentClickTime
            if (elapsedTime <= SELECTION_CLICK_INTERVAL) return@HelpCategoryAdapter
            val action =
                HelpCategoryFragmentDirections.actionHelpCategoryFragmentToHelpDetailPageFragment(
                    data
                )
            findNavController().navigate(action)
        }
        binding.recyclerviewHelpCategory.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = adapterCategory
        }
        // Starts the load; the observer below reacts to each status the list emits.
        viewModel.getCategoryList(requireContext())
        observe(this, viewModel.helpCategoryList) { it ->
            when (it.status) {
                Status.LOADING -> {
                    // Card and list stay hidden until a later SUCCESS with the expected code makes
                    // them visible again.
                    gone(binding.cardContactCustomer)
                    gone(binding.recyclerviewHelpCategory)
                    Utils.showProgressDialogApp(requireContext(), getString(R.string.please_wait))
                }
                Status.ERROR -> {
                    Utils.hideProgressDialogApp()
                    // The card and list remain hidden from the loading step. The alert falls back
                    // to a generic message when the error carries none.
                    Utils.showAlert(
                        requireActivity(),
                        it.message ?: getString(R.string.some_thing_wants_wrong_please_try_after_some_time)
                    )
                }
                Status.SUCCESS -> {
                    Utils.hideProgressDialogApp()
                    // Only response code "300" fills the list. Any other code in a successful
                    // response leaves card and list hidden with no message shown.
                    it.data?.let { response ->

                        if (response.rESPCODE.equals("300")) {
                            adapterCategory.setData(response.dATA!!.objectData)
                            visible(binding.cardContactCustomer)
                            visible(binding.recyclerviewHelpCategory)
                        }
                    }
                }
            }
        }

    }
    @Throws(InternetNotAvailableException::class)
    private fun apicallCategory() {
        // Without connectivity no request is sent and no progress dialog appears; only a short
        // toast is shown.
        if (ConnectivityReviever.isNetworkConnected(requireActivity())) {
            Utils.showProgressDialogApp(
                requireActivity(),
                getString(R.string.please_wait)
            )
            val header: EPCoreEntity.EPHeader = EPCoreEntity.EPHeader().apply {
                // A millisecond timestamp serves as the request id, so two requests in the same
                // millisecond share one.
                REQUEST_ID = System.currentTimeMillis()
                // AID and AGENT_ID read the same preference key, so they always carry the same
                // value.
                AID = Preference.getStringPreference(
                    requireActivity(),
                    "IUSIEFU23IA"
                )
                AGENT_ID = Preference.getStringPreference(
                    requireActivity(),
                    "IUSIEFU23IA"
                )
                UDID = Preference.getStringPreference(
                    requireActivity(),
                    "LJRAKLIQUSUQ"
                )
                totalPrice = 0.0
                ST = ""
                OP = ""
            }
            // The request body. CN and mobileNumber both come from the agent mobile preference,
            // and isMVP is sent as a string, not a boolean.
            val data = JsonObject().apply {
                addProperty(
                    "userId",
                    Preference.getStringPreference(
                        requireActivity(),
                        "QKUEIUADE"
                    )
                )
                addProperty(
                    "AID",
                    Preference.getStringPreference(requireActivity(), "IUSIEFU23IA")
                )
                addProperty(
                    "screenName",
                    "test"
                )
                addProperty("isMVP", "true")
                addProperty(
                    "CN",
                    Preference.getStringPreference(
                        requireActivity(),
                        "PREF_AGENT_MOBILE"
                    )
                )
                addProperty(
                    "mobileNumber",
                    Preference.getStringPreference(
                        requireActivity(),
                        "PREF_AGENT_MOBILE"
                    )
                )
            }
            // Header and body travel together in one envelope object as the request payload.
            val jsonDAO = EPCoreEntity<JsonObject>().apply {
                HEADER = header
                DATA = data
            }
            VolleyJsonRequest.getInstance(requireActivity()).request(
                URLProvider.getInstance().getUrl(requireActivity(), "generalv2/agent-getAllProblemsList") ,
                jsonDAO,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        Utils.hideProgressDialogApp()
                        // Parses the raw JSON into the same response type the view model path
                        // delivers.
                        val helpcategoryResponse = AEPSApplication.gson.fromJson(
                            jsonObj.toString(),
                            HelpCategoryResponse::class.java
                        )
                        if (helpcategoryResponse != null) {

                            // Uses the same "300" gate as the observer, so both paths show the
                            // card and list under identical conditions.
                            if (helpcategoryResponse.rESPCODE.equals("300")) {
                                adapterCategory.setData(helpcategoryResponse.dATA.objectData)
                                visible(binding.cardContactCustomer)
                                visible(binding.recyclerviewHelpCategory)
                            }
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        // The progress dialog opened before the request is closed on both the
                        // success and the error callback.
                        Utils.hideProgressDialogApp()
                        Utils.showAlert(requireActivity(), message)
                    }
                }, false
            )
        } else {

            Toast.makeText(
                requireActivity(),
                getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }
}
