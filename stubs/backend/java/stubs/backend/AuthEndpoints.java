// Stand-in for the hospital backend, used in runs and tests (not the real service).
// Login with password or PIN, the PIN session, the profile, password change and logout.
// Keys follow the client's models: LoginResponse ("login" -> LoginModel authorization/userId),
// PinSessionTokenModel.Res (session_token), ProfileResponse ("profile" -> ProfileModel snake_case keys),
// LoginBody / LoginPinCodeBody / ChangePasswordBody. Login failures answer HTTP 200 with the envelope
// code the client reads (603, 610, 407/608/447/448), since the client only reads bodies of HTTP 200.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import static stubs.backend.Router.Auth.NONE;
import static stubs.backend.Router.Auth.TOKEN;

public final class AuthEndpoints {
    private AuthEndpoints() {}

    /** The client's Crypt keys: the login password's and the profile's HN/phone/citizen id. */
    static final String PASSWORD_KEY = "CRYPT_KEY_PLACEHOLDER", PROFILE_KEY = "YOUR_CRYPT_KEY";

    static void register(Router r) {
        r.post("oauth/tokenNew", NONE, c -> {
            JsonObject body = c.json();
            String user = c.str(body, "username", "").trim();
            State.Patient p = c.state().patients.stream()
                    .filter(q -> user.equals(q.hn) || user.equals(q.username) || user.equals(q.citizenId))
                    .findFirst().orElse(null);
            String sha = decrypt(c.str(body, "password", ""), PASSWORD_KEY);
            if (p == null) return reply(c, 603, "wrong_password", null, 0);
            if (sha == null || !sha.equalsIgnoreCase(p.passwordSha256))
                return reply(c, 603, "wrong_password", null, ++p.loginFailures);
            p.loginFailures = 0;
            c.state().revokeTokensOf(p);  // one session per patient: the other device gets 401
            return reply(c, p.passwordExpired ? 610 : 200, p.passwordExpired ? "password_expired" : "ok",
                    login(c.state().issueToken(p), p), 0);
        });

        r.post("user/me/pin", TOKEN, c -> {
            JsonObject o = new JsonObject();
            o.addProperty("session_token", c.state().issuePinSession(c.patient));
            return c.ok(o);
        });

        // authorization = the last issued (old) token, even when the app has cleared its session.
        r.post("oauth/token/pin", NONE, c -> {
            State.Patient p = c.state().patientOfIssuedToken(c.header("authorization"));
            if (p == null) return reply(c, 448, "pin_token_unknown", null, 0);
            String session = c.header("session_token");
            if (c.state().isRevokedPinSession(session)) return reply(c, 608, "pin_session_expired", null, 0);
            if (!c.state().checkPinSession(session, p)) return reply(c, 447, "pin_session_invalid", null, 0);
            JsonElement uid = c.json().get("user_id");
            if (uid == null || uid.getAsInt() != p.userId) return reply(c, 407, "pin_user_mismatch", null, 0);
            c.state().revokeTokensOf(p);
            return reply(c, p.passwordExpired ? 610 : 200, p.passwordExpired ? "password_expired" : "ok",
                    login(c.state().issueToken(p), p), 0);
        });

        r.get("v.2/user/me", TOKEN, c -> {
            State.Patient p = c.patient;
            JsonObject o = new JsonObject(), prof = new JsonObject();
            prof.addProperty("title_name", p.titleName);
            prof.addProperty("first_name", p.firstName);
            prof.addProperty("middle_name", "");
            prof.addProperty("last_name", p.lastName);
            prof.addProperty("hn_no", encrypt(p.hn, PROFILE_KEY));
            prof.addProperty("mobile_no", encrypt(p.phone, PROFILE_KEY));
            prof.addProperty("citizen_id", encrypt(p.citizenId, PROFILE_KEY));
            prof.addProperty("gender", p.gender);
            prof.addProperty("email", p.email);
            prof.addProperty("address", p.address);
            prof.addProperty("date_of_birth", p.dateOfBirth);
            prof.addProperty("blood_group", p.bloodGroup);
            String img = "{base}/static/img/avatar_" + p.userId + ".png";
            prof.addProperty("user_image_full", img);
            prof.addProperty("user_image_round", img);
            prof.addProperty("user_image_round_full", img);
            prof.addProperty("hn_token", State.sha256Hex("hn:" + p.hn));
            prof.addProperty("sso_token", State.sha256Hex("sso:" + p.userId));
            prof.addProperty("is_notification", true);
            o.add("profile", prof);
            o.addProperty("current_date", SystemEndpoints.now());
            return c.ok(o);
        });

        // Passwords arrive as hex SHA-256. The app logs out after a change, so the token stays valid for that.
        r.post("user/me/password", TOKEN, c -> {
            JsonObject body = c.json();
            String oldSha = c.str(body, "old_password", ""), newSha = c.str(body, "new_password", "");
            if (!oldSha.equalsIgnoreCase(c.patient.passwordSha256)) return reply(c, 400, "wrong_old_password", null, 0);
            if (!newSha.matches("(?i)[0-9a-f]{64}") || newSha.equalsIgnoreCase(oldSha))
                return reply(c, 400, "bad_new_password", null, 0);
            c.patient.passwordSha256 = newSha.toLowerCase();
            c.patient.passwordExpired = false;
            c.state().revokePinSessionsOf(c.patient);
            return c.ok(new JsonObject());
        });

        r.post("oauth/token/logout", TOKEN, c -> {
            c.state().revokeToken(c.header("authorization"));
            return c.ok(new JsonObject());
        });
    }

    private static JsonObject login(String token, State.Patient p) {
        JsonObject l = new JsonObject();
        l.addProperty("authorization", token);
        l.addProperty("userId", p.userId);
        JsonObject o = new JsonObject();
        o.add("login", l);
        return o;
    }

    /** HTTP 200 with the envelope code, the message of data.json "auth"."messages" ({n} = failures so far). */
    private static Router.Reply reply(Router.Call c, int code, String key, JsonObject fields, int failures) {
        JsonObject msgs = c.state().section("auth").getAsJsonObject("messages");
        JsonElement m = msgs.has(key) ? msgs.get(key) : c.state().message(key);
        if (m.isJsonObject())
            for (String lang : m.getAsJsonObject().keySet())
                m.getAsJsonObject().addProperty(lang, m.getAsJsonObject().get(lang).getAsString().replace("{n}", String.valueOf(failures)));
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("status", code == 200);
        o.add("message", m);
        if (fields != null) fields.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return new Router.Reply(200, o);
    }

    /** The client's util/Crypt: AES/CBC/PKCS5, key = SHA-256 of the key string, zero IV, Base64. */
    static String encrypt(String text, String key) {
        try {
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE, key).doFinal((text == null ? "" : text).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) { throw new IllegalStateException(e); }
    }
    static String decrypt(String text, String key) {
        try {
            return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) { return null; }
    }
    private static Cipher cipher(int mode, String key) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] k = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        c.init(mode, new SecretKeySpec(k, "AES"), new IvParameterSpec(new byte[16]));
        return c;
    }
}
