/*
 * Drives LoginActivity through two helpers. typeIn starts the screen and fills in the mobile and
 * password. logIn also ticks the protocol box, clicks log-in, and waits for any new toast. The
 * first test covers the first run: the privacy dialog appears, agreeing ticks the box, and logging
 * in starts MainActivity with greet 1 and saves a session that matches the store's user 1001. A
 * second start must not show the dialog again. The second test covers what is refused: an empty
 * user name, an unticked box (also for look-around) and a wrong password. It also shows that
 * look-around with the box ticked enters without a session.
 */
package com.zendetec.personal.activity;

import static com.zendetec.personal.TestSupport.DEMO_MOBILE;
import static com.zendetec.personal.TestSupport.DEMO_PASSWORD;
import static com.zendetec.personal.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zendetec.personal.MainActivity;
import com.zendetec.personal.R;
import com.zendetec.personal.TestSupport;
import com.zendetec.personal.util.SharedPreferencesUtil;
import com.zendetec.server.BackendRule;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /** LoginActivity as StartActivity opens it, with the user's mobile and password typed in. */
    private static LoginActivity typeIn(String mobile, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("type", 8)).setup().get();
        ((EditText) activity.findViewById(R.id.username_edittext)).setText(mobile);
        ((EditText) activity.findViewById(R.id.password_edittext)).setText(password);
        return activity;
    }

    /** Logs in through LoginActivity (protocol box ticked); whether it let the user in. */
    public static boolean logIn(String mobile, String password) {
        LoginActivity activity = typeIn(mobile, password);
        ((CheckBox) activity.findViewById(R.id.protocol_chexbox)).setChecked(true);
        // The toast count is taken before the click, so the wait ends on the next toast whatever
        // its text. The result is then read from isFinishing: true only when the log-in closed the
        // screen.
        int toasts = ShadowToast.shownToastCount();
        activity.findViewById(R.id.login_button).performClick();
        await(() -> ShadowToast.shownToastCount() > toasts);
        return activity.isFinishing();
    }

    @Test
    public void logsInAfterThePrivacyDialogAndOpensMain() {
        // The interceptor goes in before the activity is built, so requests made during its
        // startup are also recorded.
        List<String> urls = TestSupport.requestedUrls();
        LoginActivity activity = typeIn(DEMO_MOBILE, DEMO_PASSWORD);
        // The privacy dialog comes up only after the startup request answers, so the test waits
        // for it to be showing.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertEquals("http://api02.service.example/Agreement/Privacy.html",
                SharedPreferencesUtil.getSetting(activity, "PrivacyAgreementUrl"));
        privacy.findViewById(R.id.bt_agree).performClick();
        // Agreeing closes the dialog and ticks the box within the click itself, which is why no
        // wait is needed here.
        assertFalse(privacy.isShowing());
        assertTrue(((CheckBox) activity.findViewById(R.id.protocol_chexbox)).isChecked());

        activity.findViewById(R.id.login_button).performClick();
        // A successful log-in finishes LoginActivity. The wait ends on that rather than on a
        // toast.
        await(activity::isFinishing);
        assertTrue("the password goes over https", urls.contains("https://api.sample-host.example/User/Login"));
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(1, main.getIntExtra("greet", -1));
        assertEquals("1001", SharedPreferencesUtil.getSetting(activity, "muserId"));
        // The saved token must equal the Token field of the store's user 1001, not just be
        // non-empty.
        assertEquals(backend.server().store().user("UserID", "1001").get("Token").getAsString(),
                SharedPreferencesUtil.getSetting(activity, "token"));
        assertEquals(DEMO_MOBILE, SharedPreferencesUtil.getSetting(activity, "mobile"));
        assertFalse(SharedPreferencesUtil.getSettingBoolean(activity, "PrivacyAgreement"));

        // SignUrl is emptied so that its being filled again marks the second startup's request as
        // done. The dialog count is taken first. An unchanged count afterwards means the second
        // start showed no dialog.
        SharedPreferencesUtil.setSetting(activity, "SignUrl", "");
        int dialogs = ShadowDialog.getShownDialogs().size();
        typeIn(DEMO_MOBILE, DEMO_PASSWORD);
        await(() -> !SharedPreferencesUtil.getSetting(activity, "SignUrl").isEmpty());
        assertEquals("the privacy dialog comes on the first run only", dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void refusesMistakesAndStoresNothing() {
        // With an empty user name the click is refused by a toast at once, with no request and no
        // wait.
        LoginActivity activity = typeIn("", DEMO_PASSWORD);
        activity.findViewById(R.id.login_button).performClick();
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.username_edittext)).setText(DEMO_MOBILE);
        activity.findViewById(R.id.login_button).performClick();
        // With a name but no tick, log-in is refused. Look-around is refused too, since no
        // activity is started.
        assertEquals("请勾选服务条款与隐私政策及实习兼职协议", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.tv_lookaround).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // logIn builds its own LoginActivity. muserId stays empty here, showing that a wrong
        // password saves no session. The first activity is used only as a context for the shared
        // settings.
        assertFalse(logIn(DEMO_MOBILE, "abc123456"));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", SharedPreferencesUtil.getSetting(activity, "muserId"));

        ((CheckBox) activity.findViewById(R.id.protocol_chexbox)).setChecked(true);
        // Once the box is ticked on the first activity, look-around opens MainActivity while
        // muserId stays empty.
        activity.findViewById(R.id.tv_lookaround).performClick();
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("", SharedPreferencesUtil.getSetting(activity, "muserId"));
    }
}
