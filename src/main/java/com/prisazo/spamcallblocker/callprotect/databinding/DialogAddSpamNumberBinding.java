/*
 * Binds the dialog_add_spam_number layout. inflate produces the layout, and bind looks up its two
 * text input views by id and wraps them, together with the root, in an instance whose fields are
 * all non-null. The root RelativeLayout is exposed twice, through getRoot and as dialogHolder.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogAddSpamNumberBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextInputEditText addSpamNumberEdittext;

    @NonNull
    public final TextInputLayout addSpamNumberHint;

    /**
     * This is the same object as the root view; bind assigns it from rootView instead of looking
     * it up by id.
     */
    @NonNull
    public final RelativeLayout dialogHolder;

    private DialogAddSpamNumberBinding(@NonNull RelativeLayout rootView,
                                       @NonNull TextInputEditText addSpamNumberEdittext,
                                       @NonNull TextInputLayout addSpamNumberHint,
                                       @NonNull RelativeLayout dialogHolder) {
        this.rootView = rootView;
        this.addSpamNumberEdittext = addSpamNumberEdittext;
        this.addSpamNumberHint = addSpamNumberHint;
        this.dialogHolder = dialogHolder;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddSpamNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddSpamNumberBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attachment is decided below, and a null parent
        // with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.dialog_add_spam_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddSpamNumberBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Only the two text input ids can trigger the break; dialogHolder needs no lookup, so it
        // can never be reported missing.
        missingId: {
            id = R.id.add_spam_number_edittext;
            TextInputEditText addSpamNumberEdittext = ViewBindings.findChildViewById(rootView, id);
            if (addSpamNumberEdittext == null) {
                break missingId;
            }

            id = R.id.add_spam_number_hint;
            TextInputLayout addSpamNumberHint = ViewBindings.findChildViewById(rootView, id);
            if (addSpamNumberHint == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a RelativeLayout, which is
            // the only way bind fails after both children are found.
            RelativeLayout dialogHolder = (RelativeLayout) rootView;

            return new DialogAddSpamNumberBinding((RelativeLayout) rootView, addSpamNumberEdittext,
                    addSpamNumberHint, dialogHolder);
        }
        // The message carries the resource name of the id that was last assigned, for example one
        // ending in id/add_spam_number_hint when only the hint is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
