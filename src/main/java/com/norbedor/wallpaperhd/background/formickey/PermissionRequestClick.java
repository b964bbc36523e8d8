/*
 * Dialog button handler that asks the system for the permissions given to its constructor, using
 * HomeActivity as the requesting activity.
 */
package com.norbedor.wallpaperhd.background.formickey;

import android.content.DialogInterface;

import java.util.List;

class PermissionRequestClick implements DialogInterface.OnClickListener {

    final HomeActivity activity;

    final List permissions;

    PermissionRequestClick(HomeActivity act, List list) {
        activity = act;
        permissions = list;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Every list element must be a String or toArray throws ArrayStoreException; 3 is the
        // request code returned to onRequestPermissionsResult.
        activity.requestPermissions((String[])permissions.toArray(new String[permissions.size()]),
            3);
    }

}
