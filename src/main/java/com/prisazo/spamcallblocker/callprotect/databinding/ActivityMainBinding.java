/*
 * Holds typed references to every identified view in the activity_main layout, so callers can
 * reach them without their own lookups. A caller gets an instance from one of the inflate methods,
 * which inflate the layout and pass its root to bind, or calls bind directly on a tree that is
 * already inflated. bind looks up each required ID in a fixed order. It then either builds the
 * object with all references filled in, or throws an exception naming the first ID it could not
 * find. Every field is final and set only by the private constructor, so an instance never changes
 * after it is built.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.prisazo.spamcallblocker.callprotect.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Outermost view of the layout, cast to FrameLayout in bind; getRoot hands this back so the
   * caller can attach or display the whole tree.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The NonNull promise on this and every other public field holds because bind builds an instance
   * only after every lookup has returned a non-null view.
   */
  @NonNull
  public final MaterialCardView clTopSearch;

  @NonNull
  public final ConstraintLayout customOptionMenuLayoutHolder;

  @NonNull
  public final MaterialCardView cvSearchbar;

  @NonNull
  public final EditText etSearch;

  /**
   * Typed as TextView, not EditText, so only TextView methods are available here without a cast.
   */
  @NonNull
  public final TextView etSearchContainer;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imageViewnotification;

  @NonNull
  public final ImageView imageViewprivacy;

  @NonNull
  public final ImageView imageViewsersol;

  @NonNull
  public final ImageView imageViewstar;

  @NonNull
  public final ImageView imageViewsuggest;

  @NonNull
  public final ImageView imvBlockedCalls;

  @NonNull
  public final ImageView imvMenuClearCallHistory;

  @NonNull
  public final ImageView imvMenuPaste;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivPermissionsNoti;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchProfile;

  /**
   * Typed as the androidx CardView, while clTopSearch and cvSearchbar are MaterialCardView;
   * MaterialCardView extends CardView, so either kind in the layout satisfies this field.
   */
  @NonNull
  public final CardView ivSearchProfileHolder;

  /**
   * Typed as plain View, so any widget with this ID can be bound, but callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout menuBlockedCalls;

  @NonNull
  public final ConstraintLayout menuClearCallHistory;

  @NonNull
  public final ConstraintLayout menuIncomingCalls;

  @NonNull
  public final ConstraintLayout menuMissedCalls;

  @NonNull
  public final ConstraintLayout menuOutgoingCalls;

  @NonNull
  public final ConstraintLayout menuPaste;

  @NonNull
  public final ConstraintLayout menuUpgradePremium;

  @NonNull
  public final ConstraintLayout menuViewAllCalls;

  @NonNull
  public final ConstraintLayout messageMenuLayout;

  @NonNull
  public final ConstraintLayout settingsBackLyt;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView tvBlockedCalls;

  @NonNull
  public final TextView tvMenuClearCallHistory;

  @NonNull
  public final TextView tvMenuPaste;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvToggleSpam;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only way to get an instance. Parameter order must match the argument
   * list in bind's final call. Many neighbouring parameters share a type, so swapping two
   * ImageViews or two ConstraintLayouts would still compile and would silently wire the wrong
   * views. Adding a view needs a field, a parameter, an assignment and a lookup in bind, all kept
   * in the same order.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView clTopSearch, @NonNull ConstraintLayout customOptionMenuLayoutHolder,
      @NonNull MaterialCardView cvSearchbar, @NonNull EditText etSearch,
      @NonNull TextView etSearchContainer, @NonNull FrameLayout frAds,
      @NonNull ImageView imageViewnotification, @NonNull ImageView imageViewprivacy,
      @NonNull ImageView imageViewsersol, @NonNull ImageView imageViewstar,
      @NonNull ImageView imageViewsuggest, @NonNull ImageView imvBlockedCalls,
      @NonNull ImageView imvMenuClearCallHistory, @NonNull ImageView imvMenuPaste,
      @NonNull ImageView ivMenu, @NonNull ImageView ivPermissionsNoti, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSearchProfile, @NonNull CardView ivSearchProfileHolder,
      @NonNull View line, @NonNull ConstraintLayout menuBlockedCalls,
      @NonNull ConstraintLayout menuClearCallHistory,
      @NonNull ConstraintLayout menuIncomingCalls, @NonNull ConstraintLayout menuMissedCalls,
      @NonNull ConstraintLayout menuOutgoingCalls, @NonNull ConstraintLayout menuPaste,
      @NonNull ConstraintLayout menuUpgradePremium, @NonNull ConstraintLayout menuViewAllCalls,
      @NonNull ConstraintLayout messageMenuLayout, @NonNull ConstraintLayout settingsBackLyt,
      @NonNull TabLayout tabLayout, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView textView23, @NonNull TextView tvBlockedCalls,
      @NonNull TextView tvMenuClearCallHistory, @NonNull TextView tvMenuPaste,
      @NonNull TextView tvMute, @NonNull TextView tvToggleSpam, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clTopSearch = clTopSearch;
    this.customOptionMenuLayoutHolder = customOptionMenuLayoutHolder;
    this.cvSearchbar = cvSearchbar;
    this.etSearch = etSearch;
    this.etSearchContainer = etSearchContainer;
    this.frAds = frAds;
    this.imageViewnotification = imageViewnotification;
    this.imageViewprivacy = imageViewprivacy;
    this.imageViewsersol = imageViewsersol;
    this.imageViewstar = imageViewstar;
    this.imageViewsuggest = imageViewsuggest;
    this.imvBlockedCalls = imvBlockedCalls;
    this.imvMenuClearCallHistory = imvMenuClearCallHistory;
    this.imvMenuPaste = imvMenuPaste;
    this.ivMenu = ivMenu;
    this.ivPermissionsNoti = ivPermissionsNoti;
    this.ivSearch = ivSearch;
    this.ivSearchProfile = ivSearchProfile;
    this.ivSearchProfileHolder = ivSearchProfileHolder;
    this.line = line;
    this.menuBlockedCalls = menuBlockedCalls;
    this.menuClearCallHistory = menuClearCallHistory;
    this.menuIncomingCalls = menuIncomingCalls;
    this.menuMissedCalls = menuMissedCalls;
    this.menuOutgoingCalls = menuOutgoingCalls;
    this.menuPaste = menuPaste;
    this.menuUpgradePremium = menuUpgradePremium;
    this.menuViewAllCalls = menuViewAllCalls;
    this.messageMenuLayout = messageMenuLayout;
    this.settingsBackLyt = settingsBackLyt;
    this.tabLayout = tabLayout;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView23 = textView23;
    this.tvBlockedCalls = tvBlockedCalls;
    this.tvMenuClearCallHistory = tvMenuClearCallHistory;
    this.tvMenuPaste = tvMenuPaste;
    this.tvMute = tvMute;
    this.tvToggleSpam = tvToggleSpam;
    this.viewPager = viewPager;
  }

  /**
   * Implements the ViewBinding contract with a narrower return type, so callers get the
   * FrameLayout without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root gets no layout params from any parent and
   * is attached nowhere; the caller must place getRoot itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: if attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException. When parent is given, the inflater still uses it to build the root's
   * layout params even though it attaches nothing.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than parent, which is
    // what bind needs to search and to cast to FrameLayout.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind throws for a missing view, the root has
      // already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child by ID beneath rootView, one at a time in a fixed order, and stops at
   * the first that is absent. The cast of rootView to FrameLayout happens only after every lookup
   * succeeds, so a non-FrameLayout root with all children present fails with a ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last attempted ID when a break
    // jumps out, and the error path can report it.
    int id;
    // Labeled block: each failed lookup breaks out past the return to the error path below. The
    // block ends by returning, so the code after it runs only on a break.
    missingId: {
      // The order of lookups decides which ID is reported when several are missing; only the first
      // one checked is named.
      id = R.id.cl_top_search;
      // findChildViewById returns null when no descendant has this ID. Its generic result is cast
      // to the variable's type, so a view with the right ID but the wrong class throws a
      // ClassCastException here instead of reaching the null check.
      MaterialCardView clTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (clTopSearch == null) {
        break missingId;
      }

      id = R.id.custom_option_menu_layout_holder;
      ConstraintLayout customOptionMenuLayoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (customOptionMenuLayoutHolder == null) {
        break missingId;
      }

      id = R.id.cv_searchbar;
      MaterialCardView cvSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchbar == null) {
        break missingId;
      }

      id = R.id.et_search;
      // Needs an actual EditText, or a subclass, under et_search; a plain TextView with that ID
      // would fail the cast even though the next field accepts one.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.et_search_container;
      TextView etSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (etSearchContainer == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.imageViewnotification;
      ImageView imageViewnotification = ViewBindings.findChildViewById(rootView, id);
      if (imageViewnotification == null) {
        break missingId;
      }

      id = R.id.imageViewprivacy;
      ImageView imageViewprivacy = ViewBindings.findChildViewById(rootView, id);
      if (imageViewprivacy == null) {
        break missingId;
      }

      id = R.id.imageViewsersol;
      ImageView imageViewsersol = ViewBindings.findChildViewById(rootView, id);
      if (imageViewsersol == null) {
        break missingId;
      }

      id = R.id.imageViewstar;
      ImageView imageViewstar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewstar == null) {
        break missingId;
      }

      id = R.id.imageViewsuggest;
      ImageView imageViewsuggest = ViewBindings.findChildViewById(rootView, id);
      if (imageViewsuggest == null) {
        break missingId;
      }

      id = R.id.imv_blocked_calls;
      ImageView imvBlockedCalls = ViewBindings.findChildViewById(rootView, id);
      if (imvBlockedCalls == null) {
        break missingId;
      }

      id = R.id.imv_menu_clear_call_history;
      ImageView imvMenuClearCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (imvMenuClearCallHistory == null) {
        break missingId;
      }

      id = R.id.imv_menu_paste;
      ImageView imvMenuPaste = ViewBindings.findChildViewById(rootView, id);
      if (imvMenuPaste == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_permissions_noti;
      ImageView ivPermissionsNoti = ViewBindings.findChildViewById(rootView, id);
      if (ivPermissionsNoti == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_profile;
      ImageView ivSearchProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchProfile == null) {
        break missingId;
      }

      id = R.id.iv_search_profile_holder;
      CardView ivSearchProfileHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchProfileHolder == null) {
        break missingId;
      }

      id = R.id.line;
      // Any view class passes this lookup, so the only way it fails is when no view has the ID.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.menu_blocked_calls;
      ConstraintLayout menuBlockedCalls = ViewBindings.findChildViewById(rootView, id);
      if (menuBlockedCalls == null) {
        break missingId;
      }

      id = R.id.menu_clear_call_history;
      ConstraintLayout menuClearCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (menuClearCallHistory == null) {
        break missingId;
      }

      id = R.id.menu_incoming_calls;
      ConstraintLayout menuIncomingCalls = ViewBindings.findChildViewById(rootView, id);
      if (menuIncomingCalls == null) {
        break missingId;
      }

      id = R.id.menu_missed_calls;
      ConstraintLayout menuMissedCalls = ViewBindings.findChildViewById(rootView, id);
      if (menuMissedCalls == null) {
        break missingId;
      }

      id = R.id.menu_outgoing_calls;
      ConstraintLayout menuOutgoingCalls = ViewBindings.findChildViewById(rootView, id);
      if (menuOutgoingCalls == null) {
        break missingId;
      }

      id = R.id.menu_paste;
      ConstraintLayout menuPaste = ViewBindings.findChildViewById(rootView, id);
      if (menuPaste == null) {
        break missingId;
      }

      id = R.id.menu_upgrade_premium;
      ConstraintLayout menuUpgradePremium = ViewBindings.findChildViewById(rootView, id);
      if (menuUpgradePremium == null) {
        break missingId;
      }

      id = R.id.menu_view_all_calls;
      ConstraintLayout menuViewAllCalls = ViewBindings.findChildViewById(rootView, id);
      if (menuViewAllCalls == null) {
        break missingId;
      }

      id = R.id.message_menu_layout;
      ConstraintLayout messageMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageMenuLayout == null) {
        break missingId;
      }

      id = R.id.settings_back_lyt;
      ConstraintLayout settingsBackLyt = ViewBindings.findChildViewById(rootView, id);
      if (settingsBackLyt == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // Must be a Material TabLayout or a subclass. Both this and the pager below are required, so
      // a layout variant without either one fails binding.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.tv_blocked_calls;
      TextView tvBlockedCalls = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockedCalls == null) {
        break missingId;
      }

      id = R.id.tv_menu_clear_call_history;
      TextView tvMenuClearCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuClearCallHistory == null) {
        break missingId;
      }

      id = R.id.tv_menu_paste;
      TextView tvMenuPaste = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuPaste == null) {
        break missingId;
      }

      id = R.id.tv_mute;
      TextView tvMute = ViewBindings.findChildViewById(rootView, id);
      if (tvMute == null) {
        break missingId;
      }

      id = R.id.tv_toggle_spam;
      TextView tvToggleSpam = ViewBindings.findChildViewById(rootView, id);
      if (tvToggleSpam == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Last lookup: reaching the return means every one of the required IDs was found.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All locals are non-null at this point. Argument order matches the constructor's parameter
      // list one for one.
      return new ActivityMainBinding((FrameLayout) rootView, clTopSearch,
          customOptionMenuLayoutHolder, cvSearchbar, etSearch, etSearchContainer, frAds,
          imageViewnotification, imageViewprivacy, imageViewsersol, imageViewstar, imageViewsuggest,
          imvBlockedCalls, imvMenuClearCallHistory, imvMenuPaste, ivMenu, ivPermissionsNoti,
          ivSearch, ivSearchProfile, ivSearchProfileHolder, line, menuBlockedCalls,
          menuClearCallHistory, menuIncomingCalls, menuMissedCalls, menuOutgoingCalls, menuPaste,
          menuUpgradePremium, menuViewAllCalls, messageMenuLayout, settingsBackLyt, tabLayout,
          textView12, textView13, textView23, tvBlockedCalls, tvMenuClearCallHistory,
          tvMenuPaste, tvMute, tvToggleSpam, viewPager);
    }
    // Turns the integer ID left by the failed step into its full resource name, ending in id/ and
    // the entry name, for example id/et_search when the search field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as a NullPointerException carrying that name, never as a null
    // field on a returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
