/*
 * Sends a lending applicant to the screen that matches their saved progress, after a dedupe
 * endpoint reports whether they are a new or returning lead. getDeDup posts the lender code and a
 * fixed version number and shows a progress dialog until the request ends. On response code 300 it
 * calls a new-lead callback, or for returning leads either a caller-supplied handler or
 * handleResponse. handleResponse passes old-journey applicants to the older DeDupeFlowHandler. For
 * the new journey it maps the recent stage and per-step Y/N/P/R flags to an activity and an
 * integer step in ArthmateJourneyActivity.Arguments.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.flowhandler

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.msl.views.MSLActivity
import aldavia.easypay.com.aepsandroid.arthmate.DeDupeFlowHandler
import aldavia.easypay.com.aepsandroid.arthmate.activity.ApplicationStatusActivity
import aldavia.easypay.com.aepsandroid.arthmate.activity.LoanSummaryActivity
import aldavia.easypay.com.aepsandroid.arthmate.models.ApplicationStatus
import aldavia.easypay.com.aepsandroid.arthmate.models.DeDupResponse
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.activity.ArthmateJourneyActivity
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.activity.ArthmatePreviewDetailsActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.JsonObject

import org.json.JSONObject

/**
 * Instances hold no state of their own, so any instance can run either method; the only shared
 * data lives in the companion.
 */
class DeDupeFlowHandlerV2 {
    companion object {
        /**
         * Forwarded as IS_MSL_APPROVE to LoanSummaryActivity. It is a separate field from
         * DeDupeFlowHandler.isMSLApproved, which the old-journey branch assigns, so that
         * assignment does not change this value.
         */
        var isMSLApproved: Boolean = false
        /**
         * Overwritten, together with the number below, on every returning-lead response in
         * getDeDup. It becomes an empty string when the response omits it and keeps its last value
         * until the next such response.
         */
        var businessIdentificationType: String = ""
        var businessIdentificationNumber: String = ""
    }


    /**
     * Precondition: data must not be null, because the first check dereferences it with !! and
     * would throw a NullPointerException. At most one activity is launched per call, and several
     * stage and flag combinations launch nothing, leaving the caller's screen as it is.
     */
    internal fun handleResponse(activity: AppCompatActivity, data: DeDupResponse.DATA?) {
        // A new lead has no saved progress to resume, so nothing is launched. getDeDup already
        // sends such leads to onNewLead before this method is reached.
        if (data!!.isNewLead == "Y")
            return

        // The older handler deals with old-journey applicants entirely. The return stops the
        // new-journey stage mapping below from also launching a screen.
        if (data.isNewJourney == "N") {
            // Parses the agent status JSON saved earlier in preferences only to copy the MSL
            // approval flag into the older handler before delegating to it.
            val agentStatusData = SharedPreferenceApp.getStringPreference(activity, AppConstants.UI.AGENT_APPROVE_STATUS)
            val model = AEPSApplication.gson.fromJson(agentStatusData, AgentStatusCheckResponse::class.java)
            DeDupeFlowHandler.isMSLApproved = model.dATA.objectData.msl.isMSLApproved
            DeDupeFlowHandler.handleResponse(activity, data)
            return
        }

        // Computed once and passed to whichever screen is launched, either inside
        // ArthmateJourneyActivity.Arguments with a step number or as a bare string extra.
        val userId = data.userId.toString()
        // Stages not listed here fall to the empty else branch and launch nothing.
        when (data.rECENTSTAGE) {
            "LEAD_CREATION", "SANCTION_OFFER",
            "SCORE_A", "SCORE_B", "KYC_PAN" -> {
                when {
                    // Example: stage SCORE_A with sANCTIONOFFER P launches the journey at step 1,
                    // Y gives step 2, and R opens the application status screen instead. Any other
                    // value, including null, reaches the final else and behaves like N.
                    data.sANCTIONOFFER == "N" || data.sANCTIONOFFER == "P" -> {
                        // Navigate To Journey
                        Intent(activity, ArthmateJourneyActivity::class.java).apply {
                            putExtra("ARGUMENTS", ArthmateJourneyActivity.Arguments(userId, 1))
                            activity.startActivity(this)
                            // The caller is finished only when it is the preview screen, which
                            // removes it from the back stack once the journey has started; other
                            // callers stay open.
                            if (activity is ArthmatePreviewDetailsActivity)
                                activity.finish()
                        }
                    }
                    // Unlike the N, P and fallback cases, this branch leaves a calling preview
                    // screen open.
                    data.sANCTIONOFFER == "Y" -> {
                        // Navigate To Journey
                        Intent(activity, ArthmateJourneyActivity::class.java).apply {
                            putExtra("ARGUMENTS", ArthmateJourneyActivity.Arguments(userId, 2))
                            activity.startActivity(this)
                        }
                    }
                    // Started for result with request code 111, so the outcome comes back to the
                    // calling activity's onActivityResult. The response's retry value travels
                    // along under the Retry key.
                    data.sANCTIONOFFER == "R" -> {
                        // Navigate To Application Status
                        Intent(activity, ApplicationStatusActivity::class.java).apply {
                            putExtra("Retry", data.retryOffer)
                            putExtra(
                                "ARGUMENTS", ApplicationStatusActivity.Arguments(
                                    userId,
                                    ApplicationStatus.BANK_DETAILS_R
                                )
                            )
                            activity.startActivityForResult(this, 111)
                        }
                    }
                    else -> {
                        // Navigate To Journey
                        Intent(activity, ArthmateJourneyActivity::class.java).apply {
                            putExtra("ARGUMENTS", ArthmateJourneyActivity.Arguments(userId, 1))
                            activity.startActivity(this)
                            if (activity is ArthmatePreviewDetailsActivity)
                                activity.finish()
                        }
                    }
                }
            }
            "KYC_AADHAAR" -> {
                Intent(activity, ArthmateJourneyActivity::class.java).apply {
                    putExtra("ARGUMENTS", ArthmateJourneyActivity.Arguments(userId, 6))
                    activity.startActivity(this)
                }
            }
            "KYC_AADHAAR_FRONT_DOC", "KYC_PAN_DOC" -> {
                Intent(activity, ArthmateJourneyActivity::class.java).apply {
                    putExtra("ARGUMENTS", ArthmateJourneyActivity.Arguments(userId, 8))
                    activity.startActivity(this)
                }
            }
            "KYC_AADHAAR_BACK_DOC" -> {
                Intent(activity, ArthmateJourneyActivity::class.java).apply {
                    putExtra("ARGUMENTS", ArthmateJourneyActivity.Arguments(userId, 9))
                    activity.startActivity(this)
                }
            }
            "SELFIE" -> {
                Intent(activity, ArthmateJourneyActivity::class.java).apply {
                    putExtra("ARGUMENTS", ArthmateJourneyActivity.Arguments(userId, 7))
                    activity.startActivity(this)
                }
            }
            "BUSINESS_INFO" -> {

                // Navigation happens only when both basic and business info are Y; with either
                // flag not Y, this stage launches nothing.
                if (data.bASICINFO == "Y" && data.bUSINESSINFO == "Y") {
                    Intent(activity, ArthmateJourneyActivity::class.java).apply {
                        putExtra("ARGUMENTS", ArthmateJourneyActivity.Arguments(userId, -1))

                        activity.startActivity(this)
                    }
                }

            }
            "BUSINESS_ADDITIONAL_INFO" -> {
                Intent(activity, ArthmateJourneyActivity::class.java).apply {
                    putExtra("ARGUMENTS", ArthmateJourneyActivity.Arguments(userId, 0))
                    activity.startActivity(this)
                }
            }
            "BUSINESS_DOC" -> {
                Intent(activity, ArthmateJourneyActivity::class.java).apply {
                    putExtra("ARGUMENTS", ArthmateJourneyActivity.Arguments(userId, 3))
                    activity.startActivity(this)
                }
            }
            "SANCTION_OFFER_CONFIRMED" -> {
                Intent(activity, ArthmateJourneyActivity::class.java).apply {
                    putExtra("ARGUMENTS", ArthmateJourneyActivity.Arguments(userId, 3))
                    activity.startActivity(this)
                }
            }
            "ADDRESS_PROOF_DOC" -> {
                // Example: aDDRESSPROOFDOC Y with bUSINESSDOC N fails the check and opens step 3,
                // the same step used for BUSINESS_DOC. Only when both flags are Y does the journey
                // advance to step 4.
                if (data.aDDRESSPROOFDOC == "Y" && data.bUSINESSDOC == "Y") {
                    //both documents are uploaded

                    Intent(activity, ArthmateJourneyActivity::class.java).apply {
                        putExtra("ARGUMENTS", ArthmateJourneyActivity.Arguments(userId, 4))
                        activity.startActivity(this)
                    }
                } else {
                    //at least one document is still missing

                    Intent(activity, ArthmateJourneyActivity::class.java).apply {
                        putExtra("ARGUMENTS", ArthmateJourneyActivity.Arguments(userId, 3))
                        activity.startActivity(this)
                    }
                }
            }
            "INCOME_PROOF_DOC" -> {
                // When the flag is Y, the preview screen opens for result 1001 and receives the
                // user id as a plain string rather than an Arguments object. Any other value
                // resumes the journey at step 0.
                if (data.iNCOMEPROOFDOC == "Y") {
                    Intent(activity, ArthmatePreviewDetailsActivity::class.java).apply {
                        putExtra("ARGUMENTS", userId)
                        activity.startActivityForResult(this, 1001)
                    }
                } else {
                    Intent(activity, ArthmateJourneyActivity::class.java).apply {
                        putExtra("ARGUMENTS", ArthmateJourneyActivity.Arguments(userId, 0))
                        activity.startActivity(this)
                    }
                }
            }
            "E_AGREEMENT" -> {
                // Branch order matters: when the agreement flag is not Y, the empty first branch
                // wins and the disbursement flags are ignored. With the agreement at Y,
                // lOANDISBURSED N or P resumes step 14, Y opens the loan summary, and any other
                // value launches nothing.
                when {
                    data.eAGREEMENT != "Y" -> {

                    }
                    data.lOANDISBURSED == "N" || data.lOANDISBURSED == "P" -> {
                        // Navigate To Journey
                        Intent(activity, ArthmateJourneyActivity::class.java).apply {
                            putExtra("ARGUMENTS", ArthmateJourneyActivity.Arguments(userId, 14))
                            activity.startActivity(this)
                        }
                    }
                    data.lOANDISBURSED == "Y" -> {
                        Intent(activity, LoanSummaryActivity::class.java).apply {
                            putExtra("ARGUMENTS", userId)
                            putExtra("IS_MSL_APPROVE", isMSLApproved)
                            activity.startActivityForResult(this, 1001)
                        }
                    }
                }
            }
            "E_NACH" -> {
                Intent(activity, ArthmateJourneyActivity::class.java).apply {
                    putExtra("ARGUMENTS", ArthmateJourneyActivity.Arguments(userId, 13))
                    activity.startActivity(this)
                }
            }
            "LOAN_CREATION", "BANK_DETAIL" -> {
                Intent(activity, ArthmateJourneyActivity::class.java).apply {
                    putExtra("ARGUMENTS", ArthmateJourneyActivity.Arguments(userId, 10))
                    activity.startActivity(this)
                }
            }
            "LOAN_PAYMENT_SCHEDULE" -> {
                Intent(activity, ArthmateJourneyActivity::class.java).apply {
                    putExtra("ARGUMENTS", ArthmateJourneyActivity.Arguments(userId, 11))
                    activity.startActivity(this)
                }
            }
            "LOAN_DISBURSED" -> {
                // Makes the same launch as the disbursed case under E_AGREEMENT, but checks no
                // flag first.
                Intent(activity, LoanSummaryActivity::class.java).apply {
                    putExtra("ARGUMENTS", userId)
                    putExtra("IS_MSL_APPROVE", isMSLApproved)
                    activity.startActivityForResult(this, 1001)
                }
            }
            else -> {
                // Do Nothing
            }
        }
    }

    /**
     * onOldLead is optional; when supplied, it replaces the default navigation for returning leads
     * so the caller can act on the data itself. Each response handled below ends in exactly one of
     * the three callback paths.
     */
    fun getDeDup(mContext: AppCompatActivity, onNewLead : (() -> (Unit)), onError : ((String) -> (Unit)),
                 onOldLead: ((DeDupResponse.DATA?) -> (Unit))? = null) {
        // With no network connection, the method returns at once: no dialog is shown and no
        // callback is called, so the caller sees no reaction.
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            val header = EPCoreEntity.EPHeader()
            // AID and MID are both read from the same preference key.
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val data = JsonObject()
            data.addProperty(
                "lenderCode",
                MSLActivity.LENDER_CODE
            )
            // The version code is a fixed literal sent with every request and is not read from the
            // build.
            data.addProperty("versionCode", 278)
            val consumerRequest: EPCoreEntity<Any?> = EPCoreEntity()
            consumerRequest.DATA = data
            consumerRequest.HEADER = header
            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(
                    mContext,
                    "lending-platform-get-user-dedupe-v2"
                ),
                consumerRequest,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        // The dialog shown before the request is hidden first in both the response
                        // and error callbacks, so it is dismissed however the request ends.
                        Utils.hideProgressDialogApp()
                        val response =
                            AEPSApplication.gson.fromJson(jsonObj.toString(), DeDupResponse::class.java)
                        // Only code 300 counts as success; any other code goes to onError, with
                        // the code included in the message text.
                        when (response.rESPCODE) {
                            300 -> {
                                // A missing dATA makes this comparison false, so a 300 response
                                // without data is treated as a new lead.
                                if (response.dATA?.isNewLead == "N") {

                                    // Stored before dispatch so that the companion holds the
                                    // returning lead's identification whichever path handles it
                                    // next; a missing value becomes an empty string.
                                    businessIdentificationType = response.dATA?.businessIdentificationType ?: ""
                                    businessIdentificationNumber = response.dATA?.businessIdentificationNumber ?: ""

                                    // handleResponse receives data that may be typed as nullable,
                                    // but the check above has just confirmed it is non-null, which
                                    // satisfies that method's !! dereference.
                                    if (onOldLead == null)
                                    handleResponse(mContext, response.dATA)
                                    else onOldLead(response.dATA)
                                } else {
                                    onNewLead()
                                }
                            }
                            else -> {
                                // Technical Failure
                                onError("Response : ${response.rESPCODE}")
                            }
                        }
                    }

                    // Network or server errors pass their message string unchanged to onError.
                    override fun errorReceived(code: Int, message: String) {
                        Utils.hideProgressDialogApp()
                        // Technical Failure
                        onError(message)
                    }
                }, true
            )
        }
    }
}
