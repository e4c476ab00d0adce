package app.cleaner;

import engine.stats.StatsSink;

/**
 * Holds one shared instance of each session and controller, created when this class is first
 * loaded. Every caller therefore shares the same state, so two scans of one kind cannot run side
 * by side.
 */
public final class ServiceLocator {

  public static final DirectScanController parser = new DirectScanController();
  public static final FetchSession clock = new FetchSession();
  public static final FeedLoader feedLoader = new FeedLoader();
  public static final ReplyLoader replyLoader = new ReplyLoader();
  public static final DuplicateFileSession cancellableLoader = new DuplicateFileSession();
  public static final ImageScanApi scheduler = new ImageScanApi();
  public static final BigFileScanner notifier = new BigFileScanner();

  /**
   * The only field here that is not final and has no initial value; it stays null until assigned
   * elsewhere.
   */
  public static StatsSink sessionHolder;

  /**
   * Per-type controllers that ScanTaskManager registers but for which the tree shows no session
   * (no scan handler for these types is in the tree); they stay null until set, so those types
   * have no controller. The WhatsApp, Facebook and Snapchat cache cleaners (app.cleaners) run
   * through the three single-app sessions ScanJob, DownloadJob and LinkRecord.
   */
  public static SessionController whatsappController = new ScanJob();
  public static SessionController residualController;
  public static SessionController facebookController = new DownloadJob();
  public static SessionController snapchatController = new LinkRecord();
  public static SessionController googleMapsController;
  public static final ApkCleanController loader = new ApkCleanController();
  public static final ScanSessionImpl timer = new ScanSessionImpl();
  public static final SimpleAudioLoader simpleAudioLoader = new SimpleAudioLoader();
  public static final BatchDownloader preferences = new BatchDownloader();
  public static final DocumentController network = new DocumentController();
  public static final AudioLoader storage = new AudioLoader();
  public static final ArchiveLoader config = new ArchiveLoader();
  public static final SessionControllerImpl handlerSession = new SessionControllerImpl();

  public static final ScanController downloader = new ScanController();
  public static final AsyncLoader sync = new AsyncLoader();
  public static final DownloadController encoder = new DownloadController();
  public static final SimpleScanTask mergeLoader = new SimpleScanTask();
  public static final GroupingSessionB groupingLoader = new GroupingSessionB();
  public static final AggregatingScanController aggregatingController = new AggregatingScanController();
  public static final AggregatedScanTask aggregatedTask = new AggregatedScanTask();
  public static final SyncLoader syncLoader = new SyncLoader();
  // No class for this one in the tree: public static final CastQueueController castQueue = new CastQueueController();
  public static final GroupingSessionC groupingSessionC = new GroupingSessionC();
  public static final LegacyAudioLoader archive = new LegacyAudioLoader();
  public static final ContentLoader dataStore = new ContentLoader();
  public static final ApkScanSession hasher = new ApkScanSession();
  public static final SyncSession auth = new SyncSession();
  /**
   * The only PlaylistLoader instance here; its state is shared by every caller reaching it through
   * this field.
   */
  public static final PlaylistLoader connector = new PlaylistLoader();
  public static final ContactSyncSession validator = new ContactSyncSession();
  public static final ArticleSyncSession linkBuilder = new ArticleSyncSession();
  // No class for this one in the tree: public static final MergingSession parserFactory = new MergingSession();
  /**
   * The only ChannelLoader instance here; its state is shared by every caller reaching it through
   * this field.
   */
  public static final ChannelLoader urlHelper = new ChannelLoader();

  // No class for this one in the tree: public static final SessionQueueController adapter = new SessionQueueController();
  public static final GroupingSession mapper = new GroupingSession();
  public static final ChannelSyncSession broker = new ChannelSyncSession();
  public static final SyncSession2 factory = new SyncSession2();

  /**
   * The combined ALL scan, which ScanTaskManager registers for ScanType.ALL. It is created last,
   * because its constructor takes the per-type sessions above.
   */
  public static final AggregatorSession eventQueue = new AggregatorSession();
  public static SessionController allController = eventQueue;

  /**
   * The getters return the same static instances as the fields, and only some of the fields have
   * one.
   */
  public static final ScanSessionImpl getTimer() {
    return timer;
  }

  public static final BigFileScanner getNotifier() {
    return notifier;
  }

  public static final SimpleScanTask getMergeLoader() {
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

  public static final GroupingSessionB getGroupingLoader() {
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

  public static final AsyncLoader getSync() {
    return sync;
  }

  public static final FetchSession getClock() {
    return clock;
  }

  public static final DuplicateFileSession getCancellableLoader() {
    return cancellableLoader;
  }
}
