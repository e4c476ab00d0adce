/*
 * A listener for ad events that can also be told to update itself.
 */
package app.ads.sdk.core.renderer;

import ads.MivaRex.AdListener;

public interface Updatable extends AdListener {
    void update();
}
