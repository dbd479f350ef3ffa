/*
 * Binds the dialog_claim_gift layout to typed fields for its next card and two images. inflate
 * creates the views and then delegates to bind. bind resolves each child by ID and casts the root
 * to ConstraintLayout. Any child that cannot be found ends binding with a NullPointerException
 * carrying that child's resource name, so a returned binding always has every field set.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;
import com.google.android.material.card.MaterialCardView;

public final class DialogClaimGiftBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Shares the btn_next ID with the Christmas gift dialog. Each binding searches only its own
     * root, so the two do not clash.
     */
    public final MaterialCardView btnNext;

    public final ImageView imageView7;

    public final ImageView imageView8;

    private DialogClaimGiftBinding(ConstraintLayout rootView, MaterialCardView btnNext,
                                   ImageView imageView7, ImageView imageView8) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogClaimGiftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogClaimGiftBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflating without attaching, then calling addView only on request, keeps attachment
        // under the caller's control. A true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_claim_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogClaimGiftBinding bind(View rootView) {
        int id;
        missingId: {
            // Order is btn_next, imageView7, imageView8. The first null breaks out with id still
            // naming it. For example, a missing imageView7 yields "Missing required view with ID:
            // " plus imageView7's resource name.
            id = R.id.btn_next;
            MaterialCardView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.imageView7;
            ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
            if (imageView7 == null) {
                break missingId;
            }

            id = R.id.imageView8;
            ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
            if (imageView8 == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here.
            return new DialogClaimGiftBinding((ConstraintLayout) rootView, btnNext, imageView7,
                    imageView8);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
