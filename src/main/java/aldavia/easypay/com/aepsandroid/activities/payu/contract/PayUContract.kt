/*
 * Groups the view and presenter interfaces for each screen of this feature. Presenters take user
 * input such as dates, amounts, ids and MPIN values; views receive response models or success
 * strings. Every view extends BaseView, while presenters declare only their own requests. Most
 * response callbacks take nullable models, so implementations must handle null;
 * setLoadBalanceResponse and SetReasonList take non-null values.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.contract

import aldavia.easypay.com.aepsandroid.activities.payu.model.AccountLedgerResponse
import aldavia.easypay.com.aepsandroid.activities.payu.model.BeneficiaryListResponse
import aldavia.easypay.com.aepsandroid.activities.payu.model.BlockReasonList
import aldavia.easypay.com.aepsandroid.activities.payu.model.DisputeReasonList
import aldavia.easypay.com.aepsandroid.activities.payu.model.LoadBalanceResponse
import aldavia.easypay.com.aepsandroid.activities.payu.model.LoadStatusCheck
import aldavia.easypay.com.aepsandroid.activities.payu.model.PreviewDetailsResponse
import aldavia.easypay.com.aepsandroid.activities.payu.model.TrackDisputeResponse
import aldavia.easypay.com.aepsandroid.activities.payu.model.TransactionHistoryResponse
import aldavia.easypay.com.aepsandroid.activities.payu.model.TransactionLimitResponse
import aldavia.easypay.com.aepsandroid.activities.payu.model.TransactionResponse
import aldavia.easypay.com.aepsandroid.activities.payu.model.VKYCResponse
import aldavia.easypay.com.aepsandroid.baseframework.BaseView
import aldavia.easypay.com.aepsandroid.mvpdesign.model.BannerImagesResponse

import java.util.ArrayList

interface PayUContract {
    interface View : BaseView {

        fun setPreviewDetailsData(previewDetailsResponse: PreviewDetailsResponse?)
        fun PreviewDetailsSubmittedSuccess()
        /**
         * Carries a plain error string rather than a response model.
         */
        fun alreadyExist(err: String)
    }

    interface Presenter {
        /**
         * Sends the whole BasicDetails list in one call, together with the referral code.
         */
        fun addBasicDetails(
            userModel: ArrayList<PreviewDetailsResponse.DATA.BasicDetails>,
            referralCode: String
        )


        fun getBasicDetails()
    }


    interface DashboardIntroPresenter {

        fun getBannerImages()
    }

    interface DashboardIntroView : BaseView {

        fun setBannerList(bannerImagesResponse: BannerImagesResponse?)
    }

    interface DashboardView : BaseView {
        fun setKycResponse(vKYCResponse: VKYCResponse?)
    }

    interface DashboardPresenter {
        /**
         * Takes two positional Strings, consent id then transaction id; swapping them still
         * compiles.
         */
        fun proceedToKyc(consentId: String, transactionId: String)
    }

    interface MpinView : BaseView {

        fun SetMpinSuccess(sucess: String)
        fun SendOTPSuccess()
    }

    interface MpinPresenter {
        /**
         * All five arguments are Strings, so order is not type-checked. Callers must pass
         * mpinValue, from, otpValue, deviceUdid, oldMpinValue in exactly this order.
         */
        fun setMpin(
            mpinValue: String,
            from: String,
            otpValue: String,
            deviceUdid: String,
            oldMpinValue: String
        )

        /**
         * Takes no arguments; MpinView's SendOTPSuccess likewise carries no payload.
         */
        fun callOTP()
    }


    interface CardServicesView : BaseView {

        fun SetReasonList(blockReasonList: BlockReasonList)
        fun SetDisputeList(disputeReasons: DisputeReasonList?)
        fun setTransactionLimit(transactionLimit: TransactionLimitResponse?)
        fun transactionProfileSuccess(res: String)
        fun limitUpdateSuccess(res: String)
        fun SetBlockSuccess(res: String)

    }

    interface CardServicesPresenter {
        fun getReasonList(blockType: String)
        /**
         * Takes a single Value nested in PreviewDetailsResponse.DATA.TransactionProfile, the same
         * response model that the basic-details screen uses.
         */
        fun callTransactionProfile(transactionProfile: PreviewDetailsResponse.DATA.TransactionProfile.Value)
        fun fetchCardLimit()
        /**
         * Takes a mutable list of TransactionLimitResponse.DATA entries, the nested type of the
         * model that setTransactionLimit receives.
         */
        fun updateLimits(updatedList: MutableList<TransactionLimitResponse.DATA>)
        /**
         * Three positional Strings: reason id, transaction timing, then card transaction type.
         */
        fun callBlockApi(reasonId: String, transTiming: String, cardTransType: String)
    }

    interface RaiseDisputePresenter {
        /**
         * transactionReferenceId and txnId may be null, while amount, reasonType and remarks must
         * not be.
         */
        fun addRaisingDispute(
            transactionReferenceId: String?,
            amount: String,
            reasonType: String,
            remarks: String,
            txnId: String?
        )

        /**
         * Date range passed as Strings; the interface fixes no format, so callers and
         * implementation must agree on one.
         */
        fun getRaiseDispute(fromDate: String, toDate: String)
    }

    interface RaiseDisputeView : BaseView {

        fun setTrackData(disputeResponse: TrackDisputeResponse?)
        fun raiseDisputeSuccess(message: String)
    }


    interface TransactionHistoryView : BaseView {

        fun setTransactionHistoryResponse(transactionHistoryResponse: TransactionHistoryResponse?)
        fun setAccountLedgerResponse(accountlist: AccountLedgerResponse?)
    }

    interface TransactionHistoryPresenter {
        /**
         * Both history methods share the same three-String signature of from date, to date and
         * type.
         */
        fun getTransactionHistory(fromDate: String, toDate: String, transactionType: String)

        fun getAccountLedger(fromDate: String, toDate: String, transactionType: String)
    }

    interface AddBeneficiaryView : BaseView {

        /**
         * Receives only an Int position, the same kind of index that deleteBeneficiary takes
         * alongside the beneficiary entry.
         */
        fun showBeneDeletedMessage(position: Int)
        fun setBeneficiaryResponse(beneficiaryListResponse: BeneficiaryListResponse?)
        fun setTransferResponse(transactionResponse: TransactionResponse?)
    }

    interface GetBeneficiaryView : BaseView {

        fun setBeneficiaryResponse(beneficiaryListResponse: BeneficiaryListResponse?)
    }

    interface BeneficiaryPresenter {
        fun deleteBeneficiary(
            beneficiaryId: BeneficiaryListResponse.DATA,
            position: Int,
            type: String
        )

        /**
         * Seven positional String parameters, so callers must keep the declared order; the
         * compiler cannot catch a swap.
         */
        fun addBeneficiary(
            txnEventName: String,
            fromUrn: String,
            panNo: String,
            accountNo: String,
            beneficiaryDaoID: String,
            type: String,
            amount: String

        )

        fun getBeneficiary()
    }

    interface WalletView : BaseView {

        /**
         * Non-null here, unlike the status callback below.
         */
        fun setLoadBalanceResponse(balanceResponse: LoadBalanceResponse)
        fun setLoadBalanceStatusResponse(loadStatusCheck: LoadStatusCheck?)
    }

    interface WalletPresenter {
        /**
         * amount may be null, while name and gatewayType may not.
         */
        fun getLoadBalance(amount: String?, name: String, gatewayType: String)

        fun LoadStatusCheck(transactionId: String?)
    }


}
