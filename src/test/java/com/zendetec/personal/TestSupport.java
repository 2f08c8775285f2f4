package com.zendetec.personal;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.TextView;

import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.util.OkUtil;
import com.zendetec.personal.util.OkhttpUtil;
import com.zendetec.personal.util.SecurityUtil;
import com.zendetec.personal.util.SharedPreferencesUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

/**
 * What the tests share: the README's demo user, a session for tests that need a signed-in user,
 * waiting for the app's background requests (AsyncTask, RxJava) to come back to the main thread,
 * the URLs that the app asks for, a view's text and a picked picture.
 */
public final class TestSupport {

    public static final String DEMO_MOBILE = "13800138000";
    public static final String DEMO_PASSWORD = "abc12345";

    private TestSupport() {
    }

    /** Runs the main looper until the condition holds, failing after thirty seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Logs the demo user in at the backend replacement and keeps the session where LoginActivity
     * keeps it, for tests whose screen opens behind the log-in (the log-in itself is LoginActivityTest's).
     */
    public static void loginAsDemoUser() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Map<String, Object> data = new HashMap<>();
        data.put("mobile", DEMO_MOBILE);
        data.put("pwd", SecurityUtil.getMD5String(DEMO_PASSWORD));
        data.put("roleid", 2);
        NetWorkResult result = new OkUtil().postOkNew("https://api.sample-host.example/User/Login",
                new JSONObject(OkhttpUtil.getRequestMap(context, data)), false);
        JSONObject answer = new JSONObject(result.getResult());
        assertTrue(answer.optString("msg"), answer.optBoolean("success"));
        JSONObject user = answer.getJSONObject("data");
        SharedPreferencesUtil.setSetting(context, "muserId", user.optString("UserID"));
        SharedPreferencesUtil.setSetting(context, "token", answer.optString("token"));
        SharedPreferencesUtil.setSetting(context, "mobile", DEMO_MOBILE);
        SharedPreferencesUtil.setSetting(context, "password", user.optString("Pwd"));
        SharedPreferencesUtil.setSetting(context, "PrivacyAgreement", user.optString("PrivacyAgreementDate").isEmpty());
    }

    /**
     * Every URL that the app asks for from now on, as its code names it: the backend setting
     * redirects a request only after this has seen it.
     */
    public static List<String> requestedUrls() {
        List<String> urls = new CopyOnWriteArrayList<>();
        OkHttpClient.Builder client = OkhttpUtil.getClient().newBuilder();
        client.interceptors().add(0, chain -> {
            urls.add(chain.request().url().toString());
            return chain.proceed(chain.request());
        });
        OkhttpUtil.initClient(client.build());
        return urls;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A picture as SelectPictureActivity hands it back: a file in the external cache. */
    public static File picture(int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "picked" + color + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
