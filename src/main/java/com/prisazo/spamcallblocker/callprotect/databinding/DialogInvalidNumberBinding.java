/*
 * Binds the dialog_invalid_number layout to its single description text field. inflate creates the
 * tree and passes it to bind. bind needs one lookup, so it throws straight away if the text view
 * is absent instead of tracking which ID failed.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class DialogInvalidNumberBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Text view found under dialog_invalid_number_desc, where callers set the explanation shown.
     */
    public final TextView dialogInvalidNumberDesc;

    private DialogInvalidNumberBinding(ConstraintLayout rootView, TextView dialogInvalidNumberDesc) {
        this.rootView = rootView;
        this.dialogInvalidNumberDesc = dialogInvalidNumberDesc;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogInvalidNumberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogInvalidNumberBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        // A true attachToParent needs a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.dialog_invalid_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogInvalidNumberBinding bind(View rootView) {
        int id = R.id.dialog_invalid_number_desc;
        TextView dialogInvalidNumberDesc = ViewBindings.findChildViewById(rootView, id);
        if (dialogInvalidNumberDesc == null) {
            // The resource name, not the raw integer, goes into the message so the missing view
            // can be identified.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new DialogInvalidNumberBinding((ConstraintLayout) rootView, dialogInvalidNumberDesc);
    }
}
