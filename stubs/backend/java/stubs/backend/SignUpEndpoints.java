// Stand-in for the hospital backend, used in runs and tests (not the real service).
// Sign-up with OTP (also the Facebook variant), forgotten password, account deletion and Facebook login.
// Each OTP request checks the HN, the citizen id (or passport number) and the birth date against the hospital's
// records (the accounts in "patients" plus data.json "sign_up"."hospital_patients", who have no account yet),
// generates a 6-digit code with a refer code, prints it (standing in for the text message) and keeps it in
// State.otps; verify accepts only that code with its refer code, once; the step it allows uses it up.
// Keys follow the client's models: RequestOtpSignUpBody/-AnalyticBody, CheckOtpBody, SignUpUSerBody,
// LoginSystemSocialBody, LoginSocialBody, ForgetPasswordBody, ResetPasswordBody, DeleteAccountOtpRequest,
// DeleteAccountRequest; replies UserTempModel / UserTemp ("user_temp"), VerifyOtpForgetPasswordResponse
// (username), SocialResModel ("login"). Failures answer HTTP 200 with the envelope code the client reads.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Objects;

import static stubs.backend.Router.Auth.NONE;
import static stubs.backend.Router.Auth.TOKEN;

public final class SignUpEndpoints {
    private SignUpEndpoints() {}

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(Router r) {
        r.post("user/otp-analytic", NONE, c -> {
            JsonObject b = c.json();
            String hn = c.str(b, "hn_no", "");
            State.Patient rec = record(c, hn, c.str(b, "citizen_id", ""), c.str(b, "date_of_birth", ""));
            if (rec == null) return reply(c, 404, "patient_not_found", null);
            boolean social = "Facebook".equalsIgnoreCase(c.str(b, "social_type", ""));
            if (!social && c.state().patientByHn(hn) != null) return reply(c, 409, "already_registered", null);
            JsonObject o = new JsonObject();
            o.add("user_temp", userTemp(issueOtp(c, rec, "signup"), rec));
            o.addProperty("log_id", "signup-" + hn);
            return reply(c, 200, "otp_sent", o);
        });
        r.post("verify/otp-analytic", NONE, c -> verify(c, "signup", "log_id", "verify-" + c.str(c.json(), "hn_no", "")));
        r.post("verify/otp/forgot", NONE, c -> {
            State.Patient p = c.state().patientByHn(c.str(c.json(), "hn_no", ""));
            return verify(c, "forgot", "username", p == null ? "" : p.username);
        });
        r.post("verify/otp", NONE, c -> verify(c, "delete", null, null));

        r.post("system/user", NONE, c -> {
            JsonObject b = c.json();
            String hn = c.str(b, "hn_no", ""), username = c.str(b, "username", "").trim();
            if (!useOtp(c, hn, "signup")) return reply(c, 403, "otp_not_verified", null);
            if (c.state().patientByHn(hn) != null) return reply(c, 409, "already_registered", null);
            if (c.state().patients.stream().anyMatch(p -> username.equalsIgnoreCase(p.username)))
                return reply(c, 409, "username_taken", null);
            State.Patient p = newAccount(c, hn);
            p.username = username;
            p.passwordSha256 = c.str(b, "password", "").toLowerCase();
            if (!c.str(b, "email", "").isEmpty()) p.email = c.str(b, "email", "");
            c.state().otps.remove(hn);
            return reply(c, 200, "signed_up", null);
        });

        // After a Facebook login the server didn't know (614): links the social id to the HN's account, or
        // creates the account, once the HN's sign-up OTP was verified.
        r.post("v.2/system/user/social", NONE, c -> {
            JsonObject b = c.json();
            String hn = c.str(b, "hn_no", ""), socialId = c.str(b, "social_id", "");
            if (socialId.isEmpty()) return reply(c, 400, "bad_request", null);
            if (!useOtp(c, hn, "signup")) return reply(c, 403, "otp_not_verified", null);
            State.Patient p = c.state().patientByHn(hn);
            if (p == null) p = newAccount(c, hn);
            p.socialId = socialId;
            c.state().otps.remove(hn);
            return reply(c, 200, "signed_up", null);
        });

        // Facebook's token itself is checked by Facebook (out of reach here); the account is found by its social id.
        r.post("v.2/oauth/social", NONE, c -> {
            String socialId = c.str(c.json(), "social_user_id", "");
            State.Patient p = socialId.isEmpty() ? null : c.state().patients.stream()
                    .filter(q -> socialId.equals(q.socialId)).findFirst().orElse(null);
            if (p == null) return reply(c, 614, "social_not_linked", null);
            c.state().revokeTokensOf(p);
            JsonObject login = new JsonObject(), o = new JsonObject();
            login.addProperty("authorization", c.state().issueToken(p));
            login.addProperty("userId", p.userId);
            o.add("login", login);
            o.addProperty("isExpirePassword", false);
            return reply(c, 200, "ok", o);
        });

        r.post("user/otp/password/reset", NONE, c -> {
            JsonObject b = c.json();
            String hn = c.str(b, "hn_no", "");
            State.Patient p = c.state().patientByHn(hn);
            if (p == null || !matches(p, c.str(b, "citizen_id", ""), c.str(b, "date_of_birth", "")))
                return reply(c, 404, "account_not_found", null);
            JsonObject o = new JsonObject();
            o.add("user_temp", userTemp(issueOtp(c, p, "forgot"), p));
            return reply(c, 200, "otp_sent", o);
        });

        r.post("user/password/reset", NONE, c -> {
            JsonObject b = c.json();
            String hn = c.str(b, "hn_no", ""), sha = c.str(b, "password", "");
            State.Patient p = c.state().patientByHn(hn);
            if (p == null || !useOtp(c, hn, "forgot")) return reply(c, 403, "otp_not_verified", null);
            if (!sha.matches("(?i)[0-9a-f]{64}")) return reply(c, 400, "bad_new_password", null);
            p.passwordSha256 = sha.toLowerCase();
            p.passwordExpired = false;
            p.loginFailures = 0;
            c.state().otps.remove(hn);
            c.state().revokeTokensOf(p);
            c.state().revokePinSessionsOf(p);
            return reply(c, 200, "password_reset", null);
        });

        r.post("user/otp/deleteaccount", TOKEN, c -> {
            JsonObject b = c.json();
            State.Patient p = c.patient;
            if (!p.hn.equals(c.str(b, "hn_no", "")) || !matches(p, c.str(b, "citizen_id", ""), c.str(b, "date_of_birth", "")))
                return reply(c, 404, "account_not_found", null);
            State.Otp otp = issueOtp(c, p, "delete");
            JsonObject t = userTemp(otp, p);
            t.addProperty("id", p.userId);
            t.addProperty("expire_otp_code_date", SystemEndpoints.now());
            JsonObject o = new JsonObject();
            o.add("user_temp", t);
            return reply(c, 200, "otp_sent", o);
        });

        r.post("account/delete", TOKEN, c -> {
            State.Patient p = c.patient;
            if (!p.hn.equals(c.str(c.json(), "hn_no", "")) || !useOtp(c, p.hn, "delete"))
                return reply(c, 403, "otp_not_verified", null);
            c.state().otps.remove(p.hn);
            c.state().revokeTokensOf(p);
            c.state().revokePinSessionsOf(p);
            c.state().patients.remove(p);
            return reply(c, 200, "account_deleted", null);
        });
    }

    /** The hospital's record of the HN (an account or a patient without one) when the id and birth date match. */
    private static State.Patient record(Router.Call c, String hn, String citizenId, String dob) {
        State.Patient p = c.state().patientByHn(hn);
        if (p == null)
            for (JsonElement e : c.state().section("sign_up").getAsJsonArray("hospital_patients")) {
                State.Patient q = State.SNAKE.fromJson(e, State.Patient.class);
                if (q.hn.equals(hn)) p = q;
            }
        return p != null && matches(p, citizenId, dob) ? p : null;
    }

    /** The citizen id (or passport number) and the birth date (dd/MM/yyyy, Gregorian or Buddhist-era year). */
    private static boolean matches(State.Patient p, String citizenId, String dob) {
        return Objects.equals(p.citizenId, citizenId.trim()) && gregorian(dob).equals(p.dateOfBirth);
    }
    private static String gregorian(String dob) {
        String[] d = dob.trim().split("/");
        if (d.length != 3 || !d[2].matches("\\d{4}")) return "";
        int y = Integer.parseInt(d[2]);
        return d[0] + "/" + d[1] + "/" + (y > 2400 ? y - 543 : y);
    }

    /** A new account from the hospital's record of the HN. */
    private static State.Patient newAccount(Router.Call c, String hn) {
        State.Patient rec = null;
        for (JsonElement e : c.state().section("sign_up").getAsJsonArray("hospital_patients")) {
            State.Patient q = State.SNAKE.fromJson(e, State.Patient.class);
            if (q.hn.equals(hn)) rec = q;
        }
        if (rec == null) throw new IllegalStateException("no hospital record for HN " + hn);
        rec.userId = c.state().patients.stream().mapToInt(p -> p.userId).max().orElse(1000) + 1;
        c.state().patients.add(rec);
        return rec;
    }

    /** Generates the code, prints it as the text message would carry it, and keeps it (replacing the HN's last one). */
    private static State.Otp issueOtp(Router.Call c, State.Patient p, String purpose) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        StringBuilder ref = new StringBuilder();
        for (int i = 0; i < 4; i++) ref.append((char) ('A' + RANDOM.nextInt(26)));
        State.Otp otp = new State.Otp(p.hn, purpose, ref.toString(), code);
        c.state().otps.put(p.hn, otp);
        System.out.println("[stand-in SMS to " + p.phone + "] Patient app OTP " + code + " (ref " + otp.referCode + ", " + purpose + ")");
        return otp;
    }

    private static Router.Reply verify(Router.Call c, String purpose, String key, String value) {
        JsonObject b = c.json();
        State.Otp otp = c.state().otpOf(c.str(b, "hn_no", ""));
        if (otp == null || otp.verified || !otp.purpose.equals(purpose) || !otp.referCode.equals(c.str(b, "refer_code", ""))
                || !otp.code.equals(c.str(b, "otp_code", "")))
            return reply(c, 400, "wrong_otp", null);
        otp.verified = true;
        JsonObject o = new JsonObject();
        if (key != null) o.addProperty(key, value);
        return reply(c, 200, "ok", o);
    }

    /** Whether the HN holds a verified OTP for the purpose (the step then removes it). */
    private static boolean useOtp(Router.Call c, String hn, String purpose) {
        State.Otp otp = c.state().otpOf(hn);
        return otp != null && otp.verified && otp.purpose.equals(purpose);
    }

    private static JsonObject userTemp(State.Otp otp, State.Patient p) {
        JsonObject t = new JsonObject();
        t.addProperty("credential_id", State.sha256Hex("credential:" + p.hn).substring(0, 16));
        t.addProperty("firstname", p.firstName);
        t.addProperty("lastname", p.lastName);
        t.addProperty("hn_no", p.hn);
        t.addProperty("mobile_no", p.phone);
        t.addProperty("refer_code", otp.referCode);
        return t;
    }

    /** HTTP 200 with the envelope code and the message of data.json "sign_up"."messages" (else "messages"). */
    private static Router.Reply reply(Router.Call c, int code, String key, JsonObject fields) {
        JsonObject msgs = c.state().section("sign_up").getAsJsonObject("messages");
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("status", code == 200);
        o.add("message", msgs.has(key) ? msgs.get(key) : c.state().message(key));
        if (fields != null) fields.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return new Router.Reply(200, o);
    }
}
