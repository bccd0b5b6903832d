/*
 * Shows prepaid recharge plans for one number and operator circle, fetched through
 * MVPRechargePresenter, whose reply arrives in GetOperatorDetails. That callback fills two views
 * from the same packs: a tabbed ViewPager2 with one tab per non-empty pack, and a flat
 * ComboPackAdapter list that the search box filters. The search text decides which of the two is
 * visible. Tapping a plan checks its amount against the stored wallet balance and opens
 * PackageSubscriptionActivity with the plan, number, circle, operator id and biller code. Changing
 * the operator goes through MobileOperatorActivity: onActivityResult updates the fields and
 * preferences, then onResume clears the tab names and fetches again.
 */
package aldavia.easypay.com.aepsandroid.activities.recharge.view.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.PackageSubscriptionActivity
import aldavia.easypay.com.aepsandroid.activities.recharge.adapter.ComboPackAdapter
import aldavia.easypay.com.aepsandroid.activities.recharge.adapter.ViewPagerAdapter
import aldavia.easypay.com.aepsandroid.activities.recharge.model.FetchLocationRegisterResponse
import aldavia.easypay.com.aepsandroid.activities.recharge.model.GetOperatorDetailResponse
import aldavia.easypay.com.aepsandroid.activities.recharge.model.GetRechargeDone
import aldavia.easypay.com.aepsandroid.activities.recharge.model.MVPRechargePresenter
import aldavia.easypay.com.aepsandroid.activities.recharge.model.RechargeHistory
import aldavia.easypay.com.aepsandroid.activities.recharge.model.SimOperatorResponse
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_CLICK_NAME
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT_SCREEN
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityRecMobileBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.contract.MVPRechargeInterface
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Acts as the presenter's View. Of the overridden callbacks, only GetOperatorDetails and
 * getViewActivity do any work; the others have empty bodies.
 */
class RecMobileActivity : BaseActivity() ,MVPRechargeInterface.View{

    // Binding variable
    private  lateinit var binding: ActivityRecMobileBinding
    var fromstate : Int = 0

    /**
     * Holds the latest full response, replaced on each GetOperatorDetails call.
     */
    private var getOperatorDetailResponse1 : GetOperatorDetailResponse? = null
    /**
     * Packs from the latest response. getPlanName and the tab loop dereference it with !!, so a
     * plan click can only be handled after GetOperatorDetails has set it.
     */
    private var nameList: ArrayList<GetOperatorDetailResponse.ObjectData.PackList>? = null
    var presenter: MVPRechargePresenter? = null
   lateinit var emptyMsgTextView : TextView

    /**
     * Set once an operator is picked in MobileOperatorActivity and never cleared afterwards, so
     * every later onResume fetches plans again.
     */
    private var resetPlanFlag = false
    /**
     * Request code for the operator picker; onActivityResult ignores results carrying any other
     * code.
     */
    val SECOND_ACTIVITY_REQUEST_CODE = 1
    /**
     * Tab labels, appended on each GetOperatorDetails call. It is cleared before every refetch so
     * the labels do not pile up across fetches.
     */
    val tabNames: MutableList<String> = ArrayList()
    /**
     * Stays "" until a picker result arrives; only the refetch in onResume reads it, while the
     * first fetch uses the intent's operator.
     */
    private var result_operator: String = ""
    var result_operator_image: String = ""
    private var result_state: String = ""
    /**
     * Copy of the incoming number passed to ViewPagerAdapter; getnumber is the value sent to
     * PackageSubscriptionActivity.
     */
    private var mobile_number: String = ""
    private var getnumber: String = ""
    /**
     * Operator id and biller code are saved to preferences and forwarded to
     * PackageSubscriptionActivity; the biller code is also sent with each plan fetch.
     */
    private var OperatorId: String = ""
    private var getEpBillerCode: String = ""
    private var IMAGE_URl = ""
    /**
     * Timestamp taken in onStart and read back in onStop to report time spent on the screen.
     */
    private var startScreenTime: String = ""
    private var getname : String = ""

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecMobileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = MVPRechargePresenter(this)

        emptyMsgTextView = findViewById(R.id.emptyMsg_txtView)
        showProgress()
        // A missing extra gives the text "null", not "", because toString is called on a null
        // String?. The title is therefore hidden only when "naam" is present and empty.
        getname = intent?.getStringExtra("naam").toString()
        getnumber = intent?.getStringExtra("number").toString()
         result_operator_image = intent?.getStringExtra("IMAGE_URL").toString()
         IMAGE_URl.toString()
         mobile_number = getnumber

        val simOperator = intent?.getStringExtra("operator")
        val getLocation = intent?.getStringExtra("operator_circle")
        val getOperatorId = intent?.getStringExtra("operator_ID").toString()
        OperatorId = getOperatorId
        val getepBillerCode = intent?.getStringExtra("epBillerCode").toString()
        getEpBillerCode = getepBillerCode
        Glide.with(this).load(result_operator_image).into(binding.simLogo)
        StringBuilder().append(simOperator).append(' ').append(getLocation)
        val textToDisplay: String = "$simOperator - $getLocation"
        result_state = getLocation.toString()
        binding.mobileOperator.text = textToDisplay
        // Persists circle, operator id and biller code under fixed keys, so the values read from
        // the intent are stored even before any operator change.
        SharedPreferenceApp.saveNormalPreference(this, "PUNE",
            result_state.toString()
        )
        SharedPreferenceApp.saveNormalPreference(this, "REC_MOBILEOPERATORID",
            OperatorId.toString()
        )
        SharedPreferenceApp.saveNormalPreference(this, "REC_EPBILLERCODE",
            getEpBillerCode.toString()
        )
        // Must run after getEpBillerCode is assigned, because getOperatorDetails reads that field.
        // The result comes back through GetOperatorDetails.
        getOperatorDetails(simOperator.toString(),getLocation.toString())
        if (getname.isEmpty()) {
            binding.tvToolbarTitle1.visibility = View.GONE
        } else {
            binding.tvToolbarTitle1.text = getname
        }
        binding.setNumber.text = getnumber

        binding.searchPlan.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                Log.e("currentText",s.toString())

                Utils.trackFirebaseAnalyticsEvent(
                    this@RecMobileActivity,
                    "Prepaid Mobile Recharge",
                    FIREBASE_EVENT.CLICK_EVENT,
                    FIREBASE_EVENT_SCREEN.SHOW_MOBILE_RECHARGE_PLAN,
                    FIREBASE_EVENT.CLICK_EVENT,
                    Utils.getCurrentDateTime(),
                    FIREBASE_CLICK_NAME.SEARCH_PLAN
                )
                // A blank or whitespace-only query restores the tabs. Any other text switches to
                // the flat list and filters it. Filtering is skipped until GetOperatorDetails has
                // installed a ComboPackAdapter.
                val currentText = s.toString().trim()
                if (currentText.isEmpty()) {
                    binding.viewPager.visibility = View.VISIBLE
                    binding.tabLayout.visibility = View.VISIBLE
                    binding.emptyMsgTxtView.visibility = View.GONE
                    binding.rvRecmobileActivity.visibility = View.GONE
                } else {
                    binding.viewPager.visibility = View.GONE
                    binding.tabLayout.visibility = View.GONE
                    binding.rvRecmobileActivity.visibility = View.VISIBLE
                    (binding.rvRecmobileActivity.adapter as? ComboPackAdapter)?.filter(currentText)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Opens the operator picker for a result; the choice is applied in onActivityResult and
        // the plans are reloaded in onResume.
        binding.mobileOperator.setSafeOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(
                this@RecMobileActivity,
                "Prepaid Mobile Recharge",
                FIREBASE_EVENT.CLICK_EVENT,
                FIREBASE_EVENT_SCREEN.SHOW_MOBILE_RECHARGE_PLAN,
                FIREBASE_EVENT.CLICK_EVENT,
                Utils.getCurrentDateTime(),
                FIREBASE_CLICK_NAME.change_Sim_Operator
            )
            val nextScreenIntent = Intent(this@RecMobileActivity ,
                MobileOperatorActivity::class.java)
            startActivityForResult(nextScreenIntent, SECOND_ACTIVITY_REQUEST_CODE)
        }

        binding.ivHomeBack2.setSafeOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(
                this@RecMobileActivity,
                "Prepaid Mobile Recharge",
                FIREBASE_EVENT.CLICK_EVENT,
                FIREBASE_EVENT_SCREEN.SHOW_MOBILE_RECHARGE_PLAN,
                FIREBASE_EVENT.CLICK_EVENT,
                Utils.getCurrentDateTime(),
                FIREBASE_CLICK_NAME.BACK_BUTTON_CLICKED_SHOW_RECHARGE_PLAN
            )
            onBackPressed()
        }
    }

    /**
     * Passes the current getEpBillerCode along with the operator and circle it is given.
     */
    private fun getOperatorDetails(serviceprovider: String, location : String) {
        presenter?.get_Operator_Details(serviceprovider,location, getEpBillerCode)
    }

    override fun FetchLocationRegister(fetchLocationRegisterResponse: FetchLocationRegisterResponse) {

    }

    override fun getLocationRegister(fetchLocationRegisterResponse: FetchLocationRegisterResponse) {

    }

    override fun DoRecharge(getRechargeDone: GetRechargeDone) {

    }

    /**
     * Runs once per fetch. It flattens every pack's plans into one searchable list with a click
     * handler, then builds tabs only for packs that have plans. It throws if objectData or any
     * pack's packPlanList is null.
     */
    override fun GetOperatorDetails(getOperatorDetailResponse: GetOperatorDetailResponse) {
        nameList = getOperatorDetailResponse.objectData!!.packList
        getOperatorDetailResponse1 = getOperatorDetailResponse
        hideProgress()

        binding.line.visibility = View.VISIBLE
        binding.rvRecmobileActivity.visibility = View.VISIBLE

        val combinedPackPlanList = ArrayList<GetOperatorDetailResponse.ObjectData.PackList.PackPlanList>()

        // Concatenates plans in pack order. For example, packs with 3 and 5 plans give an 8-item
        // list with the first pack's plans first.
        for (i in 0 until nameList!!.size) {
            val packList = getOperatorDetailResponse.objectData?.packList?.get(i)
            combinedPackPlanList.addAll(packList!!.packPlanList!!)
        }

        combinedPackPlanList.toString()

        binding.rvRecmobileActivity.layoutManager = LinearLayoutManager(this)
        // The adapter gets emptyMsgTextView, the view looked up in onCreate, which it can use to
        // show a message when filtering leaves nothing.
        val adapter = ComboPackAdapter(combinedPackPlanList, emptyMsgTextView)
        binding.rvRecmobileActivity.adapter = adapter

        // Set the item click listener
        adapter.setOnItemClickListener(object : ComboPackAdapter.onItemClickListener {

            override fun onItemClick(packPlanList: GetOperatorDetailResponse.ObjectData.PackList.PackPlanList) {
                Utils.trackFirebaseAnalyticsEvent(
                    this@RecMobileActivity,
                    "Prepaid Mobile Recharge",
                    FIREBASE_EVENT.CLICK_EVENT,
                    FIREBASE_EVENT_SCREEN.SHOW_MOBILE_RECHARGE_PLAN,
                    FIREBASE_EVENT.CLICK_EVENT,
                    Utils.getCurrentDateTime(),
                    FIREBASE_CLICK_NAME.PLAN_CLICKED
                )
                // The flat list loses which pack a plan came from, so the pack name is found again
                // by matching fields.
                val planName = getPlanName(packPlanList)
                // getPlanName returns "" when nothing matches, so this toast appears only when the
                // matching pack's packName is itself null.
                if (planName == null) {
                    Toast.makeText(
                        this@RecMobileActivity,
                        "Plan name is null",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                val finAmt = packPlanList.AMOUNT!!.toDouble()
                val _balance = Preference.getStringPreference(
                    this@RecMobileActivity, "ULAKLJRAEA"
                ).toDouble()
                // Only a strictly larger amount is refused. A 299 plan against a balance of 299.0
                // proceeds; 300 against 299.5 shows the alert.
                if (finAmt > _balance) {
                    Utils.showAlert(
                        this@RecMobileActivity,
                        "Insufficient balance in Main Wallet. Please make sure you have sufficient wallet balance to Make Payment or Recharge Mobile."
                    ) {
                    }
                } else {
                    // getViewActivity returns this activity, so it serves as the Intent's context.
                    // The extras carry everything the subscription screen needs to recharge this
                    // number.
                    val mIntent = Intent(
                        getViewActivity(),
                        PackageSubscriptionActivity::class.java
                    )
                    mIntent.putExtra("recharge_amount", packPlanList.AMOUNT)
                    mIntent.putExtra("recharge_validity", packPlanList.VALIDITY)
                    mIntent.putExtra("recharge_plan", planName.toString())
                    mIntent.putExtra(
                        "transactionType",
                        "RECHARGE_MOBILE"
                    )
                    mIntent.putExtra(
                        "proceed_recharge",
                        "true"
                    )
                    mIntent.putExtra(
                        "rechargeForthis_number",
                        getnumber
                    )
                    mIntent.putExtra(
                        "circle",
                        result_state
                    )
                    mIntent.putExtra("operator_Id", OperatorId)
                    mIntent.putExtra("epBillerCode", getEpBillerCode)
                    mIntent.putExtra("setName", getname)
                    var uniqueSetName = getname
                    startActivity(mIntent)

                }


            }

        })

        // Packs with empty plan lists get no tab. With packs A (2 plans), B (0) and C (4), the
        // tabs are A and C.
        for (i in 0 until nameList!!.size) {
            if (!nameList!![i].packPlanList!!.isEmpty()) {
                tabNames.add(nameList!![i].packName.toString())
            }
        }

        // The adapter receives the same tabNames list and the full response, and builds its pages
        // from them.
        val plansPagerAdapter = ViewPagerAdapter(
            supportFragmentManager,
            lifecycle,
            tabNames,
            getOperatorDetailResponse,
            mobile_number,
            OperatorId,
            getname
        )
        binding.viewPager.adapter = plansPagerAdapter

        // Link the TabLayout and ViewPager2 together
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabNames[position]
            position.toString()
        }.attach()

        val currentPosition = plansPagerAdapter.getCurrentPosition()

        currentPosition.toString()
    }

    /**
     * Returns the name of the first pack holding a plan whose amount, validity, description and
     * lastUpdate all equal the selected one. If identical plans appear in two packs, the first
     * pack wins.
     */
    private fun getPlanName(selectedPlan: GetOperatorDetailResponse.ObjectData.PackList.PackPlanList): String? {
        for (packList in nameList!!) {
            for (plan in packList.packPlanList!!) {
                if (selectedPlan.AMOUNT == plan.AMOUNT &&
                    selectedPlan.VALIDITY == plan.VALIDITY &&
                    selectedPlan.DESCRIPTION == plan.DESCRIPTION &&
                    selectedPlan.lastUpdate == plan.lastUpdate
                ) {
                    return packList.packName
                }
            }
        }
        // No match yields "", not null, so the caller's null check does not catch this case.
        return ""
    }

    override fun StatusEnquiry(simOperatorResponse: SimOperatorResponse) {

    }

    override fun GetRechargeHistory(rechargeHistory: RechargeHistory) {

    }

    override fun FetchOperator(simOperatorResponse: SimOperatorResponse) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with a cancelled code or another request code leave every field unchanged and
        // trigger no refetch.
        if (requestCode == SECOND_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            // onActivityResult runs before onResume, so setting the flag here makes the following
            // onResume reload the plans for the new operator.
            resetPlanFlag = true
            tabNames.clear()
            // Missing extras become the text "null", as in onCreate. The new values replace the
            // displayed operator, the logo URL and the saved preferences.
            result_operator = data?.getStringExtra("operator").toString()
            result_operator_image = data?.getStringExtra("operator_image").toString()
            OperatorId = data?.getStringExtra("operator_Id").toString()
            getEpBillerCode = data?.getStringExtra("ep_billercode").toString()
            result_state = data?.getStringExtra("state_name").toString()
            val textToDisplay: String = "$result_operator - $result_state"
            binding.mobileOperator.text = textToDisplay
            SharedPreferenceApp.saveNormalPreference(this, "PUNE",
                result_state.toString()
            )
            SharedPreferenceApp.saveNormalPreference(this, "REC_MOBILEOPERATORID",
                OperatorId.toString()
            )
            SharedPreferenceApp.saveNormalPreference(this, "REC_EPBILLERCODE",
                getEpBillerCode.toString()
            )
        }
    }

    /**
     * Reloads the logo on every resume so a newly picked operator's image shows. Plans are
     * refetched only once resetPlanFlag is set; the first resume relies on the fetch started in
     * onCreate.
     */
    override fun onResume() {
        super.onResume()
        fromstate = 1
        Glide.with(this).load(result_operator_image).into(binding.simLogo)
        if (resetPlanFlag) {
            tabNames.clear()
            getOperatorDetails(result_operator, result_state)
        }
    }

    /**
     * Records the entry time in yyyy-MM-dd HH:mm:ss and sends a screen-enter event with it.
     */
    override fun onStart() {
        super.onStart()
        startScreenTime =  Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "Prepaid Mobile Recharge",
            FIREBASE_EVENT.SCREEN_ENTER,
            FIREBASE_EVENT_SCREEN.SHOW_MOBILE_RECHARGE_PLAN,
            FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )

    }

    /**
     * Sends a screen-exit event whose avgTime is the span from startScreenTime to now, as computed
     * by Utils.calculateTimeBetween.
     */
    override fun onStop() {
        super.onStop()
        Utils.calculateTimeBetween(startScreenTime)
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "Prepaid Mobile Recharge",
            FIREBASE_EVENT.SCREEN_EXIT,
            FIREBASE_EVENT_SCREEN.SHOW_MOBILE_RECHARGE_PLAN,
            FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            avgTime = Utils.calculateTimeBetween(startScreenTime)
        )

    }
        /**
         * Empty, so the showProgress call in onCreate and the hideProgress call in
         * GetOperatorDetails change nothing on screen.
         */
        override fun showProgress() {

    }

    override fun hideProgress() {

    }

    override fun showSnackBar(message: String) {

    }

    override fun showToast(message: String) {

    }

    override fun showError() {

    }

    override fun showError(message: String) {

    }

    /**
     * Returns this activity; the plan click handler uses it as the Intent context.
     */
    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    override fun onNetworkStateChange(isConnect: Boolean) {

    }

}
