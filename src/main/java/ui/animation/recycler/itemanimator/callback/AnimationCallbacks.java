/*
 * Declares four hooks for a ViewHolder: starting an add or a remove animation with a supplied
 * AnimatorListener, and finishing an add or a remove.
 */
package ui.animation.recycler.itemanimator.callback;

import android.animation.Animator;

import androidx.recyclerview.widget.RecyclerView;

public interface AnimationCallbacks {

    void startAddAnimation(RecyclerView.ViewHolder viewHolder, Animator.AnimatorListener listener);

    void startRemoveAnimation(RecyclerView.ViewHolder viewHolder, Animator.AnimatorListener listener);

    void finishAdd(RecyclerView.ViewHolder viewHolder);

    void finishRemove(RecyclerView.ViewHolder viewHolder);

}
