/*
 * Loads details for a specific lender, creates a user enquiry and fetches a lender's serviceable
 * list for the pre-selection view, each as one POST through VolleyJsonRequest. All three methods
 * send the same body, the lender code from MSLActivity plus versionCode 278, under a header whose
 * AID and MID come from preferences. They differ only in endpoint, response model and which view
 * callback they reach. Replies are parsed with the app-wide Gson, and only a rESPCODE of 300 goes
 * to the view's success method. Other codes and request errors go to showError with a step tag.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.msl.views.MSLActivity
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.contract.ArthmateJourneyContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.models.CreateUserEnquiryResponse
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.models.GetLenderServiceableResponse
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.models.GetSpecificLenderDetailsResponse
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.JsonObject

import org.json.JSONObject

class ArthmatePreSelectionPresenter(private val view: ArthmateJourneyContractInterface.PreSelectionContractView) :
    ArthmateJourneyContractInterface.PreSelectionPresenter {

    /**
     * An AppCompatActivity rather than a plain Context, taken from the view at construction. It
     * backs the progress dialog, string lookups, preference reads and the network calls for the
     * presenter's whole life.
     */
    private val mContext: AppCompatActivity = view.getViewActivity()

    override fun getSpecificLenderDetails() {
        // The request sits inside the connectivity check with no else branch. When offline, the
        // method returns without showing a dialog, calling the view or sending anything.
        if (ConnectivityReviever.isNetworkConnected(mContext)) {

            Utils.showProgressDialogApp(mContext,
                mContext.getString(R.string.processing_pls_wait_for_while))

            val header = EPCoreEntity.EPHeader().apply {
                AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
                MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            }

            val requestData = JsonObject().apply {
                addProperty("lenderCode", MSLActivity.LENDER_CODE)
                addProperty("versionCode", 278)
            }

            val entity = EPCoreEntity<JsonObject>().apply {
                DATA = requestData
                HEADER = header
            }

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(
                    mContext, "lending-platform-get-specific-lender-detail-v2"), entity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        val response = AEPSApplication.gson.fromJson(
                            jsonObj.toString(), GetSpecificLenderDetailsResponse::class.java
                        )

                        // The view receives the parsed GetSpecificLenderDetailsResponse as is. The
                        // error text is built from the parsed code, not from the raw JSON.
                        if (response.rESPCODE == 300) {
                            view.onSpecificLenderDetails(response)
                        } else view.showError("Response : ${response.rESPCODE}", "PreSelection")

                        Utils.hideProgressDialogApp()
                    }

                    // Failed requests close the dialog first and pass the message from the network
                    // layer straight to the view under the "PreSelection" tag.
                    override fun errorReceived(code: Int, message: String) {
                        Utils.hideProgressDialogApp()
                        view.showError(message, "PreSelection")
                    }
                }, false, false)
        }
    }

    /**
     * Sends the same lender-only body as getSpecificLenderDetails, so no user id goes out. The
     * user id comes back in the reply instead.
     */
    override fun createUserEnquiry() {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {

            Utils.showProgressDialogApp(
                mContext, mContext.getString(R.string.processing_pls_wait_for_while)
            )

            val header = EPCoreEntity.EPHeader().apply {
                AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
                MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            }

            val requestData = JsonObject().apply {
                addProperty("lenderCode", MSLActivity.LENDER_CODE)
                addProperty("versionCode", 278)
            }

            val entity = EPCoreEntity<JsonObject>().apply {
                DATA = requestData
                HEADER = header
            }

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(
                    mContext, "lending-platform-create-user-enquiry-v2"),
                entity, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        val response = AEPSApplication.gson.fromJson(
                            jsonObj.toString(), CreateUserEnquiryResponse::class.java)

                        if (response.rESPCODE == 300) {
                            // The userId inside the reply's dATA is passed to the view as its own
                            // argument beside the full response, so the view need not read it from
                            // the model.
                            view.onCreateUserEnquiry(response, response.dATA.userId)
                        } else view.showError("Response : ${response.rESPCODE}", "CreateUserEnquiry")

                        Utils.hideProgressDialogApp()
                    }

                    override fun errorReceived(code: Int, message: String) {
                        Utils.hideProgressDialogApp()
                        view.showError(message, "CreateUserEnquiry")
                    }
                }, false, false)
        }
    }

    /**
     * Unlike the other two methods, the caller supplies the endpoint name, which URLProvider
     * resolves, so this one method can serve any lender's serviceable list. lenderName is never
     * sent to the server. It is only handed back to onLenderServiceableList, which lets the view
     * tell which lender a reply belongs to.
     */
    override fun getLenderServiceableList(endPoint: String, lenderName: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {

            Utils.showProgressDialogApp(
                mContext, mContext.getString(R.string.processing_pls_wait_for_while)
            )

            val header = EPCoreEntity.EPHeader().apply {
                AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
                MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            }

            val requestData = JsonObject().apply {
                addProperty("lenderCode", MSLActivity.LENDER_CODE)
                addProperty("versionCode", 278)
            }

            val entity = EPCoreEntity<JsonObject>().apply {
                DATA = requestData
                HEADER = header
            }

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(mContext, endPoint), entity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        val response = AEPSApplication.gson.fromJson(
                            jsonObj.toString(), GetLenderServiceableResponse::class.java)

                        if (response.rESPCODE == 300) {
                            view.onLenderServiceableList(response, lenderName)
                        } else view.showError("Response : ${response.rESPCODE}", "LenderServiceable")

                        Utils.hideProgressDialogApp()
                    }

                    override fun errorReceived(code: Int, message: String) {
                        Utils.hideProgressDialogApp()
                        view.showError(message, "LenderServiceable")
                    }
                }, false, false)
        }
    }
}
