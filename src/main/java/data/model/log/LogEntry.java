package data.model.log;

/**
 * An event of the immediate and retry uploads (the analytics' own event records); stored in its
 * own files, apart from the policy uploads' {@link Event}s.
 */
public class LogEntry extends Event {
    private static final long serialVersionUID = 1L;
}
