/*
 * Gives a DialerActivity its DialerContactsAdapter by calling get on a stored provider and
 * assigning the result to the activity's contactAdapter field. The two create overloads differ
 * only in the provider type they accept.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.calls;

import com.prisazo.spamcallblocker.callprotect.ui.adapter.DialerContactsAdapter;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DialerActivity_MembersInjector implements MembersInjector<DialerActivity> {
  private final Provider<DialerContactsAdapter> contactAdapterProvider;

  public DialerActivity_MembersInjector(
      Provider<DialerContactsAdapter> contactAdapterProvider) {
    this.contactAdapterProvider = contactAdapterProvider;
  }

  public static MembersInjector<DialerActivity> create(
      Provider<DialerContactsAdapter> contactAdapterProvider) {
    return new DialerActivity_MembersInjector(contactAdapterProvider);
  }

  /**
   * Converts a javax.inject provider with Providers.asDaggerProvider so the constructor always
   * receives the dagger type.
   */
  public static MembersInjector<DialerActivity> create(
      javax.inject.Provider<DialerContactsAdapter> contactAdapterProvider) {
    return new DialerActivity_MembersInjector(Providers.asDaggerProvider(contactAdapterProvider));
  }

  /**
   * One get call per injection, so injecting the same activity twice replaces contactAdapter with
   * the provider's next value.
   */
  @Override
  public void injectMembers(DialerActivity instance) {
    injectContactAdapter(instance, contactAdapterProvider.get());
  }

  public static void injectContactAdapter(DialerActivity instance,
      DialerContactsAdapter contactAdapter) {
    instance.contactAdapter = contactAdapter;
  }
}
