package scanner.provider;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Base class for components that need Context.
 */
public class ContextHolder {

  /**
   * The context is looked up on first use and then reused for this holder's lifetime.
   */
  public final Lazy contextLazy = LazyKt.lazy(ContextSupplier.INSTANCE);

  public final Context getContext() {
    // May return null when the registry had no context on that first lookup.
    return (Context) contextLazy.getValue();
  }
}
