/*
 * Lets JavaScript in a WebView send HTTP GET and POST requests through OkHttp and get the result
 * back as a JSON string. Each call parses a JSON options string (headers, formBody or jsonBody,
 * requestTimeout), builds a request and a fresh client with redirects off and one timeout for
 * every phase, and runs it synchronously. Success yields the Base64 body, the headers and
 * statusCode. Any exception is mapped to an ErrorKind and returned as an error object instead. The
 * inner interceptor and event listener append timing lines to a log file through writeLog, which
 * does each write on a new thread.
 */
package app.net;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.FormBody;
import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpBridge {

    /**
     * Appends a timestamped line to <tmpdir>/<name>_KLOG.txt on a new thread, so the caller never
     * waits on disk I/O. Every call has its own thread, so lines from calls made close together
     * may land out of call order. Any failure is only printed.
     */
    public static void writeLog(final String name, final String log) {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Gets the Path to the app's private temporary directory
                    String dir = System.getProperty("java.io.tmpdir") + "/"+name+"_KLOG.txt";
                    File f = new File(dir);
                    if (!f.exists())
                        f.createNewFile();
                    // The true flag opens the file in append mode, so entries from earlier calls
                    // are kept and the file keeps growing.
                    Writer w = new FileWriter(f, true);
                    Date dt = new Date(System.currentTimeMillis());
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
                    w.append("\n" + dateFormat.format(dt) + " : " + log);
                    w.flush();
                    w.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        t.start();
    }

    /**
     * Reads requestTimeout in milliseconds and falls back to 30000 when the key is absent or its
     * value cannot be read as an int. For example, {"requestTimeout":5000} gives 5000 while
     * {"requestTimeout":"abc"} gives 30000. post and get call this once for each of the four
     * timeouts.
     */
    public final int getRequestTimeout(JSONObject json) {
        // Default timeout in milliseconds
        int timeout = 30000;
        if (json.has("requestTimeout")) {
            try {
                timeout = json.getInt("requestTimeout");
            } catch (JSONException e) {
                timeout = 30000;
            }
        }
        return timeout;
    }

    /**
     * Maps failure kinds to the numeric code placed in an error response. The code also stands in
     * for the HTTP status when no response was received. Several kinds share 408, so the code
     * alone does not identify the kind.
     */
    public enum ErrorKind {
        NONE(512, "Something went wrong please retry"),
        SUCCESS(200, "Success"),
        ERROR(201, "Api Error"),
        SESSION_OUT(401, "Session time out"),
        NO_INTERNET(516, "No internet connection"),
        SSL_HANDSHAKE(515, "SSL issue"),
        SOCKET_TIME_OUT(514, "Timed out please retry"),
        CONNECTION_TIME_OUT(408, "Connection timeout retry again"),
        CONNECTION_REFUSED(408, "Connection refused please retry"),
        UNEXPECTED_END_OF_STREAM(408, "Something went wrong please retry"),
        PARSING_ERROR(513, "Data parsing error"),
        URL_NOT_FOUND(404, "URL not valid");

        public final int code;

        ErrorKind(int code, String defaultMsg) {
            this.code = code;
        }
    }

    /**
     * The order of checks matters. UnknownHostException, SocketTimeoutException,
     * ConnectTimeoutException and SSLHandshakeException are all IOException subclasses, so they
     * must be tested before the general IOException branch or they would all become
     * CONNECTION_TIME_OUT. Anything not matched, such as a runtime exception, yields NONE with
     * code 512.
     */
    public final ErrorKind toErrorKind(Throwable error) {
        ErrorKind kind = ErrorKind.NONE;

        if (error instanceof UnknownHostException) {
            kind = ErrorKind.NO_INTERNET;
        } else if (error instanceof SocketTimeoutException) {
            kind = ErrorKind.SOCKET_TIME_OUT;
        } else if (error instanceof ConnectTimeoutException) {
            kind = ErrorKind.CONNECTION_TIME_OUT;
        } else if (error instanceof SSLHandshakeException) {
            kind = ErrorKind.SSL_HANDSHAKE;
        } else if (error instanceof IOException) {
            kind = ErrorKind.CONNECTION_TIME_OUT;
        } else if (error instanceof JSONException) {
            kind = ErrorKind.PARSING_ERROR;
        }

        return kind;
    }

    /**
     * Copies every key of the JSON object into an OkHttp header. getString turns non-string values
     * into text, so {"X-Count":3} becomes the header X-Count: 3.
     */
    public final Headers parseHeaders(JSONObject headers) throws JSONException {
        Headers.Builder builder = new Headers.Builder();


        Iterator<String> iterator = headers.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            String value = headers.getString(key);
            builder.add(key, value);
        }

        return builder.build();
    }

    /**
     * Always builds a POST. The body is chosen in this order: formBody as url-encoded fields,
     * otherwise jsonBody as a JSON string, otherwise an empty body. A payload with both keys sends
     * only the form fields.
     */
    public final Request buildRequest(String url, JSONObject json) {

        RequestBody body;
        Headers headers = null;
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        FormBody.Builder formBuilder = new FormBody.Builder();

        // If the headers object cannot be read, the failure is only printed and headers stays
        // null.
        try {
            headers = json.has("headers")
                      ? parseHeaders(json.getJSONObject("headers"))
                      : new Headers.Builder().build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (json.has("formBody")) {
            try {
                JSONObject data = json.getJSONObject("formBody");
                Iterator<String> iterator = data.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    // Each field is added in its own try, so one unreadable value is skipped while
                    // the rest are still sent.
                    try {
                        formBuilder.add(key, data.getString(key));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            body = formBuilder.build();
            return new Request.Builder().url(url).headers(headers).post(body).build();
        } else if (json.has("jsonBody")) {
            try {
                // If jsonBody is not an object, getJSONObject throws and the catch below sends an
                // empty body instead.
                JSONObject data = json.getJSONObject("jsonBody");
                body = RequestBody.create(data.toString(), JSON);
                return new Request.Builder().url(url).headers(headers).post(body).build();
            } catch (Exception e) {
                body = RequestBody.create(null, new byte[0]);
                return new Request.Builder().url(url).headers(headers).post(body).build();
            }
        } else {
            // OkHttp requires a body for POST, so an empty one with no content type is sent rather
            // than none.
            body = RequestBody.create(null, new byte[0]);
            return new Request.Builder().url(url).headers(headers).post(body).build();
        }
    }

    /**
     * Builds a JSON object holding the Base64 response body and the response headers.
     *
     * @param response the HTTP response
     */
    public final JSONObject responseToJson(Response response) throws IOException, JSONException {
        // body.bytes() reads the whole body into memory and consumes it, so it can be read only
        // once. Any read or JSON failure propagates to the caller, which lets get report it
        // through its catch block.
        JSONObject base = new JSONObject();
        ResponseBody body = response.body();
        if (body != null) {
            // NO_WRAP keeps the Base64 text on a single line with no line breaks.
            base.put("body", new String(
                    android.util.Base64.encode(
                            body.bytes(),
                            android.util.Base64.NO_WRAP)));
        }

        Headers headers = response.headers();
        JSONObject headersObject = new JSONObject();
        Map<String, List<String>> m = headers.toMultimap();
        for (String h : headers.names()) {
            headersObject.put(h, TextUtils.join("|", m.get(h)));
        }

        base.putOpt("headers", headersObject);
        return base;
    }

    /**
     * Builds a JSON object holding the Base64 response body and the response headers,
     * ignoring failures while reading either part.
     *
     * @param response the HTTP response
     */
    public final JSONObject responseToJsonPost(Response response) {
        // Gives the same output shape as responseToJson, but every step is caught and only
        // printed, so the result may be partial. If reading the body fails it holds only headers,
        // and if everything fails it is an empty object that post still fills with statusCode.
        JSONObject base = new JSONObject();
        ResponseBody body = response.body();

        if (body != null) {

            try {
                String encodedBody = new String(
                        Base64.encode(
                                body.bytes(),
                                android.util.Base64.NO_WRAP));
                try {
                    base.put("body", encodedBody);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            if (response.headers() != null) {
                Headers headers = response.headers();
                JSONObject headersObject = new JSONObject();
                Map<String, List<String>> m = headers.toMultimap();
                for (String h : headers.names()) {
                    String value = TextUtils.join("|", m.get(h));
                    try {
                        headersObject.put(h, value);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                base.putOpt("headers", headersObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Log message is built but not emitted
        new StringBuilder().append("responseToJsonPost: ").append(base);
        return base;
    }

    /**
     * return JSON error object
     *
     * @param errorKind Error enum value
     * @param message   Any error message
     * @param status    HTTP status code
     */
    public final JSONObject buildErrorResponse(ErrorKind errorKind, String message, int status) {
        // A status of -1 means no HTTP response was received, so the kind's own code becomes
        // statusCode. For example, an UnknownHostException before any response gives
        // {"statusCode":516,"error":{"message":...,"code":516}}. If message is null, put leaves
        // that key out. A JSONException is swallowed, leaving whatever was already added.
        JSONObject base = new JSONObject();

        JSONObject errorObject = new JSONObject();
        try {
            errorObject.put("message", message);
            errorObject.put("code", errorKind.code);

            int statusCode = status == -1 ? errorKind.code : status;
            base.put("statusCode", statusCode);
            base.put("error", errorObject);
        } catch (JSONException e) {

        }

        return base;
    }

    @JavascriptInterface
    public void customAjax(String url, String data) {

        throw null;
    }

    /**
     * JavaScript interface methods run on a WebView background thread, so the blocking execute
     * does not stall the UI thread. The page's script still waits for the returned string.
     */
    @JavascriptInterface
    public String post(String url, String data) {
        String methodName = new Throwable().getStackTrace()[0].getMethodName();
        // Stays -1 unless execute returned. If a later step such as put throws, the error response
        // carries the real HTTP status, for example 200 with a PARSING_ERROR code.
        final int[] code = {-1};
        // Log message is built but not emitted
        new StringBuilder().append("POST : Url :").append(url);
        try {
            // data must be a JSON object string. Otherwise the JSONException makes the reply a
            // PARSING_ERROR with statusCode 513.
            final JSONObject jsonData = new JSONObject(data);
            Request request = buildRequest(url, jsonData);
            // A new client is built per call, so no connection pool is shared between calls.
            // Redirects are off, so a 3xx response comes back to the page with its own headers
            // instead of being followed.
            OkHttpClient client = new OkHttpClient.Builder()
                    .followRedirects(false)
                    .followSslRedirects(false)
                    .addNetworkInterceptor(new LoggingInterceptor())
                    .eventListener(new CallTimingListener(url))
                    .connectTimeout(getRequestTimeout(jsonData), TimeUnit.MILLISECONDS)
                    .writeTimeout(getRequestTimeout(jsonData), TimeUnit.MILLISECONDS)
                    .readTimeout(getRequestTimeout(jsonData), TimeUnit.MILLISECONDS)
                    .callTimeout(getRequestTimeout(jsonData), TimeUnit.MILLISECONDS)
                    .build();

            Call call = client.newCall(request);
            Response response = call.execute();
            code[0] = response.code();
            // The lenient converter is used here, so a failure reading the body still returns a
            // success-shaped object.
            JSONObject responseJson = responseToJsonPost(response);
            responseJson.put("statusCode", response.code());
            return responseJson.toString();
        } catch (Exception e) {
            ErrorKind kind = toErrorKind(e);
            HttpBridge.writeLog("response_log", String.format("Exception for :%s is %s", url, e.getMessage()));
            new StringBuilder().append("Error : ").append(e.getMessage()).append(" Status :")
                    .append(kind.name()).append(" Http status :").append(code[0]);
            return buildErrorResponse(kind, e.getMessage(), code[0]).toString();
        }
    }

    @JavascriptInterface
    public String get(String url, String data) {
        // Log message is built but not emitted
        new StringBuilder().append("Get : Url :").append(url);
        final int[] code = {-1};
        try {
            // Invalid JSON in data throws here, before any request is made, so the reply has
            // statusCode 513.
            JSONObject jsonData = new JSONObject(data);
            Headers headers = jsonData.has("headers")
                    ? parseHeaders(jsonData.getJSONObject("headers"))
                    : new Headers.Builder().build();
            Request request = new Request.Builder()
                    .url(url)
                    .headers(headers)
                    .build();
            OkHttpClient client = new OkHttpClient.Builder()
                    .followRedirects(false)
                    .followSslRedirects(false)
                    .addNetworkInterceptor(new LoggingInterceptor())
                    .eventListener(new CallTimingListener(url))
                    .connectTimeout(getRequestTimeout(jsonData), TimeUnit.MILLISECONDS)
                    .writeTimeout(getRequestTimeout(jsonData), TimeUnit.MILLISECONDS)
                    .readTimeout(getRequestTimeout(jsonData), TimeUnit.MILLISECONDS)
                    .callTimeout(getRequestTimeout(jsonData), TimeUnit.MILLISECONDS)
                    .build();
            Call call = client.newCall(request);
            Response response = call.execute();
            code[0] = response.code();
            JSONObject responseJson = responseToJson(response);
            responseJson.put("statusCode", response.code());
            return responseJson.toString();
        } catch (Exception e) {
            ErrorKind kind = toErrorKind(e);
            writeLog("response_log", String.format("Exception for :%s is %s", url, e.getMessage()));
            new StringBuilder().append("Error : ").append(e.getMessage()).append(" Status :")
                    .append(kind.name()).append(" Http status :").append(code[0]);
            return buildErrorResponse(kind, e.getMessage(), code[0]).toString();
        }
    }

    @JavascriptInterface
    public int androidVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Installed as a network interceptor, so it wraps each network exchange. It logs the time in
     * milliseconds from just before proceed until proceed returns with the response headers, so
     * reading the body is not counted. For t2 - t1 = 1,234,500,000 ns it logs 1234.5ms.
     */
    public class LoggingInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            long t1 = System.nanoTime();
            String.format("Request %s on %s%n%s",
                    request.url(), chain.connection(), request.headers());

            Response response = chain.proceed(request);

            long t2 = System.nanoTime();
            writeLog("response_log", String.format("Response for %s in %.1fms", response.request().url(), (t2 - t1) / 1e6d));
            String.format("Response for %s in %.1fms%n%s",
                    response.request().url(), (t2 - t1) / 1e6d, response.headers());
            return response;
        }
    }

    /**
     * A new listener is created for each call, and its constructor logs the URL. startNanos is set
     * at callStart, which OkHttp reports first, and every later event logs the seconds elapsed
     * since then.
     */
    public class CallTimingListener extends EventListener {

        public long startNanos;

        public CallTimingListener(String url) {
            writeLog("response_log", url);
        }

        /**
         * Writes to both the log file and standard output. For an event 250,000,000 ns after
         * callStart it writes "0.250 dnsEnd".
         */
        public final void logEvent(String name) {
            long nowNanos = System.nanoTime();
            if (name.equals("callStart")) {
                startNanos = nowNanos;
            }
            long elapsedNanos = nowNanos - startNanos;
            writeLog("response_log", String.format("%.3f %s", elapsedNanos / 1000000000d, name));
            System.out.printf("%.3f %s%n", elapsedNanos / 1000000000d, name);
        }

        @Override
        public void callStart(Call call) {
            logEvent("callStart");
        }

        @Override
        public void dnsStart(Call call, String domainName) {
            logEvent("dnsStart");
        }

        @Override
        public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
            logEvent("dnsEnd");
        }

        @Override
        public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
            logEvent("connectStart");

        }

        @Override
        public void secureConnectStart(Call call) {
            logEvent("secureConnectStart");
        }

        @Override
        public void secureConnectEnd(Call call, Handshake handshake) {
            logEvent("secureConnectEnd");
        }

        @Override
        public void connectEnd(
                Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
            logEvent("connectEnd");
        }

        @Override
        public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
            logEvent("connectFailed");
        }

        @Override
        public void connectionAcquired(Call call, Connection connection) {
            logEvent("connectionAcquired");
        }

        @Override
        public void connectionReleased(Call call, Connection connection) {
            logEvent("connectionReleased");
        }

        @Override
        public void proxySelectStart(Call call, HttpUrl url) {
            logEvent("proxySelectStart");
        }

        @Override
        public void proxySelectEnd(Call call, HttpUrl url, List<Proxy> proxies) {
            logEvent("proxySelectEnd");
        }

        @Override
        public void requestHeadersStart(Call call) {
            logEvent("requestHeadersStart");
        }

        @Override
        public void requestHeadersEnd(Call call, Request request) {
            logEvent("requestHeadersEnd");
        }

        @Override
        public void requestBodyStart(Call call) {
            logEvent("requestBodyStart");
        }

        @Override
        public void requestBodyEnd(Call call, long byteCount) {
            logEvent("requestBodyEnd");

        }

        @Override
        public void requestFailed(Call call, IOException ioe) {
            logEvent("requestFailed");
        }

        @Override
        public void responseHeadersStart(Call call) {
            logEvent("responseHeadersStart");
        }

        @Override
        public void responseHeadersEnd(Call call, Response response) {
            logEvent("responseHeadersEnd");
        }

        @Override
        public void responseBodyStart(Call call) {
            logEvent("responseBodyStart");
        }

        @Override
        public void responseBodyEnd(Call call, long byteCount) {
            logEvent("responseBodyEnd");
        }

        @Override
        public void responseFailed(Call call, IOException ioe) {
            // Failure events add the exception message to the event name, so the log shows the
            // cause.
            logEvent("responseFailed  Eception :" + ioe.getMessage());
        }

        @Override
        public void callEnd(Call call) {
            logEvent("callEnd");
        }

        @Override
        public void callFailed(Call call, IOException ioe) {
            logEvent("callFailed  Eception :" + ioe.getMessage());
        }

    }
}
