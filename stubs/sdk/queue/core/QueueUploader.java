// Stand-in for the report-queue SDK's uploader (sends queued values to its server); it sends nothing.
package sdk.queue.core;

import app.photo.cleaner.base.store.MultiValueStore;

public final class QueueUploader {
    private static final QueueUploader INSTANCE = new QueueUploader();

    public static QueueUploader getInstance() {
        return INSTANCE;
    }

    public void submit(MultiValueStore store) {
    }
}
