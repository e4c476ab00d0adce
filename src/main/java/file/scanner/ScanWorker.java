/*
 * Drains FileScanner's fileQueue on a pool thread and passes each task to the caller's handler. It
 * stops when started is cleared, when no task arrives within 500 ms, or when shutdownNow
 * interrupts the poll.
 */
package file.scanner;

import java.util.concurrent.TimeUnit;

public final class ScanWorker implements Runnable {

    public final FileScanner scanner;
    public final FileScanner.TaskHandler handler;

    public ScanWorker(FileScanner scanner, FileScanner.TaskHandler handler) {
        this.scanner = scanner;
        this.handler = handler;
    }

    @Override
    public void run() {
        while (scanner.started) {
            ScanTask task;
            try {
                task = scanner.fileQueue.poll(500, TimeUnit.MILLISECONDS);
                if (task == null) break;
            } catch (InterruptedException e) {
                break;
            }

            try {
                // A throwing handler loses only this task; the loop continues.
                handler.handle(task);
            } catch (Throwable ignored) {}
        }
    }
}
