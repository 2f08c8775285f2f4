/*
 * Walks through a job application against the BackendRule store. confirm() opens
 * ConfirmRequestActivity with the extras JobDetailsActivity passes and waits until the applicant
 * line shows the signed-in demo user. The first test picks a place and then a subway station, each
 * of which saves to the store's user record. It then applies with a remark and follows the started
 * intent into SuccessfulApplicationActivity, checking the share text, the friend count popup and
 * the link back to MainActivity's tab 2. The second test applies for a job the store already holds
 * an application for, and expects a refusal toast with nothing started.
 */
package com.zendetec.personal.activity.findJob;

import static com.zendetec.personal.TestSupport.await;
import static com.zendetec.personal.TestSupport.loginAsDemoUser;
import static com.zendetec.personal.TestSupport.requestedUrls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zendetec.personal.MainActivity;
import com.zendetec.personal.R;
import com.zendetec.personal.custom.wheel.wheelView.WheelView;
import com.zendetec.server.BackendRule;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Applying for a job: confirm the applicant's details, place and subway station, apply, then the success page. */
@RunWith(RobolectricTestRunner.class)
public class ApplyForJobTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /** ConfirmRequestActivity as JobDetailsActivity opens it. */
    private static ConfirmRequestActivity confirm(String name, int jobid) {
        // requirementid is always jobid plus ten, for example 12 gives 22. The share text is the
        // fixed prefix plus the job name, which the success screen later shows.
        Intent intent = new Intent().putExtra("name", name).putExtra("jobid", jobid).putExtra("requirementid", jobid + 10)
                .putExtra("workContent", "点餐收银、出餐打包、餐厅清洁。").putExtra("shareSettingContent", "推荐好友报名" + name)
                .putExtra("SharelinkUrl", "http://www.jobportal.example/").putExtra("tuiJianCount", 3);
        ConfirmRequestActivity activity = Robolectric.buildActivity(ConfirmRequestActivity.class, intent).setup().get();
        // The applicant line is the demo user's name, gender and mobile joined by commas. It is
        // filled in from a request, hence the wait.
        await(() -> ((TextView) activity.findViewById(R.id.tv_baseInfo)).getText().toString().equals("张晓明,男,13800138000"));
        return activity;
    }

    @Test
    public void appliesWithPlaceAndSubwayThenShowsSuccess() throws Exception {
        loginAsDemoUser();
        List<String> urls = requestedUrls();
        ConfirmRequestActivity activity = confirm("肯德基服务员", 12);
        JsonObject user = backend.server().store().user("UserID", "1001");

        // 省市区列表到了以后，点所在地区一栏弹出选择框
        await(() -> {
            activity.findViewById(R.id.rl_location).performClick();
            return ShadowDialog.getLatestDialog().findViewById(R.id.id_province) != null;
        });
        Dialog place = ShadowDialog.getLatestDialog();
        ((WheelView) place.findViewById(R.id.id_province)).setCurrentItem(1);
        place.findViewById(R.id.btn_confirm).performClick();
        assertEquals("广东省广州市越秀区", ((TextView) activity.findViewById(R.id.tv_location)).getText().toString());
        // Confirming the place saves it at once. After the success toast, the store's user record
        // holds the new city and area.
        await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("广州市", user.get("CityName").getAsString());
        assertEquals("越秀区", user.get("AreaName").getAsString());

        // 开始时还不知道城市，选好地区后再点地铁一栏时取该城市的线路
        ShadowToast.reset();
        // The subway lines depend on the city, which is known only after the place chosen above,
        // so this click is also retried until the station wheel appears.
        await(() -> {
            activity.findViewById(R.id.rl_subway).performClick();
            return ShadowDialog.getLatestDialog().findViewById(R.id.id_station) != null;
        });
        Dialog subway = ShadowDialog.getLatestDialog();
        ((WheelView) subway.findViewById(R.id.id_station)).setCurrentItem(1);
        subway.findViewById(R.id.btn_confirm).performClick();
        await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("体育西路", user.get("Station").getAsString());

        ((EditText) activity.findViewById(R.id.add_content)).setText("周末可上班");
        activity.findViewById(R.id.btn_conform).performClick();
        // peek leaves the intent queued, so getNextStartedActivity can still take it on the next
        // line.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent success = shadowOf(activity).getNextStartedActivity();
        assertEquals(SuccessfulApplicationActivity.class.getName(), success.getComponent().getClassName());
        // Applications are keyed by user and job id joined by "|". A new one is stored with State
        // 1 and the typed remark.
        JsonObject application = backend.server().store().table("applications").getAsJsonObject().getAsJsonObject("1001|12");
        assertEquals("周末可上班", application.get("Remark").getAsString());
        assertEquals(1, application.get("State").getAsInt());
        assertTrue(urls.contains("https://api02.jobportal.example/User/JobApply"));

        // The success screen is built from the very intent ConfirmRequestActivity started, so it
        // sees the share text and tuiJianCount passed along.
        SuccessfulApplicationActivity done = Robolectric.buildActivity(SuccessfulApplicationActivity.class, success).setup().get();
        assertEquals("推荐好友报名肯德基服务员", ((TextView) done.findViewById(R.id.share_context)).getText().toString());
        done.findViewById(R.id.btn_commend).performClick();
        // The popup shows the tuiJianCount extra of 3 as its friend count.
        TextView friends = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.friend_count);
        assertEquals("3", friends.getText().toString());
        done.findViewById(R.id.btn_myjob).performClick();
        Intent myJobs = shadowOf(done).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), myJobs.getComponent().getClassName());
        // greet 2 selects the my-jobs tab, as MainActivityTest checks.
        assertEquals(2, myJobs.getIntExtra("greet", 0));
    }

    @Test
    public void aSecondApplicationIsRefused() throws Exception {
        loginAsDemoUser();
        // Job 3 is one the store already has an application for from this user, so the answer is a
        // toast and no screen is started.
        ConfirmRequestActivity activity = confirm("星巴克咖啡服务员", 3);
        activity.findViewById(R.id.btn_conform).performClick();
        await(() -> "您已报名该职位".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
