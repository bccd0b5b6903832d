/*
 * Routes a KycDocumentUploadResponseMSL by its response code, passing only the message text to the
 * success or the failure handler.
 */
package aldavia.easypay.com.aepsandroid.baseframework

import aldavia.easypay.com.aepsandroid.model.KycDocumentUploadResponseMSL
import android.util.Log

internal class DoUploadFinanceIssueSuccess(
    private val successHandler: (String) -> Unit,
    private val failureHandler: (String?) -> Unit) : (KycDocumentUploadResponseMSL) -> Unit {

    override fun invoke(msl: KycDocumentUploadResponseMSL) {
        try {
            Log.d("uploadDocument", "uploadDocument:11 ${msl.RESPMSG} - ")
            // Only code 300 counts as success; any other code, for example 200, goes to the
            // failure handler.
            if (msl.RESPCODE == 300) {
                successHandler.invoke("${msl.RESPMSG}")
            }
            else{
                failureHandler.invoke("${msl.RESPMSG}")
            }
        } catch (e: Exception) {
            failureHandler(e.message)
            Log.d("uploadDocument", "uploadDocument:error22 ${e.message}")
        }
    }
}
