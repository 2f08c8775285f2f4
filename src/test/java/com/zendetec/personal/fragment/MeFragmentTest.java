/*
 * Robolectric tests that start MainActivity on its Me tab against the in-process backend of
 * BackendRule, and check what the tab shows and which screen each item starts. Every test builds
 * the activity through meTab, which also runs the main looper for 500 ms. Clicks go through open
 * or screen, which take the next intent the shadow activity recorded, so each click that starts
 * something has to be read off before the next one is checked. Pull-to-refresh is driven by pull,
 * which feeds the refresh layout a synthetic drag. Backend data change mid-test by editing the
 * server's store tables or by swapping a path handler.
 */
package com.zendetec.personal.fragment;

import static com.zendetec.personal.TestSupport.await;
import static com.zendetec.personal.TestSupport.loginAsDemoUser;
import static com.zendetec.personal.TestSupport.requestedUrls;
import static com.zendetec.personal.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.zendetec.personal.MainActivity;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.LoginActivity;
import com.zendetec.personal.activity.personalProfile.AboutSkyActivity;
import com.zendetec.personal.activity.personalProfile.AptitudeActivity;
import com.zendetec.personal.activity.personalProfile.FeedbackActivity;
import com.zendetec.personal.activity.personalProfile.IncomeDetailActivity;
import com.zendetec.personal.activity.personalProfile.MyCollectionActivity;
import com.zendetec.personal.activity.personalProfile.MyHonorActivity;
import com.zendetec.personal.activity.personalProfile.RecommendMoneyActivity;
import com.zendetec.personal.activity.personalProfile.RelationFriendActivity;
import com.zendetec.personal.activity.personalProfile.ShowBarCodeActivity;
import com.zendetec.personal.activity.webview.VideoWebView;
import com.zendetec.personal.util.SharedPreferencesUtil;
import com.zendetec.server.BackendRule;
import com.zendetec.server.MeArea;
import com.zendetec.server.Reply;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The Me tab (MainActivity tab 3) against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own rule; the
     * tests reach its server only through backend.server().
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /** MainActivity opened on the Me tab, as after signing the agreement (greet 4). */
    private static Activity meTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("greet", 4);
        // setup() takes the activity through create, start and resume (and postCreate), so its
        // views exist and findViewById works right after this call.
        Activity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Robolectric's main looper only runs posted and delayed tasks when told to; this runs
        // those due within 500 ms, such as MainActivity's delayed tab selection, before any view
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return main;
    }

    /** The activity that clicking the view starts. */
    private static Intent open(Activity activity, View view) {
        view.performClick();
        // The shadow's started-activity queue hands back and removes the oldest intent not yet
        // taken, or null when the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String screen(Activity activity, int id) {
        // If the click started nothing, the intent is null and getComponent throws, so the test
        // fails on this line instead of comparing names.
        return open(activity, activity.findViewById(id)).getComponent().getClassName();
    }

    /** Pulls the content of the refresh layout down, as a finger does. */
    private static void pull(View layout) {
        // All events share t as their down time, and each later event gets a larger event time, as
        // one gesture needs.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // Thirty moves (y = 120, 140, … 700) carry the touch 600 px down from the ACTION_DOWN at y
        // = 100; the event time t + y keeps rising with y.
        for (int y = 120; y <= 700; y += 20) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        // The gesture ends at the last move's position, 800 ms after the down.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, 100, 700, 0));
    }

    @Test
    public void showsTheUsersSummaryRefreshesOnPullAndOpensItsItems() throws Exception {
        // The guest test makes no such call, and there the tab shows the not-logged-in header
        // instead.
        loginAsDemoUser();
        List<String> urls = requestedUrls();
        Activity main = meTab();
        // The name is awaited first as the sign that the summary reply has been applied; the
        // fields checked below are read only after it.
        await(() -> text(main, R.id.tv_name).equals("张晓明"));
        assertEquals("80%", text(main, R.id.tv_profile));
        // 工作天数来自考勤记录，雇主好评来自各工作的点赞数
        assertEquals("6天 占平台前15%", text(main, R.id.tv_workDay));
        assertEquals("4次 占平台前20%", text(main, R.id.tv_employer_praise));
        // The seeded count is 3; each row added to recommend_relations below should raise it by
        // one after a refresh (3 → 4 → 5).
        assertEquals("3", text(main, R.id.recommandFriendCount));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_loginedHead).getVisibility());
        // 协议未签：提示去签约，没有签订日期
        assertEquals(View.VISIBLE, main.findViewById(R.id.go_sign).getVisibility());
        assertEquals("", text(main, R.id.tv_protocoldate));

        // 又有一位朋友通过分享链接注册，下拉刷新后显示
        backend.server().store().table("recommend_relations").getAsJsonArray().add(JsonParser.parseString(
                "{\"UserID\": 1001, \"realName\": \"赵敏\", \"mobile\": \"135****7788\", \"createTime\": \"2026-04-02\", \"workTime\": \"\"}"));
        // The new row goes only into the backend store, so the shown count can change only if this
        // pull makes the tab ask the server again.
        pull(main.findViewById(R.id.refreshLayout));
        await(() -> text(main, R.id.recommandFriendCount).equals("4"));
        // Shows that the refreshed summary came from the MyPageInfo path.
        assertTrue(urls.contains("https://api02.careerhub.example/User/MyPageInfo"));

        // a reply that can't be read ends its refresh too, so the next pull refreshes again
        AtomicBoolean garbled = new AtomicBoolean();
        // Replaces the MyPageInfo handler with one that answers with "<html>" bytes, which are not
        // JSON; the flag records that the request reached it.
        backend.server().on("/User/MyPageInfo", request -> {
            garbled.set(true);
            return Reply.file("<html>".getBytes());
        });
        pull(main.findViewById(R.id.refreshLayout));
        // Waits only until the garbled reply has been served, not for anything on screen.
        await(garbled::get);
        // Registering MeArea again puts its MyPageInfo handler back in place of the garbled one,
        // so the next refresh gets a readable reply.
        new MeArea().register(backend.server());
        backend.server().store().table("recommend_relations").getAsJsonArray().add(JsonParser.parseString(
                "{\"UserID\": 1001, \"realName\": \"钱多\", \"mobile\": \"136****1234\", \"createTime\": \"2026-04-03\", \"workTime\": \"\"}"));
        await(() -> {
            // The pull is repeated inside the condition, so each check makes a fresh pull until
            // one refresh brings the count to 5.
            pull(main.findViewById(R.id.refreshLayout));
            return text(main, R.id.recommandFriendCount).equals("5");
        });

        // Each screen call clicks one item and takes its intent off the queue, so these checks can
        // run one after another.
        assertEquals(MyHonorActivity.class.getName(), screen(main, R.id.rl_mime_honor));
        assertEquals(ShowBarCodeActivity.class.getName(), screen(main, R.id.icon_erwei));
        assertEquals(MyCollectionActivity.class.getName(), screen(main, R.id.rl_collection));
        assertEquals(RelationFriendActivity.class.getName(), screen(main, R.id.rl_recommand));
        assertEquals(RecommendMoneyActivity.class.getName(), screen(main, R.id.rl_recommand_money));
        assertEquals(AboutSkyActivity.class.getName(), screen(main, R.id.rl_about));
        assertEquals(FeedbackActivity.class.getName(), screen(main, R.id.rl_feedback));

        // 右上角的弹框：奖金明细
        main.findViewById(R.id.tv_right).performClick();
        // The popup is looked up on the application shadow, which keeps the most recently shown
        // popup window.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Intent rules = open(main, menu.getContentView().findViewById(R.id.ll_detail));
        assertEquals(IncomeDetailActivity.class.getName(), rules.getComponent().getClassName());
    }

    @Test
    public void recommendsFriendsBySharingTheUsersLink() throws Exception {
        loginAsDemoUser();
        Activity main = meTab();
        await(() -> text(main, R.id.tv_name).equals("张晓明"));
        main.findViewById(R.id.tv_recommand_friends).performClick();
        // The share popup is the latest popup shown after the click above.
        View share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("推荐好友来兼职，好友入职后您可获得推荐奖金", ((TextView) share.findViewById(R.id.tag1)).getText().toString());
        // The popup repeats the friend count of the summary, 3 from the seed.
        assertEquals("3", ((TextView) share.findViewById(R.id.friend_count)).getText().toString());

        // Clearing the log first means only the log written by the share click below can satisfy
        // the wait.
        ShadowLog.clear();
        share.findViewById(R.id.wechat).performClick();
        // The share's completion is seen only through a log entry with tag "share" and message
        // "分享完成".
        await(() -> ShadowLog.getLogsForTag("share").stream().anyMatch(log -> log.msg.equals("分享完成")));
        assertEquals(RelationFriendActivity.class.getName(),
                open(main, share.findViewById(R.id.have_pereson)).getComponent().getClassName());
    }

    @Test
    public void aboutAndHelpItemsOpenTheirPages() throws Exception {
        loginAsDemoUser();
        Context context = RuntimeEnvironment.getApplication();
        // Both URLs are stored before the activity starts, so the items read these values when
        // clicked.
        SharedPreferencesUtil.setSetting(context, "PrivacyAgreementUrl", "http://api02.service.example/Agreement/Privacy.html");
        SharedPreferencesUtil.setSetting(context, "termsOfService", "http://api02.service.example/Agreement/TermsOfService.html");
        Activity main = meTab();

        Intent privacy = open(main, main.findViewById(R.id.privacy_agreement));
        assertEquals(VideoWebView.class.getName(), privacy.getComponent().getClassName());
        // The web-view activity is built from the same intent the click started, so its title and
        // URL come from that intent's extras.
        VideoWebView page = Robolectric.buildActivity(VideoWebView.class, privacy).setup().get();
        assertEquals(main.getString(R.string.privacy_agreement), text(page, R.id.title_caption));
        // The shadow records the URL last passed to loadUrl, so this checks the page the activity
        // actually loaded.
        ShadowWebView web = shadowOf((android.webkit.WebView) page.findViewById(R.id.webview));
        assertEquals("http://api02.service.example/Agreement/Privacy.html", web.getLastLoadedUrl());
        Intent terms = open(main, main.findViewById(R.id.terms_service));
        // The terms item is checked only by its "url" extra, without building the page.
        assertEquals("http://api02.service.example/Agreement/TermsOfService.html", terms.getStringExtra("url"));

        Intent licence = open(main, main.findViewById(R.id.business_license));
        assertEquals(AptitudeActivity.class.getName(), licence.getComponent().getClassName());
        AptitudeActivity aptitude = Robolectric.buildActivity(AptitudeActivity.class, licence).setup().get();
        assertEquals(main.getString(R.string.business_license), text(aptitude, R.id.title_caption));
        // 两张证照都取得到图片
        for (int item : new int[]{R.id.business_license, R.id.labor_dispatch}) {
            // Both certificate items open AptitudeActivity, and in each the image view has the id
            // R.id.business_license; each built activity must get a drawable.
            Activity image = Robolectric.buildActivity(AptitudeActivity.class, open(main, main.findViewById(item))).setup().get();
            await(() -> ((ImageView) image.findViewById(R.id.business_license)).getDrawable() != null);
        }

        Intent rate = open(main, main.findViewById(R.id.rl_like));
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // ACTION_VIEW with a market: URI aimed at this app's package id.
        assertEquals("market://details?id=com.zendetec.personal", rate.getDataString());
    }

    @Test
    public void reportDialsTheNumbersAndMailsTheAddressItShows() {
        Activity main = meTab();
        main.findViewById(R.id.report).performClick();
        View report = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // ACTION_DIAL only fills in the dialer, so the test needs no call permission and checks
        // just the tel: URI.
        Intent dial = open(main, report.findViewById(R.id.sky_phone));
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-00000000", dial.getDataString());
        assertEquals("tel:021-00000000", open(main, report.findViewById(R.id.shanghai_phone)).getDataString());
        Intent mail = open(main, report.findViewById(R.id.email));
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:report@example.com", mail.getDataString());
    }

    @Test
    public void aGuestIsSentToLogInAndNoSummaryIsAsked() {
        // No login helper runs here, so the tab opens for a guest.
        Activity main = meTab();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_nologinHead).getVisibility());
        // Each listed item, the share button and settings included, must send the guest to
        // LoginActivity; every screen call takes one intent, so none is left over below.
        for (int id : new int[]{R.id.ll_nologinHead, R.id.rl_mime_honor, R.id.icon_erwei, R.id.rl_collection,
                R.id.rl_recommand, R.id.tv_recommand_friends, R.id.rl_setting}) {
            assertEquals(LoginActivity.class.getName(), screen(main, id));
        }
        main.findViewById(R.id.tv_right).performClick();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.findViewById(R.id.ll_detail).performClick();
        assertEquals("请先进行登录！", ShadowToast.getTextOfLatestToast());
        // With every earlier intent already taken, null here shows the bonus-detail item started
        // nothing for a guest.
        assertNull(shadowOf(main).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After a further second of looper time the name is still empty, so no summary was shown
        // to the guest.
        assertEquals("", text(main, R.id.tv_name));
    }
}
