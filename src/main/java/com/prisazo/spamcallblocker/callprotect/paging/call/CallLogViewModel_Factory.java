/*
 * Builds CallLogViewModel objects for injection from an Application provider. get() asks the
 * provider for the Application and passes it to newInstance. The create overloads accept either
 * provider type and wrap javax.inject ones with Providers.asDaggerProvider.
 */
package com.prisazo.spamcallblocker.callprotect.paging.call;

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
public final class CallLogViewModel_Factory implements Factory<CallLogViewModel> {
  private final Provider<Application> applicationProvider;

  public CallLogViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CallLogViewModel get() {
    // The provider is consulted on every call, and each call builds a new view model.
    return newInstance(applicationProvider.get());
  }

  public static CallLogViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider) {
    return new CallLogViewModel_Factory(Providers.asDaggerProvider(applicationProvider));
  }

  public static CallLogViewModel_Factory create(Provider<Application> applicationProvider) {
    return new CallLogViewModel_Factory(applicationProvider);
  }

  public static CallLogViewModel newInstance(Application application) {
    return new CallLogViewModel(application);
  }
}
