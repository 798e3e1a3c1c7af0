// Stand-in for the hospital backend, used in runs and tests (not the real service).
// Surveys (data.json "surveys": "list" of SurveyModel rows, "questions" per survey id): survey (the list,
// with each survey's state), survey/{id}/question/{n} (the question numbered n, or a null question past
// the last), survey/answer (records the answers; the next question is the one the chosen answer's
// "next" names, else the following number; none left completes the survey). Keys follow SurveyResponse
// + SurveyModel, QuestionResponse + QuestionModel + AnswerModel, SurveyAnswerBody + AnswerBody.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.WeakHashMap;

import static stubs.backend.Router.Auth.TOKEN;

public final class SurveyEndpoints {
    private SurveyEndpoints() {}

    private static final Map<State, JsonObject> DATA = new WeakHashMap<>();
    private static final Map<State, JsonArray> ANSWERS = new WeakHashMap<>();

    /** The surveys as they are now (seeded, then completed by answers). */
    public static synchronized JsonObject data(State s) { return DATA.computeIfAbsent(s, k -> k.section("surveys")); }
    /** The survey/answer bodies as the app sent them. */
    public static synchronized JsonArray answers(State s) { return ANSWERS.computeIfAbsent(s, k -> new JsonArray()); }
    public static synchronized void reset(State s) { DATA.remove(s); ANSWERS.remove(s); }

    static void register(Router r) {
        r.post("survey", TOKEN, c -> {
            JsonObject o = new JsonObject();
            synchronized (SurveyEndpoints.class) { o.add("survey_list", data(c.state()).getAsJsonArray("list").deepCopy()); }
            return c.ok(o);
        });

        r.get("survey/{id}/question/{n}", TOKEN, c -> {
            JsonObject o = new JsonObject();
            synchronized (SurveyEndpoints.class) {
                JsonArray qs = questions(c.state(), c.param("id"));
                if (qs == null) return c.fail(404, 404, "not_found");
                o.add("question", byNumber(qs, Integer.parseInt(c.param("n"))));
            }
            return c.ok(o);
        });

        r.post("survey/answer", TOKEN, c -> {
            JsonObject body = c.json();
            int userId = body.has("survey_user_id") ? body.get("survey_user_id").getAsInt() : 0;
            int questionId = body.has("question_id") ? body.get("question_id").getAsInt() : 0;
            JsonObject o = new JsonObject();
            synchronized (SurveyEndpoints.class) {
                JsonObject survey = null;
                for (JsonElement e : data(c.state()).getAsJsonArray("list"))
                    if (e.getAsJsonObject().get("survey_user_id").getAsInt() == userId) survey = e.getAsJsonObject();
                if (survey == null) return c.fail(404, 404, "not_found");
                JsonArray qs = questions(c.state(), survey.get("survey_id").getAsString());
                JsonObject q = null;
                for (JsonElement e : qs) if (e.getAsJsonObject().get("question_id").getAsInt() == questionId) q = e.getAsJsonObject();
                if (q == null) return c.fail(404, 404, "not_found");
                JsonArray given = body.has("answers") && body.get("answers").isJsonArray() ? body.getAsJsonArray("answers") : new JsonArray();
                int next = q.get("question_no").getAsInt() + 1;
                for (JsonElement g : given) {
                    String text = g.getAsJsonObject().has("text") ? g.getAsJsonObject().get("text").getAsString() : "";
                    if (q.get("required_answer").getAsBoolean() && text.isEmpty()) return c.fail(400, 400, "bad_request");
                    for (JsonElement a : q.getAsJsonArray("answers")) {
                        JsonObject ans = a.getAsJsonObject();
                        if (ans.get("answer_id").getAsInt() == g.getAsJsonObject().get("answer_id").getAsInt() && ans.has("next"))
                            next = ans.get("next").getAsInt();
                    }
                }
                answers(c.state()).add(body);
                JsonElement nextQ = byNumber(qs, next);
                if (nextQ.isJsonNull()) survey.addProperty("status_complete", true);
                o.add("question", nextQ);
            }
            return c.ok(o);
        });
    }

    private static JsonArray questions(State s, String surveyId) {
        JsonObject all = data(s).getAsJsonObject("questions");
        return all.has(surveyId) ? all.getAsJsonArray(surveyId) : null;
    }

    /** The question numbered n (without the stand-in's own "next" keys), or JSON null. */
    private static JsonElement byNumber(JsonArray qs, int n) {
        for (JsonElement e : qs) {
            JsonObject q = e.getAsJsonObject();
            if (q.get("question_no").getAsInt() != n) continue;
            JsonObject out = q.deepCopy();
            for (JsonElement a : out.getAsJsonArray("answers")) a.getAsJsonObject().remove("next");
            return out;
        }
        return JsonNull.INSTANCE;
    }
}
