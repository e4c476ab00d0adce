/*
 * A registry of process-wide singletons: each static field is a kotlin Lazy built from a
 * zero-argument provider object or lambda, and the typed getters call getValue and cast the
 * result. Class initialization only constructs the holders, in textual order (field initializers
 * first, then the static block). No provider runs until a Lazy's getValue is first called, and the
 * cached value is returned after that. Two fields, appContext and mediaSourceUtil, are built
 * eagerly instead. Each getter depends on its provider returning an object of the cast type;
 * otherwise the cast throws ClassCastException on every call.
 */
package app.clean.group;

import app.media.MediaSourceUtil;
import cleaner.scan.ScanPlaceholder;
import app.scanner.MediaScanner;
import app.share.ScanEventListener;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds the lazily created scanners, share handlers and media sources.
 */
public final class ServiceLocator {
    /**
     * Created directly when ServiceLocator is first loaded, not through a Lazy, so any work in the
     * ScanPlaceholder constructor happens during class initialization.
     */
    public static final ScanPlaceholder appContext = new ScanPlaceholder();
    /**
     * LazyKt.lazy with no mode argument uses synchronized initialization: if several threads call
     * getValue at once, the provider's invoke runs once and all of them see the same cached
     * object.
     */
    public static final Lazy downloadProvider = LazyKt.lazy(DownloadProvider.INSTANCE);
    public static final Lazy clockProvider = LazyKt.lazy(ClockProvider.INSTANCE);
    public static final Lazy launcherProvider = LazyKt.lazy(LauncherProvider.INSTANCE);
    public static final Lazy scanResultSupplier = LazyKt.lazy(ScanResultSupplier.INSTANCE);
    public static final Lazy loggerProvider = LazyKt.lazy(LoggerProvider.INSTANCE);
    public static final Lazy cleanerProvider = LazyKt.lazy(CleanerProvider.INSTANCE);
    public static final Lazy pluginProvider = LazyKt.lazy(PluginProvider.INSTANCE);
    public static final Lazy thumbnailProvider = LazyKt.lazy(ThumbnailProvider.INSTANCE);
    public static final Lazy storageProvider = LazyKt.lazy(StorageProvider.INSTANCE);
    public static final Lazy permissionProvider = LazyKt.lazy(PermissionProvider.INSTANCE);
    public static final Lazy notificationProvider = LazyKt.lazy(NotificationProvider.INSTANCE);
    public static final Lazy eventBusProvider = LazyKt.lazy(EventBusProvider.INSTANCE);
    /**
     * Yields CacheScanController.INSTANCE. getCacheScanController casts that object to
     * ScanEventListener, so the controller must implement that interface.
     */
    public static final Lazy cacheScanControllerProvider = LazyKt.lazy(CacheScanControllerProvider.INSTANCE);
    public static final Lazy historyProvider = LazyKt.lazy(HistoryProvider.INSTANCE);
    /**
     * Yields cleaner.scan.MediaScanner.instance, which is a different class from the
     * app.scanner.MediaScanner imported here. The only getter that reads this holder casts to
     * ScanEventListener.
     */
    public static final Lazy mediaScannerProvider = LazyKt.lazy(MediaScannerProvider.INSTANCE);
    public static final Lazy settingsProvider = LazyKt.lazy(SettingsProvider.INSTANCE);
    /**
     * These finals have no initializer and are assigned in the static block below. Java requires
     * each one to be definitely assigned exactly once before initialization ends, so dropping or
     * duplicating an assignment will not compile.
     */
    public static final Lazy shareHandlerProvider;
    public static final Lazy garbageScannerProvider;
    public static final Lazy scanProvider;
    public static final Lazy duplicateFinderProvider;
    public static final Lazy cacheProvider;
    public static final Lazy configProvider;
    public static final Lazy preferencesProvider;
    public static final Lazy statsProvider;
    public static final Lazy filterProvider;
    public static final Lazy scannerProvider;
    public static final Lazy sorterProvider;
    public static final Lazy messengerShareHandlerProvider;
    public static final Lazy formatterProvider;
    public static final Lazy indexProvider;
    public static final Lazy registryProvider;
    public static final Lazy trackerProvider;
    public static final Lazy validatorProvider;
    public static final Lazy monitorProvider;
    public static final Lazy prefetcherProvider;
    public static final Lazy queueProvider;
    public static final Lazy templateProvider;
    public static final Lazy selectorProvider;
    public static final Lazy summaryProvider;
    public static final Lazy reportProvider;
    public static final Lazy rulesProvider;
    public static final Lazy whitelistProvider;
    public static final Lazy pathResolverProvider;
    public static final MediaSourceUtil mediaSourceUtil;
    public static final Lazy imageItemFactoryProvider;
    public static final Lazy documentGroupSupplier;
    public static final Lazy apkGroupSupplier;
    public static final Lazy bigFileGroupSupplier;
    public static final Lazy schedulerProvider;
    public static final Lazy volumeProvider;
    public static final Lazy imageGroupSupplier;
    public static final Lazy taskQueueProvider;
    public static final Lazy mediaItemFactoryProvider;
    public static final Lazy resourceProvider;
    public static final Lazy sessionProvider;
    public static final Lazy analyzerProvider;

    /*
     * The scan handlers the per-type sessions of app.cleaner start (ScanEventListener): each Lazy
     * holds the handler of the type its session is registered under in app.cleaner.ScanTaskManager
     * (the app handlers by the package they scan and their result key).
     */
    public static final Lazy eventBus = LazyKt.lazy(() -> app.share.DimScanner.instance); // IMAGE (133-135)
    /**
     * Each of these holders wraps a Java lambda that reads a handler's static singleton field. The
     * lambda fits Function0 because invoke is its only abstract method. The field is read on the
     * first getValue and not re-read afterwards.
     */
    public static final Lazy lazyDispatcher = LazyKt.lazy(() -> app.share.VideoScanner.instance); // VIDEO
    public static final Lazy scanQueueLazy = LazyKt.lazy(() -> app.share.DocumentScanHandler.INSTANCE); // DOCUMENT (119)
    public static final Lazy downloadScanLazy = LazyKt.lazy(() -> app.share.DownloadScanHandler.INSTANCE); // DOWNLOAD (113)
    public static final Lazy simpleAudioProvider = LazyKt.lazy(() -> app.share.AudioScanner.INSTANCE); // AUDIO (media store)
    public static final Lazy fetchHub = LazyKt.lazy(() -> app.share.ScanController.INSTANCE); // FAST_SCAN/DEEP_CLEAN/APK/BIG_FILE/DUPLICATE_FILE (full scan)
    public static final Lazy scanServiceLazy = LazyKt.lazy(() -> cleaner.scan.ApkScanner.INSTANCE); // APK files (101)
    public static final Lazy listenerLazy = LazyKt.lazy(() -> cleaner.scan.GarbageScanner.INSTANCE); // system garbage (123)
    public static final Lazy groupingObserver = LazyKt.lazy(() -> app.share.WeChatShare.INSTANCE); // WECHAT 120
    public static final Lazy groupingObserverB = LazyKt.lazy(() -> app.share.QqShare.INSTANCE); // QQ 121
    public static final Lazy groupingObserverC = LazyKt.lazy(() -> app.share.LineShare.INSTANCE); // LINE 128
    public static final Lazy articleGrouper = LazyKt.lazy(() -> app.share.KakaoShareHandler.INSTANCE); // KAKAO_TALK 129
    public static final Lazy channelGrouper = LazyKt.lazy(() -> app.share.TelegramCacheCleaner.INSTANCE); // TELEGRAM 130
    public static final Lazy contactGrouper = LazyKt.lazy(() -> app.share.ViberShareHandler.INSTANCE); // VIBER 131
    public static final Lazy playlistObserver = LazyKt.lazy(() -> app.share.TikTokShare.INSTANCE); // TIKTOK 132
    public static final Lazy channelObserver = LazyKt.lazy(() -> app.share.YouTubeShareHandler.INSTANCE); // YOUTUBE 136
    public static final Lazy feedScanService = LazyKt.lazy(() -> app.share.InstagramShare.INSTANCE); // INSTAGRAM 140
    public static final Lazy contentScanService = LazyKt.lazy(() -> app.share.MessengerShareHandler.INSTANCE); // MESSENGER 142
    public static final Lazy archiveScanService = LazyKt.lazy(() -> app.share.NetflixShareHandler.INSTANCE); // NETFLIX 144
    public static final Lazy audioProvider = LazyKt.lazy(() -> app.share.SpotifyShare.INSTANCE); // SPOTIFY 148
    public static final Lazy legacyAudioProvider = LazyKt.lazy(() -> app.share.PinterestShare.INSTANCE); // PINTEREST 145
    public static final Lazy reportDispatcher = LazyKt.lazy(() -> app.share.TeamsShareHandler.INSTANCE); // MICROSOFT_TEAMS 143
    public static final Lazy cleanupDispatcher = LazyKt.lazy(() -> app.share.UberShare.INSTANCE); // UBER 150
    public static final Lazy syncHub = LazyKt.lazy(() -> app.share.TwitterShare.INSTANCE); // TWITTER 149
    public static final Lazy scannerLazy = LazyKt.lazy(() -> app.share.SkypeShare.INSTANCE); // SKYPE 146
    public static final Lazy lazyInstance = LazyKt.lazy(() -> app.share.Prefetcher.INSTANCE); // AIRBNB 137
    public static final Lazy taskQueueLazy = LazyKt.lazy(() -> app.share.LinkedInShare.INSTANCE); // LINKEDIN 141
    public static final Lazy defaultListenerLazy = LazyKt.lazy(() -> app.share.DouyinShare.INSTANCE); // DOUYIN 151
    public static final Lazy runnerLazy = LazyKt.lazy(() -> app.share.KuaishouShare.INSTANCE); // KUAISHOU 152
    /**
     * These three hold cleaners from app.cleaners rather than handlers from app.share, but they
     * are cached in the same way.
     */
    public static final Lazy scanJobRunner = LazyKt.lazy(() -> app.cleaners.WhatsAppCleaner.INSTANCE); // WHATSAPP 116 (app.cleaner.ScanJob)
    public static final Lazy downloadRunner = LazyKt.lazy(() -> app.cleaners.FacebookCleaner.INSTANCE); // FACEBOOK 117 (app.cleaner.DownloadJob)
    public static final Lazy linkRunner = LazyKt.lazy(() -> app.cleaners.SnapchatCleaner.INSTANCE); // SNAPCHAT 147 (app.cleaner.LinkRecord)
    // The shared cache scanner that CacheScanController hands each cache-scan event to.
    public static final Lazy cacheScanner = LazyKt.lazy(() -> cleaner.scan.CacheScanner.INSTANCE);
    // The document media scanner the file index's full scan hands document files to.
    public static final Lazy documentScanner = LazyKt.lazy(() -> new app.media.DocumentItemFactory());

    static {
        // Some holders are built but never stored.
        LazyKt.lazy(ScanHelperProvider.INSTANCE);
        // Creating a Lazy calls no provider, so the order of these assignments does not change
        // when any provider runs.
        shareHandlerProvider = LazyKt.lazy(WeChatShareSupplier.INSTANCE);
        LazyKt.lazy(PreloadProvider.INSTANCE);
        garbageScannerProvider = LazyKt.lazy(GarbageScannerProvider.INSTANCE);
        scanProvider = LazyKt.lazy(ScanProvider.INSTANCE);
        duplicateFinderProvider = LazyKt.lazy(DuplicateFinderProvider.INSTANCE);
        cacheProvider = LazyKt.lazy(CacheProvider.INSTANCE);
        configProvider = LazyKt.lazy(ConfigProvider.INSTANCE);
        preferencesProvider = LazyKt.lazy(PreferencesProvider.INSTANCE);
        LazyKt.lazy(DuplicateGroupSupplier.INSTANCE);
        statsProvider = LazyKt.lazy(StatsProvider.INSTANCE);
        filterProvider = LazyKt.lazy(FilterProvider.INSTANCE);
        scannerProvider = LazyKt.lazy(ScannerProvider.INSTANCE);
        sorterProvider = LazyKt.lazy(SorterProvider.INSTANCE);
        messengerShareHandlerProvider = LazyKt.lazy(MessengerShareHandlerProvider.INSTANCE);
        formatterProvider = LazyKt.lazy(FormatterProvider.INSTANCE);
        indexProvider = LazyKt.lazy(IndexProvider.INSTANCE);
        registryProvider = LazyKt.lazy(RegistryProvider.INSTANCE);
        trackerProvider = LazyKt.lazy(TrackerProvider.INSTANCE);
        // ValidatorProvider yields LineShare.INSTANCE, the same singleton that groupingObserverC
        // holds, so both holders hand out one shared object.
        validatorProvider = LazyKt.lazy(ValidatorProvider.INSTANCE);
        monitorProvider = LazyKt.lazy(MonitorProvider.INSTANCE);
        prefetcherProvider = LazyKt.lazy(PrefetcherProvider.INSTANCE);
        queueProvider = LazyKt.lazy(QueueProvider.INSTANCE);
        templateProvider = LazyKt.lazy(TemplateProvider.INSTANCE);
        selectorProvider = LazyKt.lazy(SelectorProvider.DEFAULT);
        summaryProvider = LazyKt.lazy(SummaryProvider.INSTANCE);
        reportProvider = LazyKt.lazy(ReportProvider.INSTANCE);
        rulesProvider = LazyKt.lazy(RulesProvider.INSTANCE);
        whitelistProvider = LazyKt.lazy(WhitelistProvider.INSTANCE);
        pathResolverProvider = LazyKt.lazy(PathResolverProvider.INSTANCE);
        // If this constructor throws, ServiceLocator's class initialization fails with
        // ExceptionInInitializerError, and every later access to the class throws
        // NoClassDefFoundError.
        mediaSourceUtil = new MediaSourceUtil();
        imageItemFactoryProvider = LazyKt.lazy(ImageItemFactoryProvider.INSTANCE);
        documentGroupSupplier = LazyKt.lazy(DocumentGroupSupplier.INSTANCE);
        apkGroupSupplier = LazyKt.lazy(ApkGroupSupplier.INSTANCE);
        bigFileGroupSupplier = LazyKt.lazy(BigFileGroupSupplier.INSTANCE);
        schedulerProvider = LazyKt.lazy(SchedulerProvider.INSTANCE);
        volumeProvider = LazyKt.lazy(VolumeProvider.INSTANCE);
        imageGroupSupplier = LazyKt.lazy(ImageGroupSupplier.INSTANCE);
        taskQueueProvider = LazyKt.lazy(TaskQueueProvider.INSTANCE);
        mediaItemFactoryProvider = LazyKt.lazy(MediaItemFactoryProvider.INSTANCE);
        resourceProvider = LazyKt.lazy(ResourceProvider.INSTANCE);
        sessionProvider = LazyKt.lazy(SessionProvider.INSTANCE);
        analyzerProvider = LazyKt.lazy(AnalyzerProvider.INSTANCE);
    }

    /**
     * The name does not match the return type; this returns whatever CacheScanControllerProvider
     * yields, cast to ScanEventListener.
     */
    public static final ScanEventListener getCacheScanController() {
        // The first call runs CacheScanControllerProvider.invoke. Later calls return the cached
        // object without reading CacheScanController.INSTANCE again.
        return (ScanEventListener) cacheScanControllerProvider.getValue();
    }

    /**
     * Backed by mediaScannerProvider, whose provider returns cleaner.scan.MediaScanner.instance, which
     * must implement ScanEventListener for the cast to succeed.
     */
    public static final ScanEventListener getMediaStoreScanner() {
        return (ScanEventListener) mediaScannerProvider.getValue();
    }

    public static final ScanEventListener getShareHandler() {
        // If the supplier behind shareHandlerProvider returns something other than a
        // ScanEventListener, the error surfaces here as ClassCastException, not when the holder is
        // built in the static block.
        return (ScanEventListener) shareHandlerProvider.getValue();
    }

    public static final MediaScanner getApkGroup() {
        // The cast is to the imported app.scanner.MediaScanner. The group getters below follow the
        // same pattern and differ only in which holder they read.
        return (MediaScanner) apkGroupSupplier.getValue();
    }

    public static final MediaScanner getUnknownMediaSource() {
        // The first call runs ResourceProvider.invoke on the calling thread, so any work that
        // provider does happens on whichever thread asks first.
        return (MediaScanner) resourceProvider.getValue();
    }

    public static final ScanEventListener getScanner() {
        // The first caller triggers ScannerProvider.invoke. All callers then receive the same
        // cached listener.
        return (ScanEventListener) scannerProvider.getValue();
    }

    public static final MediaScanner getBigFileGroup() {
        return (MediaScanner) bigFileGroupSupplier.getValue();
    }

    public static final ScanEventListener getScan() {
        return (ScanEventListener) scanProvider.getValue();
    }

    public static final MediaScanner getDocumentGroup() {
        return (MediaScanner) documentGroupSupplier.getValue();
    }

    public static final MediaScanner getImageGroup() {
        return (MediaScanner) imageGroupSupplier.getValue();
    }

    public static final MediaScanner getImageItemFactory() {
        return (MediaScanner) imageItemFactoryProvider.getValue();
    }

    public static final app.share.ScanEventListener getSettings() {
        // The fully qualified app.share.ScanEventListener is the same type as the imported
        // ScanEventListener, so this result can be used wherever the other listener getters'
        // results are.
        return (app.share.ScanEventListener) settingsProvider.getValue();
    }

    /** The APK media scanner (file index type 101, .apk files). */
    public static final MediaScanner getCacheStore() {
        return (MediaScanner) cacheProvider.getValue();
    }

    /** The log/archive media scanner (file index type 103). */
    public static final MediaScanner getTaskQueue() {
        // Reads taskQueueProvider, not the separately named queueProvider or taskQueueLazy
        // holders.
        return (MediaScanner) taskQueueProvider.getValue();
    }

    /** The image media scanner. */
    public static final MediaScanner getSession() {
        return (MediaScanner) sessionProvider.getValue();
    }

    /** The video media scanner. */
    public static final MediaScanner getVideoScanner() {
        // MediaItemFactoryProvider builds a new VideoItemFactory on each invoke. This holder
        // invokes it once, so every call here returns the same factory.
        return (MediaScanner) mediaItemFactoryProvider.getValue();
    }

    /** The audio media scanner. */
    public static final MediaScanner getSessionStore() {
        // Reads monitorProvider. The object it yields must be an app.scanner.MediaScanner, or this
        // cast fails.
        return (MediaScanner) monitorProvider.getValue();
    }

    /** The downloads media scanner (files in the download folders). */
    public static final MediaScanner getMediaIndexer() {
        // downloadProvider is initialized in its field declaration rather than in the static
        // block, but nothing differs, because no provider runs while the class loads.
        return (MediaScanner) downloadProvider.getValue();
    }

    /**
     * The gallery-thumbnail scan handler: a sub-scanner of the full scan (app.share.ScanController)
     * and SimpleScanTask's handler.
     */
    public static final ScanEventListener getScheduler() {
        // Because the Lazy caches its value, every caller of this getter receives the same handler
        // object once it has been created.
        return (ScanEventListener) thumbnailProvider.getValue();
    }
}
