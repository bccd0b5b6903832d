/*
 * Function object whose invoke forwards each BaseResponse<Any> unchanged to successHandler and
 * adds no handling of its own.
 */
package aldavia.easypay.com.aepsandroid.baseframework

class AddKhataPaymentSuccess(
    val successHandler: (BaseResponse<Any>) -> Unit
) : Function1<BaseResponse<Any>, Unit> {
    override fun invoke(response: BaseResponse<Any>) {
        successHandler(response)
    }

}
