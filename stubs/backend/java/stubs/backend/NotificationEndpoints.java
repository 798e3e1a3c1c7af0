// Stand-in for the hospital backend, used in runs and tests (not the real service).
// Notifications: master/notification/category, v.2/notification/{hn_no|guest} (the patient's
// notifications, or the guests' announcements, with each patient's read and deleted state),
// updateNotiReadStatus (marks one read for the token's patient, kept in reads), POST notification
// (deletes one for the token's patient; both only acknowledge a guest's, kept on the device) and
// notification/detail/{id} (an announcement's full text). The home badge (v.2/home) counts the unread ones (unread).
// Keys follow NotificationCategoryResponse + NotificationCategory, NotificationResponse +
// NotificationListData (+ NotifyGeneralData, NotifyTelemedAppointment), NotiReadStatusBody,
// CancelNotificationBody, NotificationGeneralResponse. Data: data.json "notifications".
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static stubs.backend.Router.Auth.NONE;

public final class NotificationEndpoints {
    private NotificationEndpoints() {}

    /** "hn:id" of the notifications each patient has read / deleted. */
    public static final Set<String> reads = ConcurrentHashMap.newKeySet(), deleted = ConcurrentHashMap.newKeySet();

    /** A screen opened from a push sends its "noti_id": the server marks it read for the token's patient. */
    static void markRead(Router.Call c, JsonObject body) {
        int noti = body.has("noti_id") ? body.get("noti_id").getAsInt() : 0;
        if (noti != 0) reads.add(c.patient.hn + ":" + noti);
    }

    /** How many of the patient's notifications are unread (and not deleted): the home badge. */
    static int unread(State s, String hn) {
        JsonArray list = s.section("notifications").getAsJsonObject("lists").getAsJsonArray(hn);
        int n = 0;
        if (list != null) for (JsonElement e : list) {
            String key = hn + ":" + e.getAsJsonObject().get("id").getAsInt();
            if (!reads.contains(key) && !deleted.contains(key)) n++;
        }
        return n;
    }

    static void register(Router r) {
        r.get("master/notification/category", NONE, c -> {
            JsonObject o = new JsonObject();
            o.add("category_list", c.state().section("notifications").get("categories"));
            return c.ok(o);
        });

        r.get("v.2/notification/{hn}", NONE, c -> {
            String hn = c.param("hn");
            JsonObject n = c.state().section("notifications");
            if (!hn.equals("guest")) {
                State.Patient p = c.state().patientForToken(c.header("authorization"));
                if (p == null) return c.unauthorized();
                if (!p.hn.equals(hn)) return c.fail(403, 403, "not_allowed");
            }
            JsonArray out = new JsonArray();
            JsonArray list = n.getAsJsonObject("lists").getAsJsonArray(hn);
            if (list != null) for (JsonElement e : list) {
                JsonObject o = e.getAsJsonObject();
                String key = hn + ":" + o.get("id").getAsInt();
                if (deleted.contains(key)) continue;
                o.addProperty("hn_no", hn.equals("guest") ? "" : hn);
                o.addProperty("is_read", reads.contains(key));
                out.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("noti_list", out);
            return c.ok(o);
        });

        r.post("updateNotiReadStatus", NONE, c -> {
            JsonObject b = c.json();
            if (guest(c, c.str(b, "notification_id", ""))) return c.ok(new JsonObject());
            if (c.patient == null) return c.unauthorized();
            if (!c.patient.hn.equals(c.str(b, "hn_no", ""))) return c.fail(403, 403, "not_allowed");
            String id = c.str(b, "notification_id", "");
            if (!owns(c, id)) return c.fail(404, 404, "not_found");
            reads.add(c.patient.hn + ":" + id);
            return c.ok(new JsonObject());
        });

        r.post("notification", NONE, c -> {
            String id = c.str(c.json(), "noti_id", "");
            if (guest(c, id)) return c.ok(new JsonObject());
            if (c.patient == null) return c.unauthorized();
            if (!owns(c, id)) return c.fail(404, 404, "not_found");
            deleted.add(c.patient.hn + ":" + id);
            return c.ok(new JsonObject());
        });

        r.get("notification/detail/{id}", NONE, c -> {
            JsonElement d = c.state().section("notifications").getAsJsonObject("details").get(c.param("id"));
            if (d == null) return c.fail(404, 404, "not_found");
            JsonObject o = new JsonObject();
            o.add("data", d);
            return c.ok(o);
        });
    }

    /** No token: a guest's read or delete of a guests' announcement, which the app keeps on the device
     *  (its notification_log), so nothing is stored here. With a token, sets the token's patient (null if not issued). */
    private static boolean guest(Router.Call c, String id) {
        String token = c.header("authorization");
        if (token != null && !token.isEmpty()) { c.patient = c.state().patientForToken(token); return false; }
        return inList(c, "guest", id);
    }

    private static boolean owns(Router.Call c, String id) { return inList(c, c.patient.hn, id); }

    private static boolean inList(Router.Call c, String hn, String id) {
        JsonArray list = c.state().section("notifications").getAsJsonObject("lists").getAsJsonArray(hn);
        if (list != null) for (JsonElement e : list) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return true;
        return false;
    }
}
