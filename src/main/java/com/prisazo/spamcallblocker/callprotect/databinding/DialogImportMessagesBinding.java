/*
 * Binds the dialog_import_messages layout, whose root is a ScrollView, to typed fields for an
 * inner holder and the MMS and SMS checkboxes. The inflate overloads create the tree and pass it
 * to bind, which can also wrap an existing tree. bind resolves the holder and both checkboxes by
 * ID and reuses the root as the scroll view field. Any missing child ends binding with a
 * NullPointerException giving its resource name.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class DialogImportMessagesBinding implements ViewBinding {
    /**
     * Typed as ScrollView, not ConstraintLayout, so getRoot returns a ScrollView.
     */
    private final ScrollView rootView;

    public final LinearLayout importMessagesHolder;

    /**
     * Refers to the root ScrollView itself, the same object getRoot returns.
     */
    public final ScrollView importMessagesScrollview;

    public final AppCompatCheckBox importMmsCheckbox;

    /**
     * The two checkboxes each toggle one message type, SMS here and MMS above, and callers read
     * their checked state.
     */
    public final AppCompatCheckBox importSmsCheckbox;

    private DialogImportMessagesBinding(ScrollView rootView, LinearLayout importMessagesHolder,
                                        ScrollView importMessagesScrollview, AppCompatCheckBox importMmsCheckbox,
                                        AppCompatCheckBox importSmsCheckbox) {
        this.rootView = rootView;
        this.importMessagesHolder = importMessagesHolder;
        this.importMessagesScrollview = importMessagesScrollview;
        this.importMmsCheckbox = importMmsCheckbox;
        this.importSmsCheckbox = importSmsCheckbox;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static DialogImportMessagesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogImportMessagesBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflated unattached; addView runs only on request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_import_messages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogImportMessagesBinding bind(View rootView) {
        int id;
        missingId: {
            // The holder is checked first, then mms, then sms. Whichever fails first stays in id
            // for the error message.
            id = R.id.import_messages_holder;
            LinearLayout importMessagesHolder = ViewBindings.findChildViewById(rootView, id);
            if (importMessagesHolder == null) {
                break missingId;
            }

            // No lookup is done because this is the root; a root of another type fails this cast
            // with ClassCastException.
            ScrollView importMessagesScrollview = (ScrollView) rootView;

            id = R.id.import_mms_checkbox;
            AppCompatCheckBox importMmsCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (importMmsCheckbox == null) {
                break missingId;
            }

            id = R.id.import_sms_checkbox;
            AppCompatCheckBox importSmsCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (importSmsCheckbox == null) {
                break missingId;
            }

            // rootView and importMessagesScrollview end up as the same view.
            return new DialogImportMessagesBinding((ScrollView) rootView, importMessagesHolder,
                    importMessagesScrollview, importMmsCheckbox, importSmsCheckbox);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
