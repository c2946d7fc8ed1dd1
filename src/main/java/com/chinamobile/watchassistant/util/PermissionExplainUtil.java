package com.chinamobile.watchassistant.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

/**
 * Names of runtime permissions, shown when the app explains why it asks for them.
 */
public class PermissionExplainUtil {

    /**
     * A readable name for permission: the app's own Chinese name for the permissions it asks for,
     * else the system's label, else the permission string itself.
     */
    public static String getPermissionName(Context context, String permission) {
        if (permission == null) {
            return "";
        }
        switch (permission) {
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                return "存储权限";
            case Manifest.permission.CAMERA:
                return "相机权限";
            case Manifest.permission.ACCESS_COARSE_LOCATION:
            case Manifest.permission.ACCESS_FINE_LOCATION:
                return "位置权限";
            case Manifest.permission.READ_CONTACTS:
            case Manifest.permission.WRITE_CONTACTS:
                return "通讯录权限";
            case Manifest.permission.READ_CALL_LOG:
                return "通话记录权限";
            case Manifest.permission.READ_PHONE_STATE:
                return "电话权限";
            case Manifest.permission.RECORD_AUDIO:
                return "麦克风权限";
            default:
                break;
        }
        if (context != null) {
            try {
                PackageManager pm = context.getPackageManager();
                PermissionInfo info = pm.getPermissionInfo(permission, 0);
                CharSequence label = info.loadLabel(pm);
                if (label != null && label.length() > 0) {
                    return label.toString();
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return permission;
    }
}
