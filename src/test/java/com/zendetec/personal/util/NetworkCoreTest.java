package com.zendetec.personal.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.zendetec.personal.ConstantDef;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.server.BackendRule;
import com.zendetec.server.CommonArea;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The two request paths of the app, through the setting, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class NetworkCoreTest {

    private static final String MOBILE = "13800138000";

    @Rule
    public BackendRule backend = new BackendRule();

    private static JSONObject envelope(String... keyValues) throws Exception {
        Map<String, Object> data = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            data.put(keyValues[i], keyValues[i + 1]);
        }
        return new JSONObject(OkhttpUtil.getRequestMap(RuntimeEnvironment.getApplication(), data));
    }

    private static JSONObject post(String url, JSONObject json) throws Exception {
        NetWorkResult result = new OkUtil().postOkNew(url, json, false);
        assertEquals(0, result.getState());
        assertEquals(200, result.getInterfacestate());
        return new JSONObject(result.getResult());
    }

    @Test
    public void logsInWithPasswordOrSmsCode() throws Exception {
        JSONObject login = post("http://api.sample-host.example/User/Login",
                envelope("mobile", MOBILE, "pwd", SecurityUtil.getMD5String("abc12345")));
        assertTrue(login.optString("msg"), login.optBoolean("success"));
        assertEquals("1001", login.getJSONObject("data").optString("UserID"));
        assertFalse(login.optString("token").isEmpty());

        JSONObject wrong = post("http://api.sample-host.example/User/Login",
                envelope("mobile", MOBILE, "pwd", SecurityUtil.getMD5String("abc123456")));
        assertFalse(wrong.optBoolean("success"));

        String sms = "https://api02.sample-company.example/Common/SendSMS";
        assertTrue(post(sms, envelope("mobile", MOBILE, "operation", "PersonalLogin")).optBoolean("success"));
        String code = CommonArea.sentCode(backend.server().store(), MOBILE, "PersonalLogin");
        String codeLogin = "https://api02.sample-company.example/User/CodeLogin";
        JSONObject byCode = post(codeLogin, envelope("mobile", MOBILE, "code", code));
        assertTrue(byCode.optString("msg"), byCode.optBoolean("success"));
        assertNotEquals(login.optString("token"), byCode.optString("token"));
        assertFalse("a code is used once", post(codeLogin, envelope("mobile", MOBILE, "code", code)).optBoolean("success"));
    }

    @Test
    public void unreachableBackendIsAnErrorState() throws Exception {
        backend.server().stop();
        NetWorkResult result = new OkUtil().postOkNew("http://api.sample-host.example/User/Login", envelope(), false);
        assertEquals(ConstantDef.NetWorkStatus.NETWORK_STATUS_URL_ERROR, result.getState());
        assertFalse(result.getResult().isEmpty());
    }

    @Test
    public void postOkNetSendsDesEncryptedAndJudgesSuccess() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] outcome = new String[2];
        OkhttpUtil.NetWorlkInterface callback = new OkhttpUtil.NetWorlkInterface() {
            @Override
            public void onSuccess(String s) {
                outcome[0] = "success";
                outcome[1] = s;
            }

            @Override
            public void onError(String s) {
                outcome[0] = "error";
                outcome[1] = s;
            }
        };
        for (String password : new String[]{"abc12345", "wrong1"}) {
            outcome[0] = null;
            Map<String, Object> data = new HashMap<>();
            data.put("mobile", MOBILE);
            data.put("pwd", SecurityUtil.getMD5String(password));
            OkhttpUtil.getInstance().PostOkNet(activity, "http://api02.service.example/User/Login",
                    OkhttpUtil.getRequestMap(activity, data), false, callback);
            for (int i = 0; i < 250 && outcome[0] == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            JSONObject reply = new JSONObject(outcome[1]);
            assertEquals(password.equals("abc12345") ? "success" : "error", outcome[0]);
            assertEquals(outcome[0].equals("success"), !reply.optString("token").isEmpty());
        }
    }
}
