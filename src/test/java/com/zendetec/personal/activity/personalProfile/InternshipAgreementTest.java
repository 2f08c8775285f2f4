/*
 * Covers the internship agreement flow for the demo user, whose agreement record sits under key
 * 1001 in the store. The flow opens the screen unsigned, refuses to sign without a handwritten
 * signature, draws one on a pad in a popup and uploads it. It then signs and checks the signed
 * state, both on the Me tab and on reopening the screen. The test holds a live reference to the
 * backend's agreement record, so later assertions on it see the backend's updates without fetching
 * again. open() launches the activity with the autograph URL extra and waits for its web view to
 * load before returning.
 */
package com.zendetec.personal.activity.personalProfile;

import static com.zendetec.personal.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zendetec.personal.TestSupport;
import com.zendetec.personal.MainActivity;
import com.zendetec.personal.R;
import com.zendetec.server.BackendRule;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The internship agreement of the demo user: a handwritten signature, then signing. */
@RunWith(RobolectricTestRunner.class)
public class InternshipAgreementTest {

    /**
     * Gives the test its own backend, whose agreement and files tables are inspected directly.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void login() throws Exception {
        TestSupport.loginAsDemoUser();
    }

    /** InternshipAgreementActivity as MeFragment starts it, once UserIsSign has answered. */
    private static InternshipAgreementActivity open(String autographUrl) {
        // The autograph URL extra chooses the state the screen opens in: the test passes an empty
        // string while unsigned and the stored URL once signed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InternshipAgreementActivity.class)
                .putExtra("autographUrl", autographUrl);
        InternshipAgreementActivity activity = Robolectric.buildActivity(InternshipAgreementActivity.class, intent).setup().get();
        WebView agreement = activity.findViewById(R.id.webview);
        // Waiting until the web view has loaded some URL ensures setup has finished before the
        // caller touches the screen.
        await(() -> shadowOf(agreement).getLastLoadedUrl() != null);
        return activity;
    }

    @Test
    public void signsTheAgreement() {
        // Fetched once before any action. This is the same object the backend updates, so later
        // reads reflect signing without another lookup.
        JsonObject record = backend.server().store().table("agreement").getAsJsonObject().getAsJsonObject("1001");
        InternshipAgreementActivity activity = open("");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_nosign).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_signed).getVisibility());

        ((CheckBox) activity.findViewById(R.id.protocol_chexbox)).setChecked(true);
        // With the checkbox ticked but no signature drawn, the sign button must be refused with a
        // toast.
        activity.findViewById(R.id.leftBtn).performClick();
        await(() -> "请先手写签名".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse("no agreement without a signature", activity.isFinishing());
        assertFalse(record.get("IsSign").getAsBoolean());

        activity.findViewById(R.id.signature).performClick();
        // The signature pad lives in a popup window, reached through the application's latest
        // popup rather than through the activity's views.
        View window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        View pad = window.findViewById(R.id.sign_view);
        // Touch events are sent only after the pad has been laid out with a nonzero height.
        await(() -> pad.getHeight() > 0);
        long t = SystemClock.uptimeMillis();
        // A down, move and up sequence draws one stroke from (30,30) through (90,60) to (150,30),
        // giving the pad something to submit.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 30, 30, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 90, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 150, 30, 0));
        window.findViewById(R.id.bt_submint).performClick();
        // After submitting, the activity shows its own sign_view and hides the signature button.
        await(() -> activity.findViewById(R.id.sign_view).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.signature).getVisibility());
        // The uploaded image is stored under a path built from the user's ID.
        assertTrue(backend.server().store().table("files").getAsJsonObject().has("/Upload/Autograph/1001.jpg"));
        assertFalse(record.get("AutographUrl").getAsString().isEmpty());

        activity.findViewById(R.id.leftBtn).performClick();
        await(activity::isFinishing);
        // Signing starts MainActivity, and the test then builds that activity from the captured
        // intent.
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(4, main.getIntExtra("greet", 0));
        assertTrue(record.get("IsSign").getAsBoolean());
        // Formatted as yyyy-MM-dd to match the signing date shown on the Me tab and the signed
        // screen.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        MainActivity me = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Advancing the clock one second lets MainActivity's startup work run before the test
        // waits on the date text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView date = me.findViewById(R.id.tv_protocoldate);
        await(() -> today.equals(date.getText().toString()));
        assertEquals("the Me tab shows it signed", View.GONE, me.findViewById(R.id.go_sign).getVisibility());

        // Reopening with the stored URL shows the signed layout, with the date followed by the
        // signed suffix and no signature button.
        InternshipAgreementActivity signed = open(record.get("AutographUrl").getAsString());
        assertEquals(View.VISIBLE, signed.findViewById(R.id.ll_signed).getVisibility());
        assertEquals(today + "已签订", ((TextView) signed.findViewById(R.id.tv_signtime)).getText().toString());
        assertEquals(View.GONE, signed.findViewById(R.id.signature).getVisibility());
    }
}
