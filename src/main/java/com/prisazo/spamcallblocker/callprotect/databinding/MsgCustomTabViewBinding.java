/*
 * Binds the msg_custom_tab_view layout's views to typed final fields. inflate creates the tree and
 * bind finds the image and text children by id. bind reuses the root ConstraintLayout as
 * parentLayout, so getRoot and parentLayout return the same object. A missing child causes a
 * NullPointerException naming its id.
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

public final class MsgCustomTabViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView customTabImg;

  @NonNull
  public final TextView customTabText;

  @NonNull
  public final ConstraintLayout parentLayout;

  private MsgCustomTabViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView customTabImg, @NonNull TextView customTabText,
      @NonNull ConstraintLayout parentLayout) {
    this.rootView = rootView;
    this.customTabImg = customTabImg;
    this.customTabText = customTabText;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgCustomTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds the root wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgCustomTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while addView does the attaching. That call requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.msg_custom_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgCustomTabViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still naming the absent view.
    missingId: {
      id = R.id.custom_tab_img;
      ImageView customTabImg = ViewBindings.findChildViewById(rootView, id);
      if (customTabImg == null) {
        break missingId;
      }

      id = R.id.custom_tab_text;
      TextView customTabText = ViewBindings.findChildViewById(rootView, id);
      if (customTabText == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      return new MsgCustomTabViewBinding((ConstraintLayout) rootView, customTabImg, customTabText,
          parentLayout);
    }
    // Turns the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
