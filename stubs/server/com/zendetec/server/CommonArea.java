/*
 * Part of the backend replacement (see BackendServer): the /Common paths of the start, login and
 * main screens. Seed: seed/common.json (the start page's advert names an image of seed/files; the
 * latest version of each app by its id). SendSMS stands in for the SMS gateway: the codes it sends
 * are kept in the table "sms", per mobile and operation, where sentCode reads them.
 */
package com.zendetec.server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;

public class CommonArea implements BackendServer.Area {

    private static final SecureRandom random = new SecureRandom();

    @Override
    public void register(BackendServer server) {
        Store store = server.store();
        JsonObject common = store.table("common").getAsJsonObject();
        server.on("/Common/StartPage", request -> Reply.ok("", common.get("StartPage")));
        server.on("/Common/GetSignAgreementUrl", request -> Reply.ok("", common.get("SignAgreement")));
        server.on("/Common/SendSMS", request -> sendSms(store, request));
        server.on("/Common/AppVersion", request -> appVersion(common.getAsJsonObject("AppVersion"), request));
        server.on("/Common/SignPrivacyAgreement", request -> UserArea.withUser(store, request, user -> {
            user.addProperty("PrivacyAgreementDate", JobArea.now());
            return Reply.ok("已同意隐私政策", new JsonObject());
        }));
    }

    /**
     * The latest version of the app (data id) against the app's own (data value): State 0 up to
     * date, 1 a newer one to offer, 2 older than the oldest still served, which must update.
     */
    private static JsonObject appVersion(JsonObject versions, Request request) {
        JsonObject app = versions.getAsJsonObject(request.data("id"));
        if (app == null) {
            return Reply.fail("没有该应用");
        }
        String version = request.data("value");
        JsonObject data = app.deepCopy();
        data.addProperty("State", compare(version, Request.text(app, "MinVersion")) < 0 ? 2
                : compare(version, Request.text(app, "Version")) < 0 ? 1 : 0);
        return Reply.ok("", data);
    }

    /** Compares dotted version names number by number. */
    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static JsonObject sendSms(Store store, Request request) {
        String mobile = request.data("mobile");
        String operation = request.data("operation");
        if (!mobile.matches("1[3-9]\\d{9}")) {
            return Reply.fail("请输入正确手机号");
        }
        // 注册和换绑要求新号码，其余操作要求已注册的号码
        boolean forNewMobile = operation.equals("AddUser") || operation.equals("ChangeMobile");
        boolean registered = store.user("Mobile", mobile) != null;
        if (forNewMobile && registered) {
            return Reply.fail("该手机号已注册");
        }
        if (!forNewMobile && !registered) {
            return Reply.fail("该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        store.table("sms").getAsJsonObject().addProperty(mobile + "|" + operation, code);
        return Reply.ok("验证码已发送", new JsonObject());
    }

    /** The code last sent to the mobile for the operation, or null. */
    public static String sentCode(Store store, String mobile, String operation) {
        JsonObject sms = store.table("sms").getAsJsonObject();
        String key = mobile + "|" + operation;
        return sms.has(key) ? sms.get(key).getAsString() : null;
    }

    /** Whether the code is the one sent for the mobile and operation; a right code is used up. */
    static boolean takeCode(Store store, String mobile, String operation, String code) {
        if (code.isEmpty() || !code.equals(sentCode(store, mobile, operation))) {
            return false;
        }
        store.table("sms").getAsJsonObject().remove(mobile + "|" + operation);
        return true;
    }
}
