/*
 * Robolectric tests for the three buttons of the permission screen. Allow requests the camera and,
 * once the result reports it granted, starts the main activity and finishes. Deny shows a toast
 * and finishes, and the terms button starts an intent whose data string is the terms URL resource.
 */
package com.solvador.pro.app.ui.grant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import com.solvador.pro.app.R;
import com.solvador.pro.app.ui.barcode.main.QRMainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 2: the permission screen. */
@RunWith(RobolectricTestRunner.class)
public class GrantPermissionActivityTest {
    @Test
    public void allowAsksForTheCameraAndOpensTheMainScreen() {
        GrantPermissionActivity activity = Robolectric.buildActivity(GrantPermissionActivity.class).setup().get();
        activity.findViewById(R.id.btn_allow).performClick();
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.CAMERA, asked[0]);

        // Robolectric shows no real permission dialog, so the grant is applied to the shadow first
        // and the result is then delivered by hand with code 1001 and the permissions just asked
        // for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(1001, asked, new int[] {PackageManager.PERMISSION_GRANTED});
        // The shadow activity records the started intent, so its component shows where allow
        // leads.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(QRMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void denyShowsTheMessageAndCloses() {
        GrantPermissionActivity activity = Robolectric.buildActivity(GrantPermissionActivity.class).setup().get();
        activity.findViewById(R.id.btn_denied).performClick();
        // Deny needs no permission result; the toast and finish follow straight from the click.
        assertEquals(activity.getString(R.string.info_permission_denied), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void termsLinkOpensItsUrl() {
        GrantPermissionActivity activity = Robolectric.buildActivity(GrantPermissionActivity.class).setup().get();
        activity.findViewById(R.id.btn_tos).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getString(R.string.url_tos), view.getDataString());
    }
}
