/*
 * Presenter for the current-account dashboard that turns view requests into JSON calls to six
 * server endpoints and sends parsed results back through the contract's View callbacks. Each
 * public method follows the same path: it checks connectivity and shows the shared progress
 * dialog. It then builds a JsonObject body, wraps it with an EPHeader in an EPCoreEntity, and
 * posts it through the VolleyJsonRequest singleton. Each callback hides the dialog first, treats
 * RESP_CODE 300 as success and parses with the application's shared Gson instance. A Token_Expired
 * message closes the dashboard after an alert; other failures either give the view an empty model
 * or only show a toast, depending on the method.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.current_account.contract.CurrentAccountDashboardContract
import aldavia.easypay.com.aepsandroid.activities.current_account.model.BannerImagesResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.model.CurrentAccountDetails
import aldavia.easypay.com.aepsandroid.activities.current_account.model.CustomStatementsResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.model.Statements
import aldavia.easypay.com.aepsandroid.activities.current_account.model.TransactionDetailsGraphResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.model.ViewStatementsResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.view.activities.CurrentAccountDashboardActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.FileUtils
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.util.Base64
import android.widget.Toast

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

import org.json.JSONObject

/**
 * view receives every result, and mContext supplies preferences, strings, dialogs and toasts; on
 * token expiry mContext is cast to CurrentAccountDashboardActivity, so the session-timeout path
 * only works when the presenter is built with that activity as its context.
 */
class CurrentAccountDashboardPresenter(
    var view: CurrentAccountDashboardContract.View,
    var mContext: Context
) :
    CurrentAccountDashboardContract.Presenter {


    /**
     * Fetches the customer's account details and, except on token expiry, ends with exactly one
     * setAccountDetails call, passing forRefreshBalance through unchanged. On any other failure,
     * including no network, the view gets an empty CurrentAccountDetails rather than an error.
     */
    override fun getAccountDetails(forRefreshBalance: Boolean) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            // The dialog opened here is shared, and every response and error callback closes it
            // before doing anything else, so a new branch added to a callback must keep that first
            // call or the dialog stays up.
            Utils.showProgressDialogApp(
                mContext,
                mContext.getString(R.string.processing_pls_wait_for_while)
            )

            // DEVICE_ID, DEVICE_UNIQUE_ID and CUSTOMER_UNIQUE_ID are read from non-volatile
            // preferences; the same three keys are repeated in every method here except
            // getOfferDetails.
            val epCoreDataJson = JsonObject()

            epCoreDataJson.addProperty(
                "DEVICE_ID",
                Preference.getNonVolatilePreference(mContext, "DEVICE_ID")
            )
            epCoreDataJson.addProperty(
                "DEVICE_UNIQUE_ID",
                Preference.getNonVolatilePreference(mContext, "DEVICE_UNIQUE_ID")
            )
            epCoreDataJson.addProperty(
                "CUSTOMER_UNIQUE_ID",
                Preference.getNonVolatilePreference(mContext, "CUSTOMER_UNIQUE_ID")
            )
            // The token is read from the view at call time, so a token the view has replaced is
            // used by the next request without any change to the presenter.
            epCoreDataJson.addProperty("TOKEN", view.getToken())

            val epHeader = EPCoreEntity.EPHeader()
            epHeader.OP = "CURRENT"
            epHeader.ST = "ACCOUNTOPEN"
            // AID and MID are both filled from the same string preference key, IUSIEFU23IA, and OP
            // and ST get the fixed values CURRENT and ACCOUNTOPEN in every method here except
            // getOfferDetails.
            epHeader.AID = Preference.getStringPreference(
                mContext,
                "IUSIEFU23IA"
            )
            epHeader.MID = Preference.getStringPreference(
                mContext,
                "IUSIEFU23IA"
            )


            // DATA takes the Gson JsonObject as built, and HEADER the header filled above; the
            // entity is what VolleyJsonRequest sends.
            val epCoreEntity = EPCoreEntity<Any>()
            epCoreEntity.DATA = epCoreDataJson
            epCoreEntity.HEADER = epHeader

            // URLProvider resolves the endpoint name to a full URL; the anonymous OnJsonResponse
            // receives either a parsed JSONObject or an error code with a message.
            VolleyJsonRequest.getInstance(mContext).requestForMVP(
                URLProvider.instance.getUrlForMvp(mContext, "fetch-customer-account-details"),
                epCoreEntity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        Utils.hideProgressDialogApp()


                        // Only RESP_CODE 300 counts as success; a response with RESP_CODE 301, for
                        // example, takes the else branch and the view receives a blank
                        // CurrentAccountDetails. getInt throws a JSONException if RESP_CODE is
                        // absent.
                        if ((jsonObj.getInt("RESP_CODE") == 300)) {
                            // Unlike the other methods, which parse the whole response, this one
                            // reads only the DATA value as text and parses that into
                            // CurrentAccountDetails.
                            val currentAccountDetails =
                                AEPSApplication.gson.fromJson(
                                    jsonObj.getString("DATA").toString(),
                                    CurrentAccountDetails::class.java
                                )
                            view.setAccountDetails(currentAccountDetails, forRefreshBalance)
                        } else {
                            view.setAccountDetails(CurrentAccountDetails(), forRefreshBalance)
                        }


                    }

                    override fun errorReceived(code: Int, message: String) {
                        Utils.hideProgressDialogApp()
                        // Token expiry is detected by comparing the message text with the
                        // Token_Expired string resource, not by the code. The alert's callback
                        // finishes the dashboard activity, which needs mContext to be that
                        // activity or the cast fails.
                        if (message == mContext.getString(R.string.Token_Expired)) {
                            Utils.showAlert(mContext,
                                mContext.getString(R.string.session_time_out),
                                { (mContext as CurrentAccountDashboardActivity).finish() })
                        } else {
                            // Any other error is not shown to the user here; the view only
                            // receives the empty model.
                            view.setAccountDetails(CurrentAccountDetails(), forRefreshBalance)

                        }

                    }
                },
                false
            )

        } else {
            // Without a network no request is sent; the toast is followed by an empty model, so
            // this method calls back to the view on this path too.
            Utils.hideProgressDialogApp()
            Toast.makeText(
                mContext,
                mContext.getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()


            view.setAccountDetails(CurrentAccountDetails(), forRefreshBalance)
        }
    }

    /**
     * Posts to get-daywice-credit-debit for one account and range and hands the parsed
     * TransactionDetailsGraphResponse to setTransactionDetailsGraph. Unlike getAccountDetails, the
     * failure paths only show a toast and send nothing to the view.
     */
    override fun getCurrentAccountTransactionsDetails(
        fromDate: String,
        toDate: String,
        accountNo: String
    ) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(
                mContext,
                mContext.getString(R.string.processing_pls_wait_for_while)
            )

            val epCoreDataJson = JsonObject()

            epCoreDataJson.addProperty(
                "DEVICE_ID",
                Preference.getNonVolatilePreference(mContext, "DEVICE_ID")
            )
            epCoreDataJson.addProperty(
                "DEVICE_UNIQUE_ID",
                Preference.getNonVolatilePreference(mContext, "DEVICE_UNIQUE_ID")
            )
            epCoreDataJson.addProperty(
                "CUSTOMER_UNIQUE_ID",
                Preference.getNonVolatilePreference(mContext, "CUSTOMER_UNIQUE_ID")
            )
            // The dates are sent as given, with no format check here, under FROM_DATE and TO_DATE,
            // while both statement methods send a range as START_DATE and END_DATE.
            epCoreDataJson.addProperty("FROM_DATE", fromDate)
            epCoreDataJson.addProperty("TO_DATE", toDate)
            epCoreDataJson.addProperty("ACCOUNT_NO", accountNo)
            epCoreDataJson.addProperty("TOKEN", view.getToken())


            val epHeader = EPCoreEntity.EPHeader()
            epHeader.OP = "CURRENT"
            epHeader.ST = "ACCOUNTOPEN"
            epHeader.AID = Preference.getStringPreference(
                mContext,
                "IUSIEFU23IA"
            )
            epHeader.MID = Preference.getStringPreference(
                mContext,
                "IUSIEFU23IA"
            )


            val epCoreEntity = EPCoreEntity<Any>()
            epCoreEntity.DATA = epCoreDataJson
            epCoreEntity.HEADER = epHeader

            VolleyJsonRequest.getInstance(mContext).requestForMVP(
                URLProvider.instance.getUrlForMvp(mContext, "get-daywice-credit-debit"),
                epCoreEntity, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        Utils.hideProgressDialogApp()

                        // On success the whole response, not just DATA, is parsed into
                        // TransactionDetailsGraphResponse.
                        if (jsonObj.getInt("RESP_CODE") == 300) {
                            val transactionDetailsGraphResponse = AEPSApplication.gson.fromJson(
                                jsonObj.toString(),
                                TransactionDetailsGraphResponse::class.java
                            )

                            view.setTransactionDetailsGraph(transactionDetailsGraphResponse)

                        } else {
                            // On a non-300 code the server's RESP_MSG is shown as a toast;
                            // getString throws if that key is absent.
                            mContext.toast(jsonObj.getString("RESP_MSG"))
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        Utils.hideProgressDialogApp()
                        if (message == mContext.getString(R.string.Token_Expired)) {
                            Utils.showAlert(mContext,
                                mContext.getString(R.string.session_time_out),
                                { (mContext as CurrentAccountDashboardActivity).finish() })
                        } else {
                            // Other errors show the raw message passed up by the network layer.
                            mContext.toast(message)

                        }
                    }
                },
                false
            )

        } else {
            Utils.hideProgressDialogApp()
            Toast.makeText(
                mContext,
                mContext.getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Loads promotion banners with a minimal request whose body holds only CATEGORY set to ALL and
     * whose header sets only AID, with no device ids, token, OP, ST or MID. Every path except
     * token expiry, offline included, ends in setOfferDetails.
     */
    override fun getOfferDetails() {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(
                mContext,
                mContext.getString(R.string.processing_pls_wait_for_while)
            )

            val epCoreDataJson = JsonObject()

            epCoreDataJson.addProperty("CATEGORY", "ALL")
            val epHeader = EPCoreEntity.EPHeader()
            epHeader.AID = Preference.getStringPreference(
                mContext,
                "IUSIEFU23IA"
            )
            val epCoreEntity = EPCoreEntity<Any>()
            epCoreEntity.DATA = epCoreDataJson
            epCoreEntity.HEADER = epHeader

            VolleyJsonRequest.getInstance(mContext).requestForMVP(
                URLProvider.instance.getUrlForMvp(mContext, "get-promotion-banner"),
                epCoreEntity, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        Utils.hideProgressDialogApp()


                        // Success parses the whole response into BannerImagesResponse; any other
                        // code sends an empty BannerImagesResponse and shows no message.
                        if ((jsonObj.getInt("RESP_CODE") == 300)) {
                            val bannerImagesResponse =
                                AEPSApplication.gson.fromJson(
                                    jsonObj.toString(),
                                    BannerImagesResponse::class.java
                                )
                            view.setOfferDetails(bannerImagesResponse)
                        } else {
                            view.setOfferDetails(BannerImagesResponse())
                        }


                    }

                    override fun errorReceived(code: Int, message: String) {
                        Utils.hideProgressDialogApp()
                        if (message == mContext.getString(R.string.Token_Expired)) {
                            Utils.showAlert(mContext,
                                mContext.getString(R.string.session_time_out),
                                { (mContext as CurrentAccountDashboardActivity).finish() })
                        } else {
                            view.setOfferDetails(BannerImagesResponse())

                        }

                    }
                },
                false
            )

        } else {
            Utils.hideProgressDialogApp()
            Toast.makeText(
                mContext,
                mContext.getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
            // Offline, the view still gets an empty BannerImagesResponse after the toast.
            view.setOfferDetails(BannerImagesResponse())

        }
    }

    /**
     * Loads recent statements and, except on token expiry, always calls setRecentStatementDetails,
     * passing an empty list for a server error, a transport error or no network.
     */
    override fun fetchRecentStatements(count: Int) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(
                mContext,
                mContext.getString(R.string.processing_pls_wait_for_while)
            )

            val epCoreDataJson = JsonObject()

            epCoreDataJson.addProperty(
                "DEVICE_ID",
                Preference.getNonVolatilePreference(mContext, "DEVICE_ID")
            )
            epCoreDataJson.addProperty(
                "DEVICE_UNIQUE_ID",
                Preference.getNonVolatilePreference(mContext, "DEVICE_UNIQUE_ID")
            )
            epCoreDataJson.addProperty(
                "CUSTOMER_UNIQUE_ID",
                Preference.getNonVolatilePreference(mContext, "CUSTOMER_UNIQUE_ID")
            )
            epCoreDataJson.addProperty("TOKEN", view.getToken())


            val epHeader = EPCoreEntity.EPHeader()
            epHeader.ST = "ACCOUNTOPEN"
            epHeader.OP = "CURRENT"
            epHeader.AID = Preference.getStringPreference(
                mContext,
                "IUSIEFU23IA"
            )
            epHeader.MID = Preference.getStringPreference(
                mContext,
                "IUSIEFU23IA"
            )


            val epCoreEntity = EPCoreEntity<Any>()
            epCoreEntity.DATA = epCoreDataJson
            epCoreEntity.HEADER = epHeader

            VolleyJsonRequest.getInstance(mContext).requestForMVP(
                URLProvider.instance.getUrlForMvp(mContext, "fetch-recent-statement"),
                epCoreEntity, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        Utils.hideProgressDialogApp()

                        if (jsonObj.getInt("RESP_CODE") == 300) {

                            // The list sits two levels down, at DATA.RECENT_TRANSACTION_DETAILS;
                            // getJSONObject and getJSONArray throw JSONException if either is
                            // missing, so such a 300 response never reaches the view.
                            val jsonArray =
                                jsonObj.getJSONObject("DATA").getJSONArray("RECENT_TRANSACTION_DETAILS")
                            // A TypeToken is used because Gson cannot learn the element type of a
                            // generic ArrayList from a class literal; the anonymous subclass keeps
                            // ArrayList<Statements> available at runtime.
                            val listStatement = AEPSApplication.gson.fromJson(
                                jsonArray.toString(),
                                object : TypeToken<ArrayList<Statements>>() {}.type
                            ) as ArrayList<Statements>
                            view.setRecentStatementDetails(listStatement)

                        } else {
                            // The server message is shown and the view still receives an empty
                            // list, so it is called back on this branch as well.
                            mContext.toast(jsonObj.getString("RESP_MSG"))
                            view.setRecentStatementDetails(arrayListOf())
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        Utils.hideProgressDialogApp()
                        if (message == mContext.getString(R.string.Token_Expired)) {
                            Utils.showAlert(mContext,
                                mContext.getString(R.string.session_time_out),
                                { (mContext as CurrentAccountDashboardActivity).finish() })
                        } else {
                            view.setRecentStatementDetails(arrayListOf())

                        }
                    }
                },
                false
            )

        } else {
            Utils.hideProgressDialogApp()
            Toast.makeText(
                mContext,
                mContext.getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
            view.setRecentStatementDetails(arrayListOf())

        }
    }


    /**
     * Searches statements for a custom date range and account, passing the parsed
     * CustomStatementsResponse to setCustomStatementDetails. Server and transport errors show a
     * toast and also send an empty response, but the offline branch only shows a toast and sends
     * nothing to the view.
     */
    @Throws(InternetNotAvailableException::class)
    override fun getStatementByCustomDates(fromDate: String, toDate: String, accountNo: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(
                mContext,
                mContext.getString(R.string.processing_pls_wait_for_while)
            )

            val epCoreDataJson = JsonObject()

            epCoreDataJson.addProperty(
                "DEVICE_ID",
                Preference.getNonVolatilePreference(mContext, "DEVICE_ID")
            )
            epCoreDataJson.addProperty(
                "DEVICE_UNIQUE_ID",
                Preference.getNonVolatilePreference(mContext, "DEVICE_UNIQUE_ID")
            )
            epCoreDataJson.addProperty(
                "CUSTOMER_UNIQUE_ID",
                Preference.getNonVolatilePreference(mContext, "CUSTOMER_UNIQUE_ID")
            )

            // START_DATE, END_DATE, ACCOUNT_NO and TOKEN come from the caller and the view.
            epCoreDataJson.addProperty("START_DATE", fromDate)
            epCoreDataJson.addProperty("END_DATE", toDate)
            epCoreDataJson.addProperty("ACCOUNT_NO", accountNo)
            epCoreDataJson.addProperty("TOKEN", view.getToken())

            val epHeader = EPCoreEntity.EPHeader()
            epHeader.OP = "CURRENT"
            epHeader.ST = "ACCOUNTOPEN"
            epHeader.AID = Preference.getStringPreference(
                mContext,
                "IUSIEFU23IA"
            )
            epHeader.MID = Preference.getStringPreference(
                mContext,
                "IUSIEFU23IA"
            )


            val epCoreEntity = EPCoreEntity<Any>()
            epCoreEntity.DATA = epCoreDataJson
            epCoreEntity.HEADER = epHeader

            // This call and the PDF call use request rather than requestForMVP on the same
            // VolleyJsonRequest instance, with the same URL lookup and callback shape.
            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.instance.getUrlForMvp(mContext, "fetch-statement-by-custom-search"),
                epCoreEntity, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        Utils.hideProgressDialogApp()

                        // Success parses the whole response into CustomStatementsResponse.
                        if (jsonObj.getInt("RESP_CODE") == 300) {
                            val customStatementsResponse = AEPSApplication.gson.fromJson(
                                jsonObj.toString(),
                                CustomStatementsResponse::class.java
                            )

                            view.setCustomStatementDetails(customStatementsResponse)

                        } else {
                            mContext.toast(jsonObj.getString("RESP_MSG"))
                            view.setCustomStatementDetails(CustomStatementsResponse())

                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        Utils.hideProgressDialogApp()
                        if (message == mContext.getString(R.string.Token_Expired)) {
                            Utils.showAlert(mContext,
                                mContext.getString(R.string.session_time_out),
                                { (mContext as CurrentAccountDashboardActivity).finish() })
                        } else {
                            // Here the error is both shown and answered with an empty response,
                            // unlike getAccountDetails, which stays silent.
                            mContext.toast(message)
                            view.setCustomStatementDetails(CustomStatementsResponse())

                        }
                    }
                },
                false
            )

        } else {
            Utils.hideProgressDialogApp()
            // Offline, nothing reaches the view, unlike the error branches above.
            Toast.makeText(
                mContext,
                mContext.getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Asks get-generated-statement-pdf for a statement over the given range and account, with the
     * same body and header as getStatementByCustomDates, and on success writes the result to disk
     * through savePdf. Nothing is sent to the view on any path; failures show a toast or, on token
     * expiry, the session alert.
     */
    @Throws(InternetNotAvailableException::class)
    override fun getStatementPdf(fromDate: String, toDate: String, accountNo: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(
                mContext,
                mContext.getString(R.string.processing_pls_wait_for_while)
            )

            val epCoreDataJson = JsonObject()

            epCoreDataJson.addProperty(
                "DEVICE_ID",
                Preference.getNonVolatilePreference(mContext, "DEVICE_ID")
            )
            epCoreDataJson.addProperty(
                "DEVICE_UNIQUE_ID",
                Preference.getNonVolatilePreference(mContext, "DEVICE_UNIQUE_ID")
            )
            epCoreDataJson.addProperty(
                "CUSTOMER_UNIQUE_ID",
                Preference.getNonVolatilePreference(mContext, "CUSTOMER_UNIQUE_ID")
            )

            epCoreDataJson.addProperty("START_DATE", fromDate)
            epCoreDataJson.addProperty("END_DATE", toDate)
            epCoreDataJson.addProperty("ACCOUNT_NO", accountNo)
            epCoreDataJson.addProperty("TOKEN", view.getToken())

            val epHeader = EPCoreEntity.EPHeader()
            epHeader.OP = "CURRENT"
            epHeader.ST = "ACCOUNTOPEN"
            epHeader.AID = Preference.getStringPreference(
                mContext,
                "IUSIEFU23IA"
            )
            epHeader.MID = Preference.getStringPreference(
                mContext,
                "IUSIEFU23IA"
            )


            val epCoreEntity = EPCoreEntity<Any>()
            epCoreEntity.DATA = epCoreDataJson
            epCoreEntity.HEADER = epHeader

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.instance.getUrlForMvp(mContext, "get-generated-statement-pdf"),
                epCoreEntity, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        Utils.hideProgressDialogApp()

                        if (jsonObj.getInt("RESP_CODE") == 300) {
                            val viewStatementsResponse = AEPSApplication.gson.fromJson(
                                jsonObj.toString(),
                                ViewStatementsResponse::class.java
                            )

                            // The PDF arrives as Base64 text in dATA.statementPdf of the parsed
                            // ViewStatementsResponse and is passed to savePdf as a String.
                            savePdf(viewStatementsResponse.dATA?.statementPdf.toString())

                        } else {
                            mContext.toast(jsonObj.getString("RESP_MSG"))
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        Utils.hideProgressDialogApp()
                        if (message == mContext.getString(R.string.Token_Expired)) {
                            Utils.showAlert(mContext,
                                mContext.getString(R.string.session_time_out),
                                { (mContext as CurrentAccountDashboardActivity).finish() })
                        } else {
                            mContext.toast(message)

                        }
                    }
                },
                false
            )

        } else {
            Utils.hideProgressDialogApp()
            Toast.makeText(
                mContext,
                mContext.getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    /**
     * Writes the Base64 PDF text to a new file in the public Downloads directory, then opens it
     * through FileUtils.openFile. The name is statement, a yyyyMMddHHmmss stamp, then .pdf: four
     * year digits and two each for month, day, hour, minute and second, 14 digits in all. Two
     * saves within the same second therefore share a path, and the second overwrites the first.
     */
    private fun savePdf(statementPdf: String) {


        val path =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/statement" + Utils.getCurrentDate(
                "yyyyMMddHHmmss"
            ) + ".pdf"
        val pdfFile = File(path)
        // Decoding uses flag 0, which is Base64.DEFAULT, the standard Base64 alphabet.
        val pdfAsBytes = Base64.decode(statementPdf, 0)
        val os: OutputStream
        try {
            // append is false, so an existing file at the same path is truncated and replaced, not
            // extended.
            os = FileOutputStream(pdfFile, false)
            // use closes the stream even if write throws; an IOException from opening or writing
            // shows its message, or the exception's text when the message is null, and returns
            // before anything is opened.
            os.use { it.write(pdfAsBytes) }
        } catch (e: IOException) {
            mContext.toast(e.message ?: e.toString())
            return
        }
        // The Uri is parsed from the bare file path, so it has no scheme; it is passed together
        // with the File itself to FileUtils.openFile.
        val shareUri: Uri = Uri.parse(path)
        FileUtils.openFile(mContext, pdfFile, shareUri);
    }

    /**
     * Builds an ACTION_VIEW intent for a PDF Uri and shows it through a chooser titled Share
     * Statement. FLAG_ACTIVITY_NO_HISTORY keeps the chosen viewer out of the back stack once the
     * user leaves it.
     */
    private fun shareImage(shareUri: Uri) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_VIEW;
        shareIntent.setDataAndType(shareUri, "application/pdf");
        shareIntent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY;

        try {
            mContext.startActivity(Intent.createChooser(shareIntent, "Share Statement"))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                mContext, mContext.getString(R.string.no_app_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
