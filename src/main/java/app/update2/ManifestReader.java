package app.update2;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import sdk.core.AppContextHolder;

/**
 * The config files that updates have put in place (the ".prop" files in the files directory), and
 * the value of a key looked up across them.
 */
public final class ManifestReader {

    private ManifestReader() {
    }

    public static List<String> loadNames() {
        List<String> names = new ArrayList<>();
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return names;
        }
        String[] files = AppFiles.getFilesDir(context).list();
        if (files != null) {
            for (String name : files) {
                if (name.endsWith(".prop")) {
                    names.add(name);
                }
            }
        }
        return names;
    }

    /** The key's value in the first config file that has it, or null. */
    public static String findValue(String key) {
        for (String name : loadNames()) {
            Properties props = ConfigCache.loadProperties(name);
            if (props != null && props.getProperty(key) != null) {
                return props.getProperty(key);
            }
        }
        return null;
    }
}
