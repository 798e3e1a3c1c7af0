// Stand-in for the hospital backend, used in runs and tests (not the real service).
// Its state: seeded from the one data file (data.json), then changed by what the app sends and by tests
// (plain Java setters). Texts in the data may be {"th":..,"en":..}; they are picked per request on output.
package stubs.backend;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class State {
    /** A patient account (data.json "patients"; snake_case keys, e.g. password_sha256 = hex SHA-256 of the password). */
    public static final class Patient {
        public int userId;
        public String hn, username, citizenId, passwordSha256, titleName, firstName, lastName, gender,
                phone, email, dateOfBirth, bloodGroup, address;
        /** password_expired: login answers 610 until the password is changed; loginFailures: wrong passwords in a row. */
        public boolean passwordExpired;
        public int loginFailures;
        /** social_id: the Facebook account a social sign-up linked (null when none). */
        public String socialId;
    }

    static final Gson SNAKE = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    private final JsonObject data;
    public final List<Patient> patients = new CopyOnWriteArrayList<>();
    /** mobileconfig key -> value (data.json "mobile_config"). */
    public final Map<String, String> mobileConfig = new ConcurrentHashMap<>();
    private volatile boolean available;
    private volatile String versionAndroid;
    private final Map<String, Patient> tokens = new ConcurrentHashMap<>();
    private final Set<String> revoked = ConcurrentHashMap.newKeySet();
    private final Map<String, Patient> pinSessions = new ConcurrentHashMap<>();
    /** The bodies of telemed/videocallrequest as the app sent them. */
    public final List<JsonObject> videoCallRequests = new CopyOnWriteArrayList<>();

    /** An OTP the stand-in "texted" (printed): one HN and purpose (signup, forgot, delete), with its refer code.
     *  It is accepted once (verified), then used up by the step it allows; a new one for the HN replaces it. */
    public static final class Otp {
        public final String hn, purpose, referCode, code;
        public volatile boolean verified;
        Otp(String hn, String purpose, String referCode, String code) {
            this.hn = hn; this.purpose = purpose; this.referCode = referCode; this.code = code;
        }
    }
    /** The live OTPs, at most one per HN (what that patient's phone shows last). */
    public final Map<String, Otp> otps = new ConcurrentHashMap<>();
    public Otp otpOf(String hn) { return otps.get(hn); }

    State(JsonObject data) {
        this.data = data;
        available = !data.has("available") || data.get("available").getAsBoolean();
        versionAndroid = section("menu").get("versionAndroid").getAsString();
        for (JsonElement p : data.getAsJsonArray("patients")) patients.add(SNAKE.fromJson(p, Patient.class));
        section("mobile_config").entrySet().forEach(e -> mobileConfig.put(e.getKey(), e.getValue().getAsString()));
    }

    public static State load(Path file) throws IOException {
        return new State(JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject());
    }

    /** A copy of a top-level section of the data (safe to change in a handler). */
    public JsonObject section(String name) { return data.getAsJsonObject(name).deepCopy(); }
    public JsonElement value(String name) { return data.get(name).deepCopy(); }
    /** A message text (both languages) from data.json "messages"; the key itself when absent. */
    public JsonElement message(String key) {
        JsonObject m = data.getAsJsonObject("messages");
        return m != null && m.has(key) ? m.get(key).deepCopy() : new JsonPrimitive(key);
    }

    public boolean isAvailable() { return available; }
    public void setAvailable(boolean available) { this.available = available; }
    public String versionAndroid() { return versionAndroid; }
    public void setVersionAndroid(String version) { this.versionAndroid = version; }

    public Patient patientByHn(String hn) { return patients.stream().filter(p -> p.hn.equals(hn)).findFirst().orElse(null); }
    public Patient patientByUsername(String u) { return patients.stream().filter(p -> p.username.equals(u)).findFirst().orElse(null); }

    /** Issues a new API token for the patient (what login answers as `authorization`). */
    public String issueToken(Patient p) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, p);
        return t;
    }
    /** The patient of an issued, unrevoked token; null for an empty, unknown or revoked one. */
    public Patient patientForToken(String token) {
        return token == null || token.isEmpty() || revoked.contains(token) ? null : tokens.get(token);
    }
    /** The patient a token was issued to, revoked or not (a PIN login presents the last issued token). */
    public Patient patientOfIssuedToken(String token) { return token == null ? null : tokens.get(token); }
    public void revokeToken(String token) { if (token != null) revoked.add(token); }
    /** Revokes every token of the patient (e.g. on a new login elsewhere or account deletion). */
    public void revokeTokensOf(Patient p) { tokens.forEach((t, q) -> { if (q == p) revoked.add(t); }); }

    public String issuePinSession(Patient p) {
        String s = UUID.randomUUID().toString();
        pinSessions.put(s, p);
        return s;
    }
    private final Set<String> revokedPins = ConcurrentHashMap.newKeySet();
    /** Revokes the patient's PIN sessions (e.g. after a password change); a PIN login then answers 608. */
    public void revokePinSessionsOf(Patient p) {
        pinSessions.forEach((s, q) -> { if (q == p) { revokedPins.add(s); pinSessions.remove(s); } });
    }
    public boolean isRevokedPinSession(String session) { return session != null && revokedPins.contains(session); }
    public boolean checkPinSession(String session, Patient p) { return session != null && pinSessions.get(session) == p; }

    public static String sha256Hex(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) { throw new IllegalStateException(e); }
    }
}
