/*
 * Shows the operators for a subscription purchase as a three-column grid and opens a channel list
 * when one is tapped. On first view creation and on every swipe-to-refresh, refresh() builds a new
 * OttSubscriptionPresenter with this fragment as its view and asks it for operators. The view
 * callbacks then stop the swipe spinner and either fill the grid, show a toast or hide the card.
 * Wallet balances are passed on to the host activity, which must be an OttActivity that implements
 * SendWalletBalance.
 */
package aldavia.easypay.com.aepsandroid.activities.ott_subscription.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.ott_subscription.adapters.OperatorAdapter
import aldavia.easypay.com.aepsandroid.activities.ott_subscription.contract.ContractInterface
import aldavia.easypay.com.aepsandroid.activities.ott_subscription.interfaces.SendWalletBalance
import aldavia.easypay.com.aepsandroid.activities.ott_subscription.model.Operator
import aldavia.easypay.com.aepsandroid.activities.ott_subscription.model.Plans
import aldavia.easypay.com.aepsandroid.activities.ott_subscription.presenter.OttSubscriptionPresenter
import aldavia.easypay.com.aepsandroid.activities.ott_subscription.view.OttActivity
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.FragmentNewSubscriptionBinding
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.shashank.sony.fancytoastlib.FancyToast
import java.util.ArrayList

class NewSubscriptionFragment : Fragment(), ContractInterface.View {

    private var _binding: FragmentNewSubscriptionBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    private var presenter: OttSubscriptionPresenter? = null
    /**
     * Reassigned on every refresh by casting the host activity, so a host that does not implement
     * SendWalletBalance fails at the first load.
     */
    private lateinit var sendBalanceInterface: SendWalletBalance
    lateinit var fragment: Fragment
    /**
     * Set in onAttach; showError reads it, so an error reported before attach would throw.
     */
    lateinit var mActivity: Activity

    private var gridLayoutManager: GridLayoutManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNewSubscriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first load runs here rather than in onCreate because initUI needs the inflated
        // binding.
        refresh()
        val handler = Handler()

        binding.swipeToRefresh.setOnRefreshListener {
            refresh()
        }
    }

    private fun refresh() {
        sendBalanceInterface = requireActivity() as SendWalletBalance
        initUI()
        // Each refresh drops the previous presenter and starts a fresh operator request.
        presenter = OttSubscriptionPresenter(this).apply { getOperatorList() }
    }

    private fun initUI() {
        // Three columns, so seven operators lay out as rows of 3, 3 and 1.
        gridLayoutManager = GridLayoutManager(context, 3)
        binding.subscriptionsRv.layoutManager = gridLayoutManager
    }

    override fun setWalletBalance(balance: String) {
        sendBalanceInterface.sendBalance(balance)
    }

    override fun setOperatorList(operatorList: ArrayList<Operator>) {
        // The spinner is stopped before the list is checked, so both empty and non-empty results
        // end a pull-to-refresh.
        if (binding.swipeToRefresh != null)
            binding.swipeToRefresh.isRefreshing = false

        if (operatorList.size > 0) {
            binding.cvOperators.visibility = View.VISIBLE
            if (binding.subscriptionsRv != null) {
                binding.subscriptionsRv.visibility = View.VISIBLE
                // A new adapter is built for every result; its click lambda receives the tapped
                // Operator.
                binding.subscriptionsRv.adapter =
                    OperatorAdapter(
                        requireActivity(),
                        operatorList
                    ) {
                        fragment = ChannelListFragment()
                        changeFragment(fragment, it)
                    }
            }
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.no_operator_found),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * The operator's name, code and image go into the arguments under the keys "operatorName",
     * "operatorCode" and "operatorImage", so the receiving fragment must read the same strings.
     */
    private fun changeFragment(fragment: Fragment, operator: Operator) {
        val fragmentManager = (activity as OttActivity).supportFragmentManager
        val bundle = Bundle()
        bundle.putString("operatorName", operator.operator_name)
        bundle.putString("operatorCode", operator.operator_code)
        bundle.putString("operatorImage", operator.operator_image)
        fragment.arguments = bundle
        // Adding to the back stack lets Back return to the operator grid.
        val fragmentTransaction = fragmentManager.beginTransaction().addToBackStack(fragment.tag)
        // Whether to add or replace depends on whether any fragment is found in R.id.container,
        // although both branches target R.id.frame_subscription.
        if (fragmentManager.findFragmentById(R.id.container) == null) {
            fragmentTransaction.add(R.id.frame_subscription, fragment, this.tag)
        } else {
            fragmentTransaction.replace(R.id.frame_subscription, fragment, this.tag)
        }

        // Commits even after state has been saved, in which case the transaction can be lost if
        // the activity is later restored.
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun showNoInternet() {
        binding.cvOperators.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The check uses the request code stored on the host BaseActivity, not the requestCode
        // argument, and finishes the host when it matches 111 and the result is OK.
        val requestCode_M = (activity as BaseActivity).getMyRequestCode_M()
        if (Activity.RESULT_OK == resultCode && requestCode_M == 111) requireActivity().finish()
    }

    override fun showError(message: String) {
        if (binding.swipeToRefresh != null)
            binding.swipeToRefresh.isRefreshing = false

        Utils.showToast(mActivity, message, FancyToast.ERROR)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Falls back to requireActivity() when the attached context is not itself an Activity.
        mActivity = if (context is Activity) {
            context
        } else {
            requireActivity()
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())

        // This older callback assigns mActivity only below API 23.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mActivity = activity
        }
    }

    /**
     * This and the following view callbacks are empty, so toasts, progress, snackbars, network
     * changes and plan lists from the presenter have no effect on this screen.
     */
    override fun showToast(message: String) {

    }

    override fun showProgress() {

    }

    override fun hideProgress() {

    }

    override fun showSnackBar(message: String) {

    }


    override fun onNetworkStateChange(isConnect: Boolean) {

    }

    override fun setPlansList(plans: java.util.ArrayList<Plans>) {

    }

    override fun getViewActivity(): AppCompatActivity {
        // Throws ClassCastException if the host is not an OttActivity.
        return requireActivity() as OttActivity
    }
}
