/*
 * Routes a UdyamAadharResponse by RESPCODE, giving its message to the success handler on 300 and
 * to the error handler on any other code.
 */
package aldavia.easypay.com.aepsandroid.baseframework

import aldavia.easypay.com.aepsandroid.model.UdyamAadharResponse
import android.util.Log

internal class UploadUdyamDocSuccess(
    private val successHandler: (String) -> Unit,
    private val errorHandler: (String) -> Unit,
    private val exception: (Throwable?) -> Unit
) : (UdyamAadharResponse) -> Unit {

    override fun invoke(response: UdyamAadharResponse) {
        try {
            if (response.RESPCODE == 300) {
                // A null RESPMSG becomes an empty string here, whereas the template in the error
                // branch would turn it into the text "null".
                successHandler.invoke(response.RESPMSG.orEmpty())
            }
            else{
                errorHandler.invoke("${response.RESPMSG}")
            }
        } catch (e: Exception) {
            // The exception itself is passed on.
            exception.invoke(e)
            Log.d("uploadDocument", "Upload Udyam document:error22 ${e.message}")
        }
    }

}
