/*
 * Binds the block-by-country-code dialog: a ConstraintLayout root with a block button, a
 * CountryCodePicker, an inner ConstraintLayout and two text views. bind resolves these five
 * children by id in a fixed order and throws a NullPointerException naming the first one absent,
 * so any returned binding has all five set.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;
import com.hbb20.CountryCodePicker;

public final class BlockCountrycodeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBlock;

  /**
   * Comes from the com.hbb20 picker library; the binding only stores the reference and sets no
   * country or listener.
   */
  @NonNull
  public final CountryCodePicker ccpcountryCodeTV;

  /**
   * Found by id lookup, unlike the root, which comes from the cast in bind.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvTitle;

  private BlockCountrycodeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBlock, @NonNull CountryCodePicker ccpcountryCodeTV,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBlock = btnBlock;
    this.ccpcountryCodeTV = ccpcountryCodeTV;
    this.constraintLayout = constraintLayout;
    this.textView2 = textView2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockCountrycodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockCountrycodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false lets the root pick up parent layout params while inflate
    // still returns the root for bind.
    View root = inflater.inflate(R.layout.block_countrycode_dialog, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockCountrycodeDialogBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // The five checks run btnBlock, ccpcountryCodeTV, constraintLayout, textView2, tv_title; for a
    // layout missing only textView2, id stops at textView2, tv_title is skipped and the message
    // names textView2.
    missingId: {
      id = R.id.btnBlock;
      Button btnBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnBlock == null) {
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

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a non-ConstraintLayout root throws ClassCastException only
      // after all five lookups succeed.
      return new BlockCountrycodeDialogBinding((ConstraintLayout) rootView, btnBlock,
          ccpcountryCodeTV, constraintLayout, textView2, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
