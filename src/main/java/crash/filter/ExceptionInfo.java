package crash.filter;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * UncaughtException information.
 */

public interface ExceptionInfo {

    /**
     * Class names of the throwable and its causes.
     * @return list of classes.
     */
    @NonNull
    List<String> getClassNames();
}
