/*
 * Declares a final class that has no members.
 */
package app.media;

public final class MediaSourceUtil {
}
