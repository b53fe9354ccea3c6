// Stand-in for the app's HTTP backend (api/...), written for local runs and tests; not the real service.
// JDK HttpServer + Gson, bound to 127.0.0.1. Every api answer is the envelope {code, message, data};
// code 2000 = success. All state (codes, users, tokens, quotas) lives in memory.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

public class BackendServer {
    public static final int OK = 2000, BAD_INPUT = 4001, NOT_LOGGED_IN = 4010, NOT_FOUND = 4040, BAD_METHOD = 4050;
    /** Free uses every new account starts with, per quota kind. */
    public static final int FREE_QUOTA = 3;
    static final long CODE_TTL_MS = 5 * 60_000L;
    private static final Pattern PHONE = Pattern.compile("1\\d{10}"); // same rule as the app's isMobileSimple
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    final Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong nextUserId = new AtomicLong(10001);
    private final List<String> requestLog = new CopyOnWriteArrayList<>();
    final List<String> polledQuestions = new CopyOnWriteArrayList<>(); // question id of each api/articleresponse
    private final Map<String, Route> routes = new LinkedHashMap<>();

    // ---- state ----
    record SentCode(String code, long expiresAt) {}
    final Map<String, SentCode> codes = new ConcurrentHashMap<>();    // phone -> live code
    final Map<String, String> lastCodes = new ConcurrentHashMap<>();  // phone -> last code sent
    final Map<String, User> users = new ConcurrentHashMap<>();        // user id -> user
    final Map<String, String> tokens = new ConcurrentHashMap<>();     // token -> user id
    final Map<String, String> phones = new ConcurrentHashMap<>();     // phone -> user id

    /** One account. Quota counters are kept per kind: "baiduChat", "article", "image". */
    static final class User {
        final String id;
        volatile String phone = "", nickname, avatar = "";
        volatile boolean vip;
        volatile String vipEnd = "";
        final Map<String, Integer> quotas = new ConcurrentHashMap<>();
        User(String id, String nickname) {
            this.id = id;
            this.nickname = nickname;
            for (String k : new String[]{"baiduChat", "article", "image"}) quotas.put(k, FREE_QUOTA);
        }
        int quota(String kind) { return quotas.getOrDefault(kind, 0); }
        /** Uses one unit of a quota (VIPs are not counted); false when none is left. */
        synchronized boolean consume(String kind) {
            if (vip) return true;
            int left = quota(kind);
            if (left <= 0) return false;
            quotas.put(kind, left - 1);
            return true;
        }
    }

    /** A failed call: becomes {code, message, data:null}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        ApiError(int code, String message) { super(message); this.code = code; }
    }

    /** One parsed request: form fields (url-encoded body) merged over query parameters. */
    static final class Req {
        final HttpExchange ex;
        final String method, path;
        final Map<String, String> params = new LinkedHashMap<>();
        final byte[] body;
        Req(HttpExchange ex, byte[] body) {
            this.ex = ex;
            this.body = body;
            this.method = ex.getRequestMethod().toUpperCase();
            this.path = ex.getRequestURI().getPath();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            String type = header("Content-Type");
            if (type != null && type.toLowerCase().startsWith("application/x-www-form-urlencoded"))
                parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        String header(String name) { return ex.getRequestHeaders().getFirst(name); }
        String param(String... names) {
            for (String n : names) { String v = params.get(n); if (v != null) return v.trim(); }
            return "";
        }
        String bodyText() { return new String(body, StandardCharsets.UTF_8); }
    }

    @FunctionalInterface interface Route { Object handle(Req req) throws Exception; }

    private HttpServer server;
    private ExecutorService executor;

    private BackendServer() {
        api("POST", "/api/send/code", this::sendCode);
        api("POST", "/api/login", this::login);
        api("GET", "/api/loginout", this::logout);
        api("GET", "/api/userinfo", r -> userInfo(auth(r)));
        api("POST", "/api/mobile/binding", this::bindPhone);
        api("GET", "/api/showconfig", r -> Catalog.tabs());
        api("GET", "/api/config", r -> Catalog.config(baseUrl()));
        api("POST", "/api/page/configs", r -> Catalog.pageConfigs(baseUrl(), r.param("type")));
        api("GET", "/api/functions", r -> Catalog.functions(baseUrl()));
        MyApi.register(this);
        GenerateApi.register(this);
        ChatApi.register(this);
        VipApi.register(this);
        SuperApi.register(this);
    }

    /** Registers an api handler; its return value becomes the envelope's data. */
    void api(String method, String path, Route route) { routes.put(method + " " + path, route); }
    /** The handler registered for this api so far, or null. */
    Route route(String method, String path) { return routes.get(method + " " + path); }

    // ---- lifecycle and the API for tests ----
    public static BackendServer start(int port) {
        BackendServer s = new BackendServer();
        try {
            s.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        s.executor = Executors.newFixedThreadPool(4);
        s.server.setExecutor(s.executor);
        s.server.createContext("/", s::dispatch);
        s.server.start();
        return s;
    }

    public int port() { return server.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }
    public void stop() { server.stop(0); executor.shutdownNow(); }
    /** The last code sent to this phone (null if none). */
    public String codeFor(String phone) { return lastCodes.get(phone); }
    /** "METHOD path" of every request received, in order. */
    public List<String> requests() { return new ArrayList<>(requestLog); }
    /** The question id of every api/articleresponse poll, in order. */
    public List<String> polledQuestions() { return new ArrayList<>(polledQuestions); }

    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8600);
        System.out.println("[backend] listening on " + s.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        new CountDownLatch(1).await();
    }

    // ---- dispatch ----
    private void dispatch(HttpExchange ex) throws IOException {
        try {
            Req req = new Req(ex, ex.getRequestBody().readAllBytes());
            requestLog.add(req.method + " " + req.path);
            if (req.path.equals("/news") || req.path.startsWith("/news/") || req.path.startsWith("/doc/")) {
                String html = Catalog.page(req.path);
                if (html == null) send(ex, 404, "text/html", "<html><body>not found</body></html>".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "text/html", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (req.path.startsWith("/static/")) { send(ex, 200, "image/png", PNG); return; }
            Route route = routes.get(req.method + " " + req.path);
            if (route == null) {
                boolean otherMethod = routes.keySet().stream().anyMatch(k -> k.endsWith(" " + req.path));
                sendJson(ex, otherMethod ? 405 : 404, envelope(otherMethod ? BAD_METHOD : NOT_FOUND,
                        otherMethod ? "method not allowed" : "no such api: " + req.path, null));
                return;
            }
            JsonObject answer;
            try {
                answer = envelope(OK, "success", route.handle(req));
            } catch (ApiError e) {
                answer = envelope(e.code, e.getMessage(), null);
            } catch (Exception e) {
                answer = envelope(5000, "server error: " + e, null);
            }
            sendJson(ex, 200, answer);
        } finally {
            ex.close();
        }
    }

    JsonObject envelope(int code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", gson.toJsonTree(data));
        return o;
    }

    private void sendJson(HttpExchange ex, int status, JsonObject o) throws IOException {
        send(ex, status, "application/json", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    // ---- auth helpers ----
    /** The token from header `token`, or `Authorization` (with or without "Bearer "). */
    static String tokenOf(Req r) {
        String t = r.header("token");
        if (t == null || t.isBlank()) t = r.header("Authorization");
        if (t == null) return "";
        t = t.trim();
        return t.regionMatches(true, 0, "Bearer ", 0, 7) ? t.substring(7).trim() : t;
    }

    /** The logged-in user of this request, or ApiError 4010. */
    User auth(Req r) {
        String id = tokens.get(tokenOf(r));
        User u = id == null ? null : users.get(id);
        if (u == null) throw new ApiError(NOT_LOGGED_IN, "请先登录");
        return u;
    }

    static String checkPhone(String phone) {
        if (!PHONE.matcher(phone).matches()) throw new ApiError(BAD_INPUT, "请输入正确的手机号");
        return phone;
    }

    /** Checks and uses up the live code for this phone. */
    void checkCode(String phone, String code) {
        if (code.isEmpty()) throw new ApiError(BAD_INPUT, "请输入验证码");
        SentCode sent = codes.get(phone);
        if (sent == null || System.currentTimeMillis() > sent.expiresAt()) throw new ApiError(BAD_INPUT, "验证码已失效，请重新获取");
        if (!sent.code().equals(code)) throw new ApiError(BAD_INPUT, "验证码错误");
        codes.remove(phone, sent);
    }

    String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ---- handlers ----
    private Object sendCode(Req r) {
        String phone = checkPhone(r.param("phone", "mobile"));
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, new SentCode(code, System.currentTimeMillis() + CODE_TTL_MS));
        lastCodes.put(phone, code);
        System.out.println("[backend] code for " + phone + ": " + code);
        return Map.of("dd", "验证码已发送至" + phone.substring(0, 3) + "****" + phone.substring(7));
    }

    /** Fields: phone (or mobile) and code. Creates the account on first login. */
    private Object login(Req r) {
        String phone = checkPhone(r.param("phone", "mobile"));
        checkCode(phone, r.param("code", "sms_code", "verify_code"));
        String id = phones.computeIfAbsent(phone, p -> {
            User u = new User(String.valueOf(nextUserId.getAndIncrement()), "用户" + p.substring(7));
            u.phone = p;
            users.put(u.id, u);
            return u.id;
        });
        User u = users.get(id);
        String token = newToken();
        tokens.put(token, u.id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("img", u.avatar);
        m.put("nick_name", u.nickname);
        m.put("token", token);
        m.put("user_id", u.id);
        m.put("vip", u.vip);
        m.put("vip_limit_time", u.vipEnd);
        return m;
    }

    /** Logs out: the calling token stops working; the account, its phone binding, quotas and VIP stay. */
    private Object logout(Req r) {
        auth(r);
        tokens.remove(tokenOf(r));
        return "";
    }

    Map<String, Object> userInfo(User u) {
        List<Map<String, Object>> surplus = new ArrayList<>();
        for (String kind : new String[]{"baiduChat", "article", "image"})
            surplus.add(Map.of("surplus_time", u.quota(kind), "type", kind));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("avatar_url", u.avatar);
        m.put("gender", 0);
        m.put("is_vip", u.vip);
        m.put("mobile", u.phone);
        m.put("nick_name", u.nickname);
        m.put("open_id", "");
        m.put("surplus", surplus);
        m.put("user_id", u.id);
        m.put("vip_end_time", u.vipEnd);
        m.put("image_time", u.quota("image"));
        m.put("surplus_article_gen", u.quota("article"));
        return m;
    }

    private Object bindPhone(Req r) {
        User u = auth(r);
        String phone = checkPhone(r.param("phone", "mobile"));
        String owner = phones.get(phone);
        if (owner != null && !owner.equals(u.id)) throw new ApiError(BAD_INPUT, "该手机号已绑定其他账号");
        checkCode(phone, r.param("code"));
        owner = phones.putIfAbsent(phone, u.id);
        if (owner != null && !owner.equals(u.id)) throw new ApiError(BAD_INPUT, "该手机号已绑定其他账号");
        synchronized (u) {
            if (!u.phone.isEmpty() && !u.phone.equals(phone)) phones.remove(u.phone, u.id);
            u.phone = phone;
        }
        return "绑定成功";
    }
}
