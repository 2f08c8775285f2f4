/*
 * Covers job search in two parts. JobSearchPageActivity loads hot words from the backend and
 * starts a search from the typed word or a tapped hot word. It keeps the searched words in a
 * SQLite history that the list shows after resume and that the clear button empties.
 * SearchResultActivity takes a keyValue or hotId extra, loads the first page, and loads the next
 * page on a pull-up. Its star toggles a favourite in the store's collections table, or, for a
 * guest, only asks them to log in.
 */
package com.zendetec.personal.activity.findJob;

import static com.zendetec.personal.TestSupport.await;
import static com.zendetec.personal.TestSupport.loginAsDemoUser;
import static com.zendetec.personal.TestSupport.requestedUrls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.zendetec.personal.R;
import com.zendetec.personal.bean.History;
import com.zendetec.personal.bean.RecommendWorkBean;
import com.zendetec.personal.db.HistoryDao;
import com.zendetec.server.BackendRule;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Search: hot words and the history kept in SQLite, then the results with paging and the favourite star. */
@RunWith(RobolectricTestRunner.class)
public class JobSearchTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private static String keyword(ListView history, int position) {
        return ((History) history.getAdapter().getItem(position)).getKeyword();
    }

    @Test
    public void searchPageKeepsHistoryAndSearchesTheTappedHotWord() {
        ActivityController<JobSearchPageActivity> controller = Robolectric.buildActivity(JobSearchPageActivity.class).setup();
        JobSearchPageActivity page = controller.get();
        ViewGroup hotWords = page.findViewById(R.id.hot_keyword);
        // The four hot words arrive from the backend after start, so the test waits for all four
        // views.
        await(() -> hotWords.getChildCount() == 4);
        EditText search = page.findViewById(R.id.et_jobsearch);

        // With nothing typed, the search key starts no activity and, as the later count of 2
        // shows, adds no history entry.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull("nothing typed, nothing searched", shadowOf(page).getNextStartedActivity());
        search.setText("收银");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("收银", shadowOf(page).getNextStartedActivity().getStringExtra("keyValue"));

        // The second hot word searches by hotId 2 and also writes its word into the search box.
        hotWords.getChildAt(1).performClick();
        assertEquals(2, shadowOf(page).getNextStartedActivity().getIntExtra("hotId", 0));
        assertEquals("暑期", search.getText().toString());

        // Pausing and resuming is what makes the history list show the two searches made so far.
        controller.pause().resume();
        ListView history = page.findViewById(R.id.lv_searchHistory);
        assertEquals(2, history.getAdapter().getCount());
        // The newest search comes first: the hot word at 0, then the typed word at 1.
        assertEquals("暑期", keyword(history, 0));
        history.performItemClick(null, 1, 0);
        assertEquals("收银", shadowOf(page).getNextStartedActivity().getStringExtra("keyValue"));

        page.findViewById(R.id.btn_clear).performClick();
        assertEquals(0, history.getAdapter().getCount());
        // Clearing empties the list and also the "history" table that HistoryDao reads.
        assertTrue(new HistoryDao(page, "history").findAllHistory().isEmpty());
    }

    private static SearchResultActivity results(Intent intent) {
        return Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
    }

    private static String jobName(ListView list, int position) {
        return ((RecommendWorkBean) list.getAdapter().getItem(position)).getJobName();
    }

    /** Pulls the list up from its end, which loads the next page. */
    private static void pullUp(SearchResultActivity activity, ListView list) {
        // Selecting the last row and idling puts the list at its end before the gesture. A press
        // at y 400, dragged to y 0 and released, is then read by the refresh layout as a pull-up.
        list.setSelection(list.getAdapter().getCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View refresh = activity.findViewById(R.id.refreshLayout);
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 350, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 0, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 0, 0));
    }

    @Test
    public void resultsPageOnAndTheStarMarksAFavourite() throws Exception {
        loginAsDemoUser();
        List<String> urls = requestedUrls();
        SearchResultActivity all = results(new Intent().putExtra("keyValue", ""));
        ListView list = all.findViewById(R.id.lv_searchResult);
        // An empty keyword gives a first page of 10. The pull-up adds the remaining 2, so the last
        // job is at index 11.
        await(() -> list.getAdapter().getCount() == 10);
        pullUp(all, list);
        await(() -> list.getAdapter().getCount() == 12);
        assertEquals("肯德基服务员", jobName(list, 11));
        assertTrue(urls.contains("https://api02.portal.example/User/JobList"));

        SearchResultActivity found = results(new Intent().putExtra("keyValue", "收银"));
        ListView cashiers = found.findViewById(R.id.lv_searchResult);
        await(() -> cashiers.getAdapter().getCount() == 5);
        assertEquals("家乐福收银员", jobName(cashiers, 0));
        // getView builds a new row for item 0, so clicking its star acts on that item. A fresh row
        // is built again for the second click after the item has changed.
        View star = cashiers.getAdapter().getView(0, null, cashiers).findViewById(R.id.iv_isPost);
        star.performClick();
        await(() -> ((RecommendWorkBean) cashiers.getAdapter().getItem(0)).isPost());
        // A favourite is stored under user and job id joined by "|", here user 1001 and job 1.
        // Removing it deletes that key.
        assertTrue(backend.server().store().table("collections").getAsJsonObject().has("1001|1"));
        cashiers.getAdapter().getView(0, null, cashiers).findViewById(R.id.iv_isPost).performClick();
        await(() -> !((RecommendWorkBean) cashiers.getAdapter().getItem(0)).isPost());
        assertFalse(backend.server().store().table("collections").getAsJsonObject().has("1001|1"));

        // hotId 2, the tapped hot word from the first test, gives 3 results.
        SearchResultActivity summer = results(new Intent().putExtra("hotId", 2));
        ListView summerJobs = summer.findViewById(R.id.lv_searchResult);
        await(() -> summerJobs.getAdapter().getCount() == 3);
        assertEquals("全家便利店收银员", jobName(summerJobs, 0));
    }

    @Test
    public void aGuestsStarAsksToLogIn() {
        // No one is signed in in this test, so the star only asks the guest to log in and the
        // collections table stays empty.
        SearchResultActivity found = results(new Intent().putExtra("keyValue", "收银"));
        ListView cashiers = found.findViewById(R.id.lv_searchResult);
        await(() -> cashiers.getAdapter().getCount() == 5);
        cashiers.getAdapter().getView(0, null, cashiers).findViewById(R.id.iv_isPost).performClick();
        await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.server().store().table("collections").getAsJsonObject().entrySet().isEmpty());
    }
}
