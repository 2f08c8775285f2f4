/*
 * Drives MainActivity under Robolectric against the BackendRule store. Each test signs the demo
 * user in through TestSupport, may first change the store records the activity will fetch, and
 * then opens the activity with a "greet" extra. open() starts the activity and lets the main
 * looper run half a second of posted work. shownTab() reports the one fragment on screen. The
 * tests cover the chosen tab and the unread badge, asking for privacy consent again (agree, then
 * reject), and the update dialog that appears when the store reports a higher version.
 */
package com.zendetec.personal;

import static com.zendetec.personal.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.ShapeBadgeItem;
import com.zendetec.personal.activity.LoginActivity;
import com.zendetec.personal.fragment.FindJobFragment;
import com.zendetec.personal.fragment.MeFragment;
import com.zendetec.personal.fragment.MsgFragment;
import com.zendetec.personal.fragment.MyJobFragment;
import com.zendetec.personal.util.SharedPreferencesUtil;
import com.zendetec.server.BackendRule;

import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * setup() takes the activity through create, start and resume. idleFor then moves the paused
     * main looper's clock forward by 500 ms, so tasks posted with a delay of up to that long run
     * before the caller looks at the screen.
     */
    private static MainActivity open(int greet) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("greet", greet)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return activity;
    }

    /**
     * Returns the class of the single fragment that is not hidden, or null when no fragment is
     * visible.
     */
    private static Class<?> shownTab(MainActivity activity) {
        Class<?> shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                // This assert fails as soon as a second visible fragment is found, so the loop
                // also checks that exactly one tab is shown.
                assertEquals("one tab at a time", null, shown);
                shown = fragment.getClass();
            }
        }
        return shown;
    }

    @Test
    public void opensTheTabThatGreetNamesAndShowsTheUnreadBadge() throws Exception {
        TestSupport.loginAsDemoUser();
        List<String> urls = TestSupport.requestedUrls();
        // Each row holds the greet extra, the expected bottom-bar position and the expected
        // fragment. In every row the position is greet minus one, for example greet 4 gives
        // position 3 and MeFragment. The last row is greet 1.
        Object[][] tabs = {{4, 3, MeFragment.class}, {2, 1, MyJobFragment.class}, {3, 2, MsgFragment.class},
                {1, 0, FindJobFragment.class}};
        for (Object[] tab : tabs) {
            MainActivity activity = open((int) tab[0]);
            BottomNavigationBar bar = activity.findViewById(R.id.bottom_navigation_bar);
            // tab[1] is a boxed Integer, and the int position is autoboxed to an Integer, so the
            // two compare by value.
            assertEquals("greet " + tab[0], tab[1], bar.getCurrentSelectedPosition());
            assertEquals("greet " + tab[0], tab[2], shownTab(activity));
        }
        MainActivity main = open(1);
        // Reads the private field by reflection, so renaming that field in MainActivity breaks
        // this test.
        ShapeBadgeItem badge = ReflectionHelpers.getField(main, "shapeBadgeItem");
        // The badge is shown only once the unread-message answer comes back, so the test polls for
        // it.
        await(() -> !badge.isHidden());
        // urls was captured before all five openings, so a request made by any one of them
        // satisfies this check.
        assertTrue(urls.contains("https://api.recruit-portal.example/Common/HaveMessage/"));
    }

    @Test
    public void asksAgainForThePrivacyConsent() throws Exception {
        // Clearing the date before signing in makes loginAsDemoUser store PrivacyAgreement as
        // true, because an empty PrivacyAgreementDate gives isEmpty() == true. That flag is what
        // makes the consent dialog appear.
        JsonObject user = backend.server().store().user("UserID", "1001");
        user.addProperty("PrivacyAgreementDate", "");
        TestSupport.loginAsDemoUser();
        MainActivity activity = open(1);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        consent.findViewById(R.id.bt_agree).performClick();
        await(() -> !consent.isShowing());
        // Agreeing clears the local flag and writes a non-empty date into the same store record
        // this test holds.
        assertFalse(SharedPreferencesUtil.getSettingBoolean(activity, "PrivacyAgreement"));
        assertNotEquals("", user.get("PrivacyAgreementDate").getAsString());

        // Only the local flag is set back to true, so the second opening shows the dialog again
        // even though the store now has a date.
        SharedPreferencesUtil.setSetting(activity, "PrivacyAgreement", true);
        MainActivity again = open(1);
        // Rejecting finishes the activity, sends the user to LoginActivity, and leaves muserId set
        // to "0".
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_reject).performClick();
        await(again::isFinishing);
        Intent login = shadowOf(again).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("0", SharedPreferencesUtil.getSetting(again, "muserId"));
    }

    @Test
    public void offersANewerVersion() throws Exception {
        TestSupport.loginAsDemoUser();
        // Raising Version in the store's AppVersion entry under key "5" makes the activity's
        // version check see a newer release.
        JsonObject app = backend.server().store().table("common").getAsJsonObject()
                .getAsJsonObject("AppVersion").getAsJsonObject("5");
        app.addProperty("Version", "3.0.0");
        MainActivity activity = open(1);
        // The version check answers asynchronously, so the test waits for the dialog to exist
        // rather than reading it straight away.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        android.app.AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本，请点击更新！", shadowOf(update).getMessage().toString());
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the work posted by the positive-button click run before the test reads the started
        // intent.
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(app.get("Url").getAsString(), download.getDataString());
    }
}
