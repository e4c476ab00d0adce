/*
 * Kotlin-style one-argument function object that switches the pager to its first page when a view
 * is clicked. It holds the pager binding and the owning activity, moves the ViewPager2 to item 0,
 * and then styles tab 0 through the activity's static selectTab accessor.
 */
package trade.battery.matrices.powersavingmode;

import android.view.View;

import app.powersaving.feature.ui.databinding.PagerLayoutBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Passed to ClickDebouncer as the title label's click handler, so each accepted tap runs
 * invoke(View).
 */
public final class PageOneClickListener extends Lambda implements Function1 {
    public final PagerLayoutBinding this_apply;
    public final PowerSavingModeActivity $this_with;

    public PageOneClickListener(PagerLayoutBinding $receiver, PowerSavingModeActivity powerSavingModeActivity) {
        super(1);
        this.this_apply = $receiver;
        this.$this_with = powerSavingModeActivity;
    }

    public final void invoke(View it) {
        // Calling selectTab directly keeps the labels styled even when the pager is already on
        // page 0, because the page-change callback may not fire in that case.
        this.this_apply.viewPager.setCurrentItem(0);
        PowerSavingModeActivity.access$selectTab(this.$this_with, 0);
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }
}
