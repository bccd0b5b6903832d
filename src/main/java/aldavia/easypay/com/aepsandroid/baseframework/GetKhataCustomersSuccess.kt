/*
 * Function object that forwards a BaseResponse carrying a list of Customer to the success handler
 * untouched.
 */
package aldavia.easypay.com.aepsandroid.baseframework

import aldavia.easypay.com.aepsandroid.model.Customer

internal class GetKhataCustomersSuccess(
    private val successHandler: (BaseResponse<List<Customer>>)->Unit
) : (BaseResponse<List<Customer>>) -> Unit {

    override fun invoke(response: BaseResponse<List<Customer>>) {
        successHandler.invoke(response)
    }
}
