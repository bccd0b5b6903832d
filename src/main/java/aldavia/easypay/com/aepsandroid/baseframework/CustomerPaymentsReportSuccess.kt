/*
 * Success callback for BaseResponse<Any>; invoke only relays the response to successHandler.
 */
package aldavia.easypay.com.aepsandroid.baseframework

class CustomerPaymentsReportSuccess	 (
        val successHandler: (BaseResponse<Any>) -> Unit)
    : (BaseResponse<Any>) -> Unit {
    override fun invoke(response: BaseResponse<Any>) {
        successHandler(response)
    }
}
