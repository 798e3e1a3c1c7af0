// Stand-in for the hospital backend, used in runs and tests (not the real service).
// Self check-in at the clinic (data.json "checkin"): checkin/getquestion (its questions), checkin/verify
// (accepted unless an answer's value is one its "refused_answer_values" lists; an accepted verify marks the
// appointment checked in), checkin/ischeckin (the appointment's state: "null" until verified, then
// "Success") and cliniccode/getresponse (whether the clinic takes self check-in). Keys follow
// CheckInQuestionAnswerModel + CheckinQuestionList + CheckinAnswerList, CheckinVerifyBody,
// CheckinVerifyResponseModel, CheckInLogModel and ClinicCodeResponseModel.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import static stubs.backend.Router.Auth.TOKEN;

public final class CheckinEndpoints {
    private CheckinEndpoints() {}

    /** appointment id -> check-in state, per server state. */
    private static final Map<State, Map<String, String>> STATUS = new WeakHashMap<>();
    /** The verify bodies as the app sent them (tests read them). */
    private static final Map<State, JsonArray> VERIFIED = new WeakHashMap<>();

    public static synchronized Map<String, String> statuses(State s) { return STATUS.computeIfAbsent(s, k -> new ConcurrentHashMap<>()); }
    public static synchronized JsonArray verifies(State s) { return VERIFIED.computeIfAbsent(s, k -> new JsonArray()); }
    public static synchronized void reset(State s) { STATUS.remove(s); VERIFIED.remove(s); }

    static void register(Router r) {
        r.get("checkin/getquestion", TOKEN, c -> {
            JsonObject o = new JsonObject();
            o.add("checkinQuestionLists", c.state().section("checkin").get("questions"));
            return c.ok(o);
        });

        r.post("cliniccode/getresponse", TOKEN, c -> {
            JsonObject clinics = c.state().section("checkin").getAsJsonObject("clinics");
            String code = c.str(c.json(), "clinic_code", "");
            JsonObject o = new JsonObject();
            o.addProperty("isAllowCheckin", clinics.has(code) && clinics.get(code).getAsBoolean());
            o.addProperty("message", "");
            return new Router.Reply(200, o);
        });

        r.post("checkin/ischeckin", TOKEN, c -> {
            JsonObject body = c.json();
            if (!c.patient.hn.equals(c.str(body, "hn_no", ""))) return c.fail(403, 403, "not_allowed");
            JsonObject st = new JsonObject();
            st.addProperty("messageStatus", statuses(c.state()).getOrDefault(c.str(body, "appointment_id", ""), "null"));
            st.addProperty("messageDescription", "");
            JsonObject o = new JsonObject();
            o.add("checkinStatus", st);
            return new Router.Reply(200, o);
        });

        r.post("checkin/verify", TOKEN, c -> {
            JsonObject body = c.json(), checkin = c.state().section("checkin");
            String id = c.str(body, "appointmentId", "");
            JsonObject row = null;
            synchronized (AppointmentEndpoints.class) {
                for (JsonElement e : AppointmentEndpoints.rows(c.state())) {
                    JsonObject x = e.getAsJsonObject();
                    if (id.equals(x.get("appointment_id").getAsString()) && c.patient.hn.equals(x.get("hn").getAsString())) row = x;
                }
            }
            if (row == null || !c.patient.hn.equals(c.str(body, "hospitalNumber", ""))) return verdict(404, false, c.state().message("not_found"));
            JsonArray refused = checkin.getAsJsonArray("refused_answer_values");
            boolean ok = true;
            JsonArray qs = body.has("Questions") && body.get("Questions").isJsonArray() ? body.getAsJsonArray("Questions") : new JsonArray();
            for (JsonElement q : qs)
                for (JsonElement a : q.getAsJsonObject().getAsJsonArray("listAnswer"))
                    ok &= !refused.contains(a.getAsJsonObject().get("answerValue"));
            synchronized (CheckinEndpoints.class) { verifies(c.state()).add(body); }
            if (!ok) return verdict(400, false, checkin.get("refused_message"));
            statuses(c.state()).put(id, "Success");
            synchronized (AppointmentEndpoints.class) {
                row.addProperty("appointment_status", "Checkin");
                row.addProperty("appointment_sub_status", "Success");
                row.addProperty("check_in", true);
            }
            return verdict(200, true, checkin.get("accepted_message"));
        });
    }

    private static Router.Reply verdict(int code, boolean status, JsonElement text) {
        JsonObject o = new JsonObject();
        o.addProperty("messageCode", code);
        o.addProperty("messageStatus", status);
        o.add("messageDescription", text);
        return new Router.Reply(200, o);
    }
}
