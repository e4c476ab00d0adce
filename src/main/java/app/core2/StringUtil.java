package app.core2;

/**
 * String helpers.
 */
public class StringUtil {

  /**
   * Trim everything up to and including the last '.'; a value without '.'
   * is returned as is, null stays null.
   */
  public static String afterLastDot(String value) {
    if (value == null) {
      return null;
    }
    int idx = value.lastIndexOf('.');
    return (idx == -1) ? value : value.substring(idx + 1);
  }
}
