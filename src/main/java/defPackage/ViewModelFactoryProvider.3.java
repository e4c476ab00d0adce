/*
 * Hands out the activity's default ViewModelProvider.Factory as a zero-argument Kotlin function,
 * so the factory is fetched when invoke is called rather than when this object is built.
 */
package defPackage;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import ad.loader.impl.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
   public final ComponentActivity activity;

   @Override
   public final ViewModelProvider.Factory invoke() {
      // The factory is read from the activity on every call; this object keeps no copy.
      ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
      StringDecoder.decode(new byte[0], new byte[0]);
      return factory;
   }

   public ViewModelFactoryProvider(ComponentActivity activity) {
      // Arity 0 matches the Function0 contract this lambda implements.
      super(0);
      this.activity = activity;
   }
}
