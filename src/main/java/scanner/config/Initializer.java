package scanner.config;

/**
 * A start hook run once when the scanner is initialised (see ScanSdk.init).
 */
public interface Initializer {
    void start();
}
