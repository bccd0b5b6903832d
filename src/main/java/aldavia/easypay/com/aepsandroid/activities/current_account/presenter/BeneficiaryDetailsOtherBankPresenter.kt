/*
 * Drives the network side of adding a beneficiary at another bank and of looking up an IFSC code,
 * and reports each result back to the contract view. Adding a beneficiary runs as a chain. When
 * addNewBene gets a RESP_CODE of 300, it calls generateOtpToActivateBeneficiary with the returned
 * ids. A 300 there hands the OTP request id, account id and mobile to view.showEnterOtpDialog, and
 * these match the arguments verifyOtp takes. Every request carries the same header and device,
 * customer and token fields, built fresh for each call.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.current_account.contract.BeneficiaryDetailsOtherBankContract
import aldavia.easypay.com.aepsandroid.activities.current_account.model.BeneficiaryDetail
import aldavia.easypay.com.aepsandroid.activities.current_account.model.IfscResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.view.activities.BeneficiaryDetailsOtherBankActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.content.Intent
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.JsonObject

import org.json.JSONObject

/**
 * Holds no state beyond the view and the activity taken from it. Each call therefore builds its
 * own request, and later steps get their data through parameters captured by the callbacks rather
 * than through fields.
 */
class BeneficiaryDetailsOtherBankPresenter(view: BeneficiaryDetailsOtherBankContract.View) :
    BeneficiaryDetailsOtherBankContract.Presenter {

    private val view: BeneficiaryDetailsOtherBankContract.View = view
    /**
     * This is read once, at construction. It serves as a Context for preferences, strings and
     * toasts, and as an Activity for setResult, so the view must be able to supply its activity
     * when the presenter is created.
     */
    private val mContext = view.getViewActivity()

    /**
     * Sends the beneficiary's bank and contact details. A RESP_CODE of 300 moves on to OTP
     * generation, and any other code shows the failure dialog. Transport or server errors arrive
     * in errorReceived instead.
     */
    override fun addNewBene(beneDetails: BeneficiaryDetail, ifscId: String) {
        // Connectivity is checked before anything is shown or sent. When offline, no request is
        // made and the user only sees a toast.
        if (ConnectivityReviever.isNetworkConnected(this.mContext)) {
            // The progress dialog opened here is hidden at the start of both callbacks, so it
            // closes whichever way the request ends.
            Utils.showProgressDialogApp(this.mContext, this.mContext.getString(R.string.processing_pls_wait_for_while))
            val header = EPCoreEntity.EPHeader()
            header.setST("ACCOUNT_OPEN")
            header.setOP("CURRENT")
            // AID and MID are both filled from the same stored preference value.
            header.setAID(Preference.getStringPreference(this.mContext, "IUSIEFU23IA"))
            header.setMID(Preference.getStringPreference(this.mContext, "IUSIEFU23IA"))

            // Device and customer ids come from the non-volatile preferences.
            val requestObj = JsonObject()
            requestObj.addProperty(
                "DEVICE_ID",
                Preference.getNonVolatilePreference(this.mContext, "DEVICE_ID")
            )
            requestObj.addProperty(
                "DEVICE_UNIQUE_ID", Preference.getNonVolatilePreference(
                    this.mContext,
                    "DEVICE_UNIQUE_ID"
                )
            )
            requestObj.addProperty(
                "CUSTOMER_UNIQUE_ID", Preference.getNonVolatilePreference(
                    this.mContext,
                    "CUSTOMER_UNIQUE_ID"
                )
            )
            // The token is asked of the view on every call rather than cached, so a token the view
            // renews is picked up without recreating the presenter.
            requestObj.addProperty("TOKEN",view.getToken())
            requestObj.addProperty("BANK_ID",beneDetails.BANK_ID)
            // IFSC_ID comes from the caller's ifscId, while IFSC below comes from
            // beneDetails.IFSC_CODE. The two are sent as separate fields.
            requestObj.addProperty("IFSC_ID",ifscId)
            requestObj.addProperty("NAME",beneDetails.ACC_NAME)
            requestObj.addProperty("EMAIL",beneDetails.EMAIL)
            requestObj.addProperty("NICK_NAME",beneDetails.NICKNAME)
            requestObj.addProperty("MOBILE",beneDetails.MOBILE)
            requestObj.addProperty("ACC_NO",beneDetails.ACCOUNT_NO)
            requestObj.addProperty("ACC_TYPE",beneDetails.ACC_TYPE)
            requestObj.addProperty("BANK_NAME",beneDetails.BANK_NAME)
            requestObj.addProperty("BRANCH",beneDetails.BRANCH)
            requestObj.addProperty("IFSC",beneDetails.IFSC_CODE)

            // The payload pairs the shared header with this JSON body. All four requests in this
            // presenter are wrapped the same way.
            val requestPayload = EPCoreEntity<Any>()
            requestPayload.setHEADER(header)
            requestPayload.setDATA(requestObj)

            // The endpoint is resolved by key through URLProvider. shouldShowError is passed as
            // false, and the callbacks below do their own reporting with alerts, toasts and
            // dialogs.
            VolleyJsonRequest.getInstance(this.mContext).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(mContext, "otherbank-create-new-beneficiary"),
                requestPayload,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun errorReceived(code: Int, error: String) {
                        Utils.hideProgressDialogApp()

                        // The match is by exact text against the Token_Expired resource, so a
                        // session timeout is recognised only when the error string equals that
                        // resource.
                        if (error.equals(mContext.getString(R.string.Token_Expired))) {
                            Utils.showAlert(
                                mContext,
                                mContext.getString(R.string.session_time_out)
                            ) {
                                // This runs when the alert is dismissed. The caller receives
                                // RESULT_CANCELED with EXIT set to LOGOUT, then the activity
                                // finishes. The cast requires the view's activity to be a
                                // BeneficiaryDetailsOtherBankActivity.
                                val intent = Intent()
                                intent.putExtra("EXIT", "LOGOUT")
                                mContext.setResult(AppCompatActivity.RESULT_CANCELED, intent)
                                (mContext as BeneficiaryDetailsOtherBankActivity).finish()
                            }
                        } else {
                            // Any other error text, including server messages, is shown as a short
                            // toast, and the flow stops here with no retry.
                            Toast.makeText(
                                mContext,
                                error,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }


                    override fun responseReceived(jsonObj: JSONObject) {
                        Utils.hideProgressDialogApp()
                        // getInt throws a JSONException if RESP_CODE is absent or not numeric.
                        // getJSONObject and getString likewise throw if DATA or the id keys are
                        // missing.
                        if (jsonObj.getInt("RESP_CODE") == 300) {
                            // Both ids are carried forward. BENE_ACCOUNT_ID keys the OTP request,
                            // while BENE_ID goes unsent until verifyOtp passes it to the success
                            // dialog.
                            val beneAcctId =
                                jsonObj.getJSONObject("DATA").getString("BENE_ACCOUNT_ID")
                            val beneId = jsonObj.getJSONObject("DATA").getString("BENE_ID")
                            generateOtpToActivateBeneficiary(beneDetails, beneAcctId, beneId)
                        } else {
                            // Any code other than 300 ends the add flow at this point, without
                            // requesting an OTP.
                            view.beneAddedFailureDialog()
                        }
                    }
                },
                shouldShowError = false
            )

        } else {
            Utils.hideProgressDialogApp()
            Toast.makeText(
                this.mContext,
                this.mContext.getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Asks the server to send an OTP that activates the newly created beneficiary account. From
     * beneDetails only EMAIL is sent. The whole object and beneId are kept so they can be handed
     * to the OTP dialog.
     */
    override fun generateOtpToActivateBeneficiary(
        beneDetails: BeneficiaryDetail,
        beneAcctId: String,
        beneId: String
    ) {
        if (ConnectivityReviever.isNetworkConnected(this.mContext)) {
            Utils.showProgressDialogApp(this.mContext, this.mContext.getString(R.string.processing_pls_wait_for_while))
            val header = EPCoreEntity.EPHeader()
            header.setST("ACCOUNT_OPEN")
            header.setOP("CURRENT")
            header.setAID(Preference.getStringPreference(this.mContext, "IUSIEFU23IA"))
            header.setMID(Preference.getStringPreference(this.mContext, "IUSIEFU23IA"))

            val requestObj = JsonObject()
            requestObj.addProperty(
                "DEVICE_ID",
                Preference.getNonVolatilePreference(this.mContext, "DEVICE_ID")
            )
            requestObj.addProperty(
                "DEVICE_UNIQUE_ID", Preference.getNonVolatilePreference(
                    this.mContext,
                    "DEVICE_UNIQUE_ID"
                )
            )
            requestObj.addProperty(
                "CUSTOMER_UNIQUE_ID", Preference.getNonVolatilePreference(
                    this.mContext,
                    "CUSTOMER_UNIQUE_ID"
                )
            )
            requestObj.addProperty("TOKEN",view.getToken())
            requestObj.addProperty("BENE_ACCOUNT_ID",beneAcctId)
            // The OTP goes to the customer's stored SIM number, not to the beneficiary's MOBILE
            // from beneDetails.
            requestObj.addProperty("MOBILE",Preference.getNonVolatilePreference(
                this.mContext,"CUSTOMER_SIM_NUMBER"))
            requestObj.addProperty("EMAIL_ID",beneDetails.EMAIL)
            // ATTEMPT is sent as the fixed value 1 on every call from this method.
            requestObj.addProperty("ATTEMPT","1")

            val requestPayload = EPCoreEntity<Any>()
            requestPayload.setHEADER(header)
            requestPayload.setDATA(requestObj)

            VolleyJsonRequest.getInstance(this.mContext).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(mContext, "otherbank-generate-otp-for-active-beneficiary"),
                requestPayload,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun errorReceived(code: Int, error: String) {
                        Utils.hideProgressDialogApp()

                        // This uses the same session-timeout handling as addNewBene: the alert,
                        // then a LOGOUT result and finish.
                        if (error.equals(mContext.getString(R.string.Token_Expired))) {
                            Utils.showAlert(
                                mContext,
                                mContext.getString(R.string.session_time_out)
                            ) {
                                val intent = Intent()
                                intent.putExtra("EXIT", "LOGOUT")
                                mContext.setResult(AppCompatActivity.RESULT_CANCELED, intent)
                                (mContext as BeneficiaryDetailsOtherBankActivity).finish()
                            }
                        } else {
                            Toast.makeText(
                                mContext,
                                error,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }


                    override fun responseReceived(jsonObj: JSONObject) {
                        Utils.hideProgressDialogApp()
                        if (jsonObj.getInt("RESP_CODE") == 300) {
                            // The account id and mobile are read from the response, not reused
                            // from the request. Missing keys make getString throw.
                            val dataObj = jsonObj.getJSONObject("DATA")
                            val otpReqId = dataObj.getString("OTP_REQ_ID")
                            val beneAcctId = dataObj.getString("BENE_ACCOUNT_ID")
                            val mobile = dataObj.getString("MOBILE")
                            // The OTP request id, account id and mobile go to the view together
                            // with the unchanged beneDetails and beneId. These are the values
                            // verifyOtp later expects.
                            view.showEnterOtpDialog(otpReqId,beneAcctId,mobile,beneDetails,beneId)
                        } else {
                            // A non-300 reply here uses the same failure dialog as a failed add.
                            view.beneAddedFailureDialog()
                        }
                    }
                },
                shouldShowError = false
            )

        } else {
            Utils.hideProgressDialogApp()
            Toast.makeText(
                this.mContext,
                this.mContext.getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Submits the OTP the user entered, together with the ids from the OTP response. beneId is not
     * sent; it only tells the view which beneficiary was added when RESP_CODE is 300.
     */
    override fun verifyOtp(otpReqId: String, beneAcctId: String, mobile: String, otp: String, beneId: String) {
        if (ConnectivityReviever.isNetworkConnected(this.mContext)) {
            Utils.showProgressDialogApp(this.mContext, this.mContext.getString(R.string.processing_pls_wait_for_while))
            val header = EPCoreEntity.EPHeader()
            header.setST("ACCOUNT_OPEN")
            header.setOP("CURRENT")
            header.setAID(Preference.getStringPreference(this.mContext, "IUSIEFU23IA"))
            header.setMID(Preference.getStringPreference(this.mContext, "IUSIEFU23IA"))

            val requestObj = JsonObject()
            requestObj.addProperty(
                "DEVICE_ID",
                Preference.getNonVolatilePreference(this.mContext, "DEVICE_ID")
            )
            requestObj.addProperty(
                "DEVICE_UNIQUE_ID", Preference.getNonVolatilePreference(
                    this.mContext,
                    "DEVICE_UNIQUE_ID"
                )
            )
            requestObj.addProperty(
                "CUSTOMER_UNIQUE_ID", Preference.getNonVolatilePreference(
                    this.mContext,
                    "CUSTOMER_UNIQUE_ID"
                )
            )
            requestObj.addProperty("TOKEN",view.getToken())
            requestObj.addProperty("OTP_REQ_ID",otpReqId)
            requestObj.addProperty("BENE_ACCOUNT_ID",beneAcctId)
            // mobile is the value the OTP response returned, so it should be passed in unchanged
            // from showEnterOtpDialog.
            requestObj.addProperty("MOBILE",mobile)
            requestObj.addProperty("OTP_VALUE",otp)

            val requestPayload = EPCoreEntity<Any>()
            requestPayload.setHEADER(header)
            requestPayload.setDATA(requestObj)

            VolleyJsonRequest.getInstance(this.mContext).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(mContext, "otherbank-validate-otp-for-active-beneficiary"),
                requestPayload,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun errorReceived(code: Int, error: String) {
                        Utils.hideProgressDialogApp()

                        // A session timeout during verification also ends the activity with the
                        // LOGOUT result. Any other error leaves the flow at the OTP step with only
                        // a toast.
                        if (error.equals(mContext.getString(R.string.Token_Expired))) {
                            Utils.showAlert(
                                mContext,
                                mContext.getString(R.string.session_time_out)
                            ) {
                                val intent = Intent()
                                intent.putExtra("EXIT", "LOGOUT")
                                mContext.setResult(AppCompatActivity.RESULT_CANCELED, intent)
                                (mContext as BeneficiaryDetailsOtherBankActivity).finish()
                            }
                        } else {
                            Toast.makeText(
                                mContext,
                                error,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }


                    override fun responseReceived(jsonObj: JSONObject) {
                        Utils.hideProgressDialogApp()
                        if (jsonObj.getInt("RESP_CODE") == 300) {
                           // This is the only place that reports success for the whole
                           // add-and-activate chain.
                           view.beneAddedSuccessfullyDialog(beneId)
                        } else {
                            view.beneAddedFailureDialog()
                        }
                    }
                },
                shouldShowError = false
            )

        } else {
            Utils.hideProgressDialogApp()
            Toast.makeText(
                this.mContext,
                this.mContext.getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Looks up branch details for an IFSC code and, unlike the other three requests, opens no
     * progress dialog. Every outcome except a session timeout ends in view.setIfscDetails, so the
     * view gets an answer on the offline, error, non-300 and success paths alike.
     */
    override fun getIfscDetails(ifscCode: String) {
        if (ConnectivityReviever.isNetworkConnected(this.mContext)) {
            val header = EPCoreEntity.EPHeader()
            header.setST("ACCOUNT_OPEN")
            header.setOP("CURRENT")
            header.setAID(Preference.getStringPreference(this.mContext, "IUSIEFU23IA"))
            header.setMID(Preference.getStringPreference(this.mContext, "IUSIEFU23IA"))

            val requestObj = JsonObject()
            requestObj.addProperty(
                "DEVICE_ID",
                Preference.getNonVolatilePreference(this.mContext, "DEVICE_ID")
            )
            requestObj.addProperty(
                "DEVICE_UNIQUE_ID", Preference.getNonVolatilePreference(
                    this.mContext,
                    "DEVICE_UNIQUE_ID"
                )
            )
            requestObj.addProperty(
                "CUSTOMER_UNIQUE_ID", Preference.getNonVolatilePreference(
                    this.mContext,
                    "CUSTOMER_UNIQUE_ID"
                )
            )
            requestObj.addProperty("TOKEN",view.getToken())
            requestObj.addProperty("IFSC_CODE",ifscCode)

            val requestPayload = EPCoreEntity<Any>()
            requestPayload.setHEADER(header)
            requestPayload.setDATA(requestObj)

            VolleyJsonRequest.getInstance(this.mContext).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(mContext, "get-ifsc-detail"),
                requestPayload,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun errorReceived(code: Int, error: String) {
                        // No progress dialog was opened for this request, so neither callback
                        // hides one.
                        if (error.equals(mContext.getString(R.string.Token_Expired))) {
                            Utils.showAlert(
                                mContext,
                                mContext.getString(R.string.session_time_out)
                            ) {
                                val intent = Intent()
                                intent.putExtra("EXIT", "LOGOUT")
                                mContext.setResult(AppCompatActivity.RESULT_CANCELED, intent)
                                (mContext as BeneficiaryDetailsOtherBankActivity).finish()
                            }
                        } else {
                            Toast.makeText(
                                mContext,
                                error,
                                Toast.LENGTH_SHORT
                            ).show()
                            // An empty IfscResponse is passed back, so the view still learns that
                            // the lookup ended without data.
                            view.setIfscDetails(IfscResponse())
                        }
                    }

                    override fun responseReceived(jsonObj: JSONObject) {
                        if (jsonObj.getInt("RESP_CODE") == 300) {
                            // DATA is read back as JSON text and mapped onto IfscResponse by the
                            // shared Gson instance held by AEPSApplication.
                            val dataResponse = AEPSApplication.gson.fromJson(jsonObj.getString("DATA").toString(), IfscResponse::class.java)
                            view.setIfscDetails(dataResponse)
                        } else {
                            // Non-300 replies show the server's RESP_MSG, which must be present or
                            // getString throws before the empty result is sent.
                            Toast.makeText(
                                mContext,
                                jsonObj.getString("RESP_MSG"),
                                Toast.LENGTH_SHORT
                            ).show()
                            view.setIfscDetails(IfscResponse())
                        }
                    }
                },
                shouldShowError = false
            )

        } else {
            Toast.makeText(
                this.mContext,
                this.mContext.getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
            // The offline path also reports an empty result, matching the failure paths inside the
            // callbacks.
            view.setIfscDetails(IfscResponse())
        }
    }

}
