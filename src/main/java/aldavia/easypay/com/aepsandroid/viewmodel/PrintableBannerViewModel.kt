/*
 * Requests printable banner images for a chosen language and publishes the parsed result through
 * bannerList. getBannerList fills a header with AEPS service and operator tags, zeroed amounts,
 * the app version and ids from preferences. Its body carries the user, agent, stored Aadhaar
 * number, mobile and language. The packet is sent through VolleyJsonRequest, and the callbacks
 * post success or error. When offline, only a toast appears and bannerList is left unchanged.
 */
package aldavia.easypay.com.aepsandroid.viewmodel

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.baseframework.BaseViewModel
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Resource
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.PrintableBannerResponse
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.content.Context
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject

import org.json.JSONObject

class PrintableBannerViewModel : BaseViewModel() {
    val bannerList = MutableLiveData<Resource<PrintableBannerResponse>>()

    /**
     * language is copied into the body unchanged, with no check on its value.
     */
    fun getBannerList(mContext: Context, language: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            // Loading is posted only once a connection is confirmed.
            bannerList.value = Resource.loading(null)
            val header = EPCoreEntity.EPHeader()
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.AGENT_ID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            // The app version is read with getNormalStringPreference on the application instance,
            // whereas the other values use getStringPreference with mContext.
            header.APP_VERSION = Preference.getNormalStringPreference(AEPSApplication.getInstance(), "app_version_info")
            // CUSTOMER_CHARGE, PAYABLE_AMOUNT, TXN_AMOUNT and totalPrice are all zero, because
            // this request carries no payment.
            header.CUSTOMER_CHARGE = 0.0
            // OP and ST are both set to "AEPS".
            header.OP = "AEPS"
            header.PAYABLE_AMOUNT = 0.0
            header.REQUEST_ID = System.currentTimeMillis()
            header.ST = "AEPS"
            header.TXN_AMOUNT = 0.0
            header.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")
            header.totalPrice = 0.0

            val object_ = JsonObject()
            object_.addProperty("userId", Preference.getStringPreference(mContext, "QKUEIUADE"))
            object_.addProperty("screenName", "test")
            object_.addProperty("agentMstId", Preference.getStringPreference(mContext, "KALJWIUAUD"))
            // The Aadhaar number and mobile sent here are whatever is currently stored in
            // preferences, not values passed by the caller.
            object_.addProperty("CUSTOMER_AADHARNUMBER", Preference.getStringPreference(mContext, "AADHAR_NO"))
            object_.addProperty("CUSTOMER_MOBILE", Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE"))
            object_.addProperty("language", language)

            val packet = EPCoreEntity<Any>()
            packet.HEADER = header
            packet.DATA = object_
            VolleyJsonRequest.getInstance(mContext)
                .request(
                    URLProvider.getInstance().getUrl(mContext, "getPrintableBannerImages"), packet,
                    object : VolleyJsonRequest.OnJsonResponse {
                        // The reply is parsed from its string form into PrintableBannerResponse
                        // and posted as success.
                        override fun responseReceived(jsonObj: JSONObject) {
                            val response =
                                AEPSApplication.gson.fromJson(jsonObj.toString(), PrintableBannerResponse::class.java)
                            bannerList.value = (Resource.success(response))
                        }

                        override fun errorReceived(code: Int, message: String) {
                            // Observers receive the message with null data; the numeric code is
                            // not passed on.
                            bannerList.value = (Resource.error(null, message))
                        }
                    }, false
                )
        } else {
            // No Resource is posted here, so an observer still holding a previous loading value
            // keeps showing it.
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

}
