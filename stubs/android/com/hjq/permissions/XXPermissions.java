// Stand-in for XXPermissions (not served by any registry): asks Android for permissions through the
// activity's ActivityResultRegistry (runtime dialog, or the system settings screen for special
// permissions) and answers the callback with what was granted and what was refused.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class XXPermissions {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private OnPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public XXPermissions interceptor(OnPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        // This stub never checks that the permissions are declared in the manifest or that the
        // list is non-empty; XXPermissions throws for both in debug mode.
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Already granted: answered at once, without the interceptor.
        if (isGranted(activity, permissions.toArray(new String[0]))) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        (interceptor != null ? interceptor : new OnPermissionInterceptor() { })
                .launchPermissionRequest(activity, new ArrayList<>(permissions), callback);
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isGranted(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        if (Permission.REQUEST_INSTALL_PACKAGES.equals(permission)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || context.getPackageManager().canRequestPackageInstalls();
        }
        String name = runtimeName(permission);
        if (name == null) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        return ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The name to ask the system for on this Android version; null when it can't be asked for
     * (notifications before Android 13 are only switched on in the settings).
     */
    private static String runtimeName(String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (Permission.READ_MEDIA_IMAGES.equals(permission) || Permission.READ_MEDIA_VIDEO.equals(permission)) {
                return Manifest.permission.READ_EXTERNAL_STORAGE;
            }
            if (Manifest.permission.POST_NOTIFICATIONS.equals(permission)) {
                return null;
            }
        }
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Below Android 11 this stub stands in WRITE_EXTERNAL_STORAGE alone, whereas
            // XXPermissions also requires READ_EXTERNAL_STORAGE.
            return Manifest.permission.WRITE_EXTERNAL_STORAGE;
        }
        return permission;
    }

    /** The settings screen where a special permission is granted, or null for a runtime one. */
    private static String settingsAction(String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION;
        }
        if (Permission.REQUEST_INSTALL_PACKAGES.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES;
        }
        return null;
    }

    /** The default request: special permissions one settings screen at a time, then the runtime dialog. */
    static void launch(Activity activity, List<String> permissions, OnPermissionCallback callback) {
        requestFrom(activity, permissions, 0, callback);
    }

    private static void requestFrom(Activity activity, List<String> permissions, int index, OnPermissionCallback callback) {
        for (int i = index; i < permissions.size(); i++) {
            String action = settingsAction(permissions.get(i));
            if (action != null && !isGranted(activity, permissions.get(i))) {
                int next = i + 1;
                Intent intent = new Intent(action, Uri.parse("package:" + activity.getPackageName()));
                register(activity, new ActivityResultContracts.StartActivityForResult(), intent,
                        result -> requestFrom(activity, permissions, next, callback));
                return;
            }
        }
        List<String> runtime = new ArrayList<>();
        for (String permission : permissions) {
            String name = runtimeName(permission);
            // Below Android 13, notifications have neither a dialog nor a settings screen here, so
            // they are only reported and never asked for; XXPermissions opens the app's
            // notification settings for them.
            if (settingsAction(permission) == null && name != null && !isGranted(activity, permission)) {
                runtime.add(name);
            }
        }
        if (runtime.isEmpty()) {
            answer(activity, permissions, callback);
            return;
        }
        register(activity, new ActivityResultContracts.RequestMultiplePermissions(), runtime.toArray(new String[0]),
                result -> answer(activity, permissions, callback));
    }

    private static <I, O> void register(Activity activity, ActivityResultContract<I, O> contract, I input, ActivityResultCallback<O> callback) {
        AtomicReference<ActivityResultLauncher<I>> launcher = new AtomicReference<>();
        // The cast throws for an Activity that is not a ComponentActivity, whereas XXPermissions
        // works with any Activity.
        launcher.set(((ComponentActivity) activity).getActivityResultRegistry().register(
                "XXPermissions#" + NEXT_KEY.getAndIncrement(), contract, result -> {
                    launcher.get().unregister();
                    callback.onActivityResult(result);
                }));
        launcher.get().launch(input);
    }

    /** Refusals first, then the granted part, as the library does. */
    private static void answer(Activity activity, List<String> permissions, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean doNotAskAgain = false;
        for (String permission : permissions) {
            if (isGranted(activity, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                String name = runtimeName(permission);
                if (settingsAction(permission) == null && name != null
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, name)) {
                    doNotAskAgain = true;
                }
            }
        }
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        callback.onDenied(denied, doNotAskAgain);
        if (!granted.isEmpty()) {
            callback.onGranted(granted, false);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
