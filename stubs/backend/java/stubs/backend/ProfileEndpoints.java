// Stand-in for the hospital backend, used in runs and tests (not the real service).
// The Me tab's calls: user/me/noti (ChangeNotificationBody "status_noti", kept per patient) and
// user/me/avatarbase64 (UserUploadProfileBody "filename"/"type"/"imageBase64": the decoded photo is kept
// per patient and served at the avatar URL that v.2/user/me gives, /static/img/avatar_<user id>.png).
package stubs.backend;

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
