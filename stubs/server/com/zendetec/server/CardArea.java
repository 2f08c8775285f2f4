/*
 * Part of the backend replacement (see BackendServer): the user's salary card, for
 * MySalaryCardActivity and the older bank-card screens (BankCardActivity, BankInputActivity,
 * BankDropDownListViewActivity, SureSalaryCardInfoActivity): GetSalaryCard, /Common/GetIDCardType,
 * /Common/BankList, the verifications DentityAndBankCardVerificationV3 (name, ID and bank card) and
 * DentityVerification (name and ID), and the per-field saves ModifyBankName, ModifyBankCity,
 * ModifyBranchName, ModifyBranchNum, ModifyBankUserName, ModifyIDCardNum, ModifyBankPic,
 * ModifyIDCardPic.
 * The verifications are a plain stand-in for the ID registry's and the bank's checks, which can't
 * be had here: they check only the form of what is sent (a resident ID number's check digit, a
 * bank card number's Luhn digit, its bank by the number's prefix and, for a bank that lists
 * branches, a branch of it in the chosen city), record it as the user's card and mark it verified.
 * Seed: seed/card.json, table "card": the ID card types, the banks, the note under the form and
 * under "users" each user's card by UserID (a user without one starts empty). A verified name and
 * ID number are handed out masked (the screens send NameNew and IDCardNew back instead). The
 * graduation date shown with the card is the profile's (ProfileArea, which saves it); the bank's
 * city is one of JobArea's regions. Photos are kept in the table "files" as ProfileArea's are (no
 * screen shows them again, so none is served).
 */
package com.zendetec.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class CardArea implements BackendServer.Area {

    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK_DIGITS = "10X98765432";
    /** The resident ID card's key among IDCardTypes. */
    private static final String RESIDENT_ID = "1";

    private interface CardHandler {
        JsonObject handle(JsonObject card, Request request) throws Exception;
    }

    private JsonObject table;

    @Override
    public void register(BackendServer server) {
        Store store = server.store();
        table = store.table("card").getAsJsonObject();
        server.on("/Common/GetIDCardType", request -> Reply.ok("", table.get("IDCardTypes")));
        server.on("/Common/BankList", request -> Reply.ok("", table.get("Banks")));
        server.on("/User/GetSalaryCard", request -> {
            JsonObject user = store.user(request);
            return user == null ? Reply.fail("请先登录") : Reply.ok("", salaryCard(store, user, card(user)));
        });
        on(server, store, "/User/DentityAndBankCardVerificationV3", (card, request) -> verify(store, card, request, true));
        on(server, store, "/User/DentityVerification", (card, request) -> verify(store, card, request, false));
        on(server, store, "/User/ModifyBankName", (card, request) -> {
            JsonObject bank = ProfileArea.find(table.getAsJsonArray("Banks"), "Name", request.data("value"));
            if (bank == null) {
                return Reply.fail("请选择银行");
            }
            card.addProperty("BankName", Request.text(bank, "Name"));
            card.addProperty("BankFlag", 0);
            return Reply.ok("修改成功", new JsonObject());
        });
        on(server, store, "/User/ModifyBankCity", (card, request) -> {
            JsonObject province = ProfileArea.find(store.table("regions").getAsJsonArray(), "Name", request.data("proname"));
            JsonObject city = province == null ? null : ProfileArea.find(province.getAsJsonArray("City"), "Name", request.data("cityname"));
            if (city == null) {
                return Reply.fail("请选择银行所在城市");
            }
            card.add("BankProvinceId", province.get("ID"));
            card.add("BankProvince", province.get("Name"));
            card.add("BankCityId", city.get("ID"));
            card.add("BankCity", city.get("Name"));
            return Reply.ok("修改成功", new JsonObject());
        });
        on(server, store, "/User/ModifyBranchName", (card, request) -> text(card, "BranchName", request.data("value"), "请填写所属支行"));
        on(server, store, "/User/ModifyBankUserName", (card, request) -> {
            JsonObject reply = text(card, "Name", request.data("value"), "请填写户名");
            if (reply.get("success").getAsBoolean()) {
                card.addProperty("IDCardFlag", 0);
            }
            return reply;
        });
        on(server, store, "/User/ModifyBranchNum", (card, request) -> {
            String number = request.data("value").trim();
            String fault = bankCardFault(number);
            if (fault != null) {
                return Reply.fail(fault);
            }
            card.addProperty("BankCard", number);
            card.addProperty("BankFlag", 0);
            return Reply.ok("修改成功", new JsonObject());
        });
        on(server, store, "/User/ModifyIDCardNum", (card, request) -> {
            String number = request.data("value").trim().toUpperCase();
            String fault = idFault(RESIDENT_ID, number);
            if (fault != null) {
                return Reply.fail(fault);
            }
            card.addProperty("IDCardTypeID", Integer.parseInt(RESIDENT_ID));
            card.addProperty("IDCard", number);
            card.addProperty("IDCardFlag", 0);
            return Reply.ok("修改成功", new JsonObject());
        });
        on(server, store, "/User/ModifyBankPic", (card, request) -> photo(store, card, "BankPic", "BankPic", request));
        on(server, store, "/User/ModifyIDCardPic", (card, request) -> photo(store, card, "IDCardPic", "IDCard", request));
    }

    /** Paths that answer only a signed-in user, with the user's card. */
    private void on(BackendServer server, Store store, String path, CardHandler handler) {
        server.onUser(path, (user, request) -> handler.handle(card(user), request));
    }

    /** The user's card; a user without one gets an empty one. */
    private JsonObject card(JsonObject user) {
        JsonObject users = table.getAsJsonObject("users");
        String id = Request.text(user, "UserID");
        if (!users.has(id)) {
            JsonObject card = new JsonObject();
            for (String field : new String[]{"Name", "IDCard", "IDCardPic", "BankCard", "BankName", "BankPic",
                    "BankProvince", "BankCity", "BranchName"}) {
                card.addProperty(field, "");
            }
            for (String field : new String[]{"IDCardTypeID", "IDCardFlag", "IDCardPicState", "BankFlag", "BankPicState",
                    "BankProvinceId", "BankCityId"}) {
                card.addProperty(field, 0);
            }
            users.add(id, card);
        }
        return users.getAsJsonObject(id);
    }

    /** What GetSalaryCard answers: the keys BankCardInfoBean and BankCardActivity read. */
    private JsonObject salaryCard(Store store, JsonObject user, JsonObject card) {
        JsonObject data = card.deepCopy();
        String name = Request.text(card, "Name");
        if (card.get("IDCardFlag").getAsInt() == 1) {
            data.addProperty("Name", name.isEmpty() ? "" : name.charAt(0) + "*" + (name.length() > 2 ? name.substring(name.length() - 1) : ""));
            data.addProperty("IDCard", "已验证");
        }
        data.addProperty("NameNew", name);
        data.add("IDCardNew", card.get("IDCard"));
        data.add("BankCardNew", card.get("BankCard"));
        JsonObject type = ProfileArea.find(table.getAsJsonArray("IDCardTypes"), "key", Request.text(card, "IDCardTypeID"));
        data.addProperty("IDCardType", type == null ? "" : Request.text(type, "name"));
        JsonObject bank = ProfileArea.find(table.getAsJsonArray("Banks"), "Name", Request.text(card, "BankName"));
        data.addProperty("ShowBankCityInfo", bank != null && !bank.getAsJsonArray("Branches").isEmpty());
        data.add("BottomContent", table.get("BottomContent"));
        JsonElement profile = store.table("profile").getAsJsonObject().getAsJsonObject("users").get(Request.text(user, "UserID"));
        for (String field : new String[]{"EntranceYear", "EntranceMonth"}) {
            String value = profile == null ? "" : Request.text(profile.getAsJsonObject(), field);
            data.addProperty(field, value.isEmpty() ? 0 : Integer.parseInt(value));
        }
        return data;
    }

    /**
     * The real-name check, with the bank card's (V3) or alone (DentityVerification, which names the
     * job it was asked for). A verified name and ID are not checked again.
     */
    private JsonObject verify(Store store, JsonObject card, Request request, boolean withBank) {
        boolean idVerified = card.get("IDCardFlag").getAsInt() == 1;
        String name = request.data("Name").trim();
        String type = request.data("IDCardType");
        String number = request.data("IDCard").trim().toUpperCase();
        if (!idVerified) {
            if (name.isEmpty()) {
                return Reply.fail("请填写姓名");
            }
            if (ProfileArea.find(table.getAsJsonArray("IDCardTypes"), "key", type) == null) {
                return Reply.fail("请选择证件类型");
            }
            String fault = idFault(type, number);
            if (fault != null) {
                return Reply.fail(fault);
            }
        }
        String bankCard = request.data("BankCard").replace(" ", "");
        JsonObject bank = null;
        JsonObject branch = null;
        if (withBank) {
            String fault = bankCardFault(bankCard);
            if (fault != null) {
                return Reply.fail(fault);
            }
            for (JsonElement item : table.getAsJsonArray("Banks")) {
                for (JsonElement prefix : item.getAsJsonObject().getAsJsonArray("Prefixes")) {
                    if (bankCard.startsWith(prefix.getAsString())) {
                        bank = item.getAsJsonObject();
                    }
                }
            }
            if (bank == null) {
                return Reply.fail("暂不支持该银行的银行卡，请换一张");
            }
            JsonArray branches = bank.getAsJsonArray("Branches");
            if (!branches.isEmpty()) {
                for (JsonElement item : branches) {
                    if (Request.text(item.getAsJsonObject(), "CityId").equals(request.data("BankCityId"))
                            && Request.text(item.getAsJsonObject(), "Name").equals(request.data("BankSubName").trim())) {
                        branch = item.getAsJsonObject();
                    }
                }
                if (branch == null) {
                    // 该行须填开户城市和支行：界面据此显示这两栏
                    JsonObject reply = Reply.fail("请选择开户城市并填写开户支行");
                    JsonObject data = new JsonObject();
                    data.addProperty("ShowBankCityInfo", true);
                    reply.add("data", data);
                    return reply;
                }
            }
        }
        // 记下所发的资料，标为已验证
        if (!idVerified) {
            card.addProperty("Name", name);
            card.addProperty("IDCardTypeID", Integer.parseInt(type));
            card.addProperty("IDCard", number);
            card.addProperty("IDCardFlag", 1);
        }
        byte[] photo = ProfileArea.bytes(request.data.getAsJsonObject().get("bytes"));
        if (photo.length > 0 && card.get("IDCardPicState").getAsInt() != 2) {
            card.addProperty("IDCardPic", ProfileArea.upload(store, "IDCard", ".jpg", photo));
        }
        card.addProperty("IDCardPicState", Request.text(card, "IDCardPic").isEmpty() ? 0 : 2);
        if (withBank) {
            card.addProperty("BankCard", bankCard);
            card.add("BankName", bank.get("Name"));
            card.addProperty("BankFlag", 1);
            card.addProperty("BankProvinceId", branch == null ? 0 : Integer.parseInt(request.data("BankProviceId")));
            card.addProperty("BankProvince", branch == null ? "" : request.data("BankProviceName"));
            card.addProperty("BankCityId", branch == null ? 0 : Integer.parseInt(request.data("BankCityId")));
            card.addProperty("BankCity", branch == null ? "" : request.data("BankCityName"));
            card.addProperty("BranchName", branch == null ? "" : Request.text(branch, "Name"));
        } else {
            card.addProperty("JobID", request.data("jobid"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("IDCardflag", 1);
        data.add("BankFlag", card.get("BankFlag"));
        data.addProperty("ShowBankCityInfo", branch != null);
        return Reply.ok(withBank ? "验证成功" : "身份确认成功", data);
    }

    /** What is wrong with the ID number of that type, or null: a resident ID number must bear its check digit. */
    private static String idFault(String type, String number) {
        if (number.isEmpty()) {
            return "请填写证件号码";
        }
        if (!type.equals(RESIDENT_ID)) {
            return null;
        }
        if (!number.matches("\\d{17}[\\dX]")) {
            return "身份证号码格式不正确";
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (number.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return ID_CHECK_DIGITS.charAt(sum % 11) == number.charAt(17) ? null : "身份证号码格式不正确";
    }

    /** What is wrong with the bank card number, or null: 12 to 19 digits whose last is the Luhn check digit. */
    private static String bankCardFault(String number) {
        if (number.isEmpty()) {
            return "请填写银行卡号";
        }
        if (!number.matches("\\d{12,19}")) {
            return "银行卡号有误，请检查";
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            sum += i % 2 == 0 ? digit : digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
        }
        return sum % 10 == 0 ? null : "银行卡号有误，请检查";
    }

    /** A photo of the older screen (Base64): uploaded, not yet verified. */
    private static JsonObject photo(Store store, JsonObject card, String field, String dir, Request request) {
        byte[] bytes = ProfileArea.bytes(request.data.getAsJsonObject().get("bytes"));
        if (bytes.length == 0) {
            return Reply.fail("请选择照片");
        }
        card.addProperty(field, ProfileArea.upload(store, dir, ".jpg", bytes));
        card.addProperty(field + "State", 1);
        return Reply.ok("上传成功", new JsonObject());
    }

    private static JsonObject text(JsonObject card, String field, String value, String fault) {
        if (value.trim().isEmpty()) {
            return Reply.fail(fault);
        }
        card.addProperty(field, value.trim());
        return Reply.ok("修改成功", new JsonObject());
    }
}
