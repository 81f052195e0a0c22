/*
 * Checks that PermissionUtil.noneGrantedPermissions returns just the permissions the app lacks, in
 * the order they were asked.
 */
package com.elvalin.jambase.core.utils;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PermissionUtilTest {
    @Test
    public void listsOnlyThePermissionsNotGranted() {
        Application app = ApplicationProvider.getApplicationContext();
        // Only INTERNET is granted, so fine location and notifications are the two left, in the
        // order of the array.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        String[] asked = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.INTERNET,
                Manifest.permission.POST_NOTIFICATIONS};
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS),
                PermissionUtil.noneGrantedPermissions(asked, app));
    }
}
