/*
 * Runs the two server calls of a transfer from a current account: initiateTransaction sends the
 * amount, payment mode, payer account and payee beneficiary, and confirmTransaction sends
 * credential values and reference numbers to complete it. Both build a JsonObject body, wrap it
 * with an EPHeader in an EPCoreEntity, and post it through VolleyJsonRequest to an endpoint chosen
 * by whether the payee IFSC matches one fixed code. A response with RESP_CODE 300 goes to the
 * view, either through openTransferSdk or showFundAddedSuccessfullyDialog; any other code, or an
 * error, becomes a toast. A token-expiry error logs the user out instead. Each call shows a
 * progress dialog before posting and hides it in whichever callback runs.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.current_account.contract.PaymentTransferContract
import aldavia.easypay.com.aepsandroid.activities.current_account.model.Beneficiary
import aldavia.easypay.com.aepsandroid.activities.current_account.model.CurrentAccountDetails
import aldavia.easypay.com.aepsandroid.activities.current_account.model.InitiateIftResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.view.activities.PaymentTransferActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.app.Activity
import android.content.Intent
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.google.gson.JsonObject

import org.json.JSONObject

/**
 * Presenter for the payment transfer screen; it keeps no transfer state between the two calls, so
 * every value confirmTransaction needs is passed in by its caller.
 */
class PaymentTransferPresenter
(_view: PaymentTransferContract.View) : PaymentTransferContract.Presenter {

    private var view: PaymentTransferContract.View = _view
    // The activity is read once, at construction, and every later callback uses it; the logout
    // path casts it to PaymentTransferActivity, so the view must be backed by that activity.
    private var mContext: AppCompatActivity = _view.getViewActivity()

    override fun initiateTransaction(beneObjectPayee: Beneficiary, beneObjectPayer: CurrentAccountDetails, reqAmount: String, paymentMode: String) {
        // When offline, nothing is sent: the else branch hides any dialog and shows a short toast.
        if (ConnectivityReviever.isNetworkConnected(mContext)) {

            // This dialog stays up until responseReceived or errorReceived hides it.
            Utils.showProgressDialogApp(
                mContext,
                mContext.getString(R.string.processing_pls_wait_for_while)
            )

            val request = JsonObject()
            // Device and customer identifiers come from non-volatile preferences, so they are the
            // values stored for this install rather than fields of the arguments.
            request.addProperty("DEVICE_ID", Preference.getNonVolatilePreference(mContext,
                "DEVICE_ID"
            ))
            request.addProperty("DEVICE_UNIQUE_ID", Preference.getNonVolatilePreference(mContext,
                "DEVICE_UNIQUE_ID"
            ))
            request.addProperty("CUSTOMER_UNIQUE_ID", Preference.getNonVolatilePreference(mContext,
                "CUSTOMER_UNIQUE_ID"
            ))
            // The token comes from the view; if the server rejects it as expired, errorReceived
            // handles the logout.
            request.addProperty("TOKEN", view.getToken())
            request.addProperty("TXN_AMOUNT", reqAmount)
            request.addProperty("TXN_TYPE", paymentMode)

            /*Payer JSONObject*/
            val payerRequest = JsonObject()
            // The payer mobile is the stored SIM number, not a field of CurrentAccountDetails.
            payerRequest.addProperty("MOBILE", Preference.getNonVolatilePreference(mContext,
                "CUSTOMER_SIM_NUMBER"))
            payerRequest.addProperty("EMAIL", beneObjectPayer.EMAIL)
            payerRequest.addProperty("BANK_ID", beneObjectPayer.BANK_ID)
            payerRequest.addProperty("BRANCH_CODE", beneObjectPayer.BRANCH_CODE)
            payerRequest.addProperty("ACCOUNT_NO", beneObjectPayer.ACCOUNT_NO)
            payerRequest.addProperty("IFSC", beneObjectPayer.IFSC)
            payerRequest.addProperty("ACCOUNT_CATEGORY", beneObjectPayer.ACCOUNT_CATEGORY)
            payerRequest.addProperty("NAME", beneObjectPayer.CUSTOMER_NAME)
            // The payer object is nested under "PAYER" inside the top-level request, and the payee
            // is nested the same way under "PAYEE".
            request.add("PAYER", Gson().toJsonTree(payerRequest))

            /*Payee JSONObject*/
            val payeeRequest = JsonObject()
            payeeRequest.addProperty("BENE_ID", beneObjectPayee.BENEID)
            payeeRequest.addProperty("ACCOUNT_NO", beneObjectPayee.ACCOUNTNO)
            payeeRequest.addProperty("NAME", beneObjectPayee.BENENAME)
            payeeRequest.addProperty("IFSC", beneObjectPayee.IFSC)
            payeeRequest.addProperty("MOBILE", beneObjectPayee.MOBILE)
            request.add("PAYEE", Gson().toJsonTree(payeeRequest))

            // confirmTransaction builds this header with the same four values.
            val header = EPCoreEntity.EPHeader()
            header.OP = "CURRENT"
            header.ST = "ACCOUNTOPEN"
            // AID and MID are both filled from the same stored preference key.
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")

            val entity: EPCoreEntity<JsonObject> = EPCoreEntity()
            entity.DATA = request
            entity.HEADER = header

            var initTxnMode = ""

            // The endpoint depends on an exact, case-sensitive IFSC match: a payee IFSC of
            // "NSPB0000002" selects same-bank-initiate-txn, and any other value, including the
            // same code in lower case, selects other-bank-initiate-txn.
            if (beneObjectPayee.IFSC.equals("NSPB0000002"))
                initTxnMode = "same-bank-initiate-txn"
            else
                initTxnMode = "other-bank-initiate-txn"

            VolleyJsonRequest.getInstance(mContext).requestForMVP(URLProvider.getInstance().getUrlForMvp(mContext, initTxnMode),
                entity, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    Utils.hideProgressDialogApp()

                    // Only RESP_CODE 300 counts as success; the DATA field is read as a string and
                    // parsed with Gson into InitiateIftResponse, which the view then passes on to
                    // openTransferSdk.
                    if (jsonObj.getInt("RESP_CODE") == 300) {
                        val response = AEPSApplication.gson.fromJson(
                            jsonObj.getString("DATA").toString(),
                            InitiateIftResponse::class.java
                        )
                        view.openTransferSdk(response)
                    } else {
                        // For any other code, DATA must be a JSON object with a statusMessage, and
                        // that text is shown as a toast.
                        toast(mContext!!, jsonObj.getJSONObject("DATA").getString("statusMessage"))
                    }

                }

                override fun errorReceived(code: Int, message: String) {
                    Utils.hideProgressDialogApp()
                    // Token expiry is detected by exact text equality between the error message
                    // and a string resource, so any other wording falls through to a plain toast.
                    if (message == mContext.getString(R.string.Token_is_Expired)) {
                        Utils.showAlert(
                            mContext,
                            mContext.getString(R.string.session_timed_out_login_again)
                        ) {
                            // The result intent is set before finish() so that the starting
                            // activity receives RESULT_CANCELED with EXIT=LOGOUT.
                            val intent = Intent()
                            intent.putExtra("EXIT", "LOGOUT")
                            mContext.setResult(Activity.RESULT_CANCELED, intent)
                            (mContext as PaymentTransferActivity).finish()
                        }
                    } else
                        toast(mContext!!, message)
                }

            }, false)

        } else {
            // Offline path for the first step: no dialog was shown in this call, and the toast
            // tells the user there is no internet connection.
            Utils.hideProgressDialogApp()
            Toast.makeText(
                mContext,
                mContext.getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    @Throws(InternetNotAvailableException::class)
    override fun confirmTransaction(payeeIfsc: String,credVal: String, ivSpec: String, credSalt: String, responseRefNo: String, txnRefNo: String, txnId: String, credId:String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {

            Utils.showProgressDialogApp(
                mContext,
                mContext.getString(R.string.processing_pls_wait_for_while)
            )

            val request = JsonObject()
            request.addProperty("DEVICE_ID", Preference.getNonVolatilePreference(mContext,
                "DEVICE_ID"
            ))
            request.addProperty("DEVICE_UNIQUE_ID", Preference.getNonVolatilePreference(mContext,
                "DEVICE_UNIQUE_ID"
            ))
            request.addProperty("CUSTOMER_UNIQUE_ID", Preference.getNonVolatilePreference(mContext,
                "CUSTOMER_UNIQUE_ID"
            ))
            request.addProperty("TOKEN", view.getToken())
            // Unlike the first step, MOBILE is sent at the top level of the body and there are no
            // nested payer or payee objects.
            request.addProperty("MOBILE", Preference.getNonVolatilePreference(mContext,
                "CUSTOMER_SIM_NUMBER"))
            // The credential value, salt, IV and reference numbers are sent exactly as the caller
            // passes them, without checks here.
            request.addProperty("CREDVAL", credVal)
            request.addProperty("CRED_SALT_KEY", credSalt)
            request.addProperty("IVSPEC", ivSpec)
            request.addProperty("RESPONSE_REF_NO", responseRefNo)
            request.addProperty("TXN_REF_NO", txnRefNo)
            request.addProperty("TXN_ID", txnId)
            request.addProperty("CREDID", credId)

            /*final body request*/
            val header = EPCoreEntity.EPHeader()
            header.OP = "CURRENT"
            header.ST = "ACCOUNTOPEN"
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val entity: EPCoreEntity<JsonObject> = EPCoreEntity()
            entity.DATA = request
            entity.HEADER = header

            var finalTxnMode = ""

            // Same endpoint rule as in initiateTransaction, but applied to the payeeIfsc argument:
            // an exact match gives same-bank-final-txn-process, and anything else gives
            // other-bank-final-txn-process.
            if (payeeIfsc == "NSPB0000002")
                finalTxnMode = "same-bank-final-txn-process"
            else
                finalTxnMode = "other-bank-final-txn-process"

            VolleyJsonRequest.getInstance(mContext).requestForMVP(URLProvider.getInstance().getUrlForMvp(mContext, finalTxnMode),
                entity, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    Utils.hideProgressDialogApp()
                    // Any exception thrown while reading the response, such as a missing REFNO or
                    // statusMessage, is caught and its text shown as a toast.
                    try {
                        if (jsonObj.getInt("RESP_CODE") == 300) {
                            // REFNO from DATA is shown to the user as the order id in the success
                            // dialog.
                            val orderId = jsonObj.getJSONObject("DATA").getString("REFNO")
                            view.showFundAddedSuccessfullyDialog(orderId)
                        } else {
                            toast(mContext!!, jsonObj.getJSONObject("DATA").getString("statusMessage"))
                        }
                    } catch (e: Exception) {
                        toast(mContext!!, e.toString())
                    }

                }

                override fun errorReceived(code: Int, message: String) {
                    Utils.hideProgressDialogApp()
                    // Same logout handling as in the first step: the text is compared to the
                    // expiry string, and on a match the activity finishes with EXIT=LOGOUT.
                    if (message == mContext.getString(R.string.Token_is_Expired)) {
                        Utils.showAlert(
                            mContext,
                            mContext.getString(R.string.session_timed_out_login_again)
                        ) {
                            val intent = Intent()
                            intent.putExtra("EXIT", "LOGOUT")
                            mContext.setResult(Activity.RESULT_CANCELED, intent)
                            (mContext as PaymentTransferActivity).finish()
                        }
                    } else
                        toast(mContext!!, message)
                }

            }, false)

        } else {
            Utils.hideProgressDialogApp()
            Toast.makeText(
                mContext,
                mContext.getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
