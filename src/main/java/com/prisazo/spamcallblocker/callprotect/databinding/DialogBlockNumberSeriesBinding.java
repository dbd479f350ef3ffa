/*
 * Binds the dialog_block_number_series layout, checking for five child views in order and building
 * an instance only when all of them are present. Unlike the two text input dialogs, the field
 * under add_blocked_number_edittext is typed as a plain EditText, so the layout may use any
 * EditText subclass there. inflate feeds a new root to bind, and bind can also wrap a root that
 * already exists.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class DialogBlockNumberSeriesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText addBlockedNumberEdittext;

    @NonNull
    public final Button btnBlock;

    /**
     * The binding only finds this Spinner; setting its adapter and reading its selection are left
     * to the caller.
     */
    @NonNull
    public final Spinner spinner;

    /**
     * A separate view from spinner with its own id; bind requires both, so dropping the container
     * from the layout makes bind throw.
     */
    @NonNull
    public final ConstraintLayout spinnerContainer;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; only bind calls it, with five views it has already checked for null.
     */
    private DialogBlockNumberSeriesBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull EditText addBlockedNumberEdittext,
                                           @NonNull Button btnBlock, @NonNull Spinner spinner,
                                           @NonNull ConstraintLayout spinnerContainer,
                                           @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.addBlockedNumberEdittext = addBlockedNumberEdittext;
        this.btnBlock = btnBlock;
        this.spinner = spinner;
        this.spinnerContainer = spinnerContainer;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBlockNumberSeriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBlockNumberSeriesBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only shapes the root's layout params and may be null
        // here.
        View root = inflater.inflate(R.layout.dialog_block_number_series, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, and runs before bind, so a
            // bind failure leaves the root already attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBlockNumberSeriesBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step assigns id before its lookup, so a break reports the first missing view in
        // lookup order.
        missingId: {
            id = R.id.add_blocked_number_edittext;
            EditText addBlockedNumberEdittext = ViewBindings.findChildViewById(rootView, id);
            if (addBlockedNumberEdittext == null) {
                break missingId;
            }

            id = R.id.btnBlock;
            Button btnBlock = ViewBindings.findChildViewById(rootView, id);
            if (btnBlock == null) {
                break missingId;
            }

            // The cast to Spinner is implicit in the typed local; a view of another type under
            // this id throws ClassCastException instead of returning null.
            id = R.id.spinner;
            Spinner spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.spinner_container;
            ConstraintLayout spinnerContainer = ViewBindings.findChildViewById(rootView, id);
            if (spinnerContainer == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all five views were found; the root must be a ConstraintLayout or
            // this cast throws.
            return new DialogBlockNumberSeriesBinding((ConstraintLayout) rootView,
                    addBlockedNumberEdittext, btnBlock, spinner, spinnerContainer, tvTitle);
        }
        // Reached only by a break; getResourceName turns the int id into a readable name, so a
        // missing spinner gives a message ending in id/spinner.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
