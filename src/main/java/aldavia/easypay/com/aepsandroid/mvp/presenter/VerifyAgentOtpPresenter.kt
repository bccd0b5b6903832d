/*
 * Contract for the agent OTP screen: the presenter sends and checks OTPs and reports each server
 * reply to the view.
 */
package aldavia.easypay.com.aepsandroid.mvp.presenter

import aldavia.easypay.com.aepsandroid.baseframework.BaseView

import org.json.JSONObject

interface VerifyAgentOtpPresenter {
    interface View : BaseView {
        fun onOtpVerified(it: JSONObject?)
        fun onOtpSent(jsonObj: JSONObject?)
    }

    fun callVerifyOTP(otp: String)
    fun sendOtpToUser()
}
