/*
 * Binds the views of the user login screen to typed fields so callers can reach each one without
 * their own ID lookups. A caller either inflates the layout through one of the two inflate methods
 * or hands an already inflated root to bind, and both paths end in bind. bind resolves every child
 * by ID, wraps the nested shimmer child in its own binding object and only then calls the private
 * constructor. Once built, the object holds only final references, so what it points to never
 * changes afterwards.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;
import com.hbb20.CountryCodePicker;

/**
 * Every public field is final and non-null once an instance exists, because the only route to the
 * constructor is bind, which either supplies every view or throws.
 */
public final class ActivityUserLoginBinding implements ViewBinding {
    @NonNull
    public final CardView btnLoginWithGmail;

    @NonNull
    public final CountryCodePicker ccpcountryCodeTV;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView continueBtn;

    @NonNull
    public final ConstraintLayout enterNmberLayout;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final FrameLayout flAdNative;

    @NonNull
    public final ImageView icGoogleImv1;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imvNumberStatus;

    /**
     * This field holds a binding object rather than a View; the views inside the included layout
     * are reached through its own fields.
     */
    @NonNull
    public final LoadingCustomNativeAdmobMediaBinding includeShimmer;

    @NonNull
    public final ProgressBar progressBarContinue;

    /**
     * Kept private and exposed through getRoot; rootLayout below refers to the same object, since
     * bind passes the cast root for both arguments.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView41;

    @NonNull
    public final TextView tvErrMsg;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final View view;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no argument is ever null
     * here.
     */
    private ActivityUserLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CardView btnLoginWithGmail,
            @NonNull CountryCodePicker ccpcountryCodeTV, @NonNull ConstraintLayout constraintLayout,
            @NonNull TextView continueBtn, @NonNull ConstraintLayout enterNmberLayout, @NonNull EditText etPhone,
            @NonNull FrameLayout flAdNative, @NonNull ImageView icGoogleImv1, @NonNull ImageView imageView1,
            @NonNull ImageView imvNumberStatus, @NonNull LoadingCustomNativeAdmobMediaBinding includeShimmer,
            @NonNull ProgressBar progressBarContinue, @NonNull ConstraintLayout rootLayout, @NonNull TextView textView3,
            @NonNull TextView textView41, @NonNull TextView tvErrMsg, @NonNull TextView tvLogin, @NonNull View view) {
        this.rootView = rootView;
        this.btnLoginWithGmail = btnLoginWithGmail;
        this.ccpcountryCodeTV = ccpcountryCodeTV;
        this.constraintLayout = constraintLayout;
        this.continueBtn = continueBtn;
        this.enterNmberLayout = enterNmberLayout;
        this.etPhone = etPhone;
        this.flAdNative = flAdNative;
        this.icGoogleImv1 = icGoogleImv1;
        this.imageView1 = imageView1;
        this.imvNumberStatus = imvNumberStatus;
        this.includeShimmer = includeShimmer;
        this.progressBarContinue = progressBarContinue;
        this.rootLayout = rootLayout;
        this.textView3 = textView3;
        this.textView41 = textView41;
        this.tvErrMsg = tvErrMsg;
        this.tvLogin = tvLogin;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Satisfies the ViewBinding contract by handing back the outermost ConstraintLayout of the
        // inflated layout.
        return rootView;
    }

    @NonNull
    public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater has no container to build layout parameters for the root
        // element, so the root's own XML layout attributes that depend on a parent are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false makes the call return the layout's root rather than
        // the parent, which bind needs; a non-null parent is still used to build suitable layout
        // parameters.
        View root = inflater.inflate(R.layout.activity_user_login, parent, false);
        // Attaching is done by hand after inflation, so a caller asking to attach must pass a
        // non-null parent; with a null parent the addView call throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserLoginBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // A break from anywhere in this labeled block skips the return and falls through to the
        // exception code, with id still holding the ID of the lookup that failed.
        missingId: {
            id = R.id.btnLoginWithGmail;
            CardView btnLoginWithGmail = ViewBindings.findChildViewById(rootView, id);
            if (btnLoginWithGmail == null) {
                break missingId;
            }

            id = R.id.ccpcountryCodeTV;
            CountryCodePicker ccpcountryCodeTV = ViewBindings.findChildViewById(rootView, id);
            if (ccpcountryCodeTV == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.continue_btn;
            TextView continueBtn = ViewBindings.findChildViewById(rootView, id);
            if (continueBtn == null) {
                break missingId;
            }

            id = R.id.enter_nmber_layout;
            ConstraintLayout enterNmberLayout = ViewBindings.findChildViewById(rootView, id);
            if (enterNmberLayout == null) {
                break missingId;
            }

            id = R.id.etPhone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.flAdNative;
            FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
            if (flAdNative == null) {
                break missingId;
            }

            id = R.id.ic_google_imv1;
            ImageView icGoogleImv1 = ViewBindings.findChildViewById(rootView, id);
            if (icGoogleImv1 == null) {
                break missingId;
            }

            id = R.id.imageView1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.imv_number_status;
            ImageView imvNumberStatus = ViewBindings.findChildViewById(rootView, id);
            if (imvNumberStatus == null) {
                break missingId;
            }

            id = R.id.includeShimmer;
            // The included layout is found as a plain View first, so its absence is reported like
            // any other missing child before its own binding is built from it.
            View includeShimmer = ViewBindings.findChildViewById(rootView, id);
            if (includeShimmer == null) {
                break missingId;
            }
            LoadingCustomNativeAdmobMediaBinding binding_includeShimmer = LoadingCustomNativeAdmobMediaBinding.bind(includeShimmer);

            id = R.id.progressBarContinue;
            ProgressBar progressBarContinue = ViewBindings.findChildViewById(rootView, id);
            if (progressBarContinue == null) {
                break missingId;
            }

            // No lookup is done here: the root itself serves as this field, and id keeps the
            // previous value, so a root that is not a ConstraintLayout fails with a
            // ClassCastException instead of a missing-ID message.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView41;
            TextView textView41 = ViewBindings.findChildViewById(rootView, id);
            if (textView41 == null) {
                break missingId;
            }

            id = R.id.tvErrMsg;
            TextView tvErrMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvErrMsg == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            return new ActivityUserLoginBinding((ConstraintLayout) rootView, btnLoginWithGmail, ccpcountryCodeTV,
                    constraintLayout, continueBtn, enterNmberLayout, etPhone, flAdNative, icGoogleImv1, imageView1,
                    imvNumberStatus, binding_includeShimmer, progressBarContinue, rootLayout, textView3, textView41,
                    tvErrMsg, tvLogin, view);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name; for example,
        // a layout lacking tvErrMsg fails after the first thirteen lookups and the message names
        // the tvErrMsg id entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers never receive a binding with some
        // fields unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
