/*
 * Stop check for item creation; PreloadScheduler and ScanEngine implement it to return true once
 * their engineRun flag is cleared.
 */
package app.engine;

public interface ActiveCheck {
    boolean isActive();
}
