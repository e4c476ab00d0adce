// Stand-in for the cleaning SDK's cloud description service (the server and its client are not
// in the tree): the fetch never succeeds, so no update time is stored.
package app.desc;

public final class DescFetcher {
    public boolean fetch() {
        return false;
    }
}
