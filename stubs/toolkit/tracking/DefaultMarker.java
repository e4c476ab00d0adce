// Stand-in for the tracking SDK's page marker that a fragment prepares when it starts (the SDK is
// not in the tree): it does nothing.
package toolkit.tracking;

public final class DefaultMarker {
    private DefaultMarker() {
    }

    public static void prepare() {
    }
}
