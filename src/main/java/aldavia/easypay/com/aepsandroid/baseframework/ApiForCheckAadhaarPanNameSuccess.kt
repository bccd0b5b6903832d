/*
 * Success callback taking a bare AadhaarPanCardMatchResponse rather than a BaseResponse wrapper.
 * Invoke hands it unchanged to successHandler.
 */
package aldavia.easypay.com.aepsandroid.baseframework

import aldavia.easypay.com.aepsandroid.entities.AadhaarPanCardMatchResponse

class ApiForCheckAadhaarPanNameSuccess
    (val successHandler: (AadhaarPanCardMatchResponse) -> Unit)
    : (AadhaarPanCardMatchResponse) -> Unit {
    override fun invoke(response: AadhaarPanCardMatchResponse) {
        successHandler(response)
    }
}
