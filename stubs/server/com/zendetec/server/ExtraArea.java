/*
 * Part of the backend replacement (see BackendServer): paths of the screens that nothing starts
 * and no other area answers: /Common/GetMissAttendance, the kinds of application of
 * ApplyActivity (请假 with its subtypes, 加班, 补卡), each a key and the name its radio button
 * shows; /User/StudentOperation, the application ApplyActivity sends, kept in the table
 * "operations" by UserID (jobid, type, qingJiaType, dates, times, reason, Photo in Base64, empty
 * when none); /User/RecommendFri, the contacts that the friend-recommending screens send, kept in
 * the table "recommended_friends" by UserID (jid, name, phone). Seed: seed/extra.json.
 */
package com.zendetec.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;

public class ExtraArea implements BackendServer.Area {

    @Override
    public void register(BackendServer server) {
        JsonObject extra = server.store().table("extra").getAsJsonObject();
        server.on("/Common/GetMissAttendance", request -> Reply.ok("", extra.get("MissAttendance")));
        server.onUser("/User/StudentOperation", (user, request) -> {
            JsonObject operation = request.data.getAsJsonObject().deepCopy();
            operation.addProperty("Photo", Base64.getEncoder().encodeToString(ProfileArea.bytes(operation.remove("bytes"))));
            rows(server.store(), "operations", user).add(operation);
            return Reply.ok("申请已提交", new JsonObject());
        });
        server.onUser("/User/RecommendFri", (user, request) -> {
            JsonArray list = request.data.getAsJsonObject().getAsJsonArray("list");
            if (list == null || list.size() == 0) {
                return Reply.fail("请选择要推荐的好友");
            }
            for (JsonElement friend : list) {
                JsonObject row = friend.getAsJsonObject().deepCopy();
                row.add("jid", request.data.getAsJsonObject().get("jid"));
                rows(server.store(), "recommended_friends", user).add(row);
            }
            return Reply.ok("推荐成功", new JsonObject());
        });
    }

    /** The user's rows of the table, a new list when the user has none. */
    private static JsonArray rows(Store store, String table, JsonObject user) {
        JsonObject byUser = store.table(table).getAsJsonObject();
        String id = Request.text(user, "UserID");
        if (!byUser.has(id)) {
            byUser.add(id, new JsonArray());
        }
        return byUser.getAsJsonArray(id);
    }
}
