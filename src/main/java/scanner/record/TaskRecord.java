package scanner.record;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

import app.data.model2.DataItem;
import kotlinx.coroutines.Job;

import media.cleanup.ScanListener;

/**
 * Holds scan hints and a listener under a sequential id.
 */
public final class TaskRecord {
  public static final TaskIdGenerator generator = new TaskIdGenerator();
  public final ArrayList<DataItem> items;
  public final ScanListener options;
  public final long id;
  /** The coroutine running this task; cancelled when a newer task replaces it. */
  public Job job;

  public TaskRecord(ArrayList<DataItem> items, ScanListener options) {
    this.items = items;
    this.options = options;
    // Ids start at 1 and are unique only within this process, restarting after a relaunch.
    this.id = generator.nextId();
  }

  /**
   * Generates sequential task ids from an in-memory atomic counter.
   */
  public static final class TaskIdGenerator {
    public final long nextId() {
      return counter.incrementAndGet();
    }
  }

  /**
   * A single counter is shared by every record, and incrementAndGet keeps the ids unique across
   * threads.
   */
  public static AtomicLong counter = new AtomicLong(0);
}
