/*
 * Carries the state of one step in WelcomeActivity's item sequence: the current index, the list,
 * the final callback, the activity and its binding. It is passed as the end callback of an item's
 * animation and decides the next step when that animation finishes.
 */
package defPackage;

import app.util.device.AppEntry;
import app.core.base.ui.binding.AvatarItemBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Shows the next item, or runs onDone after the last one.
public final class NextItemRunner extends Lambda implements Function0 {
    public final int index;
    public final List<AppEntry> items;
    public final Function0<Unit> onDone;
    public final WelcomeActivity activity;
    public final AvatarItemBinding binding;

    public NextItemRunner(int index, List<AppEntry> list, Function0<Unit> function0, WelcomeActivity welcomeActivity, AvatarItemBinding avatarItemBinding) {
        super(0);
        this.index = index;
        this.items = list;
        this.onDone = function0;
        this.activity = welcomeActivity;
        this.binding = avatarItemBinding;
    }

    @Override
    public Object invoke() {
        runAction();
        return Unit.INSTANCE;
    }

    public final void runAction() {
        // Worked example with three items: the runners for indexes 0 and 1 show items 1 and 2, and
        // the runner for index 2 equals size - 1, so it calls onDone instead.
        if (index == items.size() - 1) {
            onDone.invoke();
            return;
        }
        // showItem builds a new runner for index + 1, so the chain advances one animation at a
        // time without a loop.
        WelcomeActivity.access$showItem(activity, binding, index + 1, items, onDone);
    }
}
