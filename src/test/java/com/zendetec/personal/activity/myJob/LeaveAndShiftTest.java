/*
 * Drives the leave screens (AskForLeaveActivity, ApplyForLeaveActivity) and the shift screens
 * (ClassReportActivity, ConfirmScheduleActivity, DetailsScheduleActivity) under Robolectric
 * against the BackendRule server, checking both what the screens show and the rows of the store's
 * "leave" table. The helpers pick a schedule entry of job 1 from the store, turn its wdid into a
 * date through jobs.<JobID>.days, and turn that date into a position in the month grid so a test
 * can click or inspect that day's cell. Each screen keeps its month data in a static map, and
 * tests wait for that map to fill before they touch the calendar. The store rows are read before
 * an action and asserted after it, so the server changes those same objects in place.
 */
package com.zendetec.personal.activity.myJob;

import static com.zendetec.personal.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zendetec.personal.TestSupport;
import com.zendetec.personal.R;
import com.zendetec.personal.adapter.ReportBanciAdapter;
import com.zendetec.server.BackendRule;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 请假（请假、申请、取消）和报班（报班、换班次、确认、详情），从 JobFragment 传的参数起，对着后台替身 */
@RunWith(RobolectricTestRunner.class)
public class LeaveAndShiftTest {

    /**
     * Gives each test the backend server; its store's tables are the JsonObjects the tests read
     * and then check after each screen action.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void login() throws Exception {
        // Every screen here is opened as the demo user, so the login happens before each test.
        TestSupport.loginAsDemoUser();
    }

    private JsonObject leaveTable() {
        // The table holds "jobs", keyed by JobID as a string, each with a "days" array, and a
        // "schedule" array of per-day entries.
        return backend.server().store().table("leave").getAsJsonObject();
    }

    private String workDate(JsonObject entry) {
        // An entry names its day only by wdid, so the date is found by scanning that job's days.
        // JsonElement.equals compares values, so a wdid of 5 in both places matches.
        for (JsonElement day : leaveTable().getAsJsonObject("jobs").getAsJsonObject(entry.get("JobID").getAsString()).getAsJsonArray("days")) {
            if (day.getAsJsonObject().get("wdid").equals(entry.get("wdid"))) {
                return day.getAsJsonObject().get("workDate").getAsString();
            }
        }
        // An entry whose wdid is not among its job's days fails the test here rather than
        // returning a wrong date.
        throw new AssertionError("no day " + entry);
    }

    private static boolean shownNotToday(String day) {
        // True only for a date in the current month that is not today. For example, if today is
        // 2026-03-10, then "2026-03-12" passes, while "2026-03-10" and "2026-04-01" do not.
        return YearMonth.now().equals(YearMonth.from(LocalDate.parse(day))) && !day.equals(LocalDate.now().toString());
    }

    /** The demo user's day of job 1, in the month the calendar opens on, that matches. */
    private JsonObject entry(Predicate<JsonObject> match) {
        // Returns the first match in store order, so repeated calls with the same predicate give
        // the same day.
        for (JsonElement e : leaveTable().getAsJsonArray("schedule")) {
            JsonObject entry = e.getAsJsonObject();
            if (entry.get("JobID").getAsInt() == 1 && match.test(entry) && shownNotToday(workDate(entry))) {
                return entry;
            }
        }
        throw new AssertionError("no such day this month");
    }

    private static Predicate<JsonObject> is(String field, int value) {
        // Builds a field-equals predicate that can be chained with and(), as in is("state",
        // 1).and(is("leave", -1)).
        return e -> e.get(field).getAsInt() == value;
    }

    private static GridView grid(Activity activity) {
        // Relies on the calendar layout: the month view is the first child of
        // calendar_linearLayout_month, and the day grid is its second child.
        ViewGroup content = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.calendar_linearLayout_month)).getChildAt(0);
        return (GridView) content.getChildAt(1);
    }

    private static int position(String day) {
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        // The grid starts on the Sunday on or before the 1st. getValue() runs from 1 (Monday) to 7
        // (Sunday), and % 7 turns Sunday into 0. For example, if the 1st is a Wednesday (3), the
        // grid starts 3 days earlier, so the 1st sits at position 3 and the 10th at position 12.
        return (int) ChronoUnit.DAYS.between(first.minusDays(first.getDayOfWeek().getValue() % 7), LocalDate.parse(day));
    }

    private static void clickDay(Activity activity, String day) {
        // With a null view and an id of 0, this calls the grid's item click listener with just the
        // position.
        grid(activity).performItemClick(null, position(day), 0);
    }

    private static View cell(Activity activity, String day) {
        // Assumes every cell up to that position is a laid-out child of the grid, so the child
        // index equals the day's position.
        return grid(activity).getChildAt(position(day));
    }

    private static void choose(int index) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Fails here if the action did not open a wheel popup, instead of failing later on an
        // unrelated view.
        assertTrue(popup.isShowing());
        ((com.zendetec.personal.custom.wheel.wheelView.WheelView) popup.getContentView().findViewById(R.id.chooseWheele)).setCurrentItem(index);
        // The index follows the wheel's order. In this data, index 1 gives shift 12 and index 0
        // gives shift 11, as the shift tests show.
        popup.getContentView().findViewById(R.id.ok).performClick();
    }

    private static Intent askForLeave() {
        // Opens the screen for job 1 with requirementid 11.
        return new Intent(RuntimeEnvironment.getApplication(), AskForLeaveActivity.class)
                .putExtra("jobid", 1).putExtra("requirementid", 11);
    }

    @Test
    public void askForLeaveShowsTheMonthAndTheLeaveList() {
        JsonObject approved = entry(is("leave", 1));
        JsonObject rejected = entry(is("leave", 2));
        AskForLeaveActivity activity = Robolectric.buildActivity(AskForLeaveActivity.class, askForLeave()).setup().get();
        // Waits until the month data has loaded, since cells and the leave list are built from it.
        await(() -> !AskForLeaveActivity.selectCalendarMonthDataHashMap.isEmpty());

        // The month title has no zero padding, for example "2026年3月".
        assertEquals(YearMonth.now().getYear() + "年" + YearMonth.now().getMonthValue() + "月", ((TextView) activity.findViewById(R.id.id2)).getText());
        // Leave state 1 shows the agree mark on the day's cell, and state 2 shows the disagree
        // mark.
        assertEquals(View.VISIBLE, cell(activity, workDate(approved)).findViewById(R.id.agree).getVisibility());
        assertEquals(View.VISIBLE, cell(activity, workDate(rejected)).findViewById(R.id.disagree).getVisibility());
        String list = ((TextView) activity.findViewById(R.id.tv_fates)).getText().toString();
        assertTrue(list, list.contains(workDate(approved) + "  已批准") && list.contains(workDate(rejected) + "  已拒绝"));

        // Clicking a rejected day shows a toast with the date and the refusal reason instead of
        // opening anything.
        clickDay(activity, workDate(rejected));
        assertEquals(workDate(rejected) + "请假未通过：当天门店人手不足", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void applyForLeaveOnPickedDays() {
        // A scheduled day (state 1) with no leave (-1) is one the apply screen lets you pick.
        JsonObject workDay = entry(is("state", 1).and(is("leave", -1)));
        ActivityController<AskForLeaveActivity> ask = Robolectric.buildActivity(AskForLeaveActivity.class, askForLeave()).setup();
        await(() -> !AskForLeaveActivity.selectCalendarMonthDataHashMap.isEmpty());
        ask.get().findViewById(R.id.btn_applyLeave).performClick();
        Intent next = shadowOf(ask.get()).getNextStartedActivity();
        assertEquals(ApplyForLeaveActivity.class.getName(), next.getComponent().getClassName());
        // Pausing the ask screen lets the later resume() reload its month after the apply screen
        // has submitted.
        ask.pause();

        ApplyForLeaveActivity apply = Robolectric.buildActivity(ApplyForLeaveActivity.class, next).setup().get();
        await(() -> !ApplyForLeaveActivity.selectCalendarMonthDataHashMap.isEmpty());
        apply.findViewById(R.id.btn_commend).performClick();
        // Submitting with no day picked is refused with a toast.
        assertEquals("请选择请假日期", ShadowToast.getTextOfLatestToast());
        // A day with pending leave (0) can't be picked again.
        clickDay(apply, workDate(entry(is("leave", 0))));
        assertEquals("该日已请假", ShadowToast.getTextOfLatestToast());

        clickDay(apply, workDate(workDay));
        // Picking the day marks it as selected with status 3 in the apply screen's map.
        assertEquals(3, ApplyForLeaveActivity.selectCalendarMonthDataHashMap.get(workDate(workDay)).getStatus());
        apply.findViewById(R.id.btn_commend).performClick();
        await(apply::isFinishing);
        assertEquals("请假申请已提交", ShadowToast.getTextOfLatestToast());
        // The workDay entry read before submitting now holds leave 0, which means pending.
        assertEquals(0, workDay.get("leave").getAsInt());

        ask.resume();
        // Waits until the resumed screen has reloaded and sees the new leave on that day.
        await(() -> AskForLeaveActivity.selectCalendarMonthDataHashMap.get(workDate(workDay)).isLeave());
        assertTrue(((TextView) ask.get().findViewById(R.id.tv_fates)).getText().toString().contains(workDate(workDay) + "  待审批"));
    }

    @Test
    public void cancelLeave() {
        JsonObject pending = entry(is("leave", 0));
        AskForLeaveActivity activity = Robolectric.buildActivity(AskForLeaveActivity.class, askForLeave()).setup().get();
        await(() -> !AskForLeaveActivity.selectCalendarMonthDataHashMap.isEmpty());

        // Clicking a pending-leave day opens a confirmation dialog, and btn_pos cancels the leave.
        clickDay(activity, workDate(pending));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_pos).performClick();
        // After cancelling, the day's leave goes back to -1, both in the screen's map and in the
        // store.
        await(() -> AskForLeaveActivity.selectCalendarMonthDataHashMap.get(workDate(pending)).getLeaveList() == -1);
        assertEquals(-1, pending.get("leave").getAsInt());
        assertFalse(((TextView) activity.findViewById(R.id.tv_fates)).getText().toString().contains(workDate(pending)));
    }

    @Test
    public void reportedShiftsShowInConfirmAndDetails() {
        // Looks for a day of job 1, in the current month and not today, that has no schedule entry
        // yet, because only such a day can be reported. The open == null guard keeps the first one
        // found.
        JsonObject open = null;
        for (JsonElement d : leaveTable().getAsJsonObject("jobs").getAsJsonObject("1").getAsJsonArray("days")) {
            String day = d.getAsJsonObject().get("workDate").getAsString();
            boolean taken = false;
            for (JsonElement e : leaveTable().getAsJsonArray("schedule")) {
                taken |= e.getAsJsonObject().get("JobID").getAsInt() == 1 && e.getAsJsonObject().get("wdid").equals(d.getAsJsonObject().get("wdid"));
            }
            if (open == null && shownNotToday(day) && !taken) {
                open = d.getAsJsonObject();
            }
        }
        String day = open.get("workDate").getAsString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassReportActivity.class)
                .putExtra("jobid", 1).putExtra("ScheduleState", 1);
        ClassReportActivity report = Robolectric.buildActivity(ClassReportActivity.class, intent).setup().get();
        await(() -> !ClassReportActivity.selectCalendarMonthDataHashMap.isEmpty());
        report.findViewById(R.id.btn_commend).performClick();
        assertEquals("请选择报班日期", ShadowToast.getTextOfLatestToast());
        // A day that already has a schedule entry is refused for reporting.
        clickDay(report, workDate(entry(is("state", 1))));
        assertEquals("该日期不能报班", ShadowToast.getTextOfLatestToast());

        clickDay(report, day);
        // Picks the second shift in the wheel for the clicked open day.
        choose(1);
        report.findViewById(R.id.btn_commend).performClick();
        // isApply clears once the submission has been handled.
        await(() -> !ClassReportActivity.selectCalendarMonthDataHashMap.get(day).isApply());
        // Reporting creates a schedule entry for the day's wdid with state 0 (reported, not yet
        // confirmed) and shiftid 12.
        JsonObject reported = entry(is("wdid", open.get("wdid").getAsInt()));
        assertEquals(0, reported.get("state").getAsInt());
        assertEquals(12, reported.get("shiftid").getAsInt());

        Intent confirmIntent = new Intent(RuntimeEnvironment.getApplication(), ConfirmScheduleActivity.class)
                .putExtra("jobid", 1).putExtra("jobname", "超市促销导购");
        ConfirmScheduleActivity confirm = Robolectric.buildActivity(ConfirmScheduleActivity.class, confirmIntent).setup().get();
        // Waits until the reported day shows up in the confirm screen's pending map.
        await(() -> ConfirmScheduleActivity.selectCalendarMonthDataHashMap.containsKey(day));
        confirm.findViewById(R.id.btn_commend).performClick();
        // Confirming empties the pending map and moves the day into
        // selectCalendarMonthDataHashMap1, while the store entry changes to state 1.
        await(() -> ConfirmScheduleActivity.selectCalendarMonthDataHashMap.isEmpty());
        assertTrue(ConfirmScheduleActivity.selectCalendarMonthDataHashMap1.containsKey(day));
        assertEquals(1, reported.get("state").getAsInt());
        // A second confirm with nothing pending only shows a toast.
        confirm.findViewById(R.id.btn_commend).performClick();
        assertEquals("没有待确认的排班", ShadowToast.getTextOfLatestToast());

        // Copies the confirm intent's extras (jobid, jobname) but targets the details screen.
        Intent detailsIntent = new Intent(confirmIntent).setClass(RuntimeEnvironment.getApplication(), DetailsScheduleActivity.class);
        DetailsScheduleActivity details = Robolectric.buildActivity(DetailsScheduleActivity.class, detailsIntent).setup().get();
        // The confirmed day's cell shows the sure_date mark once the details have loaded.
        await(() -> cell(details, day).findViewById(R.id.sure_date).getVisibility() == View.VISIBLE);
        assertEquals("超市促销导购", ((TextView) details.findViewById(R.id.title_caption)).getText());
    }

    @Test
    public void changeReportedShiftAndSeeTheDaySchedule() {
        JsonObject confirmed = entry(is("state", 1).and(is("leave", -1)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassReportActivity.class)
                .putExtra("jobid", 1).putExtra("ScheduleState", 1);
        ClassReportActivity report = Robolectric.buildActivity(ClassReportActivity.class, intent).setup().get();
        await(() -> !ClassReportActivity.selectCalendarMonthDataHashMap.isEmpty());

        // Clicks the cell view itself rather than the grid item, which opens the day's schedule
        // dialog for a scheduled day.
        cell(report, workDate(confirmed)).performClick();
        // Waits for the dialog's content, since the shift name arrives only after the day's
        // schedule has loaded.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.banci_name) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(workDate(confirmed) + "(已排班)", ((TextView) dialog.findViewById(R.id.title)).getText());
        assertEquals("班次:早班 09:00-15:00", ((TextView) dialog.findViewById(R.id.banci_name)).getText());
        dialog.findViewById(R.id.back).performClick();

        RecyclerView rows = report.findViewById(R.id.banci_recycleview);
        await(() -> rows.getChildCount() > 0);
        // The adapter item's id is the schedule entry's jsid, which links the first row to its
        // store entry.
        int jsid = ((ReportBanciAdapter) rows.getAdapter()).getItem(0).getId();
        JsonObject changed = null;
        for (JsonElement e : leaveTable().getAsJsonArray("schedule")) {
            // Keeps the last entry whose jsid matches, or the previous value if none matches.
            changed = e.getAsJsonObject().get("jsid").getAsInt() == jsid ? e.getAsJsonObject() : changed;
        }
        JsonObject row = changed;
        assertEquals(12, row.get("shiftid").getAsInt());
        // The row's arrow opens the shift wheel, and index 0 changes the entry from shift 12 to
        // shift 11.
        rows.getChildAt(0).findViewById(R.id.iv_arrow).performClick();
        choose(0);
        await(() -> "班次已修改".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(11, row.get("shiftid").getAsInt());
    }
}
