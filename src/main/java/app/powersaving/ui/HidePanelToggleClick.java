/*
 * On click, hides the panel's progress container and flips the selected state of the holder's
 * check image, so two clicks restore the original state.
 */
package app.powersaving.ui;

import android.view.View;
import android.widget.ImageView;

import app.powersaving.ui.panel.PanelViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HidePanelToggleClick extends Lambda implements Function1 {
    public final PanelViewHolder holder;

    public final void onClick(View view) {
        // 8 is View.GONE; the container is hidden before the image changes.
        this.holder.progressContainer.setVisibility(8);
        ImageView imageView = this.holder.checkImage;
        imageView.setSelected(!imageView.isSelected());
    }

    @Override
    public Object invoke(Object p1) {
        onClick((View) p1);
        return Unit.INSTANCE;
    }

    public HidePanelToggleClick(final PanelViewHolder holder) {
        super(1);
        this.holder = holder;
    }
}
