/*
 * Static helpers that forward a content description or tooltip text to the SupportMenuItem's own
 * setter and return whatever that setter returns.
 */
package androidx.menu.compat;

import android.view.MenuItem;

import androidx.core.internal.view.SupportMenuItem;

public final class MenuItemCompatDefaults {
	public static MenuItem setContentDescription(SupportMenuItem item,
			CharSequence contentDescription) {
		return item.setContentDescription(contentDescription);
	}

	public static MenuItem setTooltipText(SupportMenuItem item,
			CharSequence tooltipText) {
		return item.setTooltipText(tooltipText);
	}

}
