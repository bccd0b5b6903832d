/*
 * Shows the card transaction types of one tab as toggle rows and sends a status change for a
 * tapped row through the presenter. toggleStates and isLoading are keyed by row index and passed
 * to the adapter, which draws from them. The click callback marks a row loading and stores its
 * index in position; transactionProfileSuccess or showError later clears that row. The guard in
 * the callback allows one request at a time, so position names the row each reply belongs to. The
 * back button pops the screen and the dashboard button restarts MainActivity.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.MainActivity
import aldavia.easypay.com.aepsandroid.activities.payu.adapter.TransactionCardControlTypeAdapter
import aldavia.easypay.com.aepsandroid.activities.payu.contract.PayUContract
import aldavia.easypay.com.aepsandroid.activities.payu.model.BlockReasonList
import aldavia.easypay.com.aepsandroid.activities.payu.model.DisputeReasonList
import aldavia.easypay.com.aepsandroid.activities.payu.model.PreviewDetailsResponse
import aldavia.easypay.com.aepsandroid.activities.payu.model.TransactionLimitResponse
import aldavia.easypay.com.aepsandroid.activities.payu.presenter.CardServicesPresenter
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_CLICK_NAME
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT_SCREEN
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlert
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DynamicCardControlFragment : Fragment(), PayUContract.CardServicesView {
    /**
     * Tab key from the arguments, used to pick this tab's entries out of the transaction profile.
     */
    private var tabName: String? = null
    /**
     * Index of the row whose change request is in flight; read by both reply callbacks.
     */
    private var position = 0
    /**
     * Per-row switch state, seeded from the response and flipped only after the server confirms a
     * change.
     */
    private var toggleStates: MutableMap<Int, Boolean> = mutableMapOf()
    /**
     * Per-row in-flight flag, passed to the adapter together with toggleStates; a row shows a
     * change only after notifyItemChanged.
     */
    private var isLoading: MutableMap<Int, Boolean> = mutableMapOf()
    private var dashboardDetailsResponse: PreviewDetailsResponse? = null
    private lateinit var adapter: TransactionCardControlTypeAdapter
    private var presenter: CardServicesPresenter? = null
    /**
     * Transaction type of the pending change, used only in the analytics labels of the reply
     * callbacks.
     */
    private var transactionProfile: String? = null

    companion object {
        private const val ARG_TAB_NAME = "tab_name"
        private const val DASHBOARD_RESPONSE = "dashboardDetailsResponse"
        fun newInstance(tabName: String, dashboardDetailsResponse: PreviewDetailsResponse): DynamicCardControlFragment {
            val fragment = DynamicCardControlFragment()
            val args = Bundle()
            args.putString(ARG_TAB_NAME, tabName)
            args.putSerializable(DASHBOARD_RESPONSE, dashboardDetailsResponse)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tabName = arguments?.getString(ARG_TAB_NAME)
        dashboardDetailsResponse = arguments?.getSerializable(DASHBOARD_RESPONSE) as PreviewDetailsResponse?
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_dynamic_card_control, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter gets this fragment as its view, so its replies arrive through the
        // overrides below.
        presenter = CardServicesPresenter(this)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerViewTransactionTypes)
        val btnBack = view.findViewById<Button>(R.id.btnBack)
        val btnDashboard = view.findViewById<Button>(R.id.btnDashboard)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Keeps the profile entries whose key equals the tab name and flattens their value lists
        // into one row list; a missing response, profile or match gives an empty list and an empty
        // screen.
        val data = dashboardDetailsResponse?.dATA?.transactionProfile?.filter {
            it.key == tabName
        }?.flatMap {
            it.value
        } ?: listOf<PreviewDetailsResponse.DATA.TransactionProfile.Value>()

        // The match is exact and case-sensitive: status "true" starts a switch on, while "false",
        // "TRUE" or null start it off. Every row starts not loading.
        data.forEachIndexed { index, section ->
            toggleStates[index] = section.status == "true"
            isLoading[index] = false
        }
        btnBack.setOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(requireActivity(), "PayU", FIREBASE_EVENT.SCREEN_EXIT, FIREBASE_EVENT_SCREEN.CARD_CONTROL_SCREEN, FIREBASE_EVENT.SCREEN_EXIT, Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"), FIREBASE_CLICK_NAME.CLOSE_CARD_CONTROL)
            requireActivity().onBackPressed()
        }
        btnDashboard.setOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(requireActivity(), "PayU", FIREBASE_EVENT.SCREEN_EXIT, FIREBASE_EVENT_SCREEN.CARD_CONTROL_SCREEN, FIREBASE_EVENT.SCREEN_EXIT, Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"), FIREBASE_CLICK_NAME.GO_DASHBOARD)
            val intent = Intent(requireActivity(), MainActivity::class.java)
            intent.addFlags(0)
            intent.putExtra("TAB_INDEX", "PayU")
            startActivity(intent)
            // finishAffinity closes this activity and those below it in the task, leaving the new
            // MainActivity, started with TAB_INDEX set to PayU.
            requireActivity().finishAffinity()
        }
        adapter = TransactionCardControlTypeAdapter(
            requireActivity(), data, toggleStates, isLoading
        ) adapterCallback@{ selectedPosition, transactions ->
            // One change request at a time, so each reply applies to the row that sent it. A tap
            // meanwhile is undone by redrawing its row.
            if (isLoading.containsValue(true)) {
                adapter.notifyItemChanged(selectedPosition)
                return@adapterCallback
            }
            // The index and loading flag are stored before the request, so the reply callbacks
            // find them set. Redrawing the row lets the adapter show it as loading.
            position = selectedPosition
            isLoading[selectedPosition] = true
            adapter.notifyItemChanged(selectedPosition)
            transactionProfile = transactions.transactionType
            presenter!!.callTransactionProfile(transactions)
        }
        recyclerView.adapter = adapter
    }

    /**
     * These view callbacks have no effect on this screen; only transactionProfileSuccess and
     * showError change its state.
     */
    override fun showProgress() {}

    override fun hideProgress() {}

    override fun showToast(message: String) {}

    override fun showSnackBar(message: String) {}

    override fun getViewActivity(): AppCompatActivity {
        return requireActivity() as AppCompatActivity
    }

    override fun onNetworkStateChange(isConnect: Boolean) {}
    override fun SetReasonList(blockReasonList: BlockReasonList) {}

    override fun SetBlockSuccess(message: String) {}

    override fun SetDisputeList(disputeReasonList: DisputeReasonList?) {}

    override fun setTransactionLimit(transactionLimitResponse: TransactionLimitResponse?) {}

    /**
     * Example: row 2 started on; a confirmed change sets toggleStates[2] to false and redraws it
     * off. The !! holds because every row index was seeded in onViewCreated.
     */
    override fun transactionProfileSuccess(message: String) {
        Utils.trackFirebaseAnalyticsEvent(requireActivity(), "PayU", FIREBASE_EVENT.CLICK_EVENT, FIREBASE_EVENT_SCREEN.CARD_CONTROL_SCREEN, FIREBASE_EVENT.CLICK_EVENT, Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"), "Change " + transactionProfile + " Transaction Profile status")
        isLoading[position] = false
        toggleStates[position] = !toggleStates[position]!!
        adapter.notifyItemChanged(position)
        val dialog = DialogAlert(requireActivity(), "success")
        dialog.setMessage(message)
        dialog.setNegativeButton(getString(R.string.ok)) {
            dialog.dismiss()
        }
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun limitUpdateSuccess(response: String) {

    }

    /**
     * Clears the loading flag without flipping the switch, so the redraw shows the row's last
     * confirmed state.
     */
    override fun showError(message: String) {
        Utils.trackFirebaseAnalyticsEvent(requireActivity(), "PayU", FIREBASE_EVENT.SCREEN_VIEW, FIREBASE_EVENT_SCREEN.PAYU_BLOCK_CARD_SCREEN, FIREBASE_EVENT.SCREEN_VIEW, Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"), "Change " + transactionProfile + " Transaction Profile Error")
        isLoading[position] = false
        adapter.notifyItemChanged(position)
        Utils.showAlertAndDismiss(requireActivity(), message)
    }
}
