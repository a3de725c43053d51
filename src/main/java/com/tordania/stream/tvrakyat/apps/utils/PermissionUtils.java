/*
 * Requests a caller-chosen permission together with the accounts permission and both location
 * permissions. If any of the four is missing, it either shows a rationale snackbar whose action
 * opens the system dialog, or opens the dialog straight away. The outcome reaches the activity's
 * permission-result callback under the given requestCode.
 */
package com.tordania.stream.tvrakyat.apps.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.tordania.stream.tvrakyat.apps.R;

public final class PermissionUtils {

    private PermissionUtils() {}

    public static void requestPermission(@NonNull final Activity activity,
                                         @NonNull View mMessageSnackbar,
                                         @NonNull final String permissionName,
                                         final int requestCode) {
        // Nothing happens when all four permissions are already granted.
        if (ContextCompat.checkSelfPermission(activity, permissionName) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.GET_ACCOUNTS) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Whether to show a rationale is decided by the caller's permission alone, not by the
            // other three.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissionName)) {
                openSnackbar(activity, mMessageSnackbar, permissionName, requestCode);
                // Show an expanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.
            } else {
                openDialogPermission(activity, permissionName, requestCode);
            }
        }
    }

    public static void openDialogPermission(@NonNull final Activity context,
                                            @NonNull final String permissionName,
                                            final int requestCode) {
        // All four are always requested together in this order, so the result arrays keep that
        // order.
        ActivityCompat.requestPermissions(context,
                new String[]{
                        permissionName,
                        Manifest.permission.GET_ACCOUNTS,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                }, requestCode);
    }

    public static void openSnackbar(@NonNull final Activity activity,
                                    @NonNull View view,
                                    @NonNull final String permissionName,
                                    final int requestCode) {
        // An indefinite snackbar stays until the user dismisses it or taps its action.
        Snackbar snackBar = Snackbar.make(view, "Enable Permission ?", Snackbar.LENGTH_INDEFINITE);
        View v = snackBar.getView();
        v.setBackgroundColor(Color.GRAY);
        // snackbar_text is the support design library's id for the snackbar's message view,
        // recoloured here for contrast on the grey background.
        TextView mainTextView = (TextView) v.findViewById(R.id.snackbar_text);
        mainTextView.setTextColor(Color.WHITE);
        // Tapping the action runs the same request as the direct path.
        snackBar.setAction("Oke", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDialogPermission(activity, permissionName, requestCode);
            }
        }).show();
    }
}
