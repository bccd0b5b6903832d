/*
 * Runs an insurance sign-up flow over network calls: a customer eligibility check, the occupation
 * list, pincode validation, OTP generation and verification, and policy generation. Every call
 * builds the same envelope, an EPCoreEntity whose header carries a millisecond request id plus
 * agent and device identifiers from stored preferences and whose DATA is a JsonObject body, and
 * posts it through the VolleyJsonRequest singleton to a path resolved by URLProvider. Responses
 * are parsed with the shared AEPSApplication.gson and published to one LiveData per call for the
 * screen to observe. The pincode and OTP calls show a blocking progress dialog instead of posting
 * a loading state. When the device is offline, each method only shows a toast and leaves its
 * LiveData as it was.
 */
package aldavia.easypay.com.aepsandroid.viewmodel

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.baseframework.BaseViewModel
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Resource
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.CheckValidPincodeResponse
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.HdfcArgoInsuranceResponse
import aldavia.easypay.com.aepsandroid.entities.HdfcEligibilityCheckResponse
import aldavia.easypay.com.aepsandroid.entities.HdfcGenerateOtpResponse
import aldavia.easypay.com.aepsandroid.entities.HdfcInsuranceDetail
import aldavia.easypay.com.aepsandroid.entities.HdfcOtpReqId
import aldavia.easypay.com.aepsandroid.entities.HdfcOtpVerifyResponse
import aldavia.easypay.com.aepsandroid.entities.InsuranceOccupationResponse
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import org.json.JSONObject

class HdfcArgoInsuranceViewModel : BaseViewModel() {


    /**
     * Each Resource LiveData moves from loading to success or error for its own call and keeps the
     * last value until that call runs again.
     */
    val checkInsuranceEligibility=MutableLiveData<Resource<HdfcEligibilityCheckResponse>>()
    val occupationResponse=MutableLiveData<Resource<InsuranceOccupationResponse>>()
    val applyForHdfcArgoInsurance=MutableLiveData<Resource<HdfcArgoInsuranceResponse>>()
    /**
     * Holds a plain Boolean rather than a Resource. checkValidPinCode sets it true only for a
     * server status of 200, and false for any other status or a request error.
     */
    val isValidPincode=MutableLiveData<Boolean>()
    val hdfcGenerateOtp=MutableLiveData<Resource<HdfcGenerateOtpResponse>>()
    val hdfcVerifyOtp=MutableLiveData<Resource<HdfcOtpVerifyResponse>>()

    val mobileNumber=MutableLiveData<String>()

    /**
     * Sends the customer's mobile as mobileNo, while CN and mobileNumber carry the agent's stored
     * mobile. Success is posted for any parsed body whatever its status, so observers must read
     * the status themselves.
     */
    fun checkCustomerEligibility(mContext: Context,mobile:String){
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            // Posting loading before the request lets observers show progress. Because it is set
            // inside the connectivity branch, an offline call never reaches the loading state.
            checkInsuranceEligibility.value=Resource.loading(null)
            val header =
                EPCoreEntity.EPHeader()
            // REQUEST_ID is the current wall-clock time in milliseconds, so every call in this
            // class gets a fresh id.
            header.REQUEST_ID = System.currentTimeMillis()
            // AID and AGENT_ID are both read from the same preference key, and UDID from a
            // separate one. The stored strings are passed on without any check.
            header.AID = Preference.getStringPreference(
                mContext,
                "IUSIEFU23IA"
            )
            header.AGENT_ID =
                Preference.getStringPreference(
                    mContext,
                    "IUSIEFU23IA"
                )
            header.UDID =
                Preference.getStringPreference(
                    mContext,
                    "LJRAKLIQUSUQ"
                )
            // A zero price and empty ST and OP mark a lookup with no money involved. The OTP calls
            // set these header fields differently.
            header.totalPrice = 0.0
            header.ST = ""
            header.OP = ""

            val data = JsonObject()
            data.addProperty("userId",Preference.getStringPreference(
                mContext,
                "QKUEIUADE"
            ) )
            data.addProperty("mobileNo", mobile)
            data.addProperty(
                "AID", Preference.getStringPreference(
                    mContext,
                    "IUSIEFU23IA"
                )
            )
            data.addProperty("screenName", "test")
            data.addProperty("CN",Preference.getStringPreference(
                mContext,
                "PREF_AGENT_MOBILE"
            ))
            data.addProperty("mobileNumber",  Preference.getStringPreference(
                mContext,
                "PREF_AGENT_MOBILE"
            ))

            val param =
                EPCoreEntity<JsonObject>()
            param.HEADER = header
            param.DATA = data

            // The final false is passed to VolleyJsonRequest as given. Both callbacks set the
            // LiveData through value, which must happen on the main thread.
            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrl(
                    mContext,
                    "generalv2/agent-insuranceEligibleCustomer"
                ), param, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        // The org.json object is converted to text first because Gson parses
                        // strings, not JSONObject instances.
                        val response =
                            AEPSApplication.gson.fromJson(
                                jsonObj.toString(),
                                HdfcEligibilityCheckResponse::class.java
                            )

                        checkInsuranceEligibility.value=Resource.success(response)
                    }

                    // The numeric code is discarded, so observers see only the message text.
                    override fun errorReceived(code: Int, message: String) {
                        checkInsuranceEligibility.value=Resource.error(null, message)
                    }
                }, false
            )

        } else {
            // Offline handling is a short toast only. No error Resource is posted, so observers
            // waiting on a loading state get no update.
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Builds the same agent-side body as the eligibility check but without a customer mobile. As
     * there, success is posted for any parsed body whatever its status.
     */
    fun fetchInsuranceOcc(mContext: Context){
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            occupationResponse.value=Resource.loading(null)

            val header =
                EPCoreEntity.EPHeader()
            header.REQUEST_ID = System.currentTimeMillis()
            header.AID = Preference.getStringPreference(
                mContext,
                "IUSIEFU23IA"
            )
            header.AGENT_ID =
                Preference.getStringPreference(
                    mContext,
                    "IUSIEFU23IA"
                )
            header.UDID =
                Preference.getStringPreference(
                    mContext,
                    "LJRAKLIQUSUQ"
                )
            header.totalPrice = 0.0
            header.ST = ""
            header.OP = ""

            val data = JsonObject()
            data.addProperty("userId",Preference.getStringPreference(
                mContext,
                "QKUEIUADE"
            ) )

            data.addProperty(
                "AID", Preference.getStringPreference(
                    mContext,
                    "IUSIEFU23IA"
                )
            )
            data.addProperty("screenName", "test")
            data.addProperty("CN",Preference.getStringPreference(
                mContext,
                "PREF_AGENT_MOBILE"
            ))
            data.addProperty("mobileNumber",  Preference.getStringPreference(
                mContext,
                "PREF_AGENT_MOBILE"
            ))

            val param =
                EPCoreEntity<JsonObject>()
            param.HEADER = header
            param.DATA = data

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrl(
                    mContext,
                    "generalv2/agent-insuranceOccupationMaster"
                ), param, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        val response =
                            AEPSApplication.gson.fromJson(
                                jsonObj.toString(),
                                InsuranceOccupationResponse::class.java
                            )

                        occupationResponse.value=Resource.success(response)
                    }

                    override fun errorReceived(code: Int, message: String) {
                        occupationResponse.value=Resource.error(null, message)
                    }
                }, false
            )

        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * The progress dialog is shown only when online and is hidden in both callbacks. That keeps it
     * from staying on screen after either a server reply or a request error.
     */
    fun checkValidPinCode(mContext: Context,pincode:String){
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.please_wait))

            val header =
                EPCoreEntity.EPHeader()
            header.REQUEST_ID = System.currentTimeMillis()
            header.AID = Preference.getStringPreference(
                mContext,
                "IUSIEFU23IA"
            )
            header.AGENT_ID =
                Preference.getStringPreference(
                    mContext,
                    "IUSIEFU23IA"
                )
            header.UDID =
                Preference.getStringPreference(
                    mContext,
                    "LJRAKLIQUSUQ"
                )
            header.totalPrice = 0.0
            header.ST = ""
            header.OP = ""

            val data = JsonObject()
            data.addProperty("userId",Preference.getStringPreference(
                mContext,
                "QKUEIUADE"
            ) )

            data.addProperty(
                "AID", Preference.getStringPreference(
                    mContext,
                    "IUSIEFU23IA"
                )
            )
            data.addProperty("screenName", "test")
            data.addProperty("pincode",pincode)
            data.addProperty("mobileNumber",  Preference.getStringPreference(
                mContext,
                "PREF_AGENT_MOBILE"
            ))

            val param =
                EPCoreEntity<JsonObject>()
            param.HEADER = header
            param.DATA = data

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrl(
                    mContext,
                    "generalv2/agent-insurancePinCodeMaster"
                ), param, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        Utils.hideProgressDialogApp()
                        val response =
                            AEPSApplication.gson.fromJson(
                                jsonObj.toString(),
                                CheckValidPincodeResponse::class.java
                            )

                        // A dATA.status of 200 yields true. Any other value, such as 404, yields
                        // false. Observers cannot tell an unknown pincode from a failed request,
                        // because both end up false.
                        isValidPincode.value=response.dATA.status==200
                    }

                    override fun errorReceived(code: Int, message: String) {
                        Utils.hideProgressDialogApp()
                        isValidPincode.value=false
                    }
                }, false
            )

        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * The caller supplies the whole DATA body. Unlike the other calls, no userId, AID, screenName
     * or mobile fields are added here, so the caller's JsonObject must already contain them.
     */
    fun applyForHDFCArgo(mContext: Context,data: JsonObject){
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            applyForHdfcArgoInsurance.value=Resource.loading(null)

            val header =
                EPCoreEntity.EPHeader()
            header.REQUEST_ID = System.currentTimeMillis()
            header.AID = Preference.getStringPreference(
                mContext,
                "IUSIEFU23IA"
            )
            header.AGENT_ID =
                Preference.getStringPreference(
                    mContext,
                    "IUSIEFU23IA"
                )
            header.UDID =
                Preference.getStringPreference(
                    mContext,
                    "LJRAKLIQUSUQ"
                )
            header.totalPrice = 0.0
            header.ST = ""
            header.OP = ""



            val param =
                EPCoreEntity<JsonObject>()
            param.HEADER = header
            param.DATA = data

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrl(
                    mContext,
                    "generalv2/agent-insuranceGeneratePolicy"
                ), param, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        val response =
                            AEPSApplication.gson.fromJson(
                                jsonObj.toString(),
                                HdfcArgoInsuranceResponse::class.java
                            )

                        // Only a status of 200 counts as success. Any other status posts an error
                        // carrying the server's dATA.statusMessage, and the nested detail is left
                        // undecoded.
                        if(response.dATA.status==200) {
                            // The policy details arrive as a nested JSON string
                            response.dATA.hdfcInsuranceDetail = AEPSApplication.gson.fromJson(
                                response.dATA.objectData,
                                HdfcInsuranceDetail.ObjectData::class.java
                            )

                            // Success is posted only after hdfcInsuranceDetail is filled, so
                            // observers can read the decoded policy fields directly.
                            applyForHdfcArgoInsurance.value=Resource.success(response)
                        } else {
                            applyForHdfcArgoInsurance.value=Resource.error(null, response.dATA.statusMessage)
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        applyForHdfcArgoInsurance.value=Resource.error(null, message)
                    }
                }, false
            )

        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Sends the customer mobile to request an OTP. Its header differs from the lookup calls: ST
     * and OP name an onboarding operation, TXN_AMOUNT is zero, and orderId is "OTP" followed by
     * Utils.getCurrentTimeMilli().
     */
    fun generateOtp(mContext: Context,mobile: String){
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.please_wait))
            val header =
                EPCoreEntity.EPHeader()
            header.REQUEST_ID = System.currentTimeMillis()
            header.ST = "AEPS_ONBOARDING_FEES"
            header.TXN_AMOUNT = 0.0
            header.AID = Preference.getStringPreference(
                mContext,
                "IUSIEFU23IA"
            )
            header.OP = "AEPS"
            // Each OTP call builds a new orderId, so a generate and its later verify send
            // different order ids.
            header.orderId = "OTP" + Utils.getCurrentTimeMilli()
            header.AGENT_ID =
                Preference.getStringPreference(
                    mContext,
                    "IUSIEFU23IA"
                )
            header.UDID =
                Preference.getStringPreference(
                    mContext,
                    "LJRAKLIQUSUQ"
                )
            header.totalPrice = 0.0

            val data = JsonObject()
            data.addProperty("userId",Preference.getStringPreference(
                mContext,
                "QKUEIUADE"
            ) )
            data.addProperty(
                "AID", Preference.getStringPreference(
                    mContext,
                    "IUSIEFU23IA"
                )
            )
            data.addProperty("screenName", "test")
            data.addProperty("mobileNumber", mobile)

            val param =
                EPCoreEntity<JsonObject>()
            param.HEADER = header
            param.DATA = data

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrl(
                    mContext,
                    "generalv2/agent-insurancegenerateOTP"
                ), param, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        Utils.hideProgressDialogApp()

                        val response =
                            AEPSApplication.gson.fromJson(
                                jsonObj.toString(),
                                HdfcGenerateOtpResponse::class.java
                            )


                        // The nested objectData string is decoded into an ObjectDataOtp and
                        // attached before publishing. Unlike the policy and verify calls, no
                        // status check comes first, and success is posted for every parsed body.
                        response.dATA.hdfcOtpReqId = AEPSApplication.gson.fromJson(
                            response.dATA.objectData,
                            HdfcOtpReqId.ObjectDataOtp::class.java
                        )


                            hdfcGenerateOtp.value = Resource.success(response)

                    }

                    override fun errorReceived(code: Int, message: String) {
                        Utils.hideProgressDialogApp()
                        hdfcGenerateOtp.value = Resource.error(null, message)
                    }
                }, false
            )
        } else {
            Toast.makeText(mContext,mContext.getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Verifies the OTP the user entered against the otpreqid passed in by the caller. It uses the
     * same header shape as generateOtp and adds otp and otpreqid to the body.
     */
    fun verifyOtp(mContext: Context,mobile: String,otp:String,otpreqid:String){
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.please_wait))
            val header =
                EPCoreEntity.EPHeader()
            header.REQUEST_ID = System.currentTimeMillis()
            header.ST = "AEPS_ONBOARDING_FEES"
            header.TXN_AMOUNT = 0.0
            header.AID = Preference.getStringPreference(
                mContext,
                "IUSIEFU23IA"
            )
            header.OP = "AEPS"
            header.orderId = "OTP" + Utils.getCurrentTimeMilli()
            header.AGENT_ID =
                Preference.getStringPreference(
                    mContext,
                    "IUSIEFU23IA"
                )
            header.UDID =
                Preference.getStringPreference(
                    mContext,
                    "LJRAKLIQUSUQ"
                )
            header.totalPrice = 0.0

            val data = JsonObject()
            data.addProperty("userId",Preference.getStringPreference(
                mContext,
                "QKUEIUADE"
            ) )
            data.addProperty(
                "AID", Preference.getStringPreference(
                    mContext,
                    "IUSIEFU23IA"
                )
            )
            data.addProperty("screenName", "test")
            data.addProperty("mobileNumber", mobile)
            data.addProperty("otp", otp)
            data.addProperty("otpreqid", otpreqid)

            val param =
                EPCoreEntity<JsonObject>()
            param.HEADER = header
            param.DATA = data

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrl(
                    mContext,
                    "generalv2/agent-insuranceVerifyOTP"
                ), param, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        Utils.hideProgressDialogApp()

                        val response =
                            AEPSApplication.gson.fromJson(
                                jsonObj.toString(),
                                HdfcOtpVerifyResponse::class.java
                            )

                        // A status of 200 posts success with the parsed body. Any other status
                        // posts an error carrying the top-level rESPMSG, unlike applyForHDFCArgo,
                        // which reads dATA.statusMessage.
                        if (response.dATA.status == 200) {

                            hdfcVerifyOtp.value = Resource.success(response)

                        } else {
                            hdfcVerifyOtp.value = Resource.error(null,response.rESPMSG)
                        }
                    }

                    // The progress dialog is hidden before the error is posted, so observers that
                    // show their own message don't stack it under the dialog.
                    override fun errorReceived(code: Int, message: String) {
                        Utils.hideProgressDialogApp()
                        hdfcVerifyOtp.value = Resource.error(null, message)

                    }
                }, false
            )
        } else {
            // The dialog is never shown on the offline path, so there is nothing to hide here.
            Toast.makeText(mContext,mContext.getString(R.string.internet_not_available),Toast.LENGTH_SHORT).show()
        }
    }
}
