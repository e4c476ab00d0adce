/*
 * Decides for each permission whether it is granted: a checker registered under its name comes
 * first, then the overlay check, then the ordinary runtime check. requestWithCallback narrows the
 * list to the missing permissions. When an unfinished FragmentActivity whose state is not yet
 * saved can be reached, it adds a headless RequestFragment that carries the full list, the missing
 * list and the listener. The fragment asks for all runtime permissions in one system dialog, then
 * opens special settings pages one at a time across onResume, and at the end rechecks the full
 * list and reports once. The checker map is static state shared by all of these steps and is
 * guarded by locking on the map itself.
 */
package app.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.sdk.permission.core.PermissionItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The core of the permission library: checks permissions (a registered PermissionChecker for
 * special ones, ContextCompat.checkSelfPermission for the rest) and asks for the missing ones,
 * runtime permissions through a headless fragment's requestPermissions, special ones through
 * their checker's settings page, then reports to the ChainedListener.
 */
public final class PermissionManager {
    /**
     * Also used as the prefix of each request fragment's tag.
     */
    public static final String TAG = "PermissionManager";
    /** The overlay permission the guide window needs. */
    public static final String primaryKey = Manifest.permission.SYSTEM_ALERT_WINDOW;

    /**
     * Keyed by permission name; any permission that has a checker is treated as special throughout
     * this class.
     */
    public static final Map<String, PermissionChecker> checkers = new HashMap<>();
    /**
     * Off by default; EventLogger reads it as well.
     */
    public static boolean logEnabled;
    /**
     * While false, requestWithCallback reports every missing permission as refused without asking
     * for it.
     */
    public static boolean enabled = true;

    private PermissionManager() {
    }

    public static void setLogEnabled(boolean logEnabled) {
        PermissionManager.logEnabled = logEnabled;
    }

    public static void setEnabled(boolean enabled) {
        PermissionManager.enabled = enabled;
    }

    public static void registerChecker(@NonNull String permission, @NonNull PermissionChecker checker) {
        synchronized (checkers) {
            // Registering a second checker for the same name replaces the first one.
            checkers.put(permission, checker);
        }
    }

    @Nullable
    public static PermissionChecker getChecker(@NonNull String permission) {
        synchronized (checkers) {
            return checkers.get(permission);
        }
    }

    public static boolean isGranted(@NonNull Context context, @NonNull String permission) {
        PermissionChecker checker = getChecker(permission);
        // A registered checker wins over both built-in checks, including for the overlay
        // permission.
        if (checker != null) {
            return checker.isGranted(context, permission);
        }
        if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
            // Before API 23 (M) the overlay permission is granted at install time, so it counts as
            // granted; from M on, Settings.canDrawOverlays decides.
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || android.provider.Settings.canDrawOverlays(context);
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The settings page where the permission is granted. */
    public static PermissionItem findPermission(@NonNull String permission) {
        return PermissionItem.forPermission(permission);
    }

    public static boolean checkAllPermissions(@NonNull Context context, @NonNull String... permissions) {
        // Stops at the first missing permission; an empty list counts as all granted.
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static boolean checkPermissionList(@NonNull Context context, @NonNull List<String> permissions) {
        return checkAllPermissions(context, permissions.toArray(new String[0]));
    }

    public static List<String> missingPermissions(@NonNull Context context, @NonNull List<String> permissions) {
        // Keeps the input order, and duplicates in the input stay duplicated.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                missing.add(permission);
            }
        }
        return missing;
    }

    @Nullable
    public static Activity findActivity(@Nullable Context context) {
        // Unwraps ContextWrapper layers until it reaches an Activity; a context that is not a
        // wrapper, or a null base context, ends in null.
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Asks for the permissions not yet granted and reports the outcome to listener (which may be
     * null). Without an activity to ask from (or with the library disabled) it reports at once.
     */
    public static void requestWithCallback(@NonNull Context context, @Nullable ChainedListener listener, @NonNull List<String> permissions) {
        List<String> missing = missingPermissions(context, permissions);
        if (logEnabled) {
            Log.d(TAG, "request " + permissions + ", missing " + missing);
        }
        // Nothing is missing, so success is reported at once with no forbidden list and no
        // fragment is added.
        if (missing.isEmpty()) {
            if (listener != null) {
                listener.onResult(true);
            }
            return;
        }
        Activity activity = findActivity(context);
        // A plain Activity, a context with no activity, or a finishing activity cannot host the
        // fragment, so every missing permission is reported as refused.
        if (!enabled || !(activity instanceof FragmentActivity) || activity.isFinishing()) {
            if (listener != null) {
                listener.onResult(false, missing.toArray(new String[0]));
            }
            return;
        }
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        // Once the state is saved a fragment transaction is unsafe, so the request is refused
        // instead of started.
        if (fm.isStateSaved()) {
            if (listener != null) {
                listener.onResult(false, missing.toArray(new String[0]));
            }
            return;
        }
        RequestFragment fragment = new RequestFragment();
        // The full list is copied so that finish can recheck every permission asked for, not only
        // those missing now.
        fragment.permissions = new ArrayList<>(permissions);
        fragment.missing = missing;
        fragment.listener = listener;
        // The nanoTime suffix gives each request its own tag, so two requests do not clash; the
        // commit runs the add synchronously instead of queuing it.
        fm.beginTransaction().add(fragment, TAG + System.nanoTime()).commitNowAllowingStateLoss();
    }

    /**
     * Headless fragment that asks for the runtime permissions, then for the special ones one by one
     * on their settings pages, and reports once all are answered.
     */
    public static final class RequestFragment extends Fragment {
        /**
         * Marks this fragment's own runtime request so onRequestPermissionsResult can recognise
         * it.
         */
        public static final int REQUEST_CODE = 0x5051;
        public List<String> permissions;
        public List<String> missing;
        public ChainedListener listener;
        /**
         * The special permissions still to visit, taken from the front one at a time.
         */
        public final List<String> special = new ArrayList<>();
        /**
         * The name of the special permission whose settings page is open, or null when none is
         * open.
         */
        public String settingsPending;
        public boolean requested;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Only requestWithCallback sets these fields, so a fragment the system restores from
            // saved state has none of them.
            if (permissions == null) {
                // recreated by the system without its request: nothing to report to
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            List<String> runtime = new ArrayList<>();
            // For example, missing [CAMERA, SYSTEM_ALERT_WINDOW] with a checker only for the
            // overlay splits into runtime [CAMERA] and special [SYSTEM_ALERT_WINDOW].
            for (String permission : missing) {
                if (getChecker(permission) != null) {
                    special.add(permission);
                } else {
                    runtime.add(permission);
                }
            }
            requested = true;
            // With no runtime permissions the system dialog is skipped and the settings pages
            // start at once.
            if (runtime.isEmpty()) {
                nextSpecial();
            } else {
                requestPermissions(runtime.toArray(new String[0]), REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, names, grantResults);
            // A listener already cleared by finish means the result has been reported, so a late
            // callback is ignored.
            if (requestCode != REQUEST_CODE || listener == null) {
                return;
            }
            Activity activity = getActivity();
            for (int i = 0; i < names.length && activity != null; i++) {
                // A refusal for which the system would show no rationale means the permission
                // cannot be asked again, so it is reported as denied for good; a plain refusal is
                // left to the final result.
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED
                        && !androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, names[i])) {
                    listener.onDenied(activity, names[i]);
                }
            }
            // The runtime answers are in, so the special permissions come next.
            nextSpecial();
        }

        @Override
        public void onResume() {
            super.onResume();
            // onResume also runs on the first show and on every later resume; only a pending
            // settings visit triggers the check.
            if (settingsPending != null) {
                // back from the settings page of a special permission
                String permission = settingsPending;
                settingsPending = null;
                Activity activity = getActivity();
                // The settings page returns no result, so the permission itself is rechecked.
                if (activity != null && listener != null && !isGranted(activity, permission)) {
                    listener.onDenied(activity, permission);
                }
                nextSpecial();
            }
        }

        public void nextSpecial() {
            Activity activity = getActivity();
            // Each permission whose page cannot be opened is reported as denied and skipped; the
            // return leaves the rest of the queue for the next onResume.
            while (!special.isEmpty() && activity != null) {
                String permission = special.remove(0);
                PermissionChecker checker = getChecker(permission);
                if (checker != null && checker.openSettings(activity)) {
                    settingsPending = permission;
                    return;
                }
                if (listener != null) {
                    listener.onDenied(activity, permission);
                }
            }
            // Reached when the queue is empty or the fragment has lost its activity.
            finish();
        }

        public void finish() {
            Context context = getContext();
            if (listener != null && context != null) {
                // Rechecks the whole list originally asked for, so a permission granted in the
                // meantime counts, and allowed is true only if nothing is left.
                List<String> denied = missingPermissions(context, permissions);
                listener.onResult(denied.isEmpty(), denied.toArray(new String[0]));
                // Clearing the listener keeps a later call from reporting a second time.
                listener = null;
            }
            if (isAdded()) {
                // Removing itself ends the headless fragment once the result has been delivered.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
