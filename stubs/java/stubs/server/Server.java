// Stand-in for the app's back end (its HTTP server is not to be had): a small working server on the
// JDK's HttpServer that serves every path of com.melnodex.api.* under /interface/, the alarm calls
// MainActivity makes through OkHttp, the upload of common/upload and the uploaded files under
// /profile/<path>. It keeps its data in memory (Store); what only the server holds comes from
// /server-data.json. Answers are the {"code","msg","data"} envelope with the codes of Codes.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Server {
    public static final String HOST = "127.0.0.1";
    public static final int PORT = 8888;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Object LOCK = new Object();
    static final Map<String, Route> ROUTES = new HashMap<>();
    static Store store = new Store();
    private static HttpServer http;

    static {
        AccountRoutes.register(ROUTES);
        MarketRoutes.register(ROUTES);
        ChatRoutes.register(ROUTES);
        BoatRoutes.register(ROUTES);
        ROUTES.put("common/upload", Server::upload);
    }

    private Server() {
    }

    interface Route {
        Object handle(Req r) throws Exception;
    }

    /** A refusal: answered as the envelope with this code and msg. */
    static final class ApiError extends RuntimeException {
        final String code;

        ApiError(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static ApiError fail(String msg) {
        return new ApiError(Codes.FAIL, msg);
    }

    /** A page of text (the link/* pages) answered as it is, not in the envelope. */
    static final class Html {
        final String text;

        Html(String text) {
            this.text = text;
        }
    }

    /** Starts the server on 127.0.0.1:8888 once per JVM; later calls do nothing. */
    public static synchronized void start() {
        if (http != null) {
            return;
        }
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getByName(HOST), PORT), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        http.createContext("/", Server::handle);
        http.start();
    }

    /** Drops everything stored since start and reloads server-data.json. */
    public static void reset() {
        synchronized (LOCK) {
            store = new Store();
        }
    }

    /** The last SMS code issued for this phone (login/code), or null. */
    public static String lastSmsCode(String phone) {
        synchronized (LOCK) {
            return store.lastCodeByPhone.get(phone);
        }
    }

    /** Replaces one top-level entry of the loaded server-data.json (e.g. "appVersion") until the next reset. */
    public static void putData(String key, com.google.gson.JsonElement value) {
        synchronized (LOCK) {
            store.data.add(key, value);
        }
    }

    public static void main(String[] args) {
        start();
        System.out.println("stub server: http://" + HOST + ":" + PORT + "/interface/");
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/profile/")) {
                Store.StoredFile f;
                synchronized (LOCK) {
                    f = store.files.get(path.substring("/profile".length()));
                }
                if (f == null) {
                    send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, f.contentType, f.bytes);
                }
                return;
            }
            String key = path.startsWith("/interface/") ? path.substring("/interface/".length()) : path.substring(1);
            Route route = ROUTES.get(key);
            Map<String, Object> env = new LinkedHashMap<>();
            if (route == null) {
                env.put("code", Codes.FAIL);
                env.put("msg", "接口不存在: " + path);
                send(ex, 404, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req req = Req.parse(ex);
            Object data;
            synchronized (LOCK) {
                try {
                    data = route.handle(req);
                    env.put("code", Codes.SUCCESS);
                    env.put("msg", req.msg);
                    env.put("data", data);
                } catch (ApiError e) {
                    data = null;
                    env.put("code", e.code);
                    env.put("msg", e.getMessage());
                }
            }
            if (data instanceof Html) {
                send(ex, 200, "text/html; charset=utf-8", ((Html) data).text.getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Map<String, Object> env = new LinkedHashMap<>();
            env.put("code", Codes.FAIL);
            env.put("msg", "服务器错误: " + e);
            send(ex, 500, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** common/upload: a multipart body with a file part and a "type" field, or a raw file body with ?type=. */
    private static Object upload(Req r) {
        if (r.file == null || r.file.length == 0) {
            throw fail("上传文件为空");
        }
        String type = r.p("type") != null ? r.p("type") : "other";
        String name = r.fileName == null ? "" : r.fileName;
        String ext = name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.')) : extOf(r.fileType);
        String sufPath = "/upload/" + type + "/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/" + store.nextId() + ext;
        String contentType = r.fileType != null && !r.fileType.startsWith("multipart") ? r.fileType : typeOf(ext);
        store.files.put(sufPath, new Store.StoredFile(r.file, contentType));
        r.msg = "上传成功";
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("filePath", "http://" + r.host + "/profile" + sufPath);
        m.put("sufPath", sufPath);
        return m;
    }

    private static String extOf(String type) {
        if (type == null) {
            return ".jpg";
        }
        return type.contains("png") ? ".png" : type.contains("gif") ? ".gif" : type.contains("jpeg") || type.contains("jpg") ? ".jpg" : "";
    }

    static String typeOf(String ext) {
        String e = ext.toLowerCase();
        return e.endsWith("png") ? "image/png" : e.endsWith("gif") ? "image/gif" : e.endsWith("jpg") || e.endsWith("jpeg")
                ? "image/jpeg" : e.endsWith("apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
    }

    /** One request: query and form fields merged, the uploaded file if any, and the msg to answer with. */
    static final class Req {
        final Map<String, String> params = new HashMap<>();
        String host;
        byte[] file;
        String fileName;
        String fileType;
        String msg = "操作成功";

        static Req parse(HttpExchange ex) throws IOException {
            Req r = new Req();
            String h = ex.getRequestHeaders().getFirst("Host");
            r.host = h != null ? h : HOST + ":" + PORT;
            form(ex.getRequestURI().getRawQuery(), r.params);
            byte[] body = readAll(ex.getRequestBody());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            String lct = ct == null ? "" : ct.toLowerCase();
            if (lct.startsWith("application/x-www-form-urlencoded")) {
                form(new String(body, StandardCharsets.UTF_8), r.params);
            } else if (lct.startsWith("multipart/")) {
                r.multipart(body, ct.substring(ct.toLowerCase().indexOf("boundary=") + 9).replace("\"", "").trim());
            } else if (body.length > 0) {
                r.file = body;
                r.fileType = ct;
            }
            return r;
        }

        static void form(String s, Map<String, String> into) throws IOException {
            if (s == null || s.isEmpty()) {
                return;
            }
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
                into.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }

        private void multipart(byte[] body, String boundary) {
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                    break;
                }
                start += 2; // CRLF after the delimiter
                int next = indexOf(body, delim, start);
                if (next < 0) {
                    break;
                }
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headEnd < 0 || headEnd > next) {
                    break;
                }
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                int contentStart = headEnd + 4;
                int contentEnd = Math.max(contentStart, next - 2); // CRLF before the next delimiter
                byte[] content = new byte[contentEnd - contentStart];
                System.arraycopy(body, contentStart, content, 0, content.length);
                String name = headerParam(head, "name");
                String filename = headerParam(head, "filename");
                if (filename != null) {
                    file = content;
                    fileName = filename;
                    for (String line : head.split("\r\n")) {
                        if (line.toLowerCase().startsWith("content-type:")) {
                            fileType = line.substring(13).trim();
                        }
                    }
                } else if (name != null) {
                    params.put(name, new String(content, StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }

        private static String headerParam(String head, String key) {
            for (String part : head.split("[;\r\n]")) {
                String t = part.trim();
                if (t.startsWith(key + "=")) {
                    return t.substring(key.length() + 1).replace("\"", "");
                }
            }
            return null;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = from; i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) {
                    if (hay[i + j] != needle[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }

        /** The field, or null when absent or empty. */
        String p(String name) {
            String v = params.get(name);
            return v == null || v.trim().isEmpty() ? null : v.trim();
        }

        String need(String name, String msgIfMissing) {
            String v = p(name);
            if (v == null) {
                throw fail(msgIfMissing);
            }
            return v;
        }

        int i(String name, int def) {
            try {
                return p(name) == null ? def : (int) Double.parseDouble(p(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        Double d(String name) {
            try {
                return p(name) == null ? null : Double.valueOf(p(name));
            } catch (NumberFormatException e) {
                return null;
            }
        }

        /** The user of the token field; a missing or unknown token is refused as not logged in. */
        Map<String, Object> user() {
            Map<String, Object> u = store.userOfToken(p("token"));
            if (u == null) {
                throw new ApiError(Codes.UN_LOGIN_OR_TOKEN_BROKEN, "登录已失效，请重新登录");
            }
            return u;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** One page of a list: {list, total, pageNum, pageSize, pages}; pageNum starts at 1. */
    static Map<String, Object> page(List<?> all, Req r, int defSize) {
        int num = Math.max(1, r.i("pageNum", 1));
        int size = Math.max(1, r.i("pageSize", defSize));
        int from = Math.min(all.size(), (num - 1) * size);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        m.put("total", all.size());
        m.put("pageNum", num);
        m.put("pageSize", size);
        m.put("pages", (all.size() + size - 1) / size);
        return m;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
