/*
 * Function object that passes each KycDocumentUploadResponseMSL straight to the wrapped success
 * handler, with no check of its response code.
 */
package aldavia.easypay.com.aepsandroid.baseframework

import aldavia.easypay.com.aepsandroid.model.KycDocumentUploadResponseMSL

internal class DoUpdateProfileMSLSuccess(
    private val successHandler: (KycDocumentUploadResponseMSL) -> Unit
) : (KycDocumentUploadResponseMSL) -> Unit {
    override fun invoke(msl: KycDocumentUploadResponseMSL) {
        successHandler.invoke(msl)
    }
}
