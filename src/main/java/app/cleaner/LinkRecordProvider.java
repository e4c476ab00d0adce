/*
 * Supplies the link JobRunner from JobRunners as the initializer of LinkRecord's lazy runner
 * field.
 */
package app.cleaner;

import app.group.JobRunners;
import app.runner.JobRunner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Initializer for the lazy delegate
public final class LinkRecordProvider extends Lambda<JobRunner> implements Function0<JobRunner> {
    /**
     * Single shared instance given to LazyKt.lazy.
     */
    public static final LinkRecordProvider INSTANCE = new LinkRecordProvider();

    @Override
    public JobRunner invoke() {
        return (JobRunner) JobRunners.linkRunner.getValue();
    }

    public LinkRecordProvider() {
        super(0);
    }
}
