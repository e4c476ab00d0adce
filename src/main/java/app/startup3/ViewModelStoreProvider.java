/*
 * Turns a producer of a ViewModelStoreOwner into a producer of its ViewModelStore, looking the
 * owner up again on every invoke rather than caching it.
 */
package app.startup3;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import ad.loader.impl.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
	public final Function0 provider;

	@Override
	public final ViewModelStore invoke() {
		// A result that is not a ViewModelStoreOwner fails this cast.
		ViewModelStore store = ((ViewModelStoreOwner)this.provider.invoke()).getViewModelStore();
		StringDecoder.decode(new byte[]{}, new byte[]{});
		return store;
	}

	public ViewModelStoreProvider(Function0 parentProvider) {
		super(0);
		this.provider = parentProvider;
	}
}
