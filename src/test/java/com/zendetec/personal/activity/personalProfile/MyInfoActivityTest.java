/*
 * Drives the personal-info screen, the school picker and the add-school screen as the demo user.
 * Edits are saved with the top-right button and read back from the backend's profile and user
 * records and by reopening the screen. The static helpers open popups and dialogs and pick from
 * their wheels and grids; PersonalProfileActivityTest reuses pick, tick, showing and pickInDialog.
 * Results between screens are forwarded by hand with receiveResult, since each screen is built on
 * its own controller. Most clicks go through click, which idles the main looper first so each
 * click is accepted.
 */
package com.zendetec.personal.activity.personalProfile;

import static com.zendetec.personal.TestSupport.DEMO_MOBILE;
import static com.zendetec.personal.TestSupport.await;
import static com.zendetec.personal.TestSupport.loginAsDemoUser;
import static com.zendetec.personal.TestSupport.picture;
import static com.zendetec.personal.TestSupport.requestedUrls;
import static com.zendetec.personal.TestSupport.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.bankCard.SelectPictureActivity;
import com.zendetec.personal.custom.wheel.wheelView.WheelView;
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

/** Personal info (MyInfoActivity) with the school list and adding a school, as the demo user. */
@RunWith(RobolectricTestRunner.class)
public class MyInfoActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void login() throws Exception {
        loginAsDemoUser();
    }

    /** The demo user's profile as the backend replacement keeps it. */
    private JsonObject profile() {
        // The demo user's entry under users in the profile table; Gender, SchoolId and HeadPic are
        // read from here.
        return backend.server().store().table("profile").getAsJsonObject().getAsJsonObject("users").getAsJsonObject("1001");
    }

    private static MyInfoActivity open() {
        MyInfoActivity activity = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        // The phone label is filled from the loaded profile, so it marks that loading is done.
        await(() -> text(activity, R.id.tv_phone).equals(DEMO_MOBILE));
        return activity;
    }

    /** Clicks the view once the main looper has run (ButterKnife takes one click per looper turn). */
    static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    /** Clicks the row and waits for the popup its list (fetched on the first click) opens. */
    static PopupWindow popupOf(Activity activity, int row) {
        // The latest popup is remembered so the wait can tell a newly opened one from an earlier
        // one; the row may need a request for its list before its popup appears.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(activity, row);
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Sets the wheel to a zero-based index and confirms with the popup's OK view; the index must
     * be within the wheel's items.
     */
    static void pick(PopupWindow popup, int wheel, int index, int ok) {
        ((WheelView) popup.getContentView().findViewById(wheel)).setCurrentItem(index);
        popup.getContentView().findViewById(ok).performClick();
    }

    static void tick(PopupWindow popup, int... positions) {
        GridView grid = popup.getContentView().findViewById(R.id.gv_outstanding);
        for (int position : positions) {
            // performItemClick with a null view still reaches the grid's item listener for that
            // zero-based position.
            grid.performItemClick(null, position, 0);
        }
        popup.getContentView().findViewById(R.id.ok).performClick();
    }

    /** The dialog showing the view (the loading dialogs of the requests aside), or null. */
    static Dialog showing(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Loading dialogs are also shown, so only a showing dialog that contains the given view
        // counts; anything else gives null.
        return dialog != null && dialog.isShowing() && dialog.findViewById(id) != null ? dialog : null;
    }

    /** Clicks the row and waits for the dialog with the wheel that it opens (after fetching its list). */
    static Dialog dialogOf(Activity activity, int row, int wheel) {
        click(activity, row);
        await(() -> showing(wheel) != null);
        return showing(wheel);
    }

    /** AddSchoolActivity opens its place dialog only once its list has come: clicks until it opens. */
    static Dialog placeDialogOf(Activity activity) {
        // Each turn of the wait clicks the city row only while the place dialog is absent, so the
        // first clicks trigger the list fetch and a later one opens the dialog without opening it
        // twice.
        await(() -> {
            if (showing(R.id.id_province) == null) {
                activity.findViewById(R.id.rl_city).performClick();
            }
            return showing(R.id.id_province) != null;
        });
        return showing(R.id.id_province);
    }

    static void pickInDialog(Dialog dialog, int wheel, int index) {
        ((WheelView) dialog.findViewById(wheel)).setCurrentItem(index);
        dialog.findViewById(R.id.btn_confirm).performClick();
    }

    @Test
    public void savedInfoAndHeadPhotoShowWhenOpenedAgain() throws Exception {
        // Before any edit the seeded school and the two seeded languages must show.
        MyInfoActivity activity = open();
        assertEquals(DEMO_MOBILE, text(activity, R.id.tv_phone));
        assertEquals("上海海事大学", text(activity, R.id.tv_school));
        assertEquals("普通话,英语", text(activity, R.id.tv_language));

        ((TextView) activity.findViewById(R.id.tv_name)).setText("张小明");
        // Goes through click so the looper idles between this click and the earlier ones.
        click(activity, R.id.sex_gril);
        ((TextView) activity.findViewById(R.id.tv_height)).setText("165");
        // 广东省 广州市 天河区，再选广州 1 号线 体育西路
        Dialog address = dialogOf(activity, R.id.ll_address, R.id.id_province);
        ((WheelView) address.findViewById(R.id.id_province)).setCurrentItem(1);
        ((WheelView) address.findViewById(R.id.id_district)).setCurrentItem(1);
        address.findViewById(R.id.btn_confirm).performClick();
        // Station index 1 in the subway dialog becomes the station stored on the user record.
        pickInDialog(dialogOf(activity, R.id.ll_subway, R.id.id_station), R.id.id_station, 1);
        // Index 3 of the education wheel, shown on reopening as 大专.
        pick(popupOf(activity, R.id.ll_educational), R.id.chooseWheele, 3, R.id.ok);
        // Ticks the first three language positions; the reopened screen lists all three,
        // comma-joined.
        tick(popupOf(activity, R.id.ll_language), 0, 1, 2);
        // Positions 0 and 4 give the two advantages shown later.
        tick(popupOf(activity, R.id.ll_advantage), 0, 4);
        pick(popupOf(activity, R.id.ll_health), R.id.chooseWheele, 3, R.id.ok);
        click(activity, R.id.ll_health_date);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 2 is saved as 03 in the yyyy-MM-dd text
        // checked below.
        date.updateDate(2027, 2, 5);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        click(activity, R.id.rl_headImage);
        Intent select = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectPictureActivity.class.getName(), select.getComponent().getClassName());
        // picture() gives a file filled with one colour; its bytes are compared with what the
        // backend stored.
        File photo = picture(0xff3366cc);
        // Feeds back by hand the result SelectPictureActivity would return, with the filePath
        // extra the screen reads.
        shadowOf(activity).receiveResult(select, Activity.RESULT_OK, new Intent().putExtra("filePath", photo.getAbsolutePath()));

        List<String> urls = requestedUrls();
        // Saves all the edits at once; the success toast marks that the request has answered.
        click(activity, R.id.rightBtn);
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(urls.contains("https://api02.jobservice.example/User/ModifyPersonInfoV2/"));
        String head = profile().get("HeadPic").getAsString();
        JsonObject files = backend.server().store().table("files").getAsJsonObject();
        // HeadPic holds a path containing /Upload/; the part from /Upload/ on is the key under
        // which the files table keeps the upload as Base64, and its decoded bytes must equal the
        // picked file.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Base64.getDecoder().decode(files.get(head.substring(head.indexOf("/Upload/"))).getAsString()));

        // A fresh screen loads again from the backend, so every field below proves the save
        // reached it.
        MyInfoActivity again = open();
        assertTrue(((RadioButton) again.findViewById(R.id.sex_gril)).isChecked());
        assertEquals("张小明", text(again, R.id.tv_name));
        assertEquals("165", text(again, R.id.tv_height));
        assertEquals("广东省广州市天河区", text(again, R.id.tv_address));
        assertEquals("1号线体育西路", text(again, R.id.tv_subway));
        assertEquals("大专", text(again, R.id.tv_educational));
        assertEquals("普通话,英语,粤语", text(again, R.id.tv_language));
        assertEquals("沟通表达,电脑办公", text(again, R.id.tv_advantage));
        assertEquals("公共场所级", text(again, R.id.tv_health));
        assertEquals("2027-03-05", text(again, R.id.tv_health_date));
        // 报名页读同一份资料
        JsonObject user = backend.server().store().user("UserID", "1001");
        // Area and station are also written onto the user record, not only the profile.
        assertEquals("天河区", user.get("AreaName").getAsString());
        assertEquals("体育西路", user.get("Station").getAsString());
    }

    @Test
    public void theSexPickedFromItsListIsSaved() {
        MyInfoActivity activity = open();
        // Index 1 of the sex wheel shows 女 and is saved as Gender 2.
        pick(popupOf(activity, R.id.ll_sex), R.id.chooseWheele, 1, R.id.ok);
        assertEquals("女", text(activity, R.id.tv_sex));
        click(activity, R.id.rightBtn);
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, profile().get("Gender").getAsInt());
    }

    @Test
    public void schoolIsPickedFromTheListOrAddedAndSaved() {
        MyInfoActivity activity = open();
        click(activity, R.id.ll_school);
        Intent dropDown = shadowOf(activity).getNextStartedActivity();
        SchoolDropDownListViewActivity schools = Robolectric.buildActivity(SchoolDropDownListViewActivity.class, dropDown).setup().get();
        RecyclerView list = schools.findViewById(R.id.dropdown_listview);
        // Four schools load; typing in the search box filters the adapter at once, leaving one
        // match.
        await(() -> list.getAdapter().getItemCount() == 4);
        ((TextView) schools.findViewById(R.id.et_title_search)).setText("深圳");
        assertEquals(1, list.getAdapter().getItemCount());
        // Layout is needed so the filtered row has a view holder to click.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The picker's result code and Intent are passed to MyInfoActivity by hand, because
        // separately built activities do not deliver results to each other.
        shadowOf(activity).receiveResult(dropDown, shadowOf(schools).getResultCode(), shadowOf(schools).getResultIntent());
        assertEquals("深圳大学", text(activity, R.id.tv_school));
        click(activity, R.id.rightBtn);
        // The picked school's id 4 reaches the profile after saving.
        await(() -> profile().get("SchoolId").getAsInt() == 4);

        // 列表里没有的学校：添加后带回名称，保存时按名称找到它
        click(activity, R.id.ll_school);
        dropDown = shadowOf(activity).getNextStartedActivity();
        schools = Robolectric.buildActivity(SchoolDropDownListViewActivity.class, dropDown).setup().get();
        // tv_right on the picker opens the add-school screen.
        click(schools, R.id.tv_right);
        Intent add = shadowOf(schools).getNextStartedActivity();
        assertEquals(AddSchoolActivity.class.getName(), add.getComponent().getClassName());
        AddSchoolActivity adding = Robolectric.buildActivity(AddSchoolActivity.class, add).setup().get();
        ((TextView) adding.findViewById(R.id.et_school)).setText("上海第二工业大学");
        ((TextView) adding.findViewById(R.id.et_address)).setText("金海路2360号");
        click(adding, R.id.btn_conform);
        // With name and address filled but no city, the screen refuses before any request.
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());
        // District index 0 under the first province and city gives the place shown in the city
        // label.
        pickInDialog(placeDialogOf(adding), R.id.id_district, 0);
        assertEquals("上海 上海市 浦东新区", text(adding, R.id.tv_city));
        click(adding, R.id.btn_conform);
        await(adding::isFinishing);
        // Results travel back two steps, add-school to the picker and then the picker to the info
        // screen, each forwarded by hand.
        shadowOf(schools).receiveResult(add, shadowOf(adding).getResultCode(), shadowOf(adding).getResultIntent());
        shadowOf(activity).receiveResult(dropDown, shadowOf(schools).getResultCode(), shadowOf(schools).getResultIntent());
        assertEquals("上海第二工业大学", text(activity, R.id.tv_school));
        click(activity, R.id.rightBtn);
        // Saving resolves the added school's name to its new id 5.
        await(() -> profile().get("SchoolId").getAsInt() == 5);
        assertEquals("上海第二工业大学", text(open(), R.id.tv_school));
    }

    @Test
    public void harmlessMistakesAreRefusedAndThePhoneIsChangedElsewhere() {
        MyInfoActivity activity = open();
        ((TextView) activity.findViewById(R.id.tv_name)).setText(" ");
        click(activity, R.id.rightBtn);
        await(() -> "请填写姓名".equals(ShadowToast.getTextOfLatestToast()));
        // The refused save leaves the stored name unchanged.
        assertEquals("张晓明", backend.server().store().user("UserID", "1001").get("Name").getAsString());

        // 添加学校：没填全称、已有的学校
        AddSchoolActivity adding = Robolectric.buildActivity(AddSchoolActivity.class).setup().get();
        // A fresh add-school screen with nothing filled is refused for the missing full name
        // first.
        click(adding, R.id.btn_conform);
        assertEquals("请填写学校全称", ShadowToast.getTextOfLatestToast());
        ((TextView) adding.findViewById(R.id.et_school)).setText("深圳大学");
        ((TextView) adding.findViewById(R.id.et_address)).setText("南海大道3688号");
        // Province index 1 supplies a place; the duplicate check then comes from the backend, so
        // its toast is awaited.
        pickInDialog(placeDialogOf(adding), R.id.id_province, 1);
        click(adding, R.id.btn_conform);
        await(() -> "该学校已存在".equals(ShadowToast.getTextOfLatestToast()));

        click(activity, R.id.change_phone);
        Intent change = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChangePhoneNumActivity.class.getName(), change.getComponent().getClassName());
        // The phone is not edited on this screen; the change row hands the current number to
        // ChangePhoneNumActivity.
        assertEquals(DEMO_MOBILE, change.getStringExtra("currentNum"));
    }
}
