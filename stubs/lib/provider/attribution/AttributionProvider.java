// Stand-in for the attribution SDK's provider (the SDK is not in the tree): there is no provider,
// so getInstance() answers null and nothing is registered.
package lib.provider.attribution;

public final class AttributionProvider {
    private AttributionProvider() {
    }

    public static AttributionProvider getInstance() {
        return null;
    }
}
