/*
 * Wraps a layout whose root view is itself the RecyclerView, so getRoot and the recyclerView field
 * return the same object. inflate loads the layout and passes its root to bind, which casts it
 * instead of searching for a child.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prisazo.spamcallblocker.callprotect.R;

public final class LayoutSimpleRecyclerViewBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private LayoutSimpleRecyclerViewBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSimpleRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSimpleRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. When attachToParent is true, addView attaches the view
        // instead, and parent must then be non-null.
        View root = inflater.inflate(R.layout.layout_simple_recycler_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSimpleRecyclerViewBinding bind(@NonNull View rootView) {
        // Casting null would succeed silently, so this check is the only thing that stops a
        // binding with null fields from being built.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root view is not a RecyclerView.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new LayoutSimpleRecyclerViewBinding((RecyclerView) rootView, recyclerView);
    }
}
