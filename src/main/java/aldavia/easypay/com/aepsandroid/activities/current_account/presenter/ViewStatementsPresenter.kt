/*
 * Fetches a current-account customer's details, a date-ranged statement list, and a statement PDF
 * from the backend, then hands the results to the contract's View. Each public method follows the
 * same path: check connectivity, show the progress dialog, and build a JSON body from device and
 * customer IDs kept in non-volatile preferences plus the view's token. That body is wrapped with a
 * CURRENT/ACCOUNTOPEN header in an EPCoreEntity and posted through VolleyJsonRequest, and each
 * callback hides the dialog. A response is treated as success only when RESP_CODE is 300, and a
 * token-expiry error ends the activity with a logout result.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.current_account.contract.ViewStatementsContract
import aldavia.easypay.com.aepsandroid.activities.current_account.model.CurrentAccountDetails
import aldavia.easypay.com.aepsandroid.activities.current_account.model.CustomStatementsResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.model.ViewStatementsResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.view.activities.ViewStatementsActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.FileUtils
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.util.Base64
import android.widget.Toast

import com.google.gson.JsonObject

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

import org.json.JSONObject

/**
 * Presenter for the statements screen; mContext is also cast to ViewStatementsActivity on session
 * expiry, so it must be that activity whenever such an error can arrive.
 */
class ViewStatementsPresenter(var view: ViewStatementsContract.View, var mContext: Context) : ViewStatementsContract.Presenter{


    /**
     * Loads account details and passes forRefreshBalance back unchanged, so the view can tell a
     * balance refresh from a first load.
     */
    override fun getAccountDetails(forRefreshBalance:Boolean) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))

            val json = JsonObject()
            json.addProperty("DEVICE_ID", Preference.getNonVolatilePreference(mContext, "DEVICE_ID"))
            json.addProperty("DEVICE_UNIQUE_ID", Preference.getNonVolatilePreference(mContext, "DEVICE_UNIQUE_ID"))
            json.addProperty("CUSTOMER_UNIQUE_ID", Preference.getNonVolatilePreference(mContext, "CUSTOMER_UNIQUE_ID"))
            json.addProperty("TOKEN", view.getToken())

            var header = EPCoreEntity.EPHeader()
            header.OP = "CURRENT"
            header.ST = "ACCOUNTOPEN"
            // AID and MID are both read from the same stored string preference, so the two header
            // fields always carry the same value.
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")

            val ePrequestData = EPCoreEntity<Any>()
            ePrequestData.DATA = json
            ePrequestData.HEADER = header

            // The last argument, false, is passed as given to requestForMVP.
            VolleyJsonRequest.getInstance(mContext).requestForMVP(URLProvider.getInstance().getUrlForMvp(mContext, "fetch-customer-account-details"), ePrequestData, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    Utils.hideProgressDialogApp()
                    if (jsonObj.getInt("RESP_CODE") == 300) {
                        // Here only the DATA field is parsed, as a JSON string turned into
                        // CurrentAccountDetails; the statement calls below parse the whole
                        // response instead.
                        val data = AEPSApplication.gson.fromJson(jsonObj.getString("DATA").toString(), CurrentAccountDetails::class.java)
                        view.setAccountDetails(data, forRefreshBalance)
                    } else {
                        // Any non-300 code still calls the view, with an empty
                        // CurrentAccountDetails, so the screen is always given an object rather
                        // than being left waiting.
                        view.setAccountDetails(CurrentAccountDetails(),forRefreshBalance)
                    }
                }

                override fun errorReceived(code: Int, message: String) {
                    Utils.hideProgressDialogApp()
                    // Session expiry is detected by comparing the error message text with the
                    // Token_is_Expired string resource, so the match depends on the server's
                    // message equalling that resource text.
                    if(message == mContext.getString(R.string.Token_is_Expired)) {
                        // Only when the alert is dismissed does the activity return
                        // RESULT_CANCELED with EXIT=LOGOUT and finish, leaving the caller to act
                        // on the logout.
                        Utils.showAlert(mContext, mContext.getString(R.string.session_timed_out_login_again)) {
                            val intent = Intent()
                            intent.putExtra("EXIT", "LOGOUT")
                            (mContext as ViewStatementsActivity).setResult(Activity.RESULT_CANCELED, intent)
                            (mContext as ViewStatementsActivity).finish()
                        }
                    } else {
                        view.setAccountDetails(CurrentAccountDetails(),forRefreshBalance)
                    }
                }
            }, false)
        } else {
            // Offline, the dialog is hidden, a toast is shown, and the view still gets an empty
            // details object, matching the failure paths above.
            Utils.hideProgressDialogApp()
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
                view.setAccountDetails(CurrentAccountDetails(),forRefreshBalance)
        }

    }

    /**
     * Requests statement entries for a date range and account; unlike getAccountDetails, the
     * offline branch only shows a toast and never calls the view.
     */
    override fun getStatementByCustomDates(fromDate: String, toDate: String, accountNo: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))

            val json = JsonObject()
            json.addProperty("DEVICE_ID", Preference.getNonVolatilePreference(mContext, "DEVICE_ID"))
            json.addProperty("DEVICE_UNIQUE_ID", Preference.getNonVolatilePreference(mContext, "DEVICE_UNIQUE_ID"))
            json.addProperty("CUSTOMER_UNIQUE_ID", Preference.getNonVolatilePreference(mContext, "CUSTOMER_UNIQUE_ID"))

            // START_DATE takes the caller's fromDate only when Utils.getDateDiff returns the
            // string "1" for the fixed literal and fromDate; any other result sends the fixed
            // literal instead. Both values are in yyyyMMdd form.
            if (Utils.getDateDiff("20220731",fromDate) == "1") {
                json.addProperty("START_DATE", fromDate)
            } else {
                json.addProperty("START_DATE", "20220731")
            }

            json.addProperty("END_DATE", toDate)
            json.addProperty("ACCOUNT_NO", accountNo)
            json.addProperty("TOKEN", view.getToken())

            var header = EPCoreEntity.EPHeader()
            header.OP = "CURRENT"
            header.ST = "ACCOUNTOPEN"
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")

            val ePrequestData = EPCoreEntity<Any>()
            ePrequestData.DATA = json
            ePrequestData.HEADER = header

            VolleyJsonRequest.getInstance(mContext).requestForMVP(URLProvider.getInstance().getUrlForMvp(mContext, "fetch-statement-by-custom-search"), ePrequestData, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    Utils.hideProgressDialogApp()
                    if (jsonObj.getInt("RESP_CODE") == 300) {
                        // The full response object, not just DATA, is deserialized into
                        // CustomStatementsResponse.
                        val data = AEPSApplication.gson.fromJson(jsonObj.toString(), CustomStatementsResponse::class.java)
                        view.setCustomStatementDetails(data)
                    } else {
                        // Failures send an empty CustomStatementsResponse so the view can clear or
                        // show an empty list.
                        view.setCustomStatementDetails(CustomStatementsResponse())
                    }
                }

                override fun errorReceived(code: Int, message: String) {
                    Utils.hideProgressDialogApp()
                    if(message == mContext.getString(R.string.Token_is_Expired)) {
                        Utils.showAlert(mContext, mContext.getString(R.string.session_timed_out_login_again)) {
                            val intent = Intent()
                            intent.putExtra("EXIT", "LOGOUT")
                            (mContext as ViewStatementsActivity).setResult(Activity.RESULT_CANCELED, intent)
                            (mContext as ViewStatementsActivity).finish()
                        }
                    } else {
                        view.setCustomStatementDetails(CustomStatementsResponse())
                    }
                }
            }, false)
        } else {
            Utils.hideProgressDialogApp()
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Requests the generated statement PDF for the same range rules as getStatementByCustomDates
     * and saves it on success.
     */
    override fun getStatementPdf(fromDate: String, toDate: String, accountNo: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))

            val json = JsonObject()
            json.addProperty("DEVICE_ID", Preference.getNonVolatilePreference(mContext, "DEVICE_ID"))
            json.addProperty("DEVICE_UNIQUE_ID", Preference.getNonVolatilePreference(mContext, "DEVICE_UNIQUE_ID"))
            json.addProperty("CUSTOMER_UNIQUE_ID", Preference.getNonVolatilePreference(mContext, "CUSTOMER_UNIQUE_ID"))
            // The start date is chosen in the same way as in getStatementByCustomDates, so both
            // requests send the same range for the same input.
            if (Utils.getDateDiff("20220731",fromDate) == "1") {
                json.addProperty("START_DATE", fromDate)
            } else {
                json.addProperty("START_DATE", "20220731")
            }
            json.addProperty("END_DATE", toDate)
            json.addProperty("ACCOUNT_NO", accountNo)
            json.addProperty("TOKEN", view.getToken())

            var header = EPCoreEntity.EPHeader()
            header.OP = "CURRENT"
            header.ST = "ACCOUNTOPEN"
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")

            val ePrequestData = EPCoreEntity<Any>()
            ePrequestData.DATA = json
            ePrequestData.HEADER = header

            VolleyJsonRequest.getInstance(mContext).requestForMVP(URLProvider.getInstance().getUrlForMvp(mContext, "get-generated-statement-pdf"), ePrequestData, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    Utils.hideProgressDialogApp()
                    // Only a 300 response leads to savePdf; other codes and non-expiry errors just
                    // hide the dialog, with no toast and no view callback.
                    if (jsonObj.getInt("RESP_CODE") == 300) {
                        val data = AEPSApplication.gson.fromJson(jsonObj.toString(), ViewStatementsResponse::class.java)
                        // statementPdf comes from the response's dATA object and is passed as a
                        // base64 string.
                        savePdf(data.dATA?.statementPdf.toString())
                    }
                }

                override fun errorReceived(code: Int, message: String) {
                    Utils.hideProgressDialogApp()
                    if(message == mContext.getString(R.string.Token_is_Expired)) {
                        Utils.showAlert(mContext, mContext.getString(R.string.session_timed_out_login_again)) {
                            val intent = Intent()
                            intent.putExtra("EXIT", "LOGOUT")
                            (mContext as ViewStatementsActivity).setResult(Activity.RESULT_CANCELED, intent)
                            (mContext as ViewStatementsActivity).finish()
                        }
                    }
                }
            }, false)
        } else {
            Utils.hideProgressDialogApp()
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    // Decodes the base64 statement into the public Downloads folder and opens it
    private fun savePdf(statementPdf: String) {
        // The timestamp suffix gives each download a new name, "statement" plus 14 digits plus
        // ".pdf", so earlier statements are not overwritten unless two saves fall in the same
        // second.
        var filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() +
                "/statement"+Utils.getCurrentDate("yyyyMMddHHmmss")+".pdf"
        
                var file = File(filePath)
                // Flag 0 is Base64.DEFAULT, and the decoded bytes are the raw PDF content.
                val pdfAsBytes = Base64.decode(statementPdf, 0)
                val os: OutputStream
                try {
                    // append=false truncates any existing file at this path before writing.
                    os = FileOutputStream(file, false)
                    // use closes the stream even if write throws, and that IOException is caught
                    // just below.
                    os.use { it.write(pdfAsBytes) }
                } catch (e: IOException) {
                    Toast.makeText(mContext, e.message ?: e.toString(), Toast.LENGTH_SHORT).show()
                    // Returning here skips openFile, so a failed write never tries to open a
                    // partial or missing file.
                    return
                }
        // The file and a Uri parsed from its plain path are both handed to FileUtils.openFile,
        // which decides how the saved PDF is shown.
        FileUtils.openFile(mContext, file, Uri.parse(filePath));
            }

    /**
     * Builds a view intent for a PDF Uri and shows it through a chooser titled "Share Statement".
     */
    private fun shareImage(shareUri: Uri?) {
        val intent = Intent()

        intent.action = Intent.ACTION_VIEW
        intent.setDataAndType(shareUri, "application/pdf")
        // The read grant lets the chosen app open a content Uri that it could not otherwise
        // access.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

        try {
            // Wrapping the intent in a chooser lets the user pick the viewer, and a missing
            // handler surfaces as ActivityNotFoundException.
            mContext.startActivity(Intent.createChooser(intent, "Share Statement"))
        } catch (e: ActivityNotFoundException) {
            // When no app can handle the intent, the user gets the no_app_available toast instead
            // of a crash.
            Toast.makeText(mContext, mContext.getString(R.string.no_app_available), Toast.LENGTH_SHORT).show()
        }

    }


}
