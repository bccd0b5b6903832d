/*
 * Function object whose invoke passes the BaseResponse<Any> straight to successHandler.
 */
package aldavia.easypay.com.aepsandroid.baseframework

class CustomerReportSuccess(
    val successHandler: (BaseResponse<Any>) -> Unit
) : Function1<BaseResponse<Any>,Unit> {
    override fun invoke(response: BaseResponse<Any>) {
        successHandler(response)
    }
}
