/*
 * Wraps a view's click handling in a listener that remembers when it last let a click through and
 * drops any click closer to that time than the interval, timed by elapsedRealtime. A single
 * method, setDebouncedClick with an explicit interval, does the work. The $default form fills in
 * 500 ms when bit 1 of the mask is set, and every other entry point that takes a mask forwards to
 * it.
 */
package common.kit.core.click;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click listeners that let one click through per interval: a click that follows the last one
 * let through within the interval is dropped, so a double tap opens a screen once.
 */
public final class ClickDebouncer {

    /** The interval used when the caller leaves it out. */
    public static final long DEFAULT_INTERVAL = 500L;

    private ClickDebouncer() {
    }

    public static void setDebouncedClick(View view, final long interval, final Function1<? super View, Unit> block) {
        view.setOnClickListener(new View.OnClickListener() {
            // Each listener has its own timer, so each view is throttled separately; -1 marks that
            // no click has passed yet, so the first click always goes through.
            private long lastClickTime = -1L;

            @Override
            public void onClick(View v) {
                // elapsedRealtime does not jump when the wall clock is changed, so such a change
                // cannot block or release clicks.
                long now = SystemClock.elapsedRealtime();
                // Measured from the last click let through, not the last tap: with 500 ms, taps at
                // 0, 300 and 600 ms run at 0 and 600, because the dropped 300 ms tap does not move
                // the timer.
                if (lastClickTime >= 0L && now - lastClickTime < interval) {
                    return;
                }
                // Stored before the block runs, so a block that throws still counts as the last
                // click let through.
                lastClickTime = now;
                block.invoke(v);
            }
        });
    }

    /** {@link #setDebouncedClick} with the interval left out (bit 1 of {@code mask}). */
    public static void setDebouncedClick$default(View view, long interval, Function1 block, int mask, Object marker) {
        // Only bit 1 is read. Without it the given interval is used as it is, and an interval of 0
        // or less lets every click through because the difference is never below it.
        if ((mask & 1) != 0) {
            interval = DEFAULT_INTERVAL;
        }
        setDebouncedClick(view, interval, block);
    }

    /** {@link #setDebouncedClick} with the default interval. */
    public static void setDebouncedClick(View view, Function1 block) {
        setDebouncedClick(view, DEFAULT_INTERVAL, block);
    }

    // The same default-argument form, under the names the callers use.

    public static void setDebouncedClick(View view, long interval, Function1 block, int mask, Object marker) {
        // Each of these names passes the mask on unchanged, so a caller must set bit 1 to get the
        // default interval.
        setDebouncedClick$default(view, interval, block, mask, marker);
    }

    public static void setDebouncedClickListener(View view, long interval, Function1 block, int mask, Object marker) {
        setDebouncedClick$default(view, interval, block, mask, marker);
    }

    public static void setDebouncedListener(View view, long interval, Function1 block, int mask, Object marker) {
        setDebouncedClick$default(view, interval, block, mask, marker);
    }

    public static void setOnDebouncedClickListener(View view, long interval, Function1 block, int mask, Object marker) {
        setDebouncedClick$default(view, interval, block, mask, marker);
    }

    public static void setOnClick(View view, long interval, Function1 block, int mask, Object marker) {
        setDebouncedClick$default(view, interval, block, mask, marker);
    }

    public static void click(View view, long interval, Function1 block, int mask, Object marker) {
        setDebouncedClick$default(view, interval, block, mask, marker);
    }

    public static void attach(View view, long interval, Function1 block, int mask, Object marker) {
        setDebouncedClick$default(view, interval, block, mask, marker);
    }

    public static void attach$default(View view, long interval, Function1 block, int mask, Object marker) {
        setDebouncedClick$default(view, interval, block, mask, marker);
    }

    public static void attachDebouncedClick(View view, long interval, Function1 block, int mask, Object marker) {
        setDebouncedClick$default(view, interval, block, mask, marker);
    }

    public static void bind(View view, long interval, Function1 block, int mask, Object marker) {
        setDebouncedClick$default(view, interval, block, mask, marker);
    }

    public static void bindClick$default(View view, long interval, Function1 block, int mask, Object marker) {
        setDebouncedClick$default(view, interval, block, mask, marker);
    }

    public static void debounce(View view, long interval, Function1 block, int mask, Object marker) {
        setDebouncedClick$default(view, interval, block, mask, marker);
    }

    public static void debounce$default(View view, long interval, Function1 block, int mask, Object marker) {
        setDebouncedClick$default(view, interval, block, mask, marker);
    }

    public static void debounceClick$default(View view, long interval, Function1 block, int mask, Object marker) {
        setDebouncedClick$default(view, interval, block, mask, marker);
    }
}
