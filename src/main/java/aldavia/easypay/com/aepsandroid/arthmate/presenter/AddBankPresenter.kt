/*
 * Handles the bank-account steps of a lending flow: it loads a user's existing bank accounts,
 * saves new bank details, and looks up branch data for an IFSC code. All three requests follow the
 * same path: check connectivity, show a progress dialog, wrap a JSON body in an EPCoreEntity whose
 * header ids come from stored preferences, and post it through VolleyJsonRequest to a URL resolved
 * by key. When the request finishes, the dialog is hidden and the result is routed. A response
 * code of 300 sends the data to the ExistingBankDataPresenter passed into that call, while other
 * codes and transport errors go to the view as errors. With no network, the user sees a toast and
 * the view is told there is no internet.
 */
package aldavia.easypay.com.aepsandroid.arthmate.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.contract.AddBankContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.models.ExistingBankListResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.GetBankBranchResponse
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import android.content.Context
import android.widget.Toast
import com.google.gson.JsonObject
import org.json.JSONObject

class AddBankPresenter(val view: AddBankContractInterface.AddBankPresenterView) : AddBankContractInterface.Presenter {

    /**
     * Read once at construction, so the view must already return its activity when this presenter
     * is created. The same context drives dialogs, preference reads, URL lookup and the Volley
     * instance.
     */
    private val mContext: Context = view.getViewActivity()

    /**
     * Sends only the userId. On success, the presenter receives the parsed list. Any other outcome
     * is reported through the view instead, so the presenter gets no callback.
     */
    override fun getExistingBankList(existingBankDataPresenter: AddBankContractInterface.ExistingBankDataPresenter, userId: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            val requestCoreHeader = EPCoreEntity.EPHeader()
            // Both header ids are read from the same preference key.
            requestCoreHeader.aid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            requestCoreHeader.mid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val userIdReq = JsonObject()
            userIdReq.addProperty("userId", userId)
            val requestCoreObject = EPCoreEntity<JsonObject>()
            requestCoreObject.header = requestCoreHeader
            requestCoreObject.data = userIdReq
            VolleyJsonRequest.getInstance(mContext).requestForMVP(URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-get-user-existing-bank-data"), requestCoreObject, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    // The dialog is hidden before parsing, so it is dismissed even if parsing
                    // below throws.
                    Utils.hideProgressDialogApp()
                    // The whole response JSON is converted back to a string and mapped onto
                    // ExistingBankListResponse with the shared Gson instance.
                    val existingBankListResponse = AEPSApplication.gson.fromJson(jsonObj.toString(), ExistingBankListResponse::class.java)
                    // Only 300 counts as success. Any other code is shown to the user as text, for
                    // example a respCode of 500 becomes "Response : 500".
                    if (existingBankListResponse.respCode == 300) {
                        existingBankDataPresenter.showExistingBankList(existingBankListResponse.data)
                    } else {
                        view.showError("Response : " + existingBankListResponse.respCode)
                    }
                }

                // Transport or server failures pass Volley's message to the view unchanged. The
                // ExistingBankDataPresenter is not called in this case.
                override fun errorReceived(code: Int, message: String) {
                    Utils.hideProgressDialogApp()
                    view.showError(message)
                }
            }, true)
        } else {
            // Both the toast and showNoInternet fire, so the user gets a short message while the
            // view also handles the offline state.
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }


    /**
     * Copies all six SaveBankDetail fields into the request body. Empty defaults are sent as empty
     * strings, because no field is checked here.
     */
    override fun saveBankDetails(existingBankDataPresenter: AddBankContractInterface.ExistingBankDataPresenter, saveBankDetail: SaveBankDetail) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            val requestCoreHeader = EPCoreEntity.EPHeader()
            requestCoreHeader.aid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            requestCoreHeader.mid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val userIdReq = JsonObject()
            userIdReq.addProperty("userId", saveBankDetail.userId)
            userIdReq.addProperty("accountNumber", saveBankDetail.accountNumber)
            userIdReq.addProperty("ifscCode", saveBankDetail.ifscCode)
            userIdReq.addProperty("bankName", saveBankDetail.bankName)
            userIdReq.addProperty("accountType", saveBankDetail.accountType)
            userIdReq.addProperty("accountHolderName", saveBankDetail.accountHolderName)
            val requestCoreObject = EPCoreEntity<JsonObject>()
            requestCoreObject.header = requestCoreHeader
            requestCoreObject.data = userIdReq
            VolleyJsonRequest.getInstance(mContext).requestForMVP(URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-save-bank-details"), requestCoreObject, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    Utils.hideProgressDialogApp()
                    // Unlike the other two calls, this response is read by raw key rather than
                    // through Gson. With org.json, getInt and getString throw JSONException if
                    // RESP_CODE or RESP_MSG is absent.
                    val respCode = jsonObj.getInt("RESP_CODE")
                    val respMsg = jsonObj.getString("RESP_MSG")
                    if (respCode == 300) {
                        // The server's RESP_MSG text is handed to the presenter on success. On
                        // failure, only the numeric code reaches the user.
                        existingBankDataPresenter.onSaveBankDetails(respMsg)
                    } else {
                        view.showError("Response : " + respCode)
                    }
                }

                override fun errorReceived(code: Int, message: String) {
                    Utils.hideProgressDialogApp()
                    view.showError(message)
                }
            }, true)
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }


    /**
     * The IFSC code is sent under the key "ifsc", not "ifscCode" as in saveBankDetails.
     */
    override fun getBankBranch(ifscCode: String, existingBankDataPresenter: AddBankContractInterface.ExistingBankDataPresenter) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            val requestCoreHeader = EPCoreEntity.EPHeader()
            requestCoreHeader.aid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            requestCoreHeader.mid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val userIdReq = JsonObject()
            userIdReq.addProperty("ifsc", ifscCode)
            val requestCoreObject = EPCoreEntity<JsonObject>()
            requestCoreObject.header = requestCoreHeader
            requestCoreObject.data = userIdReq
            VolleyJsonRequest.getInstance(mContext).requestForMVP(URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-get-bank-branch-dtl"), requestCoreObject, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    Utils.hideProgressDialogApp()
                    val getBankBranchResponse = AEPSApplication.gson.fromJson(jsonObj.toString(), GetBankBranchResponse::class.java)
                    if (getBankBranchResponse.respCode == 300) {
                        existingBankDataPresenter.onBankBranch(getBankBranchResponse.data)
                    } else {
                        // On a non-300 code, the presenter still receives an empty list before the
                        // error is shown. On a transport error, no list callback is made at all.
                        existingBankDataPresenter.onBankBranch(arrayListOf())
                        view.showError("Response : " + getBankBranchResponse.respCode)
                    }
                }

                override fun errorReceived(code: Int, message: String) {
                    Utils.hideProgressDialogApp()
                    view.showError(message)
                }
            }, true)
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }


    /**
     * Mutable holder for the values saveBankDetails sends. Each property defaults to an empty
     * string, so a partially filled instance can still be built and sent.
     */
    data class SaveBankDetail(
            var userId: String = "",
            var accountNumber: String = "",
            var ifscCode: String = "",
            var bankName: String = "",
            var accountType: String = "",
            var accountHolderName: String = ""
    )


}
