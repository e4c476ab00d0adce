/*
 * Kotlin Function0 singleton that PlaylistLoader's lazy service field calls once to fetch the
 * playlist observer from GroupServices; super(0) declares zero parameters.
 */
package app.cleaner;

import app.group.GroupServices;
import app.observer.ScanObserver;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlaylistLoaderSupplier extends Lambda implements Function0<ScanObserver> {
  public static final PlaylistLoaderSupplier INSTANCE = new PlaylistLoaderSupplier();

  @Override
  public ScanObserver invoke() {
    return (ScanObserver) GroupServices.playlistObserver.getValue();
  }

  public PlaylistLoaderSupplier() {
    super(0);
  }
}
