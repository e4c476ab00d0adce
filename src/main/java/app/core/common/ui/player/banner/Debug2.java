/*
 * Logging hook whose log method discards its message and does nothing.
 */
package app.core.common.ui.player.banner;

public final class Debug2 {
  public static final void log(String message) {}
}
