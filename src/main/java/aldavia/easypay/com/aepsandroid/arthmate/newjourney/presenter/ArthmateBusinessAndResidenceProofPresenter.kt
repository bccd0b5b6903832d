/*
 * Uploads a business or residence proof document and fetches the lists of allowed document types,
 * then reports each result to the bound view. Both methods first check connectivity and show the
 * shared progress dialog. They then build a request from stored preferences and the caller's
 * values, and each callback hides the dialog again. An upload goes through RepositoryImpl with an
 * upload-specific Retrofit instance. A core control lookup posts an EPCoreEntity through
 * VolleyJsonRequest instead.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.msl.views.MSLActivity
import aldavia.easypay.com.aepsandroid.arthmate.models.AddressOrBusinessDocumentRequest
import aldavia.easypay.com.aepsandroid.arthmate.models.CoreControlMultipleResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.CoreControlsEnum
import aldavia.easypay.com.aepsandroid.arthmate.models.UploadDocumentType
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
import org.json.JSONObject
import java.io.File

class ArthmateBusinessAndResidenceProofPresenter(private val view : ArthmateJourneyContractInterface.ArthmateBusinessAndResidenceProofView):
    ArthmateJourneyContractInterface.ArthmateBusinessAndResidenceProofPresenter {
    /**
     * Read from the view once, when the presenter is built, and used for preferences, strings,
     * dialogs and connectivity checks, so the view must already return its activity at that point.
     */
    private val mContext = view.getViewActivity()

    /**
     * The request carries the file's path (not its bytes), the caller's type and document number,
     * and ids read from preferences. The type is passed back to the view on success, so the view
     * can tell which upload finished.
     */
    override fun uploadAddressOrBusinessProfDocument(type: UploadDocumentType, documentType :String, base64 : String, userId : String, file: File,  documentNumber: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)){
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            val request = AddressOrBusinessDocumentRequest().apply {
                this._userId = userId
                this._documentType = documentType
                this.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
                this.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
                this.fileImagePath = file.path
                this.type = type
                this.documentNumber = documentNumber
            }

            val repository = RepositoryImpl(AEPSApplication.provideRetrofitUploadDocument())
            // The success handler checks no response code: any body that reaches it is parsed as
            // JSON and its RESP_MSG is forwarded, and org.json throws if RESP_MSG is absent. The
            // dialog is hidden before that parse, so it is already gone if the parse throws.
            // Handler errors show their own message, while exceptions show a fixed failed-upload
            // string.
            repository.uploadAddressOrBusinessDocument(request,
                successHandler = {
                    Utils.hideProgressDialogApp()
                    view.onUploadDocumentPresenter(type, JSONObject(it.string()).getString("RESP_MSG"))
                },
                errorHandler = {
                    view.showError(it,"Upload Document")
                    Utils.hideProgressDialogApp()
                },
                exception = {
                    view.showError(mContext.getString(R.string.failed_to_upload_document),"Upload Document")
                    Utils.hideProgressDialogApp()
                }
            )
        } else {
            // When offline, no request is built; the user gets a toast and the view switches to
            // its no-internet state.
            toast(mContext, mContext.getString(R.string.internet_not_available))
            view.showNoInternet()
        }
    }

    /**
     * The key list selects which master lists to fetch. showLoader only decides whether the dialog
     * is shown, yet every callback hides it. When offline, this method sends nothing and shows
     * nothing.
     */
    override fun getCoreControl(key: List<CoreControlsEnum>, showLoader: Boolean) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            if (showLoader)
                Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            val mHeader = EPCoreEntity.EPHeader()
            // A millisecond timestamp serves as the request id, so two calls within the same
            // millisecond carry the same id.
            mHeader.REQUEST_ID = System.currentTimeMillis()
            mHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            mHeader.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            mHeader.OP = ""
            mHeader.ST = ""
            mHeader.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")
            val requestData = JsonObject()
            // Enum constants are sent by name as a JSON array: [BusinessProofDocument,
            // AddressProofDocument] becomes ["BusinessProofDocument","AddressProofDocument"], and
            // an empty key list becomes an empty array.
            requestData.add(
                "MasterDataType",
                AEPSApplication.gson.toJsonTree(key.map { it.name })
            )
            requestData.addProperty("lenderCode", MSLActivity.LENDER_CODE)
            requestData.addProperty("versionCode", 278)
            val mEPCoreEntity = EPCoreEntity<JsonObject>()
            mEPCoreEntity.DATA = requestData
            mEPCoreEntity.HEADER = mHeader
            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(this.mContext, "lending-platform-get-core-control-details"),
                mEPCoreEntity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        val jsonResponse = AEPSApplication.gson.fromJson(
                            jsonObj.toString(),
                            CoreControlMultipleResponse::class.java
                        )
                        // Only RESP_CODE 300 is handled as success; any other code is shown as
                        // "Response : " followed by the code, e.g. "Response : 500".
                        if (jsonResponse.rESPCODE != 300)
                            view.showError("Response : " + jsonResponse.rESPCODE,"CreateUserEnquiry")
                        else {
                            // Each non-null list goes to the view in its own call, tagged with its
                            // enum, in this order: business proof, business document type, address
                            // proof. Lists that are absent are skipped, so the view can get fewer
                            // calls than the keys it asked for.
                            jsonResponse.dATA?.apply {
                                this.businessProofDocument?.let { list ->
                                    view.onCoreControlData(list, CoreControlsEnum.BusinessProofDocument)
                                }
                                this.arthmateBusinessDocumentType?.let { list ->
                                    view.onCoreControlData(list, CoreControlsEnum.ArthmateBusinessDocumentType)
                                }
                                this.addressProofDocument?.let { list ->
                                    view.onCoreControlData(list, CoreControlsEnum.AddressProofDocument)
                                }
                            }
                        }
                        // This runs after the view callbacks on both branches, so the dialog stays
                        // up while the view handles the data.
                        Utils.hideProgressDialogApp()
                    }

                    override fun errorReceived(code: Int, message: String) {
                        Utils.hideProgressDialogApp()
                        view.showError(message,"CreateUserEnquiry")
                    }
                },
                false
            )
        }
    }
}
