/*
 * Success callback typed to BaseResponse<CheckIsComplainRaisedResponse>. Invoke passes the wrapped
 * response as-is to successHandler, so any checks on it belong in that lambda.
 */
package aldavia.easypay.com.aepsandroid.baseframework

import aldavia.easypay.com.aepsandroid.model.CheckIsComplainRaisedResponse

class CheckComplaintStatusSuccess(val successHandler: (BaseResponse<CheckIsComplainRaisedResponse>) -> Unit) :
    (BaseResponse<CheckIsComplainRaisedResponse>) -> Unit {
    override fun invoke(response: BaseResponse<CheckIsComplainRaisedResponse>) {
        successHandler(response)
    }
}
