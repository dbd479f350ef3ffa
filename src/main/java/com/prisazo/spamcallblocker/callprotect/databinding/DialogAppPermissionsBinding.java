/*
 * Binds the dialog_app_permissions layout. bind checks it for nineteen child views: four
 * ConstraintLayouts, four ImageViews, seven TextViews and four plain Views. inflate creates the
 * layout and feeds its root to bind, which looks up each id in field order. bind then either
 * builds the instance through the private constructor or throws, naming the first id it could not
 * find. Because construction happens only after every lookup succeeds, all public fields are
 * non-null for the life of the binding.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class DialogAppPermissionsBinding implements ViewBinding {
    /**
     * Private and returned only by getRoot; it is the view passed to bind, so it must be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clCalls;

    @NonNull
    public final ConstraintLayout clContacts;

    @NonNull
    public final ConstraintLayout clMessage;

    @NonNull
    public final ConstraintLayout clSms;

    @NonNull
    public final ImageView ivCall;

    @NonNull
    public final ImageView ivContacts;

    @NonNull
    public final ImageView ivMessage;

    @NonNull
    public final ImageView ivSms;

    @NonNull
    public final TextView tvCalls;

    @NonNull
    public final TextView tvCallsDesc;

    @NonNull
    public final TextView tvContacts;

    @NonNull
    public final TextView tvContactsDesc;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvMessageDesc;

    /**
     * tvSms has no matching description field, unlike calls, contacts and message; bind looks up
     * only tv_sms for it, so the layout needs no tv_sms_desc id.
     */
    @NonNull
    public final TextView tvSms;

    /**
     * Typed as plain View, so bind accepts any widget under viewLine1 to viewLine4, and callers
     * get only View methods unless they cast.
     */
    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    @NonNull
    public final View viewLine3;

    @NonNull
    public final View viewLine4;

    /**
     * Private; bind is the only caller and passes nineteen views it has already checked, in the
     * same order as the field list.
     */
    private DialogAppPermissionsBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ConstraintLayout clCalls,
                                        @NonNull ConstraintLayout clContacts,
                                        @NonNull ConstraintLayout clMessage,
                                        @NonNull ConstraintLayout clSms, @NonNull ImageView ivCall,
                                        @NonNull ImageView ivContacts, @NonNull ImageView ivMessage,
                                        @NonNull ImageView ivSms, @NonNull TextView tvCalls,
                                        @NonNull TextView tvCallsDesc,
                                        @NonNull TextView tvContacts,
                                        @NonNull TextView tvContactsDesc,
                                        @NonNull TextView tvMessage,
                                        @NonNull TextView tvMessageDesc, @NonNull TextView tvSms,
                                        @NonNull View viewLine1, @NonNull View viewLine2,
                                        @NonNull View viewLine3, @NonNull View viewLine4) {
        // Plain assignments with no checks, because non-null values were established in bind.
        this.rootView = rootView;
        this.clCalls = clCalls;
        this.clContacts = clContacts;
        this.clMessage = clMessage;
        this.clSms = clSms;
        this.ivCall = ivCall;
        this.ivContacts = ivContacts;
        this.ivMessage = ivMessage;
        this.ivSms = ivSms;
        this.tvCalls = tvCalls;
        this.tvCallsDesc = tvCallsDesc;
        this.tvContacts = tvContacts;
        this.tvContactsDesc = tvContactsDesc;
        this.tvMessage = tvMessage;
        this.tvMessageDesc = tvMessageDesc;
        this.tvSms = tvSms;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
        this.viewLine4 = viewLine4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object bind received, so layout params and any parent come from whoever
        // inflated or attached it.
        return rootView;
    }

    @NonNull
    public static DialogAppPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the root's layout params stay unset until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAppPermissionsBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so parent only shapes the layout params; a null parent is accepted
        // here.
        View root = inflater.inflate(R.layout.dialog_app_permissions, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, since addView is called on
            // it directly; this happens before bind, so a bind failure leaves the root already
            // added.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAppPermissionsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Every lookup writes id first, so a break carries the id of the view that failed, not the
        // one before it.
        missingId: {
            // Lookup order matches field order, so if cl_calls and viewLine4 are both absent,
            // cl_calls is the one reported.
            id = R.id.cl_calls;
            ConstraintLayout clCalls = ViewBindings.findChildViewById(rootView, id);
            if (clCalls == null) {
                break missingId;
            }

            id = R.id.cl_contacts;
            ConstraintLayout clContacts = ViewBindings.findChildViewById(rootView, id);
            if (clContacts == null) {
                break missingId;
            }

            id = R.id.cl_message;
            ConstraintLayout clMessage = ViewBindings.findChildViewById(rootView, id);
            if (clMessage == null) {
                break missingId;
            }

            id = R.id.cl_sms;
            ConstraintLayout clSms = ViewBindings.findChildViewById(rootView, id);
            if (clSms == null) {
                break missingId;
            }

            id = R.id.iv_call;
            ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
            if (ivCall == null) {
                break missingId;
            }

            id = R.id.iv_contacts;
            ImageView ivContacts = ViewBindings.findChildViewById(rootView, id);
            if (ivContacts == null) {
                break missingId;
            }

            id = R.id.iv_message;
            ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
            if (ivMessage == null) {
                break missingId;
            }

            id = R.id.iv_sms;
            ImageView ivSms = ViewBindings.findChildViewById(rootView, id);
            if (ivSms == null) {
                break missingId;
            }

            id = R.id.tv_calls;
            TextView tvCalls = ViewBindings.findChildViewById(rootView, id);
            if (tvCalls == null) {
                break missingId;
            }

            id = R.id.tv_calls_desc;
            TextView tvCallsDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvCallsDesc == null) {
                break missingId;
            }

            id = R.id.tv_contacts;
            TextView tvContacts = ViewBindings.findChildViewById(rootView, id);
            if (tvContacts == null) {
                break missingId;
            }

            id = R.id.tv_contacts_desc;
            TextView tvContactsDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvContactsDesc == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_message_desc;
            TextView tvMessageDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageDesc == null) {
                break missingId;
            }

            id = R.id.tv_sms;
            TextView tvSms = ViewBindings.findChildViewById(rootView, id);
            if (tvSms == null) {
                break missingId;
            }

            // The viewLine ids are mixed case, unlike the snake_case ids above; the layout must
            // use exactly these spellings for the lookups to succeed.
            id = R.id.viewLine1;
            View viewLine1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine1 == null) {
                break missingId;
            }

            id = R.id.viewLine2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            id = R.id.viewLine3;
            View viewLine3 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine3 == null) {
                break missingId;
            }

            id = R.id.viewLine4;
            View viewLine4 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine4 == null) {
                break missingId;
            }

            // Reached only after all nineteen views are found; a root that is not a
            // ConstraintLayout still fails here with ClassCastException.
            return new DialogAppPermissionsBinding((ConstraintLayout) rootView, clCalls, clContacts,
                    clMessage, clSms, ivCall, ivContacts, ivMessage, ivSms, tvCalls, tvCallsDesc,
                    tvContacts, tvContactsDesc, tvMessage, tvMessageDesc, tvSms, viewLine1, viewLine2,
                    viewLine3, viewLine4);
        }
        // Reached only by a break; getResourceName turns the int into a readable name, so a
        // missing tv_sms yields a message ending in id/tv_sms.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
