/*
 * Stand-in for more of the bank side of the current-account and PayU jobs (beside AccountEndpoints):
 *  - account opening: Qualetro token, Aadhaar offline-XML upload (validate-aadhar) and the
 *    Aadhaar/mobile mismatch notice; the selfie (a JPEG), the e-mail check, the details, nominee and
 *    guardian kept for the summary (with the Aadhaar address), pincode check, the bank's product,
 *    the e-sign OTP, and the activation by the customer's UPI ID or bank account.
 *  - the NSDL SDK's MPIN login (PBuserlogintokenME, PBapploginME/v2, called by
 *    com.dalveVan LoginWithMpinFragment on RetrofitInstance.BASE_URL): a session token whose second
 *    half keys the AES of the salted SHA-512 MPIN, checked against the account's MPIN; the MPIN
 *    set through SetMpinActivity (PBcreatetokenME, PBsetMPINME: the salted hash is kept) and the
 *    app's set-customer-mpin-flag, which opens the account.
 *  - add funds by UPI collect (VPA check, collect credited to the account when the payer's PSP
 *    handle is known, decline of a pending collect), statements by date range and as a PDF.
 *  - PayU: the customer form (basicDetails) and its submission, Aadhaar KYC consent, wallet
 *    history and ledger (kept as loads and transfers happen), card limits and transaction profile.
 *  - Qualetro's own host: the face token (v3/get-jwt) and, as a plain stand-in for its liveness
 *    check (v3/liveness), which is not to be had: an image it can't decode is refused with a
 *    message, any other gets a score under the callers' spoof threshold and a new request id.
 * Answers are computed from the request and the bank's data kept in AccountEndpoints.
 */
package backend;

import backend.AccountEndpoints.Account;
import backend.AccountEndpoints.Application;
import backend.AccountEndpoints.PayUCustomer;
import backend.BackendStandIn.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import static backend.StartJobEndpoints.FAILED;
import static backend.StartJobEndpoints.error;
import static backend.StartJobEndpoints.ok;
import static backend.StartJobEndpoints.statusData;

public final class CurrentAccountEndpoints {

    /** PSP handles whose customers the UPI collect reaches. */
    static final String[] UPI_HANDLES = {"upi", "ybl", "ibl", "axl", "paytm", "apl", "okaxis", "okhdfcbank",
            "oksbi", "okicici"};
    static final String UPI_TIMER_MINUTES = "5";
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd MMM yyyy HH:mm:ss", Locale.ENGLISH);
    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final DateTimeFormatter DMY_TIME = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
    private static final DateTimeFormatter LEDGER_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");

    /** What this part keeps per stand-in run. */
    static final class Data {
        /** UPI collect ticket -> "CREDITED" or "DECLINED". */
        final Map<String, String> collects = new LinkedHashMap<>();
        /** CUSTOMER_UNIQUE_ID -> Qualetro token issued. */
        final Map<String, String> qualetroTokens = new LinkedHashMap<>();
        /** CUSTOMER_UNIQUE_ID -> name on the Aadhaar uploaded. */
        final Map<String, String> aadhaarNames = new LinkedHashMap<>();
        /** PayU mobile -> card limits ({key, value:[{key, displayName, value:{defaultMin, defaultMax, setValue}}]}). */
        final Map<String, JSONArray> limits = new LinkedHashMap<>();
        /** PayU mobile -> transaction profile ({key, value:[{transactionProfileId, status, transactionType}]}). */
        final Map<String, JSONArray> profiles = new LinkedHashMap<>();
        /** agentId -> Aadhaar files refused for a mobile number other than the SIM's. */
        final Map<Integer, Integer> aadhaarMismatches = new LinkedHashMap<>();
        /** PayU mobile -> KYC consent given. */
        final Map<String, String> kycConsents = new LinkedHashMap<>();
        /** NSDL SDK login: user-login token (first 128 chars) -> {CUSTOMER_UNIQUE_ID, pwdkey, secret key}. */
        final Map<String, String[]> nsdlLogins = new LinkedHashMap<>();
        /** CUSTOMER_UNIQUE_ID -> {salt, SHA-512 hex of MPIN + salt} of an MPIN set through the SDK. */
        final Map<String, String[]> mpins = new LinkedHashMap<>();
        /** CUSTOMER_UNIQUE_ID -> the Aadhaar file's fields as validate-aadhar received them. */
        final Map<String, JSONObject> aadhaarFiles = new LinkedHashMap<>();
        /** CUSTOMER_UNIQUE_ID -> details, nominee (NOMINEE_) and guardian (GUARDIAN_) fields saved. */
        final Map<String, JSONObject> details = new LinkedHashMap<>();
        /** Agent (header AID) -> CUSTOMER_UNIQUE_ID of the application the agent works on. */
        final Map<String, String> byAgent = new LinkedHashMap<>();
        /** E-mail (lower case) -> CUSTOMER_UNIQUE_ID that gave it. */
        final Map<String, String> emails = new LinkedHashMap<>();
        /** E-sign OTPREQID -> {OTP, OTPVALENC, CUSTOMER_UNIQUE_ID}. */
        final Map<String, String[]> esignOtps = new LinkedHashMap<>();
    }

    private static final Map<BackendState, Data> data = new WeakHashMap<>();
    private static final SecureRandom random = new SecureRandom();

    private CurrentAccountEndpoints() {
    }

    static synchronized Data of(BackendState state) {
        return data.computeIfAbsent(state, s -> new Data());
    }

    static void registerAll() {
        // account opening
        BackendStandIn.register("get-qualetro-token", CurrentAccountEndpoints::qualetroToken);
        BackendStandIn.register("get-jwt", CurrentAccountEndpoints::faceToken);
        BackendStandIn.register("liveness", CurrentAccountEndpoints::liveness);
        BackendStandIn.register("validate-aadhar", CurrentAccountEndpoints::validateAadhaar);
        BackendStandIn.register("check-aadhar-match", CurrentAccountEndpoints::aadhaarMismatch);
        BackendStandIn.register("PBuserlogintokenME", CurrentAccountEndpoints::nsdlUserLoginToken);
        BackendStandIn.register("PBapploginME/v2", CurrentAccountEndpoints::nsdlAppLogin);
        BackendStandIn.register("PBcreatetokenME", CurrentAccountEndpoints::nsdlCreateToken);
        BackendStandIn.register("PBsetMPINME", CurrentAccountEndpoints::nsdlSetMpin);
        BackendStandIn.register("set-customer-mpin-flag", CurrentAccountEndpoints::mpinFlag);
        BackendStandIn.register("set-customer-selfi", CurrentAccountEndpoints::selfie);
        BackendStandIn.register("initiate-customer-mpin", CurrentAccountEndpoints::mailCheck);
        BackendStandIn.register("set-other-detail", kept(AccountEndpoints::otherDetails, ""));
        BackendStandIn.register("set-nominee-detail", kept(AccountEndpoints::nominee, "NOMINEE_"));
        BackendStandIn.register("set-guardian-detail", kept(CurrentAccountEndpoints::guardian, "GUARDIAN_"));
        BackendStandIn.register("validate-pincode", CurrentAccountEndpoints::pincode);
        BackendStandIn.register("get-customer-address", CurrentAccountEndpoints::customerAddress);
        BackendStandIn.register("get-summary-detail", CurrentAccountEndpoints::summary);
        BackendStandIn.register("card-product-list", CurrentAccountEndpoints::products);
        BackendStandIn.register("generate-otp-sms", CurrentAccountEndpoints::esignOtp);
        BackendStandIn.register("validate-otp-sms", CurrentAccountEndpoints::esignVerify);
        BackendStandIn.register("validate-vpa-address", CurrentAccountEndpoints::activate);
        // add funds and statements
        BackendStandIn.register("generalv2/agent-agentCurrentAccountUpiValidate", CurrentAccountEndpoints::validateVpa);
        BackendStandIn.register("generalv2/agent-agentCurrentAccountRechargeRequestWithUPI", CurrentAccountEndpoints::addFund);
        BackendStandIn.register("generalv2/agent-agentAccountRechargeRequestUpiDecline", CurrentAccountEndpoints::declineCollect);
        BackendStandIn.register("fetch-statement-by-custom-search", CurrentAccountEndpoints::customStatement);
        BackendStandIn.register("get-generated-statement-pdf", CurrentAccountEndpoints::statementPdf);
        // PayU
        BackendStandIn.register("add-customer-details", CurrentAccountEndpoints::payUAddCustomer);
        BackendStandIn.register("process-to-kyc", CurrentAccountEndpoints::payUKyc);
        BackendStandIn.register("getTxnHistory", CurrentAccountEndpoints::payUHistory);
        BackendStandIn.register("getPayuStatement", CurrentAccountEndpoints::payULedger);
        BackendStandIn.register("fetchCardLimit", CurrentAccountEndpoints::payULimits);
        BackendStandIn.register("updateCardLimit", CurrentAccountEndpoints::payUUpdateLimit);
        BackendStandIn.register("transactionProfile", CurrentAccountEndpoints::payUProfile);
    }

    private static String hex(int bytes) {
        byte[] raw = new byte[bytes];
        random.nextBytes(raw);
        StringBuilder text = new StringBuilder();
        for (byte b : raw) text.append(String.format("%02x", b));
        return text.toString();
    }

    private static double amount(String text) {
        try {
            return Double.parseDouble(text.replace(",", ""));
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private static String money(double value) {
        return String.format(Locale.ENGLISH, "%.2f", value);
    }

    // ---- account opening: Aadhaar ----

    /** An application whose SIM binding verified [mobile] (what the opening's first steps leave); tests seed with it. */
    public static synchronized Application verifiedApplication(BackendState state, String mobile) {
        AccountEndpoints.Data bank = AccountEndpoints.of(state);
        int n = bank.next++;
        Application app = new Application("CU" + n, "D" + n, "DU" + hex(8), mobile);
        app.mobileVerified = true;
        bank.applications.put(app.customerUniqueId, app);
        return app;
    }

    /** An application gone through every opening step, with its account (what the opening ends in); tests seed with it. */
    public static synchronized Application openedApplication(BackendState state, String mobile, String name, String mpin,
                                                             double balance) {
        Application app = verifiedApplication(state, mobile);
        app.panVerified = app.aadhaarVerified = app.faceVerified = app.esignVerified = app.mpinSet = true;
        app.activated = app.fundsAdded = true;
        app.additionalInfoRequired = app.nomineeRequired = false;
        app.account = AccountEndpoints.openAccount(state, app.customerUniqueId, mobile, name, mpin, balance);
        return app;
    }

    /** The application of a call: its CUSTOMER_UNIQUE_ID, else the one its agent (header AID) works on. */
    private static Application application(Call call) {
        String agent = call.field("AID");
        String customer = call.field("CUSTOMER_UNIQUE_ID");
        if (customer.isEmpty()) customer = of(call.state).byAgent.getOrDefault(agent, "");
        Application app = AccountEndpoints.of(call.state).applications.get(customer);
        if (app != null && !agent.isEmpty()) of(call.state).byAgent.put(agent, customer);
        return app;
    }

    // ---- NSDL SDK MPIN login (LoginWithMpinFragment: PBuserlogintokenME, then PBapploginME/v2) ----

    /** The account of the customer the SDK names in deviceidentifier.custunqid. */
    private static Account nsdlAccount(Call call) {
        JSONObject device = call.data.optJSONObject("deviceidentifier");
        String customer = device == null ? "" : device.optString("custunqid");
        AccountEndpoints.Data bank = AccountEndpoints.of(call.state);
        Application app = bank.applications.get(customer);
        return app != null && app.account != null ? app.account : bank.accounts.get(customer);
    }

    /** A login session: a 256-char token (token + key of the MPIN's encryption) and the MPIN's salt. */
    private static JSONObject nsdlUserLoginToken(Call call) throws JSONException {
        Account account = nsdlAccount(call);
        JSONObject answer = new JSONObject();
        if (account == null) return answer.put("respcode", "01").put("response", "Customer not registered.");
        String token = hex(64) + hex(64);
        String[] mpin = of(call.state).mpins.get(account.customerId);
        String pwdKey = mpin == null ? hex(16) : mpin[0];
        of(call.state).nsdlLogins.put(token.substring(0, 128), new String[]{account.customerId, pwdKey, token.substring(128)});
        answer.put("respcode", "00").put("response", "Token generated");
        answer.put("token_dtls", new JSONObject().put("tokenkey", token).put("pwdkey", pwdKey)
                .put("currentdatetime", LocalDateTime.now().format(STAMP)));
        return answer;
    }

    /** The MPIN as the SDK sends it: AES-CBC (key: the session key's first 16 chars) of SHA-512(MPIN + pwdkey). */
    private static JSONObject nsdlAppLogin(Call call) throws JSONException {
        JSONObject cred = call.data.optJSONObject("creddtls");
        String[] session = cred == null ? null : of(call.state).nsdlLogins.remove(cred.optString("credsaltkey"));
        JSONObject login = new JSONObject();
        JSONObject answer = new JSONObject().put("mbapploginresp", login);
        Account account = session == null ? null : AccountEndpoints.of(call.state).accounts.get(session[0]);
        if (account == null) {
            login.put("respcode", "01").put("response", "Session expired.");
            return answer;
        }
        String[] set = of(call.state).mpins.get(account.customerId);
        String expected = set != null ? set[1] : account.mpin == null ? null : sha512Hex(account.mpin + session[1]);
        if (expected == null || !expected.equals(credential(call, cred, session))) {
            login.put("respcode", "01").put("response", "Invalid MPIN.");
            return answer;
        }
        login.put("respcode", "00").put("response", "Login successful");
        login.put("sessiontokendtls", new JSONObject().put("respcode", "00").put("tokenkey", hex(64) + hex(64)));
        return answer;
    }

    /** The credential the SDK sent: AES-CBC under the session key's first 16 chars, IV in ivspec. */
    private static String credential(Call call, JSONObject cred, String[] session) {
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE,
                    new javax.crypto.spec.SecretKeySpec(session[2].substring(0, 16).getBytes(StandardCharsets.UTF_8), "AES"),
                    new javax.crypto.spec.IvParameterSpec(Base64.getMimeDecoder().decode(call.data.optString("ivspec"))));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(cred.optString("credval"))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    /** SetMpinActivity's session: a token as the login's, and the salt the new MPIN is hashed with. */
    private static JSONObject nsdlCreateToken(Call call) throws JSONException {
        JSONObject device = call.data.optJSONObject("deviceidentifier");
        Application app = AccountEndpoints.of(call.state).applications.get(device == null ? "" : device.optString("custunqid"));
        JSONObject answer = new JSONObject();
        if (app == null || !app.mobileVerified) return answer.put("respcode", "01").put("response", "Invalid User.");
        String token = hex(64) + hex(64);
        String salt = hex(16);
        of(call.state).nsdlLogins.put(token.substring(0, 128), new String[]{app.customerUniqueId, salt, token.substring(128)});
        answer.put("respcode", "00").put("response", "Token generated");
        return answer.put("token_dtls", new JSONObject().put("tokenkey", token).put("pwdkey", salt));
    }

    /** The new MPIN's salted hash (128 hex digits), kept for the logins that follow. */
    private static JSONObject nsdlSetMpin(Call call) throws JSONException {
        JSONObject cred = call.data.optJSONObject("creddtls");
        String[] session = cred == null ? null : of(call.state).nsdlLogins.remove(cred.optString("credsaltkey"));
        JSONObject answer = new JSONObject();
        if (session == null) return answer.put("respcode", "01").put("response", "Session expired.");
        String hash = credential(call, cred, session);
        if (!hash.matches("[0-9a-f]{128}")) return answer.put("respcode", "01").put("response", "Invalid MPIN.");
        of(call.state).mpins.put(session[0], new String[]{session[1], hash});
        return answer.put("respcode", "00").put("response", "MPIN set successfully").put("custunqid", session[0]);
    }

    /** The app reports the SDK's MPIN answer: the account is opened for the customer whose MPIN is set. */
    private static JSONObject mpinFlag(Call call) throws JSONException {
        AccountEndpoints.Data bank = AccountEndpoints.of(call.state);
        Application app = bank.applications.get(call.field("custunqid"));
        if (app == null || !"00".equals(call.field("respcode")) || !of(call.state).mpins.containsKey(app.customerUniqueId)) {
            return error(FAILED, "MPIN is not set.");
        }
        app.mpinSet = true;
        if (app.account == null) {
            String name = of(call.state).aadhaarNames.getOrDefault(app.customerUniqueId, "");
            app.account = AccountEndpoints.openAccount(call.state, app.customerUniqueId, app.mobile, name, null, 0);
        }
        JSONObject answer = new JSONObject();
        answer.put("accountHolderName", app.account.name);
        answer.put("accountNumber", app.account.accountNo);
        answer.put("accountIfsc", AccountEndpoints.OWN_IFSC);
        answer.put("customerId", app.customerUniqueId);
        return ok("Account opened", answer);
    }

    /** An application whose steps up to the e-sign are done, the customer's Aadhaar name read; tests seed with it. */
    public static synchronized Application applicationAtMpin(BackendState state, String mobile, String name) {
        Application app = verifiedApplication(state, mobile);
        app.panVerified = app.aadhaarVerified = app.faceVerified = app.esignVerified = true;
        app.additionalInfoRequired = app.nomineeRequired = false;
        of(state).aadhaarNames.put(app.customerUniqueId, name);
        return app;
    }

    private static String sha512Hex(String text) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("SHA-512").digest(text.getBytes(StandardCharsets.UTF_8))) {
                out.append(String.format("%02x", b));
            }
            return out.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject qualetroToken(Call call) throws JSONException {
        Application app = application(call);
        if (app == null) return error(FAILED, "Device is not registered.");
        if (!app.mobileVerified) return error(FAILED, "Mobile number is not verified.");
        String token = "QT" + hex(16);
        of(call.state).qualetroTokens.put(app.customerUniqueId, token);
        return ok("Token generated", new JSONObject().put("TOKEN", token));
    }

    /** Qualetro's own host (v3/get-jwt, clear JSON): a token for the products asked for. */
    private static JSONObject faceToken(Call call) throws JSONException {
        if (call.data.optJSONArray("productId") == null) return new JSONObject().put("error", "productId missing");
        return new JSONObject().put("result", new JSONObject().put("data",
                new JSONObject().put("qualetroToken", "QJ" + hex(16))));
    }

    /** Liveness check (plain stand-in, see the top): a face token of get-jwt's form and a decodable image. */
    private static JSONObject liveness(Call call) throws JSONException {
        if (!call.header.optString("Authorization").matches("Bearer QJ[0-9a-f]{32}")) {
            return new JSONObject().put("error", "Invalid or missing token.");
        }
        byte[] image = call.files.get("image");
        java.awt.image.BufferedImage decoded = null;
        try {
            decoded = image == null ? null : javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(image));
        } catch (java.io.IOException e) {
            // not an image
        }
        if (decoded == null) return new JSONObject().put("error", "The photo could not be read. Please capture again.");
        return new JSONObject().put("result", new JSONObject().put("score", 0.12).put("requestId", "LV" + hex(8)));
    }

    /** The Aadhaar offline e-KYC the SDK read: the name, date of birth and last 4 digits must be there. */
    private static JSONObject validateAadhaar(Call call) throws JSONException {
        Application app = application(call);
        if (app == null) return error(FAILED, "Device is not registered.");
        if (!of(call.state).qualetroTokens.containsKey(app.customerUniqueId)) {
            return error(FAILED, "Aadhaar session not started.");
        }
        String masked = call.field("maskedAadhaarNumber", "aadhaarNumber");
        String reason = null;
        if (call.field("zipFileBase64").isEmpty()) reason = "Aadhaar file is missing.";
        else if (call.field("name").isEmpty()) reason = "Name is missing in the Aadhaar file.";
        else if (call.field("dob").isEmpty()) reason = "Date of birth is missing in the Aadhaar file.";
        else if (!masked.matches(".*[0-9]{4}")) reason = "Aadhaar number is missing in the Aadhaar file.";
        JSONObject answer = new JSONObject();
        if (reason != null) {
            answer.put("respcode", "01");
            answer.put("response", reason);
            return ok("Aadhaar not verified", answer);
        }
        app.aadhaarVerified = true;
        of(call.state).aadhaarNames.put(app.customerUniqueId, call.field("name"));
        of(call.state).aadhaarFiles.put(app.customerUniqueId, call.data);
        answer.put("respcode", "00");
        answer.put("response", "Aadhaar XXXX XXXX " + masked.substring(masked.length() - 4) + " verified for " + call.field("name"));
        return ok("Aadhaar verified", answer);
    }

    /** The agent's app reports an Aadhaar whose mobile hash is not the SIM's number (counted per agent). */
    private static JSONObject aadhaarMismatch(Call call) throws JSONException {
        BackendState.Agent agent = StartJobEndpoints.agentOf(call);
        if (agent == null) return error(FAILED, "Agent not found.");
        of(call.state).aadhaarMismatches.merge(agent.agentId, 1, Integer::sum);
        return ok("Aadhaar mobile number does not match", new JSONObject());
    }

    // ---- account opening: selfie, details, e-sign, activation ----

    /** The app's failure answer read as DATA.statusMessage. */
    private static JSONObject refused(String message) throws JSONException {
        JSONObject answer = error(FAILED, message);
        answer.put("DATA", statusData(message, new JSONObject()));
        return answer;
    }

    /** The selfie taken after the liveness check: a JPEG in Base64. */
    private static JSONObject selfie(Call call) throws JSONException {
        Application app = application(call);
        if (app == null) return error(FAILED, "Device is not registered.");
        if (!app.aadhaarVerified) return error(FAILED, "Aadhaar is not verified.");
        byte[] image;
        try {
            image = Base64.getDecoder().decode(call.field("SELFIE_IMAGE"));
        } catch (IllegalArgumentException e) {
            image = new byte[0];
        }
        if (image.length < 3 || (image[0] & 0xff) != 0xff || (image[1] & 0xff) != 0xd8) return error(FAILED, "Selfie is not a photo.");
        app.faceVerified = true;
        return ok("Selfie saved", new JSONObject());
    }

    /** The e-mail of the application: RESPONSE "SUCCESS" unless another customer gave it. */
    private static JSONObject mailCheck(Call call) throws JSONException {
        Application app = application(call);
        if (app == null) return refused("Application not found.");
        String mail = call.field("EMAIL").toLowerCase(Locale.ROOT);
        if (!mail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return refused("Please enter a valid e-mail.");
        String holder = of(call.state).emails.putIfAbsent(mail, app.customerUniqueId);
        boolean free = holder == null || holder.equals(app.customerUniqueId);
        JSONObject answer = ok(free ? "E-mail is available" : "E-mail is used by another customer", new JSONObject());
        answer.put("RESPONSE", free ? "SUCCESS" : "DUPLICATE");
        return answer;
    }

    /** [step] as it is, its fields kept (under [prefix]) for the summary when it succeeds. */
    private static BackendStandIn.Endpoint kept(BackendStandIn.Endpoint step, String prefix) {
        return call -> {
            Application app = application(call);
            JSONObject answer = step.handle(call);
            if (app == null || answer.optInt("RESP_CODE") != StartJobEndpoints.OK) return answer;
            JSONObject details = of(call.state).details.computeIfAbsent(app.customerUniqueId, c -> new JSONObject());
            for (java.util.Iterator<String> keys = call.data.keys(); keys.hasNext(); ) {
                String key = keys.next();
                details.put(key.startsWith(prefix) ? key : prefix + key, call.data.get(key));
            }
            return answer;
        };
    }

    private static LocalDate dayOf(String text) {
        try {
            return LocalDate.parse(text, DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** The guardian of a minor nominee: a name, an adult's date of birth (dd-MM-yyyy), a valid pincode. */
    private static JSONObject guardian(Call call) throws JSONException {
        Application app = application(call);
        if (app == null) return error(FAILED, "Application not found.");
        JSONObject details = of(call.state).details.get(app.customerUniqueId);
        LocalDate nominee = details == null ? null : dayOf(details.optString("NOMINEE_DOB"));
        if (nominee == null) return error(FAILED, "Please add the nominee first.");
        if (!nominee.plusYears(18).isAfter(LocalDate.now())) return error(FAILED, "The nominee is not a minor.");
        LocalDate dob = dayOf(call.field("DOB"));
        if (call.field("NAME").length() < 2) return error(FAILED, "Please enter a valid guardian name.");
        if (dob == null || dob.plusYears(18).isAfter(LocalDate.now())) return error(FAILED, "The guardian must be an adult.");
        if (!call.field("GUARDIAN_ADDRESS_PINCODE").matches("[1-9][0-9]{5}")) return error(FAILED, "Invalid guardian pincode.");
        return ok("Guardian details saved", new JSONObject());
    }

    private static JSONObject pincode(Call call) throws JSONException {
        if (!call.field("PINCODE", "address_pc").matches("[1-9][0-9]{5}")) return refused("Invalid pincode.");
        return ok("Pincode is serviceable", new JSONObject());
    }

    /** A field of the Aadhaar file ("" where the SDK gave none). */
    private static String kyc(JSONObject file, String key) {
        String value = file.optString(key, "").trim();
        return "null".equals(value) ? "" : value;
    }

    /** The customer's address as the Aadhaar file gives it: lines 1 to 3 the house, the landmark, the street and locality. */
    private static JSONObject aadhaarAddress(JSONObject file) throws JSONException {
        JSONObject address = new JSONObject();
        address.put("ADDRESS_L1", kyc(file, "address_house"));
        address.put("ADDRESS_L2", kyc(file, "address_landmark"));
        address.put("ADDRESS_L3", (kyc(file, "address_street") + " " + kyc(file, "address_loc")).trim());
        address.put("ADDRESS_CITY", kyc(file, "address_vtc").isEmpty() ? kyc(file, "address_dist") : kyc(file, "address_vtc"));
        address.put("ADDRESS_STATE", kyc(file, "address_state"));
        address.put("ADDRESS_COUNTRY", kyc(file, "address_country"));
        address.put("ADDRESS_PINCODE", kyc(file, "address_pc"));
        return address;
    }

    private static JSONObject customerAddress(Call call) throws JSONException {
        Application app = application(call);
        JSONObject file = app == null ? null : of(call.state).aadhaarFiles.get(app.customerUniqueId);
        if (file == null) return refused("Aadhaar is not verified.");
        return ok("Address fetched", aadhaarAddress(file));
    }

    /** What the application holds: PAN, Aadhaar name, birth date and address, the details, nominee and guardian. */
    private static JSONObject summary(Call call) throws JSONException {
        Application app = application(call);
        JSONObject file = app == null ? null : of(call.state).aadhaarFiles.get(app.customerUniqueId);
        if (file == null) return refused("Aadhaar is not verified.");
        JSONObject summary = aadhaarAddress(file);
        JSONObject details = of(call.state).details.getOrDefault(app.customerUniqueId, new JSONObject());
        for (java.util.Iterator<String> keys = details.keys(); keys.hasNext(); ) {
            String key = keys.next();
            summary.put(key, details.get(key));
        }
        // The details were sent as the master lists' codes; the preview matches their display names.
        for (String key : new String[]{"MARITAL_STATUS", "INCOME_CATEGORY", "PROFESSION", "NOMINEE_RELATION"}) {
            if (summary.has(key)) summary.put(key, AccountEndpoints.displayName(summary.getString(key)));
        }
        String name = kyc(file, "name");
        summary.put("MOBILE", app.mobile);
        summary.put("PAN", app.pan);
        summary.put("AADHAR", kyc(file, "maskedAadhaarNumber"));
        summary.put("MASKED_AADHAR", kyc(file, "maskedAadhaarNumber"));
        summary.put("FULL_NAME", name);
        summary.put("FIRST_NAME", name.contains(" ") ? name.substring(0, name.indexOf(' ')) : name);
        summary.put("LAST_NAME", name.contains(" ") ? name.substring(name.lastIndexOf(' ') + 1) : "");
        summary.put("DOB", kyc(file, "dob"));
        summary.put("GENDER", kyc(file, "gender"));
        summary.put("EMAIL", details.optString("EMAIL_ID"));
        return ok("Summary fetched", summary);
    }

    /** The bank's current-account product and its debit card. */
    private static JSONObject products(Call call) throws JSONException {
        if (application(call) == null) return refused("Application not found.");
        JSONArray details = new JSONArray();
        for (String point : new String[]{"Zero balance current account", "Free UPI and IMPS transfers",
                "Instant account number and IFSC", "Terms and conditions apply"}) {
            details.put(new JSONObject().put("details", point).put("description", point));
        }
        JSONObject account = new JSONObject().put("accntProdCode", "CA01").put("accntProdName", "NSDL Payments Bank Current Account")
                .put("accntWelcomeHeader", "Welcome").put("accntDetails", details).put("moreDetails", new JSONArray())
                .put("eligibleDebitCards", new JSONArray().put("RUPAY01"));
        JSONObject card = new JSONObject().put("cardProdCode", "RUPAY01").put("cardProdName", "RuPay Classic")
                .put("network", "RUPAY").put("cardProdOffers", new JSONArray());
        return ok("Products fetched", new JSONObject().put("respcode", "00").put("response", "Success")
                .put("accntProdlist", new JSONArray().put(account)).put("cardProdlist", new JSONArray().put(card))
                .put("kycAccntprodmaplist", new JSONArray()));
    }

    /** The e-sign OTP, sent to the customer's SIM once every detail is in. */
    private static JSONObject esignOtp(Call call) throws JSONException {
        Application app = application(call);
        if (app == null) return refused("Application not found.");
        if (!app.faceVerified || app.additionalInfoRequired || app.nomineeRequired) return refused("Please complete the account details first.");
        if (!app.mobile.equals(call.field("MOBILE"))) return refused("The OTP goes only to the customer's registered mobile number.");
        String otp = String.format(Locale.ENGLISH, "%06d", random.nextInt(1_000_000));
        String requestId = "ES" + hex(6);
        String sealed = hex(16);
        of(call.state).esignOtps.put(requestId, new String[]{otp, sealed, app.customerUniqueId});
        AccountEndpoints.of(call.state).lastOtp = otp;
        return ok("OTP sent", new JSONObject().put("OTPREC_ID", requestId).put("OTPREQID", requestId).put("OTPVALENC", sealed)
                .put("OTPEXPDT", LocalDateTime.now().plusMinutes(5).format(STAMP)));
    }

    /** The OTP the customer read: the application is e-signed. */
    private static JSONObject esignVerify(Call call) throws JSONException {
        Application app = application(call);
        String[] sent = of(call.state).esignOtps.get(call.field("VER_UNIQUE_ID"));
        if (app == null || sent == null || !sent[2].equals(app.customerUniqueId) || !sent[1].equals(call.field("OTP_ENC_VALUE"))) {
            return refused("OTP expired. Please resend the OTP.");
        }
        if (!sent[0].equals(call.field("OTP_VALUE"))) return refused("Invalid OTP.");
        of(call.state).esignOtps.remove(call.field("VER_UNIQUE_ID"));
        app.esignVerified = true;
        return ok("Account opening form signed", new JSONObject());
    }

    /** Activation: the customer's UPI ID, or a bank account sent as account@IFSC.ifsc.npci, is verified. */
    private static JSONObject activate(Call call) throws JSONException {
        Application app = application(call);
        if (app == null || app.account == null) return error(FAILED, "Account is not opened yet.");
        String vpa = call.field("VPA");
        if (vpa.endsWith(".ifsc.npci")) {
            if (!AccountEndpoints.of(call.state).branches.containsKey(call.field("IFSC").toUpperCase(Locale.ROOT))) {
                return error(FAILED, "Invalid IFSC code.");
            }
            if (!call.field("ACCOUNT_NO").matches("[0-9]{5,18}")) return error(FAILED, "Invalid account number.");
        } else if (handle(vpa) == null) {
            return error(FAILED, "Invalid UPI ID. Please check and try again.");
        }
        app.activated = true;
        return ok("Account verified", new JSONObject().put("VPA", vpa).put("NAME", app.account.name));
    }

    // ---- add funds (UPI collect) ----

    private static Account account(Call call) {
        AccountEndpoints.Data bank = AccountEndpoints.of(call.state);
        Account account = bank.accounts.get(call.field("CUSTOMER_UNIQUE_ID"));
        if (account != null) return account;
        Application app = bank.applications.get(call.field("CUSTOMER_UNIQUE_ID"));
        if (app != null && app.account != null) return app.account;
        String number = call.field("accountNumber", "ACCOUNT_NO");
        for (Account candidate : bank.accounts.values()) {
            if (candidate.accountNo.equals(number)) return candidate;
        }
        return null;
    }

    /** The PSP handle of [vpa] when it is a well-formed VPA of a known PSP, else null. */
    private static String handle(String vpa) {
        if (!vpa.matches("[A-Za-z0-9.\\-_]{2,256}@[A-Za-z]{2,64}")) return null;
        String handle = vpa.substring(vpa.indexOf('@') + 1).toLowerCase(Locale.ROOT);
        for (String known : UPI_HANDLES) {
            if (known.equals(handle)) return handle;
        }
        return null;
    }

    private static JSONObject validateVpa(Call call) throws JSONException {
        String vpa = call.field("vpa");
        if (handle(vpa) == null) return error(FAILED, "Invalid UPI ID. Please check and try again.");
        String name = vpa.substring(0, vpa.indexOf('@'));
        for (Account account : AccountEndpoints.of(call.state).accounts.values()) {
            if (account.mobile.equals(name)) name = account.name;
        }
        JSONObject objectData = new JSONObject();
        objectData.put("name", name);
        objectData.put("upicollecttimerminute", UPI_TIMER_MINUTES);
        return ok("UPI ID verified", statusData("UPI ID verified", objectData));
    }

    /** The payer approves the collect in the PSP's app: the account is credited (once per ticket). */
    private static JSONObject addFund(Call call) throws JSONException {
        Account account = account(call);
        if (account == null) return error(FAILED, "Customer account not found.");
        String vpa = call.field("vpa");
        if (handle(vpa) == null) return error(FAILED, "Invalid UPI ID.");
        String ticket = call.field("ticketNo");
        if (ticket.isEmpty()) return error(FAILED, "Ticket number is missing.");
        Data part = of(call.state);
        if (part.collects.containsKey(ticket)) return error(FAILED, "This request is already processed.");
        double amount = amount(call.field("rechargeReqAmount"));
        if (Double.isNaN(amount) || amount < 1) return error(FAILED, "Please enter a valid amount.");
        if (amount > 200000) return error(FAILED, "Amount exceeds the UPI limit of 200000.");
        part.collects.put(ticket, "CREDITED");
        account.balance += amount;
        JSONObject row = new JSONObject();
        row.put("TXN_REFNO", "UPI" + ticket);
        row.put("CHAN_TXN_REFNO", ticket);
        row.put("TRANSACTION_AMOUNT", money(amount));
        row.put("TRANSACTION_DATE", LocalDateTime.now().format(STAMP));
        row.put("STATUS", "SUCCESS");
        row.put("TXN_TAG", "UPI");
        row.put("DR_ACCOUNT_NAME", vpa);
        row.put("DR_ACCOUNT_NO", vpa);
        row.put("CR_ACCOUNT_NAME", account.name);
        row.put("CR_ACCOUNT_NO", account.accountNo);
        row.put("CR_BANK_NAME", AccountEndpoints.OWN_BANK);
        account.statement.add(row);
        for (Application app : AccountEndpoints.of(call.state).applications.values()) {
            if (app.account == account) app.fundsAdded = true;
        }
        JSONObject objectData = new JSONObject();
        objectData.put("ticketNo", ticket);
        objectData.put("amount", money(amount));
        objectData.put("availableBalance", money(account.balance));
        return ok("Funds added successfully", statusData("Funds added successfully", objectData));
    }

    private static JSONObject declineCollect(Call call) throws JSONException {
        if (DmtEndpoints.ownsCollect(call)) return DmtEndpoints.upiDecline(call);
        String ticket = call.field("ticketNumber");
        Data part = of(call.state);
        if (ticket.isEmpty()) return error(FAILED, "Ticket number is missing.");
        if ("CREDITED".equals(part.collects.get(ticket))) return error(FAILED, "The amount is already credited.");
        part.collects.put(ticket, "DECLINED");
        return ok("Request declined", statusData("Request declined", new JSONObject()));
    }

    // ---- statements ----

    private static LocalDate day(String text, LocalDate fallback) {
        try {
            return LocalDate.parse(text, DateTimeFormatter.BASIC_ISO_DATE);
        } catch (DateTimeParseException e) {
            return fallback;
        }
    }

    /** The account's rows booked from START_DATE to END_DATE (yyyyMMdd), as the statement screen reads them. */
    private static List<JSONObject> rows(Call call, Account account) throws JSONException {
        LocalDate to = day(call.field("END_DATE"), LocalDate.now());
        LocalDate from = day(call.field("START_DATE"), to);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject booked : account.statement) {
            LocalDateTime at = LocalDateTime.parse(booked.getString("TRANSACTION_DATE"), STAMP);
            if (at.toLocalDate().isBefore(from) || at.toLocalDate().isAfter(to)) continue;
            boolean credit = account.accountNo.equals(booked.optString("CR_ACCOUNT_NO"));
            JSONObject row = new JSONObject();
            row.put("TRANSACTION_DATE", at.format(SHOWN));
            row.put("NARRATIVE", booked.optString("TXN_TAG") + "/" + (credit ? booked.optString("DR_ACCOUNT_NAME")
                    : booked.optString("CR_ACCOUNT_NAME")));
            row.put("REFERENCE_TRANSACTION_NO", booked.optString("TXN_REFNO"));
            row.put("TRANSACTION_BRANCH", AccountEndpoints.of(call.state).branches.get(AccountEndpoints.OWN_IFSC).branch);
            row.put("TRANSACTION_AMOUNT", booked.optString("TRANSACTION_AMOUNT"));
            row.put("DR_CR_FLAG", credit ? "C" : "D");
            row.put("TXN_CATEGORY", booked.optString("TXN_TAG"));
            rows.add(row);
        }
        return rows;
    }

    private static Account statementAccount(Call call) {
        Account account = account(call);
        if (account == null || !account.accountNo.equals(call.field("ACCOUNT_NO"))) return null;
        return account;
    }

    private static JSONObject customStatement(Call call) throws JSONException {
        Account account = statementAccount(call);
        if (account == null) return error(FAILED, "Customer account not found.");
        JSONArray list = new JSONArray();
        List<JSONObject> rows = rows(call, account);
        for (int i = rows.size() - 1; i >= 0; i--) list.put(rows.get(i));
        return ok(list.length() == 0 ? "No transactions" : "Statement fetched",
                new JSONObject().put("TRANSACTION_DETAILS", list));
    }

    private static JSONObject statementPdf(Call call) throws JSONException {
        Account account = statementAccount(call);
        if (account == null) return error(FAILED, "Customer account not found.");
        List<String> lines = new ArrayList<>();
        lines.add(AccountEndpoints.OWN_BANK + " - Account statement");
        lines.add(account.name + "  A/c " + account.accountNo);
        lines.add("From " + call.field("START_DATE") + " to " + call.field("END_DATE"));
        for (JSONObject row : rows(call, account)) {
            lines.add(row.getString("TRANSACTION_DATE") + "  " + row.getString("NARRATIVE") + "  "
                    + row.getString("DR_CR_FLAG") + " " + row.getString("TRANSACTION_AMOUNT"));
        }
        lines.add("Closing balance " + money(account.balance));
        String pdf = Base64.getEncoder().encodeToString(pdf(lines));
        return ok("Statement generated", new JSONObject().put("STATEMENT_PDF", pdf));
    }

    /** A one-page PDF showing [lines] in Helvetica. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 10 Tf 40 800 Td 14 TL\n");
        for (String line : lines) {
            text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '\n");
        }
        text.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format(Locale.ENGLISH, "%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int start = out.size();
        write(out, xref + "trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
    }

    // ---- PayU onboarding ----

    /** A field of the PayU customer form. */
    private static JSONObject field(int order, String key, String name, String type, String regex, String category,
                                    String mandatory, int min, int max, String... options) throws JSONException {
        JSONObject field = new JSONObject();
        field.put("displayOrder", order);
        field.put("paramKey", key);
        field.put("paramName", name);
        field.put("paramValue", "");
        field.put("mandatory", mandatory);
        field.put("fixedValue", "");
        field.put("dataType", type);
        field.put("optionList", new JSONArray(options));
        field.put("regex", regex);
        field.put("displayCategory", category);
        field.put("editable", "Y");
        field.put("paramMinLenght", String.valueOf(min));
        field.put("paramMaxLenght", String.valueOf(max));
        return field;
    }

    /** The form a customer not yet registered fills (basicDetails of fetch-customer-details). */
    public static JSONArray payUForm() throws JSONException {
        JSONArray form = new JSONArray();
        form.put(field(1, "firstName", "First Name", "String", "^[A-Za-z ]{2,50}$", "personalDetails", "Y", 2, 50));
        form.put(field(2, "lastName", "Last Name", "String", "^[A-Za-z ]{1,50}$", "personalDetails", "Y", 1, 50));
        form.put(field(3, "pancard", "PAN Number", "String", "^[A-Z]{5}[0-9]{4}[A-Z]$", "personalDetails", "Y", 10, 10));
        form.put(field(4, "dob", "Date of Birth", "Date", "", "personalDetails", "Y", 10, 10));
        form.put(field(5, "gender", "Gender", "Option", "", "personalDetails", "Y", 1, 10, "Male", "Female", "Other"));
        form.put(field(6, "email", "Email", "String", "^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$", "personalDetails", "N", 5, 60));
        form.put(field(1, "address", "Address", "String", "", "additionalDetails", "Y", 5, 100));
        form.put(field(2, "pinCode", "Pin Code", "Number", "^[1-9][0-9]{5}$", "additionalDetails", "Y", 6, 6));
        form.put(field(3, "state", "State", "String", "", "additionalDetails", "Y", 2, 50));
        return form;
    }

    private static PayUCustomer payUCustomer(Call call) {
        return AccountEndpoints.of(call.state).payUCustomers.get(call.field("mobile", "MobileNo", "mobileNumber"));
    }

    /** The filled form: each mandatory field present and matching its pattern, a valid Aadhaar number. */
    private static JSONObject payUAddCustomer(Call call) throws JSONException {
        String mobile = call.field("mobile");
        if (mobile.isEmpty()) return payUError("Mobile number is missing.");
        if (AccountEndpoints.of(call.state).payUCustomers.containsKey(mobile)) return payUError("Customer already registered.");
        JSONArray filled = call.data.optJSONArray("basicDetails");
        if (filled == null) return payUError("Customer details are missing.");
        Map<String, String> values = new LinkedHashMap<>();
        for (int i = 0; i < filled.length(); i++) {
            JSONObject row = filled.getJSONObject(i);
            values.put(row.optString("paramKey"), row.optString("paramValue", "").trim());
        }
        JSONArray form = payUForm();
        for (int i = 0; i < form.length(); i++) {
            JSONObject field = form.getJSONObject(i);
            String value = values.getOrDefault(field.getString("paramKey"), "");
            if (value.isEmpty()) {
                if ("Y".equals(field.getString("mandatory"))) return payUError("Please enter " + field.getString("paramName") + ".");
                continue;
            }
            String regex = field.getString("regex");
            if (!regex.isEmpty() && !value.matches(regex)) return payUError("Please enter a valid " + field.getString("paramName") + ".");
        }
        if (!values.getOrDefault("aadhar", "").matches("[2-9][0-9]{11}")) return payUError("Please enter a valid Aadhaar number.");
        PayUCustomer customer = AccountEndpoints.addPayUCustomer(call.state, mobile, values.get("firstName"), values.get("lastName"), 0);
        customer.email = values.getOrDefault("email", "");
        return ok("Customer details saved", statusData("Customer details saved", new JSONObject()));
    }

    /** The app reads DATA.statusMessage of a failed PayU answer. */
    private static JSONObject payUError(String message) throws JSONException {
        JSONObject answer = error(FAILED, message);
        answer.put("DATA", statusData(message, new JSONObject()));
        return answer;
    }

    /** The video KYC session the app posts to the KYC partner's page (VKYCResponse). */
    private static JSONObject payUKyc(Call call) throws JSONException {
        PayUCustomer customer = payUCustomer(call);
        if (customer == null) return payUError("Customer not registered.");
        String consent = call.field("kycConsent");
        if (consent.isEmpty()) return payUError("Please give your consent for KYC.");
        String mode = call.field("aadhaarKycType");
        if ("1".equals(consent) && mode.isEmpty()) return payUError("Please select the KYC type.");
        of(call.state).kycConsents.put(customer.mobile, consent + "/" + mode);
        JSONObject answer = new JSONObject();
        answer.put("customerMobile", customer.mobile);
        answer.put("clientId", "EASYPAY");
        answer.put("entityId", customer.cardNumber.substring(customer.cardNumber.length() - 8));
        answer.put("bankId", "PAYU");
        answer.put("modeId", mode);
        answer.put("kycConsent", consent);
        answer.put("secureCode", hex(8));
        answer.put("actionUrl", BackendStandIn.baseUrl() + "static/payu/vkyc/start.html");
        answer.put("formUrl", BackendStandIn.baseUrl() + "static/payu/vkyc/form.html");
        answer.put("redirectionUrl", BackendStandIn.baseUrl() + "static/payu/vkyc/done.html");
        return ok("KYC initiated", answer);
    }

    // ---- PayU history and ledger ----

    /** Books a wallet load ("addMoney") or payout ("transferMoney") into the customer's history. */
    public static void record(PayUCustomer customer, String type, double amount, String txnId, String beneName,
                       String beneAccount, String beneIfsc, String description) {
        try {
            JSONObject row = new JSONObject();
            row.put("transfer", type);
            row.put("firstName", customer.firstName);
            row.put("txnId", txnId);
            row.put("txnAmount", money(amount));
            row.put("loadAmount", "addMoney".equals(type) ? money(amount) : "");
            row.put("payableAmount", money(amount));
            row.put("convenieneFee", "0.00");
            row.put("beneName", beneName);
            row.put("creditAccountNumber", beneAccount);
            row.put("beneIfsc", beneIfsc);
            row.put("paymentDesc", description);
            row.put("txnDateTime", LocalDateTime.now().format(DMY_TIME));
            row.put("status", "SUCCESS");
            customer.history.add(row);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The customer's rows of fromDate..toDate (dd/MM/yyyy), newest first. */
    private static List<JSONObject> inRange(Call call, PayUCustomer customer) throws JSONException {
        LocalDate from;
        LocalDate to;
        try {
            from = LocalDate.parse(call.field("fromDate"), DMY);
            to = LocalDate.parse(call.field("toDate"), DMY);
        } catch (DateTimeParseException e) {
            return null;
        }
        List<JSONObject> rows = new ArrayList<>();
        for (int i = customer.history.size() - 1; i >= 0; i--) {
            JSONObject row = customer.history.get(i);
            LocalDate day = LocalDateTime.parse(row.getString("txnDateTime"), DMY_TIME).toLocalDate();
            if (!day.isBefore(from) && !day.isAfter(to)) rows.add(row);
        }
        return rows;
    }

    private static JSONObject payUHistory(Call call) throws JSONException {
        PayUCustomer customer = payUCustomer(call);
        if (customer == null) return payUError("Customer not registered.");
        List<JSONObject> rows = inRange(call, customer);
        if (rows == null) return payUError("Please select a valid date range.");
        JSONArray list = new JSONArray();
        for (JSONObject row : rows) {
            if (row.getString("transfer").equals(call.field("historyType"))) list.put(row);
        }
        return ok(list.length() == 0 ? "No transactions" : "Transactions fetched", list);
    }

    private static JSONObject payULedger(Call call) throws JSONException {
        PayUCustomer customer = payUCustomer(call);
        if (customer == null) return payUError("Customer not registered.");
        List<JSONObject> rows = inRange(call, customer);
        if (rows == null) return payUError("Please select a valid date range.");
        JSONArray list = new JSONArray();
        for (JSONObject row : rows) {
            boolean load = "addMoney".equals(row.getString("transfer"));
            JSONObject entry = new JSONObject();
            entry.put("merchantName", load ? "Recharge" : row.getString("beneName"));
            entry.put("transactionDate", LocalDateTime.parse(row.getString("txnDateTime"), DMY_TIME).format(LEDGER_TIME));
            entry.put("feeAmount", row.getString("convenieneFee"));
            entry.put("transactionNarration", load ? "Wallet load" : "Transfer to " + row.getString("creditAccountNumber"));
            entry.put("transactionAmount", row.getString("txnAmount"));
            entry.put("transactionType", load ? "Credit" : "Debit");
            entry.put("epfTxnId", row.getString("txnId"));
            entry.put("eventId", load ? "LOAD" : "PAYOUT");
            list.put(entry);
        }
        return ok(list.length() == 0 ? "No transactions" : "Ledger fetched", list);
    }

    // ---- PayU card limits and transaction profile ----

    private static JSONObject limit(String key, String name, int min, int max) throws JSONException {
        JSONObject value = new JSONObject().put("defaultMin", String.valueOf(min)).put("defaultMax", String.valueOf(max))
                .put("setValue", String.valueOf(max));
        return new JSONObject().put("key", key).put("displayName", name).put("value", value);
    }

    private static JSONArray limits(Call call, PayUCustomer customer) throws JSONException {
        JSONArray limits = of(call.state).limits.get(customer.mobile);
        if (limits == null) {
            limits = new JSONArray();
            for (String[] channel : new String[][]{{"ECOM", "Online"}, {"POS", "Card at shops"}, {"CONTACTLESS", "Contactless"},
                    {"ATM", "ATM withdrawal"}}) {
                JSONArray values = new JSONArray();
                values.put(limit("DAILY", "Daily limit", 1, 50000));
                values.put(limit("PER_TXN", "Per transaction limit", 1, 10000));
                limits.put(new JSONObject().put("key", channel[0]).put("displayName", channel[1]).put("value", values));
            }
            of(call.state).limits.put(customer.mobile, limits);
        }
        return limits;
    }

    private static JSONObject payULimits(Call call) throws JSONException {
        PayUCustomer customer = payUCustomer(call);
        if (customer == null) return payUError("Customer not registered.");
        return ok("Limits fetched", limits(call, customer));
    }

    /** One channel's limits: each set value within its channel's min..max. */
    private static JSONObject payUUpdateLimit(Call call) throws JSONException {
        PayUCustomer customer = payUCustomer(call);
        if (customer == null) return payUError("Customer not registered.");
        if (!customer.cardActive) return payUError("Card is blocked.");
        JSONArray limits = limits(call, customer);
        JSONArray sent = call.data.optJSONArray("value");
        for (int i = 0; i < limits.length(); i++) {
            JSONObject channel = limits.getJSONObject(i);
            if (!channel.getString("key").equals(call.field("key"))) continue;
            if (sent == null) return payUError("Limits are missing.");
            JSONArray values = channel.getJSONArray("value");
            for (int j = 0; j < sent.length(); j++) {
                JSONObject asked = sent.getJSONObject(j);
                for (int k = 0; k < values.length(); k++) {
                    JSONObject kept = values.getJSONObject(k);
                    if (!kept.getString("key").equals(asked.optString("key"))) continue;
                    JSONObject bounds = kept.getJSONObject("value");
                    JSONObject askedValue = asked.optJSONObject("value");
                    double set = amount(askedValue == null ? "" : askedValue.optString("setValue"));
                    if (Double.isNaN(set) || set < amount(bounds.getString("defaultMin")) || set > amount(bounds.getString("defaultMax"))) {
                        return payUError(kept.getString("displayName") + " must be between " + bounds.getString("defaultMin")
                                + " and " + bounds.getString("defaultMax") + ".");
                    }
                    bounds.put("setValue", String.valueOf((long) set));
                }
            }
            return ok("Limit updated successfully", new JSONObject());
        }
        return payUError("Unknown limit type.");
    }

    /** Turns one transaction type (ECOM, POS, ...) of the card on or off. */
    private static JSONObject payUProfile(Call call) throws JSONException {
        PayUCustomer customer = payUCustomer(call);
        if (customer == null) return payUError("Customer not registered.");
        if (!customer.cardActive) return payUError("Card is blocked.");
        String type = call.field("transactionType");
        String status = call.field("status");
        if (type.isEmpty() || !(status.equals("true") || status.equals("false"))) return payUError("Invalid request.");
        of(call.state).profiles.computeIfAbsent(customer.mobile, m -> new JSONArray());
        JSONArray profile = of(call.state).profiles.get(customer.mobile);
        for (int i = 0; i < profile.length(); i++) {
            if (profile.getJSONObject(i).getString("transactionType").equals(type)) profile.remove(i--);
        }
        profile.put(new JSONObject().put("transactionProfileId", call.field("transactionProfileId")).put("status", status)
                .put("transactionType", type));
        return ok("true".equals(status) ? type + " transactions enabled" : type + " transactions disabled", new JSONObject());
    }
}
