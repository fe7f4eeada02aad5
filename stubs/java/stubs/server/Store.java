// Stand-in for the app's back end: the data the stub server keeps in memory (users, tokens, SMS
// codes, uploads, posts, friends, boats, clock-ins, ...) and what it reads from /server-data.json.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

final class Store {
    static final String TIME = "yyyy-MM-dd HH:mm:ss";

    final JsonObject data;
    final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();          // token -> user id
    final Map<String, String> openIds = new HashMap<>();         // openId -> user id
    final Map<String, String[]> sms = new HashMap<>();           // smsId -> {phone, code, expiry millis}
    final Map<String, String> lastCodeByPhone = new HashMap<>();
    final Map<String, StoredFile> files = new HashMap<>();       // sufPath -> bytes
    final List<Map<String, Object>> posts = new ArrayList<>();
    final Set<String> collects = new HashSet<>();                // userId:postId
    final List<Map<String, Object>> orders = new ArrayList<>();
    final List<Map<String, Object>> traded = new ArrayList<>();
    final Map<String, Map<String, String>> friends = new HashMap<>(); // userId -> friend userId -> remark
    final Map<String, Set<String>> blacks = new HashMap<>();     // user phone -> black phones (in order)
    final Set<String> deletedGroups = new HashSet<>();
    final List<Map<String, Object>> boats = new ArrayList<>();
    final List<Map<String, Object>> bindings = new ArrayList<>();
    final List<Map<String, Object>> clocks = new ArrayList<>();
    final List<Map<String, Object>> cards = new ArrayList<>();
    final Map<String, Map<String, Object>> auths = new HashMap<>(); // userId -> auth
    final List<Map<String, Object>> feedback = new ArrayList<>();
    final List<Map<String, Object>> messages = new ArrayList<>();   // "to": user id, or absent for everyone
    final Set<String> readMessages = new HashSet<>();            // userId:messageId
    final List<Map<String, Object>> alarms = new ArrayList<>();     // "kind": exception | danger
    final Set<String> readAlarms = new HashSet<>();              // userId:alarmId
    private final Random random = new Random();
    private long seq = 1000;

    static final class StoredFile {
        final byte[] bytes;
        final String contentType;

        StoredFile(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    Store() {
        try (InputStream in = Store.class.getResourceAsStream("/server-data.json")) {
            if (in == null) {
                throw new IllegalStateException("/server-data.json is not on the class path");
            }
            data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        for (JsonElement e : arr("users")) {
            JsonObject u = e.getAsJsonObject();
            addUser(s(u, "phone"), s(u, "password"), s(u, "nickName"), s(u, "head"));
        }
        for (JsonElement e : arr("fishers")) {
            boats.add(copy(e.getAsJsonObject()));
        }
        for (JsonElement e : arr("notices")) {
            Map<String, Object> m = copy(e.getAsJsonObject());
            m.remove("minutesAgo");
            m.remove("time");
            m.put("createTime", timeOf(e.getAsJsonObject()));
            messages.add(m);
        }
        for (String kind : new String[]{"exception", "danger"}) {
            for (JsonElement e : data.getAsJsonObject("alarms").getAsJsonArray(kind)) {
                Map<String, Object> m = copy(e.getAsJsonObject());
                m.remove("minutesAgo");
                m.put("time", timeOf(e.getAsJsonObject()));
                m.put("createTime", m.get("time"));
                m.put("kind", kind);
                alarms.add(m);
            }
        }
        for (JsonElement e : arr("traded")) {
            traded.add(copy(e.getAsJsonObject()));
        }
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("files").entrySet()) {
            files.put(e.getKey(), new StoredFile(Base64.getDecoder().decode(e.getValue().getAsString()), Server.typeOf(e.getKey())));
        }
    }

    JsonArray arr(String key) {
        return data.has(key) ? data.getAsJsonArray(key) : new JsonArray();
    }

    static String s(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    /** A JSON object of the data file as a mutable map (values stay JSON elements, so numbers keep their form). */
    static Map<String, Object> copy(JsonObject o) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            m.put(e.getKey(), v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() ? v.getAsString() : v);
        }
        return m;
    }

    /** "time" as written, or now minus "minutesAgo". */
    private static String timeOf(JsonObject o) {
        if (o.has("minutesAgo")) {
            return format(System.currentTimeMillis() - o.get("minutesAgo").getAsLong() * 60_000L);
        }
        return s(o, "time") != null ? s(o, "time") : s(o, "createTime");
    }

    String nextId() {
        return String.valueOf(++seq);
    }

    static String now() {
        return format(System.currentTimeMillis());
    }

    static String format(long millis) {
        return new SimpleDateFormat(TIME).format(new Date(millis));
    }

    /** Millis of "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd"; -1 if none fits. */
    static long parse(String s) {
        if (s == null) {
            return -1;
        }
        for (String f : new String[]{TIME, "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat df = new SimpleDateFormat(f);
                df.setLenient(false);
                return df.parse(s.trim()).getTime();
            } catch (ParseException ignored) {
                // next format
            }
        }
        return -1;
    }

    Map<String, Object> addUser(String phone, String password, String nickName, String head) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("id", nextId());
        u.put("phone", phone);
        u.put("nickName", nickName != null ? nickName : "渔民" + phone.substring(Math.max(0, phone.length() - 4)));
        u.put("head", head);
        u.put("identity", "1");
        u.put("createTime", now());
        u.put("password", password);
        users.put((String) u.get("id"), u);
        return u;
    }

    Map<String, Object> userByPhone(String phone) {
        for (Map<String, Object> u : users.values()) {
            if (u.get("phone").equals(phone)) {
                return u;
            }
        }
        return null;
    }

    Map<String, Object> userOfToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    /** The user as the app sees it (UserEntity): everything but the password. */
    static Map<String, Object> view(Map<String, Object> u) {
        if (u == null) {
            return null;
        }
        Map<String, Object> m = new LinkedHashMap<>(u);
        m.remove("password");
        return m;
    }

    String issueToken(Map<String, Object> u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, (String) u.get("id"));
        return token;
    }

    /** login/code: a new 6-digit code for the phone, valid 5 minutes; returns its smsId. */
    String issueSms(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        String smsId = UUID.randomUUID().toString().replace("-", "");
        sms.put(smsId, new String[]{phone, code, String.valueOf(System.currentTimeMillis() + 5 * 60_000L)});
        lastCodeByPhone.put(phone, code);
        System.out.println("[stub server] SMS code for " + phone + ": " + code + " (smsId " + smsId + ")");
        return smsId;
    }

    /** Checks code against smsId and phone; a code that passed once is used up. */
    void checkSms(String phone, String smsId, String code) {
        String[] s = smsId == null ? null : sms.get(smsId);
        if (s == null || !s[0].equals(phone)) {
            throw Server.fail("请先获取验证码");
        }
        if (System.currentTimeMillis() > Long.parseLong(s[2])) {
            throw Server.fail("验证码已过期，请重新获取");
        }
        if (!s[1].equals(code)) {
            throw Server.fail("验证码错误");
        }
        sms.remove(smsId);
    }

    /** A message to one user (user/message/list). */
    void message(String userId, String title, String content) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", nextId());
        m.put("title", title);
        m.put("content", content);
        m.put("createTime", now());
        m.put("to", userId);
        messages.add(m);
    }

    /** Name of an area id of the data file's area tree, or null. */
    String areaName(String id) {
        JsonObject a = find(arr("areas"), "id", id, "childAreaList");
        return a == null ? null : s(a, "name");
    }

    /** A seafood type (a leaf of the category tree) by id, or null. */
    JsonObject seafoodType(String id) {
        for (JsonElement c : arr("seafoodCategories")) {
            for (JsonElement t : c.getAsJsonObject().getAsJsonArray("supplyDemandTypeList")) {
                if (id != null && id.equals(s(t.getAsJsonObject(), "id"))) {
                    return t.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonObject find(JsonArray list, String key, String value, String children) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && value.equals(s(o, key))) {
                return o;
            }
            if (o.has(children)) {
                JsonObject f = find(o.getAsJsonArray(children), key, value, children);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
