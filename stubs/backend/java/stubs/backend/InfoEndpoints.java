// Stand-in for the hospital backend, used in runs and tests (not the real service).
// Information screens: hospital news (`system/news/{timestamp}`, NewsResponse + NewsModel; data.json "news"),
// general information as a tree (`system/general/information/{timestamp}/{gi_id}`: the children of gi_id,
// -1 = the top level; GeneralInformationResponse + GeneralInformationModel; "general_information", each node
// with its parent_id) and the patient's medical rights (`medical`, MedicalRightResponse + MedicalRightModel;
// "medical_rights" by HN: code 200 with the rights, or 611 for a cash-only patient). News and general
// information are read before login (the app sends no token); the rights need the patient's token.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubs.backend.Router.Auth.NONE;
import static stubs.backend.Router.Auth.TOKEN;

public final class InfoEndpoints {
    private InfoEndpoints() {}

    static void register(Router r) {
        r.get("system/news/{timestamp}", NONE, c -> {
            JsonObject o = new JsonObject();
            o.addProperty("current_date", SystemEndpoints.now());
            o.add("news", c.state().value("news"));
            return c.ok(o);
        });

        r.get("system/general/information/{timestamp}/{gi_id}", NONE, c -> {
            long parent;
            try { parent = Long.parseLong(c.param("gi_id")); } catch (NumberFormatException e) { return c.fail(400, 400, "bad_request"); }
            JsonArray children = new JsonArray();
            for (JsonElement e : c.state().value("general_information").getAsJsonArray()) {
                JsonObject node = e.getAsJsonObject();
                if (node.get("parent_id").getAsLong() != parent) continue;
                node.remove("parent_id");
                children.add(node);
            }
            JsonObject o = new JsonObject();
            o.addProperty("current_date", SystemEndpoints.now());
            o.add("general_information", children);
            return c.ok(o);
        });

        r.post("medical", TOKEN, c -> {
            if (!c.patient.hn.equals(c.str(c.json(), "hn_no", c.patient.hn))) return c.fail(400, 400, "bad_request");
            JsonObject all = c.state().section("medical_rights");
            if (!all.has(c.patient.hn)) return c.fail(404, 404, "not_found");
            JsonObject mine = all.getAsJsonObject(c.patient.hn), o = new JsonObject();
            o.add("medical_right", mine.get("rights"));
            int code = mine.get("code").getAsInt();
            Router.Reply reply = c.ok(o);
            if (code != 200) ((JsonObject) reply.json).addProperty("code", code);
            return reply;
        });
    }
}
