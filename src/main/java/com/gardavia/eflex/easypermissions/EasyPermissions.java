/*
 * Runs the runtime-permission flow for an activity or a fragment. requestPermissions first checks
 * whether everything is already granted; if so, it feeds a synthetic all-granted result straight
 * into onRequestPermissionsResult, and otherwise it may show a rationale dialog before asking the
 * system. The host must forward the system's result to onRequestPermissionsResult. That method
 * sorts permissions into granted and denied, notifies PermissionCallbacks receivers and
 * reflectively runs AfterPermissionGranted methods whose value matches the request code.
 */
package com.gardavia.eflex.easypermissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permission helper: checks permissions, asks for them (showing the rationale first when
 * the system says the user should see one) and hands the result of a request on to
 * {@link PermissionCallbacks}, then runs any method annotated with {@link AfterPermissionGranted}
 * for the request code once all its permissions are granted.
 */
public class EasyPermissions {

    private static final String TAG = "EasyPermissions";

    /**
     * Told which permissions of a request were granted and which were denied.
     */
    public interface PermissionCallbacks extends ActivityCompat.OnRequestPermissionsResultCallback {

        void onPermissionsGranted(int requestCode, @NonNull List<String> perms);

        void onPermissionsDenied(int requestCode, @NonNull List<String> perms);
    }

    /**
     * True only when every permission in perms is granted.
     */
    public static boolean hasPermissions(@NonNull Context context, @NonNull String... perms) {
        // An empty perms array skips the loop and counts as granted.
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks an activity's user for perms. When all are granted already, the callbacks (if the
     * activity has them) and annotated methods run at once instead.
     */
    public static void requestPermissions(@NonNull Activity host, @NonNull String rationale,
                                          int requestCode, @NonNull String... perms) {
        // On this path the host is the only receiver, so callbacks and annotated methods run on
        // the activity itself, synchronously, before this method returns.
        if (hasPermissions(host, perms)) {
            notifyAlreadyHasPermissions(host, requestCode, perms);
            return;
        }
        boolean showRationale = false;
        // One permission needing a rationale is enough; once showRationale is true, || skips the
        // remaining system calls.
        for (String perm : perms) {
            showRationale = showRationale || ActivityCompat.shouldShowRequestPermissionRationale(host, perm);
        }
        if (showRationale) {
            // The system request is deferred until the user taps OK; Cancel only dismisses, so no
            // result and no callback follow.
            showRationaleDialog(host, rationale, () -> ActivityCompat.requestPermissions(host, perms, requestCode));
        } else {
            ActivityCompat.requestPermissions(host, perms, requestCode);
        }
    }

    /**
     * Same as the activity form, for a fragment; the fragment receives onRequestPermissionsResult.
     */
    @SuppressWarnings("deprecation")
    public static void requestPermissions(@NonNull Fragment host, @NonNull String rationale,
                                          int requestCode, @NonNull String... perms) {
        // requireContext throws when the fragment is not attached, so call this only while it is.
        if (hasPermissions(host.requireContext(), perms)) {
            notifyAlreadyHasPermissions(host, requestCode, perms);
            return;
        }
        boolean showRationale = false;
        for (String perm : perms) {
            showRationale = showRationale || host.shouldShowRequestPermissionRationale(perm);
        }
        if (showRationale) {
            // host.requestPermissions routes the result to the fragment's own
            // onRequestPermissionsResult, which must pass it on here.
            showRationaleDialog(host.requireContext(), rationale, () -> host.requestPermissions(perms, requestCode));
        } else {
            host.requestPermissions(perms, requestCode);
        }
    }

    /**
     * Splits a request's result into granted and denied lists and tells each receiver that
     * implements PermissionCallbacks; when nothing was denied the receivers' methods annotated
     * with this request code run.
     */
    public static void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                                  @NonNull int[] grantResults, @NonNull Object... receivers) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        // Results are matched by index, and a permission without a matching entry counts as
        // denied, as every one does when grantResults is empty. For example, [CAMERA, LOCATION]
        // with results [GRANTED] gives granted [CAMERA] and denied [LOCATION].
        for (int i = 0; i < permissions.length; i++) {
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        // Receivers that are not PermissionCallbacks still have their annotated methods run; the
        // interface check only gates the two callbacks.
        for (Object receiver : receivers) {
            if (receiver instanceof PermissionCallbacks) {
                if (!granted.isEmpty()) {
                    ((PermissionCallbacks) receiver).onPermissionsGranted(requestCode, granted);
                }
                if (!denied.isEmpty()) {
                    ((PermissionCallbacks) receiver).onPermissionsDenied(requestCode, denied);
                }
            }
            // Annotated methods run only when at least one permission was granted and none was
            // denied, so a request for zero permissions runs nothing.
            if (!granted.isEmpty() && denied.isEmpty()) {
                runAnnotatedMethods(receiver, requestCode);
            }
        }
    }

    /**
     * True when at least one of the denied perms was denied with "don't ask again", so the system
     * dialog will not show any more.
     */
    public static boolean somePermissionPermanentlyDenied(@NonNull Activity host, @NonNull List<String> deniedPerms) {
        for (String perm : deniedPerms) {
            if (permissionPermanentlyDenied(host, perm)) {
                return true;
            }
        }
        return false;
    }

    public static boolean somePermissionPermanentlyDenied(@NonNull Fragment host, @NonNull List<String> deniedPerms) {
        for (String perm : deniedPerms) {
            // A permission for which the system offers no rationale counts as permanently denied;
            // this is the same test permissionPermanentlyDenied uses for activities.
            if (!host.shouldShowRequestPermissionRationale(perm)) {
                return true;
            }
        }
        return false;
    }

    public static boolean permissionPermanentlyDenied(@NonNull Activity host, @NonNull String deniedPerm) {
        return !ActivityCompat.shouldShowRequestPermissionRationale(host, deniedPerm);
    }

    private static void notifyAlreadyHasPermissions(Object host, int requestCode, String[] perms) {
        // Builds a result array of the same length with every entry granted, so
        // onRequestPermissionsResult treats the call like a fully accepted request.
        int[] grantResults = new int[perms.length];
        Arrays.fill(grantResults, PackageManager.PERMISSION_GRANTED);
        onRequestPermissionsResult(requestCode, perms, grantResults, host);
    }

    private static void showRationaleDialog(Context context, String rationale, Runnable onAccept) {
        // Not cancelable, so back presses and outside taps do not close it; only the two buttons
        // do.
        new AlertDialog.Builder(context)
                .setMessage(rationale)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onAccept.run())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    private static void runAnnotatedMethods(Object receiver, int requestCode) {
        Class<?> clazz = receiver.getClass();
        // Walks up the class chain and stops at the first class whose name starts with android,
        // which also covers androidx classes, so annotated methods must be declared in the app's
        // own classes below them.
        while (clazz != null && !clazz.getName().startsWith("android")) {
            for (Method method : clazz.getDeclaredMethods()) {
                AfterPermissionGranted ann = method.getAnnotation(AfterPermissionGranted.class);
                if (ann != null && ann.value() == requestCode) {
                    // A matching method that takes parameters throws a RuntimeException out of
                    // onRequestPermissionsResult, stopping any remaining methods and receivers.
                    if (method.getParameterTypes().length > 0) {
                        throw new RuntimeException("Cannot execute method " + method.getName() + " because it is non-void method and/or has input parameters.");
                    }
                    try {
                        // getDeclaredMethods includes private methods, so access is opened before
                        // invoking; a failure inside the method is logged and the walk goes on.
                        method.setAccessible(true);
                        method.invoke(receiver);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        Log.e(TAG, "runAnnotatedMethods", e);
                    }
                }
            }
            clazz = clazz.getSuperclass();
        }
    }
}
