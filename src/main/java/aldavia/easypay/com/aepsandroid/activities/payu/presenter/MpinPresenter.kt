/*
 * Runs the MPIN requests for a PayUContract.MpinView: callOTP asks the server for an OTP, and
 * setMpin submits an MPIN together with an otp value. Both methods check connectivity, show the
 * progress dialog, build the same preference-based EPCoreEntity header and post through
 * VolleyJsonRequest. Their handlers hide the dialog, then send RESP_CODE 300 to a view success
 * method and anything else to showError. The class keeps no state between the two calls, and the
 * otp passed to setMpin comes from the caller.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.payu.contract.PayUContract
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import org.json.JSONObject

class MpinPresenter(_view: PayUContract.MpinView) : PayUContract.MpinPresenter {

    /**
     * Handlers read this view when each reply arrives.
     */
    private var view: PayUContract.MpinView = _view
    private var mContext: AppCompatActivity = _view.getViewActivity()

    private val TAG = "MpinPresenter"


    /**
     * Sends an empty DATA object to sentOtp, so only the header identifies the agent and mobile.
     */
    override fun callOTP() {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(
                mContext,
                mContext.getString(R.string.processing_pls_wait_for_while)
            )

            val data = JsonObject()

            //HEADER
            val header = EPCoreEntity.EPHeader()
            // AGENT_ID, AID and MID share one preference key, and mobile reads its own key,
            // exactly as in CardServicesPresenter.
            header.AGENT_ID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.mobile = Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE")

            //CoreEntity
            val entity = EPCoreEntity<Any>()
            entity.HEADER = header
            entity.DATA = data

            VolleyJsonRequest.getInstance(mContext).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(mContext, "sentOtp"),
                entity,
                OTPResponse,
                false
            )
        } else {
            // Offline: nothing is sent and no view callback fires; the user only sees the toast.
            Utils.hideProgressDialogApp()
            Toast.makeText(
                mContext, mContext.getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private val OTPResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            Utils.hideProgressDialogApp()
            if (jsonObj.getInt("RESP_CODE") == 300) {
                // Success carries no message because RESP_MSG is not read here, unlike in
                // SetMpinResponse.
                view.SendOTPSuccess()
            } else {
                view.showError(jsonObj.getJSONObject("DATA").getString("statusMessage"))
            }
        }

        override fun errorReceived(code: Int, message: String) {
            Utils.hideProgressDialogApp()
            view.showError(message)
        }
    }

    /**
     * All five arguments go into DATA unchanged and unvalidated, with mpinType sent as actionType.
     * Every mpinType value posts to the same setResetMpin endpoint and uses the same handler.
     */
    override fun setMpin(mpin: String, mpinType: String, otp: String, deviceUdid: String, oldMpin: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(
                mContext,
                mContext.getString(R.string.processing_pls_wait_for_while)
            )

            val data = JsonObject()
            data.addProperty("mpin", mpin)
            data.addProperty("oldMpin", oldMpin)
            data.addProperty("deviceId", deviceUdid)
            data.addProperty("otp", otp)
            data.addProperty("actionType", mpinType)

            //HEADER
            val header = EPCoreEntity.EPHeader()
            header.AGENT_ID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.mobile = Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE")

            //CoreEntity
            val entity = EPCoreEntity<Any>()
            entity.HEADER = header
            entity.DATA = data

            VolleyJsonRequest.getInstance(mContext).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(mContext, "setResetMpin"),
                entity,
                SetMpinResponse,
                false
            )
        } else {
            Utils.hideProgressDialogApp()
            Toast.makeText(
                mContext, mContext.getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    private val SetMpinResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            Utils.hideProgressDialogApp()
            if (jsonObj.getInt("RESP_CODE") == 300) {
                // On success the server's RESP_MSG is passed to SetMpinSuccess. Failures read
                // DATA.statusMessage, which must be present or org.json throws JSONException after
                // the dialog is hidden.
                view.SetMpinSuccess(jsonObj.getString("RESP_MSG"))
            } else {
                view.showError(jsonObj.getJSONObject("DATA").getString("statusMessage"))
            }
        }

        override fun errorReceived(code: Int, message: String) {
            Utils.hideProgressDialogApp()
            view.showError(message)
        }
    }


}
