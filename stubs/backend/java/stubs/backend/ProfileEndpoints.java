// Stand-in for the hospital backend, used in runs and tests (not the real service).
// The Me tab's calls: user/me/noti (ChangeNotificationBody "status_noti", kept per patient) and
// user/me/avatarbase64 (UserUploadProfileBody "filename"/"type"/"imageBase64": the decoded photo is kept
// per patient and served at the avatar URL that v.2/user/me gives, /static/img/avatar_<user id>.png).
// The delivery address form: allprovince, district (province_id), subdistrict (province_id, district_id) and
// postcode (+ subdistrict_id) answer from data.json "address_lists" (keys of ProvinceItem, DistrictItem,
// SubDistrictItem, ZipCodeItem); drug/updatedeliveryaddress (UpdatePatientAddressRequest) refuses an empty
// field or a place the lists don't hold, and keeps the address per HN, which drug/deliveryaddress then gives.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static stubs.backend.Router.Auth.TOKEN;

public final class ProfileEndpoints {
    private ProfileEndpoints() {}

    /** user id -> the photo the patient uploaded (JPEG bytes), per server. */
    private static final Map<State, Map<Integer, byte[]>> PHOTOS = new ConcurrentHashMap<>();
    /** user id -> the notification switch the patient last sent, per server. */
    private static final Map<State, Map<Integer, Boolean>> NOTI = new ConcurrentHashMap<>();
    /** HN -> the delivery address the patient last saved (PatientAddressResponse fields), per server. */
    private static final Map<State, Map<String, JsonObject>> ADDRESSES = new ConcurrentHashMap<>();

    static void register(Router r) {
        r.post("user/me/noti", TOKEN, c -> {
            JsonObject body = c.json();
            if (!body.has("status_noti") || !body.get("status_noti").isJsonPrimitive()) return c.fail(400, 400, "bad_request");
            NOTI.computeIfAbsent(c.state(), k -> new ConcurrentHashMap<>()).put(c.patient.userId, body.get("status_noti").getAsBoolean());
            return c.ok(new JsonObject());
        });

        r.post("user/me/avatarbase64", TOKEN, c -> {
            JsonObject body = c.json();
            byte[] photo;
            try {
                photo = Base64.getMimeDecoder().decode(c.str(body, "imageBase64", ""));
            } catch (IllegalArgumentException e) {
                return c.fail(400, 400, "bad_request");
            }
            if (photo.length < 4 || (photo[0] & 0xff) != 0xFF || (photo[1] & 0xff) != 0xD8 || !"jpg".equals(c.str(body, "type", "")))
                return c.fail(400, 400, "bad_request");
            PHOTOS.computeIfAbsent(c.state(), k -> new ConcurrentHashMap<>()).put(c.patient.userId, photo);
            return c.ok(new JsonObject());
        });

        r.get("allprovince", TOKEN, c -> list(c, places(c), "districts"));

        r.post("district", TOKEN, c -> {
            JsonObject p = find(places(c), c.json(), "province_id");
            return p == null ? c.fail(404, 404, "not_found") : list(c, p.getAsJsonArray("districts"), "subdistricts");
        });

        r.post("subdistrict", TOKEN, c -> {
            JsonObject b = c.json(), p = find(places(c), b, "province_id");
            JsonObject d = p == null ? null : find(p.getAsJsonArray("districts"), b, "district_id");
            return d == null ? c.fail(404, 404, "not_found") : list(c, d.getAsJsonArray("subdistricts"), "postCode");
        });

        r.post("postcode", TOKEN, c -> {
            JsonObject b = c.json(), p = find(places(c), b, "province_id");
            JsonObject d = p == null ? null : find(p.getAsJsonArray("districts"), b, "district_id");
            JsonObject s = d == null ? null : find(d.getAsJsonArray("subdistricts"), b, "subdistrict_id");
            if (s == null) return c.fail(404, 404, "not_found");
            JsonObject zip = new JsonObject(), o = new JsonObject();
            zip.addProperty("postCode", s.get("postCode").getAsString());
            zip.addProperty("id", s.get("id").getAsString());
            o.add("data", zip);
            return c.ok(o);
        });

        r.post("drug/updatedeliveryaddress", TOKEN, c -> {
            JsonObject b = c.json();
            if (!c.patient.hn.equals(c.str(b, "hn_no", ""))) return c.fail(403, 403, "not_allowed");
            for (String k : new String[]{"address", "province", "district", "sub_district", "zip_code", "mobile", "function_code"})
                if (c.str(b, k, "").trim().isEmpty()) return c.fail(400, 400, "bad_request");
            JsonObject p = named(places(c), "provinceNameTH", c.str(b, "province", ""));
            JsonObject d = p == null ? null : named(p.getAsJsonArray("districts"), "districtNameTH", c.str(b, "district", ""));
            JsonObject s = d == null ? null : named(d.getAsJsonArray("subdistricts"), "subdistrictNameTH", c.str(b, "sub_district", ""));
            if (s == null || !s.get("postCode").getAsString().equals(c.str(b, "zip_code", ""))) return c.fail(400, 400, "bad_request");
            JsonObject saved = deliveryAddress(c.state(), c.patient.hn);
            if (saved == null) saved = new JsonObject();
            JsonObject entry = saved.has("addressLists") && saved.getAsJsonArray("addressLists").size() > 0
                    ? saved.getAsJsonArray("addressLists").get(0).getAsJsonObject() : new JsonObject();
            for (String k : new String[]{"address_id", "address", "village", "soi", "street", "sub_district", "district", "province",
                    "zip_code", "mobile", "remark", "titleName", "firstName", "middleName", "lastName"})
                if (b.has(k)) entry.add(k, b.get(k));
            StringBuilder line = new StringBuilder();
            for (String k : new String[]{"address", "village", "soi", "street", "sub_district", "district", "province", "zip_code"}) {
                String v = c.str(entry, k, "").trim();
                if (!v.isEmpty()) line.append(line.length() == 0 ? "" : " ").append(v);
            }
            JsonArray lines = new JsonArray(), lists = new JsonArray();
            lines.add(line.toString());
            lists.add(entry);
            saved.addProperty("editable", true);
            saved.add("address", lines);
            saved.add("addressLists", lists);
            ADDRESSES.computeIfAbsent(c.state(), k -> new ConcurrentHashMap<>()).put(c.patient.hn, saved);
            Router.Reply ok = c.ok(new JsonObject());
            ok.json.getAsJsonObject().add("message", c.state().section("address_lists").get("updated_message"));
            return ok;
        });
    }

    private static JsonArray places(Router.Call c) { return c.state().section("address_lists").getAsJsonArray("provinces"); }

    /** {"data": the items without their nested list (or field) `drop`}. */
    private static Router.Reply list(Router.Call c, JsonArray items, String drop) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.remove(drop);
            out.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("data", out);
        return c.ok(o);
    }

    /** The item whose id is the body's `key`, or null. */
    private static JsonObject find(JsonArray items, JsonObject body, String key) {
        if (!body.has(key) || !body.get(key).isJsonPrimitive()) return null;
        for (JsonElement e : items)
            if (e.getAsJsonObject().get("id").getAsString().equals(body.get(key).getAsString())) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject named(JsonArray items, String field, String name) {
        for (JsonElement e : items) if (e.getAsJsonObject().get(field).getAsString().equals(name)) return e.getAsJsonObject();
        return null;
    }

    /** The delivery address this patient saved (PatientAddressResponse fields, a copy), else the seeded one, or null. */
    public static JsonObject deliveryAddress(State s, String hn) {
        Map<String, JsonObject> m = ADDRESSES.get(s);
        if (m != null && m.containsKey(hn)) return m.get(hn).deepCopy();
        JsonObject all = s.section("delivery_addresses");
        return all.has(hn) ? all.getAsJsonObject(hn) : null;
    }

    /** The photo the patient of this user id uploaded, or null. */
    public static byte[] photo(State s, int userId) {
        Map<Integer, byte[]> m = PHOTOS.get(s);
        return m == null ? null : m.get(userId);
    }

    /** The uploaded photo for a static image name "avatar_<user id>", or null. */
    static byte[] avatar(State s, String imageName) {
        if (!imageName.matches("avatar_\\d+")) return null;
        return photo(s, Integer.parseInt(imageName.substring(7)));
    }

    /** The notification switch the patient last sent, or null. */
    public static Boolean notification(State s, int userId) {
        Map<Integer, Boolean> m = NOTI.get(s);
        return m == null ? null : m.get(userId);
    }
}
