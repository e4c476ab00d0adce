/*
 * Computes a byte total for a scan report, with one rule per scan type. IMAGE takes one group,
 * AUDIO sums every item, DEEP_CLEAN sums groups except the two excluded titles, and any other type
 * takes the report's own total. A null group list gives 0.
 */
package app.gate.share;

import kotlin.jvm.internal.Intrinsics;
import ad.loader.impl.StringDecoder;
import app.scan.core.ScanType;
import app.data.model2.DataItem;
import app.data.model2.ItemGroup;
import app.scan.report.ReportProvider;

public final class SizeCalculator {

  /**
   * scanType must not be null, because a switch on a null enum throws NullPointerException.
   */
  public final static long computeSize(ReportProvider provider, ScanType scanType) {
    Iterable<ItemGroup> children;
    Iterable<DataItem> iterable;

    long size = 0;
    switch (scanType) {
      case IMAGE:
        children = provider.getReport().getData();
        if (children == null) return 0;

        // Only the first node with type id 1036 is counted
        for (ItemGroup node : children) {
          if (node.getTypeId() == 1036) {
            return node.getTotalSize();
          }
        }

        break;

      case AUDIO:
        children = provider.getReport().getData();
        if (children == null) return 0;

        // Groups with null children are skipped. Items of 10 and 20 in one group plus 5 in another
        // give 35.
        for (ItemGroup node : children) {
          iterable = node.getChildren();
          if (iterable == null) {
              continue;
          }
          for (DataItem item : iterable) {
              size += item.getSize();
          }
        }
        break;

      case DEEP_CLEAN:
        children = provider.getReport().getData();
        if (children == null) return 0;

        // Sum the nodes whose title matches neither of the two excluded values
        for (ItemGroup node : children) {
          boolean matchesFirst = Intrinsics.areEqual(node.getTitle(), StringDecoder.decode(new byte[]{}, new byte[]{}));
          boolean matchesSecond = Intrinsics.areEqual(node.getTitle(), StringDecoder.decode(new byte[]{}, new byte[]{}));
          if (!matchesFirst && !matchesSecond) {
              size += node.getTotalSize();
          }
        }
        break;
      default:
        size += provider.getReport().getTotalSize();
    }
    return size;
  }
}
