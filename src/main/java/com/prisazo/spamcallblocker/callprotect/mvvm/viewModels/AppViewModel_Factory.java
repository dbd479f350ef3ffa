/*
 * Builds AppViewModel objects for dependency injection by holding one provider per repository and
 * calling each provider inside get(), then handing the three results to the view-model constructor
 * through newInstance. The two static create overloads accept either javax.inject or Dagger
 * providers. The javax ones are wrapped with Providers.asDaggerProvider first, so the constructor
 * only ever stores Dagger providers.
 */
package com.prisazo.spamcallblocker.callprotect.mvvm.viewModels;

import com.prisazo.spamcallblocker.callprotect.mvvm.repo.ContactRepo;
import com.prisazo.spamcallblocker.callprotect.mvvm.repo.MessagesRepo;
import com.prisazo.spamcallblocker.callprotect.mvvm.repo.RecentRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppViewModel_Factory implements Factory<AppViewModel> {
  private final Provider<ContactRepo> contactRepoProvider;

  private final Provider<RecentRepo> recentRepoProvider;

  private final Provider<MessagesRepo> messageRepoProvider;

  public AppViewModel_Factory(Provider<ContactRepo> contactRepoProvider,
      Provider<RecentRepo> recentRepoProvider, Provider<MessagesRepo> messageRepoProvider) {
    this.contactRepoProvider = contactRepoProvider;
    this.recentRepoProvider = recentRepoProvider;
    this.messageRepoProvider = messageRepoProvider;
  }

  @Override
  public AppViewModel get() {
    // Every call asks all three providers again, so whether repositories are shared depends on how
    // those providers are scoped. The argument order must match the AppViewModel constructor.
    return newInstance(contactRepoProvider.get(), recentRepoProvider.get(), messageRepoProvider.get());
  }

  public static AppViewModel_Factory create(javax.inject.Provider<ContactRepo> contactRepoProvider,
      javax.inject.Provider<RecentRepo> recentRepoProvider,
      javax.inject.Provider<MessagesRepo> messageRepoProvider) {
    return new AppViewModel_Factory(Providers.asDaggerProvider(contactRepoProvider), Providers.asDaggerProvider(recentRepoProvider), Providers.asDaggerProvider(messageRepoProvider));
  }

  public static AppViewModel_Factory create(Provider<ContactRepo> contactRepoProvider,
      Provider<RecentRepo> recentRepoProvider, Provider<MessagesRepo> messageRepoProvider) {
    return new AppViewModel_Factory(contactRepoProvider, recentRepoProvider, messageRepoProvider);
  }

  // Static, so code that already has the repositories can build the view model without a factory
  // instance.
  public static AppViewModel newInstance(ContactRepo contactRepo, RecentRepo recentRepo,
      MessagesRepo messageRepo) {
    return new AppViewModel(contactRepo, recentRepo, messageRepo);
  }
}
