/*
 * Shows a back button and a vertical list of menu entries, and opens a different activity
 * depending on the tapped entry's badge value. setupViews builds two MenuEntry items, hands them
 * to a MenuItemAdapter and forwards item taps to onItemClicked. That handler reads the badge from
 * the adapter's item list. Badges 0, 1 and 2 each send their own tracking event before starting
 * AdInterceptActivity, PageHostActivity or PrivacyActivity. inflateBinding and setupViews override
 * hooks of BaseBindingActivity, and setupViews also sends a screen event each time it runs.
 */
package defPackage;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.core.base.common.adapter.MenuItemAdapter;
import app.loader.core.startup.events.EventBuilders;
import app.core.base.common.data.menu.MenuEntry;
import app.core.base.common.databinding.MenuActivityBinding;
import app.cleaner.core.base.BaseBindingActivity;
import ad.loader.impl.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import listkit.adapter.base.core.impl.BaseListAdapter;

import trade.cleanup.matrices.adintercept.R;

public final class MenuActivity2 extends BaseBindingActivity<MenuActivityBinding> {

    /**
     * Kept static so the back button lambda can call it. Finishing removes this screen and returns
     * to the activity below it.
     */
    public static final void onBackClicked(MenuActivity2 activity, View v) {
        activity.finish();
    }

    /**
     * Reads the item at the tapped position from the adapter that fired, not from a saved list. An
     * item that is not a MenuEntry, or has a null badge, or a badge other than 0, 1 or 2, matches
     * no branch and the tap does nothing.
     */
    public static final void onItemClicked(MenuActivity2 activity, BaseListAdapter adapter, View view, int position) {
        Object item = adapter.getItems().get(position);
        MenuEntry badge = item instanceof MenuEntry ? (MenuEntry) item : null;
        Integer num = badge != null ? badge.getBadge() : null;
        // The null check comes before intValue() so a missing badge cannot cause an unboxing
        // exception.
        if (num != null && num.intValue() == 0) {
            EventBuilders.EventBuilder event = EventBuilders.newEvent();
            event.setCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
            event.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            event.setSecondary(StringDecoder.decode(new byte[]{}, new byte[]{}));
            event.send();
            // Starts AdInterceptActivity with two extras, a boolean set to false and a string
            // value.
            activity.startActivity(new Intent(activity, AdInterceptActivity.class)
                    .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                    .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        } else if (num != null && num.intValue() == 1) {
            EventBuilders.EventBuilder event2 = EventBuilders.newEvent();
            event2.setCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
            event2.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            event2.setSecondary(StringDecoder.decode(new byte[]{}, new byte[]{}));
            event2.send();
            // Unlike the first branch, only one string extra is passed here.
            activity.startActivity(new Intent(activity, PageHostActivity.class)
                    .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        } else if (num != null && num.intValue() == 2) {
            EventBuilders.EventBuilder event3 = EventBuilders.newEvent();
            event3.setCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
            event3.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            event3.setSecondary(StringDecoder.decode(new byte[]{}, new byte[]{}));
            event3.send();
            // Opens PrivacyActivity with no extras.
            activity.startActivity(new Intent(activity, PrivacyActivity.class));
        }
    }

    @Override
    public MenuActivityBinding inflateBinding(LayoutInflater layoutInflater) {
        return MenuActivityBinding.inflate(layoutInflater);
    }

    @Override
    public void setupViews(MenuActivityBinding binding, Bundle savedInstanceState) {
        // Passing false selects LAYOUT_FULLSCREEN plus LAYOUT_STABLE on API 23 and above.
        setImmersiveMode(false);
        binding.backButton.setOnClickListener(v -> onBackClicked(this, v));
        binding.itemList.setLayoutManager(new LinearLayoutManager(this));
        // Insertion order sets each entry's position, which is the index onItemClicked reads back
        // from the adapter.
        List<MenuEntry> items = new ArrayList<>();
        items.add(new MenuEntry(0, getString(R.string.menu_item_ad_intercept), 0));
        items.add(new MenuEntry(0, getString(R.string.menu_item_page), 1));
        BaseListAdapter adapter = new MenuItemAdapter(items);
        binding.itemList.setAdapter(adapter);
        // The listener's own adapter argument is passed on, so onItemClicked looks up the item in
        // the adapter that reported the tap.
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClicked(this, adapter1, view, position));
        EventBuilders.ScreenBuilder screenEvent = EventBuilders.newScreen();
        screenEvent.setCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        screenEvent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        screenEvent.setSecondary(StringDecoder.decode(new byte[]{}, new byte[]{}));
        screenEvent.send();
    }

    /**
     * When the flag is true on API 23 and above, the light status bar flag is added. When it is
     * false, LAYOUT_STABLE is added instead, which keeps insets steady if the bars change. On API
     * 19 to 22 both values give LAYOUT_FULLSCREEN alone, and below 19 the window flags are left
     * unchanged.
     */
    public final void setImmersiveMode(boolean hideSystemBars) {
        View decorView = getWindow().getDecorView();
        // Lays out behind the status bar; on API 23+ the flag selects dark status bar icons
        if (Build.VERSION.SDK_INT >= 23) {
            if (hideSystemBars) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        } else if (Build.VERSION.SDK_INT >= 19) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }
}
