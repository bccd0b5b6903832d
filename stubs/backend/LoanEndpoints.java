/*
 * Stand-in for the lending side of the loan jobs:
 *  - lender marketplace: the lender offers shown on the home page's lending tile and in
 *    MSLActivity (lending-platform-get-all-lending-offer), lead details; the MSL credit line
 *    (registerArthmateAndMsl): user check by stage, registration, Aadhaar proof upload, application, status, lender's page.
 *  - lending-platform applications (Arthmate v1/v2, home/personal, two-wheeler): landing
 *    dedupe (v1, v2), user enquiry creation, consent, pre-lead summary confirmation. Each agent has
 *    one application per lender code; its stage is kept so a journey resumes where it stopped.
 *  - Arthmate v2 before the offer: the preview's edits (personal details, residence, business) kept for its
 *    summary; the lender's offer, made from the income once the application is submitted.
 *  - Arthmate v1/v2 after the offer: v1 offer calculation and loan booking, e-mandate details, e-NACH and
 *    e-agreement OTPs (sent to the agent's mobile, checked by BackendState), mandate registration
 *    (v1 OTP, v2 bank page), agreement signing (the lender then disburses), disbursal details, loan
 *    documents, v2 Aadhaar OTP (Verhoeff-checked number); the Arthmate pre-lead summary (registerArthmateAndMsl).
 *  - Flexi: dedupe and enquiry.
 *  - Credit Vidya: previous-loan check, registration (with the PAN the agent enters), loan
 *    details, loan status.
 *  - ONDC finance: user dedupe (lastStage of the agent's application), the agent's loans,
 *    the intro's prerequisites and the account aggregators' banks.
 *  - registerLeadJourneys (end of file): the home-loan lead, the two-wheeler enquiry and pre-lead
 *    summary, Flexi's amount, preview edits (residence, business, personal and loan details,
 *    pincode) and summary, lead confirmation and status, Credit Vidya's
 *    bureau-consent page.
 * Answers follow the shapes the app's response classes read (RESP_CODE 300 = success).
 * State lives per BackendState; tests seed lenders with addLender and read applications back.
 */
package backend;

import backend.BackendStandIn.Call;
import backend.BackendState.Agent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class LoanEndpoints {

    /** A lender offer as the marketplace lists it (AllLendersResponse.DATA). */
    public static final class Lender {
        public final String lenderCode;
        public final String lenderName;
        public final String loanProductType;
        public final double offeredAmt;
        public String rateOfInterest = "18";
        public String tenure = "12 Months";
        public String installmentType = "Monthly";
        public String journeyType = "NATIVE";
        public String lenderWebUrl = "";
        public int priority;

        public Lender(String lenderCode, String lenderName, String loanProductType, double offeredAmt) {
            this.lenderCode = lenderCode;
            this.lenderName = lenderName;
            this.loanProductType = loanProductType;
            this.offeredAmt = offeredAmt;
        }
    }

    /** One lending-platform application of an agent with one lender. */
    public static final class Application {
        public final int userId;
        public final String lenderCode;
        /** "NEW", "IN_PROGRESS" (after the enquiry), "SUBMITTED" (summary confirmed), "DISBURSED". */
        public String status = "NEW";
        public final Map<String, String> consents = new LinkedHashMap<>();
        public double loanAmount;
        public String tenure = "";
        public String leadId = "";
        /** Uploaded documents: documentType -> bytes (PAN, Aadhaar sides, proofs, selfie, bank statement). */
        public final Map<String, byte[]> documents = new LinkedHashMap<>();
        /** The disbursal account the e-mandate debits (set by the bank step; tests seed it). */
        public String accountNumber = "";
        public String ifsc = "";
        /** Booked by create-loan; then e-mandate ("" -> "ACTIVE"), e-agreement, and the lender disburses. */
        public boolean loanCreated;
        public String mandate = "";
        public boolean agreementSigned;
        /** Aadhaar OTP request id (v2) and whether the OTP was verified. */
        public String aadhaarRequestId = "";
        public boolean aadhaarVerified;
        /** Made by the first (v1, BusinessLoanActivity) journey: the dedupe sends it back to that journey. */
        public boolean oldJourney;
        /** The most the lender offers once it has looked at the submitted application (0 before). */
        public double offerAmount;

        Application(int userId, String lenderCode) {
            this.userId = userId;
            this.lenderCode = lenderCode;
        }
    }

    /** The agent's Credit Vidya loan. */
    public static final class CvLoan {
        public String loanId = "";
        public String pan = "";
        public boolean registered;
        public boolean applicationSent;
        public long desiredAmount;
        public long monthlyIncome;
    }

    /** The agent's ONDC finance loan. */
    public static final class OndcLoan {
        public String lastStage = "NO_USER_FOUND";
        public String loanId = "";
        public String principalAmount = "";
        public String interestRate = "";
        public String tenure = "";
        public String lender = "";
        /** Enquiry-form answers kept so far (paramKey -> value), e.g. employmentType, income. */
        public final Map<String, String> form = new LinkedHashMap<>();
        /** Set by the submitted enquiry; its offers are numbered enquiryId * 10 + n. */
        public int enquiryId;
        public int selectedOfferId;
        public long selectedAmount;
        public final Map<String, String> consents = new LinkedHashMap<>();
        /** Saved bank accounts (ONDCGetAccDetailResponse.DATA rows). */
        public final List<JSONObject> banks = new ArrayList<>();
        /** Repayments made (PaymentHistoryResponse.DATA rows) and issues raised (IssueList.DATA rows). */
        public final List<JSONObject> payments = new ArrayList<>();
        public final List<JSONObject> issues = new ArrayList<>();
        /** The loan's documents the lender has issued, by name. */
        public final List<String> documents = new ArrayList<>(List.of("Sanction Letter", "Loan Agreement", "Key Fact Statement"));
    }

    public static final class Data {
        public final List<Lender> lenders = new ArrayList<>();
        /** agentId + "/" + lenderCode -> application. */
        public final Map<String, Application> applications = new LinkedHashMap<>();
        public final Map<Integer, CvLoan> cvLoans = new LinkedHashMap<>();
        public final Map<Integer, OndcLoan> ondcLoans = new LinkedHashMap<>();
        public final List<JSONObject> leads = new ArrayList<>();
        private int nextUserId = 700001;
        private int nextLoan = 1;

        /** The application of an agent with a lender, or null before its enquiry. */
        public Application application(Agent agent, String lenderCode) {
            return applications.get(agent.agentId + "/" + lenderCode);
        }

        /** Opens (or returns) the application, as its enquiry step does. */
        public Application open(Agent agent, String lenderCode) {
            String key = agent.agentId + "/" + lenderCode;
            Application app = applications.get(key);
            if (app == null) {
                app = new Application(nextUserId++, lenderCode);
                applications.put(key, app);
            }
            return app;
        }

        Application byUserId(String userId) {
            for (Application app : applications.values()) {
                if (String.valueOf(app.userId).equals(userId)) return app;
            }
            return null;
        }

        public CvLoan cvLoan(Agent agent) {
            return cvLoans.computeIfAbsent(agent.agentId, id -> new CvLoan());
        }

        public OndcLoan ondcLoan(Agent agent) {
            return ondcLoans.computeIfAbsent(agent.agentId, id -> new OndcLoan());
        }
    }

    private static final Map<BackendState, Data> data = new WeakHashMap<>();

    private LoanEndpoints() {
    }

    public static synchronized Data of(BackendState state) {
        return data.computeIfAbsent(state, s -> new Data());
    }

    /** Adds a lender offer to the marketplace of the running stand-in. */
    public static Lender addLender(BackendState state, String code, String name, String productType, double amount) {
        Lender lender = new Lender(code, name, productType, amount);
        lender.priority = of(state).lenders.size() + 1;
        of(state).lenders.add(lender);
        return lender;
    }

    static void registerAll() {
        BackendStandIn.register("lending-platform-get-all-lending-offer", LoanEndpoints::lenders);
        BackendStandIn.register("lending-platform-save-lead-details", LoanEndpoints::saveLead);
        BackendStandIn.register("check-user", LoanEndpoints::mslCheckUser);
        BackendStandIn.register("lending-platform-get-user-dedupe", LoanEndpoints::dedupe);
        BackendStandIn.register("lending-platform-get-user-dedupe-v2", LoanEndpoints::dedupe);
        BackendStandIn.register("lending-platform-user-dedupe-detail-flexi", LoanEndpoints::dedupe);
        BackendStandIn.register("lending-platform-create-user-enquiry-v2", LoanEndpoints::createEnquiry);
        BackendStandIn.register("lending-platform-create-user-enquiry-flexi", LoanEndpoints::createEnquiry);
        BackendStandIn.register("lending-platform-save-user-consent", LoanEndpoints::saveConsent);
        BackendStandIn.register("lending-platform-get-user-profile-data", LoanEndpoints::profile);
        BackendStandIn.register("lending-platform-get-specific-lender-detail-v2", LoanEndpoints::lenderDetail);
        BackendStandIn.register("lending-platform-get-core-control-details", LoanEndpoints::coreControls);
        BackendStandIn.register("lending-platform-confirm-summary-detail-v2", LoanEndpoints::confirmSummary);
        BackendStandIn.register("lending-platform-get-sanction-loan-calculation-v2", LoanEndpoints::sanctionCalculation);
        BackendStandIn.register("lending-platform-confirm-sanction-amount-v2", LoanEndpoints::confirmSanction);
        BackendStandIn.register("lending-platform-create-loan-v2", LoanEndpoints::createLoan);
        BackendStandIn.register("lending-platform-get-loan-details", LoanEndpoints::loanDetails);
        BackendStandIn.register("lending-platform-upload-document-multipart", LoanEndpoints::uploadDocument);
        BackendStandIn.register("lending-platform-face-match-and-upload", LoanEndpoints::uploadDocument);
        BackendStandIn.register("lending-platform-upload-bank-statement", LoanEndpoints::uploadDocument);
        BackendStandIn.register("lending-platform-upload-bank-for-retry-offer", LoanEndpoints::uploadDocument);
        BackendStandIn.register("generalv2/agent-credit_getCreditPrevLoanCheck", LoanEndpoints::cvDedupe);
        BackendStandIn.register("generalv2/agent-credit_registerAgent", LoanEndpoints::cvRegister);
        BackendStandIn.register("generalv2/agent-credit_sendAgentAppDtl", LoanEndpoints::cvSubmit);
        BackendStandIn.register("generalv2/agent-credit_getAgentCreditStatusCheck", LoanEndpoints::cvStatus);
        BackendStandIn.register("ondc-lending-user-dedupe", LoanEndpoints::ondcDedupe);
        BackendStandIn.register("ondc-get-user-loans", LoanEndpoints::ondcLoans);
        BackendStandIn.register("ondc-lending-get-enquiry-form", LoanEndpoints::ondcForm);
        BackendStandIn.register("ondc-lending-submit-enuiry-form", LoanEndpoints::ondcSubmitForm);
        BackendStandIn.register("ondc-get-account-aggregator-url", LoanEndpoints::ondcAggregatorUrl);
        BackendStandIn.register("ondc-lending-get-approved-offers", LoanEndpoints::ondcOffers);
        BackendStandIn.register("ondc-confirm-loan-amount", LoanEndpoints::ondcConfirmAmount);
        BackendStandIn.register("ondc-get-consent-details", LoanEndpoints::ondcConsentText);
        BackendStandIn.register("ondc-save-user-consent", LoanEndpoints::ondcSaveConsent);
        BackendStandIn.register("ondc-get-user-existing-bank-data", LoanEndpoints::ondcBanks);
        BackendStandIn.register("ondc-save-user-bank-details", LoanEndpoints::ondcSaveBank);
        BackendStandIn.register("lending-platform-get-bank-branch-dtl", LoanEndpoints::bankBranch);
        BackendStandIn.register("ondc-get-loan-documents", LoanEndpoints::ondcDocuments);
        BackendStandIn.register("get-user-loan-paymentdetails", LoanEndpoints::ondcPayments);
        BackendStandIn.register("get-repayment-link", LoanEndpoints::ondcRepaymentLink);
        BackendStandIn.register("get-finance-issue-categories", LoanEndpoints::ondcIssueCategories);
        BackendStandIn.register("send-request-finance-issue-v2", LoanEndpoints::ondcRaiseIssue);
        BackendStandIn.register("get-issue-list", LoanEndpoints::ondcIssues);
        BackendStandIn.register("sendRequestToCloseIssueStatus", LoanEndpoints::ondcCloseIssue);
        BackendStandIn.register("lending-platform-get-sanction-loan-calculation", LoanEndpoints::v1Calculation);
        BackendStandIn.register("lending-platform-create-loan", LoanEndpoints::v1CreateLoan);
        BackendStandIn.register("lending-platform-get-emandate-details", LoanEndpoints::emandateDetails);
        BackendStandIn.register("lending-platform-generate-enach-otp", LoanEndpoints::loanOtp);
        BackendStandIn.register("lending-platform-confirm-enach-details", LoanEndpoints::confirmEnach);
        BackendStandIn.register("lending-platform-confirm-enach-details-v2", LoanEndpoints::confirmEnachV2);
        BackendStandIn.register("lending-platform-get-e-agreement", LoanEndpoints::eAgreement);
        BackendStandIn.register("lending-platform-confirm-e-agreement", LoanEndpoints::confirmAgreement);
        BackendStandIn.register("lending-platform-get-disbursement-details", LoanEndpoints::disbursement);
        BackendStandIn.register("lending-platform-get-user-doc-details", LoanEndpoints::userDocument);
        BackendStandIn.register("lending-platform-generate-aadhaar-otp", LoanEndpoints::aadhaarOtp);
        BackendStandIn.register("lending-platform-validate-aadhaar-detail-v2", LoanEndpoints::validateAadhaar);
        BackendStandIn.register("ondc-get-loan-prerequisite-details", LoanEndpoints::ondcPrerequisites);
        BackendStandIn.register("ondc-get-account-aggregator-details", LoanEndpoints::ondcAggregators);
        registerLeadJourneys();
        // After the lead journeys': the Arthmate preview's pre-lead summary (others are passed on to the lead journeys').
        registerArthmateAndMsl();
    }

    private static Agent agent(Call call) {
        return StartJobEndpoints.agentOf(call);
    }

    private static JSONObject noAgent() throws JSONException {
        return StartJobEndpoints.sessionExpired();
    }

    // ---- marketplace ----

    private static JSONObject lenders(Call call) throws JSONException {
        List<Lender> lenders = of(call.state).lenders;
        if (lenders.isEmpty()) {
            return StartJobEndpoints.error(StartJobEndpoints.NO_DATA, "No lending offer available for this pincode.");
        }
        // The offers are those of the mobile number the request names.
        Agent agent = call.state.agentByMobile(call.field("mobile"));
        JSONArray list = new JSONArray();
        for (Lender lender : lenders) {
            Application app = agent == null ? null : of(call.state).application(agent, lender.lenderCode);
            JSONObject row = new JSONObject();
            row.put("LenderCode", lender.lenderCode);
            row.put("LenderName", lender.lenderName);
            row.put("LenderLogoUrl", "");
            row.put("OfferedAmt", String.format(java.util.Locale.ENGLISH, "%.0f", lender.offeredAmt));
            row.put("Tenure", lender.tenure);
            row.put("Emi", "");
            row.put("LenderWebUrl", lender.lenderWebUrl);
            row.put("Priority", String.valueOf(lender.priority));
            row.put("JourneyType", lender.journeyType);
            row.put("LoanType", lender.loanProductType);
            row.put("RateOfIntreset", lender.rateOfInterest);
            row.put("InstallmentType", lender.installmentType);
            row.put("LoanProductType", lender.loanProductType);
            row.put("LoanStatus", app == null ? "NEW" : ("DISBURSED".equals(app.status) ? "DISBURSED" : "IN_PROGRESS"));
            list.put(row);
        }
        return StartJobEndpoints.ok("Lending offers", list);
    }

    private static JSONObject saveLead(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        JSONObject lead = new JSONObject(call.data.toString());
        lead.put("agentId", agent.agentId);
        of(call.state).leads.add(lead);
        return StartJobEndpoints.ok("Lead details saved successfully", null);
    }

    /**
     * The MSL credit line's state as its screens read it (DATA.RESP_CODE): 300 a new user with the
     * lender's KYC profile, 201 registered (documents next), 202 documents received (application
     * next), 204 processing, 205 approved, 206 declined, 203 the lender's page once a bank is added.
     */
    private static JSONObject mslCheckUser(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        MslUser msl = msl(agent);
        JSONObject user = new JSONObject();
        switch (msl.stage) {
            case "REGISTERED": user.put("RESP_CODE", 201); break;
            case "DOCUMENTS": user.put("RESP_CODE", 202); break;
            case "PROCESSING": user.put("RESP_CODE", 204).put("epOfferedAmt", String.valueOf(msl.loanAmount)); break;
            case "APPROVED": user.put("RESP_CODE", 205).put("loanAmt", String.valueOf(msl.loanAmount))
                    .put("loanTenure", String.valueOf(msl.tenure)).put("loanRoi", msl.roi); break;
            case "DECLINED": user.put("RESP_CODE", 206); break;
            case "BANK_ADDED": return StartJobEndpoints.ok("User details", mslWebPage(agent, msl).put("RESP_CODE", 203));
            default:
                user.put("RESP_CODE", 300).put("name", agent.name).put("panNumber", agent.panNo).put("epOfferedAmt", "50000")
                        .put("gender", msl.gender).put("dob", msl.dob).put("email", msl.email).put("residentType", msl.residentType)
                        .put("address", new JSONObject().put("street", msl.street).put("userLocality", msl.locality).put("pincode", msl.pincode))
                        .put("businessAddress", new JSONObject().put("shopName", agent.shopName).put("shopStreet", msl.shopStreet)
                                .put("shopLocality", msl.shopLocality).put("pincode", msl.shopPincode));
        }
        return StartJobEndpoints.ok("User details", user);
    }

    // ---- lending-platform applications ----

    private static JSONObject dedupe(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        String lender = call.field("lenderCode");
        // The v1 dedupe (DeDupeFlowHandler) is Arthmate's own journey and names no lender.
        if (lender.isEmpty() && call.path.equals("lending-platform-get-user-dedupe")) lender = "ARTHMATE";
        if (lender.isEmpty()) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Lender code is required.");
        Application app = of(call.state).application(agent, lender);
        JSONObject d = new JSONObject();
        if (app == null) {
            d.put("isNewLead", "Y");
            return StartJobEndpoints.ok("New lead", d);
        }
        boolean submitted = "SUBMITTED".equals(app.status) || "DISBURSED".equals(app.status);
        d.put("isNewLead", "N");
        d.put("userId", app.userId);
        d.put("BASIC_INFO", "Y");
        d.put("BUSINESS_INFO", "Y");
        d.put("LEAD_CREATION", submitted ? "Y" : "N");
        // The lender looks at a submitted application and has its offer ready at the next check.
        d.put("SANCTION_OFFER", !submitted ? "N" : app.offerAmount > 0 || app.loanCreated ? "Y" : "P");
        if (submitted && app.offerAmount <= 0) makeOffer(call, app);
        d.put("RECENT_STAGE", submitted ? "LEAD_CREATION" : "BUSINESS_INFO");
        d.put("LOAN_CREATION", app.loanCreated ? "Y" : "N");
        d.put("E_NACH", "ACTIVE".equals(app.mandate) ? "Y" : "N");
        d.put("E_AGREEMENT", app.agreementSigned ? "Y" : "N");
        d.put("LOAN_DISBURSED", "DISBURSED".equals(app.status) ? "Y" : "N");
        d.put("isNewJourny", app.oldJourney ? "N" : "Y");
        // The last stage done after the lead: loan booked, e-mandate registered, agreement signed.
        if (app.loanCreated) d.put("RECENT_STAGE", app.agreementSigned ? "E_AGREEMENT" : "ACTIVE".equals(app.mandate) ? "E_NACH" : "LOAN_CREATION");
        if ("DISBURSED".equals(app.status)) d.put("RECENT_STAGE", "LOAN_DISBURSED");
        // v2: the bank statement is the last step before the preview, which submits the application.
        if (!submitted && app.oldJourney) d.put("RECENT_STAGE", v1Stage(app));
        if (kyc(app).has("businessIdentificationType")) {
            d.put("businessIdentificationType", kyc(app).getString("businessIdentificationType"))
                    .put("businessIdentificationNumber", kyc(app).optString("businessIdentificationNumber"));
        }
        if (!submitted && app.documents.containsKey("BankStatement")) d.put("RECENT_STAGE", "INCOME_PROOF_DOC").put("INCOME_PROOF_DOC", "Y");
        // v2 KYC: Aadhaar verified by its OTP and no selfie yet: the journey resumes on the selfie.
        if (!app.oldJourney && app.aadhaarVerified && !app.loanCreated
                && app.documents.keySet().stream().noneMatch(type -> type.endsWith("Selfie"))) d.put("RECENT_STAGE", "KYC_AADHAAR");
        return StartJobEndpoints.ok("Existing lead", d);
    }

    private static JSONObject createEnquiry(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        String lender = call.field("lenderCode");
        if (lender.isEmpty()) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Lender code is required.");
        Application app = of(call.state).open(agent, lender);
        if ("NEW".equals(app.status)) app.status = "IN_PROGRESS";
        JSONObject d = new JSONObject();
        d.put("userId", app.userId);
        return StartJobEndpoints.ok("Enquiry created", d);
    }

    private static JSONObject saveConsent(Call call) throws JSONException {
        String type = call.field("consentType");
        if (type.isEmpty()) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Consent type is required.");
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        Application app = of(call.state).byUserId(call.field("userId"));
        if (app == null) app = of(call.state).application(agent, call.field("lenderCode"));
        if (app != null) app.consents.put(type, call.field("consentText"));
        return StartJobEndpoints.ok("Consent saved", null);
    }

    private static JSONObject confirmSummary(Call call) throws JSONException {
        Application app = of(call.state).byUserId(call.field("userId", "id"));
        if (app == null) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "No application found.");
        app.status = "SUBMITTED";
        if (app.leadId.isEmpty()) app.leadId = "EPL" + app.userId;
        JSONObject d = new JSONObject();
        d.put("EASYPAY_LEAD_ID", app.leadId);
        return StartJobEndpoints.ok("Your application has been submitted", d);
    }

    /** One lender's terms and the documents its journey needs (GetSpecificLenderDetailsResponse). */
    private static JSONObject lenderDetail(Call call) throws JSONException {
        String code = call.field("lenderCode");
        Lender lender = null;
        for (Lender l : of(call.state).lenders) {
            if (l.lenderCode.equalsIgnoreCase(code)) lender = l;
        }
        JSONObject d = new JSONObject();
        d.put("lenderCode", code);
        d.put("lenderName", lender == null ? code : lender.lenderName);
        d.put("logoUrl", "");
        d.put("interestType", "Reducing");
        d.put("irr", lender == null ? 24.0 : Double.parseDouble(lender.rateOfInterest));
        d.put("minAgeLimit", 21);
        d.put("maxAgeLimit", 60);
        d.put("offerMinAmount", "10000");
        d.put("offerMaxAmount", lender == null ? "200000" : String.format(java.util.Locale.ENGLISH, "%.0f", lender.offeredAmt));
        d.put("tenureList", "6,9,12");
        JSONArray needs = new JSONArray();
        for (String doc : new String[]{"PAN card", "Aadhaar card", "Business proof", "Residence proof", "Last 6 months bank statement"}) {
            needs.put(new JSONObject().put("header", doc).put("hyperTextURL", "").put("hyperTextWord", "").put("infoText", ""));
        }
        d.put("prerequisites", needs);
        return StartJobEndpoints.ok("Lender details", d);
    }

    /** The agent's profile as the lending journeys start from it (UserMasterDataResponse). */
    private static JSONObject profile(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        String[] names = agent.name.trim().split("\\s+", 2);
        JSONObject basic = new JSONObject();
        basic.put("agentCode", agent.agentCode);
        basic.put("firstName", names[0]);
        basic.put("middleName", "");
        basic.put("lastName", names.length > 1 ? names[1] : "");
        basic.put("fullName", agent.name);
        basic.put("mobile", agent.mobile);
        basic.put("pan", agent.panNo);
        basic.put("userId", agent.userId);
        JSONObject business = new JSONObject();
        business.put("shopName", agent.shopName);
        JSONObject lender = new JSONObject();
        lender.put("offerMinAmount", "10000");
        lender.put("offerMaxAmount", "200000");
        lender.put("tenureList", new JSONArray().put("6").put("9").put("12"));
        JSONObject d = new JSONObject();
        d.put("userBasicDetails", basic);
        d.put("businessDetails", business);
        d.put("lenderDetail", lender);
        // The addresses the agent's Arthmate application holds; empty ones until its steps give them.
        Application arthmate = of(call.state).application(agent, "ARTHMATE");
        JSONObject kyc = arthmate == null ? new JSONObject() : kyc(arthmate);
        for (String key : new String[]{"residentialAddress", "businessAddress"}) {
            d.put(key, kyc.has(key) ? kyc.getJSONObject(key) : new JSONObject());
        }
        return StartJobEndpoints.ok("Profile", d);
    }

    private static final String[][] MASTER_DATA = {
        {"Gender", "M:Male", "F:Female", "T:Transgender"},
        {"MaritalStatus", "SINGLE:Single", "MARRIED:Married", "OTHER:Other"},
        {"Qualification", "GRADUATE:Graduate", "POST_GRADUATE:Post Graduate", "HSC:12th Pass", "OTHER:Other"},
        {"ResidenceAddressType", "OWNED:Owned", "RENTED:Rented", "PARENTAL:Parental"},
        {"PropertyType", "OWNED:Owned", "RENTED:Rented"},
        {"AddressType", "CURRENT:Current", "PERMANENT:Permanent"},
        {"BusinessType", "KIRANA:Kirana Store", "MOBILE:Mobile Shop", "MEDICAL:Medical Store", "OTHER:Other"},
        {"BusinessOwnershipType", "PROPRIETOR:Proprietorship", "PARTNERSHIP:Partnership"},
        {"LoanPurpose", "WORKING_CAPITAL:Working Capital", "STOCK:Stock Purchase", "OTHER:Other"},
        {"AddressProofDocument", "AADHAAR:Aadhaar", "ELECTRICITY_BILL:Electricity Bill"},
        {"BusinessProofDocument", "GST:GST Certificate", "UDYAM:Udyam Certificate", "SHOP_ACT:Shop Act Licence"},
        {"ArthmateBusinessDocumentType", "GST:GST Certificate", "UDYAM:Udyam Certificate", "SHOP_ACT:Shop Act Licence"},
        {"EmploymentType", "SALARIED:Salaried", "SELF_EMPLOYED:Self Employed"},
        {"ABHL.LoanAmtRange", "500000:5 Lakh", "2500000:25 Lakh", "10000000:1 Crore"},
        {"ABHL.LoanPurpose", "PURCHASE:Home Purchase", "CONSTRUCTION:Construction", "BALANCE_TRANSFER:Balance Transfer"},
        {"ObligationType", "NONE:No existing loan", "HOME:Home Loan", "PERSONAL:Personal Loan"},
    };

    /** Master lists by MasterDataType (one name or a list of names), keyed as the app's enums name them. */
    private static JSONObject coreControls(Call call) throws JSONException {
        List<String> wanted = new ArrayList<>();
        JSONArray many = call.data.optJSONArray("MasterDataType");
        if (many != null) {
            for (int i = 0; i < many.length(); i++) wanted.add(many.getString(i));
        } else {
            wanted.add(call.field("MasterDataType"));
        }
        JSONObject d = new JSONObject();
        for (String[] list : MASTER_DATA) {
            if (!wanted.contains(list[0])) continue;
            JSONArray items = new JSONArray();
            for (int i = 1; i < list.length; i++) {
                String[] kv = list[i].split(":");
                items.put(new JSONObject().put("key", kv[0]).put("value", kv[1]).put("displayOrder", i));
            }
            d.put(list[0], items);
        }
        if (d.length() == 0) return StartJobEndpoints.error(StartJobEndpoints.NO_DATA, "No master data found.");
        return StartJobEndpoints.ok("Master data", d);
    }

    // ---- Arthmate v2 offer and loan ----

    private static final int[] ARTHMATE_TENURES = {6, 9, 12};
    private static final double ARTHMATE_MIN_AMOUNT = 10000;

    private static Lender lender(Call call, String code) {
        for (Lender l : of(call.state).lenders) {
            if (l.lenderCode.equalsIgnoreCase(code)) return l;
        }
        return null;
    }

    /** The offer on the application: amount (the one asked, else the confirmed, else the most), charges, EMI per tenure. */
    private static JSONObject sanctionCalculation(Call call) throws JSONException {
        Application app = of(call.state).byUserId(call.field("userId"));
        if (app == null) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "No application found.");
        Lender lender = lender(call, app.lenderCode);
        double max = maxOffer(call, app);
        double rate = lender == null ? 24 : Double.parseDouble(lender.rateOfInterest);
        double amount = call.field("loanAmount").isEmpty() ? (app.loanAmount > 0 ? app.loanAmount : max) : parseLong(call.field("loanAmount"));
        if (amount < ARTHMATE_MIN_AMOUNT || amount > max) {
            return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Loan amount must be between " + (long) ARTHMATE_MIN_AMOUNT + " and " + (long) max + ".");
        }
        int recommended = lender == null ? 12 : (int) parseLong(lender.tenure.replaceAll("[^0-9]", ""));
        JSONArray tenures = new JSONArray();
        for (int months : ARTHMATE_TENURES) {
            double emi = emi(amount, rate, months);
            tenures.put(new JSONObject().put("TENURE", months).put("INSTALLMENT", Math.round(emi))
                    .put("TOTAL_INTEREST", Math.round(emi * months - amount)).put("IS_RECOMMENDED", months == recommended));
        }
        double fee = Math.round(amount * 0.02);
        double gst = Math.round(fee * 0.18);
        JSONObject charge = new JSONObject().put("CHARGE_CODE", "PF").put("CHARGE_NAME", "Processing fee").put("CHARGE_TYPE", "PERCENTAGE")
                .put("CHARGE_VALUE", 2.0).put("CHARGE_AMOUNT", fee).put("GST_FLAG", "Y").put("GST_PERCENTAGE", 18.0).put("CHARGE_GST", gst)
                .put("MAX_CHARGE_FLAG", "N").put("MAX_CHARGE_VALUE", 0.0).put("MIN_CHARGE_FLAG", "N").put("MIN_CHARGE_VALUE", 0.0);
        JSONObject d = new JSONObject();
        d.put("SANCTION_AMOUNT", amount);
        d.put("RATE_OF_INTEREST", rate);
        d.put("RECOMMENDED_TENURE", recommended);
        d.put("REPAYMENT_TYPE", "Monthly");
        d.put("BROKEN_PERIOD_AMOUNT", 0.0);
        d.put("CHARGES", new JSONArray().put(charge));
        d.put("TOTAL_CHARGE", fee + gst);
        d.put("DISBURSEMENT_AMOUNT", amount - fee - gst);
        d.put("LENDER_DETAIL", new JSONObject().put("OFFER_MIN_AMOUNT", ARTHMATE_MIN_AMOUNT).put("OFFER_MAX_AMOUNT", max).put("TENURE_LIST", tenures));
        return StartJobEndpoints.ok("Sanction loan calculation", d);
    }

    private static double emi(double amount, double yearlyRate, int months) {
        double r = yearlyRate / 12 / 100;
        return amount * r * Math.pow(1 + r, months) / (Math.pow(1 + r, months) - 1);
    }

    /** Keeps the amount and tenure the agent chose, within the offer. */
    private static JSONObject confirmSanction(Call call) throws JSONException {
        Application app = of(call.state).byUserId(call.field("userId"));
        if (app == null) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "No application found.");
        double max = maxOffer(call, app);
        double amount = parseLong(call.field("userSelectedAmt"));
        String tenure = call.field("tenure");
        if (amount < ARTHMATE_MIN_AMOUNT || amount > max) {
            return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Loan amount must be between " + (long) ARTHMATE_MIN_AMOUNT + " and " + (long) max + ".");
        }
        boolean known = false;
        for (int months : ARTHMATE_TENURES) known |= String.valueOf(months).equals(tenure);
        if (!known) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Please select a tenure.");
        app.loanAmount = amount;
        app.tenure = tenure;
        return StartJobEndpoints.ok("Sanction amount confirmed", null);
    }

    /** The loan on the application (BankLoanResponse; LoanSummaryData for v1): the confirmed amount and tenure, else the lender's most and recommended. */
    private static JSONObject loanDetails(Call call) throws JSONException {
        Application app = of(call.state).byUserId(call.field("userId"));
        if (app == null) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "No application found.");
        Lender lender = lender(call, app.lenderCode);
        double max = maxOffer(call, app);
        double rate = lender == null ? 24 : Double.parseDouble(lender.rateOfInterest);
        double amount = app.loanAmount > 0 ? app.loanAmount : max;
        int months = app.tenure.isEmpty() ? (lender == null ? 12 : (int) parseLong(lender.tenure.replaceAll("[^0-9]", ""))) : (int) parseLong(app.tenure);
        double fee = Math.round(amount * 0.02);
        double gst = Math.round(fee * 0.18);
        JSONObject d = new JSONObject();
        d.put("SANCTION_AMOUNT", amount);
        d.put("APPROAVED_SANCTION_AMOUNT", amount);
        d.put("RATE_OF_INTEREST", rate);
        d.put("TENURE_IN_MONTH", months);
        d.put("INSTALLMENT", Math.round(emi(amount, rate, months)));
        d.put("REPAYMENT_TYPE", "Monthly");
        d.put("CHARGES", new JSONArray().put(new JSONObject().put("CHARGE_CODE", "PF").put("CHARGE_NAME", "Processing fee")
                .put("CHARGE_TYPE", "PERCENTAGE").put("CHARGE_VALUE", 2.0).put("CHARGE_AMOUNT", fee).put("GST_FLAG", "Y")
                .put("GST_PERCENTAGE", 18.0).put("CHARGE_GST", gst)));
        d.put("TOTAL_CHARGE", fee + gst);
        d.put("DISBUSRMENT_AMOUNT", amount - fee - gst);
        JSONArray tenures = new JSONArray();
        for (int t : ARTHMATE_TENURES) tenures.put(String.valueOf(t));
        d.put("lenderDetail", new JSONObject().put("offerMinAmount", String.valueOf((long) ARTHMATE_MIN_AMOUNT))
                .put("offerMaxAmount", String.valueOf((long) max)).put("tenureList", tenures));
        // The v1 loan summary (LoanSummaryData) reads the same answer: the loan with its repayment schedule.
        double monthly = rate / 12 / 100;
        double installment = Math.round(emi(amount, rate, months));
        double outstanding = amount;
        java.time.LocalDate first = java.time.LocalDate.now().withDayOfMonth(5).plusMonths(1);
        JSONArray schedule = new JSONArray();
        for (int i = 1; i <= months; i++) {
            double interest = Math.round(outstanding * monthly);
            double principal = i == months ? outstanding : installment - interest;
            outstanding -= principal;
            schedule.put(new JSONObject().put("instalmentNumber", i).put("dueDate", first.plusMonths(i - 1).toString())
                    .put("installmentAmount", principal + interest).put("principalAmount", principal).put("interestAmount", interest)
                    .put("principalOutstanding", outstanding).put("installmentStatus", "DUE").put("paymentMode", "NACH"));
        }
        Agent agent = agent(call);
        d.put("loanDetails", new JSONObject().put("loanAppId", app.leadId).put("loanType", "Business Loan").put("loanAmount", amount)
                .put("sanctionedAmount", amount).put("interestRate", rate).put("tenure", months).put("emiAmount", installment)
                .put("emiStartDate", first.toString()).put("emiEndDate", first.plusMonths(months - 1).toString()).put("emiPaidCount", 0)
                .put("nextEMIDate", first.toString()).put("nextEMIAmount", installment).put("loanPaidTillDate", 0.0)
                .put("totalPayableAmount", installment * months).put("repaymentSchedules", schedule));
        d.put("transactionDetails", new JSONObject().put("disbursementAmount", amount - fee - gst).put("transactionId", app.leadId));
        if (agent != null) {
            d.put("userDetails", new JSONObject().put("userName", agent.name).put("userMobile", agent.mobile).put("userBusinessAddress", agent.shopName));
        }
        return StartJobEndpoints.ok("Loan details", d);
    }

    /** A document of the application (multipart: the request envelope and the file). */
    private static JSONObject uploadDocument(Call call) throws JSONException {
        Application app = of(call.state).byUserId(call.field("userId"));
        if (app == null) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "No application found.");
        byte[] file = null;
        for (byte[] part : call.files.values()) file = part;
        if (file == null || file.length == 0) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Please select the document to upload.");
        String type = call.field("documentType");
        if (type.isEmpty()) type = call.path.contains("bank") ? "BankStatement" : call.path.contains("face") ? "Selfie" : "Document";
        if (call.path.contains("bank-statement") || call.path.contains("bank-for-retry")) type = "BankStatement";
        app.documents.put(type, file);
        return StartJobEndpoints.ok("Document uploaded successfully", null);
    }

    /** Books the loan on the confirmed offer; the application is then submitted to the lender. */
    private static JSONObject createLoan(Call call) throws JSONException {
        Application app = of(call.state).byUserId(call.field("userId"));
        if (app == null) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "No application found.");
        if (app.loanAmount <= 0 || app.tenure.isEmpty()) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Please confirm the loan offer first.");
        app.status = "SUBMITTED";
        app.loanCreated = true;
        if (app.leadId.isEmpty()) app.leadId = "EPL" + app.userId;
        return StartJobEndpoints.ok("Loan created", new JSONObject().put("EASYPAY_LEAD_ID", app.leadId));
    }

    // ---- Arthmate v1 loan, e-NACH, e-agreement, disbursal (the e-mandate and agreement also serve v2) ----

    private static double maxOffer(Call call, Application app) {
        if (app.offerAmount > 0) return app.offerAmount;
        Lender lender = lender(call, app.lenderCode);
        return lender == null ? 200000 : lender.offeredAmt;
    }

    /**
     * The lender's offer on a submitted application: a quarter of the annual income it gave (three
     * months of it), rounded down to a thousand, within the lender's least and most.
     */
    private static void makeOffer(Call call, Application app) {
        Lender lender = lender(call, app.lenderCode);
        double most = lender == null ? 200000 : lender.offeredAmt;
        String income = annualIncome(app);
        double byIncome = income == null ? most : Math.floor(parseLong(income) / 4.0 / 1000) * 1000;
        app.offerAmount = Math.max(ARTHMATE_MIN_AMOUNT, Math.min(most, byIncome));
    }

    private static int recommendedTenure(Call call, Application app) {
        Lender lender = lender(call, app.lenderCode);
        return lender == null ? 12 : (int) parseLong(lender.tenure.replaceAll("[^0-9]", ""));
    }

    /** An error message when amount or months are outside the offer, else null. */
    private static String offerError(double amount, double max, int months) {
        if (amount < ARTHMATE_MIN_AMOUNT || amount > max) {
            return "Loan amount must be between " + (long) ARTHMATE_MIN_AMOUNT + " and " + (long) max + ".";
        }
        for (int t : ARTHMATE_TENURES) if (t == months) return null;
        return "Please select a tenure.";
    }

    /** v1 offer (BankLoanResponse): the amount and tenure asked, else the application's, else the most and the recommended. */
    private static JSONObject v1Calculation(Call call) throws JSONException {
        Application app = of(call.state).byUserId(call.field("userId"));
        if (app == null) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "No application found.");
        Lender lender = lender(call, app.lenderCode);
        double max = maxOffer(call, app);
        double rate = lender == null ? 24 : Double.parseDouble(lender.rateOfInterest);
        double amount = !call.field("loanAmount").isEmpty() ? parseLong(call.field("loanAmount")) : app.loanAmount > 0 ? app.loanAmount : max;
        int months = !call.field("tenure").isEmpty() ? (int) parseLong(call.field("tenure"))
                : !app.tenure.isEmpty() ? (int) parseLong(app.tenure) : recommendedTenure(call, app);
        String error = offerError(amount, max, months);
        if (error != null) return StartJobEndpoints.error(StartJobEndpoints.FAILED, error);
        double fee = Math.round(amount * 0.02);
        double gst = Math.round(fee * 0.18);
        JSONArray tenures = new JSONArray();
        for (int t : ARTHMATE_TENURES) tenures.put(String.valueOf(t));
        JSONObject d = new JSONObject();
        d.put("APPROAVED_SANCTION_AMOUNT", max);
        d.put("SANCTION_AMOUNT", amount);
        d.put("RATE_OF_INTEREST", rate);
        d.put("TENURE_IN_MONTH", months);
        d.put("INSTALLMENT", Math.round(emi(amount, rate, months)));
        d.put("REPAYMENT_TYPE", "Monthly");
        d.put("CHARGES", new JSONArray().put(new JSONObject().put("CHARGE_CODE", "PF").put("CHARGE_NAME", "Processing fee")
                .put("CHARGE_TYPE", "PERCENTAGE").put("CHARGE_VALUE", 2.0).put("CHARGE_AMOUNT", fee).put("GST_FLAG", "Y")
                .put("GST_PERCENTAGE", 18.0).put("CHARGE_GST", gst)));
        d.put("TOTAL_CHARGE", fee + gst);
        d.put("DISBUSRMENT_AMOUNT", amount - fee - gst);
        d.put("lenderDetail", new JSONObject().put("offerMinAmount", String.valueOf((long) ARTHMATE_MIN_AMOUNT))
                .put("offerMaxAmount", String.valueOf((long) max)).put("tenureList", tenures));
        return StartJobEndpoints.ok("Sanction loan calculation", d);
    }

    /** v1: books the loan at the amount and tenure chosen on the offer screen. */
    private static JSONObject v1CreateLoan(Call call) throws JSONException {
        Application app = of(call.state).byUserId(call.field("userId"));
        if (app == null) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "No application found.");
        double amount = parseLong(call.field("loanAmount"));
        int months = (int) parseLong(call.field("tenure"));
        String error = offerError(amount, maxOffer(call, app), months);
        if (error != null) return StartJobEndpoints.error(StartJobEndpoints.FAILED, error);
        app.loanAmount = amount;
        app.tenure = String.valueOf(months);
        app.loanCreated = true;
        if (app.leadId.isEmpty()) app.leadId = "EPL" + app.userId;
        return StartJobEndpoints.ok("Loan created", new JSONObject().put("EASYPAY_LEAD_ID", app.leadId));
    }

    private static Application bookedLoan(Call call) {
        Application app = of(call.state).byUserId(call.field("userId"));
        return app != null && app.loanCreated ? app : null;
    }

    /** The mandate to register: the disbursal account, at most the total repayment, one debit a month over the tenure. */
    private static JSONObject emandateDetails(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        Application app = bookedLoan(call);
        if (app == null) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Please create the loan first.");
        if (app.accountNumber.isEmpty()) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Please add your bank account first.");
        Lender lender = lender(call, app.lenderCode);
        double rate = lender == null ? 24 : Double.parseDouble(lender.rateOfInterest);
        int months = (int) parseLong(app.tenure);
        long installment = Math.round(emi(app.loanAmount, rate, months));
        java.time.LocalDate start = java.time.LocalDate.now().withDayOfMonth(5).plusMonths(1);
        JSONObject d = new JSONObject();
        d.put("accountHolderName", agent.name).put("accountNumber", app.accountNumber).put("accountType", "SAVINGS")
                .put("ifsc", app.ifsc).put("description", "EMI of loan " + app.leadId).put("emiAmount", String.valueOf(installment))
                .put("epLoanId", app.leadId).put("lenderLoanId", "AM" + app.leadId).put("frequency", "Monthly")
                .put("maxAmount", String.valueOf(installment * months)).put("maxCycles", String.valueOf(months))
                .put("planId", "PLAN" + app.userId).put("planName", "EMI " + months + " months")
                .put("startsOn", start.toString()).put("expiresOn", start.plusMonths(months).toString())
                .put("userEmail", "").put("userId", String.valueOf(app.userId)).put("userName", agent.name)
                .put("userPhone", agent.mobile).put("loanTenure", String.valueOf(months));
        return StartJobEndpoints.ok("E-mandate details", d);
    }

    /** The OTP for the e-NACH or the e-agreement, sent to the mobile given (the agent's). */
    private static JSONObject loanOtp(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        if (bookedLoan(call) == null) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Please create the loan first.");
        String mobile = call.field("mobile");
        if (!mobile.matches("[6-9][0-9]{9}")) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Please enter a valid mobile number.");
        call.state.sendOtp(mobile, 6);
        return StartJobEndpoints.ok("OTP sent to XXXXXX" + mobile.substring(6), null);
    }

    private static String bankAuthLink(Application app) {
        return BackendStandIn.baseUrl() + "static/arthmate/enach/" + app.userId + ".html";
    }

    /** v1 e-NACH OTP (and the v2 agreement OTP, which the app sends here): a right OTP registers the mandate, or signs the agreement. */
    private static JSONObject confirmEnach(Call call) throws JSONException {
        Application app = bookedLoan(call);
        if (app == null) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Please create the loan first.");
        if (!call.state.checkOtp(call.field("mobile"), call.field("otp"))) {
            return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Invalid OTP, please try again.");
        }
        if (call.field("eventCode").contains("AGREEMENT") || "ACTIVE".equals(app.mandate)) return signAgreement(app);
        app.mandate = "ACTIVE";
        return StartJobEndpoints.ok("E-NACH verified", mandate(call, app));
    }

    private static JSONObject mandate(Call call, Application app) throws JSONException {
        return new JSONObject().put("arthmateLoanId", "AM" + app.leadId).put("bankAuthLink", bankAuthLink(app))
                .put("status", app.mandate).put("umrn", "UMRN" + app.userId).put("subscriptionId", "SUB" + app.userId)
                .put("planId", new JSONObject().put("id", app.userId).put("planId", "PLAN" + app.userId).put("planName", "EMI " + app.tenure + " months")
                        .put("type", "PERIODIC").put("intervalType", "MONTH").put("intervals", "1").put("maxCycles", app.tenure)
                        .put("loanId", app.leadId).put("description", "EMI of loan " + app.leadId).put("userId", app.userId))
                .put("modeOfPayment", "NET_BANKING").put("userid", app.userId)
                .put("redirectionUrl", bankAuthLink(app));
    }

    /** v2 e-NACH: the mandate is registered on the bank's page (requestDataNode carries its checkout data). */
    private static JSONObject confirmEnachV2(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        Application app = bookedLoan(call);
        if (app == null) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Please create the loan first.");
        if (app.accountNumber.isEmpty()) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Please add your bank account first.");
        app.mandate = "ACTIVE";
        JSONObject d = mandate(call, app);
        d.put("requestDataNode", new JSONObject().put("consumerData", new JSONObject().put("consumerId", String.valueOf(app.userId))
                .put("consumerMobileNo", agent.mobile).put("accountNo", app.accountNumber).put("ifscCode", app.ifsc)
                .put("accountHolderName", agent.name).put("returnUrl", bankAuthLink(app))));
        return StartJobEndpoints.ok("E-NACH initiated", d);
    }

    private static JSONObject eAgreement(Call call) throws JSONException {
        Application app = bookedLoan(call);
        if (app == null) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Please create the loan first.");
        String path = "static/arthmate/agreement/" + app.leadId + ".pdf";
        JSONObject d = new JSONObject().put("documentType", "E_AGREEMENT").put("FILE_KEY_PATH", path).put("fileExtension", "pdf")
                .put("filePath", path).put("signedUrl", BackendStandIn.baseUrl() + path).put("userId", String.valueOf(app.userId));
        return StartJobEndpoints.ok("E-agreement", d);
    }

    /** The agreement OTP: signs the agreement once the mandate is active; the lender then disburses. */
    private static JSONObject confirmAgreement(Call call) throws JSONException {
        Application app = bookedLoan(call);
        if (app == null) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Please create the loan first.");
        if (!call.state.checkOtp(call.field("mobile"), call.field("otp"))) {
            return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Invalid OTP, please try again.");
        }
        return signAgreement(app);
    }

    private static JSONObject signAgreement(Application app) throws JSONException {
        if (!"ACTIVE".equals(app.mandate)) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Please set up e-NACH first.");
        app.agreementSigned = true;
        app.status = "DISBURSED";
        return StartJobEndpoints.ok("Agreement signed", new JSONObject().put("status", "SIGNED").put("userid", app.userId));
    }

    /** The disbursal of a disbursed loan (LoanDisbursalResponse). */
    private static JSONObject disbursement(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        Application app = of(call.state).byUserId(call.field("userId"));
        if (app == null || !"DISBURSED".equals(app.status)) return StartJobEndpoints.error(StartJobEndpoints.NO_DATA, "Loan not disbursed yet.");
        Lender lender = lender(call, app.lenderCode);
        double rate = lender == null ? 24 : Double.parseDouble(lender.rateOfInterest);
        int months = (int) parseLong(app.tenure);
        double installment = Math.round(emi(app.loanAmount, rate, months));
        double fee = Math.round(app.loanAmount * 0.02);
        double charges = fee + Math.round(fee * 0.18);
        String docs = BackendStandIn.baseUrl() + "static/arthmate/docs/" + app.leadId;
        JSONObject d = new JSONObject().put("principalAmount", app.loanAmount).put("interestRate", rate).put("tenure", months)
                .put("emiAmount", installment).put("totalPayableAmount", installment * months).put("transactionId", "UTR" + app.userId)
                .put("aadhaarNumber", "").put("bankName", "XX" + (app.accountNumber.length() > 4 ? app.accountNumber.substring(app.accountNumber.length() - 4) : app.accountNumber))
                .put("disbAmount", app.loanAmount - charges).put("utrDateAndTime", java.time.LocalDateTime.now().withNano(0).toString())
                .put("repaymentScheduleUrl", docs + "/RepaymentSchedule.pdf").put("sanctionLetterUrl", docs + "/SanctionLetter.pdf");
        return StartJobEndpoints.ok("Disbursement details", d);
    }

    /** A document of the loan: one the agent uploaded, or one the lender issues once the loan is booked. */
    private static JSONObject userDocument(Call call) throws JSONException {
        Application app = of(call.state).byUserId(call.field("userId"));
        if (app == null) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "No application found.");
        String type = call.field("documentType");
        boolean issued = app.loanCreated && type.toUpperCase(java.util.Locale.ENGLISH).matches(".*(SANCTION|AGREEMENT|REPAYMENT|KFS).*");
        if (!app.documents.containsKey(type) && !issued) return StartJobEndpoints.error(StartJobEndpoints.NO_DATA, "Document not found.");
        return StartJobEndpoints.ok("Document", new JSONObject().put("signedUrl",
                BackendStandIn.baseUrl() + "static/arthmate/docs/" + app.userId + "/" + type + ".pdf"));
    }

    // ---- Arthmate v2 Aadhaar OTP ----

    private static boolean validAadhaar(String number) {
        if (!number.matches("[2-9][0-9]{11}")) return false;
        int[][] d = {{0,1,2,3,4,5,6,7,8,9},{1,2,3,4,0,6,7,8,9,5},{2,3,4,0,1,7,8,9,5,6},{3,4,0,1,2,8,9,5,6,7},{4,0,1,2,3,9,5,6,7,8},
                {5,9,8,7,6,0,4,3,2,1},{6,5,9,8,7,1,0,4,3,2},{7,6,5,9,8,2,1,0,4,3},{8,7,6,5,9,3,2,1,0,4},{9,8,7,6,5,4,3,2,1,0}};
        int[][] p = {{0,1,2,3,4,5,6,7,8,9},{1,5,7,6,2,8,3,0,9,4},{5,8,0,3,7,9,6,1,4,2},{8,9,1,6,0,4,3,5,2,7},{9,4,5,3,1,2,6,8,7,0},
                {4,2,8,6,5,7,3,9,0,1},{2,7,9,3,8,0,6,4,1,5},{7,0,4,6,9,1,3,2,5,8}};
        int c = 0;
        for (int i = 0; i < 12; i++) c = d[c][p[i % 8][number.charAt(11 - i) - '0']];
        return c == 0;
    }

    /** Sends the Aadhaar OTP (to the agent's mobile, standing for the one Aadhaar links) and returns its request id. */
    private static JSONObject aadhaarOtp(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        Application app = of(call.state).byUserId(call.field("userId"));
        if (app == null) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "No application found.");
        String aadhaar = call.field("aadhaar_no", "aadhaarNo");
        if (!validAadhaar(aadhaar)) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Please enter a valid Aadhaar number.");
        call.state.sendOtp(agent.mobile, 6);
        app.aadhaarRequestId = "AOTP" + app.userId + "-" + System.nanoTime() % 100000;
        return StartJobEndpoints.ok("OTP sent to the mobile linked with Aadhaar",
                new JSONObject().put("requestId", app.aadhaarRequestId).put("request_id", app.aadhaarRequestId));
    }

    private static JSONObject validateAadhaar(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        Application app = of(call.state).byUserId(call.field("userId"));
        if (app == null) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "No application found.");
        if (app.aadhaarRequestId.isEmpty() || !app.aadhaarRequestId.equals(call.field("requestId"))) {
            return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Please request the OTP again.");
        }
        if (!call.state.checkOtp(agent.mobile, call.field("otp"))) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Invalid OTP, please try again.");
        app.aadhaarVerified = true;
        app.aadhaarRequestId = "";
        String aadhaar = call.field("aadhaar_no");
        return StartJobEndpoints.ok("Aadhaar verified", new JSONObject().put("name", agent.name)
                .put("maskedAadhaar", "XXXXXXXX" + aadhaar.substring(Math.max(0, aadhaar.length() - 4))));
    }

    // ---- ONDC intro and account aggregators ----

    /** What the agent needs before applying, marked with what the profile already holds. */
    private static JSONObject ondcPrerequisites(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        JSONArray list = new JSONArray();
        String pan = agent.panNo.isEmpty() ? "PAN card" : "PAN card (" + agent.panNo.substring(0, 2) + "XXXXXX" + agent.panNo.substring(agent.panNo.length() - 2) + ")";
        String[][] items = {
            {pan, "Your PAN is checked with the credit bureau."},
            {"Aadhaar linked to mobile XXXXXX" + agent.mobile.substring(Math.max(0, agent.mobile.length() - 4)), "The lender completes KYC with an Aadhaar OTP."},
            {"Bank account with net banking", "Statements are shared through an account aggregator and EMIs are debited by e-NACH."},
            {"I agree to share my details with ONDC lenders", ""},
        };
        // No hyperlink: the app would send a hyperlinked word to its URL as a lender code.
        for (String[] item : items) {
            list.put(new JSONObject().put("header", item[0]).put("infoText", item[1]).put("hyperTextWord", "").put("hyperTextURL", ""));
        }
        return StartJobEndpoints.ok("Loan prerequisites", list);
    }

    /** Banks whose statements an account aggregator can share: the stand-in's branch master, one row a bank. */
    private static JSONObject ondcAggregators(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        JSONArray list = new JSONArray();
        java.util.Set<String> seen = new java.util.LinkedHashSet<>();
        for (AccountEndpoints.Branch branch : AccountEndpoints.of(call.state).branches.values()) {
            if (!seen.add(branch.bankName)) continue;
            list.put(new JSONObject().put("id", seen.size()).put("account_aggregator_name", "Finvu").put("bank_name", branch.bankName)
                    .put("image", BackendStandIn.baseUrl() + "static/ondc/bank/" + branch.bankId + ".png"));
        }
        if (list.length() == 0) return StartJobEndpoints.error(StartJobEndpoints.NO_DATA, "No bank available.");
        return StartJobEndpoints.ok("Account aggregator banks", list);
    }

    // ---- Credit Vidya ----

    private static JSONObject cvDedupe(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        CvLoan loan = of(call.state).cvLoans.get(agent.agentId);
        JSONObject d = new JSONObject();
        if (loan == null || loan.loanId.isEmpty()) {
            d.put("status", 404);
            d.put("statusMessage", "No previous loan");
        } else {
            d.put("status", 200);
            d.put("loanId", loan.loanId);
            d.put("RegisterFlag", loan.registered);
            d.put("SendApplicationDtlFlag", loan.applicationSent);
            d.put("WebviewUrlFlag", loan.applicationSent);
            d.put("disbursalSuccess", false);
        }
        return StartJobEndpoints.ok("Previous loan check", d);
    }

    private static JSONObject cvRegister(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        String pan = call.field("panNumber").toUpperCase(java.util.Locale.ENGLISH);
        if (!pan.isEmpty() && !pan.matches("[A-Z]{5}[0-9]{4}[A-Z]")) {
            return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Please enter a valid PAN number.");
        }
        Data d = of(call.state);
        CvLoan loan = d.cvLoan(agent);
        if (loan.loanId.isEmpty()) loan.loanId = "CV" + (d.nextLoan++);
        if (!pan.isEmpty()) loan.pan = pan;
        loan.registered = true;
        JSONObject person = new JSONObject();
        person.put("status", 200);
        person.put("loanId", loan.loanId);
        person.put("firstName", agent.name);
        person.put("panNumber", loan.pan.isEmpty() ? agent.panNo : loan.pan);
        // the agent's current address is the one on file (its KYC address), with its PIN code's place
        String address = BillsEndpoints.data(call.state).addresses.get(agent.agentId);
        if (address != null) {
            String pin = BillsEndpoints.pinOf(address);
            String state = pin.isEmpty() ? null : RegistrationEndpoints.stateOfPin(pin);
            person.put("currentAddress", pin.isEmpty() ? address : address.replaceAll("[ ,]*" + pin + "\\s*$", ""));
            person.put("currentAddressPincode", pin);
            if (state != null) {
                person.put("currentAddressCity", RegistrationEndpoints.districtOfPin(pin, state));
                person.put("currentAddressDistrict", RegistrationEndpoints.districtOfPin(pin, state));
                person.put("currentAddressState", state);
            }
        }
        person.put("statusMessage", "Registered");
        return StartJobEndpoints.ok("Registered successfully", person);
    }

    private static JSONObject cvSubmit(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        CvLoan loan = of(call.state).cvLoans.get(agent.agentId);
        if (loan == null || !loan.registered) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Please register first.");
        long income = parseLong(call.field("monthlyIncome"));
        long amount = parseLong(call.field("desiredLoanAmount", "loanAmount"));
        if (income <= 0) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Please enter your monthly income.");
        if (amount <= 0) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Please enter the loan amount.");
        // the lender serves the places the stand-in knows by PIN code; the app then opens the address to change it
        String pin = call.field("currentAddressPincode");
        if (!pin.matches("[1-9][0-9]{5}") || RegistrationEndpoints.stateOfPin(pin) == null) {
            return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Agent pincode not servicable");
        }
        loan.monthlyIncome = income;
        loan.desiredAmount = amount;
        loan.applicationSent = true;
        JSONObject d = new JSONObject();
        d.put("loanId", loan.loanId);
        return StartJobEndpoints.ok("Application details submitted", d);
    }

    private static JSONObject cvStatus(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        CvLoan loan = of(call.state).cvLoans.get(agent.agentId);
        if (loan == null || loan.loanId.isEmpty()) return StartJobEndpoints.error(StartJobEndpoints.NO_DATA, "No loan found.");
        JSONObject status = new JSONObject();
        status.put("loanAmount", loan.desiredAmount);
        status.put("tenure", 12);
        status.put("loanStatus", loan.applicationSent ? "UNDER_REVIEW" : "REGISTERED");
        status.put("nextTask", loan.applicationSent ? "BUREAU_CONSENT" : "APPLICATION_DETAILS");
        JSONObject d = new JSONObject();
        d.put("loanData", status.toString());
        return StartJobEndpoints.ok("Loan status", d);
    }

    // ---- ONDC finance ----

    private static JSONObject ondcDedupe(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        OndcLoan loan = of(call.state).ondcLoan(agent);
        JSONObject d = new JSONObject();
        d.put("lastStage", loan.lastStage);
        if (loan.selectedOfferId != 0) d.put("userSelectEnqId", String.valueOf(loan.selectedOfferId));
        if (!loan.loanId.isEmpty()) {
            d.put("loanId", loan.loanId);
            d.put("principalAmount", loan.principalAmount);
            d.put("interestRate", loan.interestRate);
            d.put("tenure", loan.tenure);
            // the disbursal summary's figures, as the loan list works them out (no processing fee; every instalment payable)
            long payable = ondcEmi(loan) * ondcMonths(loan);
            d.put("emiAmount", String.valueOf(ondcEmi(loan))).put("totalPayableAmount", String.valueOf(payable))
                    .put("totalInterestAmount", String.valueOf(payable - parseLong(loan.principalAmount)))
                    .put("processingfee", "0").put("netDisbursedAmount", loan.principalAmount)
                    .put("nextDueDate", java.time.LocalDate.now().withDayOfMonth(5).plusMonths(1).toString());
        }
        return StartJobEndpoints.ok("User dedupe", d);
    }

    private static JSONObject ondcLoans(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        OndcLoan loan = of(call.state).ondcLoans.get(agent.agentId);
        if (loan == null || loan.loanId.isEmpty()) return StartJobEndpoints.ok("No loans", new JSONArray());
        JSONObject row = new JSONObject();
        row.put("applicantName", agent.name);
        row.put("mobile", agent.mobile);
        row.put("loanId", loan.loanId);
        row.put("loanType", "Business Loan");
        row.put("loanAmount", (int) parseLong(loan.principalAmount));
        row.put("principalAmount", loan.principalAmount);
        row.put("roi", loan.interestRate);
        row.put("tenure", loan.tenure);
        row.put("interestType", "Reducing");
        row.put("loanProvider", loan.lender);
        row.put("loanStatus", loan.lastStage);
        JSONArray list = new JSONArray();
        list.put(row);
        return StartJobEndpoints.ok("Loans", list);
    }

    /** The enquiry form, pre-filled with what the agent's profile and earlier answers hold. */
    private static JSONObject ondcForm(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        Map<String, String> known = new LinkedHashMap<>(of(call.state).ondcLoan(agent).form);
        String[] names = agent.name.trim().split(" +", 2);
        known.putIfAbsent("firstName", names[0]);
        known.putIfAbsent("lastName", names.length > 1 ? names[1] : "");
        known.putIfAbsent("contactNumber", agent.mobile);
        known.putIfAbsent("pan", agent.panNo);
        // key, label, data type and length rule as the form builds its fields, section ("personal"
        // rows are shown as given, "other" ones are edited in the form's sheet), options key:value
        String[][] params = {
            {"firstName", "First Name", "ALPHA", "", "personal", ""},
            {"lastName", "Last Name", "ALPHA", "", "personal", ""},
            {"dob", "Date of Birth", "DATE", "", "personal", ""},
            {"pan", "PAN", "ALPHANUMERIC", "MAXALPHANUM-10", "personal", ""},
            {"contactNumber", "Mobile Number", "NUMERIC", "FIXNUM-10", "personal", ""},
            {"employmentType", "Employment Type", "OPTION", "", "other", "salaried:Salaried,selfEmployed:Self Employment"},
            {"income", "Monthly Income", "NUMERIC", "", "other", ""},
            {"companyName", "Company Name", "ALPHA", "", "other", ""},
            {"gender", "Gender", "OPTION", "", "other", "M:Male,F:Female,T:Transgender"},
            {"email", "Email", "ALPHANUMERIC", "MAXALPHANUM-60", "other", ""},
            {"endUse", "Loan Purpose", "OPTION", "", "other", "business:Business,education:Education,health:Health,other:Other"},
            {"addressL1", "Address Line 1", "ALPHANUMERIC", "MAXALPHANUM-60", "other", ""},
            {"pincode", "Pincode", "NUMERIC", "FIXNUM-6", "other", ""},
            {"city", "City", "ALPHA", "", "other", ""},
            {"state", "State", "ALPHA", "", "other", ""},
        };
        JSONArray inputs = new JSONArray();
        for (int i = 0; i < params.length; i++) {
            String[] p = params[i];
            JSONObject param = new JSONObject();
            param.put("displayOrder", i + 1);
            param.put("paramKey", p[0]);
            param.put("paramName", p[1]);
            param.put("paramValue", known.getOrDefault(p[0], ""));
            param.put("mandatory", "Y");
            param.put("fixedValue", "N");
            param.put("dataType", p[2]);
            param.put("regex", p[3]);
            param.put("displayCategory", p[4]);
            JSONArray options = new JSONArray();
            if (!p[5].isEmpty()) {
                for (String option : p[5].split(",")) {
                    String[] kv = option.split(":");
                    options.put(new JSONObject().put("key", kv[0]).put("value", kv[1]));
                }
            }
            param.put("optionList", options);
            inputs.put(param);
        }
        return StartJobEndpoints.ok("Enquiry form", new JSONObject().put("inputParams", inputs));
    }

    /** ONDC lenders' terms: name, yearly rate, months, offer = income x multiple (capped). */
    private static final Object[][] ONDC_LENDERS = {
        {"Alpha Finance", 18.0, 12, 10},
        {"Beta Capital", 21.0, 24, 15},
    };
    private static final long ONDC_MIN_AMOUNT = 10000;
    private static final long ONDC_MAX_AMOUNT = 500000;

    /** The submitted enquiry: kept as the loan's form; the aggregator consent is asked for next. */
    private static JSONObject ondcSubmitForm(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        String pan = call.field("pan").toUpperCase(java.util.Locale.ENGLISH);
        if (!pan.isEmpty() && !pan.matches("[A-Z]{5}[0-9]{4}[A-Z]")) {
            return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Please enter a valid PAN number.");
        }
        Data all = of(call.state);
        OndcLoan loan = all.ondcLoan(agent);
        java.util.Iterator<String> keys = call.data.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            String value = call.data.optString(key, "");
            if (!value.isEmpty() && !"null".equals(value)) loan.form.put(key, value);
        }
        if (parseLong(loan.form.getOrDefault("income", "")) <= 0) {
            return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Please enter your monthly income.");
        }
        if (loan.enquiryId == 0) loan.enquiryId = all.nextLoan++;
        loan.lastStage = "CONSENT_RECEIVED";
        return StartJobEndpoints.ok("Enquiry submitted", new JSONObject().put("RESPONSE", "ENQUIRY_" + loan.enquiryId));
    }

    /**
     * The aggregator's consent page; the stand-in aggregator shares the statements at once, so offers
     * follow and its page is already its return to the lending platform's consent callback.
     */
    private static JSONObject ondcAggregatorUrl(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        OndcLoan loan = of(call.state).ondcLoan(agent);
        if (loan.enquiryId == 0) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Please submit the loan enquiry first.");
        if (loan.lastStage.startsWith("CONSENT")) loan.lastStage = "OFFER_RECEIVED";
        JSONObject d = new JSONObject().put("url", BackendStandIn.baseUrl() + "static/ondc/aa/" + loan.enquiryId + "/buyer-finance/consent-callback.html");
        return StartJobEndpoints.ok("Account aggregator", d);
    }

    /** The offers of the agent's enquiry, or of one offer when offerId is given (null when there is none). */
    private static JSONArray ondcOfferList(OndcLoan loan, int offerId) throws JSONException {
        JSONArray list = new JSONArray();
        long income = parseLong(loan.form.getOrDefault("income", ""));
        for (int i = 0; i < ONDC_LENDERS.length; i++) {
            int id = loan.enquiryId * 10 + i + 1;
            if (offerId != 0 && id != offerId) continue;
            Object[] lender = ONDC_LENDERS[i];
            long max = Math.min(income * (Integer) lender[3], ONDC_MAX_AMOUNT) / 1000 * 1000;
            if (max < ONDC_MIN_AMOUNT) continue;
            long amount = id == loan.selectedOfferId && loan.selectedAmount > 0 ? loan.selectedAmount : max;
            double rate = (Double) lender[1];
            int months = (Integer) lender[2];
            double r = rate / 12 / 100;
            double emi = amount * r * Math.pow(1 + r, months) / (Math.pow(1 + r, months) - 1);
            JSONObject details = new JSONObject();
            details.put("maxAmount", String.valueOf(amount));
            details.put("minAmount", String.valueOf(ONDC_MIN_AMOUNT));
            details.put("roi", String.format(java.util.Locale.ENGLISH, "%.0f%%", rate));
            details.put("tenure", months + " Months");
            details.put("interestType", "Reducing");
            details.put("termsUrl", BackendStandIn.baseUrl() + "static/ondc/terms/" + id + ".html");
            JSONArray tags = new JSONArray();
            tags.put(new JSONObject().put("tagCode", "INSTALLMENT_AMOUNT").put("tagName", "EMI")
                    .put("tagDesc", "Monthly instalment").put("tagValue", String.format(java.util.Locale.ENGLISH, "\u20b9 %,.2f", emi)));
            tags.put(new JSONObject().put("tagCode", "TOTAL_REPAYMENT").put("tagName", "Total repayment")
                    .put("tagDesc", "Principal and interest").put("tagValue", String.format(java.util.Locale.ENGLISH, "\u20b9 %,.2f", emi * months)));
            JSONArray gro = new JSONArray().put(new JSONObject().put("name", "Name").put("value", lender[0] + " Grievance Officer"))
                    .put(new JSONObject().put("name", "Email").put("value", "gro@lender.example"))
                    .put(new JSONObject().put("name", "Phone").put("value", "1800000000"));
            JSONObject offer = new JSONObject();
            offer.put("loanStage", id == loan.selectedOfferId ? loan.lastStage : "OFFER_RECEIVED");
            offer.put("priority", String.valueOf(i + 1));
            offer.put("loanType", "PERSONAL_LOAN");
            offer.put("loanDetails", details);
            offer.put("loanTags", tags);
            offer.put("GRO Details", new JSONArray().put(gro));
            offer.put("Contact Details", new JSONArray().put(gro));
            offer.put("loanProviderLogo", BackendStandIn.baseUrl() + "static/ondc/lender" + (i + 1) + ".png");
            offer.put("loanProviderName", lender[0]);
            offer.put("enquiryId", loan.enquiryId);
            offer.put("enquiryOfferId", id);
            offer.put("offerValidTill", java.time.LocalDate.now().plusDays(7).toString());
            list.put(offer);
        }
        return list;
    }

    private static JSONObject ondcOffers(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        OndcLoan loan = of(call.state).ondcLoan(agent);
        JSONArray offers = loan.enquiryId == 0 ? new JSONArray() : ondcOfferList(loan, 0);
        if (offers.length() == 0) return StartJobEndpoints.error(StartJobEndpoints.NO_DATA, "No offer found for your profile.");
        return StartJobEndpoints.ok("Approved offers", offers);
    }

    /** Accepts an offer at the chosen amount (within its limits); KYC follows on the lender's page. */
    private static JSONObject ondcConfirmAmount(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        OndcLoan loan = of(call.state).ondcLoan(agent);
        int offerId = (int) parseLong(call.field("userSelectEnqId"));
        JSONArray found = loan.enquiryId == 0 || offerId == 0 ? new JSONArray() : ondcOfferList(loan, offerId);
        if (found.length() == 0 || !String.valueOf(loan.enquiryId).equals(call.field("userEnqId"))) {
            return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Offer not found.");
        }
        long amount = parseLong(call.field("userSelectedAmt"));
        long prevSelected = loan.selectedOfferId == offerId ? loan.selectedAmount : 0;
        loan.selectedAmount = 0;
        long max = parseLong(ondcOfferList(loan, offerId).getJSONObject(0).getJSONObject("loanDetails").getString("maxAmount"));
        if (amount < ONDC_MIN_AMOUNT || amount > max) {
            loan.selectedAmount = prevSelected;
            return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Please select an amount between " + ONDC_MIN_AMOUNT + " and " + max + ".");
        }
        loan.selectedOfferId = offerId;
        loan.selectedAmount = amount;
        loan.lastStage = "OFFER_ACCEPTED";
        JSONObject offer = ondcOfferList(loan, offerId).getJSONObject(0);
        JSONObject details = offer.getJSONObject("loanDetails");
        loan.principalAmount = String.valueOf(amount);
        loan.interestRate = details.getString("roi");
        loan.tenure = details.getString("tenure");
        loan.lender = offer.getString("loanProviderName");
        JSONObject d = new JSONObject();
        d.put("redirectUrl", BackendStandIn.baseUrl() + "static/ondc/kyc/" + offerId + ".html");
        d.put("refreshedOfferNode", offer);
        return StartJobEndpoints.ok("Loan amount confirmed", d);
    }

    private static JSONObject ondcConsentText(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        String type = call.field("consentType");
        String about = "LoanPayment".equals(type) ? "the repayment of my loan through the lender's payment link"
                : "sharing my enquiry details, credit bureau report and bank statements with ONDC lenders";
        JSONArray list = new JSONArray();
        list.put(new JSONObject().put("displayOrder", 1).put("consentTitle", "Consent")
                .put("consentDetail", "I, " + agent.name + ", agree to " + about + "."));
        list.put(new JSONObject().put("displayOrder", 2).put("consentTitle", "Terms")
                .put("consentDetail", "I have read the lender's terms and the key fact statement."));
        return StartJobEndpoints.ok("Consent details", list);
    }

    private static JSONObject ondcSaveConsent(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        String type = call.field("consentType");
        if (type.isEmpty()) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Consent type is required.");
        JSONArray text = call.data.optJSONArray("consentText");
        of(call.state).ondcLoan(agent).consents.put(type, text == null ? "" : text.toString());
        return StartJobEndpoints.ok("Consent saved", null);
    }

    private static JSONObject ondcBanks(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        JSONArray list = new JSONArray();
        for (JSONObject bank : of(call.state).ondcLoan(agent).banks) list.put(bank);
        return StartJobEndpoints.ok(list.length() == 0 ? "No bank account found" : "Bank accounts", list);
    }

    /** Saves the disbursal account of the accepted offer; e-NACH is set up next. */
    private static JSONObject ondcSaveBank(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        String account = call.field("accountNumber");
        String ifsc = call.field("ifscCode").toUpperCase(java.util.Locale.ENGLISH);
        if (!account.matches("[0-9]{9,18}")) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Please enter a valid account number.");
        if (!ifsc.matches("[A-Z]{4}0[A-Z0-9]{6}")) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Please enter a valid IFSC code.");
        OndcLoan loan = of(call.state).ondcLoan(agent);
        if (loan.selectedOfferId == 0) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Please accept an offer first.");
        JSONObject bank = null;
        for (JSONObject b : loan.banks) if (account.equals(b.optString("accountNo"))) bank = b;
        if (bank == null) {
            bank = new JSONObject();
            loan.banks.add(bank);
        }
        bank.put("agentCode", agent.agentCode).put("agentName", call.field("accHolderName")).put("bankName", call.field("bankName"))
                .put("accountNo", account).put("ifsc", ifsc).put("accountType", call.field("accType"))
                .put("displayName", call.field("bankName") + " XX" + account.substring(account.length() - 4));
        loan.lastStage = "BANK_SUCCESS";
        return StartJobEndpoints.ok("Bank details saved", null);
    }

    /** IFSC -> bank and branch, from the stand-in's branch master (AccountEndpoints). */
    private static JSONObject bankBranch(Call call) throws JSONException {
        String ifsc = call.field("ifsc", "ifscCode", "IFSC").toUpperCase(java.util.Locale.ENGLISH);
        AccountEndpoints.Branch branch = AccountEndpoints.of(call.state).branches.get(ifsc);
        if (branch == null) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Invalid IFSC code.");
        JSONObject row = new JSONObject().put("bankName", branch.bankName).put("branchName", branch.branch).put("ifscCode", branch.ifsc)
                .put("cityName", "").put("stateName", "").put("address", branch.branch);
        return StartJobEndpoints.ok("Bank branch", new JSONArray().put(row));
    }

    private static OndcLoan ondcLoanById(Call call, Agent agent) {
        OndcLoan loan = of(call.state).ondcLoans.get(agent.agentId);
        return loan != null && !loan.loanId.isEmpty() && loan.loanId.equals(call.field("loanId")) ? loan : null;
    }

    private static JSONObject ondcDocuments(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        OndcLoan loan = ondcLoanById(call, agent);
        if (loan == null) return StartJobEndpoints.error(StartJobEndpoints.NO_DATA, "No loan found.");
        JSONArray list = new JSONArray();
        for (String doc : loan.documents) {
            list.put(new JSONObject().put("documentName", doc)
                    .put("documentUrl", BackendStandIn.baseUrl() + "static/ondc/docs/" + loan.loanId + "/" + doc.replace(' ', '-') + ".pdf"));
        }
        return StartJobEndpoints.ok("Loan documents", list);
    }

    private static JSONObject ondcPayments(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        OndcLoan loan = ondcLoanById(call, agent);
        if (loan == null) return StartJobEndpoints.error(StartJobEndpoints.NO_DATA, "No loan found.");
        JSONArray list = new JSONArray();
        for (JSONObject row : loan.payments) list.put(row);
        return StartJobEndpoints.ok("Payment history", list);
    }

    /** A payment link for an instalment, part payment or foreclosure of at most the outstanding principal. */
    private static JSONObject ondcRepaymentLink(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        OndcLoan loan = ondcLoanById(call, agent);
        if (loan == null) return StartJobEndpoints.error(StartJobEndpoints.NO_DATA, "No loan found.");
        double amount = parseLong(call.field("amount"));
        double paid = 0;
        for (JSONObject row : loan.payments) paid += parseLong(row.optString("repaymentAmount"));
        double outstanding = parseLong(loan.principalAmount) - paid;
        if (amount <= 0 || amount > outstanding) {
            return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Please enter an amount up to the outstanding " + (long) outstanding + ".");
        }
        String messageId = "RP" + loan.loanId + "-" + (loan.payments.size() + 1);
        loan.payments.add(new JSONObject().put("repaymentType", call.field("repaymentType")).put("repaymentAmount", String.valueOf((long) amount))
                .put("repaymentStatus", "PENDING").put("repaymentDt", java.time.LocalDate.now().toString()));
        JSONObject d = new JSONObject().put("repaymentURL", BackendStandIn.baseUrl() + "static/ondc/pay/" + messageId + ".html")
                .put("messageId", messageId).put("repaymentAmount", String.valueOf((long) amount));
        return StartJobEndpoints.ok("Repayment link", d);
    }

    private static final String[][] ISSUE_CATEGORIES = {
        {"LOAN", "LOAN001:Loan amount not disbursed:The sanctioned amount has not reached my bank account",
            "LOAN002:Wrong EMI deducted:An EMI was deducted with the wrong amount"},
        {"PAYMENT", "PAY001:Payment not updated:A repayment I made does not show on the loan",
            "PAY002:Refund not received:An excess payment has not been refunded"},
    };

    private static JSONObject ondcIssueCategories(Call call) throws JSONException {
        JSONArray list = new JSONArray();
        for (String[] category : ISSUE_CATEGORIES) {
            JSONArray subs = new JSONArray();
            for (int i = 1; i < category.length; i++) {
                String[] kv = category[i].split(":");
                subs.put(new JSONObject().put("subCategoryCode", kv[0]).put("subCategoryName", kv[1]).put("illustration", kv[2]).put("enum", kv[0]));
            }
            list.put(new JSONObject().put("category", category[0]).put("subCategory", subs));
        }
        return StartJobEndpoints.ok("Issue categories", list);
    }

    /** A grievance on a loan (multipart: the request envelope and the photo as "file"); the lender resolves it, the agent closes it with feedback. */
    private static JSONObject ondcRaiseIssue(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        OndcLoan loan = ondcLoanById(call, agent);
        if (loan == null) return StartJobEndpoints.error(StartJobEndpoints.NO_DATA, "No loan found.");
        String sub = call.field("sub_category");
        boolean known = false;
        for (String[] category : ISSUE_CATEGORIES) {
            for (int i = 1; i < category.length; i++) known |= category[0].equals(call.field("category")) && category[i].startsWith(sub + ":");
        }
        if (!known) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Please select the issue category.");
        if (call.field("short_desc").isEmpty() || call.field("long_desc").isEmpty()) {
            return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Please describe the issue.");
        }
        JSONObject issue = new JSONObject();
        issue.put("issueId", call.field("issue_id").isEmpty() ? "ISS" + (loan.issues.size() + 1) : call.field("issue_id"));
        issue.put("issueStatus", "OPEN");
        issue.put("issueShortDesc", call.field("short_desc"));
        issue.put("issueLongDesc", call.field("long_desc"));
        issue.put("cascadedLevel", "1");
        issue.put("issueType", call.field("category"));
        issue.put("issueDate", java.time.LocalDate.now().toString());
        issue.put("issueImages", call.files.containsKey("file") ? BackendStandIn.baseUrl() + "static/ondc/issue/" + issue.getString("issueId") + ".png" : "");
        issue.put("subCategory", sub);
        issue.put("resolverName", loan.lender + " Grievance Officer");
        issue.put("resolverPhone", "1800000000");
        issue.put("resolverEmail", "gro@lender.example");
        loan.issues.add(issue);
        return StartJobEndpoints.ok("Your issue has been raised: " + issue.getString("issueId"), null);
    }

    private static JSONObject ondcIssues(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        OndcLoan loan = of(call.state).ondcLoans.get(agent.agentId);
        JSONArray list = new JSONArray();
        if (loan != null) for (JSONObject issue : loan.issues) list.put(issue);
        return StartJobEndpoints.ok(list.length() == 0 ? "No issue raised yet" : "Issues", list);
    }

    private static JSONObject ondcCloseIssue(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        OndcLoan loan = of(call.state).ondcLoans.get(agent.agentId);
        JSONObject issue = null;
        if (loan != null) for (JSONObject i : loan.issues) if (i.optString("issueId").equals(call.field("issue_id"))) issue = i;
        if (issue == null) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Issue not found.");
        if (!"RESOLVED".equals(issue.optString("issueStatus"))) {
            return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Only a resolved issue can be closed.");
        }
        issue.put("issueStatus", "CLOSED");
        issue.put("rating", call.field("rating"));
        JSONObject ack = new JSONObject().put("message", new JSONObject().put("ack", new JSONObject().put("status", "ACK")));
        return StartJobEndpoints.ok("Issue closed", ack);
    }

    private static long parseLong(String text) {
        try {
            return (long) Double.parseDouble(text.replace(",", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- loans: Arthmate's business details and the MSL credit line ----

    /** The annual income the applicant gave on each application (update-business-details). */
    private static final Map<Application, String> annualIncomes = new WeakHashMap<>();

    static void registerArthmateAndMsl() {
        BackendStandIn.register("lending-platform-update-business-details", LoanEndpoints::updateBusinessDetails);
        BackendStandIn.register("lending-platform-save-basic-details", LoanEndpoints::saveBasicDetails);
        BackendStandIn.register("lending-platform-save-business-details", LoanEndpoints::saveBusinessDetails);
        BackendStandIn.register("lending-platform-get-bank-master-list", LoanEndpoints::serviceableBanks);
        BackendStandIn.register("lending-platform-confirm-summary-detail", LoanEndpoints::confirmSummary);
        // v1 Aadhaar OTP check: the same request as v2's (userId, aadhaar_no, requestId, otp).
        BackendStandIn.register("lending-platform-validate-aadhaar-detail", LoanEndpoints::validateAadhaar);
        BackendStandIn.register("lending-platform-get-user-existing-bank-data", LoanEndpoints::existingBanks);
        BackendStandIn.register("lending-platform-get-user-existing-bank-data-v2", LoanEndpoints::existingBanks);
        BackendStandIn.register("lending-platform-save-bank-details", LoanEndpoints::saveBankDetails);
        // The v1 dedupe (DeDupeFlowHandler) asks with needHashKeyOnly and reads a clear answer.
        BackendStandIn.registerPlain("lending-platform-get-user-dedupe", LoanEndpoints::dedupe);
        BackendStandIn.register("lending-platform-enach-current-status", LoanEndpoints::enachStatus);
        BackendStandIn.register("lending-platform-generate-sanction-letter", LoanEndpoints::sanctionLetter);
        BackendStandIn.register("lending-platform-get-servicable-bank-list-v2", LoanEndpoints::serviceableBanks);
        BackendStandIn.register("register-user", LoanEndpoints::mslRegister);
        BackendStandIn.register("web-mpm/rest/uploadMSLAadharDocument", LoanEndpoints::mslDocuments);
        BackendStandIn.register("create-application", LoanEndpoints::mslCreateApplication);
        BackendStandIn.register("get-user-status", LoanEndpoints::mslStatus);
        BackendStandIn.register("get-webview-url", LoanEndpoints::mslWebView);
        BackendStandIn.register("get-bank-acc", LoanEndpoints::mslBanks);
        BackendStandIn.register("add-bank-acc", LoanEndpoints::mslAddBank);
        BackendStandIn.register("generalv2/agent-getPincode", LoanEndpoints::mslPincode);
        BackendStandIn.register("lending-platform-get-prelead-summary", LoanEndpoints::arthmateSummary);
        BackendStandIn.register("lending-platform-update-residence-details", LoanEndpoints::updateResidence);
        BackendStandIn.register("lending-platform-update-other-details", LoanEndpoints::arthmatePersonalDetails);
    }

    /** The display name of [code] in the master list [type] ("" for none). */
    private static String masterName(String type, String code) {
        for (String[] list : MASTER_DATA) {
            if (!list[0].equals(type)) continue;
            for (int i = 1; i < list.length; i++) if (list[i].startsWith(code + ":")) return list[i].substring(code.length() + 1);
        }
        return "";
    }

    /** Keeps what the preview's edit sent (its fields that are set) in the address [key] of the applicant's KYC. */
    private static JSONObject keepAddress(Application app, String key, JSONObject sent) throws JSONException {
        JSONObject address = kyc(app).optJSONObject(key);
        if (address == null) kyc(app).put(key, address = new JSONObject());
        java.util.Iterator<String> keys = sent == null ? java.util.Collections.emptyIterator() : sent.keys();
        while (keys.hasNext()) {
            String k = keys.next();
            if (!sent.isNull(k) && !sent.optString(k).trim().isEmpty()) address.put(k, sent.get(k));
        }
        return address;
    }

    /** The residence the applicant gave on the preview: address, residence type and years there. */
    private static JSONObject updateResidence(Call call) throws JSONException {
        Application app = of(call.state).byUserId(call.field("userId"));
        if (app == null) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "No application found.");
        JSONObject address = keepAddress(app, "residentialAddress", call.data.optJSONObject("address"));
        address.put("residenceAddressTypeName", masterName("ResidenceAddressType", address.optString("residenceAddressTypeCode")));
        if (address.has("stayDuration")) address.put("stayDuration", (int) parseLong(address.optString("stayDuration")));
        return StartJobEndpoints.ok("Residence details updated", null);
    }

    /** The applicant's personal details from the Arthmate preview (last and father's or spouse's name, e-mail, date of birth). */
    private static JSONObject arthmatePersonalDetails(Call call) throws JSONException {
        Application app = of(call.state).byUserId(call.field("userId"));
        if (app == null || !app.lenderCode.equalsIgnoreCase("ARTHMATE")) return updateOtherDetails(call);
        for (String key : new String[]{"lastName", "fatherOrSpouseName", "email", "dob"}) {
            if (!call.field(key).isEmpty()) kyc(app).put(key, call.field(key));
        }
        return StartJobEndpoints.ok("Personal details updated", null);
    }

    /** What the lender holds on the applicant after the Aadhaar, business and proof steps (father's name, DOB, business type, addresses...). */
    private static final Map<Application, JSONObject> kycs = new WeakHashMap<>();

    public static JSONObject kyc(Application app) {
        synchronized (kycs) {
            return kycs.computeIfAbsent(app, a -> new JSONObject());
        }
    }

    /**
     * The Arthmate application as its preview shows it (PreLeadSummaryDataResponse): the agent, the
     * applicant's KYC, the business and income given, and the lender's offer bounds.
     */
    private static JSONObject arthmateSummary(Call call) throws JSONException {
        Application app = of(call.state).byUserId(call.field("userId"));
        Agent agent = agent(call);
        if (app == null || agent == null || !app.lenderCode.equalsIgnoreCase("ARTHMATE")) return preLeadSummary(call);
        JSONObject kyc = kyc(app);
        String[] names = agent.name.trim().split("\\s+", 2);
        JSONObject basic = new JSONObject().put("userId", app.userId).put("agentCode", agent.agentCode).put("mobile", agent.mobile)
                .put("pan", agent.panNo).put("firstName", names[0]).put("lastName", kyc.optString("lastName", names.length > 1 ? names[1] : "")).put("fullName", agent.name);
        for (String key : new String[]{"fatherOrSpouseName", "dob", "gender", "email"}) basic.put(key, kyc.optString(key));
        for (String key : new String[]{"maritalStatusCode", "maritalStatusName", "qualificationCode", "qualificationName"}) {
            if (kyc.has(key)) basic.put(key, kyc.getString(key));
        }
        JSONObject business = new JSONObject().put("shopName", kyc.optString("shopName", agent.shopName))
                .put("shopOwnerName", kyc.optString("shopOwnerName", agent.name))
                .put("annualIncome", annualIncome(app) == null ? JSONObject.NULL : annualIncome(app));
        for (String key : new String[]{"businessTypeCode", "businessTypeName", "ownershipTypeCode", "ownershipTypeName", "totalBusinessExperience", "selectedBusinessType"}) {
            business.put(key, kyc.optString(key));
        }
        Lender lender = lender(call, app.lenderCode);
        JSONObject d = new JSONObject().put("userBasicDetails", basic).put("businessDetails", business)
                .put("enquiryDetails", new JSONObject().put("expectedLoanAmount", app.loanAmount > 0 ? String.valueOf((long) app.loanAmount)
                        : lender == null ? "" : String.valueOf((long) lender.offeredAmt)).put("tenure", app.tenure.isEmpty() ? null : app.tenure)
                        .put("purposeTypeCode", kyc.opt("purposeTypeCode")).put("purpose", kyc.opt("purpose")))
                .put("lenderDetail", new JSONObject().put("offerMinAmount", "10000")
                        .put("offerMaxAmount", lender == null ? "" : String.valueOf((long) lender.offeredAmt)));
        // An address not on file is null (the preview then asks for it), not an empty one it would show as "null Years"
        d.put("residentialAddress", kyc.has("residentialAddress") ? kyc.getJSONObject("residentialAddress") : JSONObject.NULL);
        d.put("businessAddress", kyc.has("businessAddress") ? kyc.getJSONObject("businessAddress") : JSONObject.NULL);
        return StartJobEndpoints.ok("Summary", d);
    }

    /** The agent's MSL credit line: the lender's KYC profile of the agent and how far the application got. */
    public static final class MslUser {
        public String gender = "", dob = "", email = "", residentType = "";
        public String street = "", locality = "", pincode = "", shopStreet = "", shopLocality = "", shopPincode = "";
        /** NEW, REGISTERED, DOCUMENTS, PROCESSING, then the lender's APPROVED or DECLINED, BANK_ADDED. */
        public String stage = "NEW";
        public long loanAmount, monthlyIncome;
        public int tenure;
        public String roi = "";
        public final Map<String, byte[]> documents = new LinkedHashMap<>();
        /** Accounts the agent added on the bank step (accountNo, ifsc), listed with the agent's own afterwards. */
        public final List<String[]> banks = new ArrayList<>();
    }

    private static final Map<Agent, MslUser> mslUsers = new WeakHashMap<>();

    public static MslUser msl(Agent agent) {
        synchronized (mslUsers) {
            return mslUsers.computeIfAbsent(agent, a -> new MslUser());
        }
    }

    /** Basic details: keeps the profile, the business address and the loan asked for; documents are asked next. */
    private static JSONObject mslRegister(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        JSONObject business = call.data.optJSONObject("businessAddress");
        JSONObject loan = call.data.optJSONObject("loanRequest");
        JSONObject finance = call.data.optJSONObject("financeBasicInfo");
        if (!call.field("panNumber").matches("[A-Z]{5}[0-9]{4}[A-Z]")) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Invalid PAN number.");
        if (!call.field("email").contains("@") || call.data.optLong("dob") <= 0) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Email and date of birth are required.");
        if (business == null || !business.optString("pincode").matches("\\d{6}")) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Invalid pincode.");
        if (loan == null || loan.optLong("amount") <= 0 || finance == null || finance.optLong("netMonthlyIncome") <= 0)
            return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Loan amount and monthly income are required.");
        MslUser msl = msl(agent);
        msl.email = call.field("email");
        msl.gender = call.field("gender");
        msl.shopStreet = business.optString("shopStreet");
        msl.shopLocality = business.optString("shopLocality");
        msl.shopPincode = business.optString("pincode");
        msl.loanAmount = loan.optLong("amount");
        msl.tenure = loan.optInt("tenure");
        msl.monthlyIncome = finance.optLong("netMonthlyIncome");
        msl.stage = "REGISTERED";
        return StartJobEndpoints.ok("User registered successfully", new JSONObject().put("name", agent.name).put("email", msl.email));
    }

    /** The Aadhaar proof (front and back in one image) of a registered user (Retrofit multipart, bare status). */
    private static JSONObject mslDocuments(Call call) throws JSONException {
        Agent agent = agent(call);
        MslUser msl = agent == null ? null : msl(agent);
        byte[] aadhaar = call.files.get("identityImagePath");
        JSONObject reply = new JSONObject().put("RESPONSE", "FAILED").put("RESP_CODE", StartJobEndpoints.FAILED);
        if (msl == null || !"REGISTERED".equals(msl.stage)) return reply.put("RESP_MSG", "Please complete your basic details first.");
        if (aadhaar == null || aadhaar.length == 0 || !call.field("document").contains("646"))
            return reply.put("RESP_MSG", "Please upload your Aadhaar card.");
        msl.documents.put("AADHAAR", aadhaar);
        msl.stage = "DOCUMENTS";
        return reply.put("RESPONSE", "SUCCESS").put("RESP_CODE", StartJobEndpoints.OK).put("RESP_MSG", "Document uploaded successfully");
    }

    /** Sends the application to the lender once the documents are in; it is then processing. */
    private static JSONObject mslCreateApplication(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        MslUser msl = msl(agent);
        if (!"DOCUMENTS".equals(msl.stage)) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Please upload your documents first.");
        msl.stage = "PROCESSING";
        return StartJobEndpoints.ok("Application created", new JSONObject().put("RESP_CODE", 204)
                .put("epOfferedAmt", String.valueOf(msl.loanAmount)));
    }

    private static JSONObject mslStatus(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        return StartJobEndpoints.ok("User status", new JSONObject().put("status", msl(agent).stage));
    }

    /** The lender's page for an approved credit line (after the bank step or its skip). */
    private static JSONObject mslWebView(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        MslUser msl = msl(agent);
        if (!"APPROVED".equals(msl.stage) && !"BANK_ADDED".equals(msl.stage))
            return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Your credit line is not approved yet.");
        msl.stage = "BANK_ADDED";
        return StartJobEndpoints.ok("Web view", mslWebPage(agent, msl));
    }

    /**
     * The agent's accounts as the bank step reads them (MslUserBankDetailsResponse): first the accounts
     * linked with EasyPay ("EP SAVING ACC": the settlement account, then those added on this step),
     * then the agent's own current account ("Current ACC").
     */
    private static JSONObject mslBanks(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        JSONArray list = new JSONArray();
        DmtEndpoints.BankAccount settlement = DmtEndpoints.data(call.state).bankAccounts.get(agent.agentId);
        if (settlement != null) list.put(mslBank(agent, settlement.bankName, settlement.accountNo, settlement.ifsc, "EP SAVING ACC"));
        AccountEndpoints.Data bank = AccountEndpoints.of(call.state);
        for (String[] added : msl(agent).banks) {
            AccountEndpoints.Branch branch = bank.branches.get(added[1]);
            list.put(mslBank(agent, branch == null ? "" : branch.bankName, added[0], added[1], "EP SAVING ACC"));
        }
        for (AccountEndpoints.Account account : bank.accounts.values()) {
            if (account.mobile.equals(agent.mobile))
                list.put(mslBank(agent, AccountEndpoints.OWN_BANK, account.accountNo, AccountEndpoints.OWN_IFSC, "Current ACC"));
        }
        return StartJobEndpoints.ok("Bank accounts", list);
    }

    private static JSONObject mslBank(Agent agent, String bankName, String accountNo, String ifsc, String type) throws JSONException {
        return new JSONObject().put("agentCode", agent.agentCode).put("agentName", agent.name).put("bankName", bankName)
                .put("accountNo", accountNo).put("ifsc", ifsc).put("accountType", type);
    }

    /** The account the approved credit line is paid into: kept for the agent (the lender's page comes next). */
    private static JSONObject mslAddBank(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        MslUser msl = msl(agent);
        String accountNo = call.field("accountNumber");
        String ifsc = call.field("ifsc").toUpperCase(java.util.Locale.ROOT);
        if (!"APPROVED".equals(msl.stage)) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Your credit line is not approved yet.");
        if (!accountNo.matches("[0-9]{6,18}")) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Invalid account number.");
        if (!ifsc.matches("[A-Z]{4}0[A-Z0-9]{6}")) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Invalid IFSC code.");
        for (String[] added : msl.banks) {
            if (added[0].equals(accountNo) && added[1].equals(ifsc)) return StartJobEndpoints.ok("Bank account added", null);
        }
        msl.banks.add(new String[]{accountNo, ifsc});
        return StartJobEndpoints.ok("Bank account added", null);
    }

    /** The cities of a pincode (the basic details' business locality and its suggestions). */
    private static JSONObject mslPincode(Call call) throws JSONException {
        String pin = call.field("pincode");
        String state = pin.matches("[1-9][0-9]{5}") ? RegistrationEndpoints.stateOfPin(pin) : null;
        if (state == null) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Please enter a valid pincode.");
        JSONArray cities = new JSONArray().put(new JSONObject().put("city", RegistrationEndpoints.districtOfPin(pin, state)));
        return StartJobEndpoints.ok("Pincode details", new JSONObject().put("objectData", cities));
    }

    private static JSONObject mslWebPage(Agent agent, MslUser msl) throws JSONException {
        String token = Integer.toHexString((agent.agentId + "/" + msl.loanAmount).hashCode());
        return new JSONObject().put("ssoWebUrl", BackendStandIn.baseUrl() + "msl/credit-line/" + agent.agentId + "?token=" + token)
                .put("token", token).put("userId", agent.agentId);
    }

    /** Keeps [income] as the annual income of [app], as its income step does. */
    public static void keepAnnualIncome(Application app, String income) {
        synchronized (annualIncomes) {
            annualIncomes.put(app, income);
        }
    }

    /** The annual income kept on [app], or null before the income step. */
    public static String annualIncome(Application app) {
        synchronized (annualIncomes) {
            return annualIncomes.get(app);
        }
    }

    /** Keeps the applicant's annual income on the application; the bank statement is asked for next. */
    private static JSONObject updateBusinessDetails(Call call) throws JSONException {
        Application app = of(call.state).byUserId(call.field("userId"));
        if (app == null) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "No application found.");
        String income = call.field("annualIncome");
        // The income step sends the income alone; the preview's edit sends it only when it changed.
        boolean preview = call.data.optJSONObject("address") != null;
        if (parseLong(income) <= 0 && !preview) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Annual income is required.");
        if (parseLong(income) > 0) {
            synchronized (annualIncomes) {
                annualIncomes.put(app, income);
            }
        }
        // The preview's edit also sends the business: type, ownership, experience and the shop's address.
        JSONObject kyc = kyc(app);
        String[][] business = {{"businessTypeCode", "BusinessType"}, {"ownershipTypeCode", "BusinessOwnershipType"}};
        for (String[] field : business) {
            String code = call.field(field[0]);
            if (!code.isEmpty()) kyc.put(field[0], code).put(field[0].replace("Code", "Name"), masterName(field[1], code));
        }
        if (!call.field("businessType").isEmpty()) kyc.put("selectedBusinessType", call.field("businessType"));
        if (!call.field("businessExperience").isEmpty()) kyc.put("totalBusinessExperience", call.field("businessExperience"));
        if (preview) {
            JSONObject address = keepAddress(app, "businessAddress", call.data.optJSONObject("address"));
            address.put("propertyTypeName", masterName("PropertyType", address.optString("propertyTypeCode")));
        }
        return StartJobEndpoints.ok("Business details updated", null);
    }

    // ---- Arthmate v1: the first journey's basic and business details, kept for its dedupe and summary ----

    /** How far a first-journey application got before its income proof: the last of its steps kept. */
    private static String v1Stage(Application app) {
        boolean addressProof = false, businessProof = false;
        for (String type : app.documents.keySet()) {
            addressProof |= !masterName("AddressProofDocument", type).isEmpty();
            businessProof |= !masterName("BusinessProofDocument", type).isEmpty();
        }
        if (businessProof) return "BUSINESS_DOC";
        if (kyc(app).has("ownershipTypeCode")) return "BUSINESS_INFO";
        return addressProof ? "ADDRESS_PROOF_DOC" : "BASIC_INFO";
    }

    /** Keeps [codeKey] of the request on [kyc] with its name in the master list [type]. */
    private static void keepCode(Call call, JSONObject kyc, String codeKey, String type) throws JSONException {
        String code = call.field(codeKey);
        if (!code.isEmpty()) kyc.put(codeKey, code).put(codeKey.replace("Code", "Name"), masterName(type, code));
    }

    /** v1 loan, personal and residence details: opens the agent's application of the first Arthmate journey. */
    private static JSONObject saveBasicDetails(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        JSONObject sent = call.data.optJSONObject("address");
        if (parseLong(call.field("expectedLoanAmount")) <= 0 || call.field("tenure").isEmpty())
            return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Loan amount and tenure are required.");
        if (sent == null || !sent.optString("pincode").matches("\\d{6}")) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Invalid pincode.");
        Application app = of(call.state).open(agent, "ARTHMATE");
        if ("NEW".equals(app.status)) app.status = "IN_PROGRESS";
        app.oldJourney = true;
        app.loanAmount = parseLong(call.field("expectedLoanAmount"));
        app.tenure = call.field("tenure");
        if (parseLong(call.field("annualIncome")) > 0) keepAnnualIncome(app, call.field("annualIncome"));
        JSONObject kyc = kyc(app);
        for (String key : new String[]{"lastName", "fatherOrSpouseName", "email", "dob", "gender"}) {
            if (!call.field(key).isEmpty()) kyc.put(key, call.field(key));
        }
        keepCode(call, kyc, "maritalStatusCode", "MaritalStatus");
        keepCode(call, kyc, "qualificationCode", "Qualification");
        if (!call.field("loanPurpose").isEmpty()) kyc.put("purposeTypeCode", call.field("loanPurpose")).put("purpose", masterName("LoanPurpose", call.field("loanPurpose")));
        JSONObject address = keepAddress(app, "residentialAddress", sent);
        address.put("residenceAddressTypeName", masterName("ResidenceAddressType", address.optString("residenceAddressTypeCode")));
        address.put("propertyTypeName", masterName("PropertyType", address.optString("propertyTypeCode")));
        if (address.has("stayDuration")) address.put("stayDuration", (int) parseLong(address.optString("stayDuration")));
        return StartJobEndpoints.ok("Basic details saved", new JSONObject().put("userId", app.userId));
    }

    /** v1 business details (type, ownership, experience, registration number, shop and its address); the business proof is asked next. */
    private static JSONObject saveBusinessDetails(Call call) throws JSONException {
        Application app = of(call.state).byUserId(call.field("userId"));
        if (app == null) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "No application found.");
        JSONObject sent = call.data.optJSONObject("address");
        if (call.field("ownershipTypeCode").isEmpty() || call.field("businessTypeCode").isEmpty())
            return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Business type and ownership are required.");
        if (sent == null || !sent.optString("pincode").matches("\\d{6}")) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Invalid pincode.");
        JSONObject kyc = kyc(app);
        keepCode(call, kyc, "businessTypeCode", "BusinessType");
        keepCode(call, kyc, "ownershipTypeCode", "BusinessOwnershipType");
        kyc.put("selectedBusinessType", call.field("businessTypeValue")).put("totalBusinessExperience", call.field("businessExperience"))
                .put("shopName", call.field("shopName")).put("shopOwnerName", call.field("shopOwnerName"))
                .put("businessIdentificationType", call.field("businessIdentificationType"))
                .put("businessIdentificationNumber", call.field("businessIdentificationNumber"));
        JSONObject address = keepAddress(app, "businessAddress", sent);
        address.put("propertyTypeName", masterName("PropertyType", address.optString("propertyTypeCode")));
        return StartJobEndpoints.ok("Business details saved", new JSONObject().put("userId", app.userId));
    }

    // ---- loans: home-loan lead, two-wheeler enquiry, Flexi lead, Credit Vidya bureau consent ----

    /** What the applicant gave on each two-wheeler, home-loan and Flexi application (amount, income, brand...). */
    private static final Map<Application, JSONObject> enquiries = new WeakHashMap<>();

    static void registerLeadJourneys() {
        BackendStandIn.register("lending-platform-confirm-summary-detail-v2", LoanEndpoints::confirmSummaryOrLead);
        BackendStandIn.register("lending-platform-get-core-control-details", LoanEndpoints::coreControlsWithRanges);
        BackendStandIn.register("lending-platform-update-other-details", LoanEndpoints::updateOtherDetails);
        BackendStandIn.register("lending-platform-get-prelead-summary", LoanEndpoints::preLeadSummary);
        BackendStandIn.register("generalv2/agent-credit_sendAgentAppDtl", LoanEndpoints::cvSubmitDetails);
        BackendStandIn.register("generalv2/agent-credit_getCreditWebView", LoanEndpoints::cvBureauPage);
        BackendStandIn.register("lending-platform-update-business-detail-flexi", LoanEndpoints::flexiBusinessDetails);
        BackendStandIn.register("lending-platform-get-prelead-summary-flexi", LoanEndpoints::flexiSummary);
        BackendStandIn.register("lending-platform-update-residence-details-flexi", LoanEndpoints::flexiResidence);
        BackendStandIn.register("lending-platform-update-other-details-flexi", LoanEndpoints::flexiOtherDetails);
        BackendStandIn.register("lending-platform-get-pincode-details-flexi", RegistrationEndpoints::pincode);
        BackendStandIn.register("lending-platform-confirm-summary-detail-flexi", LoanEndpoints::confirmSummary);
        BackendStandIn.register("lending-platform-get-lead-status-flexi", LoanEndpoints::flexiLeadStatus);
        BackendStandIn.register("lending-platform-save-user-consent", LoanEndpoints::saveConsentAnyCase);
        BackendStandIn.register("lending-platform-get-user-dedupe-v2", LoanEndpoints::dedupeV2);
        BackendStandIn.register("ondc-get-user-loans", LoanEndpoints::ondcLoansServiced);
        BackendStandIn.register("ondc-get-consent-details", LoanEndpoints::ondcConsentOrRepaymentOptions);
        BackendStandIn.register("get-repayment-link", LoanEndpoints::ondcRepaymentDue);
    }

    // ---- ONDC servicing: what a disbursed ONDC loan owes, and the repayment options the lender offers ----

    private static long ondcOutstanding(OndcLoan loan) {
        long paid = 0;
        for (JSONObject row : loan.payments) paid += parseLong(row.optString("repaymentAmount"));
        return parseLong(loan.principalAmount) - paid;
    }

    /** The monthly instalment of the principal at the loan's yearly rate over its tenure in months. */
    private static long ondcEmi(OndcLoan loan) {
        double p = parseLong(loan.principalAmount), r;
        try {
            r = Double.parseDouble(loan.interestRate.replace("%", "").trim()) / 1200;  // the offer's roi reads "21%"
        } catch (NumberFormatException e) {
            r = 0;
        }
        long n = ondcMonths(loan);
        return Math.round(r == 0 ? p / n : p * r * Math.pow(1 + r, n) / (Math.pow(1 + r, n) - 1));
    }

    /** The tenure in months: the offer's tenure reads "12 Months". */
    private static long ondcMonths(OndcLoan loan) {
        return Math.max(1, parseLong(loan.tenure.replaceAll("[^0-9.].*", "")));
    }

    /** The loan list with a disbursed loan's lender status (DISBURSED while anything is owed), its instalment and outstanding principal. */
    private static JSONObject ondcLoansServiced(Call call) throws JSONException {
        JSONObject reply = ondcLoans(call);
        Agent agent = agent(call);
        OndcLoan loan = agent == null ? null : of(call.state).ondcLoans.get(agent.agentId);
        JSONArray rows = reply.optJSONArray("DATA");
        if (loan == null || rows == null || rows.length() == 0 || !"LOAN_DISBURSAL_SUCCESS".equals(loan.lastStage)) return reply;
        long outstanding = ondcOutstanding(loan);
        rows.getJSONObject(0).put("loanStatus", outstanding > 0 ? "DISBURSED" : "CLOSED")
                .put("nextDueAmount", Math.min(ondcEmi(loan), outstanding)).put("outStandingPrincipal", String.valueOf(outstanding));
        // the offers carry no processing fee: the whole principal was paid out; what is payable is every instalment
        rows.getJSONObject(0).put("processingfee", "0").put("netDisbursedAmount", loan.principalAmount)
                .put("totalPaybleAmount", String.valueOf(ondcEmi(loan) * ondcMonths(loan)));
        StringBuilder address = new StringBuilder();
        for (String key : new String[] {"addressL1", "city", "state", "pincode"}) {
            String part = loan.form.getOrDefault(key, "");
            if (!part.isEmpty()) address.append(address.length() == 0 ? "" : ", ").append(part);
        }
        rows.getJSONObject(0).put("address", address.toString());
        return reply;
    }

    /** consentType LoanPayment: the ways a loan can be repaid (ForCloserFragment's options); other types as before. */
    private static JSONObject ondcConsentOrRepaymentOptions(Call call) throws JSONException {
        if (!"LoanPayment".equals(call.field("consentType"))) return ondcConsentText(call);
        JSONArray list = new JSONArray();
        String[][] options = {{"MISSED_EMI_PAYMENT", "Pay the instalment that is due."},
            {"PRE_PART_PAYMENT", "Pay a part of the outstanding principal."}, {"FORECLOSURE", "Close the loan by paying the whole outstanding principal."}};
        for (int i = 0; i < options.length; i++) {
            list.put(new JSONObject().put("displayOrder", i + 1).put("consentTitle", options[i][0]).put("consentDetail", options[i][1]));
        }
        return StartJobEndpoints.ok("Repayment options", list);
    }

    /** An instalment or foreclosure is worked out by the lender (the app sends a placeholder amount); a part payment is the amount typed. */
    private static JSONObject ondcRepaymentDue(Call call) throws JSONException {
        Agent agent = agent(call);
        OndcLoan loan = agent == null ? null : ondcLoanById(call, agent);
        if (loan != null && "FORECLOSURE".equals(call.field("repaymentType"))) call.data.put("amount", String.valueOf(ondcOutstanding(loan)));
        if (loan != null && "MISSED_EMI_PAYMENT".equals(call.field("repaymentType"))) {
            call.data.put("amount", String.valueOf(Math.min(ondcEmi(loan), ondcOutstanding(loan))));
        }
        return ondcRepaymentLink(call);
    }

    /** A submitted home-loan lead (confirmSummaryOrLead) stands at LEAD_CREATED; other leads as dedupe says. */
    private static JSONObject dedupeV2(Call call) throws JSONException {
        JSONObject reply = dedupe(call);
        Agent agent = agent(call);
        Application app = agent == null ? null : of(call.state).application(agent, call.field("lenderCode"));
        if (app != null && "SUBMITTED".equals(app.status) && enquiry(app).optBoolean("lead")) {
            reply.getJSONObject("DATA").put("RECENT_STAGE", "LEAD_CREATED");
        }
        return reply;
    }

    /** Flexi's consent names its lender "FLEXILOAN", the enquiry "FlexiLoan": lender codes match in any case. */
    private static JSONObject saveConsentAnyCase(Call call) throws JSONException {
        Agent agent = agent(call);
        String lender = call.field("lenderCode");
        if (agent != null && !lender.isEmpty() && of(call.state).application(agent, lender) == null) {
            for (Application app : of(call.state).applications.values()) {
                if (app.lenderCode.equalsIgnoreCase(lender) && of(call.state).application(agent, app.lenderCode) == app) {
                    call.data.put("lenderCode", app.lenderCode);
                }
            }
        }
        return saveConsent(call);
    }

    /** Flexi's amount step (sent as annualIncome) and its business-details edit (only what changed): kept on the application. */
    private static JSONObject flexiBusinessDetails(Call call) throws JSONException {
        Application app = of(call.state).byUserId(call.field("userId"));
        if (app == null) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "No application found.");
        long amount = parseLong(call.field("annualIncome"));
        if (amount <= 0 && !enquiry(app).has("annualIncome")) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Amount is required.");
        if (amount > 0) enquiry(app).put("annualIncome", String.valueOf(amount));
        keep(app, "business", call.data);
        keep(app, "businessAddress", call.data.optJSONObject("address"));
        return StartJobEndpoints.ok("Business details updated", null);
    }

    /** Flexi's residence edit: the address fields that changed. */
    private static JSONObject flexiResidence(Call call) throws JSONException {
        Application app = of(call.state).byUserId(call.field("userId"));
        if (app == null) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "No application found.");
        keep(app, "residentialAddress", call.data.optJSONObject("address"));
        return StartJobEndpoints.ok("Residence details updated", null);
    }

    /** Flexi's personal and loan-request edits: the fields that changed. */
    private static JSONObject flexiOtherDetails(Call call) throws JSONException {
        Application app = of(call.state).byUserId(call.field("userId"));
        if (app == null) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "No application found.");
        keep(app, "other", call.data);
        return StartJobEndpoints.ok("Details updated", null);
    }

    /** Merges the given (non-empty) values of [from] into the section [name] of the application's enquiry. */
    private static void keep(Application app, String name, JSONObject from) throws JSONException {
        JSONObject section = enquiry(app).optJSONObject(name);
        if (section == null) enquiry(app).put(name, section = new JSONObject());
        java.util.Iterator<String> keys = from == null ? java.util.Collections.emptyIterator() : from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!from.isNull(key) && !from.optString(key).isEmpty()) section.put(key, from.get(key));
        }
    }

    /**
     * Flexi's preview (PreSummaryResponse): the summary with what the amount step and the preview's
     * sheets kept; every field is answered ("" or 0 while not given), the loan amount is the offer's
     * until one is asked for, the tenure the lender's recommended one until one is chosen.
     */
    private static JSONObject flexiSummary(Call call) throws JSONException {
        JSONObject reply = preLeadSummary(call);
        Application app = of(call.state).byUserId(call.field("userId"));
        if (app == null || !reply.has("DATA")) return reply;
        JSONObject d = reply.getJSONObject("DATA"), business = enquiry(app).optJSONObject("business"), other = enquiry(app).optJSONObject("other");
        business = business == null ? new JSONObject() : business;
        other = other == null ? new JSONObject() : other;
        JSONObject basic = d.getJSONObject("userBasicDetails");
        for (String key : new String[]{"firstName", "lastName", "email", "dob", "gender", "fatherOrSpouseName"}) basic.put(key, other.optString(key, basic.optString(key)));
        basic.put("maritalStatusCode", other.optString("maritalStatusCode")).put("maritalStatusName", masterName("MaritalStatus", other.optString("maritalStatusCode")))
                .put("qualificationCode", other.optString("qualificationCode")).put("qualificationName", masterName("Qualification", other.optString("qualificationCode")))
                .put("selectedQualificationType", other.optString("qualificationTypeName"));
        d.getJSONObject("enquiryDetails").put("expectedLoanAmount", other.optString("expectedLoanAmount", "200000"))
                .put("tenure", other.optString("tenure", app.tenure.isEmpty() ? String.valueOf(recommendedTenure(call, app)) : app.tenure))
                .put("purposeTypeCode", other.optString("loanPurpose"))
                .put("purpose", masterName("LoanPurpose", other.optString("loanPurpose"))).put("selectedLoanPurpose", other.optString("loanPurposeTypeName"));
        d.getJSONObject("businessDetails").put("businessTypeCode", business.optString("businessTypeCode"))
                .put("businessTypeName", masterName("BusinessType", business.optString("businessTypeCode"))).put("selectedBusinessType", business.optString("businessType"))
                .put("ownershipTypeCode", business.optString("ownershipTypeCode")).put("ownershipTypeName", masterName("BusinessOwnershipType", business.optString("ownershipTypeCode")))
                .put("totalBusinessExperience", business.optString("businessExperience")).put("shopOwnerName", business.optString("shopOwnerName"));
        for (String name : new String[]{"residentialAddress", "businessAddress"}) {
            JSONObject kept = enquiry(app).optJSONObject(name), address = new JSONObject();
            kept = kept == null ? new JSONObject() : kept;
            for (String key : new String[]{"addressLine1", "addressLine2", "addressLine3", "area", "city", "state", "pincode", "propertyTypeCode", "residenceAddressTypeCode"}) {
                address.put(key, kept.optString(key));
            }
            d.put(name, address.put("propertyTypeName", masterName("PropertyType", kept.optString("propertyTypeCode")))
                    .put("residenceAddressTypeName", masterName("ResidenceAddressType", kept.optString("residenceAddressTypeCode")))
                    .put("stayDuration", (int) parseLong(kept.optString("stayDuration"))));
        }
        return reply;
    }

    /** A confirmed Flexi lead is with the lender, whose journey continues on its own page. */
    private static JSONObject flexiLeadStatus(Call call) throws JSONException {
        Application app = of(call.state).byUserId(call.field("userId"));
        if (app == null || !"SUBMITTED".equals(app.status)) {
            return new JSONObject().put("RESP_CODE", StartJobEndpoints.FAILED).put("RESP_MSG", "Lead not created")
                    .put("DATA", new JSONObject().put("RESP_MSG", "Your lead is not created yet."));
        }
        return StartJobEndpoints.ok("Lead created", new JSONObject()
                .put("FLEXI_WEBVIEW_URL", BackendStandIn.baseUrl() + "/flexiloans/journey/" + app.leadId));
    }

    /** The app sends the monthly income as netMonthlyIncome; cvSubmit reads monthlyIncome. */
    private static JSONObject cvSubmitDetails(Call call) throws JSONException {
        if (call.field("monthlyIncome").isEmpty()) call.data.put("monthlyIncome", call.field("netMonthlyIncome"));
        return cvSubmit(call);
    }

    /** The lender's bureau-consent page for a loan whose application details were sent. */
    private static JSONObject cvBureauPage(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        CvLoan loan = of(call.state).cvLoans.get(agent.agentId);
        if (loan == null || !loan.applicationSent) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Please submit your details first.");
        return StartJobEndpoints.ok("Bureau consent", new JSONObject().put("status", "PENDING")
                .put("webviewUrl", BackendStandIn.baseUrl() + "/creditvidya/bureau-consent/" + loan.loanId));
    }

    /** The enquiry kept on [app] (amount, income, brand, email...), empty before its first step. */
    public static JSONObject enquiry(Application app) {
        synchronized (enquiries) {
            return enquiries.computeIfAbsent(app, a -> new JSONObject());
        }
    }

    /**
     * The home-loan lead names no application (userId): it is the agent's lead with the lender, made
     * from the details sent. Other confirmations go to confirmSummary.
     */
    private static JSONObject confirmSummaryOrLead(Call call) throws JSONException {
        if (!call.field("userId", "id").isEmpty() || call.field("lenderCode").isEmpty()) return confirmSummary(call);
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        if (call.field("firstName").isEmpty() || call.field("mobile").isEmpty())
            return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Name and mobile are required.");
        if (!call.field("pincode").matches("\\d{6}")) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Invalid pincode.");
        if (parseLong(call.field("expectedLoanAmount")) <= 0) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Loan amount is required.");
        Application app = of(call.state).open(agent, call.field("lenderCode"));
        JSONObject enquiry = enquiry(app).put("lead", true);
        for (String key : new String[]{"firstName", "lastName", "email", "mobile", "pincode", "expectedLoanAmount", "loanPurpose", "employmentType", "obligationActive"}) {
            enquiry.put(key, call.field(key));
        }
        app.loanAmount = parseLong(call.field("expectedLoanAmount"));
        app.status = "SUBMITTED";
        if (app.leadId.isEmpty()) app.leadId = "EPL" + app.userId;
        return StartJobEndpoints.ok("Your lead has been submitted", new JSONObject().put("EASYPAY_LEAD_ID", app.leadId));
    }

    /**
     * Master lists, with the home-loan amount range as the lender's bounds (ABHL.MinLoanAmt /
     * ABHL.MaxLoanAmt) and the two-wheeler lender's brands.
     */
    private static JSONObject coreControlsWithRanges(Call call) throws JSONException {
        JSONArray many = call.data.optJSONArray("MasterDataType");
        String one = many == null ? call.field("MasterDataType") : "";
        boolean range = one.equals("ABHL.LoanAmtRange") || (many != null && many.toString().contains("\"ABHL.LoanAmtRange\""));
        boolean brands = one.equals("Muthoot2WheelerBrands") || (many != null && many.toString().contains("\"Muthoot2WheelerBrands\""));
        JSONObject reply = coreControls(call);
        if (!range && !brands) return reply;
        JSONObject d = reply.optJSONObject("DATA") == null ? new JSONObject() : reply.getJSONObject("DATA");
        if (range) {
            d.put("ABHL.LoanAmtRange", new JSONArray()
                    .put(new JSONObject().put("key", "ABHL.MinLoanAmt").put("value", "500000").put("displayOrder", 1))
                    .put(new JSONObject().put("key", "ABHL.MaxLoanAmt").put("value", "10000000").put("displayOrder", 2)));
        }
        if (brands) {
            JSONArray list = new JSONArray();
            String[] names = {"Hero", "Honda", "TVS", "Bajaj"};
            for (int i = 0; i < names.length; i++) {
                list.put(new JSONObject().put("key", names[i].toUpperCase()).put("value", names[i]).put("displayOrder", i + 1));
            }
            // Asked alone, the list is the answer (CoreControlResponse); asked with others, one list each.
            if (many == null) return StartJobEndpoints.ok("Master data", list);
            d.put("Muthoot2WheelerBrands", list);
        }
        return StartJobEndpoints.ok("Master data", d);
    }

    /** Keeps the amount, income, brand and (from the preview) email on the application. */
    private static JSONObject updateOtherDetails(Call call) throws JSONException {
        Application app = of(call.state).byUserId(call.field("userId"));
        if (app == null) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "No application found.");
        if (parseLong(call.field("expectedLoanAmount")) <= 0 || parseLong(call.field("annualIncome")) <= 0)
            return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Loan amount and income are required.");
        JSONObject enquiry = enquiry(app);
        for (String key : new String[]{"expectedLoanAmount", "annualIncome", "vehicleBrand", "tenure", "loanPurpose", "email"}) {
            if (!call.field(key).isEmpty()) enquiry.put(key, call.field(key));
        }
        app.loanAmount = parseLong(call.field("expectedLoanAmount"));
        app.tenure = call.field("tenure");
        return StartJobEndpoints.ok("Details updated", null);
    }

    /** The application as the preview shows it: the agent's profile and the enquiry kept so far. */
    private static JSONObject preLeadSummary(Call call) throws JSONException {
        Application app = of(call.state).byUserId(call.field("userId"));
        if (app == null) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "No application found.");
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        JSONObject enquiry = enquiry(app);
        String[] names = agent.name.trim().split("\\s+", 2);
        JSONObject basic = new JSONObject().put("userId", app.userId).put("agentCode", agent.agentCode).put("mobile", agent.mobile)
                .put("pan", agent.panNo).put("firstName", names[0]).put("lastName", names.length > 1 ? names[1] : "")
                .put("fullName", agent.name).put("email", enquiry.optString("email", ""));
        JSONObject details = new JSONObject().put("expectedLoanAmount", enquiry.optString("expectedLoanAmount", ""))
                .put("annualIncome", enquiry.optString("annualIncome", "")).put("vehicleBrand", enquiry.optString("vehicleBrand", ""))
                .put("tenure", app.tenure).put("purpose", enquiry.optString("loanPurpose", ""));
        return StartJobEndpoints.ok("Summary", new JSONObject().put("userBasicDetails", basic).put("enquiryDetails", details)
                .put("businessDetails", new JSONObject().put("shopName", agent.shopName).put("annualIncome", enquiry.optString("annualIncome", "")))
                .put("lenderDetail", new JSONObject().put("offerMinAmount", "10000").put("offerMaxAmount", "200000")
                        .put("tenureList", new JSONArray().put("6").put("9").put("12"))));
    }

    /** The disbursal account already on the application (v1's and v2's ExistingBankListResponse rows), none before the bank step. */
    private static JSONObject existingBanks(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        Application app = of(call.state).byUserId(call.field("userId"));
        if (app == null) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "No application found.");
        JSONArray list = new JSONArray();
        AccountEndpoints.Branch branch = AccountEndpoints.of(call.state).branches.get(app.ifsc);
        if (!app.accountNumber.isEmpty()) {
            list.put(new JSONObject().put("accountNo", app.accountNumber).put("ifsc", app.ifsc)
                    .put("bankName", branch == null ? "" : branch.bankName).put("accountType", "AccountType.SavingAccount")
                    .put("agentName", agent.name).put("agentCode", String.valueOf(agent.agentId)));
        }
        return StartJobEndpoints.ok("Bank accounts", list);
    }

    /** Keeps the disbursal account (the e-mandate debits it) once its IFSC is a known branch. */
    private static JSONObject saveBankDetails(Call call) throws JSONException {
        Application app = of(call.state).byUserId(call.field("userId"));
        if (app == null) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "No application found.");
        String account = call.field("accountNumber");
        String ifsc = call.field("ifscCode").toUpperCase(java.util.Locale.ENGLISH);
        if (!account.matches("[0-9]{9,18}")) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Please enter a valid account number.");
        if (!AccountEndpoints.of(call.state).branches.containsKey(ifsc)) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Invalid IFSC code.");
        app.accountNumber = account;
        app.ifsc = ifsc;
        return StartJobEndpoints.ok("Bank details saved successfully", null);
    }

    /** Applications whose sanction letter the lender has issued. */
    private static final Map<Application, Boolean> sanctionLetters = new WeakHashMap<>();

    public static boolean sanctionLetterIssued(Application app) {
        synchronized (sanctionLetters) {
            return sanctionLetters.containsKey(app);
        }
    }

    /** v2: whether the e-mandate the agent authorised on the bank's page is registered. */
    private static JSONObject enachStatus(Call call) throws JSONException {
        Application app = of(call.state).byUserId(call.field("userId"));
        if (app == null) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "No application found.");
        if (!"ACTIVE".equals(app.mandate)) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Your e-mandate is not registered yet.");
        return StartJobEndpoints.ok("E-mandate registered successfully", new JSONObject().put("status", app.mandate));
    }

    /** The sanction letter of a booked loan (its amount and tenure), issued once. */
    private static JSONObject sanctionLetter(Call call) throws JSONException {
        Application app = of(call.state).byUserId(call.field("userId"));
        if (app == null) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "No application found.");
        if (!app.loanCreated) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "The loan is not booked yet.");
        synchronized (sanctionLetters) {
            sanctionLetters.put(app, Boolean.TRUE);
        }
        return StartJobEndpoints.ok("Sanction letter generated", new JSONObject().put("documentType", "SANCTION_LETTER")
                .put("userId", String.valueOf(app.userId)));
    }

    /** Banks whose statements the lender reads (GetBankMasterListResponse): the stand-in's branch master, one row a bank. */
    private static JSONObject serviceableBanks(Call call) throws JSONException {
        Map<String, String> banks = new LinkedHashMap<>();
        for (AccountEndpoints.Branch branch : AccountEndpoints.of(call.state).branches.values()) banks.putIfAbsent(branch.bankId, branch.bankName);
        JSONArray list = new JSONArray();
        for (Map.Entry<String, String> bank : banks.entrySet()) {
            list.put(new JSONObject().put("bankCode", bank.getKey()).put("bankName", bank.getValue()).put("bankLogoURI", ""));
        }
        return StartJobEndpoints.ok("Serviceable banks", list);
    }
}
