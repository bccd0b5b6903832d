package com.ralvario.finosdk.network;

import com.ralvario.finosdk.logging.AppLogger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Posts a JSON body and returns the reply body, or null when the server cannot be reached. Runs
 * on the caller's thread: the controllers call it from doInBackground.
 *
 * The controllers name the partner server's hosts in their URLs. setBaseUrl("http://host:port")
 * sends every request to that scheme, host and port instead, with the URL's path and query kept
 * (so a run can use a local stand-in of the server); null, the default, keeps the URLs as given.
 */
public class HttpClient {

    private static final int TIMEOUT_MS = 60000;

    private static volatile String baseUrl;

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    static String resolve(String url) throws IOException {
        String base = baseUrl;
        if (base == null) {
            return url;
        }
        URL given = new URL(url);
        String file = given.getFile();
        return (base.endsWith("/") ? base.substring(0, base.length() - 1) : base) + file;
    }

    public static String post(String url, byte[] body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(resolve(url)).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setRequestProperty("Accept", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in == null) {
                return null;
            }
            try (InputStream stream = in) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                int read;
                while ((read = stream.read(chunk)) != -1) {
                    buffer.write(chunk, 0, read);
                }
                return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
            }
        } catch (IOException | RuntimeException e) {
            AppLogger.log("HttpClient", "post " + url + " failed: " + e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
