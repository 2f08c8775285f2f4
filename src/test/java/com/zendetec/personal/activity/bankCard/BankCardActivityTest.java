/*
 * Drives the bank-card screens as the demo user, who is logged in before every test. In the main
 * test, each row of BankCardActivity is filled in turn: the bank through
 * BankDropDownListViewActivity, the card and ID numbers through BankInputActivity, the city
 * through a wheel dialog and the photo through a faked SelectPictureActivity result. After each
 * field, the test checks both the text on screen and the demo user's record in the backend's card
 * table. Sub-screens are built from the intents Robolectric records, and their results are passed
 * back by hand. The second test starts BankInputActivity directly to check its refusals.
 */
package com.zendetec.personal.activity.bankCard;

import static com.zendetec.personal.TestSupport.await;
import static com.zendetec.personal.TestSupport.loginAsDemoUser;
import static com.zendetec.personal.TestSupport.picture;
import static com.zendetec.personal.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zendetec.personal.R;
import com.zendetec.personal.custom.wheel.wheelView.WheelView;
import com.zendetec.server.BackendRule;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The older bank-card screens, which nothing in the program starts: BankCardActivity (started
 * with no extras) with the screens it starts for a result, BankDropDownListViewActivity and
 * BankInputActivity, as the demo user.
 */
@RunWith(RobolectricTestRunner.class)
public class BankCardActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void login() throws Exception {
        loginAsDemoUser();
    }

    /**
     * Walks the store's card table to users and then 1001 on every call, so each assertion reads
     * the record as the backend last wrote it.
     */
    private JsonObject card() {
        return backend.server().store().table("card").getAsJsonObject().getAsJsonObject("users").getAsJsonObject("1001");
    }

    /** Opens the screen that the row starts for a result and hands its result back when it has finished. */
    private static <T extends Activity> T open(Activity from, int row, Class<T> screen) {
        // The row must start its screen for a result. Reading the request consumes it, so each row
        // click pairs with exactly one open call.
        from.findViewById(row).performClick();
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        // Checks the started class before building the screen, so a wrong row fails here with a
        // clear message.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Types the value into the input screen's field(s) and taps 完成. */
    private static void input(BankInputActivity input, String value, String repeat) {
        TextView content = input.findViewById(R.id.content_edittext);
        // 用户点进输入框（Robolectric 的 getCurrentFocus 只报这里设的焦点）
        content.requestFocus();
        shadowOf(input).setCurrentFocus(content);
        content.setText(value);
        ((TextView) input.findViewById(R.id.repeat_content_edittext)).setText(repeat);
        // rightBtn is the submit control. Both fields are set on every call, whether or not the
        // screen shows the repeat field.
        input.findViewById(R.id.rightBtn).performClick();
    }

    @Test
    public void cardIsFilledInFieldByField() throws Exception {
        // The name is seeded into the store before the screen starts, so the initial load shows it
        // in the account-name row.
        card().addProperty("Name", "张晓明");
        BankCardActivity activity = Robolectric.buildActivity(BankCardActivity.class).setup().get();
        await(() -> text(activity, R.id.tv_accountname).equals("张晓明"));

        // 开户银行：从列表里搜出来选
        BankDropDownListViewActivity banks = open(activity, R.id.rl_bankname, BankDropDownListViewActivity.class);
        RecyclerView list = banks.findViewById(R.id.dropdown_listview);
        // The list holds six banks once loaded. Typing the search text filters it to two at once,
        // with no wait.
        await(() -> list.getAdapter().getItemCount() == 6);
        ((TextView) banks.findViewById(R.id.et_title_search)).setText("农商");
        assertEquals(2, list.getAdapter().getItemCount());
        // Without a measure and layout pass the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(banks::isFinishing);
        // The bank's own result is passed back. After this, the main screen shows the chosen bank
        // and the store holds it as BankName.
        shadowOf(activity).receiveResult(banks.getIntent(), shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        assertEquals("上海农商银行", text(activity, R.id.tv_bankname));
        assertEquals("上海农商银行", card().get("BankName").getAsString());

        // 银行卡号：两次不一致时不保存
        BankInputActivity number = open(activity, R.id.rl_banknum, BankInputActivity.class);
        // These two numbers differ only in the last digit. The screen shows the mismatch text and
        // stays open; the matching pair sent next finishes it.
        input(number, "6224781000001234561", "6224781000001234562");
        assertEquals("银行卡号不一致,请检查输入是否正确", text(number, R.id.data_atypism_textview));
        input(number, "6224781000001234561", "6224781000001234561");
        await(number::isFinishing);
        shadowOf(activity).receiveResult(number.getIntent(), shadowOf(number).getResultCode(), shadowOf(number).getResultIntent());
        assertEquals("6224781000001234561", text(activity, R.id.tv_banknum));
        assertEquals("6224781000001234561", card().get("BankCard").getAsString());

        // 身份证号：位数不对的先在本页拦下
        BankInputActivity id = open(activity, R.id.rl_idcard, BankInputActivity.class);
        // Sixteen digits is neither 15 nor 18, so the input screen shows the alert itself and
        // stays open. The 18-digit number after it is accepted.
        input(id, "3101152003031200", "3101152003031200");
        assertEquals(View.VISIBLE, id.findViewById(R.id.alert_textview).getVisibility());
        assertEquals("身份证号码只能为15或者18位数", text(id, R.id.alert_textview));
        input(id, "310115200303120042", "310115200303120042");
        await(id::isFinishing);
        shadowOf(activity).receiveResult(id.getIntent(), shadowOf(id).getResultCode(), shadowOf(id).getResultIntent());
        assertEquals("310115200303120042", card().get("IDCard").getAsString());

        // 所在城市
        activity.findViewById(R.id.rl_bbcity).performClick();
        Dialog place = ShadowDialog.getLatestDialog();
        ((WheelView) place.findViewById(R.id.id_city)).setCurrentItem(0);
        place.findViewById(R.id.btn_confirm).performClick();
        await(() -> "上海市".equals(card().get("BankCity").getAsString()));
        assertEquals("上海上海市", text(activity, R.id.tv_bbcity));

        // 银行卡照片
        activity.findViewById(R.id.rl_bankcardPhoto).performClick();
        // The photo row is expected to start SelectPictureActivity. Its result is faked with the
        // filePath extra that the picker returns.
        Intent select = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SelectPictureActivity.class.getName(), select.getComponent().getClassName());
        File photo = picture(Color.BLUE);
        shadowOf(activity).receiveResult(select, Activity.RESULT_OK, new Intent().putExtra("filePath", photo.getAbsolutePath()));
        // The upload runs after the result arrives. Once the row reads as uploaded, BankPicState
        // is 1.
        await(() -> text(activity, R.id.tv_bankcardPic).equals("已上传"));
        assertEquals(1, card().get("BankPicState").getAsInt());
    }

    @Test
    public void wrongOrEmptyCardNumberIsRefused() {
        // Opens the card-number input directly with empty starting content, so nothing from
        // BankCardActivity is involved.
        Intent intent = new Intent().putExtra("title", "银行卡号").putExtra("type", 102).putExtra("content", "");
        BankInputActivity number = Robolectric.buildActivity(BankInputActivity.class, intent).setup().get();
        // Both entries match, but the number is still refused. That toast is awaited rather than
        // asserted at once.
        input(number, "6224781000001234562", "6224781000001234562");
        await(() -> "银行卡号有误，请检查".equals(ShadowToast.getTextOfLatestToast()));
        // Empty input is refused at once with a toast, and the stored BankCard stays empty.
        input(number, "", "");
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals("", card().get("BankCard").getAsString());
    }
}
