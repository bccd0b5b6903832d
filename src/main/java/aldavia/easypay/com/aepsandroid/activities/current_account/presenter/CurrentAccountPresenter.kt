/*
 * Drives the server calls behind a current-account opening flow and hands each reply to a view
 * that implements CurrentAccountContract.View. Every public method follows the same path: check
 * connectivity, show a progress dialog, build a Gson DATA body (usually three device and customer
 * ids from preferences plus the step's own fields), wrap it with a shared header, and post it
 * through VolleyJsonRequest to a named endpoint. The reply goes to an OnJsonResponse callback that
 * first hides the dialog, then treats RESP_CODE 300 as success and either parses the reply for the
 * view or shows an error. Two call orders are built in here: setNominee can chain straight into
 * setGuardian, and signVerify needs the GenerateOTPResponse that came back from signGenerate. The
 * only state shared across calls is the view, the activity taken from it, and the callback fields,
 * which are reused by every call to their method.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.current_account.contract.CurrentAccountContract
import aldavia.easypay.com.aepsandroid.activities.current_account.model.AccountOpeningFormResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.model.CardProductList
import aldavia.easypay.com.aepsandroid.activities.current_account.model.CustomerAddressResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.model.GenerateOTPResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.model.MasterDataResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.model.NomineeListResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.model.SummaryDetailsResponse
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.JsonObject
import com.google.gson.JsonParser

import org.json.JSONObject

/**
 * Presenter for one view; each contract method sends one request, and replies come back through
 * callbacks that call into the same view, so the view must stay usable until the reply arrives.
 */
class CurrentAccountPresenter(private var view: CurrentAccountContract.View) : CurrentAccountContract.Presenter {
    /**
     * Read once, when the presenter is built, and used for preferences, strings, dialogs, toasts
     * and the Volley queue; if the view later returns a different activity, this presenter keeps
     * the first one.
     */
    private var mContext: AppCompatActivity = view.getViewActivity()
    private val TAG = "UPIQRServicePresenter"

    /**
     * Turns the pincode reply into a plain Boolean for the view: code 300 gives true, while any
     * other code and any transport error give false, so the view cannot tell an invalid pincode
     * from a failed call.
     */
    private val pincodeValidityResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            Utils.hideProgressDialogApp()
            // JSONObject.getInt throws when RESP_CODE is missing or not numeric; the dialog is
            // hidden on the line before, so a throw here does not leave it on screen.
            if (jsonObj.getInt("RESP_CODE") == 300) {
                view.setPincodeResponse(true)
            } else {
                view.setPincodeResponse(false)
            }
        }

        override fun errorReceived(code: Int, message: String) {
            Utils.hideProgressDialogApp()
            view.setPincodeResponse(false)
        }
    }

    /**
     * Sends the pincode twice, under PINCODE and under address_pc, and leaves the verdict to
     * pincodeValidityResponse.
     */
    override fun checkPincodeValidity(pincode: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            // The dialog shown here is hidden by whichever callback method runs, either
            // responseReceived or errorReceived.
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            val jsonObject = JsonObject()
            // These three ids come from non-volatile preferences and open every DATA body this
            // class builds from its own fields.
            jsonObject.addProperty("DEVICE_ID", Preference.getNonVolatilePreference(mContext, "DEVICE_ID"))
            jsonObject.addProperty("DEVICE_UNIQUE_ID", Preference.getNonVolatilePreference(mContext, "DEVICE_UNIQUE_ID"))
            jsonObject.addProperty("CUSTOMER_UNIQUE_ID", Preference.getNonVolatilePreference(mContext, "CUSTOMER_UNIQUE_ID"))
            jsonObject.addProperty("PINCODE", pincode)
            jsonObject.addProperty("address_pc", pincode)
            // The header is built the same way in every request here: OP CURRENT, ST ACCOUNTOPEN,
            // and AID and MID both set from the same string preference.
            val mheader = EPCoreEntity.EPHeader()
            mheader.OP = "CURRENT"
            mheader.ST = "ACCOUNTOPEN"
            mheader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            mheader.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val entity = EPCoreEntity<Any>()
            entity.DATA = jsonObject
            entity.HEADER = mheader
            // URLProvider maps the endpoint name to a full URL; the callback is a shared field, so
            // replies to overlapping calls of this method reach the same handler.
            VolleyJsonRequest.getInstance(mContext).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(mContext, "validate-pincode"), entity, pincodeValidityResponse, false)
        } else {
            // The offline branch hides any dialog still open, although this call showed none, and
            // reports only through a toast; setPincodeResponse is not called, so the view gets no
            // answer for this pincode.
            Utils.hideProgressDialogApp()
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * On code 300 the top-level RESPONSE string goes to the view unparsed; on any other code the
     * message comes from DATA.statusMessage, so a failure reply without a DATA object throws here
     * instead of showing an error.
     */
    private val mailDedupeResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            Utils.hideProgressDialogApp()
            if (jsonObj.getInt("RESP_CODE") == 300) {
                view.setMailDedupeResponse(jsonObj.getString("RESPONSE"))
            } else {
                val jsonData = jsonObj.getJSONObject("DATA")
                view.showError(jsonData.getString("statusMessage"))
            }
        }

        override fun errorReceived(code: Int, message: String) {
            Utils.hideProgressDialogApp()
            view.showError(message)
        }
    }

    /**
     * Posts to initiate-customer-mpin; NAME and PINCODE are constants in this body, so only EMAIL
     * and the MSISDN taken from the CUSTOMER_SIM_NUMBER preference change between calls.
     */
    override fun checkMailDuplication(mailId: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            val jsonObject = JsonObject()
            jsonObject.addProperty("DEVICE_ID", Preference.getNonVolatilePreference(mContext, "DEVICE_ID"))
            jsonObject.addProperty("DEVICE_UNIQUE_ID", Preference.getNonVolatilePreference(mContext, "DEVICE_UNIQUE_ID"))
            jsonObject.addProperty("CUSTOMER_UNIQUE_ID", Preference.getNonVolatilePreference(mContext, "CUSTOMER_UNIQUE_ID"))
            jsonObject.addProperty("NAME", "Dummy")
            jsonObject.addProperty("EMAIL", mailId)
            jsonObject.addProperty("PINCODE", "411001")
            jsonObject.addProperty("MSISDN", Preference.getNonVolatilePreference(mContext, "CUSTOMER_SIM_NUMBER"))

            val mheader = EPCoreEntity.EPHeader()
            mheader.OP = "CURRENT"
            mheader.ST = "ACCOUNTOPEN"
            mheader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            mheader.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val entity = EPCoreEntity<Any>()
            entity.DATA = jsonObject
            entity.HEADER = mheader
            VolleyJsonRequest.getInstance(mContext).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(mContext, "initiate-customer-mpin"), entity, mailDedupeResponse, false)
        } else {
            Utils.hideProgressDialogApp()
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Deserialises the whole reply, not just DATA, into CardProductList with the application-wide
     * Gson instance, so that class's fields must match the top-level keys of the response.
     */
    private val cardDataResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            Utils.hideProgressDialogApp()
            if (jsonObj.getInt("RESP_CODE") == 300) {
                // Gson leaves fields unset when their keys are absent, so a 300 reply with missing
                // keys still reaches setCardData.
                val cardProductList: CardProductList = AEPSApplication.gson.fromJson(jsonObj.toString(), CardProductList::class.java)
                view.setCardData(cardProductList)
            } else {
                val jsonData = jsonObj.getJSONObject("DATA")
                view.showError(jsonData.getString("statusMessage"))
            }
        }

        override fun errorReceived(code: Int, message: String) {
            Utils.hideProgressDialogApp()
            view.showError(message)
        }
    }

    /**
     * Asks for the card product list with only the header and the three device and customer ids;
     * the list arrives later through cardDataResponse.
     */
    override fun getCardProduct() {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            val mheader = EPCoreEntity.EPHeader()
            mheader.OP = "CURRENT"
            mheader.ST = "ACCOUNTOPEN"
            mheader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            mheader.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val jsonObject = JsonObject()
            jsonObject.addProperty("DEVICE_ID", Preference.getNonVolatilePreference(mContext, "DEVICE_ID"))
            jsonObject.addProperty("DEVICE_UNIQUE_ID", Preference.getNonVolatilePreference(mContext, "DEVICE_UNIQUE_ID"))
            jsonObject.addProperty("CUSTOMER_UNIQUE_ID", Preference.getNonVolatilePreference(mContext, "CUSTOMER_UNIQUE_ID"))
            val entity = EPCoreEntity<Any>()
            entity.HEADER = mheader
            entity.DATA = jsonObject
            VolleyJsonRequest.getInstance(mContext).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(mContext, "card-product-list"), entity, cardDataResponse, false)
        } else {
            Utils.hideProgressDialogApp()
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Success moves the view on with RESP_MSG and an empty step tag; failure reads
     * DATA.statusMessage.
     */
    private val sendDetailsResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            Utils.hideProgressDialogApp()
            if (jsonObj.getInt("RESP_CODE") == 300) {
                view.callNext(jsonObj.getString("RESP_MSG"), "")
            } else {
                val jsonData = jsonObj.getJSONObject("DATA")
                view.showError(jsonData.getString("statusMessage"))
            }
        }

        override fun errorReceived(code: Int, message: String) {
            Utils.hideProgressDialogApp()
            view.showError(message)
        }
    }

    /**
     * The parameter names differ from the server keys: marriedStatus goes out as MARITAL_STATUS,
     * incomeStatus as INCOME_CATEGORY, occupation as PROFESSION, motherName as MOTHER_MAIDEN_NAME
     * and mailId as EMAIL_ID.
     */
    override fun sendDetails(fatherName: String, motherName: String, marriedStatus: String, incomeStatus: String, mailId: String, occupation: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            val jsonObject = JsonObject()
            jsonObject.addProperty("DEVICE_ID", Preference.getNonVolatilePreference(mContext, "DEVICE_ID"))
            jsonObject.addProperty("DEVICE_UNIQUE_ID", Preference.getNonVolatilePreference(mContext, "DEVICE_UNIQUE_ID"))
            jsonObject.addProperty("CUSTOMER_UNIQUE_ID", Preference.getNonVolatilePreference(mContext, "CUSTOMER_UNIQUE_ID"))
            jsonObject.addProperty("FATHER_NAME", fatherName)
            jsonObject.addProperty("EMAIL_ID", mailId)
            jsonObject.addProperty("PROFESSION", occupation)
            jsonObject.addProperty("MOTHER_MAIDEN_NAME", motherName)
            jsonObject.addProperty("INCOME_CATEGORY", incomeStatus)
            jsonObject.addProperty("MARITAL_STATUS", marriedStatus)

            val mheader = EPCoreEntity.EPHeader()
            mheader.OP = "CURRENT"
            mheader.ST = "ACCOUNTOPEN"
            mheader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            mheader.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val request = EPCoreEntity<Any>()
            request.DATA = jsonObject
            request.HEADER = mheader
            VolleyJsonRequest.getInstance(mContext).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(mContext, "set-other-detail"), request, sendDetailsResponse, false)
        } else {
            Utils.hideProgressDialogApp()
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Parses the full reply into MasterDataResponse for setMasterData; the failure path expects a
     * DATA object holding statusMessage.
     */
    private val masterDataResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            Utils.hideProgressDialogApp()
            if (jsonObj.getInt("RESP_CODE") == 300) {
                val masterData: MasterDataResponse = AEPSApplication.gson.fromJson(jsonObj.toString(), MasterDataResponse::class.java)
                view.setMasterData(masterData)
            } else {
                val jsonData = jsonObj.getJSONObject("DATA")
                view.showError(jsonData.getString("statusMessage"))
            }
        }

        override fun errorReceived(code: Int, message: String) {
            Utils.hideProgressDialogApp()
            view.showError(message)
        }
    }

    /**
     * Sends a header with no DATA at all, so unlike most calls here no device or customer ids go
     * out with this request.
     */
    override fun getMasterData() {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            val mheader = EPCoreEntity.EPHeader()
            mheader.OP = "CURRENT"
            mheader.ST = "ACCOUNTOPEN"
            mheader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            mheader.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val entity = EPCoreEntity<Any>()
            entity.HEADER = mheader
            VolleyJsonRequest.getInstance(mContext).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(mContext, "get-master-data"), entity, masterDataResponse, false)
        } else {
            Utils.hideProgressDialogApp()
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Reports a saved nominee with step tag N; unlike most callbacks here, its failure path reads
     * RESP_MSG at the top level rather than DATA.statusMessage.
     */
    private val setNomineeDetailsResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            Utils.hideProgressDialogApp()
            if (jsonObj.getInt("RESP_CODE") == 300) {
                view.callNext(jsonObj.getString("RESP_MSG"), "N")
            } else {
                view.showError(jsonObj.getString("RESP_MSG"))
            }
        }

        override fun errorReceived(code: Int, message: String) {
            Utils.hideProgressDialogApp()
            view.showError(message)
        }
    }

    /**
     * Reports a saved guardian with step tag G, and also reads failures from top-level RESP_MSG;
     * setGuardian uses it both when called on its own and when chained from setNominee.
     */
    private val setGuardianDetailsResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            Utils.hideProgressDialogApp()
            if (jsonObj.getInt("RESP_CODE") == 300) {
                view.callNext(jsonObj.getString("RESP_MSG"), "G")
            } else {
                view.showError(jsonObj.getString("RESP_MSG"))
            }
        }

        override fun errorReceived(code: Int, message: String) {
            Utils.hideProgressDialogApp()
            view.showError(message)
        }
    }


    /**
     * Saves the nominee, then, only when isGuardianCallRequired is true and the nominee reply is
     * 300, calls setGuardian with the same object. For example, with true the view gets
     * callNext(msg, "G") after both saves succeed. With false it gets callNext(msg, "N") straight
     * away. A failed nominee save stops the chain, so no guardian request is sent.
     */
    override fun setNominee(nomineeListResponse: NomineeListResponse, isGuardianCallRequired : Boolean) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            val jsonObject = JsonObject()
            jsonObject.addProperty("DEVICE_ID", Preference.getNonVolatilePreference(mContext, "DEVICE_ID"))
            jsonObject.addProperty("DEVICE_UNIQUE_ID", Preference.getNonVolatilePreference(mContext, "DEVICE_UNIQUE_ID"))
            jsonObject.addProperty("CUSTOMER_UNIQUE_ID", Preference.getNonVolatilePreference(mContext, "CUSTOMER_UNIQUE_ID"))
            // Nominee address fields are renamed with a NOMINEE_ADDRESS_ prefix, for example CITY
            // becomes NOMINEE_ADDRESS_CITY and PINCODE becomes NOMINEE_ADDRESS_PINCODE.
            jsonObject.addProperty("NAME", nomineeListResponse.NAME)
            jsonObject.addProperty("DOB", nomineeListResponse.DOB)
            jsonObject.addProperty("RELATION", nomineeListResponse.RELATION)
            jsonObject.addProperty("NOMINEE_ADDRESS_CITY", nomineeListResponse.CITY)
            jsonObject.addProperty("NOMINEE_ADDRESS_L1", nomineeListResponse.ADDRESS_L1)
            jsonObject.addProperty("NOMINEE_ADDRESS_L2", nomineeListResponse.ADDRESS_L2)
            jsonObject.addProperty("NOMINEE_ADDRESS_L3", nomineeListResponse.ADDRESS_L3)
            jsonObject.addProperty("NOMINEE_ADDRESS_STATE", nomineeListResponse.STATE)
            jsonObject.addProperty("NOMINEE_ADDRESS_PINCODE", nomineeListResponse.PINCODE)

            val mheader = EPCoreEntity.EPHeader()
            mheader.OP = "CURRENT"
            mheader.ST = "ACCOUNTOPEN"
            mheader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            mheader.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val request = EPCoreEntity<Any>()
            request.DATA = jsonObject
            request.HEADER = mheader
            // The final flag passed here is true; every other request in this class passes false.
            VolleyJsonRequest.getInstance(mContext).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(mContext, "set-nominee-detail"), request, object : VolleyJsonRequest.OnJsonResponse {
                // This callback is an inline object rather than a shared field because a saved
                // nominee needs this call's nomineeListResponse and isGuardianCallRequired.
                override fun responseReceived(jsonObj: JSONObject) {
                    Utils.hideProgressDialogApp()
                    // Only code 300 counts as a saved nominee; any other code shows RESP_MSG and
                    // ends the flow here.
                    if (jsonObj.getInt("RESP_CODE") == 300) {
                        if (isGuardianCallRequired) {
                            // The dialog was just hidden above, and setGuardian shows a new one,
                            // so the user sees a second dialog for the guardian request; its reply
                            // then goes to setGuardianDetailsResponse.
                            setGuardian(nomineeListResponse)
                        } else {
                            view.callNext(jsonObj.getString("RESP_MSG"), "N")
                        }
                    } else {
                        view.showError(jsonObj.getString("RESP_MSG"))
                    }
                }

                override fun errorReceived(code: Int, message: String) {
                    Utils.hideProgressDialogApp()
                    view.showError(message)
                }
            }, true)
        } else {
            Utils.hideProgressDialogApp()
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Reads only the GUARDIAN-prefixed fields of the nominee object. The NAME and DOB keys match
     * the nominee request, but the address keys use a GUARDIAN_ADDRESS_ prefix, and no RELATION is
     * sent.
     */
    override fun setGuardian(nomineeListResponse: NomineeListResponse) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            val jsonObject = JsonObject()
            jsonObject.addProperty("DEVICE_ID", Preference.getNonVolatilePreference(mContext, "DEVICE_ID"))
            jsonObject.addProperty("DEVICE_UNIQUE_ID", Preference.getNonVolatilePreference(mContext, "DEVICE_UNIQUE_ID"))
            jsonObject.addProperty("CUSTOMER_UNIQUE_ID", Preference.getNonVolatilePreference(mContext, "CUSTOMER_UNIQUE_ID"))
            jsonObject.addProperty("NAME", nomineeListResponse.GUARDIANNAME)
            jsonObject.addProperty("DOB", nomineeListResponse.GUARDIANDOB)
            jsonObject.addProperty("GUARDIAN_ADDRESS_CITY", nomineeListResponse.GUARDIANCITY)
            jsonObject.addProperty("GUARDIAN_ADDRESS_L1", nomineeListResponse.GUARDIANADDRESS_L1)
            jsonObject.addProperty("GUARDIAN_ADDRESS_L2", nomineeListResponse.GUARDIANADDRESS_L2)
            jsonObject.addProperty("GUARDIAN_ADDRESS_L3", nomineeListResponse.GUARDIANADDRESS_L3)
            jsonObject.addProperty("GUARDIAN_ADDRESS_STATE", nomineeListResponse.GUARDIANSTATE)
            jsonObject.addProperty("GUARDIAN_ADDRESS_PINCODE", nomineeListResponse.GUARDIANPINCODE)

            val mheader = EPCoreEntity.EPHeader()
            mheader.OP = "CURRENT"
            mheader.ST = "ACCOUNTOPEN"
            mheader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            mheader.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val request = EPCoreEntity<Any>()
            request.DATA = jsonObject
            request.HEADER = mheader
            VolleyJsonRequest.getInstance(mContext).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(mContext, "set-guardian-detail"), request, setGuardianDetailsResponse, false)
        } else {
            Utils.hideProgressDialogApp()
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Parses the full reply into SummaryDetailsResponse for setSummaryData; the failure path
     * expects DATA.statusMessage.
     */
    private val SummaryResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            Utils.hideProgressDialogApp()
            if (jsonObj.getInt("RESP_CODE") == 300) {
                val summaryDetailsResponse: SummaryDetailsResponse = AEPSApplication.gson.fromJson(jsonObj.toString(), SummaryDetailsResponse::class.java)
                view.setSummaryData(summaryDetailsResponse)
            } else {
                val jsonData = jsonObj.getJSONObject("DATA")
                view.showError(jsonData.getString("statusMessage"))
            }
        }

        override fun errorReceived(code: Int, message: String) {
            Utils.hideProgressDialogApp()
            view.showError(message)
        }
    }

    /**
     * Fetches the summary with a header only; the server has to know the customer from the header,
     * because no DATA or ids are sent.
     */
    override fun getSummary() {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            val mheader = EPCoreEntity.EPHeader()
            mheader.OP = "CURRENT"
            mheader.ST = "ACCOUNTOPEN"
            mheader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            mheader.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val request = EPCoreEntity<Any>()
            request.HEADER = mheader
            VolleyJsonRequest.getInstance(mContext).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(mContext, "get-summary-detail"), request, SummaryResponse, false)
        } else {
            Utils.hideProgressDialogApp()
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Parses the full reply into CustomerAddressResponse and passes it to setCustomerAddress;
     * non-300 replies must carry DATA.statusMessage.
     */
    private val addressResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            Utils.hideProgressDialogApp()
            if (jsonObj.getInt("RESP_CODE") == 300) {
                val summaryDetailsResponse: CustomerAddressResponse = AEPSApplication.gson.fromJson(jsonObj.toString(), CustomerAddressResponse::class.java)
                view.setCustomerAddress(summaryDetailsResponse)
            } else {
                val jsonData = jsonObj.getJSONObject("DATA")
                view.showError(jsonData.getString("statusMessage"))
            }
        }

        override fun errorReceived(code: Int, message: String) {
            Utils.hideProgressDialogApp()
            view.showError(message)
        }
    }

    /**
     * Here the header is held in a variable named entity and the wrapper in request; like
     * getSummary, the request has no DATA body.
     */
    override fun getCustAddress() {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            val entity = EPCoreEntity.EPHeader()
            entity.OP = "CURRENT"
            entity.ST = "ACCOUNTOPEN"
            entity.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            entity.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val request = EPCoreEntity<Any>()
            request.HEADER = entity
            VolleyJsonRequest.getInstance(mContext).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(mContext, "get-customer-address"), request, addressResponse, false)
        } else {
            Utils.hideProgressDialogApp()
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Parses the full reply into AccountOpeningFormResponse for setAccountOpeningData, with the
     * same DATA.statusMessage rule on failure.
     */
    private val accountOpeningFormResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            Utils.hideProgressDialogApp()
            if (jsonObj.getInt("RESP_CODE") == 300) {
                val accountOpeningFormResponse: AccountOpeningFormResponse = AEPSApplication.gson.fromJson(jsonObj.toString(), AccountOpeningFormResponse::class.java)
                view.setAccountOpeningData(accountOpeningFormResponse)
            } else {
                val jsonData = jsonObj.getJSONObject("DATA")
                view.showError(jsonData.getString("statusMessage"))
            }
        }

        override fun errorReceived(code: Int, message: String) {
            Utils.hideProgressDialogApp()
            view.showError(message)
        }
    }

    /**
     * Builds the same body as signGenerate: the ids, MOBILE, and ATTEMPT fixed at "1". The two
     * methods differ only in endpoint and callback.
     */
    override fun getAccountOpeningForm(mobile: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            val jsonObject = JsonObject()
            jsonObject.addProperty("DEVICE_ID", Preference.getNonVolatilePreference(mContext, "DEVICE_ID"))
            jsonObject.addProperty("DEVICE_UNIQUE_ID", Preference.getNonVolatilePreference(mContext, "DEVICE_UNIQUE_ID"))
            jsonObject.addProperty("CUSTOMER_UNIQUE_ID", Preference.getNonVolatilePreference(mContext, "CUSTOMER_UNIQUE_ID"))
            jsonObject.addProperty("MOBILE", mobile)
            jsonObject.addProperty("ATTEMPT", "1")
            val mheader = EPCoreEntity.EPHeader()
            mheader.OP = "CURRENT"
            mheader.ST = "ACCOUNTOPEN"
            mheader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            mheader.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val entity = EPCoreEntity<Any>()
            entity.DATA = jsonObject
            entity.HEADER = mheader
            VolleyJsonRequest.getInstance(mContext).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(mContext, "account-opening-file-creation"), entity, accountOpeningFormResponse, false)
        } else {
            Utils.hideProgressDialogApp()
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * On code 300, reads four strings from DATA and passes them on in order, with accountNumber
     * going out as cardNo. getString throws if any of the four keys is missing, and then the
     * success screen is never reached.
     */
    private val setMpinResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            Utils.hideProgressDialogApp()
            if (jsonObj.getInt("RESP_CODE") == 300) {
                val jsonData = jsonObj.getJSONObject("DATA")
                val nameOnCard: String = jsonData.getString("accountHolderName")
                val cardNo: String = jsonData.getString("accountNumber")
                val ifsc: String = jsonData.getString("accountIfsc")
                val customerId: String = jsonData.getString("customerId")
                view.proceedToAccountOpenSuccessActivity(nameOnCard, cardNo, ifsc, customerId)
            } else {
                val jsonData = jsonObj.getJSONObject("DATA")
                view.showError(jsonData.getString("statusMessage"))
            }
        }

        override fun errorReceived(code: Int, message: String) {
            Utils.hideProgressDialogApp()
            view.showError(message)
        }
    }

    /**
     * Unlike the other methods, the caller supplies the whole DATA body, and no device or customer
     * ids are added to it here.
     */
    override fun setMpinFlag(response: JSONObject) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            val mheader = EPCoreEntity.EPHeader()
            mheader.OP = "CURRENT"
            mheader.ST = "ACCOUNTOPEN"
            mheader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            mheader.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val entity = EPCoreEntity<Any>()
            // Converts the org.json object into a Gson JsonObject by serialising it and parsing it
            // again, so DATA holds the same Gson type as every other request built here.
            entity.DATA = JsonParser().parse(response.toString()).asJsonObject
            entity.HEADER = mheader
            VolleyJsonRequest.getInstance(mContext).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(mContext, "set-customer-mpin-flag"), entity, setMpinResponse, false)
        } else {
            Utils.hideProgressDialogApp()
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Gives the view the parsed GenerateOTPResponse; the view has to keep it, because signVerify
     * reads the request id and the encrypted value from it.
     */
    private val signGenerateResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            Utils.hideProgressDialogApp()
            if (jsonObj.getInt("RESP_CODE") == 300) {
                val generateOTPResponse: GenerateOTPResponse = AEPSApplication.gson.fromJson(jsonObj.toString(), GenerateOTPResponse::class.java)
                view.setGenerateOTPData(generateOTPResponse)
            } else {
                val jsonData = jsonObj.getJSONObject("DATA")
                view.showError(jsonData.getString("statusMessage"))
            }
        }

        override fun errorReceived(code: Int, message: String) {
            Utils.hideProgressDialogApp()
            view.showError(message)
        }
    }

    /**
     * Starts the OTP step for the given mobile; verification needs a later signVerify call that
     * carries this call's parsed reply.
     */
    override fun signGenerate(mobile: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            val jsonObject = JsonObject()
            jsonObject.addProperty("DEVICE_ID", Preference.getNonVolatilePreference(mContext, "DEVICE_ID"))
            jsonObject.addProperty("DEVICE_UNIQUE_ID", Preference.getNonVolatilePreference(mContext, "DEVICE_UNIQUE_ID"))
            jsonObject.addProperty("CUSTOMER_UNIQUE_ID", Preference.getNonVolatilePreference(mContext, "CUSTOMER_UNIQUE_ID"))
            jsonObject.addProperty("MOBILE", mobile)
            jsonObject.addProperty("ATTEMPT", "1")
            val mheader = EPCoreEntity.EPHeader()
            mheader.OP = "CURRENT"
            mheader.ST = "ACCOUNTOPEN"
            mheader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            mheader.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val entity = EPCoreEntity<Any>()
            entity.DATA = jsonObject
            entity.HEADER = mheader
            VolleyJsonRequest.getInstance(mContext).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(mContext, "generate-otp-sms"), entity, signGenerateResponse, false)
        } else {
            Utils.hideProgressDialogApp()
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    private val signVerifyResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            Utils.hideProgressDialogApp()
            if (jsonObj.getInt("RESP_CODE") == 300) {
                // A successful OTP check moves on through callNext with an empty step tag, like
                // sendDetails.
                view.callNext(jsonObj.getString("RESP_MSG"), "")
            } else {
                val jsonData = jsonObj.getJSONObject("DATA")
                view.showError(jsonData.getString("statusMessage"))
            }
        }

        override fun errorReceived(code: Int, message: String) {
            Utils.hideProgressDialogApp()
            view.showError(message)
        }
    }

    /**
     * generateOTPResponse should be the object passed to setGenerateOTPData by signGenerate; if it
     * is null, or its dATA is null, the safe calls send VER_UNIQUE_ID and OTP_ENC_VALUE as JSON
     * null, and the request is still posted.
     */
    override fun signVerify(mobile: String, otp: String, generateOTPResponse: GenerateOTPResponse?) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))
            val jsonObject = JsonObject()
            jsonObject.addProperty("DEVICE_ID", Preference.getNonVolatilePreference(mContext, "DEVICE_ID"))
            jsonObject.addProperty("DEVICE_UNIQUE_ID", Preference.getNonVolatilePreference(mContext, "DEVICE_UNIQUE_ID"))
            jsonObject.addProperty("CUSTOMER_UNIQUE_ID", Preference.getNonVolatilePreference(mContext, "CUSTOMER_UNIQUE_ID"))
            // TYPE and SUBTYPE are constants that mark this as the signing OTP check, as opposed
            // to another OTP type on the same endpoint.
            jsonObject.addProperty("TYPE", "ESIGNOTP")
            jsonObject.addProperty("SUBTYPE", "OTPAUTHENTICATION")
            // Gson's addProperty stores a null String as JsonNull, so a missing OTPREQID is sent
            // as null and the property is not dropped.
            jsonObject.addProperty("VER_UNIQUE_ID", generateOTPResponse?.dATA?.OTPREQID)
            jsonObject.addProperty("SMS_TO", mobile)
            jsonObject.addProperty("SMS_VALUE", "")
            jsonObject.addProperty("SMS_ACT_STATUS", "")
            // OTP_LENGTH is a fixed string and is not computed from otp, so a code of a different
            // length still goes out labelled "6".
            jsonObject.addProperty("OTP_LENGTH", "6")
            // The entered otp is sent as typed, next to the encrypted value from the generate
            // reply, and the server compares the two.
            jsonObject.addProperty("OTP_VALUE", otp)
            jsonObject.addProperty("OTP_ENC_VALUE", generateOTPResponse?.dATA?.OTPVALENC)
            val mheader = EPCoreEntity.EPHeader()
            mheader.OP = "CURRENT"
            mheader.ST = "ACCOUNTOPEN"
            mheader.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            mheader.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            val entity = EPCoreEntity<Any>()
            entity.DATA = jsonObject
            entity.HEADER = mheader
            // Success goes to signVerifyResponse, which moves the view on; failures show
            // DATA.statusMessage or the transport message.
            VolleyJsonRequest.getInstance(mContext).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(mContext, "validate-otp-sms"), entity, signVerifyResponse, false)
        } else {
            // The offline branch here, as in every method, only clears any open dialog and shows a
            // toast, so the user has to retry the step by hand.
            Utils.hideProgressDialogApp()
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }
}
