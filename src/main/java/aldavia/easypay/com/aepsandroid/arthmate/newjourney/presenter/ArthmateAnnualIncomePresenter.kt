/*
 * Sends the user's annual income to the update-business-details endpoint and reports the outcome
 * to the annual-income view. The presenter takes an activity from the view once at construction.
 * That activity is the context for the connectivity check, the preference reads, the URL lookup
 * and the request queue. A single call checks connectivity, builds the body and header, and posts
 * them. A RESP_CODE of 300 counts as success, and any other code or transport error is shown with
 * the tag "AnnualIncome".
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.presenter

import aldavia.easypay.com.aepsandroid.activities.msl.views.MSLActivity
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.contract.ArthmateJourneyContractInterface
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.JsonObject

import org.json.JSONObject

class ArthmateAnnualIncomePresenter(private var view: ArthmateJourneyContractInterface.ArthmateAnnualIncomeView) : ArthmateJourneyContractInterface.ArthmateAnnualIncomePresenter {
    /**
     * This is an AppCompatActivity obtained through getViewActivity rather than a plain Context,
     * and it is held for the presenter's lifetime.
     */
    private val mContext: AppCompatActivity

    init {
        mContext = view.getViewActivity()
    }

    /**
     * The amount is sent as annualIncome exactly as the string it arrives in, with no parsing or
     * range check here. On success the view receives onUpdateBusinessDetails with an empty string.
     * When offline, showNoInternet is called and no request is made.
     */
    override fun updateBusinessDetails(userId: String, amount: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {


            val data = JsonObject()
            data.addProperty("userId", userId)
            data.addProperty("annualIncome", amount)
            data.addProperty("lenderCode", MSLActivity.LENDER_CODE)
            data.addProperty("versionCode", 278)

            val eph = EPCoreEntity.EPHeader()
            // aid and mid are both read from the same preference key, as in the agreement
            // presenter.
            eph.aid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            eph.mid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val reqEntity: EPCoreEntity<JsonObject> = EPCoreEntity()
            reqEntity.data = data
            reqEntity.header = eph
            VolleyJsonRequest.getInstance(mContext)
                    .request(URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-update-business-details"),
                            reqEntity,
                            object : VolleyJsonRequest.OnJsonResponse {
                                override fun responseReceived(jsonObj: JSONObject) {
                                    // No progress dialog is shown or hidden on any path. Any code
                                    // other than 300 shows the server's RESP_MSG, which org.json's
                                    // getString requires to be present.
                                    if (jsonObj.getInt("RESP_CODE") == 300) {
                                        view.onUpdateBusinessDetails("")
                                    } else {
                                        view.showError(jsonObj.getString("RESP_MSG"), "AnnualIncome")
                                    }
                                }

                                override fun errorReceived(code: Int, message: String) {
                                    view.showError(message, "AnnualIncome")

                                }
                            },
                            true)
        } else {
            view.showNoInternet()
        }
    }
}
