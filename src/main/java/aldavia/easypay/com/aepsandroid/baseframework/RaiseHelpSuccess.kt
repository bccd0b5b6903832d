/*
 * Function object that forwards a BaseResponse of CurrentPageData to the success handler without
 * inspecting it.
 */
package aldavia.easypay.com.aepsandroid.baseframework

import aldavia.easypay.com.aepsandroid.entities.CurrentPageData

internal class RaiseHelpSuccess(
    private val successHandler: (BaseResponse<CurrentPageData>) -> Unit
) : (BaseResponse<CurrentPageData>) -> Unit {

    override fun invoke(response: BaseResponse<CurrentPageData>) {
        successHandler.invoke(response)
    }
}
