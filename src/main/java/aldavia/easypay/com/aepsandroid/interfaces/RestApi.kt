/*
 * Retrofit service interface in which each method maps to one HTTP call. No path has a leading
 * slash, so Retrofit resolves each one against the base URL of the instance that builds the
 * service, and the Google Maps paths and the app-server paths each need a client whose base URL
 * fits them. Every method except uploadDocument returns an RxJava Flowable that emits the
 * converted response as its single item. uploadDocument returns a Call, which sends nothing until
 * it is executed or enqueued. Multipart calls pair named text parts, either a @PartMap or one
 * pre-built request part, with file parts, and most body calls take a RequestBody the caller has
 * already encoded.
 */
package aldavia.easypay.com.aepsandroid.interfaces

import aldavia.easypay.com.aepsandroid.activities.bbps.model.ComplainResponse
import aldavia.easypay.com.aepsandroid.baseframework.BaseResponse
import aldavia.easypay.com.aepsandroid.entities.AadhaarPanCardMatchResponse
import aldavia.easypay.com.aepsandroid.entities.CurrentPageData
import aldavia.easypay.com.aepsandroid.entities.GenerateTokenFaceResponse
import aldavia.easypay.com.aepsandroid.entities.GoogleAddressFromLatLngResponse
import aldavia.easypay.com.aepsandroid.entities.GoogleLocationLatLngResult
import aldavia.easypay.com.aepsandroid.entities.GooglePlaceDetailResponse
import aldavia.easypay.com.aepsandroid.entities.GoogleSearchManuallyResponse
import aldavia.easypay.com.aepsandroid.entities.KhataCustomerRequest
import aldavia.easypay.com.aepsandroid.model.AgentCertificateResponse
import aldavia.easypay.com.aepsandroid.model.CheckIsComplainRaisedResponse
import aldavia.easypay.com.aepsandroid.model.Customer
import aldavia.easypay.com.aepsandroid.model.KycDocumentUploadResponse
import aldavia.easypay.com.aepsandroid.model.KycDocumentUploadResponseMSL
import aldavia.easypay.com.aepsandroid.model.UdyamAadharResponse

import com.google.gson.JsonObject

import io.reactivex.Flowable

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

interface RestApi {


    /**
     * The response is not converted, so the subscriber reads the raw bytes itself, and can do so
     * only once.
     */
    @POST("api/qr")
    fun doGetQR(
        @Body request: RequestBody
    ): Flowable<ResponseBody>

    /**
     * Uploading of aadhaar kyc document
     */
    @Multipart
    @POST("web-mpm/rest/uploadAadharKycDocumentV2")
    fun uploadKycDoc(
        @PartMap params: HashMap<String, RequestBody>,
        @Part body: ArrayList<MultipartBody.Part>
    ): Flowable<KycDocumentUploadResponse>


    /**
     * Uploading of aadhaar kyc document
     */
    @Multipart
    @POST("web-mpm/rest/uploadMSLAadharDocument")
    fun uploadKycDocMsl(
        @PartMap params: HashMap<String, RequestBody>,
        @Part body: ArrayList<MultipartBody.Part>
    ): Flowable<KycDocumentUploadResponseMSL>


    /**
     * Uploading of Finance issue
     */
    @Multipart
    @POST("mobileapp/common/document/multipart/send-request-finance-issue-v2")
    fun doUploadFinanceIssue(
        @Part request: MultipartBody.Part?,
        @Part body: ArrayList<MultipartBody.Part>
    ): Flowable<KycDocumentUploadResponseMSL>


    /**
     * A plain GET with no query or body; the list arrives as one converted ComplainResponse.
     */
    @GET("aepsappctx/mobileapp/txn/get-complain-deposition-list")
    fun getComplainList(): Flowable<ComplainResponse>

    @Multipart
    @POST("mobileapp/common/document/multipart/lending-platform-upload-document-multipart")
    fun uploadAddressOrBusinessDocument(
        @Part request: MultipartBody.Part?,
        @Part part: MultipartBody.Part?
    ): Flowable<ResponseBody>


    /**
     * Same part layout as the document upload above, at a different path; the reply is also left
     * as a raw ResponseBody.
     */
    @Multipart
    @POST("mobileapp/common/document/multipart/lending-platform-face-match-and-upload")
    fun uploadSelfie(
        @Part request: MultipartBody.Part?,
        @Part part: MultipartBody.Part?
    ): Flowable<ResponseBody>

    /**
     * One JSON-style request part plus one file part; the reply stays unconverted.
     */
    @Multipart
    @POST("mobileapp/common/document/multipart/lending-platform-upload-bank-statement")
    fun uploadIncomeProofDocument(
        @Part request: MultipartBody.Part?,
        @Part part: MultipartBody.Part?
    ): Flowable<ResponseBody>

    /**
     * Identical parts and return type to uploadIncomeProofDocument, posted to the retry-offer path
     * instead.
     */
    @Multipart
    @POST("mobileapp/common/document/multipart/lending-platform-upload-bank-for-retry-offer")
    fun uploadIncomeProofDocumentRetry(
        @Part request: MultipartBody.Part?,
        @Part part: MultipartBody.Part?
    ): Flowable<ResponseBody>

    /**
     * Each element of parts is added as its own multipart part, and part follows them; a null part
     * is skipped.
     */
    @Multipart
    @POST("ocrverification/predict")
    fun uploadUdyamDocUrl(
        @Part parts: List<MultipartBody.Part>,
        @Part part: MultipartBody.Part?
    ): Flowable<UdyamAadharResponse>

    /**
     * Each map key becomes the name of a text part. A null attachments list adds no file parts, so
     * the call still sends only the fields.
     */
    @Multipart
    @POST("web-mpm/guest/crm/uploadAgentBankDocuments")
    fun updateBankAccount(
        @PartMap params: HashMap<String, RequestBody>,
        @Part attachments: List<MultipartBody.Part>?
    ): Flowable<BaseResponse<Any>>

    /**
     * This takes a Map, while the other multipart calls take a HashMap. Either way, each key
     * becomes a part name. The value type carries no wildcard, which Retrofit refuses.
     */
    @Multipart
    @POST("web-mpm/guest/crm/uploadCrmDocumentApp")
    fun raiseHelp(
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part attachments: List<MultipartBody.Part>?
    ): Flowable<BaseResponse<CurrentPageData>>

    /**
     * A Call runs only once, so repeating the request needs clone(). The fixed Content-Type header
     * is sent along with the RequestBody the caller passes.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("document/lending-platform-upload-document")
    fun uploadDocument(
        @Body request: RequestBody
    ): Call<ResponseBody>


    /**
     * Check if complaint is raised for particular user or not
     */
    @POST("web-mpm/guest/crm/checkForComplaint")
    fun checkComplaitRaised(
        @Body request: RequestBody
    ): Flowable<BaseResponse<CheckIsComplainRaisedResponse>>

    /**
     * Uploading of pan kyc document
     */
    @Multipart
    @POST("web-mpm/rest/uploadPanSelfKycDocument")
    fun uploadPanSelfDoc(
        @PartMap params: HashMap<String, RequestBody>,
        @Part attachments: List<MultipartBody.Part>?
    ): Flowable<BaseResponse<Any>>


    /**
     * Text fields are keyed by part name in the HashMap, and files go in attachments. The
     * BaseResponse<Any> payload is untyped.
     */
    @Multipart
    @POST("web-mpm/guest/crm/uploadCrmDocument")
    fun raiseComplaint(
        @PartMap params: HashMap<String, RequestBody>,
        @Part attachments: List<MultipartBody.Part>?
    ): Flowable<BaseResponse<Any>>


    /**
     * The caller builds the JSON body, and the reply's payload is converted to
     * AgentCertificateResponse.
     */
    @POST("web-mpm/sso-agent-certificate")
    fun agentCertificate(
        @Body request: RequestBody
    ): Flowable<BaseResponse<AgentCertificateResponse>>

    /**
     * Same body and response type as agentCertificate, posted to the TDS certificate path.
     */
    @POST("web-mpm/sso-agent-tdscertificate")
    fun agentCertificateTDS(
        @Body request: RequestBody
    ): Flowable<BaseResponse<AgentCertificateResponse>>

    /**
     * Takes a caller-built RequestBody and converts the reply's payload to
     * AgentCertificateResponse.
     */
    @POST("web-mpm/sso-agent-certificate")
    fun printableBanner(
        @Body request: RequestBody
    ): Flowable<BaseResponse<AgentCertificateResponse>>


    /**
     * Text fields go in params, keyed by part name; any image files go in attachments, and a null
     * list sends none.
     */
    @Multipart
    @POST("web-mpm/guest/khatabook/uploadKhatabookImageWithTransection")
    fun addKhataPayment(
        @PartMap params: HashMap<String, RequestBody>,
        @Part attachments: List<MultipartBody.Part>?
    ): Flowable<BaseResponse<Any>>


    /**
     * The only body call here that takes a typed object: the configured converter serialises
     * KhataCustomerRequest, whereas the other body calls receive a pre-encoded RequestBody.
     */
    @POST("general/getAllCustEffectiveBalanceByAgent")
    fun khataCustomers(
        @Body request: KhataCustomerRequest
    ): Flowable<BaseResponse<List<Customer>>>


    /**
     * Sends a caller-encoded body and returns the report as an untyped BaseResponse<Any> payload.
     */
    @POST("general/json-getAllKhataCustReports")
    fun customerReport(
        @Body request: RequestBody
    ): Flowable<BaseResponse<Any>>


    /**
     * Same body and response shape as customerReport, aimed at a single customer's payment report.
     */
    @POST("general/json-getKhataCustReport")
    fun customerPaymentsReport(
        @Body request: RequestBody
    ): Flowable<BaseResponse<Any>>


    /**
     * Google apis functions
     */

    @GET("maps/api/place/autocomplete/json")
    fun doGetPlaceAddress(
        @Query("sensor") sensor: String,
        @Query("key") key: String,
        @Query("components") components: String,
        @Query("input") input: String
    ): Flowable<GoogleSearchManuallyResponse>

    /**
     * Google Places details lookup. Both the place id and the key travel as query parameters,
     * named placeid and key.
     */
    @GET("maps/api/place/details/json")
    fun doGetPlaceDetailFromId(
        @Query("placeid") placeId: String,
        @Query("key") key: String
    ): Flowable<GooglePlaceDetailResponse>

    /**
     * Reverse geocoding: input is sent as the latlng parameter, so the caller must format the
     * coordinates as the Geocoding API expects, latitude and longitude joined by a comma.
     */
    @GET("maps/api/geocode/json")
    fun doGetAddressFromGeocode(
        @Query("sensor") sensor: String,
        @Query("key") key: String,
       @Query("latlng") input: String
    ): Flowable<GoogleAddressFromLatLngResponse>

    /**
     * Forward geocoding: a free-text address goes in the address parameter, and the reply carries
     * the matching coordinates.
     */
    @GET("maps/api/geocode/json")
    fun doGetPlaceGeometryLatLng(
        @Query("address") address: String,
        @Query("key") key: String
    ): Flowable<GoogleLocationLatLngResult>

    /**
     * The caller supplies the whole JSON body for the name-similarity check, and the reply is
     * converted to AadhaarPanCardMatchResponse.
     */
    @POST("epai/v1/nameSimilarity")
    fun apiAadhaarPanNameMatch(
        @Body request: RequestBody
    ): Flowable<AadhaarPanCardMatchResponse>

    /**
     * The service key travels in a custom request header. The reply carries the face token that
     * apiCheckLiveness then expects in its Authorization header.
     */
    @POST("v3/get-jwt")
    fun apiGenerateTokenFace(
        @Header("x-qualetro-key") qualetro_key :String,
        @Body request: RequestBody
    ): Flowable<GenerateTokenFaceResponse>

    /**
     * Qualetro's liveness check of one selfie (JPEG part "image"), authorised by the face token
     * from v3/get-jwt: {"result": {"score": spoof likelihood 0..1, "requestId": ...}}, or
     * {"error": message} when the service refuses the image.
     */
    @Multipart
    @POST("v3/liveness")
    fun apiCheckLiveness(
        @Header("Authorization") token: String,
        @Part image: MultipartBody.Part
    ): Flowable<JsonObject>
}
