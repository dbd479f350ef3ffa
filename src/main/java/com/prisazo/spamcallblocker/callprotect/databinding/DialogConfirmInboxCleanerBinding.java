/*
 * Binds the confirm dialog of the inbox cleaner, exposing cancel and confirm buttons, a group for
 * them, a Lottie animation for the deleting state, an image and two message texts. inflate builds
 * the layout and hands the root to bind. bind checks six children by ID in declaration order. bind
 * also exposes the root a second time as dialogHolder. The first absent child raises a
 * NullPointerException with its resource name, so no field of a returned binding is null.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.prisazo.spamcallblocker.callprotect.R;

public final class DialogConfirmInboxCleanerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView btnCancel;

    public final TextView btnConfirm;

    /**
     * A ConstraintLayout Group applies visibility changes to all the views it references, so
     * callers can show or hide both buttons in one call.
     */
    public final Group buttonsGroup;

    /**
     * Animation view intended for the delete-in-progress state, looked up under deleting_view.
     */
    public final LottieAnimationView deletingView;

    /**
     * Same object as rootView and getRoot, not a separate child.
     */
    public final ConstraintLayout dialogHolder;

    public final ImageView imageView5;

    public final TextView tvMessage;

    public final TextView tvMessage1;

    private DialogConfirmInboxCleanerBinding(ConstraintLayout rootView, TextView btnCancel,
                                             TextView btnConfirm, Group buttonsGroup, LottieAnimationView deletingView,
                                             ConstraintLayout dialogHolder, ImageView imageView5, TextView tvMessage,
                                             TextView tvMessage1) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.buttonsGroup = buttonsGroup;
        this.deletingView = deletingView;
        this.dialogHolder = dialogHolder;
        this.imageView5 = imageView5;
        this.tvMessage = tvMessage;
        this.tvMessage1 = tvMessage1;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogConfirmInboxCleanerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogConfirmInboxCleanerBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                           boolean attachToParent) {
        // parent, if given, only shapes layout params here. addView below needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_confirm_inbox_cleaner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogConfirmInboxCleanerBinding bind(View rootView) {
        int id;
        missingId: {
            // id is reassigned before each lookup so that a break leaves it on the failing view. A
            // missing buttons_group, for instance, is reported by that name even though both
            // buttons were found.
            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnConfirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.buttons_group;
            Group buttonsGroup = ViewBindings.findChildViewById(rootView, id);
            if (buttonsGroup == null) {
                break missingId;
            }

            id = R.id.deleting_view;
            LottieAnimationView deletingView = ViewBindings.findChildViewById(rootView, id);
            if (deletingView == null) {
                break missingId;
            }

            // The holder is the root itself, so it takes a cast instead of a lookup and can never
            // be reported missing. A non-ConstraintLayout root throws ClassCastException here.
            ConstraintLayout dialogHolder = (ConstraintLayout) rootView;

            id = R.id.imageView5;
            ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_message1;
            TextView tvMessage1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage1 == null) {
                break missingId;
            }

            // The root is passed twice: once as rootView and once as dialogHolder.
            return new DialogConfirmInboxCleanerBinding((ConstraintLayout) rootView, btnCancel,
                    btnConfirm, buttonsGroup, deletingView, dialogHolder, imageView5, tvMessage,
                    tvMessage1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
