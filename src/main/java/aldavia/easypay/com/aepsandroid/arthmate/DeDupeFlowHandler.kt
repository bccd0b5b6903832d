/*
 * Asks the lending dedupe endpoint whether the signed-in user already has a lead and, for an
 * existing lead, routes to the screen matching its recorded stage. getDeDup builds a request with
 * an empty body and header IDs taken from preferences, then shows a progress dialog. On a reply
 * with code 300 it either calls onNewLead or, for isNewLead "N", stores the business
 * identification fields and hands DATA to onOldLead or handleResponse. handleResponse reads
 * rECENTSTAGE plus the per-step Y/N flags and starts one activity, passing the user id under the
 * "ARGUMENTS" extra. Companion fields live for the whole process and are visible to any caller.
 */
package aldavia.easypay.com.aepsandroid.arthmate

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.activity.AadharActivity
import aldavia.easypay.com.aepsandroid.arthmate.activity.AddBankActivity
import aldavia.easypay.com.aepsandroid.arthmate.activity.ApplicationStatusActivity
import aldavia.easypay.com.aepsandroid.arthmate.activity.ArthmateAgreementActivity
import aldavia.easypay.com.aepsandroid.arthmate.activity.BankLoanDisburseActivity
import aldavia.easypay.com.aepsandroid.arthmate.activity.BusinessLoanActivity
import aldavia.easypay.com.aepsandroid.arthmate.activity.LoanDisbursedPendingActivity
import aldavia.easypay.com.aepsandroid.arthmate.activity.LoanSummaryActivity
import aldavia.easypay.com.aepsandroid.arthmate.activity.PreviewArthmateDetailsActivity
import aldavia.easypay.com.aepsandroid.arthmate.activity.SetupEnachActivity
import aldavia.easypay.com.aepsandroid.arthmate.models.ApplicationStatus
import aldavia.easypay.com.aepsandroid.arthmate.models.DeDupResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.DeDupResponse.DATA
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.JsonObject

import org.json.JSONObject

class DeDupeFlowHandler {

    /**
     * Companion members need no instance, so handleResponse can be called directly, while getDeDup
     * requires a DeDupeFlowHandler object.
     */
    companion object {

        /**
         * Not assigned in this file. Its current value is copied into the IS_MSL_APPROVE extra
         * whenever LoanSummaryActivity is launched, so it must be set before handleResponse runs.
         */
        var isMSLApproved = false

        /**
         * Overwritten by getDeDup for every existing lead, with "" when the reply omits it. A new
         * lead leaves the previous value in place.
         */
        var businessIdentificationType = ""

        /**
         * Updated together with businessIdentificationType, under the same rules.
         */
        var businessIdentificationNumber = ""


        /**
         * Maps an existing lead's stage to its next screen. A stage not listed below matches no
         * branch and starts nothing.
         */
        fun handleResponse(activity: AppCompatActivity, data: DATA) {
            // Guards direct callers: getDeDup only reaches this method for "N", but any other
            // caller passing a new lead gets no navigation.
            if (data.isNewLead == "Y") return
            // Every branch sends the user id as a String, either directly as the extra or inside
            // an Arguments object.
            val args = data.userId.toString()
            when (data.rECENTSTAGE) {
                "LEAD_CREATION",
                "SCORE_B",
                "KYC_PAN",
                "SCORE_A" -> {
                    // These four stages share one destination, AadharActivity.
                    activity.startActivity(Intent(activity, AadharActivity::class.java).apply {
                        putExtra("ARGUMENTS", args)
                    })
                }

                "KYC_AADHAAR",
                "SELFIE" ->
                    if (data.kYCAADHAAR == "N") activity.startActivity(
                        Intent(
                            activity,
                            AadharActivity::class.java
                        ).apply {
                            // For KYC_AADHAAR and SELFIE, a kYCAADHAAR value of "N" reopens
                            // AadharActivity. Any other value, null included, moves on to
                            // AddBankActivity.
                            putExtra("ARGUMENTS", args)
                        })


                    else activity.startActivity(
                        Intent(
                            activity,
                            AddBankActivity::class.java
                        ).apply {
                            putExtra("ARGUMENTS", args)
                        })

                "BASIC_INFO" -> {
                    // The BusinessLoanActivity stages differ only in the Int passed in Arguments:
                    // 10 here, 11 for ADDRESS_PROOF_DOC, 17 for BUSINESS_INFO and 18 for
                    // BUSINESS_DOC.
                    activity.startActivity(
                        Intent(
                            activity,
                            BusinessLoanActivity::class.java
                        ).apply {
                            putExtra(
                                "ARGUMENTS",
                                BusinessLoanActivity.Arguments(
                                    args,
                                    10,
                                )
                            )
                        }
                    )

                }
                "ADDRESS_PROOF_DOC" ->
                    activity.startActivity(
                        Intent(
                            activity,
                            BusinessLoanActivity::class.java
                        ).apply {
                            putExtra(
                                "ARGUMENTS",
                                BusinessLoanActivity.Arguments(
                                    args,
                                    11,
                                )
                            )
                        }
                    )
                "BUSINESS_INFO" -> {
                    activity.startActivity(
                        Intent(
                            activity,
                            BusinessLoanActivity::class.java
                        ).apply {
                            putExtra(
                                "ARGUMENTS",
                                BusinessLoanActivity.Arguments(
                                    args,
                                    17,
                                )
                            )
                        }
                    )

                }
                "INCOME_PROOF_DOC" -> {
                    // INCOME_PROOF_DOC skips the BusinessLoanActivity steps and opens the preview
                    // screen with just the user id.
                    activity.startActivity(
                        Intent(
                            activity,
                            PreviewArthmateDetailsActivity::class.java
                        ).apply {
                            putExtra("ARGUMENTS", args)
                        })
                }
                "BUSINESS_DOC" -> {
                    activity.startActivity(
                        Intent(
                            activity,
                            BusinessLoanActivity::class.java
                        ).apply {
                            putExtra(
                                "ARGUMENTS",
                                BusinessLoanActivity.Arguments(
                                    args,
                                    18,
                                )
                            )
                        }
                    )
                }

                "E_AGREEMENT" -> {
                    // When eAGREEMENT is "Y", a lOANDISBURSED value of "N" or "P" shows the
                    // pending screen. Any other lOANDISBURSED value, null included, opens
                    // LoanSummaryActivity for a result. Without "Y", the agreement screen opens
                    // tagged "E_AGREEMENT".
                    if (data.eAGREEMENT == "Y") {
                        if (data.lOANDISBURSED == "N" || data.lOANDISBURSED == "P")
                            activity.startActivity(
                                Intent(
                                    activity,
                                    LoanDisbursedPendingActivity::class.java
                                ).apply {
                                    putExtra("ARGUMENTS", args)
                                })
                        else activity.startActivityForResult(
                            Intent(
                                activity,
                                LoanSummaryActivity::class.java
                            ).apply {
                                // Request code 1001 delivers the result to the calling activity's
                                // onActivityResult. LOAN_DISBURSED uses the same code, so the
                                // result handler cannot tell the two launches apart by code.
                                putExtra("ARGUMENTS", args)
                                putExtra("IS_MSL_APPROVE", isMSLApproved)

                            }, 1001
                        )
                    } else {
                        activity.startActivity(
                            Intent(
                                activity,
                                ArthmateAgreementActivity::class.java
                            ).apply {
                                // The second Arguments value tags the reason the agreement screen
                                // opened. E_NACH passes an empty tag instead.
                                putExtra(
                                    "ARGUMENTS",
                                    ArthmateAgreementActivity.Arguments(args, "E_AGREEMENT")
                                )
                            })
                    }
                }
                "LOAN_CREATION" -> {
                    // A lOANCREATION value of "Y" moves on to SetupEnachActivity, and anything
                    // else opens BankLoanDisburseActivity.
                    if (data.lOANCREATION == "Y") {
                        activity.startActivity(
                            Intent(
                                activity,
                                SetupEnachActivity::class.java
                            ).apply {
                                putExtra("ARGUMENTS", args)
                            }
                        )
                    } else {
                        activity.startActivity(
                            Intent(
                                activity,
                                BankLoanDisburseActivity::class.java
                            ).apply {
                                putExtra("ARGUMENTS", args)
                            }
                        )

                    }
                }
                "E_NACH" -> {
                    activity.startActivity(
                        Intent(
                            activity,
                            ArthmateAgreementActivity::class.java
                        ).apply {
                            putExtra(
                                "ARGUMENTS",
                                ArthmateAgreementActivity.Arguments(args, "")
                            )
                        })
                }

                "LOAN_DISBURSED" -> {
                    // This stage branches on the lOANCREATION flag: "Y" opens the summary for a
                    // result, and anything else opens the pending screen.
                    if (data.lOANCREATION == "Y") activity.startActivityForResult(
                        Intent(
                            activity,
                            LoanSummaryActivity::class.java
                        ).apply {
                            putExtra("ARGUMENTS", args)
                            putExtra("IS_MSL_APPROVE", isMSLApproved)
                        }, 1001
                    )
                    else activity.startActivity(
                        Intent(
                            activity,
                            LoanDisbursedPendingActivity::class.java
                        ).apply {
                            putExtra("ARGUMENTS", args)
                        })
                }

                "BANK_DETAIL" -> {
                    // Checked in order: a bANKDETAIL of "N" wins first. Otherwise sANCTIONOFFER
                    // values "N", "R" and "Y" choose BANK_DETAILS_P, BANK_DETAILS_R and
                    // BANK_DETAILS_A. Any other offer value, null included, starts nothing.
                    if (data.bANKDETAIL == "N")
                        activity.startActivity(
                            Intent(
                                activity,
                                AddBankActivity::class.java
                            ).apply {
                                putExtra("ARGUMENTS", args)
                            })
                    else if (data.sANCTIONOFFER == "N")
                        activity.startActivity(
                            Intent(
                                activity,
                                ApplicationStatusActivity::class.java
                            ).apply {
                                putExtra(
                                    "ARGUMENTS",
                                    ApplicationStatusActivity.Arguments(
                                        args,
                                        ApplicationStatus.BANK_DETAILS_P
                                    )
                                )
                            }
                        )
                    else if (data.sANCTIONOFFER == "R")
                        activity.startActivity(
                            Intent(
                                activity,
                                ApplicationStatusActivity::class.java
                            ).apply {
                                putExtra(
                                    "ARGUMENTS",
                                    ApplicationStatusActivity.Arguments(
                                        args,
                                        ApplicationStatus.BANK_DETAILS_R
                                    )
                                )
                            }
                        )
                    else if (data.sANCTIONOFFER == "Y")
                        activity.startActivity(
                            Intent(
                                activity,
                                ApplicationStatusActivity::class.java
                            ).apply {
                                putExtra(
                                    "ARGUMENTS",
                                    ApplicationStatusActivity.Arguments(
                                        args,
                                        ApplicationStatus.BANK_DETAILS_A
                                    )
                                )
                            }
                        )
                }

                "SANCTION_OFFER" -> {
                    // The combined test runs first, so a "Y" bank detail with a "Y" offer goes to
                    // disbursal. After that, a bank detail of "N" outranks the offer state. For
                    // example, a null bANKDETAIL with sANCTIONOFFER "Y" fails every test and
                    // starts nothing.
                    if (data.bANKDETAIL == "Y" && data.sANCTIONOFFER == "Y")
                        activity.startActivity(
                            Intent(
                                activity,
                                BankLoanDisburseActivity::class.java
                            ).apply {
                                putExtra("ARGUMENTS", args)
                            })
                    else if (data.bANKDETAIL == "N")
                        activity.startActivity(
                            Intent(
                                activity,
                                AddBankActivity::class.java
                            ).apply {
                                putExtra("ARGUMENTS", args)
                            }
                        )
                    else if (data.sANCTIONOFFER == "N")
                        activity.startActivity(
                            Intent(
                                activity,
                                ApplicationStatusActivity::class.java
                            ).apply {
                                putExtra(
                                    "ARGUMENTS",
                                    ApplicationStatusActivity.Arguments(
                                        args,
                                        ApplicationStatus.BANK_DETAILS_P
                                    )
                                )
                            }
                        )
                    else if (data.sANCTIONOFFER == "R")
                        activity.startActivity(
                            Intent(
                                activity,
                                ApplicationStatusActivity::class.java
                            ).apply {
                                putExtra(
                                    "ARGUMENTS",
                                    ApplicationStatusActivity.Arguments(
                                        args,
                                        ApplicationStatus.BANK_DETAILS_R
                                    )
                                )
                            }
                        )
                }
            }
        }
    }

    /**
     * Posts the dedupe request and reports the outcome through the callbacks. When the device is
     * offline, no dialog is shown and no callback runs.
     */
    fun getDeDup(
        mContext: AppCompatActivity,
        onNewLead: () -> Unit,
        onError: (message: String) -> Unit,
        onOldLead: ((data: DATA) -> Unit)? = null
    ) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            // The dialog is dismissed first in both response paths, so every callback runs after
            // it has closed.
            Utils.showProgressDialogApp(
                mContext,
                mContext.getString(R.string.processing_pls_wait_for_while)
            )
            val header =
                EPCoreEntity.EPHeader().apply {
                    // AID and MID are read from the same preference key, so both header fields
                    // carry the same stored value.
                    AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
                    MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
                }
            // Sends an empty DATA object, so the header is the only user-specific part of the
            // request.
            val data = JsonObject()
            val EPCoreEntity = EPCoreEntity<com.google.gson.JsonObject>()
            EPCoreEntity.DATA = data
            EPCoreEntity.HEADER = header
            VolleyJsonRequest.getInstance(mContext).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(
                    mContext,
                    "lending-platform-get-user-dedupe"
                ),
                EPCoreEntity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        Utils.hideProgressDialogApp()
                        // Parsing uses the app-wide Gson instance. Fields absent from the reply
                        // stay null, but a type mismatch makes Gson throw, and then no callback
                        // runs.
                        val response = AEPSApplication.gson.fromJson(
                            jsonObj.toString(), DeDupResponse::class.java
                        )
                        // Only code 300 counts as success. For example, a reply with code 200
                        // calls onError("Response : 200") and stops.
                        if (response.rESPCODE != 300) {
                            onError("Response : ${response.rESPCODE}")
                            return
                        }

                        // A null dATA makes this comparison false, so dATA cannot be null on the
                        // existing-lead branch. A null dATA, or any isNewLead other than "N", is
                        // treated as a new lead.
                        return if (response.dATA?.isNewLead == "N") {
                            // Existing lead
                            businessIdentificationType =
                                response.dATA?.businessIdentificationType ?: ""
                            businessIdentificationNumber =
                                response.dATA?.businessIdentificationNumber ?: ""
                            // Passing onOldLead replaces the built-in navigation entirely. The
                            // identification fields above are stored either way.
                            if (onOldLead == null) {
                                handleResponse(
                                    mContext,
                                    response.dATA!!
                                )
                            } else {
                                onOldLead.invoke(response.dATA!!)
                            }
                        } else {
                            onNewLead()
                        }

                    }

                    // Transport or server errors pass their message straight to onError once the
                    // dialog has been dismissed.
                    override fun errorReceived(errorCode: Int, errorMsg: String) {
                        Utils.hideProgressDialogApp()
                        onError(errorMsg)
                    }

                }, needHashKeyOnly = true
            )
        }
    }

}
