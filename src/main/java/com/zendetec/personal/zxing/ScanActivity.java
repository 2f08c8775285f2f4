package com.zendetec.personal.zxing;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * 扫码界面：PermissionManager 交给 IntentIntegrator 的扫描 Activity，
 * 扫描结果由 zxing 的 CaptureActivity 按 IntentIntegrator 的格式返回给调用的 Activity。
 */
public class ScanActivity extends CaptureActivity {
}
