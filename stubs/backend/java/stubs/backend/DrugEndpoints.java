// Stand-in for the hospital backend, used in runs and tests (not the real service).
// Drug refill by post (data.json "drug_refill"): drug/list (the patient's refills not yet requested; each
// refill falls "refill_in_days" after today), holiday/list (the clinic holidays between start_date and
// end_date), drug/request (stores the request with its dates and address; the delivery date must fall
// drug_refill_start_day..drug_refill_end_day (master data) after the refill date, on a working day that
// is not a holiday), drug/history/list + drug/history/detail (the requests and the seeded history with
// their statuses), drug/request/cancel (a pending request becomes cancelled with its reason). The delivery
// address is HomeEndpoints' drug/deliveryaddress. Keys follow DrugListModel + DrugRefillListItem,
// HolidayBody + HolidayModel, DrugRefillRequestBody, DrugRefillCancelBody, DrugRefillTrackingListModel and
// DrugRefillTrackingDetailModel + DrugRefillDetail + DrugRefillStatusItem.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.WeakHashMap;

import static stubs.backend.Router.Auth.TOKEN;

public final class DrugEndpoints {
    private DrugEndpoints() {}

    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final DateTimeFormatter MDY = DateTimeFormatter.ofPattern("MM/dd/yyyy");
    private static final Map<State, JsonObject> DATA = new WeakHashMap<>();

    /** The section as it is now: per HN its open "refills" and its "history" of requests. */
    public static synchronized JsonObject data(State s) { return DATA.computeIfAbsent(s, k -> k.section("drug_refill")); }
    public static synchronized void reset(State s) { DATA.remove(s); }

    static void register(Router r) {
        r.post("drug/list", TOKEN, c -> {
            JsonObject mine = mine(c);
            if (mine == null) return c.fail(403, 403, "not_allowed");
            JsonArray out = new JsonArray();
            synchronized (DrugEndpoints.class) {
                for (JsonElement e : mine.getAsJsonArray("refills")) {
                    JsonObject f = e.getAsJsonObject();
                    if (f.has("requested")) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("id", f.get("id").getAsString());
                    o.addProperty("refill_date", refillDate(f).toString());
                    o.add("drug_list", f.get("drug_list").deepCopy());
                    o.addProperty("checked", false);
                    out.add(o);
                }
            }
            JsonObject o = new JsonObject();
            o.add("drug_recommend", data(c.state()).get("drug_recommend"));
            o.add("drug_refill_list", out);
            return c.ok(o);
        });

        r.post("holiday/list", TOKEN, c -> {
            JsonObject body = c.json();
            LocalDate from = LocalDate.parse(c.str(body, "start_date", "01/01/1900"), DMY), to = LocalDate.parse(c.str(body, "end_date", "31/12/2999"), DMY);
            JsonArray out = new JsonArray();
            for (JsonElement e : data(c.state()).getAsJsonArray("holidays")) {
                LocalDate d = LocalDate.parse(e.getAsJsonObject().get("date").getAsString(), DMY);
                if (!d.isBefore(from) && !d.isAfter(to)) out.add(e.deepCopy());
            }
            JsonObject o = new JsonObject();
            o.add("holiday_list", out);
            o.add("open_clinic_holiday_list", new JsonArray());
            return c.ok(o);
        });

        r.post("drug/request", TOKEN, c -> {
            JsonObject body = c.json(), mine = mine(c);
            if (mine == null) return c.fail(403, 403, "not_allowed");
            JsonArray items = body.has("drug_refill_list") ? body.getAsJsonArray("drug_refill_list") : new JsonArray();
            if (items.size() != 1) return c.fail(400, 400, "bad_request");
            JsonObject item = items.get(0).getAsJsonObject(), section = data(c.state());
            JsonObject master = c.state().section("master_data");
            synchronized (DrugEndpoints.class) {
                JsonObject refill = null;
                for (JsonElement e : mine.getAsJsonArray("refills"))
                    if (e.getAsJsonObject().get("id").getAsString().equals(c.str(item, "drug_refill_id", "")) && !e.getAsJsonObject().has("requested"))
                        refill = e.getAsJsonObject();
                if (refill == null || !refillDate(refill).toString().equals(c.str(item, "drug_refill_date", ""))) return c.fail(400, 400, "bad_request");
                LocalDate pay;
                try { pay = LocalDate.parse(c.str(body, "payment_target_date", ""), DMY); } catch (RuntimeException e) { return c.fail(400, 400, "bad_request"); }
                LocalDate first = refillDate(refill).plusDays(master.get("drug_refill_start_day").getAsInt());
                LocalDate last = refillDate(refill).plusDays(master.get("drug_refill_end_day").getAsInt());
                if (pay.isBefore(first) || pay.isAfter(last) || isHoliday(section, pay)) return c.fail(400, 400, "bad_request");
                JsonArray history = mine.getAsJsonArray("history");
                int id = 1;
                for (JsonElement e : history) id = Math.max(id, e.getAsJsonObject().get("drug_refill_id").getAsInt() + 1);
                JsonObject req = new JsonObject();
                req.addProperty("drug_refill_id", id);
                req.addProperty("refill_id", refill.get("id").getAsString());
                req.addProperty("title", refill.get("title").getAsString());
                req.addProperty("drug_refill_date", refillDate(refill).toString());
                req.addProperty("drug_refill_request_date", LocalDate.now().toString());
                req.addProperty("payment_target_date", pay.toString());
                req.addProperty("drug_refill_status", "Pending");
                req.addProperty("sending_address", c.str(body, "sending_address", ""));
                req.addProperty("mobile_no", c.str(body, "mobile", ""));
                for (String k : new String[]{"titleName", "firstName", "middleName", "lastName", "address", "sub_district", "district", "province", "zip_code", "address_id"})
                    req.addProperty(k, c.str(body, k, ""));
                req.add("drug_list", refill.get("drug_list").deepCopy());
                req.add("tracking", new JsonArray());
                history.add(req);
                refill.addProperty("requested", id);
            }
            return withMessage(c, section.get("requested_message"));
        });

        r.post("drug/history/list", TOKEN, c -> {
            JsonObject mine = mine(c);
            if (mine == null) return c.fail(403, 403, "not_allowed");
            JsonArray out = new JsonArray();
            synchronized (DrugEndpoints.class) {
                for (JsonElement e : mine.getAsJsonArray("history")) {
                    JsonObject h = e.getAsJsonObject(), o = new JsonObject();
                    for (String k : new String[]{"drug_refill_id", "title", "drug_refill_date", "drug_refill_request_date", "payment_target_date", "drug_refill_status"})
                        o.add(k, h.get(k).deepCopy());
                    JsonObject status = status(c, h);
                    o.add("drug_refill_status_name", status.get("name"));
                    o.add("drug_refill_status_color", status.get("color"));
                    out.add(o);
                }
            }
            JsonObject o = new JsonObject();
            o.add("drug_refill_list", out);
            return c.ok(o);
        });

        r.post("drug/history/detail", TOKEN, c -> {
            JsonObject body = c.json();
            JsonObject h = request(c, body);
            if (h == null) return c.fail(404, 404, "not_found");
            JsonObject d = new JsonObject(), section = data(c.state());
            synchronized (DrugEndpoints.class) {
                d.addProperty("drug_refill_id", h.get("drug_refill_id").getAsInt());
                d.add("sending_address", h.get("sending_address"));
                d.add("mobile_no", h.get("mobile_no"));
                for (String k : new String[]{"titleName", "firstName", "middleName", "lastName"}) d.add(k, h.get(k));
                d.addProperty("fullName", (c.str(h, "titleName", "") + " " + c.str(h, "firstName", "") + " " + c.str(h, "lastName", "")).trim());
                d.addProperty("payment_target_date", LocalDate.parse(h.get("payment_target_date").getAsString()).format(MDY));
                d.add("cost_expense", section.get("cost_expense"));
                d.add("cost_shipping", section.get("cost_shipping"));
                d.addProperty("total_amount", String.valueOf(section.get("cost_expense").getAsInt() + section.get("cost_shipping").getAsInt()));
                d.add("drug_list", h.get("drug_list").deepCopy());
                JsonArray steps = new JsonArray();
                JsonObject first = new JsonObject();
                first.addProperty("status", h.get("drug_refill_status").getAsString());
                first.add("status_name", status(c, h).get("name"));
                first.addProperty("tracking_no", "");
                first.addProperty("tracking_url", "");
                steps.add(first);
                h.getAsJsonArray("tracking").forEach(t -> steps.add(t.deepCopy()));
                d.add("drug_refill_status", steps);
            }
            JsonObject o = new JsonObject();
            o.add("drug_refill_detail", d);
            return c.ok(o);
        });

        r.post("drug/request/cancel", TOKEN, c -> {
            JsonObject body = c.json();
            JsonObject h = request(c, body);
            String remark = c.str(body, "remark", "").trim();
            if (h == null) return c.fail(404, 404, "not_found");
            synchronized (DrugEndpoints.class) {
                if (remark.isEmpty() || !"Pending".equals(h.get("drug_refill_status").getAsString())) return c.fail(400, 400, "bad_request");
                h.addProperty("drug_refill_status", "Cancel");
                h.addProperty("remark", remark);
            }
            return withMessage(c, data(c.state()).get("cancelled_message"));
        });
    }

    /** The token's patient's part of the section, when hn_no names that patient. */
    private static JsonObject mine(Router.Call c) {
        if (!c.patient.hn.equals(c.str(c.json(), "hn_no", ""))) return null;
        JsonObject all = data(c.state()).getAsJsonObject("patients");
        synchronized (DrugEndpoints.class) {
            if (!all.has(c.patient.hn)) {
                JsonObject none = new JsonObject();
                none.add("refills", new JsonArray());
                none.add("history", new JsonArray());
                all.add(c.patient.hn, none);
            }
        }
        return all.getAsJsonObject(c.patient.hn);
    }

    /** The patient's request with this drug_refill_id and drug_refill_date, or null. */
    private static JsonObject request(Router.Call c, JsonObject body) {
        JsonObject mine = mine(c);
        if (mine == null || !body.has("drug_refill_id")) return null;
        synchronized (DrugEndpoints.class) {
            for (JsonElement e : mine.getAsJsonArray("history")) {
                JsonObject h = e.getAsJsonObject();
                if (h.get("drug_refill_id").getAsInt() == body.get("drug_refill_id").getAsInt()
                        && h.get("drug_refill_date").getAsString().equals(c.str(body, "drug_refill_date", ""))) return h;
            }
        }
        return null;
    }

    private static LocalDate refillDate(JsonObject refill) {
        return refill.has("refill_date") ? LocalDate.parse(refill.get("refill_date").getAsString())
                : LocalDate.now().plusDays(refill.get("refill_in_days").getAsInt());
    }

    private static boolean isHoliday(JsonObject section, LocalDate d) {
        if (d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY) return true;
        for (JsonElement e : section.getAsJsonArray("holidays"))
            if (LocalDate.parse(e.getAsJsonObject().get("date").getAsString(), DMY).equals(d)) return true;
        return false;
    }

    private static JsonObject status(Router.Call c, JsonObject h) {
        return data(c.state()).getAsJsonObject("statuses").getAsJsonObject(h.get("drug_refill_status").getAsString());
    }

    private static Router.Reply withMessage(Router.Call c, JsonElement text) {
        Router.Reply ok = c.ok(new JsonObject());
        ok.json.getAsJsonObject().add("message", text);
        return ok;
    }
}
