/*
 * Stand-in for the bank side of the current-account, NSDL branch and PayU jobs:
 *  - NSDL branch request: poster, request status (302 none, 301 unpaid, 300 paid), new request.
 *  - current-account transfers: beneficiary list, same-bank lookup by mobile, beneficiary
 *    creation and OTP activation (same and other bank), IFSC lookup, deactivation, and the
 *    initiate / final steps of a transfer. The final step checks the MPIN the way the NSDL SDK
 *    sends it (SHA-512 of MPIN + password key, AES under the token key the initiate step issued)
 *    and moves the balance of both accounts when the payee banks here.
 *  - PayU prepaid card: customer details (with wallet balance and card state), card
 *    block / unblock, disputes raised and listed.
 * State lives per BackendState (a fresh stand-in start gives fresh accounts). Tests seed it with
 * openAccount / addPayUCustomer and read OTPs "delivered by SMS" from lastOtp.
 */
package backend;

import backend.BackendStandIn.Call;
import backend.BackendState.Agent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static backend.StartJobEndpoints.FAILED;
import static backend.StartJobEndpoints.error;
import static backend.StartJobEndpoints.ok;
import static backend.StartJobEndpoints.statusData;

public final class AccountEndpoints {

    /** IFSC of the bank the current accounts are held in (same-bank transfers). */
    public static final String OWN_IFSC = "NSPB0000002";
    public static final String OWN_BANK = "NSDL Payments Bank";
    public static final String NSDL_BRANCH_FEE = "4999.00";

    /** A current account with its beneficiaries and statement. */
    public static final class Account {
        public final String customerId;
        public final String mobile;
        public final String name;
        public final String accountNo;
        public String mpin;
        public double balance;
        public final List<Bene> beneficiaries = new ArrayList<>();
        /** Statement rows in the order booked (Statements fields). */
        public final List<JSONObject> statement = new ArrayList<>();

        Account(String customerId, String mobile, String name, String accountNo) {
            this.customerId = customerId;
            this.mobile = mobile;
            this.name = name;
            this.accountNo = accountNo;
        }
    }

    public static final class Bene {
        public final String beneId;
        public final String beneAccountId;
        public final String name;
        public final String accountNo;
        public final String ifsc;
        public final String bankName;
        public final String mobile;
        public boolean active;

        Bene(String beneId, String beneAccountId, String name, String accountNo, String ifsc, String bankName, String mobile) {
            this.beneId = beneId;
            this.beneAccountId = beneAccountId;
            this.name = name;
            this.accountNo = accountNo;
            this.ifsc = ifsc;
            this.bankName = bankName;
            this.mobile = mobile;
        }
    }

    /** An account-opening application, keyed by CUSTOMER_UNIQUE_ID (one per SIM number). */
    public static final class Application {
        public final String customerUniqueId;
        public final String deviceId;
        public final String deviceUniqueId;
        public final String mobile;
        /** Text the customer's SIM must send to the bank's long code; null once verified. */
        public String smsText;
        public boolean mobileVerified;
        public String pan = "";
        public boolean panVerified;
        public boolean aadhaarVerified;
        public boolean faceVerified;
        public boolean additionalInfoRequired = true;
        public boolean nomineeRequired = true;
        public boolean esignVerified;
        public boolean mpinSet;
        public boolean activated;
        public boolean fundsAdded;
        public Account account;

        Application(String customerUniqueId, String deviceId, String deviceUniqueId, String mobile) {
            this.customerUniqueId = customerUniqueId;
            this.deviceId = deviceId;
            this.deviceUniqueId = deviceUniqueId;
            this.mobile = mobile;
        }
    }

    /** A bank branch the IFSC lookup knows. */
    public static final class Branch {
        public final String ifsc;
        public final String bankId;
        public final String bankName;
        public final String branch;

        public Branch(String ifsc, String bankId, String bankName, String branch) {
            this.ifsc = ifsc;
            this.bankId = bankId;
            this.bankName = bankName;
            this.branch = branch;
        }
    }

    /** A transfer between its initiate and final steps. */
    static final class Pending {
        final Account payer;
        final String payeeAccount;
        final String payeeIfsc;
        final double amount;
        final String tokenKey;
        final String passwordKey;
        /** SHA-512 of the MPIN + passwordKey as the set-MPIN step kept it; null: the account's own MPIN. */
        String mpinHash;
        /** The transfer's mode as the payment screen chose it (IFT, IMPS or NEFT). */
        String mode;

        Pending(Account payer, String payeeAccount, String payeeIfsc, double amount, String tokenKey, String passwordKey) {
            this.payer = payer;
            this.payeeAccount = payeeAccount;
            this.payeeIfsc = payeeIfsc;
            this.amount = amount;
            this.tokenKey = tokenKey;
            this.passwordKey = passwordKey;
        }
    }

    /** A PayU prepaid-card customer (keyed by the agent's mobile). */
    public static final class PayUCustomer {
        public final String mobile;
        public String firstName;
        public String lastName;
        public String email = "";
        public double walletBalance;
        public boolean cardActive = true;
        public String cardNumber;
        public final List<JSONObject> disputes = new ArrayList<>();
        /** Beneficiaries: {beneficiaryId, beneficiaryName, bankAccountNumber, ifscCode, createdDate}. */
        public final List<JSONObject> beneficiaries = new ArrayList<>();
        /** clientTxnId -> amount of wallet loads sent to the gateway and not yet settled. */
        public final Map<String, Double> loads = new LinkedHashMap<>();
        public String mpin;
        String otp;
        /** Loads and transfers, as CurrentAccountEndpoints.record books them. */
        public final List<JSONObject> history = new ArrayList<>();

        PayUCustomer(String mobile, String firstName, String lastName, String cardNumber) {
            this.mobile = mobile;
            this.firstName = firstName;
            this.lastName = lastName;
            this.cardNumber = cardNumber;
        }
    }

    /** Everything the bank keeps for one stand-in run. */
    public static final class Data {
        public final Map<String, Account> accounts = new LinkedHashMap<>();
        public final Map<String, Branch> branches = new LinkedHashMap<>();
        public final Map<String, PayUCustomer> payUCustomers = new LinkedHashMap<>();
        public final Map<String, Application> applications = new LinkedHashMap<>();
        /** agentId -> NSDL branch request state: 302 none, 301 awaiting payment, 300 paid. */
        public final Map<String, Integer> nsdlRequests = new LinkedHashMap<>();
        /** otpReqId -> {otp, beneAccountId}. */
        final Map<String, String[]> otps = new LinkedHashMap<>();
        final Map<String, Pending> pending = new LinkedHashMap<>();
        /** The last OTP sent, as the customer would read it from the SMS. */
        public String lastOtp;
        int next = 1;

        Data() {
            branches.put(OWN_IFSC, new Branch(OWN_IFSC, "NSPB", OWN_BANK, "Mumbai"));
            branches.put("HDFC0000001", new Branch("HDFC0000001", "HDFC", "HDFC Bank", "Sandoz House, Mumbai"));
            branches.put("SBIN0000300", new Branch("SBIN0000300", "SBIN", "State Bank of India", "Mumbai Main Branch"));
        }
    }

    private static final Map<BackendState, Data> data = new WeakHashMap<>();
    private static final SecureRandom random = new SecureRandom();
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private AccountEndpoints() {
    }

    /** The bank's data of the running stand-in. */
    public static synchronized Data of(BackendState state) {
        return data.computeIfAbsent(state, s -> new Data());
    }

    /** Opens a current account (what the opening journey ends in); tests seed with it. */
    public static synchronized Account openAccount(BackendState state, String customerId, String mobile, String name,
                                                   String mpin, double balance) {
        Data bank = of(state);
        String accountNo = String.format(Locale.ENGLISH, "5000%08d", bank.next++);
        Account account = new Account(customerId, mobile, name, accountNo);
        account.mpin = mpin;
        account.balance = balance;
        bank.accounts.put(customerId, account);
        return account;
    }

    /** An activated beneficiary of [account] (what add + OTP activation leave); tests seed with it. */
    public static synchronized Bene addBeneficiary(BackendState state, Account account, String name, String accountNo,
                                                   String ifsc, String mobile) {
        Data bank = of(state);
        int n = bank.next++;
        Bene bene = new Bene("B" + n, "BA" + n, name, accountNo, ifsc, bank.branches.get(ifsc).bankName, mobile);
        bene.active = true;
        account.beneficiaries.add(bene);
        return bene;
    }

    public static synchronized PayUCustomer addPayUCustomer(BackendState state, String mobile, String firstName,
                                                            String lastName, double balance) {
        PayUCustomer customer = new PayUCustomer(mobile, firstName, lastName,
                String.format(Locale.ENGLISH, "4391%012d", Math.abs(random.nextLong() % 1_000_000_000_000L)));
        customer.walletBalance = balance;
        of(state).payUCustomers.put(mobile, customer);
        return customer;
    }

    static void registerAll() {
        // NSDL branch request
        BackendStandIn.register("generalv2/agent-agentNsdlBranchOpeningDetailsPoster", AccountEndpoints::nsdlPoster);
        BackendStandIn.register("agent/checkStatusForAgentNsdlBranchOpening", AccountEndpoints::nsdlStatus);
        BackendStandIn.register("generalv2/agent-createRequestForNsdlBranchOpen", AccountEndpoints::nsdlRequest);
        // account opening
        BackendStandIn.register("check-device-version", AccountEndpoints::deviceBinding);
        BackendStandIn.register("initiate-mobile-verify", AccountEndpoints::initiateMobileVerify);
        BackendStandIn.register("complete-mobile-verify", AccountEndpoints::completeMobileVerify);
        BackendStandIn.register("get-customer-detail", AccountEndpoints::customerDetail);
        BackendStandIn.register("verify-pan-detail", AccountEndpoints::verifyPan);
        BackendStandIn.register("get-master-data", AccountEndpoints::masterData);
        BackendStandIn.register("set-nominee-detail", AccountEndpoints::nominee);
        BackendStandIn.register("set-other-detail", AccountEndpoints::otherDetails);
        // the account's dashboard and transfers
        BackendStandIn.register("fetch-customer-account-details", AccountEndpoints::accountDetails);
        BackendStandIn.register("fetch-recent-statement", AccountEndpoints::recentStatement);
        BackendStandIn.register("get-daywice-credit-debit", AccountEndpoints::dayWise);
        BackendStandIn.register("get-beneficiary-list", AccountEndpoints::beneficiaryList);
        BackendStandIn.register("deactive-beneficiary", AccountEndpoints::deactivate);
        BackendStandIn.register("samebank-bene-account-detail", AccountEndpoints::sameBankLookup);
        BackendStandIn.register("samebank-create-new-beneficiary", call -> createBene(call, true));
        BackendStandIn.register("otherbank-create-new-beneficiary", call -> createBene(call, false));
        BackendStandIn.register("samebank-generate-otp-for-active-beneficiary", AccountEndpoints::beneOtp);
        BackendStandIn.register("otherbank-generate-otp-for-active-beneficiary", AccountEndpoints::beneOtp);
        BackendStandIn.register("samebank-validate-otp-for-active-beneficiary", AccountEndpoints::beneValidate);
        BackendStandIn.register("otherbank-validate-otp-for-active-beneficiary", AccountEndpoints::beneValidate);
        BackendStandIn.register("get-ifsc-detail", AccountEndpoints::ifsc);
        BackendStandIn.register("same-bank-initiate-txn", AccountEndpoints::initiate);
        BackendStandIn.register("other-bank-initiate-txn", AccountEndpoints::initiate);
        BackendStandIn.register("same-bank-final-txn-process", AccountEndpoints::finalTxn);
        BackendStandIn.register("other-bank-final-txn-process", AccountEndpoints::finalTxn);
        // PayU prepaid card
        BackendStandIn.register("fetch-customer-details", AccountEndpoints::payUDetails);
        BackendStandIn.register("get-ctrl-Details", AccountEndpoints::payUReasons);
        BackendStandIn.register("blockCard", call -> payUCard(call, false));
        BackendStandIn.register("unblockCard", call -> payUCard(call, true));
        BackendStandIn.register("createIssue", AccountEndpoints::payUCreateIssue);
        BackendStandIn.register("laodWallet", AccountEndpoints::payULoad);
        BackendStandIn.register("loadStatusCheck", AccountEndpoints::payULoadStatus);
        BackendStandIn.register("get-bene-details", AccountEndpoints::payUBenes);
        BackendStandIn.register("delete-bene-details", AccountEndpoints::payUDeleteBene);
        BackendStandIn.register("accountTransfer", AccountEndpoints::payUAccountTransfer);
        BackendStandIn.register("sentOtp", AccountEndpoints::payUSendOtp);
        BackendStandIn.register("setResetMpin", AccountEndpoints::payUSetMpin);
        BackendStandIn.register("viewAllIssue", AccountEndpoints::payUIssues);
        // the rest of the account opening, dashboard and PayU steps
        CurrentAccountEndpoints.registerAll();
    }

    // ---- NSDL branch ----

    private static JSONObject nsdlPoster(Call call) throws JSONException {
        JSONObject objectData = new JSONObject();
        objectData.put("agentNsdlBranchOpeningDetailsPoster", BackendStandIn.baseUrl() + "static/nsdl/branch-poster.png");
        return ok("Poster fetched", statusData("Poster fetched", objectData));
    }

    private static JSONObject nsdlStatus(Call call) throws JSONException {
        Agent agent = StartJobEndpoints.agentOf(call);
        if (agent == null) return error(FAILED, "Agent not found.");
        int status = of(call.state).nsdlRequests.getOrDefault(String.valueOf(agent.agentId), 302);
        JSONObject objectData = new JSONObject();
        objectData.put("TXN_AMOUNT", NSDL_BRANCH_FEE);
        objectData.put("ticketNo", status == 302 ? "" : "NSDL" + agent.agentId);
        JSONObject answer = statusData(status == 300 ? "Branch request approved"
                : status == 301 ? "Payment pending" : "No request raised", objectData);
        answer.put("status", status);
        return ok("Status fetched", answer);
    }

    private static JSONObject nsdlRequest(Call call) throws JSONException {
        Agent agent = StartJobEndpoints.agentOf(call);
        if (agent == null) return error(FAILED, "Agent not found.");
        Map<String, Integer> requests = of(call.state).nsdlRequests;
        String key = String.valueOf(agent.agentId);
        if (requests.getOrDefault(key, 302) != 302) return error(FAILED, "A branch request is already raised.");
        if (!NSDL_BRANCH_FEE.equals(call.field("TXN_AMOUNT"))) return error(FAILED, "Invalid amount.");
        requests.put(key, 301);
        JSONObject objectData = new JSONObject();
        objectData.put("ticketNo", "NSDL" + agent.agentId);
        return ok("Request created", statusData("Request created", objectData));
    }

    // ---- account opening: SIM binding and the application's state ----

    /** The bank's long code the SIM-binding SMS goes to. */
    public static final String LONG_CODE = "9220092200";

    private static Application application(Call call) {
        return of(call.state).applications.get(call.field("CUSTOMER_UNIQUE_ID"));
    }

    /** Device binding: the ids of this device and of the customer whose SIM number it carries. */
    private static JSONObject deviceBinding(Call call) throws JSONException {
        String mobile = call.field("MOBILE");
        if (!mobile.matches("[6-9][0-9]{9}")) return error(FAILED, "Invalid mobile number.");
        Data bank = of(call.state);
        Application app = null;
        for (Application candidate : bank.applications.values()) {
            if (candidate.mobile.equals(mobile)) app = candidate;
        }
        if (app == null) {
            int n = bank.next++;
            app = new Application("CU" + n, "D" + n, "DU" + hex(8), mobile);
            bank.applications.put(app.customerUniqueId, app);
        }
        JSONObject answer = new JSONObject();
        answer.put("DEVICE_ID", app.deviceId);
        answer.put("DEVICE_UNIQUE_ID", app.deviceUniqueId);
        answer.put("CUSTOMER_UNIQUE_ID", app.customerUniqueId);
        return ok("Device registered", answer);
    }

    private static JSONObject initiateMobileVerify(Call call) throws JSONException {
        Application app = application(call);
        if (app == null) return error(FAILED, "Device is not registered.");
        app.smsText = "NSDLPB " + app.deviceUniqueId + " " + String.format(Locale.ENGLISH, "%06d", random.nextInt(1_000_000));
        JSONObject answer = new JSONObject();
        answer.put("SENT_TO_MOBILE", LONG_CODE);
        answer.put("SMS_TEXT", app.smsText);
        return ok("Send the SMS to verify the mobile number", answer);
    }

    /** The SMS gateway: a text that reached the long code from [from] (tests pass the SMS the SIM sent). */
    public static synchronized void smsReceived(BackendState state, String from, String to, String text) {
        if (!LONG_CODE.equals(to)) return;
        for (Application app : of(state).applications.values()) {
            if (app.smsText != null && app.smsText.equals(text) && from.endsWith(app.mobile)) {
                app.mobileVerified = true;
                app.smsText = null;
            }
        }
    }

    private static JSONObject completeMobileVerify(Call call) throws JSONException {
        Application app = application(call);
        if (app == null) return error(FAILED, "Device is not registered.");
        JSONObject answer = new JSONObject();
        answer.put("V_STATUS", app.mobileVerified ? "V" : "P");
        return ok(app.mobileVerified ? "Mobile number verified" : "Verification pending", answer);
    }

    /** Where the application stands: the app opens the first step not done yet. */
    private static JSONObject customerDetail(Call call) throws JSONException {
        Application app = application(call);
        if (app == null) return error(FAILED, "Device is not registered.");
        if (!app.mobileVerified) return error(FAILED, "Mobile number is not verified.");
        JSONObject answer = new JSONObject();
        answer.put("accountNumber", app.account == null ? "" : app.account.accountNo);
        answer.put("accountIfsc", app.account == null ? "" : OWN_IFSC);
        answer.put("isPanVerified", app.panVerified);
        answer.put("isAadharVerified", app.aadhaarVerified);
        answer.put("isFaceVerified", app.faceVerified);
        answer.put("isaddtionalInfoReuired", app.additionalInfoRequired);
        answer.put("isNomineeDetailsRequired", app.nomineeRequired);
        answer.put("isGuardianRequired", false);
        answer.put("isGuraguardianDetailsReuired", false);
        answer.put("isEsignVerified", app.esignVerified);
        answer.put("isMpin", app.mpinSet);
        answer.put("isAccountActivate", app.activated);
        answer.put("isAddFundRequired", app.activated && !app.fundsAdded);
        return ok("Customer details fetched", answer);
    }

    /** The agent's PAN (from the agent's KYC) opens the application. */
    private static JSONObject verifyPan(Call call) throws JSONException {
        Application app = application(call);
        if (app == null) return error(FAILED, "Device is not registered.");
        String pan = call.field("PAN").toUpperCase(Locale.ROOT);
        if (!pan.matches("[A-Z]{5}[0-9]{4}[A-Z]")) return error(FAILED, "Invalid PAN.");
        app.pan = pan;
        app.panVerified = true;
        return ok("PAN verified", new JSONObject());
    }

    // ---- account opening (additional details) ----

    private static final String[][] MARITAL = {{"MARRIED", "Married"}, {"UNMARRIED", "Unmarried"}};
    private static final String[][] INCOME = {{"INCOME_0_1L", "Up to 1 Lakh"}, {"INCOME_1_5L", "1 - 5 Lakh"},
            {"INCOME_5_10L", "5 - 10 Lakh"}, {"INCOME_10L_PLUS", "Above 10 Lakh"}};
    private static final String[][] RELATION = {{"NOMINEE_RELATIONASHIP_FATHER", "Father"},
            {"NOMINEE_RELATIONASHIP_MOTHER", "Mother"}, {"NOMINEE_RELATIONASHIP_SPOUSE", "Spouse"},
            {"NOMINEE_RELATIONASHIP_SON", "Son"}, {"NOMINEE_RELATIONASHIP_DAUGHTER", "Daughter"},
            {"NOMINEE_RELATIONASHIP_OTHER", "Other"}};
    private static final String[][] OCCUPATION = {{"OCC_BUSINESS", "Business"}, {"OCC_SALARIED", "Salaried"},
            {"OCC_SELF_EMPLOYED", "Self employed"}, {"OCC_OTHERS", "Others"}};

    /** The display name of a master-data code (as get-summary-detail answers it); other text as it is. */
    static String displayName(String code) {
        for (String[][] rows : new String[][][]{MARITAL, INCOME, RELATION, OCCUPATION}) {
            for (String[] row : rows) if (row[0].equals(code)) return row[1];
        }
        return code;
    }

    private static JSONArray master(String[][] rows) throws JSONException {
        JSONArray list = new JSONArray();
        for (String[] row : rows) {
            list.put(new JSONObject().put("UNIQUE_CODE", row[0]).put("DISPLAY_NAME", row[1]).put("API_CODE", row[0]));
        }
        return list;
    }

    private static JSONObject masterData(Call call) throws JSONException {
        JSONObject answer = new JSONObject();
        answer.put("CUSTOMER_MARITAL_STATUS", master(MARITAL));
        answer.put("CUSTOMER_ANNUAL_INCOME", master(INCOME));
        answer.put("CUSTOMER_NOMINEE_RELATIONASHIP", master(RELATION));
        answer.put("CUSTOMER_OCCUPATION", master(OCCUPATION));
        return ok("Master data fetched", answer);
    }

    /** The nominee of the account being opened: name of 3+ letters, a known relation, a date of birth. */
    static JSONObject nominee(Call call) throws JSONException {
        String name = call.field("NAME", "NOMINEE_NAME");
        String relation = call.field("RELATION", "NOMINEE_RELATION");
        boolean known = false;
        for (String[] row : RELATION) known |= row[0].equals(relation);
        if (name.length() < 3) return error(FAILED, "Please enter a valid nominee name.");
        if (!known) return error(FAILED, "Please select the nominee relation.");
        if (call.field("DOB", "NOMINEE_DOB").isEmpty()) return error(FAILED, "Please enter the nominee date of birth.");
        if (call.field("NOMINEE_ADDRESS_PINCODE").length() > 0 && !call.field("NOMINEE_ADDRESS_PINCODE").matches("[1-9][0-9]{5}")) {
            return error(FAILED, "Invalid nominee pincode.");
        }
        Application app = application(call);
        if (app != null) app.nomineeRequired = false;
        return ok("Nominee details saved", new JSONObject());
    }

    /** Father's and mother's names, e-mail, occupation, income and marital status (codes of the master data). */
    static JSONObject otherDetails(Call call) throws JSONException {
        Application app = application(call);
        if (app == null) return error(FAILED, "Application not found.");
        if (call.field("FATHER_NAME").length() < 3) return error(FAILED, "Please enter a valid father's name.");
        if (call.field("MOTHER_MAIDEN_NAME").length() < 3) return error(FAILED, "Please enter a valid mother's name.");
        if (!call.field("EMAIL_ID").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return error(FAILED, "Please enter a valid e-mail.");
        if (!known(OCCUPATION, call.field("PROFESSION")) || !known(INCOME, call.field("INCOME_CATEGORY"))
                || !known(MARITAL, call.field("MARITAL_STATUS"))) {
            return error(FAILED, "Please select all the details.");
        }
        app.additionalInfoRequired = false;
        return ok("Details saved", new JSONObject());
    }

    private static boolean known(String[][] rows, String code) {
        for (String[] row : rows) {
            if (row[0].equals(code)) return true;
        }
        return false;
    }

    // ---- current account ----

    /** The customer of a current-account call (CUSTOMER_UNIQUE_ID, else the SIM's MOBILE). */
    private static Account account(Call call) {
        Data bank = of(call.state);
        Account account = bank.accounts.get(call.field("CUSTOMER_UNIQUE_ID"));
        if (account != null) return account;
        String mobile = call.field("MOBILE");
        for (Account candidate : bank.accounts.values()) {
            if (candidate.mobile.equals(mobile)) return candidate;
        }
        return null;
    }

    private static JSONObject noAccount() throws JSONException {
        return error(FAILED, "Customer account not found.");
    }

    private static JSONObject beneficiaryList(Call call) throws JSONException {
        Account account = account(call);
        if (account == null) return noAccount();
        JSONArray list = new JSONArray();
        for (Bene bene : account.beneficiaries) {
            JSONObject row = new JSONObject();
            row.put("BENE_ID", bene.beneId);
            row.put("BENE_ACCOUNT_ID", bene.beneAccountId);
            row.put("BENE_NAME", bene.name);
            row.put("ACCOUNT_NO", bene.accountNo);
            row.put("ACNT_NO_MASKED", "XXXXXX" + bene.accountNo.substring(Math.max(0, bene.accountNo.length() - 4)));
            row.put("IFSC", bene.ifsc);
            row.put("BANK_NAME", bene.bankName);
            row.put("MOBILE", bene.mobile);
            row.put("STATUS", bene.active ? "ACTIVE" : "INACTIVE");
            row.put("ACNT_STATUS", bene.active ? "ACTIVE" : "INACTIVE");
            list.put(row);
        }
        JSONObject answer = new JSONObject();
        answer.put("BENEFICIARY_LIST", list);
        return ok(list.length() == 0 ? "No beneficiaries" : "Beneficiaries fetched", answer);
    }

    private static Bene bene(Account account, String beneAccountIdOrBeneId) {
        for (Bene bene : account.beneficiaries) {
            if (bene.beneAccountId.equals(beneAccountIdOrBeneId) || bene.beneId.equals(beneAccountIdOrBeneId)) return bene;
        }
        return null;
    }

    private static JSONObject deactivate(Call call) throws JSONException {
        Account account = account(call);
        if (account == null) return noAccount();
        Bene bene = bene(account, call.field("BENE_ACCOUNT_ID"));
        if (bene == null) return error(FAILED, "Beneficiary not found.");
        account.beneficiaries.remove(bene);
        return ok("Beneficiary deleted", new JSONObject().put("statusMessage", "Beneficiary deleted"));
    }

    /** Same-bank beneficiary by mobile number: the account of that customer here. */
    private static JSONObject sameBankLookup(Call call) throws JSONException {
        String mobile = call.field("MOBILE");
        for (Account other : of(call.state).accounts.values()) {
            if (other.mobile.equals(mobile)) {
                JSONObject detail = new JSONObject();
                detail.put("BANK_ID", "NSPB");
                detail.put("ACC_NAME", other.name);
                detail.put("MOBILE", other.mobile);
                detail.put("ACCOUNT_NO", other.accountNo);
                detail.put("ACC_TYPE", "CURRENT");
                detail.put("BANK_NAME", OWN_BANK);
                detail.put("BRANCH", of(call.state).branches.get(OWN_IFSC).branch);
                detail.put("IFSC_CODE", OWN_IFSC);
                return ok("Account found", detail);
            }
        }
        return error(FAILED, "No account found for this mobile number.");
    }

    private static JSONObject createBene(Call call, boolean sameBank) throws JSONException {
        Account account = account(call);
        if (account == null) return noAccount();
        Data bank = of(call.state);
        String accountNo = call.field("ACCOUNT_NO", "ACC_NO");
        String name = call.field("BENE_NAME", "NAME");
        String ifsc = sameBank ? OWN_IFSC : call.field("IFSC", "IFSC_CODE");
        Branch branch = bank.branches.get(ifsc);
        if (branch == null) return error(FAILED, "Invalid IFSC code.");
        if (!accountNo.matches("[0-9]{10,18}")) return error(FAILED, "Invalid account number.");
        if (name.length() < 2) return error(FAILED, "Invalid beneficiary name.");
        if (accountNo.equals(account.accountNo)) return error(FAILED, "You cannot add your own account.");
        if (sameBank) {
            boolean exists = false;
            for (Account other : bank.accounts.values()) exists |= other.accountNo.equals(accountNo);
            if (!exists) return error(FAILED, "No account with this number in the bank.");
        }
        for (Bene bene : account.beneficiaries) {
            if (bene.accountNo.equals(accountNo) && bene.ifsc.equals(ifsc)) {
                return error(FAILED, "Beneficiary already exists.");
            }
        }
        int n = bank.next++;
        Bene bene = new Bene("B" + n, "BA" + n, name, accountNo, ifsc, branch.bankName, call.field("MOBILE"));
        account.beneficiaries.add(bene);
        JSONObject answer = new JSONObject();
        answer.put("BENE_ID", bene.beneId);
        answer.put("BENE_ACCOUNT_ID", bene.beneAccountId);
        return ok("Beneficiary created", answer);
    }

    private static JSONObject beneOtp(Call call) throws JSONException {
        Account account = account(call);
        if (account == null) return noAccount();
        Bene bene = bene(account, call.field("BENE_ACCOUNT_ID"));
        if (bene == null) return error(FAILED, "Beneficiary not found.");
        Data bank = of(call.state);
        String otp = String.format(Locale.ENGLISH, "%06d", random.nextInt(1_000_000));
        String reqId = "OTP" + bank.next++;
        bank.otps.put(reqId, new String[]{otp, bene.beneAccountId});
        bank.lastOtp = otp;
        JSONObject answer = new JSONObject();
        answer.put("OTP_REQ_ID", reqId);
        answer.put("BENE_ACCOUNT_ID", bene.beneAccountId);
        answer.put("MOBILE", account.mobile);
        return ok("OTP sent", answer);
    }

    private static JSONObject beneValidate(Call call) throws JSONException {
        Account account = account(call);
        if (account == null) return noAccount();
        Data bank = of(call.state);
        String[] sent = bank.otps.get(call.field("OTP_REQ_ID"));
        if (sent == null || !sent[1].equals(call.field("BENE_ACCOUNT_ID"))) return error(FAILED, "OTP request not found.");
        if (!sent[0].equals(call.field("OTP_VALUE"))) return error(FAILED, "Invalid OTP.");
        bank.otps.remove(call.field("OTP_REQ_ID"));
        Bene bene = bene(account, sent[1]);
        if (bene == null) return error(FAILED, "Beneficiary not found.");
        bene.active = true;
        return ok("Beneficiary activated", new JSONObject().put("statusMessage", "Beneficiary activated"));
    }

    private static JSONObject ifsc(Call call) throws JSONException {
        Branch branch = of(call.state).branches.get(call.field("IFSC_CODE").toUpperCase(Locale.ROOT));
        if (branch == null) return error(FAILED, "Invalid IFSC code.");
        JSONObject answer = new JSONObject();
        answer.put("IFSC_ID", "I" + branch.ifsc);
        answer.put("IFSC_CODE", branch.ifsc);
        answer.put("BANK_ID", branch.bankId);
        answer.put("BANK_NAME", branch.bankName);
        answer.put("BRANCH", branch.branch);
        answer.put("IMPS_ENABLED", "Y");
        answer.put("NEFT_ENABLED", "Y");
        return ok("IFSC found", answer);
    }

    private static JSONObject initiate(Call call) throws JSONException {
        Account account = account(call);
        if (account == null) return noAccount();
        JSONObject payee = call.data.optJSONObject("PAYEE");
        if (payee == null) return error(FAILED, "Payee missing.");
        Bene bene = bene(account, payee.optString("BENE_ID"));
        if (bene == null || !bene.active) return error(FAILED, "Beneficiary is not active.");
        double amount;
        try {
            amount = Double.parseDouble(call.field("TXN_AMOUNT"));
        } catch (NumberFormatException e) {
            return error(FAILED, "Invalid amount.");
        }
        if (amount <= 0) return error(FAILED, "Invalid amount.");
        if (amount > account.balance) return error(FAILED, "Insufficient balance.");
        Data bank = of(call.state);
        String txnId = "TXN" + bank.next++;
        // An MPIN set through the SDK (PBsetMPINME: SHA-512 of MPIN + its salt) is checked with that salt as the password key.
        String[] set = CurrentAccountEndpoints.of(call.state).mpins.get(account.customerId);
        Pending pending = new Pending(account, bene.accountNo, bene.ifsc, amount, hex(128), set != null ? set[0] : hex(16));
        pending.mpinHash = set != null ? set[1] : null;
        pending.mode = call.field("TXN_TYPE");
        bank.pending.put(txnId, pending);
        JSONObject answer = new JSONObject();
        answer.put("TXN_ID", txnId);
        answer.put("RESPONSE_REF_NO", "RR" + txnId);
        answer.put("TXN_REF_NO", "TR" + txnId);
        answer.put("TOKEN_KEY", pending.tokenKey);
        answer.put("PASSWORD_KEY", pending.passwordKey);
        answer.put("EXPIRD_DATE", LocalDate.now().plusDays(1).toString());
        answer.put("MOBILE", account.mobile);
        return ok("Transaction initiated", answer);
    }

    private static JSONObject finalTxn(Call call) throws JSONException {
        Data bank = of(call.state);
        Pending pending = bank.pending.get(call.field("TXN_ID"));
        if (pending == null) return error(FAILED, "Transaction not found.");
        if (!mpinMatches(pending, call.field("CREDVAL"), call.field("IVSPEC"))) return error(FAILED, "Invalid MPIN.");
        bank.pending.remove(call.field("TXN_ID"));
        if (pending.amount > pending.payer.balance) return error(FAILED, "Insufficient balance.");
        pending.payer.balance -= pending.amount;
        String refNo = "REF" + call.field("TXN_ID");
        Bene bene = null;
        for (Bene candidate : pending.payer.beneficiaries) {
            if (candidate.accountNo.equals(pending.payeeAccount) && candidate.ifsc.equals(pending.payeeIfsc)) bene = candidate;
        }
        JSONObject row = entry(refNo, pending.mode, pending.amount, pending.payer, bene == null ? "" : bene.name,
                pending.payeeAccount, bene == null ? "" : bene.bankName);
        pending.payer.statement.add(row);
        if (OWN_IFSC.equals(pending.payeeIfsc)) {
            for (Account other : bank.accounts.values()) {
                if (other.accountNo.equals(pending.payeeAccount)) {
                    other.balance += pending.amount;
                    other.statement.add(row);
                }
            }
        }
        JSONObject answer = new JSONObject();
        answer.put("REFNO", refNo);
        answer.put("AVAILABLE_BALANCE", StartJobEndpoints.money(pending.payer.balance));
        return ok("Transfer successful", answer);
    }

    /** credVal: Base64 of {"keyId","credVal": Base64(AES(sha512(mpin + passwordKey)))}, key token[128..144). */
    static boolean mpinMatches(Pending pending, String credVal, String ivSpec) {
        try {
            Account payer = pending.payer;
            String expected = pending.mpinHash != null ? pending.mpinHash
                    : payer.mpin == null ? null : crypto.CryptoUtils.INSTANCE.sha512Hex(payer.mpin, pending.passwordKey);
            if (expected == null) return false;
            JSONObject request = new JSONObject(new String(Base64.getDecoder().decode(credVal), StandardCharsets.UTF_8));
            String inner = new String(Base64.getMimeDecoder().decode(request.getString("credVal")), StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            byte[] key = pending.tokenKey.substring(128, 144).getBytes(StandardCharsets.UTF_8);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"),
                    new IvParameterSpec(Base64.getMimeDecoder().decode(ivSpec)));
            String hash = new String(cipher.doFinal(Base64.getMimeDecoder().decode(inner.trim())), StandardCharsets.UTF_8);
            return hash.equalsIgnoreCase(expected);
        } catch (Exception e) {
            return false;
        }
    }

    /** A statement row as the app's Statements reads it; debit when [payer] is the owner. */
    private static JSONObject entry(String refNo, String mode, double amount, Account payer, String payeeName, String payeeAccount,
                                    String payeeBank) throws JSONException {
        JSONObject row = new JSONObject();
        row.put("TXN_REFNO", refNo);
        row.put("CHAN_TXN_REFNO", "CH" + refNo);
        row.put("TRANSACTION_AMOUNT", String.format(Locale.ENGLISH, "%.2f", amount));
        row.put("TRANSACTION_DATE", LocalDateTime.now().format(STAMP));
        row.put("STATUS", "SUCCESS");
        row.put("TXN_TAG", mode);
        row.put("DR_ACCOUNT_NAME", payer.name);
        row.put("DR_ACCOUNT_NO", payer.accountNo);
        row.put("DR_IFSC", OWN_IFSC);
        row.put("DR_BANK_ID", "NSPB");
        row.put("CR_ACCOUNT_NAME", payeeName);
        row.put("CR_ACCOUNT_NO", payeeAccount);
        row.put("CR_BANK_NAME", payeeBank);
        return row;
    }

    private static JSONObject accountDetails(Call call) throws JSONException {
        Account account = account(call);
        if (account == null) return noAccount();
        JSONObject details = new JSONObject();
        details.put("CUSTOMER_NAME", account.name);
        details.put("CUSTOMER_ID", account.customerId);
        details.put("ACCOUNT_NO", account.accountNo);
        details.put("MASK_ACCOUNT_NO", "XXXXXXXX" + account.accountNo.substring(account.accountNo.length() - 4));
        details.put("IFSC", OWN_IFSC);
        details.put("BANK_ID", "NSPB");
        details.put("BRANCH_NAME", of(call.state).branches.get(OWN_IFSC).branch);
        details.put("ACCOUNT_CATEGORY", "CURRENT");
        details.put("AVAILABLE_BALANCE", StartJobEndpoints.money(account.balance));
        details.put("ORIGINAL_BALANCE", StartJobEndpoints.money(account.balance));
        details.put("IFT_PER_TXN_MIN_LIMIT", 1);
        details.put("IFT_PER_TXN_MAX_LIMIT", 200000);
        details.put("IMPS_PER_TXN_MIN_LIMIT", 1);
        details.put("IMPS_PER_TXN_MAX_LIMIT", 200000);
        details.put("NEFT_PER_TXN_MIN_LIMIT", 1);
        details.put("NEFT_PER_TXN_MAX_LIMIT", 200000);
        return ok("Account details fetched", details);
    }

    /** Credit and debit totals of the account per day of FROM_DATE..TO_DATE (the dashboard graph). */
    private static JSONObject dayWise(Call call) throws JSONException {
        Account account = account(call);
        if (account == null) return noAccount();
        LocalDate to = StartJobEndpoints.parseDay(call.field("TO_DATE"), LocalDate.now());
        LocalDate from = StartJobEndpoints.parseDay(call.field("FROM_DATE"), to);
        if (from.isAfter(to)) return error(FAILED, "From date must not be after to date.");
        double totalCredit = 0;
        double totalDebit = 0;
        JSONArray days = new JSONArray();
        for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
            double credit = 0;
            double debit = 0;
            for (JSONObject row : account.statement) {
                if (!day.equals(StartJobEndpoints.parseDay(row.optString("TRANSACTION_DATE"), null))) continue;
                double amount = Double.parseDouble(row.optString("TRANSACTION_AMOUNT", "0"));
                if (account.accountNo.equals(row.optString("CR_ACCOUNT_NO"))) credit += amount;
                if (account.accountNo.equals(row.optString("DR_ACCOUNT_NO"))) debit += amount;
            }
            days.put(new JSONObject().put("DATE", day.toString()).put("CR", StartJobEndpoints.money(credit))
                    .put("DR", StartJobEndpoints.money(debit)));
            totalCredit += credit;
            totalDebit += debit;
        }
        JSONObject answer = new JSONObject();
        answer.put("START_DATE", from.toString());
        answer.put("END_DATE", to.toString());
        answer.put("TOTAL_CREDIT", StartJobEndpoints.money(totalCredit));
        answer.put("TOTAL_DEBIT", StartJobEndpoints.money(totalDebit));
        answer.put("DATE_VICE_DATA", days);
        return ok("Transactions fetched", answer);
    }

    /** The newest [COUNT] (default 10) statement rows. */
    private static JSONObject recentStatement(Call call) throws JSONException {
        Account account = account(call);
        if (account == null) return noAccount();
        int count = StartJobEndpoints.parseInt(call.field("COUNT", "NO_OF_TXN"), 10);
        JSONArray rows = new JSONArray();
        for (int i = account.statement.size() - 1; i >= 0 && rows.length() < count; i--) rows.put(account.statement.get(i));
        JSONObject answer = new JSONObject();
        answer.put("RECENT_TRANSACTION_DETAILS", rows);
        return ok(rows.length() == 0 ? "No transactions" : "Statement fetched", answer);
    }

    private static String hex(int bytes) {
        byte[] raw = new byte[bytes];
        random.nextBytes(raw);
        StringBuilder text = new StringBuilder();
        for (byte b : raw) text.append(String.format("%02x", b));
        return text.toString();
    }

    // ---- PayU ----

    private static PayUCustomer payUCustomer(Call call) {
        return of(call.state).payUCustomers.get(call.field("mobile", "MobileNo", "mobileNumber"));
    }

    private static JSONObject payUDetails(Call call) throws JSONException {
        PayUCustomer customer = payUCustomer(call);
        JSONObject details = new JSONObject();
        details.put("agentCode", call.field("AID", "AGENT_ID"));
        details.put("basicDetails", new JSONArray());
        details.put("images", new JSONArray());
        details.put("transactionProfile", new JSONArray());
        if (customer == null) {
            details.put("detailsFlag", "N");
            details.put("basicDetails", CurrentAccountEndpoints.payUForm());
            // the additional details (which the app only shows) come from the agent's KYC address
            Agent agent = call.state.agentByMobile(call.field("mobile", "MobileNo", "mobileNumber"));
            String address = agent == null ? null : BillsEndpoints.data(call.state).addresses.get(agent.agentId);
            String pin = address == null ? "" : BillsEndpoints.pinOf(address);
            String state = pin.isEmpty() ? null : RegistrationEndpoints.stateOfPin(pin);
            Map<String, String> kyc = Map.of("address", address == null ? "" : address, "pinCode", pin, "state", state == null ? "" : state);
            JSONArray form = details.getJSONArray("basicDetails");
            for (int i = 0; i < form.length(); i++) {
                JSONObject field = form.getJSONObject(i);
                if (kyc.containsKey(field.getString("paramKey"))) field.put("paramValue", kyc.get(field.getString("paramKey")));
            }
            return ok("Customer not registered", details);
        }
        details.put("detailsFlag", "Y");
        details.put("firstName", customer.firstName);
        details.put("lastName", customer.lastName);
        details.put("mobile", customer.mobile);
        details.put("email", customer.email);
        details.put("cardNumber", customer.cardNumber);
        details.put("cardExpiry", LocalDate.now().plusYears(5).format(DateTimeFormatter.ofPattern("MM/yy")));
        details.put("cardStatus", customer.cardActive ? "Y" : "N");
        details.put("availableBalance", String.format(Locale.ENGLISH, "%.2f", customer.walletBalance));
        details.put("vKycFlag", "N");
        details.put("mpinFlag", customer.mpin == null ? "N" : "Y");
        return ok("Customer details fetched", details);
    }

    private static final String[] DISPUTE_REASONS = {"Amount debited but not credited", "Transaction not done by me", "Duplicate debit"};

    /** Reason lists: card block reasons (strings) or dispute reasons ({key, value}). */
    private static JSONObject payUReasons(Call call) throws JSONException {
        JSONArray list = new JSONArray();
        if ("BLOCK_CARD_REASON".equals(call.field("dataType"))) {
            list.put("Card lost").put("Card stolen").put("Card damaged").put("Suspicious transaction");
        } else {
            for (int i = 0; i < DISPUTE_REASONS.length; i++) {
                list.put(new JSONObject().put("key", String.valueOf(i + 1)).put("value", DISPUTE_REASONS[i]));
            }
        }
        return ok("Reasons fetched", list);
    }

    private static JSONObject payUCard(Call call, boolean unblock) throws JSONException {
        PayUCustomer customer = payUCustomer(call);
        if (customer == null) return error(FAILED, "Customer not registered.");
        if (customer.cardActive == unblock) {
            return error(FAILED, unblock ? "Card is already active." : "Card is already blocked.");
        }
        if (!unblock && call.field("blockType").isEmpty()) return error(FAILED, "Please select a reason.");
        customer.cardActive = unblock;
        return ok(unblock ? "Card unblocked successfully" : "Card blocked successfully", new JSONObject());
    }

    private static JSONObject payUCreateIssue(Call call) throws JSONException {
        PayUCustomer customer = payUCustomer(call);
        if (customer == null) return error(FAILED, "Customer not registered.");
        String txn = call.field("epfTxnId");
        if (txn.isEmpty()) return error(FAILED, "Transaction reference is missing.");
        int reason;
        try {
            reason = Integer.parseInt(call.field("disputeReasonId"));
        } catch (NumberFormatException e) {
            reason = 0;
        }
        if (reason < 1 || reason > DISPUTE_REASONS.length) return error(FAILED, "Please select a reason.");
        for (JSONObject dispute : customer.disputes) {
            if (txn.equals(dispute.optString("transactionId"))) {
                return error(FAILED, "A dispute is already raised for this transaction.");
            }
        }
        JSONObject dispute = new JSONObject();
        dispute.put("requestNo", "D" + of(call.state).next++);
        dispute.put("transactionId", txn);
        dispute.put("txnAmount", call.field("transactionAmount"));
        for (JSONObject row : customer.history) {
            if (txn.equals(row.optString("txnId"))) dispute.put("txnDateTime", row.optString("txnDateTime"));
        }
        dispute.put("disputeReason", DISPUTE_REASONS[reason - 1]);
        dispute.put("disputeComment", call.field("disputeComment"));
        dispute.put("currentStatus", "OPEN");
        customer.disputes.add(dispute);
        return ok("Dispute raised successfully", new JSONObject());
    }

    private static JSONObject payUIssues(Call call) throws JSONException {
        PayUCustomer customer = payUCustomer(call);
        if (customer == null) return error(FAILED, "Customer not registered.");
        JSONArray list = new JSONArray();
        for (JSONObject dispute : customer.disputes) list.put(dispute);
        return ok(list.length() == 0 ? "No disputes" : "Disputes fetched", list);
    }

    /** A wallet load goes to the card gateway (redirectUrl); the status check settles it. */
    private static JSONObject payULoad(Call call) throws JSONException {
        PayUCustomer customer = payUCustomer(call);
        if (customer == null) return error(FAILED, "Customer not registered.");
        double amount;
        try {
            amount = Double.parseDouble(call.field("loadAmount", "amount"));
        } catch (NumberFormatException e) {
            return error(FAILED, "Please enter a valid amount.");
        }
        if (amount < 1 || amount > 100000) return error(FAILED, "Amount must be between 1 and 100000.");
        String txnId = "LD" + of(call.state).next++;
        customer.loads.put(txnId, amount);
        JSONObject answer = new JSONObject();
        answer.put("clientTxnId", txnId);
        answer.put("redirectUrl", BackendStandIn.baseUrl() + "static/payu/gateway/" + txnId + ".html");
        answer.put("surl", BackendStandIn.baseUrl() + "static/payu/success/" + txnId + ".html");
        answer.put("furl", BackendStandIn.baseUrl() + "static/payu/failure/" + txnId + ".html");
        return ok("Load initiated", answer);
    }

    private static JSONObject payULoadStatus(Call call) throws JSONException {
        PayUCustomer customer = payUCustomer(call);
        if (customer == null) return error(FAILED, "Customer not registered.");
        String txnId = call.field("clientTxnId");
        Double amount = customer.loads.remove(txnId);
        if (amount == null) return error(FAILED, "Transaction not found.");
        customer.walletBalance += amount;
        CurrentAccountEndpoints.record(customer, "addMoney", amount, txnId, "", "", "", "Wallet load");
        JSONObject answer = new JSONObject();
        answer.put("clientTxnId", txnId);
        answer.put("txnDateTime", LocalDateTime.now().format(STAMP));
        answer.put("txnAmount", amount);
        answer.put("status", "SUCCESS");
        return ok("Wallet loaded", answer);
    }

    private static JSONObject payUBenes(Call call) throws JSONException {
        PayUCustomer customer = payUCustomer(call);
        if (customer == null) return error(FAILED, "Customer not registered.");
        JSONArray list = new JSONArray();
        for (JSONObject bene : customer.beneficiaries) list.put(bene);
        return ok(list.length() == 0 ? "No beneficiaries" : "Beneficiaries fetched", list);
    }

    private static JSONObject payUDeleteBene(Call call) throws JSONException {
        PayUCustomer customer = payUCustomer(call);
        if (customer == null) return error(FAILED, "Customer not registered.");
        boolean removed = customer.beneficiaries.removeIf(b -> b.optString("beneficiaryId").equals(call.field("beneficiaryId")));
        if (!removed) return error(FAILED, "Beneficiary not found.");
        return ok("Beneficiary deleted", new JSONArray());
    }

    /** apiType "transfer": MPIN-checked payout from the wallet; otherwise adds the beneficiary. */
    private static JSONObject payUAccountTransfer(Call call) throws JSONException {
        PayUCustomer customer = payUCustomer(call);
        if (customer == null) return error(FAILED, "Customer not registered.");
        String account = call.field("beneAccountNumber");
        String ifsc = call.field("beneIfsc").toUpperCase(Locale.ROOT);
        if (!account.matches("[0-9]{9,18}")) return error(FAILED, "Please enter a valid account number.");
        if (!ifsc.matches("[A-Z]{4}0[A-Z0-9]{6}")) return error(FAILED, "Please enter a valid IFSC code.");
        if (!"transfer".equals(call.field("apiType"))) {
            for (JSONObject bene : customer.beneficiaries) {
                if (bene.optString("bankAccountNumber").equals(account)) return error(FAILED, "Beneficiary already exists.");
            }
            JSONObject bene = new JSONObject();
            bene.put("beneficiaryId", String.valueOf(of(call.state).next++));
            bene.put("beneficiaryName", call.field("beneName"));
            bene.put("bankAccountNumber", account);
            bene.put("ifscCode", ifsc);
            bene.put("createdDate", LocalDate.now().toString());
            bene.put("dailyLimit", "50000");
            bene.put("monthlyLimit", "200000");
            bene.put("coolingOff", "N");
            customer.beneficiaries.add(bene);
            return ok("Beneficiary added", new JSONArray().put(bene));
        }
        if (customer.mpin == null) return error(FAILED, "Please set your MPIN first.");
        if (!customer.mpin.equals(call.field("mpin"))) return error(FAILED, "Invalid MPIN.");
        double amount;
        try {
            amount = Double.parseDouble(call.field("amount"));
        } catch (NumberFormatException e) {
            return error(FAILED, "Please enter a valid amount.");
        }
        if (amount <= 0) return error(FAILED, "Please enter a valid amount.");
        if (amount > customer.walletBalance) return error(FAILED, "Insufficient wallet balance.");
        customer.walletBalance -= amount;
        LocalDateTime now = LocalDateTime.now();
        JSONObject answer = new JSONObject();
        answer.put("txnAmount", String.format(Locale.ENGLISH, "%.2f", amount));
        answer.put("txnDate", now.toLocalDate().toString());
        answer.put("txnTime", now.toLocalTime().withNano(0).toString());
        answer.put("txnRefNum", "PT" + of(call.state).next++);
        CurrentAccountEndpoints.record(customer, "transferMoney", amount, answer.getString("txnRefNum"), call.field("beneName"),
                account, ifsc, call.field("description"));
        answer.put("receiverName", call.field("beneName"));
        answer.put("receiverAccountNumber", account);
        answer.put("txnMsg", call.field("description"));
        answer.put("txnStatus", "SUCCESS");
        answer.put("status", "SUCCESS");
        return ok("Transfer successful", answer);
    }

    private static JSONObject payUSendOtp(Call call) throws JSONException {
        PayUCustomer customer = payUCustomer(call);
        if (customer == null) return error(FAILED, "Customer not registered.");
        customer.otp = String.format(Locale.ENGLISH, "%06d", random.nextInt(1_000_000));
        of(call.state).lastOtp = customer.otp;
        return ok("OTP sent to your registered mobile number", new JSONObject());
    }

    /** Set (after the OTP) or change (with the old MPIN) the 4-digit wallet MPIN. */
    private static JSONObject payUSetMpin(Call call) throws JSONException {
        PayUCustomer customer = payUCustomer(call);
        if (customer == null) return error(FAILED, "Customer not registered.");
        String mpin = call.field("mpin");
        if (!mpin.matches("[0-9]{4}")) return error(FAILED, "MPIN must be 4 digits.");
        String otp = call.field("otp");
        if (!otp.isEmpty()) {
            if (!otp.equals(customer.otp)) return error(FAILED, "Invalid OTP.");
            customer.otp = null;
        } else if (customer.mpin == null || !customer.mpin.equals(call.field("oldMpin"))) {
            return error(FAILED, "Invalid old MPIN.");
        }
        customer.mpin = mpin;
        return ok("MPIN set successfully", new JSONObject());
    }
}
