/*
 * Splits onboarding into a presenter that takes request inputs and a view that receives results.
 * Presenter methods take plain strings, such as a mobile number, OTP, MPIN or PAN, or an
 * AgentData, and return nothing. Results therefore come back only through the View callbacks, each
 * of which takes one response model, or a message string in clearMpin.
 */
package aldavia.easypay.com.aepsandroid.activities.onboarding.contract

import aldavia.easypay.com.aepsandroid.activities.onboarding.model.AgentData
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.OccupationTypeResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.PanValidateResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.SaveAgentBasicDetailsResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.SendOtpResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.SetMpinresponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.VerifyMpinResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.VerifyOtpResponse
import aldavia.easypay.com.aepsandroid.baseframework.BaseView
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException

interface NewOnBoardingInterface {

    /**
     * Because View extends BaseView, any implementation must also provide BaseView's members.
     */
    interface View : BaseView {
        fun otpReceived(sendOtpResponse: SendOtpResponse)
        fun SetMpinresponse(setMpinresponse: SetMpinresponse)
        fun VerifyOtp(verifyOtpResponse: VerifyOtpResponse)
        fun PanValidateResponse(panValidateResponse: PanValidateResponse)
        fun SaveAgentBasicDetailsResponse(saveAgentBasicDetailsResponse: SaveAgentBasicDetailsResponse)
        fun OccupationTypeResponse(occupationTypeResponse: OccupationTypeResponse)


        /**
         * Receives the same SetMpinresponse type as SetMpinresponse, so only the method called
         * tells the two results apart.
         */
        fun GetResetMpinResponse(resetMpin: SetMpinresponse)
        fun clearMpin(message: String)
        fun VerifyMpinresponse(verifyMpinresponse: VerifyMpinResponse)

    }

    interface Presenter {
        @Throws(InternetNotAvailableException::class)
        fun getNewOnBoardingOtp(mobileNo: String)
        fun getResetMpin(mpin: String)
        fun getMpin(mpin: String)
        @Throws(InternetNotAvailableException::class)
        fun verifyOtp(mobileNo: String, otp: String)
        @Throws(InternetNotAvailableException::class)
        fun getVerifyMpin(mpin: String, mobileNo: String, mobNo: String)
        @Throws(InternetNotAvailableException::class)
        fun getPanValidate(mobileNo: String, pan: String)
        fun getOccupationType()
        fun getSaveAgentBasicDetailsResponse(agentData: AgentData)

    }
}
