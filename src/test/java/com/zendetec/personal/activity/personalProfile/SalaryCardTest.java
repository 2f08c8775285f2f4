/*
 * Drives the salary-card screens in Robolectric against an in-process backend held by the rule,
 * logging in as the demo user before each test. Tests fill fields and pick wheel values through
 * shared helpers from MyInfoActivityTest and TestSupport. They then check both what the screen
 * shows and what landed in the backend store's card, files and profile tables. Tests that need
 * existing data write into the card record before opening a screen, since the screen reads it when
 * it starts. The open helpers return only once the bottom tip has text, so every test begins after
 * the screen's first load.
 */
package com.zendetec.personal.activity.personalProfile;

import static com.zendetec.personal.TestSupport.await;
import static com.zendetec.personal.TestSupport.loginAsDemoUser;
import static com.zendetec.personal.TestSupport.picture;
import static com.zendetec.personal.TestSupport.requestedUrls;
import static com.zendetec.personal.TestSupport.text;
import static com.zendetec.personal.activity.personalProfile.MyInfoActivityTest.click;
import static com.zendetec.personal.activity.personalProfile.MyInfoActivityTest.dialogOf;
import static com.zendetec.personal.activity.personalProfile.MyInfoActivityTest.pick;
import static com.zendetec.personal.activity.personalProfile.MyInfoActivityTest.pickInDialog;
import static com.zendetec.personal.activity.personalProfile.MyInfoActivityTest.popupOf;
import static com.zendetec.personal.activity.personalProfile.MyInfoActivityTest.showing;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zendetec.personal.MainActivity;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.bankCard.SelectPictureActivity;
import com.zendetec.server.BackendRule;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The salary card: MySalaryCardActivity (real-name and bank-card verification, a changed card,
 * the graduation date) and SureSalaryCardInfoActivity (the identity alone, for a job; nothing in
 * the program starts it).
 */
@RunWith(RobolectricTestRunner.class)
public class SalaryCardTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets a fresh rule and
     * backend store; card() and the table reads below reach into that store.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Runs before every test, so each screen opens as the demo user whose records sit under key
     * 1001.
     */
    @Before
    public void login() throws Exception {
        loginAsDemoUser();
    }

    /** The demo user's cards as the backend replacement keeps them. */
    private JsonObject card() {
        // The tests treat the returned object as live: they seed it with addProperty before
        // opening a screen and read it again after a request to see what the backend wrote.
        return backend.server().store().table("card").getAsJsonObject().getAsJsonObject("users").getAsJsonObject("1001");
    }

    private static MySalaryCardActivity open() {
        // Opens the screen as a bare intent with no extras would, unlike the path through the Me
        // tab.
        return open(new Intent(RuntimeEnvironment.getApplication(), MySalaryCardActivity.class));
    }

    private static MySalaryCardActivity open(Intent intent) {
        // setup() takes the activity through create, start, resume and becoming visible before
        // returning.
        MySalaryCardActivity activity = Robolectric.buildActivity(MySalaryCardActivity.class, intent).setup().get();
        // Waits until the bottom tip is filled, which the tests take as the end of the first load;
        // asserting on loaded fields before that could read empty text.
        await(() -> !text(activity, R.id.bottomTip).isEmpty());
        return activity;
    }

    /** What the Me tab (MainActivity tab 3, as after signing the agreement) starts from its salary card row. */
    private static Intent fromMeTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("greet", 4);
        Activity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Idling the main looper half a second runs the delayed work MainActivity posts on start,
        // so the salary card row is in the view tree before it is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        main.findViewById(R.id.rl_my_paycard).performClick();
        // The started intent is returned without launching it, so open(Intent) builds the
        // salary-card screen with exactly the extras the row put on it.
        return shadowOf(main).getNextStartedActivity();
    }

    private static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    private static void verify(Activity activity, String answer) {
        // The toast record is cleared first so a toast left from an earlier step cannot satisfy
        // the wait; the wait then matches the exact text, covering both refusals made on the
        // screen and answers that come back from the backend.
        ShadowToast.reset();
        click(activity, R.id.bt_verification);
        await(() -> answer.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void cardIsVerifiedWithTheIdPhotoAndTheGraduationDateSaved() throws Exception {
        MySalaryCardActivity activity = open(fromMeTab());
        // A fresh account shows the photo as not uploaded and a graduation date already set, which
        // the last part of this test changes.
        assertEquals("未上传", text(activity, R.id.tv_certificate_phone_state));
        assertEquals("2027.6", text(activity, R.id.tv_entrance));
        type(activity, R.id.tv_name, "张晓明");
        // Index 0 of the certificate type wheel is the resident identity card, as the next
        // assertion checks.
        pick(popupOf(activity, R.id.rl_card_type), R.id.chooseWheele, 0, R.id.ok);
        assertEquals("居民身份证", text(activity, R.id.tv_card_type));
        type(activity, R.id.tv_certificate_number, "310115200303120042");
        click(activity, R.id.rl_certificate_phone);
        Intent select = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectPictureActivity.class.getName(), select.getComponent().getClassName());
        File photo = picture(0xff884422);
        // The picture picker's result carries only a file path under "filePath"; the not-uploaded
        // label disappearing shows the screen took the photo.
        shadowOf(activity).receiveResult(select, Activity.RESULT_OK, new Intent().putExtra("filePath", photo.getAbsolutePath()));
        assertEquals(View.GONE, visibility(activity, R.id.tv_certificate_phone_state));
        type(activity, R.id.tv_bankcard_number, "6222021000123456781");

        // After success the screen masks the middle character of the name, puts a verified label
        // in place of the id number and photo state, locks the card number, and swaps the verify
        // button for the change-card button.
        verify(activity, "验证成功");
        await(() -> text(activity, R.id.tv_name).equals("张*明"));
        assertEquals("已验证", text(activity, R.id.tv_certificate_number));
        assertEquals("已验证", text(activity, R.id.tv_certificate_phone_state));
        assertFalse(activity.findViewById(R.id.tv_bankcard_number).isEnabled());
        assertEquals(View.GONE, visibility(activity, R.id.bt_verification));
        assertEquals(View.VISIBLE, visibility(activity, R.id.bt_change_bank_card));
        // The backend record is checked as well: name and id number are stored as typed, and a
        // bank name is filled in even though the test never entered one.
        JsonObject card = card();
        assertEquals("张晓明", card.get("Name").getAsString());
        assertEquals("310115200303120042", card.get("IDCard").getAsString());
        assertEquals("中国工商银行", card.get("BankName").getAsString());
        String pic = card.get("IDCardPic").getAsString();
        JsonObject files = backend.server().store().table("files").getAsJsonObject();
        // The stored picture is a URL whose path from /Upload/ is the key in the files table; that
        // entry, decoded from Base64, must equal the photo file byte for byte.
        assertArrayEquals(Files.readAllBytes(photo.toPath()),
                Base64.getDecoder().decode(files.get(pic.substring(pic.indexOf("/Upload/"))).getAsString()));

        // 毕业年月：先取年份表再弹出
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        // The test expects index 11 of the year wheel to be next year; confirming saves at once
        // with no separate submit, and the month stays 6.
        pick(popupOf(activity, R.id.rl_entrance), R.id.year, 11, R.id.txSure);
        assertEquals(year + ".6", text(activity, R.id.tv_entrance));
        await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The year is stored in the profile table rather than the card table, and reopening the
        // screen with open() shows it read back.
        JsonObject profile = backend.server().store().table("profile").getAsJsonObject().getAsJsonObject("users").getAsJsonObject("1001");
        assertEquals(year, profile.get("EntranceYear").getAsInt());
        assertEquals(year + ".6", text(open(), R.id.tv_entrance));
    }

    @Test
    public void cardOfABankThatNeedsItsBranchIsChangedTo() {
        // Seeding a verified name, id and bank card straight into the store opens the screen in
        // its verified state without going through verification.
        JsonObject card = card();
        card.addProperty("Name", "张晓明");
        card.addProperty("IDCardTypeID", 1);
        card.addProperty("IDCard", "310115200303120042");
        card.addProperty("IDCardFlag", 1);
        card.addProperty("BankCard", "6222021000123456781");
        card.addProperty("BankName", "中国工商银行");
        card.addProperty("BankFlag", 1);
        MySalaryCardActivity activity = open();
        click(activity, R.id.bt_change_bank_card);
        // The confirm dialog is found through whichever showing window holds the positive button;
        // confirming clears the card number for a new entry.
        showing(R.id.btn_pos).findViewById(R.id.btn_pos).performClick();
        assertEquals("", text(activity, R.id.tv_bankcard_number));
        type(activity, R.id.tv_bankcard_number, "6224781000001234561");

        // For the new card's bank the first attempt is refused until a city and branch are given,
        // the city row appears, and the stored flag and bank name are still the old ones.
        verify(activity, "请选择开户城市并填写开户支行");
        assertEquals(View.VISIBLE, visibility(activity, R.id.rl_bank_city));
        assertEquals(1, card.get("BankFlag").getAsInt());
        assertEquals("中国工商银行", card.get("BankName").getAsString());
        // Picks index 0 on the city wheel of the city dialog; the chosen province and city show
        // together in the row.
        pickInDialog(dialogOf(activity, R.id.rl_bank_city, R.id.id_province), R.id.id_city, 0);
        assertEquals("上海 上海市", text(activity, R.id.tv_bankCity));
        type(activity, R.id.tv_bankSub, "浦东分行");

        verify(activity, "验证成功");
        // Success is awaited through the card number field becoming disabled, since the toast
        // alone does not show that the screen redrew.
        await(() -> !activity.findViewById(R.id.tv_bankcard_number).isEnabled());
        assertEquals("6224781000001234561", text(activity, R.id.tv_bankcard_number));
        assertEquals("上海 上海市", text(activity, R.id.tv_bankCity));
        assertEquals("浦东分行", text(activity, R.id.tv_bankSub));
        // The stored bank name now follows the new card number, a city id is saved, and the
        // holder's name from before is kept.
        assertEquals("上海农商银行", card.get("BankName").getAsString());
        assertEquals(1, card.get("BankCityId").getAsInt());
        assertEquals("张晓明", card.get("Name").getAsString());
    }

    @Test
    public void mistakesAreRefusedAndNothingIsVerified() {
        MySalaryCardActivity activity = open();
        type(activity, R.id.tv_name, "张晓明");
        type(activity, R.id.tv_certificate_number, "310115200303120042");
        type(activity, R.id.tv_bankcard_number, "6222021000123456781");
        // With no certificate type chosen, that refusal comes first even though every other field
        // is filled.
        verify(activity, "请选择证件类型");
        pick(popupOf(activity, R.id.rl_card_type), R.id.chooseWheele, 0, R.id.ok);
        // 校验位不对的身份证号
        type(activity, R.id.tv_certificate_number, "310115200303120043");
        // Checks run in order: type, id number format, then empty bank card, then the bank card
        // number itself.
        verify(activity, "身份证号码格式不正确");
        type(activity, R.id.tv_certificate_number, "310115200303120042");
        type(activity, R.id.tv_bankcard_number, "");
        verify(activity, "请填写银行卡号");
        type(activity, R.id.tv_bankcard_number, "6222021000123456782");
        // This number differs from the accepted one only in its last digit, and is refused.
        verify(activity, "银行卡号有误，请检查");
        // Nothing reached the store after the four refusals: the id flag stays 0, the card number
        // stays empty and the verify button is still shown.
        assertEquals(0, card().get("IDCardFlag").getAsInt());
        assertEquals("", card().get("BankCard").getAsString());
        assertEquals(View.VISIBLE, visibility(activity, R.id.bt_verification));
    }

    @Test
    public void identityIsConfirmedAloneForAJob() throws Exception {
        // Only the name is seeded; the screen loads it from the backend, which the await below
        // waits for.
        card().addProperty("Name", "张晓明");
        SureSalaryCardInfoActivity activity = Robolectric.buildActivity(SureSalaryCardInfoActivity.class,
                new Intent().putExtra("jobid", 1)).setup().get();
        await(() -> text(activity, R.id.tv_name).equals("张晓明"));
        // Index 3 of the type wheel is the passport, and a letter-led number is accepted for it.
        pick(popupOf(activity, R.id.rl_card_type), R.id.chooseWheele, 3, R.id.ok);
        assertEquals("护照", text(activity, R.id.tv_card_type));
        // An empty number is refused and the screen stays open.
        verify(activity, "请填写证件号码");
        assertFalse(activity.isFinishing());
        type(activity, R.id.tv_certificate_number, "E12345678");
        click(activity, R.id.rl_certificate_phone);
        Intent select = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectPictureActivity.class.getName(), select.getComponent().getClassName());
        shadowOf(activity).receiveResult(select, Activity.RESULT_OK, new Intent().putExtra("filePath", picture(0xff224488).getAbsolutePath()));

        List<String> urls = requestedUrls();
        click(activity, R.id.bt_verification);
        // Success finishes the screen, which the test awaits instead of a toast.
        await(activity::isFinishing);
        assertTrue(urls.contains("https://api02.jobportal.example/User/DentityVerification/"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result carries an IDCardflag of 1 with RESULT_OK for whoever started the screen.
        assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra("IDCardflag", 0));
        JsonObject card = card();
        assertEquals(1, card.get("IDCardFlag").getAsInt());
        // The passport picked at wheel index 3 is stored as type 4, and the job id passed as int
        // extra 1 is stored as the string "1".
        assertEquals(4, card.get("IDCardTypeID").getAsInt());
        assertEquals("E12345678", card.get("IDCard").getAsString());
        assertEquals(2, card.get("IDCardPicState").getAsInt());
        assertEquals("1", card.get("JobID").getAsString());
    }
}
