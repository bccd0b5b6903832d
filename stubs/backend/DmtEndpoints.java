/*
 * Stand-in for the server side of domestic money transfer and the wallet settlement jobs:
 * DMT senders (search, registration, also by biometric eKYC with the UIDAI records, OTP verification),
 * their beneficiaries (add, rename, delete), charges and transfers that debit the agent's main wallet and the sender's monthly limit, the
 * agent's settlement bank account (penny-drop validation, OTP save/update, change requests with the
 * passbook photo), the AEPS wallet's moves to the main wallet or the bank, the main wallet's to the
 * bank and its ledger (with its biller filter), wallet top-up by UPI
 * collect (the request is held open until the payer's UPI app answers, the agent declines it or it
 * expires), the payment-gateway order data (AgreePay/PayU; the gateways themselves are not here:
 * no gateway order is ever paid by this stand-in), plans paid through a UPI app's intent (the
 * PhonePe page: the order stays open until the payer's app pays or refuses it) and the payments
 * received on the agent's UPI QR.
 * State lives per BackendState (a fresh one on each BackendStandIn.start), so tests start clean.
 * Codes as the app reads them: 200/300 success; dmt-customersearch answers 500 for an unknown
 * sender (registration) and 700 for one not yet verified by OTP; 658 marks a wrong IFSC.
 */
package backend;

import backend.BackendStandIn.Call;
import backend.BackendState.Agent;
import backend.BackendState.Txn;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

public final class DmtEndpoints {

    /** Monthly transfer limit of a new sender (non-KYC). */
    public static final double SENDER_MONTHLY_LIMIT = 25000;
    public static final int INVALID_IFSC = 658;
    /** DMT OTPs (OTPDialog takes 4 digits and more). */
    public static final int OTP_LENGTH = 6;
    /** A sender's OTPs: the sender eKYC's OTP page reads four digits. */
    public static final int SENDER_OTP_LENGTH = 4;
    private static final String IFSC = "[A-Z]{4}0[A-Z0-9]{6}";
    /** The bank list's banks by their IFSC's first four letters. */
    private static final Map<String, String> IFSC_BANKS = Map.of("SBIN", "State Bank of India", "ICIC", "ICICI Bank",
            "HDFC", "HDFC Bank", "UTIB", "Axis Bank", "PUNB", "Punjab National Bank");
    private static final DateTimeFormatter RECEIPT_DATE =
            DateTimeFormatter.ofPattern("EEE MMMM.dd.yyyy hh:mm:ss a", Locale.ENGLISH);

    public static final class Sender {
        public final String mobile;
        public String name = "";
        public String address = "";
        public String custType = "Non-KYC";
        public boolean verified;
        /** The biometric eKYC a registration carried, until its OTP is verified (the sender is then KYC). */
        String kycRef;
        /** The Aadhaar (masked) of the sender's eKYC, once the KYC is done. */
        public String aadhaar = "";
        public double usedThisMonth;
        public final Map<String, Bene> beneficiaries = new LinkedHashMap<>();

        Sender(String mobile) {
            this.mobile = mobile;
        }

        public double available() {
            return SENDER_MONTHLY_LIMIT - usedThisMonth;
        }
    }

    public static final class Bene {
        public final String id;
        public String name;
        public final String accountNo;
        public final String ifsc;
        public final String bankName;
        public boolean verified;
        public boolean otpVerified;

        Bene(String id, String name, String accountNo, String ifsc, String bankName) {
            this.id = id;
            this.name = name;
            this.accountNo = accountNo;
            this.ifsc = ifsc;
            this.bankName = bankName;
        }
    }

    /** Settlement account of an agent. */
    public static final class BankAccount {
        public final String holder;
        public final String bankName;
        public final String accountNo;
        public final String ifsc;

        public BankAccount(String holder, String bankName, String accountNo, String ifsc) {
            this.holder = holder;
            this.bankName = bankName;
            this.accountNo = accountNo;
            this.ifsc = ifsc;
        }
    }

    /** A UPI collect request sent to a payer's VPA (wallet top-up, or plans when plans is set). */
    public static final class Collect {
        public final String ticket;
        public final int agentId;
        public final String vpa;
        public final double amount;
        final JSONArray plans;
        final long expiresAt;
        /** PENDING, then SUCCESS, DECLINED or EXPIRED. */
        public String status = "PENDING";
        String rrn = "";
        final LocalDateTime time = LocalDateTime.now();

        Collect(String ticket, int agentId, String vpa, double amount, JSONArray plans) {
            this.ticket = ticket;
            this.agentId = agentId;
            this.vpa = vpa;
            this.amount = amount;
            this.plans = plans;
            this.expiresAt = System.currentTimeMillis() + COLLECT_MINUTES * 60_000L;
        }
    }

    /** An order paid through a UPI app's intent: PROCESSING until the payer's app pays (SUCCESS) or refuses (FAILED). */
    public static final class IntentPayment {
        public final int agentId;
        public final double amount;
        final JSONArray plans;
        public String status = "PROCESSING";
        String transactionId = "";
        final LocalDateTime time = LocalDateTime.now();

        IntentPayment(int agentId, double amount, JSONArray plans) {
            this.agentId = agentId;
            this.amount = amount;
            this.plans = plans;
        }
    }

    /** A payment a payer's UPI app made to an agent's QR (its VPA). */
    public static final class QrPayment {
        final String vpa;
        final String payerVpa;
        final String payerName;
        final double amount;
        final LocalDateTime time;

        QrPayment(String vpa, String payerVpa, String payerName, double amount, LocalDateTime time) {
            this.vpa = vpa;
            this.payerVpa = payerVpa;
            this.payerName = payerName;
            this.amount = amount;
            this.time = time;
        }
    }

    /** What the DMT and settlement jobs keep for one BackendState. */
    public static final class Data {
        public final Map<String, Sender> senders = new LinkedHashMap<>();
        public final Map<Integer, BankAccount> bankAccounts = new LinkedHashMap<>();
        /** Plans each agent bought, by subscriptionId. */
        public final Map<Integer, Map<Integer, String>> subscribed = new LinkedHashMap<>();
        /** Paid subscription orders not yet turned into plans: ORDER_ID -> amount paid. */
        public final Map<String, Double> paidOrders = new LinkedHashMap<>();
        /** Merchant UPI id of an agent, once created. */
        public final Map<Integer, String> vpas = new LinkedHashMap<>();
        /** VPAs the UPI network knows: VPA -> account holder (tests seed the payers here). */
        public final Map<String, String> upiPayers = new LinkedHashMap<>();
        public final Map<String, Collect> collects = new LinkedHashMap<>();
        /** Orders handed to a payment gateway: order id -> amount (never paid here). */
        public final Map<String, Double> gatewayOrders = new LinkedHashMap<>();
        /** Plans paid through a UPI app's intent: order id -> payment. */
        public final Map<String, IntentPayment> intentPayments = new LinkedHashMap<>();
        /** Payments received on the agents' UPI QR, oldest first. */
        public final List<QrPayment> qrPayments = new ArrayList<>();
        /** Settlement-account change requests (CRM tickets): ticket -> requested account. */
        public final Map<String, BankAccount> bankChangeRequests = new LinkedHashMap<>();
        /** The pending change request of each agent who raised one: agent id -> its ticket. */
        public final Map<Integer, String> pendingBankChanges = new LinkedHashMap<>();
        /** Accounts the banks know (penny drop): account number + "@" + IFSC -> holder's name. */
        public final Map<String, String> bankHolders = new LinkedHashMap<>();
        /** RESPONSE_CODE handed out with each generated OTP -> mobile it went to. */
        final Map<Integer, String> otpRequests = new LinkedHashMap<>();
        /** UIDAI records a sender's biometric eKYC reads: Aadhaar number -> the details as the eKYC answer names them; tests seed them. */
        public final Map<String, JSONObject> residents = new LinkedHashMap<>();
        /** Biometric eKYC lookups done: reference number -> mobile of the sender it was done for. */
        final Map<String, String> ekycRefs = new LinkedHashMap<>();
        /** Biometric eKYC lookups done: reference number -> the Aadhaar looked up, masked as the answer shows it. */
        final Map<String, String> ekycAadhaars = new LinkedHashMap<>();
        int nextBene = 1;
        int nextRequest = 7001;

        public Sender sender(String mobile) {
            return senders.get(mobile);
        }

        /** Registers a verified sender with its beneficiaries empty; tests seed with it. */
        public Sender addSender(String mobile, String name) {
            Sender sender = senders.computeIfAbsent(mobile, Sender::new);
            sender.name = name;
            sender.verified = true;
            return sender;
        }

        public Bene addBene(Sender sender, String name, String accountNo, String ifsc, String bankName) {
            // A request that names no bank (the app's beneficiary forms) gets the IFSC's bank.
            Bene bene = new Bene(String.valueOf(nextBene++), name, accountNo, ifsc,
                    bankName.isEmpty() ? IFSC_BANKS.getOrDefault(ifsc.substring(0, 4), "") : bankName);
            sender.beneficiaries.put(bene.id, bene);
            return bene;
        }
    }

    private static final Map<BackendState, Data> DATA = new WeakHashMap<>();

    private DmtEndpoints() {
    }

    /** The DMT data of the running stand-in. */
    public static synchronized Data data(BackendState state) {
        return DATA.computeIfAbsent(state, s -> new Data());
    }

    static void registerAll() {
        BackendStandIn.register("general/dmt-customersearch", DmtEndpoints::customerSearch);
        BackendStandIn.register("general/dmt-generateotp", DmtEndpoints::generateOtp);
        BackendStandIn.register("general/dmt-verifyotp", DmtEndpoints::verifyOtp);
        BackendStandIn.register("general/dmt-addcustomer", DmtEndpoints::addCustomer);
        BackendStandIn.register("getAadharDataWithBiometric", DmtEndpoints::senderAadhaar);
        BackendStandIn.register("general/dmt-addbeneficiary", DmtEndpoints::addBeneficiary);
        BackendStandIn.register("general/dmt-deletebeneficiary", DmtEndpoints::deleteBeneficiary);
        BackendStandIn.register("general/update-beneficiary", DmtEndpoints::updateBeneficiary);
        BackendStandIn.register("txn/dmt-getcharges", DmtEndpoints::charges);
        BackendStandIn.register("txn/dmt-moneytransfer", DmtEndpoints::moneyTransfer);
        BackendStandIn.register("agentBankDetails", DmtEndpoints::bankDetails);
        BackendStandIn.register("txn/aeps-transfertomainwallet", DmtEndpoints::aepsToMainWallet);
        BackendStandIn.register("txn/aeps-agentTransferToBankAcc", DmtEndpoints::aepsToBank);
        BackendStandIn.register("getagentaepsworkingbalancev2", DmtEndpoints::walletBalances);
        BackendStandIn.register("general/getQrVpaDetails", DmtEndpoints::vpaDetails);
        BackendStandIn.register("general/createvpaybl", DmtEndpoints::createVpa);
        BackendStandIn.register("generalv2/request-getSubscriptionList", DmtEndpoints::subscriptionList);
        BackendStandIn.register("general/agent-verifyPromoCode", DmtEndpoints::verifyPromoCode);
        BackendStandIn.register("txn/agent-aepsSubscriptionWithWallet", DmtEndpoints::subscriptionFromWallet);
        BackendStandIn.register("request/addSubscriptionList", DmtEndpoints::addSubscriptionList);
        BackendStandIn.register("generalv2/agent-aggrePayvalidate", DmtEndpoints::agreePayData);
        BackendStandIn.register("generalv2/agent-aggrePayvalidateForNsdl", DmtEndpoints::agreePayData);
        BackendStandIn.register("generalv2/agent-payumoneyvalidate", DmtEndpoints::payUData);
        BackendStandIn.register("generalv2/agent-agentRechargeRequestUpiValidate", DmtEndpoints::upiValidate);
        BackendStandIn.register("generalv2/agent-agentAccountRechargeRequestWithUPI", call -> upiCollect(call, false));
        BackendStandIn.register("generalv2/agent-agentSubscriptionWithUPI", call -> upiCollect(call, true));
        BackendStandIn.register("generalv2/agent-agentAccountRechargeRequestUpiStatusUpdate", DmtEndpoints::upiStatus);
        BackendStandIn.register("generalv2/agent-agentAccountRechargeRequestUpiDecline", DmtEndpoints::upiDecline);
        BackendStandIn.register("generalv2/aeps-sendAgentOtpToSaveOrUpdateBankDetails", DmtEndpoints::bankOtp);
        BackendStandIn.register("generalv2/aeps-addorupdatebankDetail", DmtEndpoints::saveBankDetail);
        BackendStandIn.register("txn/dmt-agentBankValidate", DmtEndpoints::validateBank);
        BackendStandIn.register("web-mpm/guest/crm/uploadAgentBankDocuments", DmtEndpoints::bankChangeRequest);
        BackendStandIn.register("txn/aeps-distiTransferToBankAcc", DmtEndpoints::mainWalletToBank);
        BackendStandIn.register("generalv2/agent-getAcctTxnLogDetailForMobile", DmtEndpoints::ledger);
        BackendStandIn.register("generalv2/mobile-getAllMappingBiller", DmtEndpoints::ledgerBillers);
        BackendStandIn.register("phonepe_pay_request", DmtEndpoints::intentPayRequest);
        BackendStandIn.register("phonepe_status_check", DmtEndpoints::intentStatus);
        BackendStandIn.register("txn/agent-upiQrAnalysisController", DmtEndpoints::qrAnalysis);
        BackendStandIn.register("txn/agent-upiQrDetailsController", DmtEndpoints::qrDetails);
    }

    private static JSONObject reply(int code, String message, Object data) throws JSONException {
        JSONObject reply = new JSONObject();
        reply.put("RESP_CODE", code);
        reply.put("RESPONSE", code == 200 || code == 300 ? "SUCCESS" : "FAILURE");
        reply.put("RESP_MSG", message);
        if (data != null) reply.put("DATA", data);
        return reply;
    }

    private static String mobileOf(Call call) {
        return call.field("CUSTOMER_MOBILE", "CN");
    }

    private static boolean validMobile(String mobile) {
        return mobile.matches("[6-9][0-9]{9}");
    }

    static JSONObject senderData(Sender sender) throws JSONException {
        JSONObject data = new JSONObject();
        data.put("SENDER_NAME", sender.name);
        data.put("SENDER_MOBILENO", sender.mobile);
        data.put("SENDER_CUSTTYPE", sender.custType);
        data.put("SENDER_MONTHLYLIMIT", SENDER_MONTHLY_LIMIT);
        data.put("SENDER_AVAILBAL", sender.available());
        JSONArray list = new JSONArray();
        for (Bene bene : sender.beneficiaries.values()) list.put(bene(bene));
        data.put("BENEFICIARY_DATA", list);
        return data;
    }

    static JSONObject bene(Bene bene) throws JSONException {
        JSONObject item = new JSONObject();
        item.put("BENE_ID", bene.id);
        item.put("BENE_NAME", bene.name);
        item.put("BENE_NICKNAME", bene.name);
        item.put("BENE_MOBILENO", "");
        item.put("BENE_BANKNAME", bene.bankName);
        item.put("BANK_ACCOUNTNO", bene.accountNo);
        item.put("BANKIFSC_CODE", bene.ifsc);
        item.put("IS_BENEVERIFIED", bene.verified);
        item.put("BENE_OTP_VERIFIED", bene.otpVerified);
        return item;
    }

    // ---- senders ----

    private static JSONObject customerSearch(Call call) throws JSONException {
        if (StartJobEndpoints.agentOf(call) == null) return StartJobEndpoints.sessionExpired();
        String mobile = mobileOf(call);
        if (!validMobile(mobile)) return reply(400, "Please enter a valid mobile number.", null);
        Sender sender = data(call.state).sender(mobile);
        if (sender == null) return reply(500, "Sender is not registered. Please register the sender.", null);
        if (!sender.verified) return reply(700, "Please verify the sender's mobile number.", null);
        return reply(200, "Sender found", senderData(sender));
    }

    private static JSONObject generateOtp(Call call) throws JSONException {
        String mobile = mobileOf(call);
        if (!validMobile(mobile)) return reply(400, "Please enter a valid mobile number.", null);
        Data data = data(call.state);
        call.state.sendOtp(mobile, SENDER_OTP_LENGTH);
        int requestCode = data.nextRequest++;
        data.otpRequests.put(requestCode, mobile);
        JSONObject reply = reply(200, "OTP sent to XXXXXX" + mobile.substring(6), null);
        reply.put("RESPONSE_CODE", requestCode);
        return reply;
    }

    /** The OTP must be the live one of the mobile the REQUEST_CODE's generation went to. */
    private static boolean otpOk(Call call, String mobile) {
        String requestCode = call.field("REQUEST_CODE");
        String sentTo = requestCode.isEmpty() ? null : data(call.state).otpRequests.get(parseInt(requestCode));
        if (sentTo != null && !sentTo.equals(mobile)) return false;
        return call.state.checkOtp(mobile, call.field("OTP", "otp"));
    }

    private static JSONObject verifyOtp(Call call) throws JSONException {
        String mobile = mobileOf(call);
        Data data = data(call.state);
        Sender sender = data.sender(mobile);
        if (sender == null) return reply(400, "Sender is not registered.", null);
        if (!otpOk(call, mobile)) return reply(400, "Invalid OTP. Please enter the correct OTP.", null);
        Bene bene = sender.beneficiaries.get(call.field("BENE_ID"));
        if (bene != null) bene.otpVerified = true;
        sender.verified = true;
        if (sender.kycRef != null) sender.custType = "KYC";
        if (sender.kycRef != null) sender.aadhaar = data.ekycAadhaars.get(sender.kycRef);
        sender.kycRef = null;
        return reply(200, "OTP verified successfully", senderData(sender));
    }

    private static JSONObject addCustomer(Call call) throws JSONException {
        String mobile = mobileOf(call);
        String name = call.field("CUST_FNAME");
        if (!validMobile(mobile)) return reply(400, "Please enter a valid mobile number.", null);
        if (name.length() < 3) return reply(400, "Please enter the sender's name.", null);
        String ifsc = call.field("BANKIFSC_CODE").toUpperCase(Locale.ROOT);
        String account = call.field("BANK_ACCOUNTNO");
        if (!account.isEmpty() && !ifsc.matches(IFSC)) return reply(INVALID_IFSC, "Invalid IFSC code.", null);
        Data data = data(call.state);
        // A KYC registration (biometric eKYC) carries the reference of an eKYC lookup done for this mobile.
        JSONObject kyc = call.data.optJSONObject("KYC_DETAILS");
        String kycRef = kyc == null ? null : kyc.optString("AADHAR_REQREFNO");
        if (kycRef != null && !mobile.equals(data.ekycRefs.get(kycRef))) return reply(400, "Please complete the eKYC first.", null);
        Sender known = data.sender(mobile);
        if (known != null && known.verified && (kycRef == null || "KYC".equals(known.custType))) {
            return reply(400, "Sender is already registered.", null);
        }
        Sender sender = data.senders.computeIfAbsent(mobile, Sender::new);
        sender.name = name;
        sender.address = call.field("CUST_ADDRESS");
        sender.kycRef = kycRef;
        // Routing EPDMTNUR takes the sender at once; the others, and a KYC registration, confirm the mobile by OTP first.
        sender.verified = sender.verified || "EPDMTNUR".equals(call.field("OP"));
        JSONObject reply = reply(200, "Sender registered successfully", null);
        if (!account.isEmpty()) {
            Bene bene = data.addBene(sender, call.field("BENE_NAME"), account, ifsc, call.field("BENE_BANKNAME"));
            reply.put("BENE_ID", Integer.parseInt(bene.id));
        }
        if (!sender.verified || kycRef != null) {
            call.state.sendOtp(mobile, SENDER_OTP_LENGTH);
            int requestCode = data.nextRequest++;
            data.otpRequests.put(requestCode, mobile);
            reply.put("RESPONSE_CODE", requestCode);
        }
        return reply;
    }

    /** A sender's biometric eKYC: the UIDAI record of the Aadhaar number, once the fingerprint capture is good. */
    private static JSONObject senderAadhaar(Call call) throws JSONException {
        String mobile = mobileOf(call);
        String aadhaar = call.field("CUSTOMER_AADHARNUMBER");
        if (!validMobile(mobile)) return reply(400, "Please enter a valid mobile number.", null);
        if (!aadhaar.matches("[2-9][0-9]{11}") || !aldavia.easypay.com.aepsandroid.common.VerhoeffAlgorithm.validateVerhoeff(aadhaar)) {
            return reply(400, "Invalid Aadhaar number.", null);
        }
        String pid = AepsEndpoints.pidProblem(call.field("DEVICE_DATAXML"));
        if (pid != null) return reply(400, pid, null);
        Data data = data(call.state);
        JSONObject resident = data.residents.get(aadhaar);
        if (resident == null) return reply(400, "Aadhaar details not found.", null);
        String ref = "EKYC" + data.nextRequest++;
        data.ekycRefs.put(ref, mobile);
        data.ekycAadhaars.put(ref, "XXXXXXXX" + aadhaar.substring(8));
        return reply(200, "Aadhaar details fetched", new JSONObject(resident.toString())
                .put("AadhaarNo", "XXXXXXXX" + aadhaar.substring(8)).put("ReqRefNum", ref).put("AADHAR_VERIFICATIONCODE", 200));
    }

    // ---- beneficiaries ----

    private static JSONObject addBeneficiary(Call call) throws JSONException {
        Sender sender = data(call.state).sender(mobileOf(call));
        if (sender == null || !sender.verified) return reply(400, "Sender is not registered.", null);
        String name = call.field("BENE_NAME");
        String account = call.field("BANK_ACCOUNTNO");
        String ifsc = call.field("BANKIFSC_CODE").toUpperCase(Locale.ROOT);
        if (name.length() < 3) return reply(400, "Please enter the beneficiary's name.", null);
        if (!account.matches("[0-9]{6,18}")) return reply(400, "Please enter a valid account number.", null);
        if (!ifsc.matches(IFSC)) return reply(INVALID_IFSC, "Invalid IFSC code.", null);
        for (Bene bene : sender.beneficiaries.values()) {
            if (bene.accountNo.equals(account) && bene.ifsc.equals(ifsc)) {
                return reply(400, "Beneficiary already exists.", null);
            }
        }
        Bene bene = data(call.state).addBene(sender, name, account, ifsc, call.field("BENE_BANKNAME"));
        JSONObject reply = reply(200, "Beneficiary added successfully", senderData(sender));
        reply.put("BENE_ID", Integer.parseInt(bene.id));
        return reply;
    }

    private static JSONObject deleteBeneficiary(Call call) throws JSONException {
        String mobile = mobileOf(call);
        Sender sender = data(call.state).sender(mobile);
        if (sender == null || !sender.beneficiaries.containsKey(call.field("BENE_ID"))) {
            return reply(400, "Beneficiary not found.", null);
        }
        if (!otpOk(call, mobile)) return reply(400, "Invalid OTP. Please enter the correct OTP.", null);
        sender.beneficiaries.remove(call.field("BENE_ID"));
        return reply(200, "Beneficiary deleted successfully", senderData(sender));
    }

    private static JSONObject updateBeneficiary(Call call) throws JSONException {
        Sender sender = data(call.state).sender(mobileOf(call));
        Bene bene = sender == null ? null : sender.beneficiaries.get(call.field("BENE_ID"));
        if (bene == null) return reply(400, "Beneficiary not found.", null);
        String name = call.field("TXN_BENENAME");
        if (!name.isEmpty()) bene.name = name;
        if ("SUCCESS".equals(call.field("BENEVERIFIED_STATUS"))) bene.verified = true;
        return reply(200, "Beneficiary updated successfully", senderData(sender));
    }

    // ---- charges and transfers ----

    /** DMT and settlement charge: 1% of the amount, at least 10; the AEPS wallet to wallet move is free. */
    static double charge(String st, double amount) {
        if ("REMWALTOWAL".equals(st)) return 0;
        return Math.max(10, Math.round(amount) / 100.0);
    }

    private static JSONObject charges(Call call) throws JSONException {
        double amount = call.header.optDouble("TXN_AMOUNT", 0);
        if (amount <= 0) return reply(400, "Please enter a valid amount.", null);
        double charge = charge(call.field("ST"), amount);
        JSONObject reply = reply(300, "Charges", null);
        JSONArray list = new JSONArray();
        JSONObject entry = new JSONObject();
        entry.put("chrgValue", charge);
        entry.put("chrgType", "FLAT");
        list.put(entry);
        reply.put("CHRG_LIST", list);
        reply.put("TXN_AMOUNT", amount);
        reply.put("PAYABLE_AMOUNT", amount); // before the charge: the confirm sheets add CHRG_LIST's charge to it
        return reply;
    }

    private static JSONObject moneyTransfer(Call call) throws JSONException {
        Agent agent = StartJobEndpoints.agentOf(call);
        if (agent == null) return StartJobEndpoints.sessionExpired();
        String mobile = mobileOf(call);
        Sender sender = data(call.state).sender(mobile);
        Bene bene = sender == null ? null : sender.beneficiaries.get(call.field("BENE_ID"));
        if (bene == null) return reply(400, "Beneficiary not found.", null);
        String st = call.field("ST");
        boolean validation = "BENEVALIDATE".equals(st);
        double amount = call.header.optDouble("TXN_AMOUNT", 0);
        if (amount <= 0) return reply(400, "Please enter a valid amount.", null);
        double payable = amount + charge(st, amount);
        if (!validation && amount > sender.available()) {
            return reply(400, "Amount exceeds the sender's available limit of " + sender.available() + ".", null);
        }
        if (payable > agent.balance) return reply(400, "Insufficient wallet balance.", null);
        Txn txn = call.state.addTransaction(agent, call.field("OP"), validation ? "BENEVALIDATE" : "REMDOMESTIC",
                payable, false, 0, "SUCCESS", LocalDateTime.now());
        txn.customerMobile = mobile;
        txn.customerName = sender.name;
        txn.bankName = bene.bankName;
        txn.details.put("AADHARNUMBER", sender.aadhaar);
        txn.rrn = String.valueOf(100000000000L + Math.abs(txn.orderId.hashCode()));
        if (!validation) sender.usedThisMonth += amount;
        JSONObject receipt = new JSONObject();
        receipt.put("TRANSACTION_DATE", txn.time.format(RECEIPT_DATE));
        receipt.put("CUSTOMER_REFERENCE_NO", txn.orderId);
        receipt.put("BENEFICIARY_DETAILS", bene(bene));
        JSONObject customer = new JSONObject();
        customer.put("CUST_NAME", sender.name);
        customer.put("CUSTOMER_MOBILE", mobile);
        receipt.put("CUSTOMER_DETAILS", customer);
        JSONObject detail = new JSONObject();
        detail.put("ORDER_ID", call.field("ORDER_ID").isEmpty() ? txn.orderId : call.field("ORDER_ID"));
        detail.put("TRANSFER_AMOUNT", amount);
        detail.put("TOTAL_AMOUNT", payable);
        detail.put("RESPONSE", "SUCCESS");
        detail.put("TXN_BENENAME", bene.name);
        detail.put("BANK_REFERENCE_NO", txn.rrn);
        receipt.put("TRANSACTION_DETAILS", new JSONArray().put(detail));
        if (validation) {
            // The bank answers with the account holder's name; the app offers to take it over.
            bene.verified = true;
            return reply(300, "Beneficiary verified", receipt);
        }
        return reply(200, "Transaction successful", receipt);
    }

    // ---- settlement ----

    private static JSONObject bankDetails(Call call) throws JSONException {
        Agent agent = StartJobEndpoints.agentOf(call);
        if (agent == null) return StartJobEndpoints.sessionExpired();
        Data state = data(call.state);
        BankAccount account = state.bankAccounts.get(agent.agentId);
        JSONObject agentDetails = new JSONObject();
        if (account == null) {
            agentDetails.put("agentBankDetail", JSONObject.NULL);
        } else {
            JSONObject bank = new JSONObject();
            bank.put("bankDetailId", agent.agentId);
            bank.put("bankHolderName", account.holder);
            bank.put("bankName", account.bankName);
            bank.put("accountNo", account.accountNo);
            bank.put("ifsc", account.ifsc);
            agentDetails.put("agentBankDetail", bank);
        }
        JSONObject data = new JSONObject();
        data.put("agentDetails", agentDetails);
        data.put("isAgentAlreadyRequested", state.pendingBankChanges.containsKey(agent.agentId));
        return reply(300, "Bank details", data);
    }

    private static JSONObject aepsMove(Call call, boolean toBank) throws JSONException {
        Agent agent = StartJobEndpoints.agentOf(call);
        if (agent == null) return StartJobEndpoints.sessionExpired();
        Data data = data(call.state);
        double amount = call.header.optDouble("TXN_AMOUNT", 0);
        if (amount <= 0) return reply(400, "Please enter a valid amount.", null);
        BankAccount account = data.bankAccounts.get(agent.agentId);
        if (toBank && account == null) return reply(400, "Please add your bank details first.", null);
        double charge = toBank ? charge("REMWALTOACC", amount) : 0;
        double aeps = agent.aepsBalance;
        if (amount + charge > aeps) return reply(400, "Insufficient AEPS wallet balance.", null);
        agent.aepsBalance = aeps - amount - charge;
        Txn txn = call.state.addTransaction(agent, call.field("OP"), toBank ? "REMWALTOACC" : "REMWALTOWAL",
                amount, true, 0, toBank ? "SETTLED" : "SUCCESS", LocalDateTime.now());
        if (toBank) txn.bankName = account.bankName;
        JSONObject result = new JSONObject();
        result.put("REQUEST_REFERENCE_NO", txn.orderId);
        result.put("TRANSFER_AMOUNT", amount);
        result.put("BANK_REFERENCE_NO", toBank ? String.valueOf(200000000000L + Math.abs(txn.orderId.hashCode())) : "");
        result.put("AEPS_BALANCE", aeps - amount - charge);
        return reply(300, toBank ? "Amount transferred to your bank account" : "Amount transferred to your main wallet", result);
    }

    private static JSONObject wallet(double balance, double withdrawable) throws JSONException {
        JSONObject wallet = new JSONObject();
        wallet.put("CurrentBalance", balance);
        wallet.put("withDrawalAmount", withdrawable);
        return wallet;
    }

    /**
     * Balances of the agent's wallets: main wallet, AEPS (YBL/ICICI), Fino AEPS and Micro-ATM;
     * the AEPS amount that can go to the bank is what stays above the transfer charge.
     * effectiveBalance is the AEPS balance, as AepsBalanceFragment reads it.
     */
    private static JSONObject walletBalances(Call call) throws JSONException {
        Agent agent = StartJobEndpoints.agentOf(call);
        if (agent == null) return StartJobEndpoints.sessionExpired();
        double aeps = agent.aepsBalance;
        double toBank = aeps <= charge("REMWALTOACC", aeps) ? 0 : aeps - charge("REMWALTOACC", aeps);
        JSONObject data = new JSONObject();
        data.put("mainWallet", wallet(agent.balance, agent.balance));
        data.put("iciciYbl", wallet(aeps, toBank));
        data.put("aeps", wallet(aeps, toBank));
        data.put("iciciAEPS", wallet(0, 0));
        data.put("finoAeps", wallet(0, 0));
        data.put("microAtm", wallet(0, 0));
        data.put("effectiveBalance", aeps);
        return reply(200, "Wallet balances", data);
    }

    private static JSONObject aepsToMainWallet(Call call) throws JSONException {
        return aepsMove(call, false);
    }

    private static JSONObject aepsToBank(Call call) throws JSONException {
        return aepsMove(call, true);
    }

    /** The main wallet to the agent's settlement account (CashoutWalletToBankActivity): amount and charge are debited. */
    private static JSONObject mainWalletToBank(Call call) throws JSONException {
        Agent agent = StartJobEndpoints.agentOf(call);
        if (agent == null) return StartJobEndpoints.sessionExpired();
        double amount = call.header.optDouble("TXN_AMOUNT", 0);
        if (amount <= 0) return reply(400, "Please enter a valid amount.", null);
        BankAccount account = data(call.state).bankAccounts.get(agent.agentId);
        if (account == null || !account.accountNo.equals(call.field("BANK_ACCOUNTNO"))) {
            return reply(400, "Please add your bank details first.", null);
        }
        double charge = charge(call.field("ST"), amount);
        if (amount + charge > agent.balance) return reply(400, "Insufficient wallet balance.", null);
        // The charge is booked as a negative commission: the wallet pays amount and charge.
        Txn txn = call.state.addTransaction(agent, call.field("OP"), call.field("ST"), amount, false, -charge, "SUCCESS",
                LocalDateTime.now());
        txn.bankName = account.bankName;
        txn.rrn = String.valueOf(200000000000L + Math.abs(txn.orderId.hashCode()));
        JSONObject result = new JSONObject();
        result.put("REQUEST_REFERENCE_NO", txn.orderId);
        result.put("TRANSFER_AMOUNT", amount);
        result.put("BANK_REFERENCE_NO", txn.rrn);
        return reply(300, "Amount transferred to your bank account", result);
    }

    private static final DateTimeFormatter LEDGER_DAY = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter LEDGER_TIME = DateTimeFormatter.ofPattern("dd-MMM-yyyy HH:mm:ss", Locale.ENGLISH);

    /**
     * The main wallet's ledger (AccountLedgerActivity): its moves between fromDate and toDate (dd-MMM-yyyy), newest
     * first, from row start, length rows; txnType (WALTOWAL/ACCRECH credits, TXN debits) and utilityCode (OP) filter.
     */
    private static JSONObject ledger(Call call) throws JSONException {
        Agent agent = StartJobEndpoints.agentOf(call);
        if (agent == null) return StartJobEndpoints.sessionExpired();
        java.time.LocalDate from = java.time.LocalDate.parse(call.field("fromDate"), LEDGER_DAY);
        java.time.LocalDate to = java.time.LocalDate.parse(call.field("toDate"), LEDGER_DAY);
        JSONArray rows = new JSONArray();
        int start = Math.max(0, call.data.optInt("start", 0));
        int length = call.data.optInt("length", 50);
        int matching = 0;
        for (Txn txn : StartJobEndpoints.newestFirst(agent.transactions)) {
            double moved = (txn.credit ? txn.amount : -txn.amount) + txn.commission;
            String type = moved < 0 ? "TXN" : "REMWALTOWAL".equals(txn.st) ? "WALTOWAL" : "ACCRECH";
            java.time.LocalDate day = txn.time.toLocalDate();
            if (!"SUCCESS".equals(txn.status) || day.isBefore(from) || day.isAfter(to)) continue;
            if (!listed(call.data.optJSONArray("txnType"), type) || !listed(call.data.optJSONArray("utilityCode"), txn.op)) continue;
            if (matching++ < start || rows.length() >= length) continue;
            JSONObject row = new JSONObject();
            row.put("accTxnDatetime", txn.time.format(LEDGER_TIME));
            row.put("accTxnRefNo", txn.orderId);
            row.put("accTxnType", type);
            row.put("agentDrCr", moved < 0 ? 0 : 1);
            row.put("payableAmount", String.format(Locale.ENGLISH, "%.2f", Math.abs(moved)));
            row.put("narrationText", (txn.op + " " + txn.st).trim() + (txn.customerName.isEmpty() ? "" : " - " + txn.customerName));
            row.put("utilityCode", txn.op);
            rows.put(row);
        }
        JSONObject objectData = new JSONObject().put("data", rows).put("recordsTotal", matching).put("recordsFiltered", matching);
        return reply(300, rows.length() == 0 ? "No transactions" : "Ledger", new JSONObject().put("objectData", objectData));
    }

    /** Whether a filter list holds [value]; an empty or missing one holds every value. */
    private static boolean listed(JSONArray list, String value) {
        for (int i = 0; list != null && i < list.length(); i++) if (value.equals(list.optString(i))) return true;
        return list == null || list.length() == 0;
    }

    /** The ledger's biller filter: one biller for each service the agent's wallet moves came from, its code the ledger's utilityCode. */
    private static JSONObject ledgerBillers(Call call) throws JSONException {
        Agent agent = StartJobEndpoints.agentOf(call);
        if (agent == null) return StartJobEndpoints.sessionExpired();
        List<String> ops = new ArrayList<>();
        for (Txn txn : agent.transactions) if (!ops.contains(txn.op)) ops.add(txn.op);
        JSONArray billers = new JSONArray();
        for (String op : ops) {
            JSONObject value = new JSONObject().put("billerCode", op).put("billerId", ops.indexOf(op) + 1);
            billers.put(new JSONObject().put("BillerName", op).put("BillerValue", new JSONArray().put(value)));
        }
        return reply(300, "Billers", new JSONObject().put("objectData", billers));
    }

    // ---- merchant UPI QR ----

    /** Merchant category code of the agents' QR (retail). */
    static final String MCC = "5411";

    private static JSONObject vpaData(String vpa) throws JSONException {
        JSONObject data = new JSONObject();
        data.put("vpa", vpa);
        data.put("mcc", MCC);
        data.put("url", "");
        return data;
    }

    /** The agent's VPA; 201 when none was created yet (the app then offers to create one). */
    private static JSONObject vpaDetails(Call call) throws JSONException {
        Agent agent = StartJobEndpoints.agentOf(call);
        if (agent == null) return StartJobEndpoints.sessionExpired();
        String vpa = data(call.state).vpas.get(agent.agentId);
        if (vpa == null) return reply(201, "No VPA found", null);
        return reply(200, "VPA details", vpaData(vpa));
    }

    private static JSONObject createVpa(Call call) throws JSONException {
        Agent agent = StartJobEndpoints.agentOf(call);
        if (agent == null) return StartJobEndpoints.sessionExpired();
        String vpa = data(call.state).vpas.computeIfAbsent(agent.agentId,
                id -> "easypay." + agent.agentCode.toLowerCase(Locale.ROOT) + "@ybl");
        return reply(200, "VPA created successfully", vpaData(vpa));
    }

    private static final DateTimeFormatter QR_DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter QR_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A payer's UPI app paying [amount] to the QR of [vpa]; the payer's name as the UPI network knows it. */
    public static void payerPaysQr(BackendState state, String vpa, String payerVpa, double amount) {
        synchronized (state) {
            Data data = data(state);
            data.qrPayments.add(new QrPayment(vpa, payerVpa, data.upiPayers.getOrDefault(payerVpa, ""), amount, LocalDateTime.now()));
        }
    }

    /** The payments on the agent's own VPA (DATA.vpa) from fromDate to toDate; null when the VPA is not the agent's. */
    private static List<QrPayment> qrPayments(Call call) {
        Agent agent = StartJobEndpoints.agentOf(call);
        Data data = data(call.state);
        if (agent == null || !call.field("vpa").equalsIgnoreCase(data.vpas.get(agent.agentId))) return null;
        java.time.LocalDate from = java.time.LocalDate.parse(call.field("fromDate"), QR_DAY);
        java.time.LocalDate to = java.time.LocalDate.parse(call.field("toDate"), QR_DAY);
        List<QrPayment> payments = new ArrayList<>();
        for (QrPayment payment : data.qrPayments) {
            java.time.LocalDate day = payment.time.toLocalDate();
            if (payment.vpa.equalsIgnoreCase(call.field("vpa")) && !day.isBefore(from) && !day.isAfter(to)) payments.add(payment);
        }
        return payments;
    }

    /** Totals and the chart: one day by three-hour spans (each named by its end), a longer range by day. */
    private static JSONObject qrAnalysis(Call call) throws JSONException {
        List<QrPayment> payments = qrPayments(call);
        if (payments == null) return reply(400, "UPI ID not found.", null);
        double total = 0;
        for (QrPayment payment : payments) total += payment.amount;
        java.time.LocalDate from = java.time.LocalDate.parse(call.field("fromDate"), QR_DAY);
        java.time.LocalDate to = java.time.LocalDate.parse(call.field("toDate"), QR_DAY);
        JSONArray chart = new JSONArray();
        for (java.time.LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
            double dayTotal = 0;
            double[] spans = new double[8];
            for (QrPayment payment : payments) {
                if (!payment.time.toLocalDate().equals(day)) continue;
                dayTotal += payment.amount;
                spans[payment.time.getHour() / 3] += payment.amount;
            }
            JSONArray times = new JSONArray();
            for (int i = 0; from.equals(to) && i < spans.length; i++) {
                times.put(new JSONObject().put("time", java.time.LocalTime.of((i * 3 + 3) % 24, 0)
                        .format(DateTimeFormatter.ofPattern("h a", Locale.ENGLISH))).put("amount", spans[i]));
            }
            chart.put(new JSONObject().put("date", day.format(QR_DAY)).put("amount", dayTotal).put("time", times));
        }
        JSONObject data = new JSONObject();
        data.put("toDate", call.field("toDate"));
        data.put("totalCollection", total);
        data.put("payCount", payments.size());
        data.put("average", payments.isEmpty() ? 0 : total / payments.size());
        data.put("chartData", chart);
        return reply(300, "UPI QR collection", data);
    }

    /** The payments themselves, newest first. */
    private static JSONObject qrDetails(Call call) throws JSONException {
        List<QrPayment> payments = qrPayments(call);
        if (payments == null) return reply(400, "UPI ID not found.", null);
        JSONArray rows = new JSONArray();
        for (int i = payments.size() - 1; i >= 0; i--) {
            QrPayment payment = payments.get(i);
            rows.put(new JSONObject().put("name", payment.payerName.isEmpty() ? payment.payerVpa : payment.payerName)
                    .put("custVpa", payment.payerVpa).put("amount", payment.amount).put("txnDateTime", payment.time.format(QR_TIME)));
        }
        return reply(300, "UPI QR payments", rows);
    }

    // ---- subscriptions and device purchase ----

    /** The plan catalogue: {subscriptionId, featureName, planName, planPrice, planType}. */
    static final Object[][] PLANS = {
            {1, "AEPS services for one year", "AEPS Basic", 499.0, "BASIC"},
            {2, "Fingerprint device (Mantra MFS110)", "Biometric device", 2999.0, "DEVICE"},
    };

    private static JSONObject plan(Object[] plan) throws JSONException {
        JSONObject item = new JSONObject();
        item.put("subscriptionId", plan[0]);
        item.put("featureName", plan[1]);
        item.put("planName", plan[2]);
        item.put("planPrice", plan[3]);
        item.put("planType", plan[4]);
        item.put("defaultSelect", "BASIC".equals(plan[4]));
        item.put("status", 1);
        return item;
    }

    /** Plans not yet bought (unOrderedDeviceList) and those bought (orderedDeviceList). */
    private static JSONObject subscriptionList(Call call) throws JSONException {
        Agent agent = StartJobEndpoints.agentOf(call);
        if (agent == null) return StartJobEndpoints.sessionExpired();
        Map<Integer, String> bought = data(call.state).subscribed.getOrDefault(agent.agentId, new LinkedHashMap<>());
        JSONArray open = new JSONArray();
        JSONArray ordered = new JSONArray();
        for (Object[] plan : PLANS) {
            if (!bought.containsKey((Integer) plan[0])) {
                open.put(plan(plan));
            } else {
                JSONObject item = new JSONObject();
                item.put("featureName", plan[1]);
                item.put("planName", plan[2]);
                item.put("amount", plan[3]);
                item.put("deliveryDt", bought.get((Integer) plan[0]));
                ordered.put(item);
            }
        }
        JSONObject objectData = new JSONObject();
        objectData.put("unOrderedDeviceList", open);
        objectData.put("orderedDeviceList", ordered);
        JSONObject data = new JSONObject();
        data.put("objectData", objectData);
        return reply(300, "Subscription list", data);
    }

    /** No promotion runs on the stand-in: every code is refused. */
    private static JSONObject verifyPromoCode(Call call) throws JSONException {
        return reply(400, "Invalid promo code.", null);
    }

    /** Pays a subscription from the main wallet, or the AEPS wallet when isAepsWallet is true. */
    private static JSONObject subscriptionFromWallet(Call call) throws JSONException {
        Agent agent = StartJobEndpoints.agentOf(call);
        if (agent == null) return StartJobEndpoints.sessionExpired();
        Data data = data(call.state);
        double amount = call.header.optDouble("PAYABLE_AMOUNT", 0);
        String orderId = call.field("ORDER_ID");
        if (amount <= 0 || orderId.isEmpty()) return reply(400, "Please select a plan.", null);
        if (call.data.optBoolean("isAepsWallet", false)) {
            if (amount > agent.aepsBalance) return reply(400, "Insufficient AEPS wallet balance.", null);
            agent.aepsBalance -= amount;
        } else {
            if (amount > agent.balance) return reply(400, "Insufficient wallet balance.", null);
            call.state.addTransaction(agent, "AEPS", "AEPS_ONBOARDING_FEES", amount, false, 0, "SUCCESS",
                    LocalDateTime.now());
        }
        data.paidOrders.put(orderId, amount);
        return reply(200, "Payment successful", null);
    }

    /** Turns a paid order into the chosen plans (DATA.additionalInfo or featureList). */
    private static JSONObject addSubscriptionList(Call call) throws JSONException {
        Agent agent = StartJobEndpoints.agentOf(call);
        if (agent == null) return StartJobEndpoints.sessionExpired();
        Data data = data(call.state);
        String orderId = call.header.optString("orderId", "");
        if (!data.paidOrders.containsKey(orderId)) return reply(400, "Payment not received for this order.", null);
        JSONArray plans = call.data.optJSONArray("featureList");
        if (plans == null) plans = new JSONArray(call.data.optString("additionalInfo", "[]"));
        Map<Integer, String> bought = data.subscribed.computeIfAbsent(agent.agentId, id -> new LinkedHashMap<>());
        String delivery = LocalDateTime.now().plusDays(7).toLocalDate().toString();
        for (int i = 0; i < plans.length(); i++) bought.put(plans.getJSONObject(i).optInt("subscriptionId"), delivery);
        data.paidOrders.remove(orderId);
        return reply(300, "Subscription added successfully", null);
    }

    // ---- plans paid through a UPI app's intent (PhonePe page) ----

    /** The merchant VPA the intents pay. */
    static final String MERCHANT_VPA = "easypay@ybl";
    private static final DateTimeFormatter INTENT_DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final DateTimeFormatter INTENT_TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);

    /** Opens the order of the chosen plans (DATA.additionalInfo) and answers the upi://pay intent the payer's app opens. */
    private static JSONObject intentPayRequest(Call call) throws JSONException {
        Agent agent = StartJobEndpoints.agentOf(call);
        if (agent == null) return StartJobEndpoints.sessionExpired();
        Data data = data(call.state);
        double amount = call.data.optDouble("amount", 0);
        String orderId = call.field("orderId");
        JSONArray plans = new JSONArray(call.data.optString("additionalInfo", "[]"));
        if (!(amount > 0)) return reply(400, "Please enter a valid amount.", null);
        if (orderId.isEmpty() || data.intentPayments.containsKey(orderId)) return reply(400, "Invalid order id.", null);
        if (plans.length() == 0) return reply(400, "Please select a plan.", null);
        data.intentPayments.put(orderId, new IntentPayment(agent.agentId, amount, plans));
        String url = String.format(Locale.ENGLISH, "upi://pay?pa=%s&pn=EasyPay&tr=%s&am=%.2f&cu=INR", MERCHANT_VPA, orderId, amount);
        return reply(300, "Payment request created", new JSONObject().put("intentUrl", url));
    }

    /** Where the order stands: RESPONSE PROCESSING until the payer's app has paid (SUCCESS) or refused (FAILED). */
    private static JSONObject intentStatus(Call call) throws JSONException {
        String orderId = call.field("orderRefId");
        IntentPayment payment = data(call.state).intentPayments.get(orderId);
        if (payment == null) return reply(350, "Transaction not found.", null);
        JSONObject status = new JSONObject();
        status.put("orderRefId", orderId);
        status.put("transactionId", payment.transactionId);
        status.put("status", payment.status);
        status.put("amount", String.format(Locale.ENGLISH, "%.2f", payment.amount));
        status.put("txnDate", payment.time.format(INTENT_DATE));
        status.put("txnTime", payment.time.format(INTENT_TIME));
        JSONObject reply = reply(300, "Payment " + payment.status.toLowerCase(Locale.ROOT), status);
        reply.put("RESPONSE", payment.status);
        return reply;
    }

    /** The payer's UPI app answering the intent of [orderId]: paid (the plans are bought) or refused. */
    public static void payerAnswersIntent(BackendState state, String orderId, boolean paid) {
        synchronized (state) {
            IntentPayment payment = data(state).intentPayments.get(orderId);
            if (payment == null || !"PROCESSING".equals(payment.status)) return;
            payment.status = paid ? "SUCCESS" : "FAILED";
            if (!paid) return;
            payment.transactionId = String.valueOf(300000000000L + Math.abs(orderId.hashCode()));
            subscribe(state, state.agentById(String.valueOf(payment.agentId)), payment.plans);
        }
    }

    /** Books the paid plans for the agent, delivered a week on. */
    private static void subscribe(BackendState state, Agent agent, JSONArray plans) {
        Map<Integer, String> bought = data(state).subscribed.computeIfAbsent(agent.agentId, id -> new LinkedHashMap<>());
        String delivery = LocalDateTime.now().plusDays(7).toLocalDate().toString();
        for (int i = 0; i < plans.length(); i++) bought.put(plans.optJSONObject(i).optInt("subscriptionId"), delivery);
    }

    // ---- payment gateways (AgreePay, PayU): order data only ----

    /** Merchant key and salt of the stand-in's gateway account. */
    static final String GATEWAY_KEY = "EPSTANDIN";
    static final String GATEWAY_SALT = "ep-stand-in-salt";

    static String sha512(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("SHA-512").digest(text.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The gateway order of DATA (amount, orderId, name, phone), or null when it can't be placed. */
    private static String[] gatewayOrder(Call call, Agent agent) {
        double amount = call.data.optDouble("amount", 0);
        String orderId = call.field("orderId");
        if (amount <= 0 || orderId.isEmpty()) return null;
        String name = call.field("name");
        if (name.isEmpty()) name = agent.name.isEmpty() ? agent.agentCode : agent.name;
        String phone = call.field("phone");
        if (phone.isEmpty()) phone = agent.mobile;
        data(call.state).gatewayOrders.put(orderId, amount);
        return new String[]{String.format(Locale.ENGLISH, "%.2f", amount), orderId, name, phone};
    }

    private static JSONObject agreePayData(Call call) throws JSONException {
        Agent agent = StartJobEndpoints.agentOf(call);
        if (agent == null) return StartJobEndpoints.sessionExpired();
        String[] order = gatewayOrder(call, agent);
        if (order == null) return reply(400, "Please enter a valid amount.", null);
        JSONObject details = new JSONObject();
        details.put("api_key", GATEWAY_KEY);
        details.put("amount", order[0]);
        details.put("order_id", order[1]);
        details.put("name", order[2]);
        details.put("phone", order[3]);
        details.put("return_url", BackendStandIn.baseUrl() + "agreepay/success");
        details.put("return_url_failure", BackendStandIn.baseUrl() + "agreepay/failure");
        details.put("hash", sha512(GATEWAY_SALT + "|" + GATEWAY_KEY + "|" + order[0] + "|" + order[1] + "|"
                + order[2] + "|" + order[3]).toUpperCase(Locale.ROOT));
        JSONObject data = new JSONObject();
        data.put("objectData", details);
        return reply(300, "Payment details", data);
    }

    /** PayU form values; hash = sha512(key|txnid|amount|productinfo|firstname|email|udf1|udf2|||||||||salt). */
    private static JSONObject payUData(Call call) throws JSONException {
        Agent agent = StartJobEndpoints.agentOf(call);
        if (agent == null) return StartJobEndpoints.sessionExpired();
        String[] order = gatewayOrder(call, agent);
        if (order == null) return reply(400, "Please enter a valid amount.", null);
        String product = call.field("description");
        if (product.isEmpty()) product = "AGENT_PAYMENT";
        String email = call.field("email");
        JSONObject values = new JSONObject();
        values.put("key", GATEWAY_KEY);
        values.put("txnid", order[1]);
        values.put("amount", order[0]);
        values.put("productinfo", product);
        values.put("phone", order[3]);
        values.put("email", email);
        values.put("udf1", String.valueOf(agent.agentId));
        values.put("udf2", "");
        values.put("surl", BackendStandIn.baseUrl() + "payu/success");
        values.put("furl", BackendStandIn.baseUrl() + "payu/failure");
        values.put("action", BackendStandIn.baseUrl() + "payu/_payment");
        values.put("isProduction", "false");
        values.put("keySalt", GATEWAY_SALT);
        values.put("hash", sha512(GATEWAY_KEY + "|" + order[1] + "|" + order[0] + "|" + product + "||" + email + "|"
                + agent.agentId + "||||||||||" + GATEWAY_SALT));
        JSONObject data = new JSONObject();
        data.put("values", values);
        return reply(300, "Payment details", data);
    }

    // ---- wallet top-up by UPI collect ----

    /** How long a collect request waits for the payer (the app counts the same minutes down). */
    static final int COLLECT_MINUTES = 5;
    private static final DateTimeFormatter UPI_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private static JSONObject upiValidate(Call call) throws JSONException {
        Agent agent = StartJobEndpoints.agentOf(call);
        if (agent == null) return StartJobEndpoints.sessionExpired();
        String vpa = call.field("vpa");
        if (!vpa.matches("[A-Za-z0-9._-]{2,256}@[A-Za-z]{2,64}")) return reply(400, "Please enter a valid UPI ID.", null);
        String holder = data(call.state).upiPayers.get(vpa.toLowerCase(Locale.ROOT));
        if (holder == null) return reply(400, "UPI ID not found. Please check the UPI ID.", null);
        JSONObject objectData = new JSONObject();
        objectData.put("name", holder);
        objectData.put("upicollecttimerminute", String.valueOf(COLLECT_MINUTES));
        JSONObject data = new JSONObject();
        data.put("objectData", objectData);
        data.put("statusMessage", "UPI ID verified");
        return reply(300, "UPI ID verified", data);
    }

    private static JSONObject collectReply(Collect collect) throws JSONException {
        if ("PENDING".equals(collect.status) && System.currentTimeMillis() > collect.expiresAt) collect.status = "EXPIRED";
        JSONObject objectData = new JSONObject();
        objectData.put("TICKET_ID", collect.ticket);
        objectData.put("RRN", collect.rrn);
        objectData.put("TXN_DATE", collect.time.format(UPI_DATE));
        JSONObject data = new JSONObject();
        data.put("objectData", objectData);
        JSONObject reply;
        switch (collect.status) {
            case "SUCCESS":
                reply = reply(300, "Payment received", data);
                break;
            case "PENDING":
                reply = reply(200, "Payment is pending with the payer.", data);
                reply.put("RESPONSE", "PENDING");
                break;
            case "DECLINED":
                reply = reply(400, "Payment request declined.", data);
                break;
            default:
                reply = reply(400, "Payment request expired.", data);
        }
        data.put("statusMessage", reply.getString("RESP_MSG"));
        return reply;
    }

    /**
     * Sends the collect request and answers once it is settled: the handler waits on the state's
     * lock (released while waiting), which payerAnswers and upiDecline notify.
     */
    private static JSONObject upiCollect(Call call, boolean subscription) throws JSONException {
        Agent agent = StartJobEndpoints.agentOf(call);
        if (agent == null) return StartJobEndpoints.sessionExpired();
        Data data = data(call.state);
        String vpa = call.field("vpa").toLowerCase(Locale.ROOT);
        if (!data.upiPayers.containsKey(vpa)) return reply(400, "UPI ID not found. Please check the UPI ID.", null);
        double amount = call.data.optDouble("rechargeReqAmount", 0);
        if (amount < 1 || amount > 100000) return reply(400, "Please enter a valid amount.", null);
        String ticket = call.field("ticketNo");
        if (ticket.isEmpty() || data.collects.containsKey(ticket)) return reply(400, "Invalid ticket number.", null);
        JSONArray plans = subscription ? call.data.optJSONArray("featureList") : null;
        if (subscription && (plans == null || plans.length() == 0)) return reply(400, "Please select a plan.", null);
        Collect collect = new Collect(ticket, agent.agentId, vpa, amount, plans);
        data.collects.put(ticket, collect);
        while ("PENDING".equals(collect.status)) {
            long left = collect.expiresAt - System.currentTimeMillis();
            if (left <= 0) break;
            try {
                call.state.wait(left);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return collectReply(collect);
    }

    /** The payer's UPI app answering the pending collect requests to [vpa]. */
    public static void payerAnswers(BackendState state, String vpa, boolean approve) {
        synchronized (state) {
            for (Collect collect : data(state).collects.values()) {
                if (!collect.vpa.equalsIgnoreCase(vpa) || !"PENDING".equals(collect.status)) continue;
                if (System.currentTimeMillis() > collect.expiresAt) {
                    collect.status = "EXPIRED";
                } else if (!approve) {
                    collect.status = "DECLINED";
                } else {
                    collect.status = "SUCCESS";
                    collect.rrn = String.valueOf(300000000000L + Math.abs(collect.ticket.hashCode()));
                    Agent agent = state.agentById(String.valueOf(collect.agentId));
                    if (collect.plans == null) {
                        Txn txn = state.addTransaction(agent, "UPI", "WALLETTOPUP", collect.amount, true, 0, "SUCCESS",
                                LocalDateTime.now());
                        txn.rrn = collect.rrn;
                    } else {
                        subscribe(state, agent, collect.plans);
                    }
                }
            }
            state.notifyAll();
        }
    }

    private static Collect collectOf(Call call) {
        Collect collect = data(call.state).collects.get(call.field("ticketNumber"));
        Agent agent = StartJobEndpoints.agentOf(call);
        return collect != null && agent != null && collect.agentId == agent.agentId ? collect : null;
    }

    private static JSONObject upiStatus(Call call) throws JSONException {
        Collect collect = collectOf(call);
        if (collect == null) return reply(400, "Transaction not found.", null);
        return collectReply(collect);
    }

    /** Whether the decline's ticket is a wallet/subscription collect (the current-account flow shares the path). */
    static boolean ownsCollect(Call call) {
        return data(call.state).collects.containsKey(call.field("ticketNumber"));
    }

    /** The agent withdraws a pending request (201); one the payer already paid stays paid (300). */
    static JSONObject upiDecline(Call call) throws JSONException {
        Collect collect = collectOf(call);
        if (collect == null) return reply(400, "Transaction not found.", null);
        JSONObject reply = collectReply(collect);
        if ("SUCCESS".equals(collect.status)) return reply;
        if ("PENDING".equals(collect.status)) {
            collect.status = "DECLINED";
            call.state.notifyAll();
        }
        return reply(201, "Transaction has been declined.", reply.getJSONObject("DATA"));
    }

    // ---- settlement bank account: add, verify, update ----

    private static JSONObject bankOtp(Call call) throws JSONException {
        Agent agent = StartJobEndpoints.agentOf(call);
        if (agent == null) return StartJobEndpoints.sessionExpired();
        call.state.sendOtp(agent.mobile, OTP_LENGTH);
        return reply(300, "OTP sent to XXXXXX" + agent.mobile.substring(6), null);
    }

    /** Null when the account fields (holder, account twice, IFSC, bank) are fine, else the error. */
    private static JSONObject badAccount(String holder, String accountNo, String confirm, String ifsc, String bank)
            throws JSONException {
        if (holder.length() < 3) return reply(400, "Please enter the account holder's name.", null);
        if (!accountNo.matches("[0-9]{6,18}")) return reply(400, "Please enter a valid account number.", null);
        if (confirm != null && !confirm.equals(accountNo)) return reply(400, "Account numbers do not match.", null);
        if (!ifsc.matches(IFSC)) return reply(INVALID_IFSC, "Invalid IFSC code.", null);
        if (bank.isEmpty()) return reply(400, "Please select the bank.", null);
        return null;
    }

    /** Saves (or replaces) the settlement account once the OTP sent to the agent's mobile checks out. */
    private static JSONObject saveBankDetail(Call call) throws JSONException {
        Agent agent = StartJobEndpoints.agentOf(call);
        if (agent == null) return StartJobEndpoints.sessionExpired();
        JSONObject bank = call.data.optJSONObject("bankDetail");
        if (bank == null) bank = new JSONObject();
        String ifsc = bank.optString("ifsc").trim().toUpperCase(Locale.ROOT);
        JSONObject bad = badAccount(bank.optString("accountName").trim(), bank.optString("accountNo").trim(),
                bank.optString("cnfaccountNo").trim(), ifsc, bank.optString("bankName").trim());
        if (bad != null) return bad;
        if (!call.state.checkOtp(agent.mobile, call.field("otp"))) {
            return reply(400, "Invalid OTP. Please enter the correct OTP.", null);
        }
        JSONObject data = new JSONObject();
        data(call.state).bankAccounts.put(agent.agentId, new BankAccount(bank.optString("accountName").trim(),
                bank.optString("bankName").trim(), bank.optString("accountNo").trim(), ifsc));
        data.put("statusMessage", "Bank details saved successfully");
        return reply(300, "Bank details saved successfully", data);
    }

    /**
     * Penny drop: Rs 1 from the agent's main wallet to the account; the bank names the holder, and
     * the account becomes the agent's settlement account when that name is the one entered.
     */
    private static JSONObject validateBank(Call call) throws JSONException {
        Agent agent = StartJobEndpoints.agentOf(call);
        if (agent == null) return StartJobEndpoints.sessionExpired();
        String accountNo = call.field("BANK_ACCOUNTNO");
        String ifsc = call.field("BANKIFSC_CODE").toUpperCase(Locale.ROOT);
        String name = call.field("BENE_NAME");
        JSONObject bad = badAccount(name, accountNo, null, ifsc, call.field("BENE_BANKNAME"));
        if (bad != null) return bad;
        double amount = call.header.optDouble("TXN_AMOUNT", 1);
        if (amount > agent.balance) return reply(400, "Insufficient wallet balance.", null);
        String holder = data(call.state).bankHolders.get(accountNo + "@" + ifsc);
        if (holder == null) return reply(400, "Account verification failed: no such account at this bank.", null);
        if (!holder.equalsIgnoreCase(name)) return reply(400, "Account holder name does not match (" + holder + ").", null);
        Txn txn = call.state.addTransaction(agent, "DMTNUR", "BANKVALIDATE", amount, false, 0, "SUCCESS", LocalDateTime.now());
        txn.customerName = holder;
        data(call.state).bankAccounts.put(agent.agentId,
                new BankAccount(holder, call.field("BENE_BANKNAME"), accountNo, ifsc));
        JSONObject result = new JSONObject();
        result.put("BENE_NAME", holder);
        result.put("ORDER_ID", call.field("ORDER_ID"));
        result.put("BANK_REFERENCE_NO", String.valueOf(500000000000L + Math.abs(txn.orderId.hashCode())));
        return reply(300, "Bank account verified", result);
    }

    /** A change-of-account request with its passbook photo (Retrofit multipart): a CRM ticket. */
    private static JSONObject bankChangeRequest(Call call) throws JSONException {
        JSONObject reply = new JSONObject();
        Agent agent = StartJobEndpoints.agentOf(call);
        String ifsc = call.field("ifsc").toUpperCase(Locale.ROOT);
        JSONObject bad = agent == null ? reply(400, "Agent not found.", null)
                : badAccount(call.field("bankHolderName"), call.field("accountNo"), null, ifsc, call.field("bankName"));
        if (bad == null && call.field("description").isEmpty()) bad = reply(400, "Please enter the reason.", null);
        if (bad == null && call.files.isEmpty()) bad = reply(400, "Please upload the passbook photo.", null);
        if (bad != null) {
            reply.put("status", 400);
            reply.put("statusMessage", bad.getString("RESP_MSG"));
            return reply;
        }
        Data data = data(call.state);
        String ticket = "CRM" + (data.nextRequest++);
        data.bankChangeRequests.put(ticket, new BankAccount(call.field("bankHolderName"), call.field("bankName"),
                call.field("accountNo"), ifsc));
        data.pendingBankChanges.put(agent.agentId, ticket);
        reply.put("status", 200);
        reply.put("statusMessage", "Your request is registered with ticket number " + ticket + ".");
        reply.put("objectData", new JSONObject().put("ticketNo", ticket));
        return reply;
    }

    private static int parseInt(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Senders in registration order (for tests). */
    public static List<Sender> senders(BackendState state) {
        return new ArrayList<>(data(state).senders.values());
    }
}
