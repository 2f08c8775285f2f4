/*
 * Drives the change-mobile screen end to end against the in-process backend. The demo user logs
 * in, and the screen opens with the current number passed as an extra. The test then walks through
 * the empty-number check, requesting an SMS code for the new number, a rejected wrong code, and
 * finally the correct code. It reads the issued code straight from the backend's store, so the
 * test never has to guess it, and it checks the result intent, the stored mobile setting and which
 * number can log in afterwards.
 */
package com.zendetec.personal.activity.personalProfile;

import static com.zendetec.personal.TestSupport.DEMO_MOBILE;
import static com.zendetec.personal.TestSupport.DEMO_PASSWORD;
import static com.zendetec.personal.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.zendetec.personal.TestSupport;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.LoginActivityTest;
import com.zendetec.personal.util.SharedPreferencesUtil;
import com.zendetec.server.BackendRule;
import com.zendetec.server.CommonArea;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangePhoneNumActivityTest {

    /**
     * The number the mobile is changed to. It must differ from DEMO_MOBILE, or the final assertion
     * that the old number no longer logs in could not hold.
     */
    private static final String NEW_MOBILE = "13900139000";

    /**
     * Gives the test its own backend, whose store the test reads directly to fetch the code that
     * was sent.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void changesTheMobileWithTheCodeSentToIt() throws Exception {
        TestSupport.loginAsDemoUser();
        Intent intent = new Intent().putExtra("currentNum", DEMO_MOBILE);
        ChangePhoneNumActivity activity = Robolectric.buildActivity(ChangePhoneNumActivity.class, intent).setup().get();
        assertEquals(DEMO_MOBILE, ((TextView) activity.findViewById(R.id.tv_currentNum)).getText().toString());
        EditText phone = activity.findViewById(R.id.phone_num);
        EditText security = activity.findViewById(R.id.security);

        // Clicking confirm with the number field empty is rejected at once with a toast, before
        // any request is made.
        activity.findViewById(R.id.btn_conform).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        phone.setText(NEW_MOBILE);
        activity.findViewById(R.id.get_security).performClick();
        // Sending the code completes asynchronously, so the test polls until the toast appears.
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The code is looked up by the new number and the "ChangeMobile" purpose, so a code for
        // another number or purpose would not be found here.
        String code = CommonArea.sentCode(backend.server().store(), NEW_MOBILE, "ChangeMobile");

        // Picks a code that is sure to differ from the real one: if the sent code is 000000 the
        // wrong guess is 111111, otherwise it is 000000.
        security.setText(code.equals("000000") ? "111111" : "000000");
        activity.findViewById(R.id.btn_conform).performClick();
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected code must leave the locally stored mobile unchanged.
        assertEquals(DEMO_MOBILE, SharedPreferencesUtil.getSetting(activity, "mobile"));

        security.setText(code);
        activity.findViewById(R.id.btn_conform).performClick();
        // The activity finishing is the sign that the change was accepted.
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(NEW_MOBILE, shadowOf(activity).getResultIntent().getStringExtra("content"));
        assertEquals(NEW_MOBILE, SharedPreferencesUtil.getSetting(activity, "mobile"));
        // Logging in with the new number and the unchanged password shows the backend moved the
        // account, not just the local setting.
        assertTrue(LoginActivityTest.logIn(NEW_MOBILE, DEMO_PASSWORD));
        assertFalse(LoginActivityTest.logIn(DEMO_MOBILE, DEMO_PASSWORD));
    }
}
