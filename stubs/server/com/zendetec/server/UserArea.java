/*
 * Part of the backend replacement (see BackendServer): the /User paths of signing in and up, of
 * signing out and cancelling the account, of changing password and mobile, and of the identity
 * and favourite jobs chosen after registering. Seed: seed/users.json, the users with their
 * mobile, the MD5 of their password (what the app sends) and their current token; the identities
 * and job tags to choose from are in seed/common.json. A cancelled account keeps its UserID (no
 * new user takes it) but loses its mobile, so nobody logs in to it again.
 */
package com.zendetec.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

public class UserArea implements BackendServer.Area {

    @Override
    public void register(BackendServer server) {
        Store store = server.store();
        server.on("/User/Login", request -> login(store, request));
        server.on("/User/CodeLogin", request -> codeLogin(store, request));
        server.on("/User/Register", request -> register(store, request));
        server.on("/User/IsMobile", request -> {
            boolean exists = store.user("Mobile", request.data("mobile")) != null;
            JsonObject data = new JsonObject();
            data.addProperty("IsExist", exists);
            return Reply.ok(exists ? "该手机号已注册" : "该手机号可以注册", data);
        });
        server.on("/User/SignOut", request -> withUser(store, request, user -> signOut(user, request)));
        server.on("/User/NewModifyPWD", request -> withUser(store, request, user -> {
            if (!CommonArea.takeCode(store, Request.text(user, "Mobile"), "ChangePassword", request.data("code"))) {
                return Reply.fail("验证码错误");
            }
            user.addProperty("Pwd", request.data("newpwd"));
            return Reply.ok("修改成功", new JsonObject());
        }));
        server.on("/User/UpdateMobile", request -> withUser(store, request, user -> {
            String mobile = request.data("newmobile");
            if (store.user("Mobile", mobile) != null) {
                return Reply.fail("该手机号已注册");
            }
            if (!CommonArea.takeCode(store, mobile, "ChangeMobile", request.data("code"))) {
                return Reply.fail("验证码错误");
            }
            user.addProperty("Mobile", mobile);
            return Reply.ok("手机号修改成功", new JsonObject());
        }));
        JsonObject common = store.table("common").getAsJsonObject();
        server.on("/User/IdentityWorkList", request -> {
            JsonObject data = new JsonObject();
            data.add("identity", common.get("Identity"));
            data.add("work", common.get("Work"));
            return Reply.ok("", data);
        });
        server.on("/User/IdentityFavoriteJob", request -> withUser(store, request, user -> {
            String key = request.data("ekey");
            JsonArray tags = request.data.getAsJsonObject().getAsJsonArray("tagids");
            if (!contains(common.getAsJsonArray("Identity"), "Key", key) || tags == null || tags.isEmpty()) {
                return Reply.fail("请选择身份和喜欢的工作");
            }
            JsonArray ids = new JsonArray();
            for (JsonElement tag : tags) {
                String id = Request.text(tag.getAsJsonObject(), "id");
                if (!contains(common.getAsJsonArray("Work"), "ID", id)) {
                    return Reply.fail("没有该工作类型：" + id);
                }
                ids.add(Integer.parseInt(id));
            }
            user.addProperty("Identity", key);
            user.add("FavoriteJobs", ids);
            return Reply.ok("保存成功", new JsonObject());
        }));
    }

    interface UserHandler {
        JsonObject handle(JsonObject user) throws Exception;
    }

    /** The handler's answer for the user of the request's session, or a failure without one. */
    static JsonObject withUser(Store store, Request request, UserHandler handler) throws Exception {
        JsonObject user = store.user(request);
        return user == null ? Reply.fail("登录已失效，请重新登录") : handler.handle(user);
    }

    private static boolean contains(JsonArray items, String field, String value) {
        for (JsonElement item : items) {
            if (Request.text(item.getAsJsonObject(), field).equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** Ends the session; cancelling also takes the mobile off the account. The date is the app's next "date". */
    private static JsonObject signOut(JsonObject user, Request request) {
        user.addProperty("Token", "");
        if (request.data("IsCancelAccount").equals("true")) {
            user.add("CancelledMobile", user.remove("Mobile"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("date", JobArea.now());
        return Reply.ok(request.data("IsCancelAccount").equals("true") ? "账号已注销" : "已退出登录", data);
    }

    private static JsonObject login(Store store, Request request) {
        JsonObject user = store.user("Mobile", request.data("mobile"));
        if (user == null) {
            return Reply.fail("该手机号未注册");
        }
        if (!Request.text(user, "Pwd").equals(request.data("pwd"))) {
            return Reply.fail("密码错误");
        }
        return signIn(user, "登录成功");
    }

    private static JsonObject codeLogin(Store store, Request request) {
        String mobile = request.data("mobile");
        JsonObject user = store.user("Mobile", mobile);
        if (user == null) {
            return Reply.fail("该手机号未注册");
        }
        if (!CommonArea.takeCode(store, mobile, "PersonalLogin", request.data("code"))) {
            return Reply.fail("验证码错误");
        }
        return signIn(user, "登录成功");
    }

    private static JsonObject register(Store store, Request request) {
        String mobile = request.data("mobile");
        if (store.user("Mobile", mobile) != null) {
            return Reply.fail("该手机号已注册");
        }
        if (!CommonArea.takeCode(store, mobile, "AddUser", request.data("code"))) {
            return Reply.fail("验证码错误");
        }
        int id = 0;
        for (JsonElement u : store.users()) {
            id = Math.max(id, u.getAsJsonObject().get("UserID").getAsInt());
        }
        JsonObject user = new JsonObject();
        user.addProperty("UserID", id + 1);
        user.addProperty("Mobile", mobile);
        user.addProperty("Name", request.data("name"));
        user.addProperty("Pwd", request.data("pwd"));
        user.addProperty("PrivacyAgreementDate", request.data("issign").equals("true") ? JobArea.now() : "");
        store.users().add(user);
        return signIn(user, "注册成功");
    }

    /** A new token for the user, handed out with the user's id, password hash and agreement date. */
    private static JsonObject signIn(JsonObject user, String msg) {
        String token = UUID.randomUUID().toString().replace("-", "");
        user.addProperty("Token", token);
        JsonObject data = new JsonObject();
        for (String field : new String[]{"UserID", "Pwd", "PrivacyAgreementDate"}) {
            data.add(field, user.get(field));
        }
        JsonObject reply = Reply.ok(msg, data);
        reply.addProperty("token", token);
        return reply;
    }
}
