/*
 * Checks each requested permission against the current grants and returns the ones not granted, in
 * input order. An empty list means every permission is already granted, and a null array throws.
 */
package com.elvalin.jambase.core.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {
    public static List<String> noneGrantedPermissions(final String[] permissionArr, Context context) {
        List<String> permissions = new ArrayList<>();
        for (int i = 0; i < permissionArr.length; i++) {
            if (ActivityCompat.checkSelfPermission(context, permissionArr[i]) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(permissionArr[i]);
            }
        }
        return permissions;
    }
}
