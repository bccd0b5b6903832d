/*
 * Acts as the presenter for a bank-details step. Each public method checks connectivity, builds a
 * request body from its arguments plus the shared lender code and a fixed versionCode, sends it,
 * and reports the parsed outcome back to the view it was built with. JSON calls go through
 * VolleyJsonRequest wrapped in an EPCoreEntity whose header carries AID and MID, read from a
 * stored preference. The statement upload goes through RepositoryImpl with the Retrofit upload
 * client instead. Four of the five calls show a progress dialog before sending and hide it in each
 * callback, and the JSON calls treat response code 300 as success.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.msl.views.MSLActivity
import aldavia.easypay.com.aepsandroid.arthmate.models.ExistingBankListResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.GetBankBranchResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.GetBankMasterListResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.IncomeDocumentRequest
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.contract.ArthmateJourneyContractInterface
import aldavia.easypay.com.aepsandroid.baseframework.RepositoryImpl
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import com.google.gson.JsonObject

import java.io.File

import org.json.JSONObject

/**
 * Holds no state beyond the view and its activity, so the methods are independent and may be
 * called in any order. Results arrive asynchronously through view callbacks, not return values.
 */
class ArthmateBankDetailsPresenter(view: ArthmateJourneyContractInterface.ArthmateBankDetailsView) :
    ArthmateJourneyContractInterface.ArthmateBankDetailsPresenter {

    /**
     * Taken once from the view at construction and kept for the presenter's lifetime. It serves as
     * the Context for connectivity checks, preferences, dialogs, strings and toasts.
     */
    private val mContext = view.getViewActivity()
    private val view = view

    /**
     * Fetches the banks already linked to userId. Unlike the other calls it shows no progress
     * dialog, and when offline it returns without calling the view. On code 300 the whole parsed
     * ExistingBankListResponse goes to the view. Any other code is shown as an error tagged
     * AddBankDetails.
     */
    override fun getExistingBankList(userId: String) {

        if (ConnectivityReviever.isNetworkConnected(mContext)) {

            val objHeader = EPCoreEntity.EPHeader()
            // AID and MID are both filled from the same stored preference value, and every request
            // below repeats this pairing.
            objHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            objHeader.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")

            val jsonObject = JsonObject()
            jsonObject.addProperty("userId", userId)
            jsonObject.addProperty("lenderCode", MSLActivity.LENDER_CODE)
            // versionCode is sent as a fixed literal here and in every other JSON request below;
            // it is not read from the build.
            jsonObject.addProperty("versionCode", 278)

            val epCoreEntity = EPCoreEntity<JsonObject>()
            epCoreEntity.DATA = jsonObject
            epCoreEntity.HEADER = objHeader

            // The endpoint is resolved by service name through URLProvider. The trailing true is
            // passed to VolleyJsonRequest unchanged.
            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(
                    mContext, "lending-platform-get-user-existing-bank-data-v2"
                ), epCoreEntity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        // Gson maps the whole raw response onto ExistingBankListResponse, and the
                        // outcome is then read from its respCode field.
                        val existingBankListResponse = AEPSApplication.gson.fromJson(
                            jsonObj.toString(), ExistingBankListResponse::class.java
                        )
                        if (existingBankListResponse.respCode == 300) {
                            view.onExistingBankList(existingBankListResponse)
                        } else {
                            view.showError(
                                "Response : ${existingBankListResponse.respCode}",
                                "AddBankDetails"
                            )

                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        // Error code 350 is dropped without any message. Every other error is
                        // shown with an empty tag.
                        if (code != 350) {
                            view.showError(message, "")

                        }
                    }
                }, true
            )
        }
    }

    /**
     * Loads the serviceable bank list, forwarding isOtherRequired unchanged in the request body.
     */
    override fun getServiceableBankList(isOtherRequired: Boolean) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {

            Utils.showProgressDialogApp(
                mContext, mContext.getString(R.string.processing_pls_wait_for_while)
            )

            val objHeader = EPCoreEntity.EPHeader()
            objHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            objHeader.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")

            val jsonObject = JsonObject()
            jsonObject.addProperty("lenderCode", MSLActivity.LENDER_CODE)
            jsonObject.addProperty("versionCode", 278)
            jsonObject.addProperty("isOtherRequired", isOtherRequired)

            val epCoreEntity = EPCoreEntity<JsonObject>()
            epCoreEntity.DATA = jsonObject
            epCoreEntity.HEADER = objHeader

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(
                    mContext, "lending-platform-get-servicable-bank-list-v2"
                ), epCoreEntity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        val getBankMasterListResponse = AEPSApplication.gson.fromJson(
                            jsonObj.toString(), GetBankMasterListResponse::class.java
                        )
                        // GetBankMasterListResponse exposes its code as rESPCODE, not the respCode
                        // field used by the other response types.
                        if (getBankMasterListResponse.rESPCODE == 300) {
                            view.onServiceableBankList(getBankMasterListResponse)
                        } else {
                            view.showError("Response : ${getBankMasterListResponse.rESPCODE}", "")
                        }
                        // The dialog is hidden only after the view callback returns, so the view
                        // handles the list while the dialog is still showing.
                        Utils.hideProgressDialogApp()
                    }

                    override fun errorReceived(code: Int, message: String) {
                        Utils.hideProgressDialogApp()
                        // Errors here carry the tag GET CORE CONTROLS, and no error code is
                        // filtered, unlike in getExistingBankList.
                        view.showError(message, "GET CORE CONTROLS")

                    }
                }, true
            )
        }
    }

    /**
     * Uploads a bank statement file for userId. The request's documentType is always the fixed
     * IncomeProofDocument.BankStatement string, and the file is passed by its path rather than
     * read here.
     */
    override fun uploadBankStatementDoc(
        file: File,
        bankCode: String,
        bankName: String,
        documentPassword: String,
        documentType: String,
        userId: String
    ) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(
                mContext, mContext.getString(R.string.processing_pls_wait_for_while)
            )
            val uploadDocRequest = IncomeDocumentRequest()
            uploadDocRequest.userId = userId
            uploadDocRequest.bankCode = bankCode
            uploadDocRequest.bankName = bankName
            uploadDocRequest.documentPassword = documentPassword
            uploadDocRequest.documentType = "IncomeProofDocument.BankStatement"
            uploadDocRequest.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            uploadDocRequest.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            uploadDocRequest.lenderCode = MSLActivity.LENDER_CODE
            uploadDocRequest.fileImagePath = file.path
            uploadDocRequest.documents =
                IncomeDocumentRequest.Document("file", "IncomeUpload")

            // uploadDocument takes three callbacks. The first hands the result to the view. The
            // second shows a returned error message. The trailing lambda toasts a generic upload
            // failure. Each of the three hides the progress dialog.
            RepositoryImpl(AEPSApplication.provideRetrofitUploadDocument()).uploadDocument(
                uploadDocRequest, {
                    Utils.hideProgressDialogApp()
                    view.onUploadBankStatementDoc(it)
                }, {
                    view.showError(it, "")
                    Utils.hideProgressDialogApp()

                }) {
                mContext.toast(mContext.getString(R.string.failed_to_upload_document))
                Utils.hideProgressDialogApp()

            }

        } else {
            // When offline, this call both toasts and asks the view to show its no-internet state.
            mContext.toast(mContext.getString(R.string.internet_not_available))
            view.showNoInternet()
        }
    }


    /**
     * Looks up branch details for an IFSC code. Both a non-300 code and a transport error go to
     * onIfscFailed rather than showError, so the view can treat either one as an IFSC problem.
     */
    override fun getBankBranch(userId: String, ifscCode: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {

            Utils.showProgressDialogApp(
                mContext, mContext.getString(R.string.processing_pls_wait_for_while)
            )

            val objHeader = EPCoreEntity.EPHeader()
            objHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            objHeader.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")

            val jsonObject = JsonObject()
            jsonObject.addProperty("userId", userId)
            jsonObject.addProperty("lenderCode", MSLActivity.LENDER_CODE)
            jsonObject.addProperty("versionCode", 278)
            jsonObject.addProperty("ifsc", ifscCode)

            val epCoreEntity = EPCoreEntity<JsonObject>()
            epCoreEntity.HEADER = objHeader
            epCoreEntity.DATA = jsonObject

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(
                    mContext, "lending-platform-get-bank-branch-dtl"
                ), epCoreEntity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        // The dialog is hidden before parsing, so it closes even if Gson parsing
                        // throws.
                        Utils.hideProgressDialogApp()
                        val bankBranchResponse = AEPSApplication.gson.fromJson(
                            jsonObj.toString(), GetBankBranchResponse::class.java
                        )
                        if (bankBranchResponse.respCode == 300) {
                            // The branch data is copied into a new mutable list before being
                            // handed to the view.
                            view.onBankBranch(bankBranchResponse.data.toMutableList())
                        } else {
                            view.onIfscFailed("Response : ${bankBranchResponse.respCode}")
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        Utils.hideProgressDialogApp()
                        view.onIfscFailed(message)
                    }
                }, true
            )
        } else {
            view.showNoInternet()
        }
    }

    /**
     * Sends the six fields of SaveBankDetail together with the lender code and versionCode. On
     * code 300 the server's RESP_MSG text is passed to onSaveBankDetails.
     */
    override fun saveBankDetails(saveBankDetail: SaveBankDetail) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(
                mContext, mContext.getString(R.string.processing_pls_wait_for_while)
            )
            val objHeader = EPCoreEntity.EPHeader()
            objHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            objHeader.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")

            val jsonObject = JsonObject()
            jsonObject.addProperty("userId", saveBankDetail.userId)
            jsonObject.addProperty("accountNumber", saveBankDetail.accountNumber)
            jsonObject.addProperty("ifscCode", saveBankDetail.ifscCode)
            jsonObject.addProperty("bankName", saveBankDetail.bankName)
            jsonObject.addProperty("accountType", saveBankDetail.accountType)
            jsonObject.addProperty("accountHolderName", saveBankDetail.accountHolderName)
            jsonObject.addProperty("lenderCode", MSLActivity.LENDER_CODE)
            jsonObject.addProperty("versionCode", 278)


            val epCoreEntity = EPCoreEntity<JsonObject>()
            epCoreEntity.HEADER = objHeader
            epCoreEntity.DATA = jsonObject

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(
                    mContext, "lending-platform-save-bank-details"
                ), epCoreEntity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        Utils.hideProgressDialogApp()
                        // This response is read straight from the JSONObject instead of through
                        // Gson. getInt and getString throw JSONException if RESP_CODE or RESP_MSG
                        // is missing.
                        val respCode = jsonObj.getInt("RESP_CODE")
                        val respMsg = jsonObj.getString("RESP_MSG")
                        if (respCode == 300) {
                            view.onSaveBankDetails(respMsg)
                        } else {
                            view.showError("Response : $respCode", "onSaveBankDetails")
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        Utils.hideProgressDialogApp()
                        // Transport errors and non-300 codes share the onSaveBankDetails tag, so
                        // the view sees both kinds of failure under one tag.
                        view.showError(message, "onSaveBankDetails")
                    }
                }, true
            )
        } else {
            view.showNoInternet()
        }
    }

    /**
     * Carries the values the view collects for saveBankDetails. Each field defaults to an empty
     * string, and any field left unset is sent that way.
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
