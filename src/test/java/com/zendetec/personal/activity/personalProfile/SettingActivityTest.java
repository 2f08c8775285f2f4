/*
 * Tests that logging out and cancelling the account both end the session on the device and on the
 * backend, and that an expired token stops the logout. assertLoggedOut holds the shared checks:
 * the activity finishes, LoginActivity is started with type 7, and the stored user id and token
 * are reset while the user name is kept. The backend's token for user 1001 is cleared too.
 */
package com.zendetec.personal.activity.personalProfile;

import static com.zendetec.personal.TestSupport.DEMO_MOBILE;
import static com.zendetec.personal.TestSupport.DEMO_PASSWORD;
import static com.zendetec.personal.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.zendetec.personal.TestSupport;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.LoginActivity;
import com.zendetec.personal.activity.LoginActivityTest;
import com.zendetec.personal.util.SharedPreferencesUtil;
import com.zendetec.server.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Supplies the server whose user record the logout checks read.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /** Waits for the activity to open LoginActivity as the session's end does, and checks the session is gone. */
    private void assertLoggedOut(SettingActivity activity) {
        await(activity::isFinishing);
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The type extra must be 7 on this path; its meaning is not stated here.
        assertEquals(7, login.getIntExtra("type", -1));
        assertEquals("0", SharedPreferencesUtil.getSetting(activity, "muserId"));
        assertEquals("", SharedPreferencesUtil.getSetting(activity, "token"));
        // The user name is kept as "out_userName" after logout.
        assertEquals("1001", SharedPreferencesUtil.getSetting(activity, "out_userName"));
        assertEquals("", backend.server().store().user("UserID", "1001").get("Token").getAsString());
    }

    @Test
    public void logsOutThenCancelsTheAccount() throws Exception {
        TestSupport.loginAsDemoUser();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.btn_quit).performClick();
        assertLoggedOut(activity);
        // A plain logout keeps the saved password, unlike the cleared token, and logging in again
        // with the demo credentials must work before the cancel step.
        assertFalse(SharedPreferencesUtil.getSetting(activity, "out_password").isEmpty());
        assertTrue(LoginActivityTest.logIn(DEMO_MOBILE, DEMO_PASSWORD));

        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        again.findViewById(R.id.delete_account).performClick();
        // Account cancellation asks for confirmation first; only the positive button goes ahead.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        assertLoggedOut(again);
        // Cancelling ends the session in the same way, and the backend then refuses the old
        // credentials.
        assertFalse("a cancelled account can no longer log in", LoginActivityTest.logIn(DEMO_MOBILE, DEMO_PASSWORD));
    }

    @Test
    public void anExpiredSessionIsShownAndKept() throws Exception {
        TestSupport.loginAsDemoUser();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Replacing the local token makes the backend refuse the logout call.
        SharedPreferencesUtil.setSetting(activity, "token", "expired");
        activity.findViewById(R.id.btn_quit).performClick();
        // Waits until the latest dialog is the one with a bt_ok button, not some earlier dialog.
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("登录已失效，请重新登录", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        // Logout stops at the notice: the screen stays open and the stored user id is still
        // "1001".
        assertFalse(activity.isFinishing());
        assertEquals("1001", SharedPreferencesUtil.getSetting(activity, "muserId"));
    }
}
