/*
 * Shows the channels and selectable plans for one operator, whose code, name and image arrive in
 * the fragment arguments. onViewCreated reads those arguments, creates the presenter and asks it
 * for the operator's packages. The presenter answers through setPlansList, which fills a
 * two-column channel grid and adds one radio button per plan, each with id index plus 100. Picking
 * a plan and pressing proceed checks the stored wallet balance against the plan amount. If the
 * balance is enough, the plan, the channels and the operator data are bundled into a
 * CustomerDetailsFragment that takes over the subscription frame.
 */
package aldavia.easypay.com.aepsandroid.activities.ott_subscription.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.ott_subscription.adapters.ChannelsAdapter
import aldavia.easypay.com.aepsandroid.activities.ott_subscription.contract.ContractInterface
import aldavia.easypay.com.aepsandroid.activities.ott_subscription.model.Operator
import aldavia.easypay.com.aepsandroid.activities.ott_subscription.model.Plans
import aldavia.easypay.com.aepsandroid.activities.ott_subscription.presenter.OttSubscriptionPresenter
import aldavia.easypay.com.aepsandroid.activities.ott_subscription.view.OttActivity
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.FragmentOperatorListInnerBinding
import aldavia.easypay.com.aepsandroid.helper.GlideApp

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.shashank.sony.fancytoastlib.FancyToast

import org.json.JSONObject

class ChannelListFragment : Fragment(), ContractInterface.View {

    private var _binding: FragmentOperatorListInnerBinding? = null
    lateinit var tvOperatorName: TextView
    /**
     * Throws if read while _binding is null, so it is only usable from onCreateView on.
     */
    private val binding get() = _binding!!
    lateinit var mActivity: Activity
    /**
     * Stays null until setPlansList receives a non-empty list; getSelectedPlan dereferences it
     * with !!.
     */
    private var plans: ArrayList<Plans>? = null
    private var presenter: OttSubscriptionPresenter? = null
    private var selectedPlan: Plans? = null
    lateinit var rvChannels: RecyclerView
    lateinit var rgPlans: RadioGroup
    lateinit var btnProceed: Button
    /**
     * Set only in setPlansList, from the first plan's channels. Proceeding needs a checked radio
     * button, and those buttons exist only after setPlansList, so this is assigned before
     * changeFragment reads it.
     */
    lateinit var channelList: JSONObject
    private lateinit var operatorCode: String
    lateinit var fragment: Fragment
    private lateinit var operatorName: String
    private lateinit var operatorImage: String
    lateinit var pbChannels: ProgressBar
    lateinit var imgOperator: ImageView
    lateinit var pbDownload: ProgressBar


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = if (context is Activity) context else requireActivity()
    }


    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        // On API levels from M upward only the Context overload assigns mActivity.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mActivity = activity
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentOperatorListInnerBinding.inflate(inflater, container, false)
        // Copies the bound views into lateinit fields, so the listeners and the presenter
        // callbacks can use them directly.
        with(binding) {
            this@ChannelListFragment.rvChannels = this.rvChannels
            this@ChannelListFragment.rgPlans = this.rgPlans
            this@ChannelListFragment.btnProceed = this.btnProceed
            this@ChannelListFragment.tvOperatorName = this.tvOperatorName
            this@ChannelListFragment.pbChannels = this.pbChannels
            this@ChannelListFragment.pbDownload = this.pbDownload
            this@ChannelListFragment.imgOperator = this.imgOperator
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // arguments!! throws if no bundle was passed. A missing key gives a null that toString
        // turns into the text "null".
        operatorCode = (arguments!!.getString("operatorCode") as String?).toString()
        operatorName = (arguments!!.getString("operatorName") as String?).toString().trim()
        operatorImage = (arguments!!.getString("operatorImage") as String?).toString()
        // The presenter receives this fragment as its view and reports the plans back through
        // setPlansList.
        presenter = OttSubscriptionPresenter(this)

        // The checked id is mapped back to a plan by its position; for example, id 102 selects
        // plans[2].
        rgPlans.setOnCheckedChangeListener { group, checkedId ->
            selectedPlan = getSelectedPlan(rgPlans.findViewById<RadioButton>(checkedId).id)
            if (selectedPlan != null)
                // Full opacity marks the button as usable; nothing in this class dims it again.
                btnProceed.alpha = 1f
        }

        presenter?.getPackageList(operatorCode)

        btnProceed.setOnClickListener {
            if (selectedPlan != null) {
                if (checkWalletBalance(selectedPlan!!)) {
                    fragment = CustomerDetailsFragment()
                    changeFragment(fragment, selectedPlan)
                } else {
                    Utils.showToast(
                        mActivity,
                        getString(R.string.insufficient_wallet_balance),
                        FancyToast.ERROR
                    )
                }
            } else
                Utils.showToast(mActivity, getString(R.string.please_select_plan), FancyToast.ERROR)
        }

        tvOperatorName.text = operatorName
    }

    private fun checkWalletBalance(selectedPlan: Plans): Boolean {
        // Parses the stored balance string and the plan amount as doubles, so a non-numeric value
        // throws NumberFormatException. Example: a balance of "250.0" and an amount of "199" gives
        // 250.0 >= 199.0, which is true.
        return Preference.getStringPreference(mActivity, "ULAKLJRAEA").toDouble() >= selectedPlan.amount.toDouble()
    }

    private fun getSelectedPlan(checkedId: Int?): Plans? {
        // Walks the plans until index i plus 100 matches, and along the way rewrites blank
        // durations to "NA". A null or unmatched id returns null.
        for (i in 0 until plans!!.size) {
            if (plans!![i].duration.trim() == "") plans!![i].duration = "NA"
            if (checkedId != null && checkedId == i + 100)
                return plans?.get(i)
        }
        return null
    }

    private fun changeFragment(fragment: Fragment, selectedPlan: Plans?) {
        // Assumes the host is an OttActivity; any other host throws ClassCastException.
        val fragmentManager = (activity as OttActivity).supportFragmentManager
        val bundle = Bundle()

        // Plan keys are added only for a non-null plan. The channels and the operator fields are
        // always added.
        if (selectedPlan != null) {
            bundle.putString("planCode", selectedPlan.planCode)
            bundle.putString("planId", selectedPlan.plan_id)
            bundle.putString("planAmt", selectedPlan.amount)
            bundle.putString("planDur", selectedPlan.duration)
        }
        // The channel JSON travels as text, because the bundle carries it as a string.
        bundle.putString("channels", channelList.toString())
        bundle.putString("operatorCode", operatorCode)
        bundle.putString("operatorName", operatorName)
        bundle.putString("operatorImage", operatorImage)

        fragment.arguments = bundle

        // The transaction goes on the back stack, so pressing back returns to this list. It adds
        // into an empty frame and replaces any fragment already there. commitAllowingStateLoss
        // commits even after state has been saved, at the risk of the change being dropped on
        // restore.
        val transaction = fragmentManager.beginTransaction().addToBackStack(fragment.tag)
        if (fragmentManager.findFragmentById(R.id.frame_subscription) == null) {
            transaction.add(R.id.frame_subscription, fragment, tag).commitAllowingStateLoss()
        } else {
            transaction.replace(R.id.frame_subscription, fragment, tag).commitAllowingStateLoss()
        }
    }

    /**
     * The generic view callbacks here do nothing; only setPlansList reacts to presenter results.
     */
    override fun showToast(message: String) {
    }

    override fun showError(message: String) {
    }

    override fun showProgress() {
    }

    override fun hideProgress() {
    }

    override fun showSnackBar(message: String) {
    }

    override fun showNoInternet() {
    }

    override fun getViewActivity(): AppCompatActivity {
        return mActivity as OttActivity
    }

    override fun onNetworkStateChange(isConnect: Boolean) {
    }

    override fun setWalletBalance(balance: String) {
    }

    override fun setPlansList(plans: ArrayList<Plans>) {
        // An empty list leaves both progress bars showing and clears nothing.
        if (plans.isNotEmpty()) {
            rvChannels.visibility = View.VISIBLE
            pbChannels.visibility = View.GONE
            // The grid always shows the first plan's channels, whichever plan is later selected; a
            // null channels value throws.
            val channelAdapter = ChannelsAdapter(mActivity, plans[0].channels!!)
            rvChannels.layoutManager = GridLayoutManager(mActivity, 2)

            var operatorImg: String? = operatorImage
            // An operator image of "UNAVAILABLE" or an empty string is replaced by a fixed
            // placeholder URL.
            if (operatorImg == "UNAVAILABLE" || operatorImg == "") operatorImg =
                "https://thumbs.dreamstime.com/b/image-unavailable-icon-219805718.jpg"
            // Glide loads with the application context, and only while the fragment is attached to
            // an activity.
            activity?.let {
                GlideApp.with(it.applicationContext).load(operatorImg)
                    .into(imgOperator)
            }
            rvChannels.adapter = channelAdapter

            // Removing the old buttons keeps a repeated call from adding duplicate plans.
            rgPlans.removeAllViews()
            if (plans.isNotEmpty()) {
                rgPlans.visibility = View.VISIBLE
                pbDownload.visibility = View.GONE
                for (i in plans.indices) {
                    if (plans[i].duration.trim() == "") plans[i].duration = "NA"
                    val radioButton = LayoutInflater.from(mActivity)
                        .inflate(R.layout.custom_radio_button, null) as RadioButton
                    // The offset of 100 is what getSelectedPlan expects; the first plan gets id
                    // 100, the second 101.
                    radioButton.id = i + 100
                    // The label is the bold amount followed by the duration, for example "₹ 199 /
                    // NA" when the duration was blank.
                    radioButton.text =
                        Html.fromHtml("<b>₹ " + plans[i].amount.trim() + "</b> / " + plans[i].duration.trim())
                    rgPlans.addView(radioButton)
                }
                // The list is stored only after the buttons are built, which gives getSelectedPlan
                // the same indices the ids were made from.
                this.plans = plans
                channelList = plans[0].channels!!
            }
        }
    }

    override fun setOperatorList(operatorList: ArrayList<Operator>) {
    }
}
