/*
 * Covers MyResumeActivity and the screens it opens, all under Robolectric against the BackendRule
 * store as the demo user. These screens are the video upload, the list and editor for other work
 * experience, and the self-assessment editor. Clicks go through MyInfoActivityTest.click, which
 * idles the main looper first. Editor screens are built from the intent the resume or list screen
 * started. Each test waits for the editor to finish or for a toast, then checks the profile table
 * and reopens the resume to see the saved value. Lists are laid out by hand before rows are read,
 * because Robolectric does not lay them out itself.
 */
package com.zendetec.personal.activity.personalProfile;

import static com.zendetec.personal.TestSupport.await;
import static com.zendetec.personal.TestSupport.loginAsDemoUser;
import static com.zendetec.personal.TestSupport.text;
import static com.zendetec.personal.activity.personalProfile.MyInfoActivityTest.click;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zendetec.personal.R;
import com.zendetec.server.BackendRule;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;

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

/** The online resume: its video, other work experience and self-assessment, as the demo user. */
@RunWith(RobolectricTestRunner.class)
public class MyResumeActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void login() throws Exception {
        loginAsDemoUser();
    }

    /** The demo user's profile as the backend replacement keeps it. */
    private JsonObject profile() {
        // Reads the live store, so polling it sees request results as they land; a missing "users"
        // or "1001" entry yields null.
        return backend.server().store().table("profile").getAsJsonObject().getAsJsonObject("users").getAsJsonObject("1001");
    }

    private static MyResumeActivity open() {
        MyResumeActivity activity = Robolectric.buildActivity(MyResumeActivity.class).setup().get();
        // The name row is filled only after the profile reply, so waiting for it keeps later
        // asserts from racing the request.
        await(() -> text(activity, R.id.name).equals("张晓明"));
        return activity;
    }

    /**
     * Measuring and laying out at 480 by 1600 makes the RecyclerView bind its rows. Callers run
     * this again after the data changes, so that view holders for the new rows exist.
     */
    private static RecyclerView rows(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        return list;
    }

    /** Picks a date in the date dialog that just opened. */
    private static void date(int year, int month, int day) {
        // The dialog is taken as the latest dialog, so the click that opens it must have just run.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // month is one-based for callers and converted to DatePickerDialog's zero-based month: a
        // month argument of 1 becomes 0.
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the screen open its next dialog, so a second date() call finds the end-date
        // picker and not the closed start-date one.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the file as the system's picker would hand it back and waits for the upload's answer. */
    private static void pickVideo(MyResumeActivity activity, File video) {
        // The storage permission is granted before the click so that the click leads to the picker
        // intent checked below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(activity, R.id.layout_video);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("video/*", pick.getType());
        // The picked video comes back as a file Uri in the intent data, the way a content picker
        // returns its choice.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
    }

    private static File video(int size) throws Exception {
        // The content is all 7s; only its size matters, because the upload is compared byte for
        // byte.
        byte[] bytes = new byte[size];
        Arrays.fill(bytes, (byte) 7);
        // The file name includes the size, so videos of different sizes do not overwrite each
        // other in the cache directory.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip" + size + ".mp4");
        Files.write(file.toPath(), bytes);
        return file;
    }

    @Test
    public void resumeShowsTheProfileAndAPickedVideoIsUploaded() throws Exception {
        MyResumeActivity activity = open();
        // Gender, birth year and height are joined with " | " into one line.
        assertEquals("男 | 2003年生 | 172cm", text(activity, R.id.info));
        assertEquals("上海海事大学 | 物流管理 | 本科", text(activity, R.id.university));
        assertEquals("普通话、英语", text(activity, R.id.language));
        // Before any upload, the video row shows its upload prompt and the address block stays
        // hidden.
        assertEquals("[上传视频", text(activity, R.id.tv_video));
        assertEquals(View.GONE, activity.findViewById(R.id.layout_address).getVisibility());
        // 平台上的工作：在职的两份
        View work = rows(activity, R.id.recycleview).findViewHolderForAdapterPosition(1).itemView;
        assertEquals("盒马鲜生理货员", ((TextView) work.findViewById(R.id.job_name)).getText().toString());
        assertEquals(2, rows(activity, R.id.recycleview).getAdapter().getItemCount());
        click(activity, R.id.change_info);
        // The change-info button opens MyInfoActivity, checked by class name only.
        assertEquals(MyInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        File video = video(4096);
        pickVideo(activity, video);
        // The prompt changes to the preview text only after the upload reply, so this wait also
        // covers the profile write.
        await(() -> text(activity, R.id.tv_video).equals("[视频预览"));
        String url = profile().get("VideoUrl").getAsString();
        // The key into the files table is the URL from "/Upload/" on, and the value is the Base64
        // of the uploaded bytes.
        String stored = backend.server().store().table("files").getAsJsonObject().get(url.substring(url.indexOf("/Upload/"))).getAsString();
        assertArrayEquals(Files.readAllBytes(video.toPath()), Base64.getDecoder().decode(stored));
        // After an upload, icon_video2 is shown; the next part starts its second pick from it.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.icon_video2).getVisibility());

        // 超过接口给的上限（M）的视频不上传
        backend.server().store().table("profile").getAsJsonObject().addProperty("VideoLimitMB", 1);
        MyResumeActivity again = open();
        click(again, R.id.icon_video2);
        Intent pick = shadowOf(again).getNextStartedActivity();
        // 1024 * 1024 + 1 bytes is one byte over the 1 MB limit, so the upload is refused with a
        // toast.
        shadowOf(again).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video(1024 * 1024 + 1))));
        await(() -> "文件不能超过1M".equals(ShadowToast.getTextOfLatestToast()));
        // The earlier VideoUrl remains, proving nothing was uploaded.
        assertEquals(url, profile().get("VideoUrl").getAsString());
    }

    @Test
    public void otherWorkExperienceIsAddedChangedAndDeleted() {
        MyResumeActivity resume = open();
        click(resume, R.id.edit_work_experience);
        // The controller is kept so the list screen can later be paused and resumed.
        ActivityController<WorkHistoryActivity> controller = Robolectric.buildActivity(WorkHistoryActivity.class,
                shadowOf(resume).getNextStartedActivity()).setup();
        WorkHistoryActivity history = controller.get();
        // The seeded profile holds one other-work entry.
        await(() -> rows(history, R.id.recycleview).getAdapter().getItemCount() == 1);

        click(history, R.id.rightBtn);
        WorkHistoryAddActivity add = Robolectric.buildActivity(WorkHistoryAddActivity.class,
                shadowOf(history).getNextStartedActivity()).setup().get();
        assertEquals("添加工作经历", text(add, R.id.title_caption));
        click(add, R.id.bt_save);
        // Saving with no company and no job name is refused with a toast, and no entry is stored.
        await(() -> "请填写公司名称和职位名称".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, profile().getAsJsonArray("OtherWork").size());

        // A fresh add screen is built from the same intent for the valid entry.
        add = Robolectric.buildActivity(WorkHistoryAddActivity.class, add.getIntent()).setup().get();
        ((TextView) add.findViewById(R.id.tv_company_name)).setText("广州麦香餐饮有限公司");
        ((TextView) add.findViewById(R.id.tv_job_name)).setText("点餐员");
        // One click on the time row opens the start date picker, and then the end date picker
        // after it.
        click(add, R.id.layout_time_slot);
        date(2025, 1, 10);
        date(2025, 2, 28);
        // The two picked dates are shown joined by "至".
        assertEquals("2025-01-10至2025-02-28", text(add, R.id.tv_time_slot));
        click(add, R.id.bt_save);
        await(add::isFinishing);
        // Pausing and resuming the list screen makes it show the new entry; without this step the
        // count stays at one.
        controller.pause().resume();
        await(() -> rows(history, R.id.recycleview).getAdapter().getItemCount() == 2);

        // 改第二条的职位
        rows(history, R.id.recycleview).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.bt_change).performClick();
        WorkHistoryAddActivity change = Robolectric.buildActivity(WorkHistoryAddActivity.class,
                shadowOf(history).getNextStartedActivity()).setup().get();
        // The editor loads the existing entry by request; the company name appearing shows it has
        // arrived.
        await(() -> text(change, R.id.tv_company_name).equals("广州麦香餐饮有限公司"));
        ((TextView) change.findViewById(R.id.tv_job_name)).setText("收银员");
        click(change, R.id.bt_save);
        await(change::isFinishing);
        // The change updates entry 1 in place, not a new entry.
        assertEquals("收银员", profile().getAsJsonArray("OtherWork").get(1).getAsJsonObject().get("JobName").getAsString());

        // 删掉第一条
        rows(history, R.id.recycleview).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bt_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> rows(history, R.id.recycleview).getAdapter().getItemCount() == 1);
        JsonArray left = profile().getAsJsonArray("OtherWork");
        assertEquals(1, left.size());
        // After deleting entry 0, the edited entry moves up to index 0.
        assertEquals("收银员", left.get(0).getAsJsonObject().get("JobName").getAsString());

        MyResumeActivity again = open();
        RecyclerView others = rows(again, R.id.recycleview_other_work);
        // The resume shows other work in its own list, which fills after the profile reply.
        await(() -> others.getAdapter().getItemCount() == 1);
        View row = rows(again, R.id.recycleview_other_work).findViewHolderForAdapterPosition(0).itemView;
        // The time slot saved in the editor is shown unchanged in the resume row.
        assertEquals("2025-01-10至2025-02-28", ((TextView) row.findViewById(R.id.days)).getText().toString());
    }

    @Test
    public void selfAssessmentIsSavedAndShownInTheResume() {
        MyResumeActivity resume = open();
        click(resume, R.id.edit_evaluation);
        Intent edit = shadowOf(resume).getNextStartedActivity();
        PersonalEvaluationActivity evaluation = Robolectric.buildActivity(PersonalEvaluationActivity.class, edit).setup().get();
        // The editor opens holding the saved assessment.
        assertEquals("做事细心，能吃苦，做过超市收银和理货。", text(evaluation, R.id.tv_content));
        ((TextView) evaluation.findViewById(R.id.tv_content)).setText("  ");
        click(evaluation, R.id.bt_save);
        await(() -> "请填写自我评价".equals(ShadowToast.getTextOfLatestToast()));
        // Whitespace alone is refused, and the stored assessment keeps its seeded text.
        assertEquals("做事细心，能吃苦，做过超市收银和理货。", profile().get("SelfAssessment").getAsString());

        // A fresh editor is built from the same intent for the valid save.
        evaluation = Robolectric.buildActivity(PersonalEvaluationActivity.class, edit).setup().get();
        ((TextView) evaluation.findViewById(R.id.tv_content)).setText("性格开朗，周末都能上班。");
        click(evaluation, R.id.bt_save);
        await(evaluation::isFinishing);
        // The success toast is read after the editor finishes, so it must have been shown before
        // finish.
        assertTrue("保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("性格开朗，周末都能上班。", text(open(), R.id.my_evaluation));
    }
}
