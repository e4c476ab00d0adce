package app.engine;

import java.util.List;

import cleaner.query.QueryRequest;

/** CacheScanner's rule-query thread: reads the packages' rules into the session ahead of the scan. */
public class ScanTask extends Thread {
    public final QueryRequest session;
    public final List<String> packages;

    public ScanTask(QueryRequest session, String name, List<String> packages) {
        super(name);
        this.session = session;
        this.packages = packages;
    }

    @Override
    public void run() {
        if (!session.cancelled) {
            session.query(packages);
        }
    }
}
