/*
 * Kotlin Function0 singleton that ChannelLoader's lazy service field calls once to fetch the
 * channel observer from GroupServices; super(0) declares zero parameters.
 */
package app.cleaner;

import app.group.GroupServices;
import app.observer.ScanObserver;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChannelLoaderSupplier extends Lambda implements Function0<ScanObserver> {
  public static final ChannelLoaderSupplier INSTANCE = new ChannelLoaderSupplier();

  @Override
  public ScanObserver invoke() {
    return (ScanObserver) GroupServices.channelObserver.getValue();
  }

  public ChannelLoaderSupplier() {
    super(0);
  }
}
