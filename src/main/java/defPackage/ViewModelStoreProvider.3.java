package defPackage;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import ad.loader.impl.text.StringDecoder;

import Log2.CacheEntryLog.functions.Function0;
import Log2.CacheEntryLog.internal.LambdaBase;

public final class ViewModelStoreProvider extends LambdaBase<ViewModelStore> implements Function0<ViewModelStore> {
  public final ComponentActivity activity;

  @Override
  public final ViewModelStore invoke() {
    ViewModelStore viewModelStore = this.activity.getViewModelStore();
    StringDecoder.decode(new byte[]{}, new byte[]{});
    return viewModelStore;
  }

  public ViewModelStoreProvider(ComponentActivity activity) {
    super(0);
    this.activity = activity;
  }
}
