/*
 * Runs the beneficiary side of a current-account money transfer. It fetches the beneficiary list,
 * filters it locally, deactivates a beneficiary, and activates one through a two-step OTP
 * exchange, reporting every outcome back to the view. Each network method follows the same path:
 * check connectivity, show a progress dialog, build a JSON body from stored device and customer
 * identifiers plus the view's token, wrap it with a header in an EPCoreEntity, and post it through
 * VolleyJsonRequest to a named endpoint. A response is a success only when RESP_CODE is 300.
 * Activation needs generateOtpToActivateBeneficiary first, because its OTP_REQ_ID and MOBILE are
 * the inputs verifyOtp expects.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.current_account.contract.TransferMoneyContract
import aldavia.easypay.com.aepsandroid.activities.current_account.model.Beneficiary
import aldavia.easypay.com.aepsandroid.activities.current_account.model.BeneficiaryDetail
import aldavia.easypay.com.aepsandroid.activities.current_account.view.activities.TransferMoneyActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.app.Activity
import android.content.Intent
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import org.json.JSONObject

/**
 * Holds the view for result callbacks and takes its activity once at construction, so the view
 * must already be able to return its activity when the presenter is created.
 */
class TransferMoneyPresenter(private var view: TransferMoneyContract.View) : TransferMoneyContract.Presenter {

    /**
     * Serves as the context for preferences, strings, dialogs and toasts. On session expiry it is
     * cast to TransferMoneyActivity, so getViewActivity must return that activity or the cast
     * throws.
     */
    private var mContext: AppCompatActivity

    init {
        mContext = view.getViewActivity()
    }

    /**
     * The view always gets a setBeneficiaryList call tagged "API" unless the device is offline or
     * the token has expired. Any failure response or other error delivers an empty list instead of
     * leaving the view without a callback.
     */
    override fun getBeneficiaryList() {
        // When offline, no request is sent and the view gets no list callback at all, only the
        // toast below.
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            /*-------------------------- show progress dialog --------------------------------------*/
            Utils.showProgressDialogApp(
                mContext,
                mContext.getString(R.string.processing_pls_wait_for_while)
            )
            /*-------------------------- Prepare request object ------------------------------------*/
            val mJsonObject = JsonObject()
            // DEVICE_ID, DEVICE_UNIQUE_ID and CUSTOMER_UNIQUE_ID are read from non-volatile
            // preferences on every call. All four requests in this class send the same three keys.
            mJsonObject.addProperty(
                "DEVICE_ID",
                Preference.getNonVolatilePreference(mContext, "DEVICE_ID")
            )
            mJsonObject.addProperty(
                "DEVICE_UNIQUE_ID",
                Preference.getNonVolatilePreference(mContext, "DEVICE_UNIQUE_ID")
            )
            mJsonObject.addProperty(
                "CUSTOMER_UNIQUE_ID",
                Preference.getNonVolatilePreference(mContext, "CUSTOMER_UNIQUE_ID")
            )
            // The token is asked from the view on each request rather than cached, so whatever
            // token the view holds at call time is sent.
            mJsonObject.addProperty(
                "TOKEN", view.getToken()
            )
            // OP and ST are fixed per call. AID and MID are both filled from the same preference
            // key "IUSIEFU23IA".
            val mHeader = EPCoreEntity.EPHeader()
            mHeader.OP = "CURRENT"
            mHeader.ST = "ACCOUNTOPEN"
            mHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            mHeader.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val mAEPSEntity = EPCoreEntity<JsonObject>()
            mAEPSEntity.DATA = mJsonObject
            mAEPSEntity.HEADER = mHeader
            // The endpoint is resolved by name through URLProvider, and the response arrives in
            // the OnJsonResponse object below.
            VolleyJsonRequest.getInstance(mContext).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(
                    mContext,
                    "get-beneficiary-list"
                ), mAEPSEntity,
                object : VolleyJsonRequest.OnJsonResponse {
                    // getInt throws a JSONException if RESP_CODE is missing or not numeric, so the
                    // server must always include it.
                    override fun responseReceived(jsonObj: JSONObject) {
                        /*-------------------------------- hide progress dialog  --------------------*/
                        Utils.hideProgressDialogApp()
                        if (jsonObj.getInt("RESP_CODE") == 300) {
                            val jData = jsonObj.getJSONObject("DATA")
                            // BENEFICIARY_LIST is taken as text and handed to Gson to parse.
                            val beneficiaryListStr = jData.getString("BENEFICIARY_LIST").toString()
                            // The anonymous TypeToken subclass keeps the ArrayList<Beneficiary>
                            // element type that a plain class literal would lose to erasure, so
                            // Gson builds Beneficiary objects rather than generic maps.
                            val listType = object : TypeToken<ArrayList<Beneficiary>>() {}.type
                            val beneficiaryList = AEPSApplication.gson.fromJson<ArrayList<Beneficiary>>(beneficiaryListStr, listType)
                            view.setBeneficiaryList(beneficiaryList, "API")

                        } else {
                            // A non-300 code yields an empty list, so the view cannot tell "no
                            // beneficiaries" apart from a rejected request.
                            view.setBeneficiaryList(ArrayList(), "API")
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        /*-------------------------------- hide progress dialog  --------------------*/
                        Utils.hideProgressDialogApp()
                        // Token expiry is detected only by an exact match between the error
                        // message and this string resource. Any other wording falls into the else
                        // branch.
                        if (message == mContext.getString(R.string.Token_is_Expired)) {
                            Utils.showAlert(
                                mContext,
                                mContext.getString(R.string.session_timed_out_login_current_acc)
                            ) { _ ->
                                val returnIntent = Intent()
                                // EXIT=LOGOUT goes back with RESULT_CANCELED to the activity that
                                // started this one. The activity finishes only after the user
                                // dismisses the alert.
                                returnIntent.putExtra("EXIT", "LOGOUT")
                                mContext.setResult(Activity.RESULT_CANCELED, returnIntent)
                                (mContext as TransferMoneyActivity).finish()
                            }
                        } else {
                            view.setBeneficiaryList(ArrayList(), "API")

                        }
                    }

                },
                false
            )


        } else {
            /*-------------------------------- hide progress dialog  --------------------*/
            Utils.hideProgressDialogApp()
            // Offline branch: the dialog is hidden and the user is told there is no internet.
            Toast.makeText(
                mContext, mContext.getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Returns a new list of the beneficiaries whose account number, nickname, name, mobile, bank
     * name or IFSC contains searchValue, ignoring case. Input order is kept and the input list is
     * not changed. orEmpty turns a null field into "", which matches only an empty search. An
     * empty searchValue matches every entry, because any string contains "". Example: "sbi" keeps
     * an entry whose BANKNAME is "State SBI" or whose IFSC starts "SBIN".
     */
    override fun getFilteredList(searchValue: String, beneficiaryList: ArrayList<Beneficiary>): ArrayList<Beneficiary> {

        val filteredList = ArrayList<Beneficiary>()
        for (beneficiary in beneficiaryList) {
            if (beneficiary.ACCOUNTNO.orEmpty().contains(searchValue, true) ||
                beneficiary.ACNTNICKNAME.orEmpty().contains(searchValue, true) ||
                beneficiary.BENENAME.orEmpty().contains(searchValue, true) ||
                beneficiary.MOBILE.orEmpty().contains(searchValue, true)||
                beneficiary.BANKNAME.orEmpty().contains(searchValue, true)||
                beneficiary.IFSC.orEmpty().contains(searchValue, true)) {
                // A beneficiary is added at most once even if several fields match, because the
                // conditions are joined in a single if.
                filteredList.add(beneficiary)
            }
        }
        return filteredList
    }

    /**
     * Deactivates a beneficiary on the server. position is not sent; it is only passed back to the
     * view on success, so it must still index the same entry when the response arrives.
     */
    override fun deleteBeneficiary(beneficiary: Beneficiary, position: Int) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            /*-------------------------- show progress dialog --------------------------------------*/
            Utils.showProgressDialogApp(
                mContext,
                mContext.getString(R.string.processing_pls_wait_for_while)
            )
            /*-------------------------- Prepare request object ------------------------------------*/
            val mJsonObject = JsonObject()
            mJsonObject.addProperty(
                "DEVICE_ID",
                Preference.getNonVolatilePreference(mContext, "DEVICE_ID")
            )
            mJsonObject.addProperty(
                "DEVICE_UNIQUE_ID",
                Preference.getNonVolatilePreference(mContext, "DEVICE_UNIQUE_ID")
            )
            mJsonObject.addProperty(
                "CUSTOMER_UNIQUE_ID",
                Preference.getNonVolatilePreference(mContext, "CUSTOMER_UNIQUE_ID")
            )
            mJsonObject.addProperty(
                "TOKEN", view.getToken()
            )
            // The delete request fills BENE_ACCOUNT_ID from BENEID, while the OTP requests below
            // fill the same key from BENEACCOUNTID.
            mJsonObject.addProperty("BENE_ACCOUNT_ID", beneficiary.BENEID)
            val mHeader = EPCoreEntity.EPHeader()
            mHeader.OP = "CURRENT"
            mHeader.ST = "ACCOUNTOPEN"
            mHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            mHeader.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val mAEPSEntity = EPCoreEntity<JsonObject>()
            mAEPSEntity.DATA = mJsonObject
            mAEPSEntity.HEADER = mHeader
            VolleyJsonRequest.getInstance(mContext).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(
                    mContext,
                    "deactive-beneficiary"
                ), mAEPSEntity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        /*-------------------------------- hide progress dialog  --------------------*/
                        Utils.hideProgressDialogApp()
                        if (jsonObj.getInt("RESP_CODE") == 300) {
                            // Only the view removes or marks the entry. The presenter keeps no
                            // list of its own.
                            view.showBeneDeletedMessage(position)
                        } else {
                            // On a non-300 code the message comes from DATA.statusMessage. If
                            // either is missing, getJSONObject or getString throws.
                            mContext.toast(jsonObj.getJSONObject("DATA").getString("statusMessage"))

                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        /*-------------------------------- hide progress dialog  --------------------*/
                        Utils.hideProgressDialogApp()
                        if (message == mContext.getString(R.string.Token_is_Expired)) {
                            Utils.showAlert(
                                mContext,
                                mContext.getString(R.string.session_timed_out_login_current_acc)
                            ) { _ ->
                                val returnIntent = Intent()
                                returnIntent.putExtra("EXIT", "LOGOUT")
                                mContext.setResult(Activity.RESULT_CANCELED, returnIntent)
                                (mContext as TransferMoneyActivity).finish()
                            }
                        } else {
                            // Errors other than token expiry are shown to the user as the raw
                            // message.
                            mContext.toast(message)
                        }
                    }

                },
                false
            )


        } else {
            /*-------------------------------- hide progress dialog  --------------------*/
            Utils.hideProgressDialogApp()
            Toast.makeText(
                mContext, mContext.getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    /**
     * Starts beneficiary activation by asking the server to send an OTP. beneDetails is not part
     * of the request; it is only carried through to the OTP dialog.
     */
    override fun generateOtpToActivateBeneficiary(beneDetails: BeneficiaryDetail, beneficiary: Beneficiary) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            /*-------------------------- show progress dialog --------------------------------------*/
            Utils.showProgressDialogApp(
                mContext,
                mContext.getString(R.string.processing_pls_wait_for_while)
            )
            /*-------------------------- Prepare request object ------------------------------------*/
            val mHeader = EPCoreEntity.EPHeader()
            // These two OTP calls send ST "ACCOUNT_OPEN", while the list and delete calls send
            // "ACCOUNTOPEN". The header is built before the body, but only its presence at send
            // time matters.
            mHeader.ST = "ACCOUNT_OPEN"
            mHeader.OP = "CURRENT"
            mHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            mHeader.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")

            val mJsonObject = JsonObject()
            mJsonObject.addProperty(
                "DEVICE_ID",
                Preference.getNonVolatilePreference(mContext, "DEVICE_ID")
            )
            mJsonObject.addProperty(
                "DEVICE_UNIQUE_ID",
                Preference.getNonVolatilePreference(mContext, "DEVICE_UNIQUE_ID")
            )
            mJsonObject.addProperty(
                "CUSTOMER_UNIQUE_ID",
                Preference.getNonVolatilePreference(mContext, "CUSTOMER_UNIQUE_ID")
            )
            mJsonObject.addProperty(
                "TOKEN", view.getToken()
            )
            mJsonObject.addProperty("BENE_ACCOUNT_ID", beneficiary.BENEACCOUNTID)
            // The OTP target comes from the stored CUSTOMER_SIM_NUMBER, not from the beneficiary.
            // ATTEMPT is always sent as "1".
            mJsonObject.addProperty("MOBILE", Preference.getNonVolatilePreference(mContext, "CUSTOMER_SIM_NUMBER"))
            mJsonObject.addProperty("ATTEMPT", "1")


            val mAEPSEntity = EPCoreEntity<JsonObject>()
            mAEPSEntity.HEADER = mHeader
            mAEPSEntity.DATA = mJsonObject


            VolleyJsonRequest.getInstance(mContext).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(
                    mContext,
                    "samebank-generate-otp-for-active-beneficiary"
                ), mAEPSEntity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        /*-------------------------------- hide progress dialog  --------------------*/
                        Utils.hideProgressDialogApp()
                        // Only a 300 response carries the OTP request id. The getString calls
                        // throw if any of the read keys, including BENE_ACCOUNT_ID, is absent.
                        if (jsonObj.getInt("RESP_CODE") == 300) {
                            val jData = jsonObj.getJSONObject("DATA")
                            val otpRequestId = jData.getString("OTP_REQ_ID")
                            jData.getString("BENE_ACCOUNT_ID")
                            val mobile = jData.getString("MOBILE")

                            // otpRequestId and mobile from this response are the values verifyOtp
                            // takes as otpReqId and mobile, so the dialog has to pass them back
                            // unchanged.
                            view.showEnterOtpDialog(otpRequestId, mobile, beneDetails, beneficiary)

                        } else {
                            // Any non-300 code shows the failure dialog; no OTP dialog appears.
                            view.beneAddedFailureDialog()
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        /*-------------------------------- hide progress dialog  --------------------*/
                        Utils.hideProgressDialogApp()
                        if (message == mContext.getString(R.string.Token_is_Expired)) {
                            Utils.showAlert(
                                mContext,
                                mContext.getString(R.string.session_timed_out_login_current_acc)
                            ) { _ ->
                                val returnIntent = Intent()
                                returnIntent.putExtra("EXIT", "LOGOUT")
                                mContext.setResult(Activity.RESULT_CANCELED, returnIntent)
                                (mContext as TransferMoneyActivity).finish()
                            }
                        } else {
                            // Errors other than token expiry are toasted with the server's
                            // message.
                            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show()
                        }
                    }

                },
                false
            )


        } else {
            /*-------------------------------- hide progress dialog  --------------------*/
            Utils.hideProgressDialogApp()
            // Offline: no OTP is requested and only a toast is shown.
            Toast.makeText(
                mContext, mContext.getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Completes activation by sending the OTP the user typed together with the request id and
     * mobile from generateOtpToActivateBeneficiary. A mismatched or stale otpReqId is judged only
     * by the server.
     */
    override fun verifyOtp(otpReqId: String, mobile: String, otp: String, beneficiary: Beneficiary) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            /*-------------------------- show progress dialog --------------------------------------*/
            Utils.showProgressDialogApp(
                mContext,
                mContext.getString(R.string.processing_pls_wait_for_while)
            )
            /*-------------------------- Prepare request object ------------------------------------*/
            val mHeader = EPCoreEntity.EPHeader()
            mHeader.ST = "ACCOUNT_OPEN"
            mHeader.OP = "CURRENT"
            mHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            mHeader.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")

            val mJsonObject = JsonObject()
            mJsonObject.addProperty(
                "DEVICE_ID",
                Preference.getNonVolatilePreference(mContext, "DEVICE_ID")
            )
            mJsonObject.addProperty(
                "DEVICE_UNIQUE_ID",
                Preference.getNonVolatilePreference(mContext, "DEVICE_UNIQUE_ID")
            )
            mJsonObject.addProperty(
                "CUSTOMER_UNIQUE_ID",
                Preference.getNonVolatilePreference(mContext, "CUSTOMER_UNIQUE_ID")
            )
            mJsonObject.addProperty(
                "TOKEN", view.getToken()
            )
            // OTP_REQ_ID links this check to the OTP issued earlier. BENE_ACCOUNT_ID again comes
            // from BENEACCOUNTID, so it matches the value sent when the OTP was generated for the
            // same beneficiary.
            mJsonObject.addProperty("OTP_REQ_ID", otpReqId)
            mJsonObject.addProperty("BENE_ACCOUNT_ID", beneficiary.BENEACCOUNTID)
            // This mobile is the one the server returned, not a fresh read of the
            // CUSTOMER_SIM_NUMBER preference.
            mJsonObject.addProperty("MOBILE", mobile)
            mJsonObject.addProperty("OTP_VALUE", otp)


            val mAEPSEntity = EPCoreEntity<JsonObject>()
            mAEPSEntity.HEADER = mHeader
            mAEPSEntity.DATA = mJsonObject


            VolleyJsonRequest.getInstance(mContext).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(
                    mContext,
                    "samebank-validate-otp-for-active-beneficiary"
                ), mAEPSEntity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        /*-------------------------------- hide progress dialog  --------------------*/
                        Utils.hideProgressDialogApp()
                        if (jsonObj.getInt("RESP_CODE") == 300) {
                            // On success the same beneficiary object passed in is handed back, so
                            // the view can update that entry.
                            view.beneActivatedSuccessfully(beneficiary)
                        } else {
                            // A wrong OTP and any other non-300 code lead to the same failure
                            // dialog as a failed OTP request.
                            view.beneAddedFailureDialog()
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        /*-------------------------------- hide progress dialog  --------------------*/
                        Utils.hideProgressDialogApp()
                        if (message == mContext.getString(R.string.Token_is_Expired)) {
                            Utils.showAlert(
                                mContext,
                                mContext.getString(R.string.session_timed_out_login_current_acc)
                            ) { _ ->
                                val returnIntent = Intent()
                                returnIntent.putExtra("EXIT", "LOGOUT")
                                mContext.setResult(Activity.RESULT_CANCELED, returnIntent)
                                (mContext as TransferMoneyActivity).finish()
                            }
                        } else {
                            // Errors other than token expiry show the raw message in a short
                            // toast.
                            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show()

                        }
                    }

                },
                false
            )


        } else {
            /*-------------------------------- hide progress dialog  --------------------*/
            Utils.hideProgressDialogApp()
            // Offline: the OTP is not sent, and the user can retry once connected with the same
            // request id.
            Toast.makeText(
                mContext, mContext.getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
