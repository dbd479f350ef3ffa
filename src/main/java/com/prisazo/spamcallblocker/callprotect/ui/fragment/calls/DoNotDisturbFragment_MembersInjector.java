/*
 * Fills three adapter fields of a DoNotDisturbFragment from three Dagger providers kept for the
 * injector's lifetime: contactsAdapter, recentAdapter and doNotDisturbedContactsAdapter.
 * injectMembers fetches one object from each provider and passes it to the matching static setter.
 * The setters write the fragment's fields directly and can also be called on their own. The
 * contacts provider yields the same DialogContactsAdapter type that BlockFragment's injector uses.
 * Whether the two fragments share one instance depends on how that provider is bound.
 */
package com.prisazo.spamcallblocker.callprotect.ui.fragment.calls;

import com.prisazo.spamcallblocker.callprotect.ui.adapter.DialogContactsAdapter;
import com.prisazo.spamcallblocker.callprotect.ui.adapter.DoNotDisturbRecentContactAdapter;
import com.prisazo.spamcallblocker.callprotect.ui.adapter.DoNotDisturbedContactsAdapter;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DoNotDisturbFragment_MembersInjector implements MembersInjector<DoNotDisturbFragment> {
  /**
   * Supplies the dialog contact list adapter; its type matches BlockFragment's contactsAdapter.
   */
  private final Provider<DialogContactsAdapter> contactsAdapterProvider;

  private final Provider<DoNotDisturbRecentContactAdapter> recentAdapterProvider;

  private final Provider<DoNotDisturbedContactsAdapter> doNotDisturbedContactsAdapterProvider;

  public DoNotDisturbFragment_MembersInjector(
      Provider<DialogContactsAdapter> contactsAdapterProvider,
      Provider<DoNotDisturbRecentContactAdapter> recentAdapterProvider,
      Provider<DoNotDisturbedContactsAdapter> doNotDisturbedContactsAdapterProvider) {
    this.contactsAdapterProvider = contactsAdapterProvider;
    this.recentAdapterProvider = recentAdapterProvider;
    this.doNotDisturbedContactsAdapterProvider = doNotDisturbedContactsAdapterProvider;
  }

  public static MembersInjector<DoNotDisturbFragment> create(
      Provider<DialogContactsAdapter> contactsAdapterProvider,
      Provider<DoNotDisturbRecentContactAdapter> recentAdapterProvider,
      Provider<DoNotDisturbedContactsAdapter> doNotDisturbedContactsAdapterProvider) {
    return new DoNotDisturbFragment_MembersInjector(contactsAdapterProvider, recentAdapterProvider, doNotDisturbedContactsAdapterProvider);
  }

  public static MembersInjector<DoNotDisturbFragment> create(
      javax.inject.Provider<DialogContactsAdapter> contactsAdapterProvider,
      javax.inject.Provider<DoNotDisturbRecentContactAdapter> recentAdapterProvider,
      javax.inject.Provider<DoNotDisturbedContactsAdapter> doNotDisturbedContactsAdapterProvider) {
    // The three javax.inject providers are wrapped one by one and must keep the constructor's
    // order of contacts, recent, then do-not-disturb contacts. Swapping two arguments of different
    // types would not compile, so the order is checked by the types.
    return new DoNotDisturbFragment_MembersInjector(Providers.asDaggerProvider(contactsAdapterProvider), Providers.asDaggerProvider(recentAdapterProvider), Providers.asDaggerProvider(doNotDisturbedContactsAdapterProvider));
  }

  @Override
  public void injectMembers(DoNotDisturbFragment instance) {
    // Fields are set in order: contacts, then recent, then do-not-disturb contacts. Each set uses
    // its own get() call on the matching provider.
    injectContactsAdapter(instance, contactsAdapterProvider.get());
    injectRecentAdapter(instance, recentAdapterProvider.get());
    injectDoNotDisturbedContactsAdapter(instance, doNotDisturbedContactsAdapterProvider.get());
  }

  public static void injectContactsAdapter(DoNotDisturbFragment instance,
      DialogContactsAdapter contactsAdapter) {
    instance.contactsAdapter = contactsAdapter;
  }

  public static void injectRecentAdapter(DoNotDisturbFragment instance,
      DoNotDisturbRecentContactAdapter recentAdapter) {
    instance.recentAdapter = recentAdapter;
  }

  /**
   * Assigns the adapter straight to the fragment field, with no check on the value passed.
   */
  public static void injectDoNotDisturbedContactsAdapter(DoNotDisturbFragment instance,
      DoNotDisturbedContactsAdapter doNotDisturbedContactsAdapter) {
    instance.doNotDisturbedContactsAdapter = doNotDisturbedContactsAdapter;
  }
}
