package crash.filter;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;

/**
 * Filters crashes.
 */
public interface CrashFilter {

    /**
     * Checks, whether a crash should be ignored.
     * @param info holder of crash information.
     * @return true, if the crash should be ignored.
     */
    @AnyThread
    boolean shouldIgnore(@NonNull ExceptionInfo info);

    /**
     * Handles a report stream.
     * @param destination report stream.
     * @param fileName name of the report file.
     * @return true on success.
     * @throws IOException in case of I/O errors.
     */
    @AnyThread
    boolean writeReport(@NonNull InputStream destination, @Nullable String fileName) throws IOException;
}
