// Stand-in for the hospital backend, used in runs and tests (not the real service).
// The home tab and sub-menus: v.2/home (badge/queue counts, last appointment and last queue cards,
// general-info list, for the HN of the token), v.2/system/submenu/config (children of a menu entry),
// drug/deliveryaddress (the patient's delivery address card) and telemed/videocallrequest (kept in
// State.videoCallRequests). Keys follow HomeDataResponse, LastAppointmentModel, LastQueueModel,
// GeneralInfoData, SubMenuResponse + MenuModel, PatientAddressResponse + AddressListsItem, TelemedVideoCallRequest.
// Data: data.json "home" (general_info_list + per-HN cards), "sub_menus" (per parent menu id),
// "delivery_addresses" (per HN).
package stubs.backend;

import com.google.gson.JsonObject;

import static stubs.backend.Router.Auth.NONE;
import static stubs.backend.Router.Auth.TOKEN;

public final class HomeEndpoints {
    private HomeEndpoints() {}

    static void register(Router r) {
        r.post("v.2/home", TOKEN, c -> {
            if (!c.patient.hn.equals(c.str(c.json(), "hn_no", c.patient.hn))) return c.fail(403, 403, "not_allowed");
            JsonObject home = c.state().section("home"), o = new JsonObject();
            JsonObject mine = home.getAsJsonObject("patients").getAsJsonObject(c.patient.hn);
            if (mine != null) mine.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
            o.addProperty("count_badge", mine != null && mine.has("count_badge") ? mine.get("count_badge").getAsInt() : 0);
            o.addProperty("count_queue", mine != null && mine.has("last_queue") ? 1 : 0);
            o.add("general_info_list", home.get("general_info_list"));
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
            return mine == null ? c.fail(404, 404, "not_found") : c.ok(mine);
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
