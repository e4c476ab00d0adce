/*
 * Slides RecyclerView items in from the left and back out. preAnimateAdd offsets a new item by
 * minus the root view's width, and animateAddImpl then animates translationX back to 0. Removal
 * animates the other way. Durations, start delays and end listeners come from BaseItemAnimator.
 */
package dalbebex.animation.recycler;

import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

public class SlideItemAnimator extends BaseItemAnimator {

    // Added items start one root-view width off-screen to the left
    @Override
    public void preAnimateAdd(RecyclerView.ViewHolder holder) {
        holder.itemView.setTranslationX(-holder.itemView.getRootView().getWidth());
    }

    @Override
    public void animateAddImpl(RecyclerView.ViewHolder holder) {
        ViewPropertyAnimator animation = holder.itemView.animate();
        animation.translationX(0);
        animation.setDuration(getAddDuration());
        animation.setInterpolator(animation.getInterpolator());
        animation.setListener(new AddListener(holder));
        animation.setStartDelay(addStartDelay(holder));
        animation.start();
    }

    @Override
    public void animateRemoveImpl(RecyclerView.ViewHolder holder) {
        ViewPropertyAnimator animation = holder.itemView.animate();
        // The offset is the root view's width, not the item's, so an item lying inside the root
        // view ends wholly past the root's left edge.
        animation.translationX(-holder.itemView.getRootView().getWidth());
        animation.setDuration(getRemoveDuration());
        animation.setInterpolator(animation.getInterpolator());
        animation.setListener(new RemoveListener(holder));
        animation.setStartDelay(removeStartDelay(holder));
        animation.start();
    }

}
