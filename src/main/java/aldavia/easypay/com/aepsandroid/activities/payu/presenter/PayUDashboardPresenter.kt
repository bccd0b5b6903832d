/*
 * Starts the KYC process for an agent from the PayU dashboard. proceedToKyc checks connectivity
 * and shows the progress dialog. It posts the consent and Aadhaar KYC type to process-to-kyc, with
 * agent ids and mobile from preferences in the header. The KycResponse callback hides the dialog
 * and, on RESP_CODE 300, parses a VKYCResponse with the shared Gson for view.setKycResponse. Any
 * other code shows DATA.statusMessage, and transport errors pass their message to showError.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.payu.contract.PayUContract
import aldavia.easypay.com.aepsandroid.activities.payu.model.VKYCResponse
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.JsonObject

import org.json.JSONObject

class PayUDashboardPresenter(view: PayUContract.DashboardView) : PayUContract.DashboardPresenter {
    private var view: PayUContract.DashboardView = view
    private var mContext: AppCompatActivity = view.getViewActivity()
    private val TAG = "PayUPresenter"
    /**
     * Shared callback for proceedToKyc. Inside responseReceived, the local of the same name
     * shadows this property, so it refers to the parsed model there.
     */
    private val KycResponse: VolleyJsonRequest.OnJsonResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            Utils.hideProgressDialogApp()
            if (jsonObj.getInt("RESP_CODE") == 300) {
                var KycResponse = AEPSApplication.getGson().fromJson<VKYCResponse>(jsonObj.toString(), VKYCResponse::class.java)
                view.setKycResponse(KycResponse)
            } else {
                // Non-300 replies must carry a DATA object with statusMessage for the view to get
                // a message.
                view.showError(jsonObj.getJSONObject("DATA").getString("statusMessage"))
            }
        }

        override fun errorReceived(code: Int, message: String) {
            Utils.hideProgressDialogApp()
            view.showError(message)
        }
    }

    /**
     * consentId is sent as kycConsent and modelId as aadhaarKycType, both passed through
     * unchanged.
     */
    override fun proceedToKyc(consentId: String, modelId: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            var data = JsonObject()
            data.addProperty("kycConsent", consentId)
            data.addProperty("aadhaarKycType", modelId)

            var header = EPCoreEntity.EPHeader()
            // One preference value fills AGENT_ID, AID and MID, matching the beneficiary
            // presenter's list and add calls.
            header.AGENT_ID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.mobile = Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE")

            var mEntityCoreRequest = EPCoreEntity<JsonObject>()
            mEntityCoreRequest.HEADER = header
            mEntityCoreRequest.DATA = data

            VolleyJsonRequest.getInstance(mContext).requestForMVP(URLProvider.getInstance().getUrlForMvp(mContext, "process-to-kyc"), mEntityCoreRequest, KycResponse, false)
        } else {
            // The offline path only toasts, and the view receives no showError call.
            Utils.hideProgressDialogApp()
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

}
