/*
 * Shows the agent's complaint ticket history as a paged list and loads the next page when the user
 * scrolls to the bottom. onInit builds the adapter and layout manager, resets the paging state,
 * observes the shared view model's complainHistory and then requests the first page. Each accepted
 * page is appended to arrayListTicket, and the whole list is handed to the adapter again. The
 * loading flag gates requests: the scroll listener asks for a page only while it is true and
 * clears it first, and the observer sets it again after each response. getTicketHistory makes the
 * same paging updates but posts the request through Volley directly.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.adapters.IssueTrackListAdapter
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
import aldavia.easypay.com.aepsandroid.databinding.FragmentIssueTicketListBinding
import aldavia.easypay.com.aepsandroid.entities.CurrentPageData
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.ViewTicketHistoryResponse
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import aldavia.easypay.com.aepsandroid.viewmodel.IssueTrackViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonObject

import io.reactivex.disposables.CompositeDisposable

import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class IssueTicketListFragment : BaseFragment() {

    private lateinit var binding: FragmentIssueTicketListBinding
    private lateinit var adapterIssueTracker: IssueTrackListAdapter

    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    private val viewModel: IssueTrackViewModel by sharedViewModel()


    private lateinit var mlayoutManager: LinearLayoutManager

    /**
     * Holds every ticket loaded so far across pages; it is cleared only when onInit runs again.
     */
    private var arrayListTicket: ArrayList<CurrentPageData> = ArrayList()

    /**
     * Next page to request, starting at 1 and advanced only after a page arrives with RESPCODE
     * "300"; lastPageNumber holds the server's last page and stays 0 until the first such page
     * arrives.
     */
    private var currentPageNumber = 1
    private var lastPageNumber = 0

    /**
     * Scroll metrics refreshed on each downward scroll and read only by the bottom-of-list check
     * in onScrolled.
     */
    var totalItemCount = 0
    var visibleItemCount = 0
    var pastVisibleItems = 0

    /**
     * Gate for the scroll listener: true means another page may be requested; false means a
     * request is pending, the last page was reached or the first page failed.
     */
    private var loading = true


    companion object {
        private const val TAG = "IssueTrackerListF"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Inflated with attachToRoot false because the fragment manager adds the returned root to
        // the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_issue_ticket_list, container, false)
        binding.viewModel = viewModel

        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The home arrow closes the whole host activity instead of moving back through the
        // navigation graph.
        binding.ivHomeBack.setOnClickListener {
            requireActivity().finish()
        }

        handleBackPressed()


    }


    override fun onInit() {
        // Tapping a row passes that row's CurrentPageData to the detail screen through
        // IssueTicketListFragmentDirections.
        adapterIssueTracker = IssueTrackListAdapter(requireContext()) { it ->
            findNavController().navigate(IssueTicketListFragmentDirections.actionIssueTicketListFragmentToTicketDetailFragment(it))
        }

        mlayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerviewIssueTrack.layoutManager = mlayoutManager
        binding.recyclerviewIssueTrack.setHasFixedSize(true)
        binding.recyclerviewIssueTrack.adapter = adapterIssueTracker


        // The view model comes from sharedViewModel, so complainHistory can be the same instance
        // seen by other fragments of this activity.
        // Paging starts over for each new view; a value already held by the live data belongs to
        // an earlier view and is skipped.
        arrayListTicket.clear()
        currentPageNumber = 1
        lastPageNumber = 0
        loading = true
        // Captured before observe because LiveData hands its current value to a new observer at
        // once; the check below compares by reference, so only that exact object is skipped and
        // any later response, even one with equal content, is handled.
        val staleHistory = viewModel.complainHistory.value
        observe(viewLifecycleOwner, viewModel.complainHistory) {

            if (it === staleHistory) return@observe

            when (it.status) {
                Status.SUCCESS -> {
                    val response = it.data
                    // Only RESPCODE "300" updates the list and paging state; other codes leave
                    // the list unchanged and let scrolling ask for the page again.
                    if (response?.rESPCODE == "300") {
                        lastPageNumber = response.dATA.objectData.lastPageNumber

                        arrayListTicket.addAll(
                            response.dATA.objectData.currentPageData
                        )

                        adapterIssueTracker.setData(arrayListTicket)

                        // Example: with lastPageNumber 3, a response while currentPageNumber is 1
                        // leaves loading true and moves to page 2; at page 3 loading becomes false
                        // and stays so, so page 4 is never requested.
                        loading = lastPageNumber != currentPageNumber
                        currentPageNumber += 1
                    } else {
                        // A reply with any other code reopens the gate without advancing
                        // currentPageNumber, so the next scroll that reaches the bottom asks for
                        // the same page.
                        loading = true
                    }
                }
                Status.ERROR -> {

                    // lastPageNumber stays 0 until a page succeeds, so gp1 is shown only when
                    // nothing has loaded yet. Later failures keep the loaded list, and scrolling
                    // may ask for the failed page again.
                    if (lastPageNumber == 0) {
                        // With loading false, scrolling sends nothing more, so the list stays
                        // empty with gp1 showing until another response arrives.
                        loading = false
                        binding.gp1.visible()
                    } else {
                        loading = true
                        binding.gp1.gone()
                    }
                }
                else -> {

                }
            }

        }

        binding.recyclerviewIssueTrack.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = mlayoutManager.childCount
                    totalItemCount = mlayoutManager.itemCount
                    pastVisibleItems = mlayoutManager.findFirstVisibleItemPosition()

                    if (loading) {

                        // The request fires when the last item is on screen: with 20 items, first
                        // visible position 16 and 4 attached children, 16 + 4 >= 20, so page
                        // currentPageNumber is requested.
                        if (((visibleItemCount + pastVisibleItems) >= totalItemCount)) {
                            // The gate is closed before the call, so the many onScrolled events of
                            // one fling send only one request per page; the observer reopens it.
                            loading = false
                            viewModel.getTicketHistory(requireActivity(),currentPageNumber)
                        }
                    }
                }
            }
        })

        // Requests page 1, since the paging state was just reset above.
        viewModel.getTicketHistory(requireActivity(),currentPageNumber)


    }

    private fun handleBackPressed() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        }

        // Registered against viewLifecycleOwner, so the callback is removed with the view and is
        // not stacked again if the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }


    /**
     * Makes the same paging updates as the observer in onInit, showing a progress dialog while the
     * request runs; when offline it only shows a toast and sends nothing.
     */
    @Throws(InternetNotAvailableException::class)
    fun getTicketHistory() {
        if (ConnectivityReviever.isNetworkConnected(requireActivity())) {

            Utils.showProgressDialogApp(requireActivity(), getString(R.string.please_wait))

            val header = EPCoreEntity.EPHeader()
            // The current time in milliseconds serves as the request id.
            header.requesT_ID = System.currentTimeMillis()
            // aid and agenT_ID come from the same preference key, and AID in the body below uses
            // that key too.
            header.aid = Preference.getStringPreference(requireActivity(), "IUSIEFU23IA")
            header.agenT_ID = Preference.getStringPreference(requireActivity(), "IUSIEFU23IA")
            header.udid = Preference.getStringPreference(requireActivity(), "LJRAKLIQUSUQ")
            header.totalPrice = 0.0
            header.st = ""
            header.op = ""

            val params = JsonObject()
            params.addProperty("userId", Preference
                .getStringPreference(requireActivity(), "QKUEIUADE"))
            params.addProperty("agentId", Preference
                .getStringPreference(requireActivity(), "KALJWIUAUD"))
            params.addProperty("TXN_AMOUNT", "0.0")
            params.addProperty("AID", Preference
                .getStringPreference(requireActivity(), "IUSIEFU23IA"))
            params.addProperty("screenName", "test")

            // A page number of 0 is sent as 1; any other value is sent as it is, under the key
            // pageNuber.
            if (currentPageNumber == 0) {
                params.addProperty("pageNuber", 1)
            } else {
                params.addProperty("pageNuber", currentPageNumber)
            }

            // CN and customerMobile both carry the same stored agent mobile value.
            params.addProperty("CN", Preference
                .getStringPreference(requireActivity(), "PREF_AGENT_MOBILE"))

            params.addProperty("customerMobile", Preference
                .getStringPreference(requireActivity(), "PREF_AGENT_MOBILE"))

            val request = EPCoreEntity<JsonObject>()
            request.HEADER = header
            request.DATA = params

            VolleyJsonRequest.getInstance(requireActivity())
                .request(
                    URLProvider.getInstance().getUrl(requireActivity(), "generalv2/agent-getAllComplaintHistoryByAgent"),
                    request,
                    object : VolleyJsonRequest.OnJsonResponse {
                        override fun responseReceived(jsonObj: JSONObject) {
                            Utils.hideProgressDialogApp()

                            val response = AEPSApplication.getGson()
                                .fromJson(jsonObj.toString(), ViewTicketHistoryResponse::class.java)

                            // Only RESPCODE "300" updates state; other codes leave the list, the
                            // page number and loading untouched.
                            if (response.rESPCODE == "300") {
                                lastPageNumber = response.dATA.objectData.lastPageNumber

                                arrayListTicket.addAll(response.dATA.objectData.currentPageData)

                                adapterIssueTracker.setData(arrayListTicket)

                                loading = lastPageNumber != currentPageNumber
                                currentPageNumber += 1

                            }


                        }

                        override fun errorReceived(code: Int, message: String) {
                            Utils.hideProgressDialogApp()

                            // Unlike the observer's error branch, a failure after pages have
                            // loaded hides gp1 but leaves loading as it was.
                            if (lastPageNumber == 0) {
                                loading = false
                                binding.gp1.visible()
                            } else {
                                binding.gp1.gone()
                            }
                        }

                    },false
                )
        } else {
            Toast.makeText(
                requireActivity(),
                getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

}
