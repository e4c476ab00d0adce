package app.jobs;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.Job;

/**
 * Holds a coroutine job together with a started flag.
 */
public final class JobHolder {
    /**
     * Assigned by callers and may be null until a job is attached.
     */
    public Job job;
    public final AtomicBoolean started = new AtomicBoolean(false);
    /** Set to stop a running cache scan (app.jobs.CacheScanner) before its next package. */
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
}
