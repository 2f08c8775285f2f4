/*
 * Part of the backend replacement (see BackendServer): the /User paths of pay slips (list,
 * details, confirmation, dispute and its withdrawal, the attendance behind a salary) and of the
 * internship agreement (whether signed, the handwritten signature, signing).
 * Seed: seed/salary.json, the slips with their items, state and attendance, the state names and
 * the tax texts; seed/agreement.json, each user's agreement per UserID (IsSign, SignTime,
 * AutographUrl). An uploaded signature is kept in the table "files" under the path of its URL,
 * from where /Upload/Autograph/... serves it.
 */
package com.zendetec.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class PayArea implements BackendServer.Area {

    /** Slip states: awaiting confirmation, confirmed, disputed, paid. */
    static final int TO_CONFIRM = 1, CONFIRMED = 2, DISPUTED = 3, PAID = 4;

    @Override
    public void register(BackendServer server) {
        Store store = server.store();
        JsonObject salary = store.table("salary").getAsJsonObject();
        JsonObject agreements = store.table("agreement").getAsJsonObject();

        server.onUser("/User/SalaryBarList", (user, request) -> {
            boolean signed = !Request.text(agreement(agreements, user), "AutographUrl").isEmpty();
            List<JsonObject> slips = new ArrayList<>();
            for (JsonElement e : salary.getAsJsonArray("Slips")) {
                JsonObject slip = e.getAsJsonObject();
                if (owns(user, slip) && Request.text(slip, "JobID").equals(request.data("eid"))) {
                    slips.add(slip);
                }
            }
            slips.sort(Comparator.comparing((JsonObject s) -> Request.text(s, "PayTime")).reversed());
            JsonArray rows = new JsonArray();
            for (JsonElement e : request.page(slips)) {
                JsonObject slip = e.getAsJsonObject();
                JsonObject row = copy(slip, "SalaryDetailID", "PayTime", "JobName", "SalarySum", "PayRemark");
                row.addProperty("State", stateName(salary, slip));
                row.addProperty("BeforeTaxSalarySum", money(slip.get("BeforeTaxSalarySum").getAsDouble()));
                // 已手写签名的用户不必再签
                row.addProperty("IsMustSign", slip.get("IsMustSign").getAsBoolean() && !signed);
                rows.add(row);
            }
            return Reply.ok("", rows);
        });
        server.onUser("/User/SalaryDetails", (user, request) -> {
            JsonObject slip = slip(salary, user, request);
            if (slip == null) {
                return Reply.fail("没有该工资条");
            }
            JsonObject data = copy(slip, "SalaryDetailID", "PayTime", "WorkingTime", "WorkingTimeUnit", "UnitSalary",
                    "Salary", "Bonus", "BonusRemark", "OverWork", "Holiday", "EarlyLater", "RegulateFee",
                    "RegulateFeeRemark", "SocialSecurity", "Fund", "TransferTax", "TrainingFee", "Tax", "SalarySum");
            data.addProperty("State", Request.text(slip, "State"));
            data.addProperty("IsNeedConfirm", state(slip) == TO_CONFIRM);
            data.addProperty("Count", slip.getAsJsonArray("Attendance").size());
            taxSummary(salary, user, slip, data);
            return Reply.ok("", data);
        });
        server.onUser("/User/SalaryConfirm", (user, request) ->
                change(salary, user, request, TO_CONFIRM, CONFIRMED, "确认成功", "该工资条无需确认"));
        server.onUser("/User/ErrorFeedback", (user, request) -> {
            JsonObject reply = change(salary, user, request, TO_CONFIRM, DISPUTED, "提交成功", "该工资条不能提出异议");
            if (reply.get("success").getAsBoolean()) {
                slip(salary, user, request).addProperty("ErrorFeed", request.data("value"));
            }
            return reply;
        });
        server.onUser("/User/WithdrawErrorFeed", (user, request) -> {
            JsonObject reply = change(salary, user, request, DISPUTED, TO_CONFIRM, "异议已撤回", "该工资条没有异议");
            if (reply.get("success").getAsBoolean()) {
                slip(salary, user, request).remove("ErrorFeed");
            }
            return reply;
        });
        server.onUser("/User/AttendanceList", (user, request) -> {
            JsonObject slip = slip(salary, user, request);
            if (slip == null) {
                return Reply.fail("没有该工资条");
            }
            List<JsonObject> days = new ArrayList<>();
            slip.getAsJsonArray("Attendance").forEach(day -> days.add(day.getAsJsonObject()));
            return Reply.ok("", request.page(days));
        });

        server.onUser("/User/UserIsSign", (user, request) -> {
            JsonObject data = copy(agreement(agreements, user), "IsSign", "SignTime");
            data.add("SignUrl", store.table("common").getAsJsonObject().getAsJsonObject("SignAgreement").get("SignUrl"));
            return Reply.ok("", data);
        });
        server.onUser("/User/AutographPic", (user, request) -> {
            byte[] bytes = ProfileArea.bytes(request.data.getAsJsonObject().get("bytes"));
            String path = "/Upload/Autograph/" + Request.text(user, "UserID") + ".jpg";
            store.table("files").getAsJsonObject().addProperty(path, Base64.getEncoder().encodeToString(bytes));
            String url = ProfileArea.HOST + path;
            agreement(agreements, user).addProperty("AutographUrl", url);
            JsonObject data = new JsonObject();
            data.addProperty("picurl", url);
            return Reply.ok("上传成功", data);
        });
        server.onUser("/User/ModifySign", (user, request) -> {
            JsonObject agreement = agreement(agreements, user);
            if (Request.text(agreement, "AutographUrl").isEmpty()) {
                return Reply.fail("请先手写签名");
            }
            agreement.addProperty("IsSign", true);
            agreement.addProperty("SignTime", JobArea.now());
            return Reply.ok("签署成功", new JsonObject());
        });
    }

    private static boolean owns(JsonObject user, JsonObject slip) {
        return Request.text(slip, "UserID").equals(Request.text(user, "UserID"));
    }

    private static int state(JsonObject slip) {
        return slip.get("State").getAsInt();
    }

    private static String stateName(JsonObject salary, JsonObject slip) {
        return Request.text(salary.getAsJsonObject("States"), Request.text(slip, "State"));
    }

    /** The user's slip that the request's "eid" names, or null. */
    private static JsonObject slip(JsonObject salary, JsonObject user, Request request) {
        for (JsonElement e : salary.getAsJsonArray("Slips")) {
            JsonObject slip = e.getAsJsonObject();
            if (owns(user, slip) && Request.text(slip, "SalaryDetailID").equals(request.data("eid"))) {
                return slip;
            }
        }
        return null;
    }

    /** Moves the named slip from one state to the next; a slip in another state is refused. */
    private static JsonObject change(JsonObject salary, JsonObject user, Request request, int from, int to,
                                     String done, String refused) {
        JsonObject slip = slip(salary, user, request);
        if (slip == null || state(slip) != from) {
            return Reply.fail(slip == null ? "没有该工资条" : refused);
        }
        slip.addProperty("State", to);
        return Reply.ok(done, new JsonObject());
    }

    /**
     * 个税专项：该工资所在年度，用户各工作已确认（含已发放）工资的税前合计与预扣个税。没有时各项为空，
     * 页面不显示。
     */
    private static void taxSummary(JsonObject salary, JsonObject user, JsonObject slip, JsonObject data) {
        String year = Request.text(slip, "PayTime").substring(0, 4);
        JsonArray list = new JsonArray();
        double income = 0, tax = 0;
        for (JsonElement e : salary.getAsJsonArray("Slips")) {
            JsonObject s = e.getAsJsonObject();
            if (owns(user, s) && (state(s) == CONFIRMED || state(s) == PAID)
                    && Request.text(s, "PayTime").startsWith(year)) {
                JsonObject row = copy(s, "JobName");
                row.addProperty("BeforeTaxSalarySum", money(s.get("BeforeTaxSalarySum").getAsDouble()));
                row.addProperty("TempReckonTax", money(s.get("Tax").getAsDouble()));
                list.add(row);
                income += s.get("BeforeTaxSalarySum").getAsDouble();
                tax += s.get("Tax").getAsDouble();
            }
        }
        boolean any = list.size() > 0;
        String incomeText = any ? year + "年累计确认收入 ¥" + money(income) : "";
        String taxText = any ? year + "年累计预扣预缴个税 ¥" + money(tax) : "";
        data.addProperty("TotalConfirmSalaryContent", incomeText);
        data.addProperty("TotalConfirmTaxContent", taxText);
        data.addProperty("TotalTaxContent", any ? Request.text(salary, "TotalTaxContent") : "");
        data.addProperty("TotalTaxFormula", Request.text(salary, "TotalTaxFormula"));
        data.addProperty("TaxExplain", Request.text(salary, "TaxExplain"));
        if (any) {
            JsonObject incomes = new JsonObject();
            incomes.add("list", list);
            incomes.addProperty("totalConfirmSalary", money(income));
            incomes.addProperty("totalConfirmSalaryContent", incomeText);
            data.add("TotalConfirmSalaryList", incomes);
            JsonObject taxes = new JsonObject();
            taxes.add("list", list);
            taxes.addProperty("totalConfirmTax", money(tax));
            taxes.addProperty("totalConfirmTaxContent", taxText);
            data.add("TotalConfirmTaxList", taxes);
        } else {
            data.addProperty("TotalConfirmSalaryList", "");
            data.addProperty("TotalConfirmTaxList", "");
        }
    }

    /** The user's agreement record, made unsigned on first use. */
    static JsonObject agreement(JsonObject agreements, JsonObject user) {
        String id = Request.text(user, "UserID");
        if (!agreements.has(id)) {
            JsonObject agreement = new JsonObject();
            agreement.addProperty("IsSign", false);
            agreement.add("SignTime", JsonNull.INSTANCE);
            agreement.addProperty("AutographUrl", "");
            agreements.add(id, agreement);
        }
        return agreements.getAsJsonObject(id);
    }

    private static JsonObject copy(JsonObject from, String... keys) {
        JsonObject to = new JsonObject();
        for (String key : keys) {
            to.add(key, from.get(key));
        }
        return to;
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }
}
