/*
 * Holds typed references to the views of the dialog_add_number_manually layout so callers can
 * reach them without doing their own id lookups. Either inflate overload inflates the layout and
 * hands its root to bind. bind looks up fifteen child views by id in a fixed order and only then
 * calls the private constructor, and it can also be called directly on a root inflated elsewhere.
 * An instance therefore exists only when every lookup succeeded, so its public fields are never
 * null. getRoot returns the root ConstraintLayout for the caller to attach or show.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogAddNumberManuallyBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the same view object bind received,
     * cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every public field here, it is final and set once by the constructor, so callers may
     * keep the reference for the life of the binding.
     */
    @NonNull
    public final TextInputEditText addBlockedNumberEdittext;

    @NonNull
    public final TextInputLayout addBlockedNumberHint;

    @NonNull
    public final TextView cText;

    @NonNull
    public final ConstraintLayout cancelC;

    @NonNull
    public final ConstraintLayout counterC;

    /**
     * emptyView through emptyView2 are four separate ConstraintLayouts, each with its own id; bind
     * requires all four, so removing any one from the layout makes bind throw.
     */
    @NonNull
    public final ConstraintLayout emptyView;

    @NonNull
    public final ConstraintLayout emptyView0;

    @NonNull
    public final ConstraintLayout emptyView1;

    @NonNull
    public final ConstraintLayout emptyView2;

    @NonNull
    public final TextView pText;

    @NonNull
    public final ConstraintLayout permanentlyC;

    @NonNull
    public final TextView tText;

    @NonNull
    public final ConstraintLayout timerC;

    @NonNull
    public final TextView tvFeedback;

    @NonNull
    public final TextView tvHead;

    /**
     * Private, so the only way to get an instance is through bind, which passes views it has
     * already checked for null, in the same order it looked them up.
     */
    private DialogAddNumberManuallyBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull TextInputEditText addBlockedNumberEdittext,
                                           @NonNull TextInputLayout addBlockedNumberHint, @NonNull TextView cText,
                                           @NonNull ConstraintLayout cancelC,
                                           @NonNull ConstraintLayout counterC,
                                           @NonNull ConstraintLayout emptyView,
                                           @NonNull ConstraintLayout emptyView0,
                                           @NonNull ConstraintLayout emptyView1,
                                           @NonNull ConstraintLayout emptyView2, @NonNull TextView pText,
                                           @NonNull ConstraintLayout permanentlyC, @NonNull TextView tText,
                                           @NonNull ConstraintLayout timerC, @NonNull TextView tvFeedback,
                                           @NonNull TextView tvHead) {
        // Plain assignments with no copying or checks, because every argument was validated in
        // bind before this call.
        this.rootView = rootView;
        this.addBlockedNumberEdittext = addBlockedNumberEdittext;
        this.addBlockedNumberHint = addBlockedNumberHint;
        this.cText = cText;
        this.cancelC = cancelC;
        this.counterC = counterC;
        this.emptyView = emptyView;
        this.emptyView0 = emptyView0;
        this.emptyView1 = emptyView1;
        this.emptyView2 = emptyView2;
        this.pText = pText;
        this.permanentlyC = permanentlyC;
        this.tText = tText;
        this.timerC = timerC;
        this.tvFeedback = tvFeedback;
        this.tvHead = tvHead;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the object that was passed to bind, so after inflate it is the freshly inflated
        // layout root.
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a parent
     * until the caller adds it somewhere.
     */
    @NonNull
    public static DialogAddNumberManuallyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because parent.addView
     * is called on it directly and a null parent throws NullPointerException.
     */
    @NonNull
    public static DialogAddNumberManuallyBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here still lets LayoutInflater use parent to build the root's layout
        // params, while the adding step is left to the explicit check below.
        View root = inflater.inflate(R.layout.dialog_add_number_manually, parent, false);
        if (attachToParent) {
            // The root is added before bind runs, so if a child view is missing the exception is
            // thrown after the root is already inside parent.
            parent.addView(root);
        }
        // A missing child makes bind throw, so inflate never returns a partly filled binding.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds all fifteen ids, but the root itself must be a
     * ConstraintLayout, or the cast in the constructor call throws ClassCastException.
     */
    @NonNull
    public static DialogAddNumberManuallyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step stores its id in id before the lookup, so on a break id names exactly the view
        // that was not found rather than the last one that was.
        missingId: {
            // The lookup order decides what gets reported: if both add_blocked_number_edittext and
            // tv_head are absent, only add_blocked_number_edittext appears in the message.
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

            id = R.id.cText;
            TextView cText = ViewBindings.findChildViewById(rootView, id);
            if (cText == null) {
                break missingId;
            }

            id = R.id.cancel_C;
            ConstraintLayout cancelC = ViewBindings.findChildViewById(rootView, id);
            if (cancelC == null) {
                break missingId;
            }

            id = R.id.counter_C;
            ConstraintLayout counterC = ViewBindings.findChildViewById(rootView, id);
            if (counterC == null) {
                break missingId;
            }

            id = R.id.empty_view;
            ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.empty_view0;
            ConstraintLayout emptyView0 = ViewBindings.findChildViewById(rootView, id);
            if (emptyView0 == null) {
                break missingId;
            }

            id = R.id.empty_view1;
            ConstraintLayout emptyView1 = ViewBindings.findChildViewById(rootView, id);
            if (emptyView1 == null) {
                break missingId;
            }

            id = R.id.empty_view2;
            ConstraintLayout emptyView2 = ViewBindings.findChildViewById(rootView, id);
            if (emptyView2 == null) {
                break missingId;
            }

            id = R.id.pText;
            TextView pText = ViewBindings.findChildViewById(rootView, id);
            if (pText == null) {
                break missingId;
            }

            id = R.id.permanently_C;
            ConstraintLayout permanentlyC = ViewBindings.findChildViewById(rootView, id);
            if (permanentlyC == null) {
                break missingId;
            }

            id = R.id.tText;
            TextView tText = ViewBindings.findChildViewById(rootView, id);
            if (tText == null) {
                break missingId;
            }

            id = R.id.timer_C;
            ConstraintLayout timerC = ViewBindings.findChildViewById(rootView, id);
            if (timerC == null) {
                break missingId;
            }

            id = R.id.tv_feedback;
            TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedback == null) {
                break missingId;
            }

            id = R.id.tv_head;
            TextView tvHead = ViewBindings.findChildViewById(rootView, id);
            if (tvHead == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed; the root is cast here, so a root of
            // another type fails even when every child exists.
            return new DialogAddNumberManuallyBinding((ConstraintLayout) rootView,
                    addBlockedNumberEdittext, addBlockedNumberHint, cText, cancelC, counterC, emptyView,
                    emptyView0, emptyView1, emptyView2, pText, permanentlyC, tText, timerC, tvFeedback,
                    tvHead);
        }
        // Reached only through a break; getResourceName turns the int id into a readable name, so
        // a missing hint gives a message ending in id/add_blocked_number_hint instead of a bare
        // number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
