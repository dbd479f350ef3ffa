/*
 * Wraps the inflated fragment_calls layout so callers reach its ten required child views through
 * typed final fields instead of repeated lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind finds each child by id and stops at the first one that is absent;
 * otherwise it passes every view to the private constructor. The view with id includeShimmer is
 * wrapped in its own LoadingNativeSmallBinding, so its children are reached through that object.
 * The root must be a ConstraintLayout, because bind casts it.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.prisazo.spamcallblocker.callprotect.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCallsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FloatingActionButton fabAddContact;

  @NonNull
  public final FloatingActionButton fabDialer;

  @NonNull
  public final FloatingActionButton fabViewBlocked;

  @NonNull
  public final FrameLayout flAdNative;

  /**
   * Holds a binding for the included layout rather than a plain View, so callers go through that
   * binding's fields to reach the included children.
   */
  @NonNull
  public final LoadingNativeSmallBinding includeShimmer;

  @NonNull
  public final TextView searchContactPlaceholder;

  @NonNull
  public final RecyclerView searchedContactsList;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, where every argument has already been checked as
   * non-null.
   */
  private FragmentCallsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FloatingActionButton fabAddContact,
      @NonNull FloatingActionButton fabDialer, @NonNull FloatingActionButton fabViewBlocked,
      @NonNull FrameLayout flAdNative, @NonNull LoadingNativeSmallBinding includeShimmer,
      @NonNull TextView searchContactPlaceholder, @NonNull RecyclerView searchedContactsList,
      @NonNull TabLayout tabs, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fabAddContact = fabAddContact;
    this.fabDialer = fabDialer;
    this.fabViewBlocked = fabViewBlocked;
    this.flAdNative = flAdNative;
    this.includeShimmer = includeShimmer;
    this.searchContactPlaceholder = searchContactPlaceholder;
    this.searchedContactsList = searchedContactsList;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container; use the three-argument
    // form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the attach flag false even when attaching. The parent still supplies layout
    // params, but the returned view is the layout's own root rather than the parent. addView then
    // attaches it, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_calls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallsBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup. When a break leaves the labeled block, id still
    // names the first view not found, and later views are never looked up.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fab_add_contact;
      FloatingActionButton fabAddContact = ViewBindings.findChildViewById(rootView, id);
      if (fabAddContact == null) {
        break missingId;
      }

      id = R.id.fab_dialer;
      FloatingActionButton fabDialer = ViewBindings.findChildViewById(rootView, id);
      if (fabDialer == null) {
        break missingId;
      }

      id = R.id.fab_view_blocked;
      FloatingActionButton fabViewBlocked = ViewBindings.findChildViewById(rootView, id);
      if (fabViewBlocked == null) {
        break missingId;
      }

      id = R.id.flAdNative;
      FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdNative == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // Runs only once the included view is found; the nested bind resolves the included layout's
      // own children.
      LoadingNativeSmallBinding binding_includeShimmer = LoadingNativeSmallBinding.bind(includeShimmer);

      id = R.id.search_contact_placeholder;
      TextView searchContactPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (searchContactPlaceholder == null) {
        break missingId;
      }

      id = R.id.searched_contacts_list;
      RecyclerView searchedContactsList = ViewBindings.findChildViewById(rootView, id);
      if (searchedContactsList == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, and it is
      // reached only after every child lookup succeeded.
      return new FragmentCallsBinding((ConstraintLayout) rootView, appBarLayout, fabAddContact,
          fabDialer, fabViewBlocked, flAdNative, binding_includeShimmer, searchContactPlaceholder,
          searchedContactsList, tabs, viewPager);
    }
    // Example: if fab_dialer is absent, id is R.id.fab_dialer here, and the message ends with a
    // name of the form <package>:id/fab_dialer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
