/*
 * Part of the backend replacement (see BackendServer): the store stocktake of a job
 * (CashCountActivity and the screens it opens). Seed: seed/stocktake.json, the stocktakes keyed by
 * StocktakeId, each with its job (JobID), its cash registers, its staff and their permissions
 * (IsShopManager 1: the shop manager), its SKUs, its cash register counts (Cash, one per date and
 * register) and its goods records (Goods; OPType 1 in, 2 out, 3 warehouse count, 4 shop count; Qty
 * in pieces). Uploaded pictures are kept in the table "files" under the path of their URL.
 */
package com.zendetec.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;
import java.util.function.IntPredicate;

public class StocktakeArea implements BackendServer.Area {

    /** The denominations of a cash count, as the suffixes of its fields. */
    private static final String[] NOTES = {"100y", "50y", "20y", "10y", "5y", "1y", "10c", "5c", "1c", "1f"};
    /** The amounts of a cash count besides the denominations. */
    private static final String[] AMOUNTS = {"ytd_amt", "start_amt", "start_diff_amt", "receivable_amt",
            "actual_amt", "diff_amt", "ttl_amt", "takeaway_amt", "emp_amt", "end_amt"};
    private static final String[] TEXTS = {"start_diff_reason", "diff_reason", "takeaway_pictureurl",
            "takeaway_personal", "end_remark"};

    @Override
    public void register(BackendServer server) {
        Store store = server.store();
        server.on("/User/MyStocktakeList", request -> myStocktakeList(store, request));
        server.on("/User/QueryStocktakeCashByCondition", request -> queryCash(store, request));
        server.on("/User/UpdateStocktakeCash", request -> updateCash(store, request));
        server.on("/Common/UploadPicture", request -> uploadPicture(store, request));
        server.on("/User/QuerySKUByCondition", request -> querySku(store, request));
        server.on("/User/AddStocktakeGoods", request -> addGoods(store, request));
        server.on("/User/QueryStocktakeGoods", request -> queryGoods(store, request));
        server.on("/User/UpdateStocktakeGoods", request -> updateGoods(store, request));
    }

    private static JsonObject myStocktakeList(Store store, Request request) {
        JsonObject stocktake = stocktake(store, request.data("StocktakeId"));
        JsonObject staff = staff(store, request, stocktake);
        if (staff == null) {
            return denied(store, request, stocktake);
        }
        JsonArray goods = stocktake.getAsJsonArray("Goods");
        JsonObject data = new JsonObject();
        data.add("HaveCashPermission", staff.get("HaveCashPermission"));
        data.add("CashOPDateList", dates(stocktake.getAsJsonArray("Cash"), type -> true));
        data.add("HaveGoodsPermission", staff.get("HaveGoodsPermission"));
        data.add("GoodsInOutOPDateList", dates(goods, type -> type == 1 || type == 2));
        data.add("GoodsInvoiceOPDateList", dates(goods, type -> type == 3));
        data.add("GoodsOnShopOPDateList", dates(goods, type -> type == 4));
        data.add("IsShopManager", staff.get("IsShopManager"));
        data.add("StocktakeId", stocktake.get("StocktakeId"));
        data.add("UserId", staff.get("UserID"));
        return Reply.ok("", data);
    }

    /**
     * The count of a register on a date: the one saved, or a new one whose yesterday's end is the
     * end of that register's last count before the date. Without a register number, the user's own
     * count of the date, else any count of the date, else the first register.
     */
    private static JsonObject queryCash(Store store, Request request) {
        JsonObject stocktake = stocktake(store, request.data("StocktakeId"));
        JsonObject staff = staff(store, request, stocktake);
        if (staff == null || staff.get("HaveCashPermission").getAsInt() != 1) {
            return denied(store, request, stocktake);
        }
        JsonArray cash = stocktake.getAsJsonArray("Cash");
        String date = request.data("OPDate");
        String registerNo = request.data("CashRegisterNo");
        List<JsonObject> ofDate = new ArrayList<>();
        for (JsonElement e : cash) {
            if (Request.text(e.getAsJsonObject(), "OPDate").equals(date)) {
                ofDate.add(e.getAsJsonObject());
            }
        }
        if (registerNo.isEmpty()) {
            JsonObject shown = ofDate.isEmpty() ? null : ofDate.get(0);
            for (JsonObject count : ofDate) {
                if (count.get("UID").equals(staff.get("UserID"))) {
                    shown = count;
                }
            }
            registerNo = shown != null ? Request.text(shown, "CashRegisterNo") : registers(stocktake).get(0);
        }
        JsonObject count = cashCount(cash, date, registerNo);
        boolean manager = staff.get("IsShopManager").getAsInt() == 1;
        boolean own = count == null || count.get("UID").equals(staff.get("UserID"));
        JsonArray records = new JsonArray();
        for (JsonObject c : ofDate) {
            JsonObject record = new JsonObject();
            for (String field : new String[]{"CashRegisterNo", "UName", "OPTime"}) {
                record.add(field, c.get(field));
            }
            records.add(record);
        }
        JsonObject data = new JsonObject();
        data.addProperty("CashRegisterNoList", Request.text(stocktake, "CashRegisterNoList"));
        data.add("Data", count != null ? count : newCashCount(stocktake, staff, date, registerNo));
        data.add("StocktakeRecord", records);
        // 店长查看店员的盘点：只维护应收、凭据、提取人和备注
        data.addProperty("IsSum", manager && !own ? 1 : 0);
        data.addProperty("CanEdit", manager || own ? 1 : 0);
        data.addProperty("IsManager", manager ? 1 : 0);
        return Reply.ok("", data);
    }

    private static JsonObject updateCash(Store store, Request request) {
        JsonObject stocktake = stocktake(store, request.data("StocktakeId"));
        JsonObject staff = staff(store, request, stocktake);
        if (staff == null || staff.get("HaveCashPermission").getAsInt() != 1) {
            return denied(store, request, stocktake);
        }
        String date = request.data("OPDate");
        String registerNo = request.data("CashRegisterNo");
        if (date.isEmpty()) {
            return Reply.fail("请选择盘点日期");
        }
        if (!registers(stocktake).contains(registerNo)) {
            return Reply.fail("收银机编号不存在");
        }
        JsonArray cash = stocktake.getAsJsonArray("Cash");
        int id = number(request.data("ID"));
        JsonObject count = id > 0 ? byId(cash, id) : cashCount(cash, date, registerNo);
        if (id > 0 && count == null) {
            return Reply.fail("盘点记录不存在");
        }
        if (count == null) {
            count = newCashCount(stocktake, staff, date, registerNo);
            count.addProperty("ID", nextId(cash));
            cash.add(count);
        } else if (!count.get("UID").equals(staff.get("UserID")) && staff.get("IsShopManager").getAsInt() != 1) {
            return Reply.fail("不能修改其他店员的盘点");
        }
        JsonObject data = request.data.getAsJsonObject();
        for (String field : cashFields()) {
            if (data.has(field)) {
                count.add(field, data.get(field));
            }
        }
        count.addProperty("OPDate", date);
        count.addProperty("CashRegisterNo", registerNo);
        count.addProperty("OPType", number(request.data("OPType")));
        count.addProperty("OPTime", now("HH:mm:ss"));
        return Reply.ok("保存成功", new JsonObject());
    }

    /** Keeps the picture in the table "files", from where /Upload/... serves it, and answers its URL. */
    private static JsonObject uploadPicture(Store store, Request request) {
        if (store.user(request) == null) {
            return Reply.fail("请先登录");
        }
        byte[] bytes = Base64.getMimeDecoder().decode(request.data("Bytes"));
        String name = request.data("FileName");
        if (bytes.length == 0 || name.isEmpty()) {
            return Reply.fail("请选择图片");
        }
        String path = "/Upload/" + request.data("FileCategory") + "/" + name;
        store.table("files").getAsJsonObject().addProperty(path, Base64.getEncoder().encodeToString(bytes));
        return Reply.ok("上传成功", new JsonPrimitive(ProfileArea.HOST + path));
    }

    /** The SKUs of a barcode, or those whose name holds the text or whose barcode it is. */
    private static JsonObject querySku(Store store, Request request) {
        JsonObject stocktake = stocktake(store, request.data("StocktakeId"));
        JsonObject staff = staff(store, request, stocktake);
        if (staff == null || staff.get("HaveGoodsPermission").getAsInt() != 1) {
            return denied(store, request, stocktake);
        }
        String barcode = request.data("Barcode");
        String name = request.data("ProductName");
        JsonArray skus = new JsonArray();
        for (JsonElement e : stocktake.getAsJsonArray("SKU")) {
            JsonObject sku = e.getAsJsonObject();
            String skuBarcode = Request.text(sku, "Barcode");
            if (barcode.isEmpty() ? Request.text(sku, "ProductName").contains(name) || skuBarcode.equals(name)
                    : skuBarcode.equals(barcode)) {
                JsonObject copy = sku.deepCopy();
                copy.add("StocktakeId", stocktake.get("StocktakeId"));
                skus.add(copy);
            }
        }
        return Reply.ok("", skus);
    }

    private static JsonObject addGoods(Store store, Request request) {
        JsonObject stocktake = stocktake(store, request.data("StocktakeId"));
        JsonObject staff = staff(store, request, stocktake);
        if (staff == null || staff.get("HaveGoodsPermission").getAsInt() != 1) {
            return denied(store, request, stocktake);
        }
        int type = number(request.data("OPType"));
        if (type < 1 || type > 4) {
            return Reply.fail("操作类型错误");
        }
        JsonObject sku = sku(stocktake, request.data("Barcode"));
        if (sku == null) {
            return Reply.fail("没有该条码的商品");
        }
        boolean byCarton = request.data("IsByCarton").equals("1");
        int perCarton = sku.get("QtyPerCarton").getAsInt();
        int qty = number(request.data(byCarton ? "QtyCarton" : "Qty"));
        if (qty <= 0) {
            return Reply.fail("请输入正确的数量");
        }
        if (byCarton && perCarton == 0) {
            return Reply.fail("该商品没有箱规，请按件计数");
        }
        JsonArray goods = stocktake.getAsJsonArray("Goods");
        JsonObject record = new JsonObject();
        record.addProperty("ID", nextId(goods));
        record.add("StocktakeId", stocktake.get("StocktakeId"));
        record.add("JobId", stocktake.get("JobID"));
        record.addProperty("OPDate", now("yyyy-MM-dd"));
        record.addProperty("OPTime", now("HH:mm:ss"));
        record.addProperty("OPType", type);
        record.add("UID", staff.get("UserID"));
        record.add("UName", staff.get("UName"));
        record.add("Mobile", staff.get("Mobile"));
        record.addProperty("WorkPicture", "");
        record.addProperty("EMailAddress", "");
        record.add("Barcode", sku.get("Barcode"));
        record.addProperty("IsByCarton", byCarton ? 1 : 0);
        record.addProperty("QtyCarton", byCarton ? qty : 0);
        record.addProperty("Qty", byCarton ? qty * perCarton : qty);
        goods.add(record);
        return Reply.ok(type == 1 ? "入库成功" : type == 2 ? "出库成功" : "盘点已保存", new JsonObject());
    }

    /** The goods records of a kind and date, one group per product, with the product's totals. */
    private static JsonObject queryGoods(Store store, Request request) {
        JsonObject stocktake = stocktake(store, request.data("StocktakeId"));
        JsonObject staff = staff(store, request, stocktake);
        if (staff == null || staff.get("HaveGoodsPermission").getAsInt() != 1) {
            return denied(store, request, stocktake);
        }
        int type = number(request.data("OPType"));
        String date = request.data("OPDate");
        String name = request.data("ProductName");
        JsonArray groups = new JsonArray();
        for (JsonElement s : stocktake.getAsJsonArray("SKU")) {
            JsonObject sku = s.getAsJsonObject();
            String barcode = Request.text(sku, "Barcode");
            if (!Request.text(sku, "ProductName").contains(name) && !barcode.equals(name)) {
                continue;
            }
            JsonArray records = new JsonArray();
            int qtyCarton = 0;
            int qty = 0;
            for (JsonElement g : stocktake.getAsJsonArray("Goods")) {
                JsonObject record = g.getAsJsonObject();
                if (Request.text(record, "Barcode").equals(barcode) && record.get("OPType").getAsInt() == type
                        && Request.text(record, "OPDate").equals(date)) {
                    JsonObject shown = record.deepCopy();
                    for (String field : new String[]{"ProductName", "PictureUrl", "QtyPerCarton", "SalesPrice"}) {
                        shown.add(field, sku.get(field));
                    }
                    records.add(shown);
                    qtyCarton += record.get("QtyCarton").getAsInt();
                    qty += record.get("Qty").getAsInt();
                }
            }
            if (records.isEmpty()) {
                continue;
            }
            JsonObject group = new JsonObject();
            for (String field : new String[]{"Barcode", "PictureUrl", "ProductName", "QtyPerCarton"}) {
                group.add(field, sku.get(field));
            }
            group.addProperty("QtyCarton", qtyCarton);
            group.addProperty("Qty", qty);
            group.addProperty("SalesPrice", new BigDecimal(Request.text(sku, "SalesPrice")));
            group.add("StocktakeGoods", records);
            groups.add(group);
        }
        JsonObject data = new JsonObject();
        // 店长可修改数量
        data.addProperty("CanEdit", staff.get("IsShopManager").getAsInt() == 1 ? 1 : 0);
        data.add("Data", groups);
        return Reply.ok("", data);
    }

    private static JsonObject updateGoods(Store store, Request request) {
        int id = number(request.data("ID"));
        for (String key : store.table("stocktake").getAsJsonObject().keySet()) {
            JsonObject stocktake = stocktake(store, key);
            JsonObject record = byId(stocktake.getAsJsonArray("Goods"), id);
            if (record == null) {
                continue;
            }
            JsonObject staff = staff(store, request, stocktake);
            if (staff == null || staff.get("IsShopManager").getAsInt() != 1) {
                return denied(store, request, stocktake);
            }
            boolean byCarton = record.get("IsByCarton").getAsInt() == 1;
            int qty = number(request.data(byCarton ? "QtyCarton" : "Qty"));
            if (qty < 0) {
                return Reply.fail("请输入正确的数量");
            }
            if (byCarton) {
                record.addProperty("QtyCarton", qty);
                qty *= sku(stocktake, Request.text(record, "Barcode")).get("QtyPerCarton").getAsInt();
            }
            record.addProperty("Qty", qty);
            return Reply.ok("修改成功", new JsonObject());
        }
        return Reply.fail("盘点记录不存在");
    }

    private static JsonObject stocktake(Store store, String id) {
        JsonObject stocktakes = store.table("stocktake").getAsJsonObject();
        return stocktakes.has(id) ? stocktakes.getAsJsonObject(id) : null;
    }

    /** The signed-in user's place among the stocktake's staff, or null. */
    private static JsonObject staff(Store store, Request request, JsonObject stocktake) {
        JsonObject user = store.user(request);
        if (user == null || stocktake == null) {
            return null;
        }
        for (JsonElement e : stocktake.getAsJsonArray("Staff")) {
            if (e.getAsJsonObject().get("UserID").getAsInt() == user.get("UserID").getAsInt()) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject denied(Store store, Request request, JsonObject stocktake) {
        if (store.user(request) == null) {
            return Reply.fail("请先登录");
        }
        return Reply.fail(stocktake == null ? "盘点任务不存在" : "您没有该盘点的权限");
    }

    private static List<String> registers(JsonObject stocktake) {
        return List.of(Request.text(stocktake, "CashRegisterNoList").split(","));
    }

    /** The dates of the records whose OPType passes, newest first. */
    private static JsonArray dates(JsonArray records, IntPredicate type) {
        TreeSet<String> dates = new TreeSet<>(Collections.reverseOrder());
        for (JsonElement e : records) {
            JsonObject record = e.getAsJsonObject();
            if (type.test(record.get("OPType").getAsInt())) {
                dates.add(Request.text(record, "OPDate"));
            }
        }
        JsonArray list = new JsonArray();
        dates.forEach(list::add);
        return list;
    }

    private static JsonObject cashCount(JsonArray cash, String date, String registerNo) {
        for (JsonElement e : cash) {
            JsonObject count = e.getAsJsonObject();
            if (Request.text(count, "OPDate").equals(date) && Request.text(count, "CashRegisterNo").equals(registerNo)) {
                return count;
            }
        }
        return null;
    }

    /** A count not yet saved; yesterday's end is the end of the register's last count before. */
    private static JsonObject newCashCount(JsonObject stocktake, JsonObject staff, String date, String registerNo) {
        JsonObject last = null;
        for (JsonElement e : stocktake.getAsJsonArray("Cash")) {
            JsonObject count = e.getAsJsonObject();
            String day = Request.text(count, "OPDate");
            if (Request.text(count, "CashRegisterNo").equals(registerNo) && day.compareTo(date) < 0
                    && (last == null || day.compareTo(Request.text(last, "OPDate")) > 0)) {
                last = count;
            }
        }
        JsonObject count = new JsonObject();
        count.addProperty("ID", 0);
        count.add("StocktakeId", stocktake.get("StocktakeId"));
        count.add("StocktakeName", stocktake.get("StocktakeName"));
        count.addProperty("OPDate", date);
        count.addProperty("OPTime", "");
        count.addProperty("OPType", 0);
        count.add("UID", staff.get("UserID"));
        count.add("UName", staff.get("UName"));
        count.add("Mobile", staff.get("Mobile"));
        count.addProperty("CashRegisterNo", registerNo);
        for (String field : cashFields()) {
            count.addProperty(field, field.startsWith("ytd_") && last != null
                    ? last.get("end_" + field.substring(4)).getAsBigDecimal() : BigDecimal.ZERO);
        }
        for (String field : TEXTS) {
            count.addProperty(field, "");
        }
        return count;
    }

    private static List<String> cashFields() {
        List<String> fields = new ArrayList<>(List.of(AMOUNTS));
        for (String group : new String[]{"ytd_", "start_", "emp_", "end_"}) {
            for (String note : NOTES) {
                fields.add(group + note);
            }
        }
        fields.addAll(List.of(TEXTS));
        return fields;
    }

    private static JsonObject sku(JsonObject stocktake, String barcode) {
        for (JsonElement e : stocktake.getAsJsonArray("SKU")) {
            if (!barcode.isEmpty() && Request.text(e.getAsJsonObject(), "Barcode").equals(barcode)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject byId(JsonArray records, int id) {
        for (JsonElement e : records) {
            if (e.getAsJsonObject().get("ID").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static int nextId(JsonArray records) {
        int id = 0;
        for (JsonElement e : records) {
            id = Math.max(id, e.getAsJsonObject().get("ID").getAsInt());
        }
        return id + 1;
    }

    /** A whole number sent as text, or -1. */
    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }
}
