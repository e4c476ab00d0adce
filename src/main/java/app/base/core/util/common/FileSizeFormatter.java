package app.base.core.util.common;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.Pair;

/**
 * Size texts for the screens: formatFileSize is the project's formatter
 * (Strings2.app.core.common.util.FileSizeFormatter) under the static form the callers use;
 * toNumericSizePair splits a size into a number (two decimals at most) and its unit.
 */
public final class FileSizeFormatter {
    private FileSizeFormatter() {
    }

    public static String formatFileSize(long size) {
        return Strings2.app.core.common.util.FileSizeFormatter.INSTANCE.formatFileSize(size);
    }

    public static Pair<BigDecimal, ByteUnit> toNumericSizePair(long size) {
        ByteUnit unit = ByteUnit.B;
        for (ByteUnit candidate : ByteUnit.values()) {
            if (size >= candidate.getBytes()) {
                unit = candidate;
            }
        }
        BigDecimal value = BigDecimal.valueOf(size)
                .divide(BigDecimal.valueOf(unit.getBytes()), 2, RoundingMode.HALF_UP)
                .stripTrailingZeros();
        if (value.scale() < 0) {
            value = value.setScale(0);
        }
        return new Pair<>(value, unit);
    }
}
