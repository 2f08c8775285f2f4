/*
 * Exercises the password-change screen for the logged-in demo user. It requests an SMS code and
 * reads that code back out of the backend store. Mismatched passwords and a wrong code must be
 * refused without touching the saved password. Only the right code finishes the screen, stores the
 * new password's MD5 hash and makes the new password the only one that logs in. A second case
 * expects an unregistered mobile to get an error toast instead of the sent message.
 */
package com.zendetec.personal.activity.personalProfile;

import static com.zendetec.personal.TestSupport.DEMO_MOBILE;
import static com.zendetec.personal.TestSupport.DEMO_PASSWORD;
import static com.zendetec.personal.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.zendetec.personal.TestSupport;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.LoginActivityTest;
import com.zendetec.personal.util.SecurityUtil;
import com.zendetec.personal.util.SharedPreferencesUtil;
import com.zendetec.server.BackendRule;
import com.zendetec.server.CommonArea;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangePwActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void changesPasswordWithTheSmsCode() throws Exception {
        TestSupport.loginAsDemoUser();
        List<String> urls = TestSupport.requestedUrls();
        ChangePwActivity activity = Robolectric.buildActivity(ChangePwActivity.class).setup().get();
        assertEquals(DEMO_MOBILE, ((TextView) activity.findViewById(R.id.phone)).getText().toString());

        activity.findViewById(R.id.get_security).performClick();
        await(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The code is looked up in the backend store by mobile and the ChangePassword purpose, so
        // the test never needs the SMS itself.
        String code = CommonArea.sentCode(backend.server().store(), DEMO_MOBILE, "ChangePassword");

        ((EditText) activity.findViewById(R.id.et_newPwd)).setText("new12345");
        ((EditText) activity.findViewById(R.id.et_conformPwd)).setText("new54321");
        ((EditText) activity.findViewById(R.id.security)).setText(code);
        activity.findViewById(R.id.btn_changePwd).performClick();
        // The mismatch is caught before any request is made, so the toast is there right after the
        // click without waiting.
        assertEquals("密码不一致请重新输入", ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
        ((EditText) activity.findViewById(R.id.et_conformPwd)).setText("new12345");
        // Snapshot of the stored password, compared after the failed attempt to prove that a
        // rejected code changes nothing locally.
        String password = SharedPreferencesUtil.getSetting(activity, "password");
        ((EditText) activity.findViewById(R.id.security)).setText("wrong");
        activity.findViewById(R.id.btn_changePwd).performClick();
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A rejection from the server leaves the screen open so the user can retry.
        assertFalse(activity.isFinishing());
        assertEquals(password, SharedPreferencesUtil.getSetting(activity, "password"));

        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.security)).setText(code);
        activity.findViewById(R.id.btn_changePwd).performClick();
        await(activity::isFinishing);
        assertTrue(urls.contains("https://api.service.example/User/NewModifyPWD"));
        // kept as the hash, the form that the log-in stores and every request sends
        assertEquals(SecurityUtil.getMD5String("new12345"), SharedPreferencesUtil.getSetting(activity, "password"));
        // The local setting must equal the Pwd the backend now keeps for user 1001, so both sides
        // hold the same hash.
        assertEquals(backend.server().store().user("UserID", "1001").get("Pwd").getAsString(),
                SharedPreferencesUtil.getSetting(activity, "password"));
        assertNull("the code is used up", CommonArea.sentCode(backend.server().store(), DEMO_MOBILE, "ChangePassword"));
        // The new plain password logs in and the old demo password no longer does, which proves
        // the server record changed and not only the local setting.
        assertTrue(LoginActivityTest.logIn(DEMO_MOBILE, "new12345"));
        assertFalse(LoginActivityTest.logIn(DEMO_MOBILE, DEMO_PASSWORD));
    }

    @Test
    public void aCodeThatIsNotSentIsNotShownAsSent() throws Exception {
        TestSupport.loginAsDemoUser();
        // Replaces the saved mobile before the screen opens, so the code request is made for a
        // number the backend has no user for.
        SharedPreferencesUtil.setSetting(RuntimeEnvironment.getApplication(), "mobile", "13900009999");
        ChangePwActivity activity = Robolectric.buildActivity(ChangePwActivity.class).setup().get();
        activity.findViewById(R.id.get_security).performClick();
        // Waits for any toast rather than a specific one, so a wrong message fails the next
        // assertion instead of timing out.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
    }
}
