/*
 * Tests the attendance list and the correction screen for job 1 of the demo user, against the
 * backend's "attendance" records. openList waits until the header shows the current calendar month
 * and rows exist. times then forces a layout and reads the first time span of a given day.
 * todaysCorrection presses the list's correction button and returns the intent for today, and pick
 * sets a slot through its TimePickerDialog. A correction is sent with times, a reason and,
 * optionally, a photo. The backend stores it as BuKa on that day's record, and reopening the list
 * shows the day as pending.
 */
package com.zendetec.personal.activity.myJob;

import static com.zendetec.personal.TestSupport.await;
import static com.zendetec.personal.TestSupport.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zendetec.personal.TestSupport;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.bankCard.SelectPictureActivity;
import com.zendetec.server.BackendRule;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Base64;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Attendance: the list of the current cycle, then a correction with a photo that the list shows, and one without. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /** The list of job 1 as its row in "My current jobs" opens it, once loaded. */
    public static AttendanceListActivity openList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttendanceListActivity.class)
                .putExtra("eid", 11).putExtra("id", 1);
        AttendanceListActivity list = Robolectric.buildActivity(AttendanceListActivity.class, intent).setup().get();
        // The header shows the cycle as the first and last day of the current month in yyyy.MM.dd
        // form, joined by a hyphen. The test waits for both that header and at least one row
        // before returning.
        DateTimeFormatter cycle = DateTimeFormatter.ofPattern("yyyy.MM.dd");
        String month = YearMonth.now().atDay(1).format(cycle) + "-" + YearMonth.now().atEndOfMonth().format(cycle);
        TextView selectDay = list.findViewById(R.id.select_day);
        await(() -> month.equals(selectDay.getText().toString())
                && ((RecyclerView) list.findViewById(R.id.rv_list)).getAdapter().getItemCount() > 0);
        return list;
    }

    /** The start and end texts of the first time span of that day's row, or null. */
    public static String[] times(Activity list, String day) {
        RecyclerView rv = list.findViewById(R.id.rv_list);
        // A RecyclerView creates row views only when laid out, so it is measured and laid out in a
        // 480 by 4000 pixel box to bind many rows as children.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 4000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (day.equals(((TextView) row.findViewById(R.id.date)).getText().toString())) {
                // Goes down from attendance_time to its first child, then to that child's first
                // child; the first two TextViews there hold the start and end of the first span.
                ViewGroup span = (ViewGroup) ((ViewGroup) ((ViewGroup) row.findViewById(R.id.attendance_time)).getChildAt(0)).getChildAt(0);
                return new String[]{((TextView) span.getChildAt(0)).getText().toString(),
                        ((TextView) span.getChildAt(1)).getText().toString()};
            }
        }
        // Null when no bound row shows that date text.
        return null;
    }

    /** A click on a ButterKnife view, then the main looper runs so the next click counts. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs what the click posted, so a second click on the same view is handled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The correction screen that the list's button opens: today's. */
    private static Intent todaysCorrection(Activity list) {
        // The correction button on the list opens today's correction, with WorkDay in the form
        // LocalDate.toString gives.
        list.findViewById(R.id.all_day_buka).performClick();
        Intent bukaIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(LocalDate.now().toString(), bukaIntent.getStringExtra("WorkDay"));
        return bukaIntent;
    }

    /** A time picked for a slot of the correction screen. */
    private static void pick(Activity buka, int slot, int hour, int minute) {
        click(buka, slot);
        // Clicking a slot shows a TimePickerDialog; updateTime and then the positive button apply
        // the time as a user would.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The correction the backend keeps for job 1 on that day, or null. */
    private JsonObject storedCorrection(String day) {
        // If several records match, the last one's BuKa is kept; the result is null when none
        // matches or the record has no BuKa.
        JsonObject buKa = null;
        for (JsonElement r : backend.server().store().table("attendance").getAsJsonObject()
                .getAsJsonObject("records").getAsJsonArray("1001")) {
            JsonObject record = r.getAsJsonObject();
            if (record.get("JobId").getAsInt() == 1 && day.equals(record.get("WorkDay").getAsString())) {
                buKa = record.getAsJsonObject("BuKa");
            }
        }
        return buKa;
    }

    @Test
    public void listsTheCycleAndSendsACorrectionWithAPhoto() throws Exception {
        TestSupport.loginAsDemoUser();
        AttendanceListActivity list = openList();
        // 种子数据：本月1日漏打上班卡
        String first = YearMonth.now().atDay(1).toString();
        // The seeded record for the first of the month has no start punch, so its start shows "缺卡"
        // and its end "18:01".
        assertArrayEquals(new String[]{"缺卡", "18:01"}, times(list, first));

        Intent bukaIntent = todaysCorrection(list);
        AttendanceBukaActivity buka = Robolectric.buildActivity(AttendanceBukaActivity.class, bukaIntent).setup().get();
        TextView tvPic = buka.findViewById(R.id.tv_pic);
        // The photo label shows its upload prompt once the screen has loaded today's state, and
        // the test waits for that before picking times.
        await(() -> "上传考勤照片".equals(tvPic.getText().toString()));

        pick(buka, R.id.layout_buka_start1, 9, 30);
        // The picked time shows as "9:30", with the hour not padded to two digits.
        assertEquals("9:30", ((TextView) buka.findViewById(R.id.tv_buka_start1)).getText().toString());

        click(buka, R.id.layout_pic);
        // Tapping the photo area starts SelectPictureActivity. Its result is faked with
        // receiveResult, carrying the path of a temp file that holds a few bytes, and the label
        // then reads "已选择".
        Intent pick = shadowOf(buka).getNextStartedActivity();
        assertEquals(SelectPictureActivity.class.getName(), pick.getComponent().getClassName());
        File photo = File.createTempFile("att", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        shadowOf(buka).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("filePath", photo.getPath()));
        assertEquals("已选择", tvPic.getText().toString());
        ((EditText) buka.findViewById(R.id.tv_reason)).setText("手机没电忘记打卡");
        click(buka, R.id.tv_submit);
        // Submitting is asynchronous; on success the screen finishes and shows its success toast.
        await(buka::isFinishing);
        assertEquals("补卡成功", ShadowToast.getTextOfLatestToast());

        String today = LocalDate.now().toString();
        JsonObject buKa = storedCorrection(today);
        // Slots is an array of [start, end] pairs, and the first start is "9:30". The photo
        // travels as Base64, and decoding it must give the file's bytes exactly.
        assertEquals("9:30", buKa.getAsJsonArray("Slots").get(0).getAsJsonArray().get(0).getAsString());
        assertEquals("手机没电忘记打卡", buKa.get("Reason").getAsString());
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Base64.getDecoder().decode(buKa.get("Photo").getAsString()));

        // 再打开列表：补的卡审核中
        assertEquals("审核中", times(openList(), today)[0]);

        // 审核中的那天不能再选照片
        AttendanceBukaActivity again = Robolectric.buildActivity(AttendanceBukaActivity.class, bukaIntent).setup().get();
        TextView againPic = again.findViewById(R.id.tv_pic);
        await(() -> "审核中".equals(againPic.getText().toString()));
        click(again, R.id.layout_pic);
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void aCorrectionWithUnpaddedTimesAndNoPhotoIsKept() throws Exception {
        TestSupport.loginAsDemoUser();
        Intent bukaIntent = todaysCorrection(openList());
        AttendanceBukaActivity buka = Robolectric.buildActivity(AttendanceBukaActivity.class, bukaIntent).setup().get();
        await(() -> "上传考勤照片".equals(text(buka, R.id.tv_pic)));
        // 选 9:05，分钟补足两位
        pick(buka, R.id.layout_buka_start1, 9, 5);
        pick(buka, R.id.layout_buka_end1, 9, 40);
        ((EditText) buka.findViewById(R.id.tv_reason)).setText("忘记打卡");
        click(buka, R.id.tv_submit);
        await(buka::isFinishing);

        JsonArray slot = storedCorrection(LocalDate.now().toString()).getAsJsonArray("Slots").get(0).getAsJsonArray();
        // The stored start keeps its two-digit minute "9:05", and the end is "9:40".
        assertEquals("9:05", slot.get(0).getAsString());
        assertEquals("9:40", slot.get(1).getAsString());
        // Both times of today's first span now show as pending.
        assertArrayEquals(new String[]{"审核中", "审核中"}, times(openList(), LocalDate.now().toString()));
    }
}
