/*
 * Declares the contracts between the screens of the journey and their presenters, as nested View
 * and Presenter interfaces grouped by step. Presenter methods mostly take the user id as a String
 * and start work. Results come back through methods on the matching View, which usually extends
 * BaseViewInterface so it can also receive errors, the no-internet state and the activity.
 * CoreControlDataPresenter and CoreControlDataView are mixed into the screens that need selector
 * lists. Some methods carry @Throws(InternetNotAvailableException::class), which only declares the
 * checked exception for Java callers.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.contract

import aldavia.easypay.com.aepsandroid.arthmate.contract.ArthmateContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.models.BankLoanResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.ConfirmENACHDetailsResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.ConsentKeyEnum
import aldavia.easypay.com.aepsandroid.arthmate.models.CoreControlsEnum
import aldavia.easypay.com.aepsandroid.arthmate.models.EmiSanctionLetterResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.ExistingBankListResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.GetBankBranchResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.GetBankMasterListResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.GetEModrateDetailsResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.GetLoanSummaryData
import aldavia.easypay.com.aepsandroid.arthmate.models.PincodeResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.PreSummaryResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.SelectorData
import aldavia.easypay.com.aepsandroid.arthmate.models.UploadDocumentType
import aldavia.easypay.com.aepsandroid.arthmate.models.UserInputDetails
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.model.PreLeadSummaryDataResponse
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.model.SanctionLoanCalculationResponse
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.models.CreateUserEnquiryResponse
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.models.GetLenderServiceableResponse
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.models.GetSpecificLenderDetailsResponse
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.presenter.ArthmateBankDetailsPresenter.SaveBankDetail
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import java.io.File

import org.json.JSONObject

interface ArthmateJourneyContractInterface {
    /**
     * Navigation surface of the journey, with one method per step. showENACHWebViewFragment is the
     * only one that takes data: the mandate response and a request string, the same pair that
     * onConfirmMandate delivers.
     */
    interface ArthmateJourneyView : BaseViewInterface {
        fun showUploadAadhaarFragment()

        fun showLoanCreationFragment()
        fun showLoanDisbursedDetailsFragment()
        fun showFewLoanStepsAwayFragment()

        fun showGenerateOfferStatusFragment()
        fun showAgreementConfirmationStatusFragment()
        fun showENACHMobileFragment()
        fun showENACHAgreementFragment()
        fun showENACHAgreementOTPVerificationFragment()
        fun showENACHMandateFragment()
        fun showENACHWebViewFragment(mandateResponse: Any?, ingenicoRequest: String)
        fun showCaptureSelfieFragment()
        fun modifyGeneratedOfferFragment()
        fun showUploadBusinessAndResidenceProofFragment()
        fun uploadPanFragment()
        fun uploadAadharFrontAndBackFragment()
        fun showGetBankDetailsFragment()
        fun showAddBankDetailsFragment()
        fun showAnnualIncomeFragment()

    }

    /**
     * Declares no methods.
     */
    interface ArthmateCaptureSelfiePresenter

    /**
     * Error callbacks shared by most views. The from argument of showError lets one view tell
     * apart which call failed.
     */
    interface BaseViewInterface {
        fun showError(message: String, from: String)
        fun showNoInternet()
        fun showErrorAndFinish(message: String)
        fun getViewActivity(): AppCompatActivity
    }

    interface ArthmateCaptureSelfieView : BaseViewInterface {
        fun getContext(): Context
    }

    interface ArthmateLoanOfferPresenter {

        /**
         * Takes loanAmount as a String. The view side has onSanctionAmountDetails, which receives
         * a SanctionLoanCalculationResponse.
         */
        fun getSanctionAmountDetails(userID: String, loanAmount: String)
        /**
         * Sends the user's chosen amount and tenure as strings. onConfirmSanctionAmount on the
         * view carries no data.
         */
        fun confirmSanctionAmount(userID: String, userSelectedAmount: String, tenure: String)

        fun getLoanCalculationBySanctionAmount(
            userId: String
        )
    }

    interface ArthmateAadhaarPresenter {
        /**
         * First of two OTP steps. onOtpGenerate returns requestId together with the aadhaar and
         * userID it was given, so the view holds every input that validateAadhaarOtp needs.
         */
        fun generateAadhaarOtp(aadhaar: String, userID: String)
        /**
         * otpReqId is the requestId received in onOtpGenerate.
         */
        fun validateAadhaarOtp(otp: String, otpReqId: String, aadhaar: String, userID: String)
    }

    interface ArthmateLoanOfferView : BaseViewInterface {
        fun getContext(): Context
        fun showLoanDetails(response: BankLoanResponse)
        fun onSanctionAmountDetails(response: SanctionLoanCalculationResponse)
        fun onConfirmSanctionAmount()
    }

    interface ArthmateAadhaarView : BaseViewInterface {

        fun getContext(): Context
        fun onOtpGenerate(requestId: String, message: String, aadhaar: String, userID: String)
        /**
         * Separate from showError, but with the same message and origin pair.
         */
        fun onOtpFail(message: String, from: String)
        fun onAadhaarFailure(message: String)
        fun onAadhaarSuccess(message: String)
    }

    interface ArthmateLoanCreationPresenter {
        fun callLoanCreation(userId: String)
    }

    interface ArthmateLoanCreationView : BaseViewInterface {
        fun onLoanCreationSuccess()
        fun getContext(): Context
        /**
         * Failure arrives with a message instead of through showError.
         */
        fun onLoanCreationFailure(msg: String)
    }

    interface ArthmateAcceptLoanPresenter {
        fun getDisbursalDetails(userId: String)
    }

    interface ArthmateAcceptLoanView : BaseViewInterface {
        fun showLoanDetails(response: GetLoanSummaryData)
        fun getContext(): Context
    }

    interface ArthmateEMandatePresenter {
        fun getEMandateDetails(userId: String)
        fun confirmMandate(userId: String)
    }

    interface ArthmateEMandateView : BaseViewInterface {
        fun onGetEMandateDetails(response: GetEModrateDetailsResponse)
        /**
         * The two arguments have the same types as those of showENACHWebViewFragment on the
         * journey view.
         */
        fun onConfirmMandate(
            mandateResponse: ConfirmENACHDetailsResponse,
            ingenicoRequest: String
        )
    }

    interface ArthmateAgreementView : BaseViewInterface {
        fun getContext(): Context
        fun onGenerateEMIEAgreementLetter(response: EmiSanctionLetterResponse)
        /**
         * Receives a raw JSONObject rather than a typed model.
         */
        fun onGenerateOtpToVerifyLoan(response: JSONObject)
        fun onSaveUserConsent()
        /**
         * Receives the same ConfirmENACHDetailsResponse type as the mandate flow, plus a status
         * string.
         */
        fun onConfirmAgreementOtpVerification(response: ConfirmENACHDetailsResponse, status: String)
    }

    interface ArthmateAgreementPresenter {
        fun generateEMIEAgreement(userId: String)
        fun generateOtpToVerifyLoan(userId: String, mobile: String, eventCode: String)
        fun generateSanctionLetter(userId: String)
        fun getAgreementPdfLink(userId: String)
        /**
         * Takes a consent key and its text, with no user id.
         */
        fun getSaveUserConsent(key: ConsentKeyEnum, text: String)

        /**
         * Declares InternetNotAvailableException. getConfirmSanctionOtpVerification below has the
         * same parameters without the declaration.
         */
        @Throws(InternetNotAvailableException::class)
        fun getConfirmAgreementOtpVerification(
            userId: String,
            mobile: String,
            eventCode: String,
            otp: String
        )

        fun getConfirmSanctionOtpVerification(
            userId: String,
            mobile: String,
            eventCode: String,
            otp: String
        )

    }

    interface PreSelectionContractView : BaseViewInterface {
        /**
         * Here the user id arrives as an Int, while the presenters take it as a String.
         */
        fun onCreateUserEnquiry(response: CreateUserEnquiryResponse, userId: Int)
        fun onLenderServiceableList(response: GetLenderServiceableResponse, lenderName: String)
        fun onSpecificLenderDetails(response: GetSpecificLenderDetailsResponse)

    }

    interface PreSelectionPresenter {
        /**
         * Takes no arguments, unlike most presenter calls in this contract.
         */
        fun createUserEnquiry()
        /**
         * lenderName is handed back in onLenderServiceableList, so the view knows which lender the
         * list belongs to.
         */
        fun getLenderServiceableList(endPoint: String, lenderName: String)
        fun getSpecificLenderDetails()
    }

    interface CoreControlDataPresenter {
        /**
         * A call through this interface gets showLoader = false unless it passes a value, since
         * Kotlin overrides cannot redeclare the default.
         */
        fun getCoreControl(key: List<CoreControlsEnum>, showLoader: Boolean = false)
    }

    interface CoreControlDataView {
        /**
         * Answers one key at a time, so a request with several keys can produce several callbacks.
         */
        fun onCoreControlData(
            userResponse: List<SelectorData>,
            key: CoreControlsEnum
        )
    }

    /**
     * Adds core-control lookups to the preview screen. Three of its calls declare
     * InternetNotAvailableException.
     */
    interface ArthmatePreviewDetailsPresenter : CoreControlDataPresenter {
        @Throws(InternetNotAvailableException::class)
        fun getPreviewSummary()
        fun updateUserBasicDetails(user: UserInputDetails)
        fun updateUserOtherDetails(user: UserInputDetails)
        fun updateUserBusinessDetails(user: UserInputDetails)
        fun getPreLeadSummary(id: String)
        fun saveUserConsent(key: ConsentKeyEnum, text: String)

        @Throws(InternetNotAvailableException::class)
        fun requestingForConfirm()

        @Throws(InternetNotAvailableException::class)
        fun requestConsent()

        /**
         * pincodeChangeType is passed back in onPincodeResponse, so the view can tell which pin
         * field the state and city belong to.
         */
        fun getStateCityByPin(
            pin: String,
            fragmentPresenter: ArthmateContractInterface.FragmentPresenter,
            pincodeChangeType: String
        )

        fun createLeadConfirm(id: String)
    }

    interface ArthmatePreviewDetailsView : CoreControlDataView, BaseViewInterface {
        fun onPreviewSummary(response: PreSummaryResponse.DATA)
        fun onUpdate(message: String)
        fun onRequestingForConfirm(message: String)
        fun onConsentResponse(key: ConsentKeyEnum)
        fun onPincodeResponse(response: PincodeResponse.DATA, pincodeChangeType: String)
        fun onPreloadSummary(response: PreLeadSummaryDataResponse.PreLeadSummaryData)
        /**
         * Lets the view supply the selector list already held for a key.
         */
        fun getHeaderList(key: CoreControlsEnum): ArrayList<SelectorData>
    }

    interface ArthmateUploadAadharFrontAndBackPresenter {
        /**
         * Takes both the Base64 content and the File.
         */
        fun uploadAadhar(
            type: UploadDocumentType,
            documentType: String,
            base64: String,
            userId: String,
            file: File
        )
    }

    interface ArthmateUploadAadharFrontAndBackView : BaseViewInterface {
        fun getContext(): Context
        /**
         * Returns the UploadDocumentType, so the front and back uploads can be told apart.
         */
        fun onAadharUpload(type: UploadDocumentType)
    }

    interface ArthmateUploadPanPresenter {
        fun uploadPan(
            type: UploadDocumentType,
            documentType: String,
            base64: String,
            userId: String,
            file: File
        )

    }

    interface ArthmateUploadPanView : BaseViewInterface {
        /**
         * Takes no arguments, unlike onAadharUpload.
         */
        fun onPanUpload()
        fun getContext(): Context
    }

    interface ArthmateBusinessAndResidenceProofPresenter : CoreControlDataPresenter {
        /**
         * Same parameters as the Aadhaar and PAN uploads, plus a documentNumber.
         */
        fun uploadAddressOrBusinessProfDocument(
            type: UploadDocumentType,
            documentType: String,
            base64: String,
            userId: String,
            file: File, documentNumber: String
        )
    }

    interface ArthmateBusinessAndResidenceProofView : BaseViewInterface, CoreControlDataView {
        /**
         * Returns the type together with a message.
         */
        fun onUploadDocumentPresenter(type: UploadDocumentType, msg: String)
    }

    interface ArthmateBankDetailsView : BaseViewInterface {
        fun onServiceableBankList(response: GetBankMasterListResponse)
        fun onIfscFailed(reason: String)
        fun onBankBranch(list: MutableList<GetBankBranchResponse.DATA>)
        fun onSaveBankDetails(msg: String)
        fun onExistingBankList(response: ExistingBankListResponse)
        /**
         * The response is untyped Any, so the receiver must check or cast it.
         */
        fun onUploadBankStatementDoc(response: Any)
    }

    interface ArthmateBankDetailsPresenter {
        /**
         * The flag is passed through unchanged to the bank list call.
         */
        fun getServiceableBankList(isOtherRequired: Boolean)
        /**
         * Result arrives as onBankBranch, with a list of branch entries, or as onIfscFailed with a
         * reason.
         */
        fun getBankBranch(userId: String, ifscCode: String)
        fun getExistingBankList(userId: String)
        fun uploadBankStatementDoc(
            file: File,
            bankCode: String,
            bankName: String,
            documentPassword: String,
            documentType: String,
            userId: String
        )

        /**
         * SaveBankDetail is the class nested in the presenter package's
         * ArthmateBankDetailsPresenter, not in this interface of the same name.
         */
        fun saveBankDetails(saveBankDetail: SaveBankDetail)

    }

    interface ArthmateAnnualIncomeView : BaseViewInterface {
        /**
         * Untyped Any response.
         */
        fun onUpdateBusinessDetails(response: Any)
    }

    interface ArthmateAnnualIncomePresenter {
        /**
         * The amount is passed as a String.
         */
        fun updateBusinessDetails(userId: String, amount: String)
    }


    interface ApplicationStatusPresenter {
        /**
         * Same signature as ArthmateBankDetailsPresenter.getServiceableBankList.
         */
        fun getServiceableBankList(isOtherRequired: Boolean)
        /**
         * Same parameters as the bank-details statement upload.
         */
        fun uploadBankStatementDoc(
            file: File,
            bankCode: String,
            bankName: String,
            documentPassword: String,
            documentType: String,
            userId: String
        )
    }

    interface ApplicationStatusView : BaseViewInterface {
        fun getContext(): Context
        fun onServiceableBankList(response: GetBankMasterListResponse)
        /**
         * Untyped Any response, as on the bank details view.
         */
        fun onUploadBankStatementDoc(response: Any)
    }
}
