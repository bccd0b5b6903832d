/*
 * Contract for Aadhaar self-verification. The presenter sends an OTP, fetches customer details
 * with it, runs two-factor authentication through fingpay or NSDL using finger data, OTP and
 * phone, and requests RD hash data. The view supplies the Aadhaar number and receives each result
 * as JSON or as an error message.
 */
package aldavia.easypay.com.aepsandroid.mvp.presenter

import aldavia.easypay.com.aepsandroid.baseframework.BaseView
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException

import org.json.JSONObject

interface SelfVerificationPresenter {



    interface View: BaseView{

        fun setRDHashData(data: JSONObject?)
        fun getAadharNo(): String
        fun AadharError(message: String?)
        fun onOtpSent(jsonObject1: JSONObject?)
        fun onAaadharDetailFetch(jsonObject: JSONObject?)
        fun check2FactorFlag(is2FA: String)


    }

    fun sendOtpToUser()

    @Throws(InternetNotAvailableException::class)
    fun getCustomerDetails(otpString: String)

    @Throws(InternetNotAvailableException::class)
    fun fingpay2FactorAuth(fingerData: String, otp: String, phone: String)


    @Throws(InternetNotAvailableException::class)
    fun NSDL2FactorAuth(fingerData: String, otp: String, phone: String)

    fun getRDHashData(serviceId: String,authType: String,iscallForSign: Boolean)
}
