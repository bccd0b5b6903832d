/*
 * In-memory data of the backend stand-in (BackendStandIn): what the real servers keep in their
 * databases for the start jobs - agents, OTPs sent, MPINs, login sessions, terms acceptance, FCM
 * tokens, wallet balances, transactions, the services list and the promotion banners/videos.
 * Tests read it (e.g. the OTP "delivered by SMS") and seed it (agents, transactions).
 */
package backend;

import aldavia.easypay.com.aepsandroid.BuildConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BackendState {

    /** How long a sent OTP stays valid. */
    public static final long OTP_VALIDITY_MS = 5 * 60 * 1000L;

    public static final class Agent {
        public final int agentId;
        public final int userId;
        public final String agentCode;
        public final String mobile;
        public String name = "";
        public String shopName = "";
        public String panNo = "";
        public String mpin;
        public boolean agreedTerms;
        public String fcmToken;
        public double balance;
        /** The agent's one AEPS wallet: AEPS withdrawals land here, settlement moves it on. */
        public double aepsBalance;
        /** Spin-and-win chances left (shown only while the campaign runs). */
        public int freeSpins;
        public int paidSpins;
        /** Set by a verified OTP: allows one set-mpin / forgot-mpin. */
        public boolean otpVerified;
        /** The channel-partner model the login answers (cpModelType), e.g. MODEL_ONE_AGENT; none by default. */
        public String modelType;
        public final List<Txn> transactions = new ArrayList<>();
        /** The service flags the status check answers with besides the defaults (routing, KYC gates, offered products). */
        public final Map<String, Object> services = new LinkedHashMap<>();

        Agent(int agentId, int userId, String agentCode, String mobile) {
            this.agentId = agentId;
            this.userId = userId;
            this.agentCode = agentCode;
            this.mobile = mobile;
        }
    }

    public static final class Txn {
        public final String orderId;
        public final String op;
        public final String st;
        public final double amount;
        public final boolean credit;
        public final double commission;
        public final String status;
        public final LocalDateTime time;
        public String customerMobile = "";
        public String customerName = "";
        public String bankName = "";
        public String rrn = "";
        /** The kind's own receipt fields, under the names the passbook's receipt reads (BBPS biller, Aadhaar ...). */
        public final Map<String, String> details = new LinkedHashMap<>();

        public Txn(String orderId, String op, String st, double amount, boolean credit, double commission,
                   String status, LocalDateTime time) {
            this.orderId = orderId;
            this.op = op;
            this.st = st;
            this.amount = amount;
            this.credit = credit;
            this.commission = commission;
            this.status = status;
            this.time = time;
        }
    }

    public static final class Otp {
        public final String code;
        public final long expiresAt;

        Otp(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    /** One service tile of the Services page; active false shows it dimmed. */
    public static final class Service {
        public final int id;
        public final String category;
        public final String name;
        public final String description;
        public boolean active = true;

        public Service(int id, String category, String name, String description) {
            this.id = id;
            this.category = category;
            this.name = name;
            this.description = description;
        }
    }

    /** A promotion banner (image under the stand-in's /static/ path) or video. */
    public static final class Promotion {
        public final String title;
        public final String category;
        public final String action;
        public final String path;

        public Promotion(String title, String category, String action, String path) {
            this.title = title;
            this.category = category;
            this.action = action;
            this.path = path;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Agent> agents = new LinkedHashMap<>();
    private final Map<String, Otp> otps = new LinkedHashMap<>();
    /** Logged-in devices: agentId -> UDID of the last MPIN login. */
    private final Map<Integer, String> sessions = new LinkedHashMap<>();
    public final List<Service> services = new ArrayList<>();
    public final List<Promotion> banners = new ArrayList<>();
    public final List<Promotion> videos = new ArrayList<>();
    public final String mobileKey;
    /** The version the store offers; the config announces it (appVersion/isForceUpdate). */
    public String latestAppVersion = BuildConfig.VERSION_NAME;
    public boolean forceUpdate;
    /** Whether the spin-and-win campaign runs (home page offer dialog). */
    public boolean spinWinCampaign;
    /**
     * Endpoint paths whose answers go out with the body under another key than the one the encKey header
     * names, as from a server whose keys changed mid-session: the app can't read them. Tests give it.
     */
    public final Set<String> unreadableAnswers = new HashSet<>();
    private int nextAgentId = 1001;
    private int nextOrder = 1;

    BackendState() {
        mobileKey = digits(16);
        String[][] tiles = {
                {"AEPS", "Cash Withdrawal"}, {"AEPS", "Balance Enquiry"}, {"AEPS", "Mini Statement"},
                {"AEPS", "Aadhaar Pay"}, {"DMT", "Money Transfer"}, {"MATM", "Micro ATM"},
                {"BBPS", "Bill Payment"}, {"RECHARGE", "Mobile Recharge"}, {"CD", "Cash Deposit"}};
        for (int i = 0; i < tiles.length; i++) {
            services.add(new Service(i + 1, tiles[i][0], tiles[i][1], ""));
        }
        banners.add(new Promotion("Refer and earn", "ALL", "REFER", "static/banner/refer.png"));
        banners.add(new Promotion("Instant business loan", "ALL", "LOAN", "static/banner/loan.png"));
        // the business page's offer row: the credit bureau's score check
        banners.add(new Promotion("Check your credit score", "business", "CREDIT_SCORE", "static/banner/score.png"));
    }

    /** The remote config (getconfig), before encryption. */
    JSONObject config(String hostPublicKey, String mvpPublicKey, String algo) throws JSONException {
        JSONObject config = new JSONObject();
        config.put("DATA", hostPublicKey);
        config.put("data", mvpPublicKey);
        config.put("algo", algo);
        config.put("mobileKey", mobileKey);
        config.put("appVersion", latestAppVersion);
        config.put("isForceUpdate", String.valueOf(forceUpdate));
        config.put("isSmsFetch", false);
        config.put("smsFetchDays", 30);
        config.put("Ftype", "2");
        return config;
    }

    // ---- agents ----

    public Agent agentByMobile(String mobile) {
        return agents.get(mobile);
    }

    /** By agent id, agent code or user id, as the app sends AID / agentCode / userId. */
    public Agent agentById(String id) {
        if (id == null || id.isEmpty()) return null;
        for (Agent agent : agents.values()) {
            if (id.equals(String.valueOf(agent.agentId)) || id.equals(agent.agentCode)
                    || id.equals(String.valueOf(agent.userId))) {
                return agent;
            }
        }
        return null;
    }

    /** Registers an agent for the mobile number (or returns the one there). */
    public Agent addAgent(String mobile) {
        Agent agent = agents.get(mobile);
        if (agent == null) {
            int id = nextAgentId++;
            agent = new Agent(id, 5000 + id, "EP" + id, mobile);
            agents.put(mobile, agent);
        }
        return agent;
    }

    // ---- OTPs ----

    /** Generates and stores an OTP of [length] digits for the mobile number (the "SMS"). */
    String sendOtp(String mobile, int length) {
        String code = digits(length);
        otps.put(mobile, new Otp(code, System.currentTimeMillis() + OTP_VALIDITY_MS));
        return code;
    }

    /** The OTP last sent to the mobile number, as its SMS would show it; null if none. */
    public String otpFor(String mobile) {
        Otp otp = otps.get(mobile);
        return otp == null ? null : otp.code;
    }

    /** True and used up when [code] is the live OTP of the mobile number. */
    boolean checkOtp(String mobile, String code) {
        Otp otp = otps.get(mobile);
        if (otp == null || System.currentTimeMillis() > otp.expiresAt || !otp.code.equals(code)) return false;
        otps.remove(mobile);
        return true;
    }

    // ---- sessions ----

    void login(Agent agent, String udid) {
        sessions.put(agent.agentId, udid == null ? "" : udid);
        lastLogin = agent;
    }

    /** The agent of the last MPIN login: the device's agent, for an upload that names none. */
    Agent lastLogin;

    /** Opens the agent's session as an MPIN login on the device leaves it (tests start logged in). */
    public void loginAgent(Agent agent) {
        login(agent, "");
    }

    public boolean isLoggedIn(Agent agent) {
        return agent != null && sessions.containsKey(agent.agentId);
    }

    public void logout(Agent agent) {
        sessions.remove(agent.agentId);
    }

    // ---- money ----

    /** Books a transaction for the agent and moves the wallet balance. */
    public Txn addTransaction(Agent agent, String op, String st, double amount, boolean credit, double commission,
                              String status, LocalDateTime time) {
        Txn txn = new Txn(String.format("EP%08d", nextOrder++), op, st, amount, credit, commission, status, time);
        agent.transactions.add(txn);
        if ("SUCCESS".equals(status)) agent.balance += (credit ? amount : -amount) + commission;
        return txn;
    }

    /** Books an AEPS transaction whose amount moves the agent's AEPS wallet (the commission stays on the main wallet). */
    public Txn addAepsTransaction(Agent agent, String op, String st, double amount, boolean credit, double commission,
                                  String status, LocalDateTime time) {
        Txn txn = addTransaction(agent, op, st, amount, credit, commission, status, time);
        if ("SUCCESS".equals(status)) {
            double moved = credit ? amount : -amount;
            agent.balance -= moved;
            agent.aepsBalance += moved;
        }
        return txn;
    }

    private String digits(int length) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < length; i++) out.append(random.nextInt(10));
        return out.toString();
    }
}
