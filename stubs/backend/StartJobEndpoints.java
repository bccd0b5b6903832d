/*
 * Stand-in for the server side of the start jobs: OTP login and MPIN
 * (generalv2/agent-sendotpV2, agent-verifyotp, set-mpin, verify-mpin, forgot-mpin), FCM token,
 * terms acceptance, logout, the home page's business calls (working balance, last transactions,
 * commission, transaction analysis, business insights, loan details, passbook), promotion
 * banners/videos, lending offers, and the Services page (service list, slider banners).
 * Each answer is computed from the request and BackendState, in the JSON shape the app's
 * response classes read (RESP_CODE 300 = success; other codes are errors whose RESP_MSG the app shows).
 */
package backend;

import backend.BackendStandIn.Call;
import backend.BackendState.Agent;
import backend.BackendState.Promotion;
import backend.BackendState.Service;
import backend.BackendState.Txn;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

final class StartJobEndpoints {

    static final int OK = 300;
    static final int NO_DATA = 200;
    static final int FAILED = 400;
    static final int SESSION_EXPIRED = 401;
    static final String MPIN_SAME_AS_OLD = "New MPIN cannot be the same as previous. Choose a different MPIN.";

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("MMM yyyy", Locale.ENGLISH);

    private StartJobEndpoints() {
    }

    static void registerAll() {
        BackendStandIn.register("generalv2/agent-sendotpV2", StartJobEndpoints::sendOtp);
        BackendStandIn.register("sendotpbeforlogin", StartJobEndpoints::sendOtp);
        BackendStandIn.register("generalv2/agent-verifyotp", StartJobEndpoints::verifyOtp);
        BackendStandIn.register("verifyotpbeforlogin", StartJobEndpoints::verifyOtp);
        BackendStandIn.register("generalv2/set-mpin", call -> saveMpin(call, false));
        BackendStandIn.register("generalv2/forgot-mpin", call -> saveMpin(call, true));
        BackendStandIn.register("generalv2/verify-mpin", StartJobEndpoints::verifyMpin);
        BackendStandIn.register("generalv2/agent-setAgentFcmToken", StartJobEndpoints::fcmToken);
        BackendStandIn.register("generalv2/agent-submitTermsCond", StartJobEndpoints::agreeTerms);
        BackendStandIn.register("agentlogout", StartJobEndpoints::logout);
        BackendStandIn.register("generalv2/request-checkAgentStatus", StartJobEndpoints::agentStatus);
        BackendStandIn.register("agentWorkingBalance", StartJobEndpoints::workingBalance);
        BackendStandIn.register("txn/agent-agentLastnTransaction", StartJobEndpoints::lastTransactions);
        BackendStandIn.register("txn/agent-agentCommission", StartJobEndpoints::commission);
        BackendStandIn.register("txn/agent-agentTxnDtlAnalysis", StartJobEndpoints::analysis);
        BackendStandIn.register("txn/agent-businessIntelligent", StartJobEndpoints::businessInsights);
        BackendStandIn.register("txn/agent-getAgentLoanDetails", StartJobEndpoints::loanDetails);
        BackendStandIn.register("general/agent-getallaepsTransaction", StartJobEndpoints::passbook);
        BackendStandIn.register("get-promotion-banner", call -> promotions(call, call.state.banners));
        BackendStandIn.register("get-promotion-video", call -> promotions(call, call.state.videos));
        BackendStandIn.register("getSliderImagesForMobile", call -> promotions(call, call.state.banners));
        BackendStandIn.register("lending-platform-get-all-lending-offer", StartJobEndpoints::lendingOffers);
        BackendStandIn.register("getServiceCategories", StartJobEndpoints::services);
        BackendStandIn.register("get-spin-count", StartJobEndpoints::spinCount);
    }

    // ---- answers ----

    static JSONObject ok(String message, Object data) throws JSONException {
        JSONObject reply = new JSONObject();
        reply.put("RESP_CODE", OK);
        reply.put("RESPONSE", "SUCCESS");
        reply.put("RESP_MSG", message);
        if (data != null) reply.put("DATA", data);
        return reply;
    }

    static JSONObject error(int code, String message) throws JSONException {
        JSONObject reply = new JSONObject();
        reply.put("RESP_CODE", code);
        reply.put("RESPONSE", "FAILURE");
        reply.put("RESP_MSG", message);
        return reply;
    }

    /** The DATA block of the onboarding answers: {status, statusMessage, objectData, addMessage}. */
    static JSONObject statusData(String message, JSONObject objectData) throws JSONException {
        JSONObject data = new JSONObject();
        data.put("status", 200);
        data.put("statusLine", "OK");
        data.put("statusMessage", message);
        data.put("objectData", objectData);
        data.put("addMessage", new JSONArray());
        return data;
    }

    /** The agent a call is about: by AID / agentCode / userId, else by its mobile number. */
    static Agent agentOf(Call call) {
        Agent agent = call.state.agentById(call.field("AID", "agentCode", "AGENT_ID", "agentMstId", "epAgentId"));
        if (agent == null) agent = call.state.agentById(call.field("userId"));
        if (agent == null) {
            agent = call.state.agentByMobile(call.field("mobile", "MobileNo", "primaryContactNo", "mobileNumber"));
        }
        return agent;
    }

    /** The agent of a call that needs an MPIN login; null when there is none. */
    static Agent loggedIn(Call call) {
        Agent agent = agentOf(call);
        return call.state.isLoggedIn(agent) ? agent : null;
    }

    static JSONObject sessionExpired() throws JSONException {
        return error(SESSION_EXPIRED, "Your session has expired. Please login again.");
    }

    // ---- login ----

    private static JSONObject sendOtp(Call call) throws JSONException {
        String mobile = call.field("mobile");
        if (!mobile.matches("[6-9][0-9]{9}")) return error(FAILED, "Please enter a valid mobile number.");
        // the login OTP screen (NewOtpVerifyActivty) has four boxes
        call.state.sendOtp(mobile, 4);
        Agent agent = call.state.agentByMobile(mobile);
        JSONObject objectData = new JSONObject();
        objectData.put("OTP_VERIFY", "Y");
        objectData.put("agentCode", agent == null ? JSONObject.NULL : agent.agentCode);
        JSONObject data = statusData("OTP sent to XXXXXX" + mobile.substring(6), objectData);
        data.put("OTP_VERIFY", "Y");
        JSONObject reply = ok("OTP sent successfully", data);
        reply.put("agentMobileNo", mobile);
        return reply;
    }

    private static JSONObject verifyOtp(Call call) throws JSONException {
        String mobile = call.field("mobile");
        if (!call.state.checkOtp(mobile, call.field("otp"))) {
            return error(FAILED, "Invalid OTP. Please enter the correct OTP.");
        }
        // A number no agent has yet answers AGENT_ID 0 (the app then starts the new-agent registration);
        // the agent is kept so the registration can save its details.
        boolean registered = call.state.agentByMobile(mobile) != null;
        Agent agent = call.state.addAgent(mobile);
        agent.otpVerified = true;
        JSONObject objectData = new JSONObject();
        objectData.put("AGENT_ID", registered ? agent.agentId : 0);
        objectData.put("agentCode", agent.agentCode);
        objectData.put("userId", agent.userId);
        objectData.put("isMpinSet", agent.mpin != null);
        JSONObject reply = ok("OTP verified successfully", statusData("OTP verified", objectData));
        reply.put("agentMobileNo", mobile);
        reply.put("AID", String.valueOf(agent.agentId));
        return reply;
    }

    private static JSONObject saveMpin(Call call, boolean reset) throws JSONException {
        Agent agent = agentOf(call);
        if (agent == null) return error(FAILED, "Agent not found.");
        if (!agent.otpVerified) return error(FAILED, "Please verify your mobile number with OTP first.");
        String mpin = call.field("mpin");
        if (!mpin.matches("[0-9]{4}")) return error(FAILED, "MPIN must be 4 digits.");
        if (reset && mpin.equals(agent.mpin)) return error(FAILED, MPIN_SAME_AS_OLD);
        agent.mpin = mpin;
        agent.otpVerified = false;
        return ok(reset ? "MPIN reset successfully" : "MPIN set successfully", new JSONObject());
    }

    private static JSONObject verifyMpin(Call call) throws JSONException {
        Agent agent = agentOf(call);
        if (agent == null) return error(FAILED, "Agent not found.");
        if (agent.mpin == null) return error(FAILED, "MPIN is not set. Please set your MPIN.");
        if (!agent.mpin.equals(call.field("mpin"))) return error(FAILED, "Invalid MPIN. Please enter the correct MPIN.");
        call.state.login(agent, call.field("UDID"));
        JSONObject profile = new JSONObject();
        profile.put("effectiveBalance", Math.round(agent.balance));
        profile.put("isDist", false);
        profile.put("agentCode", agent.agentCode);
        profile.put("cpModelType", agent.modelType);
        profile.put("isAgree", agent.agreedTerms);
        profile.put("agentName", agent.name);
        profile.put("agentPrimaryContactNo", agent.mobile);
        profile.put("shopName", agent.shopName);
        profile.put("agentId", agent.agentId);
        profile.put("userId", agent.userId);
        profile.put("panNo", agent.panNo);
        profile.put("screenName", "test");
        profile.put("Roles", new JSONArray().put("AGENT"));
        profile.put("appVersion", call.state.latestAppVersion);
        profile.put("isForceUpdate", String.valueOf(call.state.forceUpdate));
        return ok("Login successful", statusData("MPIN verified", profile));
    }

    /** The agent's status (DATA.objectData) that the home host keeps after login: DMT routing, PAN, the agent's service flags. */
    private static JSONObject agentStatus(Call call) throws JSONException {
        Agent agent = agentOf(call);
        if (agent == null) return error(FAILED, "Agent not found.");
        JSONObject objectData = new JSONObject();
        objectData.put("agentCode", agent.agentCode);
        objectData.put("panCardNo", agent.panNo);
        objectData.put("dmtRoutingBiller", "EPDMTNUR");
        for (Map.Entry<String, Object> flag : agent.services.entrySet()) objectData.put(flag.getKey(), flag.getValue());
        return ok("Agent status", statusData("Agent status", objectData));
    }

    private static JSONObject fcmToken(Call call) throws JSONException {
        Agent agent = agentOf(call);
        String token = call.field("token");
        if (agent == null || token.isEmpty()) return error(FAILED, "Token not saved.");
        agent.fcmToken = token;
        return ok("Token saved", new JSONObject());
    }

    private static JSONObject agreeTerms(Call call) throws JSONException {
        Agent agent = agentOf(call);
        if (agent == null) return error(FAILED, "Agent not found.");
        agent.agreedTerms = true;
        return ok("Terms and conditions accepted", new JSONObject());
    }

    private static JSONObject logout(Call call) throws JSONException {
        Agent agent = agentOf(call);
        if (agent != null) call.state.logout(agent);
        // Every logout reader (BaseActivity, UserAccountFragment, PeriodicWorkManager ...) takes "200" as done.
        return ok("Logged out", new JSONObject()).put("RESP_CODE", 200);
    }

    // ---- home ----

    private static JSONObject workingBalance(Call call) throws JSONException {
        Agent agent = loggedIn(call);
        if (agent == null) return sessionExpired();
        JSONObject data = new JSONObject();
        data.put("effectiveBalance", money(agent.balance));
        return ok("Balance fetched", data);
    }

    private static JSONObject lastTransactions(Call call) throws JSONException {
        Agent agent = loggedIn(call);
        if (agent == null) return sessionExpired();
        int limit = parseInt(call.field("limitCount"), 3);
        JSONArray list = new JSONArray();
        List<Txn> txns = newestFirst(agent.transactions);
        for (int i = 0; i < txns.size() && i < limit; i++) {
            Txn txn = txns.get(i);
            JSONObject row = new JSONObject();
            row.put("agenName", txn.customerName.isEmpty() ? txn.st : txn.customerName);
            row.put("transactionAmount", txn.amount);
            row.put("utilityCode", txn.op);
            row.put("time", txn.time.format(TIME));
            row.put("date", txn.time.format(DAY));
            list.put(row);
        }
        JSONObject reply = ok(list.length() == 0 ? "No transactions" : "Transactions fetched", null);
        reply.put("transactionList", list);
        return reply;
    }

    private static JSONObject commission(Call call) throws JSONException {
        Agent agent = loggedIn(call);
        if (agent == null) return sessionExpired();
        LocalDate day = parseDay(call.field("currentDate"), LocalDate.now());
        double total = 0;
        for (Txn txn : agent.transactions) {
            if (txn.time.toLocalDate().equals(day) && "SUCCESS".equals(txn.status)) total += txn.commission;
        }
        JSONObject data = new JSONObject();
        data.put("agentCommission", String.format(Locale.ENGLISH, "%.2f", total));
        return ok("Commission fetched", data);
    }

    /** Credit/debit totals per day of the range, and per hour inside each day. */
    private static JSONObject analysis(Call call) throws JSONException {
        Agent agent = loggedIn(call);
        if (agent == null) return sessionExpired();
        LocalDate to = parseDay(call.field("toDate"), LocalDate.now());
        LocalDate from = parseDay(call.field("fromDate"), to);
        if (from.isAfter(to)) return error(FAILED, "From date must not be after to date.");
        double totalCredit = 0;
        double totalDebit = 0;
        JSONArray chart = new JSONArray();
        for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
            Map<Integer, double[]> hours = new TreeMap<>();
            double dayCredit = 0;
            double dayDebit = 0;
            for (Txn txn : agent.transactions) {
                if (!txn.time.toLocalDate().equals(day) || !"SUCCESS".equals(txn.status)) continue;
                double[] slot = hours.computeIfAbsent(txn.time.getHour(), h -> new double[2]);
                if (txn.credit) {
                    slot[0] += txn.amount;
                    dayCredit += txn.amount;
                } else {
                    slot[1] += txn.amount;
                    dayDebit += txn.amount;
                }
            }
            JSONArray times = new JSONArray();
            for (Map.Entry<Integer, double[]> hour : hours.entrySet()) {
                JSONObject slot = new JSONObject();
                slot.put("time", String.format(Locale.ENGLISH, "%02d:00", hour.getKey()));
                slot.put("credit", money(hour.getValue()[0]));
                slot.put("debit", money(hour.getValue()[1]));
                times.put(slot);
            }
            JSONObject entry = new JSONObject();
            entry.put("date", day.format(DAY));
            entry.put("totalCredit", money(dayCredit));
            entry.put("totalDebit", money(dayDebit));
            entry.put("time", times);
            chart.put(entry);
            totalCredit += dayCredit;
            totalDebit += dayDebit;
        }
        JSONObject data = new JSONObject();
        data.put("toDate", to.format(DAY));
        data.put("totalCredit", money(totalCredit));
        data.put("totalDebit", money(totalDebit));
        data.put("chartData", chart);
        return ok("Analysis fetched", data);
    }

    /** Last month and this month: volume and change against the month before. */
    private static JSONObject businessInsights(Call call) throws JSONException {
        Agent agent = loggedIn(call);
        if (agent == null) return sessionExpired();
        LocalDate thisMonth = LocalDate.now().withDayOfMonth(1);
        JSONArray data = new JSONArray();
        for (int back = 1; back >= 0; back--) {
            LocalDate month = thisMonth.minusMonths(back);
            double amount = monthVolume(agent, month);
            double before = monthVolume(agent, month.minusMonths(1));
            double change = before == 0 ? (amount == 0 ? 0 : 100) : (amount - before) * 100 / before;
            JSONObject row = new JSONObject();
            row.put("monthYear", month.format(MONTH));
            row.put("txnAmt", money(amount));
            row.put("increasePercentage", money(Math.max(change, 0)));
            row.put("decreasePercentage", money(Math.max(-change, 0)));
            data.put(row);
        }
        return ok("Business insights fetched", data);
    }

    private static double monthVolume(Agent agent, LocalDate month) {
        double total = 0;
        for (Txn txn : agent.transactions) {
            LocalDate day = txn.time.toLocalDate();
            if ("SUCCESS".equals(txn.status) && day.getYear() == month.getYear() && day.getMonth() == month.getMonth()) {
                total += txn.amount;
            }
        }
        return total;
    }

    /** The stand-in books no loans: every agent gets the "no loan" answer. */
    private static JSONObject loanDetails(Call call) throws JSONException {
        if (loggedIn(call) == null) return sessionExpired();
        return error(NO_DATA, "No active loan found.");
    }

    private static JSONObject lendingOffers(Call call) throws JSONException {
        return error(NO_DATA, "No lending offer available for this pincode.");
    }

    private static JSONObject passbook(Call call) throws JSONException {
        Agent agent = loggedIn(call);
        if (agent == null) return sessionExpired();
        LocalDate to = parseDay(call.field("TRANSACTION_TODT"), LocalDate.now());
        LocalDate from = parseDay(call.field("TRANSACTION_FROMDT"), to.minusDays(30));
        // The passbook screens send each filter as a list's text, "[AEPS, UPI]" ("[]": none).
        List<String> status = filterList(call.field("TXN_STATUS"));
        List<String> op = filterList(call.field("OP"));
        List<String> st = filterList(call.field("ST"));
        int start = parseInt(call.field("start"), 0);
        int length = parseInt(call.field("length"), 10);
        List<Txn> matching = new ArrayList<>();
        for (Txn txn : newestFirst(agent.transactions)) {
            LocalDate day = txn.time.toLocalDate();
            if (day.isBefore(from) || day.isAfter(to)) continue;
            if (!status.isEmpty() && !status.contains(txn.status.toUpperCase(Locale.ENGLISH))) continue;
            if (!op.isEmpty() && !op.contains(txn.op.toUpperCase(Locale.ENGLISH))) continue;
            if (!st.isEmpty() && !st.contains(String.valueOf(txn.st).toUpperCase(Locale.ENGLISH))) continue;
            matching.add(txn);
        }
        JSONArray rows = new JSONArray();
        for (int i = start; i < matching.size() && i < start + length; i++) {
            Txn txn = matching.get(i);
            JSONObject row = new JSONObject();
            row.put("CUSTOMER_MOBILE", txn.customerMobile);
            row.put("CUSTOMER_NAME", txn.customerName);
            row.put("Commission", txn.commission);
            row.put("OP", txn.op);
            row.put("ST", txn.st);
            row.put("ORDER_ID", txn.orderId);
            row.put("TRANSACTION_DATE", txn.time.format(STAMP));
            row.put("TRANSFER_AMOUNT", money(txn.amount).toString());
            row.put("txnStatus", txn.status);
            row.put("BANK_NAME", txn.bankName);
            row.put("RRN", txn.rrn);
            for (Map.Entry<String, String> field : txn.details.entrySet()) row.put(field.getKey(), field.getValue());
            rows.put(row);
        }
        JSONObject data = new JSONObject();
        data.put("TRANSACTION_DETAILS", rows);
        data.put("recordsTotal", matching.size());
        // The passbook readers (TransactionActivity, AllTransactionFragment ...) keep rows only on 200.
        return ok(rows.length() == 0 ? "No transactions found" : "Transactions fetched", data).put("RESP_CODE", 200);
    }

    private static List<String> filterList(String text) {
        List<String> list = new ArrayList<>();
        for (String item : text.replace("[", "").replace("]", "").split(",")) {
            if (!item.trim().isEmpty()) list.add(item.trim().toUpperCase(Locale.ENGLISH));
        }
        return list;
    }

    private static JSONObject spinCount(Call call) throws JSONException {
        Agent agent = loggedIn(call);
        if (agent == null) return sessionExpired();
        JSONObject data = new JSONObject();
        data.put("isSpinWinShow", call.state.spinWinCampaign);
        data.put("agentCode", agent.agentCode);
        data.put("freeSpinCount", agent.freeSpins);
        data.put("paidSpinCount", agent.paidSpins);
        data.put("spinUrl", BackendStandIn.baseUrl() + "static/spin/play.html?agentCode="); // the app appends the agent code
        data.put("spinGifUrl", BackendStandIn.baseUrl() + "static/spin/offer.png");
        return ok("Spin count fetched", data);
    }

    // ---- banners, services ----

    private static JSONObject promotions(Call call, List<Promotion> items) throws JSONException {
        String category = call.field("CATEGORY");
        JSONArray data = new JSONArray();
        for (Promotion item : items) {
            if (!category.isEmpty() && !"ALL".equalsIgnoreCase(category) && !category.equalsIgnoreCase(item.category)) {
                continue;
            }
            JSONObject row = new JSONObject();
            row.put("URL", BackendStandIn.baseUrl() + item.path);
            row.put("TITLE", item.title);
            row.put("ACTION", item.action);
            row.put("CATEGORY", item.category);
            row.put("REDIRECT_URL", "");
            row.put("THUMBNAIL_IMAGE", BackendStandIn.baseUrl() + "static/thumb/" + item.title.hashCode() + ".png");
            data.put(row);
        }
        return ok(data.length() == 0 ? "No promotions" : "Promotions fetched", data);
    }

    /** The Services page tiles: {id, category, subcategory, description ("0" = inactive), status}. */
    private static JSONObject services(Call call) throws JSONException {
        String category = call.field("category", "CATEGORY");
        JSONArray data = new JSONArray();
        for (Service service : call.state.services) {
            if (!category.isEmpty() && !"ALL".equalsIgnoreCase(category) && !category.equalsIgnoreCase(service.category)) {
                continue;
            }
            JSONObject row = new JSONObject();
            row.put("id", service.id);
            row.put("category", service.category);
            row.put("subcategory", service.name);
            row.put("description", service.active ? service.description : "0");
            row.put("status", service.active ? "ACTIVE" : "INACTIVE");
            data.put(row);
        }
        return ok("Services fetched", data);
    }

    // ---- helpers ----

    static List<Txn> newestFirst(List<Txn> txns) {
        List<Txn> sorted = new ArrayList<>(txns);
        sorted.sort((a, b) -> b.time.compareTo(a.time));
        return sorted;
    }

    /** Two decimals, as a JSON number. */
    static Double money(double value) {
        return Math.round(value * 100) / 100.0;
    }

    static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** yyyy-MM-dd or dd-MM-yyyy (the app sends both), else [fallback]. */
    static LocalDate parseDay(String text, LocalDate fallback) {
        if (text == null || text.isEmpty()) return fallback;
        String day = text.split(" ")[0];
        for (String pattern : new String[]{"yyyy-MM-dd", "dd-MM-yyyy", "dd/MM/yyyy"}) {
            try {
                return LocalDate.parse(day, DateTimeFormatter.ofPattern(pattern));
            } catch (DateTimeParseException ignored) {
                // next pattern
            }
        }
        return fallback;
    }

}
