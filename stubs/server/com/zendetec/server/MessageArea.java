/*
 * Part of the backend replacement (see BackendServer): the message centre. Seed:
 * seed/messages.json, the message categories and each user's messages (by UserID), a message
 * being unread while its State is 0. Listing a category (MsgList) reads the messages it returns;
 * answering a recruitment notice (UpdateCuserMessage) keeps the answer in IsConfirm ("" while
 * unanswered, "1" confirmed, "0" given up).
 */
package com.zendetec.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class MessageArea implements BackendServer.Area {


    @Override
    public void register(BackendServer server) {
        Store store = server.store();
        JsonObject table = store.table("messages").getAsJsonObject();
        server.on("/Common/HaveMessage", request -> withUser(store, table, request, messages -> {
            JsonObject data = new JsonObject();
            data.addProperty("haveMessageCount", select(messages, MessageArea::unread).size());
            return Reply.ok("", data);
        }));
        server.on("/User/MessagePage", request -> withUser(store, table, request, messages -> messagePage(table, messages)));
        server.on("/User/MsgList", request -> withUser(store, table, request, messages -> {
            JsonArray page = request.page(select(messages, m -> type(m) == number(request.data("eid"))));
            // 列出的消息即为已读
            for (JsonElement m : page) {
                m.getAsJsonObject().addProperty("State", 1);
            }
            return Reply.ok("", withCorner(page));
        }));
        server.on("/User/GetRecuritMessageList", request -> withUser(store, table, request, messages ->
                Reply.ok("", withCorner(request.page(select(messages, m -> type(m) == number(request.data("eid"))
                        && Request.text(m, "IsConfirm").isEmpty()))))));
        server.on("/User/UpdateCuserMessage", request -> withUser(store, table, request, messages -> {
            for (JsonElement e : messages) {
                JsonObject m = e.getAsJsonObject();
                if (Request.text(m, "UserMsgID").equals(request.data("UserMsgID"))) {
                    if (!Request.text(m, "IsConfirm").isEmpty()) {
                        return Reply.fail("该通知已处理");
                    }
                    boolean confirm = request.data("IsConfirm").equals("1");
                    m.addProperty("IsConfirm", confirm ? "1" : "0");
                    m.addProperty("State", 1);
                    return Reply.ok(confirm ? "确认成功" : "已放弃", new JsonObject());
                }
            }
            return Reply.fail("消息不存在");
        }));
    }

    interface MessagesHandler {
        JsonObject handle(JsonArray messages);
    }

    /** Answers for the signed-in user's messages; a request without a session is refused. */
    private static JsonObject withUser(Store store, JsonObject table, Request request, MessagesHandler handler) {
        JsonObject user = store.user(request);
        if (user == null) {
            return Reply.fail("请先登录");
        }
        JsonObject users = table.getAsJsonObject("users");
        String id = Request.text(user, "UserID");
        if (!users.has(id)) {
            users.add(id, new JsonArray());
        }
        return handler.handle(users.getAsJsonArray(id));
    }

    /** The categories the user has messages in: whether any is unread, and the latest one. */
    private static JsonObject messagePage(JsonObject table, JsonArray messages) {
        JsonArray data = new JsonArray();
        for (JsonElement c : table.getAsJsonArray("categories")) {
            JsonObject category = c.getAsJsonObject();
            List<JsonObject> own = select(messages, m -> type(m) == category.get("MsgTypeID").getAsInt());
            if (own.isEmpty()) {
                continue;
            }
            JsonObject latest = own.get(0);
            JsonObject item = category.deepCopy();
            item.addProperty("IsNewMsg", own.stream().anyMatch(MessageArea::unread));
            item.addProperty("Time", Request.text(latest, "AddTime").substring(0, 10));
            item.addProperty("Prompt", Request.text(latest, "Title"));
            data.add(item);
        }
        return Reply.ok("", data);
    }

    /** The messages that match, newest first. */
    private static List<JsonObject> select(JsonArray messages, Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement m : messages) {
            if (filter.test(m.getAsJsonObject())) {
                list.add(m.getAsJsonObject());
            }
        }
        list.sort(Comparator.comparing((JsonObject m) -> Request.text(m, "AddTime")).reversed());
        return list;
    }

    /** Copies of the messages with the time of day they came, shown in the row's corner. */
    private static JsonArray withCorner(JsonArray page) {
        JsonArray data = new JsonArray();
        for (JsonElement e : page) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.addProperty("TopRightCorner", Request.text(m, "AddTime").substring(11, 16));
            data.add(m);
        }
        return data;
    }

    private static boolean unread(JsonObject message) {
        return message.get("State").getAsInt() == 0;
    }

    private static int type(JsonObject message) {
        return message.get("MsgTypeID").getAsInt();
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
