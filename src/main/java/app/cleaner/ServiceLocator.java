/*
 * Holds one application-wide instance of each scan loader, controller and session type as static
 * finals, all built eagerly when the class is first initialized. Callers share these instances, so
 * a session's flags and callback are global: starting a scan through one caller replaces the
 * callback another set. Field names are independent of their types, so look fields up by type.
 * Getters exist for only some fields; the others are read directly.
 */
package app.cleaner;

import engine.stats.StatsSink;

public final class ServiceLocator {

  public static final ReduceSession parser = new ReduceSession();
  public static final FetchSession clock = new FetchSession();
  public static final FeedLoader feedLoader = new FeedLoader();
  public static final ReplyLoader replyLoader = new ReplyLoader();
  public static final CancellableLoader cancellableLoader = new CancellableLoader();
  public static final ImageScanApi scheduler = new ImageScanApi();
  public static final BusyLoader notifier = new BusyLoader();

  public static final AggregatorSession eventQueue = new AggregatorSession();

  /**
   * The only non-final field and the only one without an initializer, so it stays null until
   * something assigns it.
   */
  public static StatsSink sessionHolder;
  public static final ApkCleanController loader = new ApkCleanController();
  public static final TimedLoader timer = new TimedLoader();
  public static final SimpleAudioLoader simpleAudioLoader = new SimpleAudioLoader();
  public static final BatchDownloader preferences = new BatchDownloader();
  public static final DocumentController network = new DocumentController();
  public static final AudioLoader storage = new AudioLoader();
  public static final ArchiveLoader config = new ArchiveLoader();
  public static final HandlerSession handlerSession = new HandlerSession();

  public static final ScanController downloader = new ScanController();
  public static final MediaQueueController sync = new MediaQueueController();
  public static final DownloadController encoder = new DownloadController();
  public static final MergeLoader mergeLoader = new MergeLoader();
  public static final GroupingLoader groupingLoader = new GroupingLoader();
  public static final AggregatingScanController aggregatingController = new AggregatingScanController();
  public static final AggregatedScanTask aggregatedTask = new AggregatedScanTask();
  public static final SyncLoader syncLoader = new SyncLoader();
  public static final CastQueueController castQueue = new CastQueueController();
  public static final GroupingSessionC groupingSessionC = new GroupingSessionC();
  public static final LegacyAudioLoader archive = new LegacyAudioLoader();
  public static final ContentLoader dataStore = new ContentLoader();
  public static final ApkScanSession hasher = new ApkScanSession();
  public static final SyncSession auth = new SyncSession();
  /**
   * connector holds the shared PlaylistLoader; every playlist scan routed through this class uses
   * this one session.
   */
  public static final PlaylistLoader connector = new PlaylistLoader();
  public static final ScanGroupSession validator = new ScanGroupSession();
  public static final ArticleSyncSession linkBuilder = new ArticleSyncSession();
  public static final MergingSession parserFactory = new MergingSession();
  /**
   * urlHelper holds the shared ChannelLoader, whose single callback slot is overwritten by each
   * start.
   */
  public static final ChannelLoader urlHelper = new ChannelLoader();

  public static final SessionQueueController adapter = new SessionQueueController();
  public static final GroupingSession mapper = new GroupingSession();
  public static final ChannelSyncSession broker = new ChannelSyncSession();
  public static final SyncSession2 factory = new SyncSession2();

  /**
   * Each getter returns the static instance unchanged. Calling any of them, or reading any field,
   * first triggers class initialization, which constructs every instance listed above.
   */
  public static final TimedLoader getTimer() {
    return timer;
  }

  public static final BusyLoader getNotifier() {
    return notifier;
  }

  public static final MergeLoader getMergeLoader() {
    return mergeLoader;
  }

  public static final DownloadController getEncoder() {
    return encoder;
  }

  public static final BatchDownloader getPreferences() {
    return preferences;
  }

  public static final ArchiveLoader getConfig() {
    return config;
  }

  public static final SimpleAudioLoader getSimpleAudioLoader() {
    return simpleAudioLoader;
  }

  public static final AudioLoader getStorage() {
    return storage;
  }

  public static final GroupingLoader getGroupingLoader() {
    return groupingLoader;
  }

  public static final DocumentController getNetwork() {
    return network;
  }

  public static final ReplyLoader getReplyLoader() {
    return replyLoader;
  }

  public static final ApkCleanController getLoader() {
    return loader;
  }

  public static final FeedLoader getFeedLoader() {
    return feedLoader;
  }

  public static final ImageScanApi getScheduler() {
    return scheduler;
  }

  public static final AggregatingScanController getAggregatingController() {
    return aggregatingController;
  }

  public static final MediaQueueController getSync() {
    return sync;
  }

  public static final FetchSession getClock() {
    return clock;
  }

  public static final CancellableLoader getCancellableLoader() {
    return cancellableLoader;
  }
}
