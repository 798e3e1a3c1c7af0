// Stand-in for the hospital backend, used in runs and tests (not the real service).
// The indoor map (IndoorMap): buildings with their floors (`indoor/buiding`, sic; IndoorBuildingResponse
// "data" of IndoorBuildingModel + IndoorFloorModel "floor_list"), points of interest (`indoor/point`;
// IndoorPointResponse "data"."data" of IndoorPointModel) and location types (`indoor/locationType/all`;
// IndoorLocationTypeResponse "data"), from data.json "indoor". The app posts forms: `id` -1 (buildings) or
// 0 (points, types) means all; points are filtered by id, poi_name (part of a name, any case), building_id
// (-1 = all), status (p_status), loc_type_id / floor_id / division_id (0 = any). A building's
// wayfinding_graph URL points at `indoor/wayfinding/{file}` here. The map is public: no token is needed.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import static stubs.backend.Router.Auth.NONE;

public final class IndoorEndpoints {
    private IndoorEndpoints() {}

    static void register(Router r) {
        r.post("indoor/buiding", NONE, c -> {
            int id = num(form(c).get("id"), -1);
            JsonArray list = new JsonArray();
            for (JsonElement e : indoor(c).getAsJsonArray("buildings"))
                if (id == -1 || e.getAsJsonObject().get("id").getAsInt() == id) list.add(e);
            JsonObject o = new JsonObject();
            o.add("data", list);
            return c.ok(o);
        });

        r.post("indoor/point", NONE, c -> {
            Map<String, String> f = form(c);
            int id = num(f.get("id"), 0), building = num(f.get("building_id"), -1);
            int type = num(f.get("loc_type_id"), 0), floor = num(f.get("floor_id"), 0), division = num(f.get("division_id"), 0);
            String name = f.getOrDefault("poi_name", "").trim().toLowerCase(Locale.ROOT), status = f.get("status");
            JsonArray list = new JsonArray();
            for (JsonElement e : indoor(c).getAsJsonArray("points")) {
                JsonObject p = e.getAsJsonObject();
                if (id != 0 && p.get("id").getAsInt() != id) continue;
                if (building > 0 && p.get("building_id").getAsInt() != building) continue;
                if (type != 0 && p.get("loc_type_id").getAsInt() != type) continue;
                if (floor != 0 && p.get("floor_id").getAsInt() != floor) continue;
                if (division != 0 && p.get("division_id").getAsInt() != division) continue;
                if (status != null && !status.isEmpty() && !status.equalsIgnoreCase(p.get("p_status").getAsString())) continue;
                if (!name.isEmpty() && !matches(p, name)) continue;
                list.add(p);
            }
            JsonObject page = new JsonObject(), o = new JsonObject();
            page.add("data", list);
            o.add("data", page);
            return c.ok(o);
        });

        r.get("indoor/locationType/all", NONE, c -> {
            int id = num(c.query.get("id"), 0);
            JsonArray list = new JsonArray();
            for (JsonElement e : indoor(c).getAsJsonArray("location_types"))
                if (id == 0 || e.getAsJsonObject().get("id").getAsInt() == id) list.add(e);
            JsonObject o = new JsonObject();
            o.add("data", list);
            return c.ok(o);
        });

        // The wayfinding graph file a building names (downloaded and cached by the app).
        r.get("indoor/wayfinding/{file}", NONE, c -> {
            JsonObject graphs = indoor(c).getAsJsonObject("wayfinding_graphs");
            return graphs.has(c.param("file")) ? new Router.Reply(200, graphs.get(c.param("file")))
                    : new Router.Reply(404, null, "not found".getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8");
        });
    }

    private static JsonObject indoor(Router.Call c) { return c.state().section("indoor"); }

    private static boolean matches(JsonObject p, String part) {
        for (String k : new String[]{"poi_name", "loc_name_th", "loc_name_en", "service_delivery_location_name", "division_name"})
            if (p.has(k) && p.get(k).getAsString().toLowerCase(Locale.ROOT).contains(part)) return true;
        return false;
    }

    private static int num(String s, int dflt) {
        try { return s == null || s.isEmpty() ? dflt : Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return dflt; }
    }

    /** The form-urlencoded body (the indoor calls are @FormUrlEncoded). */
    private static Map<String, String> form(Router.Call c) {
        Map<String, String> f = new HashMap<>();
        if (c.body == null || c.body.isEmpty()) return f;
        for (String kv : c.body.split("&")) {
            int i = kv.indexOf('=');
            f.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(i < 0 ? "" : kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return f;
    }
}
