/*
 * On click, hides the panel's progress container and flips the selected state of the holder's
 * select image, so each click alternates it between selected and unselected.
 */
package app.powersaving.ui;

import android.view.View;
import android.widget.ImageView;

import app.powersaving.ui.panel.PanelViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HidePanelToggleEdwoClick extends Lambda implements Function1 {
    public final PanelViewHolder holder;

    public final void onClick(View view) {
        this.holder.progressContainer.setVisibility(8);
        ImageView imageView = this.holder.selectImage;
        imageView.setSelected(!imageView.isSelected());
    }

    @Override
    public Object invoke(Object p1) {
        // A non-View argument makes this cast throw; the method returns Unit for the Function1
        // contract.
        onClick((View) p1);
        return Unit.INSTANCE;
    }

    public HidePanelToggleEdwoClick(final PanelViewHolder holder) {
        super(1);
        this.holder = holder;
    }
}
