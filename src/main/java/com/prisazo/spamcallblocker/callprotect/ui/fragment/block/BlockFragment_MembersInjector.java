/*
 * Fills two adapter fields of a BlockFragment, contactsAdapter and recentAdapter, each from its
 * own Dagger provider held for the injector's lifetime. injectMembers takes one object from each
 * provider and passes it to the matching static setter. The setters write the fragment's fields
 * directly, so they work with any adapter instance, not only one from a provider. The contacts
 * field uses DialogContactsAdapter, the same adapter type that DoNotDisturbFragment injects.
 */
package com.prisazo.spamcallblocker.callprotect.ui.fragment.block;

import com.prisazo.spamcallblocker.callprotect.ui.adapter.BlockRecentContactAdapter;
import com.prisazo.spamcallblocker.callprotect.ui.adapter.DialogContactsAdapter;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BlockFragment_MembersInjector implements MembersInjector<BlockFragment> {
  private final Provider<DialogContactsAdapter> contactsAdapterProvider;

  private final Provider<BlockRecentContactAdapter> recentAdapterProvider;

  public BlockFragment_MembersInjector(Provider<DialogContactsAdapter> contactsAdapterProvider,
      Provider<BlockRecentContactAdapter> recentAdapterProvider) {
    this.contactsAdapterProvider = contactsAdapterProvider;
    this.recentAdapterProvider = recentAdapterProvider;
  }

  public static MembersInjector<BlockFragment> create(
      Provider<DialogContactsAdapter> contactsAdapterProvider,
      Provider<BlockRecentContactAdapter> recentAdapterProvider) {
    return new BlockFragment_MembersInjector(contactsAdapterProvider, recentAdapterProvider);
  }

  public static MembersInjector<BlockFragment> create(
      javax.inject.Provider<DialogContactsAdapter> contactsAdapterProvider,
      javax.inject.Provider<BlockRecentContactAdapter> recentAdapterProvider) {
    // Each javax.inject provider is wrapped on its own, and the arguments must stay in the
    // constructor's contacts-then-recent order or the two adapters would land on the wrong fields.
    return new BlockFragment_MembersInjector(Providers.asDaggerProvider(contactsAdapterProvider), Providers.asDaggerProvider(recentAdapterProvider));
  }

  @Override
  public void injectMembers(BlockFragment instance) {
    // Each get() may return a fresh adapter depending on the binding; the contacts field is filled
    // before the recent one.
    injectContactsAdapter(instance, contactsAdapterProvider.get());
    injectRecentAdapter(instance, recentAdapterProvider.get());
  }

  public static void injectContactsAdapter(BlockFragment instance,
      DialogContactsAdapter contactsAdapter) {
    instance.contactsAdapter = contactsAdapter;
  }

  public static void injectRecentAdapter(BlockFragment instance,
      BlockRecentContactAdapter recentAdapter) {
    instance.recentAdapter = recentAdapter;
  }
}
