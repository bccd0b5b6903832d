/*
 * Sends an OTP request for the agent and then verifies the code the agent types, both as envelope
 * requests through the repository. Each call checks connectivity first. It builds a header whose
 * request id is the current millisecond time and whose UDID comes from the device, and it fills
 * the body from stored preferences. It shows an app-wide progress dialog that both its success and
 * failure callbacks hide. sendOtpToUser passes the reply to view.onOtpSent; callVerifyOTP logs an
 * analytics event with a success or failed outcome, then calls view.onOtpVerified or shows an
 * alert.
 */
package aldavia.easypay.com.aepsandroid.mvp.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.apihelper.ApiRepository
import aldavia.easypay.com.aepsandroid.apihelper.RestApiImpl
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity

import com.google.gson.JsonObject
import com.shashank.sony.fancytoastlib.FancyToast

class VerifyAgentOtpPresenterImpl(var view: VerifyAgentOtpPresenter.View) : VerifyAgentOtpPresenter {

    private var repository: ApiRepository = RestApiImpl()
    /**
     * Assigned the current time in each verify callback just before it is passed to analytics; it
     * is not read anywhere else.
     */
    private var startScreenTime: String = ""


    override fun sendOtpToUser() {

        if (ConnectivityReviever.isNetworkConnected(view.getViewActivity())) {
            val ePHeader = EPCoreEntity.EPHeader()
            // A millisecond timestamp is the request id, so two requests built in the same
            // millisecond share one id.
            ePHeader.REQUEST_ID = System.currentTimeMillis()
            ePHeader.UDID = Utils.getUDID(view.getViewActivity())
            ePHeader.AGENT_ID = Preference.getStringPreference(view.getViewActivity(), "KALJWIUAUD")
            ePHeader.totalPrice = 0.0

            val requestData = JsonObject()

            requestData.addProperty("userId", Preference.getStringPreference(view.getViewActivity(), "KALJWIUAUD"))
            requestData.addProperty("screenName", "test")
            requestData.addProperty("amount", "")
            requestData.addProperty("primaryContactNo", Preference.getStringPreference(view.getViewActivity(), "PREF_AGENT_MOBILE"))

            val entity = EPCoreEntity<JsonObject>()
            entity.HEADER = ePHeader
            entity.DATA = requestData

            // Shown only once a request is about to go out; both repository callbacks hide it
            // before reporting.
            Utils.showProgressDialogApp(view.getViewActivity(), view.getViewActivity().getString(R.string.sending_otp))

            repository.getSendOtp(view.getViewActivity(), entity, { jsonObj ->
                Utils.hideProgressDialogApp()
                view.onOtpSent(jsonObj)
            }, { message ->
                Utils.hideProgressDialogApp()
                Utils.showToast(view.getViewActivity(), message, FancyToast.ERROR)
            })
        } else {
            // Offline: no request is sent and no dialog is shown, only the error toast.
            Utils.showToast(view.getViewActivity(), view.getViewActivity().getString(R.string.internet_not_available), FancyToast.ERROR)
        }

    }

    override fun callVerifyOTP(otp: String) {

        if (ConnectivityReviever.isNetworkConnected(view.getViewActivity())) {
            val ePHeader = EPCoreEntity.EPHeader()
            ePHeader.REQUEST_ID = System.currentTimeMillis()
            ePHeader.UDID = Utils.getUDID(view.getViewActivity())
            ePHeader.AGENT_ID = Preference.getStringPreference(view.getViewActivity(), "KALJWIUAUD")
            ePHeader.totalPrice = 0.0

            val requestData = JsonObject()

            requestData.addProperty("userId", Preference.getStringPreference(view.getViewActivity(), "KALJWIUAUD"))
            requestData.addProperty("screenName", "test")
            requestData.addProperty("amount", "")
            requestData.addProperty("primaryContactNo", Preference.getStringPreference(view.getViewActivity(), "PREF_AGENT_MOBILE"))
            // Same body as sendOtpToUser plus the typed code and agent identifiers; the one stored
            // id fills userId, agentMstId and the header's AGENT_ID.
            requestData.addProperty("otpCode", otp)
            requestData.addProperty("referCode", "")

            requestData.addProperty("agentMstId", Preference.getStringPreference(view.getViewActivity(), "KALJWIUAUD"))
            requestData.addProperty("agentCode", Preference.getStringPreference(view.getViewActivity(), "IUSIEFU23IA"))

            val entity = EPCoreEntity<JsonObject>()
            entity.HEADER = ePHeader
            entity.DATA = requestData

            Utils.showProgressDialogApp(view.getViewActivity(), view.getViewActivity().getString(R.string.verifying_otp))

            repository.getVerifyOtp(view.getViewActivity(), entity, { jsonObj ->

                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")

                // The event is logged before the dialog is hidden; the success and failure events
                // differ only in the outcome constant.
                Utils.trackFirebaseAnalyticsEvent(
                    view.getViewActivity(),
                    "Verify_AgentOtp",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.VERIFY_AGENTOTP_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime,
                    AppConstants.SINGULAR_CONSTANTS.SELFVERIFICATION_BIOMETRIC_SUCCESS,
                    )

                Utils.hideProgressDialogApp()
                view.onOtpVerified(jsonObj)
            }, { message ->

                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")

                Utils.trackFirebaseAnalyticsEvent(
                    view.getViewActivity(),
                    "Verify_AgentOtp",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.VERIFY_AGENTOTP_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime,
                    AppConstants.SINGULAR_CONSTANTS.SELFVERIFICATION_BIOMETRIC_FAILED,
                )

                Utils.hideProgressDialogApp()
                // Failure is shown as an alert with an empty dismiss action, whereas sendOtpToUser
                // shows failures as a toast.
                Utils.showAlert(view.getViewActivity(), message) {

                }
            })
        } else {
            Utils.showToast(view.getViewActivity(), view.getViewActivity().getString(R.string.internet_not_available), FancyToast.ERROR)
        }

    }
}
