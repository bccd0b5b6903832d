/*
 * Loads promotion banners for the intro dashboard of the PayU flow. getBannerImages checks
 * connectivity, shows the progress dialog and posts CATEGORY "ALL" to get-promotion-banner through
 * requestForMVP. The request header carries only AID. The bannerResponse callback hides the dialog
 * and, on RESP_CODE 300, parses a BannerImagesResponse with the shared Gson for
 * view.setBannerList. Unlike the beneficiary calls, a failure message is read from the top-level
 * RESP_MSG.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.payu.contract.PayUContract
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.mvpdesign.model.BannerImagesResponse
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.JsonObject

import org.json.JSONObject

class PayUDashboardIntroPresenter(view: PayUContract.DashboardIntroView) : PayUContract.DashboardIntroPresenter {
    private var view: PayUContract.DashboardIntroView = view
    private var mContext: AppCompatActivity = view.getViewActivity()
    private val TAG = "PayUPresenter"

    /**
     * Held as a field so the same callback instance serves every getBannerImages call.
     */
    private val bannerResponse: VolleyJsonRequest.OnJsonResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            Utils.hideProgressDialogApp()
            if (jsonObj.getInt("RESP_CODE") == 300) {
                var getBannerResponse = AEPSApplication.getGson().fromJson<BannerImagesResponse>(jsonObj.toString(), BannerImagesResponse::class.java)
                view.setBannerList(getBannerResponse)
                //Handle success response
            } else {
                // The failure text comes from top-level RESP_MSG, not DATA.statusMessage, so this
                // endpoint's error replies use a different shape.
                view.showError(jsonObj.getString("RESP_MSG"))
            }
        }

        override fun errorReceived(code: Int, message: String) {
            Utils.hideProgressDialogApp()
            view.showError(message)
        }
    }

    override fun getBannerImages() {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            var data = JsonObject()
            // The category is fixed at "ALL", so callers cannot filter banners through this
            // method.
            data.addProperty("CATEGORY", "ALL")

            var header = EPCoreEntity.EPHeader()
            // Only AID is set in the header, and the other header fields keep their EPHeader
            // defaults.
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            var mEntityCoreRequest = EPCoreEntity<JsonObject>()
            mEntityCoreRequest.DATA = data
            mEntityCoreRequest.HEADER = header
            VolleyJsonRequest.getInstance(mContext).requestForMVP(URLProvider.getInstance().getUrlForMvp(mContext, "get-promotion-banner"), mEntityCoreRequest, bannerResponse, false)

        } else {
            // Hiding the dialog in the offline branch clears one left over from a previous call,
            // since none was shown here.
            Utils.hideProgressDialogApp()
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

}
