/*
 * Static permission checks against the application context from ProjectApplication.getInstance(),
 * so no activity is needed. The SD helpers cover only WRITE_EXTERNAL_STORAGE and return a fresh
 * one-element array ready for a request call.
 */
package com.zendetec.personal.util;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.zendetec.personal.ProjectApplication;

public class PermissionsUtil {
    public static boolean isPermissionGranted(String permission) {
        return ContextCompat.checkSelfPermission(ProjectApplication.getInstance(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasSDPermissions() {
        return isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static String[] getSDPermissions() {
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
