package app.upload;

import java.util.ArrayList;
import java.util.List;

import data.model.log.LogEntry;

/** One batch of events to upload, with the session it is sent in and how often it was tried. */
public class UploadBatch {
    public final List<LogEntry> events;
    public final String extra;
    public final String sessionId;
    public int attempts;

    public UploadBatch(List<LogEntry> events, String extra, String sessionId, int attempts) {
        this.events = new ArrayList<>(events);
        this.extra = extra;
        this.sessionId = sessionId;
        this.attempts = attempts;
    }
}
