/*
 * Takes the same BaseResponse<AgentCertificateResponse> type as AgentCertificateSuccess. Invoke
 * passes each response, untouched, to the supplied successHandler.
 */
package aldavia.easypay.com.aepsandroid.baseframework

import aldavia.easypay.com.aepsandroid.model.AgentCertificateResponse

class AgentCertificateTdsSuccess(val successHandler: (BaseResponse<AgentCertificateResponse>) -> Unit) :
    (BaseResponse<AgentCertificateResponse>) -> Unit {
    override fun invoke(response: BaseResponse<AgentCertificateResponse>) {
        successHandler(response)
    }
}
