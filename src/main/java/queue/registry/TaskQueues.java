/*
 * Holds five process-wide static queues of ScanItem. All of them are lock-free concurrent queues,
 * so several threads can add and poll without synchronizing.
 */
package queue.registry;

import app.scan.ScanItem;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class TaskQueues {

    /**
     * The queues are static, so this instance carries no state of its own.
     */
    public static final TaskQueues INSTANCE = new TaskQueues();

    public static final ConcurrentLinkedQueue<ScanItem> scanQueue = new ConcurrentLinkedQueue<>();

    public static final ConcurrentLinkedQueue<ScanItem> videoQueue = new ConcurrentLinkedQueue<>();

    public static final ConcurrentLinkedQueue<ScanItem> audioQueue = new ConcurrentLinkedQueue<>();

    public static final ConcurrentLinkedQueue<ScanItem> doneQueue = new ConcurrentLinkedQueue<>();

    public static final ConcurrentLinkedQueue<ScanItem> pendingQueue = new ConcurrentLinkedQueue<>();

}
