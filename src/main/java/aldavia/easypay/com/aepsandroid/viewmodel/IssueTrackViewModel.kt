/*
 * Loads one page of the agent's complaint ticket history and exposes it through complainHistory,
 * with a progress dialog shown while the request runs. getTicketHistory first posts loading. When
 * online, it shows the dialog, builds a header and a JSON body from stored preferences plus the
 * requested page number, and sends the packet through VolleyJsonRequest. Both callbacks hide the
 * dialog before posting success or error. When offline, it posts an error instead, so every call
 * ends the loading state. setData stores a ticket in viewTicketData for observers.
 */
package aldavia.easypay.com.aepsandroid.viewmodel

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.baseframework.BaseViewModel
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Resource
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.CurrentPageData
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.ViewTicketHistoryResponse
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.content.Context
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject

import org.json.JSONObject

class IssueTrackViewModel : BaseViewModel() {
    /**
     * Receives loading, then success or error, on every call, including calls made while offline.
     */
    val complainHistory = MutableLiveData<Resource<ViewTicketHistoryResponse>>()
    val viewTicketData = MutableLiveData<CurrentPageData>()

    fun setData(ticket: CurrentPageData){
        viewTicketData.value = ticket
    }

    /**
     * Paging is tracked by the caller; currentPageNumber is sent as given.
     */
    fun getTicketHistory(mContext: Context, currentPageNumber: Int) {
        // Loading is posted before the connectivity check, so observers see it even offline. In
        // that case an error value follows.
        complainHistory.value = Resource.loading(null)
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            // The dialog opened here is closed in both callbacks, so each reply path dismisses it.
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.please_wait))
            val header = EPCoreEntity.EPHeader()
            // The request id is the current time in milliseconds.
            header.REQUEST_ID = System.currentTimeMillis()
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.AGENT_ID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")
            header.totalPrice = 0.0
            header.ST = ""
            header.OP = ""

            val object_ = JsonObject().apply {
                addProperty("userId", Preference.getStringPreference(mContext, "QKUEIUADE"))
                addProperty("agentId", Preference.getStringPreference(mContext, "KALJWIUAUD"))
                // The body sends TXN_AMOUNT as the string "0.0", while the header fields hold the
                // numeric 0.0.
                addProperty("TXN_AMOUNT", "0.0")
                addProperty("AID", Preference.getStringPreference(mContext, "IUSIEFU23IA"))
                addProperty("screenName", "test")
                // addProperty with an Int writes a JSON number, so page 2 goes out as "pageNuber":
                // 2, keyed exactly as spelled here.
                addProperty("pageNuber", currentPageNumber)
                // CN and customerMobile are both filled from the agent's stored mobile.
                addProperty("CN", Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE"))
                addProperty("customerMobile", Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE"))
            }


            val packet = EPCoreEntity<Any>().apply {
                HEADER = header
                DATA = object_
            }
            VolleyJsonRequest.getInstance(mContext)
                .request(
                    URLProvider.getInstance().getUrl(mContext, "generalv2/agent-getAllComplaintHistoryByAgent"), packet,
                    object : VolleyJsonRequest.OnJsonResponse {
                        override fun responseReceived(jsonObj: JSONObject) {
                            // The dialog is hidden before parsing, so it is already gone even if
                            // fromJson throws.
                            Utils.hideProgressDialogApp()
                            val response =
                                AEPSApplication.gson.fromJson(jsonObj.toString(), ViewTicketHistoryResponse::class.java)
                            complainHistory.value = (Resource.success(response))
                        }

                        override fun errorReceived(code: Int, message: String) {
                            // The error code is discarded; observers get only the message.
                            Utils.hideProgressDialogApp()
                            complainHistory.value = (Resource.error(null, message))
                        }
                    }, false
                )
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            // The same localized text as the toast is posted as the error message, which ends the
            // loading state set at the top.
            complainHistory.value = (Resource.error(null, mContext.getString(R.string.internet_not_available)))
        }
    }
}
