// Stand-in for XXPermissions (not served by any registry): hook around the launch of a request.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface OnPermissionInterceptor {

    /**
     * Asks the system for the permissions and answers the callback. Overrides call super to keep
     * the request and may show something of their own around it.
     */
    default void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        XXPermissions.launch(activity, allPermissions, callback);
    }
}
