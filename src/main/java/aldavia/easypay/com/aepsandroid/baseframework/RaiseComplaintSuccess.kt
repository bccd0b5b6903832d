/*
 * Hands an untyped BaseResponse straight on to the wrapped success handler.
 */
package aldavia.easypay.com.aepsandroid.baseframework

internal class RaiseComplaintSuccess(
    private val successHandler: (BaseResponse<Any>) -> Unit
) : (BaseResponse<Any>) -> Unit {

    override fun invoke(response: BaseResponse<Any>) {
        successHandler.invoke(response)
    }
}
