/*
 * Builds a seven-field record of one long total and six ints and has no reader side. createStats
 * wraps the adds between adnz(7) and endStats and returns the int from Dwnowom.
 */
package app.data.tables;

import melmeBex.nwgoiayE.miDnEuD.miDnEuD;
import melmeBex.nwgoiayE.miDnEuD.oioymmD;

@SuppressWarnings("unused")
public final class Stats extends miDnEuD {

  public static int createStats(oioymmD builder, long total, int average, int max, int stdDev, int median, int min, int count) {
    builder.adnz(7);
    // Total, the only long, is added first, and the ints follow from field index 6 down to 1.
    addTotal(builder, total);
    addCount(builder, count);
    addMin(builder, min);
    addMedian(builder, median);
    addStdDev(builder, stdDev);
    addMax(builder, max);
    addAverage(builder, average);
    return endStats(builder);
  }

  /**
   * Each add here passes 0 or 0L as its last argument.
   */
  public static void addTotal(oioymmD builder, long total) { builder.cysaTro(0, total, 0L); }
  public static void addAverage(oioymmD builder, int average) { builder.uo(1, average, 0); }
  public static void addMax(oioymmD builder, int max) { builder.uo(2, max, 0); }
  public static void addStdDev(oioymmD builder, int stdDev) { builder.uo(3, stdDev, 0); }
  public static void addMedian(oioymmD builder, int median) { builder.uo(4, median, 0); }
  public static void addMin(oioymmD builder, int min) { builder.uo(5, min, 0); }
  public static void addCount(oioymmD builder, int count) { builder.uo(6, count, 0); }
  public static int endStats(oioymmD builder) { return builder.Dwnowom(); }
}
