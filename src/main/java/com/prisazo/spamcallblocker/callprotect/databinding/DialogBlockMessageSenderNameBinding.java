/*
 * Binds the dialog_block_message_sender_name layout. bind finds an edit text, its TextInputLayout,
 * a Button and a title TextView by id, and inflate sends a freshly inflated root through bind. The
 * edit text and hint ids use the same names that DialogAddNumberManuallyBinding looks up, but
 * lookups are confined to the given root, so each binding reads only its own layout's views.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogBlockMessageSenderNameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextInputEditText addBlockedNumberEdittext;

    @NonNull
    public final TextInputLayout addBlockedNumberHint;

    /**
     * Only found, not wired: the binding attaches no click listener, so the caller must set one.
     */
    @NonNull
    public final Button btnBlock;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind is the only caller and supplies four views it has already checked for null.
     */
    private DialogBlockMessageSenderNameBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull TextInputEditText addBlockedNumberEdittext,
                                                @NonNull TextInputLayout addBlockedNumberHint,
                                                @NonNull Button btnBlock, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.addBlockedNumberEdittext = addBlockedNumberEdittext;
        this.addBlockedNumberHint = addBlockedNumberHint;
        this.btnBlock = btnBlock;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBlockMessageSenderNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBlockMessageSenderNameBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // parent contributes only layout params here; attaching is done separately below, and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_block_message_sender_name, parent, false);
        if (attachToParent) {
            // Runs before bind, so a layout missing one of the four ids still ends up added to
            // parent before the exception.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBlockMessageSenderNameBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is updated before each lookup, so a break leaves it holding the id of the first view
        // not found.
        missingId: {
            id = R.id.add_blocked_number_edittext;
            TextInputEditText addBlockedNumberEdittext = ViewBindings.findChildViewById(rootView, id);
            if (addBlockedNumberEdittext == null) {
                break missingId;
            }

            id = R.id.add_blocked_number_hint;
            TextInputLayout addBlockedNumberHint = ViewBindings.findChildViewById(rootView, id);
            if (addBlockedNumberHint == null) {
                break missingId;
            }

            // btnBlock is camel case, unlike the other ids here; the layout must declare it with
            // that exact spelling.
            id = R.id.btnBlock;
            Button btnBlock = ViewBindings.findChildViewById(rootView, id);
            if (btnBlock == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Built only after all four lookups succeed; the cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new DialogBlockMessageSenderNameBinding((ConstraintLayout) rootView,
                    addBlockedNumberEdittext, addBlockedNumberHint, btnBlock, tvTitle);
        }
        // Reached only by a break, with id naming the missing view, for example a message ending
        // in id/tv_title when the title is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
