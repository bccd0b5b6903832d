/*
 * Stand-in for the server side of the AEPS jobs: the agent's AEPS biller status, banks,
 * AEPS customers, customer charges, the RD hash (wadh), the AEPS transactions (balance enquiry,
 * cash withdrawal, mini statement, Aadhaar Pay on the ICICI/Fingpay and NSDL routes) and the
 * micro-ATM/AEPS-ATM pre-calls (the Fino partner server is FinoPartnerEndpoints), and the
 * ICICI/Fingpay merchant onboarding with its OTP and biometric eKYC steps, and the agent's identity
 * gates (PAN self-declaration photo, face match with its capture count, video KYC link). Customers' bank
 * accounts live here, keyed by Aadhaar number and bank IIN: a withdrawal lowers the account balance, credits the agent's wallet (with commission)
 * and shows in the account's mini statement. Every transaction checks the PID block the RD
 * service returned (well-formed, errCode 0, encrypted data present). Answers are computed from the
 * request and this data, in the JSON shape the app's response classes read.
 */
package backend;

import backend.BackendStandIn.Call;
import backend.BackendState.Agent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import static backend.StartJobEndpoints.FAILED;
import static backend.StartJobEndpoints.OK;
import static backend.StartJobEndpoints.error;
import static backend.StartJobEndpoints.money;
import static backend.StartJobEndpoints.ok;

public final class AepsEndpoints {

    /** The answer code of an AEPS status / bank list / customer call the app reads as success. */
    static final int DONE = 200;
    static final int NOT_FOUND = 400;
    /** Agent commission per successful withdrawal / Aadhaar Pay, percent of the amount. */
    static final double COMMISSION_PERCENT = 0.5;
    static final int MINI_STATEMENT_ROWS = 10;

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    /** One statement line of a customer account. */
    public static final class Entry {
        public final LocalDateTime time;
        public final double amount;
        public final boolean credit;
        public final String narration;

        public Entry(LocalDateTime time, double amount, boolean credit, String narration) {
            this.time = time;
            this.amount = amount;
            this.credit = credit;
            this.narration = narration;
        }
    }

    /** A customer's bank account reachable by Aadhaar (AEPS). */
    public static final class Account {
        public final String aadhaar;
        public final String iin;
        public double balance;
        public final List<Entry> statement = new ArrayList<>();

        Account(String aadhaar, String iin, double balance) {
            this.aadhaar = aadhaar;
            this.iin = iin;
            this.balance = balance;
        }
    }

    /** AEPS approval and today's two-factor state of an agent. */
    public static final class AgentAeps {
        public boolean fingpayApproved = true;
        public boolean fingpayEkycDone = true;
        public boolean nsdlApproved;
        public boolean twoFactorEnabled = true;
        public boolean twoFactorDone;
        /** Micro-ATM through the ICICI/Fingpay SDK instead of Fino. */
        public boolean fingpayMicroAtm;
        /** The home page's UPI tile opens the UPI QR screen (else "coming soon"). */
        public boolean upiQrRouting = true;
        /** The ICICI eKYC OTP step of Fingpay onboarding: its reference, then whether it was verified. */
        String ekycPrimaryKeyId;
        String ekycTxnId;
        public boolean ekycOtpVerified;
        /** The agent's self verification by OTP. */
        public boolean selfVerified;
        /** Face captures reported for the agent's face match, FACE_CAPTURES at most. */
        public int faceCaptures;
    }

    /** A bank account cash can be deposited into (by account number, ICICI cash deposit). */
    public static final class DepositAccount {
        public final String holder;
        public double balance;

        public DepositAccount(String holder, double balance) {
            this.holder = holder;
            this.balance = balance;
        }
    }

    /** A cash deposit between its OTP and its booking. */
    static final class PendingDeposit {
        final int id;
        final String mobile;
        final String accountNo;
        final double amount;
        final String fingpayTxnId;
        boolean verified;

        PendingDeposit(int id, String mobile, String accountNo, double amount, String fingpayTxnId) {
            this.id = id;
            this.mobile = mobile;
            this.accountNo = accountNo;
            this.amount = amount;
            this.fingpayTxnId = fingpayTxnId;
        }
    }

    /** All AEPS data of one stand-in run. */
    public static final class Bank {
        public final Map<String, String> banks = new LinkedHashMap<>();
        public final Map<String, Account> accounts = new LinkedHashMap<>();
        /** AEPS customers: mobile -> name. */
        public final Map<String, String> customers = new LinkedHashMap<>();
        /** Customer charge per service (ST); none is free. */
        public final Map<String, Double> charges = new LinkedHashMap<>();
        public final Map<Integer, AgentAeps> agents = new LinkedHashMap<>();
        public final Map<String, DepositAccount> depositAccounts = new LinkedHashMap<>();
        final Map<Integer, PendingDeposit> deposits = new LinkedHashMap<>();
        private int nextRrn = 1;
        private int nextDeposit = 4501;

        Bank() {
            banks.put("607094", "State Bank of India");
            banks.put("508534", "ICICI Bank");
            banks.put("607152", "HDFC Bank");
            banks.put("607153", "Axis Bank");
            banks.put("607027", "Punjab National Bank");
        }

        public Account openAccount(String aadhaar, String iin, double balance) {
            Account account = new Account(aadhaar, iin, balance);
            accounts.put(aadhaar + "@" + iin, account);
            return account;
        }

        public Account account(String aadhaar, String iin) {
            return accounts.get(aadhaar + "@" + iin);
        }

        public AgentAeps agent(Agent agent) {
            return agents.computeIfAbsent(agent.agentId, id -> new AgentAeps());
        }

        String rrn() {
            return String.format(Locale.ENGLISH, "%012d", 400000000000L + nextRrn++);
        }
    }

    private static final Map<BackendState, Bank> BANKS = new WeakHashMap<>();

    private AepsEndpoints() {
    }

    /** The AEPS data of the running stand-in (tests seed accounts and agent states here). */
    public static synchronized Bank bank(BackendState state) {
        return BANKS.computeIfAbsent(state, s -> new Bank());
    }

    static void registerAll() {
        BackendStandIn.register("general/agent-checkAgentAepsStatusV2", AepsEndpoints::billerStatus);
        BackendStandIn.register("general/agent-checkAgentAepsStatus", AepsEndpoints::billerStatus);
        BackendStandIn.register("general/agent-checkupiDepositStatus", AepsEndpoints::depositStatus);
        BackendStandIn.register("getallbank", AepsEndpoints::banks);
        BackendStandIn.register("customersearch", AepsEndpoints::searchCustomer);
        BackendStandIn.register("addcustomer", AepsEndpoints::addCustomer);
        BackendStandIn.register("getcustomercharge", AepsEndpoints::customerCharge);
        BackendStandIn.register("getRdHashDataAgent", AepsEndpoints::rdHash);
        BackendStandIn.register("txn/aeps-balanceinfoV2", call -> balance(call));
        BackendStandIn.register("txn/iciciaeps-balanceinfo", call -> balance(call));
        BackendStandIn.register("txn/aeps-accountwithdrawalV3", call -> withdraw(call, "AEPS"));
        BackendStandIn.register("txn/iciciaeps-withdrawal", call -> withdraw(call, "ICICIAEPS"));
        BackendStandIn.register("txn/aadharPpay-accountwithdrawal", call -> withdraw(call, "AADHAARPAY"));
        BackendStandIn.register("txn/iciciaeps-miinistatement", AepsEndpoints::miniStatement);
        BackendStandIn.register("txn/iciciaeps-deposite", AepsEndpoints::aepsDeposit);
        BackendStandIn.register("txn/finomicroatm-withdrawal", call -> finoRequest(call, "151", true));
        BackendStandIn.register("txn/finomicroatm-balanceinfo", call -> finoRequest(call, "152", false));
        BackendStandIn.register("txn/finoaeps-withdrawal", call -> finoRequest(call, "153", true));
        BackendStandIn.register("txn/finoaeps-balnceinfo", call -> finoRequest(call, "154", false));
        BackendStandIn.register("txn/icicimicroatm-addtxn", AepsEndpoints::iciciMicroAtmTxn);
        BackendStandIn.register("fingpay/microatm-result", AepsEndpoints::fingpayMicroAtmResult);
        BackendStandIn.register("txn/icicicashDepositSendOTP", AepsEndpoints::depositSendOtp);
        BackendStandIn.register("txn/icicicashDepositVerifyOTP", AepsEndpoints::depositVerifyOtp);
        BackendStandIn.register("txn/icicicashDepositTxn", AepsEndpoints::depositTxn);
        BackendStandIn.register("txn/agent-iciciGetCompanyType", AepsEndpoints::companyTypes);
        BackendStandIn.register("general/agent-iciciEkycOnboardingWithOtp", AepsEndpoints::ekycSendOtp);
        BackendStandIn.register("general/agent-iciciEkycVerifyOtp", AepsEndpoints::ekycVerifyOtp);
        BackendStandIn.register("general/agent-iciciEkycOnboardingWithBiometric", AepsEndpoints::ekycBiometric);
        BackendStandIn.register("epMoney/yb/iciciEkycOnboardingV2", AepsEndpoints::fingpayOnboarding);
        BackendStandIn.register("getAadharDataWithBiometricSelfVerification", AepsEndpoints::selfVerificationAadhaar);
        BackendStandIn.register("agent/sendAgentOtpForSelfVerification", AepsEndpoints::selfVerificationOtp);
        BackendStandIn.register("agent/verifyAgentOtpForSelfVerification", AepsEndpoints::selfVerificationVerify);
        BackendStandIn.register("txn/iciciAeps2FA", AepsEndpoints::twoFactor);
        BackendStandIn.register("txn/iciciAepschild2FA", AepsEndpoints::twoFactor);
        BackendStandIn.register("txn/agent-twoFactorAuthLogin", AepsEndpoints::twoFactor);
        BackendStandIn.register("txn/agent-twoFactorchildAuthLogin", AepsEndpoints::twoFactor);
        BackendStandIn.register("web-mpm/rest/uploadPanSelfKycDocument", AepsEndpoints::panSelfDeclaration);
        BackendStandIn.register("generalv2/agent-agentfaceCaptureCount", AepsEndpoints::faceCaptureCount);
        BackendStandIn.register("agent/agentfaceMatching", AepsEndpoints::faceMatching);
        BackendStandIn.register("generalv2/agent-weblinkVideoKyc", AepsEndpoints::videoKycLink);
        FinoPartnerEndpoints.registerAll();
    }

    // ---- ICICI/Fingpay onboarding ----

    static final String[] COMPANY_TYPES = {"Proprietorship", "Partnership", "Private Limited", "Public Limited", "LLP"};

    private static JSONObject companyTypes(Call call) throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = 0; i < COMPANY_TYPES.length; i++) {
            list.put(new JSONObject().put("companyId", String.valueOf(i + 1)).put("companyType", COMPANY_TYPES[i]));
        }
        return ok("Company types fetched", list);
    }

    /** Self verification, first the agent's own fingerprint on the Aadhaar number: the Aadhaar details (RESP_CODE 200). */
    private static JSONObject selfVerificationAadhaar(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return error(NOT_FOUND, "Agent not found.");
        String aadhaar = call.field("CUSTOMER_AADHARNUMBER");
        if (!aadhaar.matches("[2-9][0-9]{11}")) return error(FAILED, "Invalid Aadhaar number.");
        String pid = pidProblem(call.field("DEVICE_DATAXML"));
        if (pid != null) return error(FAILED, pid);
        JSONObject data = new JSONObject().put("AadhaarName", agent.name).put("AadhaarNo", "XXXXXXXX" + aadhaar.substring(8))
                .put("Phone", agent.mobile).put("AADHAR_VERIFICATIONCODE", DONE);
        return ok("Aadhaar details fetched", data).put("RESP_CODE", DONE);
    }

    /** Self verification: an OTP to the agent's own mobile (answers RESP_CODE 200). */
    private static JSONObject selfVerificationOtp(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return error(NOT_FOUND, "Agent not found.");
        if (!agent.mobile.equals(call.field("primaryContactNo"))) return error(FAILED, "Mobile number does not match the agent.");
        call.state.sendOtp(agent.mobile, 6);
        JSONObject reply = ok("OTP sent successfully", new JSONObject().put("status", DONE).put("statusMessage", "OTP sent"));
        reply.put("RESP_CODE", DONE);
        return reply;
    }

    private static JSONObject selfVerificationVerify(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return error(NOT_FOUND, "Agent not found.");
        if (!call.state.checkOtp(agent.mobile, call.field("otpCode"))) return error(FAILED, "Invalid OTP.");
        bank(call.state).agent(agent).selfVerified = true;
        agent.services.put("agentSelfVerification", true); // what the agent's status answers from now on
        JSONObject reply = ok("OTP verified successfully", new JSONObject());
        reply.put("RESP_CODE", DONE);
        return reply;
    }

    // ---- identity gates: PAN self-declaration, face match, video KYC; the status check answers their flags ----

    static final int FACE_CAPTURES = 3;

    private static boolean jpeg(byte[] bytes) {
        return bytes != null && bytes.length > 2 && (bytes[0] & 0xFF) == 0xFF && (bytes[1] & 0xFF) == 0xD8;
    }

    /**
     * The PAN card photo (multipart panCardImagePath, with its documents part): the logged-in agent's, which the
     * KYC team reviews (isPanCardUpload).
     */
    private static JSONObject panSelfDeclaration(Call call) throws JSONException {
        Agent agent = call.state.isLoggedIn(call.state.lastLogin) ? call.state.lastLogin : null;
        JSONObject reply = new JSONObject();
        if (agent == null) return reply.put("status", NOT_FOUND).put("statusMessage", "Agent not found.");
        if (!jpeg(call.files.get("panCardImagePath"))) return reply.put("status", FAILED).put("statusMessage", "Please upload the PAN card photo.");
        agent.services.put("isPanCardUpload", true);
        return reply.put("status", DONE).put("statusMessage", "PAN card uploaded; KYC is under process.");
    }

    /** A face capture of the agent's face match: the captures left. */
    private static JSONObject faceCaptureCount(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return error(NOT_FOUND, "Agent not found.");
        AgentAeps aeps = bank(call.state).agent(agent);
        aeps.faceCaptures = Math.min(FACE_CAPTURES, aeps.faceCaptures + 1);
        return ok("Capture counted", new JSONObject().put("objectData",
                new JSONObject().put("remainingCount", FACE_CAPTURES - aeps.faceCaptures)));
    }

    /** The agent's selfie (Base64 JPEG, field "iamge") after a counted capture: face authentication done. */
    private static JSONObject faceMatching(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return error(NOT_FOUND, "Agent not found.");
        if (bank(call.state).agent(agent).faceCaptures == 0) return error(FAILED, "Please capture your face first.");
        byte[] photo;
        try {
            photo = Base64.getMimeDecoder().decode(call.field("iamge"));
        } catch (IllegalArgumentException e) {
            photo = null;
        }
        if (!jpeg(photo)) return error(FAILED, "Face not identified. Please capture again.");
        agent.services.put("agentFaceAutheticationn", true);
        return ok("Face matched", new JSONObject());
    }

    /** The video KYC partner's web link for the agent (the call itself happens on the partner's page). */
    private static JSONObject videoKycLink(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return error(NOT_FOUND, "Agent not found.");
        return ok("Video KYC link", new JSONObject().put("objectData",
                new JSONObject().put("webLink", BackendStandIn.baseUrl() + "static/vkyc/" + agent.agentCode + ".html")));
    }

    /** The agent's daily AEPS two-factor authentication: the agent's own fingerprint. */
    private static JSONObject twoFactor(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return error(NOT_FOUND, "Agent not found.");
        if (!call.field("AadharNumber").matches("[2-9][0-9]{11}")) return error(FAILED, "Invalid Aadhaar number.");
        String pid = pidProblem(call.field("BiometricData"));
        if (pid != null) return error(FAILED, pid);
        bank(call.state).agent(agent).twoFactorDone = true;
        return ok("Two factor authentication successful", new JSONObject());
    }

    /** ICICI/Fingpay merchant onboarding: company type, Aadhaar and the three document images. */
    private static JSONObject fingpayOnboarding(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return error(NOT_FOUND, "Agent not found.");
        // The app sends the companyId of the type chosen from the company-type list.
        if (!call.field("companyType").matches("[1-" + COMPANY_TYPES.length + "]")) {
            return error(FAILED, "Please select the company type.");
        }
        if (!call.field("aadhaarNumber").matches("[2-9][0-9]{11}")) return error(FAILED, "Invalid Aadhaar number.");
        for (String image : new String[]{"maskedAadharImage", "merchantPanImage", "backgroundImageOfShop"}) {
            try {
                byte[] bytes = Base64.getMimeDecoder().decode(call.field(image));
                if (bytes.length == 0) return error(FAILED, "Please upload " + image + ".");
                // Each document is a JPEG photo (starts with the SOI marker FF D8).
                if (bytes.length < 2 || (bytes[0] & 0xFF) != 0xFF || (bytes[1] & 0xFF) != 0xD8) {
                    return error(FAILED, "Invalid " + image + ".");
                }
            } catch (IllegalArgumentException e) {
                return error(FAILED, "Invalid " + image + ".");
            }
        }
        AgentAeps aeps = bank(call.state).agent(agent);
        aeps.fingpayApproved = true;
        aeps.fingpayEkycDone = false;
        return ok("Onboarding successful", new JSONObject());
    }

    /** Starts the ICICI eKYC of the agent: a 7-digit OTP to the agent's mobile. */
    private static JSONObject ekycSendOtp(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return error(NOT_FOUND, "Agent not found.");
        AgentAeps aeps = bank(call.state).agent(agent);
        if (aeps.fingpayEkycDone) return error(FAILED, "eKYC already completed.");
        String mobile = call.field("mobile");
        if (!mobile.isEmpty() && !mobile.equals(agent.mobile)) return error(FAILED, "Mobile number does not match the agent.");
        call.state.sendOtp(agent.mobile, 7);
        aeps.ekycPrimaryKeyId = String.valueOf(70000 + agent.agentId);
        aeps.ekycTxnId = Base64.getEncoder().encodeToString(("FPEKYC" + agent.agentCode + System.nanoTime())
                .getBytes(StandardCharsets.UTF_8));
        aeps.ekycOtpVerified = false;
        JSONObject otp = new JSONObject().put("primaryKeyId", aeps.ekycPrimaryKeyId).put("encodeFPTxnId", aeps.ekycTxnId);
        JSONObject reply = ok("OTP sent to XXXXXX" + agent.mobile.substring(6), null);
        reply.put("SENDOTPRESPONSE", otp);
        return reply;
    }

    private static JSONObject ekycVerifyOtp(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return error(NOT_FOUND, "Agent not found.");
        AgentAeps aeps = bank(call.state).agent(agent);
        if (aeps.ekycPrimaryKeyId == null || !aeps.ekycPrimaryKeyId.equals(call.field("primaryKeyId"))
                || !aeps.ekycTxnId.equals(call.field("encodeFPTxnId"))) {
            return error(FAILED, "eKYC request not found. Please request the OTP again.");
        }
        if (!call.state.checkOtp(agent.mobile, call.field("otp"))) return error(FAILED, "Invalid OTP.");
        aeps.ekycOtpVerified = true;
        return ok("OTP verified. Complete the eKYC with your fingerprint.", new JSONObject());
    }

    /** The biometric step after the OTP: the agent's own fingerprint completes the ICICI eKYC. */
    private static JSONObject ekycBiometric(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return error(NOT_FOUND, "Agent not found.");
        AgentAeps aeps = bank(call.state).agent(agent);
        if (!aeps.ekycOtpVerified) return error(FAILED, "Please verify the OTP first.");
        String pid = pidProblem(call.field("BiometricData", "PidData", "pidData"));
        if (pid != null) return error(FAILED, pid);
        aeps.fingpayEkycDone = true;
        return ok("eKYC completed successfully", new JSONObject());
    }

    // ---- agent status, banks, customers ----

    private static Agent agent(Call call) {
        return StartJobEndpoints.agentOf(call);
    }

    /** checkupiDepositStatus: the flags the home page's UPI and Cash Deposit tiles route by. */
    private static JSONObject depositStatus(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return error(NOT_FOUND, "Agent not found.");
        AgentAeps aeps = bank(call.state).agent(agent);
        JSONObject data = new JSONObject();
        data.put("figPayEkyc", aeps.fingpayEkycDone);
        data.put("isupiQrRouting", aeps.upiQrRouting);
        return ok("Status fetched", data).put("RESP_CODE", 200); // UpiDepositStatusListener reads 200
    }

    /** checkAgentAepsStatus(V2): the route flags the AEPS screens read. */
    private static JSONObject billerStatus(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return error(NOT_FOUND, "Agent not found.");
        AgentAeps aeps = bank(call.state).agent(agent);
        JSONObject data = new JSONObject();
        data.put("OP", aeps.fingpayApproved ? "ICICIAEPS" : "NSDLAEPS");
        data.put("figPayaepsApproval", aeps.fingpayApproved);
        data.put("figPayEkyc", aeps.fingpayEkycDone);
        data.put("fingPayOnboarding", aeps.fingpayApproved);
        data.put("nsdlAepsApproved", aeps.nsdlApproved);
        data.put("is2FAEnabale", aeps.twoFactorEnabled);
        data.put("fingPay2FA", aeps.twoFactorDone);
        data.put("childfingPay2FA", aeps.twoFactorDone);
        data.put("fingPayAadharPay2FA", aeps.twoFactorDone);
        data.put("childfingPayAadharPay2FA", aeps.twoFactorDone);
        data.put("nsdl2FA", aeps.twoFactorDone);
        data.put("childnsdl2FA", aeps.twoFactorDone);
        data.put("isBalnceInfo", true);
        data.put("isSpinWinshow", call.state.spinWinCampaign); // the home page then asks for the spins left
        data.put("fingpayMicroAtm", aeps.fingpayMicroAtm);
        data.put("iciciMicroAtmLoginId", aeps.fingpayMicroAtm ? agent.agentCode : "");
        data.put("iciciMicroAtmLoginPassword", aeps.fingpayMicroAtm ? Integer.toHexString(agent.agentCode.hashCode()) : "");
        JSONObject reply = ok("AEPS status fetched", data);
        reply.put("RESP_CODE", DONE);
        return reply;
    }

    private static JSONObject banks(Call call) throws JSONException {
        JSONArray list = new JSONArray();
        for (Map.Entry<String, String> bank : bank(call.state).banks.entrySet()) {
            JSONObject row = new JSONObject();
            row.put("bankId", Integer.parseInt(bank.getKey()));
            row.put("bankName", bank.getValue());
            row.put("bankLogo", BackendStandIn.baseUrl() + "static/bank/" + bank.getKey() + ".png");
            list.put(row);
        }
        JSONObject reply = ok("Banks fetched", list);
        reply.put("RESP_CODE", DONE);
        return reply;
    }

    private static JSONObject searchCustomer(Call call) throws JSONException {
        String mobile = call.field("cust_Mob");
        String name = bank(call.state).customers.get(mobile);
        if (name == null) return error(NOT_FOUND, "Customer not found.");
        JSONObject data = new JSONObject();
        data.put("SEDNER_FNAME", name);
        data.put("cust_Mob", mobile);
        return ok("Customer found", data);
    }

    private static JSONObject addCustomer(Call call) throws JSONException {
        String mobile = call.field("cust_Mob");
        if (!mobile.matches("[5-9][0-9]{9}")) return error(FAILED, "Please enter a valid mobile number.");
        String name = call.field("cust_Name");
        bank(call.state).customers.put(mobile, name.isEmpty() ? "Guest" : name);
        return ok("Customer added", new JSONObject());
    }

    private static JSONObject customerCharge(Call call) throws JSONException {
        Double charge = bank(call.state).charges.get(call.field("ST"));
        JSONObject row = new JSONObject();
        row.put("CHRG_VALUE", charge == null ? 0.0 : charge);
        JSONObject reply = ok("Charges fetched", null);
        reply.put("CHRG_LIST", new JSONArray().put(row));
        return reply;
    }

    /** The wadh (SHA-256 of the eKYC request context, Base64) the RD capture of an eKYC embeds. */
    private static JSONObject rdHash(Call call) throws JSONException {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            String seed = "2.5FYNNN" + call.field("device_Id") + call.field("cust_Mob");
            JSONObject data = new JSONObject();
            data.put("wadh", Base64.getEncoder().encodeToString(digest.digest(seed.getBytes(StandardCharsets.UTF_8))));
            return ok("Hash generated", data).put("RESP_CODE", DONE); // the app's RD-hash readers take 200
        } catch (Exception e) {
            return error(FAILED, "Hash not generated.");
        }
    }

    // ---- micro-ATM / AEPS-ATM ----

    /**
     * The pre-call of a Fino SDK transaction (RESP_CODE 301): the SDK request (merchant, service
     * 151-154, amount, client reference = the app's ORDER_ID, return URL) encrypted with the
     * client request key and the header (auth key, client id) with the client header key, as
     * MainTransactionActivity reads them.
     */
    private static JSONObject finoRequest(Call call, String serviceId, boolean withdrawal) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return error(NOT_FOUND, "Agent not found.");
        double amount = amountOf(call);
        if (withdrawal && (amount < 100 || amount > 10000)) return error(FAILED, "Amount must be between 100 and 10000.");
        String mobile = call.field("mobileNumber", "CN");
        if (!mobile.matches("[5-9][0-9]{9}")) return error(FAILED, "Please enter a valid mobile number.");
        String orderId = call.field("ORDER_ID");
        FinoPartnerEndpoints.order(call.state, orderId, agent,
                call.header.optString("OP", serviceId.compareTo("153") < 0 ? "FINOMICROATM" : "FINOAEPS"), withdrawal);
        JSONObject request = new JSONObject();
        request.put("MERCHANTID", agent.agentCode);
        request.put("SERVICEID", serviceId);
        request.put("RETURNURL", BackendStandIn.baseUrl() + "fino/clientresponse");
        request.put("VERSION", "1000");
        request.put("AMOUNT", withdrawal ? String.format(Locale.ENGLISH, "%.0f", amount) : "0");
        request.put("CLIENTREFID", orderId);
        JSONObject header = new JSONObject();
        header.put("AUTHKEY", agent.agentCode + "-" + orderId.hashCode());
        header.put("CLIENTID", String.valueOf(agent.agentId));
        com.ralvario.finosdk.encryption.AES_BC aes = com.ralvario.finosdk.encryption.AES_BC.getInstance();
        JSONObject reply = error(301, "Proceed with the transaction");
        reply.put("RESPONSE", "SUCCESS");
        reply.put("encData", aes.encryptEncode(request.toString(),
                aldavia.easypay.com.aepsandroid.common.AppConstants.API_PARAM_VALUES.CLIENT_REQUEST_ENCRYPTION_KEY));
        reply.put("HEADER", aes.encryptEncode(header.toString(),
                aldavia.easypay.com.aepsandroid.common.AppConstants.API_PARAM_VALUES.CLIENT_HEADER_ENCRYPTION_KEY));
        reply.put("RETURNURL", request.getString("RETURNURL"));
        reply.put("Status", "PENDING");
        return reply;
    }

    /**
     * The ICICI (Fingpay) micro-ATM pre-call: the withdrawal is kept under its ORDER_ID (the SDK's
     * TXN_ID) and RESP_CODE 301 sends the app on to the SDK; Fingpay's notice of the SDK's result
     * (fingpayMicroAtmResult) books it.
     */
    private static JSONObject iciciMicroAtmTxn(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return error(NOT_FOUND, "Agent not found.");
        double amount = amountOf(call);
        if (amount < 100 || amount > 10000) return error(FAILED, "Amount must be between 100 and 10000.");
        if (!call.field("mobileNumber", "CN").matches("[5-9][0-9]{9}")) return error(FAILED, "Please enter a valid mobile number.");
        FinoPartnerEndpoints.order(call.state, call.field("ORDER_ID"), agent, "ICICIMICROATM", true);
        return error(301, "Proceed with the transaction").put("DATA", new JSONObject().put("RetailerTxnId", call.field("ORDER_ID")));
    }

    /** Fingpay's notice of an SDK result (TRANS_ID = the pre-call's ORDER_ID): a successful withdrawal is booked once. */
    private static JSONObject fingpayMicroAtmResult(Call call) throws JSONException {
        FinoPartnerEndpoints.Order order = FinoPartnerEndpoints.partner(call.state).orders.get(call.field("TRANS_ID"));
        if (order == null || !order.withdrawal) return error(NOT_FOUND, "Unknown transaction.");
        double amount = call.data.optDouble("TRANS_AMOUNT", 0);
        if (!order.booked && call.data.optBoolean("TRANS_STATUS") && amount > 0) {
            BackendState.Txn txn = call.state.addAepsTransaction(order.agent, order.op, "WITHDRAWAL", amount, true,
                    money(amount * COMMISSION_PERCENT / 100), "SUCCESS", LocalDateTime.now());
            txn.rrn = call.field("RRN");
            order.booked = true;
        }
        return ok("Received", new JSONObject());
    }

    // ---- ICICI cash deposit ----

    /** Starts a deposit: the customer gets an OTP; the agent's wallet must cover the amount. */
    private static JSONObject depositSendOtp(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return error(NOT_FOUND, "Agent not found.");
        String mobile = call.field("mobileNumber");
        if (!mobile.matches("[5-9][0-9]{9}")) return error(FAILED, "Please enter a valid mobile number.");
        String accountNo = call.field("accountNumber");
        if (!bank(call.state).depositAccounts.containsKey(accountNo)) return error(FAILED, "Invalid account number.");
        double amount = amountOf(call);
        if (amount <= 0) amount = call.data.optDouble("TXN_AMOUNT", 0);
        if (amount < 100 || amount > 10000) return error(FAILED, "Amount must be between 100 and 10000.");
        if (agent.balance < amount) return error(FAILED, "Insufficient wallet balance.");
        Bank bank = bank(call.state);
        PendingDeposit deposit = new PendingDeposit(bank.nextDeposit++, mobile, accountNo, amount,
                "FPCD" + call.field("ORDER_ID"));
        bank.deposits.put(deposit.id, deposit);
        call.state.sendOtp(mobile, 6);
        JSONObject reply = ok("OTP sent to customer mobile XXXXXX" + mobile.substring(6), null);
        reply.put("fingpayTransactionId", deposit.fingpayTxnId);
        reply.put("cdPkId", deposit.id);
        return reply;
    }

    private static PendingDeposit pendingDeposit(Call call) {
        return bank(call.state).deposits.get(StartJobEndpoints.parseInt(call.field("cdPkId"), -1));
    }

    private static JSONObject depositVerifyOtp(Call call) throws JSONException {
        PendingDeposit deposit = pendingDeposit(call);
        if (deposit == null) return error(FAILED, "Deposit request not found.");
        if (!call.state.checkOtp(deposit.mobile, call.field("otp"))) {
            return error(FAILED, "Invalid OTP. Please enter the correct OTP.");
        }
        deposit.verified = true;
        JSONObject reply = ok("OTP verified successfully", null);
        reply.put("beneficiaryName", bank(call.state).depositAccounts.get(deposit.accountNo).holder);
        return reply;
    }

    /** Books a verified deposit: the agent's wallet pays, the account is credited. */
    private static JSONObject depositTxn(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return error(NOT_FOUND, "Agent not found.");
        PendingDeposit deposit = pendingDeposit(call);
        if (deposit == null || !deposit.verified) return error(FAILED, "Please verify the OTP first.");
        if (agent.balance < deposit.amount) return error(FAILED, "Insufficient wallet balance.");
        Bank bank = bank(call.state);
        bank.deposits.remove(deposit.id);
        DepositAccount account = bank.depositAccounts.get(deposit.accountNo);
        account.balance = money(account.balance + deposit.amount);
        LocalDateTime now = LocalDateTime.now();
        String rrn = bank.rrn();
        double commission = money(deposit.amount * COMMISSION_PERCENT / 100);
        BackendState.Txn txn = call.state.addTransaction(agent, "ICICIAEPS", "DEPOSIT", deposit.amount, false,
                commission, "SUCCESS", now);
        txn.customerMobile = deposit.mobile;
        txn.customerName = account.holder;
        txn.bankName = "ICICI Bank";
        txn.rrn = rrn;
        JSONObject data = new JSONObject();
        data.put("bankName", "ICICI Bank");
        data.put("RRN", rrn);
        data.put("RetailerTxnId", call.field("ORDER_ID"));
        data.put("TxnAmount", String.format(Locale.ENGLISH, "%.2f", deposit.amount));
        data.put("txnDate", now.format(STAMP));
        data.put("BalanceAmount", "NA");
        data.put("COMMISSION_AMOUNT", String.format(Locale.ENGLISH, "%.2f", commission));
        return ok("Cash deposited successfully (300)", data);
    }

    // ---- transactions ----

    /** Null when the PID block is a good capture, else the error to answer. */
    static String pidProblem(String xml) {
        if (xml == null || xml.isEmpty()) return "Biometric data missing.";
        try {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
            Element resp = first(doc, "Resp");
            if (resp == null) return "Invalid biometric data.";
            if (!"0".equals(resp.getAttribute("errCode"))) return "Biometric capture failed: " + resp.getAttribute("errInfo");
            Element data = first(doc, "Data");
            Element skey = first(doc, "Skey");
            if (data == null || data.getTextContent().trim().isEmpty() || skey == null) return "Invalid biometric data.";
            return null;
        } catch (Exception e) {
            return "Invalid biometric data.";
        }
    }

    private static Element first(Document doc, String tag) {
        NodeList nodes = doc.getElementsByTagName(tag);
        return nodes.getLength() == 0 ? null : (Element) nodes.item(0);
    }

    /** Checks agent, Aadhaar, bank and fingerprint; the customer's account or the error. */
    private static Object checked(Call call) throws JSONException {
        Agent agent = agent(call);
        if (agent == null) return error(NOT_FOUND, "Agent not found.");
        String aadhaar = call.field("AadharNumber");
        if (!aadhaar.matches("[2-9][0-9]{11}")) return error(FAILED, "Invalid Aadhaar number.");
        String iin = call.field("IIN");
        if (!bank(call.state).banks.containsKey(iin)) return error(FAILED, "Please select a valid bank.");
        String pid = pidProblem(call.field("BiometricData"));
        if (pid != null) return error(FAILED, pid);
        Account account = bank(call.state).account(aadhaar, iin);
        if (account == null) return error(FAILED, "Aadhaar number is not linked with the selected bank.");
        return account;
    }

    /** DATA of a transaction answer (TransactionEntity / BankMiniStatementResponse.DATA keys). */
    private static JSONObject txnData(Call call, Account account, double amount, double commission, String rrn,
                                      LocalDateTime time) throws JSONException {
        String aadhaar = account.aadhaar;
        JSONObject data = new JSONObject();
        data.put("Aadhar", "XXXXXXXX" + aadhaar.substring(8));
        data.put("bankName", bank(call.state).banks.get(account.iin));
        data.put("IIN", account.iin);
        data.put("BalanceAmount", String.format(Locale.ENGLISH, "%.2f", account.balance));
        data.put("BalanceAmountActual", String.format(Locale.ENGLISH, "%.2f", account.balance));
        data.put("BalanceAmountLedger", String.format(Locale.ENGLISH, "%.2f", account.balance));
        data.put("RRN", rrn);
        data.put("STAN", rrn.substring(6));
        data.put("RetailerTxnId", call.field("ORDER_ID"));
        data.put("TxnAmount", String.format(Locale.ENGLISH, "%.2f", amount));
        data.put("txnDate", time.format(STAMP));
        data.put("COMMISSION_AMOUNT", commission > 0 ? String.format(Locale.ENGLISH, "%.2f", commission) : "");
        data.put("Status", "SUCCESS");
        data.put("transactionStatus", "SUCCESS");
        return data;
    }

    private static double amountOf(Call call) {
        double amount = call.header.optDouble("TXN_AMOUNT", 0);
        if (amount <= 0) amount = call.data.optDouble("AMOUNT", 0);
        return amount;
    }

    private static JSONObject balance(Call call) throws JSONException {
        Object checked = checked(call);
        if (checked instanceof JSONObject) return (JSONObject) checked;
        Account account = (Account) checked;
        return ok("Balance fetched successfully (300)",
                txnData(call, account, 0, 0, bank(call.state).rrn(), LocalDateTime.now()));
    }

    private static JSONObject withdraw(Call call, String op) throws JSONException {
        double amount = amountOf(call);
        if (amount < 100 || amount > 10000) return error(FAILED, "Amount must be between 100 and 10000.");
        Object checked = checked(call);
        if (checked instanceof JSONObject) return (JSONObject) checked;
        Account account = (Account) checked;
        if (account.balance < amount) return error(FAILED, "Insufficient balance in customer account.");
        Agent agent = agent(call);
        LocalDateTime now = LocalDateTime.now();
        String rrn = bank(call.state).rrn();
        account.balance = money(account.balance - amount);
        String st = "AADHAARPAY".equals(op) ? "AADHAARPAY" : "WITHDRAWAL";
        account.statement.add(new Entry(now, amount, false, st + "/" + rrn));
        double commission = money(amount * COMMISSION_PERCENT / 100);
        BackendState.Txn txn = call.state.addAepsTransaction(agent, op, st, amount, true, commission, "SUCCESS", now);
        txn.customerMobile = call.field("mobileNumber");
        txn.bankName = bank(call.state).banks.get(account.iin);
        txn.rrn = rrn;
        txn.details.put("AADHARNUMBER", "XXXXXXXX" + account.aadhaar.substring(8));
        return ok("Transaction successful (300)", txnData(call, account, amount, commission, rrn, now));
    }

    /** Cash into the customer's account by fingerprint: the agent's wallet pays for it. */
    private static JSONObject aepsDeposit(Call call) throws JSONException {
        double amount = amountOf(call);
        if (amount < 100 || amount > 10000) return error(FAILED, "Amount must be between 100 and 10000.");
        Object checked = checked(call);
        if (checked instanceof JSONObject) return (JSONObject) checked;
        Account account = (Account) checked;
        Agent agent = agent(call);
        if (agent.balance < amount) return error(FAILED, "Insufficient wallet balance.");
        LocalDateTime now = LocalDateTime.now();
        String rrn = bank(call.state).rrn();
        account.balance = money(account.balance + amount);
        account.statement.add(new Entry(now, amount, true, "DEPOSIT/" + rrn));
        double commission = money(amount * COMMISSION_PERCENT / 100);
        BackendState.Txn txn = call.state.addTransaction(agent, "ICICIAEPS", "DEPOSIT", amount, false, commission, "SUCCESS", now);
        txn.customerMobile = call.field("mobileNumber");
        txn.bankName = bank(call.state).banks.get(account.iin);
        txn.rrn = rrn;
        return ok("Cash deposited successfully (300)", txnData(call, account, amount, commission, rrn, now));
    }

    private static JSONObject miniStatement(Call call) throws JSONException {
        Object checked = checked(call);
        if (checked instanceof JSONObject) return (JSONObject) checked;
        Account account = (Account) checked;
        Double charge = bank(call.state).charges.get("MINISTATEMENT");
        JSONObject data = txnData(call, account, 0, 0, bank(call.state).rrn(), LocalDateTime.now());
        JSONArray rows = new JSONArray();
        List<Entry> entries = account.statement;
        for (int i = entries.size() - 1; i >= 0 && rows.length() < MINI_STATEMENT_ROWS; i--) {
            Entry entry = entries.get(i);
            JSONObject row = new JSONObject();
            row.put("date", entry.time.format(DAY));
            row.put("txnType", entry.credit ? "Cr" : "Dr");
            row.put("amount", String.format(Locale.ENGLISH, "%.2f", entry.amount));
            row.put("narration", entry.narration);
            rows.put(row);
        }
        data.put("miniStatement", rows);
        data.put("txnCharge", String.format(Locale.ENGLISH, "%.2f", charge == null ? 0.0 : charge));
        return ok(rows.length() == 0 ? "No transactions found" : "Mini statement fetched", data);
    }
}
