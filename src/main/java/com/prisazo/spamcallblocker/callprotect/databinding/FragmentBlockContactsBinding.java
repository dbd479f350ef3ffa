/*
 * Gives typed access to the views of the fragment_block_contacts layout. These are a RecyclerView
 * of blocked contacts, a Group with an image and text for the empty state, a guideline, a card,
 * and image, name, number and delete-icon views. As in the other binding, inflate builds the
 * layout and hands its root to bind, which looks up each child by id and creates the object only
 * when all are found. Every field is final and set once in the private constructor, so a binding
 * never changes which views it points to.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class FragmentBlockContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView blockedContactsList;

  @NonNull
  public final ImageView blockedImage;

  @NonNull
  public final TextView blockedUsername;

  @NonNull
  public final ImageView deleteThisBlock;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so setting
   * visibility on this one field shows or hides the whole empty-state set together.
   */
  @NonNull
  public final Group emptyBlock;

  /**
   * A Guideline only positions other views and draws nothing, yet bind still requires it, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imvEmptyBlock;

  @NonNull
  public final CardView sampleBlockLyt;

  @NonNull
  public final TextView spamContactNumber;

  @NonNull
  public final TextView tvEmptyBlock;

  private FragmentBlockContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView blockedContactsList, @NonNull ImageView blockedImage,
      @NonNull TextView blockedUsername, @NonNull ImageView deleteThisBlock,
      @NonNull Group emptyBlock, @NonNull Guideline guideline4, @NonNull ImageView imvEmptyBlock,
      @NonNull CardView sampleBlockLyt, @NonNull TextView spamContactNumber,
      @NonNull TextView tvEmptyBlock) {
    this.rootView = rootView;
    this.blockedContactsList = blockedContactsList;
    this.blockedImage = blockedImage;
    this.blockedUsername = blockedUsername;
    this.deleteThisBlock = deleteThisBlock;
    this.emptyBlock = emptyBlock;
    this.guideline4 = guideline4;
    this.imvEmptyBlock = imvEmptyBlock;
    this.sampleBlockLyt = sampleBlockLyt;
    this.spamContactNumber = spamContactNumber;
    this.tvEmptyBlock = tvEmptyBlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets a detached root to add
    // wherever it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets parent size the layout
    // params while the returned root stays the layout's own ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_block_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockContactsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported in the exception.
    int id;
    missingId: {
      // findChildViewById searches the views beneath rootView, so these ids may sit at any depth
      // inside the layout. The order of the lookups only decides which id is reported when several
      // are missing.
      id = R.id.blocked_contacts_list;
      RecyclerView blockedContactsList = ViewBindings.findChildViewById(rootView, id);
      if (blockedContactsList == null) {
        break missingId;
      }

      id = R.id.blocked_image;
      ImageView blockedImage = ViewBindings.findChildViewById(rootView, id);
      if (blockedImage == null) {
        break missingId;
      }

      id = R.id.blocked_username;
      TextView blockedUsername = ViewBindings.findChildViewById(rootView, id);
      if (blockedUsername == null) {
        break missingId;
      }

      id = R.id.delete_this_block;
      ImageView deleteThisBlock = ViewBindings.findChildViewById(rootView, id);
      if (deleteThisBlock == null) {
        break missingId;
      }

      id = R.id.empty_block;
      Group emptyBlock = ViewBindings.findChildViewById(rootView, id);
      if (emptyBlock == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.imv_empty_block;
      ImageView imvEmptyBlock = ViewBindings.findChildViewById(rootView, id);
      if (imvEmptyBlock == null) {
        break missingId;
      }

      id = R.id.sample_block_lyt;
      CardView sampleBlockLyt = ViewBindings.findChildViewById(rootView, id);
      if (sampleBlockLyt == null) {
        break missingId;
      }

      id = R.id.spam_contact_number;
      TextView spamContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (spamContactNumber == null) {
        break missingId;
      }

      id = R.id.tv_empty_block;
      TextView tvEmptyBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyBlock == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a ConstraintLayout. Any other root type makes this
      // line throw a ClassCastException after all ten lookups have passed.
      return new FragmentBlockContactsBinding((ConstraintLayout) rootView, blockedContactsList,
          blockedImage, blockedUsername, deleteThisBlock, emptyBlock, guideline4, imvEmptyBlock,
          sampleBlockLyt, spamContactNumber, tvEmptyBlock);
    }
    // Converts whichever id was current when the block was left into its resource name, so the
    // message names the first missing view in lookup order. For example, if the RecyclerView and
    // the delete icon are both absent, only the RecyclerView's id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
