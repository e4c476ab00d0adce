/*
 * Callback that receives one boolean result when an operation finishes.
 */
package app.clean.group;

public interface BoolCallback {
    void onDone(boolean z);
}
