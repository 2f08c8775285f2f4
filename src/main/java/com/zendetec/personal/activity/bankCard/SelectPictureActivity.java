/*
 * Lets the user get one image either from the gallery or from the camera, and returns its absolute
 * path to the caller as the "filePath" extra with RESULT_OK before closing. onCreate restores any
 * pending camera file and reads the optional permission message, then shows a bottom popup with
 * two choices. The gallery choice starts a pick intent and compresses the chosen image into a
 * timestamped JPEG in the external cache. The camera choice may first show an explanatory dialog
 * and the system permission request, then captures into a FileProvider URI. Three flags record
 * which flow has started, so that closing the popup ends the activity only when nothing is in
 * progress.
 */
package com.zendetec.personal.activity.bankCard;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.zendetec.personal.R;
import com.zendetec.personal.custom.ChoseStringPopu;
import com.zendetec.personal.util.ImageCompressUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class SelectPictureActivity extends AppCompatActivity {
    private static final String TAG = "SelectPictureActivity";
    /**
     * Request code matched in onRequestPermissionsResult; results carrying any other code only
     * reach super.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 1001;
    private static final String DEFAULT_CAMERA_PERMISSON_MSG = "申请相机权限用于用户拍摄图片";
    /**
     * Public extra key a caller can set to replace the default text of the camera permission
     * dialog.
     */
    public static final String CAMERA_PERMISSON_MSG = "CAMERA_PERMISSON_MSG";
    /**
     * Bundle key for the camera target path, so the path survives if the activity is recreated
     * while the camera app is in front.
     */
    private static final String KEY_CAMERA_IMAGE_FILE = "KEY_CAMERA_IMAGE_FILE";
    private Handler mUiHandler;
    /**
     * Target file for the camera capture; set in takePhoto or restored in onCreate, and checked
     * for existence when the camera result arrives.
     */
    private File cameraImageFile;
    /**
     * These three flags are read by the popup's dismiss callback; only isRequestCameraPermissions
     * is ever cleared again, in onRequestPermissionsResult.
     */
    private boolean isOpenCamera = false;
    private boolean isOpenGallery = false;
    private boolean isRequestCameraPermissions = false;
    private String cameraPermissonMsg = DEFAULT_CAMERA_PERMISSON_MSG;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUiHandler=new Handler(Looper.getMainLooper());
        // Restores the path only when the key was saved; otherwise the field stays null until
        // takePhoto sets it.
        if (savedInstanceState != null && savedInstanceState.getString(KEY_CAMERA_IMAGE_FILE) != null) {
            cameraImageFile = new File(savedInstanceState.getString(KEY_CAMERA_IMAGE_FILE));
        }
        setContentView(R.layout.activity_select_picture);
        // Extras are null when the activity is started without any, and then the default message
        // is kept; a missing key also falls back to the default.
        Bundle extra = getIntent().getExtras();
        if (null != extra) {
            cameraPermissonMsg = extra.getString(CAMERA_PERMISSON_MSG, DEFAULT_CAMERA_PERMISSON_MSG);
        }

        // 显示选择弹窗
        mUiHandler.postDelayed(() -> showSelectPicPop(),100);
    }

    /**
     * Builds the two-item chooser; the callback treats select_int 0 as the gallery and every other
     * value as the camera, so the order of the items must match that mapping.
     */
    private void showSelectPicPop() {
        ArrayList<String> items = new ArrayList<>();
        items.add("相册中选择图片");
        items.add("相机拍摄图片");
        ChoseStringPopu popu = new ChoseStringPopu(this, items);
        popu.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popu.setChoosepacker(new ChoseStringPopu.chooseCallback() {
            @Override
            public void setChoose(String data, int select_int) {
                if (0 == select_int) {
                    openGallery();
                } else {
                    checkCameraPermissionAndTakePhoto();
                }
            }

            @Override
            public void dismiss() {
                // Finishes only when no flow has started; openGallery, takePhoto and the
                // permission branch set their flag before returning, so a dismiss that follows a
                // choice leaves the activity open to receive the result.
                if (!isOpenCamera && !isOpenGallery && !isRequestCameraPermissions) {
                    finish();
                }
            }
        });
    }

    /**
     * 检查相机权限，有权限则调取相机
     */
    private void checkCameraPermissionAndTakePhoto() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED) {
            // Set before the dialog appears, so the popup closing does not finish the activity
            // while the dialog or the system prompt is still pending.
            isRequestCameraPermissions = true;
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(cameraPermissonMsg);
            // Not cancelable, so the user must press a button; Cancel finishes without setting a
            // result, and the caller gets the default RESULT_CANCELED.
            builder.setCancelable(false);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // 需要相机权限，动态请求
                    ActivityCompat.requestPermissions(SelectPictureActivity.this, new String[]{Manifest.permission.CAMERA},
                        REQUEST_CAMERA_PERMISSION);
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            builder.show();
        } else {
            // 已有相机权限，直接调取相机
            takePhoto();
        }
    }

    /**
     * 拍摄照片
     */
    private void takePhoto() {
        // Any exception while preparing the file or URI is logged and shown as a toast instead of
        // launching the camera.
        try {
            // 创建照片保存文件
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
            String imageFileName = "IMG_" + timeStamp + ".jpg";
            cameraImageFile = new File(getExternalCacheDir() + File.separator + "camera", imageFileName);
            // The "camera" subfolder of the external cache is created on first use; FileProvider
            // must be able to map this path for the URI to be built.
            if (!cameraImageFile.getParentFile().exists()) {
                cameraImageFile.getParentFile().mkdirs();
            }

            // 使用FileProvider获取URI
            Uri photoURI = FileProvider.getUriForFile(this,
                getPackageName() + ".fileprovider", cameraImageFile);

            isOpenCamera = true;
            // TakePicture writes the photo into the URI, while the matching File stays in
            // cameraImageFile for the result callback.
            cameraLauncher.launch(photoURI);
        } catch (Exception e) {
            Log.e(TAG, "调起相机失败：", e);
            Toast.makeText(this, "调起相机失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the path only when a capture has been prepared; onCreate reads it back under the
        // same key.
        if (cameraImageFile != null) {
            outState.putString(KEY_CAMERA_IMAGE_FILE, cameraImageFile.getAbsolutePath());
        }
    }

    /**
     * 拍摄照片结果处理器
     */
    private final ActivityResultLauncher<Uri> cameraLauncher = registerForActivityResult(
        new ActivityResultContracts.TakePicture(),
        result -> {
            Log.i(TAG, "onActivityResult: " + result);
            // Success needs both the contract's true result and an existing file; the camera file
            // path is returned as is, without the compression applied to gallery images.
            if (result && cameraImageFile != null && cameraImageFile.exists()) {
                Intent intent = new Intent();
                intent.putExtra("filePath", cameraImageFile.getAbsolutePath());
                setResult(RESULT_OK, intent);
                finish();
            } else {
                Toast.makeText(this, "拍摄取消或失败", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    );

    /**
     * 处理权限请求结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // The flag is cleared whatever the outcome; an empty grantResults, as from an interrupted
        // request, counts as a denial and finishes the activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        isRequestCameraPermissions = false;
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限通过，调起相机
                takePhoto();
            } else {
                Toast.makeText(this, "需要授予相机权限才能拍摄", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    /**
     * 打开相册
     */
    private void openGallery() {
        // Opens the system image picker through galleryLauncher2, whose handler reads the picked
        // URI from the returned intent.
        isOpenGallery = true;
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        galleryLauncher2.launch(intent);
    }

    /**
     * 选择相册图片结果处理器
     */
    private final ActivityResultLauncher<String> galleryLauncher = registerForActivityResult(
        new ActivityResultContracts.GetContent(),
        result -> {
            Log.i(TAG, "onActivityResult: " + result);
            // A null URI means nothing was chosen; otherwise the image is compressed into a
            // timestamped JPEG directly in the external cache folder, not in the camera subfolder.
            if (result != null) {
                // 压缩优化图片质量
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
                String imageFileName = "IMG_" + timeStamp + ".jpg";
                File file = new File(getExternalCacheDir(), imageFileName);
                ImageCompressUtils.compressUriToFile(getBaseContext(), result, file);

                Intent intent = new Intent();
                intent.putExtra("filePath", file.getAbsolutePath());
                setResult(RESULT_OK, intent);
                finish();
            } else {
                Toast.makeText(this, "未选择图片", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    );

    /**
     * 选择相册图片结果处理器(另一种)
     */
    private final ActivityResultLauncher<Intent> galleryLauncher2 = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        (ActivityResult result) -> {
            // Needs both RESULT_OK and a returned intent; the image URI is that intent's data.
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                Uri uri = result.getData().getData();
                if (uri != null) {
                    // 压缩优化图片质量
                    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
                    String imageFileName = "IMG_" + timeStamp + ".jpg";
                    File file = new File(getExternalCacheDir(), imageFileName);
                    // ImageCompressUtils writes the compressed copy into the new file, and that
                    // file's path is returned rather than the source URI.
                    ImageCompressUtils.compressUriToFile(getBaseContext(), uri, file);

                    Intent intent = new Intent();
                    intent.putExtra("filePath", file.getAbsolutePath());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            } else {
                Toast.makeText(this, "未选择图片", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    );
}
