/*
 * Builds full request URLs by joining a base address, an optional fixed segment and one of the
 * endpoint paths kept as constants in the companion object. A caller picks an endpoint constant
 * and one of the five overridden builders. The builders differ only in the prefix they put in
 * front: the host from getBASE_ADDRESS_HOST() with or without the stored URL context and the
 * mobileapp/ segment, or the address from getBASE_ADDRESS_MVP() with or without mobileapp/common/.
 * The stored context is read from shared preferences on each call of getBaseUrlContext and is not
 * cached here, so a new value saved under AppConstants.BASE_URL_CONTEXT applies to the next URL
 * built. Pieces are joined by plain string concatenation with no encoding, checking or added
 * separators, so each piece must carry its own slashes.
 */
package aldavia.easypay.com.aepsandroid.common

import android.content.Context

/**
 * Declares no fields of its own. Each builder reads its prefix again on every call, so one
 * instance gives the same result as a fresh one for the same stored settings.
 */
class URLGenerator : URLProvider() {
    /**
     * Members here are reached through the class name without an instance. Each const val is a
     * compile-time constant that Kotlin inlines where it is read, so code that reads it sees a
     * changed value only after it is recompiled.
     */
    companion object {
        /**
         * Unlike most entries, this path names a file with an extension. The builders treat it
         * like any other string and append it as written.
         */
        const val URL_TERMS_CONDITION = "tncmaha.jsp"
        const val URL_FORCE_UPDATE_STATUS_CHECK = "getVersion"
        const val URL_VALIDATE_DEVICE = "validateDevice"
        const val URL_BANNERS = "getSliderImagesForMobile"
        const val URL_PRINTABLE_BANNER = "getPrintableBannerImages"
        /**
         * URL_LOGIN and URL_LOGIN_WITHOUT_OTP hold the same path, so both resolve to one URL under
         * any builder. Any difference between the two calls lies outside the URL. Editing one
         * constant leaves the other unchanged.
         */
        const val URL_LOGIN = "login"
        const val URL_LOGIN_WITHOUT_OTP = "login"
        /**
         * Holds the same path as URL_GET_CUSTOMER_CHARGE_PAYU further down. The two are separate
         * strings, so a change to one must be repeated in the other for them to stay on one
         * endpoint.
         */
        const val URL_CUSTOMER_CHARGE = "getcustomercharge"
        const val URL_WORKING_BALANCE = "agentWorkingBalance"
        /**
         * Paths like this carry their own sub-segment before the endpoint name, and the builders
         * append it unchanged. With generateURL and a stored context of ctx/, it becomes host +
         * ctx/mobileapp/general/agent-getallaepsTransaction.
         */
        const val URL_AGENT_TRANSACTION_HISTORY = "general/agent-getallaepsTransaction"
        const val URL_GET_BANKS = "getallbank"
        const val URL_GET_AADHAR_DETAILS = "getAadharDataWithBiometricAgentYblSor"
        const val URL_GET_AADHAR_SELF_VERIFICATION = "getAadharDataWithBiometricSelfVerification"
        const val URL_GET_AADHAR_SELF_VERIFICATIONICICI = "general/agent-iciciEkycOnboardingWithBiometric"
        const val URL_GET_AADHAR_DETAILS_SENDER = "getAadharDataWithBiometric"
        const val URL_GET_RD_HASH = "getRdHashDataAgent"
        const val URL_GET_BALANCE = "aepsgetbalance"
        const val URL_WITHDRAWAL = "aepsaccountwithdrawal"
        /**
         * Shares its last segment with URL_WALLET_BALANCE, but that constant adds a general/
         * segment. Under the same builder the two therefore resolve to different URLs.
         */
        const val URL_AEPS_LIMIT = "getagentaepsworkingbalancev2"
        const val URL_DEPOSIT = "aepsaccountdeposit"
        const val URL_GET_SERVICES = "getServiceCategories"
        const val URL_VALIDATE_MOBIKWIK = "generalv3/mobikwik-walletvalidate"
        const val URL_MOBIKWIK_GENERATE_OTP = "generalv3/mobikwik-walletGenrateotp"
        const val URL_LOAD_MOBIKWIK_API = "txn/mobikwik-LoadWallet"
        const val URL_CREATE_MOBIKWIK_WALLET_API = "txn/mobikwik-createWallet"
        const val URL_OTP = "sendotpbeforlogin"
        const val URL_UPI_PAYMENT = "generalv2/agent-agentAccountRechargeRequestWithUPI"
        const val URL_UPI_CANCEL = "generalv2/agent-agentAccountRechargeRequestUpiDecline"
        const val URL_UPI_STATUS = "generalv2/agent-agentAccountRechargeRequestUpiStatusUpdate"
        const val URL_UPI_VERIFY_UPI = "generalv2/agent-agentRechargeRequestUpiValidate"
        const val CHECK_UPI_DEPOSIT_STATUS = "general/agent-checkupiDepositStatus"
        /**
         * A short two-segment path with no endpoint-style name. It resolves only relative to
         * whichever prefix the chosen builder adds.
         */
        const val URL_GET_UPI = "api/qr"
        /**
         * Ends with an open query parameter, so the caller appends the document path right after
         * the equals sign. Nothing in this class encodes the appended text, so it reaches the URL
         * exactly as given.
         */
        const val IMAGE_PATH = "getAepsApmDocument?documentPath="

        const val VERIFY_OTP = "verifyotpbeforlogin"
        const val URL_FORGOT_PASSWORD = "forgotpasswordwithotp"
        const val URL_LOGOUT_APP = "agentlogout"
        const val URL_CHECK_AGENT_AEPS_STATUSV2 = "general/agent-checkAgentAepsStatusV2"
        const val URL_CHECK_AGENT_AEPS_STATUS = "general/agent-checkAgentAepsStatus"
        const val URL_BALANCE_AEPS = "txn/aeps-balanceinfoV2"
        const val URL_WITHDRAWAL_AEPS = "txn/aeps-accountwithdrawalV3"
        const val URL_AADHAARPAY = "txn/aadharPpay-accountwithdrawal"
        const val URL_BALANCE_FINPAY = "txn/iciciaeps-balanceinfo"
        const val URL_WITHDRAWAL_FINPAY = "txn/iciciaeps-withdrawal"
        const val URL_GET_CONFIG = "getconfig"
        const val URL_UPDATE_TOKEN = "generalv2/agent-setAgentFcmToken"
        const val URL_TRANSFER_TO_MAINWALLET = "txn/aeps-transfertomainwallet"
        const val URL_TRANSFER_TO_BANK = "txn/aeps-agentTransferToBankAcc"

        const val URL_WALLET_BALANCE = "general/getagentaepsworkingbalancev2"
        const val URL_NOTIFICATIONS = "generalv2/agent-getRecentSentNotification"
        const val TRANSACTION_PROFILE = "transactionProfile"
        /**
         * The web-mpm/ paths start with their own leading segment. The builder they are passed to
         * decides where that segment lands: right after the host (generateURLNew), after the
         * stored context (generateContextURL), or after mobileapp/ (generateURL).
         */
        const val API_RAISE_HELP = "web-mpm/guest/crm/uploadCrmDocumentApp"
        const val API_RAISE_COMPLAINT = "web-mpm/guest/crm/uploadCrmDocument"
        const val API_CHECK_COMPLAINT = "web-mpm/guest/crm/checkForComplaint"
        const val ICICI_CASH_DEPOSIT = "txn/icicicashDepositTxn"
        const val CASH_DEPOSIT_SEND_OTP = "txn/icicicashDepositSendOTP"
        const val CASH_DEPOSIT_VERIFY_OTP = "txn/icicicashDepositVerifyOTP"
        const val URL_REFER_EARN_CODE = "general/agent-getAgentReferralCode"
        const val URL_VERIFY_PROMOCODE = "general/agent-verifyPromoCode"
        const val URL_VERIFY_REFER_EARN_CODE = "general/agent-verifyAgentReferralCodeV2"
        const val UPDATE_CARD_LIMIT = "updateCardLimit"
        const val CREATE_ISSUE = "createIssue"
        const val URL_COMPLAINT_HISTORY = "generalv2/agent-getAllComplaintHistoryByAgent"
        const val LOAN_REGISTRATION = "generalv2/agent-credit_registerAgent"
        const val FETCH_CARD_LIMIT = "fetchCardLimit"
        const val BLOCK_CARD = "blockCard"
        const val UNBLOCK_CARD = "unblockCard"
        const val SUBMIT_LOAN_DETAILS = "generalv2/agent-credit_sendAgentAppDtl"
        /**
         * The CA_ entries are bare hyphenated names with no sub-segment. Under one builder their
         * full URLs differ only in this last part.
         */
        const val CA_GET_CUSTOMER_DETAIL = "get-customer-detail"
        const val CA_PINCODE_VALIDITY = "validate-pincode"
        const val CA_ACCOUNT_DETAILS = "fetch-customer-account-details"
        const val CA_GET_MASTER_DATA = "get-master-data"
        const val CA_GET_CUSTOMER_ADDRESS = "get-customer-address"
        const val CA_GET_CARD_PRODUCT_LIST = "card-product-list"
        const val CA_GET_SUMMARY_DETAIL = "get-summary-detail"
        const val CA_SET_NOMINEE_DETAIL = "set-nominee-detail"
        const val CA_SET_GUARDIAN_DETAIL = "set-guardian-detail"
        const val CA_SET_OTHER_DETAIL = "set-other-detail"
        const val CA_ACCOUNT_OPENING_FILE_CREATION = "account-opening-file-creation"
        const val CA_AADHAAR_MISMATCH = "check-aadhar-match"
        const val CA_ADD_FUND = "generalv2/agent-agentCurrentAccountRechargeRequestWithUPI"
        const val CA_VALIDATE_UPI = "generalv2/agent-agentCurrentAccountUpiValidate"
        const val CA_GENERATE_OTP_SMS = "generate-otp-sms"
        const val CA_VALIDATE_OTP_SMS = "validate-otp-sms"
        const val CA_INITIATE_MOBILE_VERIFY = "initiate-mobile-verify"
        const val CA_COMPLETE_MOBILE_VERIFY = "complete-mobile-verify"
        const val CA_VALIDATE_VPA_ADDRESS = "validate-vpa-address"
        const val CA_CHECK_MAIL = "initiate-customer-mpin"

        const val CA_CHECK_DEVICE_VERSION = "check-device-version"
        const val CA_GET_QUALETRO_TOKEN = "get-qualetro-token"
        const val CA_VALIDATE_AADHAR = "validate-aadhar"
        const val CA_VERIFY_PAN_DETAIL = "verify-pan-detail"
        const val CA_SET_CUSTOMER_MPIN_FLAG = "set-customer-mpin-flag"

        const val SPIN_AND_WIN = "get-spin-count"
        /**
         * Carries a version segment inside the path itself. No builder adds a version, so moving
         * to another version means editing this string.
         */
        const val URL_DOCUMENT_NAME_MATCH = "epai/v1/nameSimilarity"
        const val URL_ADD_BENEFICIARY_DMT = "general/dmt-addbeneficiary"
        const val URL_UPDATE_BENE_NAME = "general/update-beneficiary"
        const val URL_VIDEO_KYC = "generalv2/agent-weblinkVideoKyc"
        const val BUREAU = "device-fingerprint"
        const val BUREAU_WEB_VIEW = "generalv2/agent-credit_getCreditWebView"
        const val URL_OTP_GENERATE_DMT = "general/dmt-generateotp"
        const val URL_OTP_VERIFY_DMT = "general/dmt-verifyotp"
        const val URL_ACK_AADHAR_DTL = "acknowledgeAadharDtlEpMoney"
        const val URL_DELETE_BENE_DMT = "general/dmt-deletebeneficiary"
        /**
         * URL_MONEY_TRANSFER_DMT and URL_TRANSACTION_DMT further down hold the same path. Either
         * name reaches the same endpoint, and each must be edited separately.
         */
        const val URL_MONEY_TRANSFER_DMT = "txn/dmt-moneytransfer"
        const val URL_ADD_CUSTOMER_DMT = "general/dmt-addcustomer"
        const val URL_SEARCH_CUSTOMER_DMT = "general/dmt-customersearch"
        const val URL_BENELIST_DMT = "general/list-beneficiary"
        const val URL_TRANSACTION_CHARGE_DMT = "txn/dmt-getcharges"
        const val URL_TRANSACTION_REFUND_DMT = "txn/dmt-refund"
        /**
         * The value is wrapped onto the next line but is still one string literal with no added
         * whitespace.
         */
        const val URL_ACKNOWLEDGE_AADHAR_DETAIL_SEPMONEYFORAGENT =
            "general/agent-acknowledgeAadharDetailsEpMoneyForAgent"
        const val URL_TRANSACTION_DMT = "txn/dmt-moneytransfer"
        const val URL_TRANSACTION_HISTORY_DMT = "general/dmt-transactionhistory"
        const val URL_TRANSFER_TRANSFER_TO_BANKACC = "txn/aeps-distiTransferToBankAcc"
        const val URL_CALL_SUBSCRIPTION_FROM_WALLET = "txn/agent-aepsSubscriptionWithWallet"
        const val URL_FINOAEPSATM_WITHDRAWAL = "txn/finoaeps-withdrawal"
        const val URL_FINOAEPSATM_BAL_CHECK = "txn/finoaeps-balnceinfo"
        const val URL_ICICIMICROATM_BAL_CHECK = "txn/icicimicroatm-addtxn"
        const val URL_FINOMICROATM_WITHDRAWAL = "txn/finomicroatm-withdrawal"
        const val URL_FINOMICROATM_BAL_CHECK = "txn/finomicroatm-balanceinfo"
        const val URL_BANK_MINI_STATEMENT = "txn/iciciaeps-miinistatement"
        const val URL_BANK_DEPOSITE = "txn/iciciaeps-deposite"
        const val URL_GET_FINGPAY_2_FACTOR_AUTH = "txn/iciciAeps2FA"
        const val URL_GET_FINGPAY_2_FACTOR_AUTH_CHILD = "txn/iciciAepschild2FA"
        const val URL_VERIFY_AGENT_OTP = "agent/verifyAgentOtpForSelfVerification"
        const val URL_AGENT_REG_ADDRESS_BY_PINCODE = "agent/listAllRecordsByPincodeForAgent"
        const val URL_AGENT_REG_ADD_ADDRESS = "generalv2/agent-saveAgentAddressManual"
        const val URL_AGENT_REG_CHECK = "findAgentByMobileNumber"
        const val URL_AGENT_REG_EKYCGENERATE_OTP = "generalv2/aeps-sendAgentOtpYblSor"
        const val URL_AGENT_REG_EKYC_REGISTRATION = "saveAgentInforYblSor"
        const val URL_AGENT_REG_GENERATE_AADHAAR_OTP = "generalv2/agent-generateOtpForAadhaar"
        const val URL_AGENT_REG_GENERATE_ICICIOTP = "general/agent-iciciEkycOnboardingWithOtp"
        /**
         * Holds the same path as URL_AGENT_OTP_SAVEUPDATE below, so the two resolve to one URL
         * under any builder while staying separate constants.
         */
        const val URL_AGENT_REG_GENERATE_OTP =
            "generalv2/aeps-sendAgentOtpToSaveOrUpdateBankDetails"
        const val URL_AGENT_REG_KYC_UPLOAD = "uploadKycDocumentManual"
        const val URL_AGENT_REG_PAN_VALIDATE = "agent/agentKycPanAuthentication"
        const val URL_AGENT_REG_PAN_VALIDATE2 = "generalv2/agent-agentKycPanAuthenticationV2"
        const val URL_AGENT_REG_VERIFY_ICICIOTP = "general/agent-iciciEkycVerifyOtp"
        const val URL_AGENT_REG_VERIFY_OTP = "agent/verifyAgentOtp"
        const val URL_AGENT_REG_VERIFY_YblOTP = "agent/verifyAgentOtpForYblSor"
        const val URL_NSDL_AGREEPAY_PAYMENT = "generalv2/agent-aggrePayvalidateForNsdl"
        const val URL_NSDL_WALLET_DEDUCT =
            "generalv2/agent-nsdlBranchOpeningWalletDeduction"
        const val URL_NSDL_POSTER =
            "generalv2/agent-agentNsdlBranchOpeningDetailsPoster"
        const val URL_NSDL_BRANCH_REQUEST =
            "generalv2/agent-createRequestForNsdlBranchOpen"
        const val URL_NSDL_BANK_OPEN_STATUS =
            "agent/checkStatusForAgentNsdlBranchOpening"
        const val URL_GET_NSDL_2_FACTOR_AUTH = "txn/agent-twoFactorAuthLogin"

        const val URL_GET_NSDL_2_FACTOR_AUTH_CHILD = "txn/agent-twoFactorchildAuthLogin"
        const val URL_SUBSCRIPTION_LIST = "generalv2/request-getSubscriptionList"
        const val URL_HELP_CATEGORY = "generalv2/agent-getAllProblemsList"
        const val URL_GET_GEO_DETAILS = "getAgentgeodetails"

        /**
         * Same path as URL_CUSTOMER_CHARGE near the top of this object.
         */
        const val URL_GET_CUSTOMER_CHARGE_PAYU = "getcustomercharge"
        const val URL_ADD_EKYC_CUSTOMER = "addKyccustomer"
        const val URL_AGENT_GET_PAYUMONEY_DATA = "generalv2/agent-payumoneyvalidate"
        const val URL_AGENT_GET_AGREEPAY_DATA = "generalv2/agent-aggrePayvalidate"
        const val URL_AGENT_GET_ADDRESSES = "generalv2/agent-getAgentAddresses"
        const val URL_AGENT_ADDUPDATE_BANKDETAILS =
            "generalv2/aeps-addorupdatebankDetail"
        const val URL_AGENT_OTP_SAVEUPDATE =
            "generalv2/aeps-sendAgentOtpToSaveOrUpdateBankDetails"
        const val URL_EKYC_SEND_OTP = "agent/sendOtpEkyc"
        const val URL_EKYC_VERIFY_OTP = "agent/verifyAgentOtpEkyc"
        const val URL_EKYC_SEND_OTP_FOR_VERIFICATION = "agent/sendAgentOtpForSelfVerification"
        const val URL_UPLOADKYCDOCUMENTEKYCV2 = "agent/uploadKycDocumentEkycv2"

        const val URL_DEVICE_LIST = "getdeviceList"
        const val URL_AGENT_BANKDETAILS = "agentBankDetails"
        const val URL_ADD_SUBSCRIPTION_LIST_API = "request/addSubscriptionList"
        const val URL_KHATA_CUSTOMERS = "general/getAllCustEffectiveBalanceByAgent"
        const val URL_SEARCH_KHATA_CUSTOMERS = "agent/customerSearchForKhataApp"
        const val URL_KHATA_CUSTOMER_REPORT = "general/json-getAllKhataCustReports"
        const val URL_KHATA_CUSTOMER_PAYMENTS_REPORT = "general/json-getKhataCustReport"
        const val URL_ADD_KHATA_CUSTOMERS = "general/custAccounting-addcustomer"
        const val URL_ADD_CUSTOMER = "addcustomer"
        const val URL_SEARCH_CUSTOMER = "customersearch"
        const val URL_KHATA_ADD_PAYMENT =
            "web-mpm/guest/khatabook/uploadKhatabookImageWithTransection"
        const val URL_KHATA_CUSTOMERS_WALLET_DETAIL =
            "general/accountManagement-list-transaction-v1.0"
        const val URL_KHATA_CUSTOMER_ACTIVE_INACTIVE =
            "general/accountManagement-updateAgentCustomerMappingStatus"
        const val URL_AGENT_AADHAAR_PAN_NAME_MATCHING =
            "generalv2/agent-agentKycNameMatching"

        /**
         * A two-segment path whose last segment is a verb rather than the endpoint-style names
         * used elsewhere. It is appended like the rest.
         */
        const val URL_UDYAM_UPLOAD = "ocrverification/predict"
        const val URL_DEACTIVATE_ACCOUNT_SEND_OTP =
            "generalv2/agent-sendOtpForDeactivateOtp"
        const val URL_DEACTIVATE_ACCOUNT_VERIFY_OTP =
            "generalv2/agent-verifyOtpForDeactivateOtp"
        const val URL_UPI_PAYMENT_SUBSCRIPTION =
            "generalv2/agent-agentSubscriptionWithUPI"
        const val URL_GET_VPA_DETAILS = "general/getQrVpaDetails"
        const val URL_CREATE_VPA = "general/createvpaybl"

        //transfer to account
        const val PAYU_ADD_BENEFICIARY = "get-bene-details"
        /**
         * The entries from here to PAYU_SET_MPIN are bare names with no sub-segment, so each
         * resolves directly under whatever prefix its builder adds.
         */
        const val DELETE_BENE = "delete-bene-details"
        const val PAYU_ACCOUNT_TRANSFER = "accountTransfer"
        const val PAYU_ADD_CUSTOMER_DETAILS = "add-customer-details"
        const val PAYU_FETCH_CUSTOMER_DETAILS = "fetch-customer-details"
        const val PAYU_LOAD_WALLET = "laodWallet"
        const val PAYU_SEND_OTP = "sentOtp"
        const val PAYU_LOAD_STATUS_CHECK = "loadStatusCheck"
        const val PAYU_PROCEED_TO_KYC = "process-to-kyc"
        const val PAYU_SET_MPIN = "setResetMpin"
        const val HDFC_LOAN_INTEREST = "generalv2/agent-loanProspect"
        const val HDFC_ARGO_INSURANCE_APPLY = "generalv2/agent-insuranceGeneratePolicy"
        const val HDFC_ELIGIBLE_CHECK = "generalv2/agent-insuranceEligibleCustomer"
        const val HDFC_INSURANCE_OCC = "generalv2/agent-insuranceOccupationMaster"
        const val CHECK_VALID_PINCODE = "generalv2/agent-insurancePinCodeMaster"

        // UPI QR
        const val UPI_QR_ANALYSIS_CONTROLLER = "txn/agent-upiQrAnalysisController"
        const val UPI_QR_DETAILS_CONTROLLER = "txn/agent-upiQrDetailsController"


        //NEW ONBOARDING
        const val NEW_ONBOARDING_SAVE_AGENT_BASIC_DETAILS = "generalv2/save-agentdetail"

        const val NEW_ONBOARDING_SENDOTP = "generalv2/agent-sendotpV2"

        const val NEW_ONBOARDING_VERIFYOTP = "generalv2/agent-verifyotp"
        const val URL_AGREE_TERMS_AND_CONDITIONS = "generalv2/agent-submitTermsCond"
        const val NEW_ONBOARDING_OCUUPATION_TYPE = "generalv2/get-corcontroldtl"

        const val NEW_ONBOARDING_SET_MPIN = "generalv2/set-mpin"
        const val NEW_ONBOARDING_VERIFY_MPIN = "generalv2/verify-mpin"
        const val NEW_ONBOARDING_RESET_MPIN = "generalv2/forgot-mpin"
        const val URL_AGENT_REG_GET_PROOF_LIST = "agent/listAgentDocumentType"
        const val URL_AGENT_REG_GET_ADDRESS_TYPE_LIST = "agent/getAddressType"
        const val URL_AGENT_REG_AGENT_REGISTRATION = "saveAgentInfoManualForMobile"
        const val URL_AGENT_REG_KYC_UPLOAD_NEW = "agent/uploadKycDocumentManualv2"


        //NEW finpage ONBOARDING ICICI
        const val URL_NEW_FINGPAY_ONBOARDING = "txn/agent-iciciEkycOnboardingV2"
        const val URL_NEW_FINGPAY_ON_BO_GET_COMPANY_TYPE = "txn/agent-iciciGetCompanyType"

        const val MVP_AGENT_LAST_TRANSACTION = "txn/agent-agentLastnTransaction"
        const val MVP_AGENT_SERVICE_WISE_COMMISSION = "txn/agent-serviceWiseCommission"
        const val MVP_AGENT_COMMISSION = "txn/agent-agentCommission"
        const val MVP_AGENT_LOAN_DETAILS = "txn/agent-getAgentLoanDetails"

        //NEW ONDC LOAN
        const val FLEXI_CREATE_USER_ENQUIRY = "lending-platform-create-user-enquiry-flexi"
        /**
         * Each -flexi path here matches a lending-platform path elsewhere except for that suffix.
         * For example, FLEXI_UPDATE_USER_BASIC_DETAILS differs from
         * ARTHMATE_UPDATE_USER_BASIC_DETAILS only by -flexi. The suffix is the only part of the
         * URL that tells the two apart.
         */
        const val FLEXI_DEDUPE = "lending-platform-user-dedupe-detail-flexi"
        const val FLEXI_STATUS_CHECK = "lending-platform-get-lead-status-flexi"
        const val FLEXI_GET_PRE_LEAD_SUMMARY = "lending-platform-get-prelead-summary-flexi"
        const val FLEXI_UPDATE_USER_BASIC_DETAILS =
            "lending-platform-update-residence-details-flexi"
        const val FLEXI_UPDATE_BUSINESS_DETAILS =
            "lending-platform-update-business-detail-flexi"
        const val FLEXI_CONFIRM_SUMMARY_DETAILS = "lending-platform-confirm-summary-detail-flexi"
        const val FLEXI_UPDATE_USER_OTHER_DETAILS = "lending-platform-update-other-details-flexi"
        const val FLEXI_GET_PINCODE_DETAILS = "lending-platform-get-pincode-details-flexi"

        // Home loan api
        const val HOMELOAN_CORE_CONTROL_DTL = "lending-platform-get-core-control-details"
        /**
         * Same path as ARTHMATE_UPDATE_USER_OTHER_DETAILS. The constant on the line above likewise
         * matches ARTHMATE_GET_HEADER_MASTER_DATA, so these pairs reach one endpoint each.
         */
        const val TWO_WHEELER_UPDATE_OTHER_DETAILS = "lending-platform-update-other-details"

        //ONDC NOTIFICATION CONSTANTS

        const val ONDC_ISSUE_URL = "get-finance-issue-categories"
        /**
         * This path already begins with mobileapp/common/. Passed to generateURLForMvpOnly, it
         * gives the same shape that generateURLForMvp gives a bare name. Passed to
         * generateURLForMvp, the segment would appear twice in the result.
         */
        const val ONDC_SUBMIT_ISSUE_URL = "mobileapp/common/document/multipart/send-request-finance-issue-v2"
        const val ONDC_REPAYMENT_URL = "get-repayment-link"
        const val ONDC_PDF_URL = "ondc-get-loan-documents"
        const val ONDC_CONSENT = "ondc-get-consent-details"
        const val ONDC_ISSUELIST_URL = "get-issue-list"
        const val ONDC_GET_PAYMENT_HISTORY = "get-user-loan-paymentdetails"
        const val ONDC_GET_PAYMENT_LINK_STATUS = "get-user-loan-paymentlink-status"
        const val ONDC_GET_ACC_AGG_DETAIL = "ondc-get-account-aggregator-details"
        const val ONDC_SAVE_CONSENT = "ondc-save-user-consent"
        const val ONDC_GET_BANK_DETAIL = "ondc-get-user-existing-bank-data"
        const val ONDC_SOFT_APPROVAL_LOAN_OFFER = "ondc-lending-get-approved-offers"
        const val ONDC_CONFORM_AMOUNT = "ondc-confirm-loan-amount"
        const val ONDC_AC_AGG_FORM_URl = "ondc-get-account-aggregator-url"
        const val MUTUAL_FUND_TOKEN = "generalv2/get-ondc-mf-redirection-url"
        const val ONDC_CLOSE_ISSUE_STATUS = "sendRequestToCloseIssueStatus"
        const val ONDC_DASHBOARD = "ondc-get-user-loans"
        const val ONDC_LENDING_FORM = "ondc-lending-get-enquiry-form"
        /**
         * Same path as ARTHMATE_GET_BANK_BRANCH, so both names resolve to one URL under a given
         * builder.
         */
        const val ONDC_LENDING_PLTF_BANK_DTL = "lending-platform-get-bank-branch-dtl"
        const val ONDC_USER_DEDUPE = "ondc-lending-user-dedupe"
        const val ONDC_SUBMIT_ENQ_FORM = "ondc-lending-submit-enuiry-form"
        const val ONDC_INTRO_SCREEN = "ondc-get-loan-prerequisite-details"
        const val USER_STATUS_CHK_WEB = "ondc-check-user-status"
        const val SAVE_USER_BANK_DETAIL = "ondc-save-user-bank-details"

        // Arthmate loan

        const val ARTHMATE_VALIDATE_AADHAAR_OTP = "lending-platform-validate-aadhaar-detail"
        const val ARTHMATE_GENERATE_AADHAAR_OTP = "lending-platform-generate-aadhaar-otp"
        const val ARTHMATE_GET_USER_EXISTING_BANK_DATA = "lending-platform-get-user-existing-bank-data"
        const val ARTHMATE_GET_USER_EXISTING_BANK_DATA_V2 = "lending-platform-get-user-existing-bank-data-v2"
        const val ARTHMATE_GET_BANK_BRANCH_DTL_V2 = "lending-platform-get-bank-branch-dtl-v2"
        /**
         * Same path as PERSONAL_LOAN_GET_USER_PROFILE_DATA near the end of this object.
         */
        const val ARTHMATE_GET_USER_MASTER_DATA = "lending-platform-get-user-profile-data"
        const val ARTHMATE_SAVE_BASIC_DETAILS = "lending-platform-save-basic-details"
        const val ARTHMATE_GET_BANK_MASTER_LIST = "lending-platform-get-bank-master-list"
        const val ARTHMATE_GET_BANK_BRANCH = "lending-platform-get-bank-branch-dtl"
        const val ARTHMATE_CREATE_USER_ENQUIRY_V2 = "lending-platform-create-user-enquiry-v2"
        const val ARTHMATE_SAVE_BANK_DETAILS = "lending-platform-save-bank-details"
        /**
         * Shares its last segment with ARTHMATE_UPLOAD_ADDRESS_PROOF_DOCUMENT. The document/
         * segment here makes the two different URLs under the same builder.
         */
        const val ARTHMATE_UPLOAD_DOCUMENT = "document/lending-platform-upload-document"
        const val ARTHMATE_GET_HEADER_MASTER_DATA = "lending-platform-get-core-control-details"
        const val ARTHMATE_CONFIRM_E_AGREEMENT = "lending-platform-confirm-e-agreement"
        const val ARTHMATE_GENERATE_E_AGREEMENT = "lending-platform-get-e-agreement"
        const val ARTHMATE_GET_PINCODE_DETAILS = "lending-platform-get-pincode-details"
        const val ARTHMATE_GET_USER_DOC_DETAILS = "lending-platform-get-user-doc-details"
        const val ARTHMATE_SAVE_USER_CONSENT = "lending-platform-save-user-consent"
        const val AGENT_SERVICE_STATUS_API = "generalv2/request-checkAgentStatus"

        //arthmate updated api

        const val ARTHMATE_VALIDATE_AADHAR_DETAILS_V2 = "lending-platform-validate-aadhaar-detail-v2"
        const val ARTHMATE_LANDING_DEDUPE = "lending-platform-get-user-dedupe"
        const val ARTHMATE_LANDING_DEDUPE_V2 = "lending-platform-get-user-dedupe-v2"
        const val ARTHMATE_SAVE_BUSINESS_DETAILS = "lending-platform-save-business-details"
        const val ARTHMATE_UPDATE_USER_BASIC_DETAILS = "lending-platform-update-residence-details"
        const val ARTHMATE_UPDATE_USER_BUSINESS_DETAILS = "lending-platform-update-business-details"
        const val ARTHMATE_UPDATE_USER_OTHER_DETAILS = "lending-platform-update-other-details"
        const val ARTHMATE_GET_LOAN_DETAILS = "lending-platform-get-loan-details"
        const val ARTHMATE_GET_SUMMARY = "lending-platform-get-prelead-summary"
        const val ARTHMATE_GET_PRE_APPROVAL_OFFER = "lending-platform-get-pre-approval-offers"
        const val ARTHMATE_CREATE_LOAN = "lending-platform-create-loan"
        const val ARTHMATE_LAON_CREATION = "lending-platform-create-loan-v2"
        /**
         * Unlike its neighbours, this is a multi-segment path rather than one hyphenated name. The
         * builder's prefix is joined directly in front of platform/.
         */
        const val ARTHMATE_SANCTION_DETAILS = "platform/lending/confirm-sanction-letter"
        const val ARTHMATE_GET_SANCTION_LOAN_CALCULATION = "lending-platform-get-sanction-loan-calculation"
        const val ARTHMATE_GET_SPECIFIC_LENDER_DETAIL_V2 = "lending-platform-get-specific-lender-detail-v2"
        const val ARTHMATE_GET_SANCTION_LOAN_CALCULATION_V2 = "lending-platform-get-sanction-loan-calculation-v2"
        const val ARTHMATE_CONFIRM_SANCTION_AMOUNT_V2 = "lending-platform-confirm-sanction-amount-v2"
        const val ARTHMATE_CONFIRM_SUMMARY_DETAILS = "lending-platform-confirm-summary-detail"
        const val ARTHMATE_CONFIRM_SUMMARY_DETAILS_V2 = "lending-platform-confirm-summary-detail-v2"
        const val ARTHMATE_PLATFORM_CONFIRM_ENACH_DETAILS_V2 = "lending-platform-confirm-enach-details-v2"
        const val ARTHMATE_GENERATE_ENACH_OTP = "lending-platform-generate-enach-otp"
        const val ARTHMATE_CONFIRM_ENACH_DETAILS = "lending-platform-confirm-enach-details"
        const val ARTHMATE_GET_SERVICEABLE_BANK_LIST_V2 = "lending-platform-get-servicable-bank-list-v2"
        const val ARTHMATE_UPLOAD_ADDRESS_PROOF_DOCUMENT = "lending-platform-upload-document"
        /**
         * This and the next three multipart paths, like ONDC_SUBMIT_ISSUE_URL, carry the
         * mobileapp/common/ prefix themselves. That prefix appears once only when the builder adds
         * no segment of its own.
         */
        const val ARTHMATE_UPLOAD_INCOME_PROOF_DOC = "mobileapp/common/document/multipart/lending-platform-upload-bank-statement"
        const val ARTHMATE_UPLOAD_ADDRESS_OR_BUSINESS_DOCUMENT = "mobileapp/common/document/multipart/lending-platform-upload-document-multipart"
        const val ARTHMATE_UPLOAD_SELFIE = "mobileapp/common/document/multipart/lending-platform-face-match-and-upload"
        const val ARTHMATE_UPLOAD_INCOME_PROOF_DOC_RETRY = "mobileapp/common/document/multipart/lending-platform-upload-bank-for-retry-offer"
        const val ARTHMATE_GENERATE_SANCTION_LETTER = "lending-platform-generate-sanction-letter"
        const val ARTHMATE_ENACH_CURRENT_STATUS = "lending-platform-enach-current-status"
        /**
         * A five-segment path. Like the two callback paths further down, it is appended unchanged
         * after the builder's prefix.
         */
        const val ARTHMATE_CASH_FREE_SUBSCRIPTION_RETURN = "lending/arthmate/cashFree/subscription/return"
        const val MVP_AGENT_DTL_ANALYSIS = "txn/agent-agentTxnDtlAnalysis"
        const val MVP_AGENT_BUSINESS_INTELLIGENT = "txn/agent-businessIntelligent"
        const val MVP_GET_ALL_LENDERS = "lending-platform-get-all-lending-offer"
        const val ARTHMATE_GET_REPAYMENT_SCHEDULE = "lending-platform-get-repayment-schedule"
        const val ARTHMATE_GET_DISBURSEMENT_DETAILS =
            "lending-platform-get-disbursement-details"
        const val MVP_GET_PROMOTION_VIDEO = "get-promotion-video"
        const val MVP_GET_PROMOTION_BANNER = "get-promotion-banner"

        //Ingenico Endpoints

        const val ARTHMATE_INGENICO_SUBSCRIPTION_PROCESSED =
            "lending/arthmate/ingenico/callback/enach-processed"
        /**
         * Differs from the processed path above only in its last segment. Both stay relative, so
         * the builder chosen sets the host for each.
         */
        const val ARTHMATE_INGENICO_SUBSCRIPTION_ABORTED =
            "lending/arthmate/ingenico/callback/enach-aborted"


        //MVP API'S
        const val MVP_FETCH_RECENT_STATEMENT = "fetch-recent-statement"
        const val MVP_FETCH_CUSTOM_STATEMENT = "fetch-statement-by-custom-search"
        const val MVP_GENERATE_STATEMENT_PDF = "get-generated-statement-pdf"

        // MVP digital gold
        const val MVP_DG_IS_AGENT_REGISTERED = "is-agent-registered"
        const val MVP_DG_GET_RATES = "digi-get-rate"
        const val MVP_DG_REGISTER_AGENT = "register-agent"
        const val MVP_DG_KYC = "digiGold_agent_KYC"
        /**
         * MVP_DG_BUY_GOLD and MVP_DG_SELL_GOLD are single short words. They identify an endpoint
         * only together with the prefix their builder adds.
         */
        const val MVP_DG_BUY_GOLD = "buy"
        const val MVP_DG_SELL_GOLD = "sell"
        const val MVP_DG_GET_TRANSACTION_DETAILS = "get-transaction-detail"
        const val MVP_DG_GET_LOCKER_BALANCE = "get-portfolio"
        const val MVP_DG_GET_INVOICE_DETAILS = "get-invoice-detail"
        const val MVP_DG_GET_TRANSACTIONS_BY_TYPE = "get-transactions"

        //MVP FUND TRANSFER
        const val MVP_DELETE_BENEFICIARY = "deactive-beneficiary"
        const val MVP_GET_BENEFICIARY_LIST = "get-beneficiary-list"
        const val MVP_GET_BENEFICIARY_DETAILS = "samebank-bene-account-detail"
        /**
         * Each same-bank path in this group has an other-bank counterpart with a parallel name.
         * The two sets are separate strings, so a change on one side does not carry to the other.
         */
        const val MVP_IFT_TRANSFER_INITIATE = "same-bank-initiate-txn"
        const val MVP_IFT_TRANSFER_INITIATE_OTHER_BANK = "other-bank-initiate-txn"
        const val MVP_IFT_TRANSFER_CONFIRM = "same-bank-final-txn-process"
        const val MVP_IFT_TRANSFER_CONFIRM_OTHER_BANK = "other-bank-final-txn-process"
        const val MVP_SET_CUSTOMER_SELFI = "set-customer-selfi"
        const val MVP_VERIFY_OTP = "samebank-validate-otp-for-active-beneficiary"
        const val MVP_VERIFY_OTP_OTHER_BANK = "otherbank-validate-otp-for-active-beneficiary"
        const val MVP_GENERATE_OTP = "samebank-generate-otp-for-active-beneficiary"
        const val MVP_GENERATE_OTP_OTHER_BANK = "otherbank-generate-otp-for-active-beneficiary"
        const val MVP_CREATE_NEW_BENEFICIARY = "samebank-create-new-beneficiary"
        const val MVP_CREATE_NEW_BENEFICIARY_OTHER_BANK = "otherbank-create-new-beneficiary"
        const val MVP_GET_DAYWISE_CRDR = "get-daywice-credit-debit"
        /**
         * Unlike the bare names around it, this path carries a generalv2/ segment. It therefore
         * resolves under a different path prefix than its neighbours when passed to the same
         * builder.
         */
        const val MVP_GET_CITY_FROM_PIN = "generalv2/agent-getPincode"
        const val MVP_GET_IFSC_DETAILS = "get-ifsc-detail"

        // MVP SAVE LEAD DETAILS
        const val MVP_SAVE_LEAD_DETAILS = "lending-platform-save-lead-details"

        // MVP APIs - MSL
        const val MVP_MSL_GET_BANK_ACCOUNT = "get-bank-acc"
        const val MVP_MSL_ADD_BANK_ACCOUNT = "add-bank-acc"
        const val MVP_MSL_CHECK_USER = "check-user"
        const val MVP_MSL_REGISTER_USER = "register-user"
        const val MVP_MSL_USER_STATUS = "get-user-status"
        const val MVP_MSL_CREATE_APPLICATION = "create-application"
        const val MVP_MSL_GET_WEBVIEW_URL = "get-webview-url"

        //SSO
        const val URL_SSO_TOKEN = "/varify/ssotoken"
        /**
         * Unlike URL_SSO_TOKEN on the line above, this path has no leading slash. The builders add
         * none, so URL_SSO_TOKEN keeps its slash right after whatever prefix precedes it.
         */
        const val URL_GENERATE_TOKEN = "v3/get-jwt"
        const val API_AGENT_CERTIFICATE = "web-mpm/sso-agent-certificate"
        /**
         * Differs from API_AGENT_CERTIFICATE only in the final path word, so the two requests
         * share every segment up to the last.
         */
        const val API_AGENT_CERTIFICATE_TDS = "web-mpm/sso-agent-tdscertificate"
        /**
         * Same path as API_AGENT_CERTIFICATE, so the printable banner and the certificate requests
         * reach one endpoint.
         */
        const val API_PRINTABLE_BANNER = "web-mpm/sso-agent-certificate"

        // Google Maps
        const val GOOGLE_CURRENT_LATLONG = "maps/api/geocode/json"
        /**
         * These three Google Maps web service paths cover geocoding, place details and place
         * autocomplete. They are relative like the rest, so the base they are joined to decides
         * where the request is sent.
         */
        const val GOOGLE_PLACE_DETAIL = "maps/api/place/details/json"
        const val SEARCH_ADDRESS_GOOGLE = "maps/api/place/autocomplete/json"

        const val GET_CTRL_DETAILS = "get-ctrl-Details"
        const val GET_TRANSACTION_HISTORY = "getTxnHistory"
        const val GET_ACCOUNT_LEDGER = "getPayuStatement"
        const val GET_SHOP_TYPE = "generalv2/agent-getShopeType"
        const val GET_LOAN_STATUS = "generalv2/agent-credit_getAgentCreditStatusCheck"
        const val CV_DEDUPE_CHECK = "generalv2/agent-credit_getCreditPrevLoanCheck"
        const val GET_LOAN_DUES = "generalv2/agent-credit_AgentDues"
        /**
         * SEND_SMS and STATUS_CHECK share the smsapi/v2/ prefix and differ only in their last
         * segment.
         */
        const val SEND_SMS = "smsapi/v2/sms_final"
        const val STATUS_CHECK = "smsapi/v2/status_check"
        const val INSURANCE_VERIFY_OTP = "generalv2/agent-insuranceVerifyOTP"
        const val INSURANCE_GENERATE_OTP = "generalv2/agent-insurancegenerateOTP"
        const val CHECK_CREDIT_SCORE = "agent-checkCreditScore"

        // kyc api
        const val QUALETRO_API_AUTHENTICATOR = "generalv2/agent-validateAadharOtp"
        const val MOBILE_REGISTRATION_ACTION = "generalv2/agent-mobileRegistrationAction"
        const val MOBILE_OTP_GENERATION = "generalv2/agent-mobileOtpGeneration"
        const val MOBILE_OTP_VALIDATION = "generalv2/agent-mobileOtpValidation"
        /**
         * Same path as QUALETRO_API_AUTHENTICATOR above, so both names reach one endpoint and must
         * be edited together to stay that way.
         */
        const val MOBILE_AADHAAR_OTP_VALIDATION = "generalv2/agent-validateAadharOtp"
        const val CONTACT_DATA = "generalv2/agent-mobileContactDetails"
        const val XML_BASED_AADHAAR_VALIDATION = "generalv2/agent-xmlBasedAadharValidation"
        const val YBL_RDHASHDATA_AGENT = "yblSorGetRdHashDataAgent"
        /**
         * This path has a generalv2/ segment, while URL_AGENT_FACE_MATCH on the next line uses
         * agent/. The two therefore sit under different path prefixes for the same builder.
         */
        const val URL_AGENT_FACE_MATCH_COUNT= "generalv2/agent-agentfaceCaptureCount"
        const val URL_AGENT_FACE_MATCH= "agent/agentfaceMatching"


        // bbps service
        const val BBPS_GET_BILLER_CATEGORY = "txn/agent-bbps-get-biller-category"
        const val BBPS_GET_BILLER_LIST = "txn/agent-bbps-get-biller-list"
        const val BBPS_GET_STATE_BY_CATEGORY = "txn/agent-bbps-get-states-by-category"
        const val BBPS_PAY_BILL = "txn/agent-bbps-pay-bill"
        const val BBPS_GET_BILLER_DETAILS = "txn/agent-bbps-get-biller-details"
        const val BBPS_FETCH_BILL_DETAILS = "txn/agent-bbps-fetch-bill-detail"
        const val BBPS_COMPLAIN_STATUS = "txn/get-complain-status-check"
        const val BBPS_COMPLAIN_LIST = "txn/get-complain-deposition-list"
        /**
         * Shares the get-biller-category wording with BBPS_GET_BILLER_CATEGORY but lacks its
         * txn/agent-bbps- prefix. Under one builder the two resolve to different URLs.
         */
        const val BBPS_GET_BILLER_CATEGORY_MVP = "get-biller-category"
        const val VIEW_ALL_ISSUE = "viewAllIssue"
        const val Get_Sim_operator = "paysprint-prepaid-fetch-operator-list"
        const val Get_Operator_Details = "paysprint-prepaid-planList"
        const val Get_Location_Register = "paysprint-prepaid-fetch-location-register"
        const val Get_phone_url = "phonepe_pay_request"
        const val Get_phone_StatusCheck = "phonepe_status_check"
        const val Get_Status_Enquiry = "bill-pay-status-check"
        const val Get_Recharge_History = "paysprint-prepaid-history"
        /**
         * Same path as BBPS_PAY_BILL, so the recharge and bill-pay calls reach one endpoint
         * through two separately edited constants.
         */
        const val Get_Recharge_Done = "txn/agent-bbps-pay-bill"

        const val API_BILLER_LIST = "generalv2/mobile-getAllMappingBiller"
        const val API_ACCOUNT_TRANSACTION_LOG = "generalv2/agent-getAcctTxnLogDetailForMobile"

        const val API_UPDATE_BANK = "web-mpm/guest/crm/uploadAgentBankDocuments"
        const val API_ADD_BANK_REQ = "txn/dmt-agentBankValidate"
        /**
         * The web-mpm/rest/ uploads here differ only in their last segment.
         */
        const val API_UPLOAD_DOCUMENT = "web-mpm/rest/uploadAadharKycDocumentV2"
        const val API_UPLOAD_DOCUMENT_MSL = "web-mpm/rest/uploadMSLAadharDocument"
        const val API_PAN_SELF_DOC = "web-mpm/rest/uploadPanSelfKycDocument"
        const val UTM_TRACKING = "generalv2/agent-saveAgentUtmDetails"

        const val SUBSCRIPTION_API = "txn/ott-getOttSubscription"

        const val SUBSCRIBED_LIST_API = "general/agent-getOttSubscribedList"
        const val PLAN_DETAILS_LIST = "general/agent-getOttPlansDetails"
        const val OPERATOR_LIST = "general/agent-getOttOperatorList"

        //LOAN CODES START
        const val PERSONAL_LOAN_GET_USER_PROFILE_DATA = "lending-platform-get-user-profile-data"

        const val ARTHMATE_GET_E_MANDATE_DETAILS = "lending-platform-get-emandate-details"


        //LOAN CODES END

        val PACKAGES_DATA = "generalv2/agent-mobileApplicationDetails"

        /**
         * Returns whatever string is saved under AppConstants.BASE_URL_CONTEXT, read again from
         * shared preferences on every call. generateContextURL and, through getBaseAddress,
         * generateURL both depend on it. For example, a stored ctx/ makes
         * generateContextURL(context, "x") return host + ctx/x.
         */
        fun getBaseUrlContext(context: Context): String {
            return SharedPreferenceApp.getStringPreference(context, AppConstants.BASE_URL_CONTEXT)
        }

        /**
         * Appends mobileapp/ to the stored context. The context needs a trailing slash for
         * mobileapp/ to start its own segment: ctx/ gives ctx/mobileapp/, while ctx gives
         * ctxmobileapp/.
         */
        private fun getBaseAddress(context: Context): String {
            return getBaseUrlContext(context) + "mobileapp/"
        }
    }


    /**
     * Joins the host, the stored context, mobileapp/ and the endpoint, in that order. For example,
     * with a stored context of ctx/, generateURL(context, URL_GET_BANKS) returns host +
     * ctx/mobileapp/getallbank. This is the only builder that inserts both the context and
     * mobileapp/.
     */
    override fun generateURL(context: Context, endPoint: String): String {
        return   getBASE_ADDRESS_HOST()+ getBaseAddress(context) + endPoint
    }

    /**
     * The result depends only on getBASE_ADDRESS_MVP() and endPoint, with mobileapp/common/ placed
     * between them. For example, MVP_DG_GET_RATES becomes the MVP base +
     * mobileapp/common/digi-get-rate. Paths that already start with mobileapp/common/ come out
     * with that segment twice.
     */
    override fun generateURLForMvp(context: Context, endPoint: String): String {
        return  getBASE_ADDRESS_MVP()+ "mobileapp/common/"+ endPoint
    }
    /**
     * Appends endPoint straight to getBASE_ADDRESS_MVP() with no fixed segment. Paths that carry
     * their own mobileapp/common/ prefix therefore end up in the same shape generateURLForMvp
     * gives a bare name.
     */
    override fun generateURLForMvpOnly(context: Context, endPoint: String): String {
        return  getBASE_ADDRESS_MVP()+ endPoint
    }
     /**
      * Joins only the host and endPoint, skipping both the stored context and mobileapp/. An
      * endpoint passed here must hold its whole path below the host.
      */
     override fun generateURLNew(context: Context, endPoint: String): String {
        return   getBASE_ADDRESS_HOST()+ endPoint
    }

    /**
     * Joins the host, the stored context and endPoint, but not mobileapp/. For example, a stored
     * ctx/ and API_RAISE_HELP give host + ctx/web-mpm/guest/crm/uploadCrmDocumentApp.
     */
    override fun generateContextURL(context: Context, endPoint: String): String {
        return   getBASE_ADDRESS_HOST()+ getBaseUrlContext(context) + endPoint
    }
}
