// Stands in for the app's backend (HTTP API and realtime socket), which can't be had: a small
// in-memory server on 127.0.0.1. See Api (the endpoints), Store (the state), PushServer (the
// socket).
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * The stub server: HTTP on one port, the socket on another, both on 127.0.0.1.
 * <p>
 * Start it with {@code java -cp ... server.StubServer [httpPort [socketPort]]} (0 picks a free
 * port; the defaults are 8710 and 8711), or in-process with {@link #start(int, int)}, which also
 * sets the system property "zebra.server.url" that app.config5.DomainConfigService reads.
 * <p>
 * Tests drive it through the static methods ({@link #push}, {@link #smsCode}, {@link #payOrder})
 * or over HTTP: {@code POST /stub/push {"uid":..,"action":..,"data":..}},
 * {@code GET /stub/sms?phone=..}. No HTTP route pays an order: only a test's own call does.
 */
public final class StubServer {

    public static final String HOST = "127.0.0.1";
    public static final int DEFAULT_HTTP_PORT = 8710;
    public static final int DEFAULT_SOCKET_PORT = 8711;

    static final Gson GSON = new Gson();

    private static HttpServer http;
    private static PushServer socket;
    private static Store store;
    private static Api api;

    private StubServer() {
    }

    /**
     * Starts both servers (0 for a free port) unless they run already, and returns their ports:
     * {httpPort, socketPort}.
     */
    public static synchronized int[] start(int httpPort, int socketPort) throws IOException {
        if (http == null) {
            store = new Store();
            socket = new PushServer(store);
            int boundSocket = socket.start(HOST, socketPort);
            http = HttpServer.create(new InetSocketAddress(InetAddress.getByName(HOST), httpPort), 64);
            store.baseUrl = "http://" + HOST + ":" + http.getAddress().getPort() + "/";
            store.socketPort = boundSocket;
            api = new Api(store, socket);
            http.createContext("/", StubServer::handle);
            http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server-http");
                t.setDaemon(true);
                return t;
            }));
            http.start();
            System.setProperty("zebra.server.url", store.baseUrl);
            log("listening: " + store.baseUrl + " socket " + HOST + ":" + boundSocket);
        }
        return new int[]{http.getAddress().getPort(), store.socketPort};
    }

    /** Starts on the default ports. */
    public static int[] start() throws IOException {
        return start(DEFAULT_HTTP_PORT, DEFAULT_SOCKET_PORT);
    }

    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
            socket.stop();
            http = null;
            System.clearProperty("zebra.server.url");
        }
    }

    /** The base URL the app is pointed at, e.g. http://127.0.0.1:8710/. */
    public static String baseUrl() {
        return store.baseUrl;
    }

    public static Store store() {
        return store;
    }

    /**
     * Pushes a datagram {"action": action, "data": data} to the user: over the socket when the
     * user is connected, and kept for api/service/heart/beat until acknowledged.
     */
    public static void push(long uid, String action, Object data) {
        synchronized (store) {
            socket.push(uid, action, data);
        }
    }

    /** Ends the user's socket session (code 100004), as a ban or an account cancel does. */
    public static void kick(long uid) {
        synchronized (store) {
            socket.kick(uid);
        }
    }

    /** Drops the user's socket link (the client sees it go down). */
    public static void drop(long uid) {
        synchronized (store) {
            socket.drop(uid);
        }
    }

    /** The last SMS code the server sent to this phone, or null. */
    public static String smsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    /** Marks a recharge order paid: credits its coins and pushes change_balance. */
    public static boolean payOrder(String orderId) {
        synchronized (store) {
            return api.payOrder(orderId);
        }
    }

    public static void main(String[] args) throws Exception {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_HTTP_PORT;
        int socketPort = args.length > 1 ? Integer.parseInt(args[1]) : DEFAULT_SOCKET_PORT;
        start(httpPort, socketPort);
        // scripts/start.sh waits for this file to learn the ports.
        String urlFile = System.getProperty("zebra.server.urlFile");
        if (urlFile != null) {
            Files.write(new File(urlFile).toPath(), store.baseUrl.getBytes(StandardCharsets.UTF_8));
        }
        Thread.currentThread().join();
    }

    static void log(String msg) {
        System.out.println("[stub-server] " + msg);
    }

    // ---- HTTP plumbing ----

    /** An error answer: the envelope with this code and msg. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One uploaded part of a multipart request. */
    static final class Part {
        String name;
        String fileName;
        String contentType;
        byte[] bytes;
    }

    /** A parsed request: query and form parameters, JSON body, multipart parts, headers. */
    static final class Req {
        String method;
        String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, String> pathParams = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        JsonElement json;
        final Map<String, Part> parts = new LinkedHashMap<>();
        Headers headers;
        byte[] raw;

        /** A parameter by the first of the names found in path, query/form or JSON body. */
        String str(String... names) {
            for (String n : names) {
                if (pathParams.containsKey(n)) return pathParams.get(n);
                if (params.containsKey(n)) return params.get(n);
                JsonElement e = body.get(n);
                if (e != null && !e.isJsonNull()) {
                    return e.isJsonPrimitive() ? e.getAsString() : e.toString();
                }
            }
            return null;
        }

        long lng(long def, String... names) {
            String v = str(names);
            if (v == null || v.isEmpty()) return def;
            try {
                return (long) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        int integer(int def, String... names) {
            return (int) lng(def, names);
        }

        boolean bool(String... names) {
            String v = str(names);
            return "true".equalsIgnoreCase(v) || "1".equals(v);
        }

        String header(String name) {
            return headers.getFirst(name);
        }

        /** The first uploaded file part. */
        Part file() {
            for (Part p : parts.values()) {
                if (p.bytes != null && p.fileName != null) return p;
            }
            return parts.isEmpty() ? null : parts.values().iterator().next();
        }
    }

    static final java.util.Set<String> H5_PAGES = java.util.Set.of("agreement", "policy", "recharge", "cancellation", "member", "h5/");

    static void handle(HttpExchange ex) throws IOException {
        Object answer;
        int status = 200;
        String contentType = "application/json; charset=utf-8";
        byte[] out;
        try {
            Req req = parse(ex);
            if (req.path.startsWith("files/")) {
                Store.Upload file = store.uploads.get(req.path.substring("files/".length()));
                if (file == null) {
                    status = 404;
                    out = new byte[0];
                } else {
                    contentType = file.contentType;
                    out = file.bytes;
                }
                send(ex, status, contentType, out);
                return;
            }
            if ("PUT".equals(req.method)) {
                // An object the OSS client puts at the endpoint of the oss/sts answer (bucket/key).
                Store.Upload up = new Store.Upload();
                up.bytes = req.raw;
                up.contentType = req.headers.getFirst("Content-Type") == null ? "application/octet-stream" : req.headers.getFirst("Content-Type");
                synchronized (store) {
                    store.uploads.put(req.path, up);
                }
                ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(req.raw)) + "\"");
                send(ex, status, "application/xml", new byte[0]);
                return;
            }
            if (req.path.startsWith("sys/") && req.path.endsWith(".png")) {
                // the server's own pictures (banners, icons, default portraits): plain solid squares
                send(ex, status, "image/png", solidPng(req.path));
                return;
            }
            if (H5_PAGES.contains(req.path)) {
                // the fixed H5 pages (app.media.WebUrls) under the config's h5Domain
                send(ex, status, "text/html; charset=utf-8", ("<html><head><title>" + req.path
                        + "</title></head><body>" + req.path + "</body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            synchronized (store) {
                answer = api.dispatch(req);
            }
            if (answer == Api.NOT_FOUND) {
                status = 404;
                answer = envelope(404, "no such endpoint: " + req.path, null);
            }
        } catch (ApiError e) {
            answer = envelope(e.code, e.getMessage(), null);
        } catch (NumberFormatException e) {
            answer = envelope(10001, "参数错误", null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = envelope(500, "server error: " + e, null);
        }
        out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        send(ex, status, contentType, out);
    }

    /** A 24x24 PNG of one solid colour, picked from the name so that the pictures differ. */
    static byte[] solidPng(String name) throws IOException {
        BufferedImage image = new BufferedImage(24, 24, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x808080 | name.hashCode() & 0x7F7F7F;
        for (int y = 0; y < 24; y++) for (int x = 0; x < 24; x++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    static Map<String, Object> envelope(int code, String msg, Object result) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        if (result != null) m.put("result", result);
        return m;
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.method = ex.getRequestMethod();
        req.headers = ex.getRequestHeaders();
        String path = ex.getRequestURI().getPath();
        while (path.startsWith("/")) path = path.substring(1);
        req.path = path;
        parseForm(ex.getRequestURI().getRawQuery(), req.params);
        byte[] body = readAll(ex.getRequestBody());
        req.raw = body;
        String type = req.headers.getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (body.length > 0) {
            if (type.startsWith("multipart/")) {
                parseMultipart(body, type, req);
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), req.params);
            } else {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{") || text.startsWith("[")) {
                    req.json = JsonParser.parseString(text);
                    if (req.json.isJsonObject()) req.body = req.json.getAsJsonObject();
                }
            }
        }
        return req;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart/form-data body at its boundary; text parts become parameters too. */
    private static void parseMultipart(byte[] body, String type, Req req) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = type.substring(b + "boundary=".length()).replace("\"", "");
        int semi = boundary.indexOf(';');
        if (semi >= 0) boundary = boundary.substring(0, semi);
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headerEnd < 0 || next < 0) break;
            Part part = new Part();
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    part.name = attr(line, "name");
                    part.fileName = attr(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            part.bytes = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            String key = part.name == null ? "part" + req.parts.size() : part.name;
            req.parts.put(key, part);
            if (part.fileName == null && part.name != null) {
                req.params.put(part.name, new String(part.bytes, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String header, String name) {
        String key = name + "=\"";
        int i = header.indexOf("; " + key);
        if (i < 0) return null;
        i += 2 + key.length();
        int end = header.indexOf('"', i);
        return end < 0 ? null : header.substring(i, end);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) bos.write(buf, 0, n);
        return bos.toByteArray();
    }

    /** For handlers: a list parameter of numbers from the JSON body (array field or list). */
    static List<Long> longs(JsonElement e) {
        List<Long> out = new java.util.ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (x.isJsonPrimitive()) {
                    try {
                        out.add(x.getAsLong());
                    } catch (NumberFormatException ignored) {
                        // not a number
                    }
                }
            }
        }
        return out;
    }
}
