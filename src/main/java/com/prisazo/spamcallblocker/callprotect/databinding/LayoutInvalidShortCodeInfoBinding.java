/*
 * Binds the invalid-short-code info layout to typed view fields. Either inflate method loads the
 * layout and passes its root to bind. bind looks up each required child by id and builds the
 * binding, or throws naming the first id it could not find. The root RelativeLayout is stored
 * twice: as the private root returned by getRoot and as the public replyDisabledInfoHolder.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class LayoutInvalidShortCodeInfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View attachmentDivider;

    @NonNull
    public final AppCompatImageView replyDisabledInfo;

    /**
     * This is the same object as the root view, not a child looked up by id.
     */
    @NonNull
    public final RelativeLayout replyDisabledInfoHolder;

    @NonNull
    public final AppCompatTextView replyDisabledText;

    private LayoutInvalidShortCodeInfoBinding(@NonNull RelativeLayout rootView,
            @NonNull View attachmentDivider, @NonNull AppCompatImageView replyDisabledInfo,
            @NonNull RelativeLayout replyDisabledInfoHolder,
            @NonNull AppCompatTextView replyDisabledText) {
        this.rootView = rootView;
        this.attachmentDivider = attachmentDivider;
        this.replyDisabledInfo = replyDisabledInfo;
        this.replyDisabledInfoHolder = replyDisabledInfoHolder;
        this.replyDisabledText = replyDisabledText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutInvalidShortCodeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent, so the root gets no layout params from a parent
        // and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutInvalidShortCodeInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent here only supplies layout params.
        // Attachment happens through addView below, which means parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_invalid_short_code_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so a missing child still throws even when the view
        // has already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static LayoutInvalidShortCodeInfoBinding bind(@NonNull View rootView) {
        // On the first missing child view, jumps out with its id for the error message.
        int id;
        missingId: {
            View attachmentDivider;
            id = R.id.attachment_divider;
            // The children are checked in order: divider, info icon, then text. The id variable
            // always holds the id of the lookup that just failed.
            attachmentDivider = ViewBindings.findChildViewById(rootView, id);
            if (attachmentDivider == null) {
                break missingId;
            }

            id = R.id.reply_disabled_info;
            AppCompatImageView replyDisabledInfo = ViewBindings.findChildViewById(rootView, id);
            if (replyDisabledInfo == null) {
                break missingId;
            }

            // The holder is the root itself cast to RelativeLayout, so it needs no lookup or null
            // check. A root of any other type throws ClassCastException here.
            RelativeLayout replyDisabledInfoHolder = (RelativeLayout) rootView;

            id = R.id.reply_disabled_text;
            AppCompatTextView replyDisabledText = ViewBindings.findChildViewById(rootView, id);
            if (replyDisabledText == null) {
                break missingId;
            }

            return new LayoutInvalidShortCodeInfoBinding((RelativeLayout) rootView,
                    attachmentDivider, replyDisabledInfo, replyDisabledInfoHolder,
                    replyDisabledText);
        }
        // getResourceName turns the numeric id back into its full resource name. For example, if
        // the divider is absent, the message ends with the package name followed by
        // ":id/attachment_divider".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
