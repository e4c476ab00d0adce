/*
 * A vertical LinearLayout of three TextViews (title at 16sp, then subtitle, then message), which
 * bind() fills from a PermissionCallback's texts and reset() empties.
 */
package com.tbu.lib.permission.ui.internal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.permission.host.PermissionCallback;

/**
 * The guide window's content: the title, subtitle and message of a guide page.
 */
public class GuideView extends LinearLayout {
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView messageView;

    public GuideView(Context context) {
        this(context, null);
    }

    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setTextSize(16f);
        subtitleView = new TextView(context);
        messageView = new TextView(context);
        addView(titleView);
        addView(subtitleView);
        addView(messageView);
    }

    public void bind(PermissionCallback page) {
        titleView.setText(page.getTitle());
        subtitleView.setText(page.getSubtitle());
        messageView.setText(page.getMessage());
        // Restores full opacity, so a view faded out earlier is visible again once it is rebound.
        setAlpha(1f);
    }

    /**
     * Clears only the texts; the alpha stays as it is until the next bind().
     */
    public void reset() {
        titleView.setText(null);
        subtitleView.setText(null);
        messageView.setText(null);
    }
}
