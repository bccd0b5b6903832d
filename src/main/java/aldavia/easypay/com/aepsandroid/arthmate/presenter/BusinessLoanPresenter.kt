/*
 * Runs the steps of a lending application for one view: looking up master data and control lists,
 * saving consents, saving basic and business details, resolving pincodes, fetching a pre-lead
 * summary and bank list, and uploading documents. Most methods check connectivity first, then
 * build an envelope whose DATA holds the request fields and whose HEADER holds identifiers read
 * from stored preferences, and post it by endpoint name through the shared Volley helper. A reply
 * counts as success only when RESP_CODE is 300; any other code, and any transport error, becomes a
 * showError call on the view. Saving basic details passes the view a userId from the reply, and
 * the business-details, summary, bank-list and upload calls each take a userId as input. The two
 * document uploads use a Retrofit-backed repository instead, and show and hide the progress dialog
 * themselves.
 */
package aldavia.easypay.com.aepsandroid.arthmate.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.activity.BusinessLoanActivity
import aldavia.easypay.com.aepsandroid.arthmate.contract.ArthmateContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.models.AddressOrBusinessDocumentRequest
import aldavia.easypay.com.aepsandroid.arthmate.models.ConsentKeyEnum
import aldavia.easypay.com.aepsandroid.arthmate.models.CoreControlMultipleResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.CoreControlResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.CoreControlsEnum
import aldavia.easypay.com.aepsandroid.arthmate.models.GetBankMasterListResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.IncomeDocumentRequest
import aldavia.easypay.com.aepsandroid.arthmate.models.PincodeResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.PreSummaryResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.UserInputDetails
import aldavia.easypay.com.aepsandroid.arthmate.models.UserMasterDataResponse
import aldavia.easypay.com.aepsandroid.baseframework.RepositoryImpl
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.JsonObject

import java.io.File

import org.json.JSONObject

/**
 * Presenter bound to a single view for its lifetime; every success and error path reports to this
 * view, except the pincode lookup, bank list and address or business upload, which report success
 * to the presenter passed into the call.
 */
class BusinessLoanPresenter(private var view: ArthmateContractInterface.BusinessLoanView) : ArthmateContractInterface.BusinessLoanPresenter {

    /**
     * Taken once from the view at construction and reused for connectivity checks, preferences,
     * strings, toasts and the Volley singleton; uploadIncomeProfDocument casts it to
     * BusinessLoanActivity, so at runtime it must be that activity for that path to work.
     */
    private var mContext: AppCompatActivity = view.getViewActivity()

    /**
     * Requests the user's profile master data with an empty DATA object; the reply is handled by
     * the shared userMasterDataResponse callback rather than an inline one.
     */
    override fun getUserMasterData() {
        // Offline: show a short toast and tell the view, and send no request; this
        // check-then-return shape repeats in most methods below.
        if (!ConnectivityReviever.isNetworkConnected(mContext)) {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT)
                .show()
            view.showNoInternet()
        } else {
            val data = JsonObject()
            // REQUEST_ID is the current epoch time in milliseconds; ST and OP are sent blank, AID
            // and MID read the same preference key, and UDID reads a second key.
            val header = EPCoreEntity.EPHeader().apply {
                REQUEST_ID = System.currentTimeMillis()
                ST = ""
                AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
                MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
                OP = ""
                UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")
            }

            // DATA plus HEADER is the envelope shape every Volley request in this class sends.
            val body = EPCoreEntity<JsonObject>()?.apply {
                DATA = data
                HEADER = header
            }

            // The endpoint is looked up by name through URLProvider; userMasterDataResponse is
            // declared further down, but as a property initializer it is already set during
            // construction, before any method can run.
            VolleyJsonRequest.getInstance(mContext).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-get-user-profile-data"), body,
                userMasterDataResponse, true
            )
        }
    }

    /**
     * Fetches the option list for a single control: DATA carries the enum's name, e.g.
     * CoreControlsEnum.Qualification sends MasterDataType "Qualification", and the list comes back
     * to the view tagged with that same key so it knows which control to fill.
     */
    @Throws(InternetNotAvailableException::class)
    override fun getCoreControl(key: CoreControlsEnum) {
        if (!ConnectivityReviever.isNetworkConnected(mContext)) {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT)
                .show()
            view.showNoInternet()
        } else {
            // A single string here, unlike the overload below, which sends an array.
            val data = JsonObject().apply { addProperty("MasterDataType", key.name) }
            val header = EPCoreEntity.EPHeader().apply {
                REQUEST_ID = System.currentTimeMillis()
                ST = ""
                AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
                MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
                OP = ""
                UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")
            }

            val body = EPCoreEntity<JsonObject>()?.apply {
                DATA = data
                HEADER = header
            }

            VolleyJsonRequest.getInstance(mContext).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-get-core-control-details"), body,
                object :VolleyJsonRequest.OnJsonResponse{
                override fun responseReceived(response: JSONObject) {
                    // 300 is the only success code; any other code sends the server's RESP_MSG to
                    // the view as an error.
                    if (response.getInt("RESP_CODE") == 300) {
                        val resObj = AEPSApplication.gson.fromJson(response.toString(), CoreControlResponse::class.java)
                        // If the reply has no DATA, nothing reaches the view and no error is shown
                        // either.
                        resObj.dATA?.let { view.setCoreControlData(it , key) }                }
                    else{
                        view.showError(response.getString("RESP_MSG"),"PROMO_VIDEO")

                    }
                }

                // Transport or HTTP failures show the helper's error message and skip the
                // RESP_CODE check.
                override fun errorReceived(statusCode: Int, errorMessage: String) {
                    view.showError(errorMessage , "GET CORE CONTROLS")
                     }
            }, false
            )
        }
    }

    /**
     * Fetches several control lists in one request; showLoader is forwarded unchanged as the
     * helper's last argument, where the single-key overload always passes false.
     */
    override fun getCoreControl(keyList: List<CoreControlsEnum>, showLoader: Boolean) {
        if (!ConnectivityReviever.isNetworkConnected(mContext)) {
            Toast.makeText(
                mContext,
                mContext.getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            )
                .show()
            view.showNoInternet()
        } else {
            // toJsonTree turns the list of names into a JSON array, e.g. [Qualification,
            // LoanPurpose] becomes ["Qualification","LoanPurpose"].
            val data = JsonObject().apply {
                add("MasterDataType", AEPSApplication.gson.toJsonTree(keyList.map { it.name }))
            }
            val header = EPCoreEntity.EPHeader().apply {
                REQUEST_ID = System.currentTimeMillis()
                ST = ""
                AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
                MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
                OP = ""
                UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")
            }

            val body = EPCoreEntity<JsonObject>()?.apply {
                DATA = data
                HEADER = header
            }

            VolleyJsonRequest.getInstance(mContext).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-get-core-control-details"), body,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(response: JSONObject) {
                        if (response.getInt("RESP_CODE") == 300) {
                            // The multi-key reply has one optional list field for each of ten
                            // supported controls.
                            val resObj = AEPSApplication.gson.fromJson(response.toString(), CoreControlMultipleResponse::class.java)
                            // Each list the reply contains is passed to the view separately,
                            // tagged with its matching enum key. The view may get up to ten calls,
                            // always in this fixed order whatever the order of keyList. A
                            // requested key outside these ten is never delivered, and a null DATA
                            // delivers nothing.
                            with(resObj.dATA) {
                                this?.residenceAddressType?.let {
                                    view.setCoreControlData(it, CoreControlsEnum.ResidenceAddressType)
                                }
                                this?.qualification?.let {
                                    view.setCoreControlData(it, CoreControlsEnum.Qualification)
                                }
                                this?.propertyType?.let {
                                    view.setCoreControlData(it, CoreControlsEnum.PropertyType)
                                }
                                this?.maritalStatus?.let {
                                    view.setCoreControlData(it, CoreControlsEnum.MaritalStatus)
                                }
                                this?.addressType?.let {
                                    view.setCoreControlData(it, CoreControlsEnum.AddressType)
                                }
                                this?.loanPurpose?.let {
                                    view.setCoreControlData(it, CoreControlsEnum.LoanPurpose)
                                }
                                this?.businessOwnershipType?.let {
                                    view.setCoreControlData(it, CoreControlsEnum.BusinessOwnershipType)
                                }
                                this?.addressProofDocument?.let {
                                    view.setCoreControlData(it, CoreControlsEnum.AddressProofDocument)
                                }
                                this?.businessProofDocument?.let {
                                    view.setCoreControlData(it, CoreControlsEnum.BusinessProofDocument)
                                }
                                this?.businessType?.let {
                                    view.setCoreControlData(it, CoreControlsEnum.BusinessType)
                                }
                            }
                        } else {
                            // A non-300 reply yields a single error and no partial delivery.
                            view.showError(response.getString("RESP_MSG"), "PROMO_VIDEO")
                        }
                    }

                    override fun errorReceived(statusCode: Int, errorMessage: String) {
                        view.showError(errorMessage, "GET CORE CONTROLS")
                    }
                }, showLoader
            )
        }
    }

    /**
     * Records that the user accepted a consent: the text shown and the key's valueText go in DATA,
     * and on success the same consentKey is handed back so the view can tell which consent was
     * stored.
     */
    override fun saveUserConsent(consentKey: ConsentKeyEnum, consentText: String) {
        if (!ConnectivityReviever.isNetworkConnected(mContext)) {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT)
                .show()
            view.showNoInternet()
        } else {
            val data = JsonObject().apply {
                addProperty("consentText", consentText)
                addProperty("consentType", consentKey.valueText)
            }
            // Unlike the core-control calls, this header leaves ST and OP unset.
            val header = EPCoreEntity.EPHeader().apply {
                REQUEST_ID = System.currentTimeMillis()
                AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
                MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
                UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")
            }
            val body = EPCoreEntity<JsonObject>()?.apply {
                DATA = data
                HEADER = header
            }

            VolleyJsonRequest.getInstance(mContext).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-save-user-consent"), body,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(response: JSONObject) {
                        if (response.getInt("RESP_CODE") == 300) {
                            // Only the key is returned; the reply body is not read on success.
                            view.onConsentResponse(consentKey)

                        } else {
                            view.showError(
                                response.getString("RESP_MSG"),
                                "CONSENT"
                            )
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        view.showError(message, "PROMO_VIDEO")
                    }
                }, true
            )
        }
    }

    /**
     * Sends the applicant's personal and loan details plus a nested residence address through
     * request() instead of requestForMVP(); on success the view receives the userId the server
     * assigned.
     */
    override fun saveUserBasicDetails(user: UserInputDetails) {
        if (!ConnectivityReviever.isNetworkConnected(mContext)) {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT)
                .show()
            view.showNoInternet()
        } else {
            val data = JsonObject().apply {
                addProperty("pan", user.panCard)
                // maritalStatus, qualification, tenure, purposeOfLoan and residentAdresss must be
                // non-null: each is read with !!, so a missing one throws NullPointerException
                // here and no request is sent.
                addProperty("maritalStatusCode", user.maritalStatus!!.key)
                // Gson's addProperty stores JSON null for a null value, so optional fields such as
                // this one are still sent, as null.
                addProperty("qualificationTypeName", user.qualificationOther)
                addProperty("qualificationCode", user.qualification!!.key)
                addProperty("email", user.email)
                addProperty("gender", user.gender)
                addProperty("dob", user.dob)
                addProperty("firstName", user.firstName)
                addProperty("fullName", user.fullName)
                addProperty("middleName", user.middleName)
                addProperty("fatherOrSpouseName", user.fatherOrSpouseName)
                addProperty("lastName", user.lastName)
                addProperty("mobile", user.mobile)
                addProperty("annualIncome", user.annualIncome)
                addProperty("expectedLoanAmount", user.loanAmount)
                addProperty("tenure", user.tenure!!.key)
                addProperty("loanPurpose", user.purposeOfLoan!!.key)
                addProperty("loanPurposeTypeName", user.purposeOfLoanOther)

                // The residence address is built as a nested object and attached under "address"
                // below.
                val address = JsonObject().apply {
                    addProperty("addressLine1", user.residentAdresss!!.addressLine1)
                    addProperty("addressLine2", user.residentAdresss!!.addressLine2)
                    addProperty("addressLine3", user.residentAdresss!!.addressLine3)
                    addProperty("city", user.residentAdresss!!.city)
                    addProperty("state", user.residentAdresss!!.state)
                    addProperty("area", user.residentAdresss!!.area)
                    addProperty("pincode", user.residentAdresss!!.pincode)
                    // propertyType and residentType use safe calls, so unlike the fields above
                    // they may be null and are sent as JSON null.
                    addProperty("propertyTypeCode", user.propertyType?.key)
                    // The address type is fixed for this call; the business-details save sends its
                    // own fixed value for the business address.
                    addProperty("addressTypeCode", "AddressType.Residency")
                    addProperty("residenceAddressTypeCode", user.residentType?.key)
                    addProperty("residenceTypeCode", user.residentAdresss!!.residenceAddressTypeCode)
                    addProperty("stayDuration", user.residentAdresss!!.stayDuration)
                }
                add("address", address)
            }
            val header = EPCoreEntity.EPHeader().apply {
                REQUEST_ID = System.currentTimeMillis()
                AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
                MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
                UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")
            }
            val body = EPCoreEntity<JsonObject>()?.apply {
                DATA = data
                HEADER = header
            }

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-save-basic-details"), body,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(response: JSONObject) {
                        if (response.getInt("RESP_CODE") == 300) {
                            // The userId is read from DATA and turned into text, so a numeric
                            // 12345 becomes "12345"; a 300 reply without DATA or userId makes
                            // org.json throw a JSONException here.
                            view.onBasicDetailSave(response.getJSONObject("DATA").get("userId").toString())


                        } else {
                            view.showError(
                                response.getString("RESP_MSG"),
                                "CONSENT"
                            )

                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        view.showError(message, "PROMO_VIDEO")
                    }
                }, true
            )
        }
    }

    /**
     * Saves the business profile against an existing user: userID must already be set on the
     * input, and the reply's userId goes to the view just as in the basic save.
     */
    override fun saveUserBusinessDetails(user: UserInputDetails) {
        if (!ConnectivityReviever.isNetworkConnected(mContext)) {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT)
                .show()
            view.showNoInternet()
        } else {
            val data = JsonObject().apply {
                addProperty("userId", user.userID)
                addProperty("businessTypeCode", user.businessType?.key)
                addProperty("businessTypeValue", user.businessTypeOther)
                addProperty("shopName", user.shopName)
                addProperty("ownershipTypeCode", user.businessOwnerShipType?.key)
                // businessExperience is sent as text, e.g. 5 becomes "5".
                addProperty("businessExperience", user.businessExperience.toString())
                addProperty("gstNumber", user.gstNumber)
                // The GST number doubles as the business identification number; its type comes
                // from gstNumberProof, which must be non-null or this line throws before any
                // request is sent.
                addProperty("businessIdentificationNumber", user.gstNumber)
                addProperty("businessIdentificationType", user.gstNumberProof!!.key)
                addProperty("shopOwnerName", user.shopOwnerName)

                // When businessAddress is null, the let block is skipped and an empty object {} is
                // still attached under "address".
                val address = JsonObject().apply {
                     user.businessAddress?.let {
                        addProperty("addressLine1",it.addressLine1)
                        addProperty("addressLine2",it.addressLine2)
                        addProperty("addressLine3",it.addressLine3)
                        addProperty("city", it.city)
                        addProperty("state", it.state)
                        addProperty("area", it.area)
                        addProperty("pincode", it.pincode)
                        addProperty("residenceTypeCode", it.residenceAddressTypeCode)
                        addProperty("propertyTypeCode", it.propertyTypeCode)
                        // Fixed address type marking this as the business address.
                        addProperty("addressTypeCode", "AddressType.Business")
                        addProperty("stayDuration", it.stayDuration)
                    }
                }
                add("address", address)
            }

            val header = EPCoreEntity.EPHeader().apply {
                REQUEST_ID = System.currentTimeMillis()
                AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
                MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
                UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")
            }
            val body = EPCoreEntity<JsonObject>()?.apply {
                DATA = data
                HEADER = header
            }

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-save-business-details"), body,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(response: JSONObject) {
                        if (response.getInt("RESP_CODE") == 300) {
                            // Same success handling as the basic save: userId is read from DATA
                            // and passed on as text.
                            view.onBusinessDetailsSave(response.getJSONObject("DATA").get("userId").toString())

                        } else {
                            view.showError(
                                response.getString("RESP_MSG"),
                                "CONSENT"
                            )

                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        view.showError(message, "PROMO_VIDEO")

                    }
                }, true
            )
        }
    }

    /**
     * Resolves a pincode and sends the result to the fragment presenter, not the view;
     * pincodeChangeType is passed through untouched so the fragment can tell which lookup the
     * reply answers.
     */
    override fun getStateCityByPin(pin: String, fragmentPresenter: ArthmateContractInterface.FragmentPresenter , pincodeChangeType: String) {
        if (!ConnectivityReviever.isNetworkConnected(mContext)) {
            // Offline here shows an error through the view instead of a toast, then tells the view
            // about the lost connection.
            view.showError(mContext.getString(R.string.internet_not_available), "PinCode")
            view.showNoInternet()
        } else {
            val data = JsonObject().apply { addProperty("pincode", pin) }
            val header = EPCoreEntity.EPHeader().apply {
                REQUEST_ID = System.currentTimeMillis()
                AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
                MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
                UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")
            }

            val body = EPCoreEntity<JsonObject>()?.apply {
                DATA = data
                HEADER = header
            }

            VolleyJsonRequest.getInstance(
                mContext).request(
                URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-get-pincode-details"), body,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(response: JSONObject) {
                        if (response.getInt("RESP_CODE") == 300) {
                            val resObj = AEPSApplication.gson.fromJson(response.toString(), PincodeResponse::class.java)
                            // DATA is read with !!, so a 300 reply without DATA throws instead of
                            // reaching the fragment.
                            fragmentPresenter.onPincodeResponse(resObj.dATA!! , pincodeChangeType)
                        } else {
                            // Failures still go to the view, even though success goes to the
                            // fragment presenter.
                            view.showError(response.getString("RESP_MSG"), "PinCode")

                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        view.showError(message, "PinCode")
                    }
                }, true
            )
        }
    }

    override fun updateUserBasicDetails(user: UserInputDetails) {
        TODO("Not yet implemented")
    }

    override fun updateUserBusinessDetails(user: UserInputDetails) {
        TODO("Not yet implemented")
    }

    override fun updateUserOtherDetails(user: UserInputDetails) {
        TODO("Not yet implemented")
    }

    /**
     * Fetches the pre-lead summary for a userId and hands the parsed DATA to the view.
     */
    override fun getPreLeadSummary(id:String) {
        if (!ConnectivityReviever.isNetworkConnected(mContext)) {
            Toast.makeText(mContext, mContext.getString(R.string.internet_not_available), Toast.LENGTH_SHORT)
                .show()
            view.showNoInternet()
        } else {

            val data = JsonObject().apply { addProperty("userId",id) }
            val header = EPCoreEntity.EPHeader().apply {
                REQUEST_ID = System.currentTimeMillis()
                AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
                MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
                UDID = Preference.getStringPreference(mContext, "LJRAKLIQUSUQ")
            }

            val body = EPCoreEntity<JsonObject>()?.apply {
                DATA = data
                HEADER = header
            }

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-get-prelead-summary"), body,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(response: JSONObject) {
                        if (response.getInt("RESP_CODE") == 300) {
                            val resObj = AEPSApplication.gson.fromJson(response.toString(), PreSummaryResponse::class.java)
                            // As with the pincode lookup, a 300 reply with no DATA throws here.
                            view.onPreloadSummary(resObj.dATA!!)
                        } else {
                            view.showError(
                                response.getString("RESP_MSG"),
                                "CONSENT"
                            )

                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        view.showError(message, "PROMO_VIDEO")
                    }
                }, true
            )
        }
    }

    override fun createLeadConfirm(id: String) {
        TODO("Not yet implemented")
    }

    /**
     * Shared callback for getUserMasterData; it hides the app-wide progress dialog on both the
     * reply and error paths before reporting to the view.
     */
    private val userMasterDataResponse: VolleyJsonRequest.OnJsonResponse = object :
        VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            Utils.hideProgressDialogApp()
            // The raw RESP_CODE is checked before parsing, so Gson only parses success replies
            // into UserMasterDataResponse.
            if (jsonObj.getInt("RESP_CODE") == 300) {
                val response =
                    AEPSApplication.gson.fromJson(jsonObj.toString(), UserMasterDataResponse::class.java)
                view.setUserMasterData(response)
            }else{

                view.showError(jsonObj.getString("RESP_MSG"),"PROMO_VIDEO")
            }
        }

        override fun errorReceived(statusCode: Int, errorMessage: String) {
            Utils.hideProgressDialogApp()
            view.showError(errorMessage,"PROMO_VIDEO")
        }
    }

    /**
     * Uploads an address or business proof document for a userId. On a server-accepted upload it
     * toasts the server message and asks the upload presenter to move on; on failure it only
     * toasts and logs.
     */
    override  fun uploadAddressOrBusinessProfDocument(uploadDocumentPresenter: ArthmateContractInterface.UploadDocumentPresenter, documentType:String,base64:String,userId:String,file: File) {
        // Offline: toast, tell the view, and return before the progress dialog is shown, so no
        // hide call is needed.
        if (!ConnectivityReviever.isNetworkConnected(mContext)) {
            run {
                mContext.toast(mContext.getString(R.string.internet_not_available))
                view.showNoInternet()
            }
            return
        }

        // The dialog is shown before the request, and each of the three callbacks below hides it,
        // so every outcome closes it.
        Utils.showProgressDialogApp(mContext,mContext.getString(R.string.processing_pls_wait_for_while))
        // The repository request carries the user and document type, the same AID/MID preference
        // value, and the file's path.
        val addrList = AddressOrBusinessDocumentRequest().apply {
            this._userId = userId
            this._documentType = documentType
            this.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            this.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            this.fileImagePath = file.path
        }

        // A new repository is built for each upload around the app's upload Retrofit instance.
        val repository = RepositoryImpl(AEPSApplication.provideRetrofitUploadDocument())
        // Three callbacks follow in order: success, failure with a message, and failure with an
        // exception. The success body is parsed as JSON to read RESP_MSG, so a reply that is not
        // JSON throws in org.json before the dialog is hidden.
        repository.uploadAddressOrBusinessDocument(addrList, { resp ->
            mContext.toast(JSONObject(resp.string()).getString("RESP_MSG"))
            Log.e("Success", "PartUpload/")
            Utils.hideProgressDialogApp()
            // Progress to the next step goes through the upload presenter here, while the income
            // upload advances the activity directly.
            uploadDocumentPresenter.onNext()
        }, { message ->
            mContext.toast(message)
            Log.e("Error", "err-$message")
            Utils.hideProgressDialogApp()
        }, { e ->
            mContext.toast(mContext.getString(R.string.failed_to_upload_document))
            Log.e("Error", "err-$e")
            Utils.hideProgressDialogApp()
        })
    }

    /**
     * Uploads a bank statement as income proof along with the bank's code and name and the file's
     * password, then moves the activity to its next fragment when the upload succeeds.
     */
    override fun uploadIncomeProfDocument(uploadDocumentPresenter: ArthmateContractInterface.UploadDocumentPresenter, file: File, bankCode:String,bankName: String, documentPassword: String, documentType: String, userId: String) {
        // Same early return as the address upload: nothing is sent and no dialog is left showing.
        if (!ConnectivityReviever.isNetworkConnected(mContext)) {
            run {
                mContext.toast(mContext.getString(R.string.internet_not_available))
                view.showNoInternet()
            }
            return
        }

        Utils.showProgressDialogApp(mContext,mContext.getString(R.string.processing_pls_wait_for_while))
        val addrList = IncomeDocumentRequest().apply {
            this.userId = userId
            this.bankCode = bankCode
            this.bankName = bankName
            this.documentPassword = documentPassword
            // The request's documentType is always this fixed bank-statement value.
            this.documentType = "IncomeProofDocument.BankStatement"
            this.AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            this.MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            this.fileImagePath = file.path
            // The multipart description is fixed as well; only the file path, bank fields,
            // password and userId change between calls.
            this.documents = IncomeDocumentRequest.Document("file","IncomeUpload")
        }

        val repository = RepositoryImpl(AEPSApplication.provideRetrofitUploadDocument())
        // Same three-callback shape as the address upload, and each callback hides the progress
        // dialog.
        repository.uploadDocument(addrList, { resp ->
            mContext.toast(JSONObject(resp.string()).getString("RESP_MSG"))
            Log.e("Success", "PartUpload/")
            Utils.hideProgressDialogApp()
            (mContext as BusinessLoanActivity).nextFragment()
        }, { message ->
            mContext.toast(message)
            Log.e("Error", "err-$message")
            Utils.hideProgressDialogApp()
        }, { e ->
            mContext.toast("Failed")
            Log.e("Error", "err-$e")
            Utils.hideProgressDialogApp()
        })
    }

    /**
     * Loads the list of banks for the income upload screen and hands it to the upload presenter;
     * when offline it returns silently, with no toast, error or view call.
     */
    override fun getBankMasterList(uploadDocumentPresenter: ArthmateContractInterface.UploadDocumentPresenter, userId: String) {
        if (ConnectivityReviever.isNetworkConnected(mContext)) {
            Utils.showProgressDialogApp(mContext, mContext.getString(R.string.processing_pls_wait_for_while))

            // This header carries only AID and MID, with no REQUEST_ID or UDID.
            val header = EPCoreEntity.EPHeader().apply {
                AID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
                MID = Preference.getStringPreference(mContext, "IUSIEFU23IA")
            }

            val data = JsonObject().apply {
                addProperty("userId", userId)
            }

            val requestObj = EPCoreEntity<JsonObject>().apply {
                DATA = data
                HEADER = header
            }

            VolleyJsonRequest.getInstance(mContext).request(
                URLProvider.getInstance().getUrlForMvp(mContext, "lending-platform-get-bank-master-list"),
                requestObj,
                object : VolleyJsonRequest.OnJsonResponse {
                    // Unlike the other handlers, the whole reply is parsed first and the code is
                    // read from the parsed object; the dialog is hidden before any branching.
                    override fun responseReceived(jsonObj: JSONObject) {
                        Utils.hideProgressDialogApp()
                        val orderResponse = AEPSApplication.gson.fromJson(
                            jsonObj.toString(),
                            GetBankMasterListResponse::class.java
                        )
                        if (orderResponse.rESPCODE == 300) {
                            uploadDocumentPresenter.onBankMasterList(orderResponse)
                        }else{

                            // The error text is built from the code alone, e.g. a reply with code
                            // 201 shows "Response : 201", and the server's RESP_MSG is not shown.
                            view.showError("Response : ${orderResponse.rESPCODE}")

                        }
                    }

                    override fun errorReceived(statusCode: Int, errorMessage: String) {
                        // Errors hide the dialog too, so both paths leave it closed.
                        Utils.hideProgressDialogApp()
                        view.showError(errorMessage,"GET CORE CONTROLS")
                    }
                },
                false
            )
        }
    }


}
