// Stand-in for the hospital backend, used in runs and tests (not the real service).
// Referrals (data.json "referrals": per HN the referrals with their details, image URLs and status; the limit is master_data referral_attach_image_limit):
// referral/{hn} (the list, newest first), referral/detail/{hn}/{id}/{noti} (one referral), referral (a new
// one, "Pending", listed once finished; answers its request_id), referral/imgbase64 (one image per call, kept; at most the limit),
// referral/upload/finish (count_image must match the images received) and referral/image/{id}/{n} (the
// uploaded JPEGs, served back at the URLs the detail lists). Keys follow ReferralsResponse + ReferralModel,
// ReferralDetailResponse + ReferralDetailModel, AddReferralBody + AddReferralResponse, BodyUploadReferral,
// FinishReferralBody + FinishReferralResponse. A guest (the app sends an empty authorization) may create one
// under the HN typed in the form and upload to it until it is finished; a token sent must be one this server issued.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import static stubs.backend.Router.Auth.NONE;
import static stubs.backend.Router.Auth.TOKEN;

public final class ReferralEndpoints {
    private ReferralEndpoints() {}

    private static final Map<State, JsonObject> DATA = new WeakHashMap<>();
    private static final Map<State, Map<Integer, List<byte[]>>> IMAGES = new WeakHashMap<>();

    /** The section as it is now ("patients": HN -> referrals). */
    public static synchronized JsonObject data(State s) { return DATA.computeIfAbsent(s, k -> k.section("referrals")); }
    /** The images received per request id. */
    public static synchronized Map<Integer, List<byte[]>> images(State s) { return IMAGES.computeIfAbsent(s, k -> new ConcurrentHashMap<>()); }
    public static synchronized void reset(State s) { DATA.remove(s); IMAGES.remove(s); }

    static void register(Router r) {
        r.get("referral/{hn}", TOKEN, c -> {
            if (!c.patient.hn.equals(c.param("hn"))) return c.fail(403, 403, "not_allowed");
            JsonArray out = new JsonArray();
            synchronized (ReferralEndpoints.class) {
                for (JsonElement e : mine(c)) {
                    JsonObject f = e.getAsJsonObject(), o = new JsonObject();
                    if (f.has("finished") && !f.get("finished").getAsBoolean()) continue;
                    o.add("request_id", f.get("request_id"));
                    o.addProperty("full_name", f.get("first_name").getAsString() + " " + f.get("last_name").getAsString());
                    o.add("from_hospital", f.get("from_hospital"));
                    o.add("create_date", f.get("create_date"));
                    o.add("status", f.get("status"));
                    out.add(o);
                }
            }
            JsonObject o = new JsonObject();
            o.add("referralModelList", out);
            return c.ok(o);
        });

        r.get("referral/detail/{hn}/{id}/{noti}", TOKEN, c -> {
            if (!c.patient.hn.equals(c.param("hn"))) return c.fail(403, 403, "not_allowed");
            JsonObject f = find(c, c.param("id"));
            if (f == null) return c.fail(404, 404, "not_found");
            JsonObject d = f.deepCopy();
            d.remove("request_id");
            d.remove("create_date");
            d.remove("finished");
            JsonObject o = new JsonObject();
            o.add("referralDetailModel", d);
            return c.ok(o);
        });

        r.post("referral", NONE, guestOrPatient(c -> {
            JsonObject body = c.json();
            String hn = c.str(body, "hn_no", "").trim();
            if (hn.isEmpty() || (c.patient != null && !c.patient.hn.equals(hn))) return c.fail(403, 403, "not_allowed");
            for (String k : new String[]{"title_name", "first_name", "last_name", "citizen_id", "medical_welfare", "date_of_birth", "mobile_no"})
                if (c.str(body, k, "").trim().isEmpty()) return c.fail(400, 400, "bad_request");
            JsonObject f = new JsonObject();
            synchronized (ReferralEndpoints.class) {
                JsonArray mine = mine(c, hn);
                int id = 1000;
                for (JsonElement p : data(c.state()).getAsJsonObject("patients").entrySet().stream().map(Map.Entry::getValue).toList())
                    for (JsonElement e : p.getAsJsonArray()) id = Math.max(id, e.getAsJsonObject().get("request_id").getAsInt());
                id++;
                f.addProperty("request_id", id);
                for (String k : new String[]{"title_name", "first_name", "last_name", "citizen_id", "email", "mobile_no", "medical_welfare", "from_hospital", "date_of_birth", "more_info"})
                    f.addProperty(k, c.str(body, k, ""));
                f.addProperty("medical_welfare_id", c.str(body, "medical_welfare_id", ""));
                f.addProperty("create_date", LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")));
                f.addProperty("status", "Pending");
                f.addProperty("remark", "");
                f.add("image_url_list", new JsonArray());
                f.addProperty("finished", false);
                if (c.patient == null) f.addProperty("guest", true);
                mine.add(f);
                images(c.state()).put(id, new ArrayList<>());
            }
            JsonObject o = new JsonObject();
            o.addProperty("request_id", f.get("request_id").getAsInt());
            return c.ok(o);
        }));

        r.post("referral/imgbase64", NONE, guestOrPatient(c -> {
            JsonObject body = c.json();
            JsonObject f = find(c, c.str(body, "request_id", ""));
            if (f == null) return c.fail(404, 404, "not_found");
            byte[] jpeg;
            try { jpeg = Base64.getMimeDecoder().decode(c.str(body, "imageBase64", "")); } catch (IllegalArgumentException e) { return c.fail(400, 400, "bad_request"); }
            synchronized (ReferralEndpoints.class) {
                List<byte[]> list = images(c.state()).get(f.get("request_id").getAsInt());
                if (list == null || jpeg.length == 0 || list.size() >= c.state().section("master_data").get("referral_attach_image_limit").getAsInt()) return c.fail(400, 400, "bad_request");
                list.add(jpeg);
                f.getAsJsonArray("image_url_list").add(c.server.baseUrl() + "referral/image/" + f.get("request_id").getAsInt() + "/" + list.size());
            }
            return c.ok(new JsonObject());
        }));

        r.post("referral/upload/finish", NONE, guestOrPatient(c -> {
            JsonObject body = c.json();
            JsonObject f = find(c, c.str(body, "request_id", ""));
            if (f == null) return c.fail(404, 404, "not_found");
            List<byte[]> list = images(c.state()).get(f.get("request_id").getAsInt());
            int count = body.has("count_image") ? body.get("count_image").getAsInt() : -1;
            if (list == null || count != list.size()) return c.fail(400, 400, "bad_request");
            synchronized (ReferralEndpoints.class) { f.addProperty("finished", true); }
            return c.ok(new JsonObject());
        }));

        r.get("referral/image/{id}/{n}", NONE, c -> {
            List<byte[]> list = images(c.state()).get(Integer.parseInt(c.param("id")));
            int n = Integer.parseInt(c.param("n"));
            if (list == null || n < 1 || n > list.size()) return c.fail(404, 404, "not_found");
            return new Router.Reply(200, null, list.get(n - 1), "image/jpeg");
        });
    }

    /** No authorization (or an empty one) is a guest; a token sent must be one this server issued. */
    private static Router.Handler guestOrPatient(Router.Handler h) {
        return c -> {
            String token = c.header("authorization");
            if (token != null && !token.isEmpty() && (c.patient = c.state().patientForToken(token)) == null) return c.unauthorized();
            return h.handle(c);
        };
    }

    private static JsonArray mine(Router.Call c) { return mine(c, c.patient.hn); }

    private static JsonArray mine(Router.Call c, String hn) {
        JsonObject all = data(c.state()).getAsJsonObject("patients");
        synchronized (ReferralEndpoints.class) {
            if (!all.has(hn)) all.add(hn, new JsonArray());
        }
        return all.getAsJsonArray(hn);
    }

    /** The caller's referral with this id; for a guest, a guest's referral still being uploaded. */
    private static JsonObject find(Router.Call c, String id) {
        synchronized (ReferralEndpoints.class) {
            for (Map.Entry<String, JsonElement> p : data(c.state()).getAsJsonObject("patients").entrySet())
                for (JsonElement e : p.getValue().getAsJsonArray()) {
                    JsonObject f = e.getAsJsonObject();
                    boolean reachable = c.patient != null ? p.getKey().equals(c.patient.hn) : f.has("guest") && !f.get("finished").getAsBoolean();
                    if (reachable && f.get("request_id").getAsString().equals(id)) return f;
                }
        }
        return null;
    }
}
