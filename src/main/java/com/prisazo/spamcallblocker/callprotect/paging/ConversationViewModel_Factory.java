/*
 * Builds ConversationViewModel objects for injection from an Application provider. get() asks the
 * provider for the Application and passes it to newInstance. The create overloads accept either
 * provider type and wrap javax.inject ones with Providers.asDaggerProvider.
 */
package com.prisazo.spamcallblocker.callprotect.paging;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConversationViewModel_Factory implements Factory<ConversationViewModel> {
  private final Provider<Application> applicationProvider;

  public ConversationViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConversationViewModel get() {
    // The provider is consulted on every call, and each call builds a new view model.
    return newInstance(applicationProvider.get());
  }

  public static ConversationViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider) {
    return new ConversationViewModel_Factory(Providers.asDaggerProvider(applicationProvider));
  }

  public static ConversationViewModel_Factory create(Provider<Application> applicationProvider) {
    return new ConversationViewModel_Factory(applicationProvider);
  }

  public static ConversationViewModel newInstance(Application application) {
    return new ConversationViewModel(application);
  }
}
