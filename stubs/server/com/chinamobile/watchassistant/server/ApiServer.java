// Stands in for the app's web server (ApiService, ApiServiceEx) and the push web service (GTService).
package com.chinamobile.watchassistant.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * A small HTTP server on loopback that answers the app's web API ("/<name>.php") and the push
 * web service ("/v1/<appid>/..."), computed from the data file stubs/server/data.json (path
 * relative to the working directory; system property "watch.server.data" overrides it). Changes
 * (codes, logins, bindings, contact syncs, clearing) stay in memory; reset() reloads the file,
 * and the standalone server writes them back when "watch.server.save" is true.
 * <p>
 * Start it by itself: {@code java -cp <classes>:<gson.jar> com.chinamobile.watchassistant.server.ApiServer [port]}
 * (default port 8082), from the project's root folder.
 */
public class ApiServer {
    public static final String DATA_PROPERTY = "watch.server.data";
    public static final String SAVE_PROPERTY = "watch.server.save";
    private static final long CODE_VALID_MS = 5 * 60 * 1000;
    private static final long TOKEN_VALID_MS = 24 * 3600 * 1000;
    private static final Pattern PUSH_PATH = Pattern.compile("/v1/([^/]+)/(auth_sign|user_status|push_single)(?:/([^/]+))?");

    private final Path dataFile;
    private final Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String[]> codes = new HashMap<>();   // phone -> {code, issued at ms}
    private final Map<String, Long> tokens = new HashMap<>();      // push auth token -> expiry ms
    private final List<JsonObject> pushes = new ArrayList<>();
    private JsonObject data;
    private HttpServer server;
    private ExecutorService executor;

    public ApiServer() {
        this(Paths.get(System.getProperty(DATA_PROPERTY, "stubs/server/data.json")));
    }

    public ApiServer(Path dataFile) {
        this.dataFile = dataFile;
        reset();
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8082);
        System.out.println("[ApiServer] listening on http://127.0.0.1:" + server.getPort() + "/ with " + server.dataFile);
    }

    /** Starts on loopback; port 0 takes a free port (see getPort()). */
    public synchronized void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** Reloads the data file and forgets codes, tokens and recorded pushes. */
    public synchronized void reset() {
        try {
            data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + dataFile.toAbsolutePath(), e);
        }
        codes.clear();
        tokens.clear();
        pushes.clear();
    }

    /** The code last sent to this phone by get_verify, as its SMS would carry it (null if none). */
    public synchronized String codeFor(String phone) {
        String[] issued = codes.get(phone);
        return issued == null ? null : issued[0];
    }

    /** Messages taken by push_single: {cid, imei, content, time (ms)}, oldest first. */
    public synchronized List<JsonObject> pushes() {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject p : pushes) copy.add(p.deepCopy());
        return copy;
    }

    /** A copy of the current data (users, watches...), as data.json holds it. */
    public synchronized JsonObject data() {
        return data.deepCopy();
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> params = form(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            JsonObject json = null;
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                params.putAll(form(new String(body, StandardCharsets.UTF_8)));
            } else if (body.length > 0 && type != null && type.contains("json")) {
                json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            System.out.println("[ApiServer] " + ex.getRequestMethod() + " " + path + " " + params);
            if (path.startsWith("/medal/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", medalIcon(!path.endsWith("_grey.png")));
                return;
            }
            JsonObject answer;
            Matcher push = PUSH_PATH.matcher(path);
            synchronized (this) {
                if (push.matches()) {
                    answer = push(push.group(1), push.group(2), push.group(3),
                            ex.getRequestHeaders().getFirst("authtoken"), json);
                } else if (path.endsWith(".php")) {
                    String host = ex.getRequestHeaders().getFirst("Host");
                    answer = api(path.substring(1, path.length() - 4), params, "http://" + host + "/");
                } else {
                    answer = null;
                }
            }
            if (answer == null) {
                send(ex, 404, "application/json;charset=utf-8", answer(404, "接口不存在").toString().getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json;charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=utf-8", answer(500, "服务器错误").toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> form(String raw) throws UnsupportedEncodingException {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }

    private static byte[] medalIcon(boolean lit) throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(lit ? new Color(0xFFB300) : new Color(0xBDBDBD));
        g.fillOval(4, 4, 88, 88);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** {"code": code, "result": result}; a null result is left out (typed beans can't take a text). */
    private JsonObject answer(int code, Object result) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        if (result instanceof JsonElement) o.add("result", (JsonElement) result);
        else if (result != null) o.addProperty("result", result.toString());
        return o;
    }

    // ---------------------------------------------------------------- web API

    private JsonObject api(String name, Map<String, String> p, String base) {
        String imei = p.get("watch_imei");
        JsonObject watch = imei == null ? null : watch(imei);
        switch (name) {
            case "get_verify":
                return getVerify(p.get("phone"));
            case "login":
                return login(p.get("phone"), p.get("code"), p.get("push_id"));
            case "third_login":
                return thirdLogin(p);
            case "version_update":
                return versionUpdate(p.get("version"));
            case "getSwitchStatus": {
                // The app's remote switch stays off: MainActivity's check keeps its effect.
                JsonObject o = new JsonObject();
                o.addProperty("status", 200);
                o.addProperty("switch_status", 0);
                return o;
            }
            case "binding":
                return binding(user(p.get("user_id")), imei);
            case "unbinding":
                return unbinding(user(p.get("user_id")));
            case "single_health_sport": {
                for (JsonElement w : data.getAsJsonArray("watches")) {
                    JsonObject record = new WatchData(w.getAsJsonObject()).sport(toInt(p.get("s_id")));
                    if (record != null) return answer(0, record);
                }
                return answer(2, null);
            }
            default:
                break;
        }
        boolean known = name.equals("today_health_data") || name.equals("health_step") || name.equals("heart_rate")
                || name.equals("medal_list") || name.equals("contacts") || name.equals("sync_contacts")
                || name.equals("health_sport") || name.equals("clear_cloud_data");
        if (!known) return null;
        if (watch == null) {
            boolean textResult = name.equals("sync_contacts") || name.equals("clear_cloud_data");
            return answer(2, textResult ? "设备不存在" : null);
        }
        WatchData wd = new WatchData(watch);
        switch (name) {
            case "today_health_data":
                return answer(0, wd.today());
            case "health_step":
                return answer(0, wd.healthStep());
            case "heart_rate":
                return answer(0, wd.heartRate());
            case "health_sport":
                return answer(0, wd.sports(toInt(p.get("type"))));
            case "medal_list": {
                Set<Integer> held = new HashSet<>();
                for (JsonElement e : watch.getAsJsonArray("medals")) held.add(e.getAsInt());
                return answer(0, WatchData.medals(data.getAsJsonArray("medal_catalogue"), held, base));
            }
            case "contacts": {
                JsonObject o = new JsonObject();
                o.addProperty("contacts", watch.getAsJsonArray("contacts").toString());
                o.addProperty("watch_imei", imei);
                o.addProperty("contact_id", watch.get("contact_id").getAsInt());
                return answer(0, o);
            }
            case "sync_contacts": {
                JsonElement list;
                try {
                    list = JsonParser.parseString(String.valueOf(p.get("contacts")));
                } catch (RuntimeException e) {
                    list = null;
                }
                if (list == null || !list.isJsonArray()) return answer(1, "联系人数据格式错误");
                watch.add("contacts", list);
                if (watch.get("contact_id").getAsInt() == 0) watch.addProperty("contact_id", nextContactId());
                save();
                return answer(0, "同步成功");
            }
            default: // clear_cloud_data
                for (String key : new String[]{"steps", "heart_rates", "sports", "medals", "contacts"}) {
                    watch.add(key, new JsonArray());
                }
                save();
                return answer(0, "云端数据已清除");
        }
    }

    private JsonObject getVerify(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) return answer(1, "手机号格式错误");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis())});
        System.out.println("[ApiServer] SMS to " + phone + ": 您的验证码是" + code + "，5分钟内有效。");
        return answer(0, "验证码已发送");
    }

    private JsonObject login(String phone, String code, String pushId) {
        String[] issued = phone == null ? null : codes.get(phone);
        if (issued == null) return answer(2, "请先获取验证码");
        if (System.currentTimeMillis() - Long.parseLong(issued[1]) > CODE_VALID_MS) {
            codes.remove(phone);
            return answer(3, "验证码已过期，请重新获取");
        }
        if (!issued[0].equals(code)) return answer(1, "验证码错误");
        codes.remove(phone);
        JsonObject user = find("users", "phone", phone);
        if (user == null) {
            user = newUser("用户" + phone.substring(7));
            user.addProperty("phone", phone);
        }
        if (pushId != null) user.addProperty("push_id", pushId);
        save();
        return answer(0, userResult(user));
    }

    private JsonObject thirdLogin(Map<String, String> p) {
        String openId = p.get("open_id");
        if (openId == null || openId.isEmpty()) return answer(1, null);
        JsonObject user = null;
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.has("open_id") && openId.equals(u.get("open_id").getAsString())
                    && String.valueOf(p.get("type")).equals(u.get("login_type").getAsString())) {
                user = u;
            }
        }
        if (user == null) {
            user = newUser("");
            user.addProperty("phone", "");
            user.addProperty("open_id", openId);
            user.addProperty("login_type", String.valueOf(p.get("type")));
        }
        if (p.get("nick_name") != null) user.addProperty("nick_name", p.get("nick_name"));
        if (p.get("user_head") != null) user.addProperty("user_head", p.get("user_head"));
        if (p.get("push_id") != null) user.addProperty("push_id", p.get("push_id"));
        save();
        return answer(0, userResult(user));
    }

    private JsonObject versionUpdate(String version) {
        if (version == null) return answer(1, "参数错误");
        String newest = data.get("newest_version").getAsString();
        String[] a = newest.split("\\."), b = version.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? toInt(a[i]) : 0, y = i < b.length ? toInt(b[i]) : 0;
            if (x != y) return x > y ? answer(31, "发现新版本" + newest) : answer(0, "已是最新版本");
        }
        return answer(0, "已是最新版本");
    }

    private JsonObject binding(JsonObject user, String imei) {
        if (user == null) return answer(4, "用户不存在");
        JsonObject watch = imei == null ? null : watch(imei);
        if (watch == null) return answer(2, "设备不存在，请检查IMEI是否正确");
        String current = user.get("watch_imei").getAsString();
        if (!current.isEmpty() && !current.equals(imei)) return answer(5, "请先解绑当前手表");
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject other = e.getAsJsonObject();
            if (other != user && imei.equals(other.get("watch_imei").getAsString())) {
                return answer(3, "该手表已被其他用户绑定");
            }
        }
        user.addProperty("watch_imei", imei);
        save();
        JsonObject o = new JsonObject();
        o.addProperty("watch_imei", imei);
        o.addProperty("watch_name", watch.get("name").getAsString());
        o.addProperty("model", watch.get("model").getAsString());
        o.addProperty("watch_push_id", watch.get("push_id").getAsString());
        return answer(0, o);
    }

    private JsonObject unbinding(JsonObject user) {
        if (user == null) return answer(4, "用户不存在");
        if (user.get("watch_imei").getAsString().isEmpty()) return answer(6, "当前未绑定手表");
        user.addProperty("watch_imei", "");
        save();
        return answer(0, "解绑成功");
    }

    /** The user as the login answers it (UserBean.ResultBean), with its bound watch. */
    private JsonObject userResult(JsonObject user) {
        JsonObject watch = watch(user.get("watch_imei").getAsString());
        JsonObject o = new JsonObject();
        o.addProperty("user_id", user.get("user_id").getAsInt());
        o.addProperty("nick_name", user.get("nick_name").getAsString());
        o.addProperty("user_head", user.get("user_head").getAsString());
        o.addProperty("watch_imei", watch == null ? "" : watch.get("imei").getAsString());
        o.addProperty("watch_name", watch == null ? "" : watch.get("name").getAsString());
        o.addProperty("model", watch == null ? "" : watch.get("model").getAsString());
        o.addProperty("watch_push_id", watch == null ? "" : watch.get("push_id").getAsString());
        return o;
    }

    private JsonObject newUser(String nickName) {
        int id = 1000;
        for (JsonElement e : data.getAsJsonArray("users")) id = Math.max(id, e.getAsJsonObject().get("user_id").getAsInt());
        JsonObject user = new JsonObject();
        user.addProperty("user_id", id + 1);
        user.addProperty("nick_name", nickName);
        user.addProperty("user_head", "");
        user.addProperty("watch_imei", "");
        user.addProperty("push_id", "");
        data.getAsJsonArray("users").add(user);
        return user;
    }

    private int nextContactId() {
        int id = 500;
        for (JsonElement e : data.getAsJsonArray("watches")) id = Math.max(id, e.getAsJsonObject().get("contact_id").getAsInt());
        return id + 1;
    }

    private JsonObject find(String list, String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonElement e : data.getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && value.equals(o.get(key).getAsString())) return o;
        }
        return null;
    }

    private JsonObject watch(String imei) {
        return find("watches", "imei", imei);
    }

    private JsonObject user(String id) {
        return find("users", "user_id", id);
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private void save() {
        if (!Boolean.getBoolean(SAVE_PROPERTY)) return;
        try {
            Files.write(dataFile, gson.toJson(data).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // ---------------------------------------------------------------- push web service

    private JsonObject push(String appId, String action, String cid, String token, JsonObject body) {
        JsonObject conf = data.getAsJsonObject("push");
        JsonObject o = new JsonObject();
        if (!appId.equals(conf.get("app_id").getAsString())) {
            o.addProperty("result", "appid_error");
            return o;
        }
        long now = System.currentTimeMillis();
        if (action.equals("auth_sign")) {
            String appKey = conf.get("app_key").getAsString();
            String timestamp = body == null || !body.has("timestamp") ? "" : body.get("timestamp").getAsString();
            String sign = body == null || !body.has("sign") ? "" : body.get("sign").getAsString();
            if (body == null || !body.has("appkey") || !appKey.equals(body.get("appkey").getAsString())) {
                o.addProperty("result", "appkey_error");
            } else if (toLong(timestamp) < now - 3600_000 || toLong(timestamp) > now + 3600_000) {
                o.addProperty("result", "timestamp_error");
            } else if (!sign.equals(sha256(appKey + timestamp + conf.get("master_secret").getAsString()))) {
                o.addProperty("result", "sign_error");
            } else {
                String authToken = UUID.randomUUID().toString().replace("-", "");
                tokens.put(authToken, now + TOKEN_VALID_MS);
                o.addProperty("result", "ok");
                o.addProperty("auth_token", authToken);
                o.addProperty("expire_time", now + TOKEN_VALID_MS);
            }
            return o;
        }
        Long expiry = token == null ? null : tokens.get(token);
        if (expiry == null || expiry < now) {
            o.addProperty("result", "not_auth");
            return o;
        }
        if (action.equals("user_status")) {
            JsonObject watch = find("watches", "push_id", cid);
            o.addProperty("result", "ok");
            o.addProperty("cid", cid);
            o.addProperty("status", watch != null && watch.get("online").getAsBoolean() ? "online" : "offline");
            return o;
        }
        // push_single
        String target = body == null || !body.has("cid") ? null : body.get("cid").getAsString();
        JsonObject watch = find("watches", "push_id", target);
        if (watch == null) {
            o.addProperty("result", "cid_error");
            return o;
        }
        JsonObject record = new JsonObject();
        record.addProperty("cid", target);
        record.addProperty("imei", watch.get("imei").getAsString());
        record.addProperty("content", body.getAsJsonObject("transmission").get("transmission_content").getAsString());
        record.addProperty("time", now);
        pushes.add(record);
        System.out.println("[ApiServer] push to " + target + ": " + record.get("content").getAsString());
        o.addProperty("result", "ok");
        o.addProperty("taskid", "task-" + pushes.size());
        o.addProperty("status", watch.get("online").getAsBoolean() ? "successed_online" : "successed_offline");
        return o;
    }

    private static long toLong(String s) {
        try {
            return Long.parseLong(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String sha256(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
