/*
 * Follows job 3 of user 1001 through its work-note screen, opened from the job list in
 * MainActivity. The test confirms the job, applies to quit, cancels, and quits, checking after
 * each step both the submit button's label and the JobState in the store's "works" table. The
 * states seen are 1 after confirming, 2 while a quit is pending, 1 again after cancelling, and 3
 * after quitting. The main screen is paused while the note screen is used and resumed to check
 * that the job's row follows the new state.
 */
package com.zendetec.personal.activity.myJob;

import static com.zendetec.personal.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zendetec.personal.TestSupport;
import com.zendetec.personal.MainActivity;
import com.zendetec.personal.R;
import com.zendetec.server.BackendRule;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Work notes opened from "My current jobs": the job's notice, confirming the job, applying to quit,
 * cancelling and quitting, with the job's row following.
 */
@RunWith(RobolectricTestRunner.class)
public class MyWorkNoteActivityTest {

    /**
     * Holds the in-memory backend whose "works" table the test reads.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    private int jobState(int jobId) {
        // Works are grouped by user id, and only the demo user's list under "1001" is searched.
        for (var w : backend.server().store().table("works").getAsJsonObject().getAsJsonArray("1001")) {
            JsonObject work = w.getAsJsonObject();
            if (work.get("JobID").getAsInt() == jobId) {
                return work.get("JobState").getAsInt();
            }
        }
        // A job missing from the list fails the test instead of returning a default state.
        throw new AssertionError("no work " + jobId);
    }

    /** Clicks the bottom button and returns the dialog it opens. */
    private static AlertDialog clickSubmit(MyWorkNoteActivity activity) {
        activity.findViewById(R.id.btn_submit).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void awaitButton(MyWorkNoteActivity activity, String text) {
        TextView button = activity.findViewById(R.id.btn_submit);
        // The button's label changes with the job state, so waiting on it waits for the server
        // answer to be applied.
        await(() -> text.equals(button.getText().toString()));
    }

    @Test
    public void confirmsQuitsAndCancelsWithTheJobStateFollowing() throws Exception {
        TestSupport.loginAsDemoUser();
        // The list screen is started with extra greet set to 2.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("greet", 2)).setup();
        MainActivity main = controller.get();
        // Advances the main looper by 500 ms so work that MainActivity posts with a delay runs
        // before the list is queried.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ListView list = main.findViewById(R.id.lv_myjob);
        await(() -> list.getAdapter().getCount() == 3);
        // 第三份工作待确认上岗：从"我的工作"的行打开工作须知
        list.getAdapter().getView(2, null, list).findViewById(R.id.ll_jobDetail).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Pausing the main screen lets the later resume() reload the job list.
        controller.pause();
        MyWorkNoteActivity activity = Robolectric.buildActivity(MyWorkNoteActivity.class, intent).setup().get();
        awaitButton(activity, "确认岗位");
        assertEquals("星巴克咖啡服务员", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("首次上岗请携带身份证和健康证原件到门店报到。",
                ((TextView) activity.findViewById(R.id.tv_post_instructions)).getText().toString());

        // Accepting the first dialog confirms the job, which moves it to state 1 and changes the
        // button to 申请离职.
        clickSubmit(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitButton(activity, "申请离职");
        assertEquals(1, jobState(3));
        // 回到"我的工作"：该工作可请假，按排班状态打开排班详情
        controller.resume();
        // Each getView call builds a fresh row, so the condition reads the reloaded data each time
        // it is checked.
        await(() -> list.getAdapter().getCount() == 3 && list.getAdapter().getView(2, null, list).findViewById(R.id.tv_askLeave).getVisibility() == View.VISIBLE);
        // The row's id3 view opens the schedule details, as the asserted activity class shows.
        list.getAdapter().getView(2, null, list).findViewById(R.id.id3).performClick();
        assertEquals(DetailsScheduleActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        controller.pause();

        // 未填离职原因：服务器拒绝，状态不变
        clickSubmit(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "请填写离职原因".equals(ShadowToast.getTextOfLatestToast()));
        // A quit request with no reason is refused by the server and leaves the state at 1.
        assertEquals(1, jobState(3));

        AlertDialog quit = clickSubmit(activity);
        ((EditText) shadowOf(quit).getView()).setText("开学了");
        quit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A reason given through the dialog's EditText makes the request go through, giving state
        // 2.
        awaitButton(activity, "离职申请中");
        assertEquals(2, jobState(3));

        // With a quit pending, the dialog's negative button withdraws the request, taking the
        // state back to 1.
        clickSubmit(activity).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        awaitButton(activity, "申请离职");
        assertEquals(1, jobState(3));

        AlertDialog again = clickSubmit(activity);
        ((EditText) shadowOf(again).getView()).setText("开学了");
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitButton(activity, "离职申请中");
        // With a quit pending, the positive button completes the quit, giving state 3, and hides
        // the submit layout.
        clickSubmit(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> activity.findViewById(R.id.layout_submit).getVisibility() == View.GONE);
        assertEquals(3, jobState(3));
        // 已离职的工作不再列出
        controller.resume();
        // The job list no longer shows the job that was quit, dropping from 3 rows to 2.
        await(() -> list.getAdapter().getCount() == 2);
    }
}
