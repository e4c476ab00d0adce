/*
 * Locates a data file in a subdirectory of the app's files directory, unpacking it again from an
 * archive asset when the version number shipped as an asset is newer than the one recorded
 * locally. Each DbConfig names the data file, a version asset, the archive asset and the
 * subdirectory. resolvePath reads one version from the asset and one from a file with the same
 * name in the subdirectory, then compares them. If the data file is missing or out of date, it
 * calls ArchiveExtractor.extractArchive and then FileCopier.copyAsset to record the new version.
 * Both static configurations use the ccn subdirectory.
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class DbConfigs {
    public static DbConfig dbConfig = new DbConfig("ccn.db", "tcv.nkp", "tc.nkp", "ccn");
    public static DbConfig rtDbConfig = new DbConfig("cfm.db", "rtcv.nkp", "rtc.nkp", "ccn");

    public static final class DbConfig {
        public String assetPath;
        public String archiveAsset;
        public String dirName;
        public String fileName;
        public DbConfig(String fileName, String assetPath, String archiveAsset, String dirName) {
            this.fileName = fileName;
            this.assetPath = assetPath;
            this.archiveAsset = archiveAsset;
            this.dirName = dirName;
        }

        /**
         * Returns the data file's absolute path, or null when extraction fails; a context is
         * required because both the assets and getFilesDir come from it.
         */
        public final String resolvePath(Context context) {
            int vAsset = -1;
            if (!TextUtils.isEmpty(assetPath)) {
                Intrinsics.checkNotNull(context);
                String str = null;
                if (assetPath != null && assetPath.length() != 0) {
                    try {
                        InputStream open = context.getAssets().open(assetPath);
                        BufferedReader reader = new BufferedReader(new InputStreamReader(open));
                        String text;
                        try {
                            StringBuilder sb = new StringBuilder();
                            while (true) {
                                String readLine = reader.readLine();
                                if (readLine == null) {
                                    break;
                                }
                                sb.append(readLine);
                            }
                            text = sb.toString();
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(reader, th);
                            throw th;
                        }
                        CloseableKt.closeFinally(reader, null);
                        str = text;
                    } catch (Exception e) {
                        str = null;
                    }
                }
                // A missing, unreadable or non-numeric version asset leaves vAsset at -1; lines
                // are joined without separators before parsing, so a file holding 1 and 2 on
                // separate lines parses as 12.
                if (str != null) {
                    try {
                        vAsset = Integer.parseInt(str);
                    } catch (Exception e) {

                    }
                }
            }

            int vFile = -1;

            File versionFile = new File(new File(context.getFilesDir(), this.dirName), this.assetPath);
            if (versionFile.exists()) {
                String fullPath = versionFile.getAbsolutePath();
                String text = null;
                if (fullPath != null && fullPath.length() != 0) {
                    try {
                        BufferedReader bufr = new BufferedReader(new InputStreamReader(new FileInputStream(new File(fullPath))));
                        String content;
                        try {
                            StringBuilder sb = new StringBuilder();
                            while (true) {
                                String readLine = bufr.readLine();
                                if (readLine == null) {
                                    break;
                                }
                                sb.append(readLine);
                            }
                            content = sb.toString();
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(bufr, th);
                            throw th;
                        }
                        CloseableKt.closeFinally(bufr, null);
                        text = content;
                    } catch (Exception ignored) {
                        text = null;
                    }
                }
                // checkNotNull throws on null text and the catch absorbs it, so an unreadable
                // local version file also leaves vFile at -1.
                try {
                    Intrinsics.checkNotNull(text);
                    vFile = Integer.parseInt(text);
                } catch (Exception ignored) {

                }
            }

            File fileCfm = new File(new File(context.getFilesDir(), this.dirName), this.fileName);
            // The existing file is reused only if its recorded version is at least the asset
            // version: local 3 against asset 5 forces extraction, while -1 against -1 counts as
            // current when the file exists.
            if (vFile >= vAsset && fileCfm.exists()) {
                return fileCfm.getAbsolutePath();
            }
            // Deleting the old file before extraction keeps an outdated copy from remaining at the
            // returned path.
            File dir = fileCfm.getParentFile();
            if (fileCfm.exists()) {
                fileCfm.delete();
            }
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            // On success the local version file is replaced by a fresh copy of the version asset,
            // so the next call sees matching versions; only the extraction result decides the
            // return value.
            if (ArchiveExtractor.extractArchive(context, this.archiveAsset, dir.getAbsolutePath(), true)) {
                File versionLocalFile = new File(new File(context.getFilesDir(), this.dirName), assetPath);
                versionLocalFile.delete();
                FileCopier.copyAsset(context, this.assetPath, versionLocalFile.getAbsolutePath());
                return fileCfm.getAbsolutePath();
            } else {
                return null;
            }
        }
    }
}
