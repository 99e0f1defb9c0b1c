// Stand-in for XXPermissions (not served by any registry): the result of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * @param permissions the permissions that were granted
     * @param allGranted  true when every requested permission was granted
     */
    void onGranted(List<String> permissions, boolean allGranted);

    /**
     * @param permissions   the permissions that were refused
     * @param doNotAskAgain true when the system will no longer show its dialog for one of them
     */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
