package crashreport.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;

import app.base.core.impl.webview.ProcessHelper;

/** File, stream and naming helpers of the crash reporter. */
public final class ReportUtils {
    private ReportUtils() {
    }

    /** How a report is made and sent: after a crash, asked for by the app, or quietly. */
    public enum StringMapper {
        FATAL,
        MANUAL,
        SILENT
    }

    /** The report file's path for this kind of report: the kind is its last part. */
    public static String resolvePath(String packageName, StringMapper mapper) {
        return (packageName == null ? "" : packageName) + "/" + mapper.name().toLowerCase(java.util.Locale.US);
    }

    /** The path of {@code path}'s report as the given kind. */
    public static String mapPath(String path, StringMapper mapper) {
        if (path == null) {
            return null;
        }
        int slash = path.lastIndexOf('/');
        return resolvePath(slash < 0 ? path : path.substring(0, slash), mapper);
    }

    public static String getCurrentProcessName() {
        return ProcessHelper.getProcessName();
    }

    public static void writeBytes(byte[] bytes, File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }

    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Copies {@code in} to {@code out} and closes {@code in}; a failure ends the copy. */
    public static void copy(InputStream in, OutputStream out) {
        byte[] buffer = new byte[8192];
        try {
            int n;
            while ((n = in.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException ignored) {
        } finally {
            close(in);
        }
    }

    public static void copyFile(File from, File to) throws IOException {
        try (FileInputStream in = new FileInputStream(from); FileOutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    /** The SHA-1 of {@code bytes} in hex ("" when it can't be made). */
    public static String digest(byte[] bytes) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-1").digest(bytes);
            StringBuilder sb = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** The SHA-1 of the file's content ("" when it can't be read). */
    public static String hashFile(File file) {
        try (FileInputStream in = new FileInputStream(file)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            copy(in, out);
            return digest(out.toByteArray());
        } catch (IOException e) {
            return "";
        }
    }

    /** {@code value} with only letters, digits, '.', '-' and '_' kept. */
    public static String sanitize(String value) {
        return value == null ? null : value.replaceAll("[^A-Za-z0-9._-]", "_");
    }

    public static int versionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return Build.VERSION.SDK_INT >= 28 ? (int) info.getLongVersionCode() : info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    /** Deletes what is in {@code dir} (not the folder itself). */
    public static void clearDir(File dir) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                clearDir(file);
            }
            if (!file.delete() && file.exists()) {
                throw new IOException("can't delete " + file);
            }
        }
    }
}
