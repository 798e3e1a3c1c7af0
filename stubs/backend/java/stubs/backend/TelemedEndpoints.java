// Stand-in for the hospital backend, used in runs and tests (not the real service).
// Telemedicine: termTelemed/needUpdateTerm + termTelemed/accept (the Telemed terms version of data.json
// "terms" each patient accepted), GET termTelemed, appointment/telemed (the patient's telemed
// appointments and drug delivery address), appointment/telemed/detail (with the tracking steps, which
// follow the check-in and the room joined), appointment/telemed/checkin (open from
// checkin_telemed_before minutes before the appointment time on its day, Asia/Bangkok) and
// telemed/patient/updateConferenceEvent (kept in conferenceEvents). Keys follow
// ResponseNeedAcceptTermTelemed, BodyAcceptTermTelemed, TermsTelemedModel, AppointmentTelemed(+Inner),
// GetTelemedDetailRequest/Response, PatientTracking, CheckInTelemedRequest/Response, BodyUpdateConferenceEvent.
// Data: data.json "telemed". The clock can be set by a test (clock).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import static stubs.backend.Router.Auth.NONE;
import static stubs.backend.Router.Auth.TOKEN;

public final class TelemedEndpoints {
    private TelemedEndpoints() {}

    public static final ZoneId ZONE = ZoneId.of("Asia/Bangkok");
    /** The server's clock (a test may set it). */
    public static volatile Clock clock = Clock.system(ZONE);
    /** The bodies of telemed/patient/updateConferenceEvent as the app sent them. */
    public static final List<JsonObject> conferenceEvents = new CopyOnWriteArrayList<>();
    /** user id -> Telemed terms version accepted; appointment ids checked in. */
    public static final Map<Integer, String> acceptedTerms = new ConcurrentHashMap<>();
    public static final Set<String> checkedIn = ConcurrentHashMap.newKeySet();
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    static void register(Router r) {
        r.post("termTelemed/needUpdateTerm", TOKEN, c -> {
            if (!String.valueOf(c.patient.userId).equals(c.str(c.json(), "user_id", ""))) return c.fail(403, 403, "not_allowed");
            JsonObject o = new JsonObject();
            o.addProperty("is_need_update_term", !termVersion(c).equals(acceptedTerms.get(c.patient.userId)));
            return c.ok(o);
        });

        r.post("termTelemed/accept", TOKEN, c -> {
            JsonObject b = c.json();
            if (!String.valueOf(c.patient.userId).equals(c.str(b, "user_id", ""))
                    || !termVersion(c).equals(c.str(b, "term_version", ""))) return c.fail(400, 400, "bad_request");
            acceptedTerms.put(c.patient.userId, termVersion(c));
            return c.ok(new JsonObject());
        });

        r.get("termTelemed", NONE, c -> {
            JsonObject t = c.state().section("terms").getAsJsonObject("Telemed"), o = new JsonObject();
            o.add("term_version", t.get("version"));
            o.add("term_condition", t.get("text"));
            return c.ok(o);
        });

        r.post("appointment/telemed", TOKEN, c -> {
            if (!c.patient.hn.equals(c.str(c.json(), "hn_no", ""))) return c.fail(403, 403, "not_allowed");
            JsonObject t = c.state().section("telemed"), o = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject a : mine(c)) {
                JsonObject row = new JsonObject();
                row.add("appointment_id", a.get("appointment_id"));
                row.addProperty("appointment_date", a.get("appointment_date").getAsString() + " " + a.get("appointment_time").getAsString() + ":00");
                row.add("appointment_title", a.get("appointment_title"));
                row.add("clinic", a.get("clinic"));
                row.add("doctor_name", a.get("doctor_name"));
                list.add(row);
            }
            o.add("appointmentTelemedInnerList", list);
            JsonElement address = t.getAsJsonObject("drug_delivery_address").get(c.patient.hn);
            if (address != null) o.add("drugDeliveryAddress", address);
            return c.ok(o);
        });

        r.post("appointment/telemed/detail", TOKEN, c -> {
            JsonObject a = appointment(c);
            if (a == null) return c.fail(404, 404, "not_found");
            JsonObject t = c.state().section("telemed"), o = new JsonObject();
            for (String k : new String[]{"appointment_id", "room_name", "clinic", "doctor_name", "appointment_date", "appointment_time", "appointment_title"})
                o.add(k, a.get(k));
            o.add("server_url", t.get("server_url"));
            o.add("start_checkin_telemed_time", t.get("start_checkin_telemed_time"));
            o.addProperty("checkin_telemed_before", t.get("checkin_telemed_before").getAsString());
            LocalDate day = LocalDate.parse(a.get("appointment_date").getAsString(), DATE);
            LocalDateTime now = LocalDateTime.now(clock);
            boolean in = checkedIn.contains(id(a));
            o.addProperty("enable_checkin", !in && now.toLocalDate().equals(day)
                    && !now.toLocalTime().isBefore(LocalTime.parse(t.get("start_checkin_telemed_time").getAsString())));
            o.addProperty("checkin_status", in);
            boolean joined = conferenceEvents.stream().anyMatch(e -> id(a).equals(c.str(e, "appointment_id", "")) && "joinRoom".equals(c.str(e, "status", "")));
            boolean[] done = {true, in, joined};
            JsonArray steps = new JsonArray();
            JsonArray titles = t.getAsJsonArray("tracking_steps");
            for (int i = 0; i < titles.size(); i++) {
                JsonObject s = new JsonObject();
                s.addProperty("tracking_order", i + 1);
                s.add("tracking_title", titles.get(i));
                s.addProperty("tracking_status", i < done.length && done[i]);
                steps.add(s);
            }
            o.add("telemed_patient_tracking_list", steps);
            return c.ok(o);
        });

        r.post("appointment/telemed/checkin", TOKEN, c -> {
            JsonObject a = appointment(c);
            if (a == null) return c.fail(404, 404, "not_found");
            int before = c.state().section("telemed").get("checkin_telemed_before").getAsInt();
            LocalDateTime at = LocalDateTime.of(LocalDate.parse(a.get("appointment_date").getAsString(), DATE),
                    LocalTime.parse(a.get("appointment_time").getAsString()));
            LocalDateTime now = LocalDateTime.now(clock);
            if (now.isBefore(at.minusMinutes(before)) || !now.toLocalDate().equals(at.toLocalDate())) {
                Router.Reply early = c.ok(new JsonObject());
                JsonObject o = early.json.getAsJsonObject();
                o.addProperty("code", 400);
                o.addProperty("status", false);
                o.add("message", c.state().message("telemed_checkin_not_open"));
                return early;
            }
            checkedIn.add(id(a));
            return c.ok(new JsonObject());
        });

        r.post("telemed/patient/updateConferenceEvent", TOKEN, c -> {
            JsonObject b = c.json();
            String status = c.str(b, "status", "");
            boolean known = mine(c).stream().anyMatch(a -> id(a).equals(c.str(b, "appointment_id", "")));
            if (!c.patient.hn.equals(c.str(b, "hn_no", "")) || !known
                    || !List.of("joinRoom", "leaveRoom", "receiveCall", "declineCall", "noAction").contains(status))
                return c.fail(400, 400, "bad_request");
            conferenceEvents.add(b);
            return c.ok(new JsonObject());
        });
    }

    private static String termVersion(Router.Call c) {
        return c.state().section("terms").getAsJsonObject("Telemed").get("version").getAsString();
    }

    private static String id(JsonObject a) { return a.get("appointment_id").getAsString(); }

    /** The token's patient's telemed appointments. */
    private static List<JsonObject> mine(Router.Call c) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : c.state().section("telemed").getAsJsonArray("appointments"))
            if (c.patient.hn.equals(e.getAsJsonObject().get("hn").getAsString())) out.add(e.getAsJsonObject());
        return out;
    }

    /** The appointment of the request (hn_no must be the token's patient's). */
    private static JsonObject appointment(Router.Call c) {
        JsonObject b = c.json();
        if (!c.patient.hn.equals(c.str(b, "hn_no", ""))) return null;
        return mine(c).stream().filter(a -> id(a).equals(c.str(b, "appointment_telemed_id", ""))).findFirst().orElse(null);
    }
}
