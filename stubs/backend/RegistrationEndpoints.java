/*
 * Stand-in for the server side of registration and agent services: new-agent onboarding (occupation list, PAN
 * check, pincode lookup, saving the agent's details) and digital gold (registration, live
 * rates with a validity window, the gold locker, buy and sell, the transaction list, a trade's details
 * and its invoice) and the old scheme's password (login, and a new one sent by SMS after the forgot
 * password OTP) and the credit
 * score check (the bureau score of an agent whose mobile is registered with the bureau) and HDFC
 * Ergo health insurance (eligibility, occupations, pincodes, customer OTP, the policy application)
 * and the legacy registration with KYC (the agent form, the registration OTP, the Aadhaar
 * biometric eKYC and the KYC document upload) and, for the address capture, the Google Maps
 * web APIs the app calls (geocode, place autocomplete, place details) over a small gazetteer.
 * Each answer is computed from the request and the stand-in's state, in the JSON shape the app's
 * response classes read (RESP_CODE 300 = success, any other code carries the RESP_MSG the app shows).
 */
package backend;

import backend.BackendStandIn.Call;
import backend.BackendState.Agent;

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

import static backend.StartJobEndpoints.FAILED;
import static backend.StartJobEndpoints.NO_DATA;
import static backend.StartJobEndpoints.agentOf;
import static backend.StartJobEndpoints.error;
import static backend.StartJobEndpoints.ok;
import static backend.StartJobEndpoints.statusData;

public final class RegistrationEndpoints {

    /** Occupations offered on the onboarding screen; those in SHOP_OCCUPATIONS also ask for the shop. */
    public static final String[] OCCUPATIONS = {"Shop Owner", "Kirana Store", "Mobile Recharge Shop", "CSC Operator",
            "Insurance Agent", "Salaried", "Student", "Others"};
    public static final String[] SHOP_OCCUPATIONS = {"Shop Owner", "Kirana Store", "Mobile Recharge Shop", "CSC Operator"};
    static final String PAN_PATTERN = "[A-Z]{3}[ABCFGHJLPT][A-Z][0-9]{4}[A-Z]";

    /** Gold rates in rupees per gram; GST on a purchase is 3 %. A locked rate stays valid this long. */
    public static final double GOLD_BUY = 6250.0;
    public static final double GOLD_SELL = 6080.0;
    public static final double GST_RATE = 3.0;
    public static final long RATE_VALIDITY_SECONDS = 300;

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter TXN_DATE =
            DateTimeFormatter.ofPattern("EEE, dd MMM yyyy, hh:mm a", Locale.ENGLISH);

    /** What this part keeps beside BackendState (one per started stand-in). */
    public static final class RegState {
        /** PAN -> name as the income-tax records would give it; tests seed it. */
        public final Map<String, String> panNames = new LinkedHashMap<>();
        /** Agents registered for digital gold: agent id -> gold account. */
        public final Map<Integer, GoldAccount> gold = new LinkedHashMap<>();
        /** Rate blocks handed out: blockId -> time they were issued. */
        final Map<String, LocalDateTime> blocks = new LinkedHashMap<>();
        /** Bureau scores by agent id, for agents whose mobile the bureau knows; tests seed them. */
        public final Map<Integer, Integer> creditScores = new LinkedHashMap<>();
        /** Bureau records by PAN, of people whose mobile the bureau does not know yet; tests seed them. */
        public final Map<String, Integer> panScores = new LinkedHashMap<>();
        /** Mobile registrations with the bureau: stage-one hit id -> {agent id, mobile, PAN, stage-two hit id}. */
        final Map<String, String[]> bureauRegistrations = new LinkedHashMap<>();
        /** Customer mobiles whose insurance OTP was verified (one application each). */
        final java.util.Set<String> insuranceVerified = new java.util.HashSet<>();
        /** Insurance applications recorded: one JSON row per policy issued. */
        public final List<JSONObject> insuranceApplications = new ArrayList<>();
        /** OTP tokens handed out by mobile, and the eKYC tokens of the mobiles that passed the OTP. */
        public final Map<String, String> otpTokens = new LinkedHashMap<>();
        public final Map<String, String> kycTokens = new LinkedHashMap<>();
        /** The eKYC capture's wadh handed out by mobile, and the Aadhaar numbers verified by biometric eKYC. */
        final Map<String, String> wadhs = new LinkedHashMap<>();
        public final Map<String, String> ekycAadhaar = new LinkedHashMap<>();
        /** KYC documents received: agent id -> document name -> file size in bytes. */
        public final Map<Integer, Map<String, Integer>> kycDocuments = new LinkedHashMap<>();
        /** UIDAI records: Aadhaar number -> the mobile linked to it; tests seed them. */
        public final Map<String, String> aadhaarMobiles = new LinkedHashMap<>();
        /** Aadhaar OTPs sent: requestId -> {agent mobile, Aadhaar}; and the Aadhaar verified by OTP, by agent mobile. */
        final Map<String, String[]> aadhaarRequests = new LinkedHashMap<>();
        public final Map<String, String> aadhaarOtpVerified = new LinkedHashMap<>();
        /** Passwords of the agents of the old password scheme, by mobile; tests seed them. */
        public final Map<String, String> passwords = new LinkedHashMap<>();
        /** The referral code a registration carried, by the new agent's mobile. */
        public final Map<String, String> referrals = new LinkedHashMap<>();
        /** The shop's number and area a registration carried (its second address), by agent id. */
        public final Map<Integer, String> shopAddresses = new LinkedHashMap<>();
        int nextOtpReq = 1;
        int nextPolicy = 1;
        int nextBlock = 1;
        int nextGoldTxn = 1;
    }

    public static final class GoldAccount {
        public final String pincode;
        public double grams;
        public double invested;
        public final List<JSONObject> transactions = new ArrayList<>();

        public GoldAccount(String pincode) {
            this.pincode = pincode;
        }
    }

    private static final Map<BackendState, RegState> states = new WeakHashMap<>();

    private RegistrationEndpoints() {
    }

    /** The part's data for the running stand-in (tests seed PAN names and read the locker here). */
    public static synchronized RegState state(BackendState state) {
        return states.computeIfAbsent(state, s -> new RegState());
    }

    static void registerAll() {
        BackendStandIn.register("generalv2/get-corcontroldtl", RegistrationEndpoints::controls);
        BackendStandIn.register("generalv2/agent-agentKycPanAuthenticationV2", RegistrationEndpoints::panCheck);
        BackendStandIn.register("lending-platform-get-pincode-details", RegistrationEndpoints::pincode);
        BackendStandIn.register("generalv2/save-agentdetail", RegistrationEndpoints::saveAgent);
        BackendStandIn.register("generalv2/agent-getShopeType", RegistrationEndpoints::shopTypes);
        BackendStandIn.register("is-agent-registered", RegistrationEndpoints::goldRegistered);
        BackendStandIn.register("register-agent", RegistrationEndpoints::goldRegister);
        BackendStandIn.register("digi-get-rate", RegistrationEndpoints::goldRates);
        BackendStandIn.register("get-portfolio", RegistrationEndpoints::goldLocker);
        BackendStandIn.register("buy", call -> goldTrade(call, true));
        BackendStandIn.register("sell", call -> goldTrade(call, false));
        BackendStandIn.register("get-transactions", RegistrationEndpoints::goldTransactions);
        BackendStandIn.register("get-transaction-detail", RegistrationEndpoints::goldTransactionDetail);
        BackendStandIn.register("get-invoice-detail", RegistrationEndpoints::goldInvoice);
        BackendStandIn.register("forgotpasswordwithotp", RegistrationEndpoints::forgotPassword);
        BackendStandIn.register("agent-checkCreditScore", RegistrationEndpoints::creditScore);
        BackendStandIn.register("generalv2/agent-mobileRegistrationAction", RegistrationEndpoints::bureauRegister);
        BackendStandIn.register("generalv2/agent-mobileOtpGeneration", RegistrationEndpoints::bureauOtp);
        BackendStandIn.register("generalv2/agent-mobileOtpValidation", RegistrationEndpoints::bureauOtpCheck);
        BackendStandIn.register("generalv2/agent-insuranceEligibleCustomer", RegistrationEndpoints::insuranceEligibility);
        BackendStandIn.register("generalv2/agent-insuranceOccupationMaster", RegistrationEndpoints::insuranceOccupations);
        BackendStandIn.register("generalv2/agent-insurancePinCodeMaster", RegistrationEndpoints::insurancePincode);
        BackendStandIn.register("generalv2/agent-insurancegenerateOTP", RegistrationEndpoints::insuranceOtp);
        BackendStandIn.register("generalv2/agent-insuranceVerifyOTP", RegistrationEndpoints::insuranceVerifyOtp);
        BackendStandIn.register("generalv2/agent-insuranceGeneratePolicy", RegistrationEndpoints::insurancePolicy);
        BackendStandIn.register("login", RegistrationEndpoints::passwordLogin);
        BackendStandIn.register("generalv2/agent-generateOtpForAadhaar", RegistrationEndpoints::aadhaarOtp);
        BackendStandIn.register("generalv2/agent-validateAadharOtp", RegistrationEndpoints::aadhaarOtpCheck);
        BackendStandIn.register("saveAgentInfoManualForMobile", call -> registerAgent(call, false));
        BackendStandIn.register("saveAgentInforYblSor", call -> registerAgent(call, true));
        BackendStandIn.register("general/agent-verifyAgentReferralCodeV2", RegistrationEndpoints::referralCheck);
        BackendStandIn.register("generalv2/aeps-sendAgentOtpYblSor", RegistrationEndpoints::ekycOtp);
        BackendStandIn.register("agent/verifyAgentOtpForYblSor", call -> verifyRegistrationOtp(call, true));
        BackendStandIn.register("agent/verifyAgentOtp", call -> verifyRegistrationOtp(call, false));
        BackendStandIn.register("yblSorGetRdHashDataAgent", RegistrationEndpoints::ekycWadh);
        BackendStandIn.register("getAadharDataWithBiometricAgentYblSor", RegistrationEndpoints::ekycBiometric);
        BackendStandIn.register("agent/uploadKycDocumentManualv2", RegistrationEndpoints::kycUpload);
        BackendStandIn.register("web-mpm/rest/uploadAadharKycDocumentV2", RegistrationEndpoints::kycUpload);
        BackendStandIn.register("maps/api/geocode/json", RegistrationEndpoints::geocode);
        BackendStandIn.register("maps/api/place/autocomplete/json", RegistrationEndpoints::autocomplete);
        BackendStandIn.register("maps/api/place/details/json", RegistrationEndpoints::placeDetails);
    }

    // ---- address capture (Google Maps web APIs) ----

    /** Known places: {place_id, name, locality, city, state, pincode, lat, lng}. */
    static final String[][] PLACES = {
            {"PL400001", "Fort", "Fort", "Mumbai", "Maharashtra", "400001", "18.9345", "72.8357"},
            {"PL400050", "Bandra West", "Bandra West", "Mumbai", "Maharashtra", "400050", "19.0596", "72.8295"},
            {"PL411001", "Camp", "Camp", "Pune", "Maharashtra", "411001", "18.5167", "73.8777"},
            {"PL110001", "Connaught Place", "Connaught Place", "New Delhi", "Delhi", "110001", "28.6315", "77.2167"},
            {"PL560001", "MG Road", "Shivaji Nagar", "Bengaluru", "Karnataka", "560001", "12.9756", "77.6050"},
            {"PL600001", "Parrys", "George Town", "Chennai", "Tamil Nadu", "600001", "13.0900", "80.2870"}};

    private static String formatted(String[] place) {
        return place[1] + ", " + place[2] + ", " + place[3] + ", " + place[4] + " " + place[5] + ", India";
    }

    private static JSONObject placeResult(String[] place) throws JSONException {
        JSONArray components = new JSONArray();
        String[][] parts = {{place[2], "sublocality"}, {place[3], "locality"}, {place[4], "administrative_area_level_1"},
                {"India", "country"}, {place[5], "postal_code"}};
        for (String[] part : parts) {
            components.put(new JSONObject().put("long_name", part[0]).put("short_name", part[0])
                    .put("types", new JSONArray().put(part[1])));
        }
        // The geometry carries only location, while Google's geocoding results also give
        // location_type and a viewport.
        JSONObject location = new JSONObject().put("lat", Double.parseDouble(place[6])).put("lng", Double.parseDouble(place[7]));
        return new JSONObject().put("place_id", place[0]).put("formatted_address", formatted(place))
                .put("address_components", components).put("types", new JSONArray().put("street_address"))
                .put("geometry", new JSONObject().put("location", location));
    }

    /** The area result of a place: its PIN code, city, state or country, with the larger areas holding it. */
    private static JSONObject areaResult(String[] place, int from) throws JSONException {
        String[][] areas = {{place[5], "postal_code"}, {place[3], "locality"}, {place[4], "administrative_area_level_1"},
                {"India", "country"}};
        JSONArray components = new JSONArray();
        StringBuilder text = new StringBuilder();
        for (int i = from; i < areas.length; i++) {
            components.put(new JSONObject().put("long_name", areas[i][0]).put("short_name", areas[i][0])
                    .put("types", new JSONArray().put(areas[i][1])));
            text.append(text.length() == 0 ? "" : ", ").append(areas[i][0]);
        }
        JSONArray types = new JSONArray().put(areas[from][1]);
        if (from > 0) types.put("political");
        JSONObject location = new JSONObject().put("lat", Double.parseDouble(place[6])).put("lng", Double.parseDouble(place[7]));
        return new JSONObject().put("place_id", place[0] + "-" + areas[from][1]).put("formatted_address", text.toString())
                .put("address_components", components).put("types", types)
                .put("geometry", new JSONObject().put("location", location));
    }

    /** latlng: the nearest known place (within ~50 km); address: the place whose text holds it. */
    private static JSONObject geocode(Call call) throws JSONException {
        // Unlike Google's Geocoding API, which needs a valid key and answers REQUEST_DENIED
        // without one, no key is read here, and only the six PLACES rows can ever match.
        JSONArray results = new JSONArray();
        String latlng = call.field("latlng");
        String address = call.field("address").toLowerCase(Locale.ROOT);
        String[] best = null;
        // The nearest-place radius is 0.5 in plain degrees (Math.hypot of the latitude and
        // longitude differences, not a distance on the globe), where Google's reverse geocoding
        // has no such radius and answers any point it has addresses for. For example, a point at
        // 19.06,72.83 is about 0.13 from Fort and 0.001 from Bandra West, so Bandra West wins.
        double bestDistance = 0.5;
        for (String[] place : PLACES) {
            if (!latlng.isEmpty()) {
                String[] ll = latlng.split(",");
                // A latlng that does not parse, or has no comma, counts as 0 through parseDouble,
                // so it matches nothing (every place lies at least 12 degrees from 0,0) and the
                // answer is ZERO_RESULTS, where Google answers INVALID_REQUEST for a malformed
                // latlng.
                double d = Math.hypot(parseDouble(ll[0].trim()) - Double.parseDouble(place[6]),
                        parseDouble(ll.length > 1 ? ll[1].trim() : "") - Double.parseDouble(place[7]));
                if (d < bestDistance) {
                    bestDistance = d;
                    best = place;
                }
            } else if (!address.isEmpty() && formatted(place).toLowerCase(Locale.ROOT).contains(address)) {
                results.put(placeResult(place));
            }
        }
        if (best != null) {
            results.put(placeResult(best));
            // as Google's reverse answer: then the areas holding the point, the PIN code's first
            for (int from = 0; from < 4; from++) results.put(areaResult(best, from));
        }
        return new JSONObject().put("status", results.length() == 0 ? "ZERO_RESULTS" : "OK").put("results", results);
    }

    /**
     * Unlike Google's Place Autocomplete, no key is checked and predictions come only from a
     * substring match on the six formatted addresses. An empty input gives ZERO_RESULTS with no
     * predictions.
     */
    private static JSONObject autocomplete(Call call) throws JSONException {
        String input = call.field("input").toLowerCase(Locale.ROOT).trim();
        JSONArray predictions = new JSONArray();
        for (String[] place : PLACES) {
            if (input.isEmpty() || !formatted(place).toLowerCase(Locale.ROOT).contains(input)) continue;
            predictions.put(new JSONObject().put("description", formatted(place)).put("place_id", place[0])
                    .put("structured_formatting", new JSONObject().put("main_text", place[1])
                            .put("secondary_text", place[3] + ", " + place[4])));
        }
        return new JSONObject().put("status", predictions.length() == 0 ? "ZERO_RESULTS" : "OK").put("predictions", predictions);
    }

    private static JSONObject placeDetails(Call call) throws JSONException {
        String id = call.field("placeid", "place_id");
        for (String[] place : PLACES) {
            if (place[0].equals(id)) return new JSONObject().put("status", "OK").put("result", placeResult(place));
        }
        // An unknown place id gives INVALID_REQUEST here, where Google's Place Details answers
        // NOT_FOUND for an id it does not know and keeps INVALID_REQUEST for a request without a
        // place id.
        return new JSONObject().put("status", "INVALID_REQUEST").put("result", new JSONObject());
    }

    // ---- legacy registration & KYC ----

    /** The backend's answer to a login for a mobile number no agent has. */
    static final int NOT_REGISTERED = 350;

    /** Password login (old scheme): a number no agent has is "User Not Registered"; else the password on file. */
    private static JSONObject passwordLogin(Call call) throws JSONException {
        String mobile = call.field("mobile");
        Agent agent = call.state.agentByMobile(mobile);
        if (agent == null) return error(NOT_REGISTERED, "User Not Registered");
        String password = state(call.state).passwords.get(mobile);
        if (password == null || !password.equals(call.field("password"))) return error(FAILED, "Invalid mobile number or password.");
        JSONObject objectData = new JSONObject().put("agentId", agent.agentId).put("userId", agent.userId)
                .put("agentCode", agent.agentCode).put("agentName", agent.name).put("agentPrimaryContactNo", mobile)
                .put("shopName", agent.shopName).put("isMpinSet", agent.mpin != null);
        agent.otpVerified = true;
        return ok("Login successful", statusData("Logged in", objectData));
    }

    /** Forgot password: once the pre-login OTP is verified, a new password goes to the agent's mobile by SMS (passwords). */
    private static JSONObject forgotPassword(Call call) throws JSONException {
        String mobile = call.field("mobile");
        Agent agent = call.state.agentByMobile(mobile);
        RegState reg = state(call.state);
        if (agent == null || !reg.passwords.containsKey(mobile)) return error(NOT_REGISTERED, "User Not Registered");
        if (!agent.otpVerified) return error(FAILED, "Please verify your mobile number with OTP first.");
        agent.otpVerified = false;
        // The new password is only stored in passwords, and no SMS is sent from this code. The old
        // password stops working at once, and the next passwordLogin needs the new one, which
        // tests read from RegState.
        reg.passwords.put(mobile, String.format(Locale.ROOT, "Ep@%06d", new java.security.SecureRandom().nextInt(1_000_000)));
        return ok("A new password has been sent to your registered mobile number.", new JSONObject());
    }

    /** The registration OTP boxes (OTPVerifyActivity) take six digits. */
    static final int REG_OTP_LENGTH = 6;

    /**
     * Records a new agent from the registration form (RESP_CODE 200 with agentMstId and agentCode);
     * the eKYC process also gets its OTP and the token that goes with it.
     */
    private static JSONObject registerAgent(Call call, boolean ekyc) throws JSONException {
        String mobile = call.field("primaryContactNo", "mobile");
        if (!mobile.matches("[6-9][0-9]{9}")) return error(FAILED, "Please enter a valid mobile number.");
        Agent existing = call.state.agentByMobile(mobile);
        if (existing != null && existing.mpin != null) return error(FAILED, "This mobile number is already registered.");
        String name = call.field("firstName");
        if (name.isEmpty()) return error(FAILED, "Please enter your full name.");
        String pan = call.field("panNo").toUpperCase(Locale.ROOT);
        if (!pan.matches(PAN_PATTERN)) return error(FAILED, "Please enter a valid PAN number.");
        String shop = call.field("shopName");
        if (shop.isEmpty()) return error(FAILED, "Please enter your store name.");
        Agent agent = call.state.addAgent(mobile);
        agent.name = name;
        agent.panNo = pan;
        agent.shopName = shop;
        if (!call.field("refralCode").isEmpty()) state(call.state).referrals.put(mobile, call.field("refralCode"));
        JSONObject objectData = new JSONObject();
        objectData.put("agentMstId", agent.agentId);
        objectData.put("agentCode", agent.agentCode);
        if (ekyc) objectData.put("otpToken", sendRegistrationOtp(call, mobile));
        JSONObject reply = ok("Agent registered successfully", statusData("Agent registered", objectData));
        reply.put("RESP_CODE", 200);
        return reply;
    }

    /** The registration form's referral code: valid when it is the agent code of another agent (the referrer). */
    private static JSONObject referralCheck(Call call) throws JSONException {
        Agent referrer = call.state.agentById(call.field("REFERAL_CODE").toUpperCase(Locale.ROOT));
        boolean valid = referrer != null && referrer.agentCode.equalsIgnoreCase(call.field("REFERAL_CODE"))
                && !referrer.mobile.equals(call.field("CUST_MOBILENO"));
        JSONObject reply = ok(valid ? "Referral code applied" : "Invalid referral code",
                new JSONObject().put("isValid", valid).put("message", valid ? "" : "This referral code does not belong to any agent."));
        reply.put("RESP_CODE", 200);
        return reply;
    }

    /** Aadhaar OTP of the KYC screen: sent to the mobile linked to the Aadhaar; with none linked, manual KYC is offered. */
    private static JSONObject aadhaarOtp(Call call) throws JSONException {
        String aadhaar = call.field("aadhaarNo");
        if (!aadhaar.matches("[2-9][0-9]{11}") || !aldavia.easypay.com.aepsandroid.common.VerhoeffAlgorithm.validateVerhoeff(aadhaar)) return error(FAILED, "Invalid Aadhaar number.");
        if (call.state.agentByMobile(call.field("mobile")) == null) return error(FAILED, "Please register your mobile number first.");
        String linked = state(call.state).aadhaarMobiles.get(aadhaar);
        if (linked == null) return error(FAILED, "Error while onboarding, Now you can try with Manual KYC or Retry.");
        call.state.sendOtp(linked, REG_OTP_LENGTH);
        String requestId = java.util.UUID.randomUUID().toString();
        state(call.state).aadhaarRequests.put(requestId, new String[]{call.field("mobile"), aadhaar, linked});
        JSONObject objectData = new JSONObject().put("requestId", requestId);
        return ok("OTP sent to the mobile linked with Aadhaar", statusData("OTP sent", objectData));
    }

    /** The Aadhaar OTP of a request the KYC screen made: right OTP for the linked mobile, the agent's KYC is done. */
    private static JSONObject aadhaarOtpCheck(Call call) throws JSONException {
        RegState reg = state(call.state);
        String[] request = reg.aadhaarRequests.get(call.field("requestId"));
        if (request == null || !request[0].equals(call.field("CUSTOMER_MOBILE", "mobile"))) return error(FAILED, "OTP session expired. Please resend the OTP.");
        if (!call.state.checkOtp(request[2], call.field("otp"))) return error(FAILED, "Invalid OTP. Please enter the correct OTP.");
        reg.aadhaarRequests.remove(call.field("requestId"));
        reg.aadhaarOtpVerified.put(request[0], request[1]);
        return ok("Aadhaar verified successfully", statusData("KYC completed", new JSONObject()));
    }

    private static String sendRegistrationOtp(Call call, String mobile) {
        call.state.sendOtp(mobile, REG_OTP_LENGTH);
        String token = java.util.UUID.randomUUID().toString();
        state(call.state).otpTokens.put(mobile, token);
        return token;
    }

    private static JSONObject ekycOtp(Call call) throws JSONException {
        String mobile = call.field("mobile");
        if (call.state.agentByMobile(mobile) == null) return error(FAILED, "Please register your mobile number first.");
        JSONObject objectData = new JSONObject().put("otpToken", sendRegistrationOtp(call, mobile));
        return ok("OTP sent to XXXXXX" + mobile.substring(6), statusData("OTP sent", objectData));
    }

    /** The registration OTP; the eKYC one must carry the token it was sent with and gets the eKYC token. */
    private static JSONObject verifyRegistrationOtp(Call call, boolean ekyc) throws JSONException {
        String mobile = call.field("AGENT_MOBILE", "primaryContactNo", "mobile");
        RegState reg = state(call.state);
        Agent agent = call.state.agentByMobile(mobile);
        if (agent == null) return error(FAILED, "Please register your mobile number first.");
        if (ekyc && !call.field("OTPTOKEN").equals(reg.otpTokens.get(mobile))) {
            return error(FAILED, "OTP session expired. Please resend the OTP.");
        }
        if (!call.state.checkOtp(mobile, call.field("OTP", "otpCode"))) {
            return error(FAILED, "Invalid OTP. Please enter the correct OTP.");
        }
        reg.otpTokens.remove(mobile);
        agent.otpVerified = true;
        JSONObject objectData = new JSONObject().put("agentMstId", agent.agentId).put("agentCode", agent.agentCode);
        if (ekyc) {
            String kycToken = java.util.UUID.randomUUID().toString();
            reg.kycTokens.put(mobile, kycToken);
            objectData.put("kycToken", kycToken);
        }
        return ok("OTP verified successfully", statusData("OTP verified", objectData));
    }

    /** The wadh (eKYC marker) the RD capture must carry; only for a mobile whose OTP gave a KYC token. */
    private static JSONObject ekycWadh(Call call) throws JSONException {
        String mobile = call.field("cust_Mob", "CUSTOMER_MOBILE");
        RegState reg = state(call.state);
        String kycToken = reg.kycTokens.get(mobile);
        if (kycToken == null || !kycToken.equals(call.field("KYCTOKEN"))) return error(FAILED, "eKYC session expired. Please verify the OTP again.");
        String wadh = java.util.Base64.getEncoder().encodeToString(
                (mobile + ":" + kycToken).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        reg.wadhs.put(mobile, wadh);
        return ok("RD hash fetched", new JSONObject().put("wadh", wadh));
    }

    /** Biometric eKYC: a valid Aadhaar number and a successful fingerprint capture after the wadh was issued. */
    private static JSONObject ekycBiometric(Call call) throws JSONException {
        String mobile = call.field("CUSTOMER_MOBILE");
        RegState reg = state(call.state);
        Agent agent = call.state.agentByMobile(mobile);
        String kycToken = reg.kycTokens.get(mobile);
        if (agent == null || kycToken == null || !kycToken.equals(call.field("KYCTOKEN")) || !reg.wadhs.containsKey(mobile)) {
            return error(FAILED, "eKYC session expired. Please verify the OTP again.");
        }
        String aadhaar = call.field("CUSTOMER_AADHARNUMBER");
        if (!aadhaar.matches("[2-9][0-9]{11}") || !aldavia.easypay.com.aepsandroid.common.VerhoeffAlgorithm.validateVerhoeff(aadhaar)) return error(FAILED, "Invalid Aadhaar number.");
        String pid = call.field("DEVICE_DATAXML");
        // Unlike UIDAI authentication, which matches the captured biometric against the Aadhaar
        // record, only the PID XML text is looked at here. Any capture that reports errCode="0"
        // and holds a Data element passes, whatever the fingerprint or Aadhaar number.
        if (!pid.contains("errCode=\"0\"") || !pid.contains("<Data")) return error(FAILED, "Fingerprint not captured. Please try again.");
        reg.wadhs.remove(mobile);
        reg.kycTokens.remove(mobile);
        reg.ekycAadhaar.put(mobile, aadhaar);
        // The names returned (agentName here, and aadhaarName below) are the agent's own
        // registered name, not a name read from UIDAI records for the Aadhaar given. The number
        // comes back masked to its last four digits.
        JSONObject objectData = new JSONObject().put("agentMstId", agent.agentId).put("agentCode", agent.agentCode)
                .put("agentName", agent.name).put("aadhaarNo", "XXXXXXXX" + aadhaar.substring(8));
        JSONObject reply = ok("eKYC completed successfully", statusData("eKYC completed", objectData));
        reply.put("RESP_CODE", 200);
        // the eKYC screen reads the bare status block (status, statusMessage, objectData) at the top
        reply.put("status", 200).put("statusMessage", "eKYC completed")
                .put("objectData", new JSONObject().put("status", "SUCCESS").put("aadhaarName", agent.name));
        return reply;
    }

    /**
     * KYC documents of a registered agent: the Volley form sends them base64 in docStr, the
     * Retrofit one as multipart file parts. Each document must hold data; the agent's details come back.
     */
    private static JSONObject kycUpload(Call call) throws JSONException {
        JSONObject reply = kycUploadReply(call);
        // the multipart (Retrofit) form reads the bare status block, the Volley form the envelope
        if (!call.path.endsWith("uploadAadharKycDocumentV2")) return reply;
        JSONObject data = reply.optJSONObject("DATA");
        return data != null ? data : statusData(reply.getString("RESP_MSG"), new JSONObject()).put("status", 400);
    }

    private static JSONObject kycUploadReply(Call call) throws JSONException {
        Agent agent = agentOf(call);
        if (agent == null) return error(FAILED, "Agent not found. Please register again.");
        Map<String, Integer> received = new LinkedHashMap<>();
        for (Map.Entry<String, byte[]> file : call.files.entrySet()) received.put(file.getKey(), file.getValue().length);
        JSONArray list = call.data.optJSONArray("docStr");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject doc = list.getJSONObject(i);
            String file = doc.optString("documentFile");
            if (file.isEmpty()) return error(FAILED, "Please upload " + doc.optString("documentName", "the document") + ".");
            received.put(doc.optString("documentName", "document" + i), file.length() * 3 / 4);
        }
        if (received.isEmpty()) return error(FAILED, "Please upload your KYC documents.");
        state(call.state).kycDocuments.computeIfAbsent(agent.agentId, id -> new LinkedHashMap<>()).putAll(received);
        JSONObject objectData = new JSONObject();
        objectData.put("agentName", agent.name);
        objectData.put("primaryContactNo", agent.mobile);
        objectData.put("updatedDt", LocalDateTime.now().format(STAMP));
        objectData.put("agentCode", agent.agentCode);
        objectData.put("shopName", agent.shopName);
        return ok("KYC documents uploaded successfully", statusData("Documents received", objectData));
    }

    // ---- onboarding ----

    private static JSONObject controls(Call call) throws JSONException {
        String category = call.field("controlCategory");
        if (!"Occupation".equalsIgnoreCase(category)) return error(NO_DATA, "No controls for " + category + ".");
        JSONObject objectData = new JSONObject();
        objectData.put("occupation", new JSONArray(OCCUPATIONS));
        objectData.put("addAddress", new JSONArray(SHOP_OCCUPATIONS));
        return ok("Occupation types fetched", statusData("OK", objectData));
    }

    /** Shop types of the legacy registration form: {shopeType, controlDtlCode, controlDtlId}. */
    static final String[][] SHOP_TYPES = {{"Kirana Store", "KIRANA"}, {"Mobile Shop", "MOBILE"},
            {"Medical Store", "MEDICAL"}, {"Stationery", "STATIONERY"}, {"Others", "OTHERS"}};

    private static JSONObject shopTypes(Call call) throws JSONException {
        JSONArray types = new JSONArray();
        for (int i = 0; i < SHOP_TYPES.length; i++) {
            JSONObject type = new JSONObject();
            type.put("shopeType", SHOP_TYPES[i][0]);
            type.put("controlDtlCode", SHOP_TYPES[i][1]);
            type.put("controlDtlId", String.valueOf(101 + i));
            types.put(type);
        }
        JSONObject data = new JSONObject();
        data.put("objectData", types);
        data.put("status", 200);
        data.put("statusMessage", "Shop types fetched");
        return ok("Shop types fetched", data);
    }

    /** A PAN of the right form whose holder the records know: name (and dob) come back. */
    private static JSONObject panCheck(Call call) throws JSONException {
        String pan = call.field("pan").toUpperCase(Locale.ROOT);
        if (!pan.matches(PAN_PATTERN)) return error(FAILED, "Please enter a valid PAN number.");
        String name = state(call.state).panNames.get(pan);
        if (name == null) return error(FAILED, "PAN details not found. Please check the PAN number.");
        JSONObject objectData = new JSONObject();
        objectData.put("name", name);
        objectData.put("dob", "");
        // Whatever the PAN, dob and gender come back empty and aadhaarlinked is always "Y". Only
        // the name varies, taken from panNames, where a real PAN verification would give each
        // holder's own details and link status.
        objectData.put("aadhaarlinked", "Y");
        objectData.put("gender", "");
        JSONObject data = statusData("PAN verified", objectData);
        data.put("addMessage", "");
        return ok("PAN verified", data);
    }

    /** Indian PIN codes: the first two digits give the postal circle (state). */
    static JSONObject pincode(Call call) throws JSONException {
        String pin = call.field("pincode");
        if (!pin.matches("[1-9][0-9]{5}")) return error(FAILED, "Please enter a valid pincode.");
        String state = stateOfPin(pin);
        if (state == null) return error(NO_DATA, "Pincode not serviceable.");
        JSONObject data = new JSONObject();
        data.put("pincode", pin);
        data.put("district", districtOfPin(pin, state));
        data.put("stateName", state);
        data.put("cityArray", new JSONArray().put(districtOfPin(pin, state)));
        return ok("Pincode details fetched", data);
    }

    static String stateOfPin(String pin) {
        int p = Integer.parseInt(pin.substring(0, 2));
        if (p == 11) return "Delhi";
        if (p >= 12 && p <= 13) return "Haryana";
        if (p >= 14 && p <= 16) return "Punjab";
        if (p == 17) return "Himachal Pradesh";
        if (p >= 18 && p <= 19) return "Jammu and Kashmir";
        if (p >= 20 && p <= 28) return "Uttar Pradesh";
        if (p >= 30 && p <= 34) return "Rajasthan";
        if (p >= 36 && p <= 39) return "Gujarat";
        if (p >= 40 && p <= 44) return "Maharashtra";
        if (p >= 45 && p <= 48) return "Madhya Pradesh";
        if (p == 49) return "Chhattisgarh";
        if (p >= 50 && p <= 50) return "Telangana";
        if (p >= 51 && p <= 53) return "Andhra Pradesh";
        if (p >= 56 && p <= 59) return "Karnataka";
        if (p >= 60 && p <= 64) return "Tamil Nadu";
        if (p >= 67 && p <= 69) return "Kerala";
        if (p >= 70 && p <= 74) return "West Bengal";
        if (p >= 75 && p <= 77) return "Odisha";
        if (p == 78) return "Assam";
        if (p >= 80 && p <= 85) return "Bihar";
        return null;
    }

    static String districtOfPin(String pin, String state) {
        if (pin.startsWith("110")) return "New Delhi";
        if (pin.startsWith("400")) return "Mumbai";
        if (pin.startsWith("411")) return "Pune";
        if (pin.startsWith("560")) return "Bengaluru";
        if (pin.startsWith("600")) return "Chennai";
        if (pin.startsWith("700")) return "Kolkata";
        if (pin.startsWith("500")) return "Hyderabad";
        return state;
    }

    /** Records the new agent (the mobile verified by OTP) with name, PAN, shop and occupation. */
    private static JSONObject saveAgent(Call call) throws JSONException {
        String mobile = call.field("mobile", "primaryContactNo");
        if (!mobile.matches("[6-9][0-9]{9}")) return error(FAILED, "Please enter a valid mobile number.");
        String name = call.field("firstName");
        if (name.isEmpty()) return error(FAILED, "Please enter your full name.");
        String pan = call.field("panNo").toUpperCase(Locale.ROOT);
        if (!pan.matches(PAN_PATTERN)) return error(FAILED, "Please enter a valid PAN number.");
        String occupation = call.field("occupationType");
        String shop = call.field("shopName");
        for (String shopOccupation : SHOP_OCCUPATIONS) {
            if (shopOccupation.equalsIgnoreCase(occupation) && shop.isEmpty()) {
                return error(FAILED, "Please enter your shop name.");
            }
        }
        Agent agent = call.state.agentByMobile(mobile);
        if (agent == null) return error(FAILED, "Please verify your mobile number with OTP first.");
        agent.name = name;
        agent.panNo = pan;
        agent.shopName = shop;
        // the first address is the agent's own (its KYC address), kept as one line ending with its PIN code
        JSONArray addresses = call.data.optJSONArray("addressDetails");
        JSONObject own = addresses == null ? null : addresses.optJSONObject(0);
        if (own != null && !own.optString("address").isEmpty()) {
            String pin = own.optString("pincode");
            String line = own.optString("address");
            BillsEndpoints.data(call.state).addresses.put(agent.agentId,
                    pin.isEmpty() || !BillsEndpoints.pinOf(line).isEmpty() ? line : line + " " + pin);
        }
        JSONObject shopAt = addresses == null ? null : addresses.optJSONObject(1);
        if (shopAt != null) {
            state(call.state).shopAddresses.put(agent.agentId, shopAt.optString("shop_no") + " " + shopAt.optString("area_name"));
        }
        JSONObject objectData = new JSONObject();
        objectData.put("AGENT_CODE", agent.agentCode);
        return ok("Details saved successfully", statusData("Agent details saved", objectData));
    }

    // ---- digital gold ----

    private static Agent goldAgent(Call call) {
        Agent agent = agentOf(call);
        if (agent == null) agent = call.state.agentByMobile(call.field("mobileNumber"));
        return agent;
    }

    /** RESPONSE "SUCCESS" = registered; 300 with "NOT_REGISTERED" sends the app to registration. */
    private static JSONObject goldRegistered(Call call) throws JSONException {
        Agent agent = goldAgent(call);
        if (agent == null) return error(FAILED, "Agent not found.");
        boolean registered = state(call.state).gold.containsKey(agent.agentId);
        JSONObject reply = ok(registered ? "Agent registered" : "Agent not registered", new JSONObject());
        if (!registered) reply.put("RESPONSE", "NOT_REGISTERED");
        return reply;
    }

    private static JSONObject goldRegister(Call call) throws JSONException {
        Agent agent = goldAgent(call);
        if (agent == null) return error(FAILED, "Agent not found.");
        String pin = call.field("pincode");
        if (!pin.matches("[1-9][0-9]{5}") || stateOfPin(pin) == null) return error(FAILED, "Please enter a valid pincode.");
        state(call.state).gold.computeIfAbsent(agent.agentId, id -> new GoldAccount(pin));
        return ok("Registered for digital gold", new JSONObject());
    }

    /**
     * Unlike a live bullion rate feed, every call answers the same fixed gold and silver rates.
     * Only the blockId (a new one per call, BLK000001, BLK000002, ...) and the timestamps change,
     * so the rate an agent locks never differs from the next one.
     */
    private static JSONObject goldRates(Call call) throws JSONException {
        RegState reg = state(call.state);
        String blockId = String.format(Locale.ROOT, "BLK%06d", reg.nextBlock++);
        LocalDateTime now = LocalDateTime.now();
        reg.blocks.put(blockId, now);
        JSONObject data = new JSONObject();
        data.put("gBuy", GOLD_BUY);
        data.put("gSell", GOLD_SELL);
        data.put("gBuyGst", round2(GOLD_BUY * GST_RATE / 100));
        // The silver rates are fixed too, and no silver can be traded here. The locker and each
        // trade always report the silver balance as "0.0000".
        data.put("sBuy", 78.0);
        data.put("sSell", 74.0);
        data.put("sBuyGst", round2(78.0 * GST_RATE / 100));
        data.put("blockId", blockId);
        data.put("rateDateTime", now.format(STAMP));
        data.put("systemDateTime", now.format(STAMP));
        data.put("rateValiditySecond", RATE_VALIDITY_SECONDS);
        return ok("Rates fetched", data);
    }

    private static JSONObject goldLocker(Call call) throws JSONException {
        Agent agent = goldAgent(call);
        GoldAccount account = agent == null ? null : state(call.state).gold.get(agent.agentId);
        if (account == null) return error(FAILED, "Agent not registered for digital gold.");
        JSONObject data = new JSONObject();
        data.put("goldGrms", grams(account.grams));
        data.put("silverGrms", "0.0000");
        data.put("availForSell", grams(account.grams));
        data.put("investedAmount", String.format(Locale.ROOT, "%.2f", account.invested));
        return ok("Portfolio fetched", data);
    }

    /** Buy: debits the wallet, adds grams. Sell: needs the grams, credits the wallet. */
    private static JSONObject goldTrade(Call call, boolean buy) throws JSONException {
        Agent agent = goldAgent(call);
        RegState reg = state(call.state);
        GoldAccount account = agent == null ? null : reg.gold.get(agent.agentId);
        if (account == null) return error(FAILED, "Agent not registered for digital gold.");
        LocalDateTime issued = reg.blocks.get(call.field("blockId"));
        if (issued == null || issued.plusSeconds(RATE_VALIDITY_SECONDS).isBefore(LocalDateTime.now())) {
            return error(FAILED, "Rate expired. Please try again with the latest rate.");
        }
        double quantity = parseDouble(call.field("quantity").replace("gm", "").trim());
        if (quantity <= 0) return error(FAILED, "Please enter a valid gold quantity.");
        double rate = buy ? GOLD_BUY : GOLD_SELL;
        double preTax = round2(quantity * rate);
        double tax = buy ? round2(preTax * GST_RATE / 100) : 0;
        double total = round2(preTax + tax);
        if (buy && agent.balance < total) return error(FAILED, "Insufficient wallet balance.");
        if (!buy && account.grams + 1e-9 < quantity) return error(FAILED, "You do not have enough gold to sell.");
        String txnId = String.format(Locale.ROOT, "DG%08d", reg.nextGoldTxn++);
        String merchantTxnId = call.field("ORDER_ID");
        if (merchantTxnId.isEmpty()) merchantTxnId = txnId;
        if (buy) {
            account.grams = round4(account.grams + quantity);
            account.invested = round2(account.invested + total);
        } else {
            double share = account.grams == 0 ? 0 : account.invested * quantity / account.grams;
            account.grams = round4(account.grams - quantity);
            account.invested = round2(Math.max(0, account.invested - share));
        }
        call.state.addTransaction(agent, buy ? "DGB" : "DGS", buy ? "Digital gold buy" : "Digital gold sell",
                total, !buy, 0, "SUCCESS", LocalDateTime.now());
        JSONObject row = new JSONObject();
        row.put("transactionId", txnId);
        row.put("merchantTransactionId", merchantTxnId);
        row.put("modeOfPayment", "WALLET");
        row.put("uniqueId", String.valueOf(agent.agentId));
        row.put("type", buy ? "buy" : "sell");
        row.put("qty", grams(quantity));
        row.put("exclTaxRate", String.valueOf(rate));
        row.put("inclTaxRate", String.valueOf(round2(rate * (buy ? 1 + GST_RATE / 100 : 1))));
        row.put("exclTaxAmt", String.valueOf(preTax));
        row.put("inclTaxAmt", String.valueOf(total));
        row.put("txnAmt", String.valueOf(total));
        row.put("taxRate", String.valueOf(buy ? GST_RATE : 0));
        row.put("taxAmt", String.valueOf(tax));
        row.put("txnDate", LocalDateTime.now().format(TXN_DATE));
        account.transactions.add(0, row);
        JSONObject data = new JSONObject();
        data.put("quantity", grams(quantity));
        data.put("totalAmount", String.valueOf(total));
        data.put("preTaxAmount", String.valueOf(preTax));
        data.put("metalType", "gold");
        data.put("rate", String.valueOf(rate));
        data.put("transactionId", txnId);
        data.put("merchantTransactionId", merchantTxnId);
        data.put("goldBalance", grams(account.grams));
        data.put("silverBalance", "0.0000");
        if (buy) data.put("totalTaxAmount", String.valueOf(tax));
        return ok(buy ? "Gold bought successfully" : "Gold sold successfully", data);
    }

    private static JSONObject goldTransactions(Call call) throws JSONException {
        Agent agent = goldAgent(call);
        GoldAccount account = agent == null ? null : state(call.state).gold.get(agent.agentId);
        if (account == null) return error(FAILED, "Agent not registered for digital gold.");
        String type = call.field("transactionType");
        JSONArray rows = new JSONArray();
        for (JSONObject row : account.transactions) {
            if (type.isEmpty() || type.equalsIgnoreCase(row.getString("type"))) rows.put(row);
        }
        if (rows.length() == 0) return error(NO_DATA, "No transactions found.");
        return ok("Transactions fetched", rows);
    }

    /** The agent's gold trade whose merchant transaction id (or transaction id) is DATA.transactionId; null if none. */
    private static JSONObject goldRow(Call call) throws JSONException {
        Agent agent = goldAgent(call);
        GoldAccount account = agent == null ? null : state(call.state).gold.get(agent.agentId);
        String id = call.field("transactionId");
        for (JSONObject row : account == null ? new ArrayList<JSONObject>() : account.transactions) {
            if (id.equals(row.getString("merchantTransactionId")) || id.equals(row.getString("transactionId"))) return row;
        }
        return null;
    }

    /** One buy or sell of the transaction list (of DATA.transactionType), as its details page reads it. */
    private static JSONObject goldTransactionDetail(Call call) throws JSONException {
        JSONObject row = goldRow(call);
        if (row == null || !row.getString("type").equalsIgnoreCase(call.field("transactionType"))) {
            return error(FAILED, "Transaction not found.");
        }
        JSONObject data = new JSONObject();
        data.put("transactionId", row.getString("transactionId"));
        data.put("merchantTransactionId", row.getString("merchantTransactionId"));
        data.put("quantity", row.getString("qty"));
        data.put("rate", row.getString("exclTaxRate"));
        data.put("preTaxAmount", row.getString("exclTaxAmt"));
        data.put("totalAmount", row.getString("txnAmt"));
        if ("buy".equals(row.getString("type"))) data.put("totalTaxAmount", row.getString("taxAmt"));
        return ok("Transaction details fetched", data);
    }

    /** The tax invoice of a trade: 24 karat gold, HSN 7108, billed to the agent. */
    private static JSONObject goldInvoice(Call call) throws JSONException {
        JSONObject row = goldRow(call);
        if (row == null) return error(FAILED, "Invoice not found.");
        JSONObject data = new JSONObject();
        data.put("invoiceNumber", "INV" + row.getString("transactionId"));
        data.put("invoiceDate", row.getString("txnDate"));
        data.put("transactionId", row.getString("transactionId"));
        data.put("userInfo", new JSONObject().put("name", goldAgent(call).name));
        data.put("metalType", "gold");
        data.put("karat", "24K");
        data.put("hsnCode", "7108");
        data.put("quantity", row.getString("qty"));
        data.put("rate", row.getString("exclTaxRate"));
        data.put("grossAmount", row.getString("exclTaxAmt"));
        data.put("taxes", new JSONObject().put("totalTaxAmount", row.getString("taxAmt")));
        data.put("netAmount", row.getString("inclTaxAmt"));
        return ok("Invoice fetched", data);
    }

    // ---- credit score ----

    /** 200 with the score when the bureau knows the agent; 202 with the agent's details to register. */
    private static JSONObject creditScore(Call call) throws JSONException {
        Agent agent = agentOf(call);
        if (agent == null) {
            JSONObject reply = error(FAILED, "Agent not found.");
            reply.put("DATA", statusData("Agent not found.", new JSONObject()));
            return reply;
        }
        Integer score = state(call.state).creditScores.get(agent.agentId);
        if (score == null) {
            JSONObject objectData = new JSONObject();
            objectData.put("agentCode", agent.agentCode);
            objectData.put("firstName", agent.name);
            objectData.put("panNo", agent.panNo);
            objectData.put("primaryContactNo", agent.mobile);
            JSONObject reply = ok("Registration required", statusData("Please register your mobile number", objectData));
            reply.put("RESP_CODE", 202);
            return reply;
        }
        return scoreReply(agent, score);
    }

    /** The score answer (200) that the score screen reads whole. */
    private static JSONObject scoreReply(Agent agent, int score) throws JSONException {
        JSONObject objectData = new JSONObject();
        objectData.put("agentCode", agent.agentCode);
        objectData.put("creditScore", String.valueOf(score));
        objectData.put("creditXmlReport", "");
        objectData.put("createdDt", LocalDateTime.now().format(STAMP));
        objectData.put("status", 1);
        JSONObject data = statusData("Credit score fetched", objectData);
        data.put("addMessage", "");
        JSONObject reply = ok("Credit score fetched", data);
        reply.put("RESP_CODE", 200);
        return reply;
    }

    /** Registers the agent's mobile with the bureau for the PAN and details given: the stage hit ids (300). */
    private static JSONObject bureauRegister(Call call) throws JSONException {
        Agent agent = agentOf(call);
        if (agent == null) return error(FAILED, "Agent not found.");
        String mobile = call.field("mobileNo");
        String pan = call.field("pan").toUpperCase(Locale.ROOT);
        if (!mobile.matches("[6-9][0-9]{9}")) return error(FAILED, "Please enter a valid mobile number.");
        if (!pan.matches(PAN_PATTERN)) return error(FAILED, "Please enter a valid PAN.");
        if (call.field("firstName").isEmpty() || call.field("dateOfBirth").isEmpty() || !call.field("pincode").matches("[1-9][0-9]{5}")
                || call.field("email").isEmpty()) {
            return error(FAILED, "Please fill your name, date of birth, pincode and e-mail.");
        }
        RegState reg = state(call.state);
        int n = reg.bureauRegistrations.size() + 1;
        String one = String.format(Locale.ROOT, "STG1%06d", n);
        String two = String.format(Locale.ROOT, "STG2%06d", n);
        reg.bureauRegistrations.put(one, new String[]{String.valueOf(agent.agentId), mobile, pan, two});
        return ok("Mobile registered", new JSONObject().put("stgOneHitId", one).put("stgTwoHitId", two));
    }

    /** The registration of the hit ids and mobile of the request, or null. */
    private static String[] bureauRegistration(Call call) {
        String[] row = state(call.state).bureauRegistrations.get(call.field("stgOneHitId"));
        return row != null && row[3].equals(call.field("stgTwoHitId")) && row[1].equals(call.field("mobileNo")) ? row : null;
    }

    /** Sends the OTP (SMS) to the registered mobile; answers the hit ids the check sends back (300). */
    private static JSONObject bureauOtp(Call call) throws JSONException {
        String[] row = bureauRegistration(call);
        if (row == null) return error(FAILED, "Please register your mobile number first.");
        call.state.sendOtp(row[1], 6);
        return ok("OTP sent", new JSONObject().put("stgOneHitId", call.field("stgOneHitId")).put("stgTwoHitId", row[3]));
    }

    /** Checks the OTP; the bureau then links the mobile to the PAN's record and answers its score. */
    private static JSONObject bureauOtpCheck(Call call) throws JSONException {
        String[] row = bureauRegistration(call);
        if (row == null) return error(FAILED, "Please register your mobile number first.");
        if (!call.state.checkOtp(row[1], call.field("otp"))) return error(FAILED, "Invalid OTP. Please enter the correct OTP.");
        RegState reg = state(call.state);
        // The bureau score comes only from panScores as tests seed them. A PAN with no seeded
        // score fails with "No credit history found" even after a correct OTP.
        Integer score = reg.panScores.get(row[2]);
        if (score == null) return error(FAILED, "No credit history found for this PAN.");
        Agent agent = call.state.agentById(row[0]);
        reg.creditScores.put(agent.agentId, score);
        return scoreReply(agent, score);
    }

    // ---- HDFC Ergo health insurance ----

    /** The one plan offered: sum insured and premium (net + 18 % GST) in rupees. */
    public static final double SUM_INSURED = 100000;
    public static final double NET_PREMIUM = 1270;
    public static final double PREMIUM_GST = 18.0;
    static final String[][] INSURANCE_OCCUPATIONS = {{"1", "Salaried"}, {"2", "Self Employed"},
            {"3", "Business"}, {"4", "Housewife"}, {"5", "Student"}, {"6", "Retired"}};

    static double totalPremium() {
        return round2(NET_PREMIUM * (1 + PREMIUM_GST / 100));
    }

    private static JSONObject insuranceData(int status, String message, Object objectData) throws JSONException {
        JSONObject data = new JSONObject();
        data.put("status", status);
        data.put("statusMessage", message);
        data.put("objectData", objectData);
        return data;
    }

    private static JSONObject insuranceEligibility(Call call) throws JSONException {
        String mobile = call.field("mobileNo");
        if (!mobile.matches("[6-9][0-9]{9}")) return error(FAILED, "Please enter a valid mobile number.");
        for (JSONObject policy : state(call.state).insuranceApplications) {
            if (mobile.equals(policy.optString("mobile"))) {
                return error(FAILED, "A policy is already issued for this mobile number.");
            }
        }
        JSONObject objectData = new JSONObject();
        for (String key : new String[]{"city", "country", "firstName", "lastName", "middleName", "customerfullname",
                "line1", "line2", "line3", "line4", "pincode", "state"}) {
            objectData.put(key, "");
        }
        objectData.put("country", "India");
        objectData.put("premium", String.valueOf(totalPremium()));
        objectData.put("sumInsured", String.valueOf((long) SUM_INSURED));
        return ok("Customer is eligible", insuranceData(200, "Customer is eligible", objectData));
    }

    private static JSONObject insuranceOccupations(Call call) throws JSONException {
        JSONArray list = new JSONArray();
        for (String[] occupation : INSURANCE_OCCUPATIONS) {
            list.put(new JSONObject().put("Occupation_Id", occupation[0]).put("Occupation_Desc", occupation[1]));
        }
        return ok("Occupations fetched", insuranceData(200, "OK", new JSONObject().put("InsuranceOccupationMaster", list)));
    }

    private static JSONObject insurancePincode(Call call) throws JSONException {
        String pin = call.field("pincode");
        String state = pin.matches("[1-9][0-9]{5}") ? stateOfPin(pin) : null;
        if (state == null) return ok("Pincode not serviceable", insuranceData(400, "Pincode not serviceable", new JSONObject()));
        JSONObject row = new JSONObject().put("City", districtOfPin(pin, state)).put("State", state).put("Pincode", pin);
        return ok("Pincode serviceable",
                insuranceData(200, "OK", new JSONObject().put("InsurancePincodeMaster", new JSONArray().put(row))));
    }

    private static JSONObject insuranceOtp(Call call) throws JSONException {
        String mobile = call.field("mobileNumber");
        if (!mobile.matches("[6-9][0-9]{9}")) return error(FAILED, "Please enter a valid mobile number.");
        call.state.sendOtp(mobile, 6);
        String reqId = String.format(Locale.ROOT, "HEOTP%06d", state(call.state).nextOtpReq++);
        return ok("OTP sent to the customer", insuranceData(200, "OTP sent",
                new JSONObject().put("otpreqid", reqId).toString()));
    }

    private static JSONObject insuranceVerifyOtp(Call call) throws JSONException {
        String mobile = call.field("mobileNumber");
        if (!call.state.checkOtp(mobile, call.field("otp"))) {
            return ok("Invalid OTP. Please enter the correct OTP.", insuranceData(400, "Invalid OTP", ""));
        }
        state(call.state).insuranceVerified.add(mobile);
        return ok("OTP verified", insuranceData(200, "OTP verified", ""));
    }

    /** Issues the policy for a customer whose OTP was verified; the premium comes from the agent's wallet. */
    private static JSONObject insurancePolicy(Call call) throws JSONException {
        RegState reg = state(call.state);
        Agent agent = agentOf(call);
        String mobile = call.field("Customer_Mobile");
        if (agent == null) return error(FAILED, "Agent not found.");
        // the OTP the app asked for and verified: the customer's number, or the one the form sends it to
        String verified = reg.insuranceVerified.contains(mobile) ? mobile
                : reg.insuranceVerified.isEmpty() ? null : reg.insuranceVerified.iterator().next();
        if (verified == null) {
            return ok("Customer mobile not verified", insuranceData(400, "Please verify the customer's mobile number with OTP.", ""));
        }
        // the form sends the customer's name as the eligibility answer gave it (none for a new customer)
        if (call.field("PropRisks_NomineeName").isEmpty()) {
            return ok("Details missing", insuranceData(400, "Please fill the customer and nominee details.", ""));
        }
        String pin = call.field("Customer_Mailing_PinCode");
        if (!pin.matches("[1-9][0-9]{5}") || stateOfPin(pin) == null) {
            return ok("Pincode not serviceable", insuranceData(400, "Pincode not serviceable.", ""));
        }
        double premium = totalPremium();
        if (agent.balance < premium) return ok("Insufficient balance", insuranceData(400, "Insufficient wallet balance.", ""));
        reg.insuranceVerified.remove(verified);
        String policyNo = String.format(Locale.ROOT, "2856%09d", reg.nextPolicy);
        String proposalNo = String.format(Locale.ROOT, "PR%08d", reg.nextPolicy);
        String customerId = String.format(Locale.ROOT, "CU%08d", reg.nextPolicy++);
        BackendState.Txn txn = call.state.addTransaction(agent, "INSURANCE", "HDFC_ERGO_HEALTH", premium, false, 0,
                "SUCCESS", LocalDateTime.now());
        txn.customerMobile = mobile;
        txn.customerName = call.field("Customer_FirstName");
        JSONObject policyDetails = new JSONObject().put("NetPremium", NET_PREMIUM).put("PolicyNumber", policyNo)
                .put("ProposalNumber", proposalNo).put("ServiceTax", round2(premium - NET_PREMIUM)).put("TotalPremium", premium);
        JSONObject partner = new JSONObject().put("Customer_Details", new JSONObject().put("CustomerID", customerId))
                .put("Policy_Details", policyDetails).put("StatusCode", 200).put("TransactionID", call.field("TransactionID"));
        JSONObject detail = new JSONObject().put("partnerbal", round2(agent.balance)).put("partnerresponsedtls", partner)
                .put("respcode", "200").put("response", "SUCCESS")
                .put("txnresponsedtls", new JSONObject().put("nwrefno", txn.orderId).put("nwrrn", txn.orderId)
                        .put("respcode", "200").put("response", "SUCCESS").put("usermsg", "Policy issued"));
        reg.insuranceApplications.add(new JSONObject().put("mobile", mobile).put("policyNumber", policyNo)
                .put("name", call.field("Customer_FirstName")).put("nominee", call.field("PropRisks_NomineeName"))
                .put("occupation", call.field("PropRisks_OccupationID")));
        JSONObject data = insuranceData(200, "Policy issued", detail.toString());
        data.put("policyDateTime", LocalDateTime.now().format(STAMP));
        return ok("Policy issued successfully", data);
    }

    // ---- helpers ----

    static double parseDouble(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double round2(double value) {
        return Math.round(value * 100) / 100.0;
    }

    static double round4(double value) {
        return Math.round(value * 10000) / 10000.0;
    }

    static String grams(double value) {
        return String.format(Locale.ROOT, "%.4f", value);
    }
}
