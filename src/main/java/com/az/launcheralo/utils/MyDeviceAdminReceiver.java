package com.az.launcheralo.utils;

import android.app.admin.DeviceAdminReceiver;

/**
 * The device admin that lets the launcher lock the screen.
 */
public class MyDeviceAdminReceiver extends DeviceAdminReceiver {
}
