/*
 * Runs under Robolectric against a real Activity and checks three helpers from the outside.
 * PermissionHelper must pass a camera request to the activity and send each result to the matching
 * callback method. Dialogs built from a DialogConfig must send button clicks and cancel to its
 * listener. A toast with no context must show nothing. Each test logs events as strings in the
 * shared seen list and compares their order at the end; JUnit makes a new instance for each test,
 * so the list starts empty.
 */
package permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import api.PermissionResultCallback;
import config.DialogConfig;

@RunWith(RobolectricTestRunner.class)
public class PermissionTest {
    /**
     * setup() takes the activity through create, start and resume, so it can host the dialogs
     * shown below.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> seen = new ArrayList<>();

    @Test
    public void grantAndDenialReachTheCallback() {
        PermissionHelper helper = new PermissionHelper();
        helper.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, new PermissionResultCallback() {
            @Override
            public void onPermissionDenied(String permission) {
                seen.add("denied " + permission);
            }

            @Override
            public void onPermissionGranted() {
                seen.add("granted");
            }
        });
        // Robolectric records the request instead of showing a system prompt; its request code is
        // handed back so the helper can match the result to this request.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(request.requestedPermissions));
        // Both results go to the same request, and the assertion expects both to arrive, so the
        // callback must stay registered after the first result.
        helper.onRequestPermissionsResult(activity, request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        helper.onRequestPermissionsResult(activity, request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(Arrays.asList("granted", "denied " + Manifest.permission.CAMERA), seen);
    }

    @Test
    public void dialogButtonsAndCancelReachTheListener() {
        assertNull(DialogFactory.buildDialog(null));
        DialogConfig config = new DialogConfig();
        config.context = activity;
        config.title = "title";
        config.positiveText = "yes";
        config.negativeText = "no";
        config.listener = new DialogConfig.DialogListener() {
            @Override
            public void onPositiveClick(DialogInterface dialog) {
                seen.add("positive");
            }

            @Override
            public void onNegativeClick(DialogInterface dialog) {
                seen.add("negative");
            }

            @Override
            public void onCancel(DialogInterface dialog) {
                seen.add("cancel");
            }
        };
        // getButton gives null until an AlertDialog has been shown, so createDialog is expected to
        // show it already.
        AlertDialog dialog = (AlertDialog) new DialogFactory().createDialog(config);
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A fresh dialog for each event, built by the static method, which the test expects to
        // show the dialog as well.
        dialog = (AlertDialog) DialogFactory.buildDialog(config);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        DialogFactory.buildDialog(config).cancel();
        // Button clicks and cancel reach the listener as messages on the main looper, so it is
        // idled to deliver them before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("positive", "negative", "cancel"), seen);
    }

    @Test
    public void toastWithoutAContextIsSkipped() {
        new DialogFactory().showToast(Toast.LENGTH_SHORT, null, null, "title", null, 0);
        assertNull(ShadowToast.getLatestToast());
    }
}
