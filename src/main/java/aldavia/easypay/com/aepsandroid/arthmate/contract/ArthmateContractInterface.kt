/*
 * Declares the contracts for the business-loan application flow. A main Presenter/View pair covers
 * status, user check, application creation, pre-approval offers, wallet balance and promotion
 * videos. BusinessLoanPresenter loads selector options, saves consent and user details, looks up
 * pincodes and uploads proof documents, alongside views for the input screens and the preview
 * screen and an Aadhaar OTP pair. Every presenter method returns Unit, so results must be
 * delivered through callbacks: the View interfaces, or listeners passed as arguments.
 */
package aldavia.easypay.com.aepsandroid.arthmate.contract

import aldavia.easypay.com.aepsandroid.activities.msl.model.MslApplicationResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.ConsentKeyEnum
import aldavia.easypay.com.aepsandroid.arthmate.models.CoreControlsEnum
import aldavia.easypay.com.aepsandroid.arthmate.models.GetBankMasterListResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.GetLoanApprovalOffers
import aldavia.easypay.com.aepsandroid.arthmate.models.PincodeResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.PreSummaryResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.SelectorData
import aldavia.easypay.com.aepsandroid.arthmate.models.UploadDocumentType
import aldavia.easypay.com.aepsandroid.arthmate.models.UserInputDetails
import aldavia.easypay.com.aepsandroid.arthmate.models.UserMasterDataResponse
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.mvpdesign.model.PromotionVideoResponse

import androidx.appcompat.app.AppCompatActivity

import java.io.File

interface ArthmateContractInterface {
    interface Presenter {
        fun getStatus()

        fun checkUser()

        @Throws(InternetNotAvailableException::class)
        fun createApplication()
        /**
         * View.showLoanApprovalOffers is the one status callback in this pair that takes a typed
         * response instead of Any.
         */
        fun getPreApprovalOffers(bureauScore: Double)

        @Throws(InternetNotAvailableException::class)
        fun getWalletBalance()

        fun getPromotionVideos()
    }

    interface View {
        fun getViewActivity(): AppCompatActivity
        fun showError(message: String, from: String)
        fun showError(message: String)
        fun showNoInternet()
        fun showErrorAndFinish(message: String)

        @Throws(InternetNotAvailableException::class)
        fun setUserResponseToView(userResponse: Any, errorCode: Int?)
        fun showMslWebView(response: Any, errorCode: Int?)
        fun showProcessing(response: Any, errorCode: Int?)
        fun showLoanApproved(response: Any, errorCode: Int?)
        fun showLoanApprovalOffers(response: GetLoanApprovalOffers, errorCode: Int?)
        fun setWalletBalance(walletBalance: String)
        fun setPromotionVideoList(promotionVideoResponse: PromotionVideoResponse)
        fun showApplication(redirectionType: String, response: MslApplicationResponse?)
    }


    /**
     * This listener is passed as an argument into the upload calls and getBankMasterList, so each
     * call names its own receiver.
     */
    interface UploadDocumentPresenter {
        fun onBankMasterList(response: GetBankMasterListResponse)
        fun onNext()
    }

    interface BusinessLoanPresenter {
        @Throws(InternetNotAvailableException::class)
        fun getCoreControl(key: CoreControlsEnum)

        fun getCoreControl(key: List<CoreControlsEnum>, showLoader: Boolean = false)

        fun saveUserConsent(consentKeyEnum: ConsentKeyEnum, documentNumber: String)

        fun getUserMasterData()

        /**
         * changedAddressType is also a parameter of FragmentPresenter.onPincodeResponse, so it can
         * travel with the reply to the listener.
         */
        fun getStateCityByPin(
            pin: String,
            fragmentPresenter: FragmentPresenter,
            changedAddressType: String,
        )

        fun saveUserBasicDetails(user: UserInputDetails)

        fun saveUserBusinessDetails(user: UserInputDetails)

        /**
         * Unlike the upload below, the document arrives only as a File, together with bank code,
         * bank name and document password.
         */
        fun uploadIncomeProfDocument(
            uploadDocumentPresenter: UploadDocumentPresenter,
            propertyFile: File, bankCode: String, bankName: String,
            documentPassword: String, documentType: String,id : String
        )

        fun uploadAddressOrBusinessProfDocument(
            uploadDocumentPresenter: UploadDocumentPresenter,
            documentType: String,
            base64: String,
            userId: String,
            uploadFileProperty1: File
        )

        fun updateUserBasicDetails(user: UserInputDetails)

        fun updateUserBusinessDetails(user: UserInputDetails)

        fun updateUserOtherDetails(user: UserInputDetails)
        fun createLeadConfirm(createLeadConfirm: String)
        fun getPreLeadSummary(getPreLeadSummary: String)
        fun getBankMasterList(uploadDocumentPresenter: UploadDocumentPresenter, userId: String)
    }

    interface FragmentPresenter {
        fun onPincodeResponse(userResponse: PincodeResponse.DATA, changedAddressType: String)
    }


    /**
     * setCoreControlData hands back each option list with its CoreControlsEnum key, so it can be
     * matched to the right selector. The parameterless show...Fragment methods switch to a given
     * input screen; only showUploadDocumentFragment takes an argument.
     */
    interface BusinessLoanView {

        fun getViewActivity(): AppCompatActivity

        fun showError(message: String, from: String)

        fun showError(message: String)

        fun showNoInternet()

        fun showErrorAndFinish(message: String)
        fun setUserMasterData(userMasterDataResponse: UserMasterDataResponse)

        fun setCoreControlData(userResponse: List<SelectorData>, key: CoreControlsEnum)

        fun onConsentResponse(consentKeyEnum: ConsentKeyEnum)

        /**
         * Besides getViewActivity, this is the only View method here that returns data to its
         * caller.
         */
        fun getHeaderList(key: CoreControlsEnum): ArrayList<SelectorData>

        fun showFatherSpouseInputFragment()

        fun showMailIdFragment()

        fun showMaritalStatusFragment()

        fun showQualificationFragment()

        fun showUploadDocumentFragment(documentType: UploadDocumentType)

        fun showBusinessTypeFragment()

        fun showBusinessOwnerShipFragment()

        fun showBusinessExperienceFragment()

        fun showBusinessAddressFragment()

        fun showGSTNumberFragment()

        fun showAnnualIncomeFragment()

        fun showPurposeOfLoanFragment()

        fun showTenureFragment()

        fun showLoanAmountFragment()

        fun showResidentAddressFragment()

        fun showResidentTypeFragment()

        fun showResidentDurationFragment()

        fun showShopNameFragment()


        fun onBasicDetailSave(userId: String)

        fun onBusinessDetailsSave(userId: String)

        fun showShopOwnerFragment()


        fun onPreloadSummary(getPreLeadSummary: PreSummaryResponse.DATA)
    }


    /**
     * Repeats BusinessLoanView's error, master-data, core-control, consent and summary callbacks
     * but has none of its show...Fragment methods. It adds onUpdate with a message string.
     */
    interface PreViewLoanView {

        fun getViewActivity(): AppCompatActivity

        fun showError(message: String, from: String)

        fun showError(message: String)

        fun showNoInternet()

        fun showErrorAndFinish(message: String)
        fun setUserMasterData(userMasterDataResponse: UserMasterDataResponse)

        fun setCoreControlData(userResponse: List<SelectorData>, key: CoreControlsEnum)

        fun onConsentResponse(consentKeyEnum: ConsentKeyEnum)

        fun getHeaderList(key: CoreControlsEnum): ArrayList<SelectorData>


        fun onPreloadSummary(getPreLeadSummary: PreSummaryResponse.DATA)

        fun onUpdate(msg: String)
    }

    /**
     * validateAadhaarOtp needs the OTP produced by generateAadhaarOtp, plus a response string and
     * the same aadhaar number and user id.
     */
    interface AadharPresenter{
        fun generateAadhaarOtp(aadhaarNumber:String, userID: String)
        fun validateAadhaarOtp(otp : String, response : String, aadhaarNumber: String, userID: String)
    }
    interface AadharView {
        fun getViewActivity(): AppCompatActivity
        fun showNoInternet()
        fun onAadhaarFailure(message:String)
        fun onAadhaarSuccess(message:String)
        /**
         * Carries the aadhaar number and user id next to the request id, so the view can pass them
         * into validateAadhaarOtp without storing them beforehand.
         */
        fun onOtpGenerate(requestId : String, message: String, aadharNo: String, userID: String)
        fun onOtpFail(message : String)
    }
}
