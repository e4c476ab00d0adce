package app.update2;

/** Told how a file download ended: prepare when the file is in place, release when it is not. */
public interface ReportHook {
    void prepare();

    void release();
}
