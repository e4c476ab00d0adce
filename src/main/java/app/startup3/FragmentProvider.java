/*
 * Acts as a constant producer: invoke hands back the same Fragment instance that was passed in at
 * construction, on every call.
 */
package app.startup3;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {

	public final Fragment fragment;

	@Override
	public final Fragment invoke() {
		return this.fragment;
	}

	public FragmentProvider(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}
}
