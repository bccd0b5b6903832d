/*
 * Drives two network calls for an application-status screen and passes their results back to its
 * view. Each method first checks connectivity and shows a progress dialog. It then builds a
 * request that carries the lender code and two identifiers read from preferences, and sends it.
 * Each callback hides the dialog and hands either the parsed result or an error message to the
 * view. The only shared state is the view and its context, which is captured once at construction,
 * so the view must be able to supply a context by then.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.msl.views.MSLActivity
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

import android.content.Context

import com.google.gson.JsonObject

import java.io.File

import org.json.JSONObject

class ArthmateApplicationStatusPresenter(view: ArthmateJourneyContractInterface.ApplicationStatusView) : ArthmateJourneyContractInterface.ApplicationStatusPresenter {


    private val view: ArthmateJourneyContractInterface.ApplicationStatusView
    private val mContext: Context

    init {
        this.view = view
        // This context is kept for the presenter's whole life and is used for preferences,
        // strings, dialogs and both requests.
        this.mContext = view.getContext()
    }

    /**
     * Asks the backend for the current lender's serviceable banks, and isOtherRequired goes
     * straight into the request body. When the network is down, this method shows no dialog and
     * calls nothing on the view.
     */
    override fun getServiceableBankList(isOtherRequired : Boolean) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            val ePCoreEntity = EPCoreEntity<JsonObject>()
            val headerObj = EPCoreEntity.EPHeader()
            // aid and mid are read from the same preference key, so both header fields always hold
            // the same value.
            headerObj.aid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            headerObj.mid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val jsonObj = JsonObject()
            jsonObj.addProperty("lenderCode",MSLActivity.LENDER_CODE)
            jsonObj.addProperty("versionCode",278)
            jsonObj.addProperty("isOtherRequired",isOtherRequired)
            ePCoreEntity.setDATA(jsonObj)
            ePCoreEntity.setHEADER(headerObj)

            VolleyJsonRequest.getInstance(mContext).request(URLProvider.getInstance().getUrlForMvp(mContext,
                    "lending-platform-get-servicable-bank-list-v2"), ePCoreEntity, object :
                    VolleyJsonRequest.OnJsonResponse {

                public override fun responseReceived(response: JSONObject) {
                  // The raw JSONObject is turned back into a string and then parsed by the shared
                  // Gson into the typed response.
                  val getBankMasterListResponse =
                            AEPSApplication.getGson()!!.fromJson(response.toString(), GetBankMasterListResponse::class.java)
                    // Only a response code of exactly 300 reaches the view as a bank list. Any
                    // other code becomes an error that shows the number, e.g. a code of 200 is
                    // shown as "Response : 200".
                    if (getBankMasterListResponse.rESPCODE == 300) {
                        view.onServiceableBankList(getBankMasterListResponse)
                    } else {
                        view.showError("Response : " + getBankMasterListResponse.rESPCODE, "")
                    }
                    // The dialog is hidden after the view callback, so it is still showing while
                    // the view handles the list or error.
                    Utils.hideProgressDialogApp()
                }

                override fun errorReceived(code: Int, msg: String) {
                    Utils.hideProgressDialogApp()
                    view.showError(msg, "GET CORE CONTROLS")
                }
            }, true)
        }
    }

    override fun uploadBankStatementDoc(file: File,bankCode:String,bankName:String,documentPassword:String,documentType:String,userId:String
    ){
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            val incomeDocumentRequest = IncomeDocumentRequest()
            incomeDocumentRequest.userId = userId
            incomeDocumentRequest.bankCode = bankCode
            incomeDocumentRequest.bankName = bankName
            incomeDocumentRequest.documentPassword = documentPassword
            // The document type in the request is always this fixed bank-statement value, whatever
            // documentType argument is passed.
            incomeDocumentRequest.documentType = "IncomeProofDocument.BankStatement"
            incomeDocumentRequest.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            incomeDocumentRequest.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            incomeDocumentRequest.lenderCode = MSLActivity.LENDER_CODE
            // The request carries the file's path, not its contents.
            incomeDocumentRequest.fileImagePath = file.path
            incomeDocumentRequest.documents = IncomeDocumentRequest.Document("file","IncomeUpload")

                // The repository takes three callbacks: a success response, an error message and a
                // throwable. Each one hides the progress dialog, whichever of them fires.
                RepositoryImpl(AEPSApplication.provideRetrofitUploadDocument())
                        .uploadDocumentRetry(incomeDocumentRequest, { response ->
                            Utils.hideProgressDialogApp()
                            view.onUploadBankStatementDoc(response)

                        }, {error ->
                            view.showError(error, "")
                            // A thrown failure only raises a generic toast and does not reach the
                            // view.
                            Utils.hideProgressDialogApp() },{throwable -> toast(mContext,mContext.getString(R.string.failed_to_upload_document))
                            Utils.hideProgressDialogApp()
                        })

        }else{
            // When offline, the upload tells the user twice: once by toast and once through the
            // view's no-internet state.
            toast(mContext, mContext.getString(R.string.internet_not_available))
            view.showNoInternet()
        }
    }

}
