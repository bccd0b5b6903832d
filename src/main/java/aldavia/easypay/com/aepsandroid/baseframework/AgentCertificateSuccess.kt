/*
 * Success callback typed to BaseResponse<AgentCertificateResponse>. Invoke forwards the response
 * unchanged to successHandler, so all handling lives in the supplied lambda.
 */
package aldavia.easypay.com.aepsandroid.baseframework

import aldavia.easypay.com.aepsandroid.model.AgentCertificateResponse

class AgentCertificateSuccess(val successHandler: (BaseResponse<AgentCertificateResponse>) -> Unit) :
    (BaseResponse<AgentCertificateResponse>) -> Unit {
    override fun invoke(response: BaseResponse<AgentCertificateResponse>) {
        successHandler(response)
    }
}
