/*
 * Singleton that gates two actions, barcode scanning and picking a video file, behind runtime
 * checks for the camera and external-storage read permissions. An activity first calls a register
 * method, which creates a RequestPermission launcher and stores it under the activity's hashCode
 * and a type key. It then calls goToScan or goToStorageUploadResume, which either act at once or
 * show a non-cancelable explanation dialog whose confirm button fires the stored launcher. The
 * grant callback then performs the action. A MyObserver added to the activity's lifecycle
 * unregisters and clears that activity's launchers on destroy.
 */
package com.zendetec.personal.util;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.zxing.integration.android.IntentIntegrator;
import com.zendetec.personal.zxing.ScanActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 权限管理类
 */
public class PermissionManager {
    //对外获取实例的方法
    public static PermissionManager getInstance() {
        return mInstance;
    }

    private PermissionManager() {

    }

    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares one launcherMap.
     */
    private static final PermissionManager mInstance = new PermissionManager();


    /**
     * Type keys for the inner launcher map; SCAN and STORAGE must differ so one activity can hold
     * both launchers at once.
     */
    private static int SCAN = 1;
    private static int STORAGE = 2;

    //管理launcher
    private Map<Integer, Map<Integer, ActivityResultLauncher<String>>> launcherMap = new HashMap<>();

    /**
     * 注册一个扫描权限ActivityResult
     *
     * @param fragmentActivity 上下文
     */
    public void registerScanForActivityResult(FragmentActivity fragmentActivity) {
        // registerForActivityResult must run before the activity reaches STARTED, so call this
        // early, for example in onCreate. The callback gets true when the user grants CAMERA, and
        // then opens the scanner.
        ActivityResultLauncher<String> launcher = fragmentActivity.registerForActivityResult(new ActivityResultContracts
                .RequestPermission(), isGranted -> {
            if (isGranted) {
                //用户允许
                toScan(fragmentActivity);
            } else {
                //用户拒绝
                Toast.makeText(fragmentActivity, "您拒绝了相机权限，将不能进行扫描！", Toast.LENGTH_SHORT).show();
            }
        });
        // Stored under this activity's hashCode so goToScan can find it later. The observer gets
        // the same inner map object, so clearing it on destroy empties what getLauncher reads.
        putLauncher(fragmentActivity, SCAN, launcher);
        //添加观察者
        fragmentActivity.getLifecycle().addObserver(new MyObserver(launcherMap.get(fragmentActivity.hashCode())));
    }

    /**
     * 注册一个选择文件操作的ActivityResult
     *
     * @param fragmentActivity 上下文
     */
    public void registerStorageForActivityResult(FragmentActivity fragmentActivity) {
        // Same pattern as the scan registration but keyed by STORAGE; on grant the video picker
        // opens.
        ActivityResultLauncher<String> launcher = fragmentActivity.registerForActivityResult(new ActivityResultContracts
                .RequestPermission(), isGranted -> {
            if (isGranted) {
                //用户允许
                toChooseFile(fragmentActivity);
            } else {
                //用户拒绝
                Toast.makeText(fragmentActivity, "您拒绝了存储权限，将不能进行上传简历！", Toast.LENGTH_SHORT).show();
            }
        });
        putLauncher(fragmentActivity, STORAGE, launcher);
        //添加观察者
        fragmentActivity.getLifecycle().addObserver(new MyObserver(launcherMap.get(fragmentActivity.hashCode())));
    }

    private static void toChooseFile(FragmentActivity fragmentActivity) {
        Intent intent = new Intent();
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        fragmentActivity.startActivityForResult(intent, 101);
    }

    //选择上传简历文件时检测存储权限
    public void goToStorageUploadResume(FragmentActivity fragmentActivity) {
        //检查权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Runtime permissions only exist from API 23 (M), hence the version gate. When
            // READ_EXTERNAL_STORAGE is already granted, the picker opens without any dialog.
            if (ContextCompat.checkSelfPermission(fragmentActivity
                    , Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                //如果有权限，执行选择文件操作
                toChooseFile(fragmentActivity);
            } else {
                // Explains the request before asking. setCancelable(false) means back presses and
                // outside taps cannot close it, so the user has to pick confirm or cancel.
                AlertDialog.Builder builder = new AlertDialog.Builder(fragmentActivity);
                builder.setMessage("申请存储权限用于上传视频");
                builder.setCancelable(false);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Looks up the launcher registered for this activity. If
                        // registerStorageForActivityResult was never called for it, nothing is
                        // requested and the dialog just closes.
                        ActivityResultLauncher<String> launcher = getLauncher(fragmentActivity, STORAGE);
                        if (launcher != null) {
                            //如果在该界面已经注册的有ActivityResult，则直接使用
                            launcher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
                        } else {
                            dialog.dismiss();
                        }
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.show();
            }
        } else {
            //小于23不需要检查权限
            toChooseFile(fragmentActivity);
        }
    }

    /**
     * 跳转到扫描操作(动态检查权限)
     */
    public void goToScan(FragmentActivity fragmentActivity) {
        //检查权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Same flow as the storage path but for CAMERA; if the permission is already granted,
            // the scanner opens immediately.
            if (ContextCompat.checkSelfPermission(fragmentActivity
                    , Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                //如果有权限，执行扫描操作
                toScan(fragmentActivity);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(fragmentActivity);
                builder.setMessage("扫码功能申请相机权限用于扫码");
                builder.setCancelable(false);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Without a prior registerScanForActivityResult call for this activity,
                        // the launcher is null and confirming only closes the dialog.
                        ActivityResultLauncher<String> launcher = getLauncher(fragmentActivity, SCAN);
                        if (launcher != null) {
                            //如果在该界面已经注册的有ActivityResult，则直接使用
                            launcher.launch(Manifest.permission.CAMERA);
                        } else {
                            dialog.dismiss();
                        }
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.show();
            }
        } else {
            //小于23不需要检查权限
            toScan(fragmentActivity);
        }
    }

    /**
     * 运行时候开始扫描
     */
    private void toScan(FragmentActivity fragmentActivity) {
        // Configures ZXing's IntentIntegrator to accept every barcode format and to use
        // ScanActivity as the capture screen. initiateScan starts it for a result, so the decoded
        // text arrives in the activity's onActivityResult.
        IntentIntegrator integrator = new IntentIntegrator(fragmentActivity);
        // 设置要扫描的条码类型，ONE_D_CODE_TYPES：一维码，QR_CODE_TYPES-二维码
        integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
        integrator.setCaptureActivity(ScanActivity.class);
        integrator.setPrompt("请扫描二维码"); //底部的提示文字，设为""可以置空
        integrator.setCameraId(0); //选择摄像头
        integrator.setBeepEnabled(true); //扫描成功的「哔哔」声
        integrator.setBarcodeImageEnabled(true);//是否保留扫码成功时候的截图
        //扫描
        integrator.initiateScan();
    }

    /**
     * 向存储启动器集合中添加启动器
     */
    private void putLauncher(FragmentActivity fragmentActivity, int type, ActivityResultLauncher<String> launcher) {
        // Creates the per-activity inner map on first use. Registering the same type again for the
        // same activity replaces the earlier launcher in the map.
        Map<Integer, ActivityResultLauncher<String>> map = launcherMap.get(fragmentActivity.hashCode());
        if (map == null) {
            map = new HashMap<>();
            launcherMap.put(fragmentActivity.hashCode(), map);
        }
        map.put(type, launcher);
    }

    /**
     * 获取存储的启动器
     */
    private ActivityResultLauncher<String> getLauncher(FragmentActivity fragmentActivity, int type) {
        // Returns null when the activity never registered anything, or registered only the other
        // type.
        Map<Integer, ActivityResultLauncher<String>> map = launcherMap.get(fragmentActivity.hashCode());
        return map == null ? null : map.get(type);
    }

    /**
     * 观察者，在Activity销毁时候对相关ActivityResult进行注销
     */
    public static class MyObserver implements LifecycleObserver {
        //启动器集合
        private Map<Integer, ActivityResultLauncher<String>> mLaunchers;

        /**
         * Keeps a reference to the activity's inner launcher map, so launchers put into that map
         * after construction are also unregistered on destroy.
         */
        public MyObserver(Map<Integer, ActivityResultLauncher<String>> mLauncher) {
            this.mLaunchers = mLauncher;
        }

        /**
         * Runs on ON_DESTROY. Each launcher is unregistered and its entry is removed through the
         * iterator, which allows removal during iteration. The emptied inner map stays in
         * launcherMap under the old hashCode. When both types were registered, two observers share
         * the map and the second finds it already empty.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void destroy() {
            if (mLaunchers != null) {
                Iterator<Map.Entry<Integer, ActivityResultLauncher<String>>> iterator = mLaunchers.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<Integer, ActivityResultLauncher<String>> entry = iterator.next();
                    ActivityResultLauncher<String> launcher = entry.getValue();
                    if (launcher != null) {
                        launcher.unregister();
                    }
                    iterator.remove();
                }
            }

        }
    }

}
