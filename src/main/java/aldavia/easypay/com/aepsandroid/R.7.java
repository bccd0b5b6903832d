package aldavia.easypay.com.aepsandroid;

public final class R {

    public static final class ViewIds {
        /**
         * id for tvIfscCode
         */
        public static int tvIfscCode = 2131366704;

        /**
         * id for tvIfscLabel
         */
        public static int tvIfscLabel = 2131366706;

        /**
         * id for tvIfscNumber
         */
        public static int tvIfscNumber = 2131366707;

        /**
         * id for tvImage
         */
        public static int tvImage = 2131366708;


        /**
         * id for tvImagePAN
         */
        public static int tvImagePAN = 2131366709;

        /**
         * id for tvImageShop
         */
        public static int tvImageShop = 2131366710;

        /**
         * id for tvImportantLabel
         */
        public static int tvImportantLabel = 2131366711;

        /**
         * id for tvImps
         */
        public static int tvImps = 2131366712;

        /**
         * id for tvIncomeNote
         */
        public static int tvIncomeNote = 2131366713;

        /**
         * id for tvInfo
         */
        public static int tvInfo = 2131366714;

        /**
         * id for tvInfoReferEarn
         */
        public static int tvInfoReferEarn = 2131366715;

        /**
         * id for tvInfoReferEarnShare
         */
        public static int tvInfoReferEarnShare = 2131366716;

        /**
         * id for tvInitials
         */
        public static int tvInitials = 2131366717;

        /**
         * id for tvInputLayoutOtp
         */
        public static int tvInputLayoutOtp = 2131366718;

        /**
         * id for tvInputQuery
         */
        public static int tvInputQuery = 2131366719;

        /**
         * id for tvInstruction
         */
        public static int tvInstruction = 2131366720;

        /**
         * id for tvInsuranceDate
         */
        public static int tvInsuranceDate = 2131366721;

        /**
         * id for tvInterestAmount
         */
        public static int tvInterestAmount = 2131366723;

        /**
         * id for tvInterestPayableRs
         */
        public static int tvInterestPayableRs = 2131366726;

        /**
         * id for tvInterestRate
         */
        public static int tvInterestRate = 2131366727;

        /**
         * id for tvInterestRateHeader
         */
        public static int tvInterestRateHeader = 2131366728;

        /**
         * id for tvInterestRateHeader_DashBoard
         */
        public static int tvInterestRateHeader_DashBoard = 2131366729;

        /**
         * id for tvInterestRateLabel
         */
        public static int tvInterestRateLabel = 2131366730;

        /**
         * id for tvIntro1
         */
        public static int tvIntro1 = 2131366731;

        /**
         * id for tvInvestedAmount
         */
        public static int tvInvestedAmount = 2131366732;

        /**
         * id for tvInvoiceNo
         */
        public static int tvInvoiceNo = 2131366733;

        /**
         * id for tvInvoiceNote
         */
        public static int tvInvoiceNote = 2131366734;

        /**
         * id for tvIssue1
         */
        public static int tvIssue1 = 2131366735;

        /**
         * id for tvIssueCategory
         */
        public static int tvIssueCategory = 2131366736;

        /**
         * id for tvIssueImg1
         */
        public static int tvIssueImg1 = 2131366737;

        /**
         * id for tvIssueImg2
         */
        public static int tvIssueImg2 = 2131366738;

        /**
         * id for tvIssueLblUserComment
         */
        public static int tvIssueLblUserComment = 2131366739;

        /**
         * id for tvIssueStatus
         */
        public static int tvIssueStatus = 2131366740;

        /**
         * id for tvIssueSubCategory
         */
        public static int tvIssueSubCategory = 2131366741;

        /**
         * id for tvIssueTitleName
         */
        public static int tvIssueTitleName = 2131366742;

        /**
         * id for tvItem
         */
        public static int tvItem = 2131366743;


        /**
         * id for tvItemCount
         */
        public static int tvItemCount = 2131366744;

        /**
         * id for tvItemLeft
         */
        public static int tvItemLeft = 2131366745;

        /**
         * id for tvItemName
         */
        public static int tvItemName = 2131366746;

        /**
         * id for tvItemPrice
         */
        public static int tvItemPrice = 2131366747;

        /**
         * id for tvItemTitle
         */
        public static int tvItemTitle = 2131366748;

        /**
         * id for tvItvresolverPhone
         */
        public static int tvItvresolverPhone = 2131366749;

        /**
         * id for tvKYC
         */
        public static int tvKYC = 2131366750;

        /**
         * id for tvKYC_click
         */
        public static int tvKYC_click = 2131366751;

        /**
         * id for tvKycApprovedStatusText
         */
        public static int tvKycApprovedStatusText = 2131366752;

        /**
         * id for tvKycHelpLbl
         */
        public static int tvKycHelpLbl = 2131366753;

        /**
         * id for tvLabel
         */
        public static int tvLabel = 2131366754;

        /**
         * id for tvLabelAccount
         */
        public static int tvLabelAccount = 2131366755;

        /**
         * id for tvLabelAccountNumber
         */
        public static int tvLabelAccountNumber = 2131366756;

        /**
         * id for tvLabelAmount
         */
        public static int tvLabelAmount = 2131366757;

        /**
         * id for tvLabelAmt
         */
        public static int tvLabelAmt = 2131366758;

        /**
         * id for tvLabelApprovedServices
         */
        public static int tvLabelApprovedServices = 2131366759;

        /**
         * id for tvLabelBank
         */
        public static int tvLabelBank = 2131366760;

        /**
         * id for tvLabelBasicDetails
         */
        public static int tvLabelBasicDetails = 2131366761;

        /**
         * id for tvLabelBene
         */
        public static int tvLabelBene = 2131366762;

        /**
         * id for tvLabelBeneDetail
         */
        public static int tvLabelBeneDetail = 2131366763;

        /**
         * id for tvLabelBeneName
         */
        public static int tvLabelBeneName = 2131366764;

        /**
         * id for tvLabelBeni
         */
        public static int tvLabelBeni = 2131366765;

        /**
         * id for tvLabelContactUs
         */
        public static int tvLabelContactUs = 2131366766;

        /**
         * id for tvLabelDeclarationForm
         */
        public static int tvLabelDeclarationForm = 2131366767;

        /**
         * id for tvLabelDocumentGuid
         */
        public static int tvLabelDocumentGuid = 2131366768;

        /**
         * id for tvLabelDocumentImageGuid
         */
        public static int tvLabelDocumentImageGuid = 2131366769;

        /**
         * id for tvLabelDocumentLightGuid
         */
        public static int tvLabelDocumentLightGuid = 2131366770;

        /**
         * id for tvLabelEKYC
         */
        public static int tvLabelEKYC = 2131366771;

        /**
         * id for tvLabelGuidline
         */
        public static int tvLabelGuidline = 2131366772;

        /**
         * id for tvLabelHavePromoCode
         */
        public static int tvLabelHavePromoCode = 2131366773;

        /**
         * id for tvLabelInformation
         */
        public static int tvLabelInformation = 2131366774;

        /**
         * id for tvLabelManualReg
         */
        public static int tvLabelManualReg = 2131366775;

        /**
         * id for tvLabelMobile
         */
        public static int tvLabelMobile = 2131366776;

        /**
         * id for tvLabelOrderDtl
         */
        public static int tvLabelOrderDtl = 2131366777;

        /**
         * id for tvLabelPersonalDetail
         */
        public static int tvLabelPersonalDetail = 2131366778;

        /**
         * id for tvLabelRegProcess
         */
        public static int tvLabelRegProcess = 2131366779;

        /**
         * id for tvLabelSender
         */
        public static int tvLabelSender = 2131366780;

        /**
         * id for tvLabelStatus
         */
        public static int tvLabelStatus = 2131366781;

        /**
         * id for tvLabelStatusDtl
         */
        public static int tvLabelStatusDtl = 2131366782;

        /**
         * id for tvLabelTra
         */
        public static int tvLabelTra = 2131366783;

        /**
         * id for tvLabelTransactionDetail
         */
        public static int tvLabelTransactionDetail = 2131366784;

        /**
         * id for tvLabelTransactionQuery
         */
        public static int tvLabelTransactionQuery = 2131366785;

        /**
         * id for tvLabelTransfer
         */
        public static int tvLabelTransfer = 2131366786;
        /**
         * id for tvLabelTrs
         */
        public static int tvLabelTrs = 2131366787;

        /**
         * id for tvLabelUploadDoc
         */
        public static int tvLabelUploadDoc = 2131366788;

        /**
         * id for tvLabelUploadDoc2
         */
        public static int tvLabelUploadDoc2 = 2131366789;

        /**
         * id for tvLabelWarning
         */
        public static int tvLabelWarning = 2131366790;

        /**
         * id for tvLabelivTransactionBeneName
         */
        public static int tvLabelivTransactionBeneName = 2131366791;

        /**
         * id for tvLastName
         */
        public static int tvLastName = 2131366792;

        /**
         * id for tvLastTrans
         */
        public static int tvLastTrans = 2131366793;

        /**
         * id for tvLbl
         */
        public static int tvLbl = 2131366794;

        /**
         * id for tvLblAadharNo
         */
        public static int tvLblAadharNo = 2131366795;

        /**
         * id for tvLblAddExistingUpiId
         */
        public static int tvLblAddExistingUpiId = 2131366796;

        /**
         * id for tvLblAddressBackImage
         */
        public static int tvLblAddressBackImage = 2131366797;

        /**
         * id for tvLblAddressFrontImage
         */
        public static int tvLblAddressFrontImage = 2131366798;

        /**
         * id for tvLblAgentRegNoteTitle
         */
        public static int tvLblAgentRegNoteTitle = 2131366799;

        /**
         * id for tvLblApprovedLoan
         */
        public static int tvLblApprovedLoan = 2131366800;

        /**
         * id for tvLblApprovedLoanAmount
         */
        public static int tvLblApprovedLoanAmount = 2131366801;

        /**
         * id for tvLblBalance
         */
        public static int tvLblBalance = 2131366802;

        /**
         * id for tvLblBaseAmount
         */
        public static int tvLblBaseAmount = 2131366803;

        /**
         * id for tvLblCareNp
         */
        public static int tvLblCareNp = 2131366804;

        /**
         * id for tvLblConvenienceFee
         */
        public static int tvLblConvenienceFee = 2131366805;

        /**
         * id for tvLblCustomerCare
         */
        public static int tvLblCustomerCare = 2131366806;

        /**
         * id for tvLblDIR
         */
        public static int tvLblDIR = 2131366807;

        /**
         * id for tvLblDateTime
         */
        public static int tvLblDateTime = 2131366808;
        /**
         * id for tvLblDiscount
         */
        public static int tvLblDiscount = 2131366809;
        /**
         * id for tvLblDiscount1
         */
        public static int tvLblDiscount1 = 2131366810;
        /**
         * id for tvLblEmiRs
         */
        public static int tvLblEmiRs = 2131366811;

        /**
         * id for tvLblFeesAmount
         */
        public static int tvLblFeesAmount = 2131366812;

        /**
         * id for tvLblGst
         */
        public static int tvLblGst = 2131366813;

        /**
         * id for tvLblInfoInsurance
         */
        public static int tvLblInfoInsurance = 2131366814;

        /**
         * id for tvLblInterestPayableRs
         */
        public static int tvLblInterestPayableRs = 2131366815;

        /**
         * id for tvLblInterestRate
         */
        public static int tvLblInterestRate = 2131366816;

        /**
         * id for tvLblMobile
         */
        public static int tvLblMobile = 2131366817;

        /**
         * id for tvLblModeTrasferMoney
         */
        public static int tvLblModeTrasferMoney = 2131366818;

        /**
         * id for tvLblPanNo
         */
        public static int tvLblPanNo = 2131366819;

        /**
         * id for tvLblPancardName
         */
        public static int tvLblPancardName = 2131366820;

        /**
         * id for tvLblProcessingFees
         */
        public static int tvLblProcessingFees = 2131366821;

        /**
         * id for tvLblProcessingFees2
         */
        public static int tvLblProcessingFees2 = 2131366822;

        /**
         * id for tvLblQueryImage
         */
        public static int tvLblQueryImage = 2131366823;

        /**
         * id for tvLblReview
         */
        public static int tvLblReview = 2131366824;

        /**
         * id for tvLblReview1
         */
        public static int tvLblReview1 = 2131366825;

        /**
         * id for tvLblReview1_1
         */
        public static int tvLblReview1_1 = 2131366826;

        /**
         * id for tvLblReview1_2
         */
        public static int tvLblReview1_2 = 2131366827;

        /**
         * id for tvLblReview1_3
         */
        public static int tvLblReview1_3 = 2131366828;

        /**
         * id for tvLblReview1_4
         */
        public static int tvLblReview1_4 = 2131366829;

        /**
         * id for tvLblReview1_5
         */
        public static int tvLblReview1_5 = 2131366830;

        /**
         * id for tvLblReview2
         */
        public static int tvLblReview2 = 2131366831;

        /**
         * id for tvLblSelectAddress
         */
        public static int tvLblSelectAddress = 2131366832;

        /**
         * id for tvLblSelectDevice
         */
        public static int tvLblSelectDevice = 2131366833;

        /**
         * id for tvLblSelectIssue
         */
        public static int tvLblSelectIssue = 2131366834;

        /**
         * id for tvLblStatus
         */
        public static int tvLblStatus = 2131366835;
        /**
         * id for tvLblTicketId
         */
        public static int tvLblTicketId = 2131366836;

        /**
         * id for tvLblTop
         */
        public static int tvLblTop = 2131366837;

        /**
         * id for tvLblTotalAmount
         */
        public static int tvLblTotalAmount = 2131366838;

        /**
         * id for tvLblTrnId
         */
        public static int tvLblTrnId = 2131366839;

        /**
         * id for tvLblTuner
         */
        public static int tvLblTuner = 2131366840;

        /**
         * id for tvLblUpiProducts
         */
        public static int tvLblUpiProducts = 2131366841;

        /**
         * id for tvLblUploadAddDoc
         */
        public static int tvLblUploadAddDoc = 2131366842;

        /**
         * id for tvLblUploadGstCertificate
         */
        public static int tvLblUploadGstCertificate = 2131366843;

        /**
         * id for tvLblUploadPanCard
         */
        public static int tvLblUploadPanCard = 2131366844;

        /**
         * id for tvLblUploadPanCardInfo
         */
        public static int tvLblUploadPanCardInfo = 2131366845;

        /**
         * id for tvLblUploadPassbook
         */
        public static int tvLblUploadPassbook = 2131366846;

        /**
         * id for tvLblapplyed
         */
        public static int tvLblapplyed = 2131366847;

        /**
         * id for tvLblupi
         */
        public static int tvLblupi = 2131366848;

        /**
         * id for tvLearnAndEarn
         */
        public static int tvLearnAndEarn = 2131366849;

        /**
         * id for tvLedgerAmount
         */
        public static int tvLedgerAmount = 2131366850;

        /**
         * id for tvLedgerDate
         */
        public static int tvLedgerDate = 2131366851;

        /**
         * id for tvLedgerDateLabel
         */
        public static int tvLedgerDateLabel = 2131366852;

        /**
         * id for tvLedgerName
         */
        public static int tvLedgerName = 2131366853;
        /**
         * id for tvLedgerReferenceNumber
         */
        public static int tvLedgerReferenceNumber = 2131366854;

        /**
         * id for tvLedgerTxnText
         */
        public static int tvLedgerTxnText = 2131366855;

        /**
         * id for tvLifePlan
         */
        public static int tvLifePlan = 2131366856;

        /**
         * id for tvLimitNote
         */
        public static int tvLimitNote = 2131366857;

        /**
         * id for tvLimitedPrice
         */
        public static int tvLimitedPrice = 2131366858;

        /**
         * id for tvLimitedPriceOffer
         */
        public static int tvLimitedPriceOffer = 2131366859;

        /**
         * id for tvLiveRateTitle
         */
        public static int tvLiveRateTitle = 2131366860;

        /**
         * id for tvLiveRateTitleSell
         */
        public static int tvLiveRateTitleSell = 2131366861;

        /**
         * id for tvLnameAsPerPan
         */
        public static int tvLnameAsPerPan = 2131366862;

        /**
         * id for tvLoanAmount
         */
        public static int tvLoanAmount = 2131366863;

        /**
         * id for tvLoanAmountTitle
         */
        public static int tvLoanAmountTitle = 2131366864;

        /**
         * id for tvLoanAmount_DashBoard
         */
        public static int tvLoanAmount_DashBoard = 2131366865;
        /**
         * id for tvLoanApplicationId
         */
        public static int tvLoanApplicationId = 2131366866;

        /**
         * id for tvLoanDetailsLabel
         */
        public static int tvLoanDetailsLabel = 2131366867;

        /**
         * id for tvLoanId
         */
        public static int tvLoanId = 2131366868;

        /**
         * id for tvLoanIdEMi
         */
        public static int tvLoanIdEMi = 2131366869;

        /**
         * id for tvLoanNumber
         */
        public static int tvLoanNumber = 2131366870;

        /**
         * id for tvLoanOfferDetails
         */
        public static int tvLoanOfferDetails = 2131366871;

        /**
         * id for tvLoanOfferLabel
         */
        public static int tvLoanOfferLabel = 2131366872;

        /**
         * id for tvLoanPurpose
         */
        public static int tvLoanPurpose = 2131366873;

        /**
         * id for tvLoanStatusMsg
         */
        public static int tvLoanStatusMsg = 2131366874;

        /**
         * id for tvLoanSummarytxt
         */
        public static int tvLoanSummarytxt = 2131366875;

        /**
         * id for tvLoanType
         */
        public static int tvLoanType = 2131366876;

        /**
         * id for tvLocation
         */
        public static int tvLocation = 2131366877;

        /**
         * id for tvLocationDetails
         */
        public static int tvLocationDetails = 2131366878;

        /**
         * id for tvLocationManuallyLocality
         */
        public static int tvLocationManuallyLocality = 2131366879;

        /**
         * id for tvLocationManuallyLocalityFullAddress
         */
        public static int tvLocationManuallyLocalityFullAddress = 2131366880;

        /**
         * id for tvLockerBalance
         */
        public static int tvLockerBalance = 2131366881;

        /**
         * id for tvLockerBalanceTitle
         */
        public static int tvLockerBalanceTitle = 2131366882;

        /**
         * id for tvLongDescRes
         */
        public static int tvLongDescRes = 2131366883;

        /**
         * id for tvLongdesRes
         */
        public static int tvLongdesRes = 2131366884;

        /**
         * id for tvMNInstruction
         */
        public static int tvMNInstruction = 2131366886;

        /**
         * id for tvMNRedirect
         */
        public static int tvMNRedirect = 2131366887;

        /**
         * id for tvMNRegistration
         */
        public static int tvMNRegistration = 2131366888;

        /**
         * id for tvMail
         */
        public static int tvMail = 2131366890;

        /**
         * id for tvMainPersonalLoanDesc
         */
        public static int tvMainPersonalLoanDesc = 2131366891;

        /**
         * id for tvMainPersonalLoanTitle
         */
        public static int tvMainPersonalLoanTitle = 2131366892;

        /**
         * id for tvMainWallet
         */
        public static int tvMainWallet = 2131366893;

        /**
         * id for tvMainWalletBalance
         */
        public static int tvMainWalletBalance = 2131366894;

        /**
         * id for tvMainWalletBalanceLabel
         */
        public static int tvMainWalletBalanceLabel = 2131366895;
        /**
         * id for tvManualKyc
         */
        public static int tvManualKyc = 2131366899;

        /**
         * id for tvManualKycDesc
         */
        public static int tvManualKycDesc = 2131366900;

        /**
         * id for tvMapAddress
         */
        public static int tvMapAddress = 2131366901;

        /**
         * id for tvMaritalStatus
         */
        public static int tvMaritalStatus = 2131366902;

        /**
         * id for tvMartialStatus
         */
        public static int tvMartialStatus = 2131366903;
        /**
         * id for tvMaskedNumber1
         */
        public static int tvMaskedNumber1 = 2131366905;

        /**
         * id for tvMaskedNumber2
         */
        public static int tvMaskedNumber2 = 2131366906;

        /**
         * id for tvMax
         */
        public static int tvMax = 2131366907;

        /**
         * id for tvMaxSeekfiltr
         */
        public static int tvMaxSeekfiltr = 2131366908;

        /**
         * id for tvMaximumAmount
         */
        public static int tvMaximumAmount = 2131366909;

        /**
         * id for tvMessage
         */
        public static int tvMessage = 2131366910;

        /**
         * id for tvMessageTitle
         */
        public static int tvMessageTitle = 2131366913;

        /**
         * id for tvMessageToShow
         */
        public static int tvMessageToShow = 2131366914;

        /**
         * id for tvMianHeader
         */
        public static int tvMianHeader = 2131366915;

        /**
         * id for tvMin
         */
        public static int tvMin = 2131366916;

        /**
         * id for tvMinSeekfiltr
         */
        public static int tvMinSeekfiltr = 2131366917;

        /**
         * id for tvMiniStatementChargeNote
         */
        public static int tvMiniStatementChargeNote = 2131366918;

        /**
         * id for tvMobile
         */
        public static int tvMobile = 2131366919;

        /**
         * id for tvMobileE
         */
        public static int tvMobileE = 2131366920;

        /**
         * id for tvMobileEmi
         */
        public static int tvMobileEmi = 2131366921;

        /**
         * id for tvMobileNo
         */
        public static int tvMobileNo = 2131366922;

        /**
         * id for tvMobileNumber
         */
        public static int tvMobileNumber = 2131366923;

        /**
         * id for tvMobileNumberLabel
         */
        public static int tvMobileNumberLabel = 2131366925;

        /**
         * id for tvMode
         */
        public static int tvMode = 2131366926;

        /**
         * id for tvMonthlyIncomeLabel
         */
        public static int tvMonthlyIncomeLabel = 2131366927;

        /**
         * id for tvMonthlyIncomeTitle
         */
        public static int tvMonthlyIncomeTitle = 2131366928;

        /**
         * id for tvMonthlyPayable
         */
        public static int tvMonthlyPayable = 2131366929;

        /**
         * id for tvMyCoins
         */
        public static int tvMyCoins = 2131366930;

        /**
         * id for tvMySubsLabel
         */
        public static int tvMySubsLabel = 2131366931;
        /**
         * id for tvNSDLAccNo
         */
        public static int tvNSDLAccNo = 2131366932;

        /**
         * id for tvNSDLAccType
         */
        public static int tvNSDLAccType = 2131366933;

        /**
         * id for tvName
         */
        public static int tvName = 2131366934;

        /**
         * id for tvNameHeading
         */
        public static int tvNameHeading = 2131366935;

        /**
         * id for tvNameHeading1
         */
        public static int tvNameHeading1 = 2131366936;

        /**
         * id for tvNameLabel
         */
        public static int tvNameLabel = 2131366937;

        /**
         * id for tvNeft
         */
        public static int tvNeft = 2131366940;

        /**
         * id for tvNewAddAcc
         */
        public static int tvNewAddAcc = 2131366941;
        /**
         * id for tvNoAgentSubs
         */
        public static int tvNoAgentSubs = 2131366944;

        /**
         * id for tvNoBuyTrans
         */
        public static int tvNoBuyTrans = 2131366945;

        /**
         * id for tvNoCertificate
         */
        public static int tvNoCertificate = 2131366946;

        /**
         * id for tvNoData
         */
        public static int tvNoData = 2131366952;

        /**
         * id for tvNoDataFound
         */
        public static int tvNoDataFound = 2131366953;

        /**
         * id for tvNoGoldDesc
         */
        public static int tvNoGoldDesc = 2131366954;

        /**
         * id for tvNoGoldTitle
         */
        public static int tvNoGoldTitle = 2131366955;
        /**
         * id for tvNoMySubs
         */
        public static int tvNoMySubs = 2131366956;

        /**
         * id for tvNoSellTrans
         */
        public static int tvNoSellTrans = 2131366957;

        /**
         * id for tvNoSimError
         */
        public static int tvNoSimError = 2131366958;

        /**
         * id for tvNoSimInstruction
         */
        public static int tvNoSimInstruction = 2131366959;

        /**
         * id for tvNoSubscriptions
         */
        public static int tvNoSubscriptions = 2131366960;

        /**
         * id for tvNomineeAddress
         */
        public static int tvNomineeAddress = 2131366961;

        /**
         * id for tvNomineeAddressd
         */
        public static int tvNomineeAddressd = 2131366962;

        /**
         * id for tvNomineeDOB
         */
        public static int tvNomineeDOB = 2131366963;

        /**
         * id for tvNomineeName
         */
        public static int tvNomineeName = 2131366964;

        /**
         * id for tvNote
         */
        public static int tvNote = 2131366965;

        /**
         * id for tvNote1
         */
        public static int tvNote1 = 2131366966;

        /**
         * id for tvNote2
         */
        public static int tvNote2 = 2131366967;

        /**
         * id for tvNote3
         */
        public static int tvNote3 = 2131366968;

        /**
         * id for tvNoteAddressProof
         */
        public static int tvNoteAddressProof = 2131366969;
        /**
         * id for tvNotePaymentProcess1
         */
        public static int tvNotePaymentProcess1 = 2131366970;

        /**
         * id for tvNotePaymentProcess2
         */
        public static int tvNotePaymentProcess2 = 2131366971;

        /**
         * id for tvNotePaymentProcess3
         */
        public static int tvNotePaymentProcess3 = 2131366972;

        /**
         * id for tvNotePaymentProcess4
         */
        public static int tvNotePaymentProcess4 = 2131366973;

        /**
         * id for tvNoteUpi
         */
        public static int tvNoteUpi = 2131366974;
        /**
         * id for tvNumberInstruction
         */
        public static int tvNumberInstruction = 2131366975;

        /**
         * id for tvNumbering
         */
        public static int tvNumbering = 2131366977;

        /**
         * id for tvOTPVerificationCodeLabel
         */
        public static int tvOTPVerificationCodeLabel = 2131366980;

        /**
         * id for tvOTPVerifyNo
         */
        public static int tvOTPVerifyNo = 2131366982;

        /**
         * id for tvObligation
         */
        public static int tvObligation = 2131366983;
        /**
         * id for tvOccupation
         */
        public static int tvOccupation = 2131366984;
        /**
         * id for tvOfferedAmount
         */
        public static int tvOfferedAmount = 2131366998;

        /**
         * id for tvOfferedLoanAmount
         */
        public static int tvOfferedLoanAmount = 2131366999;

        /**
         * id for tvOffersForYou
         */
        public static int tvOffersForYou = 2131367000;

        /**
         * id for tvOffersForYou1
         */
        public static int tvOffersForYou1 = 2131367001;

        /**
         * id for tvOk
         */
        public static int tvOk = 2131367002;

        /**
         * id for tvOldMpin
         */
        public static int tvOldMpin = 2131367003;

        /**
         * id for tvOldPrice
         */
        public static int tvOldPrice = 2131367004;

        /**
         * id for tvOne
         */
        public static int tvOne = 2131367005;

        /**
         * id for tvOpenCloseLocker
         */
        public static int tvOpenCloseLocker = 2131367006;

        /**
         * id for tvOpenNow
         */
        public static int tvOpenNow = 2131367007;

        /**
         * id for tvOperator
         */
        public static int tvOperator = 2131367008;

        /**
         * id for tvOperatorLabel
         */
        public static int tvOperatorLabel = 2131367009;

        /**
         * id for tvOperatorName
         */
        public static int tvOperatorName = 2131367010;

        /**
         * id for tvOr
         */
        public static int tvOr = 2131367011;

        /**
         * id for tvOrderId
         */
        public static int tvOrderId = 2131367012;

        /**
         * id for tvOrderIdTitle
         */
        public static int tvOrderIdTitle = 2131367013;

        /**
         * id for tvOrderNo
         */
        public static int tvOrderNo = 2131367015;

        /**
         * id for tvOrderNotitle
         */
        public static int tvOrderNotitle = 2131367016;
        /**
         * id for tvOrderTotal
         */
        public static int tvOrderTotal = 2131367017;

        /**
         * id for tvOrderTotalTitle
         */
        public static int tvOrderTotalTitle = 2131367018;

        /**
         * id for tvOrderid
         */
        public static int tvOrderid = 2131367020;

        /**
         * id for tvOrderrefTitle_Sdkless
         */
        public static int tvOrderrefTitle_Sdkless = 2131367021;

        /**
         * id for tvOther
         */
        public static int tvOther = 2131367022;

        /**
         * id for tvOtherBankLabel
         */
        public static int tvOtherBankLabel = 2131367023;

        /**
         * id for tvOtpDesc
         */
        public static int tvOtpDesc = 2131367024;

        /**
         * id for tvOttClearFilter
         */
        public static int tvOttClearFilter = 2131367025;

        /**
         * id for tvOttTransactionHistoryFilter
         */
        public static int tvOttTransactionHistoryFilter = 2131367026;

        /**
         * id for tvOurPrice
         */
        public static int tvOurPrice = 2131367027;
        /**
         * id for tvOutprincipalAmount
         */
        public static int tvOutprincipalAmount = 2131367028;

        /**
         * id for tvOwnerShipType
         */
        public static int tvOwnerShipType = 2131367029;

        /**
         * id for tvPANNumberInfo
         */
        public static int tvPANNumberInfo = 2131367030;

        /**
         * id for tvPackTitle
         */
        public static int tvPackTitle = 2131367031;

        /**
         * id for tvPageTitle
         */
        public static int tvPageTitle = 2131367032;

        /**
         * id for tvPaisaNikalWallet
         */
        public static int tvPaisaNikalWallet = 2131367033;

        /**
         * id for tvPan
         */
        public static int tvPan = 2131367034;

        /**
         * id for tvPanName
         */
        public static int tvPanName = 2131367035;

        /**
         * id for tvPanNo
         */
        public static int tvPanNo = 2131367036;

        /**
         * id for tvPanNumber
         */
        public static int tvPanNumber = 2131367037;

        /**
         * id for tvPanNumberLabel
         */
        public static int tvPanNumberLabel = 2131367038;

        /**
         * id for tvPanTitle
         */
        public static int tvPanTitle = 2131367039;

        /**
         * id for tvPancardName
         */
        public static int tvPancardName = 2131367040;

        /**
         * id for tvPancardNotice
         */
        public static int tvPancardNotice = 2131367041;

        /**
         * id for tvPayDetails
         */
        public static int tvPayDetails = 2131367042;

        /**
         * id for tvPayeeName
         */
        public static int tvPayeeName = 2131367048;

        /**
         * id for tvPaymentDetails
         */
        public static int tvPaymentDetails = 2131367049;

        /**
         * id for tvPaymentMethodLbl
         */
        public static int tvPaymentMethodLbl = 2131367050;

        /**
         * id for tvPaymentMode
         */
        public static int tvPaymentMode = 2131367051;

        /**
         * id for tvPaymentModeTitle
         */
        public static int tvPaymentModeTitle = 2131367052;

        /**
         * id for tvPaymentNote
         */
        public static int tvPaymentNote = 2131367053;

        /**
         * id for tvPaymentOfferOption
         */
        public static int tvPaymentOfferOption = 2131367055;
        /**
         * id for tvPaymentStatus
         */
        public static int tvPaymentStatus = 2131367061;

        /**
         * id for tvPersonalLoanDesc
         */
        public static int tvPersonalLoanDesc = 2131367062;

        /**
         * id for tvPersonalLoanTitle
         */
        public static int tvPersonalLoanTitle = 2131367063;
        /**
         * id for tvPhone
         */
        public static int tvPhone = 2131367064;
        /**
         * id for tvPhoneDetails
         */
        public static int tvPhoneDetails = 2131367066;
        /**
         * id for tvPhotoLbl
         */
        public static int tvPhotoLbl = 2131367068;

        /**
         * id for tvPinCodeTitle
         */
        public static int tvPinCodeTitle = 2131367069;

        /**
         * id for tvPincode
         */
        public static int tvPincode = 2131367070;

        /**
         * id for tvPlan
         */
        public static int tvPlan = 2131367071;

        /**
         * id for tvPlanAmt
         */
        public static int tvPlanAmt = 2131367072;

        /**
         * id for tvPlanAmtLabel
         */
        public static int tvPlanAmtLabel = 2131367073;

        /**
         * id for tvPlanDur
         */
        public static int tvPlanDur = 2131367074;

        /**
         * id for tvPlanDurLabel
         */
        public static int tvPlanDurLabel = 2131367075;

        /**
         * id for tvPlanName
         */
        public static int tvPlanName = 2131367076;
        /**
         * id for tvPlanTitle
         */
        public static int tvPlanTitle = 2131367077;

        /**
         * id for tvPlannametitle
         */
        public static int tvPlannametitle = 2131367078;

        /**
         * id for tvPleaseCompleteBelowStepsTitle
         */
        public static int tvPleaseCompleteBelowStepsTitle = 2131367079;

        /**
         * id for tvPleaseWait
         */
        public static int tvPleaseWait = 2131367080;
        /**
         * id for tvPlzRev
         */
        public static int tvPlzRev = 2131367081;

        /**
         * id for tvPopulerBankLabel
         */
        public static int tvPopulerBankLabel = 2131367082;

        /**
         * id for tvPopupWindowMsg
         */
        public static int tvPopupWindowMsg = 2131367083;

        /**
         * id for tvPostPaid
         */
        public static int tvPostPaid = 2131367084;

        /**
         * id for tvPreApprovedAmount
         */
        public static int tvPreApprovedAmount = 2131367085;

        /**
         * id for tvPreCloseEmiLabel
         */
        public static int tvPreCloseEmiLabel = 2131367086;
        /**
         * id for tvPreCloseEmiValue
         */
        public static int tvPreCloseEmiValue = 2131367087;

        /**
         * id for tvPrefBrand
         */
        public static int tvPrefBrand = 2131367088;

        /**
         * id for tvPreferredBrandNote
         */
        public static int tvPreferredBrandNote = 2131367089;

        /**
         * id for tvPreferredBrandTitle
         */
        public static int tvPreferredBrandTitle = 2131367090;

        /**
         * id for tvPrice
         */
        public static int tvPrice = 2131367091;

        /**
         * id for tvPriceTitle
         */
        public static int tvPriceTitle = 2131367092;
        /**
         * id for tvPrincipleAmount
         */
        public static int tvPrincipleAmount = 2131367093;

        /**
         * id for tvPrivacyPolicy
         */
        public static int tvPrivacyPolicy = 2131367094;

        /**
         * id for tvProblemWithTransaction
         */
        public static int tvProblemWithTransaction = 2131367095;

        /**
         * id for tvProblemWithTransactionRec
         */
        public static int tvProblemWithTransactionRec = 2131367096;

        /**
         * id for tvProceed
         */
        public static int tvProceed = 2131367097;

        /**
         * id for tvProcessStatus
         */
        public static int tvProcessStatus = 2131367098;

        /**
         * id for tvProcessStatusDesc
         */
        public static int tvProcessStatusDesc = 2131367099;

        /**
         * id for tvProcessText
         */
        public static int tvProcessText = 2131367100;

        /**
         * id for tvProcessTransactionAmount
         */
        public static int tvProcessTransactionAmount = 2131367101;
        /**
         * id for tvProcessingFees
         */
        public static int tvProcessingFees = 2131367102;
        /**
         * id for tvProductName
         */
        public static int tvProductName = 2131367103;

        /**
         * id for tvProductsForYou
         */
        public static int tvProductsForYou = 2131367104;
        /**
         * id for tvProgressTitle
         */
        public static int tvProgressTitle = 2131367107;

        /**
         * id for tvPromoApplied
         */
        public static int tvPromoApplied = 2131367108;

        /**
         * id for tvPromoAppliedF
         */
        public static int tvPromoAppliedF = 2131367109;

        /**
         * id for tvPromoCode
         */
        public static int tvPromoCode = 2131367110;

        /**
         * id for tvProvided
         */
        public static int tvProvided = 2131367111;

        /**
         * id for tvPurity
         */
        public static int tvPurity = 2131367112;
        /**
         * id for tvQrVpaId
         */
        public static int tvQrVpaId = 2131367113;

        /**
         * id for tvQrVpaId1
         */
        public static int tvQrVpaId1 = 2131367114;

        /**
         * id for tvQrVpaLbl
         */
        public static int tvQrVpaLbl = 2131367115;

        /**
         * id for tvQrVpaName
         */
        public static int tvQrVpaName = 2131367116;

        /**
         * id for tvQrVpaWntAddQrLbl
         */
        public static int tvQrVpaWntAddQrLbl = 2131367117;

        /**
         * id for tvQualification
         */
        public static int tvQualification = 2131367118;
        /**
         * id for tvQuantity
         */
        public static int tvQuantity = 2131367119;
        /**
         * id for tvQuantityLabel
         */
        public static int tvQuantityLabel = 2131367120;

        /**
         * id for tvQuantityLabelSell
         */
        public static int tvQuantityLabelSell = 2131367121;

        /**
         * id for tvQuantityOfGold
         */
        public static int tvQuantityOfGold = 2131367122;

        /**
         * id for tvQuantitySell
         */
        public static int tvQuantitySell = 2131367123;

        /**
         * id for tvQue
         */
        public static int tvQue = 2131367124;

        /**
         * id for tvRRN
         */
        public static int tvRRN = 2131367126;
        /**
         * id for tvRRNLabel
         */
        public static int tvRRNLabel = 2131367127;

        /**
         * id for tvRS
         */
        public static int tvRS = 2131367128;
        /**
         * id for tvRadioGroupRegProcess
         */
        public static int tvRadioGroupRegProcess = 2131367129;

        /**
         * id for tvRate
         */
        public static int tvRate = 2131367130;

        /**
         * id for tvRateLbl
         */
        public static int tvRateLbl = 2131367131;

        /**
         * id for tvReEnterAccNoLabel
         */
        public static int tvReEnterAccNoLabel = 2131367132;

        /**
         * id for tvRecExpiryDate
         */
        public static int tvRecExpiryDate = 2131367133;

        /**
         * id for tvRecharge
         */
        public static int tvRecharge = 2131367134;

        /**
         * id for tvRechargeAmount
         */
        public static int tvRechargeAmount = 2131367135;

        /**
         * id for tvRedirect
         */
        public static int tvRedirect = 2131367137;
        /**
         * id for tvRef
         */
        public static int tvRef = 2131367138;
        /**
         * id for tvRefIdTitle
         */
        public static int tvRefIdTitle = 2131367139;

        /**
         * id for tvRefNumber
         */
        public static int tvRefNumber = 2131367141;

        /**
         * id for tvReferCodeLabel
         */
        public static int tvReferCodeLabel = 2131367142;

        /**
         * id for tvReferralCode
         */
        public static int tvReferralCode = 2131367143;

        /**
         * id for tvRegEkycNote
         */
        public static int tvRegEkycNote = 2131367144;

        /**
         * id for tvRegManualNote
         */
        public static int tvRegManualNote = 2131367145;
        /**
         * id for tvRegMobileNumber
         */
        public static int tvRegMobileNumber = 2131367146;

        /**
         * id for tvRegProcessNote
         */
        public static int tvRegProcessNote = 2131367147;

        /**
         * id for tvRegistrationAddress
         */
        public static int tvRegistrationAddress = 2131367148;

        /**
         * id for tvRegistrationAddressInfo
         */
        public static int tvRegistrationAddressInfo = 2131367149;

        /**
         * id for tvRemainTime
         */
        public static int tvRemainTime = 2131367150;

        /**
         * id for tvRemainTimeLbl
         */
        public static int tvRemainTimeLbl = 2131367151;

        /**
         * id for tvRemark
         */
        public static int tvRemark = 2131367152;
        /**
         * id for tvRepeatTxn
         */
        public static int tvRepeatTxn = 2131367155;

        /**
         * id for tvReportIssue
         */
        public static int tvReportIssue = 2131367156;
        /**
         * id for tvReportMessage
         */
        public static int tvReportMessage = 2131367157;

        /**
         * id for tvReq
         */
        public static int tvReq = 2131367158;
        /**
         * id for tvReqIdTitle
         */
        public static int tvReqIdTitle = 2131367159;

        /**
         * id for tvRequestId
         */
        public static int tvRequestId = 2131367160;

        /**
         * id for tvRequiredAmountNote
         */
        public static int tvRequiredAmountNote = 2131367161;

        /**
         * id for tvRequiredAmountTitle
         */
        public static int tvRequiredAmountTitle = 2131367162;
        /**
         * id for tvResEmail
         */
        public static int tvResEmail = 2131367163;

        /**
         * id for tvResEmailDtl
         */
        public static int tvResEmailDtl = 2131367164;

        /**
         * id for tvResName
         */
        public static int tvResName = 2131367165;
        /**
         * id for tvResNamedtl
         */
        public static int tvResNamedtl = 2131367166;

        /**
         * id for tvResPhonDtl
         */
        public static int tvResPhonDtl = 2131367167;

        /**
         * id for tvResendOTP
         */
        public static int tvResendOTP = 2131367168;

        /**
         * id for tvResidenceAddress
         */
        public static int tvResidenceAddress = 2131367172;

        /**
         * id for tvResidenceProofTitle
         */
        public static int tvResidenceProofTitle = 2131367173;

        /**
         * id for tvResidenceShowFileName
         */
        public static int tvResidenceShowFileName = 2131367174;

        /**
         * id for tvResidenceType
         */
        public static int tvResidenceType = 2131367175;

        /**
         * id for tvResidentState
         */
        public static int tvResidentState = 2131367176;

        /**
         * id for tvResidentTypeTitle
         */
        public static int tvResidentTypeTitle = 2131367177;

        /**
         * id for tvResolvedDetails
         */
        public static int tvResolvedDetails = 2131367178;

        /**
         * id for tvResult
         */
        public static int tvResult = 2131367179;
        /**
         * id for tvReturn
         */
        public static int tvReturn = 2131367182;

        /**
         * id for tvReturnTitle
         */
        public static int tvReturnTitle = 2131367183;
        /**
         * id for tvRoiEMi
         */
        public static int tvRoiEMi = 2131367186;
        /**
         * id for tvRrnId
         */
        public static int tvRrnId = 2131367187;
        /**
         * id for tvRupeeSymbol
         */
        public static int tvRupeeSymbol = 2131367188;

        /**
         * id for tvSanctionAmount
         */
        public static int tvSanctionAmount = 2131367191;

        /**
         * id for tvSavingAcc
         */
        public static int tvSavingAcc = 2131367194;

        /**
         * id for tvSec
         */
        public static int tvSec = 2131367196;
        /**
         * id for tvSecondThumbName
         */
        public static int tvSecondThumbName = 2131367197;

        /**
         * id for tvSelectIssue
         */
        public static int tvSelectIssue = 2131367200;

        /**
         * id for tvSelectLanguage
         */
        public static int tvSelectLanguage = 2131367201;

        /**
         * id for tvSelectRegType
         */
        public static int tvSelectRegType = 2131367202;

        /**
         * id for tvSelectTenureEmi
         */
        public static int tvSelectTenureEmi = 2131367203;

        /**
         * id for tvSelectbankAccount
         */
        public static int tvSelectbankAccount = 2131367204;

        /**
         * id for tvSelectedFullAddress
         */
        public static int tvSelectedFullAddress = 2131367205;

        /**
         * id for tvSelectedLocality
         */
        public static int tvSelectedLocality = 2131367206;

        /**
         * id for tvSelectedReason
         */
        public static int tvSelectedReason = 2131367207;

        /**
         * id for tvSelectedReason1
         */
        public static int tvSelectedReason1 = 2131367208;
        /**
         * id for tvSellDesc
         */
        public static int tvSellDesc = 2131367209;

        /**
         * id for tvSellTitle
         */
        public static int tvSellTitle = 2131367210;

        /**
         * id for tvSenderDetails
         */
        public static int tvSenderDetails = 2131367212;
        /**
         * id for tvSerialNo
         */
        public static int tvSerialNo = 2131367213;
        /**
         * id for tvServiceDesc
         */
        public static int tvServiceDesc = 2131367214;

        /**
         * id for tvServiceName
         */
        public static int tvServiceName = 2131367215;

        /**
         * id for tvSetMpin
         */
        public static int tvSetMpin = 2131367216;
        /**
         * id for tvShare
         */
        public static int tvShare = 2131367217;
        /**
         * id for tvShareDetails
         */
        public static int tvShareDetails = 2131367218;

        /**
         * id for tvShop
         */
        public static int tvShop = 2131367219;
        /**
         * id for tvShopName
         */
        public static int tvShopName = 2131367220;
        /**
         * id for tvShopNameLabel
         */
        public static int tvShopNameLabel = 2131367221;

        /**
         * id for tvShopOwnerName
         */
        public static int tvShopOwnerName = 2131367222;
        /**
         * id for tvShopOwnershipType
         */
        public static int tvShopOwnershipType = 2131367223;
        /**
         * id for tvShopTitle
         */
        public static int tvShopTitle = 2131367224;

        /**
         * id for tvShopTypeTitle
         */
        public static int tvShopTypeTitle = 2131367225;
        /**
         * id for tvShowEmiValue
         */
        public static int tvShowEmiValue = 2131367226;
        /**
         * id for tvShowFileName
         */
        public static int tvShowFileName = 2131367227;
        /**
         * id for tvShowInterestRate
         */
        public static int tvShowInterestRate = 2131367228;

    }
}
