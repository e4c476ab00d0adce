package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import app.cleaner.ServiceLocator;
import app.privacy.PrivacyAgreement;
import app.scan.ScanCaches;
import app.scan.ScanResultCache;
import app.scan.StorageLocator;
import app.sdk.startup.StartupInitializer;
import melmeBex.dradaRo.ScanSdk;
import sdk.ipc.prefs.RemotePrefs;
import sdk.is.ipc.BridgeManager;
import sdk.is.ipc.ProviderRegistry;

/**
 * The start: boots the app from its manifest in Robolectric (its host here), opens the launcher
 * activity and prints the screen it shows (the view tree with ids and texts, and any dialog on
 * it), writing a PNG of each screen to target/start/. With an id name as argument it then clicks
 * that view (on the dialog if one shows, else on the screen), e.g. {@code es}, the privacy
 * agreement's agree button, and follows the activities that are started, printing each. Not a
 * test: run it as the README says.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    public static void main(String[] args) {
        // the test runs in Robolectric's own class loader: hand the argument over as a property
        System.setProperty("start.click", args.length > 0 ? args[0] : "");
        Result result = new JUnitCore().run(Request.method(Start.class, "start"));
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("the manifest declares no launcher activity");
        }
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        installProviders();
        // the device's external storage, mounted, as every device has it (the Tools tab's entries read it)
        ShadowEnvironment.addExternalDir("storage");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Intent intent = launcher.setClassName(RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name);
        Activity activity = open(intent, 1);
        String click = System.getProperty("start.click", "");
        if (!click.isEmpty()) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
            View button = findByIdName(root, click);
            if (button == null) {
                throw new IllegalStateException("no view #" + click + " on the screen");
            }
            System.out.println("\n> click " + idName(button));
            button.performClick();
            ShadowLooper.idleMainLooper();
            follow(activity, 2);
        }
    }

    /**
     * What the system does as the app starts and Robolectric leaves to the caller: creates the manifest's providers.
     * A new process also starts the preferences bridge afresh: its service (RemotePrefs) and the binders that reach it are
     * process-wide and keep the Application of the test that first used them, so a later test read and wrote that test's
     * preferences (AntiVirusFastScanActivityTest's real-time protection, switched on, left AntivirusFullScanActivityTest's
     * scan no protection advice). The in-process provider is off again until a test asks for it.
     */
    public static void installProviders() throws Exception {
        RemotePrefs.sInstance = null;
        BridgeManager.useLocalProvider = false;
        BridgeManager.bridge = null;
        BridgeManager.serviceBridge = null;
        BridgeManager.bound = false;
        BridgeManager.binderCache.clear();
        ProviderRegistry.localBridge = null;
        ProviderRegistry.LocalBridge.binders.clear();
        PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers == null ? new ProviderInfo[0] : info.providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    /** What the splash does once the user agrees: the providers, the agreement recorded, the startup modules run. */
    public static void agreeAsTheSplashDoes(Context app) throws Exception {
        installProviders();
        PrivacyAgreement.factory.getInstance().recordAgreement(app);
        StartupInitializer.INSTANCE.initialize();
    }

    /**
     * The scan SDK starts once per process and keeps the volumes it found; each test has its own application and storage folder.
     * A deep scan an earlier test left running also outlives it: its storage pass ("scan-sdcard", "scan-file-index") puts that
     * test's files in the process-wide ScanCaches, and its media step ("scan-sdcard-media", waiting up to 7 s for
     * ScanController.readyLatch, which nothing here counts down) hands them to the deep-scan session every test shares. They are
     * let go on now (an interrupt ends both waits, as the code allows), then the queues and the results they cached are emptied.
     * The engine's sessions are process-wide too: a storage-wide scan an earlier test left unfinished (an APK scan keeps both
     * flags up) would make this test's scan wait in ScanTaskManager's queue.
     */
    public static void giveThisTestItsOwnStorage(Application app) throws InterruptedException {
        ScanSdk.helper.attachApplication(app);
        StorageLocator.searchablePaths = null;
        StorageLocator.primaryVolume = null;
        for (Thread scan : Thread.getAllStackTraces().keySet()) {
            if (scan.getName().startsWith("scan-sdcard") || scan.getName().equals("scan-file-index")) {
                scan.interrupt();
                scan.join(10_000);
            }
        }
        shadowOf(ServiceLocator.clock.dispatcher.workThread.getLooper()).idle();
        ScanCaches.instance.clearAll();
        ScanResultCache.instance.clearResults();
        ServiceLocator.loader.running = false;
        ServiceLocator.clock.active = false;
    }

    private void follow(Activity from, int screen) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next == null) {
            System.out.println("\n(no activity started; " + from.getClass().getName()
                    + (from.isFinishing() ? " finished)" : " stays)"));
            return;
        }
        Activity activity = open(next, screen);
        if (screen < 5) {
            follow(activity, screen + 1);
        }
    }

    private Activity open(Intent intent, int screen) throws Exception {
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        Activity activity = controller.setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("\n=== Screen " + screen + ": " + activity.getClass().getName());
        View decor = activity.getWindow().getDecorView();
        print(decor, "");
        png(decor, "screen" + screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("--- dialog " + dialog.getClass().getName());
            View dialogView = dialog.getWindow().getDecorView();
            print(dialogView, "");
            png(dialogView, "screen" + screen + "-dialog");
        }
        return activity;
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() == View.GONE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        String id = idName(view);
        if (id != null) {
            line.append(" #").append(id);
        }
        if (view.getVisibility() == View.INVISIBLE) {
            line.append(" (invisible)");
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText().toString().replace("\n", "\\n")).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException unnamed) {
            return String.valueOf(view.getId());
        }
    }

    private static View findByIdName(View view, String name) {
        if (name.equals(idName(view))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByIdName(group.getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void png(View view, String name) throws Exception {
        int width = view.getWidth() > 0 ? view.getWidth() : 1080;
        int height = view.getHeight() > 0 ? view.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/start");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(picture: " + file.getPath() + ")");
    }
}
