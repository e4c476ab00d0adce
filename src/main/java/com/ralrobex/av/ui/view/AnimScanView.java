/*
 * Inflates a layout holding four icons, a title and a container, then swaps the icons' drawables
 * and animations according to the integer passed to setState. States 1 and 3 show every icon, each
 * state with its own set of drawables. State 2 hides the container and the side icons and plays a
 * one-off reveal animation on the two middle icons. The constructor calls initViews before any
 * setState call, so the fields are filled by then.
 */
package com.ralrobex.av.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrobex.av.R;

public class AnimScanView  extends FrameLayout {

    public ImageView centerIcon;
    public LinearLayout scanContainer;
    public ImageView pulseIcon;
    public ImageView leftIcon;
    public ImageView rightIcon;
    public TextView titleText;

    public AnimScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Inflates into this view as the parent, so the ids below are looked up among the inflated
     * children; findViewById leaves a field null if the layout has no view with that id.
     */
    public final void initViews(Context context) {

        inflate(context, R.layout.av_anim_scan, this);
        centerIcon = findViewById(R.id.momo);
        pulseIcon = findViewById(R.id.zoa);
        leftIcon = findViewById(R.id.iDodo);
        rightIcon = findViewById(R.id.iE);


        titleText = findViewById(R.id.mE);
        scanContainer = findViewById(R.id.oiwwla);
    }


    /**
     * Any value other than 1, 2 or 3 only makes the container and side icons visible and leaves
     * drawables and animations as they were.
     */
    public void setState(int state) {
        // Visibility is reset first so that moving out of state 2, which hides these views, brings
        // them back.
        scanContainer.setVisibility(VISIBLE);
        leftIcon.setVisibility(VISIBLE);
        rightIcon.setVisibility(VISIBLE);
        if(state == 3) {
            centerIcon.setImageResource(R.drawable.uo);
            pulseIcon.setImageResource(R.drawable.nwgoiayE);
            leftIcon.setImageResource(R.drawable.Edwo);
            rightIcon.setImageResource(R.drawable.ouEosg);
        } else if(state == 1) {
            centerIcon.setImageResource(R.drawable.quadaNix);
            pulseIcon.setImageResource(R.drawable.ogzasyamn);
            leftIcon.setImageResource(R.drawable.li);
            rightIcon.setImageResource(R.drawable.zon);
        } else if(state == 2) {
            scanContainer.setVisibility(GONE);
            // Any animation still attached to the four icons is dropped before state 2 starts its
            // own.
            centerIcon.clearAnimation();
            pulseIcon.clearAnimation();
            leftIcon.clearAnimation();
            rightIcon.clearAnimation();
            leftIcon.setVisibility(INVISIBLE);
            rightIcon.setVisibility(INVISIBLE);
            centerIcon.setImageResource(R.drawable.cysaTro);
            pulseIcon.setImageResource(R.drawable.is);

            // Grows the pulse icon from zero to full size about its own centre over 400 ms.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0f, 1.0f, 0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(400);
            scaleAnimation.setInterpolator(new LinearInterpolator());
            pulseIcon.startAnimation(scaleAnimation);

            AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1.0f);
            alphaAnimation.setDuration(400);
            alphaAnimation.setInterpolator(new LinearInterpolator());

            RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(800);
            rotateAnimation.setInterpolator(new LinearInterpolator());

            // Passing true makes the set apply its own interpolator to both children in place of
            // the linear ones set above. The fade ends at 400 ms, while the full turn takes 800
            // ms.
            AnimationSet animationSet = new AnimationSet(true);
            animationSet.addAnimation(alphaAnimation);
            animationSet.addAnimation(rotateAnimation);
            centerIcon.startAnimation(animationSet);
        }
    }

}
