/*
 * Walks the app from its launch screen, following each screen it opens, and saves an image of
 * where it ends up. The loop keeps simulated time in step with real time and builds each newly
 * started activity from its intent. The drawing code then layers any open dialogs over the final
 * screen.
 */
package com.zendetec.personal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.zendetec.personal.activity.StartActivity;
import com.zendetec.server.BackendRule;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command, not a test (surefire's default patterns leave it out):
 * {@code mvn -B test -Dtest=StartApp [-Dscreen=target/screen.png]}. It starts the backend
 * replacement, points the setting at it and runs the app from StartActivity under Robolectric
 * with the clock going at real speed, starting each activity the app starts, as a device does.
 * When no new screen has come up for eight seconds (the fade-in and the advert's countdown take seven) it saves the screen it landed on, with any
 * dialog showing over it, as a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Stops once 8000 ms pass with no new screen, because lastScreenAt resets on each one.
        for (long lastScreenAt = System.currentTimeMillis(); System.currentTimeMillis() - lastScreenAt < 8000; ) {
            Thread.sleep(20);
            // Sleeping 20 ms and then advancing the main looper by the same 20 ms runs timers and
            // animations at real speed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Only the newest activity is polled, so an activity started by an earlier screen is
            // not followed.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                // The cast is unchecked because Class.forName returns Class<?>.
                Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                activity = Robolectric.buildActivity(screen, next).setup().get();
                lastScreenAt = System.currentTimeMillis();
            }
        }
        View root = activity.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        root.draw(canvas);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                View window = dialog.getWindow().getDecorView();
                // Each showing dialog first dims everything beneath it with black at alpha 128 of
                // 255, then is drawn centred on the screen.
                canvas.drawColor(Color.argb(128, 0, 0, 0));
                canvas.save();
                canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
                canvas.restore();
            }
        }
        // The path comes from the screen system property and is resolved against the working
        // directory; it defaults to target/screen.png.
        File file = new File(System.getProperty("screen", "target/screen.png"));
        try (OutputStream out = new FileOutputStream(file)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Prints the final activity's simple name and the image's absolute path.
        System.out.println(activity.getClass().getSimpleName() + ": " + file.getAbsolutePath());
    }
}
