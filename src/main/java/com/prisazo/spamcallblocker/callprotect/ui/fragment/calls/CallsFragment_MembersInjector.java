/*
 * Sets the searchedContactsAdapter field of a CallsFragment from a Dagger provider kept for the
 * injector's lifetime. injectMembers fetches one adapter per call and passes it to a static
 * setter. Other code can also call that setter directly with an adapter it already holds.
 */
package com.prisazo.spamcallblocker.callprotect.ui.fragment.calls;

import com.prisazo.spamcallblocker.callprotect.ui.adapter.SearchedContactsAdapter;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CallsFragment_MembersInjector implements MembersInjector<CallsFragment> {
  private final Provider<SearchedContactsAdapter> searchedContactsAdapterProvider;

  public CallsFragment_MembersInjector(
      Provider<SearchedContactsAdapter> searchedContactsAdapterProvider) {
    this.searchedContactsAdapterProvider = searchedContactsAdapterProvider;
  }

  public static MembersInjector<CallsFragment> create(
      Provider<SearchedContactsAdapter> searchedContactsAdapterProvider) {
    return new CallsFragment_MembersInjector(searchedContactsAdapterProvider);
  }

  public static MembersInjector<CallsFragment> create(
      javax.inject.Provider<SearchedContactsAdapter> searchedContactsAdapterProvider) {
    // Converts a javax.inject provider into Dagger's Provider type so both provider kinds give the
    // same injector.
    return new CallsFragment_MembersInjector(Providers.asDaggerProvider(searchedContactsAdapterProvider));
  }

  @Override
  public void injectMembers(CallsFragment instance) {
    // The provider is queried on each injection, so instance sharing follows the provider's
    // binding.
    injectSearchedContactsAdapter(instance, searchedContactsAdapterProvider.get());
  }

  public static void injectSearchedContactsAdapter(CallsFragment instance,
      SearchedContactsAdapter searchedContactsAdapter) {
    instance.searchedContactsAdapter = searchedContactsAdapter;
  }
}
