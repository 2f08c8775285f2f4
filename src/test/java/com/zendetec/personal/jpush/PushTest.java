/*
 * Checks that MainActivity binds the device to the logged-in user's id as the JPush alias. The
 * test backend records the bindings in its jpush table, keyed by alias. Login runs before each
 * test. One test also checks that the app declares its own service for the JPush user-service
 * action, and the other checks what happens when the alias already has ten devices.
 */
package com.zendetec.personal.jpush;

import static com.zendetec.personal.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zendetec.personal.TestSupport;
import com.zendetec.personal.MainActivity;
import com.zendetec.server.BackendRule;

import java.util.List;

import cn.jpush.android.api.JPushInterface;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push: MainActivity binds this device to the signed-in user's alias at JPush. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void login() throws Exception {
        TestSupport.loginAsDemoUser();
    }

    @Test
    public void theUserIsThePushAlias() {
        Context app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Setting the alias is asynchronous, so the test waits until it reads back as "1001".
        await(() -> "1001".equals(JPushInterface.getAlias(app)));
        JsonObject aliases = backend.server().store().table("jpush").getAsJsonObject();
        // Afterwards exactly one device is bound under the alias in the backend's table.
        assertEquals(1, aliases.getAsJsonArray("1001").size());

        // The first service that answers the JPush user-service action within this package must be
        // PushService.
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(
                new Intent("cn.jiguang.user.service.action").setPackage(app.getPackageName()), 0);
        assertEquals(PushService.class.getName(), services.get(0).serviceInfo.name);
    }

    @Test
    public void tenDevicesAreUnboundFirst() {
        JsonObject aliases = backend.server().store().table("jpush").getAsJsonObject();
        JsonArray devices = new JsonArray();
        for (int i = 0; i < 10; i++) {
            devices.add("device" + i);
        }
        // Fills the alias with ten devices before MainActivity starts and binds this one.
        aliases.add("1001", devices);
        Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> "1001".equals(JPushInterface.getAlias(RuntimeEnvironment.getApplication())));
        // Once binding is done the store has no "1001" entry, so the ten existing bindings were
        // removed.
        assertFalse(aliases.has("1001"));
    }
}
