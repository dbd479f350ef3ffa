/*
 * Binds the dialog_message layout, which is a single TextView, so the root and the message field
 * are the same view. inflate creates that view and passes it to bind. bind does no child lookup
 * and only checks for null and casts.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.prisazo.spamcallblocker.callprotect.R;

public final class DialogMessageBinding implements ViewBinding {
    private final TextView rootView;

    /**
     * Same object as rootView; setting its text changes the whole dialog body.
     */
    public final TextView message;

    private DialogMessageBinding(TextView rootView, TextView message) {
        this.rootView = rootView;
        this.message = message;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static DialogMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogMessageBinding bind(View rootView) {
        // Without this check a null root would pass the cast and yield a binding with null fields.
        // No child lookup exists to catch it instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here.
        TextView message = (TextView) rootView;
        return new DialogMessageBinding((TextView) rootView, message);
    }
}
