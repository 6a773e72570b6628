/*
 * Tracks which runtime permissions the app holds and asks for them through the Dexter library. The
 * permissions map starts with five entries, all false. initializeStartingPermissions requests four
 * of them (location and storage) on the calling thread and flips granted entries to true through
 * enablePermission. Before the system dialogs it may show one or two snackbars explaining why
 * location or storage is needed; afterwards, a denied storage permission gets a snackbar linking
 * to the app's settings page. requestCompleted is cleared when each request starts and set once
 * results are processed, and onChecked runs after processing or when the check throws.
 */
package com.ralvenor.mobile.controllers;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.design.widget.Snackbar;
import android.util.ArrayMap;
import android.view.View;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.www.shared.Utilities.ViewUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PermissionController
{
    /**
     * Keyed by manifest permission name. The constructor adds five keys and enablePermission adds
     * none. GET_ACCOUNTS is tracked but is not part of the request in
     * initializeStartingPermissions, so only a direct enablePermission call sets it.
     */
    public Map<String, Boolean> permissions = new ArrayMap<>();
    /**
     * False from the start of initializeStartingPermissions until onPermissionsChecked finishes;
     * it stays false if the check throws.
     */
    public boolean requestCompleted;

    public PermissionController()
    {
        permissions.put(Manifest.permission.ACCESS_FINE_LOCATION, false);
        permissions.put(Manifest.permission.ACCESS_COARSE_LOCATION, false);
        permissions.put(Manifest.permission.READ_EXTERNAL_STORAGE, false);
        permissions.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, false);
        permissions.put(Manifest.permission.GET_ACCOUNTS, false);
        requestCompleted = false;
    }

    public void enablePermission(String permissionItem)
    {
        // Unknown names are ignored, so this method never grows the map, and it only ever writes
        // true.
        if (permissions.containsKey(permissionItem))
        {
            permissions.put(permissionItem, true);
        }
    }

    public boolean checkPermission(String permissionItem)
    {
        // Returns the stored flag for a key; an entry stays false until a grant is recorded for
        // it.
        return permissions.get(permissionItem);
    }

    public void initializeStartingPermissions(final RalveNorBaseActivity pandaBaseActivity, final Runnable onChecked)
    {

        // Looked up once so that every snackbar below attaches to the same view. The rationale
        // path checks it for null, and when it is null the request continues without any
        // explanation.
        final View rootView = ViewUtility.getActivityRootView(pandaBaseActivity);
        requestCompleted = false;

        try
        {
            // Dexter reports through this listener: onPermissionRationaleShouldBeShown is called
            // for permissions that need an explanation before the request goes on, and
            // onPermissionsChecked receives the final report.
            Dexter.checkPermissionsOnSameThread(new MultiplePermissionsListener() {
                                                    @Override
                                                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                                                        // Only grants are written. A denied permission keeps
                                                        // whatever value the map already had, so a true from
                                                        // an earlier request is not cleared.
                                                        for (PermissionGrantedResponse response : report.getGrantedPermissionResponses()) {
                                                            enablePermission(response.getPermissionName());
                                                        }
                                                        if (!report.areAllPermissionsGranted()) {
                                                            // The loop stops at the first denied storage
                                                            // permission, because a denial of either read or
                                                            // write is enough for the settings snackbar. Denied
                                                            // location permissions show nothing.
                                                            boolean missingStoragePermission = false;
                                                            for (PermissionDeniedResponse response : report.getDeniedPermissionResponses()) {
                                                                if (response.getPermissionName().equals(Manifest.permission.READ_EXTERNAL_STORAGE) || response.getPermissionName().equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                                    missingStoragePermission = true;
                                                                    break;
                                                                }
                                                            }
                                                            if (missingStoragePermission)
                                                            {
                                                                Snackbar snackbar = Snackbar
                                                                        .make(rootView, pandaBaseActivity.resourceString(R.string.message_permission_storage_final), Snackbar.LENGTH_INDEFINITE)
                                                                        .setAction(pandaBaseActivity.resourceString(R.string.label_settings), new View.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(View view) {
                                                                                // Opens the system details page for this package,
                                                                                // where the user can grant storage by hand.
                                                                                // NEW_TASK, NO_HISTORY and EXCLUDE_FROM_RECENTS run
                                                                                // that screen in its own task, drop it once the user
                                                                                // leaves, and hide it from recents.
                                                                                Intent intent = new Intent();
                                                                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                                                                intent.setData(Uri.parse("package:" + pandaBaseActivity.getPackageName()));
                                                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                                                                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                                                                pandaBaseActivity.startActivity(intent);

                                                                            }
                                                                        });
                                                                snackbar.setActionTextColor(pandaBaseActivity.getResources().getColor(R.color.colorPrimary));
                                                                // setDuration(7000) replaces the LENGTH_INDEFINITE
                                                                // given to make, so this snackbar disappears after
                                                                // 7000 milliseconds instead of staying until tapped.
                                                                snackbar.setDuration(7000);
                                                                snackbar.show();
                                                            }
                                                        }

                                                        // requestCompleted is set and onChecked runs however
                                                        // many permissions were denied, and without waiting
                                                        // for the settings snackbar; callers must read the
                                                        // map to learn the outcome.
                                                        requestCompleted = true;
                                                        if (onChecked != null) {
                                                            onChecked.run();
                                                        }
                                                    }

                                                    @Override
                                                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, final PermissionToken token) {
                                                        // At most two messages can be collected, one for
                                                        // location and then one for storage, always in that
                                                        // order. That is why the branches below handle only
                                                        // the sizes 0, 1 and 2.
                                                        final ArrayList<String> messages = new ArrayList<>();

                                                        if (permissions != null && permissions.size() > 0) {
                                                            ArrayList<String> names = new ArrayList<>();
                                                            for (PermissionRequest request: permissions) {
                                                                names.add(request.getName());
                                                            }

                                                            if (names.contains(Manifest.permission.ACCESS_COARSE_LOCATION) || names.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                                                messages.add(pandaBaseActivity.resourceString(R.string.message_permission_location));
                                                            }
                                                            if (names.contains(Manifest.permission.READ_EXTERNAL_STORAGE) || names.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                                messages.add(pandaBaseActivity.resourceString(R.string.message_permission_storage));
                                                            }
                                                        }
                                                        // Every branch ends in
                                                        // token.continuePermissionRequest, either at once or
                                                        // from the last OK button, so the system permission
                                                        // dialogs appear only after the explanations are
                                                        // acknowledged.
                                                        if (messages.size() == 0 || rootView == null)
                                                        {
                                                            //No message to display
                                                            token.continuePermissionRequest();
                                                        }
                                                        else
                                                        {
                                                            if (messages.size() == 1)
                                                            {
                                                                Snackbar snackbar = Snackbar
                                                                        .make(rootView, messages.get(0), Snackbar.LENGTH_INDEFINITE)
                                                                        .setAction(pandaBaseActivity.resourceString(R.string.dialog_button_ok), new View.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(View view) {
                                                                                token.continuePermissionRequest();
                                                                            }
                                                                        });
                                                                snackbar.setActionTextColor(pandaBaseActivity.getResources().getColor(R.color.colorPrimary));
                                                                snackbar.show();
                                                            }
                                                            else if (messages.size() == 2)
                                                            {
                                                                // The second message is copied into a final local so
                                                                // the nested listener can capture it. The first OK
                                                                // shows the second snackbar, and only the second OK
                                                                // continues the request. For example, when both
                                                                // location and storage need explaining, the user
                                                                // sees the location text, taps OK, sees the storage
                                                                // text, taps OK, and then the dialogs appear.
                                                                final String message2 = messages.get(1);

                                                                Snackbar snackbar = Snackbar
                                                                        .make(rootView, messages.get(0), Snackbar.LENGTH_INDEFINITE)
                                                                        .setAction(pandaBaseActivity.resourceString(R.string.dialog_button_ok), new View.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(View view) {
                                                                                Snackbar snackbar2 = Snackbar
                                                                                        .make(rootView, message2, Snackbar.LENGTH_INDEFINITE)
                                                                                        .setAction(pandaBaseActivity.resourceString(R.string.dialog_button_ok), new View.OnClickListener() {
                                                                                            @Override
                                                                                            public void onClick(View view) {
                                                                                                token.continuePermissionRequest();
                                                                                            }
                                                                                        });
                                                                                snackbar2.setActionTextColor(pandaBaseActivity.getResources().getColor(R.color.colorPrimary));
                                                                                snackbar2.show();
                                                                            }
                                                                        });
                                                                snackbar.setActionTextColor(pandaBaseActivity.getResources().getColor(R.color.colorPrimary));
                                                                snackbar.show();
                                                            }
                                                        }


                                                    }
                                                },
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            );
        }
        catch (IllegalStateException ex)
        {
            // When the check throws an IllegalStateException, onChecked still runs so the caller
            // is not left waiting, but requestCompleted stays false and the map is unchanged.
            if (onChecked != null) {
                onChecked.run();
            }
        }
    }
}
