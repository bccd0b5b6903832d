/*
 * Logs the complaint response's message under the tag complainList1, then forwards the whole
 * response to the success handler.
 */
package aldavia.easypay.com.aepsandroid.baseframework

import aldavia.easypay.com.aepsandroid.activities.bbps.model.ComplainResponse
import aldavia.easypay.com.aepsandroid.common.Log

internal class GetComplainListSuccess(
    private val successHandler: (ComplainResponse) -> Unit
) : (ComplainResponse) -> Unit {

    override fun invoke(response: ComplainResponse) {
        Log.d("complainList1", response.message)
        successHandler.invoke(response)
    }
}
