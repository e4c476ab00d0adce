/*
 * Single-method callback for a timeout, passed a long named scanDuration.
 */
package app.gate.share;

public interface TimeoutListener {

    void onTimeout(long scanDuration);

}
