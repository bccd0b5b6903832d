/*
 * Sends each step of the FLEXILOAN loan application to the lending-platform endpoints and passes
 * the replies back to the preview screen. Every public method follows the same path: check
 * connectivity, build a Gson JsonObject payload, wrap it with an EPHeader in an EPCoreEntity, post
 * it through the shared VolleyJsonRequest to an endpoint key resolved by URLProvider, then route
 * the JSON reply. A RESP_CODE of 300 counts as success and calls a view method, or the supplied
 * fragment presenter for pincode lookups. Any other code, or a transport error, goes to
 * view.showError. The only state is the view and the context taken from it at construction, and
 * the presenter itself enforces no call order.
 */
package aldavia.easypay.com.aepsandroid.activities.flexi.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.flexi.contract.FlexiContractInterface
import aldavia.easypay.com.aepsandroid.activities.flexi.model.PreSummaryResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.ConsentKeyEnum
import aldavia.easypay.com.aepsandroid.arthmate.models.CoreControlMultipleResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.CoreControlsEnum
import aldavia.easypay.com.aepsandroid.arthmate.models.PincodeResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.UserInputDetails
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.widget.Toast

import com.google.gson.JsonObject

import org.json.JSONObject

/**
 * The view supplies the Context and receives every result except the pincode lookup, which goes to
 * a fragment presenter passed in per call.
 */
class FlexiLoanPreviewPresenter(val view: FlexiContractInterface.PreViewLoanView): FlexiContractInterface.BusinessLoanPresenter {
    /**
     * Taken once at construction, so the view must already be able to return its activity when the
     * presenter is created. This one Context serves connectivity checks, preference reads, URL
     * lookup, string resources and toasts for the presenter's whole life.
     */
    private val mContext = view.getViewActivity()
    override fun getCoreControl(list: List<CoreControlsEnum>, showLoader: Boolean) {
        // Offline calls send nothing. They show a short toast and notify the view, and no response
        // callback fires afterwards.
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val jsonData = JsonObject()
            // Sends the enum constant names, not display text, as a JSON array. For example,
            // listOf(Gender, Qualification) becomes ["Gender","Qualification"], so renaming a
            // CoreControlsEnum constant changes the request body.
            jsonData.add("MasterDataType",AEPSApplication.getGson().toJsonTree(list.map { it.name }))
            val header = EPCoreEntity.EPHeader()
            // Wall-clock milliseconds serve as the request id.
            header.REQUEST_ID = System.currentTimeMillis()
            header.ST = ""
            // Identity header fields are read from stored preferences on every call, so a change
            // to the stored values takes effect on the next request without rebuilding the
            // presenter.
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.OP = ""
            header.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")
            val requestObj = EPCoreEntity<JsonObject>()
            requestObj.DATA = jsonData
            requestObj.HEADER = header
            // The endpoint is named by a key that URLProvider turns into a URL. The anonymous
            // listener gets either errorReceived for a failed request or responseReceived with the
            // parsed body.
            VolleyJsonRequest.getInstance(mContext).
            request(URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-get-core-control-details"),
                    requestObj, object : VolleyJsonRequest.OnJsonResponse {
                override fun errorReceived(code: Int, message: String) {
                    // A failed request passes the listener's message straight to the view, and the
                    // numeric code is not used.
                    view.showError(message,"GET CORE CONTROLS")
                }

                override fun responseReceived(jsonObj: JSONObject) {
                    // 300 is the success code for every endpoint in this presenter. The org.json
                    // getInt throws JSONException if RESP_CODE is missing or not numeric, and
                    // nothing here catches it.
                    if (jsonObj.getInt("RESP_CODE") == 300) {
                        // Re-serialises the reply and parses it with the app's shared Gson into
                        // the typed response, instead of reading fields from the JSONObject.
                        val coreControl = AEPSApplication.getGson().fromJson(jsonObj.toString(),
                            CoreControlMultipleResponse::class.java)
                        // A null DATA block does nothing and reports no error. Each category
                        // present in DATA triggers its own setCoreControlData call, in the fixed
                        // order below, and absent ones are skipped. So if the reply holds only
                        // Gender and Qualification, the view gets two calls, Qualification first
                        // and then Gender, whatever order the request list had.
                        coreControl.dATA?.let {dd->
                            dd.residenceAddressType?.let {
                                view.setCoreControlData(it, CoreControlsEnum.ResidenceAddressType)
                            }
                            dd.qualification?.let {
                                view.setCoreControlData(it, CoreControlsEnum.Qualification)
                            }
                            dd.propertyType?.let {
                                view.setCoreControlData(it, CoreControlsEnum.PropertyType)
                            }
                            dd.maritalStatus?.let {
                                view.setCoreControlData(it, CoreControlsEnum.MaritalStatus)
                            }
                            // The response field genderStatus maps to the Gender constant, so the
                            // field name and the enum name differ here.
                            dd.genderStatus?.let {
                                view.setCoreControlData(it, CoreControlsEnum.Gender)
                            }
                            dd.addressType?.let {
                                view.setCoreControlData(it, CoreControlsEnum.AddressType)
                            }
                            dd.loanPurpose?.let {
                                view.setCoreControlData(it, CoreControlsEnum.LoanPurpose)
                            }
                            dd.businessOwnershipType?.let {
                                view.setCoreControlData(it, CoreControlsEnum.BusinessOwnershipType)
                            }
                            dd.addressProofDocument?.let {
                                view.setCoreControlData(it, CoreControlsEnum.AddressProofDocument)
                            }
                            dd.businessProofDocument?.let {
                                view.setCoreControlData(it, CoreControlsEnum.BusinessProofDocument)
                            }
                            dd.businessType?.let {
                                view.setCoreControlData(it, CoreControlsEnum.BusinessType)
                            }
                        }
                    }
                    else{
                        // Shows the server-supplied RESP_MSG. getString throws JSONException if a
                        // non-300 reply has no RESP_MSG.
                        view.showError(jsonObj.getString("RESP_MSG"),"PROMO_VIDEO")
                    }
                }
            }, true)
        } else {
            // The toast gives immediate feedback, and showNoInternet lets the view switch to its
            // own offline state. Both happen.
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }

    /**
     * Records that the user accepted a consent text. The key's valueText goes as consentType and
     * the lender code is fixed, so every consent saved through here is filed under that one
     * lender.
     */
    override fun saveUserConsent(key: ConsentKeyEnum, text: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val jsonData = JsonObject()
            jsonData.addProperty("consentText", text)
            jsonData.addProperty("consentType", key.valueText)
            jsonData.addProperty("lenderCode", "FLEXILOAN")
            val header = EPCoreEntity.EPHeader()
            header.REQUEST_ID = System.currentTimeMillis()
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")
            val requestObj = EPCoreEntity<JsonObject>()
            requestObj.DATA = jsonData
            requestObj.HEADER = header
            VolleyJsonRequest.getInstance(mContext).
            request(URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-save-user-consent"),
                    requestObj, object : VolleyJsonRequest.OnJsonResponse {
                override fun errorReceived(code: Int, message: String) {
                    view.showError(message,"PROMO_VIDEO")
                }

                override fun responseReceived(jsonObj: JSONObject) {
                    if (jsonObj.getInt("RESP_CODE") == 300) {
                        // Echoes the same key back so the view can tell which consent the server
                        // accepted when several are saved in turn.
                        view.onConsentResponse(key)
                    }
                    else{
                        view.showError(jsonObj.getString("RESP_MSG"),"CONSENT")
                    }
                }
            }, true)
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }

    /**
     * Posts the business step. Nullable selections are read with ?.key, and Gson's addProperty
     * stores a null value as JSON null. So an unselected choice is sent as an explicit null rather
     * than left out of the object.
     */
    override fun updateUserBusinessDetails(user: UserInputDetails) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val jsonData = JsonObject()
            jsonData.addProperty("userId", user.userID)

            jsonData.addProperty("businessTypeCode", user.businessType?.key)
            // The free-text business type is sent alongside the code, so a typed "other" entry
            // reaches the server next to whatever code was picked.
            jsonData.addProperty("businessType", user.businessTypeOther)
            jsonData.addProperty("ownershipTypeCode", user.businessOwnerShipType?.key)

            jsonData.addProperty("businessExperience", user.businessExperience)
            jsonData.addProperty("annualIncome", user.annualIncome)
            jsonData.addProperty("shopOwnerName", user.shopOwnerName)

            // The business address is nested under "address". propertyTypeCode also sits inside
            // that object, though it comes from user.propertyType rather than from
            // businessAddress.
            val address = JsonObject()
            address.addProperty("addressLine1", user.businessAddress?.addressLine1)
            address.addProperty("addressLine2", user.businessAddress?.addressLine2)
            address.addProperty("addressLine3", user.businessAddress?.addressLine3)
            address.addProperty("city", user.businessAddress?.city)
            address.addProperty("state", user.businessAddress?.state)
            address.addProperty("area", user.businessAddress?.area)
            address.addProperty("pincode", user.businessAddress?.pincode)
            address.addProperty("propertyTypeCode", user.propertyType?.key)
            jsonData.add("address", address)

            val header = EPCoreEntity.EPHeader()
            header.REQUEST_ID = System.currentTimeMillis()
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")
            val requestObj = EPCoreEntity<JsonObject>()
            requestObj.DATA = jsonData
            requestObj.HEADER = header
            VolleyJsonRequest.getInstance(mContext).
            request(URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-update-business-detail-flexi"),
                    requestObj, object : VolleyJsonRequest.OnJsonResponse {
                override fun errorReceived(code: Int, message: String) {
                    view.showError(message,"PROMO_VIDEO")
                }

                override fun responseReceived(jsonObj: JSONObject) {
                    if (jsonObj.getInt("RESP_CODE") == 300) {
                        // Success passes the server message with an empty lead argument. Of all
                        // the calls to onUpdate, only createLeadConfirm passes a lead id.
                        view.onUpdate(jsonObj.getString("RESP_MSG"),"")
                    }
                    else{
                        view.showError(jsonObj.getString("RESP_MSG"),"CONSENT")
                    }
                }
            }, true)
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }

    /**
     * Posts personal and loan-request details as one flat object. annualIncome is sent here and in
     * the business step alike, so both requests carry whatever the shared UserInputDetails holds
     * at the moment of each call.
     */
    override fun updateUserOtherDetails(user: UserInputDetails) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val jsonData = JsonObject()
            jsonData.addProperty("userId", user.userID)

            jsonData.addProperty("firstName", user.firstName)
            jsonData.addProperty("lastName", user.lastName)
            jsonData.addProperty("email", user.email)
            jsonData.addProperty("dob", user.dob)
            jsonData.addProperty("gender", user.gender)
            // Like the other coded selections, a missing marital status sends JSON null for
            // maritalStatusCode.
            jsonData.addProperty("maritalStatusCode", user.maritalStatus?.key)

            jsonData.addProperty("qualificationCode", user.qualification?.key)
            jsonData.addProperty("qualificationTypeName", user.qualificationOther)
            jsonData.addProperty("annualIncome", user.annualIncome)

            // Tenure and loan purpose send the selected key. The typed "other" purpose goes
            // separately as loanPurposeTypeName, so both can be present in one request.
            jsonData.addProperty("tenure", user.tenure?.key)
            jsonData.addProperty("expectedLoanAmount", user.loanAmount)
            jsonData.addProperty("loanPurposeTypeName", user.purposeOfLoanOther)
            jsonData.addProperty("loanPurpose", user.purposeOfLoan?.key)
            jsonData.addProperty("fatherOrSpouseName", user.fatherOrSpouseName)

            val header = EPCoreEntity.EPHeader()
            header.REQUEST_ID = System.currentTimeMillis()
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")
            val requestObj = EPCoreEntity<JsonObject>()
            requestObj.DATA = jsonData
            requestObj.HEADER = header
            VolleyJsonRequest.getInstance(mContext).
            request(URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-update-other-details-flexi"),
                    requestObj, object : VolleyJsonRequest.OnJsonResponse {
                override fun errorReceived(code: Int, message: String) {
                    view.showError(message,"PROMO_VIDEO")
                }

                override fun responseReceived(jsonObj: JSONObject) {
                    if (jsonObj.getInt("RESP_CODE") == 300) {
                        view.onUpdate(jsonObj.getString("RESP_MSG"),"")
                    }
                    else{
                        view.showError(jsonObj.getString("RESP_MSG"),"CONSENT")
                    }
                }
            }, true)
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }

    /**
     * Fetches the pre-lead summary for the given user id and passes the typed DATA to the view for
     * display before confirmation.
     */
    override fun getPreLeadSummary(id: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val jsonData = JsonObject()
            jsonData.addProperty("userId", id)
            val header = EPCoreEntity.EPHeader()
            header.REQUEST_ID = System.currentTimeMillis()
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")
            val requestObj = EPCoreEntity<JsonObject>()
            requestObj.DATA = jsonData
            requestObj.HEADER = header
            VolleyJsonRequest.getInstance(mContext).
            request(URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-get-prelead-summary-flexi"),
                    requestObj, object : VolleyJsonRequest.OnJsonResponse {
                override fun errorReceived(code: Int, message: String) {
                    view.showError(message,"PROMO_VIDEO")
                }

                override fun responseReceived(jsonObj: JSONObject) {
                    if (jsonObj.getInt("RESP_CODE") == 300) {
                        // The whole reply is parsed with Gson so the view receives a typed object
                        // rather than raw JSON.
                        val preLoadSummary = AEPSApplication.getGson().fromJson(jsonObj.toString(),PreSummaryResponse::class.java)
                        // The !! throws NullPointerException if a success reply parses with no
                        // DATA. That exception is raised inside the callback and does not reach
                        // showError.
                        view.onPreloadSummary(preLoadSummary.dATA!!)
                    }
                    else{
                        view.showError(jsonObj.getString("RESP_MSG"),"CONSENT")
                    }
                }
            }, true)
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }

    /**
     * Confirms the summary for the user id. This endpoint takes a lenderName field, while consent
     * saving sends a lenderCode field with a different string.
     */
    override fun createLeadConfirm(id: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val jsonData = JsonObject()
            jsonData.addProperty("userId", id)
            jsonData.addProperty("lenderName", "FlexiLoan")
            val header = EPCoreEntity.EPHeader()
            header.REQUEST_ID = System.currentTimeMillis()
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")
            val requestObj = EPCoreEntity<JsonObject>()
            requestObj.DATA = jsonData
            requestObj.HEADER = header
            VolleyJsonRequest.getInstance(mContext).
            request(URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-confirm-summary-detail-flexi"),
                    requestObj, object : VolleyJsonRequest.OnJsonResponse {
                override fun errorReceived(code: Int, message: String) {
                    view.showError(message,"PROMO_VIDEO")
                }

                override fun responseReceived(jsonObj: JSONObject) {
                    if (jsonObj.getInt("RESP_CODE") == 300) {
                        // A success reply must carry DATA.EASYPAY_LEAD_ID. getJSONObject and
                        // getString throw JSONException if either is missing, and the id becomes
                        // the second argument to onUpdate.
                        val lead = jsonObj.getJSONObject("DATA").getString("EASYPAY_LEAD_ID")
                        view.onUpdate(jsonObj.getString("RESP_MSG"),lead)
                    }
                    else{
                        view.showError(jsonObj.getString("RESP_MSG"),"CONSENT")
                    }
                }
            }, true)
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }

    /**
     * Looks up state and city for a pincode on behalf of a fragment. The result goes to
     * fragmentPresenter rather than the view, and pincodeChangeType is passed back unchanged so
     * the receiver can tell which address field asked.
     */
    override fun getStateCityByPin(pin: String, fragmentPresenter: FlexiContractInterface.FragmentPresenter, pincodeChangeType: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val jsonData = JsonObject()
            jsonData.addProperty("pincode", pin)
            val header = EPCoreEntity.EPHeader()
            header.REQUEST_ID = System.currentTimeMillis()
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")
            val requestObj = EPCoreEntity<JsonObject>()
            requestObj.DATA = jsonData
            requestObj.HEADER = header
            VolleyJsonRequest.getInstance(mContext).
            request(URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-get-pincode-details-flexi"),
                    requestObj, object : VolleyJsonRequest.OnJsonResponse {
                override fun errorReceived(code: Int, message: String) {
                    // Both failure paths of this lookup tag the error "PinCode", so the view can
                    // treat lookup failures apart from save failures.
                    view.showError(message,"PinCode")
                }

                override fun responseReceived(jsonObj: JSONObject) {
                    if (jsonObj.getInt("RESP_CODE") == 300) {
                        val pinCodeResponse = AEPSApplication.getGson().fromJson(jsonObj.toString(), PincodeResponse::class.java)
                        // The pincode reply must include DATA. A null value throws from !! inside
                        // the callback instead of going to showError.
                        fragmentPresenter.onPincodeResponse(pinCodeResponse.dATA!!,pincodeChangeType)
                    }
                    else{
                        view.showError(jsonObj.getString("RESP_MSG"),"PinCode")
                    }
                }
            }, true)
        } else {
            // Unlike the other methods, going offline here reports through showError with the
            // PinCode tag and no toast, then still calls showNoInternet. So the view receives two
            // notifications.
            view.showError(mContext.getString(R.string.internet_not_available),"PinCode")
            view.showNoInternet()
        }
    }

    /**
     * Posts only the user id and the residence address block. Both the key and the value of the
     * residence property type are sent, whereas the business step sends only the property key.
     */
    override fun updateUserBasicDetails(user: UserInputDetails) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val jsonData = JsonObject()
            jsonData.addProperty("userId", user.userID)
            val address = JsonObject()
            // Every address line reads through residentAdresss?. so a missing residence address
            // sends an address object whose fields are all JSON null, rather than failing.
            address.addProperty("addressLine1", user.residentAdresss?.addressLine1)
            address.addProperty("addressLine2", user.residentAdresss?.addressLine2)
            address.addProperty("addressLine3", user.residentAdresss?.addressLine3)
            address.addProperty("city", user.residentAdresss?.city)
            address.addProperty("state", user.residentAdresss?.state)
            address.addProperty("area", user.residentAdresss?.area)
            address.addProperty("pincode", user.residentAdresss?.pincode)
            address.addProperty("propertyTypeCode", user.residencePropertyType?.key)
            address.addProperty("propertyTypeName", user.residencePropertyType?.value)
            address.addProperty("residenceAddressTypeCode", user.residentType?.key)
            // stayDuration comes from durationResident and goes inside the address object, not at
            // the top level of the payload.
            address.addProperty("stayDuration", user.durationResident)

            jsonData.add("address", address)
            val header = EPCoreEntity.EPHeader()
            header.REQUEST_ID = System.currentTimeMillis()
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")
            val requestObj = EPCoreEntity<JsonObject>()
            requestObj.DATA = jsonData
            requestObj.HEADER = header
            VolleyJsonRequest.getInstance(mContext).
            request(URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-update-residence-details-flexi"),
                    requestObj, object : VolleyJsonRequest.OnJsonResponse {
                override fun errorReceived(code: Int, message: String) {
                    view.showError(message,"PROMO_VIDEO")
                }

                override fun responseReceived(jsonObj: JSONObject) {
                    if (jsonObj.getInt("RESP_CODE") == 300) {
                        // As with the other update calls, success hands only the server message to
                        // the view, with no lead id.
                        view.onUpdate(jsonObj.getString("RESP_MSG"),"")
                    }
                    else{
                        view.showError(jsonObj.getString("RESP_MSG"),"CONSENT")
                    }
                }
            }, true)
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }
}
