/*
 * Fills a MainActivity's recentAdapter and callLogViewModel fields from two providers captured at
 * construction. injectMembers pulls one value from each provider and hands it to the matching
 * static setter, which the create factories make available however the providers were supplied.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity;

import com.prisazo.spamcallblocker.callprotect.paging.call.CallLogViewModel;
import com.prisazo.spamcallblocker.callprotect.ui.adapter.ViewCallsBottomSheetAdapter;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ViewCallsBottomSheetAdapter> recentAdapterProvider;

  private final Provider<CallLogViewModel> callLogViewModelProvider;

  public MainActivity_MembersInjector(
      Provider<ViewCallsBottomSheetAdapter> recentAdapterProvider,
      Provider<CallLogViewModel> callLogViewModelProvider) {
    this.recentAdapterProvider = recentAdapterProvider;
    this.callLogViewModelProvider = callLogViewModelProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ViewCallsBottomSheetAdapter> recentAdapterProvider,
      Provider<CallLogViewModel> callLogViewModelProvider) {
    return new MainActivity_MembersInjector(recentAdapterProvider, callLogViewModelProvider);
  }

  /**
   * Accepts javax.inject providers and wraps each with Providers.asDaggerProvider, so both
   * overloads end in the same constructor.
   */
  public static MembersInjector<MainActivity> create(
      javax.inject.Provider<ViewCallsBottomSheetAdapter> recentAdapterProvider,
      javax.inject.Provider<CallLogViewModel> callLogViewModelProvider) {
    return new MainActivity_MembersInjector(Providers.asDaggerProvider(recentAdapterProvider), Providers.asDaggerProvider(callLogViewModelProvider));
  }

  /**
   * Calls get on each provider once per injection, adapter first and view model second, so the
   * activity receives whatever each provider returns at that moment.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectRecentAdapter(instance, recentAdapterProvider.get());
    injectCallLogViewModel(instance, callLogViewModelProvider.get());
  }

  /**
   * Assigns the field directly, so MainActivity.recentAdapter must remain non-private and
   * reachable from this package.
   */
  public static void injectRecentAdapter(MainActivity instance,
      ViewCallsBottomSheetAdapter recentAdapter) {
    instance.recentAdapter = recentAdapter;
  }

  public static void injectCallLogViewModel(MainActivity instance,
      CallLogViewModel callLogViewModel) {
    instance.callLogViewModel = callLogViewModel;
  }
}
