/*
 * Supplies the held activity's default ViewModelProvider.Factory through a Kotlin zero-argument
 * function. The factory is read from the activity only when invoke runs, not when this object is
 * built.
 */
package defPackage;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import ad.loader.impl.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityFactoryProvider extends Lambda<ViewModelProvider.Factory>
    implements Function0<ViewModelProvider.Factory> {
  /**
   * The activity whose default factory is fetched on every invoke.
   */
  public final ComponentActivity activity;

  public ActivityFactoryProvider(ComponentActivity $receiver) {
    super(0);
    this.activity = $receiver;
  }

  @Override
  public final ViewModelProvider.Factory invoke() {
    ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
    StringDecoder.decode(new byte[] {}, new byte[] {});
    return defaultViewModelProviderFactory;
  }
}
