/*
 * Starts the image scan and its follow-ups and holds the static state they share. onEvent starts
 * ImageScanTask on a new thread named scan-image, and the two access$ helpers each start a
 * follow-up task on its own thread at priority 10. The shared state is three lazily built finders,
 * the callback the last image scan stored, and the flag DimScanTask uses as a guard. onComplete
 * cancels all three finders, and calling getValue there creates any finder that was not built yet.
 */
package app.share;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import app.clean.group.ScanRunner;
import app.util2.CacheFileTools;
import app.clean.api.ItemFinder;
import cleaner.scan.ScanPlaceholder;
import app.scan.ScanItem;
import app.scan.core.ScanType;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DimScanner
        implements ScanEventListener {
    public static final DimScanner instance = new DimScanner();

    public static final ScanPlaceholder store = new ScanPlaceholder();

    public static final Lazy imageFinder;

    public static final Lazy combinedFinder;

    public static final Lazy similarFinder;

    /**
     * ImageScanTask sets this field on each run, and DimScanTask reads it when it reports.
     */
    public static ScanRunner resultCallback;

    public static volatile boolean scanRunning;

    /**
     * DimScanTask reads and sets this flag. A task that finds it true returns at once, without
     * scanning or reporting.
     */
    public static volatile boolean dimScanRunning;

    @Override
    public void onEvent(ScanType request, ScanRunner callback) {
        ThreadsKt.thread(true, false, null, "scan-image", -1, new ImageScanTask(callback, request));
    }

    @Override
    public void onComplete(ScanType request) {
        ItemFinder finder = (ItemFinder) imageFinder.getValue();
        finder.cancel();
        finder = (ItemFinder) combinedFinder.getValue();
        finder.cancel();
        finder = (ItemFinder) similarFinder.getValue();
        finder.cancel();
    }

    /**
     * Appends each leaf to copyOnWriteArrayList depth first, in list order, and returns that same
     * list. An item with a non-null children list, even an empty one, is descended into and is
     * never added itself.
     */
    public final CopyOnWriteArrayList<ScanItem> flatten(CopyOnWriteArrayList<ScanItem> list, CopyOnWriteArrayList<ScanItem> copyOnWriteArrayList) {
        Iterator<ScanItem> iterator = list.iterator();
        while (iterator.hasNext()) {
            ScanItem scanItem = iterator.next();
            if (scanItem.children != null) {
                DimScanner scanner = instance;
                CopyOnWriteArrayList<ScanItem> copiedList = scanItem.children;
                Intrinsics.checkNotNull(copiedList);
                scanner.flatten(copiedList, copyOnWriteArrayList);
                continue;
            }
            copyOnWriteArrayList.add(scanItem);
        }
        return copyOnWriteArrayList;
    }

    /**
     * Accepts any non-empty path whose extension is not gif, compared case-insensitively, so
     * photo.GIF is rejected and photo.jpg is accepted.
     */
    public final boolean isAcceptedImage(String string) {
        if(TextUtils.isEmpty(string)) {
            return false;
        }
        String extension = CacheFileTools.instance.getExtension(string);
        return !StringsKt.equals("gif", extension, true);
    }

    public static final void access$scanSimilar(DimScanner $this, ScanType request, CopyOnWriteArrayList<ScanItem> list, ScanRunner callback) {
        ThreadsKt.thread(true, false, null, "scan-similar-image", 10, new EventDispatchTask(callback, request, list));
    }

    public static final void access$scanDim(DimScanner $this, ScanType request, CopyOnWriteArrayList<ScanItem> list, ScanRunner callback) {
        ThreadsKt.thread(true, false, null, "scan-dim-image", 10, new DimScanTask(callback, request, list));
    }

    static {
        // Each Lazy calls its factory's invoke on the first getValue and keeps that one instance.
        imageFinder = LazyKt.lazy(ImageGroupScannerFactory.instance);
        combinedFinder = LazyKt.lazy(CombinedGroupScannerFactory.instance);
        similarFinder = LazyKt.lazy(DimStoreFactory.instance);
    }
}
