// Stand-in for the hospital backend, used in runs and tests (not the real service).
// Queue and journey slip: the patient's queues (data.json "queues", each with its hn_no) as the list
// (`queue`, QueueListResponse + QueueModel) and one of them in full (`queue/detail`, QueueDetailResponse +
// QueueDetailModel). Both need the patient's token and answer only that patient's queues; the detail
// request's noti_id is the notification the slip was opened from, kept as read. The home card (v.2/home) shows
// the latest of the patient's open queues (open, card: LastQueueModel keys).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;

import static stubs.backend.Router.Auth.TOKEN;

public final class QueueEndpoints {
    private QueueEndpoints() {}

    /** The list keys of QueueModel; the detail answers every key of the queue. */
    private static final String[] LIST_KEYS = {"id", "queue_name", "queue_no", "current_queue", "amount_queue_for_waiting",
            "is_warning", "is_urgent", "is_finish", "queue_system", "notification_type", "create_date", "update_date"};

    static void register(Router r) {
        r.post("queue", TOKEN, c -> {
            if (!c.patient.hn.equals(c.str(c.json(), "hn_no", c.patient.hn))) return c.fail(400, 400, "bad_request");
            JsonObject data = c.state().section("queues");
            JsonArray list = new JsonArray();
            for (JsonObject q : queuesOf(data, c.patient.hn)) {
                JsonObject item = new JsonObject();
                for (String k : LIST_KEYS) if (q.has(k)) item.add(k, q.get(k));
                list.add(item);
            }
            JsonObject o = new JsonObject();
            o.add("queue", list);
            o.add("countdown_time", data.get("countdown_time"));
            return c.ok(o);
        });

        r.post("queue/detail", TOKEN, c -> {
            JsonObject body = c.json(), data = c.state().section("queues");
            if (!c.patient.hn.equals(c.str(body, "hn_no", c.patient.hn))) return c.fail(400, 400, "bad_request");
            int id = body.has("queue_id") ? body.get("queue_id").getAsInt() : 0;
            for (JsonObject q : queuesOf(data, c.patient.hn)) {
                if (q.get("id").getAsInt() != id) continue;
                NotificationEndpoints.markRead(c, body);
                JsonObject o = new JsonObject();
                o.add("queue_detail", q);
                o.add("countdown_time", data.get("countdown_time"));
                return c.ok(o);
            }
            return c.fail(404, 404, "not_found");
        });
    }

    private static final DateTimeFormatter CREATED = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");

    /** The patient's queues not yet finished, the earliest made first. */
    static java.util.List<JsonObject> open(State s, String hn) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>(queuesOf(s.section("queues"), hn));
        out.removeIf(q -> q.get("is_finish").getAsBoolean());
        out.sort(Comparator.comparing(q -> LocalDateTime.parse(q.get("create_date").getAsString(), CREATED)));
        return out;
    }

    /** A queue as the home card reads it (LastQueueModel keys; the waiting count as text). */
    static JsonObject card(JsonObject q, int count) {
        JsonObject o = new JsonObject();
        o.add("queue_id", q.get("id"));
        for (String k : new String[]{"queue_no", "current_queue", "location", "is_urgent", "is_warning", "queue_system", "notification_type"})
            if (q.has(k)) o.add(k, q.get(k));
        o.addProperty("amount_queue_for_waiting", q.get("amount_queue_for_waiting").getAsString());
        o.addProperty("count_queue", count);
        return o;
    }

    private static java.util.List<JsonObject> queuesOf(JsonObject data, String hn) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("list"))
            if (hn.equals(e.getAsJsonObject().get("hn_no").getAsString())) out.add(e.getAsJsonObject());
        return out;
    }
}
