/*
 * Stand-in for the app's REST backend (the host that ICloudConfig names): a small HTTP server on
 * 127.0.0.1 that answers the endpoints the app's jobs call from in-memory state. Used by the tests
 * and the start command; never by the app itself.
 *
 * Adding an endpoint: route("GET", "/pmd/things/{id}", call -> ok(...)) in a register(...) method
 * of a class beside this one, called from start(). Paths are the full request paths: the app's
 * hosts are url() (auth, admin/), url()+"pmd/" (api) and url()+"admin/" (biz).
 */
package com.smart.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class ICloudServer {

    /** The system property the app reads its host from (see App). */
    public static final String HOST_PROPERTY = "icloud.host";

    private static ICloudServer shared;

    private final MockWebServer server = new MockWebServer();
    private final List<Route> routes = new CopyOnWriteArrayList<>();
    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    final Gson gson = new GsonBuilder().serializeNulls().create();
    long nextId = 1;

    /** The auth state: users, sent codes, tokens. */
    public final Auth auth = new Auth(this);

    /** One running server per JVM; its URL is put in the host property. */
    public static synchronized ICloudServer shared() {
        if (shared == null) {
            shared = start();
        }
        System.setProperty(HOST_PROPERTY, shared.url());
        return shared;
    }

    public static ICloudServer start() {
        ICloudServer s = new ICloudServer();
        s.auth.register();
        Elder.register(s);
        Information.register(s);
        DoorRecords.register(s);
        UserLock.register(s);
        WeChat.register(s);
        Passwords.register(s);
        Houses.register(s);
        Profile.register(s);
        Property.register(s);
        Community.register(s);
        Access.register(s);
        Visitor.register(s);
        Pay.register(s);
        Car.register(s);
        Places.register(s);
        Intercom.register(s);
        Building.register(s);
        Minio.register(s);
        AppVersions.register(s);
        MainScreen.register(s);
        try {
            s.server.setDispatcher(s.new Router());
            s.server.start(InetAddress.getByName("127.0.0.1"), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return s;
    }

    /** The base URL, ending in "/". */
    public String url() {
        return server.url("/").toString();
    }

    /** Forgets all stored state (between tests). */
    public synchronized void reset() {
        tables.clear();
        auth.clear();
    }

    public void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    /** A route for a signed-in user: without a valid Bearer token it answers 401. */
    public void userRoute(String method, String path, UserHandler handler) {
        route(method, path, call -> {
            Map<String, Object> user = call.user();
            if (user == null) {
                return fail(401, "Token invalid or expired");
            }
            return handler.handle(call, user);
        });
    }

    // ------------------------------------------------------------------ store

    public synchronized Map<String, Object> insert(String table, Map<String, Object> row) {
        Map<String, Object> copy = new LinkedHashMap<>(row);
        copy.putIfAbsent("id", String.valueOf(nextId++));
        tables.computeIfAbsent(table, t -> new ArrayList<>()).add(copy);
        return copy;
    }

    public synchronized void delete(String table, Predicate<Map<String, Object>> where) {
        tables.getOrDefault(table, new ArrayList<>()).removeIf(where);
    }

    public synchronized List<Map<String, Object>> select(String table, Predicate<Map<String, Object>> where) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : tables.getOrDefault(table, new ArrayList<>())) {
            if (where.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- replies

    /** A successful reply in the SDK's Response shape: {code: 0, msg, data}. */
    public static Reply ok(Object data) {
        return new Reply(200, envelope(0, null, data));
    }

    /** A failed reply: the given HTTP status with {code: 1, msg, data: null}. */
    public static Reply fail(int status, String msg) {
        return new Reply(status, envelope(1, msg, null));
    }

    /** A reply whose body is the given object as it stands (no envelope). */
    public static Reply raw(int status, Object body) {
        return new Reply(status, body);
    }

    /** Page {@code current} (from 1) of {@code size} rows, in the SDK's Page shape. */
    public static Map<String, Object> page(List<?> rows, long current, long size) {
        long cur = Math.max(1, current);
        long sz = size <= 0 ? 20 : size;
        int from = (int) Math.min(rows.size(), (cur - 1) * sz);
        int to = (int) Math.min(rows.size(), from + sz);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("records", rows.subList(from, to));
        page.put("total", rows.size());
        page.put("size", sz);
        page.put("current", cur);
        page.put("pages", (rows.size() + sz - 1) / sz);
        return page;
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("msg", msg);
        body.put("data", data);
        return body;
    }

    // ---------------------------------------------------------------- routing

    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    public interface UserHandler {
        Reply handle(Call call, Map<String, Object> user) throws Exception;
    }

    public static final class Reply {
        final int status;
        final Object body;

        Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    /** One request: path variables, query, form fields, JSON body, headers. */
    public final class Call {
        public final RecordedRequest request;
        public final HttpUrl url;
        final Map<String, String> vars;
        final String body;

        Call(RecordedRequest request, Map<String, String> vars) {
            this.request = request;
            this.url = request.getRequestUrl();
            this.vars = vars;
            this.body = request.getBody().readUtf8();
        }

        public String path(String name) {
            return vars.get(name);
        }

        public String query(String name) {
            return url.queryParameter(name);
        }

        public long queryLong(String name, long fallback) {
            String v = query(name);
            return v == null || v.isEmpty() ? fallback : Long.parseLong(v);
        }

        public String header(String name) {
            return request.getHeader(name);
        }

        /** A field of a form-encoded body. */
        public String form(String name) {
            HttpUrl parsed = HttpUrl.get("http://x/?" + body);
            return parsed.queryParameter(name);
        }

        /** The JSON body as a map (empty when there is none). */
        @SuppressWarnings("unchecked")
        public Map<String, Object> json() {
            if (body.isEmpty()) {
                return new LinkedHashMap<>();
            }
            return gson.fromJson(body, LinkedHashMap.class);
        }

        /** The signed-in user of a valid Bearer token, or null. */
        public Map<String, Object> user() {
            return auth.userOf(header("Authorization"));
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuffer regex = new StringBuffer();
            while (m.find()) {
                names.add(m.group(1));
                m.appendReplacement(regex, "([^/]+)");
            }
            m.appendTail(regex);
            this.pattern = Pattern.compile(regex.toString());
        }
    }

    private final class Router extends Dispatcher {
        @Override
        public MockResponse dispatch(RecordedRequest request) {
            String path = request.getRequestUrl().encodedPath();
            // A literal path wins over one with variables: GET /pmd/user/getPasswordExist is not
            // GET /pmd/user/{id}.
            List<Route> byLiteralFirst = new ArrayList<>(routes);
            byLiteralFirst.sort((a, b) -> Integer.compare(a.names.size(), b.names.size()));
            for (Route route : byLiteralFirst) {
                Matcher m = route.pattern.matcher(path);
                if (!route.method.equals(request.getMethod()) || !m.matches()) {
                    continue;
                }
                Map<String, String> vars = new HashMap<>();
                for (int i = 0; i < route.names.size(); i++) {
                    vars.put(route.names.get(i), HttpUrl.get("http://x/" + m.group(i + 1)).pathSegments().get(0));
                }
                try {
                    Reply reply;
                    synchronized (ICloudServer.this) {
                        reply = route.handler.handle(new Call(request, vars));
                    }
                    return json(reply.status, reply.body);
                } catch (Exception e) {
                    return json(500, envelope(1, String.valueOf(e), null));
                }
            }
            return json(404, envelope(1, "No such endpoint: " + request.getMethod() + " " + path, null));
        }

        private MockResponse json(int status, Object body) {
            if (body instanceof byte[]) {
                return new MockResponse().setResponseCode(status).setHeader("Content-Type", "image/png")
                        .setBody(new okio.Buffer().write((byte[]) body));
            }
            JsonElement tree = body == null ? JsonNull.INSTANCE : gson.toJsonTree(body);
            return new MockResponse().setResponseCode(status)
                    .setHeader("Content-Type", "application/json;charset=UTF-8")
                    .setBody(tree.toString());
        }
    }
}
