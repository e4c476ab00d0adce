/*
 * Shows a notification's RemoteViews as a floating card over other apps that can be tapped, tapped
 * outside of or swiped away. buildView wraps the inflated RemoteViews in a RoundedContainer whose
 * click fires the notification's content intent. createLayoutParams shrinks the base full-screen
 * window to the card's height and reports touches outside it. Touch events go to a ViewDragHelper,
 * whose SwipeDismissCallback locks each drag to one axis and fades the card. On release it settles
 * the card back home or off screen, with computeScroll driving each frame; a card that settles
 * away from the origin removes the overlay.
 */
package notifier.floating.ui.window;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.RemoteViews;

import androidx.customview.widget.ViewDragHelper;

import ad.loader.impl.StringDecoder;

import app.detector.core.camera.util.DisplayUtil;

@SuppressLint ("ViewConstructor")
public class NotificationOverlay extends BaseOverlay implements DialogInterface.OnDismissListener {
    public Context context;
    // The helper is created with sensitivity 0.5, and its callback reads this overlay's measured
    // size and its first child.
    public final ViewDragHelper dragHelper;
    public final RemoteViews remoteViews;
    public Notification notification;
    public DragStateListener dragStateListener;

    public NotificationOverlay(Context context, RemoteViews remoteViews, Notification notification) {
        super(context);
        this.context = context;
        this.remoteViews = remoteViews;
        this.notification = notification;
        dragHelper = ViewDragHelper.create(this, 0.5F, new SwipeDismissCallback(context));
    }

    public final View inflateRemoteViews() {
        // With no RemoteViews this returns null, so buildView returns null and show adds no child.
        return remoteViews == null ? null : remoteViews.apply(context, this);
    }

    @Override public void computeScroll() {
        super.computeScroll();
        // continueSettling stays true while a settle started by settleCapturedViewAt is running,
        // and each posted frame calls computeScroll again to advance it.
        if (dragHelper.continueSettling(true) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            postInvalidateOnAnimation();
        }
    }

    @Override public boolean dispatchTouchEvent(MotionEvent ev) {
        // ACTION_OUTSIDE only arrives because createLayoutParams sets FLAG_WATCH_OUTSIDE_TOUCH, so
        // a tap anywhere off the card plays the hide animation.
        if (ev.getActionMasked() == MotionEvent.ACTION_OUTSIDE) {
            dismissAnimated();
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void removeFromWindow() {
        if (dragStateListener != null) {
            dragStateListener = null;
        }
    }

    @Override public void cancelDismissal() {
        // Aborting stops a running settle so computeScroll no longer moves the card while it is
        // being removed.
        dragHelper.abort();
    }

    @Override public View buildView() {
        View view = inflateRemoteViews();
        if (view == null) {
            return null;
        }

        // The container becomes child 0 of this overlay, which is the view the drag callback fades
        // and checks the position of.
        RoundedContainer roundedContainer = new RoundedContainer(context);
        roundedContainer.addView(view);

        // notification is read without a null check, so it must be set whenever RemoteViews are
        // given.
        PendingIntent intent = notification.contentIntent;

        if (intent != null) {
            roundedContainer.setOnClickListener(new OnClickListener() {
                @Override public void onClick(View v) {
                    try {
                        intent.send();
                    } catch (Exception e) {
                        /* Ignore */
                    }
                    // The card is dismissed even if sending the intent throws.
                    dismissAnimated();
                }
            });
        }
        return roundedContainer;
    }

    @Override public WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams layoutParams = super.createLayoutParams();
        // With NOT_TOUCH_MODAL, touches outside this wrap-content window reach the windows behind
        // it and are still reported as ACTION_OUTSIDE. NOT_FOCUSABLE keeps key input away from the
        // overlay.
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.systemUiVisibility = SYSTEM_UI_FLAG_LOW_PROFILE;

        return layoutParams;
    }

    @Override public AnimatorSet createHideAnimator() {
        // Fades the card out while sliding it 500 px right, accelerating over 300 ms.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(contentView, ALPHA, 1F, 0F);
        ObjectAnimator trans = ObjectAnimator.ofFloat(contentView, TRANSLATION_X, 0, 500F);

        AnimatorSet set = new AnimatorSet();
        set.play(alpha).with(trans);
        set.setInterpolator(new AccelerateInterpolator());
        set.setDuration(300);

        return set;
    }

    @Override public AnimatorSet createShowAnimator() {
        // The card starts 40 px up and left and fully transparent, then overshoots into place over
        // 400 ms.
        ObjectAnimator transY = ObjectAnimator.ofFloat(contentView, TRANSLATION_Y, -40, 0);
        ObjectAnimator transX = ObjectAnimator.ofFloat(contentView, TRANSLATION_X, -40, 0);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(contentView, ALPHA, 0, 1F);
        AnimatorSet set = new AnimatorSet();
        set.play(alpha).with(transY).with(transX);
        set.setDuration(400);
        set.setInterpolator(new OvershootInterpolator());

        return set;
    }

    @Override public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override public void onDismiss(DialogInterface dialog) {
        // Closing the linked dialog removes the overlay at once, with no animation.
        dismissNow();
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        // Cancelling on up or cancel resets the helper for the next gesture, and returning false
        // leaves the up event to the child's click listener.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            dragHelper.cancel();
            return false;
        }
        // The helper takes over once movement passes its touch slop, and from then on the child no
        // longer gets the gesture as a click.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        // Consuming every event lets the helper see the rest of the gesture once it has
        // intercepted it.
        dragHelper.processTouchEvent(event);
        return true;
    }

    public void setStateDraggingListener(DragStateListener dragStateListeners) {
        dragStateListener = dragStateListeners;
    }

    public interface DragStateListener {
        void onDragStart();
    }


    public class SwipeDismissCallback extends ViewDragHelper.Callback {
        /**
         * Release speed threshold in pixels per second (200 dp): a summed |xvel|+|yvel| at or
         * above it flings the card off even when it was not dragged far.
         */
        public final int dismissDistance;
        /**
         * null until the drag first moves, then true for a horizontal drag and false for a
         * vertical one; each capture resets it.
         */
        public Boolean directionLock;
        /**
         * Recomputed on every move and read on release.
         */
        public boolean dismissThresholdReached;
        public Interpolator fadeInterpolator = new DecelerateInterpolator(2F);

        public SwipeDismissCallback(Context context) {
            dismissDistance = DisplayUtil.dpToPx(context, 200);
        }

        @Override public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Once the drag is locked vertical, horizontal motion stays pinned at 0; otherwise the
            // lock becomes horizontal and left passes through.
            if (directionLock != null && !directionLock) {
                return 0;
            }
            directionLock = true;
            return left;
        }

        @Override public int clampViewPositionVertical(View child, int top, int dy) {
            if (directionLock != null && directionLock) {
                return 0;
            }
            directionLock = false;
            return top;
        }

        @Override public int getViewHorizontalDragRange(View child) {
            // A nonzero range lets the helper start a drag on this axis after touch slop.
            return getMeasuredWidth();
        }

        @Override public int getViewVerticalDragRange(View child) {
            return NotificationOverlay.this.getMeasuredHeight();
        }

        @Override public void onViewCaptured(View capturedChild, int activePointerId) {
            // Resetting here lets each new drag pick its own axis.
            directionLock = null;
            super.onViewCaptured(capturedChild, activePointerId);
        }

        @Override public void onViewDragStateChanged(int state) {
            View clickMe = getChildAt(0);
            if (clickMe == null) {
                return;
            }
            int top = clickMe.getTop(), left = clickMe.getLeft();
            // The listener also fires for any state change while the card sits at the origin, such
            // as after settling back home.
            if (state == ViewDragHelper.STATE_DRAGGING || (top == 0 && left == 0)) {
                if (dragStateListener != null) {
                    dragStateListener.onDragStart();
                }
            }
            // A settle that ends away from home (vertically, or more than 200 px sideways) means
            // the card has slid off, so it is removed without the hide animation.
            if (state == ViewDragHelper.STATE_IDLE && (top != 0 || Math.abs(left) > 200)) {
                dismissNow();
            }
            super.onViewDragStateChanged(state);
        }

        @Override public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            View clickMe = getChildAt(0);
            if (clickMe == null) {
                return;
            }
            // Alpha falls from 1 towards 0 as the view is dragged to the right.
            clickMe.setAlpha(1 - fadeInterpolator.getInterpolation((float) left / getMeasuredWidth()));

            // On a 1080 px wide overlay, for example, |left| above 270 marks the drag as far
            // enough to dismiss.
            dismissThresholdReached = Math.abs(left) > getMeasuredWidth() / 4 || Math.abs(top) > NotificationOverlay.this
                    .getMeasuredHeight() / 4;

            invalidate();
        }

        @Override public void onViewReleased(View releasedChild, float xvel, float yvel) {
            super.onViewReleased(releasedChild, xvel, yvel);
            // With dismissDistance 600 (200 dp at density 3), a short drag released at xvel 300,
            // yvel 0 settles back to 0,0, while xvel 800 flings it off.
            if (!dismissThresholdReached && (Math.abs(xvel) + Math.abs(yvel)) < dismissDistance) {
                dragHelper.settleCapturedViewAt(0, 0);
            } else {
                if (yvel < 0) {
                    dragHelper.settleCapturedViewAt(releasedChild.getLeft(), -getMeasuredHeight());
                }
                // The final target follows the sign of xvel: positive slides a full width right,
                // and zero or negative slides a full width left.
                if (xvel > 0) {
                    dragHelper.settleCapturedViewAt(getMeasuredWidth(), 0);
                } else {
                    dragHelper.settleCapturedViewAt(-getMeasuredWidth(), 0);
                }
            }
            // Invalidating starts computeScroll, which keeps the settle going.
            invalidate();
        }

        @Override public boolean tryCaptureView(View child, int pointerId) {
            // Every child can be captured, by any pointer.
            return true;
        }
    }
}
