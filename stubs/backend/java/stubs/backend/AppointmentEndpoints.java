// Stand-in for the hospital backend, used in runs and tests (not the real service).
// The patient's appointments (data.json "appointments": "list" of rows keyed by "hn", "checkin_condition").
// Keys follow the client's models: AppointmentListResponse + AppointmentModel ("appointment_list"),
// AppointmentDetailResponse + OpdDetailModel/IpdDetailModel ("detail_opd"/"detail_ipd"), CheckInConfigModel,
// UpdateAppointmentModel.Req, ChangeAppointmentAlertBody. appointment_status uses the server's values,
// "Cancel " (trailing space) included. Confirmations, cancellations (with their remark) and reminder
// choices change the rows, so a later list (and the home card's next appointment, next) shows them.
// The stand-in's clock can be set by a test (clock):
// the app decides check-in from the device's own clock, so the days and times served (appointment date and
// time, the check-in start) move by the gap between the device's clock and the stand-in's, and the app then
// stands where the stand-in's clock says in the data's day (nothing moves while the clock is the real one).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Map;
import java.util.WeakHashMap;

import static stubs.backend.Router.Auth.TOKEN;

public final class AppointmentEndpoints {
    private AppointmentEndpoints() {}

    public static final ZoneId ZONE = ZoneId.of("Asia/Bangkok");
    /** The stand-in's clock (a test may set it). */
    public static volatile Clock clock = Clock.system(ZONE);
    /** The device's time zone, in which its clock shows the days and times (a test may set it). */
    public static volatile ZoneId deviceZone = ZONE;
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    /** The rows of each server's state (seeded from the data, then changed by updates). */
    private static final Map<State, JsonArray> ROWS = new WeakHashMap<>();
    /** Keys of AppointmentModel (what a list row carries). */
    private static final String[] LIST_KEYS = {"appointment_id", "appointment_title", "location", "appointment_status",
            "appointment_sub_status", "type_of_appointment", "appointment_date", "time", "clinic_code", "clinic",
            "ward_code", "ward_name", "doctor_code", "doctor_name", "alert_id", "appointment_image", "check_in",
            "cancel_button", "confirm_button", "postpone_button"};

    /** The current rows (tests read what the app changed). */
    public static synchronized JsonArray rows(State s) {
        return ROWS.computeIfAbsent(s, k -> k.section("appointments").getAsJsonArray("list"));
    }

    /** Puts the seeded rows back (for tests that change them). */
    public static synchronized void reset(State s) { ROWS.remove(s); }

    static void register(Router r) {
        r.post("appointment", TOKEN, c -> list(c));
        r.post("appointment/all", TOKEN, c -> list(c));

        r.get("checkin/getconfigMobile", TOKEN, c -> {
            JsonObject o = new JsonObject();
            JsonArray conditions = c.state().section("appointments").getAsJsonArray("checkin_condition").deepCopy();
            Duration shift = shift();
            for (JsonElement e : conditions) {
                JsonObject x = e.getAsJsonObject();
                if (shift.isZero() || !"start_checkin_time".equals(x.get("nameConfig").getAsString())) continue;
                // The start on the device's day; a start moved into the day before or after is that day's end.
                LocalDateTime at = LocalDate.now(clock).atTime(LocalTime.parse(x.get("value").getAsString())).plus(shift);
                LocalDate today = LocalDate.now(deviceZone);
                x.addProperty("value", at.toLocalDate().isBefore(today) ? "00:00" : at.toLocalDate().isAfter(today) ? "23:59" : at.toLocalTime().toString());
            }
            o.add("checkinCondition", conditions);
            return c.ok(o);
        });

        r.post("appointment/detail", TOKEN, c -> {
            JsonObject row = find(c, c.str(c.json(), "appointment_id", ""));
            if (row == null) return c.fail(404, 404, "not_found");
            JsonObject d = onDevice(row.deepCopy());
            d.remove("hn");
            State.Patient p = c.patient;
            d.addProperty("hn_no", p.hn);
            d.addProperty("full_name", p.titleName + " " + p.firstName + " " + p.lastName);
            d.addProperty("mobile_no", p.phone);
            d.addProperty("email", p.email);
            d.addProperty("date_of_birth", p.dateOfBirth);
            d.addProperty("sex", p.gender);
            d.addProperty("id_card_no", p.citizenId);
            JsonObject o = new JsonObject();
            o.add("IPD".equals(c.str(row, "type_of_appointment", "")) ? "detail_ipd" : "detail_opd", d);
            return c.ok(o);
        });

        r.post("updateappointment", TOKEN, c -> {
            JsonObject body = c.json();
            JsonObject row = find(c, c.str(body, "appointment_id", ""));
            if (row == null) return c.fail(404, 404, "not_found");
            String action = c.str(body, "update_appointment_status", "");
            String remark = c.str(body, "remark", "").trim();
            synchronized (AppointmentEndpoints.class) {
                if ("confirm".equals(action) && row.get("confirm_button").getAsBoolean()) {
                    row.addProperty("appointment_status", "Confirm");
                    row.addProperty("confirm_button", false);
                } else if ("cancel".equals(action) && row.get("cancel_button").getAsBoolean() && !remark.isEmpty()) {
                    row.addProperty("appointment_status", "Cancel ");
                    row.addProperty("remark", remark);
                    for (String b : new String[]{"cancel_button", "confirm_button", "postpone_button", "check_in"})
                        row.addProperty(b, false);
                } else return c.fail(400, 400, "bad_request");
                row.addProperty("appointment_sub_status", "Success");
            }
            return c.ok(new JsonObject());
        });

        r.post("appointment/alert", TOKEN, c -> {
            JsonObject body = c.json();
            JsonObject row = find(c, c.str(body, "appointment_id", ""));
            if (row == null) return c.fail(404, 404, "not_found");
            int alertId = body.has("alert_id") ? body.get("alert_id").getAsInt() : 0;
            boolean known = false;
            for (JsonElement a : c.state().section("master_data").getAsJsonArray("appointment_alert"))
                known |= a.getAsJsonObject().get("id").getAsInt() == alertId;
            if (!known) return c.fail(400, 400, "bad_request");
            synchronized (AppointmentEndpoints.class) { row.addProperty("alert_id", alertId); }
            return c.ok(new JsonObject());
        });
    }

    /** The token's patient's rows (hn_no, when sent, must be that patient's HN), as AppointmentModel keys. */
    private static Router.Reply list(Router.Call c) {
        String hn = c.str(c.json(), "hn_no", c.patient.hn);
        if (!hn.equals(c.patient.hn)) return c.fail(400, 400, "bad_request");
        JsonArray out = new JsonArray();
        synchronized (AppointmentEndpoints.class) {
            for (JsonElement e : rows(c.state())) {
                JsonObject row = e.getAsJsonObject();
                if (!hn.equals(row.get("hn").getAsString())) continue;
                JsonObject m = new JsonObject();
                for (String k : LIST_KEYS) if (row.has(k)) m.add(k, row.get(k).deepCopy());
                out.add(onDevice(m));
            }
        }
        JsonObject o = new JsonObject();
        o.add("appointment_list", out);
        return c.ok(o);
    }

    /** Keys of LastAppointmentModel (the home card). */
    private static final String[] CARD_KEYS = {"appointment_id", "appointment_date", "appointment_title", "location", "time", "type_of_appointment"};

    /** The patient's next appointment for the home card: of the rows the Upcoming tab lists (Active, Confirm or
     *  Checkin with Success, and Postpone), the earliest from today on by the stand-in's clock; null when none. */
    static JsonObject next(State s, String hn) {
        JsonObject best = null;
        LocalDateTime bestAt = null;
        LocalDate today = LocalDate.now(clock);
        synchronized (AppointmentEndpoints.class) {
            for (JsonElement e : rows(s)) {
                JsonObject row = e.getAsJsonObject();
                String status = row.get("appointment_status").getAsString();
                boolean success = "Success".equals(row.get("appointment_sub_status").getAsString());
                boolean upcoming = "Postpone".equals(status) || success && ("Active".equals(status) || "Confirm".equals(status) || "Checkin".equals(status));
                if (!hn.equals(row.get("hn").getAsString()) || !upcoming) continue;
                LocalDateTime at = LocalDate.parse(row.get("appointment_date").getAsString(), DATE).atTime(LocalTime.parse(row.get("time").getAsString()));
                if (at.toLocalDate().isBefore(today) || bestAt != null && !at.isBefore(bestAt)) continue;
                best = row;
                bestAt = at;
            }
            if (best == null) return null;
            JsonObject card = new JsonObject();
            for (String k : CARD_KEYS) if (best.has(k)) card.add(k, best.get(k).deepCopy());
            return onDevice(card);
        }
    }

    /** How far the device's clock is ahead of the stand-in's, in whole minutes (zero while it is the real one). */
    private static Duration shift() {
        return Duration.between(LocalDateTime.now(clock).truncatedTo(ChronoUnit.MINUTES), LocalDateTime.now(deviceZone).truncatedTo(ChronoUnit.MINUTES));
    }

    /** A row's day and time (appointment_date / admission_date with time) as the device's clock shows them. */
    private static JsonObject onDevice(JsonObject d) {
        Duration shift = shift();
        if (shift.isZero() || !d.has("time")) return d;
        LocalTime time = LocalTime.parse(d.get("time").getAsString());
        for (String k : new String[]{"appointment_date", "admission_date"})
            if (d.has(k)) d.addProperty(k, LocalDate.parse(d.get(k).getAsString(), DATE).atTime(time).plus(shift).format(DATE));
        d.addProperty("time", time.plus(shift).toString());
        return d;
    }

    /** The row of the token's patient with this id, or null (another patient's row counts as absent). */
    private static JsonObject find(Router.Call c, String id) {
        synchronized (AppointmentEndpoints.class) {
            for (JsonElement e : rows(c.state())) {
                JsonObject row = e.getAsJsonObject();
                if (id.equals(row.get("appointment_id").getAsString()) && c.patient.hn.equals(row.get("hn").getAsString()))
                    return row;
            }
        }
        return null;
    }
}
