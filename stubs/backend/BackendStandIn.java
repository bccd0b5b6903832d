/*
 * Stand-in for the app's servers (BuildConfig.HOST and BuildConfig.HOST_MVP, and the outside web
 * APIs the jobs call). Not the real backend: a small HTTP server on 127.0.0.1 (JDK
 * com.sun.net.httpserver) that keeps its state in memory (BackendState) and computes each answer
 * from the request. It speaks the app's protocol with the app's own crypto classes:
 *  - getconfig (GET, header devicePublicKey): {"encKey": RSA(device key, k), "data": AES(config, k)},
 *    read by KeyUtils; the config carries the server public keys (DATA for HOST, data for MVP).
 *  - every other call (POST, VolleyJsonRequest): body AES(envelope, token), header encKey =
 *    RSA(server key, token), encKey2 = AES(device public key, token). The answer JSON echoes
 *    REQUEST_ID and goes back AES-encrypted under a fresh key, sent RSA-encrypted with the device
 *    key in the encKey response header; endpoints registered as plain answer in clear JSON
 *    (VolleyJsonRequestRequest11).
 * The app reaches it through the system properties URLProvider.PROPERTY_HOST / PROPERTY_HOST_MVP /
 * PROPERTY_HOST_GOOGLE ("aeps.host", "aeps.host.mvp", "aeps.host.google"; see useForApp()). Each later
 * part adds its endpoints in a class of
 * its own, registered (register / registerPlain) from the static block below.
 */
package backend;

import aldavia.easypay.com.aepsandroid.common.EncryptionHelperVolley;
import aldavia.easypay.com.aepsandroid.common.RSAEncryptionUtils;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;

public final class BackendStandIn {

    /** One endpoint: computes the answer (without REQUEST_ID) from the decrypted call. */
    public interface Endpoint {
        JSONObject handle(Call call) throws JSONException;
    }

    /** A decrypted request: endpoint path, envelope HEADER and DATA (empty objects when absent). */
    public static final class Call {
        public final String path;
        public final JSONObject header;
        public final JSONObject data;
        public final BackendState state;
        /** Uploaded files of a clear (Retrofit) multipart call, by part name. */
        public final Map<String, byte[]> files = new ConcurrentHashMap<>();

        Call(String path, JSONObject header, JSONObject data, BackendState state) {
            this.path = path;
            this.header = header;
            this.data = data;
            this.state = state;
        }

        /** First non-empty value among DATA keys, then HEADER keys. */
        public String field(String... keys) {
            for (String key : keys) {
                String value = data.optString(key, "");
                if (value.isEmpty()) value = header.optString(key, "");
                if (!value.isEmpty() && !"null".equals(value)) return value.trim();
            }
            return "";
        }
    }

    /** Cipher of the config ("algo") and of the whole protocol. */
    public static final String ALGO = "AES";
    private static final String RSA = "RSA/ECB/PKCS1Padding";
    private static final String CONFIG_PATH = "getconfig";

    private static final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    private static final Set<String> plainAnswers = new HashSet<>();
    private static final SecureRandom random = new SecureRandom();

    private static HttpServer server;
    private static BackendState state;
    private static KeyPair hostKeys;
    private static KeyPair mvpKeys;

    static {
        StartJobEndpoints.registerAll();
        RegistrationEndpoints.registerAll();
        BillsEndpoints.registerAll();
        AepsEndpoints.registerAll();
        DmtEndpoints.registerAll();
        AccountEndpoints.registerAll();
        LoanEndpoints.registerAll();
        PartnerEndpoints.registerAll();
    }

    private BackendStandIn() {
    }

    /** Adds (or replaces) the handler of an endpoint path as URLGenerator names it. */
    public static void register(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** Marks an endpoint whose caller reads a clear JSON answer (requestForMVP needHashKeyOnly). */
    public static synchronized void registerPlain(String path, Endpoint endpoint) {
        plainAnswers.add(path);
        endpoints.put(path, endpoint);
    }

    /** Starts on 127.0.0.1 (port 0: any free port) with fresh state and keys; returns the port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            hostKeys = generator.generateKeyPair();
            mvpKeys = generator.generateKeyPair();
        } catch (Exception e) {
            throw new IOException("no RSA", e);
        }
        state = new BackendState();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", BackendStandIn::serve);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        return server.getAddress().getPort();
    }

    /** URLProvider.PROPERTY_HOST / PROPERTY_HOST_MVP: the settings the app reads its hosts from. */
    public static final String PROPERTY_HOST = "aeps.host";
    public static final String PROPERTY_HOST_MVP = "aeps.host.mvp";
    public static final String PROPERTY_HOST_GOOGLE = "aeps.host.google";

    /** Starts it and points the app's hosts at it through URLProvider's system properties. */
    public static synchronized String useForApp() throws IOException {
        start(0);
        // Each Robolectric test is a new app process, but statics outlive it: the app's process-wide
        // Volley queue would still deliver to the previous test's main looper.
        try {
            java.lang.reflect.Field queue = Class.forName("aldavia.easypay.com.aepsandroid.network.VolleyRequestQueue")
                    .getDeclaredField("mInstance");
            queue.setAccessible(true);
            queue.set(null, null);
        } catch (ReflectiveOperationException ignored) {
        }
        String base = baseUrl();
        System.setProperty(PROPERTY_HOST, base);
        System.setProperty(PROPERTY_HOST_MVP, base);
        System.setProperty(PROPERTY_HOST_GOOGLE, base);
        System.setProperty(aldavia.easypay.com.aepsandroid.common.URLProvider.PROPERTY_HOST_QUALETRO, base);
        com.ralvario.finosdk.network.HttpClient.setBaseUrl(base);
        System.setProperty(aldavia.easypay.com.aepsandroid.activities.FingpayNewOnboardingActivity.ONBOARDING_HOST_PROPERTY, base);
        com.dalveVan.fundtransfer.api.RetrofitInstance.BASE_URL = base;
        return base;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            com.ralvario.finosdk.network.HttpClient.setBaseUrl(null);
            System.clearProperty(PROPERTY_HOST_GOOGLE);
        }
    }

    public static synchronized String baseUrl() {
        if (server == null) throw new IllegalStateException("stand-in not started");
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The in-memory data (agents, OTPs, balances ...): tests read and seed it here. */
    public static synchronized BackendState state() {
        return state;
    }

    // ---- HTTP ----

    private static void serve(HttpExchange exchange) throws IOException {
        try {
            String raw = exchange.getRequestURI().getPath();
            if (raw.contains("/static/") && raw.endsWith(".html")) {
                answer(exchange, 200, "text/html", bytes(Placeholders.page(raw)), null);
                return;
            }
            if (raw.contains("/static/")) {
                answer(exchange, 200, "image/png", Placeholders.png(raw), null);
                return;
            }
            String path = route(raw);
            if (CONFIG_PATH.equals(path)) {
                config(exchange);
            } else if (path == null) {
                answer(exchange, 404, "text/plain", bytes("no endpoint " + raw), null);
            } else {
                call(exchange, path);
            }
        } catch (Exception e) {
            answer(exchange, 500, "text/plain", bytes(String.valueOf(e)), null);
        } finally {
            exchange.close();
        }
    }

    /** URL path -> endpoint: drops leading segments (context, mobileapp/, common/) until one is known. */
    static String route(String urlPath) {
        String path = urlPath.startsWith("/") ? urlPath.substring(1) : urlPath;
        while (true) {
            if (CONFIG_PATH.equals(path) || endpoints.containsKey(path)) return path;
            int slash = path.indexOf('/');
            if (slash < 0) return null;
            path = path.substring(slash + 1);
        }
    }

    private static void config(HttpExchange exchange) throws Exception {
        String device = exchange.getRequestHeaders().getFirst("devicePublicKey");
        PublicKey deviceKey = RSAEncryptionUtils.getInstance().stringToPublicKey(device);
        if (deviceKey == null) {
            answer(exchange, 400, "text/plain", bytes("devicePublicKey missing"), null);
            return;
        }
        JSONObject config = state.config(publicKeyText(hostKeys), publicKeyText(mvpKeys), ALGO);
        String key = freshKey();
        JSONObject envelope = new JSONObject();
        envelope.put("encKey", RSAEncryptionUtils.getInstance().encryptWithPublic(deviceKey, key));
        envelope.put("data", EncryptionHelperVolley.encrypt(config.toString(), key, ALGO));
        answer(exchange, 200, "application/json", bytes(envelope.toString()), null);
    }

    private static void call(HttpExchange exchange, String path) throws Exception {
        String encKey = exchange.getRequestHeaders().getFirst("encKey");
        if (encKey == null) {
            clearCall(exchange, path);
            return;
        }
        String token = decryptToken(encKey);
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8).trim();
        String clear = body.isEmpty() ? "{}" : EncryptionHelperVolley.decrypt(body, token, ALGO);
        String devicePem = EncryptionHelperVolley.decrypt(exchange.getRequestHeaders().getFirst("encKey2"), token, ALGO);
        if (token == null || clear == null) {
            answer(exchange, 400, "text/plain", bytes("request can't be decrypted"), null);
            return;
        }
        JSONObject envelope = new JSONObject(clear);
        JSONObject header = envelope.optJSONObject("HEADER");
        JSONObject data = envelope.optJSONObject("DATA");
        Call request = new Call(path, header == null ? new JSONObject() : header,
                data == null ? new JSONObject() : data, state);
        JSONObject reply;
        synchronized (state) {
            reply = endpoints.get(path).handle(request);
        }
        reply.put("REQUEST_ID", request.header.opt("REQUEST_ID"));
        if (request.header.has("UDID")) reply.put("UDID", request.header.opt("UDID"));
        if (plainAnswers.contains(path)) {
            answer(exchange, 200, "application/json", bytes(reply.toString()), null);
            return;
        }
        PublicKey deviceKey = RSAEncryptionUtils.getInstance().stringToPublicKey(devicePem);
        if (deviceKey == null) {
            answer(exchange, 400, "text/plain", bytes("encKey2 missing"), null);
            return;
        }
        String key = freshKey();
        String bodyKey = state.unreadableAnswers.contains(path) ? freshKey() : key;
        answer(exchange, 200, "application/json", bytes(EncryptionHelperVolley.encrypt(reply.toString(), bodyKey, ALGO)),
                RSAEncryptionUtils.getInstance().encryptWithPublic(deviceKey, key));
    }

    /**
     * A Retrofit call (RestApi): clear JSON, multipart form or GET query in, clear JSON out. Text parts
     * and query parameters fill DATA (a part holding a HEADER/DATA envelope fills both); file parts go
     * to Call.files; an Authorization header goes to HEADER.
     */
    private static void clearCall(HttpExchange exchange, String path) throws Exception {
        byte[] body = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Call request = new Call(path, new JSONObject(), new JSONObject(), state);
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth != null) request.header.put("Authorization", auth);
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                request.data.put(java.net.URLDecoder.decode(kv[0], "UTF-8"),
                        kv.length > 1 ? java.net.URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        if (type.startsWith("multipart/")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                String content = part.substring(split + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!name.find()) continue;
                if (head.contains("filename=")) {
                    request.files.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
                } else {
                    fill(request, name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1),
                            StandardCharsets.UTF_8));
                }
            }
        } else if (body.length > 0) {
            fill(request, null, new String(body, StandardCharsets.UTF_8));
        }
        JSONObject reply;
        synchronized (state) {
            reply = endpoints.get(path).handle(request);
        }
        answer(exchange, 200, "application/json", bytes(reply.toString()), null);
    }

    /** A clear value: an envelope fills HEADER and DATA, another JSON object DATA, text its name. */
    private static void fill(Call request, String name, String value) throws JSONException {
        String text = value.trim();
        if (text.startsWith("{")) {
            JSONObject json = new JSONObject(text);
            JSONObject header = json.optJSONObject("HEADER");
            JSONObject data = json.optJSONObject("DATA");
            if (header != null || data != null) {
                copy(header, request.header);
                copy(data, request.data);
            } else {
                copy(json, request.data);
            }
        } else if (name != null) {
            request.data.put(name, text);
        }
    }

    private static void copy(JSONObject from, JSONObject to) throws JSONException {
        if (from == null) return;
        for (java.util.Iterator<String> keys = from.keys(); keys.hasNext(); ) {
            String key = keys.next();
            to.put(key, from.get(key));
        }
    }

    /** The request token, RSA-encrypted with the HOST or the MVP server key. */
    private static String decryptToken(String encKey) {
        if (encKey == null) return null;
        for (PrivateKey key : new PrivateKey[]{hostKeys.getPrivate(), mvpKeys.getPrivate()}) {
            try {
                Cipher cipher = Cipher.getInstance(RSA);
                cipher.init(Cipher.DECRYPT_MODE, key);
                return new String(cipher.doFinal(Base64.getMimeDecoder().decode(encKey)), StandardCharsets.UTF_8);
            } catch (Exception ignored) {
                // not this key
            }
        }
        return null;
    }

    private static String publicKeyText(KeyPair pair) {
        return Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());
    }

    /** 32 hex digits: a 32-byte AES key in EncryptionHelperVolley's key rule. */
    private static String freshKey() {
        byte[] raw = new byte[16];
        random.nextBytes(raw);
        StringBuilder key = new StringBuilder();
        for (byte b : raw) key.append(String.format("%02x", b));
        return key.toString();
    }

    private static void answer(HttpExchange exchange, int status, String type, byte[] body, String encKey)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        if (encKey != null) exchange.getResponseHeaders().set("encKey", encKey);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
