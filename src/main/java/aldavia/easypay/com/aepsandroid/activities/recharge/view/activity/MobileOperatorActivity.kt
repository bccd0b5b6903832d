/*
 * Lets the user pick a mobile operator and then a circle, and hands both back to the screen that
 * started it. onCreate builds a presenter with this activity as its view and asks it for the
 * operator list. FetchOperator is the view callback that takes a SimOperatorResponse and fills the
 * RecyclerView. Tapping an operator stores its details in the operator fields and opens
 * SelectCircleActivity for a result. onActivityResult joins the returned circle with those stored
 * fields into one result Intent and finishes, and onStart/onStop log screen enter and exit
 * analytics events.
 */
package aldavia.easypay.com.aepsandroid.activities.recharge.view.activity

import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.recharge.adapter.SimOperatorAdapter
import aldavia.easypay.com.aepsandroid.activities.recharge.model.FetchLocationRegisterResponse
import aldavia.easypay.com.aepsandroid.activities.recharge.model.GetOperatorDetailResponse
import aldavia.easypay.com.aepsandroid.activities.recharge.model.GetRechargeDone
import aldavia.easypay.com.aepsandroid.activities.recharge.model.MVPRechargePresenter
import aldavia.easypay.com.aepsandroid.activities.recharge.model.RechargeHistory
import aldavia.easypay.com.aepsandroid.activities.recharge.model.SimOperatorResponse
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityMobileOperatorBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.contract.MVPRechargeInterface
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

class MobileOperatorActivity : BaseActivity(), MVPRechargeInterface.View {

    /**
     * Inflated in onCreate; as a lateinit property, reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMobileOperatorBinding
    /**
     * Nullable and set in onCreate; operator_list calls through it with a safe call, so no request
     * is made while it is null.
     */
    var presenter: MVPRechargePresenter? = null
    /**
     * onActivityResult compares against this code so that only the circle picker's result is
     * handled.
     */
    val SECOND_ACTIVITY_REQUEST_CODE = 1

    /**
     * These four fields carry the tapped operator from the click handler to onActivityResult,
     * which copies them into the result; each new tap overwrites them.
     */
    var Operator_name = ""
    var operator_image = ""
    var operatorId = ""
    var epBillerCode = ""
    /**
     * Set in onStart and read in onStop to time how long the screen was visible.
     */
    private var startScreenTime = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMobileOperatorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The matching hideProgress call is the first step of FetchOperator.
        showProgress()

        // The presenter must exist before operator_list runs, or the safe call there would skip
        // the request.
        presenter = MVPRechargePresenter(this)

        operator_list()

        // The click is logged to analytics first, and only then does the screen go back.
        binding.ivHomeBack2.setSafeOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(
                this, "Prepaid Mobile Recharge", AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                screenName = AppConstants.FIREBASE_EVENT_SCREEN.SHOW_MOBILE_SIMOPERATOR_SCREEN, type = AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                time = Utils.getCurrentDateTime(), clickName = AppConstants.FIREBASE_CLICK_NAME.KEYBOARD_NUMBER
            )
            onBackPressed()
        }
    }

    /**
     * Each call builds a fresh layout manager and adapter, so a repeated response replaces the
     * list shown.
     */
    override fun FetchOperator(simOperatorResponse: SimOperatorResponse) {

        hideProgress()

        val operator_ArrayList = ArrayList<String>()

        // The response's OPERATORLIST is handed to the adapter as it is.
        var operatorlist = simOperatorResponse.objectData.OPERATORLIST

        binding.recyclerviewSimOperator.layoutManager = LinearLayoutManager(this)
        val adapter = SimOperatorAdapter(operatorlist)
        binding.recyclerviewSimOperator.adapter = adapter
        adapter.setOnItemClickListener(object : SimOperatorAdapter.onItemClickListener {
            override fun onItemClick(operator: SimOperatorResponse.ObjectData.OPERATORLIST) {
                Utils.trackFirebaseAnalyticsEvent(
                    this@MobileOperatorActivity,
                    "Prepaid Mobile Recharge",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    screenName = AppConstants.FIREBASE_EVENT_SCREEN.SHOW_MOBILE_SIMOPERATOR_SCREEN,
                    type = AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    time = Utils.getCurrentDateTime(), clickName = AppConstants.FIREBASE_CLICK_NAME.Change_Sim_Operator
                )

                // toString() turns each value into a String; if a property is nullable and holds
                // null, the stored text is "null".
                Operator_name = operator.NAME.toString()
                operator_image = operator.IMAGE_URL.toString()
                operatorId = operator.ID.toString()
                epBillerCode = operator.Ep_BILLER_CODE.toString()
                // The chosen operator stays in the fields while SelectCircleActivity is open, and
                // its result comes back to onActivityResult.
                val intent = Intent(this@MobileOperatorActivity, SelectCircleActivity::class.java)
                startActivityForResult(intent, SECOND_ACTIVITY_REQUEST_CODE)

            }
        })
    }
    override fun DoRecharge(getRechargeDone: GetRechargeDone) {
    }

    override fun GetRechargeHistory(rechargeHistory: RechargeHistory) {
        TODO("Not yet implemented")
    }

    override fun StatusEnquiry(simOperatorResponse: SimOperatorResponse) {
    }

    /**
     * onCreate calls this, and it is the only place that asks the presenter for operators.
     */
    private fun operator_list() {
        presenter?.getOperatorList()
    }

    override fun GetOperatorDetails(getOperatorDetailResponse: GetOperatorDetailResponse) {
    }

    /**
     * Gives any holder of the View interface this activity.
     */
    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    override fun showToast(message: String) {
    }

    override fun showSnackBar(message: String) {
    }

    override fun showError(message: String) {
    }

    override fun showError() {
    }

    override fun showProgress() {
    }

    override fun hideProgress() {
    }

    override fun onNetworkStateChange(isConnect: Boolean) {
    }
    override fun FetchLocationRegister(fetchLocationRegisterResponse: FetchLocationRegisterResponse) {
    }

    override fun getLocationRegister(fetchLocationRegisterResponse: FetchLocationRegisterResponse) {
    }

    /**
     * The start time is kept as a "yyyy-MM-dd HH:mm:ss" string so onStop can report the same value
     * and measure from it.
     */
    override fun onStart() {
        super.onStart()
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            this, "Prepaid Mobile Recharge", AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            screenName = AppConstants.FIREBASE_EVENT_SCREEN.SHOW_MOBILE_SIMOPERATOR_SCREEN, type = AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            time = startScreenTime
        )
    }

    /**
     * The exit event reuses the start time from onStart, and avgTime is the span between that time
     * and now.
     */
    override fun onStop() {
        super.onStop()
        Utils.calculateTimeBetween(startScreenTime)
        Utils.trackFirebaseAnalyticsEvent(
            this, "Prepaid Mobile Recharge", AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            screenName = AppConstants.FIREBASE_EVENT_SCREEN.SHOW_MOBILE_SIMOPERATOR_SCREEN, type = AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            time = startScreenTime, avgTime = Utils.calculateTimeBetween(startScreenTime)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // If the user backs out of the circle screen, resultCode is not RESULT_OK and this
        // activity stays open, so another operator can be tapped.
        if (requestCode == SECOND_ACTIVITY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // The circle comes back under "key"; if data is null, state_name is null and a
                // null extra is stored.
                val state_name = data?.getStringExtra("key")
                val returnIntent = Intent()
                // The caller has to read these exact keys: "state_name", "operator",
                // "operator_image", "operator_Id" and "ep_billercode".
                returnIntent.putExtra("state_name", state_name)
                returnIntent.putExtra("operator", Operator_name)
                returnIntent.putExtra("operator_image", operator_image)
                returnIntent.putExtra("operator_Id", operatorId)
                returnIntent.putExtra("ep_billercode", epBillerCode)
                // The result is set before finish so that it reaches the activity that started
                // this one.
                setResult(Activity.RESULT_OK, returnIntent)
                finish()

            }
        }
    }
}
