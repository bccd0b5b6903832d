/*
 * Fetches the list of help problem categories for the agent and publishes it through LiveData.
 * getCategoryList builds a request header and a JSON body from values kept in preferences, wraps
 * both in an EPCoreEntity packet and sends it through the shared VolleyJsonRequest instance. The
 * callback parses the reply with the application's Gson and posts a success or error Resource to
 * helpCategoryList. setData only stores a CurrentPageData in viewTicketData for observers. Without
 * a connection, a toast is the only effect.
 */
package aldavia.easypay.com.aepsandroid.viewmodel

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.baseframework.BaseViewModel
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Resource
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.entities.CurrentPageData
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.HelpCategoryResponse
import aldavia.easypay.com.aepsandroid.entities.ViewTicketHistoryResponse
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.content.Context
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject

import org.json.JSONObject

class HelpCategoryViewModel : BaseViewModel() {
    val raiseComplain = MutableLiveData<Resource<ViewTicketHistoryResponse>>()
    /**
     * For each online request this moves from loading to either success or error; an offline call
     * leaves its previous value in place.
     */
    val helpCategoryList = MutableLiveData<Resource<HelpCategoryResponse>>()
    val viewTicketData = MutableLiveData<CurrentPageData>()

    fun setData(ticket: CurrentPageData){
        viewTicketData.value = ticket
    }

    /**
     * Returns nothing; the outcome arrives later through helpCategoryList via the request
     * callbacks.
     */
    fun getCategoryList(mContext: Context) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            // Loading is set only after the connectivity check passes, so observers never see a
            // loading state when offline.
            helpCategoryList.value = Resource.loading(null)
            val header = EPCoreEntity.EPHeader()
            // REQUEST_ID is the wall-clock time in milliseconds at the moment the request is
            // built.
            header.REQUEST_ID = System.currentTimeMillis()
            // AID and AGENT_ID read the same preference key, so they always carry the same value.
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.AGENT_ID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")
            // No money moves for this lookup, so the price is zero and the ST and OP tags are
            // empty.
            header.totalPrice = 0.0
            header.ST = ""
            header.OP = ""

            // CN and mobileNumber both come from the same stored mobile preference.
            val object_ = JsonObject().apply {
                addProperty("userId", Preference.getStringPreference(mContext, "QKUEIUADE"))
                addProperty("AID", Preference.getStringPreference(mContext, "IUSIEFU23IA"))
                addProperty("screenName", "test")
                addProperty("isMVP", "true")
                addProperty("CN", Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE"))
                addProperty("mobileNumber", Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE"))
            }


            val packet = EPCoreEntity<Any>().apply {
                HEADER = header
                DATA = object_
            }
            VolleyJsonRequest.getInstance(mContext)
                .request(
                    URLProvider.getInstance().getUrl(mContext, "generalv2/agent-getAllProblemsList"), packet,
                    object : VolleyJsonRequest.OnJsonResponse {
                        // The JSONObject is turned back into a string so Gson can map it onto
                        // HelpCategoryResponse.
                        override fun responseReceived(jsonObj: JSONObject) {
                            val response =
                                AEPSApplication.gson.fromJson(jsonObj.toString(), HelpCategoryResponse::class.java)
                            helpCategoryList.value = (Resource.success(response))
                        }

                        // Only the message reaches observers; the error code is dropped.
                        override fun errorReceived(code: Int, message: String) {
                            helpCategoryList.value = (Resource.error(null, message))
                        }
                    }, false
                )
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }
}
