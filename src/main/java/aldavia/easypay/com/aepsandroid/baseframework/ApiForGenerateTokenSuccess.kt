/*
 * Receives a GenerateTokenFaceResponse directly, with no BaseResponse around it. Invoke forwards
 * that response unchanged to successHandler.
 */
package aldavia.easypay.com.aepsandroid.baseframework

import aldavia.easypay.com.aepsandroid.entities.GenerateTokenFaceResponse

class ApiForGenerateTokenSuccess (val successHandler: (GenerateTokenFaceResponse) -> Unit):
    (GenerateTokenFaceResponse) -> Unit {
    override fun invoke(response: GenerateTokenFaceResponse) {
        successHandler(response)
    }
}
