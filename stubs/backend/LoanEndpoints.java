/*
 * Stand-in for the lending side of the loan jobs (J34-J43):
 *  - J34 lender marketplace: the lender offers shown on the home page's lending tile and in
 *    MSLActivity (lending-platform-get-all-lending-offer), lead details, MSL user check.
 *  - J35-J38 lending-platform applications (Arthmate v1/v2, home/personal, two-wheeler): landing
 *    dedupe (v1, v2), user enquiry creation, consent, pre-lead summary confirmation. Each agent has
 *    one application per lender code; its stage is kept so a journey resumes where it stopped.
 *  - J39 Flexi: dedupe and enquiry.
 *  - J40 Credit Vidya: previous-loan check, registration (with the PAN the agent enters), loan
 *    details, loan status.
 *  - J42/J43 ONDC finance: user dedupe (lastStage of the agent's application), the agent's loans.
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

    /** The agent's ONDC finance loan (J42/J43). */
    public static final class OndcLoan {
        public String lastStage = "NO_USER_FOUND";
        public String loanId = "";
        public String principalAmount = "";
        public String interestRate = "";
        public String tenure = "";
        public String lender = "";
        /** Enquiry-form answers kept so far (paramKey -> value), e.g. employmentType, income. */
        public final Map<String, String> form = new LinkedHashMap<>();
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
        BackendStandIn.register("generalv2/agent-credit_getCreditPrevLoanCheck", LoanEndpoints::cvDedupe);
        BackendStandIn.register("generalv2/agent-credit_registerAgent", LoanEndpoints::cvRegister);
        BackendStandIn.register("generalv2/agent-credit_sendAgentAppDtl", LoanEndpoints::cvSubmit);
        BackendStandIn.register("generalv2/agent-credit_getAgentCreditStatusCheck", LoanEndpoints::cvStatus);
        BackendStandIn.register("ondc-lending-user-dedupe", LoanEndpoints::ondcDedupe);
        BackendStandIn.register("ondc-get-user-loans", LoanEndpoints::ondcLoans);
        BackendStandIn.register("ondc-lending-get-enquiry-form", LoanEndpoints::ondcForm);
    }

    private static Agent agent(Call call) {
        return StartJobEndpoints.agentOf(call);
    }

    private static JSONObject noAgent() throws JSONException {
        return StartJobEndpoints.sessionExpired();
    }

    // ---- J34 marketplace ----

    private static JSONObject lenders(Call call) throws JSONException {
        List<Lender> lenders = of(call.state).lenders;
        if (lenders.isEmpty()) {
            return StartJobEndpoints.error(StartJobEndpoints.NO_DATA, "No lending offer available for this pincode.");
        }
        Agent agent = agent(call);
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

    private static JSONObject mslCheckUser(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        JSONObject user = new JSONObject();
        // 300: new user, the app asks for income and loan amount next.
        user.put("RESP_CODE", 300);
        user.put("name", agent.name);
        user.put("panNumber", agent.panNo);
        user.put("epOfferedAmt", "50000");
        return StartJobEndpoints.ok("User details", user);
    }

    // ---- J35-J39 lending-platform applications ----

    private static JSONObject dedupe(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        String lender = call.field("lenderCode");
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
        d.put("SANCTION_OFFER", submitted ? "P" : "N");
        d.put("RECENT_STAGE", submitted ? "LEAD_CREATION" : "BUSINESS_INFO");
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

    // ---- J40 Credit Vidya ----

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

    // ---- J42/J43 ONDC finance ----

    private static JSONObject ondcDedupe(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return noAgent();
        OndcLoan loan = of(call.state).ondcLoan(agent);
        JSONObject d = new JSONObject();
        d.put("lastStage", loan.lastStage);
        if (!loan.loanId.isEmpty()) {
            d.put("loanId", loan.loanId);
            d.put("principalAmount", loan.principalAmount);
            d.put("interestRate", loan.interestRate);
            d.put("tenure", loan.tenure);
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
        known.putIfAbsent("firstName", agent.name);
        known.putIfAbsent("contactNumber", agent.mobile);
        known.putIfAbsent("pan", agent.panNo);
        String[][] params = {
            {"firstName", "First Name", "TEXT", "[A-Za-z ]+", ""},
            {"lastName", "Last Name", "TEXT", "[A-Za-z ]+", ""},
            {"dob", "Date of Birth", "DATE", "", ""},
            {"gender", "Gender", "DROPDOWN", "", "M:Male,F:Female,T:Transgender"},
            {"pan", "PAN", "TEXT", "[A-Z]{5}[0-9]{4}[A-Z]", ""},
            {"contactNumber", "Mobile Number", "NUMBER", "[6-9][0-9]{9}", ""},
            {"email", "Email", "EMAIL", "", ""},
            {"employmentType", "Employment Type", "DROPDOWN", "", "salaried:Salaried,selfEmployed:Self Employed"},
            {"income", "Monthly Income", "NUMBER", "[0-9]+", ""},
            {"endUse", "Loan Purpose", "DROPDOWN", "", "business:Business,education:Education,health:Health,other:Other"},
            {"addressL1", "Address Line 1", "TEXT", "", ""},
            {"city", "City", "TEXT", "", ""},
            {"state", "State", "TEXT", "", ""},
            {"pincode", "Pincode", "NUMBER", "[1-9][0-9]{5}", ""},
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
            param.put("displayCategory", "PERSONAL");
            JSONArray options = new JSONArray();
            if (!p[4].isEmpty()) {
                for (String option : p[4].split(",")) {
                    String[] kv = option.split(":");
                    options.put(new JSONObject().put("key", kv[0]).put("value", kv[1]));
                }
            }
            param.put("optionList", options);
            inputs.put(param);
        }
        return StartJobEndpoints.ok("Enquiry form", new JSONObject().put("inputParams", inputs));
    }

    private static long parseLong(String text) {
        try {
            return (long) Double.parseDouble(text.replace(",", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
