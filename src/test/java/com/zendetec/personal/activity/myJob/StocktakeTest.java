/*
 * Robolectric tests drive the stocktake screens for StocktakeId 1: cash register counts, goods
 * booked in by scanning or by a typed barcode, counting in the shop, and editing counts in the
 * inventory. Each test opens CashCountActivity, whose four group rows lead to the other screens.
 * It starts the screen the app asked for with next(), types values, saves, and reads the records
 * added to the "Cash" or "Goods" arrays under key "1" of the backend's "stocktake" table.
 * finished() hands a closed screen's result back to the list and waits until the list data has
 * been replaced, so later row lookups see the refreshed dates. Helpers await throughout, because
 * replies and layout arrive asynchronously.
 */
package com.zendetec.personal.activity.myJob;

import static com.zendetec.personal.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.client.android.Intents;
import com.zendetec.personal.TestSupport;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.bankCard.SelectPictureActivity;
import com.zendetec.personal.util.DateUtil;
import com.zendetec.personal.zxing.ScanActivity;
import com.zendetec.server.BackendRule;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The store stocktake of the demo user's job 1 (StocktakeId 1, where the demo user is the shop
 * manager), from CashCountActivity as the job list opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class StocktakeTest {

    /**
     * Computed once, when the class loads, with the app's own DateUtil, so it matches the OPDate
     * the cash screen stores for the current day.
     */
    private static final String TODAY = DateUtil.gettodayDate();

    /**
     * Each test instance gets its own rule object; the helpers below read its server's stocktake
     * table.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void login() throws Exception {
        // Runs before every test so that the screens' requests are made as the demo user.
        TestSupport.loginAsDemoUser();
    }

    private JsonArray records(String kind) {
        // Key "1" matches the StocktakeId extra used by cashCount(). The Gson array returned is
        // the stored one, so changes a screen makes later can be read through it.
        return backend.server().store().table("stocktake").getAsJsonObject().getAsJsonObject("1").getAsJsonArray(kind);
    }

    private JsonObject last(String kind) {
        JsonArray records = records(kind);
        // Returns the most recently appended record of that kind; an empty array makes get(-1)
        // throw.
        return records.get(records.size() - 1).getAsJsonObject();
    }

    /** CashCountActivity with its groups: 出入库, 仓库盘点, 门店盘点, 收银盘点. */
    private static CashCountActivity cashCount() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CashCountActivity.class).putExtra("StocktakeId", 1);
        CashCountActivity activity = Robolectric.buildActivity(CashCountActivity.class, intent).setup().get();
        // Group rows 0 to 3 follow the order in the comment above, and the tests refer to groups
        // by these indexes.
        await(() -> list(activity, R.id.recycleview).getAdapter().getItemCount() == 4);
        return activity;
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static View row(RecyclerView list, int position) {
        // Scrolls first because a holder only exists for rows that are laid out, and then waits
        // for the layout pass that creates it.
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * setText runs the field's text watchers just as typing does, so the screens recompute their
     * totals at once and the tests can assert them straight away.
     */
    private static void type(View view, int id, String text) {
        ((EditText) view.findViewById(id)).setText(text);
    }

    /** Starts the screen that the activity has just started, as the system would. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Each call takes the next queued started intent from the shadow, so repeated calls see
        // successive launches.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Hands a finished screen's result back to the list, which loads its dates again. */
    private static void finished(CashCountActivity cashCount, Activity screen) {
        await(screen::isFinishing);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list(cashCount, R.id.recycleview).getAdapter();
        // The list keeps the first item, and the wait compares object identity. It passes only
        // once a reload has put a new object in place, even if that object holds the same content.
        Object before = adapter.getData().get(0);
        // The screen's own intent stands as the request intent. Its result code and data reach the
        // list's result handling as they would on a device.
        shadowOf(cashCount).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        await(() -> adapter.getData().get(0) != before);
    }

    /** Opens the group's dates and the screen of the date at that row. */
    private static void openDate(CashCountActivity activity, int group, int dateRow) {
        RecyclerView list = list(activity, R.id.recycleview);
        // The arrow expands that group's dates as extra rows, so the adapter grows past the four
        // groups.
        row(list, group).findViewById(R.id.iv_arrow).performClick();
        await(() -> list.getAdapter().getItemCount() > 4);
        // dateRow is an adapter position in the expanded list. The dates of group 3 begin at
        // position 4 and those of group 0 at position 1, which is how the tests call it.
        row(list, dateRow).performClick();
    }

    /** The register number (the rows of the cash lists hold views of the same id). */
    private static String registerNo(Activity activity) {
        // The lookup is limited to layout_registerNo because rows of the cash lists also contain
        // tv_num views.
        return text(activity.findViewById(R.id.layout_registerNo), R.id.tv_num);
    }

    /** Clicks an icon-only control as a user can: it is laid out with a size and shows an image. */
    private static void tap(View icon) {
        shadowOf(Looper.getMainLooper()).idle();
        // A hidden icon, a zero-width icon or an icon with no image fails here instead of being
        // clicked; the cast also fails if the view is not an ImageView.
        assertTrue(icon.isShown() && icon.getWidth() > 0 && ((ImageView) icon).getDrawable() != null);
        icon.performClick();
    }

    /** Types the counts of a cash list, rows from 100元 to 1分. */
    private static void count(Activity activity, int list, String... nums) {
        RecyclerView recycler = list(activity, list);
        // nums[i] goes into row i, so with rows ordered 100, 50, 20, 10, 5, 1, 0.5 and so on, the
        // values "8","0","0","2" mean 8×100 + 2×10 = 820. Rows beyond nums keep their values.
        for (int i = 0; i < nums.length; i++) {
            type(row(recycler, i), R.id.tv_num, nums[i]);
        }
    }

    private static void save(Activity activity, String refusal) {
        activity.findViewById(R.id.tv_save).performClick();
        // A refused save shows the expected toast and leaves the screen open.
        assertEquals(refusal, ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void cashRegisterCountIsSavedWithItsTotalsAndShownAgain() throws Exception {
        CashCountActivity cashCount = cashCount();
        RecyclerView groups = list(cashCount, R.id.recycleview);
        // The register group starts with one date; after the save it shows two.
        assertEquals("1", text(row(groups, 3), R.id.tv_num));
        row(groups, 3).performClick();
        CashRegisterActivity cash = next(cashCount, CashRegisterActivity.class);
        // 01号收银机，昨日期末 834.00（8×100 + 3×10 + 4×1）
        await(() -> registerNo(cash).equals("01"));
        assertEquals("834.00", text(cash.getWindow().getDecorView(), R.id.tv_total_price_yesterday));

        // 8×100 + 2×10 = 820.00 against yesterday's 834.00, so the start difference is 820 − 834 =
        // −14.00.
        count(cash, R.id.total_price_start_recycleview, "8", "0", "0", "2");
        View screen = cash.getWindow().getDecorView();
        assertEquals("820.00", text(screen, R.id.tv_total_price_start));
        assertEquals("-14.00", text(screen, R.id.tv_total_yesterday_diff));
        type(screen, R.id.et_Receivable_Today, "300");
        type(screen, R.id.et_Received_Today, "298.5");
        type(screen, R.id.et_out_today, "100");
        // Received minus receivable is 298.5 − 300 = −1.50. Start plus received is 820 + 298.5 =
        // 1118.50, and taking away the 100 paid out gives 1018.50 expected at the end.
        assertEquals("-1.50", text(screen, R.id.tv_Received_diff));
        assertEquals("1118.50", text(screen, R.id.tv_Received_total));
        assertEquals("1018.50", text(screen, R.id.tv_total_price_end));

        // The missing fields are refused one at a time in a fixed order: start difference reason,
        // received difference reason, picture, person taking cash, and end difference reason.
        save(cash, "请填写今日期初与昨日期末差异原因");
        // Clicking the difference value opens the reason dialog. Saving it empty is refused, and a
        // typed reason lets the save continue to the next check.
        screen.findViewById(R.id.tv_total_yesterday_diff).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.bt_save).performClick();
        assertEquals("请输入原因", ShadowToast.getTextOfLatestToast());
        type(dialog.getWindow().getDecorView(), R.id.et_reason, "备用金取出 14 元");
        dialog.findViewById(R.id.bt_save).performClick();
        save(cash, "请填写实收与应收差异原因");
        tap(screen.findViewById(R.id.iv_note_received_diff));
        dialog = ShadowDialog.getLatestDialog();
        type(dialog.getWindow().getDecorView(), R.id.et_reason, "找零少收");
        dialog.findViewById(R.id.bt_save).performClick();

        save(cash, "请上传转账或凭据图片");
        screen.findViewById(R.id.bt_photo_upload).performClick();
        Intent select = shadowOf(cash).getNextStartedActivity();
        assertEquals(SelectPictureActivity.class.getName(), select.getComponent().getClassName());
        // A real 40×30 JPEG is written to the cache directory so that the screen has an actual
        // file to upload.
        File photo = new File(cash.getCacheDir(), "IMG_1.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Acts as the picture picker returning the chosen path in the "filePath" extra.
        shadowOf(cash).receiveResult(select, Activity.RESULT_OK, new Intent().putExtra("filePath", photo.getAbsolutePath()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_photo_upload).getVisibility());
        // Every poll presses save again, so the wait ends on the first press whose refusal is no
        // longer about the picture.
        await(() -> {
            // 图片上传完成之前保存仍要求图片
            screen.findViewById(R.id.tv_save).performClick();
            return !"请上传转账或凭据图片".equals(ShadowToast.getTextOfLatestToast());
        });
        assertEquals("请填写现金提取人", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_out_person, "张晓明");

        // 期末盘点 1018.50 = 10×100 + 1×10 + 8×1 + 1×0.5
        count(cash, R.id.total_price_end_recycleview, "10", "0", "0", "1", "0", "7", "1");
        save(cash, "请填写今日期末现金差异原因");
        count(cash, R.id.total_price_end_recycleview, "10", "0", "0", "1", "0", "8", "1");
        cash.findViewById(R.id.tv_save).performClick();
        finished(cashCount, cash);
        JsonObject saved = last("Cash");
        assertEquals(TODAY, saved.get("OPDate").getAsString());
        // emp_amt and end_amt are both 1018.50 because the typed end count matches the computed
        // end.
        assertEquals(820.0, saved.get("start_amt").getAsDouble(), 0);
        assertEquals(-14.0, saved.get("start_diff_amt").getAsDouble(), 0);
        assertEquals(1018.5, saved.get("emp_amt").getAsDouble(), 0);
        assertEquals(1018.5, saved.get("end_amt").getAsDouble(), 0);
        assertEquals("找零少收", saved.get("diff_reason").getAsString());
        // Only the path of the stored URL is compared, and it must be a key in the files table,
        // which shows the picture was uploaded.
        String picture = java.net.URI.create(saved.get("takeaway_pictureurl").getAsString()).getPath();
        assertTrue(backend.server().store().table("files").getAsJsonObject().has(picture));

        // 收银盘点多了今天，打开今天的盘点
        assertEquals("2", text(row(groups, 3), R.id.tv_num));
        // Position 4 is the first date row under the expanded register group.
        openDate(cashCount, 3, 4);
        CashRegisterActivity again = next(cashCount, CashRegisterActivity.class);
        View shown = again.getWindow().getDecorView();
        await(() -> registerNo(again).equals("01"));
        // The saved counts are loaded back into the rows, here 8 in the 100-yuan row.
        assertEquals("8", text(row(list(again, R.id.total_price_start_recycleview), 0), R.id.tv_num));
        assertEquals("820.00", text(shown, R.id.tv_total_price_start));
        assertEquals("-14.00", text(shown, R.id.tv_total_yesterday_diff));
        assertEquals("300.00", text(shown, R.id.et_Receivable_Today));
        assertEquals("-1.50", text(shown, R.id.tv_Received_diff));
        assertEquals("1118.50", text(shown, R.id.tv_Received_total));
        assertEquals("1018.50", text(shown, R.id.tv_total_price_end));
        assertEquals("张晓明", text(shown, R.id.et_out_person));
        assertEquals(View.VISIBLE, shown.findViewById(R.id.iv_photo_upload).getVisibility());
    }

    @Test
    public void aClerksEndCountIsSavedAsItsAmounts() {
        // Sets the first Staff record's IsShopManager to 2 before the list loads, so every screen
        // in this test loads with that value.
        records("Staff").get(0).getAsJsonObject().addProperty("IsShopManager", 2);
        CashCountActivity cashCount = cashCount();
        row(list(cashCount, R.id.recycleview), 3).performClick();
        CashRegisterActivity cash = next(cashCount, CashRegisterActivity.class);
        await(() -> registerNo(cash).equals("01"));
        // 只输入小数点时按 0 计
        type(cash.getWindow().getDecorView(), R.id.et_Received_Today, ".");
        type(cash.getWindow().getDecorView(), R.id.et_Received_Today, "");
        // 期初、期末都与昨日期末 834.00 相同
        count(cash, R.id.total_price_start_recycleview, "8", "0", "0", "3", "0", "4");
        count(cash, R.id.total_price_end_recycleview, "8", "0", "0", "3", "0", "4");
        cash.findViewById(R.id.tv_save).performClick();
        await(cash::isFinishing);
        JsonObject saved = last("Cash");
        // Each denomination is saved as its amount, count × value: 8×100 = 800, 3×10 = 30 and 4×1
        // = 4.
        assertEquals(800.0, saved.get("emp_100y").getAsDouble(), 0);
        assertEquals(30.0, saved.get("emp_10y").getAsDouble(), 0);
        assertEquals(4.0, saved.get("emp_1y").getAsDouble(), 0);
    }

    @Test
    public void managerConfirmsBeforeChangingAClerksCashCount() {
        CashCountActivity cashCount = cashCount();
        // 2025-06-01 李婷的 01 号收银机盘点：店长只维护应收、凭据、提取人和备注
        openDate(cashCount, 3, 4);
        CashRegisterActivity cash = next(cashCount, CashRegisterActivity.class);
        View screen = cash.getWindow().getDecorView();
        await(() -> registerNo(cash).equals("01"));
        // When this earlier date is opened, the received field is locked while the receivable
        // field can still be edited.
        assertFalse(screen.findViewById(R.id.et_Received_Today).isEnabled());
        assertTrue(screen.findViewById(R.id.et_Receivable_Today).isEnabled());
        type(screen, R.id.et_reason, "已核对");

        cash.findViewById(R.id.tv_save).performClick();
        // Saving here first shows a confirmation AlertDialog, and only its positive button goes on
        // with the save.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(cash::isFinishing);
        // The first Cash record is checked, because it is the date that was opened, instead of
        // last().
        JsonObject saved = records("Cash").get(0).getAsJsonObject();
        assertEquals(2, saved.get("OPType").getAsInt());
        assertEquals(1002, saved.get("UID").getAsInt());
        assertEquals("已核对", saved.get("end_remark").getAsString());
    }

    @Test
    public void scannedGoodsGoInAndShowInTheInventory() {
        // Camera permission is granted up front so that the in/out screen can start the scanner
        // straight away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Taken before any screen runs, and checked after the in-stock save for the goods
        // endpoint.
        List<String> urls = TestSupport.requestedUrls();
        CashCountActivity cashCount = cashCount();
        tap(row(list(cashCount, R.id.recycleview), 0).findViewById(R.id.ic_scan));
        InOutRecordsActivity inOut = next(cashCount, InOutRecordsActivity.class);
        // The in/out screen opened from the scan icon starts ScanActivity on its own.
        Intent scan = shadowOf(inOut).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        // The result carries the zxing extras RESULT and RESULT_FORMAT in the form the scanner
        // returns them.
        shadowOf(inOut).receiveResult(scan, Activity.RESULT_OK, new Intent()
                .putExtra(Intents.Scan.RESULT, "6901000000017").putExtra(Intents.Scan.RESULT_FORMAT, "EAN_13"));
        View screen = inOut.getWindow().getDecorView();
        await(() -> text(screen, R.id.tv_name).equals("农夫山泉饮用天然水550ml"));
        assertEquals("6901000000017", text(screen, R.id.tv_barcode));
        screen.findViewById(R.id.rb_carton).performClick();
        // Choosing the carton unit shows 24 pieces per carton for this item.
        assertEquals("(24件/箱)", text(screen, R.id.tv_unit_desc));

        screen.findViewById(R.id.btn_in).performClick();
        // An in-stock save without a quantity is refused.
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_num, "3");
        screen.findViewById(R.id.btn_in).performClick();
        await(() -> "入库成功".equals(ShadowToast.getTextOfLatestToast()));
        // 入库后这一屏留着，接着扫下一件；不再扫时退出扫码，这一屏随之关闭
        assertFalse(inOut.isFinishing());
        Intent next = shadowOf(inOut).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), next.getComponent().getClassName());
        JsonObject saved = last("Goods");
        assertEquals(1, saved.get("OPType").getAsInt());
        // Three cartons at 24 pieces each are stored as Qty 72.
        assertEquals(72, saved.get("Qty").getAsInt());
        assertTrue(urls.contains("https://api.shop-demo.example/User/AddStocktakeGoods"));
        shadowOf(inOut).receiveResult(next, Activity.RESULT_CANCELED, null);

        // The list reloads after the screen closes, so the new date can be opened.
        finished(cashCount, inOut);
        openDate(cashCount, 0, 1);
        InventoryActivity inventory = next(cashCount, InventoryActivity.class);
        RecyclerView goods = inventory(inventory, 1);
        assertEquals("农夫山泉饮用天然水550ml", text(row(goods, 0), R.id.tv_name));
        assertEquals("72件", text(row(goods, 0), R.id.tv_num));
    }

    @Test
    public void goodsFoundByATypedBarcodeAreCountedInTheShop() {
        CashCountActivity cashCount = cashCount();
        // The barcode label in the row of group 2 opens the in/out screen without scanning.
        row(list(cashCount, R.id.recycleview), 2).findViewById(R.id.tv_barcode).performClick();
        InOutRecordsActivity inOut = next(cashCount, InOutRecordsActivity.class);
        View screen = inOut.getWindow().getDecorView();
        screen.findViewById(R.id.tv_search).performClick();
        // Searching with an empty field is refused.
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_search_content, "6901000000031");
        screen.findViewById(R.id.tv_search).performClick();
        RecyclerView found = list(inOut, R.id.recycleview);
        await(() -> found.getAdapter().getItemCount() == 1);
        row(found, 0).performClick();
        assertEquals("奥利奥原味夹心饼干", text(screen, R.id.tv_name));
        // This item has no unit choice, so the count is taken in pieces.
        assertEquals(View.GONE, screen.findViewById(R.id.unit_layout).getVisibility());
        type(screen, R.id.et_num, "15");
        screen.findViewById(R.id.tv_save).performClick();
        await(inOut::isFinishing);
        JsonObject saved = last("Goods");
        assertEquals(4, saved.get("OPType").getAsInt());
        assertEquals("6901000000031", saved.get("Barcode").getAsString());
        assertEquals(15, saved.get("Qty").getAsInt());
    }

    /** The list of the inventory's first page, once its answer has come. */
    private static RecyclerView inventory(InventoryActivity activity, int rows) {
        // The list belongs to the first fragment of the activity, and the wait ends once the
        // adapter holds exactly the expected number of rows.
        RecyclerView list = activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycleview);
        await(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    @Test
    public void inventoryShowsTheGoodsOfADateAndSavesAnEditedCount() {
        CashCountActivity cashCount = cashCount();
        // 2025-06-01 入库：农夫山泉 2 箱（每箱 24 件）
        openDate(cashCount, 0, 1);
        RecyclerView list = inventory(next(cashCount, InventoryActivity.class), 1);
        assertEquals("总入库", text(row(list, 0), R.id.tv_total_name));
        // Two cartons at 24 pieces each make 48.
        assertEquals("48件", text(row(list, 0), R.id.tv_num));
        row(list, 0).performClick();
        // Clicking the total row adds its detail row below it, so the adapter grows to two.
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("李婷", text(row(list, 1), R.id.tv_name));
        assertEquals("箱", text(row(list, 1), R.id.tv_unit));
        assertEquals("2", text(row(list, 1), R.id.et_num));

        type(row(list, 1), R.id.et_num, "3");
        // Runs main-looper work posted up to one second ahead, so a delayed send after typing can
        // fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        JsonObject record = records("Goods").get(0).getAsJsonObject();
        // The edited carton count is stored, and Qty follows it as 3 × 24 = 72.
        await(() -> record.get("QtyCarton").getAsInt() == 3);
        assertEquals(72, record.get("Qty").getAsInt());

        // A freshly opened list and inventory show the stored total of 72.
        CashCountActivity reopened = cashCount();
        openDate(reopened, 0, 1);
        assertEquals("72件", text(row(inventory(next(reopened, InventoryActivity.class), 1), 0), R.id.tv_num));
    }
}
