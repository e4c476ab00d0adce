/*
 * Adding a ScanCallback queues it and calls startScanning, which starts a scan with the subclass's
 * settings only when the running flag is clear. Progress, category results and events go to every
 * queued callback, which stay queued. A report, or an error other than SDK_SCANNING, does four
 * things: it clears the flag, unregisters the listener, delivers the outcome once to each callback
 * and observer, and then removes them. Observers receive a size computed from the report, or the
 * error. The two lazy lists are each guarded by locking on the list itself, and the flag by lock.
 */
package app.gate.share;

import android.os.Bundle;
import ad.loader.impl.StringDecoder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import melmeBex.dradaRo.ScanSdk;
import app.scan.core.CleanError;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import app.scan.core.SdkState;
import app.data.model2.ItemGroup;
import app.scan.report.ReportProvider;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

// Shares one running scan between all registered callbacks and observers.
public abstract class ScanSession {

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Both lists are built on first access through the shared factories; every read or change
     * locks on the list object, since ArrayList is not thread-safe.
     */
    public final Lazy scanCallbacks = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScanCallbackListFactory.INSTANCE);
    public final Lazy observers = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ObserverListFactory.INSTANCE);

    /**
     * Set when a scan starts and cleared on its report or ending error. Every read and write
     * happens inside lock, so the check in startScanning and the clear at the end cannot
     * interleave.
     */
    public final AtomicBoolean scanningFlag = new AtomicBoolean(false);
    public final Object lock = new Object();

    public static final AtomicBoolean getScanningFlag(ScanSession session) {
        return session.scanningFlag;
    }

    public static final List<ScanObserver> getObservers(ScanSession session) {
        return session.getObservers();
    }

    public static final List<ScanCallback> getScanCallbacks(ScanSession session) {
        return session.getScanCallbacks();
    }

    public static final Object getLock(ScanSession session) {
        return session.lock;
    }

    /**
     * Queuing before startScanning matters. A callback added while a scan runs joins it and gets
     * its remaining results, while one added when idle starts a new scan.
     */
    public final void addScanCallback(ScanCallback cb) {
        synchronized (getScanCallbacks()) {
            getScanCallbacks().add(cb);
        }

        startScanning();
    }

    /**
     * Removing a callback does not stop the scan; the session still ends on the SDK's report or
     * error.
     */
    public final void removeScanCallback(ScanCallback cb) {
        synchronized (getScanCallbacks()) {
            getScanCallbacks().remove(cb);
        }
    }

    /**
     * Observers do not start a scan; they wait for the next report or ending error and are dropped
     * after one notification.
     */
    public final void addObserver(ScanObserver obs) {
        synchronized (getObservers()) {
            getObservers().add(obs);
        }
    }

    public final boolean isScanning() {
        boolean z;
        synchronized (this.lock) {
            z = this.scanningFlag.get();
        }
        return z;
    }

    public abstract ScanType getScanSettings();

    public void startScanning() {
        // only one scan runs at a time; later callers just join the listener lists
        synchronized (this.lock) {
            if (this.scanningFlag.get()) {
                return;
            }
            // The flag was just seen false under the same lock, and other writers also hold it, so
            // this compareAndSet succeeds.
            this.scanningFlag.compareAndSet(false, true);
        }

        // This anonymous listener is also the handle passed to removeScanListener when the scan
        // ends.
        ScanSdk.helper.scan(getScanSettings(), new ScanCallback() {
            @Override
            public void onProgress(final ScanType st, final int total) {
                // Progress is only forwarded; callbacks stay queued until a report or ending
                // error.
                synchronized (getScanCallbacks(ScanSession.this)) {
                    Iterator targetCallbacks = getScanCallbacks(ScanSession.this).iterator();
                    while (targetCallbacks.hasNext()) ((ScanCallback)targetCallbacks.next()).onProgress(st, total);
                }
            }

            @Override
            public void onCategoryResult(final ScanType st, final int total, final ItemGroup scanNode) {
                synchronized (getScanCallbacks(ScanSession.this)) {
                    Iterator cbIter = getScanCallbacks(ScanSession.this).iterator();
                    while (cbIter.hasNext()) ((ScanCallback)cbIter.next()).onCategoryResult(st, total, scanNode);
                }
            }

            @Override
            public void onReport(final ScanType st, final ReportProvider formatted, final boolean interrupted) {
                // The size is computed before the flag is cleared, calling getScanSettings again
                // rather than reusing the settings the scan started with.
                long totalSize = SizeCalculator.computeSize(formatted, ScanSession.this.getScanSettings());
                ScanSdk.helper.removeScanListener(this);

                synchronized (getLock(ScanSession.this)) {
                    // The flag is cleared before anyone is notified, so a startScanning call from
                    // another thread during delivery begins a fresh scan instead of returning
                    // early.
                    getScanningFlag(ScanSession.this).compareAndSet(true, false);
                }

                synchronized (getScanCallbacks(ScanSession.this)) {
                    Iterator targetCallbacks = getScanCallbacks(ScanSession.this).iterator();
                    while (targetCallbacks.hasNext()) {
                        ((ScanCallback)targetCallbacks.next()).onReport(st, formatted, interrupted);
                        // Each callback is removed right after its report, so it hears the outcome
                        // of one scan only.
                        targetCallbacks.remove();
                    }
                }

                synchronized (getObservers(ScanSession.this)) {
                    Iterator<ScanObserver> obsIter = getObservers(ScanSession.this).iterator();
                    while (obsIter.hasNext()) {
                        // Observers get the computed size through onTimeout and are then removed.
                        obsIter.next().onTimeout(totalSize);
                        obsIter.remove();
                    }
                }
            }

            @Override
            public void onError(CleanError err) {
                // errors other than SDK_SCANNING end the session
                if (err.getCode() != SdkState.SDK_SCANNING.getCode()) {
                    // An SDK_SCANNING error leaves the flag, the listener and both queues
                    // untouched, so the running scan's later report still reaches everyone.
                    ScanSdk.helper.removeScanListener(this);

                    synchronized (getLock(ScanSession.this)) {
                        getScanningFlag(ScanSession.this).compareAndSet(true, false);
                    }

                    synchronized (getScanCallbacks(ScanSession.this)) {
                        Iterator targetCallbacks = getScanCallbacks(ScanSession.this).iterator();
                        while (targetCallbacks.hasNext()) {
                            ((ScanCallback)targetCallbacks.next()).onError(err);
                            // Callbacks and observers each receive the same error object once and
                            // are then dropped, as on the report path.
                            targetCallbacks.remove();
                        }
                    }

                    synchronized (getObservers(ScanSession.this)) {
                        Iterator<ScanObserver> obsIter = getObservers(ScanSession.this).iterator();
                        while (obsIter.hasNext()) {
                            obsIter.next().onError(err);
                            obsIter.remove();
                        }
                    }
                }
            }

            @Override
            public void onEvent(final ScanType st, final String evtName, final long evtValue, final Bundle data) {
                // Events are forwarded with their bundle as received; nothing is removed here.
                synchronized (getScanCallbacks(ScanSession.this)) {
                    Iterator cbIter = getScanCallbacks(ScanSession.this).iterator();
                    while (cbIter.hasNext()) ((ScanCallback)cbIter.next()).onEvent(st, evtName, evtValue, data);
                }
            }
        });
    }

    /**
     * Each call goes through the Lazy, so every caller gets the same list object, which is why it
     * can also serve as the lock for itself.
     */
    public final List<ScanCallback> getScanCallbacks() {
        return (List<ScanCallback>)this.scanCallbacks.getValue();
    }

    public final List<ScanObserver> getObservers() {
        return (List<ScanObserver>)this.observers.getValue();
    }
}
