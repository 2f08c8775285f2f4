/*
 * Covers the launch screen. start builds StartActivity, waits on the AsyncTask pool until its
 * background work completes, then shows the screen and waits for the start page's image URL before
 * fast-forwarding the fade-in. The advert dialog then counts down and hands over to LoginActivity.
 * When tapped, it opens the job or web page described by the backend's StartPage. Tests edit
 * StartPage in the backend store before calling start, so the next launch reads the new values.
 */
package com.zendetec.personal.activity;

import static com.zendetec.personal.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zendetec.personal.MainActivity;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.findJob.JobDetailsActivity;
import com.zendetec.personal.activity.webview.VideoWebView;
import com.zendetec.personal.util.SharedPreferencesUtil;
import com.zendetec.server.BackendRule;

import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Starts the app, lets its start page arrive and its fade-in end (2 s). The screen shows only
     * once the answer is in: the looper then draws the whole fade-in at once.
     */
    private static StartActivity start() throws InterruptedException {
        // AsyncTask's pool is a ThreadPoolExecutor here, so its completed-task count shows when
        // the screen's background work has ended.
        ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // The baseline is taken before create, so any task the screen submits raises the count
        // above it.
        long done = tasks.getCompletedTaskCount();
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).create();
        long end = System.currentTimeMillis() + 30_000;
        // The looper is not idled while waiting, so nothing the task posts runs before start and
        // resume.
        while (tasks.getCompletedTaskCount() == done) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
        StartActivity activity = controller.start().resume().visible().get();
        // ImgUrl is a field of the activity, read by reflection; a non-empty value means the start
        // page's answer has been applied.
        await(() -> !"".equals(ReflectionHelpers.getField(activity, "ImgUrl")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    private static Dialog advert() {
        // The advert is the latest dialog once it is showing.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private JsonObject startPage() {
        // Returns the store's own JsonObject, so addProperty on it changes what the next launch is
        // answered with.
        return backend.server().store().table("common").getAsJsonObject().getAsJsonObject("StartPage");
    }

    @Test
    public void showsTheAdvertWithItsCountdownThenLogin() throws Exception {
        StartActivity activity = start();
        Dialog advert = advert();
        assertNotNull(((ImageView) advert.findViewById(R.id.advertise_image)).getDrawable());
        TextView seconds = advert.findViewById(R.id.minuit);
        int left = Integer.parseInt(seconds.getText().toString());
        // The countdown may already have ticked once while the screen came up, so both 5 and 4 are
        // accepted.
        assertTrue(left == 4 || left == 5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One second of looper time takes exactly one off the count, e.g. 5 becomes 4.
        assertEquals(String.valueOf(left - 1), seconds.getText().toString());

        // Five more seconds run out a count of at most 4, so the screen must have finished and
        // started the log-in screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(activity.isFinishing());
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(8, login.getIntExtra("type", -1));
    }

    @Test
    public void aTapOnTheAdvertOpensItsJobOrPage() throws Exception {
        StartActivity activity = start();
        advert().findViewById(R.id.advertise_image).performClick();
        Intent job = shadowOf(activity).getNextStartedActivity();
        assertEquals(JobDetailsActivity.class.getName(), job.getComponent().getClassName());
        assertEquals(1, job.getIntExtra("jobid", -1));
        // With StartPage unchanged, a tap opens job 1 with requirement 11.
        assertEquals(11, job.getIntExtra("requirementid", -1));
        // 关掉广告页后回到登录
        assertTrue(activity.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Type 2 with a WebUrl switches the tap target from a job to a web page; it is set before
        // the second start so that launch reads it.
        startPage().addProperty("Type", 2);
        startPage().addProperty("WebUrl", "http://api02.service.example/Advert/Video.html");
        StartActivity again = start();
        advert().findViewById(R.id.advertise_image).performClick();
        Intent page = shadowOf(again).getNextStartedActivity();
        assertEquals(VideoWebView.class.getName(), page.getComponent().getClassName());
        // The started intent is replayed to check that the web view loads the URL passed along.
        VideoWebView web = Robolectric.buildActivity(VideoWebView.class, page).setup().get();
        assertEquals("http://api02.service.example/Advert/Video.html",
                shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void anAdvertClosedWithBackStillEndsInLogin() throws Exception {
        StartActivity activity = start();
        // cancel closes the dialog the way a back press does.
        advert().cancel();
        // Six seconds covers the full countdown, so the log-in screen must still follow after the
        // dialog is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(activity.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anAdvertThatFailsToLoadIsSkipped() throws Exception {
        // An image URL the backend has no file for makes the advert image fail to load.
        startPage().addProperty("ImgUrl", "http://api02.service.example/Files/none.png");
        // With a user id stored, skipping the advert leads to MainActivity instead of the log-in
        // screen.
        SharedPreferencesUtil.setSetting(org.robolectric.RuntimeEnvironment.getApplication(), "muserId", "1001");
        StartActivity activity = start();
        await(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
