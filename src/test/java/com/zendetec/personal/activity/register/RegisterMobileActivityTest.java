/*
 * Covers registration through to a first login as the new user. LoginActivity's register link is
 * followed to RegisterMobileActivity. There the test passes the picture code, asks for an SMS
 * code, reads the sent code from the backend store and registers. Registration leads to
 * CanRecommendWorkActivity, where an identity and a favourite job must be chosen before
 * MainActivity opens. The final login proves the stored password works.
 */
package com.zendetec.personal.activity.register;

import static com.zendetec.personal.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.zendetec.personal.MainActivity;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.LoginActivity;
import com.zendetec.personal.activity.LoginActivityTest;
import com.zendetec.personal.activity.jobRecommend.CanRecommendWorkActivity;
import com.zendetec.personal.custom.CheckView;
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
public class RegisterMobileActivityTest {

    /**
     * A number other than the demo user's, so registration creates a new user, asserted below as
     * id 1002.
     */
    private static final String MOBILE = "13700137000";

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void passwordIsHiddenUntilShowPasswordIsTicked() {
        // Opens the screen the way the login page does, by clicking its register link and using
        // the intent that click started.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("type", 8)).setup().get();
        login.findViewById(R.id.tv_register).performClick();
        RegisterMobileActivity activity = Robolectric.buildActivity(RegisterMobileActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        EditText password = activity.findViewById(R.id.password);
        CheckBox show = activity.findViewById(R.id.cbDisplayPassword);
        // The password starts masked, is unmasked while the box is ticked, and is masked again
        // when it is cleared.
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        show.setChecked(true);
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        show.setChecked(false);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void registersChoosesWorkAndLogsInAsTheNewUser() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("type", 8)).setup().get();
        login.findViewById(R.id.tv_register).performClick();
        Intent register = shadowOf(login).getNextStartedActivity();
        RegisterMobileActivity activity = Robolectric.buildActivity(RegisterMobileActivity.class, register).setup().get();
        ((EditText) activity.findViewById(R.id.et_name)).setText("李雷");
        ((EditText) activity.findViewById(R.id.phone_num)).setText(MOBILE);
        EditText picture = activity.findViewById(R.id.pic_security);
        // Reads the expected code from the CheckView itself, since the test cannot see the drawn
        // picture.
        String pictureCode = ((CheckView) activity.findViewById(R.id.show_security)).getCheckCode();
        // A wrong picture code is refused at once with a toast and no request, so no wait is
        // needed.
        picture.setText(pictureCode + "x");
        activity.findViewById(R.id.get_security).performClick();
        assertEquals("图片验证码不正确", ShadowToast.getTextOfLatestToast());

        // The upper-cased code is accepted, so the comparison ignores case.
        picture.setText(pictureCode.toUpperCase());
        activity.findViewById(R.id.get_security).performClick();
        // The SMS request goes to the backend, so the test waits for its toast; sentCode then
        // reads back the code the store recorded for this number and the "AddUser" purpose.
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) activity.findViewById(R.id.security)).setText(CommonArea.sentCode(backend.server().store(), MOBILE, "AddUser"));
        ((EditText) activity.findViewById(R.id.password)).setText("pass1234");
        ((CheckBox) activity.findViewById(R.id.protocol_chexbox)).setChecked(true);
        activity.findViewById(R.id.btn_register).performClick();
        // Registration completes asynchronously; peek leaves the intent in place for the next line
        // to take.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CanRecommendWorkActivity.class.getName(), next.getComponent().getClassName());
        // The new user's id is saved locally before the choice screen opens.
        assertEquals("1002", SharedPreferencesUtil.getSetting(activity, "muserId"));

        CanRecommendWorkActivity choose = Robolectric.buildActivity(CanRecommendWorkActivity.class, next).setup().get();
        GridView identities = choose.findViewById(R.id.gv_myIdentify);
        GridView works = choose.findViewById(R.id.gv_myFavoriteJob);
        // Both grids fill from the backend, with 4 identities and 8 jobs, before any click is
        // made.
        await(() -> identities.getAdapter().getCount() == 4 && works.getAdapter().getCount() == 8);
        choose.findViewById(R.id.rightBtn).performClick();
        // Continuing with no identity chosen is refused.
        assertEquals("请选择我的身份", ShadowToast.getTextOfLatestToast());

        // Identity item 0 is stored as "student" and job item 2 as id 3, as the assertions below
        // check.
        identities.performItemClick(null, 0, 0);
        works.performItemClick(null, 2, 2);
        choose.findViewById(R.id.rightBtn).performClick();
        await(choose::isFinishing);
        Intent main = shadowOf(choose).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The choice screen finishes and opens MainActivity with greet set to 4.
        assertEquals(4, main.getIntExtra("greet", -1));
        JsonObject user = backend.server().store().user("Mobile", MOBILE);
        assertEquals("student", user.get("Identity").getAsString());
        assertEquals("[3]", user.get("FavoriteJobs").toString());

        assertTrue(LoginActivityTest.logIn(MOBILE, "pass1234"));
    }
}
