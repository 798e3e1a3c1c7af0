// Stand-in for the hospital backend, used in runs and tests (not the real service).
// The handler registry: method + path pattern ("system/data/{platform}", relative to /ws/rest/) -> handler,
// with the auth rule each endpoint follows. Endpoint groups register here (see SystemEndpoints).
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Router {
    /** NONE: no check (the app may still send a header). TOKEN: `authorization` must be a token this
     *  server issued and has not revoked. PIN: TOKEN plus a PIN `session_token` issued to the same patient. */
    public enum Auth { NONE, TOKEN, PIN }

    @FunctionalInterface
    public interface Handler { Reply handle(Call call) throws Exception; }

    private record Route(String method, String[] parts, Auth auth, Handler handler) {}

    private final List<Route> routes = new CopyOnWriteArrayList<>();

    public Router add(String method, String pattern, Auth auth, Handler handler) {
        routes.add(new Route(method.toUpperCase(), pattern.split("/", -1), auth, handler));
        return this;
    }
    public Router get(String pattern, Auth auth, Handler h) { return add("GET", pattern, auth, h); }
    public Router post(String pattern, Auth auth, Handler h) { return add("POST", pattern, auth, h); }

    Reply dispatch(Call call) throws Exception {
        String[] parts = call.path.split("/", -1);
        boolean pathKnown = false;
        for (Route r : routes) {
            Map<String, String> params = match(r.parts, parts);
            if (params == null) continue;
            pathKnown = true;
            if (!r.method.equals(call.method)) continue;
            call.params.putAll(params);
            if (r.auth != Auth.NONE) {
                State.Patient p = call.state().patientForToken(call.header("authorization"));
                if (p == null || (r.auth == Auth.PIN && !call.state().checkPinSession(call.header("session_token"), p)))
                    return call.unauthorized();
                call.patient = p;
            }
            return r.handler.handle(call);
        }
        return pathKnown ? call.fail(405, 405, "not_allowed") : call.fail(404, 404, "not_found");
    }

    private static Map<String, String> match(String[] pattern, String[] parts) {
        if (pattern.length != parts.length) return null;
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < parts.length; i++) {
            String p = pattern[i];
            if (p.startsWith("{") && p.endsWith("}")) params.put(p.substring(1, p.length() - 1), parts[i]);
            else if (!p.equals(parts[i])) return null;
        }
        return params;
    }

    /** One request as a handler sees it. */
    public static final class Call {
        public final String method, path, body;
        public final Map<String, String> query, params = new HashMap<>();
        public final BackendServer server;
        private final Headers headers;
        /** The patient the request's token belongs to (set for TOKEN/PIN endpoints). */
        public State.Patient patient;

        Call(BackendServer server, String method, String path, Map<String, String> query, Headers headers, String body) {
            this.server = server; this.method = method; this.path = path; this.query = query;
            this.headers = headers; this.body = body;
        }

        public State state() { return server.state(); }
        public String param(String name) { return params.get(name); }
        public String header(String name) { return headers.getFirst(name); }
        /** "en" when the lang header says so, else "th" (the app's default). */
        public String lang() { return "en".equalsIgnoreCase(header("lang")) ? "en" : "th"; }
        public JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(body == null ? "" : body);
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) { return new JsonObject(); }
        }
        public String str(JsonObject o, String key, String dflt) {
            JsonElement e = o.get(key);
            return e == null || e.isJsonNull() ? dflt : e.getAsString();
        }

        /** HTTP 200 with the envelope code 200 / status true / message, plus the given fields. */
        public Reply ok(JsonObject fields) {
            JsonObject o = envelope(200, true, "ok");
            fields.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
            return new Reply(200, o);
        }
        /** A failure: HTTP status (never 200) with the envelope code / status false / message text key. */
        public Reply fail(int http, int code, String messageKey) { return new Reply(http, envelope(code, false, messageKey)); }
        /** HTTP 401 with {"error": text}, as the client's ErrorParser reads it. */
        public Reply unauthorized() {
            JsonObject o = new JsonObject();
            o.add("error", state().message("unauthorized"));
            return new Reply(401, o);
        }
        private JsonObject envelope(int code, boolean status, String messageKey) {
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            o.addProperty("status", status);
            o.add("message", state().message(messageKey));
            return o;
        }
    }

    /** An answer: JSON (localised and {base}-substituted when written) or raw bytes. */
    public static final class Reply {
        public final int status;
        public final JsonElement json;
        public final byte[] bytes;
        public final String contentType;
        public Reply(int status, JsonElement json) { this(status, json, null, "application/json; charset=utf-8"); }
        public Reply(int status, JsonElement json, byte[] bytes, String contentType) {
            this.status = status; this.json = json; this.bytes = bytes; this.contentType = contentType;
        }
    }
}
