/*
 * Drives the agreement step of a loan journey. Each public method first checks connectivity; when
 * offline it calls showNoInternet and sends nothing. When online it builds a JSON body and an
 * EPHeader filled from stored preferences, posts them through VolleyJsonRequest to an endpoint
 * looked up by key in URLProvider, and routes the answer back to the view. A RESP_CODE of 300 is
 * treated as success throughout. The OTP methods wrap the call in a progress dialog, while the
 * document and consent methods do not and pass true as the final request argument.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.msl.views.MSLActivity
import aldavia.easypay.com.aepsandroid.arthmate.models.ConfirmENACHDetailsResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.ConsentKeyEnum
import aldavia.easypay.com.aepsandroid.arthmate.models.EmiSanctionLetterResponse
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.contract.ArthmateJourneyContractInterface
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.content.Context

import com.google.gson.JsonObject

import org.json.JSONObject

/**
 * The view passed in is kept for the presenter's whole lifetime, and every response or error
 * callback reports back to it.
 */
class ArthmateAgreementPresenter(private var view: ArthmateJourneyContractInterface.ArthmateAgreementView) : ArthmateJourneyContractInterface.ArthmateAgreementPresenter {
    /**
     * Taken once from the view at construction. It serves the connectivity checks, preference
     * reads, string resources, URL lookup and the request queue instance.
     */
    private val mContext: Context

    init {
        mContext = view.getContext()
    }

    override fun getAgreementPdfLink(userId: String) {


    }

    /**
     * Submits the OTP the user entered for the e-NACH confirmation step. A RESP_CODE of 300 maps
     * to the status "SUCCESS" and any other code to "FAILED"; in both cases the parsed response
     * also goes to the view so it can read the details itself. A transport error goes to showError
     * with an empty tag instead.
     */
    @Throws(InternetNotAvailableException::class)
    override fun getConfirmAgreementOtpVerification(userId: String, mobile: String, eventCode: String, otp: String) {

        // When offline, the view is told through showNoInternet.
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            // The dialog is shown before the request and hidden first thing in both callbacks, so
            // every path that reaches the network dismisses it. The offline branch never shows it.
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            val eph = EPCoreEntity.EPHeader()
            // aid and mid are both read from the same preference key.
            eph.aid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            eph.mid = Preference.getStringPreference(mContext, "IUSIEFU23IA")

            val data = JsonObject()
            data.addProperty("userId", userId)
            data.addProperty("mobile", mobile)
            data.addProperty("eventCode", eventCode)
            data.addProperty("otp", otp)
            data.addProperty("lenderCode", MSLActivity.LENDER_CODE)
            // versionCode is added as an Int, so it is serialised as a JSON number, unlike the
            // string fields above.
            data.addProperty("versionCode", 278)

            val reqEntity: EPCoreEntity<JsonObject> = EPCoreEntity()
            reqEntity.data = data
            reqEntity.header = eph
            VolleyJsonRequest.getInstance(mContext).request(URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-confirm-enach-details"),
                    reqEntity,
                    object : VolleyJsonRequest.OnJsonResponse {
                        override fun responseReceived(jsonObj: JSONObject) {
                            Utils.hideProgressDialogApp()
                            // The raw JSON is turned back into a string and parsed by the shared
                            // Gson instance into the typed response before the code is checked.
                            val mCustomerResponse = AEPSApplication.getGson().fromJson(jsonObj.toString(), ConfirmENACHDetailsResponse::class.java)
                            if (mCustomerResponse.rESPCODE == 300) {
                                view.onConfirmAgreementOtpVerification(mCustomerResponse, "SUCCESS")
                            } else {
                                view.onConfirmAgreementOtpVerification(mCustomerResponse, "FAILED")
                            }
                        }

                        override fun errorReceived(code: Int, message: String) {
                            Utils.hideProgressDialogApp()
                            view.showError(message, "")
                        }
                    }, false)
        } else {
            view.showNoInternet()
        }
    }

    /**
     * Uses the same body, progress handling and error handling as
     * getConfirmAgreementOtpVerification, differing only in the endpoint key. Results go through
     * the same view callback, onConfirmAgreementOtpVerification, with the same "SUCCESS"/"FAILED"
     * mapping.
     */
    override fun getConfirmSanctionOtpVerification(userId: String, mobile: String, eventCode: String, otp: String) {

        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            val eph = EPCoreEntity.EPHeader()
            eph.aid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            eph.mid = Preference.getStringPreference(mContext, "IUSIEFU23IA")

            val data = JsonObject()
            data.addProperty("userId", userId)
            data.addProperty("mobile", mobile)
            data.addProperty("eventCode", eventCode)
            data.addProperty("otp", otp)
            data.addProperty("lenderCode", MSLActivity.LENDER_CODE)
            data.addProperty("versionCode", 278)

            val reqEntity: EPCoreEntity<JsonObject> = EPCoreEntity()
            reqEntity.data = data
            reqEntity.header = eph
            VolleyJsonRequest.getInstance(mContext).request(URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-confirm-e-agreement"),
                    reqEntity,
                    object : VolleyJsonRequest.OnJsonResponse {
                        override fun responseReceived(jsonObj: JSONObject) {
                            Utils.hideProgressDialogApp()
                            val mCustomerResponse = AEPSApplication.getGson().fromJson(jsonObj.toString(), ConfirmENACHDetailsResponse::class.java)
                            if (mCustomerResponse.rESPCODE == 300) {
                                view.onConfirmAgreementOtpVerification(mCustomerResponse, "SUCCESS")
                            } else {
                                view.onConfirmAgreementOtpVerification(mCustomerResponse, "FAILED")
                            }
                        }

                        override fun errorReceived(code: Int, message: String) {
                            Utils.hideProgressDialogApp()
                            view.showError(message, "")
                        }
                    }, false)
        } else {
            view.showNoInternet()
        }
    }

    /**
     * Requests an OTP, so the body has no "otp" field. When offline, showNoInternet is called.
     */
    override fun generateOtpToVerifyLoan(userId: String, mobile: String, eventCode: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            val eph = EPCoreEntity.EPHeader()
            eph.aid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            eph.mid = Preference.getStringPreference(mContext, "IUSIEFU23IA")

            val data = JsonObject()
            data.addProperty("userId", userId)
            data.addProperty("mobile", mobile)
            data.addProperty("eventCode", eventCode)
            data.addProperty("lenderCode", MSLActivity.LENDER_CODE)
            data.addProperty("versionCode", 278)

            val reqEntity: EPCoreEntity<JsonObject> = EPCoreEntity()
            reqEntity.data = data
            reqEntity.header = eph
            VolleyJsonRequest.getInstance(mContext).request(URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-generate-enach-otp"),
                    reqEntity,
                    object : VolleyJsonRequest.OnJsonResponse {
                        override fun responseReceived(jsonObj: JSONObject) {
                            Utils.hideProgressDialogApp()
                            // RESP_CODE is read straight from the raw JSON rather than from a
                            // parsed model, and org.json's getInt throws JSONException if the key
                            // is missing or not numeric. For example, a code of 300 passes the
                            // whole object to the view, while 500 shows the text "Response : 500".
                            if (jsonObj.getInt("RESP_CODE") == 300) {
                                view.onGenerateOtpToVerifyLoan(jsonObj)
                            } else {
                                view.showError("Response : "+jsonObj.getInt("RESP_CODE"), "")
                            }
                        }

                        override fun errorReceived(code: Int, message: String) {
                            Utils.hideProgressDialogApp()
                            view.showError(message, "")
                        }
                    },
                    false)
        } else {
            view.showNoInternet()
        }
    }

    /**
     * Fetches the e-agreement document for the user. Unlike the OTP calls, it shows no progress
     * dialog, its header carries only aid, and its last request argument is true. A parsed
     * RESP_CODE of 300 hands the EmiSanctionLetterResponse to the view, and any other code shows
     * the document-preview-failed string. Every error from this method is tagged "Agreement".
     */
    override fun generateEMIEAgreement(userId: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val data = JsonObject()
            data.addProperty("userId", userId)
            data.addProperty("lenderCode", MSLActivity.LENDER_CODE)
            data.addProperty("versionCode", 278)

            val eph = EPCoreEntity.EPHeader()
            eph.aid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val reqEntity: EPCoreEntity<JsonObject> = EPCoreEntity()
            reqEntity.data = data
            reqEntity.header = eph
            VolleyJsonRequest.getInstance(mContext)
                    .request(URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-get-e-agreement"),
                            reqEntity,
                            object : VolleyJsonRequest.OnJsonResponse {
                                override fun responseReceived(jsonObj: JSONObject) {
                                    val mCustomerResponse = AEPSApplication.getGson().fromJson(jsonObj.toString(), EmiSanctionLetterResponse::class.java)
                                    if (mCustomerResponse.rESPCODE == 300) {
                                        view.onGenerateEMIEAgreementLetter(mCustomerResponse)
                                    } else {
                                        view.showError(mContext.getString(R.string.document_preview_failed), "Agreement")
                                    }
                                }

                                override fun errorReceived(code: Int, message: String) {
                                    view.showError(message, "Agreement")
                                }
                            },
                            true)
        } else {
            // As in the OTP calls, being offline is reported to the view.
            view.showNoInternet()
        }
    }

    /**
     * Asks the server to generate the sanction letter for the user, with the same body and header
     * shape as generateEMIEAgreement. Only failure reaches the view: a RESP_CODE other than 300
     * shows the sanction-letter-failed string, while 300 ends with no view callback at all.
     */
    override fun generateSanctionLetter(userId: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val data = JsonObject()
            data.addProperty("userId", userId)
            data.addProperty("lenderCode", MSLActivity.LENDER_CODE)
            data.addProperty("versionCode", 278)

            val eph = EPCoreEntity.EPHeader()
            eph.aid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val reqEntity: EPCoreEntity<JsonObject> = EPCoreEntity()
            reqEntity.data = data
            reqEntity.header = eph
            VolleyJsonRequest.getInstance(mContext)
                    .request(URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-generate-sanction-letter"),
                            reqEntity,
                            object : VolleyJsonRequest.OnJsonResponse {
                                override fun responseReceived(jsonObj: JSONObject) {
                                    if (jsonObj.getInt("RESP_CODE") != 300) {
                                        view.showError(mContext.getString(R.string.sanction_letter_generation_failed), "Agreement")
                                    }
                                }

                                override fun errorReceived(code: Int, message: String) {
                                    view.showError(message, "Agreement")
                                }
                            },
                            true)
        } else {
            view.showNoInternet()
        }
    }


    /**
     * Records a consent of the given kind: key.valueText goes out as consentType and text as
     * consentText. The body carries no userId. The header is the fullest in this class, adding a
     * REQUEST_ID and a udid read from a second preference key to aid and mid. On RESP_CODE 300 the
     * view gets onSaveUserConsent; otherwise the server's RESP_MSG is shown, tagged
     * "SaveUserConsent".
     */
    override fun getSaveUserConsent(key: ConsentKeyEnum, text: String) {

        if (ConnectivityReviever.isNetworkConnected(mContext)) {

            val data = JsonObject()
            data.addProperty("consentText", text)
            data.addProperty("consentType", key.valueText)
            data.addProperty("lenderCode", MSLActivity.LENDER_CODE)
            data.addProperty("versionCode", 278)

            val eph = EPCoreEntity.EPHeader()
            // REQUEST_ID is the wall-clock time in milliseconds at the moment the request is
            // built.
            eph.setREQUEST_ID(System.currentTimeMillis())
            eph.aid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            eph.mid = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            eph.udid = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")
            val reqEntity: EPCoreEntity<JsonObject> = EPCoreEntity()
            reqEntity.data = data
            reqEntity.header = eph

            VolleyJsonRequest.getInstance(mContext).request(URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-save-user-consent"),
                    reqEntity,
                    object : VolleyJsonRequest.OnJsonResponse {
                        override fun responseReceived(jsonObj: JSONObject) {
                            if (jsonObj.getInt("RESP_CODE") == 300) {
                                view.onSaveUserConsent()
                            } else {
                                // getString throws JSONException if RESP_MSG is absent, so a
                                // failing response has to carry it for the message to reach the
                                // view.
                                view.showError(jsonObj.getString("RESP_MSG"), "SaveUserConsent")
                            }
                        }

                        override fun errorReceived(code: Int, message: String) {
                            view.showError(message, "SaveUserConsent")

                        }
                    }, true)
        } else {
            view.showNoInternet()
        }

    }

}
