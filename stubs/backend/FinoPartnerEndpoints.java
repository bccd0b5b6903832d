/*
 * Stand-in for the Fino partner server that the vendored Fino SDK (com.ralvario.finosdk) calls
 * (UIService.svc/ProcessRequest/...: terminal log-on, card debit, card balance, card transaction
 * status, AEPS cash withdrawal and balance enquiry) and for the client-response URL (RETURNURL)
 * that the SDK posts each outcome on to. Not the partner's server: requests are the SDK's JSON
 * with RequestData AES_BC-encrypted under the SDK's request key; answers are computed from the
 * request and the stand-in data. Debit cards live here (card number, PIN block the reader stand-in
 * hands over, linked bank); AEPS goes against AepsEndpoints' Aadhaar accounts. Every answer
 * carries ClientRes, the client's copy of the outcome AES_BC-encrypted with the client request
 * key, as the host app decrypts it. The client-response post books a withdrawal for the agent who
 * asked for it (the pre-call's ORDER_ID = CLIENTREFID).
 */
package backend;

import backend.AepsEndpoints.Account;
import backend.BackendStandIn.Call;
import backend.BackendState.Agent;

import com.ralvario.finosdk.encryption.AES_BC;
import com.ralvario.finosdk.helpers.Constants2;

import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

public final class FinoPartnerEndpoints {

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String CLIENT_KEY =
            aldavia.easypay.com.aepsandroid.common.AppConstants.API_PARAM_VALUES.CLIENT_REQUEST_ENCRYPTION_KEY;

    /** A debit card: the account it draws on and the PIN block its PIN gives. */
    public static final class Card {
        public final Account account;
        public final String pinBlock;

        Card(Account account, String pinBlock) {
            this.account = account;
            this.pinBlock = pinBlock;
        }
    }

    /** The pre-call of a Fino transaction, by ORDER_ID: who asked, for what. */
    static final class Order {
        final Agent agent;
        final String op;
        final boolean withdrawal;
        boolean booked;

        Order(Agent agent, String op, boolean withdrawal) {
            this.agent = agent;
            this.op = op;
            this.withdrawal = withdrawal;
        }
    }

    /** The partner's data of one stand-in run. */
    public static final class Partner {
        public final Map<String, Card> cards = new LinkedHashMap<>();
        final Map<String, Order> orders = new LinkedHashMap<>();
        /** Card transactions by client reference: the reply a status enquiry repeats. */
        final Map<String, JSONObject> cardTxns = new LinkedHashMap<>();
        /** Terminals logged on: merchant id -> TPK. */
        final Map<String, String> terminals = new LinkedHashMap<>();
    }

    private static final Map<BackendState, Partner> PARTNERS = new WeakHashMap<>();

    private FinoPartnerEndpoints() {
    }

    public static synchronized Partner partner(BackendState state) {
        return PARTNERS.computeIfAbsent(state, s -> new Partner());
    }

    /** Issues a debit card on the customer's account at the bank of [iin]. */
    public static Card issueCard(BackendState state, String cardNumber, String pinBlock, String iin, double balance) {
        Account account = AepsEndpoints.bank(state).openAccount("CARD" + cardNumber, iin, balance);
        Card card = new Card(account, pinBlock);
        partner(state).cards.put(cardNumber, card);
        return card;
    }

    /** AepsEndpoints.finoRequest records each pre-call here. */
    static void order(BackendState state, String orderId, Agent agent, String op, boolean withdrawal) {
        partner(state).orders.put(orderId, new Order(agent, op, withdrawal));
    }

    static void registerAll() {
        BackendStandIn.register("ProcessRequest/CardTransactionLogOn", FinoPartnerEndpoints::logOn);
        BackendStandIn.register("ProcessRequest/CreditDebitTransaction", call -> card(call, true));
        BackendStandIn.register("ProcessRequest/CardBalanceEnquiry", call -> card(call, false));
        BackendStandIn.register("ProcessRequest/CardTransactionStatus", FinoPartnerEndpoints::cardStatus);
        BackendStandIn.register("ProcessRequest/AEPSCashWithdraw", call -> aeps(call, true));
        BackendStandIn.register("ProcessRequest/AEPSBalanceInquiry", call -> aeps(call, false));
        BackendStandIn.register("fino/clientresponse", FinoPartnerEndpoints::clientResponse);
    }

    // ---- protocol ----

    private static JSONObject reply(Call call, String code, String message, JSONObject data) throws JSONException {
        JSONObject reply = new JSONObject();
        reply.put("RequestId", "FPR" + System.nanoTime());
        reply.put("ClientRefID", call.data.optString("ClientRefID"));
        reply.put("ResponseCode", code);
        reply.put("ResponseMessage", "0".equals(code) ? "Success" : "Failed");
        reply.put("DisplayMessage", message);
        reply.put("ResponseData", data == null ? JSONObject.NULL : data.toString());
        return reply;
    }

    /** The decrypted RequestData, or null when it was not encrypted with the partner's key. */
    private static JSONObject params(Call call) {
        try {
            return new JSONObject(AES_BC.getInstance().decryptDecode(call.data.optString("RequestData"),
                    Constants2.REQUEST_OPTION));
        } catch (JSONException | RuntimeException e) {
            return null;
        }
    }

    private static Agent merchant(Call call) {
        return call.state.agentById(call.data.optString("MerchantId"));
    }

    /** ResponseData of an outcome: the SDK's own view (under uiKey) and the client's, encrypted. */
    private static JSONObject outcome(String uiKey, JSONObject ui, JSONObject client) throws JSONException {
        JSONObject data = new JSONObject();
        if (ui != null) data.put(uiKey, ui.toString());
        data.put("ClientRes", AES_BC.getInstance().encryptEncode(client.toString(), CLIENT_KEY).replace("\n", ""));
        return data;
    }

    private static String amount(double value) {
        return String.format(Locale.ENGLISH, "%.2f", value);
    }

    private static String masked(String number) {
        int n = number.length();
        return n < 10 ? number : number.substring(0, 6) + "XXXXXX".substring(0, Math.max(0, n - 10)) + number.substring(n - 4);
    }

    // ---- card ----

    private static JSONObject logOn(Call call) throws JSONException {
        JSONObject params = params(call);
        if (params == null) return reply(call, "2", "Invalid request.", null);
        Agent agent = merchant(call);
        if (agent == null) return reply(call, "3", "Merchant not registered.", null);
        String serial = params.optString("HwSrNo");
        if (serial.isEmpty()) return reply(call, "4", "Device serial number missing.", null);
        String tpk = Integer.toHexString((agent.agentCode + serial).hashCode());
        partner(call.state).terminals.put(agent.agentCode, tpk);
        JSONObject data = new JSONObject();
        data.put("RRN", params.optString("RRN"));
        data.put("Response", "00");
        data.put("TLK", Integer.toHexString(serial.hashCode()));
        data.put("TPK", tpk);
        return reply(call, "0", "Log on successful", data);
    }

    /** Card debit (withdrawal) or balance enquiry of the card the reader read. */
    private static JSONObject card(Call call, boolean withdrawal) throws JSONException {
        JSONObject params = params(call);
        if (params == null) return reply(call, "2", "Invalid request.", null);
        Agent agent = merchant(call);
        if (agent == null || !partner(call.state).terminals.containsKey(agent.agentCode)) {
            return reply(call, "5", "Terminal not logged on.", null);
        }
        String number = params.optString("card_Num");
        Card card = partner(call.state).cards.get(number);
        if (card == null || !params.optString("Track_2_data").startsWith(number + "=")) {
            return cardFailure(call, withdrawal, "14", "Invalid card.", number);
        }
        if (!card.pinBlock.equals(params.optString("PIN_Data"))) {
            return cardFailure(call, withdrawal, "55", "Incorrect PIN.", number);
        }
        double amount = withdrawal ? parse(params.optString("Amount")) : 0;
        if (withdrawal && (amount < 100 || amount > 10000)) {
            return cardFailure(call, withdrawal, "13", "Invalid amount.", number);
        }
        Account account = card.account;
        if (account.balance < amount) return cardFailure(call, withdrawal, "51", "Insufficient funds.", number);
        LocalDateTime now = LocalDateTime.now();
        String rrn = AepsEndpoints.bank(call.state).rrn();
        if (withdrawal) {
            account.balance = StartJobEndpoints.money(account.balance - amount);
            account.statement.add(new AepsEndpoints.Entry(now, amount, false, "MATM/" + rrn));
        }
        JSONObject ui = new JSONObject();
        ui.put("RRN", rrn);
        ui.put("CardNumber", masked(number));
        ui.put("AvailableBalance", amount(account.balance));
        ui.put("TransactionDatetime", now.format(STAMP));
        if (withdrawal) {
            ui.put("TxnStatus", "Withdrawal successful");
            ui.put("TxnAmt", amount(amount));
        } else {
            ui.put("BalanceEnquiryStatus", "Balance enquiry successful");
            ui.put("AccountNo", "XXXXXX" + number.substring(number.length() - 4));
        }
        JSONObject client = new JSONObject(ui.toString());
        client.put("bankName", AepsEndpoints.bank(call.state).banks.get(account.iin));
        client.put("TerminalID", agent.agentCode);
        JSONObject data = outcome("Uires", ui, client);
        if (withdrawal) {
            JSONObject status = new JSONObject();
            status.put("status", "SUCCESS");
            status.put("Amount", amount(amount));
            status.put("Localdate", ui.getString("TransactionDatetime"));
            status.put("RRN", rrn);
            status.put("TransactionType", "CW");
            partner(call.state).cardTxns.put(call.data.optString("ClientRefID"), outcome("Uires", status, client));
        }
        return reply(call, "0", withdrawal ? "Withdrawal successful" : "Balance enquiry successful", data);
    }

    private static JSONObject cardFailure(Call call, boolean withdrawal, String code, String message, String number)
            throws JSONException {
        JSONObject client = new JSONObject();
        client.put(withdrawal ? "TxnStatus" : "BalanceEnquiryStatus", message);
        client.put("CardNumber", masked(number));
        client.put("TransactionDatetime", LocalDateTime.now().format(STAMP));
        return reply(call, code, message, outcome(null, null, client));
    }

    /** The outcome of an earlier card withdrawal, by its client reference. */
    private static JSONObject cardStatus(Call call) throws JSONException {
        JSONObject params = params(call);
        if (params == null) return reply(call, "2", "Invalid request.", null);
        JSONObject done = partner(call.state).cardTxns.get(params.optString("X_CORRELATION_ID"));
        if (done == null) return reply(call, "25", "No such transaction.", null);
        return reply(call, "0", "Transaction successful", done);
    }

    // ---- AEPS ----

    private static JSONObject aeps(Call call, boolean withdrawal) throws JSONException {
        JSONObject params = params(call);
        if (params == null) return reply(call, "2", "Invalid request.", null);
        if (merchant(call) == null) return reply(call, "3", "Merchant not registered.", null);
        String aadhaar = params.optString("AadharNo");
        if (!aadhaar.matches("[2-9][0-9]{11}")) return reply(call, "6", "Invalid Aadhaar number.", null);
        String pid = AepsEndpoints.pidProblem(params.optString("PidData"));
        if (pid != null) return reply(call, "7", pid, null);
        Account account = AepsEndpoints.bank(call.state).account(aadhaar, params.optString("NBIN"));
        if (account == null) return reply(call, "8", "Aadhaar number is not linked with the selected bank.", null);
        double amount = withdrawal ? parse(params.optString("TotalAmount")) : 0;
        if (withdrawal && (amount < 100 || amount > 10000)) return reply(call, "13", "Invalid amount.", null);
        if (account.balance < amount) return reply(call, "51", "Insufficient funds.", null);
        LocalDateTime now = LocalDateTime.now();
        String rrn = AepsEndpoints.bank(call.state).rrn();
        if (withdrawal) {
            account.balance = StartJobEndpoints.money(account.balance - amount);
            account.statement.add(new AepsEndpoints.Entry(now, amount, false, "FINOAEPS/" + rrn));
        }
        String maskedAadhaar = "XXXXXXXX" + aadhaar.substring(8);
        JSONObject ui = new JSONObject();
        ui.put("Amount", withdrawal ? amount(amount) : "");
        ui.put("Newbalence", amount(account.balance));
        ui.put("RefrenceNo", rrn);
        ui.put("AdhaarNo", maskedAadhaar);
        JSONObject client = new JSONObject();
        client.put("Amount", withdrawal ? amount(amount) : "");
        client.put("AvailableBalance", amount(account.balance));
        client.put("AdhaarNo", maskedAadhaar);
        client.put("RRN", rrn);
        client.put("BankName", AepsEndpoints.bank(call.state).banks.get(account.iin));
        client.put("TransactionDatetime", now.format(STAMP));
        client.put("Status", "SUCCESS");
        return reply(call, "0", withdrawal ? "Withdrawal successful" : "Balance enquiry successful",
                outcome("UIRes", ui, client));
    }

    // ---- client response (the app's backend) ----

    /** The SDK's post of an outcome: a successful withdrawal is booked for the agent once. */
    private static JSONObject clientResponse(Call call) throws JSONException {
        Order order = partner(call.state).orders.get(call.data.optString("ClientRefID"));
        JSONObject answer = new JSONObject();
        if (order == null) {
            answer.put("ResponseCode", "2");
            answer.put("DisplayMessage", "Unknown client reference.");
            return answer;
        }
        if (order.withdrawal && !order.booked && "0".equals(call.data.optString("ResponseCode"))) {
            JSONObject client;
            try {
                client = new JSONObject(AES_BC.getInstance().decryptDecode(call.data.optString("ClientResponse"), CLIENT_KEY));
            } catch (RuntimeException e) {
                answer.put("ResponseCode", "3");
                answer.put("DisplayMessage", "Client response can't be read.");
                return answer;
            }
            double amount = parse(client.optString("TxnAmt", client.optString("Amount")));
            BackendState.Txn txn = call.state.addAepsTransaction(order.agent, order.op, "WITHDRAWAL", amount, true,
                    StartJobEndpoints.money(amount * AepsEndpoints.COMMISSION_PERCENT / 100), "SUCCESS",
                    LocalDateTime.now());
            txn.rrn = client.optString("RRN");
            txn.bankName = client.optString("bankName", client.optString("BankName"));
            order.booked = true;
        }
        answer.put("ResponseCode", "0");
        answer.put("DisplayMessage", "Received");
        return answer;
    }

    private static double parse(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
