/*
 * Opens screens directly, through explicit intents that carry the extras their code reads, and
 * checks them against the BackendRule store. The first test opens each screen and checks its
 * title, its requested permission or its fetched data. The second shows that two address-book
 * entries with the same digits check and uncheck together. The third submits a friend
 * recommendation from both friend screens and a leave request, then reads what the store kept.
 * contacts() must run before a friend screen reads the address book. awaitRequest() relies on the
 * screen having shown its loading dialog.
 */
package com.zendetec.personal.activity;

import static com.zendetec.personal.TestSupport.await;
import static com.zendetec.personal.TestSupport.loginAsDemoUser;
import static com.zendetec.personal.TestSupport.requestedUrls;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.findJob.RecommendFriendActivity;
import com.zendetec.personal.activity.myJob.ApplyActivity;
import com.zendetec.personal.activity.myJob.JobDetails2Activity;
import com.zendetec.personal.activity.personalProfile.AddPhotoActivity;
import com.zendetec.personal.activity.personalProfile.MyCreditActivity;
import com.zendetec.personal.activity.personalProfile.MyRecommendFriendActivity;
import com.zendetec.personal.bean.ContactInfoBean;
import com.zendetec.server.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The screens that nothing starts open with the extras their code reads and show, and submit, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
// Umeng's jar has no stack map frames and fails the JVM's verifier; instrumented, its classes are rewritten with them
@Config(instrumentedPackages = "com.umeng")
public class UnroutedScreensTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * The class name is set on the intent so it names the screen's component. The asserts check
     * that onCreate did not finish the screen and that exactly one content view was set.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent.setClassName("com.zendetec.personal", screen.getName())).setup().get();
        assertFalse(screen.getSimpleName(), activity.isFinishing());
        assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
        return activity;
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.title_caption)).getText().toString();
    }

    /** Waits for the screen's request: its loading dialog closes. */
    private static void awaitRequest() {
        // ShadowDialog's latest dialog is the last one shown by any screen, so this must follow
        // the open() of the screen whose loading dialog it waits for.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void eachScreenOpensWithItsExtras() throws Exception {
        loginAsDemoUser();
        java.util.List<String> urls = requestedUrls();

        // Both friend screens take the same jobid extra and ask for READ_CONTACTS as they open.
        for (Class<? extends Activity> screen : java.util.List.of(RecommendFriendActivity.class, MyRecommendFriendActivity.class)) {
            Activity friends = open(screen, new Intent().putExtra("jobid", 1));
            assertEquals("推荐朋友", title(friends));
            assertArrayEquals(new String[]{Manifest.permission.READ_CONTACTS},
                    shadowOf(friends).getLastRequestedPermission().requestedPermissions);
        }

        // 名称为空时标题取职位名
        Activity details = open(JobDetails2Activity.class, new Intent()
                .putExtra("name", "").putExtra("jobid", 1).putExtra("requirementid", 11));
        // The name extra is empty, so the title comes from the fetched job. The wait lasts until
        // that fetch has answered.
        await(() -> title(details).equals("家乐福收银员"));
        assertEquals("上海家乐福超市有限公司", ((TextView) details.findViewById(R.id.tv_name)).getText().toString());
        assertTrue(urls.contains("https://api02.staffing.example/User/JobInfo"));

        // 类型列表已取回：点"加班"查得到类型，不提示检测网络
        Activity apply = open(ApplyActivity.class, new Intent().putExtra("jobid", 1));
        // The title is checked before the type list arrives. The leave_type2 click comes after
        // awaitRequest, so the types are already loaded when it runs.
        assertEquals("请假", title(apply));
        awaitRequest();
        apply.findViewById(R.id.leave_type2).performClick();
        assertEquals(View.GONE, apply.findViewById(R.id.layout_reason).getVisibility());
        assertNotEquals("请检测网络", ShadowToast.getTextOfLatestToast());

        open(MyCreditActivity.class, new Intent());
        awaitRequest();
        // No toast has been shown at any point in this test, including while the credit screen
        // loads.
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        open(AddPhotoActivity.class, new Intent());

        Activity guide = open(GuidanceActivity.class, new Intent());
        // The guidance pager's adapter must hold exactly three pages.
        assertEquals(3, ((ViewPager) guide.findViewById(R.id.viewpager)).getAdapter().getCount());
    }

    /** A click on a ButterKnife view, then the main looper runs so the next click counts. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The positive button of the picker dialog showing; the dialog hands the pick on through the main looper. */
    private static void pickerOk() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The address book holds these rows (name, number), and the permission to read it is given. */
    private static void contacts(Object[]... rows) {
        // The fake provider ignores the uri and selection and returns every row, built in the
        // projection the screen asks for. Each row must therefore give its values in that column
        // order, and in the same number, since MatrixCursor.addRow refuses a row of any other
        // length.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
                MatrixCursor contacts = new MatrixCursor(projection);
                for (Object[] row : rows) {
                    contacts.addRow(row);
                }
                return contacts;
            }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues v) { return null; }
            public int delete(Uri uri, String s, String[] a) { return 0; }
            public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        });
        // The permission is granted in the shadow application, so the screen's permission check
        // passes when it reads the address book.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    @Test
    public void aNumberListedTwiceIsCheckedAndUncheckedAsOne() throws Exception {
        loginAsDemoUser();
        // Both entries have the same eleven digits, one with dashes and one without.
        contacts(new Object[]{"张三", "139-0000-1111"}, new Object[]{"三哥", "13900001111"});
        for (Class<? extends Activity> screen : java.util.List.of(RecommendFriendActivity.class, MyRecommendFriendActivity.class)) {
            Activity friends = open(screen, new Intent().putExtra("jobid", 1));
            // The permission answer is delivered by calling the callback directly, with request
            // code 200. This is the step that makes the screen load the address book into the
            // list.
            friends.onRequestPermissionsResult(200, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_GRANTED});
            ListView list = friends.findViewById(R.id.lv_friends);
            // A click on the first row also checks the second, because both hold the same number.
            // The second click must uncheck both.
            list.performItemClick(null, 0, 0);
            assertTrue(((ContactInfoBean) list.getItemAtPosition(1)).isCheck());
            list.performItemClick(null, 0, 0);
            assertFalse(screen.getSimpleName(), ((ContactInfoBean) list.getItemAtPosition(1)).isCheck());
        }
    }

    @Test
    public void eachScreenSubmitsAndGetsTheAnswer() throws Exception {
        loginAsDemoUser();
        // 通讯录里的一位好友
        contacts(new Object[]{"张三", "139-0000-1111"});
        java.util.List<String> urls = requestedUrls();
        for (Class<? extends Activity> screen : java.util.List.of(RecommendFriendActivity.class, MyRecommendFriendActivity.class)) {
            Activity friends = open(screen, new Intent().putExtra("jobid", 1));
            friends.onRequestPermissionsResult(200, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_GRANTED});
            ListView list = friends.findViewById(R.id.lv_friends);
            list.performItemClick(null, 0, 0);
            // Clears the toast the previous screen left, so the await waits for this screen's own
            // answer.
            ShadowToast.reset();
            friends.findViewById(R.id.btn_recommend).performClick();
            await(() -> "推荐成功".equals(ShadowToast.getTextOfLatestToast()));
        }
        // Recommendations are kept per user in an array under "1001". The stored phone is the
        // digits-only form of "139-0000-1111", and there are 2 entries, one per friend screen.
        JsonArray recommended = backend.server().store().table("recommended_friends").getAsJsonObject().getAsJsonArray("1001");
        assertEquals("13900001111", recommended.get(0).getAsJsonObject().get("phone").getAsString());
        assertEquals(2, recommended.size());
        assertTrue(urls.contains("https://api02.staffing.example/User/RecommendFri"));

        // 请假：今天 9:00 到 9:30
        ApplyActivity apply = open(ApplyActivity.class, new Intent().putExtra("jobid", 1));
        awaitRequest();
        click(apply, R.id.tv_day_start);
        pickerOk();
        click(apply, R.id.tv_day_end);
        pickerOk();
        click(apply, R.id.tv_time_start);
        pickerOk();
        click(apply, R.id.tv_time_end);
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(9, 30);
        pickerOk();
        ((EditText) apply.findViewById(R.id.tv_reason)).setText("家里有事");
        click(apply, R.id.bt_save);
        // A successful save closes the screen. The toast is read only after that.
        await(apply::isFinishing);
        assertEquals("申请已提交", ShadowToast.getTextOfLatestToast());
        // The leave request is the first entry in the store's operations array for user 1001.
        JsonObject leave = backend.server().store().table("operations").getAsJsonObject().getAsJsonArray("1001").get(0).getAsJsonObject();
        assertEquals("09:30", leave.get("endTime").getAsString());
        assertEquals("家里有事", leave.get("reason").getAsString());
    }
}
