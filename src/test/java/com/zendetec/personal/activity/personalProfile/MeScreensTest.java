/*
 * Opens each screen of the Me tab as the logged-in demo user and checks what it shows and what it
 * writes back, reading the backend store through me() and the collections table. The favourites,
 * bonus and feedback cases walk through several screens in order, carrying each started Intent to
 * the next screen by hand with getNextStartedActivity and buildActivity. list() gives a
 * RecyclerView a size so its rows have view holders before they are clicked. Most checks wait with
 * await because the screens fill in only after their requests answer.
 */
package com.zendetec.personal.activity.personalProfile;

import static com.zendetec.personal.TestSupport.DEMO_MOBILE;
import static com.zendetec.personal.TestSupport.await;
import static com.zendetec.personal.TestSupport.loginAsDemoUser;
import static com.zendetec.personal.TestSupport.requestedUrls;
import static com.zendetec.personal.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.findJob.JobDetailsActivity;
import com.zendetec.personal.activity.webview.VideoWebView;
import com.zendetec.server.BackendRule;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The Me tab's screens, logged in as the demo user, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class MeScreensTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void login() throws Exception {
        loginAsDemoUser();
    }

    private JsonObject me() {
        // The store's "me" table, which holds the per-user pages, the bonuses array and the
        // feedback array that these screens read and write.
        return backend.server().store().table("me").getAsJsonObject();
    }

    private static RecyclerView list(android.app.Activity activity) {
        // A RecyclerView binds no view holders until it is measured and laid out, so
        // findViewHolderForAdapterPosition would return null without this; 480 by 1600 pixels
        // gives the rows room to be bound.
        RecyclerView list = activity.findViewById(R.id.recycleview);
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        return list;
    }

    @Test
    public void favouritesStarredInJobDetailAreListedAndOpenTheJob() {
        List<String> urls = requestedUrls();
        MyCollectionActivity empty = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        // With no favourites yet the list is hidden and the no-data view shows instead.
        await(() -> empty.findViewById(R.id.lv_mycollection).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.rl_nodata).getVisibility());
        // Confirms the empty state came from a favourites request rather than from the screen's
        // default layout.
        assertTrue(urls.contains("https://api02.jobhub.example/User/CollectionList"));

        Intent job = new Intent(RuntimeEnvironment.getApplication(), JobDetailsActivity.class)
                .putExtra("name", "星巴克咖啡服务员").putExtra("jobid", 3).putExtra("requirementid", 13);
        JobDetailsActivity detail = Robolectric.buildActivity(JobDetailsActivity.class, job).setup().get();
        // Lets a second of main-looper time pass so the detail screen's start-up work has run
        // before the star is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        detail.findViewById(R.id.btn_collection).performClick();
        // The store keys a favourite as user id and job id joined by a bar, here user 1001 and job
        // 3.
        await(() -> backend.server().store().table("collections").getAsJsonObject().has("1001|3"));

        MyCollectionActivity favourites = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        ListView rows = favourites.findViewById(R.id.lv_mycollection);
        // A new MyCollectionActivity is built so it fetches again; the wait needs both the single
        // row and the list being visible.
        await(() -> rows.getAdapter().getCount() == 1 && rows.getVisibility() == View.VISIBLE);
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("星巴克咖啡服务员", ((TextView) row.findViewById(R.id.tv_jobname)).getText().toString());
        // Tapping the row should reopen the same job with showOption set, carrying both ids of the
        // starred job.
        rows.performItemClick(row, 0, 0);
        Intent opened = shadowOf(favourites).getNextStartedActivity();
        assertEquals(JobDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(3, opened.getIntExtra("jobid", 0));
        assertEquals(13, opened.getIntExtra("requirementid", 0));
        assertTrue(opened.getBooleanExtra("showOption", false));
    }

    @Test
    public void honourLevelShowsTheClassesAndTheDaysToTheNext() {
        List<String> urls = requestedUrls();
        MyHonorActivity activity = Robolectric.buildActivity(MyHonorActivity.class).setup().get();
        ListView honours = activity.findViewById(R.id.lv_honors);
        await(() -> honours.getAdapter().getCount() == 4);
        // 考勤记录里 6 个工作日：银牌，下一级金牌要 20 天
        assertEquals("还差14天到金牌兼职哦！", text(activity, R.id.tv_nextCount));
        // 20 days needed minus the 6 worked gives the 14 left in the label above.
        assertEquals("6", text(activity, R.id.tv_now));
        assertEquals("20", text(activity, R.id.tv_total));
        assertTrue(urls.contains("https://api02.jobhub.example/User/HonorClass"));
    }

    @Test
    public void qrCodeShowsTheUserAndIsRenewedAfterItsRefreshTime() {
        ShowBarCodeActivity activity = Robolectric.buildActivity(ShowBarCodeActivity.class).setup().get();
        // The QR code is kept on the demo user's page in the me table, so the test watches the
        // store rather than the image.
        JsonObject page = me().getAsJsonObject("pages").getAsJsonObject("1001");
        await(() -> page.has("QrCode"));
        await(() -> text(activity, R.id.tv_myname).equals("张晓明"));
        String first = page.get("QrCode").getAsString();
        // Advancing the main looper by 60 seconds should trigger the renewal; the wait then needs
        // a different code string in the store.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        await(() -> !page.get("QrCode").getAsString().equals(first));
    }

    @Test
    public void relatedFriendsAreListed() {
        RelationFriendActivity activity = Robolectric.buildActivity(RelationFriendActivity.class).setup().get();
        // The caption carries the friend count in brackets, and it must agree with the three
        // adapter rows and the explanation text.
        await(() -> text(activity, R.id.title_caption).equals("已关联的朋友(3)"));
        assertEquals(3, list(activity).getAdapter().getItemCount());
        assertEquals("您当前一共关联3人，请继续努力，获得更多奖金", text(activity, R.id.explain));
    }

    @Test
    public void aPendingBonusIsConfirmedOnceAndThenShowsAsConfirmed() {
        // The controller is kept so the list screen can be stopped and later restarted, which is
        // when it fetches again.
        ActivityController<RecommendMoneyActivity> money = Robolectric.buildActivity(RecommendMoneyActivity.class).setup();
        RecommendMoneyActivity bonuses = money.get();
        RecyclerView rows = list(bonuses);
        await(() -> rows.getAdapter().getItemCount() == 3);
        // Row 1 is the pending bonus: its Intent carries parentid 2 and state 2, which the detail
        // screen uses to show the confirm button.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(bonuses).getNextStartedActivity();
        assertEquals(RecommendMoneyDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("parentid", 0));
        assertEquals(2, detail.getIntExtra("state", 0));
        // Stopping the list puts it in the background while the detail screen is on top, as on a
        // device.
        money.pause().stop();

        RecommendMoneyDetailActivity screen = Robolectric.buildActivity(RecommendMoneyDetailActivity.class, detail).setup().get();
        // 40 小时 × 2 元 + 40 小时 × 1.5 元，扣手续费 1 元、个税 2.5 元
        await(() -> text(screen, R.id.tv_total).equals("¥140"));
        // 80 plus 60 gives the 140 total; taking off the 1 yuan fee and 2.5 yuan tax leaves
        // 136.50.
        assertEquals("¥136.50", text(screen, R.id.tv_beforetax));
        // The year's confirmed income is 92 before this bonus is confirmed; it rises to 232, that
        // is 92 plus 140, once confirmed, as checked at the end.
        assertEquals("2026年累计确认收入 ¥92", text(screen, R.id.tv_salary_total));
        View sure = screen.findViewById(R.id.bt_sure);
        assertEquals(View.VISIBLE, sure.getVisibility());
        sure.performClick();
        await(screen::isFinishing);
        // Confirming writes state 3 onto the same bonus, index 1 of the bonuses array.
        JsonObject bonus = me().getAsJsonArray("bonuses").get(1).getAsJsonObject();
        assertEquals(3, bonus.get("state").getAsInt());

        // 回到列表时重新获取
        money.restart().resume();
        // list() is called again so the refetched rows are laid out; row 1 must now read as
        // confirmed.
        await(() -> "已确认".equals(((TextView) list(bonuses).findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_state_name)).getText().toString()));
        View row = list(bonuses).findViewHolderForAdapterPosition(1).itemView;
        // The row's confirm area hides once the bonus is confirmed.
        assertEquals(View.GONE, row.findViewById(R.id.layout_sure).getVisibility());

        // 已确认的奖金不再显示确认按钮，并计入当年累计确认收入
        row.performClick();
        Intent confirmed = shadowOf(bonuses).getNextStartedActivity();
        // The row now passes state 3, and with it the detail screen hides its confirm button.
        assertEquals(3, confirmed.getIntExtra("state", 0));
        RecommendMoneyDetailActivity again = Robolectric.buildActivity(RecommendMoneyDetailActivity.class, confirmed).setup().get();
        await(() -> text(again, R.id.tv_salary_total).equals("2026年累计确认收入 ¥232"));
        assertEquals(View.GONE, again.findViewById(R.id.bt_sure).getVisibility());
    }

    @Test
    public void bonusRulesShowTheConfirmedTotal() {
        IncomeDetailActivity activity = Robolectric.buildActivity(IncomeDetailActivity.class).setup().get();
        // The confirmed total appears with the yuan suffix once the rules screen has loaded; the
        // four rule rows are counted after that.
        await(() -> text(activity, R.id.tv_num).equals("91元"));
        RecyclerView rules = activity.findViewById(R.id.lv_income);
        assertEquals(4, rules.getAdapter().getItemCount());
    }

    @Test
    public void aboutUsShowsTheContactsAndOpensThem() {
        AboutSkyActivity activity = Robolectric.buildActivity(AboutSkyActivity.class).setup().get();
        // The phone number comes with the page's data, so the clicks below wait for it first.
        await(() -> text(activity, R.id.tv_telphone).equals("400-820-1234"));
        activity.findViewById(R.id.rl_telphone).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        // The phone row opens the dialler with a tel: URI rather than placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-820-1234", dial.getDataString());
        activity.findViewById(R.id.rl_mail).performClick();
        assertEquals("mailto:service@careerhub.example", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.rl_website).performClick();
        assertEquals(VideoWebView.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // 未安装微信、微博时只提示
        activity.findViewById(R.id.rl_webchat).performClick();
        // Without the apps installed the rows only toast, so no Intent is started.
        assertEquals("请确保安装了微信!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Registers both packages with Robolectric's package manager so the screen's installed-app
        // check finds them.
        for (String app : new String[]{"com.tencent.mm", "com.sina.weibo"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = app;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        activity.findViewById(R.id.rl_webchat).performClick();
        // With WeChat present the row targets its launcher activity by class name, while the Weibo
        // row targets the package.
        assertEquals("com.tencent.mm.ui.LauncherUI", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.rl_microblog).performClick();
        assertEquals("com.sina.weibo", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void feedbackIsSentOnlyWithContentAndAMobile() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText content = activity.findViewById(R.id.et_content);
        EditText phone = activity.findViewById(R.id.phone);
        View submit = activity.findViewById(R.id.btnSubmit);
        JsonArray feedback = me().getAsJsonArray("feedback");

        // A valid mobile but no content: the content check comes first.
        phone.setText(DEMO_MOBILE);
        submit.performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        content.setText("排班页面能否显示班次时间");
        // The counter shows the 12 characters typed against the 200 limit.
        assertEquals("12/200", text(activity, R.id.limit));
        // A 10-digit number fails the mobile check.
        phone.setText("1380013800");
        submit.performClick();
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        // Gives any stray request a second to land, so the still empty feedback array proves that
        // the refused attempts sent nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, feedback.size());

        phone.setText(DEMO_MOBILE);
        submit.performClick();
        await(activity::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // Exactly one entry, carrying the content and the demo user's id 1001.
        assertEquals(1, feedback.size());
        JsonElement sent = feedback.get(0);
        assertEquals("排班页面能否显示班次时间", sent.getAsJsonObject().get("detail").getAsString());
        assertEquals("1001", sent.getAsJsonObject().get("UserID").getAsString());
    }
}
