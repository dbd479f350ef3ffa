/*
 * Sets the spamContactsAdapter field of a SpamContactsFragment from a Dagger provider kept for the
 * injector's lifetime. injectMembers fetches one adapter per call and passes it to a static
 * setter. Other code can call that setter directly to assign an adapter without going through the
 * provider.
 */
package com.prisazo.spamcallblocker.callprotect.ui.fragment.block;

import com.prisazo.spamcallblocker.callprotect.ui.adapter.SpamContactsAdapter;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SpamContactsFragment_MembersInjector implements MembersInjector<SpamContactsFragment> {
  private final Provider<SpamContactsAdapter> spamContactsAdapterProvider;

  public SpamContactsFragment_MembersInjector(
      Provider<SpamContactsAdapter> spamContactsAdapterProvider) {
    this.spamContactsAdapterProvider = spamContactsAdapterProvider;
  }

  public static MembersInjector<SpamContactsFragment> create(
      Provider<SpamContactsAdapter> spamContactsAdapterProvider) {
    return new SpamContactsFragment_MembersInjector(spamContactsAdapterProvider);
  }

  public static MembersInjector<SpamContactsFragment> create(
      javax.inject.Provider<SpamContactsAdapter> spamContactsAdapterProvider) {
    // Converts a javax.inject provider into Dagger's Provider type before building the same
    // injector.
    return new SpamContactsFragment_MembersInjector(Providers.asDaggerProvider(spamContactsAdapterProvider));
  }

  @Override
  public void injectMembers(SpamContactsFragment instance) {
    // A new get() call on every injection, so instance sharing follows the provider's binding.
    injectSpamContactsAdapter(instance, spamContactsAdapterProvider.get());
  }

  public static void injectSpamContactsAdapter(SpamContactsFragment instance,
      SpamContactsAdapter spamContactsAdapter) {
    instance.spamContactsAdapter = spamContactsAdapter;
  }
}
