/*
 * Stand-in for the partner web journeys' status calls and the Udyam certificate upload:
 *  - ondc-check-user-status: the agent's ONDC lending stage, asked when a lender's web journey ends.
 *  - get-user-loan-paymentlink-status: whether the repayment made on a lender's payment page (a
 *    link the app opens in WebviewActivity) is paid; the page itself is the lender's, so a payment
 *    is recorded with pay().
 *  - ocrverification/predict (Retrofit multipart): reads the uploaded Udyam certificate (a PDF),
 *    checks the number typed by the agent against the text of the document and records it.
 * Answers follow the shapes the app's response classes read (RESP_CODE 300 = success).
 */
package backend;

import backend.BackendStandIn.Call;
import backend.BackendState.Agent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class PartnerEndpoints {

    /** A Udyam certificate an agent uploaded. */
    public static final class Certificate {
        public final String udyamNumber;
        public final String fileName;
        public final int size;

        Certificate(String udyamNumber, String fileName, int size) {
            this.udyamNumber = udyamNumber;
            this.fileName = fileName;
            this.size = size;
        }
    }

    public static final class Data {
        /** agentId -> the certificate accepted last. */
        public final Map<Integer, Certificate> certificates = new LinkedHashMap<>();
        /** messageIds of the repayment links paid on the lender's page. */
        public final Set<String> paidLinks = new LinkedHashSet<>();
    }

    private static final Map<BackendState, Data> data = new WeakHashMap<>();

    private PartnerEndpoints() {
    }

    public static synchronized Data of(BackendState state) {
        return data.computeIfAbsent(state, s -> new Data());
    }

    /** The customer pays on the lender's page behind a repayment link. */
    public static void pay(BackendState state, String messageId) {
        of(state).paidLinks.add(messageId);
    }

    public static void registerAll() {
        BackendStandIn.register("ondc-check-user-status", PartnerEndpoints::userStatus);
        BackendStandIn.register("get-user-loan-paymentlink-status", PartnerEndpoints::paymentLinkStatus);
        BackendStandIn.register("ocrverification/predict", PartnerEndpoints::udyamUpload);
    }

    private static JSONObject userStatus(Call call) throws JSONException {
        Agent agent = StartJobEndpoints.agentOf(call);
        if (agent == null) return StartJobEndpoints.sessionExpired();
        JSONObject d = new JSONObject();
        d.put("lastStage", LoanEndpoints.of(call.state).ondcLoan(agent).lastStage);
        return StartJobEndpoints.ok("User status", d);
    }

    private static JSONObject paymentLinkStatus(Call call) throws JSONException {
        Agent agent = StartJobEndpoints.agentOf(call);
        if (agent == null) return StartJobEndpoints.sessionExpired();
        String messageId = call.field("messageId");
        if (messageId.isEmpty()) return StartJobEndpoints.error(StartJobEndpoints.FAILED, "messageId is required.");
        JSONObject d = new JSONObject();
        d.put("messageId", messageId);
        d.put("repaymentStatus", of(call.state).paidLinks.contains(messageId) ? "PAID" : "PENDING");
        return StartJobEndpoints.ok("Payment link status", d);
    }

    private static JSONObject udyamUpload(Call call) throws JSONException {
        Agent agent = StartJobEndpoints.agentOf(call);
        if (agent == null) return StartJobEndpoints.sessionExpired();
        String number = call.field("documentNumber").toUpperCase(java.util.Locale.ENGLISH);
        if (!number.matches("UDYAM-[A-Z]{2}-[0-9]{2}-[0-9]{7}")) {
            return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Invalid Udyam registration number.");
        }
        byte[] file = call.files.get("file");
        if (file == null || file.length == 0) {
            return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Please upload the Udyam certificate.");
        }
        String text = new String(file, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF")) {
            return StartJobEndpoints.error(StartJobEndpoints.FAILED, "Only a PDF certificate can be read.");
        }
        if (!text.toUpperCase(java.util.Locale.ENGLISH).contains(number)) {
            return StartJobEndpoints.error(StartJobEndpoints.FAILED,
                    "The Udyam number does not match the uploaded certificate.");
        }
        String path = call.field("udyamUploadPath");
        String name = path.substring(path.lastIndexOf('/') + 1);
        of(call.state).certificates.put(agent.agentId, new Certificate(number, name, file.length));
        JSONObject d = new JSONObject();
        d.put("documentNumber", number);
        d.put("documentType", call.field("documentType"));
        return StartJobEndpoints.ok("Udyam certificate uploaded successfully.", d);
    }
}
