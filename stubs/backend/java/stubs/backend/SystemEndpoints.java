// Stand-in for the hospital backend, used in runs and tests (not the real service).
// The endpoints of the app's start (splash, terms, policy, mobile config). All are called before login,
// with an empty `authorization` at a cold start, so none checks a token.
// Keys follow the client's models: BaseResponse (code/status/message), MasterDataResponse, MenuConfigResponse
// + MenuModel, TermRequest/TermResponse, PolicyResponse, MobileConfigResponse (+ KeyValueData key/value).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubs.backend.Router.Auth.NONE;

public final class SystemEndpoints {
    private SystemEndpoints() {}

    static void register(Router r) {
        r.get("system/serverAvailable", NONE, c ->
                c.state().isAvailable() ? c.ok(new JsonObject()) : c.fail(503, 503, "unavailable"));

        r.get("system/data/{platform}", NONE, c -> {
            boolean known = false;
            for (JsonElement p : c.state().value("platforms").getAsJsonArray())
                known |= p.getAsString().equals(c.param("platform"));
            if (!known) return c.fail(404, 404, "not_found");
            JsonObject o = c.state().section("master_data");
            o.addProperty("current_date", now());
            return c.ok(o);
        });

        r.get("v.2/system/menu/config", NONE, c -> {
            JsonObject o = c.state().section("menu");
            o.addProperty("versionAndroid", c.state().versionAndroid());
            o.addProperty("current_date", now());
            return c.ok(o);
        });

        r.post("v.2/term/type", NONE, c -> {
            String type = c.str(c.json(), "term_type", "Master");
            JsonObject terms = c.state().section("terms");
            if (!terms.has(type)) return c.fail(404, 404, "not_found");
            JsonObject t = terms.getAsJsonObject(type), o = new JsonObject();
            o.add("term_condition", t.get("text"));
            o.add("term_version", t.get("version"));
            return c.ok(o);
        });

        r.get("v.2/policy", NONE, c -> {
            JsonObject o = new JsonObject();
            o.add("policy", c.state().value("policy_url"));
            return c.ok(o);
        });

        r.get("mobileconfig", NONE, c -> {
            JsonArray list = new JsonArray();
            c.state().mobileConfig.forEach((k, v) -> {
                JsonObject kv = new JsonObject();
                kv.addProperty("key", k);
                kv.addProperty("value", v);
                list.add(kv);
            });
            JsonObject o = new JsonObject();
            o.add("mobileConfigs", list);
            return c.ok(o);
        });
    }

    /** The server's clock as epoch seconds (the client reads current_date as a Float). */
    static long now() { return System.currentTimeMillis() / 1000; }
}
