/*
 * Opens JobDetailsActivity with the extras the feed sends and waits for the company name to load.
 * As the demo user, it checks the loaded fields, then the favourite toggle against the collections
 * table. It also checks the share pop-up once its text arrives and the share-done log line.
 * Finally it follows the poster, forward, map and apply starts and their extras. As a guest,
 * favouriting and applying are expected to start LoginActivity instead.
 */
package com.zendetec.personal.activity.findJob;

import static com.zendetec.personal.TestSupport.await;
import static com.zendetec.personal.TestSupport.loginAsDemoUser;
import static com.zendetec.personal.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zendetec.personal.R;
import com.zendetec.personal.activity.LocationMapActivity;
import com.zendetec.personal.activity.LoginActivity;
import com.zendetec.personal.activity.personalProfile.ShowImagePicActivity;
import com.zendetec.server.BackendRule;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Job detail as the feed opens it: the job, its favourite, sharing, posters, address map and applying. */
@RunWith(RobolectricTestRunner.class)
public class JobDetailsActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private static JobDetailsActivity open() {
        Intent intent = new Intent().putExtra("name", "家乐福收银员").putExtra("jobid", 1)
                .putExtra("requirementid", 11).putExtra("showOption", true);
        JobDetailsActivity activity = Robolectric.buildActivity(JobDetailsActivity.class, intent).setup().get();
        // The company name is the last thing the helper waits on. Tests assert on other fields
        // only after this.
        await(() -> text(activity, R.id.tv_name).equals("上海家乐福超市有限公司"));
        return activity;
    }

    private static Intent next(JobDetailsActivity activity, Class<?> screen) {
        // Consumes the next recorded start. Each call must follow exactly one click that starts a
        // screen.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void showsTheJobAndItsFavouriteSharePostersMapAndApply() throws Exception {
        loginAsDemoUser();
        JobDetailsActivity activity = open();
        assertEquals("上海市浦东新区张杨路560号", text(activity, R.id.tv_location));
        assertEquals("2026-01-01至2026-12-31", text(activity, R.id.tv_date));
        assertEquals("22元/时;工作满一个月另发全勤奖", text(activity, R.id.tv_wage));
        assertEquals("尚有5席", text(activity, R.id.tv_empty));

        // The first click stores the key 1001|1, and the second removes it again. Each state
        // change is confirmed by its toast.
        activity.findViewById(R.id.btn_collection).performClick();
        await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.server().store().table("collections").getAsJsonObject().has("1001|1"));
        activity.findViewById(R.id.btn_collection).performClick();
        await(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(backend.server().store().table("collections").getAsJsonObject().has("1001|1"));

        // 分享文案到了以后，分享框里显示它
        await(() -> {
            // Each tap shows the pop-up again, and only the latest one is read. The loop ends once
            // its tag1 text is no longer empty.
            activity.findViewById(R.id.rightIv).performClick();
            View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            return !((TextView) popup.findViewById(R.id.tag1)).getText().toString().isEmpty();
        });
        View share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("推荐好友报名家乐福收银员，好友入职后您可获得推荐奖金", ((TextView) share.findViewById(R.id.tag1)).getText().toString());
        assertEquals("3", ((TextView) share.findViewById(R.id.friend_count)).getText().toString());
        share.findViewById(R.id.WechatMoments).performClick();
        // Completion is seen only as a log line under the tag "share", so the test polls the log.
        await(() -> ShadowLog.getLogsForTag("share").stream().anyMatch(log -> log.msg.equals("分享完成")));

        RecyclerView posters = activity.findViewById(R.id.rc_haibao);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ly_haibao).getVisibility());
        posters.measure(0, 0);
        posters.layout(0, 0, 480, 300);
        // Tapping the second poster passes both URLs to ShowImagePicActivity, which opens its
        // pager at index 1.
        posters.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent pictures = next(activity, ShowImagePicActivity.class);
        ArrayList<String> urls = pictures.getStringArrayListExtra("imageUrls");
        assertEquals(2, urls.size());
        assertTrue(urls.get(1).endsWith("/Upload/Poster/2.png"));
        ShowImagePicActivity shown = Robolectric.buildActivity(ShowImagePicActivity.class, pictures).setup().get();
        assertEquals(1, ((ViewPager) shown.findViewById(R.id.viewpager)).getCurrentItem());

        activity.findViewById(R.id.btn_forward).performClick();
        Intent forward = next(activity, ShareHaiBaoActivity.class);
        assertEquals(1, forward.getIntExtra("jobid", 0));
        // The forward screen gets the job id and the same two posters.
        assertEquals(2, forward.getParcelableArrayListExtra("haibao").size());

        activity.findViewById(R.id.rl_map).performClick();
        assertEquals("上海市浦东新区张杨路560号", next(activity, LocationMapActivity.class).getStringExtra("address"));

        activity.findViewById(R.id.btn_commend).performClick();
        Intent apply = next(activity, ConfirmRequestActivity.class);
        // Applying passes requirementid 11 and the recommend count 3 on to ConfirmRequestActivity.
        assertEquals(11, apply.getIntExtra("requirementid", 0));
        assertEquals(3, apply.getIntExtra("tuiJianCount", 0));
    }

    @Test
    public void aGuestIsSentToLogIn() {
        // With no login, both buttons start LoginActivity with type 12. No collection is stored
        // under the key 0|1.
        JobDetailsActivity activity = open();
        activity.findViewById(R.id.btn_collection).performClick();
        assertEquals(12, next(activity, LoginActivity.class).getIntExtra("type", 0));
        activity.findViewById(R.id.btn_commend).performClick();
        assertEquals(12, next(activity, LoginActivity.class).getIntExtra("type", 0));
        assertFalse(backend.server().store().table("collections").getAsJsonObject().has("0|1"));
    }
}
