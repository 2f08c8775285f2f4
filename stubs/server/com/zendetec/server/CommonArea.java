/*
 * Part of the backend replacement (see BackendServer): the /Common paths of the start and login
 * screens. Seed: seed/common.json. SendSMS stands in for the SMS gateway: the codes it sends are
 * kept in the table "sms", per mobile and operation, where sentCode reads them.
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
