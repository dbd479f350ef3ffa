/*
 * Supplies a ViewCallsActivity with a ViewCallsBottomSheetAdapter, taking it from a provider
 * stored at construction and writing it into the activity's adapter field during injectMembers.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.calls;

import com.prisazo.spamcallblocker.callprotect.ui.adapter.ViewCallsBottomSheetAdapter;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ViewCallsActivity_MembersInjector implements MembersInjector<ViewCallsActivity> {
  private final Provider<ViewCallsBottomSheetAdapter> adapterProvider;

  public ViewCallsActivity_MembersInjector(
      Provider<ViewCallsBottomSheetAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ViewCallsActivity> create(
      Provider<ViewCallsBottomSheetAdapter> adapterProvider) {
    return new ViewCallsActivity_MembersInjector(adapterProvider);
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider so both factory overloads reach
   * one constructor.
   */
  public static MembersInjector<ViewCallsActivity> create(
      javax.inject.Provider<ViewCallsBottomSheetAdapter> adapterProvider) {
    return new ViewCallsActivity_MembersInjector(Providers.asDaggerProvider(adapterProvider));
  }

  @Override
  public void injectMembers(ViewCallsActivity instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the adapter field directly, which requires ViewCallsActivity.adapter to be non-private
   * and visible in this package.
   */
  public static void injectAdapter(ViewCallsActivity instance,
      ViewCallsBottomSheetAdapter adapter) {
    instance.adapter = adapter;
  }
}
