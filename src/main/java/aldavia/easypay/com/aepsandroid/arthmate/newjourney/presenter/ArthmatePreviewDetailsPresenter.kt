/*
 * Presenter for the lending-platform preview and details screens: it turns each view action into a
 * JSON request sent through the VolleyJsonRequest singleton and routes the reply back to the view.
 * Each request wraps a DATA object in an EPCoreEntity with an EPHeader filled from stored
 * preferences. The DATA object always carries lenderCode and versionCode. The target URL comes
 * from URLProvider.getUrlForMvp plus an endpoint name. In the reply handlers shown, a body with
 * RESP_CODE 300 reaches a typed success callback, other codes pass RESP_MSG to showError, and
 * transport failures go to showError. Apart from the view, the only state kept is the activity
 * taken from it.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.msl.views.MSLActivity
import aldavia.easypay.com.aepsandroid.arthmate.contract.ArthmateContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.models.ConsentKeyEnum
import aldavia.easypay.com.aepsandroid.arthmate.models.CoreControlMultipleResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.CoreControlsEnum
import aldavia.easypay.com.aepsandroid.arthmate.models.PincodeResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.UserInputDetails
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.contract.ArthmateJourneyContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.model.PreLeadSummaryDataResponse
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

import org.json.JSONObject

/**
 * The presenter keeps no per-request state, so calls may overlap. Each anonymous callback captures
 * the arguments of its own call, such as consentKey or pincodeChangeType, and hands them back
 * unchanged.
 */
class ArthmatePreviewDetailsPresenter constructor(val view: ArthmateJourneyContractInterface.ArthmatePreviewDetailsView) : ArthmateJourneyContractInterface.ArthmatePreviewDetailsPresenter {

    /**
     * Resolved once at construction, so the presenter holds this activity for its whole life. It
     * is used for the connectivity check, string resources, preference reads and the
     * VolleyJsonRequest singleton lookup.
     */
    private val mContext:AppCompatActivity = view.getViewActivity()

    override fun getPreviewSummary() {
        if (ConnectivityReviever.isNetworkConnected(mContext)){
            Utils.showProgressDialogApp(mContext,mContext.getString(R.string.processing_pls_wait_for_while))
            var header: EPCoreEntity.EPHeader = EPCoreEntity.EPHeader()
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            var jsonObject = JsonObject()
            jsonObject.addProperty("userId", "userId")
            jsonObject.addProperty("lenderCode", MSLActivity.LENDER_CODE)
            jsonObject.addProperty("versionCode", 278)
            var requestEntity: EPCoreEntity<Any> = EPCoreEntity<Any>()
            requestEntity.DATA = jsonObject
            requestEntity.HEADER = header
            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(mContext, ""), requestEntity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        Utils.hideProgressDialogApp()
                        AEPSApplication.gson.fromJson(jsonObj.toString(), Any::class.java)
                    }
                    override fun errorReceived(code: Int, message: String) {
                        Utils.hideProgressDialogApp()
                        view.showError(message,"")
                    }
                }, false)
        }
    }

    override fun requestConsent() {
        if (ConnectivityReviever.isNetworkConnected(mContext)){
            Utils.showProgressDialogApp(mContext,mContext.getString(R.string.processing_pls_wait_for_while))
            var header: EPCoreEntity.EPHeader = EPCoreEntity.EPHeader()
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            var jsonObject = JsonObject()
            jsonObject.addProperty("userId", "userId")
            jsonObject.addProperty("lenderCode", MSLActivity.LENDER_CODE)
            jsonObject.addProperty("versionCode", 278)
            var requestEntity: EPCoreEntity<Any> = EPCoreEntity<Any>()
            requestEntity.DATA = jsonObject
            requestEntity.HEADER = header
            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(mContext, ""), requestEntity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        Utils.hideProgressDialogApp()
                        AEPSApplication.gson.fromJson(jsonObj.toString(), Any::class.java)
                    }
                    override fun errorReceived(code: Int, message: String) {
                        Utils.hideProgressDialogApp()
                        view.showError(message,"")
                    }
                }, false)
        }
    }

    override fun requestingForConfirm() {
        if (ConnectivityReviever.isNetworkConnected(mContext)){
            Utils.showProgressDialogApp(mContext,mContext.getString(R.string.processing_pls_wait_for_while))
            var header: EPCoreEntity.EPHeader = EPCoreEntity.EPHeader()
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            var jsonObject = JsonObject()
            jsonObject.addProperty("userId", "userId")
            jsonObject.addProperty("lenderCode", MSLActivity.LENDER_CODE)
            jsonObject.addProperty("versionCode", 278)
            var requestEntity: EPCoreEntity<Any> = EPCoreEntity<Any>()
            requestEntity.DATA = jsonObject
            requestEntity.HEADER = header
            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(mContext, ""), requestEntity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        Utils.hideProgressDialogApp()
                        AEPSApplication.gson.fromJson(jsonObj.toString(), Any::class.java)
                    }
                    override fun errorReceived(code: Int, message: String) {
                        Utils.hideProgressDialogApp()
                        view.showError(message,"")
                    }
                }, false)
        }

    }

    /**
     * Saves one consent. agreeConsent becomes consentText and consentKey.valueText becomes
     * consentType. Offline, only showNoInternet is called, with no Toast, unlike getPreLeadSummary
     * and the update methods.
     */
    override fun saveUserConsent(consentKey: ConsentKeyEnum,agreeConsent:String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)){
            var objPut = JsonObject()
            objPut.addProperty("consentText",agreeConsent)
            objPut.addProperty("consentType",consentKey.valueText)
            objPut.addProperty("lenderCode", MSLActivity.LENDER_CODE)
            objPut.addProperty("versionCode", 278)

            val header = EPCoreEntity.EPHeader()
            // The request id is the wall-clock time in milliseconds, so two requests built in the
            // same millisecond carry equal ids.
            header.REQUEST_ID = System.currentTimeMillis()
            // AID and MID are both read from the same stored preference, while UDID comes from a
            // second one. This header pattern repeats in every method below.
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")

            val requestEntity = EPCoreEntity<Any>()
            requestEntity.DATA = objPut
            requestEntity.HEADER = header

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-save-user-consent"),
                requestEntity, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        // getInt throws a JSONException if RESP_CODE is absent or not numeric, and
                        // that exception is raised inside the callback rather than routed to
                        // showError.
                        if(jsonObj.getInt("RESP_CODE") == 300) {
                            // The same enum value that was sent is echoed back, so the view can
                            // tell which consent was accepted when several are saved in turn.
                            view.onConsentResponse(consentKey)
                        }else{
                            view.showError(jsonObj.getString("RESP_MSG"),"CONSENT")
                        }
                    }

                    // Transport failures reuse the "CONSENT" tag, so the view sees one tag for
                    // this call whether the server rejected it or the request never completed.
                    override fun errorReceived(code: Int, message: String) {
                        view.showError(message,"CONSENT")
                    }
                }, true
            )
        }else{
            view.showNoInternet()
        }
    }

    /**
     * Fetches the pre-lead summary for uid. On RESP_CODE 300 the whole body is parsed into
     * PreLeadSummaryDataResponse and only its DATA reaches the view through onPreloadSummary.
     */
    override fun getPreLeadSummary(uid: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)){
            var jsonObject = JsonObject()
            jsonObject.addProperty("userId", uid)
            jsonObject.addProperty("lenderCode", MSLActivity.LENDER_CODE)
            jsonObject.addProperty("versionCode", 278)

            val header = EPCoreEntity.EPHeader()
            header.REQUEST_ID = System.currentTimeMillis()
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")

            val requestEntity = EPCoreEntity<Any>()
            requestEntity.DATA = jsonObject
            requestEntity.HEADER = header

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-get-prelead-summary"),
                requestEntity, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        if(jsonObj.getInt("RESP_CODE") == 300) {
                            var response = AEPSApplication.gson.fromJson(jsonObj.toString(), PreLeadSummaryDataResponse::class.java)
                            // The non-null assertion means a success body without DATA throws a
                            // NullPointerException here, and neither onPreloadSummary nor
                            // showError is called.
                            view.onPreloadSummary(response.DATA!!)
                        }else{
                            view.showError(jsonObj.getString("RESP_MSG"),"CONSENT")
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        // Server rejections above pass the tag "CONSENT" and transport failures
                        // pass "PROMO_VIDEO", so a view that branches on the tag sees two
                        // different values for this one call.
                        view.showError(message,"PROMO_VIDEO")
                    }
                }, true
            )
        }else{
            // Offline, the user gets a short Toast and the view is also told through
            // showNoInternet. getStateCityByPin instead reports offline through showError.
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }


    /**
     * Sends the residence details. The user id sits at the top level, and the address fields sit
     * in a nested "address" object together with the residence type code and stay duration.
     */
    override fun updateUserBasicDetails(inputDetails: UserInputDetails) {
        if (ConnectivityReviever.isNetworkConnected(mContext)){
            var jsonObject = JsonObject()
            jsonObject.addProperty("userId", inputDetails.userID)
            jsonObject.addProperty("lenderCode", MSLActivity.LENDER_CODE)
            jsonObject.addProperty("versionCode", 278)
            var addressOBJ = JsonObject()
            // Every address field uses a safe call, so if residentAdresss is null each key is
            // still added, with a JSON null value in the Gson tree.
            addressOBJ.addProperty("addressLine1", inputDetails.residentAdresss?.addressLine1)
            addressOBJ.addProperty("addressLine2", inputDetails.residentAdresss?.addressLine2)
            addressOBJ.addProperty("addressLine3", inputDetails.residentAdresss?.addressLine3)
            addressOBJ.addProperty("city", inputDetails.residentAdresss?.city)
            addressOBJ.addProperty("state", inputDetails.residentAdresss?.state)
            addressOBJ.addProperty("area", inputDetails.residentAdresss?.area)
            addressOBJ.addProperty("pincode", inputDetails.residentAdresss?.pincode)
            // Only the key of the selected residence type is sent, not its label. A null
            // residentType also yields a JSON null here.
            addressOBJ.addProperty("residenceAddressTypeCode", inputDetails.residentType?.key)
            addressOBJ.addProperty("stayDuration", inputDetails.durationResident)

            // The nested object is attached after it is fully built, so the request body has the
            // shape {userId, lenderCode, versionCode, address:{addressLine1..3, city, state, area,
            // pincode, residenceAddressTypeCode, stayDuration}}.
            jsonObject.add("address",addressOBJ)
            val header = EPCoreEntity.EPHeader()
            header.REQUEST_ID = System.currentTimeMillis()
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")

            val requestEntity = EPCoreEntity<Any>()
            requestEntity.DATA = jsonObject
            requestEntity.HEADER = header

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-update-residence-details"),
                requestEntity, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        if(jsonObj.getInt("RESP_CODE") == 300) {
                            // Success returns the server's RESP_MSG through onUpdate. The
                            // business, other-details and confirm calls use the same callback, so
                            // the view must track which of them is outstanding to know what the
                            // message confirms.
                            view.onUpdate(jsonObj.getString("RESP_MSG"))
                        }else{
                            view.showError(jsonObj.getString("RESP_MSG"),"CONSENT")
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        view.showError(message,"PROMO_VIDEO")
                    }
                }, true
            )
        }else{
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }

    /**
     * Sends the business profile. The type, ownership and property selections are sent as their
     * keys, while the business address is nested under "address" like the residence address in
     * updateUserBasicDetails.
     */
    override fun updateUserBusinessDetails(inputDetails: UserInputDetails) {
        if (ConnectivityReviever.isNetworkConnected(mContext)){
            var jsonObject = JsonObject()
            jsonObject.addProperty("userId", inputDetails.userID)
            // Both the selected business type key and the free-text businessTypeOther go in the
            // body, under the separate names businessTypeCode and businessType.
            jsonObject.addProperty("businessTypeCode", inputDetails.businessType?.key)
            jsonObject.addProperty("businessType", inputDetails.businessTypeOther)
            jsonObject.addProperty("ownershipTypeCode", inputDetails.businessOwnerShipType?.key)
            jsonObject.addProperty("businessExperience", inputDetails.businessExperience)
            jsonObject.addProperty("annualIncome", inputDetails.annualIncome)
            jsonObject.addProperty("lenderCode", MSLActivity.LENDER_CODE)
            jsonObject.addProperty("versionCode", 278)
            var addressOBJ = JsonObject()
            addressOBJ.addProperty("addressLine1", inputDetails.businessAddress?.addressLine1)
            addressOBJ.addProperty("addressLine2", inputDetails.businessAddress?.addressLine2)
            addressOBJ.addProperty("addressLine3", inputDetails.businessAddress?.addressLine3)
            addressOBJ.addProperty("city", inputDetails.businessAddress?.city)
            addressOBJ.addProperty("state", inputDetails.businessAddress?.state)
            addressOBJ.addProperty("area", inputDetails.businessAddress?.area)
            addressOBJ.addProperty("pincode", inputDetails.businessAddress?.pincode)
            // In this request propertyTypeCode sits inside the address object, not at the top
            // level, while businessTypeCode and ownershipTypeCode stay at the top level.
            addressOBJ.addProperty("propertyTypeCode", inputDetails.propertyType?.key)

            jsonObject.add("address",addressOBJ)
            val header = EPCoreEntity.EPHeader()
            header.REQUEST_ID = System.currentTimeMillis()
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")

            val requestEntity = EPCoreEntity<Any>()
            requestEntity.DATA = jsonObject
            requestEntity.HEADER = header

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-update-business-details"),
                requestEntity, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        if(jsonObj.getInt("RESP_CODE") == 300) {
                            view.onUpdate(jsonObj.getString("RESP_MSG"))
                        }else{
                            view.showError(jsonObj.getString("RESP_MSG"),"CONSENT")
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        view.showError(message,"PROMO_VIDEO")
                    }
                }, true
            )
        }else{
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }

    /**
     * Sends the personal fields: father or spouse name, last name, email and dob. This body has no
     * nested address. Values are passed as stored in UserInputDetails, with no formatting or
     * validation here.
     */
    override fun updateUserOtherDetails(inputDetails: UserInputDetails) {
        if (ConnectivityReviever.isNetworkConnected(mContext)){
            var jsonObject = JsonObject()
            jsonObject.addProperty("userId", inputDetails.userID)
            jsonObject.addProperty("fatherOrSpouseName", inputDetails.fatherOrSpouseName)
            jsonObject.addProperty("lastName", inputDetails.lastName)
            jsonObject.addProperty("email", inputDetails.email)
            jsonObject.addProperty("dob", inputDetails.dob)
            jsonObject.addProperty("lenderCode", MSLActivity.LENDER_CODE)
            jsonObject.addProperty("versionCode", 278)

            val header = EPCoreEntity.EPHeader()
            header.REQUEST_ID = System.currentTimeMillis()
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")

            val requestEntity = EPCoreEntity<Any>()
            requestEntity.DATA = jsonObject
            requestEntity.HEADER = header

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-update-other-details"),
                requestEntity, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        if(jsonObj.getInt("RESP_CODE") == 300) {
                            view.onUpdate(jsonObj.getString("RESP_MSG"))
                        }else{
                            view.showError(jsonObj.getString("RESP_MSG"),"CONSENT")
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        view.showError(message,"PROMO_VIDEO")
                    }
                }, true
            )
        }else{
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }

    /**
     * Looks up location details for a pincode. Unlike the other calls, a successful result goes to
     * the fragmentPresenter passed in, not to the view, while failures still go to the view.
     */
    override fun getStateCityByPin(pincode: String, fragmentPresenter: ArthmateContractInterface.FragmentPresenter, pincodeChangeType:String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            var jsonObject = JsonObject()
            // The pincode string is sent exactly as given, with no trimming or length check in
            // this method.
            jsonObject.addProperty("pincode", pincode)
            jsonObject.addProperty("lenderCode", MSLActivity.LENDER_CODE)
            jsonObject.addProperty("versionCode", 278)

            val header = EPCoreEntity.EPHeader()
            header.REQUEST_ID = System.currentTimeMillis()
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")

            val requestEntity = EPCoreEntity<Any>()
            requestEntity.DATA = jsonObject
            requestEntity.HEADER = header

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-get-pincode-details"),
                requestEntity, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        if (jsonObj.getInt("RESP_CODE") == 300) {
                            var response = AEPSApplication.gson.fromJson(jsonObj.toString(), PincodeResponse::class.java)
                            // pincodeChangeType is returned alongside the data so the receiver can
                            // tell which of its pincode fields this reply belongs to. A success
                            // body without dATA throws a NullPointerException at the assertion.
                            fragmentPresenter.onPincodeResponse(response.dATA!!, pincodeChangeType)
                        } else {
                            // Both the rejection and failure paths tag the error "PinCode", so the
                            // view can treat pincode problems as one case.
                            view.showError(jsonObj.getString("RESP_MSG"), "PinCode")
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        view.showError(message, "PinCode")
                    }
                }, true
            )
        }else{
            // Offline, the view receives an error with the "PinCode" tag and then showNoInternet.
            // No Toast is shown in this method.
            view.showError(mContext.getString(R.string.internet_not_available),"PinCode")
            view.showNoInternet()
        }
    }

    /**
     * Confirms the summary and creates the lead for uid. The body carries only the user id,
     * lenderCode and versionCode, and success is reported through the same onUpdate used by the
     * detail updates.
     */
    override fun createLeadConfirm(uid: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)){
            var jsonObject = JsonObject()
            jsonObject.addProperty("userId", uid)
            jsonObject.addProperty("lenderCode", MSLActivity.LENDER_CODE)
            jsonObject.addProperty("versionCode", 278)

            val header = EPCoreEntity.EPHeader()
            header.REQUEST_ID = System.currentTimeMillis()
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")

            val requestEntity = EPCoreEntity<Any>()
            requestEntity.DATA = jsonObject
            requestEntity.HEADER = header

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-confirm-summary-detail-v2"),
                requestEntity, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        if(jsonObj.getInt("RESP_CODE") == 300) {
                            view.onUpdate(jsonObj.getString("RESP_MSG"))
                        }else{
                            view.showError(jsonObj.getString("RESP_MSG"),"CONSENT")
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        view.showError(message,"PROMO_VIDEO")
                    }
                }, true
            )
        }else{
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }


    /**
     * Requests master data lists for the given controls. The caller's showLoader flag is forwarded
     * unchanged as the last argument of request, while the other methods above pass a fixed value
     * there.
     */
    override fun getCoreControl(controlList: List<CoreControlsEnum>, showLoader: Boolean) {
        if (ConnectivityReviever.isNetworkConnected(mContext)){
            var jsonObject = JsonObject()
            // The enum constant names are serialised as a JSON array of strings. For example,
            // [BusinessType, PropertyType] becomes
            // "MasterDataType":["BusinessType","PropertyType"], and an empty list sends an empty
            // array.
            jsonObject.add("MasterDataType",AEPSApplication.gson.toJsonTree(controlList.map { it.name }))
            jsonObject.addProperty("lenderCode", MSLActivity.LENDER_CODE)
            jsonObject.addProperty("versionCode", 278)

            val header = EPCoreEntity.EPHeader()
            header.REQUEST_ID = System.currentTimeMillis()
            header.ST = ""
            header.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            header.OP= ""
            header.UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")

            val requestEntity = EPCoreEntity<Any>()
            requestEntity.DATA = jsonObject
            requestEntity.HEADER = header

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-get-core-control-details"),
                requestEntity, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        if (jsonObj.getInt("RESP_CODE") == 300) {
                            // The reply holds one optional list per control type. A body whose
                            // dATA is null produces no view call at all, neither data nor error.
                            var dao = AEPSApplication.gson.fromJson(jsonObj.toString(), CoreControlMultipleResponse::class.java)
                            var data = dao.dATA
                            if(data != null) {
                                // One onCoreControlData call is made for each non-null list, in
                                // this fixed order, whatever order the controls were requested in.
                                // Asking for [BusinessType, PropertyType] with both returned
                                // delivers PropertyType first, then BusinessType. A list the
                                // server omits is skipped silently.
                                data.residenceAddressType?.let{
                                    view.onCoreControlData(it, CoreControlsEnum.ResidenceAddressType)
                                }
                                data.propertyType?.let{
                                    view.onCoreControlData(it, CoreControlsEnum.PropertyType)
                                }
                                data.addressType?.let{
                                    view.onCoreControlData(it, CoreControlsEnum.AddressType)
                                }
                                data.businessOwnershipType?.let{
                                    view.onCoreControlData(it, CoreControlsEnum.BusinessOwnershipType)
                                }
                                data.addressProofDocument?.let{
                                    view.onCoreControlData(it, CoreControlsEnum.AddressProofDocument)
                                }
                                data.businessProofDocument?.let{
                                    view.onCoreControlData(it, CoreControlsEnum.BusinessProofDocument)
                                }
                                data.businessType?.let{
                                    view.onCoreControlData(it, CoreControlsEnum.BusinessType)
                                }
                            }
                        } else {
                            // A rejection is tagged "PROMO_VIDEO" while a transport failure below
                            // is tagged "GET CORE CONTROLS", so the view gets different tags for
                            // the two failure routes of this call.
                            view.showError(jsonObj.getString("RESP_MSG"), "PROMO_VIDEO")
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        view.showError(message, "GET CORE CONTROLS")
                    }
                }, showLoader
            )
        }else{
            // Offline, the user sees a Toast and the view gets showNoInternet, whatever showLoader
            // was set to.
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }

}
