/*
 * Stand-in for the app's API server (the real one can't be had): a small working replacement on the
 * JDK's com.sun.net.httpserver and Gson, state in memory, bound to 127.0.0.1 only. It answers the
 * endpoints the app calls by path with the app's envelope {code, msg, data} (code 0 = success,
 * 3005 = missing or unknown token), stores uploaded objects (the OSS SDK's PUT) and serves them
 * back, and serves stored files for downloads. Outside services (SMS gateway, identity checks,
 * face / bank verification, payment, manual review) are not imitated: their outcomes come only
 * from the static methods below, which act on the server started last.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static standin.server.Api.obj;

public final class StandInServer {

    /** the bucket name the STS answer gives the OSS SDK */
    static final String BUCKET = "standin";

    private static volatile StandInServer current;

    private final HttpServer http;
    private final ExecutorService pool;
    final Store store;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Api.Handler> exact = new HashMap<>();
    private final Map<String, Api.Handler> prefixes = new LinkedHashMap<>();

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        store = new Store("http://127.0.0.1:" + http.getAddress().getPort());
        AccountApi.register(this);
        UserApi.register(this);
        MomentApi.register(this);
        ServiceApi.register(this);
        http.createContext("/", this::serve);
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "standin-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
    }

    /** Starts a fresh stand-in (empty state) on 127.0.0.1; port 0 = any free port. */
    public static synchronized StandInServer start(int port) throws IOException {
        StandInServer s = new StandInServer(port);
        current = s;
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return store.baseUrl;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        synchronized (StandInServer.class) {
            if (current == this) current = null;
        }
    }

    public static void main(String[] args) throws Exception {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    void on(String path, Api.Handler h) {
        exact.put(path, h);
    }

    /** an endpoint whose path ends in "/{id}" */
    void onPrefix(String prefix, Api.Handler h) {
        prefixes.put(prefix, h);
    }

    // ---- HTTP

    private void serve(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            if (path.startsWith("/api/")) {
                api(ex, path, query);
            } else if (path.startsWith("/__standin/")) {
                standin(ex, path, query);
            } else {
                object(ex, path);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                send(ex, 500, "text/plain; charset=UTF-8", String.valueOf(t).getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
            }
        } finally {
            ex.close();
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private void api(HttpExchange ex, String path, Map<String, String> query) throws IOException {
        byte[] raw = ex.getRequestBody().readAllBytes();
        Api.Handler h = exact.get(path);
        String tail = null;
        if (h == null) {
            for (Map.Entry<String, Api.Handler> e : prefixes.entrySet()) {
                if (path.startsWith(e.getKey()) && path.length() > e.getKey().length()) {
                    h = e.getValue();
                    tail = path.substring(e.getKey().length());
                    break;
                }
            }
        }
        if (h == null) {
            envelope(ex, 404, 404, "接口不存在：" + path, null);
            return;
        }
        JsonObject body = new JsonObject();
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (!text.isEmpty()) {
            try {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) body = e.getAsJsonObject();
            } catch (RuntimeException e) {
                envelope(ex, 200, 400, "请求体不是JSON", null);
                return;
            }
        }
        String token = ex.getRequestHeaders().getFirst("token");
        if (token == null || token.isBlank()) {
            token = ex.getRequestHeaders().getFirst("Authorization");
            if (token != null && token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7);
        }
        token = token == null ? null : token.trim();
        Api.Req r = new Api.Req(ex.getRequestMethod(), path, query, body, token);
        r.tail = tail;
        int code = 0;
        String msg;
        Object data = null;
        synchronized (store) {
            Long uid = token == null ? null : store.tokens.get(token);
            r.user = uid == null ? null : store.users.get(uid);
            try {
                if (r.user == null && !path.contains("/noauth/")) throw new Api.ApiError(3005, "登录已失效，请重新登录");
                data = h.handle(r);
                msg = r.msg;
            } catch (Api.ApiError e) {
                code = e.code;
                msg = e.getMessage();
            }
        }
        envelope(ex, 200, code, msg, data);
    }

    private void envelope(HttpExchange ex, int status, int code, String msg, Object data) throws IOException {
        byte[] out = gson.toJson(obj("code", code, "msg", msg, "data", data)).getBytes(StandardCharsets.UTF_8);
        send(ex, status, "application/json; charset=UTF-8", out);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head || bytes.length == 0 ? -1 : bytes.length);
        if (!head && bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }

    /** Object storage and downloads: a PUT stores the bytes by path, a GET serves them back. */
    private void object(HttpExchange ex, String path) throws IOException {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host != null && host.startsWith(BUCKET + ".")) path = "/" + BUCKET + path;
        String method = ex.getRequestMethod();
        // Any PUT is stored as sent, because this stub never checks the Authorization signature or
        // the x-oss-security-token that the OSS SDK sends with STS credentials. OSS itself rejects
        // a request whose signature or security token does not verify, with a 403 error.
        if ("PUT".equals(method)) {
            byte[] bytes = ex.getRequestBody().readAllBytes();
            synchronized (store) {
                store.files.put(path, bytes);
            }
            ex.getResponseHeaders().set("ETag", "\"" + md5(bytes) + "\"");
            ex.getResponseHeaders().set("x-oss-request-id", store.randomHex(12));
            send(ex, 200, "application/octet-stream", new byte[0]);
            return;
        }
        byte[] bytes;
        synchronized (store) {
            bytes = store.files.get(path);
        }
        // A missing object, or any method other than GET, HEAD or PUT, gets a plain-text 404 here.
        // OSS instead answers a missing object with an XML error body whose Code is NoSuchKey, and
        // answers a DeleteObject with 204 even when the object does not exist.
        if (bytes == null || !("GET".equals(method) || "HEAD".equals(method))) {
            send(ex, 404, "text/plain; charset=UTF-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, contentType(path), bytes);
    }

    private static String contentType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".gif")) return "image/gif";
        if (p.endsWith(".webp")) return "image/webp";
        if (p.endsWith(".mp4")) return "video/mp4";
        if (p.endsWith(".pdf")) return "application/pdf";
        if (p.endsWith(".apk")) return "application/vnd.android.package-archive";
        if (p.endsWith(".json")) return "application/json; charset=UTF-8";
        return "application/octet-stream";
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stand-in's own paths: the last SMS code, and the outside pages it hands out as URLs. */
    private void standin(HttpExchange ex, String path, Map<String, String> query) throws IOException {
        if (path.equals("/__standin/lastCode")) {
            String code;
            synchronized (store) {
                code = store.codes.get(query.getOrDefault("mobile", ""));
            }
            if (code == null) envelope(ex, 200, 404, "没有发给该手机号的验证码", null);
            else envelope(ex, 200, 0, "ok", code);
        } else if (path.startsWith("/__standin/page/")) {
            String html = "<html><head><meta charset=\"utf-8\"></head><body><p>stand-in page: "
                    + path.substring("/__standin/page/".length()).replace("<", "&lt;") + "</p><p>"
                    + String.valueOf(query).replace("<", "&lt;") + "</p></body></html>";
            send(ex, 200, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, "text/plain; charset=UTF-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---- what tests and the start may call (they act on the server started last)

    private static StandInServer running() {
        StandInServer s = current;
        if (s == null) throw new IllegalStateException("the stand-in server is not started");
        return s;
    }

    private static Store.User account(Store store, String mobile) {
        Store.User u = store.byMobile(mobile);
        if (u == null) throw new IllegalArgumentException("no account for " + mobile);
        return u;
    }

    /** The last SMS code "sent" to this mobile, or null. */
    public static String lastCode(String mobile) {
        Store st = running().store;
        synchronized (st) {
            return st.codes.get(mobile);
        }
    }

    /** The account id of a mobile, or -1. */
    public static long userId(String mobile) {
        Store st = running().store;
        synchronized (st) {
            Store.User u = st.byMobile(mobile);
            return u == null ? -1 : u.id;
        }
    }

    /** What GET /api/common/noauth/app/version/2 answers; version 0 (the default) = no newer version. */
    public static void setAppVersion(int version, int lowest, String name, String url, String content) {
        Store st = running().store;
        synchronized (st) {
            st.version = version;
            st.lowestVersion = lowest;
            st.versionName = name;
            st.downloadUrl = url;
            st.versionContent = content;
        }
    }

    /** The feedback texts this mobile's account sent (saveFeedback), oldest first. */
    public static java.util.List<String> feedback(String mobile) {
        Store st = running().store;
        synchronized (st) {
            long id = account(st, mobile).id;
            java.util.List<String> out = new java.util.ArrayList<>();
            for (Map<String, Object> f : st.feedback) if (((Number) f.get("userId")).longValue() == id) out.add((String) f.get("content"));
            return out;
        }
    }

    /** Stores bytes served at GET path (a download such as an apk or a pdf). */
    public static void putFile(String path, byte[] bytes) {
        Store st = running().store;
        synchronized (st) {
            st.files.put(path.startsWith("/") ? path : "/" + path, bytes);
        }
    }

    /** The outcome of the outside face / bank check of a submitted company verification (202 or 203). */
    public static void setCompanyVerifyResult(String mobile, boolean passed) {
        Store st = running().store;
        synchronized (st) {
            Store.User u = account(st, mobile);
            if (u.corpInfo == null) throw new IllegalStateException("no company verification submitted for " + mobile);
            u.corpStatus = passed ? 202 : 203;
            if (passed) u.userType = 2;
        }
    }

    /** A membership benefit of one service type (limitType 0 = long-term, 1 = counted). */
    public static void setBenefit(String mobile, String serviceBusinessType, int limitType, int availableNum) {
        Store st = running().store;
        synchronized (st) {
            Store.Benefit b = new Store.Benefit();
            b.limitType = limitType;
            b.availableNum = availableNum;
            account(st, mobile).benefits.put(serviceBusinessType, b);
        }
    }

    /** The outcome of the outside e-signing of the service contract. */
    public static void setContractSigned(String mobile, boolean signed) {
        Store st = running().store;
        synchronized (st) {
            account(st, mobile).contractSigned = signed;
        }
    }

    /** Membership as the payment side would set it; vipLevel -1 = none. */
    public static void setVip(String mobile, int vipLevel, String vipName, long expiredTime) {
        Store st = running().store;
        synchronized (st) {
            Store.User u = account(st, mobile);
            u.vipLevel = vipLevel;
            u.vipName = vipName;
            u.vipExpiredTime = expiredTime;
        }
    }

    /** The order most recently created by this account, or null. */
    public static String lastOrderNo(String mobile) {
        Store st = running().store;
        synchronized (st) {
            long id = account(st, mobile).id;
            String last = null;
            for (Store.Order o : st.orders.values()) if (o.userId == id) last = o.orderNo;
            return last;
        }
    }

    public static boolean isOrderPaid(String orderNo) {
        Store st = running().store;
        synchronized (st) {
            Store.Order o = st.orders.get(orderNo);
            return o != null && o.paid;
        }
    }

    /** The payment side's confirmation: the order is paid and its uses are added to the buyer's benefit. */
    public static void payOrder(String orderNo) {
        Store st = running().store;
        synchronized (st) {
            Store.Order o = st.orders.get(orderNo);
            if (o == null) throw new IllegalArgumentException("no order " + orderNo);
            if (o.paid) return;
            o.paid = true;
            Store.Benefit b = st.users.get(o.userId).benefits.computeIfAbsent(o.serviceType, k -> new Store.Benefit());
            b.availableNum += o.goodsNum;
        }
    }

    /** The review result of this account's reports still waiting for one. */
    public static void setReportResult(String mobile, String result) {
        Store st = running().store;
        synchronized (st) {
            long id = account(st, mobile).id;
            for (Store.Report r : st.reports) {
                if (r.userId == id && r.result == null) {
                    r.result = result;
                    r.resultTime = st.now();
                }
            }
        }
    }

    /** Disables (or restores) an account: it can't log in, its tokens end, others no longer see its moments. */
    public static void setDisabled(String mobile, boolean disabled) {
        Store st = running().store;
        synchronized (st) {
            Store.User u = account(st, mobile);
            u.disabled = disabled;
            if (disabled) st.tokens.values().removeIf(id -> id == u.id);
        }
    }

    /** Marks a moment as breaking the rules: hidden from others, flagged for its author. */
    public static void markMomentRisky(long momentId) {
        Store st = running().store;
        synchronized (st) {
            Store.Moment m = st.moments.get(momentId);
            if (m == null) throw new IllegalArgumentException("no moment " + momentId);
            m.risky = true;
        }
    }
}
