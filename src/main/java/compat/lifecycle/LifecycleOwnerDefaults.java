/*
 * A static getLifecycle that returns the Lifecycle reported by the given LifecycleRegistryOwner
 * itself.
 */
package compat.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistryOwner;

public final class LifecycleOwnerDefaults {
	@NonNull
	public static Lifecycle getLifecycle(LifecycleRegistryOwner owner) {
		return owner.getLifecycle();
	}

}
