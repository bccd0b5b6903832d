/*
 * Turns the loan screen's actions into JSON requests to lending-platform endpoints and passes the
 * parsed replies back to the view, or for pincode lookups to a fragment presenter. Each request
 * method follows the same steps. It checks connectivity, builds a JsonObject body and wraps it in
 * an EPCoreEntity with an EPHeader (a request id taken from the clock, ids read from preferences).
 * It then hands the entity to the VolleyJsonRequest singleton with a URL that URLProvider resolves
 * from an endpoint name. A reply with RESP_CODE 300 counts as success and is parsed with the
 * shared Gson instance. Any other code, or a transport error, reaches the view through showError.
 * The only state is the view and the activity taken from it at construction, so the view must be
 * able to return its activity when the presenter is built.
 */
package aldavia.easypay.com.aepsandroid.arthmate.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.contract.ArthmateContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.models.ConsentKeyEnum
import aldavia.easypay.com.aepsandroid.arthmate.models.CoreControlMultipleResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.CoreControlResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.CoreControlsEnum
import aldavia.easypay.com.aepsandroid.arthmate.models.PincodeResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.PreSummaryResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.UserInputDetails
import aldavia.easypay.com.aepsandroid.arthmate.models.UserMasterDataResponse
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

import java.io.File

import org.json.JSONObject

/**
 * Implements BusinessLoanPresenter for a PreViewLoanView. view is a public var, but mContext is
 * read from it once at construction, so assigning a new view later leaves requests, Toasts and
 * preferences using the first view's activity.
 */
class LoanPreviewPresenter(var view: ArthmateContractInterface.PreViewLoanView) : ArthmateContractInterface.BusinessLoanPresenter {
    /**
     * One activity serves every role: connectivity checks, preference reads, string resources,
     * Toasts, the Volley singleton and URL lookup all go through it.
     */
    private val mContext: AppCompatActivity = view.getViewActivity()

    override fun saveUserBasicDetails(user: UserInputDetails) {

    }

    override fun saveUserBusinessDetails(user: UserInputDetails) {

    }

    /**
     * Posts one consent to the save-user-consent endpoint and, on success, echoes the same key
     * back to the view so it knows which consent was stored.
     */
    override fun saveUserConsent(key: ConsentKeyEnum, text: String) {
        // The connectivity check comes before anything is built. When offline, no request is made:
        // the user sees a short Toast and the view gets showNoInternet.
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val dataObject = JsonObject()
            dataObject.addProperty("consentText", text)
            // The consent type is sent as key.valueText, while the core-control requests below
            // send the enum's name.
            dataObject.addProperty("consentType", key.valueText)

            val epHeader = EPCoreEntity.EPHeader()
            // The request id is the current time in milliseconds, so two requests built in the
            // same millisecond carry the same id.
            epHeader.REQUEST_ID=System.currentTimeMillis()
            epHeader.AID=Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.MID=Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.UDID=Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")

            val eppCoreEntity: EPCoreEntity<JsonObject> = EPCoreEntity<JsonObject>()
            eppCoreEntity.DATA = dataObject
            eppCoreEntity.setHEADER(epHeader)

            // The last argument is the same flag getCoreControl fills from its showLoader
            // parameter. Here it is always true.
            VolleyJsonRequest.getInstance(mContext).requestForMVP(mContext.let { URLProvider.instance.getUrlForMvp(it, "lending-platform-save-user-consent") }, eppCoreEntity, object :
                VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    // 300 is the only code treated as success. org.json's getInt and getString
                    // throw JSONException if RESP_CODE or RESP_MSG is missing from the reply.
                    if (jsonObj.getInt("RESP_CODE") == 300) {
                        view.onConsentResponse(key)
                    } else {
                        // The second argument to showError is a tag string chosen per call site.
                        // The error text itself comes from the server's RESP_MSG.
                        view.showError(jsonObj.getString("RESP_MSG"),"CONSENT")
                    }
                }

                override fun errorReceived(code: Int, message: String) {
                    view.showError(message,"PROMO_VIDEO")
                }

            }, true)
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }

    /**
     * Looks up state and city for a pincode. Unlike the other methods, the result goes to the
     * given fragmentPresenter rather than the view, and pincodeChangeType is handed back unchanged
     * next to the data.
     */
    override fun getStateCityByPin(pin: String, fragmentPresenter: ArthmateContractInterface.FragmentPresenter, pincodeChangeType: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val dataObject = JsonObject()
            dataObject.addProperty("pincode", pin)

            val epHeader = EPCoreEntity.EPHeader()
            epHeader.REQUEST_ID=System.currentTimeMillis()
            epHeader.AID=Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.MID=Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.UDID=Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")

            val eppCoreEntity: EPCoreEntity<JsonObject> = EPCoreEntity<JsonObject>()
            eppCoreEntity.DATA = dataObject
            eppCoreEntity.setHEADER(epHeader)

            VolleyJsonRequest.getInstance(mContext).requestForMVP(mContext.let { URLProvider.instance.getUrlForMvp(it, "lending-platform-get-pincode-details") }, eppCoreEntity, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    if (jsonObj.getInt("RESP_CODE") == 300) {
                        // The reply is turned back into a string and parsed as a whole into
                        // PincodeResponse, so only fields that PincodeResponse declares survive.
                        val pincodeResponse = AEPSApplication.gson.fromJson(jsonObj.toString(), PincodeResponse::class.java)
                        // A success reply must carry DATA. If it does not, the !! throws inside
                        // the response callback instead of reaching showError.
                        fragmentPresenter.onPincodeResponse(pincodeResponse.dATA!!,pincodeChangeType)
                    } else {
                        view.showError(jsonObj.getString("RESP_MSG"), "PinCode")
                    }
                }

                override fun errorReceived(code: Int, message: String) {
                    view.showError(message,"PinCode")
                }
            }, true)
        } else {
            // Offline here is reported through showError with the "PinCode" tag instead of a
            // Toast, then showNoInternet follows as in the other methods.
            view.showError(mContext.getString(R.string.internet_not_available),"PinCode")
           view.showNoInternet()
        }
    }


    /**
     * Fetches several master-data lists in one request. Each enum's name goes into a JSON array,
     * so [Qualification, MaritalStatus] is sent as MasterDataType
     * ["Qualification","MaritalStatus"]. The showLoader argument is passed straight to
     * requestForMVP.
     */
    override fun getCoreControl(list: List<CoreControlsEnum>, showLoader: Boolean) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val dataObject = JsonObject()
            dataObject.add("MasterDataType", AEPSApplication.gson.toJsonTree(list.map { it.name }))

            val epHeader = EPCoreEntity.EPHeader()
            epHeader.REQUEST_ID=System.currentTimeMillis()
            // ST and OP are set to empty strings only in the two getCoreControl overloads and
            // getUserMasterData. The other requests leave these header fields as EPHeader's
            // defaults.
            epHeader.ST=""
            epHeader.AID=Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.MID=Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.OP=""
            epHeader.UDID=Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")

            val eppCoreEntity: EPCoreEntity<JsonObject> = EPCoreEntity<JsonObject>()
            eppCoreEntity.DATA = dataObject
            eppCoreEntity.setHEADER(epHeader)

            VolleyJsonRequest.getInstance(mContext).requestForMVP(mContext.let { URLProvider.instance.getUrlForMvp(it, "lending-platform-get-core-control-details") }, eppCoreEntity, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    if (jsonObj.getInt("RESP_CODE") == 300) {
                        // The reply is parsed as CoreControlMultipleResponse, which has one
                        // nullable field per list type instead of a single list.
                        val coreControlResponse = AEPSApplication.gson.fromJson(jsonObj.toString(), CoreControlMultipleResponse::class.java)
                   // If DATA is null, nothing reaches the view and no error is shown. Each of the
                   // ten fields is checked on its own, so the view gets one setCoreControlData
                   // call per list present. The calls run in this fixed order whatever order the
                   // request list had, and each one is tagged with the matching enum.
                   coreControlResponse.dATA?.let {
                       it.residenceAddressType?.let {
                           view.setCoreControlData(it, CoreControlsEnum.ResidenceAddressType)
                       }

                       it.qualification?.let {
                           view.setCoreControlData(it, CoreControlsEnum.Qualification)
                       }

                       it.propertyType?.let {
                           view.setCoreControlData(it, CoreControlsEnum.PropertyType)
                       }

                       it.maritalStatus?.let {
                           view.setCoreControlData(it, CoreControlsEnum.MaritalStatus)
                       }

                       it.addressType?.let {
                           view.setCoreControlData(it, CoreControlsEnum.AddressType)
                       }

                       it.loanPurpose?.let {
                           view.setCoreControlData(it, CoreControlsEnum.LoanPurpose)
                       }

                       it.businessOwnershipType?.let {
                           view.setCoreControlData(it, CoreControlsEnum.BusinessOwnershipType)
                       }

                       it.addressProofDocument?.let {
                           view.setCoreControlData(it, CoreControlsEnum.AddressProofDocument)
                       }

                       it.businessProofDocument?.let {
                           view.setCoreControlData(it, CoreControlsEnum.BusinessProofDocument)
                       }

                       it.businessType?.let {
                           view.setCoreControlData(it, CoreControlsEnum.BusinessType)
                       }
                   }
                    } else {
                        view.showError(jsonObj.getString("RESP_MSG"),"PROMO_VIDEO")
                    }
                }

                override fun errorReceived(code: Int, message: String) {
                    view.showError(message, "GET CORE CONTROLS")
                }

            }, showLoader)
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }

    /**
     * Single-list overload. MasterDataType is sent as a plain string rather than an array, the
     * reply is read as CoreControlResponse, and DATA is tagged with the requested key. The loader
     * flag is always false here.
     */
    override fun getCoreControl(key: CoreControlsEnum) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val dataObject = JsonObject()
            dataObject.addProperty("MasterDataType", key.name)

            val epHeader = EPCoreEntity.EPHeader()
            epHeader.REQUEST_ID=System.currentTimeMillis()
            epHeader.ST=""
            epHeader.AID=Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.MID=Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.OP=""
            epHeader.UDID=Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")

            val eppCoreEntity: EPCoreEntity<JsonObject> = EPCoreEntity<JsonObject>()
            eppCoreEntity.DATA = dataObject
            eppCoreEntity.setHEADER(epHeader)

            VolleyJsonRequest.getInstance(mContext).requestForMVP(mContext.let { URLProvider.instance.getUrlForMvp(it, "lending-platform-get-core-control-details") }, eppCoreEntity, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    if (jsonObj.getInt("RESP_CODE") == 300) {
                        val coreControlResponse = AEPSApplication.gson.fromJson(jsonObj.toString(), CoreControlResponse::class.java)
                        // A missing DATA is silently ignored here too. The view is only called
                        // when the list is present.
                        coreControlResponse.dATA?.let { view.setCoreControlData(it, key) }
                    } else {
                        view.showError(jsonObj.getString("RESP_MSG"),"PROMO_VIDEO")
                    }
                }

                override fun errorReceived(code: Int, message: String) {
                    view.showError(message, "GET CORE CONTROLS")
                }

            }, false)
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }

    /**
     * Loads the user's profile data. The DATA body is an empty JsonObject, so only the header
     * identifies the user. The reply is handled by the shared userMasterDataResponse callback.
     */
    override fun getUserMasterData() {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val dataObject = JsonObject()

            val epHeader = EPCoreEntity.EPHeader()
            epHeader.REQUEST_ID=System.currentTimeMillis()
            epHeader.ST=""
            epHeader.AID=Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.MID=Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.OP=""
            epHeader.UDID=Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")

            val eppCoreEntity: EPCoreEntity<JsonObject> = EPCoreEntity<JsonObject>()
            eppCoreEntity.DATA = dataObject
            eppCoreEntity.setHEADER(epHeader)

            // userMasterDataResponse is declared further down, but property initializers run
            // during construction, so by the time this method can be called the callback is
            // already set.
            VolleyJsonRequest.getInstance(mContext).requestForMVP(mContext.let { URLProvider.instance.getUrlForMvp(it, "lending-platform-get-user-profile-data") }, eppCoreEntity, userMasterDataResponse, true)
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }

    /**
     * Callback for getUserMasterData only. It is kept as a field and reused by every call. Both
     * branches call Utils.hideProgressDialogApp before anything else, which the inline callbacks
     * in this class never do.
     */
    private val userMasterDataResponse: VolleyJsonRequest.OnJsonResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            Utils.hideProgressDialogApp()
            if (jsonObj.getInt("RESP_CODE") == 300) {
                // This local shadows the field of the same name, so inside this block
                // userMasterDataResponse means the parsed reply, not the callback.
                val userMasterDataResponse = AEPSApplication.gson.fromJson(jsonObj.toString(), UserMasterDataResponse::class.java)
                view.setUserMasterData(userMasterDataResponse)
            } else {
                view.showError(jsonObj.getString("RESP_MSG"),"PROMO_VIDEO")
            }
        }

        override fun errorReceived(code: Int, message: String) {
            Utils.hideProgressDialogApp()
            view.showError(message,"PROMO_VIDEO")
        }
    }

    /**
     * Sends the residence details: userId at the top level and every address field nested under
     * "address". Each value is read through a safe call. Gson's addProperty stores a null value as
     * JSON null, so missing fields are still sent as explicit nulls rather than left out.
     */
    override fun updateUserBasicDetails(user: UserInputDetails) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val dataObject = JsonObject()
            dataObject.addProperty("userId", user.userID)
            val address = JsonObject()
            address.addProperty("addressLine1", user.residentAdresss?.addressLine1)
            address.addProperty("addressLine2", user.residentAdresss?.addressLine2)
            address.addProperty("addressLine3", user.residentAdresss?.addressLine3)
            address.addProperty("city", user.residentAdresss?.city)
            address.addProperty("state", user.residentAdresss?.state)
            address.addProperty("area", user.residentAdresss?.area)
            address.addProperty("pincode", user.residentAdresss?.pincode)
            // The residence type goes out as the key of the selected residentType, and
            // stayDuration goes out as the raw durationResident value.
            address.addProperty("residenceAddressTypeCode", user.residentType?.key)
            address.addProperty("stayDuration", user.durationResident)
            dataObject.add("address", address)

            val epHeader = EPCoreEntity.EPHeader()
            epHeader.REQUEST_ID=System.currentTimeMillis()
            epHeader.AID=Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.MID=Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.UDID=Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")

            val eppCoreEntity: EPCoreEntity<JsonObject> = EPCoreEntity<JsonObject>()
            eppCoreEntity.DATA = dataObject
            eppCoreEntity.setHEADER(epHeader)

            VolleyJsonRequest.getInstance(mContext).requestForMVP(mContext.let { URLProvider.instance.getUrlForMvp(it, "lending-platform-update-residence-details") }, eppCoreEntity, object :
                VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    if (jsonObj.getInt("RESP_CODE") == 300) {
                        // On success the view gets the server's RESP_MSG through onUpdate. The
                        // business, other-details and confirm requests use the same callback, so
                        // onUpdate itself does not say which request succeeded.
                        view.onUpdate(jsonObj.getString("RESP_MSG"))
                    } else {
                        view.showError(jsonObj.getString("RESP_MSG"),"CONSENT")
                    }
                }

                override fun errorReceived(code: Int, message: String) {
                    view.showError(message,"PROMO_VIDEO")
                }

            }, true)
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }

    /**
     * Sends business details. Business type, ownership, experience, income and owner name sit at
     * the top level, the address sits under "address", and propertyTypeCode is placed inside that
     * nested address object.
     */
    override fun updateUserBusinessDetails(user: UserInputDetails) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val dataObject = JsonObject()
            dataObject.addProperty("userId", user.userID)
            dataObject.addProperty("businessTypeCode", user.businessType?.key)
            // Both the selected type's key and the free-text businessTypeOther are sent side by
            // side, and either may go out as JSON null.
            dataObject.addProperty("businessType", user.businessTypeOther)
            dataObject.addProperty("ownershipTypeCode", user.businessOwnerShipType?.key)
            dataObject.addProperty("businessExperience", user.businessExperience)
            // annualIncome is also sent by updateUserOtherDetails, so the same user value travels
            // in both requests.
            dataObject.addProperty("annualIncome", user.annualIncome)
            dataObject.addProperty("shopOwnerName", user.shopOwnerName)

            val address = JsonObject()
            address.addProperty("addressLine1", user.businessAddress?.addressLine1)
            address.addProperty("addressLine2", user.businessAddress?.addressLine2)
            address.addProperty("addressLine3", user.businessAddress?.addressLine3)
            address.addProperty("city", user.businessAddress?.city)
            address.addProperty("state", user.businessAddress?.state)
            address.addProperty("area", user.businessAddress?.area)
            address.addProperty("pincode", user.businessAddress?.pincode)
            address.addProperty("propertyTypeCode", user.propertyType?.key)
            dataObject.add("address", address)

            val epHeader = EPCoreEntity.EPHeader()
            epHeader.REQUEST_ID=System.currentTimeMillis()
            epHeader.AID=Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.MID=Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.UDID=Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")

            val eppCoreEntity: EPCoreEntity<JsonObject> = EPCoreEntity<JsonObject>()
            eppCoreEntity.DATA = dataObject
            eppCoreEntity.setHEADER(epHeader)

            VolleyJsonRequest.getInstance(mContext).requestForMVP(mContext.let { URLProvider.instance.getUrlForMvp(it, "lending-platform-update-business-details") }, eppCoreEntity, object :
                VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    if (jsonObj.getInt("RESP_CODE") == 300) {
                        view.onUpdate(jsonObj.getString("RESP_MSG"))
                    } else {
                        view.showError(jsonObj.getString("RESP_MSG"),"CONSENT")
                    }
                }

                override fun errorReceived(code: Int, message: String) {
                    view.showError(message,"PROMO_VIDEO")
                }

            }, true)
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }

    /**
     * Sends the personal and loan fields as one flat object with no nested address. Selected
     * options go out as their keys, and the "Other" free-text values go alongside in separate
     * fields.
     */
    override fun updateUserOtherDetails(user: UserInputDetails) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val dataObject = JsonObject()
            dataObject.addProperty("userId", user.userID)
            dataObject.addProperty("maritalStatusCode", user.maritalStatus?.key)
            dataObject.addProperty("qualificationCode", user.qualification?.key)
            dataObject.addProperty("qualificationTypeName", user.qualificationOther)
            dataObject.addProperty("annualIncome", user.annualIncome)
            dataObject.addProperty("tenure", user.tenure?.key)
            // expectedLoanAmount carries user.loanAmount as-is. No range check or formatting is
            // done here before it is sent.
            dataObject.addProperty("expectedLoanAmount", user.loanAmount)
            dataObject.addProperty("loanPurposeTypeName", user.purposeOfLoanOther)
            dataObject.addProperty("loanPurpose", user.purposeOfLoan?.key)
            dataObject.addProperty("fatherOrSpouseName", user.fatherOrSpouseName)

            val epHeader = EPCoreEntity.EPHeader()
            epHeader.REQUEST_ID=System.currentTimeMillis()
            epHeader.AID=Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.MID=Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.UDID=Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")

            val eppCoreEntity: EPCoreEntity<JsonObject> = EPCoreEntity<JsonObject>()
            eppCoreEntity.DATA = dataObject
            eppCoreEntity.setHEADER(epHeader)

            VolleyJsonRequest.getInstance(mContext).requestForMVP(mContext.let { URLProvider.instance.getUrlForMvp(it, "lending-platform-update-other-details") }, eppCoreEntity, object :
                VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    if (jsonObj.getInt("RESP_CODE") == 300) {
                        view.onUpdate(jsonObj.getString("RESP_MSG"))
                    } else {
                        view.showError(jsonObj.getString("RESP_MSG"),"CONSENT")
                    }
                }

                override fun errorReceived(code: Int, message: String) {
                    view.showError(message,"PROMO_VIDEO")
                }

            }, true)
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }

    override fun getBankMasterList(uploadDocumentPresenter: ArthmateContractInterface.UploadDocumentPresenter, userId: String) {

    }

    override fun uploadIncomeProfDocument(uploadDocumentPresenter: ArthmateContractInterface.UploadDocumentPresenter, file: File, bankCode: String, bankName: String, documentPassword: String, documentType: String, userId: String) {

    }

    override fun uploadAddressOrBusinessProfDocument(uploadDocumentPresenter: ArthmateContractInterface.UploadDocumentPresenter, documentType: String, base64: String, userId: String, file: File) {
        TODO("Not yet implemented")
    }


    /**
     * Requests the summary for the given userId and forwards DATA unchanged to onPreloadSummary.
     */
    override fun getPreLeadSummary(id: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val dataObject = JsonObject()
            dataObject.addProperty("userId", id)

            val epHeader = EPCoreEntity.EPHeader()
            epHeader.REQUEST_ID=System.currentTimeMillis()
            epHeader.AID=Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.MID=Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.UDID=Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")

            val eppCoreEntity: EPCoreEntity<JsonObject> = EPCoreEntity<JsonObject>()
            eppCoreEntity.DATA = dataObject
            eppCoreEntity.setHEADER(epHeader)

            VolleyJsonRequest.getInstance(mContext).requestForMVP(mContext.let { URLProvider.instance.getUrlForMvp(it, "lending-platform-get-prelead-summary") }, eppCoreEntity, object :
                VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    if (jsonObj.getInt("RESP_CODE") == 300) {
                        val preSummaryResponse = AEPSApplication.gson.fromJson(jsonObj.toString(), PreSummaryResponse::class.java)
                        // As with pincodes, a success reply without DATA makes the !! throw inside
                        // the callback.
                        view.onPreloadSummary(preSummaryResponse.dATA!!)
                    } else {
                        view.showError(jsonObj.getString("RESP_MSG"),"CONSENT")
                    }
                }

                override fun errorReceived(code: Int, message: String) {
                    view.showError(message,"PROMO_VIDEO")
                }

            }, true)
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }

    /**
     * Confirms the summary for a user id by posting only userId to the confirm-summary-detail
     * endpoint. Success reaches the view through the same onUpdate used by the detail updates.
     */
    override fun createLeadConfirm(id: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            val dataObject = JsonObject()
            dataObject.addProperty("userId", id)

            val epHeader = EPCoreEntity.EPHeader()
            epHeader.REQUEST_ID=System.currentTimeMillis()
            epHeader.AID=Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.MID=Preference.getStringPreference(mContext, "IUSIEFU23IA")
            epHeader.UDID=Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")

            val eppCoreEntity: EPCoreEntity<JsonObject> = EPCoreEntity<JsonObject>()
            eppCoreEntity.DATA = dataObject
            eppCoreEntity.setHEADER(epHeader)

            VolleyJsonRequest.getInstance(mContext).requestForMVP(mContext.let { URLProvider.instance.getUrlForMvp(it, "lending-platform-confirm-summary-detail") }, eppCoreEntity, object :
                VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    if (jsonObj.getInt("RESP_CODE") == 300) {
                        // The server message is passed to onUpdate unchanged, the same way the
                        // update methods report success.
                        view.onUpdate(jsonObj.getString("RESP_MSG"))
                    } else {
                        view.showError(jsonObj.getString("RESP_MSG"),"CONSENT")
                    }
                }

                override fun errorReceived(code: Int, message: String) {
                    view.showError(message,"PROMO_VIDEO")
                }

            }, true)
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            view.showNoInternet()
        }
    }
}
