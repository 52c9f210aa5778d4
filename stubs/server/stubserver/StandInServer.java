// Stand-in for the app's backend (there is none to be had): a small HTTP server on 127.0.0.1 that
// keeps its data in memory and answers the app's calls under api/<service>/<method> with the
// envelope the app reads: {code, msg, data, page}, code 200 for success.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class StandInServer {
    /** One call: the request's parameters (query and form) and headers. */
    public static class Call {
        public final Map<String, String> params;
        public final Map<String, String> headers;

        Call(Map<String, String> params, Map<String, String> headers) {
            this.params = params;
            this.headers = headers;
        }

        public String get(String key) {
            return params.get(key);
        }
    }

    /** What a handler answers: the envelope's code, msg, data and page. */
    public static class Reply {
        final int code;
        final String msg;
        final Object data;
        final Object page;

        Reply(int code, String msg, Object data, Object page) {
            this.code = code;
            this.msg = msg;
            this.data = data;
            this.page = page;
        }
    }

    /** Answers a call; null means nothing to report (HTTP 204, no body). */
    public interface Handler {
        Reply handle(Call call);
    }

    /** A handler of a call that needs a valid session. */
    public interface UserHandler {
        Reply handle(Call call, Accounts.User user);
    }

    private final Gson gson = new Gson();
    private final Map<String, Handler> handlers = new HashMap<>();
    private HttpServer server;
    public final Accounts accounts = new Accounts();
    /** The main shell's start-up state (nav switch, published version, announcement). */
    public final ShellApi shell;

    public StandInServer() {
        // each part of the server registers its calls here
        new CreditApi(this);
        new MineApi(this);
        new LoanApi(this);
        new UserApi(this);
        new RepayApi(this);
        shell = new ShellApi(this);
    }

    public static Reply ok(Object data) {
        return new Reply(200, "成功", data, null);
    }

    public static Reply page(Object data, Object page) {
        return new Reply(200, "成功", data, page);
    }

    public static Reply fail(int code, String msg) {
        return new Reply(code, msg, null, null);
    }

    /** A map of the given keys and values, in order: map("k1", v1, "k2", v2). */
    @SuppressWarnings("unchecked")
    public static <V> Map<String, V> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return (Map<String, V>) m;
    }

    private final Map<String, byte[]> rawFiles = new HashMap<>();

    /** Serves these bytes as they are (no envelope) at the path, e.g. "/static/logo.png". */
    public void onRaw(String path, byte[] body) {
        rawFiles.put(path, body);
    }

    /** Registers the handler of api/<service>/<method>. */
    public void on(String service, String method, Handler handler) {
        handlers.put("/api/" + service + "/" + method, handler);
    }

    private final Map<String, Long> late = new java.util.concurrent.ConcurrentHashMap<>();

    /** Answers api/<service>/<method> this many ms late, the other calls meanwhile (a slow reply). */
    public void delay(String service, String method, long millis) {
        late.put("/api/" + service + "/" + method, millis);
    }

    /** Registers a call that answers 410/411/413 unless the request carries a valid token. */
    public void onUser(String service, String method, UserHandler handler) {
        on(service, method, call -> {
            int session = accounts.check(call);
            if (session != 0) {
                return fail(session, session == 411 ? "登录已过期"
                        : session == 410 ? "账号已在其他设备登录" : "登录已失效，请重新登录");
            }
            return handler.handle(call, accounts.user(call));
        });
    }

    /** Starts on a free port of 127.0.0.1 and returns the root URL ("http://127.0.0.1:port/"). */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            Long millis = late.get(exchange.getRequestURI().getPath());
            if (millis == null) {
                serve(exchange);
                return;
            }
            new Thread(() -> {
                try {
                    Thread.sleep(millis);
                    serve(exchange);
                } catch (Exception e) {
                    exchange.close();
                }
            }).start();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Handler handler = handlers.get(path);
        Map<String, String> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        } else if (type != null && type.startsWith("application/json")) {
            JsonElement json = JsonParser.parseString(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    params.put(e.getKey(), v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        }
        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, java.util.List<String>> e : exchange.getRequestHeaders().entrySet()) {
            headers.put(e.getKey().toLowerCase(), e.getValue().get(0));
        }
        byte[] body;
        int status = 200;
        if (handler == null && rawFiles.containsKey(path)) {
            body = rawFiles.get(path);
        } else if (handler == null) {
            status = 404;
            body = ("no handler for " + path).getBytes(StandardCharsets.UTF_8);
        } else {
            Reply reply;
            synchronized (this) {
                reply = handler.handle(new Call(params, headers));
            }
            if (reply == null) {
                // a handler with nothing to report: HTTP 204, no body
                exchange.sendResponseHeaders(204, -1);
                exchange.close();
                return;
            }
            JsonObject envelope = new JsonObject();
            envelope.addProperty("code", reply.code);
            envelope.addProperty("msg", reply.msg);
            envelope.add("data", gson.toJsonTree(reply.data));
            envelope.add("page", gson.toJsonTree(reply.page));
            body = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parse(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
