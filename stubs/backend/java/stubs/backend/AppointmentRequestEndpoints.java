// Stand-in for the hospital backend, used in runs and tests (not the real service).
// Appointment requests: the create menu, doctors and reasons of the request form (its clinic holidays are
// DrugEndpoints' holiday/list, data.json "drug_refill" "holidays"),
// new-appointment requests (makeappointment, kept with their photos) and postponements
// (postponeappointment, which also marks the appointment Postpone/Pending in AppointmentEndpoints' rows),
// the patient's request list and each request's detail.
// Data: data.json "appointment_requests" ("create_menu", "doctors", "reasons", "requests",
// "request_title", "sent" message). Keys follow AppointmentCreateMenuResponse + MenuModel,
// MakeAppointmentDoctorData, ReasonData, MakeAppointmentRequestBody,
// PostponeAppointmentRequestBody, MakeAppointmentListModel + RequestAppointmentModel,
// MakeAppointmentDetailModel, PostponeAppointmentDetailModel. A new request is Request (or Postpone) / Pending,
// the state the Request tab lists.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.WeakHashMap;

import static stubs.backend.Router.Auth.NONE;
import static stubs.backend.Router.Auth.TOKEN;

public final class AppointmentRequestEndpoints {
    private AppointmentRequestEndpoints() {}

    private static final DateTimeFormatter WS = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    /** Keys of RequestAppointmentModel (what a request-list row carries). */
    private static final String[] LIST_KEYS = {"appointment_date_from", "appointment_date_to", "appointment_id",
            "appointment_status", "appointment_sub_status", "appointment_time", "appointment_title", "clinic_code",
            "clinic_name", "location_code", "location_name", "request_appointment_type", "request_id",
            "type_of_appointment", "ward_code", "ward_name", "make_appointment_date", "doctor_name", "appointment_image"};

    private static final Map<State, JsonArray> REQUESTS = new WeakHashMap<>();

    /** The requests of each server's state (seeded from the data, then added to). */
    public static synchronized JsonArray requests(State s) {
        return REQUESTS.computeIfAbsent(s, k -> k.section("appointment_requests").getAsJsonArray("requests"));
    }

    /** Puts the seeded requests back. */
    public static synchronized void reset(State s) { REQUESTS.remove(s); }

    static void register(Router r) {
        r.get("appointment/create/menu", NONE, c -> c.ok(c.state().section("appointment_requests").getAsJsonObject("create_menu")));

        r.get("makeappointment/doctor", NONE, c -> {
            JsonObject o = new JsonObject();
            o.add("doctor_list", c.state().section("appointment_requests").get("doctors"));
            return c.ok(o);
        });

        r.get("makeappointment/reason", NONE, c -> {
            JsonObject o = new JsonObject();
            o.add("reason_list", c.state().section("appointment_requests").get("reasons"));
            return c.ok(o);
        });

        r.post("makeappointment", TOKEN, c -> {
            JsonObject b = c.json();
            if (!c.patient.hn.equals(c.str(b, "hn_no", ""))) return c.fail(403, 403, "not_allowed");
            String type = c.str(b, "clinic_type_code", "");
            if (c.str(b, "symptom_remark", "").trim().isEmpty() || c.str(b, "appointment_condition_code", "").isEmpty()
                    || !(type.equals("S01") || type.equals("S02")) || c.str(b, "tel", "").length() < 9)
                return c.fail(400, 400, "bad_request");
            JsonObject data = c.state().section("appointment_requests");
            JsonObject doctor = null;
            for (JsonElement e : data.getAsJsonArray("doctors"))
                if (e.getAsJsonObject().get("doctor_code").getAsString().equals(c.str(b, "doctor_code", ""))) doctor = e.getAsJsonObject();
            String from = c.str(b, "appointment_date_from", ""), to = c.str(b, "appointment_date_to", "");
            if (!from.isEmpty() && (isHoliday(c, from, type) || isHoliday(c, to, type))) return c.fail(400, 400, "bad_request");
            JsonArray images = new JsonArray();
            JsonArray sent = b.has("image_list") && b.get("image_list").isJsonArray() ? b.getAsJsonArray("image_list") : new JsonArray();
            JsonObject row = new JsonObject();
            synchronized (AppointmentRequestEndpoints.class) {
                JsonArray all = requests(c.state());
                String id = "MA" + (2001 + all.size());
                for (int i = 0; i < sent.size(); i++) {
                    JsonObject img = new JsonObject();
                    img.addProperty("image_id", id + "-" + (i + 1));
                    img.addProperty("mime_type", c.str(sent.get(i).getAsJsonObject(), "mimeType", "JPEG"));
                    img.addProperty("imageBase64", c.str(sent.get(i).getAsJsonObject(), "imageBase64", ""));
                    images.add(img);
                }
                row.addProperty("hn", c.patient.hn);
                row.addProperty("request_id", id);
                row.addProperty("appointment_id", id);
                row.addProperty("request_appointment_type", "makeAppointment");
                row.addProperty("appointment_status", "Request");
                row.addProperty("appointment_sub_status", "Pending");
                row.addProperty("type_of_appointment", c.str(b, "type_of_appointment", "OPD"));
                row.add("appointment_title", data.get("request_title"));
                row.addProperty("appointment_date_from", from);
                row.addProperty("appointment_date_to", to);
                row.addProperty("make_appointment_date", LocalDate.now().format(WS));
                row.addProperty("symptom_remark", c.str(b, "symptom_remark", ""));
                row.addProperty("doctor_code", c.str(b, "doctor_code", ""));
                row.addProperty("doctor_name", doctor == null ? "" : doctor.get("doctor_name").getAsString());
                row.addProperty("clinic_type_code", type);
                row.addProperty("clinic_program_field_code", c.str(b, "clinic_program_field_code", ""));
                row.addProperty("appoint_condition_code", c.str(b, "appointment_condition_code", ""));
                row.addProperty("appoint_condition", c.str(b, "appointment_condition", ""));
                row.addProperty("tel", c.str(b, "tel", ""));
                row.add("images_list", images);
                row.addProperty("appointment_image", "{base}/static/img/appointment.png");
                addNewest(c.state(), row);
            }
            JsonObject o = new JsonObject();
            o.add("message", data.get("sent"));
            return c.ok(o);
        });

        r.post("postponeappointment", TOKEN, c -> {
            JsonObject b = c.json();
            if (!c.patient.hn.equals(c.str(b, "hn_no", ""))) return c.fail(403, 403, "not_allowed");
            String dateStatus = c.str(b, "r_date_status", ""), doctorStatus = c.str(b, "r_doctor_status", "");
            if (!(dateStatus.equals("Y") ^ doctorStatus.equals("Y")) || c.str(b, "rc_tel", "").length() < 9)
                return c.fail(400, 400, "bad_request");
            JsonObject data = c.state().section("appointment_requests");
            synchronized (AppointmentEndpoints.class) {
                JsonObject appt = null;
                for (JsonElement e : AppointmentEndpoints.rows(c.state())) {
                    JsonObject a = e.getAsJsonObject();
                    if (a.get("appointment_id").getAsString().equals(c.str(b, "appointment_id", "")) && a.get("hn").getAsString().equals(c.patient.hn))
                        appt = a;
                }
                if (appt == null) return c.fail(404, 404, "not_found");
                if (!appt.get("postpone_button").getAsBoolean()) return c.fail(400, 400, "bad_request");
                appt.addProperty("appointment_status", "Postpone");
                appt.addProperty("appointment_sub_status", "Pending");
                for (String k : new String[]{"postpone_button", "confirm_button", "cancel_button"}) appt.addProperty(k, false);
                synchronized (AppointmentRequestEndpoints.class) {
                    JsonArray all = requests(c.state());
                    JsonObject row = new JsonObject();
                    row.addProperty("hn", c.patient.hn);
                    row.addProperty("request_id", "PP" + (3001 + all.size()));
                    row.addProperty("request_appointment_type", "postponeAppointment");
                    row.addProperty("appointment_status", "Postpone");
                    row.addProperty("appointment_sub_status", "Pending");
                    row.addProperty("make_appointment_date", LocalDate.now().format(WS));
                    for (String k : new String[]{"appointment_id", "appointment_title", "type_of_appointment", "clinic_code", "clinic",
                            "ward_code", "ward_name", "doctor_code", "doctor_name", "appointment_image", "treatment_type_code",
                            "type_of_treatment", "location", "more_details"})
                        if (appt.has(k)) row.add(k.equals("clinic") ? "clinic_name" : k.equals("location") ? "location_name"
                                : k.equals("type_of_treatment") ? "treatment_type" : k.equals("more_details") ? "preparation_info" : k, appt.get(k).deepCopy());
                    row.addProperty("appointment_date", appt.get("appointment_date").getAsString());
                    row.addProperty("appointment_time", appt.get("time").getAsString());
                    for (String k : new String[]{"r_date_status", "r_doctor_status", "r_appointment_date", "r_drug_status", "rc_tel_type", "rc_name", "rc_tel"})
                        row.addProperty(k, c.str(b, k, ""));
                    row.addProperty("rc_date", LocalDate.now().format(WS));
                    // What the patient asked for: earlier or later than the current date, and by how many weeks.
                    String weeks = c.str(b, "r_appointment_date", "");
                    JsonObject by = data.getAsJsonObject(weeks.isEmpty() ? "postpone_unspecified" : "postpone_weeks").deepCopy();
                    for (String lang : by.keySet()) by.addProperty(lang, by.get(lang).getAsString().replace("{n}", weeks.replace("-", "")));
                    row.add("information_description", data.get(weeks.isEmpty() ? "postpone_unspecified" : weeks.startsWith("-") ? "postpone_earlier" : "postpone_later").deepCopy());
                    row.add("request_description", by);
                    addNewest(c.state(), row);
                }
            }
            JsonObject o = new JsonObject();
            o.add("message", data.get("sent"));
            return c.ok(o);
        });

        r.post("appointment/requestlist", TOKEN, c -> {
            if (!c.patient.hn.equals(c.str(c.json(), "hn_no", c.patient.hn))) return c.fail(403, 403, "not_allowed");
            JsonArray out = new JsonArray();
            synchronized (AppointmentRequestEndpoints.class) {
                for (JsonElement e : requests(c.state())) {
                    JsonObject row = e.getAsJsonObject();
                    if (!c.patient.hn.equals(row.get("hn").getAsString())) continue;
                    JsonObject m = new JsonObject();
                    for (String k : LIST_KEYS) if (row.has(k)) m.add(k, row.get(k).deepCopy());
                    out.add(m);
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("hn", c.patient.hn);
            o.add("make_appointment_list", out);
            return c.ok(o);
        });

        r.post("makeappointment/detail", TOKEN, c -> {
            JsonObject row = find(c, c.str(c.json(), "make_appointment_id", ""), "makeAppointment");
            if (row == null) return c.fail(404, 404, "not_found");
            JsonObject d = row.deepCopy();
            d.remove("hn");
            d.addProperty("hn_no", c.patient.hn);
            d.addProperty("make_appointment_id", row.get("request_id").getAsString());
            return c.ok(d);
        });

        r.post("postponeappointment/detail", TOKEN, c -> {
            JsonObject b = c.json();
            JsonObject row = find(c, c.str(b, "postpone_appointment_id", ""), "postponeAppointment");
            if (row == null || !row.get("appointment_id").getAsString().equals(c.str(b, "appointment_id", "")))
                return c.fail(404, 404, "not_found");
            JsonObject d = row.deepCopy();
            d.remove("hn");
            d.addProperty("hn_no", c.patient.hn);
            d.addProperty("postpone_appointment_id", row.get("request_id").getAsString());
            return c.ok(d);
        });
    }

    /** The list shows the newest request first. */
    private static synchronized void addNewest(State s, JsonObject row) {
        JsonArray now = new JsonArray();
        now.add(row);
        now.addAll(requests(s));
        REQUESTS.put(s, now);
    }

    private static boolean isHoliday(Router.Call c, String date, String type) {
        LocalDate day;
        try { day = LocalDate.parse(date, WS); } catch (RuntimeException e) { return true; }
        synchronized (DrugEndpoints.class) {
            for (JsonElement e : DrugEndpoints.data(c.state()).getAsJsonArray("holidays")) {
                JsonObject h = e.getAsJsonObject();
                String t = c.str(h, "clinic_type", "ALL");
                if (day.equals(LocalDate.parse(h.get("date").getAsString(), WS)) && ("ALL".equalsIgnoreCase(t) || t.equals(type))) return true;
            }
        }
        return false;
    }

    /** The token's patient's request of this id and kind, or null. */
    private static JsonObject find(Router.Call c, String id, String kind) {
        synchronized (AppointmentRequestEndpoints.class) {
            for (JsonElement e : requests(c.state())) {
                JsonObject row = e.getAsJsonObject();
                if (id.equals(row.get("request_id").getAsString()) && kind.equals(row.get("request_appointment_type").getAsString())
                        && c.patient.hn.equals(row.get("hn").getAsString()))
                    return row;
            }
        }
        return null;
    }
}
