/*
 * Hides the panel's progress container and then has the fragment open dark mode when the wrapped
 * view is clicked; the holder and fragment are fixed at construction.
 */
package app.powersaving.ui;

import android.view.View;

import app.powersaving.ui.panel.PanelViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HidePanelAndCallOuterClick extends Lambda implements Function1 {
    public final PanelViewHolder holder;
    public final PowerSavingFragment2 fragment;

    public final void onClick(View view) {
        // 8 is View.GONE, so the container also stops taking layout space.
        this.holder.progressContainer.setVisibility(8);
        this.fragment.openDarkMode();
    }

    @Override
    public Object invoke(Object p1) {
        onClick((View) p1);
        return Unit.INSTANCE;
    }

    public HidePanelAndCallOuterClick(final PanelViewHolder holder, final PowerSavingFragment2 fragment) {
        super(1);
        this.holder = holder;
        this.fragment = fragment;
    }
}
