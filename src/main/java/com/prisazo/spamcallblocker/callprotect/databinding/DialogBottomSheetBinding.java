/*
 * Wraps the dialog_bottom_sheet layout so callers get its ConstraintLayout root, content holder
 * and title as typed fields. Both inflate overloads build the view tree and pass it to bind. bind
 * checks each required child in turn and returns an immutable binding. bind can also wrap a tree
 * inflated elsewhere. A missing child aborts with a NullPointerException naming that ID.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class DialogBottomSheetBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Container for the sheet's body views, found under bottom_sheet_content_holder.
     */
    public final LinearLayout bottomSheetContentHolder;

    public final AppCompatTextView bottomSheetTitle;

    private DialogBottomSheetBinding(ConstraintLayout rootView, LinearLayout bottomSheetContentHolder,
                                     AppCompatTextView bottomSheetTitle) {
        this.rootView = rootView;
        this.bottomSheetContentHolder = bottomSheetContentHolder;
        this.bottomSheetTitle = bottomSheetTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogBottomSheetBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no parent-derived layout params and is never attached.
        return inflate(inflater, null, false);
    }

    public static DialogBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater size the root's layout params
        // for parent without adding it. Attaching happens below, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogBottomSheetBinding bind(View rootView) {
        int id;
        missingId: {
            // id is set before every lookup so that after a break it still holds the failing ID.
            // For example, a missing title leaves id at R.id.bottom_sheet_title, and the exception
            // names that view.
            id = R.id.bottom_sheet_content_holder;
            LinearLayout bottomSheetContentHolder = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetContentHolder == null) {
                break missingId;
            }

            id = R.id.bottom_sheet_title;
            AppCompatTextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new DialogBottomSheetBinding((ConstraintLayout) rootView,
                    bottomSheetContentHolder, bottomSheetTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
