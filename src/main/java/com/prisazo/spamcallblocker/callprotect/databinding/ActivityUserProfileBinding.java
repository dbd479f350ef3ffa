/*
 * Gives typed access to the views of the activity_user_profile layout, so callers read final
 * fields instead of repeating id lookups. The inflate methods build the view tree from that layout
 * and pass its root to bind. bind looks up fifty-four child views by id, checking each for null,
 * and builds the binding only when every lookup succeeds. If any lookup fails, it throws an
 * exception naming the first id it could not find. Each field is set once in the private
 * constructor and never reassigned, so one binding stays tied to the single view tree it was built
 * from.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

/**
 * Holds one view tree: every field points into the hierarchy under rootView, and new instances
 * come only from bind, directly or through inflate.
 */
public final class ActivityUserProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; its type
   * is fixed by the cast in bind, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All view fields are public and final and cannot be null once constructed, because bind calls
   * the constructor only after each lookup has returned a view.
   */
  @NonNull
  public final ConstraintLayout clCallsDetail;

  @NonNull
  public final ConstraintLayout clMenus;

  @NonNull
  public final ConstraintLayout clSocialFeeds;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clUpgradePremium;

  @NonNull
  public final ImageView contactImage;

  @NonNull
  public final CardView contactImageHolder;

  /**
   * Declared as a CardView, not an ImageView, so callers get the card container and reach any
   * image inside it through that card.
   */
  @NonNull
  public final CardView imvAddProfile;

  @NonNull
  public final ImageView imvArrrow;

  @NonNull
  public final ImageView imvFacebook;

  @NonNull
  public final ImageView imvGoogle;

  @NonNull
  public final ImageView imvInboxCleaner;

  @NonNull
  public final ImageView imvIntagram;

  @NonNull
  public final ImageView imvManageBlocking;

  @NonNull
  public final ImageView imvProfileViews;

  @NonNull
  public final ImageView imvTwitter;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIncomingCalls;

  @NonNull
  public final ImageView ivOutgoingCalls;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final ImageView ivSpamCalls;

  @NonNull
  public final ImageView ivSpamMovedMsg;

  @NonNull
  public final ImageView ivTimeSaved;

  @NonNull
  public final ImageView ivUnknown;

  @NonNull
  public final ConstraintLayout menuInboxCleaner;

  @NonNull
  public final ConstraintLayout menuManageBlocking;

  @NonNull
  public final ConstraintLayout menuProfileViews;

  /**
   * Like every TextView field here, it is found by its id only, so two views sharing this id under
   * the root would leave the binding holding whichever one findChildViewById returns first.
   */
  @NonNull
  public final TextView profileStatusTv;

  /**
   * A ProgressBar and its CardView holder are stored as separate fields, so showing or hiding the
   * card does not change the bar's own visibility or progress value.
   */
  @NonNull
  public final ProgressBar progressBarHorizontal;

  @NonNull
  public final CardView progressContainer;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final ScrollView sr;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvInboxCleaner;

  @NonNull
  public final TextView tvIncomingCalls;

  @NonNull
  public final TextView tvIncomingCallsCount;

  @NonNull
  public final TextView tvManageBlocking;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOutgoingCalls;

  @NonNull
  public final TextView tvOutgoingCallsCount;

  @NonNull
  public final TextView tvProfileViews;

  @NonNull
  public final TextView tvSocial;

  @NonNull
  public final TextView tvSpamCalls;

  @NonNull
  public final TextView tvSpamCallsCount;

  @NonNull
  public final TextView tvSpamMessages;

  @NonNull
  public final TextView tvSpamMessagesCount;

  @NonNull
  public final TextView tvTimeSaved;

  @NonNull
  public final TextView tvTimeSavedCount;

  @NonNull
  public final TextView tvUnknownNmbrIdentified;

  @NonNull
  public final TextView tvUnknownNumber;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final TextView usernameLetterTv;

  /**
   * Private so that bind, which checks every view for null first, is the only way to build an
   * instance. The parameter order must match the argument order in the call at the end of bind;
   * both are plain positional lists, and two adjacent parameters of the same type could be swapped
   * without a compile error.
   */
  private ActivityUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCallsDetail, @NonNull ConstraintLayout clMenus,
      @NonNull ConstraintLayout clSocialFeeds, @NonNull ConstraintLayout clTop,
      @NonNull ConstraintLayout clUpgradePremium, @NonNull ImageView contactImage,
      @NonNull CardView contactImageHolder, @NonNull CardView imvAddProfile,
      @NonNull ImageView imvArrrow, @NonNull ImageView imvFacebook, @NonNull ImageView imvGoogle,
      @NonNull ImageView imvInboxCleaner, @NonNull ImageView imvIntagram,
      @NonNull ImageView imvManageBlocking, @NonNull ImageView imvProfileViews,
      @NonNull ImageView imvTwitter, @NonNull ImageView ivBack, @NonNull ImageView ivIncomingCalls,
      @NonNull ImageView ivOutgoingCalls, @NonNull ImageView ivPlaceholder,
      @NonNull ImageView ivPremium, @NonNull ImageView ivSpamCalls,
      @NonNull ImageView ivSpamMovedMsg, @NonNull ImageView ivTimeSaved,
      @NonNull ImageView ivUnknown, @NonNull ConstraintLayout menuInboxCleaner,
      @NonNull ConstraintLayout menuManageBlocking, @NonNull ConstraintLayout menuProfileViews,
      @NonNull TextView profileStatusTv, @NonNull ProgressBar progressBarHorizontal,
      @NonNull CardView progressContainer, @NonNull Spinner spinner, @NonNull ScrollView sr,
      @NonNull TextView tvAppName, @NonNull TextView tvInboxCleaner,
      @NonNull TextView tvIncomingCalls, @NonNull TextView tvIncomingCallsCount,
      @NonNull TextView tvManageBlocking, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvOutgoingCalls, @NonNull TextView tvOutgoingCallsCount,
      @NonNull TextView tvProfileViews, @NonNull TextView tvSocial, @NonNull TextView tvSpamCalls,
      @NonNull TextView tvSpamCallsCount, @NonNull TextView tvSpamMessages,
      @NonNull TextView tvSpamMessagesCount, @NonNull TextView tvTimeSaved,
      @NonNull TextView tvTimeSavedCount, @NonNull TextView tvUnknownNmbrIdentified,
      @NonNull TextView tvUnknownNumber, @NonNull TextView tvUpgrade,
      @NonNull TextView usernameLetterTv) {
    // Plain assignments with no checks: the nullness guarantees come from bind, not from this
    // constructor.
    this.rootView = rootView;
    this.clCallsDetail = clCallsDetail;
    this.clMenus = clMenus;
    this.clSocialFeeds = clSocialFeeds;
    this.clTop = clTop;
    this.clUpgradePremium = clUpgradePremium;
    this.contactImage = contactImage;
    this.contactImageHolder = contactImageHolder;
    this.imvAddProfile = imvAddProfile;
    this.imvArrrow = imvArrrow;
    this.imvFacebook = imvFacebook;
    this.imvGoogle = imvGoogle;
    this.imvInboxCleaner = imvInboxCleaner;
    this.imvIntagram = imvIntagram;
    this.imvManageBlocking = imvManageBlocking;
    this.imvProfileViews = imvProfileViews;
    this.imvTwitter = imvTwitter;
    this.ivBack = ivBack;
    this.ivIncomingCalls = ivIncomingCalls;
    this.ivOutgoingCalls = ivOutgoingCalls;
    this.ivPlaceholder = ivPlaceholder;
    this.ivPremium = ivPremium;
    this.ivSpamCalls = ivSpamCalls;
    this.ivSpamMovedMsg = ivSpamMovedMsg;
    this.ivTimeSaved = ivTimeSaved;
    this.ivUnknown = ivUnknown;
    this.menuInboxCleaner = menuInboxCleaner;
    this.menuManageBlocking = menuManageBlocking;
    this.menuProfileViews = menuProfileViews;
    this.profileStatusTv = profileStatusTv;
    this.progressBarHorizontal = progressBarHorizontal;
    this.progressContainer = progressContainer;
    this.spinner = spinner;
    this.sr = sr;
    this.tvAppName = tvAppName;
    this.tvInboxCleaner = tvInboxCleaner;
    this.tvIncomingCalls = tvIncomingCalls;
    this.tvIncomingCallsCount = tvIncomingCallsCount;
    this.tvManageBlocking = tvManageBlocking;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvOutgoingCalls = tvOutgoingCalls;
    this.tvOutgoingCallsCount = tvOutgoingCallsCount;
    this.tvProfileViews = tvProfileViews;
    this.tvSocial = tvSocial;
    this.tvSpamCalls = tvSpamCalls;
    this.tvSpamCallsCount = tvSpamCallsCount;
    this.tvSpamMessages = tvSpamMessages;
    this.tvSpamMessagesCount = tvSpamMessagesCount;
    this.tvTimeSaved = tvTimeSaved;
    this.tvTimeSavedCount = tvTimeSavedCount;
    this.tvUnknownNmbrIdentified = tvUnknownNmbrIdentified;
    this.tvUnknownNumber = tvUnknownNumber;
    this.tvUpgrade = tvUpgrade;
    this.usernameLetterTv = usernameLetterTv;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance handed to bind, not a copy, so changes to it show in the on-screen
    // tree.
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build layout params for the root, so the root's own
   * layout_ attributes are dropped. This fits roots later passed to setContentView, which supplies
   * its own params.
   */
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false, so the
    // addView branch is never taken.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot, so the inflater returns the layout's own root and not
    // the parent. bind needs that root; with true, the returned view would be parent. A non-null
    // parent is still passed so the inflater can build fitting layout params for the root.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    // Attaching by hand after inflation yields the same tree as letting the inflater attach, while
    // keeping root pointed at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child id or wrong root type fails here, before the caller gets a binding.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout and must contain a descendant for each of
   * the fifty-four ids below. A wrong root type throws ClassCastException at the final cast. A
   * missing id throws NullPointerException with that id's resource name.
   */
  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A labeled block, not a loop: each break jumps past the return straight to the error path
    // below. Because id is set just before each lookup, it still holds the failing id when control
    // leaves. Example: if cl_top is absent, the first three lookups succeed, id becomes
    // R.id.cl_top, findChildViewById returns null, and the message names cl_top.
    missingId: {
      id = R.id.cl_calls_detail;
      // findChildViewById searches the descendants of rootView. Its generic result type is
      // inferred from this variable, so a view with this id but of another class throws
      // ClassCastException on assignment, not a null result.
      ConstraintLayout clCallsDetail = ViewBindings.findChildViewById(rootView, id);
      // Only null is checked; a view that exists but is hidden or has zero size still passes.
      if (clCallsDetail == null) {
        break missingId;
      }

      id = R.id.cl_menus;
      ConstraintLayout clMenus = ViewBindings.findChildViewById(rootView, id);
      if (clMenus == null) {
        break missingId;
      }

      id = R.id.cl_social_feeds;
      ConstraintLayout clSocialFeeds = ViewBindings.findChildViewById(rootView, id);
      if (clSocialFeeds == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cl_upgrade_premium;
      ConstraintLayout clUpgradePremium = ViewBindings.findChildViewById(rootView, id);
      if (clUpgradePremium == null) {
        break missingId;
      }

      id = R.id.contact_image;
      ImageView contactImage = ViewBindings.findChildViewById(rootView, id);
      if (contactImage == null) {
        break missingId;
      }

      id = R.id.contact_image_holder;
      CardView contactImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (contactImageHolder == null) {
        break missingId;
      }

      id = R.id.imv_add_profile;
      CardView imvAddProfile = ViewBindings.findChildViewById(rootView, id);
      if (imvAddProfile == null) {
        break missingId;
      }

      // The lookup order is the order of these statements, so when several ids are missing, only
      // the first one reached is reported. The rest are never looked up.
      id = R.id.imv_arrrow;
      ImageView imvArrrow = ViewBindings.findChildViewById(rootView, id);
      if (imvArrrow == null) {
        break missingId;
      }

      id = R.id.imv_facebook;
      ImageView imvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imvFacebook == null) {
        break missingId;
      }

      id = R.id.imv_google;
      ImageView imvGoogle = ViewBindings.findChildViewById(rootView, id);
      if (imvGoogle == null) {
        break missingId;
      }

      id = R.id.imv_inbox_cleaner;
      ImageView imvInboxCleaner = ViewBindings.findChildViewById(rootView, id);
      if (imvInboxCleaner == null) {
        break missingId;
      }

      id = R.id.imv_intagram;
      ImageView imvIntagram = ViewBindings.findChildViewById(rootView, id);
      if (imvIntagram == null) {
        break missingId;
      }

      id = R.id.imv_manage_blocking;
      ImageView imvManageBlocking = ViewBindings.findChildViewById(rootView, id);
      if (imvManageBlocking == null) {
        break missingId;
      }

      id = R.id.imv_profile_views;
      ImageView imvProfileViews = ViewBindings.findChildViewById(rootView, id);
      if (imvProfileViews == null) {
        break missingId;
      }

      id = R.id.imv_twitter;
      ImageView imvTwitter = ViewBindings.findChildViewById(rootView, id);
      if (imvTwitter == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_incoming_calls;
      ImageView ivIncomingCalls = ViewBindings.findChildViewById(rootView, id);
      if (ivIncomingCalls == null) {
        break missingId;
      }

      id = R.id.iv_outgoing_calls;
      ImageView ivOutgoingCalls = ViewBindings.findChildViewById(rootView, id);
      if (ivOutgoingCalls == null) {
        break missingId;
      }

      // Each lookup is independent of the ones before it, so a new view id can be added anywhere
      // in this sequence, as long as the constructor and the final call gain the matching argument
      // in the same position.
      id = R.id.iv_placeholder;
      ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_premium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.iv_spam_calls;
      ImageView ivSpamCalls = ViewBindings.findChildViewById(rootView, id);
      if (ivSpamCalls == null) {
        break missingId;
      }

      id = R.id.iv_spam_moved_msg;
      ImageView ivSpamMovedMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivSpamMovedMsg == null) {
        break missingId;
      }

      id = R.id.iv_time_saved;
      ImageView ivTimeSaved = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeSaved == null) {
        break missingId;
      }

      id = R.id.iv_unknown;
      ImageView ivUnknown = ViewBindings.findChildViewById(rootView, id);
      if (ivUnknown == null) {
        break missingId;
      }

      id = R.id.menu_inbox_cleaner;
      ConstraintLayout menuInboxCleaner = ViewBindings.findChildViewById(rootView, id);
      if (menuInboxCleaner == null) {
        break missingId;
      }

      id = R.id.menu_manage_blocking;
      ConstraintLayout menuManageBlocking = ViewBindings.findChildViewById(rootView, id);
      if (menuManageBlocking == null) {
        break missingId;
      }

      id = R.id.menu_profile_views;
      ConstraintLayout menuProfileViews = ViewBindings.findChildViewById(rootView, id);
      if (menuProfileViews == null) {
        break missingId;
      }

      id = R.id.profile_status_tv;
      TextView profileStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (profileStatusTv == null) {
        break missingId;
      }

      // This id is camelCase, unlike the underscored ids around it; the error message reports the
      // resource name exactly as declared.
      id = R.id.progressBarHorizontal;
      ProgressBar progressBarHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHorizontal == null) {
        break missingId;
      }

      id = R.id.progress_container;
      CardView progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      // Declared as a Spinner, so a layout view with this id of another widget class fails with
      // ClassCastException during bind, not later in the code that uses it.
      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.sr;
      ScrollView sr = ViewBindings.findChildViewById(rootView, id);
      if (sr == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_inbox_cleaner;
      TextView tvInboxCleaner = ViewBindings.findChildViewById(rootView, id);
      if (tvInboxCleaner == null) {
        break missingId;
      }

      id = R.id.tv_incoming_calls;
      TextView tvIncomingCalls = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomingCalls == null) {
        break missingId;
      }

      id = R.id.tv_incoming_calls_count;
      TextView tvIncomingCallsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomingCallsCount == null) {
        break missingId;
      }

      id = R.id.tv_manage_blocking;
      TextView tvManageBlocking = ViewBindings.findChildViewById(rootView, id);
      if (tvManageBlocking == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_outgoing_calls;
      TextView tvOutgoingCalls = ViewBindings.findChildViewById(rootView, id);
      if (tvOutgoingCalls == null) {
        break missingId;
      }

      id = R.id.tv_outgoing_calls_count;
      TextView tvOutgoingCallsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOutgoingCallsCount == null) {
        break missingId;
      }

      id = R.id.tv_profile_views;
      TextView tvProfileViews = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileViews == null) {
        break missingId;
      }

      id = R.id.tv_social;
      TextView tvSocial = ViewBindings.findChildViewById(rootView, id);
      if (tvSocial == null) {
        break missingId;
      }

      id = R.id.tv_spam_calls;
      TextView tvSpamCalls = ViewBindings.findChildViewById(rootView, id);
      if (tvSpamCalls == null) {
        break missingId;
      }

      id = R.id.tv_spam_calls_count;
      TextView tvSpamCallsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSpamCallsCount == null) {
        break missingId;
      }

      id = R.id.tv_spam_messages;
      TextView tvSpamMessages = ViewBindings.findChildViewById(rootView, id);
      if (tvSpamMessages == null) {
        break missingId;
      }

      id = R.id.tv_spam_messages_count;
      TextView tvSpamMessagesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSpamMessagesCount == null) {
        break missingId;
      }

      id = R.id.tv_time_saved;
      TextView tvTimeSaved = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSaved == null) {
        break missingId;
      }

      id = R.id.tv_time_saved_count;
      TextView tvTimeSavedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSavedCount == null) {
        break missingId;
      }

      id = R.id.tv_unknown_nmbr_identified;
      TextView tvUnknownNmbrIdentified = ViewBindings.findChildViewById(rootView, id);
      if (tvUnknownNmbrIdentified == null) {
        break missingId;
      }

      id = R.id.tv_unknown_number;
      TextView tvUnknownNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUnknownNumber == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // The last lookup: reaching the next statement means all fifty-four views were found.
      id = R.id.username_letter_tv;
      TextView usernameLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameLetterTv == null) {
        break missingId;
      }

      // Casts rootView only here, after all the lookups. So a root of the wrong type throws
      // ClassCastException only when every child lookup has succeeded; a missing child is reported
      // first. The arguments must stay in the constructor's parameter order.
      return new ActivityUserProfileBinding((ConstraintLayout) rootView, clCallsDetail, clMenus,
          clSocialFeeds, clTop, clUpgradePremium, contactImage, contactImageHolder, imvAddProfile,
          imvArrrow, imvFacebook, imvGoogle, imvInboxCleaner, imvIntagram, imvManageBlocking,
          imvProfileViews, imvTwitter, ivBack, ivIncomingCalls, ivOutgoingCalls, ivPlaceholder,
          ivPremium, ivSpamCalls, ivSpamMovedMsg, ivTimeSaved, ivUnknown, menuInboxCleaner,
          menuManageBlocking, menuProfileViews, profileStatusTv, progressBarHorizontal,
          progressContainer, spinner, sr, tvAppName, tvInboxCleaner, tvIncomingCalls,
          tvIncomingCallsCount, tvManageBlocking, tvName, tvNumber, tvOutgoingCalls,
          tvOutgoingCallsCount, tvProfileViews, tvSocial, tvSpamCalls, tvSpamCallsCount,
          tvSpamMessages, tvSpamMessagesCount, tvTimeSaved, tvTimeSavedCount,
          tvUnknownNmbrIdentified, tvUnknownNumber, tvUpgrade, usernameLetterTv);
    }
    // Reached only through a break, so id is always a real id from R that was just looked up and
    // not found. getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at once instead of returning null, so callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
