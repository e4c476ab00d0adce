/*
 * Declares an empty final class with no members or behavior.
 */
package cleaner.scan;

public final class ScanPlaceholder {}
