/*
 * A vertical list that shows one TwoLineTextView per string. It reuses existing children before
 * creating new ones and hides any extra rows. fillItems walks up to the larger of the child count
 * and the requested size, so rows past the end of the list are set to GONE rather than removed.
 */
package com.ralrobex.av.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.List;

import antivirus.view.TwoLineTextView;

public class AvActDescLayout extends LinearLayout {
    public AvActDescLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public final void initLayout() {
        setOrientation(VERTICAL);
    }

    public void setActDesc(List<String> list) {
        if(list == null) {
            return;
        }
        fillItems(list, list.size());
    }

    public void fillItems(List<String> list, int maxSize) {
        if (list == null) {
            return;
        }
        // Example: with 5 children and a 3-item list, idx runs from 0 to 4; rows 0 to 2 get text
        // and rows 3 and 4 are hidden.
        maxSize = Math.max(getChildCount(), maxSize);
        for (int idx = 0; idx < maxSize; idx++) {
            TwoLineTextView textView = null;
            if (idx < list.size()) {
                if (idx < getChildCount()) {
                    // The cast assumes every child is a TwoLineTextView; a child of any other type
                    // throws ClassCastException.
                    textView = (TwoLineTextView) getChildAt(idx);
                    if (textView != null) {
                        textView.setVisibility(VISIBLE);
                    }
                } else {
                    Context context = getContext();
                    textView = new TwoLineTextView(context);
                    textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                    addView(textView);
                }
                if (textView != null) {
                    String str = list.get(idx);
                    if (str != null) {
                        textView.setText(str);
                    } else {
                        // A null entry hides its row but keeps it in place, so the rows after it
                        // stay at the same index.
                        textView.setVisibility(GONE);
                    }
                }
            } else {
                if (idx < getChildCount()) {
                    textView = (TwoLineTextView) getChildAt(idx);
                    if (textView != null) {
                        textView.setVisibility(GONE);
                    }
                }
            }
        }
    }
}
