// Stand-in for the app's OAID helper around the MIIT/MSA device-id SDK (the SDK and its native
// library are not in the tree): there is no OAID, so it answers an empty one.
package org.bun.mittmdid.help;

public final class MiitHelper {
    private MiitHelper() {
    }

    public static String getOAID() {
        return "";
    }
}
