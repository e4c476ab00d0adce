/*
 * Declares an empty final class with no fields or methods.
 */
package app.clean.scan;

public final class ScanUtils {
}
