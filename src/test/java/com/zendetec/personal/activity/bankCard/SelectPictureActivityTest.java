/*
 * Drives SelectPictureActivity in both of its modes, gallery and camera. Each test starts the
 * picker and idles the main looper so its choice pop-up is showing. It then sets the pop-up's
 * wheel and confirms. Camera runs go through the permission explanation dialog and request when
 * the permission is missing, then fill the FileProvider Uri in the capture intent. Gallery runs
 * hand back a FileProvider Uri to a large JPEG. Native graphics mode makes Bitmap encode and
 * decode real JPEGs, so byte contents and decoded sizes can be compared.
 */
package com.zendetec.personal.activity.bankCard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.zendetec.personal.R;
import com.zendetec.personal.custom.wheel.wheelView.WheelView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The photo picker (SelectPictureActivity). No camera or gallery app exists here: the test hands
 * back their results the way the system would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectPictureActivityTest {

    /**
     * The application of the current test. Its cache directories differ from test to test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * FileProvider keeps the roots it resolved in a static map, which outlives the test's
     * application and its directories (new for each test): starts it afresh.
     */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // sCache is a static field, so it is read with a null receiver. After clearing, the next
        // getUriForFile call resolves its roots again for this test's application.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** The next screen the picker started for a result with that action (the permission request aside). */
    private static Intent started(Activity activity, String action) {
        Intent intent;
        // Discards recorded starts-for-result until one with the wanted action appears. If none is
        // queued, the next read returns null and the loop fails on it.
        do {
            intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        } while (!action.equals(intent.getAction()));
        return intent;
    }

    /** Starts the picker and chooses an entry of its pop-up (0 相册, 1 相机). */
    private static SelectPictureActivity choose(int entry) {
        SelectPictureActivity activity = Robolectric.buildActivity(SelectPictureActivity.class).setup().get();
        // Lets the main looper run for 100 ms so the pop-up is showing before the test looks it
        // up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((WheelView) popup.getContentView().findViewById(R.id.chooseWheele)).setCurrentItem(entry);
        popup.getContentView().findViewById(R.id.ok).performClick();
        return activity;
    }

    private static byte[] jpeg(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // One flat colour compressed at quality 90. The bytes serve both as the expected camera
        // output and as the gallery source.
        bitmap.eraseColor(0xff2266aa);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    @Test
    public void photoTakenThroughTheFileProviderIsHandedBack() throws Exception {
        // Camera permission is not granted at this point, so choosing the camera shows the
        // explanation dialog first.
        SelectPictureActivity activity = choose(1);
        // 没有相机权限：先说明，再申请
        AlertDialog explain = (AlertDialog) ShadowDialog.getLatestDialog();
        explain.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the dialog's button queued, so the permission request has been recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric never answers a permission request itself. The test grants the permission
        // and then calls the callback with GRANTED.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});

        Intent capture = started(activity, MediaStore.ACTION_IMAGE_CAPTURE);
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.zendetec.personal.fileprovider", output.getAuthority());
        byte[] photo = jpeg(64, 48);
        // Writes the photo through the content resolver to the output Uri, as a camera app would.
        // A null result intent follows, so the picker must take the file from the Uri it chose.
        try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
            out.write(photo);
        }
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        File file = new File(shadowOf(activity).getResultIntent().getStringExtra("filePath"));
        // Camera shots land in a camera folder under the external cache. The bytes match exactly,
        // so this path does not re-encode them.
        assertEquals(new File(app.getExternalCacheDir(), "camera"), file.getParentFile());
        assertArrayEquals(photo, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void pickedPictureIsCompressedAndHandedBack() throws Exception {
        SelectPictureActivity activity = choose(0);
        Intent pick = started(activity, Intent.ACTION_PICK);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        assertEquals("image/*", pick.getType());
        // The large source goes in the internal cache and is exposed through the same FileProvider
        // authority, standing in for a gallery item.
        File picked = new File(app.getCacheDir(), "gallery.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(jpeg(3000, 2000));
        }
        Uri uri = FileProvider.getUriForFile(app, "com.zendetec.personal.fileprovider", picked);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        File file = new File(shadowOf(activity).getResultIntent().getStringExtra("filePath"));
        // Gallery results are written straight into the external cache, not into its camera
        // folder.
        assertEquals(app.getExternalCacheDir(), file.getParentFile());
        // 缩到宽高不超过 1280 的 JPEG
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        // From 3000×2000, halving once gives 1500×1000, which is still over 1280. A quarter of
        // each side gives 750×500, keeping the 3:2 shape.
        assertEquals(750, options.outWidth);
        assertEquals(500, options.outHeight);
        assertEquals("image/jpeg", options.outMimeType);
    }

    @Test
    public void cancelledShotRefusedPermissionOrNoChoiceHandBackNothing() {
        // With the permission granted beforehand, no dialog appears and the capture intent is
        // started at once.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        SelectPictureActivity activity = choose(1);
        Intent capture = started(activity, MediaStore.ACTION_IMAGE_CAPTURE);
        // A cancelled capture shows a toast and finishes the screen without setting any result
        // intent.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_CANCELED, null);
        assertEquals("拍摄取消或失败", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getResultIntent());

        // A fresh picker is used with the permission denied. Answering DENIED to its request ends
        // the screen with a toast.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        activity = choose(1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("需要授予相机权限才能拍摄", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        // 不选就关掉弹窗
        SelectPictureActivity closed = Robolectric.buildActivity(SelectPictureActivity.class).setup().get();
        // Same delay as choose, so the pop-up exists before its cancel button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.cancel).performClick();
        assertTrue(closed.isFinishing());
        assertNull(shadowOf(closed).getResultIntent());
    }
}
