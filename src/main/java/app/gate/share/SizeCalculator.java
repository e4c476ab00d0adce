package app.gate.share;

import kotlin.jvm.internal.Intrinsics;
import ad.loader.impl.StringDecoder;
import app.scan.core.ScanType;
import app.scan.ScanItem;
import engine.scan.data.ScanNode;
import app.scan.report.ReportProvider;

public final class SizeCalculator {

  public final static long computeSize(ReportProvider provider, ScanType scanType) {
    Iterable<ScanNode> children;
    Iterable<ScanItem> iterable;

    long size = 0;
    switch (scanType) {
      case IMAGE:
        children = provider.getReport().getData();
        if (children == null) return 0;

        // Only the first node with type id 1036 is counted
        for (ScanNode node : children) {
          if (node.getTypeId() == 1036) {
            return node.getTotalSize();
          }
        }

        break;

      case AUDIO:
        children = provider.getReport().getData();
        if (children == null) return 0;

        for (ScanNode node : children) {
          iterable = node.getChildren();
          if (iterable == null) {
              continue;
          }
          for (ScanItem item : iterable) {
              size += item.getSize();
          }
        }
        break;

      case DEEP_CLEAN:
        children = provider.getReport().getData();
        if (children == null) return 0;

        // Sum the nodes whose title matches neither of the two excluded values
        for (ScanNode node : children) {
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
