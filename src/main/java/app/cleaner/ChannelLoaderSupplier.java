/*
 * Zero-argument Kotlin lambda, shared through INSTANCE, that returns the channelObserver from
 * app.clean.group.ServiceLocator as a ScanEventListener for ChannelLoader's Lazy.
 */
package app.cleaner;

import app.share.ScanEventListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChannelLoaderSupplier extends Lambda<ScanEventListener> implements Function0<ScanEventListener> {
  public static final ChannelLoaderSupplier INSTANCE = new ChannelLoaderSupplier();

  @Override
  public ScanEventListener invoke() {
    return (ScanEventListener) app.clean.group.ServiceLocator.channelObserver.getValue();
  }

  public ChannelLoaderSupplier() {
    super(0);
  }
}
