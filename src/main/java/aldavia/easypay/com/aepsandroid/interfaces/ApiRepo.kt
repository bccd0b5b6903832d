/*
 * Declares a callback-based API layer: every method returns Unit and reports its outcome only by
 * calling one of the lambdas passed in, so any follow-up work belongs inside those handlers, not
 * after the call. Most methods take a request plus a success handler typed to the parsed response
 * and a failure handler that receives a message string. The upload methods with a third handler
 * keep two failure paths apart, a String in errorHandler and a Throwable in exception. Several
 * calls take a raw JSONObject instead of a typed request, so their keys are fixed only by what
 * callers put in.
 */
package aldavia.easypay.com.aepsandroid.interfaces

import aldavia.easypay.com.aepsandroid.activities.bbps.model.ComplainResponse
import aldavia.easypay.com.aepsandroid.activities.msl.model.UploadKycDocumentRequestMSL
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.UploadIssueRequest
import aldavia.easypay.com.aepsandroid.arthmate.models.AddressOrBusinessDocumentRequest
import aldavia.easypay.com.aepsandroid.arthmate.models.IncomeDocumentRequest
import aldavia.easypay.com.aepsandroid.baseframework.BaseResponse
import aldavia.easypay.com.aepsandroid.entities.AadhaarPanCardMatchRequest
import aldavia.easypay.com.aepsandroid.entities.AadhaarPanCardMatchResponse
import aldavia.easypay.com.aepsandroid.entities.BankAccountUpdateRequest
import aldavia.easypay.com.aepsandroid.entities.ComplainRequest
import aldavia.easypay.com.aepsandroid.entities.CurrentPageData
import aldavia.easypay.com.aepsandroid.entities.GenerateTokenFaceRequest
import aldavia.easypay.com.aepsandroid.entities.GenerateTokenFaceResponse
import aldavia.easypay.com.aepsandroid.entities.GoogleAddressFromLatLngResponse
import aldavia.easypay.com.aepsandroid.entities.GoogleLocationLatLngResult
import aldavia.easypay.com.aepsandroid.entities.GooglePlaceDetailResponse
import aldavia.easypay.com.aepsandroid.entities.GoogleRequestAddress
import aldavia.easypay.com.aepsandroid.entities.GoogleSearchManuallyRequest
import aldavia.easypay.com.aepsandroid.entities.GoogleSearchManuallyResponse
import aldavia.easypay.com.aepsandroid.entities.KhataAddPaymentRequest
import aldavia.easypay.com.aepsandroid.entities.KhataCustomerRequest
import aldavia.easypay.com.aepsandroid.entities.PancardUploadRequest
import aldavia.easypay.com.aepsandroid.entities.RaisHelpToCrmRequest
import aldavia.easypay.com.aepsandroid.entities.UploadKycDocumentRequest
import aldavia.easypay.com.aepsandroid.entities.UploadUdyamDocumentRequets
import aldavia.easypay.com.aepsandroid.model.AgentCertificateResponse
import aldavia.easypay.com.aepsandroid.model.CheckIsComplainRaisedResponse
import aldavia.easypay.com.aepsandroid.model.Customer
import aldavia.easypay.com.aepsandroid.model.KycDocumentUploadResponse
import aldavia.easypay.com.aepsandroid.model.KycDocumentUploadResponseMSL
import aldavia.easypay.com.aepsandroid.model.UdyamAadharResponse
import aldavia.easypay.com.aepsandroid.model.UpiQRcodeRequest

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import org.json.JSONObject

interface ApiRepo {

    /**
     * The match result arrives as an AadhaarPanCardMatchResponse; a failure reaches the caller
     * only as text, with no Throwable to inspect.
     */
    fun apiForCheckAadhaarPanName(
        request: AadhaarPanCardMatchRequest,
        successHandler: (AadhaarPanCardMatchResponse) -> Unit,
        failureHandler: (String) -> Unit
    )

    /**
     * Has three handlers, so a String error and a thrown Throwable take different paths; a caller
     * that must report every failure has to handle both.
     */
    fun uploadUdyamDoc(
        request: UploadUdyamDocumentRequets,
        successHandler: (UdyamAadharResponse) -> Unit,
        errorHandler: (String) -> Unit,
        exception: (Throwable) -> Unit
    )

    /**
     * Success yields a GenerateTokenFaceResponse; nothing in this interface stores it, so a caller
     * that needs the token later must keep it from the handler.
     */
    fun apiForGenerateToken(
        request: GenerateTokenFaceRequest,
        successHandler: (GenerateTokenFaceResponse) -> Unit,
        failureHandler: (String) -> Unit
    )

    /**
     * Takes the same request type as uploadAddressOrBusinessDocument and likewise hands back an
     * unparsed OkHttp ResponseBody, which the handler decodes itself and can read only once.
     */
    fun uploadSelfie(
        request: AddressOrBusinessDocumentRequest,
        successHandler: (ResponseBody) -> Unit,
        errorHandler: (String) -> Unit,
        exception: (Throwable) -> Unit
    )

    /**
     * Shares its request type and handler shapes with uploadDocumentRetry, so a caller can switch
     * between the two without rebuilding the request.
     */
    fun uploadDocument(
        request: IncomeDocumentRequest,
        successHandler: (ResponseBody) -> Unit, errorHandler: (String) -> Unit,
        exception: (Throwable) -> Unit
    )

    /**
     * Nothing in IncomeDocumentRequest marks a retry; the choice between this method and
     * uploadDocument is made only by which one the caller invokes.
     */
    fun uploadDocumentRetry(
        request: IncomeDocumentRequest,
        successHandler: (ResponseBody) -> Unit, errorHandler: (String) -> Unit,
        exception: (Throwable) -> Unit
    )

    /**
     * The third upload that passes back a raw ResponseBody; decoding, and any check of a failure
     * reported inside the body, falls to the success handler.
     */
    fun uploadAddressOrBusinessDocument(
        request: AddressOrBusinessDocumentRequest,
        successHandler: (ResponseBody) -> Unit,
        errorHandler: (String) -> Unit,
        exception: (Throwable) -> Unit
    )

    /**
     * Unlike the other document uploads, success hands back the parsed BaseResponse.
     */
    fun uploadPanCard(
        request: PancardUploadRequest,
        successHandler: (BaseResponse<Any>) -> Unit,
        failureHandler: (String) -> Unit
    )


    /**
     * Reports success with a KycDocumentUploadResponse; doUpdateProfileMSL is the parallel call,
     * and its request and response types differ, so the two cannot stand in for each other.
     */
    fun doUpdateProfile(
        uploadKycDocumentRequest: UploadKycDocumentRequest,
        successHandler: (KycDocumentUploadResponse) -> Unit,
        failureHandler: (String) -> Unit,
    )

    /**
     * Same handler layout as doUpdateProfile, but with the MSL request and response types.
     */
    fun doUpdateProfileMSL(
        uploadKycDocumentRequest: UploadKycDocumentRequestMSL,
        successHandler: (KycDocumentUploadResponseMSL) -> Unit,
        failureHandler: (String) -> Unit,
    )


    /**
     * Files come as ready-built MultipartBody.Part entries, separate from the issue request, so
     * the caller builds each part. Success reuses KycDocumentUploadResponseMSL, the same type
     * doUpdateProfileMSL returns.
     */
    fun doUploadFinanceIssue(
        uploadIssueRequest: UploadIssueRequest,
        body: ArrayList<MultipartBody.Part>,
        successHandler: (KycDocumentUploadResponseMSL) -> Unit,
        failureHandler: (String) -> Unit,
    )


    /**
     * Needs no request argument; the whole list comes back as one ComplainResponse.
     */
    fun getComplainList(
        successHandler: (ComplainResponse) -> Unit,
        failureHandler: (String) -> Unit
    )

    /**
     * Success is wrapped in BaseResponse<CurrentPageData>, the same payload type raiseHelp hands
     * its handler.
     */
    fun updateBankDetail(
        request: BankAccountUpdateRequest,
        successHandler: (BaseResponse<CurrentPageData>) -> Unit,
        failureHandler: (String) -> Unit
    )

    fun raiseHelp(
        request: RaisHelpToCrmRequest,
        successHandler: (BaseResponse<CurrentPageData>) -> Unit,
        failureHandler: (String) -> Unit
    )

    /**
     * The request is a raw JSONObject, so no type here checks its keys.
     */
    fun checkComplaintStatus(
        request: JSONObject,
        successHandler: (BaseResponse<CheckIsComplainRaisedResponse>) -> Unit,
        failureHandler: (String) -> Unit
    )

    /**
     * BaseResponse<Any> leaves the payload untyped; a handler that needs fields must cast or
     * convert it.
     */
    fun raiseComplaint(
        request: ComplainRequest,
        successHandler: (BaseResponse<Any>) -> Unit,
        failureHandler: (String) -> Unit
    )


    /**
     * agentCertificate, agentCertificateTDS and agentPrintableBanner share one request shape, a
     * JSONObject, and one success type, BaseResponse<AgentCertificateResponse>.
     */
    fun agentCertificate(
        request: JSONObject,
        successHandler: (BaseResponse<AgentCertificateResponse>) -> Unit,
        failureHandler: (String) -> Unit
    )

    fun agentCertificateTDS(
        request: JSONObject,
        successHandler: (BaseResponse<AgentCertificateResponse>) -> Unit,
        failureHandler: (String) -> Unit
    )

    fun agentPrintableBanner(
        request: JSONObject,
        successHandler: (BaseResponse<AgentCertificateResponse>) -> Unit,
        failureHandler: (String) -> Unit
    )

    //Khata payment api
    fun addKhataPayment(
        request: KhataAddPaymentRequest,
        successHandler: (BaseResponse<Any>) -> Unit,
        failureHandler: (String) -> Unit
    )

    /**
     * Unlike the JSONObject-based khata reports, this one takes a typed request; success carries
     * the customers as a List inside BaseResponse.
     */
    fun getKhataCustomers(
        request: KhataCustomerRequest,
        successHandler: (BaseResponse<List<Customer>>) -> Unit,
        failureHandler: (String) -> Unit
    )

    /**
     * Both khata report calls take a JSONObject and return an untyped BaseResponse<Any> payload.
     */
    fun customerReport(
        request: JSONObject,
        successHandler: (BaseResponse<Any>) -> Unit,
        failureHandler: (String) -> Unit
    )

    fun customerPaymentsReport(
        request: JSONObject,
        successHandler: (BaseResponse<Any>) -> Unit,
        failureHandler: (String) -> Unit
    )

    /**
     * The QR result comes as a raw ResponseBody that the handler must decode itself.
     */
    fun doGetQR(
        request: UpiQRcodeRequest,
        successHandler: (ResponseBody) -> Unit,
        failureHandler: (String) -> Unit
    )



    /**
     * Takes a bare place id string rather than a request object.
     */
    fun apiGoogleLatLngFromPlaceId(
        placeId: String, successHandler: (GooglePlaceDetailResponse) -> Unit,
        failureHandler: (String) -> Unit

    )

    /**
     * Search input travels in a GoogleSearchManuallyRequest, and the results arrive as one
     * GoogleSearchManuallyResponse.
     */
    fun apiGooglePlace(
        request: GoogleSearchManuallyRequest,
        successHandler: (GoogleSearchManuallyResponse) -> Unit,
        failureHandler: (String) -> Unit
    )

    /**
     * This is the only method whose failure handler takes String?, so that handler must cope with
     * a null message.
     */
    fun apiGooglePlaceFromLatLng(
        googleRequestAddress: GoogleRequestAddress,
        successHandler: (GoogleAddressFromLatLngResponse) -> Unit,
        failureHandler: (String?) -> Unit
    )

    /**
     * The request is a plain String, not a request object; success yields a
     * GoogleLocationLatLngResult.
     */
    fun apiGoogleGeocodeLatLng(
        request: String,
        successHandler: (GoogleLocationLatLngResult) -> Unit,
        failureHandler: (String) -> Unit
    )
}
