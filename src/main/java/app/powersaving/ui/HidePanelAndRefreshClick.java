/*
 * On click, hides the panel's progress container and then has the fragment open location settings;
 * both targets are captured in the constructor.
 */
package app.powersaving.ui;

import android.view.View;

import app.powersaving.ui.panel.PanelViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HidePanelAndRefreshClick extends Lambda implements Function1 {
    public final PanelViewHolder holder;
    public final PowerSavingFragment2 fragment;

    public final void onClick(View view) {
        this.holder.progressContainer.setVisibility(8);
        this.fragment.openLocationSettings();
    }

    @Override
    public Object invoke(Object p1) {
        // The argument must be a View, otherwise the cast throws ClassCastException; Unit is
        // returned because Function1 needs a value.
        onClick((View) p1);
        return Unit.INSTANCE;
    }

    public HidePanelAndRefreshClick(final PanelViewHolder holder, final PowerSavingFragment2 fragment) {
        super(1);
        this.holder = holder;
        this.fragment = fragment;
    }
}
