/*
 * Turns each ApiRepo method into one RestApi call. It first builds the body: JSON text through
 * Utils.getRequest, a JSONObject through body, or a form map with image parts. It then subscribes
 * with the private call helper. Most methods hand their handlers to named Success and Failure
 * wrappers. Failure handlers that take a String get the throwable's text, while the upload methods
 * pass the throwable itself to exception.
 */
package aldavia.easypay.com.aepsandroid.baseframework

import aldavia.easypay.com.aepsandroid.activities.bbps.model.ComplainResponse
import aldavia.easypay.com.aepsandroid.activities.msl.model.UploadKycDocumentRequestMSL
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.UploadIssueRequest
import aldavia.easypay.com.aepsandroid.arthmate.models.AddressOrBusinessDocumentRequest
import aldavia.easypay.com.aepsandroid.arthmate.models.IncomeDocumentRequest
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ApiError
import aldavia.easypay.com.aepsandroid.common.Utils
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
import aldavia.easypay.com.aepsandroid.interfaces.ApiRepo
import aldavia.easypay.com.aepsandroid.interfaces.RestApi
import aldavia.easypay.com.aepsandroid.model.AgentCertificateResponse
import aldavia.easypay.com.aepsandroid.model.CheckIsComplainRaisedResponse
import aldavia.easypay.com.aepsandroid.model.Customer
import aldavia.easypay.com.aepsandroid.model.KycDocumentUploadResponse
import aldavia.easypay.com.aepsandroid.model.KycDocumentUploadResponseMSL
import aldavia.easypay.com.aepsandroid.model.UdyamAadharResponse
import aldavia.easypay.com.aepsandroid.model.UpiQRcodeRequest
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import java.io.File

/**
 * ApiRepo over Retrofit: each call runs on the IO scheduler and reports on the main thread
 * through the handlers given. Failures hand on the throwable's message; a failed Google
 * address lookup also posts a sticky ApiError for the address screens.
 */
class RepositoryImpl(private val restApi: RestApi) : ApiRepo {

    val TAG = "RepositoryImpl"

    /**
     * Every method goes through here. subscribeOn moves the request onto the IO scheduler, and
     * observeOn makes both handlers run on the main thread, so they may update views.
     */
    private fun <T : Any> Flowable<T>.call(onSuccess: (T) -> Unit, onFailure: (Throwable) -> Unit) {
        subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess(it) }, { onFailure(it) })
    }

    /**
     * Handlers always get a non-null string: a SocketTimeoutException with no message yields
     * "SocketTimeoutException".
     */
    private fun Throwable.text(): String = message ?: javaClass.simpleName

    /**
     * Sends the object's toString text through Utils.getRequest, the same wrapping the Gson-built
     * bodies get.
     */
    private fun JSONObject.body(): RequestBody = Utils.getRequest(toString())

    /**
     * A null or empty path gives null, so callers leave that part out. The form field is name, and
     * the file name is the file's own ("/a/b/id.jpg" gives "id.jpg"). The content type defaults to
     * image/jpg. OkHttp reads the file only when it writes the body, so a missing file fails the
     * request, not this method.
     */
    private fun filePart(name: String, path: String?, type: String = "image/jpg"): MultipartBody.Part? {
        if (path.isNullOrEmpty()) return null
        val file = File(path)
        return MultipartBody.Part.createFormData(name, file.name, file.asRequestBody(type.toMediaTypeOrNull()))
    }

    /**
     * The request object is serialized with AEPSApplication.gson and sent as a JSON body.
     */
    override fun apiForCheckAadhaarPanName(
        request: AadhaarPanCardMatchRequest,
        successHandler: (AadhaarPanCardMatchResponse) -> Unit,
        failureHandler: (String) -> Unit
    ) = restApi.apiAadhaarPanNameMatch(Utils.getRequest(AEPSApplication.gson.toJson(request)))
        .call(ApiForCheckAadhaarPanNameSuccess(successHandler), ApiForCheckAadhaarPanNameFailure { failureHandler(it.text()) })

    /**
     * Each response gets its own UploadUdyamDocSuccess, which is built and invoked at once. The
     * success lambda it receives ignores its own argument and hands the outer response to
     * successHandler. Its throwable callback forwards only non-null values to exception, and
     * transport failures reach exception unconverted.
     */
    override fun uploadUdyamDoc(
        request: UploadUdyamDocumentRequets,
        successHandler: (UdyamAadharResponse) -> Unit,
        errorHandler: (String) -> Unit,
        exception: (Throwable) -> Unit
    ) = restApi.uploadUdyamDocUrl(request.getJson(), request.getImagePart())
        .call({ response -> UploadUdyamDocSuccess({ successHandler(response) }, errorHandler, { it?.let(exception) }).invoke(response) }, UploadUdyamDocFailure(exception))

    /** The Qualetro key travels in the x-qualetro-key header; the config's apiKey holds it. */
    override fun apiForGenerateToken(
        request: GenerateTokenFaceRequest,
        successHandler: (GenerateTokenFaceResponse) -> Unit,
        failureHandler: (String) -> Unit
    ) = restApi.apiGenerateTokenFace(AEPSApplication.config.apiKey, Utils.getRequest(AEPSApplication.gson.toJson(request)))
        .call(ApiForGenerateTokenSuccess(successHandler), ApiForGenerateTokenFailure { failureHandler(it.text()) })

    /**
     * The handler gets the raw ResponseBody, and the failure wrapper receives this repository
     * along with exception.
     */
    override fun uploadSelfie(
        request: AddressOrBusinessDocumentRequest,
        successHandler: (ResponseBody) -> Unit,
        errorHandler: (String) -> Unit,
        exception: (Throwable) -> Unit
    ) = restApi.uploadSelfie(request.json, request.imagePart).call(successHandler, UploadSelfieFailure(exception, this))

    override fun uploadDocument(
        request: IncomeDocumentRequest,
        successHandler: (ResponseBody) -> Unit, errorHandler: (String) -> Unit,
        exception: (Throwable) -> Unit
    ) = restApi.uploadIncomeProofDocument(request.getJson(), request.getImagePart())
        .call(successHandler, UploadDocumentFailure(exception))

    /**
     * Sends the same parts as uploadDocument, but to the retry endpoint and through its own
     * failure wrapper.
     */
    override fun uploadDocumentRetry(
        request: IncomeDocumentRequest,
        successHandler: (ResponseBody) -> Unit, errorHandler: (String) -> Unit,
        exception: (Throwable) -> Unit
    ) = restApi.uploadIncomeProofDocumentRetry(request.getJson(), request.getImagePart())
        .call(successHandler, UploadDocumentRetryFailure(exception))

    /**
     * Built like uploadSelfie: the JSON and image part come from the request, and success gets the
     * raw body.
     */
    override fun uploadAddressOrBusinessDocument(
        request: AddressOrBusinessDocumentRequest,
        successHandler: (ResponseBody) -> Unit,
        errorHandler: (String) -> Unit,
        exception: (Throwable) -> Unit
    ) = restApi.uploadAddressOrBusinessDocument(request.json, request.imagePart)
        .call(successHandler, UploadAddressOrBusinessDocumentFailure(exception, this))

    /**
     * The fields go as the request's own map, and the image goes as a separate part.
     */
    override fun uploadPanCard(
        request: PancardUploadRequest,
        successHandler: (BaseResponse<Any>) -> Unit,
        failureHandler: (String) -> Unit
    ) = restApi.uploadPanSelfDoc(request.toReqMap(), request.getImagePart())
        .call(UploadPanCardSuccess(successHandler), UploadPanCardFailure { failureHandler(it.text()) })

    /** KYC documents: the lists go as JSON parts (their models carry no @Expose: the plain Gson writes them), the identity and self-declaration images as files. */
    override fun doUpdateProfile(
        uploadKycDocumentRequest: UploadKycDocumentRequest,
        successHandler: (KycDocumentUploadResponse) -> Unit,
        failureHandler: (String) -> Unit,
    ) {
        val request = uploadKycDocumentRequest
        // Plain values and JSON text alike go through Utils.getRequest, each keyed by its form
        // field name.
        val params = hashMapOf(
            "agentCode" to Utils.getRequest(request.agentCode),
            "aadhaardocument" to Utils.getRequest(AEPSApplication.gson.toJson(request.aadhaardocument)),
            "document" to Utils.getRequest(AEPSApplication.gson.toJson(request.document)),
            "addressData" to Utils.getRequest(AEPSApplication.gson.toJson(request.addressData)),
            "lat" to Utils.getRequest(request.lat),
            "lng" to Utils.getRequest(request.lng)
        )
        // Either path may be absent. With both missing, the request still goes out with the map
        // alone and an empty file list.
        val files = arrayListOf<MultipartBody.Part>()
        filePart("identityImagePath", request.identityImagePath)?.let { files.add(it) }
        filePart("selfDecFormImagePath", request.selfDecFormImagePath)?.let { files.add(it) }
        restApi.uploadKycDoc(params, files)
            .call(DoUpdateProfileSuccess(successHandler), DoUpdateProfileFailure { failureHandler(it.text()) })
    }

    /**
     * Same shape as doUpdateProfile, but without the aadhaardocument entry, sent to the MSL
     * endpoint and parsed into its own response type.
     */
    override fun doUpdateProfileMSL(
        uploadKycDocumentRequest: UploadKycDocumentRequestMSL,
        successHandler: (KycDocumentUploadResponseMSL) -> Unit,
        failureHandler: (String) -> Unit,
    ) {
        val request = uploadKycDocumentRequest
        // The MSL models carry no @Expose: the plain Gson writes their fields.
        val params = hashMapOf(
            "agentCode" to Utils.getRequest(request.agentCode),
            "document" to Utils.getRequest(AEPSApplication.gson.toJson(request.document)),
            "addressData" to Utils.getRequest(AEPSApplication.gson.toJson(request.addressData)),
            "lat" to Utils.getRequest(request.lat),
            "lng" to Utils.getRequest(request.lng)
        )
        val files = arrayListOf<MultipartBody.Part>()
        filePart("identityImagePath", request.identityImagePath)?.let { files.add(it) }
        filePart("selfDecFormImagePath", request.selfDecFormImagePath)?.let { files.add(it) }
        restApi.uploadKycDocMsl(params, files)
            .call(DoUpdateProfileMSLSuccess(successHandler), DoUpdateProfileMSLFailure { failureHandler(it.text()) })
    }

    /**
     * The caller builds the file parts. This method only adds the JSON and uses plain lambdas
     * instead of wrappers.
     */
    override fun doUploadFinanceIssue(
        uploadIssueRequest: UploadIssueRequest,
        body: ArrayList<MultipartBody.Part>,
        successHandler: (KycDocumentUploadResponseMSL) -> Unit,
        failureHandler: (String) -> Unit,
    ) = restApi.doUploadFinanceIssue(uploadIssueRequest.getJson(), body)
        .call(successHandler) { failureHandler(it.text()) }

    /**
     * No request body is built; nothing is sent from this side but the call itself.
     */
    override fun getComplainList(
        successHandler: (ComplainResponse) -> Unit,
        failureHandler: (String) -> Unit
    ) = restApi.getComplainList()
        .call(GetComplainListSuccess(successHandler), GetComplainListFailure { failureHandler(it.text()) })

    /**
     * Generics are erased at runtime, so the cast only checks that the value is a BaseResponse.
     * What its data holds is not checked here, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun updateBankDetail(
        request: BankAccountUpdateRequest,
        successHandler: (BaseResponse<CurrentPageData>) -> Unit,
        failureHandler: (String) -> Unit
    ) = restApi.updateBankAccount(request.toReqMap(), request.getImagePart())
        .call(UpdateBankDetailSuccess { successHandler(it as BaseResponse<CurrentPageData>) },
            UpdateBankDetailFailure { failureHandler(it.text()) })

    override fun raiseHelp(
        request: RaisHelpToCrmRequest,
        successHandler: (BaseResponse<CurrentPageData>) -> Unit,
        failureHandler: (String) -> Unit
    ) = restApi.raiseHelp(request.toReqMap(), request.getImagePart())
        .call(RaiseHelpSuccess(successHandler), RaiseHelpFailure { failureHandler(it.text()) })

    /**
     * This call, like the certificate, banner and report calls below, sends its JSONObject through
     * body.
     */
    override fun checkComplaintStatus(
        request: JSONObject,
        successHandler: (BaseResponse<CheckIsComplainRaisedResponse>) -> Unit,
        failureHandler: (String) -> Unit
    ) = restApi.checkComplaitRaised(request.body())
        .call(CheckComplaintStatusSuccess(successHandler), CheckComplaintStatusFailure { failureHandler(it.text()) })

    override fun raiseComplaint(
        request: ComplainRequest,
        successHandler: (BaseResponse<Any>) -> Unit,
        failureHandler: (String) -> Unit
    ) = restApi.raiseComplaint(request.toReqMap(), request.getImagePart())
        .call(RaiseComplaintSuccess(successHandler), RaiseComplaintFailure { failureHandler(it.text()) })

    /**
     * The certificate, TDS certificate and printable banner calls share one response type and
     * differ only in endpoint and wrappers.
     */
    override fun agentCertificate(
        request: JSONObject,
        successHandler: (BaseResponse<AgentCertificateResponse>) -> Unit,
        failureHandler: (String) -> Unit
    ) = restApi.agentCertificate(request.body())
        .call(AgentCertificateSuccess(successHandler), AgentCertificateFailure { failureHandler(it.text()) })

    override fun agentCertificateTDS(
        request: JSONObject,
        successHandler: (BaseResponse<AgentCertificateResponse>) -> Unit,
        failureHandler: (String) -> Unit
    ) = restApi.agentCertificateTDS(request.body())
        .call(AgentCertificateTdsSuccess(successHandler), AgentCertificateTdsFailure { failureHandler(it.text()) })

    override fun agentPrintableBanner(
        request: JSONObject,
        successHandler: (BaseResponse<AgentCertificateResponse>) -> Unit,
        failureHandler: (String) -> Unit
    ) = restApi.printableBanner(request.body())
        .call(AgentPrintableBannerSuccess(successHandler), AgentPrintableBannerFailure { failureHandler(it.text()) })

    override fun addKhataPayment(
        request: KhataAddPaymentRequest,
        successHandler: (BaseResponse<Any>) -> Unit,
        failureHandler: (String) -> Unit
    ) = restApi.addKhataPayment(request.toReqMap(), request.getImagePart())
        .call(AddKhataPaymentSuccess(successHandler), AddKhataPaymentFailure { failureHandler(it.text()) })

    /**
     * Passes the request object itself to RestApi rather than a prebuilt body.
     */
    override fun getKhataCustomers(
        request: KhataCustomerRequest,
        successHandler: (BaseResponse<List<Customer>>) -> Unit,
        failureHandler: (String) -> Unit
    ) = restApi.khataCustomers(request)
        .call(GetKhataCustomersSuccess(successHandler), GetKhataCustomersFailure { failureHandler(it.text()) })

    override fun customerReport(
        request: JSONObject,
        successHandler: (BaseResponse<Any>) -> Unit,
        failureHandler: (String) -> Unit
    ) = restApi.customerReport(request.body())
        .call(CustomerReportSuccess(successHandler), CustomerReportFailure { failureHandler(it.text()) })

    override fun customerPaymentsReport(
        request: JSONObject,
        successHandler: (BaseResponse<Any>) -> Unit,
        failureHandler: (String) -> Unit
    ) = restApi.customerPaymentsReport(request.body())
        .call(CustomerPaymentsReportSuccess(successHandler), CustomerPaymentsReportFailure { failureHandler(it.text()) })

    /**
     * The reply is handed over as the raw ResponseBody, and failures use a plain lambda.
     */
    override fun doGetQR(
        request: UpiQRcodeRequest,
        successHandler: (ResponseBody) -> Unit,
        failureHandler: (String) -> Unit
    ) = restApi.doGetQR(Utils.getRequest(AEPSApplication.gson.toJson(request)))
        .call(DoGetQrSuccess(successHandler)) { failureHandler(it.text()) }

    /**
     * Only the place id and the config's Google key are sent.
     */
    override fun apiGoogleLatLngFromPlaceId(
        placeId: String, successHandler: (GooglePlaceDetailResponse) -> Unit,
        failureHandler: (String) -> Unit
    ) = restApi.doGetPlaceDetailFromId(placeId, AEPSApplication.config.googleApiKey)
        .call(ApiGoogleLatLngFromPlaceIdSuccess(successHandler), ApiGoogleLatLngFromPlaceIdFailure { failureHandler(it.text()) })

    /**
     * Unlike the other Google calls, this one takes its key from the request, not from the config.
     */
    override fun apiGooglePlace(
        request: GoogleSearchManuallyRequest,
        successHandler: (GoogleSearchManuallyResponse) -> Unit,
        failureHandler: (String) -> Unit
    ) = restApi.doGetPlaceAddress(request.sensor, request.key, request.components, request.input)
        .call(ApiGooglePlaceSuccess(successHandler), ApiGooglePlaceFailure { failureHandler(it.text()) })

    /**
     * The failure handler here takes a String? and receives the throwable's raw message, which may
     * be null, not the text fallback.
     */
    override fun apiGooglePlaceFromLatLng(
        googleRequestAddress: GoogleRequestAddress,
        successHandler: (GoogleAddressFromLatLngResponse) -> Unit,
        failureHandler: (String?) -> Unit
    ) = restApi.doGetAddressFromGeocode(googleRequestAddress.sensor, googleRequestAddress.key, googleRequestAddress.latlng)
        .call(ApiGooglePlaceFromLatLngSuccess(successHandler), ApiGooglePlaceFromLatLngFailure {
            // Posted before failureHandler runs, so the event is already out when the caller
            // reacts; its message can be null too.
            AEPSApplication.eventBus.postSticky(ApiError(it.message))
            failureHandler(it.message)
        })

    /**
     * The string request goes first, followed by the config's Google key.
     */
    override fun apiGoogleGeocodeLatLng(
        request: String,
        successHandler: (GoogleLocationLatLngResult) -> Unit,
        failureHandler: (String) -> Unit
    ) = restApi.doGetPlaceGeometryLatLng(request, AEPSApplication.config.googleApiKey)
        .call(ApiGoogleGeocodeLatLngSuccess(successHandler), ApiGoogleGeocodeLatLngFailure { failureHandler(it.text()) })
}
