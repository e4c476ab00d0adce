package app.update2;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * Reads an update file for ConfigCache. The files are kept as they were downloaded, so init has
 * nothing to set up and the bytes are read as they are.
 */
public final class ConfigInputStream extends FilterInputStream {

    public ConfigInputStream(InputStream in) {
        super(in);
    }

    public void init() {
    }
}
