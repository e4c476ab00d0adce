/*
 * Resolves server URLs from a properties file named ave.p. A copy in the app's files directory is
 * preferred; the bundled asset of that name comes next, then built-in defaults. Each getter
 * reloads the file on every call, and keys "1", "2" and "3" select the query, report and base
 * URLs.
 */
package is.quadaNix;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class ServerConfig {
    public static final ServerConfig instance = new ServerConfig();

    /**
     * Returns null for a missing or unparsable file, since open and parse errors are swallowed;
     * only closing the stream can throw IOException.
     */
    public final Properties loadFile(File file) throws IOException {
        FileInputStream in = null;
        if (!file.exists())
            return null;
        try {
            in = new FileInputStream(file);
            Properties ret = new Properties();
            ret.load(in);

            return ret;
        } catch (Exception e) {
            // Unreadable file: fall through and report no properties.
        } finally {
            if (in != null)
                in.close();
        }
        return null;

    }

    public final Properties loadFileOrAsset(Context context, String fileName) {
        Properties ret = null;
        File pFile = context.getFileStreamPath(fileName);
        try {
            // An existing but unreadable local file also yields null here and falls through to the
            // asset.
            ret = loadFile(pFile);
            if (ret != null)
                return ret;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        InputStream assetIn = null;
        try {
            AssetManager am = context.getAssets();
            assetIn = am.open(fileName);
            ret = new Properties();
            ret.load(assetIn);

        } catch (Exception e) {
            // A missing or unparsable asset gives null, so the getters fall back to their
            // defaults; the finally block still closes the stream.
            return null;
        } finally {
            if (assetIn != null) {
                try {
                    assetIn.close();
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
            }
        }
        return ret;
    }


    public final String getReportUrl(Context context) {
        // With no file and no asset, or with an ave.p lacking key "2", the built-in default report
        // URL is returned.
        Properties p = loadFileOrAsset(context, "ave.p");
        if (p == null)
            return "https://cloud.vendor.example/v3/r";
        return p.getProperty("2", "https://cloud.vendor.example/v3/r");

    }

    public final String getQueryUrl(Context context) {
        Properties p = loadFileOrAsset(context, "ave.p");
        if (p == null)
            return "https://cloud.vendor.example/v3/q";
        return p.getProperty("1", "https://cloud.vendor.example/v3/q");
    }

    public final String getBaseUrl(Context context) {
        Properties p = loadFileOrAsset(context, "ave.p");
        if (p == null)
            return "https://cloud.vendor.example";
        return p.getProperty("3", "https://cloud.vendor.example");
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
