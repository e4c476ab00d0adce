/*
 * Narrows a directory listing to subdirectories by rebuilding each entry as a File and testing its
 * full path against a compiled regex.
 */
package app.clean;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Accepts only directories whose lower-cased absolute path matches the pattern.
public class DirPatternFilter implements FilenameFilter {
    public final Pattern pattern;

    /**
     * Only regExp is kept, so it must already be written for lower-case absolute paths.
     */
    public DirPatternFilter(boolean useWildcard, String pattern, Pattern regExp) {
        this.pattern=regExp;
    }

    @Override
    public boolean accept(File dir, String filename) {


        final File file = new File(dir, filename);

        if(!file.isDirectory())
            return false;

                String path = file.getAbsolutePath().toLowerCase(Locale.US);
                Matcher matcher = pattern.matcher(path);

                // matches() needs the whole path to fit the regex, not just a substring of it.
                return matcher != null && matcher.matches();



    }
}
