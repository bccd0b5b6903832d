/*
 * Fetches a sanction loan calculation and confirms a chosen sanction amount for a user, and
 * reports the results to the loan offer view. Each request method first checks connectivity and
 * shows a progress dialog. It then wraps a JSON body and an AID/MID header read from preferences
 * in an EPCoreEntity. It posts that through the shared VolleyJsonRequest instance to an endpoint
 * that URLProvider resolves by name. The callbacks hide the dialog and route either to a success
 * method on the view or to showError, tagged with the step name.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.msl.views.MSLActivity
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.contract.ArthmateJourneyContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.model.SanctionLoanCalculationResponse
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.content.Context

import com.google.gson.JsonObject

import org.json.JSONObject

class ArthmateLoanOfferPresenter(private val view: ArthmateJourneyContractInterface.ArthmateLoanOfferView) :
    ArthmateJourneyContractInterface.ArthmateLoanOfferPresenter {
    /**
     * Taken from the view once, at construction, and reused for connectivity checks, string
     * lookups, preference reads and network calls. The view must therefore be able to return a
     * context before the presenter is built.
     */
    private val mContext: Context = view.getContext()
    override fun getLoanCalculationBySanctionAmount(userId: String) {
        TODO("Not yet implemented")
    }

    /**
     * loanAmount is optional. An empty string leaves the loanAmount key out, so only userId,
     * lenderCode and versionCode are sent. The reply is parsed into
     * SanctionLoanCalculationResponse and handed whole to onSanctionAmountDetails.
     */
    override fun getSanctionAmountDetails(userID: String, loanAmount: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(
                mContext, mContext.getString(R.string.processing_pls_wait_for_while)
            )

            val header = EPCoreEntity.EPHeader().apply {
                AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
                MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            }

            val requestData = JsonObject().apply {
                if (loanAmount.isNotEmpty()) {
                    addProperty("loanAmount", loanAmount)
                }
                addProperty("userId", userID)
                addProperty("lenderCode", MSLActivity.LENDER_CODE)
                addProperty("versionCode", 278)
            }

            val entity = EPCoreEntity<JsonObject>().apply {
                DATA = requestData
                HEADER = header
            }

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(
                    mContext, "lending-platform-get-sanction-loan-calculation-v2"), entity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        val response = AEPSApplication.gson.fromJson(
                            jsonObj.toString(), SanctionLoanCalculationResponse::class.java)

                        // The success check uses the parsed rESPCODE, but the error text reads
                        // RESP_CODE from the raw JSON. A reply with RESP_CODE 250, for example,
                        // reaches the view as "Response : 250".
                        if (response.rESPCODE == 300) {
                            view.onSanctionAmountDetails(response)
                        } else view.showError(
                            "Response : ${jsonObj.getInt("RESP_CODE")}", "SanctionAmountDetails")

                        Utils.hideProgressDialogApp()
                    }

                    // Transport or server failures arrive here. The dialog is closed before the
                    // error is shown, the reverse of the success path's order.
                    override fun errorReceived(code: Int, message: String) {
                        Utils.hideProgressDialogApp()
                        view.showError(message, "SanctionAmountDetails")
                    }
                }, false, false)
        } else {
            // When offline, no dialog is shown and nothing is sent. The view alone decides how to
            // tell the user.
            view.showNoInternet()
        }
    }

    /**
     * Unlike the calculation call, every field is always sent, with userSelectedAmt and tenure
     * passed as strings. The reply is not parsed into a model: only its RESP_CODE is read, so
     * onConfirmSanctionAmount receives no data.
     */
    override fun confirmSanctionAmount(userID: String, userSelectedAmount: String, tenure: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(
                mContext, mContext.getString(R.string.processing_pls_wait_for_while)
            )

            val header = EPCoreEntity.EPHeader().apply {
                AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
                MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            }

            val requestData = JsonObject().apply {
                addProperty("userSelectedAmt", userSelectedAmount)
                addProperty("tenure", tenure)
                addProperty("userId", userID)
                addProperty("lenderCode", MSLActivity.LENDER_CODE)
                addProperty("versionCode", 278)
            }

            val entity = EPCoreEntity<JsonObject>().apply {
                DATA = requestData
                HEADER = header
            }

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(mContext,
                    "lending-platform-confirm-sanction-amount-v2"),
                entity, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        // org.json's getInt throws JSONException when RESP_CODE is absent or not
                        // numeric, so such a reply never reaches either branch or the
                        // dialog-hiding line below.
                        if (jsonObj.getInt("RESP_CODE") == 300) {
                            view.onConfirmSanctionAmount()
                        } else view.showError("Response : ${jsonObj.getInt("RESP_CODE")}", "ConfirmSanctionAmount")

                        Utils.hideProgressDialogApp()
                    }

                    override fun errorReceived(code: Int, message: String) {
                        Utils.hideProgressDialogApp()
                        view.showError(message, "ConfirmSanctionAmount")
                    }
                }, false, false)
        } else {
            view.showNoInternet()
        }
    }
}
