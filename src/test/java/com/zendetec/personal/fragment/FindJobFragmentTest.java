/*
 * Drives the job feed on MainActivity's first tab in Robolectric against the backend replacement,
 * as the demo user. The setup logs in, builds MainActivity and idles the looper so the delayed tab
 * selection loads the feed. It then finds the feed fragment's own view and waits until the list
 * holds twelve jobs, so every test starts from the full list. Tests open the type, area and time
 * popups through the latest popup window and read the intents MainActivity starts. They drive
 * pull-to-refresh with synthetic touch events, and edit backend data through the rule's store
 * before asking the feed to reload.
 */
package com.zendetec.personal.fragment;

import static com.zendetec.personal.TestSupport.await;
import static com.zendetec.personal.TestSupport.loginAsDemoUser;
import static com.zendetec.personal.TestSupport.requestedUrls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zendetec.personal.MainActivity;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.findJob.ForwardListActivity;
import com.zendetec.personal.activity.findJob.JobDetailsActivity;
import com.zendetec.personal.activity.findJob.SearchResultActivity;
import com.zendetec.personal.bean.RecommendWorkBean;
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
import org.robolectric.shadows.ShadowToast;

/** The job feed, MainActivity's first tab, for the demo user against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class FindJobFragmentTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Kept so next() can read intents started from the activity that hosts the feed.
     */
    private MainActivity main;
    /** The feed's own views (the other tabs hold views of the same ids). */
    private View feed;
    /**
     * The main job list; its adapter count is what the filter and refresh tests wait on.
     */
    private ListView works;
    /**
     * Captured before MainActivity is built; the first test checks it for the job-list request
     * sent while the feed loaded.
     */
    private List<String> urls;

    @Before
    public void openTheFeed() throws Exception {
        loginAsDemoUser();
        urls = requestedUrls();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity selects its first tab half a second after it starts, which loads the feed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Several fragments exist, one per tab, so all are scanned for the feed; if none matched,
        // feed would stay null and the next line would throw.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FindJobFragment) {
                feed = fragment.getView();
            }
        }
        works = feed.findViewById(R.id.lv_works);
        // Twelve is the whole unfiltered list the backend serves the demo user.
        await(() -> works.getAdapter().getCount() == 12);
    }

    private String jobName(int position) {
        // Names are read from the adapter's RecommendWorkBean items rather than from row views, so
        // no layout is needed.
        return ((RecommendWorkBean) works.getAdapter().getItem(position)).getJobName();
    }

    private Intent next(Class<?> screen) {
        // Consumes the next started intent and fails the test unless it targets the given screen.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private View popup() {
        // Takes the most recent popup window, so each call must follow the click that opened the
        // wanted popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView();
    }

    private void pullDown(View view) {
        // A down, two moves and an up within 30 ms: the short first move gets past touch slop,
        // then the long drag to y 900 pulls far down before release.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 60, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 900, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 900, 0));
    }

    @Test
    public void listsJobsStripAndBannerThatOpenTheJob() {
        RecyclerView strip = feed.findViewById(R.id.rv_list);
        ViewPager banner = (ViewPager) ((ViewGroup) feed.findViewById(R.id.banner)).getChildAt(0);
        // The strip, the banner and the forward button are all awaited, since they are not ready
        // when setup's wait on the list ends.
        await(() -> strip.getAdapter().getItemCount() == 3 && banner.getAdapter() != null
                && feed.findViewById(R.id.bt_forward).getVisibility() == View.VISIBLE);
        assertEquals("家乐福收银员", jobName(0));
        assertTrue(urls.contains("https://api02.portal.example/User/JobList"));

        // Row position 1 opens job details with that item's job id 2 and requirement id 12.
        works.performItemClick(null, 1, 0);
        Intent job = next(JobDetailsActivity.class);
        assertEquals(2, job.getIntExtra("jobid", 0));
        assertEquals(12, job.getIntExtra("requirementid", 0));

        // RecyclerView creates view holders only during layout, so the strip is measured and laid
        // out before position 2 is looked up; otherwise the lookup returns null.
        strip.measure(0, 0);
        strip.layout(0, 0, 1000, 300);
        strip.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(8, next(JobDetailsActivity.class).getIntExtra("jobid", 0));

        // The banner's pages likewise exist as children only after layout; page 0 opens a job,
        // page 1 opens search results with an activity type.
        banner.measure(0, 0);
        banner.layout(0, 0, 480, 200);
        banner.getChildAt(0).performClick();
        assertEquals(3, next(JobDetailsActivity.class).getIntExtra("jobid", 0));
        banner.getChildAt(1).performClick();
        assertEquals("summer", next(SearchResultActivity.class).getStringExtra("ActivityType"));

        feed.findViewById(R.id.bt_forward).performClick();
        next(ForwardListActivity.class);
    }

    @Test
    public void filtersByTypeAreaAndTimeNarrowTheList() {
        feed.findViewById(R.id.rl_type).performClick();
        View types = popup();
        types.findViewById(R.id.btn_commend).performClick();
        // Confirming with no type chosen is refused with a toast and leaves the list as it was.
        assertEquals("请选择工作类型", ShadowToast.getTextOfLatestToast());
        GridView grid = types.findViewById(R.id.gv_worktime);
        await(() -> grid.getAdapter().getCount() == 5);
        grid.performItemClick(null, 1, 0);
        types.findViewById(R.id.btn_commend).performClick();
        // 收银员：家乐福、全家、永辉
        await(() -> works.getAdapter().getCount() == 3);
        assertEquals("全家便利店收银员", jobName(1));
        // The tab label takes the chosen type's name followed by a down arrow.
        assertEquals("收银员 ▼", ((TextView) feed.findViewById(R.id.rl_type).findViewById(R.id.tv_type)).getText().toString());

        feed.findViewById(R.id.rl_area).performClick();
        View areas = popup();
        ListView cities = areas.findViewById(R.id.province_list);
        // 有收银员职位的城市：上海市（浦东新区、静安区）、广州市（天河区）
        await(() -> cities.getAdapter().getCount() == 2);
        ListView districts = areas.findViewById(R.id.city_list);
        // The city click is repeated on every poll until two districts show, so a click made
        // before the city data arrived does not leave the district list empty.
        await(() -> {
            cities.performItemClick(null, 0, 0);
            return districts.getAdapter().getCount() == 2;
        });
        districts.performItemClick(null, 1, 0);
        areas.findViewById(R.id.btn_commend).performClick();
        // District 1 leaves one job, and the area label joins the city and district names.
        await(() -> works.getAdapter().getCount() == 1);
        assertEquals("全家便利店收银员", jobName(0));
        assertEquals("上海市静安区▼", ((TextView) feed.findViewById(R.id.rl_area).findViewById(R.id.tv_area)).getText().toString());

        feed.findViewById(R.id.rl_time).performClick();
        View time = popup();
        ((EditText) time.findViewById(R.id.et_starttime)).setText("2026-09-30");
        ((EditText) time.findViewById(R.id.et_endtime)).setText("2026-09-01");
        time.findViewById(R.id.btn_commend).performClick();
        // A start later than the end is refused with a toast.
        assertEquals("开始时间要小于结束时间", ShadowToast.getTextOfLatestToast());
        // 全家的职位到 8 月底
        ((EditText) time.findViewById(R.id.et_starttime)).setText("2026-09-01");
        ((EditText) time.findViewById(R.id.et_endtime)).setText("2026-09-30");
        time.findViewById(R.id.btn_commend).performClick();
        // Type and area stay applied while the time range is added, so the combined filters can
        // leave nothing.
        await(() -> works.getAdapter().getCount() == 0);

        feed.findViewById(R.id.rl_time).performClick();
        ((EditText) popup().findViewById(R.id.et_starttime)).setText("2026-08-01");
        ((EditText) popup().findViewById(R.id.et_endtime)).setText("2026-08-31");
        popup().findViewById(R.id.btn_commend).performClick();
        await(() -> works.getAdapter().getCount() == 1);
    }

    @Test
    public void pullRefreshesAndRejectingRecommendationsEmptiesTheFeed() {
        // Renaming the first job in the store lets the test prove the pull fetched fresh data
        // rather than redrawing the old list.
        backend.server().store().table("jobs").getAsJsonArray().get(0).getAsJsonObject().addProperty("JobName", "家乐福夜班收银员");
        View refresh = feed.findViewById(R.id.refreshLayout);
        pullDown(refresh);
        await(() -> works.getAdapter().getCount() == 12 && "家乐福夜班收银员".equals(jobName(0)));

        TextView reject = feed.findViewById(R.id.bt_reject);
        assertEquals("拒绝推荐", reject.getText().toString());
        // Rejecting flips the button label and empties the list at once, with no wait needed.
        reject.performClick();
        assertEquals("接受推荐", reject.getText().toString());
        assertEquals(0, works.getAdapter().getCount());
        // Idling a second lets work posted by the click finish before the next pull.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pullDown(refresh);
        // While recommendations are rejected, a pull is refused with a toast asking to accept
        // them, and the list stays empty.
        assertEquals("请接受推荐工作", ShadowToast.getTextOfLatestToast());
        assertEquals(0, works.getAdapter().getCount());

        // Accepting again restores the label and reloads all twelve jobs.
        reject.performClick();
        assertEquals("拒绝推荐", reject.getText().toString());
        await(() -> works.getAdapter().getCount() == 12);
    }
}
