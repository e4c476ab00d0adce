/*
 * Describes a tab by the fragments it shows and supplies shared helpers for drawing tab views.
 * TabViews.configureTab fills a TabLayout tab's custom view with a title and an icon, choosing
 * their color and drawable from the selected flag. TabDefaults gives fixed fallback answers for a
 * TabSpec's enabled and visible state and for its icons.
 */
package cleaner.core.app.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import ad.loader.impl.StringDecoder;

import com.google.android.material.tabs.TabLayout;

import widgets.tabs.ui.main.databinding.TabItemBinding;

public interface TabSpec {
    public static final TabViews DEFAULTS = TabViews.INSTANCE;

    Fragment getAltFragment();

    Fragment getFragment();

    boolean matchesFragment(Fragment fragment);

    public static final class TabViews {
        public static final TabViews INSTANCE = new TabViews();

        /** Reuses the tab's custom view if it has one, otherwise inflates a new one. */
        public final void configureTab(TabLayout.Tab tab, Context context, boolean z, Drawable drawable, Drawable drawable2, CharSequence charSequence, int i2, int i3) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            TabItemBinding tabItemBindingInflate;
            // Reusing an existing custom view keeps repeated calls, such as one per selection
            // change, from inflating a new layout each time; bind expects a view with the
            // TabItemBinding layout.
            View customView = tab.getCustomView();
            if (customView == null) {
                tabItemBindingInflate = TabItemBinding.inflate(LayoutInflater.from(context));
                tab.setCustomView(tabItemBindingInflate.getRoot());
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                tabItemBindingInflate = TabItemBinding.bind(customView);
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            tabItemBindingInflate.title.setText(charSequence);
            // z picks between the two sets of values: when z is true the title gets i2 and the
            // icon gets drawable, and when it is false they get i3 and drawable2.
            tabItemBindingInflate.title.setTextColor(z ? i2 : i3);
            tabItemBindingInflate.icon.setImageDrawable(z ? drawable : drawable2);
        }
    }

    public static final class TabDefaults {
        /**
         * Every default is negative: not enabled, not visible, and null for both icons.
         */
        public static boolean isEnabledByDefault(TabSpec tabSpec) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }

        public static Drawable getIcon(TabSpec tabSpec) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return null;
        }

        public static Drawable getSelectedIcon(TabSpec tabSpec) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return null;
        }

        public static boolean isVisibleByDefault(TabSpec tabSpec) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
    }
}
