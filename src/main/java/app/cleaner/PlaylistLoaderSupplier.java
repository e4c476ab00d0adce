/*
 * Zero-argument Kotlin lambda, shared through INSTANCE, that returns the playlistObserver from
 * app.clean.group.ServiceLocator as a ScanEventListener for PlaylistLoader's Lazy.
 */
package app.cleaner;

import app.share.ScanEventListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlaylistLoaderSupplier extends Lambda<ScanEventListener> implements Function0<ScanEventListener> {
  public static final PlaylistLoaderSupplier INSTANCE = new PlaylistLoaderSupplier();

  @Override
  public ScanEventListener invoke() {
    return (ScanEventListener) app.clean.group.ServiceLocator.playlistObserver.getValue();
  }

  public PlaylistLoaderSupplier() {
    super(0);
  }
}
