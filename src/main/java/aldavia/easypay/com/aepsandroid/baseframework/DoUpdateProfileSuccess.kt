/*
 * Success callback typed to KycDocumentUploadResponse. Invoke forwards each response unchanged to
 * successHandler and performs no handling itself.
 */
package aldavia.easypay.com.aepsandroid.baseframework

import aldavia.easypay.com.aepsandroid.model.KycDocumentUploadResponse

class DoUpdateProfileSuccess(
    val successHandler: (KycDocumentUploadResponse) -> Unit
) : Function1<KycDocumentUploadResponse, Unit> {
    override fun invoke(response: KycDocumentUploadResponse) {
        successHandler(response)
    }

}
