/*
 * Fetches the user's subscription plans from the server and splits them into two lists that feed
 * the screen's tabs. getSubscriptionPlan builds a header and a request body from stored
 * preferences and sends them through the repository. On success it parses two device lists with
 * Gson and then calls view.setViews(). listFragment reads those lists to build the tab fragments,
 * so it has to run after that success callback has filled them. Server errors show an error toast,
 * and InternetNotAvailableException shows the no-internet message.
 */
package aldavia.easypay.com.aepsandroid.mvp.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.apihelper.ApiRepository
import aldavia.easypay.com.aepsandroid.apihelper.RestApiImpl
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.fragments.BasicPlanFragment
import aldavia.easypay.com.aepsandroid.fragments.SubscribedPlanFragment
import aldavia.easypay.com.aepsandroid.model.SubscribedModel
import aldavia.easypay.com.aepsandroid.model.Subscription

import androidx.fragment.app.Fragment

import com.android.volley.VolleyLog
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.shashank.sony.fancytoastlib.FancyToast

import java.util.ArrayList

import org.json.JSONException

class UpgradePackageActivityPresenterImpl(var view: UpgradePackageActivityPresenter.View) : UpgradePackageActivityPresenter {

    /**
     * Each presenter creates its own RestApiImpl, so every request from here goes through that
     * concrete client.
     */
    private var repository: ApiRepository = RestApiImpl()
    /**
     * Null until the success callback of getSubscriptionPlan assigns it; listFragment dereferences
     * it with !!, so calling listFragment earlier throws NullPointerException.
     */
    private var unOrderedPlanList: ArrayList<Subscription>? = null

    /**
     * Plans parsed from orderedDeviceList; same null-until-loaded rule as unOrderedPlanList.
     */
    private var orderedPlanList: ArrayList<SubscribedModel>? = null

    override fun getSubscriptionPlan() {
        try {
            // The progress indicator is hidden again in the success callback, the error callback
            // and the no-internet catch.
            view.showProgress()
            var ePHeader = EPCoreEntity.EPHeader()
            ePHeader.UDID = Preference.getStringPreference(view.getViewActivity(), "LJRAKLIQUSUQ")
            ePHeader.AID = Preference.getStringPreference(view.getViewActivity(), "IUSIEFU23IA")
            ePHeader.REQUEST_ID = Preference.getIntPreference(view.getViewActivity(), "REQUEST_ID")
            ePHeader.OP = "AEPS"
            ePHeader.ST = "AEPS"
            // Every amount field in the header is zero for this lookup request.
            ePHeader.PAYABLE_AMOUNT = 0.0
            ePHeader.TXN_AMOUNT = 0.0
            ePHeader.setTotalPrice(0.0)
            ePHeader.CUSTOMER_CHARGE = 0.0

            val data = JsonObject()
            data.addProperty("userId", Preference.getStringPreference(view.getViewActivity(), "QKUEIUADE"))
            data.addProperty("screenName", Preference.getStringPreference(view.getViewActivity(), "AIU@UALDK"))

            val entity = EPCoreEntity<JsonObject>()
            entity.setHEADER(ePHeader)
            entity.setDATA(data)

            repository.getSubscriptionPlan(view.getViewActivity(), entity, { response ->
                view.hideProgress()

                // The reply must carry DATA.objectData: a null response fails on !!, and a missing
                // key throws JSONException.
                val jsonObject = response!!.getJSONObject("DATA").getJSONObject("objectData")

                /**
                 * Printing JSONObject in proper format.
                 */
                Log.e("TAG", "getSubscriptionPlan: ${jsonObject.run { Utils.printFullLog(toString(4)) }}")
                val unorderedArray = jsonObject.getJSONArray("unOrderedDeviceList")

                val ordererArray = jsonObject.getJSONArray("orderedDeviceList")

                // The anonymous TypeToken subclasses keep the List element type at runtime, so
                // Gson builds Subscription and SubscribedModel objects rather than generic maps.
                val listType = object : TypeToken<List<Subscription>>() {

                }.type

                val orderedType = object : TypeToken<List<SubscribedModel>>() {

                }.type

                unOrderedPlanList = AEPSApplication.gson.fromJson(unorderedArray.toString(), listType)
                orderedPlanList = AEPSApplication.gson.fromJson(ordererArray.toString(), orderedType)
                // setViews runs only after both lists are assigned, so a listFragment call made
                // from it finds both set.
                view.setViews()
            }, { message ->
                view.hideProgress()
                Utils.showToast(view.getViewActivity(), message, FancyToast.ERROR)
            })

        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            view.hideProgress()
            // No connection: hide the progress started above and show the localized message as an
            // error toast.
            Utils.showToast(view.getViewActivity(), view.getViewActivity().getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    override fun listFragment(): ArrayList<Fragment> {
        var tabLayout: android.view.View = view.getViewActivity().findViewById(R.id.tabsIndicator)
        val listFragment: ArrayList<Fragment> = ArrayList<Fragment>()

        // Each non-empty list adds one fragment, basic plans first. An empty list hides the tab
        // indicator. With 3 unordered plans and 0 ordered plans, the result holds one
        // BasicPlanFragment and no tabs show; with both lists empty, the result is empty.
        if (unOrderedPlanList!!.size != 0) {
            listFragment.add(BasicPlanFragment.newInstance(unOrderedPlanList!!))
        } else {
            tabLayout.visibility = android.view.View.GONE
        }

        if (orderedPlanList!!.size != 0) {
            listFragment.add(SubscribedPlanFragment.newInstance(orderedPlanList!!))
        } else {
            tabLayout.visibility = android.view.View.GONE
        }
        return listFragment
    }
}
