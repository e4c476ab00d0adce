/*
 * Inflates or binds the http_engine layout, whose root is a LinearLayout holding a frame container
 * and a recycler view. bind finds the two children by id, frame first, and throws naming the first
 * one missing. Both inflate overloads pass the freshly inflated view to bind.
 */
package app.ui.dialog2.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.paidmine.R;

/**
 * View binding for a layout with a frame container and a recycler view.
 */
public final class HttpEngine implements ViewBinding {
    
    @NonNull
    public final LinearLayout root;
    
    @NonNull
    public final FrameLayout frameContainer;
    
    @NonNull
    public final RecyclerView recyclerView;
    
    public HttpEngine(@NonNull LinearLayout root,
                      @NonNull FrameLayout frameContainer,
                      @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.frameContainer = frameContainer;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static HttpEngine inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HttpEngine inflate(@NonNull LayoutInflater inflater,
                                     @Nullable ViewGroup parent,
                                     boolean attachToParent) {
        // Inflated without attaching so the root takes parent's layout params; attachment happens
        // below only on request and then needs a non-null parent.
        View view = inflater.inflate(R.layout.http_engine, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static HttpEngine bind(@NonNull View rootView) {
        int id;
        // Because id is updated before each lookup, a break leaves it at the missing view's id: if
        // the frame is found but the recycler view is not, the message names R.id.lDEy.
        missingId:
        {
            id = R.id.MivaRex;
            FrameLayout frameContainer = rootView.findViewById(id);
            if (frameContainer == null) {
                break missingId;
            }
            
            id = R.id.lDEy;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            
            // The cast requires the root of the tree to be a LinearLayout, otherwise
            // ClassCastException is thrown.
            return new HttpEngine((LinearLayout) rootView, frameContainer, recyclerView);
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId1));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
