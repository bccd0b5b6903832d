/*
 * Sends card-service requests (reason lists, block or unblock, limit fetch and update, and
 * transaction-profile toggling) and routes each reply back to a PayUContract.CardServicesView.
 * Every public method follows the same path. It checks connectivity, shows the shared progress
 * dialog, and builds an EPCoreEntity whose header comes from stored preferences and whose DATA is
 * a per-call JsonObject. It then posts that entity to a named MVP URL through VolleyJsonRequest.
 * Each reply handler hides the dialog first, sends RESP_CODE 300 to a view success method, and
 * sends any other code's DATA.statusMessage, or a transport error message, to showError.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.payu.contract.PayUContract
import aldavia.easypay.com.aepsandroid.activities.payu.model.BlockReasonList
import aldavia.easypay.com.aepsandroid.activities.payu.model.DisputeReasonList
import aldavia.easypay.com.aepsandroid.activities.payu.model.PreviewDetailsResponse
import aldavia.easypay.com.aepsandroid.activities.payu.model.TransactionLimitResponse
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.json.JSONObject

class CardServicesPresenter(_view: PayUContract.CardServicesView) :
    PayUContract.CardServicesPresenter {

    /**
     * Handlers read this property when a reply arrives, not when the request is sent, so assigning
     * a new view redirects callbacks for requests still in flight.
     */
    var view: PayUContract.CardServicesView = _view
    /**
     * Taken once from the view at construction. It serves as the Context for connectivity checks,
     * preferences, string resources and the Volley singleton, and as the host of the progress
     * dialog and toasts.
     */
    private var mContext: AppCompatActivity = _view.getViewActivity()

    private val ListResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            Utils.hideProgressDialogApp()
            if (jsonObj.getInt("RESP_CODE") == 300) {
                val blockReasonList = AEPSApplication.gson.fromJson(jsonObj.toString(),
                    BlockReasonList::class.java)
                view.SetReasonList(blockReasonList)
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
     * Fetches a reason list from get-ctrl-Details, sending type as dataType. The same type string
     * also decides how the reply is parsed and which view setter receives it.
     */
    override fun getReasonList(type: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(
                mContext,
                mContext.getString(R.string.processing_pls_wait_for_while)
            )

            val data = JsonObject()
            data.addProperty("dataType", type)

            //HEADER
            val header = EPCoreEntity.EPHeader()
            // AGENT_ID, AID and MID all take the value stored under one preference key; only
            // mobile reads a different key. Every request in this class and in MpinPresenter
            // builds its header the same way.
            header.AGENT_ID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.mobile = Preference.getStringPreference(mContext, "PREF_AGENT_MOBILE")

            //CoreEntity
            val entity = EPCoreEntity<Any>()
            entity.HEADER = header
            entity.DATA = data

            // This call uses an inline listener instead of a shared field because the parse target
            // depends on the captured type argument.
            VolleyJsonRequest.getInstance(mContext).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(mContext, "get-ctrl-Details"),
                entity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        Utils.hideProgressDialogApp()
                        if (jsonObj.getInt("RESP_CODE") == 300) {
                            // This is an exact, case-sensitive match. "BLOCK_CARD_REASON" parses a
                            // BlockReasonList for SetReasonList, while any other value, even
                            // "block_card_reason", parses a DisputeReasonList for SetDisputeList.
                            if (type == "BLOCK_CARD_REASON") {
                                val blockReasonList = AEPSApplication.gson.fromJson(jsonObj.toString(),
                                    BlockReasonList::class.java)
                                view.SetReasonList(blockReasonList)
                            }else{
                                val blockReasonList = AEPSApplication.gson.fromJson(jsonObj.toString(),
                                    DisputeReasonList::class.java)
                                view.SetDisputeList(blockReasonList)
                            }
                        } else {
                            // The failure path needs a DATA object holding statusMessage.
                            // org.json's getJSONObject and getString throw JSONException if either
                            // is missing, and by then the dialog is already hidden.
                            view.showError(jsonObj.getJSONObject("DATA").getString("statusMessage"))
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        Utils.hideProgressDialogApp()
                        view.showError(message)
                    }
                },
                false
            )
        } else {
            // On the offline path nothing is sent and no view method is called, so the user sees
            // only the toast. The other methods' offline branches behave the same way.
            Utils.hideProgressDialogApp()
            Toast.makeText(
                mContext, mContext.getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * type picks the endpoint: exactly "block" posts to blockCard, and any other value posts to
     * unblockCard. Both send the same body and share BlockResponse, so success from either arrives
     * as SetBlockSuccess.
     */
    override fun callBlockApi(selectedReason: String, comment: String, type: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(
                mContext,
                mContext.getString(R.string.processing_pls_wait_for_while)
            )

            val data = JsonObject()
            // selectedReason goes out as blockType and the free-text comment goes out as reason.
            data.addProperty("blockType", selectedReason)
            data.addProperty("reason", comment)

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

            if (type == "block") {
                VolleyJsonRequest.getInstance(mContext).requestForMVP(
                    URLProvider.getInstance().getUrlForMvp(mContext, "blockCard"),
                    entity,
                    BlockResponse,
                    false
                )
            } else {
                VolleyJsonRequest.getInstance(mContext).requestForMVP(
                    URLProvider.getInstance().getUrlForMvp(mContext, "unblockCard"),
                    entity,
                    BlockResponse,
                    false
                )
            }
        } else {
            Utils.hideProgressDialogApp()
            Toast.makeText(
                mContext, mContext.getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Shared by both the block and unblock calls. On success it passes the top-level RESP_MSG
     * string to the view.
     */
    private val BlockResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            Utils.hideProgressDialogApp()
            if (jsonObj.getInt("RESP_CODE") == 300) {
                view.SetBlockSuccess(jsonObj.getString("RESP_MSG"))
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
     * Posts an empty DATA object, so only the preference-based header identifies whose limits to
     * fetch.
     */
    override fun fetchCardLimit() {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(
                mContext,
                mContext.getString(R.string.processing_pls_wait_for_while)
            )

            val data = JsonObject()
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
                URLProvider.getInstance().getUrlForMvp(mContext, "fetchCardLimit"),
                entity,
                cardLimitResponse,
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

    /**
     * Parses the whole reply, not just DATA, into TransactionLimitResponse and then hands it to
     * setTransactionLimit. Any other RESP_CODE goes to showError with DATA.statusMessage.
     */
    private val cardLimitResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            Utils.hideProgressDialogApp()
            if (jsonObj.getInt("RESP_CODE") == 300) {
                val limitResponse = AEPSApplication.gson.fromJson(
                    jsonObj.toString(),
                    TransactionLimitResponse::class.java
                )
                view.setTransactionLimit(limitResponse)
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
     * Sends the opposite of the profile's current status, so one call toggles it. The id and
     * transactionType are copied from value unchanged.
     */
    override fun callTransactionProfile(value: PreviewDetailsResponse.DATA.TransactionProfile.Value) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(
                mContext,
                mContext.getString(R.string.processing_pls_wait_for_while)
            )

            val data = JsonObject()
            data.addProperty("transactionProfileId", value.transactionProfileId)
            // Only the exact string "false" becomes "true". "true", "False" or any other value
            // becomes "false".
            data.addProperty("status", if(value.status == "false") "true" else "false")
            data.addProperty("transactionType", value.transactionType)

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
                URLProvider.getInstance().getUrlForMvp(mContext, "transactionProfile"),
                entity,
                transactionProfileResponse,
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

    /**
     * On success it reports RESP_MSG through transactionProfileSuccess; the toggled status itself
     * is not read back from the reply.
     */
    private val transactionProfileResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            Utils.hideProgressDialogApp()
            if (jsonObj.getInt("RESP_CODE") == 300) {
                view.transactionProfileSuccess(jsonObj.getString("RESP_MSG"))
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
     * Sends only the last element of modifiedList, and earlier entries are not sent. The list must
     * be non-empty, because last() throws NoSuchElementException, and the progress dialog is
     * already showing at that point.
     */
    override fun updateLimits(modifiedList: MutableList<TransactionLimitResponse.DATA>) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(
                mContext,
                mContext.getString(R.string.processing_pls_wait_for_while)
            )

            val lastEntry = modifiedList.last()

            val data = JsonObject()
            data.addProperty("key", lastEntry.key)
            // value is serialized with a fresh Gson and must come out as a JSON array, since
            // asJsonArray throws IllegalStateException for any other shape. For example, a last
            // entry with key "K" and two values yields DATA {"key":"K","value":[item1,item2]}.
            data.add("value", Gson().toJsonTree(lastEntry.value).asJsonArray)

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
                URLProvider.getInstance().getUrlForMvp(mContext, "updateCardLimit"),
                entity,
                updateLimit,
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

    /**
     * On success it passes RESP_MSG to limitUpdateSuccess; failures read DATA.statusMessage as in
     * the other handlers.
     */
    private val updateLimit = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            Utils.hideProgressDialogApp()
            if (jsonObj.getInt("RESP_CODE") == 300) {
                view.limitUpdateSuccess(jsonObj.getString("RESP_MSG"))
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
