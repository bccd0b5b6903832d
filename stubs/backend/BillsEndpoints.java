/*
 * Stand-in for the server side of the bills and agent-services jobs: BBPS (biller categories,
 * states and billers it keeps, biller details, bill fetch by consumer number, bill payment that
 * lowers the agent's wallet balance and books a transaction, payment status, complaint reasons and
 * complaint status), prepaid recharge (operators, operator/circle of a number, plans, recharge
 * through the same pay-bill endpoint, history), OTT (operators, plans, subscription), Mobikwik
 * (OTP, wallet creation, wallet check, wallet load), service-wise commission of the booked transactions,
 * khatabook customers, their ledger (payments given/got, with photo) and PDF reports, help
 * categories and tickets (help-centre issues and complaints on a transaction, with photos; raised
 * check and history), notifications of the booked transactions, account deactivation by OTP,
 * agent and TDS certificates (PDF) and the referral code. Answers follow the app's response
 * classes: {status, message, objectData} with status 300 for success, BaseResponse
 * {status, statusMessage, objectData} with 200 where the (Retrofit) caller reads that, or
 * RESP_CODE/RESP_MSG/DATA where the caller reads those; other codes are errors whose message the
 * app shows.
 */
package backend;

import backend.BackendStandIn.Call;
import backend.BackendState.Agent;
import backend.BackendState.Txn;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

public final class BillsEndpoints {

    static final int OK = 300;
    static final int FAILED = 400;

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    /** A payment's time and a recharge's expiry, as the recharge receipt parses them. */
    private static final DateTimeFormatter PAID = DateTimeFormatter.ofPattern("dd MMM yyyy HH:mm:ss", Locale.ENGLISH);
    private static final DateTimeFormatter EXPIRES = DateTimeFormatter.ofPattern("dd MMM yyyy HH:mm", Locale.ENGLISH);
    /** createdDt of a notification, as NotificationAdapter parses it. */
    private static final DateTimeFormatter NOTIFIED = DateTimeFormatter.ofPattern("dd-MMM-yyyy HH:mm:ss", Locale.ENGLISH);

    /** A biller of a BBPS category, serving the states listed (empty: all India). */
    public static final class Biller {
        public final String code;
        public final String name;
        public final String category;
        public final List<String> states = new ArrayList<>();
        /** "Y": the bill is fetched before payment; otherwise the agent types the amount. */
        public String fetchRequired = "Y";
        public String consumerParam = "CONSUMER_NO";
        public String consumerParamName = "Consumer Number";
        /** The app's input rule (BillerDetailsAdapter): MOBILE, FIXDIGIT-n, MAXDIGIT-n, FIXALPHANUM-n, MAXALPHANUM-n. */
        public String consumerRegex = "MAXDIGIT-12";
        /** "Y": the agent may pay another amount than the fetched bill's. */
        public String acceptAdhoc = "N";

        public Biller(String code, String name, String category) {
            this.code = code;
            this.name = name;
            this.category = category;
        }
    }

    /** A bill due for a consumer of a biller; paid once by a payment of its reference. */
    public static final class Bill {
        public final String billerCode;
        public final String consumerNo;
        public final String customerName;
        public final double amount;
        public final LocalDate dueDate;
        public String refId = "";
        public boolean paid;

        public Bill(String billerCode, String consumerNo, String customerName, double amount, LocalDate dueDate) {
            this.billerCode = billerCode;
            this.consumerNo = consumerNo;
            this.customerName = customerName;
            this.amount = amount;
            this.dueDate = dueDate;
        }
    }

    /** A prepaid operator with its plans per circle (the same plans in every circle). */
    public static final class Operator {
        public final int id;
        public final String name;
        public final String billerCode;
        public final Map<String, double[]> plans = new LinkedHashMap<>();

        Operator(int id, String name, String billerCode) {
            this.id = id;
            this.name = name;
            this.billerCode = billerCode;
        }
    }

    /** An OTT operator with its channels and plans {months, amount}. */
    public static final class Ott {
        public final String code;
        public final String name;
        public final List<String> channels = new ArrayList<>();
        public final List<int[]> plans = new ArrayList<>();

        Ott(String code, String name) {
            this.code = code;
            this.name = name;
        }
    }

    /** A khatabook customer of an agent; balance: "CR" entries (you got) minus "DR" entries (you gave). */
    public static final class KhataCustomer {
        public final int id;
        public final int agentId;
        public final String mobile;
        public String name;
        public double balance;
        public boolean deleted;
        public final LocalDateTime created = LocalDateTime.now();
        /** The ledger, oldest first, as KhataCustomerWallet rows {txnType, amount, txnDate, remark, filePath}. */
        public final List<JSONObject> entries = new ArrayList<>();

        public KhataCustomer(int id, int agentId, String mobile, String name) {
            this.id = id;
            this.agentId = agentId;
            this.mobile = mobile;
            this.name = name;
        }
    }

    /** What the stand-in keeps for these jobs, one per BackendState (fresh on every start). */
    public static final class Data {
        public final Map<String, String> categories = new LinkedHashMap<>();
        public final Map<String, String> states = new LinkedHashMap<>();
        public final List<Biller> billers = new ArrayList<>();
        public final List<Bill> bills = new ArrayList<>();
        public final List<Operator> operators = new ArrayList<>();
        /** Mobile number prefix (4 digits) -> {operator id, circle}. */
        public final Map<String, String[]> numberSeries = new LinkedHashMap<>();
        /** Complaint id -> {status, reason}. */
        public final Map<String, String[]> complaints = new LinkedHashMap<>();
        public final List<String> complaintReasons = new ArrayList<>();
        public final List<Ott> otts = new ArrayList<>();
        /** OTT subscriptions sold, as the history rows the app reads; "aid" is the selling agent. */
        public final List<JSONObject> ottSubscriptions = new ArrayList<>();
        /** Mobikwik wallets by mobile number -> {name, email}; OTPs sent for wallet creation. */
        public final Map<String, String[]> wallets = new LinkedHashMap<>();
        public final Map<String, String> walletOtps = new LinkedHashMap<>();
        public final List<KhataCustomer> khata = new ArrayList<>();
        /** Help centre categories: {id, name, type, description} and their problems. */
        public final Map<String[], List<String>> helpCategories = new LinkedHashMap<>();

        public KhataCustomer khataCustomer(int agentId, String mobile) {
            for (KhataCustomer c : khata) if (c.agentId == agentId && c.mobile.equals(mobile)) return c;
            return null;
        }
        /** Help and complaint tickets, as CurrentPageData rows plus orderId, aid and description. */
        public final List<JSONObject> tickets = new ArrayList<>();
        /** Agents' registered (Permanent) addresses by agent id, which the delivery-address sheet shows. */
        public final Map<Integer, String> addresses = new LinkedHashMap<>();
        /** Agents whose account was deactivated by OTP. */
        public final java.util.Set<Integer> deactivated = new java.util.HashSet<>();

        /** Payments by order id: the transaction the pay-bill booked. */
        public final Map<String, Txn> payments = new LinkedHashMap<>();
        private int nextRef = 1;

        Data() {
            categories.put("BBPS_ELECTRICITY", "Electricity");
            categories.put("BBPS_WATER", "Water");
            categories.put("BBPS_GAS", "Piped Gas");
            categories.put("BBPS_DTH", "DTH");
            categories.put("BBPS_MOBILE_PREPAID", "Mobile Prepaid");
            categories.put("BBPS_MOBILE_POSTPAID", "Mobile Postpaid");
            states.put("MH", "Maharashtra");
            states.put("DL", "Delhi");
            states.put("KA", "Karnataka");
            Biller power = new Biller("MSEB00000MAH01", "Maharashtra State Electricity", "BBPS_ELECTRICITY");
            power.states.add("MH");
            billers.add(power);
            Biller delhi = new Biller("BSESRAJPLDEL01", "BSES Rajdhani Power", "BBPS_ELECTRICITY");
            delhi.states.add("DL");
            billers.add(delhi);
            Biller water = new Biller("DJB000000DEL01", "Delhi Jal Board", "BBPS_WATER");
            water.states.add("DL");
            billers.add(water);
            Biller dth = new Biller("TATASKY00NAT01", "Tata Play", "BBPS_DTH");
            dth.fetchRequired = "N";
            dth.consumerParam = "SUBSCRIBER_ID";
            dth.consumerParamName = "Subscriber Number";
            dth.consumerRegex = "FIXDIGIT-10";
            billers.add(dth);
            billers.add(new Biller("AIRT00000NAT01", "Airtel Postpaid", "BBPS_MOBILE_POSTPAID"));
            bills.add(new Bill("AIRT00000NAT01", "9812345678", "Kavita Rao", 499.0, LocalDate.now().plusDays(7)));
            bills.add(new Bill("MSEB00000MAH01", "123456789", "Ramesh Patil", 1240.0, LocalDate.now().plusDays(10)));
            bills.add(new Bill("BSESRAJPLDEL01", "400012345", "Sunita Sharma", 860.5, LocalDate.now().plusDays(5)));
            bills.add(new Bill("DJB000000DEL01", "700011122", "Anil Kumar", 310.0, LocalDate.now().plusDays(12)));
            Operator airtel = new Operator(1, "Airtel", "PAYSP_AIRTEL11_BBPS");
            Operator jio = new Operator(2, "Jio", "PAYSP_JIO00011_BBPS");
            for (Operator operator : new Operator[]{airtel, jio}) {
                operator.plans.put("Talktime", new double[]{10, 20, 50});
                operator.plans.put("Unlimited", new double[]{199, 299, 719});
                operators.add(operator);
            }
            numberSeries.put("9876", new String[]{"1", "Maharashtra"});
            numberSeries.put("9123", new String[]{"2", "Delhi NCR"});
            Ott play = new Ott("1182", "OTTplay");
            play.channels.add("SonyLIV");
            play.channels.add("ZEE5");
            play.plans.add(new int[]{1, 149});
            play.plans.add(new int[]{12, 999});
            otts.add(play);
            helpCategories.put(new String[]{"1", "Transactions", "TRANSACTION", "Issues with a transaction"},
                    List.of("Amount debited but transaction failed", "Refund not received"));
            helpCategories.put(new String[]{"2", "Bill payments", "BBPS", "Bill payment and recharge issues"},
                    List.of("Bill paid but not updated by biller", "Recharge not received"));
            helpCategories.put(new String[]{"3", "Wallet", "WALLET", "Wallet balance and settlement"},
                    List.of("Balance not updated", "Settlement delayed"));
            complaintReasons.add("Transaction successful, amount not credited to biller");
            complaintReasons.add("Amount deducted multiple times");
            complaintReasons.add("Others, provide details in description");
        }

        String nextRef(String prefix) {
            return String.format(Locale.ENGLISH, "%s%010d", prefix, nextRef++);
        }

        public Biller biller(String code) {
            for (Biller biller : billers) if (biller.code.equals(code)) return biller;
            return null;
        }

        public Operator operator(String codeOrName) {
            for (Operator operator : operators) {
                if (operator.billerCode.equalsIgnoreCase(codeOrName) || operator.name.equalsIgnoreCase(codeOrName)
                        || String.valueOf(operator.id).equals(codeOrName)) {
                    return operator;
                }
            }
            return null;
        }

        Bill dueBill(String billerCode, String consumerNo) {
            for (Bill bill : bills) {
                if (bill.billerCode.equals(billerCode) && bill.consumerNo.equals(consumerNo) && !bill.paid) return bill;
            }
            return null;
        }
    }

    private static final Map<BackendState, Data> DATA = new WeakHashMap<>();

    private BillsEndpoints() {
    }

    /** The bills data of the running stand-in (tests seed and read it here). */
    public static synchronized Data data(BackendState state) {
        return DATA.computeIfAbsent(state, s -> new Data());
    }

    static void registerAll() {
        BackendStandIn.register("get-biller-category", BillsEndpoints::categories);
        BackendStandIn.register("txn/agent-bbps-get-biller-category", BillsEndpoints::categories);
        BackendStandIn.register("txn/agent-bbps-get-states-by-category", BillsEndpoints::states);
        BackendStandIn.register("txn/agent-bbps-get-biller-list", BillsEndpoints::billers);
        BackendStandIn.register("txn/agent-bbps-get-biller-details", BillsEndpoints::billerDetails);
        BackendStandIn.register("txn/agent-bbps-fetch-bill-detail", BillsEndpoints::fetchBill);
        BackendStandIn.register("txn/agent-bbps-pay-bill", BillsEndpoints::payBill);
        BackendStandIn.register("bill-pay-status-check", BillsEndpoints::paymentStatus);
        BackendStandIn.register("txn/get-complain-deposition-list", BillsEndpoints::complaintReasons);
        BackendStandIn.register("txn/get-complain-status-check", BillsEndpoints::complaintStatus);
        BackendStandIn.register("paysprint-prepaid-fetch-operator-list", BillsEndpoints::operators);
        BackendStandIn.register("paysprint-prepaid-fetch-location-register", BillsEndpoints::numberOperator);
        BackendStandIn.register("paysprint-prepaid-planList", BillsEndpoints::plans);
        BackendStandIn.register("paysprint-prepaid-history", BillsEndpoints::rechargeHistory);
        BackendStandIn.register("general/agent-getOttOperatorList", BillsEndpoints::ottOperators);
        BackendStandIn.register("general/agent-getOttPlansDetails", BillsEndpoints::ottPlans);
        BackendStandIn.register("txn/ott-getOttSubscription", BillsEndpoints::ottSubscribe);
        BackendStandIn.register("general/agent-getOttSubscribedList", BillsEndpoints::ottSubscriptions);
        BackendStandIn.register("generalv3/mobikwik-walletGenrateotp", BillsEndpoints::mobikwikOtp);
        BackendStandIn.register("txn/agent-serviceWiseCommission", BillsEndpoints::serviceWiseCommission);
        BackendStandIn.register("agent/customerSearchForKhataApp", BillsEndpoints::khataSearch);
        BackendStandIn.register("general/agent-getAgentReferralCode", BillsEndpoints::referralCode);
        BackendStandIn.register("generalv2/agent-getAllProblemsList", BillsEndpoints::helpCategories);
        BackendStandIn.register("getPrintableBannerImages", BillsEndpoints::printableBanners);
        BackendStandIn.register("generalv2/agent-getRecentSentNotification", BillsEndpoints::notifications);
        BackendStandIn.register("general/custAccounting-addcustomer", BillsEndpoints::khataAdd);
        BackendStandIn.register("general/getAllCustEffectiveBalanceByAgent", BillsEndpoints::khataCustomers);
        BackendStandIn.register("txn/mobikwik-createWallet", BillsEndpoints::mobikwikCreate);
        BackendStandIn.register("txn/mobikwik-LoadWallet", BillsEndpoints::mobikwikLoad);
        BackendStandIn.register("generalv3/mobikwik-walletvalidate", BillsEndpoints::mobikwikValidate);
        BackendStandIn.register("guest/crm/uploadCrmDocument", call -> raiseTicket(call, false));
        BackendStandIn.register("guest/crm/uploadCrmDocumentApp", call -> raiseTicket(call, true));
        BackendStandIn.register("guest/crm/checkForComplaint", BillsEndpoints::checkComplaint);
        BackendStandIn.register("generalv2/agent-getAllComplaintHistoryByAgent", BillsEndpoints::ticketHistory);
        BackendStandIn.register("guest/khatabook/uploadKhatabookImageWithTransection", BillsEndpoints::khataPayment);
        BackendStandIn.register("general/accountManagement-list-transaction-v1.0", BillsEndpoints::khataLedger);
        BackendStandIn.register("general/accountManagement-updateAgentCustomerMappingStatus", BillsEndpoints::khataRemove);
        BackendStandIn.register("general/json-getAllKhataCustReports", call -> khataReport(call, false));
        BackendStandIn.register("general/json-getKhataCustReport", call -> khataReport(call, true));
        BackendStandIn.register("sso-agent-certificate", call -> certificate(call, false));
        BackendStandIn.register("sso-agent-tdscertificate", call -> certificate(call, true));
        BackendStandIn.register("generalv2/agent-sendOtpForDeactivateOtp", BillsEndpoints::deactivateOtp);
        BackendStandIn.register("generalv2/agent-verifyOtpForDeactivateOtp", BillsEndpoints::deactivate);
        BackendStandIn.register("generalv2/agent-getAgentAddresses", BillsEndpoints::agentAddresses);
    }

    // ---- answers ----

    static JSONObject ok(String message, Object objectData) throws JSONException {
        JSONObject reply = new JSONObject();
        reply.put("status", OK);
        reply.put("message", message);
        reply.put("objectData", objectData == null ? new JSONObject() : objectData);
        return reply;
    }

    static JSONObject error(String message) throws JSONException {
        JSONObject reply = new JSONObject();
        reply.put("status", FAILED);
        reply.put("message", message);
        // what VolleyJsonRequest shows of a failed answer
        reply.put("statusMessage", message);
        return reply;
    }

    private static JSONObject agentIds(Call call) throws JSONException {
        JSONObject data = new JSONObject();
        data.put("epAgentId", call.field("epAgentId", "AID"));
        data.put("epPartnerId", call.field("epPartnerId", "AID"));
        return data;
    }

    // ---- BBPS ----

    private static JSONObject categories(Call call) throws JSONException {
        Data data = data(call.state);
        JSONArray list = new JSONArray();
        for (Map.Entry<String, String> category : data.categories.entrySet()) {
            boolean stateWise = false;
            for (Biller biller : data.billers) {
                if (biller.category.equals(category.getKey()) && !biller.states.isEmpty()) stateWise = true;
            }
            JSONObject row = new JSONObject();
            row.put("categoryCode", category.getKey());
            row.put("categoryName", category.getValue());
            row.put("imageURL", "static/bbps/" + category.getKey().toLowerCase(Locale.ENGLISH) + ".png");
            row.put("stateViseCoverage", stateWise ? "Y" : "N");
            list.put(row);
        }
        JSONObject group = new JSONObject();
        group.put("serviceName", "Bill Payments");
        group.put("displayOrder", 1);
        group.put("categoryList", list);
        JSONObject objectData = agentIds(call);
        objectData.put("dataList", new JSONArray().put(group));
        return ok("Biller categories", objectData);
    }

    private static JSONObject states(Call call) throws JSONException {
        Data data = data(call.state);
        String category = call.field("categoryCode");
        if (!data.categories.containsKey(category)) return error("Invalid biller category.");
        JSONArray list = new JSONArray();
        for (Map.Entry<String, String> state : data.states.entrySet()) {
            for (Biller biller : data.billers) {
                if (biller.category.equals(category) && biller.states.contains(state.getKey())) {
                    list.put(new JSONObject().put("StateCode", state.getKey()).put("StateName", state.getValue()));
                    break;
                }
            }
        }
        if (list.length() == 0) return error("No states found for this category.");
        return ok("States", new JSONObject().put("statesList", list));
    }

    private static JSONObject billers(Call call) throws JSONException {
        Data data = data(call.state);
        String category = call.field("categoryCode");
        String state = call.field("coverageState");
        JSONArray list = new JSONArray();
        for (Biller biller : data.billers) {
            if (!biller.category.equals(category)) continue;
            if (!state.isEmpty() && !"ALL".equals(state) && !biller.states.isEmpty() && !biller.states.contains(state)) continue;
            list.put(new JSONObject().put("epBillerCode", biller.code).put("billerName", biller.name)
                    .put("billerImage", "static/bbps/" + biller.code.toLowerCase(Locale.ENGLISH) + ".png"));
        }
        if (list.length() == 0) return error("No billers found.");
        JSONObject objectData = agentIds(call);
        objectData.put("categoryCode", category);
        objectData.put("billerList", list);
        return ok("Billers", objectData);
    }

    private static JSONArray customerParams(Biller biller, String value) throws JSONException {
        JSONObject param = new JSONObject();
        param.put("paramKey", biller.consumerParam);
        param.put("paramName", biller.consumerParamName);
        param.put("paramValue", value);
        param.put("mandatory", "Y");
        param.put("fixedValue", "");
        param.put("dataType", "NUMERIC");
        param.put("regex", biller.consumerRegex);
        param.put("displayOrder", "1");
        JSONArray params = new JSONArray().put(param);
        if (!"Y".equals(biller.fetchRequired)) {
            params.put(new JSONObject().put("paramKey", "EP_TXN_AMOUNT").put("paramName", "Amount")
                    .put("paramValue", "").put("mandatory", "Y").put("fixedValue", "").put("dataType", "NUMERIC")
                    .put("regex", "").put("displayOrder", "2"));
        }
        return params;
    }

    private static JSONObject billerDetails(Call call) throws JSONException {
        Biller biller = data(call.state).biller(call.field("epBillerCode"));
        if (biller == null) return error("Biller not found.");
        JSONObject detail = new JSONObject();
        detail.put("name", biller.name);
        detail.put("billfetchRequired", biller.fetchRequired);
        detail.put("serviceNumberCustomerParam", biller.consumerParam);
        detail.put("customerMobileCustomerParam", "");
        detail.put("OP", biller.code);
        detail.put("ST", biller.category);
        detail.put("customerParams", customerParams(biller, ""));
        JSONObject objectData = agentIds(call);
        objectData.put("categoryCode", biller.category);
        objectData.put("epBillerCode", biller.code);
        objectData.put("billDetails", detail);
        return ok("Biller details", objectData);
    }

    /** The value the app typed for a param key in the customerParams array of the request. */
    private static String param(Call call, String key) {
        JSONArray params = call.data.optJSONArray("customerParams");
        if (params == null) return "";
        for (int i = 0; i < params.length(); i++) {
            JSONObject param = params.optJSONObject(i);
            if (param != null && key.equals(param.optString("paramKey"))) return param.optString("paramValue", "").trim();
        }
        return "";
    }

    private static JSONObject fetchBill(Call call) throws JSONException {
        Data data = data(call.state);
        Biller biller = data.biller(call.field("epBillerCode"));
        if (biller == null) return error("Biller not found.");
        String consumer = param(call, biller.consumerParam);
        if (consumer.isEmpty()) return error("Please enter " + biller.consumerParamName + ".");
        if (!followsRule(biller.consumerRegex, consumer)) return error("Invalid " + biller.consumerParamName + ".");
        Bill bill = data.dueBill(biller.code, consumer);
        if (bill == null) return error("No bill due for " + biller.consumerParamName + " " + consumer + ".");
        if (bill.refId.isEmpty()) bill.refId = data.nextRef("BF");
        String amount = String.format(Locale.ENGLISH, "%.2f", bill.amount);
        JSONObject billerResponse = new JSONObject();
        billerResponse.put("customerName", bill.customerName);
        billerResponse.put("amount", amount);
        billerResponse.put("dueDate", bill.dueDate.format(DAY));
        billerResponse.put("custConvFee", "0");
        billerResponse.put("custConvDesc", "");
        billerResponse.put("billDate", bill.dueDate.minusDays(20).format(DAY));
        billerResponse.put("billNumber", "B" + bill.consumerNo);
        billerResponse.put("billPeriod", "MONTHLY");
        billerResponse.put("billTags", "");
        JSONObject objectData = agentIds(call);
        objectData.put("categoryCode", biller.category);
        objectData.put("epBillerCode", biller.code);
        objectData.put("billerName", biller.name);
        objectData.put("serviceNumber", consumer);
        objectData.put("txnAmount", amount);
        objectData.put("customerName", bill.customerName);
        objectData.put("mobileNumber", call.field("epAgentMobileNumber"));
        objectData.put("billerAcceptAdhoc", biller.acceptAdhoc);
        objectData.put("billerPaymentAmountExactness", "EXACT");
        objectData.put("refId", bill.refId);
        objectData.put("approvalRefNum", "AP" + bill.refId);
        objectData.put("billDetails", new JSONArray()
                .put(new JSONObject().put("name", "Bill Number").put("value", "B" + bill.consumerNo))
                .put(new JSONObject().put("name", "Due Date").put("value", bill.dueDate.format(DAY))));
        objectData.put("billerResponse", billerResponse);
        objectData.put("customerParams", customerParams(biller, consumer));
        objectData.put("additionalInfo", "");
        return ok("Bill fetched successfully", objectData);
    }

    /** The input rule as BillerDetailsAdapter applies it ("" or an unknown kind accepts anything). */
    static boolean followsRule(String rule, String value) {
        String[] parts = rule.split("-");
        switch (parts[0]) {
            case "MOBILE": return value.matches("^[7-9][0-9]{9}$");
            case "FIXDIGIT": return value.matches("^[0-9]{" + parts[1] + "}$");
            case "MAXDIGIT": return value.matches("^[0-9]{0," + parts[1] + "}$");
            case "FIXALPHANUM": return value.matches("^[A-Za-z0-9/@.-]{" + parts[1] + "}$");
            case "MAXALPHANUM": return value.matches("^[A-Za-z0-9/@.-]{0," + parts[1] + "}$");
            default: return true;
        }
    }

    private static double amountOf(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Bill payment and mobile recharge: debits the wallet and books the transaction. */
    private static JSONObject payBill(Call call) throws JSONException {
        Data data = data(call.state);
        Agent agent = StartJobEndpoints.agentOf(call);
        if (agent == null) return error("Agent not found. Please login again.");
        double amount = amountOf(call.field("txnAmount", "TXN_AMOUNT"));
        if (amount <= 0) return error("Please enter a valid amount.");
        String category = call.field("categoryCode");
        String billerCode = call.field("epBillerCode");
        String orderId = call.field("ORDER_ID");
        if (!orderId.isEmpty() && data.payments.containsKey(orderId)) return error("Duplicate order id " + orderId + ".");
        String billerName;
        String serviceNumber;
        Bill bill = null;
        boolean recharge = "BBPS_MOBILE_PREPAID".equals(category);
        if (recharge) {
            Operator operator = data.operator(billerCode);
            if (operator == null) return error("Invalid operator.");
            serviceNumber = call.field("mobileNumber");
            if (!serviceNumber.matches("[6-9][0-9]{9}")) return error("Please enter a valid mobile number.");
            billerName = operator.name;
        } else {
            Biller biller = data.biller(billerCode);
            if (biller == null) return error("Biller not found.");
            billerName = biller.name;
            serviceNumber = call.field("serviceNumber", "CN");
            String refId = call.field("refId");
            if (!refId.isEmpty()) {
                for (Bill due : data.bills) if (refId.equals(due.refId)) bill = due;
                if (bill == null) return error("Bill reference " + refId + " not found. Please fetch the bill again.");
                if (bill.paid) return error("This bill is already paid.");
                if (!"Y".equals(biller.acceptAdhoc) && Math.abs(bill.amount - amount) > 0.001) return error("Amount must be exactly the bill amount.");
                serviceNumber = bill.consumerNo;
            } else if (serviceNumber.isEmpty()) {
                return error("Please enter " + biller.consumerParamName + ".");
            }
        }
        if (agent.balance < amount) return error("Insufficient wallet balance.");
        LocalDateTime now = LocalDateTime.now();
        Txn txn = call.state.addTransaction(agent, recharge ? billerCode : "BBPS", recharge ? "RECHARGE" : category,
                amount, false, 0, "SUCCESS", now);
        txn.customerMobile = call.field("mobileNumber", "customerMobile");
        txn.customerName = call.field("customerName");
        if (bill != null) {
            bill.paid = true;
            txn.customerName = bill.customerName;
        }
        String key = orderId.isEmpty() ? txn.orderId : orderId;
        data.payments.put(key, txn);
        String bbpsRef = data.nextRef("BBPS");
        txn.details.put("SERVICE_NUMBER", serviceNumber);
        txn.details.put("CATEGORY_NAME", data.categories.getOrDefault(category, category));
        txn.details.put("BILLER_NAME", billerName);
        txn.details.put("OPERATOR_TXN_REF_NO", bbpsRef);
        txn.details.put("BBPS_BILLER_ID", billerCode);
        JSONObject objectData = new JSONObject();
        objectData.put("refId", bill == null ? "" : bill.refId);
        objectData.put("yblTxnReferenceId", txn.orderId);
        objectData.put("serviceNumber", serviceNumber);
        objectData.put("categoryName", data.categories.getOrDefault(category, category));
        objectData.put("billerName", billerName);
        objectData.put("epOrderId", key);
        objectData.put("customerMobile", txn.customerMobile);
        objectData.put("bbpsReferenceId", bbpsRef);
        objectData.put("bbpsBillerCode", billerCode);
        objectData.put("transactionDateTime", now.format(PAID));
        objectData.put("displayMessage", recharge ? "Recharge successful" : "Bill paid successfully");
        objectData.put("txnAmount", String.format(Locale.ENGLISH, "%.2f", amount));
        objectData.put("planName", call.field("planName"));
        String days = call.field("validity").replaceAll("[^0-9]", ""); // a plan's "28 days"; "NA" has none
        objectData.put("expireDateTime", days.isEmpty() ? "N/A" : now.plusDays(Integer.parseInt(days)).format(EXPIRES));
        return ok(recharge ? "Recharge successful" : "Bill paid successfully", objectData);
    }

    private static JSONObject paymentStatus(Call call) throws JSONException {
        Txn txn = data(call.state).payments.get(call.field("epOrderId"));
        JSONObject reply = new JSONObject();
        if (txn == null) {
            reply.put("RESP_CODE", FAILED);
            reply.put("RESP_MSG", "No transaction for order id " + call.field("epOrderId") + ".");
            return reply;
        }
        reply.put("RESP_CODE", OK);
        reply.put("RESP_MSG", txn.status);
        reply.put("DATA", new JSONObject().put("status", txn.status).put("epOrderId", call.field("epOrderId"))
                .put("txnAmount", txn.amount).put("transactionDateTime", txn.time.format(STAMP)));
        return reply;
    }

    private static JSONObject complaintReasons(Call call) throws JSONException {
        JSONArray list = new JSONArray();
        List<String> reasons = data(call.state).complaintReasons;
        for (int i = 0; i < reasons.size(); i++) {
            list.put(new JSONObject().put("transactionType", "BBPS").put("depositionDetail", reasons.get(i))
                    .put("isDescriptive", i == reasons.size() - 1 ? "Y" : "N"));
        }
        return ok("Complaint reasons", list);
    }

    private static JSONObject complaintStatus(Call call) throws JSONException {
        String id = call.field("complainId");
        if (id.isEmpty()) return error("Please enter the complaint id.");
        String[] complaint = data(call.state).complaints.get(id);
        if (complaint == null) return error("No complaint found with id " + id + ".");
        return ok("Complaint status", new JSONObject().put("complaintId", id).put("complainStatus", complaint[0])
                .put("responseReason", complaint[1]));
    }

    // ---- prepaid lookups ----

    private static JSONObject operators(Call call) throws JSONException {
        JSONArray list = new JSONArray();
        for (Operator operator : data(call.state).operators) {
            list.put(new JSONObject().put("ID", operator.id).put("NAME", operator.name)
                    .put("EP_BILLER_CODE", operator.billerCode)
                    .put("IMAGE_URL", "static/operator/" + operator.name.toLowerCase(Locale.ENGLISH) + ".png"));
        }
        return ok("Operators", new JSONObject().put("OPERATORLIST", list));
    }

    private static JSONObject numberOperator(Call call) throws JSONException {
        Data data = data(call.state);
        String mobile = call.field("mobileNumber");
        if (!mobile.matches("[6-9][0-9]{9}")) return error("Please enter a valid mobile number.");
        String[] series = data.numberSeries.get(mobile.substring(0, 4));
        if (series == null) return error("Operator not found for " + mobile + ". Please select the operator.");
        Operator operator = data.operator(series[0]);
        return ok("Operator found", new JSONObject().put("ID", operator.id).put("EP_BILLER_CODE", operator.billerCode)
                .put("OPERATOR", operator.name).put("CIRCLE", series[1])
                .put("IMAGE_URL", "static/operator/" + operator.name.toLowerCase(Locale.ENGLISH) + ".png"));
    }

    private static JSONObject plans(Call call) throws JSONException {
        Operator operator = data(call.state).operator(call.field("epBillerCode"));
        if (operator == null) operator = data(call.state).operator(call.field("op"));
        if (operator == null) return error("Invalid operator.");
        if (call.field("circle").isEmpty()) return error("Please select the circle.");
        JSONArray packs = new JSONArray();
        for (Map.Entry<String, double[]> pack : operator.plans.entrySet()) {
            JSONArray plans = new JSONArray();
            for (double amount : pack.getValue()) {
                int days = amount < 100 ? 0 : (int) Math.round(amount / 10);
                plans.put(new JSONObject().put("rs", String.valueOf((int) amount))
                        .put("desc", pack.getKey() + " Rs " + (int) amount + " on " + operator.name)
                        .put("validity", days == 0 ? "NA" : days + " days")
                        .put("last_update", LocalDate.now().format(DAY)));
            }
            packs.put(new JSONObject().put("packName", pack.getKey()).put("packPlanList", plans));
        }
        return ok("Plans", new JSONObject().put("packList", packs));
    }

    /** The agent's recharges, the latest first, under the names the history's rows read (RechargeHistory.ObjectData). */
    private static JSONObject rechargeHistory(Call call) throws JSONException {
        Data data = data(call.state);
        Agent agent = StartJobEndpoints.agentOf(call);
        JSONArray list = new JSONArray();
        if (agent != null) {
            for (int i = agent.transactions.size() - 1; i >= 0; i--) {
                Txn txn = agent.transactions.get(i);
                if (!"RECHARGE".equals(txn.st)) continue;
                Operator operator = data.operator(txn.op);
                String[] series = txn.customerMobile.length() < 4 ? null : data.numberSeries.get(txn.customerMobile.substring(0, 4));
                long amount = Math.round(txn.amount); // read as a whole number of rupees
                String status = "SUCCESS".equals(txn.status) ? "successful" : txn.status.toLowerCase(Locale.ENGLISH);
                list.put(new JSONObject().put("Customer Mobile", txn.customerMobile).put("Customer Name", txn.customerName)
                        .put("Transaction Amount", amount).put("Biller Name", operator.name)
                        .put("Ep Biller Code", operator.billerCode).put("Operator Circle", series == null ? "" : series[1])
                        .put("Image URL", "static/operator/" + operator.name.toLowerCase(Locale.ENGLISH) + ".png")
                        .put("Bill Date", txn.time.format(PAID))
                        .put("Message", operator.name + " recharge of \u20b9 " + amount + " " + status + " on " + txn.time.format(PAID)));
            }
        }
        return ok("Recharge history", list);
    }

    // ---- OTT subscriptions (RESP_CODE / RESP_MSG / DATA answers) ----

    private static JSONObject respOk(Object data) throws JSONException {
        return new JSONObject().put("RESP_CODE", "300").put("RESP_MSG", "SUCCESS").put("DATA", data);
    }

    private static JSONObject respError(String message) throws JSONException {
        return new JSONObject().put("RESP_CODE", String.valueOf(FAILED)).put("RESP_MSG", message)
                .put("DATA", new JSONObject().put("MESSAGE", message).put("PARTNERREQID", ""));
    }

    private static JSONObject channels(Ott ott) throws JSONException {
        JSONObject channels = new JSONObject();
        for (int i = 0; i < ott.channels.size(); i++) {
            channels.put(ott.channels.get(i), "static/ott/" + ott.channels.get(i).toLowerCase(Locale.ENGLISH) + ".png");
        }
        return channels;
    }

    private static JSONObject ottOperators(Call call) throws JSONException {
        JSONArray list = new JSONArray();
        for (Ott ott : data(call.state).otts) {
            list.put(new JSONObject().put("operator_name", ott.name).put("operator_id", ott.code)
                    .put("operator_code", ott.code).put("operator_image", "static/ott/" + ott.code + ".png")
                    .put("channels", channels(ott)));
        }
        return respOk(list);
    }

    private static Ott ott(Call call) {
        for (Ott ott : data(call.state).otts) if (ott.code.equals(call.field("operator_code"))) return ott;
        return null;
    }

    private static JSONObject ottPlans(Call call) throws JSONException {
        Ott ott = ott(call);
        if (ott == null) return respError("Invalid operator.");
        JSONArray list = new JSONArray();
        for (int i = 0; i < ott.plans.size(); i++) {
            int[] plan = ott.plans.get(i);
            list.put(new JSONObject().put("plan_id", String.valueOf(i + 1)).put("planCode", ott.code + "-" + plan[0] + "M")
                    .put("duration", plan[0] == 1 ? "1 Month" : plan[0] + " Months").put("amount", String.valueOf(plan[1])));
        }
        return respOk(list).put("CHANNELS", channels(ott));
    }

    /** Subscribes the customer to the plan and debits the plan amount from the agent's wallet. */
    private static JSONObject ottSubscribe(Call call) throws JSONException {
        Agent agent = StartJobEndpoints.agentOf(call);
        if (agent == null) return respError("Agent not found. Please login again.");
        Ott ott = ott(call);
        if (ott == null) return respError("Invalid operator.");
        int index = (int) amountOf(call.field("plan_id")) - 1;
        if (index < 0 || index >= ott.plans.size()) return respError("Invalid plan.");
        if (call.field("customer_name").isEmpty()) return respError("Please enter the customer name.");
        if (!call.field("mobileNumber", "mobile_no").matches("[6-9][0-9]{9}")) {
            return respError("Please enter a valid mobile number.");
        }
        double amount = ott.plans.get(index)[1];
        if (agent.balance < amount) return respError("Insufficient wallet balance.");
        Txn txn = call.state.addTransaction(agent, "OTT", ott.code, amount, false, 0, "SUCCESS", LocalDateTime.now());
        txn.customerName = call.field("customer_name");
        txn.customerMobile = call.field("mobileNumber", "mobile_no");
        String partnerId = call.field("partner_request_id", "ORDER_ID");
        data(call.state).payments.put(partnerId.isEmpty() ? txn.orderId : partnerId, txn);
        int[] plan = ott.plans.get(index);
        LocalDateTime now = LocalDateTime.now();
        data(call.state).ottSubscriptions.add(new JSONObject().put("id", data(call.state).ottSubscriptions.size() + 1)
                .put("customer_name", txn.customerName).put("req_order_id", call.field("ORDER_ID"))
                .put("op_trans_id", txn.orderId).put("partner_req_id", partnerId).put("message", "Subscription successful")
                .put("commission", "0").put("charge", "0").put("aid", String.valueOf(agent.agentId))
                .put("txn_amount", String.valueOf(plan[1])).put("mobile_no", txn.customerMobile)
                .put("plan_id", String.valueOf(index + 1)).put("plan_dur", call.field("plan_dur"))
                .put("operator_code", ott.code).put("operator_name", ott.name)
                .put("operator_image", "static/ott/" + ott.code + ".png").put("subscribed_date", now.format(STAMP))
                .put("partner_request_id", partnerId).put("customer_email", call.field("customer_email"))
                .put("payment_id", call.field("PAYMENT_ID")).put("plan_name", call.field("plan_name"))
                .put("channels", channels(ott).toString()).put("res_order_id", txn.orderId)
                .put("subs_end_date", now.plusMonths(plan[0]).format(STAMP)));
        // DATA.MESSAGE is the status the app's status page reads (SUCCESS)
        return respOk(new JSONObject().put("MESSAGE", "SUCCESS").put("PARTNERREQID", partnerId)
                .put("ORDER_ID", txn.orderId));
    }

    // ---- Mobikwik wallet ----

    /** Code the app reads as "OTP sent, wallet can be created" (MobikwikWalletCreateActivity). */
    static final int MOBIKWIK_OTP_SENT = 1502;

    private static JSONObject mobikwikOtp(Call call) throws JSONException {
        Data data = data(call.state);
        String mobile = call.field("CN", "CUSTOMER_MOBILE");
        if (!mobile.matches("[6-9][0-9]{9}")) return respError("Please enter a valid mobile number.");
        if (data.wallets.containsKey(mobile)) return respError("A Mobikwik wallet already exists for " + mobile + ".");
        // The wallet OTP is computed from the hash of the mobile number, so a number gets the same
        // six digits every time and no message goes out. A real one-time password is a fresh
        // random code delivered by SMS.
        String otp = String.format(Locale.ENGLISH, "%06d", (mobile.hashCode() & 0x7fffffff) % 1000000);
        data.walletOtps.put(mobile, otp);
        return new JSONObject().put("RESP_CODE", MOBIKWIK_OTP_SENT).put("RESP_MSG", "OTP sent to " + mobile)
                .put("DATA", new JSONObject());
    }

    private static JSONObject mobikwikCreate(Call call) throws JSONException {
        Data data = data(call.state);
        String mobile = call.field("CN", "CUSTOMER_MOBILE");
        String otp = data.walletOtps.get(mobile);
        if (otp == null) return respError("Please generate the OTP first.");
        if (!otp.equals(call.field("OTP"))) return respError("Invalid OTP.");
        if (call.field("NAME").isEmpty()) return respError("Please enter the name.");
        data.walletOtps.remove(mobile);
        data.wallets.put(mobile, new String[]{call.field("NAME"), call.field("CUSTOMER_EMAIL")});
        return respOk(new JSONObject().put("MESSAGE", "Wallet created").put("CN", mobile));
    }

    /** Code of a load for a number without a wallet (an answer, not an error: the Services page then offers wallet creation). */
    static final int MOBIKWIK_NO_WALLET = 302;

    /** Whether the number has a wallet: its holder's name, else MOBIKWIK_NO_WALLET (the Services page then offers creation). */
    private static JSONObject mobikwikValidate(Call call) throws JSONException {
        String mobile = call.field("CN", "CUSTOMER_MOBILE");
        if (!mobile.matches("[6-9][0-9]{9}")) return respError("Please enter a valid mobile number.");
        String[] wallet = data(call.state).wallets.get(mobile);
        if (wallet == null) {
            return new JSONObject().put("RESP_CODE", MOBIKWIK_NO_WALLET).put("RESP_MSG", "No Mobikwik wallet for " + mobile)
                    .put("DATA", new JSONObject());
        }
        return respOk(new JSONObject().put("NAME", wallet[0]).put("CN", mobile));
    }

    /** Loads the customer's wallet from the agent's main wallet and books the transaction. */
    private static JSONObject mobikwikLoad(Call call) throws JSONException {
        Data data = data(call.state);
        Agent agent = StartJobEndpoints.agentOf(call);
        if (agent == null) return respError("Agent not found. Please login again.");
        String mobile = call.field("CN", "CUSTOMER_MOBILE");
        if (!mobile.matches("[6-9][0-9]{9}")) return respError("Please enter a valid mobile number.");
        if (!data.wallets.containsKey(mobile)) {
            return new JSONObject().put("RESP_CODE", MOBIKWIK_NO_WALLET).put("RESP_MSG", "No Mobikwik wallet for " + mobile)
                    .put("DATA", new JSONObject());
        }
        double amount = amountOf(call.field("TXN_AMOUNT"));
        if (amount <= 0) return respError("Please enter a valid amount.");
        if (agent.balance < amount) return respError("Insufficient wallet balance.");
        Txn txn = call.state.addTransaction(agent, "MOBIKWIK", "WALLETLOAD", amount, false, 0, "SUCCESS", LocalDateTime.now());
        txn.customerMobile = mobile;
        txn.customerName = data.wallets.get(mobile)[0];
        return new JSONObject().put("RESP_CODE", OK)
                .put("RESP_MSG", String.format(Locale.ENGLISH, "Rs %.2f loaded to the wallet of %s", amount, mobile))
                .put("DATA", new JSONObject().put("ORDER_ID", txn.orderId));
    }

    /** The OTP the stand-in "sent" for a wallet of this mobile number (tests read it as the SMS). */
    public static String walletOtp(BackendState state, String mobile) {
        return data(state).walletOtps.get(mobile);
    }

    // ---- commission report ----

    /** Commission earned per service (transaction ST, else OP) between fromDate and toDate (yyyy-MM-dd). */
    private static JSONObject serviceWiseCommission(Call call) throws JSONException {
        Agent agent = StartJobEndpoints.agentOf(call);
        if (agent == null) return StartJobEndpoints.error(FAILED, "Agent not found. Please login again.");
        LocalDate from;
        LocalDate to;
        try {
            from = LocalDate.parse(call.field("fromDate"));
            to = LocalDate.parse(call.field("toDate"));
        } catch (java.time.format.DateTimeParseException e) {
            return StartJobEndpoints.error(FAILED, "Please select a valid date range.");
        }
        if (to.isBefore(from)) return StartJobEndpoints.error(FAILED, "From date must not be after to date.");
        Map<String, Double> byService = new LinkedHashMap<>();
        double total = 0;
        for (Txn txn : agent.transactions) {
            LocalDate day = txn.time.toLocalDate();
            if (day.isBefore(from) || day.isAfter(to) || !"SUCCESS".equals(txn.status) || txn.commission == 0) continue;
            String service = txn.st == null || txn.st.isEmpty() ? txn.op : txn.st;
            byService.merge(service, txn.commission, Double::sum);
            total += txn.commission;
        }
        JSONArray chart = new JSONArray();
        for (Map.Entry<String, Double> entry : byService.entrySet()) {
            chart.put(new JSONObject().put("serviceType", entry.getKey()).put("amount", round(entry.getValue())));
        }
        JSONObject data = new JSONObject().put("fromDate", from.toString()).put("toDate", to.toString())
                .put("totalCommission", round(total)).put("chartData", chart);
        return StartJobEndpoints.ok(chart.length() == 0 ? "No commission in this period" : "Commission", data);
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    // ---- khatabook ----

    /** {RESP_CODE, RESP_MSG, DATA{status, statusMessage, objectData}} as SearchCustomerKhataResponse reads it. */
    private static JSONObject statusReply(int status, String message, Object objectData) throws JSONException {
        JSONObject data = new JSONObject().put("status", status).put("statusLine", "OK").put("statusMessage", message)
                .put("objectData", objectData == null ? JSONObject.NULL : objectData).put("addMessage", new JSONArray())
                .put("paging", JSONObject.NULL);
        return new JSONObject().put("RESP_CODE", String.valueOf(OK)).put("RESP_MSG", message).put("RESPONSE", "SUCCESS")
                .put("DATA", data);
    }

    private static JSONObject khataJson(KhataCustomer c) throws JSONException {
        return new JSONObject().put("agentMstId", c.agentId).put("createdDt", c.created.format(STAMP))
                .put("customerMobileNo", Long.parseLong(c.mobile)).put("customerMstId", c.id).put("customerName", c.name)
                .put("effectiveBalance", round(c.balance)).put("mappingId", c.id).put("status", c.deleted ? 0 : 1)
                .put("type", c.balance > 0 ? "CR" : "DR");
    }

    private static JSONObject khataSearch(Call call) throws JSONException {
        Agent agent = StartJobEndpoints.agentOf(call);
        if (agent == null) agent = call.state.agentById(call.field("agentId"));
        if (agent == null) return StartJobEndpoints.error(FAILED, "Agent not found. Please login again.");
        KhataCustomer c = data(call.state).khataCustomer(agent.agentId, call.field("customerMobile"));
        if (c == null) return statusReply(200, "New customer", null);
        if (c.deleted) return statusReply(201, "Customer was removed earlier; adding restores it.", khataJson(c));
        return statusReply(200, "Customer " + c.name + " is already in your khata.", khataJson(c));
    }

    private static JSONObject khataAdd(Call call) throws JSONException {
        Agent agent = StartJobEndpoints.agentOf(call);
        if (agent == null) return StartJobEndpoints.error(FAILED, "Agent not found. Please login again.");
        String mobile = call.field("CUSTOMER_MOBILE");
        String name = call.field("CUST_FNAME");
        if (!mobile.matches("[6-9][0-9]{9}")) return StartJobEndpoints.error(FAILED, "Please enter a valid mobile number.");
        if (name.isEmpty()) return StartJobEndpoints.error(FAILED, "Please enter the customer name.");
        Data data = data(call.state);
        KhataCustomer c = data.khataCustomer(agent.agentId, mobile);
        if (c != null && !c.deleted) return StartJobEndpoints.error(FAILED, "Customer already added.");
        if (c == null) {
            c = new KhataCustomer(data.khata.size() + 1, agent.agentId, mobile, name);
            data.khata.add(c);
        }
        c.deleted = false;
        c.name = name;
        double amount = amountOf(call.field("TXN_AMOUNT"));
        if (amount > 0) book(c, call.field("TXN_TYPE"), amount, "Opening balance", "");
        return StartJobEndpoints.ok("Customer added", new JSONObject().put("customerMstId", c.id));
    }

    private static JSONObject khataCustomers(Call call) throws JSONException {
        Agent agent = StartJobEndpoints.agentOf(call);
        if (agent == null) return StartJobEndpoints.error(FAILED, "Agent not found. Please login again.");
        JSONArray list = new JSONArray();
        for (KhataCustomer c : data(call.state).khata) {
            if (c.agentId == agent.agentId && !c.deleted) list.put(khataJson(c));
        }
        return ok(list.length() == 0 ? "No customers" : "Customers", new JSONObject().put("data", list));
    }

    // ---- refer and earn ----

    /** Reward per referred agent who completes onboarding (the programme's rule). */
    static final int REFER_PRIZE = 200;

    private static JSONObject referralCode(Call call) throws JSONException {
        Agent agent = StartJobEndpoints.agentOf(call);
        JSONObject reply = new JSONObject();
        if (agent == null) {
            return reply.put("RESP_CODE", FAILED).put("RESP_MSG", "Agent not found. Please login again.")
                    .put("DATA", new JSONObject());
        }
        JSONObject data = new JSONObject().put("referralCode", agent.agentCode)
                .put("refer_prize", String.valueOf(REFER_PRIZE)).put("rewards", "0")
                .put("title", "Refer and earn").put("description", "Invite agents with your code")
                .put("imageUrl", "static/refer/refer.png");
        return reply.put("RESP_CODE", 200).put("RESP_MSG", "SUCCESS").put("DATA", data);
    }

    // ---- notifications: one per booked transaction of the agent, newest first, 10 a page ----

    static final int NOTIFICATIONS_PER_PAGE = 10;

    private static JSONObject notifications(Call call) throws JSONException {
        Agent agent = StartJobEndpoints.agentOf(call);
        if (agent == null) return StartJobEndpoints.error(FAILED, "Agent not found. Please login again.");
        int page = Math.max(1, (int) Math.max(1, amountOf(call.field("pageNuber", "pageNumber"))));
        List<Txn> txns = new ArrayList<>(agent.transactions);
        java.util.Collections.reverse(txns);
        int last = Math.max(1, (txns.size() + NOTIFICATIONS_PER_PAGE - 1) / NOTIFICATIONS_PER_PAGE);
        JSONArray rows = new JSONArray();
        for (int i = (page - 1) * NOTIFICATIONS_PER_PAGE; i < txns.size() && i < page * NOTIFICATIONS_PER_PAGE; i++) {
            Txn txn = txns.get(i);
            String text = String.format(Locale.ENGLISH, "Rs %.2f %s for %s %s, order %s: %s", txn.amount,
                    txn.credit ? "credited" : "debited", txn.op, txn.st, txn.orderId, txn.status);
            rows.put(new JSONObject().put("createdBy", 0).put("createdDt", txn.time.format(NOTIFIED))
                    .put("doc_id", i + 1).put("imageUrl", "").put("notificationType", "complaint")
                    .put("notificationDetailUrl", "").put("orderId", txn.orderId).put("op", txn.op).put("type", "TXN")
                    .put("notificationId", i + 1).put("reference_id", txn.orderId).put("request", "").put("response", "")
                    .put("sentDate", txn.time.format(STAMP)).put("sentTo", agent.mobile).put("text", text)
                    .put("title", txn.op + " " + txn.status.toLowerCase(Locale.ENGLISH)).put("dropdown", ""));
        }
        JSONObject pageData = new JSONObject().put("CurrentPageData", rows).put("currentPageNumber", page)
                .put("lastPageNumber", last);
        return StartJobEndpoints.ok(rows.length() == 0 ? "No notifications" : "Notifications",
                StartJobEndpoints.statusData("Notifications", new JSONObject().put("Data", pageData)));
    }

    // ---- help centre ----

    private static JSONObject helpCategories(Call call) throws JSONException {
        Agent agent = StartJobEndpoints.agentOf(call);
        JSONArray list = new JSONArray();
        for (Map.Entry<String[], List<String>> entry : data(call.state).helpCategories.entrySet()) {
            String[] c = entry.getKey();
            JSONArray problems = new JSONArray();
            for (int i = 0; i < entry.getValue().size(); i++) {
                problems.put(new JSONObject().put("ProblemCode", c[0] + "0" + (i + 1))
                        .put("ProblemName", entry.getValue().get(i)).put("ProblemDesc", entry.getValue().get(i)));
            }
            list.put(new JSONObject().put("Category_Id", c[0]).put("Category_Name", c[1]).put("Category_Type", c[2])
                    .put("Category_Desc", c[3]).put("Category_Logo", "static/help/" + c[0] + ".png")
                    .put("mobileNo", agent == null ? JSONObject.NULL : agent.mobile).put("Problems", problems));
        }
        return StartJobEndpoints.ok("Help categories", StartJobEndpoints.statusData("Help categories", new JSONObject())
                .put("objectData", list));
    }

    // ---- printable banners: one poster per service the agent offers, in the asked language ----

    private static JSONObject printableBanners(Call call) throws JSONException {
        Agent agent = StartJobEndpoints.agentOf(call);
        if (agent == null) agent = call.state.agentById(call.field("agentMstId"));
        JSONObject reply = new JSONObject().put("RESPONSE", "SUCCESS");
        if (agent == null) {
            return reply.put("RESP_CODE", String.valueOf(FAILED)).put("RESP_MSG", "Agent not found. Please login again.");
        }
        String language = call.field("language").isEmpty() ? "en" : call.field("language").toLowerCase(Locale.ENGLISH);
        JSONArray images = new JSONArray();
        for (BackendState.Service service : call.state.services) {
            if (!service.active) continue;
            images.put(new JSONObject().put("posterName", service.name)
                    .put("posterUrl", BackendStandIn.baseUrl() + "static/printable/" + language + "/" + agent.agentCode + "-" + service.id + ".png"));
        }
        JSONObject banner = new JSONObject().put("RESP_CODE", "200").put("RESP_MSG", "SUCCESS")
                .put("banner", new JSONObject().put("images", images));
        return reply.put("RESP_CODE", "200").put("RESP_MSG", "SUCCESS").put("DATA", banner);
    }

    /** The agent's OTT subscriptions, newest first. */
    private static JSONObject ottSubscriptions(Call call) throws JSONException {
        Agent agent = StartJobEndpoints.agentOf(call);
        if (agent == null) return respError("Agent not found. Please login again.");
        JSONArray list = new JSONArray();
        List<JSONObject> all = data(call.state).ottSubscriptions;
        for (int i = all.size() - 1; i >= 0; i--) {
            if (String.valueOf(agent.agentId).equals(all.get(i).optString("aid"))) list.put(all.get(i));
        }
        return respOk(list);
    }

    /** A Retrofit (BaseResponse) answer: {status, statusMessage, objectData, addMessage}; 200 is success. */
    private static JSONObject base(int status, String message, Object objectData) throws JSONException {
        return new JSONObject().put("status", status).put("statusMessage", message)
                .put("objectData", objectData == null ? JSONObject.NULL : objectData).put("addMessage", new JSONArray());
    }

    // ---- tickets: complaints on a transaction and help-centre issues ----

    /** Raises a ticket (help centre: app, else a complaint on one of the agent's transactions) with its photos. */
    private static JSONObject raiseTicket(Call call, boolean help) throws JSONException {
        Agent agent = StartJobEndpoints.agentOf(call);
        if (agent == null) return base(FAILED, "Agent not found. Please login again.", null);
        Data data = data(call.state);
        String orderId = call.field("orderId");
        String description = call.field("description");
        if (description.isEmpty()) return base(FAILED, "Please describe the issue.", null);
        String category = call.field("CategoryName", "category");
        String problem = call.field("problem");
        if (!help) {
            Txn txn = null;
            // a bill or recharge is found by the app's order id too, under which its payment was kept
            for (Txn t : agent.transactions) if (t.orderId.equals(orderId) || t == data.payments.get(orderId)) txn = t;
            if (txn == null) return base(FAILED, "No transaction " + orderId + " found for this agent.", null);
            if (ticketOf(data, orderId) != null) return base(FAILED, "A complaint is already raised for " + orderId + ".", null);
            category = txn.op;
            problem = call.field("serviceType");
        } else if (problem.isEmpty()) {
            return base(FAILED, "Please select the problem.", null);
        }
        String problemName = problem; // a help problem's name, by the code helpCategories gives it
        if (help) for (Map.Entry<String[], List<String>> c : data.helpCategories.entrySet()) {
            for (int i = 0; i < c.getValue().size(); i++) if (problem.equals(c.getKey()[0] + "0" + (i + 1))) problemName = c.getValue().get(i);
        }
        String id = data.nextRef("TKT");
        // a photo is kept when the documents part names its file part (documentFile)
        JSONArray documents = new JSONArray(call.field("documents").isEmpty() ? "[]" : call.field("documents"));
        int photos = 0;
        for (int i = 0; i < documents.length(); i++) if (call.files.containsKey(documents.getJSONObject(i).optString("documentFile"))) photos++;
        JSONObject ticket = new JSONObject().put("ticket_id", id).put("cate_name", category).put("cat_id", call.field("category"))
                .put("cat_desc", category).put("cat_logo", "").put("cat_logo_img", "").put("sub_cate_id", problem)
                .put("sub_cate_name", problemName).put("user_query", description).put("status", "OPEN")
                .put("updated_date", LocalDateTime.now().format(STAMP)).put("issue_photo", call.files.isEmpty()
                        ? "" : BackendStandIn.baseUrl() + "static/crm/" + id + ".jpg")
                .put("orderId", orderId).put("aid", agent.agentId).put("photos", photos)
                .put("created", LocalDateTime.now().format(NOTIFIED));
        if (!help && call.field("serviceType").startsWith("BBPS")) {
            String bbpsId = data.nextRef("CC");
            data.complaints.put(bbpsId, new String[]{"ASSIGNED", description});
            ticket.put("bbpsTokenNo", bbpsId);
        }
        data.tickets.add(ticket);
        return base(200, "Your ticket " + id + " is raised. We will get back to you soon.", ticket);
    }

    private static JSONObject ticketOf(Data data, String orderId) {
        for (JSONObject t : data.tickets) if (!orderId.isEmpty() && orderId.equals(t.optString("orderId"))) return t;
        return null;
    }

    /** 200 with the ticket when a complaint is raised for the order; 201 when there is none. */
    private static JSONObject checkComplaint(Call call) throws JSONException {
        Data data = data(call.state);
        JSONObject ticket = ticketOf(data, call.field("orderId"));
        if (ticket == null) return base(201, "No complaint raised for this order.", null);
        String bbpsId = ticket.optString("bbpsTokenNo");
        String[] bbps = data.complaints.get(bbpsId);
        JSONObject answer = new JSONObject().put("tokenNo", ticket.getString("ticket_id"))
                .put("tokenOrderId", ticket.getString("orderId")).put("tokenDescription", ticket.getString("user_query"))
                .put("tokenStartDate", ticket.getString("created")).put("tokenStatus", "OPEN".equals(ticket.getString("status")) ? 1 : 2)
                .put("izBBPSComplainExist", bbps == null ? "N" : "Y").put("bbpsTokenNo", bbpsId)
                .put("bbpsComplainStatus", bbps == null ? "" : bbps[0]).put("bbpsComplainResponse", bbps == null ? "" : bbps[1]);
        JSONObject reply = base(200, "Complaint found", answer);
        reply.put("addMessage", new JSONArray().put(ticket.getString("status")));
        return reply;
    }

    static final int TICKETS_PER_PAGE = 10;

    /** The agent's tickets, newest first, a page (pageNuber, from 1) at a time. */
    private static JSONObject ticketHistory(Call call) throws JSONException {
        Agent agent = StartJobEndpoints.agentOf(call);
        if (agent == null) return StartJobEndpoints.error(FAILED, "Agent not found. Please login again.");
        List<JSONObject> mine = new ArrayList<>();
        List<JSONObject> all = data(call.state).tickets;
        for (int i = all.size() - 1; i >= 0; i--) if (all.get(i).optInt("aid") == agent.agentId) mine.add(all.get(i));
        if (mine.isEmpty()) return StartJobEndpoints.error(FAILED, "No tickets raised yet.");
        int page = Math.max(1, parseIntOr(call.field("pageNuber"), 1));
        int last = (mine.size() + TICKETS_PER_PAGE - 1) / TICKETS_PER_PAGE;
        JSONArray rows = new JSONArray();
        for (int i = (page - 1) * TICKETS_PER_PAGE; i < mine.size() && i < page * TICKETS_PER_PAGE; i++) rows.put(mine.get(i));
        JSONObject objectData = new JSONObject().put("CurrentPageData", rows).put("currentPageNumber", page)
                .put("lastPageNumber", last);
        return StartJobEndpoints.ok("Tickets", StartJobEndpoints.statusData("Tickets", objectData));
    }

    private static int parseIntOr(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // ---- khatabook ledger ----

    private static void book(KhataCustomer c, String type, double amount, String remark, String filePath) throws JSONException {
        c.balance += "CR".equals(type) ? amount : -amount;
        c.entries.add(new JSONObject().put("txnType", type).put("amount", String.valueOf(round(amount)))
                .put("txnDate", LocalDateTime.now().format(STAMP)).put("remark", remark).put("filePath", filePath));
    }

    private static KhataCustomer khataOf(Call call) {
        Agent agent = StartJobEndpoints.agentOf(call);
        if (agent == null) agent = call.state.agentById(call.field("agentId"));
        if (agent == null) return null;
        KhataCustomer c = data(call.state).khataCustomer(agent.agentId, call.field("CUSTOMER_MOBILE", "customerMobile", "mobileNo"));
        return c == null || c.deleted ? null : c;
    }

    /** A payment given (DR) or got (CR) from a customer, with its photo. */
    private static JSONObject khataPayment(Call call) throws JSONException {
        KhataCustomer c = khataOf(call);
        if (c == null) return base(FAILED, "Customer not found in your khata.", null);
        String type = call.field("TXN_TYPE");
        if (!"CR".equals(type) && !"DR".equals(type)) return base(FAILED, "Please choose gave or got.", null);
        double amount = amountOf(call.field("TXN_AMOUNT"));
        if (amount <= 0) return base(FAILED, "Please enter a valid amount.", null);
        String photo = call.files.isEmpty() ? ""
                : BackendStandIn.baseUrl() + "static/khata/" + c.id + "-" + (c.entries.size() + 1) + ".jpg";
        book(c, type, amount, call.field("REMARK"), photo);
        return base(200, "Payment saved", new JSONObject().put("effectiveBalance", round(c.balance)));
    }

    private static JSONObject khataLedger(Call call) throws JSONException {
        KhataCustomer c = khataOf(call);
        if (c == null) return base(FAILED, "Customer not found in your khata.", null);
        JSONArray rows = new JSONArray();
        for (int i = c.entries.size() - 1; i >= 0; i--) rows.put(c.entries.get(i));
        return base(OK, rows.length() == 0 ? "Settled up" : "Ledger", rows);
    }

    private static JSONObject khataRemove(Call call) throws JSONException {
        KhataCustomer c = khataOf(call);
        if (c == null) return base(FAILED, "Customer not found in your khata.", null);
        c.deleted = true;
        return base(OK, "Customer " + c.name + " removed", null);
    }

    /** A PDF (Base64) of the ledger: one customer's entries, or every customer's balance, in the date range. */
    private static JSONObject khataReport(Call call, boolean oneCustomer) throws JSONException {
        Agent agent = StartJobEndpoints.agentOf(call);
        if (agent == null) agent = call.state.agentById(call.field("agentId"));
        if (agent == null) return base(FAILED, "Agent not found. Please login again.", null);
        LocalDate to = StartJobEndpoints.parseDay(call.field("toDate"), LocalDate.now());
        LocalDate from = StartJobEndpoints.parseDay(call.field("fromDate"), LocalDate.of(2000, 1, 1));
        List<String> lines = new ArrayList<>();
        if (oneCustomer) {
            KhataCustomer c = khataOf(call);
            if (c == null) return base(FAILED, "Customer not found in your khata.", null);
            lines.add("Khata report: " + c.name + " (" + c.mobile + ")");
            for (JSONObject e : c.entries) {
                LocalDate day = LocalDateTime.parse(e.getString("txnDate"), STAMP).toLocalDate();
                if (day.isBefore(from) || day.isAfter(to)) continue;
                lines.add(e.getString("txnDate") + "  " + e.getString("txnType") + "  Rs " + e.getString("amount") + "  " + e.getString("remark"));
            }
            lines.add("Balance: Rs " + round(c.balance));
        } else {
            lines.add("Khata report of agent " + agent.agentCode);
            for (KhataCustomer c : data(call.state).khata) {
                if (c.agentId == agent.agentId && !c.deleted) lines.add(c.name + " (" + c.mobile + ")  Rs " + round(c.balance));
            }
        }
        if (lines.size() < 2) return base(FAILED, "No entries in this period.", null);
        return base(200, "Report", java.util.Base64.getEncoder().encodeToString(pdf(lines)));
    }

    /** A one-page PDF with the lines in Helvetica. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 790 Td 18 TL");
        for (String line : lines) {
            text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*");
        }
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format(Locale.ENGLISH, "%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = out.length();
        out.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return out.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    // ---- certificates ----

    /** TDS rate on commission (section 194H). */
    static final double TDS_RATE = 0.02;

    /** The agent certificate, or the TDS certificate of this financial year's commission, as a Base64 PDF. */
    private static JSONObject certificate(Call call, boolean tds) throws JSONException {
        Agent agent = StartJobEndpoints.agentOf(call);
        if (agent == null) return base(FAILED, "Agent not found. Please login again.", null);
        List<String> lines = new ArrayList<>();
        String name = agent.name.isEmpty() ? agent.mobile : agent.name;
        if (tds) {
            LocalDate today = LocalDate.now();
            LocalDate start = LocalDate.of(today.getMonthValue() >= 4 ? today.getYear() : today.getYear() - 1, 4, 1);
            double commission = 0;
            for (Txn txn : agent.transactions) {
                if ("SUCCESS".equals(txn.status) && !txn.time.toLocalDate().isBefore(start)) commission += txn.commission;
            }
            if (commission == 0) return base(FAILED, "No commission was paid to you this financial year.", null);
            lines.add("TDS certificate (section 194H), financial year from " + start);
            lines.add("Agent: " + name + "  Code: " + agent.agentCode + "  PAN: " + agent.panNo);
            lines.add(String.format(Locale.ENGLISH, "Commission paid: Rs %.2f  TDS deducted: Rs %.2f", commission, commission * TDS_RATE));
        } else {
            lines.add("Certificate of authorised agent");
            lines.add("This is to certify that " + name + " (" + agent.agentCode + ") is an authorised agent.");
            lines.add("Shop: " + agent.shopName + "  Issued on " + LocalDate.now().format(DAY));
        }
        return base(200, "Certificate", new JSONObject().put("DATA", java.util.Base64.getEncoder().encodeToString(pdf(lines))));
    }

    // ---- the agent's addresses ----

    /** The agent's registered address, as "Permanent", when the stand-in holds one. */
    private static JSONObject agentAddresses(Call call) throws JSONException {
        Agent agent = StartJobEndpoints.agentOf(call);
        if (agent == null) return StartJobEndpoints.error(FAILED, "Agent not found. Please login again.");
        JSONArray list = new JSONArray();
        String address = data(call.state).addresses.get(agent.agentId);
        if (address != null) list.put(new JSONObject().put("agentCode", agent.agentCode).put("firstName", agent.name)
                .put("primaryContactNo", agent.mobile).put("address", address).put("pincode", pinOf(address))
                .put("addressTypeName", "Permanent"));
        return StartJobEndpoints.ok("Addresses", StartJobEndpoints.statusData("Addresses", null).put("objectData", list));
    }

    /** The PIN code in an address line (the last six-digit number), "" without one. */
    static String pinOf(String address) {
        java.util.regex.Matcher pin = java.util.regex.Pattern.compile("\\b[1-9][0-9]{5}\\b").matcher(address);
        String last = "";
        while (pin.find()) last = pin.group();
        return last;
    }

    // ---- account deactivation ----

    private static JSONObject deactivateOtp(Call call) throws JSONException {
        Agent agent = StartJobEndpoints.agentOf(call);
        if (agent == null) return StartJobEndpoints.error(FAILED, "Agent not found. Please login again.");
        call.state.sendOtp(agent.mobile, 6);
        return StartJobEndpoints.ok("OTP sent to XXXXXX" + agent.mobile.substring(6), new JSONObject());
    }

    /** A right OTP deactivates the account (the app then logs out). */
    private static JSONObject deactivate(Call call) throws JSONException {
        Agent agent = StartJobEndpoints.agentOf(call);
        if (agent == null) return StartJobEndpoints.error(FAILED, "Agent not found. Please login again.");
        if (!call.state.checkOtp(agent.mobile, call.field("otpCode", "OTP"))) {
            return StartJobEndpoints.error(FAILED, "Invalid or expired OTP.");
        }
        data(call.state).deactivated.add(agent.agentId);
        return StartJobEndpoints.ok("Account deactivated", new JSONObject());
    }
}
