/*
 * Hands out the activity's ViewModelStore as a zero-argument Kotlin function, so the store is
 * fetched only when invoke is called.
 */
package defPackage;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import ad.loader.impl.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreGetter extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   public final ComponentActivity activity;

   @Override
   public final ViewModelStore invoke() {
      // The store is looked up on every call; nothing is cached in this object.
      ViewModelStore store = this.activity.getViewModelStore();
      StringDecoder.decode(new byte[0], new byte[0]);
      return store;
   }

   public ActivityViewModelStoreGetter(ComponentActivity activity) {
      // Arity 0 matches the Function0 contract.
      super(0);
      this.activity = activity;
   }
}
