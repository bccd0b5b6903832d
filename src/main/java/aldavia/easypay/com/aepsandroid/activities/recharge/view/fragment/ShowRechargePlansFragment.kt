/*
 * Shows the recharge plans of one pack from an operator-detail response in a RecyclerView. When a
 * plan is tapped, it either shows a low-balance alert or opens PackageSubscriptionActivity with
 * the plan and the stored operator details. onViewCreated builds the presenter and, when a saved
 * bundle exists, restores pos, the response, the number and the name from it. It then takes
 * packList[pos].packPlanList and hands it to ComboPackAdapter together with the empty-message
 * TextView. Among the presenter callbacks, DoRecharge reacts by opening the success screen on
 * status 300, and most of the others have empty bodies.
 */
package aldavia.easypay.com.aepsandroid.activities.recharge.view.fragment

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.PackageSubscriptionActivity
import aldavia.easypay.com.aepsandroid.activities.recharge.adapter.ComboPackAdapter
import aldavia.easypay.com.aepsandroid.activities.recharge.model.FetchLocationRegisterResponse
import aldavia.easypay.com.aepsandroid.activities.recharge.model.GetOperatorDetailResponse
import aldavia.easypay.com.aepsandroid.activities.recharge.model.GetOperatorDetailResponse.ObjectData.PackList
import aldavia.easypay.com.aepsandroid.activities.recharge.model.GetRechargeDone
import aldavia.easypay.com.aepsandroid.activities.recharge.model.MVPRechargePresenter
import aldavia.easypay.com.aepsandroid.activities.recharge.model.RechargeHistory
import aldavia.easypay.com.aepsandroid.activities.recharge.model.SimOperatorResponse
import aldavia.easypay.com.aepsandroid.activities.recharge.view.activity.RechargeSuccessAvtivty
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.mvpdesign.contract.MVPRechargeInterface

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * pos selects which pack in objectData.packList this fragment lists. A page the framework
 * re-creates gets pos, the response, the number and the name back from its saved state.
 */
class ShowRechargePlansFragment(
    var pos: Int = 0,
    var getOperatorDetailResponse: GetOperatorDetailResponse = GetOperatorDetailResponse(),
    var mobile_number: String = "",
    var getOperatorId: String = "",
    var customerName: String = ""
) :
    Fragment(), MVPRechargeInterface.View {
    /**
     * Set from the constructor's response when the object is built, and set again in onViewCreated
     * after a restore. It is null when objectData or packList is null.
     */
    var nameList: ArrayList<PackList>? = getOperatorDetailResponse.objectData?.packList
    /**
     * Created in onViewCreated with this fragment as its view, so it exists only once a view has
     * been made.
     */
    var presenter: MVPRechargePresenter? = null

    companion object {
        /**
         * Passes all five values straight to the constructor and sets no arguments bundle, so
         * after re-creation they come back only through onSaveInstanceState.
         */
        fun newInstance(
            pos: Int,
            getOperatorDetailResponse: GetOperatorDetailResponse,
            mobile_number: String,
            getOperatorId: String,
            customerName: String
        ): ShowRechargePlansFragment {
            return ShowRechargePlansFragment(
                pos,
                getOperatorDetailResponse,
                mobile_number,
                getOperatorId,
                customerName
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_popular, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val emptyMsgText = view.findViewById<TextView>(R.id.empty_msg_txtView)

        val RecyclerViewComments = view.findViewById<RecyclerView>(R.id.RV_plans)

        presenter = MVPRechargePresenter(this)

        var data = arguments?.getString("key")
        // Saved values take precedence over the constructor's. The cast requires the stored object
        // to be the GetOperatorDetailResponse written by putSerializable in onSaveInstanceState.
        savedInstanceState?.let {
            pos = it.getInt("pos")
            getOperatorDetailResponse = it.getSerializable("getOperatorDetailResponse") as GetOperatorDetailResponse
            mobile_number = it.getString("mobile_number", "")
            customerName = it.getString("customerName", "")
            nameList = getOperatorDetailResponse.objectData?.packList
        }

        Log.e("key_-",   data.toString())
        var itemList: ArrayList<PackList.PackPlanList> =
            ArrayList<PackList.PackPlanList>()

        Log.e("data_pos", pos.toString())
        // The !! throws NullPointerException if objectData, packList or the chosen pack's plan
        // list is null. get(pos) throws IndexOutOfBoundsException when pos is past the end. For
        // example, with three packs only pos 0, 1 and 2 work.
        itemList =
            getOperatorDetailResponse.objectData?.packList?.get(pos)?.packPlanList!!
        Log.e("data_in", itemList.toString())
        RecyclerViewComments.layoutManager =
            LinearLayoutManager(activity)
        // The adapter receives both the plan list and the TextView that shows the empty message.
        val adapter = ComboPackAdapter(itemList, emptyMsgText)
        RecyclerViewComments.adapter = adapter
        adapter.setOnItemClickListener(object : ComboPackAdapter.onItemClickListener {

            // This parameter hides the fragment's property of the same name, so inside this method
            // it means the tapped plan, not the whole operator response.
            override fun onItemClick(getOperatorDetailResponse: PackList.PackPlanList) {

                Utils.trackFirebaseAnalyticsEvent(
                    requireContext(),
                    "Prepaid Mobile Recharge",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.SHOW_MOBILE_RECHARGE_PLAN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    Utils.getCurrentDateTime(),
                    AppConstants.FIREBASE_CLICK_NAME.PLAN_CLICKED
                )


                Log.e("pososo", nameList.toString())
                itemList.indexOf(getOperatorDetailResponse)
                // The plan name comes from the pack shown by this fragment's tab
                var packName = nameList?.get(pos)?.packName


                if (getOperatorDetailResponse.AMOUNT!!.toDouble() >
                    Preference.getStringPreference(
                        requireActivity(),
                        "ULAKLJRAEA"
                    ).toDouble()
                ) {
                    Utils.showAlert(
                        requireContext(),
                        "Insufficient balance in Main Wallet. Please make sure you have sufficient wallet balance to Make Payment or Recharge Mobile.",
                        { })
                } else {

                    // The extras below carry the tapped plan's amount and validity, the pack name,
                    // the phone number and three values read from SharedPreferenceApp under fixed
                    // keys. proceed_recharge is sent as the string "true", not as a Boolean.
                    var intent: Intent = Intent(
                        getViewActivity(),
                        PackageSubscriptionActivity::class.java
                    )
                    intent.putExtra(
                        "recharge_amount",
                        getOperatorDetailResponse.AMOUNT
                    )
                    intent.putExtra(
                        "recharge_validity",
                        getOperatorDetailResponse.VALIDITY
                    )
                    // Taken from nameList at the same pos as the list shown, so the name matches
                    // this tab's pack.
                    intent.putExtra("recharge_plan", packName)
                    intent.putExtra(
                        "transactionType",
                        "RECHARGE_MOBILE"
                    )
                    intent.putExtra("proceed_recharge", "true")
                    intent.putExtra("rechargeForthis_number", mobile_number)

                    intent.putExtra(
                        "operator_Id",
                        SharedPreferenceApp.getNormalStringPreference(
                            getViewActivity(),
                            "REC_MOBILEOPERATORID"
                        )
                    )

                    intent.putExtra(
                        "circle",
                        SharedPreferenceApp.getNormalStringPreference(
                            getViewActivity(),
                            "PUNE"
                        )
                    )

                    intent.putExtra(
                        "epBillerCode",
                        SharedPreferenceApp.getNormalStringPreference(
                            getViewActivity(),
                            "REC_EPBILLERCODE"
                        )
                    )

                    intent.putExtra(
                        "setName", customerName
                    )
                    customerName
                    startActivity(intent)
                }
            }
        })
    }

    /**
     * Stores the same four values under the same keys that onViewCreated reads back. Renaming a
     * key on one side only would break the restore.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("pos", pos)
        outState.putSerializable("getOperatorDetailResponse", getOperatorDetailResponse)
        outState.putString("mobile_number", mobile_number)
        outState.putString("customerName", customerName)
    }

    /**
     * Has an empty body, so changes in connectivity leave the list as it is.
     */
    override fun onNetworkStateChange(isConnect: Boolean) {

    }

    override fun FetchOperator(simOperatorResponse: SimOperatorResponse) {

    }

    override fun GetOperatorDetails(getOperatorDetailResponse: GetOperatorDetailResponse) {

    }

    override fun StatusEnquiry(simOperatorResponse: SimOperatorResponse) {

    }

    override fun getLocationRegister(fetchLocationRegisterResponse: FetchLocationRegisterResponse) {

    }

    override fun FetchLocationRegister(fetchLocationRegisterResponse: FetchLocationRegisterResponse) {

    }

    override fun GetRechargeHistory(rechargeHistory: RechargeHistory) {
        TODO("Not yet implemented")
    }

    /**
     * Only status 300 opens RechargeSuccessAvtivty, passing the whole response as an extra. Any
     * other status does nothing here.
     */
    override fun DoRecharge(getRechargeDone: GetRechargeDone) {
        if (getRechargeDone.status==300){
            val intent = Intent(
                getViewActivity(),
                RechargeSuccessAvtivty::class.java
            )
            intent.putExtra("getRechargeDone", getRechargeDone)
            startActivity(intent)
        }
    }

    /**
     * requireActivity throws IllegalStateException once the fragment is detached. The cast throws
     * ClassCastException if the host is not an AppCompatActivity. Every intent built here uses
     * this as its context.
     */
    override fun getViewActivity(): AppCompatActivity {
        return requireActivity() as AppCompatActivity
    }

    /**
     * The progress, error, toast and snackbar callbacks all have empty bodies, so anything the
     * presenter sends through them is not shown by this fragment.
     */
    override fun showProgress() {

    }

    override fun hideProgress() {

    }

    override fun showError() {

    }

    override fun showError(message: String) {

    }

    override fun showToast(message: String) {

    }

    override fun showSnackBar(message: String) {

    }


}
