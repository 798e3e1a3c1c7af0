// Stand-in for the hospital backend, used in runs and tests (not the real service).
// The home tab and sub-menus: v.2/home (for the HN of the token: the badge = the patient's unread notifications,
// the next appointment card from the patient's appointments as they stand after confirm/cancel/postpone, the
// latest open queue with the count of open queues, and the general-info list), v.2/system/submenu/config
// (children of a menu entry), drug/deliveryaddress (the patient's delivery address card, empty lists when none is saved) and
// telemed/videocallrequest (kept in State.videoCallRequests). Keys follow HomeDataResponse, LastAppointmentModel,
// LastQueueModel, GeneralInfoData, SubMenuResponse + MenuModel, PatientAddressResponse + AddressListsItem,
// TelemedVideoCallRequest. Data: data.json "home" (general_info_list), "sub_menus" (per parent menu id),
// "delivery_addresses" (per HN); the cards come from AppointmentEndpoints, QueueEndpoints and NotificationEndpoints.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import static stubs.backend.Router.Auth.NONE;
import static stubs.backend.Router.Auth.TOKEN;

public final class HomeEndpoints {
    private HomeEndpoints() {}

    static void register(Router r) {
        r.post("v.2/home", TOKEN, c -> {
            String hn = c.patient.hn;
            if (!hn.equals(c.str(c.json(), "hn_no", hn))) return c.fail(403, 403, "not_allowed");
            JsonObject o = new JsonObject();
            o.addProperty("count_badge", NotificationEndpoints.unread(c.state(), hn));
            JsonObject appointment = AppointmentEndpoints.next(c.state(), hn);
            if (appointment != null) o.add("last_appointment", appointment);
            List<JsonObject> queues = QueueEndpoints.open(c.state(), hn);
            o.addProperty("count_queue", queues.size());
            if (!queues.isEmpty()) o.add("last_queue", QueueEndpoints.card(queues.get(queues.size() - 1), queues.size()));
            o.add("general_info_list", c.state().section("home").get("general_info_list"));
            return c.ok(o);
        });

        r.post("v.2/system/submenu/config", NONE, c -> {
            JsonObject all = c.state().section("sub_menus");
            String id = c.str(c.json(), "id", "0");
            if (!all.has(id)) return c.fail(404, 404, "not_found");
            return c.ok(all.getAsJsonObject(id));
        });

        r.post("drug/deliveryaddress", TOKEN, c -> {
            if (!c.patient.hn.equals(c.str(c.json(), "hn_no", ""))) return c.fail(403, 403, "not_allowed");
            JsonObject mine = ProfileEndpoints.deliveryAddress(c.state(), c.patient.hn);
            if (mine != null) return c.ok(mine);
            JsonObject none = new JsonObject(); // a patient who hasn't saved an address yet
            none.addProperty("editable", true);
            none.add("address", new JsonArray());
            none.add("addressLists", new JsonArray());
            return c.ok(none);
        });

        r.post("telemed/videocallrequest", TOKEN, c -> {
            JsonObject req = c.json();
            if (!c.patient.hn.equals(c.str(req, "hn_no", "")) || c.str(req, "function_code", "").isEmpty())
                return c.fail(400, 400, "bad_request");
            c.state().videoCallRequests.add(req);
            return withMessage(c, "video_call_requested");
        });
    }

    private static Router.Reply withMessage(Router.Call c, String key) {
        Router.Reply ok = c.ok(new JsonObject());
        ok.json.getAsJsonObject().add("message", c.state().message(key));
        return ok;
    }
}
