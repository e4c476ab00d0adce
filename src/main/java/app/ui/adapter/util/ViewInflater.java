/*
 * Inflates a layout with the parent's context and layout params, without attaching it, so the
 * caller adds the view itself.
 */
package app.ui.adapter.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

public final class ViewInflater {
    
    public static final View inflate2(ViewGroup parent, @LayoutRes int layoutRes) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
    }
}
