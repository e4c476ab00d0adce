package bravidex.service;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import app.antivirus.scan.VirusScanManager;
import is.MivaRex.Digests;

/**
 * What the system and the engine's data give the antivirus in a test: the engine's service hosted
 * for the app's bind (Robolectric leaves binding to its caller), installed apps, and a virus
 * database that names one package.
 */
public final class EngineHost {

    private EngineHost() {
    }

    /** Creates the engine's service and hands its binder to the app's next binds. */
    public static void host(Application app) {
        Intent intent = new Intent(app, BraviDexService.class);
        BraviDexService service = Robolectric.buildService(BraviDexService.class, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BraviDexService.class), service.onBind(intent));
        VirusScanManager.serviceBound = false;
        VirusScanManager.engineService = null;
        VirusScanManager.Holder.INSTANCE.virusRecords.clear();
    }

    /** Installs an app (its APK file, version 1, one signer). */
    public static void install(Application app, String packageName) throws IOException {
        File apk = new File(app.getCacheDir(), packageName + ".apk");
        apk.createNewFile();
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = 1;
        info.signatures = new Signature[]{new Signature(new byte[]{1, 2, 3, 4})};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.publicSourceDir = apk.getPath();
        info.applicationInfo.sourceDir = apk.getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** Writes the engine's virus database: one entry, the package named by itself, threat 7. */
    public static void writeVirusDatabase(Application app, String packageName, String threat) {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(app.getFilesDir(), "ave.vdb"), null);
        db.execSQL("CREATE TABLE c (id BLOB, p1 INTEGER, p2 INTEGER, d INTEGER)");
        db.execSQL("CREATE TABLE v1 (id INTEGER, s INTEGER, d BLOB, b INTEGER, a BLOB, p BLOB)");
        SQLiteStatement c = db.compileStatement("INSERT INTO c VALUES (?, ?, ?, ?)");
        c.bindBlob(1, Digests.sha1Text(packageName));
        c.bindLong(2, 7);
        c.bindLong(3, 0);
        c.bindLong(4, 5);
        c.executeInsert();
        SQLiteStatement v1 = db.compileStatement("INSERT INTO v1 VALUES (?, ?, ?, ?, ?, ?)");
        v1.bindLong(1, 7);
        v1.bindLong(2, 3);
        v1.bindBlob(3, threat.getBytes(StandardCharsets.UTF_8));
        v1.bindLong(4, 1700000000L);
        v1.bindNull(5);
        v1.bindNull(6);
        v1.executeInsert();
        db.close();
    }
}
