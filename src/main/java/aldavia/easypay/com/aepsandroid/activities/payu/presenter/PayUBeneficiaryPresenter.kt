/*
 * Runs the beneficiary list, add or transfer, and delete calls for an AddBeneficiaryView. Each
 * public method checks connectivity and shows the app-wide progress dialog. It then builds an
 * EPCoreEntity whose header carries agent ids and mobile from preferences and whose DATA holds the
 * operation fields, and posts it through requestForMVP. Each callback hides the dialog first and
 * then branches on RESP_CODE. On 300 it parses the reply with the shared application Gson and
 * calls the view. Otherwise it shows the statusMessage nested under DATA. getBeneficiary uses the
 * shared getBeneResponse field. addBeneficiary and deleteBeneficiary build inline callbacks
 * because they need `from` or `position` when the reply comes back.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.payu.contract.PayUContract
import aldavia.easypay.com.aepsandroid.activities.payu.model.BeneficiaryListResponse
import aldavia.easypay.com.aepsandroid.activities.payu.model.TransactionResponse
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.JsonObject

import org.json.JSONObject

class PayUBeneficiaryPresenter(view: PayUContract.AddBeneficiaryView) : PayUContract.BeneficiaryPresenter {
    /**
     * Internal rather than private, so other code in the same module can reach the view through
     * the presenter.
     */
    internal var view: PayUContract.AddBeneficiaryView = view
    private var mContext: AppCompatActivity = view.getViewActivity()
    private val TAG = "PayUPresenter"
    /**
     * The shared list callback. Within this class only getBeneficiary passes it, and
     * addBeneficiary repeats its parsing inline for non-transfer replies.
     */
    private val getBeneResponse: VolleyJsonRequest.OnJsonResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            Utils.hideProgressDialogApp()
            if (jsonObj.getInt("RESP_CODE") == 300) {
                var getBeneResponse = AEPSApplication.getGson().fromJson<BeneficiaryListResponse>(jsonObj.toString(), BeneficiaryListResponse::class.java)
                view.setBeneficiaryResponse(getBeneResponse)
            } else {
                // Non-300 replies are read from DATA.statusMessage, so the server must send a DATA
                // object with that key on failure.
                view.showError(jsonObj.getJSONObject("DATA").getString("statusMessage"))
            }
        }

        override fun errorReceived(code: Int, message: String) {
            Utils.hideProgressDialogApp()
            view.showError(message)

        }
    }


    /**
     * One method serves both registering a beneficiary and sending money. `from` is sent as
     * apiType and also chooses how the reply is parsed.
     */
    override fun addBeneficiary(beneName: String, accountNumber: String, ifsc: String, from: String, desc: String, amount: String, mpin: String) {

        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            // The dialog is shown before the request is built, and every callback path hides it
            // again.
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            var data = JsonObject()
            data.addProperty("beneIfsc", ifsc)
            data.addProperty("beneName", beneName)
            data.addProperty("beneAccountNumber", accountNumber)
            data.addProperty("description", desc)
            data.addProperty("apiType", from)
            // Device id and IP address go along with each add or transfer request.
            data.addProperty("deviceId", Utils.getDeviceId(mContext))
            data.addProperty("requestIp", Utils.getIPAddress(mContext))
            data.addProperty("amount", amount)
            // Amount and MPIN are sent as the caller passed them, and no checks are made on them
            // here.
            data.addProperty("mpin", mpin)


            var header = EPCoreEntity.EPHeader()
            // The same preference key fills AGENT_ID, AID and MID, so all three carry one value.
            header.AGENT_ID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.mobile = Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE")

            var mEntityCoreRequest = EPCoreEntity<JsonObject>()
            mEntityCoreRequest.HEADER = header
            mEntityCoreRequest.DATA = data

            // An inline callback captures `from`, so each call parses its own reply according to
            // the operation it started.
            VolleyJsonRequest.getInstance(mContext).requestForMVP(URLProvider.getInstance().getUrlForMvp(mContext, "accountTransfer"), mEntityCoreRequest, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    Utils.hideProgressDialogApp()
                    if (jsonObj.getInt("RESP_CODE") == 300) {
                        // This is an exact, case-sensitive match. "transfer" gives a
                        // TransactionResponse through setTransferResponse, and any other value
                        // such as "Transfer" is parsed as a beneficiary list.
                        if (from.equals("transfer")) {
                            var getBeneResponse = AEPSApplication.getGson().fromJson<TransactionResponse>(jsonObj.toString(), TransactionResponse::class.java)
                            view.setTransferResponse(getBeneResponse)
                        } else {
                            var getBeneResponse = AEPSApplication.getGson().fromJson<BeneficiaryListResponse>(jsonObj.toString(), BeneficiaryListResponse::class.java)
                            view.setBeneficiaryResponse(getBeneResponse)
                        }

                    } else {
                        view.showError(jsonObj.getJSONObject("DATA").getString("statusMessage"))
                    }
                }

                override fun errorReceived(code: Int, message: String) {
                    Utils.hideProgressDialogApp()
                    view.showError(message)
                }
            }, false)
        } else {
            // No dialog was shown in this call, but hiding clears any dialog left from an earlier
            // one. The plain Toast differs from the FancyToast used in the PAN presenter.
            Utils.hideProgressDialogApp()
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }

    }

    override fun getBeneficiary() {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            // DATA stays an empty object, so only the header identifies whose beneficiaries are
            // fetched.
            var data = JsonObject()

            var header = EPCoreEntity.EPHeader()
            header.AGENT_ID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.mobile = Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE")

            var mEntityCoreRequest = EPCoreEntity<JsonObject>()
            mEntityCoreRequest.HEADER = header
            mEntityCoreRequest.DATA = data

            VolleyJsonRequest.getInstance(mContext).requestForMVP(URLProvider.getInstance().getUrlForMvp(mContext, "get-bene-details"), mEntityCoreRequest, getBeneResponse, false)
        } else {
            Utils.hideProgressDialogApp()
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * `position` is not sent to the server. It is only carried to the callback so the view can
     * drop the matching row.
     */
    override fun deleteBeneficiary(beneficiary: BeneficiaryListResponse.DATA, position: Int, urn: String) {

        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            var data = JsonObject()
            data.addProperty("urn", urn)
            // The numeric id is sent as a string, and `urn` comes from the caller.
            data.addProperty("beneficiaryId", beneficiary.beneficiaryId.toString())

            var header = EPCoreEntity.EPHeader()
            // Only AID and mobile are set here, while the add and list calls also fill AGENT_ID
            // and MID.
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.mobile = Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE")

            var mEntityCoreRequest = EPCoreEntity<JsonObject>()
            mEntityCoreRequest.DATA = data
            mEntityCoreRequest.HEADER = header
            VolleyJsonRequest.getInstance(mContext).requestForMVP(URLProvider.getInstance().getUrlForMvp(mContext, "delete-bene-details"), mEntityCoreRequest, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    Utils.hideProgressDialogApp()
                    if (jsonObj.getInt("RESP_CODE") == 300) {
                        // On 300 the view gets the list position back rather than a parsed model.
                        view.showBeneDeletedMessage(position)
                    } else {
                        view.showError(jsonObj.getJSONObject("DATA").getString("statusMessage"))
                    }
                }

                override fun errorReceived(code: Int, message: String) {
                    Utils.hideProgressDialogApp()
                    // Transport errors here appear as a toast through the toast extension instead
                    // of view.showError, unlike the other callbacks in this class.
                    mContext.toast(message)
                }

            }, false)
        } else {
            Utils.hideProgressDialogApp()
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

}
