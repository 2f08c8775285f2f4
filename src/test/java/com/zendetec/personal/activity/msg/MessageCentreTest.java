/*
 * Tests the demo user's message centre, where MainActivity's third tab shows message categories
 * and a category opens MsgListActivity. The backend keeps user 1001's messages as an array in the
 * "messages" table, and the tests change their State or replace them before a screen loads. The
 * red badge on the tab follows the unread count. Listing a category marks its messages read, so
 * after a resume both the badge and the category's new marker disappear. Each category row opens
 * its own target screen or, for some types, returns to MainActivity. With no messages a no-data
 * note shows, and a stored user id of "0" makes the screen ask for a login.
 */
package com.zendetec.personal.activity.msg;

import static com.zendetec.personal.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zendetec.personal.TestSupport;
import com.zendetec.personal.MainActivity;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.findJob.JobDetailsActivity;
import com.zendetec.personal.activity.myJob.MyPaySlipActivity;
import com.zendetec.personal.activity.myJob.MyWorkNoteActivity;
import com.zendetec.personal.fragment.MsgFragment;
import com.zendetec.personal.util.SharedPreferencesUtil;
import com.zendetec.server.BackendRule;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The message centre of the demo user: tab 信息 of MainActivity lists the categories, a category
 * opens MsgListActivity, whose rows open their target; listing a category reads its messages.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Every test runs as the demo user 1001, whose message array the store keeps.
     */
    @Before
    public void login() throws Exception {
        TestSupport.loginAsDemoUser();
    }

    /**
     * Looks up a message of user 1001 by UserMsgID in the live store, so a test can change it
     * before the app reads it or check what the app wrote back. An unknown id fails the test with
     * that id as the message.
     */
    private JsonObject message(String id) {
        for (JsonElement m : backend.server().store().table("messages").getAsJsonObject()
                .getAsJsonObject("users").getAsJsonArray("1001")) {
            if (m.getAsJsonObject().get("UserMsgID").getAsString().equals(id)) {
                return m.getAsJsonObject();
            }
        }
        throw new AssertionError(id);
    }

    /** The red dot on the tab 信息. */
    private static View badge(MainActivity main) {
        // These ids come from the bottom navigation library; item index 2 is the message tab.
        ViewGroup tabs = main.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container);
        return tabs.getChildAt(2).findViewById(com.ashokvarma.bottomnavigation.R.id.fixed_bottom_navigation_badge);
    }

    /** MainActivity once it has chosen its first tab, on the tab 信息. */
    private static void openMessages(MainActivity main) {
        // The main looper runs for 500 ms of simulated time first, so the click comes after
        // MainActivity's first tab choice.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ViewGroup tabs = main.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container);
        tabs.getChildAt(2).performClick();
    }

    private static ListView categories(MainActivity main) {
        // The category list lives in whichever MsgFragment the fragment manager holds, so it is
        // found by type rather than by index; if the tab was never opened, the test fails.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MsgFragment) {
                return f.getView().findViewById(R.id.lv_msg);
            }
        }
        throw new AssertionError();
    }

    /**
     * Passes a real row view and uses the position as both position and id.
     */
    private static void click(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /**
     * Opens a category straight from its id and name extras, skipping the main screen, and returns
     * once at least one row has loaded.
     */
    private static MsgListActivity msgList(int id, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MsgListActivity.class)
                .putExtra("id", id).putExtra("name", name);
        MsgListActivity activity = Robolectric.buildActivity(MsgListActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.lv_msg);
        await(() -> list.getAdapter().getCount() > 0);
        return activity;
    }

    private static Intent opened(Activity from, Class<?> screen) {
        // If nothing was started, the intent is null and the next line fails the test with an
        // exception.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void readingACategoryOpensItsMessageAndClearsTheBadge() {
        // 只剩工资条一条未读
        for (String id : new String[]{"5001", "5003", "5004", "5007"}) {
            // Setting State 1 on these four leaves 5005 as the only unread message, and it belongs
            // to the pay slip category.
            message(id).addProperty("State", 1);
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        View badge = badge(main);
        // The badge shows because one message is still unread; the unread count loads
        // asynchronously, hence the wait.
        await(() -> badge.getVisibility() == View.VISIBLE);
        openMessages(main);
        ListView categories = categories(main);
        await(() -> categories.getAdapter().getCount() == 5);
        // Row 2 is the pay slip category with its new marker visible, and clicking it starts the
        // list for category id 6.
        View paySlips = categories.getAdapter().getView(2, null, categories);
        assertEquals("工资条", ((TextView) paySlips.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, paySlips.findViewById(R.id.iv_new).getVisibility());
        click(categories, 2);
        Intent intent = opened(main, MsgListActivity.class);
        assertEquals(6, intent.getIntExtra("id", 0));

        // The list is built from the very intent MainActivity started, so it gets the same extras.
        // Loading its one row sets message 5005 to State 1 in the store.
        MsgListActivity list = Robolectric.buildActivity(MsgListActivity.class, intent).setup().get();
        ListView rows = list.findViewById(R.id.lv_msg);
        await(() -> rows.getAdapter().getCount() == 1);
        assertEquals(1, message("5005").get("State").getAsInt());
        click(rows, 0);
        // The pay slip row opens MyPaySlipActivity for job 1.
        assertEquals(1, opened(list, MyPaySlipActivity.class).getIntExtra("jobid", 0));

        // After a pause and resume nothing is unread, so the badge hides. A row built anew for
        // position 2 then shows its new marker as GONE.
        controller.pause().resume();
        await(() -> badge.getVisibility() != View.VISIBLE);
        View read = categories.getAdapter().getView(2, null, categories);
        assertEquals(View.GONE, read.findViewById(R.id.iv_new).getVisibility());
    }

    @Test
    public void eachCategoryOpensItsTarget() {
        // Category 1 holds two rows. The first carries job 1 and requirement 11 and opens
        // JobDetailsActivity with showOption false; the default of true makes a missing extra
        // fail.
        MsgListActivity jobs = msgList(1, "职位推荐");
        ListView rows = jobs.findViewById(R.id.lv_msg);
        await(() -> rows.getAdapter().getCount() == 2);
        click(rows, 0);
        Intent job = opened(jobs, JobDetailsActivity.class);
        assertEquals(1, job.getIntExtra("jobid", 0));
        assertEquals(11, job.getIntExtra("requirementid", 0));
        assertFalse(job.getBooleanExtra("showOption", true));
        // 没有职位的消息点了不跳转
        click(rows, 1);
        assertNull(shadowOf(jobs).getNextStartedActivity());

        // In category 4 the first row opens the work note for job 2 and requirement 12, and also
        // passes its own message id 5004.
        MsgListActivity offers = msgList(4, "录用通知");
        click(offers.findViewById(R.id.lv_msg), 0);
        Intent note = opened(offers, MyWorkNoteActivity.class);
        assertEquals(2, note.getIntExtra("jobid", 0));
        assertEquals(12, note.getIntExtra("requirementid", 0));
        assertEquals("5004", note.getStringExtra("UserMsgID"));

        // Rows of types 29 and 30 both go back to MainActivity with greet 5 and finish the list
        // screen.
        for (int type : new int[]{29, 30}) {
            MsgListActivity applications = msgList(type, "");
            click(applications.findViewById(R.id.lv_msg), 0);
            assertEquals(5, opened(applications, MainActivity.class).getIntExtra("greet", 0));
            assertTrue(applications.isFinishing());
        }
    }

    @Test
    public void withoutMessagesTheNoteShowsAndAGuestIsAskedToLogIn() {
        // User 1001's messages are replaced with an empty array before MainActivity loads them.
        backend.server().store().table("messages").getAsJsonObject().getAsJsonObject("users").add("1001", new JsonArray());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        openMessages(main);
        // With no messages, the no-data note shows, the data layout is GONE, and the badge stays
        // hidden.
        View note = main.findViewById(R.id.rl_nodata);
        await(() -> note.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.ll_data).getVisibility());
        assertTrue(badge(main).getVisibility() != View.VISIBLE);

        // Storing muserId "0" and resuming makes the screen toast that the user must log in first.
        SharedPreferencesUtil.setSetting(main, "muserId", "0");
        controller.pause().resume();
        await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }
}
