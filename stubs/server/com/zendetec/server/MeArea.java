/*
 * Part of the backend replacement (see BackendServer): the paths of the Me tab, /User/MyPageInfo,
 * HonorClass, MyQrCode (and the QR image of the code, QrImage), CollectionList (the favourites
 * that JobArea keeps in its table "collections"), GetRecommendUserRelation,
 * MyRexommandJobMoney, RexommandJobMoneyDetails, confirmMoney, BounsRule, and /Common/AboutUs,
 * SubmitUserFeedback (GetRecommandSettings is JobArea's). Seed: seed/recommend_relations.json, the
 * friends linked to a user (UserID) through the user's share link (workTime empty: not yet at
 * work); seed/me.json, table "me":
 *   "pages":   per UserID the summary values that no other area keeps yet (resume completeness,
 *              rank among the platform's users, points; "newPage" for a new user); the name is the
 *              user's, the head photo the profile's (ProfileArea), the work days are the user's
 *              days in the table "attendance" (its "records"), the praise the sum of FabulousNum of
 *              the user's works (table "works"), the agreement's signing is read from the table
 *              "agreement" (per UserID: SignTime, AutographUrl);
 *   "honours": the honour classes by the work days they need;
 *   "bonuses": the recommendation bonuses by parentid and UserID, each with the friends' hours and
 *              rates (yuan per hour) it pays for; state 2 待确认, 3 已确认, 7 失败 ("states");
 *   "rules", "about", "qr", "tax": texts; "feedback": what users sent.
 */
package com.zendetec.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import javax.imageio.ImageIO;

public class MeArea implements BackendServer.Area {

    private JsonObject me;

    @Override
    public void register(BackendServer server) {
        Store store = server.store();
        me = store.table("me").getAsJsonObject();
        server.onUser("/User/MyPageInfo", (user, request) -> pageInfo(store, user));
        server.onUser("/User/HonorClass", (user, request) -> honorClass(store, user));
        server.onUser("/User/MyQrCode", (user, request) -> {
            // 每次获取发一个新码，旧码作废
            String code = UUID.randomUUID().toString().replace("-", "");
            page(user).addProperty("QrCode", code);
            JsonObject qr = me.getAsJsonObject("qr");
            JsonObject data = new JsonObject();
            data.add("Name", user.get("Name"));
            data.addProperty("HeadPic", ProfileArea.headPic(store, user));
            data.addProperty("QRImgUrl", Request.text(qr, "ImgUrl") + code);
            data.addProperty("refurbishTime", Request.text(qr, "refurbishTime"));
            return Reply.ok("", data);
        });
        server.on("/User/QrImage/*", request -> {
            // 只有用户当前的码能画出二维码图片
            for (JsonElement page : me.getAsJsonObject("pages").asMap().values()) {
                if (Request.text(page.getAsJsonObject(), "QrCode").equals(request.tail)) {
                    return Reply.file(qrImage(request.tail));
                }
            }
            return Reply.file(null);
        });
        server.onUser("/User/GetRecommendUserRelation", (user, request) -> {
            JsonArray list = new JsonArray();
            for (JsonElement friend : friends(store, user)) {
                JsonObject row = friend.getAsJsonObject().deepCopy();
                row.remove("UserID");
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.addProperty("count", list.size());
            data.add("list", list);
            return Reply.ok("", data);
        });
        server.onUser("/User/CollectionList", (user, request) -> {
            // 收藏的职位（JobArea 的表 collections），后收藏的在前，按页（num，从 1 起）
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement row : store.table("collections").getAsJsonObject().asMap().values()) {
                JsonObject job = JobArea.job(store, Request.text(row.getAsJsonObject(), "JobID"));
                if (row.getAsJsonObject().get("UserID").equals(user.get("UserID")) && job != null) {
                    JsonObject item = JobArea.pick(job, JobArea.LIST_KEYS);
                    item.addProperty("IsPost", true);
                    found.add(0, item);
                }
            }
            String num = request.data("num");
            int page = num.isEmpty() ? 1 : Math.max(1, Integer.parseInt(num));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * JobArea.PAGE_SIZE; i < Math.min(found.size(), page * JobArea.PAGE_SIZE); i++) {
                list.add(found.get(i));
            }
            return Reply.ok("", list);
        });
        server.onUser("/User/MyRexommandJobMoney", (user, request) -> {
            JsonArray data = new JsonArray();
            for (JsonElement b : me.getAsJsonArray("bonuses")) {
                JsonObject bonus = b.getAsJsonObject();
                if (bonus.get("UserID").equals(user.get("UserID"))) {
                    JsonObject row = new JsonObject();
                    for (String field : new String[]{"parentid", "paytime", "jobname", "state", "Remark"}) {
                        row.add(field, bonus.get(field));
                    }
                    row.addProperty("money", money(beforeTax(bonus)));
                    row.addProperty("stateCN", Request.text(me.getAsJsonObject("states"), Request.text(bonus, "state")));
                    double hours = 0;
                    for (JsonElement item : bonus.getAsJsonArray("list")) {
                        hours += item.getAsJsonObject().get("worktimes").getAsDouble();
                    }
                    row.addProperty("totalworktime", "好友共工作" + money(hours) + "小时");
                    data.add(row);
                }
            }
            return Reply.ok("", data);
        });
        server.onUser("/User/RexommandJobMoneyDetails", (user, request) -> {
            JsonObject bonus = bonus(user, request);
            return bonus == null ? Reply.fail("没有该奖金") : Reply.ok("", details(user, bonus));
        });
        server.onUser("/User/confirmMoney", (user, request) -> {
            JsonObject bonus = bonus(user, request);
            if (bonus == null) {
                return Reply.fail("没有该奖金");
            }
            if (bonus.get("state").getAsInt() != 2) {
                return Reply.fail("该奖金无需确认");
            }
            bonus.addProperty("state", 3);
            return Reply.ok("确认成功", new JsonObject());
        });
        server.onUser("/User/BounsRule", (user, request) -> {
            // 已确认奖金的实发合计
            double total = 0;
            for (JsonElement b : me.getAsJsonArray("bonuses")) {
                JsonObject bonus = b.getAsJsonObject();
                if (bonus.get("UserID").equals(user.get("UserID")) && bonus.get("state").getAsInt() == 3) {
                    total += afterTax(bonus);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("totalmoney", money(total));
            data.add("list", me.get("rules"));
            return Reply.ok("", data);
        });
        server.on("/Common/AboutUs", request -> Reply.ok("", me.get("about")));
        server.on("/Common/SubmitUserFeedback", request -> {
            String detail = request.data("detail").trim();
            String mobile = request.data("mobile");
            if (detail.isEmpty()) {
                return Reply.fail("请输入反馈内容");
            }
            if (!mobile.matches("1\\d{10}")) {
                return Reply.fail("请输入正确手机号");
            }
            JsonObject feedback = new JsonObject();
            feedback.addProperty("UserID", request.auth("userid"));
            feedback.addProperty("detail", detail);
            feedback.addProperty("mobile", mobile);
            feedback.addProperty("time", JobArea.now());
            me.getAsJsonArray("feedback").add(feedback);
            return Reply.ok("感谢您的反馈", new JsonObject());
        });
    }

    /** What MyPageInfo answers: the user's summary for the Me tab. */
    private JsonObject pageInfo(Store store, JsonObject user) {
        JsonObject page = page(user);
        JsonObject data = new JsonObject();
        data.add("Name", user.get("Name"));
        data.addProperty("Pic", ProfileArea.headPic(store, user));
        for (String field : new String[]{"Profile", "WorkDayPer", "GoodPer", "Integral"}) {
            data.add(field, page.get(field));
        }
        data.addProperty("WorkDayCount", workDays(store, user));
        int praise = 0;
        for (JsonElement work : rows(store.table("works").getAsJsonObject(), user)) {
            praise += work.getAsJsonObject().get("FabulousNum").getAsInt();
        }
        data.addProperty("GoodCount", praise);
        // 协议签订情况在协议的表里，未签时签订时间为 null
        JsonElement agreement = store.table("agreement").getAsJsonObject().get(user.get("UserID").getAsString());
        data.add("SignTime", agreement == null ? JsonNull.INSTANCE : agreement.getAsJsonObject().get("SignTime"));
        data.addProperty("AutographUrl", agreement == null ? "" : Request.text(agreement.getAsJsonObject(), "AutographUrl"));
        data.add("Honnor", honorClass(store, user).getAsJsonObject("data").get("Honor"));
        int hired = 0;
        for (JsonElement friend : friends(store, user)) {
            if (!Request.text(friend.getAsJsonObject(), "workTime").isEmpty()) {
                hired++;
            }
        }
        data.addProperty("Number", hired);
        data.addProperty("RecommandFriendCount", friends(store, user).size());
        return Reply.ok("", data);
    }

    /** 当前荣誉等级：累计工作天数够得上的最高一级，及离下一级的天数 */
    private JsonObject honorClass(Store store, JsonObject user) {
        int count = workDays(store, user);
        JsonObject data = new JsonObject();
        JsonArray list = new JsonArray();
        data.addProperty("Count", count);
        data.addProperty("NextCount", 0);
        data.addProperty("NextName", "");
        for (JsonElement h : me.getAsJsonArray("honours")) {
            JsonObject honour = h.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("Name", honour.get("Name"));
            item.add("Url", honour.get("Url"));
            item.add("Explain", honour.get("Explain"));
            list.add(item);
            int days = honour.get("Days").getAsInt();
            if (days <= count) {
                data.add("Honor", honour.get("Name"));
                data.add("HonorUrl", honour.get("Url"));
            } else if (data.get("NextCount").getAsInt() == 0) {
                data.addProperty("NextCount", days);
                data.add("NextName", honour.get("Name"));
            }
        }
        data.add("HonorList", list);
        return Reply.ok("", data);
    }

    private JsonObject details(JsonObject user, JsonObject bonus) {
        JsonObject data = new JsonObject();
        for (String field : new String[]{"parentid", "jobname", "content", "grantTime", "year", "month", "state"}) {
            data.add(field, bonus.get(field));
        }
        data.addProperty("poundage", money(bonus.get("poundage").getAsDouble()));
        data.addProperty("personTax", money(bonus.get("personTax").getAsDouble()));
        data.addProperty("shuiqian", money(beforeTax(bonus)));
        data.addProperty("aftertax", money(afterTax(bonus)));
        JsonArray list = new JsonArray();
        for (JsonElement i : bonus.getAsJsonArray("list")) {
            JsonObject item = i.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("name", item.get("name"));
            row.addProperty("worktimes", money(item.get("worktimes").getAsDouble()) + "小时");
            row.addProperty("biaozhun", money(item.get("biaozhun").getAsDouble()) + "元/小时");
            row.addProperty("total", money(item.get("worktimes").getAsDouble() * item.get("biaozhun").getAsDouble()));
            list.add(row);
        }
        data.add("list", list);
        // 当年已确认的奖金：按工作列出税前合计和已扣个税
        JsonObject tax = me.getAsJsonObject("tax");
        JsonArray taxes = new JsonArray();
        double salarySum = 0;
        double taxSum = 0;
        for (JsonElement b : me.getAsJsonArray("bonuses")) {
            JsonObject other = b.getAsJsonObject();
            if (other.get("UserID").equals(user.get("UserID")) && other.get("year").equals(bonus.get("year"))
                    && other.get("state").getAsInt() == 3) {
                JsonObject row = new JsonObject();
                row.add("JobName", other.get("jobname"));
                row.addProperty("BeforeTaxSalarySum", money(beforeTax(other)));
                row.addProperty("TempReckonTax", money(other.get("personTax").getAsDouble()));
                taxes.add(row);
                salarySum += beforeTax(other);
                taxSum += other.get("personTax").getAsDouble();
            }
        }
        boolean any = taxes.size() > 0;
        String year = bonus.get("year").getAsString() + "年";
        JsonObject salaryList = new JsonObject();
        salaryList.add("list", taxes);
        salaryList.addProperty("totalConfirmSalary", money(salarySum));
        salaryList.addProperty("totalConfirmSalaryContent", any ? year + "累计确认收入" : "");
        JsonObject taxList = new JsonObject();
        taxList.add("list", taxes);
        taxList.addProperty("totalConfirmTax", money(taxSum));
        taxList.addProperty("totalConfirmTaxContent", any ? year + "累计已扣个税" : "");
        data.add("totalConfirmSalaryList", salaryList);
        data.add("totalConfirmTaxList", taxList);
        data.addProperty("totalConfirmSalaryContent", any ? year + "累计确认收入 ¥" + money(salarySum) : "");
        data.addProperty("totalConfirmTaxContent", any ? year + "累计已扣个税 ¥" + money(taxSum) : "");
        data.addProperty("totalTaxContent", any ? Request.text(tax, "totalTaxContent") : "");
        data.add("totalTaxFormula", tax.get("totalTaxFormula"));
        data.add("taxExplain", tax.get("taxExplain"));
        return data;
    }

    /** The user's rows under the UserID in another area's table, none when it has none. */
    private static JsonArray rows(JsonObject table, JsonObject user) {
        JsonElement rows = table == null ? null : table.get(user.get("UserID").getAsString());
        return rows == null ? new JsonArray() : rows.getAsJsonArray();
    }

    /** 累计工作天数：考勤记录里的天数 */
    private static int workDays(Store store, JsonObject user) {
        return rows(store.table("attendance").getAsJsonObject().getAsJsonObject("records"), user).size();
    }

    /** The user's summary values; a new user starts from "newPage". */
    private JsonObject page(JsonObject user) {
        JsonObject pages = me.getAsJsonObject("pages");
        String id = user.get("UserID").getAsString();
        if (!pages.has(id)) {
            pages.add(id, me.getAsJsonObject("newPage").deepCopy());
        }
        return pages.getAsJsonObject(id);
    }

    /** 通过用户的分享链接注册、与用户关联的朋友 */
    static JsonArray friends(Store store, JsonObject user) {
        JsonArray friends = new JsonArray();
        for (JsonElement relation : store.table("recommend_relations").getAsJsonArray()) {
            if (relation.getAsJsonObject().get("UserID").equals(user.get("UserID"))) {
                friends.add(relation);
            }
        }
        return friends;
    }

    /** 码的二维码图片（PNG） */
    private static byte[] qrImage(String code) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_BYTE_GRAY);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The user's bonus that the request names by its data "id" (the parentid), or null. */
    private JsonObject bonus(JsonObject user, Request request) {
        for (JsonElement b : me.getAsJsonArray("bonuses")) {
            JsonObject bonus = b.getAsJsonObject();
            if (bonus.get("UserID").equals(user.get("UserID")) && Request.text(bonus, "parentid").equals(request.data("id"))) {
                return bonus;
            }
        }
        return null;
    }

    /** 税前：好友工作小时数乘以每小时奖金之和 */
    private static double beforeTax(JsonObject bonus) {
        double sum = 0;
        for (JsonElement i : bonus.getAsJsonArray("list")) {
            JsonObject item = i.getAsJsonObject();
            sum += item.get("worktimes").getAsDouble() * item.get("biaozhun").getAsDouble();
        }
        return sum;
    }

    private static double afterTax(JsonObject bonus) {
        return beforeTax(bonus) - bonus.get("poundage").getAsDouble() - bonus.get("personTax").getAsDouble();
    }

    private static String money(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format(Locale.ROOT, "%.2f", value);
    }
}
