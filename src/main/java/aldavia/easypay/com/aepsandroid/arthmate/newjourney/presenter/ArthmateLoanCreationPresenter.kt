/*
 * Asks the server to create the loan for a user and tells the view whether it succeeded. The
 * request is an EPCoreEntity sent through VolleyJsonRequest. Its header holds AID, MID and UDID
 * from preferences, and its DATA holds userId, lender code and version. No progress dialog is
 * shown during the call. When offline, the view shows its no-internet state instead.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.presenter

import aldavia.easypay.com.aepsandroid.activities.msl.views.MSLActivity
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.contract.ArthmateJourneyContractInterface
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import com.google.gson.JsonObject
import org.json.JSONObject

class ArthmateLoanCreationPresenter(private val view : ArthmateJourneyContractInterface.ArthmateLoanCreationView)
    : ArthmateJourneyContractInterface.ArthmateLoanCreationPresenter {
    private val mContext = view.getContext()

    override fun callLoanCreation(userId : String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val mHeader = EPCoreEntity.EPHeader()
            mHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            mHeader.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            mHeader.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")

            val requestData = JsonObject()
            requestData.addProperty("userId", userId)
            requestData.addProperty("lenderCode",MSLActivity.LENDER_CODE)
            requestData.addProperty("versionCode",278)

            val requestEntity = EPCoreEntity<JsonObject>()
            requestEntity.DATA = requestData
            requestEntity.HEADER = mHeader

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(this.mContext, "lending-platform-create-loan-v2"),
                requestEntity,
                object : VolleyJsonRequest.OnJsonResponse {
                    // RESP_CODE 300 counts as success; any other code forwards the server's
                    // RESP_MSG. getInt and getString both throw if their field is missing.
                    override fun responseReceived(jsonObj: JSONObject) {
                        val respCode = jsonObj.getInt("RESP_CODE")
                        if (respCode == 300){
                            view.onLoanCreationSuccess()
                        }else{
                            view.onLoanCreationFailure(jsonObj.getString("RESP_MSG"))
                        }
                    }

                    // Transport errors reach the view through the same failure callback as server
                    // rejections, so the view cannot tell the two apart by callback alone.
                    override fun errorReceived(code: Int, message: String) {
                        view.onLoanCreationFailure(message)
                    }
                },
                false
            )
        }else{
            view.showNoInternet()
        }
    }
}
