/*
 * Part of the backend replacement (see BackendServer): the /User paths of signing in and up.
 * Seed: seed/users.json, the users with their mobile, the MD5 of their password (what the app
 * sends) and their current token.
 */
package com.zendetec.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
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
        user.addProperty("PrivacyAgreementDate", request.data("issign").equals("true")
                ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) : "");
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
