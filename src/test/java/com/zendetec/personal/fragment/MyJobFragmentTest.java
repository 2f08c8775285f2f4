/*
 * Robolectric tests for MainActivity's My-job tab, run against BackendRule's backend: the list of
 * current jobs and what each row's buttons start, the applications page chosen by greet 5, and QR
 * check-in started from the Me tab's menu. startMain logs in, starts the activity with a greet
 * extra and runs the main looper for 500 ms; row builds a list row through the adapter; opens
 * clicks a view and asserts the class of the screen it started. The check-in test reads the
 * backend's attendance store directly through todayOfJob1, and scan feeds the scanner's result
 * back through the shadow activity.
 */
package com.zendetec.personal.fragment;

import static com.zendetec.personal.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.client.android.Intents;
import com.zendetec.personal.TestSupport;
import com.zendetec.personal.MainActivity;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.findJob.JobDetailsActivity;
import com.zendetec.personal.activity.myJob.AskForLeaveActivity;
import com.zendetec.personal.activity.myJob.AttendanceListActivity;
import com.zendetec.personal.activity.myJob.AttendanceTest;
import com.zendetec.personal.activity.myJob.CashCountActivity;
import com.zendetec.personal.activity.myJob.ClassReportActivity;
import com.zendetec.personal.activity.myJob.ConfirmScheduleActivity;
import com.zendetec.personal.activity.myJob.MyPaySlipActivity;
import com.zendetec.personal.activity.myJob.MyWorkNoteActivity;
import com.zendetec.personal.zxing.ScanActivity;
import com.zendetec.server.BackendRule;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The "My job" tab: my current jobs with their actions, my applications, and QR check-in from the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class MyJobFragmentTest {

    /**
     * A new rule instance for each test, since JUnit builds a fresh test object per test method.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /** MainActivity as its callers start it with greet, after its delayed tab selection. */
    static MainActivity startMain(int greet) throws Exception {
        // Login comes before the activity starts, so the tab is built for a logged-in user.
        TestSupport.loginAsDemoUser();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("greet", greet);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Runs the delayed tab selection and other tasks due within 500 ms on the paused main
        // looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return main;
    }

    /** The row of the list as its adapter makes it. */
    static View row(ListView list, int position) {
        // A null convertView makes the adapter build a new row on each call; the row is not part
        // of the list's view tree, but clicking its views still runs the listeners the adapter
        // set.
        return list.getAdapter().getView(position, null, list);
    }

    /** Clicks the view and returns the screen it opened. */
    static Intent opens(MainActivity main, View view, Class<?> screen) {
        view.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // A click that started nothing gives a null intent, and this line then throws, failing the
        // test.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void listsMyCurrentJobsWithTheirActions() throws Exception {
        List<String> urls = TestSupport.requestedUrls();
        MainActivity main = startMain(2);
        ListView list = main.findViewById(R.id.lv_myjob);
        // The adapter count is polled because the rows arrive from the backend after startup.
        await(() -> list.getAdapter().getCount() == 3);
        assertTrue(urls.contains("https://api.shop-demo.example/User/MyWorkList"));

        View first = row(list, 0);
        assertEquals("家乐福收银员", ((TextView) first.findViewById(R.id.tv_jobname)).getText().toString());
        assertEquals("累计4天", ((TextView) first.findViewById(R.id.tv_count)).getText().toString());
        Intent note = opens(main, first.findViewById(R.id.ll_jobDetail), MyWorkNoteActivity.class);
        // In this row the job id is 1 and "requirementid" carries 11; the same 11 goes out as
        // "eid" to the attendance list below.
        assertEquals(11, note.getIntExtra("requirementid", 0));
        assertEquals(1, opens(main, first.findViewById(R.id.tv_conform), MyPaySlipActivity.class).getIntExtra("jobid", 0));
        opens(main, first.findViewById(R.id.tv_askLeave), AskForLeaveActivity.class);
        assertEquals(1, opens(main, first.findViewById(R.id.id1), ClassReportActivity.class).getIntExtra("ScheduleState", 0));
        assertEquals(11, opens(main, first.findViewById(R.id.tv_fabulous), AttendanceListActivity.class).getIntExtra("eid", 0));
        assertEquals(1, opens(main, first.findViewById(R.id.tv_cash_count), CashCountActivity.class).getIntExtra("StocktakeId", 0));

        View second = row(list, 1);
        // The second row's job has no cash-count button.
        assertEquals(View.GONE, second.findViewById(R.id.tv_cash_count).getVisibility());
        // In this row tv_st opens the pay slip, where the first row used tv_conform.
        opens(main, second.findViewById(R.id.tv_st), MyPaySlipActivity.class);
        assertEquals("盒马鲜生理货员", opens(main, second.findViewById(R.id.id2), ConfirmScheduleActivity.class).getStringExtra("jobname"));

        // 待确认上岗的工作没有请假和排班
        View third = row(list, 2);
        assertEquals(View.GONE, third.findViewById(R.id.tv_askLeave).getVisibility());
        assertEquals(View.GONE, third.findViewById(R.id.center).getVisibility());
        // 没有盘点权限（StocktakePermission ""）的工作不提供收银盘点
        assertNotEquals(View.VISIBLE, third.findViewById(R.id.tv_cash_count).getVisibility());
    }

    @Test
    public void greetFiveOpensMyApplications() throws Exception {
        MainActivity main = startMain(5);
        ViewPager pager = main.findViewById(R.id.viewpager);
        // Page index 1, the second page, is where greet 5 puts the pager.
        assertEquals(1, pager.getCurrentItem());
        ListView list = main.findViewById(R.id.lv_apply);
        // The adapter may still be null at first, so it is checked before getCount to keep the
        // condition from throwing.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        View newest = row(list, 0);
        assertEquals("联通营业厅客服", ((TextView) newest.findViewById(R.id.tv_jobname)).getText().toString());
        list.performItemClick(newest, 0, 0);
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(JobDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(5, details.getIntExtra("jobid", 0));
        // The extra defaults to true here, so false proves the screen was opened with showOption
        // set to false.
        assertFalse(details.getBooleanExtra("showOption", true));
    }

    private JsonObject todayOfJob1() {
        // Attendance records sit under records and then under the user's id key "1001".
        for (JsonElement r : backend.server().store().table("attendance").getAsJsonObject()
                .getAsJsonObject("records").getAsJsonArray("1001")) {
            JsonObject record = r.getAsJsonObject();
            // Records without WorkDay are skipped; LocalDate.now().toString() gives the ISO form
            // yyyy-MM-dd to match against.
            if (record.get("JobId").getAsInt() == 1 && record.has("WorkDay")
                    && LocalDate.now().toString().equals(record.get("WorkDay").getAsString())) {
                return record;
            }
        }
        // No record for job 1 today gives null.
        return null;
    }

    /** Scans from the Me tab's menu and hands the result back as the capture activity does. */
    private static void scan(MainActivity main, int resultCode, String contents) {
        main.findViewById(R.id.tv_right).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.ll_scan).performClick();
        // The scanner must be started for a result, so it is taken from the for-result queue, not
        // the plain one.
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ScanActivity.class.getName(), scan.intent.getComponent().getClassName());
        // Passing back the same intent lets the shadow find the request code it was started with;
        // the result intent carries the scanned text, null for a cancel.
        shadowOf(main).receiveResult(scan.intent, resultCode, new Intent().putExtra(Intents.Scan.RESULT, contents));
    }

    @Test
    public void qrCheckInShowsInTheAttendanceList() throws Exception {
        // Camera permission is granted before the activity starts, so any permission check on the
        // scan path finds it granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = startMain(4);

        // 取消扫码不提交；扫到别的二维码被拒绝
        String before = String.valueOf(todayOfJob1());
        // A cancelled scan comes first; it must send nothing to the backend.
        scan(main, Activity.RESULT_CANCELED, null);
        scan(main, Activity.RESULT_OK, "http://example.com/not-attendance");
        await(() -> "无效的考勤二维码".equals(ShadowToast.getTextOfLatestToast()));
        // String.valueOf turns a missing record into "null", so before and after compare even when
        // today has no record yet.
        assertEquals(before, String.valueOf(todayOfJob1()));

        // A code of the attendance form is accepted, and the success toast is awaited.
        scan(main, Activity.RESULT_OK, "ZDKQ-0001");
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("打卡成功"));
        // Punches is an array of arrays; the first element of the first entry is the stored time
        // of today's first punch.
        String punch = todayOfJob1().getAsJsonArray("Punches").get(0).getAsJsonArray().get(0).getAsString();
        // The time stored by the backend must be the first time the attendance list shows for
        // today.
        assertEquals(punch, AttendanceTest.times(AttendanceTest.openList(), LocalDate.now().toString())[0]);
    }
}
