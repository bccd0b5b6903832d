/*
 * Runs a beneficiary registration flow for one screen: it looks up account details by mobile
 * number, registers a new beneficiary, asks for an OTP to activate it and then checks that OTP.
 * Each step checks connectivity first. It then builds an EPCoreEntity with the same
 * ACCOUNT_OPEN/CURRENT header, the device identifiers and the view's token, and posts it to a
 * named endpoint through VolleyJsonRequest.getInstance. A RESP_CODE of 300 counts as success.
 * Registration leads straight into OTP generation, whose reply gives the view the values that
 * verifyOtp takes back, and an expired token ends the activity with a logout result.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.current_account.contract.BeneficiaryDetailsContract
import aldavia.easypay.com.aepsandroid.activities.current_account.model.BeneficiaryDetail
import aldavia.easypay.com.aepsandroid.activities.current_account.view.activities.BeneficiaryDetailsActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.app.Activity
import android.content.Intent
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.JsonObject

import org.json.JSONObject

/**
 * Bound to one view for its whole life, with the activity as its only state, so each step passes
 * what the next step needs through parameters and view callbacks.
 */
class BeneficiaryDetailsPresenter(private val view: BeneficiaryDetailsContract.View) : BeneficiaryDetailsContract.Presenter{
    /**
     * Read once when the presenter is built, so the view must already return its activity then.
     * Every preference read, string lookup, dialog, toast and the Volley instance use this
     * activity.
     */
    private val mContext: AppCompatActivity =view.getViewActivity()

    /**
     * Reports every outcome through view.setAccountDetails as a BeneficiaryDetail plus a status
     * string: the parsed model with "Success" on code 300, otherwise an empty model with the
     * response code, the error message or the offline text. Unlike the other steps it shows no
     * progress dialog and uses requestForMVP.
     */
    override fun getAccountDetails(mobileNumber: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val mEpHeader = EPCoreEntity.EPHeader()
            mEpHeader.ST = "ACCOUNT_OPEN"
            mEpHeader.OP = "CURRENT"
            mEpHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            mEpHeader.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")

            val mJsonObject = JsonObject()
            // Device identifiers come from the non-volatile preference store and the session token
            // from the view, the same way in all four requests.
            mJsonObject.addProperty("DEVICE_ID", Preference.getNonVolatilePreference(mContext, "DEVICE_ID"))
            mJsonObject.addProperty("DEVICE_UNIQUE_ID", Preference.getNonVolatilePreference(mContext, "DEVICE_UNIQUE_ID"))
            mJsonObject.addProperty("CUSTOMER_UNIQUE_ID", Preference.getNonVolatilePreference(mContext, "CUSTOMER_UNIQUE_ID"))
            mJsonObject.addProperty("TOKEN", view.getToken())
            mJsonObject.addProperty("MOBILE",mobileNumber)

            val mEPCoreEntity = EPCoreEntity<Any>()
            mEPCoreEntity.HEADER = mEpHeader
            mEPCoreEntity.DATA = mJsonObject

            // Sends to the endpoint keyed "samebank-bene-account-detail"; the callbacks below
            // handle the reply or the error.
            VolleyJsonRequest.getInstance(mContext).requestForMVP(URLProvider.getInstance().getUrlForMvp(mContext,"samebank-bene-account-detail"), mEPCoreEntity, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    // getInt throws a JSONException if RESP_CODE is missing or not numeric, so a
                    // malformed reply reaches neither branch.
                    if (jsonObj.getInt("RESP_CODE") == 300) {
                        // getString on a nested object returns its JSON text, which Gson then maps
                        // onto BeneficiaryDetail.
                        val mBeneficiaryModel = AEPSApplication.getGson().fromJson(jsonObj.getString("DATA").toString(), BeneficiaryDetail::class.java)
                        view.setAccountDetails(mBeneficiaryModel,"Success")
                    } else {
                        // The view gets the code as text, so a reply with RESP_CODE 301 gives the
                        // status "301" with an empty model.
                        view.setAccountDetails(BeneficiaryDetail(),jsonObj.getString("RESP_CODE"))
                    }
                }

                override fun errorReceived(code: Int, message: String) {
                    // Session expiry is found only by exact equality with the Token_Expired
                    // string; any other message goes to the else branch.
                    if (message == mContext.getString(R.string.Token_Expired)) {
                        Utils.showAlert(mContext,mContext.getString(R.string.session_time_out)){ view->
                            val intent = Intent()
                            // Once the alert is confirmed, the activity finishes with
                            // RESULT_CANCELED and an EXIT=LOGOUT extra; the cast requires the
                            // view's activity to be a BeneficiaryDetailsActivity.
                            intent.putExtra("EXIT","LOGOUT")
                            mContext.setResult(Activity.RESULT_CANCELED,intent)
                            (mContext as BeneficiaryDetailsActivity).finish()
                        }
                    }else{
                        view.setAccountDetails(BeneficiaryDetail(),message)
                    }
                }
            },false)
        } else {
            // Being offline is reported through the same callback, with an empty model and the
            // localized no-internet message.
            view.setAccountDetails(BeneficiaryDetail(),mContext.getString(R.string.internet_not_available))
        }
    }

    /**
     * First step of registration: it posts the entered details and, on code 300, asks for an
     * activation OTP with the returned ids right away instead of reporting success to the view.
     */
    override fun addNewBene(beneDetails: BeneficiaryDetail) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            // Every callback path below hides the progress dialog, and the chained OTP request
            // then shows its own.
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            val mEpHeader = EPCoreEntity.EPHeader()
            mEpHeader.ST = "ACCOUNT_OPEN"
            mEpHeader.OP = "CURRENT"
            mEpHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            mEpHeader.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")

            val mJsonObject = JsonObject()
            mJsonObject.addProperty("DEVICE_ID", Preference.getNonVolatilePreference(mContext, "DEVICE_ID"))
            mJsonObject.addProperty("DEVICE_UNIQUE_ID", Preference.getNonVolatilePreference(mContext, "DEVICE_UNIQUE_ID"))
            mJsonObject.addProperty("CUSTOMER_UNIQUE_ID", Preference.getNonVolatilePreference(mContext, "CUSTOMER_UNIQUE_ID"))
            mJsonObject.addProperty("TOKEN", view.getToken())
            // The request's field names differ from the model in one place: ACC_NAME is sent as
            // BENE_NAME.
            mJsonObject.addProperty("BANK_ID",beneDetails.BANK_ID)
            mJsonObject.addProperty("BENE_NAME",beneDetails.ACC_NAME)
            mJsonObject.addProperty("EMAIL",beneDetails.EMAIL)
            mJsonObject.addProperty("NICKNAME",beneDetails.NICKNAME)
            mJsonObject.addProperty("MOBILE",beneDetails.MOBILE)
            mJsonObject.addProperty("ACCOUNT_NO",beneDetails.ACCOUNT_NO)
            mJsonObject.addProperty("ACC_TYPE",beneDetails.ACC_TYPE)
            mJsonObject.addProperty("BANK_NAME",beneDetails.BANK_NAME)
            mJsonObject.addProperty("BRANCH",beneDetails.BRANCH)
            mJsonObject.addProperty("IFSC_CODE",beneDetails.IFSC_CODE)

            val mEPCoreEntity = EPCoreEntity<Any>()
            mEPCoreEntity.HEADER = mEpHeader
            mEPCoreEntity.DATA = mJsonObject
            VolleyJsonRequest.getInstance(mContext).request(URLProvider.getInstance().getUrlForMvp(mContext,"samebank-create-new-beneficiary"), mEPCoreEntity, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    Utils.hideProgressDialogApp()
                    // DATA must hold both BENE_ACCOUNT_ID and BENE_ID, because getString throws if
                    // either is missing.
                    if (jsonObj.getInt("RESP_CODE") == 300) {
                        val beneAcctId = jsonObj.getJSONObject("DATA").getString("BENE_ACCOUNT_ID")
                        val beneId = jsonObj.getJSONObject("DATA").getString("BENE_ID")
                        // The OTP request does not use beneId; it is passed along so that it
                        // reaches the view with the OTP prompt and, through verifyOtp, the success
                        // dialog.
                        generateOtpToActivateBeneficiary(beneDetails,beneAcctId,beneId)
                    } else {
                        // Any code other than 300 ends the flow with the generic failure dialog,
                        // and the reply's own text is not shown.
                        view.beneAddedFailureDialog()
                    }
                }

                override fun errorReceived(code: Int, message: String) {
                    Utils.hideProgressDialogApp()
                        if (message == mContext.getString(R.string.Token_Expired)) {
                            Utils.showAlert(mContext,mContext.getString(R.string.session_time_out)){ view->
                                val intent = Intent()
                                intent.putExtra("EXIT","LOGOUT")
                                mContext.setResult(Activity.RESULT_CANCELED,intent)
                                (mContext as BeneficiaryDetailsActivity).finish()
                            }
                        }else{
                            // Errors other than session expiry show only as a short toast, and no
                            // view callback runs.
                            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show()
                        }
                }
            },false)
        } else {
            Utils.hideProgressDialogApp()
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Asks for an OTP for the new beneficiary account and, on success, has the view prompt the
     * user for it.
     */
    override fun generateOtpToActivateBeneficiary(beneDetails: BeneficiaryDetail,beneAcctId:String,beneId:String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            val mEpHeader = EPCoreEntity.EPHeader()
            mEpHeader.ST = "ACCOUNT_OPEN"
            mEpHeader.OP = "CURRENT"
            mEpHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            mEpHeader.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")

            val mJsonObject = JsonObject()
            mJsonObject.addProperty("DEVICE_ID", Preference.getNonVolatilePreference(mContext, "DEVICE_ID"))
            mJsonObject.addProperty("DEVICE_UNIQUE_ID", Preference.getNonVolatilePreference(mContext, "DEVICE_UNIQUE_ID"))
            mJsonObject.addProperty("CUSTOMER_UNIQUE_ID", Preference.getNonVolatilePreference(mContext, "CUSTOMER_UNIQUE_ID"))
            mJsonObject.addProperty("TOKEN", view.getToken())
            mJsonObject.addProperty("BENE_ACCOUNT_ID",beneAcctId)
            // The OTP goes to the customer SIM number stored on the device, not to the
            // beneficiary's mobile.
            mJsonObject.addProperty("MOBILE",Preference.getNonVolatilePreference(mContext,"CUSTOMER_SIM_NUMBER"))
            // The attempt is always sent as "1", so calling this again sends the same value.
            mJsonObject.addProperty("ATTEMPT","1")

            val mEPCoreEntity = EPCoreEntity<Any>()
            mEPCoreEntity.HEADER = mEpHeader
            mEPCoreEntity.DATA = mJsonObject
            VolleyJsonRequest.getInstance(mContext).request(URLProvider.getInstance().getUrlForMvp(mContext,"samebank-generate-otp-for-active-beneficiary"), mEPCoreEntity, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    Utils.hideProgressDialogApp()
                    if (jsonObj.getInt("RESP_CODE") == 300) {
                        val data = jsonObj.getJSONObject("DATA")
                        val otpReqId = data.getString("OTP_REQ_ID")
                        // From here on the account id is the one echoed in the reply, which
                        // shadows the parameter of the same name.
                        val beneAcctId = data.getString("BENE_ACCOUNT_ID")
                        val mobile = data.getString("MOBILE")
                        // Gives the view the OTP request id, account id, mobile, original details
                        // and beneId; apart from the OTP itself and the details, these are the
                        // arguments verifyOtp takes.
                        view.showEnterOtpDialog(otpReqId,beneAcctId,mobile,beneDetails,beneId)
                    } else {
                        view.beneAddedFailureDialog()
                    }
                }

                override fun errorReceived(code: Int, message: String) {
                    Utils.hideProgressDialogApp()
                    if (message == mContext.getString(R.string.Token_Expired)) {
                        Utils.showAlert(mContext,mContext.getString(R.string.session_time_out)){ view->
                            val intent = Intent()
                            intent.putExtra("EXIT","LOGOUT")
                            mContext.setResult(Activity.RESULT_CANCELED,intent)
                            (mContext as BeneficiaryDetailsActivity).finish()
                        }
                    }else{
                        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show()
                    }
                }
            },false)
        } else {
            Utils.hideProgressDialogApp()
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Final step: checks the OTP the user entered against the request id from
     * generateOtpToActivateBeneficiary and reports success or failure through dialogs on the view.
     */
    override fun verifyOtp(otpReqId:String,beneAcctId:String,mobile:String,otp:String,beneId:String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            val mEpHeader = EPCoreEntity.EPHeader()
            mEpHeader.ST = "ACCOUNT_OPEN"
            mEpHeader.OP = "CURRENT"
            mEpHeader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            mEpHeader.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")

            val mJsonObject = JsonObject()
            mJsonObject.addProperty("DEVICE_ID", Preference.getNonVolatilePreference(mContext, "DEVICE_ID"))
            mJsonObject.addProperty("DEVICE_UNIQUE_ID", Preference.getNonVolatilePreference(mContext, "DEVICE_UNIQUE_ID"))
            mJsonObject.addProperty("CUSTOMER_UNIQUE_ID", Preference.getNonVolatilePreference(mContext, "CUSTOMER_UNIQUE_ID"))
            mJsonObject.addProperty("TOKEN", view.getToken())
            mJsonObject.addProperty("OTP_REQ_ID",otpReqId)
            mJsonObject.addProperty("BENE_ACCOUNT_ID",beneAcctId)
            mJsonObject.addProperty("MOBILE",mobile)
            // The OTP is sent exactly as entered, with no check on its length or format here.
            mJsonObject.addProperty("OTP_VALUE",otp)

            val mEPCoreEntity = EPCoreEntity<Any>()
            mEPCoreEntity.HEADER = mEpHeader
            mEPCoreEntity.DATA = mJsonObject
            VolleyJsonRequest.getInstance(mContext).request(URLProvider.getInstance().getUrlForMvp(mContext,"samebank-validate-otp-for-active-beneficiary"), mEPCoreEntity, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    Utils.hideProgressDialogApp()
                    if (jsonObj.getInt("RESP_CODE") == 300) {
                        // Success reports the ids that were passed in, not values from the reply.
                        view.beneAddedSuccessfullyDialog(beneAcctId,beneId)
                    } else {
                        view.beneAddedFailureDialog()
                    }
                }

                override fun errorReceived(code: Int, message: String) {
                    Utils.hideProgressDialogApp()
                    if (message == mContext.getString(R.string.Token_Expired)) {
                        Utils.showAlert(mContext,mContext.getString(R.string.session_time_out)){ view->
                            val intent = Intent()
                            intent.putExtra("EXIT","LOGOUT")
                            mContext.setResult(Activity.RESULT_CANCELED,intent)
                            (mContext as BeneficiaryDetailsActivity).finish()
                        }
                    }else{
                        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show()
                    }
                }
            },false)
        } else {
            // Offline handling matches the other write steps: hide any dialog and show a
            // no-internet toast, with no view callback.
            Utils.hideProgressDialogApp()
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }
}
