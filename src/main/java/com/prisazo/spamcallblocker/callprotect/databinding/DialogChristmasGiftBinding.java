/*
 * Binds the dialog_christmas_gift layout to typed fields for its next card, an image and a
 * description text. Callers either inflate the layout through one of the two inflate methods or
 * pass an existing tree to bind. bind looks up the three children in a fixed order. It fails on
 * the first one absent, so the result never holds a null field.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;
import com.google.android.material.card.MaterialCardView;

public final class DialogChristmasGiftBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Card looked up under btn_next; callers attach the click action to it.
     */
    public final MaterialCardView btnNext;

    public final ImageView imageView8;

    public final TextView tvDes;

    private DialogChristmasGiftBinding(ConstraintLayout rootView, MaterialCardView btnNext,
                                       ImageView imageView8, TextView tvDes) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.imageView8 = imageView8;
        this.tvDes = tvDes;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogChristmasGiftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogChristmasGiftBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        // The root is inflated unattached, and parent only shapes its layout params. With
        // attachToParent true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.dialog_christmas_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogChristmasGiftBinding bind(View rootView) {
        int id;
        missingId: {
            // Lookups run btn_next, imageView8, tv_des. If imageView8 is absent, id still equals
            // R.id.imageView8 when the block is left, so the message reports that name rather than
            // a later one.
            id = R.id.btn_next;
            MaterialCardView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.imageView8;
            ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
            if (imageView8 == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            return new DialogChristmasGiftBinding((ConstraintLayout) rootView, btnNext, imageView8,
                    tvDes);
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
