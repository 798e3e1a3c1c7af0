// Stand-in for the hospital backend, used in runs and tests (not the real service).
// An HTTP server on loopback that serves the endpoints the app calls under /ws/rest/, keeps what the app
// sends and answers from its own data (seeded from stubs/backend/data.json), plus placeholder images
// (/static/img/<name>.png) and plain pages (/static/page/<name>.html) that its data's URLs point at.
// Run alone: java -cp <classes>:<gson.jar> stubs.backend.BackendServer [data.json] [port]
// (or -Dbackend.data=... -Dbackend.port=...; port 0 = any free port).
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    public static final String API = "/ws/rest/";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final State state;
    private final Router router = new Router();
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final Map<String, String> lastBodies = new ConcurrentHashMap<>();
    private final String root;

    private BackendServer(int port, State state) throws IOException {
        this.state = state;
        SystemEndpoints.register(router);
        AuthEndpoints.register(router);
        SignUpEndpoints.register(router);
        HomeEndpoints.register(router);
        AppointmentEndpoints.register(router);
        AppointmentRequestEndpoints.register(router);
        QueueEndpoints.register(router);
        InfoEndpoints.register(router);
        PaymentEndpoints.register(router);
        CheckinEndpoints.register(router);
        SurveyEndpoints.register(router);
        DrugEndpoints.register(router);
        ReferralEndpoints.register(router);
        TelemedEndpoints.register(router);
        NotificationEndpoints.register(router);
        ProfileEndpoints.register(router);
        IndoorEndpoints.register(router);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
        root = "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Starts the stand-in on 127.0.0.1:port (0 = any free port), seeded from dataFile. */
    public static BackendServer start(int port, Path dataFile) {
        System.setProperty("java.awt.headless", "true");
        try {
            return new BackendServer(port, State.load(dataFile));
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start: " + e, e);
        }
    }

    /** e.g. http://127.0.0.1:PORT/ws/rest/ */
    public String baseUrl() { return root + API; }
    /** e.g. http://127.0.0.1:PORT (what {base} in the data stands for). */
    public String rootUrl() { return root; }
    public int port() { return http.getAddress().getPort(); }
    public State state() { return state; }
    /** The registry, for endpoint groups (and tests) to add handlers to. */
    public Router router() { return router; }
    /** Every request so far as "METHOD path": API paths relative to /ws/rest/ ("GET system/serverAvailable"),
     *  others absolute ("GET /static/img/menu_news.png"). */
    public List<String> requests() { return new ArrayList<>(requests); }
    /** The body of the last request logged as "METHOD path", or null. */
    public String lastBody(String methodAndPath) { return lastBodies.get(methodAndPath); }
    public void setAvailable(boolean available) { state.setAvailable(available); }
    public void setVersionAndroid(String version) { state.setVersionAndroid(version); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        Path data = Path.of(args.length > 0 ? args[0] : System.getProperty("backend.data", "stubs/backend/data.json"));
        int port = Integer.parseInt(args.length > 1 ? args[1] : System.getProperty("backend.port", "0"));
        BackendServer s = start(port, data);
        System.out.println("backend stand-in listening on " + s.baseUrl());
        System.out.flush();
        try { Thread.currentThread().join(); } catch (InterruptedException e) { s.stop(); }
    }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase(), full = ex.getRequestURI().getPath();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        boolean api = full.startsWith(API);
        String logged = method + " " + (api ? full.substring(API.length()) : full);
        requests.add(logged);
        if (!body.isEmpty()) lastBodies.put(logged, body);
        Router.Call call = new Router.Call(this, method, api ? full.substring(API.length()) : full,
                query(ex.getRequestURI().getRawQuery()), ex.getRequestHeaders(), body);
        Router.Reply reply;
        try {
            reply = api ? router.dispatch(call) : serveStatic(call);
        } catch (Exception e) {
            e.printStackTrace();
            reply = call.fail(500, 500, "server_error");
        }
        byte[] out = reply.bytes != null ? reply.bytes
                : GSON.toJson(localize(reply.json, call.lang())).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    /** Picks the request's language from {"th":..,"en":..} texts and puts the server's root URL for {base}. */
    JsonElement localize(JsonElement e, String lang) {
        if (e == null || e.isJsonNull()) return e;
        if (e.isJsonPrimitive())
            return e.getAsJsonPrimitive().isString() ? new JsonPrimitive(e.getAsString().replace("{base}", root)) : e;
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(localize(x, lang)));
            return a;
        }
        JsonObject o = e.getAsJsonObject();
        if (!o.isEmpty() && o.keySet().stream().allMatch(k -> k.equals("th") || k.equals("en")))
            return localize(o.has(lang) ? o.get(lang) : o.get(lang.equals("th") ? "en" : "th"), lang);
        JsonObject r = new JsonObject();
        o.entrySet().forEach(x -> r.add(x.getKey(), localize(x.getValue(), lang)));
        return r;
    }

    private Router.Reply serveStatic(Router.Call c) throws IOException {
        String p = c.path;
        byte[] uploaded = p.startsWith("/static/img/") && p.endsWith(".png") ? ProfileEndpoints.avatar(state, p.substring(12, p.length() - 4)) : null;
        if (uploaded != null) return new Router.Reply(200, null, uploaded, "image/jpeg");
        if (p.startsWith("/static/img/") && p.endsWith(".png"))
            return new Router.Reply(200, null, png(p.substring(12, p.length() - 4)), "image/png");
        if (p.startsWith("/static/page/") && p.endsWith(".html")) {
            String name = p.substring(13, p.length() - 5);
            JsonObject pages = state.section("pages");
            if (pages.has(name)) {
                String lang = c.query.containsKey("lang") ? ("en".equals(c.query.get("lang")) ? "en" : "th") : c.lang();
                JsonObject page = localize(pages.get(name), lang).getAsJsonObject();
                StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                        .append(esc(page.get("title").getAsString())).append("</title></head><body><h1>")
                        .append(esc(page.get("title").getAsString())).append("</h1><p>")
                        .append(esc(page.get("body").getAsString())).append("</p>");
                c.query.forEach((k, v) -> html.append("<p>").append(esc(k)).append(": <span id=\"").append(esc(k))
                        .append("\">").append(esc(v)).append("</span></p>"));
                byte[] b = html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
                return new Router.Reply(200, null, b, "text/html; charset=utf-8");
            }
        }
        return new Router.Reply(404, null, "not found".getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8");
    }

    /** A placeholder PNG: one filled circle in a colour derived from the name. */
    static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.6f, 0.85f));
        g.fillOval(8, 8, 80, 80);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
