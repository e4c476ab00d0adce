package sdk.http;

public class FlagSet {
    public static final FlagSet DEFAULT = createDefault();
    public long bits;

    public FlagSet(long b) {
        bits = b;
    }

    public static FlagSet empty() {
        return new FlagSet(0);
    }

    public static FlagSet createDefault() {
        return empty();
    }

    public FlagSet addFlags(int flags) {
        bits |= flags;
        return this;
    }

    public boolean hasFlag(int flags) {
        return (bits & flags) == (long) flags;
    }
}
