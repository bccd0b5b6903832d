/*
 * Stand-in for the server side of domestic money transfer and the wallet settlement jobs (J15, J17):
 * DMT senders (search, registration, OTP verification), their beneficiaries (add, rename, delete),
 * charges and transfers that debit the agent's main wallet and the sender's monthly limit, the
 * agent's settlement bank account, and the AEPS wallet's moves to the main wallet or the bank.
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
    private static final String IFSC = "[A-Z]{4}0[A-Z0-9]{6}";
    private static final DateTimeFormatter RECEIPT_DATE =
            DateTimeFormatter.ofPattern("EEE MMMM.dd.yyyy hh:mm:ss a", Locale.ENGLISH);

    public static final class Sender {
        public final String mobile;
        public String name = "";
        public String address = "";
        public String custType = "Non-KYC";
        public boolean verified;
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

    /** What the DMT and settlement jobs keep for one BackendState. */
    public static final class Data {
        public final Map<String, Sender> senders = new LinkedHashMap<>();
        public final Map<Integer, Double> aepsBalance = new LinkedHashMap<>();
        public final Map<Integer, BankAccount> bankAccounts = new LinkedHashMap<>();
        /** Plans each agent bought (J20), by subscriptionId. */
        public final Map<Integer, Map<Integer, String>> subscribed = new LinkedHashMap<>();
        /** Paid subscription orders not yet turned into plans: ORDER_ID -> amount paid. */
        public final Map<String, Double> paidOrders = new LinkedHashMap<>();
        /** Merchant UPI id of an agent (J21), once created. */
        public final Map<Integer, String> vpas = new LinkedHashMap<>();
        /** RESPONSE_CODE handed out with each generated OTP -> mobile it went to. */
        final Map<Integer, String> otpRequests = new LinkedHashMap<>();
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
            Bene bene = new Bene(String.valueOf(nextBene++), name, accountNo, ifsc, bankName);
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
        call.state.sendOtp(mobile, OTP_LENGTH);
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
        if (data.sender(mobile) != null && data.sender(mobile).verified) {
            return reply(400, "Sender is already registered.", null);
        }
        Sender sender = data.senders.computeIfAbsent(mobile, Sender::new);
        sender.name = name;
        sender.address = call.field("CUST_ADDRESS");
        // Routing EPDMTNUR takes the sender at once; the others confirm the mobile by OTP first.
        sender.verified = "EPDMTNUR".equals(call.field("OP"));
        JSONObject reply = reply(200, "Sender registered successfully", null);
        if (!account.isEmpty()) {
            Bene bene = data.addBene(sender, call.field("BENE_NAME"), account, ifsc, call.field("BENE_BANKNAME"));
            reply.put("BENE_ID", Integer.parseInt(bene.id));
        }
        if (!sender.verified) {
            call.state.sendOtp(mobile, OTP_LENGTH);
            int requestCode = data.nextRequest++;
            data.otpRequests.put(requestCode, mobile);
            reply.put("RESPONSE_CODE", requestCode);
        }
        return reply;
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
        reply.put("PAYABLE_AMOUNT", amount + charge);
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
        BankAccount account = data(call.state).bankAccounts.get(agent.agentId);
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
        double aeps = data.aepsBalance.getOrDefault(agent.agentId, 0.0);
        if (amount + charge > aeps) return reply(400, "Insufficient AEPS wallet balance.", null);
        data.aepsBalance.put(agent.agentId, aeps - amount - charge);
        Txn txn = call.state.addTransaction(agent, call.field("OP"), toBank ? "REMWALTOACC" : "REMWALTOWAL",
                amount, true, 0, toBank ? "SETTLED" : "SUCCESS", LocalDateTime.now());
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
     * Balances of the agent's wallets (J16): main wallet, AEPS (YBL/ICICI), Fino AEPS and Micro-ATM;
     * the AEPS amount that can go to the bank is what stays above the transfer charge.
     * effectiveBalance is the AEPS balance, as AepsBalanceFragment reads it.
     */
    private static JSONObject walletBalances(Call call) throws JSONException {
        Agent agent = StartJobEndpoints.agentOf(call);
        if (agent == null) return StartJobEndpoints.sessionExpired();
        double aeps = data(call.state).aepsBalance.getOrDefault(agent.agentId, 0.0);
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
            double aeps = data.aepsBalance.getOrDefault(agent.agentId, 0.0);
            if (amount > aeps) return reply(400, "Insufficient AEPS wallet balance.", null);
            data.aepsBalance.put(agent.agentId, aeps - amount);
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
