/*
 * Success callback that also receives BaseResponse<AgentCertificateResponse>. Invoke relays the
 * response as-is to successHandler, with no checks or transformation.
 */
package aldavia.easypay.com.aepsandroid.baseframework

import aldavia.easypay.com.aepsandroid.model.AgentCertificateResponse

class AgentPrintableBannerSuccess(val successHandler: (BaseResponse<AgentCertificateResponse>) -> Unit) :
    (BaseResponse<AgentCertificateResponse>) -> Unit {
    override fun invoke(response: BaseResponse<AgentCertificateResponse>) {
        successHandler(response)
    }
}
