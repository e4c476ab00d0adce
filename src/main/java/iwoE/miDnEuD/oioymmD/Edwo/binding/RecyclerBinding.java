/*
 * Binds the R.layout.photo_group_grid layout, whose root view is itself a RecyclerView. inflate
 * creates it detached, attaches it to parent on request, and passes it to bind. bind performs no
 * child lookups.
 */
package iwoE.miDnEuD.oioymmD.Edwo.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.photocleaning.R;

public final class RecyclerBinding implements ViewBinding {
    @NonNull public final RecyclerView rootRecyclerView;
    @NonNull public final RecyclerView recyclerView;

    public RecyclerBinding(@NonNull RecyclerView rootRecyclerView, @NonNull RecyclerView recyclerView) {
        this.rootRecyclerView = rootRecyclerView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootRecyclerView;
    }

    @NonNull
    public static RecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here makes inflate return the RecyclerView root rather than the parent.
        View root = inflater.inflate(R.layout.photo_group_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerBinding bind(@NonNull View rootView) {
        // A null root is rejected up front with NullPointerException, before any cast.
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // The same RecyclerView fills both fields. The cast throws ClassCastException if the root
        // is some other view type.
        return new RecyclerBinding((RecyclerView) rootView, (RecyclerView) rootView);
    }
}
