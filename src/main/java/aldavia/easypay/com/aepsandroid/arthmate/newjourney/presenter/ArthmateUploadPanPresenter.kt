/*
 * Uploads a PAN document for the lending journey. uploadPan builds an
 * AddressOrBusinessDocumentRequest from the caller's values and stored preference values, then
 * hands it to RepositoryImpl along with three callbacks. A progress dialog is shown before the
 * call and hidden in each callback. The view learns of success through onPanUpload and of a
 * problem through showError.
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

class ArthmateUploadPanPresenter(private val view: ArthmateJourneyContractInterface.ArthmateUploadPanView) : ArthmateJourneyContractInterface.ArthmateUploadPanPresenter {
    private val mContext: Context

    /**
     * The context is read once, at construction, so the view must already be able to supply it
     * here.
     */
    init {
        mContext = view.getContext()
    }

    /**
     * The file is sent by its path. With no connection, only a toast is shown and no view callback
     * fires.
     */
    override fun uploadPan(type: UploadDocumentType, documentType: String, base64: String, userId: String, file: File) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))

            var addressOrBusinessDocumentRequest = AddressOrBusinessDocumentRequest()
            addressOrBusinessDocumentRequest._userId = userId
            addressOrBusinessDocumentRequest._documentType = documentType
            addressOrBusinessDocumentRequest.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            addressOrBusinessDocumentRequest.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            addressOrBusinessDocumentRequest.fileImagePath = file.path
            addressOrBusinessDocumentRequest.type = type

            // The first lambda handles success. The second passes the repository's error message
            // straight to the view. The third reports a fixed failure string. In the two failure
            // paths the error is shown before the dialog is hidden.
            RepositoryImpl(AEPSApplication.provideRetrofitUploadDocument())
                    .uploadAddressOrBusinessDocument(addressOrBusinessDocumentRequest, {
                        Utils.hideProgressDialogApp()
                        view.onPanUpload()
                    }, {
                        view.showError(it, "Upload Document")
                        Utils.hideProgressDialogApp()
                    }) {
                        view.showError(mContext.getString(R.string.failed_to_upload_document), "Upload Document")
                        Utils.hideProgressDialogApp()
                    }
        } else {
            mContext.toast(mContext.getString(R.string.internet_not_available))
        }
    }

}
