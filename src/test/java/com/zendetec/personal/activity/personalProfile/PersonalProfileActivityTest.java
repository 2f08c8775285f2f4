/*
 * Covers the older profile editor, where each field is stored in the backend as soon as it is
 * changed with no save step, so every step waits for the stored value before the next. open() and
 * replied() take the absence of any showing dialog as the sign that pending requests have
 * answered. popupOf here clicks without idling the looper first. Text fields go through
 * ContentInputActivity and work photos through MyWorkPicActivity and ImageShower, each screen's
 * result forwarded by hand. The wheel, grid and dialog helpers come from MyInfoActivityTest.
 */
package com.zendetec.personal.activity.personalProfile;

import static com.zendetec.personal.TestSupport.DEMO_MOBILE;
import static com.zendetec.personal.TestSupport.await;
import static com.zendetec.personal.TestSupport.loginAsDemoUser;
import static com.zendetec.personal.TestSupport.picture;
import static com.zendetec.personal.TestSupport.requestedUrls;
import static com.zendetec.personal.TestSupport.text;
import static com.zendetec.personal.activity.personalProfile.MyInfoActivityTest.pick;
import static com.zendetec.personal.activity.personalProfile.MyInfoActivityTest.pickInDialog;
import static com.zendetec.personal.activity.personalProfile.MyInfoActivityTest.showing;
import static com.zendetec.personal.activity.personalProfile.MyInfoActivityTest.tick;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.bankCard.SelectPictureActivity;
import com.zendetec.personal.activity.bankCard.showBigPic.ImageShower;
import com.zendetec.personal.activity.findJob.ConfirmRequestActivity;
import com.zendetec.server.BackendRule;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The older profile editor (opened from ConfirmRequestActivity), its text fields and work photos, as the demo user. */
@RunWith(RobolectricTestRunner.class)
public class PersonalProfileActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void login() throws Exception {
        loginAsDemoUser();
    }

    private JsonObject profile() {
        // The demo user's profile entry; Name is kept on the user record from user() instead.
        return backend.server().store().table("profile").getAsJsonObject().getAsJsonObject("users").getAsJsonObject("1001");
    }

    private JsonObject user() {
        return backend.server().store().user("UserID", "1001");
    }

    private static PersonalProfileActivity open() {
        return open(null);
    }

    private static PersonalProfileActivity open(Intent intent) {
        PersonalProfileActivity activity = Robolectric.buildActivity(PersonalProfileActivity.class, intent).setup().get();
        // 资料和各个列表都回来了：请求的加载框都已关掉
        await(() -> text(activity, R.id.tx_nowNum).equals(DEMO_MOBILE)
                && ShadowDialog.getShownDialogs().stream().noneMatch(android.app.Dialog::isShowing));
        return activity;
    }

    /** Whether the requests have answered: their loading dialogs are closed. */
    private static boolean replied() {
        // True when none of the dialogs shown so far is still showing; loading dialogs stay up
        // until their request answers.
        return ShadowDialog.getShownDialogs().stream().noneMatch(android.app.Dialog::isShowing);
    }

    /** Clicks the row and waits for the popup that it opens (at once, or once its list has come). */
    private static PopupWindow popupOf(Activity activity, int row) {
        // Unlike MyInfoActivityTest.popupOf, this clicks straight away without idling the main
        // looper.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        activity.findViewById(row).performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void eachFieldIsSavedAndShowsWhenOpenedAgain() throws Exception {
        List<String> urls = requestedUrls();
        // 报名确认页点姓名一栏打开
        Intent apply = new Intent().putExtra("name", "家乐福收银员").putExtra("jobid", 1).putExtra("requirementid", 11);
        ConfirmRequestActivity confirm = Robolectric.buildActivity(ConfirmRequestActivity.class, apply).setup().get();
        // The name row of the signup confirm screen starts the editor, and that Intent is reused
        // to open it.
        confirm.findViewById(R.id.rl_name).performClick();
        Intent editor = shadowOf(confirm).getNextStartedActivity();
        assertEquals(PersonalProfileActivity.class.getName(), editor.getComponent().getClassName());
        PersonalProfileActivity activity = open(editor);
        // Seeded values before any edit.
        assertEquals("本科", text(activity, R.id.tv_el));
        assertTrue(((RadioButton) activity.findViewById(R.id.male)).isChecked());
        assertEquals("收银,理货陈列", text(activity, R.id.tv_myAbility));
        assertEquals("2026-09-30", text(activity, R.id.tv_hcd));

        activity.findViewById(R.id.female).performClick();
        // Each radio click is saved at once; also waiting for replied() keeps the next click from
        // racing the request still in flight.
        await(() -> profile().get("Gender").getAsInt() == 2 && replied());
        // 改回去也存下
        activity.findViewById(R.id.male).performClick();
        await(() -> profile().get("Gender").getAsInt() == 1 && replied());
        activity.findViewById(R.id.female).performClick();
        // Switching back and forth checks that every change is stored, not only the first.
        await(() -> profile().get("Gender").getAsInt() == 2);
        activity.findViewById(R.id.graduate).performClick();
        await(() -> profile().get("StuState").getAsInt() == 1 && replied());
        activity.findViewById(R.id.campus).performClick();
        await(() -> profile().get("StuState").getAsInt() == 0 && replied());
        activity.findViewById(R.id.graduate).performClick();
        await(() -> profile().get("StuState").getAsInt() == 1);
        // Index 21 of the birth-year wheel is expected to be saved as the year 2001.
        pick(popupOf(activity, R.id.rl_birth), R.id.chooseWheele, 21, R.id.ok);
        await(() -> profile().get("Year").getAsInt() == 2001);
        // Index 3 saves EducationId 4, one more than the index.
        pick(popupOf(activity, R.id.rl_el), R.id.chooseWheele, 3, R.id.ok);
        await(() -> profile().get("EducationId").getAsInt() == 4);
        // Index 3 saves grade "4", shown on reopening as the fourth year.
        pick(popupOf(activity, R.id.rl_grade), R.id.chooseWheele, 3, R.id.ok);
        await(() -> profile().get("Grade").getAsString().equals("4"));
        // Index 16 saves a height of 166, shown later with a cm suffix.
        pick(popupOf(activity, R.id.rl_tops), R.id.chooseWheele, 16, R.id.ok);
        await(() -> profile().get("Hight").getAsInt() == 166);
        tick(popupOf(activity, R.id.rl_myAbility), 0, 3);
        // Positions 0 and 3 store ability ids 1 and 4; the live label joins names with trailing
        // spaces, while the reopened one joins them with commas.
        await(() -> text(activity, R.id.tv_myAbility).equals("沟通表达 促销导购 "));
        assertEquals("[1,4]", profile().get("Abilities").toString());
        // Position 2 stores language id 3, and the stored list holds only that id afterwards.
        tick(popupOf(activity, R.id.rl_language), 2);
        await(() -> text(activity, R.id.tv_language).equals("粤语"));
        assertEquals("[3]", profile().get("Languages").toString());
        // Index 1 stores HealthCertificate "1", shown on reopening as having a certificate.
        pick(popupOf(activity, R.id.rl_hc), R.id.chooseWheele, 1, R.id.ok);
        await(() -> profile().get("HealthCertificate").getAsString().equals("1"));
        activity.findViewById(R.id.rl_hcd).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 0 is the first month, since DatePicker months are zero-based.
        date.updateDate(2027, 0, 31);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> profile().get("HealthVaildDate").getAsString().equals("2027-01-31"));

        // 所在地区：第一次点取列表，再点才弹出；地铁按新选的城市
        await(() -> {
            // Clicks again only while the place dialog is absent: the first click fetches the list
            // and a later one opens it.
            if (showing(R.id.id_province) == null) {
                activity.findViewById(R.id.rl_location).performClick();
            }
            return showing(R.id.id_province) != null;
        });
        // District index 2 under the first province and city is stored on the user record as
        // AreaName.
        pickInDialog(showing(R.id.id_province), R.id.id_district, 2);
        await(() -> user().has("AreaName") && user().get("AreaName").getAsString().equals("静安区"));
        activity.findViewById(R.id.rl_mySubway).performClick();
        await(() -> showing(R.id.id_station) != null);
        ((com.zendetec.personal.custom.wheel.wheelView.WheelView) showing(R.id.id_station).findViewById(R.id.id_line)).setCurrentItem(1);
        // Line index 1 and then station index 2; the reopened screen shows only the line name.
        pickInDialog(showing(R.id.id_station), R.id.id_station, 2);
        await(() -> user().has("Station") && user().get("Station").getAsString().equals("世纪大道"));

        activity.findViewById(R.id.rl_school).performClick();
        Intent dropDown = shadowOf(activity).getNextStartedActivity();
        SchoolDropDownListViewActivity schools = Robolectric.buildActivity(SchoolDropDownListViewActivity.class, dropDown).setup().get();
        RecyclerView list = schools.findViewById(R.id.dropdown_listview);
        // Waits for the four schools before the layout, so position 0 has a view holder.
        await(() -> list.getAdapter().getItemCount() == 4);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(activity).receiveResult(dropDown, shadowOf(schools).getResultCode(), shadowOf(schools).getResultIntent());
        // Position 0 is school id 1, saved at once with no save step.
        await(() -> profile().get("SchoolId").getAsInt() == 1);

        activity.findViewById(R.id.rl_headImage).performClick();
        Intent select = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectPictureActivity.class.getName(), select.getComponent().getClassName());
        File photo = picture(0xff22aa66);
        shadowOf(activity).receiveResult(select, Activity.RESULT_OK, new Intent().putExtra("filePath", photo.getAbsolutePath()));
        // Here the head photo is uploaded as soon as it is picked; HeadPic turning non-empty marks
        // it as stored.
        await(() -> !profile().get("HeadPic").getAsString().isEmpty());
        String head = profile().get("HeadPic").getAsString();
        // The key is the HeadPic path from /Upload/ on, and the value is the Base64 of the
        // uploaded bytes.
        String stored = backend.server().store().table("files").getAsJsonObject().get(head.substring(head.indexOf("/Upload/"))).getAsString();
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Base64.getDecoder().decode(stored));
        assertTrue(urls.contains("https://api02.staffing.example/User/ModifyHeadPic"));

        PersonalProfileActivity again = open();
        assertEquals("大专", text(again, R.id.tv_el));
        assertTrue(((RadioButton) again.findViewById(R.id.female)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.graduate)).isChecked());
        assertEquals("2001", text(again, R.id.tv_birth));
        assertEquals("上海交通大学", text(again, R.id.tv_school));
        assertEquals("大四", text(again, R.id.tv_grade));
        assertEquals("166cm", text(again, R.id.tv_tops));
        assertEquals("沟通表达,促销导购", text(again, R.id.tv_myAbility));
        assertEquals("粤语", text(again, R.id.tv_language));
        assertEquals("有健康证", text(again, R.id.tv_hc));
        assertEquals("2027-01-31", text(again, R.id.tv_hcd));
        // The location label joins province and district with a tab.
        assertEquals("上海市\t静安区", text(again, R.id.tv_location));
        assertEquals("2号线", text(again, R.id.tv_subway));
    }

    @Test
    public void nameMajorAndWeChatAreEditedInTheInputScreen() {
        PersonalProfileActivity activity = open();
        // Each entry pairs the value typed with the field it is stored in; rows and shown give the
        // matching row and label ids in the same order.
        String[][] fields = {{"rl_name", "张小明", "Name"}, {"rl_major", "电子商务", "Major"}, {"rl_wx", "xiaoming_sh", "WeChat"}};
        int[] rows = {R.id.rl_name, R.id.rl_major, R.id.rl_wx};
        int[] shown = {R.id.tv_name, R.id.tv_major, R.id.tv_wx};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            Intent edit = shadowOf(activity).getNextStartedActivity();
            assertEquals(ContentInputActivity.class.getName(), edit.getComponent().getClassName());
            ContentInputActivity input = Robolectric.buildActivity(ContentInputActivity.class, edit).setup().get();
            TextView content = input.findViewById(R.id.content_edittext);
            // 用户点进输入框打字
            shadowOf(input).setCurrentFocus(content);
            // Whitespace alone counts as empty, and the input screen stays open for another try.
            content.setText(" ");
            input.findViewById(R.id.rightBtn).performClick();
            assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
            content.setText(fields[i][1]);
            input.findViewById(R.id.rightBtn).performClick();
            await(input::isFinishing);
            // The input screen's result is handed back by hand, and the label shows the new value
            // right away.
            shadowOf(activity).receiveResult(edit, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
            assertEquals(fields[i][1], text(activity, shown[i]));
        }
        // Name goes to the user record, Major and WeChat to the profile.
        assertEquals("张小明", user().get("Name").getAsString());
        assertEquals("电子商务", profile().get("Major").getAsString());
        assertEquals("xiaoming_sh", profile().get("WeChat").getAsString());
        PersonalProfileActivity again = open();
        assertEquals("xiaoming_sh", text(again, R.id.tv_wx));
        assertEquals("张小明", text(again, R.id.tv_name));
        assertEquals("电子商务", text(again, R.id.tv_major));

        // 技能一个都没选：不保存
        PopupWindow abilities = popupOf(again, R.id.rl_myAbility);
        // OK with nothing ticked is refused with a toast, and the stored abilities keep their
        // earlier ids.
        abilities.getContentView().findViewById(R.id.ok).performClick();
        assertEquals("请选择我喜欢的工作", ShadowToast.getTextOfLatestToast());
        assertEquals("[2,3]", profile().get("Abilities").toString());
    }

    @Test
    public void workPhotosAreAddedAndRemoved() throws Exception {
        PersonalProfileActivity activity = open();
        activity.findViewById(R.id.rl_mwp).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        MyWorkPicActivity photos = Robolectric.buildActivity(MyWorkPicActivity.class, open).setup().get();
        GridView grid = photos.findViewById(R.id.gv_wp);
        // 还没有工作照：只有添加的格子
        await(() -> grid.getAdapter().getCount() == 1);
        // Each pass taps the last cell, which is the add cell, then waits for the grid to grow by
        // one once the upload lands.
        for (int color : new int[]{0xffcc3333, 0xff3333cc}) {
            grid.performItemClick(null, grid.getAdapter().getCount() - 1, 0);
            Intent select = shadowOf(photos).getNextStartedActivity();
            assertEquals(SelectPictureActivity.class.getName(), select.getComponent().getClassName());
            // Count taken before the result, so the wait can tell that the new photo has arrived.
            int count = grid.getAdapter().getCount();
            shadowOf(photos).receiveResult(select, Activity.RESULT_OK, new Intent().putExtra("filePath", picture(color).getAbsolutePath()));
            await(() -> grid.getAdapter().getCount() == count + 1);
        }
        JsonArray pics = profile().getAsJsonArray("WorkPics");
        assertEquals(2, pics.size());

        // Position 0 is the first photo; tapping it opens the viewer with that photo's Url.
        grid.performItemClick(null, 0, 0);
        Intent show = shadowOf(photos).getNextStartedActivity();
        assertEquals(ImageShower.class.getName(), show.getComponent().getClassName());
        assertEquals(pics.get(0).getAsJsonObject().get("Url").getAsString(), show.getStringExtra("imageUrl"));
        ImageShower shower = Robolectric.buildActivity(ImageShower.class, show).setup().get();
        shower.findViewById(R.id.iv_delete).performClick();
        await(shower::isFinishing);
        // The viewer's result makes the grid drop the photo, leaving two cells: one photo plus the
        // add cell.
        shadowOf(photos).receiveResult(show, shadowOf(shower).getResultCode(), shadowOf(shower).getResultIntent());
        await(() -> grid.getAdapter().getCount() == 2);
        assertEquals(1, profile().getAsJsonArray("WorkPics").size());

        // 已删掉的照片再删：提示不存在
        ImageShower stale = Robolectric.buildActivity(ImageShower.class, show).setup().get();
        // A second viewer built from the same Intent tries to delete a photo the backend no longer
        // has, and the refusal arrives as a toast.
        stale.findViewById(R.id.iv_delete).performClick();
        await(() -> "该照片不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
