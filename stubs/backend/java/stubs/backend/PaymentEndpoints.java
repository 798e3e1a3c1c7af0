// Stand-in for the hospital backend, used in runs and tests (not the real service).
// Payment: each patient's bills (data.json "payments"."bills": hn_no, overdue, data = the PaymentData the app
// reads) move through unpaid -> pending (locked for a QR, a gateway page or a verify) / active (a banking-app
// transaction with its deep link) -> paid, or back to unpaid when unlocked or terminated (kept in terminated()).
// A paid bill gets a history row for today (paidDatetime dd/MM/<Buddhist year> HH:mm:ss) and a receipt whose
// image URLs are sent encrypted as util/AESCrypt reads them (Crypt with the client's receipt key, RECEIPT_KEY).
// Nothing here pays by itself: the payer's side is played by following links the stand-in hands out:
//  - the bank: GET bank/pay/{reference} (the QR and the banking-app deep links name it) pays a pending/active bill;
//    its page links back to the app (the app link PaymentLandingPageActivity receives);
//  - the card gateway: gatewayURL = GET gateway/page/{reference}, whose approve/decline links
//    (gateway/pay/{reference}?result=approve|decline) settle the bill and redirect to the backUrl; the app then
//    asks 2c2predirecturl, which answers the static page payment_result.html?response=approved|declined|canceled.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import static stubs.backend.Router.Auth.NONE;
import static stubs.backend.Router.Auth.TOKEN;

public final class PaymentEndpoints {
    private PaymentEndpoints() {}

    /** The receipt key of the client's util/AESCrypt. */
    static final String RECEIPT_KEY = "SIRIRAJ_RECEIPT_KEY";
    /** The app link a bank opens to return to the app (PaymentLandingPageActivity's intent filter). */
    static final String APP_RETURN = "https://cmsapp.patientportal.example/payment/return";

    /** One bill: the patient, whether it is overdue, its PaymentData and its state. */
    public static final class Bill {
        public final String hn;
        public final boolean overdue;
        public final JsonObject data;
        public volatile String state = "unpaid", email = "", deepLink = "", transactionId = "", gateway = "";
        public volatile boolean receiptWanted, receiptViewed;
        Bill(JsonObject o) {
            hn = o.get("hn_no").getAsString();
            overdue = o.has("overdue") && o.get("overdue").getAsBoolean();
            data = o.getAsJsonObject("data");
            if (o.has("state")) state = o.get("state").getAsString();
        }
        String ref() { return data.get("reference").getAsString(); }
        String id() { return data.get("id").getAsString(); }
        boolean open() { return state.equals("pending") || state.equals("active"); }
    }

    /** The bills, histories and settings of one stand-in. */
    public static final class Store {
        public final List<Bill> bills = new CopyOnWriteArrayList<>();
        public final Map<String, JsonArray> history = new ConcurrentHashMap<>();
        public final Map<String, String> lastEmail = new ConcurrentHashMap<>();
        /** terminate calls as {reference_id, transaction_id}. */
        public final List<JsonObject> terminated = new CopyOnWriteArrayList<>();
        /** getpayment/config's payBySCB and CloseShift (paying is allowed only when both hold). */
        public volatile boolean payBySCB, closeShift;

        Store(State s) {
            JsonObject p = s.section("payments");
            for (JsonElement b : p.getAsJsonArray("bills")) bills.add(new Bill(b.getAsJsonObject()));
            for (JsonElement h : p.getAsJsonArray("history")) {
                JsonObject o = h.getAsJsonObject();
                history.computeIfAbsent(o.remove("hn_no").getAsString(), k -> new JsonArray()).add(o);
            }
            payBySCB = p.getAsJsonObject("config").get("payBySCB").getAsBoolean();
            closeShift = p.getAsJsonObject("config").get("CloseShift").getAsBoolean();
        }
        public Bill byRef(String ref) { return bills.stream().filter(b -> b.ref().equals(ref)).findFirst().orElse(null); }
        Bill byId(String hn, String id) { return bills.stream().filter(b -> b.hn.equals(hn) && b.id().equals(id)).findFirst().orElse(null); }
    }

    private static final Map<State, Store> STORES = Collections.synchronizedMap(new WeakHashMap<>());

    /** This stand-in's payment store. */
    public static Store of(State s) { return STORES.computeIfAbsent(s, Store::new); }
    /** Back to the bills of the data file (a test starts from them). */
    public static Store reset(State s) { STORES.remove(s); return of(s); }

    static void register(Router r) {
        r.post("payment/checkPaymentState", TOKEN, c -> {
            JsonObject body = c.json();
            if (!ownHn(c, body)) return c.fail(400, 400, "bad_request");
            String ref = c.str(body, "reference_id", "");
            Bill bill = null;
            for (Bill b : mine(c)) if (ref.isEmpty() ? b.open() : b.ref().equals(ref)) { bill = b; break; }
            JsonObject data = new JsonObject();
            String code = bill == null ? "noData" : bill.state.equals("paid") ? "complete" : bill.open() ? bill.state : "noData";
            data.addProperty("statusCode", code);
            if (bill != null && !code.equals("noData")) {
                data.add("transactionData", bill.data.deepCopy());
                data.addProperty("email", bill.email);
                data.addProperty("callBackDeepLink", bill.deepLink);
            }
            JsonObject o = new JsonObject();
            o.add("data", data);
            o.add("paymentFlowType", section(c).get("flow_type"));
            return c.ok(o);
        });

        r.post("v.2/payment/getPaymentDetailAndUnpaidList", TOKEN, c -> {
            if (!ownHn(c, c.json())) return c.fail(400, 400, "bad_request");
            JsonObject data = new JsonObject();
            for (Bill b : mine(c)) if (!b.overdue && !b.state.equals("paid")) { data = b.data.deepCopy(); break; }
            JsonArray unpaid = new JsonArray();
            for (Bill b : mine(c)) {
                if (!b.overdue || b.state.equals("paid")) continue;
                JsonObject u = new JsonObject();
                u.add("invoiceId", b.data.get("id"));
                u.add("invoiceDateTime", b.data.get("performDate"));
                u.add("totalAmount", b.data.get("netAmount"));
                u.add("performDate", b.data.get("performDate"));
                unpaid.add(u);
            }
            data.add("unpaidList", unpaid);
            JsonObject texts = section(c).getAsJsonObject("texts");
            data.add("paymentDetailMessage", texts.get("payment_detail"));
            data.add("unpaidListMessage", texts.get("unpaid_list"));
            JsonObject o = new JsonObject();
            o.add("data", data);
            return c.ok(o);
        });

        r.post("payment/getPaymentHistory", TOKEN, c -> {
            JsonObject body = c.json();
            if (!ownHn(c, body)) return c.fail(400, 400, "bad_request");
            NotificationEndpoints.markRead(c, body);
            JsonObject o = new JsonObject();
            o.add("paymentHistoryList", store(c).history.getOrDefault(c.patient.hn, new JsonArray()).deepCopy());
            return c.ok(o);
        });

        r.post("payment/getUnpaidDetail", TOKEN, c -> {
            JsonObject body = c.json();
            if (!ownHn(c, body)) return c.fail(400, 400, "bad_request");
            String date = c.str(body, "performDate", "");
            for (Bill b : mine(c))
                if (b.overdue && !b.state.equals("paid") && b.data.get("performDate").getAsString().equals(date)) {
                    JsonObject o = new JsonObject();
                    o.add("unpaidResponse", b.data.deepCopy());
                    return c.ok(o);
                }
            return c.fail(404, 404, "not_found");
        });

        r.get("getpayment/config", TOKEN, c -> {
            JsonObject o = section(c).getAsJsonObject("config");
            Store s = store(c);
            o.addProperty("payBySCB", s.payBySCB);
            o.addProperty("CloseShift", s.closeShift);
            o.addProperty("timeServerNow", new SimpleDateFormat("HH:mm:ss", Locale.US).format(new java.util.Date()));
            if (!(s.payBySCB && s.closeShift)) return reply(c, 200, true, section(c).getAsJsonObject("texts").get("closed"), o);
            return c.ok(o);
        });

        r.post("payment/email", TOKEN, c -> {
            if (!ownHn(c, c.json())) return c.fail(400, 400, "bad_request");
            JsonObject o = new JsonObject();
            o.addProperty("email", store(c).lastEmail.getOrDefault(c.patient.hn, c.patient.email == null ? "" : c.patient.email));
            return c.ok(o);
        });

        r.post("payment/eReceipt", TOKEN, c -> {
            JsonObject body = c.json();
            Bill b = store(c).byId(c.patient.hn, c.str(body, "log_payment_id", ""));
            if (b == null) return c.fail(404, 404, "not_found");
            b.receiptWanted = body.has("request_receipt_flag") && body.get("request_receipt_flag").getAsBoolean();
            b.email = b.receiptWanted ? c.str(body, "email", "") : "";
            if (!b.email.isEmpty()) store(c).lastEmail.put(c.patient.hn, b.email);
            return c.ok(new JsonObject());
        });

        r.post("payment/verify", TOKEN, c -> {
            Bill b = store(c).byId(c.patient.hn, c.str(c.json(), "log_payment_id", ""));
            if (b == null) return c.fail(404, 404, "not_found");
            JsonObject v = new JsonObject(), o = new JsonObject();
            v.addProperty("verify_status", !b.state.equals("paid"));
            o.add("verify_results", v);
            if (b.state.equals("paid")) return reply(c, 200, true, section(c).getAsJsonObject("texts").get("already_paid"), o);
            if (b.state.equals("unpaid")) b.state = "pending";
            return c.ok(o);
        });

        r.get("bkoffice/payment/getPCMobile", TOKEN, c -> {
            JsonObject o = new JsonObject();
            o.add("paymentList", section(c).get("methods"));
            return c.ok(o);
        });

        r.post("payment/qr", TOKEN, c -> {
            Bill b = store(c).byId(c.patient.hn, c.str(c.json(), "log_payment_id", ""));
            if (b == null || b.state.equals("paid")) return c.fail(404, 404, "not_found");
            b.state = "pending";
            JsonObject o = new JsonObject();
            o.addProperty("qrLink", c.server.rootUrl() + "/static/img/qr_" + b.ref() + ".png");
            o.add("remark", section(c).getAsJsonObject("texts").get("qr_remark"));
            o.addProperty("scbEasyDeeplink", bankLink(c, b, "qr"));
            o.add("billerDisplayNameTh", section(c).get("biller_th"));
            o.add("billerDisplayNameEn", section(c).get("biller_en"));
            o.add("amount", b.data.get("netAmount"));
            return c.ok(o);
        });

        r.post("payment/getDeepLink", TOKEN, c -> {
            JsonObject body = c.json();
            if (!ownHn(c, body)) return c.fail(400, 400, "bad_request");
            Bill b = store(c).byId(c.patient.hn, c.str(body, "log_payment_id", ""));
            if (b == null || !b.ref().equals(c.str(body, "reference_id", "")) || b.state.equals("paid")) return c.fail(404, 404, "not_found");
            b.state = "active";
            b.transactionId = "T" + b.id() + "-" + (store(c).terminated.size() + 1);
            b.deepLink = bankLink(c, b, "app");
            JsonObject o = new JsonObject();
            o.addProperty("deeplink_url", b.deepLink);
            return c.ok(o);
        });

        r.post("v.2/payment/getPaymentGatewayURL", TOKEN, c -> {
            JsonObject body = c.json();
            Bill b = store(c).byRef(c.str(body, "refNo", ""));
            if (b == null || !b.hn.equals(c.patient.hn) || b.state.equals("paid")) return c.fail(404, 404, "not_found");
            if (!b.data.get("netAmount").getAsString().equals(c.str(body, "amount", ""))) return c.fail(400, 400, "bad_request");
            b.state = "pending";
            b.gateway = "";
            JsonObject o = new JsonObject();
            o.addProperty("gatewayURL", c.server.baseUrl() + "gateway/page/" + b.ref());
            o.addProperty("gatewayBackUrl", backUrl(c));
            o.add("remark", section(c).getAsJsonObject("texts").get("declined"));
            return c.ok(o);
        });

        // The gateway's card page and its two outcomes (the card holder's side).
        r.get("gateway/page/{ref}", NONE, c -> {
            Bill b = store(c).byRef(c.param("ref"));
            if (b == null) return html(404, "<p>unknown payment</p>");
            String pay = c.server.baseUrl() + "gateway/pay/" + b.ref() + "?result=";
            return html(200, "<h1>Card payment</h1><p>" + b.ref() + ": " + b.data.get("netAmount").getAsString() + " THB</p>"
                    + "<a id=\"approve\" href=\"" + pay + "approve\">approve</a> <a id=\"decline\" href=\"" + pay + "decline\">decline</a>");
        });
        r.get("gateway/pay/{ref}", NONE, c -> {
            Bill b = store(c).byRef(c.param("ref"));
            if (b == null || !b.state.equals("pending")) return html(409, "<p>no payment waits for this card</p>");
            boolean approve = "approve".equals(c.query.get("result"));
            b.gateway = approve ? "approved" : "declined";
            if (approve) settle(c, b, section(c).getAsJsonObject("texts").get("card_method"));
            return html(200, "<meta http-equiv=\"refresh\" content=\"0;url=" + backUrl(c) + "\"><a id=\"next\" href=\""
                    + backUrl(c) + "\">continue</a>");
        });
        r.get("gateway/back", NONE, c -> html(200, "<p>returning to the app</p>"));

        r.post("2c2predirecturl", TOKEN, c -> {
            JsonObject body = c.json();
            Bill b = store(c).byId(c.patient.hn, c.str(body, "log_payment_id", ""));
            if (b == null || !b.ref().equals(c.str(body, "verify_ref_id", ""))) return c.fail(404, 404, "not_found");
            String response = b.gateway.isEmpty() ? "canceled" : b.gateway;
            JsonObject o = new JsonObject();
            o.addProperty("redirectURL", c.server.rootUrl() + "/static/page/payment_result.html?response=" + response);
            return c.ok(o);
        });

        r.post("payment/unlockPayment", TOKEN, c -> {
            JsonObject body = c.json();
            Bill b = store(c).byRef(c.str(body, "reference", ""));
            if (b == null || !b.hn.equals(c.patient.hn) || !b.hn.equals(c.str(body, "hospitalNumber", ""))) return c.fail(404, 404, "not_found");
            if (b.open()) { b.state = "unpaid"; b.gateway = ""; }
            return c.ok(new JsonObject());
        });

        r.post("payment/terminate", TOKEN, c -> {
            JsonObject body = c.json();
            if (!ownHn(c, body)) return c.fail(400, 400, "bad_request");
            Bill b = store(c).byRef(c.str(body, "reference_id", ""));
            if (b == null || !b.hn.equals(c.patient.hn) || !b.open()) return c.fail(404, 404, "not_found");
            JsonObject t = new JsonObject();
            t.addProperty("reference_id", b.ref());
            t.addProperty("transaction_id", c.str(body, "transaction_id", ""));
            store(c).terminated.add(t);
            b.state = "unpaid"; b.deepLink = ""; b.transactionId = ""; b.gateway = "";
            return c.ok(new JsonObject());
        });

        r.post("payment/setPayment", TOKEN, c -> {
            JsonObject body = c.json();
            Bill b = store(c).byRef(c.str(body, "reference", ""));
            if (b == null || !b.hn.equals(c.str(body, "hospitalNumber", "")) || !b.hn.equals(c.patient.hn)) return c.fail(404, 404, "not_found");
            long net = Math.round(Double.parseDouble(b.data.get("netAmount").getAsString()) * 100);
            if (b.state.equals("paid") || net != 0 || body.get("netAmount").getAsLong() != 0) return c.fail(400, 400, "bad_request");
            settle(c, b, section(c).getAsJsonObject("texts").get("zero_method"));
            return c.ok(new JsonObject());
        });

        r.post("payment/recheckAdditionalInvoice", TOKEN, c -> {
            JsonObject body = c.json();
            if (!ownHn(c, body)) return c.fail(400, 400, "bad_request");
            for (Bill b : mine(c))
                if (!b.state.equals("paid")) return reply(c, 200, true, section(c).getAsJsonObject("texts").get("additional_invoice"), new JsonObject());
            return c.fail(404, 404, "not_found");
        });

        r.post("payment/receipt", TOKEN, c -> {
            JsonObject body = c.json();
            JsonObject row = historyRow(c, c.str(body, "log_payment_id", ""));
            if (row == null || !"Y".equals(row.get("isHaveReceiptData").getAsString())) return c.fail(404, 404, "not_found");
            NotificationEndpoints.markRead(c, body);
            JsonArray receipt = new JsonArray();
            for (int page = 1; page <= row.get("receiptPages").getAsInt(); page++)
                receipt.add(AuthEndpoints.encrypt(c.server.rootUrl() + "/static/img/receipt_" + row.get("paymentLogId").getAsString() + "_" + page + ".png", RECEIPT_KEY));
            JsonObject o = new JsonObject();
            o.add("receipt", receipt);
            return c.ok(o);
        });

        r.post("payment/viewreceipt", TOKEN, c -> {
            String id = c.str(c.json(), "log_payment_id", "");
            if (historyRow(c, id) == null) return c.fail(404, 404, "not_found");
            Bill b = store(c).byId(c.patient.hn, id);
            if (b != null) b.receiptViewed = true;
            return c.ok(new JsonObject());
        });

        // The bank (QR scanned or banking app): pays the bill that waits for it, then links back to the app.
        r.get("bank/pay/{ref}", NONE, c -> {
            Bill b = store(c).byRef(c.param("ref"));
            if (b == null || !b.open()) return html(409, "<p>nothing to pay for this reference</p>");
            String tx = b.transactionId;
            settle(c, b, section(c).getAsJsonObject("texts").get("bank_method"));
            String back = APP_RETURN + "?ref=" + b.ref() + (tx.isEmpty() ? "" : "&transactionId=" + tx);
            return html(200, "<p>paid " + b.ref() + "</p><a id=\"return\" href=\"" + back + "\">back to the app</a>");
        });
    }

    /** The bill is paid: a history row for today (with its receipt) goes first in the patient's history. */
    static void settle(Router.Call c, Bill b, JsonElement method) {
        b.state = "paid";
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.YEAR, 543);
        JsonObject item = new JsonObject();
        item.add("netAmount", b.data.get("netAmount"));
        item.add("paymentMethodName", method);
        item.addProperty("paymentResult", "Success");
        item.addProperty("receiptNo", "RC-" + b.ref());
        item.addProperty("viewReceipt", "Y");
        item.addProperty("fileStatus", "Y");
        item.addProperty("paymentLogId", b.id());
        item.add("rightDesc", b.data.get("medicalWelfares"));
        item.addProperty("voidStatus", "");
        item.addProperty("voidDateTime", "");
        item.addProperty("isHaveReceiptData", "Y");
        item.addProperty("receiptPages", 1);
        JsonArray list = new JsonArray();
        list.add(item);
        JsonObject row = new JsonObject();
        row.addProperty("paidDatetime", new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US).format(cal.getTime()));
        row.add("paymentList", list);
        JsonArray h = store(c).history.computeIfAbsent(b.hn, k -> new JsonArray());
        JsonArray n = new JsonArray();
        n.add(row);
        n.addAll(h);
        store(c).history.put(b.hn, n);
    }

    private static JsonObject historyRow(Router.Call c, String logId) {
        for (JsonElement day : store(c).history.getOrDefault(c.patient.hn, new JsonArray()))
            for (JsonElement i : day.getAsJsonObject().getAsJsonArray("paymentList"))
                if (i.getAsJsonObject().get("paymentLogId").getAsString().equals(logId)) return i.getAsJsonObject();
        return null;
    }

    private static String bankLink(Router.Call c, Bill b, String channel) {
        String pay = c.server.baseUrl() + "bank/pay/" + b.ref();
        return "scbeasy://payment/" + channel + "?ref=" + b.ref() + "&pay=" + URLEncoder.encode(pay, StandardCharsets.UTF_8);
    }

    private static String backUrl(Router.Call c) { return c.server.baseUrl() + "gateway/back"; }

    private static Router.Reply html(int status, String body) {
        byte[] b = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
        return new Router.Reply(status, null, b, "text/html; charset=utf-8");
    }

    /** HTTP status with the envelope code/status and a message from the payments texts. */
    private static Router.Reply reply(Router.Call c, int code, boolean status, JsonElement message, JsonObject fields) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("status", status);
        o.add("message", message);
        fields.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return new Router.Reply(200, o);
    }

    private static boolean ownHn(Router.Call c, JsonObject body) { return c.patient.hn.equals(c.str(body, "hn_no", c.patient.hn)); }
    private static Store store(Router.Call c) { return of(c.state()); }
    private static JsonObject section(Router.Call c) { return c.state().section("payments"); }
    private static List<Bill> mine(Router.Call c) {
        List<Bill> out = new ArrayList<>();
        for (Bill b : store(c).bills) if (b.hn.equals(c.patient.hn)) out.add(b);
        return out;
    }
}
