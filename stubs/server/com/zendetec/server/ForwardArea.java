/*
 * Part of the backend replacement (see BackendServer): recruitment posters and the forwarding
 * records of campus agents. Seed: the posters and wording of each job in seed/jobs.json, the
 * agents and the upload explanation in seed/jobboard.json, the forwarding records (screenshots
 * with their review state and reward) in seed/forwards.json. Shares are kept in the table
 * "share_records"; uploaded screenshots in the table "files" by path, which BackendServer serves
 * at /Upload/....
 */
package com.zendetec.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class ForwardArea implements BackendServer.Area {

    @Override
    public void register(BackendServer server) {
        Store store = server.store();
        JsonObject board = store.table("jobboard").getAsJsonObject();
        server.on("/User/GetIsCampusAgent", request -> {
            JsonObject data = new JsonObject();
            data.addProperty("IsCampusAgent", isAgent(board, store.user(request)));
            return Reply.ok("", data);
        });
        server.on("/User/GetRecruitAnnounce", request -> {
            JsonObject job = JobArea.job(store, request.data("id"));
            if (job == null) {
                return Reply.fail("该职位不存在");
            }
            JsonObject data = new JsonObject();
            data.add("jobId", job.get("JobID"));
            data.add("jobName", job.get("JobName"));
            data.add("pictureAnnounces", job.get("pictureAnnounces"));
            data.add("wordAnnounces", job.get("wordAnnounces"));
            return Reply.ok("", data);
        });
        server.onUser("/User/AddShareRecord", (user, request) -> share(store, user, request));
        server.on("/User/GetRetransmissionExplain", request -> {
            JsonObject data = new JsonObject();
            data.add("Content", board.get("RetransmissionExplain"));
            return Reply.ok("", data);
        });
        server.onUser("/User/GetForwardInfo", (user, request) -> months(store, user, request));
        server.onUser("/User/GetForwardInfoByEveryMonth", (user, request) -> month(store, user, request));
        server.onUser("/User/UploadTransmitPicture", (user, request) -> upload(store, board, user, request));
    }

    private static boolean isAgent(JsonObject board, JsonObject user) {
        return user != null && board.getAsJsonArray("CampusAgents").contains(user.get("UserID"));
    }

    /** The share of a poster (PictureAnnounceId) with a wording (WordAnnounceId). */
    private static JsonObject share(Store store, JsonObject user, Request request) {
        JsonObject job = null;
        for (JsonElement j : JobArea.jobs(store)) {
            for (JsonElement poster : j.getAsJsonObject().getAsJsonArray("pictureAnnounces")) {
                if (Request.text(poster.getAsJsonObject(), "pictureAnnounceId").equals(request.data("PictureAnnounceId"))) {
                    job = j.getAsJsonObject();
                }
            }
        }
        if (job == null) {
            return Reply.fail("该海报不存在");
        }
        JsonObject records = store.table("share_records").getAsJsonObject();
        JsonObject row = new JsonObject();
        row.add("UserID", user.get("UserID"));
        row.add("JobID", job.get("JobID"));
        row.addProperty("PictureAnnounceId", Integer.parseInt(request.data("PictureAnnounceId")));
        row.addProperty("WordAnnounceId", Integer.parseInt(request.data("WordAnnounceId")));
        row.addProperty("CreateTime", JobArea.now());
        records.add(String.valueOf(records.size() + 1), row);
        return Reply.ok("分享成功", new JsonObject());
    }

    /** The user's forwarding records, newest first. */
    private static JsonArray records(Store store, JsonObject user) {
        JsonArray mine = new JsonArray();
        for (JsonElement record : store.table("forwards").getAsJsonArray()) {
            if (user != null && Request.text(record.getAsJsonObject(), "UserID").equals(Request.text(user, "UserID"))) {
                mine.add(record);
            }
        }
        JsonArray sorted = new JsonArray();
        mine.asList().stream().sorted((a, b) -> Request.text(b.getAsJsonObject(), "CreateTime")
                .compareTo(Request.text(a.getAsJsonObject(), "CreateTime"))).forEach(sorted::add);
        return sorted;
    }

    /** One entry a month: the screenshots uploaded and those that passed review. */
    private static JsonObject months(Store store, JsonObject user, Request request) {
        Map<String, JsonObject> months = new LinkedHashMap<>();
        for (JsonElement record : records(store, user)) {
            String time = Request.text(record.getAsJsonObject(), "CreateTime");
            JsonObject month = months.computeIfAbsent(time.substring(0, 7), m -> {
                JsonObject entry = new JsonObject();
                entry.addProperty("Year", Integer.parseInt(m.substring(0, 4)));
                entry.addProperty("Month", Integer.parseInt(m.substring(5, 7)));
                entry.addProperty("CreateTime", m);
                entry.addProperty("TransmitCount", 0);
                entry.addProperty("AuditPassCount", 0);
                return entry;
            });
            month.addProperty("TransmitCount", month.get("TransmitCount").getAsInt() + 1);
            if (record.getAsJsonObject().get("State").getAsInt() == 1) {
                month.addProperty("AuditPassCount", month.get("AuditPassCount").getAsInt() + 1);
            }
        }
        JsonArray data = new JsonArray();
        months.values().forEach(data::add);
        return Reply.ok("", data);
    }

    /** The screenshots of a month and the reward they earned. */
    private static JsonObject month(Store store, JsonObject user, Request request) {
        String month = String.format("%04d-%02d", Integer.parseInt(request.data("year")), Integer.parseInt(request.data("month")));
        JsonArray result = new JsonArray();
        double money = 0;
        for (JsonElement record : records(store, user)) {
            JsonObject r = record.getAsJsonObject();
            if (Request.text(r, "CreateTime").startsWith(month)) {
                money += r.get("Money").getAsDouble();
                JsonObject item = new JsonObject();
                for (String key : new String[]{"State", "StateCN", "CreateTime", "PictureUrl", "Guid", "Remark"}) {
                    item.add(key, r.get(key));
                }
                result.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("Year", Integer.parseInt(request.data("year")));
        data.addProperty("Month", Integer.parseInt(request.data("month")));
        data.addProperty("Money", money);
        data.add("Result", result);
        return Reply.ok("", data);
    }

    /** A screenshot of a forwarded poster (bytes: its file as numbers), waiting for review. */
    private static JsonObject upload(Store store, JsonObject board, JsonObject user, Request request) {
        if (!isAgent(board, user)) {
            return Reply.fail("您还不是校园代理");
        }
        byte[] bytes = ProfileArea.bytes(request.data.getAsJsonObject().get("bytes"));
        if (bytes.length == 0) {
            return Reply.fail("请选择图片");
        }
        String guid = UUID.randomUUID().toString().replace("-", "");
        String path = "/Upload/Transmit/" + guid + ".jpg";
        store.table("files").getAsJsonObject().addProperty(path, Base64.getEncoder().encodeToString(bytes));
        JsonObject record = new JsonObject();
        record.add("UserID", user.get("UserID"));
        record.addProperty("Guid", guid);
        record.addProperty("PictureUrl", ProfileArea.HOST + path);
        record.addProperty("State", 0);
        record.addProperty("StateCN", "待审核");
        record.addProperty("Remark", "转发截图");
        record.addProperty("CreateTime", JobArea.now());
        record.addProperty("Money", 0);
        store.table("forwards").getAsJsonArray().add(record);
        return Reply.ok("上传成功，请等待审核", new JsonObject());
    }
}
