/*
 * Exercises code login end to end against the in-process backend that BackendRule starts for each
 * test. LoginActivity is opened with type 8, and its code-login link is expected to start
 * VerifyCodeLoginActivity for a result. Robolectric only records that start, so each test builds
 * the target screen itself from the recorded intent. Each test then passes the target's result
 * back to LoginActivity with receiveResult. The first test goes through a bad phone number, a
 * wrong code and the right code, then checks the saved settings and the MainActivity start. The
 * second test backs out without logging in.
 */
package com.zendetec.personal.activity;

import static com.zendetec.personal.TestSupport.DEMO_MOBILE;
import static com.zendetec.personal.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zendetec.personal.MainActivity;
import com.zendetec.personal.R;
import com.zendetec.personal.util.SharedPreferencesUtil;
import com.zendetec.server.BackendRule;
import com.zendetec.server.CommonArea;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VerifyCodeLoginActivityTest {

    /**
     * The test reads this backend's store to learn which code the server recorded for the demo
     * number.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void logsInWithTheCodeTheServerSent() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("type", 8)).setup().get();
        ((CheckBox) login.findViewById(R.id.protocol_chexbox)).setChecked(true);
        login.findViewById(R.id.tv_verifycode_login).performClick();
        // getNextStartedActivityForResult consumes the recorded request, and that same intent is
        // passed to receiveResult further down.
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(VerifyCodeLoginActivity.class.getName(), request.intent.getComponent().getClassName());

        VerifyCodeLoginActivity activity = Robolectric.buildActivity(VerifyCodeLoginActivity.class, request.intent).setup().get();
        EditText phone = activity.findViewById(R.id.et_phonenum);
        EditText code = activity.findViewById(R.id.et_identifying_code);
        // Only ten digits. The rejection toast is asserted straight after the click, so it must be
        // shown before performClick returns.
        phone.setText("1380013800");
        activity.findViewById(R.id.get_security).performClick();
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());

        phone.setText(DEMO_MOBILE);
        activity.findViewById(R.id.get_security).performClick();
        // Unlike the format check, this toast comes only after the backend call, so the test polls
        // for it.
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Looks up the code stored for DEMO_MOBILE under the purpose key "PersonalLogin". It is
        // null if no code was sent.
        String sent = CommonArea.sentCode(backend.server().store(), DEMO_MOBILE, "PersonalLogin");
        assertNotNull(sent);

        // Picks a code that always differs from the sent one. If the server sent 000000, 111111 is
        // typed; otherwise 000000 is typed.
        code.setText(sent.equals("000000") ? "111111" : "000000");
        activity.findViewById(R.id.btn_login).performClick();
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected code must leave no user id saved, so the setting still reads as empty.
        assertEquals("", SharedPreferencesUtil.getSetting(activity, "muserId"));

        code.setText(sent);
        activity.findViewById(R.id.btn_login).performClick();
        // A successful login finishes the screen with RESULT_OK and saves user id 1001 and the
        // mobile number.
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("1001", SharedPreferencesUtil.getSetting(activity, "muserId"));
        assertEquals(DEMO_MOBILE, SharedPreferencesUtil.getSetting(activity, "mobile"));

        // Hands back the result and extras exactly as VerifyCodeLoginActivity set them.
        // LoginActivity reacts by starting MainActivity with greet 4.
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The default of -1 makes a missing greet extra fail the assertion instead of passing
        // unnoticed.
        assertEquals(4, main.getIntExtra("greet", -1));
    }

    @Test
    public void goingBackWithoutLoggingInStaysOnTheLoginScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("type", 8)).setup().get();
        ((CheckBox) login.findViewById(R.id.protocol_chexbox)).setChecked(true);
        login.findViewById(R.id.tv_verifycode_login).performClick();
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        VerifyCodeLoginActivity activity = Robolectric.buildActivity(VerifyCodeLoginActivity.class, request.intent).setup().get();
        // tv_left is the screen's back control. Tapping it finishes the screen without setting
        // RESULT_OK.
        activity.findViewById(R.id.tv_left).performClick();
        assertTrue(activity.isFinishing());

        // Passes back whatever code the screen left, which is Android's default RESULT_CANCELED
        // when setResult was never called. LoginActivity must then stay open.
        shadowOf(login).receiveResult(request.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        assertFalse(login.isFinishing());
    }
}
