/*
 * Sets the blockedContactsAdapter field of a BlockContactsFragment from a Dagger provider kept for
 * the injector's lifetime. A create factory builds the injector around that provider.
 * injectMembers asks the provider for an adapter on each call and hands it to a static setter.
 * Other code can call the setter directly with an adapter it already holds.
 */
package com.prisazo.spamcallblocker.callprotect.ui.fragment.block;

import com.prisazo.spamcallblocker.callprotect.ui.adapter.BlockedContactsAdapter;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BlockContactsFragment_MembersInjector implements MembersInjector<BlockContactsFragment> {
  private final Provider<BlockedContactsAdapter> blockedContactsAdapterProvider;

  public BlockContactsFragment_MembersInjector(
      Provider<BlockedContactsAdapter> blockedContactsAdapterProvider) {
    this.blockedContactsAdapterProvider = blockedContactsAdapterProvider;
  }

  public static MembersInjector<BlockContactsFragment> create(
      Provider<BlockedContactsAdapter> blockedContactsAdapterProvider) {
    return new BlockContactsFragment_MembersInjector(blockedContactsAdapterProvider);
  }

  public static MembersInjector<BlockContactsFragment> create(
      javax.inject.Provider<BlockedContactsAdapter> blockedContactsAdapterProvider) {
    // Wraps a javax.inject provider in Dagger's own Provider type, so either kind of provider
    // yields the same injector.
    return new BlockContactsFragment_MembersInjector(Providers.asDaggerProvider(blockedContactsAdapterProvider));
  }

  @Override
  public void injectMembers(BlockContactsFragment instance) {
    // get() runs on every injection, so whether two fragments share one adapter depends on how the
    // provider is bound.
    injectBlockedContactsAdapter(instance, blockedContactsAdapterProvider.get());
  }

  public static void injectBlockedContactsAdapter(BlockContactsFragment instance,
      BlockedContactsAdapter blockedContactsAdapter) {
    instance.blockedContactsAdapter = blockedContactsAdapter;
  }
}
