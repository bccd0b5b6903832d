/*
 * Uploads one side of an Aadhar card for a user and tells the view which side finished.
 * uploadAadhar builds an AddressOrBusinessDocumentRequest carrying the user id, document type, AID
 * and MID from preferences, the file path and the UploadDocumentType. It then hands the request to
 * a RepositoryImpl built on the upload Retrofit instance.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.models.AddressOrBusinessDocumentRequest
import aldavia.easypay.com.aepsandroid.arthmate.models.UploadDocumentType
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.contract.ArthmateJourneyContractInterface
import aldavia.easypay.com.aepsandroid.baseframework.RepositoryImpl
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast

import android.content.Context

import java.io.File

class ArthmateUploadAadharFrontAndBackPresenter(private val view: ArthmateJourneyContractInterface.ArthmateUploadAadharFrontAndBackView) :
    ArthmateJourneyContractInterface.ArthmateUploadAadharFrontAndBackPresenter {
    private val mContext: Context = view.getContext()
    override fun uploadAadhar(
        type: UploadDocumentType,
        documentType: String,
        base64: String,
        userId: String,
        file: File
    ) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(
                mContext, mContext.getString(R.string.processing_pls_wait_for_while)
            )
            val request = AddressOrBusinessDocumentRequest().apply {
                _userId = userId
                _documentType = documentType
                AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
                MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
                fileImagePath = file.path
                this.type = type
            }

            val repo = RepositoryImpl(AEPSApplication.provideRetrofitUploadDocument())
            // The repository gets three callbacks. The first passes type back, so the view can
            // tell front from back. The second shows the string it receives. The third ignores its
            // argument and shows the failed_to_upload_document string. All three show errors under
            // "Upload Document" and hide the progress dialog.
            repo.uploadAddressOrBusinessDocument(request, { s ->
                Utils.hideProgressDialogApp()
                view.onAadharUpload(type)
            }, { s ->
                view.showError(s, "Upload Document")
                Utils.hideProgressDialogApp()
            }, { e ->
                view.showError(mContext.getString(R.string.failed_to_upload_document), "Upload Document")
                Utils.hideProgressDialogApp()
            })
        } else mContext.toast(mContext.getString(R.string.internet_not_available))
    }
}
